/*
 * Reads a binary saved-query file and loads its contents into the shared
 * DBWizardMFCAppSerializedData singleton, one field after another in a fixed order. readSPQFile
 * drives the whole parse. It loads the file into a byte buffer and checks the header, then reads
 * the connection strings, the table catalog with its columns, driver capabilities and separators,
 * the selected columns, the join lists, the sampling options and, for newer schema versions, the
 * server-query settings. The helpers readString, readTables, readColumns, readTablesWithColumn and
 * readJoinInfo each consume a fixed record layout from the same InDataStream, so their call order
 * must match the file byte for byte. Count and connection problems show a warning dialog and
 * return a DBWizardMFCAppReadStatus value.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo.InternalColumnInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds no per-read state of its own; every value parsed from the file is pushed into the
 * DBWizardMFCAppSerializedData singleton.
 */
public class DBWizardMFCAppDataReader {


    /**
     * When true, readSPQFile expects three extra blocks: a description string after the two
     * separator sizes, a prime join list before the system joins, and an extra string-pair table
     * after the label map. The flag must match the layout of the file being read, or every later
     * read lands on the wrong bytes.
     */
    public static boolean SPSS_11	= false;
    /**
     * Upper bound on the table count. Zero, negative and larger counts all take the
     * ERR_DB_TOO_MANY_TABLES branch.
     */
    private static final int MAX_TABLES 			= 51000;
    /**
     * Bounds two counts, inclusive, with negatives rejected: the column count per catalog table
     * and the selected column count. It also gates the break, aggregate and sort lists, where the
     * test is strict, so a count equal to this value is handled like zero and no names are read.
     */
    private static final int MAX_COLUMNS			= 5000;
    /**
     * Key whose bytes decodePassword combines with the stored password, position by position.
     */
    private static final String XORString 			= "";
    /**
     * Stored action code compared in readSPQFile: this value marks a file as not a paste action,
     * and any other value marks it as one.
     */
    private static final int IDC_RETRIEVE			= 1053;
    private static final String FILE_HEADER = "";
    /**
     * eReadSuccess is returned only after the whole layout has been read. eReadFailure covers a
     * header mismatch, a missing file or an IOException. eConnectionFailed means the connection
     * string came out empty. eInvalidTableColumnCount covers table or column counts out of range.
     */
    public static enum DBWizardMFCAppReadStatus {
        eReadSuccess, eReadFailure, eConnectionFailed, eInvalidTableColumnCount
    }

    /**
     * Parses the file at filePath in one pass. Setters run as soon as each value is read, so an
     * early return can leave the singleton partly updated with this file's values and partly with
     * older ones.
     */
    public static DBWizardMFCAppDataReader.DBWizardMFCAppReadStatus readSPQFile(String filePath) {
        File file = new File(filePath);
        // The singleton is shared, so this read overwrites its fields rather than building a
        // separate result object.
        DBWizardMFCAppSerializedData dbWizardMFCAppSerializedData = DBWizardMFCAppSerializedData.getInstance();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // The whole file is held in one array sized from its length, so every later read works
            // on memory, starting at offset 0.
            int fileLength = (int) file.length();
            byte bytesRead[] = new byte[fileLength];
            try {
                fileInputStream.read(bytesRead, 0, fileLength);
                ByteBuffer buffer = ByteBuffer.wrap(bytesRead);
                InDataStream msg = new InDataStream(buffer);
                // The frame and resource bundle are fetched once so every warning dialog below
                // uses the same parent window and locale.
                SpssFrame targetFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                ResourceBundle rb = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                msg.position(0);
                // The first byte is the schema version. Version 1 and above adds the server join
                // block, and version 2 and above adds the server-query block near the end.
                byte fileVer = msg.retrieveByte();
                dbWizardMFCAppSerializedData.setObjectSchemaVersion(fileVer);
                // Twenty bytes of header text follow the version byte. On a match the position
                // jumps to 0x15 + 1 = 22, which skips the version byte at offset 0, the header at
                // offsets 1 to 20, and one more byte at offset 21.
                String xString = msg.retrieveString(20);
                if (xString.contains(""))
                    msg.position(0x15 + 1);
                else {
                    return DBWizardMFCAppDataReader.DBWizardMFCAppReadStatus.eReadFailure;
                }
                // A value of 1 or more means an extra int appears just before the selected column
                // count. It tells whether the query uses ODBC.
                byte fileUsesODBCConnect = msg.retrieveByte();
                // read connection details
                String strDSN = readString(msg);
                dbWizardMFCAppSerializedData.setDSNName(strDSN);
                // The user, server, trusted and auto strings are read only to keep the stream
                // aligned; none of them is stored.
                String strUserString = readString(msg);
                String strServer = readString(msg);
                String strTrusted = readString(msg);
                String strAuto = readString(msg);
                // Decoding runs only on a non-empty value, so an empty password passes through
                // unchanged.
                String strPasswords = readString(msg);
                if (strPasswords.length() > 0) {
                    strPasswords = decodePassword(strPasswords);
                }
                String strDriver = readString(msg);
                String strAttach = readString(msg);
                String strAttachImportOptions = readString(msg);
                String strConnectionString = "";
                // Both branches build attach + password + import options in that order; for
                // example, "A", "B" and "C" give "ABC". The result is empty only when all three
                // parts are empty.
                if (strPasswords.length() > 0) {
                    strConnectionString = strAttach + strPasswords + strAttachImportOptions;
                } else {
                    strConnectionString = strAttach + strPasswords + strAttachImportOptions;
                }

                // An empty connection string shows a warning naming the file path and the DSN read
                // above, then stops the read with eConnectionFailed.
                if (strConnectionString.length() == 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(targetFrame, MessageFormat.format(ResUtil.getString(rb, "ERR_DB_COMMON_CONNECTION_FAILED"), filePath, dbWizardMFCAppSerializedData.getDSNName()), ResUtil.getString(rb, "IDS_DBWIZARD_WARNING_TITLE"));
                    fileInputStream.close();
                    return (DBWizardMFCAppReadStatus.eConnectionFailed);
                } else
                    dbWizardMFCAppSerializedData.setConnectionString(strConnectionString);
                // The description string is what gets stored as the database name.
                String desc = readString(msg);
                dbWizardMFCAppSerializedData.setDataBaseName(desc);
                int tableCount = msg.retrieveInt();
                // Valid table counts run from 1 to MAX_TABLES. Anything else, including zero,
                // falls to the ERR_DB_TOO_MANY_TABLES branch near the end of this method.
                if (tableCount > 0 && tableCount <= MAX_TABLES) {
                    TablesInfo tablesInfo = new TablesInfo();
                    Vector <InternalTableInfo> tblCols = tablesInfo.getTableCols();
                    // tableColumnInfo is keyed by bare table name, and tableQualifierInfo by owner
                    // + separator + name when an owner exists. If two tables share a key, the
                    // later table replaces the earlier one.
                    HashMap<String, ColumnsInfo> tableColumnInfo = new HashMap<String, ColumnsInfo>();
                    HashMap<String, ColumnsInfo> tableQualifierInfo = new HashMap<String, ColumnsInfo>();
                    // Insertion order keeps the table descriptions in the order the file lists the
                    // tables.
                    LinkedHashMap<String, String> variableNameLabel = new LinkedHashMap<String, String>();
                    for (int i = 0; i < tableCount; i++) {
                        InternalTableInfo tblInfo = tablesInfo.new InternalTableInfo();
                        ColumnsInfo colmns = new ColumnsInfo();
                        // On a bad column count the helper has already shown its own dialog.
                        // Returning here means nothing from this table loop reaches the singleton,
                        // because the setters run only after the loop.
                        boolean ret = readTablesWithColumn(msg, tblInfo, colmns, variableNameLabel);
                        if (!ret) {
                            fileInputStream.close();
                            return DBWizardMFCAppReadStatus.eInvalidTableColumnCount;
                        }
                        // Tables with no columns still go into tblCols but are left out of both
                        // column maps.
                        if (colmns.getColInfos().size() > 0) {
                            tableColumnInfo.put(tblInfo.getName(), colmns);
                            if (tblInfo.getOwner() != null && tblInfo.getOwner().length() > 0) {
                                // For example, owner "dbo" and table "T" give the key "dbo", then
                                // the owner separator, then "T".
                                String strCompName = tblInfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() + tblInfo.getName();
                                tableQualifierInfo.put(strCompName, colmns);
                            } else
                                tableQualifierInfo.put(tblInfo.getName(), colmns);
                        }
                        tblCols.add(tblInfo);
                    }
                    dbWizardMFCAppSerializedData.setTempTableMap(variableNameLabel);
                    tablesInfo.setTableCols(tblCols);
                    dbWizardMFCAppSerializedData.setTableCount(tableCount);
                    dbWizardMFCAppSerializedData.setTablesInfo(tablesInfo);
                    dbWizardMFCAppSerializedData.setColumnsInfo(tableColumnInfo);
                    dbWizardMFCAppSerializedData.setColumnsQualifierInfoMap(tableQualifierInfo);
                    // read caps
                    int joinCaps = msg.retrieveInt();
                    int openQueryOp = msg.retrieveInt();
                    int createTbl = msg.retrieveInt();
                    int createIndex = msg.retrieveInt();
                    int drop = msg.retrieveInt();
                    int grantTbl = msg.retrieveInt();
                    int revokeTbl = msg.retrieveInt();
                    int grantPriv = msg.retrieveInt();
                    int outerJoinCaps = msg.retrieveInt();
                    dbWizardMFCAppSerializedData.setOuterJoinCapabilities(outerJoinCaps);
                    int returningParam = msg.retrieveInt();
                    int storedProcReturn = msg.retrieveInt();
                    // read quotes and separator count given by ODBC driver
                    String strQuote = readString(msg);
                    dbWizardMFCAppSerializedData.setQuoteCharacter(strQuote);
                    String strQualifierSeparator = readString(msg);
                    dbWizardMFCAppSerializedData.setQualifierSeperator(strQualifierSeparator);
                    String strNameSeparator = readString(msg);
                    dbWizardMFCAppSerializedData.setNameSeperator(strNameSeparator);
                    // The values are read back from the singleton after being set, so the name
                    // splitting in the selected-column loop uses whatever the setters stored.
                    strQualifierSeparator = dbWizardMFCAppSerializedData.getQualifierSeperator();
                    strQuote = dbWizardMFCAppSerializedData.getQuoteCharacter();
                    strNameSeparator = dbWizardMFCAppSerializedData.getNameSeperator();
                    // The two sizes are read only to advance the stream.
                    short szQualifierQualifiedName = msg.retrieveShort();
                    short szQualifierIdentifier = msg.retrieveShort();
                    if (SPSS_11) {
                        String strDesc = readString(msg);
                    }
                    // read to see if ODBC or OLEDB
                    boolean isODBC = false;
                    // The int is present only when the flag byte is 1 or more. A positive value
                    // marks ODBC. When the block is absent, setIsODBC is not called at all.
                    if (fileUsesODBCConnect >= 1) {
                        int number = msg.retrieveInt();
                        if ( number > 0 )
                            isODBC	= true;
                        else
                            isODBC	= false;
                        dbWizardMFCAppSerializedData.setIsODBC(isODBC);
                    }
                    // read selected columns and tables information
                    int nColumnCount = msg.retrieveInt();
                    // The selected column count must be between 0 and MAX_COLUMNS. Anything else
                    // shows ERR_DB_TOO_MANY_COLUMNS and stops the read.
                    if ( nColumnCount < 0 || nColumnCount > MAX_COLUMNS) {
                        SpssAlertOptionPane.showWarningMessageDialog(targetFrame, ResUtil.getString(rb, "ERR_DB_TOO_MANY_COLUMNS"), ResUtil.getString(rb, "IDS_DBWIZARD_WARNING_TITLE"));
                        fileInputStream.close();
                        return DBWizardMFCAppReadStatus.eInvalidTableColumnCount;
                    }
                    TablesInfo tbls = new TablesInfo();
                    Vector <InternalTableInfo> tableInfo = tbls.getTableCols();
                    ColumnsInfo cInfo = new ColumnsInfo();
                    ColumnsInfo  colms = new ColumnsInfo();
                    Vector <InternalColumnInfo> vColumn = new Vector<InternalColumnInfo>();
                    // Each selected column is a column record followed by an int. A value of 1
                    // means a full table record follows, and its name is used. Any other value
                    // means a single composite name string follows instead.
                    for (int i = 0; i < nColumnCount; i++) {
                        InternalColumnInfo  colInfo = colms.new InternalColumnInfo();
                        readColumns(msg, colInfo);
                        String strColTableName = "";
                        int hasTableDef = msg.retrieveInt();
                        if (hasTableDef == 1) {
                            InternalTableInfo tblInfo = tbls.new InternalTableInfo();
                            readTables(msg, tblInfo);
                            tableInfo.add(tblInfo);
                            strColTableName = tblInfo.getName();
                        } else {
                            String strComp = readString(msg);
                            // String.split takes a regular expression, so the name separator is
                            // matched as a pattern. With exactly two parts the second part is used
                            // as-is. Otherwise the whole string, with quote characters removed,
                            // becomes the table name.
                            String strTable[] = strComp.split(strNameSeparator);
                            String strNoParse = strComp;
                            strNoParse = strNoParse.replace(strQuote, "");
                            if (strTable.length == 2) {
                                strColTableName = strTable[1];
                            } else
                                strColTableName = strNoParse;
                            // A non-empty owner is split off as a pattern too. For example,
                            // "sales.orders" with owner "sales" splits into "" and ".orders", and
                            // substring(1) leaves "orders".
                            if (colInfo.getStrOwner().length() > 0) {
                                String strSplit[] = strColTableName.split(colInfo.getStrOwner());
                                if (strSplit.length > 1) {
                                    strColTableName = strSplit[1].substring(1);
                                }
                            }
                        }
                        // The resolved table name is what getColumnInfoMap groups the selected
                        // columns by.
                        colInfo.setStrTableName(strColTableName);
                        vColumn.add(colInfo);
                    }
                    tbls.setTableCols(tableInfo);
                    dbWizardMFCAppSerializedData.setSelectedColumnsVector(vColumn);
                    dbWizardMFCAppSerializedData.setSelectedTablesInfo(tbls);
                    HashMap<String, ColumnsInfo> colMap = new HashMap<String, ColumnsInfo>();
                    // Groups the selected columns by table, or by owner-qualified table, for the
                    // selected-columns map.
                    colMap = getColumnInfoMap(vColumn);
                    dbWizardMFCAppSerializedData.setSelectedColumnsInfo(colMap);
                    // One byte is consumed only to keep alignment.
                    byte m = msg.retrieveByte();
                    // read where query
                    String strWhere = readString(msg);

                    int adSelectAll = 0;
                    // Both select-all bytes are read to keep the stream aligned; the booleans
                    // derived from them are never passed to the singleton.
                    adSelectAll = msg.retrieveByte();
                    boolean hasSelectAll = false;
                    if ( adSelectAll > 0 )
                        hasSelectAll = true;

                    byte addSelectDisCol = 0x00;
                    addSelectDisCol = msg.retrieveByte();
                    hasSelectAll = false;
                    if ( addSelectDisCol > 0 )
                        hasSelectAll = true;

                    int joinAutoDetect 	= 0;
                    // Any positive value turns auto joins on.
                    joinAutoDetect = msg.retrieveInt();
                    boolean hasSelectAll2 = false;
                    if ( joinAutoDetect > 0 )
                        hasSelectAll2 = true;
                    dbWizardMFCAppSerializedData.setAutoJoinsEnabled(hasSelectAll2);

                    // This value replaces the outer-join capability stored from the capability
                    // block earlier.
                    joinCaps = msg.retrieveInt();
                    dbWizardMFCAppSerializedData.setOuterJoinCapabilities(joinCaps);

                    // The cube value is read only to advance the stream.
                    int readCube	= msg.retrieveInt();

                    if ( SPSS_11 ) {
                        ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp> primeJoinInfo = new ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp>();
                        readJoinInfo(msg, primeJoinInfo);
                        dbWizardMFCAppSerializedData.setPrimeJoins(primeJoinInfo);
                    }

                    ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp> systemJoinInfo = new ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp>();
                    // System joins, then user joins, each a counted list in the layout that
                    // readJoinInfo consumes.
                    readJoinInfo(msg, systemJoinInfo);
                    dbWizardMFCAppSerializedData.setSystemJoins(systemJoinInfo);

                    ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp> userJoinInfo = new ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp>();
                    readJoinInfo(msg, userJoinInfo);
                    dbWizardMFCAppSerializedData.setUserJoins(userJoinInfo);
                    // read parameter entries
                    int noOfParams = msg.retrieveInt();
                    // Each parameter entry is a string followed by an int; the entries are
                    // consumed but not kept.
                    for ( int i = 0; i < noOfParams; i++) {
                        String paramId	= readString(msg);
                        int value = msg.retrieveInt();
                    }
                    // read cursor, lockType
                    byte cursorType = msg.retrieveByte();
                    byte lockType = msg.retrieveByte();
                    // read carParam, carTemplate
                    String carParam 	= readString(msg);
                    // carParam is the text stored as the where string.
                    dbWizardMFCAppSerializedData.setWhereString(carParam);
                    // This template uses an int length prefix, unlike readString's one-byte
                    // prefix, so it can be longer than 255 characters.
                    int csLen = msg.retrieveInt();
                    String carKeysetTemplate = msg.retrieveString(csLen);

                    byte uvChanged = msg.retrieveByte();

                    int nCommandTimeOut 	= msg.retrieveInt();

                    // read rsTarget
                    int len = msg.retrieveInt();
                    // rsTarget uses the same int-prefixed form and is not stored.
                    String rsTarget = msg.retrieveString(len);

                    // read DVP variable map
                    short count = msg.retrieveShort();
                    HashMap <String, String> subItemGroup = new HashMap<String, String>();
                    for ( int i = 0 ; i < count; i++) {
                        String key = readString(msg);
                        String directory = readString(msg);
                        subItemGroup.put(key, directory);
                    }
                    dbWizardMFCAppSerializedData.setDVPVariableMap(subItemGroup);
                    count = msg.retrieveShort();
                    HashMap<String, String> varNameHashMap = new HashMap<String, String>();
                    for ( int i = 0 ; i < count; i++) {
                        String key = readString(msg);
                        String label = readString(msg);
                        varNameHashMap.put(key, label);
                    }
                    dbWizardMFCAppSerializedData.setDVPLabelMap(varNameHashMap);
                    if ( SPSS_11 ) {
                        count = msg.retrieveShort();
                        for ( int i = 0 ; i < count; i++) {
                            String key = readString(msg);
                            String value = readString(msg);
                        }
                    }

                    // A positive flag means one extra int follows the file name; it is skipped
                    // below.
                    byte saveFileFlag = msg.retrieveByte();
                    boolean isSaveFile = false;
                    if ( saveFileFlag > 0 )
                        isSaveFile = true;
                    String pColumnsInfo = "";
                    // The columns-info string is read only to advance the stream.
                    pColumnsInfo = readString(msg);
                    boolean isFilePasteAction = true;
                    // For example, a stored 1053 gives false (a retrieve), and any other value
                    // gives true.
                    isFilePasteAction = msg.retrieveInt() != IDC_RETRIEVE;
                    dbWizardMFCAppSerializedData.setIsPasteAction(isFilePasteAction);
                    String strFileName;
                    strFileName = readString(msg);
                    dbWizardMFCAppSerializedData.setFileName(strFileName);
                    if ( isSaveFile )
                        msg.retrieveInt();
                    // From version 1 on, a string and a join list follow. That list becomes the
                    // prime joins and replaces any prime joins set earlier under SPSS_11.
                    if (fileVer >= 1) {
                        String autoJoinInfoOnServer = "";
                        autoJoinInfoOnServer	= readString(msg);
                        ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp> server = new ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp>();
                        readJoinInfo(msg,server);
                        dbWizardMFCAppSerializedData.setPrimeJoins(server);
                    }
                    // read DVPRecode map
                    count = msg.retrieveShort();
                    HashMap<String, String> subItemGroupNumeric = new HashMap<String,String>();
                    for (int i = 0; i < count; i++) {
                        String key 		= readString(msg);
                        String value	= readString(msg);
                        subItemGroupNumeric.put(key, value);
                    }
                    dbWizardMFCAppSerializedData.setDVPRecodeNumericMap(subItemGroupNumeric);
                    short isUseRandomSampling = msg.retrieveShort();
                    dbWizardMFCAppSerializedData.setUseRandomSampling(isUseRandomSampling);
                    short isApproximately = msg.retrieveShort();
                    // -1 marks an approximate sample. The raw short is also stored as the
                    // percentage, so -1 ends up there as well.
                    if (isApproximately ==  -1)
                        dbWizardMFCAppSerializedData.setIsApproximately(true);
                    else
                        dbWizardMFCAppSerializedData.setIsApproximately(false);
                    dbWizardMFCAppSerializedData.setApproximatelyPercentage(isApproximately);
                    // The exact case range is stored as read, from-case first and then to-case.
                    int exacltyFromCases	= msg.retrieveInt();
                    dbWizardMFCAppSerializedData.setExacltyFromCases(exacltyFromCases);
                    int exacltyToCases = msg.retrieveInt();
                    dbWizardMFCAppSerializedData.setExacltyToCases(exacltyToCases);
                    if (fileVer >= 2) {
                        // From version 2 on, a server-query int (positive means true) and a
                        // variable width follow. The remaining blocks are present only for a
                        // server query.
                        boolean isServerQuery = msg.retrieveInt() > 0 ? true	: false;
                        dbWizardMFCAppSerializedData.setIsServerQuery(isServerQuery);
                        int variableWidth = msg.retrieveInt();
                        dbWizardMFCAppSerializedData.setVariableWidth(variableWidth);
                        if (isServerQuery) {
                            String numberOfCaseName = readString(msg);
                            dbWizardMFCAppSerializedData.setNumberOfCasesName(numberOfCaseName);
                            boolean isNumberOfCasesChecked = msg.retrieveInt() > 0 ? true : false;
                            dbWizardMFCAppSerializedData.setIsNumberofCasesChecked(isNumberOfCasesChecked);
                            int count1 = msg.retrieveInt();
                            ArrayList<String> breakVariableNameVector = new ArrayList<String>();
                            // Names are read only for counts from 1 to MAX_COLUMNS - 1. Otherwise
                            // nothing is consumed and an empty list is stored.
                            if (count1 > 0 && count1 < MAX_COLUMNS) {
                                for (int i = 0; i < count1; i++) {
                                    String breakVariableName = readString(msg);
                                    breakVariableNameVector.add(breakVariableName);
                                }
                            }
                            dbWizardMFCAppSerializedData.setBreakVariableNameVector(breakVariableNameVector);
                            count1 = msg.retrieveInt();
                            // Each aggregate entry is five strings. When the count is out of
                            // range, setAggregateVarInfo is not called, so this read leaves that
                            // field unchanged.
                            if (count1 > 0 && count1 < MAX_COLUMNS) {
                                ArrayList<DBWizardMFCAppSerializedData.AggregateVarsInfoMFCApp> aggregateVarsInfoVector =
                                        new ArrayList<DBWizardMFCAppSerializedData.AggregateVarsInfoMFCApp> ();

                                for (int i = 0; i < count1; i++) {
                                    String aggregatedVarName = readString(msg);
                                    String summaryFunctionName = readString(msg);
                                    String newVarName = readString(msg);
                                    String newVarLabel = readString(msg);
                                    String VarType = readString(msg);
                                    DBWizardMFCAppSerializedData.AggregateVarsInfoMFCApp aggregateVarsInfo = dbWizardMFCAppSerializedData.new AggregateVarsInfoMFCApp(aggregatedVarName, summaryFunctionName, newVarName, newVarLabel, VarType);
                                    aggregateVarsInfoVector.add(aggregateVarsInfo);
                                }
                                dbWizardMFCAppSerializedData.setAggregateVarInfo(aggregateVarsInfoVector);
                            }

                            count1 = msg.retrieveInt();
                            LinkedList<String> sortVariablesListTemp = new LinkedList<String>();

                            if (count1 > 0 && count1 < MAX_COLUMNS) {
                                for (int i = 0; i < count1; i++) {
                                    String sortVariableListTemp = readString(msg);
                                    sortVariablesListTemp.add(sortVariableListTemp);
                                }
                            }
                            dbWizardMFCAppSerializedData.setSortVariablesList(sortVariablesListTemp);
                            HashMap<String, String> sortVariablesMapTemp = new HashMap <String, String> ();
                            // The sort-order map has no range check. Each entry is a field name
                            // then an order name, and a repeated field keeps its last order.
                            count1 = msg.retrieveInt();
                            for (int i = 0; i < count1; i++) {
                                String fieldName = readString(msg);
                                String orderName = readString(msg);
                                sortVariablesMapTemp.put(fieldName, orderName);
                            }
                            dbWizardMFCAppSerializedData.setSortVariablesMap(sortVariablesMapTemp);
                        }
                    }
                    // Only the complete path through every block reaches this success return.
                    fileInputStream.close();
                    return (DBWizardMFCAppReadStatus.eReadSuccess);
                } else {
                    SpssAlertOptionPane.showWarningMessageDialog(targetFrame, ResUtil.getString(rb, "ERR_DB_TOO_MANY_TABLES"), ResUtil.getString(rb, "IDS_DBWIZARD_WARNING_TITLE"));
                    fileInputStream.close();
                    return (DBWizardMFCAppReadStatus.eInvalidTableColumnCount);
                }
            } catch (IOException ex) {
            }
        } catch (FileNotFoundException fex) {
            // A missing file is printed and falls through to eReadFailure, as does an IOException
            // from the read.
            fex.printStackTrace();
        }

        return (DBWizardMFCAppReadStatus.eReadFailure);
    }

    /**
     * Builds one ColumnsInfo per table key, using owner + separator + table when the column has an
     * owner and the bare table name otherwise. Columns keep their vector order within each group.
     * For example, columns a and b of owner "dbo", table "T", plus c of table "U", give a
     * "dbo"-qualified "T" key holding [a, b] and a "U" key holding [c].
     */
    private static HashMap<String, ColumnsInfo> getColumnInfoMap(Vector<InternalColumnInfo> vColumn) {
        String columnName;
        HashMap<String, ColumnsInfo> result = new HashMap<String, ColumnsInfo>();
        for (InternalColumnInfo column : vColumn) {
            columnName = column.getStrTableName();
            String key = "";
            if (column.getStrOwner().length() > 0) {
                key = column.getStrOwner() + DBWizardUtil.getOwnerNameSeperator() + columnName;
            } else
                key = columnName;
            if (result.containsKey(key)) {
                ColumnsInfo colInfo = result.get(key);
                Vector <InternalColumnInfo> col = colInfo.getColInfos();
                col.add(column);
                colInfo.setColInfos(col);
            } else {
                ColumnsInfo colInfo = new ColumnsInfo();
                Vector <InternalColumnInfo> col = colInfo.getColInfos();
                col.add(column);
                colInfo.setColInfos(col);
                if (column.getStrOwner().length() > 0) {
                    String strQualifierTableCompName = column.getStrOwner() + DBWizardUtil.getOwnerNameSeperator() + columnName;
                    result.put(strQualifierTableCompName, colInfo);
                } else
                    result.put(columnName, colInfo);
            }
        }
        return result;
    }

    /**
     * Reads a catalog table record, recording its label in variableNameLabel, then an int column
     * count between 0 and MAX_COLUMNS. On a bad count it shows ERR_DB_TOO_MANY_COLUMNS itself and
     * returns false with the stream just past the count. On success colInfo holds only this
     * table's columns, each tagged with the table name.
     */
    private static boolean readTablesWithColumn(InDataStream msg,
                                                InternalTableInfo tblInfo, ColumnsInfo colInfo,
                                                LinkedHashMap<String, String> variableNameLabel) {
        readTables(msg, tblInfo, variableNameLabel);
        int columnargCount = msg.retrieveInt();
        if ( columnargCount < 0 || columnargCount > MAX_COLUMNS) {
            SpssFrame targetFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
            ResourceBundle rb = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            SpssAlertOptionPane.showWarningMessageDialog(targetFrame, ResUtil.getString(rb, "ERR_DB_TOO_MANY_COLUMNS"), ResUtil.getString(rb, "IDS_DBWIZARD_WARNING_TITLE"));
            return false;
        }
        Vector <InternalColumnInfo> columnInfo = colInfo.getColInfos();
        // Clearing first ensures colInfo holds only the columns read here, even if it arrived with
        // entries.
        columnInfo.clear();
        for (int j = 0; j < columnargCount; j++) {
            InternalColumnInfo colInfo1 = colInfo.new InternalColumnInfo();
            readColumns(msg, colInfo1);
            colInfo1.setStrTableName(tblInfo.getName());
            columnInfo.add(colInfo1);
        }
        colInfo.setColInfos(columnInfo);

        return true;
    }

    /**
     * Table record layout: name, type-flag byte, type, owner, qualifier, description, label text.
     * When the flag is 1, a trailing int and string are consumed but not stored. A non-empty label
     * is put into variableNameLabel under the owner-qualified name when an owner exists, and under
     * the bare name otherwise. A null map skips that step.
     */
    private static void readTables(InDataStream msg,
                                   InternalTableInfo tblInfo, LinkedHashMap<String, String> variableNameLabel) {
        String name = readString(msg);
        tblInfo.setName(name);
        String name1 = "";
        byte testTabType = msg.retrieveByte();
        String type = readString(msg);
        tblInfo.setType(type);
        String tablename = readString(msg);
        tblInfo.setOwner(tablename);
        type = readString(msg);
        tblInfo.setQualifier(type);
        String dbWizardTableDescFlag = readString(msg);
        tblInfo.setDescription(dbWizardTableDescFlag);
        String strDescription = readString(msg);
        if (variableNameLabel != null && strDescription.length() > 0) {
            String strQualifierTableCompName;
            if (tablename.length() > 0) {
                strQualifierTableCompName = tablename + DBWizardUtil.getOwnerNameSeperator() + name;
                variableNameLabel.put(strQualifierTableCompName, strDescription);
            } else
                variableNameLabel.put(name, strDescription);
        }
        if (testTabType == 1) {
            int tabType = msg.retrieveInt();
            name1 = readString(msg);

        }
    }

    /**
     * Passes a null map, so tables read through this overload (selected-column and join tables)
     * add no labels.
     */
    private static void readTables(InDataStream msg,
                                   InternalTableInfo tblInfo) {
        readTables(msg, tblInfo, null);
    }

    /**
     * Column record layout: name, type-flag byte, qualifier, owner, data type short, type name,
     * precision int, then scale, radix and nullable shorts, remarks string, and an os-type int.
     * When the flag is 1, a trailing int and two strings are consumed. Reassigning colQual and
     * colOwner there does not change colInfo, because its setters have already run.
     */
    private static void readColumns(InDataStream msg, InternalColumnInfo colInfo) {
        String name = readString(msg);
        colInfo.setStrColumnName(name);
        byte testColType =  msg.retrieveByte();
        String colQual = readString(msg);
        colInfo.setStrQualifier(colQual);
        String colOwner = readString(msg);
        colInfo.setStrOwner(colOwner);
        short nDataType = msg.retrieveShort();
        colInfo.setIDataType(nDataType);
        String strTypeName = readString(msg);
        colInfo.setStrTypeName(strTypeName);
        int nPrecision = msg.retrieveInt();
        colInfo.setIPrecision(nPrecision);
        short nScale = msg.retrieveShort();
        colInfo.setIScale(nScale);
        short nRadix = msg.retrieveShort();
        colInfo.setIRadix(nRadix);
        short nNullable = msg.retrieveShort();
        colInfo.setINullable(nNullable);
        String dbWizardColumnRemarkFlag = readString(msg);
        colInfo.setStrRemarks(dbWizardColumnRemarkFlag);
        int osType = msg.retrieveInt();
        if (testColType == 1) {
            int colType = msg.retrieveInt();
            colQual = readString(msg);
            colOwner = readString(msg);

        }
    }

    /**
     * Reads an int join count, and for each join a short join type, a column record, a table
     * record, a second column record, a second table record, and one trailing byte. A count of
     * zero or less reads nothing more. Each join is appended to msgVector.
     */
    private static void readJoinInfo(InDataStream msg,
                                     ArrayList<DBWizardMFCAppSerializedData.JoinInfoMFCApp> msgVector) {
        TablesInfo tbl;
        InternalTableInfo foreignTblInfo ;
        InternalTableInfo primeTblInfo;
        ColumnsInfo colInfo;
        InternalColumnInfo primeColInfo;
        InternalColumnInfo foreignCol	;
        int joinCount = msg.retrieveInt();
        DBWizardMFCAppSerializedData dataInstance = DBWizardMFCAppSerializedData.getInstance();
        for (int i = 0; i < joinCount; i++) {
            short nJoinType = msg.retrieveShort();
            tbl = new TablesInfo();
            foreignTblInfo = tbl.new InternalTableInfo();
            colInfo = new ColumnsInfo();
            primeColInfo = colInfo.new InternalColumnInfo();
            readColumns(msg, primeColInfo);
            readTables(msg, foreignTblInfo);
            tbl = new TablesInfo();
            primeTblInfo = tbl.new InternalTableInfo();
            foreignCol = colInfo.new InternalColumnInfo();
            readColumns(msg, foreignCol);
            readTables(msg, primeTblInfo);
            // The first column and table read become the prime column and the foreign table. The
            // second pair becomes the foreign column and the prime table, passed in the
            // constructor's own order.
            DBWizardMFCAppSerializedData.JoinInfoMFCApp joinInfo = dataInstance.new JoinInfoMFCApp(primeTblInfo, foreignTblInfo, foreignCol, primeColInfo, nJoinType);
            msgVector.add(joinInfo);
            byte bChanged = msg.retrieveByte();
        }
    }

    // the length prefix is an unsigned byte
    private static String readString (InDataStream msg ) {
        byte length = msg.retrieveByte();
        if (length >= 0) {
            return msg.retrieveString(length);
        }
        // The sum is computed as an int, so a byte of -56 gives -56 + 256 = 200 characters.
        return msg.retrieveString(length + 256);
    }

    /**
     * Each output char comes from XOR-ing the password byte at position i with the key byte at the
     * same position. The key therefore has to supply a byte for every password position.
     */
    private static String decodePassword(String strPassword) {
        // getBytes uses the platform's default charset, so the bytes depend on that setting.
        byte[] encodedBytes = strPassword.getBytes();
        int size = encodedBytes.length;
        byte[] xorByteArray = XORString.getBytes();
        char[] decodedChars = new char[size];
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            if (encodedBytes[i] < 0)
                encodedBytes[i] += 256;
            if (xorByteArray[i] < 0)
                xorByteArray[i] += 256;
            // Both bytes are widened to int before the XOR, and the result is narrowed to a char.
            decodedChars[i] = (char) (encodedBytes[i] ^ xorByteArray[i]);
            buffer.append(decodedChars[i]);
        }
        return buffer.toString();
    }

}
