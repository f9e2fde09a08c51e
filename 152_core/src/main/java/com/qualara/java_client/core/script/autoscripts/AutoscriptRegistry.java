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
 * This singleton type handles the loading and management of autoscripts and persists them for future
 * runtimes of the java client app.
 */
public class AutoscriptRegistry implements IAutoscriptRegistry {

    /**
     * Stands for "missing" in prefs reads, so a stored empty path or language counts as absent.
     */
    protected static final String BLANK_DEFAULT_STRING = "";

    private boolean mIsAutoscriptingEnabled;
    private IScriptFile mBaseScriptFile;
    /**
     * A Hashtable, so it accepts neither null keys nor null values; setScriptFile filters out
     * both.
     */
    private Hashtable<String, IScriptFile> mAutoscriptsMap;

    /**
     * @return singleton instance
     */
    public static IAutoscriptRegistry getInstance() {
        // The first call builds the registry, which reads persistent prefs in its constructor.
        return AutoscriptRegistryHolder.AUTOSCRIPT_REGISTRY;
    } // getInstance

    /**
     * Replace the Singleton instance.
     *
     * @param autoscriptRegistry - registry to use as the singleton instance
     */
    public static void setInstance( IAutoscriptRegistry autoscriptRegistry ) {
        // Replaces the instance for later getInstance calls; references already handed out keep
        // the old one.
        AutoscriptRegistryHolder.AUTOSCRIPT_REGISTRY = autoscriptRegistry;
    } // setInstance

    /**
     * Get the base script file
     *
     * @return base script file or null if not present.
     */
    public IScriptFile getBaseScriptFile() {

        return mBaseScriptFile;

    } // getBaseScriptFile()

    /**
     * @param baseScriptFile the base script file to set
     */
    public void setBaseScriptFile( IScriptFile baseScriptFile )
        {

        mBaseScriptFile = baseScriptFile;
        ComponentState.trace1("Setting base script file to " + baseScriptFile,
                              32768);
    } // setBaseScriptFile()

    /**
     * Get the script file associated with the given event
     *
     * @param eventSig signature of the event to grab the file for
     * @return script file or null if not present.
     */
    public IScriptFile getScriptFile( String eventSig ) {

        if( eventSig == null ) {
            return null;
        } // if

        // An empty signature is an ordinary key here, not a miss.
        return mAutoscriptsMap.get( eventSig );

    } // getScriptFile()

    /**
     * Is autoscripting enabled?
     *
     * @return true if autoscripting is enabled
     */
    public boolean isAutoscriptingEnabled() {

        return mIsAutoscriptingEnabled;

    } // isAutoscriptingEnabled()

    /**
     * @param isAutoscriptingEnabled set the enable disable state for autoscripting
     */
    public void setAutoscriptingEnabled( boolean isAutoscriptingEnabled )
        {

            // Enabling can be silently refused: true is stored only if
            // VersionInfo.allowScripting() allows it, while false is always kept.
            if (isAutoscriptingEnabled == true) {
                // Only enable if scripting is allowed for this installation
                isAutoscriptingEnabled = VersionInfo.allowScripting();
            } // if
        mIsAutoscriptingEnabled = isAutoscriptingEnabled;
            ComponentState.trace1("Setting autoscripting enabled to " + mIsAutoscriptingEnabled,
                                  32768);
        } //setAutoscriptingEnabled()

    /**
     * Sets a script/event association into the autoscript registry.
     *
     * @param eventSig - event signature to the event to grab the file for
     * @param sf - scriptFile to set
     */
    public void setScriptFile( String eventSig, IScriptFile sf ) {
        // First, note the event sig is a required parm.
        if( eventSig == null ) {
            // Ignored quietly because Hashtable would throw on a null key.
            return;
        } // if

        // Second, if the script file is null, the caller is obviously clearing this script/event association.
        // So remove the map entry.
        if( sf == null ) {
            mAutoscriptsMap.remove( eventSig );
            ComponentState.trace1("Removing autoscript association. EventSig = " + eventSig,
                                  32768);
            return;

        } // if

        // Everything is set so add/update the script/event association to the map.
        mAutoscriptsMap.put( eventSig, sf );
        ComponentState.trace1("Adding autoscript association.",
                              32768);
        ComponentState.trace1("EventSig = " + eventSig,
                              32768);
        ComponentState.trace1("ScriptFile = " + sf,
                              32768);

    } // setScriptFile()

    /**
     * Writes the current autoscript registry contents to persistent store
     */
    public void writeToPersistentStore() {
        ComponentState.trace1("Writing autoscript registry to persistent store.",
                              32768);

        // First blow away the current autoscript prefs so it can be written out anew
        Preferences prefStore = ScriptingUtil.getScriptingUserPrefs();
        Preferences autoscriptRegistry = prefStore.node("autoscript");
        try {
            // Removing and recreating the node drops events no longer in the map, so the stored
            // set matches memory exactly.
            autoscriptRegistry.removeNode();
        } catch (BackingStoreException e) {
            ComponentState.trace1("Failed to delete autoscripts prefs hive.",
                                  32768);
        } // catch
        // node() recreates the removed node. If the removal failed, older event entries may remain
        // alongside the new ones.
        autoscriptRegistry = prefStore.node("autoscript");

        // Write out general script prefs
        autoscriptRegistry.putBoolean( "enable_autoscript",
                                       mIsAutoscriptingEnabled );

        // With no base script, its keys are left out and the read treats the base script as
        // absent.
        if( mBaseScriptFile != null ) {
            // The path to the script file
            autoscriptRegistry.put( "base_script_file",
                                    mBaseScriptFile.getFile().getAbsolutePath() );

            // Script language
            autoscriptRegistry.put( "base_script_lang",
                                    mBaseScriptFile.getLanguage().getLanguageName() );

            ComponentState.trace1( "Saved the base script file " + mBaseScriptFile,
                                   32768 );
        } // if baseScriptFile not null

        // Now write out script associations for all events entered
        final String EVENTS_NODE = "events";
        Preferences autoscriptEvents = autoscriptRegistry.node( EVENTS_NODE );
        for( Map.Entry<String, IScriptFile> autoscript : mAutoscriptsMap.entrySet() ) {
            // Use the event sig as Java prefs key
            String eventSig = autoscript.getKey();
            // The event signature becomes a prefs node name, so it must meet Preferences node-name
            // rules, such as the length limit and no '/'.
            Preferences autoscriptEventNode = autoscriptEvents.node( eventSig );

            IScriptFile file = autoscript.getValue();
            // The assertions are checked only when enabled; otherwise a null getFile or
            // getLanguage throws below.
            assert( file != null );
            assert( file.getFile() != null );
            assert( file.getLanguage() != null );

            // The path to the script file
            autoscriptEventNode.put( "script_file", file.getFile().getAbsolutePath() );

            // Script language
            autoscriptEventNode.put( "script_lang", file.getLanguage().getLanguageName() );

            ComponentState.trace1( "Saved the autoscript association for event " + eventSig,
                                   32768 );
            ComponentState.trace1( "Script File = " + file.getFile(),
                                   32768 );
            ComponentState.trace1( "Script language = " + file.getLanguage(),
                                   32768 );
        } // for

    } // writeToPersistentStore()

    /**
     * Read the autoscripts registry from persistent store
     */
    public void readFromPersistentStore() {
        try {
            ComponentState.trace1("Loading autoscript configurations from prefs.",
                                  32768);

            // First blow away the current autoscript mem version so it won't collide with prefs entries
            clearAutoscriptRegistry();

            // Fetch the stored Java prefs for autoscripts
            Preferences scriptingUserPrefs = ScriptingUtil.getScriptingUserPrefs();
            Preferences autoscriptRegistry = scriptingUserPrefs.node( "autoscript" );

            // First get general script registry info
            boolean defaultAutoscriptEnabled = VersionInfo.allowScripting(); // false if scripting isn't allowed on this
                                                                                // install
            mIsAutoscriptingEnabled = ( defaultAutoscriptEnabled == true ? autoscriptRegistry.getBoolean( "enable_autoscript",
                                                                                                          defaultAutoscriptEnabled )
                : defaultAutoscriptEnabled );
            ComponentState.trace1( "Autoscripting enabled set to = " + mIsAutoscriptingEnabled,
                                   32768 );

            // Now load up the base script file, if present
            String baseScriptFileName = autoscriptRegistry.get( "base_script_file",
                                                                BLANK_DEFAULT_STRING );
            String baseScriptLangStr = autoscriptRegistry.get( "base_script_lang",
                                                               BLANK_DEFAULT_STRING );

            // The base script is loaded only when both the path and the language are stored; if
            // one is missing it stays null without error.
            if( !baseScriptFileName.equals( BLANK_DEFAULT_STRING ) &&
                !baseScriptLangStr.equals( BLANK_DEFAULT_STRING ) ) {

                // Hookup up the script info to the base script file instance
                File scriptFile = new File( baseScriptFileName );
                // An unknown language name makes the ScriptFile constructor throw, which ends the
                // whole load, so the event entries are never read.
                IScriptLanguage baseScriptLang = ScriptLanguageMgr.getInstance().getLanguageByName( baseScriptLangStr );
                try {
                    mBaseScriptFile = new ScriptFile( scriptFile, baseScriptLang );
                } // try
                catch( ScriptingFrameworkException e ) {
                    ComponentState.trace1( "Read from prefs of base script file failed.",
                                           32768 );

                    ComponentState.trace1( "File Name = " + baseScriptFileName,
                                           32768 );

                    ComponentState.trace1( "Lang name = " + baseScriptLangStr,
                                           32768 );
                    // Goes to the outer catch, skipping all event associations.
                    throw e; // to outer try
                } // catch
            } // if baseScriptFileName not blank and scriptLang not blank
            else { // at least one of file name or lang are missing
                ComponentState.trace1( "Base script file not present in prefs.",
                                       32768 );

                ComponentState.trace1( "File Name = " + baseScriptFileName,
                                       32768 );

                ComponentState.trace1( "Lang name = " + baseScriptLangStr,
                                       32768 );
            } // if one of file name or lang are missing

            // Now (re)load up previous script/event associations into the memory autoscript map
            Preferences autoscriptEvents = autoscriptRegistry.node( "events" );
            try {
                // If a script file fails to configure and we get an exception, save it until after
                // we have tried to load all of the other script entries
                ScriptingFrameworkException failedScriptEntryException = null;

                // If failures occur, save exception and log breadcrumbs into the trace log
                for( String eventSig : autoscriptEvents.childrenNames() ) {
                    Preferences autoscriptEvent = autoscriptEvents.node( eventSig );

                    // Look for script file and lang for this event
                    String scriptFileName = autoscriptEvent.get( "script_file",
                                                                 BLANK_DEFAULT_STRING );
                    String scriptLangStr = autoscriptEvent.get( "script_lang",
                                                                BLANK_DEFAULT_STRING );

                    // Entries missing the path or language are skipped with no error or trace.
                    if( !scriptFileName.equals( BLANK_DEFAULT_STRING ) &&
                        !scriptLangStr.equals( BLANK_DEFAULT_STRING ) ) {

                        File scriptFile = new File( scriptFileName );
                        IScriptLanguage scriptLang = ScriptLanguageMgr.getInstance().getLanguageByName( scriptLangStr );
                        try {
                            IScriptFile sf = new ScriptFile( scriptFile, scriptLang );
                            mAutoscriptsMap.put( eventSig, sf );
                        } // try
                        catch( ScriptingFrameworkException e ) {
                            // First, save exception so it can be thrown once all
                            // script prefs entries have been processed.
                            failedScriptEntryException = e;

                            // Second, put enough breadcrumbs into the trace logs
                            ComponentState.trace1( "Read from prefs of autoscript association failed for eventSig = " +
                                                   eventSig, 32768 );

                            ComponentState.trace1( "File = " + scriptFile,
                                                   32768 );

                            ComponentState.trace1( "Lang = " + scriptLang,
                                                   32768 );
                        } // catch
                    } // if script file and lang present
                } // for

                // The block has finished trying to reload all script entries. Did any throw failure?
                // If so, toss it out to the outer catch block to roleup.
                if( failedScriptEntryException != null ) {
                    throw failedScriptEntryException;
                } // if failed exception
            } // try
            catch( BackingStoreException e ) {
                ComponentState.trace1( "Reading event entries from prefs failed.",
                                       32768 );

                ComponentState.trace1( "BackingStoreException thrown. Ex = " + e,
                                       32768 );
                throw e; // to outer try
            } // catch
        } // try
        catch( Throwable t ) {

            // Any exception from above, create an 'Autoscripts Config Failed' exception and
            // store in system scripting state.
            int errorCode;
            String errorMsg;
            // Keeps the specific code and message from a ScriptingFrameworkException; any other
            // Throwable gets the generic 'Autoscripts Config Failed' code.
            if( t instanceof ScriptingFrameworkException ) {
                ScriptingFrameworkException sfe = (ScriptingFrameworkException)t;
                errorCode = sfe.getErrorCode();
                errorMsg = sfe.getMessage();
            } // if
            else {
                ResourceBundle localizedBundle = CoreResUtil.getBundle( ScriptingResBundle.getDefaultResourceBundleName(),
                                                                        CoreResUtil.getLocale() );

                errorCode = ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed.getIntValue();
                errorMsg = CoreResUtil.getString( localizedBundle,
                                                  ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed.toString() );

            } // else

            // Save the info to the scripting init status object so the user can be apprised.
            ScriptingInitStatus scriptingInitStatus = (ScriptingInitStatus)ScriptingInitStatus.getScriptingInitStatus();
            scriptingInitStatus.setAutoscriptsConfigFailed( true );
            scriptingInitStatus.setAutoscriptsConfigErrorCode( errorCode );
            scriptingInitStatus.setAutoscriptsConfigErrorMessage( errorMsg );

        } // catch

    } // readFromPersistentStore()

    /**
     * Clears the autoscript registry to its default values.
     */
    public void clearAutoscriptRegistry() {
        // Defaults to disabled whatever allowScripting says; readFromPersistentStore sets the real
        // value afterwards.
        mIsAutoscriptingEnabled = false;
        mBaseScriptFile = null;
        mAutoscriptsMap.clear();

    } // clearAutoscriptRegistry()

    // ********************************************************************************
    // Singleton creation methods
    // ********************************************************************************

    /**
     * Singleton Constructor
     */
    private AutoscriptRegistry() {
        ComponentState.trace1("instantiating the Autoscript Registry.",
                              32768);
        // Initialize autoscripting registry
        mAutoscriptsMap = new Hashtable<String, IScriptFile>();

        // Read from persistent store
        readFromPersistentStore();
    }

    /**
     * Holder class for the lazily created singleton; the instance is created when this class is first loaded.
     */
    private static class AutoscriptRegistryHolder {
        static IAutoscriptRegistry AUTOSCRIPT_REGISTRY = new AutoscriptRegistry();
    } // AutoscriptRegistryHolder

}
