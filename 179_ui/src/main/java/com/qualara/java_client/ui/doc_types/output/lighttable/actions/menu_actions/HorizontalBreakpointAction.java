/*
 * Places horizontal breakpoints on selected table rows. The enable check turns the action on only
 * when the selection is in area type 6 or 7, has a selection rectangle, holds at least one
 * qualifying cell, and has no two selected rows within one row of each other. At least one of
 * those rows must also still lack a visible breakpoint. actionPerformed turns on breakpoint
 * display, adds a breakpoint and updates keep-together state for each single-span primary row,
 * marks the document modified, repaints, and defers a toolbar refresh. Rows are converted to
 * breakpoint indexes by subtracting the header row offset.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Action related to "breaking" table horizontally.
 * 
 */
public class HorizontalBreakpointAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}

	public HorizontalBreakpointAction( LtEditorInfo editorInfo ) {
		super("HorizontalBreakpoint", editorInfo); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		boolean enableStatus = false;
		
		// 1. get list of selected cells
		// 2. filter out second cells and multispan cells
		// 3. form list of rows from selected cells
		// 4. make sure no two selected rows lie within one row of each other
		// 5. check that some selected row has no breakpoint yet
		ArrayList selectedExCellArray = mEditorInfo.getSelectionMgr()
						.getSelectedExCells();
		// Cells dropped by filterOutSecondAndMutiSpanCells no longer count toward either the
		// row-gap test or the breakpoint check below.
		selectedExCellArray = filterOutSecondAndMutiSpanCells(selectedExCellArray);
		if (selectedExCellArray.size() < 1) {
			return enableStatus;
		}
		ArrayList<Integer> keeptogetherAddedRows = new ArrayList<Integer>();
		int keeptogetherStartRow = -1;
		Iterator iter = selectedExCellArray.iterator();
		boolean multipleRows = false;
		while (iter.hasNext()) {
			int row = ((ExCellData) iter.next()).getRow();
			keeptogetherAddedRows.add(row);
		}
		// Sorting lets the loop below compare only neighbouring rows; a pair of rows counts as too
		// close when their difference is 1 or less.
		Collections.sort(keeptogetherAddedRows);
		iter = keeptogetherAddedRows.iterator();
		while (iter.hasNext()) {
			int row = ((Integer)iter.next()).intValue();
			if (keeptogetherStartRow == -1) {
				keeptogetherStartRow = row;
			} else {
				// Example: sorted rows 3, 5, 6 give 5-3=2, which passes, then 6-5=1, which
				// disables the action. Two cells on the same row give 0 and also disable it.
				if (row - keeptogetherStartRow <= 1) {
					multipleRows = true;
					break;
				}
				keeptogetherStartRow = row;
			}
		}
		if (multipleRows) {
			return enableStatus;
		}
		if(mEditorInfo.getSelectionMgr().getFirstSelectedRect() == null)
		{
			return enableStatus;
		}
		int selectionType = mEditorInfo.getSelectionMgr()
				.getSelectionAreaType();	
		// Only area types 6 and 7 pass this check, so the switch below can only take its 6/7
		// branch.
		if(selectionType != 6 && 
				selectionType != 7)
		{
			return enableStatus;
		}
		
		switch (selectionType) {
				
		case 6:
		case 7:			
			int rowIndexOffset = mEditorInfo.getTableHeaderIndexOffset(true);
			Iterator selectedExCells2 = selectedExCellArray.iterator();
			ExCellData exCellData = null;				
			while (selectedExCells2.hasNext()) {
				exCellData = (ExCellData) selectedExCells2.next();
				// The row index minus the header offset is the breakpoint index. With an offset of
				// 2, a cell on row 5 is tested as breakpoint 3, and any one row without a
				// breakpoint enables the action.
				enableStatus = enableStatus
						|| (!mEditorInfo.getVisibleBreakpointIndexSet(true).contains(exCellData.getRow() - rowIndexOffset));
			}			
			break;			
		default:
			break;
		}
	
		return enableStatus;
	}

	/**
	 * {@inheritDoc}
	 */
	public void actionPerformed( ActionEvent event ) {
	
		// Breakpoint display is switched on before any breakpoint is added, so the new breakpoints
		// are visible on the repaint below.
		mEditorInfo.setDisplayBreakpoint(true);
		
		// 1. add breakpoints for the selected single-span rows
		// 2. update keeptogether state based on break points
		
		int rowIndexOffset;
		int selectionType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		ArrayList selectedExCellArray;
		
		switch (selectionType) {

		case 6:
		case 7:
			rowIndexOffset = mEditorInfo.getTableHeaderIndexOffset(true);
			
			selectedExCellArray = mEditorInfo.getSelectionMgr().getSelectedExCells();
			// The row-spacing rule is not checked again here; actionPerformed relies on the enable
			// check having rejected rows that are too close together.
			Iterator selectedExCellsIter2 = filterOutSecondAndMutiSpanCells( selectedExCellArray ).iterator();
			ExCellData exCellData = null;			
			while (selectedExCellsIter2.hasNext()) {
				exCellData = (ExCellData) selectedExCellsIter2.next();
				if (exCellData.isSecondary()) {
					continue;
				}
				CellData celldata = exCellData.getCelldata();
				if(celldata instanceof HeaderCellData) {
					int rowSpan = ((HeaderCellData)celldata).getRowSpan();
					// Header cells spanning more than one row get no breakpoint, because a break
					// would fall inside the span.
					if(rowSpan > 1) {
						continue;
					}
				}
				// The same offset-adjusted index is passed to addBreakpoint and
				// updateKeepTogetherByBreakpoints, so both refer to the same body row.
				mEditorInfo.addBreakpoint(exCellData.getRow()-rowIndexOffset, true);
				updateKeepTogetherByBreakpoints(exCellData.getRow() - rowIndexOffset, true);
			}
			
			mEditorInfo.setModified( true );
			mEditorInfo.getCanvas().repaint();
			
			// Refreshing the toolbar later lets it run after this action event finishes, when the
			// new breakpoint state is in place; the frame may be null by then, hence the check.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() 
				{
					if(mEditorInfo.getEditorFrame() != null) {
						mEditorInfo.getEditorFrame().updateToolbar();
					}
				}
			});			
			break;

		default:
			break;
		}

	}
	
	
}
