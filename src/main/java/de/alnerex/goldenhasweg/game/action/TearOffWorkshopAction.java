/*
 * Sends a dwarf to a workshop's field and dismantles it over a fixed number of working turns, then
 * calls Workshop.endTearOff. The constructor registers the action. startAction marks it obsolete
 * once the workshop has no position. getGoalPos always reads the workshop's current position.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Workshop;

import java.util.logging.Logger;

/**
 * Action to tear off a workshop
 */
public class TearOffWorkshopAction extends AbstractAction {

    private static final Logger LOG = Logger.getLogger(TearOffWorkshopAction.class.getName());

    Workshop building;
    Pos pos;
    int time = 0;

    public TearOffWorkshopAction(Workshop building) {
        this.building = building;
        this.pos = building.getPosition().getPos();
        addToActionList();
    }

    @Override
    public void startAction(Dwarf d) {
        if (building.getPosition() == null) {
            setState(ActionState.OBSOLETE);
        } else {
            super.startAction(d);
        }
    }

    @Override
    protected void doMainAction(Dwarf d) {

        // Fields are compared by reference. Turns with time 0 to 9 only count up, so the 11th turn
        // at the workshop finishes and calls endTearOff. A dwarf elsewhere finishes without
        // tearing anything down.
        if (d.getPosition() == building.getPosition()) {
            if (time < 10) {
                time++;
                LOG.info(getActionName());
            } else {
                setState(ActionState.FINISHED);
                building.endTearOff();
                LOG.info(getActionName() + " - finished");
            }
        } else {
            setState(ActionState.FINISHED);
        }
    }

    @Override
    public String getActionName() {
        return "Tear off " + building.getName();
    }

    @Override
    public int getStrain() {
        // Dismantling costs 2 strain per turn, walking 1.
        return (getState() == ActionState.MOVING) ? 1 : 2;
    }

    @Override
    public ActionType getType() {
        return ActionType.Construct;
    }

    @Override
    protected Pos getGoalPos() {
        return building.getPosition().getPos();
    }
}
