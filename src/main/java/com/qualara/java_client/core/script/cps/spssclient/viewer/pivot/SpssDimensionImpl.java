/*
 * Adapts one pivot table dimension for scripts by forwarding each call to the wrapped dimension
 * object, with no state of its own beyond that reference. Getters turn null strings into empty
 * strings, and index arguments arrive as int and are cast to short before being forwarded.
 * Failures become CPSException objects, whose messages come from one static bundle shared by all
 * instances. No call order is required, because each method is a single independent forward.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.uitools.util.TraceSettings;

import java.util.ResourceBundle;

/**
 * Script wrapper for one pivot table dimension. Each call maps errors to CPS codes:
 * ArrayIndexOutOfBounds becomes IndexOutOfBounds, any other Exception becomes PivotTableError, and
 * other Throwables go to the generic handler.
 */
public class SpssDimensionImpl extends ScriptObject implements SpssDimension {
	/**
	 * Set only by the constructor and never checked for null. If it is null, every method throws
	 * NullPointerException, which the catch for Exception reports as PivotTableError.
	 */
	private IPvtDimension mPvtDimension = null;
	
	/**
	 * Loaded once per class with the locale current when the class is first loaded; later locale
	 * changes do not reach these messages.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
            CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	
	/**
	 * Stores the given reference as it is, so this wrapper and any other holder of the same
	 * dimension act on the same state.
	 */
	public SpssDimensionImpl(IPvtDimension pvtDimension)
	{
		mPvtDimension = pvtDimension;
	}

	/**
	 * Returns the category value at the given index, or an empty string if the dimension returns
	 * null, so callers never receive null from a normal return.
	 */
	@Override
	public String GetCategoryValueAt(int currentLayer) throws CPSException {
		try
		{
			// The int index is narrowed to short, so values beyond the short range wrap: for
			// example 32768 becomes -32768 and 65536 becomes 0.
			String value = mPvtDimension.getCategoryValueAt((short)currentLayer);
			return value == null ? "" : value;
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			// This clause must stay ahead of the catch for Exception, because
			// ArrayIndexOutOfBoundsException is a subclass and Java rejects a catch made
			// unreachable by an earlier, broader one. Unlike the general path, this path does not
			// trace the exception.
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errCode, errMsg, ex);
		}
		catch (Exception ex)
	    {
			// The message is traced before wrapping; it may be null for exceptions with no
			// message.
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			// The message key is the error code's toString text, looked up in the bundle that was
			// fixed when the class loaded.
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			// Reached only for Errors, since Exceptions are caught above. An empty string is
			// returned only if the handler does not throw.
			CPSExceptionUtil.handleGenericPivotTableError(ex);
			return "";
		}
	}

	/**
	 * Returns the dimension's short value unchanged; if an Error reaches the handler and the
	 * handler returns, the method returns 0.
	 */
	@Override
	public short GetCurrentCategory() throws CPSException {
		try
		{
			// Has no index argument, so there is no IndexOutOfBounds mapping here, unlike the
			// setter.
			return mPvtDimension.getCurrentCategory();
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
			return 0;
		}
	}

	/**
	 * The same null-to-empty rule applies as in GetCategoryValueAt, so a dimension with no name
	 * reads as an empty string.
	 */
	@Override
	public String GetDimensionName() throws CPSException {
		try
		{
			String name = mPvtDimension.getDimensionName();
			return name == null ? "" : name;
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
			return "";
		}
	}

	/**
	 * Reads the full label rather than the name, with the same null-to-empty mapping and error
	 * codes as GetDimensionName.
	 */
	@Override
	public String GetFullDimensionLabel() throws CPSException {
		try
		{
			String fullDLabel = mPvtDimension.getFullDimensionLabel();
			return fullDLabel == null ? "" : fullDLabel;
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
			return "";
		}
	}

	/**
	 * Any failure maps to PivotTableError, because this call takes no index. The method returns 0
	 * only if the generic handler returns instead of throwing.
	 */
	@Override
	public long GetNumCategories() throws CPSException {
		try
		{
			// Returned as long, although the other category methods take int indexes that are
			// narrowed to short.
			return mPvtDimension.getNumCategories();
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
			return 0;
		}
	}

	/**
	 * A void forward with the same error mapping as the getters; an Error the handler does not
	 * rethrow is dropped, and the caller sees a normal return.
	 */
	@Override
	public void HideLabel() throws CPSException {
		try
		{
			mPvtDimension.HideLabel();
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Index failures raised by the dimension come back as IndexOutOfBounds, and all other failures
	 * come back as PivotTableError.
	 */
	@Override
	public void MoveToColumn(int inx) throws CPSException {
		try
		{
			// Narrowed to short like the other index methods, so indexes beyond 32767 wrap before
			// they reach the dimension.
			mPvtDimension.MoveToColumn((short)inx);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errCode, errMsg, ex);
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	@Override
	public void MoveToLayer(int inx) throws CPSException {
		try
		{
			// The cast can turn an out-of-range index into a valid one: 65537 becomes 1, so the
			// move goes to layer 1 instead of raising IndexOutOfBounds.
			mPvtDimension.MoveToLayer((short)inx);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errCode, errMsg, ex);
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	@Override
	public void MoveToRow(int inx) throws CPSException {
		try
		{
			// Follows the same pattern as MoveToColumn and MoveToLayer, so all three moves report
			// errors alike.
			mPvtDimension.MoveToRow((short)inx);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errCode, errMsg, ex);
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	@Override
	public void SetCurrentCategory(int inx) throws CPSException {
		try
		{
			// Unlike GetCurrentCategory, this setter maps index failures to IndexOutOfBounds,
			// because it forwards an index the dimension can reject; a negative int such as -1
			// stays -1 after the cast.
			mPvtDimension.setCurrentCategory((short)inx);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errCode, errMsg, ex);
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	@Override
	public void SetDimensionName(String name) throws CPSException {
		try
		{
			// The name is passed on unchecked, null included, whereas the getter maps null to an
			// empty string.
			mPvtDimension.setDimensionName(name);
		}
		catch (Exception ex)
	    {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
	    	int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
	    	String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
	    	throw new CPSException(errCode, errMsg, ex);
	    }
		catch (Throwable ex)
		{
			// As in the other void methods, the caller sees no error if the generic handler
			// returns without throwing.
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

}  // SpssDimensionImpl
