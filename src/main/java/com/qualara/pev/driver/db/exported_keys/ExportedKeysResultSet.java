package com.qualara.pev.driver.db.exported_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * The result set implementation for exported keys.
 *  
 */
@Copyright
public final class ExportedKeysResultSet extends
        AbstractResultSetImpl
{
    /**
     * The meta data for the exported keys result set.
     */
    private final ExportedKeysResultSetMetaData
            m_metaData = new ExportedKeysResultSetMetaData();

    //Overrides AbstractResultSetImpl 
    protected ExportedKeysResultSetMetaData getResultSetMetaData()
    {
        // The same metadata instance is returned on every call, since the field is final and built
        // once when this result set is created.
        return m_metaData;
    }
}
