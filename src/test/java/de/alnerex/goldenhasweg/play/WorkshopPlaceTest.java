/*
 * Checks where a workshop may be placed after "wc". The field 10,6 is refused, so the place menu
 * stays open and no workshop exists. 35,25 is accepted, and one workshop appears once the resource
 * choice is confirmed. 36,25, one column beside it, is refused and no second workshop is added.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.workshop.WorkshopManager;
import de.alnerex.goldenhasweg.util.CollectionHelper;
import de.alnerex.goldenhasweg.view.game.menu.SelectResource2BuildMenu;
import de.alnerex.goldenhasweg.view.game.menu.SelectWorkshopPlaceMenu;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.Test;

public class WorkshopPlaceTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Builds a list from the WorkshopManager iterator through CollectionHelper, called anew for
	 * each check so it reflects the workshops at that moment.
	 */
	private static List<Workshop> workshops() {
		return CollectionHelper.toList(WorkshopManager.getInstance().getWorkshops());
	}

	@Test
	public void aPlaceAtTheWallOrOnAWorkshopIsRefused() {
		onEdt(() -> {
			main.startPausedGame();
			main.type("wc");
			main.moveCursorTo(10, 6);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof SelectWorkshopPlaceMenu);
			assertTrue(workshops().isEmpty());

			main.moveCursorTo(35, 25);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof SelectResource2BuildMenu);
			// Enter in the SelectResource2BuildMenu confirms the resource choice, and only after
			// it does the manager hold one workshop.
			main.press(KeyEvent.VK_ENTER);
			assertEquals(1, workshops().size());
			main.moveCursorTo(36, 25);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof SelectWorkshopPlaceMenu);
			assertEquals(1, workshops().size());
		});
	}
}
