package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** Whether the processor has pending transformations (an int flag, nonzero for yes). */
public class PendingTransMsg extends IPCMessage {

	private final boolean mPending;

	public PendingTransMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSPENDXF, length);
		mPending = length >= 4 && msgStream.retrieveInt() != 0;
		// Bytes past the flag are consumed, so the next message starts in the right place.
		if (length > 4)
			msgStream.retrieveBytes(length - 4);
	}

	public boolean hasPendingTrans() {
		return mPending;
	}
}
