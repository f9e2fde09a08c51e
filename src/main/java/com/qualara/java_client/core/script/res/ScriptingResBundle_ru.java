/*
 * Supplies Russian message texts for scripting error identifiers through Java's resource-bundle
 * mechanism. A single static table of key/text pairs is built once when the class loads.
 * getContents hands that table to ListResourceBundle, which looks up a message by its key. A
 * static helper returns the class's fully qualified name as a literal, so callers can name this
 * bundle without hard-coding the string themselves.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * The _ru suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle can
 * choose this class for a Russian locale when given the base name without the suffix.
 */
public class ScriptingResBundle_ru extends ListResourceBundle
{

	/**
	 * Returns a string literal equal to this class's package and name, so moving or renaming the
	 * class leaves this value stale until it is edited to match.
	 */
	public static String getDefaultResourceBundleName()
	{
	  return "com.qualara.java_client.core.script.res.ScriptingResBundle_ru";
	} //getDefaultResourceBundleName
	
	
	/**
	 * Each row is a two-element pair: a String key, then its message text; ListResourceBundle
	 * expects exactly this shape, and a row with a null key or value makes the lookup fail with an
	 * exception. Keys are grouped by the prefix after ERR_ (SFW, STM, WWB, AFW). Callers depend on
	 * these exact key strings, so a key's spelling must not change even where it looks like a
	 * typo. Only the message texts are meant to be translated.
	 */
	static  Object[][] contents =
	{
    {"ERR_noError",  "Ошибки нет."},
    {"ERR_SFW_MFCallForUnknownSession", "Вызов метода или функции относится к неизвестному сеансу."},
    {"ERR_SFW_SessionTimeoutForCall",   "При обработке вызова истекло время ожидания в сеансе вызова метода или функции."},
    {"ERR_SFW_TargetObjNotFound",       "Целевой объект для вызова метода не обнаружен в LifeCycleMgr."},
    {"ERR_SFW_ParamObjNotFound",        "Объект параметра для вызова метода не обнаружен в LifeCycleMgr."},
    {"ERR_SFW_RestrictedMethodAccess",  "Вызов метода запрещен."},
    {"ERR_SFW_MethodIdentificationFailed", "Не удается определить вызываемый метод."},
    {"ERR_SFW_MethodInvocationFailed",  "Сбой при вызове метода."},
    {"ERR_SFW_InvalidReturnType",       "Возвращенный при вызове метода тип объекта не поддерживается."},
    {"ERR_SFW_UncheckedFrameworkException", "В среде выполнения скриптов произошло непроверенное исключение."},
    {"ERR_SFW_JavaClientStartUpFailed", "Не удалось запустить клиент Java."},
    {"ERR_SFW_ModuleNotAvailable",      "Запрошенный модуль скрипта недоступен."},
    {"ERR_SFW_TypeEnumsNotAvailable",   "Перечисление типов для запрошенного модуля скрипта недоступно."},
    {"ERR_SFW_RORTypeIsInvalid",        "В ссылке на удаленный объект указан недопустимый тип объекта."},
    {"ERR_SFW_ConfFileNotFound",        "Не найден файл конфигурации языка скриптов (clientscriptingcfg.ini)."},
    {"ERR_SFW_NoDefaultLanguageSpecified", "Невозможно установить язык скриптов по умолчанию."},
    {"ERR_SFW_NoLanguageConfigured",    "В файле конфигурации языка скриптов не настроен язык."},
    {"ERR_SFW_ScriptingInitFailed",     "Ошибка при инициализации скриптов."},
    {"ERR_SFW_InvalidDefaultLanguage",  "Недопустимая спецификация языка по умолчанию."},
    {"ERR_SFW_ScriptLangInitFailed",    "Не удалось настроить языки скриптов."},
    {"ERR_SFW_ScriptModulesInitFailed", "Не удалось настроить модули скриптов."},
    {"ERR_SFW_AutoscriptsConfigFailed", "Не удалось настроить автоскрипты."},
    {"ERR_SFW_XMLRPCStartupFailed",     "Не удалось запустить сервер скриптов."},
    {"ERR_SFW_RestrictedAutoscriptMethodAccess", "Вызов методов в автоскриптах запрещен."},

    {"ERR_STM_EnumNotAvailable",        "Указанный тип перечисления недоступен."},
    {"ERR_STM_InvalidEnumType",         "В переданном в качестве параметра перечислении не реализован интерфейс IScriptEnum."},
    {"ERR_STM_InvalidEnumValue",        "Для параметра перечисления передано недопустимое целое значение."},
    {"ERR_STM_UnsupportedReturnType",   "Недопустимый тип данных возвращенного объекта."},

    {"ERR_WWB_InvalidCommand",          "Для выполнения скрипта использована недопустимая команда."},
    {"ERR_WWB_ScriptFileNotFound",      "Файл скрипта не найден."},
    {"ERR_WWB_BadScriptFile",           "Ошибка при чтении файла скрипта."},
    {"ERR_WWB_InitFailed",              "Сбой базовой инициализации Winwrap."},
    {"ERR_WWB_AddExtFiled",             "Не удалось добавить расширение."},
    {"ERR_WWB_ScriptPrologFailed",      "Не удалось выполнить скрипт prolog."},
    {"ERR_WWB_ScriptExecFailed",        "Не удалось выполнить скрипт."},
    {"ERR_WWB_ScriptEpilogFailed",      "Не удалось выполнить скрипт epilog."},
    {"ERR_WWB_LoadModuleFailed",        "Не удалось загрузить модуль скрипта prolog."},

    {"ERR_AFW_InvalidScriptFile",        "Недопустимая спецификация файла скрипта."},
    {"ERR_AFW_ScriptFileNotReadable",    "Не удалось прочитать файл скрипта."},
    {"ERR_AFW_InvalidScriptLanguage",    "Ошибка в файле конфигурации языка скриптов. Недопустимая спецификация языка скриптов."},
    {"ERR_AFW_InvalidLanguageName",      "Указано пустое имя языка скриптов."},
    {"ERR_AFW_InvalidLanguageEditor",    "Указанный редактор не является файлом или не существует."},
    {"ERR_AFW_InvalidLanguageInterpretor","Указанный интерпретатор не является файлом или не существует."},
    {"ERR_AFW_InvalidScriptConfig",      "Указана недопустимая конфигурация скрипта. Не удалось запустить скрипт."},
    {"ERR_AFW_ScriptNotStarted",         "Скрипт не запущен."},
    {"ERR_AFW_ScriptStartupFailed",      "Не удалось запустить скрипт."},
    {"ERR_AFW_ScriptInterpreterNotSet",  "Не задан интерпретатор скрипта. Не удалось запустить скрипт."},
    {"ERR_AFW_NoScriptLanguageConfigured",  "Не задан язык для выполнения скрипта. Не удалось запустить скрипт."},
    {"ERR_AFW_FailedToCollectScriptOutput", "Не удалось получить выходные данные скрипта."},
    {"ERR_AFW_ScriptExecutionFailed",    "Не удалось выполнить скрипт."},
    {"ERR_AFW_ScriptEditorNotSet",       "Не задан редактор для скрипта. Не удалось открыть скрипт."},
    {"ERR_AFW_ScriptOpenFailed",         "Не удалось открыть скрипт."},
    {"ERR_AFW_NewScriptOpenFailed",      "Не удалось открыть новый скрипт."},
    {"ERR_AFW_FailedToCreateAutoscriptLogFile", "Не удалось создать файл журнала автоскрипта."},
    {"ERR_AFW_FailedToClearAutoscriptLogFile",  "Не удалось очистить файл журнала автоскрипта."},
    {"ERR_AFW_AutoscriptLogFileNotFound",       "Файл журнала автоскрипта не найден."}
	};
	
	
	/**
	 * ListResourceBundle calls this to fill its key lookup when the first key is requested and
	 * keeps that lookup afterwards. So changing a row later may not reach an instance that is
	 * already loaded.
	 */
	@Override
	public Object[][] getContents()
	{
	  // Returns the shared static array itself each time, not a copy, so every instance of the
	  // class reads the same rows.
	  return contents;
	} //getContents
	
} //ScriptingResBundle_ru
