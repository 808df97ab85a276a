package de.alnerex.goldenhasweg.game.init;

/**
 * A configuration for plants
 * 
 */
public class PlantConfigType extends ResourceConfigType {

	/**
	 * Constructs a new configuration
	 */
	public PlantConfigType() {
		super();
	}
}
