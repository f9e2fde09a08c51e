/*
 * Restores auto-recovered data, syntax, output and workbook documents into the running
 * application, one public method per document kind. Each method takes a map from a recovery model
 * to the path of its saved copy, opens every usable copy, asks for a password when a copy is
 * encrypted, and then copies the file name, document name and modified state from the model onto
 * the reopened document. Each returns how many documents it counted as restored. The syntax,
 * output and workbook methods also remember which model was marked active and bring that document
 * to the front once the whole map has been processed.
 */
package com.qualara.java_client.ui.autoRecovery;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDataModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDocumentModel;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.RestoreDocument;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr.FileType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.report.ReportInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.MRUAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil.DataEncryptionTestResults;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the recovery directory; each call builds its own RestoreDocument objects from it, so
 * instances keep no state between calls.
 */
public class DocumentRestorer {

    /**
     * Directory of recovered copies, passed to every RestoreDocument this class creates.
     */
    private final File mDocumentsDir;

    public DocumentRestorer(File documentsDir) {
        mDocumentsDir = documentsDir;
    }

    /**
     * Formats the current local time as nineteen characters, date and time joined by a space, on a
     * 24-hour clock with seconds; a new formatter is built on every call.
     */
    public static String getTimeStamp() {
        final Calendar calendar = Calendar.getInstance();
        final long timeMill = calendar.getTimeInMillis();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final Date date = new Date(timeMill);
        return sdf.format(date);
    }

    /**
     * Collects a password for each encrypted data file first, then hands the whole map and the
     * model to RestoreDocument.recoverDataEditors, whose count is returned unchanged.
     */
    public int recoverDataEditors(final HashMap<ARDataModel, String> dataDocuments,
            final AutoRecoveryModel arm) {
        final RestoreDocument restore = new RestoreDocument(mDocumentsDir);
        for (final Map.Entry<ARDataModel, String> entry : dataDocuments.entrySet()) {
            final ARDataModel dataFile = entry.getKey();
            final String filePath = entry.getValue();
            if (null == filePath) {
                dataDocuments.remove(entry);
            } else {
                final File dataFileToRestore = new File(filePath);
                // Only encrypted data files get a password prompt; unencrypted ones pass through
                // to the final restore call without any setup here.
                if (DacMgr.getDacMgr().isFileEncrypted(dataFileToRestore.getPath(), FileType.Data)) {
                    final DataEncryptionTestResults passwordTestStatus = new DataEncryptionTestResults();
                    String docNameToPass = dataFile.getDocumentName();
                    // The dialog is labelled with the document name, or with the backend name when
                    // the document name is null or empty.
                    if (null == docNameToPass || docNameToPass.isEmpty()) {
                        docNameToPass = dataFile.getBackendName();
                    }
                    DocUtil.doEncryptPasswordDlg(
                            SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
                            dataFileToRestore.getPath(),
                            passwordTestStatus, FileType.Data, docNameToPass);
                    // A confirmed dialog stores the mangled password for this model on the shared
                    // restore object, which later reads it when it opens the file.
                    if (passwordTestStatus.isPasswordDlgOKPressed()) {
                        final String mangledPassword = passwordTestStatus.getMangledPassword();
                        restore.setEncryptedPassword(mangledPassword, dataFile);
                    } else {
                        // When the dialog is not confirmed, the literal text "null" is recorded
                        // for this model instead of a password.
                        restore.setEncryptedPassword("null", dataFile);
                    }
                }
            }
        }
        return restore.recoverDataEditors(dataDocuments, arm);
    }

    /**
     * Opens each recovered syntax file, restores its name and modified state from the model, and
     * finally activates the document whose model was marked active; a null or empty map returns 0
     * without touching any frame.
     */
    public int recoverSyntaxDocuments(final HashMap<ARDocumentModel, String> syntaxDocuments) {
        int restoredSyntaxCount = 0;
        String focusedName = "";

        if (null == syntaxDocuments || syntaxDocuments.isEmpty()) {
            return restoredSyntaxCount;
        }
        final RestoreDocument restore = new RestoreDocument(mDocumentsDir);
        // Runs over the whole map before any syntax file is opened.
        restore.renameConflictingDocuments(syntaxDocuments);
        for (final Map.Entry<ARDocumentModel, String> entry : syntaxDocuments.entrySet()) {
            final ARDocumentModel syntaxModel = entry.getKey();
            final String filePath = entry.getValue();
            // Entries with no saved path are skipped entirely, with no progress trace and no focus
            // capture.
            if (null == filePath) {
                continue;
            }

            // Progress tracing brackets each entry: true before the file is opened, false after
            // its state is restored.
            ReportInfo.traceProgress(syntaxModel, true);
            final File syntaxFile = new File(filePath);

            ISyntaxDocument aSDoc = null;

            // Encrypted syntax goes through the shared password-and-open helper; other files are
            // opened with the encoding named by their marker, or with the default open when there
            // is no marker.
            if (SyntaxCrypt.isEncrypted(syntaxFile.getAbsolutePath())) {
                aSDoc = SyntaxUtil.openEncryptedSyntaxDocument(syntaxFile);
            } else {
                // Reopen with the encoding recorded in the file's encoding marker, if any
                final String encoding = new SyntaxEncodingMarkerUtils()
                        .getDocumentEncodingMarkerValue(syntaxFile);
                if (encoding != null) {
                    Charset charset = null;
                    try {
                        charset = Charset.forName(encoding);
                    } catch (final UnsupportedCharsetException ex) {
                        // Example: a marker of "UTF-8:extra" fails as a whole name, the colon is
                        // found at index 5, and the retry with "UTF-8" succeeds.
                        final int colonIx = encoding.indexOf(":");
                        if (colonIx > 0) {
                            // retry with the part of the name before the colon
                            final String fixedEncoding = encoding.substring(0, colonIx);
                            try {
                                charset = Charset.forName(fixedEncoding);
                            } catch (final UnsupportedCharsetException prefixEx) {
                                // leave charset null so the default below applies
                            }
                        }

                    }
                    // Reached when the marker named an unsupported charset with no colon, with
                    // a colon at the very start, or with an unsupported name before the colon.
                    if (charset == null) {
                        // ISO 8859-1 is the fallback whenever neither the full marker nor its part
                        // before the colon names a supported charset.
                        charset = Charset.forName("ISO_8859-1");
                    }
                    aSDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(
                            syntaxFile, charset);
                } else {
                    aSDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(syntaxFile);
                }
            }

            // Only a file that still exists, is readable and is non-empty counts as restored and
            // has its name, flags and content updated; other files are opened above but left as
            // they are.
            if (syntaxFile.exists() && syntaxFile.canRead() && syntaxFile.length() > 0) {
                final SpssFrame sf = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(
                        DocType.SYNTAX_DOC);
                if (null != sf) {
                    // Clears the undo history of the frame designated for syntax documents, if
                    // there is one, before the restored document's state is changed.
                    sf.getUndoManager().discardAllEdits();
                }

                String fileName = syntaxModel.getFileName();
                if (null != fileName && !fileName.isEmpty()) {
                    aSDoc.overrideFileSpec(new File(fileName));
                }
                fileName = syntaxModel.getFileName();
                if (null != fileName && !fileName.isEmpty()) {
                    aSDoc.overrideFileSpec(new File(fileName));
                } else {
                    // A model with no file name leaves the document without a file spec and marks
                    // it modified, so it is handled as unsaved work.
                    aSDoc.clearFileSpec();
                    aSDoc.setModifiedFlag(true);
                }

                String docName = syntaxModel.getDocumentName();
                if (null != docName && !docName.isEmpty()) {
                    aSDoc.setDocName(docName);
                }

                // A non-empty persist name also marks the document modified, even when a file spec
                // was set above.
                String persistedName = syntaxModel.getPersistName();
                if (null != persistedName && !persistedName.isEmpty()) {
                    aSDoc.setModifiedFlag(true);
                }
                ((SyntaxDocument) aSDoc).syncContent();

                restoredSyntaxCount++;
            }
            ReportInfo.traceProgress(syntaxModel, false);

            // If several models are marked active, the last one in HashMap iteration order wins,
            // and that order is unspecified.
            if (syntaxModel.isActive()) {
                focusedName = syntaxModel.getDocumentName();
            }
        }
        // Called even when no model was active, in which case the empty string is passed.
        restore.activateSyntax(focusedName);
        return restoredSyntaxCount;
    }

    /**
     * Reopens each recovered output file, or rebuilds an empty output document when the model has
     * no saved path, then restores names and flags and designates the document whose backend name
     * matches the active model.
     */
    public int recoverOutputDocuments(HashMap<ARDocumentModel, String> outputDocuments) {
        int restoredOutputCount = 0;
        String focusedName = "";
        IOutputDocument odoc = null;
        if (null != outputDocuments && !outputDocuments.isEmpty()) {
            for (final Map.Entry<ARDocumentModel, String> entry : outputDocuments.entrySet()) {
                final ARDocumentModel outputDocumentModel = entry.getKey();
                String fileName = null;
                final String outputFilePath = entry.getValue();
                odoc = null;

                ReportInfo.traceProgress(outputDocumentModel, true);
                // A missing or empty path yields an empty output document built from the model; it
                // is not added to the restored count.
                if (null == outputFilePath || outputFilePath.isEmpty()) {
                    odoc = new RestoreDocument(mDocumentsDir)
                            .restoreEmptyOuput(outputDocumentModel);
                } else {

                    // The file name, falling back to the document name, is used only for the trace
                    // message.
                    fileName = outputDocumentModel.getFileName();
                    if (null == fileName || fileName.isEmpty()) {
                        fileName = outputDocumentModel.getDocumentName();
                    }
                    final File outputFile = new File(outputFilePath);
                    // A path whose file is missing or unreadable leaves odoc null, so the entry is
                    // traced but nothing is opened or counted.
                    if (outputFile.exists() && outputFile.canRead()) {
                        {
                            ComponentState.trace1("..AR restoring output file " + fileName, 67108864);
                            String tempPathStr = null;
                            // Encrypted output is decrypted into a temporary copy and opened from
                            // that copy; each continue in this branch skips the rest of the entry,
                            // including the closing progress trace and the focus capture below.
                            if (OutputCrypt.isEncrypted(outputFile.getAbsolutePath())) {
                                try {
                                    EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(SpssFrameMgr
                                            .getSpssFrameMgr().getLastActiveFrame(), outputFile.getName());
                                    dlg.setVisible(true);
                                    if (dlg.isOkSelected()) {
                                        String password = dlg.getEncryptFilePassword();
                                        tempPathStr = PrefsMgr.getPrefsMgr().getTempPath();
                                        File newfile = null;
                                        try {
                                            // The temporary copy is created in the preferences
                                            // temp directory with a ".spv" suffix and is marked
                                            // for deletion when the JVM exits.
                                            newfile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tempPathStr));
                                            tempPathStr = newfile.getAbsolutePath();
                                            newfile.deleteOnExit();
                                        }
                                        catch (IOException ioe) {
                                            ioe.printStackTrace();
                                            continue;
                                        }
                                        // Decrypts from the canonical path of the recovered file
                                        // into the temporary path just created.
                                        boolean isDecrypted = OutputCrypt.decrypt(password, outputFile.getCanonicalPath(), tempPathStr);
                                        if (isDecrypted) {
                                            // The manager receives both the recovered file and its
                                            // decrypted copy.
                                            odoc = (IOutputDocument)HierarchyDocumentManager.getManager().openOutputDocument(
                                                    outputFile, newfile, true);
                                        }
                                        else {
                                            String msg = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
                                            SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), msg, VersionInfo.getAppVersionString());
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } catch (IOException ioe) {
                                    // An IOException from the dialog or decryption is only traced;
                                    // execution falls through to the counter and the bookkeeping
                                    // below.
                                    TraceSettings.trace("DocumentRestorer : recoverOutputDocuments() " + ioe.getMessage());
                                }
                            }
                            else {
                                // Unencrypted output opens through an MRU action built with false
                                // and updated with false, and its path is then dropped from the
                                // auto-recovery manager's restored-file info.
                                MRUAction mru = new MRUAction(outputFile.getAbsolutePath(),false);
                                mru.updateMRU(false);
                                odoc = mru.openOutputFile(null, outputFile);
                                AutoRecoveryMgr.getAutoRecoveryMgr().removedRestoredFileInfo(outputFile.getAbsolutePath());
                            }
                            // The counter rises for each readable file that reaches this point,
                            // whichever branch above handled it.
                            ++restoredOutputCount;
                            // record the restored file so later sync-up can find its info
                            AutoRecoveryMgr.getAutoRecoveryMgr().addRestoredInfo(outputFilePath, outputDocumentModel);
                        }
                    }
                }

                // The backend name is captured here and later matched against each output
                // document's unique document name.
                if (outputDocumentModel.isActive()) {
                    focusedName = outputDocumentModel.getBackendName();
                }

                if (null != odoc) {
                    if (null != outputDocumentModel.getFileName()
                            && !outputDocumentModel.getFileName().isEmpty()) {
                        // A saved file name becomes the document's file spec; without one the
                        // document loses its file spec and is marked modified.
                        odoc.overrideFileSpec(new File(outputDocumentModel.getFileName()));
                    } else {
                        odoc.clearFileSpec();
                        odoc.setModifiedFlag(true);
                    }
                    String docName = outputDocumentModel.getDocumentName();
                    if (null != docName && !docName.isEmpty()) {
                        odoc.setDocName(docName);
                    }
                    String persistedName = outputDocumentModel.getPersistName();
                    if (null != persistedName && !persistedName.isEmpty()) {
                        odoc.setModifiedFlag(true);
                    }
                }
                ReportInfo.traceProgress(outputDocumentModel, false);
                if (null != odoc) {
                    ComponentState.trace1("..AR restored output file " + odoc.getDocName(), 67108864);
                }
           }
            // Scans the output manager's documents in order and designates the first whose unique
            // name equals the captured name; an empty name skips the scan.
            if (focusedName != null && focusedName.length() > 0) {
                final OutputManager om = OutputManager.getOutputManager();
                for (int ix = 0; ix < om.getDocumentCount(); ++ix) {
                    IOutputDocument doc = om.getDocumentAt(ix);
                    if (doc.getUniqueDocumentName().compareTo(focusedName) == 0) {
                        om.designateDocument(doc);
                        break;
                    }
                }
            }
        }
        return restoredOutputCount;
    }

    /**
     * Works like the output method for workbooks: reopens each readable file, decrypting into a
     * temporary copy when needed, restores names and flags, and designates the workbook whose name
     * matches the active model.
     */
    public int recoverWorkbookDocuments(HashMap<ARDocumentModel, String> workbookDocuments) {
        int restoredWorkbookCount = 0;
        String focusedName = "";
        IWorkbookDocument workbook = null;
        if (null != workbookDocuments && !workbookDocuments.isEmpty()) {
            for (final Map.Entry<ARDocumentModel, String> entry : workbookDocuments.entrySet()) {
                final ARDocumentModel workbookDocumentModel = entry.getKey();
                String fileName = null;
                final String workbookFilePath = entry.getValue();
                workbook = null;

                ReportInfo.traceProgress(workbookDocumentModel, true);
                // A missing or empty path yields an empty workbook built from the model; it is not
                // counted.
                if (null == workbookFilePath || workbookFilePath.isEmpty()) {
                    workbook = new RestoreDocument(mDocumentsDir).restoreEmptyWorkbook(workbookDocumentModel);
                } else {

                    fileName = workbookDocumentModel.getFileName();
                    if (null == fileName || fileName.isEmpty()) {
                        fileName = workbookDocumentModel.getDocumentName();
                    }
                    final File workbookFile = new File(workbookFilePath);
                    if (workbookFile.exists() && workbookFile.canRead()) {
                        // The output encryption check is also used for workbook files; each
                        // continue in this branch skips the rest of the entry, including the
                        // closing progress trace and the focus capture.
                        if (OutputCrypt.isEncrypted(workbookFile.getAbsolutePath())) {
                            try {
                                String tempPathStr = null;
                                EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(SpssFrameMgr
                                        .getSpssFrameMgr().getLastActiveFrame(), workbookFile.getName());
                                dlg.setVisible(true);
                                if (dlg.isOkSelected()) {
                                    String password = dlg.getEncryptFilePassword();
                                    tempPathStr = PrefsMgr.getPrefsMgr().getTempPath();
                                    File newfile = null;
                                    try {
                                        // The decrypted copy gets a ".spwb" suffix in the
                                        // preferences temp directory and is deleted when the JVM
                                        // exits.
                                        newfile = PASWFileUtil.createTempFile("decrypt", ".spwb", new File(tempPathStr));
                                        tempPathStr = newfile.getAbsolutePath();
                                        newfile.deleteOnExit();
                                    }
                                    catch (IOException ioe) {
                                        ioe.printStackTrace();
                                        continue;
                                    }
                                    boolean isDecrypted = OutputCrypt.decrypt(password, workbookFile.getCanonicalPath(), tempPathStr);
                                    if (isDecrypted) {
                                        // A decrypted workbook is restored from the recovered file
                                        // together with its decrypted copy.
                                        workbook = (IWorkbookDocument)HierarchyDocumentManager.getManager().restoreDocument(
                                                workbookFile, newfile, true);
                                    }
                                    else {
                                        String msg = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
                                        SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), msg, VersionInfo.getAppVersionString());
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            }
                            catch (IOException ioe) {
                                // Unlike the output method, an IOException here skips the entry,
                                // so it is not counted and not recorded.
                                TraceSettings.trace("DocumentRestorer : recoverWorkbookDocuments() " + ioe.getMessage());
                                continue;
                            }
                        }
                        else {
                            ComponentState.trace1("..AR restoring workbook file " + fileName, 67108864);
                            new MRUAction(workbookFile.getAbsolutePath(),false).updateMRU(false);
                            // An unencrypted workbook is restored with the same file passed twice,
                            // after the MRU update.
                            workbook = (IWorkbookDocument)HierarchyDocumentManager.getManager().
                                    restoreDocument(workbookFile, workbookFile, true);
                            // Sets the document name straight from the model; the later block sets
                            // it again only when that name is non-empty.
                            workbook.setDocName(workbookDocumentModel.getDocumentName());
                            AutoRecoveryMgr.getAutoRecoveryMgr().removedRestoredFileInfo(workbookFile.getAbsolutePath());
                        }
                        // Reached only after a workbook was obtained, so the trace on the next
                        // line reads a non-null document.
                        ++restoredWorkbookCount;
                        ComponentState.trace1("..AR restored workbook file " + workbook.getDocName(), 67108864);
                        // record the restored file so later sync-up can find its info
                        AutoRecoveryMgr.getAutoRecoveryMgr().addRestoredInfo(workbookFilePath, workbookDocumentModel);
                    }
                }

                if (workbookDocumentModel.isActive()) {
                    // Unlike the output method, focus is matched on the document name rather than
                    // the backend name.
                    focusedName = workbookDocumentModel.getDocumentName();
                }

                if (null != workbook) {
                    if (null != workbookDocumentModel.getFileName()
                            && !workbookDocumentModel.getFileName().isEmpty()) {
                        // The same file-spec rule as for output: a saved name becomes the spec,
                        // otherwise the workbook is left unsaved and marked modified.
                        workbook.overrideFileSpec(new File(workbookDocumentModel.getFileName()));
                    } else {
                        workbook.clearFileSpec();
                        workbook.setModifiedFlag(true);
                    }
                    String docName = workbookDocumentModel.getDocumentName();
                    if (null != docName && !docName.isEmpty()) {
                        workbook.setDocName(docName);
                    }
                    String persistedName = workbookDocumentModel.getPersistName();
                    // A non-empty persist name forces the modified flag regardless of the
                    // file-spec outcome.
                    if (null != persistedName && !persistedName.isEmpty()) {
                        workbook.setModifiedFlag(true);
                    }
                }
                ReportInfo.traceProgress(workbookDocumentModel, false);
            }

            // Reuses the workbook variable for the scan and designates the first workbook whose
            // name equals the captured name.
            if (focusedName != null && focusedName.length() > 0) {
                final WorkbookManager wbm = WorkbookManager.getWorkbookMgr();
                for (int ix = 0; ix < wbm.getDocumentCount(); ++ix) {
                    workbook = wbm.getDocumentAt(ix);
                    if (workbook.getDocName().compareTo(focusedName) == 0) {
                        wbm.designateDocument(workbook);
                        break;
                    }
                }
            }
        }
        return restoredWorkbookCount;
    }
}
