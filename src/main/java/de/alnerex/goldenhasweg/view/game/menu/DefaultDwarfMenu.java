package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.ActionListMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ChangeEnvironmentMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ConstructWorkshopMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.DwarfListMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.PlaceFurnitureMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectStockpileTypeMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ViewMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.WorkshopListMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ZoneMenuItem;

/**
 * Displays the default menu for dwarfs.
 */
public class DefaultDwarfMenu extends AbstractGameMenu {

	/**
	 * Constructs a new DefaultDwarfMenu.
	 *
	 * @param controller The controller of the game.
	 */
	public DefaultDwarfMenu(final GameController controller) {
		super(controller, "The Golden Hasweg");

		// Entries appear in the order added. The empty TextMenuItems are blank separators that
		// group the lists, the building entries, the stockpile and zone entries, and the view
		// entry.
		addMenuItem(new ActionListMenuItem(controller));
		addMenuItem(new DwarfListMenuItem(controller));
		addMenuItem(new WorkshopListMenuItem(controller));
		addMenuItem(new TextMenuItem(""));
		addMenuItem(new ChangeEnvironmentMenuItem(controller));
		addMenuItem(new ConstructWorkshopMenuItem(controller));
		addMenuItem(new PlaceFurnitureMenuItem(controller));
		addMenuItem(new TextMenuItem(""));
		addMenuItem(new SelectStockpileTypeMenuItem(controller));
		addMenuItem(new ZoneMenuItem(controller));
		addMenuItem(new TextMenuItem(""));
		addMenuItem(new ViewMenuItem(controller));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		return true;
	}
}
