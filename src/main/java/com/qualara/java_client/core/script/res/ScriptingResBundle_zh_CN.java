/*
 * Supplies Simplified Chinese message texts for the scripting error keys as a ListResourceBundle.
 * The static contents table holds key–text pairs. getContents hands that table to the
 * ListResourceBundle machinery, which reads it to build its lookup when a key is first requested.
 * getDefaultResourceBundleName gives the base name under which ResourceBundle.getBundle finds this
 * class for the zh_CN locale, by matching the class name's locale suffix.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * 简体中文的消息资源包
 */
public class ScriptingResBundle_zh_CN extends ListResourceBundle
{

    /**
     * Each row is a two-element pair of key then text, and the key prefixes group the messages by
     * area (SFW, STM, WWB, AFW). A key must match exactly the one a caller passes to getString. A
     * key missing from this table is looked up in the parent bundles that getBundle chains in, and
     * if none has it, MissingResourceException is thrown. A null key or text makes the lookup
     * build throw NullPointerException.
     */
    static Object[][] contents = 	{

            {"ERR_noError", "无错误。"},

            {"ERR_SFW_MFCallForUnknownSession",			"方法或函数调用属于未知的会话。"},
            {"ERR_SFW_SessionTimeoutForCall",			"在处理调用时，方法或函数调用的会话超时。"},
            {"ERR_SFW_TargetObjNotFound",				"方法调用的目标对象在 LifeCycleMgr 中未找到。"},
            {"ERR_SFW_ParamObjNotFound",				"方法调用的参数对象在 LifeCycleMgr 中未找到。"},
            {"ERR_SFW_RestrictedMethodAccess",			"不允许方法调用。"},
            {"ERR_SFW_MethodIdentificationFailed",		"无法识别要调用的方法。"},
            {"ERR_SFW_MethodInvocationFailed",			"方法调用失败。"},
            {"ERR_SFW_InvalidReturnType",				"不支持方法调用返回的对象类型。"},
            {"ERR_SFW_UncheckedFrameworkException",		"在脚本框架中发生不可控异常。"},
            {"ERR_SFW_JavaClientStartUpFailed",			"Java 客户端未能正常启动。"},
            {"ERR_SFW_ModuleNotAvailable",				"请求的脚本模块不可用。"},
            {"ERR_SFW_TypeEnumsNotAvailable",			"请求脚本模块的类型枚举不可用。"},
            {"ERR_SFW_RORTypeIsInvalid",					"远程对象参考为参考对象指定的类型无效。"},
            {"ERR_SFW_ConfFileNotFound",					"没有找到脚本语言配置文件 (clientscriptingcfg.ini)。"},
            {"ERR_SFW_NoDefaultLanguageSpecified",		"无法设置缺省的脚本语言。"},
            {"ERR_SFW_NoLanguageConfigured",			"脚本语言配置文件没有配置语言。"},
            {"ERR_SFW_ScriptingInitFailed",				"脚本初始化失败。"},
            {"ERR_SFW_InvalidDefaultLanguage",			"缺省语言规格无效。"},
            {"ERR_SFW_ScriptLangInitFailed",			"脚本语言配置失败。"},
            {"ERR_SFW_ScriptModulesInitFailed",			"脚本模块配置失败。"},
            {"ERR_SFW_AutoscriptsConfigFailed",			"自动脚本配置失败。"},
            {"ERR_SFW_XMLRPCStartupFailed",				"脚本服务器启动失败。"},
            {"ERR_SFW_RestrictedAutoscriptMethodAccess",			"在自动脚本中不允许方法调用。"},

            {"ERR_STM_EnumNotAvailable",				 "指定的枚举类型不可用。"},
            {"ERR_STM_InvalidEnumType",					"由于参数并未执行 IScriptEnum 界面，枚举略过。"},
            {"ERR_STM_InvalidEnumValue",				"为枚举参数传递的整数值无效。"},
            {"ERR_STM_UnsupportedReturnType",			"返回对象的数据类型无效。"},

            {"ERR_WWB_InvalidCommand",					"用于执行脚本的命令无效。"},
            {"ERR_WWB_ScriptFileNotFound",				"脚本文件未找到。"},
            {"ERR_WWB_BadScriptFile",					"错误读取脚本文件。"},
            {"ERR_WWB_InitFailed",						"Winwrap basic 初始化失败。"},
            {"ERR_WWB_AddExtFiled",						"添加扩展名失败。"},
            {"ERR_WWB_ScriptPrologFailed",				"prolog 脚本执行失败。"},
            {"ERR_WWB_ScriptExecFailed",				"脚本执行失败。"},
            {"ERR_WWB_ScriptEpilogFailed",				"epilog 脚本执行失败。"},
            {"ERR_WWB_LoadModuleFailed",			    "脚本 prolog 模块加载失败。"},


            {"ERR_AFW_InvalidScriptFile",				"脚本文件规范无效。"},
            {"ERR_AFW_ScriptFileNotReadable",			"脚本文件无法读取。"},
            {"ERR_AFW_InvalidScriptLanguage",			"脚本语言规格无效。"},
            {"ERR_AFW_InvalidLanguageName",				"脚本语言名为空。"},
            {"ERR_AFW_InvalidLanguageEditor",			"指定的编辑器并非文件或不存在。"},
            {"ERR_AFW_InvalidLanguageInterpretor",		"指定的解译器并非文件或不存在。"},
            {"ERR_AFW_InvalidScriptConfig",				"指定的脚本配置无效。无法运行脚本。"},
            {"ERR_AFW_ScriptNotStarted",				"脚本尚未启动。"},
            {"ERR_AFW_ScriptStartupFailed",				"脚本无法启动。"},
            {"ERR_AFW_ScriptInterpreterNotSet",			"脚本解译器未设置。无法运行脚本。"},
            {"ERR_AFW_NoScriptLanguageConfigured",		"没有配置语言以执行此脚本。 无法运行脚本。"},
            {"ERR_AFW_FailedToCollectScriptOutput",		"收集脚本输出失败。"},
            {"ERR_AFW_ScriptExecutionFailed",			"脚本执行失败。"},
            {"ERR_AFW_ScriptEditorNotSet",				"脚本编辑器未设置。 无法打开脚本。"},
            {"ERR_AFW_ScriptOpenFailed",				"打开脚本失败。"},
            {"ERR_AFW_NewScriptOpenFailed",				"打开新脚本失败。"},
            {"ERR_AFW_FailedToCreateAutoscriptLogFile",	"创建新的自动脚本对数文件失败。"},
            {"ERR_AFW_FailedToClearAutoscriptLogFile",	"清除自动脚本对数文件失败。"},
            {"ERR_AFW_AutoscriptLogFileNotFound",		"自动脚本对数文件未找到。"}

    };

    /**
     * Returns the base bundle name without any locale suffix, so a caller can pass it to
     * ResourceBundle.getBundle and let the requested locale select this class or a sibling bundle.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.core.script.res.ScriptingResBundle";
    }

    /**
     * Gives back the shared static array itself rather than a copy. ListResourceBundle calls this
     * when it builds its key map, so the rows must be complete before the first message lookup.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

}
