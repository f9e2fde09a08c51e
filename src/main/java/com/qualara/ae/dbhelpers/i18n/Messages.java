/*
 * Message ids of the database helpers, each pairing a message code with the sub code "500"; the
 * enum's class name serves as the bundle name.
 */
package com.qualara.ae.dbhelpers.i18n;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * Messages of the database helpers (JDBC connections, table writes and queries).
 */
public enum Messages implements LocMsgId {

    JDBC_DRIVER_LOAD_ERROR("AEQDB0001E", "500"),
    JDBC_CONNECTION_ERROR("AEQDB0002E", "500"),
    CREATE_STATEMENT_ERROR("AEQDB0003E", "500"),
    CREATE_TABLE_ERROR("AEQDB0004E", "500"),
    DROP_TABLE_ERROR("AEQDB0005E", "500"),
    EXECUTE_INSERT_BATCH_ERROR("AEQDB0006E", "500"),
    EXECUTE_QUERY_ERROR("AEQDB0007E", "500");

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

    /**
     * No constant has a body, so every constant returns this same enum class name.
     */
    public String getBundleName() {
        return getClass().getName();
    }
}
