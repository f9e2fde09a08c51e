/*
 * Turns stored user preferences and SET server preferences into SET command text and sends it to
 * the engine through the syntax manager. The no-argument constructor runs the startup sequence on
 * the calling thread. That sequence is a locale command, then a _SET built from the chart,
 * appearance and table keys, then a second _SET merged from the SET server store and bracketed by
 * _PFile=OFF and _PFile=ON commands. The mask constructor defers work to run(), which prepares
 * only the panels whose bits are set and sends the result. Every prepare method writes into the
 * shared mSetPairs map, and a later put for the same key replaces the earlier one. Static helpers
 * resolve and create the per-process temp directory that the appearance and chart steps write
 * their files into.
 */
package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.template.chart.ChartUserOptions;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * This class is used to execute prefs present in SET server
 * It can be run in another thread and is responsible for loading up and executing
 * the user prefs/ SET server prefs into the engine.
 */
@SuppressWarnings({"JavaDoc", "StringConcatenation"})
public class ExecStartupPreferences extends Thread implements ISetNames {

    // Each panel owns one bit so panels can be OR-ed into a mask for loadDialogKeys; for example
    // OPTIONS_PANEL_GENERAL | OPTIONS_PANEL_CURRENCY is 0x21, which prepares only the general and
    // currency keys.
    public static final int OPTIONS_PANEL_GENERAL = 0x1;
    public static final int OPTIONS_PANEL_DATA = 0x2;
    public static final int OPTIONS_PANEL_PIVOT_TABLES = 0x4;
    public static final int OPTIONS_PANEL_VIEWER = 0x8;
    public static final int OPTIONS_PANEL_CURRENCY = 0x20;   // currency format prefs
    public static final int OPTIONS_PANEL_CHARTS = 0x40;
    public static final int OPTIONS_PANEL_OUPUT_LABELS = 0x80;   // output labels style prefs
    public static final int OPTIONS_PANEL_INTERACTIVE = 0x100;  // interactive outputs prefs
    public static final int PAGEATTRIBUTES_PANEL_HEADERFOOTER = 0x200;  // headers/footers
    public static final int PAGEATTRIBUTES_PANEL_OPTIONS = 0x400;
    public static final int OPTIONS_PANEL_FILELOCATIONS = 0x800;
    public static final int OPTIONS_PANEL_MULTIPLE_IMPUTATIONS = 0x1000; // multiple imputations prefs
    // Takes the 0x10 slot between VIEWER (0x8) and CURRENCY (0x20).
    public static final int OPTIONS_PANEL_LANGUAGE = 0x10;  // language,encoding style prefs
    public static final int OPTIONS_PANEL_MASK_ALL = 0xFFFF;    // all of the above bits
    // Cached "options" node of the UI user preferences, looked up on first use by getPrefsValue or
    // getPrefsSubValue and reused afterwards.
    private Preferences mOptionsPrefs = null;
    // Startup instances keep every bit set; the mask constructor replaces this with the caller's
    // panel bits.
    private int mOptionsMask = OPTIONS_PANEL_MASK_ALL;
    // True only for the no-argument constructor. It picks the _SET or SET prefix, decides whether
    // underscore-only keys are split into their own command, and gates the width and length keys
    // in prepareViewerSetPrefs.
    private boolean mStartup = true;
    // Pending key/value pairs for the next SET command. Because this is a HashMap, the emitted
    // order is unspecified and keys are case-sensitive, so "WIDTH" and "Width" are two separate
    // entries.
    private HashMap<String, String> mSetPairs = new HashMap<>();
    // Static and so shared by every instance; it is read and written only through the synchronized
    // static accessors, which lock on the class.
    private static boolean mExecComplete = false;

    // Replaced by the created per-process directory once creation succeeds; every failure path in
    // getTempDirectory returns whatever is held here.
    private static File sTempDir = new File("");

    /**
     * for startup
     */
    public ExecStartupPreferences() {

        // The whole startup sequence runs inside the constructor, so the caller waits until every
        // command has been issued, whether synchronously or queued.
        synchronized (this) {
            ComponentState.trace1("Starting exec preferences...", 3840);
            doStartupExecPrefs();
            ComponentState.trace1("Exec preferences completed", 3840);
            // The flag is set even when doStartupExecPrefs has caught an exception, because that
            // method swallows it.
            setExecComplete(true);
        }
    }

    /**
     * for use after user changes
     *
     * @param inMask for optionsPanels or pageFooterPanel
     */
    public ExecStartupPreferences(int inMask) {
        // Nothing is executed here; the caller must start or run the thread for the masked panels
        // to be sent.
        mOptionsMask = inMask;
        mStartup = false;
    }

    /**
     * @return the mExecComplete
     */
    public synchronized static boolean isExecComplete() {
        // Synchronized on the class, so a thread polling for completion sees the value written by
        // the thread that ran the preferences.
        return mExecComplete;
    }

    /**
     * @param mExecComplete the mExecComplete to set
     */
    public synchronized static void setExecComplete(boolean mExecComplete) {
        ExecStartupPreferences.mExecComplete = mExecComplete;
    }

    /**
     * Overridden to execute the user prefs/set server prefs in another thread.
     */
    public void run() {
        // Unlike startup, this path sends only the panel keys selected by the mask, with no locale
        // command and no SET server merge.
        synchronized (this) {
            ComponentState.trace1("Starting exec preferences...", 3840);
            doExecPrefs();
            ComponentState.trace1("Exec preferences completed", 3840);
            setExecComplete(true);
        }
    }


    /**
     * Let the user change the temp directory location; defaults to the JVM temp directory.
     *
     * @return temp directory root path
     */
    public static String getTempDirectoryRootPath() {

        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences optionsNode;
        // The temp root is read from options/file_locations/temp_dir and defaults to the JVM's
        // java.io.tmpdir when no value is stored.
        optionsNode = uiPrefs.node("options").node("file_locations");
        String rootPath = optionsNode.get("temp_dir", System.getProperty("java.io.tmpdir"));

        // to be consistent with the JVM default for java.io.tmpdir;  append the File separator
        if (!rootPath.endsWith(File.separator)) {
            // For example, "/tmp" becomes "/tmp/" while "/tmp/" is returned unchanged, so callers
            // can append a name directly.
            rootPath = rootPath + File.separator;
        }

        return rootPath;
    }

    /*
     * @return File for temporary directory for use by SPSS.  Creates the directory
	 * 	if it does not exist
	 */
    public static File getTempDirectory() {
        // Once a directory has been created and still exists, later calls return it without
        // deleting or recreating it.
        if (sTempDir.exists()) {
            return sTempDir;
        }

        // Create the root directory if it does not exist.
        File rootDir = new File(getTempDirectoryRootPath());
        if (!rootDir.exists()) {
            try {
                // mkdir creates only the last path level, so a root whose parent folders are
                // missing fails here and the placeholder is returned.
                if (!rootDir.mkdir()) {
                    ComponentState.trace("Error creating temporary root directory:" + rootDir.getAbsolutePath());
                    return sTempDir;
                }
            } catch (SecurityException e) {
                ComponentState.trace("No permission to create temporary root directory:" + rootDir.getAbsolutePath());
                e.printStackTrace();
                return sTempDir;
            }
        }

        // Create the SPSS temporary directory.
        try {
            // Always delete and then create the spss temporary directory.
            StringBuffer theDirName = new StringBuffer(getTempDirectoryRootPath());
            // The name combines the root, a fixed prefix and the process ID, so concurrently
            // running processes each get their own directory.
            theDirName.append(File.separator).append("spss").append(PrefsMgr.getProcessID());
            File spssDir = new File(theDirName.toString());
            // Clears anything left by an earlier run that reused the same process ID before the
            // directory is created again.
            deleteDirectory(spssDir);

            try {
                if (spssDir.mkdir()) {
                    // File.deleteOnExit removes registered paths in reverse order of registration,
                    // so files registered later in this directory are removed before the directory
                    // itself.
                    spssDir.deleteOnExit();
                    // The trailing separator matters because prepareAppearanceSetPrefs and
                    // prepareChartSetPrefs append file names directly to getTempPath().
                    PrefsMgr.getPrefsMgr().setTempPath(spssDir.getCanonicalPath() + File.separator);
                    sTempDir = spssDir;
                } else {
                    ComponentState.trace("Error creating SPSS temporary directory:" + spssDir.getAbsolutePath());
                }
            } catch (SecurityException e) {
                ComponentState.trace("No permission to create SPSS temporary directory:" + spssDir.getAbsolutePath());
                e.printStackTrace();
            }
        } catch (IOException e) {
            ComponentState.trace("Error creating SPSS temporary directory in:" + rootDir.getAbsolutePath());
            e.printStackTrace();
        }

        return sTempDir;
    }

    // Reads btd_selection from options/general (default 0), stores it in ComponentState and
    // republishes it as a system property so other code in the JVM can read it.
    public static void setBTDoption() {
        Preferences guiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        ComponentState.setBTD(guiPrefs.getInt("btd_selection", 0));
        System.setProperty("SPSS_BIDI_BTD", Integer.toString(ComponentState.getBTD()));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Executes the GUI prefs such as table size prefs to export.
     */
    private void doStartupExecPrefs() {
        try {
            // The locale command is always synchronous, so locale, Unicode mode and output
            // language are in effect before any later SET.
            sendLocaleCommand();
            loadDynamicKeys();
            // mStartup is true here, so these dynamic keys go out as a single _SET command.
            sendSetCommand();

            // Clearing drops the template, appearance and table keys already sent, so the second
            // command carries only the defaults below plus the SET server keys.
            mSetPairs.clear();

            final String WIDTH_VALUE = "132";
            final String PRINTBACK_VALUE = IOptionConstants.VIEWER_PRINTBACK_ON;
            // These two act as defaults; loadSetkeys replaces them when the SET server store holds
            // a non-empty value under the exact same key case.
            mSetPairs.put("WIDTH", WIDTH_VALUE);
            mSetPairs.put("Printback", PRINTBACK_VALUE);

            //	add set keys from user prefs/set server
            loadSetkeys();

            if (!mSetPairs.isEmpty()) {
                // When components like java production facility are running
                // we execute synchronously; otherwise asynchronously.
                if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()) {
                    // The same synchronous/asynchronous choice as sendSetCommand is used for all
                    // three commands, so OFF, the merged SET and ON are issued in that order.
                    SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=OFF.\n");
                } else {
                    SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=OFF.\n");
                }
                sendSetCommand();
                if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()) {
                    SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=ON.\n");
                } else {
                    SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=ON.\n");
                }
            }
        } catch (Exception e) {
            // An exception in any step skips the remaining steps; the constructor still marks
            // execution complete afterwards.
            e.printStackTrace();
        }
    }

    /**
     * Executes the GUI prefs such as table size prefs to export.
     */
    private void doExecPrefs() {
        try {
            // With mStartup false, sendSetCommand emits a SET line followed by a separate _SET
            // line for the underscore-only keys.
            loadDialogKeys();
            sendSetCommand();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendLocaleCommand() {
        // Synchronous in every run mode, unlike the other commands, which go through the
        // automated/production check.
        SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(getLocaleCommand());
    }

    private String getLocaleCommand() {
        Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        StringBuffer retString;

        retString = new StringBuffer("_SET _PFile=ON ");

        String sysLocale = ComponentState.getSystemLocale().toString();
        // The stored value is passed through unSmartQuote. The default is the system locale run
        // through smartQuote, so a missing key goes through the same unquoting as a stored one.
        String locale = CharacterUtil.unSmartQuote(coreSetServerPrefs.get("Locale", CharacterUtil.smartQuote(sysLocale)));

        // quote the value if needed due to hyphen in locale
        if (locale.contains("-")) {
            // For example, a stored value a-b is sent as "a-b" in double quotes; a value without a
            // hyphen is sent as is.
            locale = "\"" + locale + "\"";
        }

        retString.append("LOCALE=").append(locale);
        // "zebra" is a sentinel meaning no Unicode value has been stored. The first run writes
        // "On" back into the SET server store, so this branch runs at most once per store.
        if (coreSetServerPrefs.get("Unicode", "zebra").equals("zebra")) {
            // "zebra" indicates we have not stored the Unicode mode; default to Unicode on
            coreSetServerPrefs.put("Unicode", "On");
            ComponentState.setUnicodeServer(true);
        }
        // Both "On" and "Yes" count as Unicode on; any other stored value turns it off.
        if (coreSetServerPrefs.get("Unicode", "On").equals("On")
           || coreSetServerPrefs.get("Unicode", "On").equals("Yes"))
        {
            ComponentState.setUnicodeServer(true);
        }
        else
        {
            ComponentState.setUnicodeServer(false);
        }
        // The finished text looks like _SET _PFile=ON LOCALE=x UNICODE=On OLANG=y. followed by a
        // newline.
        retString.append(" UNICODE=").append(coreSetServerPrefs.get("Unicode", "On"));

        retString.append(" OLANG=");
        String olang = coreSetServerPrefs.get("OLang", null);
        if (olang == null) {
            // When no OLang is stored, the output language name is derived from ComponentState's
            // output-language locale.
            olang = ComponentState.localeToNLV(ComponentState.getOLangLocale()).getName();
        }
        retString.append(olang);
        retString.append(".\n");

        return retString.toString();
    }

    private void sendSetCommand() {
        // Built from whatever is in mSetPairs at the time of the call, so the map must be filled
        // before this runs.
        final String theSetText = createCommandSetText();
        // When components like java production facility are running
        // we execute synchronously; otherwise asynchronously.
        if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()) {
            SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(theSetText);
        } else {
            SyntaxMgr.getSyntaxMgr().executeSyntax(theSetText);
        }
    }

    /**
     * @return String representing the options prefs as quoted SET syntax
     */
    public String generateSyntax() {
        // The dialog keys are added to the same map that sendSetCommand reads, so a later send
        // from this instance also includes them.
        loadDialogKeys();

        List<String> ALWAYS_UNDERSCORE_LIST = Arrays.asList(ISetNames.ALWAYS_UNDERSCORE_ARRAY);

        StringBuffer retString;

        // The result is wrapped in double quotes, for example "SET Small=0 DIGITGROUPING=No." with
        // the quotes included. After startup the underscore-only keys are dropped, and unlike
        // createCommandSetText no separate _SET part is added.
        retString = new StringBuffer("\"SET");

        for (Map.Entry<String, String> entry : mSetPairs.entrySet())
        {
            // keys that always need the underscore form are skipped after startup
            if ((! mStartup) && (ALWAYS_UNDERSCORE_LIST.contains(entry.getKey())))
                continue;   // conform to the SET commands rules
            retString.append(" ").append(entry.getKey()).append("=").append(entry.getValue());
        }
        retString.append(".\"");

        return retString.toString();
    }

    private String createCommandSetText() {

        List<String> ALWAYS_UNDERSCORE_LIST = Arrays.asList(ISetNames.ALWAYS_UNDERSCORE_ARRAY);

        StringBuffer retString;
        // At startup every key, underscore-only keys included, goes into one _SET command.
        String prefix = mStartup?"_SET":"SET";
        retString = new StringBuffer(prefix);

        for (Map.Entry<String, String> entry : mSetPairs.entrySet())
        {
            // startup prefs must be separated from other SET prefs
            if ((! mStartup) && (ALWAYS_UNDERSCORE_LIST.contains(entry.getKey())))
                continue;   // conform to the SET commands rules
            retString.append(" ").append(entry.getKey()).append("=").append(entry.getValue());
        }
        retString.append(".\n");

        // add the set keys that require underscore
        if (! mStartup) {
            // After startup a second command follows in ALWAYS_UNDERSCORE_ARRAY order, holding
            // only keys with non-empty values. For example, map {Small=0, K=1} with K in that
            // array gives "SET Small=0.\n_SET K=1.\n"; with no such keys the line is just "_SET."
            // and a newline.
            retString.append("_SET");
            for (String key : ALWAYS_UNDERSCORE_ARRAY) {
                if ((mSetPairs.get(key) != null) && (mSetPairs.get(key).length() > 0)) {
                    retString.append(" ").append(key).append("=").append(mSetPairs.get(key));
                }
            }
            retString.append(".\n");
        }

        return retString.toString();
    }

    private void loadSetkeys() {
        // add all set keys from set server prefs
        Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        try {
            // keys() can throw BackingStoreException, which abandons the merge, including the
            // student Printback override and the removals below.
            for (String key : coreSetServerPrefs.keys()) {
                String value = coreSetServerPrefs.get(key, "");
                // Empty stored values are skipped so they do not overwrite the WIDTH and Printback
                // defaults.
                if (value.length() > 0)
                    mSetPairs.put(key, value);
            }

            // printback is always off for student version
            if (VersionInfo.isStudentVersion())
                forcePrintbackOff();

            // keys handled by the locale command or the dynamic keys are not resent
            mSetPairs.remove("Locale");
            // These keys must not be resent in the second startup command: Locale, Unicode and
            // OLang go in the locale command, and the template and appearance keys are prepared by
            // loadDynamicKeys.
            mSetPairs.remove("Unicode");
            mSetPairs.remove("OLang");
            mSetPairs.remove("CTemplate");
            mSetPairs.remove("_OTemplate");
            mSetPairs.remove("_DTemplate");
            mSetPairs.remove("_STemplate");
            mSetPairs.remove("OutAppearance");
            mSetPairs.remove("BASETEXTDIRECTION");

        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    private void forcePrintbackOff() {
        boolean printbackSet = false;
        // The match ignores case because SET server keys may be stored under any case, such as
        // "PRINTBACK". The found key is overwritten in place, so no second printback entry is
        // added.
        for (String key : mSetPairs.keySet()) {
            // check if printback is set
            if (key.equalsIgnoreCase("printback")) {
                printbackSet = true;
                mSetPairs.put(key, IOptionConstants.VIEWER_PRINTBACK_OFF);
                break;
            }
        }
        // "Printback" is added only when no key matched in any case.
        if (!printbackSet)
            mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
    }

    /*
     * dynamic keys are those that must be computed at runtime
     * from the user prefs and SET server prefs
     */
    private void loadDynamicKeys() {
        // Writes viewer.xml and the chart template files into the temp directory and adds the
        // table keys; each needs runtime computation rather than a plain copy.
        prepareAppearanceSetPrefs();
        prepareChartSetPrefs();
        prepareTablePrefs();
    }

    private void loadDialogKeys() {
        // Each bit is tested separately. A mask of 0 prepares nothing, and a later send then emits
        // just "SET." and "_SET.".
        if ((mOptionsMask & OPTIONS_PANEL_GENERAL) == OPTIONS_PANEL_GENERAL) {
            prepareGeneralSetPrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_LANGUAGE) == OPTIONS_PANEL_LANGUAGE) {
            prepareLanguageSetPrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_DATA) == OPTIONS_PANEL_DATA) {
            prepareDataSetPrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_OUPUT_LABELS) == OPTIONS_PANEL_OUPUT_LABELS) {
            prepareOutputLabelsSetPrefs();
        }

        // Any of the viewer, header/footer or page-options bits triggers both the viewer keys and
        // a rewrite of viewer.xml.
        if ((mOptionsMask & OPTIONS_PANEL_VIEWER) == OPTIONS_PANEL_VIEWER ||
                (mOptionsMask & PAGEATTRIBUTES_PANEL_HEADERFOOTER) == PAGEATTRIBUTES_PANEL_HEADERFOOTER ||
                (mOptionsMask & PAGEATTRIBUTES_PANEL_OPTIONS) == PAGEATTRIBUTES_PANEL_OPTIONS) {
            prepareViewerSetPrefs();
            prepareAppearanceSetPrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_CURRENCY) == OPTIONS_PANEL_CURRENCY) {
            prepareCurrencySetPrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_PIVOT_TABLES) == OPTIONS_PANEL_PIVOT_TABLES) {
            prepareTablePrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_INTERACTIVE) == OPTIONS_PANEL_INTERACTIVE) {
            prepareInteractivePrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_CHARTS) == OPTIONS_PANEL_CHARTS) {
            prepareChartSetPrefs();
        }

        if ((mOptionsMask & OPTIONS_PANEL_MULTIPLE_IMPUTATIONS) == OPTIONS_PANEL_MULTIPLE_IMPUTATIONS) {
            prepareMultipleImputationsSetPrefs();
        }

    }

    private void prepareInteractivePrefs() {
        String var = "reading_pre_8_data_files";
        String defValue = ("" + PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL);
        String value = getPrefsValue("interactive", var, defValue);
        // This writes "Scalemin" from the interactive group, while prepareDataSetPrefs writes
        // "SCALEMIN" from the data group. These are different map keys, so both are sent when both
        // bits are set.
        mSetPairs.put("Scalemin", value);
    }

    private void prepareTablePrefs() {
        String var = "adj_col_widths";
        String defValue = PrefDefaults.DEF_COL_WIDTH_ADJUST;
        String value = getPrefsValue("tables", var, defValue);
        mSetPairs.put("TFit", value);

        var = "table_look_path";
        defValue = "None";
        value = getPrefsValue("tables", var, defValue);
        // A table look path is wrapped in single quotes unless it is "None" or already starts with
        // one; an empty stored value is treated as "None".
        if (value.length() == 0) {
            // Checking for empty first keeps charAt(0) below from throwing on an empty stored
            // path.
            value = defValue;
        }
        if (value.equalsIgnoreCase("None") == false && value.charAt(0) != '\'') {
            // For example, looks/a.stt becomes 'looks/a.stt', while 'looks/a.stt' and "none" in
            // any case are left unchanged.
            value = "'" + value + "'";
        }
        mSetPairs.put("TLook", value);

        var = "display_pagination";
        defValue = "true";
        value = getPrefsValue("tables", var, defValue);
        // Pagination on sets ROWSBREAK, CELLSBREAK and TOLERANCE from the stored values;
        // pagination off sets only ROWSBREAK=NONE.
        if (value.equalsIgnoreCase("true")) {

            var = "rows_to_display";
            defValue = "100";
            value = getPrefsValue("tables", var, defValue);
            mSetPairs.put("ROWSBREAK", value);

            var = "maximum_cells";
            defValue = "10000";
            value = getPrefsValue("tables", var, defValue);
            mSetPairs.put("CELLSBREAK", value);

            var = "orphan_tolerance";
            defValue = "1";
            value = getPrefsValue("tables", var, defValue);
            mSetPairs.put("TOLERANCE", value);
        } else {
            mSetPairs.put("ROWSBREAK", "NONE");
        }

        var = "include_comment";
        defValue = "false";
        value = getPrefsValue("tables", var, defValue);
        if (value.equalsIgnoreCase("true")) {
            var = "comment_text";
            defValue = "None";
            value = getPrefsValue("tables", var, defValue);
            // escape new line characters before sending to server.
            mSetPairs.put("SUMMARY", value.replace("\n", "\\n"));

        } else {
            mSetPairs.put("SUMMARY", "None");
        }

        var = "table_render";
        defValue = "light";
        value = getPrefsValue("tables", var, defValue);
        mSetPairs.put("TABLERENDER", value);

    }

    private void prepareCurrencySetPrefs() {

        // iterate over CCA - CCE (the user currency prefs) and add them to set pairs list
        // if the number of currency formats should ever change this array will have to change.
        String currencyFormatPref[] = {"cca", "ccb", "ccc", "ccd", "cce"};
        // Index i pairs preference node cca with key CCA and so on; the loop bound of 5 must match
        // the length of both arrays.
        String setName[] = {"CCA", "CCB", "CCC", "CCD", "CCE"};

        for (int i = 0; i < 5; i++) {
            String value;

            // The separator is '.' only when the stored decimal_separator equals the second entry
            // of CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES; any other value, including the default,
            // yields ','.
            char cSep = getPrefsSubValue("currency", currencyFormatPref[i], "decimal_separator",
                    PrefDefaults.DEF_CURRENCY_SEPARATOR)
                    .equalsIgnoreCase(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]) ? '.' : ',';
            // prefix neg_ all_ all_ neg_
            StringBuffer currPrefs = new StringBuffer(
                    getPrefsSubValue("currency", currencyFormatPref[i],
                    "neg_val_prefix", "-"));
            // Traced with every default and a ',' separator: "-" + "," + "" + "," + "" + "," + " "
            // gives "-,,, ", which is then smart-quoted.
            currPrefs.append(cSep);
            currPrefs.append(getPrefsSubValue("currency", currencyFormatPref[i], "all_val_prefix", ""));
            currPrefs.append(cSep);
            currPrefs.append(getPrefsSubValue("currency", currencyFormatPref[i], "all_val_suffix", ""));
            currPrefs.append(cSep);
            currPrefs.append(getPrefsSubValue("currency", currencyFormatPref[i], "neg_val_suffix", " "));

            value = CharacterUtil.smartQuote(currPrefs.toString());
            mSetPairs.put(setName[i], value);
        }
    }

    private void prepareAppearanceSetPrefs()
    {
        ViewerUserOptions viewerUserOptions = new ViewerUserOptions();
        try {
            // The template is regenerated from the current viewer options on every call, and the
            // previous viewer.xml is overwritten.
            String contents = viewerUserOptions.generateOptionsTemplate();
            // Relies on getTempPath() ending in a separator, as set by getTempDirectory; the file
            // is written in UTF-8.
            String fullPath = PrefsMgr.getPrefsMgr().getTempPath() + "viewer.xml";
            File aFile = new File(fullPath);
            aFile.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(aFile, false);
            fos.write(contents.getBytes("UTF-8"));
            fos.close();
            String value = CharacterUtil.smartQuote(fullPath);
            mSetPairs.put("OutAppearance", value);
        } catch(IOException exIO) {
            // On failure OutAppearance is not put, so the SET command goes out without it.
            exIO.printStackTrace();
            return;
        }
    }
    
    private void prepareViewerSetPrefs() {
        String var = "printback";
        String defValue = PrefDefaults.DEF_PRINTBACK;
        String value = getPrefsValue("viewer", var, defValue);

        // printback is always off for student version
        if (VersionInfo.isStudentVersion()) {
            // In the student version the stored printback value is read but never used.
            mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
        } else {
            mSetPairs.put("Printback", value);
        }

        // only set this at startup
        if (mStartup) {
            var = "text_output_page_size_width";
            defValue = PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_WIDTH;
            value = getPrefsValue("viewer", var, defValue);

            // The first width option maps to 80 and the second to 132. Any other value falls back
            // to the custom width, which defaults to 80.
            if (value.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[0])) {
                value = String.valueOf(80);
            } else if (value.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[1])) {
                value = String.valueOf(132);
            } else {
                var = "text_output_page_size_custom_width";
                defValue = String.valueOf(80);
                value = getPrefsValue("viewer", var, defValue);
            }

            mSetPairs.put("Width", value);

            var = "text_output_page_size_length";
            defValue = PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_LENGTH;
            value = getPrefsValue("viewer", var, defValue);

            // The first length option maps to 39 and the second to "None". Any other value falls
            // back to the custom length, which defaults to 39.
            if (value.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[0])) {
                value = String.valueOf(39);
            } else if (value.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[1])) {
                value = "None";
            } else {
                var = "text_output_page_size_custom_length";
                defValue = String.valueOf(39);
                value = getPrefsValue("viewer", var, defValue);
            }

            mSetPairs.put("Length", value);
        }
    }

    private void prepareOutputLabelsSetPrefs() {
        String var = "outline_labeling_variables";
        String defValue = PrefDefaults.DEF_OUTLINE_VARS;
        String value = getPrefsValue("output_labels", var, defValue);
        // The four labelling values are copied as stored, with no translation.
        mSetPairs.put("OVars", value);


        var = "outline_labeling_variable_values";
        defValue = PrefDefaults.DEF_OUTLINE_VALUES;
        value = getPrefsValue("output_labels", var, defValue);
        mSetPairs.put("ONumbers", value);

        var = "pivot_labeling_variables";
        defValue = PrefDefaults.DEF_TABLE_VARS;
        value = getPrefsValue("output_labels", var, defValue);
        mSetPairs.put("TVars", value);

        var = "pivot_labeling_variable_values";
        defValue = PrefDefaults.DEF_TABLE_VALUES;
        value = getPrefsValue("output_labels", var, defValue);
        mSetPairs.put("TNumbers", value);

        var = "display_modelviewer";
        defValue = PrefDefaults.DEF_VIEWER_DISPLAY_MODELVIEWER;
        value = getPrefsValue("output_labels", var, defValue);
        // Only the first UI value maps to the first SET value; every other value, including an
        // unknown one, maps to the second.
        if (value.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]))
            value = IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0];
        else
            value = IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];

        mSetPairs.put("ODISPLAY", value);
    }

    private void prepareDataSetPrefs() {
        String svWidth;
        String svDecimals;
        String formatValue;

        String var = "century_range";
        String defValue = "Automatic";
        String value = getPrefsValue("data", var, defValue);

        // figure out value for Epoch
        if (!value.equalsIgnoreCase("Automatic")) {
            var = "begin_year";
            defValue = PrefDefaults.DEF_CENTURY_RANGE_BEGIN;
            value = getPrefsValue("data", var, defValue);
        }
        mSetPairs.put("Epoch", value);

        var = "random_number_gen";
        defValue = PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR;
        value = getPrefsValue("data", var, defValue);
        mSetPairs.put("RNG", value);

        var = "display_format_width";
        defValue = "8";
        svWidth = getPrefsValue("data", var, defValue);
        var = "display_format_decimal";
        defValue = "2";
        svDecimals = getPrefsValue("data", var, defValue);

        // Built from the stored width and decimals; the defaults 8 and 2 give "F8.2".
        formatValue = String.format("F%s.%s", svWidth, svDecimals);
        mSetPairs.put("Format", formatValue);

        // fuzz bits
        var = "rnd_trunc_numeric_values_num_fuzz_bits";
        defValue = "6";
        value = getPrefsValue("data", var, defValue);
        mSetPairs.put("FUZZBITS", value);

        var = "reading_pre_8_data_files";
        defValue = "" + PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL;
        value = getPrefsValue("data", var, defValue);
        mSetPairs.put("SCALEMIN", value);
    }

    private void prepareGeneralSetPrefs() {
        String var = "no_sci_notation";
        String defValue = "false";
        String value = getPrefsValue("general", var, defValue);

        // Only a stored "false" (any case) sets Small to 0.0001; every other value sets 0.
        if (value.equalsIgnoreCase("false"))
            value = "0.0001";
        else
            value = "0";
        // figure out value for Small
        mSetPairs.put("Small", value);


        var = "digit_grouping";
        value = getPrefsValue("general", var, "No");
        mSetPairs.put("DIGITGROUPING", value);
    }

    private void prepareLanguageSetPrefs() {
        String value;

        String var = "language";
        String defValue = PrefDefaults.DEF_DEFAULT_OLANG;
        value = getPrefsValue("general", var, defValue);
        mSetPairs.put("OLang", value);

        var = "char_encoding";
        defValue = PrefDefaults.DEF_CHAR_ENCODING;
        value = getPrefsValue("general", var, defValue);

        // "unicode" in any case becomes "Yes", and every other encoding becomes "No".
        if (value.equalsIgnoreCase("unicode")) {
            value = "Yes";
        } else {
            value = "No";
        }
        mSetPairs.put("Unicode", value);

        // Uses the same unquote-and-requote rule for hyphens as getLocaleCommand, but with
        // "OSLOCALE" as the default instead of the system locale.
        String locale = CharacterUtil.unSmartQuote(PrefsMgr.getPrefsMgr().getCoreSetServerPrefs().
                get("Locale", "OSLOCALE"));
        // quote the value if needed due to hyphen in locale
        if (locale.contains("-")) {
            locale = "\"" + locale + "\"";
        }
        mSetPairs.put("Locale", locale);


        // sending BaseTextDirection to the engine
        Preferences guiPrefs;
        guiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        int BaseTextDirOption = guiPrefs.getInt("btd_selection", 0);

        // 0 and 1 select the first two values; every other stored integer selects the third.
        if (BaseTextDirOption == 0) { // AUTO
            value = IOptionConstants.LANG_TEXT_BIDI_VALUES[0];
        } else if (BaseTextDirOption == 1) { // RTL
            value = IOptionConstants.LANG_TEXT_BIDI_VALUES[1];
        } else {    // LTR
            value = IOptionConstants.LANG_TEXT_BIDI_VALUES[2];
        }
        mSetPairs.put("BASETEXTDIRECTION", value);
    }

    private void prepareChartSetPrefs() {


        try {
            // get the path of the default chart style from the SPSS Statistics release
            String stylePath = System.getProperty("statistics.home");
            // The style path is the statistics.home system property plus the templates folder name
            // plus chart_style.sgt.
            stylePath += File.separatorChar + ChartUserOptions.getTemplatesFolderName() + File.separatorChar + "chart_style.sgt";

            // Create the output template and write it to the temp folder
            ChartUserOptions chartUserOptions = new ChartUserOptions();
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            // otmpl.tmp and dtmpl.tmp are overwritten on every call and marked for deletion at JVM
            // exit.
            String outTemplatePath = tempPath + "otmpl.tmp";
            File aFile = new File(outTemplatePath);
            aFile.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(aFile, false);
            chartUserOptions.createOptionsTemplate(fos);
            fos.close();

            // create the default template and write it to the temp folder
            String defTemplatePath = tempPath + "dtmpl.tmp";
            aFile = new File(defTemplatePath);
            aFile.deleteOnExit();
            fos = new FileOutputStream(aFile, false);
            chartUserOptions.createDefaultTemplate(fos);
            fos.close();

            // get the path for the custom template from the SPSS Statistics prefs store
            String var = "use_custom_template";
            String defValue = PrefDefaults.CHART_USE_CUSTOM_TEMPLATE;
            // option is a bool but saved in UI prefs as a String value
            String value = getPrefsValue("charts", var, defValue);

            String customTemplatePath;

            // When the custom template is chosen, _DTemplate becomes "None" and CTemplate gets the
            // custom path; otherwise CTemplate is "None" and _DTemplate points at dtmpl.tmp.
            if (value.equalsIgnoreCase(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0])) {
                defTemplatePath = "None";

                var = "custom_template_path";
                defValue = "None";
                customTemplatePath = getPrefsValue("charts", var, defValue);
                if (customTemplatePath.length() == 0) {
                    // The empty-value fallback keeps the charAt(0) check below from throwing.
                    customTemplatePath = defValue;
                }
            } else {
                customTemplatePath = "None";
            }

            // quote paths that are not already quoted, since they may contain spaces
            if (("None".equals(customTemplatePath) == false) && customTemplatePath.charAt(0) != '\'') {
                customTemplatePath = CharacterUtil.smartQuote(customTemplatePath);
            }

            if (("None".equals(outTemplatePath) == false) && outTemplatePath.charAt(0) != '\'') {
                outTemplatePath = CharacterUtil.smartQuote(outTemplatePath);
            }

            if (("None".equals(defTemplatePath) == false) && defTemplatePath.charAt(0) != '\'') {
                defTemplatePath = CharacterUtil.smartQuote(defTemplatePath);
            }

            if (("None".equals(stylePath) == false) && stylePath.charAt(0) != '\'') {
                stylePath = CharacterUtil.smartQuote(stylePath);
            }

            mSetPairs.put("CTemplate", customTemplatePath);
            mSetPairs.put("_OTemplate", outTemplatePath);
            mSetPairs.put("_DTemplate", defTemplatePath);
            mSetPairs.put("_STemplate", stylePath);
        } catch (IOException ex) {
            // Any write failure skips all four template puts, so none of the chart keys are sent.
            ex.printStackTrace();
        }
    }

    private void prepareMultipleImputationsSetPrefs() {
        // The default is MI_OUTPUT_VALUES entry 6, or entry 8 when the missing-values licence
        // status is VALID; any stored MIOUTPUT preference overrides either default.
        int index = 6;
        if (LicenseManager.getLicenseManager().
                getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID) {
            index = 8;
        }
        String var = "MIOUTPUT";
        String defValue = IOptionConstants.MI_OUTPUT_VALUES[index];
        String value = getPrefsValue("multiple_imputations", var, defValue);
        mSetPairs.put("MIOUTPUT", value);
    }

    private String getPrefsValue(String preferenceGroup, String preferenceName, String defaultValue) {
        if (mOptionsPrefs == null) {
            // For example, getPrefsValue("tables", "adj_col_widths", d) reads
            // options/tables/adj_col_widths and returns d when that key is absent.
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        }
        String key = preferenceName;
        return mOptionsPrefs.node(preferenceGroup).get(key, defaultValue);
    }

    private String getPrefsSubValue(String preferenceGroup, String sub, String preferenceName, String defaultValue) {
        if (mOptionsPrefs == null) {
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        }
        String key = preferenceName;
        // Goes one node deeper than getPrefsValue, for example
        // options/currency/cca/decimal_separator.
        return mOptionsPrefs.node(preferenceGroup).node(sub).get(key, defaultValue);
    }

    private static void deleteDirectory(File theDir) {
        // Delete any and all previous contents before deleting directory
        if (theDir.exists()) {
            // Depth-first, so children are removed before their parent, because File.delete does
            // not remove a non-empty directory. A path that does not exist is ignored.
            if (theDir.isDirectory()) {
                File[] files = theDir.listFiles();
                for (File file : files) {
                    deleteDirectory(file);
                }
            }

            // The boolean result is not checked. If something cannot be removed the directory
            // remains, and the following mkdir in getTempDirectory returns false and traces an
            // error.
            theDir.delete();
        }
    }

}
