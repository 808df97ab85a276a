package de.alnerex.goldenhasweg.game.init;

import java.util.HashMap;
import java.util.Map;

/**
 * Workshops produce resources (or build furniture)
 * 
 */
public class WorkshopConfigType extends AbstractConfigType {
	
	private final Map<String, CreationInfo> creatableResources = new HashMap<String, CreationInfo>();

	private MapConfigType display;

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, de.alnerex.goldenhasweg.game.init.ConfigType)
	 */
	@Override
	public void set(String pKey, ConfigType pValue) {
		// Keys are the sub parser start tags, brackets included. A sub config with an id already
		// present replaces the earlier one.
		if ("[create]".equals(pKey)) {
			// Entries under [create] must be CreationInfo, and those under [display] must be
			// MapConfigType, or the cast throws ClassCastException.
			creatableResources.put(pValue.getId(), (CreationInfo) pValue);
		}
		else if ("[display]".equals(pKey)) {
			display = (MapConfigType) pValue;
		}
	}

	/**
	 * Returns the creatableResources
	 * 
	 * @return the creatableResources
	 */
	public Map<String, CreationInfo> getCreatableResources() {
		return creatableResources;
	}

	/**
	 * Returns the display
	 * 
	 * @return the display
	 */
	public MapConfigType getDisplayMap() {
		return display;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.AbstractConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		// A workshop is valid only with a [display] block.
		return super.isValid() && display != null;
	}
}
