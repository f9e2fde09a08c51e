/*
 * Renders a table cell as a centred check box that takes its colours and enabled state from a
 * wrapped DefaultTableCellRenderer. Each render also writes the cell's Boolean value into the
 * row's SaveTableItem, so the item's save flag follows whatever the table last painted. The table
 * model must be a SaveTableModel.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class CheckBoxRenderer extends JCheckBox implements
        TableCellRenderer {
    /**
     * Holds the value from the last render, which is also written to the item.
     */
    boolean mChecked;
    DefaultTableCellRenderer mRenderer;
    /**
     * The highlight border is used when the cell has focus, and the empty border otherwise.
     */
    Border mEmptyBorder = BorderFactory.createEmptyBorder();
    Border mHighLightBorder = UIManager
            .getBorder("Table.focusCellHighlightBorder");

    public CheckBoxRenderer(DefaultTableCellRenderer renderer) {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
        setBorderPainted(true);
        mRenderer = renderer;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {
        // TODO - we account for focus but not for selected !!!
        Component c = mRenderer.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);

        TableModel model = table.getModel();
        // The model is cast to SaveTableModel, and the row index is passed to getValue unchanged.
        SaveTableItem item = (SaveTableItem) ((SaveTableModel) model)
                .getValue(row);
        if (item != null) {
            c.setEnabled(item.isCheckboxEnabled());
            this.setEnabled(item.isCheckboxEnabled());
            // When the item is non-null, value has to be a non-null Boolean, because it is cast
            // and unboxed here.
            mChecked = (((Boolean) value).booleanValue());
            // Rendering writes the shown state back into the item's save flag.
            item.setSave(mChecked);
            this.setSelected(mChecked);
            if (hasFocus) {
                setBorder(mHighLightBorder);
            } else {
                setBorder(mEmptyBorder);
            }

            // Either way the check box takes the delegate's foreground and background. For an item
            // that is both enabled and has its check box enabled, this only happens when value is
            // a Boolean.
            if (item.isEnabled() && item.isCheckboxEnabled()) {
                if (value instanceof Boolean) {
                    this.setForeground(c.getForeground());
                    this.setBackground(c.getBackground());
                }
            } else {
                this.setForeground(c.getForeground());
                this.setBackground(c.getBackground());
            }
        }
        // Returns this check box rather than the delegate's component, which only supplies colours
        // and enabled state. With a null item the check box keeps the state of its last render.
        return this;
    }
}
