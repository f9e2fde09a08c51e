/*
 * Lists message identifiers, each pairing a code string with a sub-code string, and implements
 * LocMsgId with the enum's class name as the bundle name. Every constant's constructor registers
 * it in a static map from code to constant. That map is kept in a nested holder class, and
 * fromCode reads it to turn a code back into its constant.
 */
package com.qualara.analyticframework.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {

    AEQAF0000E("AEQAF0000E", "500"),

    AEQAF0001E("AEQAF0001E", "400"),
    AEQAF0002E("AEQAF0002E", "400"),
    AEQAF0003E("AEQAF0003E", "400"),
    AEQAF0004E("AEQAF0004E", "400"),
    AEQAF0005E("AEQAF0005E", "400"),
    AEQAF0006E("AEQAF0006E", "501"),
    AEQAF0007E("AEQAF0007E", "501"),
    AEQAF0008E("AEQAF0008E", "400"),
    AEQAF0009E("AEQAF0009E", "400"),
    AEQAF0010E("AEQAF0010E", "400"),

    AEQAF0011E("AEQAF0011E", "400"),
    AEQAF0012E("AEQAF0012E", "400"),
    AEQAF0013E("AEQAF0013E", "400"),
    AEQAF0014E("AEQAF0014E", "400"),
    AEQAF0015E("AEQAF0015E", "400"),
    AEQAF0016E("AEQAF0016E", "400"),
    AEQAF0017E("AEQAF0017E", "500"),
    AEQAF0018E("AEQAF0018E", "500"),
    AEQAF0020E("AEQAF0020E", "500"),
    AEQAF0021E("AEQAF0021E", "500"),
    AEQAF0022E("AEQAF0022E", "500"),
    AEQAF0023E("AEQAF0023E", "500"),
    /**
     * Constant names need not equal codes; the map is keyed by code, so fromCode("AEQAF0024E")
     * returns this constant and fromCode("PARAMETER_NON_NULL") returns null.
     */
    PARAMETER_NON_NULL("AEQAF0024E", "400"),
    TEMPFILE_CREATE_ERROR("AEQAF0025E", "500"),
    TEMPFILE_NOTFOUND("AEQAF0026E", "404"),

    AEQAF0100E("AEQAF0100E", "400"),
    AEQAF0101E("AEQAF0101E", "400"),
    AEQAF0102E("AEQAF0102E", "500"),
    AEQAF0103E("AEQAF0103E", "500"),
    AEQAF0104E("AEQAF0104E", "400"),

    AEQAF0105E("AEQAF0105E", "400"),
    AEQAF0106E("AEQAF0106E", "400"),
    AEQAF0107E("AEQAF0107E", "400"),
    AEQAF0108E("AEQAF0108E", "400"),
    AEQAF0109E("AEQAF0109E", "400"),

    AEQAF0150E("AEQAF0150E", "500"),
    AEQAF0151E("AEQAF0151E", "400"),

    ;

    final public static String COPYRIGHT =
            "Confidential Source Materials "
                    + "Example Products: Analytic Server (C) Copyright Example Corp. 2012 "
                    + "The source code for this program is not published "
                    + "or otherwise divested of its trade secrets, "
                    + "irrespective of what has been "
                    + "deposited with the U.S. Copyright Office.";

    private String code;
    private String subCode;

    /**
     * No constant uses this form; it leaves the sub-code null.
     */
    Messages(String code) {
        this(code, null);
    }

    Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // Registration happens as each constant is built, so the map is full once the enum class
        // is initialized; a repeated code would replace the earlier entry.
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
        // Uses the fully qualified enum class name, the same for every constant.
        return this.getClass().getName();
    }

    /**
     * Returns null for a code no constant registered.
     */
    public static Messages fromCode(String code) {
        Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }

    // holds the code lookup map in a separate class, since enum constructors cannot use the enum's own static fields.
    private static final class CodesCache {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }
}
