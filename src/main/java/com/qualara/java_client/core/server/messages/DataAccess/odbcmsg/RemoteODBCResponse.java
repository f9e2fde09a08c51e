package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Base of the replies of the server's ODBC data access component; the base content is the
 * BaseDataMsg block that every reply writes before its own fields.
 */
public abstract class RemoteODBCResponse extends BaseDataMsg
{
    /**
     * Runs only BaseDataMsg's initialization, because this base adds no fields of its own.
     */
    public void initialize()
    {
        super.initialize();
    }
}
