/*
 * Base for selection zone types whose only effect happens when a field is added. Painting, updates
 * and removal do nothing, and every field is accepted, so only cells off the map can make a resize
 * fail.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.ZoneType;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

/**
 * Represents the simple selection zone type.
 *
 */
public abstract class AbstractSimpleSelectionZoneType<T extends ZoneType<ResizableZone<T>, T>>
        implements ZoneType<ResizableZone<T>, T> {

    public void paint(Field field, GraphicCharacter charToPaint, int frame, boolean paused) {
        // Do nothing
    }

    public void updateZoneField(ResizableZone<T> zone, Field field) {
        // Do nothing
    }

    public void removeFieldFromZone(ResizableZone<T> zone, Field field) {
        // Do nothing
    }

    public boolean canCreateZone(Field field) {
        return true;
    }
}
