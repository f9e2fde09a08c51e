package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * This class handles the SYNTAX show/hide command spans menu item.
 */
public class SyntaxShowCommandSpansAction extends SpssAction {

  /**
   * SyntaxShowCommandSpansAction constructor.
   */
  public SyntaxShowCommandSpansAction() {
    // Default constructor, which binds this action to the "show_command_spans" command name.
    this("show_command_spans");
  }

  /**
   * SyntaxShowCommandSpansAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxShowCommandSpansAction(String sCommand) {
    super(sCommand);
    configureAction(true);
  }

  /**
   * Provides menu item
   * 
   * @return JMenuItem menu item
   */
  @Override
  public JMenuItem getMenuItem() {
    // A check box item is required because actionPerformed takes the span visibility from its
    // state.
    JCheckBoxMenuItem oItem = new JCheckBoxMenuItem(this);
    return oItem;
  }

  /**
   * Get the menu item check status
   * 
   * @param oFrame Active frame over which this shall be relevant
   * @return true if command spans are shown in the syntax view
   */
  @Override
  public boolean getMenuItemCheckStatus(SpssFrame oFrame) {
    boolean bEnable = false;
    if (oFrame instanceof SyntaxFrame) {
      // The check mark reflects whether the view is currently showing command spans.
      bEnable = ((SyntaxFrame) oFrame).getSyntaxView().isCommandSpansShowing();
    }
    return bEnable;
  }

  /**
   * Get the menu item enablement status
   * 
   * @param iFrame Active frame over which this shall be relevant
   * @return true for a syntax frame
   */
  @Override
  public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
    boolean bEnable = false;
    if (iFrame instanceof SyntaxFrame) {
      // Enabled for any syntax frame, whether or not spans are showing.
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
    // Events from sources other than the check box item carry no state, so they are ignored.
    if (oAction instanceof JCheckBoxMenuItem && oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().showCommandSpans(((JCheckBoxMenuItem) oAction).getState());
    }
  }

}
