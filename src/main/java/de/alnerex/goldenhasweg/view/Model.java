package de.alnerex.goldenhasweg.view;

/**
 * Model of an application page.
 *
 */
public interface Model {

  /**
   * Tells the view which screen layout this page uses.
   */
  ScreenDefinition getScreenDefinition();
}
