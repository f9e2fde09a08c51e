/*
 * Adapts a pivot manager to the scripting interface by forwarding layout changes, dimension counts
 * and dimension lookups to the wrapped IPvtPivotMgr. Failures are passed to
 * COMExceptionUtil.handleGenericPivotTableError. Each dimension lookup wraps the returned
 * dimension in a new SpssDimension, so scripts work on dimensions only through that adapter. Index
 * errors from the lookups become a COMException with the unknown-error code and the localized
 * index-out-of-bound message. The three bookmark methods never reach the manager and always throw
 * a COMException with the localized method-not-supported message.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.table.IPvtPivotMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;

import java.util.ResourceBundle;

/**
 * Implements ISpssPivotMgr
 */
public class SpssPivotMgr extends ScriptObject implements ISpssPivotMgr
{
	/**
	 * The wrapped manager, non-null once constructed, because the constructor is its only
	 * assignment and rejects null.
	 */
	private IPvtPivotMgr mPivotMgr;
	
	/**
	 * Throws NullPointerException for a null manager before storing anything.
	 */
	public SpssPivotMgr( IPvtPivotMgr pivotMgr )
	{
		mPivotMgr = null;
		
		if ( pivotMgr == null )
		{
			throw new NullPointerException();
		}
		
		mPivotMgr = pivotMgr;
	}

	@Override
	public void MoveLayersToColumns()
	throws COMException 
	{
		// Layout changes rely on the manager alone; any Throwable it raises goes to the generic
		// handler.
		try
		{
			mPivotMgr.MoveLayersToColumns();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public void MoveLayersToRows() 
	throws COMException 
	{
		try
		{
			mPivotMgr.MoveLayersToRows();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public void TransposeRowsWithColumns() 
	throws COMException 
	{
		try
		{
			mPivotMgr.TransposeRowsWithColumns();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public void GotoBookmark(String strBookmark) 
	throws COMException 
	{
		// The bookmark name is ignored: the method throws unconditionally, with the same error
		// code as an index error but the ERR_COM_MethodNotSupported message.
		ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString() );
		throw new COMException( errorCode, errorMessage );
	}


	@Override
	public ISpssDimension getColumnDimension(short index)
	throws COMException 
	{
		try
		{
			// Each call builds a fresh wrapper. If the manager returns null, the SpssDimension
			// constructor throws NullPointerException, which the Throwable catch sends to the
			// generic handler, not the index branch.
			return new SpssDimension( mPivotMgr.getColumnDimension( index ) );
		}
		catch ( IndexOutOfBoundsException ex )
		{
			// Declared before the Throwable catch, as Java requires for a subclass, so an
			// out-of-range index gets the localized index-out-of-bound message.
			ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString() );
			throw new COMException( errorCode, errorMessage );
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		// Reached only if the generic handler returns without throwing, in which case the script
		// receives null.
		return null;
	}


	@Override
	public ISpssDimension getLayerDimension(short index)
	throws COMException 
	{
		try
		{
			return new SpssDimension( mPivotMgr.getLayerDimension( index ) );
		}
		catch ( IndexOutOfBoundsException ex )
		{
			ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString() );
			throw new COMException( errorCode, errorMessage );
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return null;
	}


	@Override
	public ISpssDimension getRowDimension(short index) 
	throws COMException 
	{
		try
		{
			return new SpssDimension( mPivotMgr.getRowDimension( index ) );
		}
		catch ( IndexOutOfBoundsException ex )
		{
			ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString() );
			throw new COMException( errorCode, errorMessage );
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return null;
	}


	@Override
	public short getNumColumnDimensions() 
	throws COMException 
	{
		try
		{
			// Counts pass through unchanged; the 0 below is the fallback when the handler returns.
			return mPivotMgr.getNumColumnDimensions();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return 0;
	}


	@Override
	public short getNumLayerDimensions() 
	throws COMException 
	{
		try
		{
			return mPivotMgr.getNumLayerDimensions();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return 0;
	}


	@Override
	public short getNumRowDimensions() 
	throws COMException 
	{
		try
		{
			return mPivotMgr.getNumRowDimensions();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return 0;
	}


	@Override
	public short getNumBookMarks() 
	throws COMException 
	{
		// No bookmark count is ever returned; every call throws the method-not-supported
		// COMException.
		ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString() );
		throw new COMException( errorCode, errorMessage );
	}


	@Override
	public String getbookmark( short index ) 
	throws COMException 
	{
		// The index is neither checked nor used; the call fails the same way as the other bookmark
		// methods.
		ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString() );
		throw new COMException( errorCode, errorMessage );
	}

}
