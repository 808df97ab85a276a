/*
 * Menu entry for one workshop type. It takes its key and label from that type, and running it
 * opens a SelectWorkshopPlaceMenu as a submenu so a place can be chosen for a workshop of that
 * type.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.WorkshopType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.SelectWorkshopPlaceMenu;

public class SelectWorkshopPlaceMenuItem extends AbstractGameMenuItem {
  private final WorkshopType type;
  
  public SelectWorkshopPlaceMenuItem(final GameController controller, final WorkshopType type) {
    super(controller, type.getKey(), type.getDescription());
    this.type = type;
  }

  @Override
  public void execute() {
    final SelectWorkshopPlaceMenu menu = new SelectWorkshopPlaceMenu(getController(), this.type);
    getController().openSubmenu(menu);
  }
}
