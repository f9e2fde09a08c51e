/*
 * Runs the copy command for the window that contains the event source, and decides whether that
 * command is enabled. An SpssFrame copies itself, and a data frame is first switched to plain
 * copy. Other windows copy through their viewer panel. Enablement depends on the window: syntax
 * frames need selected text, data frames need a copyable active table, and other windows need a
 * selected item in their viewer document.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Copies the selected item from SPSS.
 * 
 * It also applies to the Syntax Editor.
 */
public class CopyAction extends SpssAction {

	public CopyAction(String fullKey) {
		super(fullKey);
		configureAction(true);
	}
	
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		// The lookup starts from the parent of the source, which is cast to Container.
		ITopWindow	iTop = getTopWindow(((Container)source).getParent());
		if (iTop instanceof SpssFrame) {
			// The data view has to be put into plain copy mode (no headers) before copying.
			if (iTop instanceof DataFrame) {
				DataFrame runTopDoc					= (DataFrame) iTop;
				DataView copyDataView				= runTopDoc.getDataView();
				copyDataView.setCopyType(DataView.CopyType.COPY_WITH_NONE);
			}
			((SpssFrame)iTop).doCopy();
			// The milestone is recorded only after a copy has actually run.
			setDialogMilestone();
		} else {
			// Windows that are not SpssFrames copy through their viewer panel.
			ViewerPanel panel = iTop.getViewerPanel();
			if (panel != null) {
				panel.doCopy();
				setDialogMilestone();
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
	 */
	public boolean getMenuItemEnableStatus(ITopWindow iTop) {
		if (iTop instanceof SyntaxFrame) {
			SyntaxFrame top = (SyntaxFrame) iTop;
			return top.getSyntaxView().getSelectedText().length() > 0;
		}
		if (iTop instanceof DataFrame) {
			DataFrame top = (DataFrame)iTop;
			DataView view = top.getDataView();
			if (view != null) {
				int activeView = view.getActiveView();
				boolean canCopy = false;
				JTable activeTable = null; 
				// Only the table of the view reported active by getActiveView is checked.
				activeTable =  view.getDataTable(activeView); 
				canCopy = DataSerializer.canCopy(activeTable); 
				return canCopy;
			}
		} else {
			// A null viewer document leaves the item disabled.
			ViewerDocument top = iTop.getViewerDocument();
			if (top != null) {
				return top.getSelectedItemCount(true) > 0;
			}
		}
		// Also reached by a data frame whose view is null.
		return false;
	}

	public String getIActionKey() {
		return "edit_copy";
	}
}
