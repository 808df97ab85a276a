/*
 * Keeps the resources stored in one holder and tracks how much room is left, using each resource's
 * size. Callers ask canStore to check whether a resource's type is allowed and whether it fits,
 * and then store or remove it, which lowers or raises the remaining space. When the allowed types
 * are replaced, settingsChanged asks every stored resource that is no longer allowed to be carried
 * to a store room. destroy does the same for all stored resources.
 */
package de.alnerex.goldenhasweg.game.resource.holder;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceHolder;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.util.Filter;
import de.alnerex.goldenhasweg.util.FilteredIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents an aggregate root to manage resources.
 */
public class ResourceContainer {

    private final List<Resource> resources = new ArrayList<>();
    private final ResourceHolder holder;
    /**
     * Remaining free room. It starts at the capacity given to the constructor and moves by each
     * resource's size on store and remove.
     */
    private int space;
    /**
     * Types this container accepts. With the two-argument constructor it stays empty, so canStore
     * returns false for every resource.
     */
    private List<ResourceType> allowedResourceTypes = new ArrayList<>();

    public ResourceContainer(ResourceHolder parent, int space) {
        this.holder = parent;
        this.space = space;
    }

    public ResourceContainer(ResourceHolder parent, int space, Iterator<ResourceType> allowedResourceTypes) {
        this(parent, space);
        while (allowedResourceTypes.hasNext()) {
            this.allowedResourceTypes.add(allowedResourceTypes.next());
        }
    }

    public ResourceContainer(ResourceHolder parent, int space, ResourceType... allowedResourceTypes) {
        this(parent, space);
        for (ResourceType type : allowedResourceTypes) {
            this.allowedResourceTypes.add(type);
        }
    }

    public Field getPosition() {
        return holder.getPosition();
    }

    public void store(Resource resource) {
        // Subtracts the size with no type or capacity check of its own, because canStore is the
        // separate check for that.
        space -= resource.getSize();
        resources.add(resource);
    }

    public void remove(Resource resource) {
        // Space is given back only for a resource that is really held. Removing one that is not
        // held leaves space unchanged.
        if (resources.contains(resource)) {
            resources.remove(resource);
            space += resource.getSize();
        }
    }

    public Iterator<Resource> getResources() {
        return resources.iterator();
    }

    public Iterator<Resource> getResources(Filter<Resource> filter) {
        return new FilteredIterator<>(resources, filter);
    }

    public int getSpace() {
        return space;
    }

    public int getNumberResources() {
        return resources.size();
    }

    public boolean canStore(Resource resource) {
        // Both conditions must hold. For example, with space 3, an allowed resource of size 3
        // fits, but one of size 4 does not.
        return allowedResourceTypes.contains(resource.getType()) && getSpace() >= resource.getSize();
    }

    public List<ResourceType> getAllowedResourceTypes() {
        return allowedResourceTypes;
    }

    public void setAllowedResourceTypes(List<ResourceType> allowedResourceTypes) {
        // Keeps the given list itself rather than a copy. Later changes to that list affect
        // canStore and settingsChanged.
        this.allowedResourceTypes = allowedResourceTypes;
    }

    public void settingsChanged() {
        // Only asks the resources to leave. They stay in the list, and space stays unchanged until
        // remove is called for each one.
        for (Iterator<Resource> iter = getResources(); iter.hasNext();) {
            Resource resource = iter.next();
            if (!allowedResourceTypes.contains(resource.getType())) {
                resource.askToTransportToStoreRoom();
            }
        }
    }

    /**
     * Gib alle Ressourcen frei
     */
    public void destroy() {
        // Asks every stored resource, whatever its type. The list and the space are left as they
        // are here.
        for (Resource resource : resources) {
            resource.askToTransportToStoreRoom();
        }
    }
}
