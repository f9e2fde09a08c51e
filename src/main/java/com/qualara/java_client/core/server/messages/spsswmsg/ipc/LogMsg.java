package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** One line for the output log, sent by the processor. */
public class LogMsg extends TextMsg {

	public LogMsg(IPCMessageStream msgStream, int length) {
		super(msgStream, length, IPCMessageType.IPCMSLOG);
	}

	/**
	 * TextMsg has already dropped a NUL and anything after it.
	 */
	public String getLogLine() {
		return getContentString();
	}
}
