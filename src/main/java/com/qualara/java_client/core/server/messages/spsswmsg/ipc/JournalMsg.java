/*
 * Reads a journal message body after its header: an int length, then a string of that length.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

public class JournalMsg extends IPCMessage
{
	private String mJournalString = "";

	public JournalMsg(IPCMessageStream msgs, int dataLen)
	{
		super(IPCMessageType.IPCMSJNLTEXT, dataLen);

		// wcs size and data
		int len = msgs.retrieveInt();
		mJournalString = msgs.retrieveString(len);
	}

	public String getJournalString()
	{
		return mJournalString;
	}
}
