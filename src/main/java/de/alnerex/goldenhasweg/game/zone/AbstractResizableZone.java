/*
 * A rectangular zone on layer 0 of the world map, tied to a zone type that decides which fields
 * may join and what happens when a field joins, leaves or updates. Bounds are kept normalised with
 * pos1 as the lower corner. Each field operation walks the rectangle through WorldMap and hands
 * fields to the type, casting this to U. That cast relies on each subclass passing itself as U.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Locatable;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.game.ZoneType;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.PosImpl;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents the abstract resizable zone.
 *
 */
public abstract class AbstractResizableZone<U extends AbstractResizableZone<U, T>, T extends ZoneType<U, T>>
        implements Zone<U, T> {

    private Pos pos1;
    private Pos pos2;
    private final T type;

    /**
     * Leaves the bounds unset, so the methods that read pos1 or pos2 need them set first.
     */
    protected AbstractResizableZone(T type) {
        this.type = type;
    }

    /**
     * The bounds must be set before addToFields, because it walks them.
     */
    public AbstractResizableZone(Pos pos1, Pos pos2, T type) {
        this(type);
        setPositions(pos1, pos2);
        addToFields(type);
    }

    /**
     * Cells off the map appear as null entries; resize relies on them to refuse such bounds.
     */
    public Iterator<Field> getFields() {
        final List<Field> containedFields = new ArrayList<>();
        for (int x = this.pos1.getX(); x <= this.pos2.getX(); x++) {
            for (int y = this.pos1.getY(); y <= this.pos2.getY(); y++) {
                containedFields.add(WorldMap.getInstance().getField(x, y, 0));
            }
        }
        return containedFields.iterator();
    }

    public ZoneTypeID getID() {
        return this.type.getID();
    }

    public int getSize() {
        return getSizeX() * getSizeY() * getSizeZ();
    }

    public int getSizeX() {
        // Bounds are inclusive: x from 3 to 5 gives 5 - 3 + 1 = 3.
        return this.pos2.getX() - this.pos1.getX() + 1;
    }

    public int getSizeY() {
        return this.pos2.getY() - this.pos1.getY() + 1;
    }

    public int getSizeZ() {
        return 1;
    }

    public boolean contains(Locatable locatable) {
        if (locatable != null && locatable.getPosition() != null) {
            return contains(this.pos1, this.pos2, locatable);
        }
        return false;
    }

    /**
     * Works in three passes. First, cells outside the old bounds are checked with canCreateZone;
     * any refusal, or a cell off the map, restores the old bounds and changes nothing. Second,
     * fields outside the new bounds are removed. Third, fields outside the old bounds are added.
     * Cells in both rectangles are left untouched.
     */
    @SuppressWarnings("unchecked")
    public void resize(Pos newPos1, Pos newPos2) {
        final Pos oldPos1 = this.pos1;
        final Pos oldPos2 = this.pos2;

        // Sets the new bounds for now so getFields walks the new rectangle during the check pass.
        setPositions(newPos1, newPos2);
        Iterator<Field> effectedFields = getFields();
        while (effectedFields.hasNext()) {
            Field current = effectedFields.next();
            // Cells already inside the old bounds skip canCreateZone, so a type that refuses
            // fields already in its own kind of zone does not refuse the zone's current cells.
            if (current == null || (!contains(oldPos1, oldPos2, current) && !this.type.canCreateZone(current))) {
                setPositions(oldPos1, oldPos2);
                return;
            }
        }
        // Restores the old bounds so the next pass walks the old rectangle.
        setPositions(oldPos1, oldPos2);

        effectedFields = getFields();
        while (effectedFields.hasNext()) {
            Field current = effectedFields.next();
            if (!contains(newPos1, newPos2, current)) {
                this.type.removeFieldFromZone((U) this, current);
            }
        }

        // Commits the new bounds; the add pass walks the new rectangle.
        setPositions(newPos1, newPos2);

        effectedFields = getFields();
        while (effectedFields.hasNext()) {
            Field current = effectedFields.next();
            if (!contains(oldPos1, oldPos2, current)) {
                this.type.addFieldToZone((U) this, current);
            }
        }
    }

    /**
     * Equal only for the same concrete class with an equal zone type and the same normalised
     * corners.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other.getClass() != getClass()) {
            return false;
        }
        @SuppressWarnings("rawtypes")
        AbstractResizableZone rhs = (AbstractResizableZone) other;
        return this.getZoneType().equals(rhs.getZoneType())
                && this.pos1.equals(rhs.pos1)
                && this.pos2.equals(rhs.pos2);
    }

    @Override
    public int hashCode() {
        // Uses only the corners, which equals also compares, so equal zones give equal hashes.
        return this.pos1.hashCode() * this.pos2.hashCode();
    }

    public ZoneType<U, T> getZoneType() {
        return this.type;
    }

    /**
     * Tests the locatable's x and y against the inclusive bounds and ignores z.
     */
    private boolean contains(Pos position1, Pos position2, Locatable locatable) {
        final int x = locatable.getPosition().getPos().getX();
        final int y = locatable.getPosition().getPos().getY();
        return x >= position1.getX() && x <= position2.getX()
                && y >= position1.getY() && y <= position2.getY();
    }

    private int getLeast(int x1, int x2) {
        return x1 < x2 ? x1 : x2;
    }

    private int getGreatest(int x1, int x2) {
        return x1 > x2 ? x1 : x2;
    }

    /**
     * Orders each axis so pos1 is the minimum corner: (5,2) and (3,7) become (3,2) and (5,7). The
     * z coordinate is always set to 0.
     */
    protected final void setPositions(Pos pos1, Pos pos2) {
        final int startX = getLeast(pos1.getX(), pos2.getX());
        final int endX = getGreatest(pos1.getX(), pos2.getX());
        final int startY = getLeast(pos1.getY(), pos2.getY());
        final int endY = getGreatest(pos1.getY(), pos2.getY());

        this.pos1 = new PosImpl(startX, startY, 0);
        this.pos2 = new PosImpl(endX, endY, 0);
    }

    public void paint(Field field, GraphicCharacter charToPaint, int frame, boolean paused) {
        this.type.paint(field, charToPaint, frame, paused);
    }

    public String getDescription() {
        return this.type.getDescription();
    }

    public void update() {
        for (int x = this.pos1.getX(); x <= this.pos2.getX(); x++) {
            for (int y = this.pos1.getY(); y <= this.pos2.getY(); y++) {
                final Field current = WorldMap.getInstance().getField(x, y, 0);
                // Cells off the map are skipped.
                if (current != null) {
                    this.type.updateZoneField((U) this, current);
                }
            }
        }
    }

    public void remove() {
        for (int x = this.pos1.getX(); x <= this.pos2.getX(); x++) {
            for (int y = this.pos1.getY(); y <= this.pos2.getY(); y++) {
                final Field current = WorldMap.getInstance().getField(x, y, 0);
                if (current != null) {
                    this.type.removeFieldFromZone((U) this, current);
                }
            }
        }
    }

    /**
     * Checks every cell first, so if the type refuses any cell no field is added at all; the
     * bounds stay set either way.
     */
    protected final void addToFields(final ZoneType<U, T> zoneType) {
        for (int x = this.pos1.getX(); x <= this.pos2.getX(); x++) {
            for (int y = this.pos1.getY(); y <= this.pos2.getY(); y++) {
                final Field current = WorldMap.getInstance().getField(x, y, 0);
                if (!zoneType.canCreateZone(current)) {
                    return;
                }
            }
        }

        for (int x = this.pos1.getX(); x <= this.pos2.getX(); x++) {
            for (int y = this.pos1.getY(); y <= this.pos2.getY(); y++) {
                final Field current = WorldMap.getInstance().getField(x, y, 0);
                if (current != null) {
                    zoneType.addFieldToZone((U) this, current);
                }
            }
        }
    }
}
