package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Cell renderer which makes it appear that the cell is the enabled.
 */

public class BackgroundColoredCellRenderer extends SpssFocusCellRenderer {

    /**
     * The component whose current background and foreground colors every rendered cell copies, so
     * cells match it rather than the table's own colors.
     */
    private Component mComponent;

    private static final Border EMPTY_BORDER = BorderFactory.createLineBorder(Color.black);


    public BackgroundColoredCellRenderer(Component component) {
        mComponent = component;
    }

    /**
     * Sets the "enabled" color and otherwise renders the component like an enabled cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean hasFocus,
                                                   int row, int column) {

        if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length()>0)
            super.getTableCellRendererComponent(table,
                    ComponentState.prepareStringForBidiRendering((String)value),
                    selected, hasFocus, row, column);

        else
        super.getTableCellRendererComponent(table, value, selected, hasFocus, row, column);

        // Applied after the superclass call so these colors override whatever the superclass set
        // for selection or focus.
        setBackground(mComponent.getBackground());
        setForeground(mComponent.getForeground());
        //if the row is selected then turn on the black line
        //border.
        if ( selected) {
            // A selected row gets a plain black line border; unselected cells borrow the header
            // cell border from the look and feel.
            setBorder(EMPTY_BORDER);
        } else {
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        }
        // Follows the table's enabled state, not the component whose colors are copied.
        setEnabled( table.isEnabled());

        return this;

    };



}
