package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

/**
 * Implementation of "Save All Data" menu command for file menu
 *
 * <pre><code>
 * This method cycles through the open data documents; for each modified one it issues
 * " DATASET ACTIVATE datset_name.", raises the window and saves it (prompting for a
 * file name if the document has none yet). Afterwards the originally active dataset
 * is activated again.
 * </code></pre>
 */

public class SaveAllDataAction extends SpssAction {

    public SaveAllDataAction() {
        this("file_save_all_data");
    }

    public SaveAllDataAction(final String actionName) {
        super(actionName);
        configureAction(true);
    }

    /**
     * Enabled only for a Data Editor whose active view contains data rows.
     */
    public boolean getMenuItemEnableStatus(final SpssFrame frm) {
        if (frm instanceof DataFrame) {
            return ((DataFrame) frm).getDataView().getDataRowCount() > 0;
        } else {
            return false;
        }
    }

    @Override
    public void actionPerformed(final ActionEvent ae) {
        // Set by each save; once a save fails or is cancelled, the loop stops and the later
        // modified datasets stay unsaved.
        boolean allSave = true;
        boolean needSaveAs = false;
        LocallyUniqueId activeBackendDocumentId = DataMgr.getDataMgr().getActiveBackendDocumentId();
        SpssFrame[] openDocuments = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        for (SpssFrame indexedFrame : openDocuments) {
            if (indexedFrame.docType().equals(DocType.DE_DOC)) {
                ICoreDocument doc = indexedFrame.getCoreDocument();
                if (doc != null && doc.getModifiedFlag()) {
                    DataFrame df = (DataFrame) indexedFrame;
                    // A document without a file path has never been saved and needs a file chosen
                    // first.
                    needSaveAs = doc.getFileSpec() == null;
                    // make sure we are on active dataset and indexedFrame is raised
                    String syn = "DATASET ACTIVATE " + df.getDatasetName() + ".\n";
                    SyntaxMgr.getSyntaxMgr().executeSyntax(syn);
                    SpssFrameMgr.getSpssFrameMgr().designateWindow(df);
                    indexedFrame.updateToolbarEnableStatus();
                    if (needSaveAs) {
                        allSave = dataFileSaveAs(df);
                    } else {
                        allSave = dataFileSave(df);
                    }

                    if (!allSave) {
                        break;
                    }
                }
            }
        }
        // The originally active dataset is activated and brought forward again even after a break,
        // so the user ends on the dataset they started with.
        SpssFrame endWindowFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(activeBackendDocumentId);
        String endDatasetName = ((DataFrame) endWindowFrame).getDatasetName();
        final String syn = "DATASET ACTIVATE " + endDatasetName + ".\n";
        SyntaxMgr.getSyntaxMgr().executeSyntax(syn);
        SpssFrameMgr.getSpssFrameMgr().designateWindow(endWindowFrame);
        endWindowFrame.updateToolbarEnableStatus();
    }

    /**
     * Does the actual work for DataFile_Save action and returns true if successful
     * @param dataFrame data frame
     * @return true if successful
     */
    private boolean dataFileSave(final DataFrame dataFrame) {
        return DocUtil.saveCoreDocument(dataFrame);        
    }

    /**
     * Does the actual work for SaveDataFileAs
     * @param dataFrame data frame
     * @return false if the user cancelled the save dialog
     */
    private boolean dataFileSaveAs(final DataFrame dataFrame) {
        boolean success = true;
        ICoreDocument doc = dataFrame.getCoreDocument();
        RemoteFileChooser saveFileChooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.SaveFile, dataFrame.docType());
        int iRetVal = saveFileChooser.showSaveDialog(dataFrame, dataFrame.getDatasetName());
        // Any return value other than 0 is treated as cancel and stops the whole Save All.
        if (iRetVal != 0) {
            return false;
        }

        if (doc != null) {
            try {
                File file = saveFileChooser.getSelectedFile();
                boolean spsFlg = saveFileChooser.isPasteSelected();
                // The file path goes into the recent-files list only when the save succeeds.
                if (doc.saveDocument(file, spsFlg)) {
                    if (dataFrame.docType().equals(DocType.DE_DOC)) {
                        MRUMgr.getMRUMgr().addDataDocumentPath(file.getPath());
                    } else {
                        MRUMgr.getMRUMgr().addOtherDocumentPath(file.getCanonicalPath());
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Returns true whenever the dialog was confirmed, even if saveDocument failed or an
        // IOException was caught.
        return success;
    }
}
