/*
 * Holds, as a single shared instance, the state behind exporting data to a database over ODBC.
 * This covers the chosen data source name, the connection string, catalog object names sorted by
 * kind, the driver capabilities and lookup maps between SQL type codes, names and widths.
 * `loadTables` runs the main flow: it connects using the name set by `setDSNName`, records the
 * connection string, and reads and sorts the catalog. It then calls `initializeMaps` to pair the
 * active dataset's variables with their formats and to build the type maps. Finally it files each
 * catalog entry into a list by type while showing a progress window. The getters return the stored
 * collections themselves, so every caller of `getExDBData` sees and changes the same data.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.autoRecovery.DocumentRestorer;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.base.file.DialogCallbackImpl;
import com.qualara.java_client.ui.dialogs.base.file.ProgressFrame;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 *  This class stores all data relevant to the export to database dialog.
 */

public class ExportToDBData {

    /**
     * The constructor is private, so the only instance comes from `getExDBData`. `initVars`
     * creates all collections up front, so the collection getters never return null.
     */
    private ExportToDBData() {
        initVars();
    }

    /**
     * The instance is created on first call and returned on every later call, so the state
     * persists between uses of the export dialog.
     */
    public static ExportToDBData getExDBData() {
        if (mExToDBData == null) {
            mExToDBData = new ExportToDBData();
        }
        return mExToDBData;
    }

    /**
     * Empties the DSN name, the name lists and the catalog entries. It leaves the connection
     * string, capabilities, columns info, type maps and table count unchanged.
     */
    public void clear() {
        mDSNName = "";
        mSynonymsData.clear();
        mSystemTablesData.clear();
        mTablesData.clear();
        mTablesInfo.getTableCols().clear();
        mViewsData.clear();
        mAllTableNames.clear();
    }

    public ColumnsInfo getColumnsInfo() {
        return mColumnsInfo;
    }

    public String getConnectionString() {
        return mConnectionString;
    }

    public String getDSNName() {
        return mDSNName;
    }

    /**
     * The live vector is returned, so changes made by the caller alter this object's data
     * directly.
     */
    public Vector<String> getSynonymsData() {
        return mSynonymsData;
    }

    public Vector<String> getSystemTablesData() {
        return mSystemTablesData;
    }

    public int getTableCount() {
        return mTableCount;
    }

    public Vector<String> getTablesData() {
        return mTablesData;
    }

    public TablesInfo getTablesInfo() {
        return mTablesInfo;
    }

    public Vector<String> getViewsData() {
        return mViewsData;
    }

    public Vector<String> getAllTableNames() {
        return mAllTableNames;
    }

    public ODBCWizardCapabilities getWizardCapabities() {
        return mWizardCapabilities;
    }

    /**
     * Does a case-insensitive substring match against the DBMS name reported by the driver. For
     * example, if the reported name is XyzServer, `isDatabase("server")` is true. When no DBMS
     * name is reported, the result is false.
     */
    public boolean isDatabase(String database) {
        boolean selectedDB = false;
        String dbname = getWizardCapabities().getStrDBMSName();
        if (dbname != null) {
            selectedDB = (dbname.toLowerCase().indexOf(database.toLowerCase()) > -1);
        }
        return selectedDB;
    }

    /**
     * Returns true once the connection succeeds and the catalog is read, even when it holds no
     * entries. Returns false on any connection, cancel or catalog error.
     */
    public boolean loadTables() {
        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        ODBCDacProxy odbcProxy = ODBCDacProxy.getODBCDacProxy();
        // All lists are emptied first, so a failed load leaves them empty rather than holding the
        // previous source's names.
        mTablesData.clear();
        mViewsData.clear();
        mSynonymsData.clear();
        mSystemTablesData.clear();
        mAllTableNames.clear();
        ODBCDacProxy.SqlReturnCode connectError = odbcProxy.new SqlReturnCode();
        DialogCallbackImpl dbCallback = new DialogCallbackImpl(frame);
        // The connect string saved for this data source name is applied before connecting.
        odbcProxy.setConnectString(DBData.getDBData().getSavedConnectString(mDSNName));
        ODBCDacProxy.ProxyReturnCode proxyCode;

        proxyCode = odbcProxy.connectToDataSource(mDSNName, dbCallback, mWizardCapabilities, connectError);
        // The quote character is taken from the capabilities right after the connect attempt,
        // whether or not it succeeded.
        ExportToDBUtil.setQuoteChar(mWizardCapabilities.getStrIdentifierQuoteCharacter());  //Identifier quote char is used to quote identifiers

        // SQL codes -1 and 100 end the load before the proxy return code is examined.
        if (connectError.getSqlCode() == -1 || connectError.getSqlCode() == 100) {
            return false;
        } else if (proxyCode == ODBCDacProxy.ProxyReturnCode.NETWORK_ERROR) {               // Network error
            return false;
        } else if (proxyCode == ODBCDacProxy.ProxyReturnCode.UI_CANCELLED) {                // User cancelled from the dialog
            return false;
        } else if (proxyCode == ODBCDacProxy.ProxyReturnCode.PROXY_OK) {                    // Successfully connected

            mConnectionString = odbcProxy.getConnectString();
            // Rewrites a `QuotedId=No` setting to `QuotedId=Yes`. Strings without that setting are
            // kept unchanged.
            mConnectionString = mConnectionString.replace("QuotedId=No", "QuotedId=Yes");

            ODBCDacProxy.SqlReturnCode tablesError = odbcProxy.new SqlReturnCode();

            ODBCDacProxy.getODBCDacProxy().getTables(mTablesInfo, tablesError, true);
            if (tablesError.getSqlCode() == -1) {
                return false;
            }

            TablesInfo.InternalTableInfo info;

            // The maps are built before the empty-catalog check, so they are filled even for a
            // source with no tables.
            initializeMaps();

            // `mTableCount` is updated only here, after a catalog read that succeeded.
            mTableCount = mTablesInfo.getTableCols().size();
            if(mTableCount > 0) {
                mTablesInfo.sort();

                mProgressFrame = new ProgressFrame(ExportToDBUtil.getDialog());
                mProgressFrame.setVisible(true);
                mProgressFrame.setAlwaysOnTop(true);
                mProgressFrame.setLabelText(String.format(ExportToDBUtil.getDialog().getResString("IDS_DB_WELCOME_PROGRESS_LABEL"), mDSNName));
                mProgressFrame.setProgressValue(0);

                // `tableCount` is at least 1 inside this branch, so the percentage division below
                // is always defined.
                int counter = 0, tableCount = mTablesInfo.getTableCols().size();
                int newPValue = 0, oldPValue = -1;
                int subTables = 0;
                String fullTableName = "";

                ComponentState.trace1("Start getExportTables " + DocumentRestorer.getTimeStamp(), 67108864);

                for (Iterator<TablesInfo.InternalTableInfo> tblIt = mTablesInfo.getTableCols().iterator(); tblIt.hasNext();) {
                    info = tblIt.next();
                    counter++;
                    fullTableName = "";
                    // Every entry's bare name goes into `mAllTableNames`, including entries whose
                    // type matches none of the branches below.
                    mAllTableNames.add(info.getName());

                    // Each recognised type lands in exactly one list. When an owner is present,
                    // the stored name is the owner, the separator and the name joined together, so
                    // owner sales and table orders become sales, separator, orders. Entries of
                    // other types appear only in `mAllTableNames`.
                    if (info.getType().equals("TABLE") || info.getType().equals("GLOBAL TEMPORARY") || info.getType().equals("LOCAL TEMPORARY")) {
                        if (info.getOwner().length() > 0) {
                            fullTableName = info.getOwner() + DBWizardUtil.getOwnerNameSeperator() + info.getName();
                        } else {
                            fullTableName = info.getName();
                        }
                        mTablesData.add(fullTableName);
                    } else if (info.getType().equals("VIEW")) {
                        if (info.getOwner().length() > 0) {
                            fullTableName = info.getOwner() + DBWizardUtil.getOwnerNameSeperator() + info.getName();
                        } else {
                            fullTableName = info.getName();
                        }
                        mViewsData.add(fullTableName);
                    } else if (info.getType().equals("SYSTEM TABLE")) {
                        if (info.getOwner().length() > 0) {
                            fullTableName = info.getOwner() + DBWizardUtil.getOwnerNameSeperator() + info.getName();
                        } else {
                            fullTableName = info.getName();
                        }
                        mSystemTablesData.add(fullTableName);
                    } else if (info.getType().equals("SYNONYM") || info.getType().equals("ALIAS") || info.getType().equals("NICKNAME")) {
                        if (info.getOwner().length() > 0) {
                            fullTableName = info.getOwner() + DBWizardUtil.getOwnerNameSeperator() + info.getName();
                        } else {
                            fullTableName = info.getName();
                        }
                        mSynonymsData.add(fullTableName);
                    }

                    // Integer percentage of entries processed. For example, entry 3 of 8 gives 300
                    // / 8 = 37. The frame is repainted immediately, and only when the whole-number
                    // percentage changes.
                    newPValue = (counter * 100) / tableCount;
                    if (newPValue != oldPValue) {
                        oldPValue = newPValue;
                        mProgressFrame.setProgressValue(newPValue);
                        mProgressFrame.update(mProgressFrame.getGraphics());
                    }
                }
                mProgressFrame.dispose();
                ComponentState.trace1("Done getExportTables " + DocumentRestorer.getTimeStamp(), 67108864);
            }
            return true;
        }
        // Reached when the proxy reports a code other than the three handled above.
        return false;
    }

    public void setColumnsInfo(ColumnsInfo columnsInfo) {
        this.mColumnsInfo = columnsInfo;
    }

    public void setDSNName(String dsnName) {
        this.mDSNName = dsnName;
    }

    /**
     * The setters append to the existing vectors instead of replacing them, so calling one twice
     * without `clear` produces duplicates.
     */
    public void setSynonymsData(Vector<String> synonymsData) {
        for (String synonymName : synonymsData) {
            this.mSynonymsData.add(synonymName);
        }
    }

    public void setSystemTablesData(Vector<String> systemTablesData) {
        for (String systemTableName : systemTablesData) {
            this.mSystemTablesData.add(systemTableName);
        }
    }

    public void setTablesData(Vector<String> tablesData) {
        for (String tableName : tablesData) {
            this.mTablesData.add(tableName);
        }
    }

    public void setViewsData(Vector<String> viewsData) {
        for (String viewName : viewsData) {
            this.mViewsData.add(viewName);
        }
    }

    public LinkedHashMap<ISpssVariable, SPSS_Format> getSpssVarPropsMap() {
        return mSpssVarPropsMap;
    }

    public LinkedHashMap<String, String> getSQLNameWidthMap() {
        return mSQLNameWidthMap;
    }

    public LinkedHashMap<Integer, String> getSQLTypeNameMap() {
        return mSQLTypeNameMap;
    }

    public LinkedHashMap<String, Integer> getSQLNameTypeMapping() {
        return mSQLNameTypeMap;
    }

    private void initializeMaps() {
        /**
         *  Called after table names have been read. Fills the map of variables to their formats and, when the
         *  driver reports SQL types, the maps between SQL type codes, type names and type widths:
         *      SQLTypeNameMap: SQL type code to lower case type name.
         *      SQLNameWidthMap: lower case type name to width.
         *      SQLNameTypeMap: lower case type name to SQL type code.
         **/

        mSpssVarPropsMap.clear();
        mSQLTypeNameMap.clear();
        mSQLNameTypeMap.clear();
        mSQLNameWidthMap.clear();

        // With an empty SQL types string, only the variable-to-format map is filled, and the three
        // type maps stay empty.
        if (mWizardCapabilities.getStrDataSQLtypes().equals("")) {
            SrcVariableList varList = new SrcVariableList();
            varList.loadFromActiveDataset();

            // retrieve var names from src data set
            for (int i = 0; i < varList.getModel().getSize(); i++) {
                ISpssVariable var = varList.getModel().getElementAt(i);
                SPSS_Format format = var.getFormat();
                mSpssVarPropsMap.put(var, format);
            }

        } else {
            // All maps are cleared at the start of this method, so they are empty here.
            if (mSpssVarPropsMap.size() > 0) {
                mSpssVarPropsMap.clear();
                mSQLTypeNameMap.clear();
                mSQLNameTypeMap.clear();
                mSQLNameWidthMap.clear();
            }

            // Loads the active dataset's variables, in list order, into the variable-to-format
            // map.
            SrcVariableList varList = new SrcVariableList();
            varList.loadFromActiveDataset();

            // retrieve var names from src data set
            for (int i = 0; i < varList.getModel().getSize(); i++) {
                ISpssVariable var = varList.getModel().getElementAt(i);
                SPSS_Format format = var.getFormat();
                mSpssVarPropsMap.put(var, format);
            }

            // This object is the singleton, so these calls read the same `mWizardCapabilities`
            // that the connect filled.
            String types = getExDBData().getWizardCapabities().getStrDataSQLtypes();
            String names = getExDBData().getWizardCapabities().getStrDataTypeNames();
            String widths = getExDBData().getWizardCapabities().getStrDataTypeSizes();

            // The three semicolon-separated strings are parallel lists. For example, types "4;12",
            // names "INTEGER;VARCHAR" and widths "10;255" produce 4 → integer, integer → 10 and
            // integer → 4. The loop is bounded by the name count, and each type must parse as an
            // integer.
            String[] typeArray = types.split(";");
            String[] nameArray = names.split(";");
            String[] widthArray = widths.split(";");
            
            // Use the first returned type name as the default type
            ExportToDBUtil.setFirstAvailableType(nameArray[0]);
            
            // Create maps required for convenience
            for (int i = 0; i < nameArray.length; i++) {
                mSQLTypeNameMap.put(Integer.parseInt(typeArray[i]), nameArray[i].toLowerCase());
                mSQLNameWidthMap.put(nameArray[i].toLowerCase(), widthArray[i]);
                mSQLNameTypeMap.put(nameArray[i].toLowerCase(), Integer.parseInt(typeArray[i]));
            }

            // A memo type with code 28 and width "28" is added to all three maps when the DBMS
            // name matches.
            if (isDatabase("Access")) {
                mSQLTypeNameMap.put(28, "memo");
                mSQLNameWidthMap.put("memo", Integer.toString(28));
                mSQLNameTypeMap.put("memo", 28);
            }

            // Removes `date` from the name-to-type and name-to-width maps. Any code-to-name entry
            // for it stays in `mSQLTypeNameMap`.
            if (isDatabase("Microsoft SQL Server")) {
                mSQLNameTypeMap.remove("date");
                mSQLNameWidthMap.remove("date");
            }

            // Removes `time` the same way, again leaving `mSQLTypeNameMap` untouched.
            if (isDatabase("Redshift")) {
                mSQLNameTypeMap.remove("time");
                mSQLNameWidthMap.remove("time");
            }
        }
    }

    /**
     * Creates every collection, the catalog holder and the capabilities object. The string fields
     * and `mColumnsInfo` start as null.
     */
    private void initVars() {
        mSystemTablesData = new Vector<>();
        mSynonymsData = new Vector<>();
        mTablesData = new Vector<>();
        mViewsData = new Vector<>();
        mAllTableNames = new Vector<>();
        mTablesInfo = new TablesInfo();
        mWizardCapabilities = new ODBCWizardCapabilities();
        mSpssVarPropsMap = new LinkedHashMap<>();
        mSQLTypeNameMap = new LinkedHashMap<>();
        mSQLNameTypeMap = new LinkedHashMap<>();
        mSQLNameWidthMap = new LinkedHashMap<>();
    }

    /**
     * Set by `setDSNName`. `loadTables` uses it to look up the saved connect string, to connect,
     * and in the progress label.
     */
    private String mDSNName;
    /**
     * Null until `loadTables` connects successfully.
     */
    private String mConnectionString;
    private Vector<String> mSystemTablesData;
    private Vector<String> mSynonymsData;
    private Vector<String> mTablesData;
    private Vector<String> mViewsData;
    private Vector<String> mAllTableNames;
    private TablesInfo mTablesInfo;
    private ColumnsInfo mColumnsInfo;
    /**
     * Filled by the connect call in `loadTables` and read by `isDatabase` and `initializeMaps`.
     */
    private ODBCWizardCapabilities mWizardCapabilities;
    private LinkedHashMap<ISpssVariable, SPSS_Format> mSpssVarPropsMap;
    private LinkedHashMap<Integer, String> mSQLTypeNameMap;
    private LinkedHashMap<String, Integer> mSQLNameTypeMap;
    private LinkedHashMap<String, String> mSQLNameWidthMap;
    /**
     * Number of catalog entries from the last catalog read that succeeded. It stays at its old
     * value when a load fails.
     */
    private int mTableCount;
    /**
     * Exists only while the catalog entries are being filed, and is disposed when the loop ends.
     */
    private ProgressFrame mProgressFrame;
    private static ExportToDBData mExToDBData = null;
}
