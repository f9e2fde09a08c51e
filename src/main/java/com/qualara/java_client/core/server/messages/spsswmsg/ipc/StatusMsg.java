package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * Progress of a running procedure: elapsed and remaining time (doubles), the percent complete, and
 * the resource, component and module texts (each an int length and the bytes).
 */
public class StatusMsg extends IPCMessage {

	private final double mValue1;
	private final double mValue2;
	private final int mSplitId;
	private final String mResourceId;
	private final String mComponentId;
	private final String mModuleId;

	public StatusMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSTAT, length);
		mValue1 = msgStream.retrieveDouble();
		mValue2 = msgStream.retrieveDouble();
		mSplitId = msgStream.retrieveInt();
		// The three texts come in this fixed order after the two doubles and the int.
		mResourceId = text(msgStream);
		mComponentId = text(msgStream);
		mModuleId = text(msgStream);
	}

	private static String text(IPCMessageStream s) {
		int len = s.retrieveInt();
		// A length of zero or less gives an empty text without reading. NUL characters are
		// removed.
		String v = len > 0 ? s.retrieveString(len) : "";
		return v == null ? "" : v.replace("\0", "");
	}

	public double getValue1() { return mValue1; }
	public double getValue2() { return mValue2; }
	public int getSplitId() { return mSplitId; }
	public String getResourceId() { return mResourceId; }
	public String getComponentId() { return mComponentId; }
	public String getModuleId() { return mModuleId; }
}
