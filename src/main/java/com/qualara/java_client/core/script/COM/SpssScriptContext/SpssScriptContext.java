/*
 * Adapts an IScriptContext into the COM-style script context. Each getter reads one entry from the
 * shared context by its ScriptContextObjTypes key and wraps it in the matching COM object. Any
 * failure, including a missing or wrongly typed entry, goes to
 * COMExceptionUtil.handleGenericSpssScriptContextError. The fallback return of null or 0 is
 * reached only if that handler returns without throwing.
 */
package com.qualara.java_client.core.script.COM.SpssScriptContext;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.spsswin.ISpssItem;
import com.qualara.java_client.core.script.COM.spsswin.ISpssOutputDoc;
import com.qualara.java_client.core.script.COM.spsswin.SpssItem;
import com.qualara.java_client.core.script.COM.spsswin.SpssOutputDoc;
import com.qualara.java_client.core.script.IScriptContext;
import com.qualara.java_client.core.script.ScriptContextObjTypes;
import com.qualara.java_client.core.script.ScriptObject;

/**
 * 
 * SpssScriptContext
 * Implementation of ISpssScriptContext interface
 * SpsswinScriptContext object provides the context to the script writer.
 *
 */

public class SpssScriptContext extends ScriptObject implements ISpssScriptContext {

	
	/**
	 * Every getter reads from this context. If it is null, each getter fails with a
	 * NullPointerException, and that failure is routed to the error handler.
	 */
	private IScriptContext mContext;

	
	/**
	 * Constructor of this class
	 * SpssScriptContext
	 * @param context
	 */
	public SpssScriptContext(IScriptContext context)
	{
		mContext = context;
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext#GetOutputDoc()
	 */
	@Override
	public ISpssOutputDoc GetOutputDoc() throws COMException		
	{
		try
		{
			IOutputDocument outputDoc = (IOutputDocument)mContext.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			// A new wrapper is built on each call, so repeated calls return distinct objects over
			// the same document.
			return new SpssOutputDoc(outputDoc);
		}
		catch (Throwable e) 
		{
			COMExceptionUtil.handleGenericSpssScriptContextError(e);
		}
		
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext#GetOutputItem()
	 */
	@Override
	public ISpssItem GetOutputItem() throws COMException 
	{
		try
		{
			IOutputDocument outputDoc = (IOutputDocument)mContext.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			// The item wrapper takes both the document and the item, so both entries must be
			// present in the context.
			IOutputItem outputItem = (IOutputItem)mContext.get(ScriptContextObjTypes.OUTPUT_ITEM);
			SpssItem spssItem = new SpssItem(outputDoc, outputItem);
			return spssItem;
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpssScriptContextError(e);
		}
		
		return null;
	}
	
	 /*
     * (non-Javadoc)
     *
     * @see com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext#GetOutputItemIndex()
     */
	@Override
	public int GetOutputItemIndex() throws COMException
	{
		try
		{
			Integer index = (Integer)mContext.get(ScriptContextObjTypes.OUTPUT_ITEM_INDEX);
			// The Integer is auto-unboxed here. A missing entry gives null and a
			// NullPointerException, which the catch routes to the handler instead of returning 0.
			return index;
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpssScriptContextError(e);
		}
		
		return 0;
	}

}
