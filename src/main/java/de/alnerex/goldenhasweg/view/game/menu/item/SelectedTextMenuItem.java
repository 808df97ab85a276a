package de.alnerex.goldenhasweg.view.game.menu.item;

/**
 * Row of a list menu: a text that may be selected and carries the object it stands for.
 */
public class SelectedTextMenuItem extends TextMenuItem {
  private boolean selected;
  private Object object;

  public SelectedTextMenuItem(final String description) {
    super(description);
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  public void setSelected(final boolean selected) {
    this.selected = selected;
  }

  public Object getObject() {
    return object;
  }

  public void setObject(final Object object) {
    this.object = object;
  }
}
