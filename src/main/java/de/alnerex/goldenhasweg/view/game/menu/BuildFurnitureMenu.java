package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.InstallResourceMenuItem;

/**
 * Displays menu to select furniture to build.
 */
public class BuildFurnitureMenu extends AbstractGameMenu {

	/**
	 * Constructs a new BuildFurnitureMenu.
	 *
	 * @param controller The controller of the game.
	 */
	public BuildFurnitureMenu(final GameController controller) {
		super(controller, "Place Furniture");

		// One entry per FurnitureType constant, in declaration order, so a new constant appears
		// here without any change to this class.
		for (final FurnitureType furniture : FurnitureType.values()) {
			addMenuItem(new InstallResourceMenuItem(controller, furniture));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		return true;
	}
}
