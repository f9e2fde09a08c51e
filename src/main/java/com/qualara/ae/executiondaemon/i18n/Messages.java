/*
 * Message identifiers for localized messages. Each constant carries a code and a sub-code and uses
 * this enum's class name as its bundle name. A constant can be looked back up from its code
 * through a static map.
 */
package com.qualara.ae.executiondaemon.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
    AEQAE2800E("AEQAE2800E", "503"),
    NO_WORKER_PROCESSES_AVAILABLE("AEQAE2801W", "503");

    public static final String COPYRIGHT =
            "Examplesoft Confidential OCO Source Materials Examplesoft Products: Analytic Server " +
                    "" +
                    "(C) Copyright Examplesoft Corp. 2012 " +
                    "" +
                    "The source code for this program is not published or otherwise divested " +
                    "" +
                    "of its trade secrets, irrespective of what has been deposited with the " +
                    "" +
                    "U.S. Copyright Office.";
    private String code;
    private String subCode;

    /**
     * The map sits in a nested holder class because an enum constructor cannot touch the enum's
     * own static fields; the holder is initialized on first use, before the constants register.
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
        // A duplicate code would overwrite the earlier entry, so fromCode would return the last
        // constant declared with it.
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
        return this.getClass().getName();
    }

    /**
     * Returns null for an unknown code or a null code.
     */
    public static Messages fromCode (String code) {
        final Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
