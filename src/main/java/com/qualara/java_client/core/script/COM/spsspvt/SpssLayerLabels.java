package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Java implementation of ISpssLayerLabels
 */
public class SpssLayerLabels extends ScriptObject implements ISpssLayerLabels
{

    //----- Private Data -----

    private IPvtLayerLabels mPvtLayerLabels = null;

    //----------

    //----- Constructor -----

    public SpssLayerLabels(IPvtLayerLabels pvtLayerLabels)
    {
        super();
        if (pvtLayerLabels == null)
            throw new NullPointerException();

        // Wraps a single layer-labels object for its whole lifetime. The null check above makes
        // every later call on it safe from a null dereference, so the methods never test it again.
        mPvtLayerLabels = pvtLayerLabels;
    }

    //----------

    //----- Public Methods -----

    /**
     * Hide footnotes at the specified dimension
     *
     * @param dimensionIndex Dimension index
     */
    public void HideFootnotesAt(long dimensionIndex) throws COMException
    {
        try
        {
            // The long index is narrowed to int. Values outside the int range wrap around, for
            // example 2^32 becomes 0, and they are not reported as out of bounds by this class.
            mPvtLayerLabels.HideFootnotesAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            // An out-of-range dimension is reported with the generic unknown-error code, carrying
            // the localized index-out-of-bound message. All other failures go to the shared pivot
            // table error handler.
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            // If this handler returns without throwing, the method completes normally.
            // Value-returning methods then return their initial default.
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Insert new footnote at the specified dimension
     *
     * @param dimensionIndex Dimension index
     * @param footnote Footnote text
     *
     * @return Position of the inserted footnote
     */
    public int InsertNewFootnoteAt(long dimensionIndex, String footnote) throws COMException
    {
        // This default is what gets returned when the generic handler swallows the error.
        int intRet = 0;

        try
        {
            // Returns the position reported by the pivot table for the newly inserted footnote.
            intRet = mPvtLayerLabels.InsertNewFootnoteAt((int)dimensionIndex, footnote);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Insert new shared footnote at the specified dimension
     *
     * @param dimensionIndex Dimension index
     * @param footnoteIndex Indexed footnote
     */
    public void InsertSharedFootnoteAt(long dimensionIndex, int footnoteIndex) throws COMException
    {
        try
        {
            mPvtLayerLabels.InsertSharedFootnoteAt((int)dimensionIndex, footnoteIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Select label at a specified dimension
     *
     * @param dimensionIndex Index of the dimension
     */
    public void SelectLabelAt(long dimensionIndex) throws COMException
    {
        try
        {
            mPvtLayerLabels.SelectLabelAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Select all referrent footnotes at a specified dimension
     *
     * @param dimensionIndex Index of the dimension
     */
    public void SelectReferredFootnotesAt(long dimensionIndex) throws COMException
    {
        try
        {
            mPvtLayerLabels.SelectReferredFootnotesAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Display footnotes at the specified dimension
     *
     * @param dimensionIndex Dimension index
     */
    public void ShowFootnotesAt(long dimensionIndex) throws COMException
    {
        try
        {
            mPvtLayerLabels.ShowFootnotesAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get background color of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Color of the background
     */
    public long getBackgroundColorAt(long dimensionIndex) throws COMException
    {
        long longRet = 0;

        try
        {
            // The int result from the pivot table is widened to long for the COM-facing signature.
            longRet = mPvtLayerLabels.getBackgroundColorAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return longRet;
    }

    /**
     * Set background color of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param backgroundColor Color of the background
     */
    public void setBackgroundColorAt(long dimensionIndex, long backgroundColor) throws COMException
    {
        try
        {
            // The long color is narrowed to int. Only the low 32 bits reach the pivot table.
            mPvtLayerLabels.setBackgroundColorAt((int)dimensionIndex, (int)backgroundColor);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get bottom margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Bottom margin in 1/72 in to the nearest integer
     */
    public int getBottomMarginAt(long dimensionIndex) throws COMException
    {
        int intRet = 0;

        try
        {
            intRet = mPvtLayerLabels.getBottomMarginAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Set bottom margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param bottomMargin Bottom margin in 1/72 in
     */
    public void setBottomMarginAt(long dimensionIndex, int bottomMargin) throws COMException
    {
        try
        {
            // Margins above 36 (half an inch at 1/72 in per unit) are refused before the pivot
            // table is touched. Negative values are not checked here. The COMException thrown
            // inside the try is not an IndexOutOfBoundsException, so it goes to the generic
            // Throwable handler rather than propagating directly.
            if (bottomMargin > 36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLayerLabels.setBottomMarginAt((int)dimensionIndex, bottomMargin);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get foreground color of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Color of the foreground
     */
    public long getForegroundColorAt(long dimensionIndex) throws COMException
    {
        long longRet = 0;

        try
        {
            longRet = mPvtLayerLabels.getForegroundColorAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return longRet;
    }

    /**
     * Set foreground color of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param foregroundColor Color of the foreground
     */
    public void setForegroundColorAt(long dimensionIndex, long foregroundColor) throws COMException
    {
        try
        {
            // The long color is narrowed to int, as with the background color.
            mPvtLayerLabels.setForegroundColorAt((int)dimensionIndex, (int)foregroundColor);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get horizontal alignment of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return HAlign type
     */
    public SpssHAlignTypes getHAlignAt(long dimensionIndex) throws COMException
    {
        SpssHAlignTypes halignRet = null;

        try
        {
            int pvtRet = mPvtLayerLabels.getHAlignAt((int)dimensionIndex);
            // The raw alignment code is mapped to the enum. What an unrecognized code maps to
            // depends on getAlignment.
            halignRet = SpssHAlignTypes.getAlignment(pvtRet);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return halignRet;
    }

    /**
     * Set horizontal alignment of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param hAlign HAlign type
     */
    public void setHAlignAt(long dimensionIndex, SpssHAlignTypes hAlign) throws COMException
    {
        try
        {
            // A null hAlign throws NullPointerException here, which is routed to the generic
            // handler.
            mPvtLayerLabels.setHAlignAt((int)dimensionIndex, hAlign.getIntValue());
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get left margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Left margin in 1/72 in to the nearest integer
     */
    public int getLeftMarginAt(long dimensionIndex) throws COMException
    {
        int intRet = 0;

        try
        {
            intRet = mPvtLayerLabels.getLeftMarginAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Set left margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param leftMargin Left margin in 1/72 in
     */
    public void setLeftMarginAt(long dimensionIndex, int leftMargin) throws COMException
    {
        try
        {
            // Same 36-unit upper limit as the other margin setters. For example, 36 is accepted
            // and 37 raises the invalid-margin error.
            if (leftMargin > 36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLayerLabels.setLeftMarginAt((int)dimensionIndex, leftMargin);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get right margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Right margin in 1/72 in to the nearest integer
     */
    public int getRightMarginAt(long dimensionIndex) throws COMException
    {
        int intRet = 0;

        try
        {
            intRet = mPvtLayerLabels.getRightMarginAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Set right margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param rightMargin Right margin in 1/72 in
     */
    public void setRightMarginAt(long dimensionIndex, int rightMargin) throws COMException
    {
        try
        {
            // Same 36-unit upper limit as the other margin setters. Only the upper bound is
            // enforced.
            if (rightMargin > 36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLayerLabels.setRightMarginAt((int)dimensionIndex, rightMargin);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get shading of the specified label; not supported, always throws
     *
     * @param dimensionIndex Index of the dimension
     */
    public int getShadingAt(int dimensionIndex) throws COMException
    {
        // The method is not supported. It throws before reading dimensionIndex, whatever arguments
        // are passed.
        ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
        int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
        String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
        throw new COMException(errorCode, errorString);
    }

    /**
     * Set shading of the specified label; not supported, always throws
     *
     * @param dimensionIndex Index of the dimension
     * @param shading Shading value
     */
    public void setShadingAt(int dimensionIndex, int shading) throws COMException
    {
        // The method is not supported. No state is changed.
        ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
        int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
        String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
        throw new COMException(errorCode, errorString);
    }

    /**
     * Get text color of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Color of the text
     */
    public long getTextColorAt(long dimensionIndex) throws COMException
    {
        long longRet = 0;

        try
        {
            longRet = mPvtLayerLabels.getTextColorAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return longRet;
    }

    /**
     * Set text color of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param textColor Color of the text
     */
    public void setTextColorAt(long dimensionIndex, long textColor) throws COMException
    {
        try
        {
            // The long color is narrowed to int. Only the low 32 bits are kept.
            mPvtLayerLabels.setTextColorAt((int)dimensionIndex, (int)textColor);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get text font of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Text font name
     */
    public String getTextFontAt(long dimensionIndex) throws COMException
    {
        // Stays empty if the generic handler returns instead of throwing.
        String stringRet = "";

        try
        {
            stringRet = mPvtLayerLabels.getTextFontAt((int)dimensionIndex);
            // A null font name becomes an empty string, so callers never receive null on success.
            if (stringRet == null)
                stringRet = "";
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return stringRet;
    }

    /**
     * Set text font of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param textFont Text font name
     */
    public void setTextFontAt(long dimensionIndex, String textFont) throws COMException
    {
        try
        {
            mPvtLayerLabels.setTextFontAt((int)dimensionIndex, textFont);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get text size of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Text size in points to the nearest integer
     */
    public int getTextSizeAt(long dimensionIndex) throws COMException
    {
        int intRet = 0;

        try
        {
            intRet = mPvtLayerLabels.getTextSizeAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Set text size of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param textSize Text size in points
     */
    public void setTextSizeAt(long dimensionIndex, int textSize) throws COMException
    {
        try
        {
            mPvtLayerLabels.setTextSizeAt((int)dimensionIndex, textSize);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get text visibility of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return true if text is hidden, false if it is shown
     */
    public boolean getTextHiddenAt(long dimensionIndex) throws COMException
    {
        boolean booleanRet = false;

        try
        {
            booleanRet = mPvtLayerLabels.getTextHiddenAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return booleanRet;
    }

    /**
     * Set text visibility of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param textHidden true if text is hidden, false if it is shown
     */
    public void setTextHiddenAt(long dimensionIndex, boolean textHidden) throws COMException
    {
        try
        {
            mPvtLayerLabels.setTextHiddenAt((int)dimensionIndex, textHidden);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get text under line of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return true if text is under line, false if it is not
     */
    public boolean getTextUnderlinedAt(long dimensionIndex) throws COMException
    {
        boolean booleanRet = false;

        try
        {
            booleanRet = mPvtLayerLabels.getTextUnderlinedAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return booleanRet;
    }

    /**
     * Set text under line of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param underline true if text is under line, false if it is not
     */
    public void setTextUnderlinedAt(long dimensionIndex, boolean underline) throws COMException
    {
        try
        {
            mPvtLayerLabels.setTextUnderlinedAt((int)dimensionIndex, underline);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get text style of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Text style type
     */
    public SpssTextStyleTypes getTextStyleAt(long dimensionIndex) throws COMException
    {
        SpssTextStyleTypes textStyleRet = null;

        try
        {
            int pvtRet = mPvtLayerLabels.getTextStyleAt((int)dimensionIndex);
            // The raw style code is mapped to the enum. Its handling of unknown codes is up to
            // getTextStyle.
            textStyleRet = SpssTextStyleTypes.getTextStyle(pvtRet);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return textStyleRet;
    }

    /**
     * Set text style of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param textStyle Text style type
     */
    public void setTextStyleAt(long dimensionIndex, SpssTextStyleTypes textStyle) throws COMException
    {
        try
        {
            // A null textStyle throws NullPointerException here, which the generic handler
            // receives.
            mPvtLayerLabels.setTextStyleAt((int)dimensionIndex, textStyle.getIntValue());
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get top margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return Top margin in 1/72 in to the nearest integer
     */
    public int getTopMarginAt(long dimensionIndex) throws COMException
    {
        int intRet = 0;

        try
        {
            intRet = mPvtLayerLabels.getTopMarginAt((int)dimensionIndex);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Set top margin of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param topMargin Top margin in 1/72 in
     */
    public void setTopMarginAt(long dimensionIndex, int topMargin) throws COMException
    {
        try
        {
            // Same 36-unit upper limit as the other margin setters. The limit is checked before
            // the dimension index is used, so a too-large margin is reported even when the index
            // is also out of range.
            if (topMargin > 36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
                String errorMessage = CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
                throw new COMException(errorCode, errorMessage);
            }
            mPvtLayerLabels.setTopMarginAt((int)dimensionIndex, topMargin);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get vertical alignment of the specified label
     *
     * @param dimensionIndex Index of the dimension
     *
     * @return VAlign type
     */
    public SpssVAlignTypes getVAlignAt(long dimensionIndex) throws COMException
    {
        SpssVAlignTypes valignRet = null;

        try
        {
            int pvtRet = mPvtLayerLabels.getVAlignAt((int)dimensionIndex);
            // The raw code is mapped through the vertical alignment enum.
            valignRet = SpssVAlignTypes.getAlignment(pvtRet);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return valignRet;
    }

    /**
     * Set vertical alignment of the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param vAlign VAlign type
     */
    public void setVAlignAt(long dimensionIndex, SpssVAlignTypes vAlign) throws COMException
    {
        try
        {
            // A null vAlign throws NullPointerException here, which is routed to the generic
            // handler.
            mPvtLayerLabels.setVAlignAt((int)dimensionIndex, vAlign.getIntValue());
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Get value at the specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     *
     * @return Vector containing one single element representing the label value
     * Value is either a String, or a Number
     */
    public Vector<Object> getValueAt(long dimensionIndex, long labelIndex) throws COMException
    {
        Vector<Object> vecRet = new Vector<Object>();
        Object value;

        try
        {
            // Both the dimension and label indexes are narrowed from long to int.
            value = mPvtLayerLabels.getValueAt((int)dimensionIndex, (int)labelIndex);
            if (value == null)
                value = new String("");

            // Only boxed numbers and strings pass through. Any other type falls out of the try
            // block and reaches the invalid-return-value error at the end of the method. A null
            // has already been turned into an empty string here, so an unset label comes back as a
            // one-element vector holding "".
            if ((value instanceof Short) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Float) ||
                    (value instanceof Double) || (value instanceof String))
            {
                vecRet.add(value);
                return vecRet;
            }
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        // This point is reached only when the value had a type not accepted above. It is also
        // reached if the generic pivot table handler returns without throwing.
        ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
        int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
        String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidReturnValue.toString());
        throw new COMException(errorCode, errorString);
    }

    /**
     * Set value at specified label
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, Object value) throws COMException
    {
        try
        {
            // Only String values reach the pivot table. Every boxed overload below funnels into
            // this check, so setting a label from a boolean, short, int, long, float or double
            // always raises the invalid-value error. A null value also fails this instanceof test
            // and is rejected here.
            if (!(value instanceof String))
            {
                ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidValueForValueAt.toString());
                throw new COMException(errorCode, errorString);
            }

            mPvtLayerLabels.setValueAt((int)dimensionIndex, (int)labelIndex, (String)value);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
            String errorString = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
            throw new COMException(errorCode, errorString);
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }
    }

    /**
     * Set value at specified label, where value is a boolean
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, boolean value) throws COMException
    {
        try
        {
            // Boxing selects the Object overload. Because the boxed value is not a String, this
            // call always ends in the invalid-value error.
            setValueAt(dimensionIndex, labelIndex, Boolean.valueOf(value));
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Set value at specified label, where value is a short
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, short value) throws COMException
    {
        try
        {
            setValueAt(dimensionIndex, labelIndex, Short.valueOf(value));
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Set value at specified label, where value is a int
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, int value) throws COMException
    {
        try
        {
            setValueAt(dimensionIndex, labelIndex, Integer.valueOf(value));
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Set value at specified label, where value is a long
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, long value) throws COMException
    {
        try
        {
            setValueAt(dimensionIndex, labelIndex, Long.valueOf(value));
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Set value at specified label, where value is a float
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, float value) throws COMException
    {
        try
        {
            setValueAt(dimensionIndex, labelIndex, Float.valueOf(value));
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Set value at specified label, where value is a double
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, double value) throws COMException
    {
        try
        {
            setValueAt(dimensionIndex, labelIndex, Double.valueOf(value));
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Set value at specified label, where value is a String
     *
     * @param dimensionIndex Index of the dimension
     * @param labelIndex Index of the label
     * @param value New value of the label
     */
    public void setValueAt(long dimensionIndex, long labelIndex, String value) throws COMException
    {
        try
        {
            // The cast to Object is required. Without it, overload resolution would pick this same
            // String method and recurse without end.
            setValueAt(dimensionIndex, labelIndex, (Object)value);
        }
        catch (COMException e)
        {
            throw e;
        }
    }

    /**
     * Get number of labels
     *
     * @return Number of labels
     */
    public int getNumLabelsWide() throws COMException
    {
        int intRet = 0;

        try
        {
            // There is no index argument, so only the generic handler is needed. On a swallowed
            // error this returns 0.
            intRet = mPvtLayerLabels.getNumLabelsWide();
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    /**
     * Get number of dimensions
     *
     * @return Number of dimensions
     */
    public int getNumDimensions() throws COMException
    {
        int intRet = 0;

        try
        {
            // On a swallowed error this returns 0, as for the label count.
            intRet = mPvtLayerLabels.getNumDimensions();
        }
        catch (Throwable th)
        {
            COMExceptionUtil.handleGenericPivotTableError(th);
        }

        return intRet;
    }

    //----------

}
