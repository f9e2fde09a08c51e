/*
 * Supplies the Spanish texts for the scripting error keys as a ListResourceBundle, so that
 * ResourceBundle lookups made with a Spanish locale return these messages. The static contents
 * table pairs each key string with its message, and the keys are grouped by prefix under the
 * section comments: SFW, STM, WWB and AFW, plus ERR_noError. ResourceBundle calls getContents and
 * builds its key lookup from those pairs. A key not found here is looked up in the parent bundle
 * chain, and getString throws MissingResourceException if no bundle in that chain has it.
 * getDefaultResourceBundleName gives callers the base name to pass to ResourceBundle.getBundle,
 * which then selects this class through its _es suffix.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * This class represents a resource bundle for Scripting constants and errors.
 */
public class ScriptingResBundle_es  extends ListResourceBundle {

  /* 
   * Returns the name of the base resource bundle.
   */
  public static String getDefaultResourceBundleName () {
		// The returned name is the package plus the class name without its _es locale suffix. The
		// Italian bundle returns the same string, so one constant serves every locale variant. For
		// example, ResourceBundle.getBundle with this name and the locale es_ES tries
		// ScriptingResBundle_es_ES, then ScriptingResBundle_es (this class), then the base
		// ScriptingResBundle. With it_IT it reaches ScriptingResBundle_it instead. Changing this
		// string, or renaming a class so it no longer equals this base plus a locale suffix,
		// breaks that match.
		return ("com.qualara.java_client.core.script.res.ScriptingResBundle"); }   

  /* The actual resource strings   */
  static Object[][] contents =
    {
      // The following join a key string with the actual value.
      // no-error value
      {"ERR_noError",                         "Sin error."},
    
      // client framework errors
      {"ERR_SFW_MFCallForUnknownSession",     "La llamada al método o a la función pertenecen a una sesión desconocida."},
      {"ERR_SFW_SessionTimeoutForCall",       "Se ha agotado el tiempo de espera de la sesión de la llamada al método o a la función mientras se estaba procesando la llamada."},
      {"ERR_SFW_TargetObjNotFound",           "No se ha encontrado en LifeCycleMgr el objeto de destino de la llamada al método."},
      {"ERR_SFW_ParamObjNotFound",            "No se ha encontrado en LifeCycleMgr el objeto de parámetro de la llamada al método."},
      {"ERR_SFW_RestrictedMethodAccess",      "No se permite la llamada al método."},
      {"ERR_SFW_MethodIdentificationFailed",  "No se puede identificar el método que se desea llamar."},
      {"ERR_SFW_MethodInvocationFailed",      "Error al llamar al método."},
      {"ERR_SFW_InvalidReturnType",           "No se admite el tipo de objeto devuelto por la llamada al método."},
      {"ERR_SFW_UncheckedFrameworkException",        "Se ha producido una excepción no comprobada en el entorno de scripts."},

      {"ERR_SFW_JavaClientStartUpFailed",     "El cliente Java no ha podido iniciarse correctamente."},
      {"ERR_SFW_ModuleNotAvailable",          "El módulo de scripts solicitado no está disponible."},
      {"ERR_SFW_TypeEnumsNotAvailable",       "La enumeración de tipos del módulo de scripts solicitado no está disponible."},
      {"ERR_SFW_RORTypeIsInvalid",            "La referencia al objeto remoto especifica un tipo no válido para el objeto al que se hace referencia."},

      {"ERR_SFW_ConfFileNotFound",            "No se encuentra el archivo de configuración del lenguaje de scripts (clientscriptingcfg.ini)."},
      {"ERR_SFW_NoDefaultLanguageSpecified",  "No se ha podido definir el lenguaje de scripts predeterminado."},
      {"ERR_SFW_NoLanguageConfigured",        "El archivo de configuración del lenguaje de scripts no tiene configurado ningún lenguaje."},
      {"ERR_SFW_ScriptingInitFailed",         "La inicialización de la creación de scripts ha fallado."},
      {"ERR_SFW_InvalidDefaultLanguage",      "La especificación del lenguaje predeterminado no es válida."},
      {"ERR_SFW_ScriptLangInitFailed",        "Error al configurar los lenguajes de scripts."},
      {"ERR_SFW_ScriptModulesInitFailed",     "Error al configurar los módulos de scripts."},
      {"ERR_SFW_AutoscriptsConfigFailed",     "Error al configurar los autoscripts."},
      {"ERR_SFW_XMLRPCStartupFailed",         "Error al iniciar el servidor de scripts."},
      {"ERR_SFW_RestrictedAutoscriptMethodAccess", "No se permite la llamada al método en autoscripts."},

      // static typemgr
      {"ERR_STM_EnumNotAvailable",          "El tipo de enumeración especificado no está disponible."},
      {"ERR_STM_InvalidEnumType",             "La enumeración pasada como parámetro no implementa la interfaz IScriptEnum."},
      {"ERR_STM_InvalidEnumValue",            "Valor entero no válido pasado para parámetro de enumeración."},
      {"ERR_STM_UnsupportedReturnType",               "Tipo de datos no válido del objeto devuelto."},
      
      // winwrap bridge
      { "ERR_WWB_InvalidCommand",   "Se ha utilizado un comando no válido para ejecutar el script."},
      { "ERR_WWB_ScriptFileNotFound",   "No se ha encontrado ningún archivo de script."},
      { "ERR_WWB_BadScriptFile",   "Error de lectura del archivo de script."},
      { "ERR_WWB_InitFailed",   "Error de inicialización básica de Winwrap."},
      { "ERR_WWB_AddExtFiled",   "Error al añadir la extensión."},
      { "ERR_WWB_ScriptPrologFailed",   "Error al ejecutar el script de prólogo."},
      { "ERR_WWB_ScriptExecFailed",   "Error al ejecutar el script."},
      { "ERR_WWB_ScriptEpilogFailed",   "Error al ejecutar el script de epílogo."},
      { "ERR_WWB_LoadModuleFailed",   "Error al cargar el módulo de scripts de prólogo."},

      // client automation framework
      {"ERR_AFW_InvalidScriptFile",               "La especificación del archivo de script no es válida."},
      {"ERR_AFW_ScriptFileNotReadable",           "El archivo de script no es legible."},
      {"ERR_AFW_InvalidScriptLanguage",           "Error en el archivo de configuración del lenguaje de scripts. La especificación del lenguaje de scripts no es válida."},
      {"ERR_AFW_InvalidLanguageName",             "El nombre del lenguaje de scripts está en blanco."},
      {"ERR_AFW_InvalidLanguageEditor",           "El editor especificado no es un archivo o no existe."},
      {"ERR_AFW_InvalidLanguageInterpretor",      "El intérprete especificado no es un archivo o no existe."},
      {"ERR_AFW_InvalidScriptConfig",             "La configuración de script especificada no es válida. No se puede ejecutar el script."},
      {"ERR_AFW_ScriptNotStarted",                "No se ha iniciado el script."},
      {"ERR_AFW_ScriptStartupFailed",             "No se ha podido iniciar el script."},
      {"ERR_AFW_ScriptInterpreterNotSet",         "No se ha definido el intérprete del script. No se puede ejecutar el script."},
      {"ERR_AFW_NoScriptLanguageConfigured",      "No hay configurado ningún lenguaje para ejecutar este script. No se puede ejecutar el script."},
      {"ERR_AFW_FailedToCollectScriptOutput",     "Error al recoger resultados del script."},
      {"ERR_AFW_ScriptExecutionFailed",           "Error al ejecutar el script."},
      {"ERR_AFW_ScriptEditorNotSet",              "No se ha definido el editor del script. No se puede abrir el script."},
      {"ERR_AFW_ScriptOpenFailed",                "Error al abrir el script."},
      {"ERR_AFW_NewScriptOpenFailed",             "Error al abrir un nuevo script."}, 
      {"ERR_AFW_FailedToCreateAutoscriptLogFile",  "Error al crear un nuevo archivo de registro de autoscripts."},
      {"ERR_AFW_FailedToClearAutoscriptLogFile",  "Error al borrar el archivo de registro de autoscripts."},
      {"ERR_AFW_AutoscriptLogFileNotFound",       "No se ha encontrado el archivo de registro de autoscripts."},
      
      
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
