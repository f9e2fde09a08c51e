package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ClGetDataMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SrvGetDataMsg;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.shared.core_tools.dictionary.ICaseIterator;
import com.qualara.shared.core_tools.dictionary.IDataSrc;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * Row cursor over a fixed, contiguous block of variables. It holds exactly one case in a
 * little-endian buffer, fetched from the server, and refetches whenever the row changes or the
 * buffer is cleared.
 */
public class CaseIterator implements ICaseIterator
{
	
	/**
	 * Create a case iterator, based on the supplied data source that gives row by row access to a caseIndex of data;
	 * the row caseIdx is fetched on construction
	 * 
	 * @param dataSrc  Data source (dictionary) to scroll through
	 * @param caseIdx  Row (case number) to move to
	 * @param varIdx   Index of the first variable whose data is to be returned by getCase
	 * @param varCount Number of variables whose data is to be returned by getCase
	 */
	public  CaseIterator(ISpssDataSrc dataSrc, long caseIdx, int varIdx, int varCount) throws IndexOutOfBoundsException 
	{
		// verify row
		if(caseIdx < 0 || caseIdx >= dataSrc.rowCount())
			throw new IndexOutOfBoundsException("Bad index passed to CaseIterator()");
		// verify variables
		if(varIdx < 0 || (varIdx+varCount-1) >= dataSrc.columnCount())
			throw new IndexOutOfBoundsException("Bad index passed to CaseIterator()");
				
		// Both checks above passed, so every index in [varIdx, varIdx+varCount-1] names a real
		// column. getCase relies on this when it asks the data source for each variable.
		mDataSrc = dataSrc;
		mVarIdx1   = varIdx;
		mVarCount  = varCount;		
		// Setting -1 means getCase(caseIdx) never matches the cached row, so the constructor
		// always issues a request. If that request fails, mCurrentCaseData and mColumnInfos stay
		// null.
		mCaseIdx   = -1;
		mDataPkg   = PackageMgr.getPkgMgr().getPackage(null, "DataEditorPkg");
		getCase(caseIdx);
	}	   
	
	/**
	 * Fetch reference of underlying data source for this iterator
	 */
	public IDataSrc  getDataSource()  
	{ 
		return mDataSrc; 
	}		
	
	/**
	 * Sets the data value of the current case/row at the specified variable/column to the value<br>
	 * Only applies if the variable is a numeric type.<br>
	 * If column is out of the range specified when this iterator was created, call is ignored<br> 
	 * Values may not be changed until recalled based on the current ISpssCacheMgr
	 */
	public void setColumnValue(int variable, double value)
	{
		// Verify in range
		if(variable < mVarIdx1 || variable >= (mVarIdx1+mVarCount))
			return;
		
		// Is this a numeric variable?
		if(mColumnInfos.get(variable-mVarIdx1).getColumnType().equals(CacheColumnInfo.Type.Double))
		{
			// The write only goes to the server; the local buffer is left unchanged until the case
			// is refetched below.
			OBS tmp = new OBS(value);
			fireServerChangeNotification(mCaseIdx, variable-mVarIdx1, tmp);
			
			// Reset cached data 
			long idx = mCaseIdx;
			// Clearing mCaseIdx makes getCase refetch the same row, so the next read returns the
			// value the server now holds.
			mCaseIdx = -1;
			getCase(idx);
		}
	}		
	
	/**
	 * Sets the data value of the current case/row at the specified variable/column to the value<br>
	 * Only applies if the variable is a string type.
	 * If column is out of the range specified when this iterator was created, call is ignored
	 * Values may not be changed until recalled based on the current ISpssCacheMgr
	 */
	public void setColumnValue(int variable,  String value)
	{
		// Verify in range
		if(variable < mVarIdx1 || variable >= (mVarIdx1+mVarCount))
			return;
		
		// Is this a string variable?
		if(mColumnInfos.get(variable-mVarIdx1).getColumnType().equals(CacheColumnInfo.Type.String))
		{
			// Same sequence as the numeric setter: send the change asynchronously, then force a
			// refetch of the current row.
			OBS tmp = new OBS(value);
			fireServerChangeNotification(mCaseIdx, variable-mVarIdx1, tmp);

			// Reset cached data 
			long idx = mCaseIdx;
			mCaseIdx = -1;
			getCase(idx);
		}
	}		
	
    /**
     * Fetches (double-precision) value of current case/row for variable/column as a numeric   
     * Returns system missing if column is out of the range specified when this 
     * iterator was created   
     */
	public double  getNumericValue(int variable)
	{
		// Verify in range
		if(variable < mVarIdx1 || variable >= (mVarIdx1+mVarCount))
			return mDataSrc.getSystemMissing();
		
		// Is this a numeric variable?
		if(mColumnInfos.get(variable-mVarIdx1).getColumnType().equals(CacheColumnInfo.Type.Double))
		{
			// Determine byte offset
			int offset = getObsOffset(variable-mVarIdx1);
			
			// Access case data
			return mCurrentCaseData.getDouble(offset*8);
		}
		
		// Return system missing
		else
			return mDataSrc.getSystemMissing();
	}
	
    /**
     * Fetches value of current case/row for variable/column as a string   
     * Returns null if column is out of the range specified when this 
     * iterator was created or is not a string column
     */
	public String  getStringValue(int variable)
	{
		// Verify in range
		if(variable < mVarIdx1 || variable >= (mVarIdx1+mVarCount))
			return null;
		
		// Is this a string variable?
		CacheColumnInfo info = mColumnInfos.get(variable-mVarIdx1);
		// A string column takes ceil(length/8) eight-byte slots. For example, a length of 10 takes
		// 2 slots (16 bytes), and only the first 10 bytes are decoded.
		if(info.getColumnType().equals(CacheColumnInfo.Type.String))
		{
			// Determine byte offset
			int offset   = getObsOffset(variable-mVarIdx1)*8;
			int strCount = obsCount(info)*8;
			
			// Access case data
			byte[] tmp = new byte[strCount];
			
			for(int i = 0;i < strCount;++i)
				tmp[i] = mCurrentCaseData.get(i+offset);
			
			String ret = null;
			try 
			{
				// Bytes are decoded with the client's current charset. If that charset is not
				// supported, the method returns null.
				ret = new String(tmp, 0, info.getStringLength(), ComponentState.getCurrentCharsetName());
			} catch (UnsupportedEncodingException e) {e.printStackTrace();}
			return ret;
		}
		else
			return null;

	}	
	
	/**
	 * Moves to the next row (if any) of data
	 * @return true if able to move to next row, otherwise false
	 */
	public boolean nextCase()
	{
		// Stops on the last row. When a fetch fails, mCaseIdx has still moved on, and false is
		// returned.
		if(mCaseIdx < mDataSrc.rowCount()-1)
		{
			return (getCase(mCaseIdx+1) != null);
		}
		else
			return false;
	}  
	
	/**
	 * Return true if this iterator allows the user to call seek, tell, prev etc
	 */
	public boolean isSeekOK()
	{
		// seek jumps to any valid row with a fresh server request, so random access is always
		// allowed.
		return true;
	}
	
    /**
	 * Moves to the row n of data
	 * @param caseIdx: Row number [0..n-1] to move to
	 * @return true if able to move to supplied row, otherwise false
	 */
	public boolean seek(long caseIdx)
	{
		if(caseIdx >= 0 && caseIdx < mDataSrc.rowCount())
		{
			return (getCase(caseIdx) != null);
		}
		else
			return false;
	}  
	
	
	/**
	 * Return the current row that this case iterator is on
	 */
	public long tell()
	{
		return mCaseIdx;
	}	
	
	
	/////////////////////////////////////////HELPER////////////////////////////
	
	/**
	 * Fetch row referenced by caseIdx into internal buffer
	 * @param caseIdx Row to fetch
	 * @return case data, or null if it could not be fetched
	 */
	protected ByteBuffer getCase(long caseIdx)
	{
		// Fetch from the server only if a different case is requested or nothing is cached
		if(caseIdx != mCaseIdx || mCurrentCaseData == null)
		{
		
			// mCaseIdx is updated before the request is sent, so after a failed fetch tell()
			// reports the requested row while no data is cached.
			mCaseIdx = caseIdx;
			mCurrentCaseData = null;
			
			// Construct request
			ClGetDataMsg msg  = new ClGetDataMsg();
			Vector<LocallyUniqueId> vars = new Vector<LocallyUniqueId>();
						
			// Request variables in dictionary
			for(int i = 0;i < mVarCount;++i)
			{
				LocallyUniqueId var = mDataSrc.getVariable(i+mVarIdx1).getId();
				vars.add(var);
			}
			
			// Request case
			RowRange range = new RowRange(mCaseIdx, mCaseIdx);
			
			// The request carries the data set's case sequence number, tying the fetched row to
			// the current version of the data set.
			msg.initialize(0, vars, range, mDataSrc.getDataSetId(), mDataSrc.currentCaseSequenceNumber());
			
			if(mDataPkg != null)
			{			
				DataMsgWrapper response = mDataPkg.sendSynchronousMessage(msg,  "VSMessages::SrvGetDataMsg");
				
				if(response != null && response.getNetResult() == 0)
				{
					// Update/parse column info in response
					SrvGetDataMsg resp = (SrvGetDataMsg)response.getDataMsg();
				
					// Copy column results
					mColumnInfos = (Vector<CacheColumnInfo>)resp.getColumnInfo().clone();
					
					// Get obs buffer (signed) from message and copy
					ByteBuffer tmp = resp.getObsBuffer(true);
					// The response buffer is copied so its contents outlive response.reset(). The
					// byte order is set to little-endian before any getDouble reads.
					tmp.rewind();
					mCurrentCaseData = ByteBuffer.allocate(tmp.limit());
					mCurrentCaseData.put(tmp);
					mCurrentCaseData.order(ByteOrder.LITTLE_ENDIAN);
															
					response.reset();
				}
			}
		}
		
		return mCurrentCaseData;
	}
	
	/**
	 * Get obs offset for column idx
	 * @param idx Column to fetch observation offset for
	 * @return  ONly valid if getCase has been called
	 */
	private int getObsOffset(int idx)
	{
		// The offset is counted in 8-byte slots and is the sum of the widths of the earlier
		// columns. For example, columns [numeric, string length 10, numeric] put column 2 at slot
		// 1+2=3, which is byte 24.
		int ret = 0;
		
		// Sum obs count for prior columns
		for(int i = 0;i < idx;++i)
		{
			ret+=obsCount(mColumnInfos.get(i));
		}
	    
		return ret;
	}
	
	/**
	 * Get obs count for column info
	 * @param info Column info
	 * @return  obs count
	 */
	private int obsCount(CacheColumnInfo info)
	{
		// If String, return stringlength / 8 (rounded too high)
		int ret = 1;
		if(info.getColumnType() ==  CacheColumnInfo.Type.String)
		{
			// Use sizeof double
			int dbl = 8;
			// Rounds the string length up to whole doubles. A length of 8 gives 1 slot, 9 gives 2,
			// and 0 gives 0.
			ret = ( info.getStringLength() + dbl - 1 ) / dbl;			
		}
		return ret;
	}
	
	/**
	 * Fire change to server
	 * @param CaseIdx  Case to change
	 * @param varIdx   Variable/column to change (index into this iterators user passed in var range
	 * @param obs      Data to change
	 */
	private void fireServerChangeNotification(long CaseIdx, int varIdx, OBS obs)
	{
		if(mDataPkg != null)
		{			
			// The server applies the new cell value asynchronously. The matching row page in the
			// cache manager is invalidated so readers of the cache do not see stale data.
			SetCellValuesMsg rqst = new SetCellValuesMsg();
			  
			// Clear generated fields and init		
			rqst.initialize();
			  
			// Add call as add cell notification
			rqst.setDataSetId(mDataSrc.getDataSetId());
			// The request is tagged with the data manager as originator and as not undoable.
			rqst.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
			rqst.setDataSetVersion(mDataSrc.currentCaseSequenceNumber());
			rqst.setUndoFlag(false);

			// Add call
			LocallyUniqueId varId   = this.mColumnInfos.get(varIdx).getColumnId();
			CacheColumnInfo.Type type  = this.mColumnInfos.get(varIdx).getColumnType();
			CellValue cell = new CellValue(CaseIdx, varId, type, obs);
			rqst.addCellValue(cell);	
			
			// Send request (no response required)
			mDataPkg.sendAsyncMessage(rqst);
							
			// Invalidate cache page if any
			mDataSrc.getCacheMgr().invalidateRowPage(CaseIdx);
		}
	}
	
	
	///////////////////////////////// ATTRIBUTES /////////////////////////////////////////////////////////////////////////
	
	/// <summary>
	/// Data set
	/// </summary>
	protected ISpssDataSrc  mDataSrc;
	
	/// <summary>
	/// Last case read
	/// </summary>
	protected long          mCaseIdx;
	
	/// <summary>
	/// Current case read (cached)
	/// </summary>
	protected ByteBuffer     mCurrentCaseData = null;

	/// <summary>
	/// Column info
	/// </summary>		
	protected Vector<CacheColumnInfo> mColumnInfos = null;
	
	/// <summary>
	/// First variable index and variable count
	/// </summary>
	protected int           mVarIdx1;
	/**
	 * Number of columns requested; their offsets within the case buffer are measured from
	 * mVarIdx1.
	 */
	protected int           mVarCount;

	/// <summary>
	/// Platform dependent messaging package
	/// </summary>
	protected IPackage      mDataPkg = null;			
}
