/*
 * Makes a table cell look like a header cell. The default renderer builds the label first, after
 * reshaping any non-empty string for bidirectional display when ComponentState reports that mode.
 * The header's foreground, background and font are then copied onto it, and it gets the
 * look-and-feel header cell border.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class DefineVarLabelCellRenderer extends DefaultTableCellRenderer {
	
	public DefineVarLabelCellRenderer() {
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		Component cmp = null;
		if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
			value = ComponentState.prepareStringForBidiRendering((String)value);
			cmp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		else
			cmp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		// This runs after super, so these header colours override the selection colours the
		// default renderer has just set.
		cmp.setForeground(table.getTableHeader().getForeground());
		cmp.setBackground(table.getTableHeader().getBackground());
		cmp.setFont(table.getTableHeader().getFont());
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		
		return cmp;
	}

}
