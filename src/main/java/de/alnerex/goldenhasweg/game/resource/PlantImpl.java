/*
 * Represents a plant resource that stays on the field where it is created and is drawn highlighted
 * while marked.
 */
package de.alnerex.goldenhasweg.game.resource;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Plant;
import de.alnerex.goldenhasweg.game.resource.type.PlantType;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;

public class PlantImpl extends ResourceImpl implements Plant {

    public PlantImpl(Field position, PlantType plantType) {
        // Pflanzen werden nicht ins Lager transportiert
        super(position, plantType, false);
    }

    /**
     * Left empty so that no caller can queue a storeroom transport for a plant.
     */
    @Override
    public void askToTransportToStoreRoom() {
        // Pflanzen sollen nicht lagerbar sein
    }

    @Override
    public void paint(GraphicCharacter graphicCharacter, int frame, boolean paused) {
        super.paint(graphicCharacter, frame, paused);
        if (isMarked()) {
            graphicCharacter.setForegroundColor(Color.DARK_GRAY);
            graphicCharacter.setBackgroundColor(Color.YELLOW);
        }
    }
}
