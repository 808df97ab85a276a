package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.workshop.type.WorkshopTypeImpl;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectWorkshopPlaceMenuItem;

/**
 * Displays menu for constructing workshops.
 */
public class ConstructWorkshopMenu extends AbstractGameMenu {

	/**
	 * Constructs a new ConstructWorkshopMenu.
	 *
	 * @param controller The controller of the game.
	 */
	public ConstructWorkshopMenu(final GameController controller) {
		super(controller, "Construct Workshop");

		// One entry per WorkshopTypeImpl constant, in declaration order, so a new workshop type
		// gets an entry without any change to this class.
		for (final WorkshopType type : WorkshopTypeImpl.values()) {
			addMenuItem(new SelectWorkshopPlaceMenuItem(controller, type));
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
