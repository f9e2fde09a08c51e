/*
 * A DefaultListModel in which every cell is editable; an edit is written back by replacing the
 * element at its row.
 */
package com.qualara.java_client.ui.controls;

import javax.swing.DefaultListModel;

public class DefaultEditableListModel extends DefaultListModel
	implements IEditableListModel
{
    @Override
    public void setValueAt( Object aValue, int row )
	{
        super.setElementAt( aValue, row );
    }

    @Override
    public boolean isCellEditable( int row )
	{
        return true;
    }
}
