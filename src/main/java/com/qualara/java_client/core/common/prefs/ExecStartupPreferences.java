package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.template.chart.ChartUserOptions;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class ExecStartupPreferences extends Thread implements ISetNames
{
	/**
	 * Options Dialog panel settings
	 */
	public static final int OPTIONS_PANEL_GENERAL = 1;
	public static final int OPTIONS_PANEL_DATA = 2;
	public static final int OPTIONS_PANEL_PIVOT_TABLES = 4;
	public static final int OPTIONS_PANEL_VIEWER = 8;
	public static final int OPTIONS_PANEL_CURRENCY = 32;
	public static final int OPTIONS_PANEL_CHARTS = 64;
	public static final int OPTIONS_PANEL_OUPUT_LABELS = 128;
	public static final int OPTIONS_PANEL_INTERACTIVE = 256;
	public static final int PAGEATTRIBUTES_PANEL_HEADERFOOTER = 512;
	public static final int PAGEATTRIBUTES_PANEL_OPTIONS = 1024;
	public static final int OPTIONS_PANEL_FILELOCATIONS = 2048;
	public static final int OPTIONS_PANEL_MULTIPLE_IMPUTATIONS = 4096;
	public static final int OPTIONS_PANEL_MASK_ALL = 65535;
						
	private Preferences mOptionsPrefs = null;	// "options" preference node
	private int mOptionsMask;					// mask of the options to deal with
	private boolean mStartup;					// running on startup
	private HashMap<String, String> mSetPairs = new HashMap<String, String>();	// key/value pairs for set command
	private static boolean mExecComplete = false; 
	private static  File sTempDir = new File("");
	

	
	/**
	 * Startup form: mask covers every panel and mStartup selects _SET and the width/length keys,
	 * and the preferences are sent at once.
	 */
	public ExecStartupPreferences()
	{
		mOptionsMask = OPTIONS_PANEL_MASK_ALL;			// load all options panels
		mStartup = true;
		// The constructor does all startup work on the calling thread and locks on this, so run()
		// on the same instance cannot overlap it.
		synchronized ( this )
		{
			ComponentState.trace1("Starting exec preferences...", 
					3840);
			doStartupExecPrefs();
			
			ComponentState.trace1("Exec preferences completed", 
					3840);
			ExecStartupPreferences.setExecComplete(true);
		}
	}
	
	/**
	 * Constructor.
	 * @param optionPanelMask - mask of option panels to deal with
	 */
	public ExecStartupPreferences(int optionPanelMask)
	{
			mOptionsMask = optionPanelMask;
			mStartup = false;
	}
	

	/**
	 * Gets if the exec preferences have been sent
	 * @return  value of mExecComplete
	 */
	public synchronized static boolean isExecComplete() 
	{
			return mExecComplete;
	}
	
	/**
	* Sets whether the exec preferences have been sent
	* @param prefsComplete
	*/
	public synchronized static void setExecComplete(boolean prefsComplete) 
	{
			mExecComplete = prefsComplete;
	}

	public void run ()
	{
		// Both paths set the static completion flag, so it turns true after whichever instance
		// finishes first and is never reset here.
		synchronized ( this )
		{
			ComponentState.trace1 ("Starting exec preferences...", 3840);
			doExecPrefs();
			ComponentState.trace1 ("Exec preferences completed", 3840);
			ExecStartupPreferences.setExecComplete(true);
		}
	}

	/**
	 * Gets the path string of the root temporary directory
	 * This will look in user preferences, and if one isn't set, then
	 * get the directory from the system. The temp dir singleton will be
	 * created later, when getTempDirectory is called.
	 * @return temporary root directory path, with trailing seperator
	 */
	public static String getTempDirectoryRootPath()
	{
		// try to get the saved root directory from user preferences
		// if none, this will give us a default temporary directory
		String rootpath = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations").get("temp_dir", System.getProperty("java.io.tmpdir"));
		
		// add trailing seperator
		if ( rootpath.endsWith(File.separator)) return rootpath;
		else return rootpath+File.separator;
	}
	
	/**
	 * Gets the temporary directory. The root directory, specified in the user preferences, 
	 * may or may not exist. If it doesn't exist, it is created. Then in this directory, a 
	 * unique temporary directory is created and marked for deletion on exit.
	 * Once created, the same directory is returned on later calls.
	 */
	public static File getTempDirectory()
	{
		// we already have a temp directory
		if ( sTempDir.exists() ) return sTempDir;

		// try to get a logical temp directory
		File dir = new File(getTempDirectoryRootPath());
		
		// it didn't exist, so try to create it
		if (!dir.exists())
		{
			try
			{
				if (!dir.mkdir())
				{
					ComponentState.trace("Error creating temporary root directory:"+ dir.getAbsolutePath());
					// On failure the initial File("") is returned, whose exists() is false, so
					// callers get a path that is not a usable directory.
					return sTempDir;
				}
			}
			catch( SecurityException e )
			{
				ComponentState.trace("No permission to create temporary root directory:"+ dir.getAbsolutePath());
				e.printStackTrace();
				return sTempDir;
			}
		}

		// it's good so we can use this as a logical temporary root directory and create a guaranteed 
		// unique temporary directory for us.
		try
		{
			// createTempFile is used only to reserve a unique name; the file is deleted and a
			// directory of the same name is made in its place, so the name cannot collide with
			// another temp entry.
			File tempDir = PASWFileUtil.createTempFile("spss", "", dir);
			// need to delete this and create a directory instead
			tempDir.delete();
			try
			{
				if ( tempDir.mkdir() )
				{
					// Marked for deletion on exit only after mkdir succeeds; deleteOnExit removes
					// it only if it is empty by then.
					tempDir.deleteOnExit();
					// if success, then set the SPSS 0fficial Temp folder
					PrefsMgr.getPrefsMgr().setTempPath(tempDir.getCanonicalPath()+File.separator);
					// sTempDir is assigned only on success, so a failed attempt leaves the initial
					// File("") and the next call retries from the start.
					sTempDir = tempDir;
				}
				else
				{
					ComponentState.trace("Error creating SPSS temporary directory:"+ tempDir.getAbsolutePath());
				}
			}
			catch( SecurityException e )
			{
				ComponentState.trace("No permission to create SPSS temporary directory:"+ tempDir.getAbsolutePath());
				e.printStackTrace();
			}
		}
		catch (IOException e)
		{
			ComponentState.trace("Error creating SPSS temporary directory in:"+ dir.getAbsolutePath());
			e.printStackTrace();
		}
		return sTempDir;
	}
	
	
	/**
	 * Builds the exec commands as a string, then returns them.
	 */
	public String getStartupExecPrefs()
	{
		StringBuffer execCommands = new StringBuffer();
		try
		{
			//char encoding and locale
			execCommands.append(getLocaleCommand());
			
			// dynamically figure out set keys not listed before sending to Exec
			loadDynamicKeys();  

			// Add the commands for type 2 and 3 preferences
			execCommands.append(createCommandSetText());

			// Add set commands for special set commands that must be dealt with at startup
			mSetPairs.clear();
			// WIDTH and Printback are seeded first so they act as defaults; loadSetkeys then
			// overwrites them with any non-empty stored values of the same key.
			mSetPairs.put("WIDTH", "132");
			mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_ON);
			loadSetkeys();
			if ( !mSetPairs.isEmpty() )
			{
				// The startup set pairs are wrapped between _PFile=OFF and _PFile=ON; the locale
				// command turns _PFile ON earlier, so this bracket returns it to ON afterwards.
				execCommands.append("_SET _PFile=OFF.\n");
				execCommands.append(createCommandSetText());
				execCommands.append("_SET _PFile=ON.\n");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return execCommands.toString();
	}

	private void doStartupExecPrefs()
	{
		try
		{
			//char encoding and locale
			sendLocaleCommand();
			
			// dynamically figure out set keys not listed before sending to Exec
			loadDynamicKeys();  

			// Add the commands for the dynamically loaded set keys
			sendSetCommand();

			// Add set commands for special set commands that must be dealt with at startup
			mSetPairs.clear();
			mSetPairs.put("WIDTH", "132");
			mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_ON);
			loadSetkeys();
			if ( !mSetPairs.isEmpty() )
			{
				// In automated, run-syntax or production mode commands run synchronously so they
				// finish before the caller continues; otherwise they are queued.
				if(CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()){
					SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=OFF.\n"); 
				}
				else
					SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=OFF.\n"); 
				sendSetCommand();
				if(CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()){
					SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=ON.\n");
				}
				else					
				SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=ON.\n"); 
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	private void doExecPrefs()
	{
		try
		{
			// Get input for the rest of categories to send to exec.
			loadDialogKeys();
			sendSetCommand();	
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void sendLocaleCommand()
	{
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(getLocaleCommand());
	}
	
	
	/**
	 * Builds one line such as _SET _PFile=ON LOCALE=x UNICODE=On OLANG=y. ending in a newline.
	 */
	private String getLocaleCommand()
	{
		// Get the Locale and Unicode set command from core set commands.
		Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		StringBuffer syntaxBuffer = new StringBuffer("_SET _PFile=ON LOCALE=");

		// lookup the value in the core set server
		String locale = coreSetServerPrefs.get("Locale",  
				CharacterUtil.smartQuote(ComponentState.getSystemLocale().toString()));
		syntaxBuffer.append(locale);

		// "zebra" marks a missing Unicode key, which then defaults to On
		String value = coreSetServerPrefs.get("Unicode", "zebra");	
		if( value.equals("zebra")) {
			coreSetServerPrefs.put("Unicode", "On");
			ComponentState.setUnicodeServer(true);
		}
		// Only On or Yes, compared with case, marks the server as Unicode; any other stored value
		// clears it.
		if ( (!coreSetServerPrefs.get("Unicode", "On").equals("On")) 
				&& 
				(!coreSetServerPrefs.get("Unicode", "On").equals("Yes")))
			ComponentState.setUnicodeServer(false);
		else {
			ComponentState.setUnicodeServer(true);
		}
		syntaxBuffer.append(" UNICODE=").append(coreSetServerPrefs.get("Unicode", "On"));

		syntaxBuffer.append(" OLANG=").append(coreSetServerPrefs.get("OLang", PrefDefaults.DEF_DEFAULT_OLANG));
		syntaxBuffer.append(".\n");
		return syntaxBuffer.toString();
	}
	
	
	private void sendSetCommand()
	{
		String command = createCommandSetText();
		if(CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()){
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(command); // create the commands for type 2 and 3 preferences and send to server
		}
		else
			SyntaxMgr.getSyntaxMgr().executeSyntax(command); // create the commands for type 2 and 3 preferences and send to server
			
	}
	
	/**
	 * Unlike createCommandSetText this always starts with SET, wraps the whole text in double
	 * quotes and never emits the underscore keys outside startup.
	 */
	public String generateSyntax(){
		loadDialogKeys();
		List<String> alwaysUnderscore = Arrays.asList(ALWAYS_UNDERSCORE_ARRAY);
		StringBuffer syntaxBuffer = new StringBuffer("\"SET"); // create a buf to build the set command from an array
		for ( Map.Entry<String, String> e : mSetPairs.entrySet() )
		{
			// don't allow user to save keys with underscore
			if ( mStartup || !alwaysUnderscore.contains(e.getKey()))
				syntaxBuffer.append(" ").append(e.getKey()).append("=").append(e.getValue());
		}
		syntaxBuffer.append(".\"");
		return syntaxBuffer.toString();
	}

	  
	private String createCommandSetText()
	{
		List<String> alwaysUnderscore = Arrays.asList(ALWAYS_UNDERSCORE_ARRAY);
		// At startup every key goes in one _SET command; otherwise ALWAYS_UNDERSCORE_ARRAY keys
		// are skipped in the SET command and sent in a separate _SET command below.
		String underscore = mStartup ? "_SET" : "SET"; // USE _SET for startup and SET for load
		StringBuffer syntaxBuffer = new StringBuffer(underscore); // create a buf to build the set command from an array
		for ( Map.Entry<String, String> e : mSetPairs.entrySet() )
		{
			
			// don't allow user to save keys with underscore
			if ( mStartup || !alwaysUnderscore.contains(e.getKey()))
				syntaxBuffer.append(" ").append(e.getKey()).append("=").append(e.getValue());
		}
		// With an empty map this still yields a bare SET. or _SET. line.
		syntaxBuffer.append(".\n");

		// add a special '_SET' command for always underscore items when not at startup.
		if ( !mStartup )
		{
			// This _SET line is emitted even if none of the underscore keys have a value, giving
			// _SET. alone.
			syntaxBuffer.append("_SET");
			for (String aUnderscore : ALWAYS_UNDERSCORE_ARRAY)
			{
				// Keys mapped to null or an empty string are left out.
				if ( mSetPairs.get(aUnderscore) != null && mSetPairs.get(aUnderscore).length() > 0 )
						syntaxBuffer.append(" ").append(aUnderscore).append("=").append(mSetPairs.get(aUnderscore));
			}
			syntaxBuffer.append(".\n");
		}
		return syntaxBuffer.toString();
	}

	/**
	 * Gets all of the non-empty key/Values from the core set commands preference and puts them into mSetPairs
	 */
	private void loadSetkeys()
	{
		// get the Options preference set type 2 and 3 preferences and create a String array for the set command
		Preferences coreSetServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		try
		{
			// Empty stored values are skipped so they do not replace the WIDTH and Printback
			// defaults.
			for (String aKey : coreSetServerPrefs.keys())
			{
				String value = coreSetServerPrefs.get(aKey, "") ;
				if(value.length() > 0) {
					mSetPairs.put(aKey, value );
				}
			}
			
			// Student Version
			if (VersionInfo.isStudentVersion()){
				forcePrintbackOff();
			}
				
			// These keys are removed because they are sent by the locale command or by the dynamic
			// template keys, not in the stored set.
			mSetPairs.remove("Locale");
			mSetPairs.remove("Unicode");
			mSetPairs.remove("OLang");
			mSetPairs.remove("CTemplate");
			mSetPairs.remove("_OTemplate");
			mSetPairs.remove("_DTemplate");
			mSetPairs.remove("_STemplate");
			mSetPairs.remove("OutAppearance");		
		}
		catch ( BackingStoreException e1 )
		{
			e1.printStackTrace();
		}
		
	}
	

	private void forcePrintbackOff()
	{
		// Preserve the case of an existing printback key, otherwise use Printback
		boolean addedprintback = false;
			// Stored keys keep their own case, so a case-insensitive match is needed; otherwise a
			// second Printback entry with different case would be sent.
			for(String prop : mSetPairs.keySet()) {
			  if(prop.equalsIgnoreCase("printback")) {
				addedprintback = true;
				mSetPairs.put(prop,IOptionConstants.VIEWER_PRINTBACK_OFF);
				break;
			  }
			}
		if(!addedprintback){
			mSetPairs.put("Printback",IOptionConstants.VIEWER_PRINTBACK_OFF);
		}
	}
	
	
	private void loadDynamicKeys()
	{
		// dynamically figure out set keys not listed before sending to Exec
		prepareAppearanceSetPrefs();
		prepareChartSetPrefs();
		prepareTablePrefs();
	}
	
	private void loadDialogKeys()
	{
		// get user input from the options dialog panels selected by the mask as key value pairs

		if ( (mOptionsMask & OPTIONS_PANEL_GENERAL) == OPTIONS_PANEL_GENERAL )
			prepareGeneralSetPrefs();
		if ( (mOptionsMask & OPTIONS_PANEL_DATA) == OPTIONS_PANEL_DATA )
			prepareDataSetPrefs();
		if ( (mOptionsMask & OPTIONS_PANEL_OUPUT_LABELS) == OPTIONS_PANEL_OUPUT_LABELS )
			prepareOutputLabelsSetPrefs();
		// Appearance is regenerated whenever any of the viewer or page attribute bits is set, not
		// only the viewer bit.
		if ((mOptionsMask & (OPTIONS_PANEL_VIEWER | PAGEATTRIBUTES_PANEL_HEADERFOOTER | PAGEATTRIBUTES_PANEL_OPTIONS)) != 0)
        {
			prepareViewerSetPrefs();
			prepareAppearanceSetPrefs();
        }
		if ( (mOptionsMask & OPTIONS_PANEL_CURRENCY) == OPTIONS_PANEL_CURRENCY )
			prepareCurrencySetPrefs();
		if ( (mOptionsMask & OPTIONS_PANEL_PIVOT_TABLES) == OPTIONS_PANEL_PIVOT_TABLES )
			prepareTablePrefs();
		if ( (mOptionsMask & OPTIONS_PANEL_INTERACTIVE) == OPTIONS_PANEL_INTERACTIVE )
			prepareInteractivePrefs();
		if ((mOptionsMask & OPTIONS_PANEL_CHARTS) == OPTIONS_PANEL_CHARTS )
			prepareChartSetPrefs();
		
		if ((mOptionsMask & OPTIONS_PANEL_MULTIPLE_IMPUTATIONS) == OPTIONS_PANEL_MULTIPLE_IMPUTATIONS)
			prepareMultipleImputationsSetPrefs();
			
	}
	
	private void prepareInteractivePrefs()
	{
		String scaleMin = getPrefsValue("interactive", "reading_pre_8_data_files", String.valueOf(PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL));
		mSetPairs.put("Scalemin", scaleMin);
	}

	private void prepareTablePrefs()
	{
		String adjColWidths = getPrefsValue("tables", "adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
		mSetPairs.put("TFit", adjColWidths);
		String tableLookPath = getPrefsValue("tables", "table_look_path", "None");
		if ( tableLookPath.length() == 0 )
			tableLookPath = "None";
        // An empty stored path is treated as None; a value already starting with a single quote
        // is taken as quoted.
        if ( !tableLookPath.equalsIgnoreCase("None") && tableLookPath.charAt(0) != '\'' )
        	tableLookPath = "'"+tableLookPath+"'";
		mSetPairs.put("TLook", tableLookPath);
        // tables pagination
		if ( getPrefsValue("tables", "display_pagination", "true").equalsIgnoreCase("true"))
		{
			String rowsPerChunk = getPrefsValue("tables", "rows_to_display", "100");
			mSetPairs.put("ROWSBREAK", rowsPerChunk);
			String maxCells = getPrefsValue("tables", "maximum_cells", "10000");
			mSetPairs.put("CELLSBREAK", maxCells);
			String orphTol = getPrefsValue("tables", "orphan_tolerance", "1");
			mSetPairs.put("TOLERANCE", orphTol);
		}
		else
			mSetPairs.put("ROWSBREAK", "NONE");
		String tableRender = getPrefsValue("tables", "table_render", "light");
		mSetPairs.put("TABLERENDER", tableRender);
	}

	private void prepareCurrencySetPrefs()
	{
		final String currencyPath[] =
			{ "cca", "ccb", "ccc", "ccd", "cce" };
		final String currencySet[] = { "CCA", "CCB", "CCC", "CCD", "CCE" };

		// The loop bound of 5 must match the length of both currency arrays.
		for (int i = 0; i < 5; i++)
		{
			// The chosen separator also splits the four parts, e.g. defaults with separator ','
			// give "-,,, " before quoting.
			int separator = getPrefsSubValue("currency", currencyPath[i], "decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR)
					.equalsIgnoreCase(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]) ? '.' : ',';

			StringBuffer orderedCurrencyStrings = new StringBuffer(getPrefsSubValue("currency", currencyPath[i], "neg_val_prefix", "-"));

			orderedCurrencyStrings.append((char) separator);
			orderedCurrencyStrings.append(getPrefsSubValue("currency", currencyPath[i], "all_val_prefix", ""));

			orderedCurrencyStrings.append((char) separator);
			orderedCurrencyStrings.append(getPrefsSubValue("currency", currencyPath[i], "all_val_suffix", ""));

			orderedCurrencyStrings.append((char) separator);
			orderedCurrencyStrings.append(getPrefsSubValue("currency", currencyPath[i], "neg_val_suffix", " "));

			mSetPairs.put(currencySet[i], CharacterUtil.smartQuote(orderedCurrencyStrings.toString()));
		}
	}

	/**
	 * CTEMPLATE is the "custom template", _DTEMPLATE is the generated "default template", _OTEMPLATE is the
	 * generated options template and _STEMPLATE is the "style template" pointing to chart_style.sgt.
	 * When the user's custom template is used, the default template is set to None.
	 */
	private void prepareChartSetPrefs()
	{
		// calculate SGT file path for style template.
		String styleSGTpath = ""; // for store path of chart_style.sgt
		String statisticsHome = System.getProperty("statistics.home");
		// If statistics.home is unset this path starts with the text null.
		styleSGTpath = statisticsHome + File.separatorChar + ChartUserOptions.getTemplatesFolderName() + File.separatorChar + "chart_style.sgt";
		try { // for Load dialog 
			 ChartUserOptions uo = new ChartUserOptions();
			 String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			 // create otmpl.tmp for user option dialog in Load
			 String optionspath = tempPath + "otmpl.tmp";
			 File tmpOptionsFile = new File(optionspath);
			 tmpOptionsFile.deleteOnExit();
			 // The temp files are written into the directory from getTempPath, with fixed names,
			 // so each call overwrites the previous ones.
			 FileOutputStream fos2 = new FileOutputStream(tmpOptionsFile, false); //create text file for writing
			 uo.createOptionsTemplate(fos2);//write options template
			 fos2.close();
			 // create dtmpl.tmp for default option radiobutton
			 String defaultPath = tempPath + "dtmpl.tmp"; 
			 File tmpDefaultFile = new File(defaultPath);
			 tmpDefaultFile.deleteOnExit();
			 FileOutputStream fos3 = new FileOutputStream(tmpDefaultFile, false); //create text file for writing
			 uo.createDefaultTemplate(fos3);//generate default template named dtmpl.tmp for default value
			 fos3.close();
			 
			// UseCustomTemplate check box = True? 
			// No: write dtmpl.tmp path
			// Yes: write custom template path and set the default template to None
			String customPath = "None";
			// Choosing the custom template sets the default template to None; otherwise the custom
			// template is None.
			if (getPrefsValue("charts", "use_custom_template", PrefDefaults.CHART_USE_CUSTOM_TEMPLATE).equalsIgnoreCase(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]))  {
				defaultPath = "None"; 
				customPath = getPrefsValue("charts", "custom_template_path", "None");
				if ( customPath.length() == 0 )
					customPath = "None";
			} 
			// Each path is quoted only when it is not None and does not already begin with a
			// single quote.
			if ( !"None".equals(customPath) && customPath.charAt(0) != '\'' )
				customPath = CharacterUtil.smartQuote(customPath);
			if ( !"None".equals(optionspath) && optionspath.charAt(0) != '\'' )
				optionspath = CharacterUtil.smartQuote(optionspath);
			if ( !"None".equals(defaultPath) && defaultPath.charAt(0) != '\'' )
				defaultPath = CharacterUtil.smartQuote(defaultPath);
			if ( !"None".equals(styleSGTpath) && styleSGTpath.charAt(0) != '\'' )
				styleSGTpath = CharacterUtil.smartQuote(styleSGTpath);
			mSetPairs.put("CTemplate", customPath);
			mSetPairs.put("_OTemplate", optionspath);
			mSetPairs.put("_DTemplate", defaultPath);
			mSetPairs.put("_STemplate", styleSGTpath);
		}  
		catch (IOException e1) {
			e1.printStackTrace();
		}  
	}

	private void prepareAppearanceSetPrefs()
	{
		ViewerUserOptions uo = new ViewerUserOptions();
		try
		{
			// generate the viewer options template and write it to a temporary file
			String xmlOptions = uo.generateOptionsTemplate();
			// If writing fails the OutAppearance key is not put, so an earlier value in the map is
			// kept.
			String templatePath = PrefsMgr.getPrefsMgr().getTempPath() + "viewer.xml";
			File tmpOptionsFile = new File(templatePath);
			tmpOptionsFile.deleteOnExit();
			FileOutputStream fos2 = new FileOutputStream(tmpOptionsFile, false);// create text file for writing
			fos2.write(xmlOptions.getBytes("UTF-8")); // write viewer.xml
			fos2.close();
			mSetPairs.put("OutAppearance", CharacterUtil.smartQuote(templatePath));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	private void prepareViewerSetPrefs()
	{
		// Set the Printback
		String printback = getPrefsValue("viewer", "printback", PrefDefaults.DEF_PRINTBACK);	
	
		// Student Version
		if (VersionInfo.isStudentVersion()){
			mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
		}
		else
			mSetPairs.put("Printback", printback);
		
		// these are only sent with startup exec prefs
		if ( mStartup )
		{
			
			String textOutputPageWidth = getPrefsValue("viewer", "text_output_page_size_width", PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_WIDTH);
			String textOutputPageWidthValue;
			if (textOutputPageWidth.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[0]))
			{
				// First choice maps to 80 columns, second to 132, anything else reads the custom
				// width defaulting to 80.
				textOutputPageWidthValue = String.valueOf(80);
			}
			else if (textOutputPageWidth.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[1]))
			{
				textOutputPageWidthValue = String.valueOf(132);
			}
			else
			{
				textOutputPageWidthValue = getPrefsValue("viewer", "text_output_page_size_custom_width", String.valueOf(80));
			}
			mSetPairs.put("Width", textOutputPageWidthValue);
		
	
			String textOutputPageLength = getPrefsValue("viewer", "text_output_page_size_length", PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_LENGTH);
			String textOutputPageLengthValue;
			if (textOutputPageLength.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[0]))
			{
				// First length choice gives 39 lines, second gives None, otherwise the custom
				// length defaulting to 39.
				textOutputPageLengthValue = String.valueOf(39);
			}
			else if (textOutputPageLength.equalsIgnoreCase(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[1]))
			{
				textOutputPageLengthValue = "None";
			}
			else
			{
				textOutputPageLengthValue = getPrefsValue("viewer", "text_output_page_size_custom_length", String.valueOf(39));
			}
			mSetPairs.put("Length", textOutputPageLengthValue);
		}
	}
	

	private void prepareOutputLabelsSetPrefs()
	{
		// get output label data option panel settings and add to set pairs

		String outlineLabelVars = getPrefsValue("output_labels", "outline_labeling_variables",
                PrefDefaults.DEF_OUTLINE_VARS);
		mSetPairs.put("OVars", outlineLabelVars);
		
		String outlineLabelVals = getPrefsValue("output_labels", "outline_labeling_variable_values",
                PrefDefaults.DEF_OUTLINE_VALUES);
		mSetPairs.put("ONumbers", outlineLabelVals);
		
		String pivotLabelVars = getPrefsValue("output_labels", "pivot_labeling_variables",
                PrefDefaults.DEF_TABLE_VARS);
		mSetPairs.put("TVars", pivotLabelVars);
		
		String pivotLabelVals = getPrefsValue("output_labels", "pivot_labeling_variable_values",
                PrefDefaults.DEF_TABLE_VALUES);
		mSetPairs.put("TNumbers", pivotLabelVals);
		
		String display = getPrefsValue("output_labels", "display_modelviewer",
                PrefDefaults.DEF_VIEWER_DISPLAY_MODELVIEWER);
		String displaySetValue = display.equalsIgnoreCase(IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0]) ? 
				IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[0] : IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_SETVALUES[1];

		mSetPairs.put("ODISPLAY", displaySetValue );		
	}

	private void prepareDataSetPrefs()
	{
		// get data option panel settings and add to set pairs
		String cc =getPrefsValue("data", "century_range", "Automatic");	
		// Any value other than Automatic makes Epoch the stored begin year.
		if ( !cc.equalsIgnoreCase("Automatic") )
			cc = getPrefsValue("data", "begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
		mSetPairs.put("Epoch", cc);
		
		String rnd = getPrefsValue("data", "random_number_gen", PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR);
		mSetPairs.put("RNG", rnd);
		
		String numberFormatWidth =getPrefsValue("data", "display_format_width", "8");
		String numberFormatDecimal =getPrefsValue("data", "display_format_decimal", "2");
		// Width and decimals from the preferences form a format such as F8.2 with the defaults.
		String numberFormat = String.format("F%s.%s", numberFormatWidth, numberFormatDecimal);
		mSetPairs.put("Format", numberFormat);	
		
		String fuzzBits = getPrefsValue("data", "rnd_trunc_numeric_values_num_fuzz_bits",
                "6");
		mSetPairs.put("FUZZBITS", fuzzBits);
		
		String scaleMin = getPrefsValue("data", "reading_pre_8_data_files", 
				String.valueOf(PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL));
		mSetPairs.put("SCALEMIN", scaleMin); 
		
		
	}

	private void prepareGeneralSetPrefs()
	{
		// get general option panel settings and add to set pairs
		String olang = getPrefsValue("general", "language", PrefDefaults.DEF_DEFAULT_OLANG);
		mSetPairs.put("OLang", olang);
		
		String sci = getPrefsValue("general", "no_sci_notation", "false");
		// Turning off scientific notation sends Small=0; otherwise 0.0001.
		String small = sci.equalsIgnoreCase("false") ? "0.0001" : "0";
		mSetPairs.put("Small", small); 

		String unicode = getPrefsValue("general", "char_encoding", PrefDefaults.DEF_CHAR_ENCODING);
		// Only the value unicode, in any case, gives Yes; every other encoding gives No.
		String unicodeSet = unicode.equalsIgnoreCase("unicode") ? "Yes" : "No";
		mSetPairs.put("Unicode", unicodeSet); 
		
		String digitGrouping = getPrefsValue("general", "digit_grouping", "No");
		mSetPairs.put("DIGITGROUPING", digitGrouping); 	
	}
	
	private void prepareMultipleImputationsSetPrefs(){
		
		String miOutput = getPrefsValue("multiple_imputations", "MIOUTPUT", PrefDefaults.DEF_OUTPUT_VALUES);
		mSetPairs.put("MIOUTPUT", miOutput); 	

	}
	
	
	/**
	 * Loads the options Preferences node if needed and
	 * returns the value of key in the given child node, or the default
	 * @param nodes
	 * @param key
	 * @param defegValue
	 * @return
	 */
	private String  getPrefsValue(String nodes, String key, String defegValue)
	{
		// The options node is looked up once and cached for later calls.
		if(mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
			return mOptionsPrefs.node(nodes).get(key, defegValue);
	}
	
	/**
	 * Loads the options Preferences node if needed and
	 * returns the value of key in the given sub-node, or the default
	 * @param nodes
	 * @param subNodes
	 * @param key
	 * @param defegValue
	 * @return
	 */
	private String  getPrefsSubValue(String nodes, String subNodes, String key, String defegValue)
	{
		if(mOptionsPrefs == null)
		mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return mOptionsPrefs.node(nodes).node(subNodes).get(key, defegValue);	
	}


}
