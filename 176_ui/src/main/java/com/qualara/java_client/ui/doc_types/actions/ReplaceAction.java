/*
 * Opens the active window's find dialog switched to replace mode. Each window type keeps its own
 * dialog; viewer, data and syntax frames are checked by type, and any other window uses its viewer
 * panel's dialog. Replace is enabled only for a non-empty document and, for data frames, only when
 * canSearch(true) allows it.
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
 * 
 * Handles the "Edit->Replace" menu item. It extends SpssAction.
 *
 */
public class ReplaceAction extends SpssAction {

	public ReplaceAction() {
		this("edit_replace");
	}

	public ReplaceAction(String actionKey) {
		super(actionKey);
    	configureAction(true);

	}
	
	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		boolean retval = true;
		// A missing document and an empty document both disable replace, and the data-frame check
		// then runs only on a non-empty document.
		if(frm.getCoreDocument() == null || frm.getCoreDocument().isDocumentEmpty() == true  ) 
		{
			retval = false;
		}	
		if(retval){
			// Enable replace only if the sheet can modify the data.
		if(frm instanceof DataFrame){
			DataFrame df = (DataFrame) frm;
			retval = df.canSearch(true);
		}
		}
		return retval;
		}

	public void actionPerformed(ActionEvent ae) {
		setDialogMilestone();
		// The top window is resolved from the source component itself rather than from its parent.
		ITopWindow frm = getTopWindow((Component)ae.getSource());
		
		if (frm instanceof ViewerFrame) {
			ViewerFindDlg fd = ((ViewerFrame)frm).getSearchDialog();
			if (fd != null) {
				// Replace mode is selected before the dialog is shown, so it opens on the replace
				// view; a null dialog means nothing appears.
				fd.selectReplace(true);
				fd.setVisible(true);
			}
		} else if (frm instanceof DataFrame) {
			DataFindDlg dd = ((DataFrame)frm).getSearchDialog();
			if (dd != null) {
				dd.selectReplace(true);
				dd.setVisible(true);
			}
		} else if (frm instanceof SyntaxFrame) {
			SyntaxFindDlg sd = ((SyntaxFrame)frm).getSearchDialog();
			if (sd != null) {
				sd.selectReplace(true);
				sd.setVisible(true);
			}
		} else {	// Could be chart 
			// The remaining windows, such as charts, reach the find dialog through their viewer
			// panel.
			ViewerFindDlg sd = frm.getViewerPanel().getSearchDialog();
			if (sd != null) {
				sd.selectReplace(true);
				sd.setVisible(true);
			}
		}
	}

	public String getIActionKey() {
		return "edit_replace";
	}
}
