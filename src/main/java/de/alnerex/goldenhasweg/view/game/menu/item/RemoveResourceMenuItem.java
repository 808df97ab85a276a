/*
 * Menu entry on hotkey 'r' for one piece of furniture. Its label names the furniture's type, and
 * running it calls uninstall on that furniture.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.view.game.GameController;

public class RemoveResourceMenuItem extends AbstractGameMenuItem {
  
  private final Furniture resource;

  public RemoveResourceMenuItem(GameController controller, Furniture resource) {
    super(controller, 'r', "Remove " + resource.getType().getDescription());
    this.resource = resource;     
  }

  @Override
  public void execute() {
    this.resource.uninstall();
  }

}
