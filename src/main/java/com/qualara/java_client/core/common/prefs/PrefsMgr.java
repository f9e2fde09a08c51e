package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.IOptionConstants;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This class provides a base for getting general data and methods &quot;lower-level&quot; than the Java Client component.
 * <p>
 * The class content regards general data management and preferences support.
 */
public class PrefsMgr {
    private static String    sBaseNodeName;                                // Base name of the root prefs node (always constant)
    private static String    sBaseNodePath;                                // Path of the base (gives versioning)
    private static String    sBaseCoreNodePath;                            // Path of the base (gives versioning) for Core prefs
    private static String    sBaseUINodePath;                              // Path of the base (gives versioning) for UI prefs
    private static String    sWorkNodePath;                                // Path of the working node
    private static String    sWorkCoreNodePath;                            // Path of the working node for Core prefs
    private static String    sWorkUINodePath;                              // Path of the working node for UI prefs
    /**
     * This defaults to 0. Paths are built on the first getPrefsMgr call, so a fallback id taken at
     * that moment uses whatever value is stored then.
     */
    private static long      sDateTime;                                    // The stored date time, used as fallback process id
    private static String    sUINodeName;                                  // Name of the UI prefs node
    private static String    sCoreNodeName;                                // Name of the Core prefs node
    private static String    sMajorVersionStr;                             // The major version string marking the base node
    private static PrefsMgr  sPrefsMgr = null;                             // Instance of this class (singleton)
    private String[]         mDefaultVarViewColumns = { "name", "type", "width", "decimals", "label", "values", "missing", "columns", "alignment", "measure", "role"       };
    private String[]         mDefaultReactUIVarViewColumns = { "name", "label", "type", "width", "decimals", "measure", "values", "missing"       };
    private String              mTempPath = "";                           // The temporary path to be referred in various component parts

    private Preferences mOptionsPrefs = null;

    /**
     * This is true by default, so the first path build already puts the process id into every work
     * path.
     */
    private static boolean   useWorkingPrefs = true;                       // Variable dictating the use of the working prefs node
    
	private static String	 sBeforeOneVersion = "28.0";						// The version string before version one
	
    /**
     * This method returns the instance of this class, or creates one if none present.
     *
     * @return singleton
     */
    public static PrefsMgr getPrefsMgr() {
        // The static names are set only on this first call, and buildPrefsPaths reads them, so
        // each of them must be assigned before the paths are built. Later calls return the same
        // instance and change nothing.
        if (null == sPrefsMgr) {
            sPrefsMgr = new PrefsMgr();
            sBaseNodeName  = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot();

            sUINodeName   = "ui";
            sCoreNodeName = "core";

            sMajorVersionStr = VersionInfo.getOneReleaseName();

            buildPrefsPaths();
        }
        return sPrefsMgr;
    }

    /**
     * Get the node name pointing to the Java Client General preferences
     *
     * @return node name
     */
    public String getUINodeName() {
        return sUINodeName;

    }

    /**
     * Set the node name pointing to the Java Client General preferences
     *
     * @param toSet - intermediate node from the root node
     */
    public void setUINodeName(String toSet) {
        // Only one leading slash is removed, so "/ui" becomes "ui" and the joined path does not
        // get "//". A null argument throws NullPointerException.
        if (toSet.startsWith( "/" )) {
            toSet = toSet.substring( 1 );
        }
        sUINodeName = toSet;
        // The getters return cached strings, so the paths must be rebuilt here or they would still
        // point at the old node name.
        buildPrefsPaths();
    }

    /**
     * Get the version string to mark base node for preferences
     *
     * @return version string
     */
    public String getMajorVersionString() {
        return sMajorVersionStr;
    }

    /**
     * Set the version string to mark base node for preferences
     *
     * @param toSet - version string
     */
    public void setMajorVersionStr(String toSet) {
        if (toSet.startsWith( "/" )) {
            toSet = toSet.substring( 1 );
        }
        sMajorVersionStr = toSet;
        // Rebuilding here moves both the base and the working paths under the new version segment.
        buildPrefsPaths();
    }

    /**
     * Sets the Date time for the Preference Manager
     *
     * @param newDateTime the date time
     */
    public void setDateTime( long newDateTime) {
         // This does not rebuild the paths. A working path already built with the fallback id
         // keeps the old value until something calls buildPrefsPaths again.
         sDateTime = newDateTime;
    }

    /**
     * Get the Date time stored in the Preferences Manager
     *
     * @return the date time
     */
    public long getDateTime() {
         return sDateTime;
    }

    /**
     * Get the base node in the user space.
     *
     * @return the Preferences node
     */
    public Preferences getBaseUserPrefs () {
        return Preferences.userRoot().node( sBaseNodePath );
    }

    /**
     * Get the working node in the user space, or get the base instead.
     *
     * @return the Preferences node
     */
    public Preferences getWorkUserPrefs () {
        // With working prefs off, this returns the base node, which is also where sWorkNodePath
        // points in that case.
        if (!useWorkingPrefs)
            return getBaseUserPrefs();
        else
            return Preferences.userRoot().node( sWorkNodePath );
    }

    /**
     * Get the base system prefs if possible, null otherwise
     *
     * @return the Preferences node, or null on Mac OS X Lion or later
     */
    public Preferences getBaseSystemPrefs () {
        Preferences returnNode = null;
        // The system node is not used on Mac OS X Lion or later, and callers get null there and
        // must handle it.
        if (!OSInfo.isMacOSXLionOrLater())
        {
	        returnNode = Preferences.systemRoot().node( sBaseNodePath );
        }
        return returnNode;
    }

    /**
    * Get the node holding server settings
    *
    * @return the Preferences node
    */
   public Preferences getCoreSetServerPrefs() {
       // Server settings sit under the working core path, so they are specific to this process
       // when working prefs are on.
       return Preferences.userRoot().node( sWorkCoreNodePath + "/set");
   }

    /**
     * Get the core prefs in the user space.
     *
     * @return the Preferences node
     */
    public Preferences getCoreUserPrefs () {
        return Preferences.userRoot().node( sWorkCoreNodePath );
    }

    /**
     * Get the core prefs in the system space
     *
     * @return the Preferences node, or null if not available
     */
    public Preferences getCoreSystemPrefs () {
        Preferences returnNode = null;
        try {
            // nodeExists is checked first because node() would create the system node if it were
            // missing. The result is null when the node is absent or the OS is excluded.
            if (!OSInfo.isMacOSXLionOrLater() && Preferences.systemRoot().nodeExists( sBaseCoreNodePath )) {
                returnNode = Preferences.systemRoot().node( sBaseCoreNodePath );
            }
        } catch (BackingStoreException bse) {
            // A backing-store failure is only traced, and the method returns null as if the node
            // were absent.
            ComponentState.trace1( "System preference not found: " 
                            + Preferences.systemRoot().absolutePath() + sBaseCoreNodePath ,
                            67108864 );
        }
        return returnNode;
    }

    /**
     * Get the UI prefs in the user space
     *
     * @return the Preferences node
     */
    public Preferences getUIUserPrefs () {
        return Preferences.userRoot().node( sWorkUINodePath );
    }

    /**
     * Get the base UI prefs in the system space
     *
     * @return the Preferences node, or null if not available
     */
    public Preferences getUISystemPrefs () {
        Preferences returnNode = null;
        try {
        	// The existence check and the null result follow the same rules as getCoreSystemPrefs.
        	if (!OSInfo.isMacOSXLionOrLater() && Preferences.systemRoot().nodeExists( sBaseUINodePath )) {
                returnNode = Preferences.systemRoot().node( sBaseUINodePath );
            }
        } catch (BackingStoreException bse) {
            ComponentState.trace1( "System preference not found: " 
                    + Preferences.systemRoot().absolutePath() + sBaseUINodePath  ,
                        67108864 );
        }
        return returnNode;
    }

    /**
     * Get the root prefs node path.
     *
     * @return the path
     */
    public String getRootPrefsPath() {
        return sBaseNodeName;
    }

    /**
     * Get the base prefs node path.
     *
     * @return the path
     */
    public String getBasePrefsPath() {
        return sBaseNodePath;
    }

    /**
     * Get the base UI prefs node path.
     *
     * @return the path
     */
    public String getBaseUINodePath() {
        return sBaseUINodePath;
    }

    /**
     * Get the base Core prefs node path.
     *
     * @return the path
     */
    public String getBaseCoreNodePath() {
        return sBaseCoreNodePath;
    }

    /**
     * Get the work prefs node path.
     *
     * @return the path
     */
    public String getWorkPrefsPath() {
        return sWorkNodePath;
    }

    /**
     * Get the temporary storage area path.
     *
     * @return the path
     */
    public String getTempPath() {
        if (mTempPath.length() == 0)
            ExecStartupPreferences.getTempDirectory();
        return mTempPath;
    }

    /**
     * Set the temporary storage area path.
     *
     * @param newPath - the temp path
     */
    void setTempPath(String newPath)     {
        mTempPath = newPath;
    }

    /**
     * get a boolean dialog preference by accessing the Preferences object for this application.
     *
     * @param dialog
     * @param key
     * @return boolean
     */
    public boolean getDialogBooleanPref(String dialog, String key){
    	boolean     boolDialogPref = false;
        Preferences prefsRoot = getPrefsMgr().getUIUserPrefs();
        // A missing dialog node or key reads as false.
        Preferences nodeText = prefsRoot.node("dialog_settings" + "/"+ dialog);
        boolDialogPref = nodeText.getBoolean(key, false);
        return boolDialogPref;
    }

    /**
     * get a String options preference by accessing the Preferences object for this application.
     *
     * @param theNode - node path
     * @param theKey - key name
     * @param theDefault - default value
     * @return value
     */
    public String getOptionsPrefsValue( String theNode, String theKey, String theDefault) {

        // The options node is cached on first use. Later calls to setUINodeName,
        // setMajorVersionStr or setUseWorkingPrefs do not move it, while getUIUserPrefs would.
        if (mOptionsPrefs == null) {
            mOptionsPrefs = getPrefsMgr().getUIUserPrefs().node( "options" );
        }
        
        Preferences theNodePrefs = mOptionsPrefs.node( theNode );

    	return theNodePrefs.get( theKey, theDefault );
    }
    
    /**
     * <p>
     * get a String Sub-options preference by accessing the Preferences object for this application.
     * 
     * @param theNode
     *            - node path
     * @param theSubNode
     *            - subnode path
     * @param theKey
     *            - key name
     * @param theDefault
     *            - default value
     *            
     * @return value
     */
    public String getOptionsPrefsSubValue( String theNode, String theSubNode, String theKey, String theDefault) {

        if (mOptionsPrefs == null) {
            mOptionsPrefs = getPrefsMgr().getUIUserPrefs().node( "options" );
        }

        Preferences theNodePrefs = mOptionsPrefs.node( theNode );
        Preferences theSubNodePrefs = theNodePrefs.node( theSubNode );
        return theSubNodePrefs.get( theKey, theDefault );
    }

    /**
     * <p>
     * get a boolean options preference by accessing the Preferences object for this application.
     *
     * @param theNode
     *            - node path
     * @param theKey
     *            - key name
     * @param theDefault
     *            - default value
     *            
     * @return value
     */
    public boolean getOptionsPrefsValueBoolean( String theNode, String theKey, boolean theDefault) {

        if (mOptionsPrefs == null) {
            mOptionsPrefs = getPrefsMgr().getUIUserPrefs().node( "options" );
        }

        Preferences theNodePrefs = mOptionsPrefs.node( theNode );

        return theNodePrefs.getBoolean( theKey, theDefault );
    }
    
    /**
     * Set the application document mode value
     * 
     * @param isWorkbookMode Workbook if true, dataset otherwise
     */
    public void setApplicationModeOption(boolean isWorkbookMode) {
        if (mOptionsPrefs == null) {
            mOptionsPrefs = getPrefsMgr().getUIUserPrefs().node( "options" );
        }

        Preferences theNodePrefs = mOptionsPrefs.node( "general" );

        theNodePrefs.put("is_workbook_mode", String.valueOf(isWorkbookMode)) ;
    }
    
    /**
     * Get the User default columnar display of columns in the data editor variable view window.
     *
     * @return the vector of ids
     */
    public Vector<String> getDefaultVarViewDisplayColumns() {
         Vector<String> returnVector  = new Vector<String>();
         // Columns are stored as keys "0", "1", ... under this node.
         Preferences    candidateNode = getUIUserPrefs().node( "doc_types" ).node( "dataeditor" ).node( "var_view_display" );
         String         candidateStr;
         String[]       defaultVarViewColumns;

         // The React UI list has 8 columns and the classic list has 11. Only that many indexes are
         // read, so a longer stored list is cut short.
         defaultVarViewColumns = VersionInfo.IsApplicationReactUI() ? mDefaultReactUIVarViewColumns : mDefaultVarViewColumns;

         for (int i = 0; i < defaultVarViewColumns.length ; i++) {
              candidateStr = candidateNode.get( Integer.toString( i ), null);
              // Missing or empty entries are skipped, so a gap in the stored indexes does not add
              // a blank column.
              if ((candidateStr != null) && (candidateStr.length() > 0)) {
                  returnVector.add( candidateStr );
              }
         }

         // If nothing usable is stored, the built-in list for the current UI is returned.
         if (returnVector.size() == 0) {
             getInternalDefaultVarViewColumns( returnVector );
         }
         return returnVector;
    }

    /**
     * Set the User default columnar display of columns in the data editor variable view window.
     *
     * @param newSettings
     */
    public void setDefaultVarViewDisplayColumns( Vector<String> newSettings ) {
        // An empty vector leaves the stored columns untouched instead of wiping them.
        if (newSettings.size() == 0) {
            return;
        }

        Preferences candidateNode       = getUIUserPrefs().node( "doc_types" ).node( "dataeditor" ).node( "var_view_display" );
        Iterator<String> newSettingsIter;

        try {
            // The node is cleared first so that indexes beyond the new list's size do not survive.
            // If clearing fails, the trace is printed and the new values are still written.
            candidateNode.clear();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
        newSettingsIter = newSettings.iterator();

        // Keys run from 0 to size-1 in iteration order, which matches what
        // getDefaultVarViewDisplayColumns reads.
        for( int i = 0 ; newSettingsIter.hasNext() ; i++) {
             candidateNode.put( Integer.toString( i ), newSettingsIter.next());
        }
    }

    /**
     * Get the User default setting for pasting wide tables.
     *
     * @return the wide tables option, wrap if unrecognized
     */
    public IExportOptions.WideTablesOptions getUserWideTableOptions() {

        IExportOptions.WideTablesOptions returnOption;

        // The stored string is matched by position in TABLES_COPY_WIDE_VALUES: index 0 means
        // extend, 1 means shrink and 2 means wrap. Any other value also falls back to wrap.
        String wideTableOption = getUIUserPrefs().node( "options" ).node( "tables" ).get( "wide_tables", PrefDefaults.DEF_WIDE_TABLES );
        if (wideTableOption.equals( IOptionConstants.TABLES_COPY_WIDE_VALUES[0] )) {
            returnOption = IExportOptions.WideTablesOptions.WT_Extend;
        } else if (wideTableOption.equals( IOptionConstants.TABLES_COPY_WIDE_VALUES[1] )) {
            returnOption = IExportOptions.WideTablesOptions.WT_Shrink;
        } else if (wideTableOption.equals( IOptionConstants.TABLES_COPY_WIDE_VALUES[2] )) {
            returnOption = IExportOptions.WideTablesOptions.WT_Wrap;
        } else
            returnOption = IExportOptions.WideTablesOptions.WT_Wrap;

        return  returnOption;
    }

    /**
     * Sets the default Carbon Light font preferences for the Java Client.
     */
    public void setCarbonLightDefault() {
        
        PrefDefaults.DEF_DEFAULT_OLANG = CoreResUtil.getString( "IDS_DEFAULT_OLANG" );

        PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_VIEWER_TITLE_FONT_FACE" );
        PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE" );
        PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY = ViewerUserOptions.getFontNameForTextOutput();
        PrefDefaults.DEF_CHART_FONT = CoreResUtil.getString( "IDS_DEFAULT_CHART_FONT" );

        PrefDefaults.DEF_DE_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_DE_FONT_FACE" );
        
        // Only Mac sets the data editor font size to 11. On other systems DEF_DE_FONT_SIZE keeps
        // its current value.
        if(OSInfo.getOSType() == OSInfo.OSType.MAC)
        	PrefDefaults.DEF_DE_FONT_SIZE = 11;
        
        PrefDefaults.DEF_SYNTAX_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_SYNTAX_FONT_FACE" );
        PrefDefaults.DEF_VIEWER_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_VIEWER_FONT_FACE" );
        PrefDefaults.DEF_MI_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_MI_FONT_FACE" );
    }
    
    /**
     * Sets the default font preferences for the Java Client.
     */
    public void resetPrefDefaults() {
        
        // Unlike setCarbonLightDefault, this leaves DEF_DE_FONT_SIZE unchanged.
        PrefDefaults.DEF_DEFAULT_OLANG = CoreResUtil.getString( "IDS_DEFAULT_OLANG" );

        PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_VIEWER_TITLE_FONT_FACE" );
        PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE" );
        PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY = ViewerUserOptions.getFontNameForTextOutput();
        PrefDefaults.DEF_CHART_FONT = CoreResUtil.getString( "IDS_DEFAULT_CHART_FONT" );

        PrefDefaults.DEF_DE_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_DE_FONT_FACE" );
        PrefDefaults.DEF_SYNTAX_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_SYNTAX_FONT_FACE" );
        PrefDefaults.DEF_VIEWER_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_VIEWER_FONT_FACE" );
        PrefDefaults.DEF_MI_FONT_FAMILY = CoreResUtil.getString( "IDS_DEF_MI_FONT_FACE" );
    }

    /**
     * Gets the user preferred nlv name stored in the preferences, storing the default name if none is set.
     * @return the name
     */
    public static String getILangName() {
    Preferences optionsPrefs;
    String      prefLangStr;
    String      defLangName = ComponentState.nlvTagToName( VersionInfo.getNLVTag() );

            optionsPrefs = getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" );
        // Identity check: the default instance comes back only when no value is stored
        if (optionsPrefs.get( "ui_language", defLangName) == defLangName) {
            // The default is written back so that later reads find an explicit stored value.
            optionsPrefs.put( "ui_language", defLangName );
        }
        prefLangStr = optionsPrefs.get( "ui_language", defLangName);
        return prefLangStr;
    }

    /**
     * Gets the user preferred default nlv tag stored in the preferences
     * @return the tag
     */
    public static String getILangTag() {
    String      prefLangStr;

        // The stored language name is turned back into a tag, so it must be a name that
        // nlvNameToTag accepts.
        prefLangStr = ComponentState.nlvNameToTag( getILangName() );
        return prefLangStr;
    }

    /**
     * Gets the process ID associated with this run of the VM.
     * Falls back to the stored date time if the ID cannot be determined.
     *
     * @return the pid
     */
    public static String getProcessID() {
        RuntimeMXBean rt = ManagementFactory.getRuntimeMXBean();
        String pIdStr;
        // The runtime name is read as "pid@host", so "4321@myhost" gives "4321". If there are
        // fewer than two parts, an empty first part or a non-numeric first part, sDateTime is used
        // instead. That is 0 until setDateTime is called.
        String[] pIdBits = rt.getName().split( "@" );
        if (Array.getLength(pIdBits) < 2 || pIdBits[0].isEmpty()) {
           pIdStr = Long.toString( sDateTime );
        } else {
            try {
                pIdStr = Long.toString( Long.parseLong( pIdBits[0])  );
            } catch (NumberFormatException nfe) {
                pIdStr = Long.toString( sDateTime );
            }
        }
        return pIdStr;
    }

    /**
     * Gets the value of the lead_zero preferences item.
     *
     * @return the setting
     */
    public static boolean getLeadZeroPreferenceValue() {
     boolean  setting;
     String    strResponse = "No";
     Preferences optionsPrefs;

         optionsPrefs = getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" );
         // The value is compared without regard to case against "Yes". A missing key or any other
         // value gives false.
         strResponse = optionsPrefs.get( "lead_zero", strResponse);

         setting = strResponse.equalsIgnoreCase( "Yes" );
         return setting;
    }

    /**
     * Sets the usage of working preferences for the system.
     *
     * @param toSet
     */
    public void setUseWorkingPrefs( Boolean toSet ) {
        // The Boolean is unboxed here, so null throws NullPointerException. The paths are rebuilt
        // so that the work paths gain or drop the process id.
        useWorkingPrefs = toSet;
        buildPrefsPaths();
    }

    /**
     * Gets the use of working preferences for the system.
     *
     * @return the value
     */
    public Boolean useWorkingPrefs() {
        return useWorkingPrefs;
    }

    /**
     * Get the major version string before 1.0.
     *
     * @return version string
     */
    public String getMajorVersionStrBeforeOne() {    	
        return sBeforeOneVersion ;
    }

    /**
     * Get the core node name.
     *
     * @return core node name
     */
    public String getCoreNodeName() {
        return sCoreNodeName;
    }

    /**
     * Tests whether this version of syntax has defined the "Syntax Editor" menu item
     * in the "File/New" submenu.
     *
     * @return true if the menu item is present.
     */
    @SuppressWarnings("boxing")
    public boolean hasNewSyntaxMenu() {
    String      mListItemName;
    boolean     result = false;
    
        try {
            mListItemName = "doc_types/dataeditor/menus";
            Preferences usersRootPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            // nodeExists avoids creating the menus node just by looking. The search takes the
            // first child whose name ends with ";File", then its first child ending with
            // ";file_new", then any key whose value is "file_new_syntax". The breaks mean only the
            // first match at each level is examined.
            if (usersRootPrefs.nodeExists(mListItemName)) {
                Preferences newSyntaxOption = usersRootPrefs.node(mListItemName);
                String[] newSyntaxOptionsStr = newSyntaxOption.childrenNames();
                for (int i = 0; i < newSyntaxOptionsStr.length; i++) {
                    if (newSyntaxOptionsStr[i].endsWith(";File")) {
                        newSyntaxOption = newSyntaxOption.node(newSyntaxOptionsStr[i]);
                        newSyntaxOptionsStr = newSyntaxOption.childrenNames();
                        for (int j=0; j<newSyntaxOptionsStr.length; j++) {
                            if (newSyntaxOptionsStr[j].endsWith(";file_new")) {
                                newSyntaxOption = newSyntaxOption.node(newSyntaxOptionsStr[j]);
                                String[] allKeys = newSyntaxOption.keys();
                                for (int k=0; k<allKeys.length; k++) {
                                    if (newSyntaxOption.get(allKeys[k], "").equals("file_new_syntax")) { 
                                        result = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        catch (BackingStoreException ex) {
        }
        
        return result;
    }

    
    /**
     * Copy key/value pairs and nodes from source node to target node.
     *
     * @param source
     * @param target
     * @return the node under which the data is copied
     */
    public Preferences copyNode( Preferences source, Preferences target ) {
        Preferences     returnNode = target;
        String[]        childrenStr;
        String[]        keys;

        try {
             childrenStr = source.childrenNames();
             keys        = source.keys();
             // An empty source copies nothing and returns the target as it is.
             if ((0 == childrenStr.length) && (0 == keys.length)) {
                 return returnNode;
             }

             //  Something in either key/value or child nodes
             if ((childrenStr.length > 0) && (keys.length > 0)) {
                 copyKeyValues( source, keys, target);
                 returnNode = copyChildNodes( source, childrenStr, target );
             }
             //  If just one type, do it.
             else if (keys.length > 0) {
                 returnNode = copyKeyValues( source, keys, target );
             } else { // only child nodes
                 returnNode = copyChildNodes( source, childrenStr, target );
             }
        } catch (BackingStoreException bse) {
        }
 
        return returnNode;
    }

    /**
     * Create key/value pairs at the specified target location.
     *
     * @param sourceNode
     * @param sourceKeys
     * @param targetNode
     * @return the node to contain the data
     */
    private Preferences copyKeyValues( Preferences sourceNode, String[] sourceKeys, Preferences targetNode ) {
        Preferences     workingNode = targetNode;
        String          tmpKey;
        String          keyValue;

        for (int i = 0; i < sourceKeys.length ; i++) {
            tmpKey = sourceKeys[ i ];
            //  Ignore machine dependent Prefs.
            if (tmpKey.equals( "auto_restore_folder")) continue;

            keyValue = sourceNode.get( tmpKey, "");
            // Empty values are not written, so the target keeps any value it already has for that
            // key.
            if ((keyValue != null) && (keyValue.length() > 0)) {
                workingNode.put( tmpKey, keyValue );
            }
        }
        return workingNode;
    }

    /**
     * Create child node locations at the specified target location.
     *
     * @param sourceNode
     * @param childrenStr
     * @param targetNode
     * @return the node to contain the data
     */
    private Preferences copyChildNodes( Preferences sourceNode, String[] childrenStr, Preferences targetNode ) {
        Preferences     tmpSourceNode;
        String          tmpStr;

        try {
            for (int i = 0; i < childrenStr.length ; i++) {
                tmpStr = childrenStr[ i ];
                // A child named "chart_colors" is skipped at any depth, together with everything
                // under it.
                if (tmpStr.equals("chart_colors"))
                    continue;        	// Don't copy the list of chart colors
                tmpSourceNode = sourceNode.node( tmpStr );
                // A target child node is created only when the source child has keys or children,
                // so empty source nodes are not mirrored.
                if ((tmpSourceNode.keys().length > 0) || (tmpSourceNode.childrenNames().length > 0)) {
                    if (tmpSourceNode.keys().length > 0) {
                        copyKeyValues( tmpSourceNode, tmpSourceNode.keys(), targetNode.node( tmpStr ) );
                    }
                    if (tmpSourceNode.childrenNames().length > 0) {
                        copyChildNodes( tmpSourceNode, tmpSourceNode.childrenNames(), targetNode.node( tmpStr ) );
                    }
                }
            }
        } catch (BackingStoreException e) {
        }
        return targetNode;
    }

    /**
     * Build the prefs paths.
     */
    private static void buildPrefsPaths() {
     StringBuffer    strBuf;

        // Base paths are root + "/" + version, and core and UI paths add "/core" or "/ui" to that.
        // Work paths are built the same way on top of the work node path.
        strBuf = new StringBuffer( sBaseNodeName );
        strBuf.append( "/" ).append( sMajorVersionStr );
        sBaseNodePath = strBuf.toString();

        strBuf = new StringBuffer( sBaseNodePath );
        strBuf.append( "/" ).append( sCoreNodeName );
        sBaseCoreNodePath = strBuf.toString();
        strBuf = new StringBuffer( sBaseNodePath );
        strBuf.append( "/" ).append( sUINodeName );
        sBaseUINodePath = strBuf.toString();

        strBuf = new StringBuffer( sBaseNodePath );
        if (useWorkingPrefs) {
            // Each working path gets a space and the process id added, so every VM process keeps
            // its own working node beside the base node. For example, base "<root>/<version>" with
            // pid 4321 gives "<root>/<version> 4321". When working prefs are off, the work path
            // equals the base path.
            strBuf.append( " ").append( getProcessID() );
        }
        sWorkNodePath  = strBuf.toString();

        strBuf = new StringBuffer( sWorkNodePath );
        strBuf.append( "/" ).append( sCoreNodeName );
        sWorkCoreNodePath = strBuf.toString();
        strBuf = new StringBuffer( sWorkNodePath );
        strBuf.append( "/" ).append( sUINodeName );
        sWorkUINodePath = strBuf.toString();
    }

    /**
     * Fills the vector with the default columnar display of columns in the data editor variable view window.
     *
     * @param defaultColumnsOrder
     */
    private void getInternalDefaultVarViewColumns( Vector<String> defaultColumnsOrder ) {
        // The vector is cleared first, so the caller ends up with exactly the default list and
        // none of its earlier contents.
        defaultColumnsOrder.clear();

        defaultColumnsOrder.addAll(Arrays.asList(VersionInfo.IsApplicationReactUI() ? mDefaultReactUIVarViewColumns : mDefaultVarViewColumns));
    }
}
