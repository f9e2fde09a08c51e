package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssTitleItemImpl (the methods a script calls on it).
 */
public interface SpssTitleItem extends IScriptObject
{
	public String GetTextContents() throws CPSException;

	public void SetTextContents(String value) throws CPSException;
}
