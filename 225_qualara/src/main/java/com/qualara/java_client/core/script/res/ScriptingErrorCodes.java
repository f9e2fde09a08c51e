/*
 * Maps named scripting error conditions to fixed integer codes and back. Each constant stores its
 * code, getIntValue returns it, and getErrorCode reverses the mapping through an explicit switch,
 * so a constant added to the list needs a matching case there too. Codes are grouped by name
 * prefix into numeric bands: 0 for no error, SFW from 16001, STM from 16101, WWB from 16151 and
 * AFW from 16201, with the WORKBOOK code at 16221.
 */
package com.qualara.java_client.core.script.res;

public enum ScriptingErrorCodes {
  /**
   * Code 0 also serves as the result of getErrorCode for any integer that matches no constant.
   */
  ERR_noError(0),
  /**
   * The SFW band runs from 16001 to 16024 without gaps.
   */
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
  ERR_SFW_Python3RequiresUnicodeMode(16024),
  /**
   * The STM band starts a new hundred at 16101 instead of continuing from 16024, so values 16025
   * to 16100 map to no constant.
   */
  ERR_STM_EnumNotAvailable(16101),
  ERR_STM_InvalidEnumType(16102),
  ERR_STM_InvalidEnumValue(16103),
  ERR_STM_UnsupportedReturnType(16104),
  /**
   * The WWB band starts at 16151, halfway through the 16100 range, and runs to 16159.
   */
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
   * The AFW band runs from 16201 to 16220.
   */
  ERR_AFW_InvalidScriptFile(16201),
  ERR_AFW_ScriptFileNotReadable(16202),
  ERR_AFW_InvalidScriptLanguage(16203),
  ERR_AFW_InvalidLanguageName(16204),
  ERR_AFW_InvalidLanguageEditor(16205),
  ERR_AFW_InvalidLanguageInterpretor(16206),
  ERR_AFW_InvalidScriptConfig(16207),
  ERR_AFW_ScriptNotStarted(16208),
  ERR_AFW_ScriptStartupFailed(16209),
  ERR_AFW_ScriptInterpreterNotSet(16210),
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
   * This code continues the AFW numbering at 16221 instead of opening its own band, so a new AFW
   * code cannot take 16221.
   */
  ERR_WORKBOOK_MethodNotSupportedInWorkbookMode(16221);

  /**
   * Set once per constant by the constructor; getErrorCode does not read this field and relies on
   * its own switch cases.
   */
  private final int value;
  ScriptingErrorCodes(int value) {
    this.value = value;
  }

  /**
   * Returns the number given in the constant's declaration, for example 16007 for
   * ERR_SFW_MethodInvocationFailed.
   */
  public int getIntValue() { return this.value; }

  /**
   * Reverse lookup by explicit case instead of a search over values(). Every declared constant has
   * a case with its own number, so getErrorCode(c.getIntValue()) returns c for each constant. For
   * example, 16103 returns ERR_STM_InvalidEnumValue. An unlisted number such as 16025 or -1 falls
   * to the default case and also returns ERR_noError, so callers cannot tell an unknown code apart
   * from 0 by the result alone.
   */
  public static ScriptingErrorCodes getErrorCode(int intValue) {
    switch(intValue) {
      case 0                   : return ERR_noError;
      case 16001               : return ERR_SFW_MFCallForUnknownSession;
      case 16002               : return ERR_SFW_SessionTimeoutForCall;
      case 16003               : return ERR_SFW_TargetObjNotFound;
      case 16004               : return ERR_SFW_ParamObjNotFound;
      case 16005               : return ERR_SFW_RestrictedMethodAccess;
      case 16006               : return ERR_SFW_MethodIdentificationFailed;
      case 16007               : return ERR_SFW_MethodInvocationFailed;
      case 16008               : return ERR_SFW_InvalidReturnType;
      case 16009               : return ERR_SFW_UncheckedFrameworkException;
      case 16010               : return ERR_SFW_JavaClientStartUpFailed;
      case 16011               : return ERR_SFW_ModuleNotAvailable;
      case 16012               : return ERR_SFW_TypeEnumsNotAvailable;
      case 16013               : return ERR_SFW_RORTypeIsInvalid;
      case 16014               : return ERR_SFW_ConfFileNotFound;
      case 16015               : return ERR_SFW_NoDefaultLanguageSpecified;
      case 16016               : return ERR_SFW_NoLanguageConfigured;
      case 16017               : return ERR_SFW_ScriptingInitFailed;
      case 16018               : return ERR_SFW_InvalidDefaultLanguage;
      case 16019               : return ERR_SFW_ScriptLangInitFailed;
      case 16020               : return ERR_SFW_ScriptModulesInitFailed;
      case 16021               : return ERR_SFW_AutoscriptsConfigFailed;
      case 16022               : return ERR_SFW_XMLRPCStartupFailed;
      case 16023               : return ERR_SFW_RestrictedAutoscriptMethodAccess;
      case 16024               : return ERR_SFW_Python3RequiresUnicodeMode;
      case 16101               : return ERR_STM_EnumNotAvailable;
      case 16102               : return ERR_STM_InvalidEnumType;
      case 16103               : return ERR_STM_InvalidEnumValue;
      case 16104               : return ERR_STM_UnsupportedReturnType;
      case 16151               : return ERR_WWB_InvalidCommand;
      case 16152               : return ERR_WWB_ScriptFileNotFound;
      case 16153               : return ERR_WWB_BadScriptFile;
      case 16154               : return ERR_WWB_InitFailed;
      case 16155               : return ERR_WWB_AddExtFiled;
      case 16156               : return ERR_WWB_ScriptPrologFailed;
      case 16157               : return ERR_WWB_ScriptExecFailed;
      case 16158               : return ERR_WWB_ScriptEpilogFailed;
      case 16159               : return ERR_WWB_LoadModuleFailed;
      case 16201               : return ERR_AFW_InvalidScriptFile;
      case 16202               : return ERR_AFW_ScriptFileNotReadable;
      case 16203               : return ERR_AFW_InvalidScriptLanguage;
      case 16204               : return ERR_AFW_InvalidLanguageName;
      case 16205               : return ERR_AFW_InvalidLanguageEditor;
      case 16206               : return ERR_AFW_InvalidLanguageInterpretor;
      case 16207               : return ERR_AFW_InvalidScriptConfig;
      case 16208               : return ERR_AFW_ScriptNotStarted;
      case 16209               : return ERR_AFW_ScriptStartupFailed;
      case 16210               : return ERR_AFW_ScriptInterpreterNotSet;
      case 16211               : return ERR_AFW_NoScriptLanguageConfigured;
      case 16212               : return ERR_AFW_FailedToCollectScriptOutput;
      case 16213               : return ERR_AFW_ScriptExecutionFailed;
      case 16214               : return ERR_AFW_ScriptEditorNotSet;
      case 16215               : return ERR_AFW_ScriptOpenFailed;
      case 16216               : return ERR_AFW_NewScriptOpenFailed;
      case 16217               : return ERR_AFW_FailedToCreateAutoscriptLogFile;
      case 16218               : return ERR_AFW_FailedToClearAutoscriptLogFile;
      case 16219               : return ERR_AFW_AutoscriptLogFileNotFound;
      case 16220               : return ERR_AFW_AutoscriptRequiresUnicodeMode;
      case 16221               : return ERR_WORKBOOK_MethodNotSupportedInWorkbookMode;
      // Reached for any number outside the listed cases, including numbers that fall in the gaps
      // between bands.
      default                  : return ERR_noError; // Error not found, return ERR_noError
    }
  }
}
