/*
 * Digs out a wall field. startAction plans the way with the findPath variant that takes a true
 * flag, and createWayIterator drops the last step so the dwarf halts next to the target. Once
 * working, the dwarf counts turns and then digs the field, sometimes leaving a stone. If the
 * target is no longer a wall, the action finishes at once.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;
import de.alnerex.goldenhasweg.util.Randomizer;

import java.util.logging.Logger;

/**
 * Dig a new Tunnel on the target field. Whether a stone is left behind depends on the Randomizer
 */
public class DigTunnelAction extends AbstractAction {

	/**
	 * Used for output at console
	 */
	private static final Logger LOG = Logger.getLogger(DigTunnelAction.class.getName());

	private final Field target;

	private int time = 0;

	public DigTunnelAction(final Field field) {
		target = field;
		field.setMarked(true);
		addToActionList();
	}

	@Override
	public void startAction(final Dwarf dwarf) {
		// This starts as true, so a null goal goes on to working, whereas the base class rejects
		// it.
		boolean reachable = true;
		if (getGoalPos() != null) {
			reachable = PathFinding.getInstance().findPath(dwarf.getPosition().getPos(), getGoalPos(), way, true);
		}
		if (!reachable) {
			setState(ActionState.REJECTED);
			return;
		}
		createWayIterator();
		if (wayIterator != null && wayIterator.hasNext()) {
			setState(ActionState.MOVING);
		} else {
			setState(ActionState.WORKING);
		}
	}

	/**
	 * the dwarf stops next to the target, so the last step is dropped
	 */
	@Override
	protected void createWayIterator() {
		// The size check guards an empty way. A way of 3 positions becomes 2, ending one short of
		// the target.
		if (way.size() > 0) {
			way.remove(way.size() - 1);
		}
		wayIterator = way.iterator();
	}

	@Override
	protected void doMainAction(final Dwarf dwarf) {
		if (target.getType() == FieldTypeImpl.getWallType()) {
			// The count runs from 0 to 15 over the first 15 working calls, so the 16th call digs.
			if (time < 15) {
				time++;
				LOG.info(getActionName());
			} else {
				if (target.getType() == FieldTypeImpl.getWallType()) {
					target.dig();
					// A stone is created only when random(2) returns 0.
					if (Randomizer.random(2) == 0) {
						ResourceManager.getInstance().create(RawMaterialType.getStoneType(), target);
					}
				}
				setState(ActionState.FINISHED);
				LOG.info(getActionName() + " - finished");
			}
		} else {
			setState(ActionState.FINISHED);
			LOG.info(getActionName() + " - nothing to do - finished");
		}

	}

	@Override
	protected Pos getGoalPos() {
		return target.getPos();
	}

	@Override
	public String getActionName() {
		return "Dig";
	}

	@Override
	public int getStrain() {
		// Strain is 3 only while working on a target that is not ground, and 1 otherwise.
		if (getState() != ActionState.MOVING && target.getType() != FieldTypeImpl.getGroundType()) {
			return 3;
		} else {
			return 1;
		}
	}

	@Override
	public ActionType getType() {
		return ActionType.Mining;
	}

}
