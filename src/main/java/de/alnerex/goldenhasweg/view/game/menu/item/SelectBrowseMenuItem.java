/*
 * Display-only line that describes the selection keys.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;

/**
 * Describes the keys with which the selection can be changed. 
 *
 */
public class SelectBrowseMenuItem extends AbstractGameMenuItem {
  
  public SelectBrowseMenuItem(GameController controller) {
    super(controller, ' ', "");
  }
  
  @Override
  public String getDescription() {
    // When the current menu fits on one page, paging does nothing, so the '*' and '/' keys are
    // left out of the hint.
    if (getController().getCurrentMenu().isFirstPage() &&
        getController().getCurrentMenu().isLastPage()) {
      return "+-: Select"; 
    }
    return "+-: Select  */: Browse ";
  }

  @Override
  public void execute() {
    // NOP
  }

}
