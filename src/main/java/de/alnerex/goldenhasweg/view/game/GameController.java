/*
 * Sets up the game screen and then drives it. start builds the world, the model, the panel and the
 * root menu, and starts a Swing timer. Each tick advances the animation frame and, while this
 * screen is active and not paused, one game turn. keyPressed handles pause, single steps, cursor
 * or view movement and menu navigation itself, and passes the other keys to the current menu.
 * Menus form a chain through their parent links, with currentMenu at its end.
 */
package de.alnerex.goldenhasweg.view.game;

import de.alnerex.goldenhasweg.game.Locatable;
import de.alnerex.goldenhasweg.game.action.ActionList;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.view.Controller;
import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;
import de.alnerex.goldenhasweg.view.game.menu.DefaultDwarfMenu;
import de.alnerex.goldenhasweg.view.game.menu.item.NavigateBackMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.item.PauseContinueMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Controller of the game screen: it starts the game, runs its clock and hands keys to the map and
 * the menus.
 */
public class GameController implements Controller, ActionListener {

	/** Milliseconds between two ticks of the clock. */
	private static final int TICK = 100;

	private final MainController mainController;
	private final List<GameMenuItem> navigationMenuItems;
	private GameModel model;
	private GamePanel view;
	/**
	 * The menu that is shown and gets keys; its parent chain leads back to the root
	 * DefaultDwarfMenu, whose parent is null.
	 */
	private GameMenu currentMenu;

	public GameController(final MainController mainController) {
		this.mainController = mainController;
		this.navigationMenuItems = List.of(new NavigateBackMenuItem(this), new PauseContinueMenuItem(this));
	}

	@Override
	public void start() {
		// The types and the action factory first: the world's fields and resources need them.
		GameInitializer.configureResourcesAndWorkshpos();
		// The world comes before the model, whose constructor places the cursor within WorldMap's
		// size.
		GameInitializer.initializeWorld();
		model = new GameModel();
		view = new GamePanel(this);
		currentMenu = new DefaultDwarfMenu(this);
		// onShow copies the root menu's selection mode into the model.
		currentMenu.onShow();
		// A Swing timer runs the clock on the event thread, where the keys are handled too.
		new Timer(TICK, this).start();
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// The frame advances on every tick, also while paused or while another screen is active;
		// only the turn and the repaint depend on those.
		model.nextFrame();
		if (mainController.getActiveController() == this) {
			if (!model.isPause()) {
				nextTurn();
			}
			mainController.repaint();
		}
	}

	/**
	 * One turn: the queued actions step first, then the dwarfs.
	 */
	private void nextTurn() {
		ActionList.getInstance().nextTurn();
		DwarfList.getInstance().doNextTurn();
	}

	@Override
	public GameModel getModel() {
		return model;
	}

	@Override
	public JPanel getView() {
		return view;
	}

	public GameMenu getCurrentMenu() {
		return currentMenu;
	}

	/**
	 * The key hints shown under every menu.
	 */
	public List<GameMenuItem> getNavigationMenuItems() {
		return navigationMenuItems;
	}

	public void openSubmenu(final GameMenu menu) {
		menu.setParentMenu(currentMenu);
		currentMenu = menu;
		menu.onShow();
	}

	/**
	 * Closes the current menu if its onClose agrees. The root menu stays.
	 */
	public void closeSubmenu() {
		final GameMenu menu = currentMenu;
		// onClose can refuse here, unlike Escape in keyPressed, which calls onCancel and returns
		// to the parent without asking.
		if (menu.getParentMenue() != null && menu.onClose()) {
			currentMenu = menu.getParentMenue();
			currentMenu.onShow();
		}
	}

	public void center(final Locatable locatable) {
		// Nothing happens for a null locatable or one without a position.
		if (locatable != null && locatable.getPosition() != null) {
			model.center(locatable.getPosition().getPos());
		}
	}

	@Override
	public void keyPressed(final KeyEvent e) {
		final SelectionMode mode = model.getSelectionMode();
		switch (e.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			// Escape at the root leaves for the main menu; in a submenu it calls onCancel and
			// returns to the parent.
			if (currentMenu.getParentMenue() == null) {
				mainController.activateController(ControllerName.MainMenu);
			} else {
				currentMenu.onCancel();
				currentMenu = currentMenu.getParentMenue();
				currentMenu.onShow();
			}
			break;
		case KeyEvent.VK_SPACE:
			model.setPause(!model.isPause());
			break;
		case KeyEvent.VK_COMMA:
			// The comma steps one turn by hand, and only while paused, so it never adds to the
			// timer's turns.
			if (model.isPause()) {
				nextTurn();
			}
			break;
		case KeyEvent.VK_LEFT:
			move(mode, -1, 0);
			break;
		case KeyEvent.VK_RIGHT:
			move(mode, 1, 0);
			break;
		case KeyEvent.VK_UP:
			move(mode, 0, -1);
			break;
		case KeyEvent.VK_DOWN:
			move(mode, 0, 1);
			break;
		default:
			// In a multi-selection mode the first Enter anchors the first corner; a later Enter,
			// like every other unhandled key, goes to the menu.
			if (e.getKeyCode() == KeyEvent.VK_ENTER && mode.isMultiSelectionEnabled() && !model.isAnchored()) {
				model.anchor();
			} else {
				currentMenu.handleKey(e);
			}
		}
		mainController.repaint();
	}

	private void move(final SelectionMode mode, final int dx, final int dy) {
		if (mode.isSelectionEnabled()) {
			model.moveCursor(dx, dy);
		} else {
			model.scrollView(dx, dy);
		}
	}

	@Override
	public void keyTyped(final KeyEvent e) {
	}

	@Override
	public void keyReleased(final KeyEvent e) {
	}
}
