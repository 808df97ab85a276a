package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * transport a clutter to the mainPos
 * 
 * @see Action for a short explanation
 */
public abstract class AbstractTransportAction extends AbstractAction {

	/**
	 * Used for output at console
	 */
	private final static Logger LOG = Logger.getLogger(AbstractTransportAction.class.getName());

	private boolean gotClutter;

	private Resource clutter;

	/**
	 * Where the clutter has to be carried. The Resource constructor leaves this unset.
	 */
	protected Pos goal;

	/** save the Way with clutter **/
	private final List<Pos> wayWithClutter = new ArrayList<Pos>();

	/**
	 * create a new {@link AbstractTransportAction} for the clutter on the goal.
	 * 
	 * @param goal
	 *            the Position where the dwarf has to transport the clutter to
	 */
	public AbstractTransportAction(final Pos goal) {
		this.goal = goal;
	}

	/**
	 * Constructs a new transportAction with the Resource which have to transport. Use this Constructor when you want to
	 * {@link #deliverResource()} at the current Position.
	 */
	protected AbstractTransportAction(final Resource resource) {
		setClutter(resource);
	}

	public Resource getClutter() {
		return clutter;
	}

	protected final void setClutter(final Resource clutter) {
		this.clutter = clutter;
	}

	@Override
	public void startAction(final Dwarf dwarf) {
		super.startAction(dwarf);
		if (getState() == ActionState.REJECTED) {
			return;
		}
		// The route from the clutter to the goal is computed at start, so an unreachable goal
		// rejects the action before anything is picked up. The clutter and its position must both
		// be set here.
		if (!PathFinding.getInstance().findPath(clutter.getPosition().getPos(), goal, wayWithClutter)) {
			setState(ActionState.REJECTED);
		}
	}

	@Override
	protected Pos getGoalPos() {
		// The dwarf first walks to the clutter, then to the goal.
		if (gotClutter) {
			return goal;
		} else {
			if (clutter.getPosition() == null) {
				return null;
			}
			return clutter.getPosition().getPos();
		}
	}

	@Override
	public int getStrain() {
		if (gotClutter) {
			return 2;
		} else {
			return 1;
		}
	}

	@Override
	protected void doMainAction(final Dwarf dwarf) {
		if (!gotClutter) {
			if (!canNotExecuteAction()) {
				LOG.info(getActionName() + ": take " + clutter.getName());
				clutter.take();
				// After pickup, the dwarf follows the precomputed route. An empty route means the
				// clutter is delivered on the next turn.
				wayIterator = wayWithClutter.iterator();
				gotClutter = true;
				if (wayIterator != null && wayIterator.hasNext()) {
					setState(ActionState.MOVING);
				} else {
					setState(ActionState.WORKING);
				}
			} else {
				resourceNotAvailable();
			}
		} else {
			deliverResource();
		}
	}

	/**
	 * Implement here what the dwarf do when the resource is not available at the current Position, which one.
	 */
	protected abstract void resourceNotAvailable();

	/**
	 * Implement here what the dwarf do for drop the {@link #clutter} at the current Position.
	 */
	protected abstract void deliverResource();

	/**
	 * @return true if and only if the Action can't be executed
	 */
	protected abstract boolean canNotExecuteAction();

	@Override
	public void paint(final GraphicCharacter character, final int frame, final boolean paused) {
		TransportAnimation.paint(character, frame, paused, gotClutter, clutter);
	}

	@Override
	public ActionType getType() {
		return ActionType.Hauling;
	}

	public boolean hasClutter() {
		return gotClutter;
	}

	/**
	 * Set clutter to available. Use this when you save a game.
	 */
	public void setHasClutter(final boolean hasClutter) {
		this.gotClutter = hasClutter;
	}

}
