package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

/**
 * Lists all dwarfs.
 */
public class DwarfListMenu extends AbstractListGameMenu implements MenuItemIterator {

	/**
	 * Dwarf iterator (or Null if not available).
	 */
	private Iterator<Dwarf> dwarfs = null;

	/**
	 * The current dwarf.
	 */
	private Dwarf dwarf = null;

	/**
	 * True to print dwarf. False to print only current action.
	 */
	private boolean printDwarf = true;

	/**
	 * Constructs a new DwarfListMenu.
	 *
	 * @param controller The controller of the game.
	 */
	public DwarfListMenu(final GameController controller) {
		// Each dwarf fills two lines: its name, then its current action.
		super(controller, "Dwarfs");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MenuItemIterator getMenuItemIterator() {
		dwarfs = DwarfList.getInstance().getDwarfs();
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasNext() {
		// While the action line of the current dwarf is still due, this returns true, so a dwarf's
		// two lines are never split.
		if (printDwarf) {
			return dwarfs.hasNext();
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateNextMenuItem(final SelectedTextMenuItem item) {
		if (printDwarf) {
			printDwarf = false;
			// The iterator advances even when item is null, so the name and action lines stay
			// paired.
			dwarf = dwarfs.next();

			if (item != null) {
				item.setDescription(dwarf.getName());
				item.setObject(dwarf);
			}
		} else {
			printDwarf = true;

			if (item != null) {
				// A dwarf with no action gets placeholder text instead of a call on a null action.
				if (dwarf.getAction() == null) {
					item.setDescription(" Looking for new Jobs");
				} else {
					item.setDescription(" " + dwarf.getAction().getActionName());
				}

				item.setObject(dwarf);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onClose() {
		// Both lines of a dwarf carry it, so either line opens the same DwarfMenu. A null
		// selection opens nothing.
		final Dwarf dwarf = (Dwarf) getSelectedObject();

		if (dwarf != null) {
			final DwarfMenu menu = new DwarfMenu(getController(), dwarf);
			getController().openSubmenu(menu);
		}

		return false;
	}
}
