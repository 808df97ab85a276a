/*
 * Each time this entry runs, it builds a new DwarfListMenu from the controller and opens it as a
 * submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.DwarfListMenu;

/**
 * MenuItem to open the list of dwarfs.
 *
 */
public class DwarfListMenuItem extends AbstractGameMenuItem {

  public DwarfListMenuItem(GameController controller) {
    super(controller, 'D', "Dwarf List");
  }

  @Override
  public void execute() {
    final DwarfListMenu menu = new DwarfListMenu(getController());
    getController().openSubmenu(menu);
  }

}
