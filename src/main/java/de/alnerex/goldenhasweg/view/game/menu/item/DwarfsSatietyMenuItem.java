/*
 * Display-only line that reports a dwarf's satiety. The value is read again on every
 * getDescription call, and running the item does nothing.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.view.game.GameController;

public class DwarfsSatietyMenuItem extends AbstractGameMenuItem {
  private final Dwarf dwarf;

  public DwarfsSatietyMenuItem(GameController controller, Dwarf dwarf) {
    super(controller, ' ', "");
    this.dwarf = dwarf;
  }
  
  @Override
  public String getDescription() {
    return "Satiety: " + dwarf.getSatiety();
  }

  @Override
  public void execute() {
    //NOP
  }

}
