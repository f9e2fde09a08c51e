package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * This message indicates that a script file should be executed by the recipient of the message.
 */
public class ScriptFileMsg extends IPCMessage
{
	protected String mScriptFileSpec;
	protected String mOptionalParameter;
	protected String mOptionalPythonVer = "";

	public ScriptFileMsg(IPCMessageStream msgs, int dataLen)
	{
		super(IPCMessageType.IPCMSGSCRIPTFILE, dataLen);
		// Marks the start of the data so the bytes consumed can be compared with dataLen.
		int start = msgs.position();
		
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

		// newer senders append the python version for the script: its length and string data
		if (msgs.position() - start + 4 <= dataLen) {
			int verLen = msgs.retrieveInt();
			// A zero length, or one that would overrun dataLen, leaves the version empty even
			// though its length has already been consumed.
			if (verLen > 0 && msgs.position() - start + verLen <= dataLen) {
				String ver = msgs.retrieveString(verLen);
				if (ver != null)
					mOptionalPythonVer = ver;
			}
		}
	}
	
	public String getFileSpec()
	{
		return mScriptFileSpec;
	}
	
	public String getOptionalParameter()
	{
		return mOptionalParameter;
	}

	/** The python version the script asks for; empty when the sender gave none. */
	public String getOptionalPythonVer()
	{
		return mOptionalPythonVer;
	}

	@Override
	public String toString()
	{
		return "ScriptFileMsg()";
	}
}
