package com.qualara.java_client.core.script.COM;

import com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext;
import com.qualara.java_client.core.script.COM.SpssScriptContext.SpssScriptContext;
import com.qualara.java_client.core.script.COM.spsswin.SpssApp;
import com.qualara.java_client.core.script.COM.spsswin.SpssCSApp;
import com.qualara.java_client.core.script.COM.spsswin.SpssServer;
import com.qualara.java_client.core.script.COM.spsswin.SpssServers;
import com.qualara.java_client.core.script.IScriptContext;
import com.qualara.java_client.core.script.ScriptContextMgr;

public class COMModule
{
	/*
	 * Returns a new SpssApp object.
	 */
	public static SpssApp getSpssApp() throws COMException
	{
		// Each call builds a separate application object, and nothing is cached between calls.
		return new SpssApp();
	}

	/*
	 * Returns a new SpssCSApp object.
	 */
	public static SpssCSApp getSpssCSApp() throws COMException
	{
		// Each call builds a separate object, and its constructor also creates a new servers
		// collection.
		return new SpssCSApp();
	}

	/*
	 * Not supported; always returns null.
	 */
	public static SpssServer getSpssServer()
	{
		return null;
	}

	/*
	 * Not supported; always returns null.
	 */
	public static SpssServers getSpssServers()
	{
		return null;		
	}

	/*
	 * Returns the named script context wrapped in an SpssScriptContext,
	 * or null if no such script context exists.
	 */
	public static ISpssScriptContext getScriptContext(String sName) 
	{
		SpssScriptContext spssScriptContext = null;
		
		// The lookup goes through the shared manager, so every call with the same name sees the
		// same registry. A fresh wrapper is built on each call, so callers should not compare
		// results by identity.
		IScriptContext scriptContext = ScriptContextMgr.getScriptContextMgr().getScriptContext(sName);
		
		// An unknown name gives null here rather than an exception, so script callers must check
		// the result.
		if (scriptContext != null) 
			spssScriptContext = new SpssScriptContext(scriptContext);
		
		return spssScriptContext;
	}
}
