/*
 * Base controller for list menus. A subclass fills the item list in createMenu. Arrow keys, Enter
 * and Escape drive a MenuModel that shares that list, and a MenuPanel draws it.
 */
package de.alnerex.goldenhasweg.view.mainmenu;

import de.alnerex.goldenhasweg.view.Controller;
import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;
import de.alnerex.goldenhasweg.view.mainmenu.item.AbstractMenuItem;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class AbstractMenuController implements Controller {

	private final MainController mainController;

	/**
	 * Field initializers run before the constructor body, so this list and the model wrapping it
	 * already exist when createMenu adds items.
	 */
	private final List<AbstractMenuItem> menuItems = new ArrayList<AbstractMenuItem>();
	private final MenuModel model = new MenuModel(menuItems);
	private final MenuPanel view;

	public AbstractMenuController(final MainController mainController) {
		this.mainController = mainController;

		createMenu();

		this.view = new MenuPanel(model);
	}

	protected abstract void createMenu();

	@Override
	public void start() {
	}

	@Override
	public JPanel getView() {
		return view;
	}

	@Override
	public MenuModel getModel() {
		return model;
	}

	protected void addMenuItem(final AbstractMenuItem menuItem) {
		menuItems.add(menuItem);
	}

	protected List<AbstractMenuItem> getMenuItems() {
		return menuItems;
	}

	protected MainController getMainController() {
		return mainController;
	}

	@Override
	public void keyPressed(final KeyEvent keyEvent) {
		switch (keyEvent.getKeyCode()) {
		case KeyEvent.VK_UP:
			model.up();
			break;
		case KeyEvent.VK_DOWN:
			model.down();
			break;
		case KeyEvent.VK_ESCAPE:
			mainController.activateController(ControllerName.MainMenu);
			break;
		case KeyEvent.VK_ENTER:
			// An empty menu makes this call fail, since the model indexes the list directly.
			model.getSelectedItem().execute();
			break;
		}
		// Repainting after every key shows the moved selection.
		mainController.repaint();
	}

	@Override
	public void keyTyped(final KeyEvent keyEvent) {
	}

	@Override
	public void keyReleased(final KeyEvent keyEvent) {
	}
}
