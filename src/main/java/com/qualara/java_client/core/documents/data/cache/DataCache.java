package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ClGetDataMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SrvGetDataMsg;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.packages.IPackageListener;

import java.awt.Rectangle;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Caches tiles of cell data received from the server and tracks outstanding page requests; the
 * state below is guarded by mCacheLock.
 */
public class DataCache implements IDataCache, IPackageListener {
	/* 30 secs is the longest we will wait for data to be paged into the cache.
	 * If comes in after this, then it is ignored. 
	 */
	private static final long REQUEST_TIMEOUT = 30000;
	private final Object mCacheLock = new CacheLock();
	/**
	 * Object used internally for thread synchronization between the messages sent to the server
	 * and data is actually cached.
	 */
	class CacheLock {
	}

	private Vector<CacheColumnInfo>   mColumnInfos = null;
	private ICacheSpec     	  mSpec = null;
	private LinkedList<ICachePage>    mCachedPages = new LinkedList<ICachePage>();
	private Vector<ICacheObserver> mObservers    = new Vector<ICacheObserver>();
	private Vector<PendingRequest>    mPendingRequests = new Vector<PendingRequest>();
	private ISpssDataSrc mDataSource = null;
	private boolean mCacheOn = true;
	// Last thread started to add or remove the package listener; each such thread waits for the one before it.
	private Thread mListenerThread = null;

	/*
	 * The attachCache method is used to attach a cache spec to the current
	 * data cache.  If a previous cache spec was in use, then that is first
	 * detached and the data cache cleared and reset to the new spec.
	 */
	public boolean attachCache( final ICacheSpec spec ) {
		synchronized( mCacheLock )
		{
			try {
				detachCache();
				mDataSource = DataMgr.getDataMgr().getDataSource( spec.getDataSetId());

			    mSpec = (ICacheSpec) spec.clone();
			    
				if (mDataSource == null) {
					assert (false);
					return false;
				}
				// The package listener is added on a separate thread, so messages may arrive only
				// after this method has returned.
				final Thread previous = mListenerThread;
				Thread t = new Thread(new Runnable() {
					public void run() {
						awaitThread(previous);
						if (mSpec != null && mSpec.getDataPackage() != null)
							mSpec.getDataPackage().addPackageListener(DataCache.this);
					}
				});
				mListenerThread = t;
				t.start();
				return true;
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
				return false;
			}
		}
	}
	
	/*
	 * Detaches the current cache spec and clears the cached pages.
	 */
	public boolean detachCache() {
		synchronized( mCacheLock )
		{
			final ICacheSpec spec  = mSpec;
			final Thread previous = mListenerThread;
				// The listener is removed on its own thread using the spec captured above, because
				// mSpec is cleared just after.
				Thread t = new Thread(new Runnable() {
				public void run() {
					awaitThread(previous);
					if (spec != null)
						spec.getDataPackage().removePackageListener(DataCache.this);
				}
			});
			mListenerThread = t;
			t.start();
			// Once mSpec is null, pageAhead and requestPage return at once.
			mSpec = null; // make sure that any later events do not affect this.

			if (mColumnInfos != null) {
				mColumnInfos.clear();
			}
			mCachedPages.clear();
		}
		return true;
	}

	public void setColumnInfoVector( Vector<CacheColumnInfo>  columnInfos ) {
		synchronized( mCacheLock )
		{
			clearCache();
			mColumnInfos = new Vector<CacheColumnInfo>( columnInfos );
		}
	}
	
	public Vector<CacheColumnInfo> getColumnInfoVector() {
		return mColumnInfos;
	}

	public void addColumn( CacheColumnInfo columnInfo, boolean needsValues ) {
		synchronized( mCacheLock )
		{
			clearCache();
			addColumnInfo( columnInfo );
			if( needsValues ) {
				// Refresh the pages so as to pick up the new values.
				int numPages = 1;
				// With more than 3 pages only a quarter of them is requested.
				if( mSpec.getNbrOfPages() > 3 ) {
					// With more than 3 pages, a quarter are requested (shift right by 2); e.g. 10
					// pages give 2.
					numPages = mSpec.getNbrOfPages() >> 2;
				} else {
					numPages = mSpec.getNbrOfPages();
				}
				pageAhead( 0, 0, numPages );
			}
		}
	}

	public void deleteColumn( LocallyUniqueId columnId ) {
		synchronized( mCacheLock )
		{
			clearCache();
			int columnIndex = mDataSource.findVarIndex(columnId);
			if ((columnIndex > -1) && (columnIndex < mColumnInfos.size()))
				mColumnInfos.removeElementAt( columnIndex );
			else
				assert(false);
		}
	}

	public void modifyColumn( CacheColumnInfo columnInfo ) {
		synchronized( mCacheLock )
		{
			clearCache();
			int newIndex = mDataSource.findVarIndex(columnInfo.getColumnId());
			if ((newIndex > -1) && (newIndex < mColumnInfos.size())) {
				int currentIndex = findColumnIndex(columnInfo.getColumnId());
				mColumnInfos.removeElementAt(currentIndex);
				mColumnInfos.insertElementAt(columnInfo,newIndex);
			} else
				assert(false);
		}
	}

	/** Returns the Obs associated with the column and row indices passed.
	 * The cache of pages is searched and if not found, the server is contacted 
	 * to get the value and the indeterminate obs is returned.  
	 * PRECONDITION: addColumnInfo() was already called.
	 */
	public OBS getCellValue( final long rowIndex, final int colIndex ) {

		// Null is returned when caching is off or the position is invalid; the indeterminate obs
		// is returned when the page is still being fetched.
		if (( mCacheOn ) && ( validateCellPos(rowIndex, colIndex) )) {

			synchronized ( mCacheLock ) {

				ICachePage cachePage = getPage( rowIndex, colIndex );

				if( cachePage == null ) {
					// Bring in pages ahead
				      pageAhead( rowIndex, colIndex, 1 );
					//Request is sent to server through pageAhead function call
					return CachePage.getIndeterminateObs();
				} else {
					return cachePage.getCellValue( rowIndex, colIndex );
				}
			}
		} else {
			return null;
		}
	}

	/**
	 * Sets the cell value in the cached page, if present, and optionally
	 * sends the change to the server.
	 */
	public void setCellValue( long rowIndex, int colIndex, OBS  value, boolean toSendMessage) {
		synchronized( mCacheLock )
		{
		boolean notCached = false;  
		ICachePage cachePage = getPage( rowIndex, colIndex );
		if( cachePage == null ) {
			if (mCacheOn)
				notCached = true;
		} else {
			cachePage.setCellValue(rowIndex, colIndex, value);
		}
		if (toSendMessage) { // sometimes we want to update local cache but not inform the server
			mDataSource.setModified(true);
			fireServerChangeNotification( rowIndex, colIndex, value );
		}
		if (notCached) {
			// A local edit to an uncached cell cancels any matching pending request, so an older
			// server response that lacks the edit is discarded; the page is then fetched again.
			satisfyPendingRequest(-1, rowIndex, colIndex, mSpec.getNbrColumnsOnPage()); //use -1 to flag that this is client change
		    pageAhead( rowIndex, colIndex, 2 );
		}
	}
	}
	
	/*
	 * Removes all cached pages containing the given row and cancels
	 * pending requests for them.
	 */
	public void invalidateRowPage(long rowIndex) {
		synchronized( mCacheLock ) {
		int colIndex = 0;
		int incr = mSpec.getNbrColumnsOnPage();
		for (colIndex = 0; colIndex < mColumnInfos.size(); colIndex += incr) {
			ICachePage cachePage = getPage( rowIndex, colIndex );
			satisfyPendingRequest(-1, rowIndex, colIndex, mSpec.getNbrColumnsOnPage()); //use -1 to flag that this is client change
			// Several cached pages may hold the same cell, so the loop keeps removing until none
			// is left.
			while (cachePage != null) {
				mCachedPages.remove(cachePage);
				cachePage = getPage( rowIndex, colIndex );
			}
		}
		}
	}

	/*
	 * Turns caching on or off.
	 */
	public void setCacheState (boolean cacheState) {
		// when cache is reactivated, the cached pages are invalid
		if (cacheState && !mCacheOn ) {
			clearCache();
		}
		mCacheOn = cacheState;
	}
	
	public boolean getCacheState () { 
		return mCacheOn; 
	}

	public void addObserver( ICacheObserver observer ) {
		if( !mObservers.contains( observer ) ) {
			mObservers.add( observer );
		}
	}

	public void removeObserver( ICacheObserver observer ) {
		if( mObservers.contains( observer ) ) { 
			mObservers.remove( observer );
		}
	}


	/** 
	 *  Clears the cache of all pages. 
	 */
	public void clearCache() {
		synchronized( mCacheLock )
		{
			mCachedPages.clear();
			mPendingRequests.clear();
		}
	}

	/**
	 * Requests the server to page the next pages from the given starting row
	 * and starting column position, and updating the cache.  If no cache
	 * spec is attached, does not do anything. 
	 * This method is used for predictive caching.
	 * 
	 * @param  aRowIndex   The start of the row range
	 * @param  aColIndex   The start of the column range
	 * @param  aPageCount  The number of pages ahead
	 */
	public void pageAhead( final long aRowIndex, final int aColIndex, int aPageCount ) {
	    long rowIndex = aRowIndex;
		if( mSpec == null ) {
			return;
		}
		
		long totalRowCount = mDataSource.rowCount();
		for( int curPage = 0; curPage < aPageCount; ++curPage ) {
	        // A row count of -1 means unknown; paging then goes on without an end check.
	        if( (totalRowCount > -1) && (totalRowCount < rowIndex) ) {
	            // Nothing to page into the cache beyond the end of the data
	            return;
	        }
		    ICachePage cachePage = getPage( rowIndex, aColIndex );
			if( cachePage == null ) {
				requestPage( rowIndex, aColIndex );
			}
			rowIndex += mSpec.getNbrOfRows();
		}
	}

	

	/**
	 * Requests the server to page the previous pages from the given starting row
	 * and starting column position, and updating the cache.
	 * This method is used for predictive caching.
	 * 
	 * @param aRowIndex The start of the row range
	 * @param aColIndex The start of the column range
	 * @param aPageCount The number of pages behind
	 */
	public void pageBehind( final long aRowIndex, final int aColIndex, int aPageCount ) {
	    long rowIndex = aRowIndex;
		for( int curPage = 0; curPage < aPageCount; ++curPage ) {
			if( rowIndex < 0 ) {
				rowIndex = 0;
			}
            // Row 0 itself is never requested here, so paging backwards stops before the first
            // page.
            if( rowIndex <= 0 ) {
                // Nothing to page into the cache beyond the beginning of the data
                return;
            }
			ICachePage cachePage = getPage( rowIndex, aColIndex );
			if( cachePage == null ) {
				requestPage( rowIndex, aColIndex );
			}
			rowIndex -= mSpec.getNbrOfRows();
		}
	}

	/**
	 * Called whenever a message is sent back from the server.  Data messages
	 * for this data set are cached and true is returned.
	 *
	 * @param wrapper
	 */
	public boolean processMessage( DataMsgWrapper wrapper ) {
		if( wrapper.getDataMsg() instanceof SrvGetDataMsg ) {
			final SrvGetDataMsg srvGetDataMsg = (SrvGetDataMsg)wrapper.getDataMsg();
			if( mDataSource != null  && srvGetDataMsg.getDataSetId().equals(mDataSource.getDataSetId())) {
				synchronized( mCacheLock )
				{
					handleServerGetDataMsg( wrapper );
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true if the Obs associated with the column and row indices is 
	 * already cached, false if not.  Disregards whether the cache is "on" or
	 * "off".
	 * 
	 * See also getCellValue().
	 *  
	 * @param rowIndex The row index to search for
	 * @param colIndex The column index to search for
	 * @return true if cell is found in page cache; false if not.
	 */
	public boolean isCellCached( long rowIndex, int colIndex ) {
		synchronized( mCacheLock )
		{
			ICachePage cachePage = getPage( rowIndex, colIndex );
			return (cachePage != null);
		}		
	}

	/** 
	 * Requests a set cell value to be sent to the server.
	 *  
	 * @param rowIndex Row of cell to set
	 * @param colIndex Column of cell to set
	 * @param newObs New value of cell
	 */
	public void fireServerChangeNotification( long rowIndex, int colIndex, OBS newObs ) {
		final SetCellValuesMsg msg = new SetCellValuesMsg();
		msg.initialize();
		msg.setDataSetId( mDataSource.getDataSetId() );
		msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
		msg.setDataSetVersion( mDataSource.currentCaseSequenceNumber() );
		msg.setUndoFlag(false);
		LocallyUniqueId id = mColumnInfos.get(colIndex).getColumnId();
		CacheColumnInfo.Type colType = mColumnInfos.get(colIndex).getColumnType();
		CellValue cell = new CellValue( rowIndex, id, colType, newObs );
		msg.addCellValue( cell );
		mSpec.getDataPackage().sendAsyncMessage( msg );
	}

	// **********************************************************************************
	// Private methods
	// **********************************************************************************
	
	private void handleServerGetDataMsg( DataMsgWrapper msgWrapper ) {
		
		SrvGetDataMsg srvGetDataMsg = (SrvGetDataMsg)msgWrapper.getDataMsg();
		
		Vector<CacheColumnInfo> columnInfos = srvGetDataMsg.getColumnInfo();
		ByteBuffer obsBuffer = srvGetDataMsg.getObsBuffer(true);
		ByteBuffer obsFlags = srvGetDataMsg.getFlagBuffer(true);
		RowRange requestRange = srvGetDataMsg.getRequestRange();
 		RowRange responseRange = new RowRange(srvGetDataMsg.getResponseRange().getStartOfRange(), 
 				srvGetDataMsg.getResponseRange().getEndOfRange());
		if( (columnInfos == null) || (columnInfos.size() == 0) ||
		    (obsBuffer   == null) || (obsBuffer.limit() == 0)) {
			return;
		}
		
		// The response range is inclusive at both ends; e.g. rows 100 to 149 give 50 rows.
		int rowCount = (int)( responseRange.getEndOfRange() - responseRange.getStartOfRange() ) + 1;
		if( rowCount <= 0 ) {
			return;
		}
		
		int curColumn = getFirstColumn(columnInfos);
		// Only responses that match a pending request by time counter, start row and column are
		// cached; late or cancelled ones are dropped.
		if (!satisfyPendingRequest(srvGetDataMsg.getTimeCounter(), 
				requestRange.getStartOfRange(), 
				curColumn, columnInfos.size()))
			return; // this response is to a request no longer interesting, discard
		
		ICachePage cachePage = new CachePage( columnInfos,
		                                      obsBuffer,
		                                      responseRange.getStartOfRange(), 
		                                      rowCount,
		                                      curColumn,
		                                      obsFlags);
		addPage( cachePage );
		notifyObservers( responseRange );
	}
	
	/*
	 * Returns the index of the first of the given columns, or 0 if not found.
	 */
	private int getFirstColumn(Vector<CacheColumnInfo> columnInfos) {
		int curColumn = 0;
		// Only the first column of the response is matched against the cache's column list to find
		// where the page starts.
		CacheColumnInfo colInfo = columnInfos.get(0);
		for( CacheColumnInfo colInfo0 : mColumnInfos ) {
			if( colInfo0.getColumnId().equals( colInfo.getColumnId() ) ) {
				return curColumn;
			}
			curColumn += 1;
		}
		return 0;
	}
	
	/*
	 * If pending request is satisfied (either filled or cancelled because of client change) 
	 * then remove from pending requests.  Return true if satisfied.
	 */
	
	private boolean satisfyPendingRequest(int timeStamp, long rowIndex, int colIndex, int colWidth) {
		boolean returnCode = false;
		Vector<PendingRequest> toRemove = new Vector<PendingRequest>();
		for (PendingRequest request : mPendingRequests) {
			// The request time is cut to int to match the int time counter sent in the request
			// message.
			boolean isSameTime = ( (int) request.getTimeStamp() == timeStamp);
			if (timeStamp == -1) //this is a client change - will blank out any server request as out of date
				isSameTime = true;
			if ( isSameTime &&
					rowIndex == request.getRowStart() && 
					( (colIndex <= request.getColStart() && (colIndex + colWidth) > request.getColStart()) ) ) {
				toRemove.add(request);
				returnCode = true;
				break;
			}
		}
		for (PendingRequest r : toRemove)
			mPendingRequests.remove(r);
		return returnCode;
	}
	
	/*
	 * True if request is pending - removes if the time is too old - check first, since
	 * if the time is too old we won't consider this matching (also remove from pending requests)
	 */
	private boolean isRequestPending(long rowIndex, int colIndex) {
		PendingRequest request = null;
		// Walks backwards so that removing a timed-out entry does not shift entries still to be
		// visited.
		for (int i = mPendingRequests.size() - 1; i >= 0; i--) {
			request = mPendingRequests.get(i);
			if ((Calendar.getInstance().getTimeInMillis() - request.getTimeStamp()) > REQUEST_TIMEOUT) {
				mPendingRequests.remove(request);
			} else {
				if (mSpec != null && (rowIndex >= request.getRowStart()) && rowIndex < (request.getRowStart() + mSpec.getNbrOfRows())) {
					if (colIndex >= request.getColStart()) {
						if ((colIndex) < (request.getColStart() + mSpec.getNbrColumnsOnPage())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	private boolean validateCellPos(long rowIndex, int colIndex) {

		if (mDataSource == null)
			return false;
		
		// Row must not be negative nor exceed the row count, if it is known
		if ((mDataSource.rowCount() != -1)
				&& (rowIndex < 0 || rowIndex >= mDataSource.rowCount())) {
			return false;
		}

		// Column must not be negative nor exceed the column count
		if (colIndex < 0 || colIndex >= mDataSource.columnCount()) {
			return false;
		}
		return true;
	}
	
	private void addColumnInfo(CacheColumnInfo columnInfo ) {
		int columnIndex = mDataSource.findVarIndex( columnInfo.getColumnId() );
		if( null == mColumnInfos ) {
			mColumnInfos = new Vector<CacheColumnInfo>();
		}
		int numColumns = mColumnInfos.size();
		// An index past the end is clamped so the column is appended.
		if( columnIndex > numColumns ) {
			columnIndex = numColumns;
		}
		// Insert, or append if the index lies beyond the end of the list
		mColumnInfos.insertElementAt( columnInfo, columnIndex );
	}

	/*
	 * Get the page from the cell at the given row offset
	 * in the cache.  Returns null if not present.
	 */
	private ICachePage getPage( long rowIndex, int colIndex ) {
		ICachePage cachedPage = null;
		for( ICachePage curCachedPage : mCachedPages ) {
			if( (curCachedPage.getRowStart() <= rowIndex) && 
				(curCachedPage.getRowStart() + curCachedPage.getRowCount() > rowIndex) &&
				(curCachedPage.getColStart() <= colIndex) &&
				(curCachedPage.getColStart() + curCachedPage.getColCount() > colIndex) ) {
				cachedPage = curCachedPage;
				break;
			}
		}
		return cachedPage;
	}

	private void addPage( ICachePage somePage ) {
	  boolean inserted = false;
	  int      curIndex = 0;
	  for( ICachePage cachedPage : mCachedPages ) {
		  // Pages are kept sorted by start row; a new page goes before the first page starting at
		  // or after it.
		  if( cachedPage.getRowStart() >= somePage.getRowStart() ) {
			  mCachedPages.add( curIndex, somePage );
			  inserted = true;
			  break;
		  }
		  curIndex += 1;
	  }
	  if( !inserted ) {  
	      mCachedPages.add( mCachedPages.size(), somePage );
	  }
	  // The size limit is enforced first, and then pages covered by newer ones are removed.
	  checkCacheSize();
	  validateCache();
	}

	private int findColumnIndex( LocallyUniqueId columnId ) {
		int columnIndex = -1;
		for( int i = 0; i < mColumnInfos.size(); ++i ) {
			if( (mColumnInfos.get(i)).getColumnId().equals( columnId ) ) {
				columnIndex = i;
				break;
			}
		}
		return columnIndex;
	}


	
	/*
	 * Removes pages that are covered by newer overlapping pages.
	 */
	private void validateCache()
	{
		// Remove any overlapping pages
		LinkedList<ICachePage> pagesToRemove = new LinkedList<ICachePage>();
		for (ICachePage p : mCachedPages) {
			if (checkOverlap(p))
				pagesToRemove.add(p);
		}
		for (ICachePage p : pagesToRemove) {
			mCachedPages.remove(p);
		}
	}
	
	/*
	 * Check if this page is covered by newer pages
	 */
	private boolean checkOverlap(ICachePage newPage)
	{
		long newTimeStamp = newPage.getTimeStamp();
		// Rectangles put columns on x and rows on y; the row start is cut to int for this check.
		Rectangle r2 = new Rectangle(newPage.getColStart(), (int)newPage.getRowStart(), newPage.getColCount(), newPage.getRowCount());
 		for (ICachePage p : this.mCachedPages) {
			// Only pages with a later timestamp can cover this one.
			if (p.getTimeStamp() > newTimeStamp) {
				Rectangle r1 = new Rectangle(p.getColStart(), (int)p.getRowStart(), p.getColCount(), p.getRowCount());
				// are these rectangles overlapping?
				if (r2.intersects(r1)) {
					// if the newer page lies strictly inside this one vertically, skip
					if (r1.y > r2.y && r1.getMaxY() < r2.getMaxY())
						continue;
					// page might be covered by several newer pages,
					// e.g. this page is 5-15; newer pages 0-10, 11-20
					Rectangle intersection = r2.intersection(r1);
					intersection.width -= (Math.min(r2.x, intersection.x) - intersection.x);
					intersection.height -= (Math.min(r2.y, intersection.y) - intersection.y);
					r2.width -= intersection.width;
					r2.height -= intersection.height;
					if (r2.isEmpty()) {
						ComponentState.trace1("Cache page removed", 8192);
						return true;
					}
				}
			}
		}
		return false;
	}

	/* 
	 * If the cache has exceeded the number of pages allowed  by the spec, then get rid
	 * of the oldest ones.
	 */
	private void checkCacheSize() {
		if (mSpec != null) { 
			if (mCachedPages.size() <= mSpec.getNbrOfPages())
				return; // we are under the limit
			// Each pass removes the single page with the smallest timestamp, so the oldest pages
			// beyond the limit are evicted.
			int oldestNum = mCachedPages.size() - mSpec.getNbrOfPages(); // how many do we need to get rid of?
			for (int i = 0; i < oldestNum; i++) {
				long oldest = 576460752303423487L;
				ICachePage remove = null;
				for (ICachePage p : mCachedPages) {
					if (p.getTimeStamp() < oldest) {
						oldest = p.getTimeStamp();
						remove = p;
					}
				}
				if (remove != null) {
					mCachedPages.remove(remove);
				}
			}
		}
	}

	
	private void requestPage( final long rowIndex, final int colIndex ) {
		// colIndex equal to the column count still goes on; the column loop below then adds no
		// columns.
		if( mSpec == null || mColumnInfos == null || colIndex > mColumnInfos.size()) {
			return;
		}
		// Blocks duplicate requests for a tile until a response arrives or 30 seconds pass.
		if (isRequestPending(rowIndex, colIndex)) {
			return; // do not re-request a page that's just been requested
		}
		final ClGetDataMsg msg = new ClGetDataMsg();
		Vector<LocallyUniqueId> columnIDs = new Vector<LocallyUniqueId>();
		// Time based identifier used in satisfyPendingRequest() to match up
		// request and response.  
		long uniqueTimeStamp = Calendar.getInstance().getTimeInMillis();
		// The int time counter sent to the server is the same value stored with the pending
		// request, used to match the response.
		int timeCounter = (int)uniqueTimeStamp;
		mPendingRequests.add(new PendingRequest( uniqueTimeStamp, rowIndex, colIndex ));
		// The column range is cut at the last column; e.g. start 8 with 5 per page and 10 columns
		// gives columns 8 and 9.
		int lastColumn = colIndex+mSpec.getNbrColumnsOnPage() < mColumnInfos.size() ? colIndex+mSpec.getNbrColumnsOnPage():mColumnInfos.size();
		for( int curColIndex = colIndex; curColIndex < lastColumn; ++curColIndex ) {
			columnIDs.add( mColumnInfos.get(curColIndex).getColumnId() );
		}
		msg.initialize( timeCounter, columnIDs, new RowRange( rowIndex, rowIndex+mSpec.getNbrOfRows()-1 ), 
				mDataSource.getDataSetId(), mDataSource.currentCaseSequenceNumber());
		ComponentState.trace1("Requesting cache page( "+colIndex + ", " + rowIndex 
				+", "+ lastColumn + ", " + (rowIndex+mSpec.getNbrOfRows()) + " )", 8192); //$NON-NLS-1$ //$NON-NLS-2$
		mSpec.getDataPackage().sendAsyncMessage( msg );
	}

	private static void awaitThread( Thread thread ) {
		if (thread == null)
			return;
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void notifyObservers( RowRange responseRange ) {
		for ( ICacheObserver curObserver : mObservers ) {
			curObserver.rowsCached( responseRange );
		}
	}
	

	/**
	 * Records when and where a page was requested, for matching responses and for the timeout.
	 */
	private class PendingRequest {
		private long mRowStart;
		private int mColStart;
		private long mTimeStamp;
		PendingRequest(long timeStamp, long rowStart, int colStart) {
			this.mTimeStamp = timeStamp;
			this.mRowStart = rowStart;
			this.mColStart = colStart;
		}
		
		long getRowStart() {
			return mRowStart;
		}
		
		public int getColStart() {
			return mColStart;
		}
		
		long getTimeStamp() {
			return mTimeStamp;
		}
	}
	
}
