package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import java.io.UnsupportedEncodingException;

/**
 * IPC Message: Record number.
 * 
 * This class is used for the following IPC messages:
 * <ul>
 * <li>{@link IPCMessageType#IPCMSITR}</li>
 * <li>{@link IPCMessageType#IPCMSCAS}</li>
 * </ul>
 */
public class CaseMsg extends IPCMessage {
	private static final String END_OF_CASES = "-1";

	// Count of running data record
	private String mCount = "";
	// True if this message marks the end of the cases.
	private boolean mEnd = false;

	/**
	 * Constructor
	 * 
	 * @param msgStream
	 *            the IPCMessageStream from which to read the message data
	 * @param length
	 *            the length of this IPC message
	 * @param type
	 *            the IPCMessageType specifying what type of case message this
	 *            is.
	 */
	public CaseMsg(IPCMessageStream msgStream, int length, IPCMessageType type) {
		super(type, length);
		// Get all the characters of the count. Characters
		// generally are from 0-9 and "-".
		byte[] byteVal = msgStream.retrieveBytes(length);
		try {
			mCount = new String(byteVal, 0, byteVal.length, "US-ASCII");
			// The exact text "-1" marks the end of iteration; the count is then cleared to the
			// empty string so callers never see the marker as a number.
			mEnd = END_OF_CASES.equals(mCount);
			if (mEnd) {
				mCount = "";
			}
		} catch (UnsupportedEncodingException e) {
			// US-ASCII is a required charset on every Java platform, so this branch is not
			// expected to run; if it did, the count would stay empty.
			e.printStackTrace();
		}
	}

	/**
	 * Get the case count
	 * 
	 * @return the running data record count
	 */
	public String getCaseCount() {
		return mCount;
	}

	/**
	 * Return true if this message marks the end of the iteration.
	 * 
	 * @return true if the end of the iteration
	 */
	public boolean isIterationEnd() {
		return mEnd;
	}

	@Override
	public String toString() {
		return "CaseMsg() - " + this.getType().name();
	}

}
