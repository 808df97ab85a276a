package de.alnerex.goldenhasweg.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Handles the view.
 */
public abstract class AbstractPanel extends JPanel {

  private static final long serialVersionUID = 1L;

  protected static final int CHARACTER_WIDTH = 12;
  protected static final int CHARACTER_HEIGHT = 12;
  protected static final int SPACE = 0;
  protected static final String FILENAME = "tiles_12x12";

  /**
   * Constructor.
   */
  public AbstractPanel() {
    super();
    // Room for 84 columns and 43 rows of 12-pixel characters plus 2 pixels, which is 1008 by 518
    // pixels.
    setMinimumSize(new Dimension(CHARACTER_WIDTH * 84, CHARACTER_HEIGHT * 43 + 2));
    setBackground(Color.BLACK);
  }

  /**
   * Painting The Panel
   * @param g   g
   * @param pixelX horizontal pixel position
   * @param pixelY vertical pixel position
   * @param character character number
   * @param charColor color
   */
  public void drawCharacter(final Graphics g, final int pixelX, final int pixelY, final int character, final Color charColor) {
    Image image = ImageCache.getImage(FILENAME, charColor, this);
    // The tile sheet holds 16 tiles per row, so character 65 is read from column 1, row 4, at
    // pixel 12,48.
    final int x = (character % 16) * CHARACTER_WIDTH;
    final int y = (character / 16) * CHARACTER_HEIGHT;
    g.drawImage(image, pixelX, pixelY, pixelX + CHARACTER_WIDTH, pixelY + CHARACTER_HEIGHT, x, y, x + CHARACTER_WIDTH,
        y + CHARACTER_HEIGHT, null);
  }

  /**
   * draw a string
   * @param g g
   * @param pixelX horizontal pixel position
   * @param pixelY vertical pixel position
   * @param value value
   * @param c color
   */
  public void drawString(final Graphics g, final int pixelX, final int pixelY, final String value, final Color c) {
    int currentX = pixelX;
    // One tile per byte of the string, each placed 12 pixels to the right of the previous one.
    byte[] buffer = value.getBytes();
    for (byte item : buffer) {
      drawCharacter(g, currentX, pixelY, item, c);
      currentX += CHARACTER_WIDTH + SPACE;
    }
  }
}
