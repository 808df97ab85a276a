/*
 * Keeps the single list of all live resources and fills it from the map configuration. init
 * creates the instance first and then walks every cell, creating a plant, an installed piece of
 * furniture or a raw material depending on the configured character. Each resource constructor
 * registers itself through getInstance, and remove() unregisters it. Callers read the list through
 * plain or filtered iterators, and create builds new resources of a given type.
 */
package de.alnerex.goldenhasweg.game.resource;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.init.MapConfigType;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.filter.ResourceFilterFactory;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.resource.type.PlantType;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;
import de.alnerex.goldenhasweg.util.Filter;
import de.alnerex.goldenhasweg.util.FilteredIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public final class ResourceManager {

    private static final Logger LOG = Logger.getLogger(ResourceManager.class.getName());

    private static ResourceManager INSTANCE = null;

    private final List<Resource> resources = new ArrayList<Resource>();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public static void init(MapConfigType mapConfig) {

        // Must be assigned before the loop, because each resource constructor calls
        // getInstance().addResource and would otherwise get null. A second init replaces the
        // manager and drops the old list.
        INSTANCE = new ResourceManager();

        LOG.info("Place resources");
        for (int x = 0; x < mapConfig.getSizeX(); x++) {
            for (int y = 0; y < mapConfig.getSizeY(); y++) {
                createResource(mapConfig, x, y);
            }
        }
    }

    private static void createResource(MapConfigType mapConfig, int x, int y) {
        // Every resource created here goes on the world map field at x, y with third coordinate 0.
        char characterAt = mapConfig.getField(x, y);

        // Je nach Zeichen aus der Konfigurationsdatei wird eine andere
        // Ressource an dieser Position erzeugt:
        PlantType plantType = PlantType.valueOf(characterAt);
        if (plantType != null) {
            new PlantImpl(
                    WorldMap.getInstance().getField(x, y, 0),
                    plantType);
            return;
        }

        FurnitureType furnitureType = FurnitureType.valueOf(characterAt);
        if (furnitureType != null) {
            // The two-argument constructor places the furniture and asks for transport; install
            // then takes it, puts it back on the same field, sets installed and clears used.
            Field position = WorldMap.getInstance().getField(x, y, 0);
            // Das Möbelstück wird direkt an seiner Position installiert.
            new FurnitureImpl(position, furnitureType).install(position);
        }
        // Reached after the furniture case too, so a character that matches both a furniture type
        // and a raw material type creates both resources on this field.
        RawMaterialType rawMaterialType = RawMaterialType.valueOf(characterAt);
        if (rawMaterialType != null) {
            new RawMaterialImpl(
                    WorldMap.getInstance().getField(x, y, 0),
                    rawMaterialType);
        }
    }

    private ResourceManager() {
    }

    public void addResource(Resource resource) {
        resources.add(resource);
    }

    public void removeResource(Resource resource) {
        resources.remove(resource);
    }

    public Iterator<Resource> getResources() {
        return resources.iterator();
    }

    public Iterator<Resource> getResources(Filter<Resource> filter) {
        return new FilteredIterator<Resource>(resources, filter);
    }

    /** Liefert alle Ressource eines der übergeben Ressourcen-Typen, die nicht installiert sind. */
    public Iterator<Resource> getUninstalledResources(ResourceType... types) {
        return getResources(ResourceFilterFactory.createUninstalledTypeFilter(Resource.class, types));
    }

    /** Liefert alle Ressource eines der übergeben Ressourcen-Typen, die installiert sind. */
    public Iterator<Resource> getInstalledResources(ResourceType... types) {
        return getResources(ResourceFilterFactory.createInstalledTypeFilter(Resource.class, types));
    }

    public Resource create(ResourceType type, Field position) {
        return create(type, position, true);
    }

    /**
     * Chooses the class by the type's runtime class. Furniture and raw material types honour the
     * transport flag, and every other type is cast to PlantType, which ignores the flag. A type of
     * none of the three kinds raises a ClassCastException.
     */
    public Resource create(ResourceType type, Field position, boolean transport) {
        if (type instanceof FurnitureType) {
            return new FurnitureImpl(position, (FurnitureType) type, transport);
        }
        if (type instanceof RawMaterialType) {
            return new RawMaterialImpl(position, (RawMaterialType) type, transport);
        }
        return new PlantImpl(position, (PlantType) type);
    }
}
