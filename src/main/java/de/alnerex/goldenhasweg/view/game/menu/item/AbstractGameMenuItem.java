/*
 * Shared base for the game's menu entries. It keeps the controller, the hotkey and the label that
 * each subclass passes to the constructor, and leaves execute to each subclass. Items can change
 * their label later through setDescription, or compute it by overriding getDescription.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

import de.alnerex.goldenhasweg.view.game.GameController;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;

public abstract class AbstractGameMenuItem implements GameMenuItem {
  private final GameController controller;
  private final char key;
  /**
   * Not final, because setDescription replaces it after construction.
   */
  private String description;

  public AbstractGameMenuItem(final GameController controller, final char key, final String description) {
    this.controller = controller;
    this.key = key;
    this.description = description;
  }

  @Override
  public char getKey() {
    return this.key;
  }
  
  @Override
  public void setDescription(final String description) {
    this.description = description;
  }
  
  @Override
  public String getDescription() {
    return this.description;
  }
  
  /**
   * Returns whatever the constructor received, which is null for items built without a controller;
   * such items must not call it.
   */
  protected GameController getController() {
    return this.controller;
  }

  /**
   * Fixed to false, and no item in this package overrides it.
   */
  @Override
  public boolean isSelected() {
    return false;
  }

  @Override
  public abstract void execute();
}
