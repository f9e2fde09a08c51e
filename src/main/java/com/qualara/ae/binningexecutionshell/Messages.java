package com.qualara.ae.binningexecutionshell;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * Messages of the binning execution shell (the binFields and hexBinFields ASL functions and the
 * binning executions they build).
 */
public enum Messages implements LocMsgId {

    /**
     * Code and sub code are passed with each message, and the text comes from the bundle.
     */
    FUNCTION_ERROR("AEQBE0001E", "400");

    private final String code;
    private final String subCode;

    Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
    }

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getBundleName() {
        // The message texts are looked up in the bundle named after this enum's class.
        return getClass().getName();
    }
}
