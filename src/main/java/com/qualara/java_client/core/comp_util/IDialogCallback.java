package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.DataSourceConnectResponse;

/**
 * Provides for opening a dialog box when a
 *  Dialog box callback is posted to the client by the server
 */
public interface IDialogCallback
{
  /**
   * Shows a plain error message from the server.
   */
  public void errorDialog(String msg);
  public void errorDialogOdbc(String msg);
  /**
   * Returns whether the ODBC login dialog was completed.
   */
  public default boolean doODBCLoginDialog(String errmsg, DataSourceConnectResponse msgResponse) {
    return doODBCLoginDialog(errmsg, msgResponse, "");
  }
  /**
   * Returns whether the ODBC login dialog was completed; the driver name of the data source tells
   * which answers the dialog asks for (written into the attributes of msgResponse).
   */
  public boolean doODBCLoginDialog(String dsnName, DataSourceConnectResponse msgResponse, String odbcDriverName);
}
