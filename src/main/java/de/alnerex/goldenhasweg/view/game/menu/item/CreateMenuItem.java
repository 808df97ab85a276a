/*
 * Menu entry for making one resource type at one workshop. Running it opens a
 * SelectResource2CreateMenu that receives both the workshop and the type.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.SelectResource2CreateMenu;

public class CreateMenuItem extends AbstractGameMenuItem {
  
  private final Workshop workshop;
  private final ResourceType type;
  
  public CreateMenuItem(GameController controller, Workshop workshop, ResourceType type) {
    // The hotkey and the label both come from the resource type, so for a type described as Axe
    // the label reads "Make Axe".
    super(controller, type.getKey(), "Make " + type.getDescription());
    this.workshop = workshop;
    this.type = type;
  }

  @Override
  public void execute() {
    getController().openSubmenu(new SelectResource2CreateMenu(getController(), workshop, type));
  }

}
