/*
 * Moves variables between a source list and the new-table grid each time the arrow is pressed,
 * then flips the arrow's direction. Pointing right, it puts the selected list variables into
 * consecutive grid rows, starting at the selected row. It fills in blank field name, data type and
 * width cells, and removes each placed variable from the list. Pointing left, it resets the
 * selected grid row to blank values and gives its variable back to the list. Every press casts the
 * grid model to StoreInNewTableModel and the list model to VarListModel. The grid grows in blocks
 * of ten placeholder rows when the selection would run past its end.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.event.ActionEvent;

import javax.swing.JList;
import javax.swing.JTable;

public class NewTablePageArrowButton extends ExportToDBArrowButton {
	
	/**
	 * Source list; its VarListModel loses variables as rows are filled and gains them back as rows
	 * are cleared or overwritten.
	 */
	private JList mList;
	private JTable mTable;
	/**
	 * Supplies the main grid and also the fixed table, whose row selection is moved when a row is
	 * cleared.
	 */
	private ExportToDBScrollPane mScroll;
	
	//Constructor
	public NewTablePageArrowButton(BaseWizardDialog parent, ButtonOrientation orientation, JList list, ExportToDBScrollPane scroll){
		
		super(parent, orientation);
		
		mList = list;
		mScroll = scroll;
		mTable = mScroll.getMainTable();
		mList.setModel(list.getModel());
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	    StoreInNewTableModel tablemodel = ((StoreInNewTableModel)mTable.getModel());
	    
	    // Right means list to grid; after placing variables the button switches itself to left, so
	    // the next press clears a row.
	    if (getArrowOrientation() == ButtonOrientation.right){
	    
	    	int row;
	    	int column;
	    	Object[] selectedElements = mList.getSelectedValues();
	    	int selectedRow = mTable.getSelectedRow();
     	
	    	// Without both a list selection and a selected grid row nothing happens, and the
	    	// orientation stays as it was.
	    	if (selectedElements != null && selectedRow != -1){

	    		/* Get the number of rows available for selecting */
	    		int num_avail = mTable.getRowCount() - selectedRow;
	    		
	    		/* Check if number of selected variables is greater than the number available for selecting */
	    		if(selectedElements.length >= num_avail){
	    			// Example: a 10-row grid with row 8 selected and 3 variables gives num_avail
	    			// 2, diff 1 and numRows 10, so 10 rows are appended; a diff of 10 would give
	    			// 20. Because the test is >=, 2 variables in that case still add 10 rows.
	    			int diff = selectedElements.length - num_avail;
	    			
	    			/* Load more rows in blocks of 10 */
	    			int numRows = 10 * ((diff / 10) + 1);
	    			loadData(numRows);
	    			tablemodel.fireTableRowsInserted(tablemodel.getRowCount(), tablemodel.getRowCount() + numRows);
	    		}
	    		
	    		for (int i = 0; i < selectedElements.length; i++) {
	    			
	    			/* Get ISpssVariable object of the element to be added */
	    			ISpssVariable variable = (ISpssVariable)selectedElements[i];
	    			/* Compute default data type and width */
	    			ExportToDBUtil.getDefaultDataType(variable);
	    			
	    			// Each variable goes to the next row down; a variable already in that row is
	    			// returned to the list before it is replaced.
	    			row = selectedRow + i;
	    			column = 1;
	    			// Placeholder rows hold an SpssVariable with an empty name, so only a named
	    			// variable is put back into the list.
	    			ISpssVariable existing = (ISpssVariable)tablemodel.getValueAt(row, column);
	    			if (existing != null && existing.getName() != null && existing.getName().length() > 0)
	    				((VarListModel)mList.getModel()).addElement(existing, true);
	    			tablemodel.setValueAt(variable, row, column);
	    			
	    			// The key flag is written back unchanged; the cast expects a non-null Boolean,
	    			// which the loadData rows provide.
	    			column = 2;
	    			Object obj = tablemodel.getValueAt(row, column);
	    			tablemodel.setValueAt(((Boolean)obj).booleanValue(), row, column);
	    			
	    			column = 3;
	    			// Field name and type are filled only when blank, so text already in this row
	    			// survives the replacement of its variable.
	    			String fieldname = (String)tablemodel.getValueAt(row, column);
	    			if(fieldname.length() == 0)
	    				tablemodel.setValueAt(variable.getName(), row, column);
	    			
	    			// getDefaultType is read only after getDefaultDataType has run for this
	    			// variable above; that call's return value is not used.
	    			String typevalue = ExportToDBUtil.getDefaultType();
	    			
	    			column = 4;
	    			String fieldtype = (String)tablemodel.getValueAt(row, column);
	    			if(fieldtype.length() == 0)
	    				tablemodel.setValueAt(typevalue, row, column);
	    			//method to get fixed data width, enter value if fixed data width
	    			if (ExportToDBData.getExDBData().getSQLNameTypeMapping().get(typevalue) != null){
	    				
	    				// The mapping test uses the default type, but the string test uses the
	    				// type actually in the cell. Width is filled only for a string type and
	    				// only when blank.
	    				String value = (String)tablemodel.getValueAt(row, column); 
	    				Integer returnType = ExportToDBData.getExDBData().getSQLNameTypeMapping().get(value);
	    			
	    				if(ExportToDBUtil.isStringType(returnType)){
	    					column = 5;
	    					String str = (String)tablemodel.getValueAt(row, column); 
	    					if(str.equals("")){
	    						tablemodel.setValueAt(ExportToDBUtil.getWidth(variable), row, column);
	    					}
	    				}
	    			}
	    			
	    			int rowBegin = row;
	    			int rowEnd   = row;
	    			// setValueAt fires no event for columns 1 to 5, so the row is repainted here.
	    			tablemodel.fireTableRowsUpdated(rowBegin, rowEnd);
	    			   
	    			/* Remove selected value from varLeftlist */
	    			((VarListModel)mList.getModel()).removeElement((ISpssVariable) selectedElements[i]);
	    			
	    			// Selection and scrolling follow each placed row, so after the loop the grid
	    			// shows the last variable's row.
	    			mTable.setRowSelectionInterval(row, row);
	    			mTable.setColumnSelectionInterval(0, 0);
	    			mTable.scrollRectToVisible(mTable.getCellRect(row, 0, true));
	    		}
	    		
	    		mTable.requestFocus();
	    		// Only this button's orientation changes; the arrows of the other rows filled in
	    		// this loop keep theirs.
	    		setArrowOrientation(ButtonOrientation.left);
	    	}
	    	
	    }else if(getArrowOrientation() == ButtonOrientation.left){

	    	/* Get selected row from tablemodel */
	    	int remRow = mTable.getSelectedRow();
	    	int column;
	    	int row;
	    	
	    	// Without a selected grid row the press does nothing and the arrow keeps pointing
	    	// left.
	    	if(remRow != -1){
	    		
		    	/* Get data Object in selected cell*/
		    	Object objectData = tablemodel.getValueAt(remRow, 1);
	        		 		
		    	/* Reset the variable, primary key, field name and data type cells */
		    	column = 1;
		    	// objectData was read first because these writes replace the variable with a blank
		    	// placeholder. The blanks match loadData's, so the row reads as empty to the drop
		    	// listener and to the model's editability rules.
		    	tablemodel.setValueAt(new SpssVariable(), remRow, column);
		    	
		    	column = 2;
		    	tablemodel.setValueAt(new Boolean(false), remRow, column);
		    	
		    	column = 3;
		    	tablemodel.setValueAt("", remRow, column);
		    	 
		    	column = 4;
		    	// Writing a different string to column 4 also clears the row's value-label flag
		    	// inside the model.
		    	tablemodel.setValueAt("", remRow, column);
		    	
		    	// The width cell (column 5) is cleared as well.
		    	column = 5;
		    	tablemodel.setValueAt("", remRow, column);
		    	int rowBegin = remRow;
    			int rowEnd   = remRow;
    			// The row is repainted before objectData, the variable read before the reset, is
    			// handed back to the list.
    			tablemodel.fireTableRowsUpdated(rowBegin, rowEnd);
		    	
		    	/* Add selected variable from right table to variable list on left */
	    		((VarListModel)mList.getModel()).addElement((ISpssVariable)objectData, true);
	    		
	    		// The grid's cell selection is cleared so that the highlight moves to the fixed
	    		// table's row, and focus moves to the list with the returned variable selected.
	    		column = mTable.getSelectedColumn();
	    		row = mTable.getSelectedRow();
	    		
	    		if (column != -1 && row != -1){
	    			mTable.removeRowSelectionInterval(row, row);
	    			mTable.removeColumnSelectionInterval(column, column);
	    		}
	    		
	    		mScroll.getFixedTable().setRowSelectionInterval(remRow, remRow);
	    		mScroll.getFixedTable().setColumnSelectionInterval(0, 0);
	    		mList.requestFocus();
	    		mList.setSelectedValue(objectData, true);
	    		setArrowOrientation(ButtonOrientation.right);	
	    	}
	    }
	}
	
	/**
	 * Appends numRows placeholder rows: empty strings, an unchecked key, a new unnamed
	 * SpssVariable and a false value-label flag. actionPerformed relies on these non-null cells,
	 * because it calls length() and casts to Boolean without checks.
	 */
	private void loadData(final int numRows) {
		 
		StoreInNewTableModel dtm = (StoreInNewTableModel) mTable.getModel();
		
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
