/*
 * Builds engine command syntax from stored user preferences and submits it through SyntaxMgr,
 * either once at startup or for a chosen set of option panels. Each prepare method reads keys
 * under the "options" UI preference node or the core server node and puts command keys and values
 * into mSetPairs. createCommandSetText turns that map into one or two command lines, and
 * sendSetCommand submits them. The no-argument and string constructors do their work at once on
 * the caller's thread, while the int constructor only stores a panel mask and leaves the work to
 * run() on a separate thread. The chart and appearance steps write files under
 * PrefsMgr.getTempPath, which getTempDirectory sets when it creates the per-process directory.
 */
package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.template.chart.ChartUserOptions;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Executes User preferences at startup.
 */
public class ExecStartupPreferences extends Thread implements ISetNames
{

	// ---------------------------------------------------------------------
	// panel indicator bits for options dialog
	// ---------------------------------------------------------------------
	public final static int OPTIONS_PANEL_GENERAL = 0x0001;
	/**
	 * Each constant is a single bit, so panels combine with |. loadDialogKeys tests each bit and
	 * runs the matching prepare step. For example, OPTIONS_PANEL_VIEWER | OPTIONS_PANEL_CHARTS =
	 * 0x0048 runs only the viewer, appearance and chart steps.
	 */
	public final static int OPTIONS_PANEL_DATA = 0x0002;
	public final static int OPTIONS_PANEL_PIVOT_TABLES = 0x0004;
	public final static int OPTIONS_PANEL_VIEWER = 0x0008;
	
	/**
	 * 0x0010 is skipped in this run of bits because OPTIONS_PANEL_LANGUAGE, declared separately
	 * below, uses it.
	 */
	public final static int OPTIONS_PANEL_CURRENCY = 0x0020;
	public final static int OPTIONS_PANEL_CHARTS = 0x0040;
	public final static int OPTIONS_PANEL_OUPUT_LABELS = 0x0080;
	public final static int OPTIONS_PANEL_INTERACTIVE = 0x0100;
	
	/**
	 * The page-attribute bits have no prepare step of their own; in loadDialogKeys either one
	 * works like OPTIONS_PANEL_VIEWER and triggers the viewer and appearance steps.
	 */
	public final static int PAGEATTRIBUTES_PANEL_HEADERFOOTER = 0x0200;
	public final static int PAGEATTRIBUTES_PANEL_OPTIONS = 0x0400;
	
	public final static int OPTIONS_PANEL_MULTIPLE_IMPUTATIONS = 0x1000;
	
	/**
	 * A bit of its own, shared with no other panel.
	 */
	public final static int OPTIONS_PANEL_LANGUAGE = 0x0010;
	
	/**
	 * Covers every bit defined here, so a mask with this value makes loadDialogKeys run every
	 * prepare step.
	 */
	public final static int OPTIONS_PANEL_MASK_ALL = 0xffff;

	/**
	 * Cached "options" preference node, fetched lazily by the getPrefsValue and getPrefsSubValue
	 * helpers on first use.
	 */
	private Preferences mOptionsPrefs = null;
	/**
	 * Bit set of OPTIONS_PANEL_* and PAGEATTRIBUTES_PANEL_* values that decides which prepare
	 * steps loadDialogKeys runs.
	 */
	private final int mOptionsMask;
	/**
	 * Command keys and values collected by the prepare steps and read by createCommandSetText and
	 * generateSyntax. HashMap iteration order is not fixed, so key order in the generated command
	 * can vary. Keys are case-sensitive, so differently cased names are separate entries.
	 */
	private final HashMap<String, String> mSetPairs = new HashMap<String, String>();
	
	/**
	 * Static, and read and written only through the class-synchronized accessors. It is set by the
	 * no-argument constructor and by run(), but not by the string or int constructors.
	 */
	private static boolean mExecComplete = false;
	/**
	 * Cached per-process temporary directory; getTempDirectory replaces it only after it has
	 * created a new directory.
	 */
	private static File sTempDir = new File(""); 
	/**
	 * True for the no-argument and string constructors. The command then starts with "_SET" and
	 * carries every key on one line, and prepareViewerSetPrefs adds Width and Length. False for
	 * the int constructor.
	 */
	private final boolean mStartup;


	/**
	 * Constructor
	 */
	public ExecStartupPreferences()
	{
		// All panel bits. The startup path does not call loadDialogKeys itself, but a later
		// generateSyntax call on this instance would run every prepare step.
		mOptionsMask = 0xFFFF;
		mStartup=true;
		// The work runs on the caller's thread inside the constructor, under the same instance
		// monitor that run() takes.
		synchronized (this)
		{
			ComponentState.trace1("Starting exec preferences...", 3840);
			doStartupExecPrefs();
			ComponentState.trace1("Exec preferences completed", 3840);
			// Set only after the locale and SET commands have been handed to SyntaxMgr, and also
			// after a failure that doStartupExecPrefs caught and reported.
			setExecComplete(true);
		}
	}

	/**
	 * Constructor for Dark Mode
	 */
	public ExecStartupPreferences(String dm)
	{
		mOptionsMask = 0xFFFF;
		mStartup=true;
		synchronized (this)
		{
			ComponentState.trace1("Starting exec preferences...", 3840);
			// Sends only the chart and table settings for the given mode. Unlike the no-argument
			// constructor, it sends no locale command and leaves the completion flag unchanged.
			doExecPreferences(dm);
			ComponentState.trace1("Exec preferences completed", 3840);
		}
	}

    public ExecStartupPreferences(int optionsMask)
    {
        // Nothing is executed here. When the thread is started, run() applies only the panels in
        // optionsMask, using the non-startup "SET" form.
        mOptionsMask = optionsMask;
        mStartup=false;
    }

	/**
	 * Is exec command for all preferences along with temp path initialization complete.
	 * @return boolean - true if complete
	 */
	public static synchronized boolean isExecComplete()
	{
		return mExecComplete;
	}

	/**
	 * Set exec command for all preferences along with temp path initialization complete flag.
	 * @param flag - true if complete
	 */
	public static synchronized void setExecComplete(final boolean flag)
	{
		mExecComplete = flag;
	}

    @Override
	public void run()
    {
    	synchronized (this)
    	{
			ComponentState.trace1("Starting exec preferences...", 3840);
			// Unlike the startup path, this sends only the keys of the panels in mOptionsMask,
			// with no locale command and no _PFile bracketing.
			doExecPrefs();
			ComponentState.trace1("Exec preferences completed", 3840);
			ExecStartupPreferences.setExecComplete(true);
    	}
    }

    /**
     * @return root path for temporary directories, ending in a separator
     */
	public static String getTempDirectoryRootPath()
	{
		// Reads options/file_locations/temp_dir from the UI user preferences, falling back to the
		// JVM's java.io.tmpdir property when the key is absent.
		final String path = PrefsMgr.
			getPrefsMgr().
				getUIUserPrefs().
					node("options").
						node("file_locations").
							get("temp_dir", System.getProperty("java.io.tmpdir"));
		// Adds a trailing separator so callers can append names directly: "/tmp" becomes "/tmp/",
		// while "/tmp/" is returned unchanged.
		if (!path.endsWith(File.separator))
			return (path + File.separator);
		return path;
	}

    /**
     * @return temporary directory
	 */
	public static File getTempDirectory()
	{
		// Once a per-process directory has been created and still exists, it is reused and no file
		// work is done.
		if (sTempDir.exists())
			return sTempDir;

		final File rootDir = new File(getTempDirectoryRootPath());
		if (!rootDir.exists())
		{
			try
			{
				// mkdir creates only the last path element, so a root whose parent is missing
				// fails here and the previously cached value is returned.
				if (!rootDir.mkdir())
				{
					ComponentState.trace("Error creating temporary root directory:" + rootDir.getAbsolutePath());
					return sTempDir;
				}
			}
			catch (final SecurityException e)
			{
				ComponentState.trace("No permission to create temporary root directory:" + rootDir.getAbsolutePath());
		        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				return sTempDir;
			}
		}

		try
		{
			// The subdirectory name ends with PrefsMgr.getProcessID(), so separate processes get
			// separate directories. Anything left under the same name is removed first, so the
			// directory starts empty.
			final File spssTempDir = new File(getTempDirectoryRootPath() + File.separator + "spss" + PrefsMgr.getProcessID());
			deleteDirectory(spssTempDir);			
				
			try
			{
				if (spssTempDir.mkdir())
				{
					// Registered before the files written into it later. Because deleteOnExit
					// removes entries in reverse registration order, those files go first and the
					// then-empty directory can be deleted at JVM exit.
					spssTempDir.deleteOnExit();
                	// Publishes the canonical path, with a trailing separator, through PrefsMgr.
                	// The chart and appearance steps build their file paths by appending a file
                	// name to getTempPath.
                	PrefsMgr.getPrefsMgr().setTempPath(spssTempDir.getCanonicalPath() + File.separator);
					// Cached only on success, so a failed attempt is retried on the next call.
					sTempDir = spssTempDir;
				}
				else
					ComponentState.trace("Error creating SPSS temporary directory:" + spssTempDir.getAbsolutePath());
			}
			catch (final SecurityException e)
			{
				ComponentState.trace("No permission to create SPSS temporary directory:" + spssTempDir.getAbsolutePath());
		        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
		catch (final IOException e)
		{
			// getCanonicalPath is the call in this block that declares IOException; when it fails,
			// the directory is not cached.
			ComponentState.trace("Error creating SPSS temporary directory in:" + rootDir.getAbsolutePath());
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

        return sTempDir;
	}

	/**
	 * Create a temporary directory.
	 * @return temporary directory
	 */
	public static File createStaticTempDirectory(final String dirName)
	{
		File tempDir = null;

		// Unlike getTempDirectory, the caller fixes the name, nothing is deleted first, and
		// nothing is cached or registered for deletion. The directory therefore persists across
		// runs, and an existing one is reused.
		final  File rootDir = new File(getTempDirectoryRootPath());
		if (!rootDir.exists())
		{
			try
			{
				if (!rootDir.mkdir())
				{
					ComponentState.trace("Error creating temporary root directory:" + rootDir.getAbsolutePath());
					// Returns null when the root directory cannot be created or permission is
					// denied.
					return tempDir;
				}
			}
			catch (final SecurityException e)
			{
				ComponentState.trace("No permission to create temporary root directory:" + rootDir.getAbsolutePath());
		        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				return tempDir;
			}
		}

    	try
    	{
			tempDir = new File(getTempDirectoryRootPath() + File.separator + dirName);
			if (!tempDir.exists())
			{
				try
				{
					// A failed mkdir yields null.
					if (!tempDir.mkdir())
					{
						tempDir = null;
					}
				} catch (final Exception e)
				{
	                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			}
    	}
    	catch (final Exception e)
    	{
    		// Any exception while building the path or File also yields null.
    		tempDir = null;
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
    	}

        return tempDir;
	}

	/**
	 * Execute loadStartupPreferences of user preferences
	 */
	private void doStartupExecPrefs()
	{
    	try
    	{
			// The locale command goes first, and always synchronously, before any SET keys are
			// sent.
			sendLocaleCommand();
			// When IsApplicationReactUI is false, the template and appearance keys go in their own
			// command. loadDynamicKeys writes otmpl.tmp and viewer.xml into the temp directory and
			// puts their quoted paths into mSetPairs.
			if (!VersionInfo.IsApplicationReactUI())
			{
				loadDynamicKeys();
				sendSetCommand();
			}
    		
			// Starts the second command from an empty map so the template and table keys are not
			// sent again.
			mSetPairs.clear(); //clear anything that has been put in by loadDynamicKeys
			// WIDTH is 132 at startup. loadSetkeys afterwards overwrites it only if the server
			// preferences store a key spelled exactly WIDTH.
			mSetPairs.put("WIDTH", "132");
			final String printback = getPrefsValue("viewer", "printback", PrefDefaults.DEF_PRINTBACK);
			// Printback comes from the viewer preferences. loadSetkeys may then overwrite it with
			// a stored value under the same key, or force it off for the student version.
			mSetPairs.put("Printback", printback);
			loadSetkeys();
			if (!mSetPairs.isEmpty())
			{
				// The stored server settings are sent between _SET _PFile=OFF and _SET _PFile=ON.
				// All three commands use the same synchronous or asynchronous choice as
				// sendSetCommand, so they stay in one mode.
				if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction())
					SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=OFF.\n");
    			else
    				SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=OFF.\n");
			
				sendSetCommand();
				if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction())
					SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=ON.\n");
				else
					SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=ON.\n");
			}
    	}
    	catch (final Exception e)
    	{
            // Any exception ends the pass early. It is written to the client events file, and the
            // constructor still marks execution complete.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
    	}
	}

	
	/**
	 * Execute user preferences
	 */
	private void doExecPrefs()
	{
		try
		{
			// Runs only the panels in mOptionsMask. An exception in one prepare step skips the
			// remaining steps and the send.
			loadDialogKeys();
			sendSetCommand();
		}
		catch (final Exception e)
		{
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Execute charts, tables user preferences
	 * @param dm
	 */
	private void doExecPreferences(String dm)
	{
		try
		{
			// Chart keys are prepared first, then table keys, then one send. Because mStartup is
			// true, the command is a single "_SET" line. If the chart step fails on I/O, its three
			// template keys are simply absent.
			prepareChartSetPreferences(dm);
			prepareTablePreferences(dm);			
			sendSetCommand();
		}
		catch (final Exception e)
		{
	        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Get the Locale command string and execute it.
	 */
	private void sendLocaleCommand()
	{
		// Always synchronous, whatever the command-line mode, unlike sendSetCommand.
		SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(getLocaleCommand());
	}

	private String getLocaleCommand()
	{
		// Locale, Unicode and OLang are read from the core server preferences rather than the UI
		// options node. The Unicode default is written back to that node.
		final Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		final StringBuilder builder = new StringBuilder();
		builder.append("_SET _PFile=ON LOCALE=");
		// Default used when no Locale is stored: the system locale's toString, passed through
		// smartQuote, or on Mac the name from localeToNLV.
		String locale = CharacterUtil.smartQuote(ComponentState.getSystemLocale().toString());
        // on Mac, use the NLV name of the system locale
        if ( OSInfo.getOSType() == OSInfo.OSType.MAC )
        {
        	locale = CharacterUtil.smartQuote(ComponentState.localeToNLV(ComponentState.getSystemLocale()).getName());
        }
		// unSmartQuote removes the quoting before the checks below, which add their own double
		// quotes where needed.
		String localeName = CharacterUtil.unSmartQuote(coreSetServerPrefs.get("Locale", locale));

		// localenames such as "de-LU" and "es-CH" must be surrounded by quotes
		// as should any locale name with a space.
		if (localeName.contains("-"))
		{
			// For example, a stored de-LU becomes "de-LU" with double quotes.
			localeName = "\"" + localeName + "\"";
		}
		if (localeName.contains(" "))
		{
			localeName = "\"" + localeName + "\"";
		}
		// Checked after quoting, so Chinese (Simplified) has already gained quotes from the space
		// rule and is matched in its quoted form. SChinese and TChinese contain no hyphen or space
		// and are matched bare.
		if (localeName.equalsIgnoreCase("\"Chinese (Simplified)\"") || localeName.equalsIgnoreCase("SChinese"))
		{
			localeName = "\"Chinese-PRC\"";
		}
		if (localeName.equalsIgnoreCase("TChinese"))
			localeName = "\"Chinese-Taiwan\"";

		// These aliases are replaced by underscore forms, which contain no hyphen or space and so
		// stay unquoted.
		if (localeName.equalsIgnoreCase("es_XL"))
			localeName = "es_ES";

		if (localeName.equalsIgnoreCase("BPortugu"))
			localeName = "pt_BR";

		builder.append(localeName);

		// "zebra" is a sentinel default meaning no Unicode key is stored. In that case, or always
		// when IsApplicationReactUI is true, Unicode is stored as On.
		if (VersionInfo.IsApplicationReactUI() || coreSetServerPrefs.get("Unicode", "zebra").equals("zebra"))
		{
			coreSetServerPrefs.put("Unicode", "On");
			ComponentState.setUnicodeServer(true);
		}
		
		// The server counts as Unicode when the stored value is On or Yes; prepareLanguageSetPrefs
		// writes Yes or No for the same key name.
		ComponentState.setUnicodeServer(coreSetServerPrefs.get("Unicode", "On").equals("On") ||
						coreSetServerPrefs.get("Unicode", "On").equals("Yes"));

		builder.append( " UNICODE=");
		builder.append( coreSetServerPrefs.get("Unicode", "On"));

		builder.append( " OLANG=");
		String defaultOLang = null;
		if (VersionInfo.IsApplicationReactUI())
		{
			defaultOLang = "English";
		}
		// With no OLang stored, the default is English when IsApplicationReactUI is true.
		// Otherwise the default is null, and the name is derived from the output-language locale
		// through localeToNLV.
		String oLang = coreSetServerPrefs.get("OLang", defaultOLang);
		if (oLang == null)
			oLang = ComponentState.localeToNLV(ComponentState.getOLangLocale()).getName();
		builder.append(oLang);
		builder.append( ".\n");

		return builder.toString();
	}

	/**
	 * Get the SET command string and execute it.
	 */
	private void sendSetCommand()
	{
		// The text is built from mSetPairs at call time, so every prepare step must have run
		// before this.
		final String command = createCommandSetText();
		// run synchronously when automated, running syntax or in production mode
        if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction())
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(command);
		else
			SyntaxMgr.getSyntaxMgr().executeSyntax(command);
	}

	/**
	 * Generates the SET command that would be used by this program.
	 * @return The generated SET command.
	 */
	public String generateSyntax()
	{
		// Reruns the dialog prepare steps, which refreshes mSetPairs. When the viewer,
		// page-attribute or chart bits are set, it also rewrites viewer.xml or otmpl.tmp in the
		// temp directory.
		loadDialogKeys();
		final List<String> underscoreKeys = Arrays.asList(ALWAYS_UNDERSCORE_ARRAY);
		final StringBuilder builder = new StringBuilder();
		// The whole command is wrapped in double quotes and always starts with SET. For
		// non-startup instances, the underscore keys are dropped entirely rather than moved to a
		// second _SET command as createCommandSetText does.
		builder.append( "\"SET");
		
		for (final Map.Entry<String, String> entry : mSetPairs.entrySet())
		{
			if (!mStartup && (underscoreKeys.contains(entry.getKey()))) {
				continue;
			}
			builder.append( " ");
			builder.append( entry.getKey());
			builder.append( "=");
			builder.append( entry.getValue());
		}

		builder.append( ".\"");
		return builder.toString();
	}
	
	private String createCommandSetText()
	{
		final List<String> underscoreKeys = Arrays.asList(ALWAYS_UNDERSCORE_ARRAY);
		// At startup every key goes under one "_SET". Otherwise, keys listed in
		// ALWAYS_UNDERSCORE_ARRAY are held back for a second command.
		final String setText = mStartup ? "_SET" : "SET";
		final StringBuilder builder = new StringBuilder(setText);

		for (final Map.Entry<String, String> entry : mSetPairs.entrySet())
		{
			if (!mStartup && (underscoreKeys.contains(entry.getKey()))) {
				continue;
			}
			builder.append( " ");
			builder.append( entry.getKey());
			builder.append( "=");
			builder.append( entry.getValue());
		}

		builder.append( ".\n");

		// Only keys with non-empty values are added, in ALWAYS_UNDERSCORE_ARRAY order; if none
		// qualify, the second line is just _SET followed by a period. Example: a non-startup map
		// holding Printback and _OTemplate, with _OTemplate in that array, gives a SET line with
		// Printback and then a _SET line with _OTemplate.
		if (!mStartup)
		{
			//put the underscore set pairs that contain anything into a second _SET command
			builder.append( "_SET");
			for (final String key : ALWAYS_UNDERSCORE_ARRAY)
			{
				if (mSetPairs.get(key) != null &&
					mSetPairs.get(key).length() > 0)
				{
					builder.append( " ");
					builder.append( key);
					builder.append( "=");
					builder.append( mSetPairs.get(key));
				}
			}
			builder.append( ".\n");
		}
		return builder.toString();
	}


	/**
	 * Load the set keys.
	 */
	private void loadSetkeys()
	{
		// Every non-empty value stored in the core server preferences becomes a key, overwriting
		// an entry with exactly the same name, such as Printback.
		final Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		try
		{
			for (final String key : coreSetServerPrefs.keys())
			{
				final String value = coreSetServerPrefs.get(key, "");
				if (value.length() > 0)
				{
					mSetPairs.put(key, value);
				}
			}
			// Applied after the stored values, so a stored printback setting cannot turn printback
			// back on for the student version.
			if (VersionInfo.isStudentVersion())
				forcePrintbackOff();
			// Remove keys that are handled specially
			mSetPairs.remove("Locale");
			// Locale, Unicode and OLang already went out in the locale command. The template and
			// appearance keys come from loadDynamicKeys, whose command was sent before the map was
			// cleared.
			mSetPairs.remove("Unicode");
			mSetPairs.remove("OLang");
			mSetPairs.remove("CTemplate");
			mSetPairs.remove("_OTemplate");
			mSetPairs.remove("_DTemplate");
			mSetPairs.remove("_STemplate");
			mSetPairs.remove("OutAppearance");
		}
		catch (final BackingStoreException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	private void forcePrintbackOff()
	{
		// Matching ignores case, so a stored key such as PRINTBACK is overwritten in place instead
		// of gaining a second Printback entry. A put on an existing key does not change the map's
		// structure, and the break ends iteration right after it.
		boolean printbackSet = false;
		final Set<String> keys = mSetPairs.keySet();
		for (final String key : keys)
		{
			if (key.equalsIgnoreCase("printback"))
			{
				printbackSet = true;
				mSetPairs.put(key, IOptionConstants.VIEWER_PRINTBACK_OFF);
				break;
			}
		}
		// When no printback key exists in any casing, one is added as Printback.
		if (printbackSet == false)
			mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
	}

	/**
	 * Load the keys whose values are generated dynamically at startup.
	 */
	private void loadDynamicKeys()
	{
		//generates the viewer template temp file
		prepareAppearanceSetPrefs(); 
		// Unlike loadDialogKeys, this startup set leaves out the viewer step, so Printback is
		// handled by doStartupExecPrefs and loadSetkeys.
		prepareChartSetPrefs();
		prepareTablePrefs();
	}

	private void loadDialogKeys()
	{
		// Each step writes its own distinct keys, so the order of these tests does not change the
		// result. A mask of 0 runs no step and leaves mSetPairs as it was.
		if ((mOptionsMask & OPTIONS_PANEL_GENERAL) ==  OPTIONS_PANEL_GENERAL)
		{
			prepareGeneralSetPrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_LANGUAGE) ==  OPTIONS_PANEL_LANGUAGE)
		{
			prepareLanguageSetPrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_DATA) ==  OPTIONS_PANEL_DATA)
		{
			prepareDataSetPrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_OUPUT_LABELS) ==  OPTIONS_PANEL_OUPUT_LABELS)
		{
			prepareOutputLabelsSetPrefs();
		}

		// Any one of the three bits runs both steps. For example, a mask of only
		// PAGEATTRIBUTES_PANEL_OPTIONS (0x0400) still refreshes Printback and rewrites viewer.xml.
		if ((mOptionsMask & (OPTIONS_PANEL_VIEWER | PAGEATTRIBUTES_PANEL_HEADERFOOTER | PAGEATTRIBUTES_PANEL_OPTIONS)) != 0)
		{
			prepareViewerSetPrefs();
			prepareAppearanceSetPrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_CURRENCY) ==  OPTIONS_PANEL_CURRENCY)
		{
			prepareCurrencySetPrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_PIVOT_TABLES) ==  OPTIONS_PANEL_PIVOT_TABLES)
		{
			prepareTablePrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_INTERACTIVE) ==  OPTIONS_PANEL_INTERACTIVE)
		{
			prepareInteractivePrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_CHARTS) ==  OPTIONS_PANEL_CHARTS)
		{
			prepareChartSetPrefs();
		}

		if ((mOptionsMask & OPTIONS_PANEL_MULTIPLE_IMPUTATIONS) ==  OPTIONS_PANEL_MULTIPLE_IMPUTATIONS)
		{
			prepareMultipleImputationsSetPrefs();
		}
	}


	/**
	 * Interactive preferences to set parameter for read files prior to release 8.0
	 */
	private void prepareInteractivePrefs()
	{
		// Reads the same preference as prepareDataSetPrefs. HashMap keys are case-sensitive, so
		// Scalemin and SCALEMIN are separate entries, and both are sent when both panel bits are
		// set.
		String pre80req = getPrefsValue("interactive", "reading_pre_8_data_files",
		PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL + "");
		mSetPairs.put("Scalemin", pre80req);
	}

	/**
	 * Table preferences
	 */
	private void prepareTablePrefs()
	{
		// table preferences
		String tableFit = getPrefsValue("tables", "adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
		// The stored column-width setting is sent as is, with PrefDefaults.DEF_COL_WIDTH_ADJUST
		// when absent.
		mSetPairs.put("TFit", tableFit);

		//by default, set the path to the default.stt when running React
		String tableLookPath;
		if (VersionInfo.IsApplicationReactUI()) 
		{
			final String appHome = System.getProperty("application.home");
			// When IsApplicationReactUI is true, the stored look is ignored and the path is built
			// from the application.home system property.
			tableLookPath = appHome + File.separator + "Looks" + File.separator + "default.stt";
		}
		else
		{
			tableLookPath = getPrefsValue("tables", "table_look_path", "None");
			if (tableLookPath.length() == 0)
				tableLookPath = "None";
		}

		// A path already starting with a single quote is taken as quoted. "None" is passed through
		// unquoted as the engine keyword. An empty stored path is treated as "None".
		if (!tableLookPath.equalsIgnoreCase("None") && tableLookPath.charAt(0) != '\'')
		{
			// For example, C:\Looks\my.stt becomes 'C:\Looks\my.stt', while None and paths already
			// starting with a single quote are left alone.
			tableLookPath = ("'" + tableLookPath + "'");
		}
		mSetPairs.put("TLook", tableLookPath);

		getPrefsValue("tables", "display_pagination", "true");
		String includeCaption = getPrefsValue("tables", "include_comment", "false");
		if (includeCaption.equalsIgnoreCase("true"))
		{
			String caption = getPrefsValue("tables", "comment_text", "None");
			// Real newlines in the caption become the two characters backslash and n, which keeps
			// the value on one command line.
			caption = caption.replace("\n", "\\n");
			mSetPairs.put("SUMMARY", caption);
		}
		else 
		{
			mSetPairs.put("SUMMARY", "None");
		}

		String showFootnotes = getPrefsValue("tables", "show_footnotes", "true");
		// Any value other than true, ignoring case, gives OFF.
		if (showFootnotes.equalsIgnoreCase("true"))
		{
			mSetPairs.put("FOOTNOTE", "ON");
		}
		else
		{
			mSetPairs.put("FOOTNOTE", "OFF");
		}
	}
	
	//In Dark Mode, use the ShadesOfGrey table look when no look is set;
	//otherwise drop it
	private void prepareTablePreferences(String dm)
	{
		// table preferences
		String tableFit = getPrefsValue("tables", "adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
		// Reads and quotes the look path the same way prepareTablePrefs does; only the choice of
		// TLook depends on the mode.
		mSetPairs.put("TFit", tableFit);

		//by default, set the path to the default.stt when running React
		String tableLookPath;
		if (VersionInfo.IsApplicationReactUI()) 
		{
			final String appHome = System.getProperty("application.home");
			tableLookPath = appHome + File.separator + "Looks" + File.separator + "default.stt";
		}
		else
		{
			tableLookPath = getPrefsValue("tables", "table_look_path", "None");
			if (tableLookPath.length() == 0)
				tableLookPath = "None";
		}

		if (!tableLookPath.equalsIgnoreCase("None") && tableLookPath.charAt(0) != '\'')
		{
			tableLookPath = ("'" + tableLookPath + "'");
		}
		
		// The mode name is compared ignoring case, and any string other than DarkMode takes the
		// other branch.
		if (dm.equalsIgnoreCase("DarkMode")) 
		{
			final String tableLookPathDark = "'/Applications/IBM SPSS Statistics/IBM SPSS Statistics.app/Contents/bin/Looks/ShadesOfGrey.stt'";
			// The quoting step leaves None unchanged, so this test sees the bare keyword. When a
			// look is stored, TLook is not put at all in dark mode.
			if (tableLookPath.equalsIgnoreCase("None"))
			{
				mSetPairs.put("TLook", tableLookPathDark);
			}
		}
		else 
		{
			// In the other mode, a stored ShadesOfGrey look, quoted or not, is replaced with None.
			// Any other look is sent in its quoted form.
			if (tableLookPath.contains("ShadesOfGrey.stt"))	
			{
				mSetPairs.put("TLook", "None");
			}
			else
			{
				mSetPairs.put("TLook", tableLookPath);
			}
		}

		getPrefsValue("tables", "display_pagination", "true");
		String includeCaption = getPrefsValue("tables", "include_comment", "false");
		if (includeCaption.equalsIgnoreCase("true"))
		{
			String caption = getPrefsValue("tables", "comment_text", "None");
			caption = caption.replace("\n", "\\n");
			mSetPairs.put("SUMMARY", caption);
		}
		else 
		{
			mSetPairs.put("SUMMARY", "None");
		}

		String showFootnotes = getPrefsValue("tables", "show_footnotes", "true");
		if (showFootnotes.equalsIgnoreCase("true"))
		{
			mSetPairs.put("FOOTNOTE", "ON");
		}
		else
		{
			mSetPairs.put("FOOTNOTE", "OFF");
		}
	}

	/**
	 * Chart preferences dealing with templates
	 * @param dm - sets to None, /Applications/IBM SPSS Statistics/IBM SPSS Statistics.app/Contents/bin/Looks/Dark.sgt for Dark Mode
	 */
	private void prepareChartSetPreferences(String dm)
	{
		try
		{
			// chart preferences
			// The user preferences are written to a chart options template
			// in the SPSS temporary directory.
			final String appHome = System.getProperty("application.home");
			// The style sheet path is built from application.home and the templates folder name.
			// It is only quoted, never checked for existence.
			String sgtFilePath = appHome + File.separatorChar + ChartUserOptions.getTemplatesFolderName() + File.separatorChar + "chart_style.sgt";

			final ChartUserOptions chartOptions = new ChartUserOptions();
			final String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			String otmplPath = tempPath + "otmpl.tmp";

			// otmpl.tmp is overwritten on each call, because append is false, and registered for
			// deletion at JVM exit.
			final File fileOut = new File(otmplPath);
			fileOut.deleteOnExit();
			final FileOutputStream fos = new FileOutputStream(fileOut, false);

			chartOptions.createOptionsTemplate(fos);
			fos.close();

			// the user preferences specify a particular template or lack of it
			final int indexUsed = getPrefsValue("charts", "installed_template_index", 1); // 1 is the default
			final String templatePath;
			// Index 1 reads orig_custom_template_path, any higher index reads
			// custom_template_path, and 0 or below means no template. For example, index 2 with a
			// stored /home/u/a.sgt gives that path, which is quoted below.
			if (indexUsed > 0)
			{
				if (indexUsed == 1)
				{
					templatePath = getPrefsValue("charts", "orig_custom_template_path", "None");
				}
				else
				{
					templatePath = getPrefsValue("charts", "custom_template_path", "None");
				}
			}
			else
			{
				templatePath = "None";
			}

			String customTemplatePath = templatePath;
			
			// In dark mode only an empty choice is replaced; a chosen template is kept.
			if (dm.equalsIgnoreCase("DarkMode") && customTemplatePath.equalsIgnoreCase("None"))
			{
				customTemplatePath = "/Applications/IBM SPSS Statistics/IBM SPSS Statistics.app/Contents/bin/Looks/Dark.sgt";
			}
			
			// Values already starting with a single quote and the None keyword are left as they
			// are. The length test keeps charAt(0) from failing on an empty stored path.
			if (!"None".equals(customTemplatePath) && customTemplatePath.length() > 0 && customTemplatePath.charAt(0) != '\'')
			{
				customTemplatePath = CharacterUtil.smartQuote(customTemplatePath);
			}

			if (!"None".equals(otmplPath) && otmplPath.charAt(0) != '\'')
			{
				otmplPath = CharacterUtil.smartQuote(otmplPath);
			}

			if (!"None".equals(sgtFilePath) && sgtFilePath.charAt(0) != '\'')
			{
				sgtFilePath = CharacterUtil.smartQuote(sgtFilePath);
			}
			// The string constructor sends these without passing through loadSetkeys, so they are
			// not removed as they are on the startup path.
			mSetPairs.put("CTemplate", customTemplatePath);
			mSetPairs.put("_OTemplate", otmplPath);
			mSetPairs.put("_STemplate", sgtFilePath);
		}
		catch (final java.io.IOException e)
		{
        	// An I/O failure leaves all three chart keys unset, since they are put only after the
        	// file has been written.
        	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}


	/**
	 * Currency preferences
	 */
	private void prepareCurrencySetPrefs()
	{
		// The two arrays are parallel: preference subnode cca feeds key CCA, and likewise for the
		// other four custom currencies.
		final String[] prefixNames = { "cca", "ccb", "ccc", "ccd", "cce" };
		final String[] ccNames = { "CCA", "CCB", "CCC", "CCD", "CCE" };
		for (int i = 0; i < 5; ++i)
		{
			final String separator = getPrefsSubValue("currency", prefixNames[i], "decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
			// Separator value [1] selects '.' as the field delimiter; every other value selects
			// ','.
			char delimiter = separator.equalsIgnoreCase(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]) ? '.' : ',';
			// Four fields in fixed order: negative prefix, prefix, suffix, negative suffix. With
			// ',' and all defaults, the value is -,,, followed by a space, before smartQuote
			// quotes it.
			final String ccValue = getPrefsSubValue("currency", prefixNames[i], "neg_val_prefix", "-") + delimiter +
								getPrefsSubValue("currency", prefixNames[i], "all_val_prefix", "") + delimiter +
								getPrefsSubValue("currency", prefixNames[i], "all_val_suffix", "") + delimiter +
								getPrefsSubValue("currency", prefixNames[i], "neg_val_suffix", " ");
			mSetPairs.put(ccNames[i], CharacterUtil.smartQuote(ccValue));
		} // for
	} // prepareCurrencySetPrefs

	/**
	 * Appearance preferences - dealing with viewer.xml
	 */
	private void prepareAppearanceSetPrefs()
	{
		// Appearance preferences are written to an XML file in the temp directory.
		final ViewerUserOptions generalOptions = new ViewerUserOptions();
		try
		{
			// The XML text is produced in memory first, then written as UTF-8, replacing any
			// existing viewer.xml.
			String xmlTemplate = generalOptions.generateOptionsTemplate();
			final String viewerTemplPath = PrefsMgr.getPrefsMgr().getTempPath() + "viewer.xml";
			final File fileViewerXML = new File(viewerTemplPath);
			fileViewerXML.deleteOnExit();
			FileOutputStream fos = new FileOutputStream(fileViewerXML, false);
			fos.write(xmlTemplate.getBytes("UTF-8"));
			fos.close();

			// Put only after a successful write; on IOException, OutAppearance keeps whatever
			// value it had.
			mSetPairs.put("OutAppearance", CharacterUtil.smartQuote(viewerTemplPath));
		}
		catch (final java.io.IOException e)
		{
	        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Viewer preferences
	 */
	private void prepareViewerSetPrefs()
	{
		// viewer preferences
		final String printback = getPrefsValue("viewer", "printback", PrefDefaults.DEF_PRINTBACK);
		// The stored value is read, but for the student version it is replaced with
		// VIEWER_PRINTBACK_OFF.
		if (VersionInfo.isStudentVersion())
			mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
		else
			mSetPairs.put("Printback", printback);

		// Text output width and length are only set at startup.
		if (mStartup)
		{
			String outputWidth = getPrefsValue("viewer", "text_output_page_size_width",
					PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_WIDTH);
			// Choice [0] means 80 columns and [1] means 132. Any other value uses the custom
			// width, defaulting to 80.
			if (outputWidth.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[0]))
				outputWidth = String.valueOf(80);
			else if (outputWidth.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[1]))
				outputWidth = String.valueOf(132);
			else
				outputWidth = getPrefsValue("viewer", "text_output_page_size_custom_width",
						String.valueOf(80));
			mSetPairs.put("Width",outputWidth);

			String outputLength = getPrefsValue("viewer", "text_output_page_size_length",
					PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_LENGTH);
			// Choice [0] means 39 lines and [1] sends None. Any other value uses the custom
			// length, defaulting to 39.
			if (outputLength.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[0]))
				outputLength = String.valueOf(39);
			else if (outputLength.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[1]))
				outputLength = "None";
			else
				outputLength = getPrefsValue("viewer", "text_output_page_size_custom_length",
						String.valueOf(39));
			mSetPairs.put("Length", outputLength);
		}
	}

	/**
	 * Output labels preferences
	 */
	private void prepareOutputLabelsSetPrefs()
	{
		// output labeling preferences

		// Outline labels - row
		String outlineLabels = getPrefsValue("output_labels", "outline_labeling_variables",
			PrefDefaults.DEF_OUTLINE_VARS);
		mSetPairs.put("OVars", outlineLabels);

		String outlineValues = getPrefsValue("output_labels", "outline_labeling_variable_values",
			PrefDefaults.DEF_OUTLINE_VALUES);
		mSetPairs.put("ONumbers", outlineValues);

		// Table labels; pivot - column
		String tableLabels = getPrefsValue("output_labels", "pivot_labeling_variables",
			PrefDefaults.DEF_TABLE_VARS);
		mSetPairs.put("TVars", tableLabels);

		String tableValues = getPrefsValue("output_labels", "pivot_labeling_variable_values",
			PrefDefaults.DEF_TABLE_VALUES);
		mSetPairs.put("TNumbers", tableValues);

		// model viewer settings
		String displayModelViewer = getPrefsValue("output_labels", "display_modelviewer",
			PrefDefaults.DEF_VIEWER_DISPLAY_MODELVIEWER);
		// Choice [0] maps to SETVALUES[0]; every other value, including unknown ones, maps to
		// SETVALUES[1].
		displayModelViewer = displayModelViewer.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]) ? IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0] : IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];
		mSetPairs.put("ODISPLAY", displayModelViewer);
	}

	/**
	 * Prepare data preferences
	 */
	private void prepareDataSetPrefs()
	{
		// data preferences
		String centuryRangeBegin = getPrefsValue("data", "century_range", "Automatic");
		// Epoch is Automatic unless century_range holds another value, in which case the stored
		// begin year is sent.
		if (!centuryRangeBegin.equalsIgnoreCase("Automatic"))
		{
			centuryRangeBegin = getPrefsValue("data", "begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
		}
		mSetPairs.put("Epoch", centuryRangeBegin);

		String mersenne = getPrefsValue("data", "random_number_gen", PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR);
		mSetPairs.put("RNG", mersenne);

		final String displayFormatWidth = getPrefsValue("data", "display_format_width", "8");
		final String displayFormatDecimals = getPrefsValue("data", "display_format_decimal", "2");
		// Width and decimals are inserted as stored text without range checks. The defaults give
		// F8.2; stored 10 and 3 give F10.3.
		final String format = String.format("F%s.%s", displayFormatWidth, displayFormatDecimals);

		mSetPairs.put("Format", format);

		final String fuzzValue = getPrefsValue("data", "rnd_trunc_numeric_values_num_fuzz_bits", "6");
		mSetPairs.put("FUZZBITS", fuzzValue);

		final String measValue = getPrefsValue("data", "reading_pre_8_data_files", String.valueOf(PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL));
		mSetPairs.put("SCALEMIN", measValue);
	}

	/**
	 * Prepare general preferences 
	 */
	private void prepareGeneralSetPrefs()
	{
		// general preferences
		final String noScientificNotation = getPrefsValue("general", "no_sci_notation", "false");
		// no_sci_notation false gives Small=0.0001; any other value gives 0.
		final String smallValues = noScientificNotation.equalsIgnoreCase("false") ? "0.0001" : "0";
		mSetPairs.put("Small", smallValues);

		final String displaySigLessthan = getPrefsValue("general", "display_sig_lessthan",
				String.valueOf(PrefDefaults.DEF_SHOW_SIG_LESSTHAN));
		// Upper-cased before sending, so a stored true becomes TRUE.
		mSetPairs.put("SIGLESS", displaySigLessthan.toUpperCase());

		final String digitGrouping = getPrefsValue("general", "digit_grouping", "No");
		mSetPairs.put("DIGITGROUPING", digitGrouping);

		final String leadingZero = getPrefsValue("general", "lead_zero", "No");
		mSetPairs.put("LEADZERO", leadingZero);

		final String autoRestore = getPrefsValue("general", "auto_restore", Boolean.toString(true));

		// Only true, ignoring case, turns autorecovery ON.
		mSetPairs.put("AUTORECOVERY", autoRestore.equalsIgnoreCase("true") ? "ON" : "OFF");

		// MultiThreading
		//Check if the server has threads set
		final Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		// Read from the core server preferences, defaulting to AUTO, rather than from the UI
		// options node.
		final String threadVal = coreSetServerPrefs.get("THREADS", "AUTO");
		mSetPairs.put("THREADS", threadVal);
	}

	/**
	 * Prepare language preferences 
	 */
	private void prepareLanguageSetPrefs()
	{
		// General preferences: Language
		String olang = getPrefsValue("general", "language", PrefDefaults.DEF_DEFAULT_OLANG);
		mSetPairs.put("OLang", olang);
		String charEncoding = getPrefsValue("general", "char_encoding", PrefDefaults.DEF_CHAR_ENCODING);
		String unicode = "No";
		// Only unicode, ignoring case, gives Yes; any other encoding gives No.
		if (charEncoding.equalsIgnoreCase("unicode"))
			unicode = "Yes";
		mSetPairs.put("Unicode", unicode);
		final Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		// OSLOCALE is sent when no Locale is stored. Unlike getLocaleCommand, names with spaces
		// are not quoted here and no aliases are mapped.
		String localeString = CharacterUtil.unSmartQuote(coreSetServerPrefs.get("Locale", "OSLOCALE"));
		// localenames such as "de-LU" and "es-CH" must be surrounded by quotes
		if (localeString.contains("-"))
		{
			localeString = "\"" + localeString + "\"";
		}
		mSetPairs.put("Locale", localeString);

		// Initialize base text direction switch
		String baseTextDirection = coreSetServerPrefs.get("BASETEXTDIRECTION", "AUTOMATIC");
		mSetPairs.put("BASETEXTDIRECTION", baseTextDirection);
	}

	/**
	 * Prepare chart preferences
	 * Chart preferences
	 * dealing with templates
	 */
	private void prepareChartSetPrefs()
	{
		try
		{
			// chart preferences
			// The user preferences are written to a chart options template
			// in the SPSS temporary directory.
			final String appHome = System.getProperty("application.home");
			final String sgtFilePath = appHome + File.separatorChar + ChartUserOptions.getTemplatesFolderName() + File.separatorChar + "chart_style.sgt";

			final ChartUserOptions chartOptions = new ChartUserOptions();
			final String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			String otmplPath = tempPath + "otmpl.tmp";

			final File fileOut = new File(otmplPath);
			fileOut.deleteOnExit();
			final FileOutputStream fos = new FileOutputStream(fileOut, false);

			chartOptions.createOptionsTemplate(fos);
			fos.close();

			// the user preferences specify a particular template or lack of it
			final int indexUsed = getPrefsValue("charts", "installed_template_index", 1); // 1 is the default
			// Unlike prepareChartSetPreferences, every positive index reads custom_template_path,
			// including the default index 1.
			final String templatePath = indexUsed > 0 ? getPrefsValue("charts", "custom_template_path", "None") : "None";
			String customTemplatePath = templatePath;
			if (!"None".equals(customTemplatePath) && customTemplatePath.length() > 0 && customTemplatePath.charAt(0) != '\'')
			{
				customTemplatePath = CharacterUtil.smartQuote(customTemplatePath);
			}

			if (!"None".equals(otmplPath) && otmplPath.charAt(0) != '\'')
			{
				otmplPath = CharacterUtil.smartQuote(otmplPath);
			}

			// A separate local holds the quoted form because sgtFilePath is final.
			String sgtFileQuotedPath = sgtFilePath;
			if (!"None".equals(sgtFileQuotedPath) && sgtFileQuotedPath.charAt(0) != '\'')
			{
				sgtFileQuotedPath = CharacterUtil.smartQuote(sgtFileQuotedPath);
			}

			mSetPairs.put("CTemplate", customTemplatePath);
			mSetPairs.put("_OTemplate", otmplPath);
			mSetPairs.put("_STemplate", sgtFileQuotedPath);

		}
		catch (final java.io.IOException e)
		{
	        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Prepare multiple imputations preferences 
	 */
	private void prepareMultipleImputationsSetPrefs()
	{
		// multiple imputations preferences
		
		int indexMIOutput = 6; // default for no missing value license
		
		// The default MI_OUTPUT_VALUES index is 8 only when the missing-values license is VALID,
		// and 6 otherwise; a stored MIOUTPUT value overrides either.
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID)
			indexMIOutput = 8; // default when there is a missing values license
		
		String miOutput = getPrefsValue("multiple_imputations", "MIOUTPUT", IOptionConstants.MI_OUTPUT_VALUES[indexMIOutput]);
		mSetPairs.put("MIOUTPUT", miOutput);
	}

	/**
	 * Get preferences for a particular node
	 * @param node
	 * @param key
	 * @param defaultValue
	 */
	private String getPrefsValue(final String node, final String key, final String defaultValue)
	{
		// The first call caches the options node; later calls resolve node names relative to it,
		// for example options/tables for "tables".
		if (mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return mOptionsPrefs.node(node).get(key, defaultValue);
	}
	
	/*
	 * Get preferences for a particular node
	 * @param node
	 * @param key
	 * @param defaultValue
	 */
	private int getPrefsValue(final String node, final String key, final int defaultValue)
	{
		if (mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		// Preferences.getInt returns defaultValue when the key is missing or its value does not
		// parse as an integer.
		return mOptionsPrefs.node(node).getInt(key, defaultValue);
	}

	/**
	 * Get preferences for a particular subnode
	 * @param node
	 * @param key
	 * @param defaultValue
	 */
	private String getPrefsSubValue(final String node, final String subnode, final String key, final String defaultValue)
	{
		if (mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		// Looks two levels below options, for example options/currency/cca for the currency
		// subnodes.
		return mOptionsPrefs.node(node).node(subnode).get(key, defaultValue);
	}
		
	/**
	 * Recursively remove a directory.
	 * @param dir - the directory to remove
	 */
	public static void deleteDirectory(final File dir)
	{
        // A path that does not exist is left alone.
        if (dir.exists())
        {
            if (dir.isDirectory())
            {
                // Children are deleted depth-first because File.delete fails on a non-empty
                // directory. listFiles returns null on an I/O error, which leaves the children in
                // place and makes the delete below fail.
                final File[] files = dir.listFiles();
				if (files != null)
				{
					for (final File file : files)
					{
	                    deleteDirectory(file);
					}
				}
            }

            // Failures are only traced, never thrown, so callers cannot tell from this call
            // whether the path is gone.
            if (!dir.delete())
            {                
            	ComponentState.trace("Error deleting file or directory: " + dir.getPath());
            }
        }
	}
}
