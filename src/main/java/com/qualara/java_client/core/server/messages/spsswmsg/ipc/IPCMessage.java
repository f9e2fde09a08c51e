package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * The base class for all IPC Message classes.
 */
public class IPCMessage {
	// The IPC message type
	protected IPCMessageType mType;
	// The IPC sub type
	protected int mSubType;
	// The length of the IPC message (in bytes)
	protected int mLength;

	/**
	 * Constructor
	 */
	public IPCMessage(IPCMessageType type, int length) {
		// Messages built through this constructor report a sub-type of 0.
		this(type, 0, length);
	}

	/**
	 * Constructor
	 */
	public IPCMessage(IPCMessageType type, int subType, int length) {
		mType = type;
		mLength = length;
		mSubType = subType;
	}

	/**
	 * Return the type of this message
	 * 
	 * @return the type of message
	 */
	public IPCMessageType getType() {
		return mType;
	}

	/**
	 * If this message has a sub-type, return it. Otherwise, return 0.
	 * 
	 * @return the sub-type, if this message has one.
	 */
	public int getSubType() {
		return mSubType;
	}

	/**
	 * Return the length of this message
	 * 
	 * @return the length of the message
	 */
	public int getLength() {
		return mLength;
	}

	/**
	 * Prevent no-arg constructor from being used.
	 */
	@SuppressWarnings("UnusedDeclaration")
	private IPCMessage() {
	}

}
