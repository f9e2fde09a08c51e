package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * The back end waits until the client has processed everything sent before this message; the
 * client answers with a sync response (see IpcProcessor). It carries no data.
 */
public class SyncRequestMsg extends IPCMessage {

	public SyncRequestMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSSYNCREQ, length);
		// Any payload is read and dropped, so the following message is parsed from its start.
		if (length > 0)
			msgStream.retrieveBytes(length);
	}

	@Override
	public String toString() {
		return "SyncRequestMsg()";
	}
}
