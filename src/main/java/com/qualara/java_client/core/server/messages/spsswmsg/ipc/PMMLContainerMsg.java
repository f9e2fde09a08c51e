package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** A PMML container sent by the processor: its id and the compressed content. */
public class PMMLContainerMsg extends ContentMsg {

	public PMMLContainerMsg(IPCMessageStream msgStream, int length) {
		// One id precedes the content, so mIds[0] is the container id.
		super(IPCMessageType.IPCMSGPMMLCONT, msgStream, length, 1);
	}

	public Long getPMMLContainerId() {
		return mIds[0];
	}
}
