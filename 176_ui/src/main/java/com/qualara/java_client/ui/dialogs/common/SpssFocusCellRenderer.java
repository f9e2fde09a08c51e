/*
 * Table cell renderer that lets DefaultTableCellRenderer set up the cell, first preparing
 * non-empty strings for bidi rendering when a bidi mode is on. It then overrides the colours so
 * that a selection in an unfocused table shows light grey on black instead of the normal selection
 * colours.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class (SpssFocusCellRenderer) is a default table renderer which colours
 * selected cells according to whether the table has focus.
 */
public class SpssFocusCellRenderer extends DefaultTableCellRenderer
{
    public SpssFocusCellRenderer()
    {
        super();
    }

    public Component getTableCellRendererComponent(JTable    table, 
                                                   Object    value,
                                                   boolean   isSelected,
                                                   boolean   hasFocus,
                                                   int       row,
                                                   int       column)
    {
        Component   cellComponent = null;
        Object      valueToBeRendered = null;
        
        // With no table there is nothing to colour against, so the renderer is returned without
        // being configured.
        if (null == table)
            return this;

        // Only non-empty strings are prepared, and only when ComponentState reports a bidi mode;
        // other values reach the superclass unchanged.
        if (ComponentState.isBtdRtlOrLtr() == true &&
            value != null &&
            value instanceof String && ((String) value).length() > 0)
            {
                valueToBeRendered = ComponentState.prepareStringForBidiRendering((String) value); 

                cellComponent = super.getTableCellRendererComponent( table,
                                                                     valueToBeRendered,
                                                                     isSelected,
                                                                     hasFocus,
                                                                     row,
                                                                     column );
            }
        else
            cellComponent = super.getTableCellRendererComponent( table,
                                                                 value,
                                                                 isSelected,
                                                                 hasFocus,
                                                                 row,
                                                                 column);

        // Colours are applied after the superclass call so they override what it chose. A disabled
        // table instead gets a transparent cell, so the table's own background shows through.
        if ( table.isEnabled() )
        {
            setOpaque(true);

            if (isSelected)
            {
                if (table.hasFocus())
                {
                    setBackground(table.getSelectionBackground());
                    setForeground( table.getSelectionForeground() );
                }
                else
                {
                    // Keeps the selection visible but muted while another component holds focus.
                    setBackground( Color.lightGray );
                    setForeground( Color.black );
                }
            }
            else
            {
                // Unselected cells are reset on every call so colours from a previously rendered
                // selected cell do not carry over.
                setBackground( table.getBackground() );
                setForeground( table.getForeground() );
            }
        }
        else
            setOpaque(false);

        return cellComponent;
    }
}
