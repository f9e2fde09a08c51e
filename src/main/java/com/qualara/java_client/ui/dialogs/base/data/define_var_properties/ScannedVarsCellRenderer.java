/*
 * Wraps another table renderer so that a cell whose value is a JLabel is drawn as that label, with
 * the background the wrapped renderer picked for the cell's selection and focus state.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ScannedVarsCellRenderer implements TableCellRenderer {
	
	
	private TableCellRenderer mDefaultRenderer;
	
	public ScannedVarsCellRenderer(TableCellRenderer defaultRenderer) {
		mDefaultRenderer = defaultRenderer; 
	}
	

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// Called even for labels, since its component supplies the background colour the label
		// copies.
		Component comp = mDefaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if(value instanceof JLabel) {
			((JLabel)value).setBackground(comp.getBackground());
			return (JLabel)value;
		}
		
		return comp;
	}
}
