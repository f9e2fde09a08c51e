package com.qualara.ae.mapservices.restclient.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * A request of the map service REST client that failed, with its localized reason.
 */
public class EsriClientRequestException extends LocException {

	private static final long serialVersionUID = 1L;

	/**
	 * A message id with its parameters and the failure that caused it.
	 */
	public EsriClientRequestException(LocMsgId id, Throwable cause, Object... params) {
		super(id, cause, params);
	}

	/**
	 * A message already built, with its cause.
	 */
	public EsriClientRequestException(LocMsg msg, Throwable cause) {
		super(msg, cause);
	}
}
