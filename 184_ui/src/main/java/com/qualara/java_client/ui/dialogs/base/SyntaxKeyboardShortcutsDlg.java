/*
 * A non-modal, 500 by 500 dialog, placed relative to its parent frame, that shows a
 * SyntaxKeyboardShortcutsPanel filling the whole view panel. Its title comes from the utilities
 * resource bundle passed to the base dialog. init() adds the panel and packs the dialog, and each
 * setVisible call runs setDefaultSelection first.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.syntaxeditor.SyntaxKeyboardShortcutsPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SyntaxKeyboardShortcutsDlg extends BaseSpssDialog
{
  private JFrame mParentFrame;


  public SyntaxKeyboardShortcutsDlg(JFrame parentFrame) {
    super(parentFrame, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
          UtilitiesResBundle.getImageFolder());

    mParentFrame = parentFrame;

    setSize(new Dimension(500, 500));
    setTitle(getResString("IDS_SYNTAX_KEYBOARD_SHORTCUTS_DIALOG_TITLE"));

    setLocationRelativeTo(parentFrame);
    setModal(false);
  }

  public void doHelp()
  {
  }

  public String getIActionKey()
  {
      return "syntax_keybooard_shorcuts_dlg";

  }

  @Override
  protected void init()
  {
      super.init();
      SyntaxKeyboardShortcutsPanel shortcutsPanel = new SyntaxKeyboardShortcutsPanel();

      // Setup the view panel
      //
      JPanel viewPanel = getViewPanel();
      // Initialize GridBagConstraints
      //
      GridBagConstraints c = new GridBagConstraints();
      int anchor = GridBagConstraints.FIRST_LINE_START;

      // Add container to dialog
      //
      c.weightx = 1.0;
      // Weights of 1.0 with BOTH fill let the shortcuts panel take all extra space when the dialog
      // is resized.
      c.weighty = 1.0;
      c.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(viewPanel, shortcutsPanel, c, 0, 0, 1, 1, anchor, null);
      pack();
  }

  /**
   * An empty panel here means the dialog shows no OK, Cancel or Help buttons.
   */
  protected JPanel setupCmdButtonPanel()
  {
    JPanel buttonPanel = new JPanel();

    return(buttonPanel);
  }

  @Override
  public void setVisible(boolean state) {
      setDefaultSelection();
      super.setVisible(state);
  }

  private void setDefaultSelection() {
  }

}
