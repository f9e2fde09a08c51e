/*
 * Supplies Traditional Chinese message texts for the same scripting error keys, laid out in the
 * same grouped order as the Simplified Chinese bundle. ResourceBundle.getBundle picks this class
 * when the requested locale is zh_TW, matching the _zh_TW suffix against the base name that
 * getDefaultResourceBundleName returns. The ListResourceBundle base class turns the table from
 * getContents into its key lookup on first use. Messages are fetched by key, so the order of rows
 * has no effect on which text a caller gets.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * 繁体中文的消息资源包
 */
public class ScriptingResBundle_zh_TW extends ListResourceBundle
{

    /**
     * Rows pair a message key with its text, and the keys must stay spelled exactly as in the
     * other locale bundles. A key absent here falls through to the parent bundles in the getBundle
     * chain, and if none has it, getString throws MissingResourceException. The comma after the
     * last row is legal in a Java array initializer and adds no empty element.
     */
    static Object[][] contents = 	{

            {"ERR_noError",										"沒有錯誤。"},

            {"ERR_SFW_MFCallForUnknownSession",	"方法或函數呼叫屬於未知的階段作業。"},
            {"ERR_SFW_SessionTimeoutForCall",		"處理呼叫時，方法或函數的階段作業呼叫逾時。"},
            {"ERR_SFW_TargetObjNotFound",			"在 LifeCycleMgr 中找不到方法呼叫的目標物件。"},
            {"ERR_SFW_ParamObjNotFound",			"在 LifeCycleMgr 中找不到方法呼叫的參數物件。"},
            {"ERR_SFW_RestrictedMethodAccess",		"不允許使用方法叫用。"},
            {"ERR_SFW_MethodIdentificationFailed",	"無法辨認叫用的方法。"},
            {"ERR_SFW_MethodInvocationFailed",		"方法叫用失敗。"},
            {"ERR_SFW_InvalidReturnType",			"不支援方法呼叫回傳的物件類型。"},
            {"ERR_SFW_UncheckedFrameworkException","程式架構中發生未檢查的例外情況。"},
            {"ERR_SFW_JavaClientStartUpFailed",	"Java Client 無法正常啟動。"},
            {"ERR_SFW_ModuleNotAvailable",			"無法使用要求的程式模組。"},
            {"ERR_SFW_TypeEnumsNotAvailable",		"無法使用要求的程式模組的類型列舉。"},
            {"ERR_SFW_RORTypeIsInvalid",			"遠端物件參考為其參考的物件指定了無效的類型。"},
            {"ERR_SFW_ConfFileNotFound",			"找不到程式語言設定檔 (clientscriptingcfg.ini)。"},
            {"ERR_SFW_NoDefaultLanguageSpecified",	"無法設定預設程式語言。"},
            {"ERR_SFW_NoLanguageConfigured",		"程式語言設定檔中尚未設定語言。"},
            {"ERR_SFW_ScriptingInitFailed",			"程式初始化失敗。"},
            {"ERR_SFW_InvalidDefaultLanguage",		"無效的預設語言規格。"},
            {"ERR_SFW_ScriptLangInitFailed",		"設定程式語言失敗。"},
            {"ERR_SFW_ScriptModulesInitFailed",		"設定程式模組失敗。"},
            {"ERR_SFW_AutoscriptsConfigFailed",		"設定自動 Script 失敗。"},
            {"ERR_SFW_XMLRPCStartupFailed",			"開始程式撰寫伺服器失敗。"},
            {"ERR_SFW_RestrictedAutoscriptMethodAccess",	"自動 Script 不允許使用方法叫用。"},

            {"ERR_STM_EnumNotAvailable",			"無法使用指定的列舉類型。"},
            {"ERR_STM_InvalidEnumType",				"以參數方式傳遞的列舉無法執行 IscriptEnum 介面。"},
            {"ERR_STM_InvalidEnumValue",			"傳遞的列舉參數 int 值無效。"},
            {"ERR_STM_UnsupportedReturnType",		"無效的回傳物件資料類型。"},

            {"ERR_WWB_InvalidCommand",				"用來執行 Script 的指令無效。"},
            {"ERR_WWB_ScriptFileNotFound",			"找不到 Script 檔。"},
            {"ERR_WWB_BadScriptFile",				"讀取 Script 檔時發生錯誤。"},
            {"ERR_WWB_InitFailed",					"Winwrap 基本初始化失敗。"},
            {"ERR_WWB_AddExtFiled",					"無法新增副檔名。"},
            {"ERR_WWB_ScriptPrologFailed",			"無法執行 prolog Script。"},
            {"ERR_WWB_ScriptExecFailed",			"無法執行 Script。"},
            {"ERR_WWB_ScriptEpilogFailed",			"無法執行 epilog Script。"},
            {"ERR_WWB_LoadModuleFailed",			"無法載入 Script prolog 模組。"},


            {"ERR_AFW_InvalidScriptFile",			"無效的 Script 檔規格。"},
            {"ERR_AFW_ScriptFileNotReadable",		"無法讀取 Script 檔。"},
            {"ERR_AFW_InvalidScriptLanguage",		"撰寫 Script 語言配置檔時發生錯誤。無效的 Script 語言規格。"},
            {"ERR_AFW_InvalidLanguageName",			"Script 語言名稱空白。"},
            {"ERR_AFW_InvalidLanguageEditor",		"指定的編輯器不是檔案，或是編輯器不存在。"},
            {"ERR_AFW_InvalidLanguageInterpretor",	"指定的解譯器不是檔案，或是解譯器不存在。"},
            {"ERR_AFW_InvalidScriptConfig",			"無效的指定 Script 配置。無法執行 Script。"},
            {"ERR_AFW_ScriptNotStarted",			"尚未啟動 Script。"},
            {"ERR_AFW_ScriptStartupFailed",			"無法啟動 Script。"},
            {"ERR_AFW_ScriptInterpreterNotSet",		"尚未設定 Script 的解譯器。無法執行 Script。"},
            {"ERR_AFW_NoScriptLanguageConfigured",	"尚未配置執行 Script 的語言。無法執行 Script。"},
            {"ERR_AFW_FailedToCollectScriptOutput", "無法收集 Script 輸出。"},
            {"ERR_AFW_ScriptExecutionFailed",		"無法執行 Script。"},
            {"ERR_AFW_ScriptEditorNotSet",			"尚未設定 Script 的編輯器。無法開啟 Script。"},
            {"ERR_AFW_ScriptOpenFailed",			"無法開啟 Script。"},
            {"ERR_AFW_NewScriptOpenFailed",			"無法開啟新 Script。"},
            {"ERR_AFW_FailedToCreateAutoscriptLogFile", "無法建立新的自動執行程式日誌檔。"},
            {"ERR_AFW_FailedToClearAutoscriptLogFile", "無法清除自動執行程式日誌檔。"},
            {"ERR_AFW_AutoscriptLogFileNotFound",	"找不到自動執行程式日誌檔。"},
    };

    /**
     * Returns the same base name as the Simplified Chinese bundle, so both classes are found under
     * one name and differ only by their locale suffix. The fallback chain is built from this
     * shared name.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.core.script.res.ScriptingResBundle";
    }



    /**
     * Returns the static table unchanged and uncopied. The base class reads it when it first
     * builds its lookup, and a null key or text in any row makes that build throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

}
