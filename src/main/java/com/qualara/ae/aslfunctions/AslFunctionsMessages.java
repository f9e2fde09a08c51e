/*
 * Defines the localizable message identifiers for these functions. Each constant pairs a message
 * code with a second code string and registers itself in a static map while it is built, so
 * fromCode can turn a code back into its constant. The bundle name handed to the localization
 * layer is this enum's own class name.
 */
package com.qualara.ae.aslfunctions;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum AslFunctionsMessages implements LocMsgId {
    
    TOINT_CANNOT_APPLY("AEQAE2051E","400"),
    TOREAL_CANNOT_APPLY("AEQAE2052E","400"),
    DATE_UNSUPPORTED_SIG("AEQAE2053E","403"),
    DATE_INVALID_MONTH("AEQAE2054E","400"),
    DATE_INVALID_DAY("AEQAE2055E","400"),
    DATE_INVALID_STRING("AEQAE2056E","400"),
    DATE_INVALID_DAY_NAME("AEQAE2057E","400"),
    DATE_INVALID_DAY_FORMAT("AEQAE2058E","400"),
    DATE_INVALID_MONTH_FORMAT("AEQAE2059E","400"),
    TIMESTAMP_INVALID_STRING("AEQAE2063E","400"),
    CANNOT_APPLY_ON("AEQAE2064E", "400"),
    ;

    public static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials " +
            "Example Products: Analytic Server " +
            "(C) Copyright Example Corp. 2012 " +
            "The source code for this program is not published or " +
            "otherwise divested of its trade secrets, irrespective " +
            "of what has been deposited with the U.S. Copyright Office.";
        
    private String code;
    private String subCode;
    
    /**
     * Holder class so the map exists before the enum constants are built: an enum constructor
     * cannot refer to the enum's own non-constant static fields, but this nested class is
     * initialized on its first use.
     */
    private static final class CodesCache{
        static HashMap<String,AslFunctionsMessages> code2Enum = new HashMap<String,AslFunctionsMessages>();
    }
    
    AslFunctionsMessages(String code){
        this(code, null);
    }
    
    AslFunctionsMessages(String code, String subCode){
        this.code = code;
        this.subCode = subCode;
        CodesCache.code2Enum.put(code, this);
    }
    
    @Override
    public String getCode() {
        return this.code;
    }
    
    @Override
    public String getSubCode() {
        return this.subCode;
    }
    
    @Override
    public String getBundleName() {
        return this.getClass().getName();
    }
    
    /**
     * Returns null for a code that no constant declares; if two constants shared a code, the one
     * declared later would be the one returned.
     */
    public static AslFunctionsMessages fromCode(String code) {
        AslFunctionsMessages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
    
}
