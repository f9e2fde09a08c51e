/*
 * Message identifiers for this package's localized errors. Each constant carries a message code
 * and a sub-code, is registered in a code lookup map as it is constructed, and names its own class
 * as the resource bundle.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum XMLHelpersMessages implements LocMsgId {
	CANNOT_MUTATE("AEQAE2461E", "400"), ATTR_NON_NULL("AEQAE2462E", "400");

	public static final String                                   COPYRIGHT = "Acme Confidential OCO Source Materials Acme Products: Analytic Server (C) Copyright Acme Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private String                                               code;
	private String                                               subCode;

	/**
	 * The map lives in a holder class because an enum constructor may not read the enum's own
	 * static fields; the holder is initialized on first use, during the first constructor call.
	 */
	private static final class CodesCache {
		static HashMap<String, XMLHelpersMessages> code2Enum = new HashMap<String, XMLHelpersMessages>();
	}

	XMLHelpersMessages(String code) {
		this(code, null);
	}

	XMLHelpersMessages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		CodesCache.code2Enum.put(code, this);
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getSubCode() {
		return subCode;
	}

	@Override
	public String getBundleName() {
		return getClass().getName();
	}

	public static com.qualara.ae.helpers.xml.XMLHelpersMessages fromCode(String code) {
		// Returns null for a code that no constant declares.
		XMLHelpersMessages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
}
