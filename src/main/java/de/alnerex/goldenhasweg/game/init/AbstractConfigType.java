package de.alnerex.goldenhasweg.game.init;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for config entries filled from key=value lines. Keys it does not know are ignored.
 */
abstract class AbstractConfigType implements ConfigType {
	
	/** The id of the configurated element */
	private String id;
	
	/** The short description of the element for the user */
	private String description;
	
	/** The character which is used on the map for this element */
	private char key;
	
	/** The valid keys for this element when building one */
	private List<Character> read = new ArrayList<Character>();
	
	/** The character which is used for displaying */
	private int display;
	
	/** The foreground color */
	private Color foregroundColor;
	
	/** The background color */
	private Color backgroundColor;
	

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, java.lang.String)
	 */
	@Override
	public void set(String pKey, String pValue) {
		if ("id".equals(pKey)) {
			id = pValue;
		}

		else if ("description".equals(pKey)) {
			description = pValue;
		}

		else if ("key".equals(pKey)) {
			// Only the first character is kept. An empty value throws
			// StringIndexOutOfBoundsException.
			key = pValue.charAt(0);
		}

		else if ("display".equals(pKey)) {
			// Must be a decimal integer, or NumberFormatException is thrown.
			display = Integer.valueOf(pValue);
		}

		else if ("read".equals(pKey)) {
			// Replaces any earlier list, and each character becomes one key. For example,
			// "read=ab" gives 'a' and 'b'.
			read = new ArrayList<Character>();
			for (int i = 0; i < pValue.length(); ++i) {
				read.add(pValue.charAt(i));
			}
		}

		else if ("foregroundColor".equals(pKey)) {
			// The format is "r,g,b", each value 0..255, for example "255,128,0". Fewer parts or
			// out-of-range values throw.
			String[] rgb = pValue.split(",");
			foregroundColor = new Color(Integer.valueOf(rgb[0]), Integer.valueOf(rgb[1]), Integer.valueOf(rgb[2]));
		}

		else if ("backgroundColor".equals(pKey)) {
			String[] rgb = pValue.split(",");
			backgroundColor = new Color(Integer.valueOf(rgb[0]), Integer.valueOf(rgb[1]), Integer.valueOf(rgb[2]));
		}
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
	 * Returns the id of the element
	 * 
	 * @return the id
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * Returns the description of the element
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the character which is used for displaying this element
	 * 
	 * @return the display character
	 */
	public int getDisplay() {
		return display;
	}

	/**
	 * Returns the character which is used for identifying this element on the map
	 * 
	 * @return the character for the map
	 */
	public char getKey() {
		return key;
	}

	/**
	 * Returns the valid keys to build this element
	 * 
	 * @return the valid keys
	 */
	public List<Character> getRead() {
		return read;
	}

	/**
	 * Returns the foregroundColor
	 * 
	 * @return the foregroundColor
	 */
	public Color getForegroundColor() {
		return foregroundColor;
	}

	/**
	 * Returns the backgroundColor
	 * 
	 * @return the backgroundColor
	 */
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		// Background color and display are not required here; display stays 0 if it is never set.
		return id != null && description != null && key != 0 && !read.isEmpty() && foregroundColor != null;
	}
}
