/*
 * Gives the in-game menus their shared state and key handling. Subclasses fill the item and footer
 * lists, and the GameController paints them and forwards keys to handleKey. onShow pushes the
 * menu's selection mode into the model each time the menu becomes current. The parent link set by
 * openSubmenu is what closeSubmenu and Escape follow back.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameMenu;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;
import de.alnerex.goldenhasweg.view.game.SelectionMode;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the in-game menus: a headline, items and footer items, each item executed by its key.
 */
public abstract class AbstractGameMenu implements GameMenu {

	private final GameController controller;
	private final String headline;
	private final List<GameMenuItem> menuItems = new ArrayList<GameMenuItem>();
	private final List<GameMenuItem> footerMenuItems = new ArrayList<GameMenuItem>();
	/**
	 * Reaches the model only in onShow, so a change takes effect the next time the menu is shown.
	 */
	private SelectionMode selectionMode = SelectionMode.OFF;
	/**
	 * Both flags start true and are only stored here.
	 */
	private boolean firstPage = true;
	private boolean lastPage = true;
	private GameMenu parentMenu;

	public AbstractGameMenu(final GameController controller, final String name) {
		this.controller = controller;
		this.headline = name;
	}

	protected GameController getController() {
		return controller;
	}

	protected void addMenuItem(final GameMenuItem item) {
		menuItems.add(item);
	}

	protected void addFooterMenuItem(final GameMenuItem item) {
		footerMenuItems.add(item);
	}

	/**
	 * Clears only the items; the footer stays until resetFooter.
	 */
	protected void reset() {
		menuItems.clear();
	}

	protected void resetFooter() {
		footerMenuItems.clear();
	}

	@Override
	public List<GameMenuItem> getMenuItems() {
		return menuItems;
	}

	@Override
	public List<GameMenuItem> getFooterMenuItems() {
		return footerMenuItems;
	}

	@Override
	public void handleKey(final KeyEvent e) {
		// Enter never reaches the items: it closes this menu if it has a parent and onClose
		// agrees.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			getController().closeSubmenu();
			return;
		}
		// A copy, since an item may open a menu that changes these lists. getMenuItems comes
		// first, as in painting: some menus build their items and footer there.
		final List<GameMenuItem> items = new ArrayList<GameMenuItem>(getMenuItems());
		items.addAll(getFooterMenuItems());
		for (final GameMenuItem item : items) {
			// Items come before footer items and the first match wins; a key of ' ' never matches,
			// so such rows are text only.
			if (item.getKey() != ' ' && item.getKey() == e.getKeyChar()) {
				item.execute();
				return;
			}
		}
	}

	@Override
	public void setSelectionMode(final SelectionMode selectionMode) {
		this.selectionMode = selectionMode;
	}

	@Override
	public void onShow() {
		// Setting the mode also drops any anchored corner in the model.
		getController().getModel().setSelectionMode(selectionMode);
	}

	@Override
	public boolean isFirstPage() {
		return firstPage;
	}

	@Override
	public void setFirstPage(final boolean firstPage) {
		this.firstPage = firstPage;
	}

	@Override
	public boolean isLastPage() {
		return lastPage;
	}

	@Override
	public void setLastPage(final boolean lastPage) {
		this.lastPage = lastPage;
	}

	@Override
	public void setParentMenu(final GameMenu menu) {
		this.parentMenu = menu;
	}

	@Override
	public GameMenu getParentMenue() {
		return parentMenu;
	}

	@Override
	public void onCancel() {
		// nothing to do
	}

	@Override
	public String getHeadline() {
		return headline;
	}
}
