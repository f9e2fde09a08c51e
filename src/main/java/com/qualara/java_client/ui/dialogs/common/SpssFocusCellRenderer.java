/*
 * Renders table cells like the default label renderer, with two changes. When bidi mode is on,
 * non-empty strings are prepared for bidi rendering first. Selection colors depend on focus, so a
 * selected cell in an unfocused table shows light gray with black text.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SpssFocusCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(	JTable table, Object value,
													boolean isSelected, boolean hasFocus,
													int row, int col)
	{
		Object oCellValue = null;
		Component ret;
		
		// bidi strings are prepared before rendering
		if (ComponentState.isBtdRtlOrLtr() && value != null &&
			value instanceof String && ((String)value).length() > 0)
		{
			String prepared =
				ComponentState.prepareStringForBidiRendering((String)value);
			ret = super.getTableCellRendererComponent(table, prepared, isSelected,
									  				  hasFocus, row, col);
		}
		else
			ret = super.getTableCellRendererComponent(table, value, isSelected,hasFocus, row, col);

        // On a disabled table the cell becomes non-opaque so the table's own background shows
        // through; these setters act on ret because the default renderer returns itself.
        if (table.isEnabled())
        {
        	setOpaque(true);
        	
        	setBackground(isSelected ? (table.hasFocus() ?
                        table.getSelectionBackground() : Color.lightGray) : table.getBackground());
	        setForeground(isSelected ? (table.hasFocus() ?
                        table.getSelectionForeground() : Color.black) : table.getForeground());
        }
        else
        	setOpaque(false);

        
        return ret;
    }
}
