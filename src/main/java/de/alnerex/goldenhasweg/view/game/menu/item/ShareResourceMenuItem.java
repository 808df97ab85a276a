/*
 * Menu entry on hotkey 's' for one piece of furniture; running it calls share on that furniture.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.view.game.GameController;

public class ShareResourceMenuItem extends AbstractGameMenuItem {
  
  private final Furniture resource;

  public ShareResourceMenuItem(GameController controller, Furniture resource) {
    super(controller, 's', "Share");
    this.resource = resource;     
  }

  @Override
  public void execute() {
    this.resource.share();
  }

}
