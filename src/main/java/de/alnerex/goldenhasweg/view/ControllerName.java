/*
 * Links each window to the fully qualified name of the controller class that drives it.
 * MainController loads that class by reflection, so a wrong or moved class name only shows up as a
 * logged error when that window is first activated.
 */
package de.alnerex.goldenhasweg.view;

/**
 * List of Controller. Each controller controls one window.
 *
 */
public enum ControllerName {
  MainMenu("de.alnerex.goldenhasweg.view.mainmenu.MainMenuController"),
  HelpMenu("de.alnerex.goldenhasweg.view.mainmenu.HelpMenuController"),
  OverviewHelp("de.alnerex.goldenhasweg.view.help.OverviewHelpController"),
  FirstStepsHelp("de.alnerex.goldenhasweg.view.help.FirstStepsHelpController"),
  ReleaseNotesHelp("de.alnerex.goldenhasweg.view.help.ReleaseNotesHelpController"),
  LicenseHelp("de.alnerex.goldenhasweg.view.help.LicenseHelpController"),
  Game("de.alnerex.goldenhasweg.view.game.GameController");

  private String className;

  ControllerName(final String className) {
    this.className = className;
  }

  public String getClassName() {
    return className;
  }
}
