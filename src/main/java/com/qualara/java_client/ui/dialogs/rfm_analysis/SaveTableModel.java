/*
 * Swing table model over a Vector of SaveTableItem with three columns: save checkbox, read-only
 * description, and editable variable name prefix. The vector is kept by reference, so table edits
 * change the caller's items directly. A prefix cell is editable only when names are editable, the
 * row is enabled and its save box is ticked. Ticking a box repaints the table so the change shows.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class SaveTableModel extends AbstractTableModel
{
	/**
	 * The caller's vector, stored by reference; getTableData returns this same object.
	 */
	private Vector<SaveTableItem> mData;
	private JTable mTable; 
	/**
	 * Indexed by column number, so it needs at least three entries.
	 */
	private String []COLUMN_NAMES;
	private boolean mNamesEditable;
	
	public SaveTableModel(Vector<SaveTableItem> data, JTable aTable, String [] aColumnNames) 
	{
		super();
		mData = data;
		mTable = aTable;
	    COLUMN_NAMES = aColumnNames;
	    mNamesEditable = true;
	}

    public int getRowCount() 
    {
        return mData.size();
    }
    
    public int getColumnCount()
    { 
        return 3; 
    }

	/**
	 * Returns the whole row item, unlike getValueAt, which returns one field.
	 */
	public Object getValue(int row) 
	{
		return mData.get(row);
	}

	public Object getValueAt(int row, int column)
	{
		SaveTableItem item = mData.get(row);
		
		switch(column)
		{
			case 0: //Save
				return item.getSave();
			case 1: //Description
				return item.getDescription();
			case 2:
				return item.getDefaultVariableNamePrefix();
			default:
				// Columns outside 0 to 2 yield null.
				return null;
		}
	}
	
	public void setValueAt(Object value, int row, int column)
	{
		SaveTableItem item = mData.get(row);
		
		if(column == 0)
		{
			// A save edit repaints the table, because the prefix cell's editable state depends on
			// this flag.
			item.setSave(((Boolean) value));
			mTable.repaint();
		}
		else if(column == 2)
		{
			// Edits to column 1 fall through and are ignored.
			item.setVariableNamePrefix(value.toString());
		}
	}
	
    public boolean isCellEditable(int row, int column)
    {
    	// Example: an enabled row with save unticked has its checkbox editable but not its prefix,
    	// until the box is ticked.
    	if(column == 1)
        {
        	return false;
        } 	

        SaveTableItem item = mData.get(row);
        
        if(column == 0) 
        {
        	return item.isEnabled() && item.isCheckboxEnabled();   
        }
        
        if(column == 2 && isNamesEditable())
        {
        	return (item.isEnabled() && item.getSave());
        }
        
        return false;
    }
    
    public void setRowEnabled(boolean enable, int row)
    {
    	// Changes only the item; no table change event is fired here.
    	SaveTableItem item = mData.get(row);
    	
    	item.setEnabled(enable);
    }
    
    public String getColumnName(int column) 
    {
       return COLUMN_NAMES[column];
    }
   
    public Vector<SaveTableItem> getTableData() 
    {
        return mData;
    }
     
    public Class<?> getColumnClass(int c) 
    {
       if(c == 0)
       {
       	// Reporting Boolean makes JTable render and edit column 0 as a checkbox; the other columns
       	// fall back to Object.
       	return Boolean.class;
       }

       return super.getColumnClass(c);
    }

	public void setNamesEditable(boolean aNamesEditable)
	{
		mNamesEditable = aNamesEditable;
	}

	public boolean isNamesEditable()
	{
		return mNamesEditable;
	}

   
 }
