/*
 * Concrete rectangular zone whose type parameter is bound to ResizableZone itself, so each zone
 * type that works on plain rectangles can use this class.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.ZoneType;

/**
 * Represents a resizable zone.
 *
 */
public final class ResizableZone<T extends ZoneType<ResizableZone<T>, T>>
        extends AbstractResizableZone<ResizableZone<T>, T> {
    /**
     * Leaves the bounds unset and registers no fields.
     */
    protected ResizableZone(T type){
        super(type);
    }

    public ResizableZone(Pos pos1, Pos pos2, T type){
        super(pos1, pos2, type);
    }
}
