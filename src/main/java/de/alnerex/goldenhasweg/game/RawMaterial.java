/*
 * Marker subtype of Resource that adds no members of its own.
 */
package de.alnerex.goldenhasweg.game;

public interface RawMaterial extends Resource {
}
