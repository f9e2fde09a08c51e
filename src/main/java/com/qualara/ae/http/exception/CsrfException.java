package com.qualara.ae.http.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * Raised when the nonce of a request's header and cookie differ (cross-site request forgery).
 */
public class CsrfException extends LocException {

	private static final long serialVersionUID = 1L;

	/**
	 * The id and parameters are passed on so that the message can be localized.
	 */
	public CsrfException(LocMsgId id, Object[] params) {
		super(id, params);
	}
}
