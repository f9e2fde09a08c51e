/*
 * Supplies the English text of the scripting module's error and informational messages as a
 * standard Java resource bundle, with each message keyed by an error code string. The keys fall
 * into prefix groups (ERR_SFW, ERR_STM, ERR_WWB, ERR_AFW) plus a single ERR_noError entry.
 * ListResourceBundle calls getContents to build its lookup table, and getDefaultResourceBundleName
 * returns the base name under which ResourceBundle.getBundle finds this class.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * This class represents the error and informational messages of scripting module in English.
 */
public class ScriptingResBundle extends ListResourceBundle {

    /**
     * Each row must be a pair of a String key and its message, because ListResourceBundle reads
     * element 0 as the key and element 1 as the value. A null in either position makes the bundle
     * throw NullPointerException when it builds its table. A repeated key keeps only the later
     * row's text. Asking the bundle for a key that is absent here, and absent from any parent
     * bundle, throws MissingResourceException. The array is static and not final, so every
     * instance shares the same rows.
     */
    static Object[][] contents = {

            {"ERR_noError","No error."},
            {"ERR_SFW_MFCallForUnknownSession","Method or Function call belongs to an unknown session."},
            {"ERR_SFW_SessionTimeoutForCall","The session of the Method or Function call timed out while the call was being processed."},
            {"ERR_SFW_TargetObjNotFound","The target object for the method call was not found in the LifeCycleMgr."},
            {"ERR_SFW_ParamObjNotFound","The parameter object for the method call was not found in the LifeCycleMgr."},
            {"ERR_SFW_RestrictedMethodAccess","The method invokation is not allowed."},
            {"ERR_SFW_MethodIdentificationFailed","The method to invoke could not be identified."},
            {"ERR_SFW_MethodInvocationFailed","The method invocation failed."},
            {"ERR_SFW_InvalidReturnType","The object type returned by the method call is not supported."},
            {"ERR_SFW_UncheckedFrameworkException","An unchecked exception occurred in the scripting framework."},
            {"ERR_SFW_JavaClientStartUpFailed","The Java Client failed to startup properly."},
            {"ERR_SFW_ModuleNotAvailable","The requested scripting module is not available."},
            {"ERR_SFW_TypeEnumsNotAvailable","The Types Enumeration for the requested scripting module is not available."},
            {"ERR_SFW_RORTypeIsInvalid","The Remote Object Reference specifies an invalid type for the referenced object."},
            {"ERR_SFW_ConfFileNotFound","The scripting language config file (clientscriptingcfg.ini) not found."},
            {"ERR_SFW_NoDefaultLanguageSpecified","Unable to set the default scripting language."},
            {"ERR_SFW_NoLanguageConfigured","The scripting language config file has no language configured."},
            {"ERR_SFW_ScriptingInitFailed","Scripting initialization failed."},
            {"ERR_SFW_InvalidDefaultLanguage","Default language specification is invalid."},
            {"ERR_SFW_ScriptLangInitFailed","Failed to configure scripting languages."},
            {"ERR_SFW_ScriptModulesInitFailed","Failed to configure scripting modules."},
            {"ERR_SFW_AutoscriptsConfigFailed","Failed to configure autoscripts."},
            {"ERR_SFW_XMLRPCStartupFailed","Failed to start scripting server."},
            {"ERR_SFW_RestrictedAutoscriptMethodAccess","The method invokation is not allowed in autoscripts."},
            {"ERR_STM_EnumNotAvailable","Specified Enum type is not available."},
            {"ERR_STM_InvalidEnumType","Enum passed as parameter doesn't implement IScriptEnum interface."},
            {"ERR_STM_InvalidEnumValue","Invalid int value passed for Enum Parameter."},
            {"ERR_STM_UnsupportedReturnType","Invalid data type of returned object."},
            {"ERR_WWB_InvalidCommand","Invalid command used to execute the script."},
            {"ERR_WWB_ScriptFileNotFound","Script file not found."},
            {"ERR_WWB_BadScriptFile","Error reading script file."},
            {"ERR_WWB_InitFailed","Winwrap basic initialization failed."},
            {"ERR_WWB_AddExtFiled","Failed to add extension."},
            {"ERR_WWB_ScriptPrologFailed","Failed to execute the prolog script."},
            {"ERR_WWB_ScriptExecFailed","Failed to execute the script."},
            {"ERR_WWB_ScriptEpilogFailed","Failed to execute the epilog script."},
            {"ERR_WWB_LoadModuleFailed","Failed to load the script prolog module."},

            {"ERR_AFW_InvalidScriptFile","The script file specification is invalid."},
            {"ERR_AFW_ScriptFileNotReadable","The script file is not readable."},
            {"ERR_AFW_InvalidScriptLanguage","Error in scripting language configuration file. The script language specification is invalid."},
            {"ERR_AFW_InvalidLanguageName","The script language name is blank."},
            {"ERR_AFW_InvalidLanguageEditor","The specified Editor is not a file or does not exist."},
            {"ERR_AFW_InvalidLanguageInterpretor","The specified Interpretor is not a file or does not exist."},
            {"ERR_AFW_InvalidScriptConfig","The specified script config is invalid. Cant run the script."},
            {"ERR_AFW_ScriptNotStarted","The script has not been started."},
            {"ERR_AFW_ScriptStartupFailed","The script could not be started."},
            {"ERR_AFW_ScriptInterpreterNotSet","The interpreter for the script is not set. Cannot run the script."},
            {"ERR_AFW_NoScriptLanguageConfigured","No language is configured to execute this script. Cannot run the script."},
            {"ERR_AFW_FailedToCollectScriptOutput","Failed to collect script output."},
            {"ERR_AFW_ScriptExecutionFailed","Failed to execute the script."},
            {"ERR_AFW_ScriptEditorNotSet","The editor for the script is not set. Cannot open the script."},
            {"ERR_AFW_ScriptOpenFailed","Failed to open the script."},
            {"ERR_AFW_NewScriptOpenFailed","Failed to open a new script."},
            {"ERR_AFW_FailedToCreateAutoscriptLogFile","Failed to create a new autoscript log file."},
            {"ERR_AFW_FailedToClearAutoscriptLogFile","Failed to clear the autoscript log file."},
            {"ERR_AFW_AutoscriptLogFileNotFound","Autoscript log file not found."}


     };
       /**
        * The returned literal must equal this class's package plus its simple name, because
        * ResourceBundle.getBundle uses it as the base name to locate the class. If the class is
        * moved or renamed without changing the literal, lookup fails. For example, passing this
        * name to getBundle and then calling getString("ERR_noError") yields "No error." under a
        * locale that has no more specific bundle.
        */
       public static String getDefaultResourceBundleName() {
            return "com.qualara.java_client.core.script.res.ScriptingResBundle";
        }

        /**
         * Returns the shared static array itself. ListResourceBundle calls this when it first
         * needs a key and then answers later lookups from the table it built. Changing entries of
         * contents after an instance has loaded its table is therefore not reflected in that
         * instance.
         */
        @Override
        public Object[][] getContents() {
            return contents;
        }

}
