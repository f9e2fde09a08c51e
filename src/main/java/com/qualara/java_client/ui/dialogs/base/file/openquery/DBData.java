/*
 * Holds the database wizard's state in one shared instance. That state covers the data source name
 * and connection settings, the lists of user tables, views, synonyms and system tables, and the
 * column metadata read for each table. It also holds the filtered selection, the aggregate and
 * variable definitions, and saved join details. loadTablesAndColumns connects through the ODBC
 * proxy, fetches the table list and sorts each entry into one of four name and info lists;
 * getColumnsInfo then fetches a table's columns on demand and caches them. writeData and readData
 * turn the whole state into one binary sequence and back, in a fixed order both must share. A
 * static saved data source name and connection string outlive replacement of the instance and are
 * the first choice when reconnecting in ODBC mode.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.DialogCallbackImpl;
import com.qualara.java_client.ui.dialogs.base.file.ProgressFrame;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.RelationshipPageUtils;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.SerializedJoinInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

/**
 * Instances are created only inside this class, by getDBData on its first call or after the shared
 * one was set to null. setDBData can install any instance in its place, and most methods here work
 * on fields of the object they are called on.
 */
@SuppressWarnings({"OverlyCoupledClass", "unchecked", "VariableArgumentMethod"})
public class DBData implements Serializable {

    // The shared instance handed out by getDBData; null until the first call, or after
    // setDBData(null), in which case the next getDBData builds a fresh empty one.
    private static transient DBData mDBData = null;

    // Last login recorded by saveDriverLoginInfo. Being static, it is kept when setDBData swaps
    // the instance, and getSavedConnectString returns the string only for the matching name.
    private static transient String mSavedDataSourceName = "";
    private static transient String mSavedConnectionString = "";

    // Builds the instance lazily on the first call and returns that same object afterwards until
    // setDBData replaces it.
    public static DBData getDBData() {
        if (mDBData == null) {
            mDBData = new DBData();
        }
        return mDBData;
    }


    // Joins owner and table with DBWizardUtil's owner separator, so owner "sales" and table
    // "orders" give "sales", the separator, then "orders". A null or empty owner returns the table
    // name unchanged, which is the same form loadTablesAndColumns uses for display names.
    public static String createQualifiedTablename(final String owner, final String tableName) {
        String qualifiedTableName;
        if (owner != null && owner.length() > 0) {
            qualifiedTableName = owner + DBWizardUtil.getOwnerNameSeperator() + tableName;
        } else {
            qualifiedTableName = tableName;
        }
        return qualifiedTableName;
    }

    // Empties collections in place rather than replacing them, so lists and maps handed out
    // earlier by the getters stay live and now appear empty. Both TablesInfo objects are kept and
    // only their table lists are emptied, while the capabilities get a fresh object.
    // mConnectionString, mTableCount and the static saved login are left as they are.
    public void clear() {

        mAggregateDataList.clear();
        mColumnsInfo.clear();
        mQualifiedColumnsInfo.clear();
        mDBName = "";
        mDefineVarDataList.clear();
        mFilteredColumnsInfo.clear();
        mFilteredTablesInfo.getTableCols().clear();
        mInvalidFieldsMap.clear();
        mSynonymsData.clear();
        mSystemTablesData.clear();
        mTableColumns.clear();
        mTablesData.clear();
        mTablesInfo.getTableCols().clear();
        mUseODBC = false;
        mViewsData.clear();
        mWizardCapabilities = new ODBCWizardCapabilities();
        mSerializableAutoJoinList.clear();
        mSerializableSysJoinList.clear();
        mSerializableUserJoinList.clear();

        mUserTablesInfo.clear();
        mViewTablesInfo.clear();
        mSystemTablesInfo.clear();
        mSynonymTablesInfo.clear();

        // The relationship page keeps its drop listeners in a static store outside this object, so
        // clearing the wizard state empties that store as well.
        RelationshipPageUtils.getAllDropListeners().clear();
    }

    // Replaces the shared instance; the static saved login stays as it was.
    public static void setDBData(final DBData dbData) {
        mDBData = dbData;
    }

    public TablesInfo getTablesInfo() {
        return mTablesInfo;
    }

    public Vector<TablesInfo.InternalTableInfo> getUserTablesInfo() {
        return mUserTablesInfo;
    }

    public Vector<TablesInfo.InternalTableInfo> getViewTablesInfo() {
        return mViewTablesInfo;
    }

    public Vector<TablesInfo.InternalTableInfo> getSynonymTablesInfo() {
        return mSynonymTablesInfo;
    }

    public Vector<TablesInfo.InternalTableInfo> getSystemTablesInfo() {
        return mSystemTablesInfo;
    }

    public void setTablesInfo(final TablesInfo tablesInfo) {
        mTablesInfo = tablesInfo;
    }

    public TablesInfo getFilteredTablesInfo() {
        return mFilteredTablesInfo;
    }

    // Keeps the existing filtered TablesInfo object and hands it the argument's table list;
    // nothing else the argument holds is taken over.
    public void setFilteredTablesInfo(final TablesInfo filteredTablesInfo) {

        mFilteredTablesInfo.setTableCols(filteredTablesInfo.getTableCols());
    }


    // Refills the existing map entry by entry instead of replacing it, so the map returned earlier
    // by getFilteredColumnsInfo stays the live one. The ColumnsInfo values are put in as the same
    // objects, not copies.
    public void setFilteredColumnsInfo(final HashMap<String, ColumnsInfo> filteredColumnsInfo) {
        mFilteredColumnsInfo.clear();

        for (String tableName : filteredColumnsInfo.keySet()) {
            mFilteredColumnsInfo.put(tableName, filteredColumnsInfo.get(tableName));
        }
    }

    public HashMap<String, ColumnsInfo> getColumnsInfo() {
        return mColumnsInfo;
    }

    public HashMap<String, ColumnsInfo> getQualifiedColumnsInfo() {
        return mQualifiedColumnsInfo;
    }

    // Unlike setFilteredColumnsInfo this swaps the map itself, so a caller still holding the old
    // map from getColumnsInfo no longer sees updates, including the caching done by
    // getColumnsInfo(String).
    public void setColumnsInfo(final HashMap<String, ColumnsInfo> columnsInfo) {
        mColumnsInfo = columnsInfo;
    }

    public void setQualifiedColumnsInfo(final HashMap<String, ColumnsInfo> qualifiedColumnnsInfo) {
        mQualifiedColumnsInfo = qualifiedColumnnsInfo;
    }

    public HashMap<String, ColumnsInfo> getFilteredColumnsInfo() {
        return mFilteredColumnsInfo;
    }

    public LinkedList<AggregateData> getAggregateDataList() {
        return mAggregateDataList;
    }

    public void setAggregateList(final LinkedList<AggregateData> aggregateList) {
        mAggregateDataList = aggregateList;
    }

    public LinkedList<DefineVarDataOG> getDefineVarDataList() {
        return mDefineVarDataList;
    }

    public void setDefineVarDataList(final LinkedList<DefineVarDataOG> defineVarDataList) {
        mDefineVarDataList = defineVarDataList;
    }

    public Vector<String> getTablesData() {
        return mTablesData;
    }

    public Vector<String> getViewsData() {
        return mViewsData;
    }

    public Vector<String> getSynonymsData() {
        return mSynonymsData;
    }

    public Vector<String> getSystemTablesData() {
        return mSystemTablesData;
    }

    // Appends each name to the current list and keeps what is already there, so calling twice with
    // the same list leaves every name twice. The three setters below behave the same way.
    public void setTablesData(final Vector<String> tablesData) {
        for (String anItem : tablesData) {
            mTablesData.add(anItem);
        }
    }

    public void setViewsData(final Vector<String> viewsData) {
        for (String anItem : viewsData) {
            mViewsData.add(anItem);
        }
    }

    public void setSynonymsData(final Vector<String> synonymsData) {
        for (String anItem : synonymsData) {
            mSynonymsData.add(anItem);
        }
    }

    public void setSystemTablesData(final Vector<String> systemTablesData) {
        for (String anItem : systemTablesData) {
            mSystemTablesData.add(anItem);
        }
    }

    public HashMap<String, String> getInvalidFieldsMap() {
        return mInvalidFieldsMap;
    }

    public void setDBName(final String dbName) {
        mDBName = dbName;
    }

    public String getDBName() {
        return mDBName;
    }

    public ODBCWizardCapabilities getWizardCapabities() {
        return mWizardCapabilities;
    }

    // Looks up a column's type name only in the cached mColumnsInfo and never fetches from the
    // data source. It returns "" when either name is empty, the table has no cached columns, or no
    // column matches. Both arguments must be non-null because their length is read first.
    public String getFieldType(final String tableName, final String fieldName) {
        String fieldType = "";

        if (tableName.length() >= 1 && fieldName.length() >= 1) {
            ColumnsInfo columnInfo = getColumnsInfo().get(tableName);
            if (columnInfo == null) {
                // the passed in table name might be fully qualified - need to strip all but the table name
                String seperator = mWizardCapabilities.getStrQualifierNameSeparator();
                // A null separator skips the retry, so a qualified name that missed above yields
                // "". An empty separator falls back to ".", so "sales.orders" is retried as
                // "orders", taking the text after the last separator.
                if (seperator != null) {
                    if (seperator.length() < 1) {
                        seperator = ".";
                    }
                    int ix = tableName.lastIndexOf(seperator);
                    if (ix > -1) {
                        String tName = tableName.substring(ix + 1);
                        if (tName != null) {
                            columnInfo = getColumnsInfo().get(tName);
                        }
                    }
                }
            }
            if (columnInfo != null) {

                // loop through the available fields for this tables getting field types
                for (ColumnsInfo.InternalColumnInfo colInfo : columnInfo.getColInfos()) {
                    // The match is exact and case-sensitive, and the first matching column wins.
                    if (colInfo.getStrColumnName().equals(fieldName)) {
                        fieldType = colInfo.getStrTypeName();
                        break;
                    }
                }
            }
        }

        return fieldType;
    }

    /** True when the database samples rows itself (the SAMPLE clause of the FROM list, Oracle). */
    public boolean isNativeRandomSamplingEnabled() {
        // The DBMS name is upper-cased before the search, so any capitalisation of the name
        // counts. A missing capabilities object or DBMS name gives false.
        String dbms = mWizardCapabilities == null ? null : mWizardCapabilities.getStrDBMSName();
        return dbms != null && dbms.toUpperCase().contains("ORACLE");
    }

    /**
     * True for a field whose type the wizard cannot read: no type name, or one the data source
     * does not list among its data types.
     */
    public boolean unrecognizedField(final String typeName) {
        if (typeName == null || typeName.trim().length() == 0) {
            return true;
        }
        String known = mWizardCapabilities == null ? null : mWizardCapabilities.getStrDataTypeNames();
        // When the data source lists no type names, every non-blank type is accepted, so an empty
        // capability list never flags a field.
        if (known == null || known.trim().length() == 0) {
            return false;
        }
        // The listed names may be separated by comma, semicolon, vertical bar or tab. Each piece
        // is trimmed and compared case-insensitively, so a list "INTEGER, varchar" accepts
        // "VarChar" but flags "DATE".
        for (String name : known.split("[,;|\\t]")) {
            if (name.trim().equalsIgnoreCase(typeName.trim())) {
                return false;
            }
        }
        return true;
    }

    /** The columns read for each table (by table name) on the Select Data page. */
    public HashMap<String, ColumnsInfo> getTableColumns() {
        // Returned live; loadTablesAndColumns empties it once a connection succeeds.
        return mTableColumns;
    }

    public void setWizardCapabities(final ODBCWizardCapabilities wizardCapabities) {
        mWizardCapabilities = wizardCapabities;
    }

    // Connects and fills the four table lists, then returns whether that worked. With useODBC it
    // connects by data source name using the string saved for that name; otherwise it hands
    // mConnectionString to the proxy as an OLE DB string. Columns are not read here, since
    // getColumnsInfo fetches them per table later. The name lists and info vectors are emptied
    // first, so after any failure they stay empty.
    public boolean loadTablesAndColumns(final boolean useODBC) { //NOPMD
        boolean retValue = true;
        // The designated window of this document type parents the dialogs the connection callback
        // may show.
        SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        ODBCDacProxy dp = ODBCDacProxy.getODBCDacProxy();

        // clear out any old stuff
        mTablesData.clear();
        mUserTablesInfo.clear();
        mViewsData.clear();
        mViewTablesInfo.clear();
        mSynonymsData.clear();
        mSynonymTablesInfo.clear();
        mSystemTablesData.clear();
        mSystemTablesInfo.clear();

        // Prepares mTablesInfo to be filled anew by getTables further down.
        mTablesInfo.initialize();

        // Recorded before connecting, because getColumnsInfo later reads it through isODBC to
        // decide on quoting, and writeData saves it.
        mUseODBC = useODBC;

        ODBCDacProxy.ProxyReturnCode connectRetVal;
        // The proxy fills this inner-class holder with the SQL result of the connect step; it is
        // checked right after and then replaced by a fresh holder before getTables.
        ODBCDacProxy.SqlReturnCode sqlCode = dp.new SqlReturnCode();
        DialogCallbackImpl dialogCallback = new DialogCallbackImpl(spssFrame);

        if (useODBC) {

            // A saved string is used only when the saved data source name equals mDBName;
            // otherwise this is "".
            String connectString = getSavedConnectString(mDBName);
            if (connectString.length() < 1) {
                // was there an old connection string available
                if (mConnectionString != null && mConnectionString.length() < 1) {
                    connectString = mConnectionString;
                }
            }
            dp.setConnectString(connectString);
            connectRetVal = dp.connectToDataSource(mDBName, dialogCallback, mWizardCapabilities, sqlCode);
        } else {
            connectRetVal = ODBCDacProxy.getODBCDacProxy()
                    .setOleDbConnectionString(getConnectionString(), dialogCallback, mWizardCapabilities, sqlCode);
        }

        // store the quote characters as used by this particular data source
        DBWizardUtil.setOpenQuoteChar(mWizardCapabilities.getStrIdentifierQuoteCharacter());
        DBWizardUtil.setCloseQuoteChar(mWizardCapabilities.getStrIdentifierQuoteSuffixCharacter());


        // SQL code -1 or 100, a network error, or a cancelled dialog all end with false, without
        // reading any tables; any other proxy code besides PROXY_OK also gives false in the inner
        // branch.
        if (sqlCode.getSqlCode() != -1 && sqlCode.getSqlCode() != 100 && connectRetVal != ODBCDacProxy.ProxyReturnCode.NETWORK_ERROR && connectRetVal != ODBCDacProxy.ProxyReturnCode.UI_CANCELLED) {
            if (connectRetVal == ODBCDacProxy.ProxyReturnCode.PROXY_OK) {

                // In ODBC mode the proxy's current connect string is copied into
                // mConnectionString, which writeData then saves.
                if (useODBC) {
                    mConnectionString = dp.getConnectString();
                }

                // Column lists cached for the Select Data page are dropped once a new connection
                // is up.
                mTableColumns.clear();
                retValue = true;
                sqlCode = dp.new SqlReturnCode();

                // set the connection string
                if (!useODBC) {
                    // In OLE DB mode the proxy's connect string is set from mConnectionString
                    // before the table list is read.
                    ODBCDacProxy.getODBCDacProxy().setConnectString(mConnectionString);
                }

                ODBCDacProxy.getODBCDacProxy().getTables(mTablesInfo, sqlCode, useODBC);

                // A getTables result of -1 gives false and leaves the four lists empty.
                if (sqlCode.getSqlCode() == -1) {
                    retValue = false;
                } else {

                    // sort the TablesInfo table cols Vector
                    mTablesInfo.sort();

                    // get number of tables
                    mTableCount = mTablesInfo.getTableCols().size();

                    // setup progress dialog
                    if (mTableCount > 0) {

                        // The progress frame is built only when there is at least one table, which
                        // also keeps mTableCount nonzero for the percentage division below.
                        ProgressFrame pf = new ProgressFrame(com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil.getDialog());
                        pf.setVisible(true);
                        pf.setAlwaysOnTop(true);
                        String progressLabel = String.format(com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil.getDialog()
                                .getResString("IDS_DB_WELCOME_PROGRESS_LABEL"), mDBName);
                        pf.setLabelText(progressLabel);
                        int counter = 0;

                        pf.setProgressValue(counter);

                        int percentage = 0;

                        // Each entry goes to the first kind that matches, checked in the order
                        // synonym, user table, view, system table. An entry of none of these kinds
                        // still advances the progress but is listed nowhere. Display names join a
                        // non-empty owner, the separator and the name, as createQualifiedTablename
                        // does, and each name is added at the same index as its info object.
                        for (TablesInfo.InternalTableInfo anItem : mTablesInfo.getTableCols()) {
                            counter++;

                            // populate appropriate data items and vectors
                            String fullDescription = "";
                            if (anItem.isSynonymType()) {
                                if (anItem.getOwner().length() > 0) {
                                    fullDescription = anItem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + anItem.getName();
                                } else {
                                    fullDescription = anItem.getName();
                                }
                                mSynonymsData.add(fullDescription);
                                mSynonymTablesInfo.add(anItem);
                            } else if (anItem.isUserType()) {
                                if (anItem.getOwner().length() > 0) {
                                    fullDescription = anItem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + anItem.getName();
                                } else {
                                    fullDescription = anItem.getName();
                                }
                                mTablesData.add(fullDescription);
                                mUserTablesInfo.add(anItem);
                            } else if (anItem.isViewType()) {
                                if (anItem.getOwner().length() > 0) {
                                    fullDescription = anItem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + anItem.getName();
                                } else {
                                    fullDescription = anItem.getName();
                                }
                                mViewsData.add(fullDescription);
                                mViewTablesInfo.add(anItem);
                            } else if (anItem.isSystemType()) {
                                if (anItem.getOwner().length() > 0) {
                                    fullDescription = anItem.getOwner() + DBWizardUtil.getOwnerNameSeperator() + anItem.getName();
                                } else {
                                    fullDescription = anItem.getName();
                                }
                                mSystemTablesData.add(fullDescription);
                                mSystemTablesInfo.add(anItem);
                            }

                            // update the progress bar (if necessary)
                            int newPercentage = (100 * counter) / mTableCount;
                            // Whole-number percentage: table 3 of 7 gives 300 / 7 = 42. The bar is
                            // repainted only when that number changes, so there are at most 100
                            // repaints however many tables there are.
                            if (newPercentage != percentage) {
                                percentage = newPercentage;
                                pf.setProgressValue(percentage);
                                // Painting directly with the frame's own Graphics shows the new
                                // value while this loop is still running, instead of waiting for a
                                // queued repaint.
                                pf.update(pf.getGraphics());
                            }
                        }

                        pf.dispose();
                    }
                }

            } else {
                retValue = false;
            }

        } else {
            retValue = false;
        }

        return retValue;
    }


    // Returns the columns cached under this exact key, or else fetches them through the proxy and
    // caches them under the same key. The table must be listed in mTablesInfo, because
    // getTableInfo returns null for an unknown name and getName is then called on it. Whatever the
    // fetch produced is cached, so later calls return it without contacting the data source again.
    public ColumnsInfo getColumnsInfo(final String qualifiedName) {
        assert qualifiedName != null;

        ColumnsInfo columnsInfo = mColumnsInfo.get(qualifiedName);

        if (columnsInfo != null) {
            return columnsInfo;
        }

        ODBCDacProxy.SqlReturnCode sqlReturnCode;
        TablesInfo.InternalTableInfo tableInfo = getTableInfo(qualifiedName);

        ODBCDacProxy dp = ODBCDacProxy.getODBCDacProxy();

        sqlReturnCode = dp.new SqlReturnCode();
        columnsInfo = new ColumnsInfo();

        String tableOrViewName = tableInfo.getName();
        // Outside ODBC mode, a name containing a space is wrapped whole in the data source's quote
        // characters, owner part included. For example, open quote + "dbo.my table" + close quote.
        // The plain table name is still passed separately along with owner and qualifier.
        if ((!DBData.getDBData().isODBC()) && (qualifiedName.indexOf(' ') > -1)) {
            String openQuote = DBWizardUtil.getOpenQuoteChar();
            String closeQuote = DBWizardUtil.getCloseQuoteChar();
            tableOrViewName = openQuote + qualifiedName + closeQuote;
        }

        ODBCDacProxy.getODBCDacProxy().getColumns(tableOrViewName, tableInfo.getOwner(), tableInfo.getQualifier(), tableInfo.getName(), columnsInfo, sqlReturnCode, DBData.getDBData().isODBC());
        // Stored through getDBData(), so the cache entry goes into the shared instance even when
        // this method is called on another one.
        DBData.getDBData().getColumnsInfo().put(qualifiedName, columnsInfo);

        return columnsInfo;
    }

    // Linear search by exact qualified name over the full table list; the first match wins and
    // null means not found.
    public TablesInfo.InternalTableInfo getTableInfo(final String qualifiedName) {
        for (TablesInfo.InternalTableInfo anItem : mTablesInfo.getTableCols()) {
            if (anItem.getQualifiedName().equals(qualifiedName)) {
                return anItem;
            }
        }
        return null;
    }

    // Goes through getColumnsInfo, so an uncached table is fetched from the data source first.
    // Returns null when no column name matches exactly.
    public ColumnsInfo.InternalColumnInfo getInternalColumnInfo(final String qualifiedTableName, final String fieldName) {
        ColumnsInfo colInfo = getColumnsInfo(qualifiedTableName);
        for (ColumnsInfo.InternalColumnInfo anItem : colInfo.getColInfos()) {
            if (anItem.getStrColumnName().equals(fieldName)) {
                return anItem;
            }
        }
        return null;
    }

    public boolean isODBC() {
        return mUseODBC;
    }

    public void setUseODBC(final boolean useODBC) {
        mUseODBC = useODBC;
    }

    public String getConnectionString() {
        return mConnectionString;
    }

    public void setConnectionString(final String connectionString) {
        mConnectionString = connectionString;
    }

    public int getTableCount() {
        return mTableCount;
    }

    public void setTableCount(final int tableCount) {
        mTableCount = tableCount;
    }


    public ArrayList<SerializedJoinInfo> getSerializableAutoJoinList() {
        return mSerializableAutoJoinList;
    }

    public void setSerializableAutoJoinList(final ArrayList<SerializedJoinInfo> serializableAutoJoinList) {
        mSerializableAutoJoinList = serializableAutoJoinList;
    }

    public ArrayList<SerializedJoinInfo> getSerializableSysJoinList() {
        return mSerializableSysJoinList;
    }

    public void setSerializableSysJoinList(final ArrayList<SerializedJoinInfo> serializableSysJoinList) {
        mSerializableSysJoinList = serializableSysJoinList;
    }

    public ArrayList<SerializedJoinInfo> getSerializableUserJoinList() {
        return mSerializableUserJoinList;
    }

    public void setSerializableUserJoinList(final ArrayList<SerializedJoinInfo> serializableUserJoinList) {
        mSerializableUserJoinList = serializableUserJoinList;
    }

    // Empties only the three join lists in place; tables, columns and selections are kept, unlike
    // clear.
    public void clearJoinInfo() {
        mSerializableAutoJoinList.clear();
        mSerializableSysJoinList.clear();
        mSerializableUserJoinList.clear();
    }

    /**
     * Returns a map where the keys are qualified column names,
     * and the values are instances of {@link ColumnsInfo.InternalColumnInfo}
     *
     * @return a HashMap of selected columns
     */
    public HashMap<String, ColumnsInfo.InternalColumnInfo> getSelectedColumnsMap() {
        // Flattens the columns of every filtered table into one map keyed by qualified column
        // name. If two columns share a qualified name, the one met last is kept, and HashMap
        // iteration order decides which that is.
        HashMap<String, ColumnsInfo.InternalColumnInfo> retVal = new HashMap<String, ColumnsInfo.InternalColumnInfo>();
        HashMap<String, ColumnsInfo> filteredColumnsInfoMap = getFilteredColumnsInfo();
        Iterator<String> iterator = filteredColumnsInfoMap.keySet().iterator();
        while (iterator.hasNext()) {
            String aKey = iterator.next();
            ColumnsInfo columnsInfo = filteredColumnsInfoMap.get(aKey);
            for (ColumnsInfo.InternalColumnInfo anItem : columnsInfo.getColInfos()) {
                retVal.put(anItem.getQualifiedColumnName(), anItem);
            }
        }
        return retVal;
    }

    // Writes all wizard state as one sequence. The order here is the contract that readData
    // depends on. Nested objects are first written to an OutDataStream, then emitted as an int
    // length followed by the bytes, so readBlock can read them back. writeUTF throws on a null
    // string and on any string longer than 65535 encoded bytes. A null data source name or
    // connection string is written as "". Any exception ends the write at that point: it is
    // printed and not rethrown, so the stream holds only the sections written so far.
    public void writeData(final DataOutputStream dos) {
        try {
            dos.writeBoolean(mUseODBC);
            dos.writeUTF(mDBName == null ? "" : mDBName);
            dos.writeUTF(mConnectionString == null ? "" : mConnectionString);
            dos.writeInt(mTableCount);

            // Each name list is an int count followed by one UTF string per item, written in the
            // order system tables, synonyms, views, user tables, which readData follows.
            int size = mSystemTablesData.size();
            dos.writeInt(size);
            for (String anItem : mSystemTablesData) {
                dos.writeUTF(anItem);
            }

            size = mSynonymsData.size();
            dos.writeInt(size);
            for (String anItem : mSynonymsData) {
                dos.writeUTF(anItem);
            }

            size = mViewsData.size();
            dos.writeInt(size);
            for (String anItem : mViewsData) {
                dos.writeUTF(anItem);
            }

            size = mTablesData.size();
            dos.writeInt(size);
            for (String anItem : mTablesData) {
                dos.writeUTF(anItem);
            }

            // For example, a TablesInfo whose content is 300 bytes is written as the int 300
            // followed by those 300 bytes.
            OutDataStream ods = new OutDataStream();
            mTablesInfo.writeContent(ods);
            byte[] bytes = ods.getStreamAsBytes();
            dos.writeInt(bytes.length);
            dos.write(bytes);

            // Map sections are a count, then per entry the key string and a length-prefixed
            // ColumnsInfo block. Entry order follows HashMap iteration, which readData does not
            // rely on. mQualifiedColumnsInfo is not written, because readData rebuilds it from
            // these entries.
            size = mColumnsInfo.size();
            dos.writeInt(size);
            for (Map.Entry<String, ColumnsInfo> anItem : mColumnsInfo.entrySet()) {
                dos.writeUTF(anItem.getKey());
                ods = new OutDataStream();
                anItem.getValue().writeContent(ods);
                bytes = ods.getStreamAsBytes();
                dos.writeInt(bytes.length);
                dos.write(bytes);
            }

            ods = new OutDataStream();
            mFilteredTablesInfo.writeContent(ods);
            bytes = ods.getStreamAsBytes();
            dos.writeInt(bytes.length);
            dos.write(bytes);

            size = mFilteredColumnsInfo.size();
            dos.writeInt(size);
            for (Map.Entry<String, ColumnsInfo> anItem : mFilteredColumnsInfo.entrySet()) {
                dos.writeUTF(anItem.getKey());
                ods = new OutDataStream();
                anItem.getValue().writeContent(ods);
                bytes = ods.getStreamAsBytes();
                dos.writeInt(bytes.length);
                dos.write(bytes);
            }

            // Each aggregate is five strings and a flag, in exactly the order readData calls its
            // setters.
            size = mAggregateDataList.size();
            dos.writeInt(size);
            for (AggregateData anItem : mAggregateDataList) {
                dos.writeUTF(anItem.getName());
                dos.writeUTF(anItem.getOwnerName());
                dos.writeUTF(anItem.getQualifierName());
                dos.writeUTF(anItem.getTableName());
                dos.writeUTF(anItem.getType());
                dos.writeBoolean(anItem.isBreakVariable());
            }

            size = mTableColumns.size();
            dos.writeInt(size);
            for (Map.Entry<String, ColumnsInfo> anItem : mTableColumns.entrySet()) {
                dos.writeUTF(anItem.getKey());
                ods = new OutDataStream();
                anItem.getValue().writeContent(ods);
                bytes = ods.getStreamAsBytes();
                dos.writeInt(bytes.length);
                dos.write(bytes);
            }

            // Each variable definition is four strings followed by the auto-recode flag and the
            // break flag.
            size = mDefineVarDataList.size();
            dos.writeInt(size);
            for (DefineVarDataOG anItem : mDefineVarDataList) {
                dos.writeUTF(anItem.getQualifiedNameInfo());
                dos.writeUTF(anItem.getResultNameInfo());
                dos.writeUTF(anItem.getTableName());
                dos.writeUTF(anItem.getVarTypeInfo());
                dos.writeBoolean(anItem.getAutoRecodeInfo());
                dos.writeBoolean(anItem.isBreakVar());
            }

            // Capabilities go last among the blocks, so readData has them only after the lists
            // above are read.
            ods = new OutDataStream();
            mWizardCapabilities.writeContent(ods);
            bytes = ods.getStreamAsBytes();
            dos.writeInt(bytes.length);
            dos.write(bytes);

            // Each join is written as its type's ordinal, then source column, source table, target
            // column and target table. readData maps the ordinal back with JoinType.fromInt, so
            // reordering the JoinType constants changes what saved joins mean.
            size = mSerializableAutoJoinList.size();
            dos.writeInt(size);
            for (SerializedJoinInfo anItem : mSerializableAutoJoinList) {
                dos.writeInt(anItem.getJoinType().ordinal());

                writeInternalColumnInfo(dos, anItem.getSrcColumnInfo());
                writeInternalTableInfo(dos, anItem.getSrcTableInfo());
                writeInternalColumnInfo(dos, anItem.getTargetColumnInfo());
                writeInternalTableInfo(dos, anItem.getTargetTableInfo());
            }

            // System-detected joins use the same layout as automatic joins.
            size = mSerializableSysJoinList.size();
            dos.writeInt(size);
            for (SerializedJoinInfo anItem : mSerializableSysJoinList) {
                dos.writeInt(anItem.getJoinType().ordinal());

                writeInternalColumnInfo(dos, anItem.getSrcColumnInfo());
                writeInternalTableInfo(dos, anItem.getSrcTableInfo());
                writeInternalColumnInfo(dos, anItem.getTargetColumnInfo());
                writeInternalTableInfo(dos, anItem.getTargetTableInfo());
            }

            // User-defined joins use the same layout again.
            size = mSerializableUserJoinList.size();
            dos.writeInt(size);
            for (SerializedJoinInfo anItem : mSerializableUserJoinList) {
                dos.writeInt(anItem.getJoinType().ordinal());

                writeInternalColumnInfo(dos, anItem.getSrcColumnInfo());
                writeInternalTableInfo(dos, anItem.getSrcTableInfo());
                writeInternalColumnInfo(dos, anItem.getTargetColumnInfo());
                writeInternalTableInfo(dos, anItem.getTargetTableInfo());
            }

            // Invalid fields are written as key and value string pairs; readData reads the value
            // as a category.
            size = mInvalidFieldsMap.size();
            dos.writeInt(size);
            for (Map.Entry<String, String> anItem : mInvalidFieldsMap.entrySet()) {
                dos.writeUTF(anItem.getKey());
                dos.writeUTF(anItem.getValue());
            }

            // The four info lists are written in the order user, view, system, synonym. This
            // differs from the order of the name lists at the top, and readData matches it.
            size = mUserTablesInfo.size();
            dos.writeInt(size);
            for (TablesInfo.InternalTableInfo anItem: mUserTablesInfo) {
                writeInternalTableInfo(dos, anItem);
            }

            size = mViewTablesInfo.size();
            dos.writeInt(size);
            for (TablesInfo.InternalTableInfo anItem: mViewTablesInfo) {
                writeInternalTableInfo(dos, anItem);
            }

            size = mSystemTablesInfo.size();
            dos.writeInt(size);
            for (TablesInfo.InternalTableInfo anItem: mSystemTablesInfo) {
                writeInternalTableInfo(dos, anItem);
            }

            size = mSynonymTablesInfo.size();
            dos.writeInt(size);
            for (TablesInfo.InternalTableInfo anItem: mSynonymTablesInfo) {
                writeInternalTableInfo(dos, anItem);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Reads the sequence writeData produces, section by section; version is not used. Scalars and
    // name lists are replaced, while maps, join lists, aggregate and variable lists are added to,
    // so the saved contents come back exactly only on a fresh or cleared instance. readInt and
    // readUTF throw EOFException at the end of the stream, and the sections read before that stay
    // set.
    public void readData(final DataInputStream din, final int version) throws Exception {

        mUseODBC = din.readBoolean();
        mDBName = din.readUTF();
        mConnectionString = din.readUTF();

        // The restored name and string become the static saved login, so a later ODBC connect to
        // this data source reuses the string. Both are non-null because readUTF never returns
        // null.
        saveDriverLoginInfo(mDBName, mConnectionString);

        mTableCount = din.readInt();
        // Fresh vectors replace the old ones, so lists handed out by the getters before this call
        // no longer reflect the instance.
        mSystemTablesData = new Vector<String>();
        int size = din.readInt();
        for (int i = 0; i < size; i++) {
            mSystemTablesData.add(din.readUTF());
        }
        mSynonymsData = new Vector<String>();
        size = din.readInt();
        for (int i = 0; i < size; i++) {
            mSynonymsData.add(din.readUTF());
        }
        mViewsData = new Vector<String>();
        size = din.readInt();
        for (int i = 0; i < size; i++) {
            mViewsData.add(din.readUTF());
        }
        mTablesData = new Vector<String>();
        size = din.readInt();
        for (int i = 0; i < size; i++) {
            mTablesData.add(din.readUTF());
        }

        byte[] buffer = readBlock(din);

        InDataStream ids = new InDataStream(ByteBuffer.wrap(buffer));
        // mTablesInfo is filled in place from its block; the object itself is not replaced.
        mTablesInfo.readContent(ids);

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            String tableName = din.readUTF();
            buffer = readBlock(din);
            ids = new InDataStream(ByteBuffer.wrap(buffer));
            ColumnsInfo colInfo = new ColumnsInfo();
            colInfo.readContent(ids);
            mColumnsInfo.put(tableName, colInfo);

            // also record qualified name if any
            if (colInfo.getColInfos().size() > 0) {
                // The owner of a table's first column decides the qualified key. Owner "sales"
                // with table "orders" adds "sales", the separator and "orders", while an empty
                // owner adds the plain table name. A table with no columns gets no qualified
                // entry.
                String owner = colInfo.getColInfos().get(0).getStrOwner();
                if (owner != null && owner.length() > 0) {
                    mQualifiedColumnsInfo.put(owner + DBWizardUtil.getOwnerNameSeperator() + tableName, colInfo);
                } else {
                    mQualifiedColumnsInfo.put(tableName, colInfo);
                }
            }
        }

        buffer = readBlock(din);

        ids = new InDataStream(ByteBuffer.wrap(buffer));
        // The filtered table list is read from its own length-prefixed block, right after all
        // column sections.
        mFilteredTablesInfo.readContent(ids);

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            String tableName = din.readUTF();
            buffer = readBlock(din);
            ids = new InDataStream(ByteBuffer.wrap(buffer));
            ColumnsInfo colInfo = new ColumnsInfo();
            colInfo.readContent(ids);
            mFilteredColumnsInfo.put(tableName, colInfo);
        }

        // Rebuilt in the same field order writeData used, and appended to the existing list.
        size = din.readInt();
        for (int i = 0; i < size; i++) {
            AggregateData aggregateData = new AggregateData();
            aggregateData.setName(din.readUTF());
            aggregateData.setOwnerName(din.readUTF());
            aggregateData.setQualifierName(din.readUTF());
            aggregateData.setTableName(din.readUTF());
            aggregateData.setType(din.readUTF());
            aggregateData.setBreakVariable(din.readBoolean());
            mAggregateDataList.add(aggregateData);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            String tableName = din.readUTF();
            buffer = readBlock(din);
            ids = new InDataStream(ByteBuffer.wrap(buffer));
            ColumnsInfo colInfo = new ColumnsInfo();
            colInfo.readContent(ids);
            mTableColumns.put(tableName, colInfo);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            DefineVarDataOG defineVarData = new DefineVarDataOG();
            defineVarData.setQualifiedNameInfo(din.readUTF());
            defineVarData.setResultNameInfo(din.readUTF());
            defineVarData.setTableName(din.readUTF());
            defineVarData.setVarTypeInfo(din.readUTF());
            defineVarData.setAutoRecodeInfo(din.readBoolean());
            defineVarData.setBreakVar(din.readBoolean());
            mDefineVarDataList.add(defineVarData);
        }

        // The capabilities object is filled in place, so references obtained from
        // getWizardCapabities stay current.
        buffer = readBlock(din);

        ids = new InDataStream(ByteBuffer.wrap(buffer));
        mWizardCapabilities.readContent(ids);

        // These two local holders exist only to create the inner InternalColumnInfo and
        // InternalTableInfo objects with outer.new; nothing else is done with them here.
        TablesInfo tablesInfo = new TablesInfo();
        ColumnsInfo columnsInfo = new ColumnsInfo();

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            SerializedJoinInfo anItem = new SerializedJoinInfo();
            // Turns the ordinal written by writeData back into a JoinType.
            anItem.setJoinType(JoinType.fromInt(din.readInt()));
            ColumnsInfo.InternalColumnInfo colInfo = columnsInfo.new InternalColumnInfo();
            readInternalColumnInfo(din, colInfo);
            anItem.setSrcColumnInfo(colInfo);
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            anItem.setSrcTableInfo(tabInfo);
            colInfo = columnsInfo.new InternalColumnInfo();
            readInternalColumnInfo(din, colInfo);
            anItem.setTargetColumnInfo(colInfo);
            tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            anItem.setTargetTableInfo(tabInfo);
            mSerializableAutoJoinList.add(anItem);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            SerializedJoinInfo anItem = new SerializedJoinInfo();
            anItem.setJoinType(JoinType.fromInt(din.readInt()));
            ColumnsInfo.InternalColumnInfo colInfo = columnsInfo.new InternalColumnInfo();
            readInternalColumnInfo(din, colInfo);
            anItem.setSrcColumnInfo(colInfo);
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            anItem.setSrcTableInfo(tabInfo);
            colInfo = columnsInfo.new InternalColumnInfo();
            readInternalColumnInfo(din, colInfo);
            anItem.setTargetColumnInfo(colInfo);
            tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            anItem.setTargetTableInfo(tabInfo);
            mSerializableSysJoinList.add(anItem);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            SerializedJoinInfo anItem = new SerializedJoinInfo();
            anItem.setJoinType(JoinType.fromInt(din.readInt()));
            ColumnsInfo.InternalColumnInfo colInfo = columnsInfo.new InternalColumnInfo();
            readInternalColumnInfo(din, colInfo);
            anItem.setSrcColumnInfo(colInfo);
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            anItem.setSrcTableInfo(tabInfo);
            colInfo = columnsInfo.new InternalColumnInfo();
            readInternalColumnInfo(din, colInfo);
            anItem.setTargetColumnInfo(colInfo);
            tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            anItem.setTargetTableInfo(tabInfo);
            mSerializableUserJoinList.add(anItem);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            String key = din.readUTF();
            String category = din.readUTF();
            mInvalidFieldsMap.put(key, category);
        }

        // The info lists come back in the order writeData wrote them: user, view, system, synonym.
        size = din.readInt();
        for (int i = 0; i < size; i++) {
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            mUserTablesInfo.add(tabInfo);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            mViewTablesInfo.add(tabInfo);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            mSystemTablesInfo.add(tabInfo);
        }

        size = din.readInt();
        for (int i = 0; i < size; i++) {
            TablesInfo.InternalTableInfo tabInfo = tablesInfo.new InternalTableInfo();
            readInternalTableInfo(din, tabInfo);
            mSynonymTablesInfo.add(tabInfo);
        }
    }


    // Records the pair only when both are non-null. An empty name is stored too, but
    // getSavedConnectString never matches an empty name.
    public void saveDriverLoginInfo(final String name, final String connectString) {

        if (name != null && connectString != null) {
            mSavedDataSourceName = name;
            mSavedConnectionString = connectString;
        }
    }

    // Returns the saved string only for a non-empty name that equals the saved one exactly, and ""
    // otherwise. For example, after saving "Sales", asking for "sales" returns "".
    public String getSavedConnectString(final String name) {
        String retVal = "";
        if (name != null && name.length() > 0) {
            if (name.equals(mSavedDataSourceName)) {
                retVal = mSavedConnectionString;
            }
        }
        return retVal;
    }

    public String getSavedDataSourceName() {
        return mSavedDataSourceName;
    }

    private DBData() {
        initVars();
    }

    // Gives every collection and holder a fresh empty object so no getter returns null on a new
    // instance. mDBName and mConnectionString stay null until set or read, and writeData writes ""
    // for them in that case.
    private void initVars() {

        mSystemTablesData = new Vector<String>();
        mSynonymsData = new Vector<String>();
        mTablesData = new Vector<String>();
        mViewsData = new Vector<String>();

        mTablesInfo = new TablesInfo();
        mWizardCapabilities = new ODBCWizardCapabilities();

        mColumnsInfo = new HashMap<String, ColumnsInfo>();
        mQualifiedColumnsInfo = new HashMap<String, ColumnsInfo>();

        mFilteredTablesInfo = new TablesInfo();
        mFilteredColumnsInfo = new HashMap<String, ColumnsInfo>();

        mInvalidFieldsMap = new HashMap<String, String>();

        mTableColumns = new HashMap<String, ColumnsInfo>();

        mAggregateDataList = new LinkedList<AggregateData>();
        mDefineVarDataList = new LinkedList<DefineVarDataOG>();
        mSerializableAutoJoinList = new ArrayList<SerializedJoinInfo>();
        mSerializableUserJoinList = new ArrayList<SerializedJoinInfo>();
        mSerializableSysJoinList = new ArrayList<SerializedJoinInfo>();
        mUserTablesInfo = new Vector<TablesInfo.InternalTableInfo>();
        mViewTablesInfo = new Vector<TablesInfo.InternalTableInfo>();
        mSynonymTablesInfo = new Vector<TablesInfo.InternalTableInfo>();
        mSystemTablesInfo = new Vector<TablesInfo.InternalTableInfo>();

    }

    // Reads an int length, then exactly that many bytes in pieces of at most 8192, because read
    // may return fewer bytes than asked. A negative length throws IOException, and the end of the
    // stream before the count is reached throws EOFException. The starting capacity is capped at
    // 8192, so memory grows only with bytes actually read; a length of 0 gives an empty array.
    private static byte[] readBlock(final DataInputStream din) throws IOException {
        int byteAmt = din.readInt();
        if (byteAmt < 0) {
            throw new IOException("Invalid block length: " + byteAmt);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(byteAmt, 8192));
        byte[] chunk = new byte[8192];
        int remaining = byteAmt;
        while (remaining > 0) {
            int n = din.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    // Five strings in the order readInternalTableInfo reads them, description first.
    private void writeInternalTableInfo(final DataOutputStream dos, final TablesInfo.InternalTableInfo anItem) throws IOException {
        dos.writeUTF(anItem.getDescription());
        dos.writeUTF(anItem.getName());
        dos.writeUTF(anItem.getOwner());
        dos.writeUTF(anItem.getQualifier());
        dos.writeUTF(anItem.getType());
    }

    // Six strings, eight ints, then four shorts; writeShort keeps only the low 16 bits of each
    // value. readInternalColumnInfo must read the fields in this same order and width.
    private void writeInternalColumnInfo(final DataOutputStream dos, final ColumnsInfo.InternalColumnInfo anItem) throws IOException {
        dos.writeUTF(anItem.getStrColumnName());
        dos.writeUTF(anItem.getStrOwner());
        dos.writeUTF(anItem.getStrQualifier());
        dos.writeUTF(anItem.getStrRemarks());
        dos.writeUTF(anItem.getStrTableName());
        dos.writeUTF(anItem.getStrTypeName());
        dos.writeInt(anItem.getCBDataType());
        dos.writeInt(anItem.getCBLength());
        dos.writeInt(anItem.getCBNullable());
        dos.writeInt(anItem.getCBPrecision());
        dos.writeInt(anItem.getCBRadix());
        dos.writeInt(anItem.getCBScale());
        dos.writeInt(anItem.getILength());
        dos.writeInt(anItem.getIPrecision());
        dos.writeShort(anItem.getIDataType());
        dos.writeShort(anItem.getINullable());
        dos.writeShort(anItem.getIRadix());
        dos.writeShort(anItem.getIScale());
    }

    // Mirror of writeInternalColumnInfo. Reading a field in another order or width shifts every
    // later value in the stream.
    private void readInternalColumnInfo(final DataInputStream din, final ColumnsInfo.InternalColumnInfo colInfo) throws IOException {
        colInfo.setStrColumnName(din.readUTF());
        colInfo.setStrOwner(din.readUTF());
        colInfo.setStrQualifier(din.readUTF());
        colInfo.setStrRemarks(din.readUTF());
        colInfo.setStrTableName(din.readUTF());
        colInfo.setStrTypeName(din.readUTF());
        colInfo.setCBDataType(din.readInt());
        colInfo.setCBLength(din.readInt());
        colInfo.setCBNullable(din.readInt());
        colInfo.setCBPrecision(din.readInt());
        colInfo.setCBRadix(din.readInt());
        colInfo.setCBScale(din.readInt());
        colInfo.setILength(din.readInt());
        colInfo.setIPrecision(din.readInt());
        colInfo.setIDataType(din.readShort());
        colInfo.setINullable(din.readShort());
        colInfo.setIRadix(din.readShort());
        colInfo.setIScale(din.readShort());
    }

    // Mirror of writeInternalTableInfo, with five strings in the same order.
    private void readInternalTableInfo(final DataInputStream din, final TablesInfo.InternalTableInfo tabInfo) throws IOException {
        tabInfo.setDescription(din.readUTF());
        tabInfo.setName(din.readUTF());
        tabInfo.setOwner(din.readUTF());
        tabInfo.setQualifier(din.readUTF());
        tabInfo.setType(din.readUTF());
    }

    private static final long serialVersionUID = 1001L;

    // True when the wizard connects by ODBC data source name and false when it uses an OLE DB
    // connection string, as the two branches of loadTablesAndColumns show.
    private boolean mUseODBC;

    // Display names for each kind of table. loadTablesAndColumns fills them alongside the info
    // vectors below, so the same index names the same entry.
    private Vector<String> mSystemTablesData;
    private Vector<String> mSynonymsData;
    private Vector<String> mViewsData;
    private Vector<String> mTablesData;

    private TablesInfo mTablesInfo;
    // Column lists cached by table key as passed to getColumnsInfo. mQualifiedColumnsInfo is
    // filled here only by readData or its setter.
    private HashMap<String, ColumnsInfo> mColumnsInfo;
    private HashMap<String, ColumnsInfo> mQualifiedColumnsInfo;

    private TablesInfo mFilteredTablesInfo;
    private HashMap<String, ColumnsInfo> mFilteredColumnsInfo;

    private LinkedList<AggregateData> mAggregateDataList;
    // Column lists per table name for the Select Data page, saved and restored separately from
    // mColumnsInfo.
    private HashMap<String, ColumnsInfo> mTableColumns;
    private LinkedList<DefineVarDataOG> mDefineVarDataList;

    private String mDBName;
    private ODBCWizardCapabilities mWizardCapabilities;

    // Automatic, system and user joins, kept apart so each can be saved and cleared as a group.
    private ArrayList<SerializedJoinInfo> mSerializableAutoJoinList;
    private ArrayList<SerializedJoinInfo> mSerializableSysJoinList;
    private ArrayList<SerializedJoinInfo> mSerializableUserJoinList;

    // Maps a field key to a category string; written and read as pairs.
    private HashMap<String, String> mInvalidFieldsMap;

    // May be null until set or read; in ODBC mode loadTablesAndColumns replaces it with the
    // proxy's connect string after a successful connect.
    private String mConnectionString;
    // Counts every entry getTables returned, including ones of no listed kind; saved and restored
    // by writeData and readData.
    private int mTableCount; // used for progress bar
    
    // Table info objects per kind, in the same order as the name lists above when filled by
    // loadTablesAndColumns.
    private Vector<TablesInfo.InternalTableInfo> mUserTablesInfo;
    private Vector<TablesInfo.InternalTableInfo> mViewTablesInfo;
    private Vector<TablesInfo.InternalTableInfo> mSystemTablesInfo;
    private Vector<TablesInfo.InternalTableInfo> mSynonymTablesInfo;

    // constants for db-types
    private static final String ORACLE_DB = "Oracle";
    private static final String TERADATA_DB = "Teradata";
    private static final String EXCEL_DB = "Excel";
    private static final String EXCEL_ME_NOT = "ExcelMeNot";


}
