package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

/** The origin of the join
 */

public enum JoinOrigin {
    /**
     * Tells which of the JoinData lists a join belongs to.
     */
    AUTO_JOIN,
    USER_JOIN,
    SYSTEM_JOIN
}
