/*
 * Lists resources by serving as its own menu item iterator. getMenuItemIterator asks the subclass
 * for a fresh resource iterator, and the paging base class pulls each resource's name and object
 * from it. Closing the menu opens a resource menu for the selected resource on top.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

/**
 * Provides a menu listing resources; closing it opens a menu for the
 * selected resource.
 */
public abstract class AbstractResourceListMenu <T extends Resource> extends AbstractListGameMenu implements MenuItemIterator {

    private Iterator<T> resources = null;
    
    public AbstractResourceListMenu(GameController controller, String name) {
	super(controller, name);
    }

    abstract protected Iterator<T> getResources();

    @Override
    public MenuItemIterator getMenuItemIterator() {
	// A new iterator on every call lets each page rebuild start from the first resource, after
	// which the base class skips to the current page.
	resources = getResources();
	return this;
    }

    @Override
    public boolean hasNext() {
	return resources.hasNext();
    }

    @Override
    public void updateNextMenuItem(SelectedTextMenuItem selectedTextMenuItem) { 
	// The resource is consumed even when the item is null, which is how skipping over earlier
	// pages advances the iterator.
	T resource = resources.next();
	if (selectedTextMenuItem != null) {
	    selectedTextMenuItem.setDescription(resource.getName());
	    selectedTextMenuItem.setObject(resource);
	}
    }
    
    @Override
    public boolean onClose() {
	Object selectedResource = getSelectedObject();
	if (selectedResource != null) {
	    // create resource menu on top
	    ResourceMenu resourceMenu = new ResourceMenu(getController(), (Resource)selectedResource);
	    getController().openSubmenu(resourceMenu);
	}
	return false;
    }
}
