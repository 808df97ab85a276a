package de.alnerex.goldenhasweg.game.dwarf;

import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.action.ActionList;
import de.alnerex.goldenhasweg.game.action.DoNothingAction;
import de.alnerex.goldenhasweg.game.action.EatAction;
import de.alnerex.goldenhasweg.game.action.SleepAction;
import de.alnerex.goldenhasweg.game.resource.filter.ResourceFilterFactory;
import de.alnerex.goldenhasweg.util.FilteredIterator;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A dwarf that registers itself in DwarfList when built. Each turn it first tends to tiredness,
 * then hunger, then takes the first action from ActionList it can start, and otherwise does
 * nothing.
 */
public class DwarfImpl implements Dwarf {

	/**
	 * The animation which is shown while the dwarf has no action. The frame is
	 * selected by the animation frame passed to paint.
	 */
	private static final int[] SEARCH_WORK_ANIMATION = { 0, 2, 63, 0, 2, 63, 0, 2, 63, 0, 2, 63 };

	/**
	 * The name of the Dwarf
	 */
	protected String name;

	/**
	 * The amount of food the dwarf can take before he/she gets hungry
	 */
	protected int satiety = MAX_SATIETY;

	/**
	 * The amount of work the dwarf can do before he/she gets tired
	 */
	protected int endurance = MAX_ENDURANCE;

	/**
	 * The current action the dwarf is doing
	 */
	protected Action action = null;

	/**
	 * The positions where the dwarf currently stands
	 */
	protected Field position = null;

	/**
	 * A list with all assigned resources
	 */
	protected List<Furniture> assigedResources = new ArrayList<Furniture>();

	/**
	 * The actions the dwarf is allowed to execute
	 */
	protected List<ActionType> acceptedActions = new ArrayList<ActionType>();

	/**
	 * Constructs a new dwarf with the given name and the given position
	 * 
	 * @param name the name
	 * @param position the position
	 */
	public DwarfImpl(String name, Field position) {
		this.name = name;
		// setPosition is final, so calling it from the constructor is not affected by subclasses.
		// If the field cannot be entered, the result is ignored and the position stays null.
		setPosition(position);

		acceptedActions.add(ActionType.BasicNeeds);
		acceptedActions.add(ActionType.DoNothing);

		// DwarfList.getInstance() returns null until DwarfList.init has run, so init must come
		// before any dwarf is built.
		DwarfList.getInstance().addDwarf(this);
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#getPosition()
	 */
	@Override
	public Field getPosition() {
		return position;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#setPosition(de.alnerex.goldenhasweg.game.
	 * Field)
	 */
	@Override
	public final boolean setPosition(Field pPosition) {
		// Null is allowed and takes the dwarf off the map. A field that cannot be entered leaves
		// the dwarf where it is and returns false.
		if (pPosition != null && !pPosition.canEnter()) {
			return false;
		}

		// Leave the old field before entering the new one, so only one field holds this dwarf.
		if (position != null) {
			position.remove(this);
		}

		position = pPosition;

		if (position != null) {
			position.set(this);
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#getEndurance()
	 */
	@Override
	public int getEndurance() {
		return endurance;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#setEndurance(int)
	 */
	@Override
	public void setEndurance(int pendurance) {
		endurance = pendurance;
	}

	@Override
	public int getSatiety() {
		return satiety;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#setSatiety(int)
	 */
	@Override
	public void setSatiety(int pSattiety) {
		satiety = pSattiety;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * de.alnerex.goldenhasweg.game.Dwarf#paint(de.alnerex.goldenhasweg.util.GraphicCharacter
	 * , int, boolean)
	 */
	@Override
	public void paint(GraphicCharacter pCharacter, int pFrame, boolean pPaused) {
		if (action == null) {
			// pFrame must lie in 0..11, the table length, or the lookup throws
			// ArrayIndexOutOfBoundsException.
			pCharacter.setCharacter(SEARCH_WORK_ANIMATION[pFrame]);
			pCharacter.setForegroundColor(Color.WHITE);
		} else {
			action.paint(pCharacter, pFrame, pPaused);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * de.alnerex.goldenhasweg.game.Dwarf#addAcceptedAction(de.alnerex.goldenhasweg.game
	 * .ActionType)
	 */
	@Override
	public void addAcceptedAction(ActionType pActionType) {
		// Nothing stops duplicates here. A type added twice needs two removals, because
		// List.remove drops one occurrence.
		acceptedActions.add(pActionType);
	}

	@Override
	public void acceptAllActions() {
		// Adds only the missing types, so each type appears once after this call.
		for (ActionType actionType : ActionType.values()) {
			if (!acceptedActions.contains(actionType)) {
				acceptedActions.add(actionType);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * de.alnerex.goldenhasweg.game.Dwarf#removeAcceptedAction(de.alnerex.goldenhasweg
	 * .game.ActionType)
	 */
	@Override
	public void removeAcceptedAction(ActionType pActionType) {
		acceptedActions.remove(pActionType);
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#isAcceptedAction(de.alnerex.goldenhasweg.
	 * game.Action)
	 */
	@Override
	public boolean isAcceptedAction(Action pAction) {
		return acceptedActions.contains(pAction.getType());
	}

	@Override
	public List<ActionType> getAcceptedActions() {
		// Returns the live list, so changes made through it alter acceptance directly.
		return acceptedActions;
	}

	/**
	 * Starts the given action when its state allows starting and the dwarf
	 * accepts it.
	 * 
	 * @param pAction the action to start
	 * @return true when the action is now the current working action
	 */
	private boolean startAction(Action pAction) {
		// The action decides in startAction whether it begins working. Only if it is working
		// afterwards does it become the current action; otherwise the current action is unchanged.
		if (pAction.getState().canStartAction() && isAcceptedAction(pAction)) {
			pAction.startAction(this);

			if (pAction.getState().isWorking()) {
				action = pAction;
				return true;
			}
		}

		return false;
	}

	/**
	 * Suspends the current action.
	 */
	private void suspendCurrentAction() {
		if (action != null) {
			action.suspendAction(this);
			// Cleared so the next turn picks a new action.
			action = null;
		}
	}

	/**
	 * Returns if the dwarf is lazy. A dwarf is lazy when he has no current action.
	 * 
	 * @return true when the dwarf has no current action
	 */
	private boolean isLazy() {
		return action == null;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.Dwarf#doNextTurn()
	 */
	@Override
	public void doNextTurn() {
		// Only values below zero trigger, not zero. Tiredness is checked before hunger; when both
		// are below zero, eating replaces the sleep only if the sleep action is suspendable. A
		// non-suspendable action is never interrupted here.
		if (endurance < 0 && (action == null || action.isSuspendable())) {
			suspendCurrentAction();
			startAction(new SleepAction());
		}

		if (satiety < 0 && (action == null || action.isSuspendable())) {
			suspendCurrentAction();
			startAction(new EatAction());
		}

		if (isLazy()) {
			Iterator<Action> iter = ActionList.getInstance().getActions();

			// take the first action which can be started
			while (iter.hasNext() && !startAction(iter.next()))
				;

			// The doTurn call below needs a current action. This fallback gives one only while
			// DoNothing stays accepted and the action reaches a working state; else the dwarf
			// skips the turn.
			if (action == null) {
				startAction(new DoNothingAction());
			}
			if (action == null) {
				return;
			}
		}

		action.doTurn(this);
		// Both counters drop by the same strain. For example, at strain 2 satiety goes from 320 to
		// 0 after 160 turns and to -2 after 161, so eating starts on the next turn.
		endurance -= action.getStrain();
		satiety -= action.getStrain();

		// The state is read after doTurn, so it reflects this turn's work.
		ActionState state = action.getState();

		// A removable action is dropped without being suspended.
		if (state.canRemoveAction()) {
			action = null;
		}

		// If the action was already cleared above, suspendCurrentAction does nothing.
		if (state == ActionState.SUSPENDED) {
			suspendCurrentAction();
		}
	}

	@Override
	public Action getAction() {
		return action;
	}

	@Override
	public void settingsChanged() {
		// Called after acceptance changes; a current action that is no longer accepted is
		// suspended.
		if (action != null && !isAcceptedAction(action)) {
			suspendCurrentAction();
		}
	}

	@Override
	public void assign(Furniture pResource) {
		// Duplicates are kept; unassign removes one occurrence.
		assigedResources.add(pResource);
	}

	@Override
	public void unassign(Furniture pResource) {
		assigedResources.remove(pResource);
	}

	@Override
	public Iterator<Furniture> getAssignedResources() {
		return assigedResources.iterator();
	}

	@Override
	public Iterator<Furniture> getAssignedResources(final ResourceType pType) {
		// Yields only the assigned furniture of the given type.
		return new FilteredIterator<Furniture>(assigedResources, ResourceFilterFactory.createTypeFilter(Furniture.class, pType));
	}
}
