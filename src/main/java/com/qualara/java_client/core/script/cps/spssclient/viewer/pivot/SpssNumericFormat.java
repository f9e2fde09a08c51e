package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssNumericFormatImpl (the methods a script calls on it).
 */
public interface SpssNumericFormat extends IScriptObject
{
	public int GetFormatListSize() throws CPSException;

	/**
	 * pos indexes the list whose size GetFormatListSize gives.
	 */
	public String GetFormatStringAt(int pos) throws CPSException;
}
