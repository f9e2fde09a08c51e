package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;

/**
 * Script interface of SpssCSApp (the methods a script calls on it).
 */
public interface ISpssCSApp extends ISpssApp
{
	/**
	 * This is the only addition to ISpssApp. It returns the collection of server entries.
	 */
	public ISpssServers Servers() throws COMException;
}
