package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.IOptionConstants;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class PrefsMgr {
	private String [] mDefaultVarViewColumns = {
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
								"role" };

	/**
	 * The structure for prefs is as follow:
	 * 
	 * <pre>
	 * {Preferences UserRoot}
	 * 	-com
	 * 		-ibm
	 * 			-SPSS
	 * 				-&lt;preferences root&gt;
	 * 					-&lt;major.minor&gt;			// base node
	 * 					-&lt;major.minor&gt; &lt;pid&gt;	// work node
	 * 						-core					// work core node
	 * 						-ui						// work UI node
	 * 
	 * {Preferences SystemRoot}
	 * 	-com
	 * 		-ibm
	 * 			-SPSS
	 * 				-&lt;preferences root&gt;
	 * 					-&lt;major.minor&gt;	// base node
	 * 						-core			// base core node
	 * 						-ui				// base UI node
	 * </pre>
	 */

	private static String sBaseNodeName;
	private static String sBaseNodePath;
	private static String sBaseCoreNodePath;
	private static String sBaseUINodePath;
	private static String sWorkNodePath;
	private static String sWorkCoreNodePath;
	private static String sWorkUINodePath;
	private static long sDateTime;

	private static String sUINodeName;
	private static String sCoreNodeName;
	private static String sMajorVersionStr;

	/**
	 * Singleton instance, gotten through the static method
	 * getPrefsMgr()
	 */
	private static PrefsMgr sPrefsMgr = null;
	
	/**
	 * Return the singleton instance of this class - created in this method if required
	 * @return The PrefsMgr singleton
	 */
	public static PrefsMgr getPrefsMgr() {
		// The first time through, set up the node names and build the prefs paths
		if (sPrefsMgr == null) {
			// The instance is published before the path fields are set, and this check is not
			// synchronized, so two threads racing here can both construct or one can see null
			// paths.
			sPrefsMgr = new PrefsMgr();
			sBaseNodeName = "/com/ibm/SPSS/"+VersionInfo.getPreferencesRoot();
			sUINodeName = "ui";
			sCoreNodeName = "core";
			sMajorVersionStr = VersionInfo.getMajorMinorVersionString();
			// Must run after the version string is read, since the paths embed sMajorVersionStr.
			buildPrefsPaths();
		}
		return sPrefsMgr;
	}

	/**
	 * Preference "ui" node name.
	 * @return ui node name
	 */
	public String getUINodeName() {
		return sUINodeName;
	}

	public void setUINodeName(String s) {
		// Only one leading slash is stripped, so the name stays a relative child of the version
		// node.
		if (s.startsWith("/"))
			s = s.substring(1);
		sUINodeName = s;
	    buildPrefsPaths();
	}

	/**
	 * Current major.minor version number
	 * 
	 * @return major.minor version number
	 */
	public String getMajorVersionString() {
		return sMajorVersionStr;
	}

	public void setMajorVersionStr(String s) {
		// Same rule as setUINodeName: one leading slash is dropped so the version stays a single
		// path segment.
		if (s.startsWith("/"))
			s = s.substring(1);
		sMajorVersionStr = s;
	    buildPrefsPaths();
	}

	public void setDateTime(long dateTime) {
		sDateTime = dateTime;
	}
	
	public long getDateTime() {
		return sDateTime;
	}
	
	/**
	 * return the base user preferences for this application release and version
	 */
	public Preferences getBaseUserPrefs() {
		return Preferences.userRoot().node(sBaseNodePath);
	}

	/**
	 * return the working user preferences for this application release and
	 * version including the PID
	 */
	public Preferences getWorkUserPrefs() {
		return Preferences.userRoot().node(sWorkNodePath);
	}

	/**
	 * return the base system preferences for this application release and
	 * version
	 */
	public Preferences getBaseSystemPrefs() {
		// On Mac OS X Lion or later no system preferences are used, and callers get null.
		if ( OSInfo.isMacOSXLionOrLater() ) {
			return null;
		} else {
			return Preferences.systemRoot().node(sBaseNodePath);
		}
	}

	public Preferences getCoreSetServerPrefs() {
		// The "set" node lives under the per-process work core node, so it is not shared across
		// processes.
		String nodePath = sWorkCoreNodePath + "/" + "set";
		return Preferences.userRoot().node(nodePath);
	}

	/**
	 * return core user preferences for this application release and version
	 */
	public Preferences getCoreUserPrefs() {
		return Preferences.userRoot().node(sWorkCoreNodePath);
	}

	/**
	 * return core system preferences for this application release and version
	 */
	public Preferences getCoreSystemPrefs() {
		Preferences coreSysPrefs = null;
		try {
			// Returns null both on Mac OS X Lion or later and when the node does not exist;
			// nodeExists avoids creating an empty system node, which node() would do.
			if ( ! OSInfo.isMacOSXLionOrLater()) {
				if (Preferences.systemRoot().nodeExists(sBaseCoreNodePath))
					coreSysPrefs = Preferences.systemRoot().node(sBaseCoreNodePath);
			}
		} catch (BackingStoreException e) {
		  // Failure to read the store is only traced; the method still returns null.
		  ComponentState.trace1("System preference not found: " + Preferences.systemRoot().absolutePath() + sBaseCoreNodePath, Integer.MAX_VALUE);
		}
		return coreSysPrefs;
	}

	/**
	 * return UI user preferences for this application release and version
	 */
	public Preferences getUIUserPrefs() {
		return Preferences.userRoot().node(sWorkUINodePath);
	}

	/**
	 * return UI system preferences for this application release and version
	 */
	public Preferences getUISystemPrefs() {
		Preferences uiSysPrefs = null;
		try {
			// Same rules as getCoreSystemPrefs: null on Mac OS X Lion or later, missing node or
			// store failure.
			if ( ! OSInfo.isMacOSXLionOrLater()) {
				if (Preferences.systemRoot().nodeExists(sBaseUINodePath))
					uiSysPrefs = Preferences.systemRoot().node(sBaseUINodePath);
			}
		} catch (BackingStoreException e) {
			ComponentState.trace1("System preference not found: " + Preferences.systemRoot().absolutePath() + sBaseUINodePath, Integer.MAX_VALUE);
		}
		return uiSysPrefs;
	}

	/**
	 * Return the top level preferences key name
	 * 
	 * @return Top level preference path
	 */
	public String getRootPrefsPath() {
		return sBaseNodeName;
	}

	/**
	 * Return the base prefs path without the work level
	 * 
	 * @return base preference path
	 */
	public String getBasePrefsPath() {
		return sBaseNodePath;
	}

	/**
	 * Return the base prefs path with the work level included
	 * 
	 * @return working preference path
	 */
	public String getWorkPrefsPath() {
		return sWorkNodePath;
	}

	/**
	 * Return the temporary path
	 * 
	 * @return temporary path
	 */
    private	String mTempPath = "";
	public String getTempPath() {
		return mTempPath;
	}
	void setTempPath(String tempPath) {
    	mTempPath = tempPath;
	}

    /**
     * Get a boolean pref kept in the dialog settings area.
     * @param type Dialog name
     * @param aPrefName Name of the preference
     */
    public boolean getDialogBooleanPref(String type, String aPrefName) {
    	return getUIUserPrefs().node("dialog_settings/" + type).getBoolean(aPrefName, false);
    }

    /**
     * Cached "options" preferences node
     */
    private Preferences mOptionsPrefs = null;
    
    /**
     * Get a string pref from an area under the Options node
     */
   public String getOptionsPrefsValue(String prefsArea, String key, String defaultValue) {
	   // The options node is cached on first use; a later setUINodeName or version change does not
	   // refresh it, so these getters keep the old node.
	   if (mOptionsPrefs == null) {
		   mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options"); 
	   }
	   return mOptionsPrefs.node(prefsArea).get(key, defaultValue);
   }
   
   /**
    * Get a string pref from a sub area of an area under the Options node
    */
   public String getOptionsPrefsSubValue(String prefsArea, String prefsSubArea, String key, String defaultValue) {
	   if (mOptionsPrefs == null) {
		   mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options"); 
	   }
	   return mOptionsPrefs.node(prefsArea).node(prefsSubArea).get(key, defaultValue);
   }

   /**
    * Get a boolean pref from an area under the Options node
    */
   public boolean getOptionsPrefsValueBoolean(String prefsArea, String key, boolean defaultValue) {
	   if (mOptionsPrefs == null) {
		   mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options"); 
	   }
	   return mOptionsPrefs.node(prefsArea).getBoolean(key, defaultValue);
   }
   
   public Vector<String> getDefaultVarViewDisplayColumns() {
	   Vector<String> columns = new Vector<String>();
	   // the columns are stored as index -> column name
	   Preferences varColsPref = getUIUserPrefs().node("doc_types").node("dataeditor").node("var_view_display");
	   // Reads at most as many indices as there are default columns, 0 to 10; a stored list with
	   // more entries is cut off, and an empty or missing index is skipped rather than ending the
	   // loop.
	   for (int varColCnt=0; varColCnt < mDefaultVarViewColumns.length; varColCnt++) {
		   String currColName = varColsPref.get(Integer.toString(varColCnt), null);
		   if (currColName != null && currColName.length() > 0) {
			   // if it's in the prefs' list of columns, then it's visible
			   columns.add(currColName);
		   }
	   }
	   // Nothing stored, or all entries empty, yields the full built-in column list.
	   if (columns.size() == 0) {
		   // fall back to the internal default columns
		   getInternalDefaultVarViewColumns(columns);
	   }
	   return columns;
  }
   
   /*
    * Set the list of columns to be shown in var view by default and store it in the preferences.
    */
   public void setDefaultVarViewDisplayColumns(Vector<String> columns) {
	   // An empty list is ignored so the stored columns are kept instead of cleared.
	   if (columns.size() == 0) {
		   return;
	   }
	   
	   // clear whatever is in the prefs, and
	   // save the list of columns that is sent in
	   Preferences varColsPref = getUIUserPrefs().node("doc_types").node("dataeditor").node("var_view_display");
	   try {
		   // If clearing fails, the new entries are still written, and stale higher indices from a
		   // longer earlier list may remain.
		   varColsPref.clear();
	   } catch (BackingStoreException e) {
		   e.printStackTrace();
	   }
	   // store each column under its index
	   int varColCnt = 0;
	   for (String currCol: columns) {
		   // Keys are "0", "1", ... in list order, matching what getDefaultVarViewDisplayColumns
		   // reads back.
		   varColsPref.put(Integer.toString(varColCnt), currCol);
		   ++varColCnt;
	   }
   }
   
   /**
    * Map the user pref for wide tables to the matching export option.
    * @return wide tables option, wrap if the pref is not recognized
    */
   public IExportOptions.WideTablesOptions getUserWideTableOptions() {
	   String userWideTables = getUIUserPrefs().node("options").node("tables").get("wide_tables", PrefDefaults.DEF_WIDE_TABLES);
	   // Relies on the order of TABLES_COPY_WIDE_VALUES: index 0 extend, 1 shrink, 2 wrap; any
	   // other value also gives wrap.
	   if (userWideTables.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[0])) {
		   return IExportOptions.WideTablesOptions.WT_Extend;
	   } else if (userWideTables.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[1])) {
		   return IExportOptions.WideTablesOptions.WT_Shrink;
	   } else if (userWideTables.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[2])) {
		   return IExportOptions.WideTablesOptions.WT_Wrap;
	   }
	   // otherwise fall through
	   return IExportOptions.WideTablesOptions.WT_Wrap;
   }
   
	/**
	 * Reset defaults which depend on the current locale
	 */
	public void resetPrefDefaults() {
		// Call again after a locale change so these defaults follow the current resource strings.
		PrefDefaults.DEF_DEFAULT_OLANG = CoreResUtil.getString("IDS_DEFAULT_OLANG");
		PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_TITLE_FONT_FACE");
		PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE");
		PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY = ViewerUserOptions.getFontNameForTextOutput();
		PrefDefaults.DEF_CHART_FONT = CoreResUtil.getString("IDS_DEFAULT_CHART_FONT");
		PrefDefaults.DEF_DE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_DE_FONT_FACE");
		PrefDefaults.DEF_SYNTAX_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_SYNTAX_FONT_FACE");
		PrefDefaults.DEF_VIEWER_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_FONT_FACE");
		PrefDefaults.DEF_MI_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_MI_FONT_FACE");
	}

	public static String getILangName() {
		// default to the name derived from the NLV tag when the pref is not set
		String iLangName = ComponentState.nlvTagToName(VersionInfo.getNLVTag());

		// A stored "ui_language" overrides the name derived from the NLV tag.
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("ui_language", iLangName);
	}
	
	public static String getILangTag() {
		return ComponentState.nlvNameToTag(getILangName());
	}

   /**
    * Return the process's pid, or the date/time value if it can't be determined. Used for per-process prefs
    */
	public static String getProcessID() {
		// The runtime name is expected to be "pid@host"; this format depends on the JDK implementation
		String[] pid = ManagementFactory.getRuntimeMXBean().getName().split("@");
		long pidLong;
		// Requires a non-empty part before "@"; a name without "@" or with a non-numeric prefix
		// falls through to the date/time value.
		if (Array.getLength(pid) >= 2 && !pid[0].isEmpty()) {
			try {
				pidLong = Long.parseLong(pid[0]);
				return Long.toString(pidLong);
			} catch (NumberFormatException nfe) {}
		}
		// Falls back to sDateTime, which stays 0 unless setDateTime ran first; call setDateTime
		// before the first getPrefsMgr() or the work node ends in " 0" and processes may share it.
		return Long.toString(sDateTime);
	}		

	/**
	 * Something changed which requires the prefs paths to be rebuilt - a path change,
	 * process change, version change, etc.
	 */
	private static void buildPrefsPaths() {
		// All six paths are derived from the static name fields; every setter that changes one of
		// those fields must call this, or getters keep returning nodes under the old path.
		StringBuffer sb = new StringBuffer(sBaseNodeName);
		sb.append("/");
		sb.append(sMajorVersionStr);
		sBaseNodePath = sb.toString();

		StringBuffer sbBaseCM = new StringBuffer(sBaseNodePath);
		sbBaseCM.append("/").append(sCoreNodeName);
		sBaseCoreNodePath = sbBaseCM.toString();

		StringBuffer sbBaseUI = new StringBuffer(sBaseNodePath);
		sbBaseUI.append("/").append(sUINodeName);
		sBaseUINodePath = sbBaseUI.toString();

		// Work paths share the base prefix plus a space and the process ID, e.g. base
		// "/com/ibm/SPSS/R/27.0" gives work "/com/ibm/SPSS/R/27.0 1234", so each running process
		// writes its own user node.
		sb.append(" ");
		sb.append(getProcessID());
		sWorkNodePath = sb.toString();

		StringBuffer sbWorkCM = new StringBuffer(sWorkNodePath);
		sbWorkCM.append("/").append(sCoreNodeName);
		sWorkCoreNodePath = sbWorkCM.toString();

		StringBuffer sbWorkUI = new StringBuffer(sWorkNodePath);
		sbWorkUI.append("/").append(sUINodeName);
		sWorkUINodePath = sbWorkUI.toString();
	}	
	
	private void getInternalDefaultVarViewColumns(Vector<String> columns) {
		// Replaces any existing content of the passed vector with a copy of the defaults, leaving
		// the internal array unchanged by later edits.
		columns.clear();
		columns.addAll(Arrays.asList(mDefaultVarViewColumns));
	}
	
}
