/*
 * Holds the lines of a text file and a scroll offset, and exposes the visible window of lines plus
 * a scrollbar length and position derived from the screen height. The constructor reads the whole
 * file once. up, down, pageUp and pageDown then move the offset and clamp it within the content.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.Model;
import de.alnerex.goldenhasweg.view.ScreenDefinition;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class HelpModel implements Model {

	private final static Logger LOG = Logger.getLogger(HelpModel.class
			.getName());

	private final List<String> content = new ArrayList<String>();

	private final List<String> displayedContent = new ArrayList<String>(26);
	private int offset = 0;
	private boolean changed = true;

	public HelpModel(final String fileToLoad) {
		BufferedReader bufferedReader = null;
		try {
			// FileReader decodes with the platform default charset, and a relative path resolves
			// against the working directory.
			bufferedReader = new BufferedReader(new FileReader(fileToLoad));
			String currentLine = bufferedReader.readLine();
			while (currentLine != null) {
				content.add(currentLine);
				currentLine = bufferedReader.readLine();
			}
		} catch (final IOException e) {
			LOG.throwing(getClass().getName(), "createScreen()", e);
			// On a read failure the screen shows a blank line and a notice naming the file. Any
			// lines read before the failure stay above the notice.
			content.add("");
			content.add("                    Can't open file " + fileToLoad);
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (final IOException e) {
					// Ignored
				}
			}
		}
	}

	public int getSliderLength() {
		// The thumb scales the height by the share of content visible, e.g. height 40 with 100
		// lines gives 40*40/100 = 16, then is clamped to 1..height. max(1, …) guards an empty
		// file.
		int length = getScreenDefinition().getHeight()
				* getScreenDefinition().getHeight() / Math.max(1, content.size());
		if (length < 1) {
			length = 1;
		}
		if (length > getScreenDefinition().getHeight()) {
			length = getScreenDefinition().getHeight();
		}
		return length;
	}

	public int getSliderPosition() {
		// With height 40, 100 lines and offset 30 this gives 1201/100 + 1 = 13, the row where the
		// thumb starts.
		return (getScreenDefinition().getHeight() * offset + 1)
				/ Math.max(1, content.size()) + 1;
	}

	public List<String> getDisplayedContent() {
		if (changed) {
			displayedContent.clear();
			int line = offset;
			while (line < offset + getScreenDefinition().getHeight()
					&& line < content.size()) {
				displayedContent.add(content.get(line));
				line++;
			}
		}
		return displayedContent;
	}

	public void down() {
		offset++;
		// The largest offset puts the last line at the bottom, e.g. 100 lines at height 40 allows
		// 60. Content shorter than the screen clamps to 0.
		if (offset > content.size() - getScreenDefinition().getHeight()) {

			offset = content.size() - getScreenDefinition().getHeight();
			if (offset < 0) {
				offset = 0;
			}
		}
		changed = true;
	}

	public void pageDown() {
		// Advancing one line less than the height keeps the old bottom line visible at the top.
		offset += getScreenDefinition().getHeight() - 1;
		if (offset > content.size() - getScreenDefinition().getHeight()) {

			offset = content.size() - getScreenDefinition().getHeight();
			if (offset < 0) {
				offset = 0;
			}
		}
		changed = true;
	}

	public void up() {
		offset--;
		if (offset < 0) {
			offset = 0;
		}
		changed = true;
	}

	public void pageUp() {
		offset -= getScreenDefinition().getHeight() - 1;
		if (offset < 0) {
			offset = 0;
		}
		changed = true;
	}

	@Override
	public ScreenDefinition getScreenDefinition() {
		return ScreenDefinition.NO_MENU;
	}
}
