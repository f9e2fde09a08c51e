/*
 * Supplies the Brazilian Portuguese translations of the scripting error and status messages
 * through the standard ResourceBundle lookup. The key and text rows sit in a static array, and
 * getContents passes that array to ListResourceBundle, which builds its lookup table from it the
 * first time a key is requested. Callers ask ResourceBundle.getBundle for the base name returned
 * by getDefaultResourceBundleName with a pt_BR locale and then fetch texts by their ERR_ keys.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese Resource Bundle for Scripting
 */

public class ScriptingResBundle_pt_BR extends ListResourceBundle
{
	/**
	 * Static helper called on the class; it gives callers the base name to hand to
	 * ResourceBundle.getBundle and does not depend on any instance state.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Has to match the package and class name without the locale suffix; with new Locale("pt",
		// "BR") getBundle looks for the base name plus "_pt_BR", which is this class, and a key
		// missing here is then sought in the parent bundles for "pt" and the base name, if they
		// exist.
		return "com.qualara.java_client.core.script.res.ScriptingResBundle";
	}

	static Object [][] contents = {
		{"ERR_noError"													,"Nenhum erro."},
		{"ERR_SFW_MFCallForUnknownSession"								,"A chamada de m\u00e9todo ou fun\u00e7\u00e3o pertence a uma sess\u00e3o desconhecida."},
		{"ERR_SFW_SessionTimeoutForCall"								,"A sess\u00e3o de chamada do M\u00e9todo ou Fun\u00e7\u00e3o alcan\u00e7ou o tempo limite enquanto a chamada estava sendo processada."},
		{"ERR_SFW_TargetObjNotFound"									,"O objeto de destino para a chamada do m\u00e9todo n\u00e3o foi encontrado no LifeCycleMgr."},
		{"ERR_SFW_ParamObjNotFound"										,"O objeto do par\u00e2metro para a chamada do m\u00e9todo n\u00e3o foi encontrado no LifeCycleMgr."},
		{"ERR_SFW_RestrictedMethodAccess"								,"A chamada de m\u00e9todo n\u00e3o \u00e9 permitida."},
		{"ERR_SFW_MethodIdentificationFailed"							,"O m\u00e9todo para chamar n\u00e3o pode ser identificado."},
		{"ERR_SFW_MethodInvocationFailed"								,"A chamada de m\u00e9todo falhou."},
		{"ERR_SFW_InvalidReturnType"									,"N\u00e3o h\u00e1 suporte para o tipo de objeto retornado pela chamada do m\u00e9todo."},
		{"ERR_SFW_UncheckedFrameworkException"							,"Ocorreu uma exce\u00e7\u00e3o n\u00e3o marcada na estrutura de script."},
		{"ERR_SFW_JavaClientStartUpFailed"								,"O Cliente Java falhou em inicializar adequadamente."},
		{"ERR_SFW_ModuleNotAvailable"									,"O m\u00f3dulo de script solicitado n\u00e3o est\u00e1 dispon\u00edvel."},
		{"ERR_SFW_TypeEnumsNotAvailable"								,"A Enumera\u00e7\u00e3o de tipos para o m\u00f3dulo de script solicitado n\u00e3o est\u00e1 dispon\u00edvel."},
		{"ERR_SFW_RORTypeIsInvalid"										,"A Refer\u00eancia de objeto remoto especifica um tipo inv\u00e1lido para o objeto de refer\u00eancia."},
		{"ERR_SFW_ConfFileNotFound"										,"O arquivo de config. da linguagem de script (clientscriptingcfg.ini) n\u00e3o foi encontrado."},
		{"ERR_SFW_NoDefaultLanguageSpecified"							,"N\u00e3o foi poss\u00edvel definir a linguagem de script padr\u00e3o."},
		{"ERR_SFW_NoLanguageConfigured"									,"O arquivo config. de linguagem de script n\u00e3o possui linguagem configurada."},
		{"ERR_SFW_ScriptingInitFailed"									,"Falha na inicializa\u00e7\u00e3o do script."},
		{"ERR_SFW_InvalidDefaultLanguage"									,"A especifica\u00e7\u00e3o do idioma padr\u00e3o \u00e9 inv\u00e1lida."},
		{"ERR_SFW_ScriptLangInitFailed"									,"Falha ao configurar linguagens de script."},
		{"ERR_SFW_ScriptModulesInitFailed"								,"Falha ao configurar m\u00f3dulos de script."},
		{"ERR_SFW_AutoscriptsConfigFailed"								,"Falha ao configurar scripts autom\u00e1ticos."},
		{"ERR_SFW_XMLRPCStartupFailed"									,"Falha ao iniciar o servidor de script."},
		{"ERR_SFW_RestrictedAutoscriptMethodAccess"						,"A chamada de m\u00e9todo n\u00e3o \u00e9 permitida em script autom\u00e1ticos."},
		{"ERR_STM_EnumNotAvailable"										,"O tipo de Enum. especificado n\u00e3o est\u00e1 dispon\u00edvel."},
		{"ERR_STM_InvalidEnumType"										,"Enum. passado como par\u00e2metro n\u00e3o implementa a interface IScriptEnum."},
		{"ERR_STM_InvalidEnumValue"										,"Valor int. inv\u00e1lido para o Par\u00e2metro Enum."},
		{"ERR_STM_UnsupportedReturnType"								,"Tipo de dados inv\u00e1lidos de objeto retornado."},
		{"ERR_WWB_InvalidCommand"										,"Comando inv\u00e1lido usado para executar o script."},
		{"ERR_WWB_ScriptFileNotFound"									,"Arquivo de script n\u00e3o encontrado."},
		{"ERR_WWB_BadScriptFile"										,"Erro ao ler arquivo de script."},
		{"ERR_WWB_InitFailed"											,"Falha na inicializa\u00e7\u00e3o do Winwrap Basic."},
		{"ERR_WWB_AddExtFiled"										,"Falha ao adicionar a extens\u00e3o."},
		{"ERR_WWB_ScriptPrologFailed"									,"Falha ao executar o script de pr\u00f3logo."},
		{"ERR_WWB_ScriptExecFailed"										,"Falha ao executar o script."},
		{"ERR_WWB_ScriptEpilogFailed"										,"Falha ao executar o script de ep\u00edlogo."},
		{"ERR_WWB_LoadModuleFailed"										,"Falha ao carregar o m\u00f3dulo do script de pr\u00f3logo."},
		{"ERR_AFW_InvalidScriptFile"									,"A especifica\u00e7\u00e3o do arquivo de script \u00e9 inv\u00e1lida."},
		{"ERR_AFW_ScriptFileNotReadable"								,"O arquivo de script n\u00e3o \u00e9 leg\u00edvel."},
		{"ERR_AFW_InvalidScriptLanguage"								,"Erro no arquivo de configura\u00e7\u00e3o da linguagem de script. A especifica\u00e7\u00e3o da linguagem de script \u00e9 inv\u00e1lida."},
		{"ERR_AFW_InvalidLanguageName"									,"O nome da linguagem de script est\u00e1 em branco."},
		{"ERR_AFW_InvalidLanguageEditor"								,"O Editor especificado n\u00e3o \u00e9 um arquivo ou n\u00e3o existe."},
		{"ERR_AFW_InvalidLanguageInterpretor"							,"O Interpretador especificado n\u00e3o \u00e9 um arquivo ou n\u00e3o existe."},
		{"ERR_AFW_InvalidScriptConfig"									,"A configura\u00e7\u00e3o do script especificado \u00e9 inv\u00e1lida. N\u00e3o \u00e9 poss\u00edvel executar o script."},
		{"ERR_AFW_ScriptNotStarted"										,"O script n\u00e3o foi iniciado."},
		{"ERR_AFW_ScriptStartupFailed"									,"O script n\u00e3o pode ser iniciado."},
		{"ERR_AFW_ScriptInterpreterNotSet"								,"O int\u00e9rprete para o script n\u00e3o est\u00e1 definido. N\u00e3o \u00e9 poss\u00edvel executar o script."},
		{"ERR_AFW_NoScriptLanguageConfigured"							,"Nenhum idioma est\u00e1 configurado para executar este script. N\u00e3o \u00e9 poss\u00edvel executar o script."},
		{"ERR_AFW_FailedToCollectScriptOutput"							,"Falha ao coletar a sa\u00edda de script."},
		{"ERR_AFW_ScriptExecutionFailed"								,"Falha ao executar o script."},
		{"ERR_AFW_ScriptEditorNotSet"									,"O editor para o script n\u00e3o est\u00e1 definido. N\u00e3o \u00e9 poss\u00edvel abrir o script."},
		{"ERR_AFW_ScriptOpenFailed"										,"Falha ao abrir o script."},
		{"ERR_AFW_NewScriptOpenFailed"									,"Falha ao abrir um novo script."},
		{"ERR_AFW_FailedToCreateAutoscriptLogFile"						,"Falha ao criar um novo arquivo de log de script autom\u00e1tico."},
		{"ERR_AFW_FailedToClearAutoscriptLogFile"						,"Falha ao limpar o arquivo de log de script autom\u00e1tico."},
		{"ERR_AFW_AutoscriptLogFileNotFound"							,"Arquivo de log de script autom\u00e1tico n\u00e3o encontrado."}
	};


	/**
	 * ListResourceBundle calls this when it first needs its lookup table and keeps what it built,
	 * so changes made to the array afterwards are not seen by a bundle that is already loaded.
	 */
	@Override
	public Object [][] getContents()
	{
		// Hands back the shared static array directly, without copying, so anything that writes
		// into it alters the texts for every instance of this bundle.
		return contents;
	}
};
