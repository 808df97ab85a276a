/*
 * Lets the player choose one resource of a given type to install on a field. The needed-type list
 * always holds exactly that one type, and confirming builds an InstallAction from the first chosen
 * resource.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.action.InstallAction;
import de.alnerex.goldenhasweg.view.game.GameController;

import java.util.ArrayList;
import java.util.List;

public class SelectResource2InstallMenu extends AbstractSelectResourceMenu<Field, ResourceType> {

	public SelectResource2InstallMenu(GameController controller, Field field, ResourceType type) {
		super(controller, "Select " + type.getDescription(), field, type);
	}

	@Override
	protected List<ResourceType> getNeededResourceTypes() {
		// A fresh single-element list is returned on every call.
		List<ResourceType> result = new ArrayList<>();
		result.add(getNeededType());
		return result;
	}

	@Override
	void createAction(List<Resource> resource) {
		// Only the first resource is used. An empty list throws IndexOutOfBoundsException.
		new InstallAction(resource.get(0), getGoal());
	}

}
