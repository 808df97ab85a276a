/*
 * Help screen controller that shows help/license.txt, a path relative to the working directory,
 * through the shared help view.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.MainController;

public class LicenseHelpController extends AbstractHelpController {

	public LicenseHelpController(final MainController mainController) {
		super(mainController);
	}

	@Override
	protected HelpModel createModel() {
		return new HelpModel("./help/license.txt");
	}
}
