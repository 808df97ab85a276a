package de.alnerex.goldenhasweg.game.init;

/**
 * A class which represents the configuration of a field type.
 * 
 */
public class FieldTypeConfigType extends AbstractConfigType {

	/** Can a dwarf enter a field of this type */
	private boolean canEnter;

	/** Can a dwarf dig in a field of this type */
	private boolean diggable;

	/*
	 * (non-Javadoc)
	 * @see
	 * de.alnerex.goldenhasweg.game.init.AbstractConfigType#set(java.lang.String, java
	 * .lang.String)
	 */
	@Override
	public void set(String pKey, String pValue) {
		if ("canEnter".equals(pKey)) {
			// Boolean.valueOf is true only for "true", ignoring case; anything else, or a missing
			// key, means false.
			canEnter = Boolean.valueOf(pValue);
		}

		else if ("diggable".equals(pKey)) {
			diggable = Boolean.valueOf(pValue);
		}

		else {
			super.set(pKey, pValue);
		}
	}

	/**
	 * Returns the canEnter
	 * 
	 * @return the canEnter
	 */
	public boolean canEnter() {
		return canEnter;
	}

	/**
	 * Returns the diggable
	 * 
	 * @return the diggable
	 */
	public boolean isDiggable() {
		return diggable;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.AbstractConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		// Field types need a background color in addition to the base rules.
		return getBackgroundColor() != null && super.isValid();
	}
}
