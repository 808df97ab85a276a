/*
 * Loads workshop types from parsed configuration into a static registry keyed by id and serves
 * them back by id, by map character or through fixed accessors. init must run before any lookup,
 * because the registry starts empty and lookups return null for unknown ids. Each config entry is
 * turned into one immutable instance that holds its own construction cost, the construction cost
 * of each resource it can make, its display map, the characters that identify it on a map, and its
 * colours. createCreationInfo turns the string fields of a CreationInfo into enum values.
 */
package de.alnerex.goldenhasweg.game.workshop.type;

import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.ConstructionInfo;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.init.CreationInfo;
import de.alnerex.goldenhasweg.game.init.MapConfigType;
import de.alnerex.goldenhasweg.game.init.WorkshopConfigType;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represents the workshop implementation.
 *
 */
public final class WorkshopTypeImpl implements WorkshopType {
    private static final Logger LOG = Logger.getLogger(WorkshopTypeImpl.class.getName());
    /**
     * Filled only by init; a later init with an id already present replaces the earlier instance.
     */
    private static final Map<String, WorkshopType> TYPES = new HashMap<>();

    private final String description;
    private final char key;
    private final ConstructionInfo constructionInformation;
    private final MapConfigType map;
    private final List<Character> read;
    private final Color foregroundColor;
    private final Color backgroundColor;
    /**
     * Holds only the products; the cost of building the workshop itself is kept apart in
     * constructionInformation.
     */
    private final Map<ResourceType, ConstructionInfo> creatableResources;

    private WorkshopTypeImpl(String description,
            char key,
            ConstructionInfo constructionInformation,
            Map<ResourceType, ConstructionInfo> creatableResources,
            MapConfigType map,
            List<Character> read,
            Color foregroundColor, Color backgroundColor) {
        this.description = description;
        this.key = key;
        this.constructionInformation = constructionInformation;
        this.read = read;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.creatableResources = creatableResources;
        this.map = map;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public ConstructionInfo getConstructionInfo(ResourceType resourceType) {
        // Returns null for any resource type this workshop cannot make.
        return this.creatableResources.get(resourceType);
    }

    @Override
    public Iterator<ResourceType> getCreatableResources() {
        return this.creatableResources.keySet().iterator();
    }

    @Override
    public boolean isCreatableResource(ResourceType type) {
        return this.creatableResources.containsKey(type);
    }

    @Override
    public ConstructionInfo getConstructionInfo() {
        return this.constructionInformation;
    }

    public char getKey() {
        return this.key;
    }

    public boolean isMapCharater(char pMapChar) {
        // True when the character is one of the configured map characters.
        return this.read.contains(pMapChar);
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public int getDisplay(int x, int y) {
        // Reads the display map directly, so x and y count from the map's corner, not its centre.
        return map.getField(x, y);
    }

    public int getSizeX() {
        // Gives the half-width around a centre cell; a display map 5 cells wide gives (5 - 1) / 2
        // = 2.
        return (map.getSizeX() - 1) / 2;
    }

    public int getSizeY() {
        return (map.getSizeY() - 1) / 2;
    }

    public String toString() {
        return this.getDescription();
    }

    /**
     * Each config becomes one instance stored under its id. Unknown resource or action names make
     * the enum lookups throw, which stops the loop part way through.
     */
    public static void init(Map<String, WorkshopConfigType> configFromFile) {
        for (WorkshopConfigType current : configFromFile.values()) {
            ResourceType currentType = null;
            LOG.info("Configure " + current.getId());

            Map<ResourceType, ConstructionInfo> creatableResources = new HashMap<>();
            ConstructionInfo constructionInformation = null;
            final Map<String, CreationInfo> creatableResourcesFromFile = current.getCreatableResources();
            for (String resourceType : creatableResourcesFromFile.keySet()) {
                ConstructionInfo contructionInfo = createCreationInfo(creatableResourcesFromFile.get(resourceType));
                // An entry keyed by the workshop's own id is the cost of building the workshop
                // itself, not a product. If no such entry exists, the construction info stays
                // null.
                if (current.getId().equals(resourceType)) {
                    constructionInformation = contructionInfo;
                    continue;
                } else {
                    // A name found among raw materials becomes a raw material; any other name must
                    // be a furniture type.
                    if (RawMaterialType.contains(resourceType)) {
                        currentType = RawMaterialType.valueOf(resourceType);
                    } else {
                        currentType = FurnitureType.valueOf(resourceType);
                    }
                }
                creatableResources.put(currentType, contructionInfo);
            }
            WorkshopTypeImpl type = new WorkshopTypeImpl(current.getDescription(), current.getKey(),
                    constructionInformation, creatableResources, current.getDisplayMap(), current.getRead(),
                    current.getForegroundColor(), current.getBackgroundColor());
            TYPES.put(current.getId(), type);
        }

    }

    public static boolean contains(String id) {
        return TYPES.containsKey(id);
    }

    public static WorkshopType valueOf(String id) {
        return TYPES.get(id);
    }

    /**
     * Checks the types in HashMap order and returns the first one whose map characters include c,
     * or null when none match.
     */
    public static WorkshopType valueOf(char c) {
        for (WorkshopType current : values()) {
            if (current.isMapCharater(c)) {
                return current;
            }
        }
        return null;
    }

    public static Collection<WorkshopType> values() {
        return TYPES.values();
    }

    public static WorkshopType getCarpentryType() {
        return TYPES.get("CARPENTRY");
    }

    public static WorkshopType getMasonaryType() {
        return TYPES.get("MASONARY");
    }

    public static WorkshopType getCharcoalBurningType() {
        return TYPES.get("CHARCOAL_BURNING");
    }

    /**
     * Needed resources are always read as raw materials. For example, a config naming two of them
     * adds two entries in the order given.
     */
    public static ConstructionInfo createCreationInfo(CreationInfo creationInfo) {
        ConstructionInfo creationResult = new ConstructionInfo();
        creationResult.setTimeToConstruct(creationInfo.getTimeToConstruct());
        creationResult.setNeededActionType(ActionType.valueOf(creationInfo.getNeededActionType()));
        for (String current : creationInfo.getNeededResources()) {
            creationResult.addNeededResources(RawMaterialType.valueOf(current));
        }
        return creationResult;
    }
}
