/*
 * Display-only line that shows fixed text.
 */
package de.alnerex.goldenhasweg.view.game.menu.item;

public class TextMenuItem extends AbstractGameMenuItem {
  public TextMenuItem(final String text) {
    super(null, ' ', text);
  }

  @Override
  public void execute() {
    // NOP
  }

}
