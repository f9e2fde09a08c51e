/*
 * Adapts one pivot-table layer-label object to the SpssLayerLabels scripting interface by
 * forwarding each call to the wrapped IPvtLayerLabels. Values are converted at the boundary:
 * integer codes become and leave SpssHAlignTypes, SpssVAlignTypes and SpssTextStyleTypes, long
 * colours are cast to int on the way in, and null strings become empty strings on the way out.
 * Each scripting method repeats the same catch chain. Index-taking methods turn
 * ArrayIndexOutOfBoundsException into a CPSException with the index-out-of-bounds code. Any other
 * Exception is traced and becomes a CPSException with the pivot-table-error code, and remaining
 * Throwables go to CPSExceptionUtil.handleGenericPivotTableError. The four margin setters also
 * reject values above 36 before touching the table.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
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
 * Holds no state besides the wrapped label object and the shared message bundle. Each interface
 * method below carries its own copy of the catch chain, so a change to how errors are mapped has
 * to be repeated in every method to keep the behaviour uniform.
 */
public class SpssLayerLabelsImpl extends ScriptObject implements
        SpssLayerLabels {

	/**
	 * A reference to the internal pivot table layer labels object
	 */
	private IPvtLayerLabels mPvtLayerLabels = null;

	/**
	 * Initialised once, when the class is loaded, from the default CPS bundle name and the locale
	 * CoreResUtil reports at that moment. Every error message in this class is looked up here,
	 * using the error-code enum's toString() as the key.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
	        CPSResBundle.getDefaultResourceBundleName(), CoreResUtil
	                .getLocale());

	/**
	 * Keeps the given reference as is, with no null check. A null here is not noticed until a
	 * method runs. The resulting NullPointerException is not an ArrayIndexOutOfBoundsException, so
	 * it falls into the generic Exception clause and surfaces as a pivot-table error.
	 */
	public SpssLayerLabelsImpl(IPvtLayerLabels layerLabels) {
		this.mPvtLayerLabels = layerLabels;
	}

	/**
	 * Returns the background colour of label layerNum from the wrapped object. The
	 * ArrayIndexOutOfBoundsException clause must stay ahead of catch (Exception), because Java
	 * rejects a subclass catch placed after its superclass. Swapping them would not compile, and
	 * merging them would lose the separate index error code.
	 */
	@Override
	public long GetBackgroundColorAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getBackgroundColorAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			// The original exception is kept as the cause so callers can reach the underlying
			// failure; unlike the generic branch below, this branch writes no trace.
			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			// Traced under the TRACE_EXCEPTIONS category before translation; ex.getMessage() can
			// be null for exceptions created without a message.
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			// Reached only for Throwables that are not Exceptions, such as Errors; if the handler
			// returns instead of throwing, control falls through to the default return below.
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		// Default result, reached only when the Throwable handler above returns without throwing.
		return 0;
	}

	/**
	 * Returns the bottom margin of one layer label exactly as the wrapped object holds it. There
	 * is no range check on the way out, unlike SetBottomMarginAt, which refuses values above 36.
	 */
	@Override
	public int GetBottomMarginAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getBottomMarginAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Returns the wrapped getter's value as a long. The paired setter casts its long argument to
	 * int, so a colour read here and written back keeps its value only if it lies within the int
	 * range.
	 */
	@Override
	public long GetForegroundColorAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getForegroundColorAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Maps the wrapped object's integer alignment code to a SpssHAlignTypes through
	 * SpssHAlignTypes.getAlignment; SetHAlignAt does the reverse with getIntValue(). An exception
	 * thrown by the conversion itself is caught by the generic clause and reported as a
	 * pivot-table error, not an index error.
	 */
	@Override
	public SpssHAlignTypes GetHAlignAt(int layerNum) throws CPSException {
		try {
			return SpssHAlignTypes
			        .getAlignment(mPvtLayerLabels.getHAlignAt(layerNum));
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		// Left alignment is the fallback, returned only when the Throwable handler returns
		// normally.
		return SpssHAlignTypes.SpssHAlLeft;
	}

	/**
	 * Reads the left margin for layerNum with the same translation as the other margin getters; no
	 * bound is applied to the returned value.
	 */
	@Override
	public int GetLeftMarginAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getLeftMarginAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Takes no index, so there is no ArrayIndexOutOfBoundsException clause. If the wrapped call
	 * threw one anyway, the generic Exception clause would report it as a pivot-table error rather
	 * than an index error.
	 */
	@Override
	public int GetNumDimensions() throws CPSException {
		try {
			return mPvtLayerLabels.getNumDimensions();
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Like GetNumDimensions, takes no index, so every Exception from the wrapped call maps to the
	 * pivot-table-error code.
	 */
	@Override
	public int GetNumLabelsWide() throws CPSException {
		try {
			return mPvtLayerLabels.getNumLabelsWide();
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Reads the right margin for layerNum; an out-of-range layerNum becomes the
	 * index-out-of-bounds CPSException.
	 */
	@Override
	public int GetRightMarginAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getRightMarginAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Returns the text colour as a long; SetTextColorAt casts back to int, so only values within
	 * the int range survive a read-then-write cycle.
	 */
	@Override
	public long GetTextColorAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getTextColorAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Does not pass null on to scripts. When the wrapped call succeeds but has no font name, the
	 * empty string is returned instead, so the result is the same whether the font is unset or
	 * empty.
	 */
	@Override
	public String GetTextFontAt(int layerNum) throws CPSException {
		try {
			String val = mPvtLayerLabels.getTextFontAt(layerNum);

			if (val == null)
				return "";// remove null string
			return val;
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return "";
	}

	/**
	 * Returns the hidden flag of layerNum directly; false is also the fallback if the Throwable
	 * handler returns normally.
	 */
	@Override
	public boolean GetTextHiddenAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getTextHiddenAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return false;
	}

	/**
	 * Returns the text size of layerNum unchanged; SetTextSizeAt applies no range check either, so
	 * sizes pass through in both directions as plain ints.
	 */
	@Override
	public int GetTextSizeAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getTextSizeAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Converts the wrapped integer style code with SpssTextStyleTypes.getTextStyle; SetTextStyleAt
	 * sends the enum's getIntValue() the other way, so the two stay consistent only while both
	 * enum mappings agree.
	 */
	@Override
	public SpssTextStyleTypes GetTextStyleAt(int layerNum) throws CPSException {
		try {

			return SpssTextStyleTypes.getTextStyle(mPvtLayerLabels
			        .getTextStyleAt(layerNum));
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		// Regular style is the fallback, returned only when the Throwable handler returns
		// normally.
		return SpssTextStyleTypes.SpssTSRegular;
	}

	/**
	 * Returns the underline flag for layerNum with the standard error translation.
	 */
	@Override
	public boolean GetTextUnderlinedAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getTextUnderlinedAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return false;
	}

	/**
	 * Reads the top margin; the matching setter is the only place in this class that bounds it, at
	 * 36.
	 */
	@Override
	public int GetTopMarginAt(int layerNum) throws CPSException {
		try {
			return mPvtLayerLabels.getTopMarginAt(layerNum);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Maps the wrapped vertical-alignment code through SpssVAlignTypes.getAlignment, the
	 * counterpart of SetVAlignAt's getIntValue() call.
	 */
	@Override
	public SpssVAlignTypes GetVAlignAt(int layerNum) throws CPSException {
		try {
			return SpssVAlignTypes
			        .getAlignment(mPvtLayerLabels.getVAlignAt(layerNum));
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		// Top alignment is the fallback, returned only when the Throwable handler returns
		// normally.
		return SpssVAlignTypes.SpssVAlTop;
	}

	/**
	 * Addressed by two coordinates, not a layer number. If either is out of range in the wrapped
	 * call, the same index-out-of-bounds code results, so the error does not say which coordinate
	 * was wrong. A null stored value becomes "", and any other object is rendered with toString();
	 * a stored Double 3.5, for example, is returned as "3.5".
	 */
	@Override
	public String GetValueAt(int columnIndex, int categoryIndex)
	        throws CPSException {
		try {
			Object obj = mPvtLayerLabels.getValueAt(columnIndex, categoryIndex);

			if (obj == null) {
				return ""; // fix empty string for null
			} else {
				return obj.toString();
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return "";
	}

	/**
	 * Hides the footnotes of the label at index. Like ShowFootnotesAt, it returns nothing and
	 * waits for no UI work, so the change is only requested when this returns.
	 */
	@Override
	public void HideFootnotesAt(int index) throws CPSException {
		try {
			mPvtLayerLabels.HideFootnotesAt(index);

		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Inserts a new footnote with text footNoteStr on the label at index and returns the wrapped
	 * call's int result. ScriptingUtil.waitForUI() runs after the insert and before the return, so
	 * the caller receives the result only once that wait finishes. If the wait throws, the insert
	 * has already been made but the exception is still translated.
	 */
	@Override
	public int InsertNewFootnoteAt(int index, String footNoteStr)
	        throws CPSException {
		try {
			int ret = mPvtLayerLabels.InsertNewFootnoteAt(index, footNoteStr);
			ScriptingUtil.waitForUI();
			return ret;

		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

		return 0;
	}

	/**
	 * Attaches existing footnote footNoteIndex to the label at index. Either index failing raises
	 * the same index-out-of-bounds code. Unlike InsertNewFootnoteAt, no UI wait follows and
	 * nothing is returned.
	 */
	@Override
	public void InsertSharedFootnoteAt(int index, int footNoteIndex)
	        throws CPSException {
		try {
			mPvtLayerLabels.InsertSharedFootnoteAt(index, footNoteIndex);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

	}

	/**
	 * Selects the label at index; an invalid index yields the index-out-of-bounds CPSException,
	 * and anything else yields the traced pivot-table error.
	 */
	@Override
	public void SelectLabelAt(int index) throws CPSException {
		try {
			mPvtLayerLabels.SelectLabelAt(index);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errCode, errString, ex);
		}

		catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Calls ScriptingUtil.waitForUI() before the selection, the reverse of InsertNewFootnoteAt,
	 * which waits after its insert. Because the wait sits inside the try, a failure in it is
	 * translated like a failure of the selection itself.
	 */
	@Override
	public void SelectReferredFootnotesAt(int index) throws CPSException {

		try {
			ScriptingUtil.waitForUI();
			mPvtLayerLabels.SelectReferredFootnotesAt(index);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * The (int) cast keeps only the low 32 bits of color. 0xFF0000L passes unchanged, 0xFFFFFFFFL
	 * becomes -1, and 0x1000000FFL becomes 0xFF, so a colour above the int range is silently
	 * folded rather than rejected.
	 */
	@Override
	public void SetBackgroundColorAt(int layerNum, long color)
	        throws CPSException {
		try {
			mPvtLayerLabels.setBackgroundColorAt(layerNum, (int) color);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Validates the margin before the layer: only values above 36 are refused. Because the check
	 * runs first, margin 40 with a bad layerNum reports an invalid argument, not an index error.
	 */
	@Override
	public void SetBottomMarginAt(int layerNum, int margin) throws CPSException {
		try {
			// Upper bound is inclusive: 36 is forwarded, 37 raises InvalidArgument. No lower bound
			// is checked here, so 0 or a negative value goes straight to the wrapped setter.
			if (margin > 36) {
				// invalid argument

				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument
				        .getIntValue();
				String errString = CoreResUtil.getString(sResBundle,
				        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());

				// Thrown without a cause, since no underlying exception exists; the CPSException
				// clause below catches it first.
				throw new CPSException(errCode, errString);
			} else
				mPvtLayerLabels.setBottomMarginAt(layerNum, margin);
		} catch (CPSException ex) {
			// Rethrown unchanged so the later clauses, which would otherwise catch it as a
			// Throwable, do not rewrap it as a pivot-table error.
			throw ex;
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Narrows color to int exactly as SetBackgroundColorAt does, so the same low-32-bit folding
	 * applies.
	 */
	@Override
	public void SetForegroundColorAt(int layerNum, long color)
	        throws CPSException {
		try {
			mPvtLayerLabels.setForegroundColorAt(layerNum, (int) color);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Sends the enum's integer code to the wrapped setter. A null pvtHAlign throws
	 * NullPointerException on getIntValue(), which the generic clause traces and reports as a
	 * pivot-table error.
	 */
	@Override
	public void SetHAlignAt(int layerNum, SpssHAlignTypes pvtHAlign)
	        throws CPSException {
		try {
			mPvtLayerLabels.setHAlignAt(layerNum, pvtHAlign.getIntValue());
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Same rule as SetBottomMarginAt: values up to 36 are forwarded, larger ones fail with
	 * InvalidArgument before the layer index is used.
	 */
	@Override
	public void SetLeftMarginAt(int layerNum, int margin) throws CPSException {
		try {
			if (margin > 36) {
				// invalid argument

				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument
				        .getIntValue();
				String errString = CoreResUtil.getString(sResBundle,
				        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());

				throw new CPSException(errCode, errString);
			} else
				mPvtLayerLabels.setLeftMarginAt(layerNum, margin);
		} catch (CPSException ex) {
			throw ex;
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

	}

	/**
	 * Same 36 upper bound and check order as the other margin setters; the nested CPSException is
	 * rethrown as is.
	 */
	@Override
	public void SetRightMarginAt(int layerNum, int margin) throws CPSException {
		try {
			if (margin > 36) {
				// invalid argument

				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument
				        .getIntValue();
				String errString = CoreResUtil.getString(sResBundle,
				        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());

				throw new CPSException(errCode, errString);
			} else
				mPvtLayerLabels.setRightMarginAt(layerNum, margin);
		} catch (CPSException ex) {
			throw ex;
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Casts color to int before forwarding, so values outside the int range lose their high bits.
	 */
	@Override
	public void SetTextColorAt(int layerNum, long color) throws CPSException {
		try {
			mPvtLayerLabels.setTextColorAt(layerNum, (int) color);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Forwards fontName unchanged, including null; GetTextFontAt is the side that turns a null
	 * font into "".
	 */
	@Override
	public void SetTextFontAt(int layerNum, String fontName)
	        throws CPSException {
		try {
			mPvtLayerLabels.setTextFontAt(layerNum, fontName);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Forwards the hidden flag for layerNum with the standard error translation.
	 */
	@Override
	public void SetTextHiddenAt(int layerNum, boolean hidden)
	        throws CPSException {
		try {
			mPvtLayerLabels.setTextHiddenAt(layerNum, hidden);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Unlike the margin setters, applies no range check: any int size, including zero or negative,
	 * reaches the wrapped setter, which alone decides whether to reject it.
	 */
	@Override
	public void SetTextSizeAt(int layerNum, int size) throws CPSException {

		try {
			mPvtLayerLabels.setTextSizeAt(layerNum, size);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Sends pvtTextStyle.getIntValue() to the wrapped setter; a null style fails with
	 * NullPointerException and is reported as a pivot-table error.
	 */
	@Override
	public void SetTextStyleAt(int layerNum, SpssTextStyleTypes pvtTextStyle)
	        throws CPSException {
		try {
			mPvtLayerLabels
			        .setTextStyleAt(layerNum, pvtTextStyle.getIntValue());
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Forwards the underline flag for layerNum; an invalid layer becomes the index-out-of-bounds
	 * CPSException.
	 */
	@Override
	public void SetTextUnderlinedAt(int layerNum, boolean underlined)
	        throws CPSException {
		try {
			mPvtLayerLabels.setTextUnderlinedAt(layerNum, underlined);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Same bound as the other margin setters: 36 is accepted, 37 is refused with InvalidArgument
	 * before the wrapped object is called.
	 */
	@Override
	public void SetTopMarginAt(int layerNum, int margin) throws CPSException {
		try {
			if (margin > 36) {
				// invalid argument

				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument
				        .getIntValue();
				String errString = CoreResUtil.getString(sResBundle,
				        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());

				throw new CPSException(errCode, errString);
			} else
				mPvtLayerLabels.setTopMarginAt(layerNum, margin);
		} catch (CPSException ex) {
			throw ex;
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}

	}

	/**
	 * Maps pvtVAlign to its integer code for the wrapped setter, the inverse of GetVAlignAt's
	 * getAlignment conversion.
	 */
	@Override
	public void SetVAlignAt(int layerNum, SpssVAlignTypes pvtVAlign)
	        throws CPSException {
		try {
			mPvtLayerLabels.setVAlignAt(layerNum, pvtVAlign.getIntValue());
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Writes val at the two coordinates unchanged. GetValueAt reads it back through toString(), so
	 * a non-null string written here is returned as the same text.
	 */
	@Override
	public void SetValueAt(int columnIndex, int categoryIndex, String val)
	        throws CPSException {
		try {
			mPvtLayerLabels.setValueAt(columnIndex, categoryIndex, val);
		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/**
	 * Shows the footnotes of the label at index, the counterpart of HideFootnotesAt, with the same
	 * error mapping and no UI wait.
	 */
	@Override
	public void ShowFootnotesAt(int index) throws CPSException {
		try {
			mPvtLayerLabels.ShowFootnotesAt(index);

		} catch (ArrayIndexOutOfBoundsException ex) {
			int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Exception ex) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_EXCEPTIONS);

			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errString = CoreResUtil.getString(sResBundle,
			        CPSErrorCodes.ERR_CPS_PivotTableError.toString());

			throw new CPSException(errCode, errString, ex);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

}
