/*
 * Abstract list cell renderer that shows Enum values through text supplied by a subclass. It keeps
 * the list's normal or selection colors and copies the text into the accessible name and
 * description. String values are left as the default renderer shows them.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Subclasses only need to supply getEnumTypeStringRepresentation; they can also override the two
 * color methods.
 */
abstract public class EnumListRenderer extends DefaultListCellRenderer {
    EnumListRenderer() {
    }

    /**
     * Called by this class only with valueIdentifier -1.
     */
    abstract public String getEnumTypeStringRepresentation(Enum enumVal, int valueIdentifier);
    
    private void prepCellRenderer(JList list, Enum enumVal, int panelId, boolean isSelected) {
    	String str=null;
    	
        // A null Enum, or a null string from the subclass, leaves the text that
        // super.getListCellRendererComponent already set.
        if (enumVal != null) {
        	str = getEnumTypeStringRepresentation(enumVal, panelId);
        }

        if (str != null) {
            setText(str);
            getAccessibleContext().setAccessibleDescription(str);
            getAccessibleContext().setAccessibleName(str);
        }
        // The renderer is made opaque so the background set below is painted.
        setOpaque(true);
        
        Color foreground = getForegroundColor(list, isSelected);
        Color background = getBackgroundColor(list, isSelected);
        setForeground(foreground);
        setBackground(background);
    }

    /**
     * Lets the default renderer set its state first, then overrides the text and colors for Enum
     * values.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        
		try {
			// Any non-String value is cast to Enum, so other types throw ClassCastException, and a
			// null value is passed on as a null Enum.
			if  (value == null || value.getClass() != Class.forName( "java.lang.String"))
				prepCellRenderer(list, (Enum) value, -1, isSelected);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}               

        return this;
    }

    /**
     * Returns the selection foreground when the cell is selected and the list's own foreground
     * otherwise.
     */
    public Color getForegroundColor(JList list, boolean isSelected) {
    	Color foreground = list.getForeground();
        if (isSelected) {
            foreground = list.getSelectionForeground();
        }
        
        return foreground;
    }

    public Color getBackgroundColor(JList list, boolean isSelected) {
    	Color background = list.getBackground();
        if (isSelected) {
            background = list.getSelectionBackground();
        }
        
        return background;
    }
}
