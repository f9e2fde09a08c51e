/*
 * Lets variables and table columns be dragged between a variable list and a definition table, in
 * both directions. The drop target is a PlainTable, and the registered source is cast to a
 * TargetVariableList throughout. canDrop and dragItemOver pick the cursor and drop feedback.
 * itemDropped then sends the drop one of two ways. Variables dropped on the table go through
 * importData, which turns each selected list variable into a new column. Columns dropped back on
 * the list are removed from the table and its DefineTableModel, and their variables are re-added
 * to the list. Both paths rely on the dialog and sub-dialog passed to the five-argument
 * constructor.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class SWStage2DropListener extends AbstractTableDropListener{

	/**
	 * The list that pairs with the table; both drag directions cast it to TargetVariableList.
	 */
	private Component mRegisteredSource;
	/**
	 * mBaseDlg and mSW are set only by the five-argument constructor, and the column-moving paths
	 * of itemDropped and importData read them.
	 */
	private BaseWizardDialog mBaseDlg;
	private SWStage2SampleSizeDefineSubDialog mSW;
	
	public SWStage2DropListener(PlainTable dropTarget,Component source) {
		super(dropTarget, source);
		mRegisteredSource = source;
	
	}
	
	public SWStage2DropListener(PlainTable dropTarget, IVarMoveHandler moveHandler, Component source, BaseWizardDialog dlg, SWStage2SampleSizeDefineSubDialog sw) {
		super(dropTarget, moveHandler,source);
		mRegisteredSource = source;
		mBaseDlg= dlg;
		mSW = sw;
	}
	
	public Component getRegisteredSource() {
		return mRegisteredSource;
	}
	
	@Override
	public boolean canDrop(DragDropAdapter dtde) {
		boolean canDrop = false;

        // A hidden, disabled or drag-disabled table refuses every drop before the transfer data is
        // looked at.
        if((! mDropTarget.isEnabled()) ||
            (! mDropTarget.isShowing())||( ! ((PlainTable) mDropTarget).isDragSupported()) )
            {
			return false;
			}
		Object data = dtde.getTransferData();
		// Variables from a list are acceptable when at least one is carried; transfer data of any
		// other unlisted type leaves canDrop false.
		if(data instanceof VariableList.TransferData){
			ISpssVariable[] xferData = ((VariableList.TransferData)data).getVariables();
			if (xferData != null && xferData.length > 0){
				canDrop = true;
			}
		}else{
			if(data instanceof PlainTable.TransferData){
				PlainTable.TransferData tableTxfrData = (PlainTable.TransferData)data;
				Vector tableData = tableTxfrData.getVectorData();
				// Table data carrying more than one row vector is refused outright; a single row
				// vector falls back to the base class rule.
				if(tableData.size()>1){
					canDrop = false;
				}
				else{
					canDrop = super.canDrop(dtde);
				}
			}
		}
		return canDrop;	
	
    }
	
	@Override
	public Cursor dragItemOver(Point origPoint, DragDropAdapter dtde) {
		
		// The screen point is cloned so converting it to list coordinates does not change the
		// caller's point.
		Point point = (Point)origPoint.clone();
		
		SwingUtilities.convertPointFromScreen(point, this.mRegisteredSource);
	
		// Over the visible part of the list this class decides the cursor itself; anywhere else
		// the base class handles feedback using the original screen point.
		if(((TargetVariableList)this.mRegisteredSource).getVisibleRect().contains(point)) {
					
			mCanImport = this.canDrop(dtde); 	
			if(mCanImport){
	            showDropFeedback(point);
				return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			}else{
				showDropFeedback(null);
				return DragPane.getNoDropCursor();	
			}
			
		}else{
			
			if(mDropTarget instanceof PlainTable) {
				Object transferData = dtde.getTransferData();
				if (transferData instanceof PlainTable.TransferData)
				{
				point = (Point)origPoint.clone();
				SwingUtilities.convertPointFromScreen(point, mDropTarget);
				}
			}
			
			return	super.dragItemOver(origPoint,dtde);
		}	
				
	}
	
	
	@Override
	public void itemDropped(DropEvent evt){
		Component eventSource = evt.getSource();
        // Clears the hover position and stops the timer left over from drag feedback before the
        // drop is processed.
        if(mLastPosition != null){

        	mLastPosition = null;

            if(mTimer != null)
			{
                mTimer.stop();
			}
        }

        setHighlightBorder(false);
        		
        // contains tests whether the drop landed on the table; a drop elsewhere goes to the branch
        // that returns columns to the list.
        boolean validDnD = contains(evt.getDropLocation());
	
		Component eventSrc = evt.getSource();
		
		if(eventSrc instanceof PlainTable) {
			Point point = (Point) evt.getDropLocation().clone();
			SwingUtilities.convertPointFromScreen(point, eventSrc);
		}
        // Only a drag that started in the TargetVariableList can add columns; the drop point is
        // turned into a table row and column for importData.
        if(validDnD && (mDropTarget != null) && (eventSource instanceof TargetVariableList))
        {
        	Object transferData = evt.getTransferData();
        	if (transferData == null) {
        		return;
        	}
        	if(!(transferData instanceof VariableList.TransferData)){
				assert(false);
				return;
			}
			if (transferData instanceof VariableList.TransferData) {			
				ISpssVariable[] targetTableVariables = ((VariableList.TransferData)transferData).getVariables();
				Point dropPoint = (Point)evt.getDropLocation().clone();
				SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
				int rowIndex = ((PlainTable)mDropTarget).rowAtPoint(dropPoint);
				int colIndex = ((PlainTable)mDropTarget).columnAtPoint(dropPoint);
				importData(targetTableVariables, (JComponent)eventSource, rowIndex,colIndex);
			}
		}
        else {
        	// Outside the table, the drop counts only if it falls in the list's visible rectangle
        	// and carries table data, that is, columns dragged back from the table.
        	Point dropPoint = (Point)evt.getDropLocation().clone();
        	SwingUtilities.convertPointFromScreen(dropPoint, mRegisteredSource);
        	if (((TargetVariableList)mRegisteredSource).getVisibleRect().contains(dropPoint)) {
        		Object transferData = evt.getTransferData(); 
        		if (transferData instanceof PlainTable.TransferData) 
    			{
        			final TargetVariableList targetTable = (TargetVariableList) mRegisteredSource;
        			PlainTable sourceTable= (PlainTable) eventSource;
        			// Both indexes start at the list's current size; newSelectedIndex grows by one
        			// per moved column, so the final selection spans exactly the newly appended
        			// variables.
        			int PreviousSelectedIndex = targetTable.getModel().getSize();
        			int newSelectedIndex= targetTable.getModel().getSize();
          			int modelColumn = -1;
        			int selectedColumns[] = sourceTable.getSelectedColumns();
        			int columnNumber = sourceTable.getModel().getColumnCount();
        			int CurrentColumn = sourceTable.getSelectedColumn();
        			int firstremovedIndex=0;

        			String varName = "";
        			// The stage 1 design variable page maps each column name back to its variable
        			// object, which is what gets re-added to the list.
        			Map helmap =   ((SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueImageMap();
        			
        			for (int i=0; i<selectedColumns.length; i++) {
        				 // Each earlier removal shifts later columns left by one, so for selected
        				 // columns 1 and 2 both iterations work on model column 1.
        				 modelColumn = selectedColumns[i] - i; //subtract the number of removed columns from the selected index
						 varName = sourceTable.getModel().getColumnName(modelColumn);
						
        				// columnNumber is read once before the loop, so this compares with the
        				// original last column; the return ends the whole drop, and columns
        				// handled in earlier iterations remain moved.
        				final int max_col_index = columnNumber; 
        				CurrentColumn = modelColumn;
        				
        				// the last column cannot be moved back
        				if (selectedColumns[i] == max_col_index-1)
        				return;
        				final PlainTable sourcetable = sourceTable;
        				SpssVariable target = (SpssVariable)helmap.get(varName);
        				
        				targetTable.getModel().addElement(target);
         				targetTable.setSelectedValue(helmap.get(varName), true);
        				TableModel tableModel = sourcetable.getModel();
        				final DefineTableModel defTblModel = (DefineTableModel) tableModel;
        				modelColumn = selectedColumns[i] - i; //subtract the number of removed columns from the selected index			
                        firstremovedIndex = modelColumn;
        				
                		newSelectedIndex ++;
        				TableColumn column = sourcetable.getColumnModel().getColumn(modelColumn);
						
        				//remove column from PlainTable
        				Vector columnIdentifiers = defTblModel.getColumnIdentifiers();
        				// The column is removed from the view, the identifier list, the row data
        				// and the sub-dialog's model together, keeping the four in step.
        				sourcetable.removeColumn(column);
        				columnIdentifiers.removeElementAt(modelColumn);
        				mSW.getDefineTableModel().getRowData().remove(varName);
                        mSW.getDefineTableModel().deleteColumn(varName);
                        
        				Enumeration enumeration =  sourcetable.getColumnModel().getColumns();
        				
        				// TableColumns after the removed one still point at their old model index,
        				// so each one at or above it is moved down by one to keep mapping to the
        				// right data.
        				while (enumeration.hasMoreElements()){
        				TableColumn tempColumn = (TableColumn) enumeration.nextElement();
        				if (tempColumn.getModelIndex() >= firstremovedIndex)
        				{
        					tempColumn.setModelIndex(tempColumn.getModelIndex()-1);
        				}
        				}
        				
        				defTblModel.fireTableStructureChanged();

        				// Selects every variable appended so far; for a list of 3 items and two
        				// moved columns this ends as the interval 3 to 4.
        				targetTable.setSelectionInterval(PreviousSelectedIndex, newSelectedIndex-1);
        				
        			}
        				
    				// Focus goes back to the list after the column move.
    				this.mRegisteredSource.requestFocus();
    			}
        			
        	}
        }            
       	
    }
	
	/**
	 * Drops here always arrive with a column index, so this row-only form does nothing.
	 */
	@Override
	protected void importData(Object data, JComponent source, int rowIndex) {
		//not used in this class
	}
	
	/**
	 * Turns the list's selected variables into new empty columns at colIndex, then selects the
	 * added columns and returns focus to the table.
	 */
	protected void importData(Object data, JComponent source, int rowIndex, int colIndex) {
		if(data instanceof ISpssVariable[]) {
			final PlainTable varTable = ((PlainTable)this.mDropTarget);
			varTable.setColumnSelectionAllowed(true);
			varTable.setRowSelectionAllowed(true);
			// rowAtPoint returns -1 when the point lies below the last row, and that still passes
			// this test.
			if(rowIndex < varTable.getRowCount()) {
				TargetVariableList dragTable = (TargetVariableList) source;
				// The list's current selection is used, not the variables carried by the drop
				// data.
				ISpssVariable[] varsArray = dragTable.getSelectedValues();
				int size = varsArray.length;
				int noOfRowValues;
				int maxTableCol = 5; 
				// Counts the columns there would be after the drop, minus one; with 2 existing
				// identifiers and 3 selected variables totRow is 4 and the drop goes ahead, while
				// 5 selected give 6, which exceeds the limit of 5.
				int totRow=size + mSW.getDefineTableModel().getColumnIdentifiers().size()-1;
				boolean  numberFlag = true;
				if (totRow>maxTableCol)
				{
					noOfRowValues= maxTableCol;
					numberFlag = false;
				}
				else noOfRowValues = size;
				// Going over the limit shows a warning and sets the count to zero, so no column is
				// added at all rather than just the allowed number.
				if (numberFlag ==false)
				{
					SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg, mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"), VersionInfo.getAppVersionString()); 
					noOfRowValues = 0;
				}else
					noOfRowValues = varsArray.length;
				ISpssVariable spssVar = null;
				int firstselectedcolumnIndex = 0;
				int lastselectedcolumnIndex = 0;
				if(noOfRowValues != 0) {
					
					boolean firstEntryFlag = false;
					// Variables are handled from last to first, and each one is removed from the
					// list before its column is added.
					for (int i =varsArray.length-1; i>=0;i--) {
						spssVar =(SpssVariable)varsArray[i];
						PlainTable table = ((PlainTable)mDropTarget);
						dragTable.getModel().removeElement(spssVar);

						DefineTableModel model = (DefineTableModel)table.getModel();
						int  columnCount = model.getColumnCount();
						TableColumn  tableColumn = new TableColumn(columnCount-1);
						if(!firstEntryFlag)
						{
							// The first and last column indexes are taken from the count before
							// each insertion, and they later bound the column selection.
							firstselectedcolumnIndex = columnCount -1;
							firstEntryFlag = true;
						}
												
						lastselectedcolumnIndex = columnCount -1;
						Vector vec = new Vector();
						// Each new column gets one empty string per row, which is the sub-dialog's
						// maximum size plus 4.
						for (int j=0; j < mSW.getMaxsize() + 4; j++)
						{
							final String str = "";
							vec.add(str);
						}
						if(spssVar!=null) {
							tableColumn.setHeaderValue(spssVar.getName());
							// Each column is added under the variable's name, and the table
							// structure is refreshed and the editors reinstalled after every
							// insertion.
							model.addColumn(spssVar.getName(),vec,colIndex);
						} 
					
						model.fireTableStructureChanged();
						mSW.addTableEditor();	
						table.repaint();
															
					}
				
					// After inserting, the table switches to column-only selection and highlights
					// the span between the recorded first and last indexes.
					final int columnIndex1 = firstselectedcolumnIndex;
					final int columnIndex2 = lastselectedcolumnIndex;
					final PlainTable table1 = ((PlainTable)mDropTarget);
					table1.setColumnSelectionAllowed(true);
					table1.setRowSelectionAllowed(false);
					table1.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
					table1.addColumnSelectionInterval(columnIndex1, columnIndex2);
				}
			}
		}
		// This runs whatever the data turned out to be; requesting focus later lets it run after
		// the drop handling has finished.
		final PlainTable varTable = (PlainTable)this.mDropTarget;
		SwingUtilities.invokeLater(new Runnable() {
			
			public void run() {
				varTable.requestFocus();
			}
		});
	}
}
