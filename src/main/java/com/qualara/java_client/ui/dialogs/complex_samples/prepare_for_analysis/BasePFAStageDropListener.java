/*
 * Handles drag and drop between a variable list and a table of columns in a complex-samples wizard
 * stage. While the pointer is over the registered list, dragItemOver uses canDrop to pick the
 * cursor; elsewhere the superclass handles the hover. On a drop, itemDropped takes one of two
 * paths. Variables dragged from a TargetVariableList onto the table are located by row and column
 * and passed to importData. Table columns dropped on the list are moved back as variables and
 * removed from the table and its DefineTableModel. ProcessImportData does the reverse, turning
 * list variables into new table columns.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public abstract class BasePFAStageDropListener



extends AbstractTableDropListener



{

    /**
     * Always cast to TargetVariableList in dragItemOver and itemDropped, so it must be one.
     */
    protected Component  mRegisteredSource;
    /**
     * Only set by the five-argument constructor; the column-to-list move in itemDropped reads it
     * through the wizard model, as it does mPFA.
     */
    protected BaseWizardDialog mBaseDlg;
    protected BasePFAStageDefineSubDialog mPFA;



    /**
     * Leaves mBaseDlg and mPFA null, so only the list-to-table path and hover feedback can be
     * used.
     */
    public BasePFAStageDropListener( PlainTable table, Component source )



    {



        super(table, source);



        mRegisteredSource = source;



    }

	public BasePFAStageDropListener( PlainTable dropTarget_, IVarMoveHandler moveHandler, Component source, 
			 BaseWizardDialog baseDlg, BasePFAStageDefineSubDialog pfa)



	{



		super(dropTarget_, moveHandler, source);



		mRegisteredSource = source;
		mBaseDlg = baseDlg;
		mPFA = pfa;


	}



@Override

	public Component getRegisteredSource()



	{



		return mRegisteredSource;



	}



	/**
	 * Returns false unless the table is enabled, showing and supports drag. A variable transfer
	 * needs at least one variable. A table transfer is accepted only with at most one vector
	 * element, and then the superclass decides. Any other data type is refused.
	 */
	public boolean canDrop( DragDropAdapter evt )
	

	{
		boolean result = false;
		
		if( mDropTarget.isEnabled() && 		// check if drop target is disabled
			mDropTarget.isShowing() &&		// check if drop target is showing
			((PlainTable)mDropTarget).isDragSupported() )
		{
			
			Object obj = evt.getTransferData();
			
			if( obj instanceof VariableList.TransferData )

			{
				VariableList.TransferData vltd = (VariableList.TransferData)obj;
				ISpssVariable[] vars = vltd.getVariables();
				result = vars != null && vars.length > 0;

			}
			else if ( obj instanceof PlainTable.TransferData ) {
				PlainTable.TransferData pltd = (PlainTable.TransferData)obj;

				if( pltd.getVectorData().size() <= 1 )

					result = super.canDrop(evt);

			}

		}

		return result;

	}

	/**
	 * Checks if variables could be dropped and changes mouse cursor for visual feedback.
	 * @see com.qualara.uitools.controls.drag_drop.AbstractDropListener#dragItemOver(java.awt.Point,
	 * com.qualara.uitools.controls.drag_drop.DragDropAdapter)
	 */

@Override

	public Cursor dragItemOver( Point pt, DragDropAdapter evt )



	{



		// Cloned so that converting to list coordinates leaves the screen point intact for the
		// superclass call below.
		Point newPt = (Point)pt.clone();



		SwingUtilities.convertPointFromScreen(newPt, mRegisteredSource);



		// Hovering inside the list's visible area is judged here; mCanImport keeps the result for
		// later use.
		if( ((TargetVariableList)mRegisteredSource).getVisibleRect().contains(newPt) )



		{



			mCanImport = canDrop(evt);



			if( mCanImport )



	{



		showDropFeedback(newPt);



		return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);



	}



			else



	{



		showDropFeedback(null);



		return DragPane.getNoDropCursor();



	}



		}



		else



		{
			
			if( mDropTarget instanceof PlainTable )
			{
				Object obj = evt.getTransferData();
				if( obj instanceof PlainTable.TransferData )
					SwingUtilities.convertPointFromScreen((Point)pt.clone(), mDropTarget);
			}
			// Outside the list, the superclass gives the feedback over the table.
			return super.dragItemOver(pt, evt);
		}

	}



@Override

	public void itemDropped(DropEvent evt)



	{



		// Clears the inherited hover position and stops its timer, so nothing pending fires after
		// the drop.
		if( mLastPosition != null )



		{



			mLastPosition = null;



			if( mTimer != null )



				mTimer.stop();



		}



		setHighlightBorder( false );







		boolean bContains = contains( evt.getDropLocation() );



		Component c = evt.getSource();
		// A drag from a column header is treated as a drag from its table.
		if( c instanceof JTableHeader )
			c = ((JTableHeader)c).getTable();



		if( c instanceof PlainTable )



			SwingUtilities.convertPointFromScreen(



				(Point)evt.getDropLocation().clone(), c);

		// List-to-table path: the drag must come from a TargetVariableList and land where
		// contains() accepts it.
		if( bContains && mDropTarget != null && c instanceof TargetVariableList) 



		{

			Object transferData = evt.getTransferData();



			if( transferData == null )

				return;



			// accept only VariableList.TransferData
			if( !( transferData instanceof VariableList.TransferData) )



			{



				// Other data types are unexpected; with assertions off, the drop is silently
				// ignored.
				assert( false );



				return;



			}



			ISpssVariable[] vars = ( (VariableList.TransferData)transferData ).getVariables();





			// import the data into the table



			// convert column/row position to JTable coordinates



			Point loc = (Point)evt.getDropLocation().clone();



			SwingUtilities.convertPointFromScreen(loc, mDropTarget);



			// rowAtPoint and columnAtPoint give -1 outside the rows or columns, and importData
			// receives that value unchanged.
			int row = ((PlainTable)mDropTarget).rowAtPoint(loc);



			int col = ((PlainTable)mDropTarget).columnAtPoint(loc);



			importData( vars, (JComponent)c, row, col );


		}

		else {
			
			// Table-to-list path: ignored unless the drop lands inside the list's visible area.
			Point loc = (Point)evt.getDropLocation().clone();
			SwingUtilities.convertPointFromScreen(loc, mRegisteredSource);
            if(!((TargetVariableList)mRegisteredSource).getVisibleRect().contains(loc))
            	return;
            
		    if ( evt.getTransferData() instanceof PlainTable.TransferData ) {
		    	
	        final TargetVariableList lst = (TargetVariableList)mRegisteredSource;
	        final PlainTable source = (PlainTable)c;
	        // Both start at the list size. endIndex grows by one per moved column, so the final
	        // selection covers every appended item; a list of 3 with two columns moved selects
	        // 3..4.
	        int startIndex = lst.getModel().getSize();
	        int endIndex = lst.getModel().getSize();
	        final int[] cols = source.getSelectedColumns();
	        final int totCol = source.getModel().getColumnCount()  ;
	        String colName;
	        int columnIndex;
	        // Column names are mapped back to their variables through the value map of the page
	        // registered as STAGE1_DESIGN_PAGE_ID.
	        Map valueImageMap = ((PFAStage1DesignPage)mBaseDlg.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID")).getValueImageMap();
	        
	        for(int i = 0; i < cols.length; ++i) {
	            // The selected indices were captured before any removal, and each removal shifts
	            // later columns left by one. Selecting {1, 3} removes column 1, then column 3 - 1
	            // = 2.
	            columnIndex = cols[i] - i;
	        	colName = source.getModel().getColumnName(columnIndex);
	        	// Compares the original index with the original last column. Hitting it ends the
	        	// whole loop, leaving columns already moved in the list.
	        	if(cols[i] == totCol-1)
	        		return;
	        	lst.getModel().addElement((ISpssVariable)valueImageMap.get(colName));
		        lst.setSelectedValue(valueImageMap.get(colName), true);
	        	endIndex++;
	        	final TableColumn tc = source.getColumnModel().getColumn(columnIndex);
	        	int colIndex = columnIndex;
	    		Vector colList = ((DefineTableModel)source.getModel()).getColumnIdentifiers();
	        	source.removeColumn(tc);
	        	colList.removeElementAt(colIndex);
	        	mPFA.getDefineTableModel().getRowData().remove(colName);
	        	mPFA.getDefineTableModel().deleteColumn(colName);
	        	// Model indices above the removed one are lowered by one, so the remaining view
	        	// columns still point at the right model data.
	        	final Enumeration e = source.getColumnModel().getColumns();
	        	while(e.hasMoreElements()) {
	        		TableColumn col = (TableColumn)e.nextElement();
	        		if(col.getModelIndex() >= colIndex) {
	        			col.setModelIndex(col.getModelIndex() - 1);
	        		}
	        	}
	        	((DefineTableModel)source.getModel()).fireTableStructureChanged();
	        	lst.setSelectionInterval(startIndex, endIndex - 1);
	        }
		    // Focus returns to the list after the move.
		    this.mRegisteredSource.requestFocus();
		    }
		}

	}

	/**
	 * No-op hook for subclasses; null means no target point, so any feedback should be cleared.
	 */
	protected void showDropFeedback( Point pt )



	{



	}





	protected void importData(Object transferData, JComponent dragSource, int row)



	{



		// do nothing



	}



	/**
	 * The base version imports nothing and only refocuses the table. invokeLater lets the focus
	 * request run after the drop's pending events.
	 */
	protected void importData(final Object transferData, JComponent dragSource, int row, int col)



	{



		// final reference to the VarTable



		final PlainTable varTable = (PlainTable) mDropTarget;



		// ask the table to get the focus within the EDT after all events have been processed.



		SwingUtilities.invokeLater(



			new Runnable()



			{



				public void run()



				{

					varTable.requestFocus();



				}



			});



	}

    /**
     * Walks destVar from last to first. Each variable is removed from the list and added to the
     * model as a column at destindex, filled with getMaxsize()+4 empty strings. The columns from
     * the first through the latest addition are then selected.
     */
    protected void ProcessImportData(final int destindex, final TargetVariableList lst,final ISpssVariable[] destVar)
    {
    	final PlainTable source = (PlainTable) mDropTarget;
    	int firstColumn = 0;
    	SpssVariable var = null;
		  boolean firstTimeThrough = true;
	      
        for (int j = destVar.length - 1; j >= 0; j--)
        {
        	var = (SpssVariable)destVar[j];
	       
	        lst.getModel().removeElement(var);
	      
	        // create the new column
	
	        DefineTableModel model = (DefineTableModel)source.getModel();
	        
	        // The column count before insertion minus one becomes the column index. firstColumn is
	        // fixed on the first pass and lastColumn moves on each pass, widening the selection.
	        int index = model.getColumnCount();
	        final TableColumn tc = new TableColumn(index - 1);
	        if( firstTimeThrough )
	        {
		        firstTimeThrough = false;
		        firstColumn = index - 1;
	        }
	        int lastColumn = index - 1;
			Vector typeStringVector = new Vector();
	        for(int i=0;i<mPFA.getMaxsize()+4;i++)
	        	typeStringVector.add("");
	        if(var != null)
	        {
	    	  tc.setHeaderValue(var.getName());
	    	  model.addColumn(var.getName(),typeStringVector,destindex);
	      }
	        model.fireTableStructureChanged();
	        // The table editor is re-registered after every structure change.
	        mPFA.addTableEditor();
	        source.addColumnSelectionInterval(firstColumn, lastColumn);
	        source.repaint();
        }
	}

}
