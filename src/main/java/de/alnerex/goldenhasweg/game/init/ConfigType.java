package de.alnerex.goldenhasweg.game.init;

/**
 * The interface for creating instances of elements from the configuration file
 * 
 */
public interface ConfigType {

	/**
	 * Sets the given key to the given value
	 * 
	 * @param pKey the key
	 * @param pValue the value
	 */
	void set(String pKey, String pValue);
	
	/**
	 * Adds a sub config to the set and accepts the id as the key
	 * 
	 * @param pKey the info to know what kind of config it is
	 * @param pValue the config instance
	 */
	void set(String pKey, ConfigType pValue);
	
	/**
	 * Returns the key of the element
	 * 
	 * @return the key
	 */
	public String getId();

	/**
	 * Returns whether the element is valid or not
	 * 
	 * @return true when the element is valid
	 */
	public boolean isValid();
}
