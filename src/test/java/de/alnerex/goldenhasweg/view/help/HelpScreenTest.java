/*
 * Checks the help screens. Each of the four help menu entries must show the first 39 lines of its
 * text file, and the scroll keys must move the top line. The files are read through the relative
 * path help/<name>.txt, which resolves against the working directory.
 */
package de.alnerex.goldenhasweg.view.help;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.mainmenu.HelpMenuController;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class HelpScreenTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Casts the active controller to AbstractHelpController, so it works only while a help text is
	 * shown, and returns the lines currently displayed.
	 */
	private List<String> shown() {
		return ((AbstractHelpController) main.getActiveController()).getModel().getDisplayedContent();
	}

	@Test
	public void eachHelpItemShowsItsFileAndEscapeGoesBackToTheHelpMenu() throws Exception {
		main.activateController(ControllerName.HelpMenu);
		// The names must follow the order of the help menu rows, because each pass opens the
		// selected row with Enter and moves down one row after escaping.
		for (final String file : new String[] { "overview", "firstSteps", "releaseNotes", "license" }) {
			final List<String> text = Files.readAllLines(Paths.get("help", file + ".txt"));
			onEdt(() -> {
				main.press(KeyEvent.VK_ENTER);
				// At most 39 lines are shown; a shorter file is compared whole, for example 12
				// lines give subList(0, 12).
				assertEquals(text.subList(0, Math.min(text.size(), 39)), shown());
				main.press(KeyEvent.VK_ESCAPE);
				assertTrue(main.getActiveController() instanceof HelpMenuController);
				main.press(KeyEvent.VK_DOWN);
			});
		}
	}

	@Test
	public void linesAndPagesScrollWithinTheText() {
		onEdt(() -> {
			main.activateController(ControllerName.FirstStepsHelp);
			// The lines shown before any key press supply the first and second line that the
			// scroll checks compare against.
			final List<String> all = ((AbstractHelpController) main.getActiveController()).getModel().getDisplayedContent();
			final String first = all.get(0);
			final String second = all.get(1);
			// The add key scrolls one line down; two up presses then still leave the first line on
			// top, so scrolling up stops at the start.
			main.press(KeyEvent.VK_ADD);
			assertEquals(second, shown().get(0));
			main.press(KeyEvent.VK_UP);
			main.press(KeyEvent.VK_UP);
			assertEquals(first, shown().get(0));
			main.press(KeyEvent.VK_PAGE_DOWN);
			final String lastPageTop = shown().get(0);
			// The multiply key must keep the top line where page down put it, and the divide key
			// must bring the first line back.
			main.press(KeyEvent.VK_MULTIPLY);
			assertEquals(lastPageTop, shown().get(0));
			main.press(KeyEvent.VK_DIVIDE);
			assertEquals(first, shown().get(0));
		});
	}
}
