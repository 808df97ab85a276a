/*
 * Matches a resource whenever its type is one of the types copied into this filter when it was
 * built. An empty type list matches nothing. The used and installed filters extend this class and
 * add their checks after this type test.
 */
package de.alnerex.goldenhasweg.game.resource.filter;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.util.Filter;

import java.util.ArrayList;
import java.util.List;

class ResourceTypeFilter<T extends Resource> implements Filter<T> {

    private final List<ResourceType> types = new ArrayList<>();


    public ResourceTypeFilter(ResourceType... resourceTypes) {
        for (ResourceType type : resourceTypes) {
            types.add(type);
        }
    }

    public ResourceTypeFilter(List<ResourceType> resourceTypes) {
        for (ResourceType type : resourceTypes) {
            types.add(type);
        }
    }

    @Override
    public boolean containsToIterator(T resource) {
        // Looks the type up with equals in the copied list, so a type given twice in the input
        // changes nothing.
        return types.contains(resource.getType());
    }

}
