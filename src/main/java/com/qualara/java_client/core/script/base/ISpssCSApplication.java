package com.qualara.java_client.core.script.base;

/**
 * Script interface of SpssCSApplication (the methods a script calls on it).
 */
public interface ISpssCSApplication extends ISpssApplication
{
	public void quit();

	public IServers getServers();

	public boolean getConnectionStatus();

	/**
	 * Sets the value getConnectionStatus returns.
	 */
	public void setConnectionStatus(boolean mConnectionStatus);
}
