/*
 * Maps integer scripting error codes to enum constants and back. The codes sit in separate numeric
 * blocks, one per name prefix. Each constant stores its number, getCode returns it, and fromCode
 * switches on a number to find the matching constant. The switch repeats each number as a literal
 * instead of reading the stored field. So adding or renumbering a constant means editing both the
 * constant list and the matching case, or fromCode will not find it.
 */
package com.qualara.java_client.core.script.res;

/**
 * Lists all the scripting error codes.
 */
public enum ScriptingErrorCodes
{
    /**
     * Code 0 is the only value outside the numbered blocks, and fromCode also returns this
     * constant as its fallback.
     */
    ERR_noError(/* 0x0000 */0),
    /**
     * The SFW block starts at 16001 and runs without gaps to 16023. The hex in each comment is the
     * same value in base 16; for example, 0x3E81 is 3*4096 + 14*256 + 8*16 + 1 = 16001.
     */
    ERR_SFW_MFCallForUnknownSession(/* 0x3E81 */16001),
    ERR_SFW_SessionTimeoutForCall(/* 0x3E82 */16002),
    ERR_SFW_TargetObjNotFound(/* 0x3E83 */16003),
    ERR_SFW_ParamObjNotFound(/* 0x3E84 */16004),
    ERR_SFW_RestrictedMethodAccess(/* 0x3E85 */16005),
    ERR_SFW_MethodIdentificationFailed(/* 0x3E86 */16006),
    ERR_SFW_MethodInvocationFailed(/* 0x3E87 */16007),
    ERR_SFW_InvalidReturnType(/* 0x3E88 */16008),
    ERR_SFW_UncheckedFrameworkException(/* 0x3E89 */16009),
    ERR_SFW_JavaClientStartUpFailed(/* 0x3E8A */16010),
    ERR_SFW_ModuleNotAvailable(/* 0x3E8B */16011),
    ERR_SFW_TypeEnumsNotAvailable(/* 0x3E8C */16012),
    ERR_SFW_RORTypeIsInvalid(/* 0x3E8D */16013),
    ERR_SFW_ConfFileNotFound(/* 0x3E8E */16014),
    ERR_SFW_NoDefaultLanguageSpecified(/* 0x3E8F */16015),
    ERR_SFW_NoLanguageConfigured(/* 0x3E90 */16016),
    ERR_SFW_ScriptingInitFailed(/* 0x3E91 */16017),
    ERR_SFW_InvalidDefaultLanguage(/* 0x3E92 */16018),
    ERR_SFW_ScriptLangInitFailed(/* 0x3E93 */16019),
    ERR_SFW_ScriptModulesInitFailed(/* 0x3E94 */16020),
    ERR_SFW_AutoscriptsConfigFailed(/* 0x3E95 */16021),
    ERR_SFW_XMLRPCStartupFailed(/* 0x3E96 */16022),
    ERR_SFW_RestrictedAutoscriptMethodAccess(/* 0x3E97 */16023),

    /**
     * The STM block starts at the next hundred, 16101. Values 16024 to 16100 belong to no
     * constant, so fromCode gives ERR_noError for them.
     */
    ERR_STM_EnumNotAvailable(/* 0x3EE5 */16101),
    ERR_STM_InvalidEnumType(/* 0x3EE6 */16102),
    ERR_STM_InvalidEnumValue(/* 0x3EE7 */16103),
	ERR_STM_UnsupportedReturnType(/* 0x3EE8 */16104),

	/**
	 * WWB codes start at 16151, between the STM and AFW hundreds, and run without gaps to 16159.
	 */
	ERR_WWB_InvalidCommand(/* 0x3F17 */16151),
    ERR_WWB_ScriptFileNotFound(/* 0x3F18 */16152),
    ERR_WWB_BadScriptFile(/* 0x3F19 */16153),
    ERR_WWB_InitFailed(/* 0x3F1A */16154),
    ERR_WWB_AddExtFiled(/* 0x3F1B */16155),
	ERR_WWB_ScriptPrologFailed(/* 0x3F1C */16156),
	ERR_WWB_ScriptExecFailed(/* 0x3F1D */16157),
	ERR_WWB_ScriptEpilogFailed(/* 0x3F1E */16158),
	ERR_WWB_LoadModuleFailed(/* 0x3F1F */16159),
	// End of WWB error codes

	ERR_AFW_InvalidScriptFile(/* 0x3F49 */16201),
    /**
     * AFW codes run from 16201, on the line above, to 16219 at the end of the list.
     */
    ERR_AFW_ScriptFileNotReadable(/* 0x3F4A */16202),
    ERR_AFW_InvalidScriptLanguage(/* 0x3F4B */16203),
    ERR_AFW_InvalidLanguageName(/* 0x3F4C */16204),
    ERR_AFW_InvalidLanguageEditor(/* 0x3F4D */16205),
    ERR_AFW_InvalidLanguageInterpretor(/* 0x3F4E */16206),
    ERR_AFW_InvalidScriptConfig(/* 0x3F4F */16207),
    ERR_AFW_ScriptNotStarted(/* 0x3F50 */16208),
    ERR_AFW_ScriptStartupFailed(/* 0x3F51 */16209),
    ERR_AFW_ScriptInterpreterNotSet(/* 0x3F52 */16210),
    ERR_AFW_NoScriptLanguageConfigured(/* 0x3F53 */16211),
    ERR_AFW_FailedToCollectScriptOutput(/* 0x3F54 */16212),
    ERR_AFW_ScriptExecutionFailed(/* 0x3F55 */16213),
    ERR_AFW_ScriptEditorNotSet(/* 0x3F56 */16214),
    ERR_AFW_ScriptOpenFailed(/* 0x3F57 */16215),
    ERR_AFW_NewScriptOpenFailed(/* 0x3F58 */16216),
    ERR_AFW_FailedToCreateAutoscriptLogFile(/* 0x3F59 */16217),
    ERR_AFW_FailedToClearAutoscriptLogFile(/* 0x3F5A */16218),
    /**
     * The semicolon after the last constant closes the constant list, which Java requires before
     * the field, constructor and methods that follow.
     */
    ERR_AFW_AutoscriptLogFileNotFound(/* 0x3F5B */16219);
    // End of AFW error codes

    private final int code;

    /**
     * Runs once per constant when the enum class initialises, storing the number written in that
     * constant's declaration. The field is final, so a constant's code never changes afterwards.
     */
    private ScriptingErrorCodes(int code)
    {
        this.code = code;
    }

    /**
     * Returns the stored number; for example, ERR_WWB_BadScriptFile.getCode() yields 16153, and
     * fromCode(16153) returns ERR_WWB_BadScriptFile again.
     */
    public int getCode()
    {
        return code;
    }

    /**
     * Finds the constant for a number by switching over literal values rather than scanning
     * values(), so the cases must stay in step with the declarations. Each constant declared above
     * has a case with its own number, so fromCode(c.getCode()) returns c for every constant.
     * Negative numbers, gaps such as 16050, and anything above 16219 fall through to the default
     * case. A caller that must tell those apart from a real 0 can compare getCode of the result
     * with the number it passed in.
     */
    public static ScriptingErrorCodes fromCode(int code)
    {
        switch (code)
        {
            // Zero has its own case, so it gives ERR_noError directly rather than through the
            // default branch.
            case /* 0x0000 */0:
                return ERR_noError;
            // The SFW cases, 16001 to 16023, follow the declaration order one for one.
            case /* 0x3E81 */16001:
                return ERR_SFW_MFCallForUnknownSession;
            case /* 0x3E82 */16002:
                return ERR_SFW_SessionTimeoutForCall;
            case /* 0x3E83 */16003:
                return ERR_SFW_TargetObjNotFound;
            case /* 0x3E84 */16004:
                return ERR_SFW_ParamObjNotFound;
            case /* 0x3E85 */16005:
                return ERR_SFW_RestrictedMethodAccess;
            case /* 0x3E86 */16006:
                return ERR_SFW_MethodIdentificationFailed;
            case /* 0x3E87 */16007:
                return ERR_SFW_MethodInvocationFailed;
            case /* 0x3E88 */16008:
                return ERR_SFW_InvalidReturnType;
            case /* 0x3E89 */16009:
                return ERR_SFW_UncheckedFrameworkException;
            case /* 0x3E8A */16010:
                return ERR_SFW_JavaClientStartUpFailed;
            case /* 0x3E8B */16011:
                return ERR_SFW_ModuleNotAvailable;
            case /* 0x3E8C */16012:
                return ERR_SFW_TypeEnumsNotAvailable;
            case /* 0x3E8D */16013:
                return ERR_SFW_RORTypeIsInvalid;
            case /* 0x3E8E */16014:
                return ERR_SFW_ConfFileNotFound;
            case /* 0x3E8F */16015:
                return ERR_SFW_NoDefaultLanguageSpecified;
            case /* 0x3E90 */16016:
                return ERR_SFW_NoLanguageConfigured;
            case /* 0x3E91 */16017:
                return ERR_SFW_ScriptingInitFailed;
            case /* 0x3E92 */16018:
                return ERR_SFW_InvalidDefaultLanguage;
            case /* 0x3E93 */16019:
                return ERR_SFW_ScriptLangInitFailed;
            case /* 0x3E94 */16020:
                return ERR_SFW_ScriptModulesInitFailed;
            case /* 0x3E95 */16021:
                return ERR_SFW_AutoscriptsConfigFailed;
            case /* 0x3E96 */16022:
                return ERR_SFW_XMLRPCStartupFailed;
            case /* 0x3E97 */16023:
                return ERR_SFW_RestrictedAutoscriptMethodAccess;

            // The STM cases are 16101 to 16104; an input of 16105 or above in this hundred has no
            // case and reaches the default.
            case /* 0x3EE5 */16101:
                return ERR_STM_EnumNotAvailable;
            case /* 0x3EE6 */16102:
                return ERR_STM_InvalidEnumType;
            case /* 0x3EE7 */16103:
                return ERR_STM_InvalidEnumValue;
			case /* 0x3EE8 */16104:
                return ERR_STM_UnsupportedReturnType;

            // The WWB cases are 16151 to 16159. 16160 to 16200 match nothing and reach the
            // default.
            case /* 0x3F17 */16151:
                return ERR_WWB_InvalidCommand;
            case /* 0x3F18 */16152:
                return ERR_WWB_ScriptFileNotFound;
            case /* 0x3F19 */16153:
                return ERR_WWB_BadScriptFile;
            case /* 0x3F1A */16154:
                return ERR_WWB_InitFailed;
            case /* 0x3F1B */16155:
                return ERR_WWB_AddExtFiled;
            case /* 0x3F1C */16156:
                return ERR_WWB_ScriptPrologFailed;
            case /* 0x3F1D */16157:
                return ERR_WWB_ScriptExecFailed;
            case /* 0x3F1E */16158:
                return ERR_WWB_ScriptEpilogFailed;
            case /* 0x3F1F */16159:
                return ERR_WWB_LoadModuleFailed;
            // End of WWB error codes

            case /* 0x3F49 */16201:
                return ERR_AFW_InvalidScriptFile;
            case /* 0x3F4A */16202:
                return ERR_AFW_ScriptFileNotReadable;
            case /* 0x3F4B */16203:
                return ERR_AFW_InvalidScriptLanguage;
            case /* 0x3F4C */16204:
                return ERR_AFW_InvalidLanguageName;
            case /* 0x3F4D */16205:
                return ERR_AFW_InvalidLanguageEditor;
            case /* 0x3F4E */16206:
                return ERR_AFW_InvalidLanguageInterpretor;
            case /* 0x3F4F */16207:
                return ERR_AFW_InvalidScriptConfig;
            case /* 0x3F50 */16208:
                return ERR_AFW_ScriptNotStarted;
            case /* 0x3F51 */16209:
                return ERR_AFW_ScriptStartupFailed;
            case /* 0x3F52 */16210:
                return ERR_AFW_ScriptInterpreterNotSet;
            case /* 0x3F53 */16211:
                return ERR_AFW_NoScriptLanguageConfigured;
            case /* 0x3F54 */16212:
                return ERR_AFW_FailedToCollectScriptOutput;
            case /* 0x3F55 */16213:
                return ERR_AFW_ScriptExecutionFailed;
            case /* 0x3F56 */16214:
                return ERR_AFW_ScriptEditorNotSet;
            case /* 0x3F57 */16215:
                return ERR_AFW_ScriptOpenFailed;
            case /* 0x3F58 */16216:
                return ERR_AFW_NewScriptOpenFailed;
            // The cases for 16217 to 16219 cover the three autoscript log file errors, the last
            // constants in the declaration list.
            case /* 0x3F59 */16217:
                return ERR_AFW_FailedToCreateAutoscriptLogFile;
            case /* 0x3F5A */16218:
                return ERR_AFW_FailedToClearAutoscriptLogFile;
            case /* 0x3F5B */16219:
                return ERR_AFW_AutoscriptLogFileNotFound;
            // Taken for any int without a case above, for example 16024, 16200 or -1.
            default:
                // Unknown codes map to ERR_noError.
                return ERR_noError;
        }
    }
}
