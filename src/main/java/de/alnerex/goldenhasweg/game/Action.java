package de.alnerex.goldenhasweg.game;

import de.alnerex.goldenhasweg.util.GraphicCharacter;

/**
 * General action that can be used for workshops, resources, dwarfs, game tasks etc.
 */
public interface Action {

    /**
     * Returns ID of action.
     */
    public int getID();

    /**
     * Action is started by given dwarf.
     *
     * @param dwarf Dwarf
     */
    public void startAction(Dwarf dwarf);

    /**
     * Game tick for action.
     *
     * @param dwarf Dwarf
     */
    public void doTurn(Dwarf dwarf);

    /**
     * Returns name of this action.
     */
    public String getActionName();

    /**
     * Returns state of action.
     */
    public ActionState getState();

    /**
     * Sets state of action.
     *
     * @param newState ActionState
     */
    public void setState(final ActionState newState);

    /**
     * Suspends a started action.
     */
    public void suspendAction(Dwarf dwarf);

    /**
     * Returns strain that action has to dwarfs attributes.
     *
     * @return Strain
     */
    public int getStrain();

    /**
     * Returns if this action is suspendable.
     */
    public boolean isSuspendable();

    /**
     * Paints action.
     */
    public void paint(GraphicCharacter gc, int frame, boolean paused);

    /**
     * Returns action type of action.
     */
    public ActionType getType();
}
