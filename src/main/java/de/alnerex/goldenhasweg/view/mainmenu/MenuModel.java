/*
 * Tracks which entry of a menu list is selected and wraps around at either end. The list is the
 * controller's own, so items added after construction are seen.
 */
package de.alnerex.goldenhasweg.view.mainmenu;

import de.alnerex.goldenhasweg.view.Model;
import de.alnerex.goldenhasweg.view.ScreenDefinition;
import de.alnerex.goldenhasweg.view.mainmenu.item.AbstractMenuItem;

import java.util.List;

public class MenuModel implements Model {

	private int selected = 0;
	private final List<AbstractMenuItem> menuItems;

	public MenuModel(final List<AbstractMenuItem> menuItems) {
		this.menuItems = menuItems;
	}

	protected void up() {
		selected--;
		if (selected < 0) {
			// Wraps to the last item, e.g. with 3 items, up from 0 selects 2. down wraps the other
			// way, from 2 back to 0.
			selected = menuItems.size() - 1;
		}
	}

	protected void down() {
		selected++;
		if (selected > menuItems.size() - 1) {
			selected = 0;
		}
	}

	protected List<AbstractMenuItem> getMenuItems() {
		return menuItems;
	}

	protected AbstractMenuItem getSelectedItem() {
		return menuItems.get(selected);
	}

	@Override
	public ScreenDefinition getScreenDefinition() {
		return ScreenDefinition.NO_MENU;
	}
}
