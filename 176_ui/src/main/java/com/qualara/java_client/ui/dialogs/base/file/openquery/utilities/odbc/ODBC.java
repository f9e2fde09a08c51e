/*
 * Keeps the one client-side connection to an ODBC or OLE DB data source through ODBCDacProxy,
 * together with caches of the tables and columns read from it. Callers connect first, either
 * directly or from a saved connection string, and then call loadTables, which fills the table list
 * and the map keyed by qualified name. getColumns and getForeignKey look tables up in that map, so
 * they return null for names loadTables did not produce. Column lists are fetched on first request
 * and cached until the next loadTables or disconnect, and name quoting is adjusted according to
 * the DBMS name in the capabilities returned by the last successful connect.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy.ProxyReturnCode;
import com.qualara.java_client.core.server.messages.DataAccess.OleDbDataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ForeignKeysInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.DialogCallbackImpl;
import com.qualara.java_client.ui.dialogs.base.file.ProgressFrame;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ODBC
{
	/**
	 * Created on the first call to getODBC and shared afterwards, so every caller sees the same
	 * connection state and caches.
	 */
	private static ODBC instance = null;

	ODBCDacProxy proxy = null;
	private boolean connected;
	/**
	 * Records which kind of source the last successful connect used; loadTables, getColumns and
	 * getLastConnectString branch on it.
	 */
	private boolean isUseODBC = true;
	private String oleDBConnectString;

	/**
	 * Last ODBC connection string and data source name; connect reuses the string only when asked
	 * for the same data source name again.
	 */
	private String lastConnectionString;
	private String lastDataSourceName;

	/**
	 * Capabilities from the last successful connect; its DBMS name drives the quoting and
	 * qualifier choices below, so methods that read it need a prior successful connect.
	 */
	private ODBCWizardCapabilities odbcCapabilities;
	private List<ODBCTable> odbcTables = null;
	/**
	 * Tables keyed by ODBCTable.getQualifiedName; getColumns and getForeignKey find tables only
	 * through this map.
	 */
	private Map<String, ODBCTable> odbcTableCache = null;
	/**
	 * Column lists keyed by qualified table name, filled lazily by getColumns.
	 */
	private Map<String, List<ODBCColumn>> odbcColumnCache = new HashMap<String, List<ODBCColumn>>();

	private ODBC()
	{
		proxy = ODBCDacProxy.getODBCDacProxy();

		clearCaches();
	}

	public static ODBC getODBC()
	{
		if (instance == null)
		{
			instance = new ODBC();
		}
		return instance;
	}

	public Vector<OleDbDataSourceInfo> getOleDBDataSources()
	{
		ODBCDacProxy.SqlReturnCode sqlReturnCode = proxy.new SqlReturnCode();
		Vector<OleDbDataSourceInfo> oleDbDataSources = new Vector<OleDbDataSourceInfo>();
		proxy.getOleDbDataSources(oleDbDataSources, sqlReturnCode);
		return oleDbDataSources;
	}

	/**
	 * Compares names after trimming and ignoring case, so " Src " matches "src"; each call queries
	 * the proxy for the full list again.
	 */
	public OleDbDataSourceInfo getOleDBDataSource(String strDataSource)
	{
		Vector<OleDbDataSourceInfo> oledbsources = getOleDBDataSources();
		for (OleDbDataSourceInfo oledbsource : oledbsources)
		{
			if (oledbsource.getName().trim().equalsIgnoreCase(strDataSource.trim()))
			{
				return oledbsource;
			}
		}
		return null;
	}

	public void setOleDBConnectString(String connectstring)
	{
		oleDBConnectString = connectstring;
	}

	/**
	 * For ODBC the saved name and string are stored first, so the following connect call, which
	 * passes an empty driver name, takes the reuse branch and getLastConnectString returns the
	 * string just stored when the name is non-empty; for OLE DB the string becomes the one connect
	 * sends.
	 */
	public boolean connectFromConnectionString(boolean isODBC, boolean bPreviousTested, String strLastDataSourceName,
			String strLastConnectString)
	{
		if (isODBC)
		{
			lastConnectionString = strLastConnectString;
			lastDataSourceName = strLastDataSourceName;
		}
		else
		{
			oleDBConnectString = strLastConnectString;
		}

		return connect(isODBC, bPreviousTested, strLastDataSourceName, "");
	}

	/**
	 * An existing connection is closed first; the result counts as success only when the proxy
	 * returns PROXY_OK and the SQL code is neither -1 nor 100, and only then are the last
	 * connection details and capabilities replaced.
	 */
	public boolean connect(boolean isODBC, boolean bPrevTested, String strDataSourceName, String dsnDriverName)
	{
		if (connected)
		{
			disconnect();
		}

		SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

		ODBCDacProxy.SqlReturnCode sqlReturnCode = proxy.new SqlReturnCode();
		DialogCallbackImpl dialogCallback = new DialogCallbackImpl(window);
		String connectstring = "";
		ODBCWizardCapabilities odbcwizardcapabilities = new ODBCWizardCapabilities();
		ProxyReturnCode returncode;
		boolean blSuccess;

		if (isODBC)
		{
			// When the source was not tested before, the proxy gets an empty connection string for
			// driver names containing "Excel" or "Access", and otherwise the string saved for the
			// same data source name, or an empty string if none was saved.
			if (!bPrevTested)
			{
				// if the connect datasource is not an Excel or Access file,
				// reuse the last connection string
				if (dsnDriverName.contains("Excel") || dsnDriverName.contains("Access"))
				{
					proxy.setConnectString("");
				}
				else
				{
					connectstring = getLastConnectString(strDataSourceName);
					proxy.setConnectString(connectstring);
				}
			}

			proxy.setDsnDriverName(dsnDriverName);
			returncode = proxy.connectToDataSource(strDataSourceName, dialogCallback, odbcwizardcapabilities,
					sqlReturnCode);
		}
		else
		{
			returncode = proxy.setOleDbConnectionString(oleDBConnectString, dialogCallback, odbcwizardcapabilities,
					sqlReturnCode);
		}

		if (sqlReturnCode.getSqlCode() == -1 || sqlReturnCode.getSqlCode() == 100
				|| returncode == ProxyReturnCode.NETWORK_ERROR || returncode == ProxyReturnCode.UI_CANCELLED)
		{
			blSuccess = false;
		}
		else if (returncode == ProxyReturnCode.PROXY_OK)
		{
			blSuccess = true;
		}
		else
		{
			// Invalid proxy return code;
			blSuccess = false;
		}

		connected = blSuccess;

		if (blSuccess)
		{
			isUseODBC = isODBC;
			lastConnectionString = proxy.getConnectString();
			lastDataSourceName = strDataSourceName;
			odbcCapabilities = odbcwizardcapabilities;
			// Names containing "ACCESS" but not "OPENACCESS" quote identifiers as [name], so the
			// capabilities' quote prefix and suffix are overridden after connecting.
			String dbmsName = odbcCapabilities.getStrDBMSName().toUpperCase();
			// Access quotes identifiers with square brackets
			if (dbmsName.contains("ACCESS") && !dbmsName.contains("OPENACCESS"))
			{
				odbcCapabilities.setStrIdentifierQuoteCharacter("[");
				odbcCapabilities.setStrIdentifierQuoteSuffixCharacter("]");
			}
		}
		return blSuccess;
		
	}

	/**
	 * For DBMS names containing "ACCESS", including "OPENACCESS", the proxy connection is left
	 * open and connected stays true; the caches are cleared in every case once connected.
	 */
	public void disconnect()
	{
		if (!connected)
		{
			return;
		}

		// Do not close the connection if DBMS is OpenAccess or Access
		String dbmsName = odbcCapabilities.getStrDBMSName().toUpperCase();

		if (!(dbmsName.contains("OPENACCESS") || dbmsName.contains("ACCESS")))
		{
			proxy.disconnect();
			connected = false;
		}

		clearCaches();
	}

	/**
	 * Replaces the collections rather than emptying them, so unmodifiable views handed out earlier
	 * keep showing the old contents.
	 */
	private void clearCaches()
	{
		odbcTables = new ArrayList<ODBCTable>();
		odbcTableCache = new HashMap<String, ODBCTable>();
		odbcColumnCache = new HashMap<String, List<ODBCColumn>>();
	}

	public boolean isRemoteConnection()
	{
		return proxy.isRemoteConnection();
	}

	public boolean isUseODBC()
	{
		return isUseODBC;
	}

	public boolean loadTables(BaseWizardDialog wizard)
	{
		return loadTables(wizard, null);
	}

	/**
	 * Returns false when not connected or when the proxy reports SQL code -1; otherwise the tables
	 * are sorted and cached and the result is true, even when no table matched the filter.
	 */
	public boolean loadTables(BaseWizardDialog wizard, String strNameFilter)
	{
		if (!connected)
		{
			return false;
		}
		ODBCDacProxy.SqlReturnCode sqlReturnCode = proxy.new SqlReturnCode();
		if (!isUseODBC)
		{
			// For OLE DB the stored connect string is pushed to the proxy before the table query.
			proxy.setConnectString(oleDBConnectString);
		}
		TablesInfo tables = new TablesInfo();
		proxy.getTables(tables, sqlReturnCode, isUseODBC, strNameFilter);

		// Check return
		if (sqlReturnCode.getSqlCode() == -1)
		{
			return false;
		}

		tables.sort();

		int numTables = tables.getTableCols().size();
		// With no tables the lists are left as they were and no progress dialog is shown.
		if (numTables > 0)
		{
			ProgressFrame dlg = null;
			if (wizard != null)
			{
				dlg = new ProgressFrame(wizard);
				dlg.setVisible(true);
				dlg.setAlwaysOnTop(true);
				String msg = (String.format(DBWizardUtil.getDialog().getResString("IDS_DB_WELCOME_PROGRESS_LABEL"),
						lastDataSourceName));
				dlg.setLabelText(msg);
				dlg.setProgressValue(0);
			}

			// The progress bar is repainted only when the integer percentage changes: with 3
			// tables it moves to 33, 66 and 100, and with 300 tables it changes once every 3
			// tables.
			int pcnt = 0;
			int last_pcnt = 0;

			odbcTables = new ArrayList<ODBCTable>(numTables);
			odbcTableCache = new HashMap<String, ODBCTable>(numTables);
			odbcColumnCache = new HashMap<String, List<ODBCColumn>>(numTables);

			// Excel and Access (but not OpenAccess) tables are created
			// without a qualifier.
			String dbmsName = this.odbcCapabilities.getStrDBMSName().toUpperCase();
			for (TablesInfo.InternalTableInfo record : (Vector<TablesInfo.InternalTableInfo>) (Vector) tables.getTableCols())
			{
				ODBCTable table;

				// For DBMS names containing "EXCEL" or "ACCESS" but not "OPENACCESS", tables are
				// built with an empty qualifier, so their cache keys leave it out.
				if ((dbmsName.contains("EXCEL") || dbmsName.contains("ACCESS")) && !dbmsName.contains("OPENACCESS"))
				{
					table = new ODBCTable("", record.getOwner(), record.getName(), record.getType(), record
							.getDescription());
				}
				else
				{
					table = new ODBCTable(record.getQualifier(), record.getOwner(), record.getName(), record.getType(), record
							.getDescription());
				}

				odbcTables.add(table);
				odbcTableCache.put(table.getQualifiedName(), table);

				if (dlg != null)
				{
					pcnt++;
					int percent = (pcnt * 100) / numTables;
					if (percent != last_pcnt)
					{
						last_pcnt = percent;
						dlg.setProgressValue(last_pcnt);
						dlg.update(dlg.getGraphics());
					}
				}
			}

			if (dlg != null)
			{
				dlg.dispose();
			}
		}

		return true;
	}

	public List<ODBCTable> getTables()
	{
		return Collections.unmodifiableList(odbcTables);
	}

	public ODBCTable getTable(String strQualifiedTableName)
	{
		return odbcTableCache.get(strQualifiedTableName);
	}

	/**
	 * Returns null when not connected or when the name is not in the table map; a cached list is
	 * returned without calling the proxy again.
	 */
	public List<ODBCColumn> getColumns(String strQualifiedName)
	{
		if (!connected)
		{
			return null;
		}

		if (odbcColumnCache.containsKey(strQualifiedName))
		{
			return Collections.unmodifiableList(odbcColumnCache.get(strQualifiedName));
		}

		ODBCTable table = getTable(strQualifiedName);
		if (table == null)
		{
			return null;
		}

		assert strQualifiedName != null;
		ODBCDacProxy.SqlReturnCode sqlReturnCode = proxy.new SqlReturnCode();
		ColumnsInfo columnsInfo = new ColumnsInfo();

		String strQuotedTableName = table.getQuotedName();
		String strQuotedOwnerName = table.getQuotedOwner();
		String strQuotedQualifier = table.getQuotedQualifier();

		String dbmsName = odbcCapabilities.getStrDBMSName().toUpperCase();

		// These DBMSs take the unquoted table name
		if (dbmsName.contains("EXCEL") || dbmsName.contains("POSTGRESQL") || dbmsName.contains("ORACLE")
				|| dbmsName.contains("DB2") || dbmsName.contains("HDB") || dbmsName.contains("MYSQL")
				|| dbmsName.contains("SQL SERVER")
				|| (dbmsName.contains("ACCESS") && !dbmsName.contains("OPENACCESS")) || dbmsName.contains("REDSHIFT"))
		{
			strQuotedTableName = table.getName();

			if (dbmsName.contains("POSTGRESQL") || dbmsName.contains("DB2"))
			{
				strQuotedOwnerName = table.getOwner();
			}
			if (dbmsName.contains("REDSHIFT")) 
			{
				strQuotedTableName = table.getName();
				strQuotedOwnerName = table.getOwner();
				strQuotedQualifier = table.getQualifier();
			}
		}
		proxy.getColumns(strQuotedTableName, strQuotedOwnerName, strQuotedQualifier, table.getName(), columnsInfo, sqlReturnCode, isUseODBC);

		List<ODBCColumn> columns = new ArrayList<ODBCColumn>(columnsInfo.getColInfos().size());
		for (ColumnsInfo.InternalColumnInfo colInfo : (Vector<ColumnsInfo.InternalColumnInfo>) (Vector) columnsInfo.getColInfos())
		{
			columns.add(new ODBCColumn(
					table,
					colInfo.getStrQualifier(),
					colInfo.getStrOwner(),
					colInfo.getStrTableName(),
					colInfo.getStrColumnName(),
					colInfo.getIDataType(),
					colInfo.getStrTypeName(),
					colInfo.getIPrecision(),
					colInfo.getILength(),
					colInfo.getIScale(),
					colInfo.getIRadix(),
					colInfo.getINullable(),
					colInfo.getStrRemarks(),
					colInfo.hasTrascodingErrors()));
		}
		
		// Cached under the table's own qualified name, which is the key the lookup above used to
		// find the table.
		odbcColumnCache.put(table.getQualifiedName(), columns);

		return Collections.unmodifiableList(columns);
	}
	
	/**
	 * 
	 * Looks up the primary and foreign key relationship between two tables.
	 * 
	 * @param tblPrime the primary table
	 * @param tblForeign the foreign table
	 * @return the ODBCForeignKey object, or null if none found
	 */
	public ODBCForeignKey getForeignKey(ODBCTable tblPrime, ODBCTable tblForeign)
	{
		// Returns a key only when the proxy call succeeds with outcome 1 or 2 and both key tables'
		// column lists can be found in the loaded table map.
		if (!isConnected())
			return null;
		
		ODBCForeignKey primejoin = null;
		ODBCDacProxy.SqlReturnCode sqlReturnCode = ODBCDacProxy.getODBCDacProxy().new SqlReturnCode();
		ForeignKeysInfo fkInfo = new ForeignKeysInfo();
		ProxyReturnCode retCode = ODBCDacProxy.getODBCDacProxy()
				.getPrimeJoins(tblPrime.getQuotedName(), tblPrime.getQuotedOwner(), tblPrime.getQuotedQualifier(), tblPrime.getName(),
						tblForeign.getQuotedName(), tblForeign.getQuotedOwner(), tblForeign.getQuotedQualifier(), tblForeign.getName(),
						fkInfo, sqlReturnCode);
		// outcome 1 or 2: a join is available
		if (retCode.equals(ProxyReturnCode.PROXY_OK) && 
				(fkInfo.getOutcome() == 1 || 
				 fkInfo.getOutcome() == 2))
		{
			final int joinoutcome = fkInfo.getOutcome();
			// No key is returned if either key table is not loaded; a column may still be null if
			// its name does not match exactly.
			List<ODBCColumn> primaryColumns =
					getColumns(ODBCUtil.qualifyName(fkInfo.getStrQualityP(), fkInfo.getStrOwnerP(), fkInfo.getStrTableNameP(), false));
			
			List<ODBCColumn> foreignColumns =
					getColumns(ODBCUtil.qualifyName(fkInfo.getStrQualityF(), fkInfo.getStrOwnerF(), fkInfo.getStrTableNameF(), false));
			
			if (primaryColumns != null && foreignColumns != null)
			{
				ODBCColumn primaryColumn = findColumn(primaryColumns, fkInfo.getStrColNameP());
				ODBCColumn foreignColumn = findColumn(foreignColumns, fkInfo.getStrColNameF());
				primejoin = new ODBCForeignKey (primaryColumn, foreignColumn, joinoutcome);
			}
		}
		
		return primejoin;
	}
	
	/**
	 * Exact, case-sensitive match on the column name; returns null when no column matches.
	 */
	private ODBCColumn findColumn(List<ODBCColumn> columns, String columnName)
	{
		for (ODBCColumn col : columns)
		{
			if (col.getColumnName().equals(columnName))
				return col;
		}
		
		return null;
	}

	/**
	 * Null while not connected, even if an earlier connection's capabilities are still held.
	 */
	public ODBCWizardCapabilities getCapabilities()
	{
		if (!connected)
		{
			return null;
		}
		return odbcCapabilities;
	}

	public String getLastDataSourceName()
	{
		return lastDataSourceName;
	}

	public boolean isConnected()
	{
		return connected;
	}

	/**
	 * Retrieves the connection string information for the specified data
	 * source, if used in the current session
	 * 
	 * @param strDataSourceName
	 *            - name of the connection
	 * @return the connection string, or an empty String if not found
	 */
	private String getLastConnectString(String strDataSourceName)
	{
		// Reuses the saved string only for a non-empty name equal to the last data source name;
		// any other name gets an empty string, so the proxy starts without a stored string.
		if (strDataSourceName != null && strDataSourceName.length() > 0
				&& strDataSourceName.equals(lastDataSourceName))
		{
			return lastConnectionString;
		}

		return "";
	}

	/**
	 * For OLE DB this is the string set through setOleDBConnectString or
	 * connectFromConnectionString; for ODBC it is the string saved with the last data source name.
	 */
	public String getLastConnectString()
	{
		if (!isUseODBC)
		{
			return oleDBConnectString;
		}

		String strConnectString = getLastConnectString(getLastDataSourceName());

		return strConnectString;
	}

	/**
	 * Upper-cased so callers can match with contains, as the checks in this class do; it needs
	 * capabilities from a successful connect.
	 */
	public String getDBMSName()
	{
		String dbmsName = odbcCapabilities.getStrDBMSName().toUpperCase();
		return dbmsName;
	}
}
