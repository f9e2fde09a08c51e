/*
 * Offers package-private handlers that wrap any throwable in a CPSException carrying a fixed CPS
 * error code and a message localized from the CPS resource bundle. Unlike the public utility
 * handlers, these do not check whether the cause is already a CPSException.
 */
package com.qualara.java_client.core.script.cps;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;

public class CPSModule {

	/**
	 * A CPSException cause is wrapped too, so the caller sees ERR_CPS_ViewerError with the earlier
	 * exception only as its cause.
	 */
	static void handleGenericViewerError(Throwable cause) throws CPSException {
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		int errCode = CPSErrorCodes.ERR_CPS_ViewerError.getIntValue();
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_ViewerError.toString());
		throw new CPSException(errCode, errMsg, cause);
	}

	static void handleGenericPivotTableError(Throwable cause)
			throws CPSException {
		// The lookup mirrors the viewer handler: default bundle name, current locale, and the
		// constant's text as key.
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_PivotTableError.toString());
		throw new CPSException(errCode, errMsg, cause);
	}

	static void handleGenericSpssClientError(Throwable cause)
			throws CPSException {
		ResourceBundle rb = CoreResUtil.getBundle(
				CPSResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());

		// The thrown code is the int value of ERR_CPS_SpssClientError, whatever code the cause
		// carried.
		int errCode = CPSErrorCodes.ERR_CPS_SpssClientError.getIntValue();
		String errMsg = CoreResUtil.getString(rb,
				CPSErrorCodes.ERR_CPS_SpssClientError.toString());
		throw new CPSException(errCode, errMsg, cause);
	}

}
