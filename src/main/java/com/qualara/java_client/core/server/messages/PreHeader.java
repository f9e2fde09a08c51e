package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Fixed 24-byte start of every packet; the header type's own fields follow it. Layout (offsets from
 * the packet start, as DataReadThread reads them): packet size int 0, header size short 4, header
 * type byte 6, reserved byte 7 and short 8, route handle short 10, proxy handle int 12,
 * continuation flag short 16, reserved bytes 18..23. Sizes are backfilled once known.
 */
public abstract class PreHeader {
	/**
	 * Header type byte values, written at offset 6.
	 */
	public static final byte HEADER_PRE = 0;
	public static final byte HEADER_ASYNC = 1;
	public static final byte HEADER_REQUEST = 2;
	public static final byte HEADER_RESPONSE = 3;

	protected int mProxyHandle = 0;		// ProxyHandle of the destination
	protected short mRouteHandle = 0;	// Routing handle of the destination
	protected short mContinued = 0;		// non-zero when more packets of the message follow
	protected int mPacketSize = 0;
	protected short mHeaderSize = 0;
	private int mStartPos = 0;			// stream position of the packet start while writing

	abstract byte headerType();

	public boolean serialize(IDataStream stream) {
		if (stream instanceof OutputDataStream) {
			OutputDataStream outStream = (OutputDataStream)stream;
			// Kept so that writeHeaderSize and writePacketSize can seek back. serialize must
			// therefore run before either of them.
			mStartPos = outStream.position();
			// The sizes start as placeholders and are overwritten once the rest is written.
			outStream.process(0);				// packet size, see writePacketSize
			outStream.process((short)0);		// header size, see writeHeaderSize
			outStream.process(headerType());
			outStream.process((byte)0);
			outStream.process((short)0);
			outStream.process(mRouteHandle);
			outStream.process(mProxyHandle);
			outStream.process(mContinued);
			// The reserved short and int fill bytes 18 to 23, bringing the pre-header to 24 bytes.
			outStream.process((short)0);
			outStream.process(0);
		} else if (stream instanceof InputDataStream) {
			InputDataStream inStream = (InputDataStream)stream;
			mPacketSize = inStream.retrieveInt();
			mHeaderSize = inStream.retrieveShort();
			// On a type mismatch, reading stops after 7 bytes, leaving the rest of the pre-header
			// unread.
			if (inStream.retrieveByte() != headerType())
				return false;
			inStream.retrieveByte();
			inStream.retrieveShort();
			mRouteHandle = inStream.retrieveShort();
			mProxyHandle = inStream.retrieveInt();
			mContinued = inStream.retrieveShort();
			inStream.retrieveShort();
			inStream.retrieveInt();
		} else {
			// Any other stream kind reads or writes nothing.
			return false;
		}
		return true;
	}

	/** Backfills the header size (bytes from the packet start to here) at offset 4. */
	protected void writeHeaderSize(OutputDataStream outStream) {
		int end = outStream.position();
		// A start of 100 and a position of 140 give a header size of 40. The short cast wraps
		// above 32767.
		mHeaderSize = (short)(end - mStartPos);
		outStream.position(mStartPos + 4);
		// Seeks back to write the value, then restores the end so writing continues after it.
		outStream.process(mHeaderSize);
		outStream.position(end);
	}

	/** Backfills the packet size (the whole packet, size field included) at offset 0. */
	public void writePacketSize(OutputDataStream outStream) {
		int end = outStream.position();
		// Call only after all content is written. A start of 0 and an end of 1024 give 1024.
		mPacketSize = end - mStartPos;
		outStream.position(mStartPos);
		outStream.process(mPacketSize);
		outStream.position(end);
	}
}
