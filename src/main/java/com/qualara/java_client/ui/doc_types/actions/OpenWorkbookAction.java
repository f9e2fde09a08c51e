package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

/**
 * "File > Open > Workbook": lets the user pick a workbook (.spwb) file and opens it through the
 * WorkbookManager. An encrypted workbook is first decrypted, with the password the user enters,
 * into a temporary .spwb copy (deleted at exit), the same way the auto-recovery code opens one;
 * the document keeps the original file as its source. Opened paths go to the recent-files list.
 * <p>
 * Unlike OpenOutputAction there is
 * no paste branch (no workbook-open command syntax is known here).
 */
public class OpenWorkbookAction extends SpssAction {

    public OpenWorkbookAction() {
        this("file_open_workbook");
    }

    public OpenWorkbookAction(String pKey) {
        super(pKey);
        configureAction(true);
    }

    @Override
    public void actionPerformed(ActionEvent pEvent) {
        // getFrame gets the parent of the event source when that source is a container, and null
        // otherwise.
        Component source = pEvent.getSource() instanceof Container ? ((Container) pEvent.getSource()).getParent() : null;
        JFrame frame = getFrame(source);

        RemoteFileChooser chooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.WORKBOOK_DOC);
        if (chooser.showOpenDialog(frame) != RemoteFileChooser.APPROVE_OPTION) {
            return; // cancelled
        }
        // Once the dialog is approved, the process working directory and the remembered workbook
        // folder follow the chooser, even if the open stops afterwards.
        ChangeOSDirectory.changeWorkingDirectory(chooser.getCurrentDirectory().getAbsolutePath());
        FileLocationsUtil.setFilesDirectoryPath(DocType.WORKBOOK_DOC, chooser.getCurrentDirectory().getAbsolutePath());

        try {
            File selectedFile = chooser.getSelectedFile();
            if (selectedFile == null) {
                return;
            }
            // Do not open a second window on a document that is already open.
            if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(selectedFile.getCanonicalPath())) {
                return;
            }
            File contentFile = selectedFile;
            if (OutputCrypt.isEncrypted(selectedFile.getAbsolutePath())) {
                contentFile = decryptToTemp(frame, selectedFile);
                if (contentFile == null) {
                    return; // cancelled or failed (already reported)
                }
            }
            // The selected file stays the document's source, and contentFile is what gets read.
            // For an encrypted workbook that is the decrypted copy.
            IWorkbookDocument doc = WorkbookManager.getWorkbookMgr().openDocument(selectedFile, contentFile, true);
            if (doc != null) {
                // Only a document that opened goes to the recent files, under its canonical path.
                MRUMgr.getMRUMgr().addOtherDocumentPath(selectedFile.getCanonicalPath());
            }
        } catch (Exception ex) {
            // As in the other open actions, failures are printed only.
            ex.printStackTrace();
        }
    }

    /**
     * Asks for the password and decrypts the file into a temporary .spwb file.
     * @return the decrypted copy, or null when the user cancelled or decryption failed
     */
    private static File decryptToTemp(JFrame frame, File encrypted) throws IOException {
        EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(frame, encrypted.getName());
        dlg.setVisible(true);
        if (!dlg.isOkSelected()) {
            return null;
        }
        String password = dlg.getEncryptFilePassword();
        // The copy is made in the preferences temp folder and keeps the .spwb suffix. deleteOnExit
        // keeps it in place for the rest of the session.
        File temp = PASWFileUtil.createTempFile("decrypt", ".spwb", new File(PrefsMgr.getPrefsMgr().getTempPath()));
        temp.deleteOnExit();
        // A false result is reported here with the password-failure message, so the caller only
        // returns. The temp file is still removed at exit.
        if (!OutputCrypt.decrypt(password, encrypted.getCanonicalPath(), temp.getAbsolutePath())) {
            SpssAlertOptionPane.showErrorMessageDialog(frame, CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED"),
                    VersionInfo.getAppVersionString());
            return null;
        }
        return temp;
    }
}
