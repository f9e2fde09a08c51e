/*
 * Styles the cells of a table whose model must be a SaveTableModel, after the
 * SpssFocusCellRenderer superclass builds each cell. When ComponentState reports a bidi mode,
 * non-empty strings are first passed through its bidi preparation. Column 1 takes the table
 * header's look, and is grayed when its row item is disabled. Column 2 is drawn in a normal text
 * color only when the row's column-0 Boolean is true, the item is enabled and the model allows
 * name editing. Otherwise it is gray with an empty border. All other columns are painted black.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class SaveTableRenderer extends SpssFocusCellRenderer {
	/**
	 * Holds the last Boolean read from column 0 across calls, so a row whose column 0 is not a
	 * Boolean reuses the value of an earlier rendered row.
	 */
	boolean mSave;
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Component component = null;
		// Null, empty and non-string values bypass bidi preparation and go to the superclass
		// unchanged.
		if ( ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0 )
			component = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
		else
			component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		// The casts throw ClassCastException if the table uses another model or the row value is
		// not a SaveTableItem.
		SaveTableModel sinkModel = (SaveTableModel) table.getModel();
		SaveTableItem item = (SaveTableItem) sinkModel.getValue(row);

		if (column == 1) {
			// With focus only the border changes, and the superclass background is kept; without
			// focus the cell copies the header's background and border.
			if (hasFocus) {
				((JLabel) component).setBorder(mHighLightBorder);
			} else {
				component.setBackground(table.getTableHeader().getBackground());
				((JLabel) component).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}

			if (item.isEnabled()) {
				component.setForeground(table.getTableHeader().getForeground());
			} else {
				component.setForeground(Color.gray);
			}
		} else if (column == 2) {
			Object object = table.getValueAt(row, 0);
			if (object instanceof Boolean) {
				mSave = ((Boolean) object).booleanValue();
			}

			// All three conditions must hold for the name cell to look editable; failing any one
			// grays it and removes the border.
			if (mSave && item.isEnabled() && sinkModel.isNamesEditable()) {
				// is high contrast mode on?
				Boolean highContrastModeDesktopProperty = (Boolean)Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
				// A null result, where the property is not defined, is treated as high contrast
				// off, so black text is used.
				if( highContrastModeDesktopProperty != null && highContrastModeDesktopProperty.booleanValue() ) {
					component.setForeground(Color.WHITE);
				}
				else {
					component.setForeground(Color.BLACK);
				}
				
				// This tests the renderer component's own focus, not the hasFocus argument.
				if (component.hasFocus() && component instanceof JLabel) {
					((JLabel) component).setBorder(mHighLightBorder);
				}
			} else {
				component.setForeground(Color.gray);
				if (component instanceof JLabel) {
					((JLabel) component).setBorder(mEmptyBorder);
				}
			}

			// A selected cell gets the selection background only when the component has focus;
			// otherwise it keeps whatever background the superclass set.
			if (isSelected) {
				if (component.hasFocus()) {
					component.setBackground(table.getSelectionBackground());
				}
			} else {
				component.setBackground(table.getBackground());
			}
		} else {
			component.setForeground(Color.black);
		}

		return component;
	}
}
