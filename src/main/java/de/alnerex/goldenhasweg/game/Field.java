package de.alnerex.goldenhasweg.game;

import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.Iterator;
import java.util.List;

/**
 * Field interface for different field types.
 */
public interface Field extends ResourceHolder, Comparable<Field>, Locatable {

    /**
     * Returns position of this field.
     */
    public Pos getPos();

    /**
     * Returns the type of the field.
     */
    public FieldType getType();

    /**
     * Digs the field. Does nothing if field is not diggable
     */
    public void dig();

    /**
     * Paints field.
     */
    @Override
    public void paint(GraphicCharacter gc, int frame, boolean paused);

    /**
     * Can any other game objects e.g. {@link Dwarf dwarfs} enter this field
     */
    public boolean canEnter();

    /**
     * Forbids or allows entering a field. All dwarfs should return to their home or
     * storeroom.
     *
     * @param forbid forbid if true else allow
     */
    public void setForbidden(boolean forbid);

    /**
     * Set a {@link Dwarf dwarf} to this field. Does nothing if already set. This
     * field must be {@link #canEnter() enter-able}.
     *
     * @param dwarf the dwarf to set.
     */
    public void set(Dwarf dwarf);

    /**
     * Remove a {@link Dwarf dwarf} from this field. Does nothing if dwarf is not
     * set on this field.
     *
     * @param dwarf the dwarf to remove.
     */
    public void remove(Dwarf dwarf);

    /**
     * Get the number of dwarfs at this field.
     */
    public int getNumberDwarfs();

    /**
     * Get the dwarfs at this field.
     *
     * @return iterator of dwarfs, never null
     */
    public Iterator<Dwarf> getDwarfs();

    /**
     * Set a {@link Resource resource} at this field.
     *
     * @param resource the resource
     */
    @Override
    public void set(final Resource resource);

    /**
     * Remove a resource on this field. Does nothing if resource is not at
     * this field.
     *
     * @param resource
     */
    @Override
    public void remove(final Resource resource);

    /**
     * Get the number of resources at this field.
     *
     * @return size of resources on this field
     */
    public int getNumberResources();

    /**
     * Get the resources at this field.
     *
     * @return iterator of resources, never null
     */
    @Override
    public Iterator<Resource> getResources();

    /**
     * Get the marked state of this field.
     *
     * @return true if field is marked otherwise false
     */
    public boolean isMarked();

    /**
     * Marks or unmarks this field
     *
     * @param marked boolean
     */
    public void setMarked(boolean marked);

    /**
     * Set a zone to this field.
     *
     * @param zone the zone to set.
     */
    public void set(final Zone<?, ?> zone);

    /**
     * Get all zones set to this field.
     * 
     * @return iterator of zones, never null
     */
    public Iterator<Zone<?, ?>> getZones();

    /**
     * Returns a zone on this field depending on the given zone type id.
     *
     * @param type the type
     * @return Zone or null
     */
    public Zone<?, ?> getZone(final ZoneTypeID type);

    /**
     * Remove a zone on this field. Does nothing if zone is not on this field.
     *
     * @param zone
     */
    public void remove(final Zone<?, ?> zone);

    /**
     * Get the number of zones set on this field.
     *
     * @return number of zones set on this field
     */
    public int getNumberZones();

    /**
     * Sets all allowed resource types as list that can be places on this field
     */
    public void setAllowedResourceTypes(final List<ResourceType> allowedTypes);

    /**
     * Gets all allowed resource types as list that can be places on this field or
     * null if all types are allowed.
     */
    public List<ResourceType> getAllowedResourceTypes();
}
