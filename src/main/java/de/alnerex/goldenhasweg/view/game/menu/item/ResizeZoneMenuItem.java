/*
 * Menu entry on hotkey 'r' for one zone of any type. Running it opens a ResizeZoneMenu as a
 * submenu, where that zone can be resized or moved.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ResizeZoneMenu;

public class ResizeZoneMenuItem extends AbstractGameMenuItem {
  private final Zone<?,?> zone;

  public ResizeZoneMenuItem(final GameController controller, final Zone<?,?> zone) {
    super(controller, 'r', "Resize/Move zone");
    this.zone = zone;
  }

  @Override
  public void execute() {
    final ResizeZoneMenu menu = new ResizeZoneMenu(getController(), zone);
    getController().openSubmenu(menu);
  }
  
}
