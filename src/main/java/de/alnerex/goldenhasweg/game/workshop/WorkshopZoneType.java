/*
 * Zone-type behaviour for workshops. It links and unlinks a field and its workshop, and it decides
 * where a workshop may be placed. It paints each covered field with the glyph the workshop type
 * gives for that field's spot within the workshop. While the workshop is under construction or
 * being torn off, the field is drawn dark grey on yellow instead of in the type's colours.
 */
package de.alnerex.goldenhasweg.game.workshop;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.FieldType;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.ZoneType;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;

class WorkshopZoneType implements ZoneType<WorkshopImpl, WorkshopZoneType>
{
	private final WorkshopType type;

	public WorkshopZoneType(WorkshopType type)
	{
		this.type = type;
	}

	@Override
	public ZoneTypeID getID()
	{
		return ZoneTypeID.WORKSHOP;
	}

	@Override
	public void addFieldToZone(WorkshopImpl zone, Field field)
	{
		field.set(zone);
	}

	@Override
	public String getDescription()
	{
		return type.getDescription();
	}

	@Override
	public char getKey()
	{
		return type.getKey();
	}

	@Override
	public void paint(Field f, GraphicCharacter gc, int frame, boolean paused)
	{
		// Only valid for fields inside a workshop zone, because the result is used below without a
		// null check.
		Workshop workshop = (Workshop) f.getZone(ZoneTypeID.WORKSHOP);
		FieldType ft = f.getType();
		if (ft.isMapCharater((char) gc.getCharacter()))
		{
			// Offset plus size. For a 3-wide workshop at x=10, a field at x=10 gives (10-10)+3 = 3
			// and a field at x=12 gives (10-12)+3 = 1. So getDisplay is indexed from sizeX down to
			// 1 as x grows, and the same holds for y.
			int displayX = (workshop.getPosition().getPos().getX() - f.getPos().getX()) + workshop.getType().getSizeX();
			int displayY = (workshop.getPosition().getPos().getY() - f.getPos().getY()) + workshop.getType().getSizeY();

			gc.setCharacter(type.getDisplay(displayX, displayY));
			if (workshop.isUnderConstruction() || workshop.isTornOff())
			{
				gc.setForegroundColor(Color.DARK_GRAY);
				gc.setBackgroundColor(Color.YELLOW);
			}
			else
			{
				gc.setForegroundColor(type.getForegroundColor());
				gc.setBackgroundColor(type.getBackgroundColor());
			}
		}
	}

	@Override
	public void removeFieldFromZone(WorkshopImpl zone, Field field)
	{
		field.remove(zone);
	}

	@Override
	public void updateZoneField(WorkshopImpl zone, Field field)
	{
	}

	@Override
	public boolean canCreateZone(Field field)
	{
		// Stricter than the stockpile check: the field must exist, be enterable, hold no resources
		// and lie in no stockpile or workshop. The null check comes first, so getType is never
		// called on null.
		return field != null && field.getType().canEnter() && field.getNumberResources() == 0
				&& field.getZone(ZoneTypeID.STOCKPILE) == null && field.getZone(ZoneTypeID.WORKSHOP) == null;
	}
}
