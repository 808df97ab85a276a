/*
 * Registers raw-material types from configuration in a static map keyed by config id. Callers look
 * them up by id or by map character, or through shortcuts for the fixed ids WOOD, STONE and COAL.
 * Until init has run, every lookup returns null and values is empty.
 */
package de.alnerex.goldenhasweg.game.resource.type;

import de.alnerex.goldenhasweg.game.init.ResourceConfigType;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Resource class for raw materials
 */
public final class RawMaterialType extends AbstractResourceType {

    private static final Logger LOG = Logger.getLogger(RawMaterialType.class.getName());
    /**
     * Shared registry. Only init writes to it, and every other static method reads it.
     */
    private static final Map<String, RawMaterialType> TYPES = new HashMap<>();

    private RawMaterialType(String description, char key, int character, int size, List<Character> read, Color foregroundColor, Color backgroundColor) {
        super(description, key, character, size, read, foregroundColor, backgroundColor);
    }

    public static void init(Map<String, ResourceConfigType> types) {
        // Keys come from each entry's getId, not from the outer map key. A duplicate id, or a
        // repeated init call, replaces the earlier type without any warning.
        for (ResourceConfigType rawType : types.values()) {
            LOG.info("Configure " + rawType.getId());
            RawMaterialType type = new RawMaterialType(rawType.getDescription(), rawType.getKey(), rawType.getDisplay(),
                    rawType.getSize(), rawType.getRead(), rawType.getForegroundColor(), rawType.getBackgroundColor());
            TYPES.put(rawType.getId(), type);
        }
    }

    public static boolean contains(String id) {
        return TYPES.containsKey(id);
    }

    /**
     * Returns the first match in HashMap order, which is unspecified when two types share a map
     * character, and returns null if none matches.
     */
    public static RawMaterialType valueOf(char mapChar) {
        for (RawMaterialType type : values()) {
            if (type.isMapCharater(mapChar)) {
                return type;
            }
        }
        return null;
    }

    public static RawMaterialType valueOf(String id) {
        return TYPES.get(id);
    }

    /**
     * Live values view of the registry.
     */
    public static Collection<RawMaterialType> values() {
        return TYPES.values();
    }

    /**
     * Returns null when no config entry has the id WOOD.
     */
    public static RawMaterialType getWoodType() {
        return TYPES.get("WOOD");
    }

    /**
     * Returns null when no config entry has the id STONE.
     */
    public static RawMaterialType getStoneType() {
        return TYPES.get("STONE");
    }

    /**
     * Returns null when no config entry has the id COAL.
     */
    public static RawMaterialType getCoalType() {
        return TYPES.get("COAL");
    }
}
