/*
 * Lists every workshop known to the WorkshopManager and opens a WorkshopMenu for the chosen one.
 * Each call to getMenuItemIterator fetches a new iterator from the manager. hasNext and
 * updateNextMenuItem then walk it, and a placeholder fills the list when it is empty.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.workshop.WorkshopManager;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

public class WorkshopListMenu extends AbstractListGameMenu implements MenuItemIterator {

	/**
	 * Stays null until getMenuItemIterator runs, so hasNext must not be called before that.
	 */
	private Iterator<Workshop> buildings = null;

	public WorkshopListMenu(GameController controller) {
		super(controller, "Workshops");
	}

	@Override
	public MenuItemIterator getMenuItemIterator() {
		buildings = WorkshopManager.getInstance().getWorkshops();
		return this;
	}

	@Override
	public boolean hasNext() {
		return buildings.hasNext();
	}

	@Override
	public void updateNextMenuItem(SelectedTextMenuItem item) {
		// The iterator advances even when item is null, which skips that workshop.
		Workshop workshop = buildings.next();
		if (item != null) {
			item.setDescription(workshop.getName());
			item.setObject(workshop);
		}
	}

	@Override
	protected boolean fillEmptyLine(SelectedTextMenuItem item) {
		item.setDescription("<no workshops available>");
		// A null object marks the placeholder, so onClose's null check opens nothing for it.
		item.setObject(null);
		return true;
	}

	@Override
	public boolean onClose() {
		Object selectedObject = getSelectedObject();
		if (selectedObject != null) {
			// Every non-null object in this list is a Workshop, so the cast holds.
			WorkshopMenu menu = new WorkshopMenu(getController(), (Workshop) selectedObject);
			getController().openSubmenu(menu);
		}
		return false;
	}

}
