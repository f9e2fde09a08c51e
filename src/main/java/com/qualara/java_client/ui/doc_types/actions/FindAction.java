package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Shows the find dialog of the active window.
 */

public class FindAction extends SpssAction {

	public FindAction(){
		this("edit_find");
	}

	public FindAction(String id){
		super(id);
		configureAction(true);		
	}


	//Informs Popup Menu framework that this action should be enabled (or not)
	// on the active dialog.
	public boolean getMenuItemEnableStatus(ITopWindow activeDialog){
		//if we have no doc or it is empty, disable
		boolean getMenuItemEnableStatus =  (activeDialog.getCoreDocument() != null &&  !activeDialog.getCoreDocument().isDocumentEmpty()); 		

    // In a data frame, Find is disabled in the data view (view 0) of a data-free client;
    // otherwise it depends on whether the frame can search.
    if ( getMenuItemEnableStatus && activeDialog instanceof DataFrame ) {
      DataFrame dataFrame = (DataFrame)activeDialog;
      DataView dataView = dataFrame.getDataView();
      if ( dataView != null && dataView.getActiveView() == DataView.DATA_VIEW && 
          DataMgr.getDataMgr().isDataFreeClient() ) {
        return false;
      }
      // This replaces the document check, so the frame's own search ability decides the result.
      getMenuItemEnableStatus = dataFrame.canSearch(false);
    }
		return getMenuItemEnableStatus;
	}
	public void actionPerformed(ActionEvent e) {

    // The window is matched by concrete type; any other type falls back to the search dialog of
    // its viewer panel.
    ITopWindow dataFrame = getTopWindow((Component)e.getSource());                
		if( dataFrame instanceof ViewerFrame ){
			ViewerFindDlg ViewerFindDlg = ((ViewerFrame)dataFrame).getSearchDialog();
			if (ViewerFindDlg != null ){
        // Find mode is selected explicitly because the same dialog also serves Replace.
        ViewerFindDlg.selectReplace(false);
				ViewerFindDlg.setVisible(true);
      }

		} else if ( dataFrame instanceof DataFrame ) {
			DataFindDlg dataFindDlg = ((DataFrame)dataFrame).getSearchDialog();
			if (dataFindDlg != null ){
        dataFindDlg.selectReplace(false);
				dataFindDlg.setVisible(true);
      }
		} else if ( dataFrame instanceof SyntaxFrame ) {
			SyntaxFindDlg syntaxFindDlg = ((SyntaxFrame)dataFrame).getSearchDialog();
			if (syntaxFindDlg != null ){
        syntaxFindDlg.selectReplace(false);
				syntaxFindDlg.setVisible(true);
      }
		}else{
			ViewerFindDlg ViewerFindDlg = dataFrame.getViewerPanel().getSearchDialog();
			if (ViewerFindDlg != null ){
        ViewerFindDlg.selectReplace(false);
				ViewerFindDlg.setVisible(true);
      }
		}
	}

	

}
