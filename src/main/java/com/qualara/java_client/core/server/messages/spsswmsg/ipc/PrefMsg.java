package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * A preference set by syntax: a short "update registry" flag, the int length and text of the key,
 * and the rest of the payload as its value.
 */
public class PrefMsg extends IPCMessage {

	private final boolean mUpdateRegistry;
	private final String mKeyName;
	private final String mData;

	public PrefMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSPRF, length);
		mUpdateRegistry = msgStream.retrieveBoolean();
		int keyLen = msgStream.retrieveInt();
		mKeyName = clean(msgStream.retrieveString(keyLen));
		// This is the payload less the 2-byte flag, the 4-byte key length and the key. For
		// example, length 20 with keyLen 6 leaves 8 bytes of value.
		int rest = length - 2 - 4 - Math.max(keyLen, 0);
		// When no bytes are left there is no value, and getData returns null.
		mData = rest > 0 ? clean(msgStream.retrieveString(rest)) : null;
	}

	private static String clean(String s) {
		return s == null ? "" : s.replace("\0", "");
	}

	public boolean getUpdateRegistry() {
		return mUpdateRegistry;
	}

	public String getKeyName() {
		return mKeyName;
	}

	/** The value, null when the message carries none. */
	public String getData() {
		return mData;
	}
}
