package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** TSET settings of the processor; carries the maximum number of new variables (MXNEWVAR). */
public class TSetMsg extends IPCMessage {

	private final int mMxnewvar;

	public TSetMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSTSET, length);
		mMxnewvar = msgStream.retrieveInt();
		// Extra bytes after the 4-byte value are skipped to keep the stream aligned.
		if (length > 4)
			msgStream.retrieveBytes(length - 4);
	}

	public int getMxnewvar() {
		return mMxnewvar;
	}
}
