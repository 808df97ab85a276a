/*
 * Declares the supported selection modes as two flags, whether anything can be selected and
 * whether several items can be, with only MULTI allowing several.
 */
package de.alnerex.goldenhasweg.view.game;

/**
 * Selection modes provide a formal declaration about supported selection
 * features.
 */
public enum SelectionMode {
    OFF(false, false),
    ON(true, false),
    MULTI(true, true);

    private boolean selectionEnabled;
    private boolean multiSelectionEnabled;

    private SelectionMode(boolean selectable, boolean multipleSelection) {
	this.selectionEnabled = selectable;
	this.multiSelectionEnabled = multipleSelection;
    }

    public boolean isSelectionEnabled() {
	return selectionEnabled;
    }

    public boolean isMultiSelectionEnabled() {
	return multiSelectionEnabled;
    }
}
