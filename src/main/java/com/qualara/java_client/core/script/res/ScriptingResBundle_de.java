/*
 * Supplies German texts for the scripting error keys through the standard ResourceBundle lookup,
 * which picks this class when the base name from getDefaultResourceBundleName is requested with a
 * German locale. ResourceBundle.getBundle builds an instance with the no-argument constructor and,
 * on the first key lookup, calls getContents to turn the shared static table into its internal
 * map. Any key missing from the table is looked up in the parent bundle, normally the base
 * ScriptingResBundle, and a MissingResourceException is thrown if no bundle in the chain has it.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the class name is what ties this bundle to the German locale in the default
 * naming scheme, so renaming the class breaks the lookup.
 */
public class ScriptingResBundle_de extends ListResourceBundle
{
	/**
	 * Must stay public and take no arguments, because the default ResourceBundle.Control loads the
	 * class by reflection and calls this constructor.
	 */
	public ScriptingResBundle_de()
	{
	}

	/**
	 * Callers can pass this base name to ResourceBundle.getBundle so that the locale suffix is
	 * added by the lookup rather than hard-coded; with Locale.GERMAN the name resolves to this
	 * class.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The name must match the package and base class name exactly, including case, or the
		// lookup cannot find the bundle.
		return "com.qualara.java_client.core.script.res.ScriptingResBundle";
	}

	/**
	 * ListResourceBundle calls this once, when it first builds its lookup map, and caches the
	 * result; later edits to the array are not seen by an instance that has already loaded.
	 */
	public Object[][] getContents()
	{
		// The shared static array itself is returned, not a copy, so every instance reads the same
		// table.
		return contents;
	}

	/**
	 * Each row is a key and text pair. A null key or value makes the map building throw a
	 * NullPointerException, and for a duplicated key the later row wins. Callers fetch the texts
	 * with getString, so every value here has to stay a String.
	 */
	static Object[][] contents =
	{
		{"ERR_noError",
		"Kein Fehler."},

		{"ERR_SFW_MFCallForUnknownSession",
		"Methoden- bzw. Funktionsaufruf gehört zu unbekannter Sitzung."},
		{"ERR_SFW_SessionTimeoutForCall",
		"Es fand eine Zeitüberschreitung bei der Sitzung des Methoden- bzw. Funktionsaufrufs statt, während der Aufruf verarbeitet wurde."},
		{"ERR_SFW_TargetObjNotFound",
		"Das Zielobjekt für den Methodenaufruf wurde nicht in LifeCycleMgr gefunden."},
		{"ERR_SFW_ParamObjNotFound",
		"Das Parameterobjekt für den Methodenaufruf wurde nicht in LifeCycleMgr gefunden."},
		{"ERR_SFW_RestrictedMethodAccess",
		"Der Methodenaufruf ist nicht zulässig."},
		{"ERR_SFW_MethodIdentificationFailed",
		"Die aufzurufende Methode konnte nicht identifiziert werden."},
		{"ERR_SFW_MethodInvocationFailed",
		"Methodenaufruf fehlgeschlagen."},
		{"ERR_SFW_InvalidReturnType",
		"Der vom Methodenaufruf ausgegebene Objekttyp wird nicht unterstützt."},
		{"ERR_SFW_UncheckedFrameworkException",
		"Unchecked-Ausnahme im Script-Framework."},
		{"ERR_SFW_JavaClientStartUpFailed",
		"Der Java Client wurde nicht ordnungsgemäß gestartet."},
		{"ERR_SFW_ModuleNotAvailable",
		"Das angeforderte Scriptmodul ist nicht verfügbar."},
		{"ERR_SFW_TypeEnumsNotAvailable",
		"Die Typenaufzählung für das angeforderte Scriptmodul ist nicht verfügbar."},
		{"ERR_SFW_RORTypeIsInvalid",
		"Die 'Remote Object Reference' gibt einen ungültigen Typ für das referenzierte Objekt an."},
		{"ERR_SFW_ConfFileNotFound",
		"Die Konfigurationsdatei der Scriptsprache (clientscriptingcfg.ini) wurde nicht gefunden."},
		{"ERR_SFW_NoDefaultLanguageSpecified",
		"Die Standardscriptsprache kann nicht eingerichtet werden."},
		{"ERR_SFW_NoLanguageConfigured",
		"Für die Konfigurationsdatei der Scriptsprache wurde keine Sprache konfiguriert."},
		{"ERR_SFW_ScriptingInitFailed",
		"Fehler beim Initialisieren des Scripts."},
		{"ERR_SFW_InvalidDefaultLanguage",
		"Die Spezifikation der Standardsprache ist ungültig."},
		{"ERR_SFW_ScriptLangInitFailed",
		"Fehler beim Konfigurieren der Scriptsprache."},
		{"ERR_SFW_ScriptModulesInitFailed",
		"Fehler beim Konfigurieren der Scriptmodule."},
		{"ERR_SFW_AutoscriptsConfigFailed",
		"Fehler beim Konfigurieren des Autoscripts."},
		{"ERR_SFW_XMLRPCStartupFailed",
		"Fehler beim Start des Script-Servers."},
		{"ERR_SFW_RestrictedAutoscriptMethodAccess",
		"Der Methodenaufruf ist in Autoscripts nicht zulässig."},
		{"ERR_STM_EnumNotAvailable",
		"Der angegebene Enum-Typ ist nicht verfügbar."},
		{"ERR_STM_InvalidEnumType",
		"Als Parameter weitergeleitetes Enum implementiert die IScriptEnum-Schnittstelle nicht."},
		{"ERR_STM_InvalidEnumValue",
		"Ungültiger Anfangswert für Enum-Parameter weitergeleitet."},
		{"ERR_STM_UnsupportedReturnType",
		"Ungültiger Datentyp des ausgegebenen Objekts."},
		{"ERR_WWB_InvalidCommand",
		"Ungültiger Befehl für das Ausführen des Scripts."},
		{"ERR_WWB_ScriptFileNotFound",
		"Scriptdatei nicht gefunden."},
		{"ERR_WWB_BadScriptFile",
		"Fehler beim Lesen der Scriptdatei."},
		{"ERR_WWB_InitFailed",
		"Winwrap-Basisinitialisierung fehlgeschlagen."},
		{"ERR_WWB_AddExtFiled",
		"Fehler beim Anhängen der Dateierweiterung."},
		{"ERR_WWB_ScriptPrologFailed",
		"Fehler beim Ausführen des Prologscripts."},
		{"ERR_WWB_ScriptExecFailed",
		"Fehler beim Ausführen des Scripts."},
		{"ERR_WWB_ScriptEpilogFailed",
		"Fehler beim Ausführen des Epilogscripts."},
		{"ERR_WWB_LoadModuleFailed",
		"Fehler beim Laden des Scriptprologmoduls."},
		{"ERR_AFW_InvalidScriptFile",
		"Die Spezifikation der Scriptdatei ist ungültig."},
		{"ERR_AFW_ScriptFileNotReadable",
		"Scriptdatei ist nicht lesbar."},
		{"ERR_AFW_InvalidScriptLanguage",
		"Fehler in der Konfigurationsdatei der Scriptsprache. Die Spezifikation der Scriptsprache ist ungültig."},
		{"ERR_AFW_InvalidLanguageName",
		"Der Name der Scriptsprache ist leer."},
		{"ERR_AFW_InvalidLanguageEditor",
		"Beim angegebenen Editor handelt es sich nicht um eine Datei oder er ist nicht vorhanden."},
		{"ERR_AFW_InvalidLanguageInterpretor",
		"Beim angegebenen Interpreter handelt es sich nicht um eine Datei oder er ist nicht vorhanden."},
		{"ERR_AFW_InvalidScriptConfig",
		"Die angegebene Scriptkonfiguration ist ungültig. Ausführen des Scripts nicht möglich."},
		{"ERR_AFW_ScriptNotStarted",
		"Das Script wurde nicht gestartet."},
		{"ERR_AFW_ScriptStartupFailed",
		"Das Script konnte nicht gestartet werden."},
		{"ERR_AFW_ScriptInterpreterNotSet",
		"Der Interpreter für das Script wurde nicht festgelegt. Ausführen des Scripts nicht möglich."},
		{"ERR_AFW_NoScriptLanguageConfigured",
		"Es wurde keine Sprache zum Ausführen des Scripts konfiguriert. Ausführen des Scripts nicht möglich."},
		{"ERR_AFW_FailedToCollectScriptOutput",
		"Fehler beim Einholen der Scriptausgabe."},
		{"ERR_AFW_ScriptExecutionFailed",
		"Fehler beim Ausführen des Scripts."},
		{"ERR_AFW_ScriptEditorNotSet",
		"Der Editor für das Script wurde nicht festgelegt. Öffnen des Scripts nicht möglich."},
		{"ERR_AFW_ScriptOpenFailed",
		"Fehler beim Öffnen des Scripts."},
		{"ERR_AFW_NewScriptOpenFailed",
		"Fehler beim Öffnen eines neuen Scripts."},
		{"ERR_AFW_FailedToCreateAutoscriptLogFile",
		"Fehler beim Erstellen einer neuen Autoscript-Protokolldatei."},
		{"ERR_AFW_FailedToClearAutoscriptLogFile",
		"Fehler beim Löschen der Autoscript-Protokolldatei."},
		{"ERR_AFW_AutoscriptLogFileNotFound",
		"Autoscript-Protokolldatei nicht gefunden."}
	};
}
