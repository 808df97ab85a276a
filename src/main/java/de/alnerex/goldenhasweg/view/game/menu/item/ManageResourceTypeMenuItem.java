/*
 * Checkbox-style entry that toggles one resource type in a list the caller supplies. It needs no
 * controller, and it changes that list directly, so every holder of the list sees the change.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.game.ResourceType;

import java.util.List;

public class ManageResourceTypeMenuItem extends AbstractGameMenuItem {
  private final ResourceType type;
  private final List<ResourceType> acceptedResourceTypes;

  public ManageResourceTypeMenuItem(final ResourceType type, final List<ResourceType> acceptedResourceTypes) {
    // The initial mark shows whether the type is present: " (X)" when it is in the list and " ( )"
    // when it is not.
    super(null, type.getKey(), type.getDescription() + (acceptedResourceTypes.contains(type) ? " (X)" : " ( )"));
    this.type = type;
    this.acceptedResourceTypes = acceptedResourceTypes;
  }

  @Override
  public void execute() {
    // Toggles the type, then relabels the entry from the list itself; if the type appeared twice,
    // a single remove leaves the " (X)" mark in place.
    if (acceptedResourceTypes.contains(this.type)) {
      acceptedResourceTypes.remove(this.type);
    } else {
      acceptedResourceTypes.add(this.type);
    }
    setDescription(type.getDescription() +  (acceptedResourceTypes.contains(type) ? " (X)" : " ( )"));
  }

}
