/*
 * Either warns the user about the enhanced custom dialog builder or launches it directly.
 * isSkipAlert decides which: it reads a "don't show" flag from the UI user preferences and also
 * skips the alert when the application was started by Clementine. While the alert is still shown,
 * the builder frame is not opened on that invocation. When the alert is skipped, a builder frame
 * is created with its own dialog executor, shown, and registered with the frame manager. The menu
 * item is hidden in the student version.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.custom_gui.EnhancedCDBlAlertDlg;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class EnhancedUIBuilderAction extends SpssAction {

    public EnhancedUIBuilderAction() {
        super("utilities_ui_builder_enhanced");
        configureAction(false);
        // Sets the small icon so that the menu entry shows the enhanced-capability image.
        putValue(Action.SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("enhanced_capability.png")));
    }

    @Override
    public boolean showMenu() {
        return !VersionInfo.isStudentVersion();
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        if (!isSkipAlert()) {

            Object evtSource = evt.getSource();

            SpssFrame spssFrame = null;
            // For a source that is not a Container, the frame stays null and the alert is created
            // with a null parent.
            if (evtSource instanceof Container) {
                spssFrame = this.getFrame(((Container) evtSource).getParent());
            }

            //Dialogs need a locale in order to present the correct locale.
            BuilderResUtil.setLocale(ComponentState.getILangLocale());

            EnhancedCDBlAlertDlg alertDialog = new EnhancedCDBlAlertDlg(spssFrame,
                    BuilderResUtil.getString("IDS_ENHANCED_VERSION_ALERT_MESG"),
                    BuilderResUtil.getString("IDS_ENHANCED_VERSION_ALERT_TITLE"));
            alertDialog.setVisible(true);

        } else {
            CDBAppInfo cdbAppInfo = new StatsCDBAppInfo(false);
            cdbAppInfo.setTabbed(false);
            try {
                JFrame frame = new BuilderFrame(cdbAppInfo);
                // The executor is attached before the frame becomes visible, so the builder has it
                // from the moment it is shown.
                DialogExecutor executor = new DialogExecutor();
                ((BuilderFrame) frame).setDlgExecutor(executor);
                frame.setVisible(true);
                // The frame is registered only after it is shown. If any step above throws, no
                // frame is registered.
                SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(frame);          
            } catch (Exception ex) {
                // Ignore failure to launch.
            }
        }
    }

    private boolean isSkipAlert() {
        boolean isSkipAlert = false;

        // The flag is read from the enhanced_custom_dlg_builder node under the UI user
        // preferences.
        Preferences statsPreferences = PrefsMgr.getPrefsMgr().getUIUserPrefs().
                node("dialog_settings/enhanced_custom_dlg_builder");
        // If the key is absent, the flag defaults to false, so the alert is shown unless the
        // caller is Clementine.
        isSkipAlert = statsPreferences.getBoolean("dont_show_enhanced_CDB_warning", false);

        // The alert is never shown when launched from Clementine.
        if (isSkipAlert || CommandLine.isClementineCaller())
            isSkipAlert = true;

        return isSkipAlert;

    }

}
