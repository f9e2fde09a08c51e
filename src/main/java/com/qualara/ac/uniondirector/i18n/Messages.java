package com.qualara.ac.uniondirector.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Messages enumeration for union director component
 *
 */
public enum Messages implements LocMsgId {
    MISSING_INPUT_DATA("AEQFC3573E", "400");
    public final static String COPYRIGHT = "Examplesoft Confidential OCO Source Materials Examplesoft Products: Analytic Server (C) Copyright Examplesoft 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

    private String code;
    private String subCode;

    /**
     * A nested holder is needed because an enum constructor cannot touch the enum's own static
     * fields, which are not yet initialised when the constants are built. This class initialises
     * on first use, before the first put.
     */
    private static final class CodesCache {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }

    private Messages(String code){
        this(code, null);
    }

    private Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // Codes must be unique: a second constant with the same code would replace the first in
        // the map.
        CodesCache.code2Enum.put(code, this);
    }

    /**
     * Get the Code for this message id.
     * 
     * @return code
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Get the Sub Code associated with this message id.
     * 
     * @return subCode
     */
    @Override
    public String getSubCode() {
        return subCode;
    }

    /**
     * Get the message bundle name for this message id.
     * 
     * @return message bundle name
     */
    @Override
    public String getBundleName() {
        // The bundle name is this enum's fully qualified class name, so renaming or moving the
        // class changes which bundle is loaded.
        return this.getClass().getName();
    }

    /**
     * Get the Messages entry from a given code.
     * 
     * @param code
     * @return message id
     */
    public static Messages fromCode(String code) {
        Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
