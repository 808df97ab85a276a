/*
 * Shows the actions for one stockpile: resize and manage in the body, and removal in the footer.
 * Every item is built once in the constructor, so the menu does not change while open.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.stockpile.Stockpile;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.ManageStockpileMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.RemoveZoneMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ResizeZoneMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

public class StockpileDetailMenu extends AbstractGameMenu {

	public StockpileDetailMenu(GameController controller, Stockpile stockpile) {
		super(controller, stockpile.getDescription());
		addMenuItem(new ResizeZoneMenuItem(controller, stockpile));
		addMenuItem(new ManageStockpileMenuItem(controller, stockpile));
		// The blank text item separates removal from the rest of the menu.
		addFooterMenuItem(new TextMenuItem(""));
		addFooterMenuItem(new RemoveZoneMenuItem(controller, stockpile));
	}

	@Override
	public boolean onClose() {
		return true;
	}

}
