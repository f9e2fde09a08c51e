package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * IPC Message: Data or Dictionary lock message.
 * 
 * This class is used for the following IPC messages:
 * <ul>
 * <li>{@link IPCMessageType#IPCMSLCK}</li>
 * </ul>
 */
@SuppressWarnings("WeakerAccess")
public class DataDictLockMsg extends IPCMessage {
	// Lock or unlock the dictionary
	public static final int LOCK_DICT = 1;
	public static final int UNLK_DICT = 2;
	// Lock the data
	public static final int LOCK_DATA = 3;

	// Current value for this message
	private int mMsgVal;

	/**
	 * Constructor
	 * 
	 * @param msgStream
	 *            the IPCMessageStream from which to read the message data
	 * @param length
	 *            the length of this IPC message
	 */
	public DataDictLockMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSLCK, length);

		// The value is stored raw and is not checked against LOCK_DICT, UNLK_DICT or LOCK_DATA, so
		// callers must handle other numbers.
		mMsgVal = msgStream.retrieveInt();
	}

	/**
	 * Get the message value
	 * 
	 * @return the integer message value
	 */
	public int getMsgVal() {
		return mMsgVal;
	}

	@Override
	public String toString() {
		return "DataDictLockMsg()";
	}

}
