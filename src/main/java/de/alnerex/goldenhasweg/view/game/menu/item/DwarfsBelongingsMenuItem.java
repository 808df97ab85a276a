/*
 * Menu entry on hotkey 'i' for one dwarf. Running it opens a DwarfsBelongingsMenu for that dwarf
 * as a submenu of the current menu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.DwarfsBelongingsMenu;

public class DwarfsBelongingsMenuItem extends AbstractGameMenuItem {
  private final Dwarf dwarf;

  public DwarfsBelongingsMenuItem(GameController controller, Dwarf dwarf) {
    super(controller, 'i', "Inventory");
    this.dwarf = dwarf;
  }
  
  @Override
  public void execute() {
    final DwarfsBelongingsMenu menu = new DwarfsBelongingsMenu(getController(), this.dwarf);
    getController().openSubmenu(menu);
  }

}
