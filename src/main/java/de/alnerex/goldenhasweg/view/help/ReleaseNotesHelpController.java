/*
 * Help screen controller whose createModel loads help/releaseNotes.txt, relative to the working
 * directory, into the scrolling help view.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.MainController;

public class ReleaseNotesHelpController extends AbstractHelpController {

	public ReleaseNotesHelpController(final MainController mainController) {
		super(mainController);
	}

	@Override
	protected HelpModel createModel() {
		return new HelpModel("./help/releaseNotes.txt");
	}
}
