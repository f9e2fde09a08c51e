package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import java.nio.ByteOrder;

/**
 * IPC Message: Server byte order.
 * 
 * This class is used for the following IPC messages:
 * <ul>
 * <li>{@link IPCMessageType#IPCMSBYTEORDER}</li>
 * </ul>
 */
public class ByteOrderMsg extends IPCMessage {
	// True if the server byte order is Big Endian, false if it is Little Endian.
	private boolean mBigEndianServer = false;

	/**
	 * Constructor
	 * 
	 * @param msgStream
	 *            the IPCMessageStream from which to read the message data
	 * @param length
	 *            the length of this IPC message
	 */
	public ByteOrderMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSBYTEORDER, length);
		ByteOrder clientOrder = ByteOrder.nativeOrder();
		boolean littleEndianClient = clientOrder.equals(ByteOrder.LITTLE_ENDIAN);
		// Read the marker value in the client's native order
		ByteOrder prevOrder = msgStream.setByteOrder(ByteOrder.nativeOrder());
		// A writer in its own native order writing 1 reads back as 1 here only when both orders
		// match; swapped, it reads as 16777216 and lands in the else branch.
		int nativeOrder = msgStream.retrieveInt();
		// Restore previous byte order after getting value
		msgStream.setByteOrder(prevOrder);
		if (nativeOrder == 1) {
			// The server uses the same endian-ness as the client
			mBigEndianServer = !littleEndianClient;
		} else {
			// Any value other than 1 is taken to mean the orders differ, so the server gets the
			// opposite of the client's order.
			mBigEndianServer = littleEndianClient;
		}
	}

	/**
	 * Return true if the current server byte order is Big Endian
	 * 
	 * @return true if the server byte order is Big Endian
	 */
	public boolean isBigEndianServer() {
		return mBigEndianServer;
	}

	@Override
	public String toString() {
		return "ByteOrderMsg()";
	}

}
