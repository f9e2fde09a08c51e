package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;

/**
 * Script interface of SpssItems (the methods a script calls on it).
 */
public interface ISpssItems extends IScriptObject
{
	public long getCount() throws COMException;

	/**
	 * A script must pass a Long here, because dispatch matches long parameters only to Long
	 * arguments.
	 */
	public ISpssItem GetItem(long index) throws COMException;

	public ISpssItem GetRoot() throws COMException;
}
