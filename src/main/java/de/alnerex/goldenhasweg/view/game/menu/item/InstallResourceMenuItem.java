/*
 * Menu entry for one resource type. It takes its key and label from that type, and running it
 * opens an InstallResourceMenu for the type as a submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.InstallResourceMenu;

public class InstallResourceMenuItem extends AbstractGameMenuItem {
  
  private final ResourceType type;

  public InstallResourceMenuItem(GameController controller, ResourceType type) {
    super(controller, type.getKey(), type.getDescription());
    this.type = type;        
  }

  @Override
  public void execute() {
    final InstallResourceMenu menu = new InstallResourceMenu(getController(), this.type);
    getController().openSubmenu(menu);
  }

}
