/*
 * Maps message codes to localized message identifiers, each carrying a subcode such as 400 or 500.
 * The constructors register every constant in a code-keyed map, fromCode reads that map, and
 * getBundleName gives the enum's class name as the bundle name.
 */
package com.qualara.ac.dataModelBuilder.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {

	INVALID_INPUT_DATA_MODEL("AEQFC3090E", "400"),
	INVALID_INPUT_DATA("AEQFC3091E", "400"),
	INTERNAL_ERROR_OCCURED("AEQFC3092E", "500"),
	IO_ERROR_OCCURED("AEQFC3093E", "500");	

	// Holder class so the map exists before the enum constructors register the constants.
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	};
	
	/**
	 * Leaves subCode null; every listed constant uses the two-argument form.
	 */
	Messages(String code) {
		this(code, null);
	}

	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// If two constants share a code, the later one replaces the earlier in the map.
		CodesCache.code2Enum.put(code, this);
	}

	public String getCode() {return code;}
	public String getSubCode() {return subCode;}
	public String getBundleName() {return this.getClass().getName();}

	/**
	 * Returns null for a null or unregistered code.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
	private String code;
	private String subCode;

	public static final String COPYRIGHT = "Acme Confidential OCO Source Materials Acme Products: Data Platform (C) Copyright Acme Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
        

}
