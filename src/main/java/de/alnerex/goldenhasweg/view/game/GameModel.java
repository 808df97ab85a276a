package de.alnerex.goldenhasweg.view.game;

import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.map.PosImpl;
import de.alnerex.goldenhasweg.game.map.WorldMap;
import de.alnerex.goldenhasweg.view.Model;
import de.alnerex.goldenhasweg.view.ScreenDefinition;

/**
 * State of the game screen: pause, animation frame, the part of the map in view and the cursor.
 */
public class GameModel implements Model {

	private SelectionMode selectionMode = SelectionMode.OFF;
	private boolean pause = false;
	private int frame = 0;
	private int viewX = 0;
	private int viewY = 0;
	/** The cursor; after an anchor is set, it is the second corner. */
	private Pos cursor;
	/** The first corner of a rectangle, or null while none is anchored. */
	private Pos anchor = null;

	public GameModel() {
		cursor = clamp(getViewWidth() / 2, getViewHeight() / 2);
	}

	@Override
	public ScreenDefinition getScreenDefinition() {
		return ScreenDefinition.MENU_RIGHT;
	}

	public SelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * Drops an anchored corner, also when the mode stays the same. A cursor out of view is brought
	 * back to the middle of the view.
	 */
	public void setSelectionMode(final SelectionMode selectionMode) {
		this.selectionMode = selectionMode;
		anchor = null;
		if (selectionMode.isSelectionEnabled() && !isInView(cursor)) {
			cursor = clamp(viewX + getViewWidth() / 2, viewY + getViewHeight() / 2);
		}
	}

	public boolean isPause() {
		return pause;
	}

	public void setPause(final boolean pause) {
		this.pause = pause;
	}

	public int getFrame() {
		return frame;
	}

	public void nextFrame() {
		frame = (frame + 1) % 12;
	}

	public Pos getSelectedPosition() {
		return anchor == null ? cursor : anchor;
	}

	public Pos getSelectedPosition2() {
		return cursor;
	}

	public boolean isAnchored() {
		return anchor != null;
	}

	public void anchor() {
		anchor = cursor;
	}

	public int getViewX() {
		return viewX;
	}

	public int getViewY() {
		return viewY;
	}

	/**
	 * Moves the cursor within the map and scrolls the view so that it stays visible.
	 */
	public void moveCursor(final int dx, final int dy) {
		cursor = clamp(cursor.getX() + dx, cursor.getY() + dy);
		if (cursor.getX() < viewX || cursor.getX() >= viewX + getViewWidth()) {
			scrollView(dx, 0);
		}
		if (cursor.getY() < viewY || cursor.getY() >= viewY + getViewHeight()) {
			scrollView(0, dy);
		}
	}

	/**
	 * Scrolls the view, which never leaves the map.
	 */
	public void scrollView(final int dx, final int dy) {
		setView(viewX + dx, viewY + dy);
	}

	/**
	 * Scrolls the view so that the given position is in its middle, as far as the map allows.
	 */
	public void center(final Pos pos) {
		setView(pos.getX() - getViewWidth() / 2, pos.getY() - getViewHeight() / 2);
	}

	private void setView(final int x, final int y) {
		final WorldMap map = WorldMap.getInstance();
		viewX = Math.max(0, Math.min(x, map.getSizeX() - getViewWidth()));
		viewY = Math.max(0, Math.min(y, map.getSizeY() - getViewHeight()));
	}

	private boolean isInView(final Pos pos) {
		return pos.getX() >= viewX && pos.getX() < viewX + getViewWidth() && pos.getY() >= viewY
				&& pos.getY() < viewY + getViewHeight();
	}

	private Pos clamp(final int x, final int y) {
		final WorldMap map = WorldMap.getInstance();
		return new PosImpl(Math.max(0, Math.min(x, map.getSizeX() - 1)), Math.max(0, Math.min(y, map.getSizeY() - 1)), 0);
	}

	private int getViewWidth() {
		return getScreenDefinition().getWidthGameFrame();
	}

	private int getViewHeight() {
		return getScreenDefinition().getHeight();
	}
}
