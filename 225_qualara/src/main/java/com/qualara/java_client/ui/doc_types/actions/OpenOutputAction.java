/*
 * Opens a saved output document through a file chooser, either directly or by pasting equivalent
 * OUTPUT OPEN syntax into the designated syntax window. The selected path is first looked up in
 * the repository. A repository hit changes the FILE value and adds a LOCK subcommand, or is
 * retrieved to a local cache file before opening. Encrypted files prompt for a password. On paste,
 * the password is encoded into the syntax. On open, the file is decrypted to a temporary copy, and
 * that copy is handed to either the workbook import or the hierarchy document manager.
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
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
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

/**
 * Implements the open output action.
 */
public class OpenOutputAction extends SpssAction {

    /**
     * Standard Constructor
     */
    public OpenOutputAction() {
        this("file_open_output");
    }

    /**
     * Parameterized Constructor
     */
    public OpenOutputAction(final String idIn) {
        super(idIn);
        super.configureAction(true);
    }

    /**
     * Output files can be opened in both classic and workbook mode, so the item is never disabled.
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow doc) {
        
        return true;
    }

    /**
     * The actual function this action performs. Which here performs an open
     * command and invokes a file chooser
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {

        // The chooser is set up for output documents, and its remembered directory is updated
        // below only after the user approves a file.
        RemoteFileChooser fc = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.OUTPUT_DOC);
        int returnVal = fc.showOpenDialog(getFrame(((Container) actionEvent.getSource()).getParent()));
        // 0: the user approved the selection
        if (returnVal == 0) {
            // update launch directory
            ChangeOSDirectory.changeWorkingDirectory(fc.getCurrentDirectory().getAbsolutePath());
            
            // update File Management Home Directory
            FileLocationsUtil.setFilesDirectoryPath(DocType.OUTPUT_DOC, fc.getCurrentDirectory().getAbsolutePath()); // previous location
            // Any exception below, including IOException from getCanonicalPath, is only printed,
            // so a failure leaves the user with no dialog.
            try {
                File fileOnDisk = fc.getSelectedFile();
                // A non-null PesFile marks a repository file: the paste uses its URI and adds
                // LOCK, and the open branch works on its cached copy instead of the file chosen on
                // disk.
                PesFile pesFile = PES_Repository.getPesFile(fileOnDisk.getAbsolutePath());
                if (fc.isPasteSelected()) {
                    // For a plain disk file this yields, after the leading blank lines, OUTPUT
                    // OPEN, then FILE= with the quoted canonical path and NAME= with a freshly
                    // generated document name, finished by the period appended further down.
                    StringBuilder syntax = new StringBuilder("\n\nOUTPUT OPEN\n  FILE=");

                    if (pesFile != null) {
                        syntax.append(CharacterUtil.smartQuote(pesFile.getUri()));
                    } else {
                        syntax.append(CharacterUtil.smartQuote(fileOnDisk.getCanonicalPath()));
                    }
                    // A unique name is generated even for a paste, so the syntax always opens the
                    // file under a name distinct from the documents already open.
                    syntax.append(" NAME=").append(HierarchyDocumentManager.getManager().generateUniqueDocumentName());

                    if (pesFile != null) {
                        syntax.append("\n  LOCK=");
                        syntax.append(fc.isLockSelected() ? "YES" : "NO");
                    }

                    // Cancelling the password dialog returns before anything is pasted, and no
                    // milestone is recorded.
                    if (OutputCrypt.isEncrypted(fileOnDisk.getAbsolutePath())) {
                        // Get the password from the user
                        EncryptionEnterPasswordDlg enterPasswordDialog = new EncryptionEnterPasswordDlg(
                                getFrame(((Container) actionEvent.getSource()).getParent()), fileOnDisk.getName());
                        enterPasswordDialog.setVisible(true);
                        if (!enterPasswordDialog.isOkSelected()) {
                            return;
                        }

                        String password = enterPasswordDialog.getEncryptFilePassword();
                        // A null or empty password adds no PASSWORD subcommand. Otherwise the
                        // typed bytes go through PassEncrypt.encryptPrintableString and the
                        // resulting string, not the typed text, is quoted into the syntax.
                        if ((password != null) && (password.length() > 0)) {
                            PassEncrypt enc = new PassEncrypt();
                            byte[] encodedPassword = enc.encryptPrintableString(password.getBytes(), "'\"");
                            String encodedPasswordStr = new String(encodedPassword);
                            syntax.append("\n  PASSWORD=").append(CharacterUtil.smartQuote(encodedPasswordStr));
                        }
                    }

                    syntax.append(".\n");
                    
                    // script different when workbook is enabled
                    if (!VersionInfo.workbookEnabled()) {
                        
                        // The syntax is pasted only in classic mode and only if a designated
                        // syntax window exists; otherwise the text built above is discarded
                        // without notice.
                        SyntaxFrame currentFocusedSyntaxFrame =
                            (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
                        if (currentFocusedSyntaxFrame != null) {
                            // The editor preference decides whether the text goes in at the cursor
                            // or elsewhere in the window.
                            boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
                            currentFocusedSyntaxFrame.getSyntaxView().pasteSyntax(syntax.toString(), pasteAtCursor, false);
                        }
                    }

                } else {
                    File docFileToOpen = fileOnDisk;
                    if (pesFile != null) {
                        // The retrieval message is kept because, when no cache file results, it
                        // becomes the text of the warning shown before returning.
                        String message = PES_Repository.RetrieveFromPES(pesFile, fc.isLockSelected());
                        docFileToOpen = pesFile.getCacheFile();
                        if (docFileToOpen == null) {
                            SpssAlertOptionPane.showWarningMessageDialog(
                                getFrame(((Container) actionEvent.getSource()).getParent()), message,
                                VersionInfo.getAppVersionString());
                            return;
                        }
                    }
                    // If the document is already open, the method stops here, before any password
                    // prompt, decryption or MRU update.
                    if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(docFileToOpen.getCanonicalPath())) {
                        return;
                    }

                    String password = null;
                    // tmpFile starts out equal to the document itself, so an unencrypted file is
                    // passed to both the import and the open calls as both arguments.
                    File tmpFile = docFileToOpen;
                    // Check if file is encrypted.
                    if (OutputCrypt.isEncrypted(docFileToOpen.getAbsolutePath())) {
                        // Get the password from the user
                        EncryptionEnterPasswordDlg enterPasswordDialog = new EncryptionEnterPasswordDlg(
                                getFrame(((Container) actionEvent.getSource()).getParent()), docFileToOpen.getName());
                        enterPasswordDialog.setVisible(true);
                        if (!enterPasswordDialog.isOkSelected()) {
                            return;
                        }

                        password = enterPasswordDialog.getEncryptFilePassword();

                        // Next do the decryption into a tmp file; give up if
                        // the tmp file can't be created.
                        String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
                        String tmpFileName = null;
                        try {
                            // The decrypted copy goes to the preferences temp path with an .spv
                            // suffix. deleteOnExit removes it when the JVM ends, not when the
                            // document closes.
                            tmpFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tmpPath));
                            tmpFileName = tmpFile.getAbsolutePath();
                            tmpFile.deleteOnExit();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }

                        // A wrong password makes decrypt return false; the localized error is
                        // shown and nothing is opened.
                        if (!OutputCrypt.decrypt(password, docFileToOpen.getCanonicalPath(), tmpFileName)) {
                            String errMsg = String.format(ComponentState.getSPSSLocale(), CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED"));
                            SpssAlertOptionPane.showErrorMessageDialog(getFrame(((Container) actionEvent.getSource()).getParent()), errMsg, VersionInfo.getAppVersionString());
                            return;
                        }
                    }
                    
                    // script different when workbook is enabled
                    if (VersionInfo.workbookEnabled()) {
                        // In workbook mode this import returns early, so no MRU entry and no
                        // milestone are recorded for it.
                        WorkbookManager.getWorkbookMgr().importOutput(docFileToOpen, tmpFile, true);
                        return;
                    } else {
                    
                        IOutputDocument newDocument  =
                                (IOutputDocument) HierarchyDocumentManager.getManager().openDocument(docFileToOpen, tmpFile, true);
                
                        if (newDocument != null) {
                            if (password != null) {
                                // The password entered is handed to the opened document; for an
                                // unencrypted file it is still null and this is skipped.
                                newDocument.setPassword(password, false);
                            }
                            File f = newDocument.getFileSpec();
                            String url;
                            // The MRU entry stores the repository URI for repository files and the
                            // document's canonical path otherwise, so reopening from the list
                            // follows the same source.
                            if (pesFile != null) {
                                url = pesFile.getUri();
                    
                            } else {
                                url = f.getCanonicalPath();
                            }
                            
                            MRUMgr.getMRUMgr().addOtherDocumentPath(url);
                        }
                    }
                }
                // Only the paste branch and the classic-mode open reach this line; cancels, errors
                // and the workbook import all return earlier.
                MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX,  super.mActionId, "UIMilestone");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } // otherwise, operation cancelled
    }
}
