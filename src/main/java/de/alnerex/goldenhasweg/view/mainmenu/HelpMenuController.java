/*
 * Builds the help menu: four entries bound to the help screen controllers, plus a Back entry bound
 * to the main menu.
 */
package de.alnerex.goldenhasweg.view.mainmenu;

import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;
import de.alnerex.goldenhasweg.view.mainmenu.item.GenericMenuItem;

public class HelpMenuController extends AbstractMenuController {

	public HelpMenuController(final MainController mainController) {
		super(mainController);
	}

	@Override
	protected void createMenu() {
		// Items are shown and navigated in insertion order, and the leading numbers run 0 to 4 in
		// that same order.
		addMenuItem(new GenericMenuItem(0, getMainController(), "Overview",
				ControllerName.OverviewHelp));
		addMenuItem(new GenericMenuItem(1, getMainController(), "First Steps",
				ControllerName.FirstStepsHelp));
		addMenuItem(new GenericMenuItem(2, getMainController(),
				"Release Notes", ControllerName.ReleaseNotesHelp));
		addMenuItem(new GenericMenuItem(3, getMainController(), "License",
				ControllerName.LicenseHelp));
		addMenuItem(new GenericMenuItem(4, getMainController(), "Back",
				ControllerName.MainMenu));
	}
}
