package com.qualara.java_client.core.script.autoscripts;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.ScriptingInitStatus;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/** 
 * Class implements the {@code IAutoscriptRegistry} interface.
 * It is a  singleton object for which reference is attained 
 * via the {@linkplain #getInstance() getInstance} static method of this class. 
 * <p>The registry holds the autoscripting enabled flag, the base autoscript
 * and the associations between event signatures and autoscripts, and stores
 * them in <i>Preference</i> nodes.</p>
 * 
 */
public class AutoscriptRegistry implements IAutoscriptRegistry {

    /**
     * A static method that queries the only existing autoscript registry
     * object.
     *
     * @group Setup
     *
     * @return the instance of the {@code AutoscriptRegistry} class
     */
    public static IAutoscriptRegistry getInstance() {
        return AutoscriptRegistryHolder.AUTOSCRIPT_REGISTRY;
    }
    
    /**
     * A static method that allows a client to set the singular instance of
     * the autoscript registry.
     * 
     *      @group Setup
     * 
     */
    public static void setInstance(IAutoscriptRegistry registry) {
    	// Replaces the registry that getInstance returns; reading the holder field here first
    	// triggers building the default registry, which reads the preferences.
    	AutoscriptRegistryHolder.AUTOSCRIPT_REGISTRY = registry;
    }
    
    /**
     * Returns the base autoscript for all autoscripting events.
     * 
     * @group Query
     * 
     * @return the base autoscript file
     */
    @Override
    public IScriptFile getBaseScriptFile() {
        return mBaseScriptFile;
    }
    
    /**
     * Sets the base autoscript that will run on all autoscriptable events.
     * 
     * @group Commit
     * 
     * @param scriptFile      the base script file, or {@code null}
     *          if the base autoscript should not be run
     */
    @Override
    public void setBaseScriptFile(IScriptFile scriptFile) {
        mBaseScriptFile = scriptFile;
        
        ComponentState.trace1("Setting base script file to " + scriptFile,
                              ComponentState.TRACE_EXCEPTIONS);
    }
    
    /**
     * Returns the autoscript defined for the passed event signature.
     *
     * @group Query
     *
     * @param eventSig     the signature for the event type
     * @return the autoscript file, or {@code null} if none exists for this
     *     event
     */
    @Override
    public IScriptFile getScriptFile(String eventSig) {
        if (null == eventSig) {
            return null;
        } else {
            return mAutoscriptsMap.get(eventSig);
        }
    }
    
    /**
     * Checks to determine whether autoscripting is enabled for this
     * application.
     * 
     * @group Query
     * 
     * @return {@code true} if autoscripting is enabled
     */
    @Override
    public boolean isAutoscriptingEnabled() {
        return mIsAutoscriptingEnabled;
    }
    
    /**
     * Sets autoscripting enabled for this application. Autoscripting is only
     * enabled if scripting is allowed at all.
     * 
     * @group Commit
     * 
     * @param enabled   the autoscripting "on/off" flag
     */
    @Override
    public void setAutoscriptingEnabled(final boolean enabled) {
        // Enabling is ignored when the version does not allow scripting, so the flag can only be
        // true if both hold.
        mIsAutoscriptingEnabled = (enabled && VersionInfo.allowScripting());
        ComponentState.trace1("Setting autoscripting enabled to " +
                              mIsAutoscriptingEnabled,
                              ComponentState.TRACE_EXCEPTIONS);
    }
    
    /**
     * Sets the autoscript file for the provided event signature. 
     * If a {@code null} is passed for the autoscript
     * file, the association for the event signature is removed.
     * 
     * @group Commit
     *
     * @param eventSig   the signature for the event type
     * @param scriptFile  the autoscript, or {@code null} to delete an 
     *          existing autoscript
     */
    @Override
    public void setScriptFile(String eventSig, IScriptFile scriptFile) {
        if (null == eventSig) {
            // A null signature is silently ignored because Hashtable rejects null keys.
            return;
        } else if (null == scriptFile) {
            mAutoscriptsMap.remove(eventSig);
            ComponentState.trace1("Removing autoscript association. EventSig = " + eventSig,
                    ComponentState.TRACE_EXCEPTIONS);
        } else {
            mAutoscriptsMap.put(eventSig, scriptFile);
            ComponentState.trace1("Adding autoscript association.",
                                  ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("EventSig = " + eventSig,
                                  ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("ScriptFile = " + scriptFile,
                                  ComponentState.TRACE_EXCEPTIONS);
        }
    }
    
    /**
     * Stores the autoscripting information in this registry to the
     * preferences.
     * 
     * @group Process
     */
    @Override
    public void writeToPersistentStore() {
        ComponentState.trace1("Writing autoscript registry to persistent store.",
                              ComponentState.TRACE_EXCEPTIONS);
        Preferences prefsRootNode = ScriptingUtil.getScriptingUserPrefs();
        
        // Remove the old autoscripts node so that all autoscripts
        // information is recreated from scratch.
        Preferences autoscriptsNode = prefsRootNode.node(PREF_NODE_AUTOSCRIPTS);
        try {
            // The whole node is removed first so associations deleted from the map do not linger
            // in the preferences.
            autoscriptsNode.removeNode();
        } catch (BackingStoreException bse) {
        	ComponentState.trace1("Failed to delete autoscripts prefs hive.",
                                  ComponentState.TRACE_EXCEPTIONS);
            // Not fatal: stale autoscript info may remain in the prefs.
        }
        // node() recreates the node just removed.
        autoscriptsNode = prefsRootNode.node(PREF_NODE_AUTOSCRIPTS);
        
        // Save whether autoscripting was enabled or disabled.
        
        autoscriptsNode.putBoolean(PREF_KEY_AUTOSCRIPTING_ENABLED,
                                   mIsAutoscriptingEnabled);
        
        // Save the base autoscript if one exists.
        if (null != mBaseScriptFile) {
            autoscriptsNode.put(PREF_KEY_BASE_SCRIPT_FILE,
            		            mBaseScriptFile.getFile().getAbsolutePath());
            autoscriptsNode.put(PREF_KEY_BASE_SCRIPT_LANG,
                                mBaseScriptFile.getLanguage().getLanguageName());
        	ComponentState.trace1("Saved the base script file " + mBaseScriptFile,
                                  ComponentState.TRACE_EXCEPTIONS);
        }
        
        // Save the autoscript associations for various events.
        Preferences eventsNode = autoscriptsNode.node(PREF_NODE_EVENTS);
        
        for (Map.Entry<String, IScriptFile> autoscriptEntry : mAutoscriptsMap.entrySet()) {
            String eventSig = autoscriptEntry.getKey();
            // The event signature becomes a preference node name, so it must be a legal node name.
            Preferences eventNode = eventsNode.node(eventSig);
            
            // The entry is an association between the event signature
            // and the corresponding autoscript file.
            IScriptFile scriptFile = autoscriptEntry.getValue();
            assert (scriptFile != null);
            assert (scriptFile.getFile() != null);
            assert (scriptFile.getLanguage() != null);
            
            eventNode.put(PREF_KEY_EVENT_SCRIPT_FILE, scriptFile.getFile().getAbsolutePath());
            eventNode.put(PREF_KEY_EVENT_SCRIPT_LANG, scriptFile.getLanguage().getLanguageName());

            ComponentState.trace1("Saved the autoscript association for event " + eventSig,
                                  ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Script File = " + scriptFile.getFile(),
                                  ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Script language = " + scriptFile.getLanguage(),
                                  ComponentState.TRACE_EXCEPTIONS);
        }
    }
    
    /**
     * Retrieves the autoscripting configurations from the preferences.
     * <p>This method is called from the registry's constructor. Any failure
     * is recorded in the scripting init status instead of being thrown.</p>
     *  
     * @group Setup
     */
    @Override
    public void readFromPersistentStore() {

        try {
            ComponentState.trace1("Loading autoscript configurations from prefs.",
                                  ComponentState.TRACE_EXCEPTIONS);
            // Clearing first means a failure part-way leaves only what was read before it.
            clearAutoscriptRegistry();
            Preferences prefsRootNode = ScriptingUtil.getScriptingUserPrefs();
            Preferences autoscriptsNode = prefsRootNode.node(PREF_NODE_AUTOSCRIPTS);
            
            // Enforce the correct autoscripting setting
            boolean allowScript = VersionInfo.allowScripting();
            // The stored flag defaults to the scripting allowance and is forced false when
            // scripting is not allowed.
            mIsAutoscriptingEnabled = allowScript &&
                autoscriptsNode.getBoolean(PREF_KEY_AUTOSCRIPTING_ENABLED,
                    allowScript);
            ComponentState.trace1("Autoscripting enabled set to = " +
                                  mIsAutoscriptingEnabled,
                                  ComponentState.TRACE_EXCEPTIONS);
            
            String baseScriptFileName = autoscriptsNode.get(PREF_KEY_BASE_SCRIPT_FILE, BLANK_DEFAULT_STRING);
            String baseScriptLangName = autoscriptsNode.get(PREF_KEY_BASE_SCRIPT_LANG, BLANK_DEFAULT_STRING);
            
            // The base script is loaded only when both path and language are stored; either
            // missing leaves no base script.
            if (!baseScriptFileName.equals(BLANK_DEFAULT_STRING) &&
                !baseScriptLangName.equals(BLANK_DEFAULT_STRING))
            {
                File baseScriptFile = new File(baseScriptFileName);
                IScriptLanguage lang =
                    ScriptLanguageMgr.getInstance().getLanguageByName(baseScriptLangName);
                try {
                    mBaseScriptFile = new ScriptFile(baseScriptFile, lang);
                } catch (ScriptingFrameworkException sfe) {
                    ComponentState.trace1("Read from prefs of base script file failed.",
                                          ComponentState.TRACE_EXCEPTIONS);
                    ComponentState.trace1("File Name = " + baseScriptFileName,
                                          ComponentState.TRACE_EXCEPTIONS);
                    ComponentState.trace1("Lang name = " + baseScriptLangName,
                                          ComponentState.TRACE_EXCEPTIONS);
                    // Rethrown to the outer catch, which records the failure; the event
                    // associations are then not read at all.
                    throw sfe;
                }
                
            } else {
                ComponentState.trace1("Base script file not present in prefs.",
                                      ComponentState.TRACE_EXCEPTIONS);
                ComponentState.trace1("File Name = " + baseScriptFileName,
                                      ComponentState.TRACE_EXCEPTIONS);
                ComponentState.trace1("Lang name = " + baseScriptLangName,
                                      ComponentState.TRACE_EXCEPTIONS);
            }
            
            // Read in all the events.
            Preferences eventsNode = autoscriptsNode.node(PREF_NODE_EVENTS);
            try {
                ScriptingFrameworkException sfe = null;
                for (String eventSig : eventsNode.childrenNames()) {
                    Preferences eventNode = eventsNode.node(eventSig);
                    String scriptFileName = eventNode.get(PREF_KEY_EVENT_SCRIPT_FILE, BLANK_DEFAULT_STRING);
                    String langName = eventNode.get(PREF_KEY_EVENT_SCRIPT_LANG, BLANK_DEFAULT_STRING);
                    
                    // Entries missing the path or the language are skipped without being recorded
                    // as an error.
                    if (!(scriptFileName.equals(BLANK_DEFAULT_STRING) ||
                          langName.equals(BLANK_DEFAULT_STRING)))
                    {
                        File scriptFile = new File(scriptFileName);
                        IScriptLanguage lang =
                            ScriptLanguageMgr.getInstance().getLanguageByName(langName);
                        try {
                            IScriptFile autoscriptFile = new ScriptFile(scriptFile, lang);
                            mAutoscriptsMap.put(eventSig, autoscriptFile);
                        } catch (ScriptingFrameworkException se) {
                            // Only the last failure is kept; the loop goes on so every readable
                            // association is still loaded.
                            sfe = se;
                            ComponentState.trace1("Read from prefs of autoscript association failed for eventSig = " + eventSig,
                                                  ComponentState.TRACE_EXCEPTIONS);
                            ComponentState.trace1("File = " + scriptFile,
                                                  ComponentState.TRACE_EXCEPTIONS);
                            ComponentState.trace1("Lang = " + lang,
                                                  ComponentState.TRACE_EXCEPTIONS);
                        }
                    }
                }
                if (null != sfe) {
                    throw sfe;
                }
            } catch (BackingStoreException bse) {
                ComponentState.trace1("Reading event entries from prefs failed.",
                                      ComponentState.TRACE_EXCEPTIONS);
                ComponentState.trace1("BackingStoreException thrown. Ex = " + bse,
                                      ComponentState.TRACE_EXCEPTIONS);
                throw bse;
            }
        } catch (Throwable t) {
            // Autoscripts configuration failed. Record the error and proceed normally.
            int errorCode;
            String errorMsg;
            
            if (t instanceof ScriptingFrameworkException) {
                ScriptingFrameworkException e = (ScriptingFrameworkException)t;
                errorCode = e.getErrorCode();
                errorMsg = e.getMessage();
            } else {
                // Failures other than scripting-framework ones, such as a backing-store error, are
                // reported with the generic autoscripts-config-failed code.
                ResourceBundle r = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                                                         CoreResUtil.getLocale());
                errorCode = ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed.getIntValue();
                errorMsg = CoreResUtil.getString(r,
                                ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed.toString());
            }
            
            // The failure is recorded, not thrown, so building the registry singleton always
            // succeeds.
            ScriptingInitStatus initStatus = (ScriptingInitStatus) ScriptingInitStatus.getScriptingInitStatus();
            initStatus.setAutoscriptsConfigFailed(true);
            initStatus.setAutoscriptsConfigErrorCode(errorCode);
            initStatus.setAutoscriptsConfigErrorMessage(errorMsg);
        }
    }
    
    
    /**
     * Removes all of the autoscripting information from this registry.
     *
     * @group Clear
     */
    @Override
    public void clearAutoscriptRegistry() {
        
        mIsAutoscriptingEnabled = false;
        mBaseScriptFile = null;
        mAutoscriptsMap.clear();
    }
    
    /* ---------------------------
     *       Private methods
     * --------------------------- */

    
    /**
     * This is the private constructor, which is called to create the
     * singular instance of this class and loads it from the preferences.
     */
    private AutoscriptRegistry() {
        
        ComponentState.trace1("instantiating the Autoscript Registry.",
                              ComponentState.TRACE_EXCEPTIONS);
        // The map must exist before readFromPersistentStore, which clears and fills it.
        mAutoscriptsMap = new Hashtable<String, IScriptFile>();
        
        readFromPersistentStore();
    }
    
    /* ---------------------------
     *       Private data
     * --------------------------- */
    
    /** Indicator of whether autoscripting is enabled. */
    private boolean mIsAutoscriptingEnabled = false;
    
    /** The base autoscript, or {@code null} if none. */
    private IScriptFile mBaseScriptFile;
    
    /** Associations between event signatures and script files. */
    private Hashtable<String, IScriptFile> mAutoscriptsMap;
    
    /* ---------------------------
     *       Constants
     * --------------------------- */
    
    /** A Blank default string value constant. */
    protected static final String BLANK_DEFAULT_STRING = "";
    
    /** Preference node holding the autoscript settings. */
    private static final String PREF_NODE_AUTOSCRIPTS = "autoscript";
    
    /** Preference node holding the event associations. */
    private static final String PREF_NODE_EVENTS = "events";
    
    /** Preference key for the autoscripting enabled flag. */
    private static final String PREF_KEY_AUTOSCRIPTING_ENABLED = "enable_autoscript";
    
    /** Preference key for the base script file path. */
    private static final String PREF_KEY_BASE_SCRIPT_FILE = "base_script_file";
    
    /** Preference key for the base script language. */
    private static final String PREF_KEY_BASE_SCRIPT_LANG = "base_script_lang";
    
    /** Preference key for an event's script file path. */
    private static final String PREF_KEY_EVENT_SCRIPT_FILE = "script_file";
    
    /** Preference key for an event's script language. */
    private static final String PREF_KEY_EVENT_SCRIPT_LANG = "script_lang";
    
    /**
     * Initialization on Demand Holder implementation of
     * the singleton pattern for this class. 
     */
    private static class AutoscriptRegistryHolder {
        static IAutoscriptRegistry AUTOSCRIPT_REGISTRY = new AutoscriptRegistry();
    }

}
