/*
 * Walks through the dwarf menus of a paused game: the dwarf list, then one dwarf's state and
 * belongings. It then centres the view on the dwarf and takes Mining from its accepted work, after
 * which another dwarf must finish the dig.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Action;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;
import de.alnerex.goldenhasweg.util.CollectionHelper;
import de.alnerex.goldenhasweg.view.game.menu.DwarfMenu;
import de.alnerex.goldenhasweg.view.game.menu.DwarfsBelongingsMenu;
import de.alnerex.goldenhasweg.view.game.menu.ManageDwarfMenu;
import de.alnerex.goldenhasweg.view.game.menu.ResourceMenu;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.Test;

public class DwarfMenuTest {

	private final GameTestSupport main = new GameTestSupport();

	private String row(final int index) {
		return main.game().getCurrentMenu().getMenuItems().get(index).getDescription();
	}

	/**
	 * Returns the first dwarf whose current action is Mining, or null if there is none.
	 */
	private static Dwarf mining(final List<Dwarf> dwarfs) {
		for (final Dwarf dwarf : dwarfs) {
			final Action action = dwarf.getAction();
			if (action != null && action.getType() == ActionType.Mining) {
				return dwarf;
			}
		}
		return null;
	}

	@Test
	public void aDwarfShowsItsStateAndBelongingsAndLeavesWorkItNoLongerAccepts() {
		onEdt(() -> {
			main.startPausedGame();
			final List<Dwarf> dwarfs = CollectionHelper.toList(DwarfList.getInstance().getDwarfs());
			final WorldMap map = WorldMap.getInstance();
			// The wall field (25,5) is ordered dug; after two turns one dwarf has taken the job.
			main.markRectangle("ed", 25, 5, 25, 5);
			main.turns(2);
			final Dwarf digger = mining(dwarfs);
			final Furniture bed = (Furniture) ResourceManager.getInstance().create(FurnitureType.getBedType(), map.getField(40, 30, 0));
			bed.install(map.getField(40, 30, 0));
			// The bed belongs to the digger, so it shows up among the digger's belongings.
			bed.assignOwner(digger);

			main.type("D");
			// Each dwarf takes two rows in the list, name then action, so VK_ADD is pressed twice
			// for each dwarf before the digger; a digger at index 1 is at rows 2 and 3.
			for (int i = 0; i < dwarfs.indexOf(digger); i++) {
				main.press(KeyEvent.VK_ADD);
				main.press(KeyEvent.VK_ADD);
			}
			assertEquals(digger.getName(), row(2 * dwarfs.indexOf(digger)));
			assertEquals(" Dig", row(2 * dwarfs.indexOf(digger) + 1));
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof DwarfMenu);
			assertEquals("  Dig", row(1));
			assertEquals("Endurance: " + digger.getEndurance(), row(3));
			assertEquals("Satiety: " + digger.getSatiety(), row(4));

			main.type("i");
			assertTrue(main.game().getCurrentMenu() instanceof DwarfsBelongingsMenu);
			assertEquals("Bed", row(0));
			main.press(KeyEvent.VK_ENTER);
			assertTrue(main.game().getCurrentMenu() instanceof ResourceMenu);
			assertEquals("Owner: " + digger.getName(), row(2));
			// Two Escapes go back from the resource menu through the belongings to the dwarf menu.
			main.press(KeyEvent.VK_ESCAPE);
			main.press(KeyEvent.VK_ESCAPE);

			main.type("c");
			// Matches GameModel.setView: the digger's x less 27, kept between 0 and 2; x 25 gives
			// 0 and x 30 gives 2.
			assertEquals(Math.min(2, Math.max(0, digger.getPosition().getPos().getX() - 27)), main.game().getModel().getViewX());

			main.type("p");
			assertTrue(main.game().getCurrentMenu() instanceof ManageDwarfMenu);
			main.type("m");
			assertEquals("Mining ( )", row(3));
			// Enter closes the manage menu; Mining must then be gone from both the accepted
			// actions and the current action.
			main.press(KeyEvent.VK_ENTER);
			assertFalse(digger.getAcceptedActions().contains(ActionType.Mining));
			assertNotSame(ActionType.Mining, digger.getAction() == null ? null : digger.getAction().getType());
			// Up to 100 turns until the field is tunnel, and in each turn the mining dwarf must
			// not be the digger.
			for (int i = 0; i < 100 && map.getField(25, 5, 0).getType() != FieldTypeImpl.getTunnelType(); i++) {
				main.turns(1);
				assertNotSame(digger, mining(dwarfs));
			}
			assertSame(FieldTypeImpl.getTunnelType(), map.getField(25, 5, 0).getType());
		});
	}
}
