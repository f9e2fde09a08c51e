/*
 * Exposes a pivot table's footnotes to scripts by forwarding each call, with its footnote index,
 * to one wrapped IPvtFootnotes model, so every getter and setter reads or changes the same
 * footnote collection. Each call translates model failures the same way. In every method that
 * takes an index, an ArrayIndexOutOfBoundsException becomes a CPSException with the
 * index-out-of-bounds code. Any other Exception is traced and becomes a CPSException with the
 * pivot-table-error code, and any other Throwable goes to
 * CPSExceptionUtil.handleGenericPivotTableError. Messages come from a resource bundle loaded once
 * per class, and the four margin setters reject values above 36 before the model is called.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.uitools.util.TraceSettings;

import java.util.ResourceBundle;

/**
 * Holds no footnote data of its own: every method goes straight to the model, so each result
 * reflects the model at call time and nothing is cached between calls.
 */
public class SpssFootnotesImpl extends ScriptObject implements SpssFootnotes
{
	/**
	 * The model that all methods delegate to, set only by the constructor. Nothing checks it for
	 * null, so with a null model each model call fails with a NullPointerException, which the
	 * generic Exception handlers report as a pivot-table error.
	 */
	private IPvtFootnotes mFootnotes = null;
	/**
	 * Initialised once, when the class loads, with the locale CoreResUtil reports at that moment.
	 * Every handler in the class looks up its message here, using the error code's toString() as
	 * the key.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	
	/**
	 * Keeps the given reference itself, with no validation; later changes made through that model
	 * object are visible through this wrapper.
	 */
	public SpssFootnotesImpl(IPvtFootnotes footnotes)
	{
		mFootnotes = footnotes;
	}

	/**
	 * Forwards the index unchanged. The valid range is defined only by the model, and an
	 * out-of-range index is detected only when the model throws ArrayIndexOutOfBoundsException.
	 */
	@ Override
	public void ChangeMarkerToRegular(int index) throws CPSException 
	{
		try 
		{
			// The catch for ArrayIndexOutOfBoundsException must stay above catch (Exception); Java
			// rejects a subclass catch placed after its superclass catch, and the order is what
			// gives index errors their own code.
			mFootnotes.ChangeMarkerToRegular(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			// This branch does not trace, unlike the generic branch below. The original exception
			// is kept as the cause of the new CPSException.
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			// Only the generic branch writes to the trace, under TRACE_EXCEPTIONS, and it passes
			// getMessage() as is, which may be null for exceptions created without a message.
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			// Catches Errors and other throwables that are not Exceptions. Nothing is rethrown
			// here, so the method ends normally if the helper returns instead of throwing.
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * The marker string reaches the model unchecked, so a null or empty marker is accepted or
	 * rejected only by the model. A rejection that is not an index error is reported as a
	 * pivot-table error.
	 */
	@ Override
	public void ChangeMarkerToSpecial(int index, String marker)	throws CPSException
	{
		try 
		{
			mFootnotes.ChangeMarkerToSpecial(index, marker);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Returns whatever colour value the model reports, with no conversion. The setter narrows a
	 * long to int before storing it.
	 */
	@ Override
	public long GetBackgroundColorAt(int index) throws CPSException 
	{
		try 
		{
			return mFootnotes.getBackgroundColorAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		// Reached only when handleGenericPivotTableError returns instead of throwing. The compiler
		// needs a return here because that call is not known to end the method, so the caller then
		// gets 0, the same value a real result of 0 would give.
		return 0;
	}

	/**
	 * Reads the margin as the model stores it. The upper limit of 36 is applied only by the
	 * matching setter, not here.
	 */
	@ Override
	public int GetBottomMarginAt(int index) throws CPSException
	{
		try 
		{
			return mFootnotes.getBottomMarginAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		// Fallback for the Throwable path only. Every Exception path above ends in a throw.
		return 0;
	}

	/**
	 * Takes no index, so there is no separate index branch: an ArrayIndexOutOfBoundsException from
	 * the model would be caught by catch (Exception) and reported with the pivot-table-error code.
	 */
	@ Override
	public int GetCount() throws CPSException
	{
		try 
		{
			return mFootnotes.getCount();
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		// Returning 0 after the helper returns looks to callers like an empty footnote collection.
		return 0;
	}

	/**
	 * Same pattern as the background colour getter, reading the foreground colour for the given
	 * footnote.
	 */
	@ Override
	public long GetForegroundColorAt(int index) throws CPSException 
	{
		try 
		{
			return mFootnotes.getForegroundColorAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	/**
	 * Converts the model's integer alignment code to the script enum.
	 */
	@ Override
	public SpssHAlignTypes GetHAlignAt(int index) throws CPSException
	{
		try 
		{
			// getAlignment runs inside the try, so an exception thrown during the conversion is
			// also caught and reported as a pivot-table error, not leaked to the script.
			return SpssHAlignTypes.getAlignment(mFootnotes.getHAlignAt(index));
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		// Left alignment is returned only after the Throwable helper returns. It says nothing
		// about how getAlignment maps the model's codes.
		return SpssHAlignTypes.SpssHAlLeft;
	}

	/**
	 * Reads the left margin unchanged from the model. SetLeftMarginAt applies the limit of 36 on
	 * the way in.
	 */
	@ Override
	public int GetLeftMarginAt(int index) throws CPSException
	{
		try 
		{
			return mFootnotes.getLeftMarginAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	/**
	 * Reads the right margin unchanged from the model, with the same error mapping as the other
	 * margin getters.
	 */
	@ Override
	public int GetRightMarginAt(int index) throws CPSException
	{

		try 
		{
			return mFootnotes.getRightMarginAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;

	}

	/**
	 * Returns the model's text colour for the footnote. The setter narrows its long argument to
	 * int, so only the low 32 bits of a stored value can round-trip.
	 */
	@ Override
	public long GetTextColorAt(int index) throws CPSException
	{
		try 
		{
			return mFootnotes.getTextColorAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	/**
	 * Never returns null: the normal path maps null to an empty string, and the fallback after the
	 * Throwable helper is also empty.
	 */
	@ Override
	public String GetTextFontAt(int index) throws CPSException
	{
		try 
		{
			String fontName = mFootnotes.getTextFontAt(index);
			// For example, if the model reports null the script gets "", and a name such as
			// "Serif" comes back unchanged.
			return fontName != null ? fontName : "";
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		// The empty string here matches the null case above, so callers cannot tell a
		// helper-handled failure from a footnote with no font name.
		return "";
	}

	/**
	 * Returns the model's hidden flag. The fallback below answers false, meaning visible, if the
	 * Throwable helper returns.
	 */
	@ Override
	public boolean GetTextHiddenAt(int index) throws CPSException
	{
		try 
		{
			return mFootnotes.getTextHiddenAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		return false;
	}

	/**
	 * Returns the model's text size for the footnote without conversion. SetTextSizeAt, unlike
	 * this getter, also calls waitForUI.
	 */
	@ Override
	public int GetTextSizeAt(int index) throws CPSException
	{
		try 
		{
			return mFootnotes.getTextSizeAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		return 0;
	}

	/**
	 * Converts the model's integer style code with SpssTextStyleTypes.getTextStyle. As with the
	 * alignment getters, a failure during the conversion is caught here.
	 */
	@ Override
	public SpssTextStyleTypes GetTextStyleAt(int index)	throws CPSException
	{
		try 
		{
			return SpssTextStyleTypes.getTextStyle(mFootnotes.getTextStyleAt(index));
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{ 
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		// Regular style is only the value returned when the Throwable helper returns.
		return SpssTextStyleTypes.SpssTSRegular;
	}

	/**
	 * Returns the model's underline flag for the footnote. False is the fallback when the
	 * Throwable helper returns.
	 */
	@ Override
	public boolean GetTextUnderlinedAt(int index) throws CPSException
	{

		try 
		{
			return mFootnotes.getTextUnderlinedAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		return false;
	}

	/**
	 * Reads the top margin unchanged from the model. Only the setter enforces the limit of 36.
	 */
	@ Override
	public int GetTopMarginAt(int index) throws CPSException 
	{
		try 
		{
			return mFootnotes.getTopMarginAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		return 0;
	}

	/**
	 * Behaves like GetHAlignAt. The extra pair of braces only opens a nested block and does not
	 * change scoping or control flow.
	 */
	@ Override
	public SpssVAlignTypes GetVAlignAt(int index) throws CPSException
	{
		{
			try 
			{
				// The getAlignment conversion is inside the try, so a failure while converting the
				// model's code is mapped like a model failure.
				return SpssVAlignTypes.getAlignment(mFootnotes.getVAlignAt(index));
			}
			catch (ArrayIndexOutOfBoundsException ae) 
			{
				int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(cod, msg , ae);
			}
			catch (Exception e) 
			{ 
				TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
				
				int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(cod, msg , e);
			}
			catch (Throwable t)
			{
				CPSExceptionUtil.handleGenericPivotTableError(t);
			}
			
			// Top alignment is only the fallback after the Throwable helper returns.
			return SpssVAlignTypes.SpssVAlTop;
		}
	}

	/**
	 * Returns the footnote text, or an empty string when the model reports null, so scripts never
	 * receive null from this method.
	 */
	@ Override
	public String GetValueAt(int index) throws CPSException
	{
		try 
		{
			String footNote = mFootnotes.getValueAt(index);
			// toString() on a String returns that same text, so a non-null value is passed through
			// unchanged. For example, "Note a" stays "Note a" and null becomes "".
			return footNote != null ? footNote.toString() : "";

		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
		
		return "";
	}

	/**
	 * Takes no index and has no index branch. Any exception the renumbering throws, including an
	 * index exception, is reported with the pivot-table-error code.
	 */
	@ Override
	public void RenumberFootnotes() throws CPSException
	{
		try 
		{
			// Delegates the whole renumbering to the model; this class keeps no marker state of
			// its own to update.
			mFootnotes.RenumberFootnotes();
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Forwards the index to the model's selection call. Out-of-range indexes are reported through
	 * the index branch like the getters.
	 */
	@ Override
	public void SelectCellAt(int index) throws CPSException
	{
		try 
		{
			mFootnotes.SelectCellAt(index);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetBackgroundColorAt(int index, long value) throws CPSException
	{
		try 
		{
			// The cast keeps only the low 32 bits of value, with no range check first: 0x00FF00L
			// stays 65280, 0xFFFFFFFFL becomes -1, and 0x100000000L becomes 0.
			mFootnotes.setBackgroundColorAt(index, (int)value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Enforces only an upper bound: 36 is accepted, 37 is rejected with the invalid-argument code,
	 * and zero or negative values reach the model unchecked.
	 */
	@ Override
	public void SetBottomMarginAt(int index, int value) throws CPSException
	{
		try 
		{
			if (value > 36)
			{
				int cod = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				// The check sits inside the try, so this exception is raised before the model call;
				// the first catch below passes it on unchanged.
				throw new CPSException(cod, msg );
			}
			mFootnotes.setBottomMarginAt(index, value);
		}
		catch (CPSException ex)
		{
			// Rethrows the invalid-argument exception untouched. Without this catch, a later
			// handler would catch it and replace its code with the pivot-table-error code.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			// Index errors from the model still get their own code, because the validation
			// exception was already handled by the catch above.
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetForegroundColorAt(int index, long value) throws CPSException
	{
		try 
		{
			// Narrows the long argument to int exactly as SetBackgroundColorAt does, so values
			// beyond 32 bits wrap rather than fail.
			mFootnotes.setForegroundColorAt(index, (int)value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetHAlignAt(int index, SpssHAlignTypes value) throws CPSException
	{
		try 
		{
			// If value is null, getIntValue() throws NullPointerException before the model is
			// called. The generic Exception branch then reports it as a pivot-table error, not an
			// invalid argument.
			mFootnotes.setHAlignAt(index, value.getIntValue());
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetLeftMarginAt(int index, int value) throws CPSException
	{
		try 
		{
			// Applies the same upper limit as the other margin setters. The check runs before the
			// model call, so a rejected value leaves the model untouched by this call.
			if (value > 36)
			{
				int cod = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(cod, msg );
			}
			mFootnotes.setLeftMarginAt(index, value);
		}
		catch (CPSException ex)
		{
			// Keeps the invalid-argument code intact, as in SetBottomMarginAt.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetRightMarginAt(int index, int value) throws CPSException
	{
		try 
		{
			// For example, 36 reaches setRightMarginAt, while 40 throws the invalid-argument
			// CPSException and the model is never called.
			if (value > 36)
			{
				int cod = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(cod, msg );
			}
			mFootnotes.setRightMarginAt(index, value);
		}
		catch (CPSException ex)
		{
			// The rethrow must precede the generic catches so the validation error keeps its code.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetTextColorAt(int index, long value) throws CPSException
	{

		try 
		{
			// Narrowed to int like the other colour setters. A caller passing a value above
			// 0xFFFFFFFFL loses the high bits silently.
			mFootnotes.setTextColorAt(index, (int)value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}

	}

	@ Override
	public void SetTextFontAt(int index, String value) throws CPSException
	{
		try 
		{
			// The font name is passed on as given, including null or empty. Whether such a name is
			// accepted is up to the model.
			mFootnotes.setTextFontAt(index, value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetTextHiddenAt(int index, boolean value) throws CPSException
	{
		try 
		{
			// Forwards the flag directly. GetTextHiddenAt reads the same flag back from the model.
			mFootnotes.setTextHiddenAt(index, value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetTextSizeAt(int index, int value) throws CPSException
	{
		try 
		{
			// Sets the size first. If this call throws, waitForUI below is skipped.
			mFootnotes.setTextSizeAt(index, value);
			// Runs only after the model accepted the new size. An exception from waitForUI itself
			// goes through the same handlers, so the script sees an error even though the size was
			// already changed.
			ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetTextStyleAt(int index, SpssTextStyleTypes value)	throws CPSException
	{
		try 
		{
			// A null style makes getIntValue() throw NullPointerException before the model call;
			// the generic branch reports it as a pivot-table error.
			mFootnotes.setTextStyleAt(index, value.getIntValue());
			// As in SetTextSizeAt, this runs only after a successful style change, and its own
			// failures are reported after the model was already updated.
			ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetTextUnderlinedAt(int index, boolean value) throws CPSException
	{
		try 
		{
			// Forwards the underline flag unchanged; nothing here checks it against the current
			// value.
			mFootnotes.setTextUnderlinedAt(index, value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetTopMarginAt(int index, int value) throws CPSException
	{
		try 
		{
			// The same limit of 36 as the other margins: values up to 36 pass, and larger ones are
			// rejected before setTopMarginAt runs.
			if (value > 36)
			{
				int cod = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(cod, msg );
			}
			mFootnotes.setTopMarginAt(index, value);
		}
		catch (CPSException ex)
		{
			// Passes the validation error through, so the script sees invalid-argument rather than
			// pivot-table-error.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetVAlignAt(int index, SpssVAlignTypes value) throws CPSException
	{
		try 
		{
			// Converts the enum to the model's integer code with getIntValue(). A null value fails
			// there and is reported as a pivot-table error.
			mFootnotes.setVAlignAt(index, value.getIntValue());
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	@ Override
	public void SetValueAt(int index, String value) throws CPSException
	{
		try 
		{
			// The text goes to the model with no null check. GetValueAt maps a null stored value
			// to "" on the way out, but this setter does not map null on the way in.
			mFootnotes.setValueAt(index, value);
		}
		catch (ArrayIndexOutOfBoundsException ae) 
		{
			int cod = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(cod, msg , ae);
		}
		catch (Exception e) 
		{ 
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			
			int cod = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg  = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(cod, msg , e);
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericPivotTableError(t);
		}
	}

}
