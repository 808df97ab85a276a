/*
 * A fixed-size workshop zone that tracks its own actions and three lifecycle flags. On
 * construction it registers with WorkshopManager and starts out under construction and in use;
 * endConstruction clears both flags. Tearing it off takes two steps. startTearOff marks every
 * pending action obsolete and flags the workshop as torn off, and endTearOff later calls remove()
 * and unregisters it from the manager.
 */
package de.alnerex.goldenhasweg.game.workshop;

import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.game.zone.AbstractFixedSizeZone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkshopImpl extends AbstractFixedSizeZone<WorkshopImpl, WorkshopZoneType> implements Workshop
{
	/**
	 * Owned actions of workshop;
	 */
	private final List<Action> actions = new ArrayList<>();

	/** Indicator if the workshop is used while construction or torn off. */
	private boolean used = true;

	/**
	 * Set only by startTearOff and never reset.
	 */
	private boolean tearOff = false;

	/**
	 * Starts true and becomes false only in endConstruction.
	 */
	private boolean construction = true;

	/** Type of workshop. */
	private final WorkshopType type;

	public WorkshopImpl(Field field, WorkshopType type)
	{
		super(field, type.getSizeX(), type.getSizeY(), new WorkshopZoneType(type));
		this.type = type;
		// Registration happens in the constructor, so every WorkshopImpl is listed in the manager,
		// whether the map loader built it or WorkshopManager.create did.
		WorkshopManager.getInstance().addWorkshop(this);

	}

	@Override
	public boolean isUsed()
	{
		return used;
	}

	@Override
	public void setUsed(boolean value)
	{
		used = value;
	}

	@Override
	public void startTearOff()
	{
		Iterator<Action> itActions = getActions();
		while (itActions.hasNext())
		{
			// Each action is set to OBSOLETE before the list is cleared. After clearing, the
			// workshop no longer holds any of them.
			itActions.next().setState(ActionState.OBSOLETE);
		}
		actions.clear();
		// Marked used again, so a workshop being torn off reports as busy even after
		// endConstruction.
		used = true;
		tearOff = true;
	}

	@Override
	public void endTearOff()
	{
		// The zone is removed first and only then unregistered from the manager.
		remove();
		WorkshopManager.getInstance().removeWorkshop(this);
	}

	@Override
	public String getName()
	{
		return type.getDescription();
	}

	@Override
	public WorkshopType getType()
	{
		return type;
	}

	@Override
	public boolean isTornOff()
	{
		return tearOff;
	}

	@Override
	public Iterator<Action> getActions()
	{
		return actions.iterator();
	}

	@Override
	public void addAction(Action action)
	{
		actions.add(action);
	}

	@Override
	public void removeAction(Action action)
	{
		actions.remove(action);
	}

	@Override
	public void endConstruction()
	{
		construction = false;
		used = false;
	}

	@Override
	public boolean isUnderConstruction()
	{
		return construction;
	}

}
