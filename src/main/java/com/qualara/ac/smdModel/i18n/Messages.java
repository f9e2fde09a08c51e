/*
 * Localized message ids, each pairing a code with a sub-code and registering itself in a
 * code-to-constant map so fromCode can find a constant by its code. The bundle name reported is
 * this enum's own class name.
 */
package com.qualara.ac.smdModel.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Localized messages
 * 
 */
public enum Messages implements LocMsgId {

    INVALID_INPUT_DATA_MODEL("AEQFC3880E", "400"),
    INVALID_INPUT_DATA("AEQFC3881E", "400"),
    INTERNAL_ERROR_OCCURED("AEQFC3882E", "500"),
    IO_ERROR_OCCURED("AEQFC3883E", "500");

    /** Copyright */
    public static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials Example Corp SPSS Products: Analytic Server (C) Copyright Example Corp. 2013 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Enum constants are created before the enum's own static fields are initialized, so the map
     * lives in a nested holder class whose initialization runs on the first put from a
     * constructor.
     */
    private static final class CodesCache {
	static HashMap<String, Messages> code2Enum;

	static {
	    code2Enum = new HashMap<String, Messages>();
	}
    }

    private String code;
    private String subCode;

    Messages(String code) {
	this(code, null);
    }

    Messages(String code, String subCode) {
	this.code = code;
	this.subCode = subCode;
	CodesCache.code2Enum.put(code, this);
    }

    public String getCode() {
	return code;
    }

    public String getSubCode() {
	return subCode;
    }

    public String getBundleName() {
	return getClass().getName();
    }

    /**
     * Gets the enum by the code
     */
    @SuppressWarnings("rawtypes")
    public static Messages fromCode(String code) {
	// Returns null for an unknown code; if two constants shared a code, the one declared later
	// would win.
	Messages msgId = CodesCache.code2Enum.get(code);
	return msgId;
    }

}
