package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * This class handles the SYNTAX show error coloring menu item.
 */
public class SyntaxShowErrorColoringAction extends SpssAction {

  /**
   * SyntaxShowErrorColoringAction constructor.
   */
  public SyntaxShowErrorColoringAction() {
    // Default constructor, which binds this action to the "syntax_validation" command name, a name
    // that differs from the class name.
    this("syntax_validation");
  }

  /**
   * SyntaxShowErrorColoringAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxShowErrorColoringAction(String sCommand) {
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
    // A check box item is required because actionPerformed takes the error highlight setting from
    // its state.
    JCheckBoxMenuItem oItem = new JCheckBoxMenuItem(this);
    return oItem;
  }

  /**
   * Get the menu item check status
   * 
   * @param oFrame Active frame over which this shall be relevant
   * @return true if error highlighting is shown in the syntax view
   */
  @Override
  public boolean getMenuItemCheckStatus(SpssFrame oFrame) {
    boolean bCheck = false;
    if (oFrame instanceof SyntaxFrame) {
      // The check mark follows the view's current error highlighting flag.
      bCheck = ((SyntaxFrame) oFrame).getSyntaxView().isShowErrorHighlighting();
    }
    return bCheck;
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
      // Enabled for any syntax frame, whether or not error coloring is on.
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
    // Events from sources other than the check box item are ignored, since only it carries the new
    // on/off value.
    if (oAction instanceof JCheckBoxMenuItem && oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().showErrorHighlighting(((JCheckBoxMenuItem) oAction).getState());
    }
  }
}
