/*
 * Defines the localized message identifiers for this component, each pairing a message code with a
 * status-like sub-code. Every constant registers itself in a code lookup map while it is
 * constructed, so fromCode can map a code string back to its constant.
 */
package com.qualara.ac.dbwriter.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
    INVALID_INPUT_DATA_MODEL("AEQFC3820E", "400"),
    UNSUPPORTED_FIELD_STORAGE_IN_DN("AEQFC3821E", "403"),
    OPERATION_NOT_SUPPORTED("AEQFC3822E", "403"),
    PARAMETER_NOT_FOUND("AEQFC3823E", "400"),
    IO_EXCEPTION("AEQFC3824E", "500"),

    ;

    public static final String COPYRIGHT = "Example Corp Confidential"
                                        + " OCO Source Materials"
                                        + " Example Corp Products: Analytic Server"
                                        + " (C) Copyright Example Corp. 2012 "
                                        + "The source code for this program is not published "
                                        + "or otherwise divested of its trade secrets, "
                                        + "irrespective of what has been deposited with "
                                        + "the U.S. Copyright Office.";
    private String code;
    private String subCode;

    /**
     * A separate holder class is needed because an enum constructor may not read the enum's own
     * non-constant static fields; this map is initialized before the first constant stores itself.
     */
    private static final class CodesCache {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }

    Messages(String code) {
        this(code, null);
    }

    Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // A repeated code would overwrite the earlier entry.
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
        // The bundle name is the fully qualified enum name.
        return this.getClass().getName();
    }

    /**
     * Returns null for an unknown or null code.
     */
    public static Messages fromCode(String code) {
        Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }

}
