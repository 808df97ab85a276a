package de.alnerex.goldenhasweg.game.init;

import java.util.HashMap;
import java.util.Map;

/**
 * A config type for a map
 * 
 */
public class MapConfigType implements ConfigType {

	/** The size of the map in x direction */
	private int sizeX = 0;

	/** The size of the map in y direction */
	private int sizeY = 0;

	/** Is the map valid */
	private boolean valid = true;

	/** Is this the first line which is read from the config file */
	private boolean firstLine = true;

	/** The actual map */
	private final Map<Integer, String> fields = new HashMap<Integer, String>();

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, java.lang.String)
	 */
	@Override
	public void set(String pKey, String pLine) {
		// Once the map is invalid, all later lines are ignored.
		if (!valid) {
			return;
		}

		if (firstLine) {
			// The first and last character of every line are dropped. For example, "|abc|" gives
			// width 3 and stores "abc".
			sizeX = pLine.length() - 2;
			firstLine = false;
		} else if (sizeX != pLine.length() - 2) {
			// Any line of a different length invalidates the whole map and sets both sizes to -1.
			valid = false;
			sizeX = -1;
			sizeY = -1;
			return;
		}

		++sizeY;
		// The key is the row index. getField needs rows keyed 0..sizeY-1, and a repeated key
		// replaces a row while still raising sizeY.
		fields.put(Integer.parseInt(pKey), pLine.substring(1, sizeX + 1));
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, de.alnerex.goldenhasweg.game.init.ConfigType)
	 */
	@Override
	public void set(String pKey, ConfigType pValue) {
		// do nothing
	}

	/**
	 * Returns the key of the map
	 * 
	 * @return the key
	 */
	@Override
	public String getId() {
		return "WORLD";
	}

	public int getSizeX() {
		return sizeX;
	}

	public int getSizeY() {
		return sizeY;
	}

	public char getField(int pX, int pY) {
		// Cells outside the map, or any cell of an invalid map, read as a space.
		if (pX < 0 || pX >= sizeX || pY < 0 || pY >= sizeY || !valid) {
			return ' ';
		}

		return fields.get(pY).charAt(pX);
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		return valid;
	}
}
