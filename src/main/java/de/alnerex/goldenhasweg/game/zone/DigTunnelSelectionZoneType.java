/*
 * Selection zone that requests tunnel digging: each field that enters the zone gets a dig action
 * if its field type is diggable, and any other field is ignored.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.ZoneTypeID;

class DigTunnelSelectionZoneType extends AbstractSimpleSelectionZoneType<DigTunnelSelectionZoneType> {

    public void addFieldToZone(ResizableZone<DigTunnelSelectionZoneType> zone, Field field) {
        if (field.getType().isDiggable()) {
            ZoneFactory.getActionFactory().createDigTunnelAction(field);
        }
    }

    public ZoneTypeID getID() {
        return ZoneTypeID.Dig_TUNNEL_SELECTION_ZONE;
    }

    public String getDescription() {
        return "Dig Tunnel";
    }

    public char getKey() {
        return 'd';
    }
}
