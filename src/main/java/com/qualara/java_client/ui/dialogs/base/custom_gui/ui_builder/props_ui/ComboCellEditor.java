/*
 * Edits a table cell by picking true or false from one shared non-editable combo box, which is
 * recolored for each cell to match the table's selected or normal colors.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

// represents a combo cell editor
public class ComboCellEditor extends AbstractCellEditor
	implements TableCellEditor
{
	public ComboCellEditor()
	{
		mCombo = new JComboBox(new Boolean[] { true, false });
		mCombo.setEditable(false);
	}

	public Object getCellEditorValue()
	{
		// Gives back the chosen Boolean, or null when nothing is selected.
		return mCombo.getSelectedItem();
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
		boolean isSelected, int row, int column)
	{
		if (isSelected)
		{
			mCombo.setForeground(table.getSelectionForeground());
			mCombo.setBackground(table.getSelectionBackground());
		}
		else
		{
			mCombo.setForeground(table.getForeground());
			mCombo.setBackground(table.getBackground());
		}

		// An empty string is not one of the two Boolean items, so it is turned into null to clear
		// the selection.
		if ("".equals(value))
			value = null;

		mCombo.setSelectedItem(value);

		return mCombo;
	}

	private JComboBox mCombo;
}
