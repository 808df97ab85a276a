/*
 * Display-only line that tells the player how to navigate and what the escape key does. The text
 * depends on whether the current menu has a parent.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;

/**
 * MenuItem to give keystrokes information.
 *
 */
public class NavigateBackMenuItem extends AbstractGameMenuItem {
  private static byte[] NAV_ICONS = {0x1b, 0x18, 0x19, 0x1a};
  /**
   * Both labels start with the icon bytes turned into a String and differ only in the action shown
   * after "Esc:".
   */
  private static String DESCRIPTION_MENU = new String(NAV_ICONS) + ": Nav.    Esc: Menu";
  private static String DESCRIPTION_BACK = new String(NAV_ICONS) + ": Nav.    Esc: Back";


  public NavigateBackMenuItem(GameController controller) {
    super(controller, ' ', "");
  }
  
  @Override
  public String getDescription() {
    // A menu without a parent is the top level, so it shows Menu; a submenu shows Back instead.
    if (getController().getCurrentMenu().getParentMenue() == null) {
      return NavigateBackMenuItem.DESCRIPTION_MENU;
    }
    return NavigateBackMenuItem.DESCRIPTION_BACK;
  }
  
  @Override
  public void execute() {
    // NOP
  }

}
