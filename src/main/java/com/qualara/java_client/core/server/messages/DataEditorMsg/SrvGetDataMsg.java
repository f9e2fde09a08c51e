/*
 * Carries a block of observation data for a range of rows, along with the requested and returned
 * ranges, per-column cache information and an optional flag buffer. A sender fills it through an
 * initialize overload and calls writeContent. A receiver gets it from readContent and takes the
 * buffers with getObsBuffer and getFlagBuffer. On the wire come a time counter, the data length in
 * bytes, the raw data, four range longs, the column infos, then the flag length and the flag
 * bytes; the flag part is read only when the version in use is above 1.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

// Contains a data block from the active dataset
public class SrvGetDataMsg extends DataSetMsg {
    /**
     * Counts eight-byte values, not bytes.
     */
    private int                     mDataSize;
    private RowRange                mRequestRange;
    private RowRange                mResponseRange;
    /**
     * No setter, and initialize does not reset it; only readContent sets it, and writeContent
     * sends it as it stands.
     */
    private int                     mTimeCounter;
    private Vector<CacheColumnInfo>  mColumnInfos;
    private ByteBuffer              mObsBuffer;
    private ByteBuffer              mFlagBuffer;
    //----------------------------------------------------------------------------
    public SrvGetDataMsg() { 
        
        mObsBuffer = null;
        mRequestRange = new RowRange();
        mResponseRange = new RowRange();
        mColumnInfos = new Vector<CacheColumnInfo>();
        mFlagBuffer = null;
        // The ranges and the vector have to exist before initialize runs, because initialize
        // clears them in place.
        initialize();
    }
    //----------------------------------------------------------------------------
    public void initialize() {
        super.initialize();
        
        mDataSize             = 0;
        mObsBuffer            = null;
        mRequestRange.clear();
        mResponseRange.clear();
        mColumnInfos.clear();
        mFlagBuffer           = null;
    }
    //----------------------------------------------------------------------------
    @SuppressWarnings({ "ConstantConditions" })
    public void initialize(int dataSize, ByteBuffer buffer, RowRange rqsRowRange, RowRange rspRowRange, ByteBuffer flagBI)
    {
        // Calls the parent's initialize rather than this class's no-argument one, so the column
        // infos and the time counter keep their current values.
        super.initialize();
        
        mDataSize             = dataSize;
        mObsBuffer            = buffer;
        
        // The buffer must not be null. Big-endian order affects only multi-byte values read
        // through this buffer later; the bytes sent do not change.
        mObsBuffer.order(ByteOrder.BIG_ENDIAN);
        
        // Copies the values, so the caller can reuse its RowRange objects afterward without
        // changing this message.
        mRequestRange.assignCopy(rqsRowRange);
        mResponseRange.assignCopy(rspRowRange);
        mFlagBuffer           = flagBI;
    }
    //----------------------------------------------------------------------------
    public void initialize(int dataSize, ByteBuffer buffer, RowRange rqsRowRange, RowRange rspRowRange) {
        this.initialize(dataSize, buffer, rqsRowRange, rspRowRange, null);
    }
    //----------------------------------------------------------------------------
    public int getDataSize() { return mDataSize; }
    //----------------------------------------------------------------------------
    public RowRange getRequestRange() { return mRequestRange; }
    //----------------------------------------------------------------------------
    public RowRange getResponseRange() { return mResponseRange; }
    //----------------------------------------------------------------------------
    public Vector<CacheColumnInfo> getColumnInfo() { return mColumnInfos; }
    //----------------------------------------------------------------------------
    public int getTimeCounter() { return mTimeCounter; }
    //----------------------------------------------------------------------------
    public ByteBuffer getObsBuffer(boolean shouldReset) {
        ByteBuffer observationBuffer = mObsBuffer;
        // With shouldReset true the message drops its own reference, and a second call returns
        // null.
        if (shouldReset) { mObsBuffer = null; }
        return observationBuffer;
    }
    //----------------------------------------------------------------------------
    public ByteBuffer getFlagBuffer(boolean shouldReset) {
        ByteBuffer obsFlagBuffer = mFlagBuffer;
        if (shouldReset) { mFlagBuffer = null; }
        return obsFlagBuffer;
    }
    //----------------------------------------------------------------------------
    public int messageVersion() {
        return 2;
    }
    //----------------------------------------------------------------------------
    public String signature() {
        return "VSMessages::SrvGetDataMsg";
    }
     //----------------------------------------------------------------------------
    public Object clone() throws CloneNotSupportedException {
        SrvGetDataMsg retValue;
        retValue = (SrvGetDataMsg)super.clone();

        // The clone keeps the scalar fields but gets empty ranges, an empty column list and no
        // buffers, so it shares no mutable state with this message. It needs data from initialize
        // before it is written.
        retValue.mObsBuffer = null; 
        retValue.mRequestRange = new RowRange();
        retValue.mResponseRange = new RowRange();
        retValue.mColumnInfos = new Vector<CacheColumnInfo>(); 
        retValue.mFlagBuffer = null;

        return retValue;
    }
    //----------------------------------------------------------------------------
    @SuppressWarnings({ "ConstantConditions" })
    public void writeContent(OutputDataStream dataStream) throws Exception {
        dataStream.startBlock();
        
        dataStream.process(messageVersion());
        
        super.writeContent(dataStream);
 
        dataStream.process(mTimeCounter);
         
        // Example: a data size of 100 gives 800 bytes; sizes above Integer.MAX_VALUE / 8 overflow
        // the int.
        final int dataLength = (mDataSize * 8);

        dataStream.process(dataLength);

        assert (mObsBuffer != null);

        // Rewinding moves the position to 0, so the copy below starts at the first byte instead of
        // throwing BufferUnderflowException on a buffer that has already been read.
        mObsBuffer.rewind();

        assert ((mObsBuffer.limit() == dataLength));

        // A heap buffer is sent straight from its backing array, while a direct buffer has no
        // accessible array, so its limit bytes are copied out first.
        if (mObsBuffer.hasArray()) {
            dataStream.process(mObsBuffer.array());
        } else {
            byte[] bytes = new byte[mObsBuffer.limit()];
            mObsBuffer.get(bytes);
            dataStream.process(bytes);
        }
        
        dataStream.process(mRequestRange.getStartOfRange());
        dataStream.process(mRequestRange.getEndOfRange());
        dataStream.process(mResponseRange.getStartOfRange());
        dataStream.process(mResponseRange.getEndOfRange());
        dataStream.process(mColumnInfos.size());
        
        for (CacheColumnInfo cacheColumnInfo : mColumnInfos) {
            cacheColumnInfo.serialize(dataStream);
        }
        
        int flagLength = 0;
        
        if (mFlagBuffer != null) {
            // One byte for each column in each row of the response range, counting the end row.
            // Example: 3 columns and rows 10 to 19 give 3 times 10, which is 30 bytes. With no
            // flag buffer the length stays 0 and no flag bytes follow.
            flagLength = mColumnInfos.size() * (int) (mResponseRange.getEndOfRange() - mResponseRange.getStartOfRange() + 1);
        }
        
        dataStream.process(flagLength);
        
        if ((mFlagBuffer != null) && (flagLength > 0)) {
            mFlagBuffer.rewind();
            
            assert ((mFlagBuffer.limit() == flagLength));
            
            if (mFlagBuffer.hasArray()) {
                dataStream.process(mFlagBuffer.array());
            } else {
                byte[] bytes = new byte[mFlagBuffer.limit()];
                mFlagBuffer.get(bytes);
                dataStream.process(bytes);
            }
        }
        
        dataStream.endBlock();
    }
 
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream) throws Exception {
        
        readMessageHeader(dataStream);
        
        int flagLength;
        
        int messageVersion = messageVersionInUse();
        
        dataStream.startBlock(messageContentSize());
        
        super.readContent(dataStream);
        
        mTimeCounter = dataStream.retrieveInt();
        
        final int dataLength = dataStream.retrieveInt();
        
        // Integer division: for a length that is not a multiple of 8 the count drops the leftover
        // bytes, but the buffer still holds them.
        mDataSize = (dataLength / 8);
        
        mObsBuffer = ByteBuffer.wrap(dataStream.retrieveBytes(dataLength));
        
        mObsBuffer.order(ByteOrder.BIG_ENDIAN);
        
        // Request Range
        
        mRequestRange = new RowRange();
        
        // New range objects are made on each read, so references taken earlier from
        // getRequestRange or getResponseRange no longer follow this message.
        mRequestRange.setStartOfRange(dataStream.retrieveLong());
        
        mRequestRange.setEndOfRange(dataStream.retrieveLong());
        
        // Response Range
        
        mResponseRange = new RowRange();
        
        mResponseRange.setStartOfRange(dataStream.retrieveLong());
        
        mResponseRange.setEndOfRange(dataStream.retrieveLong());
        
        mColumnInfos.clear();
        
        final int cacheColumnSize = dataStream.retrieveInt();
        
        for (int i = 0; i < cacheColumnSize; ++i) {
            CacheColumnInfo cacheColumnInfo = new CacheColumnInfo();
            
            cacheColumnInfo.serialize(dataStream);
            
            mColumnInfos.add(cacheColumnInfo);
        }
        
        // The flag section is read only for versions above 1. Otherwise, and when the length is 0,
        // the flag buffer keeps whatever it held before this read.
        if (messageVersion > 1) {
            flagLength = dataStream.retrieveInt();
            
            if (flagLength > 0) {
                // Checked only when assertions are enabled; it expects the same size per cell that
                // the writer computes.
                assert ((flagLength == (mColumnInfos.size() * (int) (mResponseRange.getEndOfRange() - mResponseRange.getStartOfRange() + 1))));
                
                mFlagBuffer = ByteBuffer.wrap(dataStream.retrieveBytes(flagLength));
            }
        }
        
        dataStream.endBlock();
    }   
    
}
