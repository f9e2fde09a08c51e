/*
 * Lists the localized message identifiers used during startup, each pairing a message code with a
 * subcode, and keeps a map from code to constant for reverse lookup. Each constructor call
 * registers its constant in the holder's map, which fromCode then reads.
 */
package com.qualara.ae.boot;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Start up, and logging at that level, related messages
 */
public enum BootMessages implements LocMsgId {
    
    SERVER_STARTING("AEQAE0080I", "200"),
    SERVER_STARTUP_COMPLETE("AEQAE0081I", "200"),
    MODULE_NOT_FOUND("AEQAE0082W", "200"),
    LOG4J_CONFIG_MANUAL("AEQAE0083W", "200"),
    CONFIG_READ_FROM_REPOSITORY("AEQAE0084I", "200"),
    CONFIGURATION_SERVICE_UNAVAILABLE("AEQAE0085I", "200"),
    CONFIG_READ_FROM_PROPERTIES("AEQAE0086I", "200");
    
    public static final String COPYRIGHT = "Acme Confidential "+
    "OCO Source Materials "+
    "Acme SPSS Products: Analytic Server "+
    "(C) Copyright Acme Corp. 2012 "+
    "The source code for this program is not published or otherwise divested of "+
    "its trade secrets, irrespective of what has been deposited with the U.S. "+
    "Copyright Office.";
    
    
    /**
     * An enum constructor may not read the enum's own non-constant static fields, but it can reach
     * this nested class's map, which is created on first access.
     */
    private static final class CodesCache
    {
        static HashMap<String,BootMessages> code2Enum = new HashMap<String,BootMessages>();
    }
    
    private String code;
    private String subCode;

    BootMessages(String code) {
      this(code,null);
    }
    
    BootMessages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // A duplicate code would overwrite the earlier constant's entry.
        CodesCache.code2Enum.put(code,this);
    }

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    /**
     * The bundle name is the enum's fully qualified class name.
     */
    public String getBundleName() {
        return getClass().getName();
    }
    
    /**
     * Returns null for a code that no constant declares.
     */
    public static BootMessages fromCode(String code)
    {
        BootMessages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
    
    
}
