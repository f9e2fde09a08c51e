/*
 * Maps a list of StoreVarsInNewFieldTableData rows onto a six-column Swing table. Column 1 holds
 * the source variable, 2 the field name, 3 the type, 4 the width, 5 the value-labels flag, and
 * column 0 has no value. Reads and writes go straight to the row objects in the list. Whether a
 * cell can be edited depends on other columns: width only for string types, and value labels only
 * for variables that have labels in one of the listed formats. Setting the value-labels flag
 * recomputes type and width.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;

public class StoreVarsInNewFieldTableModel extends AbstractTableModel
{
    private ArrayList<StoreVarsInNewFieldTableData> mDataList;
    private static final int COLUMN_COUNT = 6; 
    
	public StoreVarsInNewFieldTableModel(){}
	/**
	 * The given list itself is kept, not a copy, so rows added through this model appear in the
	 * caller's list. With the no-argument constructor the list stays null until addRow is given a
	 * list; until then the table reports zero rows and getValueAt returns null.
	 */
	public StoreVarsInNewFieldTableModel(ArrayList<StoreVarsInNewFieldTableData> rtData)
	{
	    this.mDataList = rtData;
	}
	
	@Override
	public Class<?> getColumnClass(int column) 
	{
		// Column 3 reports JComboBox and column 5 Boolean, which JTable shows as a check box by
		// default; other columns report Object.
		if(column == 3) //return combo box class
			return JComboBox.class;
		
		if (column == 5)
		{
			return Boolean.class;
		}
		
		return super.getColumnClass(column);
	}
	
	@Override
	public int getColumnCount()
	{
		return COLUMN_COUNT;
	}

	@Override
	public int getRowCount()
	{
		if(mDataList != null)
		{
			return mDataList.size();
		}
		return 0;
	}

	@Override
	public Object getValueAt(int row, int column)
	{
		if(mDataList != null)
		{
			switch(column)
			{
				case 1:
				{
					// Column 1 never returns null: a row with no source gets a fresh blank
					// SpssVariable, so callers can call getName() on it.
					ISpssVariable var = mDataList.get(row).getSourceOfValue();
					if(var != null)
					{
						return var;
					}					
					else
					{
						return new SpssVariable();
					}
				}
				case 2:
				{
					return mDataList.get(row).getFieldName();
				}
				case 3:
				{
					// Lower-cased here, so the SQL type mapping lookup in isCellEditable uses the
					// lower-case key, while the stored value keeps its case.
					return (mDataList.get(row).getDataType().toLowerCase());
				}
				case 4:
				{
					return (mDataList.get(row).getDataWidth());
				}
				case 5:
				{
					return (mDataList.get(row).isValueLabels());
				}
			}
		}
		return null;
	}
	
	@Override
	public boolean isCellEditable(int row, int column)
    {
        // An existing field is read-only in every column. Column 1 changes only through the arrow
        // buttons and drops.
        if (mDataList.get(row).isExisting())
        {
            return false; 
        }
        
        if (column == 1)
        {
         	return false;  
        }
        else if (column == 4)
        {
        	// Width is editable only when the row's type maps to a type code that isStringType
        	// accepts; an empty type gives false.
        	LinkedHashMap typemapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
         	String dbtype_string = getValueAt(row,3).toString();
            if (dbtype_string != null && dbtype_string.length()>0)
            {
                if ((ExportToDBUtil.isStringType((Integer)typemapping.get(dbtype_string))))
                {
                    return true;
                }
                else
                {
                    return false; 
                }           
            }
            else
            {
                return false; 
            }            
        }
        else if (column == 5)
        {
        	// Value labels can be ticked only when the variable has at least one label and its
        	// format is one of the listed types; any other format gives false.
        	ISpssVariable var = (ISpssVariable)getValueAt(row,1);
        	boolean labels =  var.getValueLabels().size()>0;

        	boolean enableLabels = false;
            
        	switch (var.getFormat().getFormatType())
            {
        		case A:
        		case AHEX:
        		case F:
        		case COMMA:
        		case DOT:
        		case PERCENT:
        		case E:
        		case CCA:
        		case CCB:
        		case CCC:
        		case CCD:
        		case CCE:
        		case DOLLAR:
        			enableLabels = labels;     			
        			break;
        			
        		default: 
        			enableLabels = false;
        			break;
            }
        	
        	return enableLabels;        	
        }
        else
        {
        	return true; 
        }            
    }
	
	@Override
	public void setValueAt(Object value, int row, int column)
	{
		if(mDataList != null)
		{
			switch(column)
			{
				case 1:
				{
					mDataList.get(row).setSourceOfValue((ISpssVariable)value);
					break;
				}
				case 2:
				{
				    mDataList.get(row).setFieldName((String)value);
					break;
				}
				case 3:
				{
				    String instdatatype = mDataList.get(row).getDataType();
				    String datatye = value.toString();
				    // A change to a different type string clears the value-labels flag; the test
				    // is exact, so a change in case alone also clears it.
				    if (!datatye.equals(instdatatype))  //datatype changed
				    {
				    	mDataList.get(row).setValueLabels(false);   //reset value labels
				    }
				    
					mDataList.get(row).setDataType(datatye);
					break;
				}
				case 4:
				{
					mDataList.get(row).setDataWidth((String)value);
					break;
				}
				case 5:
				{
					boolean selected = ((Boolean)value).booleanValue();

					ISpssVariable var = (ISpssVariable)getValueAt(row,1);
					// Changing the flag recomputes type and width for the variable with that flag.
					// getDefaultType is read only after this call. The whole table is refreshed
					// because columns 3 and 4 change too.
					ExportToDBUtil.getDefaultDataType(var,selected);
					
					String newtype = ExportToDBUtil.getDefaultType();
					mDataList.get(row).setDataType(newtype);

					String newwidth = ExportToDBUtil.getWidth(var,selected);
					mDataList.get(row).setDataWidth(newwidth);
					
					mDataList.get(row).setValueLabels(selected);
					fireTableDataChanged();
					break;
				}
					
			}
		}
		// Fired on every call, including when the list is null or the column has no case.
		fireTableCellUpdated(row, column);
	}

	/**
	 * Despite its name, this replaces the whole list with the one given and refreshes the table.
	 */
	public void addRow(ArrayList<StoreVarsInNewFieldTableData> rtData)
	{
		mDataList = rtData;
		fireTableDataChanged();
	}
	
	/**
	 * Adds one row at the end of the current list, which must already be set.
	 */
	public void addRow(StoreVarsInNewFieldTableData rtData)
	{
		int index = mDataList.size();
		mDataList.add(rtData);
		fireTableRowsInserted(index+1, index+1);
	}
}
