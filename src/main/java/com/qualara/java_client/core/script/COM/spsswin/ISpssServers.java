package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;

/**
 * Script interface of SpssServers (the methods a script calls on it).
 */
public interface ISpssServers extends IScriptObject
{
	public void Add(String host) throws COMException;

	/**
	 * First and Next take no argument, so the iteration position must live in the object between
	 * calls.
	 */
	public ISpssServer First() throws COMException;

	public void Remove(String host) throws COMException;

	public ISpssServer Next() throws COMException;
}
