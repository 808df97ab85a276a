/*
 * Lets the player pick the resources needed to construct a workshop that has just been placed. The
 * needed types come from the workshop type's construction info. Confirming constructs a
 * BuildWorkshopAction, and cancelling discards the workshop.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.action.BuildWorkshopAction;
import de.alnerex.goldenhasweg.util.CollectionHelper;
import de.alnerex.goldenhasweg.view.game.GameController;

import java.util.List;

public class SelectResource2BuildMenu extends AbstractSelectResourceMenu<Workshop, WorkshopType> {

	public SelectResource2BuildMenu(GameController controller, Workshop workshop) {
		super(controller, "Select needed resources", workshop, workshop.getType());
	}

	@Override
	protected List<ResourceType> getNeededResourceTypes() {
		// The construction info belongs to the workshop type passed as the needed type in the
		// constructor, not to a product the workshop makes.
		return CollectionHelper.toList(getNeededType().getConstructionInfo().getNeededResources());
	}

	@Override
	void createAction(List<Resource> resource) {
		// The action object is not kept; whatever it does to take effect happens in its
		// constructor.
		new BuildWorkshopAction(getGoal(), resource);
	}

	@Override
	public void onCancel() {
		// Cancelling removes the placed workshop with the same endTearOff call that
		// SelectWorkshopPlaceMenu uses for a refused place.
		getGoal().endTearOff();
	}

}
