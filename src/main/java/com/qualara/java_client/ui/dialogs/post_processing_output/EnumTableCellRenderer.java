/*
 * Abstract table cell renderer that shows Enum cell values through text supplied by a subclass.
 * Per-row hooks decide whether the cell looks enabled and what background it gets. The text is
 * also used as the accessible name and description.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * It is a convenience class for creating Custom cell renderers.
 * Use to handle special rendering for enum types
 */
abstract public class EnumTableCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
	
    EnumTableCellRenderer() {
    }

    abstract public String getEnumTypeStringRepresentation(Enum enumVal, int cellNumber);
    
    /**
     * A null value is shown as an empty string, so the text from the default renderer is always
     * replaced.
     */
    private void prepTableCellRenderer(JTable table, Enum enumVal, int rowNumber, boolean isSelected) {
    	
    	String str="";
    	
        if (enumVal != null) {
        	str = getEnumTypeStringRepresentation(enumVal, rowNumber);
        }
        
        setText(str);
        getAccessibleContext().setAccessibleDescription(str);
        getAccessibleContext().setAccessibleName(str);
        setOpaque(true);
        
        // Subclasses can override canEnableRenderer to draw chosen rows in the disabled style; the
        // default keeps every row enabled.
        setEnabled(canEnableRenderer(rowNumber));     
        
        Color foreground = getForegroundColor(table, isSelected);
        Color background = getBackgroundColor(table, rowNumber, isSelected);
        
        setForeground(foreground);
        setBackground(background);
    }
    
    protected boolean canEnableRenderer(int rowNumber) {
    	return true;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                
        // The value is cast to Enum, so a non-null value of any other type throws
        // ClassCastException.
        prepTableCellRenderer(table, (Enum) value, row, isSelected);

        return this;
    }

    public Color getForegroundColor(JTable table, boolean isSelected) {
    	Color foreground = table.getForeground();
        if (isSelected) {
            foreground = table.getSelectionForeground();
        }
        
        return foreground;
    }

    /**
     * rowNumber is not used here; it is passed so that subclasses can color rows differently.
     */
    public Color getBackgroundColor(JTable table, int rowNumber, boolean isSelected) {
    	Color background = table.getBackground();
        if (isSelected) {
            background = table.getSelectionBackground();
        }
        
        return background;
    }
}
