/*
 * Wraps one pivot-table label grid (IPvtLabels) so it can be driven through the scripting
 * interface ISpssLabels. Most public methods narrow their long row and column arguments to int,
 * forward them to the wrapped object, and translate failures in the same way. An
 * IndexOutOfBoundsException becomes a COMException carrying the kUnknownError code and a localized
 * index-out-of-bound message. Any other Throwable goes to
 * COMExceptionUtil.handleGenericPivotTableError, and the method then falls back to a default
 * result. The wrapped object, set once in the constructor, is the only state. A few methods add
 * rules of their own: margin setters cap values at 36, shading calls always fail, and value access
 * limits the types it accepts.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.table.IPvtLabels;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds no state besides the wrapped labels object, so two SpssLabels built on the same IPvtLabels
 * forward to the same object and see each other's changes.
 */
public class SpssLabels extends ScriptObject implements ISpssLabels {

	
	/**
	 * Assigned once in the constructor and never null afterwards, which is why no method below
	 * checks it before calling.
	 */
	private final IPvtLabels mPvtLabels;

	public SpssLabels(IPvtLabels aPvtLabels) { 
		
		// Null is rejected with a NullPointerException before the field is assigned, so no wrapper
		// is ever built around a missing labels object.
		if (aPvtLabels == null)
			throw new NullPointerException();
		mPvtLabels = aPvtLabels;
	}

    /**
     * Builds a new SpssFootnotes around whatever IPvtLabels returns for the cell, so two calls
     * give two distinct wrapper objects.
     */
    public ISpssFootnotes GetReferredFootnotesAt(long rowIndex, long columnIndex) throws COMException {

		try { 
			// The (int) casts keep only the low 32 bits of each long index. For example,
			// 4294967296L arrives as 0 and 4294967297L arrives as 1 before IPvtLabels sees it.
			return new SpssFootnotes(mPvtLabels.GetReferredFootnotesAt((int) rowIndex, (int) columnIndex));
		}
		catch(IndexOutOfBoundsException e) {
			// Index errors become a COMException whose message is looked up under the
			// ERR_COM_IndexOutOfBound key in the COM resource bundle for the current locale. The
			// numeric code is the generic kUnknownError, not an index-specific code.
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    // Every other Throwable, including runtime exceptions and Errors, goes to the shared
		    // pivot-table handler. Nearly every method below repeats this split between index
		    // errors and everything else.
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// Reached only when the handler returns without throwing, in which case the caller gets
		// null instead of a footnotes object.
		return null;
	}

    /**
     * Has no return value, so a failure shows up only as a thrown COMException or through whatever
     * the generic handler does.
     */
    public void HideFootnotesAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
			mPvtLabels.HideFootnotesAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Follows the same translate-or-delegate pattern as the footnote methods; only the IPvtLabels
	 * method called is different.
	 */
	public void HideAllLabelsInDimensionAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
			mPvtLabels.HideAllLabelsInDimensionAt((int) rowIndex, (int) columnIndex);
			}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}
	
	public void HideLabelsWithDataAt(long rowIndex, long columnIndex) throws COMException {
   
		try {
			mPvtLabels.HideLabelsWithDataAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * The footnote text is passed on unchanged, with no null or empty check in this method, and
	 * the int that IPvtLabels returns is handed back.
	 */
	public int InsertNewFootnoteAt(long rowIndex, long columnIndex, String footnoteText) throws COMException {

		try {
			return mPvtLabels.InsertNewFootnoteAt((int) rowIndex, (int) columnIndex, footnoteText);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// Fallback used when the generic handler returns without throwing, so by value alone a
		// caller cannot tell it from a real result of 0.
		return 0;
	}
	
	/**
	 * Unlike the other forwarding methods, this one also treats a false result from IPvtLabels as
	 * an error.
	 */
	public void InsertSharedFootnoteAt(long rowIndex, long columnIndex, int footnoteIndex) throws COMException {
	
		try {
			// A false return builds a COMException with the ERR_COM_PivotTableError code and a
			// fixed English message that is not taken from the resource bundle.
			if(!mPvtLabels.InsertSharedFootnoteAt((int) rowIndex, (int) columnIndex, footnoteIndex)){
				int errorCode = COMErrorCodes.ERR_COM_PivotTableError.getIntValue();
				// This throw is inside the try, so this method's own catch clauses catch it first.
				// Unless it is an IndexOutOfBoundsException, it reaches the catch (Throwable)
				// branch and goes through handleGenericPivotTableError rather than straight to the
				// caller.
				throw new COMException(errorCode, "Invalid item or footnoteIndex!");
			}    
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}
	
	/**
	 * Passes newLabel through as given; InsertNewBefore below differs only in which IPvtLabels
	 * method it calls.
	 */
	public void InsertNewAfter(long rowIndex, long columnIndex, String newLabel) throws COMException {
		
		try {
			mPvtLabels.InsertNewAfter((int) rowIndex, (int) columnIndex, newLabel);
		} catch (IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), CoreResUtil
							.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle,
					COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		} catch (Throwable t) {
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}
	
	public void InsertNewBefore(long rowIndex, long columnIndex, String newLabel) throws COMException {
		
		try {
			mPvtLabels.InsertNewBefore((int) rowIndex, (int) columnIndex, newLabel);
		} catch (IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), CoreResUtil
							.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle,
					COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		} catch (Throwable t) {
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * SelectLabelDataAt, SelectLabelAt, SelectDataUnderLabelAt and SelectReferredFootnotesAt all
	 * share one shape: narrow the indices, forward them, translate index errors and delegate
	 * everything else.
	 */
	public void SelectLabelDataAt(long rowIndex, long columnIndex) throws COMException {
	
		try {
			mPvtLabels.SelectLabelDataAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}
	
	public void SelectLabelAt(long rowIndex, long columnIndex) throws COMException {
	
		try {
		mPvtLabels.SelectLabelAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	public void SelectDataUnderLabelAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
		mPvtLabels.SelectDataUnderLabelAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	public void SelectReferredFootnotesAt(
			long rowIndex, long columnIndex) throws COMException {
		
		try {
		mPvtLabels.SelectReferredFootnotesAt((int) rowIndex, (int) columnIndex);
		}
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	/**
	 * Counterpart of HideFootnotesAt, with the same index narrowing and error translation.
	 */
	public void ShowFootnotesAt(long rowIndex, long columnIndex)
			throws COMException {
		
		try {
		mPvtLabels.ShowFootnotesAt((int) rowIndex, (int) columnIndex);	
		}
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	/**
	 * Show All Labels and Data in Dimension
	 */
	public void ShowAllLabelsAndDataInDimensionAt(
			long rowIndex, long columnIndex) throws COMException {

		// The dimension-wide show methods take a single cell's coordinates, and these reach
		// IPvtLabels unchanged apart from the int cast.
		try {
		mPvtLabels.ShowAllLabelsAndDataInDimensionAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Show all labels in dimension
	 */
	public void ShowAllLabelsInDimensionAt(
			long rowIndex, long columnIndex) throws COMException {
	
		try {
		mPvtLabels.ShowAllLabelsInDimensionAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}


	/**
	 * Show Hidden Dimension Labels
	 */
	public void ShowHiddenDimensionLabelAt(long rowIndex, long columnIndex)
			throws COMException {

		try {
			mPvtLabels.ShowHiddenDimensionLabelAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}


	/**
	 * The color from IPvtLabels is widened to long for the COM side. On a handler fall-through the
	 * result is 0, which looks the same as a real color value of 0.
	 */
	public long getBackgroundColorAt(long rowIndex,
			long columnIndex) throws COMException {
		
		try {
		return (long) mPvtLabels.getBackgroundColorAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	public void setBackgroundColorAt(long rowIndex,
			long columnIndex, long color) throws COMException {
		
		try {
			// The (int) cast on color keeps the low 32 bits, so 0xFFFFFFFFL (4294967295) arrives
			// as -1, while 0x1FF0000L (33488896) arrives unchanged.
			mPvtLabels.setBackgroundColorAt((int) rowIndex, (int) columnIndex, (int) color);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
    /**
     * Returns the int margin as given; 0 also comes back when the generic handler does not throw.
     */
    public int getBottomMarginAt(long rowIndex, long columnIndex) throws COMException {
		try {
		    return mPvtLabels.getBottomMarginAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	/**
	 * The margin is checked before IPvtLabels is touched, so a value that fails the check never
	 * reaches the labels object.
	 */
	public void setBottomMarginAt(long rowIndex, long columnIndex, int bottomMargin) throws COMException {

	    try {
            // Only values above 36 are rejected. 37 throws here, while 36, 0 and negative values
            // all go on to IPvtLabels without a check in this method.
            if (bottomMargin > 36) {
                // The margin error uses ERR_COM_Invalid_Margin_Value both as the numeric code and
                // as the bundle key. The index errors, by contrast, pair their message with
                // kUnknownError.
                ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                // Because this throw is inside the try, the exception passes through this method's
                // own catch clauses. Unless it is an IndexOutOfBoundsException, it reaches
                // handleGenericPivotTableError instead of propagating directly.
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLabels.setBottomMarginAt((int) rowIndex, (int) columnIndex, bottomMargin);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}

	/**
     * Returns the foreground (text) color.
     */
	public long getForegroundColorAt(long rowIndex, long columnIndex) throws COMException {

		try {
			// Widened to long like the other color getters, with a fallback of 0 when the handler
			// returns.
			return (long) mPvtLabels.getForegroundColorAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	public void setForegroundColorAt(long rowIndex, long columnIndex, long color) throws COMException {

		try {
			// Narrowed to int like setBackgroundColorAt, so only the low 32 bits of color reach
			// IPvtLabels.
			mPvtLabels.setForegroundColorAt((int) rowIndex, (int) columnIndex, (int) color);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	public SpssHAlignTypes getHAlignAt(long rowIndex, long columnIndex) throws COMException {
	
		try {
			// The int code from IPvtLabels is turned into the scripting enum by
			// SpssHAlignTypes.getAlignment. How unknown codes are handled is decided there, not in
			// this method.
			return SpssHAlignTypes.getAlignment(mPvtLabels.getHAlignAt((int) rowIndex, (int) columnIndex));
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return null;
	}

	public void setHAlignAt(long rowIndex, long columnIndex,
			SpssHAlignTypes align) throws COMException {

		try {
		// A null align makes align.getIntValue() throw NullPointerException inside the try. That
		// is not an IndexOutOfBoundsException, so it goes to the generic handler and IPvtLabels is
		// never called.
		mPvtLabels.setHAlignAt((int) rowIndex, (int) columnIndex, align.getIntValue());
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	public int getLeftMarginAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
		    return mPvtLabels.getLeftMarginAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	public void setLeftMarginAt(long rowIndex, long columnIndex, int leftMargin) throws COMException {
		
	    try {
            // Same upper bound of 36 as the other margin setters. A value of 40, for instance,
            // fails here before mPvtLabels.setLeftMarginAt is reached.
            if (leftMargin > 36) {
                ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLabels.setLeftMarginAt((int) rowIndex, (int) columnIndex, leftMargin);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }	
	}

	public int getRightMarginAt(long rowIndex, long columnIndex) throws COMException{

		try {
			return mPvtLabels.getRightMarginAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	    return 0;
	}

	public void setRightMarginAt(long rowIndex, long columnIndex, int rightMargin)	throws COMException {

	    try {
            // The right margin follows the same rule: anything greater than 36 fails, and anything
            // else, negatives included, is forwarded.
            if (rightMargin > 36) {
                ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLabels.setRightMarginAt((int) rowIndex, (int) columnIndex, rightMargin);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}

	/**
	 * Always throws, whatever the arguments. The indices are ignored, so no call reaches
	 * IPvtLabels and no index error can occur.
	 */
	public int getShadingAt(long rowIndex, long columnIndex) throws COMException {
		
		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		// The message comes from the ERR_COM_MethodNotSupported key, but the code is still
		// kUnknownError, the same code used for index errors. Callers can therefore tell these two
		// cases apart only by the message text.
		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errorCode, errorMessage);
	}

	/**
	 * Like getShadingAt, this always throws and never reads the shading value.
	 */
	public void setShadingAt(long rowIndex, long columnIndex, int shading) throws COMException {
		
		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errorCode, errorMessage);
	}

	public long getTextColorAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
		// If IPvtLabels returns an int here, widening it to long and later narrowing it in
		// setTextColorAt gives back the same value.
		return (long) mPvtLabels.getTextColorAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	public void setTextColorAt(long rowIndex, long columnIndex,	long color) throws COMException {

		try {
		mPvtLabels.setTextColorAt((int) rowIndex, (int) columnIndex, (int) color);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	/**
	 * Never returns null: a null font name from IPvtLabels and a handler fall-through both give
	 * the empty string.
	 */
	public String getTextFontAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
			String textFont = mPvtLabels.getTextFontAt((int) rowIndex, (int) columnIndex);
			if (textFont == null)
				return "";
			return textFont;
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return "";
	}

	public void setTextFontAt(long rowIndex, long columnIndex, String textFont) throws COMException {

		try {
		// The font name is forwarded as given, with no null or empty check in this method.
		mPvtLabels.setTextFontAt((int) rowIndex, (int) columnIndex, textFont);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	public int getTextSizeAt(long rowIndex, long columnIndex) throws COMException {
	
		try {
			return mPvtLabels.getTextSizeAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
		return 0;
	}

	/**
	 * Unlike the margin setters, there is no range check on textSize here; any int, zero or
	 * negative included, goes to IPvtLabels.
	 */
	public void setTextSizeAt(long rowIndex, long columnIndex, int textSize) throws COMException {

		try {
		mPvtLabels.setTextSizeAt((int) rowIndex, (int) columnIndex, textSize);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	/**
	 * false comes back both for a label that is not hidden and when the generic handler returns
	 * without throwing.
	 */
	public boolean getTextHiddenAt(long rowIndex, long columnIndex) throws COMException {
		
		try {
			return mPvtLabels.getTextHiddenAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return false;
	}

	public void setTextHiddenAt(long rowIndex, long columnIndex, boolean bHidden) throws COMException {
		
		try {
			mPvtLabels.setTextHiddenAt((int) rowIndex, (int) columnIndex, bHidden);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	/**
	 * Same fallback rule as getTextHiddenAt: false is the default whenever the handler does not
	 * throw.
	 */
	public boolean getTextUnderlinedAt(long rowIndex, long columnIndex) throws COMException {

		try {
			return mPvtLabels.getTextUnderlinedAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
		return false;
	}

	public void setTextUnderlinedAt(long rowIndex, long columnIndex, boolean bUnderlined) throws COMException {

		try {
		mPvtLabels.setTextUnderlinedAt((int) rowIndex, (int) columnIndex, bUnderlined);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	public SpssTextStyleTypes getTextStyleAt(long rowIndex, long columnIndex) throws COMException {

		try {
			// The int style code is mapped through SpssTextStyleTypes.getTextStyle. A null result
			// comes only from a handler fall-through or from that mapping itself.
			return SpssTextStyleTypes.getTextStyle(mPvtLabels.getTextStyleAt((int) rowIndex, (int) columnIndex));
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return null;
	}

	public void setTextStyleAt(long rowIndex, long columnIndex, SpssTextStyleTypes style) throws COMException {

		try {
		  // style.getIntValue() is evaluated before IPvtLabels is called, so a null style fails
		  // with a NullPointerException that goes to the generic handler.
		  mPvtLabels.setTextStyleAt((int) rowIndex, (int) columnIndex, style.getIntValue());
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	public int getTopMarginAt(long rowIndex, long columnIndex) throws COMException {

		try {
		    return mPvtLabels.getTopMarginAt((int) rowIndex, (int) columnIndex);
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}
	
	public void setTopMarginAt(long rowIndex, long columnIndex, int topMargin) throws COMException {

	    try {
            // Same 36 cap as the other three margin setters, checked before forwarding.
            if (topMargin > 36) {
                ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLabels.setTopMarginAt((int) rowIndex, (int) columnIndex, topMargin);
        }
		catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }	
	}

	public SpssVAlignTypes getVAlignAt(long rowIndex, long columnIndex) throws COMException {

		try {
			// Mirrors getHAlignAt, using SpssVAlignTypes.getAlignment for the code-to-enum
			// mapping.
			return SpssVAlignTypes.getAlignment(mPvtLabels.getVAlignAt((int) rowIndex, (int) columnIndex));
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return null;
	}

	public void setVAlignAt(long rowIndex, long columnIndex,
			SpssVAlignTypes vAlign) throws COMException {

		try {
		  // A null vAlign fails on getIntValue() inside the try and goes to the generic handler
		  // without calling IPvtLabels.
		  mPvtLabels.setVAlignAt((int) rowIndex, (int) columnIndex, vAlign.getIntValue());
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}	
	}

	/**
	 * Returns the label value as the only element of a Vector, so one return type can carry either
	 * a number or a string.
	 */
	public Vector<Object> getValueAt(long rowIndex, long columnIndex) throws COMException {

		// A new Vector is built on every call and never stored, so a caller can keep or modify it
		// without affecting later calls.
		Vector<Object> theValueObj = new Vector<Object>();
		Object theValue = null;
		
		try {
			theValue = mPvtLabels.getValueAt((int) rowIndex, (int) columnIndex);
			
			// A null value is replaced by the empty string, so an empty label comes back as a
			// one-element Vector holding "" instead of failing the type check below.
			if (theValue == null) {
				theValue = new String("");
			}
			
			// Only these six boxed types are returned. A Boolean or a Date, for example, skips
			// this branch, leaves the try normally and ends at the invalid-return-value throw
			// below.
			if (theValue instanceof Short || 
				theValue instanceof Integer || 
				theValue instanceof Long || 
				theValue instanceof Float || 
				theValue instanceof Double || 
				theValue instanceof String) {
				
				theValueObj.add(theValue);
				return theValueObj;
			}
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}

		// Reached for unsupported value types or when the generic handler did not throw
		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidReturnValue.toString());
		throw new COMException(errorCode, errorMessage);
	}

	/**
	 * Central setter that every typed setValueAt overload calls. It accepts only a String and
	 * passes it to IPvtLabels.
	 */
	public void setValueAt(final long rowIndex, final long columnIndex, Object value) throws COMException {
		
		String theString = null;
		try { 
			// Any value that is not a String, including null (instanceof is false for null),
			// raises ERR_COM_InvalidValueForValueAt. Because this throw is inside the try, it goes
			// through this method's catch clauses before leaving.
			if (value instanceof String)
				theString = (String)value;
			else { 
			    ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidValueForValueAt.toString());
				throw new COMException(errorCode, errorMessage);
			}
			// The two ScriptingUtil.waitForUI() calls bracket the write and run only after the
			// type check has passed, so a rejected value causes no wait.
			ScriptingUtil.waitForUI();
			mPvtLabels.setValueAt((int) rowIndex, (int) columnIndex, theString);
			ScriptingUtil.waitForUI();
		}
		catch(IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		}
		catch(Throwable t){
		    COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Boxes the boolean and hands it to the Object overload, whose type check then decides the
	 * outcome.
	 */
	public void setValueAt(long rowIndex, long columnIndex, boolean value)
			throws COMException {
		
		try {
		setValueAt(rowIndex, columnIndex, (Object) Boolean.valueOf(value));
		}
		catch (COMException e) {
			// Rethrows the same COMException unchanged. The catch adds no handling, and the other
			// typed overloads follow the same shape.
			throw e;
		}
	}

	public void setValueAt(long rowIndex, long columnIndex, short value) throws COMException {

		try {
		// The short is widened and boxed as an Integer, not a Short, before it reaches the Object
		// overload.
		setValueAt(rowIndex, columnIndex, (Object) Integer.valueOf(value));
		}
		catch (COMException e) {
			throw e;
		}
	}

	public void setValueAt(long rowIndex, long columnIndex, int value)
			throws COMException {
		
		try {
		setValueAt(rowIndex, columnIndex, (Object) Integer.valueOf(value));
		}
		catch (COMException e) {
			throw e;
		}
	}

	public void setValueAt(long rowIndex, long columnIndex, long value)
			throws COMException {

		try {
		// (int)value keeps the low 32 bits: 5000000000L becomes 705032704, and 2147483648L becomes
		// -2147483648, before boxing.
		setValueAt(rowIndex, columnIndex, (Object) Integer.valueOf((int)value));
		}
		catch (COMException e) {
			throw e;
		}		
	}

	public void setValueAt(long rowIndex, long columnIndex, float value)
			throws COMException {
		
		try {
		// The float is widened to double before boxing, so 0.1f arrives as the Double
		// 0.10000000149011612.
		setValueAt(rowIndex, columnIndex, (Object) Double.valueOf(value));
		}
		catch (COMException e) {
			throw e;
		}	
	}

	public void setValueAt(long rowIndex, long columnIndex, double value)
			throws COMException {
		
		try {
		setValueAt(rowIndex, columnIndex, (Object) Double.valueOf(value));
		}
		catch (COMException e) {
			throw e;
		}	
	}

	public void setValueAt(long rowIndex, long columnIndex, String value)
			throws COMException {
		
		try {
		// The String goes straight to the Object overload, where it passes the instanceof check
		// unless it is null.
		setValueAt(rowIndex, columnIndex, (Object) value);
		}
		catch (COMException e) {
			throw e;
		}
	}
	
	/**
	 * Takes no index arguments, so there is no IndexOutOfBoundsException translation. Every
	 * failure goes to the generic handler, and 0 is returned if the handler does not throw.
	 */
	public long getNumColumns() throws COMException {

		try {
			return mPvtLabels.getNumColumns();
		}
		catch (Throwable t) {
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	/**
	 * Mirrors getNumColumns: an actual count of 0 and a handled failure both give 0.
	 */
	public long getNumRows() throws COMException {

		try {
			return mPvtLabels.getNumRows();
		}
		catch (Throwable t) {
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	/**
	 * Takes a single row and column pair and forwards it with the usual index-error translation.
	 */
	public void Swap(long rowIndex, long columnIndex) throws COMException {
	
		try {
			mPvtLabels.Swap((int) rowIndex, (int) columnIndex);
		} catch (IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), CoreResUtil
							.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle,
					COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		} catch (Throwable t) {
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Unlike InsertNewBefore, this passes no label text; only the cell position goes to
	 * IPvtLabels.
	 */
	public void InsertBefore(long rowIndex, long columnIndex) throws COMException {

		try {
			mPvtLabels.InsertBefore((int) rowIndex, (int) columnIndex);
		} catch (IndexOutOfBoundsException e) {
			ResourceBundle resourceBundle = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(), CoreResUtil
							.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String errorMessage = CoreResUtil.getString(resourceBundle,
					COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, errorMessage);
		} catch (Throwable t) {
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	/**
	 * Label widths pass through without range checks in either direction, unlike the margins.
	 */
	public int getRowLabelWidthAt(long rowIndex, long columnIndex) throws COMException {

	    try {
            return mPvtLabels.getRowLabelWidthAt((int) rowIndex, (int) columnIndex);
        }
        catch (IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(
                    COMResBundle.getDefaultResourceBundleName(), CoreResUtil
                            .getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                    .getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle,
                    COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        } catch (Throwable t) {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	    return 0;
	}

	public void setRowLabelWidthAt(long rowIndex, long columnIndex, int iRowWidth) throws COMException {
	
	    try {
            // iRowWidth reaches IPvtLabels as given; this method does not filter out zero or
            // negative widths.
            mPvtLabels.setRowLabelWidthAt((int) rowIndex, (int) columnIndex, iRowWidth);
        }
        catch (IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(
                    COMResBundle.getDefaultResourceBundleName(), CoreResUtil
                            .getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                    .getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle,
                    COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        } catch (Throwable t) {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}

	public int getColumnLabelWidthAt(long rowIndex, long columnIndex) throws COMException {
	
	    try {
            // Column-width counterpart of getRowLabelWidthAt, with the same fallback of 0.
            return mPvtLabels.getColumnLabelWidthAt((int) rowIndex, (int) columnIndex);
        }
        catch (IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(
                    COMResBundle.getDefaultResourceBundleName(), CoreResUtil
                            .getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                    .getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle,
                    COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        } catch (Throwable t) {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	    return 0;
	}

	public void setColumnLabelWidthAt(long rowIndex, long columnIndex, int iColumnWidth) throws COMException {
		
	    try {
            // Like setRowLabelWidthAt, iColumnWidth is forwarded without a range check.
            mPvtLabels.setColumnLabelWidthAt((int) rowIndex, (int) columnIndex, iColumnWidth);
        }
        catch (IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(
                    COMResBundle.getDefaultResourceBundleName(), CoreResUtil
                            .getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                    .getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle,
                    COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        } catch (Throwable t) {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}

	/**
	 * Read-only: this class has no matching setter for the text width.
	 */
	public int getTextWidthAt(long rowIndex, long columnIndex) throws COMException {
		
	    try {
            return mPvtLabels.getTextWidthAt((int) rowIndex, (int) columnIndex);
        }
        catch (IndexOutOfBoundsException e) {

            ResourceBundle resourceBundle = CoreResUtil.getBundle(
                    COMResBundle.getDefaultResourceBundleName(), CoreResUtil
                            .getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                    .getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle,
                    COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        } catch (Throwable t) {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	    return 0;
	}
	
    /**
     * Paired with RemoveKeepTogether below. Both take a cell position and share the same
     * index-error translation.
     */
    public void KeepTogether(long rowIndex, long columnIndex) throws COMException {
		
	    try {
            mPvtLabels.KeepTogether((int) rowIndex, (int) columnIndex);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }

	}

    /**
     * Takes only a row index, so only one int cast applies. RemoveBreakHere below is its
     * counterpart with the same shape.
     */
    public void BreakHere(long rowIndex) throws COMException {
        
        try {
            mPvtLabels.BreakHere((int) rowIndex);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
	public void RemoveKeepTogether(long rowIndex, long columnIndex) throws COMException {
		
        try {
            mPvtLabels.RemoveKeepTogether((int) rowIndex, (int) columnIndex);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}

	public void RemoveBreakHere(long rowIndex) throws COMException {

        try {
            mPvtLabels.RemoveBreakHere((int) rowIndex);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        }
        catch(Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}

	/**
	 * Separate from HideAllLabelsInDimensionAt earlier in the class. Each forwards to its own
	 * IPvtLabels method, and both translate index errors the same way.
	 */
	public void HideLabelsInDimensionAt(long rowIndex, long columnIndex) throws COMException {
		
        try {
            mPvtLabels.HideLabelsInDimensionAt((int) rowIndex, (int) columnIndex);
        }
        catch(IndexOutOfBoundsException e) {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorMessage);
        } 
		catch (Throwable t){
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
	}
}
