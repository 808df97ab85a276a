/*
 * Display-only line for one dwarf: the blank key and the empty execute mean it only shows the
 * dwarf's endurance.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;

public class DwarfsEnduranceMenuItem extends AbstractGameMenuItem {
  private final Dwarf dwarf;

  public DwarfsEnduranceMenuItem(GameController controller, Dwarf dwarf) {
    super(controller, ' ', "");
    this.dwarf = dwarf;
  }
  
  /**
   * Reads the dwarf on every call, so the line follows the current endurance; the empty label
   * given to super is never shown.
   */
  @Override
  public String getDescription() {
    return "Endurance: " + dwarf.getEndurance();
  }

  @Override
  public void execute() {
    //NOP
  }

}
