/*
 * Describes three screen layouts as start columns and widths of a game area, an optional menu area
 * and a separating line; every layout is 39 high.
 */
package de.alnerex.goldenhasweg.view;

/**
 * Screen definition.
 *
 */
public enum ScreenDefinition {
  /**
   * MENU_RIGHT: game from 1 spanning 54, line at 56, menu from 57 spanning 31; MENU_LEFT mirrors
   * it with menu from 1, line at 27, game from 28.
   */
  MENU_RIGHT(true, 1, 54, 57, 31, 56),
  MENU_LEFT(true, 28, 54, 1, 26, 27),
  /**
   * -1 marks the menu start, width and line as unused, so check hasMenu before reading them.
   */
  NO_MENU(false, 1, 81, -1, -1, -1),
  ;

  private boolean hasMenu;
  private int startGameFrame;
  private int widthGameFrame;
  private int startMenuFrame;
  private int widthMenuFrame;
  private int linePosition;

  ScreenDefinition(final boolean hasMenu, final int startGameFrame, final int widthGameFrame, final int startMenuFrame, final int widthMenuFrame, final int linePosition) {
    this.hasMenu = hasMenu;
    this.startGameFrame = startGameFrame;
    this.widthGameFrame = widthGameFrame;
    this.startMenuFrame = startMenuFrame;
    this.widthMenuFrame = widthMenuFrame;
    this.linePosition = linePosition;
  }

  public boolean hasMenu() {
    return hasMenu;
  }

  public int getStartGameFrame() {
    return startGameFrame;
  }

  public int getWidthGameFrame() {
    return widthGameFrame;
  }

  public int getStartMenuFrame() {
    return startMenuFrame;
  }

  public int getWidthMenuFrame() {
    return widthMenuFrame;
  }

  public int getHeight() {
    return 39;
  }

  public int getLinePosition() {
    return linePosition;
  }
}
