/*
 * Paints a help screen: a frame of characters around the edge, a white scroll thumb in the right
 * frame column, a title bar, then the model's visible lines starting from the second row.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.AbstractPanel;
import de.alnerex.goldenhasweg.view.ScreenDefinition;

import java.awt.Color;
import java.awt.Graphics;

public class HelpPanel extends AbstractPanel {

	private static final long serialVersionUID = 1L;

	private final HelpModel model;

	public HelpPanel(final HelpModel model) {
		this.model = model;
	}

	@Override
	public void paint(final Graphics g) {
		final ScreenDefinition screenDefinition = model.getScreenDefinition();

		for (int i = 0; i < 83; i++) {
			drawCharacter(g, i * CHARACTER_WIDTH, 0, 178, Color.CYAN);
			drawCharacter(g, i * CHARACTER_WIDTH, 492, 178, Color.CYAN);
		}
		for (int i = 0; i < 42; i++) {
			drawCharacter(g, 0, i * CHARACTER_HEIGHT, 178, Color.CYAN);
			drawCharacter(g, 995, i * CHARACTER_HEIGHT, 178, Color.CYAN);
		}
		final int sliderLength = model.getSliderLength();
		final int sliderPosition = model.getSliderPosition();
		// Drawn after the frame so it overwrites the right column. The loop runs sliderLength + 1
		// times, starting sliderPosition rows down.
		for (int i = 0; i <= sliderLength; i++) {
			drawCharacter(g, 995, i * CHARACTER_HEIGHT + sliderPosition * CHARACTER_HEIGHT, 178,
					Color.WHITE);
		}
		for (int i = 32; i < 51; i++) {
			drawCharacter(g, i * CHARACTER_WIDTH, 0, 219, Color.CYAN);
		}
		// The title text is drawn after the bar so it lies on top of it.
		drawString(g, 396, 1, "The Golden Hasweg", Color.BLACK);
		int lineNumber = 1;
		final int x = screenDefinition.getStartGameFrame() * CHARACTER_WIDTH;
		for (final String line : model.getDisplayedContent()) {
			drawString(g, x, CHARACTER_HEIGHT * lineNumber, line, Color.WHITE);
			lineNumber += 1;
		}

	}

}
