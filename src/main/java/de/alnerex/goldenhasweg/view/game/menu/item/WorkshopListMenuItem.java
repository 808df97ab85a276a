/*
 * Menu entry that, on execute, builds a new WorkshopListMenu for the shared GameController and
 * asks that controller to open it as a submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.WorkshopListMenu;

public class WorkshopListMenuItem extends AbstractGameMenuItem {

	public WorkshopListMenuItem(final GameController controller) {
		super(controller, 'W', "Workshop List");
	}

	@Override
	public void execute() {
		final WorkshopListMenu menu = new WorkshopListMenu(getController());
		getController().openSubmenu(menu);
	}

}
