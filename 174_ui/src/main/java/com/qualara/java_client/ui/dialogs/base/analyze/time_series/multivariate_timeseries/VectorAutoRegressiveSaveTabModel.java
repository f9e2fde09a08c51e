package com.qualara.java_client.ui.dialogs.base.analyze.time_series.multivariate_timeseries;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A table model class for VAR save tab table
 */
@SuppressWarnings({ "nls", "serial" })
public class VectorAutoRegressiveSaveTabModel extends AbstractTableModel{
	
	/** the table data */
	private Vector<VectorAutoRegressiveSaveTab.SaveTableItem> mData;

	/** the table associated with this data model */
	private JTable mTable;
	
	// The array is static and shared by every instance, and it starts with null entries;
	// getColumnName returns null until some caller fills it.
	protected static String[] COLUMN_NAMES = new String[3];
	
	/**
	 * Constructor
	 * 
	 * @param data_
	 *      the table data associated with this model
	 * @param table_
	 *      the table associated with this model
	 */
	public VectorAutoRegressiveSaveTabModel(Vector<VectorAutoRegressiveSaveTab.SaveTableItem> data_, JTable table_)
	{
		this.mData = data_;
		this.mTable = table_;
	}
	
	/**
	 * get the row count of the table
	 * 
	 * @return number of rows
	 */
	@Override
	public int getRowCount() {
		return mData.size();
	}
	
	/**
	 * get the column count of the table
	 * 
	 * @return number of columns
	 */
	@Override
	public int getColumnCount()  {
		// There are three columns: description, save flag and variable name prefix, matching the
		// cases in getValueAt.
		return 3;
	}

	/**
	 * get a list item associated with a row
	 * 
	 * @param row_
	 * 	row number to get
	 */
	public Object getValue(int row_)  {
	   return (VectorAutoRegressiveSaveTab.SaveTableItem)mData.get(row_);
	}

	/**
	 * get table cell value based on row and column index
	 * 
	 * @param row_
	 * 	row index
	 * @param column_
	 * 	column index
	 */
	@Override
	public Object getValueAt(int row_, int column_) {
		
		VectorAutoRegressiveSaveTab.SaveTableItem item = (VectorAutoRegressiveSaveTab.SaveTableItem)mData.get(row_);
		
		switch (column_) {
			case 0:
				return item.getDescription();		
			case 1:
				return item.getSave();		
			case 2:
				return item.getDefaultVariableNamePrefix();
			default:
				return null;
		}
	}
	
	/**
	 * set table cell value based on row and column index
	 * 
	 * @param value_
	 *      the object to be set into the table cell
	 * @param row_
	 * 	row index
	 * @param column_
	 * 	column index
	 */	
	@Override
	public void setValueAt(Object value_, int row_, int column_)  {
		VectorAutoRegressiveSaveTab.SaveTableItem item = (VectorAutoRegressiveSaveTab.SaveTableItem)mData.get(row_);
		if (column_ == 1) {
			// The cast throws if a non-Boolean value reaches the save column; getColumnClass makes
			// the table supply Boolean values there.
			item.setSave((Boolean)value_);
			// must do a repaint to ensure enable/grey-out properties propagate to all relevant cells
			mTable.repaint();
		} else if (column_ == 2) {
			// Calls toString() on the value, so a null value throws here.
			item.setVariableNamePrefix((String)value_.toString());
		}
	}

	/**
	 * determine if the specified table cell is editable
	 * 
	 * @param row_
	 * 	row index
	 * @param column_
	 * 	column index
	 */	
	@Override
	public boolean isCellEditable(int row_, int column_) {
		
		VectorAutoRegressiveSaveTab.SaveTableItem item = (VectorAutoRegressiveSaveTab.SaveTableItem)mData.get(row_);
		
		if(column_ == 0) {
			return false;
		} else if(column_ == 1) {
			return item.isEnabled();
		} else if(column_ == 2) {
			// The prefix can be edited only while the row is enabled and marked to be saved.
			return (item.isEnabled() && item.getSave() ? true:false);
		}

		return false;
	}
	
	/**
	 * set enable state for a specified row
	 * 
	 * @param enable_
	 * 	if true, row is enabled otherwise not enabled
	 * @param row_
	 * 	row index
	 */	
	public void setRowEnabled(boolean enable_, int row_) {
		VectorAutoRegressiveSaveTab.SaveTableItem item = (VectorAutoRegressiveSaveTab.SaveTableItem)mData.get(row_);
		item.setEnabled(enable_);
	}

	/**
	 * get the name of a specified column
	 * 
	 * @param column_
	 * 	column index
	 */	
	@Override
	public String getColumnName(int column_)
	{
		return COLUMN_NAMES[column_];
	}

	/**
	 * get table data
	 * @return the table data
	 */	
	public Vector<VectorAutoRegressiveSaveTab.SaveTableItem> getTableData()
	{
		return mData;
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex) { 
	
		// Reporting Boolean for the save column makes the JTable draw and edit that column as
		// check boxes.
		if (columnIndex == 1) { 
			// get true/false in check boxes
			return Boolean.class; 
		} 
		return super.getColumnClass(columnIndex); 
	}
}
