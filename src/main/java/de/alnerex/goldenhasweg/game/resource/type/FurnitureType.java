/*
 * Keeps a static registry of furniture types built from configuration. Until init has run, every
 * lookup returns null and values is empty. init turns each config entry into a type stored under
 * the entry's id. Types are then found by that id, by a map character, or through the bed and
 * table shortcuts, which read fixed ids.
 */
package de.alnerex.goldenhasweg.game.resource.type;

import de.alnerex.goldenhasweg.game.init.FurnitureConfigType;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Resource class for furnitures.
 */
public final class FurnitureType extends AbstractResourceType {

    private static final Logger LOG = Logger.getLogger(FurnitureType.class.getName());
    /**
     * Registry keyed by config id, shared by every static method of this class.
     */
    private static final Map<String, FurnitureType> TYPES = new HashMap<>();

    private FurnitureType(String description, char key, int character, int size, List<Character> read, Color foregroundColor, Color backgroundColor) {
        super(description, key, character, size, read, foregroundColor, backgroundColor);
    }

    public static void init(Map<String, FurnitureConfigType> furnitureTypes) {
        // Uses the id from each config entry, not the outer map key. If two entries share an id,
        // the one iterated last wins. Calling init again adds types or replaces them, and never
        // removes any.
        for (FurnitureConfigType furnitureType : furnitureTypes.values()) {
            LOG.info("Configure " + furnitureType.getId());
            FurnitureType type = new FurnitureType(furnitureType.getDescription(), furnitureType.getKey(), furnitureType.getDisplay(),
                    furnitureType.getSize(), furnitureType.getRead(), furnitureType.getForegroundColor(), furnitureType.getBackgroundColor());
            TYPES.put(furnitureType.getId(), type);
        }
    }

    public static boolean contains(String id) {
        return TYPES.containsKey(id);
    }

    public static FurnitureType valueOf(String id) {
        return TYPES.get(id);
    }

    /**
     * The scan follows HashMap order. If two types claim the same map character, which one is
     * returned is unspecified. Returns null when no type matches.
     */
    public static FurnitureType valueOf(char mapChar) {
        for (FurnitureType type : values()) {
            if (type.isMapCharater(mapChar)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Returns the map's live values view, so types added by a later init call show up in it.
     */
    public static Collection<FurnitureType> values() {
        return TYPES.values();
    }

    /**
     * Null unless the configuration defined an entry with the id BED.
     */
    public static FurnitureType getBedType() {
        return TYPES.get("BED");
    }

    /**
     * Null unless the configuration defined an entry with the id TABLE.
     */
    public static FurnitureType getTableType() {
        return TYPES.get("TABLE");
    }

}
