/*
 * Checks the view menu opened with "v". Its rows list what lies on the field under the cursor. The
 * add key plus Enter opens the menu of the row after the first one: a ResourceMenu for wood or a
 * DwarfMenu for a dwarf, headed by that entry's name.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.view.game.GameMenuItem;
import de.alnerex.goldenhasweg.view.game.menu.DwarfMenu;
import de.alnerex.goldenhasweg.view.game.menu.ResourceMenu;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class ViewMenuTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Returns the description of row index in the menu that is current at the moment of the call.
	 */
	private String row(final int index) {
		final GameMenuItem item = main.game().getCurrentMenu().getMenuItems().get(index);
		return item.getDescription();
	}

	@Test
	public void listsTheFieldUnderTheCursorAndOpensTheMenuOfAnEntry() {
		onEdt(() -> {
			main.startPausedGame();
			main.type("v");
			main.moveCursorTo(20, 15);
			assertEquals("Ground", row(0));
			assertEquals("Wood", row(1));
			assertEquals("", row(2));
			main.press(KeyEvent.VK_ADD);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof ResourceMenu);
			assertEquals("Wood", main.game().getCurrentMenu().getHeadline());
			// Escape returns to the view menu, so the cursor can move on to the first dwarf's
			// field, where row 1 must then read the dwarf's name.
			main.press(KeyEvent.VK_ESCAPE);

			final Dwarf dwarf = DwarfList.getInstance().getDwarfs().next();
			final Pos pos = dwarf.getPosition().getPos();
			main.moveCursorTo(pos.getX(), pos.getY());
			assertEquals(dwarf.getName(), row(1));
			main.press(KeyEvent.VK_ADD);
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof DwarfMenu);
			assertEquals(dwarf.getName(), main.game().getCurrentMenu().getHeadline());
		});
	}
}
