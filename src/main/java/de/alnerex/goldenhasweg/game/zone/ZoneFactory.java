/*
 * Lists the available zone types, each constant holding one shared type instance, and builds new
 * rectangular zones of that type. It also holds the action factory that the selection zone types
 * use when fields join them.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.ActionFactory;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.game.ZoneType;

/**
 * Represents the zone factory.
 *
 */
public enum ZoneFactory {
    CUT_TREE_SELECTION_ZONE_TYPE(new CutTreeSelectionZoneType()),
    DIG_TUNNEL_SELECTION_ZONE_TYPE(new DigTunnelSelectionZoneType()),
    FORBIDDEN_ZONE_TYPE(new ForbiddenZoneType());

    /**
     * Shared by all constants and null until setActionFactory is called. Cut-tree and dig-tunnel
     * zones need it set before they are created, because creating a zone adds its fields at once.
     */
    private static ActionFactory ACTION_FACTORY = null;
    private final ZoneType<?, ?> type;

    ZoneFactory(ZoneType<?, ?> type) {
        this.type = type;
    }

    public Zone<?, ?> create(Pos startPosition, Pos endPosition) {
        // Creating the zone normalises the corners and, if the type accepts every cell, adds each
        // field to the zone at once.
        return new ResizableZone(startPosition, endPosition, this.type);
    }

    public String getZoneTypeName() {
        return this.type.getDescription();
    }

    public char getZoneTypeKey() {
        return this.type.getKey();
    }

    static ActionFactory getActionFactory() {
        return ACTION_FACTORY;
    }

    public static void setActionFactory(ActionFactory factory) {
        ACTION_FACTORY = factory;
    }
}
