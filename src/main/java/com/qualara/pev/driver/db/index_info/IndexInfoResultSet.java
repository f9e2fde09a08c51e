/*
 * Serves the index-information result set by tying the shared result-set base to one
 * IndexInfoResultSetMetaData object. Each instance creates that object once and returns it
 * whenever the base asks for column descriptions.
 */
package com.qualara.pev.driver.db.index_info;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment " +
           "Services\r\n\r\n© Copyright Example Vendor Inc. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, " +
           "duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Inc.\r\n\r\n")
public final class IndexInfoResultSet extends AbstractResultSetImpl
{
  /**
   * Created once per result set and never reassigned, so every call below returns the same column
   * description object.
   */
  private final IndexInfoResultSetMetaData m_metaData = new IndexInfoResultSetMetaData();

  @Override
  protected IndexInfoResultSetMetaData getResultSetMetaData()
  {
    return m_metaData;
  }
}
