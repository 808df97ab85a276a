/*
 * Fills the main menu with three entries in display order: start a new game, Help bound to the
 * help menu controller, and exit.
 */
package de.alnerex.goldenhasweg.view.mainmenu;

import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;
import de.alnerex.goldenhasweg.view.mainmenu.item.ExitMenuItem;
import de.alnerex.goldenhasweg.view.mainmenu.item.GenericMenuItem;
import de.alnerex.goldenhasweg.view.mainmenu.item.StartNewGameMenuItem;

public class MainMenuController extends AbstractMenuController {

	public MainMenuController(final MainController mainController) {
		super(mainController);
	}

	@Override
	protected void createMenu() {
		// The first argument of each item matches its position in the list.
		addMenuItem(new StartNewGameMenuItem(0, getMainController()));
		addMenuItem(new GenericMenuItem(1, getMainController(), "Help",
				ControllerName.HelpMenu));
		addMenuItem(new ExitMenuItem(2, getMainController()));
	}
}
