/*
 * Renders cells in the background and foreground colours of a given component instead of the
 * table's selection colours. Selection is shown only by a black line border, and other cells use
 * the look and feel's table-header cell border. The cell's enabled state mirrors the table's.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class BackgroundColoredCellRenderer extends SpssFocusCellRenderer {
	// Black line border that marks a selected cell; allocated once.
	private static final Border EMPTY_BORDER = BorderFactory
			.createLineBorder(Color.BLACK);
	/**
	 * The component whose colours are copied on every render; it must not be null.
	 */
	private Component mComponent;

	public BackgroundColoredCellRenderer(Component component) {
		super();
		this.mComponent = component;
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
			super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}

		// These colours override whatever the base renderer picked, so selected and unselected
		// cells share the same colours.
		this.setBackground(mComponent.getBackground());
		this.setForeground(mComponent.getForeground());

		if (isSelected) {
			this.setBorder(EMPTY_BORDER);
		} else {
			// This border key comes from the current look and feel.
			this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		}
		this.setEnabled(table.isEnabled());

		return this;
	}

}
