/*
 * Ownership states of furniture: unowned, owned by one dwarf, or shared.
 */
package de.alnerex.goldenhasweg.game;

public enum OwnerState {
    UNASSIGNED, ASSIGNED, SHARED;
}
