package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;

/**
 * Script interface of SpssServer (the methods a script calls on it).
 */
public interface ISpssServer extends IScriptObject
{
	/**
	 * portNo is a short. Dispatch matches it only to a Short argument, so an Integer port finds no
	 * method.
	 */
	public boolean Connect(String connectString, String accountString, short portNo) throws COMException;

	public void Disconnect() throws COMException;

	public String getLocation() throws COMException;

	public void setLocation(String value) throws COMException;
}
