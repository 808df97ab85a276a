/*
 * Places a bed through the install menus and checks that it is carried from 30,30 to 33,18 and
 * installed there, even after a forbidden zone covered the target for 20 turns. The first Enter,
 * with the cursor at 20,15, must open the InstallResourceMenu. The second Enter, at 33,18, opens
 * the SelectResource2InstallMenu, whose own Enter confirms the choice.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.view.game.menu.InstallResourceMenu;
import de.alnerex.goldenhasweg.view.game.menu.SelectResource2InstallMenu;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class FurnitureTest {

	private final GameTestSupport main = new GameTestSupport();

	@Test
	public void aBedIsCarriedToAFreeTileAndInstalledEvenAfterItsTileWasOutOfReach() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			final Resource bed = ResourceManager.getInstance().create(FurnitureType.getBedType(), map.getField(30, 30, 0));
			main.type("pb");
			main.moveCursorTo(20, 15);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof InstallResourceMenu);
			main.moveCursorTo(33, 18);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof SelectResource2InstallMenu);
			main.press(KeyEvent.VK_ENTER);
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);

			// a forbidden zone around the tile rejects the start for a while
			main.markRectangle("zf", 32, 17, 34, 19);
			// The 3 by 3 zone stays for 20 turns and is then deleted through its detail menu,
			// opened at its corner 32,17.
			main.turns(20);
			main.openSecondEntryOfView(32, 17);
			main.type("#");
			main.press(KeyEvent.VK_ESCAPE);

			final Field tile = map.getField(33, 18, 0);
			// Steps one turn at a time and stops as soon as the bed is installed; the bound of 200
			// turns makes a stuck job fail the assertion instead of looping forever.
			for (int i = 0; i < 200 && !bed.isInstalled(); i++) {
				main.turns(1);
			}
			assertTrue(bed.isInstalled());
			assertSame(tile, bed.getPosition());
			assertEquals(1, tile.getNumberResources());
			// Turns "is anything still on the old field" into a null check, so a leftover resource
			// fails with the value "left behind" in the message.
			assertNull(map.getField(30, 30, 0).getResources().hasNext() ? "left behind" : null);
		});
	}
}
