/*
 * Checks dwarf needs over many turns. An idle dwarf shows No Job, later gets hungry and tired,
 * then eats and sleeps. The placed table and bed end up with owners. A dwarf that may not idle has
 * no action at all while no work is ordered.
 */
package de.alnerex.goldenhasweg.play;

import static de.alnerex.goldenhasweg.GameTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.alnerex.goldenhasweg.GameTestSupport;
import de.alnerex.goldenhasweg.game.ActionType;
import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.dwarf.DwarfList;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.game.resource.ResourceManager;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;

import org.junit.Test;

public class DwarfLifeTest {

	private final GameTestSupport main = new GameTestSupport();

	/**
	 * Creates the furniture on the field through ResourceManager and installs it on the same
	 * field.
	 */
	private static Furniture install(final FurnitureType type, final int x, final int y) {
		final Furniture furniture = (Furniture) ResourceManager.getInstance().create(type, WorldMap.getInstance().getField(x, y, 0));
		furniture.install(WorldMap.getInstance().getField(x, y, 0));
		return furniture;
	}

	@Test
	public void dwarfsIdleThenEatAtATableAndSleepInABedOrOnTheFloor() {
		onEdt(() -> {
			main.startPausedGame();
			final Furniture table = install(FurnitureType.getTableType(), 30, 14);
			final Furniture bed = install(FurnitureType.getBedType(), 30, 12);
			// Only the first dwarf of the list is followed.
			final Dwarf dwarf = DwarfList.getInstance().getDwarfs().next();
			main.turns(1);
			assertEquals("No Job", dwarf.getAction().getActionName());

			final StringBuilder actions = new StringBuilder();
			boolean hungry = false;
			boolean fed = false;
			boolean tired = false;
			boolean rested = false;
			for (int turn = 0; turn < 2000 && !rested; turn++) {
				main.turns(1);
				// A turn without an action is logged as "-"; each name is logged once, and the log
				// serves as the failure message.
				final String name = dwarf.getAction() == null ? "-" : dwarf.getAction().getActionName();
				if (actions.indexOf(name) < 0) {
					actions.append(name).append(' ');
				}
				// The flags never fall again: fed needs hunger first, rested needs tiredness
				// first, and the loop stops at rested or after 2000 turns.
				hungry |= dwarf.getSatiety() < 0;
				fed |= hungry && dwarf.getSatiety() > Dwarf.MAX_SATIETY;
				tired |= dwarf.getEndurance() < 0;
				rested |= tired && dwarf.getEndurance() > Dwarf.MAX_ENDURANCE_NO_BED;
			}
			assertTrue(actions.toString(), fed && rested);
			assertTrue(actions.toString(), actions.indexOf("Eat") >= 0 && actions.indexOf("Sleep") >= 0);
			// the table and the bed were taken by the first dwarfs that needed them
			assertNotNull(table.getOwner());
			assertNotNull(bed.getOwner());
		});
	}

	@Test
	public void aDwarfWhoMayNotIdleWaitsWhileThereIsNoWork() {
		onEdt(() -> {
			main.startPausedGame();
			final Dwarf dwarf = DwarfList.getInstance().getDwarfs().next();
			// Without DoNothing the dwarf must have no action after 5 turns, since no work is
			// ordered.
			dwarf.removeAcceptedAction(ActionType.DoNothing);
			main.turns(5);
			assertNull(dwarf.getAction());
		});
	}
}
