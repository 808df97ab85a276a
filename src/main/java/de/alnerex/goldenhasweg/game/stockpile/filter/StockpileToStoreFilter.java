/*
 * Iterator filter that accepts a field only when the field is part of a stockpile zone and itself
 * reports that it can store the given resource.
 */
package de.alnerex.goldenhasweg.game.stockpile.filter;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.util.Filter;

public class StockpileToStoreFilter implements Filter<Field>
{
	private final Resource resource;

	public StockpileToStoreFilter(Resource resource)
	{
		this.resource = resource;
	}

	@Override
	public boolean containsToIterator(Field field)
	{
		// The zone check comes first, so canStore is never asked about fields outside stockpiles.
		return field.getZone(ZoneTypeID.STOCKPILE) != null && field.canStore(resource);
	}
}
