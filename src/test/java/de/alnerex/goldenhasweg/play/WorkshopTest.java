/*
 * Follows a workshop from placement to removal. It is placed at 35,25 and built, is given a "Make
 * Bed" job, and the finished bed must reach a two-field stockpile at 40..41 by 30. "W" lists
 * workshops and "c" centres the view on the chosen one. Each loop steps one turn at a time up to a
 * bound, so a stuck job ends in a failed assertion rather than a hang.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Workshop;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.game.workshop.WorkshopManager;
import de.alnerex.goldenhasweg.view.game.menu.SelectResource2BuildMenu;
import de.alnerex.goldenhasweg.view.game.menu.WorkshopMenu;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class WorkshopTest {

	private final GameTestSupport main = new GameTestSupport();

	@Test
	public void aCarpentryIsBuiltMakesABedForTheStockpileAndIsTornOff() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			// The stockpile is marked first so the bed made later has somewhere to go.
			main.markRectangle("sf", 40, 30, 41, 30);

			main.type("wc");
			main.moveCursorTo(35, 25);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof SelectResource2BuildMenu);
			main.press(KeyEvent.VK_ENTER);
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);
			final Workshop workshop = WorkshopManager.getInstance().getWorkshops().next();
			// The workshop placed at 35,25 must also own the zone at 36,26, so it covers more than
			// the chosen field.
			assertSame(workshop, map.getField(36, 26, 0).getZone(ZoneTypeID.WORKSHOP));
			for (int i = 0; i < 300 && workshop.isUnderConstruction(); i++) {
				main.turns(1);
			}
			assertFalse(workshop.isUnderConstruction());
			main.openSecondEntryOfView(35, 25);
			assertTrue(main.game().getCurrentMenu() instanceof WorkshopMenu);
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);

			// "W" and Enter open the WorkshopMenu without scrolling, with the view offsets still
			// at 0,0.
			main.type("W");
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof WorkshopMenu);
			assertEquals(0, main.game().getModel().getViewX() + main.game().getModel().getViewY());
			main.type("c");
			// as near the middle as the edge of the map allows
			assertEquals(2, main.game().getModel().getViewX());
			assertEquals(1, main.game().getModel().getViewY());
			// "ab" and Enter add the bed job; escape returns to the WorkshopMenu, whose first row
			// must then read "Make Bed".
			main.type("ab");
			main.press(KeyEvent.VK_ENTER);
			main.press(KeyEvent.VK_ESCAPE);
			assertTrue(main.game().getCurrentMenu() instanceof WorkshopMenu);
			assertEquals("Make Bed", main.game().getCurrentMenu().getMenuItems().get(0).getDescription());
			final Field[] stockpile = { map.getField(40, 30, 0), map.getField(41, 30, 0) };
			// Waits up to 400 turns until either stockpile field holds something, then takes
			// whichever field is not empty.
			for (int i = 0; i < 400 && stockpile[0].getNumberResources() + stockpile[1].getNumberResources() == 0; i++) {
				main.turns(1);
			}
			final Field withBed = stockpile[0].getNumberResources() > 0 ? stockpile[0] : stockpile[1];
			assertEquals(FurnitureType.getBedType(), withBed.getResources().next().getType());

			// "#" first only marks the workshop as torn off; after 100 more turns the manager must
			// be empty and 36,26 must carry no workshop zone.
			main.type("#");
			assertTrue(workshop.isTornOff());
			main.turns(100);
			assertFalse(WorkshopManager.getInstance().getWorkshops().hasNext());
			assertNull(map.getField(36, 26, 0).getZone(ZoneTypeID.WORKSHOP));
		});
	}
}
