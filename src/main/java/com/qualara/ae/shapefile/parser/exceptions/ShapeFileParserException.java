/*
 * Defines the exception raised for shapefile parsing failures; each constructor only forwards its
 * arguments to the matching LocException constructor, so message lookup and formatting come from
 * that superclass.
 */
package com.qualara.ae.shapefile.parser.exceptions;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

public class ShapeFileParserException extends LocException {

	private static final long serialVersionUID = 1L;

	public ShapeFileParserException(LocMsg locMsg, String message, Throwable cause) {
		super(locMsg, message, cause);
	}

	public ShapeFileParserException(LocMsg locMsg, String message) {
		super(locMsg, message);
	}

	public ShapeFileParserException(LocMsg locMsg, Throwable cause) {
		super(locMsg, cause);
	}

	public ShapeFileParserException(LocMsg locMsg) {
		super(locMsg);
	}

	/**
	 * The params are handed on unchanged; nothing here checks their count or nulls.
	 */
	public ShapeFileParserException(LocMsgId locMsgId, Object... params) {
		super(locMsgId, params);
	}

	/**
	 * Combines a message id with an explicit message and cause; all three go straight to
	 * LocException along with the params.
	 */
	public ShapeFileParserException(LocMsgId locMsgId, String message, Throwable cause, Object... params) {
		super(locMsgId, message, cause, params);
	}

	public ShapeFileParserException(LocMsgId locMsgId, Throwable cause, Object... params) {
		super(locMsgId, cause, params);
	}
}
