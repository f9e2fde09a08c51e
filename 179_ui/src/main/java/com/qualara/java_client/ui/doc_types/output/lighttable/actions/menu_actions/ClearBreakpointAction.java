/*
 * Clears a forced break at the selected cell and decides whether the menu item for that is
 * enabled. Both methods take the first cell from the selection after
 * filterOutSecondAndMutiSpanCells, and turn its row and column into breakpoint indexes by
 * subtracting the header index offset for that axis. The selection area type picks the axis: row,
 * column, or both for the data area. Matching groups in the visible together maps are handled too,
 * through contains and removeOverlap. After a clear, the table is marked modified and repainted,
 * and the toolbar is refreshed.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

public class ClearBreakpointAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }

	public ClearBreakpointAction(LtEditorInfo editorInfo) {
		super("ClearBreakpoint", editorInfo);

	}

	/**
	 * Enabled when the first filtered cell sits on a visible breakpoint for the selection's axis.
	 * Failing that, it is enabled when every filtered cell shares one area and the selection's
	 * together map is contained in the visible together map for that axis.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
		boolean enableStatus = false;

		// Only the first element of the filtered list is used; the loop breaks at once, so an
		// empty list leaves oneExCell null.
		ArrayList<ExCellData> exCells = filterOutSecondAndMutiSpanCells(mEditorInfo.getSelectionMgr().getSelectedExCells());
		
		ExCellData oneExCell = null;
		
		for (ExCellData exCell : exCells) {
			oneExCell = exCell;
			break;
		}
		
		// An empty selection, or one emptied by the filter, keeps the item disabled.
		if (oneExCell==null) {
			return enableStatus;
		}
		
		// Enable only if the selection pertains to a breakpoint.
		//
		int selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		// x holds the column and y the row. For example, row 5 with a row header offset of 2 is
		// looked up as breakpoint index 3.
		Point loc = new Point(oneExCell.getColumn(), oneExCell.getRow());
		Set<Integer> rowBreakpointIndexes = mEditorInfo.getVisibleBreakpointIndexSet(true);
		Set<Integer> colBreakpointIndexes = mEditorInfo.getVisibleBreakpointIndexSet(false);
		
		// Any selection area type other than 5, 6 or 7 leaves enableStatus false here, and the
		// second switch has no case for it either.
		switch(selectionAreaType) {
		case 6: // row area
			enableStatus = rowBreakpointIndexes.contains(loc.y-mEditorInfo.getTableHeaderIndexOffset(true));
			break;
				
		case 5: // column area
			enableStatus = colBreakpointIndexes.contains(loc.x-mEditorInfo.getTableHeaderIndexOffset(false));
			break;
		
		case 7: // data area
			enableStatus = rowBreakpointIndexes.contains(loc.y-mEditorInfo.getTableHeaderIndexOffset(true)) || 
				colBreakpointIndexes.contains(loc.x-mEditorInfo.getTableHeaderIndexOffset(false));
			break;
		}
		
		// Reached only when no plain breakpoint matched.
		if (enableStatus == false) {
			// Now check for hierarchicl breaks
			int areaType = -1;
			LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
			
			// All selcted cells must be in the same area
			for (ExCellData exCellData : exCells) {
				// -1 marks that no area has been recorded yet. The first cell sets it, and any
				// later cell in a different area returns false at once.
				if (areaType == -1) {
					areaType = LtEditorUtil.getCellAreaType(lightPivotTable, exCellData);
				}
				else {
					int testType = LtEditorUtil.getCellAreaType(lightPivotTable, exCellData);
					if (areaType != testType) {
						return enableStatus;
					}
				}
			}
			
			
			
			
			// Convert ExCells to a Map
			Map togetherMap = getSelectedTogetherMap();
			// The visible maps are fetched separately for rows and columns, so the data area can
			// match either one.
			Map rowTogetherMap = mEditorInfo.getVisibleTogetherMap(true);
			Map colTogetherMap = mEditorInfo.getVisibleTogetherMap(false);
			
			switch(selectionAreaType) {
			case 6: // row area
				enableStatus = contains(rowTogetherMap, togetherMap);
				break;
					
			case 5: // column area
				enableStatus = contains(colTogetherMap, togetherMap);
				break;
			
			case 7: // data area
				enableStatus = contains(rowTogetherMap, togetherMap) || 
					contains(colTogetherMap, togetherMap);
				break;
			}
		}

		return enableStatus;
	}

	/**
	 * Removes the breakpoint at the first filtered cell's index on the axis or axes given by the
	 * selection area type. Then, if the selected together map is contained in the visible together
	 * map, removeOverlap is applied for that axis. Other area types change nothing, but the table
	 * is still marked modified and repainted.
	 */
	public void actionPerformed(ActionEvent e) {

		ExCellData oneExCell = null;
		
		ArrayList<ExCellData> exCells = filterOutSecondAndMutiSpanCells(mEditorInfo.getSelectionMgr().getSelectedExCells());
		for (ExCellData exCell : exCells) {
			oneExCell = exCell;
			break;
		}
		
		if (oneExCell == null) {
			return;
		}
		
		int selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		Point loc = new Point(oneExCell.getColumn(), oneExCell.getRow());
		// removeBreakpoint is called without first checking that the index is in the breakpoint
		// set.
		switch(selectionAreaType) {
		case 6: // row area
			mEditorInfo.removeBreakpoint(loc.y-mEditorInfo.getTableHeaderIndexOffset(true), true);
			break;
				
		case 5: // column area
			mEditorInfo.removeBreakpoint(loc.x-mEditorInfo.getTableHeaderIndexOffset(false), false);
			break;
		
		case 7: // data area
			mEditorInfo.removeBreakpoint(loc.y-mEditorInfo.getTableHeaderIndexOffset(true), true);
			mEditorInfo.removeBreakpoint(loc.x-mEditorInfo.getTableHeaderIndexOffset(false), false);
			break;
		}
		
		// This map is built after the breakpoints have been removed.
		Map selTogetherMap = getSelectedTogetherMap();
		
		
		switch(selectionAreaType) {
		case 6: // row area
			if (contains(mEditorInfo.getVisibleTogetherMap(true), selTogetherMap)) {
				removeOverlap(mEditorInfo.getVisibleTogetherMap(true), selTogetherMap, true);
			}
			
			break;
				
		case 5: // column area
			if (contains(mEditorInfo.getVisibleTogetherMap(false), selTogetherMap)) {
				removeOverlap(mEditorInfo.getVisibleTogetherMap(false), selTogetherMap, false);
			}
			break;
		
		case 7: // data area
			if (contains(mEditorInfo.getVisibleTogetherMap(true), selTogetherMap)) {
				removeOverlap(mEditorInfo.getVisibleTogetherMap(true), selTogetherMap, true);
			}
			
			if (contains(mEditorInfo.getVisibleTogetherMap(false), selTogetherMap)) {
				removeOverlap(mEditorInfo.getVisibleTogetherMap(false), selTogetherMap, false);
			}
			break;
		}
		
		// mark the table modified and repaint
		mEditorInfo.setModified(true);
		// Repaints the canvas directly instead of reloading the table.
		mEditorInfo.getCanvas().repaint();
		
		// invokeLater runs the toolbar refresh on the event thread after the current event is
		// done, so it sees the state left by the removals.
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						mEditorInfo.getEditorFrame().updateToolbar();
					}
				}
		);
		
	}
	
	
	
}
