/*
 * Provides one block of a row-and-column data cache, stored in a little-endian byte buffer made of
 * 8-byte slots. A numeric column takes one slot per row and a string column takes its byte length
 * rounded up to whole slots. Per-column slot offsets are computed once, in the constructor, from
 * the column list. getCellValue decodes a cell into one shared OBS cursor, so each call overwrites
 * the object the previous call returned. An optional flag buffer holds one byte per cell to mark
 * imputed values. Each read or write refreshes the page timestamp.
 */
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

public class CachePage implements ICachePage{
    private ByteBuffer mDataBuffer = null;
    private Vector<CacheColumnInfo> mColumnInfos;
    /**
     * mRowStart and mColStart are the absolute indexes of the first row and first column held;
     * callers pass absolute indexes, and these are subtracted.
     */
    private long mRowStart;
    private int mColStart;
    /**
     * Row width is counted in 8-byte slots, not bytes.
     */
    private int mRowWidth;
    private int mRowCount;
    /**
     * Slot offset of each column within a row; its length is the column count of the page.
     */
    private int[] mColOffsets = null;
    private long mTimeStamp;

    public static OBS getIndeterminateObs() {
        return sIndeterminateObs;
    }

    // Whether the buffer is empty, require loading from physical file
    private boolean mBufferInitialized;

    // This OBS is used as a cursor of <mDataBuffer>, it should be moved to the cell postion on every operation
    //in order to get really read the data of the cell at the postion of (iRow, iCol)
    private OBS mObs = new OBS();
    private static OBS sSysmisObs = new OBS(CoreResUtil.getString("IDS_MISSING_OBS"));
    private static OBS sIndeterminateObs = new OBS(CoreResUtil.getString("IDS_INDETERMINATE_OBS"));

    // To indicate the imputed value
    private ByteBuffer mFlagBuffer = null;

    public CachePage(Vector<CacheColumnInfo> iColumnInfos, ByteBuffer iDataBuffer, long iRowStart,
                     int iRowCount, int iColStart, ByteBuffer iFlagBuffer) {
        // The list is copied, so the caller's later changes to the list do not shift the offsets;
        // the column objects themselves are shared.
        mColumnInfos = new Vector<CacheColumnInfo>(iColumnInfos);

        mRowStart = iRowStart;
        mColStart = iColStart;

        mRowCount = iRowCount;
        // The width must be known before the placeholder buffer is sized below.
        mRowWidth = calculateRowWidth();

        mDataBuffer = iDataBuffer;
        mFlagBuffer = iFlagBuffer;
        mBufferInitialized = iDataBuffer != null;

        // All data buffers use LITTLE_ENDIAN order
        if (mDataBuffer == null) {
            // Example: 10 rows with a Double column and a 12-byte string column give a width of 3
            // slots, so 10*3*8 = 240 bytes. Reads return the missing value until a real buffer is
            // supplied.
            byte[] bytes = new byte[iRowCount*mRowWidth*8];
            Arrays.fill(bytes, (byte)0);
            mDataBuffer = ByteBuffer.wrap(bytes);
        }
        // This also sets the byte order on a buffer the caller passed in.
        mDataBuffer.order(ByteOrder.LITTLE_ENDIAN);

        rebuildColumnOffsets();
        setTimeStamp();
    }

    @Override
    public long getRowStart() {
        return mRowStart;
    }

    @Override
    public int getColStart() {
        return mColStart;
    }

    @Override
    public int getRowWidth() {
        return mRowWidth;
    }

    @Override
    public int getRowCount() {
        return mRowCount;
    }

    @Override
    public int getColCount() {
        return mColOffsets != null ? mColOffsets.length : 0;
    }

    @Override
    public OBS getCellValue(long iRow, int iCol) {
        // A cell outside the page gives null, which differs from the missing value returned while
        // the buffer is unloaded.
        if (iRow < mRowStart || iRow - mRowStart >= mRowCount ||
                iCol < mColStart || iCol - mColStart >= (mColOffsets.length)) {
            return null;
        }

        int hiVarCol = iCol - mColStart;

        // If the buffer is not completed loaded, return a default value (in this case, SYSMIS).
        if (false == mBufferInitialized) {
            return sSysmisObs;
        }

        try {
            mObs.setEmpty(false);

            //Move the mData pointer to the cell of (iRow, iCol), each OBS takes 8 bytes
            int offset = (int)(8 * (iRow - mRowStart) * mRowWidth) + 8 * mColOffsets[hiVarCol];

            CacheColumnInfo currentCol = mColumnInfos.get(hiVarCol);

            if(currentCol.getColumnType() == CacheColumnInfo.Type.String) {
                // Exactly the column's string length in bytes is read; the padding bytes of the
                // last slot are skipped.
                byte[] sBuffer = new byte[currentCol.getStringLength()];
                for(int i=0; i<sBuffer.length; i++) {
                    sBuffer[i] = mDataBuffer.get(offset++);
                }

                String s = new String(sBuffer, ComponentState.getCurrentCharsetName());
                if (s.endsWith("\uFFFD")) {
                    // A multi-byte char cut off at the fixed string length decodes as U+FFFD;
                    // just replace the last char with a whitespace
                    s = s.substring(0, s.length() - 1) + " ";
                }
                mObs.setString(s);
            }
            else
            {
                mObs.setNum(mDataBuffer.getDouble(offset));
                // A stored NaN is reported as -Double.MAX_VALUE.
                if (Double.isNaN(mObs.getNum()))
                    mObs.setNum(-Double.MAX_VALUE);
            }

            if (null != mFlagBuffer)
            {
                // Flags are laid out one byte per cell, row by row, by column count rather than
                // slots; for example, 2 columns, row offset 2 and column 1 give index 5. The
                // imputed flag is set only when the index is within the limit.
                int nDataOffset = (int)(iRow - mRowStart) * (mColOffsets.length) + hiVarCol;
                if (nDataOffset < mFlagBuffer.limit())
                {
                    boolean bImputed = (mFlagBuffer.get(nDataOffset) != 0);
                    mObs.setImputed(bImputed);
                }
            }

            setTimeStamp();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return sSysmisObs;
        } catch (Exception e) {
            e.printStackTrace();
            return sSysmisObs;
        }

        // The shared cursor is returned, so a caller that keeps the value must copy it before the
        // next read.
        return mObs;
    }

    @Override
    public boolean setCellValue(long iRow, int iCol, OBS value) {
        // Unlike a read, a write out of range trips an assertion when assertions are enabled, then
        // returns false.
        if (iRow < mRowStart || iRow - mRowStart >= mRowCount ||
                iCol < mColStart || (iCol - mColStart) >= mColOffsets.length) {
            assert false;
            return false;
        }

        try
        {
            int hiVarCol = iCol - mColStart;
            int offset = (int)(8 * (iRow - mRowStart) * mRowWidth) + 8 * mColOffsets[hiVarCol];

            CacheColumnInfo currentCol = mColumnInfos.get(hiVarCol);

            if(currentCol.getColumnType() == CacheColumnInfo.Type.String) {
                String s = value.getString();
                if(s == null)
                    s = "";

                // Encoded bytes are cut to the column length or padded with spaces; for example,
                // "ab" in a 4-byte column is stored as a, b, space, space. Cutting can split a
                // multi-byte character, which the read path turns into a trailing space.
                byte[] sBuffer = s.getBytes(ComponentState.getCurrentCharsetName());
                for(int i=0; i<currentCol.getStringLength(); i++) {
                    if(i<sBuffer.length) {
                        mDataBuffer.put(offset++, sBuffer[i]);
                    }else{
                        mDataBuffer.put(offset++, (byte) ' ');
                    }
                }
            }else {
                // The double is stored as given, and NaN is not converted on write.
                mDataBuffer.putDouble(offset, value.getNum());
            }

            setTimeStamp();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public void setTimeStamp() {
        // Wall-clock time in milliseconds.
        mTimeStamp = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public long getTimeStamp() {
        return mTimeStamp;
    }

    private int calculateRowWidth() {
        int calculatedRowWidth = 0;
        for (CacheColumnInfo column : mColumnInfos) {
            calculatedRowWidth += obsCount(column);
        }

        return calculatedRowWidth;
    }

    /**
     * The offsets are running sums of slot counts; for example, [Double, 12-byte string, Double]
     * gives 0, 1, 3.
     */
    private void rebuildColumnOffsets() {
        if(mColOffsets == null || mColOffsets.length != mColumnInfos.size())
            mColOffsets = new int[mColumnInfos.size()];

        int total = 0;
        for(int i = 0; i < mColumnInfos.size(); i++) {
            mColOffsets[i] = total;
            total += obsCount(mColumnInfos.get(i));
        }
    }

    private int obsCount(CacheColumnInfo iColumnInfo) {
        int obsCount = 1;

        if (iColumnInfo.getColumnType() == CacheColumnInfo.Type.String) {
            // This is ceiling division by the 8-byte slot size: length 12 gives (12+7)/8 = 2
            // slots, and length 0 gives 0 slots.
            obsCount = (iColumnInfo.getStringLength() + 8 - 1) / 8;
        }
        return obsCount;
    }
}
