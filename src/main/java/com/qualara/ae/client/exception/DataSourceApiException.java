package com.qualara.ae.client.exception;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * An error of the data source part of the engine's client API, identified by its application code.
 */
public class DataSourceApiException extends ApiException {

	private static final long serialVersionUID = 1L;

	/**
	 * Thrown by the data source part, including its refusing default methods.
	 */
	public DataSourceApiException(LocMsgId code, Object... params) {
		super(code, params);
	}
}
