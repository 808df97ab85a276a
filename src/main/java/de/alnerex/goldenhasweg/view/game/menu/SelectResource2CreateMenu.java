/*
 * Lets the player pick the resources a workshop needs to produce one item of a given type. The
 * workshop is the goal, and the product type is the needed type. The ingredient list is looked up
 * in the workshop type's construction info for that product.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.action.CreateAction;
import de.alnerex.goldenhasweg.util.CollectionHelper;
import de.alnerex.goldenhasweg.view.game.GameController;

import java.util.List;

public class SelectResource2CreateMenu extends AbstractSelectResourceMenu<Workshop, ResourceType> {

	public SelectResource2CreateMenu(GameController controller, Workshop workshop, ResourceType type) {
		super(controller, "Select needed resources", workshop, type);
	}

	@Override
	protected List<ResourceType> getNeededResourceTypes() {
		// The construction info is chosen by product type. The same workshop type therefore yields
		// different ingredient lists for different products.
		return CollectionHelper.toList(getGoal().getType().getConstructionInfo(getNeededType())
				.getNeededResources());
	}

	@Override
	void createAction(List<Resource> resource) {
		// Passes the product type along with the chosen resources, so the action knows what to
		// make.
		new CreateAction(getGoal(), getNeededType(), resource);
	}

}
