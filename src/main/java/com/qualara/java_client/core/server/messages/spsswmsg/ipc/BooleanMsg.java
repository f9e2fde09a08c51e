package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * IPC Message: boolean.
 * 
 * This class is used for the following IPC messages:
 * <ul>
 * <li>{@link IPCMessageType#IPCMSMODLOCK}</li>
 * <li>{@link IPCMessageType#IPCMSTEMP}</li>
 * </ul>
 */
public class BooleanMsg extends IPCMessage {
	/** Boolean value for this message */
	private boolean mBoolVal;

	/**
	 * Constructor
	 * 
	 * @param msgStream
	 *            the IPCMessageStream from which to read the message data
	 * @param length
	 *            the length of this IPC message
	 * @param type
	 *            the message type value for this message.
	 */
	public BooleanMsg(IPCMessageStream msgStream, int length, IPCMessageType type) {
		// The length is only recorded; exactly four bytes are consumed, and the factory
		// repositions past the aligned message end afterwards.
		super(type, length);
		// The payload is one int read in the stream's current byte order; any non-zero value
		// counts as true, so 1, -1 and 2 all yield true.
		int boolVal = msgStream.retrieveInt();
		mBoolVal = (boolVal != 0);
	}

	/**
	 * Get the boolean value for this message.
	 * 
	 * @return the boolean value for this message
	 */
	public boolean getBoolVal() {
		return mBoolVal;
	}

	@Override
	public String toString() {
		return "BooleanMsg() - " + this.getType().name();
	}

}
