/*
 * Holds the shared list of workshops and places the initial ones from the map configuration. init
 * replaces the singleton with a fresh instance. It then visits every (x, y) cell of the configured
 * size and builds a WorkshopImpl on level 0 of WorldMap wherever the cell's value names a workshop
 * type. Each WorkshopImpl adds itself to the list through getInstance.
 */
package de.alnerex.goldenhasweg.game.workshop;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.init.MapConfigType;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.workshop.type.WorkshopTypeImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public final class WorkshopManager
{
	private static final Logger LOG = Logger.getLogger(WorkshopManager.class.getName());

	private static WorkshopManager INSTANCE = null;
	private final List<Workshop> workshops = new ArrayList<>();

	public static void init(MapConfigType config)
	{
		// Replacing INSTANCE drops every workshop registered before, so running init again starts
		// from an empty list.
		WorkshopManager.INSTANCE = new WorkshopManager();
		LOG.info("Place workshops");
		for (int x = 0; x < config.getSizeX(); x++)
		{
			for (int y = 0; y < config.getSizeY(); y++)
			{
				createWorkshops(config, x, y);
			}
		}
	}

	private static void createWorkshops(MapConfigType config, int x, int y)
	{
		// A null type means the cell names no workshop type, and nothing is built there.
		WorkshopType type = WorkshopTypeImpl.valueOf(config.getField(x, y));
		if (type != null)
		{
			final Field field = WorldMap.getInstance().getField(x, y, 0);
			// The new object is not kept here, because its constructor registers it with the
			// manager.
			new WorkshopImpl(field, type);
			return;
		}
	}

	/**
	 * Returns the singleton.
	 *
	 * @return The singleton.
	 */
	public static WorkshopManager getInstance()
	{
		if (INSTANCE == null)
			INSTANCE = new WorkshopManager();

		return INSTANCE;
	}

	private WorkshopManager()
	{

	}

	public void addWorkshop(Workshop workshop)
	{
		workshops.add(workshop);
	}

	public void removeWorkshop(Workshop workshop)
	{
		workshops.remove(workshop);
	}

	public Iterator<Workshop> getWorkshops()
	{
		return workshops.iterator();
	}

	public Workshop create(WorkshopType type, Field f)
	{
		// The returned workshop is already in the list, since the WorkshopImpl constructor adds
		// it.
		return new WorkshopImpl(f, type);
	}
}
