/*
 * Adapts Swing's DefaultCellEditor to editing JList cells. Each constructor picks the check box,
 * combo box or text field to wrap. getListCellEditorComponent loads the cell value into that
 * component and returns it.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

public class DefaultListCellEditor extends DefaultCellEditor
	implements IListCellEditor
{
    public DefaultListCellEditor(final JCheckBox cb) {
        super(cb);
    }
    
    public DefaultListCellEditor(final JComboBox combo) {
        super (combo);
    }
    
    public DefaultListCellEditor(final JTextField tf) {
        super(tf);
    }
    
    @Override
    public Component getListCellEditorComponent(final JList list, 
			    		                	    final Object value, 
			    			                    final boolean isSelected,
			    		    	                final int index)
    {
        // delegate is DefaultCellEditor's helper for the wrapped component, so setValue fills it
        // the same way a table cell edit would.
        delegate.setValue(value);
        return getComponent();
    }
}
