package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.CenterMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

/**
 * Displays list of belongings for a dwarf.
 */
public class DwarfsBelongingsMenu extends AbstractResourceListMenu<Furniture> {

	/**
	 * The dwarf.
	 */
	private final Dwarf dwarf;

	/**
	 * Constructs a new DwarfsBelongingsMenu.
	 *
	 * @param controller The controller of the game.
	 * @param dwarf The dwarf.
	 */
	public DwarfsBelongingsMenu(final GameController controller, final Dwarf dwarf) {
		super(controller, dwarf.getName());
		this.dwarf = dwarf;

		// Centering on the dwarf is added as a footer, not as a list entry.
		addFooterMenuItem(new CenterMenuItem(getController(), dwarf));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Iterator<Furniture> getResources() {
		// Only furniture assigned to this dwarf is listed.
		return dwarf.getAssignedResources();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean fillEmptyLine(final SelectedTextMenuItem item) {
		// Placeholder line with a null object, so it selects nothing.
		item.setDescription("<nothing>");
		item.setObject(null);

		return true;
	}
}
