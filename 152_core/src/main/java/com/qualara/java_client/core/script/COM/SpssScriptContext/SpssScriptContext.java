/*
 * Wraps a script context so scripts can read its output document, output item and output item
 * index through SPSS-facing types. Each getter looks up one value by its key in the held context,
 * casts it, and wraps document values in SpssOutputDoc or SpssItem. Any Throwable raised along the
 * way is passed to COMExceptionUtil.handleGenericSpssScriptContextError.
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
 * SPSSScriptContext gives scripts access to the Output Document, Output Item and Output Item index
 * held by a particular script context.
 *
 */
public class SpssScriptContext extends ScriptObject implements ISpssScriptContext
{
	
	/**
	 * Set once by the constructor and only read afterwards; if it is null, every getter fails at
	 * the lookup and goes to the error handler.
	 */
	private IScriptContext			mContext		= null;
	
	/*
	 * Constructs SPSSScriptContext object based on the specified scriptcontext.
	 */
	public SpssScriptContext (IScriptContext inContext)
	{
		this.mContext = inContext;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext#GetOutputDoc()
	 */
	public ISpssOutputDoc GetOutputDoc() throws COMException {
		
		ISpssOutputDoc outputDoc = null;
		
		try
		{
			// A missing or wrongly typed value surfaces here as a caught exception; if the handler
			// returns without throwing, the method returns null.
			IOutputDocument doc = (IOutputDocument)mContext.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			outputDoc = new SpssOutputDoc(doc);
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpssScriptContextError (t);
		}
		
		return outputDoc;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext#GetOutputItem()
	 */
	public ISpssItem GetOutputItem() throws COMException {
		
		ISpssItem outputItem = null;
		
		try
		{
			IOutputDocument doc = (IOutputDocument)mContext.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			// The item is wrapped together with the document taken from the same context.
			IOutputItem item = (IOutputItem)mContext.get(ScriptContextObjTypes.OUTPUT_ITEM);
			
			outputItem = new SpssItem(doc, item);
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpssScriptContextError (t);
		}
		
		return outputItem;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.SpssScriptContext.ISpssScriptContext#GetOutputItemIndex()
	 */
	public int GetOutputItemIndex() throws COMException {
		
		// Stays 0 when the lookup fails and the handler returns without throwing.
		int outputItemIndex = 0;
		
		try
		{
			Integer index = (Integer)mContext.get(ScriptContextObjTypes.OUTPUT_ITEM_INDEX);
			// A null index throws NullPointerException here, which is handled like any other
			// lookup failure.
			outputItemIndex = index.intValue();
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpssScriptContextError (t);
		}
		
		return outputItemIndex;
	}

}
