/*
 * Marks fields as forbidden while they are inside the zone. Adding a field sets the flag and
 * registers the zone on the field, and removing it undoes both. A field already in a forbidden
 * zone cannot join another, so forbidden zones never overlap.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.ZoneType;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;

class ForbiddenZoneType implements
        ZoneType<ResizableZone<ForbiddenZoneType>, ForbiddenZoneType> {
    static final Color COLOR = new Color(150, 90, 0);

    public ZoneTypeID getID(){
        return ZoneTypeID.FORBIDDEN_ZONE;
    }

    public String getDescription(){
        return "Forbidden zone";
    }

    public char getKey(){
        return 'f';
    }

    public void addFieldToZone(ResizableZone<ForbiddenZoneType> zone, Field field){
        field.setForbidden(true);
        field.set(zone);
    }

    public void updateZoneField(ResizableZone<ForbiddenZoneType> zone, Field field){
        // Do nothing
    }

    public void removeFieldFromZone(ResizableZone<ForbiddenZoneType> zone, Field field){
        field.setForbidden(false);
        field.remove(zone);
    }

    public void paint(Field field, GraphicCharacter charToPaint, int frame, boolean paused){
        // Only fields that can be entered get the forbidden colour; all other fields keep their
        // own background.
        if (field.getType().canEnter()){
            charToPaint.setBackgroundColor(COLOR);
        }
    }

    public boolean canCreateZone(Field field){
        // Refuses any field that already belongs to a forbidden zone; resize skips this check for
        // cells already inside the zone's own bounds.
        return field.getZone(ZoneTypeID.FORBIDDEN_ZONE) == null;
    }
}
