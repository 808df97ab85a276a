package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.SelectionMode;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

/**
 * Selects the new area for resizing a zone.
 */
public class ResizeZoneMenu extends AbstractGameMenu {

	/**
	 * The zone which shall be resized.
	 */
	private final Zone<?, ?> zone;

	/**
	 * Constructs a new ResizeZoneMenu.
	 *
	 * @param controller The controller of the game.
	 * @param zone The zone which shall be resized.
	 */
	public ResizeZoneMenu(final GameController controller, final Zone<?, ?> zone) {
		super(controller, "Resize zone");
		this.zone = zone;

		// MULTI selection provides the two positions for the new area.
		setSelectionMode(SelectionMode.MULTI);
		addFooterMenuItem(new TextMenuItem("Return: Confirm Selection"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		// The zone is resized to span the first and second selected positions. This menu returns
		// true, while the create menus return false.
		zone.resize(getController().getModel().getSelectedPosition(), getController().getModel().getSelectedPosition2());
		return true;
	}
}
