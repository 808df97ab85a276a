/*
 * Zone kind identifiers; a field looks up its zone by one.
 */
package de.alnerex.goldenhasweg.game;

public enum ZoneTypeID {
    CUT_TREE_SELECTION_ZONE, Dig_TUNNEL_SELECTION_ZONE, FORBIDDEN_ZONE, STOCKPILE, WORKSHOP;
}
