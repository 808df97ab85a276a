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

    public static void paint(GraphicCharacter tui, int animation, boolean paused, boolean hasClutter, Resource clutter) {
        tui.setForegroundColor(Color.WHITE);
        if (hasClutter) {
            if (paused) {
                tui.setCharacter(ANIMATION_MOVE_WITH_CLUTTER_PAUSE[animation]);
            } else {
                tui.setCharacter(ANIMATION_MOVE_WITH_CLUTTER_RUN[animation]);
            }

            // -1 marks the frames that show the carried clutter
            if (tui.getCharacter() == -1) {
                clutter.paint(tui, animation, paused);
            }

        } else {
            if (paused) {
                tui.setCharacter(ANIMATION_MOVE_WITHOUT_CLUTTER_PAUSE[animation]);
            } else {
                tui.setCharacter(ANIMATION_MOVE_WITHOUT_CLUTTER_RUN[animation]);
            }
        }
    }

}
