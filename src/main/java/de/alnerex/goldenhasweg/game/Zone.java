package de.alnerex.goldenhasweg.game;

import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.Iterator;

/**
 * A Zone represents a collection of fields that shall be handled specially,
 * e.g. a stockpile or a workshop.
 *
 * @param <U> an implementation of {@link Zone Zone<U>}
 * @param <T> an implementation of {@link ZoneType ZoneType<T, U>}
 */
public interface Zone<U extends Zone<U, T>, T extends ZoneType<U, T>> {
    /**
     * U and T refer to themselves: a zone class names itself as U and its type as T, so ZoneType
     * methods receive the concrete zone without casts. Field keeps zones as Zone<?, ?> and
     * Field.getZone looks one up by this ID, returning a single zone or null.
     */
    public ZoneTypeID getID();

    /**
     * Get the fields of this zone.
     *
     * @return an iterator of fields
     */
    public Iterator<Field> getFields();

    /**
     * Test if a Object that has a position in the Game is contained in the zone.
     *
     * @param object the object to test for.
     * @return true if the object is contained in the zone.
     */
    public boolean contains(Locatable object);

    /**
     * Returns the number of fields in this zone.
     */
    public int getSize();

    /**
     * Returns the size of this zone (X direction).
     *
     * @return the x size of this zone
     */
    public int getSizeX();

    /**
     * Returns the size of this zone (Y direction)
     *
     * @return the y size of this zone
     */
    public int getSizeY();

    /**
     * Returns the size of this zone (Z direction)
     *
     * @return the z size of this zone
     */
    public int getSizeZ();

    /**
     * Re-sets the zone by removing all fields and adding the new one between the
     * coordinates.
     *
     * @param from the left-upper field > NOT null
     * @param to   the right-lower field > NOT null
     */
    public void resize(final Pos from, final Pos to);

    /**
     * Paints zone.
     *
     * @param field the field only used.
     */
    public void paint(Field field, GraphicCharacter gc, int frame, boolean paused);

    /**
     * The description of the zone.
     *
     * @return a zone description. > NEVER null or empty.
     */
    public String getDescription();

    /**
     * Removes this zone from all fields.
     */
    public void remove();

    /**
     * Updates this zone.
     */
    public void update();
}
