/*
 * Keeps one shared list of fields that belong to stockpiles and answers queries over it.
 * StockpileZoneType adds and removes fields as they join or leave a stockpile. To find a place to
 * put a resource, callers get the fields that pass StockpileToStoreFilter for that resource and
 * hand them to PathFinding, which picks the nearest one from a start field.
 */
package de.alnerex.goldenhasweg.game.stockpile;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.stockpile.filter.StockpileToStoreFilter;
import de.alnerex.goldenhasweg.game.stockpile.type.StockpileType;
import de.alnerex.goldenhasweg.util.Filter;
import de.alnerex.goldenhasweg.util.FilteredIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StockpileManager
{
	private static StockpileManager INSTANCE = null;
	/**
	 * This is a plain list, so a field added twice appears twice, and remove drops only the first
	 * copy. Both contains and remove compare fields with equals.
	 */
	private final List<Field> stockpileFields = new ArrayList<>();

	public static StockpileManager getInstance()
	{
		if (INSTANCE == null)
			INSTANCE = new StockpileManager();

		return INSTANCE;
	}

	/**
	 * This only builds the zone. The manager's field list changes through StockpileZoneType, not
	 * here.
	 */
	public static Stockpile createStockpile(Pos start, Pos end, StockpileType type)
	{
		return new Stockpile(start, end, type);
	}

	public void addStockpileField(Field field)
	{
		stockpileFields.add(field);
	}

	public void removeStockpileField(Field field)
	{
		stockpileFields.remove(field);
	}

	public boolean isStockpileField(Field field)
	{
		return stockpileFields.contains(field);
	}

	public Iterator<Field> getStockpileFields()
	{
		return stockpileFields.iterator();
	}

	public Iterator<Field> getStockpileFields(Filter<Field> filter)
	{
		return new FilteredIterator<>(stockpileFields, filter);
	}

	public Iterator<Field> getStockpileFieldsToStore(Resource resource)
	{
		return getStockpileFields(new StockpileToStoreFilter(resource));
	}

	public Field findNearestStockpileFieldToStore(Field fromField, Resource resource)
	{
		// Returns whatever PathFinding.findNearest picks among the fields accepted by
		// StockpileToStoreFilter for this resource, measured from the position of fromField.
		return PathFinding.getInstance().findNearest(fromField.getPos(), getStockpileFieldsToStore(resource));
	}

}
