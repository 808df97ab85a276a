/*
 * Menu entry for one stockpile type. Running it opens a CreateStockpileZoneMenu that is configured
 * with that type.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.stockpile.type.StockpileType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.CreateStockpileZoneMenu;

public class CreateStockpileZoneMenuItem extends AbstractGameMenuItem {
  
  private final StockpileType type;

  public CreateStockpileZoneMenuItem(GameController controller, StockpileType type) {
    // The key and the label are taken from the type, so each type supplies its own hotkey for this
    // menu.
    super(controller, type.getKey(), type.getDescription());
    this.type = type;
  }

  @Override
  public void execute() {
    final CreateStockpileZoneMenu menu = new CreateStockpileZoneMenu(getController(), type);
    getController().openSubmenu(menu);
  }
  
}
