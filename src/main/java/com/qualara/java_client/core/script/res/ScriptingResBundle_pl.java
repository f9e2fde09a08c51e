/*
 * Supplies the Polish translations of the scripting error and status messages through the standard
 * ResourceBundle lookup. The rows of key and text live in one static array, and getContents hands
 * that array to ListResourceBundle, which turns it into its lookup table the first time a key is
 * requested. Code that wants these texts asks ResourceBundle.getBundle for the base name returned
 * by getDefaultResourceBundleName with a Polish locale, then looks messages up by their ERR_ keys.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * Polish Resource Bundle for Scripting
 */

public class ScriptingResBundle_pl extends ListResourceBundle
{
	/**
	 * Static, so it is called on the class itself and not through a bundle instance; callers use
	 * it to learn which base name to pass to ResourceBundle.getBundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// This string must match the package and the class name minus the locale suffix, or
		// getBundle will not find this class; for example, base name plus new Locale("pl")
		// resolves to the class named base plus "_pl", which is this one.
		return "com.qualara.java_client.core.script.res.ScriptingResBundle";
	}

	static Object[][] contents = {
		{"ERR_noError"													,"Brak b\u0142\u0119du."},
		{"ERR_SFW_MFCallForUnknownSession"								,"Metoda lub wywo\u0142anie funkcji nale\u017cy do nieznanej sesji."},
		{"ERR_SFW_SessionTimeoutForCall"								,"Sesja metody lub wywo\u0142ania funkcji przekroczy\u0142a limit czasu podczas przetwarzania wywo\u0142ania."},
		{"ERR_SFW_TargetObjNotFound"									,"Obiekt docelowy wywo\u0142ania metody nie zosta\u0142 odnaleziony w LifeCycleMgr."},
		{"ERR_SFW_ParamObjNotFound"										,"Parametr obiektu wywo\u0142ania metody nie zosta\u0142 odnaleziony w LifeCycleMgr."},
		{"ERR_SFW_RestrictedMethodAccess"								,"Wywo\u0142anie metody jest niedozwolone."},
		{"ERR_SFW_MethodIdentificationFailed"							,"Nie mo\u017cna zidentyfikowa\u0107 metody, kt\u00f3ra ma zosta\u0107 wywo\u0142ana."},
		{"ERR_SFW_MethodInvocationFailed"								,"Wywo\u0142anie metody nie powiod\u0142o si\u0119."},
		{"ERR_SFW_InvalidReturnType"									,"Typ obiektu zwr\u00f3cony przez wywo\u0142anie metody nie jest obs\u0142ugiwany."},
		{"ERR_SFW_UncheckedFrameworkException"							,"Wyst\u0105pi\u0142 niesprawdzony wyj\u0105tek w strukturze skrypt\u00f3w."},
		{"ERR_SFW_JavaClientStartUpFailed"								,"Klient Java nie zosta\u0142 poprawnie uruchomiony."},
		{"ERR_SFW_ModuleNotAvailable"									,"\u017b\u0105dany modu\u0142 skrypt\u00f3w nie jest dost\u0119pny."},
		{"ERR_SFW_TypeEnumsNotAvailable"								,"Lista typ\u00f3w dla \u017c\u0105danego modu\u0142u skrypt\u00f3w jest niedost\u0119pna."},
		{"ERR_SFW_RORTypeIsInvalid"										,"W zdalnym dost\u0119pie do obiektu okre\u015blono nieprawid\u0142owy typ obiektu."},
		{"ERR_SFW_ConfFileNotFound"										,"Plik konfiguracyjny j\u0119zyka skrypt\u00f3w (clientscriptingcfg.ini) nie zosta\u0142 odnaleziony."},
		{"ERR_SFW_NoDefaultLanguageSpecified"							,"Nie mo\u017cna ustawi\u0107 domy\u015blnego j\u0119zyka skrypt\u00f3w."},
		{"ERR_SFW_NoLanguageConfigured"									,"W pliku konfiguracyjnym j\u0119zyka skrypt\u00f3w nie skonfigurowano j\u0119zyka."},
		{"ERR_SFW_ScriptingInitFailed"									,"Inicjalizacja skrypt\u00f3w nie powiod\u0142a si\u0119."},
		{"ERR_SFW_InvalidDefaultLanguage"									,"Domy\u015blna specyfikacja j\u0119zyka jest nieprawid\u0142owa."},
		{"ERR_SFW_ScriptLangInitFailed"									,"Konfiguracja j\u0119zyk\u00f3w skrypt\u00f3w nie powiod\u0142a si\u0119."},
		{"ERR_SFW_ScriptModulesInitFailed"								,"Konfiguracja modu\u0142\u00f3w skrypt\u00f3w nie powiod\u0142a si\u0119."},
		{"ERR_SFW_AutoscriptsConfigFailed"								,"Konfiguracja skrypt\u00f3w automatycznych nie powiod\u0142a si\u0119."},
		{"ERR_SFW_XMLRPCStartupFailed"									,"Uruchomienie serwera skrypt\u00f3w nie powiod\u0142o si\u0119."},
		{"ERR_SFW_RestrictedAutoscriptMethodAccess"						,"Wywo\u0142anie metody jest niedozwolone w skryptach automatycznych."},
		{"ERR_STM_EnumNotAvailable"										,"Okre\u015blony typ Enum jest niedost\u0119pny."},
		{"ERR_STM_InvalidEnumType"										,"Typ Enum podany jako parametr nie umo\u017cliwia zastosowania interfejsu IScriptEnum."},
		{"ERR_STM_InvalidEnumValue"										,"Nieprawid\u0142owa warto\u015b\u0107 int podana jako parametr Enum."},
		{"ERR_STM_UnsupportedReturnType"								,"Nieprawid\u0142owy typ danych zwracanego obiektu."},
		{"ERR_WWB_InvalidCommand"										,"U\u017cyto nieprawid\u0142owej komendy do wykonania skryptu."},
		{"ERR_WWB_ScriptFileNotFound"									,"Nie odnaleziono pliku skryptu."},
		{"ERR_WWB_BadScriptFile"										,"B\u0142\u0105d odczytu pliku skryptu."},
		{"ERR_WWB_InitFailed"											,"Inicjalizacja Winwrap basic nie powiod\u0142a si\u0119."},
		{"ERR_WWB_AddExtFiled"										,"Dodanie rozszerzenia nie powiod\u0142o si\u0119."},
		{"ERR_WWB_ScriptPrologFailed"									,"Wykonanie prologu skryptu nie powiod\u0142o si\u0119."},
		{"ERR_WWB_ScriptExecFailed"										,"Wykonanie skryptu nie powiod\u0142o si\u0119."},
		{"ERR_WWB_ScriptEpilogFailed"										,"Wykonanie epilogu skryptu nie powiod\u0142o si\u0119."},
		{"ERR_WWB_LoadModuleFailed"										,"Za\u0142adowanie modu\u0142u prologu skryptu nie powiod\u0142o si\u0119."},
		{"ERR_AFW_InvalidScriptFile"									,"Specyfikacja pliku skryptu jest nieprawid\u0142owa."},
		{"ERR_AFW_ScriptFileNotReadable"								,"Plik skryptu jest nieczytelny."},
		{"ERR_AFW_InvalidScriptLanguage"								,"B\u0142\u0105d w pliku konfiguracyjnym j\u0119zyka skrypt\u00f3w. Specyfikacja j\u0119zyka skryptu jest nieprawid\u0142owa."},
		{"ERR_AFW_InvalidLanguageName"									,"Nazwa j\u0119zyka skryptu jest pusta."},
		{"ERR_AFW_InvalidLanguageEditor"								,"Okre\u015blony edytor nie jest plikiem lub nie istnieje."},
		{"ERR_AFW_InvalidLanguageInterpretor"							,"Okre\u015blony interpreter nie jest plikiem lub nie istnieje."},
		{"ERR_AFW_InvalidScriptConfig"									,"Okre\u015blony plik konfiguracyjny skryptu jest nieprawid\u0142owy. Nie mo\u017cna uruchomi\u0107 skryptu."},
		{"ERR_AFW_ScriptNotStarted"										,"Skrypt nie zosta\u0142 uruchomiony."},
		{"ERR_AFW_ScriptStartupFailed"									,"Skrypt nie m\u00f3g\u0142 zosta\u0107 uruchomiony."},
		{"ERR_AFW_ScriptInterpreterNotSet"								,"Interpreter skryptu nie zosta\u0142 skonfigurowany. Nie mo\u017cna uruchomi\u0107 skryptu."},
		{"ERR_AFW_NoScriptLanguageConfigured"							,"Nie skonfigurowano j\u0119zyka wykonywania tego skryptu. Nie mo\u017cna uruchomi\u0107 skryptu."},
		{"ERR_AFW_FailedToCollectScriptOutput"							,"Odebranie wyniku skryptu nie powiod\u0142o si\u0119."},
		{"ERR_AFW_ScriptExecutionFailed"								,"Wykonanie skryptu nie powiod\u0142o si\u0119."},
		{"ERR_AFW_ScriptEditorNotSet"									,"Edytor skryptu nie zosta\u0142 skonfigurowany. Nie mo\u017cna otworzy\u0107 skryptu."},
		{"ERR_AFW_ScriptOpenFailed"										,"Otwarcie skryptu nie powiod\u0142o si\u0119."},
		{"ERR_AFW_NewScriptOpenFailed"									,"Otwarcie nowego skryptu nie powiod\u0142o si\u0119."},
		{"ERR_AFW_FailedToCreateAutoscriptLogFile"						,"Utworzenie pliku dziennika nowego skryptu automatycznego nie powiod\u0142o si\u0119."},
		{"ERR_AFW_FailedToClearAutoscriptLogFile"						,"Wyczyszczenie pliku dziennika skryptu automatycznego nie powiod\u0142o si\u0119."},
		{"ERR_AFW_AutoscriptLogFileNotFound"							,"Plik dziennika skryptu automatycznego nie zosta\u0142 odnaleziony."}
	};


	/**
	 * Required by ListResourceBundle; its result is read when the bundle first builds its key
	 * lookup, and later edits to the array do not reach a table that is already built.
	 */
	@Override
	public Object [][] getContents()
	{
		// Returns the shared static array itself, not a copy, so a caller that changes it changes
		// the data for every instance of this bundle.
		return contents;
	}
};
