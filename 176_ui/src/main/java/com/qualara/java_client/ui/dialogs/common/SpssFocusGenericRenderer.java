/*
 * Wraps any TableCellRenderer: the host renders the cell, with a bidi-prepared string when a bidi
 * mode is on and the value is a non-empty string. This class then recolours the component the host
 * returned according to selection and table focus. A selection in an unfocused table shows light
 * grey on black, and a disabled table gets a transparent cell.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * This class (SpssFocusGenericRenderer) wraps another renderer and colours
 * selected cells according to whether the table has focus.
 */
public class SpssFocusGenericRenderer implements TableCellRenderer
{
    /**
     * Host renderer; its getTableCellRendererComponent must return a JComponent, because the
     * result is cast without a check.
     */
    private TableCellRenderer   hostRenderer = null;
    
    public SpssFocusGenericRenderer(TableCellRenderer hostRenderer)
    {
        super();
        this.hostRenderer = hostRenderer;
    }
    public Component getTableCellRendererComponent(JTable   table,
                                                   Object   value,
                                                   boolean  isSelected,
                                                   boolean  hasFocus,
                                                   int      row, 
                                                   int      column)
    {
        JComponent  cellComponent = null;
        Object      valueToBeRendered = null;

        // Same bidi rule as SpssFocusCellRenderer: only non-empty strings, and only when
        // ComponentState reports a bidi mode.
        if (ComponentState.isBtdRtlOrLtr() == true &&
            value != null &&
            value instanceof String && ((String) value).length() > 0)
            {
                valueToBeRendered = ComponentState.prepareStringForBidiRendering((String) value); 

                cellComponent = (JComponent)hostRenderer.getTableCellRendererComponent( table,
                                                                                        valueToBeRendered, 
                                                                                        isSelected,
                                                                                        hasFocus,
                                                                                        row,
                                                                                        column );
            }
        else
            cellComponent = (JComponent)hostRenderer.getTableCellRendererComponent( table,
                                                                                    value, 
                                                                                    isSelected,
                                                                                    hasFocus,
                                                                                    row,
                                                                                    column );

        // The table null check comes after the host call, so a null table still reaches the host,
        // and its component is then made transparent without recolouring.
        if (null != table && table.isEnabled() )
        {
            // Colours are forced onto the host's component, overriding whatever the host set, and
            // every branch sets both colours so nothing is left over from an earlier cell.
            cellComponent.setOpaque(true);

            if (isSelected)
            {
                if (table.hasFocus())
                {
                    cellComponent.setBackground(table.getSelectionBackground());
                    cellComponent.setForeground( table.getSelectionForeground() );
                }
                else
                {
                    // Muted selection used while the table does not have focus.
                    cellComponent.setBackground( Color.lightGray );
                    cellComponent.setForeground( Color.black );
                }
            }
            else
            {
                // Unselected cells take the table's own colours.
                cellComponent.setBackground( table.getBackground() );
                cellComponent.setForeground( table.getForeground() );
            }
        }
        else
            cellComponent.setOpaque(false);

        return cellComponent;
    } // getTableCellRendererComponent
}
