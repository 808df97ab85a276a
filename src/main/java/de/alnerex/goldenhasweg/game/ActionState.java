/*
 * Lifecycle states of an action, each with a display text and three flags that tell whether the
 * action may be started, is being worked on, or may be removed.
 */
package de.alnerex.goldenhasweg.game;

/**
 * State of an action.
 */
public enum ActionState {
    /**
     * Every state sets exactly one flag: NEW, REJECTED and SUSPENDED allow a start, MOVING and
     * WORKING count as working, and FINISHED and OBSOLETE allow removal.
     */
    NEW("New", true, false, false), REJECTED("Rejected", true, false, false), MOVING("Dwarf is on the way", false, true,
            false), WORKING("Working", false, true, false), SUSPENDED("Suspended", true, false, false), FINISHED(
            "Finished", false, false, true), OBSOLETE("Obsolete", false, false, true);

    private String description;
    private boolean canStartAction;
    private boolean isWorking;
    private boolean canRemoveAction;

    ActionState(final String description, final boolean canStartAction, final boolean isWorking,
            final boolean canRemoveAction) {
        this.description = description;
        this.canStartAction = canStartAction;
        this.isWorking = isWorking;
        this.canRemoveAction = canRemoveAction;
    }

    /**
     * Returns description of ActionState.
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    public boolean canStartAction() {
        return canStartAction;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public boolean canRemoveAction() {
        return canRemoveAction;
    }
}
