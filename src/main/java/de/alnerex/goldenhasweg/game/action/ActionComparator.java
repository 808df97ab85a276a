/*
 * Sorts actions for the ActionList TreeSet, putting higher type priority first and breaking ties
 * by lower ID.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.Action;

import java.io.Serializable;
import java.util.Comparator;

/**
 * @see ActionList
 */
public class ActionComparator implements Comparator<Action>, Serializable {

	private static final long serialVersionUID = 1l;

	@Override
	public int compare(final Action first, final Action second) {
		// If first has priority 5 and second has 3, this gives 3 - 5 = -2, so first sorts ahead.
		int i = second.getType().getPrio().getPrio() - first.getType().getPrio().getPrio();
		if (i == 0) {
			i = first.getID() - second.getID();
		}
		return i;
	}

}
