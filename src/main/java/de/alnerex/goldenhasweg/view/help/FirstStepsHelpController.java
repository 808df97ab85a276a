/*
 * Help screen controller whose model reads help/firstSteps.txt, a path resolved against the
 * process working directory.
 */
package de.alnerex.goldenhasweg.view.help;

import de.alnerex.goldenhasweg.view.MainController;

public class FirstStepsHelpController extends AbstractHelpController {

	public FirstStepsHelpController(final MainController mainController) {
		super(mainController);
	}

	@Override
	protected HelpModel createModel() {
		return new HelpModel("./help/firstSteps.txt");
	}
}
