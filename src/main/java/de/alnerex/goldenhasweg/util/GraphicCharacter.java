package de.alnerex.goldenhasweg.util;

import java.awt.Color;

/**
 * One map cell as it is painted: a tile index with its foreground and background colour. Character
 * 0 means nothing has been painted yet.
 */
public class GraphicCharacter {
  private int character;
  private Color foregroundColor;
  private Color backgroundColor;

  public int getCharacter() {
    return character;
  }

  public void setCharacter(final int character) {
    this.character = character;
  }

  public Color getForegroundColor() {
    return foregroundColor;
  }

  public void setForegroundColor(final Color foregroundColor) {
    this.foregroundColor = foregroundColor;
  }

  public Color getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(final Color backgroundColor) {
    this.backgroundColor = backgroundColor;
  }
}
