/*
 * Asks the user to choose an extension bundle file and opens a modal property editor on it.
 * actionPerformed first picks the parent frame, then getExtensionBundleFile runs showFileDialog
 * and keeps the chosen file only when the chooser was approved. Before the editor is built, the
 * shared BuilderUtil instance is given app info and marked standalone, so those two calls must
 * stay ahead of the ExtensionPropertyDlg construction.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyContainer;
import com.qualara.shared.custom_gui.ui_builder.extension.ExtensionPropertyDlg;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * Lets the user pick an extension bundle file and edit its properties.
 */
public class EditInstalledExtensionBundlesAction extends SpssAction {

    /**
     * Resource keys, looked up through CoreResUtil.getString for the chooser's title and filter
     * description.
     */
    static final String EXTENSION_BUNDLE_DLG_TITLE = "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE";
    static final String EXTENSION_BUNDLE_DLG_FILE_FILTER_TEXT = "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT";

    /**
     * Passed to RefFileFilter together with the filter description, so it shapes the only filter
     * the chooser adds itself.
     */
    static final String EXTENSION_BUNDLE_DLG_FILE_EXT_TEXT = ".spe";

    public EditInstalledExtensionBundlesAction() {
        this("utilities_edit_extension_bundles_dialog");
    }

    public EditInstalledExtensionBundlesAction(String actionKey){
        super(actionKey);
        configureAction(true);
    }

    public void actionPerformed(ActionEvent evt){
        setDialogMilestone();
        SpssFrame parentFrame;

        // On the Mac the parent is the frame manager's last active frame; elsewhere it is found
        // from the parent of the event source.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            parentFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        }else{
            parentFrame = this.getFrame(((Container)evt.getSource()).getParent());
        }

        //File dialog
        File selectedFile = getExtensionBundleFile(parentFrame);
        // A null file means the chooser closed without approval, so nothing further happens.
        if (selectedFile != null) {
            // call extension in custom_gui
            try {
                // before launching dlg
                BuilderUtil.getInstance().setAppInfo(new StatsCDBAppInfo(false));
                // Both settings go on the BuilderUtil singleton, so they stay in place after this
                // dialog closes.
                BuilderUtil.getInstance().setStandalone(true);

                ExtensionPropertyContainer epc = new ExtensionPropertyContainer(selectedFile.getAbsolutePath());
                ExtensionPropertyDlg dlg = new ExtensionPropertyDlg(parentFrame, epc, new DialogExecutor());
                dlg.setTitle(ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_EXTENSION_BUNDLE_EDIT_TITLE"));
                // A modal dialog makes the following setVisible(true) block until the editor is
                // closed.
                dlg.setModal(true);
                dlg.setVisible(true);
           } catch (IOException e) {
                // An IOException raised while building or showing the editor is only printed, and
                // the action ends with no message to the user.
                e.printStackTrace();
            }
        }
    }

    private File getExtensionBundleFile(SpssFrame parentFrame)    {
        File selectedFile = null;
        RemoteFileChooser fileChooser = showFileDialog(EXTENSION_BUNDLE_DLG_FILE_EXT_TEXT, CoreResUtil.getString(EXTENSION_BUNDLE_DLG_FILE_FILTER_TEXT), CoreResUtil.getString(EXTENSION_BUNDLE_DLG_TITLE), parentFrame);

        if (fileChooser != null) {
            selectedFile = fileChooser.getSelectedFile();
        }

        return selectedFile;
    }

    private RemoteFileChooser showFileDialog (String fileExt,
                                             String fileDescription,
                                             String dialogTitle,
                                             SpssFrame parent) {

        // The chooser opens in the directory returned by
        // FileLocationsUtil.getOtherFilesDirectoryPath.
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                                                              RemoteFileChooser.ChooserOption.Generic,
                                                              FileLocationsUtil.getOtherFilesDirectoryPath(),
                                                              false, false, false, true, false);
        fileChooser.setDialogTitle(dialogTitle);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        RefFileFilter includeFileFilter = new RefFileFilter(fileDescription, fileExt);
        fileChooser.addChoosableFileFilter(includeFileFilter);

        // Allow the "All Files" filter only on the Mac
        fileChooser.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);
        // Selecting the bundle filter makes it the initial choice, even on the Mac where the All
        // Files filter is also offered.
        fileChooser.setFileFilter(includeFileFilter);

        int result = fileChooser.showOpenDialog(parent);

        // Any result other than APPROVE_OPTION, such as cancel, returns null, which
        // getExtensionBundleFile turns into a null file.
        return (result == JFileChooser.APPROVE_OPTION) ? fileChooser : null;

    }

}
