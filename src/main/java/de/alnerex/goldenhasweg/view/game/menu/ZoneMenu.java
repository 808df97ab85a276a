/*
 * Offers zone creation. Its only entry creates the forbidden zone type from ZoneFactory.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.zone.ZoneFactory;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.CreateZoneMenuItem;

public class ZoneMenu extends AbstractGameMenu {

	public ZoneMenu(GameController controller) {
		super(controller, "Create Zone");
		// Any other zone type needs its own entry added here.
		addMenuItem(new CreateZoneMenuItem(controller, ZoneFactory.FORBIDDEN_ZONE_TYPE));
	}

	@Override
	public boolean onClose() {
		return true;
	}

}
