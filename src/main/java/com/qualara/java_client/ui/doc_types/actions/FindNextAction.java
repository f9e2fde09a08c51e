/*
 * Repeats the last search in the active window. Menu enabling and the action both branch on the
 * window type: viewer, data and syntax frames each use their own search dialog, and any other
 * window uses the search dialog of its viewer panel. In every branch, there must be a search
 * dialog whose last find value is not empty. Enabling also needs a document that is present and
 * not empty, and data frames must additionally report canSearch(false).
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Repeats the last find in the active window.
 */
public class FindNextAction extends SpssAction {

	public FindNextAction(){
		this("edit_find_next");
	}

	public FindNextAction(String id){
		super(id);
		configureAction(true);		
	}	


	//Informs Popup Menu framework that this action should be enabled (or not)
	// on the active dialog.
	public boolean getMenuItemEnableStatus(ITopWindow activeDialog){

		boolean getMenuItemEnableStatus  =  true;
		boolean hasSearch = false;
		// True when there is no core document or the document is empty. Each branch below combines
		// it with hasSearch.
		boolean noDocument = !(activeDialog.getCoreDocument() != null &&  !activeDialog.getCoreDocument().isDocumentEmpty()); 

		if( activeDialog instanceof ViewerFrame ){
			ViewerFindDlg ViewerFindDlg = ((ViewerFrame)activeDialog).getSearchDialog();
			if (ViewerFindDlg != null && ViewerFindDlg.getLastFindValue().length() > 0 )
				hasSearch = true;
			
			// Example: a viewer with a last find value of "age" and a non-empty document is
			// enabled; the same viewer with an empty document is not.
			getMenuItemEnableStatus =  hasSearch && !noDocument;
		} else if( activeDialog instanceof DataFrame ){
			DataFindDlg dataFindDlg = ((DataFrame)activeDialog).getSearchDialog();
			if ( dataFindDlg != null && dataFindDlg.getLastFindValue().length() > 0 )
				hasSearch = true;

			getMenuItemEnableStatus =  hasSearch && !noDocument;

      // In a data frame, Find Next also depends on whether the frame can search.
      if ( getMenuItemEnableStatus ) {
        // canSearch is asked only when the dialog and document checks have passed, so it can only
        // turn true into false.
        getMenuItemEnableStatus = ((DataFrame)activeDialog).canSearch(false);
      }

		} else if ( activeDialog instanceof SyntaxFrame ) {
			SyntaxFindDlg syntaxFindDlg = ((SyntaxFrame)activeDialog).getSearchDialog();
			if ( syntaxFindDlg != null && syntaxFindDlg.getLastFindValue().length() > 0 ) {
				hasSearch = true;
			}
			getMenuItemEnableStatus =  hasSearch && !noDocument;

		} else {
			// Windows that are none of the three frame types use the search dialog of their viewer
			// panel.
			ViewerFindDlg ViewerFindDlg = activeDialog.getViewerPanel().getSearchDialog();
			if (ViewerFindDlg != null && ViewerFindDlg.getLastFindValue().length() > 0 )
				hasSearch = true;

			getMenuItemEnableStatus =  hasSearch && !noDocument;
		}

    return getMenuItemEnableStatus;
	}

	public void actionPerformed(ActionEvent e)
	{		
		// The action checks only for a non-empty last find value, not whether the document is
		// empty, so it relies on the menu enabling for that check.
		ITopWindow dataFrame = getTopWindow((Component)e.getSource());             
		if( dataFrame instanceof ViewerFrame ){
			ViewerFindDlg ViewerFindDlg = ((ViewerFrame)dataFrame).getSearchDialog();
			if (ViewerFindDlg != null && ViewerFindDlg.getLastFindValue().length() > 0 ) {
				ViewerFindDlg.findNext();
			}
		} else if( dataFrame instanceof DataFrame ){
			DataFindDlg dataFindDlg = ((DataFrame)dataFrame).getSearchDialog();
			if ( dataFindDlg != null && dataFindDlg.getLastFindValue().length() > 0 ) {
				dataFindDlg.findNext();
			}
		} else if ( dataFrame instanceof SyntaxFrame ) {
			SyntaxFindDlg syntaxFindDlg = ((SyntaxFrame)dataFrame).getSearchDialog();
			// The same check as in the other branches, held in a local variable before findNext is
			// called.
			boolean hasFindValue = (syntaxFindDlg != null && syntaxFindDlg.getLastFindValue().length() > 0); 
			if ( hasFindValue )
				syntaxFindDlg.findNext();

		}else{
			ViewerFindDlg ViewerFindDlg = dataFrame.getViewerPanel().getSearchDialog();
			if (ViewerFindDlg != null && ViewerFindDlg.getLastFindValue().length() > 0 )
				ViewerFindDlg.findNext();
		}
	}	
}
