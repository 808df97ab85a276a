/*
 * Zone-type behaviour for stockpiles. It links a field to its stockpile, copies the stockpile's
 * accepted resource types onto the field, and keeps StockpileManager's field list in step as
 * fields join or leave. It also draws stockpile fields as '=' in the field type's own colours and
 * decides where a new stockpile may be placed.
 */
package de.alnerex.goldenhasweg.game.stockpile;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.FieldType;
import de.alnerex.goldenhasweg.game.ZoneType;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.ArrayList;

class StockpileZoneType implements ZoneType<Stockpile, StockpileZoneType>
{
	public StockpileZoneType()
	{
	}

	@Override
	public ZoneTypeID getID()
	{
		return ZoneTypeID.STOCKPILE;
	}

	@Override
	public String getDescription()
	{
		return "Stockpile";
	}

	@Override
	public void addFieldToZone(Stockpile zone, Field field)
	{
		field.set(zone);
		field.setAllowedResourceTypes(zone.getAllowedResourceTypes());
		// Registering the field here is what makes it visible to StockpileManager's searches for
		// storage.
		StockpileManager.getInstance().addStockpileField(field);
	}

	@Override
	public void updateZoneField(Stockpile zone, Field field)
	{
		field.setAllowedResourceTypes(zone.getAllowedResourceTypes());
	}

	@Override
	public void removeFieldFromZone(Stockpile zone, Field field)
	{
		field.remove(zone);
		field.setAllowedResourceTypes(new ArrayList<>());
		// The field is dropped from the manager as well, so it no longer appears in store
		// searches.
		StockpileManager.getInstance().removeStockpileField(field);

	}

	@Override
	public void paint(Field f, GraphicCharacter gc, int frame, boolean paused)
	{
		FieldType ft = f.getType();
		// The glyph is replaced only while the cell still shows a plain map character of its field
		// type. Anything else already drawn on the cell is left as it is.
		if (ft.isMapCharater((char) gc.getCharacter()))
		{
			gc.setCharacter('=');
			gc.setForegroundColor(ft.getForegroundColor());
			gc.setBackgroundColor(ft.getBackgroundColor());
		}
	}

	@Override
	public char getKey()
	{
		return 's';
	}

	@Override
	public boolean canCreateZone(Field field)
	{
		// A field qualifies only if it can be entered and belongs to neither a stockpile nor a
		// workshop. Unlike workshops, resources lying on the field do not block a stockpile.
		return field.getType().canEnter() && field.getZone(ZoneTypeID.STOCKPILE) == null
				&& field.getZone(ZoneTypeID.WORKSHOP) == null;
	}

}
