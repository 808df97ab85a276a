package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectBrowseMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.awt.event.KeyEvent;
import java.util.List;

/**
 * Abstract game menu dealing with a long list of menu entries.
 * Only 16 items are shown per page.
 * </p>
 * Key assignment:
 * <ul>
 *   <li>* - next page</li>
 *   <li>+ - next item, if last item is selected next page is displayed</li>
 *   <li>- - previous item, if first item is selected previous page is displayed</li>
 *   <li>/ - previous page</li>
 *   <li>ENTER - select item</li>
 * </ul>
 */
public abstract class AbstractListGameMenu extends AbstractGameMenu {

    /**
     * Zero-based page index; page n starts at list entry n * 16. listSelector is the highlighted
     * row on that page, 0 to 15.
     */
    private int menuListOffset = 0;
    private int listSelector = 0;

    /**
     * Last filled row of the current page, -1 when empty; only getMenuItems updates it, and the
     * key handling reads it.
     */
    private int lastItem = -1;

    private SelectedTextMenuItem selectedItem = null;

    /**
     * Creates an empty menu with 16 entries and adds two footer entries.
     * @param controller
     */
    public AbstractListGameMenu(GameController controller, String name) {
	super(controller, name);

	for (int i = 0; i < 16; i++) {
	    addMenuItem(new SelectedTextMenuItem(""));
	}
	// separate out the footer
	addFooterMenuItem(new SelectedTextMenuItem("Return: Choose"));
	addFooterMenuItem(new SelectBrowseMenuItem(controller));
    }

    @Override
    public List<GameMenuItem> getMenuItems() {
	List<GameMenuItem> menuItems = super.getMenuItems();

	MenuItemIterator menuItemIterator = getMenuItemIterator();
	// A fresh iterator is fetched on each call and moved past earlier pages, e.g. page 2 skips 32
	// entries and shows entries 32 to 47.
	skip(menuItemIterator, menuListOffset * 16);

	setFirstPage(menuListOffset == 0);
	int i = 0;
	SelectedTextMenuItem currentItem = null;
	for (; menuItemIterator.hasNext() && i < 16; i++) {
	    currentItem = (SelectedTextMenuItem)menuItems.get(i);
	    menuItemIterator.updateNextMenuItem(currentItem);
	    if (i == listSelector) {
		selectedItem = currentItem;
		currentItem.setSelected(true);
	    } else {
		currentItem.setSelected(false);
	    }
	}
	// special case: empty list on the first page
	if (isFirstPage() && i == 0 && fillEmptyLine((SelectedTextMenuItem)menuItems.get(i))) {
	    i++;
	}

	this.lastItem = i - 1;
	// Exactly 16 remaining entries make this the last page, since nothing is left after the loop.
	setLastPage(!menuItemIterator.hasNext());
	// A selector past the last filled row, e.g. 15 on a page of 5 entries, highlights the last
	// filled row; listSelector keeps its value.
	if (this.listSelector >= this.lastItem && currentItem != null) {
	    selectedItem = currentItem;
	    currentItem.setSelected(true);
	}
	// reset remaining entries
	SelectedTextMenuItem menuItem;
	for (; i < 16;i++) {
	    menuItem = (SelectedTextMenuItem)menuItems.get(i);
	    menuItem.setDescription("");
	    menuItem.setSelected(false);
	    // Clearing the object stops rows left from a longer page from yielding a selection.
	    menuItem.setObject(null);
	}
	return menuItems;
    }

    protected boolean fillEmptyLine(SelectedTextMenuItem selectedTextMenuItem) {
	return false;
    }

    abstract public MenuItemIterator getMenuItemIterator();

    /**
     * Lets the iterator skip the given number of items.
     * @param menuItemIterator     The iterator that will be advanced.
     * @param skipItems            The number of additional elements to skip.
     */
    public void skip(MenuItemIterator menuItemIterator, int skipItems) {
	int i = skipItems;
	// Passing null advances the iterator without writing a row; skipping stops early once the
	// iterator runs out.
	while (i > 0 && menuItemIterator.hasNext()) {
	    menuItemIterator.updateNextMenuItem(null);
	    i--;
	}
    }

    /**
     * Returns the selected object. 
     * Subclasses should cast this object to their particular class.
     * @return The selected object, or null if nothing is selected
     */
    public Object getSelectedObject() {
	if (selectedItem == null) {
	    return null;
	}
	return selectedItem.getObject();
    }

    @Override
    public void handleKey(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER: {
        	getController().closeSubmenu();
        	break;
            }
            case KeyEvent.VK_ADD: {
        	// try to advance until last entry
        	if (listSelector >= lastItem) {
        	    // last item
        	    if (!isLastPage()) {
        		// advance to next page
        		menuListOffset++;
        		listSelector = 0;
        	    }
        	} else {
        	    // advance to next item
        	    listSelector++;
        	}
        	break;
            }
            case KeyEvent.VK_SUBTRACT: {
        	if (listSelector == 0) {
        	    // first item
        	    if (!isFirstPage()) {
        		// go to previous page
        		menuListOffset--;
        		listSelector = 15;
        	    }
        	} else {
        	    // move to previous item
        	    listSelector--;
        	}
        	break;
            }
            case KeyEvent.VK_DIVIDE: {
        	if (!isFirstPage()) {
        	    // move one page up
        	    menuListOffset--;
        	    listSelector = 0;
        	}
        	break;
            }
            case KeyEvent.VK_MULTIPLY: {
        	if (!isLastPage()) {
        	    // move one page down
        	    menuListOffset++;
        	    listSelector = 0;
        	}
        	break;
            }
            default: {
        	super.handleKey(e);
            }
        }
    }
}
