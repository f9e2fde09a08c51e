package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileStatus.FileNodeStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.IconType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/*
 * Set or unset the read only status of a data file
 */
public class MarkReadOnlyAction extends SpssAction {

    public MarkReadOnlyAction() {
        this("file_read_only_data");
    }

    public MarkReadOnlyAction(String aAction) {
        super(aAction);

        configureAction(true);
    }


    @Override
    public void updateMenuText(JMenuItem anItem) {
        // The menu item's parent is used to find the frame; anything other than a data window
        // leaves the label unchanged.
        SpssFrame frame = getFrame(anItem.getParent());
        if (!(frame instanceof DataFrame)) {
            return;
        }
        DataFrame dataFrame = (DataFrame) frame;

        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
        if (dataSource == null) {
            return;
        }
        String operationText = ResUtil.getString(mActionId);

        String path = dataSource.getFileSpec();
        // The label shows the opposite of the current state: the action's own text while writable,
        // the read-write text once read-only.
        if (isFileReadOnly(path) == false) {
            putValue(Action.NAME, operationText);
        } else {
            putValue(Action.NAME, ResUtil.getString("IDS_READ_WRITE"));
        }
    }

	/**
	 * Enable only for a dataset whose file exists.
	 */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow aCurrentWindow) {
    	
    	if (!(aCurrentWindow instanceof DataFrame)) {
    		return false;
    	}
    		
       	// Stays false unless a non-empty file spec is found and its status was read without error.
       	boolean doEnable = false;

    	DataFrame dataFrame = (DataFrame) aCurrentWindow;
    	LocallyUniqueId id = dataFrame.getDatasetId();
       	ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
    	if (dataSource != null && dataSource.getFileSpec() != null && dataSource.getFileSpec().length() > 0) {
    		boolean gotFileStatus = false;

    		// Reuses the status cached by the last check of the same spec, so repeated menu
    		// refreshes skip the backend query.
    		if (mLastFileSpecChecked.equals(dataSource.getFileSpec())) {
    			gotFileStatus = true;
    		} else {
    			// File info is not cached, so get from backend
    			mLastFileSpecChecked = dataSource.getFileSpec();
                 
 				mRemoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(dataSource.getFileSpec());

                // Determine if there is an error so we should not use the returned status
                if(mRemoteFileStatus.errorOccurred()) {
                	gotFileStatus = false;
                } else {
                	gotFileStatus = true;
                }
                
    		}

    		if (gotFileStatus) {
                // A file that is not there yet, such as an unsaved new dataset, cannot take a
                // permission change.
                if(mRemoteFileStatus.getFileStatus().equals(FileNodeStatus.RFS_DOES_NOT_EXIST)) {
                	// If the file does not exist, it cannot be set to be read-only
                } else {
                	doEnable = true;
                }
    		}
                
    	}
		
    	return doEnable;
    }

    
    @Override
    public void actionPerformed(ActionEvent anEvent) {
        Container container = (Container) anEvent.getSource();
        SpssFrame aFrame = getFrame(container.getParent());
        if (!(aFrame instanceof DataFrame)) {
            return;
        }

        DataFrame aDataFrame = (DataFrame) aFrame;
        // Commits any pending cell edit first so the modified flag checked below reflects it.
        aDataFrame.commitEdit();

        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(aDataFrame.getDatasetId());

        if (dataSrc == null) {
            // nothing to do
            return;
        }

        int resultButton;
        // A read-only file is allowed through even when modified, because the command will make it
        // writable rather than lock unsaved changes.
        if (!dataSrc.isModified() || isFileReadOnly(dataSrc.getFileSpec())) {
            // If the file is unchanged, or is read-only, just go ahead and set the read-only property
        	// Consider the Read Only change an explicit change for milestoning purposes.
        	setDialogMilestone();
            doSyntax(dataSrc);

            // Clear the cached file status so we re-query.
            mLastFileSpecChecked = "##_old_##";
        } else {
 
        	// Alert user that they need to save before this file can be marked as Read Only
        	resultButton = SpssAlertOptionPane.showConfirmDialog(aDataFrame,
                ResUtil.getCommonDlgString("ERR_SAVE_FIRST_MSG"),
                 VersionInfo.getAppVersionString(),
                 IconType.eQuestion,
                 OptionType.YES_NO_CANCEL_OPTION);

             // Case 1 saves first and then toggles; case 2 toggles without saving; any other
             // button, including cancel, does nothing.
             switch(resultButton) {
                 case 1: {
                     // Save the data file first, then change its permissions
                     SwingUtilities.invokeLater(
                             new Runnable(){
                                 public void run() {
                                     ICoreDocument coreDoc = aDataFrame.getCoreDocument();

                                     RemoteFileChooser saveDataChooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.SaveFile, aDataFrame.docType());
                                     String curFileName = coreDoc.getDocName();
                                     saveDataChooser.setDialogType(JFileChooser.SAVE_DIALOG);
                                     int returnVal = saveDataChooser.showDialog(aDataFrame, null, curFileName);
                                     if(returnVal == JFileChooser.APPROVE_OPTION) {
                                         if (coreDoc != null) {
                                             // save file pathname to document
                                             try {
                                                 File aSaveFile = saveDataChooser.getSelectedFile();
                                                 // The toggle runs only when the save reports
                                                 // success; a failed save or IOException leaves
                                                 // permissions untouched.
                                                 if(coreDoc.saveDocument(aSaveFile, saveDataChooser.isPasteSelected()) == true ) {
                                                     if(aDataFrame.docType().equals(DocType.DE_DOC)) {
                                                         MRUMgr.getMRUMgr().addDataDocumentPath(aSaveFile.getPath());
                                                     } else {
                                                         MRUMgr.getMRUMgr().addOtherDocumentPath(aSaveFile.getCanonicalPath());
                                                     }
                                                     aDataFrame.updateToolbarEnableStatus();

                                                     // The toggle direction is worked out inside doSyntax
                                                     // from the file's current status, not from the state
                                                     // before saving.
                                                     doSyntax(dataSrc);
                                                     setDialogMilestone();
                                                 }
                                             } catch (IOException e) {
                                                 e.printStackTrace(); }
                                         }
                                     }
                                 }
                             }
                     );

                     break;
                 }

                 case 2:
                	 doSyntax(dataSrc);
                	 // Clear the cached file status so we re-query.
                	 mLastFileSpecChecked = "##_old_##";
                     break;
                 default:
                     break;

            }
        }
    }

    /*
     * Execute the PERMISSIONS syntax.
     */
    private void doSyntax (ISpssDataSrc dataSrc) {
    	boolean doSetReadOnly = true;
 		String fileSpec = dataSrc.getFileSpec();
 		
        // Base the changed state on whether the file is currently set to read-only or not
        doSetReadOnly = !isFileReadOnly(fileSpec);

        String syntax = GeneratePermissionsSyntax(fileSpec, doSetReadOnly);

        SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
	}

	/*
 	 * Generate the PERMISSIONS syntax
 	 */
    private String GeneratePermissionsSyntax(final String aFileSpec, final boolean aSetReadOnly) {
 		// For a spec like /data/a.sav with aSetReadOnly true this builds PERMISSIONS FILE =
 		// '/data/a.sav' /PERMISSIONS READONLY.
 		String syntax = "PERMISSIONS FILE = ";

 		syntax += '\'';
 		// The spec is inserted between single quotes as it stands, so a quote inside the path ends
 		// the quoted string.
 		syntax += aFileSpec;
 		syntax += '\'';
 		syntax += " /PERMISSIONS ";

 		if (aSetReadOnly) {
 			syntax += "READONLY.";
 		} else {
 			syntax += "WRITEABLE.";
 		}
 		
 		return syntax;
 	}

    /*
     * Query if the data file is read only or not (read write)
     * @return true if read only; false if read write, or is new file
     */
    private boolean isFileReadOnly(final String aFileSpec) {
        boolean isReadOnly = false;
        boolean gotFileStatus = false;

        // Determine if we need to update our cache with latest file status
        if (mLastFileSpecChecked != null && mLastFileSpecChecked.equals(aFileSpec)) {
            // Our cache is up-to-date
            gotFileStatus = true;
        } else {
            // File info is not cached, so get from backend
            mLastFileSpecChecked = aFileSpec;
 
            // The spec is cached before the query, so an error result makes every later call with
            // the same spec return false without asking again.
            mRemoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(aFileSpec);

            // Determine if there is an error so we should not use the returned status
            if(mRemoteFileStatus.errorOccurred()) {
            	gotFileStatus = false;
            } else {
            	gotFileStatus = true;
            }
        }
        
        // If we successfully got the file status, update our returned value
        if (gotFileStatus) {
            // Check the node status of the file and it's parent
            FileNodeStatus fileStatus = mRemoteFileStatus.getFileStatus();
            FileNodeStatus fileParentStatus = mRemoteFileStatus.getParentDirStatus();
            
            // If the file or it's parent is read-only, then return true
            if(fileStatus.equals(FileNodeStatus.RFS_READ_ONLY) || fileParentStatus.equals(FileNodeStatus.RFS_READ_ONLY)) {
            	isReadOnly = true;
            }
        }
            
        // return our read-only status
        return isReadOnly;
    }

	public String getIActionKey() {
		return "file_read_only_data";
	}
    
    // Remote file status information object
    private RemoteFileStatus mRemoteFileStatus = null;
    
    // Check for file existence cache
    private String mLastFileSpecChecked = "##_old_##";

}
