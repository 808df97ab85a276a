package de.alnerex.goldenhasweg;

import de.alnerex.goldenhasweg.view.MainController;

/**
 * Starts the game. Run it from the folder that holds cfg/, help/ and images/.
 */
public final class GoldenHasweg {

	private GoldenHasweg() {
	}

	public static void main(final String[] args) {
		new MainController().start();
	}
}
