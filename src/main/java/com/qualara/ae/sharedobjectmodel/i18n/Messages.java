/*
 * Defines localized message ids, each pairing a message code with a sub-code, and keeps a
 * code-to-constant map so a constant can be found from its code string.
 */
package com.qualara.ae.sharedobjectmodel.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
    INVALID_ASBF_HEADER("AEQAE2370E", "400"),
    UNSUPPORTED_ASBF_VERSION("AEQAE2371E", "403");
    
    public static final String COPYRIGHT = "Confidential Source Materials (C) Copyright Example Corp.";

    private String code;
    private String subCode;

    /**
     * The map lives in a nested holder class because an enum constructor may not touch the enum's
     * own static fields; the holder is initialized on first use, so it already exists when the
     * constants register themselves.
     */
    private static final class CodesCache {
        static HashMap<String, Messages> code2Enum= new HashMap<String, Messages>();
    }

    private Messages(String code) {
        this(code, null);
    }

    private Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;

        // register for lookup by code in fromCode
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

    /**
     * Returns null for an unknown code; if two constants shared a code, the one declared later
     * would win.
     */
    public static Messages fromCode(String code) {
        Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
