/*
 * Enum of localized message ids, each carrying an error code and an optional sub-code; every
 * constant registers itself in a static map while being constructed, so fromCode can find a
 * constant by its code string.
 */
package com.qualara.ae.regexparser.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum  Messages implements LocMsgId {

	/**
	 * Passes an explicit sub-code, so this constant uses the two-argument constructor.
	 */
	MULTIPLE_CAPTURING_GROUPS_NOT_SUPPORTED("AEQAE3036E", "400");
	
	public final static String COPYRIGHT = "Example Corp Confidential " +
		    "OCO Source Materials " +
		    "Example Corp SPSS Products: Analytic Server " +
		    "(C) Copyright Example Corp. " +
		    "2014 " +
		    "The source code for this program is not published " +
		    "or otherwise divested of its trade secrets, " +
		    "irrespective of what has been deposited " +
		    "with the U.S. Copyright Office.";
	
	private String code;
	private String subCode;
	
	// Holder class, so the map exists before the enum constants register themselves
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}
	
	Messages(String code) {
		this(code, null);
	}
	
	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// Runs once per constant during enum initialization; a repeated code would overwrite the
		// earlier map entry.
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
		// The enum's fully qualified class name doubles as the bundle name.
		return this.getClass().getName();
	}
	
    public static Messages fromCode(String code)
    {
        // Yields null when no constant has this code.
        final Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
