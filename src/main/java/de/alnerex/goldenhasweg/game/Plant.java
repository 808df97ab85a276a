package de.alnerex.goldenhasweg.game;

/**
 * Marker interface for plants.
 */
public interface Plant extends Resource {
}
