/*
 * Checks the action list menu opened with "A" in a paused game: each queued action takes two rows,
 * its name and then its state.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.ActionListMenu;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ActionListTest {

	private final GameTestSupport main = new GameTestSupport();

	private List<String> rows() {
		final List<String> rows = new ArrayList<>();
		for (final GameMenuItem item : main.game().getCurrentMenu().getMenuItems()) {
			rows.add(item.getDescription());
		}
		return rows;
	}

	@Test
	public void listsEveryQueuedActionWithItsState() {
		onEdt(() -> {
			main.startPausedGame();
			main.type("A");
			assertTrue(main.game().getCurrentMenu() instanceof ActionListMenu);
			// the loose wood and stone of the map wait for a stockpile
			assertEquals("Store Wood in Stockpile", rows().get(0));
			assertEquals(" New", rows().get(1));
			// Row 8 is empty before any digging is ordered.
			assertEquals("", rows().get(8));
			main.press(KeyEvent.VK_ESCAPE);

			// Keys "ed" with the row x 24 to 26 at y 5 queue three Dig actions, listed from row 8.
			main.markRectangle("ed", 24, 5, 26, 5);
			main.type("A");
			assertEquals(List.of("Dig", " New", "Dig", " New", "Dig", " New"), rows().subList(8, 14));
			// Two turns move the first action to Rejected and send a dwarf to the first dig.
			main.turns(2);
			assertEquals(" Rejected", rows().get(1));
			assertEquals(" Dwarf is on the way", rows().get(9));
		});
	}
}
