/*
 * Loads scripting language definitions from an INI file and serves them to the scripting framework
 * as a table keyed by language name. The file is `clientscriptingcfg.ini` in the directory named
 * by the `statistics.home` system property. One lazily built instance reads the stored default
 * language name from user preferences, loads every language listed in the file, and then picks the
 * default: the stored name if it is listed, otherwise the first listed language. If the chosen
 * default differs from the stored one, it is written back. Callers then look languages up by name
 * or by file extension, and a selected Python version can steer the extension lookup. Load
 * failures never escape the constructor; their error code and message are recorded in
 * `ScriptingInitStatus`, leaving the manager with whatever languages it had loaded.
 */
package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.ScriptingInitStatus;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.IniHandler.KeyValuePair;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Provides management capabilities to a set of scripting languages and their backing stores 
 * and hence provides the active set of languages that the scripting framework can use.
 * The backing store is INI(configuration) file
 */

public class ScriptLanguageMgr implements IScriptLanguageMgr {
	/**
	 * Default number of languages supported by the Scripting Framework.
	 */
	protected static final int DEFAULT_LANG_COUNT = 2;
		
	/**
	 * The `LANGUAGES` key of this section holds a comma-separated list of language names; each
	 * listed name is in turn a section of its own, read with the per-language keys declared below.
	 */
	protected static final String SCRIPT_LANGUAGES_SECTION_KEY   = "SUPPORTED_LANG"; // section in backing store for INI(configuration) file
	protected static final String SCRIPT_LANGUAGES_KEY           = "LANGUAGES";
	protected static final String DEFAULT_LANGUAGE_KEY           = "DEFAULT_LANG";
	protected static final String EDITOR_PATH_KEY                = "EDITOR_PATH";
	protected static final String EDITOR_ARGS_KEY		         = "EDITOR_ARGS";
	protected static final String INTERPRETER_PATH_KEY           = "INTERPRETER_PATH";
	protected static final String INTERPRETER_ARGS_KEY	         = "INTERPRETER_ARGS";
	/**
	 * The raw value of this key is handed to `setFileExtensions` as one string;
	 * `getLanguageByExtention` later matches against the list that the language object returns.
	 */
	protected static final String ASSOCIATED_EXTENSIONS_KEY      = "FILE_EXTS";
	/**
	 * Fills in for every per-language key missing from the INI section, and doubles as the
	 * "nothing stored" result of `readDefaultLangFromPrefs`, which `loadAllLanguageSettings` tests
	 * to choose between two error codes.
	 */
	protected static final String BLANK_DEFAULT_STRING           = "";
	protected static final String LIB_NAME                       = "LIB_NAME";
	protected static final String INIT_FUNCTION_NAME             = "INIT_EMBEDDED_X";
	protected static final String EXECUTE_FUNCTION_NAME          = "EXECUTE_X";
	protected static final String EXECUTE_EX_FUNCTION_NAME       = "EXECUTE_EX";
	protected static final String STOP_FUNCTION_NAME             = "STOP_EMBEDDED_X";
	protected static final String PRE_ACTION                     = "PRO_LOGUE";
	protected static final String POST_ACTION                    = "EPI_LOGUE";
	
	/**
	 * The scripting languages held by this manager.
	 */
	private Hashtable<String, IScriptLanguage> mLangStore;
	/**
	 * Null until loading finds a default; `setDefaultLanguage` can set it back to null, either
	 * with a blank name or with a name the table does not hold, because `Hashtable.get` returns
	 * null for an unknown key.
	 */
	private IScriptLanguage mDefaultLanguage;
	/**
	 * Read only by `getLanguageByExtention`; it stays set across lookups until
	 * `setSelectedPythonVersion` replaces it.
	 */
	private String mSelectedPythonVersion = null;
	private static final String LANG_CONF_SOURCE = "clientscriptingcfg.ini";
	/**
	 * Static and loaded at most once by `loadConfigFile`; it stays null while the INI file does
	 * not exist, so a later load attempt looks for the file again.
	 */
	private static IniHandler sBackingStore = null;
	
	/**
	 * Returns the singleton instance of the script language manager.
	 * 
	 * @return the singleton instance of the script language manager.
	 **/
	public static IScriptLanguageMgr getInstance() {
		// The holder class is initialised on the first call, so the constructor, and with it the
		// whole INI and preferences load, runs lazily and once, under the JVM's
		// class-initialisation locking.
		return ScriptLanguageMgrHolder.SCRIPT_LANGUAGE_MGR;
	}

	public void addLanguage(IScriptLanguage newLanguage) {
	}

	/**
	 * Builds a new `Vector` on each call, so callers may change it freely; its order follows the
	 * `Hashtable` key iteration, not the order of the INI list.
	 */
	public Vector<IScriptLanguage> getAllLanguages() {
		Vector<IScriptLanguage> scriptLanguages = new Vector<IScriptLanguage>();
		
		Set<String> languageNames = mLangStore.keySet();
		Iterator<String> nameIter = languageNames.iterator();
		
		while (nameIter.hasNext()) {
			scriptLanguages.add(mLangStore.get(nameIter.next()));
		}
		
		return scriptLanguages;
	}

	public IScriptLanguage getDefaultLanguage() {
		return mDefaultLanguage;
	}

	/**
	 * Extensions are compared case-insensitively against what each language lists; `isBasicScript`
	 * passes the text after the last dot. With no version-specific hit, the first language in
	 * table order that lists the extension wins, and that order is not defined when two languages
	 * share an extension.
	 */
	public IScriptLanguage getLanguageByExtention(String extension) {
		
		if (extension == null) {
			return null;
		}
		
		// A selected Python version picks its own language ("Python" + version, e.g. "Python3.10"
		// or "Python310") when one is configured for the extension.
		if (mSelectedPythonVersion != null && mSelectedPythonVersion.length() > 0) {
			// Trimming happens after the length test. For example, "3.10" is compared as
			// "Python3.10" and "Python310", while "  " becomes empty and matches only a language
			// named exactly "Python".
			String v = mSelectedPythonVersion.trim();
			for (IScriptLanguage lang : mLangStore.values()) {
				String name = lang.getLanguageName();
				if (name != null && (name.equalsIgnoreCase("Python" + v) || name.equalsIgnoreCase("Python" + v.replace(".", "")))) {
					for (String ext : lang.getFileExtensions()) {
						if (ext.equalsIgnoreCase(extension)) {
							return lang;
						}
					}
				}
			}
		}

		// Fallback scan over every language, reached when no version is selected or no language
		// for that version lists the extension.
		for (IScriptLanguage lang : mLangStore.values()) {
			for (String ext : lang.getFileExtensions()) {
				if (ext.equalsIgnoreCase(extension)) {
					return lang;
				}
			}
		}
		
		return null;
	}

	/** The Python version the next script asks for (RUN SCRIPT ... PYTHONVERSION); null or empty for the default. */
	public void setSelectedPythonVersion(String version) {
		mSelectedPythonVersion = version;
	}

	/**
	 * True when a Python language (any version) is configured and present: its interpreter file
	 * exists or it names the library it runs in.
	 */
	public boolean isPythonScriptInstalled() {
		// A language counts as Python by a case-insensitive "python" name prefix. For example,
		// "Python310" with a missing interpreter file and a blank `LIB_NAME` is passed over and
		// the scan goes on to the next language.
		for (IScriptLanguage lang : mLangStore.values()) {
			String name = lang.getLanguageName();
			if (name == null || !name.toLowerCase().startsWith("python")) {
				continue;
			}
			File interpreter = lang.getInterpreterFileSpec();
			String libName = lang.getLibName();
			if ((interpreter != null && interpreter.exists()) || (libName != null && libName.trim().length() > 0)) {
				return true;
			}
		}
		return false;
	}
	/** True when the file's extension belongs to the Basic scripting language. */
	public boolean isBasicScript(String fileName) {
		if (fileName == null)
			return false;
		// Worked cases: "run.bas" gives dot 3 and extension "bas"; "README" gives -1; and "file."
		// has its dot at the last index. The last two return false before any lookup.
		int dot = fileName.lastIndexOf('.');
		if (dot < 0 || dot == fileName.length() - 1)
			return false;
		IScriptLanguage lang = getLanguageByExtention(fileName.substring(dot + 1).trim());
		return lang != null && "Basic".equalsIgnoreCase(lang.getLanguageName());
	}

	public IScriptLanguage getLanguageByName(String languageName) {
		IScriptLanguage foundLanguage = null;
		
		if (languageName == null) {
			return foundLanguage;
		}
		
		// The null guard is needed because `Hashtable.get(null)` throws `NullPointerException`.
		// The lookup is case-sensitive, unlike the extension and default-name matching elsewhere
		// in this class.
		foundLanguage = mLangStore.get(languageName);
		
		return foundLanguage;
	}

	public void setDefaultLanguage(String languageName) {
		
		// A whitespace-only name counts as blank and clears the default.
		if (languageName == null || languageName.trim().equals("") ) {
			mDefaultLanguage = null;
		}
		else {
			mDefaultLanguage = mLangStore.get(languageName);
		}
		// The in-memory default is already changed at this point, so a preferences failure leaves
		// memory and the stored value out of step until the next successful write; the failure is
		// only traced.
		try {
		// Changed default language in user's preference
			writeDefaultLangToPrefs();
		}
		catch(ScriptingFrameworkException sfe){
			ComponentState.trace1("Failed to set the default language in persistent store." , ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception : " + sfe , ComponentState.TRACE_EXCEPTIONS);
		}
	}

	public void removeLanguage(String languageName) {
	}

	public void clearAllLanguageSettings() {
	}

	
	/**
	 * Reads `default_language` under the scripting user preferences node "languages" and returns
	 * the blank default string when the key is absent. The constructor passes the result straight
	 * to `loadAllLanguageSettings`.
	 */
	private String readDefaultLangFromPrefs() {
		Preferences prefs = ScriptingUtil.getScriptingUserPrefs();
		Preferences langPrefs = prefs.node("languages");
		
		String defLang = langPrefs.get("default_language", BLANK_DEFAULT_STRING);
		
		if(defLang.equals(BLANK_DEFAULT_STRING))
			ComponentState.trace1("Default language not found in prefs.", ComponentState.TRACE_EXCEPTIONS);
		
		return defLang;
	}

	/**
	 * Removes the whole "languages" node and recreates it, so with a null default the node is left
	 * empty. The next startup then reads a blank name and falls back to the first configured
	 * language.
	 */
	private void writeDefaultLangToPrefs() throws ScriptingFrameworkException {
		Preferences prefs = ScriptingUtil.getScriptingUserPrefs();
		Preferences langRoot = prefs.node("languages");
		// A `BackingStoreException` from the removal is turned into a
		// `ScriptingFrameworkException`; the constructor records it in `ScriptingInitStatus`, and
		// `setDefaultLanguage` only traces it.
		try {
			// Clear the existing language settings before writing them again
			langRoot.removeNode();
		} catch (BackingStoreException e) {
			ComponentState.trace1("Failed to clear languages configurations from prefs.", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("BackingStoreException thrown Message = " + e.getMessage(), ComponentState.TRACE_EXCEPTIONS);
			ResourceBundle resBundle = com.qualara.java_client.core.resources.CoreResUtil.getBundle(
					com.qualara.java_client.core.script.res.ScriptingResBundle
							.getDefaultResourceBundleName(),
							com.qualara.java_client.core.resources.CoreResUtil.getLocale());
			
			int errId = com.qualara.java_client.core.script.res.ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified
			.getIntValue();
			String errMsg = com.qualara.java_client.core.resources.CoreResUtil.getString(resBundle,
					com.qualara.java_client.core.script.res.ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified
							.toString());
			throw new ScriptingFrameworkException(errId, errMsg);
		}
		
		// The node is fetched again because methods on a removed `Preferences` node throw
		// `IllegalStateException`; `node` recreates the path.
		Preferences tempLangRoot = prefs.node("languages");
		
		if (mDefaultLanguage != null) {
			tempLangRoot.put("default_language", mDefaultLanguage.getLanguageName());
		} else {
			ComponentState.trace1("No language set as the default language.", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Not saving default language in prefs.", ComponentState.TRACE_EXCEPTIONS);
		}
	}
	
	/**
	 * Order matters here: the stored name is read first, so `loadAllLanguageSettings` can match it
	 * while it walks the list, and only then is the outcome compared and persisted.
	 */
	private ScriptLanguageMgr() {
		
		ComponentState.trace1("Creating the Script Language Manager." , ComponentState.TRACE_EXCEPTIONS);
		mLangStore = new Hashtable<String, IScriptLanguage>(DEFAULT_LANG_COUNT);
		mDefaultLanguage = null;
		try {
			String defaultLangName = readDefaultLangFromPrefs();
			loadAllLanguageSettings(defaultLangName);
			// Writes back when the chosen default differs from the stored name. For example,
			// stored "basic" matched listed "Basic" case-insensitively and is rewritten as
			// "Basic"; a stored blank, or a name not in the list, is replaced by the first listed
			// language.
			if( (mDefaultLanguage != null) && (!mDefaultLanguage.getLanguageName().equals(defaultLangName)) ) {
				writeDefaultLangToPrefs();
			}
			
		} catch (ScriptingFrameworkException sfe) {
			boolean flag = true;
			ScriptingInitStatus scriptingInitStatus = (ScriptingInitStatus) (ScriptingInitStatus.getScriptingInitStatus());
			scriptingInitStatus.setScriptLangConfigFailed(flag);
			scriptingInitStatus.setScriptLangConfigErrorCode(sfe.getErrorCode());
			scriptingInitStatus.setScriptLangConfigErrorMessage(sfe.getMessage());
		} catch (Throwable ex) {
			boolean flag = true;
			int code;
			String strMsg = "";
			if (ex instanceof com.qualara.java_client.core.script.ScriptingFrameworkException) {
				ScriptingFrameworkException sfe = (ScriptingFrameworkException) ex;
				code = sfe.getErrorCode();
				strMsg = sfe.getMessage();
			} else {
				ResourceBundle resBundle = com.qualara.java_client.core.resources.CoreResUtil
						.getBundle(
								com.qualara.java_client.core.script.res.ScriptingResBundle
										.getDefaultResourceBundleName(), com.qualara.java_client.core.resources.CoreResUtil
										.getLocale());
				code = com.qualara.java_client.core.script.res.ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed
						.getIntValue();
				strMsg = com.qualara.java_client.core.resources.CoreResUtil.getString(resBundle,
						com.qualara.java_client.core.script.res.ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed
								.toString());
			}

			ScriptingInitStatus scriptingInitStatus = (ScriptingInitStatus) (ScriptingInitStatus.getScriptingInitStatus());
			scriptingInitStatus.setScriptLangConfigFailed(flag);
			scriptingInitStatus.setScriptLangConfigErrorCode(code);
			scriptingInitStatus.setScriptLangConfigErrorMessage(strMsg);
		}
	}
	
	/**
	 * The section name is also the language name. If the INI has no section of that name, the
	 * returned language carries only its name and none of the setters below are called.
	 */
	private IScriptLanguage loadLanguageSettings(String langName) {
		IScriptLanguage scriptLang = new ScriptLanguage(langName);	
	
		HashMap<String,KeyValuePair> langProp = 
			sBackingStore.getPrivateProfileSection(langName);
		
		if (langProp != null) {
			// Missing keys fall back to a blank value
			KeyValuePair kv = langProp.get(LIB_NAME);
			if(kv == null) {
				scriptLang.setLibName(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setLibName(kv.getKeyValue());
			}
			kv = langProp.get(EDITOR_PATH_KEY);
			if(kv == null) {
				scriptLang.setEditorFilePath(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setEditorFilePath(kv.getKeyValue());
			}
			kv = langProp.get(EDITOR_ARGS_KEY);
			if(kv == null) {
				scriptLang.setEditorArguments(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setEditorArguments(kv.getKeyValue());
			}
			kv = langProp.get(INTERPRETER_PATH_KEY);
			if(kv == null) {
				scriptLang.setInterpreterFilePath(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setInterpreterFilePath(kv.getKeyValue());
			}
			kv = langProp.get(INTERPRETER_ARGS_KEY);
			if(kv == null) {
				scriptLang.setInterpreterArguments(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setInterpreterArguments(kv.getKeyValue());
			}
			kv = langProp.get(ASSOCIATED_EXTENSIONS_KEY);
			if(kv == null) {
				scriptLang.setFileExtensions(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setFileExtensions(kv.getKeyValue());
			}
			kv = langProp.get(INIT_FUNCTION_NAME);
			if(kv == null) {
				scriptLang.setInitXFunctionName(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setInitXFunctionName(kv.getKeyValue());
			}
			kv = langProp.get(EXECUTE_FUNCTION_NAME);
			if(kv == null) {
				scriptLang.setExecuteXFunctionName(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setExecuteXFunctionName(kv.getKeyValue());
			}
			kv = langProp.get(EXECUTE_EX_FUNCTION_NAME);
			if(kv == null) {
				scriptLang.setExecuteEXFunctionName(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setExecuteEXFunctionName(kv.getKeyValue());
			}
			kv = langProp.get(STOP_FUNCTION_NAME);
			if(kv == null) {
				scriptLang.setStopXFunctionName(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setStopXFunctionName(kv.getKeyValue());
			}
			kv = langProp.get(PRE_ACTION);
			if(kv == null) {
				scriptLang.setPreAction(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setPreAction(kv.getKeyValue());
			}
			kv = langProp.get(POST_ACTION);
			if(kv == null) {
				scriptLang.setPostAction(BLANK_DEFAULT_STRING);
			}
			else {
				scriptLang.setPostAction(kv.getKeyValue());
			}
		}
		return scriptLang;
	}
	
	/**
	 * The path is built as `<statistics.home><separator>clientscriptingcfg.ini`. If no file exists
	 * there, the store stays null and the caller raises `ERR_SFW_ConfFileNotFound`.
	 */
	private void loadConfigFile() {
		if (sBackingStore != null)
			return;
		
		String fileName = null;
		
		// The configuration file lives in the statistics home directory
		String propDir = System.getProperty("statistics.home");
		String fileSep = File.separatorChar + "";
		fileName = propDir + fileSep + LANG_CONF_SOURCE;
		File iniFile = new File(fileName);
		if(iniFile.exists()) {
			sBackingStore = IniHandler.loadIniFile(fileName, true, "UTF-8");
		}	
	}
	
	/**
	 * Must run after `readDefaultLangFromPrefs`, whose result it receives. It fills `mLangStore`
	 * and `mDefaultLanguage` as it goes, so on an exception thrown after the list is read, the
	 * languages already loaded remain in the table.
	 */
	private void loadAllLanguageSettings(String defaultLang) throws ScriptingFrameworkException {
		
		loadConfigFile();
		
		if (sBackingStore == null) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

			int errId = ScriptingErrorCodes.ERR_SFW_ConfFileNotFound.getIntValue();
			String errMsg = CoreResUtil.getString(resBundle, ScriptingErrorCodes.ERR_SFW_ConfFileNotFound
							.toString());
			throw new ScriptingFrameworkException(errId, errMsg);
		}

		// Default firstLang to null here
		String firstLang = null;

		/*
		 * First we load the supported languages, then each of the definition
		 * for the language.
		 */
		LinkedList<String> langList = sBackingStore
				.getPrivateProfileString(SCRIPT_LANGUAGES_SECTION_KEY,
						SCRIPT_LANGUAGES_KEY);
		
		// Check to see if any language is configured.
		String defaultLanguages = "";
		// Only the first value returned for the `LANGUAGES` key is used; a missing key, an empty
		// list or a blank first value all count as no language configured.
		if (langList == null || langList.isEmpty()
				|| (langList.getFirst().trim().equals(""))) {
			ResourceBundle resBundle = CoreResUtil.getBundle(
				ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

			int errId = ScriptingErrorCodes.ERR_SFW_NoLanguageConfigured.getIntValue();
			String errMsg = CoreResUtil.getString(resBundle,
			ScriptingErrorCodes.ERR_SFW_NoLanguageConfigured.toString());
			
			throw new ScriptingFrameworkException(errId, errMsg);
		}
		else {
			defaultLanguages = langList.getFirst();
		}
		
		int i = 0;
		IScriptLanguage scriptLang;
		
		// Example: "Basic, Python3.10,,VBS" splits into "Basic", " Python3.10", "" and "VBS". The
		// blank entry is skipped, and the other three are trimmed and loaded as sections.
		String[] temp = defaultLanguages.trim().split(",");
		
		for( i = 0; i < temp.length; i++ ) {
			
			if( !temp[i].trim().equals("") ) {
				
				if( (temp[i] == null) || (temp[i].trim().equals("")) ) {
					ResourceBundle resBundle = CoreResUtil.getBundle(
							ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		
					int errId = ScriptingErrorCodes.ERR_AFW_InvalidLanguageName.getIntValue();
					String errMsg = CoreResUtil.getString(resBundle,
							ScriptingErrorCodes.ERR_AFW_InvalidLanguageName.toString());
					
					throw new ScriptingFrameworkException(errId, errMsg);
				}
				
				// The table is keyed by the loaded language's name, so a name listed twice
				// replaces its earlier entry with a freshly loaded object.
				scriptLang = loadLanguageSettings(temp[i].trim());
				
				// Add langauge to the language store after loading the configuration info
				mLangStore.put(scriptLang.getLanguageName(), scriptLang);
				ComponentState.trace1("Language config added to language store. LangName = "  + scriptLang.getLanguageName() , ComponentState.TRACE_EXCEPTIONS);
				
				// Store the first to be configured language as the possible default
				// if no language in list for the passed default is found.
				if (i == 0 ) {
					// Records the language from list entry 0 as the fallback default used when the
					// stored name matches nothing.
					firstLang = scriptLang.getLanguageName();
				}
	
				// Set the default language
				if( defaultLang.trim().equalsIgnoreCase(temp[i].trim()) ) {
					// The stored name matches case-insensitively. If the list holds it twice, the
					// later entry's object becomes the default.
					mDefaultLanguage = scriptLang;
				
					ComponentState.trace1("Default Language set. LangName = " + scriptLang.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);
				}
			}
		}
	
		// If default languages don't include any configured language, then we need 
    	// to pick a defualt language. We will pick the first language configured for this.

		if (mDefaultLanguage == null) {
			// Falls back to the first listed language. The stored name is not changed here; the
			// constructor writes the new default back afterwards.
			if (firstLang != null) {
				mDefaultLanguage = mLangStore.get(firstLang);
				ComponentState.trace1("First language name is " + firstLang , ComponentState.TRACE_EXCEPTIONS);
				
				if(defaultLang != null) {
					ComponentState.trace1("Default Language set to first configured language. LangName = " + mDefaultLanguage.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);
				} else {
					ComponentState.trace1("Default Language could not be set to first configured language.", ComponentState.TRACE_EXCEPTIONS);
				}
				
			} else {
				// With no fallback available, the error depends on preferences: nothing stored
				// gives `NoDefaultLanguageSpecified`, while a stored name gives
				// `InvalidDefaultLanguage`.
				if (defaultLang.equals(BLANK_DEFAULT_STRING)) {
					ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle
							.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			
					int errId = ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified
							.getIntValue();
					String errMsg = CoreResUtil.getString(
							resBundle,
							ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified
									.toString());
					throw new ScriptingFrameworkException( errId, errMsg);
				} else { 
						ResourceBundle resBundle = CoreResUtil.getBundle(ScriptingResBundle
								.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				
						int errId = ScriptingErrorCodes.ERR_SFW_InvalidDefaultLanguage
								.getIntValue();
						String errMsg = CoreResUtil.getString(
								resBundle,
								ScriptingErrorCodes.ERR_SFW_InvalidDefaultLanguage
										.toString());
						throw new ScriptingFrameworkException( errId, errMsg);
					}
				}
		}
	}
	
	/**
	 * Contains the singleton instance
	 */
	private static class ScriptLanguageMgrHolder {
		/**
		 * Defines the singleton instance of the mgr.
		 */
		static IScriptLanguageMgr SCRIPT_LANGUAGE_MGR = new ScriptLanguageMgr();
	}
}
