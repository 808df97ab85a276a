/*
 * Menu entry on hotkey 'p' for one dwarf. Running it opens a ManageDwarfMenu as a submenu so that
 * dwarf's preferences can be edited.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ManageDwarfMenu;

public class ManageDwarfMenuItem extends AbstractGameMenuItem {
  private final Dwarf dwarf;

  public ManageDwarfMenuItem(GameController controller, Dwarf dwarf) {
    super(controller, 'p', "Preferences");
    this.dwarf = dwarf;
  }

  @Override
  public void execute() {
    final ManageDwarfMenu menu = new ManageDwarfMenu(getController(), this.dwarf);
    getController().openSubmenu(menu);
  }

}
