/*
 * Chooses the frame character for a dwarf walking with or without a carried resource, for use by
 * transport actions. The caller passes the frame index, the pause flag, whether clutter is carried
 * and the clutter itself. All four tables are indexed by frame, so frame must lie between 0 and
 * 11.
 */
package de.alnerex.goldenhasweg.game.action;

import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;

/**
 * Helper class for painting transport animations
 */
final class TransportAnimation {

    private static final int[] ANIMATION_MOVE_WITH_CLUTTER_RUN = {2, 2, -1, -1, 2, 2, -1, -1, 2, 2, -1, -1};
    private static final int[] ANIMATION_MOVE_WITHOUT_CLUTTER_RUN = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    private static final int[] ANIMATION_MOVE_WITH_CLUTTER_PAUSE = {2, 2, -1, -1, 2, 2, -1, -1, 0, 0, 0, 0};
    private static final int[] ANIMATION_MOVE_WITHOUT_CLUTTER_PAUSE = {2, 2, 0, 0, 2, 2, 0, 0, 2, 2, 0, 0};

    private TransportAnimation() {
    }

    public static void paint(GraphicCharacter character, int frame, boolean paused, boolean hasClutter, Resource clutter) {
        // Set first, so clutter.paint may still change the color in the frames where it draws.
        character.setForegroundColor(Color.WHITE);
        if (hasClutter) {
            if (paused) {
                // The paused variant holds -1 only at frames 2, 3, 6 and 7, so the clutter is not
                // drawn in the last four paused frames.
                character.setCharacter(ANIMATION_MOVE_WITH_CLUTTER_PAUSE[frame]);
            } else {
                character.setCharacter(ANIMATION_MOVE_WITH_CLUTTER_RUN[frame]);
            }

            // -1 marks the frames that show the carried clutter
            if (character.getCharacter() == -1) {
                // clutter must be non-null whenever hasClutter is true, since these frames hand
                // the drawing to it.
                clutter.paint(character, frame, paused);
            }

        } else {
            if (paused) {
                character.setCharacter(ANIMATION_MOVE_WITHOUT_CLUTTER_PAUSE[frame]);
            } else {
                character.setCharacter(ANIMATION_MOVE_WITHOUT_CLUTTER_RUN[frame]);
            }
        }
    }

}
