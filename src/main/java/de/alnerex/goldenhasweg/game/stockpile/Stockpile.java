/*
 * A resizable zone that stores which resource types it accepts, copied from a stockpile type at
 * construction. StockpileZoneType hands this list to each field it adds to the zone.
 */
package de.alnerex.goldenhasweg.game.stockpile;

import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.stockpile.type.StockpileType;
import de.alnerex.goldenhasweg.game.zone.AbstractResizableZone;

import java.util.ArrayList;
import java.util.List;

public class Stockpile extends AbstractResizableZone<Stockpile, StockpileZoneType>
{
	/**
	 * Filled once in the constructor and returned directly by getAllowedResourceTypes, so callers
	 * share this same list.
	 */
	private final List<ResourceType> allowedResourceType = new ArrayList<>();

	public Stockpile(Pos start, Pos end, StockpileType type)
	{
		super(new StockpileZoneType());
		for (ResourceType rType : type.getStoreableResources())
		{
			allowedResourceType.add(rType);
		}

		// The allowed list is filled before these calls, so StockpileZoneType.addFieldToZone can
		// pass a complete list to each field.
		setPositions(start, end);
		addToFields(getZoneType());
	}

	public List<ResourceType> getAllowedResourceTypes()
	{
		return allowedResourceType;
	}
}
