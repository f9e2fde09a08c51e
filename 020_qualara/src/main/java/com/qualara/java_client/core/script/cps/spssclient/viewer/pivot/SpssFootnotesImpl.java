/*
 * Exposes the footnotes of one pivot table to the scripting layer as indexed properties,
 * forwarding each read, write, marker change, renumbering and cell selection to the PivotTableData
 * given at construction. Every method wraps its call in the same three-step error mapping. An
 * ArrayIndexOutOfBoundsException becomes a CPSException with the index-out-of-bounds code. Any
 * other Exception is logged and becomes a CPSException with the general pivot-table code. Any
 * remaining Throwable goes to CPSExceptionUtil.handleGenericPivotTableError. Getters that leave
 * the try without returning fall back to a fixed default such as 0, false, an empty string or a
 * fixed enum constant.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.viewer.pivot.data.PivotTableData;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ComBaseObject;
import com.qualara.java_client.core.script.ScriptUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.shared.ui_tools.debug.DebugLog;

import java.util.ResourceBundle;

public class SpssFootnotesImpl extends ComBaseObject implements SpssFootnotes {

	/**
	 * Table that every method reads from and writes to. Only the constructor assigns it, so if
	 * null is passed, each later call raises a NullPointerException inside its try, and the
	 * Exception branch reports it as a general pivot-table error.
	 */
	private PivotTableData pivotTable = null;
	/**
	 * Loaded once at class initialisation, using the locale CoreResUtil reports at that moment.
	 * The field is never reassigned here, so all instances share it and error messages keep that
	 * first locale.
	 */
	private static ResourceBundle resourceBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	/**
	 * Stores the reference without checking or copying it, so each instance stays bound to that
	 * one table and sees any later changes made to it elsewhere.
	 */
	public SpssFootnotesImpl(PivotTableData p) {
		pivotTable = p;
	}

	/**
	 * Forwards the index unchanged, so the table alone decides the index base and what counts as
	 * out of range; this class does no bounds checking of its own.
	 */
	public void ChangeMarkerToRegular(int index) throws CPSException {

		try {
			pivotTable.changeMarkerToRegular(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			// The numeric code and the localized text both come from the same error-code constant,
			// whose toString() serves as the key looked up in the shared bundle.
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			// Passing e as the cause keeps the table's original exception and stack trace
			// reachable from the CPSException handed to the script.
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			// The original message is logged before wrapping, so its text survives even if the
			// caller discards the CPSException; the message may be null for exceptions created
			// without one.
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	/**
	 * label is cast to Object, so the call binds to a table method taking an Object parameter. A
	 * null label is passed through unchanged.
	 */
	public void ChangeMarkerToSpecial(int index, String label) throws CPSException {

		try {
			pivotTable.changeMarkerToSpecial(index, (Object) label);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	/**
	 * Returns the table's background color as a long. SetBackgroundColorAt narrows its argument to
	 * int, so a value outside the int range written through the setter does not read back the
	 * same.
	 */
	public long GetBackgroundColorAt(int index) throws CPSException {
		try {
			return pivotTable.getBackgroundColor(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		// Reached only if handleGenericPivotTableError returns without throwing. The compiler
		// needs a value here because it cannot tell that this call might always throw.
		return 0;
	}

	public int GetBottomMarginAt(int index) throws CPSException {
		try {
			// Margin units and valid range are whatever the table uses; the value is returned
			// unchanged.
			return pivotTable.getBottomMargin(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		// The fallback 0 cannot be told apart from a genuine zero margin, so callers that need
		// certainty must rely on the exception paths.
		return 0;
	}

	/**
	 * Takes no index and so has no out-of-range branch. An ArrayIndexOutOfBoundsException raised
	 * inside getCount is reported through the Exception branch with the general pivot-table code.
	 */
	public int GetCount() throws CPSException {
		try {
			return pivotTable.getCount();
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		// Fallback reached only when the Throwable handler returns normally; it reports an empty
		// footnote list.
		return 0;
	}

	/**
	 * Reads a different table property from GetBackgroundColorAt and GetTextColorAt, with the same
	 * int-narrowing caveat on the matching setter.
	 */
	public long GetForegroundColorAt(int index) throws CPSException {
		try {
			return pivotTable.getForegroundColor(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		
		return 0;
	}

	public SpssHAlignTypes GetHAlignAt(int index) throws CPSException {
		try {
			// The table stores alignment as an int, which SpssHAlignTypes.getAlignment maps back
			// to the enum; SetHAlignAt writes align.getIntValue(). An exception thrown during the
			// mapping is handled like one from the table.
			return SpssHAlignTypes.getAlignment(pivotTable.getHAlign(index));
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e){
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		// SpssHAlLeft is returned only when the Throwable handler returns without throwing, so it
		// does not necessarily reflect the stored alignment.
		return SpssHAlignTypes.SpssHAlLeft;
	}

	public int GetLeftMarginAt(int index) throws CPSException {
		try {
			// Same forwarding and error mapping as GetBottomMarginAt, applied to the left margin.
			return pivotTable.getLeftMargin(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return 0;
	}

	public int GetRightMarginAt(int index) throws CPSException {
		try {
			// Same forwarding and error mapping as GetBottomMarginAt, applied to the right margin.
			return pivotTable.getRightMargin(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return 0;
	}

	public long GetTextColorAt(int index) throws CPSException {
		try {
			// Text color is a separate table property from the foreground and background colors,
			// and SetTextColorAt narrows its argument to int.
			return pivotTable.getTextColor(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return 0;
	}

	public String GetTextFontAt(int index) throws CPSException {
		// Starts as an empty string so that a null font, or a fallback after the Throwable
		// handler, reaches the caller as "" rather than null. A script therefore cannot tell "no
		// font" from an empty font name.
		String returnValue = "";
		try {
			returnValue = pivotTable.getTextFont(index);
			if (returnValue == null) {
				returnValue = "";
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		// Not reached on the paths that throw CPSException. It returns the table's font, "" for a
		// null font, or "" when the Throwable handler returns normally.
		return returnValue;
	}

	public boolean GetTextHiddenAt(int index) throws CPSException {
		try {
			// Returns the table's hidden flag for the footnote at index; the fallback below
			// reports the text as visible.
			return pivotTable.isTextHidden(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return false;
	}

	public int GetTextSizeAt(int index) throws CPSException {
		try {
			// Returns the stored size unchanged. The matching setter also refreshes the view,
			// while this getter does not.
			return pivotTable.getTextSize(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return 0;
	}

	public SpssTextStyleTypes GetTextStyleAt(int index) throws CPSException {
		try {
			// Maps the table's integer style back to the enum through
			// SpssTextStyleTypes.getTextStyle; SetTextStyleAt writes style.getIntValue().
			return SpssTextStyleTypes.getTextStyle(pivotTable.getTextStyle(index));
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		// SpssTSRegular is returned only when the Throwable handler returns normally.
		return SpssTextStyleTypes.SpssTSRegular;
	}

	public boolean GetTextUnderlinedAt(int index) throws CPSException {
		try {
			// Returns the table's underline flag; false is the fallback when the handler does not
			// throw.
			return pivotTable.isTextUnderlined(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return false;
	}

	public int GetTopMarginAt(int index) throws CPSException {
		try {
			// Same forwarding and error mapping as GetBottomMarginAt, applied to the top margin.
			return pivotTable.getTopMargin(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return 0;
	}

	public SpssVAlignTypes GetVAlignAt(int index) throws CPSException {
		try {
			// Integer-to-enum mapping as in GetHAlignAt, using SpssVAlignTypes.getAlignment;
			// SpssVAlTop below is only a fallback.
			return SpssVAlignTypes.getAlignment(pivotTable.getVAlign(index));
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return SpssVAlignTypes.SpssVAlTop;
	}

	public String GetValueAt(int index) throws CPSException {
		// As in GetTextFontAt, a null value from the table becomes "", so an empty footnote and a
		// missing one look the same to the script.
		String result = "";
		try {
			result = pivotTable.getValue(index);
			if (result == null) {
				result = "";
			} else {
				result = result.toString();
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
		return result;
	}

	public void RenumberFootnotes() throws CPSException {

		try {
			// Acts on the whole table rather than one index, so, as in GetCount, every Exception
			// is mapped to the general pivot-table code.
			pivotTable.renumberFootnotes();
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SelectCellAt(int index) throws CPSException {

		try {
			// Delegates selection of the cell at index to the table; no state is kept in this
			// object.
			pivotTable.selectCell(index);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetBackgroundColorAt(int index, long color) throws CPSException {
		try {
			// The (int) cast keeps only the low 32 bits: 0x1_00FF0000L becomes 0x00FF0000, and
			// 0xFFFFFFFFL becomes -1. GetBackgroundColorAt then returns whatever the table stored.
			pivotTable.setBackgroundColor(index, (int) color);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetBottomMarginAt(int index, int margin) throws CPSException {
		try {
			// The margin is passed without any range check, so negative or very large values reach
			// the table as given.
			pivotTable.setBottomMargin(index, margin);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetForegroundColorAt(int index, long color) throws CPSException {
		try {
			// Same 32-bit narrowing as SetBackgroundColorAt; the high bits of color are dropped
			// before the table sees the value.
			pivotTable.setForegroundColor(index, (int) color);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetHAlignAt(int index, SpssHAlignTypes align) throws CPSException {
		try {
			// align.getIntValue() runs inside the try, so a null align raises a
			// NullPointerException. That is reported as a general pivot-table error, not an index
			// error, and the table is left unchanged.
			pivotTable.setHAlign(index, align.getIntValue());
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetLeftMarginAt(int index, int margin) throws CPSException {
		try {
			// Forwards the left margin unchecked, with the same error mapping as the other margin
			// setters.
			pivotTable.setLeftMargin(index, margin);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetRightMarginAt(int index, int margin) throws CPSException {
		try {
			// Forwards the right margin unchecked, with the same error mapping as the other margin
			// setters.
			pivotTable.setRightMargin(index, margin);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTextColorAt(int index, long color) throws CPSException {
		try {
			// Same 32-bit narrowing as the other color setters; the value read back by
			// GetTextColorAt comes from the table.
			pivotTable.setTextColor(index, (int) color);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTextFontAt(int index, String font) throws CPSException {
		try {
			// The font string is passed as given, null included, and any validation is left to the
			// table.
			pivotTable.setTextFont(index, font);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTextHiddenAt(int index, boolean hidden) throws CPSException {
		try {
			// Forwards the hidden flag; GetTextHiddenAt reads it back from the same table.
			pivotTable.setTextHidden(index, hidden);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTextSizeAt(int index, int size) throws CPSException {
		try {
			pivotTable.setTextSize(index, size);
			// Runs only after setTextSize returns normally, so a failed update does not refresh.
			// An exception from refresh itself passes through the same catch clauses, so an
			// ArrayIndexOutOfBoundsException raised there would also be reported as an index
			// error.
			ScriptUtil.refresh();
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTextStyleAt(int index, SpssTextStyleTypes style) throws CPSException {
		try {
			// style.getIntValue() is evaluated before setTextStyle, so a null style fails with a
			// NullPointerException before the table is touched. The refresh then follows only a
			// successful set, as in SetTextSizeAt.
			pivotTable.setTextStyle(index, style.getIntValue());
			ScriptUtil.refresh();
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTextUnderlinedAt(int index, boolean underlined) throws CPSException {
		try {
			// Unlike the size and style setters, this one does not call ScriptUtil.refresh after
			// the change.
			pivotTable.setTextUnderlined(index, underlined);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetTopMarginAt(int index, int margin) throws CPSException {
		try {
			// Forwards the top margin unchecked, with the same error mapping as the other margin
			// setters.
			pivotTable.setTopMargin(index, margin);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetVAlignAt(int index, SpssVAlignTypes align) throws CPSException {
		try {
			// Like SetHAlignAt, a null align fails inside the try and becomes a general
			// pivot-table error.
			pivotTable.setVAlign(index, align.getIntValue());
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

	public void SetValueAt(int index, String footnoteString) throws CPSException {
		try {
			// Writes the footnote text as given; GetValueAt returns "" where the table holds null,
			// so writing null and reading it back does not give null.
			pivotTable.setValue(index, footnoteString);
		} catch (ArrayIndexOutOfBoundsException e) {
			int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Exception e) {
			DebugLog.log(e.getMessage(), 32768);
			int errorCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errorMsg = CoreResUtil.getString(resourceBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
			throw new CPSException(errorCode, errorMsg, e);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericPivotTableError(e);
		}
	}

}
