package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.SelectionMode;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

/**
 * Displays menu to install a resource to a location.
 */
public class InstallResourceMenu extends AbstractGameMenu {

	/**
	 * The resource that will be installed.
	 */
	private final ResourceType type;

	/**
	 * Constructs a new InstallResourceMenu.
	 *
	 * @param controller The controller of the game.
	 * @param type The type of the resource that will be installed.
	 */
	public InstallResourceMenu(final GameController controller, final ResourceType type) {
		super(controller, "Place " + type.getDescription());
		this.type = type;

		// ON selection is used because onClose reads only the first selected position.
		setSelectionMode(SelectionMode.ON);
		addFooterMenuItem(new TextMenuItem("Return: Place"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		final Pos pos = getController().getModel().getSelectedPosition();
		final Field field = WorldMap.getInstance().getField(pos);

		// The field must be enterable, lie outside any workshop or stockpile zone, and hold no
		// resources. Otherwise nothing happens and false is still returned.
		if (field.canEnter() && field.getZone(ZoneTypeID.WORKSHOP) == null
				&& field.getZone(ZoneTypeID.STOCKPILE) == null && field.getNumberResources() == 0) {
			// Selection is switched off before the submenu that chooses the concrete resource
			// opens.
			getController().getModel().setSelectionMode(SelectionMode.OFF);
			getController().openSubmenu(new SelectResource2InstallMenu(getController(), field, type));
		}

		return false;
	}
}
