package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;

/**
 * Action class for Active Dataset View/Hide Toolbar
 */
public class ActiveDatasetMenuAction extends AbstractAction {
	/**
	 * Tracks the check box state; updated on every click and saved to the preference store.
	 */
	protected boolean mSelected = false;

	public ActiveDatasetMenuAction(String displayString, boolean isSelected) {
		mSelected = isSelected;
		putValue(NAME, displayString);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only clicks from a check box menu item save the state and refresh the toolbars; any
		// other source is ignored.
		if (e.getSource() instanceof JCheckBoxMenuItem) {
			
			// Save toolbar state in the preference store
			mSelected = ((JCheckBoxMenuItem) e.getSource()).isSelected();
			ToolbarsUtil.saveActiveDatasetToolbarVisibleState(mSelected);

			// Refresh toolbars in all the open syntax editors.
			SpssFrame[] openDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
			// Only syntax editors rebuild their toolbars here; other open document types are left
			// unchanged.
			for (SpssFrame frame : openDocs) {
				if (frame.docType() == DocType.SYNTAX_DOC) {
					frame.refreshToolbar();
				}
			}
		}
	}
}
