package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;

import java.util.List;

/**
 * Create a Resource from other resources. It uses the ConstructionInfo from the workshop to create the Action
 */
public class CreateAction extends AbstractCreateAction {

	/**
	 * The Resource to Create
	 */
	private final ResourceType typeToCreate;

	public CreateAction(final Workshop workshop, final ResourceType typeToCreate, final List<Resource> resource) {
		super(workshop, workshop.getType().getConstructionInfo(typeToCreate), resource);
		this.typeToCreate = typeToCreate;
		addToActionList();
	}

	@Override
	protected boolean canUseWorkshop() {
		// Start is rejected while the workshop is marked used. This action sets that flag itself
		// on start and clears it on suspend, finish or cancel.
		return !getWorkshop().isUsed();
	}

	@Override
	protected void create() {
		// The new resource appears on the workshop's field.
		ResourceManager.getInstance().create(typeToCreate, getWorkshop().getPosition());
	}

	@Override
	public String getActionName() {
		return "Make " + typeToCreate.getDescription();
	}

	@Override
	protected void cancelAction() {
		// nothing to do
	}
}
