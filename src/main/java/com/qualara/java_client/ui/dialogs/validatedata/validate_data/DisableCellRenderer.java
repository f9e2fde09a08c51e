package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer which renders a table cell which is disabled.
 */

public class DisableCellRenderer extends DefaultTableCellRenderer   {

    public DisableCellRenderer(){
        super();
    }

    /**
     * This method is called each time a cell in a column
     * using this renderer needs to be rendered.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {

        // Non-editable cells are drawn disabled, which greys out their text.
        setEnabled(table.getModel().isCellEditable(row,column));
        // Non-empty strings are prepared for bidirectional display when that mode is on; other
        // values render unchanged.
        if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length()>0)
            super.getTableCellRendererComponent(table,
                    ComponentState.prepareStringForBidiRendering((String)value),
                    isSelected, hasFocus, row, column);
        else
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        return this;
      }

}
