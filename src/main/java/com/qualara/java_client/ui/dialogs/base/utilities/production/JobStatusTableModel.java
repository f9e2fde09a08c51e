/*
 * Shows production jobs from a caller-supplied list of RowInfo entries, each pairing a server
 * object, a job client and a job status. The model keeps that list by reference, so changes made
 * through either side appear in both. Cell values are read from each row's job status on every
 * call, and the two time columns are parsed from text into seconds. The model also sizes its
 * JTable: resize sets its height to row count times row height. The constructor therefore needs a
 * non-null table and list.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.documents.production.ProductionJobClient;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobStatus;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class     JobStatusTableModel   extends AbstractTableModel
{
	final        public static       int COLUMN_JOB_NAME      = 0;
	final        public static       int COLUMN_JOB_STATE     = 1;
	final        public static       int COLUMN_JOB_STARTTIME = 2;
	final        public static       int COLUMN_JOB_ENDTIME   = 3;

	private static      int COLUMN_COUNT    = 4;
	protected static   String[]     COLUMN_NAMES;
	static
	{
		// The array starts with four null entries and nothing in this class fills them, so
		// getColumnName returns whatever other code has stored.
		COLUMN_NAMES    = new String[COLUMN_COUNT];
	}

	ArrayList<RowInfo>      mRowInfoList;
  	private   JTable             mTable;

	
	public static class RowInfo
	{
		ServerObject  mServerObject;
		ProductionJobStatus mProductionJobStatus;
		ProductionJobClient mServerConnection;
		
		public RowInfo(ServerObject serverObject, ProductionJobClient serverConnection, ProductionJobStatus productionJobStatus)
		{
			mServerObject   = serverObject;
			mProductionJobStatus = productionJobStatus;
			mServerConnection = serverConnection;
		}

		public ProductionJobClient getServerConection()
		{
			return mServerConnection;
		}

		public ServerObject getServerObject()
		{
			return mServerObject;
		}

		public ProductionJobStatus getJobStatus()
		{
			return mProductionJobStatus;
		}
	}

	public JobStatusTableModel(ArrayList<RowInfo> rowInfoList, JTable table)
	{
		mRowInfoList = rowInfoList;
		mTable       = table;
		resize();
	}

	public ArrayList<RowInfo>  getRowInfoList()
	{
		return mRowInfoList;
	}

	public RowInfo  getRowInfoAt(int index)
	{
		// A negative index gives null instead of an exception. An index past the end still throws
		// from ArrayList.get.
		if (index< 0) return null;
		if (mRowInfoList == null) return null;
		return  mRowInfoList.get(index);
	}

	public void  deleteRowInfoInfoAt(int index)
	{
		// The delete event is fired even when the list is null and nothing was removed.
		if (mRowInfoList != null) mRowInfoList.remove(index);
		fireTableRowsDeleted(index, index);
	}

	public void  cancelRowInfoInfoAt(int index)
	{
		RowInfo rowInfo = getRowInfoAt(index);
		if (rowInfo != null)
		{
			ProductionJobStatus status = rowInfo.getJobStatus();
			// Only the status object changes and no table event is fired, so the new state shows
			// at the next repaint.
			status.setJobState(ProductionJobStatus.JobState.CANCELED);
		}
	}

	public int      getRowCount()
	{
		return  mRowInfoList.size();
	}

	public int      getColumnCount()
	{
		return  COLUMN_COUNT;
	}

	public  Object   getValue(int  rowIndex)
	{
		return mRowInfoList.get(rowIndex);
	}

	public  Object   getValueAt(int  rowIndex, int  columnIndex)
	{
		switch ( columnIndex)
		{
			case  COLUMN_JOB_NAME:
				return getJobNameAt(rowIndex);

			case  COLUMN_JOB_STATE:
				return getJobStateAt(rowIndex);

			case  COLUMN_JOB_STARTTIME:
				return getJobStartTimeAt(rowIndex);

			case  COLUMN_JOB_ENDTIME:
				return getJobEndTimeAt(rowIndex);

			default:
				return "";
		}
	}


	public      int   getJobStartTimeAt(int rowIndex)
	{
		 // Start and end times come back as int seconds, matching Integer.class in getColumnClass.
		 return toSeconds(getRowInfoAt(rowIndex).getJobStatus().getStartTimestamp());
	}
	public      int   getJobEndTimeAt(int rowIndex)
	{
		return toSeconds(getRowInfoAt(rowIndex).getJobStatus().getEndTimestamp());
	}

	/**
	 * The job status carries its times as text holding seconds since 1970; 0 (shown blank) when the
	 * text is empty or no number.
	 */
	private static int toSeconds(String timestamp)
	{
		if (timestamp == null) {
			return 0;
		}
		try {
			// The text is trimmed before parsing, so " 90 " gives 90; "abc" falls to the catch and
			// gives 0.
			return (int) Long.parseLong(timestamp.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public      String   getJobStateAt(int rowIndex)
	{
		// Shows the enum constant's name, such as CANCELED after cancelRowInfoInfoAt.
		return getRowInfoAt(rowIndex).getJobStatus().getJobState().name();
	}


	public      String   getJobNameAt(int rowIndex)
	{
		return getRowInfoAt(rowIndex).getJobStatus().getJobName();
	}

	public      int   getJobIDAt(int rowIndex)
	{
		return getRowInfoAt(rowIndex).getJobStatus().getJobId().getSequence();
	}

	public      String   getJobOutputPathAt(int rowIndex)
	{
		return getRowInfoAt(rowIndex).getJobStatus().getOutputPath();
	}



   /**
    * Edits are ignored; isCellEditable already returns false for every cell.
    */
   public void setValueAt(Object value, int rowIndex, int  columnIndex)
	{
	}

	private void resize()
	{
		Dimension d    = mTable.getSize();
		// Width stays at the table's current size; for example, 5 rows of height 16 give a height
		// of 80.
		d.height = getRowCount() * mTable.getRowHeight();
		mTable.setPreferredSize(d);
		mTable.setMinimumSize(d);
		mTable.setMaximumSize(d);
		mTable.repaint();
	}

	public  boolean   isCellEditable(int rowIndex, int  columnIndex)
	{
		return false;
	}

	public  String    getColumnName(int columnIndex)
	{
		return COLUMN_NAMES[columnIndex];
	}

	public  Class<?>  getColumnClass(int  columnIndex)
	{
		switch ( columnIndex)
		{
			case  COLUMN_JOB_NAME:  /* NO break */
			case  COLUMN_JOB_STATE: 
				return String.class;
				
			case  COLUMN_JOB_STARTTIME:  /* NO break */
			case  COLUMN_JOB_ENDTIME:
				// Integer.class lets JTable pick its number renderer for the boxed int values from
				// getValueAt.
				return Integer.class;
				
			default:
				return String.class;
		}
	}


 	public   void  addRow(RowInfo rowInfo)
	{
		// The rowInfo argument is not used: this only resizes and selects the last row, so the
		// entry must already be in the list.
		resize();
	    // Selects the last row, which is the newly added one.
	    mTable.changeSelection(mRowInfoList.size()-1, 1, false, false);
	}


	public   void   removeRow(int rowIndex)
	{
		mRowInfoList.remove(rowIndex);
		fireTableRowsDeleted(rowIndex, rowIndex);
		if (mRowInfoList.size() == 0) {
		}
		resize();
	    // The selection keeps the removed index, moved back to the new last row when the last row
	    // was removed.
	    int selectedRow = Math.min(rowIndex, mRowInfoList.size() - 1);
	    // An empty list gives -1, so the selection is left unchanged.
	    if (selectedRow >= 0) {
	        mTable.changeSelection(selectedRow, 0, false, false);
	    }
	}
}
