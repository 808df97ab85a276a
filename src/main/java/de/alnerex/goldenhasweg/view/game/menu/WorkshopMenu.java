/*
 * Shows one workshop, rebuilt on each request from its current state. The three states are under
 * construction, slated for removal, and in use. Only a workshop in use lists its actions and
 * offers tear-off, plus a new action while it holds fewer than ten.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.AddNewActionMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.CenterMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TearOffBuildingMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

import java.util.Iterator;
import java.util.List;

public class WorkshopMenu extends AbstractGameMenu {

	private final Workshop workshop;

	public WorkshopMenu(GameController controller, Workshop workshop) {
		super(controller, workshop.getName());
		this.workshop = workshop;
		// getMenuItems resets the footer and adds this item again, so the constructor's copy only
		// matters before the first rebuild.
		addFooterMenuItem(new CenterMenuItem(getController(), workshop));
	}

	@Override
	public List<GameMenuItem> getMenuItems() {
		reset();
		resetFooter();
		if (workshop != null) {
			addFooterMenuItem(new CenterMenuItem(getController(), workshop));
			// The blank text item separates centering from the workshop-specific footer actions.
			addFooterMenuItem(new TextMenuItem(""));
			// Construction is checked before removal, so a workshop in both states shows only
			// "Under Construction".
			if (workshop.isUnderConstruction()) {
				addMenuItem(new TextMenuItem("Under Construction"));
			} else if (workshop.isTornOff()) {
				addMenuItem(new TextMenuItem("Slated for Removal"));
			} else {
				showWorkshop(workshop);
			}
		}
		return super.getMenuItems();
	}

	private void showWorkshop(Workshop workshop) {
		// Counts the actions while listing them. The count decides whether another action may be
		// added.
		int count = 0;
		Iterator<Action> actions = workshop.getActions();
		while (actions.hasNext()) {
			Action action = actions.next();
			addMenuItem(new TextMenuItem(action.getActionName()));
			count++;
		}
		// Example: 9 actions leave room for a tenth, while 10 or more hide the add action.
		boolean newAction = count < 10;
		addFooterMenuItem(new TearOffBuildingMenuItem(getController(), workshop));
		if (newAction) {
			addFooterMenuItem(new AddNewActionMenuItem(getController(), workshop));
		}
	}

	@Override
	public boolean onClose() {
		return true;
	}
}
