package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;
import de.alnerex.goldenhasweg.game.stockpile.Stockpile;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.ManageResourceTypeMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

import java.util.List;

/**
 * Displays menu for a stockpile.
 */
public class ManageStockpileMenu extends AbstractGameMenu {

	/**
	 * The stockpile.
	 */
	private final Stockpile zone;

	/**
	 * Allowed resource types in the stockpile.
	 */
	private final List<ResourceType> types;

	/**
	 * Constructs a new ManageStockpileMenu.
	 *
	 * @param controller The controller of the game.
	 * @param zone The stockpile.
	 */
	public ManageStockpileMenu(final GameController controller, final Stockpile zone) {
		super(controller, zone.getDescription());
		this.zone = zone;

		// This same list is passed to every entry below.
		types = zone.getAllowedResourceTypes();

		addMenuItem(new TextMenuItem(""));
		addMenuItem(new TextMenuItem("Accepted Resources:"));
		addMenuItem(new TextMenuItem(""));

		// Raw materials are listed first, then furniture, with one entry per constant of each
		// type.
		for (final RawMaterialType type : RawMaterialType.values()) {
			addMenuItem(new ManageResourceTypeMenuItem(type, types));
		}

		for (final FurnitureType type : FurnitureType.values()) {
			addMenuItem(new ManageResourceTypeMenuItem(type, types));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		// The stockpile is updated on close and on cancel alike.
		zone.update();
		return true;
	}

	@Override
	public void onCancel() {
		zone.update();
	}
}
