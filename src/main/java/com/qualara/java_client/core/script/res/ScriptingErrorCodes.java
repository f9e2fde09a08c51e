/*
 * Defines the scripting error codes as enum constants, each bound to a fixed integer, and converts
 * between the two forms. getIntValue gives the number for a constant, and getErrorCode turns a
 * number back into its constant through an explicit switch, so the constant list and the switch
 * cases must be kept in step. Codes are grouped by prefix into numeric ranges: 0 for no error,
 * then blocks starting at 16001 for SFW, 16101 for STM, 16151 for WWB and 16201 for AFW. Every
 * constant has a distinct number, so the reverse lookup has exactly one answer for each assigned
 * value.
 */
package com.qualara.java_client.core.script.res;

public enum ScriptingErrorCodes
{
	/**
	 * ERR_noError is the only constant with value 0, and it is also what getErrorCode returns for
	 * any number it has no case for, so a result of ERR_noError cannot tell a real 0 apart from an
	 * unknown code.
	 */
	ERR_noError(0),
	//scripting framework errors
	ERR_SFW_MFCallForUnknownSession(16001),
	ERR_SFW_SessionTimeoutForCall(16002),
	ERR_SFW_TargetObjNotFound(16003),
	ERR_SFW_ParamObjNotFound(16004),
	ERR_SFW_RestrictedMethodAccess(16005),
	ERR_SFW_MethodIdentificationFailed(16006),
	ERR_SFW_MethodInvocationFailed(16007),
	ERR_SFW_InvalidReturnType(16008),
	ERR_SFW_UncheckedFrameworkException(16009),
	ERR_SFW_JavaClientStartUpFailed(16010),
	ERR_SFW_ModuleNotAvailable(16011),
	ERR_SFW_TypeEnumsNotAvailable(16012),
	ERR_SFW_RORTypeIsInvalid(16013),
	ERR_SFW_ConfFileNotFound(16014),
	ERR_SFW_NoDefaultLanguageSpecified(16015),
	ERR_SFW_NoLanguageConfigured(16016),
	ERR_SFW_ScriptingInitFailed(16017),
	ERR_SFW_InvalidDefaultLanguage(16018),
	ERR_SFW_ScriptLangInitFailed(16019),
	ERR_SFW_ScriptModulesInitFailed(16020),
	ERR_SFW_AutoscriptsConfigFailed(16021),
	ERR_SFW_XMLRPCStartupFailed(16022),
	ERR_SFW_RestrictedAutoscriptMethodAccess(16023),
	/**
	 * 16024 is the last SFW code; the STM block begins at 16101, so 16025 to 16100 are unassigned
	 * and getErrorCode maps them to ERR_noError.
	 */
	ERR_SFW_Python3RequiresUnicodeMode(16024),

	//enum related errors
	ERR_STM_EnumNotAvailable(16101),
	ERR_STM_InvalidEnumType(16102),
	ERR_STM_InvalidEnumValue(16103),
	/**
	 * The STM block stops at 16104 and WWB begins at 16151, leaving 16105 to 16150 unassigned.
	 */
	ERR_STM_UnsupportedReturnType(16104),

	//script execution related errors
	ERR_WWB_InvalidCommand(16151),
	ERR_WWB_ScriptFileNotFound(16152),
	ERR_WWB_BadScriptFile(16153),
	ERR_WWB_InitFailed(16154),
	ERR_WWB_AddExtFiled(16155),
	ERR_WWB_ScriptPrologFailed(16156),
	ERR_WWB_ScriptExecFailed(16157),
	ERR_WWB_ScriptEpilogFailed(16158),
	ERR_WWB_LoadModuleFailed(16159),

	/**
	 * The AFW block runs without gaps from 16201 to 16222, one more than the last AFW-prefixed
	 * constant above it, because 16221 and 16222 are placed after it.
	 */
	ERR_AFW_InvalidScriptFile(16201),
	ERR_AFW_ScriptFileNotReadable(16202),
	ERR_AFW_InvalidScriptLanguage(16203),
	ERR_AFW_InvalidLanguageName(16204),
	ERR_AFW_InvalidLanguageEditor(16205), //Script editor is not setup correctly
	ERR_AFW_InvalidLanguageInterpretor(16206),	//Script interpretor is not setup correctly
	ERR_AFW_InvalidScriptConfig(16207),
	ERR_AFW_ScriptNotStarted(16208),
	ERR_AFW_ScriptStartupFailed(16209),
	ERR_AFW_ScriptInterpreterNotSet(16210),	//Script Interprettor was not set
	ERR_AFW_NoScriptLanguageConfigured(16211),
	ERR_AFW_FailedToCollectScriptOutput(16212),
	ERR_AFW_ScriptExecutionFailed(16213),
	ERR_AFW_ScriptEditorNotSet(16214),
	ERR_AFW_ScriptOpenFailed(16215),
	ERR_AFW_NewScriptOpenFailed(16216),
	ERR_AFW_FailedToCreateAutoscriptLogFile(16217),
	ERR_AFW_FailedToClearAutoscriptLogFile(16218),
	ERR_AFW_AutoscriptLogFileNotFound(16219),
	ERR_AFW_AutoscriptRequiresUnicodeMode(16220),
        /**
         * This constant is numbered inside the AFW block although its prefix differs; getErrorCode
         * maps 16221 back to this constant.
         */
        ERR_WORKBOOK_MethodNotSupportedInWorkbookMode(16221),
	/**
	 * getErrorCode maps 16222 back to this constant.
	 */
	ERR_AFW_XQuartzNotInstalled(16222),
	/**
	 * This semicolon ends the constant list so the field, constructor and methods can follow; the
	 * comma before it is allowed by Java.
	 */
	;

	/**
	 * Set once by the constructor and final, so a constant keeps the same number for the life of
	 * the program.
	 */
	private final int value;

	private ScriptingErrorCodes(int value) {this.value = value;}

	/**
	 * Returns the number given in the constant's declaration; for example,
	 * ERR_SFW_TargetObjNotFound gives 16003, and getErrorCode(16003) returns that same constant.
	 */
	public int getIntValue()
	{
		return value;
	}

	/**
	 * Finds the constant for a number by switching over each assigned value. Every constant has
	 * its own case, so getErrorCode(c.getIntValue()) returns c for every constant c. A new
	 * constant needs a matching case here, or its number will come back as ERR_noError.
	 */
	public static ScriptingErrorCodes getErrorCode(int val)
	{
		// Starting value that is returned unchanged when no case matches; for example, 16025,
		// 16300 or -1 all leave it as ERR_noError.
		ScriptingErrorCodes errCode = ScriptingErrorCodes.ERR_noError;
		switch(val)
		{
			// Case 0 yields the same constant the starting value already holds, so removing it
			// would not change the result.
			case 0:
				errCode = ScriptingErrorCodes.ERR_noError;
				break;
			case 16001:
				errCode = ScriptingErrorCodes.ERR_SFW_MFCallForUnknownSession;
				break;
			case 16002:
				errCode = ScriptingErrorCodes.ERR_SFW_SessionTimeoutForCall;
				break;
			case 16003:
				errCode = ScriptingErrorCodes.ERR_SFW_TargetObjNotFound;
				break;
			case 16004:
				errCode = ScriptingErrorCodes.ERR_SFW_ParamObjNotFound;
				break;
			case 16005:
				errCode = ScriptingErrorCodes.ERR_SFW_RestrictedMethodAccess;
				break;
			case 16006:
				errCode = ScriptingErrorCodes.ERR_SFW_MethodIdentificationFailed;
				break;
			case 16007:
				errCode = ScriptingErrorCodes.ERR_SFW_MethodInvocationFailed;
				break;
			case 16008:
				errCode = ScriptingErrorCodes.ERR_SFW_InvalidReturnType;
				break;
			case 16009:
				errCode = ScriptingErrorCodes.ERR_SFW_UncheckedFrameworkException;
				break;
			case 16010:
				errCode = ScriptingErrorCodes.ERR_SFW_JavaClientStartUpFailed;
				break;
			case 16011:
				errCode = ScriptingErrorCodes.ERR_SFW_ModuleNotAvailable;
				break;
			case 16012:
				errCode = ScriptingErrorCodes.ERR_SFW_TypeEnumsNotAvailable;
				break;
			case 16013:
				errCode = ScriptingErrorCodes.ERR_SFW_RORTypeIsInvalid;
				break;
			case 16014:
				errCode = ScriptingErrorCodes.ERR_SFW_ConfFileNotFound;
				break;
			case 16015:
				errCode = ScriptingErrorCodes.ERR_SFW_NoDefaultLanguageSpecified;
				break;
			case 16016:
				errCode = ScriptingErrorCodes.ERR_SFW_NoLanguageConfigured;
				break;
			case 16017:
				errCode = ScriptingErrorCodes.ERR_SFW_ScriptingInitFailed;
				break;
			case 16018:
				errCode = ScriptingErrorCodes.ERR_SFW_InvalidDefaultLanguage;
				break;
			case 16019:
				errCode = ScriptingErrorCodes.ERR_SFW_ScriptLangInitFailed;
				break;
			case 16020:
				errCode = ScriptingErrorCodes.ERR_SFW_ScriptModulesInitFailed;
				break;
			case 16021:
				errCode = ScriptingErrorCodes.ERR_SFW_AutoscriptsConfigFailed;
				break;
			case 16022:
				errCode = ScriptingErrorCodes.ERR_SFW_XMLRPCStartupFailed;
				break;
                        // The last two SFW cases, 16023 and 16024, behave like the ones above
                        // despite the different indentation.
                        case 16023:
                                errCode = ScriptingErrorCodes.ERR_SFW_RestrictedAutoscriptMethodAccess;
                                break;
                        case 16024:
                                errCode = ScriptingErrorCodes.ERR_SFW_Python3RequiresUnicodeMode;
                                break;

			// STM cases, 16101 to 16104; numbers between the blocks fall through to the starting
			// value.
			case 16101:
				errCode = ScriptingErrorCodes.ERR_STM_EnumNotAvailable;
				break;
			case 16102:
				errCode = ScriptingErrorCodes.ERR_STM_InvalidEnumType;
				break;
			case 16103:
				errCode = ScriptingErrorCodes.ERR_STM_InvalidEnumValue;
				break;
			case 16104:
				errCode = ScriptingErrorCodes.ERR_STM_UnsupportedReturnType;
				break;

			// WWB cases, 16151 to 16159, one for each WWB constant.
			case 16151:
				errCode = ScriptingErrorCodes.ERR_WWB_InvalidCommand;
				break;
			case 16152:
				errCode = ScriptingErrorCodes.ERR_WWB_ScriptFileNotFound;
				break;
			case 16153:
				errCode = ScriptingErrorCodes.ERR_WWB_BadScriptFile;
				break;
			case 16154:
				errCode = ScriptingErrorCodes.ERR_WWB_InitFailed;
				break;
			case 16155:
				errCode = ScriptingErrorCodes.ERR_WWB_AddExtFiled;
				break;
			case 16156:
				errCode = ScriptingErrorCodes.ERR_WWB_ScriptPrologFailed;
				break;
			case 16157:
				errCode = ScriptingErrorCodes.ERR_WWB_ScriptExecFailed;
				break;
			case 16158:
				errCode = ScriptingErrorCodes.ERR_WWB_ScriptEpilogFailed;
				break;
			case 16159:
				errCode = ScriptingErrorCodes.ERR_WWB_LoadModuleFailed;
				break;

			// AFW cases, 16201 onward, ending with the two constants whose numbers come after
			// 16220.
			case 16201:
				errCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptFile;
				break;
			case 16202:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptFileNotReadable;
				break;
			case 16203:
				errCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptLanguage;
				break;
			case 16204:
				errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageName;
				break;
			case 16205:
				errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor;
				break;
			case 16206:
				errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor;
				break;
			case 16207:
				errCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig;
				break;
			case 16208:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted;
				break;
			case 16209:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptStartupFailed;
				break;
			case 16210:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet;
				break;
			case 16211:
				errCode = ScriptingErrorCodes.ERR_AFW_NoScriptLanguageConfigured;
				break;
			case 16212:
				errCode = ScriptingErrorCodes.ERR_AFW_FailedToCollectScriptOutput;
				break;
			case 16213:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed;
				break;
			case 16214:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet;
				break;
			case 16215:
				errCode = ScriptingErrorCodes.ERR_AFW_ScriptOpenFailed;
				break;
			case 16216:
				errCode = ScriptingErrorCodes.ERR_AFW_NewScriptOpenFailed;
				break;
			case 16217:
				errCode = ScriptingErrorCodes.ERR_AFW_FailedToCreateAutoscriptLogFile;
				break;
			case 16218:
				errCode = ScriptingErrorCodes.ERR_AFW_FailedToClearAutoscriptLogFile;
				break;
			case 16219:
				errCode = ScriptingErrorCodes.ERR_AFW_AutoscriptLogFileNotFound;
				break;
			case 16220:
				errCode = ScriptingErrorCodes.ERR_AFW_AutoscriptRequiresUnicodeMode;
				break;
			case 16221:
				errCode = ScriptingErrorCodes.ERR_WORKBOOK_MethodNotSupportedInWorkbookMode;
				break;
			case 16222:
				errCode = ScriptingErrorCodes.ERR_AFW_XQuartzNotInstalled;
				break;
		}
		// The result is never null and no exception is raised for an unknown code, so callers that
		// need to detect unknown numbers must check for ERR_noError themselves.
		return errCode;
	}
}
