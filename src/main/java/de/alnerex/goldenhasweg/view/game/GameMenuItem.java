/*
 * Menu entry bound to a key character, with description, selected flag and an action.
 */
package de.alnerex.goldenhasweg.view.game;

/**
 * Menu item of GameMenu.
 */
public interface GameMenuItem {
  char getKey();

  void setDescription(String description);

  String getDescription();

  boolean isSelected();

  void execute();
}
