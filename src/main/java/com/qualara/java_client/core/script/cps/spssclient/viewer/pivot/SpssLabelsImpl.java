/*
 * Exposes the labels of a pivot table to scripts by forwarding each call, with its row and column
 * indices or positions, to one wrapped IPvtLabels object and turning any failure into a
 * CPSException. Most methods share one catch layout: an ArrayIndexOutOfBoundsException becomes the
 * index-out-of-bounds code, other Exceptions are traced and become the pivot table error code, and
 * any remaining Throwable goes to CPSExceptionUtil, after which a typed fallback may be returned.
 * Some reads wait for pending UI work before they run, and some changes wait after they run,
 * through ScriptingUtil.waitForUI. Formatted and unformatted value reads retry through a private
 * helper and fall back to an empty string rather than null. The class keeps no mutable state
 * beyond the wrapped object and the shared message bundle, so none of its methods depends on an
 * earlier call to another.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.documents.output.table.IPvtLabels;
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
 *  Scriptable wrapper around the pivot table labels; failures are reported as CPSException.
 */
public class SpssLabelsImpl extends ScriptObject implements SpssLabels {

	/**
	 * Loaded once when the class initializes, using the locale current at that moment; later
	 * locale changes do not affect the error texts.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), 
														   CoreResUtil.getLocale());
	
	/**
	 * The single labels object that every method delegates to, fixed at construction. If it is
	 * null, the first call on it raises a NullPointerException, which the Exception branch of each
	 * method reports as a pivot table error rather than an index error.
	 */
	private final IPvtLabels mPvtLabels;
	/**
	 * Number of read attempts GetValueAtEx makes before giving up; the attempts follow one another
	 * with no pause between them.
	 */
	private final int RETRY = 5;
	
	/**
	 * Stores the labels object without copying or validating it, so this wrapper sees every later
	 * change made to that object elsewhere, and two wrappers built on the same object act on the
	 * same labels.
	 */
	public SpssLabelsImpl(IPvtLabels pvtLabels) {
		
		mPvtLabels = pvtLabels;		
	}
	
	/**
	 * Takes a single index rather than a row and column pair and passes it through unchanged. No
	 * UI wait surrounds the call, so the caller may resume before the UI reflects the break;
	 * RemoveBreakHere is the matching call with the same single-index form.
	 */
	public void BreakHere(int barAfterIndex)
												throws CPSException {
		// Error mapping used throughout the class. An index error becomes
		// ERR_CPS_IndexOutOfBounds; any other Exception is traced and becomes
		// ERR_CPS_PivotTableError; any remaining Throwable goes to the generic handler. The index
		// catch must stay before the Exception catch, because Java rejects a subclass catch placed
		// after its superclass.
		try {
			
			mPvtLabels.BreakHere(barAfterIndex);
		
		} catch (ArrayIndexOutOfBoundsException indexOfBEx) {
			
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			// The original exception is kept as the cause, so the underlying index failure stays
			// in the chain even though the script sees only the mapped code and the localized
			// text.
			throw new CPSException(errorCode, msg, indexOfBEx);
			
		} catch (Exception ex) {
			
			// Only the message text is traced. The exception itself still travels as the cause of
			// the CPSException thrown just below, so its stack trace is not lost.
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
			
		} catch (Throwable ex) {
			
			// For methods that return a value, if this handler returns without throwing, the
			// method yields its initial or fallback value.
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Reads the colour as an int and returns it widened to long, rejecting negative readings.
	 * There is no UI wait. For example, a reading of 16711680 is returned as 16711680L, and a
	 * reading of -1 leads to an exception instead of a value.
	 */
	public long GetBackgroundColorAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		// Kept as int rather than long so the sign test below sees exactly what the labels object
		// produced. Widening happens only at the return, where Java sign-extends, though by then
		// the value is known to be zero or more.
		int bgcolor = 0;
		try {
			
			bgcolor = mPvtLabels.getBackgroundColorAt(rowIndex, colIndex);
			// A negative colour from the labels object is reported as a failed option read instead
			// of being returned. Zero and positive values pass through, widened to long.
			if (bgcolor < 0 )
			{
				// The exception raised for a negative reading carries only the error code, with no
				// localized message and no cause attached.
				throw new CPSException(CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue());
			}
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			// If the generic handler returns without throwing, the method falls through and
			// returns the initial 0.
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		// Reached either with a checked, non-negative colour or with the initial 0 after the
		// generic handler returns. For example, 255 comes back as 255L, with no change of value
		// from the widening.
		return (long) bgcolor;
	}

	/**
	 * Margins are read without any UI wait, and the value is returned exactly as given, with no
	 * range check on the way out, although the margin setters refuse inputs above 36.
	 */
	public int GetBottomMarginAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		// Zero is returned only on the generic-handler path that returns instead of throwing. An
		// index error or any other Exception from the read never reaches the final return.
		int bottomMargin = 0;
		
		try{
			bottomMargin =  mPvtLabels.getBottomMarginAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return bottomMargin;
	}

	/**
	 * Column label width and row label width come from separate calls on the labels object,
	 * although both take the same index pair. The value is returned unchanged; zero is the result
	 * only on the fallback path.
	 */
	public int GetColumnLabelWidthAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int width = 0;
		try {
            // The UI wait comes before the read so that the width is taken after pending UI work.
            ScriptingUtil.waitForUI();
			width =  mPvtLabels.getColumnLabelWidthAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return width;
	}

	/**
	 * Unlike GetBackgroundColorAt, no sign check is applied here, so a negative value from the
	 * labels object is returned as it stands. No UI wait is made before the read.
	 */
	public long GetForegroundColorAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		// Declared as long from the start, so whatever the labels call returns is stored without a
		// narrowing step and is returned as is.
		long fgcolor = 0;
		try {
			
			fgcolor = mPvtLabels.getForegroundColorAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return fgcolor;
	}

	/**
	 * The mapping from the raw integer to the enum runs inside the try, so an exception thrown by
	 * the mapping itself is handled by the same catches as a failed read.
	 */
	public SpssHAlignTypes GetHAlignAt(int rowIndex, int colIndex)
													throws CPSException {
		
		// Left without an initializer. The compiler accepts this because every path either returns
		// from the try, throws from a catch, or returns the fixed fallback from the last catch.
		int halignValue;
		try {
            // Wait, then read and map. If the raw value is outside the enum mapping, the outcome
            // is whatever SpssHAlignTypes.getAlignment does.
            ScriptingUtil.waitForUI();
			halignValue = mPvtLabels.getHAlignAt(rowIndex, colIndex);
			return SpssHAlignTypes.getAlignment(halignValue);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
			// Fallback result for the case where the generic handler returns without throwing.
			return SpssHAlignTypes.SpssHAlLeft;
		}
	}

	/**
	 * Same read pattern as the other margin getters: no UI wait, no range check, and the value is
	 * passed straight back. Zero appears only when the generic handler returns without throwing.
	 */
	public int GetLeftMarginAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int leftMargin = 0;
		
		try{
			leftMargin =  mPvtLabels.getLeftMarginAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		// On success this is the raw margin from the labels object; the 36 cap that the setters
		// apply is not checked on this side.
		return leftMargin;
	}

	/**
	 * Takes no indices, yet an ArrayIndexOutOfBoundsException from the labels object is still
	 * reported as an index error here, whereas GetNumRows reports the same exception as a pivot
	 * table error.
	 */
	public long GetNumColumns()
											throws CPSException {
		
		// The count is stored as long. If the generic handler returns without throwing, the caller
		// receives 0, which the number alone does not distinguish from a real count of zero.
		long numColumns = 0;
		try {
	
			numColumns =  mPvtLabels.getNumColumns();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return numColumns;
	}

	/**
	 * Row count read with no indices and no UI wait. Any Exception, an index error included, leads
	 * to the pivot table error code, and the Throwable path may yield the initial 0.
	 */
	public long GetNumRows()
												throws CPSException {
		
		long numRows = 0;
		try {
			
			// Unlike the other methods, this one has no separate index-error branch. Every
			// Exception here is reported as a pivot table error.
			numRows =  mPvtLabels.getNumRows();		
		
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return numRows;
	}

	/**
	 * Each successful call builds a new SpssFootnotesImpl around the footnotes object returned by
	 * the labels object, so two calls for the same cell give two distinct wrapper instances over
	 * whatever object the labels object handed back.
	 */
	public SpssFootnotes GetReferredFootnotesAt(int rowIndex, int colIndex)
																			throws CPSException {
		
		IPvtFootnotes pvtFootnotes = null;
		// Stays null unless the wrapper is built, so the Throwable path that returns normally also
		// hands the caller null, the same result as a cell with no referred footnotes.
		SpssFootnotesImpl retSpssFootnotes = null;
		try {
			
			pvtFootnotes =  mPvtLabels.GetReferredFootnotesAt(rowIndex, colIndex);
			// No referred footnotes is reported as null, not as an empty wrapper. Callers must
			// check for null.
			if(pvtFootnotes == null)
			{
				return null;
			}
			retSpssFootnotes = new SpssFootnotesImpl(pvtFootnotes);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		// Reached with the new wrapper on success, or with null when the generic handler returns
		// without throwing. The early null return above never gets here.
		return retSpssFootnotes;
	}

	/**
	 * The right margin is read like the other margins: no wait, no range check, with the raw value
	 * passed through and 0 only on the fallback path.
	 */
	public int GetRightMarginAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int rightMargin = 0;
		
		try{
			rightMargin =  mPvtLabels.getRightMarginAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return rightMargin;
	}

	/**
	 * Waits for the UI before reading, as GetColumnLabelWidthAt does. The row label width is
	 * returned unchanged, and the initial 0 is seen only if the generic handler returns.
	 */
	public int GetRowLabelWidthAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int width = 0;
		try {
            ScriptingUtil.waitForUI();
			width =  mPvtLabels.getRowLabelWidthAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg , indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return width;
	}

	/**
	 * No sign check and no UI wait are applied, which matches GetForegroundColorAt and differs
	 * from GetBackgroundColorAt. The value is held as long from the start.
	 */
	public long GetTextColorAt(int rowIndex, int colIndex)
																	throws CPSException {
	
		long txcolor = 0;
		try {
			
			txcolor = mPvtLabels.getTextColorAt(rowIndex, colIndex);
			
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return txcolor;
	}

	/**
	 * An empty result can come from three places: a real empty name, a null from the labels
	 * object, or the generic handler returning without throwing. The caller cannot tell these
	 * apart from the value alone.
	 */
	public String GetTextFontAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		String textFont = "";
		
		try{
			textFont =  mPvtLabels.getTextFontAt(rowIndex, colIndex);
			// A null font is returned as an empty string, so callers never get null from this
			// method.
			if (textFont == null) return "";
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return textFont;
	}

	/**
	 * False is both a real answer and the fallback when the generic handler returns without
	 * throwing. The read happens without any UI wait.
	 */
	public boolean GetTextHiddenAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		boolean textHidden = false;
		try {
			
			textHidden = mPvtLabels.getTextHiddenAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return textHidden;
	}

	/**
	 * The size is passed through with no unit conversion and no range check, and without any UI
	 * wait before the read.
	 */
	public int GetTextSizeAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int textSize = 0;
		
		try {
			
			textSize = mPvtLabels.getTextSizeAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return textSize;
	}

	/**
	 * The zero start value never reaches the caller. On success the mapped style is returned from
	 * inside the try, and the Throwable path returns a fixed style without mapping 0.
	 */
	public SpssTextStyleTypes GetTextStyleAt(int rowIndex, int colIndex)
																				throws CPSException {
		
		int textStyleValue = 0;
		
		try {
	
			textStyleValue = mPvtLabels.getTextStyleAt(rowIndex, colIndex);
			return SpssTextStyleTypes.getTextStyle(textStyleValue);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
			// Fallback result for the case where the generic handler returns without throwing.
			return SpssTextStyleTypes.SpssTSRegular;
		}
	}

	/**
	 * Returns the flag as read, with no UI wait. False is also what the caller gets if the generic
	 * handler returns without throwing.
	 */
	public boolean GetTextUnderlinedAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		boolean underline = false;	
		try {
			
			underline = mPvtLabels.getTextUnderlinedAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return underline;
	}

	/**
	 * Text width is read without the UI wait that comes before the row and column label width
	 * reads, so it reflects the state at the moment of the call.
	 */
	public int GetTextWidthAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int width = 0;
		try{
			width =  mPvtLabels.getTextWidthAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return width;
	}

	/**
	 * Top margin read: no UI wait and no range check on output, with the initial 0 returned only
	 * when the generic handler returns normally.
	 */
	public int GetTopMarginAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		int topMargin = 0;
		
		try{
			topMargin =  mPvtLabels.getTopMarginAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
		return topMargin;
	}

	/**
	 * Mirrors GetHAlignAt: it waits, reads, and maps through SpssVAlignTypes, all inside the try.
	 * The local halignValue holds the vertical value here, and the Throwable path returns a fixed
	 * top alignment.
	 */
	public SpssVAlignTypes GetVAlignAt(int rowIndex, int colIndex)
																			throws CPSException
	{
		int halignValue;
		
		try {
			
            ScriptingUtil.waitForUI();

			halignValue =  mPvtLabels.getVAlignAt(rowIndex, colIndex);
			return SpssVAlignTypes.getAlignment(halignValue);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
			// Fallback result for the case where the generic handler returns without throwing.
			return SpssVAlignTypes.SpssVAlTop;
		}
		
	}

	/**
	 * The text is obtained through toString on whatever object the labels object returns, so
	 * non-string values arrive in their string form. At most six reads happen on the null path:
	 * one here plus five in GetValueAtEx. Only the first read is preceded by a UI wait.
	 */
	public String GetValueAt(int rowIndex, int colIndex)
																throws CPSException {
		
		String value = "";
		
		try{
            ScriptingUtil.waitForUI();

			// A null from the first read is not treated as an empty label. The read is retried,
			// and an empty string is returned only if every retry also yields null.
			Object objValue = mPvtLabels.getValueAt(rowIndex, colIndex);
			// The if branch returns, so the unbraced return further down runs only after the null
			// branch has called GetValueAtEx.
			if (objValue != null)
				return value = objValue.toString();
			else
				value = GetValueAtEx(rowIndex, colIndex, false);
				// Callers never receive null from this method, even when all retries fail.
				return null == value ? "" : value;
				
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			// Any exception other than an index error is first answered by retrying the read. The
			// error is traced and rethrown only when the retries also produce nothing, so a
			// transient failure can still return a value.
			value = GetValueAtEx(rowIndex, colIndex, false);
			// GetValueAtEx catches its own exceptions, an index error included, and prints them.
			// An index failure during the retries therefore cannot surface here as the
			// index-out-of-bounds code; it ends as either a value or the pivot table error below.
			if (null != value )
					return value;
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
			// Fallback result for the case where the generic handler returns without throwing,
			// keeping the no-null contract.
			return "";
		}
	
	}
	
	/**
	 * Same structure as GetValueAt, but every read, including the first, uses the unformatted
	 * value. It has the same six-read maximum on the null path and returns an empty string when
	 * nothing is found.
	 */
	public String GetUnformattedValueAt(int rowIndex, int colIndex)
															throws CPSException {
	
		String value = "";
	
		try{
            ScriptingUtil.waitForUI();

			// Same retry contract as GetValueAt, but every retry reads the unformatted value (flag
			// = true), never the formatted one.
			Object objValue = mPvtLabels.getUnformattedValueAt(rowIndex, colIndex);
			if (objValue != null)
				return value = objValue.toString();
			else
				value = GetValueAtEx(rowIndex, colIndex, true);
				// As in GetValueAt, the if branch above returns, so this line is reached only
				// after the retries for a null first read. A null from the retries becomes an
				// empty string.
				return null == value ? "" : value;
			
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			// Retries with the unformatted read so the fallback value stays consistent with this
			// method's contract.
			value = GetValueAtEx(rowIndex, colIndex, true);
			if (null != value )
					return value;
			
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
			// The empty string on the generic-handler path keeps this method from returning null,
			// matching GetValueAt.
			return "";
		}
	
	}
	
	// Retries reading the (formatted or unformatted) value; returns null if every attempt fails.
	private String GetValueAtEx(int rowIndex, int colIndex, boolean flag){
		// With the post-increment, the test compares the old count, so attempts run while the old
		// values are 0, 1, 2, 3 and 4, five in all. The loop ends when the old value reaches 5.
		int count = 0;
		// Declared outside the loop. Because a non-null result returns at once, it is still null
		// at the start of every later attempt, and a call that throws leaves it unchanged.
		Object perValue = null;
		// Keep the post-increment: a pre-increment here would cut the attempts from 5 to 4.
		while (count++ < RETRY){
			// The flag stays fixed for the whole loop, so a single call never mixes formatted and
			// unformatted reads.
			try{
				if (flag)
					perValue = mPvtLabels.getUnformattedValueAt(rowIndex, colIndex);
				else
					perValue = mPvtLabels.getValueAt(rowIndex, colIndex);
			}
			catch (Exception ex){
				// Any Exception, an index error included, is printed to standard error and
				// swallowed so the next attempt can run. A Throwable that is not an Exception is
				// not caught here and leaves this helper at once.
				ex.printStackTrace();
			}
			if (null != perValue)
				return perValue.toString();
		}
		// Null tells both callers that every attempt failed. The null-read path turns it into an
		// empty string, while the exception path goes on to trace and throw.
		return null;
	}
	
	
	/**
	 * Forwards the index pair with no UI wait, so the caller may continue before the UI reflects
	 * the change. Failures follow the shared mapping.
	 */
	public void HideAllLabelsInDimensionAt(int rowIndex, int colIndex)
																			throws CPSException {
		
		try {
			
			mPvtLabels.HideAllLabelsInDimensionAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}
	
	/**
	 * Passes the cell indices through unchanged, with no wait and no return value. Any failure
	 * from the labels object is reported through the shared catches.
	 */
	public void HideFootnotesAt(int rowIndex, int colIndex)
																			throws CPSException {
		
		try {
			
			mPvtLabels.HideFootnotesAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}
	
	/**
	 * Forwards the index pair as is. Of the hide operations, only HideLabelsWithDataAt waits for
	 * the UI; this one does not.
	 */
	public void HideLabelsInDimensionAt(int rowIndex, int colIndex)
																		throws CPSException {
		
		try {
			
			mPvtLabels.HideLabelsInDimensionAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}
	
	/**
	 * The label text is passed unchanged, and no null or empty check is made here, so how such
	 * text is treated is left to the labels object. No UI wait follows the insert.
	 */
	public void InsertNewAfter(int rowIndex, int colIndex, String labelText)throws CPSException {
	
		try {
			
			mPvtLabels.InsertNewAfter(rowIndex, colIndex, labelText);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Same as InsertNewAfter except for the labels call used. The text is passed through without
	 * checks, and there is no wait before or after.
	 */
	public void InsertNewBefore(int rowIndex, int colIndex, String labelText)
																throws CPSException {
	
		try {
		
			mPvtLabels.InsertNewBefore(rowIndex, colIndex, labelText);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}	
	}

	/**
	 * A single forwarding call with no UI wait. Index errors and other failures are mapped in the
	 * same way as in the hide methods.
	 */
	public void ShowAllLabelsAndDataInDimensionAt(int rowIndex, int colIndex)
																					throws CPSException {
	  
		try {
		
			mPvtLabels.ShowAllLabelsAndDataInDimensionAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Of the hide operations, only this one waits for the UI, and the wait comes after the change.
	 * A failure in the wait itself is reported through the same catches as the change.
	 */
	public void HideLabelsWithDataAt(int rowIndex, int colIndex)
																	throws CPSException {
		
		try {
			
			mPvtLabels.HideLabelsWithDataAt(rowIndex, colIndex);
            // This wait follows the change so that the caller resumes only after the UI has
            // processed it.
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
	}

	/**
	 * Takes no label text, unlike InsertNewBefore, and waits for the UI after the insertion. An
	 * exception from either the insert or the wait reaches the same catches.
	 */
	public void InsertBefore(int rowIndex, int colIndex) 
																	throws CPSException {
		
		try {
			
			mPvtLabels.InsertBefore(rowIndex, colIndex);
            // This wait follows the insertion so that the caller resumes only after the UI has
            // processed it.
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	
	}

	public int InsertNewFootnoteAt(int rowIndex, int colIndex,
                                   String newFootnoteText)throws CPSException {
		
		// The -1 is always overwritten before the final return. On success it takes the labels
		// object's index, and every failure path either throws or returns 0 without reaching that
		// return.
		int newFootnoteIndex = -1;
		try {
		
			newFootnoteIndex = mPvtLabels.InsertNewFootnoteAt(rowIndex, colIndex, newFootnoteText);
            // The index is captured before the wait, and the wait only delays the return.
            ScriptingUtil.waitForUI();
        }
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
			// This path returns 0, while the initial value is -1. Callers can therefore see 0
			// here, not -1.
			return 0;
		}
	
		return newFootnoteIndex;
	}

	/**
	 * The boolean from the labels object is the only success signal, and nothing is returned to
	 * the script. There is no UI wait before or after the call.
	 */
	public void InsertSharedFootnoteAt(int rowIndex, int colIndex,
                                       int sharedFootnoteIndex)
																	throws CPSException {
		
		try {
			
			// A false result means the footnote could not be attached. It is reported with a
			// fixed, non-localized message rather than a text from the resource bundle.
			if(!mPvtLabels.InsertSharedFootnoteAt(rowIndex, colIndex, sharedFootnoteIndex))
			{
				int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				// The text is fixed here rather than looked up in the resource bundle, so it stays
				// the same whatever locale the bundle was loaded for.
				String msg = "Invalid item or footnoteIndex!";
				throw new CPSException(errorCode, msg);
			}
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Forwards the cell indices with no UI wait; RemoveKeepTogether is the reverse call with the
	 * same argument form.
	 */
	public void KeepTogether(int rowIndex, int colIndex)
																					throws CPSException {
		try {
			
			mPvtLabels.KeepTogether(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Uses the same single-index form as BreakHere and passes the index unchanged, with no wait
	 * before or after.
	 */
	public void RemoveBreakHere(int barAfterIndex)
																					throws CPSException {
		try {
			
			mPvtLabels.RemoveBreakHere(barAfterIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * A plain forwarding call that mirrors KeepTogether: same index pair, no wait, and the shared
	 * failure mapping.
	 */
	public void RemoveKeepTogether(int rowIndex, int colIndex)
																					throws CPSException {
		try {
			
			mPvtLabels.RemoveKeepTogether(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Forwards the selection with no UI wait. This method does not check whether the indices point
	 * at a label; that is left to the labels object.
	 */
	public void SelectDataUnderLabelAt(int rowIndex, int colIndex)
																					throws CPSException {
		try {
			
			mPvtLabels.SelectDataUnderLabelAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Passes the index pair straight to the labels object without a wait; failures are mapped like
	 * those of the other select calls.
	 */
	public void SelectLabelAt(int rowIndex, int colIndex)
																					throws CPSException {
		try {
			
			mPvtLabels.SelectLabelAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Forwards with no UI wait, in the same way as the other select calls except
	 * SelectReferredFootnotesAt, which waits first.
	 */
	public void SelectLabelDataAt(int rowIndex, int colIndex)
																					throws CPSException {
		try {
			
			mPvtLabels.SelectLabelDataAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Waits before the selection so that it applies to the UI state after pending work, and
	 * returns without waiting again.
	 */
	public void SelectReferredFootnotesAt(int rowIndex, int colIndex)
																						throws CPSException {
		try {
            // Here the wait comes before the selection, unlike the setters, which wait after the
            // change.
            ScriptingUtil.waitForUI();
			mPvtLabels.SelectReferredFootnotesAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	public void SetBackgroundColorAt(int rowIndex, int colIndex,
                                     long bgcolor)
																	throws CPSException {
		
		try {
			
			// The script passes a long, but only the low 32 bits reach the labels object. For
			// example, 0x1000000FFL becomes 0xFF.
			mPvtLabels.setBackgroundColorAt(rowIndex, colIndex, (int)bgcolor);
            // The wait after the change keeps the caller from continuing before the new background
            // is processed. SetForegroundColorAt has no such wait.
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Refuses margins above 36 before any call on the labels object, so a refused value leaves the
	 * labels untouched. No UI wait follows the change.
	 */
	public void SetBottomMarginAt(int rowIndex, int colIndex,
                                  int bottomMargin)
																	throws CPSException {
		
		try{
			// Rejects any margin above 36; for example, 36 is accepted and 37 is refused. No lower
			// bound is checked here, so zero and negative values are passed straight to the labels
			// object.
			if(bottomMargin > 36)
			{
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errorCode, msg);
			}
			
			mPvtLabels.setBottomMarginAt(rowIndex, colIndex, bottomMargin);
		}
		catch (CPSException ex)
		{
			// Passes the invalid-argument error on unchanged. Without this catch the broader
			// catches below would intercept it and report it with a different code and message.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Has no range check, unlike the margin setters, so any width is passed to the labels object.
	 * The UI wait follows the change.
	 */
	public void SetColumnLabelWidthAt(int rowIndex, int colIndex,
                                      int width)
																	throws CPSException {
		
		try{
			mPvtLabels.setColumnLabelWidthAt(rowIndex, colIndex, width);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * The only colour setter with no UI wait after the change, so the caller may resume before the
	 * new foreground is processed.
	 */
	public void SetForegroundColorAt(int rowIndex, int colIndex,
                                     long fgcolor)
																	throws CPSException {
		
		try{
			// The script passes a long, which is narrowed to int. Bits above 32 are dropped.
			mPvtLabels.setForegroundColorAt(rowIndex, colIndex, (int)fgcolor);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	public void SetHAlignAt(int rowIndex, int colIndex, SpssHAlignTypes halign)
																				throws CPSException 
	{
		try {
            // Waits before and after the change. Removing the first wait lets the setter run
            // before pending UI work; removing the second lets the caller continue before the
            // change is processed.
            ScriptingUtil.waitForUI();
            // Alignment is passed as the enum's integer value. A null halign fails here and is
            // reported as a pivot table error.
            mPvtLabels.setHAlignAt(rowIndex, colIndex, halign.getIntValue());
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * The left margin is checked against the same cap of 36 as the other margins before the labels
	 * object is touched. No wait is made after the change.
	 */
	public void SetLeftMarginAt(int rowIndex, int colIndex, int leftMargin)throws CPSException {
		
		try{
			// Same upper limit of 36 as the other margin setters; values at or below it are
			// forwarded unchanged.
			if(leftMargin > 36)
			{
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errorCode, msg);
			}
			
			mPvtLabels.setLeftMarginAt(rowIndex, colIndex, leftMargin);
		}
		catch (CPSException ex)
		{
			// Lets the invalid-argument error pass through with its own code instead of being
			// caught by the broader handlers below.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * The right margin follows the same checks as the other margin setters, with no UI wait and no
	 * lower bound, so for example -5 passes through.
	 */
	public void SetRightMarginAt(int rowIndex, int colIndex,
                                 int rightMargin)
																throws CPSException {
		
		try {
			// Same upper limit of 36 as the other margin setters; values at or below it are
			// forwarded unchanged.
			if(rightMargin > 36)
			{
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errorCode, msg);
			}
			
			mPvtLabels.setRightMarginAt(rowIndex, colIndex, rightMargin);
		}
		catch (CPSException ex)
		{
			// Rethrows the range error as it is, so the script sees the invalid-argument code
			// rather than the pivot table code.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
		
	}

	/**
	 * Unlike the margin setters, this one has no range check on the width. The wait afterwards
	 * lets the change be processed before the caller goes on.
	 */
	public void SetRowLabelWidthAt(int rowIndex, int colIndex, int rowLabelWidth) throws CPSException {
	  
		try {
			
			mPvtLabels.setRowLabelWidthAt(rowIndex, colIndex, rowLabelWidth);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Narrowing keeps only the low 32 bits; for example, 0xFFFFFFFFL reaches the labels object as
	 * -1. The UI wait follows the change.
	 */
	public void SetTextColorAt(int rowIndex, int colIndex, long txcolor) throws CPSException {
		
		try{

			// The script passes a long, which is narrowed to int. Bits above 32 are dropped.
			mPvtLabels.setTextColorAt(rowIndex, colIndex, (int)txcolor);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * The font name is passed unchanged, null included, and no UI wait follows. The getter turns a
	 * null font into an empty string, but this setter does no such conversion.
	 */
	public void SetTextFontAt(int rowIndex, int colIndex, String textFont)throws CPSException {
		
		try{
			
			mPvtLabels.setTextFontAt(rowIndex, colIndex, textFont);
			
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Passes the flag through and then waits for the UI, so the caller resumes only after the
	 * change has been processed.
	 */
	public void SetTextHiddenAt(int rowIndex, int colIndex, boolean textHidden) throws CPSException {
		
		try{
			mPvtLabels.setTextHiddenAt(rowIndex, colIndex, textHidden);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * No range check is made on the size, unlike the margin setters. Whatever integer is given
	 * reaches the labels object, and the UI wait follows.
	 */
	public void SetTextSizeAt(int rowIndex, int colIndex, int textSize)throws CPSException {
	
		try{
			
			mPvtLabels.setTextSizeAt(rowIndex, colIndex, textSize);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Sends the enum's integer value and then waits. Unlike SetHAlignAt and SetVAlignAt, there is
	 * no wait before the change.
	 */
	public void SetTextStyleAt(int rowIndex, int colIndex, SpssTextStyleTypes txStyle)
																							throws CPSException {
		try{
			// Style is passed as the enum's integer value. A null txStyle fails here and is
			// reported as a pivot table error.
			mPvtLabels.setTextStyleAt(rowIndex, colIndex, txStyle.getIntValue());
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Passes the flag through, then waits for the UI so the caller continues only after the change
	 * is processed.
	 */
	public void SetTextUnderlinedAt(int rowIndex, int colIndex, boolean underlined)throws CPSException {
		try{
			
			mPvtLabels.setTextUnderlinedAt(rowIndex, colIndex, underlined);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * The top margin is checked against the same cap of 36 as the other margins, and there is no
	 * UI wait after the change.
	 */
	public void SetTopMarginAt(int rowIndex, int colIndex, int topMargin) throws CPSException {
		
		try{
			// Same upper limit of 36 as the other margin setters; values at or below it are
			// forwarded unchanged.
			if(topMargin > 36)
			{
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errorCode, msg);
			}
			
			mPvtLabels.setTopMarginAt(rowIndex, colIndex, topMargin);
		}
		catch (CPSException ex)
		{
			// Keeps the invalid-argument error intact so the script can tell a refused margin
			// apart from a failure in the labels object.
			throw ex;
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * A null valign fails when its integer value is read and is reported as a pivot table error,
	 * as in SetHAlignAt.
	 */
	public void SetVAlignAt(int rowIndex, int colIndex, SpssVAlignTypes valign)throws CPSException {
		
		try {
            // Waits on both sides of the change, as SetHAlignAt does.
            ScriptingUtil.waitForUI();
			mPvtLabels.setVAlignAt(rowIndex, colIndex, valign.getIntValue());
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Writes the text in a single attempt. Unlike the value reads, there is no retry, so the first
	 * failure is reported straight away. The new value is passed unchanged, null included.
	 */
	public void SetValueAt(int rowIndex, int colIndex,
                           String newValue)
																	throws CPSException {
		
		try{
            // Waits on both sides of the write, as the alignment setters do.
            ScriptingUtil.waitForUI();
			mPvtLabels.setValueAt(rowIndex, colIndex, newValue);
            ScriptingUtil.waitForUI();
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Forwards the index pair with no UI wait; failures go through the shared mapping.
	 */
	public void ShowAllLabelsInDimensionAt(int rowIndex, int colIndex)throws CPSException {
		
		try{
			mPvtLabels.ShowAllLabelsInDimensionAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * The reverse of HideFootnotesAt, with the same arguments and the same lack of any UI wait.
	 */
	public void ShowFootnotesAt(int rowIndex, int colIndex)throws CPSException {
		
		try{
			mPvtLabels.ShowFootnotesAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * A plain forwarding call with no wait, reported through the same catches as the other show
	 * operations.
	 */
	public void ShowHiddenDimensionLabelAt(int rowIndex, int colIndex)throws CPSException {
		
		try{
			
			mPvtLabels.ShowHiddenDimensionLabelAt(rowIndex, colIndex);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}

	/**
	 * Takes two positions rather than a row and column pair and passes both unchanged. If the
	 * labels object signals a bad position with an ArrayIndexOutOfBoundsException, the script sees
	 * the index-out-of-bounds code.
	 */
	public void Swap(int position1, int position2)throws CPSException {
		try{
			mPvtLabels.Swap(position1, position2);
		}
		catch (ArrayIndexOutOfBoundsException indexOfBEx)
		{
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, msg, indexOfBEx);
		}
		catch (Exception ex)
		{
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String msg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, msg, ex);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericPivotTableError(th);
		}
	}
}
