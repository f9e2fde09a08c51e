package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;

import javax.swing.JFileChooser;

/**
 * Temporal causal modeling: the file chooser its dialogs (the model tab, the Apply gating dialog)
 * use to pick a model system file.
 */
public class TemporalCausalModeling {

    private TemporalCausalModeling() {
    }

    /**
     * Shows an open-file dialog (on the data server when connected to one) with one filter for
     * each description and extension, the first selected, starting in the folder last used.
     *
     * @return the chosen file's full path and its name, or null when the dialog was cancelled
     */
    public static String[] showOpenFileDialog(Component parent, String title, String[] filterDescriptions,
            String[] filterExtensions) {
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(),
                DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        for (int i = 1; i < filterDescriptions.length; i++) {
            fileChooser.addChoosableFileFilter(new RefFileFilter(filterDescriptions[i], filterExtensions[i]));
        }
        fileChooser.setFileFilter(new RefFileFilter(filterDescriptions[0], filterExtensions[0]));
        fileChooser.setAcceptAllFileFilterUsed(false);
        if (fileChooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        return new String[] { fileChooser.getSelectedFilePath(), fileChooser.getSelectedFileName() };
    }
}
