/*
 * Menu action that groups selected row or column heading cells into a new node and starts editing
 * its label. The enable check caches the selection's sorted cell locations in a field, then
 * validates them in checkSelection, so that method depends on being called just after the field is
 * set. The action recomputes the locations, builds a group edit from the current layer's heading
 * handles, reloads the table, selects the new cell, and opens an in-place editor on it.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.GroupEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public class GroupAction extends LtBaseAction
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	/**
	 * Sorted selected cell locations from the latest enable check; only checkSelection reads it,
	 * and it keeps its old value when the selection type is neither heading kind.
	 */
	private ArrayList<Point> mSortedSelectedLocs;
	
	public GroupAction(LtEditorInfo ltEditorInfo)
	{
		super("Group", ltEditorInfo);
	}
	
	/**
	 * Only selection area types 6 and 5 can enable the item; any other type returns false without
	 * touching the cached locations.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame)
	{
		boolean bEnabled = false;
		
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		int selectionAreaType = selectionMgr.getSelectionAreaType();

		// 6 = column heading, 5 = row heading
		if(selectionAreaType == 6 ||
		   selectionAreaType == 5 )
		{
			// Column headings (6) pass false and row headings (5) pass true to the sort, the same
			// mapping the action uses.
			mSortedSelectedLocs = selectionMgr.getSortedSelectedCellLocs(selectionAreaType == 6 ? false : true);
		
			if( checkSelection(selectionAreaType ))
				bEnabled = true;
		}
		return bEnabled;
	}
	
	/**
	 * The selection is read again here instead of reusing the cached field, so the edit uses the
	 * locations current at click time.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		TableLayer tableLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		int selectionAreaType = selectionMgr.getSelectionAreaType();
		long rowHdgLayer = tableLayer.getRowHeadingHandle();
		long colHdgLayer = tableLayer.getColumnHeadingHandle();
		ArrayList sortedLocs = selectionMgr.getSortedSelectedCellLocs(selectionAreaType == 6 ? false : true);
		
		// The group edit receives the current layer's row and column heading handles and reports
		// where the new node lands; the table is reloaded before that cell is located.
		GroupEdit groupEdit = new GroupEdit(mEditorInfo, rowHdgLayer, colHdgLayer, selectionAreaType, 
				sortedLocs, true);
		mEditorInfo.reloadAndRedrawTable(true);
		
		// now initiate editing on the newly created node
		int absoluteRow = groupEdit.getAbsoluteRow();
		int absoluteCol = groupEdit.getAbsoluteCol();
		
		// The new cell's rectangle is looked up after the reload, so it reflects the regrouped
		// table, and it replaces the whole selection.
		Rectangle newCellRect = mEditorInfo.getLightPivotTable().getCellRect(absoluteRow, absoluteCol);
		mEditorInfo.getCanvas().clearSelection();
		mEditorInfo.getCanvas().addSelectionRect(newCellRect);

		// The editor is built inside two nested invokeLater calls, so events already queued by the
		// reload and selection change are handled before it opens.
		SwingUtilities.invokeLater
		(  new Runnable() 
			 {
				 public void run() 
				 {
					 SwingUtilities.invokeLater( 
							 new Runnable() 
					   		 {
						 		public void run() 
						 		{	new InPlaceEditor(mEditorInfo);	 }
					   		});
				 }
			 }
		);				
	}
			
			
	/**
	 * Returns false unless the outer row or column selection is contiguous, then checks only the
	 * cells that share the first sorted cell's pivot value (x for columns, y for rows), stopping
	 * at the first cell whose heading role is dimension.
	 */
	private boolean checkSelection(int selectionAreaType)
	{
		boolean bContiguous = true;
		
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		// Column selections test the outer column and row selections test the outer row; the rest
		// of the method is skipped when this test fails.
		boolean bContiguousOuterInd = selectionAreaType == 6 ? 
				/* Is Column heading? */ selectionMgr.isContinuousSelectionOnOuterColumn() : 
					/* Is Row heading? */ selectionMgr.isContinuousSelectionOnOuterRow();

		if( ! bContiguousOuterInd) return false;
			
		
		// Check if the only category heading is selected
		if((mSortedSelectedLocs != null ) && mSortedSelectedLocs.size() > 0)
		{
			int firstPivotValue;

			// Example: for column headings at (x=2,y=0), (x=2,y=1), (x=3,y=0), the pivot value is
			// 2, so only the two x=2 cells are checked and the x=3 cell is skipped.
			Point point = (Point) mSortedSelectedLocs.get(0);
			firstPivotValue = selectionAreaType == 6 ? point.x : point.y;

			for(Iterator it = mSortedSelectedLocs.iterator(); it.hasNext(); )
			{
				point = (Point) it.next();

				// skip cells whose pivot row / column differs from that of the first selected cell
				if( selectionAreaType == 6 )
				{
					if( point.x != firstPivotValue )
					{
						continue;
					}//end if
				}//end if
				else
				if (point.y != firstPivotValue)
				{
					continue;
				}//end if

				// Determine if the role for the cell in the current selection is dimension
				bContiguous = LtEditorUtil.getHeadingRole( mEditorInfo.getLightPivotTable(), 
									selectionAreaType, point.y, point.x ) != DisplayHeadings.ROLE_DIMENSION;
				// The heading role is looked up with y as the row and x as the column; a null or
				// empty location list leaves the result true.
				if( ! bContiguous ) break;
			}//end for
		}//end if
		
		return bContiguous;
	}
}
