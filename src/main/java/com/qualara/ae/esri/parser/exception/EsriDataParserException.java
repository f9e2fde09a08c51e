/*
 * Signals Esri data parser failures with a localized message; each constructor only forwards to
 * LocException, taking either a ready LocMsg or a LocMsgId with format parameters, plus an
 * optional plain message and cause.
 */
package com.qualara.ae.esri.parser.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

public class EsriDataParserException extends LocException {

	private static final long serialVersionUID = -7640206199376989650L;

	public EsriDataParserException(LocMsg locInfo, String message, Throwable cause) {
		super(locInfo, message, cause);
	}

	public EsriDataParserException(LocMsg locInfo, String message) {
		super(locInfo, message);
	}

	public EsriDataParserException(LocMsg locInfo, Throwable cause) {
		super(locInfo, cause);
	}

	public EsriDataParserException(LocMsg locInfo) {
		super(locInfo);
	}

	/**
	 * The params are varargs, so they must come last and any number, including none, may follow
	 * the id.
	 */
	public EsriDataParserException(LocMsgId locMsgId, Object ... params) {
		super(locMsgId, params);
	}

	/**
	 * Combines an id, a plain message, a cause and params in a single call.
	 */
	public EsriDataParserException(LocMsgId locMsgId, String message,
			Throwable cause, Object ... params) {
		super(locMsgId, message, cause, params);
	}

	public EsriDataParserException(LocMsgId locMsgId, Throwable cause,
			Object ... params) {
		super(locMsgId, cause, params);
	}

}
