/*
 * Table model that keeps coefficient strings in its own list rather than DefaultTableModel's
 * storage. It exposes one editable String column titled by the given label. Edits write straight
 * into that list and notify the callback.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

public class CoefficientsTableModel extends DefaultTableModel
{

	
	private TableCallback mTableCallback;
	private String mCoefficientsLabel;
	ArrayList<String> mTableColNames = new ArrayList<String>();
	public ArrayList<String> mRowData = new ArrayList<String>();

	
	public CoefficientsTableModel(TableCallback tableCallback, String coefficientsLabel, ArrayList<String> rowData )
	{
		mTableCallback = tableCallback;
		mCoefficientsLabel = coefficientsLabel;
		// The caller's list is kept as is, so later changes to it show in the table; a null list
		// gives zero rows.
		mRowData = rowData;
		initTableColumnNames();
	}

    /**
     * Provides the column names.
     * @return an array containing the column names that display in a table view
     */
    protected String[] createDefaultColumnNames()
    {
    		if (mTableColNames == null)
    			initTableColumnNames();
    		
    	return mTableColNames.toArray(new String [mTableColNames.size()]);
    }

    private void initTableColumnNames()
    {
    		mTableColNames = new ArrayList<String>();
    		mTableColNames.add(mCoefficientsLabel);
    }

    public int getColumnCount()
    {
        return 1;
    }

    public Class<?> getColumnClass(int columnIndex)
    {
    		return String.class;
    }

    public int getRowCount()
    {
    		return mRowData != null? mRowData.size() : 0;
    }
    
   public String getColumnName(int nColumnIndex)
   {
      return mTableColNames.get(nColumnIndex);
   }
    
	public ArrayList<String> getRowDatas()
	{
		return mRowData;
	}
 
    public boolean isCellEditable(int nRow, int nColumn)
    {
        return true; // Cell is editable
    }
    
    public void setCoefficients(ArrayList<String> coefficients)
    {
    		mRowData = coefficients;
    		// A structure change makes JTable rebuild its columns and reread every row from the
    		// new list.
    		fireTableStructureChanged();
    }
    
    public void setValueAt(Object value, int row, int column) {
        // The cast relies on the editor returning a String; row must be an index within the list.
        mRowData.set(row, (String)value);
        fireTableCellUpdated(row, column);
        mTableCallback.processTableChange();
    }

    public Object getValueAt(int row, int column)
    {
    		return getRowDataAt(row);
    }

	public String getRowDataAt(int row)
	{
		// Requires a non-null list and a row within it, unlike getRowCount, which treats null as
		// empty.
		return mRowData.get(row);
	}
}
