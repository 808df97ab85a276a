/*
 * Menu entry on hotkey 'v'. Each time it runs it builds a fresh ViewMenu and opens it as a
 * submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ViewMenu;

public class ViewMenuItem extends AbstractGameMenuItem {
  public ViewMenuItem(final GameController controller) {
    super(controller, 'v', "View");
  }

  @Override
  public void execute() {
    final ViewMenu menu = new ViewMenu(getController());
    getController().openSubmenu(menu);
  }
}
