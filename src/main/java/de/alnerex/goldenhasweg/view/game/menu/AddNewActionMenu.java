package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.CreateMenuItem;

import java.util.Iterator;

/**
 * Displays possible actions to add.
 */
public class AddNewActionMenu extends AbstractGameMenu {

	/**
	 * Constructs a new AddNewActionMenu.
	 *
	 * @param controller The controller of the game.
	 * @param workshop   The workshop which will open a menu to add an action.
	 */
	public AddNewActionMenu(final GameController controller, final Workshop workshop) {
		super(controller, "Add Action");

		final Iterator<ResourceType> i = workshop.getType().getCreatableResources();
		while (i.hasNext()) {
			// One entry per resource that this workshop's type can create, in iterator order.
			addMenuItem(new CreateMenuItem(controller, workshop, i.next()));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		return true;
	}
}
