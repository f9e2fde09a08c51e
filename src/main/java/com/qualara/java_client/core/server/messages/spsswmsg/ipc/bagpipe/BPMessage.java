/*
 * Holds one bagpipe output message: its raw data bytes and an int code. The code is passed to the
 * IPCMessage constructor along with the type and length, and is kept here as well.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc.bagpipe;

import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageType;

/** A bagpipe (pivot table building) message: its code and its data. */
public class BPMessage extends IPCMessage {

	private final byte[] mData;
	private final int mCode;

	public BPMessage(byte[] data, int code, int length) {
		super(IPCMessageType.IPCBPOUT, code, length);
		// A null array is stored as an empty one, so getData does not return null.
		mData = data == null ? new byte[0] : data;
		mCode = code;
	}

	public byte[] getData() {
		return mData;
	}

	public int getCode() {
		return mCode;
	}
}
