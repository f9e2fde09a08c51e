package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.view.toolbars.ShowToolBarsDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This class handles the Customize Toolbars menu item
 */
public class ToolbarsAction extends SpssAction {

  /**
   * ToolbarsAction constructor.
   */
  public ToolbarsAction() {
    // Default constructor, which binds this action to the "view_customize_toolbar" command name.
    this("view_customize_toolbar");
  }

  /**
   * ToolbarsAction constructor.
   * 
   * @param sCommand Command name
   */
  public ToolbarsAction(String sCommand) {
    super(sCommand);
    configureAction(false);
  }

  /**
   * Indicates what to do when action performed.
   * 
   * @param oEvent The ActionEvent passed in by system
   */
  @Override
  public void actionPerformed(ActionEvent oEvent) {
    // The frame is found from the parent of the event source, not from the source itself as the
    // syntax actions do.
    SpssFrame oControlCenter = getFrame(((Container)oEvent.getSource()).getParent());
    // The dialog is built with the owning frame; no reference to it is kept here.
    new ShowToolBarsDlg(oControlCenter);
  }
}
