package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Toggles bold on the selected cells of a data frame; events from any other frame type are
 * ignored.
 */
public class FontBoldAction extends SpssAction {

	public FontBoldAction() {
		this("edit_font_bold");
	}

	public FontBoldAction(String n) {
		super(n);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent e) {
		// Get the frame that the event occurred in.
		SpssFrame f = getFrame((Container) e.getSource());

		// if this is a data frame, request that the selected cells be bold
		if (f instanceof DataFrame) {
			DataFrame df = (DataFrame) f;
			// Check box menu item
			if (e.getSource() instanceof javax.swing.JCheckBoxMenuItem) {
				javax.swing.JCheckBoxMenuItem cbMenuItem = (javax.swing.JCheckBoxMenuItem) e
						.getSource();
				df.doBoldCells(cbMenuItem.getState());
			} else {
				// Toggle button
				javax.swing.JToggleButton tmButton = (javax.swing.JToggleButton) e
						.getSource();
				df.doBoldCells(tmButton.isSelected());
			}
		}
	}

	/**
	 * This method should return true if the menu item that this action
	 * represents should be enabled.
	 */
	public boolean getMenuItemEnableStatus(SpssFrame sf) {

		// Enabled only for a data frame whose active view shows a variable view table or a data
		// view table.
		if (!(sf instanceof DataFrame)) {
			return false;
		}

		DataFrame frm = (DataFrame) sf;
		DataView dataView = frm.getDataView();
		if (dataView == null) {
			return false;
		}

		javax.swing.JTable dataTable = dataView
				.getDataTable(dataView.getActiveView());
		if (dataTable instanceof com.qualara.java_client.ui.doc_types.data.VarViewTable) {
			return true;
		}

		if (dataTable instanceof com.qualara.java_client.ui.doc_types.data.DataViewTable) {
			return true;
		}

		// Any other table, or a null one from getDataTable, leaves the item disabled.
		return false;

	}
}
