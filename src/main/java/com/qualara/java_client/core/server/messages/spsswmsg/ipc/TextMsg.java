package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** An IPC message whose whole payload is one text in the stream's charset. */
public class TextMsg extends IPCMessage {

	private String mContent;

	public TextMsg(IPCMessageStream msgStream, int length, IPCMessageType type) {
		super(type, length);
		// A length of zero or less reads nothing, and a null result becomes empty.
		mContent = length > 0 ? msgStream.retrieveString(length) : "";
		if (mContent == null)
			mContent = "";
		// a C string may carry its terminating zero
		int nul = mContent.indexOf('\0');
		// Everything from the first NUL on is dropped; for example, "ab\0cd" becomes "ab".
		if (nul >= 0)
			mContent = mContent.substring(0, nul);
	}

	public String getContentString() {
		return mContent;
	}

	@Override
	public String toString() {
		return "TextMsg() - " + getType().name() + ": " + mContent;
	}
}
