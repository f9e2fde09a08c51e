package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** A chart specification (ViZml) sent by the processor: its id, the id of its data, and the compressed content. */
public class ViZmlMsg extends ContentMsg {

	public ViZmlMsg(IPCMessageStream msgStream, int length) {
		// Two ids precede the content: the ViZml id first, then the VDP id.
		super(IPCMessageType.IPCVIZML, msgStream, length, 2);
	}

	public Long getViZmlId() {
		return mIds[0];
	}

	public Long getVDPId() {
		return mIds[1];
	}
}
