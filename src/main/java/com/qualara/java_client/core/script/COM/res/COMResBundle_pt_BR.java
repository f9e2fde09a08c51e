/*
 * Holds the Brazilian Portuguese wording for the same error and validation message keys that the
 * scripting layer reports, for example when a window size, paper setting or password is rejected.
 * The class and its table work together through java.util.ResourceBundle: getBundle with the pt_BR
 * locale selects this class, and ListResourceBundle builds its key lookup from the array returned
 * by getContents. The getDefaultResourceBundleName method gives the fully qualified name under
 * which the bundle can be requested directly. A key that other language bundles use must be
 * spelled the same way here to be found.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * Only getContents needs to be supplied, because ListResourceBundle answers lookups from the array
 * it returns. For the pt_BR locale, getBundle chains to a pt bundle and then to the base bundle as
 * parents when they exist, and a key missing from the whole chain makes getString throw
 * MissingResourceException.
 */
public class COMResBundle_pt_BR extends ListResourceBundle {
    /**
     * Being static, this can be called without creating a bundle instance, which lets the caller
     * obtain the name before any lookup has happened.
     */
    static public String getDefaultResourceBundleName()
    {
        // The string must stay equal to this class's package plus its class name with the _pt_BR
        // suffix. Otherwise a getBundle call using it finds no class and throws
        // MissingResourceException.
        return "com.qualara.java_client.core.script.COM.res.COMResBundle_pt_BR";
    }

    /**
     * Each row pairs a key with its translated message, and both must be non-null Strings, since
     * ListResourceBundle throws NullPointerException on a null while building its table. Order has
     * no effect on lookup, and a repeated key would keep only the last value read. The field is
     * package-private and not final, so code in the same package could swap the array, but a
     * bundle instance that has already loaded keeps using its cached table. The \n in the margin
     * message produces a two-line message.
     */
    static Object[][] contents =
    {
    		{ "IDS_OAE_BAD_MEASUREMENTSYSTEM",	"Valor do sistema de medida inválido." },
    		{ "IDS_OAE_BAD_OUTPUT_BEEP",		"Valor do bipe de saída inválido" },
    		{ "IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "O arquivo de som de saída especificado não existe." },
    		{ "IDS_OAE_BAD_OUTLINE_FONT",		"Não é possível encontrar a fonte de esboço especificada." },
		{ "IDS_OAE_BAD_CHART_ASPECT_RATIO",		"Razão do gráfico inválida" },
		{ "IDS_OAE_BAD_CHART_EXPORT_FORMAT",	"Formato de exportação de gráfico inválido" },
		{ "IDS_OAE_BAD_COPY_SPECIAL_FORMAT",	"Formato especial de cópia inválido" },
		{ "IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION",	"Valor de alinhamento do objeto padrão inválido" },
		{ "IDS_OAE_BAD_ITEM_JUSTIFICATION",		"Valor de alinhamento do objeto inválido." },
		{ "IDS_OAE_VALUE_TRUE_FALSE",			"O valor de entrada deve ser Verdadeiro ou Falso." },
    		{ "IDS_AUTO_UNKNOWN_ERROR",             "Erro interno desconhecido" },
    		{ "IDS_AUTO_INVALID_MENUPATH",          "O caminho do menu não existe" },

		{ "ERR_COM_UIAgentUnpluged", "UI não está disponível" },
    		{ "ERR_COM_OptionGetFailed",		"As opções não puderam ser recuperadas devido a uma falha do armazenamento de Opções." },
    		{ "ERR_COM_OptionSetFailed",		"As opções não puderam ser salvas devido a uma falha do armazenamento de Opções." },
    		{ "ERR_COM_ToolBarStateSetFailed",	"A visibilidade da barra de ferramentas não pode ser salva devido a uma falha de armazenamento da barra de ferramentas." },
    		{ "ERR_COM_IndexOutOfBound", 		"Índice fora dos limites." },
    		{ "ERR_COM_NullDataDocuemnt",		"Documento de dados nulo em um determinado índice." },
    		{ "ERR_COM_NullVariable",			"Variável nula em um determinado índice." },
    		{ "ERR_COM_InvalidDirectoryPath",	"O caminho do diretório especificado é inválido." },
    		{ "ERR_COM_InvalidHeightValue",		"Valor de entrada da altura da janela inválido." },
    		{ "ERR_COM_InvalidWidthValue",		"Valor de entrada da largura da janela inválido." },
    		{ "ERR_COM_InvalidTopValue", 		"Valor da entrada superior da janela inválido." },
    		{ "ERR_COM_InvalidLeftValue", 		"Valor da entrada esquerda da janela inválido." },
    		{ "ERR_COM_DocumentOpeningFailed",	"Falha ao abrir o documento." },
    		{ "ERR_COM_UnableToInvokeDialog",	"Não foi possível chamar a caixa de diálogo especificada." },
    		{ "ERR_COM_InvalidVariableName", 	"Nome de variável inválido." },
    		{ "ERR_COM_InvalidRowNumber", 		"Número de linha inválido." },
    		{ "ERR_COM_RTFConversionError", 	"Erro de conversão de RTF:" },
    		{ "ERR_COM_UnableToActivateTableItem",	"Não é possível ativar o objeto de tabela." },
    		{ "ERR_COM_InvalidObject",			"Valor de alinhamento do objeto inválido!" },
    		{ "ERR_COM_InvalidOrientation", 	"Valor de orientação do papel inválido." },
    		{ "ERR_COM_InvalidWindowState",		"Valor de entrada do estado da janela inválido." },
    		{ "ERR_COM_InvalidSplitterPositionValue",	"Valor da posição do divisor inválido." },
    		{ "ERR_COM_ParseException", 		"Valor de opção inválido." },
    		{ "ERR_COM_InvalidChartSize",		"Valor do tamanho de gráfico inválido." },
    		{ "ERR_COM_InvalidSpaceBetweenItemsValue",	"Espaço inválido entre o valor de itens." },
    		{ "ERR_COM_InvalidStartingPageValue",	"Valor do número de página inicial inválido." },
    		{ "ERR_COM_FailedToSave",			"Falha ao salvar o documento." },
    		{ "ERR_COM_MethodNotSupported", 	"Método não suportado." },
    		{ "ERR_COM_InvalidExportTextColumnWidth",	"Valor da largura da coluna de texto do exportação inválido." },
    		{ "ERR_COM_InvalidExportTextRowSeparator", 	"Valor do separador de linha de texto de exportação inválido." },
    		{ "ERR_COM_InvalidExportTextColumnSeparator",	"Valor do separador de coluna de texto de exportação inválido." },
    		{ "ERR_COM_InvalidExportTextDelimiter", 		"Valor do delimitador de texto de exportação inválido." },
    		{ "ERR_COM_NotActivateObject",		"O objeto não pode ser ativado ou não é um objeto OLE." },
    		{ "ERR_COM_NotGetObjectsDispatch",	"Não é possível obter o envio dos objetos!" },
    		{ "ERR_COM_InvalidExportTextCellFormatting",	"Valor de formatação da célula do texto de exportação inválido." },
    		{ "ERR_COM_InvalidPaperSize",		"Valor do tamanho de papel inválido." },
    		{ "ERR_COM_InvalidValueForValueAt", 		"A variante atribuída à propriedade ValueAt deve ser BSTR." },
    		{ "ERR_COM_GenericError", 			"Ocorreu um erro na execução do método." },

    		{ "ERR_COM_InvalidTreeExportType", 	"Tipo de exportação de árvore inválido" },
    		{ "ERR_COM_PivotTableError",        "Ocorreu um erro na biblioteca da tabela dinâmica." },
    		{ "ERR_COM_RtfError",               "Ocorreu um erro na biblioteca rtf." },
    		{ "ERR_COM_SpsswinError",           "Ocorreu um erro na biblioteca spsswin." },
                { "ERR_COM_TreeviewError",          "Ocorreu um erro na biblioteca da visualização em árvore." },
                { "ERR_COM_VischartError",          "Ocorreu um erro na biblioteca vischart." },
    		
                { "ERR_COM_InvalidReturnValue",     "Valor de retorno inválido." },
                { "ERR_COM_SpssScriptContextError", "Ocorreu um erro no SpssScriptContext." },

		{ "ERR_COM_NotDeactivateObject", 		"Não é possível desativar o objeto ou o objeto não é um objeto OLE." },

		{ "ERR_COM_UnableToActivateTextItem",  		"Não é possível ativar o objeto de texto." },
		{ "ERR_COM_UnableToActivateChartItem",  	"Não é possível ativar o objeto de gráfico." },
		{ "ERR_COM_Invalid_Margin_Value",  	"Valor de margem inválido! \nA área de impressão será pequena demais." },
		{ "ERR_COM_Invalid_Width_Value",  		"Valor de entrada da largura inválido para o item." },
		{ "ERR_COM_Invalid_Height_Value",  		"Valor de entrada da altura inválido para o item." },
		{ "ERR_COM_Invalid_Level_Value",  		"Valor de entrada de nível inválido para o item." },

		{ "ERR_COM_InvalidLowerMargin",  		"Valor de margem inferior inválido para a opção de impressão do papel." },
		{ "ERR_COM_InvalidPaperSource", 			"Valor de origem do papel inválido." },
		{ "ERR_COM_BadParameter",                   "A função recebeu um parâmetro inválido" },
		{ "ERR_COM_PowerPointNotInstalled",             "Para exportar para o formato PowerPoint (PPT), o PowerPoint precisa estar instalado." },
		{ "ERR_COM_NoPassword",                         "O arquivo exige uma senha." },
		{ "ERR_COM_WrongPassword",                  "Senha inválida." },
		{ "ERR_COM_InvalidPassword",                  "A senha deve possuir pelo menos um caractere." },
    };

    /**
     * ListResourceBundle invokes this lazily, on the first getObject, getString or getKeys call,
     * and then caches the table, so this method normally runs once per bundle instance.
     */
    public Object[][] getContents()
    {
        // Returns the same static array to every caller, not a copy, so any change made to it is
        // seen by every instance of this class that has not yet loaded its table.
        return contents;
    }
}
