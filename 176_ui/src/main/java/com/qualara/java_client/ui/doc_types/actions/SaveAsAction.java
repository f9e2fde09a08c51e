/*
 * Enables File > Save As for windows whose content can be written out and runs the save-as flow
 * for the active frame, with a callback that pastes syntax. It then records a saved-file milestone
 * tagged by frame type. Unlike Save, it ignores the modified flag, so an unchanged document can
 * still be saved under a new name.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.fopen.RefWindowsFileChooserUI;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This action handles the File -> Save As...
 */
public class SaveAsAction extends SpssAction {

    protected RemoteFileChooser mFileChooser;
    protected boolean mUseQuaqua = false;
    protected RefWindowsFileChooserUI mFileChooserUI = null; 

    /**
     * Creates a new action.
     */
    public SaveAsAction() {
        this ("file_save_as");
    }
    
    /**
     * Creates a new action with the specified <code>IAction</code>.
     */
    public SaveAsAction(String iActionKey) {

        super (iActionKey);
        // Passing false skips the icon lookup; only the label, mnemonic and shortcut are loaded.
        configureAction(false);
    }
 
    /**
     * Enabled only for a data frame whose data source has columns, a non-empty syntax document, or
     * a viewer with no pending items; any other window type stays disabled because enableData
     * remains false.
     */
    public boolean getMenuItemEnableStatus(ITopWindow window)
    {
        boolean enableData = false;
        boolean enableCommon = true;
        
        // check data frame state
        if (window instanceof DataFrame) {
            DataFrame activeDataFrame = (DataFrame)window;
            ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource (activeDataFrame.getDatasetId());
            if (dataSource != null && dataSource.columnCount() > 0){
                enableData = true;
            }
        }
        // check syntax frame state
        else if(window instanceof SyntaxFrame ){
            enableData = !window.getCoreDocument().isDocumentEmpty();
        }
        // check viewer frame state
        else if(window instanceof ViewerFrame){
            enableCommon = !((ViewerFrame)window).getDocument().itemsPending();
            enableData = true;
        }
        return enableData && enableCommon;
    }
    
    public void actionPerformed(ActionEvent event){
        SpssFrame activeFrame = getFrame (((Container)event.getSource()).getParent());

        // Any syntax that DocUtil passes back during save-as is pasted through
        // DocUtil.pasteSyntax.
        DocUtil.saveAsCoreDocument(activeFrame, new DocUtil.ISaveCallBack() {
            @Override
            public void pasteSyntaxCallback(String syntax) {
                DocUtil.pasteSyntax(syntax);
            }
        });
        // Uses the same id scheme as Save, e.g. "file_save_as_output" for a viewer; other frames
        // give an empty id.
        String strMID = "";
        if (activeFrame instanceof DataFrame) {
            strMID = this.mActionId + "_data";
        }
        else if (activeFrame instanceof SyntaxFrame) {
            strMID = this.mActionId + "_syntax";
        }
        else if (activeFrame instanceof ViewerFrame) {
            strMID = this.mActionId + "_output";
        }      			
        // The saved-file milestone is recorded for all users.
        MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.SAVED_FILE, strMID, "UIMilestone");				
    }
}
