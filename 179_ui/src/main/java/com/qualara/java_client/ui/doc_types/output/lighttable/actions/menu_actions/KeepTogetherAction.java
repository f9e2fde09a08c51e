package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Action for keep together property
 */
public class KeepTogetherAction extends LtBaseAction {


	/**
	 * Constructor
     * @param aEditorInfo
	 */
	public KeepTogetherAction(LtEditorInfo aEditorInfo) {
		super("KeepTogether", aEditorInfo);
	}

	/**
	 * Disables the item if selection cannot be made "keep together"
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {
		boolean enabled = false;
		int firstSelectionAreaType = -1;
		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable(); 
		
		ArrayList<ExCellData> selectedExCells = mEditorInfo.getSelectionMgr().getSelectedExCells();
		
		// check if all selections belong to the same area
		for (ExCellData exCellData : selectedExCells) {
			// -1 means no cell seen yet; an empty selection passes this check untouched.
			if (firstSelectionAreaType == -1) {
				firstSelectionAreaType = LtEditorUtil.getCellAreaType(lightPivotTable, exCellData);
			} else {
				if (firstSelectionAreaType != LtEditorUtil.getCellAreaType(lightPivotTable, exCellData)) {
					return false;
				}
			}
		}
		
		// Area types 5 and 6 are the column and row header; any other type leaves the item
		// disabled.
		final int selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		// check whether the selection satisfies a condition 
		// that a row or column should be continuously selected
		CellData cellData = null;
		boolean containsSpan = false;
		for (ExCellData exCellData : selectedExCells) {
			cellData = exCellData.getCelldata();
			// Cells without data are skipped, so they cannot affect the span test.
			if (cellData == null) continue;
			
			switch (selectionAreaType) {
			case 5: // column header
				// Only the last non-null cell decides containsSpan, since each pass overwrites it.
				containsSpan = ((HeaderCellData)cellData).getColumnSpan() > 1;	// check the column span if it is more than 1 
				break;
			case 6: // row header
				containsSpan = ((HeaderCellData)cellData).getRowSpan() > 1;		// check the row span if it is more than 1
				break;
			}
		}
		
		// Without a spanning header cell, at least two adjacent indices are needed to form a
		// group.
		if(!containsSpan) {
			ArrayList<Integer> indice = new ArrayList<Integer>(); 
			for (ExCellData exCellData : selectedExCells) {
				switch (selectionAreaType) {
				case 5: // column header
					indice.add(exCellData.getColumn());
					break;
				case 6: // row header
					indice.add(exCellData.getRow());
					break;
				}
			}
			Collections.sort(indice);
			
			int prevIndex = -1;
			for (Integer index : indice) {
				if (prevIndex == -1) {
					prevIndex = index;
					continue;
				}
				// Example: indices [3,4,7] gives 4-3 = 1, so the selection qualifies; [3,7] does
				// not.
				if(index - prevIndex <= 1) {
					containsSpan = true;
				}
				prevIndex = index;
			}
			
			if(!containsSpan) {
				return false;
			}
		}
		
		// check it the selection overlaps with existing 'keep together'
		final Map<Integer, Integer> selectedTogetherMap = getSelectedTogetherMap();
		
		// Enabled only when the selection does not overlap any keep-together group shown for that
		// axis.
		switch (selectionAreaType) {
		case 5: // column header
			enabled = !contains(
					mEditorInfo.getVisibleTogetherMap(false /* column-based */),
					selectedTogetherMap);
			break;
		case 6: // row header
			enabled = !contains(
					mEditorInfo.getVisibleTogetherMap(true /* row-based */),
					selectedTogetherMap);
			break;
		}

		return enabled;
	}

	/**
	 * Creates 'keep together' for current selection and removes the breakpoints inside it
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		int selectionAreaType;
		// Turns breakpoint display on so the changed grouping is visible after the action.
		mEditorInfo.setDisplayBreakpoint(true);
		
		selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		switch (selectionAreaType) {
		case 5: // column header
			final Map<Integer, Integer> columnBasedTogether = getSelectedTogetherMap();
			
			// remove overlapping parts if they exist
			removeOverlap(
					mEditorInfo.getVisibleTogetherMap(false /* column-based */),
					columnBasedTogether, false);
			
			// A one-cell range cannot keep anything together, so it is dropped before storing.
			removeSingleSpan(columnBasedTogether);
			for(Integer start : columnBasedTogether.keySet()){
				mEditorInfo.putKeepTogether(start, columnBasedTogether.get(start), false);
			}
			// Must run before the selection is cleared below, because it reads the first selected
			// rect.
			saveRectStartPoints(columnBasedTogether, selectionAreaType);
			updateBreakpointsByKeepTogether(columnBasedTogether, false /* column-based */);
			break;
		case 6: // row header
			final Map<Integer, Integer> rowBasedTogether = getSelectedTogetherMap();
			
			// remove overlapping parts if they exist
			removeOverlap(
					mEditorInfo.getVisibleTogetherMap(true /* row-based */),
					rowBasedTogether, true);
			
			removeSingleSpan(rowBasedTogether);
			for(Integer start : rowBasedTogether.keySet()){
				mEditorInfo.putKeepTogether(start, rowBasedTogether.get(start), true);
			}
			saveRectStartPoints(rowBasedTogether, selectionAreaType);			
			updateBreakpointsByKeepTogether(rowBasedTogether, true /* row-based */);
			break;
		}
		mEditorInfo.setModified(true);
		mEditorInfo.getSelectionMgr().clearSelection();
		mEditorInfo.getCanvas().repaint();
		
		// Deferred so the toolbar recomputes enablement after the cleared selection has taken
		// effect.
		SwingUtilities.invokeLater(new Runnable() {
			
			public void run() {
				mEditorInfo.getEditorFrame().updateToolbar();
			}
		});
		
	}
	
	/**
	 * Removes all the entries whose value is less than 2.
	 * 
	 * ex) {5=3, 12=7, 13=1, 21=2} -> {5=3, 12=7, 21=2}
	 * 
	 * @param aTogether
	 */
	private void removeSingleSpan(final Map<Integer, Integer> aTogether) {
		final Set<Entry<Integer, Integer>> entrySet = aTogether.entrySet();
		final ArrayList<Integer> keysToBeRemoved = new ArrayList<Integer>();
		for (final Entry<Integer, Integer> entry : entrySet) {
			// Keeps only ranges that cover two or more cells.
			if (entry.getValue() < 2) {
				keysToBeRemoved.add(entry.getKey());
			}
		}
		for (final Integer key : keysToBeRemoved) {
			aTogether.remove(key);
		}
	}

	/**
	 * @param aSelectionType the type of the selected area to which keep together property are applied
	 * 
	 * This method caches a map between the index of actual row/column and the coordinates of their starting cell for later use (rearranging). 
	 * 
	 */
	private void saveRectStartPoints(Map<Integer, Integer> aTogether,
			int aSelectionType) {
		TableLayer currentLayer = mEditorInfo.getLightPivotTable()
				.getCurrentLayer();
		long pivotRowHandle = currentLayer.getRowHeadingHandle();
		long pivotColHandle = currentLayer.getColumnHeadingHandle();

		// All entries share the top-left point of the first selected rect.
		if (aTogether.size() > 0) {
			Rectangle startPoint = ((SelectionArea) mEditorInfo
					.getSelectionMgr().getSelectedCellRects().get(0)).getRect();
			Iterator<Integer> iter = aTogether.keySet().iterator();
			while (iter.hasNext()) {
				final int currTrgIndex = ((Integer) iter.next()).intValue();
				switch (aSelectionType) {
				case 6: // row header
					// Keyed by the actual row number, not the display index, so the point still
					// matches after pivoting rearranges rows.
					mEditorInfo
							.getTogetherStartPointMap(true)
							.put(
									DisplayHeadings
											.RowHeadingGetActualRowNumber(
													pivotRowHandle,
													currTrgIndex),
									new Point(startPoint.x, startPoint.y));

					break;

				case 5: // column header
					mEditorInfo
							.getTogetherStartPointMap(false)
							.put(
									DisplayHeadings
											.ColumnHeadingGetActualColumnNumber(
													pivotColHandle,
													currTrgIndex),
									new Point(startPoint.x, startPoint.y));
					break;
				}
			}
		}
	}
	/**
	 * This method removes all display breakpoints that fall inside the given keep together ranges.   
	 *  
	 * @param aRowBased	true if operation is for row
	 */
	protected void  updateBreakpointsByKeepTogether(Map<Integer, Integer> aTogether, boolean aRowBased) {
		Set<Integer> breakpointsIndices;
		
		breakpointsIndices = aRowBased ? mEditorInfo
				.getVisibleBreakpointIndexSet(true) : mEditorInfo
				.getVisibleBreakpointIndexSet(false);
		Set<Entry<Integer, Integer>> entrySet = aTogether.entrySet();
		Set<Integer> breakpointsToRemove = new HashSet<Integer>();
		for (Entry<Integer, Integer> currentEntry : entrySet) {
			int startIndex = currentEntry.getKey();
			// Value is a length, so the range is [start, start+length); example 5=3 covers 5, 6
			// and 7.
			int endIndex = startIndex + currentEntry.getValue();
			for (Integer breakpoint : breakpointsIndices) {

				if ((breakpoint >= startIndex)
						&& (breakpoint < endIndex)) {
					// Collected first and removed after the loop so the set is not changed while
					// it is iterated.
					breakpointsToRemove.add(breakpoint);
				}
			}
		}
		// Changes the editor's breakpoint set in place.
		breakpointsIndices.removeAll(breakpointsToRemove);
	}
	
}
