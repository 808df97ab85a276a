package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.resource.InstallMarker;

import java.util.logging.Logger;

/**
 * Implementation of the action a dwarf takes to install a furniture. 
 * This process consists of the dwarf moving the clutter to the 
 * designated position as indicated by {@link InstallMarker}. 
 * Once the clutter has been carried to its designated position the 
 * action is finished and the resource turned into a furniture. 
 */
public class InstallAction extends AbstractTransportAction {

    private static final Logger LOG = Logger.getLogger(InstallAction.class.getName());
    private final InstallMarker marker;

    public InstallAction(Resource clutter, Field goal) {
        super(goal.getPos());
        marker = new InstallMarker(goal, clutter.getType());
        clutter.setUsed(true);
        setClutter(clutter);
        addToActionList();
    }

    @Override
    public void startAction(Dwarf d) {
        if (canNotExecuteAction()) {
            resourceNotAvailable();
        } else {
            super.startAction(d);
        }
    }

    @Override
    protected boolean canNotExecuteAction() {
        return (getClutter().getPosition() == null);
    }

    @Override
    protected void resourceNotAvailable() {
        setState(ActionState.OBSOLETE);
        getClutter().setUsed(false);
        marker.remove();
    }

    @Override
    protected void deliverResource() {
        marker.install((Furniture) getClutter());
        LOG.info(getActionName() + ": install " + getClutter().getName());
        setState(ActionState.FINISHED);
    }

    @Override
    public void suspendAction(Dwarf d) {
        super.suspendAction(d);
        if (hasClutter()) {
            getClutter().place(d.getPosition());
            getClutter().setUsed(true);
        }
        LOG.info(getActionName() + ": place " + getClutter().getName() + " - suspend action");
        setHasClutter(false);

    }

    @Override
    public String getActionName() {
        return "Place " + marker.getType().getDescription();
    }
}
