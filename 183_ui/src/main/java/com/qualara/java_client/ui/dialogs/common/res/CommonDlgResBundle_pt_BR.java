/*
 * Supplies Brazilian Portuguese labels, messages, mnemonic key codes, keystrokes, string arrays
 * and image file names for shared dialog widgets, each looked up by a string key. ResourceBundle
 * lookups reach the table only through getContents. The ListResourceBundle base class reads that
 * array on first lookup and builds its own key map from it. Values are of mixed types, so a caller
 * must choose getString, getStringArray or getObject to match each entry. Image entries hold bare
 * file names, meant to be joined with the folder path from getImageFolder.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The contents table pairs each String key with one value. The value is a String, an Integer
 * virtual key code from KeyEvent (autoboxed), a KeyStroke, or a String array.
 * ResourceBundle.getString casts the value to String, so calling it on a key-code or array entry
 * throws ClassCastException. A few keys start with IDS_ yet end in _KEY and hold Integer codes, so
 * take the value type from the entry, not the prefix. Message texts use two placeholder styles:
 * %s, %d and %1$s suit String.format, and {0} and {1} suit MessageFormat.
 */
public class CommonDlgResBundle_pt_BR extends ListResourceBundle
{
	////////////////////////////////////////////////////////////////////////
	//
	// Contents
	//
	////////////////////////////////////////////////////////////////////////
	private static final Object[][] contents = {
		// Common resources, used by multiple dialogs (and possibly other objects)

		{ "IDS_OK",						"OK" },
		{ "IDS_PASTE",					"Colar" },
		{ "IDK_PASTE_KEY",				KeyEvent.VK_C },
		{ "IDS_RESET",					"Redefinir" },
		{ "IDK_RESET_KEY",				KeyEvent.VK_R },
		{ "IDS_CANCEL",					"Cancelar" },
		{ "IDK_CANCEL_KEY",				KeyEvent.VK_END },
		{ "IDS_HELP",					"Ajuda" },
		{ "IDK_HELP_KEY",				KeyEvent.VK_END },
		{ "IDS_CONTINUE",				"Continuar" },
		{ "IDS_RETURN_TO_DIALOG",		"Retornar para a caixa de diálogo" },
		{ "IDS_APPLY",					"Aplicar" },
		{ "IDK_APPLY_KEY",				KeyEvent.VK_A },
		{ "IDS_CLOSE",					"Fechar" },
		{ "IDS_BACK",					"<  Voltar" },
		{ "IDS_BACK_MAC",				"Voltar" },
		{ "IDK_BACK_KEY",				KeyEvent.VK_V },
		{ "IDS_NEXT",					"Próximo >"},
		{ "IDS_NEXT_MAC",				"Continuar"},
		{ "IDK_NEXT_KEY",				KeyEvent.VK_N },
		{ "IDS_FINISH",					"Concluir" },
		{ "IDS_FINISH_MAC",				"Concluído" },
		{ "IDK_FINISH_KEY",				KeyEvent.VK_END },
		{ "IDS_STOP",					"Parar" },
		{ "IDK_STOP_KEY",				KeyEvent.VK_P },
		{ "IDS_DEFINE",					"Definir" },
		{ "IDS_COPY",					"Copiar" },
		{ "IDS_HOME_PAGE_BUTTON",		"Página inicial..." },
		{ "IDK_HOME_PAGE_BUTTON_KEY",   KeyEvent.VK_P },
		{ "IDS_YES",					"Sim" },
		{ "IDK_YES_KEY",				KeyEvent.VK_S },
		{ "IDS_NO",						"Não" },
		{ "IDK_NO_KEY",					KeyEvent.VK_N },
		{ "IDS_ADDITIONAL_DETAILS",     "Detalhes adicionais" },
		{ "IDS_YES_TO_ALL",				"Sim para todos" },
		{ "IDK_YES_TO_ALL_KEY",			KeyEvent.VK_A },
		{ "IDS_DONT_SHOW_DIALOG",		"Não mostrar esta caixa de diálogo novamente" },
		{ "IDS_DEFINE_VAR_PROPERTIES",	"Definir propriedades da variável..." },
		{ "IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V },
		{ "IDS_COMMON_OPTIONS_3DOT",	"Opções..." },
		{ "IDK_COMMON_OPTIONS_3DOT_KEY",KeyEvent.VK_O },
		{ "IDS_REPORT_COMMON_OPTIONS_3DOT",	"Opções..." },
		{ "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY",KeyEvent.VK_E },
		{ "IDS_REPORT_COMMON_LAYOUT_3DOT",	"Layout..." },
		{ "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY",KeyEvent.VK_L },
		{ "IDS_REPORT_COMMON_TITLES_3DOT",	"Títulos..." },
		{ "IDK_REPORT_COMMON_TITLES_3DOT_KEY",KeyEvent.VK_T },
		{ "IDS_COMMON_STATS_3DOT",		"Estatísticas..." },
		{ "IDK_COMMON_STATS_3DOT_KEY",	KeyEvent.VK_S },
		{ "IDS_COMMON_SUMMARY_3DOT",	"Resumo..." },
		{ "IDK_COMMON_SUMMARY_3DOT_KEY",KeyEvent.VK_U },
		{ "IDS_COMMON_FORMAT_3DOT",		"Formato..." },
		{ "IDK_COMMON_FORMAT_3DOT_KEY",	KeyEvent.VK_F },
		{ "IDS_COMMON_DATA_FORMAT_3DOT","Formato..." },
		{ "IDK_COMMON_DATA_FORMAT_3DOT_KEY",	KeyEvent.VK_M },
		{ "IDS_COMMON_MODEL_BUTTON",	"Modelo..." },
		{ "IDK_COMMON_MODEL_BUTTON_KEY",KeyEvent.VK_M },
		{ "IDS_COMMON_CONTRASTS_BUTTON","Contrastes..." },
		{ "IDK_COMMON_CONTRASTS_BUTTON_KEY",KeyEvent.VK_N },
		{ "IDS_COMMON_PLOTS_BUTTON",	"Parcelas..." },
		{ "IDK_COMMON_PLOTS_BUTTON_KEY",KeyEvent.VK_D },
		{ "IDS_COMMON_POSTHOC_BUTTON",	"Post Hoc..." },
		{ "IDK_COMMON_POSTHOC_BUTTON_KEY",KeyEvent.VK_H },
		{ "IDS_COMMON_REGU_BUTTON",	"Regularização..." },
		{ "IDK_COMMON_REGU_BUTTON_KEY",KeyEvent.VK_A },
		{ "IDS_COMMON_SAVE_BUTTON",		"Salvar..." },
		{ "IDK_COMMON_SAVE_BUTTON_KEY",	KeyEvent.VK_S },
		{ "IDS_COMMON_SAVE_DLG_BUTTON", "Salvar" },
		{ "IDS_COMMON_OUTPUT_BUTTON",	"Saída..." },
		{ "IDK_COMMON_OUTPUT_BUTTON_KEY",KeyEvent.VK_D },
		{ "IDS_COMMON_RESTRICT_BUTTON",	"Restrições..." },
		{ "IDK_COMMON_RESTRICT_BUTTON_KEY",KeyEvent.VK_E },
		{ "IDS_COMMON_EXACT_BUTTON",	"Exato..." },
		{ "IDK_COMMON_EXACT_BUTTON_KEY",KeyEvent.VK_X },
		{ "IDS_COMMON_MISS_VALUE_BUTTON","Valores ausentes..." },
		{ "IDK_COMMON_MISS_VALUE_BUTTON_KEY",KeyEvent.VK_V },
		{ "IDS_COMMON_IF_BUTTON", "Se..." },
		{ "IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_I },
		{ "IDS_COMMON_CHANGE_BUTTON",	"Alterar" },
		{ "IDK_COMMON_CHANGE_BUTTON_KEY",KeyEvent.VK_A },
		{ "IDS_CONTROL_RULES_BUTTON",	"Regras de controle..." },
		{ "IDK_CONTROL_RULES_BUTTON_KEY",KeyEvent.VK_E },

		//Connection login dialog
		{ "IDS_SRVR_LOGON_SETTINGS",	"Configurações de login do servidor" },
		{ "IDS_SERVER_NAME_COLON",		"Nome do servidor:" },
		{ "IDS_PORT_NUMBER_COLON",		"Número da porta:" },
		{ "IDS_DESCRIPTION_COLON",		"Descrição:" },
		{ "IDS_ADV_CONNECTION_SETTINGS","Configurações de conexão avançada" },
		{ "IDS_SSL_CONNECT",			"Conectar com o Secure Socket Layer" },
		{ "IDS_SRVR_SEARCH_DIALOG",		"Pesquisar por servidores" },
		{ "IDS_SERVER_LOGIN",			"Login do servidor" },
		{ "IDS_SERVER_NAME",			"Nome do servidor" },
		{ "IDS_DESCRIPTION",			"Descrição" },
		{ "IDS_PORT",					"Porta" },
		{ "IDS_STARTUP_DEFAULT",		"A marca de seleção indica uma conexão de inicialização" },
		{ "IDS_ADD_ELLIPSIS",			"Adicionar..." },
		{ "IDS_EDIT_ELLIPSIS",			"Editar..." },
		{ "IDS_DELETE",					"Excluir" },
		{ "IDS_SEARCH",					"Pesquisar..." },
		{ "IDS_USER_ID_COLON",			"ID do usuário:" },
		{ "IDS_PASSWORD_COLON",			"Senha:" },
		{ "IDS_DOMAIN_COLON",			"Domínio:" },
		{ "IDS_RETAIN_PSWD",			"Lembrar desta senha" },
		{ "IDS_NONE_PARENS",			"(nenhum)" },
		{ "IDS_DEFAULT",				"Padrão" },
		
		{ "IDS_COP_ERROR_DIALOG",		"COP: Caixa de diálogo de ERRO" },

		//COP
		{ "IDS_COP_CLUSTER_NAME",		"Agrupamento" },
		
		// Server Connection Error messages
		{ "IDS_SERVER_NAME_REQUIRED_MSG",	"O nome do servidor é obrigatório. Insira um nome de servidor." },
		{ "IDS_PORT_REQUIRED_MSG",			"O número de porta é obrigatório. Insira um número de porta (0-65535)." },	
		{ "IDS_PORT_OUT_OF_RANGE_MSG",		"O número da porta está fora do intervalo. Insira um número de porta (0-65535)." },

		// Names of image files of arrow buttons in two-listbox dialog
		{ "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" },
		{ "IDS_UP_ARROW_IMAGE", "up_arrow.png" },
		{ "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" },
		{ "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
		{ "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" },
		{ "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" },
		{ "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
		{ "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" },

		{ "IDS_SMALL_PLUS_IMAGE",			"small_plus.png" },
		{ "IDS_SMALL_UP_ARROW_IMAGE",		"small_up_arrow.png" },
		{ "IDS_SMALL_DOWN_ARROW_IMAGE",		"small_down_arrow.png" },
		{ "IDS_SMALL_DELETE_IMAGE",			"small_delete.png" },
		{ "IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png" },
		{ "IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png" },
		{ "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png" },
		{ "IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png" },


		//Names of image files for include/exclude buttons
		{ "IDS_EXCLUDE_IMAGE", "exclude.png" },
		{ "IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png" },
		{ "IDS_INCLUDE_IMAGE", "include.png" },
		{ "IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png" },

		// Names of image files of measurement level icons
		{ "IDS_SCALE_VAR_IMAGE", "scaleVar.png" },
		{ "IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png" },
		{ "IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png" },
		{ "IDS_NOMINAL_VAR_IMAGE", "nominalVar.png" },
		{ "IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png" },
		{ "IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png" },
		{ "IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png" },
		{ "IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png" },
		{ "IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png" },
		{ "IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png" },
		{ "IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png" },
		{ "IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png" },
		{ "IDS_MC_SET_VAR_IMAGE", "MCSetVar.png" },
		{ "IDS_MD_SET_VAR_IMAGE", "MDSetVar.png" },
		{ "IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png" },
		
		// Names of image files for glm dialogs
		{ "IDS_FACTOR_IMAGE", "factor.png" },
		{ "IDS_COVARIATE_IMAGE", "covariate.png" },
		{ "IDS_RANDOM_IMAGE", "random.png" },
		{ "IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png" },
	
		// Names of image files of role icons
		{ "IDS_ROLE_INPUT_IMAGE", "role_input.png" },
		{ "IDS_ROLE_TARGET_IMAGE", "role_target.png" },
		{ "IDS_ROLE_BOTH_IMAGE", "role_both.png" },
		{ "IDS_ROLE_NONE_IMAGE", "role_none.png" },
		{ "IDS_ROLE_PARTITION_IMAGE", "role_partition.png" },
		{ "IDS_ROLE_SPLIT_IMAGE", "role_split.png" },
		// Name of image file for categories in imputed missing value dialog 
		{ "IDS_NORMAL_CAT_IMAGE", "normal_cat.png" },
		{ "IDS_MISSING_CAT_IMAGE", "missing_cat.png" },
		{ "IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png" },
		//Image to swap category values for dichotomous categorical variables in Muliset dialog
		{ "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" },
		// Mixed Selection - for multiselect dialogs
		{ "IDS_MIXED_SELECTION", "Seleção mista" },
		{ "IDS_NO_CATEGORIES", "Sem categorias" },
		{ "IDS_SCALE_VARIABLE", "(variável de escala)" },
		{ "IDS_NO_SELECTIONS", "Nenhuma variável selecionada" },
		{ "IDS_CATEGORY_NUM", "Categoria %d"},
	
		{ "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
		{ "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
		{ "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },
	
		{ "IDS_ADD", "Adicionar" },
		{ "IDK_ADD_KEY", KeyEvent.VK_A },

		{ "IDS_CHANGE", "Alterar" },
		{ "IDK_CHANGE_KEY", KeyEvent.VK_T },
		
		{ "IDS_REMOVE", "Remover" },
		{ "IDK_REMOVE_KEY", KeyEvent.VK_R },

		{ "IDS_DEFINE_SETS_SET_NAME", "Definir nome:" },
		{ "IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N },
		{ "IDS_ADD_SET", "Adicionar conjunto" },
		{ "IDK_ADD_SET_KEY", KeyEvent.VK_A },

		{ "IDS_CHANGE_SET", "Alterar o conjunto" },
		{ "IDK_CHANGE_SET_KEY", KeyEvent.VK_C },
		{ "IDS_REMOVE_SET", "Remover conjunto" },
		{ "IDK_REMOVE_SET_KEY", KeyEvent.VK_M },
		{ "IDS_MORE_ELLIPSIS", "Mais..." },

		{ "IDS_BUTTON_EDIT_ACTION", "..." },
		{ "IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2 },
		{ "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Acessar informações da célula" },
		{ "IDS_BUTTON_EDIT_TYPE_TOOLTIP", "Definir o tipo de variável" },
		{ "IDS_BUTTON_EDIT_VALUES_TOOLTIP", "Modificar rótulos de valor" },
		{ "IDS_BUTTON_EDIT_MISSING_TOOLTIP", "Editar valores ausentes" },
		
		//COMBOBOX 
		{ "IDS_VARIABLE_INFO", "Informações da variável..." },
		{ "IDK_VARIABLE_INFO_KEY", KeyEvent.VK_I },
		{ "IDS_DISPLAY_NAMES", "Exibir nomes de variável" },
		{ "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_B },
		{ "IDS_DISPLAY_LABELS", "Exibir rótulos de variável" },
		{ "IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L },
		{ "IDS_ALPHA_SORT", "Classificar alfabeticamente" },
		{ "IDK_ALPHA_SORT_KEY", KeyEvent.VK_A },
		{ "IDS_FILE_SORT", "Classificar por ordem de arquivo" },
		{ "IDK_FILE_SORT_KEY", KeyEvent.VK_F },
		{ "IDS_MEASUREMENT_SORT", "Classificar por nível de medida" },
		{ "IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M },
		
		//Measurement level icon labels
		{ "IDS_NOMINAL", "Nominal" },
		{ "IDK_NOMINAL_KEY", KeyEvent.VK_N },
		{ "IDS_ORDINAL", "Ordinal" },
		{ "IDK_ORDINAL_KEY", KeyEvent.VK_O },
		{ "IDS_SCALE", "Escala" },
		{ "IDK_SCALE_KEY", KeyEvent.VK_S },
		{ "IDS_CATEGORICAL", "Categórico" },
		{ "IDK_CATEGORICAL_KEY", KeyEvent.VK_C },
		{ "IDS_MEASUREMENT_UNKNOWN", "Desconhecido" },
		
		//Alignment
		{ "IDS_ALIGNMENT_LEFT", "Esquerdo" },
		{ "IDS_ALIGNMENT_RIGHT", "Direito" },
		{ "IDS_ALIGNMENT_CENTER", "Centro" },
	
		//Attribute Hash
		{ "IDS_ROLE_INPUT", "Entrada" },
		{ "IDS_ROLE_TARGET", "Destino" },
		{ "IDS_ROLE_BOTH", "Ambos" },
		{ "IDS_ROLE_NONE", "Nenhum" },
		{ "IDS_ROLE_PARTITION", "Partição" },
		{ "IDS_ROLE_SPLIT", "Dividir" },
		
		//Combine categories
		{ "IDS_COMBINE", "Combinar..." },
		{ "IDK_COMBINE_KEY", KeyEvent.VK_B },

		{ "IDS_EDIT_COMBINE_SET", "Editar conjunto combinado..." },
		{ "IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E },
		{ "IDS_DELETE_COMBINE_SET", "Excluir conjunto combinado" },
		{ "IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_X },
		{ "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "Excluir categoria e valor?" },

		//Variable Information
		{ "IDS_VARIABLE_INFORMATION", "Informações da variável" },
		{ "IDS_NAME_COLON", "Nome:" },
		{ "IDS_LABEL_COLON", "Rótulo:" },
		{ "IDS_ATTRIBUTES_COLON", "Atributos personalizados:" },
		{ "IDK_ATTRIBUTES_COLON_KEY",KeyEvent.VK_A },
		{ "IDS_VALUE_LABELS_COLON", "Rótulos de valor:" },
		{ "IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L },
		{ "IDS_MEASUREMENT_COLON", "Medida:" },
		{ "IDS_MEASUREMENT_LEVEL_COLON", "Nível de medida:" },
		{ "IDS_MISSING_VALUES_COLON", "Valores ausentes:" },
		{ "IDS_TYPE_COLON", "Tipo:" },
		
		// Print preview dialog 
		//toolbar Tooltips
		{ "IDS_PREVIEW_PRINT", "Imprimir" },
		{ "IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P },
		{ "IDS_PREVIEW_NEXT", "Próxima página" },
		{ "IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N },
		{ "IDS_PREVIEW_PREV", "Visualização prévia da página." },
		{ "IDK_PREVIEW_PREV_KEY", KeyEvent.VK_V },
		{ "IDS_PREVIEW_ONE_PAGE", "Uma página" },
		{ "IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_U },
		{ "IDS_PREVIEW_TWO_PAGE", "Duas páginas" },
		{ "IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_D },
		{ "IDS_PREVIEW_ZOOM_IN", "Aumentar zoom" },
		{ "IDK_PREVIEW_ZOOM_IN_KEY",KeyEvent.VK_A },
		{ "IDS_PREVIEW_ZOOM_OUT", "Reduzir zoom" },
		{ "IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_O },
		{ "IDS_PREVIEW_PAGESETUP", "Configuração da página" },
		{ "IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_C },
		{ "IDS_PREVIEW_CLOSE", "Fechar" },
		{ "IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_F },
	
		{ "IDS_PREVIEW_PAGE", "Página" },
		{ "IDS_PREVIEW_READY", "O Processador do SPSS Statistics está pronto" },
		{ "IDS_SPLASH_COPY", "O número de série para esta cópia de %s é: " },
		{ "IDS_SPLASH_FILENAME", "splash.png" },
		{ "IDS_SPLASH_FILENAME_STUDENT", "splash-Student.png" },
		{ "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },

		{ "IDS_FONT", "Fonte:" },
		{ "IDK_FONT_KEY", KeyEvent.VK_F },
		{ "IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.ALT_MASK )},
		{ "IDS_FONT_STYLE", "Estilo de fonte:" },
		{ "IDK_FONT_STYLE_KEY", KeyEvent.VK_E },
		{ "IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.ALT_MASK )},
		{ "IDS_FONT_SIZE", "Tamanho:" },
		{ "IDK_FONT_SIZE_KEY", KeyEvent.VK_T },
		{ "IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.ALT_MASK )},
		{ "IDS_FONT_REGULAR", "Regular" },
		{ "IDS_FONT_ITALIC", "Itálico" },
		{ "IDS_FONT_BOLD", "Negrito" },
		{ "IDS_FONT_BOLD_ITALIC", "Negrito itálico" },
		{ "IDS_FONT_SAMPLE", "Amostra" },
		{ "IDS_FONT_SAMPLE_MESG", "Alguns caracteres não podem ser representados na fonte selecionada." },
	
		// More Windows Dialog
		{ "IDS_MORE_WINDOWS_TITLE", "Selecionar janela" },

		// DS Message dialog
		{ "IDS_DS_MSGS", "Mensagens da origem de dados" },
		{ "IDS_STOP_DS_WARNINGS", "Parar de exibir advertências para essa origem de dados" },

		{ "IDS_RECALL_MSG", "Chamar novamente %s" },
		
		// Error messages common to multiple dialogs
		{ "ERR_OUT_OF_RANGE_ERROR_MSG", "Um valor na caixa de texto está fora do intervalo." },
		{ "ERR_NEED_DATA_MSG", "É necessário ter dados no Editor de dados para concluir esta ação." },
		{ "IDS_OPEN_DATA_FILE", "Abrir arquivo de dados..." },
		// Bad Var Messages
		{ "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "O nome da variável deve ter entre 1 e 64 bytes." },
		{ "ERR_BADVAR_FIRST_ERROR_MESSAGE", "O nome da variável contém um primeiro caractere inválido." }, 
		{ "ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "O nome da variável contém um caractere inválido." }, 
		{ "ERR_BADVAR_LAST_ERROR_MESSAGE", "O nome da variável contém um último caractere inválido." },
		{ "ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "O nome não pode ser um nome de variável temporário" },
		{ "ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "O nome não pode ser um nome de variável de sistema." },
		{ "ERR_BADVAR_RESERVED_ERROR_MESSAGE", "O nome contém uma palavra reservada." },
		{ "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "Este nome de variável copia um nome de variável existente." },
		{ "ERR_BADVAR_MULTIPLE_PASTE_WARNING", "Para colar cópias de um único nome em diversas variáveis, nomes exclusivos serão atribuídos a elas. Continuar?" },
		{ "ERR_BADVAR_LENGTH_ERROR_MESSAGE", "O nome da variável é extenso demais. Reduza o comprimento." },
		{ "ERR_BAD_VAR_NAME",				 "Nome de variável inválido." },
		{ "ERR_TRAILING_UNDERSCORE_MESSAGE", "Alguns nomes que terminam com um sublinhado são variáveis especiais no SPSS Statistics. Não é aconselhável terminar nomes de variável de usuário com esse caractere." },
		{ "ERR_ACR_CONTINUE_WARNING", "Última operação de Adicionar ou Alterar não foi concluída e será descartada. Clique em Cancelar para retornar para a caixa de diálogo e concluir a operação." },
		{ "ERR_TYPE_MISMATCH",				"Há uma incompatibilidade de tipo. Não foi possível realizar a operação." },

		// Dataset Name messages
		{ "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "O nome do conjunto de dados deve ter de 1 a 64 bytes." },
		{ "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "O nome do conjunto de dados contém um primeiro caractere inválido." }, 
		{ "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "O nome do novo conjunto de dados não é válido. Os nomes de conjunto de dados devem seguir as mesmas regras que os nomes de variáveis." }, 
		{ "ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "O nome do conjunto de dados contém um último caractere inválido." },
		{ "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "O nome não pode ser um nome de variável temporário" },
		{ "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "O nome não pode ser um nome de variável de sistema." },
		{ "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "O nome contém uma palavra reservada." },

		// Type 2 Transform messages
		{ "ERR_TEMP_XFORMS_MSG", "Este recurso não pode ser executado enquanto transformações temporárias estão em vigor." },

		// ICH List errors
		{ "ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "A lista aceita um máximo de %d variáveis." },

		// Filtering errors
		{ "ERR_SOURCE_LIST_EMPTY_WARNING", "Todas as variáveis no arquivo de trabalho ou nos conjuntos de variável em uso são inadequadas para esta caixa de diálogo" },
		{ "ERR_BAD_TARGET_VARIABLE", "Uma ou mais variáveis de destino não são mais válidas." },
		
		// Generic errors
		{ "ERR_INTERNAL_ERROR", "Erro interno" },
		{ "ERR_NO_XFORMS", "Nenhuma transformação é recomendada pela Preparação de dados interativa" },
		
		// Dates and Times messages
		{ "IDS_COP_WS_NOTFOUND", "Serviço da Web COP não encontrado." },
		{ "IDS_CYCLE",				"Ciclo:" },
		{ "IDS_YEARS",				"Ano:" },
		{ "IDS_QUARTERS",			"Trimestre:" },
		{ "IDS_MONTHS",				"Mês:" },
		{ "IDS_DAYS",				"Dia:" },
		{ "IDS_WEEKS",				"Semana:" },
		{ "IDS_HOURS",				"Hora:" },
		{ "IDS_MINUTES",			"Minuto:" },
		{ "IDS_SECONDS",			"Segundo:" },
		{ "IDS_OBSERVATIONS",		"Observação:" },

		// Run pending transformations dialog
		{ "ERR_SAVE_FIRST_MSG",		"           Salvar alterações primeiro?" },
		
		// Function groups
		{ "IDS_COMP_GROUP_ALL",			"Todos" },
		{ "IDS_COMP_GROUP_ARITH",		"Aritmética" },
		{ "IDS_COMP_GROUP_CDF",			"CDF não central e CDF" },
		{ "IDS_COMP_GROUP_CONVERT",		"Conversão" },
		{ "IDS_COMP_GROUP_DATE_TIME",	"Data/hora atual" },
		{ "IDS_COMP_GROUP_DATE_ARITH",	"Aritmética de data" },
		{ "IDS_COMP_GROUP_DATE_CREATE", "Criação de data" },
		{ "IDS_COMP_GROUP_DATE_EXTRACT","Extração de data" },
		{ "IDS_COMP_GROUP_INVERSE_DF",	"DF inverso" },
		{ "IDS_COMP_GROUP_PDF",			"PDF e PDF não central" },
		{ "IDS_COMP_GROUP_MISC",		"Diversos" },
		{ "IDS_COMP_GROUP_MISSING",		"Valores ausentes" },
		{ "IDS_COMP_GROUP_TIME_CREATE",	"Criação da duração de tempo" },
		{ "IDS_COMP_GROUP_TIME_EXTRACT","Extração da duração de tempo" },
		{ "IDS_COMP_GROUP_RANDOM",		"Números aleatórios" },
		{ "IDS_COMP_GROUP_SEARCH",		"Pesquisa" },
		{ "IDS_COMP_GROUP_SERVER",		"Pontuação" },
		{ "IDS_COMP_GROUP_SIG",			"Significância" },
		{ "IDS_COMP_GROUP_STATS",		"Estatístico" },
		{ "IDS_COMP_GROUP_STRING",		"Sequência" },
 
		{ "IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png" },
		{ "IDS_INFO_DOT_IMAGE", "infodot.png" },

		// Layer Control widget
		{ "IDS_LAYER_WIDGET_PREVIOUS", "Anterior" },
		{ "IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_A },
		{ "IDS_LAYER_WIDGET_NEXT", "Próximo" },
		{ "IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_M },
			//Control layer combo's common labels
		{ "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Camada" },
		{ "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " de  " },
		{ "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "Anterior" },
		{ "IDS_LAYER_WIDGET_NEXT_BUTTON", "Próximo" },
		{ "IDS_LAYER_WIDGET_CAT_VALUE", "Cat" },

		{ "IDS_SCANNING_CASES_LABEL", "Verificando casos. Aguarde." },

		// Data Editor Status Bar
		// Go To Popup Menu selections
		{ "IDS_GO_TO", "Ir para" },
		{ "IDS_GO", "Ir" },
		{ "IDS_CASE", "Caso" },
		{ "IDS_VARIABLE", "Variável" },
		{ "IDS_IMPUTATION", "Imputação" },
	
		// Go To Case Dialog
		{ "IDS_GOTO_CASE_NUM",	"Ir para o número do caso:" },
		{ "IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_C },

		// Go To Variable Dialog
		{ "IDS_GOTO_VARIABLE", "Ir para a variável:" },
		{ "IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_V },

		// Go To Imputation Dialog
		{ "IDS_GOTO_DATASET", "Ir para a imputação:" },
		{ "IDK_GOTO_DATASET_KEY", KeyEvent.VK_M },

		// Discrete Missing entry dialog   
		// Define Discrete Missing Values
		{ "IDS_MISSING_VALUES", "Valores ausentes" },
		{ "IDS_NO_MISS_RADIO", "Sem valores ausentes" },
		{ "IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N },
		{ "IDS_DISCM_RADIO", "Valores ausentes discretos" },
		{ "IDK_DISCM_RADIO_KEY", KeyEvent.VK_D },
		{ "IDS_RNGM_RADIO", "Amplitude adicionada a um valor ausente discreto opcional" },
		{ "IDK_RNGM_RADIO_KEY", KeyEvent.VK_R },

		{ "IDS_LOW_LABEL", "Baixo:" },
		{ "IDK_LOW_LABEL_KEY", KeyEvent.VK_B },
		{ "IDS_HIGH_LABEL", "Alto:" },
		{ "IDS_LOWEST_STRING_VALUE_FOR_LO", "Mais baixo" },
		{ "IDS_HIGHEST_STRING_VALUE_FOR_HI", "Mais alto" },
		{ "IDK_HIGH_LABEL_KEY", KeyEvent.VK_M },

		{ "IDS_DISCRETE_LABEL", "Valor discreto:" },
		{ "IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_S },

		{ "ERR_MISSING_UNIQUE_ERROR", "Os valores ausentes devem ser exclusivos." },
		{ "ERR_MISSING_RANGE_ERROR", "Especificação de amplitude incorreta." },
		{ "ERR_MISSING_TYPE_ERROR", "Valor incorreto para o tipo de variável." },
		{ "ERR_MISSING_EMPTY_ERROR", "Você deve inserir pelo menos um valor discreto ausente." },
		{ "ERR_MISSING_OVERFLOW_MSG", "Valor de texto ausente extenso demais para a localidade do servidor atual" },
		{ "ERR_MISSING_UNMAPPABLE_MSG", "Valor de texto ausente não mapeável na localidade atual do servidor" },

		// Value Labels Dialog
		{ "IDS_VALUE_LABELS",				"Rótulos de valor" },
		{ "IDS_VALUE",						"Valor:" },
		{ "IDK_VALUE_KEY",					KeyEvent.VK_U },
		{ "IDS_LABEL",						"Rótulo:" },
		{ "IDK_LABEL_KEY", KeyEvent.VK_L },
		{ "ERR_DUP_VALUE_QUERY",			"Já existe um rótulo definido para este valor. Substituir o rótulo existente?" },
		{ "IDS_SPELLING",					"Ortografia..." },
		{ "IDK_SPELLING_KEY", KeyEvent.VK_O },
		{ "IDS_LABEL_LIMIT_MSG",			"Os rótulos de valor não podem conter mais que 120 caracteres." },
		
		// Variable Type Dialog
		{ "IDS_VARIABLE_TYPE", "Tipo de variável" },

		// Variable Type Names
		{ "IDS_NUMERIC_RADIO",		"Numérico" },
		{ "IDK_NUMERIC_RADIO_KEY",	KeyEvent.VK_N },
		{ "IDS_COMMA_RADIO",		"Vírgula" },
		{ "IDK_COMMA_RADIO_KEY",	KeyEvent.VK_V },
		{ "IDS_DOT_RADIO",			"Ponto" },
		{ "IDK_DOT_RADIO_KEY",		KeyEvent.VK_P },
		{ "IDS_SCI_RADIO",			"Notação científica" },
		{ "IDK_SCI_RADIO_KEY",		KeyEvent.VK_C },
		{ "IDS_DATE_RADIO",			"Data" },
		{ "IDK_DATE_RADIO_KEY",		KeyEvent.VK_A },
		{ "IDS_DOLLAR_RADIO",		"Dólar" },
		{ "IDK_DOLLAR_RADIO_KEY",	KeyEvent.VK_L },
		{ "IDS_CUSTOM_RADIO",		"Moeda personalizada" },
		{ "IDK_CUSTOM_RADIO_KEY",	KeyEvent.VK_M },
		{ "IDS_STRING_RADIO",		"Sequência" },
		{ "IDK_STRING_RADIO_KEY",	KeyEvent.VK_S },
		{ "IDS_RESTRICTED_NUMERIC_RADIO", "Numérico restrito (inteiro com zeros iniciais)" },
		{ "IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_E },

		// Width/ Decimals
		{ "IDS_WIDTH_COLON",		"Largura:" },
		{ "IDK_WIDTH_COLON_KEY",	KeyEvent.VK_L },
		{ "IDS_DECIMALS_COLON",		"Casas decimais:" },
		{ "IDK_DECIMALS_COLON_KEY", KeyEvent.VK_C },

		// Date formats
		{ "IDS_DATE11",		"dd-mmm-aaaa" },
		{ "IDS_DATE9",		"dd-mmm-aa" },
		{ "IDS_ADATE10",	"mm/dd/aaaa" },
		{ "IDS_ADATE8",		"mm/dd/aa" },
		{ "IDS_EDATE10",	"dd.mm.aaaa" },
		{ "IDS_EDATE8",		"dd.mm.aa" },
		{ "IDS_SDATE10",	"aaaa/mm/dd" },
		{ "IDS_SDATE8",		"aa/mm/dd" },
		{ "IDS_JDATE5",		"aaddd" },
		{ "IDS_JDATE7",		"aaaaddd" },
		{ "IDS_QYR8",		"q Q aaaa" },
		{ "IDS_QYR6",		"q Q aa" },
		{ "IDS_MOYR8",		"mmm aaaa" },
		{ "IDS_MOYR6",		"mmm aa" },
		{ "IDS_WKYR10",		"ww WK aaaa" },
		{ "IDS_WKYR8",		"ww WK aa" },
		{ "IDS_DATETIME17",	"dd-mmm-aaaa hh:mm" },
		{ "IDS_DATETIME20",	"dd-mmm-aaaa hh:mm:ss" },
		{ "IDS_DATETIME23_2","dd-mmm-aaaa hh:mm:ss.ss" },
		{ "IDS_TIME5",		"hh:mm" },
		{ "IDS_TIME8",		"hh:mm:ss" },
		{ "IDS_TIME11_2",	"hh:mm:ss.ss" },
		{ "IDS_DTIME9",		"ddd hh:mm" },
		{ "IDS_DTIME12",	"ddd hh:mm:ss" },
		{ "IDS_DTIME15_2",	"ddd hh:mm:ss.ss" },
		{ "IDS_WKDAY9",		"Segunda-feira, terça-feira,..." },
		{ "IDS_WKDAY3",		"Seg, Ter, Qua,..." },
		{ "IDS_MONTH9",		"Janeiro, Fevereiro,..." },
		{ "IDS_MONTH3",		"Jan, Fev, Mar,..." },
		
		// Currency formats
		{ "IDS_DOLLAR2",			"$#" },
		{ "IDS_DOLLAR3",			"$##" },
		{ "IDS_DOLLAR4",			"$###" },
		{ "IDS_DOLLAR7_2",			"$###,##" },
		{ "IDS_DOLLAR6",			"$#.###" },
		{ "IDS_DOLLAR9_2",			"$#.###,##" },
		{ "IDS_DOLLAR8",			"$###.###" },
		{ "IDS_DOLLAR11_2",			"$###.###,##" },
		{ "IDS_DOLLAR12",			"$###.###.###" },
		{ "IDS_DOLLAR15_2",			"$###.###.###,##" },
		{ "IDS_DOLLAR16",			"$###.###.###.###" },
		{ "IDS_DOLLAR19_2",			"$###.###.###.###,##" },
		{ "IDS_CCA",				"CCA" },
		{ "IDS_CCB",				"CCB" },
		{ "IDS_CCC",				"CCC" },
		{ "IDS_CCD",				"CCD" },
		{ "IDS_CCE",				"CCE" },
		{ "IDS_SAMPLE",				"Amostra" },

		// Characters
		{ "IDS_CHARS_COLON",		"Caracteres:" },
		{ "IDK_CHARS_COLON_KEY",	 KeyEvent.VK_C },

		// Variable Dialog Multiple Messages
		{ "ERR_ZERO_VAR_WIDTH_ERROR",	"A largura da variável deve ter pelo menos 1 caractere." },
		{ "ERR_SMALL_VAR_WIDTH_ERROR",	"O número de casas decimais é grande demais para a largura do campo." },
		{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "A largura menos as casas decimais deve ser igual a 2 ou superior para Dólar." },
		{ "ERR_STRING_WIDTH_ERROR",		"A largura da variável de sequência não pode ultrapassar 32767 caracteres." },

		{ "VAR_TYPE_DLG_INFO_TEXT", "O tipo Numérico respeita a configuração de agrupamento de dígito, enquanto Numérico restrito nunca usa agrupamento de dígito." },
		{ "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "A variável deve estar entre 1 e 40 caracteres." },

		// Graphs Common Error Messages 
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "Apenas as variáveis de escala podem ser usadas para esse destino. Gostaria de converter as variáveis de categoria %s para uma escala? A cada categoria será atribuído um valor único." },
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "Apenas as variáveis de escala podem ser atribuídas a esse destino. Gostaria de converter todas as variáveis de categoria em variáveis de escala? Cada categoria será atribuída a um valor único." },
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "Apenas variáveis de categoria podem ser usadas para esse destino. Gostaria de converter a variável de escala %s para uma categorização? Cada valor único será tratado como uma categoria." },
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "Apenas variáveis de categoria podem ser atribuídas a este destino. Gostaria de converter todas as variáveis de escala para as variáveis de categoria? Cada valor único será tratado como uma categoria." },
		{ "ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT","Converter" },
		{ "IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE","Não é possível largar a variável" },
		{ "ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING","Não é possível trocar a variável integrada aqui.\nPrimeiro você deve mover a variável integrada para a lista de origem." },
	
		// Custom Variable View dialog
		{ "IDS_CVV_TITLE", "Personalizar visualização da variável" },
		{ "IDS_CVV_TABLE_STATIC_TEXT", "Reordenar e selecionar atributos para exibir na Visualização de variável" },
		{ "IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R },
		{ "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Restaurar padrões" },
		{ "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY",KeyEvent.VK_D },
		{ "IDS_CVV_SHOW_COLUMN", "Mostrar" },
		{ "IDS_CVV_NAME_COLUMN", "Nome" },

		// Sort variables dialog
		{ "IDS_SORT_ASCENDING", "Classificar na ordem ascendente..." },
		{ "IDS_SORT_DESCENDING", "Classificar na ordem descendente..." },
		{ "IDS_SVV_TITLE", "Classificar variáveis" },
		{ "IDS_VAR_VIEW_COLUMNS", "Colunas de visualização da variável" },
		{ "IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V },
		{ "IDS_SORT_ORDER", "Ordem de classificação" },
		{ "IDS_ASCENDING", "Ascendente" },
		{ "IDK_ASCENDING_KEY", KeyEvent.VK_C },
		{ "IDS_DESCENDING", "Descendente" },
		{ "IDK_DESCENDING_KEY", KeyEvent.VK_D },
		{ "IDS_SAVE_PRE_SORTED", "Salvar a ordem de variável atual (pré-classificada) em um novo atributo" },
		{ "IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S },
		{ "IDS_ATTR_NAME_PROMPT", "Nome do atributo:" },
		{ "IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N },
		{ "IDS_SAVE_CURRENT_ORDER", "Salvar ordem atual?" },
		{ "IDS_SAVE_ORDER_PROMPT", "Deseja salvar a ordem de variável atual (pré-classificada) em um novo atributo?" },
		{ "ERR_ATTR_IN_USE_QUERY", "%1$s já está sendo usado. Deseja substituir %2$s pelo novo atributo?" },
		{ "ERR_INVALID_ATTR_NAME", "Nome de atributo inválido" },

		{ "ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST","A lista de destino aceita apenas variáveis que não aparecem em outra lista de destino." },

		//Error messages for Drag n drop in Two List view
		{ "ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST","As variáveis não podem ser trocadas. Mova (%s) para a lista de origem e tente novamente." },
		{ "ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT","As variáveis não podem ser trocadas porque (%s) não é do tipo ou nível de medida correto." },

		//Cursor name for replacing elements
		{ "IDS_CURSOR_NAME", "Substituir elementos" },

		//Custom Attribute Dialog
		{ "IDS_CUSTOM_ATTR_TITLE", "Atributo personalizado: Arranjo" },
		{ "IDS_CUSTOM_ATTR_ADD_BUTTON", "Adicionar" },
		{ "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D },
		{ "IDS_CUSTOM_ATTR_DELETE_BUTTON", "Excluir" },
		{ "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E },
		{ "IDS_CUSTOM_ATTR_NAME", "Nome" },
		{ "IDS_CUSTOM_ATTR_VALUE", "Valor" },
		{ "IDS_CUSTOM_ATTR_ARRAY_LABEL", "Arranjo:" },
		{ "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A },
	
		//Welcome Dialog
		{ "IDS_WELCOME_DIALOG_BORDER", "O que você gostaria de fazer?" },
		{ "IDS_WELCOME_DIALOG_RUN_RADIO","Executar o tutorial" },
		{ "IDK_WELCOME_DIALOG_RUN_RADIO_KEY",KeyEvent.VK_U },

		{ "IDS_WELCOME_DIALOG_TYPE_RADIO","Inserir dados" },
		{ "IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", KeyEvent.VK_I },

		{ "IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO","Executar uma consulta existente" },
		{ "IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", KeyEvent.VK_R },

		{ "IDS_WELCOME_DIALOG_CREATE_RADIO","Criar uma nova consulta usando o Assistente de Base de Dados" },
		{ "IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", KeyEvent.VK_S },

		{ "IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO","Abrir outro tipo de arquivo" },
		{ "IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", KeyEvent.VK_A },

		{ "IDS_WELCOME_DIALOG_SHOW_CHECKBOX","Não mostrar esta caixa de diálogo no futuro" },
		{ "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_D },

		{ "IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO","Abrir uma origem de dados existente"},
		{ "IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", KeyEvent.VK_O },
		{ "IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT","Mais arquivos..." },

		{ "IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png" },
		{ "IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png" },
		{ "IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE","runQuery.png" },
		{ "IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE","newQuery.png" },
		{ "IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE","openDataSource.png" },
		{ "IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE","openOther.png" },
		{ "IDS_WELCOME_DIALOG_BANNER_IMAGE","topBanner.png" },
	
		//Welcome dialog - Open other file dialog
		{ "IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "Abrir arquivo" },
		{ "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC","Sintaxe (*.sps)" },
		{ "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC","Documento do visualizador (*.spv)" },

		{ "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION",".sps" },
		{ "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION",".spv" },
		{ "IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION",".sav" },

		//Save file dialog
		{ "IDS_SAVE_FILE_VARIABLES_BUTTON","Variáveis..." },
		{ "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY",KeyEvent.VK_V },
		{ "IDS_SAVE_FILE_KEEPING_LABEL","Manter {0} de {1} varáveis." },
		{ "IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET","Gravar nomes de variável na folha de cálculo"},
		{ "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_G },
		{ "IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Salvar rótulos de valor onde definido em vez dos valores de dados"},
		{ "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY",KeyEvent.VK_A},
		{ "IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Salvar rótulos de valor em um arquivo .sas"},
		{ "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_E },
		{ "IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Bloquear arquivo para impedir a edição no Smartreader"},
		{ "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L },

		//chart Template File Dialog
		{ "IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "Usar modelo do arquivo" },
		{ "IDS_CHART_TEMPLATE_FILE_FILTER_DESC","Modelo de gráfico (*.sgt)" },
		{ "IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION",".sgt" },

		//Page setup messages
		{ "IDS_PAGESETUP_DIALOG_TITLE", "Atributos de página" },
		{ "IDS_PAGESETUP_HEADER_TAB_TITLE", "Cabeçalho/rodapé" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Opções" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Cabeçalho" },
		{ "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Margem superior da página - - - - - - - - - - - - - - - - - - - -" },
		{ "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL" , "Rodapé" },
		{ "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL" , "- - - - - - - - - - - - - - - - - - - - Margem inferior da página - - - - - - - - - - - - - - - - - - -"},

		{ "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON" , "Tornar padrão" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL" , "Tamanho do gráfico impresso" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON" , "Como tal" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_C },
		{ "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON" , "Altura de página completa" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_A },
		{ "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON" , "Altura de meia página" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_M },
		{ "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON" , "Altura de um quarto de página" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_L },
		{ "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL" , "Espaço entre itens:" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S },
		{ "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL" , "pts" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL" , "Número de páginas iniciando com:" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N },
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON" , "Tornar padrão" },
		{ "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D },
		{ "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME" , "RegistryEntry.txt" },
		{ "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE" , "Date.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE" , "Time.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE" , "PageNumber.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE" , "PageTitle.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE" , "Filename.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE" , "Font.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE" , "Heading1.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE" , "Heading2.png" },		
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE" , "Heading3.png" },		
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE" , "Heading4.png" },		
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE" , "AlignLeft.png" },		
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE" , "AlignCenter.png" },		
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE" , "AlignRight.png" },			
		{ "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE" , "AsIs.png" },				
		{ "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE" , "Full.png" },				
		{ "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE" , "Half.png" },		
		{ "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE" , "Quarter.png" },				
		{ "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP" , "Data" },				
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP" , "Hora" },				
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP" , "Número da página" },				
		{ "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP" , "Título da página" },				
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP" , "Nome do arquivo" },				
		{ "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP" , "Fonte" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP" , "Cabeçalho de Nível 1" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP" , "Cabeçalho de Nível 2" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP" , "Cabeçalho de Nível 3" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP" , "Cabeçalho de Nível 4" },				
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP" , "Justificar à esquerda" },							
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP" , "Centro" },										
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP" , "Justificar à direita" },										

		{ "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING" , "&[Data]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING" , "&[Hora]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING" , "&[Página]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING" , "&[Nome de arquivo]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING" , "&[Título da página]" },		

		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING" , "&[Cabeçalho1]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING" , "&[Cabeçalho2]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING" , "&[Cabeçalho3]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING" , "&[Cabeçalho4]" },				

		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT" , "&[Título da página]" },				
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT" , "Página &[Page]" },	

		{ "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG" , "Insira um número inteiro entre 1 e 720." },
		{ "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG" , "Insira um número inteiro entre 1 e 1000." },
		
		//Font Chooser
		{ "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE" , "Efeitos" },
		{ "IDS_FONT_CHOOSER_COLOR_LABEL" , "Cor:" },
		{ "IDK_FONT_CHOOSER_COLOR_LABEL_KEY" , KeyEvent.VK_C },
		{ "IDS_FONTCHOOSER_STRIKE_CHECK" , "StrikeOut" },
		{ "IDK_FONTCHOOSER_STRIKE_CHECK_KEY" , KeyEvent.VK_K },
		{ "IDS_FONTCHOOSER_UNDERLINE_CHECK" , "Sublinhar" },
		{ "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY" , KeyEvent.VK_U },
		{ "IDS_FONT_CHOOSER_COLOR_COMBO" , new String[] {	"Preto", "Marrom",
															"Verde", "Oliva",
															"Marinho", "Roxo",
															 "Azul-Petróleo", "Cinza",
															"Prata", "Vermelho", 
															"Lima", "Amarelo",
															"Azul", 
															"Fúcsia", "Azul-Piscina", "Branco"} },
		{ "IDS_FONT_STATIC_TEXT" , "Esta é uma fonte OpenType. Essa mesma fonte será usada na impressora e na tela." },
		{ "IDS_FONT_CHOOSER_DIALOG_TITLE" , "Fonte" },
		{ "IDS_OTHER" , "Outro" },

		// Toolbar Customization
		{"ERR_CANNOT_START", "Não é possível iniciar\"%s\""},
		{"IDS_TOOLBARS_3DOT","Barras de ferramentas..."},
	
		//Customize dialog
		{"IDS_TOOLBARS_CUSTOMIZE_3DOT","Personalizar..."},
		{ "ERR_FILE_NOT_FOUND", "\"%s\" não foi encontrado." },
	
	    //Add Remove Buttons 
	    {"TXT_ADD_MESSAGE",    "Botão de seta adiciona a {0}"},
	    {"TXT_REMOVE_MESSAGE", "Botão de seta remove de {0}"},
	    {"TXT_MOVE_UP_MESSAGE", "Botão de seta Mover para cima"},
		{"TXT_MOVE_DOWN_MESSAGE", "Botão de seta Mover para baixo"},

		{"ERR_FILE_NOT_VALID_SAV", "O arquivo {0} não é um arquivo de dados do SPSS Statistics" },
	
		//Filtering Errors
		//Custom Dialog error
		{"ERR_FILTER_ORDINAL_MSG", "Variáveis ordinais não são permitidas na lista."},
		{"ERR_FILTER_NOMINAL_MSG", "Variáveis nominais não são permitidas na lista."},
		{"ERR_FILTER_SCALE_MSG", "Variáveis de escala não são permitidas na lista."},
		{"ERR_FILTER_STRING_MSG", "Variáveis de sequência não são permitidas na lista."},
		{"ERR_FILTER_INTEGER_MSG", "Variáveis numéricas não são permitidas na lista."},
		{"ERR_FILTER_DATE_MSG", "Variáveis de data não são permitidas na lista."},
		{"ERR_FILTER_TIME_MSG", "Variáveis de tempo não são permitidas na lista"},
		{"ERR_FILTER_ORDINAL_STRING_MSG", "Variáveis de sequência ordinais não são permitidas na lista."},
		{"ERR_FILTER_ORDINAL_INTEGER_MSG", "Variáveis numéricas ordinais não são permitidas na lista."},
		{"ERR_FILTER_ORDINAL_DATE_MSG", "Variáveis de data ordinais não são permitidas na lista."},
		{"ERR_FILTER_ORDINAL_TIME_MSG", "Variáveis de tempo ordinais não são permitidas na lista."},
		{"ERR_FILTER_NOMINAL_STRING_MSG", "Variáveis de sequência nominais não são permitidas na lista."},
		{"ERR_FILTER_NOMINAL_INTEGER_MSG", "Variáveis numéricas nominais não são permitidas na lista."},
		{"ERR_FILTER_NOMINAL_DATE_MSG", "Variáveis de data nominais não são permitidas na lista."},
		{"ERR_FILTER_NOMINAL_TIME_MSG", "Variáveis de tempo nominais não são permitidas na lista."},
		{"ERR_FILTER_SCALE_STRING_MSG", "As variáveis de sequência de escala não são permitidas na lista."},
		{"ERR_FILTER_SCALE_INTEGER_MSG", "Variáveis numéricas de escala não são permitidas na lista."},
		{"ERR_FILTER_SCALE_DATE_MSG", "Variáveis de data de escala não são permitidas na lista."},
		{"ERR_FILTER_SCALE_TIME_MSG", "Variáveis de tempo de escala não são permitidas na lista."},
		{"ERR_FILTER_MR_VARS_MSG", "Variáveis de múltiplas respostas não são permitidas na lista."},

		// list bevavior error
		{"ERR_FILTER_ONLY_ORDINAL_MSG", "A lista aceita apenas variáveis ordinais."},
		{"ERR_FILTER_ONLY_NOMINAL_MSG", "A lista aceita apenas variáveis nominais."},
		{"ERR_FILTER_ONLY_SCALE_MSG", "A lista aceita apenas variáveis de escala."},
		{"ERR_FILTER_ONLY_STRING_MSG", "A lista aceita apenas variáveis de sequência."},
		{"ERR_FILTER_ONLY_INTEGER_MSG", "A lista aceita apenas variáveis numéricas."},
		{"ERR_FILTER_ONLY_DATE_MSG", "A lista aceita apenas variáveis de dados."},
		{"ERR_FILTER_ONLY_TIME_MSG", "A lista aceita apenas variáveis de tempo."},
		{"ERR_FILTER_ONLY_DATE_DATETIME_MSG", "Apenas variáveis de data ou data/hora podem ser usadas neste campo."},
		{"ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "A lista aceita apenas variáveis de sequência ordinais."},
		{"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "A lista aceita apenas variáveis numéricas ordinais."},
		{"ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "A lista aceita apenas variáveis de data ordinais."},
		{"ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "A lista aceita apenas variáveis de tempo ordinais."},
		{"ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "A lista aceita apenas variáveis de sequência nominais."},
		{"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "A lista aceita apenas variáveis numéricas nominais."},
		{"ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "A lista aceita apenas variáveis de data nominais."},
		{"ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "A lista aceita apenas variáveis de tempo nominais."},
		{"ERR_FILTER_ONLY_SCALE_STRING_MSG", "A lista aceita apenas variáveis de sequência de escala."},
		{"ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "A lista aceita apenas variáveis numéricas de escala."},
		{"ERR_FILTER_ONLY_SCALE_DATE_MSG", "A lista aceita apenas variáveis de data de escala."},
		{"ERR_FILTER_ONLY_SCALE_TIME_MSG", "A lista aceita apenas variáveis de tempo de escala."},
	
		//save subdlg error
		{"ERR_DUP_VARIABLE_IN_DATASET", "Este nome de variável copia um nome de variável existente."},
		{"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET","Substituir variáveis existentes?"},

		{"ERR_VAR_NOT_PRESENT_IN_DATASET","O item selecionado %s não é uma variável no arquivo de dados de trabalho atual."},
	
		//Syntax Editor Function Dialog Strings
		{"IDS_FUNCTION_GROUP_LABEL", "Grupo de função:"},
		{"IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},
		{"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funções e variáveis especiais:"},
		{"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F},
		
		// Generic Master Detail Pair Variable dialog
		{"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING","A grelha contém um par duplicado." },
		{"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING","Apenas uma ou mais variáveis podem ser colocadas na grelha por vez." },
		{"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
		{"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING","Linha vazia não pode ser excluída." },
		{"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING","O par deve conter duas variáveis diferentes." },
	
		//Publish to Web
		{ "IDS_PUBLISHTOWEB_DIALOG_TITLE", "Publicar na Web"},
		{ "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Conteúdo para publicar"},
		{ "IDS_PUBLISHTOWEB_ALL_RADIO", "Todos os objetos"},
		{ "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_O},
		{ "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Apenas objetos visíveis"},
		{ "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
		{ "IDS_PUBLISHTOWEB_SELECTED_RADIO", "Apenas objetos selecionados"},
		{ "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S},
		{ "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Publicar tabelas dinâmicas como"},
		{ "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interativo"},
		{ "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I},
		{ "IDS_PUBLISHTOWEB_STATIC_RADIO", "Estático"},
		{ "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T},
		
		// Export output dialog
		{ "IDS_EXPORTOUTPUT_DIALOG_TITLE", "Exportar saída"},
		{ "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Objetos a exportar"},
		{ "IDS_EXPORTOUTPUT_ALL_RADIO", "Todos"},
		{ "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_S},
		{ "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Todos visíveis"},
		{ "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
		{ "IDS_EXPORTOUTPUT_SELECTED_RADIO", "Selecionado"},
		{ "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D},
		//Doc panel strings
		{ "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Documento"},
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Tipo:"},
		{ "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T},
		{ "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Opções:"},
		{ "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O},
		{ "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Alterar opções..."},
		{ "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C},
		{ "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Nome do arquivo:"},
		{ "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_D},
		{ "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Navegar..."},
		{ "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_N},
		//graphics panel strings
		{ "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Gráficos"},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Tipo:"},
		{ "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_T},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Opções:"},
		{ "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Alterar opções..."},
		{ "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_A},
		{ "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Nome do arquivo raiz:"},
		{ "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Navegar..."},
		{ "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_V},
	
		//browse strings
		{ "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Salvar arquivo"},
		{ "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "SAÍDA"},
		{ "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "Sem opções disponíveis"},
		//File filters for browse	
		{ "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN", new String[] {	"*.xls",
																"*.htm",
																"*.pdf",
																 "*.ppt",
																"*.txt", 
																"*.txt",
																"*.txt",	
																"*.doc",
																"Nenhum (apenas gráficos)"} },
		{ "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[] {	"*.xls",
																"*.htm",
																"*.pdf",
																"*.txt", 
																"*.txt",
																"*.txt",	
																"*.doc",
																"Nenhum (apenas gráficos)"}},
		//Doc Description strings

		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL", new String[] {	"Tabelas, texto e gráficos serão exportados para uma pasta de trabalho nova ou existente. Os gráficos serão integrados na pasta de trabalho. Nenhuma opção de gráfico está disponível.",
																	"Um arquivo HTML será criado contendo saída de texto e links para separar arquivos de gráficos. Diversos formatos de arquivos de gráfico estão disponíveis.",
																	"Um documento PDF contendo texto e gráfico será criado. Os gráficos serão integrados no documento. Nenhuma opção de gráfico está disponível.",
																	"Uma apresentação em PowerPoint contendo tabelas dinâmicas e gráficos será criada. Os gráficos serão integrados no fomato de Arquivo de imagem com tag (TIF) no documento. Itens de texto que não sejam tabelas dinâmicas não serão exportados.",
																	"Um arquivo de texto será criado contendo saída de texto e caminhos para separar arquivos de gráficos. Diversos formatos de arquivos de gráficos estão disponíveis.",
																	"Um arquivo de texto será criado contendo saída de texto Unicode e caminhos para separar arquivos de gráficos. Será usada a codificação UTF-8. Diversos formatos de arquivos de gráficos estão disponíveis.",
																	"Um arquivo de texto será criado contendo saída de texto Unicode e caminhos para separar arquivos de gráficos. Será usada a codificação UTF-16. Diversos formatos de arquivos de gráficos estão disponíveis.",
																	"Um documento rich text contendo texto e gráficos será criado. Os gráficos serão integrados no documento. Nenhuma opção de gráficos está disponível.",
																	"Apenas objetos gráficos serão exportados. Diversos formatos de arquivos de gráficos estão disponíveis."} },

	
		//Graphic option strings 
		{ "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[] {	"Bitmap (*.bmp)",
																		"Meta-arquivo aprimorado (*.emf)",
																		"PostScript encapsulado (*.eps)",
																		"Arquivo JPEG (*.jpg)",
																		"Arquivo PNG (*.png)",
																		"Arquivo de imagem com tag (*.tif)"} },
		{"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[] { "*.bmp",
																	"*.emf",
																	"*.eps",
																	"*.jpg",
																	"*.png",
																	"*.tif"} },


		//Report options dialogs 
		{"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[] {	"Formato da tabela dinâmica",
																			"Largura da coluna",
																			"Número de caracteres",
																			"Caractere da borda da linha",
																			"Caractere da borda da coluna",
																			"Camadas nas tabelas dinâmicas",
																			"Incluir notas de rodapé e legenda"} },

		{"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[] {	"Formato da tabela dinâmica",
																			"Camadas nas tabelas dinâmicas",
																			"Incluir notas de rodapé e legenda",
																			"Inserir quebras de página entre as tabelas"} },
		{"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[] {	"Camadas nas tabelas dinâmicas",
																			"Incluir notas de rodapé e legenda"} },
		{"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[] {	"Camadas nas tabelas dinâmicas",
																		"Incluir notas de rodapé e legenda",
																		"Usar entradas de esboço do Visualizador como títulos do slide"} },
		{"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[] {		"Marcadores integrados",
																		"Fontes integradas",
																		"Camadas nas tabelas dinâmicas",
										} },
		{"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[] {		"Camadas em tabelas dinâmicas",
																			"Incluir notas de rodapé e legenda"} },
		{"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{ "Orientação da página",
																		"Retrato",
																		"Paisagem",
																		"Largura da página",
																		"Altura da página",
																		"Margem superior da página",
																		"Margem inferior da página",
																		"Margem esquerda da página",
																		"Margem direita da página"} },
		{"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{	"Unidades de medida de página",
																			"Polegadas",
																			"Milímetros",
																			"Centímetros",
																			"Desconhecido"} },
		{"IDS_EXPORTOUTPUT_OPTION_SELECTED", "Sim"}, 
		{"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "Não"},
	
		//Graphic Option panels
		{"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[] { "Tamanho da imagem (%)",
																			"Converter para escala de cinzas"} },
		{"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[] { "Tamanho da imagem (%)",
																			"Intensidade da cor"} },
		{"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[] { "Tamanho da imagem (%)"} },
		{"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[] { "Tamanho da imagem (%)"} },
		{"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[] { "Tamanho da imagem (%)",
																			"Compactar imagem para reduzir tamanho do arquivo"} },
		{"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[] { "Tipo do tamanho da imagem",
																			"Tamanho em porcentagem",
																			"Largura em {0}",
																			"Include TIFF preview image",
																			"Fonts" ,}},

		// Names of format for export output filters and dialogs
		{"IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Nenhum (apenas gráficos)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel (*.xls)" },
		{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Formato de documento portátil (*.pdf)" },
		{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
		{"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" },
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Texto - Simples (*.txt)" },
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Texto - UTF8 (*.txt)" },
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Texto - UTF16 (*.txt)"},
		
		{"IDS_EXPORTOUTPUT_JPEG_OPTION", "JPEG file (*.jpg)"},
		{"IDS_EXPORTOUTPUT_PNG_OPTION", "Arquivo PNG (*.png)"},
		{"IDS_EXPORTOUTPUT_TIFF_OPTION", "Arquivo de imagem com tag (*.tif)"},
		{"IDS_EXPORTOUTPUT_BMP_OPTION", "Bitmap (*.bmp)"},
		{"IDS_EXPORTOUTPUT_EPS_OPTION", "Postscript encapsulado (*.eps)"},
		{"IDS_EXPORTOUTPUT_EMF_OPTION", "Meta-arquivo aprimorado (*.emf)"},

		
		
		//Options dialog titles
		{"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Exportar saída: Opções do HTML"},
		{"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Exportar saída: Opções do Word/RTF"},
		{"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE","Exportar saída: Opções do Excel"},
		{"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Exportar saída: Opções do PowerPoint"},
		{"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Exportar saída: Opções de texto"},
		{"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Exportar saída: Opções de UTF-8 de teto"},
		{"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Exportar saída: Opções de UTF-16 de texto"},
		{"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Exportar saída: Opções do PDF"},
		{"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Exportar saída: Opções apenas de gráficos"},
		{"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Exportar saída: Opções do JPEG"},
		{"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Exportar saída: Opções do PNG"},
		{"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Exportar saída: Opções de TIFF"},
		{"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Exportar saída: Opões de EMF"},
		{"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Exportar saída: Opções do BMP"},
		{"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Exportar saída: Opções do EPS"},


		//Common report options panel
		//Table portion
		{"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Cumprir configuração da camada de impressão (definida em Propriedades da tabela em uma base por tabela)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_T},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Exportar todas as camadas"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_X},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Exportar apenas a camada visível"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Incluir notas de rodapé e legendas"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_R},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "Usar entradas de esboço do Visualizador como títulos do slide"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},
		//Pivot table panel string
		{"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Camadas nas tabelas dinâmicas"},
	
		//Page setup button on doc option dialogs
		{"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Configuração da página para exportação..."},
		{"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P},
	
		//Excel options dialog strings
		{"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "O que você deseja fazer?"},
		{"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Criar uma pasta de trabalho"},
		{"IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_C},
		{"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Se você especificar o nome de uma pasta de trabalho existente, ela será completamente substituída."},
		{"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Criar uma planilha"},
		{"IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_A},
		{"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Se você especificar o nome de uma planilha existente, ela será completamente substituída."},
		{"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Modificar uma planilha existente"},
		{"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M},
		{"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Apenas itens não gráficos serão exportados."},
		{"IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nome da planilha:"},
		{"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_O},
		{"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Localização na planilha"},
		{"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Após a última coluna"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_L},
		{"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Após a última linha"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_H},
		{"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Iniciando em uma célula específica"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_S},
		{"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Célula inicial:"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_U},
		{"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Os dados existentes na localização especificada serão substituídas."},
		{"IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[] { "Nome da planilha",
																"Referência à célula inicial"} },
	
		{"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME","Insira o nome da planilha que deseja modificar."},
		{"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME","O nome da planilha é extenso demais. Insira um nome de planilha que tenha menos de 32 caracteres de comprimento."},
		{"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME","O nome da planilha contém um dos seguintes caracteres inválidos: / \\ ? * [ ]\n\nInsira um nome de planilha que não contenha nenhum desses caracteres."},
	
		{"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "Insira a referência de célula inicial."},

		//Model view options dialog strings
		{"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Cumprir configuração de impressão (definida em Propriedades do visualizador do modelo para cada modelo)"},
		{"IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_O},
		{"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Exportar todas as visualizações"},
		{"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_A},
		{"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Exportar apenas a exibição visível"},
		{"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_E},
		{"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Visualizações dos modelos"},

		//Word RTF dialog strings
		{"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Empacotar tabela para ajustar-se às margens da página"},
		{"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_M},
		{"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Reduzir largura para ajustar dentro das margens da página"},
		{"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S},
		{"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "Não ajustar a largura"},
		{"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_N},
		{"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Tabelas dinâmicas amplas"},

		//Pdf options dialog strings
		{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Marcadores integrados"},
		{"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_E},
		{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "Os marcadores correspondem às entradas de Esboço do Visualizador. Integrá-los pode ajudar os usuários a navegar em um documento grande."},
		{"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Fontes integradas"},
		{"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_F},

		//PPT options dialog strings
		{"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "Usar entradas de esboço do Visualizador como títulos do slide"},
		{"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},

		//Text options dialog strings
		{"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "Usar tabulações para separar colunas"},
		{"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T},
		{"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "Usar espaços para separar colunas"},
		{"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S},
	
		{"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Ajuste automático"},
		{"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_U},
		{"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "Personalizado"},
		{"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_P},
		{"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Número de caracteres:"},
		{"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N },

		{"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Caractere de borda da linha:"},
		{"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_L },
		{"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Caractere de borda da coluna:"},
		{"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_N },
		{"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Inserir quebra de página entre tabelas"},
		{"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_I},

		{"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Formato da tabela dinâmica"},
		{"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Largura da coluna"},

		//Graphics option dialogs
		{"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Tamanho da imagem (%):"},
		{"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M },
		{"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Inverter cores (semelhante ao negativo fotográfico)"},
		{"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_I },
		{"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Imagem compacta para reduzir o tamanho do arquivo"},
		{"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_T },

		{"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Converter para escala de cinzas"},
		{"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_C },

		{"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "Intensidade da cor:"},
		{"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_C },

		{"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[] {	"Resolução de tela atual",
																			"Preto e branco",
																			"256 cinzas",
																			"16 cores",
																			"256 cores",
																			"True color (24 bits)",
																			"True color (32 bits)"} },

		{"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Porcentagem do tamanho atual"},
		{"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P }, 
		{"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Porcentagem:"},
		{"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C }, 

		{"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Tamanho físico (mesma razão)"},
		{"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_H }, 

		{"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Largura em pontos:"},
		{"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_L }, 
		{"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Largura em centímetros:"},
		{"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_E }, 
		{"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Largura em polegadas:"},
		{"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_O }, 

		{"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "Incluir imagem de visualização prévia de TIFF"},
		{"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N }, 
		{"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "Usar referências de fonte"},
		{"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U }, 

		{"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Substituir fontes por curvas"},
		{"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_E }, 
	
		{"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Tamanho da imagem"},
		{"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Fontes"},
		{"IDS_EXPORTOUTPUT_EPS_POINTS", "pontos"},
		{"IDS_EXPORTOUTPUT_EPS_INCHES", "polegadas"},
		{"IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "centímetros"},

		//Generic Error Messages for Output
		{"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING","O tipo de documento selecionado é \"Nenhum (apenas gráficos)\", mas não há gráficos entre os objetos escolhidos para exportação.\n\nSelecione um tipo diferente de documento ou objetos diferentes para exportar." },
		{"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Insira o número de caracteres permitidos em uma coluna."},
		{"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Insira um caractere para a borda da linha."},
		{"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Insira um caractere para a borda da coluna."},
		{"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "Insira um valor para o tamanho das imagens exportadas.\n\nO valor deve ser uma porcentagem do tamanho da imagem original."},
		{"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "O tamanho máximo da imagem é de 200% do tamanho original.\n\nDeseja alterar o valor para 200?"},
		{"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "O nome de arquivo especificado é inválido.\nEspecifique um nome de arquivo válido."},
		{"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "Não é possível exportar mais de 255 colunas para o Excel"},
		{"ERR_EXPORTOUTPUT_GENERAL_FALURE", "Ocorreu um erro ao exportar a saída do visualizador. A saída não pode ser exportada."},
		{"ERR_EXPORTOUTPUT_VIEWER_EMPTY", "O documento do Visualizador está vazio. Não há nada para exportar."},
		{"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "Foi solicitado que todos os itens visíveis sejam exportados, mas todos os itens no Visualizador estão ocultos."},
		{"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Para exportar para o formato PowerPoint (PPT), o PowerPoint precisa estar instalado."},
		
		//Message related to Excel export
		{ "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG","Os gráficos não são incluídos na exportação do Excel"},
		{ "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK","Não mostrar novamente"},
		{ "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY",KeyEvent.VK_D },

		//Print dialog related strings 
		{ "IDS_PAGE_ATTR_TITLE", "Atributos de página" },
		{ "IDS_PRINT_TITLE", "Imprimir" },
		{ "IDS_PRINTER", "Impressora:" },
		{ "IDK_PRINTER_KEY", KeyEvent.VK_P },
		{ "IDS_PRINT_RANGE", "Amplitude de impressão" },
		{ "IDS_PRINT_ALL", "Todos" },
		{ "IDK_PRINT_ALL_KEY", KeyEvent.VK_T },
		{ "IDS_PRINT_ALL_VISIBLE", "Todas as saídas visíveis" },
		{ "IDK_PRINT_ALL_VISIBLE_KEY", KeyEvent.VK_A },
		{ "IDS_PRINT_SELECTION", "Seleção" },
		{ "IDK_PRINT_SELECTION_KEY", KeyEvent.VK_S },
		{ "IDS_PRINT_SELECTED_OUTPUT", "Saída selecionada" },
		{ "IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S },
		{ "IDS_PRINT_NUM_COPY", "Número de cópias:" },
		{ "IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N },
		{ "IDS_PRINT_COLLATE", "Organizar" },
		{ "IDK_PRINT_COLLATE_KEY", KeyEvent.VK_R },
		{ "IDS_PRINT_OK", "OK" },
		{ "IDS_PRINT_CANCEL", "Cancelar" },

		//Print model views strings
		{ "IDS_MODEL_PRINT_HONOR", "Cumprir configuração de impressão para cada modelo"},
		{ "IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_A},
		{ "IDS_PRINT_VIEWSMODELS", "Visualizações dos modelos"},
		{ "IDS_MODEL_PROPERTY_TITLE", "Visualização da impressão"},
		{ "IDS_MODEL_PRINT_SETTING", "Definição de impressão"},
		{ "IDS_MODEL_PRINT_VISIBLE", "Imprimir apenas a exibição visível"},
		{ "IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_V},
		{ "IDS_MODEL_PRINT_ALL", "Imprimir todas as visualizações"},
		{ "IDS_MODEL_PRINT_ALL_KEY", KeyEvent.VK_A},
	
		{ "IDS_EXPORT_PDF_FOOTER_PAGE", "Página"},

		//default toolbars
		{"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "Editor de dados"},
		{"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "Padrão do visualizador"},
		{"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "Esboço do Visualizador"},
		{"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "Editor de sintaxe"},
		{"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "Ferramentas de sintaxe"},
	
		//Rename Bookmark dialog
		{"IDS_RENAME_BOOKMARK_TITLE", "Renomear marcador"},
		{"IDS_RENAME_BOOKMARK_LABEL", "Nome do marcador:"},
		{"IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_M},

		//OMS related strings
		{"IDS_DOC_VERSION_WARNING_IMAGE", "warning.png"},
		{"IDS_EARLY_VERSION_WARNING", "Este documento do Visualizador foi criado em uma versão anterior do software. Se você usar a versão atual para alterá-lo, os itens alterados podem não ser exibidos corretamente na versão anterior."},
		{"IDS_LATER_VERSION_WARNING", "Este documento do Visualizador foi criado ou editado em uma versão posterior do software. Alguns itens podem não ser exibidos adequadamente e podem não ser editáveis."},

		//Bootstrapping for common
		{"IDS_COMMON_BOOTSTRAPPING_TITLE", "Inicialização"},
		{"IDS_COMMON_BOOTSTRAPPING_BUTTON", "Inicialização..."},
		{"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_I},
		{"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Inicialização..."},
		{"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", KeyEvent.VK_PERIOD},
		{"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Inicialização..."},
		{"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A},
		{"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Inicialização..."},
		{"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_I},
		{"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Realizar inicialização"},
		{"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_R},
		{"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Número de amostras:"},
		{"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Definir seed para Mersenne Twister"},
		{"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", KeyEvent.VK_S},
		{"IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Seed:"},
		{"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Intervalos de confiança"},
		{"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Nível(%):"},
		{"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_COMMON_BOOTSTRAP_PERCENTILE", "Percentil"},
		{"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", KeyEvent.VK_C},
		{"IDS_COMMON_BOOTSTRAP_BCA", "Ajuste corrigido e acelerado (BCa)"},
		{"IDK_COMMON_BOOTSTRAP_BCA_KEY", KeyEvent.VK_B},

		{"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Amostragem"},
		{"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Simples"},
		{"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", KeyEvent.VK_M},
		{"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Estratificado"},
		{"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", KeyEvent.VK_T},
		{"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Variáveis:"},
		{"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", KeyEvent.VK_V},
		{"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Variáveis de estratos:"},
		{"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", KeyEvent.VK_R},
		{"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "Insira um número inteiro positivo."},
		{"ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "Insira um número inteiro entre 1 e 2.000.000.000"},
		{"ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "Insira um número superior ou igual a 50 e inferior a 100."},
		{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "Pelo menos uma variável de estratos deve ser especificada para realizar a amostragem estratificada."},
		{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\nClique em OK para abrir o subdiálogo Carga de entrada e especificar uma variável de estrato ou selecionar uma amostragem simples."},
		{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "São necessárias mais amostras para %s intervalos de confiança."},
		
		//Measurement level strings
		{"IDS_MEASURELEVEL_TITLE", "Nível de medida"},
		{"IDS_MEASURELEVEL_SCANDATA", "Verificar dados"},
		{"IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S},
		{"IDS_MEASURELEVEL_ASSIGN", "Atribuir manualmente..."},
		{"IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_A},
		{"IDS_MEASURELEVEL_ALERT_MSG", "Um nível de medida adequado é importante para este procedimento. O nível de medida é desconhecido para um ou mais campos no conjunto de dados. Esses campos podem ser atribuídos manualmente ou de maneira automática verificando-se os dados."},
		{"IDS_ASSIGN_MEASURELEVEL_TITLE", "Definir nível de medida para desconhecido"},
		{"IDS_OVERALL_INFO", "Esta caixa de diálogo exibe apenas campos para os quais o nível de medida é desconhecido. Use a Visualização de variável no Editor de dados para alterar o nível de medida para outros campos."},
		{"IDS_SOURCE_LABEL", "Campos com nível de medida desconhecido"},
		{"IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_TARGET_LABEL0", "Nominal"},
		{"IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N},
		{"IDS_TARGET_LABEL1", "Ordinal"},
		{"IDK_TARGET_LABEL1_KEY", KeyEvent.VK_O},
		{"IDS_TARGET_LABEL2", "Contínuo"},
		{"IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C},
		{"IDS_TARGET_EXPLAIN0", "Usado para categorias sem postos, como região ou código postal. Podem ser numéricos ou sequências."},
		{"IDS_TARGET_EXPLAIN1", "Usado para categorias de postos, como classificações (1=baixo, 2=médio, 3=alto). Devem ser numéricos."},
		{"IDS_TARGET_EXPLAIN2", "Usado quando as comparações de distância entre valores são adequadas, como idade em anos ou renda em dólares. Sempre são numéricos."},
		
		//Temporary transformation strings
		{"IDS_TEMP_TRANSFORM_TITLE", "Transformações temporárias"},
		{"IDS_TEMP_TRANSFORM_INFO", "As transformações temporárias estão em vigor e há campos com um nível de medida desconhecido. Você deve resolver transformações temporárias antes de continuar."},

	};
		
	/**
	 * This is a slash-separated classpath path with no leading slash and with a trailing slash. A
	 * file name from the table can therefore be appended directly. For example, adding
	 * "left_arrow.png" gives ".../res/images/left_arrow.png". That form is what
	 * ClassLoader.getResource expects. Class.getResource would instead resolve it relative to this
	 * class's package unless a leading slash is added.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

	/**
	 * Returns the name of the images folder.
	 */
	public static String getImageFolder()	{
		// The method hands back the shared constant unchanged. Every caller gets the same folder,
		// whatever locale chose this bundle. Image entries in the table never carry their own
		// directory, so each image lookup depends on joining with this prefix.
		return IMAGES_DIR;
	}

	/**
	 * Returns the name for the Default Resource Bundle for this class.
	 */
	public static String getDefaultResourceBundleName()	{
		// The name is a dotted literal, not derived from the class at runtime. Renaming or moving
		// the class without editing this string leaves callers with a name that no longer
		// resolves. If the name is passed to ResourceBundle.getBundle as a base name, the locale
		// suffix is added on top of the existing _pt_BR. For example, with en_US the candidates
		// tried are ..._pt_BR_en_US, then ..._pt_BR_en, then the name itself. The lookup therefore
		// ends on this class through the base-name step.
		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_pt_BR";
	}

    ////////////////////////////////////////////////////////////////////////
	//
	// ListResourceBundle Overides
	//
	////////////////////////////////////////////////////////////////////////

	/**
	 * Override to return contents array.
	 */
	@Override public Object[][] getContents()	{
		// The method returns the static table itself rather than building a new array per call.
		// The ListResourceBundle base calls this method lazily, when the first key is requested,
		// and copies the rows into its own map. Later lookups through this bundle instance are
		// served from that map, so getContents is not consulted again for them. A key absent from
		// the table goes to whatever parent bundle getBundle attached. If no parent holds it
		// either, getObject throws MissingResourceException.
		return contents;
	}
}
