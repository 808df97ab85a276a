package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.ActionFactory;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Plant;
import de.alnerex.goldenhasweg.game.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Ensure that every Dwarf has an action. Contract is very simple: if an dwarf ask if there is an action and one
 * executable action is liable the dwarf must execute it.
 * 
 * To Create a new Action write a class XXXAction which extends an existing class (normally
 * {@link AbstractAction}). After the Action is created call {@link AbstractAction#addToActionList()} to add it to the
 * ActionList. You normally have to create the Action is a server call from the Client (for this you have to write a
 * Method in the {@link ActionList} and a related method the interface {@see ActionFactory})
 */
public final class ActionList implements ActionFactory {

	private static ActionList INSTANCE;

	static {
		// Single instance created when the class loads.
		INSTANCE = new ActionList();
	}

	/**
	 * Additions and removals are buffered in the two lists and applied only in nextTurn, so the
	 * TreeSet is never changed while it is iterated.
	 */
	private final SortedSet<Action> actions;
	private final List<Action> newActions;
	private final List<Action> actions2Remove;

	private ActionList() {
		actions = new TreeSet<Action>(new ActionComparator());
		newActions = new ArrayList<Action>();
		actions2Remove = new ArrayList<Action>();
	}

	public static ActionList getInstance() {
		return INSTANCE;
	}

	public void addAction(final Action a) {
		newActions.add(a);
	}

	public void removeAction(final Action a) {
		// Removing the same action twice within one turn is ignored.
		if (!actions2Remove.contains(a)) {
			actions2Remove.add(a);
		}
	}

	/**
	 * Returns a copy that also holds actions added since the last nextTurn.
	 */
	public Iterator<Action> getAllActions() {
		final List<Action> l = new ArrayList<Action>();
		l.addAll(actions);
		l.addAll(newActions);
		return l.iterator();
	}

	public Iterator<Action> getActions() {
		// Live iterator over the sorted set; actions added this turn are not yet visible.
		return actions.iterator();
	}

	public void nextTurn() {
		final Iterator<Action> it = getActions();
		while (it.hasNext()) {
			final Action a = it.next();
			if (a.getState().canRemoveAction()) {
				removeAction(a);
			}
		}
		// Removals are applied before additions, and both buffers are cleared for the next turn.
		actions.removeAll(actions2Remove);
		actions.addAll(newActions);
		actions2Remove.clear();
		newActions.clear();
	}

	/**
	 * see {@link TransportToStoreRoomAction}
	 */
	@Override
	public Action createTransportToStoreroomAction(final Resource resource) {
		return new TransportToStoreRoomAction(resource);
	}

	@Override
	public Action createCutTreeAction(final Plant tree) {
		return new CutTreeAction(tree);
	}

	@Override
	public Action createDigTunnelAction(final Field next) {
		return new DigTunnelAction(next);
	}
}
