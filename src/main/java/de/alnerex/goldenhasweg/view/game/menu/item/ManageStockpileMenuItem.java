/*
 * Menu entry on hotkey 'p' for one stockpile. Running it opens a ManageStockpileMenu for that
 * stockpile as a submenu, where the stockpile's preferences are managed.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.stockpile.Stockpile;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ManageStockpileMenu;

public class ManageStockpileMenuItem extends AbstractGameMenuItem {
  
  private final Stockpile zone;

  public ManageStockpileMenuItem(GameController controller, Stockpile zone) {
    super(controller, 'p', "Preferences");
    this.zone = zone;
  }

  @Override
  public void execute() {
    final ManageStockpileMenu menu = new ManageStockpileMenu(getController(), this.zone);
    getController().openSubmenu(menu);
  }

}
