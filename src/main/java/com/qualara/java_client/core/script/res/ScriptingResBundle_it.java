/*
 * Supplies the Italian texts for the scripting error keys as a ListResourceBundle, chosen by
 * ResourceBundle when a lookup is made with an Italian locale. Each row of the static contents
 * table joins a key to its message. The keys repeat those of the Spanish bundle and fall under the
 * same SFW, STM, WWB and AFW prefixes, plus ERR_noError. ResourceBundle reads the pairs through
 * getContents and answers getString from them. A key missing here is looked up in the parent
 * bundle chain, and getString throws MissingResourceException if no bundle in that chain has it.
 * getDefaultResourceBundleName returns the shared base name that ResourceBundle.getBundle needs to
 * locate this class through its _it suffix.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * This class represents a resource bundle for Scripting constants and errors.
 */
public class ScriptingResBundle_it  extends ListResourceBundle {

  /* 
   * Returns the name of the base resource bundle.
   */
  public static String getDefaultResourceBundleName () {
		// The returned name is the package plus the class name without its _it suffix, the same
		// string the Spanish bundle returns. ResourceBundle.getBundle with this name and the
		// locale it_IT tries ScriptingResBundle_it_IT, then ScriptingResBundle_it (this class),
		// then the base ScriptingResBundle. Because that search rebuilds the class name from this
		// string and the locale, the string must stay equal to the class name minus its locale
		// suffix.
		return ("com.qualara.java_client.core.script.res.ScriptingResBundle"); }   

  /* The actual resource strings   */
  static Object[][] contents =
    {
      // The following join a key string with the actual value.
      // no-error value
      {"ERR_noError",                         "Nessun errore."},
    
      // client framework errors
      {"ERR_SFW_MFCallForUnknownSession",     "La chiamata al metodo o alla funzione appartiene a una sessione sconosciuta."},
      {"ERR_SFW_SessionTimeoutForCall",       "Timeout della chiamata al metodo o alla funzione durante l'elaborazione della chiamata."},
      {"ERR_SFW_TargetObjNotFound",           "Impossibile trovare l'oggetto destinazione della chiamata al metodo in LifeCycleMgr."},
      {"ERR_SFW_ParamObjNotFound",            "Impossibile trovare l'oggetto parametro della chiamata al metodo in LifeCycleMgr."},
      {"ERR_SFW_RestrictedMethodAccess",      "Non è consentito richiamare il metodo."},
      {"ERR_SFW_MethodIdentificationFailed",  "Impossibile identificare il metodo da richiamare."},
      {"ERR_SFW_MethodInvocationFailed",      "Richiamo del metodo non riuscito."},
      {"ERR_SFW_InvalidReturnType",           "Il tipo di oggetto restituito dalla chiamata al metodo non è supportato."},
      {"ERR_SFW_UncheckedFrameworkException",        "Eccezione non verificata nel framework di script."},

      {"ERR_SFW_JavaClientStartUpFailed",     "Client Java non avviato correttamente."},
      {"ERR_SFW_ModuleNotAvailable",          "Modulo di script richiesto non disponibile."},
      {"ERR_SFW_TypeEnumsNotAvailable",       "Enumerazione di tipi per il modulo di script richiesto non disponibile."},
      {"ERR_SFW_RORTypeIsInvalid",            "Il riferimento all'oggetto remoto specifica un tipo non valido per l'oggetto di riferimento."},

      {"ERR_SFW_ConfFileNotFound",            "File di configurazione linguaggio script (clientscriptingcfg.ini) non trovato."},
      {"ERR_SFW_NoDefaultLanguageSpecified",  "Impossibile impostare il linguaggio script predefinito."},
      {"ERR_SFW_NoLanguageConfigured",        "Nel file di configurazione del linguaggio script non è configurato alcun linguaggio."},
      {"ERR_SFW_ScriptingInitFailed",         "Inizializzazione script non riuscita."},
      {"ERR_SFW_InvalidDefaultLanguage",      "La specifica del linguaggio predefinito non è valida."},
      {"ERR_SFW_ScriptLangInitFailed",        "Configurazione dei linguaggi script non riuscita."},
      {"ERR_SFW_ScriptModulesInitFailed",     "Configurazione dei moduli di script non riuscita."},
      {"ERR_SFW_AutoscriptsConfigFailed",     "Configurazione degli script automatici non riuscita."},
      {"ERR_SFW_XMLRPCStartupFailed",         "Avvio del server di script non riuscito."},
      {"ERR_SFW_RestrictedAutoscriptMethodAccess", "Negli script automatici non è consentito richiamare il metodo."},

      // static typemgr
      {"ERR_STM_EnumNotAvailable",          "Tipo Enum specificato non disponibile."},
      {"ERR_STM_InvalidEnumType",             "Enum passato come parametro non implementa l'interfaccia IScriptEnum."},
      {"ERR_STM_InvalidEnumValue",            "Valore int non valido passato per il parametro Enum."},
      {"ERR_STM_UnsupportedReturnType",               "Tipo di dati dell'oggetto restituito non valido."},
      
      // winwrap bridge
      { "ERR_WWB_InvalidCommand",   "È stato utilizzato un comando non valido per eseguire lo script."},
      { "ERR_WWB_ScriptFileNotFound",   "File di script non trovato."},
      { "ERR_WWB_BadScriptFile",   "Errore di lettura del file di script."},
      { "ERR_WWB_InitFailed",   "Inizializzazione di base di Winwrap non riuscita."},
      { "ERR_WWB_AddExtFiled",   "Aggiunta dell'estensione non riuscita."},
      { "ERR_WWB_ScriptPrologFailed",   "Esecuzione dello script prolog non riuscita."},
      { "ERR_WWB_ScriptExecFailed",   "Esecuzione dello script non riuscita."},
      { "ERR_WWB_ScriptEpilogFailed",   "Esecuzione dello script epilog non riuscita."},
      { "ERR_WWB_LoadModuleFailed",   "Caricamento del modulo script prolog non riuscito."},

      // client automation framework
      {"ERR_AFW_InvalidScriptFile",               "Specifica del file di script non valida."},
      {"ERR_AFW_ScriptFileNotReadable",           "File di script non leggibile."},
      {"ERR_AFW_InvalidScriptLanguage",           "Errore nel file di configurazione del linguaggio script. La specifica del linguaggio script non è valida."},
      {"ERR_AFW_InvalidLanguageName",             "Nome del linguaggio script non specificato."},
      {"ERR_AFW_InvalidLanguageEditor",           "L'editor specificato non è un file o non esiste."},
      {"ERR_AFW_InvalidLanguageInterpretor",      "L'interprete specificato non è un file o non esiste."},
      {"ERR_AFW_InvalidScriptConfig",             "Configurazione dello script specificata non valida. Impossibile eseguire lo script."},
      {"ERR_AFW_ScriptNotStarted",                "Script non avviato."},
      {"ERR_AFW_ScriptStartupFailed",             "Impossibile avviare lo script."},
      {"ERR_AFW_ScriptInterpreterNotSet",         "Interprete dello script non impostato. Impossibile eseguire lo script."},
      {"ERR_AFW_NoScriptLanguageConfigured",      "Non è configurato alcun linguaggio per l'esecuzione di questo script. Impossibile eseguirlo."},
      {"ERR_AFW_FailedToCollectScriptOutput",     "Output di script non ottenuto."},
      {"ERR_AFW_ScriptExecutionFailed",           "Esecuzione dello script non riuscita."},
      {"ERR_AFW_ScriptEditorNotSet",              "Editor dello script non impostato. Impossibile aprire lo script."},
      {"ERR_AFW_ScriptOpenFailed",                "Apertura dello script non riuscita."},
      {"ERR_AFW_NewScriptOpenFailed",             "Apertura del nuovo script non riuscita."}, 
      {"ERR_AFW_FailedToCreateAutoscriptLogFile",  "Creazione di un nuovo file di log script automatico non riuscita."},
      {"ERR_AFW_FailedToClearAutoscriptLogFile",  "Cancellazione del file di log script automatico non riuscita."},
      {"ERR_AFW_AutoscriptLogFileNotFound",       "File di log script automatico non trovato."},
      
      
      // If desired, add new <key, value> combination here
      /* END OF MATERIAL TO LOCALIZE */
    };

  /* getContents returns a 2D array of the Objects representing the keys and  
   * values of the resources.  It is used by the ResourceBundle code to
   * provide run-time access to the resources.
   * Do not change its signature or ResourceBundle will not be able to
   * access the Objects.
   */
  public Object[][] getContents () { return contents; }

}
