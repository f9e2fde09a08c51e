package com.qualara.java_client.ui.doc_types.output.lighttable.selection;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang.ArrayUtils;

public class LtSelectionMgr
{
    /** Controls behavior of user selections. */
    private LtSelectionProcessor selProcessor = new LtSelectionProcessor();

    /**
     * Used to store the selection range for a repeat operation.
     */
    private Rectangle mRepeatSelRect = null;

    private LtEditorInfo ltEdInfo;

	/** Types of table selections. */
	public enum TableSelectPart
	{
		TABLE_WHOLE		/** The entire table is selected. */
		, TABLE_BODY	/** The table body is selected. */
		, TABLE_OTHER	/** Part of the table is selected. */
		, TABLE_NONE	/** Nothing is selected. */
	}


    public LtSelectionMgr(LtEditorInfo edInfo)
    {
        ltEdInfo = edInfo;
    }

    public LtSelectionProcessor getSelProcessor() {
        return selProcessor;
    }

    public void setSelProcessor(LtSelectionProcessor selProcessor) {
        this.selProcessor = selProcessor;
    }

    /**
     * Returns whether there is a current keystroke selection.
     * @return True if there is a current selection, false otherwise.
     */
	public boolean hasSelection()
	{
		// A selection exists exactly when the canvas holds at least one selection area.
		return (ltEdInfo.getCanvas().getSelectionAreas().size() > 0);
	}

	public void clearSelection()
	{
        ltEdInfo.getCanvas().clearSelection();
	}

	/**
	 * Gets type of the current table selection, if any.
	 * @return The part of the table that is selected. May be TABLE_NONE,
	 *         indicating that nothing is selected.
	 */
	public TableSelectPart getTableSelectPart()
	{
        if (!hasSelection()) {
			return TableSelectPart.TABLE_NONE;
        }
		TableSelectPart part = TableSelectPart.TABLE_OTHER;
		Rectangle selectRect = getUnifiedSelectionRect();
		Rectangle bodyBnd = ltEdInfo.getLightPivotTable().getTableBodyBounds();
		Rectangle wholeBnd = new Rectangle(ltEdInfo.getLightPivotTable().getTableSize());
        // Only a gap-free selection can count as the whole table or the body; a selection with
        // holes stays TABLE_OTHER even when its bounds cover the table.
        if (isContinuousSelection())
        {
			// The whole table is tested before the body, because a selection that covers the whole
			// table also covers the body.
			if (selectRect.contains(wholeBnd))
            {
				part = TableSelectPart.TABLE_WHOLE;
			}
            else if (selectRect.contains(bodyBnd))
            {
				part = TableSelectPart.TABLE_BODY;
			}
		}
		return part;
	}

    public Rectangle getUnifiedSelectionRect()
    {
        return getUnifiedRect(ltEdInfo.getCanvas().getSelectionAreas(), false);
    }

    public Rectangle getUnifiedPrimarySelectionRect()
    {
        return getUnifiedRect(ltEdInfo.getCanvas().getSelectionAreas(), true);
    }
    /**
     * Returns whether the selection is continuous, i.e. whether the selection
     * areas together fill the rectangle that encloses all of them.
     */
    public boolean isContinuousSelection()
    {
        // With no selection the union is null, and an empty selection counts as continuous.
        Rectangle rectUnitySel = ltEdInfo.getSelectionMgr().getUnifiedSelectionRect();
        if (rectUnitySel == null) return true;
        Area rectAggrSg = new Area(rectUnitySel);

        ArrayList<SelectionArea> vctSelectionAreas = ltEdInfo.getCanvas().getSelectionAreas();
        for (SelectionArea selectionArea : vctSelectionAreas)
        {
            // Each area's bounds are removed from the enclosing rectangle; anything left over is a
            // gap between areas.
            rectAggrSg.subtract(new Area(selectionArea.getRect().getBounds()));
        }
        boolean blIsEmpty = rectAggrSg.isEmpty();
        return blIsEmpty;
    }

    public boolean isContinuousSelectionOnOuterColumn()
    {
        Rectangle rectUnitySel = ltEdInfo.getSelectionMgr().getUnifiedSelectionRect();
        if (rectUnitySel == null) return true;

        Area rectAggrSg = new Area(rectUnitySel);
        // A 3-pixel-wide strip along the left edge of the union. The selection counts as
        // continuous on the outer column when no gap reaches that strip.
        Rectangle rectIfIsOnFirstColumn = new Rectangle(rectUnitySel.x, rectUnitySel.y, 3, rectUnitySel.height);
        ArrayList<SelectionArea> vctSelectionAreas = ltEdInfo.getCanvas().getSelectionAreas();
        for (SelectionArea selectionArea : vctSelectionAreas)
        {
            rectAggrSg.subtract(new Area(selectionArea.getRect().getBounds()));
        }
        boolean blIsEmpty = rectAggrSg.isEmpty();
        boolean blEndupBeingOut = !rectAggrSg.intersects(rectIfIsOnFirstColumn);
        return blIsEmpty || blEndupBeingOut;
    }


    public boolean isContinuousSelectionOnOuterRow()
    {
        Rectangle rectUnitySel = ltEdInfo.getSelectionMgr().getUnifiedSelectionRect();
        if (rectUnitySel == null) return true;

        Area rectAggrSg = new Area(rectUnitySel);
        // A 3-pixel-high strip along the top edge of the union. The selection counts as continuous
        // on the outer row when no gap reaches that strip.
        Rectangle rectIfIsOnFirstRow = new Rectangle(rectUnitySel.x, rectUnitySel.y, rectUnitySel.width, 3);
        ArrayList<SelectionArea> vctSelectionAreas = ltEdInfo.getCanvas().getSelectionAreas();
        for (SelectionArea selectionArea : vctSelectionAreas)
        {
            rectAggrSg.subtract(new Area(selectionArea.getRect().getBounds()));
        }
        boolean blIsEmpty = rectAggrSg.isEmpty();
        boolean blEndupBeingOut = !rectAggrSg.intersects(rectIfIsOnFirstRow);
        return blIsEmpty || blEndupBeingOut;
    }


	/**
	 * Returns the area type of the current selection, if any.
	 * <p>
	 * Note: may not be reliable when complex selections are made.
	 * @return The area type, or -1 if nothing is selected.
	 */
	public int getSelectionAreaType()
	{
		int type = -1;
        Rectangle selRect = getUnifiedSelectionRect();
		if (selRect != null)
        {
            // Only the single enclosing rectangle is classified, so mixed selections get one type
            // for the whole union.
            type = ltEdInfo.getLightPivotTable().getAreaType(selRect);
		}
		return type;
	}

	/**
	 * Returns whether the given selection type is contained in the current selection.
	 * @param type A cell area type.
	 * @return True if the type is in the current selection, false otherwise.
	 */
	public boolean containSelectionType(int type)
	{
		boolean doesIt = false;
		ArrayList<SelectionArea> selections = ltEdInfo.getCanvas().getSelectionAreas();
		LightPivotTable table = ltEdInfo.getLightPivotTable();

        for (SelectionArea selItem : selections)
        {
            for (Point cellLoc : selItem.getCellLocs())
            {
                if (table.getCellAreaType(cellLoc.y, cellLoc.x) == type)
                {
					doesIt = true;
					// This break leaves only the inner loop; later areas are still scanned, but
					// the result stays true.
					break;
				}
			}
		}
		return doesIt;
	}


    /**
     * Returns all the selected cells.
     */
    public ArrayList<CellData> getSelectedCells()
    {
        ArrayList<CellData> cells = new ArrayList();
        ArrayList<SelectionArea> selRects = ltEdInfo.getCanvas().getSelectionAreas();
        LightPivotTable table = ltEdInfo.getLightPivotTable();
        for (SelectionArea selRect : selRects)
        {
            ArrayList<ArrayList<CellData>> selCells = table.getRangeCells(selRect.getRect());
            // A null range stops the scan and returns only the cells collected so far; later areas
            // are skipped. getSelectedExCells skips such an area instead.
            if (selCells == null) return cells;
            for (ArrayList<CellData> lst : selCells)
            {
                for (CellData cell : lst)
                {
                    if (cell != null)
                    {
                        cells.add(cell);
                    }
                }
            }
        }
        return cells;
    }

    /**
     * Returns all the selected cells.  Those cells that are secondary
     * are also marked as such.
     *
     * @return An array of ExCellData objects mapping the currently selected
     * cells and their coordinates.
     */
    public ArrayList<ExCellData> getSelectedExCells()
    {
        ArrayList<ExCellData> cells = new ArrayList();
        ArrayList<SelectionArea> selRects = ltEdInfo.getCanvas().getSelectionAreas();
        LightPivotTable table = ltEdInfo.getLightPivotTable();
        for (SelectionArea selRect : selRects)
        {
            ArrayList<ArrayList<ExCellData>> selCells = table.getRangeExCells(selRect.getRect());
            if (selCells == null) continue;
            for (ArrayList<ExCellData> lst : selCells)
            {
                for (ExCellData cell : lst)
                {
                    if (cell != null)
                    {
                        // Each cell takes the secondary flag of the area it came from.
                        cell.setSecondary(selRect.isSecondary());
                        cells.add(cell);
                    }
                }
            }
        }
        return cells;
    }

    /**
     * Returns the first cell from {@link #getSelectedCells()}.
     */
    public CellData getFirstSelectedCell()
    {
        CellData firstCell = null;
        ArrayList<CellData> selCells = getSelectedCells();
        if (selCells.size() > 0) {
            firstCell = selCells.get(0);
        }
        return firstCell;
    }

    /**
     * Returns the first ExCellData from the {@link #getSelectedExCells()}
     * @return the first selected cell.
     */
    public ExCellData getFirstSelectedExCell()
    {
        ExCellData firstCell = null;
        ArrayList<ExCellData> selCells = getSelectedExCells();
        if (selCells.size() > 0) {
            firstCell = selCells.get(0);
        }
        return firstCell;
    }

    /**
     * Returns the selected cell rectangles.
     */
    public ArrayList<SelectionArea> getSelectedCellRects()
    {
        ArrayList<SelectionArea> selCellRect = ltEdInfo.getCanvas().getSelectionAreas();
        return selCellRect;
    }

    /**
     * Returns the first selected cell rectangle.
     */
    public Rectangle getFirstSelectedRect()
    {
        Rectangle firstRect = null;
        ArrayList<SelectionArea> selCellRect = getSelectedCellRects();
        if (selCellRect.size() > 0) {
            firstRect  = selCellRect.get(0).getRect();
        }
        return firstRect;
    }


    /**
     * Returns the coordinates of all selected cell locations.
     */
    public ArrayList<Point> getSelectedCellLocs()
    {
        ArrayList<Point> cellLocs = new ArrayList();
        ArrayList<SelectionArea> selRects = ltEdInfo.getCanvas().getSelectionAreas();
        LightPivotTable table = ltEdInfo.getLightPivotTable();
        for (SelectionArea selRect : selRects)
        {
            ArrayList<ArrayList<Point>> locs = table.getRangeCellLocs(selRect.getRect());
            // Unlike the cell methods, a null range from the table is not checked here.
            for (ArrayList<Point> ptLoc : locs)
            {
                for (Point pt : ptLoc)
                {
                    cellLocs.add(pt);
                }
            }
        }
        return cellLocs;
    }


    /**
     * Returns the selected cell locations sorted by two keys; the last sort
     * (by column if blMergeCols is true, otherwise by row) is the primary one.
     *
     * @param blMergeCols True to sort by row first, then by column.
     */
    public ArrayList<Point> getSortedSelectedCellLocs(boolean blMergeCols)
    {
        ArrayList<Point> cellLocs = getSelectedCellLocs();

        //Now sort them by column to group them easier.
        Collections.sort(cellLocs, new CellLocComparator(blMergeCols));
        // The second sort is the primary key. With false, points end up ordered by column, and by
        // row within each column.
        Collections.sort(cellLocs, new CellLocComparator(!blMergeCols));
        return cellLocs;
    }

    /**
     * Comparator object used to order a set of cells by their coordinates.
     */
    private static class CellLocComparator implements Comparator<Point>
    {
        private boolean sortByRow;

        CellLocComparator(boolean blSortByRow)
        {
            sortByRow = blSortByRow;
        };

        public int compare(Point pt1, Point pt2)
        {
            if (sortByRow)
            {
                return (pt1.y < pt2.y ? -1 : (pt1.y > pt2.y ? 1 : 0));
            }
            else
            {
                return (pt1.x < pt2.x ? -1 : (pt1.x > pt2.x ? 1 : 0));
            }
        }
    }


    /**
     * Returns if the table title is selected.
     */
    public boolean isTitleSelected()
    {
        boolean titleSelected = false;
        Rectangle rectTableTitle = ltEdInfo.getLightPivotTable().getTitleCellBounds();
        ArrayList<SelectionArea> vctSelRects = ltEdInfo.getCanvas().getSelectionAreas();
        for (SelectionArea srInfo : vctSelRects)
        {
            if (rectTableTitle.contains(srInfo.getRect()))
            {
                titleSelected = true;
                break;
            }
        }
        return titleSelected;
    }

    /**
     * Returns if the table footnote is selected.
     */
    public boolean isFootnoteSelected()
    {
        boolean footnoteSelected = false;
        Rectangle rectTableFoot = ltEdInfo.getLightPivotTable().getFooterBounds();
        ArrayList<SelectionArea> vctSelRects = ltEdInfo.getCanvas().getSelectionAreas();
        for (SelectionArea srInfo : vctSelRects)
        {
            if (rectTableFoot.contains(srInfo.getRect()))
            {
                footnoteSelected = true;
                break;
            }
        }
        return footnoteSelected;
    }

    /**
     * Returns the columns that have selected cells within the rows between the
     * top of the column labels and the bottom of the corner cell, provided the
     * selection contains data cells.
     *
     * @return an array of column numbers.
     */
    public int[] getSelectedColumns()
    {
        ArrayList<Integer> selectedColumns = new ArrayList();
        // Area type 5 is the type this class treats as data cells. Columns are gathered only when
        // the selection contains such a cell.
        if (containSelectionType(5))
        {
            LightPivotTable table = ltEdInfo.getLightPivotTable();
            ArrayList<Point> locs = getSortedSelectedCellLocs(false);
            // The column label rows start below the title and the layer label rows. With a title
            // and two layer label rows, topRow is 3.
            int topRow = 0;

            //Increament 1 for table title.
            if (table.isTitleShowing()) topRow++;

            if (table.isLayerLabelShowing())
            {
                topRow += table.getlayerLabelRowCount();
            }

            // bottomRow is inclusive: with topRow 3 and a corner cell 2 high, rows 3 to 5 are
            // accepted.
            int bottomRow = topRow + table.getCurrentLayer().getCornerCell().getCornerCellDimension().height;

            for (Point pt : locs)
            {
                if (pt.y >= topRow && pt.y <= bottomRow)
                {
                    // Each column is listed once, in the order of its first matching point.
                    if (!selectedColumns.contains(pt.x))
                    {
                        selectedColumns.add(pt.x);
                    }
                }
            }
        }

        //Convert to a int array.
        int[] retVal = ArrayUtils.toPrimitive(
            selectedColumns.toArray(new Integer[selectedColumns.size()]));
        return retVal;
    }

    public Rectangle getRepeatSelRect()
    {
        return mRepeatSelRect;
    }

    public void setRepeatSelRect(Rectangle rectRepeatSelRect)
    {
        mRepeatSelRect = rectRepeatSelRect;
    }

    /**
     * Returns the row or column numbers that are completely selected.
     * If the selection contains data cells, the fully selected columns are
     * returned; otherwise, if it contains area type 6 cells, the fully
     * selected rows are returned.
     *
     * @return An array of row or column numbers.
     */
    public int[] getFullSelectedRowsOrColumns()
    {
        ArrayList<Integer> selectedIds = new ArrayList();
        LightPivotTable table = ltEdInfo.getLightPivotTable();

        if (containSelectionType(5))
        {
            //Get all the rows or columns in the table.
            boolean blAllData = true;
            // With blAllData true, the table's data rows are fetched, and each selected column is
            // checked for covering all of them.
            ArrayList<Integer> allDataLocs = table.getAllDataLocs(blAllData);

            ArrayList<ArrayList<Point>> orderedSelLocs
                = getOrderedSelectedCellLocs(!blAllData);

            for(ArrayList<Point> locs : orderedSelLocs)
            {
                ArrayList<Integer> lstNums = new ArrayList();
                for(Point pt : locs)
                {
                    lstNums.add(blAllData ? pt.y : pt.x);
                }
                // A column counts as fully selected only when it contains a type-5 cell and its
                // selected rows include every data row.
                if (containSelectionType(locs, 5)
                    && lstNums.containsAll(allDataLocs))
                {
                    // Each group shares one column here (or one row in the branch below), so its
                    // first point gives the number.
                    int number = blAllData ? locs.get(0).x : locs.get(0).y;
                    selectedIds.add(number);
                }
            }
        }
        else if (containSelectionType(6))
        {
            //Get all the rows or columns in the table.
            boolean blAllData = false;
            // In this branch the roles swap: each selected row must cover every column returned by
            // the table.
            ArrayList<Integer> allDataLocs = table.getAllDataLocs(blAllData);

            ArrayList<ArrayList<Point>> orderedSelLocs
                = getOrderedSelectedCellLocs(!blAllData);

            for(ArrayList<Point> locs : orderedSelLocs)
            {
                ArrayList<Integer> lstNums = new ArrayList();
                for(Point pt : locs)
                {
                    lstNums.add(blAllData ? pt.y : pt.x);
                }

                if (containSelectionType(locs, 6)
                    && lstNums.containsAll(allDataLocs))
                {
                    int number = blAllData ? locs.get(0).x : locs.get(0).y;
                    selectedIds.add(number);
                }
            }
        }

        //Convert to a int array.
        int[] retVal = ArrayUtils.toPrimitive(
            selectedIds.toArray(new Integer[selectedIds.size()]));
        return retVal;
    }

    /*
     * Methods private to this section.
     */


    private boolean containSelectionType(ArrayList<Point> locs, int type)
    {
        boolean doesIt = false;
        LightPivotTable table = ltEdInfo.getLightPivotTable();
        for(Point pt : locs)
        {
            if (table.getCellAreaType(pt.y, pt.x) == type)
            {
                doesIt = true;
                break;
            }
        }
        return doesIt;
    }

    /**
     * method that gets the minimum rectangle that would encompass all selection area rects
     *
     * @param vctSelRects the ArrayList of selection areas
     * @param blOnlyPriSel True if only the primary selections are considered.
     * @return a rect which is the minimum rectangle that encompasses all selection rectangles
     */
    private Rectangle getUnifiedRect(ArrayList<SelectionArea> vctSelRects,
        boolean blOnlyPriSel)
    {
        Rectangle rectMinSelection = null;

        for (SelectionArea srInfo : vctSelRects)
        {
            // Secondary areas are skipped only when primary selections are requested.
            if (blOnlyPriSel && srInfo.isSecondary()) continue;

            Rectangle rectSrArea = srInfo.getRect();

            if (rectMinSelection == null)
            {
                // The first rectangle is kept as it is, not copied; union() returns new
                // rectangles, so it is never changed here.
                rectMinSelection = rectSrArea;
            }
            else
            {
                rectMinSelection = rectMinSelection.union(rectSrArea);
            }
        }
        // Null when there are no areas, or when all of them are secondary and only primary ones
        // are requested.
        return rectMinSelection;
    }

    /**
     * Returns the cells in ordered format.  In other words, it indicates the
     * number for the rows or columns selected.
     *
     * @param blIsRows boolean value to indicate if it is row index otherwise
     * it is the column index.
     */
    private ArrayList<ArrayList<Point>> getOrderedSelectedCellLocs(boolean blIsRows)
    {
        ArrayList<ArrayList<Point>> orderedSelLocs = new ArrayList();
        ArrayList<Point> selectedLocs = getSortedSelectedCellLocs(blIsRows);
        // With no selected cells, an empty list is returned and no group is started.
        if (selectedLocs.size() == 0) return orderedSelLocs;

        int lastSel;
        if (blIsRows)
        {
            lastSel = selectedLocs.get(0).y;
        }
        else
        {
            lastSel = selectedLocs.get(0).x;
        }

        ArrayList<Point> lst = null;

        for (Point pt : selectedLocs)
        {
            int diff;
            if (blIsRows)
            {
                diff = pt.y - lastSel;
            }
            else
            {
                diff = pt.x - lastSel;
            }

            // A larger key starts a new group and makes it the current key. Points sorted by this
            // key arrive in ascending order, so equal keys join the current group.
            if (diff > 0)
            {
                lst = new ArrayList();
                lst.add(pt);
                orderedSelLocs.add(lst);
                lastSel += diff;
            }
            else
            {
                // The first point has diff 0, so the first group is created here instead of in the
                // branch above.
                if (lst == null)
                {
                    lst = new ArrayList();
                    orderedSelLocs.add(lst);
                }
                lst.add(pt);
            }
        }
        return orderedSelLocs;
    }

    static String copyright()
    {
        return "\n\n" +
                "(C) Copyright Example Vendor 1989, 2011.\n\n";
    }
}
