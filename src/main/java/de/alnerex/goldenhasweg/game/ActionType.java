/*
 * Kinds of work a dwarf can accept, each with a display text, a key character, a priority and a
 * visibility flag.
 */
package de.alnerex.goldenhasweg.game;

public enum ActionType {
    Mining("Mining", 'm', ActionPriority.NORMAL, true),
    Carpentry("Carpentry", 'c', ActionPriority.NORMAL, true),
    Masonary("Masonary", 'M', ActionPriority.NORMAL, true),
    Construct("Construct", 'C', ActionPriority.NORMAL, true),
    Lumber("Lumber", 'l', ActionPriority.NORMAL, true),
    Hauling("Hauling", 'h', ActionPriority.NORMAL, true),
    WoodBurning("Wood Burning", 'w', ActionPriority.NORMAL, true),
    /**
     * BasicNeeds and DoNothing are the only invisible types; both use key '#', and they start at
     * the highest and lowest priority.
     */
    BasicNeeds("Basic Needs", '#', ActionPriority.VERY_HIGH, false),
    DoNothing("Do Nothing", '#', ActionPriority.VERY_LOW, false);

    private String description;
    private char key;
    private ActionPriority prio;
    private boolean visible;

    ActionType(final String description, final char key, final ActionPriority prio, final boolean visible) {
        this.description = description;
        this.key = key;
        this.prio = prio;
        this.visible = visible;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Enum constants are shared singletons, so a new priority applies to every action of this
     * type.
     */
    public void setPrio(final ActionPriority prio) {
        this.prio = prio;
    }

    public ActionPriority getPrio() {
        return prio;
    }

    public boolean isVisible() {
        return visible;
    }

    public char getKey() {
        return key;
    }
}
