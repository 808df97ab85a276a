/*
 * Menu entry on hotkey 'p'. Each time it runs it creates a new BuildFurnitureMenu and opens it
 * through the controller as a submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.BuildFurnitureMenu;

public class PlaceFurnitureMenuItem extends AbstractGameMenuItem {

  public PlaceFurnitureMenuItem(GameController controller) {
    super(controller, 'p', "Place");
  }

  @Override
  public void execute() {
    final BuildFurnitureMenu menu = new BuildFurnitureMenu(getController());
    getController().openSubmenu(menu);
  }

}
