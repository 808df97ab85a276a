package de.alnerex.goldenhasweg.game.dwarf;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.init.MapConfigType;
import de.alnerex.goldenhasweg.game.init.NameConfigType;
import de.alnerex.goldenhasweg.game.map.WorldMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * A list for all dwarves on the world map
 * 
 */
public final class DwarfList {

	private static final Logger LOG = Logger.getLogger(DwarfList.class.getName());

	/**
	 * The singleton instance
	 */
	private static DwarfList INSTANCE = null;

	/**
	 * The list with all dwarfes
	 */
	List<Dwarf> dwarfs = new ArrayList<Dwarf>();

	/**
	 * Returns the singleton
	 */
	public static DwarfList getInstance() {
		// Null until one of the init methods has run.
		return INSTANCE;
	}

	/**
	 * Creates the singleton and a dwarf for every dwarf marker on the map
	 * 
	 * @param pMap the map with the dwarf markers
	 * @param pDwarfNames the list with all dwarf names
	 */
	public static void init(MapConfigType pMap, NameConfigType pDwarfNames) {
		// Must be set before the dwarfs are built, since each DwarfImpl adds itself to this
		// instance. Calling it again drops all earlier dwarfs.
		INSTANCE = new DwarfList();

		LOG.info("Create dwarfs");

		// Each marker cell gets a dwarf on layer 0 of WorldMap, which must already be set up. Each
		// dwarf uses up one surname and one first name.
		for (int x = 0; x < pMap.getSizeX(); ++x) {
			for (int y = 0; y < pMap.getSizeY(); ++y) {
				if (pMap.getField(x, y) == '\u263a') {
					new DwarfImpl(pDwarfNames.getName(), WorldMap.getInstance().getField(x, y, 0)).acceptAllActions();
				}
			}
		}
	}

	/**
	 * Starts an empty list with no dwarfs.
	 */
	public static void init() {
		INSTANCE = new DwarfList();
	}

	/**
	 * Creates a new list
	 */
	private DwarfList() {
	}

	/**
	 * Adds the given dwarf to the list
	 * 
	 * @param pDwarf the dwarf to add
	 */
	public void addDwarf(Dwarf pDwarf) {
		dwarfs.add(pDwarf);
	}

	/**
	 * Removes the given dwarf from the list
	 * 
	 * @param pDwarf the dwarf to remove
	 */
	public void removeDwarf(Dwarf pDwarf) {
		dwarfs.remove(pDwarf);
	}

	/**
	 * Returns an iterator over all dwarfs on the map.
	 * 
	 * @return an iterator over all dwarfs
	 */
	public Iterator<Dwarf> getDwarfs() {
		return dwarfs.iterator();
	}

	/**
	 * Executes the next turn for every dwarf in the list
	 */
	public void doNextTurn() {
		// Dwarfs act in the order they were added. Adding or removing a dwarf during this loop
		// makes the ArrayList iterator throw ConcurrentModificationException.
		Iterator<Dwarf> iter = getDwarfs();

		while (iter.hasNext()) {
			iter.next().doNextTurn();
		}
	}
}
