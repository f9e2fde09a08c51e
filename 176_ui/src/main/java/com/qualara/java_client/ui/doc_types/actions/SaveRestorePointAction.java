package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SaveRestorePointDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class SaveRestorePointAction extends SpssAction {
 
    public SaveRestorePointAction(String actionKey) {
    	super(actionKey);
    	this.configureAction(true);
	}
    
	public SaveRestorePointAction()
	{
		this("file_save_restore_point");
	}
	   
	/**
	 * Enabled only when the processor is idle, saving is possible and Base is licensed, and at
	 * least one open document would actually be restored.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow window)
	{
		boolean enabled = false;
		 
		if (!ComponentState.getProcessorBusy() &&
			AutoRecoveryHandler.getAutoRecoveryHandler().possibleToSave() &&
			LicenseManager.getLicenseManager().isBaseLicensed())
		{
			// Check if all documents are either skippable or password protected
			SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
			
			// Verify that we do not have any documents in the session that we hope to reopen
			// on the next save of a restore point since the save of a restore point would not
			// have any documents to reopen.
			// Exception is a data document accepting the default name but not saved
			
			boolean all_docs_skippable = true;
			boolean all_docs_pwon = true;
			boolean all_docs_default_untitled = true;
			// The untouched default dataset is the dataset name followed by "0"; an unmodified
			// document with that name counts as untitled.
			String default_dataset_name = CoreResUtil.getDataSetName() + "0";

			for (SpssFrame frame : frames) 
			{
				ICoreDocument coreDoc =	frame.getCoreDocument();
				
				// Examine password protection
				String password = coreDoc.getPassword();
				// A null or empty password counts as not protected.
				if (null==password || password.isEmpty())
					// Not password protected
					all_docs_pwon = false;
				
				// Examine if document cannot be recovered during re-open
				if (!AutoRecoveryMgr.getAutoRecoveryMgr().skipDocument(coreDoc))
					// It will be re-opened when a restore point is created					
					all_docs_skippable = false;

			    if (coreDoc instanceof IDataDocument)
			    {
			    	IDataDocument doc = (IDataDocument)coreDoc;
					if (doc.getDatasetName().compareTo(default_dataset_name)!=0 || doc.getModifiedFlag())
						// Named differently from default or changed
				    	all_docs_default_untitled = false;
			    }
			    else all_docs_default_untitled = false;
			}
			// Can't create a restore point with all documents skippable password protected or default untitled dataset
			enabled = !(all_docs_skippable || all_docs_pwon || all_docs_default_untitled);
		}

		return enabled;
	}

	// Handle action event
	public void actionPerformed(ActionEvent event)
	{
		// Temporary owner frame for the modal dialog
		JFrame	frame = SpssMgr.createTempFrame();
		
		// Show the dialog
		SaveRestorePointDlg dialog = new SaveRestorePointDlg(frame);
		// Packing the temporary owner frame before showing the modal dialog; setVisible blocks
		// until the dialog closes.
		frame.pack();
		dialog.setVisible(true);
	
		// Check if we are to create the restore point and with which tag
		String tag_value = dialog.getRestorePointLabel();
		// Old recovery data is cleaned up before the new snapshot, which is taken asynchronously
		// with the entered label.
		if (dialog.doSave())
		{
			// Get an instance of the auto recovery manager
			AutoRecoveryMgr autorecovery_mgr = AutoRecoveryMgr.getAutoRecoveryMgr();

			// Cleanup before adding anything new
			autorecovery_mgr.cleanup();

			// Save restore point
			autorecovery_mgr.performAsyncSessionSnapshot(tag_value);
		}
	}
}
