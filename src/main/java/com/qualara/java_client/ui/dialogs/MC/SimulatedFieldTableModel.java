/*
 * Serves a Swing table of SimulatedField rows in five columns: name, measurement level, a lock
 * checkbox, and two columns that return the SimulatedField itself. Rows live in a TreeMap keyed by
 * field name and an ArrayList rebuilt from it, so rows follow sorted name order and a later field
 * with the same name replaces the earlier one. setSimulatedPredictors can also link each field to
 * a variable of the active data source whose measurement level and string or numeric type match.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;

import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**********************************************************************************************
 * Table model for the simulated fields.
 *
 **********************************************************************************************/
public class SimulatedFieldTableModel extends AbstractTableModel
{
	private final int NUMOFCOLUMNS = 5;
	private String[] titles;
	/**
	 * The map fixes row order by name, and the list gives the row index; both are null until the
	 * first fill.
	 */
	private TreeMap<String, SimulatedField> mFieldsMap = null;
	private ArrayList<SimulatedField> mFieldsList = null;
	
	
	static String copyright(){
		return "\n\n(C) Copyright Example Corp. 1989, 2013.\n\n";
	}
	
	/**
	 * titleNames needs at least four entries. Column 2 gets the fixed title "lock", so
	 * titleNames[2] and titleNames[3] move to columns 3 and 4.
	 */
	public SimulatedFieldTableModel(String[] titleNames)
	{
		titles = new String[NUMOFCOLUMNS];
		titles[0] = titleNames[0];  //"name"
		titles[1] = titleNames[1];  //"measurement level"
		titles[2] = "lock"; //"lock"		
		titles[3] = titleNames[2];
		titles[4] = titleNames[3];
	}
	
	
	public int getRowCount()
	{		
		// Reports zero rows before any fields are set.
		return mFieldsList == null?0:mFieldsList.size();
	}
	
	
	public int getColumnCount()
	{
		return NUMOFCOLUMNS;
	}
	
	
	public String getColumnName(int columnIndex)
	{
		return titles[columnIndex];		
	}


	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		SimulatedField field = mFieldsList.get(rowIndex);
				
		switch (columnIndex)
		{
			case 2:  //Lock column
				// Only the lock column is written here; a non-Boolean value is ignored, but the
				// update events still fire.
				if (aValue instanceof Boolean)
					field.setLock(((Boolean) aValue).booleanValue());
				
				fireTableCellUpdated(rowIndex, columnIndex);
				// Columns 3 and 4 return the field object itself, so they are redrawn after its
				// lock state changes.
				fireTableCellUpdated(rowIndex, 3);
				fireTableCellUpdated(rowIndex, 4);
				
				break;
		}
	}

	
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		if (mFieldsList == null)
			return null;
		
		SimulatedField field = mFieldsList.get(rowIndex);
		
		switch (columnIndex)
		{
			case 0:   //Name
				return field.getName();
			case 1:	  //Measurement level
				return SimulationHelper.getMLevelString(field.getMeasurementLevel());
			case 2:   //Lock
				return Boolean.valueOf(field.isLocked());
			case 3:
			case 4:
				return field;				
			default:
				break;
		}
		
		return null;
	}
	
	
	public Class<?> getColumnClass(int c)
	{
		// Reporting Boolean makes JTable use its checkbox renderer and editor for the lock column.
		if (c == 2)  //Lock column
			return java.lang.Boolean.class;
		
		return super.getColumnClass(c);
	}
	
	
	public void setSimulatedPredictors(ArrayList<SimulatedField> fields)
	{
		setSimulatedPredictors(fields, true);
	}
	
	
	public void setSimulatedPredictors(ArrayList<SimulatedField> fields, boolean needFindMappedNames)
	{
		SimulatedField field;
		
		// Existing collections are cleared and reused, and both are created together when absent.
		if (mFieldsList != null)
		{
			mFieldsList.clear();
			mFieldsMap.clear();
		}
		else
		{
			mFieldsList = new ArrayList<SimulatedField>();
			mFieldsMap = new TreeMap<String, SimulatedField>();
		}
		
		// For fields named "b", "a", "b", the map keeps "a" and the second "b", which become rows
		// 0 and 1.
		for (int i = 0; i < fields.size(); i++)
		{
			field = fields.get(i);		
			mFieldsMap.put(field.getName(), field);			
		}		
		
		updateFieldList();  //Build mFieldList from mFieldsMap
		
		if (needFindMappedNames)
			setupMappedNames();  //Find mapped name of predictor if possible
					
		fireTableDataChanged();
	}
	
	
	public void reset()
	{
		// Empties both collections without firing a table event.
		if (mFieldsMap != null)
			mFieldsMap.clear();
		
		if (mFieldsList != null)
			mFieldsList.clear();
	}
	
	
	public void addOneSimulatedField(SimulatedField field)
	{
		if (mFieldsMap == null)
		{
			mFieldsList = new ArrayList<SimulatedField>();
			mFieldsMap = new TreeMap<String, SimulatedField>();
			mFieldsMap.put(field.getName(), field);
			mFieldsList.add(field);
		}
		else
		{
			mFieldsMap.put(field.getName(), field);
			// The list is cleared and rebuilt so the new field lands at its sorted position.
			mFieldsList.clear();
			updateFieldList();  //Build mFieldList from mFieldsMap
		}
		
		fireTableDataChanged();
	}
	
	
	public void deleteOneSimulatedField(SimulatedField field)
	{
		// The row is found by name before removal, and that index is reported in the deletion
		// event.
		int rowIndex = findRowIndex(field);
		
		if (rowIndex < 0)
			return;
		
		if (mFieldsMap != null && mFieldsList != null)
		{
			mFieldsList.remove(field);
			mFieldsMap.remove(field.getName());
		}
		
		fireTableRowsDeleted(rowIndex, rowIndex);
	}
	
	
	public SimulatedField getSimulatedField(int row)
	{
		SimulatedField field;
		
		// Out-of-range rows return null; mFieldsList must already exist.
		if (row < 0 || row >= mFieldsList.size())
			return null;
		
		field = mFieldsList.get(row);			
		
		return field;
	}
	
	
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		SimulatedField field = getSimulatedField(rowIndex);
		
		// A field that is in a contingency table is read-only in every column.
		if (field != null && field.isInContingencyTable())
			return false;
			
		if (columnIndex == 2 || columnIndex == 3 || columnIndex == 4)
			return true;
		else
			return false;
	}
	
	
	private void updateFieldList()
	{
		SimulatedField field;
		
		// TreeMap keys iterate in ascending order, so rows come out sorted by name. The list must
		// be cleared first because this only appends.
		for (Object key : mFieldsMap.keySet())
		{
			field = mFieldsMap.get(key);
			mFieldsList.add(field);
		}				
	}
	
	
	private void setupMappedNames()
	{
		SimulatedField field;
		ISpssDataSrc dataSource;
		ISpssVariable var;
		String mappedName;
		MeasurementLevel mLevel;
		boolean isString;
		int index;
		
		for (int i = 0; i < mFieldsList.size(); i++)
		{
			field = mFieldsList.get(i);
			// A type above zero counts as a string field.
			isString = field.getType() > 0;
			mLevel = field.getMeasurementLevel();
			mappedName = field.getMappedName();
			
			dataSource = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
			
			if (mappedName.length() == 0)
			{//try to find a related variable from the data file based on the field name
				index = dataSource.findVarIndex(field.getName());
			}
			else	
				index = dataSource.findVarIndex(mappedName);
			
			// When no variable is found, the mapped name is cleared.
			if (index < 0)
			{//Remove the old mapped name
				field.setMappedName("");
			}
			else
			{
				var = dataSource.getVariable(index);
				
				//Only use the variable as mapped name if measurement level
				//and datatype match.
				if (var.getMeasurementLevel() == mLevel
						&& ((isString && var.getFormat().getFormatType().isStringFormat())
						|| (!isString && !var.getFormat().getFormatType().isStringFormat())))
					field.setMappedName(var.getName());  //Add the found variable to field
			}
		}
	}
	
	
	/**
	 * Matches by name rather than identity; mFieldsList must be non-null.
	 */
	public int findRowIndex(SimulatedField field)
	{
		int index = -1;
		SimulatedField sf;
		
		for (int i = 0; i < mFieldsList.size(); i++)
		{
			sf = mFieldsList.get(i);
			if (field.getName().equals(sf.getName()))
			{
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	
	/**
	 * Compares the given string with each row's field name, and returns -1 when there is no list
	 * or no match.
	 */
	public int findRowIndex(String mappedName)
	{
		int index = -1;
		SimulatedField sf;
		
		if (mFieldsList == null)
			return index;
		
		for (int i = 0; i < mFieldsList.size(); i++)
		{
			sf = mFieldsList.get(i);
			if (mappedName.equals(sf.getName()))
			{
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	
}
