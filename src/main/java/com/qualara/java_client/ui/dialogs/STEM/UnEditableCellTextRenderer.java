/*
 * Renders table cells with the header's background and black text, so they look uneditable;
 * non-empty strings first go through bidi preparation when ComponentState.isBtdRtlOrLtr() is true.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class UnEditableCellTextRenderer extends DefaultTableCellRenderer 
{
	JLabel label ;

	public UnEditableCellTextRenderer()
	{
		
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
	{
		// Null, empty and non-string values skip the bidi step.
		if(ComponentState.isBtdRtlOrLtr() && value!=null && value instanceof String && ((String)value).length()>0)
			label = (JLabel)super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
		else
			label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Set after the super call, so it overrides the selection colors and selected cells look
		// like all others.
		setBackground(table.getTableHeader().getBackground());
		setForeground(Color.black);
		setOpaque(true);
        return label;
	}

}
