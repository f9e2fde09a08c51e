package com.qualara.java_client.core.documents.output.lighttable;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A class that provides hit detection for clicks into the table.
 */
public class HitTester
{
    private final static int TOLERANCE = 3;
    private LightPivotTable table;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
    }

    public HitTester(LightPivotTable table)
    {
        this.table = table;
    }

    /**
     * Asks whether the given point lies within any table cell.
     *
     * @param point The point in table cordinates
     * @return The column and row identifying the cell if the point is located within the table.  Null if not.
     */
    public Point getCellLocation(Point point)
    {
        // Points outside the table's bounding box give null, not a cell.
        Rectangle tableBoundingRect = table.getTableBoundingRect();
        if(!tableBoundingRect.contains(point))
        {
            return null;
        }

        int c = -1;
        int r = -1;
        int x = tableBoundingRect.x;
        int[] columnWidths = table.getTableMeasurer().getColumnWidths();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        // Walks the cumulative column widths from the table's left edge. The first boundary past
        // point.x gives the column. If the point lies beyond the last measured column or row, that
        // coordinate stays -1.
        for(int i = 0; i < columnWidths.length; i++)
        {
            x += columnWidths[i];
            if(point.x < x)
            {
                c = i;
                break;
            }
        }

        int y = tableBoundingRect.y;
        for(int i = 0; i < rowHeights.length; i++)
        {
            y += rowHeights[i];
            if(point.y < y)
            {
                r = i;
                break;
            }
        }

        // x is the column and y is the row.
        return new Point(c, r);
    }

    /**
     * Asks whether and which cells touched by the given rectangle lie within the table.
     *
     * @param r The rectangle in table cordinates.
     *
     * @return The rectangle of cells that are touched by the given input rectangle.
     */
    public Rectangle getCellRange(Rectangle r)
    {
        final Rectangle tableBoundingRect = table.getTableBoundingRect();
        if(!tableBoundingRect.intersects(r))
        {
            return null;
        }

        final Point outerOffsets = table.getOuterOffsets();

        // Only the part of r inside the table counts. The corners are then pulled inside the outer
        // offsets so they land on real cells.
        final Rectangle intersection = r.intersection(tableBoundingRect);
        final Point min = intersection.getLocation();
        min.x = Math.max(min.x, outerOffsets.x);
        min.y = Math.max(min.y, outerOffsets.y);
        final Point minCell = getCellLocation(min);

        final Point max = new Point((int)intersection.getMaxX() - 1, (int)intersection.getMaxY() - 1);
        // Clamps against width and height minus offsets, without adding the table origin. This
        // matches the cells only when the bounding box starts at 0.
        max.x = Math.min(max.x, tableBoundingRect.width - outerOffsets.x);
        max.y = Math.min(max.y, tableBoundingRect.height - outerOffsets.y);
        final Point maxCell = getCellLocation(max);

        // Both corners are inclusive, hence the +1. For example, cells 2 through 4 give a width of
        // 3.
        return new Rectangle(minCell.x,
                             minCell.y,
                             maxCell.x - minCell.x + 1,
                             maxCell.y - minCell.y + 1);
    }

    /**
     * Asks whether or not the given point is on a column boundary.
     *
     * @param point The point in table coordinates
     * @return true if the point touches a column boundary.
     */
    public boolean onColumnBorder(Point point)
    {
        boolean retVal = false;

        Rectangle tableBoundingRect = table.getTableBoundingRect();
        if(!tableBoundingRect.contains(point))
        {
            return retVal;
        }

        final Rectangle cornerBounds = table.getCornerBounds();

        int x = tableBoundingRect.x;
        // A border counts as hit within TOLERANCE pixels (3) on either side of a column's right
        // edge. Points above the corner area's top never count.
        for (int colWidth : table.getTableMeasurer().getColumnWidths()) {
            x += colWidth;
            // Test that y is not above the corner first, then test if x matches the next column boundary.
            if(point.y >= cornerBounds.y)
            {
                if(Math.abs(point.x - x) <= TOLERANCE)
                {
                    retVal = true;
                    break;
                }
            }
        }

        return retVal;
    }
}
