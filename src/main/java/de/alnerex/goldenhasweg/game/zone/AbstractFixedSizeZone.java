/*
 * A zone of fixed size centred on one field. The constructor spans the rectangle from the centre
 * minus the offsets to the centre plus the offsets. Resizing is disabled, and painting and
 * position both go through the centre field.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Locatable;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.ZoneType;
import de.alnerex.goldenhasweg.game.map.PosImpl;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

/**
 * Represents the abstract fixed size zone.
 *
 */
public abstract class AbstractFixedSizeZone<U extends AbstractFixedSizeZone<U, T>, T extends ZoneType<U, T>>
        extends AbstractResizableZone<U, T>
        implements Locatable {

    public Field center;

    /**
     * Offsets are half-sizes: diffX = 2 spans centre x - 2 to x + 2, a width of 5. The superclass
     * registers the fields before center is assigned.
     */
    public AbstractFixedSizeZone(Field center, int diffX, int diffY, T type) {
        super(new PosImpl(center.getPos().getX() - diffX, center.getPos().getY() - diffY, 0),
                new PosImpl(center.getPos().getX() + diffX, center.getPos().getY() + diffY, 0), type);
        this.center = center;
    }

    /**
     * Overrides the superclass resize with a no-op so the bounds set in the constructor never
     * change.
     */
    public void resize(Pos pos1, Pos pos2) {
        // Do nothing. It's not possible to resize this kind of zone.
    }

    public Field getPosition() {
        return this.center;
    }

    public void paint(GraphicCharacter charToPaint, int frame, boolean paused) {
        paint(this.center, charToPaint, frame, paused);
    }

    public void remove() {
        // Clears the centre first, then removes the zone from every field in its bounds.
        this.center = null;
        super.remove();
    }
}
