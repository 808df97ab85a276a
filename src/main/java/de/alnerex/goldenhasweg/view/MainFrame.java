/*
 * Top-level window sized for 84 columns by 45 rows of 12-pixel tiles (1010 by 540 pixels); it
 * sends key events to the given controller and exits the program when closed.
 */
package de.alnerex.goldenhasweg.view;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Main Frame.
 */
public class MainFrame extends JFrame {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param controller main controller
   */
  public MainFrame(final Controller controller) {
    super();
    setTitle("The Golden Hasweg: A Dwarven Tale");
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // Focusable so the frame itself receives the key events for the listener.
    setFocusable(true);
    addKeyListener(controller);
    setBackground(Color.BLACK);
    setMinimumSize(new Dimension(AbstractPanel.CHARACTER_WIDTH * 84 + 2, AbstractPanel.CHARACTER_HEIGHT * 45));
    setSize(AbstractPanel.CHARACTER_WIDTH * 84 + 2, AbstractPanel.CHARACTER_HEIGHT * 45);
    setIconImage(ImageCache.getImage("icon", this));
  }
}
