/*
 * Menu entry that, when executed, asks the MainController to activate the controller named at
 * construction, so this one class serves any plain navigation entry.
 */
package de.alnerex.goldenhasweg.view.mainmenu.item;

import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;

/**
 * Implements a generic menu Item with a target controller.
 */
public class GenericMenuItem extends AbstractMenuItem{

    /**
     * Fixed at construction and passed unchanged on every execute.
     */
    private final ControllerName controllerName;

    public GenericMenuItem(int position, MainController controller, String description,ControllerName controllerName) {
        super(position, controller , description);
        this.controllerName = controllerName;
    }

    @Override
    public void execute() {
        getMainController().activateController(controllerName);
    }
}
