package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** A part of the data of a chart (variable data processor) sent by the processor. */
public class ViewerDataMsg extends ContentMsg {

	public ViewerDataMsg(IPCMessageStream msgStream, int length) {
		// One id precedes the content, and it is the VDP id.
		super(IPCMessageType.IPCVIEWERDATA, msgStream, length, 1);
	}

	public long getVDPId() {
		return mIds[0];
	}
}
