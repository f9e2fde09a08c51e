package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * This class handles the User Interface Builder menu item
 */
public class UIBuilderAction extends SpssAction {

  /**
   * UIBuilderAction constructor.
   */
  public UIBuilderAction() {
    // This action has only this one constructor, so the command name is fixed.
    super("utilities_ui_builder");
    configureAction(false);
    // Loads the builder's own 16-pixel icon from its resource utility.
    putValue(Action.SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("uibuilder16.png")));
  }

  /**
   * Get whether the menu is shown. Hidden in the student version
   * 
   * @return false in the student version, true otherwise
   */
  @Override
  public boolean showMenu() {
    // The student version hides the menu item completely instead of disabling it.
    return !VersionInfo.isStudentVersion();
  }

  /**
   * Indicates what to do when action performed.
   * 
   * @param oEvent The ActionEvent passed in by system
   */
  @Override
  public void actionPerformed(ActionEvent oEvent) {
    JFrame oFrame = null;
    CDBAppInfo oInfo = new StatsCDBAppInfo(true);
    // The builder is always opened with tabbing turned off.
    oInfo.setTabbed(false);
    try {
      oFrame = new BuilderFrame(oInfo);
      // The builder frame needs a dialog executor before it is shown.
      BuilderFrame oBuilderFrame = (BuilderFrame)oFrame;
      DialogExecutor oExecutor = new DialogExecutor();
      oBuilderFrame.setDlgExecutor(oExecutor);
      oFrame.setVisible(true);
      // The frame is registered as a non-document frame only after it has been shown; any failure
      // up to this point is swallowed below.
      SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(oFrame);
    } catch (Exception oException) {
    }
  }
}
