package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.OutputManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads IPC message values from a ByteBuffer received from the server.
 * 
 * Used by the IPCMessageFactory to generate the proper IPC message type from
 * the next position within the originating buffer.
 */
public class IPCMessageStream {
	/*
	 * Character set used to decode strings.
	 */
	private String mCharset = ComponentState.getCurrentCharsetName();

	/** Controlled ByteBuffer containing only used bytes. */
	private ByteBuffer mBuffer = null;

	/**
	 * Constructor for the default server values
	 * 
	 * @param buffer
	 *            ByteBuffer contents for parsing date
	 * @param charset
	 *            the input character set for the incoming buffered values
	 */
	public IPCMessageStream(ByteBuffer buffer, String charset) {
		// Set character set, if one was passed in.
		if (charset != null) {
			mCharset = charset;
		}

		// Set buffer.
		if (buffer != null) {
			// Store the buffer
			mBuffer = buffer;
			// Configure the byte order based on server coming into this
			// classes buffer
			ByteOrder byteOrd = ByteOrder.LITTLE_ENDIAN;
			// The initial order comes from the output manager's idea of the server's order; the
			// byte-order message can change it later.
			if (OutputManager.getOutputManager().isBigEndianServer()) {
				byteOrd = ByteOrder.BIG_ENDIAN;
			}
			mBuffer.order(byteOrd);
		}
	}

	/**
	 * Changes the byte order of this Stream to the orders specified.
	 * 
	 * See ByteBuffer.order(ByteOrder)
	 * 
	 * @param byteOrder
	 *            The new byte order.
	 * @return The old byte order
	 */
	public ByteOrder setByteOrder(ByteOrder byteOrder) {
		ByteOrder oldByteOrder = mBuffer.order();
		// The previous order is returned in every case, so callers can restore it after a
		// temporary change.
		if (!oldByteOrder.equals(byteOrder)) {
			mBuffer.order(byteOrder);
		}
		return oldByteOrder;
	}

	/**
	 * Returns the current position pointer of the underlying input buffer
	 * forwarding to ByteBuffer.position()
	 * 
	 * @return Returns the current position pointer of the underlying input
	 *         buffer
	 */
	public int position() {
		return mBuffer.position();
	}

	/**
	 * Sets the position pointer of the underlying input buffer set on
	 * ByteBuffer.position().
	 * 
	 * @param newPosition
	 *            New position pointer of the underlying input buffer.
	 * @return always true
	 */
	public boolean position(int newPosition) {
		mBuffer.position(newPosition);

		return true;
	}

	/**
	 * Returns the limit of the underlying buffer.
	 * 
	 * @return The current limit of the underlying buffer assigned to this
	 *         class.
	 */
	public int limit() {
		return mBuffer.limit();
	}

	/**
	 * Returns the number of bytes specified from the current position
	 * maintained by the underlying buffer defined within this class.
	 * 
	 * @param bytesNeeded
	 *            Numerical value of bytes to return back as an array to the
	 *            parameter requesting that data to the method caller.
	 * @return array composition of bytes from the internal buffer set by
	 *         default.
	 */
	public byte[] retrieveBytes(int bytesNeeded) {
		// Check for negative count.
		if (bytesNeeded < 0) {
			// A negative count returns an empty array and leaves the position unchanged.
			ComponentState.trace("Attempting to read negative count");
			return new byte[0];
		}

		// Check if the buffer does not have enough data.
		// This stops java exceptions.
		if ((mBuffer.position() + bytesNeeded) > mBuffer.limit()) {
			ComponentState.trace("Attempting to read past input buffer limit");

			// Set to all that is left.
			bytesNeeded = mBuffer.limit() - mBuffer.position();
		}

		byte[] myBytes = new byte[bytesNeeded];
		mBuffer.get(myBytes);

		return myBytes;
	}

	/**
	 * Returns a floating point value from the current position in the buffer
	 * set within this class.
	 * 
	 * @return Returns a floating point value from the current position in the
	 *         buffer
	 */
	public float retrieveFloat() {
		return mBuffer.getFloat();
	}

	/**
	 * Returns a double value from the current position in the buffer set within
	 * this class.
	 * 
	 * @return Returns a double value from the current position in the buffer
	 */
	public double retrieveDouble() {
		return mBuffer.getDouble();
	}

	/**
	 * Returns a short value from the current position in the buffer set within
	 * this class.
	 * 
	 * @return Returns a short value from the current position in the buffer
	 */
	public short retrieveShort() {
		return mBuffer.getShort();
	}

	/**
	 * Return an unsigned short value from the current position in the byte
	 * buffer associated with this class.
	 * 
	 * Note: The returned value should be treated as an unsigned value. Values
	 * like 65000 are possible.
	 * 
	 * @return Returns short value as unsigned.
	 */
	public int getUnsignedShort() {
		int ch1 = (0xff & mBuffer.get()); // mask off sign-extended bits
		int ch2 = (0xff & mBuffer.get()); // mask off sign-extended bits

		if (mBuffer.order().equals(ByteOrder.BIG_ENDIAN)) {
			// The char cast keeps the result between 0 and 65535. Example: bytes 0xFF 0xFE read
			// little endian give 65279.
			return (char) ((ch1 << 8) | ch2);
		}
		return (char) ((ch2 << 8) | ch1);
	}

	/**
	 * Gets a long-prefixed string value from the current position in the buffer
	 * set within this class.
	 * 
	 * @return long-prefixed string value as represented by the bytes in the
	 *         localized buffer.
	 */
	public String retrieveString() {
		String strVal = null;

		// Get length of the string.
		long strLen = retrieveLong();
		// A zero or negative length gives null, not an empty string; only the eight length bytes
		// are consumed.
		if (strLen > 0) {
			strVal = retrieveString(strLen);
		}
		return strVal;
	}

	/**
	 * Gets a fixed-length string value from the current position in the buffer
	 * set within this class.
	 * 
	 * @param strLen
	 *            Length of the string to extract from the stream.
	 * 
	 * @return Returns the String value.
	 */
	public String retrieveString(long strLen) {
		String strVal = null;
		if (strLen > 0) {
			// The cast to int truncates lengths above the int range, and the bytes read may be
			// fewer than requested near the limit.
			byte[] myBytes = retrieveBytes((int) strLen);
			// Convert bytes to string using available character set.
			try {
				strVal = new String(myBytes, mCharset);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					// If the configured charset cannot be used, the text falls back to US-ASCII;
					// should that also fail, the result is null.
					strVal = new String(myBytes, "US-ASCII");
				} catch (Exception ex) {
					e.printStackTrace();
				}
			}
		}

		return strVal;
	}

	/**
	 * Gets an integer value from the current position in the buffer set within
	 * this class.
	 * 
	 * @return integer value retrieved from the current position of the byte
	 *         array within the buffer
	 */
	public int retrieveInt() {
		return mBuffer.getInt();
	}

	/**
	 * Gets a boolean value as represented by a short (2 bytes) at the current
	 * position of the buffer.
	 * 
	 * @return true for non-zero value and false for any zero value retrieved
	 *         from the buffer
	 */
	public boolean retrieveBoolean() {
		// A boolean here takes two bytes, unlike BooleanMsg, which reads a four-byte int.
		return mBuffer.getShort() != 0;
	}

	/**
	 * Gets the next byte value from the current position set within the
	 * internal data stream provided.
	 * 
	 * @return Returns the next byte value.
	 */
	public byte retrieveByte() {
		return mBuffer.get();
	}

	/**
	 * Gets a long value from the current position in the buffer set within this
	 * class.
	 * 
	 * @return Returns a long value from the current position in the buffer
	 */
	public long retrieveLong() {
		return mBuffer.getLong();
	}

}
