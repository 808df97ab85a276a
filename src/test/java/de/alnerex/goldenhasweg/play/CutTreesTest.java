/*
 * Plays a tree-cutting order through the menus in a paused game and steps turns until the tree's
 * field holds wood.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.type.PlantType;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;


import org.junit.Test;

public class CutTreesTest {

	private final GameTestSupport main = new GameTestSupport();

	@Test
	public void aTreeInTheRectangleIsCutToWood() {
		onEdt(() -> {
			main.startPausedGame();
			final Field tree = WorldMap.getInstance().getField(4, 25, 0);
			assertEquals(PlantType.getTreeType(), tree.getResources().next().getType());
			// Keys "ec" and a 3 by 3 rectangle around (4,25) mark the tree.
			main.markRectangle("ec", 3, 24, 5, 26);
			assertTrue(tree.getResources().next().isMarked());
			// One turn at a time, at most 300, until the first resource is wood.
			for (int i = 0; i < 300 && tree.getResources().next().getType() != RawMaterialType.getWoodType(); i++) {
				main.turns(1);
			}
			// The tree is gone: wood is the only resource left.
			assertEquals(1, tree.getNumberResources());
			assertEquals(RawMaterialType.getWoodType(), tree.getResources().next().getType());
		});
	}
}
