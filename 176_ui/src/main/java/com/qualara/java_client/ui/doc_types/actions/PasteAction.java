/*
 * Decides whether pasting is possible in the active window and sends the paste to the frame as
 * either a plain or a special paste. For data frames, the answer depends on the active view and
 * that view's table; syntax frames and all other windows only need string data on the application
 * clipboard. The enable check runs again when the action fires.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * 
 * Handles the "Paste" and "Paste Special" menu actions
 *
 */
public class PasteAction extends SpssAction {

	public PasteAction(String actionKey) {
		super(actionKey);
    	configureAction(true);

	}
	
	/**
	 * A data frame with a null view falls through to the string-flavour check at the end.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		AppClipboard theClipboard = AppClipboard.getAppClipboard();
		if (frm instanceof DataFrame) {
			DataView view = ((DataFrame)frm).getDataView();
			if (view != null) {
				int dataViewId = view.getActiveView();
			// Active view 0 refuses pasting in a data-free client, and active view 1 refuses only
			// the "edit_paste_variable_names" action.
			if (view.getActiveView() == 0 && DataMgr.getDataMgr().isDataFreeClient()) { // no pasting into data view for data-free client
				return false;
			}
			if (view.getActiveView() == 1 && this.getActionId().equals("edit_paste_variable_names")) {
				return false;
			}				
				// Whether the clipboard content fits the active view's table is decided by
				// DataSerializer.
				return DataSerializer.canPaste(view.getDataTable(dataViewId));
			}
		} else if (frm instanceof SyntaxFrame) {
			return theClipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR);
		}
		return theClipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR);
	}

	public void actionPerformed(ActionEvent ae) {
		setDialogMilestone();
		SpssFrame frm = getFrame(((Container)ae.getSource()).getParent());
		 
		// Re-checking at invocation means nothing is pasted if the clipboard or view no longer
		// allows it.
		if (getMenuItemEnableStatus(frm) )
		{
			// A special paste is chosen only when the command equals one of the two localized
			// labels; a null command or any other text gives a plain paste.
			if ((ae.getActionCommand() != null) && (ae.getActionCommand().equals(ResUtil.getString("context_data_paste_spec")) || ae.getActionCommand().equals(ResUtil.getString("edit_paste_variable_names")))) {
				frm.doPasteSpecial();
			} else {
				frm.doPaste();
			}
		}
	}
	public String getIActionKey() {
		// The same key is returned whatever actionKey the instance was built with.
		return "edit_paste";
	}
}
