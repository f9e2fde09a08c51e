package com.qualara.pev.driver.db.function_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * The result set implementation for function columns.
 *  
 */
@Copyright
public final class FunctionColumnsResultSet extends
        AbstractResultSetImpl
{
    /**
     * The meta data for the function columns tables result set.
     */
    private final FunctionColumnsResultSetMetaData
            m_metaData = new FunctionColumnsResultSetMetaData();

    //Overrides AbstractResultSetImpl 
    protected FunctionColumnsResultSetMetaData getResultSetMetaData()
    {
        // The same metadata instance is returned on every call, since the field is final and built
        // once when this result set is created.
        return m_metaData;
    }
}
