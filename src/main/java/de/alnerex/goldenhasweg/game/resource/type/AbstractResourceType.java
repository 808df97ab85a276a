/*
 * Holds the fixed display and lookup data shared by every resource type, such as its description,
 * size, colours and map characters. The furniture, plant and raw-material subclasses fill it in
 * from configuration, and their valueOf(char) lookups go through isMapCharater.
 */
package de.alnerex.goldenhasweg.game.resource.type;

import de.alnerex.goldenhasweg.game.ResourceType;

import java.awt.Color;
import java.util.List;

/**
 * Generic type for a resource.
 */
public abstract class AbstractResourceType implements ResourceType {

    private final String description;
    private final char key;
    /**
     * The code that getCharacter returns. It is kept apart from key, which is a char.
     */
    private final int character;
    private final int size;
    /**
     * Map characters that stand for this type. They are checked by isMapCharater, and the list is
     * kept as passed in.
     */
    private final List<Character> read;
    private final Color foregroundColor;
    private final Color backgroundColor;


    protected AbstractResourceType(String description, char key, int character, int size, List<Character> read, Color foregroundColor, Color backgroundColor) {
        this.description = description;
        this.key = key;
        this.character = character;
        this.size = size;
        this.read = read;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public int getCharacter() {
        return this.character;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public char getKey() {
        return this.key;
    }

    @Override
    public boolean isMapCharater(char o) {
        // The char is autoboxed to a Character so that contains can compare it with the list's
        // elements by equals.
        return read.contains(o);
    }

    @Override
    public Color getForegroundColor() {
        return foregroundColor;
    }

    @Override
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public String toString() {
        // Makes a type print as its description wherever it is shown as text.
        return getDescription();
    }
}
