/*
 * Places a marker for furniture of a given type on a field, drawn highlighted, which is replaced
 * once matching furniture is installed through it.
 */
package de.alnerex.goldenhasweg.game.resource;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;

public class InstallMarker extends ResourceImpl {

    /**
     * The no-argument super constructor runs, so the marker is neither registered with the
     * ResourceManager nor sent to the storeroom.
     */
    public InstallMarker(Field position, ResourceType type) {
        place(position);
        setType(type);
    }

    @Override
    public String getName() {
        return getType().getDescription() + " (is placed)";
    }

    /** @see Resource#getSize() */
    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void paint(GraphicCharacter graphicCharacter, int frame, boolean paused) {
        super.paint(graphicCharacter, frame, paused);
        graphicCharacter.setBackgroundColor(Color.YELLOW);
        graphicCharacter.setForegroundColor(Color.DARK_GRAY);
    }

    /**
     * Types are compared by identity. The furniture is installed at getPosition() before remove(),
     * because remove() takes the marker off its field and getPosition() would then be null.
     */
    public void install(Furniture furniture) {
        // Wenn das Möbelstück von selben Typ ist, dann lässt es sich installieren,
        // andernfalls bleibt der InstallMarker liegen.
        if (furniture.getType() == getType()) {
            furniture.install(getPosition());
            remove();
        }
    }
}
