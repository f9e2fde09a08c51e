/*
 * Renders OBS cells as text formatted with the current SPSS_Format through CellValueFormatter, and
 * hands the text to a wrapped renderer for painting. Alignment and focus border are set on the
 * returned label afterwards. setFormat lets an owner switch the display format, as
 * CopyVariablesSubDialog does after copying.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class DataValueCellRenderer extends DefaultTableCellRenderer
{
	private SPSS_Format mFormat;
	private boolean mIsRightJustified;
	/**
	 * Does the actual painting; this class only supplies the formatted text.
	 */
	private TableCellRenderer mDefaultRenderer;
	
	public DataValueCellRenderer(TableCellRenderer defaultRenderer, SPSS_Format format, boolean isRightJustified)
	{
		mDefaultRenderer = defaultRenderer;
		mFormat = format;
		mIsRightJustified = isRightJustified;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The value must be an OBS, or this cast throws.
		String str = CellValueFormatter.obsToString((OBS)value, mFormat);
		Component c;

		if(ComponentState.isBtdRtlOrLtr() && str != null && str.length() > 0)
		{
			c = mDefaultRenderer.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering(str), isSelected, hasFocus, row, column);
		}
		else
		{
			c = mDefaultRenderer.getTableCellRendererComponent(table, str, isSelected, hasFocus, row, column);
		}
		
		// Apply alignment and the focus border the same way the default table renderer does
		if(c instanceof JLabel)
		{
			((JLabel)c).setHorizontalAlignment(mIsRightJustified?JLabel.RIGHT:JLabel.LEFT);
			// The border is set on every call, so each cell gets the highlight or the plain border
			// according to its own focus state.
			if(hasFocus)
			{
				((JLabel)c).setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			}
			else
			{
				((JLabel)c).setBorder(noFocusBorder);
			}
		}
		return c;
	}
	
	/**
	 * The new format applies only to cells painted after this call.
	 */
	public void setFormat(SPSS_Format newFormat)
	{
		mFormat = newFormat;
	}

	public void setRightJustified(boolean rightJustified)
	{
		mIsRightJustified = rightJustified;
	}
}
