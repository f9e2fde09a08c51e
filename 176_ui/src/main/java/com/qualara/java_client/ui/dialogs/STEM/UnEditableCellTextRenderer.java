/*
 * Renders table cells as read-only text: the default renderer formats the value, with non-empty
 * strings first prepared for bidirectional display when that mode is on, and the cell is then
 * repainted in header colours.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 
 * Defines the class UnEditableCellTextRender
 *
 */
class UnEditableCellTextRenderer extends DefaultTableCellRenderer{
	/**
	 * constructs an instance of UnEditableCellTextRenderer
	 */
	public UnEditableCellTextRenderer(){
	} 
	
	/**
	 * Holds the component from the last render call, which DefaultTableCellRenderer returns as
	 * this renderer itself.
	 */
	JLabel label;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
			// The styling below reads the table's header, so with no table the renderer is
			// returned unstyled.
			if(null == table) return this;
			
    		if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {    			
    			label= (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), 
    					isSelected, hasFocus, row, column);
    		} else {
    			label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,column);
    		}
			
			// Set after the super call, which sets colours from the selection state, so every cell
			// shows header colours whether selected or not.
			this.setBackground(table.getTableHeader().getBackground());
			this.setForeground(Color.black);
			this.setOpaque(true);

			return label;
	}
	
}// end UnEditableCellTextRenderer
