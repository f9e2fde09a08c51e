package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** The processor finished a request; the factory fills in the text that came with it. */
public class RequestDoneMessage extends IPCMessage {

	private String mString = "";

	/**
	 * Reads nothing from the stream. The text is filled in later through setString, with null
	 * stored as empty.
	 */
	public RequestDoneMessage(int length) {
		super(IPCMessageType.IPCMSREQ, length);
	}

	public String getString() {
		return mString;
	}

	public void setString(String s) {
		mString = s == null ? "" : s;
	}
}
