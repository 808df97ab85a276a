/*
 * Base type for main menu entries: each holds a fixed position, a changeable label and the
 * MainController that subclasses act on when execute is called.
 */
package de.alnerex.goldenhasweg.view.mainmenu.item;

import de.alnerex.goldenhasweg.view.MainController;

/**
 * Abstract class for all menu items in the main menu.
 */
public abstract class AbstractMenuItem {
    private final int position;
    /**
     * Not final, so a subclass can relabel its item after it runs through setDescription.
     */
    private  String description;
    private final MainController controller;

    public AbstractMenuItem(int position, MainController controller , String description) {
        this.position = position;
        this.controller = controller;
        this.description = description;
    }

    public void setDescription(String description) {
        this.description= description;

    }

    public String getDescription() {
        return description;
    }

    public int getPosition () {
        return position;
    }

    MainController getMainController() {
        return controller;
    }

    abstract public void execute();

}
