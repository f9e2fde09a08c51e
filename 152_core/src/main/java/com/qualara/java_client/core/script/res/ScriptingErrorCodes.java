/*
 * Maps scripting error conditions to fixed integer codes and back again. Each constant carries one
 * code. Each sub-module's constants sit in their own contiguous block of hex values. getIntValue
 * gives the number for a constant, and getErrorCode turns a number back into a constant through a
 * hand-written switch. The constant list and that switch must be kept in step by hand: a code
 * present in one but not the other breaks the round trip.
 */
package com.qualara.java_client.core.script.res;

/**
 * <code>ScriptingErrorCodes</code> provides Enum for error in Scripting
 * module. Each sub-module in scripting uses its own range of error codes.
 */

public enum ScriptingErrorCodes {

	/**
	 * Zero is the one value outside the sub-module blocks; getErrorCode also returns this constant
	 * for any number it does not recognise.
	 */
	ERR_noError(0x0000),

	// SFW
	ERR_SFW_MFCallForUnknownSession(0x3E81),
	ERR_SFW_SessionTimeoutForCall(0x3E82),
	ERR_SFW_TargetObjNotFound(0x3E83),
	ERR_SFW_ParamObjNotFound(0x3E84),
	ERR_SFW_RestrictedMethodAccess(0x3E85),
	ERR_SFW_MethodIdentificationFailed(0x3E86),
	ERR_SFW_MethodInvocationFailed(0x3E87),
	ERR_SFW_InvalidReturnType(0x3E88),
	ERR_SFW_UncheckedFrameworkException(0x3E89),
	ERR_SFW_JavaClientStartUpFailed(0x3E8A),
	ERR_SFW_ModuleNotAvailable(0x3E8B),
	ERR_SFW_TypeEnumsNotAvailable(0x3E8C),
	ERR_SFW_RORTypeIsInvalid(0x3E8D),
	ERR_SFW_ConfFileNotFound(0x3E8E),
	ERR_SFW_NoDefaultLanguageSpecified(0x3E8F),
	ERR_SFW_NoLanguageConfigured(0x3E90),
	ERR_SFW_ScriptingInitFailed(0x3E91),
	ERR_SFW_InvalidDefaultLanguage(0x3E92),
	ERR_SFW_ScriptLangInitFailed(0x3E93),
	ERR_SFW_ScriptModulesInitFailed(0x3E94),
	ERR_SFW_AutoscriptsConfigFailed(0x3E95),
	ERR_SFW_XMLRPCStartupFailed(0x3E96),
	ERR_SFW_RestrictedAutoscriptMethodAccess(0x3E97),

	// STM
	ERR_STM_EnumNotAvailable(0x3EE5),
	ERR_STM_InvalidEnumType(0x3EE6),
	ERR_STM_InvalidEnumValue(0x3EE7),
	ERR_STM_UnsupportedReturnType(0x3EE8),

	// WWB
	ERR_WWB_InvalidCommand(0x3F17),
	ERR_WWB_ScriptFileNotFound(0x3F18),
	ERR_WWB_BadScriptFile(0x3F19),
	ERR_WWB_InitFailed(0x3F1A),
	ERR_WWB_AddExtFiled(0x3F1B),
	ERR_WWB_ScriptPrologFailed(0x3F1C),
	ERR_WWB_ScriptExecFailed(0x3F1D),
	ERR_WWB_ScriptEpilogFailed(0x3F1E),
	ERR_WWB_LoadModuleFailed(0x3F1F),

	// AFW
	ERR_AFW_InvalidScriptFile(0x3F49),
	ERR_AFW_ScriptFileNotReadable(0x3F4A),
	ERR_AFW_InvalidScriptLanguage(0x3F4B),
	ERR_AFW_InvalidLanguageName(0x3F4C),
	ERR_AFW_InvalidLanguageEditor(0x3F4D),
	ERR_AFW_InvalidLanguageInterpretor(0x3F4E),
	ERR_AFW_InvalidScriptConfig(0x3F4F),
	ERR_AFW_ScriptNotStarted(0x3F50),
	ERR_AFW_ScriptStartupFailed(0x3F51),
	ERR_AFW_ScriptInterpreterNotSet(0x3F52),
	ERR_AFW_NoScriptLanguageConfigured(0x3F53),
	ERR_AFW_FailedToCollectScriptOutput(0x3F54),
	ERR_AFW_ScriptExecutionFailed(0x3F55),
	ERR_AFW_ScriptEditorNotSet(0x3F56),
	ERR_AFW_ScriptOpenFailed(0x3F57),
	ERR_AFW_NewScriptOpenFailed(0x3F58),
	ERR_AFW_FailedToCreateAutoscriptLogFile(0x3F59),
	/**
	 * The uppercase 0X prefix is the same hex literal to Java as 0x, so this value is simply the
	 * one after 0x3F59.
	 */
	ERR_AFW_FailedToClearAutoscriptLogFile(0X3F5A),
	ERR_AFW_AutoscriptLogFileNotFound(0X3F5B);

	/**
	 * Set once in the constructor and never changed, so each constant's code stays fixed.
	 */
	private final int value;

	ScriptingErrorCodes(int value){
		this.value = value;
	}

	/**
	 * Returns the number a constant was declared with, e.g. ERR_STM_InvalidEnumType gives 0x3EE6;
	 * getErrorCode turns that number back into the same constant.
	 */
	public int getIntValue(){
		return value;
	}

	/**
	 * Reverse lookup from a number to its constant. It never returns null, because both zero and
	 * unmatched values fall through to ERR_noError.
	 */
	public static ScriptingErrorCodes getErrorCode(int value){

		// The null start value never escapes: every case, and the default branch, assigns a
		// constant before the return.
		ScriptingErrorCodes errCode = null;

		// Trace: 0x3E83 hits its case and yields ERR_SFW_TargetObjNotFound. 0x3E98 lies in the gap
		// after the SFW block, matches no case and yields ERR_noError.
		switch(value){

		case 0:
			errCode = ERR_noError;
			break;
		case 0x3E81:
			errCode = ERR_SFW_MFCallForUnknownSession;
			break;
		case 0x3E82:
			errCode = ERR_SFW_SessionTimeoutForCall;
			break;
		case 0x3E83:
			errCode = ERR_SFW_TargetObjNotFound;
			break;
		case 0x3E84:
			errCode = ERR_SFW_ParamObjNotFound;
			break;
		case 0x3E85:
			errCode = ERR_SFW_RestrictedMethodAccess;
			break;
		case 0x3E86:
			errCode = ERR_SFW_MethodIdentificationFailed;
			break;
		case 0x3E87:
			errCode = ERR_SFW_MethodInvocationFailed;
			break;
		case 0x3E88:
			errCode = ERR_SFW_InvalidReturnType;
			break;
		case 0x3E89:
			errCode = ERR_SFW_UncheckedFrameworkException;
			break;
		case 0x3E8A:
			errCode = ERR_SFW_JavaClientStartUpFailed;
			break;
		case 0x3E8B:
			errCode = ERR_SFW_ModuleNotAvailable;
			break;
		case 0x3E8C:
			errCode = ERR_SFW_TypeEnumsNotAvailable;
			break;
		case 0x3E8D:
			errCode = ERR_SFW_RORTypeIsInvalid;
			break;
		case 0x3E8E:
			errCode = ERR_SFW_ConfFileNotFound;
			break;
		case 0x3E8F :
			errCode = ERR_SFW_NoDefaultLanguageSpecified;
			break;			
		case 0x3E90:
			errCode = ERR_SFW_NoLanguageConfigured;
			break;
		case 0x3E91:
			errCode = ERR_SFW_ScriptingInitFailed;
			break;
		case 0x3E92:
			errCode = ERR_SFW_InvalidDefaultLanguage;
			break;
		case 0x3E93:
			errCode = ERR_SFW_ScriptLangInitFailed;
			break;
		case 0x3E94:
			errCode = ERR_SFW_ScriptModulesInitFailed;
			break;
		case 0x3E95:
			errCode = ERR_SFW_AutoscriptsConfigFailed;
			break;
		case 0x3E96:
			errCode = ERR_SFW_XMLRPCStartupFailed;
			break;
		case 0x3E97:
			errCode = ERR_SFW_RestrictedAutoscriptMethodAccess;
			break;

			// STM
		case 0x3EE5:
			errCode = ERR_STM_EnumNotAvailable;
			break;
		case 0x3EE6:
			errCode = ERR_STM_InvalidEnumType;
			break;
		case 0x3EE7:
			errCode = ERR_STM_InvalidEnumValue;
			break;
		case 0x3EE8:
			errCode = ERR_STM_UnsupportedReturnType;
			break;

			// WWB
		case 0x3F17:
			errCode = ERR_WWB_InvalidCommand;
			break;
		case 0x3F18:
			errCode = ERR_WWB_ScriptFileNotFound;
			break;
		case 0x3F19:
			errCode = ERR_WWB_BadScriptFile;
			break;
		case 0x3F1A:
			errCode = ERR_WWB_InitFailed;
			break;
		case 0x3F1B:
			errCode = ERR_WWB_AddExtFiled;
			break;
		case 0x3F1C:
			errCode = ERR_WWB_ScriptPrologFailed;
			break;
		case 0x3F1D:
			errCode = ERR_WWB_ScriptExecFailed;
			break;
		case 0x3F1E:
			errCode = ERR_WWB_ScriptEpilogFailed;
			break;
		case 0x3F1F:
			errCode = ERR_WWB_LoadModuleFailed;
			break;

			// AFW
		case 0x3F49:
			errCode = ERR_AFW_InvalidScriptFile;
			break;
		case 0x3F4A:
			errCode = ERR_AFW_ScriptFileNotReadable;
			break;
		case 0x3F4B:
			errCode = ERR_AFW_InvalidScriptLanguage;
			break;
		case 0x3F4C:
			errCode = ERR_AFW_InvalidLanguageName;
			break;
		case 0x3F4D:
			errCode = ERR_AFW_InvalidLanguageEditor;
			break;
		case 0x3F4E:
			errCode = ERR_AFW_InvalidLanguageInterpretor;
			break;
		case 0x3F4F:
			errCode = ERR_AFW_InvalidScriptConfig;
			break;
		case 0x3F50:
			errCode = ERR_AFW_ScriptNotStarted;
			break;
		case 0x3F51:
			errCode = ERR_AFW_ScriptStartupFailed;
			break;
		case 0x3F52:
			errCode = ERR_AFW_ScriptInterpreterNotSet;
			break;
		case 0x3F53:
			errCode = ERR_AFW_NoScriptLanguageConfigured;
			break;
		case 0x3F54:
			errCode = ERR_AFW_FailedToCollectScriptOutput;
			break;
		case 0x3F55:
			errCode = ERR_AFW_ScriptExecutionFailed;
			break;
		case 0x3F56:
			errCode = ERR_AFW_ScriptEditorNotSet;
			break;
		case 0x3F57:
			errCode = ERR_AFW_ScriptOpenFailed;
			break;
		case 0x3F58:
			errCode = ERR_AFW_NewScriptOpenFailed;
			break;
		case 0x3F59:
			errCode = ERR_AFW_FailedToCreateAutoscriptLogFile;
			break;
		// Uses the same uppercase 0X prefix as the constant's declaration; the two are equal in
		// value, so they match.
		case 0X3F5A:
			errCode = ERR_AFW_FailedToClearAutoscriptLogFile;
			break;
		case 0X3F5B:
			errCode = ERR_AFW_AutoscriptLogFileNotFound;
			break;
		// Unknown codes are folded into ERR_noError rather than rejected, so a caller cannot tell
		// an unknown value from a real zero. A constant added without a matching case above also
		// lands here.
		default:
			errCode = ERR_noError;
		}
		// The single exit point returns whatever constant the switch assigned.
		return errCode;
	}
}
