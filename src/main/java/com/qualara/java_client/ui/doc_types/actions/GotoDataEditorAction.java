package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * GotoDataEditorAction class.
 */
public class GotoDataEditorAction extends SpssAction {

	/**
	 * GotoDataEditorAction default constructor.
	 */
	public GotoDataEditorAction() {
		this("go_to_data");
	}

	/**
	 * GotoDataEditorAction constructor.
	 * @param actionId The ID for this action.
	 */
	public GotoDataEditorAction(String actionId) {
		super(actionId);
		configureAction(false);
	}

	/**
	 * Callback method for end-user action "Goto Data Editor Action".
	 * @param actionEvent The event that triggered it.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// Get current dataset Id.
		LocallyUniqueId dataSetId = DataMgr.getDataMgr().getActiveDocumentId();
		if (dataSetId == null) {
			dataSetId = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		if (dataSetId == null) {
			return;
		} else {
			// unminimize the corresponding data editor frame if necessary
			SpssFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(
					dataSetId);
			if (dataFrame != null) {
				// setState(NORMAL) restores a minimized frame before it is brought to front.
				dataFrame.setState(Frame.NORMAL);
				dataFrame.toFront();
			}
		}
	}

	/**
	 * Selects the given cases in the designated data editor.
	 * @param caseIds - the case number set to select, starting from 1
	 * @param isReset - whether to clear the existing selection first
	 * @param setFocus - whether ensure the first selected row is visible
	 */
	public static void selectDataCases(int[] caseIds, boolean isReset,
			boolean setFocus) {
		DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.DE_DOC);
		// An empty array returns early. A null array throws here, because the dataFrame test runs
		// first and only then is length read.
		if (dataFrame == null || caseIds.length <= 0)
			return;

		// focus on data editor window
		dataFrame.toFront();
		DataView dataView = dataFrame.getDataView();
		// Tab 0 holds the case grid, which must be visible before rows are selected.
		dataView.getTabbedPane().setSelectedIndex(0);
		JTable dataView_dataTables[] = dataView.getDataTables();
		// Index 0 is the fixed first-column table and index 1 is the table for the remaining
		// columns; both get the same row selection so they stay aligned.
		JTable dataTable_firstColumn = dataView_dataTables[0]; // the
																// fixed
																// first
																// column
		JTable dataTable_rest = dataView_dataTables[1]; // the rest
														// columns
		int numberOfVisibleRows = (int) (dataTable_firstColumn
				.getVisibleRect().getHeight() / dataTable_firstColumn
				.getRowHeight());
		if (isReset) {
			dataTable_firstColumn.clearSelection();
		}
		// Every column of the fixed table is selected, plus the first column of the other table,
		// so whole rows are highlighted.
		if (dataTable_firstColumn.getColumnCount() > 0) {
			// select entire columns
			dataTable_firstColumn.setColumnSelectionInterval(0,
					dataTable_firstColumn.getColumnCount() - 1);
			dataTable_rest.setColumnSelectionInterval(0, 0);
		}
		if (caseIds.length > 0) {
			// Case ids are 1-based and table rows 0-based, so case 5 selects row 4. An id of 0 or
			// one above the row count makes Swing throw.
			dataTable_firstColumn.setRowSelectionInterval(caseIds[0] - 1,
					caseIds[0] - 1);
			dataTable_rest.setRowSelectionInterval(caseIds[0] - 1,
					caseIds[0] - 1);
			// Later ids are added to the selection, so duplicates and unsorted ids are harmless.
			if (caseIds.length > 1) {
				for (int i = 1; i < caseIds.length; i++) {
					dataTable_firstColumn.addRowSelectionInterval(
							caseIds[i] - 1, caseIds[i] - 1);
					dataTable_rest.addRowSelectionInterval(caseIds[i] - 1,
							caseIds[i] - 1);
				}
			}
			// Only the first case in the array is scrolled into view.
			if (setFocus) {
				scrollRowToVisible(dataTable_firstColumn, caseIds[0] - 1);
			}
		}
	}

	private static void scrollRowToVisible(JTable table, int row) {
		// Scroll a row to visible, keeping some rows above or below it in view
		Rectangle visibleRect = table.getVisibleRect();
		Rectangle cellRect = table.getCellRect(row, 0, false);
		// Offset is a quarter of the visible rows. For example, a 200-pixel view with 20-pixel
		// rows gives 10 rows, and 10*20/4 = 50 pixels.
		int numberOfVisibleRows = (visibleRect.height / cellRect.height);
		int diffValue = (numberOfVisibleRows * cellRect.height / 4);
		// The 20-pixel margin treats a row near the top edge as off-screen. Scrolling up leaves
		// about a quarter of the view above the row; scrolling down leaves about three quarters
		// below it.
		if (visibleRect.y > (cellRect.y - 20)) {
			cellRect.y -= diffValue;
		} else if (visibleRect.getMaxY() < (cellRect.getMaxY() + 20)) {
			cellRect.y += (diffValue * 3);
		}
		table.scrollRectToVisible(cellRect);
	}

}
