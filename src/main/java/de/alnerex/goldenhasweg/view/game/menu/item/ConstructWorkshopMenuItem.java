/*
 * Menu entry on hotkey 'w'. Each time it runs it creates a new ConstructWorkshopMenu for the
 * controller and opens it as a submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ConstructWorkshopMenu;

public class ConstructWorkshopMenuItem extends AbstractGameMenuItem {

  public ConstructWorkshopMenuItem(GameController controller) {
    super(controller, 'w', "Workshop");
  }

  @Override
  public void execute() {
    final ConstructWorkshopMenu menu = new ConstructWorkshopMenu(getController());
    getController().openSubmenu(menu);
  }
}
