/*
 * Handles drops onto the summaries table and sets the cursor while a drag passes over it or over
 * the registered source list. canDrop accepts non-empty list or table payloads, and dragItemOver
 * chooses a cursor from where the pointer is. itemDropped forwards a drop from a list to the arrow
 * button's click. importData is empty, so that click is the only effect of a drop.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class ADPTableDropListener extends AbstractTableDropListener {
    /**
     * Same component that is passed to the superclass; dragItemOver casts it to PlainList, so it
     * must be one.
     */
    private Component                    mRegisteredSource;
    private SummariesVariableArrowButton mArrowButton;

    public ADPTableDropListener(PlainTable destTable, Component source, SummariesVariableArrowButton arrowButton) {
	super(destTable, source);

	mRegisteredSource = source;
	mArrowButton = arrowButton;
    }

    /*
     * Getter for mRegisteredSource returning our own field.
     */
    @Override
    public Component getRegisteredSource() {
	return mRegisteredSource;
    }

    @Override
    public boolean canDrop(DragDropAdapter adapter) {
	boolean canDrop = false;
	boolean com_ok = mDropTarget.isEnabled() && mDropTarget.isShowing() && ((PlainTable) mDropTarget).isDragSupported();

	if (com_ok) {
	    Object drop_val = adapter.getTransferData();

	    if (drop_val instanceof PlainList.TransferData) {
		Object[] vars = ((PlainList.TransferData) drop_val).getVariables();

		if (vars != null && vars.length > 0) {
		    canDrop = true;
		}
	    } else if (drop_val instanceof PlainTable.TransferData) {
		if (((PlainTable.TransferData) drop_val).getVectorData().size() > 0) {
		    canDrop = true;
		} else {
		    // An empty table payload is not refused outright but left to the superclass rule.
		    canDrop = super.canDrop(adapter);
		}
	    }
	}

	return canDrop;
    }

    @Override
    public Cursor dragItemOver(Point dragPoint, DragDropAdapter adapter) {
	Point dp = (Point) dragPoint.clone();

	SwingUtilities.convertPointFromScreen(dp, mRegisteredSource);

	// Pointer over the visible part of the source list: the cursor follows canDrop, and the result
	// is kept in mCanImport.
	if (((PlainList) mRegisteredSource).getVisibleRect().contains(dp)) {
	    mCanImport = canDrop(adapter);
	    return mCanImport ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : DragPane.getNoDropCursor();
	} else if (mDropTarget instanceof PlainTable && adapter.getTransferData() instanceof PlainTable.TransferData) {
	    dp = (Point) dragPoint.clone();
	    Point myDP = (Point) dp.clone();

	    SwingUtilities.convertPointFromScreen(myDP, mDropTarget);

	    // A table payload over any row of the target table gets a hand cursor without calling
	    // canDrop; outside every row rowAtPoint gives -1 and the superclass decides.
	    int row = ((PlainTable) mDropTarget).rowAtPoint(myDP);

	    if (row > -1) {
		return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	    }
	}

	return super.dragItemOver(dragPoint, adapter);
    }

    @Override
    public void itemDropped(DropEvent e) {
	Component comp = e.getSource();

	// Cleared before the checks, so the highlight goes away even when the drop is refused.
	setHighlightBorder(false);

	if (contains(e.getDropLocation()) && canDrop(e.getDragSourceAdapter()) && mDropTarget != null) {
	    if (comp instanceof PlainList) {
		// No orientation is set here, so the click acts in whatever direction the button currently
		// holds.
		mArrowButton.doClick();
	    }
	}
    }

    @Override
    protected void importData(Object o_Transfer, JComponent comp, int action) {
    }
}
