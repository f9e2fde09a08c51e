/*
 * Supplies the Japanese-language text for scripting error keys as a ListResourceBundle. The
 * standard ResourceBundle machinery calls getContents to get the key/message pairs and answers
 * lookups from them. Keys carry a prefix that groups them by area: SFW, STM, WWB and AFW. The
 * static method exposes the base bundle name so callers can ask ResourceBundle.getBundle for the
 * locale-appropriate variant.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle when the requested locale is Japanese, because the class
 * name is the base name plus the _ja suffix; keys not found here fall through to the parent bundle
 * in the locale chain.
 */
public class ScriptingResBundle_ja extends ListResourceBundle {

    /**
     * Each row is a {key, message} pair, and keys must be unique strings. ListResourceBundle
     * copies these rows into a map on first lookup, so with a duplicate key the later row wins,
     * and a null key or value raises NullPointerException at that point. The field is static and
     * not final, so every instance shares this one array.
     */
    static Object [][] contents = 
    {
        
        // ****************************************************************
        // *   GENERAL ERRORS
        // ****************************************************************
        {"ERR_noError",                         "エラーはありません。"},
        {"ERR_SFW_MFCallForUnknownSession",     "コールの方法と機能は不明のセッションに属しています。"},
        {"ERR_SFW_SessionTimeoutForCall",       "コールが処理されている間にコールの方法とまたは機能のセッションがタイムアウトになりました。"},
        {"ERR_SFW_TargetObjNotFound",           "コール方法の対象オブジェクトが LifeCycleMgr 内に見つかりません。"},
        {"ERR_SFW_ParamObjNotFound",            "コール方法のパラメータ オブジェクトが LifeCycleMgr 内に見つかりません。"},
        {"ERR_SFW_RestrictedMethodAccess",      "このメソッドの起動は許可されていません。"},
        {"ERR_SFW_MethodIdentificationFailed",  "呼び出す方法が識別できません。"},
        {"ERR_SFW_MethodInvocationFailed",      "起動方法に失敗しました。"},
        {"ERR_SFW_InvalidReturnType",           "コール方法により戻された対象タイプがサポートされていません。"},
        {"ERR_SFW_UncheckedFrameworkException", "スクリプト フレームワークに確認できない例外が発生しました。"},
        {"ERR_SFW_JavaClientStartUpFailed",     "Java クライアントが正しく起動しませんでした。"},
        {"ERR_SFW_ModuleNotAvailable",          "要求されたスクリプト モジュールは使用できません。"},
        {"ERR_SFW_TypeEnumsNotAvailable",       "要求されたスクリプト モジュールのタイプ一覧表は使用できません。"},
        {"ERR_SFW_RORTypeIsInvalid",            "リモートオブジェクト参照が関連オブジェクトの無効なタイプを指定しています。"},
        {"ERR_SFW_ConfFileNotFound",            "スクリプト言語構成ファイル (clientscriptingcfg.ini) が見つかりませんでした。"},
        {"ERR_SFW_NoDefaultLanguageSpecified",  "デフォルトスクリプト言語を設定できません。"},
        {"ERR_SFW_NoLanguageConfigured",        "スクリプト言語構成ファイルは構成された言語を持っていません。"},
        {"ERR_SFW_ScriptingInitFailed",         "スクリプトの初期化に失敗しました。"},
        {"ERR_SFW_InvalidDefaultLanguage",      "デフォルト言語指定が無効です。"},
        {"ERR_SFW_ScriptLangInitFailed",        "スクリプト言語の構成ができませんでした。"},
        {"ERR_SFW_ScriptModulesInitFailed",     "スクリプト モジュールの構成ができませんでした。"},
        {"ERR_SFW_AutoscriptsConfigFailed",     "自動スクリプトを構成できませんでした。"},
        {"ERR_SFW_XMLRPCStartupFailed",         "スクリプト サーバーを開始できませんでした。"},
        {"ERR_SFW_RestrictedAutoscriptMethodAccess",         "自動スクリプトではこのメソッドの起動は許可されていません。"},
        
        // ****************************************************************
        // *   STM ERRORS
        // ****************************************************************
        {"ERR_STM_EnumNotAvailable",            "指定した一覧表タイプは使用できません。"},
        {"ERR_STM_InvalidEnumType",             "パラメータとして渡された一覧表が IScriptEnum インターフェイスを実装していません。"},
        {"ERR_STM_InvalidEnumValue",            "無効な内部値が一覧表パラメータに渡されました。"},
        {"ERR_STM_UnsupportedReturnType",       "戻された王ジェ区とのデータ型が無効です。"},
        
        // ****************************************************************
        // *   WWB ERRORS
        // ****************************************************************
        {"ERR_WWB_InvalidCommand",              "無効なコマンドがスクリプト実行に使用されました。"},
        {"ERR_WWB_ScriptFileNotFound",          "スクリプト ファイルが見つかりません。"},
        {"ERR_WWB_BadScriptFile",               "スクリプト ファイル読み込みエラー。"},
        {"ERR_WWB_InitFailed",                  "Winwrap 基本初期化に失敗しました。"},
        {"ERR_WWB_AddExtFiled",                 "拡張子追加に失敗しました。"},
        {"ERR_WWB_ScriptPrologFailed",          "プロローグ スクリプト実行に失敗しました。"},
        {"ERR_WWB_ScriptExecFailed",            "スクリプトを実行できませんでした。"},
        {"ERR_WWB_ScriptEpilogFailed",          "エピローグ スクリプト実行に失敗しました。"},
        {"ERR_WWB_LoadModuleFailed",            "スクリプト プロローグ モジュールのロードに失敗しました。"},
        
        // ****************************************************************
        // *   AFW ERRORS
        // ****************************************************************
        {"ERR_AFW_InvalidScriptFile",           "スクリプト ファイル指定が無効です。"},
        {"ERR_AFW_ScriptFileNotReadable",       "スクリプトファイルが読み込みできません。"},
        {"ERR_AFW_InvalidScriptLanguage",       "スクリプト言語構成ファイルのエラー。スクリプト言語が無効です。"},
        {"ERR_AFW_InvalidLanguageName",         "スクリプト言語名が指定が空白です。"},
        {"ERR_AFW_InvalidLanguageEditor",       "指定したエディタはファイルでないか、存在しません。"},
        {"ERR_AFW_InvalidLanguageInterpretor",  "指定したインタープリターはファイルでないか、存在しません。"},
        {"ERR_AFW_InvalidScriptConfig",         "指定したスクリプト設定が無効です。スクリプトを実行できません。"},
        {"ERR_AFW_ScriptNotStarted",            "スクリプトが開始されていません。"},
        {"ERR_AFW_ScriptStartupFailed",         "スクリプトが開始できません。"},
        {"ERR_AFW_ScriptInterpreterNotSet",     "スクリプトのインタープリターが設定できません。スクリプトを実行できません。"},
        {"ERR_AFW_NoScriptLanguageConfigured",  "スクリプトを実行するために構成された言語がありません。スクリプトを実行できません。"},
        {"ERR_AFW_FailedToCollectScriptOutput", "スクリプト出力を収集できませんでした。"},
        {"ERR_AFW_ScriptExecutionFailed",       "スクリプトを実行できませんでした。"},
        {"ERR_AFW_ScriptEditorNotSet",          "スクリプトのエディタが設定されていません。スクリプトを開くことができません。"},
        {"ERR_AFW_ScriptOpenFailed",            "スクリプトを開けることができませんでした。"},
        {"ERR_AFW_NewScriptOpenFailed",         "新規スクリプトを開けることができませんでした。"},
        {"ERR_AFW_FailedToCreateAutoscriptLogFile",    "新規自動スクリプト ログ ファイルを作成できませんでした。"},
        {"ERR_AFW_FailedToClearAutoscriptLogFile",    "自動スクリプト ログ ファイルを消去できませんでした。"},
        {"ERR_AFW_AutoscriptLogFileNotFound",   "自動スクリプト ログ ファイルが見つかりませんでした。"},
    };

    /**
     * Returns the base name without the _ja suffix, so passing it with a locale to
     * ResourceBundle.getBundle lets the standard lookup pick this class for Japanese and fall back
     * to the base bundle otherwise. Being static, it can be called before any bundle instance
     * exists.
     */
    public static String getDefaultResourceBundleName() {return "com.qualara.java_client.core.script.res.ScriptingResBundle";}
    
    /**
     * Hands back the shared static array itself rather than a copy. ListResourceBundle calls this
     * once per instance and caches the result, so edits to the array after the first lookup are
     * not seen by that instance.
     */
    public  Object[][]  getContents() {return contents;}
    
}
