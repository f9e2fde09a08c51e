/*
 * Exposes the documents held by an IDocumentEnumerator to scripts as wrapper objects. Each lookup
 * checks the index against the matching count, fetches the document and wraps it in a new
 * SpssDataDoc, SpssOutputDoc or SpssSyntaxDoc. Failures raise a COMException whose message is
 * looked up in the COM resource bundle by an error-code name. Errors raised inside the try blocks
 * are passed to COMExceptionUtil.handleGenericSpsswinError. Output and syntax access is refused
 * when workbook mode is enabled, while data documents stay available, and draft documents are
 * always refused.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.VersionInfo;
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
	 * Set once by the constructor; every data, output and syntax lookup and count delegates to it,
	 * so a null here would fail inside those try blocks and reach the generic handler.
	 */
	private IDocumentEnumerator mDocEnumerator = null;
	
    /*-------------------------------------------------------------------------
     * Constructor:
     *-------------------------------------------------------------------------*/
	public SpssDocuments(final IDocumentEnumerator docEnumerator)
	{
		mDocEnumerator = docEnumerator;
	}

    /*-------------------------------------------------------------------------
     * Public Methods:
     *-------------------------------------------------------------------------*/
	/*
	 * Gets a data document by its zero-based index in the documents collection.
	 */
	public ISpssDataDoc GetDataDoc(long nIndex) throws COMException
	{
		try 
		{
			// Valid indexes run from 0 to count minus one: with 3 data documents, both 3 and -1
			// are rejected, and with no documents every index is rejected.
			if (nIndex < 0 || nIndex >= mDocEnumerator.getDataDocCount())
			{
                // This exception is thrown inside the try, so the catch below takes it and hands
                // it to the generic handler rather than letting it reach the caller directly.
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                // The numeric code is the generic unknown-error value, and only the message names
                // the index problem.
                int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());

     			throw new COMException(iErrCode, sErrDesc);
			}
			
			IDataDocument theDoc = mDocEnumerator.getDataDoc((int) nIndex);

			// A null document gets the same index-out-of-bound message as a range failure, so a
			// caller cannot tell the two cases apart.
			if (theDoc == null)
			{
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());

     			throw new COMException(iErrCode, sErrDesc);
			}
			
			// A fresh wrapper is built on each call, so two calls with the same index return
			// distinct wrapper objects.
			return new SpssDataDoc(theDoc);
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		// Reached only when the handler returns without throwing, so the caller then receives null
		// instead of a document.
		return null;
	}

	// Draft documents are not supported.
	public ISpssDraftDoc GetDraftDoc(long nIndex) throws COMException
	{
        // The index is ignored and the enumerator is never consulted; every call throws.
        ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
        int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
        String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());

 		throw new COMException(iErrCode, sErrDesc);
	}

	/*
	 * Gets an output document by its zero-based index; not supported in workbook mode.
	 */
	public ISpssOutputDoc GetOutputDoc(long nIndex) throws COMException
	{
		// The workbook check sits outside the try, so this exception goes straight to the caller
		// instead of through the generic handler.
		if (VersionInfo.workbookEnabled())
        {
            ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            // Here the numeric code is the workbook-mode code itself, unlike the index errors
            // below, which carry the unknown-error code.
            int            iErrCode  = COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.getIntValue();
            String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.toString());

            throw new COMException(iErrCode, sErrDesc);
        }
		
        try 
		{
			// Same bounds rule as for data documents, checked against the output count.
			if (nIndex < 0 || nIndex >= mDocEnumerator.getOutputDocCount())
			{
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());

     			throw new COMException(iErrCode, sErrDesc);
			}
			
			IOutputDocument theDoc = mDocEnumerator.getOutputDoc((int) nIndex);

			if (theDoc == null)
			{
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());

     			throw new COMException(iErrCode, sErrDesc);
			}
			
			// Like the data lookup, this wraps the document in a new object each time.
			return new SpssOutputDoc(theDoc);
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		return null;
	}

	/*
	 * Gets a syntax document by its zero-based index; not supported in workbook mode.
	 */
	public ISpssSyntaxDoc GetSyntaxDoc(long nIndex) throws COMException
	{
		// As with output documents, workbook mode is rejected before the try, so the caller sees
		// this code directly.
		if (VersionInfo.workbookEnabled())
        {
            ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int            iErrCode  = COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.getIntValue();
            String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.toString());

            throw new COMException(iErrCode, sErrDesc);
        }
		
		try 
		{
			// Same bounds rule, checked against the syntax count.
			if (nIndex < 0 || nIndex >= mDocEnumerator.getSyntaxDocCount())
			{
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());

     			throw new COMException(iErrCode, sErrDesc);
			}
			
			ISyntaxDocument theDoc = mDocEnumerator.getSyntaxDoc((int) nIndex);

			if (theDoc == null)
			{
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());

     			throw new COMException(iErrCode, sErrDesc);
			}
			
			return new SpssSyntaxDoc(theDoc);
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		// Null is returned only when the handler returns without throwing.
		return null;
	}

	/*
	 * Returns the number of output documents; not supported in workbook mode.
	 */
	public long getOutputDocCount() throws COMException
	{
		// In workbook mode no count is returned at all; the caller gets an exception instead of
		// zero.
		if (VersionInfo.workbookEnabled())
        {
			ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int            iErrCode  = COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.getIntValue();
			String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.toString());

			throw new COMException(iErrCode, sErrDesc);
        }
		
        try 
		{
			return mDocEnumerator.getOutputDocCount();
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		// Zero here means the handler returned after an error, not that there are no output
		// documents.
		return 0;
	}

	/*
	 * Returns the number of syntax documents; not supported in workbook mode.
	 */
	public long getSyntaxDocCount() throws COMException
	{
		if (VersionInfo.workbookEnabled())
        {
            ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int            iErrCode  = COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.getIntValue();
            String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotSupportedInWorkbookMode.toString());

            throw new COMException(iErrCode, sErrDesc);
        }
		
		try 
		{
			return mDocEnumerator.getSyntaxDocCount();
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		return 0;
	}
	
	/*
	 * Returns the number of data documents.
	 */
	public long getDataDocCount() throws COMException
	{
		// Unlike the output and syntax counts, the data count has no workbook-mode gate.
		try 
		{
			return mDocEnumerator.getDataDocCount();
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	    
		return 0;
	}

	// Draft documents are not supported.
	public long getDraftDocCount() throws COMException
	{
        // Always throws with the method-not-supported message and never returns a count.
        ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
        int            iErrCode  = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
        String         sErrDesc  = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());

 		throw new COMException(iErrCode, sErrDesc);
	}
}
