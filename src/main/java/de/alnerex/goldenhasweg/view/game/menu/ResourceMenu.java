/*
 * Builds the detail menu for a single resource from that resource's current state each time the
 * items are requested. getMenuItems starts from reset() and resetFooter() and always adds a
 * centering footer item. It then adds lines for the used flag, the placed flag and marking. For an
 * installed furniture-type resource, it hands off to one of three helpers chosen by owner state;
 * each helper adds the owner line and the remove, owner-select and (when offered) share actions.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.OwnerState;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.resource.type.PlantType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.CenterMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.RemoveResourceMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectResourceOwnerMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.ShareResourceMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.TextMenuItem;

import java.util.List;

public class ResourceMenu extends AbstractGameMenu {

	/**
	 * The resource this menu describes; it is read again on every getMenuItems call, so the lines
	 * follow later changes to it.
	 */
	private final Resource resource;

	public ResourceMenu(GameController controller, Resource resource) {
		super(controller, resource.getName());
		this.resource = resource;
	}

	@Override
	public List<GameMenuItem> getMenuItems() {
		// Both lists are reset before anything is added, so repeated calls rebuild the menu rather
		// than appending a second copy.
		reset();
		resetFooter();
		addFooterMenuItem(new CenterMenuItem(getController(), resource));
		// Plant resources get no "Used" line.
		if (!PlantType.values().contains(resource.getType())) {
			addMenuItem(new TextMenuItem("Used: " + (resource.isUsed() ? "Yes" : "No")));
		}
		if ((FurnitureType.values().contains(resource.getType()))
				&& !resource.getName().endsWith("(is placed)")) {
			addMenuItem(new TextMenuItem("Placed: " + (resource.isInstalled() ? "Yes" : "No")));
			if (resource.isInstalled()) {
				// The cast requires a furniture-type resource to be a Furniture object, or it
				// throws ClassCastException; the local name shadows the field.
				Furniture resource = (Furniture) this.resource;
				if (resource.getOwnerstate() == OwnerState.ASSIGNED) {
					displayAssignedResource(resource);
				} else if (resource.getOwnerstate() == OwnerState.UNASSIGNED) {
					displayUnassignedResource(resource);
				} else {
					displaySharedResource(resource);
				}
			}
		}
		if (resource.getType() == PlantType.getTreeType() && resource.isMarked()) {
			addMenuItem(new TextMenuItem("Slated for Cut Down"));
		}
		return super.getMenuItems();
	}

	/**
	 * A shared resource gets remove and owner-select actions but no share action, since it is
	 * already shared; the empty text item sits between remove and the owner actions as a spacer.
	 */
	private void displaySharedResource(Furniture resource) {
		addMenuItem(new TextMenuItem("<Shared>"));
		addFooterMenuItem(new RemoveResourceMenuItem(getController(), resource));
		addFooterMenuItem(new TextMenuItem(""));
		addFooterMenuItem(new SelectResourceOwnerMenuItem(getController(), resource));
	}

	/**
	 * Example: an installed, unowned furniture item shows "Used: …", "Placed: Yes" and "<No
	 * Owner>". Its footer is center, remove, blank, select owner, share.
	 */
	private void displayUnassignedResource(Furniture resource) {
		addMenuItem(new TextMenuItem("<No Owner>"));
		addFooterMenuItem(new RemoveResourceMenuItem(getController(), resource));
		addFooterMenuItem(new TextMenuItem(""));
		addFooterMenuItem(new SelectResourceOwnerMenuItem(getController(), resource));
		addFooterMenuItem(new ShareResourceMenuItem(getController(), resource));

	}

	/**
	 * Unlike the other two helpers, this one reads the owner's name, so an ASSIGNED furniture item
	 * must have a non-null owner.
	 */
	private void displayAssignedResource(Furniture resource) {
		addMenuItem(new TextMenuItem("Owner: " + resource.getOwner().getName()));
		addFooterMenuItem(new RemoveResourceMenuItem(getController(), resource));
		addFooterMenuItem(new TextMenuItem(""));
		addFooterMenuItem(new SelectResourceOwnerMenuItem(getController(), resource));
		addFooterMenuItem(new ShareResourceMenuItem(getController(), resource));
	}

	@Override
	public boolean onClose() {
		return true;
	}

}
