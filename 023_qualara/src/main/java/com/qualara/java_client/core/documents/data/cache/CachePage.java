package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;

/** 
 * Encapsulates a single memory cache page.
 * A memory cache contains one or more tile-like pages containing
 * cell value data.  
 */
public class CachePage implements ICachePage {
	private long mRowStart;
	private int  mRowCount;
	private int  mColStart;
	private int  mRowWidth; 
	private Vector<CacheColumnInfo> mColumnInfos;
	private int[] mColOffsets = null;
	private long  mTimeStamp;
	private ByteBuffer mDataBuffer = null;
	private ByteBuffer mFlagBuffer = null;
	private boolean mBufferInitialized;
	private OBS mObs = new OBS();
	private static OBS sSysmisObs = new OBS(CoreResUtil.getString("IDS_MISSING_OBS")); //$NON-NLS-1$
	private static OBS sIndeterminateObs = new OBS(CoreResUtil.getString("IDS_INDETERMINATE_OBS")); //$NON-NLS-1$

	/**
	 * Constructor for the CachePage class.
	 */
	public CachePage( 
		Vector<CacheColumnInfo>  columnInfos, // contains CacheColumnInfo's
		ByteBuffer dataBuffer, // could be null
		long rowStart,
		int rowCount,
		int colStart,
		ByteBuffer flagBuffer ) {
		mColumnInfos = new Vector<CacheColumnInfo>(columnInfos);
		mRowStart = rowStart;
		mColStart = colStart;
		mRowCount = rowCount;
		mRowWidth = calculateRowWidth();
		mDataBuffer = dataBuffer;
		mFlagBuffer = flagBuffer;
		// Records whether real data came in; a page built without a buffer answers every read with
		// the missing obs rather than reading the zeroed bytes.
		mBufferInitialized = dataBuffer != null;
		if( null == mDataBuffer ) {
			// With no buffer supplied, a zeroed buffer of rowCount * rowWidth obs is allocated, 8
			// bytes each; e.g. 10 rows of width 3 give 240 bytes.
			byte[] someBytes = new byte[mRowCount * mRowWidth * 8];
			Arrays.fill(someBytes, (byte)0);
			mDataBuffer = ByteBuffer.wrap(someBytes);
		}
		// Row data is sent in little-endian format
		mDataBuffer.order(ByteOrder.LITTLE_ENDIAN);
		// Offsets depend on mColumnInfos, so they are built after the copy is taken; getColCount
		// relies on this array for the page width.
		rebuildColumnOffsets();
		setTimeStamp();
	}
	
	/**
	 * Get the one and only Indeterminate OBS associated
	 * with the cache.
	 * 
	 * @return The "indeterminate" obs.
	 */
	public static OBS getIndeterminateObs() {
		return sIndeterminateObs;
	}

	/**
	 * Returns the starting row number of the page.
	 * @return Starting row of the cache page
	 */
	public long getRowStart() {
		return mRowStart;
	}
		
	/**
	 * Returns the starting column number of the page.
	 * @return Starting column of the cache page
	 */
	public int getColStart() {
		return mColStart;
	}
	
	/**
	 * Returns the number of obs per row.
	 * @return Width per row in obs
	 */
	public int getRowWidth() {
		return mRowWidth;
	}

	/**
	 * Returns the number of rows within the cache page.
	 * @return Number of rows in the cache page.
	 */
	public int getRowCount() {
		return mRowCount;
	}

	/**
	 * Returns the number of columns in the cache page.
	 * @return Number of columns in the cache page.
	 */
	public int getColCount() {
		return (mColOffsets != null ? mColOffsets.length : 0);
	}

	/**
	 * Returns the Obs associated with the row and column indices passed in. 
	 * Note: if the indices are outside the page, null is returned.
	 * The caller must check for a null return value. 
	 * 
	 * @param rowIndex The row whose value is to be fetched.  
	 * @param colIndex The column whose value is to be fetched.
	 * @return The Obs associated with the column/row offset passed in.
	 */
	public OBS getCellValue(long rowIndex, int colIndex) {
        if( (rowIndex >= mRowStart) && 
            (rowIndex - mRowStart < mRowCount) && 
			(colIndex >= mColStart) && 
			(colIndex - mColStart < mColOffsets.length) ) {
			colIndex -= mColStart;
			if (!mBufferInitialized)
			    return sSysmisObs;
			try {
				// The same mObs instance is reused and returned on every call, so a caller must
				// copy it before the next read overwrites it.
				mObs.setEmpty(false);
				// Offset in bytes is (row within page * row width + column's obs offset) * 8; e.g.
				// row 2, width 3, column offset 1 gives (2*3+1)*8 = 56.
				int byteOffset = (int) ((rowIndex - mRowStart) * mRowWidth * 8 + (mColOffsets[colIndex] * 8)); // 8 bytes per obs
				CacheColumnInfo curColumnInfo = mColumnInfos.get(colIndex);
				if( curColumnInfo.getColumnType() == CacheColumnInfo.Type.String  ) {
					byte[] stringBytes = new byte[curColumnInfo.getStringLength()];
					for(int i = 0; i < stringBytes.length; i++) {
						stringBytes[i] = mDataBuffer.get(  byteOffset );
						++byteOffset;
					}
					String buf = null;
					buf = new String(stringBytes, ComponentState.getCurrentCharsetName());
					// A multi-byte character cut off by the fixed string width decodes to U+FFFD
					// at the end; it is replaced with a space so the length stays the same.
					if (buf.endsWith("\uFFFD")) { //$NON-NLS-1$
						// truncation of string possible, replace replacement character with space.
						buf = buf.substring(0, buf.length() -1) + " "; //$NON-NLS-1$
					}
					mObs.setString( buf );
				} else {
					mObs.setNum( mDataBuffer.getDouble(byteOffset)  );
					// NaN read from the buffer is turned into -Double.MAX_VALUE before it is
					// returned.
					if( Double .isNaN( mObs.getNum() ) ) {
						mObs.setNum( -Double.MAX_VALUE );
					}
				}
				
				// Determine whether value is imputed based on mFlagBuffer
				if (mFlagBuffer != null) {
					// Flags hold one byte per cell, row-major by column index rather than by obs
					// offset; e.g. row 2 with 4 columns, column 1 gives index 9.
					int flagIndex = (int) (rowIndex - mRowStart) * mColOffsets.length
							+ colIndex;
					// Cells past the end of the flag buffer keep whatever imputed state mObs
					// already had.
					if (flagIndex < mFlagBuffer.limit()) {
						byte imputedFlag = mFlagBuffer.get(flagIndex);
						mObs.setImputed(imputedFlag != 0);
					}
				}
				
				// Reading refreshes the timestamp, so pages in use are not chosen as oldest during
				// compaction.
				setTimeStamp();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return sSysmisObs;
			} catch (Exception e) {
				e.printStackTrace();
				return sSysmisObs;
			}
			return mObs;
			
		} else {
			return null;
		}
	}
	
	/**
	 * Sets the Obs associated with the row and column indices passed in. 
	 * 
	 * @param rowIndex The row whose value is to be set.  
	 * @param colIndex The column whose value is to be set.
	 * @param newObs The Obs to set.
	 */
	public boolean setCellValue(long rowIndex, int colIndex, OBS newObs) {
        if( (rowIndex >= mRowStart) && 
            (rowIndex - mRowStart < mRowCount) && 
			(colIndex >= mColStart) && 
			(colIndex - mColStart < mColOffsets.length) ) {
			try {
				colIndex -= mColStart;
				int byteOffset = (int) ((rowIndex - mRowStart) * mRowWidth * 8 + (mColOffsets[colIndex] * 8)); // 8 bytes per obs
				CacheColumnInfo curColumnInfo = mColumnInfos.get(colIndex);
				if( curColumnInfo.getColumnType() == CacheColumnInfo.Type.String  ) {
					// This is the inverse of processing in getCellValue(...).
					byte[] stringBytes = newObs.getString().getBytes(ComponentState.getCurrentCharsetName()); 
					// Strings are written at exactly the column's byte length: longer encodings
					// are cut and shorter ones are padded with spaces.
					for(int i = 0; i < curColumnInfo.getStringLength(); i++) {
						if( i < stringBytes.length  ) {
							mDataBuffer.put( byteOffset, stringBytes[i] );
						} else {
							mDataBuffer.put( byteOffset, (byte)' ' );
						}
						++byteOffset;
					}
				} else {
					mDataBuffer.putDouble(  byteOffset, newObs.getNum() );
				}
				
				setTimeStamp();
				return true;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			// NOTE: The following assertion failure indicates
			// a bug wherein the caller forgot to validate the parameters 
			// before setting a cell value.
			assert(false);
			return false;
		}	
	}
	
	/**
	 * Update the timestamp used to determine the age of the
	 * cache page for cache compaction.
	 */
	public void setTimeStamp() {
		// Wall-clock milliseconds; the cache compares these values to find the oldest page and to
		// decide which overlapping page is newer.
		mTimeStamp = (Calendar.getInstance()).getTimeInMillis();
	}
	
	/**
	 * Get the timestamp used to determine the age of the
	 * cache page for cache compaction.
	 * 
	 * @return The time that the cache page was created or last accessed.
	 */
	public long getTimeStamp() {
		return this.mTimeStamp;
	}
	
	/**
	 * Row width in 8-byte obs units, summed over all columns of the page.
	 */
	private int calculateRowWidth() {
		int retVal = 0;
		for (CacheColumnInfo columnInfo : mColumnInfos) {
			retVal += obsCount(columnInfo);
		}
		return retVal;
	}
	
	private void rebuildColumnOffsets() {
		if( (null == mColOffsets) || mColOffsets.length != mColumnInfos.size() ) {
			mColOffsets = new int[mColumnInfos.size()];
		}
		int curOffset = 0;
		for(int i = 0; i < mColumnInfos.size(); ++i) {
			mColOffsets[i] = curOffset;
			curOffset += obsCount( mColumnInfos.get(i) );
		}
	}
	
	/**
	 * A string of n bytes takes ceil(n/8) obs; e.g. 20 bytes take (20+7)/8 = 3 obs, while a
	 * numeric column takes 1.
	 */
	private int obsCount( CacheColumnInfo columnInfo ) {
		int retVal = 1; //< All columns are numeric or 8 bytes long
		if( columnInfo.getColumnType() == CacheColumnInfo.Type.String ) {
			// Divide number of bytes by 8, rounding up to whole 8 byte OBS
			retVal = (columnInfo.getStringLength() + 7) / 8;
		}
		return retVal;
	}
}
