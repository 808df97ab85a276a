/*
 * Contract for an in-game menu page: headline, body and footer items, key handling, a parent link
 * for nesting, and first/last-page flags for paging.
 */
package de.alnerex.goldenhasweg.view.game;

import java.awt.event.KeyEvent;
import java.util.List;

/**
 * Ingame Menu.
 */
public interface GameMenu {

  void onShow();

  void setSelectionMode(SelectionMode selectionMode);

  boolean isLastPage();

  void setLastPage(boolean lastPage);

  boolean isFirstPage();

  void setFirstPage(boolean firstPage);

  List<GameMenuItem> getMenuItems();

  List<GameMenuItem> getFooterMenuItems();

  void handleKey(KeyEvent e);

  void setParentMenu(GameMenu menu);

  GameMenu getParentMenue();

  boolean onClose();

  void onCancel();

  String getHeadline();
}
