/*
 * Adapts a pivot-table data-cell model (IPvtDataCells) to the scripting interface ISpssDataCells
 * by forwarding each call to one wrapped model object. Every cell method takes column and row as
 * long, narrows both to int, calls the matching model method and maps failures into COMException.
 * The catches follow a fixed order: an IndexOutOfBoundsException becomes a localized
 * index-out-of-bound error, and any other Throwable goes to
 * COMExceptionUtil.handleGenericPivotTableError. If that handler returns, the method returns a
 * neutral fallback (null, 0, false or ""). Some setters add checks of their own: margins above 36,
 * and cell values that are not Strings, are refused.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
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
 * Thin facade over one IPvtDataCells. It holds no cell state of its own, so every read and write
 * goes straight to the wrapped model. Column comes before row in every method's arguments.
 */
public class SpssDataCells extends ScriptObject implements ISpssDataCells
{
    /**
     * The model every method delegates to. Only the constructor assigns it, and the constructor
     * refuses null, so the methods below can dereference it without a check.
     */
    private IPvtDataCells mPvtDataCells = null;


    /**
     * Binds the facade to its model. Passing null fails at construction time rather than on the
     * first scripted call.
     */
    public SpssDataCells (IPvtDataCells sdc)
    {
        // Throws a plain NullPointerException, not a COMException, so this failure does not go
        // through the COM error mapping that the other methods use.
        if (sdc==null)
            throw new NullPointerException();

        mPvtDataCells = sdc;
    }


    /**
     * Returns a new SpssFootnotes around the model's footnotes for the cell at column c, row r.
     * Each call builds a new wrapper, so two calls for the same cell give two distinct objects.
     */
    public ISpssFootnotes GetReferredFootnotesAt (long c, long r) throws COMException
    {
        try
        {
            // The long-to-int casts keep only the low 32 bits. For example, 2147483648L becomes
            // -2147483648, which the model is then left to reject as an index.
            return new SpssFootnotes(mPvtDataCells.GetReferredFootnotesAt((int)c, (int)r));
        }
        catch (IndexOutOfBoundsException iobE)
        {
            // The bundle is looked up on each failure with CoreResUtil's current locale, so the
            // message follows the locale in force when the error happens, not when the object was
            // built.
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            // An out-of-range cell is reported with the generic unknown-error code. The specific
            // ERR_COM_IndexOutOfBound key only picks the message text, so callers that branch on
            // the numeric code cannot tell index errors apart from other unknown errors.
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            // Any other failure from the model, including runtime exceptions and errors, is handed
            // to the shared pivot-table handler. The line after it runs only if that handler
            // returns instead of throwing.
            COMExceptionUtil.handleGenericPivotTableError(t);
            // Null is the fallback when the generic handler returns normally, so callers must
            // allow for a null footnotes object.
            return null;
        }
     }


    /**
     * Forwards to the model's HideFootnotesAt for the addressed cell, with the same index and
     * generic error mapping as every other cell method here.
     */
    public void HideFootnotesAt (long c, long r) throws COMException
    {
        try
        {
            mPvtDataCells.HideFootnotesAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Adds a footnote with the given text to the cell and returns the int the model gives back.
     * The text is passed through unchanged, including null.
     */
    public int InsertNewFootnoteAt (long c, long r, String szFootnoteText)throws COMException
    {
        try
        {
            return mPvtDataCells.InsertNewFootnoteAt((int)c, (int)r, szFootnoteText);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            // Zero is returned only when the generic handler does not throw. A caller cannot tell
            // that case apart from a real model result of 0.
            return 0;
        }
    }


    /**
     * Attaches an existing footnote, identified by nId, to the cell. nId is passed through without
     * any check here, so only the model decides whether the id is valid.
     */
    public void InsertSharedFootnoteAt (long c, long r, int nId) throws COMException
    {
        try
        {
            mPvtDataCells.InsertSharedFootnoteAt((int)c, (int)r, nId);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Forwards column and row to the model's ReSizeColumn and then waits on
     * ScriptingUtil.waitForUI before returning. It is the only method in this class that waits
     * after the model call.
     */
    public void ReSizeColumn (long c, long r)throws COMException
    {
        try
        {
            mPvtDataCells.ReSizeColumn((int)c, (int)r);
            // This runs only after the model call returns normally. If ReSizeColumn throws, the
            // wait is skipped and control goes straight to the catches.
            ScriptingUtil.waitForUI();
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Asks the model to select the cell at column c, row r. Nothing is returned, and errors are
     * mapped the same way as in the footnote methods.
     */
    public void SelectCellAt (long c, long r)throws COMException
    {
        try
        {
            mPvtDataCells.SelectCellAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Forwards to the model's SelectReferredFootnotesAt for the given cell. The result is not
     * inspected, so any outcome short of an exception counts as success.
     */
    public void SelectReferredFootnotesAt (long c, long r)throws COMException
    {
        try
        {
            mPvtDataCells.SelectReferredFootnotesAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Forwards to the model's ShowFootnotesAt, the counterpart of HideFootnotesAt, for the given
     * cell.
     */
    public void ShowFootnotesAt (long c, long r) throws COMException
    {
        try
        {
            mPvtDataCells.ShowFootnotesAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Returns the model's background colour for the cell as a long. On a handled generic error it
     * returns 0, which cannot be told apart from a real colour value of 0.
     */
    public long getBackgroundColorAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getBackgroundColorAt((int)c,(int) r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Sets the cell background colour. The long colour is narrowed to int like the indices, so
     * only its low 32 bits reach the model.
     */
    public void setBackgroundColorAt (long c, long r, long nBGColor)throws COMException
    {
        try
        {
            // For example, 0xFFFFFFFFL arrives at the model as -1, and 0x1000000FFL arrives as
            // 255.
            mPvtDataCells.setBackgroundColorAt((int)c, (int)r, (int)nBGColor);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Reads the bottom margin of the cell from the model. Only setters of the same kind apply the
     * 36 upper limit; this getter returns whatever the model holds.
     */
    public int getBottomMarginAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getBottomMarginAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Sets the bottom margin after checking pt against an upper bound. Only values greater than 36
     * are refused: 36 is forwarded and 37 is rejected. There is no lower bound here, so 0 and
     * negative values go to the model.
     */
    public void setBottomMarginAt (long c, long r, int pt) throws COMException
    {
        try
        {
            // This COMException is thrown inside the try block. It is not an
            // IndexOutOfBoundsException, so the Throwable catch below picks it up and passes it to
            // handleGenericPivotTableError rather than letting it leave this method directly.
            if (pt>36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                              CoreResUtil.getLocale());
                // Unlike the index errors, this uses ERR_COM_Invalid_Margin_Value for both the
                // numeric code and the message key.
                throw new COMException(COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue(),
                                       CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString()));
            }
            else
            {
                mPvtDataCells.setBottomMarginAt((int)c, (int)r, pt);
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            // Besides model failures, this handler also receives the margin-limit COMException
            // thrown above. What the caller finally sees for pt > 36 is therefore decided by the
            // handler.
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the cell's foreground colour from the model, widened to long. It is 0 if the generic
     * handler returns.
     */
    public long getForegroundColorAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getForegroundColorAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Sets the foreground colour with the same long-to-int narrowing as setBackgroundColorAt, so
     * 0xFFFFFFFFL reaches the model as -1.
     */
    public void setForegroundColorAt (long c, long r, long nFGColor)throws COMException
    {
        try
        {
            mPvtDataCells.setForegroundColorAt((int)c, (int)r, (int)nFGColor);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Converts the model's int alignment through SpssHAlignTypes.getAlignment. The catches below
     * also cover a failure inside that conversion.
     */
    public SpssHAlignTypes getHAlignAt (long c, long r) throws COMException
    {
        try
        {
            return SpssHAlignTypes.getAlignment(mPvtDataCells.getHAlignAt((int)c, (int)r));
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            // Null is returned as the alignment when the generic handler does not throw, so
            // callers must check for null before using the enum value.
            return null;
        }
    }

    /**
     * Sends pAlignVal.getIntValue() to the model. A null pAlignVal raises a NullPointerException
     * before the model is called, and the Throwable catch routes it to the generic handler.
     */
    public void setHAlignAt (long c, long r, SpssHAlignTypes pAlignVal)throws COMException
    {
        try
        {
            mPvtDataCells.setHAlignAt((int)c, (int)r, pAlignVal.getIntValue());
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Reads the decimal-digit setting of the cell from the model and returns it unchanged.
     */
    public int getHDecDigitsAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getHDecDigitsAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Forwards nDecimals to the model with no range check in this class, so any int, including
     * negative values, reaches the model.
     */
    public void setHDecDigitsAt (long c, long r, int nDecimals)throws COMException
    {
        try
        {
            mPvtDataCells.setHDecDigitsAt((int)c, (int)r, nDecimals);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the left margin from the model. The same 36 cap as the other margin setters applies
     * only when writing.
     */
    public int getLeftMarginAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getLeftMarginAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Sets the left margin with the same rule as setBottomMarginAt: values greater than 36 are
     * refused, and anything at or below 36, including negatives, is forwarded.
     */
    public void setLeftMarginAt (long c, long r, int nMarginVal)throws COMException
    {
        try
        {
            // As in setBottomMarginAt, the exception raised here lands in the Throwable catch
            // below, not in the caller directly.
            if (nMarginVal>36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                              CoreResUtil.getLocale());
                throw new COMException(COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue(),
                                       CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString()));
            }
            else
            {
                mPvtDataCells.setLeftMarginAt((int)c, (int)r, nMarginVal);
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the numeric format string of the cell. It never returns null: an empty cell, a null
     * format and a handled generic error all give "". The model is queried twice, first for the
     * value and then for the format.
     */
    public String getNumericFormatAt (long c, long r) throws COMException
    {
        try
        {
            // A cell whose value is null gets "" without the model being asked for its format. For
            // example, an empty cell yields "" even if the model keeps a format for it.
            if (mPvtDataCells.getValueAt((int)c, (int)r)==null)
            {
                return "";
            }
            else
            {
                // A missing format from the model is turned into "" so that script callers always
                // get a string.
                String szRet = mPvtDataCells.getNumericFormatAt((int)c, (int)r);
                if (szRet==null)
                {
                    szRet = "";
                }
                return szRet;
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            // The error fallback is also "", the same as an empty cell. This method's return value
            // alone does not show that a handled failure happened.
            return "";
        }
    }

    /**
     * Passes the format string to the model with a fixed 0 as the fourth argument. Callers of this
     * wrapper cannot supply any other value for that argument.
     */
    public void setNumericFormatAt (long c, long r, String szFormatVal)throws COMException
    {
        try
        {
            mPvtDataCells.setNumericFormatAt((int)c, (int)r, szFormatVal, 0);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the right margin of the cell as reported by the model, or 0 after a handled generic
     * error.
     */
    public int getRightMarginAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getRightMarginAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Applies the margin cap of 36 before forwarding to the model's setRightMarginAt. The refusal
     * passes through the Throwable catch as in the other margin setters.
     */
    public void setRightMarginAt (long c, long r, int nMarginVal) throws COMException
    {
        try
        {
            if (nMarginVal>36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                              CoreResUtil.getLocale());
                throw new COMException(COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue(),
                                       CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString()));
            }
            else
            {
                mPvtDataCells.setRightMarginAt((int)c, (int)r, nMarginVal);
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Shading is not supported here. The method always throws a method-not-supported COMException
     * without touching the model or checking the indices, so even a valid cell gets the error.
     */
    public int getShadingAt (long c, long r) throws COMException
    {
        ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                      CoreResUtil.getLocale());
        throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                               CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
    }

    /**
     * The write counterpart of getShadingAt behaves the same way: ShadingVal is ignored and every
     * call throws the method-not-supported error.
     */
    public void setShadingAt (long c, long r, int ShadingVal) throws COMException
    {
        ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                      CoreResUtil.getLocale());
        throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                               CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
    }


    /**
     * Returns the cell's text colour from the model as a long, or 0 when the generic handler
     * returns.
     */
    public long getTextColorAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getTextColorAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Sets the text colour. The long value is narrowed to int before the model call, so values
     * above 0xFFFFFFFF lose their high bits.
     */
    public void setTextColorAt (long c, long r, long nTextColorVal)throws COMException
    {
        try
        {
            mPvtDataCells.setTextColorAt((int)c, (int)r, (int)nTextColorVal);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the font name of the cell. A null from the model is mapped to "", so script callers
     * never receive null here.
     */
    public String getTextFontAt (long c, long r) throws COMException
    {
        try
        {
            String szRetVal = mPvtDataCells.getTextFontAt((int)c, (int)r);
            // Without this substitution, a cell with no font name set would hand null back to the
            // scripting layer.
            if (szRetVal==null)
            {
                szRetVal = "";
            }
            return szRetVal;
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return "";
        }
    }

    /**
     * Forwards the font name to the model unchanged. This class does not check for null or empty
     * names.
     */
    public void setTextFontAt (long c, long r, String szFontNameVal)throws COMException
    {
        try
        {
            mPvtDataCells.setTextFontAt((int)c, (int)r, szFontNameVal);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the text size the model reports for the cell, with 0 as the fallback on a handled
     * error.
     */
    public int getTextSizeAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getTextSizeAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Forwards nSizeVal to the model. Unlike the margins, size has no range check in this class.
     */
    public void setTextSizeAt (long c, long r, int nSizeVal)throws COMException
    {
        try
        {
            mPvtDataCells.setTextSizeAt((int)c, (int)r, nSizeVal);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Reads whether the text of the cell is hidden.
     */
    public boolean getTextHiddenAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getTextHiddenAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            // After a handled generic error, false is returned, which looks the same as "not
            // hidden".
            return false;
        }
    }

    /**
     * Sets or clears the hidden state of the cell's text. Index and generic errors are handled
     * like every other setter.
     */
    public void setTextHiddenAt (long c, long r, boolean bNewState)throws COMException
    {
        try
        {
            mPvtDataCells.setTextHiddenAt((int)c, (int)r, bNewState);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Reads the underline flag of the cell. After a handled generic error it returns false, the
     * same value as "not underlined".
     */
    public boolean getTextUnderlinedAt (long c, long r) throws COMException
    {
        try
        {

            return mPvtDataCells.getTextUnderlinedAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return false;
        }
    }

    /**
     * Forwards the underline flag to the model for the given cell.
     */
    public void setTextUnderlinedAt (long c, long r, boolean bNewState)throws COMException
    {
        try
        {
            mPvtDataCells.setTextUnderlinedAt((int)c, (int)r, bNewState);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Maps the model's int style through SpssTextStyleTypes.getTextStyle. A handled generic error
     * yields null instead of an enum value.
     */
    public SpssTextStyleTypes getTextStyleAt (long c, long r) throws COMException
    {
        try
        {
            return SpssTextStyleTypes.getTextStyle(mPvtDataCells.getTextStyleAt((int)c, (int)r));
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return null;
        }
    }

    /**
     * Sends TextStyleVal.getIntValue() to the model. A null style fails before the model call and
     * goes to the generic handler.
     */
    public void setTextStyleAt (long c, long r, SpssTextStyleTypes TextStyleVal)throws COMException
    {
        try
        {
            mPvtDataCells.setTextStyleAt((int)c, (int)r, TextStyleVal.getIntValue());
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Returns the top margin of the cell from the model, or 0 when the generic handler returns.
     */
    public int getTopMarginAt (long c, long r) throws COMException
    {
        try
        {
            return mPvtDataCells.getTopMarginAt((int)c, (int)r);
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Top-margin setter with the same greater-than-36 refusal as the other three margin setters,
     * routed through the Throwable catch.
     */
    public void setTopMarginAt (long c, long r, int nMarginVal) throws COMException
    {
        try
        {
            if (nMarginVal>36)
            {
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                              CoreResUtil.getLocale());
                throw new COMException(COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue(),
                                       CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString()));
            }
            else
            {
                mPvtDataCells.setTopMarginAt((int)c, (int)r, nMarginVal);
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Converts the model's int vertical alignment through SpssVAlignTypes.getAlignment. The result
     * is null if the generic handler returns.
     */
    public SpssVAlignTypes getVAlignAt (long c, long r) throws COMException
    {
        try
        {
            return SpssVAlignTypes.getAlignment(mPvtDataCells.getVAlignAt((int)c, (int)r));
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return null;
        }
    }

    /**
     * Sends the enum's int value to the model. A null nVAlignVal fails with a NullPointerException
     * that is handed to the generic handler.
     */
    public void setVAlignAt (long c, long r, SpssVAlignTypes nVAlignVal)throws COMException
    {
        try
        {
            mPvtDataCells.setVAlignAt((int)c, (int)r, nVAlignVal.getIntValue());
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Returns the cell value wrapped as the only element of a Vector. Only a null value or a
     * Short, Integer, Long, Float, Double or String counts as a valid result. Any other type, for
     * example a Boolean, ends in the invalid-return-value COMException at the end of the method.
     */
    public Vector<Object> getValueAt (long c, long r) throws COMException
    {
        // A new Vector is made on each call, so callers can change it without affecting later
        // calls.
        Vector<Object> retVector = new Vector<Object>();
        try
        {
            Object value = mPvtDataCells.getValueAt((int)c, (int)r);
            // A null cell value becomes "" before the type test, so an empty cell is returned as a
            // one-element Vector holding "".
            if (value==null)
            {
                value = new String("");
            }

            // The allowed types are matched exactly. Byte, BigDecimal, Boolean and similar types
            // fail this test and fall through past the catches.
            if (value instanceof Short ||
                value instanceof Integer ||
                value instanceof Long ||
                value instanceof Float ||
                value instanceof Double ||
                value instanceof String)
            {
                retVector.add(value);
                return retVector;
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);

        }

        // This point is reached in two ways: when the value's type is not one of the allowed ones,
        // and when handleGenericPivotTableError returned without throwing. Both report
        // ERR_COM_InvalidReturnValue.
        ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                      CoreResUtil.getLocale());
        throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                               CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidReturnValue.toString()));
    }

    /**
     * The central value setter that every other overload calls. Only a String is written to the
     * model; any other object, including null, takes the rejecting branch.
     */
    public void setValueAt (long c, long r, Object value)throws COMException
    {
        try
        {
            // instanceof is false for null, so a null value is refused here rather than passed to
            // the model.
            if (value instanceof String)
            {
                mPvtDataCells.setValueAt((int)c, (int)r,(String) value);
            }
            else
            {
                // As with the margin checks, this COMException is raised inside the try, so the
                // Throwable catch passes it to the generic handler instead of letting it leave the
                // method directly.
                ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                              CoreResUtil.getLocale());
                throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                       CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidValueForValueAt.toString()));
            }
        }
        catch (IndexOutOfBoundsException iobE)
        {
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
                                                          CoreResUtil.getLocale());
            throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                   CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString()));
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }


    /**
     * Boxes the boolean and calls the Object overload. A Boolean is not a String, so that overload
     * always takes its rejecting branch for this input.
     */
    public void setValueAt (long c, long r, boolean value)throws COMException
    {
        try
        {
            // Boolean.valueOf gives a Boolean object; the catch only re-throws the same
            // COMException, unchanged, to the caller.
            setValueAt(c, r, Boolean.valueOf(value));
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }


    /**
     * Widens the short to an Integer and calls the Object overload. An Integer is not a String, so
     * it is handled by that overload's non-String branch.
     */
    public void setValueAt (long c, long r, short value)throws COMException
    {
        try
        {
            // The catch below re-throws the COMException as it is. Any other exception type would
            // leave this method uncaught.
            setValueAt(c, r, Integer.valueOf(value));
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }


    /**
     * Boxes the int as an Integer and calls the Object overload, where non-String values take the
     * rejecting branch.
     */
    public void setValueAt (long c, long r, int value)throws COMException
    {
        try
        {
            setValueAt(c, r, Integer.valueOf(value));
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }


    /**
     * Narrows the long to int before boxing. For example, 4294967297L becomes 1, and then the call
     * follows the same non-String path as the int overload.
     */
    public void setValueAt (long c, long r, long value)throws COMException
    {
        try
        {
            // The (int) cast keeps only the low 32 bits of the value. It runs before the Object
            // overload makes its type check.
            setValueAt(c, r, Integer.valueOf((int)value));
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }


    /**
     * Widens the float to a Double before calling the Object overload. For example, 1.5f becomes
     * 1.5, and the call then takes the non-String branch.
     */
    public void setValueAt (long c, long r, float value)throws COMException
    {
        try
        {
            setValueAt(c, r, Double.valueOf(value));
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }


    /**
     * Boxes the double as a Double and calls the Object overload, the same path as the float
     * overload.
     */
    public void setValueAt (long c, long r, double value)throws COMException
    {
        try
        {
            setValueAt(c, r, Double.valueOf(value));
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }


    /**
     * Upcasts the String to Object so that the call resolves to the Object overload and not back
     * to this one. A non-null string then reaches the model through the instanceof String branch.
     */
    public void setValueAt (long c, long r, String szValue)throws COMException
    {
        try
        {
            // Without the (Object) cast, this call would resolve to setValueAt(long, long, String)
            // itself and recurse.
            setValueAt(c, r, (Object)szValue);
        }
        catch (COMException comE)
        {
            throw comE;
        }
    }

    /**
     * Returns the model's column count widened to long. There is no index argument, so only the
     * generic catch is needed, and it gives 0 on a handled error.
     */
    public long getNumColumns () throws COMException
    {
        try
        {
            return mPvtDataCells.getNumColumns();
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }

    /**
     * Returns the model's row count the same way as getNumColumns, with 0 after a handled generic
     * error. Callers cannot tell that 0 apart from an empty table.
     */
    public long getNumRows () throws COMException
    {
        try
        {
            return mPvtDataCells.getNumRows();
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericPivotTableError(t);
            return 0;
        }
    }
}
