/*
 * Adapts an IPvtPivotMgr to the SpssPivotMgr script interface by forwarding each call to the
 * wrapped manager and turning its failures into CPSException. Every method follows one pattern: an
 * Exception from the manager becomes a CPSException carrying an error code and a localized
 * description from the shared bundle, and any other Throwable goes to
 * CPSExceptionUtil.handleGenericPivotTableError. The dimension getters add a separate out-of-range
 * code and wrap each result in a new SpssDimensionImpl.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.documents.output.table.IPvtPivotMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;

public class SpssPivotMgrImpl extends ScriptObject implements SpssPivotMgr
{

    /**
     * Set once in the constructor with no null check, so a null manager shows up as a
     * NullPointerException, which the Exception clauses turn into the generic pivot-table error.
     */
    private IPvtPivotMgr mPivotMgr;
	
	/**
	 * Loaded once at class initialisation with the locale CoreResUtil reports then; each
	 * description is looked up using the error code's toString() as the key.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	public SpssPivotMgrImpl(IPvtPivotMgr i_PivotMgr)
	{
		super();
		mPivotMgr = i_PivotMgr;
	}
	
	public void MoveLayersToColumns() throws CPSException
	{
		try
		{
			mPivotMgr.MoveLayersToColumns();
		}
		catch(Exception e)
		{
			// Any Exception from the manager, checked or unchecked, ends here with the generic
			// pivot-table code, and the original exception is kept as the cause.
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			// Reached only for Throwables that are not Exceptions, such as Errors, because the
			// Exception clause above catches everything else first.
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}
	
	public void MoveLayersToRows() throws CPSException
	{
		try
		{
			mPivotMgr.MoveLayersToRows();
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}
	
	public void TransposeRowsWithColumns() throws CPSException
	{
		try
		{
			mPivotMgr.TransposeRowsWithColumns();
		}
		catch (IllegalStateException ise)
		{
			// IllegalStateException is itself an Exception, so this clause must come before the
			// general one; it makes the call return normally with no CPSException, while the layer
			// moves above report every Exception.
			return; // An IllegalStateException is ignored
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}
	
	public SpssDimension GetColumnDimension(short i_level) throws CPSException
	{
		SpssDimension dimension = null;
		try
		{
			// Each call builds a new SpssDimensionImpl around the manager's dimension, so two
			// calls with the same level return different wrapper objects.
			dimension = new SpssDimensionImpl(mPivotMgr.getColumnDimension(i_level));
		}
		catch(ArrayIndexOutOfBoundsException aiobe)
		{
			// An ArrayIndexOutOfBoundsException from the manager maps to the index-out-of-bounds
			// code instead of the generic one; this clause must come before the Exception clause,
			// which would otherwise catch it. For example, if a level of 5 is asked for and the
			// manager throws that exception, the script sees the index-out-of-bounds code.
			int intVal = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(intVal, sDesc, aiobe);
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		// Still null if the Throwable handler returns without throwing.
		return dimension;
	}
	
	public SpssDimension GetLayerDimension(short i_level) throws CPSException
	{
		SpssDimension dimension = null;
		try
		{
			dimension = new SpssDimensionImpl(mPivotMgr.getLayerDimension(i_level));
		}
		catch(ArrayIndexOutOfBoundsException aiobe)
		{
			int intVal = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(intVal, sDesc, aiobe);
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return dimension;
	}
	
	/**
	 * The count getters take no level, so only the generic pivot-table code applies to their
	 * failures.
	 */
	public short GetNumColumnDimensions() throws CPSException
	{
		// Starts at 0, so 0 is returned if the Throwable handler returns without throwing.
		short result = 0;
		try
		{
			result = mPivotMgr.getNumColumnDimensions();
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}

		return result;
	}
	
	public short GetNumLayerDimensions() throws CPSException
	{
		short result = 0;
		try
		{
			result = mPivotMgr.getNumLayerDimensions();
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return result;
	}
	
	public short GetNumRowDimensions() throws CPSException
	{
		short result = 0;
		try
		{
			result = mPivotMgr.getNumRowDimensions();
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return result;
	}
	
	public SpssDimension GetRowDimension(short i_level) throws CPSException
	{
		SpssDimension dimension = null;
		try
		{
			// Uses the same mapping as GetColumnDimension, forwarding the level to the manager's
			// row dimension lookup.
			dimension = new SpssDimensionImpl(mPivotMgr.getRowDimension(i_level));
		}
		catch(ArrayIndexOutOfBoundsException aiobe)
		{
			int intVal = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(intVal, sDesc, aiobe);
		}
		catch(Exception e)
		{
			int intVal = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String sDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(intVal, sDesc, e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return dimension;
	}

}
