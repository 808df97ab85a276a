/*
 * Paints the whole game screen on each repaint, using the controller's model and current menu. It
 * draws a black background, then the visible part of map level 0 with the selection highlighted,
 * then a grey separator column and the menu text. Each map cell's field fills one shared
 * GraphicCharacter, which then becomes a background fill and a tile.
 */
package de.alnerex.goldenhasweg.view.game;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.util.GraphicCharacter;
import de.alnerex.goldenhasweg.view.AbstractPanel;
import de.alnerex.goldenhasweg.view.ScreenDefinition;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;

/**
 * Draws the game screen: the map with the cursor, a separator and the current menu.
 */
public class GamePanel extends AbstractPanel {

	private static final long serialVersionUID = 1L;

	/** Yellow already marks fields, so the cursor has its own colour. */
	private static final Color CURSOR_COLOR = Color.BLUE;

	private final GameController controller;
	/**
	 * One buffer reused for every cell; each cell's values are read right after its field's paint
	 * call.
	 */
	private final GraphicCharacter graphicCharacter = new GraphicCharacter();

	public GamePanel(final GameController controller) {
		this.controller = controller;
	}

	@Override
	public void paint(final Graphics g) {
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, getWidth(), getHeight());
		final GameModel model = controller.getModel();
		final ScreenDefinition screen = model.getScreenDefinition();
		paintMap(g, model, screen);
		// The separator spans rows 0 to getHeight inclusive, one row more than the map, whose rows
		// start one row down.
		for (int row = 0; row <= screen.getHeight(); row++) {
			drawCharacter(g, screen.getLinePosition() * CHARACTER_WIDTH, row * CHARACTER_HEIGHT, 179, Color.GRAY);
		}
		paintMenu(g, controller.getCurrentMenu(), screen);
	}

	private void paintMap(final Graphics g, final GameModel model, final ScreenDefinition screen) {
		final Pos from = model.getSelectedPosition();
		final Pos to = model.getSelectedPosition2();
		final SelectionMode mode = model.getSelectionMode();
		for (int col = 0; col < screen.getWidthGameFrame(); col++) {
			for (int row = 0; row < screen.getHeight(); row++) {
				final int x = model.getViewX() + col;
				final int y = model.getViewY() + row;
				// Only level 0 is shown; a cell without a field keeps the black background.
				final Field field = WorldMap.getInstance().getField(x, y, 0);
				if (field == null) {
					continue;
				}
				field.paint(graphicCharacter, model.getFrame(), model.isPause());
				Color background = graphicCharacter.getBackgroundColor();
				// min and max make the highlight independent of corner order: corners (5,3) and
				// (2,4) cover x 2 to 5 and y 3 to 4. Without an anchor both corners are the
				// cursor, so one cell is marked.
				if (mode.isSelectionEnabled() && Math.min(from.getX(), to.getX()) <= x && x <= Math.max(from.getX(), to.getX())
						&& Math.min(from.getY(), to.getY()) <= y && y <= Math.max(from.getY(), to.getY())) {
					background = CURSOR_COLOR;
				}
				final int px = (screen.getStartGameFrame() + col) * CHARACTER_WIDTH;
				final int py = (row + 1) * CHARACTER_HEIGHT;
				// A null background leaves the black fill showing.
				if (background != null) {
					g.setColor(background);
					g.fillRect(px, py, CHARACTER_WIDTH, CHARACTER_HEIGHT);
				}
				final int character = graphicCharacter.getCharacter();
				// Only tiles 0 to 255 with a foreground colour are drawn.
				if (character >= 0 && character < 256 && graphicCharacter.getForegroundColor() != null) {
					drawCharacter(g, px, py, character, graphicCharacter.getForegroundColor());
				}
			}
		}
	}

	private void paintMenu(final Graphics g, final GameMenu menu, final ScreenDefinition screen) {
		final int x = screen.getStartMenuFrame() * CHARACTER_WIDTH;
		drawString(g, x, CHARACTER_HEIGHT, menu.getHeadline(), Color.YELLOW);
		// getMenuItems first: some menus refresh their page and their footer there.
		int row = 3;
		for (final GameMenuItem item : menu.getMenuItems()) {
			paintItem(g, x, row++, item, screen);
		}
		row++;
		for (final GameMenuItem item : menu.getFooterMenuItems()) {
			paintItem(g, x, row++, item, screen);
		}
		final List<GameMenuItem> navigation = controller.getNavigationMenuItems();
		// The navigation items sit at the bottom: with two items and height H they take rows H-1
		// and H.
		row = screen.getHeight() + 1 - navigation.size();
		for (final GameMenuItem item : navigation) {
			paintItem(g, x, row++, item, screen);
		}
	}

	private void paintItem(final Graphics g, final int x, final int row, final GameMenuItem item, final ScreenDefinition screen) {
		// A key of ' ' hides the key; key 'e' with "Dig" shows "e: Dig".
		String text = item.getKey() == ' ' ? item.getDescription() : item.getKey() + ": " + item.getDescription();
		// Longer text is cut to the menu frame's width.
		if (text.length() > screen.getWidthMenuFrame()) {
			text = text.substring(0, screen.getWidthMenuFrame());
		}
		drawString(g, x, row * CHARACTER_HEIGHT, text, item.isSelected() ? Color.YELLOW : Color.WHITE);
	}
}
