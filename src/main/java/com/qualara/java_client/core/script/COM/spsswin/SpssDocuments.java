/*
 * Exposes the open data, output and syntax documents to scripts by index. It reads counts and
 * documents from the IDocumentEnumerator passed to the constructor and wraps each document found
 * in a new SpssDataDoc, SpssOutputDoc or SpssSyntaxDoc on every call. Each getter follows one
 * pattern: check the bounds against the matching count, fetch by int index, wrap the result, and
 * route any failure through COMExceptionUtil.handleGenericSpsswinError. The draft document calls
 * do not use the enumerator and always throw a method-not-supported COMException.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.IDocumentEnumerator;

import java.util.ResourceBundle;

public class SpssDocuments extends ScriptObject implements ISpssDocuments
{
	/**
	 * Source of every count and document, set once by the constructor and read by the data, output
	 * and syntax methods; if it is null, those calls fail inside their try blocks.
	 */
	private IDocumentEnumerator mDocEnumerator = null;
	
	public SpssDocuments(IDocumentEnumerator enumerator)
	{
		mDocEnumerator = enumerator;
	}
	
	/**
	 * Accepts indexes from 0 to one below getDataDocCount: with two data documents, item 1 is
	 * wrapped while item 2 or -1 is rejected. A document that comes back null is reported with the
	 * same out-of-bounds message. Both COMExceptions are thrown inside the try, so they also pass
	 * through handleGenericSpsswinError, and null is returned only if that handler returns.
	 */
	public ISpssDataDoc GetDataDoc(long item) throws COMException
	{
		try
		{		
			if(item < 0 || item >= mDocEnumerator.getDataDocCount())
			{
				final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(code, msg);
			}
	
			// The cast to int comes after the check, so item is already known to be below the
			// count.
			final IDataDocument dataDoc = mDocEnumerator.getDataDoc((int)item);
	
			if(null != dataDoc)
			{
				return new SpssDataDoc(dataDoc);
			}
			else
			{
				final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(code, msg);
			}
		}
		catch (Throwable e){ COMExceptionUtil.handleGenericSpsswinError(e); }			
		
		return null;
	}

	/**
	 * Builds the error outside any try block, so this COMException reaches the caller directly
	 * rather than going through handleGenericSpsswinError; item is ignored.
	 */
	public ISpssDraftDoc GetDraftDoc(long item) throws COMException
	{
		final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(code, msg);
	}

	/**
	 * Same bounds rule and null handling as GetDataDoc, checked against getOutputDocCount and
	 * wrapped in SpssOutputDoc.
	 */
	public ISpssOutputDoc GetOutputDoc(long item) throws COMException
	{
		try
		{		
			if(item < 0 || item >= mDocEnumerator.getOutputDocCount())
			{
				final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(code, msg);
			}
	
			final IOutputDocument outputDoc = mDocEnumerator.getOutputDoc((int)item);
	
			if(null != outputDoc)
			{
				return new SpssOutputDoc(outputDoc);
			}
			else
			{
				final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(code, msg);
			}
		}
		catch (Throwable e){ COMExceptionUtil.handleGenericSpsswinError(e); }			
		
		return null;
	}

	/**
	 * Same pattern as GetDataDoc, checked against getSyntaxDocCount and wrapped in SpssSyntaxDoc.
	 */
	public ISpssSyntaxDoc GetSyntaxDoc(long item) throws COMException
	{
		try
		{		
			if(item < 0 || item >= mDocEnumerator.getSyntaxDocCount())
			{
				final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(code, msg);
			}
	
			final ISyntaxDocument syntaxDoc = mDocEnumerator.getSyntaxDoc((int)item);
	
			if(null != syntaxDoc)
			{
				return new SpssSyntaxDoc(syntaxDoc);
			}
			else
			{
				final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(code, msg);
			}
		}
		catch (Throwable e){ COMExceptionUtil.handleGenericSpsswinError(e); }			
		
		return null;
	}


	/**
	 * Falls back to 0 when the enumerator call fails and the error handler returns without
	 * throwing.
	 */
	public long getDataDocCount() throws COMException
	{
		try
		{		
			return mDocEnumerator.getDataDocCount();
		}
		catch (Throwable e){ COMExceptionUtil.handleGenericSpsswinError(e); }			
		
		return 0;
	}

	/**
	 * Like GetDraftDoc, throws the not-supported error directly and never returns a count.
	 */
	public long getDraftDocCount() throws COMException
	{
		final ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		final int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		final String msg = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(code, msg);
	}

	/**
	 * Same fallback to 0 as getDataDocCount when the handler returns.
	 */
	public long getOutputDocCount() throws COMException
	{
		try
		{		
			return mDocEnumerator.getOutputDocCount();
		}
		catch (Throwable e){ COMExceptionUtil.handleGenericSpsswinError(e); }			
		
		return 0;
	}

	/**
	 * Same fallback to 0 as getDataDocCount when the handler returns.
	 */
	public long getSyntaxDocCount() throws COMException
	{
		try
		{		
			return mDocEnumerator.getSyntaxDocCount();
		}
		catch (Throwable e){ COMExceptionUtil.handleGenericSpsswinError(e); }			
		
		return 0;
	}



}
