/*
 * Help screen controller whose createModel loads help/overview.txt, relative to the working
 * directory, into the scrolling help view.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.MainController;

public class OverviewHelpController extends AbstractHelpController {

	public OverviewHelpController(final MainController mainController) {
		super(mainController);
	}

	@Override
	protected HelpModel createModel() {
		return new HelpModel("./help/overview.txt");
	}
}
