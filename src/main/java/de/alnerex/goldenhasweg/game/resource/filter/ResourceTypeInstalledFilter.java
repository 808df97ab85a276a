/*
 * Narrows the used-state filter by one more condition: the resource's installed flag must equal
 * the flag given to the constructor. The factory builds this filter with used set to false, so it
 * matches either installed or uninstalled resources that are unused.
 */
package de.alnerex.goldenhasweg.game.resource.filter;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;

import java.util.List;

/**
 * Matches resources of the given types by their installed and used state.
 */
class ResourceTypeInstalledFilter<T extends Resource> extends ResourceTypeUsedFilter<T> {

    private final boolean installed;


    public ResourceTypeInstalledFilter(boolean installed, boolean used, ResourceType... resourceTypes) {
        super(used, resourceTypes);
        this.installed = installed;
    }

    public ResourceTypeInstalledFilter(boolean installed, boolean used, List<ResourceType> resourceTypes) {
        super(used, resourceTypes);
        this.installed = installed;
    }

    @Override
    public boolean containsToIterator(T resource) {
        // The type and used checks run first, and because && short-circuits, isInstalled is only
        // read for resources that already passed both.
        return super.containsToIterator(resource) && resource.isInstalled() == installed;
    }

}
