/*
 * Cell editor backed by one combo box: it shows the cell value as the selected item and returns
 * the selected item when editing ends.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ComboBoxEditor extends AbstractCellEditor implements TableCellEditor 
{
	private JComboBox mCombo = null;
	
	public ComboBoxEditor(String[] items) {
		mCombo = new JComboBox(items);
		// Starts on the first item when there is one.
		if(items.length > 0)
			mCombo.setSelectedIndex(0);
	}
	
	public ComboBoxEditor(JComboBox combo) {
		mCombo = combo;
	}
	
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {	
		String strValue = ""; //$NON-NLS-1$
		
		if (value != null) {
		    // An empty string becomes null, which clears the selection instead of matching an
		    // item.
		    if ( value.toString().length() == 0 )
		        value = null;
		    else
		        strValue = value.toString();
		}
		mCombo.setSelectedItem(value);			
		
		return mCombo;
	}
	
	public Object getCellEditorValue() {
		return mCombo.getSelectedItem();
	}
	
	public JComboBox getComboBox() {
		return mCombo;
	}
}
