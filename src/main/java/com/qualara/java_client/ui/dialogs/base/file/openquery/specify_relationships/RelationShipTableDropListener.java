/*
 * Handles drags of one entry from one relationship table onto a row of another, and on a drop asks
 * the desktop pane to add a connector between the two columns. During the drag, dragItemOver takes
 * the candidate tables from the drag adapter and uses contains to find the one whose visible
 * scroll area holds the pointer. contains also stores that point in mCurrentPoint, and the hovered
 * row is then selected as feedback. itemDropped reads the dragged row from the transfer data and
 * the target row from the drop point, and canDrop gates both steps.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.PlainTable.TransferData;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Drop listener that listens for column drops on relationship tables.
 */
public class RelationShipTableDropListener extends AbstractTableDropListener
{
	private Component					mRegisteredSource;
	/**
	 * Replaced with the drag adapter's list on every dragItemOver call.
	 */
	private ArrayList<RelationShipTable>		mAllTargets = new ArrayList<RelationShipTable>();
	private RelationShipTable					mCurrentDropTarget;
	/**
	 * Pointer location in the hovered table's scroll-pane coordinates; contains sets it and
	 * dragItemOver passes it to rowAtPoint.
	 */
	private Point							mCurrentPoint;
	
	public RelationShipTableDropListener(PlainTable dropTarget, Component fromComp)
	{
		super(dropTarget, fromComp);
		mRegisteredSource = fromComp; // record for later use
	}
	
	@Override
	public Component getRegisteredSource()
	{
		return mRegisteredSource;
	}
	
	@Override
	public boolean canDrop(DragDropAdapter dragSrcAdapter)
	{
		boolean canDrop = false;
		
		if( mDropTarget.isEnabled() && ((PlainTable) mDropTarget).isDragSupported())
		{
			Object obj = dragSrcAdapter.getTransferData();
			if( obj instanceof TransferData )
			{
				Vector<?> realNamesAndTypes = ((TransferData) obj).getVectorData();
				// Only a transfer holding exactly one element is accepted; an empty vector or one
				// with several elements refuses the drop.
				canDrop = realNamesAndTypes.size() == 1;
			}
			else
			{
				canDrop = false;
			}
		}
		return canDrop;
	}

	@Override
	public Cursor dragItemOver(Point where, DragDropAdapter dragSrcAdapter)
	{
		Cursor cursor = null;
		boolean isRr = false;
		mAllTargets = ((RelationshipTableDragAdapter)dragSrcAdapter).getAllDropTargets();
		
		if( ! (mDropTarget instanceof PlainTable) )
		{
			return DragPane.getNoDropCursor();
		}
		else
		{
			// Every target is tested, so when several contain the point the last one in the list
			// becomes mCurrentDropTarget.
			for(RelationShipTable dropTarget : mAllTargets)
			{
				if( this.contains( where, dropTarget ))
				{
					mCurrentDropTarget = dropTarget;
					isRr = true;
				}
			}
		}
		
		// Feedback needs the pointer over some candidate and a non-empty table for this listener;
		// otherwise any feedback is cleared and the cursor stays null.
		if( isRr && mDropTarget instanceof RelationShipTable && ((RelationShipTable)mDropTarget).getRowCount() != 0)
		{
			mCanImport = canDrop( dragSrcAdapter );
			// rowAtPoint returns -1 when the point lies past the last row, which selects the
			// no-drop branch.
			int row = mCurrentDropTarget.rowAtPoint(mCurrentPoint);
			if( mCanImport && row > -1 )
			{
				cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				this.showDropFeedback( row, mCurrentDropTarget);
			}
			else
			{
				showDropFeedback(null);
				cursor = DragPane.getNoDropCursor();
			}
		}
		else
		{
			showDropFeedback(null);
		}
		setHighlightBorder(false);
		return cursor;
	}

	@Override
	public void itemDropped(DropEvent evt)
	{
		 Component srcComp = evt.getSource();
		 setHighlightBorder(false);
		 // Needs both the drop point inside this listener's target and a transfer that canDrop
		 // accepts.
		 boolean isRr = contains(evt.getDropLocation()) && canDrop(evt.getDragSourceAdapter());
		 Component comp = evt.getSource();
		 ODBCColumn column = null;
		 ODBCColumn columnTarget = null;
		 if (comp instanceof PlainTable) 
		 {
			 RelationShipTable rt1, rt2;
			 rt1 = (RelationShipTable) comp;
			 rt2 = (RelationShipTable) mDropTarget;
			 /*
			  *  find the row that was selected and get its data
			  */
			 TransferData transferData = (TransferData) evt.getTransferData();
			 int[] rows = transferData.getSelectedRows();
			 if (rows != null && rows.length > 0)
			 {
			 int 	lastRow= rows[0];
			 RelationshipTableModel model = (RelationshipTableModel) rt1.getModel();
			 column = model.getDataAt(lastRow);
			 if (isRr && mDropTarget!= null && srcComp instanceof PlainTable)
			 {
				Object tData = evt.getTransferData();
				if (tData == null ){ return;}
		
				if (!(tData instanceof TransferData))
				{
					assert false;
					return;
				}
				
				// Cloned first because convertPointFromScreen changes the point in place, and the
				// event's location must stay in screen coordinates.
				Point dropPoint	= (Point) evt.getDropLocation().clone();
			
				SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
                // determine the row where the drop occurred
                int nRow = rt2.rowAtPoint(dropPoint);
                    if (nRow > -1 ) 
                    {
                    	rt2 = (RelationShipTable) mDropTarget;
                        model = (RelationshipTableModel) rt2.getModel();
                        columnTarget= model.getDataAt(nRow);
                        if (lastRow != -1)
                        {
	                        rt2.requestFocus();
	                        rt2.setRowSelectionInterval(nRow, nRow);
                        	// Joins the source table and column to the target table and column;
                        	// selecting and focusing the target row shows which column was joined.
                        	RelationshipDeskTopPane.addConnector(rt1.getName(), column, rt2.getName(), columnTarget);
                        }
                    }
			 }
			 }
		 }
	}	

	public boolean contains(Point where, RelationShipTable table)
	{
		/*
		 * Test the point against the visible area of the enclosing scroll pane
		 */
		Point where1 = (Point) where.clone();
		// A table inside a viewport inside a JScrollPane counts only where its scroll area is
		// visible, so rows scrolled out of view cannot take a drop. Any other layout uses the
		// inherited test on this listener's own target, and mCurrentPoint is not updated then.
		if( table.getParent() != null && table.getParent().getParent() instanceof JScrollPane )
		{	
			JScrollPane scrollPane = (JScrollPane) table.getParent().getParent();
			
			SwingUtilities.convertPointFromScreen( where1, scrollPane);
			if( scrollPane.getVisibleRect().contains(where1))
			{				
				mCurrentPoint = where1;
				return true;
			}
			
		}
		else
		{
			return super.contains(where);
		}
		return false;
	}
	
	/**
	 * Selecting the hovered row is the drop feedback; row must be a valid index for rt.
	 */
	public void showDropFeedback( int row, RelationShipTable rt)
	{
		rt.requestFocus();
		rt.setRowSelectionInterval(row, row);
	}

	@Override
	protected void importData(Object arg0, JComponent arg1, int arg2)
	{
	}
	
	
}
