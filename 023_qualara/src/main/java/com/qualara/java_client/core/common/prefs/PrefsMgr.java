package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.uitools.util.IOptionConstants;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class  PrefsMgr {
	public static final String kCORE		= "core";
	private static PrefsMgr sPrefsMgr 		= null;
	private static String sBaseNodeName  	= null;
	private static String sBaseNodePath  	= null;	// baseNodeName + major ver
	private static String sUINodeName		= null;		
	private static String sUINodePath		= null;		// baseNodePath + ui node name
	private static String sCoreNodePath		= null;		// baseNodePath + core node name - for Client Core
	private static String sMajorVersionStr	= null;
	

	private String []	mDefaultVarViewColumns = new String []
	{
		"name",
		"type",
		"width",
		"decimals",
		"label",
		"values",
		"missing",
		"columns",
		"alignment",
		"measure",
		"role"
	};
	private String mTempPath = "";
	private Preferences mOptionsPrefs = null;
	

	/*
	 *	Returns the one and only instance of the Preferences manager
	 */
	public static PrefsMgr getPrefsMgr() {
		if (sPrefsMgr == null ) {
			sPrefsMgr = new PrefsMgr();
			// The name must end in a slash, because buildPrefsPaths appends the version string to
			// it directly with no separator.
			sBaseNodeName	= "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot() + "/";
			sUINodeName		= "ui";
			sMajorVersionStr= VersionInfo.getMajorMinorVersionString();
			// The three static names above are set before this call because buildPrefsPaths
			// concatenates them. Any null among them would end up as the text "null" in the paths.
			buildPrefsPaths();
		}
		return sPrefsMgr;
	}
	
	/*
	 *	Allows setting a different name for the preferences 'root'.
	 */
	public void setBaseNodePath(String baseNodeName) {
		// As at startup, the name needs a trailing slash, since the version string is appended to
		// it without a separator.
		sBaseNodeName = baseNodeName;
		buildPrefsPaths();
	}
	
	
	/**
	 *	Get the current base path for the 'ui' node area.
	 */
	
	public String getUINodeName() {
		return sUINodeName;
	}
	
	/**
	 *	Set the base path for the 'ui' node area.
	 *	A leading slash is removed.
	 */
	public void setUINodeName(String uiName) {
		// Only one leading slash is removed. A name starting with "//" would still keep one slash.
		if (uiName.startsWith("/")) {
			uiName = uiName.substring(1);
		}
		sUINodeName	= uiName;
		buildPrefsPaths();
	}

	
	/**
	 *	Get the major version string.
	 */
	public String getMajorVersionString() {
		return sMajorVersionStr;
	}
	/**
	 *	Set the major version string.
	 */
	public void setMajorVersionStr( String verString ) {
		if (verString.startsWith("/")) {
			verString = verString.substring(1);
		}		
		sMajorVersionStr = verString;
		buildPrefsPaths();
	}	

	public Preferences getCoreSetServerPrefs() {
		// The result is the core path with "/set" appended, for example
		// "/com/ibm/SPSS/R/24/core/set".
		StringBuilder builder = new StringBuilder(sCoreNodePath);
		builder.append("/");
		builder.append("set");
		
		return Preferences.userRoot().node(builder.toString());
	}
	
	/**
	 *		Return the preference node used for core-level user preferences.
	 */
	
	public Preferences getCoreUserPrefs() {
		Preferences prefs = Preferences.userRoot().node(sCoreNodePath);
		
		return prefs;
	}
	
	/**
	 *		Return the preference node used for core-level system preferences.
	 */
	public Preferences getCoreSystemPrefs() {

		Preferences systemCorePrefs = null;
		try {
			// The existence check comes first so that only an existing system node is fetched,
			// since node() would create a missing one. Callers must handle null, both when the
			// node is absent and when the backing store fails.
			if (Preferences.systemRoot().nodeExists(sCoreNodePath)) {
				systemCorePrefs = Preferences.systemRoot().node(sCoreNodePath);
			}
		} catch (BackingStoreException e) {
			/*	System-level preferences may not be available; trace and return null.
			 */
			ComponentState.trace1("System preference not found: " +
					Preferences.systemRoot().absolutePath() + sCoreNodePath,
					Integer.MAX_VALUE);
		}
		return systemCorePrefs;
	}

	
	/**
	 *		Return the preference node used for UI user preferences.
	 */
	public Preferences getUIUserPrefs() {
		
		return Preferences.userRoot().node(sUINodePath);
	}
	
	/**
	 *		Return the preference node used for UI system preferences.
	 */
	public Preferences getUISystemPrefs() {
		
		Preferences systemUIPrefs = null;

		try {
			// Same rule as for the core system node: null means the node is absent or the system
			// store is not reachable.
			if (Preferences.systemRoot().nodeExists(sUINodePath)) {
				systemUIPrefs = Preferences.systemRoot().node(sUINodePath);				
			}
		} catch (BackingStoreException e) {
			/*	System-level preferences may not be available; trace and return null.
			 */
			ComponentState.trace1("System preference not found: " +
					Preferences.systemRoot().absolutePath() + sUINodePath,
					Integer.MAX_VALUE);

		}

		return systemUIPrefs;
	}
	
	
	
	/**
	 * Get the base prefences path - everything  in prefs should start from this single location - the 
	 * base node name + the major version string.
	 */
	public String getBasePrefsPath() {
		return sBaseNodePath;
	}
	
	/**
	 *	Return the absolute path of the temp directory, as stored in the Prefs cache.
	 *	Caution should be taken to ensure useage of appropriate path separators 
	 *	for the relevant OS, and to ensure that the path is valid at the time of call.
	 */
	public String getTempPath() {
		return mTempPath;
	}
	
	/**
	 *	Set the absolute path of the temp directory in Prefs.
	 */
	void setTempPath(String path) {
		mTempPath = path;
	}
	
	/**
	 *	getDialogBooleanPref
	 * 	Convenience method to get a specific dialog-based preference boolean.
	 * 
	 * @param dialogName
	 * @param key
	 * @return The saved boolean value, or false if none is found
	 */
	public boolean getDialogBooleanPref(String dialogName, String key) {
		// The dialog name becomes part of a node path, so a slash inside it creates nested nodes.
		// A missing key gives false.
		Preferences dialogPrefs = getUIUserPrefs().node("dialog_settings/" + dialogName);
		return dialogPrefs.getBoolean(key, false);
	}
	
	public String getOptionsPrefsValue(String subnode, String key, String def)
	{
		// The options node is cached on first use. A later change to the UI node name or version
		// does not move it, so these getters keep reading under the old UI path.
		if (mOptionsPrefs == null) 		// lazy load
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return mOptionsPrefs.node(subnode).get(key,  def);
	}
	public String getOptionsPrefsSubValue(String subnode, String sub2node, String key, String def)
	{
		if (mOptionsPrefs == null) 		// lazy load
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return mOptionsPrefs.node(subnode).node(sub2node).get(key,  def);
	}

	public boolean getOptionsPrefsValueBoolean(String subnode, String key, boolean def)
	{
		if (mOptionsPrefs == null) 		// lazy load
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return mOptionsPrefs.node(subnode).getBoolean(key, def);
	}

	/*
	 *		There will always be a set of hard-coded columns that are valid variable attribute
	 * 		field names, used when no columns are stored in the preferences.
	 * 
	 * 		The preferences contain an individual entry for each column.
	 */
	public Vector<String> getDefaultVarViewDisplayColumns() {
		Vector<String> columns = new Vector<String>();
		
		/*
		 *	Use 0..n numbers to indicate order in list.
		 */
		Preferences prefs = getUIUserPrefs().
				node("doc_types").
				node("dataeditor").node("var_view_display");
		// Only keys "0" to "10" are read, matching the 11 built-in columns. Entries stored under
		// higher numbers are ignored, and missing or empty entries are skipped without leaving a
		// gap.
		for (int i = 0 ; i < mDefaultVarViewColumns.length; i++) {
			String name = prefs.get(Integer.toString(i), null);
			if (name != null) {
				if (name.length() > 0) {
					columns.add(name);
				}
			} 			
		}
		// If no stored entry is usable, the list falls back to the built-in column list.
		if (columns.size() == 0) {
			getInternalDefaultVarViewColumns(columns);
		} 
		return columns;
	}
	
	
	/**
	 *	Set the columns as defaults.
	 */
	public void setDefaultVarViewDisplayColumns( Vector<String> columns ) {
		// An empty list leaves the stored columns unchanged rather than clearing them.
		if (columns.size() == 0) {
			return;
		}
		
		Preferences prefs = getUIUserPrefs().
				node("doc_types").
				node("dataeditor").node("var_view_display");
		try {
			// The node is cleared first so that higher-numbered keys from a longer earlier list do
			// not linger. If clearing fails, the new keys are still written.
			prefs.clear();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		
		int prefItemNum = 0;
		Iterator<String> collumnItr = columns.iterator();
		while ( collumnItr.hasNext() ) {
			String columnName = collumnItr.next();
			// Keys are written as consecutive numbers starting at 0, which is the order
			// getDefaultVarViewDisplayColumns reads them back in.
			prefs.put( Integer.toString(prefItemNum), columnName);
			prefItemNum++;
		}
	}

	/**
	 *	Get the current wide table copy/paste option.
	 */
	public WideTablesOptions getUserWideTableOptions() {
		String wideTables = getUIUserPrefs().node("options").node("tables").get("wide_tables", PrefDefaults.DEF_WIDE_TABLES);
		WideTablesOptions retval;
		
		// Entries 0, 1 and 2 of TABLES_COPY_WIDE_VALUES map to Extend, Shrink and Wrap. Any other
		// stored value also gives Wrap.
		if ( wideTables.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[0]) ) {
			retval = WideTablesOptions.WT_Extend;
		} else if (wideTables.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[1])) {
			retval = WideTablesOptions.WT_Shrink;
		} else if (wideTables.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[2])) {
			retval = WideTablesOptions.WT_Wrap;
		} else {
			retval = WideTablesOptions.WT_Wrap;		// default
		}

		return retval;
	}
	
	/**
	 * resetPrefDefaults. Method to allow the values given in the core resources
	 * to override the ones found in PrefDefaults.
	 */
	public void resetPrefDefaults ()	{

		// This overwrites shared static defaults. Only lookups made after this call see the
		// resource values.
		PrefDefaults.DEF_DEFAULT_OLANG = CoreResUtil.getString("IDS_DEFAULT_OLANG");

		PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_TITLE_FONT_FACE");
		PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE");
		PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE");

		PrefDefaults.DEF_CHART_FONT = CoreResUtil.getString("IDS_DEFAULT_CHART_FONT");

		PrefDefaults.DEF_DE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_DE_FONT_FACE");
		PrefDefaults.DEF_SYNTAX_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_SYNTAX_FONT_FACE");
		PrefDefaults.DEF_VIEWER_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_FONT_FACE");
		PrefDefaults.DEF_MI_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_MI_FONT_FACE");
	}

	public static String getILangName() {
		// The product's NLV tag supplies the fallback. A "ui_language" value stored in the general
		// options wins over it.
		String lang = nlvTagToLanguageName(VersionInfo.getNLVTag());		
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("ui_language", lang);
	}
	
	public static String getILangTag() {
		return nlvLanguageNameToTag(getILangName());
	}
	
	public static String nlvTagToLanguageName(String nlvTag) {
		// Any unknown tag, including a tag with a different case, maps to "English".
		String name = "English";
		if (nlvTag.equals("fr")) {
			name = "French";
		} else if (nlvTag.equals("de")) {
			name = "German";
		} else if (nlvTag.equals("it")) {
			name = "Italian";
		} else if (nlvTag.equals("ja")) {
			name = "Japanese";
		} else if (nlvTag.equals("ko")) {
			name = "Korean";
		} else if (nlvTag.equals("pl")) {
			name = "Polish";
		} else if (nlvTag.equals("ru")) {
			name = "Russian";
		} else if (nlvTag.equals("zh_CN")) {
			name = "SChinese";
		} else if (nlvTag.equals("es")) {
			name = "Spanish";
		} else if (nlvTag.equals("zh_TW")) {
			name = "TChinese";
		}
		return name;
	}

	public static String nlvLanguageNameToTag(String nlvLang) {
		// Any unknown name maps to "en". For the eleven listed languages, this method and
		// nlvTagToLanguageName are exact inverses.
		String tag = "en";
		if (nlvLang.equals("French") ) {
			tag = "fr";
		} else if (nlvLang.equals("German") ) {
			tag = "de";
		} else if (nlvLang.equals("Italian") ) {
			tag = "it";
		} else if (nlvLang.equals("Japanese") ) {
			tag = "ja";
		} else if (nlvLang.equals("Korean") ) {
			tag = "ko";
		} else if (nlvLang.equals("Polish") ) {
			tag = "pl";
		} else if (nlvLang.equals("Russian") ) {
			tag = "ru";
		} else if (nlvLang.equals("SChinese") ) {
			tag = "zh_CN";			
		} else if (nlvLang.equals("Spanish") ) {
			tag = "es";
		} else if (nlvLang.equals("TChinese") ) {
			tag = "zh_TW";
		}
		return tag;
	}
	/*
	 *	BuildPrefsPaths should be called when anything affecting the path changes.
	 */
	private static void buildPrefsPaths() {
		// Example: base "/com/ibm/SPSS/R/" plus version "24" gives base path "/com/ibm/SPSS/R/24",
		// UI path "/com/ibm/SPSS/R/24/ui" and core path "/com/ibm/SPSS/R/24/core".
		StringBuffer buffer = new StringBuffer(sBaseNodeName);
		buffer.append(sMajorVersionStr);
		
		// Build the path to the base of the preferences
		sBaseNodePath = buffer.toString();

		// Build the path to UI-specific preferences
		StringBuffer buffer2 = new StringBuffer(buffer);
		buffer2.append("/").append(sUINodeName);

		sUINodePath	= buffer2.toString();
		

		// Build the path to Client Core properties
		buffer.append("/").append(kCORE);
		
		sCoreNodePath = buffer.toString();
	}	

	/*
	 *		The is the internal list of default columns. */
	private void getInternalDefaultVarViewColumns( Vector<String> columns ) {
		// The caller's vector is emptied first, so any partial contents are replaced by exactly
		// the built-in list.
		columns.clear();
		columns.addAll(Arrays.asList(mDefaultVarViewColumns));
	}	

	
}
