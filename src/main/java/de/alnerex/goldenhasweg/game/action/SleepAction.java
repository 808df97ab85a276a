/*
 * Sends a tired dwarf to a bed and raises his endurance each working turn until it passes a cap.
 * startAction takes the nearest bed assigned to the dwarf, or else the nearest installed bed. Once
 * the start succeeds, it claims an unowned bed or marks a shared one as used. If the path is
 * rejected, the dwarf sleeps in place instead. doMainAction applies the gain and the finishing
 * test. Without a bed it uses a lower rate and a separate cap, Dwarf.MAX_ENDURANCE_NO_BED.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.OwnerState;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;
import java.util.logging.Logger;

/**
 * Simple sleep action. If the dwarf can not get a bed, he will sleep on the
 * floor nonetheless, but not as efficiently as with a bed.
 */
public class SleepAction extends AbstractAction {

    private static final Logger LOG = Logger.getLogger(SleepAction.class.getName());

    private static final int[] SLEEP_ANIMATION = {0, 0, 2, 90, 2, 122, 2, 90, 2, 122, 2, 90};
    private static final int[] MOVE_ANIMATION_RUN = {2, 25, 2, 25, 2, 25, 2, 25, 2, 25, 2, 25};
    private static final int[] MOVE_ANIMATION_PAUSE = {2, 25, 0, 0, 2, 25, 0, 0, 2, 25, 0, 0};
    /**
     * Null means sleeping on the floor, either because no bed exists or because the path to it was
     * rejected.
     */
    Furniture bed;
    /**
     * Counts working turns asleep; it is only incremented.
     */
    int time = 0;

    @Override
    public void startAction(Dwarf d) {
        bed = PathFinding.getInstance().findNearest(d.getPosition().getPos(),
                d.getAssignedResources(FurnitureType.getBedType()));

        if (bed == null) {
            // Searches all installed beds only when the dwarf has none assigned.
            bed = (Furniture) PathFinding.getInstance().findNearest(d.getPosition().getPos(),
                    ResourceManager.getInstance().getInstalledResources(FurnitureType.getBedType()));
        }

        super.startAction(d);

        // The bed is claimed or flagged used only after a successful start, so a rejected path
        // leaves its owner state untouched.
        if (getState() != ActionState.REJECTED) {
            if (bed != null) {
                if (bed.getOwnerstate() == OwnerState.UNASSIGNED) {
                    bed.assignOwner(d);
                } else if (bed.getOwnerstate() == OwnerState.SHARED) {
                    bed.setUsed(true);
                }
            }
        }

        if (getState() == ActionState.REJECTED) {
            bed = null;
            setState(ActionState.WORKING);
        }
    }

    @Override
    protected Pos getGoalPos() {
        return (bed != null) ? bed.getPosition().getPos() : null;
    }

    @Override
    protected void doMainAction(Dwarf d) {
        // A bed that is no longer installed, or a dwarf who is not on its field, ends the sleep at
        // once. Without a bed the dwarf sleeps wherever he is.
        if (bed != null && (!bed.isInstalled() || !d.getPosition().equals(bed.getPosition()))) {
            setState(ActionState.FINISHED);
        } else {
            time++;
            LOG.info(getActionName());
            // The cap must be exceeded, not reached. A dwarf 6 below MAX_ENDURANCE wakes after 3
            // turns in bed (+9), while one 6 below MAX_ENDURANCE_NO_BED needs 7 turns on the
            // floor.
            if (bed == null) {
                d.setEndurance(d.getEndurance() + 1);
                if (d.getEndurance() > Dwarf.MAX_ENDURANCE_NO_BED) {
                    setState(ActionState.FINISHED);
                }
            } else {
                d.setEndurance(d.getEndurance() + 3);
                if (d.getEndurance() > Dwarf.MAX_ENDURANCE) {
                    // Clears the used flag that startAction may have set before the action
                    // finishes.
                    bed.setUsed(false);
                    setState(ActionState.FINISHED);
                }
            }

        }
    }

    @Override
    public void suspendAction(Dwarf d) {
        super.suspendAction(d);
        // Suspension clears the used flag as well, so an interrupted sleeper does not leave the
        // bed marked in use.
        if (bed != null) {
            bed.setUsed(false);
        }
    }

    @Override
    public String getActionName() {
        return "Sleep";
    }

    @Override
    public int getStrain() {
        // Only walking costs strain; sleeping, with or without a bed, costs none.
        return (getState() == ActionState.MOVING) ? 1 : 0;
    }

    @Override
    public boolean isSuspendable() {
        return false;
    }

    @Override
    public void paint(GraphicCharacter character, int frame, boolean paused) {
        if (getState() == ActionState.MOVING) {
            if (paused){
                character.setCharacter(MOVE_ANIMATION_PAUSE[frame]);
            } else { 
                character.setCharacter(MOVE_ANIMATION_RUN[frame]);
            }
        } else {
            character.setCharacter(SLEEP_ANIMATION[frame]);
        }
        character.setForegroundColor(Color.WHITE);
    }

    @Override
    public ActionType getType() {
        return ActionType.BasicNeeds;
    }

}
