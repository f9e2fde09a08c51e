/*
 * Exposes a DocumentCollection through the scripting document-collection interface. It hands out
 * data, syntax and output documents by zero-based index, each wrapped in a new SpssDataDoc,
 * SpssSyntaxDoc or SpssOutputDoc. Every lookup and count goes through the shared docs field. Any
 * Throwable raised inside those calls, including the COMExceptions thrown for bad indices, is
 * passed to COMExceptionUtil.handleGenericSpsswinError. Draft-document calls throw a not-supported
 * COMException directly instead.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.doc.syntax.SyntaxDocument;
import com.qualara.java_client.core.doc.output.OutputDocument;
import com.qualara.java_client.core.doc.data.DataDocument;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ComBaseObject;
import com.qualara.java_client.core.script.base.DocumentCollection;

import java.util.ResourceBundle;

public class SpssDocuments extends ComBaseObject implements ISpssDocuments
{
	/**
	 * Set once by the constructor and never replaced. A null collection makes each lookup or count
	 * fail with a NullPointerException, which the catch blocks pass to the error handler.
	 */
	private DocumentCollection docs = null;
	
	public SpssDocuments(DocumentCollection aDocs)
	{
		docs = aDocs;
	}
	
	@Override
	public ISpssDataDoc GetDataDoc(long idx) throws COMException
	{
		try
    	{
			// Valid indices run from 0 to count minus 1. With two data documents, idx 2 or -1
			// throws here, while idx 1 goes on to getDataDoc(1). This check comes before the
			// narrowing cast to int below.
			if (idx < 0 || idx >= docs.getDataDocCount())
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
				        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
			}
			
			DataDocument doc = docs.getDataDoc((int)idx);
			// A null entry at a valid index is reported with the same index-out-of-bound message
			// as a range failure.
			if (doc == null)
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
				        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
			}
			else
			{
				return new SpssDataDoc(doc);
			}
		}
		catch (Throwable e)
		{
			// The exceptions thrown above are caught here as well, so the handler decides what
			// reaches the caller.
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		// Reached only when the handler returns without throwing.
		return null;
	}
	
	@Override
	public ISpssSyntaxDoc GetSyntaxDoc(long idx) throws COMException
	{
		try 
		{
			// Same range rule as GetDataDoc, checked against the syntax document count.
			if (idx < 0 || idx >= docs.getSyntaxDocCount())
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
				        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
			}
			
			SyntaxDocument doc = docs.getSyntaxDoc((int)idx);
			if (doc == null)
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
				        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
			}
			else
			{
				return new SpssSyntaxDoc(doc);
			}
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return null;
	}
	
	@Override
	public ISpssOutputDoc GetOutputDoc(long idx) throws COMException
	{
		try
		{
			// Same range rule, checked against the output document count.
			if (idx < 0 || idx >= docs.getOutputDocCount())
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
				        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
			}
			
			OutputDocument doc = docs.getOutputDoc((int)idx);
			if (doc == null)
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
				        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
			}
			else
			{
				return new SpssOutputDoc(doc);
			}
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		
		return null;
	}
	
	// not supported
	
	@Override
	public ISpssDraftDoc GetDraftDoc(long idx) throws COMException
	{
		// Not inside a try block, so this exception reaches the caller without passing through the
		// generic error handler.
		ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
		        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
	}
	
	@Override
	public long getDraftDocCount() throws COMException
	{
		ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
		        CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
	}
	
	@Override
	public long getOutputDocCount() throws COMException
	{
		try
		{
			return docs.getOutputDocCount();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		// Returned only when the handler returns without throwing, so 0 can also mean the count
		// failed.
		return 0;
	}
	
	@Override
	public long getSyntaxDocCount() throws COMException
	{
		try 
		{
			return docs.getSyntaxDocCount();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0;
	}
	
	@Override
	public long getDataDocCount() throws COMException
	{
		try
		{
			return docs.getDataDocCount();
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0;
	}
}
