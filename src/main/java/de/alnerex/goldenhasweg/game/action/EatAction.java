/*
 * Sends a hungry dwarf to a table and raises his satiety turn by turn until it passes
 * Dwarf.MAX_SATIETY. startAction prefers the nearest table assigned to the dwarf, or else the
 * nearest installed table of anyone. Once the start succeeds, it claims or marks the table and
 * exposes its position through getGoalPos for the superclass movement. doMainAction then feeds the
 * dwarf each working turn, faster at a table than without one. It clears the table's used flag
 * when finished, and suspendAction clears it too.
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
 * Implementation of the Eat Action. The dwarf tries to find a table to eat.
 * Without table still a basic amount of satiety is recovered, however it is
 * immensely advisable for dwarfs to have tables.
 */
public class EatAction extends AbstractAction {

    private static final Logger LOG = Logger.getLogger(EatAction.class.getName());

    private static final int[] EAT_ANIMATION = {0, 0, 2, 77, 2, 109, 2, 77, 2, 109, 2, 77};
    private static final int[] MOVE_ANIMATION_RUN = {2, 25, 2, 25, 2, 25, 2, 25, 2, 25, 2, 25};
    private static final int[] MOVE_ANIMATION_PAUSE = {2, 25, 0, 0, 2, 25, 0, 0, 2, 25, 0, 0};
    /**
     * Null when no table exists or the path to it was rejected; the dwarf then eats at his current
     * spot.
     */
    Furniture table;
    /**
     * Counts working turns spent eating; it is only incremented.
     */
    int time = 0;

    @Override
    public void startAction(Dwarf d) {
        table = PathFinding.getInstance().findNearest(d.getPosition().getPos(),
                d.getAssignedResources(FurnitureType.getTableType()));

        if (table == null) {
            // Searches all installed tables, owned or not, only when the dwarf has no table
            // assigned.
            table = (Furniture) PathFinding.getInstance().findNearest(d.getPosition().getPos(),
                    ResourceManager.getInstance().getInstalledResources(FurnitureType.getTableType()));
        }

        super.startAction(d);

        // Claiming happens only after a successful start, so an unreachable table is neither
        // assigned nor flagged as used; a table in any other owner state is used as is.
        if (getState() != ActionState.REJECTED) {
            if (table != null) {
                if (table.getOwnerstate() == OwnerState.UNASSIGNED) { // table is claimed by the dwarf
                    table.assignOwner(d);
                } else if (table.getOwnerstate() == OwnerState.SHARED) { // table is temporarily used
                    table.setUsed(true);
                }
            }
        }
        
        // Rejection clears the table and keeps the action going in WORKING, so the dwarf eats
        // without a table at the lower rate.
        if (getState() == ActionState.REJECTED) {
            table = null;
            setState(ActionState.WORKING);
        }

    }

    @Override
    protected Pos getGoalPos() {
        return (table != null) ? table.getPosition().getPos() : null;
    }

    @Override
    protected void doMainAction(Dwarf d) {
        // With a table, eating needs the table still installed and the dwarf on its field
        // (compared with equals); otherwise the action ends without feeding. A null table skips
        // this check, so eating without a table works anywhere.
        if (table != null && (!table.isInstalled() || !d.getPosition().equals(table.getPosition()))) {
            setState(ActionState.FINISHED);
        } else {
            time++;
            LOG.info(getActionName());
            // Satiety must exceed the maximum, not reach it. A dwarf 30 below the maximum finishes
            // after 3 turns at a table (+33). Without one he needs 7 turns, because +30 only
            // reaches the maximum and +35 passes it.
            if (table == null) {
                d.setSatiety(d.getSatiety() + 5);
                if (d.getSatiety() > Dwarf.MAX_SATIETY) {
                    setState(ActionState.FINISHED);
                }
            } else {
                d.setSatiety(d.getSatiety() + 11);
                if (d.getSatiety() > Dwarf.MAX_SATIETY) {
                    setState(ActionState.FINISHED);
                    table.setUsed(false);
                }
            }
        }
    }

    @Override
    public void suspendAction(Dwarf d) {
        super.suspendAction(d);
        if (table != null) table.setUsed(false);
    }

    @Override
    public String getActionName() {
        return "Eat";
    }

    @Override
    public int getStrain() {
        // Eating at a table costs no strain; walking, or eating without a table, costs 1.
        return (getState() == ActionState.WORKING && table != null) ? 0 : 1;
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
            character.setCharacter(EAT_ANIMATION[frame]);
        }
        character.setForegroundColor(Color.WHITE);
    }

    @Override
    public ActionType getType() {
        return ActionType.BasicNeeds;
    }

}
