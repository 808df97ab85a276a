/*
 * Checkbox-style entry that adds one action type to a dwarf's accepted actions or removes it. It
 * is built without a controller and changes the dwarf's list in place.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;

import java.util.List;

public class ManageActionTypeMenuItem extends AbstractGameMenuItem {
  private final ActionType type;
  private final Dwarf dwarf;

  public ManageActionTypeMenuItem(final ActionType type, final Dwarf dwarf) {
    // The label is the type's description plus " (X)" when the type is accepted and " ( )"
    // otherwise.
    super(null, type.getKey(), type.getDescription() +  (dwarf.getAcceptedActions().contains(type) ? " (X)" : " ( )"));
    this.type = type;
    this.dwarf = dwarf;
  }

  @Override
  public void execute() {
    final List<ActionType> acceptedActions = dwarf.getAcceptedActions();
    if (acceptedActions.contains(this.type)) {
      acceptedActions.remove(this.type);
    } else {
      acceptedActions.add(this.type);
    }
    // The label is rebuilt from the list after the change: an accepted type is removed, so the
    // label switches from " (X)" to " ( )". List.remove drops only one occurrence, so a duplicate
    // entry would keep the mark.
    setDescription(type.getDescription() +  (acceptedActions.contains(type) ? " (X)" : " ( )"));
  }

}
