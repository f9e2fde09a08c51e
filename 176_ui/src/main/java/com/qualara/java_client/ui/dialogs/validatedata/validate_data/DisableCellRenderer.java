/*
 * Default table renderer that greys out any cell the model reports as not editable. When bidi
 * rendering is active, it hands non-empty Strings to the base renderer in bidi-prepared form.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DisableCellRenderer extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		if (null == table)
			return this;

		// Enablement is decided per cell from the model's isCellEditable(row, column).
		this.setEnabled(table.getModel().isCellEditable(row, column));
		
		// Null, empty or non-String values pass to the base renderer unchanged.
		if (ComponentState.isBtdRtlOrLtr() && value!=null && value instanceof String && ((String)value).length()>0) {
			super.getTableCellRendererComponent(
					table,
					ComponentState.prepareStringForBidiRendering((String)value),
					isSelected, hasFocus, row, column);
		} else {
			super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}
		return this;
	}
}
