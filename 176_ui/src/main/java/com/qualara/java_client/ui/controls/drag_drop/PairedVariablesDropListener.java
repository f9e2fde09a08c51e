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
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * This class extends <CODE>AbstractTableDropListener</CODE> for a table of variable pairs.
 * Items dragged from the table can be dropped anywhere in the SrcVariableList
 * irrespective of their row and column in the PlainTable.
 */
public class PairedVariablesDropListener extends AbstractTableDropListener
{
	private Component mRegisteredSource;				// registered source panel
	private boolean mAllowStringVar = false;

	/** Creates a drop listener for the given table and registered source. */
	public PairedVariablesDropListener(PlainTable table, Component registeredSource)
	{
	     super(table, registeredSource);
	     mRegisteredSource = registeredSource;		// a reference to the container panel
	}

    /** Creates a drop listener for the given table and registered source. */
    public PairedVariablesDropListener(PlainTable table, IVarMoveHandler varMoveHandler,
										Component registeredSource)
    {
        this(table, varMoveHandler, registeredSource, false);
    }

	/** Creates a drop listener for the given table and registered source. */
	public PairedVariablesDropListener(PlainTable table, IVarMoveHandler varMoveHandler,
										Component registeredSource, boolean allowStringVar)
	{
		 super(table, varMoveHandler, registeredSource);
		 mRegisteredSource = registeredSource;		// a reference to the container panel
		 mAllowStringVar = allowStringVar;
	}

	/* (non-Javadoc)
     * @see com.qualara.uitools.controls.drag_drop.AbstractDropListener#getRegisteredSource()
	 */
	public Component getRegisteredSource(){

		return mRegisteredSource;

	}

    /**  reuse super's method to determine if legal to drop */
    public boolean canDrop( DragDropAdapter dragAdapter)
    {
    	boolean canDrop = false;

		// return false if the drop target is disabled, hidden or does not support dragging
		if((!mDropTarget.isEnabled() || !(mDropTarget.isShowing())) || !((PlainTable)mDropTarget).isDragSupported())
		{
			return canDrop;
		}

        // get the drag data
        Object objArray = dragAdapter.getTransferData();

		// Variables from a list are accepted whenever at least one is carried; counts and types
		// are checked only when dropped.
		if(objArray instanceof VariableList.TransferData)
		{
			VariableList.TransferData transData = (VariableList.TransferData)objArray;
			ISpssVariable spssArray[] = transData.getVariables();
			if(spssArray == null || spssArray.length <= 0)
			{
				return canDrop;
			}
			return true;

		}
		else if(objArray instanceof PlainTable.TransferData)
		{
			PlainTable.TransferData transData = (PlainTable.TransferData)objArray;

			/* Count the number of rows in transData. If more than 1, operation is not allowed. */
			if(transData.getVectorData().size() > 1)
				return false;

	        return super.canDrop(dragAdapter);
		}

        return canDrop;
    }

	// Implementation inherited from AbstractDropListener
	public java.awt.Cursor dragItemOver(Point screenPt, DragDropAdapter adapter)
    {
        java.awt.Cursor curs = null;

		// clone the screenPt, otherwise, the screenPt will also be changed when changed the point
		Point srcPoint = (Point)screenPt.clone();

		// Translate the screen coordinates of the mouse into coordinates relative to the
        // registered source
        SwingUtilities.convertPointFromScreen(srcPoint, mRegisteredSource);

		// if mouse is over the registered source JList
		if(((SrcVariableList)mRegisteredSource).getVisibleRect().contains(srcPoint))
        {
	        // check whether it is legal to drop it anyway
	        mCanImport = canDrop(adapter);
			if( mCanImport )
			{
				showDropFeedback(srcPoint);
				curs = java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR);
			}
			else
			{
				showDropFeedback(null);
				curs = DragPane.getNoDropCursor();
			}

		}
		// check if the drop target is PlainTable
		else if(mDropTarget instanceof PlainTable )
		{
			if(adapter.getTransferData() instanceof PlainTable.TransferData)
			{
				// clone the screenPt, otherwise, the screenPt will also be changed when changed the point
		        Point newPoint = (Point)screenPt.clone();

				// get the drag location in droptarget component
				SwingUtilities.convertPointFromScreen(newPoint, mDropTarget);

				// compute the droplocation row and col value
				PlainTable PlainTable = (PlainTable)mDropTarget;
				int dropRow = PlainTable.rowAtPoint(newPoint);
				int dropCol = PlainTable.columnAtPoint(newPoint);

				/* display no drop cursor if row is dropped
				 * in a row other than the dragged row, also "No Drop" icon will be
				 * displayed when dropped into number column or when dragged from number column */
				if(dropRow!=PairedVariablesDragAdapter.sDraggedRow ||
					dropCol==0 || PairedVariablesDragAdapter.sDraggedCol==0)
				{
					showDropFeedback(null);
					curs =  DragPane.getNoDropCursor();
				}
				else
				{
			        curs = super.dragItemOver(screenPt, adapter);
				}
			}
			else if((adapter.getTransferData() instanceof VariableList.TransferData))
			{
				Point newPoint = (Point)screenPt.clone();
				// get the drag location in droptarget component
				SwingUtilities.convertPointFromScreen(newPoint, mDropTarget);
				// compute the droplocation row and col value
				PlainTable PlainTable = (PlainTable)mDropTarget;
				int dropCol = PlainTable.columnAtPoint(newPoint);

				// Column 0 holds row numbers and can never receive a variable.
				if(dropCol == 0)
				{
					showDropFeedback(null);
					curs = DragPane.getNoDropCursor();
				}
				else
				{
					curs = super.dragItemOver(screenPt,adapter);
				}
			}
			else
			{
				curs = super.dragItemOver(screenPt,adapter);
			}
        }
        else
        {
	        // forward to super's implementation. Does all the work for us.
		    curs = super.dragItemOver(screenPt,adapter);
		}

        return curs;
    }

  // Implementation of DropListener interface (overrides DropTargetListener)
	public void itemDropped(DropEvent event)
	{
      	Component dragSrc = event.getSource();
        // reset the last drop position
		if(mLastPosition != null)
		{
			mLastPosition = null;
			// stop the timer - ending auto scrolling
			if(mTimer != null)
			{
				mTimer.stop();
			}
		}
		setHighlightBorder(false);

		// Both the location check and canDrop are evaluated before any branch, so a failing drop
		// still reaches the removal handling below.
		boolean  copySuccessful = (contains(event.getDropLocation()) &&
                                canDrop(event.getDragSourceAdapter()));

 		int srcColumn = -1, srcRow = -1;

		// The source cell is taken from the drop point, so for a table drag it is the cell under
		// the pointer when released, which the swap uses as the second cell.
		if( dragSrc instanceof PlainTable )
		{
			Point p = (Point)event.getDropLocation().clone();
			SwingUtilities.convertPointFromScreen(p, dragSrc);
			srcColumn = ((PlainTable)dragSrc).columnAtPoint(p);
			srcRow = ((PlainTable)dragSrc).rowAtPoint(p);
		}

		// import the data if drop successful
        if(copySuccessful && mDropTarget != null )
        {
        	// check if the drag source is SrcVariableList
			if(dragSrc instanceof  SrcVariableList)
			{
				Object data = event.getTransferData();

		        if(data == null)
		        {
					return;
				}
				else
				{
					if(!(data instanceof VariableList.TransferData))
					{
						assert false;
						return;
					}

					// clone the dropLoc, otherwise, the dropLoc will also be changed when changed the point
					Point dropLoc = (Point)event.getDropLocation().clone();

					// get the drag location in droptarget component
					SwingUtilities.convertPointFromScreen(dropLoc, mDropTarget);

					// The drop location is converted again because the transfer checks run before
					// the target column is known to be valid.
					if(((PlainTable)mDropTarget).columnAtPoint(dropLoc) == 0)
					{
						return;
					}

					// convert the data to transferData and get its collection of spssvariables
					VariableList.TransferData transData = (VariableList.TransferData)data;
					ISpssVariable spssArray[] = transData.getVariables();
                    //check to see variables are not of string type
                    for(int i=0; i<spssArray.length; i++)
                    {
                        // A type above 0 marks a string variable here; one string variable rejects
                        // the whole drop unless string variables were allowed at construction.
                        if(spssArray[i].getType()>0 && !mAllowStringVar)
                        {
                            String message = ResUtil.getCommonDlgString("ERR_FILTER_STRING_MSG");
                            SpssAlertOptionPane.showInformationMessageDialog((JComponent) dragSrc,
                                                                             message,
                                                                             VersionInfo.getAppVersionString());
                            return;
                        }
                    }

					// A row holds at most two variables, so dropping three or more is refused with
					// a warning.
					if(spssArray.length > 2)
					{
						String message = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING");
						SpssAlertOptionPane.showWarningMessageDialog((JComponent)dragSrc,
															message,
															VersionInfo.getAppVersionString());
						return;
					}

					// clone the dropLocation,otherwise, the dropLocation will also be changed when changed the point
					Point dropLocation = (Point)event.getDropLocation().clone();

					// get the drag location in droptarget component
					SwingUtilities.convertPointFromScreen(dropLocation, mDropTarget);

					int dropRow = ((PlainTable)mDropTarget).rowAtPoint(dropLocation);
					int dropCol = ((PlainTable)mDropTarget).columnAtPoint(dropLocation);
					importData( spssArray, (JComponent) dragSrc, dropRow, dropCol);
					super.mSwapFlag = false;
					return;
				}
			}
			else if(dragSrc instanceof PlainTable &&
								(srcColumn > 0 && srcRow == PairedVariablesDragAdapter.sDraggedRow) &&
                                    PairedVariablesDragAdapter.sDraggedCol != 0)
            {
				PairedVariablesDragAdapter adapter = null;
				if(event.getDragSourceAdapter() instanceof PairedVariablesDragAdapter)
					adapter = (PairedVariablesDragAdapter)event.getDragSourceAdapter();

				if(adapter != null)
				{
					PlainTable table = (PlainTable)mDropTarget;
					int[] selRows = table.getSelectedRows();
					// Swapping is limited to one selected row, so a multi-row selection cancels
					// it.
					if( selRows.length	 > 1 )
					{
						return;
					}

					//swap contents
					DefaultTableModel model = (DefaultTableModel)table.getModel();

					// Values are read before either write so the two cells exchange contents
					// rather than one overwriting the other.
					Object srcValue = model.getValueAt(srcRow, srcColumn);
					Object dstValue = model.getValueAt(PairedVariablesDragAdapter.sDraggedRow, PairedVariablesDragAdapter.sDraggedCol);

					model.setValueAt(srcValue, PairedVariablesDragAdapter.sDraggedRow, PairedVariablesDragAdapter.sDraggedCol);
					model.setValueAt(dstValue,srcRow, srcColumn );

					table.requestFocus();
				}
            }

        }

		Point dropLocation = (Point)event.getDropLocation().clone();
		// get the drag location in SrcVariableList component coordinate
		SwingUtilities.convertPointFromScreen(dropLocation, mRegisteredSource);
		// if dropped in SrcVariableList - delete row
		if(((SrcVariableList)mRegisteredSource).getVisibleRect().contains(dropLocation) &&
		   event.getTransferData() instanceof PlainTable.TransferData)
		{
			// get the selected rows and columns of PlainTable
			PlainTable plainTable = (PlainTable)mDropTarget;
			DefaultTableModel model =(DefaultTableModel) plainTable.getModel();
			int[] selRows = plainTable.getSelectedRows();
			int colCount = plainTable.getColumnCount();

			// Rows are processed from the last selected index down so removing a row does not
			// shift the indices still to be visited.
			for(int i=selRows.length-1;i>=0;i--)
			{
				boolean blCellValueChanged = false;
				for(int colNo=0;colNo<colCount;colNo++)
				{
					if( plainTable.isCellSelected(selRows[i], colNo))
					{
						// do not allow deletion of empty row
						ArrayList blankList = getBlankRows(model);
						// The first blank row is kept so there is always a row to drop into;
						// trying to remove it aborts the whole deletion after a warning.
						if((blankList.size() > 0) &&  selRows[i] == ((Integer)blankList.get(0)).intValue())
						{
							String msgText = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING");
							SpssAlertOptionPane.showWarningMessageDialog((JComponent) plainTable.getParent(),
																						msgText,
																						VersionInfo.getAppVersionString());
							mRegisteredSource.requestFocus();
							return;
						}
						// remove the row if the number column is selected, otherwise clear the cell
						if(colNo == 0)
						{
							// Selecting the number column removes the whole row; the rest of this
							// row's columns are still checked against the shifted model.
							model.removeRow(selRows[i]);
							assignRowNos(model);
						}
						else
						{
							blCellValueChanged = true;
							model.setValueAt("",selRows[i],colNo );
						}
					}
				}
				// if the selected row is blank - after deleting - delete whole row
				if( blCellValueChanged &&
					model.getValueAt(selRows[i], 1).equals("") &&
					model.getValueAt(selRows[i], 2).equals(""))
				{
					model.removeRow(selRows[i]);
					assignRowNos(model);
				}
			}

			mRegisteredSource.requestFocus();
		}
  	}

    /**
     * perform the actual data importing.
     * In this method data is ISpssVariable[] only.
     * @param data
     * @param c
     * @param nDropRow
     * @param nDropColm
     */
    protected void importData(Object data, JComponent c, int nDropRow, int nDropColm)
    {
		if(data instanceof ISpssVariable[])
		{
            // Only arrays of ISpssVariable are imported; any other data skips the table changes
            // but still schedules the focus request below.
            PlainTable table = (PlainTable)mDropTarget;

			ISpssVariable spssArray[] = (ISpssVariable[])data;

			// Row layout is {row number, variable, variable}, so one dropped variable gives a
			// two-element row and two give three; the row number is the 1-based drop row.
			Object[] inputDataArr = new Object[ spssArray.length+ 1];

			// Index one of the serial no
			inputDataArr[0] = nDropRow+1;

			for (int i = 0 ; i < spssArray.length ; i++ )
			{
                inputDataArr[i+1] = spssArray[i];
			}

	        // set the DragDropPlainTable properties to aid multiple selection
		    table.setColumnSelectionAllowed(true);
			table.setRowSelectionAllowed(true);

			// drop into empty table space
			if(nDropRow == -1)
			{
				DefaultTableModel model =(DefaultTableModel) table.getModel();
				ArrayList blankList = getBlankRows(model);
				if(blankList.size() == 1)
				{
					int blankRow = ((Integer)blankList.get(0)).intValue();
					for(int i=1;i<inputDataArr.length;i++)
					{
						table.setValueAt(inputDataArr[i],blankRow,i);
						table.changeSelection(blankRow,i,false,false);
					}

					// select all cells in row if both id1 and id2 are dropped
					if(inputDataArr.length == 3)
					{
						ListSelectionModel selectionModel = table.getSelectionModel();
						selectionModel.addSelectionInterval(blankRow, blankRow);
					}

					// A new blank row is appended so the table always offers one empty row for the
					// next drop.
					addBlankRow(model);
				}
			}
			// drop into existing table cells
			else if(nDropRow < table.getRowCount())
			{
				// if two variables are dropped, fill both columns of the row
				if(spssArray.length == 2)
				{
					table.setValueAt(inputDataArr[1], nDropRow,1 );
					table.setValueAt(inputDataArr[2], nDropRow,2 );
				}
				else
				{
					Object cellObject = null;

					// The partner cell is the other pair column of the same row; it is checked so
					// a row never pairs a variable with itself.
					if(nDropColm == 1)
					{
						cellObject = table.getValueAt(nDropRow,2);
					}
					else
					{
						cellObject = table.getValueAt(nDropRow,1);
					}

					if(cellObject instanceof ISpssVariable)
					{
						ISpssVariable cellVariable = (ISpssVariable)cellObject;
						// Variables are compared by id, not by reference, so two objects for the
						// same variable still count as a duplicate.
						if(cellVariable.getId().equals(spssArray[0].getId()))
						{
							String msgText = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING");
							SpssAlertOptionPane.showWarningMessageDialog((JComponent)c,
																msgText,
																VersionInfo.getAppVersionString());

							// select the duplicate variable in the SrcVariableList
							SrcVariableList srcList = (SrcVariableList)c;

							int index = srcList.getModel().findElementIndex(cellVariable);
							if(index != -1)
							{
								srcList.setSelectedIndex(index);
								srcList.requestFocus();
								// The return is inside the found-index branch, so if the duplicate
								// is not in the list the drop still proceeds and the duplicate is
								// written.
								return;
							}
						}
					}
					table.setValueAt(inputDataArr[1], nDropRow,nDropColm );
					table.changeSelection(nDropRow,nDropColm, false,false);
				}

				DefaultTableModel model =(DefaultTableModel) table.getModel();
				ArrayList blankList = getBlankRows(model);
				// Filling the blank row leaves none, so one is added back.
				if(blankList.size() == 0)
				{
					addBlankRow(model);
				}
			}
			//drop into empty table rows
			else
			{
				DefaultTableModel model =(DefaultTableModel) table.getModel();
				// The drop row is at or past the row count here, so the whole prepared row is
				// inserted at that index.
				model.insertRow(nDropRow, inputDataArr);
			}
		}

        // give the focus to the drop target here
        // use Runnable executable to give focus to the first item selected again.
        final PlainTable varTable = (PlainTable)mDropTarget;
        // The focus request is deferred until the current drop event finishes, so it is not lost
        // to the focus changes the drag itself causes.
        SwingUtilities.invokeLater(new Runnable()
        {
          	public void run()
			{
	         	varTable.requestFocus();
			}
        }
        );
    }

	protected void importData(Object data, JComponent c, int nDropRow)
	{

	}

	private void addBlankRow(DefaultTableModel model)
	{
		String[] str = new String[3];
		// The row number is the new row's 1-based index; with 4 rows the blank row is labelled
		// "5".
		str[0] = ""+(model.getRowCount()+1);
		str[1] = "";
		str[2] = "";

		model.addRow(str);
	}

	private void assignRowNos(DefaultTableModel model)
	{
		// Rows are renumbered 1..n after any removal so the number column stays contiguous.
		for(int index=0;index<model.getRowCount();index++)
		{
			model.setValueAt(""+(index+1),index, 0);
		}
	}

	private ArrayList<Integer> getBlankRows(DefaultTableModel model)
	{
		ArrayList<Integer> rowList = new ArrayList<Integer>();
		for(int row=0;row<model.getRowCount();row++)
		{
			Object col1 = model.getValueAt(row, 1);
			Object col2 = model.getValueAt(row, 2);
			// A row counts as blank when both pair cells hold strings rather than ISpssVariable
			// objects, since cleared and new cells hold "".
			if(col1 instanceof String && col2 instanceof String)
			{
				rowList.add(Integer.valueOf(row));
			}
		}

		return rowList;
	}
}
