package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * This message indicates that a script file should be executed by the recipient of the message.
 */
public class ScriptFileMsg extends IPCMessage
{
	protected String mScriptFileSpec;
	protected String mOptionalParameter;

	public ScriptFileMsg(IPCMessageStream msgs, int dataLen)
	{
		super(IPCMessageType.IPCMSGSCRIPTFILE, dataLen);
		
		// script file spec string length
		int specLen = msgs.retrieveInt();
		// get optional parameter string length
		int parmLen = msgs.retrieveInt();
		
		// script filespec string data
		mScriptFileSpec = msgs.retrieveString(specLen);
		if (mScriptFileSpec == null )
			mScriptFileSpec = "";
		
		//  parameter string data
		mOptionalParameter = msgs.retrieveString(parmLen);
		if (mOptionalParameter == null )
			mOptionalParameter = "";
	}
	
	public String getFileSpec()
	{
		return mScriptFileSpec;
	}
	
	public String getOptionalParameter()
	{
		return mOptionalParameter;
	}
	@Override
	public String toString()
	{
		return "ScriptFileMsg()";
	}
}
