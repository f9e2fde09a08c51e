/*
 * Builds the script-facing client/server application on the shared SpssCSApplication instance. It
 * creates one SpssServers object at construction, and Servers hands back that same instance on
 * every call.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.base.SpssCSApplication;

public class SpssCSApp extends SpssApp implements ISpssCSApp
{
	private ISpssServers mSpssServers = null;
	
	public SpssCSApp()
	{
		super(SpssCSApplication.getInstance());
		mSpssServers = new SpssServers();
	}
	
	/**
	 * Any failure, including the cast, goes to handleGenericSpsswinError; null comes back only
	 * when that handler returns instead of throwing.
	 */
	public ISpssServers Servers() throws COMException
	{
		try
		{
			return (SpssServers)mSpssServers;
		}
		catch (Throwable e)
		{	
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return null;
	}
}
