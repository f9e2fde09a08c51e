package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * Repository connection details, second form: a PerConnectMsg followed by the context path and the
 * security provider, each as an int length and the text.
 */
public class PerConnectMsg2 extends IPCMessage {

	private final PerConnectMsg mBase;
	private String mPESContext = "";
	private String mPESProvider = "";

	public PerConnectMsg2(IPCMessageStream buf, int messageLength) {
		super(IPCMessageType.IPCMSPERCONNECT2, messageLength);
		// The first-form fields are parsed first. The context and provider follow them in the same
		// stream.
		mBase = new PerConnectMsg(buf, messageLength);
		mPESContext = text(buf);
		mPESProvider = text(buf);
	}

	/** The details of a first-form message, with no context or provider. */
	public PerConnectMsg2(PerConnectMsg msg) {
		super(IPCMessageType.IPCMSPERCONNECT2, msg.getLength());
		mBase = msg;
	}

	private static String text(IPCMessageStream buf) {
		// With fewer than four bytes left, the text is absent and reads as empty, so shorter
		// payloads still parse.
		if (buf.limit() - buf.position() < 4)
			return "";
		int len = buf.retrieveInt();
		String s = len > 0 ? buf.retrieveString(len) : "";
		// Embedded NUL characters are removed, not just a trailing one.
		return s == null ? "" : s.replace("\0", "");
	}

	public int getPortNumber() { return mBase.getPortNumber(); }
	public boolean getUsingSSL() { return mBase.getUsingSSL(); }
	public String getPESHostName() { return mBase.getPESHostName(); }
	public String getPESUserName() { return mBase.getPESUserName(); }
	public String getPESPassword() { return mBase.getPESPassword(); }
	public String getPESDomain() { return mBase.getPESDomain(); }
	public String getPESContext() { return mPESContext; }
	public String getPESProvider() { return mPESProvider; }
}
