package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

/**
 * Iterates over MenuItems (for ListGameMenu).
 */
public interface MenuItemIterator {

	/**
	 * Indicates if the iterator has a next menu item.
	 *
	 * @return True if a next menu item exists.
	 */
	boolean hasNext();

	/**
	 * Updates the next line and sets the associated object value of the SelectedTextMenuItem.
	 *
	 * @param item The MenuItem which shall be updated (or Null if no menuitem available and any value needs to be filled).
	 */
	void updateNextMenuItem(SelectedTextMenuItem item);
}
