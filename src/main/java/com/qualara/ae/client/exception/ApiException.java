package com.qualara.ae.client.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * An error of the engine's client API (of any of its parts), identified by its application code.
 */
public class ApiException extends LocException {
	private static final long serialVersionUID = 1L;

	/**
	 * This is the base of the part-specific API exceptions, so one catch clause takes an error
	 * from any part.
	 */
	public ApiException(LocMsgId code, Object... params) {
		super(code, params);
	}
}
