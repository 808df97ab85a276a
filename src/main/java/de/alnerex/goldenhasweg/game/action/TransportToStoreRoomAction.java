/*
 * Carries a loose resource to the nearest stockpile field that can take it. The constructor
 * registers the action. startAction checks the resource, picks a stockpile field and stores its
 * position in the inherited goal. The superclass transport then walks the dwarf there until
 * deliverResource places the resource. stockpileField and goal are reset together on rejection and
 * suspension, so the next start searches again.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.stockpile.StockpileManager;

import java.util.logging.Logger;

/**
 * Implementation of the store in stockpile action, a specialization of the
 * AbstractTransportAction. Automatically finds the nearest stockpile field for
 * the resource. Ends process when the resource was placed on a StockpileField.
 */
public class TransportToStoreRoomAction extends AbstractTransportAction {

    private static final Logger LOG = Logger.getLogger(TransportToStoreRoomAction.class.getName());
    /**
     * Kept across restarts while non-null, so a later startAction reuses it without a new search.
     */
    private Field stockpileField = null;

    public TransportToStoreRoomAction(Resource clutter) {
        super(clutter);
        addToActionList();
    }

    @Override
    public void startAction(Dwarf d) {
        // A resource with no position, or already flagged as used, cannot be stored; OBSOLETE is
        // set without calling the superclass.
        if (canNotExecuteAction()) {
            setState(ActionState.OBSOLETE);
            return;
        }
        if (stockpileField == null) {
            // The search starts from the resource's position, not the dwarf's, and also receives
            // the resource itself.
            stockpileField = StockpileManager.getInstance().findNearestStockpileFieldToStore(getClutter().getPosition(), getClutter());
            if (stockpileField == null) {
                // With no suitable field the start is rejected before the superclass runs, so goal
                // stays null.
                setState(ActionState.REJECTED);
                return;
            }
            goal = stockpileField.getPos();
        }
        super.startAction(d);

        // Clearing the field on rejection makes the next attempt search again instead of retrying
        // the same target.
        if (getState() == ActionState.REJECTED) {
            stockpileField = null;
            goal = null;
        }
    }

    @Override
    protected boolean canNotExecuteAction() {
        return (getClutter().getPosition() == null || getClutter().isUsed());
    }

    @Override
    public void doTurn(Dwarf d) {
        // Checked every turn: once the field is no longer a stockpile, the action is suspended and
        // any carried resource is dropped where the dwarf stands.
        if (!StockpileManager.getInstance().isStockpileField(stockpileField)) {
            suspendAction(d);
        } else {
            super.doTurn(d);
        }
    }

    @Override
    protected void resourceNotAvailable() {
        setState(ActionState.FINISHED);
    }

    @Override
    protected void deliverResource() {
        Resource resource = getClutter();
        if (stockpileField.canStore(resource)) {
            resource.place(stockpileField);
            setState(ActionState.FINISHED);
            LOG.info(getActionName() + ": put " + resource.getName() + " to storeroom");
        } else {
            // A field that cannot take the resource suspends the action but keeps stockpileField,
            // so the next startAction heads for the same field.
            setState(ActionState.SUSPENDED);
        }
    }

    @Override
    public void suspendAction(Dwarf d) {
        Resource clutter = getClutter();
        // The state is set directly without calling super.suspendAction, and clearing the field
        // and goal forces a new search on restart.
        setState(ActionState.SUSPENDED);
        if (hasClutter()) {
            clutter.place(d.getPosition());
        }
        stockpileField = null;
        goal = null;
        setHasClutter(false);
        LOG.info(getActionName() + ": place " + clutter.getName() + " - suspend action");
    }

    @Override
    public String getActionName() {
        return "Store " + getClutter().getName() + " in Stockpile"; 
    }

}
