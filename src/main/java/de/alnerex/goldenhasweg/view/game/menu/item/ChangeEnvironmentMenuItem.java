/*
 * Menu entry on hotkey 'e'. Each time it runs it creates a new ChangeEnvironmentMenu from the
 * controller and opens it as a submenu on top of the current menu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ChangeEnvironmentMenu;

/**
 * MenuItem to open the environment menu.
 *
 */
public class ChangeEnvironmentMenuItem extends AbstractGameMenuItem {

  public ChangeEnvironmentMenuItem(GameController controller) {
    super(controller, 'e', "Environment");
  }

  @Override
  public void execute() {
    final ChangeEnvironmentMenu menu = new ChangeEnvironmentMenu(getController());
    getController().openSubmenu(menu);
  }

}
