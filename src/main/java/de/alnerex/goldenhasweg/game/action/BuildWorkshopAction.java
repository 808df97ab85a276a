/*
 * Builds a workshop: the inherited create flow hauls the given resources to it and works the
 * construction time of its type, then create ends construction, while cancelling ends the tear-off
 * instead.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.WorkshopType;

import java.util.List;

/**
 * Build Workshop from resources. It uses the ConstructionInfo from the workshop to create the Action
 */
public class BuildWorkshopAction extends AbstractCreateAction {

	private final WorkshopType typeToConstruct;

	public BuildWorkshopAction(final Workshop workshop, final List<Resource> resource) {
		super(workshop, workshop.getType().getConstructionInfo(), resource);
		typeToConstruct = workshop.getType();
		addToActionList();
	}

	@Override
	protected boolean canUseWorkshop() {
		// Always true, so the workshop's used flag never rejects a build.
		return true;
	}

	@Override
	protected void create() {
		getWorkshop().endConstruction();
	}

	@Override
	public String getActionName() {
		return "Build " + typeToConstruct.getDescription();
	}

	@Override
	protected void cancelAction() {
		getWorkshop().endTearOff();
	}
}
