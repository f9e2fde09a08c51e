/*
 * Defines localized message identifiers, each pairing a message code with a sub code such as
 * "400". Every constructor registers its constant in a lookup map so that fromCode can turn a code
 * back into a constant.
 */
package com.qualara.ac.balanceRecords.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
	INVALID_INPUT_DATA("AEQFC3660E", "400"),
	INVALID_DATA_TYPE("AEQFC3661E", "400"),
	NOT_MULTIPLE_CHANNELS_SUPPORTED("AEQFC3662E", "403");

	public static final String COPYRIGHT = "Northwind Confidential OCO Source Materials Northwind SPSS Products: Analytic Server (C) Copyright Northwind Ltd. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	// Lookup from message code to constant, filled as the constants are constructed
	private static final class CodesCache {
		/**
		 * The map sits in a nested class because enum constants are built before the enum's own
		 * static fields are set. The nested class is initialized on first use, inside the first
		 * constructor.
		 */
		static HashMap<String,Messages> code2Enum = new HashMap<String,Messages>();
	}

	private String code;
	private String subCode;

	private Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// If two constants share a code, the one declared later replaces the earlier one in the
		// map.
		CodesCache.code2Enum.put(code, this);
	}
	
	private Messages(String code) {
		this(code, null);
	}

	public String getCode() {
		return code;
	}

	public String getSubCode() {
		return subCode;
	}

	public String getBundleName() {
		return this.getClass().getName();
	}
	
	/**
	 * Returns null for a null code or any code no constant declares.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
}
