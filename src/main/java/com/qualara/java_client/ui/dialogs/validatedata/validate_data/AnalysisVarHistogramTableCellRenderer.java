/*
 * Renders histogram images in the analysis table as icons with no text. It lets the base renderer
 * set the cell's appearance, then shows an Image value as an icon on a 70 by 38 pixel cell and
 * raises the table's row height when rows are shorter than that.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class AnalysisVarHistogramTableCellRenderer extends SpssFocusCellRenderer
{
 
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        if(ComponentState.isBtdRtlOrLtr() && null != value && ( value instanceof String ) && ( ( ( String ) value ).length() > 0) )
        {
            super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering(( String ) value),  isSelected, hasFocus, row, column);
        }
        else
           super.getTableCellRendererComponent(table, value,  isSelected, hasFocus, row, column);
           
        if(value instanceof Image)
        {
            ImageIcon icon = new ImageIcon((Image)value);
            setIcon(icon);
            
            // The size is fixed, so getHeight() is 38 here; for example, a row height of 16
            // becomes 38 and the column width becomes 70. Row heights are only ever raised here,
            // never lowered.
            setSize(70, 38);
            if (table.getRowHeight() < getHeight())  //resize height
            {
                table.setRowHeight(getHeight());
                table.getColumnModel().getColumn(column).setWidth(getWidth());
            }
        }
        
        return this;
    }
    /**
     * Every text, including anything the base renderer sets from the cell value, is replaced with
     * an empty string, so only the icon is visible.
     */
    public void setText(String text)
    {
        super.setText("");
    }
}
