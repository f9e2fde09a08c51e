/*
 * Holds the pathvisitor message IDs; each constant registers itself by code in a shared map as it
 * is built, so fromCode can look it up later.
 */
package com.qualara.ae.pathvisitor.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Enumerated type for the localized messages of the pathvisitor package.
 *
 */
public enum PathVisitorMessages implements LocMsgId {
	/**
	 * Each constant uses the two-argument constructor, so getSubCode returns the second value.
	 */
	INVALID_RANGE("AEQAE2840E", "400"),
	INVALID_GROUP("AEQAE2841E", "400"),
	INVALID_PATTERN("AEQAE2842E", "400")
	;
	public static final String COPYRIGHT = "Examplesoft Confidential OCO Source Materials "
			+ "Examplesoft Products: Analytic Server (C) Copyright Examplesoft 2013 "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	private String	code;
    private String  subCode;

    /**
     * Enum constructors cannot use the enum's own static fields, which are not yet set when they
     * run, so the map lives in a holder class that is set up on first use.
     */
    private static final class CodesCache {
        static HashMap<String, PathVisitorMessages> code2Enum;

        static {
            code2Enum = new HashMap<String, PathVisitorMessages>();
        }
    }

    PathVisitorMessages(String code) {
		this(code, null);
	}
	
	PathVisitorMessages(String code, String subCode) {
		this.code = code;
        this.subCode = subCode;
        // A duplicate code would replace the earlier constant in the map.
        CodesCache.code2Enum.put(code, this);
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
	
    public static PathVisitorMessages fromCode(String code) {
    	// Returns null for a null or unknown code.
    	PathVisitorMessages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
