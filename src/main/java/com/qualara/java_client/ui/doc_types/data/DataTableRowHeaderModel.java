package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.ICacheObserver;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;

import java.lang.ref.WeakReference;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the row header of the data table. It connects to the data
 * source and observes its cache, so it is a little bit more than your average
 * table model ...
 *
 */
@SuppressWarnings("serial")
public class DataTableRowHeaderModel extends AbstractTableModel implements ICacheObserver
{
	/**
	 * This is the default number of rows this model will display
	 */
	private static final int DEF_ROWS =40;

	/**
	 * Our data source object
	 */
	private ISpssDataSrc mDataSource = null;

	/**
	 * Indicates that this model is being used for the data view
	 */
	private boolean mDataViewHeader;

	/**
	 * The largest row number that was displayed when the data set had an
	 * unknown number of rows. This is used to update the # of rows this
	 * model will tell Swing about, keeping ahead of the largest number
	 * accessed.
	 */
	private int mLargestUnknownRow = 0;

	/**
	 * Weak reference to the data frame.
	 */
	private WeakReference<DataFrame> mDataFrameRef = null;

	/**
 	 * Constructor
 	 * @param aDataFrame - the data frame instance that this table model instance
 	 * belongs to
 	 * @param aDataViewHeader - indicates if this model is for the data view (if false, this is for the
 	 * variable view).
 	 */
	public DataTableRowHeaderModel(DataFrame aDataFrame, boolean aDataViewHeader)
	{
		// The frame is held weakly so that this model does not keep a closed data frame alive.
		mDataFrameRef = new WeakReference<DataFrame>(aDataFrame);
		mDataViewHeader = aDataViewHeader;
	}

	/**
	 * Returns the row count of this model
	 */
	@Override
	public int getRowCount()
	{
		// no point in displaying more than 1 row for a data free client
		if (mDataViewHeader && DataMgr.getDataMgr().isDataFreeClient())
			return 1;

		// Before connectData runs, the header shows DEF_ROWS placeholder rows.
		if (mDataSource == null)
			return DEF_ROWS;

		// For the variable view, each row of the header stands for a column of the data source.
		int numRows = (int)(mDataViewHeader ? mDataSource.rowCount() : mDataSource.columnCount());

		// A negative count means the row count is not yet known.
		// In this case we will return a value that is DEF_ROWS more than the
		// largest row value we have seen so far.
		if (numRows < 0)
			numRows = mLargestUnknownRow;

        // The header always runs DEF_ROWS past the known or largest seen row; for example, 100
        // cases give 140 rows before the display cap.
        return DataViewTableModel.getDisplayableRowCount(numRows + DEF_ROWS);
	}

	/**
	 * This will always be 1
	 */
	@Override
	public int getColumnCount() {
		return 1;
	}

	/**
	 * An implementation that just returns the row number.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// if we do not know how many cases we have yet, we will record the largest
		// unknown row number, in case we have to add more rows to the table than
		// the default.
		if ((mDataSource != null) && (mDataSource.rowCount() < 0))
		{
			int oldLargest = mLargestUnknownRow;
			// Scrolling further while the count is unknown widens the header and fires an insert
			// for the new range, so rows stay ahead of the user.
			mLargestUnknownRow = Math.max(rowIndex, mLargestUnknownRow);

			if (oldLargest < mLargestUnknownRow)
				fireTableRowsInserted(oldLargest+DEF_ROWS, mLargestUnknownRow+DEF_ROWS);
		}
		// The row number is padded with a trailing space in the model.
        return Integer.toString((rowIndex + 1)) + " ";
	}

    /**
     * Here we "connect" the model to the data. What this basically means is that
     * we get from the DataMgr the ISpssDataSrc that matches this LUI, and if we
     * are the data view we also add this instance as an observer of the cache for
     * this data source. We need to stop observing in the disconnect.
     *
     * @param aId - locally unique ID of the doc that our stuff belongs to
     */
	public void connectData(LocallyUniqueId aId)
	{
		mDataSource = DataMgr.getDataMgr().getDataSource(aId);
		if (mDataSource != null) {

			// Only the data view header observes the cache; the variable view never registers, so
			// it gets no rowsCached events.
			if (mDataViewHeader)
				mDataSource.getCacheMgr().addObserver(this);
		} else {
			assert(false);
		}
	}

	/**
     * This will be called to break the data source <-> view connection
     */
    public void disconnect() {
    	 if (mDataSource !=null) {
    		// For an external caller the observer is not removed, but the data source reference is
    		// still cleared.
    		if (!CommandLine.isExternalCaller())
    			mDataSource.getCacheMgr().removeObserver(this);
    		 mDataSource = null;
    	 }
    }

	/**
	   * Handles cache events.
	   *
	   */
	  public void rowsCached (RowRange cacheRange)
	  {
		  // This assumes the frame is still reachable; the weak reference gives null once the
		  // frame is collected.
		  if (mDataFrameRef.get().isPrinting())
			  return;

		  if (mDataViewHeader)
			  fireTableRowsUpdated((int) cacheRange.getStartOfRange(), (int) cacheRange.getEndOfRange());
	  }

	  /**
	   * Row header cells are never editable.
	   */
	  @Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		  return false;
	}

	/**
	 * The row header column has a blank name.
	 */
	@Override
	public String getColumnName(int column) {
		return " ";
	}


}
