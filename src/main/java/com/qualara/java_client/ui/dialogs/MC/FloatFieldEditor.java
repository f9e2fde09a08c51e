/*
 * Edits table cells as text in a FloatTextField, starting after a single click, and hands back the
 * field's text instead of a parsed number.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor {
	private FloatTextField m_field;

	FloatFieldEditor(FloatTextField fd) {
		super(fd);
		m_field = fd;
		setClickCountToStart(1);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// For column 0 the text is not set, so the field keeps whatever text it last held.
		if (column > 0) {
			if (value != null) {
				m_field.setText(value.toString());
			} else {
				m_field.setText("");
			}
		}
		return m_field;
	}

	public Object getCellEditorValue() {
		return m_field.getText();
	}
}
