package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ClGetDataMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SrvGetDataMsg;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Vector;

/**
 * Retrieves just the data for a specific column using efficient, bulk data fetch.
 * @see OBS
 */
public class ColumnDataProvider 
{
	
	/**
	 * The messaging package may be absent; if so, every fetch returns null.
	 */
	public ColumnDataProvider(ISpssDataSrc dataSrc) 
	{
		mDataSrc = dataSrc;
		mDataPkg = PackageMgr.getPkgMgr().getPackage(null, "DataEditorPkg");
	}
	
	/**
	 * Fetch all obs for a column using single, efficient data fetch (instead of requiring separate calls for each
	 * row in the column as may be required when accessing the cache).
	 * @param columnIdx Column to fetch obs for
	 */
	public OBS[] getColumn(int columnIdx)
	{
		// With zero rows this asks for the range 0..-1.
		return getColumnData(columnIdx, 0, mDataSrc.rowCount()-1);
	}
	
	/**
	 * Fetch single row for a column using efficient data fetch
	 * @param columnIdx Column to fetch obs for
	 * @param rowIdx    Row to fetch     
	 */
	public OBS getColumnValue(int columnIdx, long rowIdx)
	{
		OBS[] data = getColumnData(columnIdx, rowIdx, rowIdx);
		if(data != null && data.length > 0)
			return data[0];
		else
			return null;
	}
	
	
	/**
	 * Gets a range of column OBS
	 * @param columnIdx - column (index into dictionary) to fetch
	 * @param rowStart  - first row to fetch
	 * @param rowEnd - last row to fetch
	 * @return array of OBS, indexed by row (the array size = rowEnd-rowStart+1)
	 */
	public OBS[] getColumnData(int columnIdx, long rowStart, long rowEnd)
	{				
		// Initialize response
		OBS[] ret = null;
		
		// An out-of-range column returns null without contacting the server. A missing package, a
		// failed response or an exception also returns null.
		if(columnIdx < 0 || columnIdx >= mDataSrc.columnCount())
			return null;

		// Make request
		if(mDataPkg != null)
		{
			try
			{
				// Construct request
				ClGetDataMsg msg  = new ClGetDataMsg();
				Vector<LocallyUniqueId> vars = new Vector<LocallyUniqueId>();
							
				// Request variables in dictionary
				vars.add(mDataSrc.getVariable(columnIdx).getId());
				
				// Request case
				RowRange range = new RowRange(rowStart, rowEnd);
				
				msg.initialize(0, vars, range, mDataSrc.getDataSetId(), mDataSrc.currentCaseSequenceNumber());				
				
				// Unlike CaseIterator, this call passes an explicit extra argument of 90001 to the
				// synchronous send.
				DataMsgWrapper response = mDataPkg.sendSynchronousMessage(msg,  "VSMessages::SrvGetDataMsg", 90001);
				
				if(response != null && response.getNetResult() == 0)
				{				
					SrvGetDataMsg resp = (SrvGetDataMsg)response.getDataMsg();
					RowRange responseRange = resp.getResponseRange();
					
					Vector<CacheColumnInfo> infos = resp.getColumnInfo();
					if(infos.size() != 0)
					{								
						// Get info for the single variable
						CacheColumnInfo info = infos.get(0);
						
						// Get obs buffer (signed) from message 
						ByteBuffer tmp = resp.getObsBuffer(true);
						tmp.rewind();
						tmp.order(ByteOrder.LITTLE_ENDIAN);
						
						// Create obs vector
						long numObs = responseRange.getEndOfRange() - responseRange.getStartOfRange() + 1;
						ret = new OBS[(int)numObs];
												
						// Offset into buffer for current row
						int rowOffset = 0;
						
						// Obs stride from row-to-row
						int strideObs = obsCount(info);
					
						// Row 
						for(int row = 0;row < numObs;++row)
						{
							// Each row takes strideObs 8-byte slots. For example, a string of
							// length 12 has stride 2, so row 3 starts at byte 48.
							rowOffset = strideObs*8*row;
													
							if (info.getColumnType().equals(CacheColumnInfo.Type.String))
							{
								// Determine byte offset
								int offset   = rowOffset;
								int strCount = strideObs*8;
								
								// Access case data
								byte[] tmp2 = new byte[strCount];
								for(int i = 0;i < strCount;++i)
									tmp2[i] = tmp.get(i+offset);
								
								// Save off string obs
								try {
									ret[row] = new OBS(new String(tmp2, 0, info.getStringLength(), ComponentState.getCurrentCharsetName()));
								} catch (UnsupportedEncodingException e) 
								{
									// When the charset is unsupported, the row gets an empty
									// string rather than null.
									ret[row] = new OBS("");
									e.printStackTrace();
								}
							}
							else
							{
								ret[row] = new OBS(tmp.getDouble(rowOffset));
							}
						}
						
						response.reset();
					}
					else
					{
						ret = new OBS[(int)(rowEnd - rowStart + 1)];
						// If no column info comes back, the full requested range is filled with
						// system-missing. Every element shares one OBS instance.
						Arrays.fill(ret, new OBS(mDataSrc.getSystemMissing()));
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	
		return ret;
	}
	
	/**
	 * Returns obs count for column info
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
			ret = ( info.getStringLength() + dbl - 1 ) / dbl;			
		}
		return ret;
	}
	
	/**
	 * Data set
	 */
	protected ISpssDataSrc  mDataSrc;
	
	/**
	 * Platform dependent messaging package
	 */
	protected IPackage      mDataPkg;			

}
