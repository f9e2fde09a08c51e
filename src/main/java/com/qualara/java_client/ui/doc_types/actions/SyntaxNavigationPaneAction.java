package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * This class handles the SYNTAX show/hide navigation pane menu item.
 */
public class SyntaxNavigationPaneAction extends SpssAction {

  /**
   * Default constructor, which binds this action to the "show_nav_pane" command name.
   */
  public SyntaxNavigationPaneAction() {
    this("show_nav_pane");
  }
  /**
   * SyntaxNavigationPaneAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxNavigationPaneAction(String sCommand) {
    super(sCommand);
    // The meaning of the true flag is set by SpssAction; every syntax view action here passes
    // true, while the toolbar and builder actions pass false.
    configureAction(true);
  }

  /**
   * Provides menu item.
   * 
   * @return JMenuItem menu item
   */
  @Override
  public JMenuItem getMenuItem() {
    // A check box item is needed because actionPerformed reads the new visibility from its
    // getState().
    return new JCheckBoxMenuItem(this);
  }

  /**
   * Get the menu item check status
   * 
   * @param oFrame Active frame over which this shall be relevant
   * @return The menu item check status
   */
  @Override
  public boolean getMenuItemCheckStatus(SpssFrame oFrame) {
    boolean bEnable = false;
    if (oFrame instanceof SyntaxFrame) {
      // The check mark mirrors the view's current pane state, so it stays correct when the pane is
      // toggled some other way.
      bEnable = ((SyntaxFrame) oFrame).getSyntaxView().isNavPaneShowing();
    }
    return bEnable;
  }

  /**
   * Get the menu item enablement status
   * 
   * @param iFrame Active frame over which this shall be relevant
   * @return The menu item enablement status
   */
  @Override
  public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
    boolean bEnable = false;
    if (iFrame instanceof SyntaxFrame) {
      bEnable = true;
    }
    return bEnable;
  }

  /**
   * Indicates what to do when action performed.
   * 
   * @param oEvent The ActionEvent passed in by system
   */
  @Override
  public void actionPerformed(ActionEvent oEvent) {
    SpssFrame oFrame = getFrame((Container) oEvent.getSource());
    Object oAction = oEvent.getSource();
    // The source must be the check box item, since its state is the value applied; an event from
    // any other source is ignored.
    if (oAction instanceof JCheckBoxMenuItem && oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().setNavigationPaneVisible(((JCheckBoxMenuItem) oAction).getState());
    }
  }
}
