package de.alnerex.goldenhasweg;

import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;
import de.alnerex.goldenhasweg.view.game.GameController;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Drives the program as a player does: a MainController with no frame gets key events, and each
 * repaint paints the active view into an image. Everything runs on the event thread, like the
 * game clock.
 */
public class GameTestSupport extends MainController {

	private final BufferedImage screen = new BufferedImage(1010, 540, BufferedImage.TYPE_INT_RGB);
	private final JPanel source = new JPanel();

	@Override
	public void repaint() {
		getActiveController().getView().paint(screen.getGraphics());
	}

	/** Runs the steps on the event thread and rethrows what they throw. */
	public static void onEdt(final Runnable steps) {
		try {
			SwingUtilities.invokeAndWait(steps);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw (Error) e.getCause();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public void press(final int keyCode) {
		press(keyCode, KeyEvent.CHAR_UNDEFINED);
	}

	public void press(final int keyCode, final char keyChar) {
		keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar));
	}

	/** Presses the keys of the given menu keys, one after the other. */
	public void type(final String keys) {
		for (final char c : keys.toCharArray()) {
			press(KeyEvent.getExtendedKeyCodeForChar(c), c);
		}
	}

	/** Main menu, Enter on "Start Game", then Space: the clock runs only on ",". */
	public GameController startPausedGame() {
		activateController(ControllerName.MainMenu);
		press(KeyEvent.VK_ENTER);
		press(KeyEvent.VK_SPACE);
		return game();
	}

	public GameController game() {
		return (GameController) getActiveController();
	}

	public void turns(final int count) {
		for (int i = 0; i < count; i++) {
			press(KeyEvent.VK_COMMA, ',');
		}
	}

	/** Moves the cursor with the arrow keys to the given position. */
	public void moveCursorTo(final int x, final int y) {
		final Pos pos = game().getModel().getSelectedPosition2();
		arrows(x - pos.getX(), KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT);
		arrows(y - pos.getY(), KeyEvent.VK_DOWN, KeyEvent.VK_UP);
	}

	/** Enter on both corners of a rectangle, as a menu asking for two corners wants. */
	public void selectRectangle(final int x1, final int y1, final int x2, final int y2) {
		moveCursorTo(x1, y1);
		press(KeyEvent.VK_ENTER);
		moveCursorTo(x2, y2);
		press(KeyEvent.VK_ENTER);
	}

	/** From the root menu: the menu keys, two corners, then back to the root menu. */
	public void markRectangle(final String keys, final int x1, final int y1, final int x2, final int y2) {
		type(keys);
		selectRectangle(x1, y1, x2, y2);
		press(KeyEvent.VK_ESCAPE);
		press(KeyEvent.VK_ESCAPE);
	}

	/** From the root menu: View on the given field, then Enter on its second entry. */
	public void openSecondEntryOfView(final int x, final int y) {
		type("v");
		moveCursorTo(x, y);
		press(KeyEvent.VK_ADD);
		press(KeyEvent.VK_ENTER);
	}

	private void arrows(final int steps, final int forward, final int back) {
		for (int i = 0; i < Math.abs(steps); i++) {
			press(steps > 0 ? forward : back);
		}
	}
}
