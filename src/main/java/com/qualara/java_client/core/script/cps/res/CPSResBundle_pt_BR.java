package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

public class CPSResBundle_pt_BR extends ListResourceBundle
{
	/**
	 * One array for the whole class; instances never build their own copy.
	 */
	static Object[][] contents;
	
	/**
	 * Hard-coded copy of this class's qualified name; being static, it is reached through the
	 * class, and a subclass can only hide it, not override it.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.core.script.cps.res.CPSResBundle_pt_BR";
		
	}
	
	static 
	{
		// Keys must match the strings the error-reporting code asks for exactly, spelling
		// included, since lookups compare key strings; a row missing here makes that key resolve
		// from a parent bundle or fail.
		contents = new Object[][] {
			{ "ERR_NoError", "Nenhum erro."},
			{ "ERR_CPS_UIAgentUnpluged", "UI n\u00e3o est\u00e1 dispon\u00edvel."},
			{ "ERR_CPS_IndexOutOfBounds", "O \u00edndice est\u00e1 fora dos limites."},
			{ "ERR_CPS_OperationNotSupported", "Esta opera\u00e7\u00e3o n\u00e3o \u00e9 suportada pelo objeto atual."},
			{ "ERR_CPS_InvalidArgument", "N\u00e3o \u00e9 um valor de argumento v\u00e1lido."},
			{ "ERR_CPS_InvalidPassword", "A senha deve possuir pelo menos um caractere."},
			{ "ERR_CPS_NoPassword", "O arquivo exige uma senha."},
			{ "ERR_CPS_WrongPassword", "Senha inv\u00e1lida."},
			{ "ERR_CPS_NotAFile", "N\u00e3o \u00e9 um arquivo."},
			{ "ERR_CPS_FileNotFound", "Arquivo n\u00e3o encontrado."},
			{ "ERR_CPS_FileNotReadable", "O arquivo n\u00e3o \u00e9 leg\u00edvel. Voc\u00ea pode n\u00e3o ter as permiss\u00f5es."},
			{ "ERR_CPS_InvalidDirectoryPath", "A especifica\u00e7\u00e3o do caminho \u00e9 inv\u00e1lida."},
			{ "ERR_CPS_InvalidDatasetName", "O nome do conjunto de dados especificado cont\u00e9m caracteres inv\u00e1lidos ou est\u00e1 em branco."},
			{ "ERR_CPS_NotAConfiguredServer", "O servidor especificado n\u00e3o pertence \u00e0 lista configurada."},
			{ "ERR_CPS_Invalid_Menupath", "O caminho do menu n\u00e3o existe."},
			{ "ERR_CPS_UnableToInvokeDialog", "N\u00e3o foi poss\u00edvel chamar a caixa de di\u00e1logo especificada."},
			{ "ERR_CPS_UnavailableHeaderItem", "O item de cabe\u00e7alho especificado n\u00e3o est\u00e1 presente na \u00e1rvore."},
			{ "ERR_CPS_ConnectionFailed", "A conex\u00e3o do servidor cliente falhou."},
			{ "ERR_CPS_UnableToSetXML", "N\u00e3o foi poss\u00edvel definir o XML."},
			{ "ERR_CPS_InvalidExportFormatException", "Um formato de exporta\u00e7\u00e3o inv\u00e1lido est\u00e1 especificado."},
			{ "ERR_CPS_OptionSetFailed", "As op\u00e7\u00f5es n\u00e3o puderam ser salvas devido a uma falha do armazenamento de Op\u00e7\u00f5es."},
			{ "ERR_CPS_OptionGetFailed", "As op\u00e7\u00f5es n\u00e3o puderam ser recuperadas devido a uma falha do armazenamento de Op\u00e7\u00f5es."},
			{ "ERR_CPS_PivotTableError", "Ocorreu um erro na Tabela din\u00e2mica."},
			{ "ERR_CPS_SpssClientError", "Ocorreu um erro no cliente do SPSS Statistics."},
			{ "ERR_CPS_ViewerError", "Ocorreu um erro no Visualizador do SPSS Statistics."},
			{ "ERR_CPS_DocumentOpeningFailed", "Falha ao abrir o documento."},
			{ "ERR_CPS_InvalidLevelValue", "Valor de entrada de n\u00edvel inv\u00e1lido para o item."},
			{ "ERR_CPS_UnableCallRunSyntax", "A API RunSyntax n\u00e3o pode ser usada quando um script \u00e9 chamado pelo comando SCRIPT."},
			{ "ERR_CPS_PowerPointNotInstalled", "Para exportar para o formato PowerPoint (PPT), o PowerPoint precisa estar instalado."},
		};

	}

	/**
	 * ListResourceBundle calls this to load its key and message pairs before answering lookups,
	 * and this returns the one table the static initializer built.
	 */
	public Object[][] getContents() 
	{
		return contents;
		
	}
	
}
