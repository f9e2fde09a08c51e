/*
 * Message ids for data record errors, each pairing a code with a sub code for LocMsgId;
 * RecordBinary raises UNKNOWN_TYPE.
 */
package com.qualara.datarecord;

import com.qualara.utilities.i18n.LocMsgId;

/** Message ids of the data record package. */
public enum DataRecordMessages implements LocMsgId {

    UNKNOWN_TYPE("AEQDR0001E", "500"),
    INVALID_RECORD_DATA("AEQDR0002E", "500");

    private final String code;
    private final String subCode;

    DataRecordMessages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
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
        // The enum's fully qualified class name is the bundle name for every constant.
        return getClass().getName();
    }
}
