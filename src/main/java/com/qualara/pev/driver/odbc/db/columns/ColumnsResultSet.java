package com.qualara.pev.driver.odbc.db.columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;
import com.qualara.pev.schema.DpdTableMapping;

/**
 * Table column result set.
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Software: Data Platform\r\n\r\n© Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ColumnsResultSet extends AbstractResultSetImpl {
    //
    // Members ==========================================================================================
    //
    private final ColumnsResultSetMetaData m_metaData = new ColumnsResultSetMetaData();
    /**
     * The mapping stays null until setDpdTableMapping is called. Callers must allow for a null
     * value.
     */
    private DpdTableMapping m_dpdTableMapping = null;

    //
    // Methods ==========================================================================================
    //

    /** @see com.qualara.pev.driver.db.AbstractResultSetImpl#getResultSetMetaData() */
    @Override
    protected ColumnsResultSetMetaData getResultSetMetaData() {
        return m_metaData;
    }

    /**
     * Returns DPD TableMapping associated with this result set.
     * 
     * @return Returns DPD TableMapping associated with this result set.
     */
    public DpdTableMapping getDpdTableMapping() {
        return m_dpdTableMapping;
    }

    /**
     * Sets DPD TableMapping associated with this result set.
     * 
     * @param dpdTableMapping
     *            The DpdTableMapping to set.
     */
    public void setDpdTableMapping(final DpdTableMapping dpdTableMapping) {
        // The mapping is stored by reference and can be replaced at any time.
        m_dpdTableMapping = dpdTableMapping;
    }
}
