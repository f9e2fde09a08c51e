/*
 * Reads a transaction result body in order: an int error code, an int length, then a message
 * string; any nonzero code counts as an error.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

public class MsgTrans extends IPCMessage
{
	private int mError;
	private String mErrorMsg;

	public MsgTrans(IPCMessageStream msgs, int dataLen)
	{
		super(IPCMessageType.IPCMSTRN,dataLen);
		
		// msTransMsg
		mError = msgs.retrieveInt();

		// wcs size and data
		int len = msgs.retrieveInt();
		mErrorMsg = msgs.retrieveString(len);
	}
	
	public boolean getHasError()
	{
		return (mError != 0);
	}

	public String getErrorMsg()
	{
		return mErrorMsg;
	}
}
