/*
 * Turns failures into a CPSException whose message is localized from the CPS resource bundle for
 * the current locale. The bundle key is the error code constant's text. Each method ends by
 * throwing, so callers use it in place of a throw statement.
 */
package com.qualara.java_client.core.script.cps;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;

public class CPSExceptionUtil {

	/**
	 * Used for the unplugged UI agent case: it builds a code and message with no cause attached.
	 */
	public static void handleUIAgentError() throws CPSException {
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		int errCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
		// The key passed is the enum constant's toString text, so the bundle must hold an entry
		// under that name.
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
		throw new CPSException(errCode, errMsg);
	}

	public static void handleGenericViewerError(Throwable cause)
			throws CPSException {
		// A cause that is already a CPSException is rethrown as is, keeping its own code and
		// message instead of being wrapped as a viewer error.
		if (cause instanceof CPSException) {
			throw (CPSException) cause;
		}
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		int errCode = CPSErrorCodes.ERR_CPS_ViewerError.getIntValue();
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_ViewerError.toString());
		throw new CPSException(errCode, errMsg, cause);
	}

	public static void handleGenericPivotTableError(Throwable cause)
			throws CPSException {
		// Same pass-through as the viewer handler; other causes become the cause of a pivot-table
		// error.
		if (cause instanceof CPSException) {
			throw (CPSException) cause;
		}
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_PivotTableError.toString());
		throw new CPSException(errCode, errMsg, cause);
	}

	public static void handleGenericSpssClientError(Throwable cause)
			throws CPSException {
		// Same pass-through as the viewer handler. Any other throwable is wrapped with the client
		// error code.
		if (cause instanceof CPSException) {
			throw (CPSException) cause;
		}
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		int errCode = CPSErrorCodes.ERR_CPS_SpssClientError.getIntValue();
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_SpssClientError.toString());
		throw new CPSException(errCode, errMsg, cause);
	}
}
