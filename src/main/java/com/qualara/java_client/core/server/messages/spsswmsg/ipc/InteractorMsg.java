package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** A message of an interactive procedure for the output documents; the payload is its text. */
public class InteractorMsg extends TextMsg {

	public InteractorMsg(IPCMessageStream msgStream, int length) {
		super(msgStream, length, IPCMessageType.IPCMSGINTERACTOR);
	}

	/**
	 * TextMsg has already cut the text at its first NUL.
	 */
	public String getInteractorMsg() {
		return getContentString();
	}
}
