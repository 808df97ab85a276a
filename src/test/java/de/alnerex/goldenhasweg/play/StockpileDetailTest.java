/*
 * Builds two wood stockpiles with "sw" and lets the first fill up. The first stockpile's
 * preference menu then changes its wood setting, so its wood moves to the second one. Finally the
 * first stockpile is moved with "r" and deleted with "#". The resourcesOn helper counts everything
 * lying on part of a row, which is how the test follows the wood between the two stockpiles.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.view.game.menu.ManageStockpileMenu;
import de.alnerex.goldenhasweg.view.game.menu.StockpileDetailMenu;
import de.alnerex.goldenhasweg.view.game.menu.ViewMenu;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class StockpileDetailTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Sums the resources on fields x1 to x2 inclusive in row y on level 0; for 30..31 that is two
	 * fields. Every resource type counts, not only wood.
	 */
	private static int resourcesOn(final int x1, final int x2, final int y) {
		int count = 0;
		for (int x = x1; x <= x2; x++) {
			count += WorldMap.getInstance().getField(x, y, 0).getNumberResources();
		}
		return count;
	}

	@Test
	public void preferencesSendWoodToAnotherStockpileThenResizeAndRemove() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			main.type("sw");
			main.selectRectangle(30, 10, 31, 10);
			main.turns(100);
			assertEquals(2, resourcesOn(30, 31, 10));
			// A second selection while the "sw" menu is still open adds another two-field
			// stockpile at 34..35 on the same row, before two escapes leave the menus.
			main.selectRectangle(34, 10, 35, 10);
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);

			main.openSecondEntryOfView(30, 10);
			assertTrue(main.game().getCurrentMenu() instanceof StockpileDetailMenu);
			main.type("p");
			assertTrue(main.game().getCurrentMenu() instanceof ManageStockpileMenu);
			// "w" and Enter change the wood preference and return to the detail menu; the next 100
			// turns must empty the first stockpile and put the same two pieces on the second.
			main.type("w");
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof StockpileDetailMenu);
			main.turns(100);
			assertEquals(0, resourcesOn(30, 31, 10));
			assertEquals(2, resourcesOn(34, 35, 10));

			final Field old = map.getField(30, 10, 0);
			// "r" moves the stockpile to 30..32 by 20..22: the old field loses its zone and the
			// far corner of the new rectangle gains one.
			main.type("r");
			main.selectRectangle(30, 20, 32, 22);
			assertNull(old.getZone(ZoneTypeID.STOCKPILE));
			final Field moved = map.getField(32, 22, 0);
			assertNotNull(moved.getZone(ZoneTypeID.STOCKPILE));
			main.type("#");
			assertTrue(main.game().getCurrentMenu() instanceof ViewMenu);
			assertNull(moved.getZone(ZoneTypeID.STOCKPILE));
		});
	}
}
