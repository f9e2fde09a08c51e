package com.qualara.ac.upds.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * This enumeration contains the identifiers for the user visible messages of the module.
 */
public enum Messages implements LocMsgId {

	/**
	 * The message code doubles as the lookup key in fromCode.
	 */
	FailToParseSettings("AEQAC2001E");

	public static final String COPYRIGHT = "Acme Software Confidential Source Materials: Analytic Engine (C) Copyright Acme Software 2012";

	/**
	 * Held in a nested class because enum constructors cannot touch the enum's own static fields;
	 * the holder is initialized on first use, during the constant's construction.
	 */
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}

	private String code;
	private String subCode;

	/**
	 * Messages built this way have no sub-code, so getSubCode returns null for them.
	 */
	private Messages(String code) {
		this(code, null);
	}

	private Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// A duplicate code would replace the earlier constant in the map, so codes must be unique.
		CodesCache.code2Enum.put(code, this);
	}

	/**
	 * Returns the code of the message (as a String.)
	 * @return the code of this message
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returns the sub-code (if exists) of the message (as a String.)
	 * @return the sub-code of this message if it is defined, otherwise null - the message does not use a sub-code
	 */
	public String getSubCode() {
		return subCode;
	}

	/**
	 * Returns the name of the associated properties resource bundle.
	 *
	 * Here, we simply return the property file name = class name.
	 * @return the name of the message ResourceBundle
	 */
	public String getBundleName() {
		// The resource bundle therefore has to sit under the enum's fully qualified name,
		// com.qualara.ac.upds.i18n.Messages.
		return getClass().getName();
	}

	/**
	 * Returns null for an unknown code.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

}
