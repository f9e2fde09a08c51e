package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * This class is the table model for the class <code>javax.swing.JTable</code>.
 */
public class OmsTableModel extends AbstractTableModel {

	/**
	 * Rows are shown in list order, so a row index is also the list index used by getRow,
	 * removeRequest and getValueAt.
	 */
	private List<OmsRequest> mRequests;
	private List<String>     mColumnNames;

/**
 * A constructor to set the request list and column names.  
 *
 */
	public OmsTableModel() {
		super();
		mRequests    = new ArrayList<OmsRequest>();
		// Starts empty, so getColumnCount is zero until setColumnNames is called.
		mColumnNames = new ArrayList<String>(13);
	}	

    /**
     * Replaces the column names with the given list.
     * @param the list of column names
     */
	public void setColumnNames(List<String> columnNames) {
		// The given list is copied, so later changes to the caller's list do not reach the table.
		this.mColumnNames.clear();
		this.mColumnNames.addAll(columnNames);
	}

    /**
     * Adds a request to the request list.
     * @param the request
     */
	public void addRequest(OmsRequest request) {
		this.mRequests.add(request);
		// A full data change is fired rather than a row insert, so listeners redraw every row.
		fireTableDataChanged();
	}

	/**
	 * Returns the request list.
	 * @return the list of request objects
	 */
	public List<OmsRequest> getRequestObjects() {
		// Returns the live list; changes made through it fire no table event.
		return mRequests;
	}
	
    /**
     * Removes a specific request displayed at the specified row.
     * @param the row number of the request to remove
     */
	public void removeRequest(int rowIndex) {
		mRequests.remove(rowIndex);
		fireTableDataChanged();
	}
	
    /**
     * Removes all requests from the table.
     */
	public void clear() {
		// The size must be read before clearing so the deleted range 0..size-1 can be reported;
		// with 3 rows the event covers rows 0 to 2.
		int size = mRequests.size();
		mRequests.clear();
		// An empty list fires nothing, because a range of 0..-1 is not a valid row range.
		if( size>0 ) {
			fireTableRowsDeleted(0, size-1);
		}
	}

	/**
	 * Returns the request from a specific row.
	 * @param the row
	 */
	public OmsRequest getRow(int rowIndex) {
		return mRequests.get(rowIndex);
	}

	/**
	 * Notifies listeners that the row holding <code>modelObject</code> has changed.
	 * @param the changed request
	 */
	public void updateRequest(OmsRequest modelObject) {
		// If the request is not in the list, indexOf gives -1 and the update event is fired for
		// row -1.
		int index = mRequests.indexOf(modelObject);
		fireTableRowsUpdated(index, index);
	}
	
	/**
	 * Returns the number of requests in the request list.
	 * @return the number of requests in the request list.
	 */
	@Override
	public int getRowCount() {
		return mRequests.size();
	}

	
   /**
    * Returns the number of columns in the request list.
    * @return the number of columns in the request list.
    */
	@Override
	public int getColumnCount() {
		// The column count comes from the names, so values from column 14 onward stay null even if
		// more names are set.
		return mColumnNames.size();
	}

   /**
    * Returns the class for responses at a specific column.
    * @return the class of the response at a specific column
    */
	public Class<?> getColumnClass(int columnIndex) {
	    // Every column, including the icon column 0, reports String as its class.
	    return String.class;
	}

   /**
    * Returns the name of a specific column.
    * @return the name of a specific column
    */
	public String getColumnName(int columnIndex) {
		return mColumnNames.get(columnIndex);
	}

   /**
    * Returns the value of the request at a specific row and column.
    * @return the value at a specific row and column
    */
   @Override
	public Object getValueAt(int rowIndex, int columnIndex) {	        
		
		Object result = null;

		OmsRequest row = mRequests.get(rowIndex);
		
		// The image path and icon are looked up again for every cell, not only for column 0.
		String omsColImageRes = ResUtil.getString(
				ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), 
								  ResUtil.getLocale()),
								  "IDS_OMS_COLUMN_IMAGE_PATH");
		
		// Place an image into column 0
		URL imageUrl = ResUtil.getImageResourceFullPath(UtilitiesResBundle.getImageFolder() + omsColImageRes);
		ImageIcon icon = new ImageIcon(imageUrl);
		
		// Columns 0 to 13 are mapped; any other index leaves the result null.
		switch(columnIndex) {

			case   0:
		    	result = icon;
		    	break;
	    		
		    case   1:
		        result = row.getStatus();
		        break;

		    case   2:
		        result = row.getId();
		        break;

		    case   3:
		        result = row.getTypes();
		        break;

		    case   4:
		        result = row.getCommands();
		        break;

		    case   5:
		        result = row.getSubtypes();
		        break;

		    case   6:
		        result = row.getLabels();
		        break;

		    case   7:
		        result = row.getDestination();
		        break;

		    case   8:
		        result = row.getFormat();
		        break;

		    case   9:
		        result = row.getColumns();
		        break;

		    case   10:
		        result = row.getViewer();
		        break;

		    case   11:
		        result = row.getNumber();
		        break;

		    case   12:
		        result = row.getImages();
		        break;

		    case   13:
		        result = row.getImagesDe();
		        break;
		}

		return result;
	}
}
