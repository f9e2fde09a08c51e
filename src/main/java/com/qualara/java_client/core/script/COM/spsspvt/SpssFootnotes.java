/*
 * Wraps an IPvtFootnotes collection as a script-facing footnotes object and forwards each marker,
 * selection, style and value call by index to it. Most methods run the call inside a try block. An
 * IndexOutOfBoundsException from the collection becomes a COMException whose message comes from
 * the COM resource bundle for the current locale, and any other Throwable goes to
 * COMExceptionUtil.handleGenericPivotTableError. Alignment and text-style enums are converted to
 * and from ints here, long colours are narrowed to int, margin setters reject values above 36, and
 * value setters accept only strings. The only state this class adds is the wrapped collection,
 * which the constructor sets.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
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
 * Most getters end with a fallback return after the Throwable clause. That return runs only when
 * handleGenericPivotTableError returns instead of throwing, and callers then receive 0, false,
 * null or an empty string.
 */
public class SpssFootnotes extends ScriptObject implements ISpssFootnotes
{
    /**
     * This is the collection that every delegating method calls. Only the constructor assigns it,
     * and the constructor rejects null, so it is never null once the object exists.
     */
    private IPvtFootnotes mFootnotes = null;
    
    /**
     * Instantiates SpssFootnotes object
     * 
     * @param footnote
     * @throws NullPointerException
     */
    public SpssFootnotes(IPvtFootnotes footnote)
    {
        // Checking here means no later method needs a null guard on the field. A null argument
        // throws NullPointerException before anything is stored.
        if (footnote == null) throw new NullPointerException();
        mFootnotes = footnote;
    }

    /**
     * Change a special marker to a regular marker
     * 
     * @param index
     * @throws COMException
     */
    public void ChangeMarkerToRegular(int index) throws COMException
    {
    	try
    	{
    		// The index is passed through unchanged, and the wrapped collection decides which
    		// indexes are valid. An out-of-range index arrives here as the
    		// IndexOutOfBoundsException handled below.
    		mFootnotes.ChangeMarkerToRegular(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		// Loads the default COM bundle for the current locale. The code is the generic
    		// unknown-error value and the message comes from the IndexOutOfBound key. Scripts
    		// therefore see one localized out-of-range message, whatever text the collection's own
    		// exception carried. The same three steps repeat in every index-taking method below.
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	// This clause must follow the IndexOutOfBoundsException clause, because Java rejects a
        	// catch that an earlier Throwable clause would already cover. Every other failure from
        	// the collection, such as a null pointer or an illegal state, goes to the shared
        	// pivot-table handler.
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Changes a regular marker to a special marker with text
     * 
     * 
     * @param index
     * @param text
     * @throws COMException
     */
    public void ChangeMarkerToSpecial(int index, String text) throws COMException
    {
    	try
    	{
    		// The marker text is passed as given. Whether null or empty text is acceptable is
    		// decided by the wrapped collection, which signals a rejected value with
    		// IllegalArgumentException.
    		mFootnotes.ChangeMarkerToSpecial(index, text);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
    	catch (IllegalArgumentException arg)
    	{
    		// IndexOutOfBoundsException and IllegalArgumentException are unrelated runtime
    		// exceptions, so these two clauses could appear in either order. Both must precede the
    		// Throwable clause.
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		// This message key is a literal string, not an enum constant. The resource bundle must
    		// therefore contain exactly "ERR_COM_BadParameter", and renaming an enum constant will
    		// not change this lookup.
    		String errorMessage = CoreResUtil.getString(resourceBundle, "ERR_COM_BadParameter");
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Renumbers the footnote markers.
     * 
     * @throws COMException
     */
    public void RenumberFootnotes() throws COMException
    {
    	try
    	{
    		// Takes no index, so there is no out-of-range translation. Any failure goes straight
    		// to the generic handler.
    		mFootnotes.RenumberFootnotes();
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        
    }
    
    /**
     * Responsible for selecting a particular footnote cell
     * 
     * @param index
     * @throws COMException
     */
    public void SelectCellAt(int index) throws COMException
    {
    	try
    	{
    		// Selection goes through the wrapped collection. Only the index is checked there, and
    		// an out-of-range value surfaces as the localized IndexOutOfBound error.
    		mFootnotes.SelectCellAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setBackgroundColorAt(int index, long backgroundColor) throws COMException
    {
    	try
    	{
    		// The long colour is narrowed with a plain cast that keeps the low 32 bits. For
    		// example, 16711680 (0xFF0000) passes through unchanged, 4294967295L becomes -1, and
    		// 4294967296L becomes 0.
    		mFootnotes.setBackgroundColorAt(index, (int)backgroundColor);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Style property for footnote at a particular index
     */
    public long getBackgroundColorAt(int index) throws COMException
    {
    	try
    	{
    		// Returns whatever the collection reports, as a long. No bits are masked or adjusted
    		// on the way back.
    		return mFootnotes.getBackgroundColorAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        // Reached only if the generic handler returned without throwing; the colour is then
        // reported as 0.
        return 0;        
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public void setBottomMarginAt(int index, int bottomMargin) throws COMException
    {
    	try
    	{
    		// Only an upper bound is enforced here. A margin of 36 is accepted and 37 is rejected.
    		// Any value of 36 or less goes on to the collection.
    		if (bottomMargin > 36) 
    		{
    			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
        		// Unlike the index errors, this one takes its numeric code from the margin error
        		// constant itself rather than the generic unknown-error code.
        		int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
        		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
    			// This exception is thrown inside the try, so the Throwable clause below catches
    			// it. It is passed to handleGenericPivotTableError rather than reaching the caller
    			// directly, so what the caller finally sees depends on that handler.
    			throw new COMException(errorCode, errorMessage);
    		}
    		// Runs only after the bound check passes, so the collection never receives a value
    		// above 36 from this method.
    		mFootnotes.setBottomMarginAt(index, bottomMargin);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public int getBottomMarginAt(int index) throws COMException
    {
    	try
    	{
    		// The margin is returned as the collection reports it. The 36 limit applies only on
    		// the way in.
    		return mFootnotes.getBottomMarginAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}

        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }   
    
    /**
     * Returns the number of footnotes present in the footnote collection
     */
    public int getCount() throws COMException
    {
    	try
    	{
    		// No index is involved, so only the generic handler applies.
    		return mFootnotes.getCount();
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        // A count of 0 is returned only when the generic handler returns normally.
        return 0;
    }   

    /**
     * Style property for footnote at a particular index
     */
    public void setForegroundColorAt(int index, long foregroundColor) throws COMException
    {
    	try
    	{
    		// The foreground colour is narrowed the same way as the background colour. For
    		// example, 255L stays 255 and 4294967040L becomes -256.
    		mFootnotes.setForegroundColorAt(index, (int)foregroundColor);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public long getForegroundColorAt(int index) throws COMException
    {
    	try
    	{
    		return mFootnotes.getForegroundColorAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setHAlignAt(int index, SpssHAlignTypes hAlign) throws COMException
    {
    	try
    	{
    		// The enum is reduced to its int value before delegating. A null hAlign throws
    		// NullPointerException inside the try, and that exception goes to the generic handler
    		// rather than the index clause.
    		mFootnotes.setHAlignAt(index, hAlign.getIntValue());
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Style property for footnote at a particular index
     */
    public SpssHAlignTypes getHAlignAt(int index) throws COMException
    {
    	try
    	{
    		// Converts the stored int back into the enum through SpssHAlignTypes.getAlignment, the
    		// counterpart of the getIntValue call in setHAlignAt.
    		return SpssHAlignTypes.getAlignment(mFootnotes.getHAlignAt(index));
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        // Null is returned only if the generic handler returns without throwing.
        return null;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setLeftMarginAt(int index, int leftMargin) throws COMException
    {
    	try
    	{
    		// Uses the same upper bound of 36 as the bottom margin. The rejection is thrown inside
    		// the try and therefore goes through the Throwable clause.
    		if (leftMargin > 36) 
    		{
    			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    			int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
    			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
    			throw new COMException(errorCode, errorMessage);
    		}
    		// Reached only for values of 36 or less.
    		mFootnotes.setLeftMarginAt(index, leftMargin);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public int getLeftMarginAt(int index) throws COMException
    {
    	try
    	{
    		// No bound is applied when reading, so any stored value comes back unchanged.
    		return mFootnotes.getLeftMarginAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setRightMarginAt(int index, int rightMargin) throws COMException
    {
    	try
    	{
    		// Right margins share the 36 limit. For example, 40 is refused before the collection
    		// is touched.
    		if (rightMargin > 36) 
    		{
    			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    			int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
    			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
    			throw new COMException(errorCode, errorMessage);
    		}
    		// Delegates only after the bound check, matching the left, top and bottom setters.
    		mFootnotes.setRightMarginAt(index, rightMargin);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public int getRightMarginAt(int index) throws COMException
    {
    	try
    	{
    		// Returns the collection's value unchanged.
    		return mFootnotes.getRightMarginAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }
    
    /**
     * Not supported for footnotes; always throws a COMException.
     */
	public void setShadingAt(int index, int shading) throws COMException 
	{
		// Both arguments are ignored and the wrapped collection is never called. The error uses
		// the generic code with the MethodNotSupported message from the current-locale bundle.
		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errorCode, errorMessage);
	}

    /**
     * Not supported for footnotes; always throws a COMException.
     */
	public int getShadingAt(int index) throws COMException 
	{
		// As with the setter, no index is checked; any index produces the same not-supported
		// error.
		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errorCode, errorMessage);
	}

    /**
     * Style property for footnote at a particular index
     */
    public void setTextColorAt(int index, long textColor) throws COMException
    {
    	try
    	{
    		// The text colour is narrowed by the same low-32-bit cast as the other colour setters.
    		mFootnotes.setTextColorAt(index, (int)textColor);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public long getTextColorAt(int index) throws COMException
    {
    	try
    	{
    		// Returns the collection's colour as a long.
    		return mFootnotes.getTextColorAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setTextFontAt(int index, String textFont) throws COMException
    {
    	try
    	{
    		// The font name goes to the collection as given. Validation of the name, if any,
    		// happens there.
    		mFootnotes.setTextFontAt(index, textFont);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public String getTextFontAt(int index) throws COMException
    {
    	try
    	{
    		// A null font from the collection is turned into an empty string, so script callers
    		// never receive null from this path.
    		String txtFont = mFootnotes.getTextFontAt(index);
    		return txtFont == null ? "" : txtFont;
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        // The fallback is also an empty string, which keeps the non-null result consistent even
        // after the generic handler returns.
        return "";
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setTextSizeAt(int index, int textSize) throws COMException
    {
    	try
    	{
    		// No range check is made on the size here, unlike the margins. Any int reaches the
    		// collection.
    		mFootnotes.setTextSizeAt(index, textSize);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public int getTextSizeAt(int index) throws COMException
    {
    	try
    	{
    		// Returns the collection's size unchanged.
    		return mFootnotes.getTextSizeAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setTextHiddenAt(int index, boolean textHidden) throws COMException
    {
    	try
    	{
    		// The flag goes straight through; only the index can fail here.
    		mFootnotes.setTextHiddenAt(index, textHidden);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public boolean getTextHiddenAt(int index) throws COMException
    {
    	try
    	{
    		// A false fallback after the handler means a failed read looks the same as a visible
    		// footnote.
    		return mFootnotes.getTextHiddenAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return false;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setTextUnderlinedAt(int index, boolean textUnderlined) throws COMException
    {
    	try
    	{
    		// The flag goes straight through; only the index can fail here.
    		mFootnotes.setTextUnderlinedAt(index, textUnderlined);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
   
    /**
     * Style property for footnote at a particular index
     */
    public boolean getTextUnderlinedAt(int index) throws COMException
    {
    	try
    	{
    		return mFootnotes.getTextUnderlinedAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return false;

    }

    /**
     * Style property for footnote at a particular index
     */
    public void setTextStyleAt(int index, SpssTextStyleTypes textStyle) throws COMException
    {
    	try
    	{
    		// The enum is reduced to its int value. A null textStyle fails inside the try and
    		// reaches the generic handler.
    		mFootnotes.setTextStyleAt(index, textStyle.getIntValue());
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
   
    /**
     * Style property for footnote at a particular index
     */
    public SpssTextStyleTypes getTextStyleAt(int index) throws COMException
    {
    	try
    	{
    		// Converts the stored int back into the enum through SpssTextStyleTypes.getTextStyle,
    		// the counterpart of the getIntValue call used by setTextStyleAt.
    		return SpssTextStyleTypes.getTextStyle(mFootnotes.getTextStyleAt(index));
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return null;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setTopMarginAt(int index, int topMargin) throws COMException
    {
    	try
    	{
    		// The top margin shares the limit of 36. For example, 36 is stored and 50 produces the
    		// Invalid_Margin_Value error.
    		if (topMargin > 36) 
    		{
    			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    			int errorCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
    			String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
    			throw new COMException(errorCode, errorMessage);
    		}
    		// Reached only for values that passed the bound check.
    		mFootnotes.setTopMarginAt(index, topMargin);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public int getTopMarginAt(int index) throws COMException
    {
    	try
    	{
    		// Returns the collection's top margin unchanged.
    		return mFootnotes.getTopMarginAt(index);
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return 0;
    }

    /**
     * Style property for footnote at a particular index
     */
    public void setVAlignAt(int index, SpssVAlignTypes vAlign) throws COMException
    {
    	try
    	{
    		// The enum is reduced to its int value. A null vAlign fails inside the try and reaches
    		// the generic handler.
    		mFootnotes.setVAlignAt(index, vAlign.getIntValue());
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }
    
    /**
     * Style property for footnote at a particular index
     */
    public SpssVAlignTypes  getVAlignAt(int index) throws COMException
    {
    	try
    	{
    		// Converts the stored int back into the enum through SpssVAlignTypes.getAlignment.
    		return SpssVAlignTypes.getAlignment(mFootnotes.getVAlignAt(index));
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
        return null;
    }
    
    /**
     * Sets the value of the footnote at a particular index; only String values are accepted
     */
    public void setValueAt(int index, Object value) throws COMException
    {
    	try
    	{
    	    // This is the only value setter that reaches the collection. Only a String passes the
    	    // instanceof test, and a null value fails that test. For example, setValueAt(0,
    	    // "note") stores the text, while a boxed Integer 5 is refused with the
    	    // InvalidValueForValueAt message.
    	    if ( value instanceof String)
	        	mFootnotes.setValueAt(index, (String)value);
	        else
	        {
	     		// The refusal uses the generic code. It is thrown inside the try, so the Throwable
	     		// clause below catches it and hands it to handleGenericPivotTableError.
	     		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
	    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidValueForValueAt.toString());
	    		throw new COMException(errorCode, errorMessage);
	        }
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, boolean value) throws COMException
    {
    	try
    	{
	        // The boolean is boxed to Boolean and sent to the Object overload. A Boolean is not a
	        // String, so the call goes to that overload's refusal branch.
	        setValueAt(index, Boolean.valueOf(value));
    	}
        catch (COMException comEx)
        {
        	// Rethrows the COMException unchanged, so callers of each typed overload see the same
        	// exception the Object overload produced.
        	throw comEx;
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, short value) throws COMException
    {
    	try
    	{
	        // The short is boxed to Short. For example, 3 becomes Short 3, which the Object
	        // overload treats as a non-String value.
	        setValueAt(index, Short.valueOf(value));
    	}
        catch (COMException comEx)
        {
        	throw comEx;
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, int value) throws COMException
    {
    	try
    	{
	        // The int is boxed to Integer. For example, 42 arrives at the Object overload as
	        // Integer 42 and takes its non-String branch.
	        setValueAt(index, Integer.valueOf(value));
    	}
        catch (COMException comEx)
        {
        	throw comEx;
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, long value) throws COMException
    {
    	try
    	{
	        // The long is boxed to Long. The Object overload applies the same String-only rule to
	        // it.
	        setValueAt(index, Long.valueOf(value));
    	}
        catch (COMException comEx)
        {
        	throw comEx;
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, float value) throws COMException
    {
    	try
    	{
	        // The float is boxed to Float. For example, 1.5f is tested against String in the
	        // Object overload.
	        setValueAt(index, Float.valueOf(value));
    	}
        catch (COMException comEx)
        {
        	throw comEx;
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, double value) throws COMException
    {
    	try
    	{
	        // The double is boxed to Double. For example, 2.25 reaches the Object overload as
	        // Double 2.25.
	        setValueAt(index, Double.valueOf(value));
    	}
        catch (COMException comEx)
        {
        	throw comEx;
        }
    }

    /**
     * Sets the value of the footnote at a particular index
     */
    public void setValueAt(int index, String value) throws COMException
    {
    	try
    	{
    		// The cast selects the Object overload. Without it, Java would pick this String
    		// overload as the most specific match and the method would call itself until the stack
    		// overflowed.
    		setValueAt(index, (Object)value);
    	}
        catch (COMException comEx)
        {
        	throw comEx;
        }
    }
    
    /**
     * Returns the value of the footnote at a particular index wrapped in a Vector
     */
    public Vector<Object> getValueAt(int index) throws COMException
    {
		// On success the Vector holds exactly one element, the footnote value.
		Vector<Object> retVal = new Vector<Object>();
    	try
    	{
    		String value = mFootnotes.getValueAt(index);
    		// A null value from the collection is replaced by an empty string, so the Vector never
    		// contains null.
    		Object obj = value == null ? new String("") : value;
    	    // The value comes from a String-returning call, so it passes the String test, empty
    	    // string included, and is returned as the Vector's single element.
    	    if( obj instanceof Short || obj instanceof Integer || obj instanceof Long ||
	            obj instanceof Float || obj instanceof Double || obj instanceof String)
	        {
	    		retVal.add(obj);
	            return retVal;
	        }
    	}
    	catch (IndexOutOfBoundsException bounds)
    	{
    		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
    		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
    		throw new COMException(errorCode, errorMessage);
    	}
        catch (Throwable t)
        {
        	// Non-index failures go to the generic handler. If that handler returns instead of
        	// throwing, control falls through to the invalid-return error below.
        	COMExceptionUtil.handleGenericPivotTableError(t);
        }

        
		// no value of a supported type could be returned
		ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		// Reached only after the generic handler returns normally. The error uses the generic code
		// with the InvalidReturnValue message, so the method never returns an empty Vector.
		String errorMessage = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidReturnValue.toString());
		throw new COMException(errorCode, errorMessage);
    }
}
