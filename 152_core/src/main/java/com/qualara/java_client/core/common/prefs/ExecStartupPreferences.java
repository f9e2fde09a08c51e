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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Creates execution commands for options set separately.
 *
 * The options are either set from user preference value or 
 * from the default values in PrefDefaults.
 */

public class ExecStartupPreferences extends Thread implements ISetNames
{
    private Preferences mOptionsPrefs = null;   
    
    public final static int  OPTIONS_PANEL_GENERAL            = 0x0001;
    public final static int  OPTIONS_PANEL_DATA               = 0x0002;
    public final static int  OPTIONS_PANEL_PIVOT_TABLES       = 0x0004;
    public final static int  OPTIONS_PANEL_VIEWER             = 0x0008;
    public final static int  OPTIONS_PANEL_CURRENCY           = 0x0020;
    public final static int  OPTIONS_PANEL_CHARTS             = 0x0040;
    public final static int  OPTIONS_PANEL_OUPUT_LABELS       = 0x0080;
    public final static int  OPTIONS_PANEL_INTERACTIVE        = 0x0100;
    public final static int  PAGEATTRIBUTES_PANEL_HEADERFOOTER= 0x0200;
    public final static int  PAGEATTRIBUTES_PANEL_OPTIONS     = 0x0400;
    public final static int  OPTIONS_PANEL_FILELOCATIONS      = 0x0800;
    public final static int  OPTIONS_PANEL_MULTIPLE_IMPUTATIONS = 0x1000;
    public final static int     OPTIONS_PANEL_MASK_ALL        = 0xFFFF;
    private int                mOptionsMask = OPTIONS_PANEL_MASK_ALL;
    
    private boolean                mStartup = true;
    private HashMap<String, String>  mSetPairs = new HashMap<String, String>();
    /**
     * Static and read through synchronized accessors, so other threads can poll whether any
     * instance has finished sending its commands.
     */
    private static boolean          mExecComplete = false;
    private static File               sTempDir = new File("");
    
    public static synchronized boolean isExecComplete()
    {
        return mExecComplete;
    }

    public static synchronized void setExecComplete(boolean status)
    {
        mExecComplete = status;
    }
    
    /**
     * Default constructor 
     */
    public ExecStartupPreferences()
    {
        mOptionsMask = OPTIONS_PANEL_MASK_ALL ;
        mStartup = true;

        // The startup constructor runs all commands at once on the caller's thread and marks
        // completion. Only the masked constructor leaves the work to run().
        synchronized(this)
        {
            ComponentState.trace1("Starting exec preferences...", 3840);
            doStartupExecPrefs();
            ComponentState.trace1("Exec preferences completed", 3840);
            setExecComplete(true);
        }
    }

    /** 
     * constructor to just do Run Time dialog set commands.
     *  
     * @param   iOptMask  mask to do selected panel SET commands.
     */
    public ExecStartupPreferences(int iOptMask)
    {
        // Leaves mStartup false, so run() emits SET for ordinary keys and _SET only for the keys
        // that always need the underscore form.
        mOptionsMask = iOptMask ;
        mStartup = false;
    }
    
    /**
     * sets any run-time options panel preferences that reset.
     */
    public void run() 
    {
    	synchronized(this)
    	{
    		ComponentState.trace1("Starting exec preferences...", 3840);
    		doExecPrefs();  
    		ComponentState.trace1("Exec preferences completed", 3840);
    		setExecComplete(true);
    	}
    }

    /**
     * Returns the root path which is the parent of the temporary directory 
     * used for temporary files.
     *
     * @return the path to the temporary directory root.
     */
    public static String getTempDirectoryRootPath()
    {
        String rootTempDirectoryPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
            .node("file_locations")
            .get("temp_dir", System.getProperty("java.io.tmpdir")); 
        // Ensures exactly one trailing separator so that callers can append a name directly.
        if (rootTempDirectoryPath.endsWith(File.separator))
        {
            return rootTempDirectoryPath;
        }
        else
        {
            return rootTempDirectoryPath + File.separator;
        }         
    }
    
    /**
     * Returns the absolute path where the temporary directory is located.
     *
     * @return the path to the temporary directory
     */
    public static File getTempDirectory()
    {
        // The result is cached once the directory exists. Until then sTempDir is File(""), which
        // normally does not exist, so each call tries again.
        if (sTempDir.exists())
            return sTempDir; // Return the cached value...
        
            // Now, we need to construct our temporary directory from the location specified by the user.
            // If none is specified, we'll use the default.
        File rootDir = new File(getTempDirectoryRootPath());
        
        
            // Create the root if it doesn't exist...
            if (!rootDir.exists())
            {
                try
                {
                    // Only the last path element is created; if a parent is missing, mkdir fails
                    // and the uncached empty File is returned.
                    if (!rootDir.mkdir())
                    {
                        ComponentState.trace("Error creating temporary root directory:" + rootDir.getAbsolutePath());
                        return sTempDir;
                    }
                }
                catch (SecurityException e)
                {
                    ComponentState.trace("No permission to create temporary root directory:" + rootDir.getAbsolutePath());
                    e.printStackTrace();
                    return sTempDir;
                }
            }
            
            // Use a PASWFileUtil method to create a valid, non-colliding temp file -- then, delete it and re-use
            // it as a directory.
            try
            {
                // A unique temp file is created to reserve a name that does not collide, then
                // deleted and recreated as a directory with that name.
                File tempFile = PASWFileUtil.createTempFile("spss", "", rootDir);
                
                tempFile.delete();
    
                // Now, create the temporary directory...
                try
                {
                    if (tempFile.mkdir()) 
                    {
                        tempFile.deleteOnExit();
                        // The canonical path, with a trailing separator, becomes the temp path
                        // used when writing viewer.xml and the chart templates.
                        PrefsMgr.getPrefsMgr().setTempPath(tempFile.getCanonicalPath() + File.separator);
                        sTempDir = tempFile;
                    }
                    else
                    {
                        ComponentState.trace("Error creating SPSS temporary directory:" + tempFile.getAbsolutePath());
                    }
                }
                catch (SecurityException e)
                {
                    ComponentState.trace("No permission to create SPSS temporary directory:" + tempFile.getAbsolutePath());
                    e.printStackTrace();
                }       
            } 
            catch (IOException e)
            {
                ComponentState.trace("Error creating SPSS temporary directory in:" + rootDir.getAbsolutePath());
                e.printStackTrace();    
            }
    
        return sTempDir;
    }
    
    /**
     * Sets all the startup options that need to be set using an exec command.
     */
    private void doStartupExecPrefs()
    {
        try
        {
            sendLocaleCommand();
            loadDynamicKeys();
            sendSetCommand();
            // The pairs from loadDynamicKeys were already sent as _SET, so they are cleared before
            // the stored core preferences are collected.
            mSetPairs.clear(); 
            
            // set default values; stored preferences override them
            mSetPairs.put("WIDTH", "132");
            
            mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_ON);
            loadSetkeys();

            // _PFile is turned off while the _SET commands are sent
            if (!mSetPairs.isEmpty())
            {
                if (CommandLine.isAutomated()  || CommandLine.isRunSyntax() || CommandLine.isProduction())
                    SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=OFF.\n");
                else
                    SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=OFF.\n");
                sendSetCommand();
                if (CommandLine.isAutomated()  || CommandLine.isRunSyntax() || CommandLine.isProduction())
                    SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SET _PFile=ON.\n");
                else
                    SyntaxMgr.getSyntaxMgr().executeSyntax("_SET _PFile=ON.\n");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * issues _SET commands that are available to the client only
     * from the options panel in the preferences dialog.
     */
    private void doExecPrefs()
    {
        try 
        {
            loadDialogKeys();
            sendSetCommand();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Generate the _SET command associated with non-settable core launch options.
     */
    private void sendLocaleCommand()
    {
        // Locale, Unicode and OLang go out first, in a single synchronous _SET, before any other
        // option is sent.
        Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        StringBuffer sb = new StringBuffer("_SET _PFile=ON LOCALE=");
    
        sb.append(corePrefs.get("Locale", CharacterUtil.smartQuote(ComponentState.getSystemLocale().toString())));
        sb.append(" UNICODE=");
        sb.append(corePrefs.get("Unicode", "Off"));
        sb.append(" OLANG=");
        sb.append(corePrefs.get("OLang", PrefDefaults.DEF_DEFAULT_OLANG));
        sb.append(".\n");
        
        // This command is always sent synchronously.
        SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(sb.toString());   
    }
    
    /**
     * Creates and sends the command to set the options passed in
     */
    private void sendSetCommand()
    {
        String cmd = createCommandSetText();
        if (CommandLine.isAutomated()  || CommandLine.isRunSyntax() || CommandLine.isProduction())
            SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(cmd);
        else
            SyntaxMgr.getSyntaxMgr().executeSyntax(cmd);        
    }
    
    /** 
     * Creates a single command line for all items in table
     * 
     * The command is _SET at startup and SET otherwise.
     * The second block ensures any underscore values are set if not
     * already covered in the first block of code.
     *
     * @return  _SET command for all table entries.
     */
    private String createCommandSetText()
    {
        Object obj; 
        String cmd; 
        
        List<String> underscoreList = Arrays.asList(ALWAYS_UNDERSCORE_ARRAY);
        
        if (mStartup)
            cmd = "_SET";
        else
            cmd = "SET";
        StringBuffer csb = new StringBuffer(cmd);
        
        // HashMap order is unspecified, so the order of assignments within the command can vary
        // between runs.
        Iterator itr = mSetPairs.entrySet().iterator();
        while(itr.hasNext()) 
        {
            Map.Entry pairs = (Map.Entry)itr.next();
            obj = pairs.getKey();
            // skip keys that are always sent with _SET
            if (!mStartup && underscoreList.contains(obj))
                continue;
            
            csb.append(" ").append((String)obj).append("=");
            csb.append((String)pairs.getValue());
        }
        
        csb.append(".\n");
        
        if (!mStartup)
            {
             // now set underscore
            csb.append("_SET");
            for (String key : ALWAYS_UNDERSCORE_ARRAY)
                {
                if ((mSetPairs.get(key) != null) && (mSetPairs.get(key).length() > 0))
                    {
                    csb.append(" ").append(key).append("=");
                    csb.append(mSetPairs.get(key));
                }
            }
            csb.append(".\n");  
        }
        return csb.toString();
    }
    
    /**
     * loads the _SET keys in to the hash table
     */
    private void loadSetkeys()
    {
        String value;        
        Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        
        try 
        {
            for (String key : corePrefs.keys())
            {
                value = corePrefs.get(key, "");
                if (value.length() > 0)
                    mSetPairs.put(key, value);
            }           
         
            // Student version always has printback OFF
            if (VersionInfo.isStudentVersion())
            {              
                forcePrintbackOff();
            }

            // These keys are handled by sendLocaleCommand or loadDynamicKeys, so they are dropped
            // here to avoid sending them a second time.
            mSetPairs.remove("Locale");
            mSetPairs.remove("Unicode");
            mSetPairs.remove("OLang");
            mSetPairs.remove("CTemplate");
            mSetPairs.remove("_OTemplate");
            mSetPairs.remove("_DTemplate");
            mSetPairs.remove("_STemplate");
            mSetPairs.remove("OutAppearance");
        } 
        catch (BackingStoreException e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Forcibly turns off printback.
     */
    private void forcePrintbackOff()
    {
        // Printback may already be stored under any case, so the existing key is overwritten
        // rather than adding a second key that differs only in case.
        boolean foundIt = false;
        for (String key : mSetPairs.keySet())
        {
            if (key.equalsIgnoreCase("printback"))
            {
                foundIt = true;
                mSetPairs.put(key, IOptionConstants.VIEWER_PRINTBACK_OFF);
                break;
            }
        }
        
        if (!foundIt)
            mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
    }
    
    /**
     * loads the appearance, chart and table _SET keys into the hash table
     */
    private void loadDynamicKeys()
    {
        prepareAppearanceSetPrefs();
        prepareChartSetPrefs();
        prepareTablePrefs();
    }

    /**
     * loads _SET keys that are manipulated by Run Time Dialog Options panel
     * into the hash table
     */
    private void loadDialogKeys()
    {
        // Each panel bit selects one group of keys; for example a mask of 0x0006 loads the data
        // and pivot table keys only.
        if ((mOptionsMask & OPTIONS_PANEL_GENERAL) == OPTIONS_PANEL_GENERAL)
            prepareGeneralSetPrefs();
        if ((mOptionsMask & OPTIONS_PANEL_DATA) == OPTIONS_PANEL_DATA)
            prepareDataSetPrefs();
        if ((mOptionsMask & OPTIONS_PANEL_OUPUT_LABELS) == OPTIONS_PANEL_OUPUT_LABELS)
            prepareOutputLabelsSetPrefs();
        // Any of the viewer or page attribute bits regenerates both the viewer keys and the
        // appearance template.
        if ((mOptionsMask & (OPTIONS_PANEL_VIEWER | PAGEATTRIBUTES_PANEL_HEADERFOOTER | PAGEATTRIBUTES_PANEL_OPTIONS)) != 0)
        	{
        	prepareViewerSetPrefs();
        	prepareAppearanceSetPrefs();
        }
        if ((mOptionsMask & OPTIONS_PANEL_CURRENCY) == OPTIONS_PANEL_CURRENCY)
            prepareCurrencySetPrefs();
        if ((mOptionsMask & OPTIONS_PANEL_PIVOT_TABLES) == OPTIONS_PANEL_PIVOT_TABLES)
            prepareTablePrefs();
          if ((mOptionsMask & OPTIONS_PANEL_INTERACTIVE) == OPTIONS_PANEL_INTERACTIVE)
              prepareInteractivePrefs();
          if ((mOptionsMask & OPTIONS_PANEL_CHARTS) == OPTIONS_PANEL_CHARTS)
              prepareChartSetPrefs();
          if ((mOptionsMask & OPTIONS_PANEL_MULTIPLE_IMPUTATIONS) == OPTIONS_PANEL_MULTIPLE_IMPUTATIONS)
              prepareMultipleImputationsSetPrefs();
    }
    
    /**
     * loads Interactive _SET keys into the hash table
     */  
    private void prepareInteractivePrefs()
    {
        String val = getPrefsValue("interactive", "reading_pre_8_data_files", PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL+"");
        mSetPairs.put("Scalemin", val);
    }
    
    /**
     * loads Table _SET keys into the hash table
     */    
    private void prepareTablePrefs()
    {
        String value = getPrefsValue("tables", "adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
        mSetPairs.put("TFit", value);

        value = getPrefsValue("tables", "table_look_path", "None");
        if (value.length() == 0)
            value = "None";
        if (!value.equals("None"))
        {
            // A path not already in single quotes is wrapped in them, e.g. C:\a.stt becomes
            // 'C:\a.stt'. An empty stored value was turned into "None" above.
            if (value.charAt(0) != '\'')
                value = "'" + value + "'";
        }
        
        mSetPairs.put("TLook", value);
        
        value = getPrefsValue("tables", "display_pagination", "true");
        if (value.equalsIgnoreCase("true"))
        {
            // Row, cell and tolerance limits are sent only when pagination is enabled; otherwise
            // earlier values stay in the map.
            String keyVals = getPrefsValue("tables", "rows_to_display", "100");
            mSetPairs.put("ROWSBREAK", keyVals);
            keyVals = getPrefsValue("tables", "maximum_cells", "10000"); 
            mSetPairs.put("CELLSBREAK", keyVals);
            keyVals = getPrefsValue("tables", "orphan_tolerance", "1"); 
            mSetPairs.put("TOLERANCE", keyVals);
        }

    }
    
    /**
     * loads Currency _SET keys into the hash table
     * 
     * Each value is the negative prefix, prefix, suffix and negative suffix,
     * joined by the chosen decimal separator.
     */
    private void prepareCurrencySetPrefs()
    {
        int sep;
        String cca = "cca";
        String ccb = "ccb";
        String ccc = "ccc";
        String ccd = "ccd";
        String cce = "cce";
        
        String[] ccArgs = {cca, ccb, ccc, ccd, cce};
        String[] setNames = {"CCA", "CCB", "CCC", "CCD", "CCE"};
    
        for (int i = 0; i < ccArgs.length; i++)
        {
            String val = getPrefsSubValue("currency", ccArgs[i], "decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
            // The second listed separator choice selects a comma and any other value selects a
            // period. With a period and the defaults, the result is "-.." followed by a space,
            // then quoted.
            if (val.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]))
                sep = 0x2C;
            else
                sep = 0x2E;
    
            StringBuffer sb = new StringBuffer(getPrefsSubValue("currency", ccArgs[i], "neg_val_prefix","-"));
            sb.append((char)sep);
            sb.append(getPrefsSubValue("currency", ccArgs[i], "all_val_prefix",""));         
            sb.append((char)sep);
            sb.append(getPrefsSubValue("currency", ccArgs[i], "all_val_suffix",""));        
            sb.append((char)sep);
            sb.append(getPrefsSubValue("currency", ccArgs[i], "neg_val_suffix"," "));         
            mSetPairs.put(setNames[i], CharacterUtil.smartQuote(sb.toString())); 
        }
    }
    
    /**
     * loads appearance _SET keys into the hash table
     */
    private void prepareAppearanceSetPrefs()
    {
        ViewerUserOptions viewerOptions = new ViewerUserOptions();
        
        try 
        {
            String template = viewerOptions.generateOptionsTemplate();
            String tempFileName = PrefsMgr.getPrefsMgr().getTempPath() + "viewer.xml";
    
            File f = new File(tempFileName);
            f.deleteOnExit();
            
            FileOutputStream fos;
            fos = new FileOutputStream(f, false);
            // The template is written as UTF-8 and overwrites any earlier viewer.xml in the temp
            // path.
            fos.write(template.getBytes("UTF-8"));
            fos.close();
            
            mSetPairs.put("OutAppearance", CharacterUtil.smartQuote(tempFileName));
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * loads viewer _SET keys into the hash table
     */
    private void prepareViewerSetPrefs()
    {
        String printback = getPrefsValue("viewer", "printback", PrefDefaults.DEF_PRINTBACK);        
        if (VersionInfo.isStudentVersion())
            mSetPairs.put("Printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
        else
            mSetPairs.put("Printback", printback);
        
        // Page width and length are only added at startup; at run time only Printback is sent.
        if (mStartup)
        {
            String val = getPrefsValue("viewer", "text_output_page_size_width", PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_WIDTH);
            String val2;
            // The two preset choices map to 80 or 132 columns and to 39 lines or "None"; any other
            // choice reads the custom value.
            if (val.equals(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[0]))
                val2 = String.valueOf(80);
            else if (val.equals(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[1]))
                val2 = String.valueOf(132);
            else
                val2 = getPrefsValue("viewer", "text_output_page_size_custom_width", String.valueOf(80));
            mSetPairs.put("Width", val2);
            val = getPrefsValue("viewer", "text_output_page_size_length", PrefDefaults.DEF_TEXT_OUTPUT_PAGE_SIZE_LENGTH);
            if (val.equals(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[0]))
                val2 = String.valueOf(39);
            else if (val.equals(IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[1]))
                val2 = "None";
            else
                val2 = getPrefsValue("viewer", "text_output_page_size_custom_length", String.valueOf(39));       
            mSetPairs.put("Length", val2);
        }
    }
    
    /**
     * loads output label SET commands into the hash table.
     */
    private void prepareOutputLabelsSetPrefs()
    {
        String values = getPrefsValue("output_labels", "outline_labeling_variables", PrefDefaults.DEF_OUTLINE_VARS);
        mSetPairs.put("OVars", values);
        values = getPrefsValue("output_labels", "outline_labeling_variable_values", PrefDefaults.DEF_OUTLINE_VALUES);
        mSetPairs.put("ONumbers", values);
        values = getPrefsValue("output_labels", "pivot_labeling_variables", PrefDefaults.DEF_TABLE_VARS);
        mSetPairs.put("TVars", values);
        values = getPrefsValue("output_labels", "pivot_labeling_variable_values", PrefDefaults.DEF_TABLE_VALUES);
        mSetPairs.put("TNumbers", values);
    }
    
    /**
     * loads data _SET keys into the hash table
     */
    private void prepareDataSetPrefs()
    {
        String val = getPrefsValue("data", "century_range", "Automatic");
        // Any setting other than "Automatic" sends the stored begin year as the epoch.
        if (!val.equals("Automatic"))
            val = getPrefsValue("data", "begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
        mSetPairs.put("Epoch", val);

        val = getPrefsValue("data", "random_number_gen", PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR);
        mSetPairs.put("RNG", val);
        
        String val2 = getPrefsValue("data", "display_format_width", "8");
        String val3 = getPrefsValue("data", "display_format_decimal", "2");
        // Note, has predefined default of "F8.2".
        val = String.format("F%s.%s", val2, val3);
        mSetPairs.put("Format", val);
        
        val = getPrefsValue("data", "rnd_trunc_numeric_values_num_fuzz_bits", "6");
        mSetPairs.put("FUZZBITS", val);
    }

    /**
     * loads general _SET keys into the hash table
     */
    private void prepareGeneralSetPrefs()
    {
        String val = getPrefsValue("general", "language", PrefDefaults.DEF_DEFAULT_OLANG);
        mSetPairs.put("OLang", val);
        val = getPrefsValue("general", "no_sci_notation", "false"); 
        // A false no_sci_notation sends 0.0001 and anything else sends 0; only the exact string
        // "false" selects 0.0001.
        if (val.equals("false")) 
        {
            // hard-coded local value for 'false'
            val = "0.0001";
        } 
        else 
        {
            // hard-coded local value for 'true'
            val = "0";
        }
        mSetPairs.put("Small", val);
        
        val = getPrefsValue("general", "char_encoding", PrefDefaults.DEF_CHAR_ENCODING);
        
        // Only the exact value "unicode" turns Unicode on.
        if (val.equals("unicode"))
        {
            val = "Yes";
        }
        else 
        {
            val = "No";
        }
        mSetPairs.put("Unicode", val);   
    }

    /** 
     * loads Chart _SET keys into the hash table
     */
    private void prepareChartSetPrefs()
    {
        String ctemplateFileName = null;
        String otemplateFileName = null;
        String dtemplateFileName = null;
        

        try 
        {
    		String dirName = (System.getProperty("statistics.home"));
    		// The style template path always points into the installation's templates folder and
    		// is always sent.
    		String stemplateFileName = dirName + File.separatorChar + ChartUserOptions.getTemplatesFolderName() + File.separatorChar + "chart_style.sgt";
            
    		ChartUserOptions chartOptions = new ChartUserOptions();
       	
    		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            otemplateFileName = tempPath + "otmpl.tmp";
            File f = new File(otemplateFileName);
            f.deleteOnExit();

            FileOutputStream fos = new FileOutputStream(f, false);
    		chartOptions.createOptionsTemplate(fos);                   
    		fos.close();
    		
            dtemplateFileName = tempPath + "dtmpl.tmp";
            f = new File(dtemplateFileName);
            f.deleteOnExit();

            fos = new FileOutputStream(f, false);
    		chartOptions.createDefaultTemplate(fos);
    		fos.close();

            String val = getPrefsValue("charts", "use_custom_template", PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
            // With a custom template, the default template is replaced by "None" and the custom
            // path is sent. Otherwise the custom template is "None".
            if (val.equals(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]))
            {
                // Include custom file path
                dtemplateFileName = "None";
                ctemplateFileName = getPrefsValue("charts", "custom_template_path", "None");
                if (ctemplateFileName.length() == 0)
                    ctemplateFileName = "None";
            }
            else
            {
                // Don't include custom file path
                ctemplateFileName = "None";
            }

            // Quote each path that is not "None" and not already quoted.
            if (!"None".equals(ctemplateFileName) && (ctemplateFileName.charAt(0) != '\''))
                ctemplateFileName = CharacterUtil.smartQuote(ctemplateFileName);
            
            if (!"None".equals(otemplateFileName) && (otemplateFileName.charAt(0) != '\''))
                otemplateFileName = CharacterUtil.smartQuote(otemplateFileName);
            
            if (!"None".equals(dtemplateFileName) && (dtemplateFileName.charAt(0) != '\''))
                dtemplateFileName = CharacterUtil.smartQuote(dtemplateFileName);
        
            if (!"None".equals(stemplateFileName) && (stemplateFileName.charAt(0) != '\''))
                stemplateFileName = CharacterUtil.smartQuote(stemplateFileName);
            
            mSetPairs.put("CTemplate", ctemplateFileName);
            mSetPairs.put("_OTemplate", otemplateFileName);
            mSetPairs.put("_DTemplate", dtemplateFileName);
            mSetPairs.put("_STemplate", stemplateFileName);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Load multiple imputation settings into a hash table to send to core.
     */
    private void prepareMultipleImputationsSetPrefs()
    {
        String val = getPrefsValue("multiple_imputations", "MIOUTPUT", PrefDefaults.DEF_OUTPUT_VALUES );
        mSetPairs.put("MIOUTPUT", val);
    }

    
    /**
     * looks up the given preferences section and key under the "options" node
     * @param section   - String preferences section ("data", "charts")
     * @param key       - String key within the section
     * @param defaultVal    - default value if the key does not exist 
     * @return - the String value of the key
     */
    private String getPrefsValue(String section, String key, String defaultVal)
    {
        // The options node is looked up once and reused by both getters.
        if (mOptionsPrefs == null)
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        
        return mOptionsPrefs.node(section).get(key, defaultVal);
    }
    
    /**
     *  Looks up the given preferences node  and key pair 
     *  
     *  Use this where a setting may not be the last node in the tree.
     *  
     * @param section   - String preferences section ("currency") under the "options" node
     * @param subSection   - String sub-section ("cca", "ccb", ...) within 'section'
     * @param key       - String key within the sub-section
     * @param defaultVal    - default value if the key does not exist 
     * @return - the String value of the section, subsection, and key
     */
    private String getPrefsSubValue(String section, String subSection, String key, String defaultVal)
    {
        if (mOptionsPrefs == null)
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        
        return mOptionsPrefs.node(section).node(subSection).get(key, defaultVal);    
    }
}
