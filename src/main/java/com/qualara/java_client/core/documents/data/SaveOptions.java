package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.util.HashMap;

/**
 * The SaveOptions class supplies information about whether and what type of
 * translation, if any, should be done on the file being saved.
 *
 */

public class SaveOptions {

	/** The save type selected. */
	private SaveType mSaveTypeOption;
	
	/** The full path and filename itself */
	private String mFileNamePath;
	
	/** The full path and filename in a form that should be safe for
	 *  external syntax.  Added double quotes if needed for instance.
	 */
	private String mFileNamePathSyntaxSafe;
	
	/** string for variables to drop. */
	private String mDropVariablesSyntax;
	
	/** string for variables to keep. */
	private String mKeepVarsString;
	
	/** If true, we will write variable names to the file as the column headers */
	private boolean mWriteVarNamesSyntax;
	
	/** If true, we will write variable names and labels to the file as the column headers */
	private boolean mWriteVarNamesLabelsSyntax;
	
	/** Spreadsheet sheet name. */	
	private String mSheetName = null;
	
	/** True if we should add a sheet to the specified pre-existing file, false to make a new file */
	private boolean mAppendSheetToExistingFile;

	/** Whether to save value labels (true) or values (false). */
	private boolean mSaveValueLabelsSyntax;
	
	/** Whether value labels are saved to a file. */
	private boolean mSaveValueLabelsToFileSyntax;

	
	// maps localized save-type filter strings
	//    to SaveType enum values
	private HashMap<String, SaveType> mSaveTypeMap;
	
	/**
	 * ODF_CALC has no entry in the filter map built by init(), so setSaveTypeOption can never
	 * select it.
	 */
	public static enum SaveType {
		SAV,
	    ZSAV,
		/**
		 * Ordinal order follows declaration order; code relying on ordinal() or values() order
		 * changes if entries are inserted or reordered.
		 */
		SAV_CP,		// compat
		SAV_7,      // version 7
		SPSS_PC,
		SPSS_PORT,
	
		DATA_TAB,
		CSV,
		DATA_ASCII,
	
		XLS_2,
		XLS_97,
		XLS_X,
		ODF_CALC,
	
		WK_3,
		WK_1,
		WK_S,
		SYLK,
	
		DBASE_4,
		DBASE_3,
		DBASE_2,
	
		SAS_V6WIN,
		SAS_V6UNIX,
		SAS_V6ALPHA,
	
		SAS_V7WIN_SHORT,
		SAS_V7WIN_LONG,
		SAS_V7UNIX,
	
		SAS_V9WIN,
		SAS_V9UNIX,
		SAS_TRANSPORT,
	
		STATA_4_5,
		STATA_6,
		STATA_7_IC,
		STATA_7_SE,
		STATA_8_IC,
		STATA_8_SE,
		STATA_9_IC,
		STATA_9_SE,
		STATA_10_IC,
		STATA_10_SE,
		STATA_11_IC,
		STATA_11_SE,
		STATA_12_IC,
		STATA_12_SE,
		STATA_13_IC,
		STATA_13_SE,
		STATA_14_IC,
		STATA_14_SE
	};
	
	/**
	 * Password to encrypt file on save with
	 *         null if no encryption specified to be done.
	 *         Note that this is in clear text, so handle
	 *         responsibly.
	 */
	private String mEncryptFilePassword = null;
	
	
	/**
	 * True if password has had its case mangled.
	 */
	private boolean mPasswordMangled = false;
	
	/**
	 * The file encoding requested (i.e., "UTF8", "latin1", "utf-8", "windows-1252" etc.)
	 */
	private String mFileEncodingRequested = null;
	
	/**
	 * All lookups for setSaveTypeOption depend on init() having filled the map, so it must run
	 * before any setter is used.
	 */
	public SaveOptions () {
		init();
	}
	
    public SaveType getSaveTypeOption() {  return mSaveTypeOption; }
	/**
	 * The key must be the localized filter string exactly as CoreResUtil returned it in init(); an
	 * unknown or differently localized name stores null, not an exception, so callers must check
	 * getSaveTypeOption() for null.
	 */
	public void setSaveTypeOption(String saveTypeName) {  mSaveTypeOption = mSaveTypeMap.get(saveTypeName); }
	public String getFileNamePath() { return mFileNamePath; }
	public String getFileNamePathSafeForSyntax() { return mFileNamePathSyntaxSafe; }
	/**
	 * Keep the raw and quoted paths in step: always set the path through this method so the
	 * syntax-safe copy is recomputed.
	 */
	public void setFileNamePath(String theFileNamePath) { 
		mFileNamePath = theFileNamePath;
		mFileNamePathSyntaxSafe = CharacterUtil.smartQuote(mFileNamePath);  // put in quotes if needed
	}
	public boolean getSaveValueLabelsSyntax() {  return mSaveValueLabelsSyntax; }
	public void setSaveValueLabelsSyntax(boolean doSave) {  mSaveValueLabelsSyntax = doSave; }
	public boolean getSaveValueLabelsToFileSyntax() {  return mSaveValueLabelsToFileSyntax; }
	public void setSaveValueLabelsToFileSyntax(boolean useFile) {  mSaveValueLabelsToFileSyntax = useFile; }
	public boolean getWriteVarNamesSyntax() {  return mWriteVarNamesSyntax; }
	public void setWriteVarNamesSyntax(boolean writeVarNames) {  mWriteVarNamesSyntax = writeVarNames; }
	public boolean getWriteVarNamesLabelsSyntax() {  return mWriteVarNamesLabelsSyntax; }
	public void setWriteVarNamesLabelsSyntax(boolean writeVarNamesAndLabels) { mWriteVarNamesLabelsSyntax = writeVarNamesAndLabels; }
	public String getSheetName() { return mSheetName; }
	public void setSheetName(String s) { mSheetName = s; }
	public boolean isAppendSheetToExistingFile() { return mAppendSheetToExistingFile; }
	public void setAppendSheetToExistingFile(boolean b) { mAppendSheetToExistingFile = b; }
	public String getDropVariablesSyntax() {  return mDropVariablesSyntax; }
	public void setDropVariablesSyntax(String drops) { mDropVariablesSyntax = drops; }
	public String getKeepVarsString() { return mKeepVarsString; }
	/**
	 * Setter name differs from the getter (Kept vs Keep) but both use the same field.
	 */
	public void setKeptVarsString(String keepVarsString) { mKeepVarsString = keepVarsString; }
	/**
	 * The password and its mangled flag are set together so the flag always describes the stored
	 * password; pass null to request no encryption.
	 */
	public void setEncryptFilePassword(String password, boolean mangled) { mEncryptFilePassword = password; mPasswordMangled = mangled; }
	public String getEncryptFilePassword() { return mEncryptFilePassword; }
	public boolean getPasswordMangled() { return mPasswordMangled; }
	public String getFileEncodingRequested() { return mFileEncodingRequested; }
	/**
	 * Collapses the requested encoding to one of "UTF8", "UTF16", "UTF16BE", "UTF16LE" or
	 * "Locale". Matching is case-sensitive, so "utf-8" or "windows-1252" both yield "Locale".
	 * Throws NullPointerException if setFileEncodingRequested was never called, since the field
	 * starts as null.
	 */
	public String getFileEncodingUTF8OrLocale() { 
		if (mFileEncodingRequested.equals("UTF8") || mFileEncodingRequested.equals("UTF-8"))
			return "UTF8";
		else if (mFileEncodingRequested.equals("UTF16") || mFileEncodingRequested.equals("UTF-16"))
			return "UTF16";
		else if (mFileEncodingRequested.equals("UTF16BE") || mFileEncodingRequested.equals("UTF-16BE"))
			return "UTF16BE";
		else if (mFileEncodingRequested.equals("UTF16LE") || mFileEncodingRequested.equals("UTF-16LE"))
			return "UTF16LE";
		else return "Locale"; 
	}
	public void setFileEncodingRequested(String encoding) { mFileEncodingRequested = encoding; }

	/**
	 * Builds the filter-string to SaveType map once per instance. Keys come from localized
	 * resources, so two filters that localize to the same text would collide and the later put
	 * wins.
	 */
	private void init() {
		
		// A fresh map per instance means the resource lookups run on every construction.
		mSaveTypeMap = new HashMap<String, SaveType>();

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER"), SaveType.SAV);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER"), SaveType.ZSAV);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAV_CP_FILE_FILTER"), SaveType.SAV_CP);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAV_7_FILE_FILTER"), SaveType.SAV_7);

		// SPSS_PC is mapped only on Windows, so elsewhere its filter string is absent from the map
		// and setSaveTypeOption leaves the save type null for it.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER"), SaveType.SPSS_PC);
		}

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SPSS_PORT_FILE_FILTER"), SaveType.SPSS_PORT);

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER"), SaveType.DATA_TAB);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER"), SaveType.CSV);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_FIXED_ASCII_FILE_FILTER"), SaveType.DATA_ASCII);

		// Spreadsheet formats; the sheet name and append-sheet settings apply to these saves.
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER"), SaveType.XLS_2);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER"), SaveType.XLS_97);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER"), SaveType.XLS_X);

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER"), SaveType.WK_3);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER"), SaveType.WK_1);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER"), SaveType.WK_S);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER"), SaveType.SYLK);

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER"), SaveType.DBASE_4);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER"), SaveType.DBASE_3);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER"), SaveType.DBASE_2);

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V6_WIN_FILE_FILTER"), SaveType.SAS_V6WIN);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V6_UNIX_FILE_FILTER"), SaveType.SAS_V6UNIX);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER"), SaveType.SAS_V6ALPHA);

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER"), SaveType.SAS_V7WIN_SHORT);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER"), SaveType.SAS_V7WIN_LONG);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V7_UNIX_FILE_FILTER"), SaveType.SAS_V7UNIX);

		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER"), SaveType.SAS_V9WIN);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER"), SaveType.SAS_V9UNIX);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_TRANSPORT_FILE_FILTER"), SaveType.SAS_TRANSPORT);
		
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_4_5_FILE_FILTER"), SaveType.STATA_4_5);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_6_FILE_FILTER"), SaveType.STATA_6);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_7_IC_FILE_FILTER"), SaveType.STATA_7_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_7_SE_FILE_FILTER"), SaveType.STATA_7_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_8_IC_FILE_FILTER"), SaveType.STATA_8_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_8_SE_FILE_FILTER"), SaveType.STATA_8_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_9_IC_FILE_FILTER"), SaveType.STATA_9_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_9_SE_FILE_FILTER"), SaveType.STATA_9_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_10_IC_FILE_FILTER"), SaveType.STATA_10_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_10_SE_FILE_FILTER"), SaveType.STATA_10_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_11_IC_FILE_FILTER"), SaveType.STATA_11_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_11_SE_FILE_FILTER"), SaveType.STATA_11_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_12_IC_FILE_FILTER"), SaveType.STATA_12_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_12_SE_FILE_FILTER"), SaveType.STATA_12_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_13_IC_FILE_FILTER"), SaveType.STATA_13_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_13_SE_FILE_FILTER"), SaveType.STATA_13_SE);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_14_IC_FILE_FILTER"), SaveType.STATA_14_IC);
		mSaveTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_14_SE_FILE_FILTER"), SaveType.STATA_14_SE);
		
	}
}
