package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.stockpile.StockpileManager;
import de.alnerex.goldenhasweg.game.stockpile.type.StockpileType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameModel;
import de.alnerex.goldenhasweg.view.game.SelectionMode;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

/**
 * Selects the zone for the stockpile.
 */
public class CreateStockpileZoneMenu extends AbstractGameMenu {

	/**
	 * The stockpile type that will be created.
	 */
	private final StockpileType type;

	/**
	 * Constructs a new CreateStockpileZoneMenu.
	 *
	 * @param controller The controller of the game.
	 * @param type       The stockpile type that will be created.
	 */
	public CreateStockpileZoneMenu(final GameController controller, final StockpileType type) {
		super(controller, "Select zone");
		this.type = type;

		// MULTI selection provides the two positions that onClose reads back.
		setSelectionMode(SelectionMode.MULTI);
		addFooterMenuItem(new TextMenuItem("Return: Select"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		final GameModel model = getController().getModel();
		// The stockpile spans the first and second selected positions.
		StockpileManager.createStockpile(model.getSelectedPosition(), model.getSelectedPosition2(), type);

		// MULTI is set again on the model and false is returned, so another area can be selected
		// right away.
		getController().getModel().setSelectionMode(SelectionMode.MULTI);
		return false;
	}

}
