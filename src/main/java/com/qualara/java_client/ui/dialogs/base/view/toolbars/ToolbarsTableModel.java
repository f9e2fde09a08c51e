package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.controlbar.ToolbarObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * An implementation of table for toolbar table in Edit toolbars dialog. 
 *
 */
public class ToolbarsTableModel extends AbstractTableModel {

	private List<ToolbarObject>             mToolbars = new ArrayList<ToolbarObject>();
	/**
	 * Holds the filtered rows of mToolbars that match currentDocType; every row index in this
	 * class refers to this list.
	 */
	private List<ToolbarObject>             mVisibleToolbars = new ArrayList<ToolbarObject>();
	private DocType                         currentDocType;
	private JTable 							mToolbarsTable;

	private List<String>					mColumnNames;
	
	/**
	 * class constructor
	 * 
	 * @param table
	 */
	public ToolbarsTableModel(JTable table) {
		mToolbarsTable = table;
	}	

	/**
	 * Sets the column names for the table
	 * 
	 * @param columns
	 */
	public void setColumnNames(List<String> columns) {
		mColumnNames = columns;
	}
	/**
	 * changes current document type, and changes list of visible toolbars
	 * 
	 * @param docType
	 */
	public void setCurrentDocType(DocType docType) {
		currentDocType = docType;
		refresh();
	}
	
	/**
	 * recreate list of visible toolbars
	 */
	public void refresh() {
		mVisibleToolbars.clear();
		// A null document type shows every toolbar.
		if (currentDocType == null) {
			mVisibleToolbars.addAll(mToolbars);
		} else {
			for (ToolbarObject toolbarObject : mToolbars) {
				if (toolbarObject.getDocTypes().contains(currentDocType))
					mVisibleToolbars.add(toolbarObject);
			}
		}
		fireTableDataChanged();
		// select first row if there is something to select
        if(mVisibleToolbars.size() > 0) {
        	// The first row is selected after every rebuild, so the selection listeners of the
        	// table fire each time.
        	mToolbarsTable.getSelectionModel().setSelectionInterval(0, 0);
        }
	}
	
	/**
	 * returns list of all toolbars defined in this table
	 * 
	 * @return list of ToolbarObjects
	 */
	public List<ToolbarObject> getToolbarObjects() {
		return mToolbars;
	}

	/**
	 * return row count
	 * 
	 * @return integer rows count
	 */
	@Override
	public int getRowCount() {
		return ((mVisibleToolbars != null) ? mVisibleToolbars.size() : 0);
	}

	/**
	 * return hardcoded column count;
	 * 
	 * @return column count
	 */
	@Override
	public int getColumnCount() {
		return 2;
	}

	/**
	 * return column name from mColumnNames(set using setColumnNames method), if not available return ""
	 * 
	 * @return column name
	 */
	@Override
	public String getColumnName(int column) {
		String columnName = "";
    	if(mColumnNames != null && column < mColumnNames.size()) {
    		columnName = mColumnNames.get(column);
    	}
    	return columnName;
	}
	
	/**
     * Returns toolbar object for this row, !note the method doesn't validate if row is in range
     * @param row Row index
     * @return obtained toolbar object
     */
    public ToolbarObject getToolbarObjectAt(int row)
    {
    	return mVisibleToolbars.get(row);
    }
	
	/**
	 * add toolbar to the table
	 * 
	 * @param toolbarObject
	 *            toolbar to add
	 */
	public void add(ToolbarObject toolbarObject) {
		mToolbars.add(toolbarObject);
		// A new toolbar becomes a row only when it passes the same filter that refresh uses, and
		// then it is appended as the last row.
		if (currentDocType != null) {
			if (toolbarObject.getDocTypes().contains(currentDocType)) {
				mVisibleToolbars.add(toolbarObject);
				int addedRow = mVisibleToolbars.size()-1;
				fireTableRowsInserted(addedRow, addedRow);
			}
		} else {
			mVisibleToolbars.add(toolbarObject);
			int addedRow = mVisibleToolbars.size()-1;
			fireTableRowsInserted(addedRow, addedRow);
		}
	}

	/**
	 * deletes given toolbar from list of toolbars
	 * 
	 * @param toolbarObject
	 *            toolbar to delete
	 */
	public void deleteToolbarObject(ToolbarObject toolbarObject) {
		mToolbars.remove(toolbarObject);
		int row = -1;
		if (mVisibleToolbars.contains(toolbarObject)) {
			row = mVisibleToolbars.indexOf(toolbarObject);
			mVisibleToolbars.remove(toolbarObject);
		}
		// When the toolbar was not visible the row is -1, but the deletion event is fired anyway.
		fireTableRowsDeleted(row, row);
	}
	
	/**
	 * implementation of setValueAt from TableModel, only the first column (visibility
	 * state of the toolbar) can be changed
	 * 
	 * @param value
	 * @param row
	 * @param column
	 */
    @Override
    public void setValueAt(Object value, int row, int column)
    {
    	if (column==0 && value instanceof Boolean) {
	        // The change is written straight into the shared ToolbarObject, so it is also seen
	        // through mToolbars.
	        mVisibleToolbars.get(row).setVisible((Boolean)value);
	        fireTableCellUpdated(row, column);	    		
    	}
    	
    }
    
    /**
     * implementation of getValueAt from TableModel, first column is state of toolbar
     * second is name of toolbar
     * 
     * @param row
     * @param column
     */
    @Override
    public Object getValueAt(int row, int column)
    {
    	// Column indexes other than 0 and 1 return null.
    	Object value = null;
    	ToolbarObject toolbarObject = mVisibleToolbars.get(row);
    	switch (column) {
	    	case 0: //this is the visibility state
	    		value = toolbarObject.isVisible();
	    		break;
	    	case 1: //this is the toolbar name
	    		value = toolbarObject.getName();
	    		break;
    	}
    	return value;
    }
	
    /**
     * implementation of getColumnClass from TableModel, for first column return class Boolean
     * for second column name of table/toolbar, the class is String
     * 
     * @param column
     */
    @Override
    public Class<?> getColumnClass(int column)
    {
    	Class<?> value = Object.class;
    	switch (column) {
    	case 0: //this is the visibility state
    		value = Boolean.class;
    		break;
    	case 1: //this is the toolbar name
    		value = String.class;
    		break;
    	}
    	return value;
    }

    /**
     * only the first column (Visible) is editable
     */
    @Override
    public boolean isCellEditable(int row, int column)
    {
    	return column == 0;
    }
}
