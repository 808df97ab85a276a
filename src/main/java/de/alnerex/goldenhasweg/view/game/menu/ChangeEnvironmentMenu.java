package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.zone.ZoneFactory;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.CreateZoneMenuItem;

/**
 * Displays menu to change environment.
 */
public class ChangeEnvironmentMenu extends AbstractGameMenu {
	/**
	 * Constructs a new ChangeEnvironmentMenu.
	 *
	 * @param controller The controller of the game.
	 */
	public ChangeEnvironmentMenu(final GameController controller) {
		super(controller, "Change Environment");

		// Only these two zone types are offered, in the order added here.
		addMenuItem(new CreateZoneMenuItem(controller, ZoneFactory.CUT_TREE_SELECTION_ZONE_TYPE));
		addMenuItem(new CreateZoneMenuItem(controller, ZoneFactory.DIG_TUNNEL_SELECTION_ZONE_TYPE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		return true;
	}
}
