package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

/**
 * Lists all dwarfs to allow selection.
 */
public class DwarfSelectionListMenu extends AbstractListGameMenu implements MenuItemIterator {

	/**
	 * The furniture.
	 */
	private final Furniture resource;

	/**
	 * Dwarf iterator (or Null if not available).
	 */
	private Iterator<Dwarf> dwarfs = null;

	/**
	 * Constructs a new DwarfSelectionListMenu.
	 *
	 * @param controller The controller of the game.
	 * @param resource The selected furniture.
	 */
	public DwarfSelectionListMenu(final GameController controller, final Furniture resource) {
		super(controller, "Choose a new Owner");
		this.resource = resource;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MenuItemIterator getMenuItemIterator() {
		// Resetting to null makes the next pass start with the "<nobody>" line again.
		dwarfs = null;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasNext() {
		// A null iterator means the "<nobody>" line is still due, so at least one line exists even
		// with no dwarfs.
		if (dwarfs == null) {
			return true;
		}

		return dwarfs.hasNext();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateNextMenuItem(final SelectedTextMenuItem item) {
		if (dwarfs == null) {
			// The dwarfs are fetched only after the first line, so "<nobody>" always comes first.
			// This also happens when item is null.
			dwarfs = DwarfList.getInstance().getDwarfs();

			if (item != null) {
				item.setDescription("<nobody>");
				item.setObject(null);
			}
		} else {
			final Dwarf dwarf = dwarfs.next();

			if (item != null) {
				item.setDescription(dwarf.getName());
				item.setObject(dwarf);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		final Dwarf dwarf = (Dwarf) getSelectedObject();

		// Picking "<nobody>" yields a null object, which clears the owner instead of assigning
		// one.
		if (dwarf == null) {
			resource.unassignOwner();
		} else {
			resource.assignOwner(dwarf);
		}

		return true;
	}
}
