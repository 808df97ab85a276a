/*
 * Checks the GameController screen: the start state after startPausedGame, how turns advance while
 * paused or running, that dwarfs move, and the keys for scrolling, the cursor and leaving menus. A
 * direct actionPerformed(null) call is one tick. While paused it only advances the animation
 * frame, and main.turns steps the game. Once space unpauses, ticks step the game and main.turns
 * does not. All checks read the shared DwarfList and WorldMap singletons.
 */
package de.alnerex.goldenhasweg.view.game;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.util.CollectionHelper;
import de.alnerex.goldenhasweg.view.game.menu.ChangeEnvironmentMenu;
import de.alnerex.goldenhasweg.view.game.menu.DefaultDwarfMenu;
import de.alnerex.goldenhasweg.view.game.menu.ViewMenu;
import de.alnerex.goldenhasweg.view.mainmenu.MainMenuController;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GameScreenTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Builds a list from the DwarfList iterator, read anew on each call.
	 */
	private static List<Dwarf> dwarfs() {
		return CollectionHelper.toList(DwarfList.getInstance().getDwarfs());
	}

	@Test
	public void startPlacesTheDwarfsOfTheMapAndShowsTheRootMenu() {
		onEdt(() -> {
			final GameController game = main.startPausedGame();
			assertTrue(game.getCurrentMenu() instanceof DefaultDwarfMenu);
			assertEquals("The Golden Hasweg", game.getCurrentMenu().getHeadline());
			assertEquals(4, dwarfs().size());
			// Each dwarf's field must be the map's own object at its position, and the dwarf must
			// be first on that field unless several dwarfs share it.
			for (final Dwarf dwarf : dwarfs()) {
				final Field field = dwarf.getPosition();
				assertSame(field, WorldMap.getInstance().getField(field.getPos()));
				assertTrue(field.getDwarfs().next() == dwarf || field.getNumberDwarfs() > 1);
			}
		});
	}

	@Test
	public void turnsRunOnlyUnpausedOrByStepWhileTheAnimationGoesOn() {
		onEdt(() -> {
			final GameController game = main.startPausedGame();
			final Dwarf dwarf = dwarfs().get(0);
			final int satiety = dwarf.getSatiety();
			final int frame = game.getModel().getFrame();
			// A paused tick leaves satiety alone but moves the frame on modulo 12, so frame 11
			// becomes 0.
			game.actionPerformed(null);
			assertEquals(satiety, dwarf.getSatiety());
			assertEquals((frame + 1) % 12, game.getModel().getFrame());
			// main.turns(1) steps one turn despite the pause, so satiety must drop.
			main.turns(1);
			assertTrue(dwarf.getSatiety() < satiety);
			final int stepped = dwarf.getSatiety();
			main.press(KeyEvent.VK_SPACE);
			assertFalse(game.getModel().isPause());
			// Unpaused, main.turns(1) no longer steps and the tick does, the reverse of the paused
			// case.
			main.turns(1);
			assertEquals(stepped, dwarf.getSatiety());
			game.actionPerformed(null);
			assertTrue(dwarf.getSatiety() < stepped);
			main.press(KeyEvent.VK_SPACE);
		});
	}

	@Test
	public void dwarfsMoveByThemselves() {
		onEdt(() -> {
			main.startPausedGame();
			final List<Field> before = new ArrayList<>();
			dwarfs().forEach(d -> before.add(d.getPosition()));
			main.turns(30);
			final List<Field> after = new ArrayList<>();
			dwarfs().forEach(d -> after.add(d.getPosition()));
			// The lists are compared field by field in dwarf order, so one dwarf changing field
			// within 30 turns is enough.
			assertNotEquals(before, after);
		});
	}

	@Test
	public void arrowsScrollTheMapOrMoveTheCursorAndEscapeGoesBack() {
		onEdt(() -> {
			final GameController game = main.startPausedGame();
			final GameModel model = game.getModel();
			// The view starts at 0,0 and each arrow shifts it by one field.
			main.press(KeyEvent.VK_RIGHT);
			main.press(KeyEvent.VK_DOWN);
			assertEquals(1, model.getViewX());
			assertEquals(1, model.getViewY());
			// the map is 56 x 40: the view of 54 x 39 stops at its edge
			main.press(KeyEvent.VK_RIGHT);
			main.press(KeyEvent.VK_RIGHT);
			main.press(KeyEvent.VK_DOWN);
			// 56 - 54 = 2 and 40 - 39 = 1 are the largest offsets, so the extra right and down
			// presses leave the view at 2,1.
			assertEquals(2, model.getViewX());
			assertEquals(1, model.getViewY());

			main.type("v");
			assertTrue(game.getCurrentMenu() instanceof ViewMenu);
			final int x = model.getSelectedPosition().getX();
			// In the view menu the arrows move the cursor instead; one step left does not scroll,
			// because the cursor is still inside the view.
			main.press(KeyEvent.VK_LEFT);
			assertEquals(x - 1, model.getSelectedPosition().getX());
			assertEquals(2, model.getViewX());
			// the cursor stops at the edge of the map, and the view follows it
			for (int i = 0; i < 60; i++) {
				main.press(KeyEvent.VK_LEFT);
			}
			assertEquals(0, model.getSelectedPosition().getX());
			assertEquals(0, model.getViewX());
			for (int i = 0; i < 60; i++) {
				main.press(KeyEvent.VK_RIGHT);
			}
			// After 60 presses the cursor stops at column 0 with the view at 0; after 60 presses
			// to the right it stops at 55, the last of 56 columns, with the view back at its
			// largest offset of 2.
			assertEquals(55, model.getSelectedPosition().getX());
			assertEquals(2, model.getViewX());

			// Escape leaves the view menu; "e" opens the ChangeEnvironmentMenu, and escape from it
			// returns to the root menu, which has no parent.
			main.press(KeyEvent.VK_ESCAPE);
			main.type("e");
			assertTrue(game.getCurrentMenu() instanceof ChangeEnvironmentMenu);
			main.press(KeyEvent.VK_ESCAPE);
			assertTrue(game.getCurrentMenu() instanceof DefaultDwarfMenu);
			assertNull(game.getCurrentMenu().getParentMenue());
			// Enter closes nothing at the root
			main.press(KeyEvent.VK_ENTER);
			assertTrue(game.getCurrentMenu() instanceof DefaultDwarfMenu);
			// Escape at the root leaves the game for the main menu.
			main.press(KeyEvent.VK_ESCAPE);
			assertTrue(main.getActiveController() instanceof MainMenuController);
		});
	}
}
