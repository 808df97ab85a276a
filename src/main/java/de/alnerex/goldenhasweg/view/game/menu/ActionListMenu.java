package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.action.ActionList;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

/**
 * Displays list of active actions.
 */
public class ActionListMenu extends AbstractListGameMenu implements MenuItemIterator {

	/**
	 * Action iterator (or Null if not yet requested).
	 */
	private Iterator<Action> actions = null;

	/**
	 * The current action.
	 */
	private Action action = null;

	/**
	 * True to print action. False to print only current action state.
	 */
	private boolean printAction = true;

	/**
	 * Constructs a new ActionListMenu.
	 *
	 * @param controller The controller of the game.
	 */
	public ActionListMenu(final GameController controller) {
		// Each action fills two lines: its name, then its state.
		super(controller, "Active Actions");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MenuItemIterator getMenuItemIterator() {
		// A fresh action iterator is fetched on every call, and this menu itself serves as the
		// iterator.
		actions = ActionList.getInstance().getAllActions();
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasNext() {
		// While the state line of the current action is still due, this returns true, so an
		// action's two lines are never split.
		if (printAction) {
			return actions.hasNext();
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateNextMenuItem(final SelectedTextMenuItem item) {
		if (printAction) {
			printAction = false;
			// The iterator advances even when item is null, so skipped lines still use up actions
			// and the name and state lines stay paired.
			action = actions.next();

			if (item != null) {
				item.setDescription(action.getActionName());
				item.setObject(action);
			}
		} else {
			printAction = true;

			if (item != null) {
				// The leading space indents the state under its name. Both lines carry the action,
				// so either line selects it.
				item.setDescription(" " + action.getState().getDescription());
				item.setObject(action);
			}
		}
	}

	@Override
	protected boolean fillEmptyLine(final SelectedTextMenuItem item) {
		// Placeholder line whose object is null, so it selects nothing.
		item.setDescription("<no active actions>");
		item.setObject(null);

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		return true;
	}
}
