package de.alnerex.goldenhasweg.game;

import de.alnerex.goldenhasweg.util.GraphicCharacter;

/**
 * The zone type contains basic information about an instance of a
 * {@link Zone zone}.
 *
 * @param <U> an implementation of {@link Zone Zone<U>}
 * @param <T> an implementation of {@link ZoneType ZoneType<T, U>}
 */
public interface ZoneType<U extends Zone<U, T>, T extends ZoneType<U, T>> {
    /**
     * Mirrors the generics of Zone, so addFieldToZone, updateZoneField and removeFieldFromZone
     * take the concrete zone class U. canCreateZone checks a field before a new zone is made.
     */
    public ZoneTypeID getID();

    /**
     * A short description of the zone. Used for selection.
     *
     * @return the description > NEVER null or empty
     */
    public String getDescription();

    /**
     * Returns character key for ZoneType (used to identify its type).
     */
    public char getKey();

    /**
     * Validates if it is allowed to create a new zone at a field.
     *
     * @param field the field to validate.
     * @return must be true if with this field a new zone can be created.
     */
    public boolean canCreateZone(final Field field);

    /**
     * Adds a field to an existing zone. @param zone the zone to add the field to
     * e.g. an existing zone of this zoneType. @param field the field.
     */
    public void addFieldToZone(final U zone, final Field field);

    /**
     * Updates a field in an existing zone.
     */
    public void updateZoneField(final U zone, final Field field);

    /**
     * Removes a field from an existing zone. @param zone the zone to remove the
     * field from e.g. an existing zone of this zoneType. @param field the field.
     */
    public void removeFieldFromZone(final U zone, final Field field);

    /**
     * Paints this zone type on the given field.
     */
    public void paint(Field field, GraphicCharacter gc, int frame, boolean paused);
}
