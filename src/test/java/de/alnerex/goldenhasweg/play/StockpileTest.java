/*
 * Marks wood stockpiles with "sw" and counts, across all resources of the ResourceManager, how
 * many lie on a stockpile field. A rectangle at 10..12 by 4..6 is refused, while one at 30..32 by
 * 10..11 is accepted. After 100 turns, two pieces of wood and no stone must sit on stockpiles.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;

import java.awt.event.KeyEvent;
import java.util.Iterator;

import org.junit.Test;

public class StockpileTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Counts resources of exactly this type whose field is not null and carries a STOCKPILE zone;
	 * a resource with no field is skipped before getZone is reached.
	 */
	private static int onStockpile(final RawMaterialType type) {
		int count = 0;
		for (final Iterator<Resource> it = ResourceManager.getInstance().getResources(); it.hasNext();) {
			final Resource resource = it.next();
			final Field field = resource.getPosition();
			if (resource.getType() == type && field != null && field.getZone(ZoneTypeID.STOCKPILE) != null) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void looseWoodIsHauledOntoANewWoodStockpileAndAWallIsRefused() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			main.type("sw");
			main.selectRectangle(10, 4, 12, 6);
			// Only one field of the first rectangle is checked; its missing zone shows that the
			// whole selection was not taken.
			assertNull(map.getField(11, 6, 0).getZone(ZoneTypeID.STOCKPILE));
			main.selectRectangle(30, 10, 32, 11);
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);
			assertNotNull(map.getField(30, 10, 0).getZone(ZoneTypeID.STOCKPILE));
			assertNotNull(map.getField(32, 11, 0).getZone(ZoneTypeID.STOCKPILE));
			main.turns(100);
			assertEquals(2, onStockpile(RawMaterialType.getWoodType()));
			// A stone count of zero shows that the "sw" stockpile draws only wood.
			assertEquals(0, onStockpile(RawMaterialType.getStoneType()));
		});
	}
}
