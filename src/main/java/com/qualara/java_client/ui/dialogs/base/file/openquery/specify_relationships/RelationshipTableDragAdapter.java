/*
 * Arms a row drag from a relationship table and, once the drag starts, gathers the other tables
 * that can take the drop. mousePressed selects the clicked row and stores the press as
 * mDndArmedEvent only when it lands inside a cell. startDrag then scans the drag pane's drop
 * listeners for relationship-table listeners and records each target whose name differs from the
 * source table. The drop listener reads that list back through getAllDropTargets while the drag
 * moves.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.IDropListener;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

public class RelationshipTableDragAdapter extends PlainTableDragAdapter {

  	private PlainTable 	mSourceTable;
  	/**
  	 * Row under the last press, or -1 when the press missed every row.
  	 */
  	private int				mSelectedRow = -1;
  	private DragPane 	mGlassPane;
  	private ArrayList<RelationShipTable>	mAllTargets = new ArrayList<RelationShipTable>();
  	
	public RelationshipTableDragAdapter(PlainTable triggerComp, DragPane dragPane, String context)
	{
		super(triggerComp, dragPane, context);
		mSourceTable = triggerComp;
	}
	
	@Override
	public void mousePressed(MouseEvent e)
	{
		// Cleared first, so a press that does not qualify leaves no drag armed.
		mDndArmedEvent = null;
		if (e.isConsumed())
		{
			return;
		}
		Component comp = e.getComponent();
		if (!(comp instanceof PlainTable))
		{
			assert false;
			return;
		}
		final PlainTable pt = (PlainTable) comp;
		assert mSourceTable == pt;

		// check for enabled & drag supported
		if(!pt.isEnabled() || !pt.isDragSupported())
		{
			return;
		}
		
		// what was selected
		mSelectedRow = mSourceTable.rowAtPoint(e.getPoint());
		int selectedCol = mSourceTable.columnAtPoint(e.getPoint());
		// A zero-size rectangle when no row was hit, so the contains check below fails.
		Rectangle cellRect = (mSelectedRow > -1 ? mSourceTable.getCellRect(mSelectedRow, selectedCol,false) : new Rectangle(0,0,0,0));
		
		// set the selection - arming for drag and drop
		if ( ( (mSelectedRow > -1) && cellRect.contains(e.getPoint()) ) )
		{
			mSourceTable.setRowSelectionInterval(mSelectedRow, mSelectedRow);
			mDndArmedEvent = e;
			// Marks the press as handled; a consumed press returns early at the top of this
			// method.
			e.consume();	
		}
	}
	
	@Override
	protected void startDrag(MouseEvent e)
	{
		if (e == null){ return;}
		
		Component comp = e.getComponent();
		if (!(comp instanceof PlainTable))
		{
			assert false;
			return;
		}
		PlainTable pt = (PlainTable) comp;
		assert mSourceTable == pt;
		
		mGlassPane 		= getDragPane();
		Vector droplistener 	= mGlassPane.getDropListeners();
		
		for (int i = 0; i < droplistener.size(); i++)
		{
			IDropListener ob = (IDropListener) droplistener.elementAt(i);
			if (ob instanceof RelationShipTableDropListener)
			{
				RelationShipTable elem = (RelationShipTable) ((RelationShipTableDropListener)ob).getTarget();
				// Tables are told apart by name, so the source table is left out of its own
				// targets.
				if (!elem.getName().equals(mSourceTable.getName()))
				{
					mAllTargets.add(elem);
				}
			  }
		} 
		super.startDrag(e);
	}
		
	public PlainTable getSourceTable()
	{
		return mSourceTable;
	}
	
	public ArrayList<RelationShipTable> getAllDropTargets()
	{
		return mAllTargets;
	}
}
