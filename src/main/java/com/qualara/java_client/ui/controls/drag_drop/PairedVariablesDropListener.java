package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class PairedVariablesDropListener extends AbstractTableDropListener
{
	private Component	mRegisteredSource;
	
	/**
	 * Constructor
	 * @param dropTarget drop-target object
	 * @param icomponent	registered drag source
	 */
	public PairedVariablesDropListener(PlainTable dropTarget, Component icomponent) 
	{
		super ( dropTarget, icomponent );
		mRegisteredSource = icomponent;
	}

	/**
	 * Constructor
	 * @param dropTarget drop-target object
	 * @param varMoveHandler move handler to determine whether a move can be made
	 * @param icomponent	registered drag source
	 */
	public PairedVariablesDropListener(PlainTable dropTarget, IVarMoveHandler varMoveHandler, Component icomponent) 
	{
		super ( dropTarget, varMoveHandler, icomponent );
		mRegisteredSource = icomponent;
	}

	/** When allowStringVar is set, string variables may be dropped too (no string-variable rule). */
	private boolean mAllowStringVar = false;

	/**
	 * Constructor
	 * @param dropTarget drop-target object
	 * @param varMoveHandler move handler to determine whether a move can be made
	 * @param icomponent	registered drag source
	 * @param allowStringVar true when string variables may be paired too
	 */
	public PairedVariablesDropListener(PlainTable dropTarget, IVarMoveHandler varMoveHandler, Component icomponent,
			boolean allowStringVar) 
	{
		this ( dropTarget, varMoveHandler, icomponent );
		mAllowStringVar = allowStringVar;
	}
	
	
	@Override
	public Component getRegisteredSource ()
	{
		return mRegisteredSource;
	}
	
	@Override
	public boolean canDrop ( DragDropAdapter adapter )
	{
		boolean canDrop = false;
		// A drop is only considered while the table is enabled, on screen and allows dragging;
		// otherwise the result stays false whatever the payload.
		if ( mDropTarget.isEnabled ( ) && mDropTarget.isShowing ( ) && ( ( PlainTable ) mDropTarget ).isDragSupported ( ) )
		{
			Object transferData = adapter.getTransferData ( );
			if ( transferData instanceof VariableList.TransferData ) 
			{
				ISpssVariable[] variables = ( ( VariableList.TransferData ) transferData ).getVariables ( );
				if ( variables != null && variables.length > 0 ) 
				{
					canDrop = true;
				}
			}
			else if (transferData instanceof PlainTable.TransferData)
			{
				// Table payloads with more than one entry are refused outright, so only a single
				// cell can be moved between cells.
				if (((PlainTable.TransferData)transferData).getVectorData().size() > 1)
					canDrop = false;
				else
				{
					// make sure that the drop is desired on the target
					canDrop = super.canDrop(adapter);
				}
			}
					
		}
		return canDrop;
	}
	
	@Override
	public Cursor dragItemOver ( Point location, DragDropAdapter adapter )
	{
		Point convertedLocation = ( Point ) location.clone ( );
		// The source list is cast to SrcVariableList here, so this listener only works when the
		// registered source is one; a drop over its visible area is treated as a drag-out that
		// deletes cells.
		SwingUtilities.convertPointFromScreen ( convertedLocation, mRegisteredSource );
		// see if the point is within the bounds of the source list.
		// this is to allow deletions
		if ( ( ( SrcVariableList ) mRegisteredSource ).getVisibleRect ( ).contains ( convertedLocation ) ) 
		{
			// see if drop is allowed as per normal
			mCanImport = canDrop ( adapter ); 
			if ( mCanImport ) 
			{
				showDropFeedback ( convertedLocation );
				return Cursor.getPredefinedCursor ( Cursor.HAND_CURSOR );
			}
			else 
			{
				showDropFeedback ( null );
				return DragPane.getNoDropCursor ( );
			}
		}
		else if (mDropTarget instanceof PlainTable)
		{
			// variables dragged from a cell may only move within the same row,
			// and not to or from the first column
			if ( adapter.getTransferData ( ) instanceof PlainTable.TransferData )
			{
				// Dragging within the table is limited to the row the drag started on; both the
				// source and target columns must be non-zero, because column 0 holds the row
				// numbers.
				Point tablePoint = ( Point ) location.clone ( );
				SwingUtilities.convertPointFromScreen ( tablePoint, mDropTarget );
				PlainTable table = ( PlainTable ) mDropTarget;
				int row = table.rowAtPoint(tablePoint);
				int col = table.columnAtPoint (tablePoint);
				
				// are we on the same row?
				if ( row == PairedVariablesDragAdapter.sDraggedRow &&
						col != 0 &&
						PairedVariablesDragAdapter.sDraggedCol != 0)
					return super.dragItemOver(location, adapter);
				else
				{
					showDropFeedback ( null );
					return DragPane.getNoDropCursor ( );					
				}				
			}
			else if (adapter.getTransferData() instanceof VariableList.TransferData)
			{
				// disallow variables dragged into row number column
				Point tablePoint = ( Point ) location.clone ( );
				SwingUtilities.convertPointFromScreen ( tablePoint, mDropTarget );
				PlainTable table = ( PlainTable ) mDropTarget;
				int col = table.columnAtPoint (tablePoint);
				if (col == 0)
				{
					showDropFeedback ( null );
					return DragPane.getNoDropCursor ( );										
				}
				else
					return super.dragItemOver(location, adapter);
			}
			else	// other data is left to the default handling
				return super.dragItemOver(location, adapter);
		}
		else
			return super.dragItemOver(location, adapter); // pass it on
	}

	@Override
	public void itemDropped ( DropEvent event )
	{
		// do default processing, i. e. force the target to repaint to remove
		// the feedback cursor
		Component source = event.getSource ( );
		boolean canDrop = false;
		// Ending the drag stops the auto-scroll timer and clears the last position, so the
		// highlight does not keep updating after the drop.
		if ( mLastPosition != null ) 
		{
			mLastPosition = null;
			if ( mTimer != null ) 
				mTimer.stop ( );
		}
		setHighlightBorder ( false );
		// The drop location is in screen coordinates and is converted to table coordinates before
		// the row and column are looked up; -1 means the point is outside any row or column.
		canDrop = ( contains ( event.getDropLocation ( ) ) && canDrop ( event.getDragSourceAdapter ( ) ) );
			
		int col, row;
		col = row = -1;
		
		// get the drop location relative to the component
		Component comp = event.getSource ( );
		if ( comp instanceof PlainTable ) 
		{
			Point point = ( Point ) event.getDropLocation ( ).clone ( );
			SwingUtilities.convertPointFromScreen ( point, comp );
			PlainTable table = ( PlainTable ) comp;
			col = table.columnAtPoint ( point );
			row = table.rowAtPoint ( point );
		}
		if ( canDrop && mDropTarget != null) 
		{
			if (source instanceof SrcVariableList)
			{
				Object transferData = event.getTransferData ( );
				if ( transferData == null ) 
				{
					return;
				}

				if ( transferData instanceof VariableList.TransferData ) 
				{
					Point point = ( Point ) event.getDropLocation ( ).clone ( );
					SwingUtilities.convertPointFromScreen ( point, mDropTarget );
					PlainTable table = ( PlainTable ) mDropTarget;
					if (table.columnAtPoint(point) == 0)	// cannot drop on idx col
					{
						return;
					}
					Object data = ( ( VariableList.TransferData ) transferData ).getVariables ( );
					// disallow string variables
					ISpssVariable[] vars = (ISpssVariable[]) data;
					for (int i = 0; i < vars.length; ++i)	
					{
						// A type greater than zero marks a string variable; one string variable in
						// the selection rejects the whole drop before any cell changes.
						if (vars[i].getType() > 0 && !mAllowStringVar)		// string variable
						{
							SpssAlertOptionPane.showInformationMessageDialog ( (JComponent)source,
									ResUtil.getCommonDlgString ( "ERR_FILTER_STRING_MSG" ),
									VersionInfo.getAppVersionString( ) );
							return;
						}
					}
										
					// A pair holds at most two variables, so a drop of three or more is refused
					// with a warning and the table stays as it was.
					if (((ISpssVariable[])data).length <= 2)
					{
						// determine the drop cell
						Point upperLeft = ( Point ) event.getDropLocation ( ).clone ( );
						SwingUtilities.convertPointFromScreen ( upperLeft, mDropTarget );
						row = (( PlainTable ) mDropTarget).rowAtPoint ( upperLeft );
						col = (( PlainTable ) mDropTarget).columnAtPoint ( upperLeft );

						importData ( data, ( JComponent ) source, row, col );
					}
					else
					{
						SpssAlertOptionPane.showWarningMessageDialog((JComponent)source, 
								                                     ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING"), 
								                                     VersionInfo.getAppVersionString());
						return;
					}
					
					// prevent the source list from removing the variable for drag-outs
					mSwapFlag = false; 
					return;

				} 
				else 
				{
					assert ( false );
					return;
				}
			}
			// make sure it came from our source and it was dragged from inside 
			// of the dest table
			else if (col > 0 && 
					 row == PairedVariablesDragAdapter.sDraggedRow &&
						PairedVariablesDragAdapter.sDraggedCol != 0)
			{
				PairedVariablesDragAdapter pairedDragAdaptr = null;

				if (event.getDragSourceAdapter() instanceof PairedVariablesDragAdapter)
					pairedDragAdaptr = (PairedVariablesDragAdapter)event.getDragSourceAdapter();

				if (pairedDragAdaptr != null) // do the swap
				{
					PlainTable table1 = (PlainTable) mDropTarget;
					// A swap is only done for a single selected row, because the dragged cell
					// coordinates come from one row.
					int[] selRows = table1.getSelectedRows();
					// disallow dragging with multiple-selection rows
					if (selRows.length > 1)
						return;

					DefaultTableModel tabModel = 
						(DefaultTableModel)table1.getModel();
					// The two cells are read before either is written; writing first would
					// overwrite one value and copy the other into both cells.
					Object src = tabModel.getValueAt(row, col);

					Object dst = tabModel.getValueAt(PairedVariablesDragAdapter.sDraggedRow,
						PairedVariablesDragAdapter.sDraggedCol);

					// swap
					tabModel.setValueAt(src, PairedVariablesDragAdapter.sDraggedRow,
						PairedVariablesDragAdapter.sDraggedCol);
					tabModel.setValueAt(dst, row, col);

					// make sure the table gets the focus so the keyboard events (shift etc) dont
					// affect the source list
					table1.requestFocus();
				}
			}
		}
		
		Point pt = ( Point ) event.getDropLocation ( ).clone ( );
		// This check runs even after the table drop above, so a drag ending over the source list
		// always takes the delete path, whatever canDrop returned.
		SwingUtilities.convertPointFromScreen ( pt, mRegisteredSource );

		if ( ( ( SrcVariableList ) mRegisteredSource ).getVisibleRect( ).contains ( pt ) &&
				event.getTransferData() instanceof PlainTable.TransferData)
		{
			// dragged out
			PlainTable table1 = (PlainTable) mDropTarget;
			DefaultTableModel tabModel = 
				(DefaultTableModel)table1.getModel();
			
			int[] selectedRows = table1.getSelectedRows();
			
			int numCols = table1.getColumnCount();
			
			// need to remove the rows in reverse row order (not vertical direction)
			for (int i = selectedRows.length - 1; i >= 0; --i)
			{
				boolean non_idx_col_found = false;
				for (int j = 0; j < numCols; ++j)
				{
					if (table1.isCellSelected(selectedRows[i], j) )
					{
						// The blank rows are computed again for each cell because a removal
						// earlier in the loop shifts the row indices.
						ArrayList blankRows = getBlankRows(tabModel);
						if (j == 0) // row is being removed
						{
							// do not allow removal of last remaining
							// blank row
							if (blankRows.size() > 0 && selectedRows[i] == ((Integer)blankRows.get(0)).intValue())
							{								
								SpssAlertOptionPane.showWarningMessageDialog((JComponent)table1.getParent(),
		                                ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING"),
		                                VersionInfo.getAppVersionString());
								mRegisteredSource.requestFocus();								
								return;
							}
							tabModel.removeRow(selectedRows[i]);
							// Row numbers are stored as text in column 0 and are renumbered from 1
							// after every removal so they stay contiguous.
							assignRowNos(tabModel);
						}
						else	// not the row number column: clear the cell
						{
							non_idx_col_found = true;
							tabModel.setValueAt("", selectedRows[i], j);							
						}

					}

				}
				// if the row is blank, remove it. This needs to be done here rather than in the loop
				// above as it will screw up the column indexing if we get an idx col which is selected
				// first
				if (non_idx_col_found && tabModel.getValueAt(selectedRows[i], 1).equals("") &&
					                     tabModel.getValueAt(selectedRows[i], 2).equals(""))
				{
					tabModel.removeRow(selectedRows[i]);
					
					// need to adjust the row nums
					assignRowNos(tabModel);
				}

			}	// iterate selected rows

			// important to transfer focus to the src list here otherwise the shift key events
			// still get diverted to the table!
			mRegisteredSource.requestFocus();
		}		
		

	}
	
	protected void importData ( Object data, JComponent component, int row, int col ) 
	{
		// ensure that the import data is the correct object type for our list
		if( data instanceof ISpssVariable[] )	// need to prepend the row num
		{	
			PlainTable table = ( PlainTable ) mDropTarget;
			DefaultTableModel model =  (DefaultTableModel)table.getModel ( );

			ISpssVariable[] vars = (ISpssVariable[])data;
			Object[] rowData = new Object[vars.length + 1];
			
			// Column 0 gets the 1-based row number; for example, a drop on row 2 with two
			// variables gives {3, var1, var2}.
			rowData[0] = Integer.valueOf(row + 1);	// prepend row num
			for (int i = 0; i < vars.length; ++i)	// copy actual vars
				rowData[i+1] = vars[i];
			
			table.setColumnSelectionAllowed(true);	// enable individual cell selection
			table.setRowSelectionAllowed(true);

			
			if (row == -1)	// not on a row
			{
				// copy to first row available
				
				ArrayList blankRowList = getBlankRows(model);
				// Dropping outside any row fills the blank row only when exactly one exists; with
				// none or several, nothing is placed.
				if (blankRowList.size() == 1) // exactly one blank row
				{
					int blankRow = ( ( Integer ) blankRowList.get ( 0 ) ).intValue ( );
					for (int i = 1; i < rowData.length; ++i)	// skip row num 
					{
						table.setValueAt(rowData[i], blankRow, i);
						table.changeSelection(blankRow, i, false, false);
					}

					// A length of 3 means two variables were dropped, so the whole row is selected
					// and not just the last cell.
					if (rowData.length == 3)	// not just one variable
						table.getSelectionModel().addSelectionInterval(blankRow, blankRow);

					// add a new empty row to restore the blank row
					addBlankRow(model);
				}
			} // if row == -1

			else	// on a real row
			{
				if (row < table.getRowCount())
				{
					// ensure that there is no identical col already 
					// in the same row
					if (vars.length == 2)	// both vars copied -- no check here
					{
						table.setValueAt(rowData[1], row, 1);
						table.setValueAt(rowData[2], row, 2);
					}
					else	// single variable
					{
						// see if other cell is non-blank
						Object other = null;
						if (col == 1)
							other = table.getValueAt(row, 2);
						else
							other = table.getValueAt(row, 1);
						
						if (other instanceof ISpssVariable)
						{
							ISpssVariable otherVar = (ISpssVariable)other;
							// are the master ids the same?
							if (otherVar.getId().equals(vars[0].getId()))
							{
								SpssAlertOptionPane.showWarningMessageDialog(component,
		                                ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING"),
		                                VersionInfo.getAppVersionString());
								SrcVariableList srcList = (SrcVariableList)component;
								int idx = srcList.getModel().findElementIndex(otherVar);
								if (idx != -1)
								{
									// reset the focus to source var list
									srcList.setSelectedIndex(idx);
									srcList.requestFocus();
									return;
								}

							}
						}
						
						table.setValueAt(rowData[1], row, col);
						table.changeSelection(row, col, false, false);
					}
					
					// now see if the row just populated already had a blank one...
					
					DefaultTableModel tabModel = (DefaultTableModel)table.getModel();
					// how many blank rows in the model?
					ArrayList blankRows = getBlankRows(tabModel);
					// After a row is filled, a new blank row is appended if none is left, so there
					// is always somewhere to drop the next pair.
					if (blankRows.size() == 0)
						addBlankRow(tabModel); // append one at end

				}
				
				else	// on a row beyond the last?
				{
					DefaultTableModel tabModel = (DefaultTableModel)table.getModel();
					// A row index beyond the last row inserts a new row with its number already in
					// column 0.
					tabModel.insertRow(row, rowData);		
				}
				
			}

			
		}	// if data type is ok

		// prevent focus theftage
		final PlainTable varTable = (PlainTable) mDropTarget;
		// Focus is requested on a later event so that it is not taken back by the source list when
		// the drag finishes.
		SwingUtilities.invokeLater(new Runnable() {
                public void run() {
					varTable.requestFocus();
                }
            });
		
	}	// importData
	
	@Override
	protected void importData ( Object data, JComponent component, int row ) 
	{
		// do nothing
	}
	
	
	
	/**
	 * Append a row to the end of the table. The row is populated with the row
	 * number and two empty variable cells. These cells are then set with the
	 * selected variables if they are dropped here
	 */
	private void addBlankRow(DefaultTableModel tabModel)
	{
		// Row numbers in new rows are strings, while importData puts Integers in column 0;
		// assignRowNos turns them all back into strings.
		Object[] rowData =
			{ "" + ( tabModel.getRowCount() + 1 ), "", "" };
		tabModel.addRow( rowData );
	}
	
	private void assignRowNos(DefaultTableModel tabModel)
	{
		for (int i = 0; i < tabModel.getRowCount(); ++i)
		{
			tabModel.setValueAt(""+(i+1), i, 0);
		}
	}
	
	private ArrayList<Integer> getBlankRows(DefaultTableModel model)
	{
		ArrayList blankRows = new ArrayList();
		for (int i = 0; i < model.getRowCount(); ++i)
		{
			Object firstCell = model.getValueAt(i, 1);
			Object secondCell = model.getValueAt(i, 2);
			
			// A row counts as blank when neither variable cell holds a variable, meaning both
			// still hold their initial strings.
			if (firstCell instanceof String && secondCell instanceof String)
			{
				blankRows.add(i);
			}
		}
		return blankRows;
	}	
}
