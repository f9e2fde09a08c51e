package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssFrameMgr.OpenInfo;
import com.qualara.java_client.ui.SpssFrameMgr.OpenInfo.UserResponse;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

/*
 * Revert to Saved file action
 *
 */

public class RevertToSavedAction extends SpssAction {

    public RevertToSavedAction() {
        this("file_revert_tosaved_data");
    }

    public RevertToSavedAction(String aAction) {
        super(aAction);

        configureAction(true);
    }

	/**
	 * We enable the action only if there is a current dataset and it has been modified since it was last saved
	 */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow aCurrentWindow) {
    	
    	if (!(aCurrentWindow instanceof DataFrame)) {
    		return false;
    	}
    		
       	boolean doEnable = false;

        // get the active dataset information.
    	LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
       	ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
    	// Only a dataset with a non-empty file spec has a saved file to revert to.
    	if (dataSource != null && dataSource.getFileSpec() != null && dataSource.getFileSpec().length() > 0) {
    		// If the file is ever modified, it can be reverted
    		doEnable = dataSource.isModified();
    	}
		
    	return doEnable;
    }

    
    @Override
    public void actionPerformed(ActionEvent anEvent) {
    	String lastUsedFolder = "";
 		
    	String doCloseOpenDataSet = null;

    	LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
       	ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
    	// No null check here; this relies on the action being enabled only when the active dataset
    	// exists.
    	String fileSpec = dataSource.getFileSpec();

    	// Determine if this file is already open, and get the dataset name if so.
        OpenInfo openInfo = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(fileSpec);

        UserResponse userResponse = openInfo.getResponse();
        // A revert answer means the file is open as a dataset, which must be closed before it can
        // be reopened from disk.
        if (userResponse == UserResponse.revert) {
            // Close the open dataset before reopening the file
            doCloseOpenDataSet = openInfo.getDataSetName();
            setDialogMilestone();
        } else if (userResponse == UserResponse.cancel) {
            // If the user responds with Cancel, don't process any more file opening actions.
            return;
        }

        // An empty or missing dataset name means nothing is closed and the file is simply opened.
        if (doCloseOpenDataSet != null && doCloseOpenDataSet.length() > 0) {
    		String doRevertSyntax;
    
    		//constructs the close syntax
            doRevertSyntax = lastUsedFolder + "DATASET CLOSE " + doCloseOpenDataSet + ".\n";
    
            SyntaxMgr.getSyntaxMgr().executeSyntax(doRevertSyntax);
        }

        SpssFrame currentDataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        DacMgrUICallback progressCb = new DacMgrUICallback(currentDataFrame);

        // Reopens the file from its saved spec; the progress callback is tied to the designated
        // data window.
        DacMgr.getDacMgr().openRecentData(fileSpec, progressCb);

        // Consider the Revert to Saved action an explicit change for milestoning purposes.
    	setDialogMilestone();
    }

	public String getIActionKey() {
		return "file_revert_tosaved_data";
	}
}
