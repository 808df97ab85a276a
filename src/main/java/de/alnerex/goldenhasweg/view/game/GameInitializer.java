/*
 * Sets up the game's static state from config files under ./cfg, read relative to the working
 * directory. initializeWorld takes the WORLD entry of world.cfg and passes that one object to the
 * world map, resource manager, workshop manager and dwarf list, in that order, the dwarf list also
 * getting the NAME entry of name.cfg. configureResourcesAndWorkshpos fills the field, raw
 * material, plant, furniture, stockpile and workshop type tables, each from its own file, and then
 * gives resources and zones the shared ActionList instance as their action factory.
 */
package de.alnerex.goldenhasweg.view.game;

import de.alnerex.goldenhasweg.game.action.ActionList;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.game.init.ConfigReader;
import de.alnerex.goldenhasweg.game.init.CreationInfo;
import de.alnerex.goldenhasweg.game.init.FieldTypeConfigType;
import de.alnerex.goldenhasweg.game.init.FurnitureConfigType;
import de.alnerex.goldenhasweg.game.init.MapConfigType;
import de.alnerex.goldenhasweg.game.init.NameConfigType;
import de.alnerex.goldenhasweg.game.init.PlantConfigType;
import de.alnerex.goldenhasweg.game.init.ResourceConfigType;
import de.alnerex.goldenhasweg.game.init.StockpileConfigType;
import de.alnerex.goldenhasweg.game.init.WorkshopConfigType;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;
import de.alnerex.goldenhasweg.game.resource.ResourceImpl;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.resource.type.PlantType;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;
import de.alnerex.goldenhasweg.game.stockpile.type.StockpileType;
import de.alnerex.goldenhasweg.game.workshop.WorkshopManager;
import de.alnerex.goldenhasweg.game.workshop.type.WorkshopTypeImpl;
import de.alnerex.goldenhasweg.game.zone.ZoneFactory;

/**
 * Game Initializer.
 */
public final class GameInitializer {

    private GameInitializer() {
        // nothing to do
    }

    /**
     * Initialize the game world.
     */
    public static void initializeWorld() {
        // Only the entry stored under WORLD is used; if the file lacks it, null is what each init
        // call below receives.
        MapConfigType mapConfigType = ConfigReader.readConfig("world", MapConfigType.class, "./cfg/world.cfg").get("WORLD");
        WorldMap.init(mapConfigType);
        ResourceManager.init(mapConfigType);
        WorkshopManager.init(mapConfigType);
        // Dwarves get both the world settings and the NAME entry of the separate name file.
        DwarfList.init(mapConfigType, ConfigReader.readConfig("name", NameConfigType.class, "./cfg/name.cfg").get("NAME"));
    }

    /**
     * configure resources and workshops.
     */
    public static void configureResourcesAndWorkshpos() {
        // Each type table is filled from its own file, with a config class that describes that
        // file's entries.
        FieldTypeImpl.init(ConfigReader.readConfig("field_type", FieldTypeConfigType.class, "./cfg/field_type.cfg"));
        RawMaterialType.init(ConfigReader.readConfig("resource", ResourceConfigType.class, "./cfg/raw_material.cfg"));
        PlantType.init(ConfigReader.readConfig("plant", PlantConfigType.class, "./cfg/plant.cfg"));
        FurnitureType.init(ConfigReader.readConfig("furniture", FurnitureConfigType.class, "./cfg/furniture.cfg"));
        StockpileType.init(ConfigReader.readConfig("stockpile", StockpileConfigType.class, "./cfg/stockpile.cfg"));
        // The workshop file is read with two extra entry kinds, "create" as CreationInfo and
        // "display" as MapConfigType, besides the workshop entries themselves.
        WorkshopTypeImpl.init(ConfigReader.readConfig("workshop", WorkshopConfigType.class, "create", CreationInfo.class, "display",
                MapConfigType.class, "./cfg/workshop.cfg"));
        // set action factory
        ResourceImpl.setActionFactory(ActionList.getInstance());
        // set action factory
        ZoneFactory.setActionFactory(ActionList.getInstance());
    }

}
