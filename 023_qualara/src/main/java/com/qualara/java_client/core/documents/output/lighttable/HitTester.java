package com.qualara.java_client.core.documents.output.lighttable;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * The HitTester class provides utility functions for determining which cells fall
 * within given rectangles included layers.
 * 
 */
public class HitTester {

	private LightPivotTable	table;

	static String copyright() {
		return "\n\n(C) Copyright IBM Corp. 2010.\n\n";
	}

	/**
	 * Creates a new hit tester object for the given parent pivot table
	 * 
	 * @param table
	 *            the pivot table that will be tested with this hit tester object
	 */
	public HitTester(LightPivotTable table) {

		this.table = table;
	}

	/**
	 * Returns the cell address of the cell that encloses the location specified
	 * in the physical parameters. The point is translated to cell coordinates
	 * using the column widths and row heights measured for the associated pivot table.
	 * 
	 * @param point
	 *            The coordinate point of the cell to address.
	 * @return The cell's location, or null if the point lies outside the table
	 */
	public Point getCellLocation(Point point) {

		Rectangle tableBoundingRect = table.getTableBoundingRect();
		if (!tableBoundingRect.contains(point)) {
			return null;
		}

		int column = -1;
		int row = -1;

		int len;

		// find the column number
		int xLocation = tableBoundingRect.x;
		int[] colWidths = this.table.getTableMeasurer().getColumnWidths();
		int[] rowHeights = this.table.getTableMeasurer().getRowHeights();

		// Adds widths until one boundary passes point.x. With left edge 0 and widths {40, 60}, x =
		// 50 gives column 1 (40 <= 50 < 100). If x is past the sum of the widths, column stays -1.
		for (len = 0; len < colWidths.length; len++) {
			xLocation += colWidths[len];
			if (point.x < xLocation) {
				column = len;
				break;
			}
		}

		// find the row number
		int yLocation = tableBoundingRect.y;
		// The rows are found the same way from the row heights. If y is past the last row, row
		// stays -1.
		for (len = 0; len < rowHeights.length; len++) {
			yLocation += rowHeights[len];
			if (point.y < yLocation) {
				row = len;
				break;
			}
		}

		return new Point(column, row);
	}

	/**
	 * Returns the cell range that overlaps the range specified in the physical
	 * location parameters.
	 * 
	 * @param rect
	 *            A Rectangle object characterizing the desired range
	 * @return the cell range, or null if the rectangle does not touch the table
	 */

	public Rectangle getCellRange(Rectangle rect) {

		Rectangle tableBoundingRect = table.getTableBoundingRect();
		if (!tableBoundingRect.intersects(rect)) {
			return null;
		}
		Point outerOffsets = table.getOuterOffsets();
		Rectangle range = rect.intersection(tableBoundingRect);

		Point minPoint = range.getLocation();
		// Moves the top-left corner in so that it is not above or left of the outer offsets before
		// the cell is looked up.
		minPoint.x = Math.max(minPoint.x, outerOffsets.x);
		minPoint.y = Math.max(minPoint.y, outerOffsets.y);
		Point minCell = getCellLocation(minPoint);

		Point maxPoint = new Point((int) range.getMaxX() - 1, (int) range.getMaxY() - 1);
		maxPoint.x = Math.min(maxPoint.x,
				tableBoundingRect.width - outerOffsets.x);
		maxPoint.y = Math.min(maxPoint.y,
				tableBoundingRect.height - outerOffsets.y);
		Point maxCell = getCellLocation(maxPoint);
		// Width and height count both end cells. Min cell (1,2) and max cell (3,2) give width 3
		// and height 1.
		Rectangle result = new Rectangle(minCell.x, minCell.y, maxCell.x
				- minCell.x + 1, maxCell.y - minCell.y + 1);
		return result;
	}
}
