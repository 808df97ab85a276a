/*
 * Sends an idle dwarf to a spot near his own furniture and lets him linger there until a random
 * roll ends the action. startAction picks, at even odds, the dwarf's nearest assigned table or
 * bed. If he has neither, it uses his own field. It then shifts that point along one axis by a
 * random radius on the same z level. The chosen Field is kept in goal, which getGoalPos hands to
 * the superclass for movement. After that, doMainAction runs each working turn, logging and
 * rolling for the finish.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.ActionState;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.util.GraphicCharacter;
import de.alnerex.goldenhasweg.util.Randomizer;

import java.awt.Color;
import java.util.logging.Logger;

/**
 * Idle action of a dwarf. The dwarf heads for one of his own beds or tables
 * and wanders around near it.
 */
public class DoNothingAction extends AbstractAction {

    private static final Logger LOG = Logger.getLogger(DoNothingAction.class.getName());

    /**
     * Both tables are indexed by the frame number, so frame must lie between 0 and 11.
     */
    private static final int[] ANIMATION = {2, 63, 0, 2, 63, 0, 2, 63, 0, 2, 63, 0};
    private static final int[] ANIMATION_MOVE = {2, 63, 2, 63, 2, 63, 2, 63, 2, 63, 2, 63};

    private Field goal;

    @Override
    public String getActionName() {
        return "No Job";
    }

    @Override
    public int getStrain() {
        return 1;
    }

    @Override
    public void paint(GraphicCharacter character, int frame, boolean paused) {
        // The move frames are used only while moving and not paused; a paused walker shows the
        // idle frames.
        if (getState() == ActionState.MOVING && !paused) {
            character.setCharacter(ANIMATION_MOVE[frame]);
        } else {
            character.setCharacter(ANIMATION[frame]);
        }
        character.setForegroundColor(Color.WHITE);
    }

    @Override
    public void startAction(Dwarf d) {
        // search for own furniture
        Furniture f = findNearestOwnResource(d);
        
        //Moves the dwarf a few fields in a random direction away from his start position.
        goal = f == null ? d.getPosition() : f.getPosition();
        // Direction values 1 to 4 shift the goal by decreasing y, increasing x, increasing y or
        // decreasing x; any other value leaves the goal on the unshifted base field.
        int direction = Randomizer.random(5);
        int randomRadius = Randomizer.random(5);
        switch (direction) {
            case 1: goal = WorldMap.getInstance().getField(goal.getPos().getX(), goal.getPos().getY() - randomRadius, goal.getPos().getZ()); break;
            case 2: goal = WorldMap.getInstance().getField(goal.getPos().getX() + randomRadius, goal.getPos().getY(), goal.getPos().getZ()); break;
            case 3: goal = WorldMap.getInstance().getField(goal.getPos().getX(), goal.getPos().getY() + randomRadius, goal.getPos().getZ()); break;
            case 4: goal = WorldMap.getInstance().getField(goal.getPos().getX() - randomRadius, goal.getPos().getY(), goal.getPos().getZ()); break;
        }
        // getField can yield null for a shifted position; the goal then falls back to the base
        // field, so this step never passes a null goal on to the superclass.
        if (goal == null) {
            goal = f == null ? d.getPosition() : f.getPosition();
        }

        super.startAction(d);

        // A rejected start does not end the idle action: goal is cleared, so getGoalPos returns
        // null, and the state is forced to WORKING instead of staying rejected.
        if (getState() == ActionState.REJECTED) {
            goal = null;
            setState(ActionState.WORKING);
        }
    }

    @Override
    //Stops the action with a preset likelihood.
    protected void doMainAction(Dwarf d) {
        // Each working turn rolls once; only a 0 ends the action, otherwise the dwarf keeps
        // idling.
        if (Randomizer.random(27) == 0) setState(ActionState.FINISHED);
        LOG.info(getActionName());
    }

    @Override
    protected Pos getGoalPos() {
        return (goal == null) ? null : goal.getPos();
    }

    @Override
    public ActionType getType() {
        return ActionType.DoNothing;
    }

    @Override
    public boolean isSuspendable() {
        return false;
    }

    private Furniture findNearestOwnResource(Dwarf d, FurnitureType type) {
        return PathFinding.getInstance().findNearest(d.getPosition().getPos(),
                d.getAssignedResources(type));

    }

    private Furniture findNearestOwnResource(Dwarf d) {
        Furniture result;
        // A roll of 1 looks for a table and any other value for a bed; a null result leaves
        // startAction to use the dwarf's own position.
        if (Randomizer.random(2) == 1) {
            result = findNearestOwnResource(d, FurnitureType.getTableType());
        } else {
            result = findNearestOwnResource(d, FurnitureType.getBedType());
        }
        return result;
    }
}
