/*
 * Saves every modified data document in one pass and then restores the dataset that was active
 * before. The action loops over the open frames, skips anything that is not a data document, and
 * for each modified one first runs DATASET ACTIVATE and designates its window. It then saves the
 * document, either directly or through a file chooser when the document has no file spec yet. The
 * loop stops at the first save that reports false. Afterwards the originally active dataset is
 * reactivated, its window is designated again and a SAVED_FILE milestone is recorded.
 */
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
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

public class SaveAllDataAction extends SpssAction {

    public SaveAllDataAction() {
        this("file_save_all_data");
    }

    public SaveAllDataAction(String aAction) {
        super(aAction);

        configureAction(true);
    }

    /**
     * Enabled only for a data frame whose data view holds at least one row, so an empty dataset
     * (row count 0) disables the menu item.
     */
    public boolean getMenuItemEnableStatus(SpssFrame aCurrentWindow) {
    	if (aCurrentWindow instanceof DataFrame) {
    		DataFrame doc = (DataFrame) aCurrentWindow;
    		return doc.getDataView().getDataRowCount() > 0;
    	} else {
    		return false;
    	}
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        boolean doSaveAs = false;

        // Captured before the loop because each saved document is activated in turn, and this id
        // is what lets the previous active dataset be restored at the end.
        LocallyUniqueId activeDocID = DataMgr.getDataMgr().getActiveBackendDocumentId();

        // if there is a modified dataset that has not been saved before, then do save-as
        // else, do a regular save
        SpssFrame[] openDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        for (SpssFrame doc: openDocs) {
            // skip if not a data document
            if (!doc.docType().equals(DocType.DE_DOC)) {
            	continue;
            }

            ICoreDocument coreDoc = doc.getCoreDocument();
            if (coreDoc != null) {

                if (coreDoc.getModifiedFlag() == true) {
               		// Recomputed for each document: a null file spec means the document was never
               		// saved, so it needs the save-as dialog instead of a plain save.
               		doSaveAs = coreDoc.getFileSpec() == null;

               		DataFrame dataFrame = (DataFrame) doc;
               		String datasetNameActivate = dataFrame.getDatasetName();

                    // Activate the selected dataset
                    String syntax = "DATASET ACTIVATE " + datasetNameActivate + ".\n";

                    // Activating the dataset and designating its window before saving make the
                    // backend's active dataset and the designated window match the frame about to
                    // be saved.
                    SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);

            		SpssFrameMgr.getSpssFrameMgr().designateWindow(dataFrame);
       				doc.updateToolbarEnableStatus();

                    // A save that returns false ends the whole loop, so any later modified
                    // documents are left unsaved; for save-as that happens when the chooser is
                    // canceled.
                    boolean done = false;
                 	if (doSaveAs) {
                 		done = !dataFileSaveAs(dataFrame);
                 	} else {
                 		done = !dataFileSave(dataFrame);
                 	}

                 	if (done) {
                 		break;
                 	}
                }
            }
        }

        // Reset the current data frame to be the previously active one
		SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(activeDocID);
        // Extract dataset name of frame
        String datasetNameActivate = ((DataFrame) activeFrame).getDatasetName();

        // Activate the selected dataset
        String syntax = "DATASET ACTIVATE " + datasetNameActivate + ".\n";

        SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);

 		SpssFrameMgr.getSpssFrameMgr().designateWindow(activeFrame);
		activeFrame.updateToolbarEnableStatus();
     	
       // Mark as milestone name.
        MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.SAVED_FILE, mActionId, "UIMilestone");
    }


    /*
     * Do the save operation
     */
    private boolean dataFileSave(DataFrame aDataFrame) {
        // The result comes straight from DocUtil.saveCoreDocument, and false here stops the
        // save-all loop.
        return DocUtil.saveCoreDocument(aDataFrame);
    }

    /*
     * Do the save-as operation; returns false if the dialog was canceled
     */
    private boolean dataFileSaveAs(DataFrame aDataFrame) {
    	// Stays true unless the chooser is not approved, so a save that returns false or throws
    	// IOException still lets the caller continue with the next document.
    	boolean success = true;

        ICoreDocument coreDoc = aDataFrame.getCoreDocument();

        RemoteFileChooser saveDataChooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.SaveFile, aDataFrame.docType());

        // The dataset name is passed as the suggested file name in the save dialog.
        int returnVal = saveDataChooser.showSaveDialog(aDataFrame, aDataFrame.getDatasetName());
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            if (coreDoc != null) {
                // save file pathname to document
                try {
                    File aSaveFile = saveDataChooser.getSelectedFile();
                    // The recent-files list is updated only when saveDocument returns true. Data
                    // documents record the plain path and other types record the canonical path,
                    // which can itself throw IOException.
                    if (coreDoc.saveDocument(aSaveFile, saveDataChooser.isPasteSelected()) == true ) {
                        if(aDataFrame.docType().equals(DocType.DE_DOC)) {
                            MRUMgr.getMRUMgr().addDataDocumentPath(aSaveFile.getPath());
                        } else {
                            MRUMgr.getMRUMgr().addOtherDocumentPath(aSaveFile.getCanonicalPath());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace(); }
            }
        } else {
        	// dialog was canceled
        	success = false;
        }
      
        return success;
    }

}
