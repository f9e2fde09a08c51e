package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.ScriptingInitStatus;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Singleton class that manages the collection of Script Languages
 * 
 * Being a Singleton, this class will always be instantiated once per JVM
 * 
 * The Implementation of <code>IScriptLanguageMgr</code>
 * 
 */
public class ScriptLanguageMgr implements IScriptLanguageMgr{
	
	// IScriptLanguageMgr API
	
	/**
     * Accessor method for the singleton instance of this class
     * - The private constructor gets called from here ensuring only one instance of <code>ScriptLanguageMgr</code> gets created
     * - Since this is a lazy holder, the instance of the <code>ScriptLanguageMgr</code> will be created only when the corresponding
     *   method of this Inner Class is called.
     * 
     * @return the singleton instance of this class
     */
	public static IScriptLanguageMgr getInstance(){
		return ScriptLanguageMgrHolder.SCRIPT_LANGUAGE_MGR;
	}

	@Override
	public void addLanguage(IScriptLanguage iSL) {
		/*
		 * To be implemented when required. Right now we are loading the languageSettings from the config file
		 */
	}

	@Override
	public Vector<IScriptLanguage> getAllLanguages() {
		// This is a new Vector, so callers can change it without touching the store. The order
		// follows Hashtable iteration, not the config order.
		Vector<IScriptLanguage> iSLList = new Vector<IScriptLanguage>();
		for(String langName : this.mLangStore.keySet()){
	    	iSLList.add(this.mLangStore.get(langName));
	    }
		return iSLList;
	}

	@Override
	public IScriptLanguage getDefaultLanguage() {
		return this.mDefaultLanguage;
	}

	@Override
	public IScriptLanguage getLanguageByExtention(String fileExtCode) {
		
		if(fileExtCode == null)
			return null;
		
		// The first match in Hashtable iteration order wins. If two languages list the same
		// extension, which one is returned is not fixed.
		for(IScriptLanguage iSL : this.mLangStore.values()){
			for(String extCode : iSL.getFileExtensions()){
				if(extCode.equalsIgnoreCase(fileExtCode)){
					return iSL;
				}
			}
		}
		return null;
	}

	@Override
	public IScriptLanguage getLanguageByName(String scriptLangName) {
		
		if(scriptLangName == null)
			return null;
		
		IScriptLanguage iSL = this.mLangStore.get(scriptLangName);
		return iSL;
	}

	@Override
	public void setDefaultLanguage(String scriptLangName) {
		
		if(scriptLangName == null || scriptLangName.trim().equals("")){
			this.mDefaultLanguage = null;
		}else{
			// An unknown name also sets the default to null. The preference is then cleared,
			// because writeDefaultLangToPrefs rewrites the node.
			this.mDefaultLanguage = this.mLangStore.get(scriptLangName); 
		}

        // Persisting is best-effort. A failure is only traced, and the in-memory default stays
        // changed.
        try{
            this.writeDefaultLangToPrefs();
        } catch(ScriptingFrameworkException ex) {
            ComponentState.trace1("Failed to set the default language in persistent store.", 32768);
            ComponentState.trace1("Exception : "+ex, 32768);
        }
	}

	@Override
	public void removeLanguage(String scriptLangName) {
		/*
		 * To be implemented when required. Right now we are loading the languageSettings from the config file
		 */
	}

	@Override
	public void clearAllLanguageSettings() {
		/*
		 * To be implemented when required. Right now we are loading the languageSettings from the config file
		 */
	}
	
	
	// Private methods

    private String readDefaultLangFromPrefs(){

        Preferences userPrefs = ScriptingUtil.getScriptingUserPrefs();
        Preferences scriptingRootNode = userPrefs.node("languages");

        // An empty string means no stored default. loadAllLanguageSettings then falls back to the
        // first configured language.
        String defaultLang = scriptingRootNode.get("default_language", "");
        if (defaultLang.equals("")) {
            ComponentState.trace1("Default language not found in prefs.", 32768);
        }
        return defaultLang;
    }

    /**
     * Removes the whole "languages" node and recreates it, so any other keys under it are dropped.
     * With no default set, the node is left empty and nothing is stored.
     */
    private void writeDefaultLangToPrefs() throws ScriptingFrameworkException {
        Preferences userPrefs = ScriptingUtil.getScriptingUserPrefs();

        //First clear the languages node in prefs
        Preferences scriptingRootNode = userPrefs.node("languages");

        try {
            scriptingRootNode.removeNode();

        } catch(BackingStoreException storeEx) {
            ComponentState.trace1("Failed to clear languages configurations from prefs.", 32768);
            ComponentState.trace1("BackingStoreException thrown Message = "+storeEx.getMessage(), 32768);
            ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errCode = ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified.getIntValue();
            String errMsg = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified.toString());
            throw new ScriptingFrameworkException(errCode, errMsg);
        }

        // removeNode() makes the old Preferences object unusable, so the node must be fetched
        // again before put().
        scriptingRootNode = userPrefs.node("languages");

        //Now, if default lang is not null write it to prefs
        if(mDefaultLanguage !=  null){
            scriptingRootNode.put("default_language", this.mDefaultLanguage.getLanguageName());
        } else {
            ComponentState.trace1("No language set as the default language.", 32768);
            ComponentState.trace1("Not saving default language in prefs.", 32768);
        }
    }

	/**
	 * Runs once, from the holder class. Any ScriptingFrameworkException or other Throwable is
	 * caught here and recorded in ScriptingInitStatus instead of being thrown, so getInstance()
	 * always returns a manager. After a failure it may have an empty store and a null default.
	 */
	private ScriptLanguageMgr(){
		ComponentState.trace1("Creating the Script Language Manager.", 32768);
		this.mLangStore = new Hashtable<String, IScriptLanguage>(DEFAULT_LANG_COUNT);
		this.mDefaultLanguage = null;

        try{
            String defaultLangName = this.readDefaultLangFromPrefs();

            this.loadAllLanguageSettings(defaultLangName);

            //The default language may have fallen back to the first configured language,
            //in which case it differs from the one stored in prefs.
            if( !(this.mDefaultLanguage == null || this.mDefaultLanguage.getLanguageName().equals(defaultLangName)) ){
                //write the default language back to prefs
                this.writeDefaultLangToPrefs();
            }

        } catch(ScriptingFrameworkException ex){
            ScriptingInitStatus initStatus = (ScriptingInitStatus) ScriptingInitStatus.getScriptingInitStatus();
            initStatus.setScriptLangConfigFailed(true);
            initStatus.setScriptLangConfigErrorCode(ex.getErrorCode());
            initStatus.setScriptLangConfigErrorMessage(ex.getMessage());

        } catch(Throwable thr){
            ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errCode = ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed.getIntValue();
            String errMessage = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed.toString());

            ScriptingInitStatus initStatus = (ScriptingInitStatus) ScriptingInitStatus.getScriptingInitStatus();
            initStatus.setScriptLangConfigFailed(true);
            initStatus.setScriptLangConfigErrorCode(errCode);
            initStatus.setScriptLangConfigErrorMessage(errMessage);
        }
	}

	private IScriptLanguage loadLanguageSettings(String langName){
		IScriptLanguage iSL = new ScriptLanguage(langName);

		// If the language has no section, the object is returned with only its name set, and none
		// of the fields below are set.
		HashMap<String, IniHandler.KeyValuePair> langSettings = sBackingStore.getPrivateProfileSection(langName);

		if(langSettings != null){
			IniHandler.KeyValuePair keyValue = null;

			//Lib Name
			keyValue = langSettings.get(LIB_NAME);
			if(keyValue == null){
				iSL.setLibName(BLANK_DEFAULT_STRING);
			}else{
				iSL.setLibName(keyValue.getKeyValue());
			}

			//Editor File Path
			keyValue = langSettings.get(EDITOR_PATH_KEY);
			if(keyValue == null){
				iSL.setEditorFilePath(BLANK_DEFAULT_STRING);
			}else{
				iSL.setEditorFilePath(keyValue.getKeyValue());
			}

			//Editor Arguments
			keyValue = langSettings.get(EDITOR_ARGS_KEY);
			if(keyValue == null){
				iSL.setEditorArguments(BLANK_DEFAULT_STRING);
			}else{
				iSL.setEditorArguments(keyValue.getKeyValue());
			}

			//Interpreter File Path
            String pythonInterHome;
            String pythonInterPath;
            // For Python, INTERPRETER_PATH from the config is ignored. The path is built from the
            // HOME entry of the Python section in spssdxcfg.ini. On Windows "C:\Py" becomes
            // "C:\Py\python.exe". Elsewhere "/opt/py" becomes "/opt/py/bin/python2.7".
            if (langName.equalsIgnoreCase("Python")) {
                pythonInterHome = getPythonPythonIni();
                // getPythonPythonIni never returns null. A missing file or key gives "", which
                // still goes through the branch below and yields a bare "\python.exe" or
                // "/bin/python2.7".
                if (pythonInterHome == null) {
                    iSL.setInterpreterFilePath(BLANK_DEFAULT_STRING);
                } else {
                    if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
                        if (pythonInterHome.endsWith("\\")) {
                            pythonInterPath = pythonInterHome + "python.exe";
                        } else {
                            pythonInterPath = pythonInterHome + "\\python.exe";
                        }
                    } else {
                        if (pythonInterHome.endsWith("/")) {
                            pythonInterPath = pythonInterHome + "bin/python2.7";
                        } else {
                            pythonInterPath = pythonInterHome + "/bin/python2.7";
                        }
                    }
                    iSL.setInterpreterFilePath(pythonInterPath);
                }
            } else {
                keyValue = langSettings.get(INTERPRETER_PATH_KEY);
                if (keyValue == null) {
                    iSL.setInterpreterFilePath(BLANK_DEFAULT_STRING);
                } else {
                    iSL.setInterpreterFilePath(keyValue.getKeyValue());
                }
            }

			//Interpreter Arguments
			keyValue = langSettings.get(INTERPRETER_ARGS_KEY);
			if(keyValue == null){
				iSL.setInterpreterArguments(BLANK_DEFAULT_STRING);
			}else{
				iSL.setInterpreterArguments(keyValue.getKeyValue());
			}

			//Associated File extensions
			keyValue = langSettings.get(ASSOCIATED_EXTENSIONS_KEY);
			if(keyValue == null){
				iSL.setFileExtensions(BLANK_DEFAULT_STRING);
			}else{
				iSL.setFileExtensions(keyValue.getKeyValue());
			}

			//Init x function name
			keyValue = langSettings.get(INIT_FUNCTION_NAME);
			if(keyValue == null){
				iSL.setInitXFunctionName(BLANK_DEFAULT_STRING);
			}else{
				iSL.setInitXFunctionName(keyValue.getKeyValue());
			}

			//Exec x function name
			keyValue = langSettings.get(EXECUTE_FUNCTION_NAME);
			if(keyValue == null){
				iSL.setExecuteXFunctionName(BLANK_DEFAULT_STRING);
			}else{
				iSL.setExecuteXFunctionName(keyValue.getKeyValue());
			}
			
			//ExecEx x function name
			keyValue = langSettings.get(EXECUTE_EX_FUNCTION_NAME);
			if(keyValue == null){
				iSL.setExecuteEXFunctionName(BLANK_DEFAULT_STRING);
			}else{
				iSL.setExecuteEXFunctionName(keyValue.getKeyValue());
			}

			//Stop x function name
			keyValue = langSettings.get(STOP_FUNCTION_NAME);
			if(keyValue == null){
				iSL.setStopXFunctionName(BLANK_DEFAULT_STRING);
			}else{
				iSL.setStopXFunctionName(keyValue.getKeyValue());
			}

			//Pre Action
			keyValue = langSettings.get(PRE_ACTION);
			if(keyValue == null){
				iSL.setPreAction(BLANK_DEFAULT_STRING);
			}else{
				iSL.setPreAction(keyValue.getKeyValue());
			}

			//Post Action
			keyValue = langSettings.get(POST_ACTION);
			if(keyValue == null){
				iSL.setPostAction(BLANK_DEFAULT_STRING);
			}else{
				iSL.setPostAction(keyValue.getKeyValue());
			}
		}

		return iSL;
	}

	
	/**
	 * Lazy loads the entire configuration file to retrieve the supported languages
	 */
	private void loadConfigFile(){
		// sBackingStore is static, so the config file is read at most once per JVM. If the file is
		// missing, the field stays null and the next call checks for it again.
		if(sBackingStore != null){
			return;
		}
		
		//Get the statistics.home JVM property
		String statHome = System.getProperty("statistics.home");
		
		//Path of the configuration file containing all supported languages for scripting
		String langConfigPath = statHome + File.separatorChar + LANG_CONF_SOURCE;
		
		//Create language store, if the configuration file is found
		if(new File(langConfigPath).exists()){
			sBackingStore = IniHandler.loadIniFile(langConfigPath, true, "UTF-8");
		}
	}
	
	private void loadAllLanguageSettings(String defaultLangName) throws ScriptingFrameworkException{
		
		IScriptLanguage iSL = null;
		
		//Read the configuration file
		loadConfigFile();
		
		//The backingstore has to exist for us to load
		if(sBackingStore == null){
			ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = ScriptingErrorCodes.ERR_SFW_ConfFileNotFound.getIntValue();
			String errMessage = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_ConfFileNotFound.toString());
			throw new ScriptingFrameworkException(errCode, errMessage);
		}
		
		//Read the "LANGUAGES" field of the section "SUPPORTED_LANG"
		LinkedList<String> listSupppLangs = sBackingStore.getPrivateProfileString(SCRIPT_LANGUAGES_SECTION_KEY, SCRIPT_LANGUAGES_KEY);
		
		//If no language is found, then it's an error
		if( (listSupppLangs == null) || (listSupppLangs.isEmpty()) || (listSupppLangs.getFirst().trim().equals("")) ){
			ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int errCode = ScriptingErrorCodes.ERR_SFW_NoLanguageConfigured.getIntValue();
			String errMessage = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_NoLanguageConfigured.toString());
			throw new ScriptingFrameworkException(errCode, errMessage);
		}
		
		/*
		 * The value is a comma separated list of language names, each of which has its own
		 * section in the config file. The language matching the name read from prefs becomes
		 * the default language. If none matches, the first entry of the list is used instead.
		 */
		String value = listSupppLangs.getFirst();
		String firstLanguageName = null;
		// The value is trimmed before splitting, but each piece keeps its spaces until the trim
		// below. For "Basic, Python" the pieces are "Basic" and " Python".
		String[] langNames = value.trim().split(",");
		for(int i = 0; i < langNames.length; i++){
			if(!langNames[i].trim().equals("")){
				String langName = langNames[i];
				if(langName == null || langName.trim().equals("")){
					ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageName.getIntValue();
					String errMessage = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_AFW_InvalidLanguageName.toString());
					throw new ScriptingFrameworkException(errCode, errMessage);
				}
		    	
				//Get the language object from the backing store
		    	iSL = loadLanguageSettings(langName.trim());
		    
		    	/*
		    	 * Insert the each language configuration section into the Hashtable, with the 
		    	 * language name as the key and the <code>IScriptLanguage</code> as the value
		    	 * for future reference.
		    	 */
		    	
		    	this.mLangStore.put(iSL.getLanguageName(), iSL);
		    	ComponentState.trace1("Language config added to language store. LangName = "+iSL.getLanguageName(), 32768);
		    	
		    	// This uses i == 0, not the first non-blank entry. With a value of ",Python",
		    	// index 0 is blank and skipped, so firstLanguageName stays null.
		    	if(i == 0){
		    		firstLanguageName = iSL.getLanguageName();
		    	}
		    	
		    	// The match ignores case, but mLangStore keys keep the case used in the config
		    	// file. getLanguageByName therefore needs the exact configured spelling, even for
		    	// a name that matched here.
		    	if(defaultLangName.trim().equalsIgnoreCase(langName.trim())){
		    		this.mDefaultLanguage = iSL;
		    		ComponentState.trace1("Default Language set. LangName = "+iSL.getLanguageName(), 32768);
		    	}
			}
		}
		
		if(this.mDefaultLanguage == null){
			// The first entry of the LANGUAGES value is empty
			if(firstLanguageName == null){
				if(defaultLangName.equals("")){
					ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified.getIntValue();
					String errMessage = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified.toString());
					throw new ScriptingFrameworkException(errCode, errMessage);
				}else{
					// We were unable to set the language stored as the default
					ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = ScriptingErrorCodes.ERR_SFW_InvalidDefaultLanguage.getIntValue();
					String errMessage = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_InvalidDefaultLanguage.toString());
					throw new ScriptingFrameworkException(errCode, errMessage);
				}
			}
			
			// firstLanguageName is non-null here and was put into mLangStore in the loop, so this
			// lookup does not return null.
			this.mDefaultLanguage = this.mLangStore.get(firstLanguageName);
			ComponentState.trace1("First language name is "+firstLanguageName, 32768);
			ComponentState.trace1("Default Language set to first configured language. LangName = "+this.mDefaultLanguage.getLanguageName(), 32768);
		}
	}

    /**
     * Returns "" when the file is missing, the key is absent, or reading fails. Unlike the
     * language config file, this file is reloaded on every call.
     */
    private static String getPythonPythonIni() {
        String pythonInterHome;
        //Get the statistics.home JVM property
        String statHome = System.getProperty("statistics.home");

        //Path of the configuration file holding the Python home directory
        String pythonConfigPath = statHome + File.separatorChar + "spssdxcfg.ini";

        //Read the Python home, if the configuration file is found
        if (new File(pythonConfigPath).exists()) {
            try {
                LinkedList<String> list = IniHandler.loadIniFile(pythonConfigPath, true, sCharset.name())
                        .getPrivateProfileString("Python", "HOME");
                if (list == null) {
                    pythonInterHome = "";
                } else {
                    pythonInterHome = list.getFirst();
                }
            } catch (Exception e) {
                e.printStackTrace();
                pythonInterHome = "";
            }
        }else{// File does not exist
            pythonInterHome = "";
        }
        return pythonInterHome;
    }

    /**
	 * ScriptLanguageMgrHolder is loaded on the first creational call from
	 * ScriptLanguageMgr.getInstance().
	 * 
	 * <code>ScriptLanguageMgr.getInstance</code> being the first static method of
	 * the <code>ScriptLanguageMgr</code> class, a call to the method instantiates
	 * an instance of the <code>ScriptLanguageMgr</code> class
	 */
	private static class ScriptLanguageMgrHolder{
		/**
		 * The JVM's class initialization makes creation lazy and thread-safe without locking.
		 */
		static IScriptLanguageMgr SCRIPT_LANGUAGE_MGR = new ScriptLanguageMgr();
	}
	
	
	// PrivateMembers
	
	/**
	 * By maintaining just a single Hashtable of <code>IScriptLanguage</code>, the plugin
	 * can scale to accomodate with any number of Script languages. 
	 * 
	 * At the time of initialization, the table is filled with all the supported 
	 * Scripting languages.
	 */
	private Hashtable<String, IScriptLanguage> mLangStore = null;
	
	/**
	 * Holds reference to the default language
	 */
	private IScriptLanguage mDefaultLanguage = null;
	
	
	// Constants
	
	protected static final int DEFAULT_LANG_COUNT = 2;
	
	private static final String LANG_CONF_SOURCE = "clientscriptingcfg.ini"; //$NON-NLS-1$
	
	protected static final String SCRIPT_LANGUAGES_SECTION_KEY = "SUPPORTED_LANG"; //$NON-NLS-1$
	
	protected static final String SCRIPT_LANGUAGES_KEY = "LANGUAGES"; //$NON-NLS-1$
	
	protected static final String DEFAULT_LANGUAGE_KEY = "DEFAULT_LANG"; //$NON-NLS-1$
	
	protected static final String EDITOR_PATH_KEY = "EDITOR_PATH"; //$NON-NLS-1$
	
	protected static final String EDITOR_ARGS_KEY = "EDITOR_ARGS"; //$NON-NLS-1$
	
	protected static final String INTERPRETER_PATH_KEY = "INTERPRETER_PATH"; //$NON-NLS-1$
	
	protected static final String INTERPRETER_ARGS_KEY = "INTERPRETER_ARGS"; //$NON-NLS-1$
	
	protected static final String ASSOCIATED_EXTENSIONS_KEY = "FILE_EXTS"; //$NON-NLS-1$
	
	protected static final String BLANK_DEFAULT_STRING = ""; //$NON-NLS-1$
	
	protected static final String LIB_NAME = "LIB_NAME"; //$NON-NLS-1$
	
	protected static final String INIT_FUNCTION_NAME = "INIT_EMBEDDED_X"; //$NON-NLS-1$
	
	protected static final String EXECUTE_FUNCTION_NAME = "EXECUTE_X"; //$NON-NLS-1$
	
	protected static final String EXECUTE_EX_FUNCTION_NAME = "EXECUTE_EX"; //$NON-NLS-1$
	
	protected static final String STOP_FUNCTION_NAME = "STOP_EMBEDDED_X"; //$NON-NLS-1$
	
	protected static final String PRE_ACTION = "PRO_LOGUE"; //$NON-NLS-1$
	
	protected static final String POST_ACTION = "EPI_LOGUE"; //$NON-NLS-1$
	
	/**
	 * The IniHandler holding the configuration file. It is loaded once and made
	 * static so that only one backing store is always present in the JVM.
	 */
	private static IniHandler sBackingStore = null;
	
	/**
	 * Character set for the config file <code>spssdxcfg.ini</code>
	 */
	private static Charset sCharset = Charset.forName("US-ASCII"); //$NON-NLS-1$

    
}
