package de.alnerex.goldenhasweg.game.resource.filter;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.util.Filter;

import java.util.List;

/**
 * Static factory for resource filters. The Class argument is never read; it only fixes the generic
 * type T of the returned filter. With an empty type list, no resource matches.
 */
public final class ResourceFilterFactory {

    private ResourceFilterFactory() {
    }

    /**
     * Matches resources of the given resourceTypes which are installed and unused.
     */
    public static <T extends Resource> Filter<T> createInstalledTypeFilter(Class<T> type, ResourceType... resourceTypes) {
        // Installed is true and used is false, so a resource passes only if its type is listed, it
        // is unused and it is installed.
        return new ResourceTypeInstalledFilter<>(true, false, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are installed and unused.
     */
    public static <T extends Resource> Filter<T> createInstalledTypeFilter(Class<T> type, List<ResourceType> resourceTypes) {
        return new ResourceTypeInstalledFilter<>(true, false, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are uninstalled and unused.
     */
    public static <T extends Resource> Filter<T> createUninstalledTypeFilter(Class<T> type, ResourceType... resourceTypes) {
        // Installed is false and used is false, so only unused, uninstalled resources of the
        // listed types pass.
        return new ResourceTypeInstalledFilter<>(false, false, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are uninstalled and unused.
     */
    public static <T extends Resource> Filter<T> createUninstalledTypeFilter(Class<T> type, List<ResourceType> resourceTypes) {
        return new ResourceTypeInstalledFilter<>(false, false, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are used.
     */
    public static <T extends Resource> Filter<T> createUsedTypeFilter(Class<T> type, ResourceType... resourceTypes) {
        // Checks the type and the used state only; the installed state is ignored.
        return new ResourceTypeUsedFilter<>(true, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are used.
     */
    public static <T extends Resource> Filter<T> createUsedTypeFilter(Class<T> type, List<ResourceType> resourceTypes) {
        return new ResourceTypeUsedFilter<>(true, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are unused.
     */
    public static <T extends Resource> Filter<T> createUnusedTypeFilter(Class<T> type, ResourceType... resourceTypes) {
        return new ResourceTypeUsedFilter<>(false, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes which are unused.
     */
    public static <T extends Resource> Filter<T> createUnusedTypeFilter(Class<T> type, List<ResourceType> resourceTypes) {
        return new ResourceTypeUsedFilter<>(false, resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes.
     */
    public static <T extends Resource> Filter<T> createTypeFilter(Class<T> type, ResourceType... resourceTypes) {
        // Checks the type only; the used and installed states are both ignored.
        return new ResourceTypeFilter<>(resourceTypes);
    }

    /**
     * Matches resources of the given resourceTypes.
     */
    public static <T extends Resource> Filter<T> createTypeFilter(Class<T> type, List<ResourceType> resourceTypes) {
        return new ResourceTypeFilter<>(resourceTypes);
    }
}
