/*
 * Wraps another table cell renderer and applies the same bidi string preparation and
 * focus-dependent selection colors to whatever component that renderer returns.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class SpssFocusGenericRenderer implements TableCellRenderer
{
	/**
	 * The wrapped renderer must return a JComponent, because its result is cast for the opacity
	 * and color calls; any other component type throws ClassCastException.
	 */
	private TableCellRenderer hostRenderer;
	
	public SpssFocusGenericRenderer(TableCellRenderer host)
	{
		hostRenderer = host;
	}
	
	public Component getTableCellRendererComponent(	JTable table, Object value,
													boolean isSelected, boolean hasFocus,
													int row, int col)
	{
		Object oCellValue = null;
		JComponent ret;
		// bidi strings are prepared before rendering
		if (ComponentState.isBtdRtlOrLtr() && value != null &&
			value instanceof String && ((String)value).length() > 0)
		{
			String prepared =
				ComponentState.prepareStringForBidiRendering((String)value);
			ret = (JComponent)hostRenderer.getTableCellRendererComponent(table, prepared,
										 isSelected, hasFocus, row, col);
		}
		else
			ret = (JComponent)hostRenderer.getTableCellRendererComponent(table, value,
										 isSelected, hasFocus, row, col);

        // These colors overwrite the host's choice; for example, a selected cell in an enabled but
        // unfocused table gets a light gray background, while a disabled table keeps the host's
        // colors and only loses opacity.
        if (table.isEnabled())
        {
        	ret.setOpaque(true);
        	
        	ret.setBackground(isSelected ? (table.hasFocus() ?
                        table.getSelectionBackground() : Color.lightGray) : table.getBackground());
        	ret.setForeground(isSelected ? (table.hasFocus() ?
                        table.getSelectionForeground() : Color.black) : table.getForeground());
        }
        else
        	ret.setOpaque(false);

        
        return ret;
    }
}
