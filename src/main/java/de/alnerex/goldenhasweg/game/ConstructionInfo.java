/*
 * Mutable holder of what a construction needs: a build time, the action type that performs it, and
 * a list of required resource types.
 */
package de.alnerex.goldenhasweg.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Construction type specific information.
 */
public class ConstructionInfo {
    /**
     * Zero until set; neededActionType likewise stays null until set.
     */
    private int timeToConstruct;
    private ActionType neededActionType;
    /**
     * Kept in insertion order; adding the same type twice stores it twice, so one type can be
     * required more than once.
     */
    private final List<ResourceType> neededResources = new ArrayList<>();

    public int getTimeToConstruct() {
        return timeToConstruct;
    }

    public void setTimeToConstruct(final int timeToConstruct) {
        this.timeToConstruct = timeToConstruct;
    }

    public ActionType getNeededActionType() {
        return neededActionType;
    }

    public void setNeededActionType(final ActionType neededActionType) {
        this.neededActionType = neededActionType;
    }

    public Iterator<ResourceType> getNeededResources() {
        return neededResources.iterator();
    }

    public boolean isNeededResource(final ResourceType type) {
        return neededResources.contains(type);
    }

    public void addNeededResources(final ResourceType type) {
        neededResources.add(type);
    }
}
