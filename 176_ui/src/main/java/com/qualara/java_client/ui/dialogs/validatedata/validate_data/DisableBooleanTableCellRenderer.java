/*
 * Shows Boolean cells as a centred checkbox, greyed out whenever the table model reports the cell
 * as not editable. Colours follow the table's selection state, and the focused cell gets the look
 * and feel's focus highlight border.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class DisableBooleanTableCellRenderer extends JCheckBox implements
		TableCellRenderer {

	/**
	 * Unfocused cells get a one-pixel blank margin on each side.
	 */
	private final Border sNoFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public DisableBooleanTableCellRenderer() {
		super();
		setHorizontalAlignment(JLabel.CENTER);
		// JCheckBox does not draw its border unless this is set, and the renderer swaps borders on
		// every render.
		setBorderPainted(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		if (null == table)
			return this;

		// Enablement follows the model's editability for this exact cell.
		setEnabled(table.getModel().isCellEditable(row, column));
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}

		// A null value shows unchecked. Any non-null value must be a Boolean, or the cast throws.
		setSelected((value != null && (Boolean) value));

		if (hasFocus) {
			setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		} else {
			setBorder(sNoFocusBorder);
		}

		return this;
	}

}
