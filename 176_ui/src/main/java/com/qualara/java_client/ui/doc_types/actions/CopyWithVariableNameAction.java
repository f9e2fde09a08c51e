/*
 * Copies the data view's selection together with variable names by switching the view to
 * COPY_WITH_VARIABLE and calling doCopy. It is enabled only when the top window is a data frame
 * and DataSerializer can copy the table of its active view.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class CopyWithVariableNameAction extends SpssAction {

	public CopyWithVariableNameAction(String fullKey) {
		super(fullKey);
		configureAction(false);
	}

	public CopyWithVariableNameAction() {
		this("edit_copy_with_variable_name");
	}
	
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		// Set before any check, so the milestone is recorded even when the source is not a
		// Component or the window is not a data frame.
		setDialogMilestone();
		
		if (source instanceof Component) {
			// The window is found from the source component itself, not from its parent as in
			// CopyAction.
			ITopWindow	iTop = getTopWindow((Component)source);
			if (iTop instanceof DataFrame) {
				DataFrame runTopDoc					= (DataFrame) iTop;
				DataView copyDataView				= runTopDoc.getDataView();
				// The type persists on the view, which is why CopyAction resets it to
				// COPY_WITH_NONE before a plain copy.
				copyDataView.setCopyType(DataView.CopyType.COPY_WITH_VARIABLE);
				copyDataView.doCopy();
			}
		}
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
	 */
	public boolean getMenuItemEnableStatus(ITopWindow iTop) {
		if (iTop instanceof DataFrame) {
			DataFrame top = (DataFrame)iTop;
			DataView view = top.getDataView();
			if (view != null) {
				boolean canCopy = false;
				JTable activeTable = null; 
				int activeView = view.getActiveView();
				activeTable =  view.getDataTable(activeView); 
				canCopy = DataSerializer.canCopy(activeTable); 
				return canCopy;
			}
		}
		return false;
	}
	
	public String getIActionKey() {
		return "edit_copy_with_variable_name";
	}
}
