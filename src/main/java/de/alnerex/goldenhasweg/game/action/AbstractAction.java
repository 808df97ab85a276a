package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Every Kind of action is represented as an Child of this class. This base class implements all which is method common
 * for all kinds of actions. To Create a new Kind of Action you have to override all abstract methods see
 * {@link DigTunnelAction} for a easiest Example how to create a new Action.
 * 
 * Note that every Action have to use PathFinding for the processed way, otherwise you can't guarantee that a dwarf only
 * steps on fields which are not solid!!!!
 * 
 * Call the method {@link #addToActionList()} after you create the Action to Add it to the ActionList! You normally have
 * to create the Action is a server call from the Client (for this you have to write a Method in the {@link ActionList}
 * and a related method the interface {@see ActionFactory}).
 */
public abstract class AbstractAction implements Action {

	/**
	 * Used for output at console
	 */
	private static final Logger LOG = Logger.getLogger(AbstractAction.class.getName());

	/**
	 * Ids are handed out in creation order, so ActionComparator ranks actions of equal priority
	 * oldest first.
	 */
	private static int LAST_ID = 0;

	/** ids of Pictures for the animation see {@link AbstractAction#paint(GraphicCharacter, int, boolean)} **/
	private final static int ANIMATION_WORK[] = { '-', '\\', '|', '/', 2, 0, 0, 2, '-', '\\', '|', '/' };

	/**
	 * All three animation tables hold 12 entries, so paint expects a frame from 0 to 11.
	 */
	private final static int ANIMATION_MOVE_RUN[] = { 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 };

	private final static int ANIMATION_MOVE_PAUSE[] = { 2, 0, 2, 0, 2, 0, 2, 0, 2, 0, 2, 0 };

	private final int id;
	private ActionState state;

	protected List<Pos> way = new ArrayList<Pos>();
	protected Iterator<Pos> wayIterator;

	public AbstractAction() {
		id = LAST_ID++;
		state = ActionState.NEW;
	}

	@Override
	public int getID() {
		return id;
	}

	/**
	 * if you override this method don't forget to call this method at the end of your method!
	 * 
	 * @see de.alnerex.goldenhasweg.game.Action#startAction(Dwarf)
	 */
	@Override
	public void startAction(final Dwarf dwarf) {

		boolean reachable = false;
		if (getGoalPos() != null) {
			// findPath fills way with the steps to the goal and reports whether the goal can be
			// reached. With no goal the action has to be stopped, so it is rejected.
			reachable = PathFinding.getInstance().findPath(dwarf.getPosition().getPos(), getGoalPos(), way);
		}
		if (!reachable) {
			state = ActionState.REJECTED;
			return;
		}
		createWayIterator();
		// An empty way means the dwarf already stands at the goal, so the next turn goes straight
		// to the main work.
		if (wayIterator != null && wayIterator.hasNext()) {
			state = ActionState.MOVING;
		} else {
			state = ActionState.WORKING;
		}
	}

	@Override
	public void doTurn(final Dwarf dwarf) {
		// Each turn does either one step or one unit of main work, never both.
		if (state == ActionState.MOVING) {
			moveDwarf(dwarf);
		} else {
			doMainAction(dwarf);
		}
	}

	private void moveDwarf(final Dwarf dwarf) {
		final Pos pos = wayIterator.next();
		// A failed setPosition means the next field can't be entered. The way is then searched
		// again from the dwarf's current field, and the action is suspended if the goal can no
		// longer be reached.
		if (dwarf.setPosition(WorldMap.getInstance().getField(pos))) {
			LOG.info(getActionName() + ": move to " + pos.toString());
		} else { // Ziel nicht erreichbar
			LOG.info(getActionName() + ": can't find way to " + pos.toString());
			if (!PathFinding.getInstance().findPath(dwarf.getPosition().getPos(), getGoalPos(), way)) {
				LOG.info(getActionName() + ": suspend action.");
				state = ActionState.SUSPENDED;
				return;
			} else {
				LOG.info(getActionName() + ": found a new way.");
				wayIterator = way.iterator();
			}
		}
		// Once the last step is taken, later turns run doMainAction.
		if (!wayIterator.hasNext()) {
			state = ActionState.WORKING;
		}
	}

	/**
	 * implement what the dwarf must do when he reached the mainPos
	 */
	protected abstract void doMainAction(Dwarf dwarf);

	@Override
	public void suspendAction(final Dwarf dwarf) {
		state = ActionState.SUSPENDED;
	}

	@Override
	public boolean isSuspendable() {
		return true;
	}

	@Override
	public void paint(final GraphicCharacter character, final int frame, final boolean paused) {
		if (state == ActionState.MOVING) {
			if (paused) {
				// frame indexes straight into the 12-entry tables.
				character.setCharacter(ANIMATION_MOVE_PAUSE[frame]);
			} else {
				character.setCharacter(ANIMATION_MOVE_RUN[frame]);
			}
		} else {
			character.setCharacter(ANIMATION_WORK[frame]);
		}
		character.setForegroundColor(Color.WHITE);

	}

	/**
	 * @return the Position on which the Action have to be processed {@link #doMainAction(Dwarf)} or null when the Action
	 *         have to be stopped
	 */
	protected abstract Pos getGoalPos();

	/**
	 * initiate the Way for the Dwarf in Startpos
	 */
	protected void createWayIterator() {
		wayIterator = way.iterator();
	}

	@Override
	public ActionState getState() {
		return state;
	}

	@Override
	public void setState(final ActionState state) {
		this.state = state;
	}

	/**
	 * add the Action to the {@link ActionList}. Call this Method after you create an Action (normally ActionList get
	 * the new Action in a method called createXXXAction. But this don't need to be. You can create a Action somewhere
	 * in the Code and call this method.)
	 */
	final void addToActionList() {
		// The action only joins the sorted action set at the next ActionList.nextTurn.
		ActionList.getInstance().addAction(this);
	}

}
