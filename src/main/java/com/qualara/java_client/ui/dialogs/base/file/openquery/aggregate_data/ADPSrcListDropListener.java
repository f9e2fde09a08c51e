/*
 * Accepts drags from a table onto a source list and turns a valid drop that comes from a table
 * into a click on the summaries arrow button. While the pointer moves, dragItemOver tests it
 * against the list's visible area with contains and tests the payload with canDrop, then shows
 * drop feedback and picks a cursor. On release, itemDropped repeats both tests before it acts.
 * Both paths read mDropTarget, which only the three-argument constructor sets.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class ADPSrcListDropListener extends PlainListDropListener {
    /**
     * Result of the last canDrop call made in dragItemOver while the pointer was inside the list.
     */
    private boolean                      mCanImport               = false;
    private SummariesVariableArrowButton mArrowButton;
    private PlainList                    mDropTarget              = null;

    /**
     * Leaves mDropTarget and mArrowButton null, so itemDropped does nothing and dragItemOver
     * returns null.
     */
    public ADPSrcListDropListener(PlainList source, IPlainListVarMoveHandler owner) {
	super(source, owner);
    }

    public ADPSrcListDropListener(PlainList source, IPlainListVarMoveHandler owner,
	    SummariesVariableArrowButton arrowButton) {
	super(source, owner);

	mDropTarget = source;
	mArrowButton = arrowButton;
    }

    @Override
    public void itemDropped(DropEvent e) {
	Component comp = e.getSource();

	if (mDropTarget != null && contains(e.getDropLocation()) && canDrop(e.getDragSourceAdapter())) {
	    if (comp instanceof PlainTable) {
		// Points the button left before clicking it; in SummariesVariableArrowButton the left
		// branch deletes the table's selected rows instead of adding list entries.
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		mArrowButton.doClick();
	    }
	}
    }

    @Override
    public boolean contains(Point dropPoint) {
	// Cloned because convertPointFromScreen rewrites its argument in place, and the caller's
	// screen point must stay unchanged.
	Point dp = (Point) dropPoint.clone();
	SwingUtilities.convertPointFromScreen(dp, mDropTarget);

	// A point outside the list's visible rectangle, once in list coordinates, is rejected.
	return mDropTarget.getVisibleRect().contains(dp);
    }

    @Override
    public boolean canDrop(DragDropAdapter adapter) {
	boolean canDrop = false;
	// Accepts table data with a non-empty row vector or list data with at least one variable; any
	// other payload, or a disabled, hidden or non-drag list, gives false.
	boolean com_ok = mDropTarget.isEnabled() && mDropTarget.isShowing() && mDropTarget.isDragSupported();

	if (com_ok) {
	    Object drop_val = adapter.getTransferData();

	    if (drop_val instanceof PlainTable.TransferData) {
		Vector<?> transfer_vect = ((PlainTable.TransferData) drop_val).getVectorData();

		if (transfer_vect != null && transfer_vect.size() > 0 && mDropTarget instanceof PlainList) {
		    canDrop = true;
		}
	    } else if (drop_val instanceof PlainList.TransferData) {
		Object[] vars = ((PlainList.TransferData) drop_val).getVariables();
		if (vars != null && vars.length > 0) {
		    canDrop = true;
		}
	    }
	}
	return canDrop;
    }

    @Override
    public Cursor dragItemOver(Point dragPoint, DragDropAdapter adapter) {
	Cursor dropCursor = null;

	if (mDropTarget instanceof PlainList) {
	    if (adapter instanceof PlainTableDragAdapter) {
		// Local copy used as the feedback position; dragPoint itself stays in screen coordinates
		// for contains.
		Point dp = (Point) dragPoint.clone();
		SwingUtilities.convertPointFromScreen(dp, mDropTarget);

		// contains() expects screen coordinates
		if (contains(dragPoint)) {
		    mCanImport = canDrop(adapter);
		    if (mCanImport) {
			mDropTarget.showDropFeedback(dp);
			dropCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			mDropTarget.getFocusHighlighter().setHighlightBorder(true);
		    } else {
			mDropTarget.showDropFeedback(null);
			dropCursor = DragPane.getNoDropCursor();
		    }
		}
	    }
	}

	return dropCursor;
    }
}
