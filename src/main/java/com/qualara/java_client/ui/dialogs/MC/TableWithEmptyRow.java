/*
 * Shows one extra blank row after the real rows of the table, so the user can type into it to add
 * data. Reading that row gives empty strings, and writing into it appends a new row to the
 * DefaultTableModel. Once registerDeleteKeyAction is called, the Delete key removes the selected
 * real row.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTable;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

public class TableWithEmptyRow extends PlainTable
{
	private final static String DELETE_KEY = "DELETE_KEY";

	/**
	 * With 3 rows in the model this returns 4, and row 3 is the blank trailing row.
	 */
	public int getRowCount ( ) {
		return super.getRowCount() + 1;
	}
	
	public Object getValueAt( int row, int column ) {
		if (row < super.getRowCount() ) {
			return super.getValueAt ( row, column ) ;
		}
	    return new String ( "" );
	}
	
	public	int	convertRowIndexToModel(int row ) {
	    if ( row < super.getRowCount() ) {
			return row ;
	    }
	    // The blank row maps to the first index past the model's end, for example 3 when the model
	    // has 3 rows.
	    return super.getRowCount();
	}
	
	public void setValueAt (Object val, int row, int column ) {
	
	    if ( row < super.getRowCount() ) {
			if ( ComponentState.isBtdRtlOrLtr()==true &&
				val != null && val instanceof String && ((String)val).length() > 0) {
				super.setValueAt ( ComponentState.prepareStringForBidiRendering ( (String)val ), row, column );
			} else {
				super.setValueAt ( val, row, column );
			}
	    } else {
	    	// editing the trailing empty row appends a new row to the model
	    	Object[] rowData = new Object[getModel().getColumnCount()];
	    	Arrays.fill(rowData, "");
	    	// The new row holds empty strings except the edited model column, which gets the typed
	    	// value.
	    	rowData[convertColumnIndexToModel(column)] = val;
			
			DefaultTableModel model = (DefaultTableModel)this.getModel();
			model.addRow(rowData);
	   }
	}
	
	protected void registerDeleteKeyAction() {
		AbstractAction delKeyAction = new AbstractAction() {
			public void actionPerformed(ActionEvent event) {
				deleteSelection();
			}
		};
		this.getActionMap().put(DELETE_KEY, delKeyAction);
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), DELETE_KEY);
	}
	private void deleteSelection() {
		int row = this.getSelectedRow();
		if (row >= 0) {
			// The blank trailing row has no model row, so selecting it and pressing Delete does
			// nothing.
			if (row < super.getRowCount()) {
				DefaultTableModel tableModel = (DefaultTableModel)this.getModel();
				tableModel.removeRow(row);
			}
		}
	}
}
