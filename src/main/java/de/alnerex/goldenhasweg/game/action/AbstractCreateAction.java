package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.ConstructionInfo;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * A CreateAction is a action, which need to work at an {@link Workshop}.<br/>
 * 
 * The Action works as follow: first transport the need resources to the workshop and working the workshop for a
 * specified time.
 */
public abstract class AbstractCreateAction extends AbstractAction {

	/**
	 * Used for output at console
	 */
	private final static Logger LOG = Logger.getLogger(AbstractCreateAction.class.getName());

	private final Workshop workshop;

	private final List<Resource> receivedResources = new ArrayList<Resource>();

	private final List<Resource> neededResources;

	private final ActionType actionType;

	/**
	 * time stays 0 for the whole fetch-and-deliver phase. paint also uses 0 to choose the
	 * transport animation.
	 */
	int time = 0;

	private boolean gotClutter;
	private Resource clutter;

	private final int timeToConstruct;

	/**
	 * Create a new {@link CreateAction}. It using the ConstructionInfo from the workshop, the Resource which have to be
	 * created and a list of all Resources to construct the rescource. Note that the dwarf first brings all resources to
	 * the workshop and then do all work.
	 */
	public AbstractCreateAction(final Workshop workshop, final ConstructionInfo constructionInfo, final List<Resource> neededRessources) {
		// Every needed resource is marked used so that no other action claims it while this one
		// runs.
		workshop.addAction(this);
		this.neededResources = neededRessources;
		this.workshop = workshop;
		timeToConstruct = constructionInfo.getTimeToConstruct();
		actionType = constructionInfo.getNeededActionType();
		for (final Resource r : neededRessources) {
			r.setUsed(true);
		}
	}

	@Override
	public void startAction(final Dwarf dwarf) {
		if (!canUseWorkshop()) {
			setState(ActionState.REJECTED);
			return;
		}
		// The first start walks to the first needed resource. Later starts walk to getGoalPos,
		// which is either the chosen resource or the workshop.
		if (clutter == null && !neededResources.isEmpty()) {
			clutter = neededResources.iterator().next();
			workshop.setUsed(true);
			startMoving(dwarf);
		} else {

			super.startAction(dwarf);

			if (getState() != ActionState.REJECTED) {
				workshop.setUsed(true);
			}
		}
	}

	@Override
	protected void doMainAction(final Dwarf dwarf) {
		// Fetch loop: pick a resource, walk to it, take it, carry it to the workshop, then move it
		// from neededResources to receivedResources. When none are left and nothing is carried,
		// time becomes 1 and construction begins.
		if (time == 0) {
			if (clutter == null && !neededResources.isEmpty()) {
				clutter = neededResources.iterator().next();
				startMoving(dwarf);
				return;
			} else if (clutter == null && neededResources.isEmpty()) {
				LOG.info(getActionName());
				time++;
				return;
			} else if (!gotClutter && dwarf.getPosition().equals(clutter.getPosition())) {
				clutter.take();
				gotClutter = true;
				startMoving(dwarf);
				return;
			} else if (gotClutter && dwarf.getPosition().equals(workshop.getPosition())) {
				neededResources.remove(clutter);
				receivedResources.add(clutter);
				clutter = null;
				gotClutter = false;
				LOG.info(getActionName() + "- deliver resource");
				return;
			}
		}
		// Example with timeToConstruct 3: after the last delivery, turns set time to 1, 2 and 3,
		// and the fourth turn creates the result.
		if (time < timeToConstruct) {
			time++;
			LOG.info(getActionName());
		} else {
			// The delivered resources are used up before create() runs.
			for (final Resource r : receivedResources) {
				r.remove();
			}
			create();
			workshop.removeAction(this);
			workshop.setUsed(false);
			setState(ActionState.FINISHED);
			LOG.info(getActionName() + " - finished");
		}
	}

	/**
	 * Reuses the base start to walk to getGoalPos. If that fails or there is no goal, the whole
	 * action is dropped. A carried resource is placed at the dwarf, the others not yet fetched stay
	 * where they lie, and delivered ones are placed at the workshop. All of them are released and
	 * queued for the storeroom, and the state becomes OBSOLETE.
	 */
	private void startMoving(final Dwarf dwarf) {
		super.startAction(dwarf);
		if (getState() == ActionState.REJECTED || getGoalPos() == null) {
			for (final Resource r : neededResources) {
				if (gotClutter && r == clutter) {
					r.place(dwarf.getPosition());
				}
				r.setUsed(false);
				r.askToTransportToStoreRoom();
			}
			for (final Resource r : receivedResources) {
				r.place(workshop.getPosition());
				r.setUsed(false);
				r.askToTransportToStoreRoom();
			}
			workshop.removeAction(this);
			workshop.setUsed(false);
			setState(ActionState.OBSOLETE);
			cancelAction();
			LOG.info(getActionName() + "- cancel action");
		}
	}

	@Override
	public void suspendAction(final Dwarf dwarf) {
		super.suspendAction(dwarf);
		// A carried resource is dropped where the dwarf stands. clutter stays assigned, so a
		// restart walks back to pick it up.
		if (gotClutter) {
			clutter.place(dwarf.getPosition());
			gotClutter = false;
		}
		workshop.setUsed(false);
	}

	@Override
	protected Pos getGoalPos() {
		// While a resource still has to be fetched, the goal is that resource. It is null if no
		// resource is chosen yet or the chosen one has no position. Otherwise the goal is the
		// workshop.
		if (!gotClutter && (clutter != null || !neededResources.isEmpty())) {
			if (clutter != null && clutter.getPosition() != null) {
				return clutter.getPosition().getPos();
			} else {
				return null;
			}
		}
		if (workshop.getPosition() == null) {
			return null;
		} else {
			return workshop.getPosition().getPos();
		}
	}

	@Override
	public int getStrain() {
		// Strain is 2 while carrying or working and 1 while walking empty-handed.
		if (gotClutter || getState() != ActionState.MOVING) {
			return 2;
		}
		return 1;
	}

	protected abstract boolean canUseWorkshop();

	/**
	 * Implement here what happen when the Ressource is available see {@link #doMainAction(Dwarf)}
	 */
	protected abstract void create();

	/**
	 * Implement here what happen when the Action is suspended or canceled. If a Resource is at his Position, set him
	 * {@link Resource#setUsed(boolean)} to false. And reset all other changes to the start values.
	 */
	protected abstract void cancelAction();

	@Override
	public void paint(final GraphicCharacter character, final int frame, final boolean paused) {
		if (time == 0) {
			TransportAnimation.paint(character, frame, paused, gotClutter, clutter);
		} else {
			super.paint(character, frame, paused);
		}
	}

	@Override
	public ActionType getType() {
		return actionType;
	}

	protected Workshop getWorkshop() {
		return workshop;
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

	protected final void setClutter(final Resource clutter) {
		this.clutter = clutter;
	}
}
