/*
 * Rebuilds the database wizard's state from a saved query that has been read back in, then
 * regenerates the query syntax. A single lazily created instance is filled through its setters,
 * and then initializeDBWizard runs the steps in a fixed order. initializeUIData writes page
 * settings into the shared UIData map and builds the break, source and aggregate column
 * collections. initializeDBData clears and refills DBData with aggregate, define-variable, table
 * and join lists, reading those collections. generateSyntaxStrings then assembles the SELECT,
 * FROM, WHERE, GROUP BY and ORDER BY text from DBData and the fields, and hands each piece to
 * DBWizardSyntaxUtil.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo.InternalColumnInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data.AggregatedVariablesOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData.PromptValuesDataType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClassOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.SerializedJoinInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Holds the de-serialized data of a saved database query and initializes the database wizard from it.
 */
public class DBWizardMFCAppSerializedData {

    // Right Join
    private final static int RIGHTJOIN = 1052;
    // Left Join
    private final static int LEFTJOIN = 1051;
    /**
     * Compared case-insensitively with the data source name from the wizard capabilities, so
     * "excel" or "EXCEL" also turns the system-tables check on.
     */
    private final static String EXCEL_DB = "Excel";

	private byte mObjectSchemaVersion;
	private String mConnectionString;
	private String mDataBaseName;
	private String mDSNName;
	private boolean mIsODBC;
	private int mTableCount;
	private Vector<String> mSystemTablesData;
	private Vector<String> mSynonymsData;
	private Vector<String> mViewsData;
	/**
	 * Unlike the views, synonyms and system-table vectors, this one is created here;
	 * initializeDBData appends the names of every table of type "TABLE" to whatever it already
	 * holds.
	 */
	private Vector<String> mTablesData = new Vector<String>();
	private TablesInfo mTablesInfo;
	/**
	 * Handed unchanged to DBData.setColumnsInfo; this class never reads it.
	 */
	private HashMap<String, ColumnsInfo> mColumnsInfo;
	private HashMap<String, ColumnsInfo> mColumnsQualifierInfo;
	private TablesInfo mSelectedTablesInfo;
	private Vector<InternalColumnInfo> mSelectedColumnsVector;
	/**
	 * Each key maps to the selected columns of one table; initializeUIData turns it into a
	 * key-to-column-name list for the save-query filter.
	 */
	private HashMap<String, ColumnsInfo> mSelectedColumnsInfo;
	/**
	 * Joins found by the system; fillJoinList copies them into DBData's auto join list, and their
	 * inner joins become WHERE conditions.
	 */
	private ArrayList<JoinInfoMFCApp> mSystemJoins;
    /**
     * Joins defined by the user; only this list is scanned for the left or right outer join that
     * generateSyntaxStrings writes into FROM.
     */
    private ArrayList<JoinInfoMFCApp> mUserJoins;
    /**
     * Copied into DBData's system join list; its inner joins also end up in WHERE.
     */
    private ArrayList<JoinInfoMFCApp> mPrimeJoins;
	private boolean mAutoJoinsEnabled;
	private int mOuterJoinCapabilities;
	private HashMap<String, Integer> mJoinsMap;
	private String mWhereString;
	/**
	 * 0 means no sampling, 1 means native sampling written into FROM, and any other value means a
	 * separate SAMPLE command for the limit-cases page.
	 */
	private int mUseRandomSampling;
	private boolean mIsNativeSampling;
	private boolean mIsApproximately;
	/**
	 * A value above zero selects the "approximately" option, both on the page and in the generated
	 * sampling syntax.
	 */
	private int mApproximatelyPercentage;
	/**
	 * The exact sample is used only when this and mExacltyToCases are both above zero.
	 */
	private int mExacltyFromCases;
	private int mExacltyToCases;
	private String mDBVersion;
	private String mDVPReInitializationFlag;
	/**
	 * Keys are quoted display names such as "ORDERS"."ID" (quote character plus name separator);
	 * values are the result variable names.
	 */
	private HashMap<String, String> mDVPVariableMap;
	private HashMap<String, String> mDVPLabelMap;
	/**
	 * Keys are result variable names and values the names of their recoded copies; a non-empty map
	 * makes generateSyntaxStrings emit the AUTORECODE block.
	 */
	private HashMap<String, String> mDVPRecodeNumericMap;
	/**
	 * Written into the define-variables page syntax as /ASSUMEDSTRWIDTH.
	 */
	private int mVariableWidth;
	/**
	 * When set, initializeDBData builds the aggregate list and generateSyntaxStrings writes the
	 * GROUP BY and ORDER BY clauses.
	 */
	private boolean mIsServerQuery;
	private boolean mIsPasteAction;
	private String mFileName;
	private String mNumberOfCasesName;
	private boolean mIsNumberofCasesChecked;
	/**
	 * Holds break variables in the same quoted display form that initializeUIData builds for each
	 * selected column; membership decides whether a column is a break variable.
	 */
	private ArrayList<String> mBreakVariableNameVector;
	private ArrayList<AggregateVarsInfoMFCApp> mAggregateVarInfo;
	/**
	 * Each entry is a variable name prefixed with "0" for ascending or "1" for descending order.
	 */
	private LinkedList<String> mSortVariablesList;
	/**
	 * Keys are the sort variable names; values are the expressions written after ORDER BY.
	 */
	private HashMap<String, String> mSortVariablesMap;
	/**
	 * Placed between the quoted table name and the quoted column name when display names are
	 * built.
	 */
	private String mNameSeperator;
	private String mQualifierSeperator;
	/**
	 * Wrapped around owner, table and column names in display names, and installed as both the
	 * open and the close quote in DBWizardUtil.
	 */
	private String mQuoteCharacter;
	private ODBCWizardCapabilities mWizardCap;
	/**
	 * The single shared instance; initializeDBWizard works on it and on the other shared stores
	 * (UIData, DBData, DBWizardSerializedData).
	 */
	private static DBWizardMFCAppSerializedData mInstance;
	/**
	 * Keyed by owner-qualified table name, the table-column separator and the column name; the
	 * TreeMap keeps the keys in sorted order for the source list.
	 */
	private TreeMap<String, InternalColumnInfo> mSrcListMap;   // Source List TreeMap
	/**
	 * Uses the same key form as mSrcListMap; a selected column lands in exactly one of the two
	 * maps.
	 */
	private TreeMap<String, InternalColumnInfo> mBreakVarMap;  // Break Var TreeMap
	/**
	 * Keeps the break columns in selected-column order; GROUP BY is written in this order.
	 */
	private LinkedList<InternalColumnInfo> mBreakVarList;  // Break Var List
	/**
	 * Filled by initializeUIData with one entry for each matching aggregate definition;
	 * initializeDBData turns each entry into aggregate and define-variable data.
	 */
	private ArrayList<AggregatedVariablesOG> mAggrVarList;
	private LinkedHashMap<String, String> mTempTableMap; // Temp table names constructed locally, keyed by the (owner qualified) table name


	/**
	 * Creates the instance on first call; each later call returns that same object, so state left
	 * by a previous query stays unless it is overwritten.
	 */
	public static DBWizardMFCAppSerializedData getInstance() {
		if (mInstance == null) {
			mInstance = new DBWizardMFCAppSerializedData();
		}

		return mInstance;
	}

    public boolean isNumberofCasesChecked() {
        return mIsNumberofCasesChecked;
    }

    public void setIsNumberofCasesChecked(boolean isNumberofCasesChecked ) {
        this.mIsNumberofCasesChecked = isNumberofCasesChecked;
    }

    public String getQuoteCharacter() {
        return mQuoteCharacter;
    }

    public void  setQuoteCharacter( String mQuoteCharacter) {
        this.mQuoteCharacter = mQuoteCharacter;
    }

	public String getNameSeperator() {
		return mNameSeperator;
	}

	public void setNameSeperator(String nameSeperator ) {
		this.mNameSeperator = nameSeperator;
	}

	public String getQualifierSeperator() {
		return mQualifierSeperator;
	}

	public void setQualifierSeperator(String qualifierSeperator ) {
		this.mQualifierSeperator = qualifierSeperator;
	}

    public ArrayList<AggregateVarsInfoMFCApp> getAggregateVarInfo() {
        return mAggregateVarInfo;
    }

    public void setAggregateVarInfo(ArrayList<AggregateVarsInfoMFCApp> aggregateVarInfo ) {
        this.mAggregateVarInfo = aggregateVarInfo;
    }

    public int getApproximatelyPercentage() {
        return mApproximatelyPercentage;
    }

	public void setApproximatelyPercentage(int approximatelyPercentage ) {
        this.mApproximatelyPercentage = approximatelyPercentage;
    }

    public boolean isAutoJoinsEnabled() {
        return mAutoJoinsEnabled;
    }

    public void setAutoJoinsEnabled(boolean autoJoinsEnabled ) {
        this.mAutoJoinsEnabled = autoJoinsEnabled;
    }

	public ArrayList<String> getBreakVariableNameVector() {
		return mBreakVariableNameVector;
	}

	public void setBreakVariableNameVector(ArrayList<String> breakVariableNameVector ) {
        this.mBreakVariableNameVector = breakVariableNameVector;
    }

    public HashMap<String, ColumnsInfo> getColumnsInfo() {
        return mColumnsInfo;
    }

    public void setColumnsInfo(HashMap<String, ColumnsInfo> columnsInfo ) {
        this.mColumnsInfo = columnsInfo;
    }

    public  HashMap<String, ColumnsInfo> getColumnsQualifierInfo() {
        return mColumnsQualifierInfo;
    }

	 public void setColumnsQualifierInfoMap(HashMap<String, ColumnsInfo> columnsQualifierInfo ) {
        this.mColumnsQualifierInfo = columnsQualifierInfo;
    }

    public String getConnectionString() {
        return mConnectionString;
    }

    public void setConnectionString(String connectionString)  {
        this.mConnectionString = connectionString;
    }

    public String getDSNName() {
        return mDSNName;
    }

    public void setDSNName(String dSNName )  {
        this.mDSNName = dSNName;
    }

    public String getDataBaseName() {
        return mDataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.mDataBaseName = dataBaseName;
    }

    public String getDBVersion() {
        return mDBVersion;
    }

    public void setDBVersion(String dBVersion) {
        this.mDBVersion = dBVersion;
    }

    public HashMap<String, String> getDVPLabelMap() {
        return mDVPLabelMap;
    }

    public void setDVPLabelMap(HashMap<String, String> dVPLabelMap) {
        this.mDVPLabelMap = dVPLabelMap;
    }

    public HashMap<String, String> getDVPRecodeNumericMap() {
        return mDVPRecodeNumericMap;
    }

    public void setDVPRecodeNumericMap(HashMap<String, String> dVPRecodeNumericMap) {
        this.mDVPRecodeNumericMap = dVPRecodeNumericMap;
    }

    public String getDVPReInitializationFlag() {
        return mDVPReInitializationFlag;
    }

    public void setDVPReInitializationFlag(String dVPReInitializationFlag) {
        this.mDVPReInitializationFlag = dVPReInitializationFlag;
    }

    public HashMap<String, String> getDVPVariableMap() {
        return mDVPVariableMap;
    }

    public void setDVPVariableMap(HashMap<String, String> dVPVariableMap) {
        this.mDVPVariableMap = dVPVariableMap;
    }

    public int getExacltyFromCases() {
        return mExacltyFromCases;
    }

    public void setExacltyFromCases(int exacltyFromCases) {
        this.mExacltyFromCases = exacltyFromCases;
    }

    public int getExacltyToCases() {
        return mExacltyToCases;
    }

    public void setExacltyToCases(int exacltyToCases) {
        this.mExacltyToCases = exacltyToCases;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public boolean isApproximately() {
        return mIsApproximately;
    }

    public void setIsApproximately(boolean isApproximately) {
        this.mIsApproximately = isApproximately;
    }

    public boolean isNativeSampling() {
        return mIsNativeSampling;
    }

    public void setIsNativeSampling(boolean isNativeSampling) {
        this.mIsNativeSampling = isNativeSampling;
    }

    public String getNumberOfCasesName() {
        return mNumberOfCasesName;
    }

    public void setNumberOfCasesName(String numberOfCasesName) {
        this.mNumberOfCasesName = numberOfCasesName;
    }

    public boolean isODBC() {
        return mIsODBC;
    }

    public void setIsODBC(boolean isODBC) {
        this.mIsODBC = isODBC;
    }

    public boolean isPasteAction() {
        return mIsPasteAction;
    }

    public void setIsPasteAction(boolean isPasteAction) {
        this.mIsPasteAction = isPasteAction;
    }

    public boolean isServerQuery() {
        return mIsServerQuery;
    }

    public void setIsServerQuery(boolean isServerQuery) {
        this.mIsServerQuery = isServerQuery;
    }

    public int getUseRandomSampling() {
        return mUseRandomSampling;
    }

    public void setUseRandomSampling(int useRandomSampling) {
        this.mUseRandomSampling = useRandomSampling;
    }

    public HashMap<String, Integer> getJoinsMap() {
        return mJoinsMap;
    }

    public void setJoinsMap(HashMap<String, Integer> joinsMap) {
        this.mJoinsMap = joinsMap;
    }

    public byte getObjectSchemaVersion() {
        return mObjectSchemaVersion;
    }

    public void setObjectSchemaVersion(byte objectSchemaVersion) {
        this.mObjectSchemaVersion = objectSchemaVersion;
    }

    public int getOuterJoinCapabilities() {
        return mOuterJoinCapabilities;
    }

    public void setOuterJoinCapabilities(int outerJoinCapabilities) {
        this.mOuterJoinCapabilities = outerJoinCapabilities;
    }

    public ArrayList<JoinInfoMFCApp> getPrimeJoins() {
        return mPrimeJoins;
    }

    public void setPrimeJoins(ArrayList<JoinInfoMFCApp> primeJoins) {
        this.mPrimeJoins = primeJoins;
    }

    public HashMap<String, ColumnsInfo> getSelectedColumnsInfo() {
        return mSelectedColumnsInfo;
    }

    public void setSelectedColumnsInfo(HashMap<String, ColumnsInfo> selectedColumnsInfo) {
        this.mSelectedColumnsInfo = selectedColumnsInfo;
    }

    public TablesInfo getSelectedTablesInfo() {
        return mSelectedTablesInfo;
    }

    public void setSelectedTablesInfo(TablesInfo selectedTablesInfo) {
        this.mSelectedTablesInfo = selectedTablesInfo;
    }

    public  LinkedList<String> getSortVariablesList() {
        return mSortVariablesList;
    }

    public void setSortVariablesList(LinkedList<String> sortVariablesList) {
        this.mSortVariablesList = sortVariablesList;
    }

    public HashMap<String, String> getSortVariablesMap() {
        return mSortVariablesMap;
    }

    public void setSortVariablesMap(HashMap<String, String> sortVariablesMap) {
        this.mSortVariablesMap = sortVariablesMap;
    }

    public Vector<String> getSynonymsData() {
        return mSynonymsData;
    }

    public void setSynonymsData(Vector<String> synonymsData) {
        this.mSynonymsData = synonymsData;
    }

    public ArrayList<JoinInfoMFCApp> getSystemJoins() {
        return mSystemJoins;
    }

    public void setSystemJoins(ArrayList<JoinInfoMFCApp> systemJoins) {
        this.mSystemJoins = systemJoins;
    }

    public Vector<String> getSystemTablesData() {
        return mSystemTablesData;
    }

    public void setSystemTablesData(Vector<String> systemTablesData) {
        this.mSystemTablesData = systemTablesData;
    }

    public Vector<String> getTablesData() {
        return mTablesData;
    }

    /**
     * Replaces the vector that initializeDBData later appends table names to.
     */
    public void setTablesData(Vector<String> tablesData) {
        this.mTablesData = tablesData;
    }

    public TablesInfo getTablesInfo() {
        return mTablesInfo;
    }

    public void setTablesInfo(TablesInfo tablesInfo) {
        this.mTablesInfo = tablesInfo;
    }

    public ArrayList<JoinInfoMFCApp> getUserJoins() {
        return mUserJoins;
    }

    public void setUserJoins(ArrayList<JoinInfoMFCApp> userJoins) {
        this.mUserJoins = userJoins;
    }

    public int getVariableWidth() {
        return mVariableWidth;
    }

    public void setVariableWidth(int variableWidth) {
        this.mVariableWidth = variableWidth;
    }

    public Vector<String> getViewsData() {
        return mViewsData;
    }

    public void setViewsData(Vector<String> viewsData) {
        this.mViewsData = viewsData;
    }

    public String getWhereString() {
        return mWhereString;
    }

    public void setWhereString(String whereString) {
        this.mWhereString = whereString;
    }

    public int getTableCount() {
        return mTableCount;
    }

    public void setTableCount(int tableCount) {
        this.mTableCount = tableCount;
    }

   public Vector<InternalColumnInfo> getSelectedColumnsVector() {
        return mSelectedColumnsVector;
    }

    public void setSelectedColumnsVector( Vector<InternalColumnInfo> selectedColumnsVector) {
        this.mSelectedColumnsVector = selectedColumnsVector;
    }

	/** returns the ODBCWizardCapability details about the current driver */
    public ODBCWizardCapabilities getWizardCap() {
        return mWizardCap;
    }

	/** sets the ODBCWizardCapability details for the current driver */
    public void setWizardCap(ODBCWizardCapabilities wizardCap) {
        this.mWizardCap = wizardCap;
    }


	public LinkedHashMap<String, String> getTempTableMap() {
		return mTempTableMap;
	}


	public void setTempTableMap(LinkedHashMap<String, String> mTempTableMap) {
		this.mTempTableMap = mTempTableMap;
	}



	/** trigger method */
	public void initializeDBWizard() {

		// The order matters: initializeUIData builds mBreakVarMap, mBreakVarList and mAggrVarList,
		// which initializeDBData reads, and initializeDBData fills DBData's define-variable and
		// join lists, which generateSyntaxStrings reads.
		initializeUIData();		// initialize UI Data
		initializeDBData();		// initialize DB Data
		// Runs once both the UI and the DB stores are filled, and before the syntax is built from
		// them.
		DBWizardUtil.loadDataFromQuery();	// load data from query
		// construct the syntax string now
		String syntaxSTr = generateSyntaxStrings();
		try {
			// initializeUIData cleared this store earlier in the same call; if putObject still
			// throws KeyAlreadyExistsException, the stack trace is printed and the method returns
			// normally without storing the syntax.
			DBWizardSerializedData.getInstance().putObject("DBW_FINAL_SYNTAX", syntaxSTr);
		} catch (KeyAlreadyExistsException e) {
			e.printStackTrace();
		}
	}


	/** private constructor of the singleton instance */
	private DBWizardMFCAppSerializedData(){

		// initialize the Vectors
		mViewsData = new Vector<String>();
		// mTablesInfo, mSelectedTablesInfo, mSelectedColumnsVector, mSelectedColumnsInfo,
		// mWizardCap, mTempTableMap and the separator and quote strings are not created here, so
		// they must be set before initializeDBWizard; their first use would otherwise throw
		// NullPointerException.
		mSynonymsData = new Vector<String>();
		mSystemTablesData = new Vector<String>();
		mAggregateVarInfo = new ArrayList<AggregateVarsInfoMFCApp>();
		mSystemJoins = new ArrayList<JoinInfoMFCApp>();
		mUserJoins = new ArrayList<JoinInfoMFCApp>();
		mPrimeJoins = new ArrayList<JoinInfoMFCApp>();
        // Auto joins start enabled unless a saved value overrides them.
        mAutoJoinsEnabled = true;
		mJoinsMap = new HashMap<String, Integer>();
		// Starts empty rather than null, so the length checks in generateSyntaxStrings work
		// without a saved WHERE text.
		mWhereString = new String();
		mDVPVariableMap = new HashMap<String, String>();
		mDVPLabelMap = new HashMap<String, String>();
		mDVPRecodeNumericMap = new HashMap<String, String>();
		mBreakVariableNameVector = new ArrayList<String>();
		mSortVariablesList = new LinkedList<String>();
		mSortVariablesMap = new HashMap<String, String> ();

		// These four are created again (or cleared) on every initializeUIData run, so the values
		// set here only cover use before that.
		mSrcListMap = new TreeMap<String, InternalColumnInfo>(); // Source list Map
		mBreakVarMap = new TreeMap<String, InternalColumnInfo>(); // Break Var Map
		mAggrVarList = new ArrayList<AggregatedVariablesOG>();
		mBreakVarList = new LinkedList<InternalColumnInfo>();
	}

	/** initialize the UI Data structures*/
	private void initializeUIData()
	{
		// The locale bundle supplies the ascending and descending labels used for the sort target
		// rows below.
		String localeDependentName = FileResBundle.getDefaultResourceBundleName();
		ResourceBundle resbundle = ResUtil.getBundle(localeDependentName,ResUtil.getLocale());

		UIData uiData = UIData.getUIData();
		// Both shared maps are emptied before anything is written, so every key put below starts
		// fresh and the later DBWizardSerializedData puts do not meet an old key.
		uiData.clearMap();
		DBWizardSerializedData.getInstance().clearMap();

		// The name shown on the page and tested against EXCEL_DB comes from the wizard
		// capabilities, not from mDataBaseName.
		String strDBName = mWizardCap.getStrDataSourceName();

		uiData.putObject("WP_IS_ODBC", mIsODBC);
		uiData.putObject("WP_CONNECTION_STRING", mConnectionString);
		uiData.putObject("WP_DATABASE_NAME", strDBName);

		// Fixed starting values for the table-selection page; none of them come from the saved
		// query.
		uiData.putObject("SDP_SORT_FIELD_CHECK", false);
		uiData.putObject("SDP_SHOW_TABLES_CHECK", true);
		uiData.putObject("SDP_SHOW_VIEWS_CHECK", true);
		uiData.putObject("SDP_SHOW_SYNONYM_CHECK", true);

		// Start - SDP_FILTERED_DATA_MAP
		// Filtered Data for Save Query from SummaryInfo
		HashMap<String, ArrayList<String>> filteredDataMap = new HashMap();

		// Builds a map from each selected table key to the names of its selected columns; for
		// example, key ORDERS with columns ID and DATE gives ORDERS -> [ID, DATE].
		for (String key :  mSelectedColumnsInfo.keySet()) {
			ColumnsInfo colInfo = mSelectedColumnsInfo.get(key);
			ArrayList<String> colInfoList = new ArrayList<String>();
			Vector<InternalColumnInfo> selectedColumnsVector = colInfo.getColInfos();
			for (InternalColumnInfo internalColumn : selectedColumnsVector) {
				colInfoList.add(internalColumn.getStrColumnName());
			}
			filteredDataMap.put(key, colInfoList);
		}
		uiData.putObject("SDP_FILTERED_DATA_MAP", filteredDataMap);
		// End - SDP_FILTERED_DATA_MAP

		// System tables are shown for Excel only
		uiData.putObject("SDP_SHOW_SYSTEM_TABLES_CHECK", false);
		if (strDBName.compareToIgnoreCase(EXCEL_DB) == 0)
			uiData.putObject("SDP_SHOW_SYSTEM_TABLES_CHECK", true);
		else // Reset for Query functinality
			uiData.putObject("SDP_SHOW_SYSTEM_TABLES_CHECK", false);

		// Fresh empty lists for removed and expanded tree nodes.
		uiData.putObject("SDP_REMOVE_TREE_NODE", new ArrayList<String>());   // tree node vector
		uiData.putObject("SDP_EXPANDED_NODE", new ArrayList<String>());   // tree node vector

		// The saved auto-join choice restores the relationship page checkbox.
		uiData.putObject("SRP_AUTO_JOIN_CHECK", mAutoJoinsEnabled);

		// Random sampling
		if (mUseRandomSampling == 0) {    // None - default
			// A value of 0 clears both the sampling checkbox and the native radio button.
			uiData.putObject("LRCP_USE_RANDOM_SAMPLING_CHECK", false);
			uiData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO", false);

		}
		else {   // use random sampling
			// Any non-zero value turns the checkbox on; only 1 selects the native radio button,
			// and for example a value of 2 leaves it off.
			uiData.putObject("LRCP_USE_RANDOM_SAMPLING_CHECK", true);
			if (mUseRandomSampling == 1)
				uiData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO", true);
			else
				uiData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO", false);
		}

		// Approximately Radio
		if (mApproximatelyPercentage > 0) {
			// A saved percentage is restored with its radio button on; without one, the spinner
			// shows 10 and the radio button starts off.
			uiData.putObject("LRCP_APPROXIMATELY_SPINNER", mApproximatelyPercentage);
			uiData.putObject("LRCP_APPROXIMATELY_RADIO", true);
		}
		else {
			uiData.putObject("LRCP_APPROXIMATELY_SPINNER", 10);
			uiData.putObject("LRCP_APPROXIMATELY_RADIO", false);


		}

		// Exactly Radio
		if (mExacltyFromCases > 0 && mExacltyToCases > 0)   {
			// This block runs after the approximately block and overwrites
			// LRCP_APPROXIMATELY_RADIO. For example, percentage 25 with no exact counts ends with
			// the radio button on and the spinner at 25, while from 100 to 1000 ends with it off
			// and the two fields holding 100 and 1000.
			uiData.putObject("LRCP_EXACTLY_TEXTFIELD1", mExacltyFromCases);
			uiData.putObject("LRCP_EXACTLY_TEXTFIELD2", mExacltyToCases);
			uiData.putObject("LRCP_APPROXIMATELY_RADIO", false);
		}
		else {
			// The defaults are Strings here, while restored counts go in as Integers.
			uiData.putObject("LRCP_EXACTLY_TEXTFIELD1", "100");
			uiData.putObject("LRCP_EXACTLY_TEXTFIELD2", "1000");
			uiData.putObject("LRCP_APPROXIMATELY_RADIO", true);
		}


		// The criteria table starts empty; prompt values from the saved WHERE text are not
		// restored here.
		uiData.putObject("LRCP_CRITERIA_TABLE_MODEL", new ArrayList<PromptValuesData>());


		// Aggregate data
		mSrcListMap = new TreeMap<String, InternalColumnInfo>();
		mBreakVarMap = new TreeMap<String, InternalColumnInfo>();
		mAggrVarList = new ArrayList<AggregatedVariablesOG>();
		mBreakVarList.clear();

		// We are populating these based on the selected column info . So go over that..
		for (Iterator<InternalColumnInfo> iterCol = mSelectedColumnsVector.iterator() ; iterCol.hasNext() ; ) {
			// For each selected column, two names are built: a map key (owner, owner separator,
			// table, table-column separator, column) and a quoted display name. Without an owner,
			// with quote " and separator ".", table ORDERS and column ID give "ORDERS"."ID".
			InternalColumnInfo columnInfo = iterCol.next();
			String columnName = columnInfo.getStrColumnName();
			String tableName = columnInfo.getStrTableName();
			String qualifiedTableName = tableName;
			String tempQualDisplayName = new String();

			if (columnInfo.getStrOwner().length() > 0) {
				qualifiedTableName = columnInfo.getStrOwner() + DBWizardUtil.getOwnerNameSeperator() + tableName;
				tempQualDisplayName = mQuoteCharacter + columnInfo.getStrOwner() +
					mQuoteCharacter + DBWizardUtil.getOwnerNameSeperator() + mQuoteCharacter + tableName + mQuoteCharacter +
					mNameSeperator + mQuoteCharacter + columnName + mQuoteCharacter;
			}
			else {
				tempQualDisplayName = mQuoteCharacter + tableName + mQuoteCharacter + mNameSeperator +
					mQuoteCharacter + columnName + mQuoteCharacter;
			}

			// An exact string match with a saved break variable name puts the column in the break
			// map and list; otherwise it goes to the source list.
			if (mBreakVariableNameVector.contains(tempQualDisplayName)) {

				mBreakVarMap.put(qualifiedTableName + DBWizardUtil.getTableColNameSeperator() + columnName, columnInfo);
				mBreakVarList.add(columnInfo);		// Get this info for processing with client, rather than comparing names
				// for break variables
			}
			else {
				mSrcListMap.put(qualifiedTableName + DBWizardUtil.getTableColNameSeperator() + columnName, columnInfo);
			}

			// See the mAggregateVarInfo
			for (Iterator<AggregateVarsInfoMFCApp> iter = mAggregateVarInfo.iterator() ; iter.hasNext() ; ) {
				// Every saved aggregate whose full column name equals this column's display name
				// yields one aggregated variable, so one column may produce several, one per
				// function.
				AggregateVarsInfoMFCApp aggregateInfoMS = iter.next();
				String fullColumnName = aggregateInfoMS.getFullColumnName();
				if (tempQualDisplayName.equals(fullColumnName)) {
					// Yes found something
					AggregatedVariablesOG aggregatedVar = new AggregatedVariablesOG();
					aggregatedVar.setTableName(tableName);
					aggregatedVar.setOwnerName(columnInfo.getStrOwner());
					aggregatedVar.setColumnOriginalName(columnName);
					aggregatedVar.setColumnDisplayedName(aggregateInfoMS.getVariableName());
					aggregatedVar.setFunction(aggregateInfoMS.getFunctionDisplayedName());

					// The raw data type is reduced to a classified type before it is stored.
					int columnType = DBWizardUtil.getClassifiedDataType(columnInfo.getIDataType());
					aggregatedVar.setColumnType(columnType); // local type
					aggregatedVar.setIsStringType(columnType == 1); // 1 is the classified string type

					// only variable names with a postfix part are taken
					if (aggregateInfoMS.getVariableName().split("_", 2).length == 2) {
						// For example, "SALES_sum" splits into "SALES" and "sum" and is kept,
						// while "SALES" has no underscore and is dropped.
						mAggrVarList.add(aggregatedVar);
					}
				}
			}
		}


		// The maps and the list are stored by reference, so they are the same objects that
		// initializeDBData and generateSyntaxStrings read later.
		uiData.putObject("ADP_SOURCE_LIST", mSrcListMap);
		uiData.putObject("ADP_BREAK_VARAIBLE_LIST", mBreakVarMap);
		uiData.putObject("ADP_SUMMARIES_VARIABLE_TABLE", mAggrVarList);
		uiData.putObject("ADP_NUMBER_CASES_CHECK", mIsNumberofCasesChecked);

		uiData.putObject("DVP_VARIABLE_WIDTH_TEXT", mVariableWidth);

		// SORT Data - Source List, Target List - Fill in Sort List and sort Map
		ArrayList<String> sourceNames = new ArrayList<String>();
		// Every sort map key starts in the source list; names already in the saved sort order are
		// removed below.
		for (Iterator<String> iter = mSortVariablesMap.keySet().iterator() ; iter.hasNext() ; ) {
			String key = iter.next();
			sourceNames.add(key);
		}

		// A leading "0" marks ascending, a leading "1" descending order
		ArrayList<SortDataClassOG> targetList = new ArrayList<SortDataClassOG>();
		for (Iterator<String> iter = mSortVariablesList.iterator() ; iter.hasNext() ; ) {
			// For example, "0AGE" becomes variable AGE with the ascending label and "1AGE" AGE
			// with the descending label; either way AGE leaves the source list.
			String shortVal = iter.next();
			SortDataClassOG sortData = null;
			if (shortVal.startsWith("0")) {
				String varName = shortVal.replaceFirst("0", "");
				sortData = new SortDataClassOG(varName, ResUtil.getString(resbundle, "IDS_SORT_CASES_COMBO_VALUE1"));
				sourceNames.remove(varName);
			}
			else {
				String varName = shortVal.replaceFirst("1", "");
				sortData = new SortDataClassOG(varName, ResUtil.getString(resbundle, "IDS_SORT_CASES_COMBO_VALUE2"));
				sourceNames.remove(varName);
			}

			targetList.add(sortData);
		}



		uiData.putObject("SDP_SOURCE_LIST", sourceNames);
		uiData.putObject("SDP_TARGET_TABLE", targetList);

		// Cleared here; generateSyntaxStrings later overwrites it with the full query text.
		uiData.putObject("RP_SQL_QUERY", "");

		// The paste and retrieve radio buttons are always set to opposite values.
		uiData.putObject("RP_PASTE_RADIO", mIsPasteAction);
		uiData.putObject("RP_RETRIEVE_RADIO", !mIsPasteAction);
		uiData.putObject("RP_SAVE_FILENAME", mFileName);

		// Store the temp table map


		try {
			// The same map object stays in the field, where generateSyntaxStrings uses it to look
			// up table aliases.
			DBWizardSerializedData.getInstance().putObject("DBW_TEMP_TABLE_MAP", mTempTableMap);
		} catch (KeyAlreadyExistsException e) {
			e.printStackTrace();
		}

	}

	/** initialize all the DBData content */
	private void initializeDBData() {

		DBData dbData = DBData.getDBData();
		// DBData and JoinData are emptied first, so everything below rebuilds their content from
		// this object's fields.
		dbData.clear(); // Clear everything
		JoinData.getJoinData().clear();
		LinkedList<DefineVarDataOG> defineVarList = new LinkedList<DefineVarDataOG>();
		// Quote Characters
		DBWizardUtil.setOpenQuoteChar(mQuoteCharacter);
		DBWizardUtil.setCloseQuoteChar(mQuoteCharacter);

		// In case of server query populate the Aggregate Data List
		if (mIsServerQuery && mUseRandomSampling == 0)	// Only when server query and
													   // There is no sampling option
		{

			// The list is taken from DBData after the clear, filled in place, and then passed back
			// with setAggregateList.
			LinkedList<AggregateData> aggregateDataList = dbData.getAggregateDataList();

			// Break Variables
			if (mBreakVarMap != null) {

				aggregateDataList.clear();
				// Walks the selected columns rather than mBreakVariableNameVector, so break
				// variables enter the aggregate list in selected-column order.
				for (Iterator<InternalColumnInfo> iterColumnInfo = mSelectedColumnsVector.iterator(); iterColumnInfo.hasNext(); ) {
					InternalColumnInfo internalColumnInfo = iterColumnInfo.next();
					String columnName = internalColumnInfo.getStrColumnName();
					String tableName = internalColumnInfo.getStrTableName();
					String ownerName = internalColumnInfo.getStrOwner();
					String tempQualDisplayName = new String();
					if (ownerName.length()> 0) {
						tempQualDisplayName = mQuoteCharacter + ownerName + mQuoteCharacter +  DBWizardUtil.getOwnerNameSeperator()  +
							mQuoteCharacter + tableName + mQuoteCharacter + mNameSeperator + mQuoteCharacter +
							columnName + mQuoteCharacter;

					}
					else {
						tempQualDisplayName = mQuoteCharacter + tableName + mQuoteCharacter + mNameSeperator + mQuoteCharacter +
							columnName + mQuoteCharacter;
					}

					if (mBreakVariableNameVector.contains(tempQualDisplayName) == true) {	// We got the column info for breaking

							// For a break column, the qualifier is the unquoted owner.table plus
							// separator plus column, the name is the column made into a valid
							// variable name, and the type is the column's classified type as a
							// string.
							AggregateData aggregateData = new AggregateData();
							// Fill up the data


							String columnName1 = internalColumnInfo.getStrColumnName();
							String tableName1 = internalColumnInfo.getStrTableName();

							if (ownerName.length()> 0) {
								(aggregateData).setQualifierName (ownerName + DBWizardUtil.getOwnerNameSeperator() + tableName1 + DBWizardUtil.getTableColNameSeperator() + columnName1);
							}
							else {
								(aggregateData).setQualifierName(tableName1 + DBWizardUtil.getTableColNameSeperator() + columnName1);
							}
							(aggregateData).setName(SPSSUtil.generateValidSpssName(columnName1));

							int columnType = DBWizardUtil.getClassifiedDataType(internalColumnInfo.getIDataType());
							(aggregateData).setType(DBWizardUtil.getStrDataType(columnType)); // local type

							(aggregateData).setTableName(tableName1);
							(aggregateData).setBreakVariable(true);
							(aggregateData).setOwnerName(ownerName);


							aggregateDataList.add(aggregateData);

							// Fill upt the define Var Data List
							DefineVarDataOG defineVarDataOG = new DefineVarDataOG();
							// dRes rebuilds the quoted display name so that the result variable
							// name can be looked up in mDVPVariableMap; auto-recode is on when
							// that result name is a key of mDVPRecodeNumericMap.
							String dRes = new String();
							if (ownerName.length() > 0) {
								(defineVarDataOG). setQualifiedNameInfo(ownerName + DBWizardUtil.getOwnerNameSeperator() + tableName1 + DBWizardUtil.getTableColNameSeperator() + columnName1);
								dRes = mQuoteCharacter + ownerName + mQuoteCharacter +  DBWizardUtil.getOwnerNameSeperator()  +
								mQuoteCharacter + tableName1 + mQuoteCharacter + mNameSeperator + mQuoteCharacter +
								columnName1 + mQuoteCharacter;
							}
							else {
								(defineVarDataOG). setQualifiedNameInfo(tableName1 + DBWizardUtil.getTableColNameSeperator() + columnName1);
								dRes = mQuoteCharacter + tableName1 + mQuoteCharacter + mNameSeperator + mQuoteCharacter +
								columnName1 + mQuoteCharacter;
							}

							String dResVal = mDVPVariableMap.get(dRes);
							(defineVarDataOG).setResultNameInfo( dResVal);

							(defineVarDataOG).setBreakVar(true);
							(defineVarDataOG).setTableName(tableName1);
							(defineVarDataOG).setVarTypeInfo(DBWizardUtil.getStrDataType(columnType));

							if ((mDVPRecodeNumericMap.containsKey(dResVal))) {
								 (defineVarDataOG).setAutoRecodeInfo(true);
							 }
							 else {
								 (defineVarDataOG).setAutoRecodeInfo(false);
							 }

							defineVarList.add(defineVarDataOG);
					}
				}
			}
			// Aggregate Data
			if (mAggrVarList != null) {
				for (Iterator<AggregatedVariablesOG> iterAggrVars = mAggrVarList.iterator() ; iterAggrVars.hasNext() ; ) {
					// Each aggregated variable becomes one AggregateData entry and one matching
					// define-variable entry.
					AggregatedVariablesOG aggrVars = iterAggrVars.next();

					AggregateData aggregateData = new AggregateData();
					// The displayed function name is mapped to its SQL suffix through the resource
					// bundle; a name that matches none gives "".
					String statFunction = getFunctionSuffix(aggrVars.getFunction());
					String actualTableName = aggrVars.getTableName();
					String actualColumnName = aggrVars.getColumnOriginalName();
					String ownerName = aggrVars.getOwnerName();



					// With suffix S, table ORDERS and column AMOUNT, the qualifier becomes
					// S(ORDERS<separator>AMOUNT), with the owner and owner separator in front of
					// the table when an owner is set; an empty suffix leaves the qualifier unset.
					if (statFunction.length() > 0) {

						if (ownerName.length() > 0) {
							(aggregateData).setQualifierName(statFunction + "(" + ownerName + DBWizardUtil.getOwnerNameSeperator() + actualTableName +
								DBWizardUtil.getTableColNameSeperator() + aggrVars.getColumnOriginalName() + ")");

						}
						else {
							(aggregateData).setQualifierName(statFunction + "(" + actualTableName + DBWizardUtil.getTableColNameSeperator() +
								aggrVars.getColumnOriginalName() + ")");
						}
					}

					(aggregateData).setName(aggrVars.getColumnDisplayedName());
					(aggregateData).setType( DBWizardUtil.getStrDataType(DBWizardUtil.getClassifiedDataType(aggrVars.getColumnType())));
					(aggregateData).setTableName( aggrVars.getTableName());
					(aggregateData).setBreakVariable(false);
					(aggregateData).setOwnerName( ownerName);



					aggregateDataList.add (aggregateData);

					DefineVarDataOG defineVarDataOG = new DefineVarDataOG();

					(defineVarDataOG).setQualifiedNameInfo(aggregateData.getQualifierName());
					(defineVarDataOG).setResultNameInfo(aggregateData.getName());
					(defineVarDataOG).setBreakVar(false);
					(defineVarDataOG).setTableName(actualTableName);
					(defineVarDataOG).setVarTypeInfo(aggregateData.getType());

					// Unlike the break-variable case, this lookup key is built from the table and
					// column only, with no owner part.
					String dRes = mQuoteCharacter + actualTableName + mQuoteCharacter + mNameSeperator +
						mQuoteCharacter + actualColumnName + mQuoteCharacter;

					String dResVal = mDVPVariableMap.get(dRes);
					if ((mDVPRecodeNumericMap.containsKey(dResVal))) {
						 (defineVarDataOG).setAutoRecodeInfo(true);
					 }
					 else {
						 (defineVarDataOG).setAutoRecodeInfo(false);
					 }

					defineVarList.add(defineVarDataOG);


				}
			}

			// Number of Cases Name
			if (mIsNumberofCasesChecked) {
				// A row count entry is added: qualifier is the count suffix followed by "(*)", the
				// type is the localized numeric name, and the table name is empty; auto-recode is
				// checked against mNumberOfCasesName itself.
				AggregateData aggregateData = new AggregateData();
				ResourceBundle resbundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());

				(aggregateData).setQualifierName(ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_COUNT_SUFFIX") + "(*)" );
				(aggregateData).setName(mNumberOfCasesName);
				(aggregateData).setType(ResUtil.getString(resbundle, "IDS_DB_COMMON_NUMERIC"));
				(aggregateData).setTableName("");
				(aggregateData).setBreakVariable(false);

				 aggregateDataList.add(aggregateData);

				 DefineVarDataOG defineVarDataOG = new DefineVarDataOG();

				(defineVarDataOG).setQualifiedNameInfo( aggregateData.getQualifierName());
				(defineVarDataOG).setResultNameInfo(mNumberOfCasesName);
				(defineVarDataOG).setBreakVar(false);
				(defineVarDataOG).setTableName("");
				(defineVarDataOG).setVarTypeInfo (aggregateData.getType());

				if ((mDVPRecodeNumericMap.containsKey(mNumberOfCasesName))) {
					 (defineVarDataOG).setAutoRecodeInfo(true);
				 }
				 else {
					 (defineVarDataOG).setAutoRecodeInfo(false);
				 }

				defineVarList.add(defineVarDataOG);

			}

			// Otherwise the define-variable list holds only the break, aggregate and case-count
			// entries built above.
			dbData.setAggregateList(aggregateDataList);

			if (mBreakVarMap.size() ==0) {	// No break variables, so all the other variables are needed
				// Every selected column listed in mDVPVariableMap is added as a plain variable.
				fillDefineVars(defineVarList);

			}
		}
		else {
			// Without a server query, or with sampling on, no aggregation is built and the define
			// variables come from the selected columns alone.
			fillDefineVars(defineVarList);
		}

		dbData.setDefineVarDataList(defineVarList);


		// The column, table and filter data are passed through to DBData unchanged.
		dbData.setColumnsInfo(mColumnsInfo);
		dbData.setQualifiedColumnsInfo(mColumnsQualifierInfo);

		dbData.setTablesInfo(mTablesInfo);
		dbData.setDBName(mDSNName);

		dbData.setFilteredTablesInfo(mSelectedTablesInfo);
		dbData.setFilteredColumnsInfo(mSelectedColumnsInfo);

		// Join lists
		dbData.setSerializableAutoJoinList(fillJoinList(mSystemJoins));
		// mSystemJoins fill the auto join list, mPrimeJoins the system list and mUserJoins the
		// user list, each converted by fillJoinList.
		dbData.setSerializableSysJoinList(fillJoinList(mPrimeJoins));
		dbData.setSerializableUserJoinList(fillJoinList(mUserJoins));

		// Table names are sorted by the exact type strings "TABLE", "VIEW", "SYSTEM TABLE" and
		// "SYNONYMS" and appended to the matching vector; any other type is ignored.
		for (Iterator<InternalTableInfo> iter = mTablesInfo.getTableCols().iterator() ; iter.hasNext(); ) {
			InternalTableInfo internalTableInfo = iter.next();
			if ((internalTableInfo.getType()).equals("TABLE"))
				mTablesData.add(internalTableInfo.getName());
			if ((internalTableInfo.getType()).equals("VIEW"))
				mViewsData.add(internalTableInfo.getName());
			if ((internalTableInfo.getType().equals("SYSTEM TABLE")))
				mSystemTablesData.add(internalTableInfo.getName());
			if ((internalTableInfo.getType()).equals("SYNONYMS"))
				mSynonymsData.add(internalTableInfo.getName());
		}

		// Tables Data etc. from the Database
		dbData.setTablesData(mTablesData);
		dbData.setViewsData(mViewsData);
		dbData.setSystemTablesData(mSystemTablesData);
		dbData.setSynonymsData(mSynonymsData);

		// Wizard Capabilities from Server
		dbData.setWizardCapabities(mWizardCap);
		// Connection Strings etc.
		dbData.setConnectionString(mConnectionString);
		// The DSN name and connection string are saved as the driver login info.
		dbData.saveDriverLoginInfo(mDSNName, mConnectionString);
		dbData.setUseODBC(mIsODBC);

	}

	/** @return returns the SPSS Syntax associated with this Saved Query */
	private String generateSyntaxStrings() {

		StringBuffer syntaxSb = new StringBuffer();
		StringBuffer selectSyntaxSb = new StringBuffer();


		DBData dbData = DBData.getDBData();

		// The SELECT list is kept in its own buffer so that it can also be stored on its own
		// through setSelectSyntaxStr.
		selectSyntaxSb.append("SELECT ");

		LinkedHashMap<String, String> tempTableMap = mTempTableMap;
		LinkedHashMap<String, String> variableNameMap = new LinkedHashMap<String, String>();

		// Get the Aggregated list if we are processing server query
		 LinkedList<DefineVarDataOG> defineVarDataList = dbData.getDefineVarDataList();
		 // The case-count expression is held back here and appended after all other select items.
		 String numberOfCasesStr = "";

		 // jCount marks whether an item has been written, so every item after the first is
		 // preceded by a comma.
		 for (int iCount = 0, jCount = 0 ; iCount < defineVarDataList.size(); iCount++) {
			 // Reset for every item; only the break-variable branch ever sets it, so it is always
			 // empty in the aggregate branch.
			 String tableInfoPrefix = "";
			 if (jCount != 0) {
				 selectSyntaxSb.append(",");
			 }
			 else {
				 jCount = 1;
			 }

			 DefineVarDataOG defineDataOG = defineVarDataList.get(iCount);

			 if ((defineDataOG).isBreakVar()) {
				 selectSyntaxSb.append(" ");
				 // With more than one selected table, the column is prefixed with its table's
				 // alias from mTempTableMap, looked up by the part before the table-column
				 // separator (or by the table name), plus "."; split treats the separator as a
				 // regular expression.
				 if (mSelectedTablesInfo.getTableCols().size() > 1) {// can be muliple tables multiple schemas
					 // The temp table name is added only in case the data has multiple tables
					 String[] tempQualifers = (defineDataOG).getQualifiedNameInfo().split(DBWizardUtil.getTableColNameSeperator());
					 if (tempQualifers.length > 1) {
						 tableInfoPrefix = tempTableMap.get(tempQualifers[0]);
					 }
					 else {
						 tableInfoPrefix = tempTableMap.get((defineDataOG).getTableName());
					 }

					 tableInfoPrefix += ".";
				 }

				 // The column part after the separator becomes the select item. For example,
				 // column ID with result name ORDER_ID gives "ID AS ORDER_ID" (apostrophe handling
				 // aside), while result name "id" adds no AS because the comparison ignores case
				 // and surrounding spaces.
				 String[] tempQualifers = (defineDataOG).getQualifiedNameInfo().split(DBWizardUtil.getTableColNameSeperator());
				 String varName = tableInfoPrefix +  DBWizardUtil.checkForApostopes(tempQualifers[1].trim(), false);
				 selectSyntaxSb.append(varName.trim());
				 if (!(tempQualifers[1].trim().equalsIgnoreCase((defineDataOG).getResultNameInfo().trim()))) {
					 selectSyntaxSb.append(" AS ");
					 selectSyntaxSb.append(DBWizardUtil.checkForApostopes((defineDataOG).getResultNameInfo(), true).trim());

				 }

				 variableNameMap.put((defineDataOG).getResultNameInfo(), varName);
			 }
			 else {
				 // The entry whose result name equals mNumberOfCasesName becomes, for example,
				 // "COUNT(*) AS N" and is written after the loop.
				 if ((defineDataOG).getResultNameInfo().trim().equalsIgnoreCase(mNumberOfCasesName.trim())) {		// special case
					 numberOfCasesStr = (defineDataOG).getQualifiedNameInfo() + " AS " + DBWizardUtil.checkForApostopes((defineDataOG).getResultNameInfo(), true );
					 variableNameMap.put((defineDataOG).getResultNameInfo(), (defineDataOG).getQualifiedNameInfo());
				 }
				 else {
					 // Only with multiple temp tables the table name is added to the function argument
					 String funcName = (defineDataOG).getQualifiedNameInfo().replace('(', '~');
					 // "(" is replaced by "~" so that the function name can be split off. For
					 // example, "SUM(ORDERS<sep>AMOUNT)" gives "SUM" and "ORDERS<sep>AMOUNT)", so
					 // funcVarName starts as "SUM(".
					 String[] funcQualifierArr = funcName.split("~");
					 selectSyntaxSb.append(" ");
					 String funcVarName = tableInfoPrefix + funcQualifierArr[0] + "(";
					 // The table alias and "." go inside the parentheses only when mTempTableMap
					 // holds more than one table.
					 if (tempTableMap.size() > 1) {

						 String[] oArr = funcQualifierArr[1].split(DBWizardUtil.getTableColNameSeperator());
						 if (oArr.length > 1) {
							 funcVarName += tempTableMap.get(oArr[0]) ;
						 }
						 else {
							 funcVarName += tempTableMap.get((defineDataOG).getTableName()) ;
						 }

						 funcVarName += ".";
					 }
					 // Splitting the whole qualifier on the separator leaves "AMOUNT)" in the
					 // second part; dropping its last character gives "AMOUNT", so the item is
					 // "SUM(AMOUNT)" or "SUM(A.AMOUNT)" with alias A. The qualifier must contain
					 // the separator, or the index access fails.
					 String[] functionArr = funcName.split(DBWizardUtil.getTableColNameSeperator());
					 String remString = functionArr[1].substring(0, functionArr[1].length() - 1);
					 funcVarName = funcVarName + remString + ")";
					 selectSyntaxSb.append(funcVarName);
					 if (!(remString.trim().equalsIgnoreCase((defineDataOG).getResultNameInfo().trim()) )) {
						 selectSyntaxSb.append(" AS ");
						 selectSyntaxSb.append( DBWizardUtil.checkForApostopes((defineDataOG).getResultNameInfo(), true));
					 }

					 variableNameMap.put((defineDataOG).getResultNameInfo(), funcVarName);
				 }
			 }
		 }


		 if (!numberOfCasesStr.equals("")) {
			 selectSyntaxSb.append(" " + numberOfCasesStr);
		 }


		 // The select part is stored on its own before the FROM part is built.
		 DBWizardSyntaxUtil.setSelectSyntaxStr(selectSyntaxSb.toString());

		 syntaxSb.append(selectSyntaxSb);

		 // From Syntax
		 StringBuffer fromSyntaxSb = new StringBuffer();
		 fromSyntaxSb.append(" FROM");

		 // Tables Info Collection
		 Vector <InternalTableInfo> tableInfoVector = mSelectedTablesInfo.getTableCols();

		 // Any table count other than one goes through the join or list path; only exactly one
		 // table takes the simpler form below.
		 if (tableInfoVector.size() != 1) {
			  // Joins
			 boolean isFirst = false;
			 // The user joins are scanned in order, and the first left or right outer join is
			 // written and ends the loop, so at most one outer join appears; when one is written,
			 // the comma-separated table list below is skipped.
			 for (Iterator<JoinInfoMFCApp> joinInfoIter = mUserJoins.iterator() ; joinInfoIter.hasNext() ; ) {
				 JoinInfoMFCApp joinInfo = joinInfoIter.next();

				 if (joinInfo.getJoinType() == LEFTJOIN) {
					 String fromTableName = (joinInfo.getFromFieldTable()).getName();
					 String toTableName = (joinInfo.getToFieldTable()).getName();
					 String fromTableQualifier = fromTableName;
					 String toTableQualifier = toTableName;

					 // Owner Related Stuff
					 if ((joinInfo.getFromFieldTable()).getOwner().length() > 0)
						 fromTableQualifier = (joinInfo.getFromFieldTable()).getOwner() + DBWizardUtil.getOwnerNameSeperator() + fromTableName;
					 if ((joinInfo.getToFieldTable()).getOwner().length() > 0)
						 toTableQualifier = (joinInfo.getToFieldTable()).getOwner() + DBWizardUtil.getOwnerNameSeperator() + toTableName;

					 isFirst = true;
					 // Written in the ODBC outer-join escape form "{ oj ... }"; the closing brace
					 // is appended after the ON condition.
					 fromSyntaxSb.append("{ oj ");
					 // Each table is written as its name followed by its mTempTableMap alias,
					 // while the ON condition uses plain table names. For example, ORDERS (alias
					 // A) joined to CUSTOMERS (alias B) on CUST_ID = ID gives "{ oj ORDERS A LEFT
					 // OUTER JOIN CUSTOMERS B ON ORDERS.CUST_ID = CUSTOMERS.ID }".
					 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(fromTableName) + " " + mTempTableMap.get(fromTableQualifier)  );
					 fromSyntaxSb.append(" LEFT OUTER JOIN ");
					 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(toTableName) + " " + mTempTableMap.get(toTableQualifier) );
					 fromSyntaxSb.append(" ON ");
					 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(fromTableName) + "." + DBWizardUtil.checkForApostopes(joinInfo.getFromFieldColumn().getStrColumnName()));
					 fromSyntaxSb.append(" = ");
					 fromSyntaxSb.append( DBWizardUtil.checkForApostopes(toTableName) + "." + DBWizardUtil.checkForApostopes(joinInfo.getToFieldColumn().getStrColumnName()));
					 fromSyntaxSb.append(" }");
					 break;
				 }

				 if (joinInfo.getJoinType() == RIGHTJOIN) {
					 String fromTableName = (joinInfo.getFromFieldTable()).getName();
					 String toTableName = (joinInfo.getToFieldTable()).getName();
					 String fromTableQualifier = fromTableName;
					 String toTableQualifier = toTableName;

					 // Owner Related Stuff
					 if ((joinInfo.getFromFieldTable()).getOwner().length() > 0)
						 fromTableQualifier = (joinInfo.getFromFieldTable()).getOwner() + DBWizardUtil.getOwnerNameSeperator() + fromTableName;
					 if ((joinInfo.getToFieldTable()).getOwner().length() > 0)
						 toTableQualifier = (joinInfo.getToFieldTable()).getOwner() + DBWizardUtil.getOwnerNameSeperator() + toTableName;

					 // A right join is written as a left outer join with the tables swapped
					 isFirst = true;
					 fromSyntaxSb.append("{ oj ");
					 // The to-table comes first here, so the same ORDERS/CUSTOMERS right join
					 // reads "{ oj CUSTOMERS B LEFT OUTER JOIN ORDERS A ON CUSTOMERS.ID =
					 // ORDERS.CUST_ID }".
					 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(toTableName) + " " + mTempTableMap.get(toTableQualifier)  );
					 fromSyntaxSb.append(" LEFT OUTER JOIN ");
					 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(fromTableName) + " " + mTempTableMap.get(fromTableQualifier) );
					 fromSyntaxSb.append(" ON ");
					 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(toTableName) + "." + DBWizardUtil.checkForApostopes(joinInfo.getToFieldColumn().getStrColumnName()));
					 fromSyntaxSb.append(" = ");
					 fromSyntaxSb.append( DBWizardUtil.checkForApostopes(fromTableName) + "." + DBWizardUtil.checkForApostopes(joinInfo.getFromFieldColumn().getStrColumnName()));
					 fromSyntaxSb.append(" }");
					 break;
				 }


			 }


			 if (isFirst == false) {	// Normal case without join

				 isFirst = false;
				 // Each selected table is written as its name and alias; the alias is looked up by
				 // owner plus owner separator plus name when an owner is set. For example, two
				 // tables give " FROM ORDERS A, CUSTOMERS B".
				 for (Iterator<InternalTableInfo> internalTableIter = tableInfoVector.iterator() ; internalTableIter.hasNext(); ) {
					if (isFirst) {
						 fromSyntaxSb.append(", ");
					}
					else {
						 isFirst = true;
						 fromSyntaxSb.append(" ");
					}
					 InternalTableInfo internalTableInfo = internalTableIter.next();
					 String tableName = internalTableInfo.getName();
					 if (internalTableInfo.getOwner().length() > 0) {
						 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(tableName, true) + " " + mTempTableMap.get(internalTableInfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() + tableName));
					 }
					 else {
						 fromSyntaxSb.append(DBWizardUtil.checkForApostopes(tableName, true) + " " + mTempTableMap.get(tableName));
					 }

				 }
			 }


		 }
		 else {
			// Single Table
			 InternalTableInfo internalTableInfo = tableInfoVector.get(0);
			 // A single table gets no alias; a set owner is written unquoted in front with the
			 // owner separator.
			 if(internalTableInfo.getOwner().length() > 0) {
				 fromSyntaxSb.append(" " + internalTableInfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() +
							DBWizardUtil.checkForApostopes(tableInfoVector.get(0).getName(), true));
			 }
			 else {
				 fromSyntaxSb.append(" " + DBWizardUtil.checkForApostopes(tableInfoVector.get(0).getName(), true));
			 }
		 }

		 // Sampling Related
		 StringBuffer samplingSb = new StringBuffer();

		 // Native sampling (1) with a percentage appends, for example, " SAMPLE(25)" to the FROM
		 // text and clears the limit-cases syntax; native sampling without a percentage adds
		 // nothing.
		 if (mUseRandomSampling > 0) {
			 if (mUseRandomSampling == 1) // Native
			 {
				 if (mApproximatelyPercentage > 0) {
					 // Native sampling is added as " SAMPLE(n)" to fromSyntaxSb, which is stored as
					 // the FROM syntax below.
					 samplingSb.append(" SAMPLE(" + mApproximatelyPercentage + ")");
					 DBWizardSyntaxUtil.setNativeSmaplingEnabled(true);
					 fromSyntaxSb.append(samplingSb); // Setting from Syntax as well..
					 DBWizardSyntaxUtil.setLimitRetrivedCasesPageSyntax("");
				 }
			 }
			 else { // use SPL sample
				// Non-native sampling does not touch FROM: 25 percent gives "\nSAMPLE
				// 0.250000.\n", counts 100 and 1000 give "\nSAMPLE 100 FROM 1000.\n", and neither
				// gives "". The result is stored only as the limit-cases page syntax.
				if(mApproximatelyPercentage > 0) {
					DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);

					df.applyPattern("0.000000");
					// The percentage becomes a fraction with six decimals and a period as the
					// decimal separator, whatever the UI locale, e.g. 25 gives "0.250000".
					samplingSb.append("\nSAMPLE " + df.format((mApproximatelyPercentage /100.0f)) + ".\n");
				}
				else if(mExacltyFromCases > 0 && mExacltyToCases > 0) {
					samplingSb.append("\nSAMPLE " + mExacltyFromCases + " FROM " + mExacltyToCases + "." + "\n");
				}

				DBWizardSyntaxUtil.setNativeSmaplingEnabled(false);
				DBWizardSyntaxUtil.setLimitRetrivedCasesPageSyntax(samplingSb.toString());
			 }
		 }


		 // Stored after the sampling step so that a native SAMPLE clause is part of the saved FROM
		 // text.
		 DBWizardSyntaxUtil.setFromSyntaxStr(fromSyntaxSb.toString());

		 syntaxSb.append(fromSyntaxSb.toString());

		 // Join Stuff
		 ArrayList<SerializedJoinInfo> joinList = new ArrayList<SerializedJoinInfo>();

		// collect the inner joins
        Iterator<SerializedJoinInfo> itr = dbData.getSerializableAutoJoinList().iterator();
        // Only inner joins are collected, in auto, system, user order; fillJoinList already marked
        // the outer joins RIGHT_JOIN, and at most one of them was written into FROM.
        while(itr.hasNext()) {
        	addInnerJoins(joinList, itr.next());
        }
        itr = dbData.getSerializableSysJoinList().iterator();
        while(itr.hasNext()) {
        	addInnerJoins(joinList, itr.next());
        }
        itr = dbData.getSerializableUserJoinList().iterator();
        while(itr.hasNext()) {
        	addInnerJoins(joinList, itr.next());
        }


		 StringBuffer whereSb = new StringBuffer();
		 // WHERE is written when there is at least one inner join or a saved condition.
		 if ((joinList.size() > 0) || mWhereString.length() > 0) {
			 whereSb.append(" WHERE");

			 boolean isFirst = false;
			 if ( joinList.size() > 0) {
				 for (Iterator<SerializedJoinInfo> joinIter =  joinList.iterator() ; joinIter.hasNext() ; ) {
					 SerializedJoinInfo joinInfo = joinIter.next();
					 String srcColName = joinInfo.getSrcColumnInfo().getStrColumnName();
					 String targetColName = joinInfo.getTargetColumnInfo().getStrColumnName();
					 String srcTableName = joinInfo.getSrcTableInfo().getName();
					 String targetTableName = joinInfo.getTargetTableInfo().getName();

					 String srcTableQualifier = srcTableName;
					 String targetTableQualifier = targetTableName;

					 // Only the source table's owner is checked; when it is set, the target key is
					 // also built with the target's owner. Both names are then replaced by their
					 // aliases from mTempTableMap.
					 if (joinInfo.getSrcTableInfo().getOwner().length() > 0) {
						 srcTableQualifier = joinInfo.getSrcTableInfo().getOwner() + DBWizardUtil.getOwnerNameSeperator() + srcTableName;
						 targetTableQualifier = joinInfo.getTargetTableInfo().getOwner() + DBWizardUtil.getOwnerNameSeperator() + targetTableName;

						 srcTableName = mTempTableMap.get(srcTableQualifier);
						 targetTableName = mTempTableMap.get(targetTableQualifier);
					 }
					else {
						 srcTableName = mTempTableMap.get(srcTableName);
						 targetTableName = mTempTableMap.get(targetTableName);
					 }



					 // Conditions are joined with " and"; for example, " WHERE A.CUST_ID = B.ID
					 // and A.REG = C.REG".
					 if (isFirst) {
						 whereSb.append(" and");
					 }
					 else {
						 isFirst = true;
					 }

					 whereSb.append(" " + srcTableName + "." + DBWizardUtil.checkForApostopes(srcColName, false));
					 whereSb.append(" = ");
					 whereSb.append( targetTableName + "." + DBWizardUtil.checkForApostopes(targetColName, false));

				 }

		     }

			 // The saved condition is wrapped in parentheses and preceded by " and" only if a join
			 // condition was written, e.g. " WHERE A.CUST_ID = B.ID and (AMOUNT > 10)".
			 if (mWhereString.length() > 0) {
				 if (isFirst) {
					 whereSb.append(" and");
				 }

				 whereSb.append(" (" + mWhereString + ")");
			 }
		 }

		 // Stored even when empty, so the page syntax never keeps a WHERE from an earlier query.
		 DBWizardSyntaxUtil.setWhereSyntaxStr(whereSb.toString());
		 syntaxSb.append(whereSb.toString());




		 StringBuffer groupBySb = new StringBuffer();
		 StringBuffer orderBySb = new StringBuffer();

		 if (mIsServerQuery)		// We should generate the group by and the order by clause only if this is a server query..
		 {

			 // If any sampling is used then we need to skip the Group by with Break Var

			 if (mUseRandomSampling == 0 && mBreakVarList.size() >0 ) {
				  // Grouping happens only without sampling and with at least one break column; the
				  // columns follow mBreakVarList order and are prefixed with their alias when
				  // several tables are selected.
				  groupBySb.append(" GROUP BY");

				  boolean isMultipleTables = false;
				  boolean isFirst = false;
				  if (mSelectedTablesInfo.getTableCols().size() > 1) // we have to add the Table Information
					 isMultipleTables = true;

				  for (Iterator<InternalColumnInfo> iterSortNames = mBreakVarList.iterator() ; iterSortNames.hasNext() ; ) {
					  InternalColumnInfo internalColumnInfo = iterSortNames.next();

					  if (isFirst) {
						  groupBySb.append(", ");
					  }
					  else {
						  isFirst = true;
						  groupBySb.append(" ");
					  }


					  if (isMultipleTables)
					  {
						  if (internalColumnInfo.getStrOwner().length() > 0) {


							  groupBySb.append ( this.mTempTableMap.get(internalColumnInfo.getStrOwner() +
									  DBWizardUtil.getOwnerNameSeperator() + internalColumnInfo.getStrTableName()) + ".");
						  }
						  else {
							  groupBySb.append( this.mTempTableMap.get(internalColumnInfo.getStrTableName()) + ".");
						  }
					  }
					  groupBySb.append( DBWizardUtil.checkForApostopes(internalColumnInfo.getStrColumnName(), true));
	          	  }
			 }

			 if (mSortVariablesList.size() > 0) {
				 // Each entry's leading digit picks ASC or DESC, and the rest is mapped through
				 // mSortVariablesMap. For example, "1AGE" with AGE mapped to AGE gives " ORDER BY
				 // AGE DESC".
				 orderBySb.append(" ORDER BY");
				 boolean isFirst = false;

				 for (Iterator<String> iterSortNames = mSortVariablesList.iterator() ; iterSortNames.hasNext() ; ) {
					 String sortVariable = iterSortNames.next();
					 if (isFirst) {
						 orderBySb.append(", ");
					 }
					 else {
						 isFirst = true;
						 orderBySb.append(" ");
					 }

					 if (sortVariable.startsWith("0")) {
						 sortVariable = sortVariable.replaceFirst("0", "");
						 sortVariable = mSortVariablesMap.get(sortVariable);
						 orderBySb.append(DBWizardUtil.checkForApostopes(sortVariable, true) + " ASC");
					 }
					 else {
						 sortVariable = sortVariable.replaceFirst("1", "");
						 sortVariable = mSortVariablesMap.get(sortVariable);
						 orderBySb.append(DBWizardUtil.checkForApostopes(sortVariable, true) + " DESC");
					 }

				 }
			 }
		 }

		 // Both clauses are stored even when empty, so the later pages see no stale GROUP BY or
		 // ORDER BY.
		 DBWizardSyntaxUtil.setGroupBySyntaxStr(groupBySb.toString());
		 DBWizardSyntaxUtil.setSortCasesPageSyntax(orderBySb.toString());

		 syntaxSb.append(groupBySb.toString());
		 syntaxSb.append(orderBySb.toString());

		 // DefineVarP Page
		 DBWizardSyntaxUtil.setDVPSyntaxTextField("  /ASSUMEDSTRWIDTH=" + mVariableWidth);
		 // The ODBC flag and connection string are passed to the syntax utility along with the
		 // query pieces.
		 DBWizardSyntaxUtil.setUseODBC(mIsODBC);
		 DBWizardSyntaxUtil.setConnectionString(mConnectionString);


		 StringBuffer defineVarPageStringBuffer = new StringBuffer();
		 // Fill up the DEFINEVAR statement here when we have Autorecode
		 // Example Syntax
		 /*
        AUTORECODE V_VARCHAR /INTO V_VARCHAR_1.
        DELETE VARIABLES V_VARCHAR.
        RENAME VARIABLES (V_VARCHAR_1=V_VARCHAR).
        */


		 if (mDVPRecodeNumericMap.size() > 0 ) { // Means auto recoding is on
			 // The key set is walked four times on an unchanged HashMap, so each walk sees the
			 // same order and the nth original name lines up with the nth recoded name. For
			 // example, {V -> V_1} gives "AUTORECODE V /INTO V_1. DELETE VARIABLES V. RENAME
			 // VARIABLES (V_1=V)."
			 defineVarPageStringBuffer.append("\nAUTORECODE");
			 for (Iterator<String> iter = mDVPRecodeNumericMap.keySet().iterator() ; iter.hasNext() ; ) {
				 String origName = iter.next();
				 defineVarPageStringBuffer.append(" " + origName);
			 }

			 defineVarPageStringBuffer.append("\n  /INTO");
			 for (Iterator<String> iter = mDVPRecodeNumericMap.keySet().iterator() ; iter.hasNext() ; ) {
				 String origName = iter.next();
				 String dName = mDVPRecodeNumericMap.get(origName);
				 defineVarPageStringBuffer.append(" " + dName);
			}

			 defineVarPageStringBuffer.append(".\nDELETE VARIABLES");
			 for (Iterator<String> iter = mDVPRecodeNumericMap.keySet().iterator() ; iter.hasNext() ; ) {
				 String origName = iter.next();
				 defineVarPageStringBuffer.append(" " + origName);
			 }

			 defineVarPageStringBuffer.append(".\nRENAME VARIABLES ");
			 for (Iterator<String> iter = mDVPRecodeNumericMap.keySet().iterator() ; iter.hasNext() ; ) {
				 String origName = iter.next();
				 String dName = mDVPRecodeNumericMap.get(origName);
				 defineVarPageStringBuffer.append("(" + dName + "=" + origName + ")");
			 }

			 defineVarPageStringBuffer.append(".");
		 }

		 DBWizardSyntaxUtil.setDefineVarPageSyntax(defineVarPageStringBuffer.toString());
		 // Result syntax
		 DBWizardSyntaxUtil.setResultsPageSyntax(syntaxSb.toString());
		 // The empty RP_SQL_QUERY set by initializeUIData is replaced with the assembled query
		 // text.
		 UIData.getUIData().putObject("RP_SQL_QUERY", syntaxSb.toString());

		// Returns what DBWizardSyntaxUtil assembles for the "ResultsPage" key from the pieces
		// stored above; initializeDBWizard saves it as the final syntax.
		return DBWizardSyntaxUtil.getAllAyntax("ResultsPage");

	}

	/**
	 * Filters one join into joinList only if it is an inner join; the outer joins were already
	 * handled in FROM.
	 */
	private void addInnerJoins(ArrayList<SerializedJoinInfo> joinList, SerializedJoinInfo joinInfo) {
		// in case of inner joins add them to the joinList
		if(joinInfo.getJoinType() == JoinType.INNER_JOIN) {
			joinList.add(joinInfo);
		}
	}

	/**
	 * Parses the PROMPT entries of a where clause. Currently not used.
	 */
	private TreeMap<String, PromptValuesData>  parseWhereString(String  whereClause) {

		PromptValuesData promptValuesData = null;
		TreeMap<String, PromptValuesData> promptValuesTreeMap = new TreeMap<String, PromptValuesData>();

		// The text is split on "PROMPT". The first non-empty piece (the text before the first
		// prompt) gets counter 1 and is parsed but not stored; later pieces are stored under "2",
		// "3", and so on. Because the keys are Strings, "10" sorts before "2".
		if (whereClause.contains("PROMPT")) { // Prompt exists...We need to process now
			String[] whereClauseValues = whereClause.split("PROMPT");

			int iCountPrompt = 1;
			for (String pValues : whereClauseValues) {
				if (pValues.length() > 0) {
					promptValuesData = parsePrompt(pValues);
					if (iCountPrompt > 1) {
						promptValuesTreeMap.put(String.valueOf(iCountPrompt), promptValuesData);
					}

					iCountPrompt++;
				}

			} // end for

		} // end if whereClause contains prompt


		return promptValuesTreeMap;

	}// end parseWhereString


	/** Tokenize the text */
	private ArrayList<String> getTokensList(String str) {
		// Letters and digits build a word; outside double quotes, "(" and ")" end the current
		// word, while spaces and commas are dropped without ending it, so "A B" yields "AB". A
		// closing quote emits the quoted text with its spaces, and a word still in the buffer when
		// the input ends is not added.
		StringCharacterIterator it = new StringCharacterIterator(str);
		StringBuffer wordBuffer = new StringBuffer();

		boolean  isQuote = false;

		ArrayList<String> tokenList = new ArrayList<String>();

		for (char c = it.first() ; c!= CharacterIterator.DONE ; c = it.next()) {

			if (Character.isLetterOrDigit(c)) {
				wordBuffer.append(c);
				continue;
			}

			switch(c) {
			case '(':   // Open Bac
				if (isQuote == false) {
					if (wordBuffer.toString().length() > 0)
						tokenList.add(wordBuffer.toString());

					wordBuffer = new StringBuffer();
				}
				else
					wordBuffer.append(c);

				break;

			case ' ':
				if (isQuote == true)
					wordBuffer.append(c);

				break;

			case ',':
				if (isQuote == true)
					wordBuffer.append(c);
				break;

			case ')':
				if (isQuote == false) {
					if (wordBuffer.toString().length() > 0)
						tokenList.add(wordBuffer.toString());

					wordBuffer = new StringBuffer();

				}
				else {
					wordBuffer.append(c);
				}

				break;



			case '"':
				if (isQuote == false)
					isQuote = true;
				else{
					isQuote = false;
					if (wordBuffer.toString().length() > 0)
						tokenList.add(wordBuffer.toString());

					wordBuffer = new StringBuffer();

				}

				break;

			default:
				wordBuffer.append(c);


			}



		}

		return tokenList;
	}


	/** Given a prompt create the PrompValuesData Object */
	private PromptValuesData parsePrompt(String promptString) {

		// At least three tokens are needed: message, variable, then either a type or "LIST". With
		// LIST, the tokens from index 3 up to the one before last are the list values, and the
		// last token is the type.
		ArrayList<String> tokensList = getTokensList(promptString);
		PromptValuesData promptValuesData = null;
		boolean isValidToken = true;


		int sizeOfArray = tokensList.size();
		String localeDependentName = FileResBundle.getDefaultResourceBundleName();
		ResourceBundle resbundle = ResUtil.getBundle(localeDependentName,ResUtil.getLocale());
		String promptMsg = ResUtil.getString(resbundle, "IDS_DB_PRV_ENTER_VALUE");
		String promptVar = new String();
		ArrayList<String> listVariables = new ArrayList<String>();
		PromptValuesDataType type = PromptValuesDataType.eString;
		int selectedIndex = -1;
		boolean isListPresent = false;

		if(sizeOfArray > 2 ) {
			promptMsg = tokensList.get(0);
			promptVar = tokensList.get(1);

			String listOrDatatypeString = tokensList.get(2);
			if (listOrDatatypeString.equals("LIST")) {
				boolean variableSelected = false;

				isListPresent = true;
				for (int i= 3; i< sizeOfArray - 1; i++) {
					String listVariable = tokensList.get(i);
					// A list that does not contain the prompt variable makes the whole prompt
					// invalid.
					if (listVariable.equals(promptVar)) {
						variableSelected = true;
						selectedIndex = i -3 -1;
					}

					listVariables.add(listVariable);

				}

				if(variableSelected == false) { // Prompt Var not there in list!!
					isValidToken = false;
				}

				listOrDatatypeString = tokensList.get(sizeOfArray -1);  // get the last item

			}

			// The type word is matched case-insensitively against String, Number and Date;
			// anything else is invalid.
			if (listOrDatatypeString.compareToIgnoreCase("String") == 0) {
				type = PromptValuesDataType.eString;
			}
			else if(listOrDatatypeString.compareToIgnoreCase("Number") == 0) {
				type = PromptValuesDataType.eNumber;
			}
			else if(listOrDatatypeString.compareToIgnoreCase("Date") == 0) {
				type = PromptValuesDataType.eDate;
			}
			else {
				isValidToken = false;
			}

		}
		else {
			// Invalid Count
			isValidToken = false;
		}

		// An invalid prompt still yields an object, built with the no-argument constructor, so
		// callers always get a non-null value.
		if (isValidToken == true) {
			promptValuesData = new PromptValuesData(promptMsg, promptVar, isListPresent, listVariables, type, selectedIndex );
		}
		else {
			promptValuesData = new PromptValuesData(); // Invalid Prompt
		}

		return promptValuesData;
	}

	private void fillDefineVars(LinkedList<DefineVarDataOG> defineVarList) {
		DBData.getDBData();

		// Selected Columns Info

		Set<String> keys = mDVPVariableMap.keySet();
		// Every selected column whose quoted display name is a key of mDVPVariableMap gets a
		// define-variable entry flagged as a break variable, in selected-column order; columns not
		// in the map are left out.
		for (Iterator<InternalColumnInfo> iterColumnInfo = mSelectedColumnsVector.iterator(); iterColumnInfo.hasNext(); ) {
			InternalColumnInfo internalColumnInfo = iterColumnInfo.next();
			String columnName = internalColumnInfo.getStrColumnName();
			String tableName = internalColumnInfo.getStrTableName();
			String ownerName = internalColumnInfo.getStrOwner();
			String tempQualDisplayName = new String();
			if (ownerName.length()> 0) {
				tempQualDisplayName = mQuoteCharacter + ownerName + mQuoteCharacter +  DBWizardUtil.getOwnerNameSeperator()  +
					mQuoteCharacter + tableName + mQuoteCharacter + mNameSeperator + mQuoteCharacter +
					columnName + mQuoteCharacter;

			}
			else {
				tempQualDisplayName = mQuoteCharacter + tableName + mQuoteCharacter + mNameSeperator + mQuoteCharacter +
					columnName + mQuoteCharacter;
			}

			if (keys.contains(tempQualDisplayName)) {

				DefineVarDataOG defineVarDataOG = new DefineVarDataOG();

				 if (ownerName.length()> 0) {
					(defineVarDataOG). setQualifiedNameInfo(ownerName + DBWizardUtil.getOwnerNameSeperator() + tableName +
						DBWizardUtil.getTableColNameSeperator() + columnName);
				 }
				 else {
					(defineVarDataOG). setQualifiedNameInfo(tableName + DBWizardUtil.getTableColNameSeperator() + columnName);

				 }

				String dRes = mDVPVariableMap.get(tempQualDisplayName);
				(defineVarDataOG).setResultNameInfo (dRes);
				 (defineVarDataOG).setBreakVar(true);
				 (defineVarDataOG).setVarTypeInfo(DBWizardUtil.getStrDataType(DBWizardUtil.getClassifiedDataType(internalColumnInfo.getIDataType())));
				 (defineVarDataOG).setTableName(tableName);

				 // Auto-recode is set when the mapped result name has an entry in
				 // mDVPRecodeNumericMap.
				 if ((mDVPRecodeNumericMap.containsKey(dRes))) {
					 (defineVarDataOG).setAutoRecodeInfo(true);


				 }
				 else {
					 (defineVarDataOG).setAutoRecodeInfo(false);
				 }

				 defineVarList.add(defineVarDataOG);
				}
		}

	}

	/** Returns the SQL function suffix for the given displayed function name */
	 private String getFunctionSuffix(String functionStr) {
		 // The bundle is loaded on each call. The displayed name is compared exactly, case
		 // included, against five localized function names, and the matching suffix resource is
		 // returned; no match gives "".
		 String localeDependentName = FileResBundle.getDefaultResourceBundleName();
		 ResourceBundle resbundle = ResUtil.getBundle(localeDependentName,ResUtil.getLocale());


		 if (functionStr.equals( ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_COUNT"))) {
			 return ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_COUNT_SUFFIX");
		 }

		 if (functionStr.equals( ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_SUM"))) {
			 return ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_SUM_SUFFIX");
		 }

		 if (functionStr.equals( ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_MEAN"))) {
			 return ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_MEAN_SUFFIX");
		 }

		 if (functionStr.equals( ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_MAX"))) {
			 return ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_MAX_SUFFIX");
		 }

		 if (functionStr.equals( ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_MIN"))) {
			 return ResUtil.getString(resbundle, "IDS_DB_AD_FUNCTION_MIN_SUFFIX");
		 }


		 return "";
	 }


	 /** Fill up the Join List from de-serialized data for JoinInfo*/
	private ArrayList<SerializedJoinInfo> fillJoinList(ArrayList<JoinInfoMFCApp> joinList) {

		// Copies each saved join with from mapped to source and to mapped to target; only the type
		// code is translated.
		ArrayList<SerializedJoinInfo> serializableJoinList = new ArrayList<SerializedJoinInfo>();
		for (Iterator<JoinInfoMFCApp> joinIter = joinList.iterator() ; joinIter.hasNext() ; ) {
			JoinInfoMFCApp joinInfoMFCApp = joinIter.next();

			SerializedJoinInfo serializedJoinInfo = new SerializedJoinInfo();

			serializedJoinInfo.setSrcTableInfo(joinInfoMFCApp.getFromFieldTable());
			serializedJoinInfo.setTargetTableInfo(joinInfoMFCApp.getToFieldTable());
			serializedJoinInfo.setSrcColumnInfo(joinInfoMFCApp.getFromFieldColumn());
			serializedJoinInfo.setTargetColumnInfo(joinInfoMFCApp.getToFieldColumn());
			// Outer joins of either direction are stored as RIGHT_JOIN, everything else as inner join
			if(joinInfoMFCApp.getJoinType() == RIGHTJOIN)
				serializedJoinInfo.setJoinType(JoinType.RIGHT_JOIN);
			else if(joinInfoMFCApp.getJoinType() == LEFTJOIN)
				serializedJoinInfo.setJoinType(JoinType.RIGHT_JOIN);
			else
				serializedJoinInfo.setJoinType(JoinType.INNER_JOIN);
			serializableJoinList.add(serializedJoinInfo);

		}

		return serializableJoinList;
	}


	/**
	 * One saved aggregate definition. The full column name is compared with the selected columns'
	 * quoted display names, the variable name becomes the result name, and the displayed function
	 * name is mapped to an SQL suffix; the SQL function and postfix values are only stored and
	 * returned.
	 */
	public class AggregateVarsInfoMFCApp {

		private String mVariableName;
		private String mSqlFunctionUsed;
		private String mFunctionDisplayedName;
		private String mFunctionPostFixName;
		private String mFullColumnName;


		/**
		 * Stores the five values in the order given; the SQL function and postfix names are not
		 * used by the wizard setup.
		 */
		public AggregateVarsInfoMFCApp(String VariableName, String sqlFunctionUser,
				String functionDisplayedName, String functionPostFixName,
				String fullColumnName) {
			super();
			this.mVariableName = VariableName;
			this.mSqlFunctionUsed = sqlFunctionUser;
			this.mFunctionDisplayedName = functionDisplayedName;
			this.mFunctionPostFixName = functionPostFixName;
			this.mFullColumnName = fullColumnName;


		}
		public String getFullColumnName() {
			return mFullColumnName;
		}
		public void setFullColumnName(String fullColumnName) {
			this.mFullColumnName = fullColumnName;
		}
		public String getFunctionDisplayedName() {
			return mFunctionDisplayedName;
		}
		public void setFunctionDisplayedName(String functionDisplayedName) {
			this.mFunctionDisplayedName = functionDisplayedName;
		}
		public String getFunctionPostFixName() {
			return mFunctionPostFixName;
		}
		public void setFunctionPostFixName(String functionPostFixName) {
			this.mFunctionPostFixName = functionPostFixName;
		}
		public String getSqlFunctionUsed() {
			return mSqlFunctionUsed;
		}
		public void setSqlFunctionUsed(String sqlFunctionUsed) {
			this.mSqlFunctionUsed = sqlFunctionUsed;
		}
		public String getVariableName() {
			return mVariableName;
		}
		public void setVariableName(String VariableName) {
			this.mVariableName = VariableName;
		}
	}


	/**
	 * One saved join between two table columns; a type equal to LEFTJOIN or RIGHTJOIN marks an
	 * outer join, and fillJoinList treats every other value as an inner join.
	 */
	public class JoinInfoMFCApp {

		private int mJoinType;
		private InternalColumnInfo mToFieldColumn;
		private InternalColumnInfo mFromFieldColumn;
		private InternalTableInfo mToFieldTable;
		private InternalTableInfo mFromFieldTable;

		/**
		 * The parameters put the to-side before the from-side, table then column, with the type
		 * last.
		 */
		public JoinInfoMFCApp(InternalTableInfo toFieldTable,
				InternalTableInfo fromFieldTable, InternalColumnInfo toFieldColumn,
				InternalColumnInfo fromFieldColumn, int joinType) {
			super();
			mToFieldTable = toFieldTable;
			mToFieldColumn = toFieldColumn;

			mFromFieldTable = fromFieldTable;
			mFromFieldColumn = fromFieldColumn;
			mJoinType = joinType;
		}
		public InternalColumnInfo getFromFieldColumn() {
			return mFromFieldColumn;
		}
		public void setFromFieldColumn(InternalColumnInfo fromFieldColumn) {
			mFromFieldColumn = fromFieldColumn;
		}
		public InternalTableInfo getFromFieldTable() {
			return mFromFieldTable;
		}
		public void setFromFieldTable(InternalTableInfo fromFieldTable) {
			mFromFieldTable = fromFieldTable;
		}
		public int getJoinType() {
			return mJoinType;
		}
		public void setJoinType(int joinType) {
			mJoinType = joinType;
		}
		public InternalColumnInfo getToFieldColumn() {
			return mToFieldColumn;
		}
		public void setToFieldColumn(InternalColumnInfo toFieldColumn) {
			mToFieldColumn = toFieldColumn;
		}
		public InternalTableInfo getToFieldTable() {
			return mToFieldTable;
		}
		public void setToFieldTable(InternalTableInfo toFieldTable) {
			mToFieldTable = toFieldTable;
		}

	}

}
