package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;

/**
 * IPC Message: Custom Currency Format.
 * 
 * This class is used for the following IPC messages:
 * <ul>
 * <li>{@link IPCMessageType#IPCMSCCF}</li>
 * </ul>
 */
public class CCFMsg extends IPCMessage {
	// The internal number of the custom currency format
	private byte mFormatNum;
	// Currency format string
	private String mFormatString;

	/**
	 * Constructor
	 * 
	 * @param msgStream
	 *            the IPCMessageStream from which to read the message data
	 * @param length
	 *            the length of this IPC message
	 */
	public CCFMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSCCF, length);

		// Two header bytes precede the string: the format number and the string length.
		assert (length > 1);
		mFormatNum = msgStream.retrieveByte();
		// The length is a signed byte, so a string longer than 127 bytes reads as negative and
		// retrieveString then returns null.
		byte strLength = msgStream.retrieveByte();
		// Example: a 10-byte format string gives a message length of 12.
		assert (length == (2 + strLength));
		mFormatString = msgStream.retrieveString(strLength);
	}

	/**
	 * Get the custom currency format represented by this message.
	 * 
	 * @return the custom currency format represented by this message
	 */
	public FormatType getCCFormat() {
		FormatType format = FormatType.NONE;
		// Only 1 to 5 map to a currency format; any other number returns FormatType.NONE, and
		// fails the assertion when assertions are enabled.
		switch (mFormatNum) {
		case 1:
			format = FormatType.CCA;
			break;
		case 2:
			format = FormatType.CCB;
			break;
		case 3:
			format = FormatType.CCC;
			break;
		case 4:
			format = FormatType.CCD;
			break;
		case 5:
			format = FormatType.CCE;
			break;
		default:
			assert (false);
		}
		return format;
	}

	/**
	 * Get the string which explains the format of the custom currency format.
	 * 
	 * @return the string representing the custom currency format
	 */
	public String getFormatString() {
		return mFormatString;
	}

	@Override
	public String toString() {
		return "CCFMsg()";
	}
}
