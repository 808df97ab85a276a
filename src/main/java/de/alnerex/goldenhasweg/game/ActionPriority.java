/*
 * Priority levels with numeric weights; each level is double the next lower one, from 250 up to
 * 4000.
 */
package de.alnerex.goldenhasweg.game;

/**
 * Priority of actions.
 */
public enum ActionPriority {
    VERY_HIGH(4000), HIGH(2000), NORMAL(1000), LOW(500), VERY_LOW(250);

    private int prio;

    ActionPriority(final int prio) {
        this.prio = prio;
    }

    public int getPrio() {
        return prio;
    }
}
