/*
 * Exposes one set of pivot-table labels to scripts through the SpssLayerLabels interface by
 * forwarding each interface method to a LabelDelegate supplied at construction. On the way
 * through, it converts script-facing types into the delegate's types: long colors to and from int,
 * alignment and style enums to and from int codes, and null Strings or Objects to "". Failures are
 * translated in a fixed order: ArrayIndexOutOfBoundsException becomes an ERR_CPS_IndexOutOfBounds
 * CPSException, any other Exception is logged and becomes ERR_CPS_PivotTableError, and any
 * remaining Throwable goes to CPSExceptionUtil. The only state is the delegate reference and a
 * static resource bundle for error messages, so any required call order is the delegate's.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.pivot.table.labels.LabelDelegate;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ComBaseObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.shared.ui_tools.debug.DebugLog;

import java.util.ResourceBundle;

/**
 * Adds no locking and keeps no cache of its own. Two instances built on the same LabelDelegate
 * therefore read and write the same labels, and every read reflects the delegate's current state.
 */
public class SpssLayerLabelsImpl extends ComBaseObject implements SpssLayerLabels {

	/**
	 * Assigned only in the constructor and never reassigned afterwards. The null initialiser is
	 * always overwritten there. If the constructor is given null, each later call on it raises
	 * NullPointerException inside a try block, and the general Exception clause reports it as
	 * ERR_CPS_PivotTableError.
	 */
	private LabelDelegate labelSource = null;
	/**
	 * Static, so it is loaded once at class initialisation, using whatever locale CoreResUtil
	 * reports at that moment, and shared by all instances. Each error message is looked up in it
	 * using the error-code enum constant's toString() as the key.
	 */
	private static ResourceBundle resourceBundle = CoreResUtil.getResourceBundle(
			CPSResBundle.getDefaultResourceBundleName(),
			CoreResUtil.getLocale());


	/**
	 * Stores the delegate reference as given, with no null check and no copy. Every method below
	 * calls straight through to this object.
	 */
	public SpssLayerLabelsImpl(LabelDelegate source) {
		this.labelSource = source;
	}
	
	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetBackgroundColorAt(int)
	*/
	public long GetBackgroundColorAt(int index) throws CPSException {
		// Reads the delegate's int color and widens it to the long return type. Widening keeps the
		// sign, so an int of -1 comes back as -1L, not 4294967295L. SetBackgroundColorAt narrows
		// in the opposite direction. The initial 0 reaches the caller only if the Throwable branch
		// below returns without throwing.
		int color = 0;
			try {
				color = labelSource.getBackgroundColor(index); 
			} catch (ArrayIndexOutOfBoundsException e) {				
				// ArrayIndexOutOfBoundsException extends Exception, so this clause must come
				// before the general one; Java rejects it as already caught if placed after. It
				// maps a bad index to the ERR_CPS_IndexOutOfBounds code, fetches the localised
				// text from the shared bundle, and passes the original exception into the
				// CPSException. Unlike the next clause, it does not log.
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				// Any other Exception ends up here. This includes a NullPointerException from a
				// null delegate and anything the delegate throws for reasons other than a bad
				// index. Its message is logged first, then it is rethrown as
				// ERR_CPS_PivotTableError with the original exception attached.
				DebugLog.log(e.getMessage(), 32768);				
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				// Reached only for Throwables that are not Exceptions, such as Errors. Whether
				// this call rethrows is decided inside CPSExceptionUtil. If it returns, control
				// leaves the try statement and the method returns the value still held in color.
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return color;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetBottomMarginAt(int)
	*/
	public int GetBottomMarginAt(int index) throws CPSException {
			// Uses the same translation as the color getter: a bad index gives IndexOutOfBounds,
			// and other Exceptions give PivotTableError after logging. The delegate's int margin
			// is returned unchanged, with no unit conversion here. Zero comes back only when the
			// Throwable branch returns normally.
			int margin=0;
			try {
				margin = labelSource.getBottomMargin(index);
			} catch (ArrayIndexOutOfBoundsException e) {				
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);		
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return margin;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetForegroundColorAt(int)
	*/
	public long GetForegroundColorAt(int index) throws CPSException {
		// Reads the foreground color as an int and widens it to long, so the sign carries over.
		// For example, 0x00FF0000 returns 16711680, while an int with its top bit set returns a
		// negative long. This pairs with SetForegroundColorAt, which keeps only the low 32 bits of
		// what it is given.
		int color = 0;
			try {
				color = labelSource.getForegroundColor(index);
			} catch (ArrayIndexOutOfBoundsException e) {				
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);			
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);
			}
		return color;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetHAlignAt(int)
	*/
	public SpssHAlignTypes GetHAlignAt(int index) throws CPSException {
		// Starts at null and is set by passing the delegate's int code through
		// SpssHAlignTypes.getAlignment. That conversion runs inside the try, so anything it throws
		// is translated exactly like a failure in the delegate.
		SpssHAlignTypes halign=null;
			try {
				halign = SpssHAlignTypes.getAlignment(labelSource.getHAlign(index));
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);
				// Unlike the int getters, this method does not return its initial value after the
				// Throwable branch. If handleGenericPivotTableError returns, the caller receives
				// SpssHAlLeft rather than null.
				halign = SpssHAlignTypes.SpssHAlLeft;	
			}
		return halign;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetLeftMarginAt(int)
	*/
	public int GetLeftMarginAt(int index) throws CPSException {
		// Forwards to getLeftMargin and returns the int as is. A bad index surfaces to the script
		// as ERR_CPS_IndexOutOfBounds only if the delegate signals it with
		// ArrayIndexOutOfBoundsException. Any other exception type for the same problem becomes
		// ERR_CPS_PivotTableError.
		int margin=0;
			try {
				margin= labelSource.getLeftMargin(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return margin;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetNumDimensions()
	*/
	public int GetNumDimensions() throws CPSException {
		// Takes no index, and its catch list has no ArrayIndexOutOfBoundsException clause. If the
		// delegate throws that exception here, it is caught by the Exception clause, logged, and
		// reported as ERR_CPS_PivotTableError, not IndexOutOfBounds. Returns 0 if the Throwable
		// branch returns normally.
		int numdim=0;
			try {
				numdim= labelSource.getNumDimensions();
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);	
			}
		return numdim;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetNumLabelsWide()
	*/
	public int GetNumLabelsWide() throws CPSException {
		// Built like GetNumDimensions, including the local name numdim, but reads
		// getNumLabelsWide. The same two-clause translation applies: any Exception becomes
		// ERR_CPS_PivotTableError after logging, and other Throwables go to CPSExceptionUtil
		// before the method falls through to return 0.
		int numdim=0;
			try {
				numdim= labelSource.getNumLabelsWide();
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);	
			}
		return numdim;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetRightMarginAt(int)
	*/
	public int GetRightMarginAt(int index) throws CPSException {
			// Forwards to getRightMargin with the index unchanged and returns the delegate's int
			// directly. The three catch clauses map failures exactly as in the other margin
			// getters. Zero is returned only when the Throwable handler returns instead of
			// throwing.
			int rightmargin=0;
			try {
			    rightmargin= labelSource.getRightMargin(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);		
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);	
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);					
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
			return rightmargin;
	}
		

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTextColorAt(int)
	*/
	public long GetTextColorAt(int index) throws CPSException {
		// Reads the text color as an int and widens it to long, keeping its sign. An int of 255
		// returns 255L, and an int of -16777216 returns -16777216L. SetTextColorAt applies the
		// reverse (int) narrowing, so values written and read back through this class stay within
		// int range.
		int color=0;
			try {
				color= labelSource.getTextColor(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return color;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTextFontAt(int)
	*/
	public String GetTextFontAt(int index) throws CPSException {
		// Starts as "", but a successful delegate call may replace it with null. The check after
		// the try statement covers both that case and the case where the Throwable branch returns
		// normally.
		String font="";
			try {
				font= labelSource.getTextFont(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
			// Normalises null to "", so script callers never receive null from this getter. A
			// delegate returning null yields "", and any non-null name passes through unchanged.
			final String fontName = (font==null)? "": font;
		return fontName;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTextHiddenAt(int)
	*/
	public boolean GetTextHiddenAt(int index) throws CPSException {
		// Forwards to isTextHidden and returns its flag as is. If the Throwable branch returns
		// instead of throwing, the caller sees false, which is indistinguishable from a label that
		// is genuinely not hidden.
		boolean hidden=false;
			try {
				hidden= labelSource.isTextHidden(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return hidden;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTextSizeAt(int)
	*/
	public int GetTextSizeAt(int index) throws CPSException {
		// Returns the delegate's text size as an int, with no scaling or range check here. A bad
		// index becomes ERR_CPS_IndexOutOfBounds, and any other Exception becomes
		// ERR_CPS_PivotTableError after logging.
		int size=0;
			try {
				size= labelSource.getTextSize(index);
			}  catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return size;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTextStyleAt(int)
	*/
	public SpssTextStyleTypes GetTextStyleAt(int index) throws CPSException {
		// Starts at null and is set by converting the delegate's int code with
		// SpssTextStyleTypes.getTextStyle. That conversion sits inside the try, so an exception
		// from either step is translated the same way.
		SpssTextStyleTypes textStyle=null;
			try {
				textStyle = SpssTextStyleTypes.getTextStyle(labelSource.getTextStyle(index));
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);	
				// After the Throwable handler returns, the caller gets SpssTSRegular rather than
				// null, matching the fallback pattern of the two alignment getters.
				textStyle = SpssTextStyleTypes.SpssTSRegular;	
			}
		return textStyle;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTextUnderlinedAt(int)
	*/
	public boolean GetTextUnderlinedAt(int index) throws CPSException {
		// discription holds the delegate's underline flag and starts at false. That false is what
		// comes back if the Throwable branch returns normally, so the caller cannot tell that case
		// apart from a label that is not underlined.
		boolean discription=false;
			try {
				discription= labelSource.isTextUnderlined(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return discription;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetTopMarginAt(int)
	*/
	public int GetTopMarginAt(int index) throws CPSException {		
		// Forwards to getTopMargin and returns its int unchanged. Together with the left, right
		// and bottom getters, it completes the four margin reads, all of which use the same
		// exception translation.
		int topMg=0;
			try {
				topMg= labelSource.getTopMargin(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		return topMg;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetVAlignAt(int)
	*/
	public SpssVAlignTypes GetVAlignAt(int index) throws CPSException {
		  // Starts at null and is filled by SpssVAlignTypes.getAlignment applied to the delegate's
		  // int code. Both calls run inside the try, so either one failing is mapped by the
		  // clauses below.
		  SpssVAlignTypes valign=null;
			try {
				valign = SpssVAlignTypes.getAlignment(labelSource.getVAlign(index));
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);
				// If handleGenericPivotTableError returns, the caller receives SpssVAlTop rather
				// than null.
				valign = SpssVAlignTypes.SpssVAlTop;	
			}
		return valign;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#GetValueAt(int, int)
	*/
	public String GetValueAt(int row, int column) throws CPSException {
		// The only getter taking two indices. row and column go to getValue unchanged, and an
		// ArrayIndexOutOfBoundsException for either one is reported with the same
		// ERR_CPS_IndexOutOfBounds code. value starts as "" but is always replaced by the
		// conversion after the try statement.
		String value="";
		 Object valueObj=null;
			try {
				valueObj = labelSource.getValue(row, column);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);			
			}
		// The delegate returns an Object, and it is rendered with toString(). An Integer 42 comes
		// back as "42", and null comes back as "". This conversion runs outside the try statement,
		// so an exception thrown by toString() itself propagates without being turned into a
		// CPSException.
		value = (valueObj==null)? "": valueObj.toString();
		return value;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#HideFootnotesAt(int)
	*/
	public void HideFootnotesAt(int index) throws CPSException {
			// Commands return nothing. They either complete, throw a CPSException from the first
			// two clauses, or return quietly if the Throwable handler does not throw.
			// ShowFootnotesAt is the counterpart, forwarding to showFootnotes with the same
			// translation.
			try {
				labelSource.hideFootnotes(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#InsertNewFootnoteAt(int, java.lang.String)
	*/
	public int InsertNewFootnoteAt(int op, String fn) throws CPSException {
		// Passes op and fn through unchanged, including a null fn, and returns whatever int
		// insertNewFootnote gives back. Zero reaches the caller only through the Throwable branch.
		int val=0;
			try {
				val= labelSource.insertNewFootnote(op, fn);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);	
			}
		return val;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#InsertSharedFootnoteAt(int, int)
	*/
	public void InsertSharedFootnoteAt(int op, int sfn) throws CPSException {
			// Forwards op and sfn unchanged to insertSharedFootnote. Unlike InsertNewFootnoteAt,
			// this method returns nothing, so the caller learns of a failure only through a
			// CPSException.
			try {
				labelSource.insertSharedFootnote(op, sfn);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SelectLabelAt(int)
	*/
	public void SelectLabelAt(int op) throws CPSException {
			// Forwards op to selectLabel with no range check here. An out-of-range value is
			// reported as IndexOutOfBounds only if the delegate throws
			// ArrayIndexOutOfBoundsException for it.
			try {
				labelSource.selectLabel(op);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SelectReferredFootnotesAt(int)
	*/
	public void SelectReferredFootnotesAt(int index) throws CPSException {
			// Forwards the index to selectReferredFootnotes and returns nothing. Failures are
			// translated by the same three clauses as every other indexed method.
			try {
				labelSource.selectReferredFootnotes(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetBackgroundColorAt(int, long)
	*/
	public void SetBackgroundColorAt(int index, long color)
			throws CPSException {
			try {
				// The (int) cast keeps the low 32 bits of the long and drops the rest. For
				// example, 0x1000000FFL (4294967551) is stored as 255, and 0xFFFFFFFFL is stored
				// as -1, which GetBackgroundColorAt then returns as -1L.
				labelSource.setBackgroundColor(index,(int)color);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetBottomMarginAt(int, int)
	*/
	public void SetBottomMarginAt(int index, int size) throws CPSException {
			// size is passed unchanged, so any range or unit check belongs to the delegate. A
			// rejection surfaces as ERR_CPS_IndexOutOfBounds only when it takes the form of
			// ArrayIndexOutOfBoundsException.
			try {
			labelSource.setBottomMargin(index,size);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetForegroundColorAt(int, long)
	*/
	public void SetForegroundColorAt(int index, long color)
			throws CPSException {
			try {
				// Narrows the color to int exactly as SetBackgroundColorAt does. A value of
				// 0x1_0000_0000L therefore becomes 0, and only values within int range read back
				// unchanged through GetForegroundColorAt.
				labelSource.setForegroundColor(index,(int)color);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;	
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetHAlignAt(int, com.qualara.java_client.core.common.SpssHAlignTypes)
	*/
	public void SetHAlignAt(int index, SpssHAlignTypes align)
			throws CPSException {
			try {
				// align.getIntValue() is evaluated inside the try. A null align therefore raises
				// NullPointerException there, and it is reported as ERR_CPS_PivotTableError rather
				// than escaping unchecked.
				labelSource.setHAlign(index,align.getIntValue());
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;	
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetLeftMarginAt(int, int)
	*/
	public void SetLeftMarginAt(int index, int size) throws CPSException {
			try {
			// Forwards index and size to setLeftMargin. This setter and the other three margin
			// setters differ only in which delegate method they call.
			labelSource.setLeftMargin(index,size);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;	
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetRightMarginAt(int, int)
	*/
	public void SetRightMarginAt(int index, int size) throws CPSException {
			try {
			// Writes the right margin through the delegate. Reading it back with GetRightMarginAt
			// returns whatever the delegate stored, which this class does not alter.
			labelSource.setRightMargin(index,size);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}
			return;	
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTextColorAt(int, long)
	*/
	public void SetTextColorAt(int index, long color) throws CPSException {
			try {
				// The (int) cast discards the high 32 bits of color, so 4294967296L + 128 is
				// stored as 128. GetTextColorAt then returns 128L.
				labelSource.setTextColor(index,(int)color);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTextFontAt(int, java.lang.String)
	*/
	public void SetTextFontAt(int index, String font) throws CPSException {			
			try {
				// Passes font through as is, null included. GetTextFontAt turns a null coming back
				// from the delegate into "" on the way out.
				labelSource.setTextFont(index,font);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}
	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTextHiddenAt(int, boolean)
	*/
	public void SetTextHiddenAt(int index, boolean hide) throws CPSException {
			try {
				// Forwards the hide flag unchanged. A later GetTextHiddenAt reads the delegate
				// again rather than any value stored here.
				labelSource.setTextHidden(index,hide);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTextSizeAt(int, int)
	*/
	public void SetTextSizeAt(int index, int size) throws CPSException {
			try {
				// size is forwarded without scaling or bounds checks. Any limit on text size is
				// enforced, if at all, by the delegate.
				labelSource.setTextSize(index,size);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTextStyleAt(int, com.qualara.java_client.core.common.SpssTextStyleTypes)
	*/
	public void SetTextStyleAt(int index, SpssTextStyleTypes textstyle)
			throws CPSException {			
			try {
				// textstyle.getIntValue() runs inside the try. A null textstyle therefore produces
				// NullPointerException, which the Exception clause turns into
				// ERR_CPS_PivotTableError.
				labelSource.setTextStyle(index,textstyle.getIntValue());
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTextUnderlinedAt(int, boolean)
	*/
	public void SetTextUnderlinedAt(int index, boolean underlined)
			throws CPSException {
			try {
				// Forwards the underline flag unchanged. GetTextUnderlinedAt reads it back from
				// the delegate.
				labelSource.setTextUnderlined(index,underlined);
			}  catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetTopMarginAt(int, int)
	*/
	public void SetTopMarginAt(int index, int size) throws CPSException {		
			try {
			// Completes the set of four margin setters. Each one forwards index and size and
			// translates failures identically.
			labelSource.setTopMargin(index,size);
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;	
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetVAlignAt(int, com.qualara.java_client.core.common.SpssVAlignTypes)
	*/
	public void SetVAlignAt(int index, SpssVAlignTypes align)
			throws CPSException {
			try {
				// As with SetHAlignAt, a null align fails inside the try on getIntValue() and
				// reaches the script as ERR_CPS_PivotTableError.
				labelSource.setVAlign(index,align.getIntValue());
			}catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;	
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#SetValueAt(int, int, java.lang.String)
	*/
	public void SetValueAt(int row, int column, String value)
			throws CPSException {
			try {
				// Hands the String to setValue as is. GetValueAt reads values back through
				// toString() and maps null to "". So if the delegate returns what was stored, a
				// stored null and a stored "" both read back as "".
				labelSource.setValue(row, column, value);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}	
			return;
	}

	/*
	(non-Javadoc)
	@see com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssLayerLabels#ShowFootnotesAt(int)
	*/
	public void ShowFootnotesAt(int index) throws CPSException {
			try {
				// Counterpart of HideFootnotesAt. It forwards the index to showFootnotes and uses
				// the same exception translation.
				labelSource.showFootnotes(index);
			} catch (ArrayIndexOutOfBoundsException e) {					
				final int code = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(code, message, e);	
			}catch (Exception e) {
				DebugLog.log(e.getMessage(), 32768);					
				final int code = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
				final String message = CoreResUtil.getString(resourceBundle,
						CPSErrorCodes.ERR_CPS_PivotTableError.toString());
				throw new CPSException(code, message, e);	
			}catch (Throwable e) {
				CPSExceptionUtil.handleGenericPivotTableError(e);				
			}			
			return;
	}
}
