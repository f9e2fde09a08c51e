package com.qualara.java_client.ui.doc_types.output.lighttable.selection;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns clicks and drag rectangles on a pivot table into selection areas on the editor canvas,
 * clearing any repeated-selection rectangle first.
 */
public class LtSelectionProcessor {

	public void process(LtEditorInfo ei, Point p, boolean mudKey){
		// A new click drops any repeated-selection rectangle, so only areas added below stay
		// repeated.
		ei.getSelectionMgr().setRepeatSelRect(null);
		LightPivotTable lpt = ei.getLightPivotTable();

		// A click outside every cell yields null and leaves the current selection untouched.
		Point cellLoc = lpt.getHitTester().getCellLocation(p);
		if (cellLoc == null) {
			return;
		}
		Rectangle cellRect = lpt.getCellSpanRect(cellLoc.y, cellLoc.x);
		ExCellData clickedExCell = this.getClickedNonNullCell(lpt, cellRect);
		// Without the modifier key, the click replaces the selection; with it, the new areas are
		// added.
		if(!mudKey){
			ei.getCanvas().clearSelection();
		}
		int cellAreaType = lpt.getCellAreaType(cellLoc.y, cellLoc.x);
		// area type 6 is the row header, 5 the column header
		if (cellAreaType == 6){
			// In a header, every header cell sharing the clicked cell's handle is selected; only
			// the clicked one is marked as not repeated.
			int[] rStubRows = this.getRepeatedRowsOrCols(lpt, cellRect, clickedExCell, 
							6, cellLoc.y, cellLoc.x);
			// Null means the clicked span held no cell data, so nothing is selected after the
			// clear above.
			if (rStubRows == null) {
				return;
			}
			for (int row : rStubRows) {
				Rectangle r = lpt.getCellSpanRect(row, cellLoc.x);
				// The third argument is true for each copy other than the clicked row.
				ei.getCanvas().addSelectionArea(new SelectionArea(ei.getCellLocs(r),r, row != clickedExCell.getRow()));
			}
		}
		else if (cellAreaType == 5){
			int[] cStubCols = getRepeatedRowsOrCols(lpt, cellRect, clickedExCell, 
					5, cellLoc.y, cellLoc.x);
			if (cStubCols == null) {
				return;
			}
			for (int col : cStubCols) {
				Rectangle r = lpt.getCellSpanRect(cellLoc.y, col);
				ei.getCanvas().addSelectionArea(new SelectionArea(ei.getCellLocs(r),r, col != clickedExCell.getColumn()));
			}
		}
		else {
			ei.getCanvas().addSelectionRect(cellRect);
		}
	}

	/**
	 * notice: rect is a span rect, point is not a hit test point.
	 */
	public void processUnion(LtEditorInfo ei, Rectangle rect, Point p) {
		LightPivotTable lpt = ei.getLightPivotTable();
		ei.getCanvas().clearSelection();
		// A 3x3 box around the point makes the union reach the point's cell even when the point
		// lies on a border.
		Rectangle pointRect = new Rectangle(p.x-1, p.y-1, 3, 3);
		Rectangle tmp = rect.union(pointRect);
		// Shrinking by two on each side undoes the padding, so neighbouring cells the box merely
		// touches are not included.
		tmp.grow(-2, -2);
		//use hittester here
		Rectangle containedRect = lpt.getHitTester().getCellRange(tmp);
		if (containedRect == null) {
			return;
		}
		// notice: containedRect is a hit test rect, now convert it to span rect for merged rect.
		Rectangle newSelRect = lpt.getCellSpanRangeRect(containedRect.y, containedRect.x,
				containedRect.y + containedRect.height - 1, containedRect.x
						+ containedRect.width - 1);
		ei.getCanvas().addSelectionRect(newSelRect);
	}
		
	/**
	 * notice: rect is a span rect, not hit test rect
	 */
	public void process(LtEditorInfo ei, Rectangle rect) {
		ei.getSelectionMgr().setRepeatSelRect(null);
		LightPivotTable lpt = ei.getLightPivotTable();
		
		Rectangle containedRect = lpt.getHitTester().getCellRange(rect);
		if (containedRect == null) {
			return;
		}		

		Rectangle newSelRect = lpt.getCellSpanRangeRect(containedRect.y, containedRect.x,
				containedRect.y + containedRect.height - 1, containedRect.x
						+ containedRect.width - 1);

		// The selection is cleared only after a range is found, so a miss keeps the old selection.
		ei.getCanvas().clearSelection();
		ei.getCanvas().addSelectionRect(newSelRect);
	}
	
	/**
	 * notice: rect is a span rect, not hit test rect
	 */
	public void process(LtEditorInfo ei, Rectangle rect, boolean modKey){
		ei.getSelectionMgr().setRepeatSelRect(null);
		LightPivotTable lpt = ei.getLightPivotTable();

		Rectangle containedRect = lpt.getHitTester().getCellRange(rect);
		if (containedRect == null) {
			return;
		}
		
		Rectangle newSelRect = lpt.getCellSpanRangeRect(containedRect.y, containedRect.x,
				containedRect.y + containedRect.height - 1, containedRect.x
						+ containedRect.width - 1);

		// The modifier key keeps the existing selection and adds the new range to it.
		if (!modKey)
			ei.getCanvas().clearSelection();
		ei.getCanvas().addSelectionRect(newSelRect);
	}
	
	public void processClearSelection(LtEditorInfo ei){
		ei.getCanvas().clearSelection();
	}

	private int[] getRepeatedRowsOrCols(LightPivotTable lpt, Rectangle r,
			ExCellData ctx, int type, int rowIndex, int colIndex) {
		List<Integer> matchRows = new ArrayList();// row or col
		// notice: ctx can be null when all cells in the clicked range are blank
		Rectangle rn;
		// For row headers the search spans the full header height in the clicked column; otherwise
		// it spans the full header width in the clicked row.
		if (type == 6) {
			Rectangle rs = lpt.getRowHeaderBounds();
			rn = new Rectangle(r.x, rs.y, r.width, rs.height);
		} else {
			Rectangle cs = lpt.getColumnHeaderBounds();
			rn = new Rectangle(cs.x, r.y, cs.width, r.height);
		}
		ArrayList<ArrayList<ExCellData>> list = lpt.getRangeExCells(rn);
		// The range is still read before this check; a null context cell returns null, not an
		// empty array.
		if (ctx == null) {
			return null;
		}
		for (ArrayList<ExCellData> row : list) {
			for (ExCellData tmp : row) {
				if (tmp.getCelldata() == null) {
					continue;
				}
				// Handles are compared by identity, so only cells backed by the same header object
				// match.
				if (tmp.getCelldata().getCellHandle() == ctx.getCelldata()
						.getCellHandle()) {
					matchRows.add(type == 6 ? tmp
							.getRow() : tmp.getColumn());
				}
			}
		}
		int rMatchStubs[] = new int[matchRows.size()];
		for (int i = 0; i < rMatchStubs.length; i++) {
			rMatchStubs[i] = matchRows.get(i);
		}
		return rMatchStubs;
	}
	
	private ExCellData getClickedNonNullCell(LightPivotTable lpt, Rectangle r){
		ExCellData ret = null;;
		ArrayList<ArrayList<ExCellData>> list = lpt.getRangeExCells(r);
		if (list != null) {
			//r is the select bounds, maybe only selected one cell
			for (ArrayList<ExCellData> row : list) {
				for (ExCellData tmp : row) {
					// A break leaves only the inner loop, so the last row that holds data wins,
					// not the first.
					if (tmp == null || tmp.getCelldata() == null)
						continue;
					ret = tmp;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * The cell that carries the contents of a cell span: a span (merged cells) holds one primary
	 * cell with data, the other positions being empty or secondary copies of it.
	 *
	 * @param table the light table
	 * @param cellSpan the span, in cell rows and columns, as returned by getCellSpanRect
	 * @return the first primary cell with data in the span, else the first cell with data, else
	 *         null
	 */
	public static ExCellData getTargetNonNullCell(LightPivotTable table, Rectangle cellSpan) {
		if (table == null || cellSpan == null) {
			return null;
		}
		ExCellData fallback = null;
		ArrayList<ArrayList<ExCellData>> rows = table.getRangeExCells(cellSpan);
		if (rows == null) {
			return null;
		}
		for (ArrayList<ExCellData> row : rows) {
			if (row == null) {
				continue;
			}
			for (ExCellData cell : row) {
				if (cell == null || cell.getCelldata() == null) {
					continue;
				}
				if (!cell.isSecondary()) {
					return cell;
				}
				if (fallback == null) {
					fallback = cell;
				}
			}
		}
		return fallback;
	}
}
