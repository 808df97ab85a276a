package de.alnerex.goldenhasweg.game;

import java.util.Iterator;

/**
 * Resource stock containing resources
 */
public interface ResourceHolder extends Locatable {

    /**
     * Set a {@link Resource resource} at this stock.
     *
     * @param resource the resource
     */
    public void set(Resource resource);

    /**
     * Returns if this resource holder can store the given resource.
     *
     * @param resource Resource
     * @return true if resource can be stored otherwise false
     */
    public boolean canStore(final Resource resource);

    /**
     * Remove a resource from this stock. Does nothing if resource is not at
     * this stock.
     */
    public void remove(Resource resource);

    /**
     * Get the resources at this stock.
     *
     * @return iterator of resources, never null
     */
    public Iterator<Resource> getResources();
}
