/*
 * Renders a table cell with the header's foreground, background, font and border, so a column
 * reads like row headers. When ComponentState.isBtdRtlOrLtr() is true, a non-empty string value is
 * first passed through prepareStringForBidiRendering.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class DefineVarLabelCellRenderer extends DefaultTableCellRenderer {
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// With no table there is no header to copy, so the renderer comes back unconfigured.
		if(null == table){
			return this;
		}
		Component c;
		if (ComponentState.isBtdRtlOrLtr() && (null != value) && (value instanceof String) && (((String)value).length() > 0)) {
			value = ComponentState.prepareStringForBidiRendering((String)value);
			c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		} else {
			c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		c.setForeground(table.getTableHeader().getForeground());  
		c.setBackground(table.getTableHeader().getBackground());  
		c.setFont(table.getTableHeader().getFont());  
		// The border is set on the renderer itself, which is the same component as c.
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));		    	
		return c;
	}

}
