/*
 * Menu entry that always switches to the Game controller and, on its first run, relabels itself
 * from "Start Game" to "Continue".
 */
package de.alnerex.goldenhasweg.view.mainmenu.item;

import de.alnerex.goldenhasweg.view.ControllerName;
import de.alnerex.goldenhasweg.view.MainController;

/**
 * This menu item can be used to start or continue a game.
 */
public class StartNewGameMenuItem extends AbstractMenuItem {

    /**
     * One-way flag: true until the first execute and never reset, so the relabel happens once.
     */
    private boolean gameNotStarted = true;

    public StartNewGameMenuItem(int position, MainController mainController) {
        super(position, mainController, "Start Game");
    }

    @Override
    public void execute() {
        getMainController().activateController(ControllerName.Game);
        if (gameNotStarted) {
            setDescription("Continue");
            gameNotStarted = false;
        }
    }

}
