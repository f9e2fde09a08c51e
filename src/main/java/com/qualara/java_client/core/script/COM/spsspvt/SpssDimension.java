/*
 * Adapts a pivot-table dimension to the scripting interface. Every method forwards to the wrapped
 * IPvtDimension inside a try block and hands failures to
 * COMExceptionUtil.handleGenericPivotTableError. The methods that take a position or index (the
 * three MoveTo calls and getCategoryValueAt) first catch IndexOutOfBoundsException. They rethrow
 * it as a COMException carrying the unknown-error code and the localized index-out-of-bound
 * message. String getters turn a null result into an empty string, and each getter's fallback
 * return of an empty string or 0 is reached only if the generic handler returns instead of
 * throwing.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;

import java.util.ResourceBundle;

/**
 * Implements ISpssDimension.
 */
public class SpssDimension extends ScriptObject implements ISpssDimension
{
	/**
	 * The wrapped dimension. The constructor rejects null and is the only place that assigns it,
	 * so every method can call it without a null check.
	 */
	private IPvtDimension mPvtDimension;
	
	/**
	 * Constructor.
	 * @param pvtDimension pivot table dimension
	 */
	public SpssDimension( IPvtDimension pvtDimension )
	{
		mPvtDimension = null;
		
		// A null argument ends construction with a NullPointerException before the field is set,
		// so no wrapper exists without a dimension.
		if ( pvtDimension == null )
		{
			throw new NullPointerException();
		}
		
		mPvtDimension = pvtDimension;
	}
		
	@Override
	public void HideLabel() 
	throws COMException 
	{
		// Catching Throwable sends runtime exceptions and Errors alike to the shared handler,
		// which decides what the script sees.
		try
		{
			mPvtDimension.HideLabel();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public void MoveToColumn(short lPos)
	throws COMException 
	{
		try
		{
			mPvtDimension.MoveToColumn( lPos );
		}
		catch ( IndexOutOfBoundsException ex )
		{
			// This catch must stay ahead of the Throwable one, because Java rejects a subclass
			// catch placed after its superclass. It loads the COM resource bundle for the current
			// locale and looks up the message by the ERR_COM_IndexOutOfBound key.
			ResourceBundle translationBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString( translationBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString() );
			throw new COMException( errorCode, errorMessage );
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public void MoveToLayer(short lPos)
	throws COMException 
	{
		try
		{
			mPvtDimension.MoveToLayer( lPos );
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
	}


	@Override
	public void MoveToRow(short lPos)
	throws COMException 
	{
		try
		{
			mPvtDimension.MoveToRow( lPos );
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
	}


	@Override
	public String getCategoryValueAt(short index)
	throws COMException 
	{
		try
		{
			String strCategory = mPvtDimension.getCategoryValueAt( index );
			// A null category value reaches the script as an empty string, never as null.
			return ( strCategory != null ) ? strCategory : "";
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
		
		// Reached only when the generic handler returns without throwing.
		return "";
	}


	/**
	 * Returns the index of the currently displayed category for this dimension.
	 * @return index of the currently displayed category for this dimension.
	 */
	@Override
	public short getCurrentCategory() 
	throws COMException 
	{
		try
		{
			return mPvtDimension.getCurrentCategory();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return 0;
	}


	/**
	 * Sets the specified category to be displayed for this dimension.
	 * @param lPos index of the category to be displayed for this dimension.
	 */
	@Override
	public void setCurrentCategory(short lPos) 
	throws COMException 
	{
		try
		{
			// Unlike the MoveTo methods, an out-of-range position here gets no index-specific
			// message: an IndexOutOfBoundsException falls into the Throwable catch and goes to the
			// generic handler.
			mPvtDimension.setCurrentCategory(lPos);
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public String getDimensionName() 
	throws COMException 
	{
		// Only Exception is caught here, so an Error raised by the dimension propagates to the
		// caller unchanged instead of passing through the generic handler.
		try
		{
			String dimensionName = mPvtDimension.getDimensionName();
			return ( dimensionName != null ) ? dimensionName : "";
		}
		catch ( Exception ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return "";
	}


	@Override
	public void setDimensionName(String strDimName) 
	throws COMException 
	{
		try
		{
			mPvtDimension.setDimensionName( strDimName );
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
	}


	@Override
	public long getNumCategories() 
	throws COMException 
	{
		try
		{
			// The category count is returned as given; 0 is the fallback after the handler
			// returns.
			return mPvtDimension.getNumCategories();
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return 0;
	}


	@Override
	public String getFullDimensionLabel() 
	throws COMException 
	{
		try
		{
			String strFullDimLabel = mPvtDimension.getFullDimensionLabel();
			return ( strFullDimLabel != null ) ? strFullDimLabel : "";
		}
		catch ( Throwable ex )
		{
			COMExceptionUtil.handleGenericPivotTableError( ex );
		}
		
		return "";
	}

}
