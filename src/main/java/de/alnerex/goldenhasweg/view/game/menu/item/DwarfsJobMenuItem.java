/*
 * Display-only line that shows what one dwarf is currently doing. The text is worked out each time
 * getDescription is called, and execute does nothing.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;

public class DwarfsJobMenuItem extends AbstractGameMenuItem {
  private final Dwarf dwarf;

  public DwarfsJobMenuItem(GameController controller, Dwarf dwarf) {
    super(controller, ' ', "");
    this.dwarf = dwarf;
  }
  
  @Override
  public String getDescription() {
    // A dwarf with no current action is reported as looking for work; either text is indented by
    // two spaces.
    if (this.dwarf.getAction() == null) {
      return "  Looking for new Jobs";
    }
    return "  " + this.dwarf.getAction().getActionName();
  }

  @Override
  public void execute() {
    // NOP
  }

}
