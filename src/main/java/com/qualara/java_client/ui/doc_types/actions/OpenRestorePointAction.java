/*
 * Restores an auto-recovery session chosen in the recovery dialog. restoreSession loads the
 * session's model and resolves, for each output, syntax, workbook and data document, a readable
 * file to restore from. It then asks the user to save modified files, closes every frame and
 * syntax document, and sets workbook or classic mode from the saved session. Finally it recovers
 * documents through DocumentRestorer, with data editors last. The static helpers select each file
 * either from the session's save directory or, after a yes/no prompt, from an original file that
 * has changed since the snapshot.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.autoRecovery.DocumentRestorer;
import com.qualara.java_client.ui.dialogs.base.autorecovery.DocumentRecoveryDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

/**
 * Implements the open restore point action.
 */
public class OpenRestorePointAction extends SpssAction {

    /**
     * Standard Constructor
     */
    public OpenRestorePointAction() {
        this("file_open_restore_point");
    }

    /**
     * Parameterized Constructor
     */
    public OpenRestorePointAction(final String idIn) {
        super(idIn);
        super.configureAction(true);
    }

    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow doc) {
        // Restoring is offered only if recovery items exist, the data connection is local, the
        // base license is present and the processor is not busy.
        return (AutoRecoveryMgr.getAutoRecoveryMgr().hasItems()
                && !DataServerProxy.getDataProxy().isRemoteConnection()
                && LicenseManager.getLicenseManager().isBaseLicensed()
                && !ComponentState.getProcessorBusy());
    }

    /**
     * The actual function this action performs. Which here shows the document
     * recovery dialog and restores the chosen session
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // A temporary frame serves as the dialog's owner and is packed before the dialog is shown.
        JFrame f = SpssMgr.createTempFrame();
        DocumentRecoveryDlg dlg = new DocumentRecoveryDlg(f);
        f.pack();
        dlg.setVisible(true);
        // The chosen session is read after setVisible returns; restoreSession returns false, doing
        // nothing, when that value is null or unreadable.
        restoreSession(dlg.getSessionToRestore());
    }
    
    /**
     * Returns true once a model with a common section is found, even if the user then cancels the
     * save prompt and nothing is restored.
     */
    public static boolean restoreSession(File sessionToRestore) {
        /*
         * Make sure we have a valid file
         */
        if ((null != sessionToRestore) && sessionToRestore.canRead()) {
            AutoRecoveryModel armodel = AutoRecoveryMgr.getAutoRecoveryMgr().getModel(sessionToRestore);
            if (null != armodel) {
                if (null != armodel.getCommon()) {
                    /*
                     * Verify that all of the documents to restore exist and get a list that we
                     * can remove if no longer valid
                     */
                    String sessionDirName = sessionToRestore.getParentFile().getAbsolutePath() + File.separator;
                    File sessionDir = new File(sessionDirName + AutoRecoveryMgr.SAVE_DIR);
                    // These lists are built before the save prompt, so any prompt about a newer
                    // original file appears before the user is asked to save modified files.
                    HashMap<AutoRecoveryModel.ARDocumentModel, String> restoreOutputList =
                      OpenRestorePointAction.getFilesToRestore(armodel.getOutput(), sessionDir);
                    HashMap<AutoRecoveryModel.ARDocumentModel, String> restoreSyntaxList =
                      OpenRestorePointAction.getFilesToRestore(armodel.getSyntax(), sessionDir);
                    HashMap<AutoRecoveryModel.ARDocumentModel, String> restoreWorkbookList =
                      OpenRestorePointAction.getFilesToRestore(armodel.getWorkbook(), sessionDir);
                    HashMap<AutoRecoveryModel.ARDataModel, String> restoreDataList =
                      OpenRestorePointAction.getDataFilesToRestore(armodel.getDataEditor(), sessionDir);
                    ComponentState.trace1("..AR starting restore", ComponentState.TRACE_GENERAL);
                    DocumentRestorer dr = new DocumentRestorer(sessionDir);
                    AutoRecoveryHandler.getAutoRecoveryHandler().setIsRestoring(true);
                    // closeAllFrames below receives false only when mode is 2, and true for every
                    // other non-cancel result.
                    int mode = ExitAction.saveModifiedFiles();
                    // 3: the user cancelled
                    if (mode != 3) {
                        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("AutoRecovery", "Restoring session");
                        
                        // Start the actual restore of documents.
                        ComponentState.trace1("Restoring " + armodel.getCommon().getLabel(), 67108864);
                        
                        // Close all frames
                        SpssFrameMgr.getSpssFrameMgr().closeAllFrames(mode != 2);
                        SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
                        // Index 0 is closed each time, so every close must lower the document
                        // count or this loop does not end.
                        while (syntaxMgr.getSyntaxDocumentCount() > 0) {
                            syntaxMgr.closeSyntaxDocument(syntaxMgr.getSyntaxDocument(0));
                        }
    
                        // decide on workbook or classic mode
                        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs(). node("options").node(
                                "general");
    
                        // The mode flag is written to the user preferences as well as to
                        // VersionInfo, so the restored mode persists.
                        if (armodel.getCommon().getWorkbookEnabled()) {
                            // workbook mode is skipped for the student version
                            if (!VersionInfo.isStudentVersion()) {
                                prefs.putBoolean("is_workbook_mode", true);
                                VersionInfo.setWorkbookEnabled(true);
                                HierarchyDocumentManager.getManager().setDesignatedMgr(IHierarchyDocumentManager.ManagerType.WORKBOOK);
                                SpssFrameMgr.getSpssFrameMgr().updateStatusBarAppMode(StatusBar.ApplicationMode.WORKBOOK);
                                dr.recoverWorkbookDocuments(restoreWorkbookList);
                            }
                        } else {
                            prefs.putBoolean("is_workbook_mode", false);
                            VersionInfo.setWorkbookEnabled(false);
                            HierarchyDocumentManager.getManager().setDesignatedMgr(IHierarchyDocumentManager.ManagerType.OUTPUT);
                            SpssFrameMgr.getSpssFrameMgr().updateStatusBarAppMode(StatusBar.ApplicationMode.CLASSIC);
                            // In classic mode, syntax documents are recovered before output
                            // documents.
                            dr.recoverSyntaxDocuments(restoreSyntaxList);
                            dr.recoverOutputDocuments(restoreOutputList);
                        }
                        /*
                         * Restore Data documents after the other documents
                         */
                        dr.recoverDataEditors(restoreDataList, armodel);
                    }
                    ComponentState.trace1("..AR ending restore", ComponentState.TRACE_GENERAL);
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns an empty map for a null or empty list. Documents whose resolved file is missing or
     * unreadable are left out, and the HashMap does not keep the list's order.
     */
    private static HashMap<AutoRecoveryModel.ARDocumentModel, String> getFilesToRestore(List<AutoRecoveryModel.ARDocumentModel> docs, File sessionDir) {
        HashMap<AutoRecoveryModel.ARDocumentModel, String> restoreItems = new HashMap<AutoRecoveryModel.ARDocumentModel, String>();
        if ((null != docs) && (docs.size() > 0)) {
            for (AutoRecoveryModel.ARDocumentModel sdic : docs) {
                String restoreFileName = OpenRestorePointAction.getFileNameToRestore(sdic, sessionDir);
                if (null != restoreFileName) {
                    File restoreFile = new File(restoreFileName);
                    if (restoreFile.exists() && restoreFile.canRead()) {
                        restoreItems.put(sdic, restoreFileName);
                    }
                }
            }
        }
        return restoreItems;
    }

    /**
     * Uses the same rules as getFilesToRestore. It passes each data model to getFileNameToRestore,
     * which accepts a document model.
     */
    private static HashMap<AutoRecoveryModel.ARDataModel, String> getDataFilesToRestore(List<AutoRecoveryModel.ARDataModel> docs, File sessionDir) {
        HashMap<AutoRecoveryModel.ARDataModel, String> restoreItems = new HashMap<AutoRecoveryModel.ARDataModel, String>();
        if ((null != docs) && (docs.size() > 0)) {
            for (AutoRecoveryModel.ARDataModel sdic : docs) {
                String restoreFileName = OpenRestorePointAction.getFileNameToRestore(sdic, sessionDir);
                if (null != restoreFileName) {
                    File restoreFile = new File(restoreFileName);
                    if (restoreFile.exists() && restoreFile.canRead()) {
                        restoreItems.put(sdic, restoreFileName);
                    }
                }
            }
        }
        return restoreItems;
    }
    
    /**
     * With no persist name, the original file name is used. Otherwise, the original is used if the
     * user picks it, else the saved copy: for persist name out1.spv and directory /ar/save, the
     * result is /ar/save/out1.spv.
     */
    private static String getFileNameToRestore (AutoRecoveryModel.ARDocumentModel doc, File sessionDir) {
        String name = null;
        String fileName = doc.getFileName();
        String persistName = doc.getPersistName();
        if ((null == persistName) || persistName.isEmpty()) {
            name = fileName;
        }
        else {
            /*
             * Restore from the save_dir unless the original file is newer
             * than when the model was written and the user chooses it.
             */
            name = OpenRestorePointAction.getFileToRestore(doc);
            if (null == name) {
                name = sessionDir.getAbsolutePath() + File.separator + persistName;
            }
        }
        return name;
    }
    
    private static String getFileToRestore(AutoRecoveryModel.ARDocumentModel doc) {
        String fileToRestore = null;
        // A recorded time of 0 skips the check, so the saved copy is used without a prompt.
        if ((null != doc) && (null != doc.getFileName()) && 
          (doc.getFileModifiedTime() != 0)) {
            File origFile = new File(doc.getFileName());
            // The prompt appears only when the original is strictly newer: recorded 1000 against a
            // last-modified time of 2000 prompts, while an equal time does not.
            if (origFile.exists() && (origFile.lastModified() > doc.getFileModifiedTime())) {
                String MSG = null;
                try {
                    MSG = String.format(CoreResUtil.getString("IDS_AR_RUSURE"), origFile.getCanonicalPath());
                    SpssFrame syntaxframe = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                    // No is placed first and is index 0, while Yes is index 1 and the default, so
                    // only a result of 1 selects the original file.
                    String[] buttonLabels = new String[] {ResUtil.getCommonDlgString("IDS_NO"), ResUtil.getCommonDlgString("IDS_YES")};            
                    int result = com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.showOptionDialog(syntaxframe, MSG, VersionInfo.getAppVersionString(),
                                    com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.IconType.eQuestion,
                                    buttonLabels, buttonLabels[1]);
                    if (1 == result) {
                        fileToRestore = origFile.getAbsolutePath();
                    }
                } catch (IOException ex) {
                    // An IOException from getCanonicalPath leaves the result null, so the caller
                    // falls back to the saved copy.
                    ex.printStackTrace();
                }
            } 
        }
        return fileToRestore;
    }
}
