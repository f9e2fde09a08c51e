package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.IServer;
import com.qualara.java_client.core.script.base.Server;

public class SpssServer extends ScriptObject implements ISpssServer
{
	private IServer mSpssSrvr = null;

	/**
	 * No server is wrapped here, so every call goes through the generic error handler when
	 * mSpssSrvr is null.
	 */
	public SpssServer()
	{
	}

	/**
	 * 
	 * @param hostName
	 * @param accountName
	 * @param portNumber
	 */
	public SpssServer(String hostName, String accountName, int portNumber)
	{
		mSpssSrvr = new Server(hostName, accountName, portNumber);
	}

	/**
	 * 
	 * @param spssServer
	 */
	public SpssServer(IServer spssServer)
	{
		mSpssSrvr = spssServer;
	}

	/** 
	 * 
	 *
	 * @param connectString
	 * @param accountString
	 * @param portNo
	 * @return returns true if successful.
	 * @throws COMException if an error occurs.
	 */
	public boolean Connect (String connectString, String accountString, short portNo) throws COMException 
	{
		boolean bReturn = false;
		try
		{
			bReturn = mSpssSrvr.connect(connectString, accountString, portNo);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return bReturn;
	} 

	/** 
	 * 
	 *
	 * @throws COMException if an error occurs
	 */
	public void Disconnect () throws COMException 
	{
		/* Set the flag to disregard all the saves if disconnect is called. */
		ScriptingUtil.disregardSave();
		try
		{
			mSpssSrvr.disconnect();
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return;
	}

	/** 
	 * 
	 *
	 * @return Current server location
	 * @throws COMException 
	 */
	public String getLocation() throws COMException
	{
		String sServerLocation = "";
		try
		{
			sServerLocation = mSpssSrvr.getLocation();
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return sServerLocation;
	}

	/** 
	 * 
	 *
	 * @param value the server location; ignored.
	 * @throws COMException 
	 */
	public void setLocation(String value) throws COMException
	{
		// Setting the location is not supported; intentionally empty.
	}
}
