/*
 * Menu entry whose execute creates a new ZoneMenu on each call and opens it through the
 * controller's submenu mechanism.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ZoneMenu;

public class ZoneMenuItem extends AbstractGameMenuItem {

	public ZoneMenuItem(final GameController controller) {
		super(controller, 'z', "Zone");
	}

	@Override
	public void execute() {
		final ZoneMenu menu = new ZoneMenu(getController());
		getController().openSubmenu(menu);
	}
}
