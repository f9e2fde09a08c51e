/*
 * Declares what a script can ask of the context it runs in: the output document and output item
 * with the item's index, and ScriptObject values passed by key through Get and Put.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItem;

/**
 * Script interface of SpssScriptContextImpl (the methods a script calls on it).
 */
public interface SpssScriptContext extends IScriptObject
{
	public SpssOutputDoc GetOutputDoc() throws CPSException;

	public SpssOutputItem GetOutputItem() throws CPSException;

	public int GetOutputItemIndex() throws CPSException;

	public ScriptObject Get(String key) throws CPSException;

	public void Put(String key, ScriptObject obj) throws CPSException;
}
