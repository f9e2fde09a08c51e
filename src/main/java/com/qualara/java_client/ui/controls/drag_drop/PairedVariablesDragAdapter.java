package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * A drag adapter for plain tables that records the row and column of the dragged cell.
 */
public class PairedVariablesDragAdapter extends PlainTableDragAdapter
{
	//  Row and column of the cell currently being dragged from the source table.
	public static int sDraggedRow = -1;
	/**
	 * These are static, so all instances share one value; the last drag started from any table
	 * wins.
	 */
	public static int sDraggedCol = -1;
	
	/**
	 * Construct a drag adapter for a PlainTable.
	 * @param sourcePlainTable The plain table to associate with this drag adapter.
	 * @param dragPane The overriding dragging control acting as the dragged image layer.
	 * @param debugName The debug name of this adapter.
	 */
	public PairedVariablesDragAdapter(PlainTable sourcePlainTable, DragPane dragPane, String debugName)
	{
		super(sourcePlainTable, dragPane, debugName);
	}
	
	/**
	 * Arm the drag adapter and consume the event when a table cell is hit.
	 */
	public void mousePressed(MouseEvent e) 
	{
		// Abandon last arming if one is available.
		mDndArmedEvent = null;

		if (!e.isConsumed() && 
			(((e.getButton() == MouseEvent.BUTTON1)) || // for left click
			 ((e.getButton() == MouseEvent.BUTTON2))))  // for middle click
		{
			// If the component that generated the event can be cast to a PlainTable
			// then check it out. We could have been given an inappropriate event.
			Component eventSource = e.getComponent();
			
			if (!(eventSource instanceof PlainTable))
			{
				assert(false);
				return;
			}
			
			PlainTable pressedList = (PlainTable)eventSource;
			
			assert(mSourceTable == pressedList);	// Make sure composed-to table matches pressed table.
			
			// If the table is disabled or not appropriate for drag support, we're done.
			if (!pressedList.isEnabled() || !pressedList.isDragSupported())
			{
				return;
			}
			
			// Search for the item the mouse hit.
			int selectedRow = mSourceTable.rowAtPoint(e.getPoint());
			// Both row and column must be found, because the hit test uses the exact cell
			// rectangle, not the whole row.
			int selectedCol = mSourceTable.columnAtPoint(e.getPoint());
			Rectangle selectedItemBounds = (selectedRow > -1) ? mSourceTable.getCellRect(selectedRow, selectedCol, false) :
			                               new Rectangle(0, 0, 0, 0);
			
			// If there is an item and the item was hit, let's get ready for a drag.
			if ((selectedRow > -1) && 
				selectedItemBounds.contains(e.getPoint()))
			{
				// Remember the pressed event for use in a drag motion.
				mDndArmedEvent = e;
				
				// Consume this event.
				e.consume();
			}
		}
	}
	
	/**
	 * Start dragging the source table item at the mouse point.
	 * @param mouseEvent		The mouse event that caused the drag.
	 */
	protected void startDrag(MouseEvent mouseEvent)
	{
		if (mouseEvent == null)
		{
			return;
		}
		
		// Get the source table and check that everything is 'kosher'.
		Component eventSource = mouseEvent.getComponent();
		if (!(eventSource instanceof PlainTable))
		{
			assert(false);
			return;
		}
		PlainTable pressedTable = (PlainTable)eventSource;
		assert(mSourceTable == pressedTable);	// Make sure composed-to table matches pressed table.
		
		//  Remember the dragged row and col.
		Point point = (Point)mouseEvent.getPoint().clone();
		// Recorded before the base drag starts so the values are already set when the drag begins;
		// -1 means the point hit no row or column.
		sDraggedRow = mSourceTable.rowAtPoint(point);
		sDraggedCol = mSourceTable.columnAtPoint(point);
		
		//  Let super do its job.
		super.startDrag(mouseEvent);
	}
}
