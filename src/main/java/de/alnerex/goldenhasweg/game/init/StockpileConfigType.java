package de.alnerex.goldenhasweg.game.init;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration for a stockpile
 * 
 */
public class StockpileConfigType extends AbstractConfigType {

	/** The ids of the resources which might be stored in this stockpile */
	private final List<String> storeableResources = new ArrayList<String>();

	public StockpileConfigType() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * de.alnerex.goldenhasweg.game.init.AbstractConfigType#set(java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public void set(String pKey, String pValue) {
		if ("storeableResources".equals(pKey)) {
			// One id per line; repeating the key adds more, and duplicates are kept.
			storeableResources.add(pValue);
		}

		else {
			super.set(pKey, pValue);
		}
	}

	/**
	 * Returns the storeableResources
	 * 
	 * @return the storeableResources
	 */
	public List<String> getStoreableResources() {
		return storeableResources;
	}
}
