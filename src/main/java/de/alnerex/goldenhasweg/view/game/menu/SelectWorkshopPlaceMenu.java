/*
 * Lets the player pick a map position for a new workshop of a given type and then opens resource
 * selection for it. The constructor turns position selection on. On close, the workshop is built
 * on the field at the selected position, and it is kept only if that field now reports it as its
 * workshop zone.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.workshop.WorkshopImpl;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.SelectionMode;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

public class SelectWorkshopPlaceMenu extends AbstractGameMenu {

	/**
	 * The workshop type to be built; it is fixed for the life of the menu.
	 */
	private final WorkshopType type;

	public SelectWorkshopPlaceMenu(GameController controller, WorkshopType type) {
		super(controller, "Construct " + type.getDescription());
		this.type = type;
		setSelectionMode(SelectionMode.ON);
		addFooterMenuItem(new TextMenuItem("Return: Place"));
	}

	@Override
	public boolean onClose() {
		// The position is read at close time, so it is wherever the player moved the selection
		// before confirming.
		Pos pos = getController().getModel().getSelectedPosition();
		Field field = WorldMap.getInstance().getField(pos);
		WorkshopImpl workshop = new WorkshopImpl(field, type);
		// Resource selection opens only when the new workshop took its fields. A refused place
		// takes the workshop off again.
		if (field.getZone(ZoneTypeID.WORKSHOP) == workshop) {
			// Selection is switched off through the model before the submenu opens, so moving the
			// cursor no longer picks places while resources are chosen.
			getController().getModel().setSelectionMode(SelectionMode.OFF);
			getController().openSubmenu(new SelectResource2BuildMenu(getController(), workshop));
		} else {
			workshop.endTearOff();
		}
		// Returns false on both branches, success or refusal.
		return false;
	}

}
