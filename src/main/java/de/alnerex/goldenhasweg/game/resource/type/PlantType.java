/*
 * Builds plant types from configuration into a static registry keyed by id. Lookups work by id or
 * by map character, and the tree shortcut reads a fixed id. Until init has run, every lookup
 * returns null and values is empty.
 */
package de.alnerex.goldenhasweg.game.resource.type;

import de.alnerex.goldenhasweg.game.init.PlantConfigType;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Resource class for plants.
 */
public final class PlantType extends AbstractResourceType {

    private static final Logger LOG = Logger.getLogger(PlantType.class.getName());
    /**
     * Shared registry that init fills and every lookup reads.
     */
    private static final Map<String, PlantType> TYPES = new HashMap<>();

    private PlantType(String description, char key, int character, int size, List<Character> read, Color foregroundColor, Color backgroundColor) {
        super(description, key, character, size, read, foregroundColor, backgroundColor);
    }

    public static void init(Map<String, PlantConfigType> types) {
        // Each type is stored under the config entry's own id. A later entry with the same id, or
        // a repeated init call, replaces the earlier type.
        for (PlantConfigType plantType : types.values()) {
            LOG.info("Configure " + plantType.getId());
            PlantType type = new PlantType(plantType.getDescription(), plantType.getKey(), plantType.getDisplay(),
                    plantType.getSize(), plantType.getRead(), plantType.getForegroundColor(), plantType.getBackgroundColor());
            TYPES.put(plantType.getId(), type);
        }
    }

    public static boolean contains(String id) {
        return TYPES.containsKey(id);
    }

    public static PlantType valueOf(String id) {
        return TYPES.get(id);
    }

    /**
     * Follows HashMap iteration order, so with a map character shared by two types the result is
     * unspecified. Returns null when there is no match.
     */
    public static PlantType valueOf(char mapChar) {
        for (PlantType type : values()) {
            if (type.isMapCharater(mapChar)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Live values view, so it reflects later registrations.
     */
    public static Collection<PlantType> values() {
        return TYPES.values();
    }

    /**
     * Null unless the configuration defined an entry with the id TREE.
     */
    public static PlantType getTreeType() {
        return TYPES.get("TREE");
    }

}
