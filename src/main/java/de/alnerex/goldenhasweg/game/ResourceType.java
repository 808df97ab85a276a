package de.alnerex.goldenhasweg.game;

import java.awt.Color;

/**
 * Interface describing a type of a resource.
 */
public interface ResourceType {
    /**
     * Returns a descriptive name for this resource type e.g. wood/birch/oak etc.
     */
    public String getDescription();

    /**
     * Returns the character of this resource type.
     */
    public int getCharacter();

    /**
     * Returns relative size (e.g. 1).
     */
    public int getSize();

    /**
     * Returns character key for ResourceType (used to identify its type).
     */
    public char getKey();

    /**
     * Returns if given character belongs to this ResourceType
     *
     * @param c character to check
     */
    public boolean isMapCharater(char c);

    /**
     * Returns the color of the ResourceType
     */
    public Color getForegroundColor();

    /**
     * Returns the background color of the ResourceType
     */
    public Color getBackgroundColor();
}
