package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.OutputDataStream;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class OutDataStream extends OutputDataStream {

	/** The byte buffer holding the contents of the output data stream. */
	private ByteBuffer mOutputData;
	
	/**
	 * Constructs a new output data stream object.
	 */
	public OutDataStream() {
		this(8192);
	}
	
	/**
	 * Constructs a new output data stream object with the specified initial
	 * capacity.
	 *  
	 * @param pCapacity The initial buffer capacity size
	 */
	public OutDataStream(int pCapacity) {
		mOutputData =ByteBuffer.allocate(pCapacity);
		// A leading int 1 is written at creation and again by reset, so the reader can detect the
		// byte order.
		mOutputData.putInt(1);
	}
	
	/**
	 * Returns the byte array of the internal output stream buffer.
	 * 
	 * @return Buffer as byte array
	 */
	public byte[] getStreamAsBytes() {
		// The whole backing array is returned, including unused space past the position; callers
		// must use position to know the length.
		return mOutputData.array();
	}
	
	@Override
	/**
	 * Reset the buffer so that it can be reused.
	 */
	public void reset() {
		mOutputData.clear();
		mOutputData.putInt(1);
	}
	
	@Override
	/**
	 * Get the current byte buffer's position
	 * 
	 * @return Byte buffer's position
	 */
	public int position() {
		return mOutputData.position();
	}
	
	@Override
	/**
	 * Move the byte buffer's position
	 * 
	 * @param pPosition Desired position 
	 * @return true if the position was moved, false otherwise
	 */
	public boolean position(int pPosition) {
		boolean result =true;
		
		try {
			mOutputData.position(pPosition);
		}catch(Exception ex) {
			ex.printStackTrace();
			result =false;
		}
		
		return result;
	}
	
	@Override
	/**
	 * Get the current byte buffer's limit
	 * 
	 * @return Byte buffer's limit
	 */
	public int limit() {
		return mOutputData.limit();
	}
	
	@Override
	/**
	 * Adds a boolean value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(boolean pValue) {
		checkCapacity(2);
		// Booleans are written as a two-byte short, 1 or 0.
		mOutputData.putShort(pValue ? (short) 1 : (short) 0);
	}
		
	@Override
	/**
	 * Adds a byte value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(byte pValue) {
		checkCapacity(1);
		mOutputData.put(pValue);
	}
	
	@Override
	/**
	 * Adds a short value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(short pValue) {
		checkCapacity(2);
		mOutputData.putShort(pValue);
	}
	
	@Override
	/**
	 * Adds an int value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(int pValue) {
		checkCapacity(4);
		mOutputData.putInt(pValue);
	}
	
	@Override
	/**
	 * Adds a long value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(long pValue) {
		checkCapacity(8);
		mOutputData.putLong(pValue);
	}
	
	@Override
	/**
	 * Adds a float value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(float pValue) {
		checkCapacity(4);
		mOutputData.putFloat(pValue);
	}

	@Override
	/**
	 * Adds a double value into the buffer
	 * 
	 * @param pValue Value to add
	 */
	public void process(double pValue) {
		checkCapacity(8);
		mOutputData.putDouble(pValue);
	}
	
	/**
	 * Adds a string value into the buffer. The string is converted into the
	 * appropriate String character set in use for binding communication.
	 * 
	 * @param pValue Value to add
	 */
	@Override
	public void process(String pValue) {
		if (pValue ==null) {
			return;
		}
		try {
			byte[] ba =pValue.getBytes(getCharSetName());
			// Strings are written as a four-byte length followed by the encoded bytes; a null
			// string writes nothing, not even a length.
			checkCapacity(4+ba.length);
			mOutputData.putInt(ba.length);
			mOutputData.put(ba);
		}catch(UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void processStringUTF8(String pValue) {
		if (pValue ==null) {
			return;
		}
		try {
			byte[] ba =pValue.getBytes("UTF-8");
			checkCapacity(4+ba.length);
			mOutputData.putInt(ba.length);
			mOutputData.put(ba);
		}catch(UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}

	}

	@Override
	/**
	 * Adds a bytes into the buffer.
	 * 
	 * @param pValue Value to add
	 */
	public void process(byte[] pValue) {
		if (pValue ==null) {
			return;
		}
		
		checkCapacity(pValue.length);
		mOutputData.put(pValue);
	}
	
	@Override
	public int startBlock() {
		// A block starts with an eight-byte zero and the returned offset is always 0; endBlock
		// writes nothing.
		process((long) 0);
		return 0;
	}
	
	@Override
	public void endBlock() {
	}
	
	/**
	 * Checks the capacity of the buffer and re-allocates it if additional
	 * space is required based on the given size requirements.
	 * 
	 * @param pSize Additional space needed in the buffer
	 */
	private void checkCapacity(int pSize) {
		if (mOutputData.position() + pSize > mOutputData.capacity()) {
			reallocate(mOutputData.position()+pSize);
		}
	}
	
	/* checkBufferCapacity:
	 * 
	 * Notes: 
	 * Check whether the buffer's capacity is larger than the given capacity. If yes
	 * then buffer is reallocated to 8192 bytes otherwise leave the buffer as
	 * it is and reuse the buffer.
	 */
	public void checkBufferCapacity(double capacity) {
		// A buffer larger than the given size is replaced by a new empty 8192-byte buffer,
		// dropping its contents.
		if (mOutputData.capacity() > capacity) {
			mOutputData = ByteBuffer.allocate(8192);
		}
	}
	
	/**
	 * Reallocates the buffer to a larger capacity based on the current data
	 * and the size requirements.
	 * 
	 * @param pSize Minimum capacity required for the buffer
	 */
	private void reallocate(int pSize) {
		//position - The current position of this buffer
		int offset = mOutputData.position();
		//rewind - Rewinds this buffer. The position is set to zero and the mark is discarded.
		mOutputData.rewind();
		//capacity - Returns the capacity of this buffer
		int cap = mOutputData.capacity()<<1;
		// Capacity doubles until it exceeds the need: 8192 with need 20000 becomes 32768.
		while (cap <= pSize) {
			cap = cap << 1;
		}
		// Rewind sets the limit unchanged, so bytes up to the old limit are copied, then the old
		// position is restored.
		ByteBuffer newbuffer = ByteBuffer.allocate(cap);
		//public ByteBuffer put(ByteBuffer pSrc) - Relative put method. Writes the content of the given source buffer into this buffer
		newbuffer.put(mOutputData);
		//assign mOutputData to newbuffer
		mOutputData = newbuffer;
		mOutputData.position(offset);
	}
}
