package de.alnerex.goldenhasweg.game.init;

import java.util.ArrayList;
import java.util.List;

/**
 * One [create] entry of a workshop, which WorkshopConfigType stores by id.
 */
public class CreationInfo implements ConfigType {
	
	/** The id of the resource to create */
	private String id;
	
	/** The time which is needed to produce the resource*/
	private int timeToConstruct;
	
	/** The type of action which is needed to produce the resource */
	private String neededActionType;
	
	/** The list with the ids of all needed resources*/
	private final List<String> neededResources = new ArrayList<String>();
	
	/* (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, java.lang.String)
	 */
	@Override
	public void set(String pName, String pValue) {
		if ("id".equals(pName)) {
			id = pValue;
		}
		else if ("timeToConstruct".equals(pName)) {
			// Must be an integer, or NumberFormatException is thrown.
			timeToConstruct = Integer.parseInt(pValue);
		}
		else if ("neededActionType".equals(pName)) {
			neededActionType = pValue;
		}
		else if ("neededResources".equals(pName)) {
			// Each line adds one id; repeat the key for several, and duplicates are kept.
			neededResources.add(pValue);
		}
	}

	/* (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, de.alnerex.goldenhasweg.game.init.ConfigType)
	 */
	@Override
	public void set(String pKey, ConfigType pValue) {
		//do nothing
	}
	
	/**
	 * Returns the id
	 * 
	 * @return the id
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * Returns the timeToConstruct
	 * 
	 * @return the timeToConstruct
	 */
	public int getTimeToConstruct() {
		return timeToConstruct;
	}

	/**
	 * Returns the neededResources
	 * 
	 * @return the neededResources
	 */
	public List<String> getNeededResources() {
		return neededResources;
	}

	/**
	 * Returns the neededActionType
	 * 
	 * @return the neededActionType
	 */
	public String getNeededActionType() {
		return neededActionType;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		// A missing or zero timeToConstruct makes the entry invalid. Negative values pass, and
		// neededResources may be empty.
		return id != null && timeToConstruct != 0 && neededActionType != null;
	}

}
