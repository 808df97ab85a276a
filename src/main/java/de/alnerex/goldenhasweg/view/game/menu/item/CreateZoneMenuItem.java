/*
 * Menu entry built around one zone factory. It takes its hotkey and label from that factory, and
 * running it opens a CreateZoneMenu that receives the same factory.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.zone.ZoneFactory;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.CreateZoneMenu;

public class CreateZoneMenuItem extends AbstractGameMenuItem {
  private final ZoneFactory factory;

  public CreateZoneMenuItem(GameController controller, ZoneFactory factory) {
    super(controller, factory.getZoneTypeKey(), factory.getZoneTypeName());
    this.factory = factory;
  }

  @Override
  public void execute() {
    final CreateZoneMenu menu = new CreateZoneMenu(getController(), factory);
    getController().openSubmenu(menu);
  }
  
}
