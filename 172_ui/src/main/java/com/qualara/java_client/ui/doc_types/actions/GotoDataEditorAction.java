/*
 * Brings the data-editor window for the active dataset to the front, and offers a static helper
 * that selects a list of 1-based case numbers in the designated data editor's grid and row header.
 * The helper switches the data view to tab 1, selects every column, builds the row selection from
 * the array and can scroll the first case into view. scrollRowToVisible offsets the scroll target
 * so the row does not end up at the edge of the page.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.ibm.spss.instrumentation.SegmentConstants;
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

import javax.swing.JButton;
import javax.swing.JTable;

public class GotoDataEditorAction extends SpssAction
{
	/**
	 * Create a new GotoDataEditorAction object.
	 */
	public GotoDataEditorAction()
	{
		this("go_to_data");
	}
	public GotoDataEditorAction(String id)
	{
		super(id);
		configureAction(false);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		DataMgr dataMgr = DataMgr.getDataMgr();
		// The active document id is tried first, then the backend's active document id, and with
		// neither set the action does nothing.
		LocallyUniqueId uid = dataMgr.getActiveDocumentId();
		if (uid == null) {
			uid = dataMgr.getActiveBackendDocumentId();
		}
		if (uid == null) {
			return;
		}
		
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(uid);
		if (frame != null) {
			frame.setState(Frame.NORMAL);
			frame.toFront();
			// The milestone records toolbar or menu origin according to whether the source is a
			// JButton, and is only recorded when a frame was found.
			setDialogMilestone(null, this.getActionId(), e.getSource() instanceof JButton ? SegmentConstants.ProcessName.TOOLBAR.getName() : SegmentConstants.ProcessName.MENU.getName());
		}
	}

	public static void selectDataCases(int[] selection, boolean updateSelections, boolean revealCound)
	{
		
		DataFrame fr = 
			(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

		// An empty selection array leaves the window untouched.
		if (fr != null && selection.length > 0)
		{
			fr.toFront();
			DataView view = fr.getDataView();
			view.getTabbedPane().setSelectedIndex(1);
			// getDataTables returns the data grid first and its row header second.
			JTable mainTable = view.getDataTables()[0];
			JTable rowHeader = view.getDataTables()[1];
			int visRows = (int)(mainTable.getVisibleRect().getHeight() / mainTable.getRowHeight());
			if (updateSelections)
			{
				// clearSelection drops the column selection too, which the next step sets again.
				mainTable.clearSelection();
			}
			if (mainTable.getColumnCount() > 0)
			{
				// Whole rows are selected by spanning every grid column and the single row-header
				// column.
				mainTable.setColumnSelectionInterval(0, mainTable.getColumnCount() - 1);
				rowHeader.setColumnSelectionInterval(0,0);
			}

			if (selection.length > 0)
			{
				// Case numbers are 1-based, so case 5 selects table row 4. The first entry
				// replaces the row selection and later entries are added to it.
				mainTable.setRowSelectionInterval(selection[0] - 1, selection[0] - 1);
				rowHeader.setRowSelectionInterval(selection[0] - 1, selection[0] - 1);
				if (selection.length > 1)
				{
					for (int n = 1; n < selection.length; n++)
					{
						mainTable.addRowSelectionInterval(selection[n] - 1, selection[n] - 1);
						rowHeader.addRowSelectionInterval(selection[n] - 1, selection[n] - 1);
					}
				}
				if (revealCound)
				{
					// Only the first case in the array is scrolled to.
					scrollRowToVisible(mainTable, selection[0] - 1);
				}
			}
		}
	
	}
	
	private static void scrollRowToVisible(JTable table, int row)
	{
		Rectangle visRect = table.getVisibleRect();
		Rectangle cellRect = table.getCellRect(row, 0, false);
		// Counts whole rows in the visible area. For example, a 200-pixel view with 16-pixel rows
		// gives 12 rows, so biggerStep is 12 * 16 / 4 = 48 pixels.
		int rows = (visRect.height / cellRect.height);
		
		int biggerStep = (rows * cellRect.height) / 4;  // a quarter of the page at a time
		
		
		// A row that is above the top edge, or within 20 pixels below it, has its target moved up
		// a quarter page so rows above it also show. A row near the bottom edge has its target
		// moved down three quarters of a page.
		if (visRect.y > (cellRect.y - 20))
		{
			cellRect.y -= biggerStep;
		}
		else if (visRect.getMaxY() < (cellRect.getMaxY() + 20))
		{
			cellRect.y += (biggerStep * 3); // three quarters of the page further down

		}
		table.scrollRectToVisible(cellRect);
	}

}
