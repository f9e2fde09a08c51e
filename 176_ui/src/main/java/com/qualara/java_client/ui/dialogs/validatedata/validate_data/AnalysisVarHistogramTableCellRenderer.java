/*
 * Renders Image cell values as icons and suppresses all text, because setText always blanks the
 * label. The first image rendered into a table with short rows raises that table's row height to
 * fit the icon.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class AnalysisVarHistogramTableCellRenderer extends SpssFocusCellRenderer {

	public AnalysisVarHistogramTableCellRenderer() {
		super();
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		if (null == table)
			return this;

		if (ComponentState.isBtdRtlOrLtr() && value!=null && value instanceof String && ((String)value).length()>0) {
			super.getTableCellRendererComponent(
					table,
					ComponentState.prepareStringForBidiRendering((String)value),
					isSelected, hasFocus, row, column);
		} else {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
		}

		if (value instanceof Image) {
			this.setIcon(new ImageIcon((Image)value));
			// Icons are laid out in a fixed 70 by 38 pixel cell.
			this.setSize(70, 38);
			// Row height only ever grows. A table with 20-pixel rows is raised to 38 and this
			// column is set to 70 wide, while tables with rows of 38 or more are left alone.
			if (table.getRowHeight() < this.getHeight()) {
				table.setRowHeight(this.getHeight());
				table.getColumnModel().getColumn(column).setWidth(this.getWidth());
			}
		}

		return this;
	}

	/**
	 * Whatever text the base renderer or caller supplies is replaced by an empty string, so only
	 * the icon shows.
	 */
	public void setText(String str) {
		super.setText("");
	}
}
