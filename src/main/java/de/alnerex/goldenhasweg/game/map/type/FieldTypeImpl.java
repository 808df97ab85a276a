/*
 * Keeps the game's field types as immutable objects in one static registry keyed by configuration
 * id, filled by init from the loaded configuration. Lookups by id, by map character and through
 * the wall, ground, tunnel and rock getters all read that registry, so init must run first. Before
 * init, or for an id the configuration lacks, they return null. Each instance answers which map
 * characters it matches, how it is drawn, and whether it can be entered or dug.
 */
package de.alnerex.goldenhasweg.game.map.type;

import de.alnerex.goldenhasweg.game.FieldType;
import de.alnerex.goldenhasweg.game.init.FieldTypeConfigType;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class FieldTypeImpl implements FieldType {

    private static final Logger LOG = Logger.getLogger(FieldTypeImpl.class.getName());

    /**
     * Shared by all static methods; entries are only added or replaced in init, never removed.
     */
    private static final Map<String, FieldTypeImpl> TYPES = new HashMap<String, FieldTypeImpl>();

    private final String description;
    private final char key;
    private final int character;
    private final List<Character> read;
    private final Color foregroundColor;
    private final Color backgroundColor;
    private final boolean canEnter;
    private final boolean diggable;

    /**
     * The read list is stored as given, so later changes made through the caller's reference
     * change which characters this type matches.
     */
    protected FieldTypeImpl(String description, char key, int character, List<Character> read,
            Color foregroundColor, Color backgroundColor, boolean canEnter, boolean diggable) {
        this.description = description;
        this.key = key;
        // The displayed glyph is the configured display value.
        this.character = character;
        this.read = read;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.canEnter = canEnter;
        this.diggable = diggable;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public char getKey() {
        return key;
    }

    @Override
    public int getCharacter() {
        return character;
    }

    /**
     * The char is boxed to a Character so that List.contains can compare it by equals.
     */
    @Override
    public boolean isMapCharater(char mapChar) {
        return read.contains(mapChar);
    }

    @Override
    public boolean canEnter() {
        return canEnter;
    }

    @Override
    public boolean isDiggable() {
        return diggable;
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
        return description;
    }

    public static void init(Map<String, FieldTypeConfigType> types) {
        for (FieldTypeConfigType type : types.values()) {
            LOG.info("Configure " + type.getId());
            FieldTypeImpl fieldType = new FieldTypeImpl(
                    type.getDescription(),
                    type.getKey(),
                    type.getDisplay(),
                    type.getRead(),
                    type.getForegroundColor(),
                    type.getBackgroundColor(),
                    type.canEnter(),
                    type.isDiggable());
            // An id seen again replaces the earlier entry, and a second init call adds to the
            // registry without clearing it.
            TYPES.put(type.getId(), fieldType);
        }
    }

    public static boolean contains(String key) {
        return TYPES.containsKey(key);
    }

    public static FieldType valueOf(String id) {
        return TYPES.get(id);
    }

    /**
     * Scans the registered types in HashMap order and returns the first whose read list holds the
     * character, or null if none does; if two types list the same character, which one wins is not
     * fixed.
     */
    public static FieldType valueOf(char mapChar) {
        for (FieldTypeImpl type : values()) {
            if (type.isMapCharater(mapChar)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Turns a raw stream value into a map character: 0 gives '.', and any other value, such as 5
     * or -1, gives '#'.
     */
    public static char valueOf(int inputStreamValue) {
        if (inputStreamValue == 0) {
            return '.';
        }
        return '#';
    }

    /**
     * Returns the map's live values view, not a copy.
     */
    public static Collection<FieldTypeImpl> values() {
        return TYPES.values();
    }

    public static FieldType getWallType() {
        return TYPES.get("WALL");
    }

    public static FieldType getGroundType() {
        return TYPES.get("GROUND");
    }

    public static FieldType getTunnelType() {
        return TYPES.get("TUNNEL");
    }

    public static FieldType getRockType() {
        return TYPES.get("ROCK");
    }
}
