/*
 * Holds a Vector of numeric format strings given at construction and serves its size and its
 * entries by position. The reference is stored as passed, so later changes to that Vector show
 * through. Errors go to CPSExceptionUtil.handleGenericSpssClientError.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;

import java.util.Vector;

public class SpssNumericFormatImpl extends ScriptObject implements SpssNumericFormat {
	
	private Vector<String> formatList = null;

	public SpssNumericFormatImpl(Vector<String> formatList) {
		this.formatList = formatList;
	}
	
	@Override
	public int GetFormatListSize() throws CPSException {
		try
		{
			return formatList.size();
		}
		catch (Throwable ex)
		{
			// A null list ends up here, and the 0 below is returned only if the handler does not
			// throw.
			CPSExceptionUtil.handleGenericSpssClientError(ex);
			return 0;
		}
	}

	@Override
	public String GetFormatStringAt(int pos) throws CPSException {
		try
		{
			// A pos outside 0 to size minus one makes Vector.get throw. The catch routes that to
			// the handler, and null is returned if the handler does not throw.
			return formatList.get(pos);
		}
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericSpssClientError(ex);
			return null;
		}
	}

}
