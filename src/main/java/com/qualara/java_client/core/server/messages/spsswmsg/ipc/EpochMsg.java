package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * IPC Message: Epoch information
 * 
 * This class is used for the following IPC messages:
 * <ul>
 * <li>{@link IPCMessageType#IPCMSEPOCH}</li>
 * </ul>
 */
public class EpochMsg extends IPCMessage {
	// Epoch is automatically determined.
	private static final int EPOCH_AUTO = 0;
	// Epoch base is specific.
	private static final int EPOCH_SPECIFIC = 1;

	private int mEpochType;
	private int mEpoch0;

	/**
	 * Constructor
	 * 
	 * @param msgStream
	 *            the IPCMessageStream from which to read the message data
	 * @param length
	 *            the length of this IPC message
	 */
	public EpochMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSEPOCH, length);

		// The epoch type comes first and the epoch base second, both read in the stream's current
		// byte order.
		mEpochType = msgStream.retrieveInt();
		// The epoch base is stored whatever the type, even when the type is EPOCH_AUTO.
		mEpoch0 = msgStream.retrieveInt();
	}

	/**
	 * Get the epoch auto value
	 * 
	 * @return the epoch auto value
	 */
	public static int getEpochAuto() {
		return EPOCH_AUTO;
	}

	/**
	 * Get the epoch specific value.
	 * 
	 * @return the epoch specific value
	 */
	public static int getEpochSpecific() {
		return EPOCH_SPECIFIC;
	}

	/**
	 * Get the type of epoch value. Should be one of {@link #EPOCH_AUTO} or
	 * {@link #EPOCH_SPECIFIC}
	 * 
	 * @return the epoch type
	 */
	public int getEpochType() {
		return mEpochType;
	}

	/**
	 * Get the epoch null point value.
	 * 
	 * @return the epoch null point value
	 */
	public int getEpoch0() {
		return mEpoch0;
	}

	@Override
	public String toString() {
		return "EpochMsg()";
	}

}
