package de.alnerex.goldenhasweg.game;

import java.awt.Color;

/**
 * Basic properties of a field type.
 */
public interface FieldType {
    /**
     * Returns name of field type e.g. Grass, Water etc.
     *
     * @return String
     */
    public String getDescription();

    /**
     * Returns character key.
     */
    public char getKey();

    /**
     * Returns the character of this field.
     */
    public int getCharacter();

    /**
     * Returns if given graphic character key represents this field type.
     */
    public boolean isMapCharater(char charachter);

    /**
     * Can entities e.g. dwarfs go over.
     */
    public boolean canEnter();

    /**
     * Can entities dig this tile.
     */
    public boolean isDiggable();

    /**
     * Returns the foreground color of this field type.
     *
     * @return Color
     */
    public Color getForegroundColor();

    /**
     * Returns the background color of this field type.
     *
     * @return Color
     */
    public Color getBackgroundColor();
}
