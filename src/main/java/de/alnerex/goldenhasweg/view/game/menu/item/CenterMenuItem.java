/*
 * Menu entry on hotkey 'c' that holds one locatable. Running it hands that locatable to the
 * controller's center call; it does not open a submenu itself.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Locatable;
import de.alnerex.goldenhasweg.view.game.GameController;

/**
 * MenuItem to center the view on the given locatable.
 *
 */
public class CenterMenuItem extends AbstractGameMenuItem {
  
  private final Locatable locatable;

  public CenterMenuItem(GameController controller, Locatable locatable) {
    super(controller, 'c', "Center");
    this.locatable = locatable;
  }

  @Override
  public void execute() {
    getController().center(locatable);
  }
  
}
