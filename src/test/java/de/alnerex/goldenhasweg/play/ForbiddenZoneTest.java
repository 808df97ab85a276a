/*
 * Plays a paused game through GameTestSupport to check a forbidden zone made with the "zf" keys.
 * Its fields cannot be entered, and no dwarf reaches column 28 or beyond during 400 single turns.
 * The zone's detail menu then moves it with "r" and deletes it with "#". Fields are read straight
 * from the WorldMap singleton, so each check sees the state the key presses just changed.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.game.map.PosImpl;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.view.game.menu.ViewMenu;
import de.alnerex.goldenhasweg.view.game.menu.ZoneDetailMenu;

import java.util.Iterator;

import org.junit.Test;

public class ForbiddenZoneTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Walks every dwarf in the DwarfList singleton and returns true as soon as one stands in
	 * column x or further right; the row is ignored, so with x = 28 a dwarf anywhere right of that
	 * line counts, not only inside the zone's rows 6 to 39.
	 */
	private static boolean dwarfInColumnsFrom(final int x) {
		for (final Iterator<Dwarf> it = DwarfList.getInstance().getDwarfs(); it.hasNext();) {
			if (it.next().getPosition().getPos().getX() >= x) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void dwarfsKeepOutOfAForbiddenZoneWhichCanBeResizedAndRemoved() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			main.markRectangle("zf", 28, 6, 48, 39);
			final Field inside = map.getField(30, 12, 0);
			assertNotNull(inside.getZone(ZoneTypeID.FORBIDDEN_ZONE));
			assertFalse(inside.canEnter());
			// Checks after each single turn rather than once at the end, so a dwarf that steps in
			// and out again between checks is still caught.
			for (int turn = 0; turn < 400; turn++) {
				main.turns(1);
				assertFalse(dwarfInColumnsFrom(28));
			}

			// View on the zone, Enter on it: r moves it, # removes it
			main.openSecondEntryOfView(30, 12);
			assertTrue(main.game().getCurrentMenu() instanceof ZoneDetailMenu);
			main.type("r");
			main.selectRectangle(40, 30, 44, 32);
			assertTrue(main.game().getCurrentMenu() instanceof ZoneDetailMenu);
			assertNull(inside.getZone(ZoneTypeID.FORBIDDEN_ZONE));
			assertTrue(inside.canEnter());
			final Field moved = map.getField(44, 32, 0);
			assertFalse(moved.canEnter());
			// a new corner off the map is refused and the zone stays
			moved.getZone(ZoneTypeID.FORBIDDEN_ZONE).resize(new PosImpl(40, 30, 0), new PosImpl(70, 32, 0));
			assertFalse(moved.canEnter());
			assertTrue(map.getField(45, 32, 0).canEnter());
			// After "#" the menu falls back to the ViewMenu and the field holds no zone of any
			// type.
			main.type("#");
			assertTrue(main.game().getCurrentMenu() instanceof ViewMenu);
			assertTrue(moved.canEnter());
			assertEquals(0, moved.getNumberZones());
		});
	}
}
