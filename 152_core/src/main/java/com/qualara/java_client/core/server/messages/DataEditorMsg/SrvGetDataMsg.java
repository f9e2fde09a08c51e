/*
 * Carries a block of observation data from the server: raw value bytes, requested and returned row
 * ranges, column descriptions and an optional per-cell flag buffer. An initialize overload fills
 * it for sending, writeContent puts the fields on the stream in a fixed order, and readContent
 * takes them off in that same order. Buffers are held by reference, and the getters called with
 * release hand them over.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

public class SrvGetDataMsg extends DataSetMsg {

	/**
	 * Counts 8-byte units; the byte count on the stream is this value times 8.
	 */
	private int mDataSize;
	private ByteBuffer mObsBuffer = null;
	private RowRange mRequestRange = new RowRange();
	private RowRange mResponseRange = new RowRange();
	private int mTimeCounter;
	private Vector<CacheColumnInfo> mColumnInfos = new Vector<CacheColumnInfo>();
	private ByteBuffer mFlagBuffer = null;
		
	public SrvGetDataMsg() {
		initialize();
	}
	
	@Override
	public void initialize() {
		super.initialize();
		mDataSize = 0;
		mObsBuffer = null;
		mRequestRange.clear();
		mResponseRange.clear();
		mColumnInfos.clear();
		mFlagBuffer = null;
	}
	
	/**
	 * Buffers are kept by reference, and the observation buffer is switched to big-endian for the
	 * caller too; ranges are copied, so later edits to the arguments do not reach the message.
	 */
	public void initialize(int dataSize, ByteBuffer obsBuffer, RowRange requestRange, RowRange responseRange, ByteBuffer flagBuffer) {
		super.initialize();
		mDataSize = dataSize;
		mObsBuffer = obsBuffer;
		mObsBuffer.order(ByteOrder.BIG_ENDIAN);
		mRequestRange.assignCopy(requestRange);
		mResponseRange.assignCopy(responseRange);
		mFlagBuffer = flagBuffer;
	}

	/**
	 * Leaves the flag buffer null, so writeContent sends a flag count of zero.
	 */
	public void initialize(int dataSize, ByteBuffer obsBuffer, RowRange requestRange, RowRange responseRange) {
		this.initialize(dataSize, obsBuffer, requestRange, responseRange, null);
	}
	
	public int getDataSize() {
		return mDataSize;
	}
	
	public RowRange getRequestRange() {
		return mRequestRange;
	}
	
	public RowRange getResponseRange() {
		return mResponseRange;
	}
	
	public Vector<CacheColumnInfo> getColumnInfo() {
		return mColumnInfos;
	}
	
	public int getTimeCounter() {
		return mTimeCounter;
	}
	
	/**
	 * With release true the message drops the buffer, so later calls return null.
	 */
	public ByteBuffer getObsBuffer(boolean release) {
		ByteBuffer obsbuf = mObsBuffer;
		if (release) mObsBuffer = null;
		return obsbuf;
	}
	
	public ByteBuffer getFlagBuffer(boolean release) {
		ByteBuffer flags = mFlagBuffer;
		if (release) mFlagBuffer = null;
		return flags;
	}

	public int version() {
		return 2;
	}
	
	public String signature() {
		return "VSMessages::SrvGetDataMsg";
	}
	
	/**
	 * The shallow copy keeps plain values, but buffers, ranges and column list are reset to null
	 * or new empty objects, so nothing mutable is shared.
	 */
	@Override 
	public Object clone() throws CloneNotSupportedException {
		SrvGetDataMsg clone = (SrvGetDataMsg)super.clone();
		clone.mObsBuffer = null;
		clone.mRequestRange = new RowRange();
		clone.mResponseRange = new RowRange();
		clone.mColumnInfos = new Vector<CacheColumnInfo>();
		clone.mFlagBuffer = null;
		return clone;
	}

	public void writeContent(OutputDataStream stream) throws Exception {
		byte[] bytesToSend;

		stream.startBlock();

		stream.process(version());
		super.writeContent(stream);
		stream.process(mTimeCounter);
		
		// For example, mDataSize 10 gives 80, and the rewound buffer is expected to hold exactly
		// 80 bytes.
		int dataSize = mDataSize*8;
		stream.process(dataSize);
		
		assert(mObsBuffer != null);
		mObsBuffer.rewind();
		assert(mObsBuffer.limit() == dataSize);
		if (mObsBuffer.hasArray()) {
			// Use the existing array
			bytesToSend = mObsBuffer.array();
		} else {
			// Can't use the existing array, make a copy of the bytes
			bytesToSend = new byte[mObsBuffer.limit()];
			mObsBuffer.get(bytesToSend);
		}
		stream.process(bytesToSend);
		
		stream.process(mRequestRange.getStartOfRange());
		stream.process(mRequestRange.getEndOfRange());
		
		stream.process(mResponseRange.getStartOfRange());
		stream.process(mResponseRange.getEndOfRange());

		stream.process(mColumnInfos.size());
		for (CacheColumnInfo colInfo : mColumnInfos) {
			colInfo.serialize(stream);
		}	

		// One flag byte per column for each row of the response range
		int flagCount = 0;
		if (mFlagBuffer != null) {
			// Range ends are inclusive: rows 0 to 9 with 3 columns give 10 * 3 = 30 flag bytes.
			flagCount = (int)(mResponseRange.getEndOfRange() - mResponseRange.getStartOfRange() + 1);
			flagCount *= mColumnInfos.size();
		}
		stream.process(flagCount);
		
		// A zero count is sent without bytes; readContent then leaves its flag buffer null.
		if (mFlagBuffer != null && flagCount > 0) {
			mFlagBuffer.rewind();
			
			assert(mFlagBuffer.limit() == flagCount);
			if (mFlagBuffer.hasArray()) {
				// Use the existing array
				bytesToSend = mFlagBuffer.array();
			} else {
				// Can't use the existing array, make a copy of the bytes
				bytesToSend = new byte[mFlagBuffer.limit()];
				mFlagBuffer.get(bytesToSend);
			}
			stream.process(bytesToSend);
		}

		stream.endBlock();
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		// Discards a leading long that precedes the version.
		stream.retrieveLong();

		// The version is not asserted here; it only decides below whether a flag count follows.
		int version = stream.retrieveInt();
				
		super.readContent(stream);
		
		mTimeCounter = stream.retrieveInt();

		int bitSize = stream.retrieveInt();
		// Reverses the write side: a count of 80 gives mDataSize 10.
		mDataSize = bitSize / 8;
		
		mObsBuffer = ByteBuffer.wrap(stream.retrieveBytes(bitSize));
		mObsBuffer.order(ByteOrder.BIG_ENDIAN);
				
		mRequestRange = new RowRange();
		mRequestRange.setStartOfRange(stream.retrieveLong());
		mRequestRange.setEndOfRange(stream.retrieveLong());

		mResponseRange = new RowRange();
		mResponseRange.setStartOfRange(stream.retrieveLong());
		mResponseRange.setEndOfRange(stream.retrieveLong());
		
		// Clears first so that columns from an earlier read are not kept.
		mColumnInfos.clear();
		int colCount = stream.retrieveInt();
		for (int i = 0; i < colCount; ++i) {
			CacheColumnInfo colInfo = new CacheColumnInfo();
			colInfo.serialize(stream);
			mColumnInfos.add(colInfo);
		}
		
		// Flag bytes are only present from version 2 on
		mFlagBuffer = null;
		if (version > 1) {
			int flagSize = stream.retrieveInt();
			// With a count of zero the message holds no flag buffer after this read.
			if (flagSize > 0) {
				// Checks the same rows-times-columns rule that writeContent uses for the count.
				assert(flagSize == mColumnInfos.size() * (int)(mResponseRange.getEndOfRange() - mResponseRange.getStartOfRange() + 1));
				mFlagBuffer = ByteBuffer.wrap(stream.retrieveBytes(flagSize));
			}
		}
	}	
}
