/*
 * Menu entry labelled "Quit" whose execute ends the whole JVM.
 */
package de.alnerex.goldenhasweg.view.mainmenu.item;

import de.alnerex.goldenhasweg.view.MainController;

/**
 * Leaves the program
 */
public class ExitMenuItem extends AbstractMenuItem {

    public ExitMenuItem(int position,MainController mainController) {
        super(position, mainController, "Quit");
    }

    @Override
    public void execute() {
        // Status 0 signals normal termination; nothing after this call runs.
        System.exit(0);
    }

}
