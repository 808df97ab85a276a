/*
 * Menu entry on hotkey '#' that removes one zone and then leaves the current submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.view.game.GameController;

public class RemoveZoneMenuItem extends AbstractGameMenuItem {
  private final Zone<?,?> zone;

  public RemoveZoneMenuItem(final GameController controller, final Zone<?,?> zone) {
    super(controller, '#', "Remove zone");
    this.zone = zone;
  }

  @Override
  public void execute() {
    this.zone.remove();
    // Closing after removal keeps the player out of a menu for a zone that has just been removed.
    this.getController().closeSubmenu();
  }
}
