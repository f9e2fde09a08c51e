/*
 * Arms a drag only when a primary or middle mouse press lands inside a table cell, and records the
 * cell under the pointer when a drag starts. mousePressed decides whether the press is kept as the
 * armed event. startDrag stores the row and column in static fields and then hands the event to
 * the parent adapter. Because the fields are static, every instance shares them, and drop-side
 * code can read which sort row was dragged without holding a reference to the adapter.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * Drag adapter for the sort cases table. Remembers the row and column
 * a drag was started from.
 */
 @SuppressWarnings("serial")
public class SortCasesTableDragAdapter extends PlainTableDragAdapter
{
    /**
     * Row under the pointer when the latest drag started. It is -1 before any drag, or if
     * rowAtPoint found no row, and nothing here resets it afterward.
     */
    public static int sDraggedRow = -1;
    public static int sDraggedCol = -1;

    /**
     * Constructs a <code>SortCasesTableDragAdapter</code> for a drag source.
     *
     * @param sourceTable  - source <code>PlainTable</code> object.
     * @param owner        - owning <code>DragPane</code>.
     * @param requestorId  - requestor id.
     */
    public SortCasesTableDragAdapter(PlainTable sourceTable, DragPane owner, String requestorId) {
        super(sourceTable, owner, requestorId);
    }

    public void mousePressed(MouseEvent event) {
        // Cleared first so that a press which returns early leaves no armed event from an earlier
        // press.
        mDndArmedEvent = null;

        int b = event.getButton();

        // Presses already consumed by another listener, and right-button presses, never arm a
        // drag.
        if (event.isConsumed()
            || (b != MouseEvent.BUTTON1 && b != MouseEvent.BUTTON2))
        {
            return;
        }

        Component c = event.getComponent();

        if (!(c instanceof PlainTable)) {
            assert(false);
            return;
        }

        PlainTable table = (PlainTable) c;

        assert(mSourceTable == table);

        if (!table.isEnabled() || !table.isDragSupported()) {
            return;
        }

        // Arm the drag only when the press lands inside a cell
        int row = mSourceTable.rowAtPoint(event.getPoint());
        int col = mSourceTable.columnAtPoint(event.getPoint());
        // When no row is hit, an empty rectangle stands in, so getCellRect is never called with
        // row -1. With includeSpacing false, a press on the grid line between cells falls outside
        // the rectangle and does not arm.
        Rectangle r = row > -1 ? mSourceTable.getCellRect(row, col, false) : new Rectangle(0, 0, 0, 0);

        if (row > -1 && r.contains(event.getPoint())) {
            mDndArmedEvent = event;
            // Consuming the press makes later listeners that check isConsumed, including this
            // method's own check above, skip it.
            event.consume();
        }
    }

    protected void startDrag(MouseEvent mouseEvent) {
        if (mouseEvent == null) {
            return;
        }

        Component comp = mouseEvent.getComponent();

        if (!(comp instanceof PlainTable)) {
            assert(false);
            return;
        }

        PlainTable table = (PlainTable) comp;

        assert(mSourceTable == table);

        Point point = (Point)mouseEvent.getPoint().clone();

        // Set before super.startDrag so the values are already in place when the parent starts the
        // drag. For example, a press on the second row, first column gives row 1, column 0.
        SortCasesTableDragAdapter.sDraggedRow = mSourceTable.rowAtPoint(point);
        SortCasesTableDragAdapter.sDraggedCol = mSourceTable.columnAtPoint(point);

        super.startDrag(mouseEvent);
    }
}
