package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.CenterMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.DwarfsBelongingsMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.DwarfsEnduranceMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.DwarfsJobMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.DwarfsSatietyMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ManageDwarfMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

/**
 * Displays menu for a dwarf.
 */
public class DwarfMenu extends AbstractGameMenu {

	/**
	 * Constructs a new DwarfMenu.
	 *
	 * @param controller The controller of the game.
	 * @param dwarf The dwarf that will be shown.
	 */
	public DwarfMenu(final GameController controller, final Dwarf dwarf) {
		super(controller, dwarf.getName());

		// Blank TextMenuItems separate the current job, the needs (endurance, satiety) and the
		// belongings and management entries.
		addMenuItem(new TextMenuItem("Current Action:"));
		addMenuItem(new DwarfsJobMenuItem(getController(), dwarf));
		addMenuItem(new TextMenuItem(""));
		addMenuItem(new DwarfsEnduranceMenuItem(getController(), dwarf));
		addMenuItem(new DwarfsSatietyMenuItem(getController(), dwarf));
		addMenuItem(new TextMenuItem(""));
		addMenuItem(new DwarfsBelongingsMenuItem(controller, dwarf));
		addMenuItem(new ManageDwarfMenuItem(controller, dwarf));
		// Centering is added as a footer, not as an entry in the list.
		addFooterMenuItem(new CenterMenuItem(controller, dwarf));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		return true;
	}
}
