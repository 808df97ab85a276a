/*
 * Menu entry on hotkey '#' for one workshop. Running it first marks the workshop for tear-off and
 * then creates a TearOffWorkshopAction for it.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.action.TearOffWorkshopAction;
import de.alnerex.goldenhasweg.view.game.GameController;

public class TearOffBuildingMenuItem extends AbstractGameMenuItem {
  private final Workshop building;

  public TearOffBuildingMenuItem(GameController controller, Workshop building) {
    super(controller, '#', "Tear off");
    this.building = building;
  }

  @Override
  public void execute() {
    // The workshop is marked before the action is constructed, so the action already sees the
    // marked workshop.
    this.building.startTearOff();
    new TearOffWorkshopAction(this.building);
  }
  
}
