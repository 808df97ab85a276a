/*
 * Acts as the top-level key listener and screen switcher. start builds the frame on the Swing
 * event thread, waits for it, shows the main menu and repaints. Screens are controllers built
 * lazily by reflection from ControllerName, cached so each is created and started once, and
 * swapped into the frame by activateController. Model, view and key presses all come from the
 * active controller.
 */
package de.alnerex.goldenhasweg.view;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Main Controller of the Application. It is responsible to select the active controller. Only the active controller is
 * able to handle user events.
 *
 */
public class MainController implements Controller {
  private static final Logger LOG = Logger.getLogger(MainController.class.getName());

  /**
   * Volatile because the frame is assigned on the event thread while startGUI polls it from the
   * calling thread.
   */
  private volatile JFrame frame;
  private final Map<ControllerName, Controller> controllers = new HashMap<>();
  private Controller activeController;

  /**
   * constructor.
   */
  public MainController() {
    super();
  }

  @Override
  public void start() {
    LOG.info("creating a new panel");
    // create the gui
    startGUI();
    LOG.info("panel created");
    // activate the first page
    LOG.info("activate the main menu");
    activateController(ControllerName.MainMenu);
    // show the game frame
    if (frame != null) {
      frame.setVisible(true);
    }
    repaint();
  }

  protected void startGUI() {
    // create the gui entry
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        frame = new MainFrame(MainController.this);
      }
    });

    // wait for completing the entry creation
    while (frame == null) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException ignore) {
        // ignore if sleep is interrupted
      }
    }
  }

  public void activateController(final ControllerName controllerName) {
    Controller controller = controllers.get(controllerName);
    if (controller == null) {
      try {
        // Each listed class needs a public constructor taking a MainController. On any failure the
        // error is logged, nothing is cached, and activeController keeps its old value.
        controller = (Controller) Class.forName(controllerName.getClassName()).getConstructor(MainController.class)
            .newInstance(this);
        controllers.put(controllerName, controller);
        // start runs only on first creation; reactivating a cached controller does not start it
        // again.
        controller.start();
      } catch (Exception e) {
        LOG.throwing(getClass().getName(), "activateController(" + controllerName + ")", e);
      }
    }
    // The old view is taken out before the new one is added so the frame holds one screen panel at
    // a time.
    if ((activeController != null) && (frame != null)) {
      frame.remove(activeController.getView());
    }
    if (controller != null) {
      activeController = controller;

      if (frame != null) {
        final JPanel view = activeController.getView();
        frame.add(view);
        // Revalidating makes the frame lay out the newly added panel.
        view.revalidate();
      }
    }
  }

  public void repaint() {
    this.frame.repaint();
  }

  @Override
  public Model getModel() {
    return this.activeController.getModel();
  }

  @Override
  public void keyPressed(final KeyEvent e) {
    this.activeController.keyPressed(e);
  }

  @Override
  public void keyReleased(final KeyEvent e) {
    // not implemented
  }

  @Override
  public void keyTyped(final KeyEvent e) {
    // not implemented
  }

  public Controller getActiveController() {
    return activeController;
  }

  @Override
  public JPanel getView() {
    return this.activeController.getView();
  }
}
