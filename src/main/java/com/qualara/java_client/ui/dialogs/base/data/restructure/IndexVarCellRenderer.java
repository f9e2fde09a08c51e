/*
 * Renders JTable cells, drawing some of them to look like table header cells. Ordinary cells go to
 * a separate DefaultTableCellRenderer, while header-styled cells use this class's own inherited
 * rendering. In both cases a non-empty String value is first passed through
 * ComponentState.prepareStringForBidiRendering when ComponentState.isBtdRtlOrLtr() is true.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class IndexVarCellRenderer extends DefaultTableCellRenderer
{
	/**
	 * Separate delegate for ordinary cells, so the header background and border set on this
	 * renderer never carry over to them.
	 */
	private TableCellRenderer mDefaultTableCellRenderer = new DefaultTableCellRenderer();
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column)
	{
		// need to make values rtl if BIDI turned on
	    Component cellComponent = null;
	    Object normValue = null;
		if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
		{
			cellComponent = mDefaultTableCellRenderer.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
		}
		else
		{
			cellComponent = mDefaultTableCellRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		
		// these cells are drawn like table header cells
		if (column == 0 || column == 4 || column == 3 && table.getRowCount() == 1)
		{
		    // Header styling covers columns 0 and 4 always, and column 3 only when the table has
		    // exactly one row, since && binds tighter than ||.
		    Component headerComponent = null;
		    Object headerValue = null;
			if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
			{
				headerComponent = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
			}
			else
			{
				headerComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
			// The super call returns this renderer itself, so setting the border on this styles
			// the component returned below.
			headerComponent.setBackground(table.getTableHeader().getBackground());	
			this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		    return headerComponent;
		}
		return cellComponent;
	
	}
}
