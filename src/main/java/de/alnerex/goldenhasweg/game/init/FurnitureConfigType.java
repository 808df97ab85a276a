package de.alnerex.goldenhasweg.game.init;

/**
 * A configuration for a furniture
 * 
 */
public class FurnitureConfigType extends ResourceConfigType {

	/**
	 * Constructs a new configuration
	 */
	public FurnitureConfigType() {
		// Adds no keys; parsing and validation all come from ResourceConfigType.
		super();
	}
}
