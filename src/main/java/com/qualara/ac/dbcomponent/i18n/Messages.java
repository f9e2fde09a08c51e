/*
 * Enum of message ids, each pairing a message code with an optional sub code; every constant
 * registers itself in a lookup map as it is constructed, so fromCode can find a constant by its
 * code string.
 */
package com.qualara.ac.dbcomponent.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Locatable message ids
 *
 */
public enum Messages implements LocMsgId {

    /******** Error messages ********/
	DRIVER_CLASS_NOT_FOUND("AEQFC3140E", "500"),
	DRIVER_INSTANCE_NOT_OBTAINED("AEQFC3141E", "400"),
	SQL_EXCEPTION("AEQFC3142E", "500"),
	UNKNOWN_SQL_STORAGE_TYPE("AEQFC3143E", "400"),
	UNSUPPORTED_STORAGE_TYE("AEQFC3144E", "403");

    public static final String COPYRIGHT = "Confidential Source Materials Example Products: Example Server (C) Copyright Example Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Holder for the code lookup map, since enum constructors
     * cannot access the enum's own static fields.
     */
    private static final class CodesCache {
        /**
         * Keyed by message code and filled during constant construction; a repeated code would
         * replace the earlier entry.
         */
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }

    private String code;
    
    private String subCode;

    private Messages(String code) {
        // Leaves the sub code null.
        this(code, null);
    }

    private Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // Using the nested holder lets this run during enum construction.
        CodesCache.code2Enum.put(code, this);
    }
    
    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getBundleName() {
        // Yields the fully qualified name of Messages itself.
        return this.getClass().getName();
    }
    
    public static Messages fromCode(String code)
    {
    	// Returns null when the code matches no constant.
    	Messages msgId = CodesCache.code2Enum.get(code);
    	return msgId;
    }
}
