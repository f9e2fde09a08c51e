package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssTextItemImpl (the methods a script calls on it).
 */
public interface SpssTextItem extends IScriptObject
{
	public String GetTextContents() throws CPSException;

	/**
	 * GetTextContents reads back what this sets.
	 */
	public void SetTextContents(String pTextContents) throws CPSException;
}
