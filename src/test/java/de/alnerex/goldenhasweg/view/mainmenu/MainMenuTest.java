/*
 * Checks the main menu. Up and down wrap around its items, and Enter on "Help" opens a five-item
 * help menu that escape leaves. After a game is started, the selected item reads "Continue" and
 * resumes the same controller. "Quit" exits with status 0.
 */
package de.alnerex.goldenhasweg.view.mainmenu;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.game.GameController;

import java.awt.event.KeyEvent;
import java.security.Permission;

import org.junit.Test;

public class MainMenuTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Description of the selected main menu item; a ClassCastException is thrown if another
	 * controller is active.
	 */
	private String selected() {
		return ((MainMenuController) main.getActiveController()).getModel().getSelectedItem().getDescription();
	}

	@Test
	public void upAndDownWrapAndEnterOpensHelpUntilEscape() {
		onEdt(() -> {
			main.activateController(ControllerName.MainMenu);
			// Up from the first item wraps to the last item, "Quit"; two downs then wrap past the
			// first item to "Help".
			main.press(KeyEvent.VK_UP);
			assertEquals("Quit", selected());
			main.press(KeyEvent.VK_DOWN);
			main.press(KeyEvent.VK_DOWN);
			assertEquals("Help", selected());
			main.press(KeyEvent.VK_ENTER);
			final HelpMenuController help = (HelpMenuController) main.getActiveController();
			assertEquals(5, help.getMenuItems().size());
			assertEquals("Back", help.getMenuItems().get(4).getDescription());
			main.press(KeyEvent.VK_ESCAPE);
			assertTrue(main.getActiveController() instanceof MainMenuController);
		});
	}

	@Test
	public void startGameBecomesContinueAndReturnsToTheSameGame() {
		onEdt(() -> {
			final GameController game = main.startPausedGame();
			main.press(KeyEvent.VK_ESCAPE);
			assertTrue(main.getActiveController() instanceof MainMenuController);
			assertEquals("Continue", selected());
			main.press(KeyEvent.VK_ENTER);
			assertSame(game, main.getActiveController());
		});
	}

	@Test
	public void quitEndsTheProgram() {
		// Installs a SecurityManager that allows everything but records the System.exit status and
		// throws instead, so the JVM running the tests keeps going; the previous manager is put
		// back in finally.
		final SecurityManager before = System.getSecurityManager();
		// Starts at -1 so that an exit that never happens fails the final check against 0; an
		// array lets the anonymous class write to it.
		final int[] status = { -1 };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(final Permission perm) {
			}

			@Override
			public void checkExit(final int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			onEdt(() -> {
				main.activateController(ControllerName.MainMenu);
				main.press(KeyEvent.VK_UP);
				main.press(KeyEvent.VK_ENTER);
			});
		} catch (SecurityException expected) {
			// System.exit was called
		} finally {
			System.setSecurityManager(before);
		}
		assertEquals(0, status[0]);
	}
}
