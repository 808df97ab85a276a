package de.alnerex.goldenhasweg.view;

import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * Controller is responsible to handle the user input.
 *
 */
public interface Controller extends KeyListener {

  /**
   * start the controller (like activate).
   */
  void start();

  /**
   * @return the model of this controller
   */
  Model getModel();

  /**
   * MainController places this panel in the frame while this controller is active.
   */
  JPanel getView();
}
