package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.documents.data.SaveVariableOrderDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Represents "Sort Ascending" and "Sort Descending" on Data menu.
 *
 */
public class SortDataAction extends SpssAction {

	/**
	 * True only for the "context_sort_ascend" action ID; any other ID, including a descending one,
	 * sorts descending.
	 */
	private boolean mSortAscending;

	/**
	 * Constructor, configures the action.
	 */
	public SortDataAction(String actionId) {

		super(actionId);

		mSortAscending = (actionId.equals("context_sort_ascend") ? true : false); // TBD: is it appropriate to hard code??

		// Causes menu item text to be set from resource bundle...
		configureAction(false);
	}

	/**
	 * Dispatches on the active view: index 0 sorts cases by the selected data columns, any other
	 * index sorts variables by the selected variable-view column.
	 */
	public void actionPerformed(ActionEvent e) {

		// Get the frame...
		SpssFrame frame = getFrame((Container)e.getSource());
		if (!(frame instanceof DataFrame)) {
			return;
		}
		DataFrame dataFrame = (DataFrame)frame;

		// Invoke the appropriate sort function (0 is the data view).
		// REVISIT: we shouldn't be referencing the views directly. Instead, get the view from superclass...
		if (dataFrame.getDataView().getActiveView() == DataView.DATA_VIEW) {
			doDataViewSort(dataFrame);
		}
		else {
			doVariableViewSort(dataFrame);
		}
	}

	/**
	 * Builds one SORT CASES command covering every selected column, e.g. columns age and id
	 * ascending give "SORT CASES BY age (A) id (A).".
	 */
	private void doDataViewSort(DataFrame frame) {
		DataView dataView = frame.getDataView();
		StringBuffer syntaxSb = new StringBuffer("SORT CASES BY");
		StringBuffer fieldsSb = new StringBuffer();

		String sortDirStr;
		if (mSortAscending) {
			sortDirStr = "(A)";
		}
		else {
			sortDirStr = "(D)";
		}

		int varCount   = dataView.getDataSrc().columnCount();
		JTable dataTable = dataView.getDataTables()[0];
		int[] indices  = dataTable.getSelectedColumns();
		for (int idx : indices) {
			// Selected indices at or past the data source's column count are skipped, so only
			// columns backed by real variables are named.
			if (varCount > idx) {
				// The header text is used as the variable name in the syntax.
				fieldsSb.append(" ").append(dataTable.getColumnModel().getColumn(idx).getHeaderValue().toString());
				fieldsSb.append(" ").append(sortDirStr); 
			}
		}

		// With no usable selection no syntax runs, but undo history is still discarded below.
		if (fieldsSb.length() > 0) {
			syntaxSb.append(fieldsSb).append(".\n");
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxSb.toString());
		}

		// Undo history is cleared after the sort attempt.
		frame.getUndoManager().discardAllEdits();
		frame.updateToolbarEnableStatus();
	}

	/**
	 * Sorts variables by one variable-view attribute column, after the user confirms in the
	 * save-order dialog.
	 */
	private void doVariableViewSort(DataFrame frame) {
		VarViewTable vvTable = (VarViewTable)frame.getDataView().getDataTable(DataView.VARIABLE_VIEW);
		int selectedColIdx = vvTable.getSelectedColumn();
		// With no selected column the dialog is never shown.
		if (selectedColIdx < 0) {
			return; //  need to select column to sort...
		}

		SaveVariableOrderDlg saveDlg = new SaveVariableOrderDlg(frame);
		saveDlg.setVisible(true);

		if (saveDlg.okToProceed()) {

			VarViewTableModel vvTableModel = (VarViewTableModel)vvTable.getModel();
			if (selectedColIdx < 0) {
				return; // Shouldn't happen.
			}
			String columnId = vvTableModel.columnIndexToColumnId(selectedColIdx);
			if (columnId == null) {
				return; // Shouldn't happen...
			}

			// All attributes going through the API are prefixed with the '@' sign.
			// When generating the syntax, strip that off and prepend the "attribute" keyword.
			String columnName;
			// An ID like "@Role" becomes "ATTRIBUTE Role", keeping its case; other IDs are
			// upper-cased.
			if (columnId.startsWith("@")) {
				columnName = "ATTRIBUTE " + columnId.substring(1);
			}
			else {
				columnName = columnId.toUpperCase();
			}
			// The TYPE column is named FORMAT in the syntax.
			if (columnName.equals("TYPE")) {  // VV tables wants "format" instead of "type"....
				columnName = "FORMAT";
			}

			String sortDirStr;
			if (mSortAscending) {
				sortDirStr = " (A)";
			}
			else {
				sortDirStr = " (D)";
			}

			StringBuffer syntaxSb = new StringBuffer();
			// E.g. "SORT VARIABLES BY LABEL (A).".
			syntaxSb.append("SORT VARIABLES BY ").append(columnName).append(sortDirStr).append(".\n");

			// Execute the syntax...
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxSb.toString());

			frame.getUndoManager().discardAllEdits();
			frame.updateToolbarEnableStatus();
		}
	}

	public boolean getMenuItemEnableStatus(ITopWindow top) {
		return (top instanceof DataFrame ? true : false);
	}
}
