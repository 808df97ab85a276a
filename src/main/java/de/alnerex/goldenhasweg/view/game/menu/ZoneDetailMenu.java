/*
 * Shows the actions for a single zone: resizing in the body, and a blank spacer followed by
 * removal in the footer. All items are built once in the constructor.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.RemoveZoneMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ResizeZoneMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

public class ZoneDetailMenu extends AbstractGameMenu {

	public ZoneDetailMenu(GameController controller, Zone<?,?> zone) {
		super(controller, zone.getDescription());
		addMenuItem(new ResizeZoneMenuItem(controller, zone));
		addFooterMenuItem(new TextMenuItem(""));
		addFooterMenuItem(new RemoveZoneMenuItem(controller, zone));
	}

	@Override
	public boolean onClose() {
		return true;
	}

}
