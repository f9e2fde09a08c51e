/*
 * Opens a standalone builder window: app info is set up from a user preference and the non-tabbed
 * layout, and a BuilderFrame is given a DialogExecutor. The frame is shown and then registered
 * with the frame manager as a non-document frame. The menu item is hidden in the student version.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class UIBuilderAction extends SpssAction
{
  //
  // CTOR
  //
  
  public UIBuilderAction()
  {
    super("utilities_ui_builder");
    configureAction(false);
    // The icon comes from the builder's own resources, not from the action's key.
    putValue(javax.swing.Action.SMALL_ICON,
            new ImageIcon(BuilderResUtil.getImageResource("uibuilder16.png")));
  }//CTOR
  
  public boolean showMenu()
  {
    // Returning false keeps this item out of the menu in the student version.
    return !VersionInfo.isStudentVersion();
  }//showMenu()
  
  //
  // INTERFACE IMPLEMENTATION PUBLIC
  //

  public void actionPerformed(ActionEvent e)
  {
    setDialogMilestone();
    
    CDBAppInfo ai = new StatsCDBAppInfo(true);
    //Whether or not we use native mac file dialogs is a (global)
    //user preference.
    boolean useNativeFDs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("mac_native_file_dialogs", false);
    ai.setShowMacNativeFileDialogs(useNativeFDs);
    ai.setTabbed(false);
    
    try
    {
      // Any exception while building or showing the frame is caught and ignored, so no window
      // opens and no message appears.
      JFrame f = new BuilderFrame(ai);
      DialogExecutor dialogExec = new DialogExecutor();
      ((BuilderFrame)f).setDlgExecutor(dialogExec);
      f.setVisible(true);
      // Registering after it is shown lets the frame manager track this window alongside document
      // frames.
      SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(f);
    }
    catch(Exception x)
    {
    }
  }//actionPerformed(ActionEvent)

    
}//UIBuilderAction class
