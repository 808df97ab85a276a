/*
 * Menu entry on hotkey 's'. Each time it runs it creates a new SelectStockpileTypeMenu and opens
 * it as a submenu of the current menu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.SelectStockpileTypeMenu;

public class SelectStockpileTypeMenuItem extends AbstractGameMenuItem {
  
  public SelectStockpileTypeMenuItem(GameController controller) {
    super(controller, 's', "Stockpile");
  }

  @Override
  public void execute() {
    final SelectStockpileTypeMenu menu = new SelectStockpileTypeMenu(getController());
    getController().openSubmenu(menu);
  }
}
