package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.zone.ZoneFactory;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameModel;
import de.alnerex.goldenhasweg.view.game.SelectionMode;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

/**
 * Selects the zone for a selection zone.
 */
public class CreateZoneMenu extends AbstractGameMenu {

	/**
	 * The factory that will create the selected zone.
	 */
	private final ZoneFactory factory;

	/**
	 * Constructs a new CreateZoneMenu.
	 *
	 * @param controller The controller of the game.
	 * @param factory    The factory that will create the selected zone.
	 */
	public CreateZoneMenu(final GameController controller, final ZoneFactory factory) {
		super(controller, "Select zone");
		this.factory = factory;

		// MULTI selection provides the two positions passed to the factory in onClose.
		setSelectionMode(SelectionMode.MULTI);
		addFooterMenuItem(new TextMenuItem("Return: Select"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		final GameModel model = getController().getModel();
		// The zone spans the first and second selected positions.
		factory.create(model.getSelectedPosition(), model.getSelectedPosition2());

		// MULTI is set again on the model and false is returned, so another zone can be selected
		// right away.
		getController().getModel().setSelectionMode(SelectionMode.MULTI);
		return false;
	}

}
