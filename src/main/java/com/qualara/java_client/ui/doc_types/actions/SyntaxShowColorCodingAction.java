package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * This class handles the SYNTAX show highlighting menu item.
 */
public class SyntaxShowColorCodingAction extends SpssAction {

  /**
   * SyntaxShowColorCodingAction constructor.
   */
  public SyntaxShowColorCodingAction() {
    // Default constructor, which binds this action to the "syntax_color_coding" command name.
    this("syntax_color_coding");
  }

  /**
   * SyntaxShowColorCodingAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxShowColorCodingAction(String sCommand) {
    super(sCommand);
    configureAction(true);
  }

  /**
   * Provides menu item.
   * 
   * @return JMenuItem menu item
   */
  @Override
  public JMenuItem getMenuItem() {
    // A check box item is required because actionPerformed takes the highlight setting from its
    // state.
    JCheckBoxMenuItem oItem = new JCheckBoxMenuItem(this);
    return oItem;
  }

  /**
   * Get the menu item check status.
   * 
   * @param oFrame Active frame over which this shall be relevant
   * @return true if highlighting is shown in the syntax view
   */
  @Override
  public boolean getMenuItemCheckStatus(SpssFrame oFrame) {
    boolean bCheckState = false;
    if (oFrame instanceof SyntaxFrame) {
      // The check mark follows the view's current highlighting flag, not any stored copy of it.
      bCheckState = ((SyntaxFrame) oFrame).getSyntaxView().isShowHighlight();
    }
    return bCheckState;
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
    // Enabled for any syntax frame, whether or not highlighting is currently on.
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
    // When a check box is clicked its state has already flipped, so getState() is the value the
    // user just chose.
    if (oAction instanceof JCheckBoxMenuItem && oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().showHighlighting(((JCheckBoxMenuItem) oAction).getState());
    }
  }

}
