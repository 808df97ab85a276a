/*
 * Checks digging. A marked rectangle is dug to tunnel over turns, and the rock behind the dug
 * fields turns into wall. A path search with the extra true argument reaches a wall field that the
 * plain search must still fail to reach.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.map.PathFinding;
import de.alnerex.goldenhasweg.game.map.PosImpl;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.util.ArrayList;

import org.junit.Test;

public class DigTunnelTest {

	private final GameTestSupport main = new GameTestSupport();

	@Test
	public void wallsInTheRectangleAreDugAndTheRockBehindBecomesWall() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			// Keys "ed" with corners (24,3) and (26,5); only the three fields at y 5 are checked
			// as marked.
			main.markRectangle("ed", 24, 3, 26, 5);
			final Field[] wall = { map.getField(24, 5, 0), map.getField(25, 5, 0), map.getField(26, 5, 0) };
			for (final Field field : wall) {
				assertTrue(field.isMarked());
			}
			assertEquals(FieldTypeImpl.getRockType(), map.getField(25, 4, 0).getType());
			// After 200 turns the three are tunnel, and the rock at (25,4) behind them has turned
			// into wall.
			main.turns(200);
			for (final Field field : wall) {
				assertEquals(FieldTypeImpl.getTunnelType(), field.getType());
			}
			assertEquals(FieldTypeImpl.getWallType(), map.getField(25, 4, 0).getType());
			// the new wall shows the wall's configured display tile
			final GraphicCharacter shown = new GraphicCharacter();
			map.getField(25, 4, 0).paint(shown, 0, true);
			assertEquals(178, shown.getCharacter());
		});
	}

	@Test
	public void aWayForcedToTheWallIsNotReusedWhenTheWallMustBeEntered() {
		onEdt(() -> {
			main.startPausedGame();
			final PosImpl ground = new PosImpl(20, 6, 0);
			final PosImpl wall = new PosImpl(20, 5, 0);
			// Same start and goal and a fresh list each time: the flagged search succeeds, and the
			// plain one after it must still fail.
			assertTrue(PathFinding.getInstance().findPath(ground, wall, new ArrayList<>(), true));
			assertFalse(PathFinding.getInstance().findPath(ground, wall, new ArrayList<>()));
		});
	}
}
