/*
 * Drives the ResourceMenu of an installed bed through its owner states. It assigns the bed to the
 * first dwarf with "a", clears the owner by choosing the first row, shares it with "s", and
 * removes it with "r" so that it ends up on a one-field stockpile. The row helper reads
 * descriptions by index, so each check depends on the row order of the current menu.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.OwnerState;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.view.game.menu.DwarfSelectionListMenu;
import de.alnerex.goldenhasweg.view.game.menu.ResourceMenu;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class FurnitureMenuTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Reads the description at index from whichever menu is current when called; in the
	 * ResourceMenu, row 1 holds the placement line and row 2 the owner line.
	 */
	private String row(final int index) {
		return main.game().getCurrentMenu().getMenuItems().get(index).getDescription();
	}

	@Test
	public void installedFurnitureIsAssignedSharedAndRemovedToAStockpile() {
		onEdt(() -> {
			main.startPausedGame();
			final WorldMap map = WorldMap.getInstance();
			// The bed is created and installed on the same field directly, without any dwarf work,
			// so the menu opens on furniture that is already placed.
			final Furniture bed = (Furniture) ResourceManager.getInstance().create(FurnitureType.getBedType(), map.getField(33, 18, 0));
			bed.install(map.getField(33, 18, 0));
			main.openSecondEntryOfView(33, 18);
			assertTrue(main.game().getCurrentMenu() instanceof ResourceMenu);
			assertEquals("Placed: Yes", row(1));
			assertEquals("<No Owner>", row(2));

			// The add key below moves the selection one row past "<nobody>", and that row is
			// expected to be this first dwarf from the list.
			final Dwarf dwarf = DwarfList.getInstance().getDwarfs().next();
			main.type("a");
			assertTrue(main.game().getCurrentMenu() instanceof DwarfSelectionListMenu);
			assertEquals("<nobody>", row(0));
			main.press(KeyEvent.VK_ADD);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof ResourceMenu);
			assertSame(dwarf, bed.getOwner());
			assertSame(bed, dwarf.getAssignedResources().next());
			assertEquals("Owner: " + dwarf.getName(), row(2));

			// Reopening the selection and pressing Enter without moving picks "<nobody>", which
			// clears the owner on the bed and on the dwarf and sets the state to UNASSIGNED.
			main.type("a");
			main.press(KeyEvent.VK_ENTER);
			assertNull(bed.getOwner());
			assertFalse(dwarf.getAssignedResources().hasNext());
			assertEquals(OwnerState.UNASSIGNED, bed.getOwnerstate());

			main.type("s");
			assertEquals(OwnerState.SHARED, bed.getOwnerstate());
			assertEquals("<Shared>", row(2));

			// Two escapes leave the menus before the "sf" keys mark a one-field stockpile at
			// 40,30, so the removed bed has a stockpile field to be hauled to.
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);
			main.markRectangle("sf", 40, 30, 40, 30);
			main.openSecondEntryOfView(33, 18);
			main.type("r");
			assertFalse(bed.isInstalled());
			// 150 turns give the uninstalled bed time to be moved; assertSame demands the map's
			// own field object at 40,30, not merely equal coordinates.
			main.turns(150);
			assertSame(map.getField(40, 30, 0), bed.getPosition());
			assertTrue(bed.getPosition().getZone(ZoneTypeID.STOCKPILE) != null);
		});
	}
}
