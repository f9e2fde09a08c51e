/*
 * Exposes one pivot table's layer labels to scripting by wrapping a LayerLabelsModel and
 * forwarding each call to the delegate method of the same meaning. Each index-taking method
 * narrows its long index to int and calls the delegate. Alignment and text-style codes are
 * converted to and from the SpssHAlignTypes, SpssVAlignTypes and SpssTextStyleTypes wrappers. An
 * IndexOutOfBoundsException becomes a COMException carrying the localized ERR_COM_IndexOutOfBound
 * message, and any other Throwable is passed to COMExceptionUtil.handleGenericPivotTableError. The
 * delegate, fixed at construction, is the only state, so calls need no particular order.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.pivot.table.labels.LayerLabelsModel;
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
 * Styling and footnote methods address a label by a single stratum index, while getValueAt and
 * setValueAt use a row and column pair. No label data is cached here, so every read reflects the
 * delegate at the moment of the call.
 */
public class SpssLayerLabels extends ScriptObject implements ISpssLayerLabels 
{
	/**
	 * The null initializer is always replaced by the constructor, and nothing else assigns this
	 * private field, so the wrapped model never changes after construction.
	 */
	private LayerLabelsModel delegate = null;

	public SpssLayerLabels(LayerLabelsModel table) 
	{
		// Rejecting null here means later methods never meet a null delegate; a null model would
		// otherwise surface only at the first forwarded call.
		if (table == null)
		{
			throw new NullPointerException();
		}	
		this.delegate = table;
	}

	public void HideFootnotesAt(long nStratum) throws COMException 
	{
		try
		{
			// The cast keeps only the low 32 bits of the long index, so 4294967296L becomes
			// stratum 0 and 4294967295L becomes -1. Range checking is left to the delegate, whose
			// IndexOutOfBoundsException is caught below.
			delegate.hideFootnotesAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			// The bundle is looked up for the current locale on every failure, so a locale change
			// takes effect on the next error. The error code is always the unknown-error value,
			// and only the message key tells callers what went wrong.
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			// The catch order matters: the IndexOutOfBoundsException clause must come first, or it
			// would be swallowed by this Throwable clause. If the handler returns instead of
			// throwing, this void method completes as if it had succeeded.
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public int InsertNewFootnoteAt(long nStratum, String text) throws COMException
	{
		try
		{
			// The delegate's int result is handed back to the script unchanged.
			int ret = delegate.insertNewFootnoteAt((int)nStratum, text);
			return ret;
		}
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// This is reached only when the generic handler returns without throwing, so the script
		// then receives 0 rather than an error.
		return 0;
	}


	public void InsertSharedFootnoteAt(long nStratum, int footnoteIndex)
			throws COMException 
	{
		try
		{
			// Only the stratum is narrowed; footnoteIndex already arrives as an int and goes to
			// the delegate as given, so the delegate alone decides whether that footnote exists.
			delegate.insertSharedFootnoteAt((int)nStratum, footnoteIndex);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	
	public void SelectLabelAt(long nStratum) throws COMException
	{
		try
		{
			// A stratum outside the delegate's range ends up as the index-out-of-bound
			// COMException rather than a silent no-op.
			delegate.selectLabelAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public void SelectReferredFootnotesAt(long nStratum) throws COMException
	{
		try
		{
			// This follows the same translation as the other stratum methods; what "referred
			// footnotes" covers is decided entirely by the delegate.
			delegate.selectReferredFootnotesAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public void ShowFootnotesAt(long nStratum) throws COMException
	{
		try
		{
			// This is the counterpart of HideFootnotesAt; both forward the narrowed stratum
			// without checking the current visibility first.
			delegate.showFootnotesAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public long getBackgroundColorAt(long nStratum) throws COMException
	{
		try
		{
			// The delegate's colour value is returned directly as the long the scripting interface
			// expects.
			return delegate.getBackgroundColorAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// This fallback 0 is indistinguishable from a real colour value of 0, and the script sees
		// it only when the generic handler returns without throwing.
		return 0;
	}

	
	public void setBackgroundColorAt(long nStratum, long rgbValue) throws COMException
	{
		try
		{
			// Both arguments are narrowed, so only the low 32 bits of the colour survive. For
			// example, 0x100FF0000L reaches the delegate as 0x00FF0000.
			delegate.setBackgroundColorAt((int)nStratum, (int)rgbValue);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public int getBottomMarginAt(long nStratum) throws COMException
	{
		try
		{
			// Margins pass through as plain ints in whatever unit the delegate uses; no conversion
			// happens here.
			return delegate.getBottomMarginAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// If the generic handler returns, 0 is reported as the margin.
		return 0;
	}

	
	public void setBottomMarginAt(long nStratum, int newMargin)
			throws COMException
	{
		try
		{
			// The new margin is forwarded unvalidated, so negative or oversized values are
			// accepted or rejected by the delegate alone.
			delegate.setBottomMarginAt((int)nStratum, newMargin);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public long getForegroundColorAt(long nStratum) throws COMException
	{
		try
		{
			// This is read the same way as getBackgroundColorAt, from a separate delegate
			// property.
			return delegate.getForegroundColorAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	
	public void setForegroundColorAt(long nStratum, long newColor)
			throws COMException
	{
		try
		{
			// As with the background colour, the long colour is truncated to its low 32 bits
			// before it is stored.
			delegate.setForegroundColorAt((int)nStratum, (int)newColor);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	// return a Horizontal Align value
	public SpssHAlignTypes getHAlignAt(long nStratum) throws COMException
	{
		// The delegate's int code is mapped to an SpssHAlignTypes value by
		// SpssHAlignTypes.getAlignment before it reaches the script.
		try
		{
			return SpssHAlignTypes.getAlignment(delegate.getHAlignAt((int)nStratum));
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// A null alignment reaches the script only when the generic handler returns without
		// throwing.
		return null;
	}

	
	// Set the Horizontal Alignment.
	public void setHAlignAt(long nStratum, SpssHAlignTypes newHAlign)
			throws COMException
	{
		try
		{
			// A null newHAlign makes getIntValue throw NullPointerException, which the Throwable
			// clause passes to the generic handler instead of reporting an index error.
			delegate.setHAlignAt((int)nStratum, newHAlign.getIntValue());
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public int getLeftMarginAt(long nStratum) throws COMException
	{
		try
		{
			// The left margin is read with the same stratum translation as the other margins.
			return delegate.getLeftMarginAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	
	public void setLeftMarginAt(long nStratum, int newMargin)
			throws COMException
	{
		try
		{
			// The value is forwarded unchecked, just as the other margin setters do.
			delegate.setLeftMarginAt((int)nStratum, newMargin);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public int getRightMarginAt(long nStratum) throws COMException
	{
		try
		{
			// The right margin is read the same way as the other margins.
			return delegate.getRightMarginAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	
	public void setRightMarginAt(long nStratum, int newMargin)
			throws COMException
	{
		try
		{
			// The right margin is written the same way as the other margins.
			delegate.setRightMarginAt((int)nStratum, newMargin);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	
	// Shading is not supported: both methods always throw the not supported exception.
	public int getShadingAt(int nDim) throws  COMException{		
		// The nDim argument is ignored and the delegate is never consulted. Only the message key
		// differs from the index failure: ERR_COM_MethodNotSupported instead of
		// ERR_COM_IndexOutOfBound.
		ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
		
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String msg = CoreResUtil.getString(res,COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errorCode,msg);	
	
	}
	
	public void setShadingAt(int nDim, int newShading) throws  COMException{
		// Like the getter, this ignores both arguments and leaves the delegate untouched, so no
		// shading state can ever change through this class.
		ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
		
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String msg = CoreResUtil.getString(res,COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(errorCode,msg);
	
	
	}

	
	
	// Get the text color at the nStratum index
	public long getTextColorAt(long nStratum) throws COMException
	{
		try
		{
			// This value is separate from getForegroundColorAt; each reads its own delegate
			// property.
			return delegate.getTextColorAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	
	// Set the text color at the nStratum index
	public void setTextColorAt(long nStratum, long newColor)
			throws COMException
	{
		try
		{
			// The low 32 bits of newColor are stored, so 0xFFFFFFFFL becomes -1 on the delegate
			// side.
			delegate.setTextColorAt((int)nStratum, (int)newColor);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	// return the text Font at the nStratum index
	public String getTextFontAt(long nStratum) throws COMException
	{
		try
		{
			// The null check below guarantees a script always receives a String.
			String ret = delegate.getTextFontAt((int)nStratum);
			// A delegate that has no font for this stratum yields "" rather than null.
			ret = ret != null ? ret : "";
			return ret;
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// This is reached only if the generic handler returns; it keeps the empty-string
		// convention used for a missing font.
		return "";
	}

	
	// Set the text font at the nStratum index
	public void setTextFontAt(long nStratum, String fontSpecs)
			throws COMException
	{
		try
		{
			// The font specification string, including null, is passed through as-is; parsing or
			// rejecting it is left to the delegate.
			delegate.setTextFontAt((int)nStratum, fontSpecs);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public int getTextSizeAt(long nStratum) throws COMException
	{
		try
		{
			// The text size is returned as the delegate's int, in the delegate's units.
			return delegate.getTextSizeAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	
	public void setTextSizeAt(long nStratum, int newSize) throws COMException
	{
		try
		{
			// The size is forwarded unchecked, so zero or negative sizes are handled by the
			// delegate.
			delegate.setTextSizeAt((int)nStratum, newSize);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	// Returns whether the text at the nStratum index is Hidden
	public boolean getTextHiddenAt(long nStratum) throws COMException
	{
		try
		{
			// The script-facing getter name maps onto the delegate's isTextHiddenAt.
			return delegate.isTextHiddenAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		// false is returned only after the generic handler returns, which a script would read as
		// "not hidden".
		return false;
	}

	
	
	// Set whether the text at the nStratum index is Hidden
	public void setTextHiddenAt(long nStratum, boolean hide)
			throws COMException
	{
		try
		{
			// The flag is written directly to the delegate, with no check of the current state
			// first.
			delegate.setTextHiddenAt((int)nStratum, hide);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public boolean getTextUnderlinedAt(long nStratum) throws COMException
	{
		try
		{
			// The script-facing getter name maps onto the delegate's isTextUnderlinedAt.
			return delegate.isTextUnderlinedAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return false;
	}

	
	public void setTextUnderlinedAt(long nStratum, boolean underlined)
			throws COMException
	{
		try
		{
			// The flag is written directly to the delegate, as setTextHiddenAt does.
			delegate.setTextUnderlinedAt((int)nStratum, underlined);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public SpssTextStyleTypes getTextStyleAt(long nStratum) throws COMException
	{
		try
		{
			// The delegate's int style code is converted by SpssTextStyleTypes.getTextStyle before
			// it is returned.
			return SpssTextStyleTypes.getTextStyle(delegate.getTextStyleAt((int)nStratum));
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return null;
	}

	
	public void setTextStyleAt(long nStratum, SpssTextStyleTypes newStyle)
			throws COMException
	{
		try
		{
			// A null newStyle fails in getIntValue with NullPointerException, which goes to the
			// generic handler.
			delegate.setTextStyleAt((int)nStratum, newStyle.getIntValue());
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public int getTopMarginAt(long nStratum) throws COMException
	{
		try
		{
			// The top margin is read the same way as the other three margins.
			return delegate.getTopMarginAt((int)nStratum);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}

	
	public void setTopMarginAt(long nStratum, int newMargin)
			throws COMException
	{
		try
		{
			// The top margin is written the same way as the other three margins.
			delegate.setTopMarginAt((int)nStratum, newMargin);
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	public SpssVAlignTypes getVAlignAt(long nStratum) throws COMException
	{
		try
		{
			// The code is converted by SpssVAlignTypes.getAlignment, mirroring getHAlignAt.
			return SpssVAlignTypes.getAlignment(delegate.getVAlignAt((int)nStratum));
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return null;
	}

	
	public void setVAlignAt(long nStratum, SpssVAlignTypes newVAlign)
			throws COMException
	{
		try
		{
			// A null newVAlign ends in the generic handler through NullPointerException, as in
			// setHAlignAt.
			delegate.setVAlignAt((int)nStratum, newVAlign.getIntValue());
		} 
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
	}

	
	// * Possible exceptions: ERR_COM_IndexOutOfBound, ERR_COM_InvalidReturnValue
	//	* Thrown by Java core: COMException
	public Vector<Object> getValueAt(long nRow, long nCol) throws COMException
	{
		// The single cell value is wrapped in a one-element Vector on success.
		Object obResult;	
		Vector<Object> vecResult = new Vector<Object>();
		
		
		// Invoke Java core
		try 
		{
			// Row and column are each narrowed to int in the same way as a stratum index.
			obResult = delegate.getValueAt((int)nRow, (int)nCol);
		
			// An empty cell is reported as "" so that it passes the type check below, rather than
			// being treated as an invalid value.
			if (obResult == null)
				obResult = new String("");
			
			// Only these six boxed types are accepted. A Boolean, a Character or any other object
			// skips the return and ends in the ERR_COM_InvalidReturnValue exception below.
			if( obResult  instanceof Short  ||
				obResult  instanceof Integer||
				obResult  instanceof Long   ||
				obResult  instanceof Float  ||
				obResult  instanceof Double ||
				obResult  instanceof String)
			{
				vecResult.add(obResult);
				return vecResult;
			}
			
		}
		catch(IndexOutOfBoundsException ex)
		{
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}	
		
		// Any other result type (or a handled error) is reported as an invalid return value
		ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle
				.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		
		// The same unknown-error code is used here; only the ERR_COM_InvalidReturnValue message
		// key distinguishes this case from an index failure.
		String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_InvalidReturnValue
						.toString());
		throw new COMException(errorCode, msg);
	}

	
	/*
	 * Generic setValueAt: only String values are accepted.
	 * 
	 * * Any other value type raises ERR_COM_InvalidValueForValueAt.
	 * * Possible Java Core exceptions: ERR_COM_InvalidValueForValueAt, ERR_COM_IndexOutOfBound
	 *  * Thrown by Java core: COMException
	 */
	public void setValueAt(long nRow, long nCol, Object value) throws COMException
	{
		// Only a String value reaches the delegate; every other type, including null, is rejected
		// before the delegate is called.
		try 
		{ 
			
			String strValue;
			
			// A null value fails instanceof, so it is rejected as an invalid value rather than
			// being forwarded.
			if(value instanceof String)
				  strValue = (String)value;
				else
				{
					// This COMException is thrown inside the try, so the Throwable clause below
					// catches it and passes it to handleGenericPivotTableError. What the caller
					// finally sees depends on that handler.
					ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle
							.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					
					int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			
					String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_InvalidValueForValueAt.toString());
					throw new COMException(errorCode, msg);			
				}
			
			// Invoke Java core
		
			delegate.setValueAt((int)nRow, (int)nCol, strValue);		
			
		} 
		catch(IndexOutOfBoundsException ex)
		{
			// Index errors raised by the delegate's setValueAt are translated into the same
			// COMException as in the getters.
			ResourceBundle res = CoreResUtil.getResourceBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg = CoreResUtil.getString(res, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
			throw new COMException(errorCode, msg);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		
	}

	// Typed overloads box the value and forward it to setValueAt(long, long, Object).
	public void setValueAt(long nRow, long nCol, boolean value)
			throws COMException {
		try{
			// Boolean.valueOf yields a Boolean, never a String, so this call always takes the
			// rejection branch of setValueAt(Object). The catch clause rethrows the same exception
			// unchanged.
			setValueAt(nRow, nCol, Boolean.valueOf(value));
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}
	
	public void setValueAt(long nRow, long nCol, short value)
			throws COMException {
		try{
		// The boxed Short is not a String, so it meets the same rejection as the boolean overload.
		setValueAt(nRow, nCol, Short.valueOf(value));
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}
	
	public void setValueAt(long nRow, long nCol, int value)
			throws COMException {
		try{
		// The boxed Integer is not a String, so it meets the same rejection.
		setValueAt(nRow, nCol, Integer.valueOf(value));
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}
	
	public void setValueAt(long nRow, long nCol, long value)
			throws COMException {
		try{
			// The boxed Long is not a String, so it meets the same rejection.
			setValueAt(nRow, nCol, Long.valueOf(value));
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}
	
	public void setValueAt(long nRow, long nCol, float value)
			throws COMException {
		try{
			// The boxed Float is not a String, so it meets the same rejection.
			setValueAt(nRow, nCol, Float.valueOf(value));
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}
	
	public void setValueAt(long nRow, long nCol, double value)
			throws COMException {
		try{
			// The boxed Double is not a String, so it meets the same rejection.
			setValueAt(nRow, nCol, Double.valueOf(value));
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}
	
	public void setValueAt(long nRow, long nCol, String value)
			throws COMException {
		try{
			// The cast to Object is needed so the compiler picks the Object overload; without it
			// this method would call itself endlessly. A null String is still rejected by the
			// instanceof check.
			setValueAt(nRow, nCol, (Object)value);
		}
		catch(COMException ex)
		{
		  throw ex;
		}
	}

	
	public int getNumLabelsWide() throws  COMException{
		try
		{
			// No index is involved, so there is no IndexOutOfBoundsException clause; any failure
			// goes straight to the generic handler.
			return delegate.getNumLabelsWide();
		} 
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}
	
	public int getNumDimensions() throws  COMException{
		try
		{
			// As with getNumLabelsWide, 0 is returned only when the generic handler returns
			// without throwing.
			return delegate.getNumDimensions();
		} 
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericPivotTableError(t);
		}
		return 0;
	}
}
