package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Drop listener of the Sort Cases page's field list: sort rows dragged out of the sort table and
 * dropped on the list go back to it, by a click of the arrow button pointed left (so drops and
 * the button share one path).
 */
public class SortCasesListDropListener extends PlainListDropListener {

    private final PlainList mDropTarget;
    private final SortCasesArrowButton mArrowButton;

    public SortCasesListDropListener(PlainList list, SortCasesArrowButton arrowButton) {
        super(list, null);
        mDropTarget = list;
        mArrowButton = arrowButton;
    }

    @Override
    public void itemDropped(DropEvent e) {
        Component source = e.getSource();
        // A drop counts only inside the list's visible area, with data canDrop accepts, coming
        // from a table. The arrow is forced left first because it may still point right if the
        // list last had the focus.
        if (contains(e.getDropLocation()) && canDrop(e.getDragSourceAdapter()) && source instanceof PlainTable) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mArrowButton.doClick();
        }
        // Feedback and highlight are cleared on every drop, taken or not, so no drop marker stays
        // on the list.
        mDropTarget.showDropFeedback(null);
        mDropTarget.getFocusHighlighter().setHighlightBorder(false);
    }

    @Override
    public boolean contains(Point dropPoint) {
        // convertPointFromScreen changes its argument, the caller's point must stay
        Point p = (Point) dropPoint.clone();
        SwingUtilities.convertPointFromScreen(p, mDropTarget);
        return mDropTarget.getVisibleRect().contains(p);
    }

    /** Only rows of the sort table are taken. */
    @Override
    public boolean canDrop(DragDropAdapter adapter) {
        // A disabled, hidden or non-drag list takes nothing.
        if (!mDropTarget.isEnabled() || !mDropTarget.isShowing() || !mDropTarget.isDragSupported()) {
            return false;
        }
        Object data = adapter.getTransferData();
        if (data instanceof PlainTable.TransferData) {
            // An empty row vector is refused. The button moves the table's selected rows, not the
            // rows the drag carries, so the carried rows only decide whether a drop is allowed.
            Vector<?> rows = ((PlainTable.TransferData) data).getVectorData();
            return rows != null && rows.size() > 0;
        }
        return false;
    }

    @Override
    public Cursor dragItemOver(Point dragPoint, DragDropAdapter adapter) {
        // Only drags started by the sort table's adapter get feedback. Any other drag, or a point
        // outside the list, returns null.
        if (!(adapter instanceof SortCasesTableDragAdapter) || !contains(dragPoint)) {
            return null;
        }
        // This is copied for the same reason as in contains: the caller's screen point must not
        // change.
        Point p = (Point) dragPoint.clone();
        SwingUtilities.convertPointFromScreen(p, mDropTarget);
        if (canDrop(adapter)) {
            mDropTarget.showDropFeedback(p);
            mDropTarget.getFocusHighlighter().setHighlightBorder(true);
            return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        }
        mDropTarget.showDropFeedback(null);
        return DragPane.getNoDropCursor();
    }
}
