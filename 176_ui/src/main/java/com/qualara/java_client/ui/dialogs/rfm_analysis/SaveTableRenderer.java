/*
 * Renders the cells of a table whose model is a SaveTableModel, styling each cell by its column.
 * Column 1 is drawn like a header cell and turns gray when its row's item is disabled. Column 2 is
 * drawn dark only when the Boolean in column 0 is true, the item is enabled and the model allows
 * name edits; otherwise it is gray with no border. Non-empty strings are passed through bidi
 * preparation before the superclass renders them when ComponentState reports a bidi layout.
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

/**
 * Save Table renderer class for RFM
 */
public class SaveTableRenderer extends SpssFocusCellRenderer {
	/**
	 * Holds the last Boolean read from column 0 and keeps it between calls, so a row whose column
	 * 0 is not a Boolean uses the value left by an earlier call.
	 */
	boolean mSave;
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder=UIManager.getBorder("Table.focusCellHighlightBorder");

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// With no table there is nothing to style, so the renderer itself is returned
		// unconfigured.
		if (null == table) {
			return this;
		}
		Component cellComponent = null;
		// Only non-empty strings get bidi preparation; every other value reaches the superclass
		// unchanged.
		if (ComponentState.isBtdRtlOrLtr() && null != value && value instanceof String && ((String)value).length() > 0) {
           cellComponent =  super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
        }else {
        	cellComponent =  super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
		// The model is cast to SaveTableModel and the row index is passed to it as given, so any
		// other model type throws ClassCastException.
		SaveTableModel mModel = (SaveTableModel) table.getModel();
		SaveTableItem itemAt = (SaveTableItem) mModel.getValue(row);
		
		if (1 == column) {
			if (hasFocus) {
				((JLabel) cellComponent).setBorder(mHighLightBorder);
			} else {
				// A focused header-style cell keeps the background chosen by the superclass and
				// only gets the highlight border.
				cellComponent.setBackground(table.getTableHeader().getBackground());
				((JLabel) cellComponent).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}
			if (itemAt.isEnabled()) {
				cellComponent.setForeground(table.getTableHeader().getForeground());
			} else {
				cellComponent.setForeground(Color.gray);
			}
		} else if (2 == column ) {
			Object valueAt = table.getValueAt(row, 0);
			if (valueAt instanceof Boolean) {
				mSave = ((Boolean) valueAt).booleanValue();
			}
			// The name cell reads as editable only when all three hold: the row is marked to save,
			// the item is enabled, and the model allows name edits.
			if (mSave && itemAt.isEnabled() && mModel.isNamesEditable()) {
				// The desktop property may be absent, and a null value is treated as high contrast
				// being off.
				Boolean isHighContrastOn = (Boolean) Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
				if (null != isHighContrastOn && isHighContrastOn) {
					cellComponent.setForeground(Color.white);
				} else {
					cellComponent.setForeground(Color.black);
				}
				if (cellComponent.hasFocus() && cellComponent instanceof JLabel) {
					((JLabel) cellComponent).setBorder(mHighLightBorder);	
				}
			} else {
				cellComponent.setForeground(Color.gray);
				if (cellComponent instanceof JLabel) {
					((JLabel) cellComponent).setBorder(mEmptyBorder);	
				}
			}
			// A selected cell without focus keeps the superclass background; an unselected cell is
			// reset to the table background.
			if (isSelected) {
				if (cellComponent.hasFocus()) {
					cellComponent.setBackground(table.getSelectionBackground());
				}
			} else {
				cellComponent.setBackground(table.getBackground());
			}
		} else {
			// Any other column, such as column 0, is always drawn in black.
			cellComponent.setForeground(Color.black);
		}
		return cellComponent;
	}
}
