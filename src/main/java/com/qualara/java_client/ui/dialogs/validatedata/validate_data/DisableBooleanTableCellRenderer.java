/*
 * Draws Boolean table cells as a centred check box that is greyed out whenever the model reports
 * the cell as not editable, using the table's selection or normal colours and a focus border. The
 * one instance is reused for every cell, so each call resets its enabled state, colours, check
 * mark and border.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for boolean values in tables. If the column cannot be edited, the check box value
 * by default will be disabled for editing.
 */
public class DisableBooleanTableCellRenderer
    extends JCheckBox
    implements TableCellRenderer {

    private final Border sNoFocusBorder = new EmptyBorder(1, 1, 1, 1);

    public DisableBooleanTableCellRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
        // A check box does not paint its border by default, so without this neither border below
        // would show.
        setBorderPainted(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
        setEnabled(table.getModel().isCellEditable(row, column)); //check box editable or not
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        // A null value shows as unchecked.
        setSelected((value != null && ((Boolean) value).booleanValue()));

        if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
        } else {
            setBorder(sNoFocusBorder);
        }
        return this;
    }

}
