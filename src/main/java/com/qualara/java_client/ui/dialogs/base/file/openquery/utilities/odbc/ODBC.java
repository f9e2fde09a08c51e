package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy.ProxyReturnCode;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy.SqlReturnCode;
import com.qualara.java_client.core.server.messages.DataAccess.OleDbDataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo.InternalColumnInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ForeignKeysInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.DialogCallbackImpl;
import com.qualara.java_client.ui.dialogs.base.file.ProgressFrame;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * ODBC utility class. Contains ODBC data source connection and
 * information retrieval, by invoking ODBC Server.
 */
public class ODBC
{
	/**
	 * A lazily created singleton; getODBC has no synchronization, so it is meant to be reached
	 * from one thread.
	 */
	private static ODBC instance = null;
	ODBCDacProxy proxy = null;
	private boolean connected;
	private boolean isUseODBC = true;
	private String oleDBConnectString;
	private String lastConnectionString;
	private String lastDataSourceName;
	private ODBCWizardCapabilities odbcCapabilities;
	private List<ODBCTable> odbcTables = null;
	private Map<String, ODBCTable> odbcTableCache = null;
	/**
	 * Keyed by unquoted qualified table name; clearCaches replaces it on every disconnect so stale
	 * columns never outlive a connection.
	 */
	private Map<String, List<ODBCColumn>> odbcColumnCache = new HashMap<String, List<ODBCColumn>>();

	private ODBC() {
		proxy = ODBCDacProxy.getODBCDacProxy();
		// The caches must be non-null before any getter runs, since getTables wraps odbcTables
		// directly.
		clearCaches(); // initialize cached objects
	}

	/**
	 * Retrieve Singleton instance of ODBC utility class.
	 */
	public static ODBC getODBC() {
		if (instance == null) {
			instance = new ODBC();
		}
		return instance;
	}

    /**
     * Retrieves the OLE DB data sources from the server.
     * @return data source information
     */
	public Vector<OleDbDataSourceInfo> getOleDBDataSources() {
		SqlReturnCode sqlReturnCode = proxy.new SqlReturnCode();
		Vector<OleDbDataSourceInfo> oleDbDataSources = new Vector<OleDbDataSourceInfo>();
		proxy.getOleDbDataSources(oleDbDataSources, sqlReturnCode);
		return oleDbDataSources;
	}

	public OleDbDataSourceInfo getOleDBDataSource(String strDataSourceName) {
		Vector<OleDbDataSourceInfo> oleDBDataSources = getOleDBDataSources();
		Iterator<OleDbDataSourceInfo> itr = oleDBDataSources.iterator();

		OleDbDataSourceInfo dsi = null;
		while (itr.hasNext()) {
			dsi = itr.next();
			// Matching ignores case and surrounding blanks; a null strDataSourceName throws here.
			if (dsi.getName().trim()
					.equalsIgnoreCase(strDataSourceName.trim())) {
				return dsi;
			}
		}
		return null;
	}

	public void setOleDBConnectString(String connectionString) {
		oleDBConnectString = connectionString;
	}

	/**
	 * Stores the connect string ahead of connect so that, for ODBC, getLastConnectString finds it
	 * when simpleConnect is false and the DSN matches.
	 */
	public boolean connectFromConnectionString(boolean isUseODBC,
			boolean simpleConnect, String dataSourceName,
			String connectionString) {
		if (isUseODBC) {
			lastDataSourceName = dataSourceName;
			lastConnectionString = connectionString;
		} else {
			oleDBConnectString = connectionString;
		}
		// An empty driver name never contains "Excel" or "Access", so a non-simple ODBC connect
		// takes the stored string for this DSN.
		return connect(isUseODBC, simpleConnect, dataSourceName, "");
	}

	/**
     * Connects to the given ODBC data source, or via the OLE DB connect
     * string, through this.proxy.
     *
     * @param isUseODBC true for ODBC, false for OLE DB
	 * @param simpleConnect if false, the connect string is set up first
	 * @param dataSourceName the data source name
	 * @param dataSourceDriver the data source driver name
	 *
	 * @return true if connection made, false otherwise.
	 */
	public boolean connect(boolean isUseODBC, boolean simpleConnect,
			String dataSourceName, String dataSourceDriver) {
		// drop any existing connection first
		if (connected) {
			// Clears the caches; for OpenAccess the proxy stays connected and connected stays
			// true.
			disconnect();
		}
        SpssFrame owningWindow = SpssFrameMgr.getSpssFrameMgr()
                .getDesignatedWindow(DocType.DE_DOC);
		SqlReturnCode sqlRtnCode = proxy.new SqlReturnCode();
		// odbc stuff
		DialogCallbackImpl dialogCallbackImpl = new DialogCallbackImpl(
				owningWindow);
		String outConnStr = "";
		ODBCWizardCapabilities capabilities = new ODBCWizardCapabilities();
		// ole db stuff
		ProxyReturnCode returnCode;

		int sqlCode;

		// call odbc connect
		if (isUseODBC) {
			if (!simpleConnect) {
				// Excel/Access drivers get a blank connect string
				if (dataSourceDriver.contains("Excel") || dataSourceDriver.contains("Access")){
					proxy.setConnectString("");
				}
				else{
					String connectstr = getLastConnectString(dataSourceName);
					proxy.setConnectString(connectstr);
				}				
			}
			proxy.setDsnDriverName(dataSourceDriver);
			returnCode = proxy.connectToDataSource(dataSourceName,
					dialogCallbackImpl, capabilities, sqlRtnCode);
		} else {
			returnCode = proxy.setOleDbConnectionString(oleDBConnectString,
					dialogCallbackImpl, capabilities, sqlRtnCode);
		}

		// determine outcome of call
		sqlCode = sqlRtnCode.getSqlCode();

		// A SQL code of -1 or 100, a network error or a UI cancel each means failure even when the
		// proxy reports OK.
		if ((sqlCode == -1) || (sqlCode == 100)
				|| (returnCode == ProxyReturnCode.NETWORK_ERROR)
				|| (returnCode == ProxyReturnCode.UI_CANCELLED)) {
			connected = false;
		} else if (returnCode == ProxyReturnCode.PROXY_OK) {
			connected = true;
		} else {
			connected = false;
		}

		if (connected) {
			// save state values
			this.isUseODBC = isUseODBC;

			// Re-read from the proxy, because the connect dialog may have completed the string the
			// call started with.
			lastConnectionString = proxy.getConnectString();
			lastDataSourceName = dataSourceName;
			odbcCapabilities = capabilities;
			// Access uses square brackets to quote identifiers
			String strDBMSName = capabilities.getStrDBMSName().toUpperCase();
			// OPENACCESS contains ACCESS, so it has to be excluded explicitly.
			if (strDBMSName.contains("ACCESS") && !strDBMSName.contains("OPENACCESS")) {
				capabilities.setStrIdentifierQuoteCharacter("[");
				capabilities.setStrIdentifierQuoteSuffixCharacter("]");
			}
		}

		return connected;
	}

	/**
     * Disconnects through this.proxy and clears the caches. OpenAccess
     * connections are left open.
	 */
    public void disconnect() {
		if (!connected) {
			return;
		}

        // OpenAccess connections are not closed, so connected stays true and a later connect calls
        // disconnect again.
        if (!odbcCapabilities.getStrDBMSName().toUpperCase().contains("OPENACCESS")) {
			proxy.disconnect();
			connected = false;
		}
		clearCaches();
	}

	private void clearCaches() {
		odbcTables = new ArrayList<ODBCTable>();
		odbcTableCache = new HashMap<String, ODBCTable>();
		odbcColumnCache = new HashMap<String, List<ODBCColumn>>();
	}

	public boolean isRemoteConnection() {
		return proxy.isRemoteConnection();
	}

	public boolean isUseODBC() {
		return isUseODBC;
	}

	/**
	 * <em>Convenience method</em>, returning ...: <br />
     * .....this.loadTables(dialog, null).
	 */
	public boolean loadTables(BaseWizardDialog dialog) {
		return loadTables(dialog, null);
	}

	/**
     * Issues the server-side proxy <em>getTables</em> method (via this.proxy
     * object) & populates this.odbcTables & this.odbcTableCache caches.
     * A progress frame is shown when a dialog is given.
	 *
	 * @param dialog owner of the progress frame, or null for none
	 * @param dataSourceName passed on to the proxy
	 *
	 * @return false if not connected or the call failed
	 */
	public boolean loadTables(BaseWizardDialog dialog, String dataSourceName) {
		if (!connected) {
			return false;
		}

		SqlReturnCode sqlRtnCode = proxy.new SqlReturnCode();
		if (!isUseODBC) {
			proxy.setConnectString(oleDBConnectString);
		}
		TablesInfo tablesInfo = new TablesInfo();
		proxy.getTables(tablesInfo, sqlRtnCode, isUseODBC, dataSourceName);
		// Only -1 counts as failure; other codes go on and build tables from whatever was
		// returned.
		if (sqlRtnCode.getSqlCode() == -1) {
			return false;
		}

		tablesInfo.sort();
		Vector vColumns = tablesInfo.getTableCols();
		int totalCount = vColumns.size();

		// With no tables, the old caches are kept and no progress frame is shown.
		if (totalCount > 0) {
			/*
			 * Progress frame initialization
			 */
			int progressCount = totalCount;
			int progressTotal;
			ProgressFrame pf = null;
			if (dialog != null) {
				pf = new ProgressFrame(dialog);
				pf.setVisible(true);
				pf.setAlwaysOnTop(true);
				pf.setLabelText(String.format(DBWizardUtil.getDialog()
						.getResString("IDS_DB_WELCOME_PROGRESS_LABEL"),
						lastDataSourceName));
				pf.setProgressValue(0);
			}

			/*
			 * Store all the tables in this.odbcTables, & by qualified name
			 * in this.odbcTableCache.
			 */
			progressTotal = 0;
			int lastProgressPercent = 0;
			odbcTables = new ArrayList<ODBCTable>(totalCount);
			odbcTableCache = new HashMap<String, ODBCTable>(totalCount);
			// Every reload throws away the column cache, so columns are fetched again for all
			// tables.
			odbcColumnCache = new HashMap<String, List<ODBCColumn>>(totalCount);
			String dbmsName = odbcCapabilities.getStrDBMSName().toUpperCase();
			for (InternalTableInfo tableInfo : (Vector<InternalTableInfo>) vColumns) {
				progressCount--;

				ODBCTable newTable;
				// for excel/access, the qualifier is left blank
				if ((dbmsName.contains("EXCEL") || dbmsName.contains("ACCESS"))
						&& !dbmsName.contains("OPENACCESS")) {
					newTable = new ODBCTable("", tableInfo.getOwner(),
							tableInfo.getName(), tableInfo.getType(),
							tableInfo.getDescription());
				} else {
					newTable = new ODBCTable(tableInfo.getQualifier(),
							tableInfo.getOwner(), tableInfo.getName(),
							tableInfo.getType(), tableInfo.getDescription());
				}
				odbcTables.add(newTable);
				// A later table with the same qualified name replaces the earlier one in the map,
				// while both stay in odbcTables.
				odbcTableCache.put(newTable.getQualifiedName(), newTable);

				if (pf != null) {
					// For example, 3 tables give 33, 66 and 100; the frame is repainted only when
					// the whole percent changes.
					progressTotal = (totalCount - progressCount) * 100 / totalCount;
					if (progressTotal != lastProgressPercent) {
						lastProgressPercent = progressTotal;
						pf.setProgressValue(lastProgressPercent);
						// Paints right away, because this loop runs on the caller's thread and
						// normal repaints would wait until it ends.
						pf.update(pf.getGraphics());
					}
				}
			}

			if (pf != null) {
				pf.dispose();
			}
		}

		return true;
	}

	public List<ODBCTable> getTables() {
		// This is a read-only view of the live list, so a later reload replaces what new callers
		// see.
		return Collections.unmodifiableList(odbcTables);
	}

	public ODBCTable getTable(String qualifiedTableName) {
		return odbcTableCache.get(qualifiedTableName);
	}

    /**
     * Issues the server-side proxy <em>getColumns</em> method (via
     * this.proxy object), & populates this.odbcColumnCache cache. <br />
     * <br />
     * The cache entry for a table is created only at the time of need.
	 *
	 * @param qualifiedTableName
	 * 
	 * @return a List of of ODBCColumn objects
	 */
	public List<ODBCColumn> getColumns(String qualifiedTableName) {
		if (!connected) {
			return null;
		}

		// Cache hits are served before any table lookup, so a cached entry outlives a missing
		// table.
		if (odbcColumnCache.containsKey(qualifiedTableName)) {
			return Collections.unmodifiableList(odbcColumnCache
					.get(qualifiedTableName));
		}
		ODBCTable table = getTable(qualifiedTableName);
		if (table == null) {
			return null;
		}

		assert (qualifiedTableName != null);

		SqlReturnCode sqlRtnCode = proxy.new SqlReturnCode();
		ColumnsInfo columnsInfo = new ColumnsInfo();
		String quoteTableName = table.getQuotedName();
		String quoteOwnerName = table.getQuotedOwner();
		String quoteQualifierName = table.getQuotedQualifier();
		String dbmsName = odbcCapabilities.getStrDBMSName().toUpperCase();
		// For these databases the table name is passed unquoted; PostgreSQL
		// and DB2 also get an unquoted owner, Redshift gets all parts unquoted.
		if (dbmsName.contains("EXCEL") || dbmsName.contains("POSTGRESQL")
				|| dbmsName.contains("ORACLE") || dbmsName.contains("DB2")
				|| dbmsName.contains("HDB") || dbmsName.contains("MYSQL")
				|| dbmsName.contains("SQL SERVER")
				|| (((dbmsName.contains("ACCESS") && !dbmsName.contains("OPENACCESS")) || dbmsName.contains("REDSHIFT")))) {
			// These names go to the proxy unquoted; for Redshift, owner and qualifier are also
			// unquoted.
			quoteTableName = table.getName();
			if (dbmsName.contains("POSTGRESQL") || dbmsName.contains("DB2")) {
				quoteOwnerName = table.getOwner();
			}

			if (dbmsName.contains("REDSHIFT")) {
				quoteTableName = table.getName();
				quoteOwnerName = table.getOwner();
				quoteQualifierName = table.getQualifier();
			}
		}
		// The plain table name is passed as well as the quoted parts.
		proxy.getColumns(quoteTableName, quoteOwnerName, quoteQualifierName,
				table.getName(), columnsInfo, sqlRtnCode, isUseODBC);

		List<ODBCColumn> columns = new ArrayList<ODBCColumn>(columnsInfo
				.getColInfos().size());
		for (InternalColumnInfo internalColumnInfo : columnsInfo
				.getColInfos()) {
			ODBCColumn column = new ODBCColumn(table, internalColumnInfo
					.getStrQualifier(), internalColumnInfo.getStrOwner(),
					internalColumnInfo.getStrTableName(), internalColumnInfo
							.getStrColumnName(), internalColumnInfo
							.getIDataType(), internalColumnInfo
							.getStrTypeName(), internalColumnInfo
							.getIPrecision(), internalColumnInfo.getILength(),
					internalColumnInfo.getIScale(), internalColumnInfo
							.getIRadix(), internalColumnInfo.getINullable(),
					internalColumnInfo.getStrRemarks(), internalColumnInfo
							.hasTrascodingErrors());
			columns.add(column);
		}
		// The cache is keyed by the table's own qualified name, which is the name getTable
		// matched.
		odbcColumnCache.put(table.getQualifiedName(), columns);
		return Collections.unmodifiableList(columns);
	}
	

	/**
     * Issues the server-side proxy <em>getPrimeJoins</em> method (via
     * the proxy) for the two tables. <br />
	 * 
	 * Outcomes 1 and 2 yield a foreign key; anything else is classified
	 * here as "no relationship" and yields null.
	 * 
	 * @param primaryTable
	 * @param foreignTable
	 * @return the foreign key, or null
	 */
	public ODBCForeignKey getForeignKey(ODBCTable primaryTable,
			ODBCTable foreignTable) {
		if (!isConnected()) {
			return null;
		}

		ODBCForeignKey rv = null;
		// Uses the shared proxy directly instead of this.proxy.
		SqlReturnCode sqlRtnCode = ODBCDacProxy.getODBCDacProxy().new SqlReturnCode();
		ForeignKeysInfo foreignKeysInfo = new ForeignKeysInfo();
		ProxyReturnCode returnCode = ODBCDacProxy.getODBCDacProxy()
				.getPrimeJoins(primaryTable.getQuotedName(),
						primaryTable.getQuotedOwner(),
						primaryTable.getQuotedQualifier(),
						primaryTable.getName(), foreignTable.getQuotedName(),
						foreignTable.getQuotedOwner(),
						foreignTable.getQuotedQualifier(),
						foreignTable.getName(), foreignKeysInfo, sqlRtnCode);

		if (returnCode.equals(ProxyReturnCode.PROXY_OK)) {
			int outcome = foreignKeysInfo.getOutcome();
			if (outcome == 1 || outcome == 2) {
				// The column lookup calls getColumns, which can make its own proxy calls; when the
				// table is not known, getColumns returns null and no key is returned.
				List<ODBCColumn> primaryColumns = getColumns(ODBCUtil
						.qualifyName(foreignKeysInfo.getStrQualityP(),
								foreignKeysInfo.getStrOwnerP(), foreignKeysInfo
										.getStrTableNameP(), false));
				List<ODBCColumn> foreignColumns = getColumns(ODBCUtil
						.qualifyName(foreignKeysInfo.getStrQualityF(),
								foreignKeysInfo.getStrOwnerF(), foreignKeysInfo
										.getStrTableNameF(), false));
				if (primaryColumns != null && foreignColumns != null) {
					ODBCColumn primaryColumn = findColumn(primaryColumns,
							foreignKeysInfo.getStrColNameP());
					ODBCColumn foreignColumn = findColumn(foreignColumns,
							foreignKeysInfo.getStrColNameF());
					rv = new ODBCForeignKey(primaryColumn, foreignColumn, outcome);
				}
			}
		}

		return rv;
	}

	private ODBCColumn findColumn(List<ODBCColumn> columns, String strColumnName) {
		Iterator<ODBCColumn> it1 = columns.iterator();
		while (it1.hasNext()) {
			ODBCColumn column = it1.next();
			// The match is case-sensitive and exact; the first column that matches wins.
			if (column.getColumnName().equals(strColumnName)) {
				return column;
			}
		}

		return null;
	}

    /**
     * @return the capabilities of the connected data source, or null if
     * not connected
     */
	public ODBCWizardCapabilities getCapabilities() {
		if (!connected) {
			return null;
		}
		return odbcCapabilities;
	}

	public String getLastDataSourceName() {
		return lastDataSourceName;
	}

	public boolean isConnected() {
		return connected;
	}

	private String getLastConnectString(String dataSourceName) {
		// Returns "" unless the name is non-empty and equals the last connected DSN.
		if (dataSourceName != null && dataSourceName.length() > 0) {
			if (dataSourceName.equals(lastDataSourceName)) {
				return lastConnectionString;
			}
		}
		return "";
	}

	public String getLastConnectString() {
		if (!isUseODBC) {
			return oleDBConnectString;
		} else {
			return getLastConnectString(getLastDataSourceName());
		}
	}

	public String getDBMSName() {
		return odbcCapabilities.getStrDBMSName().toUpperCase();
	}	
}
