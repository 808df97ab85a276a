/*
 * Lists one entry per stockpile type for creating a stockpile zone of that type. The entries are
 * built once in the constructor.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.stockpile.type.StockpileType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.CreateStockpileZoneMenuItem;

public class SelectStockpileTypeMenu extends AbstractGameMenu {

	public SelectStockpileTypeMenu(GameController controller) {
		super(controller, "Construct Stockpile");
		// The order of the entries follows StockpileType.values().
		for (StockpileType type : StockpileType.values()) {
			addMenuItem(new CreateStockpileZoneMenuItem(controller, type));
		}
	}

	@Override
	public boolean onClose() {
		return true;
	}

}
