package de.alnerex.goldenhasweg.game;

import java.util.Iterator;
import java.util.List;

/**
 * A dwarf on a Field with endurance, satiety, accepted action types and assigned furniture.
 * getAction never returns null, per its contract.
 */
public interface Dwarf extends Locatable {
    /**
     * Upper bounds for satiety and endurance. The setters take any int, so callers keep values
     * within these limits.
     */
    public static final int MAX_SATIETY = 320;
    public static final int MAX_ENDURANCE = 960;
    /**
     * Half the normal maximum: 960 / 2 = 480. Integer division is exact here because 960 is even.
     */
    public static final int MAX_ENDURANCE_NO_BED = MAX_ENDURANCE / 2;

    /**
     * Sets position and removes itself from old position. Only proper field can
     * be set. e.g. not over water or cliff.
     *
     * @param field   Field, null possible
     * @return true if position was accepted otherwise false
     */
    public boolean setPosition(final Field field);

    /**
     * Return endurance of this dwarf
     *
     * @return Endurance
     */
    public int getEndurance();

    /**
     * Sets new endurence value
     *
     * @param value new endurance
     */
    public void setEndurance(final int value);

    /**
     * Returns filling of dwarfs stomach.
     *
     * @return Satiety
     */
    public int getSatiety();

    /**
     * Sets satiety of this dwarf.
     *
     * @param value
     */
    public void setSatiety(final int value);

    /**
     * Returns name of this dwarf.
     *
     * @return String
     */
    public String getName();

    /**
     * Adds a new action type to this dwarfs accepts action types.
     *
     * @param actionType never null
     */
    public void addAcceptedAction(final ActionType actionType);

    /**
     * Let dwarf accept all action types.
     */
    public void acceptAllActions();

    /**
     * Removes an action type from this dwarfs accepts action types.
     *
     * @param actionType never null
     */
    public void removeAcceptedAction(final ActionType actionType);

    /**
     * Returns if the given action is accepted.
     *
     * @param action never null
     */
    public boolean isAcceptedAction(final Action action);

    /**
     * Returns all actions which this dwarf accepts.
     *
     * @return List, never null
     */
    public List<ActionType> getAcceptedActions();

    /**
     * Game tick for this dwarf.
     */
    public void doNextTurn();

    /**
     * Returns current action of this dwarf. (never null).
     *
     * @return Action
     */
    public Action getAction();

    /**
     * Notifies dwarfs that the settings of accepted actions have changed.
     */
    public void settingsChanged();

    /**
     * Assigns the given furniture to this dwarf.
     */
    public void assign(final Furniture resource);

    /**
     * Unassigns the given furniture to this dwarf.
     */
    public void unassign(final Furniture resource);

    /**
     * Returns all assigned resources of this dwarf.
     *
     * @return Iterator, never null
     */
    public Iterator<Furniture> getAssignedResources();

    /**
     * Returns all assigned resources of this dwarf and given resource type.
     *
     * @return Iterator, never null
     */
    public Iterator<Furniture> getAssignedResources(final ResourceType type);
}
