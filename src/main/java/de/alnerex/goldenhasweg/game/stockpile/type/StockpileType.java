package de.alnerex.goldenhasweg.game.stockpile.type;

import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.init.StockpileConfigType;
import de.alnerex.goldenhasweg.game.resource.type.AbstractResourceType;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Enum type of stockpiles.
 */
public final class StockpileType
{
	private static final Logger LOG = Logger.getLogger(StockpileType.class.getName());


	/**
	 * Keyed by config id and empty until init runs; lookups before init or with an unknown id
	 * return null.
	 */
	private static final Map<String, StockpileType> TYPES = new HashMap<>();


	/** Description of the stockpile. */
	private final String description;

	/** Key to create the stockpile. */
	private final char key;

	private final List<ResourceType> storeableResources;

	/**
	 * @param description
	 *            See {@link #getDescription()}.
	 * @param key
	 *            See {@link #getKey()}.
	 * @param storeableResources
	 *            See {@link #getStoreableResources()}.
	 */
	private StockpileType(final String description, final char key, final List<ResourceType> storeableResources)
	{
		this.description = description;
		this.key = key;
		// The list is kept as given, and getStoreableResources returns that same list.
		this.storeableResources = storeableResources;
	}

	/**
	 * Returns the description of the stockpile.
	 *
	 * @return The description of the stockpile.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Returns the key to create the stockpile.
	 *
	 * @return The key to create the stockpile.
	 */
	public char getKey()
	{
		return key;
	}

	/**
	 * Returns the storeable resources.
	 *
	 * @return The storeable resources.
	 */
	public List<ResourceType> getStoreableResources()
	{
		return storeableResources;
	}

	public boolean isStoreableResources(ResourceType resourceType)
	{
		return storeableResources.contains(resourceType);
	}

	/**
	 * May be called again: an entry with an existing id is replaced, and other entries stay.
	 */
	public static void init(Map<String, StockpileConfigType> config)
	{
		for (StockpileConfigType type : config.values())
		{
			LOG.info("Configure " + type.getId());
			List<ResourceType> storeableResources = new ArrayList<>();
			for (String resourceString : type.getStoreableResources())
			{
				AbstractResourceType resourceType;
				// Any name that is not a raw material is looked up as furniture.
				if (RawMaterialType.contains(resourceString))
				{
					resourceType = RawMaterialType.valueOf(resourceString);
				}
				else
				{
					resourceType = FurnitureType.valueOf(resourceString);
				}
				storeableResources.add(resourceType);
			}

			StockpileType stockpileType = new StockpileType(type.getDescription(), type.getKey(), storeableResources);
			TYPES.put(type.getId(), stockpileType);
		}

	}

	public static boolean contains(String type)
	{
		return TYPES.containsKey(type);
	}

	public static StockpileType valueOf(String type)
	{
		return TYPES.get(type);
	}

	/**
	 * Live view of the registry, not a snapshot.
	 */
	public static Collection<StockpileType> values()
	{
		return TYPES.values();
	}

	/**
	 * These fixed ids return null if the config has no entry for them.
	 */
	public static StockpileType getWoodStockpileType()
	{
		return TYPES.get("WOOD_STOCKPILE");
	}


	public static StockpileType getStoneStockpileType()
	{
		return TYPES.get("STONE_STOCKPILE");
	}

	public static StockpileType getCoalStockpileType()
	{
		return TYPES.get("COAL_STOCKPILE");
	}

	public static StockpileType getFurnitureStockpileType()
	{
		return TYPES.get("FURNITURE_STOCKPILE");
	}

}
