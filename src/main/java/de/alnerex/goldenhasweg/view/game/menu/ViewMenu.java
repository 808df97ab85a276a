/*
 * Lists what lies on the currently selected map field and opens a detail menu for the chosen
 * entry. The menu acts as its own item iterator. It yields the field itself first, then the
 * field's zones, then its dwarfs, then its resources. The three inner iterators are fetched lazily
 * in hasNext, so callers must call hasNext before each updateNextMenuItem after the first.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.stockpile.Stockpile;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.SelectionMode;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.Iterator;

public class ViewMenu extends AbstractListGameMenu implements MenuItemIterator {

	/**
	 * Stays null until the first row is filled. While it is null, hasNext reports that the field
	 * row is still to come.
	 */
	private Field field = null;
	private Iterator<Zone<?,?>> zones = null;
	private Iterator<Dwarf> dwarfs = null;
	private Iterator<Resource> resources = null;

	public ViewMenu(GameController controller) {
		super(controller, "View");
		setSelectionMode(SelectionMode.ON);
	}

	@Override
	public MenuItemIterator getMenuItemIterator() {
		// Clearing all four fields restarts the listing, so each new iteration reads the selection
		// and the field contents afresh.
		field = null;
		zones = null;
		dwarfs = null;
		resources = null;
		return this;
	}

	@Override
	public boolean hasNext() {
		if (field == null) {
			return true;
		} else {
			// Each source is fetched only once it is needed, and only after the earlier sources
			// are exhausted. Example: a field with one zone, no dwarfs and two resources yields
			// four rows: the field type, the zone, then both resources.
			if (zones == null) {
				zones = field.getZones();
			}
			if (zones.hasNext()) {
				return true;
			}
			if (dwarfs == null) {
				dwarfs = field.getDwarfs();
			}
			if (dwarfs.hasNext()) {
				return true;
			}
			if (resources == null) {
				resources = field.getResources();
			}
			if (resources.hasNext()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void updateNextMenuItem(SelectedTextMenuItem item) {
		// The selected field is looked up here, on the first row, rather than when the iterator is
		// created.
		if (field == null) {
			Pos pos = getController().getModel().getSelectedPosition();
			field = WorldMap.getInstance().getField(pos);
			updateItem(item, field.getType().getDescription(), field);
		} else {
			// These iterators are set only in hasNext. Calling this twice in a row after the first
			// row, without hasNext, would hit a null iterator.
			if (zones.hasNext()) {
				Zone zone = zones.next();
				updateItem(item, zone.getDescription(), zone);
			} else if (dwarfs.hasNext()) {
				Dwarf dwarf = dwarfs.next();
				updateItem(item, dwarf.getName(), dwarf);
			} else if (resources.hasNext()) {
				Resource resource = resources.next();
				updateItem(item, resource.getName(), resource);
			}
		}
	}

	private void updateItem(SelectedTextMenuItem item, String description, Object object) {
		// A null item or object leaves the item as it was, but the source iterator has still
		// advanced.
		if ((item != null) && (object != null)) {
			item.setDescription(description);
			item.setObject(object);
		}
	}

	@Override
	public boolean onClose() {
		Object selectedObject = getSelectedObject();
		if (selectedObject != null) {
			AbstractGameMenu menu = null;
			// Workshop and Stockpile are tested before Zone. A workshop, which a field returns as
			// a zone, therefore gets its own menu instead of the generic zone menu.
			if (selectedObject instanceof Workshop) {
				menu = new WorkshopMenu(getController(), (Workshop) selectedObject);
			} else if (selectedObject instanceof Stockpile) {
				menu = new StockpileDetailMenu(getController(), (Stockpile) selectedObject);
			} else if (selectedObject instanceof Zone) {
				menu = new ZoneDetailMenu(getController(), (Zone<?,?>) selectedObject);
			} else if (selectedObject instanceof Dwarf) {
				menu = new DwarfMenu(getController(), (Dwarf) selectedObject);
			} else if (selectedObject instanceof Resource) {
				menu = new ResourceMenu(getController(), (Resource) selectedObject);
			}
			// The field row matches none of the types, so choosing it opens nothing.
			if (menu != null) {
				getController().openSubmenu(menu);
			}
		}
		return false;
	}

}
