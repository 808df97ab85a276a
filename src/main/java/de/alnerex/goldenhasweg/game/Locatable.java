package de.alnerex.goldenhasweg.game;

import de.alnerex.goldenhasweg.util.GraphicCharacter;

/**
 * Interface that handles all objects which can be placed to a fixed position.
 * E.g. dwarfs, storerooms, resources.
 */
public interface Locatable {

    /**
     * Returns position of this object on game field. May be {@code null}.
     */
    public Field getPosition();

    /**
     * Paints the object on the current position.
     */
    public void paint(GraphicCharacter gc, int frame, boolean paused);
}
