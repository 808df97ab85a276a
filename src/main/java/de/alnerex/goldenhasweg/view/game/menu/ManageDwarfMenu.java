package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.ManageActionTypeMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

/**
 * Displays menu for a dwarf.
 */
public class ManageDwarfMenu extends AbstractGameMenu {

	/**
	 * The Dwarf.
	 */
	private final Dwarf dwarf;

	/**
	 * Constructs a new ManageDwarfMenu.
	 *
	 * @param controller The controller of the game.
	 * @param dwarf The dwarf.
	 */
	public ManageDwarfMenu(final GameController controller, final Dwarf dwarf) {
		super(controller, dwarf.getName());
		this.dwarf = dwarf;

		addMenuItem(new TextMenuItem(""));
		addMenuItem(new TextMenuItem("Assign Jobs"));
		addMenuItem(new TextMenuItem(""));

		// Only visible action types get an entry, so hidden types cannot be changed here.
		for (final ActionType type : ActionType.values()) {
			if (type.isVisible()) {
				addMenuItem(new ManageActionTypeMenuItem(type, dwarf));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		// The dwarf is notified on close and on cancel alike.
		dwarf.settingsChanged();

		return true;
	}

	@Override
	public void onCancel() {
		dwarf.settingsChanged();
	}
}
