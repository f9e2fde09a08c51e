package com.qualara.ae.mapreduce.psm;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * Messages of the PSM shell: the psm ASL function and the jobs of a PSM run.
 */
public enum PsmMessages implements LocMsgId {

    /** The modeling function of psm gave code other than components: {0}. */
    INCOMPATIBLE_CODE("AEQPS0001E", "400"),
    /** Progress message: the base models are being ranked and ensembled. */
    ENSEMBLING("AEQPS0002I", "200");

    private final String code;
    private final String subCode;

    /**
     * Each constant carries its message code and sub-code, returned unchanged by the getters.
     */
    PsmMessages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
    }

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    /**
     * The message texts are looked up in a bundle named after this enum's class.
     */
    public String getBundleName() {
        return getClass().getName();
    }
}
