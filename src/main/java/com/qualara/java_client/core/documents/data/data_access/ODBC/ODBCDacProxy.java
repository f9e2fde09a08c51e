package com.qualara.java_client.core.documents.data.data_access.ODBC;

import com.qualara.java_client.core.comp_util.IDialogCallback;
import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.DataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.OleDbDataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.DataSourceConnectRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.DataSourceConnectResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.DisconnectRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ForeignKeysInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetColumnsRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetColumnsResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetDataSourceListRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetDataSourceListResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetOleDbSavedDataSourcesRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetOleDbSavedDataSourcesResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetPrimeKeyRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetPrimeKeyResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetTablesRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.GetTablesResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.SetOleDbConnectionStringRequest;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.SetOleDbConnectionStringResponse;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.OleDbInstalledRequestDataMsg;
import com.qualara.java_client.core.server.messages.OleDbInstalledResponseDataMsg;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.util.Vector;

/**
 * Client-side proxy of the server's ODBC data access package ("ODBCDACPkg"): the database wizard
 * and the export-to-database wizard ask it for the data sources, connect to one (asking the user
 * for a login through the dialog callback when the driver wants one), and read the tables, columns
 * and key relations of the connected database.
 *
 * Every call answers twice: its ProxyReturnCode says whether the exchange with the server worked
 * (NETWORK_ERROR when no package or no reply, UI_CANCELLED when the user closed a login dialog),
 * and the SqlReturnCode it is given receives the ODBC return code the server reported in the
 * reply's net result (0 success, 1 success with info, 99 need data, 100 no data, -1 error).
 */
public class ODBCDacProxy extends DacProxy {

    /** Outcome of one exchange with the server. */
    public enum ProxyReturnCode {
        PROXY_OK,
        NETWORK_ERROR,
        UI_CANCELLED
    }

    /** Holder of the ODBC return code of the last call it was passed to. */
    public class SqlReturnCode {
        /**
         * Starts as success, so a holder that was never passed to a call reads as SQL_SUCCESS.
         */
        private short mSqlCode = SQL_SUCCESS;

        public short getSqlCode() {
            return mSqlCode;
        }

        public void setSqlCode(short sqlCode) {
            mSqlCode = sqlCode;
        }
    }

    /** ODBC return codes (sql.h). */
    public static final short SQL_SUCCESS = 0;
    public static final short SQL_SUCCESS_WITH_INFO = 1;
    public static final short SQL_NEED_DATA = 99;
    public static final short SQL_NO_DATA = 100;
    public static final short SQL_ERROR = -1;

    private static ODBCDacProxy sProxy = null;

    /** The connect string of the current (or last) connection; sent with the next connect. */
    private String mConnectString = "";
    /** The ODBC driver of the data source being connected; tells the login dialog what to ask. */
    private String mDsnDriverName = "";

    /**
     * One proxy per client; synchronized so that two first callers cannot each make one and each
     * register a listener.
     */
    public static synchronized ODBCDacProxy getODBCDacProxy() {
        if (sProxy == null)
            sProxy = new ODBCDacProxy();
        return sProxy;
    }

    private ODBCDacProxy() {
        super(PackageMgr.ODBC_PACKAGE);
    }

    // ---------------------------------------------------------------- state

    public String getConnectString() {
        return mConnectString;
    }

    /** Sets the connect string the next connect starts from (null is taken as none). */
    public void setConnectString(String connectString) {
        // Null is stored as empty, so requests always carry a non-null connect string.
        mConnectString = connectString == null ? "" : connectString;
    }

    public void setDsnDriverName(String driverName) {
        // Null is stored as empty, like the connect string.
        mDsnDriverName = driverName == null ? "" : driverName;
    }

    /** True when the server has the ODBC package (the database features are then offered). */
    public boolean isServerPackageLoaded() {
        // The package is looked up again on each call, so the answer follows reconnects to another
        // server.
        return getPackage() != null;
    }

    /** True when the connection to the server (and so to the data sources) goes over the network. */
    public boolean isRemoteConnection() {
        IPackage pkg = getPackage();
        // With a package, its own connection decides; without one, the data server proxy's
        // connection does.
        if (pkg != null)
            return pkg.isRemote();
        DataServerProxy proxy = DataServerProxy.getDataProxy();
        return proxy != null && proxy.isRemoteConnection();
    }

    /** Asks the server whether OLE DB providers can be used there; false without an answer. */
    public boolean isIsOleDbInstalledOnServer() {
        IPackage pkg = getPackage();
        if (pkg == null)
            return false;
        OleDbInstalledRequestDataMsg request = new OleDbInstalledRequestDataMsg();
        request.initialize(0);
        DataMsgWrapper wrapper = pkg.sendSynchronousMessage(request, "VSerializable::OleDbInstalledResponse");
        boolean installed = false;
        if (wrapper != null && wrapper.getDataMsg() instanceof OleDbInstalledResponseDataMsg)
            installed = ((OleDbInstalledResponseDataMsg) wrapper.getDataMsg()).isOleDbInstalled();
        // The wrapper is reset only after the answer has been read from it.
        if (wrapper != null)
            wrapper.reset();
        return installed;
    }

    // ---------------------------------------------------------------- data sources

    /** Fills dataSources with the ODBC data sources defined on the server. */
    public ProxyReturnCode getDataSources(Vector<DataSourceInfo> dataSources, SqlReturnCode sqlCode) {
        GetDataSourceListRequest request = new GetDataSourceListRequest();
        request.initialize();
        // The useODBC flag tells the server to list ODBC data sources; the OLE DB request below
        // clears it.
        request.setUseODBC(true);
        IDataMsg reply = exchange(request, "ODBCDac::GetDataSourceListResponse", sqlCode);
        // A missing or wrong reply leaves dataSources untouched; exchange has already set sqlCode.
        if (!(reply instanceof GetDataSourceListResponse))
            return ProxyReturnCode.NETWORK_ERROR;
        Vector<DataSourceInfo> list = ((GetDataSourceListResponse) reply).getDataSourceList();
        // Sources are appended, so a caller that wants only these must pass an empty vector.
        if (list != null)
            dataSources.addAll(list);
        return ProxyReturnCode.PROXY_OK;
    }

    /** Fills dataSources with the OLE DB data sources saved on the server. */
    public ProxyReturnCode getOleDbDataSources(Vector<OleDbDataSourceInfo> dataSources, SqlReturnCode sqlCode) {
        GetOleDbSavedDataSourcesRequest request = new GetOleDbSavedDataSourcesRequest();
        request.initialize();
        request.setUseODBC(false);
        IDataMsg reply = exchange(request, "ODBCDac::GetOleDbSavedDataSourcesResponse", sqlCode);
        if (!(reply instanceof GetOleDbSavedDataSourcesResponse))
            return ProxyReturnCode.NETWORK_ERROR;
        Vector<OleDbDataSourceInfo> list = ((GetOleDbSavedDataSourcesResponse) reply).getDataSourceList();
        if (list != null)
            dataSources.addAll(list);
        return ProxyReturnCode.PROXY_OK;
    }

    // ---------------------------------------------------------------- connection

    /**
     * Connects to an ODBC data source, starting from the current connect string. While the driver
     * needs more data (a login ID, a password, a file) the callback shows the login dialog, which
     * writes the user's answers into the reply's attributes; they go back with the next request.
     * On success the full connect string is kept and the driver's capabilities are copied to
     * capabilities.
     */
    public ProxyReturnCode connectToDataSource(String dataSourceName, IDialogCallback callback,
            ODBCWizardCapabilities capabilities, SqlReturnCode sqlCode) {
        DataSourceInfo info = new DataSourceInfo();
        info.setName(dataSourceName);
        // The driver name goes to the server in the description field of the data source info.
        info.setDesc(mDsnDriverName);

        DataSourceConnectRequest request = new DataSourceConnectRequest();
        request.initialize();
        request.setUseODBC(true);
        request.setInfo(info);
        // On the first connect this is empty; afterwards it is the string kept from the last
        // successful connect.
        request.setStrConnect(mConnectString);
        return connect(request, dataSourceName, callback, capabilities, sqlCode);
    }

    /**
     * Connects again with a complete connect string saved earlier (a query file); no login dialog
     * can be shown, so a driver that still needs data makes the call fail as cancelled.
     */
    public ProxyReturnCode reconnect(String connectString, ODBCWizardCapabilities capabilities, SqlReturnCode sqlCode) {
        // The saved string replaces the kept one before sending, even if the connect then fails.
        setConnectString(connectString);
        DataSourceConnectRequest request = new DataSourceConnectRequest();
        request.initialize();
        request.setUseODBC(true);
        request.setCantUseBrowserConnect(true);
        request.setStrConnect(mConnectString);
        // No callback is passed, so a reply asking for more data ends as UI_CANCELLED.
        return connect(request, "", null, capabilities, sqlCode);
    }

    /**
     * Opens an OLE DB connection with the given connection string and reads the capabilities. The
     * provider's own data link dialog collects any login, so the callback is not needed here.
     */
    public ProxyReturnCode setOleDbConnectionString(String connectionString, IDialogCallback callback,
            ODBCWizardCapabilities capabilities, SqlReturnCode sqlCode) {
        // The kept string is replaced before sending, even if the connection then fails.
        setConnectString(connectionString);
        SetOleDbConnectionStringRequest request = new SetOleDbConnectionStringRequest();
        request.initialize();
        request.setUseODBC(false);
        request.setConnectionString(mConnectString);
        IDataMsg reply = exchange(request, "ODBCDac::SetOleDbConnectionStringResponse", sqlCode);
        if (!(reply instanceof SetOleDbConnectionStringResponse))
            return ProxyReturnCode.NETWORK_ERROR;
        // Capabilities are copied whatever the SQL code is; callers read sqlCode to tell whether
        // the connection succeeded.
        copyCapabilities(((SetOleDbConnectionStringResponse) reply).getCaps(), capabilities);
        return ProxyReturnCode.PROXY_OK;
    }

    /** Closes the server's connection to the database (the connect string is kept for the next one). */
    public void disconnect() {
        IPackage pkg = getPackage();
        if (pkg == null)
            return;
        DisconnectRequest request = new DisconnectRequest();
        request.initialize();
        // Sent without waiting for a reply; mConnectString is left as it is.
        pkg.sendAsyncMessage(request);
    }

    // ---------------------------------------------------------------- catalog

    /** Fills tablesInfo with the tables and views of the connected database. */
    public ProxyReturnCode getTables(TablesInfo tablesInfo, SqlReturnCode sqlCode, boolean useODBC) {
        return getTables(tablesInfo, sqlCode, useODBC, null);
    }

    /**
     * Fills tablesInfo with the tables and views of the connected database; dataSourceName (may be
     * null) only names the source in the trace of a failed call.
     */
    public ProxyReturnCode getTables(TablesInfo tablesInfo, SqlReturnCode sqlCode, boolean useODBC, String dataSourceName) {
        GetTablesRequest request = new GetTablesRequest();
        request.initialize();
        request.setUseODBC(useODBC);
        IDataMsg reply = exchange(request, "ODBCDac::GetTablesResponse", sqlCode);
        if (!(reply instanceof GetTablesResponse)) {
            // Only the failed exchange is traced; an SQL error in a valid reply is reported
            // through sqlCode alone.
            trace("getTables", dataSourceName);
            return ProxyReturnCode.NETWORK_ERROR;
        }
        TablesInfo result = ((GetTablesResponse) reply).getTableInfo();
        // Appended to the caller's list, which must not be null.
        if (result != null && result.getTableCols() != null)
            tablesInfo.getTableCols().addAll(result.getTableCols());
        return ProxyReturnCode.PROXY_OK;
    }

    /**
     * Fills columnsInfo with the columns of one table: tableName, ownerName and qualifier as the
     * database wants them (quoted where needed), nonEscapedName the plain table name.
     */
    public ProxyReturnCode getColumns(String tableName, String ownerName, String qualifier, String nonEscapedName,
            ColumnsInfo columnsInfo, SqlReturnCode sqlCode, boolean useODBC) {
        GetColumnsRequest request = new GetColumnsRequest();
        request.initialize();
        request.setUseODBC(useODBC);
        request.setStrTableName(tableName);
        request.setStrOwnerName(ownerName);
        request.setStrQualifier(qualifier);
        request.setStrNonEscapedName(nonEscapedName);
        IDataMsg reply = exchange(request, "ODBCDac::GetColumnsResponse", sqlCode);
        if (!(reply instanceof GetColumnsResponse))
            return ProxyReturnCode.NETWORK_ERROR;
        ColumnsInfo result = ((GetColumnsResponse) reply).getColumnsInfo();
        // Appended to the caller's list, which must not be null.
        if (result != null && result.getColInfos() != null)
            columnsInfo.getColInfos().addAll(result.getColInfos());
        return ProxyReturnCode.PROXY_OK;
    }

    /**
     * Asks the database how two tables are joined by their keys (P the primary, F the foreign
     * table); foreignKeysInfo receives the key columns and the outcome (1 or 2 when a key relation
     * was found).
     */
    public ProxyReturnCode getPrimeJoins(String tableNameP, String ownerNameP, String qualifierP, String nonEscapedNameP,
            String tableNameF, String ownerNameF, String qualifierF, String nonEscapedNameF,
            ForeignKeysInfo foreignKeysInfo, SqlReturnCode sqlCode) {
        GetPrimeKeyRequest request = new GetPrimeKeyRequest();
        request.initialize();
        request.setUseODBC(true);
        request.setStrTableNameP(tableNameP);
        request.setStrOwnerNameP(ownerNameP);
        request.setStrQualifierP(qualifierP);
        request.setStrNonEscapedNameP(nonEscapedNameP);
        request.setStrTableNameF(tableNameF);
        request.setStrOwnerNameF(ownerNameF);
        request.setStrQualifierF(qualifierF);
        request.setStrNonEscapedNameF(nonEscapedNameF);
        IDataMsg reply = exchange(request, "ODBCDac::GetPrimeKeyResponse", sqlCode);
        if (!(reply instanceof GetPrimeKeyResponse))
            return ProxyReturnCode.NETWORK_ERROR;
        ForeignKeysInfo result = ((GetPrimeKeyResponse) reply).getKeysInfo();
        // A null result leaves foreignKeysInfo as it was.
        if (result != null)
            foreignKeysInfo.assign(result);
        return ProxyReturnCode.PROXY_OK;
    }

    // ---------------------------------------------------------------- helpers

    private ProxyReturnCode connect(DataSourceConnectRequest request, String dataSourceName, IDialogCallback callback,
            ODBCWizardCapabilities capabilities, SqlReturnCode sqlCode) {
        // The same request is sent again after each login dialog, until the driver stops asking or
        // the user cancels; there is no limit on the number of rounds.
        while (true) {
            IDataMsg reply = exchange(request, "ODBCDac::DataSourceConnectResponse", sqlCode);
            if (!(reply instanceof DataSourceConnectResponse))
                return ProxyReturnCode.NETWORK_ERROR;
            DataSourceConnectResponse response = (DataSourceConnectResponse) reply;

            // sqlCode holds the reply's net result, set by exchange.
            if (sqlCode.getSqlCode() == SQL_NEED_DATA) {
                // The driver wants more: the user answers in the login dialog, the answers go back.
                if (callback == null || !callback.doODBCLoginDialog(dataSourceName, response, mDsnDriverName))
                    return ProxyReturnCode.UI_CANCELLED;
                request.setAttributes(response.getAttributes());
                request.setCantUseBrowserConnect(response.getCantUseBrowserConnect());
                // A reply without a connect string keeps the string the request already had.
                if (response.getStrConnect() != null && response.getStrConnect().length() > 0)
                    request.setStrConnect(response.getStrConnect());
                continue;
            }

            // Other codes, such as SQL_ERROR or SQL_NO_DATA, also return PROXY_OK; in that case
            // the connect string and the capabilities are left untouched.
            if (sqlCode.getSqlCode() == SQL_SUCCESS || sqlCode.getSqlCode() == SQL_SUCCESS_WITH_INFO) {
                // Only a non-empty string replaces the kept one.
                if (response.getStrConnect() != null && response.getStrConnect().length() > 0)
                    mConnectString = response.getStrConnect();
                copyCapabilities(response.getCaps(), capabilities);
            }
            return ProxyReturnCode.PROXY_OK;
        }
    }

    /**
     * Sends request to the ODBC package and waits for the reply named replySignature; the net result
     * of the reply goes to sqlCode. Null (and SQL_ERROR) when there is no package or no reply.
     */
    private IDataMsg exchange(IDataMsg request, String replySignature, SqlReturnCode sqlCode) {
        IPackage pkg = getPackage();
        if (pkg == null) {
            // Callers see a null reply and return NETWORK_ERROR, with sqlCode set to SQL_ERROR.
            sqlCode.setSqlCode(SQL_ERROR);
            return null;
        }
        DataMsgWrapper wrapper = pkg.sendSynchronousMessage(request, replySignature);
        if (wrapper == null) {
            sqlCode.setSqlCode(SQL_ERROR);
            return null;
        }
        IDataMsg reply = wrapper.getDataMsg();
        // A wrapper without a message counts as an error; the null returned then makes the caller
        // return NETWORK_ERROR.
        sqlCode.setSqlCode(reply == null ? SQL_ERROR : wrapper.getNetResult());
        // The wrapper is reset before returning; after this only the message already taken out of
        // it is used.
        wrapper.reset();
        return reply;
    }

    private static void copyCapabilities(ODBCWizardCapabilities from, ODBCWizardCapabilities to) {
        // Nothing is copied when either side is null or both are the same object.
        if (from == null || to == null || from == to)
            return;
        to.setStrDBMSName(from.getStrDBMSName());
        to.setStrDataSourceName(from.getStrDataSourceName());
        to.setStrIdentifierQuoteCharacter(from.getStrIdentifierQuoteCharacter());
        to.setStrIdentifierQuoteSuffixCharacter(from.getStrIdentifierQuoteSuffixCharacter());
        to.setStrQualifierNameSeparator(from.getStrQualifierNameSeparator());
        to.setOuterJoins(from.getOuterJoins());
        to.setOuterJoinCaps(from.getOuterJoinCaps());
        to.setODBCInUnicode(from.getODBCInUnicode());
        to.setStrDataTypeNames(from.getStrDataTypeNames());
        to.setStrDataSQLtypes(from.getStrDataSQLtypes());
        to.setStrDataTypeSizes(from.getStrDataTypeSizes());
    }

    private static void trace(String call, String dataSourceName) {
        // Logged at FINE level, so it shows only when logging for this class is turned up to that
        // level.
        java.util.logging.Logger.getLogger(ODBCDacProxy.class.getName()).fine(
                call + ": no reply from the ODBC package" + (dataSourceName == null ? "" : " (" + dataSourceName + ")"));
    }
}
