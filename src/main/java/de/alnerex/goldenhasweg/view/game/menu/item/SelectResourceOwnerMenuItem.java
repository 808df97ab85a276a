/*
 * Menu entry on hotkey 'a' for one piece of furniture. Running it opens a DwarfSelectionListMenu
 * for that furniture as a submenu, so a new owner can be picked from the dwarfs.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.DwarfSelectionListMenu;

public class SelectResourceOwnerMenuItem extends AbstractGameMenuItem {
  private final Furniture resource;

  public SelectResourceOwnerMenuItem(GameController controller, Furniture resource) {
    super(controller, 'a', "Assign to new Owner");
    this.resource = resource;
  }

  @Override
  public void execute() {
    final DwarfSelectionListMenu menu = new DwarfSelectionListMenu(getController(), this.resource);
    getController().openSubmenu(menu);
  }
  
}
