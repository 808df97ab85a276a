/*
 * Display-only line that shows the pause controls. It asks the controller's model on every call,
 * so the text changes as soon as the game is paused.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;

/**
 * MenuItem to display keystrokes information.
 *
 */
public class PauseContinueMenuItem extends AbstractGameMenuItem {

  public PauseContinueMenuItem(GameController controller) {
    super(controller, ' ', "");
  }
  
  @Override
  public String getDescription() {
    // While the game is paused, the line also offers stepping with ','.
    if (getController().getModel().isPause()) {
      return "Space: Continue ,: Step";
    }
    return "Space: Pause";
  }
  
  @Override
  public void execute() {
    // NOP
  }

}
