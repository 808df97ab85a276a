/*
 * Selection zone that orders trees to be cut. Each field that enters the zone gets one cut-tree
 * action for each unused tree on it, created through the action factory held by ZoneFactory.
 */
package de.alnerex.goldenhasweg.game.zone;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Plant;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.resource.filter.ResourceFilterFactory;
import de.alnerex.goldenhasweg.game.resource.type.PlantType;
import de.alnerex.goldenhasweg.util.FilteredIterator;

class CutTreeSelectionZoneType extends AbstractSimpleSelectionZoneType<CutTreeSelectionZoneType> {

    public void addFieldToZone(ResizableZone<CutTreeSelectionZoneType> zone, Field field) {
        // Keeps only resources of the tree plant type that pass the unused filter, so trees that
        // are already in use get no second action.
        final FilteredIterator<Resource> trees = new FilteredIterator<>(field.getResources(),
                ResourceFilterFactory.createUnusedTypeFilter(Resource.class, PlantType.getTreeType()));
        while (trees.hasNext()) {
            // The cast assumes each resource the filter lets through is a Plant.
            final Plant current = (Plant) trees.next();
            // The factory is null until ZoneFactory.setActionFactory has been called.
            ZoneFactory.getActionFactory().createCutTreeAction(current);
        }
    }

    public ZoneTypeID getID() {
        return ZoneTypeID.CUT_TREE_SELECTION_ZONE;
    }

    public String getDescription() {
        return "Cut Trees";
    }

    public char getKey() {
        return 'c';
    }
}
