/*
 * Paints the title screen: two blocks of large lettered banner rows, then the menu entries with
 * the selected one highlighted, then footer text. Everything is placed at fixed pixel positions.
 */
package de.alnerex.goldenhasweg.view.mainmenu;

import de.alnerex.goldenhasweg.view.AbstractPanel;
import de.alnerex.goldenhasweg.view.mainmenu.item.AbstractMenuItem;

import java.awt.Color;
import java.awt.Graphics;

public class MenuPanel extends AbstractPanel {

	private static final long serialVersionUID = 1L;

	private final MenuModel model;

	public MenuPanel(final MenuModel model) {
		this.model = model;
	}

	@Override
	public void paint(final Graphics g) {
		// Banner rows sit at x 12, one every 12 pixels from y 22. The first ten rows are yellow
		// and the rest are white.
		drawString(
				g,
				12,
				22,
				" TTTTT h                    l    d             H   H                            ",
				Color.YELLOW);
		drawString(
				g,
				12,
				34,
				"   T   h                    l    d             H   H                            ",
				Color.YELLOW);
		drawString(
				g,
				12,
				46,
				"   T   hhh   ee    ggg  oo  l  ddd  ee  n nn   HHHHH  aaa  sss w     w  ee   ggg",
				Color.YELLOW);
		drawString(
				g,
				12,
				58,
				"   T   h  h e  e  g  g o  o l d  d e  e nn  n  H   H a  a s    w  w  w e  e g  g",
				Color.YELLOW);
		drawString(
				g,
				12,
				70,
				"   T   h  h eeee  g  g o  o l d  d eeee n   n  H   H a  a  ss   w w w  eeee g  g",
				Color.YELLOW);
		drawString(
				g,
				12,
				82,
				"   T   h  h e     g  g o  o l d  d e    n   n  H   H a  a    s  ww ww  e    g  g",
				Color.YELLOW);
		drawString(
				g,
				12,
				94,
				"   T   h  h  eee   ggg  oo  l  ddd  eee n   n  H   H  aaa sss   w   w   eee  ggg",
				Color.YELLOW);
		drawString(
				g,
				12,
				106,
				"                     g                                                         g",
				Color.YELLOW);
		drawString(
				g,
				12,
				118,
				"                  g  g                                                      g  g",
				Color.YELLOW);
		drawString(
				g,
				12,
				130,
				"                   gg                                                        gg ",
				Color.YELLOW);
		drawString(
				g,
				12,
				142,
				"                                                                                ",
				Color.WHITE);
		drawString(
				g,
				12,
				154,
				"         A         d                                      TTTTT      l     ",
				Color.WHITE);
		drawString(
				g,
				12,
				166,
				"        A A        d                                        T        l     ",
				Color.WHITE);
		drawString(
				g,
				12,
				178,
				"       A   A     ddd w     w  aaa r r  v   v  ee  n nn      T    aaa l  ee ",
				Color.WHITE);
		drawString(
				g,
				12,
				190,
				"       AAAAA    d  d w  w  w a  a rr r v   v e  e nn  n     T   a  a l e  e",
				Color.WHITE);
		drawString(
				g,
				12,
				202,
				"       A   A    d  d  w w w  a  a r     v v  eeee n   n     T   a  a l eeee",
				Color.WHITE);
		drawString(
				g,
				12,
				214,
				"       A   A    d  d  ww ww  a  a r     v v  e    n   n     T   a  a l e   ",
				Color.WHITE);
		drawString(
				g,
				12,
				226,
				"       A   A     ddd  w   w   aaa r      v    eee n   n     T    aaa l  eee",
				Color.WHITE);

		// Entries start at y 310 and 36 columns plus 5 pixels in. Each entry sits one character
		// height plus 4 pixels below the last.
		int y = 310;
		final int x = 36 * CHARACTER_WIDTH + 5;
		for (final AbstractMenuItem menuItem : model.getMenuItems()) {
			// Compared by identity, so the highlight falls on the exact object the model has
			// selected.
			if (menuItem == model.getSelectedItem()) {
				drawString(g, x, y, menuItem.getDescription(), Color.YELLOW);
				// Markers flank the selected text: the left one sits two columns before it and the
				// right one a column past its end, e.g. for "Help" at x plus 5 character widths.
				drawCharacter(g, x - 2 * CHARACTER_WIDTH, y, 2, Color.WHITE);
				drawCharacter(g,
						x + menuItem.getDescription().length() * CHARACTER_WIDTH + CHARACTER_WIDTH, y, 2,
						Color.WHITE);
			} else {
				drawString(g, x, y, menuItem.getDescription(), Color.WHITE);
			}
			y += CHARACTER_HEIGHT + 4;
		}

		// Footer lines use fixed coordinates regardless of how many menu entries were drawn above.
		drawString(g, 30, 450, "Version v0.0.1", Color.WHITE);
		drawString(g, 30, 466, "Copyleft (K) 2010-2011 Sample Author", Color.WHITE);
		drawString(g, 30, 482, "All rites reversed - Reprint what you like",
				Color.WHITE);
		drawString(g, 685, 482, "Details see Help>License", Color.WHITE);
	}
}
