/*
 * Keeps one shared PrefsMgr that resolves java.util.prefs nodes for the client. getPrefsMgr
 * creates it on the first call, sets the root name, the "ui" and "core" child names and the
 * version string, and then builds every node path into static fields, so it must run before any
 * other method reads a path. User-side getters use the working paths, which add a space and the
 * process id after the version while useWorkingPrefs is true. System-side getters use the base
 * paths and yield null on macOS Lion or later. The setters for node name, version and working mode
 * rebuild all the paths, so later lookups follow the new values.
 */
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

public class PrefsMgr
{

    /**
     * The root name is set only in getPrefsMgr; every base and working path starts with it.
     */
    private static String sBaseNodeName;
    private static String sBaseNodePath;
    private static String sBaseCoreNodePath;
    private static String sBaseUINodePath;

    /**
     * The working paths equal the base paths plus " <pid>" after the version while useWorkingPrefs
     * is true, and are the same as the base paths otherwise.
     */
    private static String sWorkNodePath;
    private static String sWorkCoreNodePath;
    private static String sWorkUINodePath;

    /**
     * Used by getProcessID as the id whenever the runtime name gives no numeric pid; it stays 0
     * until setDateTime is called.
     */
    private static long sDateTime;
    private static String sUINodeName;
    private static String sCoreNodeName;
    private static String sMajorVersionStr;

    private static PrefsMgr sPrefsMgr = null;

    /**
     * Gives the default column order, and its length (11) also limits how many stored indexed keys
     * getDefaultVarViewDisplayColumns reads back.
     */
    private String[] mDefaultVarViewColumns = {"name", "type", "width", "decimals", "label", "values", "missing", "columns", 
    	"alignment", "measure", "role"};

    private String mTempPath = "";

    /**
     * Caches the ui "options" node on first use; calls to setUINodeName or setUseWorkingPrefs
     * after that do not move it to the new path.
     */
    private Preferences mOptionsPrefs=null;

    /**
     * Static, so switching it affects the paths that every caller sees.
     */
    private static boolean useWorkingPrefs = true;

    public static PrefsMgr getPrefsMgr()
    {
        if (sPrefsMgr == null)
        {
            sPrefsMgr = new PrefsMgr();

            // All three names and the version must be set before buildPrefsPaths, which
            // concatenates them without null checks.
            sBaseNodeName   = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot();
            sUINodeName     = "ui";
            sCoreNodeName   = "core";
            sMajorVersionStr = VersionInfo.getMajorMinorVersionString();
            // For a root R, version V and pid 1234 this yields base "R/V", "R/V/core", "R/V/ui"
            // and working "R/V 1234", "R/V 1234/core", "R/V 1234/ui".
            buildPrefsPaths();
        }

        return sPrefsMgr;
    }

    public String getUINodeName()
    {
        return sUINodeName;
    }

    public void setUINodeName(String aName)
    {
        String rName = aName;
        // Only one leading slash is removed, so "/ui" becomes "ui" and the built path does not get
        // "//"; a null name throws NullPointerException here.
        if (rName.startsWith("/"))
            rName = rName.substring(1);
        sUINodeName = rName;

        // Nodes that callers fetched earlier keep their old path; only later lookups see the
        // change.
        buildPrefsPaths();
    }

    public String getMajorVersionString()
    {
        return sMajorVersionStr;
    }

    public void setMajorVersionStr(String aStrVer)
    {
        String rStrVer = aStrVer;
        if (rStrVer.startsWith("/"))
            rStrVer = rStrVer.substring(1);
        sMajorVersionStr = rStrVer;

        buildPrefsPaths();
    }

    public void setDateTime(long aDateTime)
    {
        // Does not rebuild the paths, so a new value only reaches the working path on the next
        // rebuild.
        sDateTime = aDateTime;
    }

    public long getDateTime()
    {
        return sDateTime;
    }

    public Preferences getBaseUserPrefs()
    {
        return Preferences.userRoot().node(sBaseNodePath);
    }

    public Preferences getWorkUserPrefs()
    {

        // With working prefs off, the working path equals the base path, so the base node is
        // returned directly.
        if (useWorkingPrefs == false)
        {
            return getBaseUserPrefs();
        }
        else
        {
            return Preferences.userRoot().node(sWorkNodePath);
        }
    }

    public Preferences getBaseSystemPrefs()
    {
        // Callers must handle null, which is returned on macOS Lion or later.
        if (OSInfo.isMacOSXLionOrLater())
        {
            return null;
        }
        else
        {
            return Preferences.systemRoot().node(sBaseNodePath);
        }
    }

    /**
     * Node under the working core preferences where settings made with the SET command are stored.
     *
     * @return Preferences to storage of settings that have been set explicitly using the SET command.
     */
    public Preferences getCoreSetServerPrefs()
    {
        // Preferences.node creates the "set" node and any missing parents if they do not exist
        // yet.
        return Preferences.userRoot().node(sWorkCoreNodePath + "/set");    
    }

    /**
     * @return the core node of the working user preferences.
     */
    public Preferences getCoreUserPrefs()
    {
        return Preferences.userRoot().node(sWorkCoreNodePath);
    }

    public Preferences getCoreSystemPrefs()
    {
        Preferences toReturn = null;
        try
        {
            // nodeExists is checked first so that, unlike node(), a missing system node is not
            // created; the result stays null when the node is absent, on macOS Lion or later, or
            // when the backing store fails.
            if(!OSInfo.isMacOSXLionOrLater() && Preferences.systemRoot().nodeExists(sBaseCoreNodePath))
            {
                toReturn = Preferences.systemRoot().node(sBaseCoreNodePath);
            }
        }
        catch (BackingStoreException e)
        {
            ComponentState.trace1("System preference not found: "+Preferences.systemRoot().absolutePath()+sBaseCoreNodePath, Integer.MAX_VALUE);
        }
        return toReturn;
    }

    public Preferences getUIUserPrefs()
    {
        return Preferences.userRoot().node(sWorkUINodePath);
    }

    /*
     * Retrieves a node from the system preferences tree and returns it.
     * Returns null if it doesn't exist, or on OS X Lion or later
     */
    public Preferences getUISystemPrefs()
    {
        Preferences toReturn = null;
        try
        {
            if(!OSInfo.isMacOSXLionOrLater() && Preferences.systemRoot().nodeExists(sBaseUINodePath))
            {
                toReturn = Preferences.systemRoot().node(sBaseUINodePath);
            }
        }
        catch (BackingStoreException e)
        {
            ComponentState.trace1("System preference not found: "+Preferences.systemRoot().absolutePath()+sBaseUINodePath, Integer.MAX_VALUE);
        }
        return toReturn;
    }

    public String getRootPrefsPath()
    {
        return sBaseNodeName;
    }

    public String getBasePrefsPath()
    {
        return sBaseNodePath;
    }

    public String getWorkPrefsPath()
    {
        return sWorkNodePath;
    }

    public String getTempPath()
    {
        if (this.mTempPath.length() == 0)
        {
            // The method returns mTempPath as it reads after this call, not the value that
            // getTempDirectory returns.
            ExecStartupPreferences.getTempDirectory();
        }
        return mTempPath;
    }

    void setTempPath(String aPath)
    {
        this.mTempPath = aPath;
    }

    public boolean getDialogBooleanPref(String aNodeName, String aKey)
    {
        // Reads from ui/dialog_settings/<aNodeName>; a missing key gives false.
        Preferences prefs = this.getUIUserPrefs().node("dialog_settings/" + aNodeName);
        return prefs.getBoolean(aKey, false);
    }

    public String getOptionsPrefsValue(String aSection, String aKey, String aDefault)
    {
        if (this.mOptionsPrefs == null)
        {
            // Creates the cache through the shared instance, which is this object whenever it was
            // obtained from getPrefsMgr.
            this.mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        }

        // Missing section nodes are created by node(); a missing key returns aDefault.
        return this.mOptionsPrefs.node(aSection).get(aKey, aDefault);
    }

    public String getOptionsPrefsSubValue(String aSection, String aSubSection, String aKey, String aDefault)
    {
        if (this.mOptionsPrefs == null)
        {
            this.mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        }

        return this.mOptionsPrefs.node(aSection).node(aSubSection).get(aKey, aDefault);
    }

    public boolean getOptionsPrefsValueBoolean(String aSection, String aKey, boolean aDefault)
    {
        if (this.mOptionsPrefs ==  null)
        {
            this.mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        }

        return this.mOptionsPrefs.node(aSection).getBoolean(aKey, aDefault);
    }

	public Vector<String> getDefaultVarViewDisplayColumns()
	{
		Vector<String> columns = new Vector<String>();

        Preferences doctypesPreferences = this.getUIUserPrefs().node("doc_types");
        Preferences dePreferences  = doctypesPreferences.node("dataeditor");
        Preferences varViewColumnDisplayPreferences = dePreferences.node("var_view_display");
        for (int i=0; i<mDefaultVarViewColumns.length; i++)
        {
        	// Reads keys "0" to "10" in order, skipping any that are absent or empty, so stored
        	// {"0":"name","2":"type"} yields [name, type].
        	String var = varViewColumnDisplayPreferences.get(Integer.toString(i), null);
        	if (var!= null && var.length()>0)
        	{
        		columns.add(var);
        	}
        }

        // When nothing usable is stored, the full default list is returned in place of an empty
        // one.
        if (columns.size()==0)
        {
            getInternalDefaultVarViewColumns(columns);
        }

        return columns;
	}

	public void setDefaultVarViewDisplayColumns(Vector<String> columns)
	{
        // An empty list is ignored, so this method never leaves the stored list empty.
        if (columns.size()==0)
            return;
        Preferences doctypesPreferences = this.getUIUserPrefs().node("doc_types");
        Preferences dePreferences  = doctypesPreferences.node("dataeditor");
        Preferences varViewColumnDisplayPreferences = dePreferences.node("var_view_display");
        try
        {
            // Clearing first removes higher indices left over from a longer earlier list; if
            // clearing fails, the trace is printed and the new keys are written over the old ones.
            varViewColumnDisplayPreferences.clear();
        }
        catch (BackingStoreException e)
        {
            e.printStackTrace();
        }
		int idx = 0;
		for (String col: columns)
		{
			// Keys are written from "0" upward, but the getter reads only indices below 11, so
			// entries after the eleventh are not read back.
			varViewColumnDisplayPreferences.put(Integer.toString(idx), col);
			idx++;
		}
	}


    /**
     *
     * @return the users wide table option regardless of specific collection and default values.
     */
    public IExportOptions.WideTablesOptions getUserWideTableOptions()
    {
        Preferences uiPrefs = this.getUIUserPrefs();
        // The stored value falls back to PrefDefaults.DEF_WIDE_TABLES when the key is absent.
        String preference = uiPrefs.node("options").node("tables").get("wide_tables",
                PrefDefaults.DEF_WIDE_TABLES);
        IExportOptions.WideTablesOptions op = IExportOptions.WideTablesOptions.WT_Wrap;

        // The first three entries of TABLES_COPY_WIDE_VALUES map to Extend, Shrink and Wrap in
        // that order; any other string also gives Wrap.
        if (preference.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[0]))
        {
            op = IExportOptions.WideTablesOptions.WT_Extend;
        }
        else if (preference.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[1]))
        {
            op = IExportOptions.WideTablesOptions.WT_Shrink;
        }
        else if (preference.equals(IOptionConstants.TABLES_COPY_WIDE_VALUES[2]))
        {
            op = IExportOptions.WideTablesOptions.WT_Wrap;
        }
        //sanity check
        else
        {
            op = IExportOptions.WideTablesOptions.WT_Wrap;
        }

        return op;
    }

    /**
     * Resets the static output language and font defaults from the resources;
     * on Mac the data editor font size is also set to 11.
     */
    public void setCarbonLightDefault()
    {
        // These are static fields, so the new defaults apply to every later reader of
        // PrefDefaults.
        PrefDefaults.DEF_DEFAULT_OLANG = CoreResUtil.getString("IDS_DEFAULT_OLANG");

        PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_TITLE_FONT_FACE");
        PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE");
		PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY = ViewerUserOptions.getFontNameForTextOutput();
        PrefDefaults.DEF_CHART_FONT = CoreResUtil.getString("IDS_DEFAULT_CHART_FONT");

        PrefDefaults.DEF_DE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_DE_FONT_FACE");
        // This is the only step that differs from resetPrefDefaults; on other systems
        // DEF_DE_FONT_SIZE keeps its current value.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            PrefDefaults.DEF_DE_FONT_SIZE = 11;
        PrefDefaults.DEF_SYNTAX_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_SYNTAX_FONT_FACE");

        PrefDefaults.DEF_VIEWER_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_FONT_FACE");
        PrefDefaults.DEF_MI_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_MI_FONT_FACE");
    }

    /**
     * Resets the static output language and font defaults from the resources.
     */
    public void resetPrefDefaults()
    {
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

    /**
     * @return the full localised NLV of the ui_language if set, or the nlvtag as name.
     */
    public static String getILangName()
    {
        String nlvtag=  VersionInfo.getNLVTag();
        String nlvname= ComponentState.nlvTagToName(nlvtag);

        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        // the default instance is returned only when no value is stored yet
        if  (generalPrefs.get("ui_language", nlvname) == nlvname)
        {
            // Storing the name means later reads find a saved value rather than the default.
            generalPrefs.put("ui_language", nlvname);
        }
        // This returns the user's saved name, or the name of the current tag when this call has
        // just stored it.
        return (generalPrefs.get("ui_language", nlvname));    
    }
    
    public static String getILangTag()
    {
        String ilangName = PrefsMgr.getILangName();
        // The tag is derived from the saved name, so it follows the user's choice rather than
        // VersionInfo's tag.
        String ilangTag = ComponentState.nlvNameToTag(ilangName);
        return ilangTag;    
    }
    
    /**
     * Get the process id for use in setting prefs to a unique work area
     * There is no reliable way to get the current process ID.
     * This relies on a certain format for the Runtime MBean.
     * The first substring before '@' should be the OS
     * process ID.
     * @return the process id of the java client
     */    
	public static String getProcessID() {	

	    String pid;
	    // A name such as "12345@host" splits into ["12345", "host"], and parsing then printing
	    // gives "12345"; parsing also drops leading zeros, so "0123" becomes "123".
	    String[] vmname = ManagementFactory.getRuntimeMXBean().getName().split( "@" );
	    if( Array.getLength(vmname) >= 2 &&
	        !vmname[0].isEmpty() ) {
	    try
	        {
	        pid = Long.toString(Long.parseLong( vmname[0] ));
	    }
	    catch( NumberFormatException nfe )
	    {
	        // A non-numeric first part also falls back to sDateTime, which gives "0" when
	        // setDateTime was never called.
	        pid = Long.toString(sDateTime);
	    }
	    }
	    else
	        pid = Long.toString(sDateTime);
	    
	    return pid;
	}

    /**
     * Return a boolean flag to indicate that the  client
     * should display leading zeroes for values less than 1.  This is done using a local
     * Preferences instance.
     *
     * @return boolean indicating if leading zeroes should be displayed.
     */
	public static boolean getLeadZeroPreferenceValue()
    {
        boolean dspleadzero = false;
        
        Preferences generalPrefs = getPrefsMgr().getUIUserPrefs().node("options").node("general");
        // Any stored value other than "Yes" in any letter case, including the absent default "No",
        // gives false.
        String prefVal=generalPrefs.get("lead_zero", "No");
        
        dspleadzero=prefVal.equalsIgnoreCase("Yes");       
        
        return dspleadzero;
    }
	
	public void setUseWorkingPrefs(Boolean bool)
	{
		// Auto-unboxing a null Boolean throws NullPointerException here.
		useWorkingPrefs = bool;
		buildPrefsPaths();
	}

	public Boolean useWorkingPrefs()
	{
		return useWorkingPrefs;
	}

    private static void buildPrefsPaths()
    {
        StringBuffer tempBuf;

        tempBuf = new StringBuffer(sBaseNodeName).append("/");
        tempBuf.append(sMajorVersionStr);
        sBaseNodePath = tempBuf.toString();

        tempBuf = new StringBuffer(sBaseNodePath).append("/").append(sCoreNodeName);
        sBaseCoreNodePath = tempBuf.toString();

        tempBuf = new StringBuffer(sBaseNodePath).append("/").append(sUINodeName);
        sBaseUINodePath = tempBuf.toString();

        tempBuf = new StringBuffer(sBaseNodeName).append("/");
        tempBuf.append(sMajorVersionStr);
        // The process id is fetched on every rebuild, so a fallback id uses sDateTime as it stands
        // at that moment.
        if (useWorkingPrefs)
        	tempBuf.append(" ").append(PrefsMgr.getProcessID());
        sWorkNodePath = tempBuf.toString();

        tempBuf = new StringBuffer(sWorkNodePath).append("/").append(sCoreNodeName);
        sWorkCoreNodePath = tempBuf.toString();

        tempBuf = new StringBuffer(sWorkNodePath).append("/").append(sUINodeName);
        sWorkUINodePath = tempBuf.toString();
    }

	private void getInternalDefaultVarViewColumns(Vector<String> columns)
	{
		// Clearing first makes the result exactly the default list, even when the vector already
		// held entries.
		columns.clear();
		columns.addAll(Arrays.asList(mDefaultVarViewColumns));
	}
}
