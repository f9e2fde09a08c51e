/*
 * Copies the selected data-view cells together with their variable labels. actionPerformed sets
 * the data view's copy type to COPY_WITH_LABEL and copies straight from the view.
 * getMenuItemEnableStatus uses the same DataSerializer.canCopy test as the plain copy action.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class CopyWithVariableLabelAction extends SpssAction {

	public CopyWithVariableLabelAction(String actionId) {
		super(actionId);
		// Both constructors pass false to configureAction, while the sibling copy actions pass
		// true.
		configureAction(false);
	}

	public CopyWithVariableLabelAction() {
		super("edit_copy_with_variable_label");
		configureAction(false);
	}


	/*******************************************************************/
	/************************* RESPONSES *******************************/
	/*******************************************************************/

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source instanceof Component) {
			// Unlike CopyAction, the top window is resolved from the source component itself
			// rather than from its parent.
			ITopWindow activeTopWindow = getTopWindow((Component)source);

			if (activeTopWindow instanceof DataFrame) {
				DataFrame activeDataFrame = (DataFrame)activeTopWindow;
				DataView activeDataView = activeDataFrame.getDataView();
				// The label copy type remains set on the view afterwards; CopyAction resets it to
				// COPY_WITH_NONE before its own copy.
				activeDataView.setCopyType(DataView.CopyType.COPY_WITH_LABEL);
				activeDataView.doCopy();
			}
		}
	}

	/*******************************************************************/

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow activeTopWindow) {
		boolean result = false;

		// Only data frames can enable the item; every other window type leaves it disabled.
		if (activeTopWindow instanceof DataFrame) {
			DataFrame activeDataFrame = (DataFrame)activeTopWindow;
			DataView activeDataView = activeDataFrame.getDataView();
			if (activeDataView != null) {
				JTable viewTable = activeDataView.getDataTable(activeDataView.getActiveView());
				result = DataSerializer.canCopy(viewTable);
			}
		}

		return result;
	}
}
