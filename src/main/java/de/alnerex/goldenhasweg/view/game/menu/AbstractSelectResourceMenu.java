/*
 * Lets the player pick one resource for each still-needed resource type, listing uninstalled
 * candidates with their path distance to a goal. The menu is its own item iterator over the keys
 * of the distance map. Each close records the selection, drops its type from the needed list and
 * recomputes the distances, so picked resources and satisfied types disappear from the list. Once
 * no type is needed any more, the collected resources are handed to the subclass's createAction.
 */
package de.alnerex.goldenhasweg.view.game.menu;

import de.alnerex.goldenhasweg.game.Locatable;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.filter.ResourceFilterFactory;
import de.alnerex.goldenhasweg.util.Filter;
import de.alnerex.goldenhasweg.util.FilteredIterator;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.item.SelectedTextMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractSelectResourceMenu<T extends Locatable, P> extends AbstractListGameMenu implements MenuItemIterator {

    private Iterator<Resource> availableResouces;
    private Map<Resource, Integer> distances;
    private final T goal;
    private final P neededType;
    private final List<Resource> selectedResources = new ArrayList<Resource>();
    private final List<ResourceType> neededResourceTypes;    

    /**
     * during creation, all possible available resources are determined  
     * @param controller   The menu is associated with this controller
     */
    public AbstractSelectResourceMenu (GameController controller, String menuName, T goal, P neededType) {
	super(controller, menuName);
	this.goal = goal;
	this.neededType = neededType;
	// This is called from the superclass-initialised constructor, so an override cannot rely on
	// subclass fields being set yet. The returned list is later shrunk by onClose, so it must
	// support remove.
	this.neededResourceTypes = getNeededResourceTypes();
	// This must follow the assignments above because the calculation reads goal,
	// neededResourceTypes and selectedResources.
	calculateDistances();
    }
    
    abstract protected List<ResourceType> getNeededResourceTypes();

    @Override
    public MenuItemIterator getMenuItemIterator() {
	// Restarts at the first key of the current distance map on each page rebuild.
	this.availableResouces = distances.keySet().iterator();
	return this;
    }

    @Override
    public boolean hasNext() {
	return availableResouces.hasNext();
    }

    @Override
    public void updateNextMenuItem(SelectedTextMenuItem selectedTextMenuItem) {
	Resource resource = availableResouces.next();
	if (selectedTextMenuItem != null) {		
	    StringBuffer buffer = new StringBuffer(resource.getName());
	    Integer length = distances.get(resource);
	    buffer.append(" (").append(length);
	    // For example, a distance of 1 gives "Name (1 step)" and a distance of 3 gives "Name (3
	    // steps)".
	    if (length == 1) {
		buffer.append(" step)");
	    } else {
		buffer.append(" steps)");
	    }
	    selectedTextMenuItem.setDescription(buffer.toString());
	    selectedTextMenuItem.setObject(resource);
	}
    }

    @Override
    protected boolean fillEmptyLine(SelectedTextMenuItem selectedTextMenuItem) {
	selectedTextMenuItem.setDescription("<no resources available>");
	selectedTextMenuItem.setObject(null); // non-selectable
	// Returning true makes the base class count this placeholder as a shown line when the first
	// page is empty.
	return true;
    }

    @Override
     public boolean onClose() {
	Object selectedResource = getSelectedObject();
	if (selectedResource != null) {
	    Resource resource = (Resource)selectedResource;
	    selectedResources.add(resource);
	    // remove(Object) drops only the first matching entry, so a type listed twice must be
	    // picked twice.
	    neededResourceTypes.remove(resource.getType());
	}
	// This is checked even when nothing was selected, so an already empty needed list finishes on
	// the first close.
	if (neededResourceTypes.isEmpty()) {
	    createAction(selectedResources);
	    return true;
	}
	// Recomputed so the next listing leaves out resources already picked and types no longer
	// needed.
	calculateDistances();
	return false;
    }

    /**
     * After selection all needed resources are handed over to the corresponding
     * action.
     * </p>
     * Subclasses should specify the action corresponding to their needs.
     * @param selectedResources   The selected resources.
     *
     */
    abstract void createAction(List<Resource> selectedResources);

    T getGoal() {
        return goal;
    }

     P getNeededType() {
        return neededType;
    }
    
     private void calculateDistances() {    
	 // uninstalled resources of the still needed types
	 Filter<Resource> availableResourceFilter = ResourceFilterFactory.createUninstalledTypeFilter(Resource.class, neededResourceTypes);
	 ResourceManager resourceManager = ResourceManager.getInstance();
	 // resources already picked are not offered again
	 Iterator<Resource> resources = new FilteredIterator<Resource>(resourceManager.getResources(availableResourceFilter),
		 resource -> !selectedResources.contains(resource));
	 PathFinding pathfinding = PathFinding.getInstance();

	 // sort by distance to the goal
	 distances = pathfinding.sortNearest(goal.getPosition().getPos(), resources);
     }
}
