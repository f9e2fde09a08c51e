/*
 * Accepts variables dragged from a VariableList onto the new-table grid and places them into empty
 * rows from the drop point downward. dragItemOver shows a hand cursor only over an empty row or
 * below the last row. itemDropped works out the target row and passes the variables to importData.
 * importData grows the grid in blocks of ten and passes over rows that already hold a named
 * variable. It fills each empty row as the arrow button does and removes each placed variable from
 * the source list. Arrows are looked up by row index, and after the drop every arrow still
 * pointing right is disabled.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class StoreVarNewTableDropListener extends AbstractDropListener {
		
	/**
	 * Arrow buttons kept in step with the table rows: importData flips the one at each filled row
	 * index, and disableArrowButtons walks them by index.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowList;
	
	public StoreVarNewTableDropListener(JComponent dropTarget, ArrayList<ExportToDBArrowButton> arrowList) {
		
		super(dropTarget);
		mArrowList = arrowList;
		
	}

	/**
	 * @param adapter
	 * @return true if data flavor transferable
	 */
	public boolean canDrop (DragDropAdapter adapter) {

		// Only a VariableList payload holding at least one variable is accepted; other data or an
		// empty array is refused.
		boolean rc = false;
		Object transferData = adapter.getTransferData();
		if (transferData instanceof VariableList.TransferData) {
			VariableList.TransferData variables = (VariableList.TransferData) transferData;
			ISpssVariable[] varArray = variables.getVariables();
			if (varArray != null && varArray.length > 0) rc = true;
		}
		return rc;
	}

	/**
	 * Gets cursor based on drop criteria
	 * @param adapter
	 */
	public Cursor dragItemOver(Point location, DragDropAdapter adapter) {
	
		Cursor rc = DragPane.getNoDropCursor();
		boolean isEmpty = true;
		// The point is cloned before conversion so the caller's Point is left unchanged;
		// rowAtPoint then works in the table's own coordinates.
		Point screenLoc = (Point) location.clone();
		SwingUtilities.convertPointFromScreen(screenLoc, this.mDropTarget);
		int row = getTarget().rowAtPoint(screenLoc);
		  
		// Below the last row rowAtPoint gives -1 and isEmpty stays true, so a drop past the end is
		// allowed; over a row with a named variable the no-drop cursor stays.
		if(row > -1)
			isEmpty = ((ISpssVariable)getTarget().getModel().getValueAt(row,1)).getName().length() == 0;
		
		if (contains(location)) {
			// The canDrop result is also kept in the inherited mCanImport field.
			mCanImport = canDrop(adapter);
			if (mCanImport && isEmpty){
				rc = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			}
		}
		return rc;
	}

	/**
	 * @return target component cast to  JTable
	 */
	public JTable getTarget () {
		// Throws ClassCastException if the listener was built for a component that is not a
		// JTable.
		return (JTable) super.getTarget();
	}

	/**
	 * Called on drop event
	 * @param event
	 */
	public void itemDropped(DropEvent event) {
		
		Component dropSource = event.getSource();
		// The drop must land inside the target, carry droppable data and come from a VariableList;
		// otherwise it is ignored.
		boolean canImport = contains(event.getDropLocation());
		if (canImport) canImport = canDrop(event.getDragSourceAdapter());
		if (canImport && mDropTarget != null && dropSource instanceof VariableList) {
							
			//Get the row
			int row;
			Object transferData = event.getTransferData();
			if (transferData == null){
				return;
			}
			if (!(transferData instanceof VariableList.TransferData)){
				return;
			}
			VariableList.TransferData variables = (VariableList.TransferData)transferData;
			ISpssVariable[] varArray = variables.getVariables();
			
			Point screenLoc = (Point) event.getDropLocation().clone();
			SwingUtilities.convertPointFromScreen(screenLoc, this.mDropTarget);
			row = getTarget().rowAtPoint(screenLoc);
			if (row < 0) // below the last row: the row after the last one
				row = getTarget().getRowCount();
			// importData casts the source to SrcVariableList, so the dragging list must be one.
			importData(varArray,(JComponent)dropSource, row);
		}
	}

	@Override
	protected void finish(JComponent dropSource, int action, int[] selectedRows, int rowCount) {
	
	}

	@Override
	protected void importData(Object transferData, JComponent sourcecomp, int insertRow) {

		// itemDropped passes an ISpssVariable[], so this branch runs for drops; any other payload
		// goes straight to disableArrowButtons.
		if(transferData instanceof ISpssVariable[]){
		     
			ISpssVariable[] varArray = (ISpssVariable[])transferData;
			VarListModel fromModel = ((SrcVariableList)sourcecomp).getModel();
			
			if(varArray != null && varArray.length > 0){
				
				StoreInNewTableModel tablemodel = ((StoreInNewTableModel)getTarget().getModel());
				// row is the next row to try. It moves on its own schedule: i advances past a
				// variable only once that variable has been placed.
				int row = insertRow;
								
			    for (int i = 0; i < varArray.length; i++){
						
						/* Get the number of rows available for selecting */
						int num_avail = tablemodel.getRowCount() - row;
						
						/* Check if number of selected variables is greater than the number available for selecting */
			    		if(varArray.length > num_avail){
			    			// num_avail counts rows from the current row to the end and is
			    			// compared with the full array length on each pass. Example: 10 rows,
			    			// a drop below them so row is 10, and 3 variables give num_avail 0,
			    			// diff 3 and numRows 10, so 10 rows are appended before row 10 is
			    			// read. Since the array holds at least one variable, a row equal to
			    			// the row count always triggers growth, which keeps this read in
			    			// range.
			    			int diff = varArray.length - num_avail;
			    			
			    			/* Load more rows in blocks of 10 */
			    			int numRows = 10 * ((diff / 10) + 1);
			    			loadData(tablemodel, numRows);
			    			tablemodel.fireTableRowsInserted(tablemodel.getRowCount(), tablemodel.getRowCount() + numRows);
			    		}
			    		
				    	int column;	
				    	boolean isStopPopulating = false;
	            		boolean isEmptyRow = false;
	            		boolean isLastSelectedElement = false;	
						Object obVar = tablemodel.getValueAt(row, 1);
						// A missing variable or one with an empty name marks the row as empty.
						isEmptyRow = ( obVar == null || ((ISpssVariable)obVar).getName().length() == 0 );
						// An empty row takes variable i and row moves down; a filled row is passed
						// over and variable i goes to a following empty row.
						if (isEmptyRow){
							tablemodel.setValueAt(varArray[i], row, 1);
		            		
		            		// The key flag is written back unchanged; field name, type and width
		            		// are then filled only where blank, as the arrow button does.
		            		column = 2; 
		            		Object obj = tablemodel.getValueAt(row, column);
		            		tablemodel.setValueAt(((Boolean)obj).booleanValue(), row, column);
		            		       		
		            		/* field name */
		            		column = 3; 
		            		String fieldname = (String)tablemodel.getValueAt(row, column);
		            		if(fieldname.length() == 0)
		            			tablemodel.setValueAt(varArray[i].getName(), row, column);
		            		
		            		/* get default data type */
		            		ExportToDBUtil.getDefaultDataType(varArray[i]);
		            		// getDefaultType is read right after getDefaultDataType has run for
		            		// this variable. The string test below uses the type actually in the
		            		// cell, which may differ from this default.
		            		String dataTypeName = ExportToDBUtil.getDefaultType();
		            		
		            		/* type of the data */
		            		column = 4; 
		            		String dataType = (String)tablemodel.getValueAt(row, column);
		            		if(dataType.length() == 0)
		            			tablemodel.setValueAt(dataTypeName, row, column);
		            
		            		/* method to get fixed data width, enter value if fixed data width */
		            		if (ExportToDBData.getExDBData().getSQLNameTypeMapping().get(dataTypeName) != null){
		            			
		            			String value = (String)tablemodel.getValueAt(row, column); 
		            			Integer returnType = ExportToDBData.getExDBData().getSQLNameTypeMapping().get(value);
		            		
		            			if(ExportToDBUtil.isStringType(returnType)){
		            				column = 5;
		            				String str = (String)tablemodel.getValueAt(row, column); 
		            				if(str.equals("")){
		            					tablemodel.setValueAt(ExportToDBUtil.getWidth(varArray[i]), row, column);
		            				}
		            			}
		            		}
		            		
		            		// The arrow at this row's index is set to point left, so pressing it
		            		// clears the row; disableArrowButtons later skips it because it no
		            		// longer points right.
		            		mArrowList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
		            		getTarget().scrollRectToVisible(getTarget().getCellRect(row, 0, true));	            		
		            		getTarget().getSelectionModel().setSelectionInterval(row, row);
		            		getTarget().requestFocus();
		            		// Placed variables leave the source list one at a time; selection and
		            		// scrolling end on the last placed row.
		            		fromModel.removeElement(varArray[i]);
		            		row++;
						}
						else {
							 if(isStopPopulating) break;

		            		if(i == ( varArray.length - 1 )) isLastSelectedElement = true;
							
		            		// The current row is taken, so variable i goes to the next row; if that
		            		// row is taken too, variable i is tried again on the next pass.
		            		row++;
		            		// The next row needs its own bounds check, because the growth check
		            		// runs only at the top of the loop; a row past the end counts as
		            		// filled.
		            		obVar = row < tablemodel.getRowCount() ? tablemodel.getValueAt(row, 1) : null;
		                    isEmptyRow = row < tablemodel.getRowCount() && ( obVar == null || ((ISpssVariable)obVar).getName().length() == 0 );
		                    
		            		// If the next row is empty, variable i goes there and row moves past
		            		// it; otherwise i-- makes the next pass retry variable i from that
		            		// row. Example: rows 3 and 4 are filled and one variable is dropped on
		            		// row 3. Row 4 is found filled, the retry starts at row 4, finds it
		            		// filled again and fills row 5.
		            		if ( isEmptyRow ){
		            			
		            			tablemodel.setValueAt(varArray[i], row, 1);
			            		
			            		column = 2; 
			            		Object obj = tablemodel.getValueAt(row, column);
			            		tablemodel.setValueAt(((Boolean)obj).booleanValue(), row, column);
			            		       		
			            		/* field name */
			            		column = 3; 
			            		String fieldname = (String)tablemodel.getValueAt(row, column);
			            		if(fieldname.length() == 0)
			            			tablemodel.setValueAt(varArray[i].getName(), row, column);
			            		
			            		/* get default data type */
			            		ExportToDBUtil.getDefaultDataType(varArray[i]);
			            		String dataTypeName = ExportToDBUtil.getDefaultType();
			            		
			            		/* type of the data */
			            		column = 4; 
			            		String dataType = (String)tablemodel.getValueAt(row, column);
			            		if(dataType.length() == 0)
			            			tablemodel.setValueAt(dataTypeName, row, column);
			            
			            		/* method to get fixed data width, enter value if fixed data width */
			            		if (ExportToDBData.getExDBData().getSQLNameTypeMapping().get(dataTypeName) != null){
			            			
			            			String value = (String)tablemodel.getValueAt(row, column); 
			            			Integer returnType = ExportToDBData.getExDBData().getSQLNameTypeMapping().get(value);
			            		
			            			if(ExportToDBUtil.isStringType(returnType)){
			            				column = 5;
			            				String str = (String)tablemodel.getValueAt(row, column); 
			            				if(str.equals("")){
			            					tablemodel.setValueAt(ExportToDBUtil.getWidth(varArray[i]), row, column);
			            				}
			            			}
			            		}
			            		
			            		mArrowList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
			            		getTarget().scrollRectToVisible(getTarget().getCellRect(row, 0, true));	            		
			            		getTarget().getSelectionModel().setSelectionInterval(row, row);
			            		getTarget().requestFocus();
			            		fromModel.removeElement(varArray[i]);
			            		row++;
		            		}
		            		else i--;
						}
			    	}
			}
		}		
		// Runs after every import, even one that placed nothing.
		disableArrowButtons();
	}

	/**
	 * This listener draws no highlight border or drop feedback of its own.
	 */
	@Override
	protected void setHighlightBorder(boolean add) {
		
	}

	@Override
	protected void showDropFeedback(Point currentLocation) {

	}
	
	private void disableArrowButtons(){
		
		// Disables every arrow still pointing right and repaints the table row with the same
		// index.
		for(int i=0; i<mArrowList.size();i++){
			ExportToDBArrowButton arrowButton = mArrowList.get(i);
			if(arrowButton.getArrowOrientation() == ExportToDBArrowButton.ButtonOrientation.right){
				StoreInNewTableModel tablemodel = ((StoreInNewTableModel)getTarget().getModel());
            	arrowButton.setEnabled(false);
            	tablemodel.fireTableRowsUpdated(i, i);
			}
		}
	}
	
	/**
	 * Adds the same placeholder rows as the arrow button's loadData: empty strings, an unchecked
	 * key and an unnamed SpssVariable. This keeps the empty-row test and the length() checks valid
	 * for new rows.
	 */
	private void loadData(StoreInNewTableModel dtm, final int numRows) {
		 
		 for(int i=0; i < numRows; i++){

			StoreInNewTableData sit= new StoreInNewTableData();
			sit.setDataType("");
			sit.setDataWidth("");
			sit.setFieldName("");
			sit.setPrimaryKeyCheck(false);
			sit.setVarToSave(new SpssVariable());

			dtm.addRow(sit);
		 	 
		 }
		 
	}
	
}
