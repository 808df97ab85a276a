/*
 * Base controller for scrollable help screens. A subclass supplies the HelpModel, which the
 * constructor wraps in a HelpPanel, and key presses either scroll that model or return to the help
 * menu.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.Controller;
import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

public abstract class AbstractHelpController implements Controller {

	private final MainController mainController;
	private final HelpModel model;
	private final HelpPanel view;

	public AbstractHelpController(final MainController mainController) {
		this.mainController = mainController;
		// createModel runs while the subclass is still being constructed, so overrides must not
		// use the subclass's own instance fields. The model must exist before the panel is given
		// it.
		this.model = createModel();
		this.view = new HelpPanel(model);
	}

	@Override
	public void start() {
	}

	@Override
	public HelpModel getModel() {
		return model;
	}

	@Override
	public JPanel getView() {
		return view;
	}

	@Override
	public void keyPressed(final KeyEvent keyEvent) {
		switch (keyEvent.getKeyCode()) {
		case KeyEvent.VK_PAGE_UP:
		case KeyEvent.VK_DIVIDE:
			model.pageUp();
			break;
		case KeyEvent.VK_PAGE_DOWN:
		case KeyEvent.VK_MULTIPLY:
			model.pageDown();
			break;
		case KeyEvent.VK_ESCAPE:
			mainController.activateController(ControllerName.HelpMenu);
			break;
		case KeyEvent.VK_UP:
		case KeyEvent.VK_SUBTRACT:
			model.up();
			break;
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_ADD:
			model.down();
			break;
		}
		// Repaint follows every key, including unmapped ones, so the panel redraws from the
		// model's new offset.
		mainController.repaint();
	}

	@Override
	public void keyTyped(final KeyEvent keyEvent) {
	}

	@Override
	public void keyReleased(final KeyEvent keyEvent) {
	}

	protected abstract HelpModel createModel();
}
