package com.qualara.java_client.core.script.res;

/**
 * Contains script/extension-specific error codes.
 */
public enum ScriptingErrorCodes {
    // No Error
    ERR_noError(0),

    // Framework Errors
    ERR_SFW_MFCallForUnknownSession(16001),         // Marshall framework cannot find the context (session) for the specified servant
    /**
     * Codes are grouped by block: 16001-16024 framework, 16101-16104 type manager, 16151-16159
     * wrapper, 16201-16220 autoscript.
     */
    ERR_SFW_SessionTimeoutForCall(16002),           // Marshall framework invocation failed due to unexpected session timeout
    ERR_SFW_TargetObjNotFound(16003),               // Target object not available in server
    ERR_SFW_ParamObjNotFound(16004),                // Parameter object not available in server
    ERR_SFW_RestrictedMethodAccess(16005),          // Method access not allowed in client
    ERR_SFW_MethodIdentificationFailed(16006),      // Unable to identify the desired method
    ERR_SFW_MethodInvocationFailed(16007),          // Failed during invocation of the desired method
    ERR_SFW_InvalidReturnType(16008),               // Unexpected return type for the method
    ERR_SFW_UncheckedFrameworkException(16009),     // Unexpected exception thrown during method invocation
    ERR_SFW_JavaClientStartUpFailed(16010),         // JavaClient startup failed
    ERR_SFW_ModuleNotAvailable(16011),              // Module not available in server
    ERR_SFW_TypeEnumsNotAvailable(16012),           // Type enum objects not available
    ERR_SFW_RORTypeIsInvalid(16013),                // ROR type is invalid
    ERR_SFW_ConfFileNotFound(16014),                // Scripting configuration file not found
    ERR_SFW_NoDefaultLanguageSpecified(16015),      // No default language specified
    ERR_SFW_NoLanguageConfigured(16016),            // No languages configured
    ERR_SFW_ScriptingInitFailed(16017),             // Scripting initialization failed
    ERR_SFW_InvalidDefaultLanguage(16018),          // Invalid default language
    ERR_SFW_ScriptLangInitFailed(16019),            // Script language initialization failed
    ERR_SFW_ScriptModulesInitFailed(16020),         // Script modules initialization failed
    ERR_SFW_AutoscriptsConfigFailed(16021),         // Autoscript configuration failed
    ERR_SFW_XMLRPCStartupFailed(16022),             // XMLRPC startup failed
    ERR_SFW_RestrictedAutoscriptMethodAccess(16023),// Autoscript method access not allowed in client
    ERR_SFW_Python3RequiresUnicodeMode(16024),      // Python3 requires unicode mode
    
    // Type Manager Errors
    ERR_STM_EnumNotAvailable(16101),                // Enum type not available
    /**
     * A new type manager code continues from 16104 and must stay below 16151, where the wrapper
     * block starts.
     */
    ERR_STM_InvalidEnumType(16102),                 // Invalid enum type
    ERR_STM_InvalidEnumValue(16103),                // Invalid enum value
    ERR_STM_UnsupportedReturnType(16104),           // Unsupported return type for Java client

    // Wrapper Errors
    ERR_WWB_InvalidCommand(16151),                  // Script command invalid
    /**
     * A new wrapper code continues from 16159 and must stay below 16201, where the autoscript
     * block starts.
     */
    ERR_WWB_ScriptFileNotFound(16152),              // Script file does not exist in server
    ERR_WWB_BadScriptFile(16153),                   // Script file is invalid or inaccessible in server
    ERR_WWB_InitFailed(16154),                      // Unable to initialize server
    ERR_WWB_AddExtFiled(16155),                     // Unable to add extension
    ERR_WWB_ScriptPrologFailed(16156),              // Server setup for executing a script failed
    ERR_WWB_ScriptExecFailed(16157),                // Script execution failed
    ERR_WWB_ScriptEpilogFailed(16158),              // Server cleanup for executing a script failed
    ERR_WWB_LoadModuleFailed(16159),                // Error loading module

    // Autoscript Framework Errors
    ERR_AFW_InvalidScriptFile(16201),               // Invalid script file specified
    /**
     * A new autoscript code continues after 16220, and getErrorCode needs a case for it.
     */
    ERR_AFW_ScriptFileNotReadable(16202),           // Unable to read script file
    ERR_AFW_InvalidScriptLanguage(16203),           // Invalid language specified
    ERR_AFW_InvalidLanguageName(16204),             // Invalid language name
    ERR_AFW_InvalidLanguageEditor(16205),           // Invalid scripting editor
    ERR_AFW_InvalidLanguageInterpretor(16206),      // Invalid scripting interpreter
    ERR_AFW_InvalidScriptConfig(16207),             // Invalid script configuration
    ERR_AFW_ScriptNotStarted(16208),                // Script is not running
    ERR_AFW_ScriptStartupFailed(16209),             // Script startup failed
    ERR_AFW_ScriptInterpreterNotSet(16210),         // Interpreter has not been set
    ERR_AFW_NoScriptLanguageConfigured(16211),      // No scripting language configured
    ERR_AFW_FailedToCollectScriptOutput(16212),     // Failed to collect script output
    ERR_AFW_ScriptExecutionFailed(16213),           // Failed to execute script
    ERR_AFW_ScriptEditorNotSet(16214),              // Editor has not been set
    ERR_AFW_ScriptOpenFailed(16215),                // Failed to open script file
    ERR_AFW_NewScriptOpenFailed(16216),             // Failed to open new script
    ERR_AFW_FailedToCreateAutoscriptLogFile(16217), // Failed to create autoscript log file
    ERR_AFW_FailedToClearAutoscriptLogFile(16218),  // Failed to clear autoscript log file
    ERR_AFW_AutoscriptLogFileNotFound(16219),       // Autoscript log file not found
    ERR_AFW_AutoscriptRequiresUnicodeMode(16220);   // Autoscript requires unicode mode

    /** error code value */
    private final int value;

    /**
     * Constructor.
     *
     * @param value error code value
     */
    private ScriptingErrorCodes(int value) {
        // Values are assumed unique, because getErrorCode can return only one constant for each
        // integer.
        this.value = value;
    }

    /**
     * Get error code integer value.
     *
     * @return error code integer value
     */
    public int getIntValue() {
        // This is the value that getErrorCode maps back to the constant.
        return value;
    }

    /**
     * Get the scripting error code corresponding to the given integer value.
     *
     * @param errorValue error code integer value
     *
     * @return                   corresponding scripting error code
     */
    public static ScriptingErrorCodes getErrorCode(int errorValue) {
        // The cases must mirror the constructor arguments one to one, so that
        // getErrorCode(x.getIntValue()) returns x; for example 16010 returns
        // ERR_SFW_JavaClientStartUpFailed even though its case comes first.
        switch (errorValue) {
            case 0:
                return ERR_noError;
            case 16010:
                return ERR_SFW_JavaClientStartUpFailed;
            case 16001:
                return ERR_SFW_MFCallForUnknownSession;
            case 16002:
                return ERR_SFW_SessionTimeoutForCall;
            case 16003:
                return ERR_SFW_TargetObjNotFound;
            case 16004:
                return ERR_SFW_ParamObjNotFound;
            case 16005:
                return ERR_SFW_RestrictedMethodAccess;
            case 16006:
                return ERR_SFW_MethodIdentificationFailed;
            case 16007:
                return ERR_SFW_MethodInvocationFailed;
            case 16008:
                return ERR_SFW_InvalidReturnType;
            case 16009:
                return ERR_SFW_UncheckedFrameworkException;
            case 16011:
                return ERR_SFW_ModuleNotAvailable;
            case 16012:
                return ERR_SFW_TypeEnumsNotAvailable;
            case 16013:
                return ERR_SFW_RORTypeIsInvalid;
            case 16014:
                return ERR_SFW_ConfFileNotFound;
            case 16015:
                return ERR_SFW_NoDefaultLanguageSpecified;
            case 16016:
                return ERR_SFW_NoLanguageConfigured;
            case 16017:
                return ERR_SFW_ScriptingInitFailed;
            case 16018:
                return ERR_SFW_InvalidDefaultLanguage;
            case 16019:
                return ERR_SFW_ScriptLangInitFailed;
            case 16020:
                return ERR_SFW_ScriptModulesInitFailed;
            case 16021:
                return ERR_SFW_AutoscriptsConfigFailed;
            case 16022:
                return ERR_SFW_XMLRPCStartupFailed;
            case 16023:
                return ERR_SFW_RestrictedAutoscriptMethodAccess;
            case 16024:
                return ERR_SFW_Python3RequiresUnicodeMode;
            case 16101:
                return ERR_STM_EnumNotAvailable;
            case 16102:
                return ERR_STM_InvalidEnumType;
            case 16103:
                return ERR_STM_InvalidEnumValue;
            case 16104:
                return ERR_STM_UnsupportedReturnType;
            case 16151:
                return ERR_WWB_InvalidCommand;
            case 16152:
                return ERR_WWB_ScriptFileNotFound;
            case 16153:
                return ERR_WWB_BadScriptFile;
            case 16154:
                return ERR_WWB_InitFailed;
            case 16155:
                return ERR_WWB_AddExtFiled;
            case 16156:
                return ERR_WWB_ScriptPrologFailed;
            case 16157:
                return ERR_WWB_ScriptExecFailed;
            case 16158:
                return ERR_WWB_ScriptEpilogFailed;
            case 16159:
                return ERR_WWB_LoadModuleFailed;
            case 16201:
                return ERR_AFW_InvalidScriptFile;
            case 16202:
                return ERR_AFW_ScriptFileNotReadable;
            case 16203:
                return ERR_AFW_InvalidScriptLanguage;
            case 16204:
                return ERR_AFW_InvalidLanguageName;
            case 16205:
                return ERR_AFW_InvalidLanguageEditor;
            case 16206:
                return ERR_AFW_InvalidLanguageInterpretor;
            case 16207:
                return ERR_AFW_InvalidScriptConfig;
            case 16208:
                return ERR_AFW_ScriptNotStarted;
            case 16209:
                return ERR_AFW_ScriptStartupFailed;
            case 16210:
                return ERR_AFW_ScriptInterpreterNotSet;
            case 16211:
                return ERR_AFW_NoScriptLanguageConfigured;
            case 16212:
                return ERR_AFW_FailedToCollectScriptOutput;
            case 16213:
                return ERR_AFW_ScriptExecutionFailed;
            case 16214:
                return ERR_AFW_ScriptEditorNotSet;
            case 16215:
                return ERR_AFW_ScriptOpenFailed;
            case 16216:
                return ERR_AFW_NewScriptOpenFailed;
            case 16217:
                return ERR_AFW_FailedToCreateAutoscriptLogFile;
            case 16218:
                return ERR_AFW_FailedToClearAutoscriptLogFile;
            case 16219:
                return ERR_AFW_AutoscriptLogFileNotFound;
            case 16220:
                return ERR_AFW_AutoscriptRequiresUnicodeMode;

            // Any value without its own case, including unknown or future codes, maps to
            // ERR_noError, so a failure code that is missing here reads as success; a new enum
            // constant needs a matching case as well.
            default:
                return ERR_noError;
        }
    }
}
