package com.qualara.pev.driver.db.version_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * Implementation of the <code>VersionColumns</code> result set. This is a
 * virtual result set that describes the metadata for a virtual version columns
 * result set.
 */
@Copyright(
"\r\n\r\n" +
"Licensed Materials - Property of Example Corp\r\n\r\n" +
"Example Products: Collaboration and Deployment Services\r\n\r\n" +
"© Copyright Example Corp. 2000, 2011\r\n\r\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class VersionColumnsResultSet
  extends AbstractResultSetImpl {

  /**
   * Built once per result set and handed out on every call, so all callers share the same column
   * description.
   */
  private final VersionColumnsResultSetMetaData m_metaData =
    new VersionColumnsResultSetMetaData();

  /**
   * {@inheritDoc}
   */
  @Override
  protected VersionColumnsResultSetMetaData getResultSetMetaData() {
    // Column layout comes from VersionColumnsResultSetMetaData; rows built by
    // VersionColumnsResultSetRow use the same indexes.
    return this.m_metaData;
  }
}
