/*
 * Cuts down a tree. The constructor marks the tree and queues the action, and startAction makes it
 * obsolete if the tree has no position. The dwarf walks to the stored position, then must stay on
 * the tree's field until the 40th working turn, when the tree is removed and wood appears at the
 * dwarf.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Plant;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;

import java.util.logging.Logger;

/**
 * An Action which lets cut a Tree
 */
public class CutTreeAction extends AbstractAction {

	/**
	 * Used for output at console
	 */
	private final static Logger LOG = Logger.getLogger(CutTreeAction.class.getName());

	private int time = 0;
	private final Plant tree;
	private final Pos pos;

	public CutTreeAction(final Plant tree) {
		this.tree = tree;
		// The position is stored here, so getGoalPos still answers after the tree's own position
		// becomes null.
		pos = tree.getPosition().getPos();
		tree.setMarked(true);
		addToActionList();
	}

	@Override
	public void startAction(final Dwarf dwarf) {
		if (tree.getPosition() == null) {
			setState(ActionState.OBSOLETE);
			return;
		}
		super.startAction(dwarf);
	}

	/**
	 * If the tree ist not cut, cut it. The dwarf has to stay at the tree for the whole time.
	 */
	@Override
	protected void doMainAction(final Dwarf dwarf) {
		time++;
		LOG.info(getActionName());
		if (time < 40) {
			// This is a reference comparison; leaving the field early finishes the action with no
			// wood.
			if (dwarf.getPosition() != tree.getPosition()) {
				setState(ActionState.FINISHED);
			} else {
				return;
			}
		}
		// Reached on the 40th call, after 39 earlier calls returned while the dwarf stayed.
		if (time == 40) {
			tree.remove();
			ResourceManager.getInstance().create(RawMaterialType.getWoodType(), dwarf.getPosition());
			setState(ActionState.FINISHED);
			LOG.info(getActionName() + " - finished");
		}
	}

	@Override
	public String getActionName() {
		return "Cut down tree";
	}

	@Override
	public int getStrain() {
		if (getState() == ActionState.MOVING) {
			return 1;
		} else {
			return 3;
		}
	}

	@Override
	protected Pos getGoalPos() {
		return pos;
	}

	@Override
	public ActionType getType() {
		return ActionType.Lumber;
	}

}
