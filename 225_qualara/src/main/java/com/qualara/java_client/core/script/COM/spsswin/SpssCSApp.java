/*
 * Script-facing client/server application object: the constructor hands the
 * SpssCSApplication.getInstance() result to the SpssApp base and creates one SpssServers
 * collection, which Servers returns on every call.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.base.SpssCSApplication;

public class SpssCSApp  extends SpssApp implements ISpssCSApp 
{
	private ISpssServers mSpssServers = null;
	
	public SpssCSApp()throws COMException 
	{
		super(SpssCSApplication.getInstance());
				
		mSpssServers = new SpssServers();
	}

	/*
	 * Returns the servers collection created with this application object.
	 */
	public ISpssServers Servers() throws COMException
	{
		try 
		{
			return (SpssServers) mSpssServers;
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		// Reached only if the error handler returns instead of throwing.
		return null;
	}
}
