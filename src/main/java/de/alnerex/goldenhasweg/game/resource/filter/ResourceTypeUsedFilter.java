/*
 * Adds one condition to the type filter: the resource's used flag must equal the flag fixed at
 * construction. With used true it keeps only the used resources of the listed types, and with
 * false only the unused ones.
 */
package de.alnerex.goldenhasweg.game.resource.filter;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;

import java.util.List;

/**
 * Matches resources of the given types by their used state.
 */
class ResourceTypeUsedFilter<T extends Resource> extends ResourceTypeFilter<T> {

    private final boolean used;


    public ResourceTypeUsedFilter(boolean used, ResourceType... resourceTypes) {
        super(resourceTypes);
        this.used = used;
    }

    public ResourceTypeUsedFilter(boolean used, List<ResourceType> resourceTypes) {
        super(resourceTypes);
        this.used = used;
    }

    @Override
    public boolean containsToIterator(T resource) {
        // Type membership is tested first, so isUsed is only read for resources of a listed type.
        return super.containsToIterator(resource) && resource.isUsed() == used;
    }

}
