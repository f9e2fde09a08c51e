/*
 * Lets the user pick an output file, then either pastes an OUTPUT OPEN command into the designated
 * syntax window or opens the file directly as an output document. A file the repository resolves
 * to a PES entry is referred to by its URI and can carry a LOCK choice. In the direct path that
 * file is first fetched into a local cache file. An encrypted file prompts for a password: the
 * paste path writes it into the command in encrypted form, and the direct path decrypts to a
 * temporary file before opening. A successful open adds a recent-files entry.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * The action to open a new or existing output document.
 */
public class OpenOutputAction extends SpssAction {
    /**
     * The constructor.
     */
    public OpenOutputAction() {
        this("file_open_output");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public OpenOutputAction(final String actionID) {
        super(actionID);

        configureAction(true);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        RemoteFileChooser fileChooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                DocType.OUTPUT_DOC);

        // Nothing happens unless the dialog is approved. The chosen directory then becomes both
        // the working directory and the remembered output directory before any file is read, so
        // both changes stay even if opening later fails.
        if (fileChooser.showOpenDialog(getFrame((((Container) evt.getSource()).getParent()))) == JFileChooser.APPROVE_OPTION) {
            String path = fileChooser.getCurrentDirectory().getAbsolutePath();
            ChangeOSDirectory.changeWorkingDirectory(path);

            FileLocationsUtil.setFilesDirectoryPath(DocType.OUTPUT_DOC, fileChooser.getCurrentDirectory()
                    .getAbsolutePath());

            try {
                File file = fileChooser.getSelectedFile();

                PesFile pesFile = null;
                // A null result means a plain local file. A non-null one switches quoting,
                // locking, retrieval and the recent-files path over to the repository entry.
                pesFile = PES_Repository.getPesFile(file.getAbsolutePath());

                if (fileChooser.isPasteSelected()) {
                    StringBuilder cmd = new StringBuilder();
                    // For a local, unencrypted file the command reads OUTPUT OPEN, then FILE= with
                    // the quoted canonical path and NAME= with a fresh unique document name,
                    // ending in a period. LOCK and PASSWORD lines, when present, come before that
                    // period.
                    cmd.append("\n\nOUTPUT OPEN\n  FILE=");

                    // quote it
                    if (pesFile != null) {
                        cmd.append(CharacterUtil.smartQuote(pesFile.getUri()));
                    } else {
                        cmd.append(CharacterUtil.smartQuote(file.getCanonicalPath()));
                    }

                    cmd.append(" NAME=").append(
                            OutputManager.getOutputManager().generateUniqueOutputDocumentName());

                    if (pesFile != null) {
                        cmd.append("\n  LOCK=");
                        cmd.append(fileChooser.isLockSelected() ? "YES" : "NO");
                    }

                    // password
                    if (OutputCrypt.isEncrypted(file.getAbsolutePath())) {
                        // Cancelling the password dialog abandons the paste and skips the
                        // milestone. Confirming with an empty password still pastes the command,
                        // just without a PASSWORD clause.
                        EncryptionEnterPasswordDlg checkPasswordDlg = new EncryptionEnterPasswordDlg(
                                getFrame(((Container) evt.getSource()).getParent()), file.getName());
                        checkPasswordDlg.setVisible(true);
                        if (checkPasswordDlg.isOkSelected()) {
                            String passwd = checkPasswordDlg.getEncryptFilePassword();

                            // add syntax here
                            if ((passwd != null) && (passwd.length() > 0)) {
                                PassEncrypt encryptTool = new PassEncrypt();
                                // The password is run through encryptPrintableString, with the
                                // single and double quote characters as its second argument,
                                // before it is quoted into the command.
                                byte[] pwd = encryptTool.encryptPrintableString(passwd.getBytes(), "'\"");
                                String strEncryptedPwd = new String(pwd);
                                cmd.append("\n  PASSWORD=").append(CharacterUtil.smartQuote(strEncryptedPwd));
                            }
                        } else {
                            return;
                        }
                    }

                    cmd.append(".\n");

                    // If there is no designated syntax window, the built command is dropped
                    // without notice and the milestone is still recorded.
                    final SyntaxFrame frame = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(
                            DocType.SYNTAX_DOC);
                    if (frame != null) {
                        boolean atEnd = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
                        frame.getSyntaxView().pasteSyntax(cmd.toString(), atEnd, false);
                    }
                } else {
                    if (pesFile != null) {
                        // The returned string is used only as the warning text when retrieval
                        // leaves no cache file. From here on, file points at the local cached
                        // copy.
                        String retval = PES_Repository.RetrieveFromPES(pesFile, fileChooser.isLockSelected());

                        file = pesFile.getCacheFile();
                        if (file == null) {
                            SpssAlertOptionPane.showWarningMessageDialog(
                                    getFrame(((Container) evt.getSource()).getParent()), retval,
                                    VersionInfo.getAppVersionString());
                            return;
                        }

                    }

                    // only one window for each document!!!
                    if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(file.getCanonicalPath())) {
                        // When checkForOpenDocument reports the canonical path as already open,
                        // the action opens nothing and records no milestone, so it does not create
                        // a second window for that document.
                        return;
                    }

                    String pwd = null;
                    // decFile starts as the file itself, so an unencrypted file passes the same
                    // File twice to openDocument.
                    File decFile = file;
                    if (OutputCrypt.isEncrypted(file.getAbsolutePath())) {
                        EncryptionEnterPasswordDlg checkPasswordDlg = new EncryptionEnterPasswordDlg(
                                getFrame(((Container) evt.getSource()).getParent()), file.getName());
                        checkPasswordDlg.setVisible(true);
                        if (checkPasswordDlg.isOkSelected()) {
                            pwd = checkPasswordDlg.getEncryptFilePassword();

                            // Decrypt to temp path and pass down
                            String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
                            String decFilePath = null;
                            try {
                                // The decrypted copy goes into a new .spv temporary file under the
                                // preferences temp path and is scheduled for deletion when the JVM
                                // exits. If the file cannot be created, the action ends with only
                                // a printed stack trace.
                                decFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tmpPath));

                                decFilePath = decFile.getAbsolutePath();

                                decFile.deleteOnExit();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }

                            // When decrypt returns false, the action shows the password-failed
                            // error and stops before opening anything.
                            if (!OutputCrypt.decrypt(pwd, file.getCanonicalPath(), decFilePath)) {
                                // error
                                String msg1 = String.format(ComponentState.getSPSSLocale(),
                                        CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED"));

                                SpssAlertOptionPane.showErrorMessageDialog(
                                        getFrame(((Container) evt.getSource()).getParent()), msg1,
                                        VersionInfo.getAppVersionString());

                                return;
                            }
                        } else {
                            return;
                        }
                    }

                    // Both the original file and the readable copy are passed. A null document
                    // skips the password and recent-files steps, but not the milestone.
                    IOutputDocument doc = OutputManager.getOutputManager().openDocument(file, decFile, true);
                    if (doc != null) {
                        // pwd stays null for unencrypted files, so no password is set on their
                        // documents.
                        if (pwd != null) {
                            // before render/serialize save the password
                            doc.setPassword(pwd, false);
                        }

                        // The recent-files entry comes from the document's own file spec rather
                        // than the chooser's selection, unless the file came from the repository,
                        // in which case its URI is used.
                        File origFile = doc.getFileSpec();
                        String mruPath = null;

                        // is this file from remote?
                        if (pesFile != null) {
                            mruPath = pesFile.getUri();
                        } else {
                            mruPath = origFile.getCanonicalPath();
                        }

                        MRUMgr.getMRUMgr().addOtherDocumentPath(mruPath);
                    }
                }

                // add Milestone for the opened document
                MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, this.mActionId,
                        "UIMilestone");
            } catch (Exception e1) {
                // Any exception, including an I/O error from getCanonicalPath, is only printed,
                // and the milestone is skipped.
                e1.printStackTrace();
            }
        }
    }
}
