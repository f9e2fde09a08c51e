/*
 * Message identifiers for localized text. Each constant carries a code and an optional sub-code,
 * and its constructor records the code in a lookup map so that fromCode can map a code back to its
 * constant. The bundle name passed to the message system is the enum's own class name.
 */
package com.qualara.ae.mapreduce.join.nonequi;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum JoinMessages implements LocMsgId{
    
    JOIN_TYPE("AEQAE2264I", "200"); //$NON-NLS-1$

    public static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials " //$NON-NLS-1$
            + "Example Corp Products: Analytic Server " //$NON-NLS-1$
            + "(C) Copyright Example Corp. 2012 " //$NON-NLS-1$
            + "The source code for this program is not published or " //$NON-NLS-1$
            + "otherwise divested of its trade secrets, " //$NON-NLS-1$
            + "irrespective of what has been deposited with the " //$NON-NLS-1$
            + "U.S. Copyright Office."; //$NON-NLS-1$
    
    private String code;
    private String subCode;
    
    /**
     * Java forbids an enum constructor from using the enum's own non-constant static fields, so
     * the map lives in a nested holder class, which is initialized the first time a constructor
     * touches it.
     */
    private static final class CodesCache {
        static HashMap<String, JoinMessages> code2Enum = new HashMap<String, JoinMessages>();
    }
    
    private JoinMessages(String code) {
        this(code, null);
    }
    
    private JoinMessages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // A repeated code would replace the earlier constant in the map.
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
     * Returns null for a code that no constant registered.
     */
    public final static JoinMessages fromCode(String code) {
        JoinMessages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
