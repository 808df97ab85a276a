/*
 * Menu entry on hotkey 'a' that is bound to a single workshop. Each time it runs it builds a new
 * AddNewActionMenu for that workshop and opens it through the controller, so the submenu never
 * carries state over from an earlier opening.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.AddNewActionMenu;

/**
 * MenuItem to add a new action to the action list of the {@link Workshop}.
 *
 */
public class AddNewActionMenuItem extends AbstractGameMenuItem {
  
  private final Workshop workshop;

  public AddNewActionMenuItem(GameController controller, Workshop workshop) {
    super(controller, 'a', "Add new Action");
    this.workshop = workshop;
  }

  @Override
  public void execute() {
    final AddNewActionMenu menu = new AddNewActionMenu(getController(), workshop);
    getController().openSubmenu(menu);
  }
  
  /**
   * Package-private accessor for the same workshop that execute hands to the new submenu.
   */
  Workshop getWorkshop() {
    return workshop;
  }
}
