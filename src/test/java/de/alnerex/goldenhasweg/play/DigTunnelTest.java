package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;


import org.junit.Test;

public class DigTunnelTest {

	private final GameTestSupport main = new GameTestSupport();

	@Test
	public void wallsInTheRectangleAreDugAndTheRockBehindBecomesWall() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			main.markRectangle("ed", 24, 3, 26, 5);
			final Field[] wall = { map.getField(24, 5, 0), map.getField(25, 5, 0), map.getField(26, 5, 0) };
			for (final Field field : wall) {
				assertTrue(field.isMarked());
			}
			assertEquals(FieldTypeImpl.getRockType(), map.getField(25, 4, 0).getType());
			main.turns(200);
			for (final Field field : wall) {
				assertEquals(FieldTypeImpl.getTunnelType(), field.getType());
			}
			assertEquals(FieldTypeImpl.getWallType(), map.getField(25, 4, 0).getType());
		});
	}
}
