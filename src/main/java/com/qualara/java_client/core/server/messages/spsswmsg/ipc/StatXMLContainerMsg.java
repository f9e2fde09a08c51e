package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** A StatXML container sent by the processor: its id and the compressed content. */
public class StatXMLContainerMsg extends ContentMsg {

	public StatXMLContainerMsg(IPCMessageStream msgStream, int length) {
		// A single id comes before the content, and getStatXMLContainerId returns it.
		super(IPCMessageType.IPCMSGSTATCONT, msgStream, length, 1);
	}

	public Long getStatXMLContainerId() {
		return mIds[0];
	}
}
