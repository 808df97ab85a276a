package de.alnerex.goldenhasweg.game;

import java.util.Iterator;

/**
 * Interface which handles a workshop. Workshops are establishments of different
 * types that perform jobs and need to be constructed first.
 */
public interface Workshop extends Locatable {

    /**
     * Returns if this workshop is used.
     */
    public boolean isUsed();

    /**
     * Sets if this workshop is used.
     */
    public void setUsed(boolean used);

    /**
     * Tears off this workshop.
     */
    public void startTearOff();

    /**
     * Ends tear off.
     */
    public void endTearOff();

    /**
     * @return type description
     */
    public String getName();

    /**
     * Returns the type of this workshop.
     */
    public WorkshopType getType();

    /**
     * Returns if workshop is torn off.
     */
    public boolean isTornOff();

    /**
     * Returns if workshop is under construction.
     */
    public boolean isUnderConstruction();

    /**
     * Ends construction of workshop.
     */
    public void endConstruction();

    /**
     * Returns actions of this workshop.
     *
     * @return Iterator never null
     */
    public Iterator<Action> getActions();

    /**
     * Adds action for this workshop.
     */
    public void addAction(Action action);

    /**
     * Removes action for this workshop.
     */
    public void removeAction(Action action);
}
