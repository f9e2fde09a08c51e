/*
 * Serves the primary-key result set. Each instance creates one PrimaryKeysResultSetMetaData and
 * returns that same object whenever the shared result-set base asks for column descriptions.
 */
package com.qualara.pev.driver.db.primary_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment " +
           "Services\r\n\r\n© Copyright Example Vendor Inc. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, " +
           "duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Inc.\r\n\r\n")
public final class PrimaryKeysResultSet extends AbstractResultSetImpl
{
  private final PrimaryKeysResultSetMetaData m_metaData = new PrimaryKeysResultSetMetaData();

  /**
   * Narrows the return type to PrimaryKeysResultSetMetaData, so code holding this class gets the
   * specific type without a cast.
   */
  @Override
  protected PrimaryKeysResultSetMetaData getResultSetMetaData()
  {
    return m_metaData;
  }
}
