/*
 * Renders table cells so that column 0, column 4 and, when the table has exactly one row, column 3
 * look like header cells, taking the header's background and the look-and-feel's header cell
 * border. Other cells come from a separate default renderer. In both paths, non-empty strings are
 * first passed through ComponentState's bidi preparation when ComponentState.isBtdRtlOrLtr() is
 * true.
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
	 * Separate renderer for ordinary cells, so the header background and border applied to this
	 * instance are kept apart from them.
	 */
	private TableCellRenderer mDefaultTableCellRenderer = new DefaultTableCellRenderer();

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column)
	{
		/* Nothing to render without a table */
		if (null == table)
			return this;

		Component returnComponent = null;
		// Only non-empty strings get the bidi preparation; null, empty strings and non-string
		// values are rendered as they are.
		if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0)
		{
			returnComponent = mDefaultTableCellRenderer.getTableCellRendererComponent(table,
					ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
		}
		else
		{
			returnComponent = mDefaultTableCellRenderer.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}

		/* Header-like columns are painted with the table header's look */
		if (column == 0 || column == 4 || ((column == 3) && (table.getRowCount() == 1)))
		{
			// The header-styled columns render again through this instance, so the same bidi test
			// is repeated here.
			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0)
			{
				returnComponent = super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
			}
			else
			{
				returnComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
			// For example, column 3 of a two-row table keeps the plain look and only columns 0 and
			// 4 get the header background.
			returnComponent.setBackground(table.getTableHeader().getBackground());
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		}
		return returnComponent;
	}
}
