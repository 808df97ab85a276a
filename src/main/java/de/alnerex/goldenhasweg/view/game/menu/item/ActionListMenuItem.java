/*
 * Menu entry on hotkey 'A'. Each time it runs it builds a fresh ActionListMenu with the same
 * controller and opens it as a submenu.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.menu.ActionListMenu;

public class ActionListMenuItem extends AbstractGameMenuItem {

  public ActionListMenuItem(GameController controller) {
    super(controller, 'A', "Action List");
  }

  @Override
  public void execute() {
    final ActionListMenu menu = new ActionListMenu(getController());
    getController().openSubmenu(menu);
  }

}
