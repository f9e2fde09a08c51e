/*
 * Turns mouse input into cell selections on the editor canvas. Each method hit-tests a point or
 * rectangle against the light pivot table, expands the hit cell or cell range to its spanned
 * bounds, and adds that rectangle to the canvas. Whether earlier selections are kept depends on
 * the method and on the add-key flag. A miss in the hit test leaves the selection untouched,
 * except in processUnion, which clears first.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.selection;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * This class adds selection rectangles based on input modifier and mouse coordinates.
 *
 */
public class LtSelectionProcessor {

    public void process(LtEditorInfo ltEdInfo, Point point, boolean isAddKeyDown) {

        LightPivotTable ltTbl = ltEdInfo.getLightPivotTable();

        // Hit test
        Point cellID = ltTbl.getHitTester().getCellLocation(point);

        // A point outside any cell returns here before clearing, so clicking empty space keeps the
        // current selection.
        if (cellID == null)
            return;

        // The hit point's y is passed as the first index and its x as the second.
        Rectangle selectRect = ltTbl.getCellSpanRect(cellID.y, cellID.x);

        if (!isAddKeyDown)
            ltEdInfo.getCanvas().clearSelection();
        
        ltEdInfo.getCanvas().addSelectionRect(selectRect);
    }

    public void processUnion(LtEditorInfo ltEdInfo, Rectangle dragRect, Point endPoint) {

        LightPivotTable ltTbl = ltEdInfo.getLightPivotTable();

        // clear other cell range selection (if any) and keep current one
        ltEdInfo.getCanvas().clearSelection();

        // Pads the end point to a 3x3 square centred on it before the union, then shrinks the
        // result by 2 on each side. For example, drag (10,10,20,20) and end (40,40) give square
        // (39,39,3,3), union (10,10,32,32), and after grow (12,12,28,28).
        Rectangle unifiedRect = dragRect.union(new Rectangle(endPoint.x - 1, endPoint.y - 1, 3, 3));
        unifiedRect.grow(-2, -2);

        // Hit test
        Rectangle selRgRect = ltTbl.getHitTester().getCellRange(unifiedRect);

        if (selRgRect == null)
            return;

        // Width and height of the cell range become inclusive end indices: a range at x=2, y=3,
        // width 4, height 2 gives arguments (3, 2, 4, 5).
        Rectangle selectRect = ltTbl.getCellSpanRangeRect(selRgRect.y, selRgRect.x, selRgRect.y + selRgRect.height - 1,
                selRgRect.x + selRgRect.width - 1);
        ltEdInfo.getCanvas().addSelectionRect(selectRect);
    }

    public void process(LtEditorInfo ltEdInfo, Rectangle rect) {

        LightPivotTable ltTbl = ltEdInfo.getLightPivotTable();

        // Hit test
        Rectangle selRgRect = ltTbl.getHitTester().getCellRange(rect);

        if (selRgRect == null)
            return;

        Rectangle selectRect = ltTbl.getCellSpanRangeRect(selRgRect.y, selRgRect.x, selRgRect.y + selRgRect.height - 1,
                selRgRect.x + selRgRect.width - 1);
        // This overload always replaces the selection; it has no add-key option.
        ltEdInfo.getCanvas().clearSelection();
        ltEdInfo.getCanvas().addSelectionRect(selectRect);

    }

    public void process(LtEditorInfo ltEdInfo, Rectangle rect, boolean isAddKeyDown) {

        LightPivotTable ltTbl = ltEdInfo.getLightPivotTable();

        // Hit test
        Rectangle selRgRect = ltTbl.getHitTester().getCellRange(rect);

        if (selRgRect == null)
            return;

        Rectangle selectRect = ltTbl.getCellSpanRangeRect(selRgRect.y, selRgRect.x, selRgRect.y + selRgRect.height - 1,
                selRgRect.x + selRgRect.width - 1);

        // With the add key held, the new rectangle joins the existing ones, giving the
        // multi-rectangle selections that LtSelectionMgr later unions.
        if (!isAddKeyDown)
            ltEdInfo.getCanvas().clearSelection();
        
        ltEdInfo.getCanvas().addSelectionRect(selectRect);
    }

    public void processClearSelection(LtEditorInfo ltEdInfo) {
        ltEdInfo.getCanvas().clearSelection();
    }
}
