/*
 * Supplies the Brazilian Portuguese text, keyboard mnemonics, file-type filters and image file
 * names for the options dialogs, the find-and-replace dialog, the chart style dialogs, the paste
 * and copy special dialogs and the viewer settings panels. It does this as a ListResourceBundle:
 * one static table of key/value pairs that the base class reads through getContents and turns into
 * a lookup map the first time a key is requested. Two static helpers give callers the folder that
 * the image file names are relative to and the fully qualified name of this bundle class. Callers
 * combine them, for example by appending an image file name read from the table to the folder
 * path.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Each entry in contents is a two-element row of {String key, Object value}, and the key prefix
 * shows the value type. IDS_ and ERR_ keys hold Strings and can be read with getString. IDK_ keys
 * hold Integers, because KeyEvent.VK_ constants and casts such as (int) '#' (which is 35) are
 * autoboxed, so they must be read with getObject and cast; calling getString on them throws
 * ClassCastException. The item-name and combo-item keys hold String[] and need getStringArray. Any
 * key missing here falls through to whatever parent bundle ResourceBundle.getBundle links in, and
 * a missing key with no parent gives MissingResourceException.
 */
public class EditResBundle_pt_BR extends ListResourceBundle {
	//
	// Images folder
	//
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

	/**
	 * Returns a classpath-style resource path that uses forward slashes and ends with a slash, so
	 * an image value from the table can be appended directly. For example, "Bold.png" becomes the
	 * path of the images subfolder next to this class followed by "Bold.png", which can then be
	 * passed to ClassLoader.getResource. The path is a fixed constant and does not depend on the
	 * locale, so every locale variant of this bundle that returns it points at the same folder.
	 */
	public static String getImageFolder() {
		// Returns the constant without copying it; Strings are immutable, so callers cannot change
		// the shared path.
		return IMAGES_DIR;
	}

	// -------------------------------------------------------------------------------
	// String values in the contents
	// The contents is used by keys
	private static final Object[][] contents = { { "IDS_TITLE", "Opções" }, { "IDS_TAB_GENERAL", "Geral" },
			{ "IDS_TAB_VIEWER", "Visualizador" }, { "IDS_TAB_DATA", "Dados" }, { "IDS_TAB_CURRENCY", "Moeda" },
			{ "IDS_TAB_OUTPUT_LABELS", "Rótulos de saída" }, { "IDS_TAB_CHARTS", "Gráficos" },
			{ "IDS_TAB_PIVOT_TABLES", "Tabelas dinâmicas" }, { "IDS_TAB_FILE_LOCATIONS", "Locais do arquivo" },
			{ "IDS_TAB_SCRIPTS", "Scripts" }, { "IDS_TAB_SYNTAX", "Editor de sintaxe" },
			{ "IDS_TAB_MULTIPLE_IMPUTATIONS", "Imputações múltiplas" },

			{ "ERR_VARIBLE_LIST_CHANGED", "Alterar qualquer opção no grupo Lista da variável redefinirá todas as configurações da caixa de diálogo para seus padrões, e as caixas de diálogo abertas serão fechadas." },
			{ "ERR_COUNTER_CHANGED", "Qualquer alteração à lista dos arquivos usados mais recentemente não entrará em vigor até a próxima sessão." },
			{ "ERR_CREATE_NEW_DIR", "Criar novo diretório?" }, { "ERR_DIR_INVALID_FOLDER", "Pasta inválida especificada para {0}." },
			{ "ERR_DIR_NOT_EXISTS", "O diretório não existe." }, { "ERR_ACCESS_DENIED", "Acesso negado." },
			{ "ERR_UI_LANG_CHANGED", "Alterar o idioma da interface do usuário redefinirá todas as configurações da caixa de diálogo para seus padrões, e todas as caixas de diálogo abertas serão fechadas." },
			{ "ERR_HELP_FILE_MSG", "A ajuda não foi instalada para o idioma de interface selecionado. Na Windows, você pode modificar sua instalação para adicionar ajuda nesse idioma. Na Mac e Linux, deve desinstalar e reinstalar para adicionar ajuda em outros idiomas. " },
			{ "ERR_STUDENT_HELP_FILE_MSG", "A ajuda não está disponível para o idioma de interface selecionado. A ajuda na versão Student está disponível apenas em inglês." },

			{ "INFO_ROLES_MSG", "Para economizar tempo, algumas caixas de diálogo permitem o uso de funções de campo predefinidas para atribuir automaticamente variáveis (campos) às listas em caixas de diálogo." },
			{ "IDS_VAR_LISTS", "Listas de variável" }, { "IDS_DISPLAY_LBLS", "Exibir rótulos" },
			{ "IDK_DISPLAY_LBLS_KEY", KeyEvent.VK_B }, { "IDS_DISPLAY_NAMES", "Exibir nomes" },
			{ "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_N }, { "IDS_ALPHA", "Alfabético" },
			{ "IDK_ALPHA_KEY", KeyEvent.VK_A }, { "IDS_MEASUREMENT_LEVEL", "Nível de medida" },
			{ "IDK_MEASUREMENT_LEVEL_KEY", KeyEvent.VK_N }, { "IDS_FILE", "Arquivo" },
			{ "IDK_FILE_KEY", KeyEvent.VK_A }, { "IDS_ROLES", "Funções" },
			{ "IDS_USE_ROLES", "Usar funções predefinidas" }, { "IDK_USE_ROLES_KEY", KeyEvent.VK_U },
			{ "IDS_DONT_USE_ROLES", "Usar atribuições padrão" }, { "IDS_JRNL_FILE_FILTER", "Diário (*.jnl)" },
			{ "IDS_SESS_JRNL", "Diário da sessão" },
			{ "IDS_RECORD_SYNTAX", "Registrar sintaxe no diário" },
			{ "IDK_RECORD_SYNTAX_KEY", KeyEvent.VK_R }, { "IDS_APPEND", "Anexar" },
			{ "IDK_APPEND_KEY", KeyEvent.VK_X }, { "IDS_OVERWRITE", "Substituir" },
			{ "IDK_OVERWRITE_KEY", KeyEvent.VK_T }, { "IDS_TEMPDIR", "java.io.tmpdir" },
			{ "IDS_SPSS_JRNL", "statistics.jnl" }, { "IDS_SESS_BROWSE", "Navegar..." },
			{ "IDK_SESS_BROWSE_KEY", KeyEvent.VK_N }, { "IDS_JNL", ".jnl" }, { "IDS_SAVE_AS_BUTTON", "Salvar" },
			{ "IDK_SAVE_AS_BUTTON_KEY", KeyEvent.VK_S }, { "IDS_SAVE_AS", "Salvar como" },
			{ "ERR_ENTER_DIRECTORY", "Insira um nome de diretório válido." },

			{ "IDS_STARTUP_FOLDERS", "Inicializar pastas para as caixas de diálogo Abrir e Salvar" },
			{ "IDS_SPECIFIED_FOLDER", "Pasta especificada" }, { "IDK_SPECIFIED_FOLDER_KEY", KeyEvent.VK_S },
			{ "IDS_LAST_FOLDER", "Última pasta usada" }, { "IDK_LAST_FOLDER_KEY", KeyEvent.VK_A },
			{ "IDS_DATA_FILES", "Arquivos de dados:" }, { "IDK_DATA_FILES_KEY", KeyEvent.VK_D },
			{ "IDS_OTHER_FILES", "Outros arquivos:" }, { "IDK_OTHER_FILES_KEY", KeyEvent.VK_O },
			{ "IDS_DATA_BROWSE", "Navegar..." }, { "IDK_DATA_BROWSE_KEY", KeyEvent.VK_N },
			{ "IDS_OTHER_BROWSE", "Navegar..." }, { "IDK_OTHER_BROWSE_KEY", KeyEvent.VK_R },
			{ "IDS_TEMP_BROWSE", "Navegar..." }, { "IDK_TEMP_BROWSE_KEY", KeyEvent.VK_E },
			{ "IDS_JOURNAL_FILE", "Arquivo de diário:" }, { "IDK_JOURNAL_FILE_KEY", KeyEvent.VK_A },

			{ "IDS_DEFAULT_DATA_FOLDER_TITLE", "Pasta de dados padrão" },
			{ "IDS_DEFAULT_FOLDER_TITLE", "Pasta padrão" }, { "IDS_TEMPORARY_FOLDER_TITLE", "Pasta temporária" },
			{ "IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "Definir" },

			{ "IDS_CUSTOM_COMP_LOCATIONS", "Locais adicionais para componentes personalizados" },
			{ "IDS_IN_ADDITION_TO_LBL", "Além de:" },
			{ "IDS_CUSTOM_DLG_SPEC_TITLE", "Pasta de especificações de caixa de diálogo personalizada" },
			{ "IDS_EXTENSIONS_CMD_FILES_TITLE", "Pasta de arquivos de comando de extensão" },
			{ "IDS_R_PKGS_TITLE", "Pasta de pacotes de R" },
			{ "IDS_CUSTOM_DLG_SPEC_FOLDER", "Pasta de especificações de caixa de diálogo personalizada:" },
			{ "IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", KeyEvent.VK_C },
			{ "IDS_EXTENSIONS_CMD_FILES_FOLDER", "Pasta de arquivos de comando de extensões:" },
			{ "IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", KeyEvent.VK_X },
			{ "IDS_R_PKGS_FOLDER", "Pasta de pacotes de R:" }, { "IDK_R_PKGS_FOLDER_KEY", KeyEvent.VK_F },
			{ "IDS_GENERIC_BROWSE", "Navegar..." },

			{ "IDS_OUTPUT", "Saída" },
			{ "IDS_NO_SCI_NTN", "Sem notação científica para números pequenos em tabelas" },
			{ "IDK_NO_SCI_NTN_KEY", KeyEvent.VK_O },
			{ "IDS_DIGIT_GROUPING", "Aplicar formato de agrupamento do dígito de localidade a valores numéricos" },
			{ "IDK_DIGIT_GROUPING_KEY", KeyEvent.VK_L }, { "IDS_VIWER_TYPE", "Tipo de Visualizador na inicialização:" },
			{ "IDK_VIWER_TYPE_KEY", KeyEvent.VK_V }, { "IDS_REGULAR", "Regular" },
			{ "IDK_REGULAR_KEY", KeyEvent.VK_EXCLAMATION_MARK }, { "IDS_DRAFT", "Rascunho" },
			{ "IDK_DRAFT_KEY", KeyEvent.VK_R }, { "IDS_MEASURE_SYSTEM", "Sistema de medida:" },
			{ "IDK_MEASURE_SYSTEM_KEY", KeyEvent.VK_M }, { "IDS_MEASURE_POINTS", "Pontos" },
			{ "IDS_MEASURE_INCHES", "Polegadas" }, { "IDS_MEASURE_CENTIMETERS", "Centímetros" },
			{ "IDS_LANG", "Idioma:" }, { "IDK_LANG_KEY", KeyEvent.VK_I }, { "IDS_LANG_ENGLISH", "Inglês" },
			{ "IDS_LANG_FRENCH", "Francês" }, { "IDS_LANG_GERMAN", "Alemão" }, { "IDS_LANG_ITALIAN", "Italiano" },
			{ "IDS_LANG_JAPANESE", "Japonês" }, { "IDS_LANG_KOREAN", "Coreano" }, { "IDS_LANG_POLISH", "Polonês" },
			{ "IDS_LANG_PORTUGUESE_BRAZIL", "Português (brasileiro)" }, { "IDS_LANG_RUSSIAN", "Russo" },
			{ "IDS_LANG_SIMPLIFILED_CHINESE", "Chinês (Simplificado)" }, { "IDS_LANG_SPANISH", "Espanhol" },
			{ "IDS_LANG_TRADITIONAL_CHINESE", "Chinês (Tradicional)" }, { "IDS_NOTIFICATION", "Notificação:" },
			{ "IDK_NOTIFICATION_KEY", KeyEvent.VK_EXCLAMATION_MARK },
			{ "IDS_RAISE_VIEW", "Elevar a janela do visualizador" },
			{ "IDK_RAISE_VIEW_KEY", KeyEvent.VK_R }, { "IDS_SCROLL_OUT", "Rolar para a nova saída" },
			{ "IDK_SCROLL_OUT_KEY", KeyEvent.VK_N }, { "IDS_SOUND", "Som:" },
			{ "IDK_SOUND_KEY", KeyEvent.VK_EXCLAMATION_MARK }, { "IDS_NONE", "Nenhum" },
			{ "IDK_NONE_KEY", KeyEvent.VK_E }, { "IDS_SYSTEM_BEEP", "Bipe do sistema" },
			{ "IDK_SYSTEM_BEEP_KEY", KeyEvent.VK_S }, { "IDS_SOUND_SELECTED", "Som" },
			{ "IDK_SOUND_SELECTED_KEY", KeyEvent.VK_O }, { "IDS_SOUND_BROWSE", "Navegar..." },
			{ "IDK_SOUND_BROWSE_KEY", KeyEvent.VK_V }, { "IDS_SOUND_FILE_FILTER", "Arquivos de som (*.wav)" },
			{ "IDS_WAV", ".wav" },

			{ "IDS_TEMP_DIR", "Pasta temporária:" }, { "IDK_TEMP_DIR_KEY", KeyEvent.VK_M },
			{ "IDS_CREATE_DIR", "Criar novo diretório?" },
			{ "IDS_DIR_DOESNOTEXIST", "O diretório não existe." }, { "IDS_ACCESS_DENIED", "Acesso negado." },

			{ "IDS_FILE_LIST", "Número de arquivos usados recentemente para a lista:" },
			{ "IDK_FILE_LIST_KEY", KeyEvent.VK_I }, { "ERR_FILE_LIST", "Insira um número inteiro entre 0 e 9" },
			{ "IDS_SYNTAX_WIN", "Abrir janela de sintaxe na inicialização" },
			{ "IDK_SYNTAX_WIN_KEY", KeyEvent.VK_A },
			{ "IDS_ONLY_ONE_DATASET", "Abrir apenas um conjunto de dados por vez" },
			{ "IDK_ONLY_ONE_DATASET_KEY", KeyEvent.VK_D }, { "IDS_LOOK_AND_FEEL", "Look and feel:" },
			{ "IDK_LOOK_AND_FEEL_KEY", KeyEvent.VK_K }, { "IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard" },
			{ "IDS_LOOK_AND_FEEL_WINDOWS", "Windows" }, { "IDS_LOOK_AND_FEEL_LINUX", "Linux" },
			{ "IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh" }, { "IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic" },

			{ "IDS_CHAR_ENCODING_TITLE", "Codificação de caractere para dados e sintaxe" },
			{ "IDS_CHAR_ENCODING_LOCALE", "Sistema de gravação da localidade" },
			{ "IDK_CHAR_ENCODING_LOCALE_KEY", KeyEvent.VK_I },
			{ "IDS_CHAR_ENCODING_UNICODE", "Unicode (conjunto de caracteres universal)" },
			{ "IDK_CHAR_ENCODING_UNICODE_KEY", KeyEvent.VK_V },
			{ "IDS_CHAR_ENCODING_MSG", "A codificação de caractere não pode ser alterada quando qualquer conjunto de dados não vazio estiver aberto" },
			{ "IDS_SORT_BY", "Classificar por:" },

			{ "IDS_USER_INTERFACE", "Interface do usuário" },
			{ "IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "Linguagem de script padrão:" },
			{ "IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION",
					"Selecione o idioma a ser usado quando novos scripts forem criados." },

			{ "IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Scripts automáticos" },
			{ "IDS_AUTOSCRIPTS_ENABLE_LABEL", "Ativar script automático" },
			{ "IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "Script automático de base" },
			{ "IDS_AUTOSCRIPTS_FILE_LABEL", "Arquivo:" }, { "IDK_AUTOSCRIPTS_FILE_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "Navegar..." },
			{ "IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "Idioma:" },
			{ "IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_AUTOSCRIPTS_BASE_DESCRIPTION",
					"O script de base é aplicado a todos os objetos antes que qualquer outro script automático seja aplicado." },
			{ "IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Script automático para objetos individuais" },
			{ "IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "Identificadores de comando:" },
			{ "IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "Identificadores" },
			{ "IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "Scripts" },
			{ "IDS_AUTOSCRIPTS_OBJECTS_LABEL", "Objetos e scripts:" },
			{ "IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", KeyEvent.VK_O }, { "IDS_AUTOSCRIPTS_OBJECTS_HEADER", "Objetos" },
			{ "IDS_AUTOSCRIPTS_SCRIPT_HEADER", "Script" }, { "IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "Idioma" },
			{ "IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "Scripts aplicados:" },
			{ "IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION",
					"Para aplicar um script automático a um objeto, primeiro selecione um comando na lista Identificadores de comando. Então, insira ou selecione um script na grelha Objetos e Scripts." },
			{ "ERR_FILE_DOES_NOT_EXIST", "O nome do arquivo é inválido ou não pode ser encontrado." },
			{ "IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "Selecionar script" },

			{ "IDS_TRANFORM_PANEL", "Opções de transformação e mesclagem" },
			{ "IDS_CALCULATE_LBLS", "Calcular valores imediatamente" }, { "IDK_CALCULATE_LBLS_KEY", KeyEvent.VK_M },
			{ "IDS_CALCULATEB4_LBLS", "Calcular valores usados anteriormente" },
			{ "IDK_CALCULATEB4_LBLS_KEY", KeyEvent.VK_V },
			{ "IDS_RECORD_XFORMS_LABEL", "Transformações de registro nos atributos" },
			{ "IDK_RECORD_XFORMS_LABEL_KEY", KeyEvent.VK_R },

			{ "IDS_SETCENTURY_PANEL", "Definir amplitude de século para anos de 2 dígitos" },
			{ "IDS_AUTOMATIC_LBLS", "Automático" }, { "IDK_AUTOMATIC_LBLS_KEY", KeyEvent.VK_U },
			{ "IDS_CUSTOM_LBLS", "Personalizado" }, { "IDK_CUSTOM_LBLS_KEY", KeyEvent.VK_P },
			{ "IDS_CUSTOM_BEGYEAR_LBLS", "Iniciar ano:" },
			{ "IDK_CUSTOM_BEGYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK }, { "IDS_CUSTOM_ENDYEAR_LBLS", "Ano final:" },
			{ "IDK_CUSTOM_ENDYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK },
			{ "ERR_CUSTOM_BEGYEAR", "Insira um número inteiro entre 1582 e 9900." },
			{ "ERR_NUMBERFORMAT", "Insira um número inteiro." }, { "IDS_AUTO_BEGYEAR_LBLS", "Iniciar ano:" },
			{ "IDK_AUTO_BEGYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK }, { "IDS_AUTO_ENDYEAR_LBLS", "Ano final:" },
			{ "IDK_AUTO_ENDYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK },

			{ "IDS_RANDOM_PANEL", "Gerador de números aleatórios" },
			{ "IDS_RANDOMCOMP_LBLS", "Compatível com SPSS 12 e anteriores" },
			{ "IDK_RANDOMCOMP_LBLS_KEY", KeyEvent.VK_O },
			{ "IDS_CUSTOMIZE_VAR_VIEW", "Visualização de variável personalizada..." },
			{ "IDK_CUSTOMIZE_VAR_VIEW_KEY", KeyEvent.VK_V }, { "IDS_SPELLING_OPTIONS", "Alterar o dicionário..." },
			{ "IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_E },
			{ "IDS_RANDOMLONG_LBLS", "Mersenne Twister de período longo" },
			{ "IDK_RANDOMLONG_LBLS_KEY", KeyEvent.VK_M },
			{ "IDS_DISPLAY_PANEL", "Exibir formato para novas variáveis numéricas" },
			{ "IDS_DISPWIDTH_LBLS", "Largura:" }, { "IDK_DISPWIDTH_LBLS_KEY", KeyEvent.VK_L },
			{ "ERR_DISPWIDTH", "Insira um número inteiro entre 1 e 40." },
			{ "IDS_DISPDECIMAL_LBLS", "Casas decimais:" }, { "IDK_DISPDECIMAL_LBLS_KEY", KeyEvent.VK_D },
			{ "ERR_DISPDECIMAL", "Insira um número inteiro entre 0 e 15." },
			{ "IDS_EXAMPLE_LBLS", "Exemplo:" }, { "IDK_EXAMPLE_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK },

			{ "IDS_RND_TRUNC_PANEL", "Arredondamento e truncatura de valores numéricos" },
			{ "IDS_RND_TRUNC_FUZZ_LBL", "Número de bits aleatórios usados em RND e TRUNC:" },
			{ "IDK_RND_TRUNC_FUZZ_LBL_KEY", KeyEvent.VK_R },
			{ "ERR_RND_TRUNC_FUZZ_SPINNER", "Insira um número inteiro entre 0 e 20." },

			{ "IDS_CURRENCY_FORMATS", "Formatos de saída personalizados" },
			{ "IDS_SAMPLE_OUTPUT_PANEL", "Saída da amostra" },
			{ "IDS_SMPL_POS_LBLS", "Valor positivo:" }, { "IDK_SMPL_POS_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK },
			{ "IDS_SMPL_NEG_LBLS", "Valor negativo:" }, { "IDK_SMPL_NEG_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK },

			{ "IDS_ALL_VALUES_PANEL", "Todos os valores" }, { "IDS_ALLVAL_PREF_LBLS", "Prefixo:" },
			{ "IDK_ALLVAL_PREF_LBLS_KEY", KeyEvent.VK_P }, { "IDS_ALLVAL_SUFF_LBLS", "Sufixo:" },
			{ "IDK_ALLVAL_SUFF_LBLS_KEY", KeyEvent.VK_S },

			{ "IDS_DEC_SEPARATOR_PANEL", "Separador decimal" }, { "IDS_DECSEP_PERIOD_LBLS", "Período" },
			{ "IDK_DECSEP_PERIOD_LBLS_KEY", KeyEvent.VK_D }, { "IDS_DECSEP_COMMA_LBLS", "Vírgula" },
			{ "IDK_DECSEP_COMMA_LBLS_KEY", KeyEvent.VK_V }, { "IDS_NEG_VALUES_PANEL", "Valores negativos" },
			{ "IDS_NEGVAL_PREF_LBLS", "Prefixo:" }, { "IDK_NEGVAL_PREF_LBLS_KEY", KeyEvent.VK_R },
			{ "IDS_NEGVAL_SUFF_LBLS", "Sufixo:" }, { "IDK_NEGVAL_SUFF_LBLS_KEY", KeyEvent.VK_U },

			{ "IDS_OUTLINE_PANEL", "Esboçar rotulagem" },
			{ "IDS_OUTLINE_VARITEM", "Variáveis em rótulos de item mostradas como:" },
			{ "IDK_OUTLINE_VARITEM_KEY", KeyEvent.VK_V }, { "IDS_VAR_LABELS", "Rótulos" },
			{ "IDS_VAR_NAMES", "Nomes" }, { "IDS_VAR_NAMESLABELS", "Nomes e rótulos" },
			{ "IDS_OUTLINE_VARVALITEM", "Valores de variável nos rótulos do item mostrados como:" },
			{ "IDK_OUTLINE_VARVALITEM_KEY", KeyEvent.VK_A }, { "IDS_VARVAL_LABELS", "Rótulos" },
			{ "IDS_VARVAL_NAMES", "Valores" }, { "IDS_VARVAL_NAMESLABELS", "Valores e rótulos" },

			{ "IDS_PIVOT_PANEL", "Rotulagem da tabela dinâmica" },
			{ "IDS_PIVOT_VARITEM", "Variáveis em rótulos mostradas como:" },
			{ "IDK_PIVOT_VARITEM_KEY", KeyEvent.VK_R }, { "IDS_PVAR_LABELS", "Rótulos" },
			{ "IDS_PVAR_NAMES", "Nomes" }, { "IDS_PVAR_NAMESLABELS", "Nomes e rótulos" },
			{ "IDS_PIVOT_VARVALITEM", "Valores de variável nos rótulos mostrados como:" },
			{ "IDK_PIVOT_VARVALITEM_KEY", KeyEvent.VK_E }, { "IDS_PVARVAL_LABELS", "Rótulos" },
			{ "IDS_PVARVAL_NAMES", "Valores" }, { "IDS_PVARVAL_NAMESLABELS", "Valores e rótulos" },

			{ "IDS_READ_PANEL", "Atribuindo nível de medição" },
			{ "IDS_READASSIGN_LBL",
					"Número de corte para valores únicos usado para determinar o nível de medição para campos numéricos" },
			{ "IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S },
			{ "IDS_READASSIGN_INFO_TEXT",
					"O valor de corte afeta a atribuição de nível de medição para as variáveis novas criadas em uma sessão e os dados de origens externas. Se as condições da regra de prioridade mais alta não se aplicarem, as variáveis que alcançarem ou ultrapassarem o número de corte para valores únicos serão atribuídas ao nível de medição de escala (contínuo). Variáveis que não serão atribuídas ao nível de medição nominal. Consulte a Ajuda para mais informações." },
			{ "IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S },
			{ "ERR_READ_SPINNER", "Insira um número inteiro entre 1 e 999." },
			{ "IDS_READUNIQUE_LBL", "valores exclusivos." },
			{ "IDK_READUNIQUE_LBL_KEY", KeyEvent.VK_EXCLAMATION_MARK },
			{ "IDS_READ_STRING_ASSIGN_LBL",
					"Atribuir um nível de medição sem tipo a campos de sequência com pelo menos" },
			{ "IDK_READ_STRING_ASSIGN_LBL_KEY", KeyEvent.VK_I },

			{ "IDS_FIND", "Localizar" }, { "IDK_FIND_KEY", KeyEvent.VK_L }, { "IDS_REPLACE", "Substituir" },
			{ "IDK_REPLACE_KEY", KeyEvent.VK_S }, { "IDS_FIND_WHAT", "Localizar o que:" },
			{ "IDK_FIND_WHAT_KEY", KeyEvent.VK_L }, { "IDS_REPLACE_WITH", "Substituir por:" },
			{ "IDK_REPLACE_WITH_KEY", KeyEvent.VK_S }, { "IDS_FIND_NEXT", "Localizar próximo" },
			{ "IDK_FIND_NEXT_KEY", KeyEvent.VK_O }, { "IDS_REPLACE_BUTTON", "Substituir" },
			{ "IDK_REPLACE_BUTTON_KEY", KeyEvent.VK_R }, { "IDS_REPLACE_ALL", "Substituir tudo" },
			{ "IDK_REPLACE_ALL_KEY", KeyEvent.VK_T },
			// Messages
			{ "ERR_NOT_FOUND_MSG", "A sequência de pesquisa '%s' não foi encontrada." },
			{ "ERR_NUM_REPLACED", "O SPSS Statistics terminou de pesquisar.\n\n%d substituições foram feitas." },
			{ "ERR_NUM_SKIPPED",
					"\n\n%d substituições foram ignoradas porque estão em tabelas não editáveis." },
			{ "ERR_NOTHING_REPLACED",
					"O SPSS Statistics terminou a pesquisa.\n\nA sequência de pesquisa não foi encontrada e nenhuma reposição foi feita." },
			// String values used in CTxButtonPanel used by FindAndReplaceDialog
			{ "IDS_STOP", "Parar" }, { "IDK_STOP_KEY", KeyEvent.VK_P }, { "IDS_FIND_PROMPT", "Localizar:" },
			{ "IDK_FIND_PROMPT_KEY", KeyEvent.VK_L }, { "IDS_SHOW_OPTIONS", "Mostrar opções" },
			{ "IDK_SHOW_OPTIONS_KEY", KeyEvent.VK_M }, { "IDS_HIDE_OPTIONS", "Ocultar opções" },
			{ "IDK_HIDE_OPTIONS_KEY", KeyEvent.VK_O },
			// String values used in CTxFindAndReplacePanel used by FindAndReplaceDialog
			{ "IDS_SEARCH_AREA", "Área de pesquisa" }, { "IDS_ITEMS_TO_SEARCH", "Itens a pesquisar" },
			{ "IDS_ALL", "Todos" }, { "IDK_ALL_KEY", KeyEvent.VK_T }, { "IDS_SELECTED", "Selecionado" },
			{ "IDK_SELECTED_KEY", KeyEvent.VK_S },
			{ "IDS_DIRECTION", "Direção" }, { "IDS_DOWN", "Para baixo" }, { "IDK_DOWN_KEY", KeyEvent.VK_B },
			{ "IDS_UP", "Para cima" }, { "IDK_UP_KEY", KeyEvent.VK_P },
			{ "IDS_BOTH_PANES", "Ambos os painéis" }, { "IDK_BOTH_PANES_KEY", KeyEvent.VK_A },
			{ "IDS_CONTENTS_PANE", "Painel de conteúdo" }, { "IDK_CONTENTS_PANE_KEY", KeyEvent.VK_T },
			{ "IDS_OUTLINE_PANE", "Esboçar painel" }, { "IDK_OUTLINE_PANE_KEY", KeyEvent.VK_O },
			{ "IDS_INCLUDE_HIDDEN", "Incluir itens ocultos" }, { "IDK_INCLUDE_HIDDEN_KEY", KeyEvent.VK_I },
			{ "IDS_CHARTS_WARNING", "Gráficos e árvores não serão pesquisados." },
			{ "IDS_MATCH_CASE", "Combinar caso" }, { "IDK_MATCH_CASE_KEY", KeyEvent.VK_C },
			{ "IDS_MATCH_CELLS", "Combinar células inteiras nas tabelas" },
			{ "IDK_MATCH_CELLS_KEY", KeyEvent.VK_E },
			// Messages used by CTxFindAndReplaceDlg
			{ "IDS_FIND_AND_REPLACE", "Localizar e substituir" },
			{ "IDS_VIEWER_PANES", "Painéis do visualizador" },
			{ "ERR_NOT_SEARCHABLE_MSG", "A área de pesquisa não contém itens pesquisáveis." },
			{ "ERR_EXPAND_SEARCH", "Expandir a pesquisa?" },
			// FindAndReplaceMatchPreferencesDlg
			{ "IDS_MATCH_TO", "Combinar com" }, { "IDS_CONTAINS", "Contém" }, { "IDK_CONTAINS_KEY", KeyEvent.VK_O },
			{ "IDS_EXACT", "Toda a célula" }, { "IDK_EXACT_KEY", KeyEvent.VK_L },
			{ "IDS_BEGINS_WITH", "Inicia com" }, { "IDK_BEGINS_WITH_KEY", KeyEvent.VK_I },
			{ "IDS_ENDS_WITH", "Termina com" }, { "IDK_ENDS_WITH_KEY", KeyEvent.VK_T },
			{ "IDS_COLUMN", "Coluna:" },
			// END - FindAndReplaceDialog
			// START - Chart Options Dialog
			{ "IDS_CHART_TEMPLATE_PANEL", "Modelo do gráfico" },
			{ "IDS_USE_CURRENT", "Usar configurações atuais" }, { "IDK_USE_CURRENT_KEY", KeyEvent.VK_U },
			{ "IDS_USE_CHART", "Usar arquivo de modelo de gráfico" }, { "IDK_USE_CHART_KEY", KeyEvent.VK_E },
			{ "IDS_USE_BROWSE_3DOT", "Navegar..." }, { "IDK_USE_BROWSE_KEY", KeyEvent.VK_N },
			{ "IDS_TEMPLATE_PATH", "     Nenhum" }, { "IDK_TEMPLATE_PATH_KEY", (int) '#' },
			// File type
			{ "IDS_CHARTS_FILE_FILTER", "Modelo de gráfico (*.sgt)" }, { "IDS_CHARTS_EXT", "sgt" },
			// Aspect ratio
			{ "IDS_CHART_ASPECT_RATIO_PANEL", "Razão do gráfico:" },
			{ "IDK_CHART_ASPECT_RATIO_PANEL_KEY", KeyEvent.VK_P },
			{ "ERR_ASPECT_RATIO_MSG", "Insira um número entre 0,1 e 10." },
			{ "ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "Insira um número." }, { "IDS_CURRENT_SETTINGS_PANEL",
					"Configurações atuais" }, { "IDS_CS_FONT_PANEL", "Fonte:" },
			{ "IDK_CS_FONT_PANEL_KEY", KeyEvent.VK_F },
			// Current settings
			{ "IDS_FRAME_PANEL", "Base" }, { "IDS_STYLE_CYCLE_PREF_PANEL", "Preferência do ciclo de estilo:" },
			{ "IDK_STYLE_CYCLE_PREF_PANEL_KEY", KeyEvent.VK_P },
			// Grid lines
			{ "IDS_GRID_LINES_PANEL", "Linhas da grelha" }, { "IDS_OUTER", "Externo" },
			{ "IDK_OUTER_KEY", KeyEvent.VK_O },
			{ "IDS_INNER", "Interno" }, { "IDK_INNER_KEY", KeyEvent.VK_I },
			{ "IDS_SCALE_AXIS", "Eixo da escala" }, { "IDK_SCALE_AXIS_KEY", KeyEvent.VK_S },
			{ "IDS_CATEG_AXIS", "Eixo da categoria" }, { "IDK_CATEG_AXIS_KEY", KeyEvent.VK_C },
			// Style cycle
			{ "IDS_CYCLE_COLORS", "Alternar apenas entre cores" },
			{ "IDS_CYCLE_PATTERNS", "Alternar apenas entre padrões" },
			{ "IDS_STYLE_CYCLES_PANEL", "Ciclos de estilo" }, { "IDS_COLORS", "Cores..." },
			{ "IDK_COLORS_KEY", KeyEvent.VK_R }, { "IDS_LINES", "Linhas..." }, { "IDK_LINES_KEY", KeyEvent.VK_N },
			{ "IDS_MARKERS", "Marcadores..." }, { "IDK_MARKERS_KEY", KeyEvent.VK_M },
			{ "IDS_FILLS", "Preenchimentos..." }, { "IDK_FILLS_KEY", KeyEvent.VK_P },

			// Chart Styles Dialog
			{ "IDS_CHARTS_COLORS_TITLE", "Cores do elemento de dados" },
			{ "IDS_CHARTS_LINES_TITLE", "Linhas de elemento de dados" },
			{ "IDS_CHARTS_MARKERS_TITLE", "Marcadores do elemento de dados" },
			{ "IDS_CHARTS_FILLS_TITLE", "Preenchimentos de elemento de dados" },
			// List panel
			{ "IDS_CHARTS_STYLES_EDIT", "Estilos a editar" },
			{ "IDS_CHARTS_STYLES_SIMPLE", "Gráficos simples" }, { "IDK_CHARTS_STYLES_SIMPLE_KEY", KeyEvent.VK_M },
			{ "IDS_CHARTS_STYLES_GROUP", "Gráficos agrupados" }, { "IDK_CHARTS_STYLES_GROUP_KEY", KeyEvent.VK_G },
			{ "IDS_CHARTS_STYLES_INSERT", "Inserir" }, { "IDK_CHARTS_STYLES_INSERT_KEY", KeyEvent.VK_I },
			{ "IDS_CHARTS_STYLES_REMOVE", "Remover" }, { "IDK_CHARTS_STYLES_REMOVE_KEY", KeyEvent.VK_V },
			{ "IDS_CHARTS_STYLES_RESET_SEQ", "Redefinir sequência" },
			{ "IDK_CHARTS_STYLES_RESET_SEQ_KEY", KeyEvent.VK_S },
			// Sequence edit panel
			{ "IDS_CHARTS_AVAIL_EDIT", "Editar" }, { "IDK_CHARTS_AVAIL_EDIT_KEY", KeyEvent.VK_D },
			{ "IDS_CHARTS_AVAIL_RESET", "Redefinir" }, { "IDK_CHARTS_AVAIL_RESET_KEY", KeyEvent.VK_E },
			{ "IDS_CHARTS_AVAILABLE_COLORS", "Cores disponíveis:" },
			{ "IDK_CHARTS_AVAILABLE_COLORS_KEY", KeyEvent.VK_C },
			{ "IDS_CHARTS_AVAILABLE_LINES", "Linhas disponíveis:" },
			{ "IDS_CHARTS_AVAILABLE_MARKERS", "Marcadores disponíveis:" },
			{ "IDS_CHARTS_AVAILABLE_FILLS", "Preenchimentos disponíveis:" },
			{ "IDS_CHARTS_TWO_ITEMS_WARNING", "O número mínimo de itens na sequência é dois" },
			// History combo
			{ "IDS_CHARTS_ALL_DATA", "Todos os elementos de dados" }, { "IDS_CHARTS_CAT", "Categoria" },
			// Messages
			{ "ERR_CHARTS_RESET_DEFAULT_WARN", "Redefinir para sequência padrão?" },

			// START - Tree Images
			{ "IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png" },
			{ "IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png" },
			{ "IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png" },
			{ "IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png" },
			{ "IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png" },
			{ "IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png" },
			{ "IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png" },
			{ "IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png" },
			{ "IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png" },
			{ "IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png" },
			{ "IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png" },
			{ "IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png" },
			{ "IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png" },
			{ "IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png" },
			{ "IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png" },
			{ "IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png" },
			{ "IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png" },
			{ "IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png" },
			{ "IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png" },
			{ "IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png" },
			{ "IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png" },
			{ "IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png" },
			// END - Tree Images

			// START - Toolbar Images
			{ "IDS_BOLD_IMAGE", "Bold.png" }, { "IDS_ITALIC_IMAGE", "Italic.png" },
			{ "IDS_UNDERLINE_IMAGE", "Underline.png" },

			// START - CTxNewViewerDialog
			{ "IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "Estado de saída inicial" },
			// Text output font panel
			{ "IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "Saída de texto" },
			{ "IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", KeyEvent.VK_O },
			// Item panel
			{ "IDS_VIEWER_ITEM_NAMES_WIN_OS",
					new String[] { "Log", "Advertências", "Observações", "Título", "Título da página",
							"Tabela dinâmica", "Gráfico", "Saída de texto", "Modelo de árvore",
							"Visualizador do modelo" } },
			{ "IDS_VIEWER_ITEM_NAMES_OTHER_OS",
					new String[] { "Log", "Advertências", "Observações", "Título", "Título da página",
							"Tabela dinâmica", "Gráfico", "Saída de texto", "Modelo de árvore",
							"Visualizador do modelo" } },
			{ "IDS_VIEWER_ITEM_LABEL", "Item:" }, { "IDK_VIEWER_ITEM_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_VIEWER_FONT_LABEL", "Fonte:" }, { "IDK_VIEWER_FONT_LABEL_KEY", KeyEvent.VK_F },
			{ "IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", KeyEvent.VK_O },
			{ "IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_VIEWER_SIZE_LABEL", "Tamanho:" }, { "IDK_VIEWER_SIZE_LABEL_KEY", KeyEvent.VK_A },
			{ "IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", KeyEvent.VK_M },
			{ "IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_VIEWER_CONTENTS_LABEL", "Os conteúdos são inicialmente:" },
			{ "IDS_VIEWER_ITEM_ICON_LABEL", "Ícone do item:" },
			{ "IDK_VIEWER_ITEM_ICON_LABEL_KEY", KeyEvent.VK_M }, { "IDS_VIEWER_SHOWN_RADIO", "Exibido" },
			{ "IDK_VIEWER_SHOWN_RADIO_KEY", KeyEvent.VK_E }, { "IDS_VIEWER_HIDDEN_RADIO", "Oculto" },
			{ "IDK_VIEWER_HIDDEN_RADIO_KEY", KeyEvent.VK_O },
			{ "IDS_VIEWER_JUSTIFICATION_LABEL", "Justificativa:" },
			{ "IDS_VIEWER_ALIGN_LEFT_RADIO", "Alinhar à esquerda" },
			{ "IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", KeyEvent.VK_S }, { "IDS_VIEWER_ALIGN_CENTER_RADIO", "Centro" },
			{ "IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", KeyEvent.VK_C }, { "IDS_VIEWER_ALIGN_RIGHT_RADIO", "Alinhar à direita" },
			{ "IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", KeyEvent.VK_R },
			{ "IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "Exibir comandos no log" },
			{ "IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", KeyEvent.VK_D },
			// Font type panel
			{ "IDS_VIEWER_FONT_TYPES_TITLE", "Título" }, { "IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "Título da página" },
			// Page size panel
			{ "IDS_VIEWER_WIDTH_LABEL", "Largura:" }, { "IDK_VIEWER_WIDTH_LABEL_KEY", KeyEvent.VK_L },
			{ "IDS_VIEWER_LENGTH_LABEL", "Comprimento:" }, { "IDK_VIEWER_LENGTH_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_VIEWER_STD_WIDTH_RADIO", "Padrão (80 caracteres)" },
			{ "IDK_VIEWER_STD_WIDTH_RADIO_KEY", (int) '#' },
			{ "IDS_VIEWER_WIDE_WIDTH_RADIO", "Amplo (132 caracteres)" },
			{ "IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", (int) '#' },
			{ "IDS_VIEWER_CUSTOM_WIDTH_RADIO", "Personalizado:" },
			{ "IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", (int) '#' },
			{ "IDS_VIEWER_STD_LENGTH_RADIO", "Padrão (59 linhas)" },
			{ "IDK_VIEWER_STD_LENGTH_RADIO_KEY", (int) '#' },
			{ "IDS_VIEWER_INFINITE_LENGTH_RADIO", "Infinito" },
			{ "IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", (int) '#' },
			{ "IDS_VIEWER_CUSTOM_LENGTH_RADIO", "Personalizado:" },
			{ "IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", (int) '#' },
			// Common
			{ "IDS_VIEWER_COLOR_CHOOSER_TITLE", "Cor" },
			{ "IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "Outro" },
			// Error messages
			{ "ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "Insira um número inteiro entre 1 e 99." },
			{ "ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "Insira um número inteiro." },
			{ "ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "Insira um número inteiro entre 24 e 9999." },
			{ "ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "Insira um número inteiro entre 79 e 255." },

			/* ColumnWidthOptionsPanel */
			{ "IDS_PIVOT_ADJUST_WIDTHS_PANEL", "Larguras da coluna" },
			{ "IDS_PIVOT_LABELS_LBLS", "Ajustar apenas para rótulos" },
			{ "IDK_PIVOT_LABELS_LBLS_KEY", KeyEvent.VK_A },
			{ "IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE",
					"Ajustar para rótulos e dados exceto por tabelas extremamente grandes" },
			{ "IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", KeyEvent.VK_R },
			{ "IDS_PIVOT_LABELS_DATA_LBLS", "Ajustar para rótulos e dados para todas as tabelas" },
			{ "IDK_PIVOT_LABELS_DATA_LBLS_KEY", KeyEvent.VK_U },

			/* Filetypes */
			{ "IDS_PIVOT_TABLELOOK_FILE_FILTER", "Aparência da tabela (*.stt)" },
			{ "IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "Abrir" }, { "IDS_TABLELOOK_FILES", ".stt" },

			/* EditingModoPanel */
			{ "IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "Modo de edição padrão:" },
			{ "IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY", KeyEvent.VK_M },

			{ "IDS_PIVOT_EDITING_MODE_COMBO_ITEMS",
					new String[] { "Editar todas as tabelas no Visualizador",
							"Editar todos no Visualizador, exceto tabelas muito grandes",
							"Abrir todas as tabelas em uma janela separada" } },

			/* WideTablesPanel */
			{ "IDS_PIVOT_WTABLES_LBL",
					"Copiando tabelas amplas para a área de transferência no formato rich text:" },
			{ "IDK_PIVOT_WTABLES_LBL_KEY", KeyEvent.VK_W },
			{ "IDS_PIVOT_WTABLES_COMBO_ITEMS",
					new String[] { "Não ajustar largura", "Reduzir largura para ajuste", "Quebra da tabela" } },

			{ "IDS_PIVOT_TABLES_RENDER_PANEL", "Renderização de tabela" },
			{ "IDS_PIVOT_LEGACY_RENDER", "Renderizar como tabelas legadas" },
			{ "IDK_PIVOT_LEGACY_RENDER_KEY", KeyEvent.VK_E },

			/* SamplePanel */
			{ "IDS_PIVOT_SAMPLE_PANEL", "Amostra" },

			/* TableLookPanel */
			{ "IDS_PIVOT_TABLE_LOOK_PANEL", "TableLook" }, { "IDK_PIVOT_TABLE_LOOK_PANEL_KEY", KeyEvent.VK_T },
			{ "IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<Padrão do sistema>" },
			{ "IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "Nenhum" }, { "IDS_PIVOT_TABLE_LOOK_BROWSE", "Navegar..." },
			{ "IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", KeyEvent.VK_N },
			{ "IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "Definir diretório do TableLook" },
			{ "IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", KeyEvent.VK_D },

			/* TableFilteringPanel */
			{ "IDS_PIVOT_TABLE_FILTERING_TITLE", "Exibir blocos de linhas" },
			{ "IDS_PIVOT_TABLE_DISPLAY", "Exibir a tabela como blocos de linhas" },
			{ "IDK_PIVOT_TABLE_DISPLAY_KEY", KeyEvent.VK_B }, { "IDS_PIVOT_TABLE_ROWS", "Linhas a exibir:" },
			{ "IDK_PIVOT_TABLE_ROWS_KEY", KeyEvent.VK_R }, { "IDS_PIVOT_TABLE_MAX_CELLS", "Máximo de células:" },
			{ "IDK_PIVOT_TABLE_MAX_CELLS_KEY", KeyEvent.VK_C },
			{ "IDS_PIVOT_TABLE_TOLERANCE", "Tolerância de viúva/órfão:" },
			{ "IDK_PIVOT_TABLE_TOLERANCE_KEY", KeyEvent.VK_V },

			/* PasteVariableDlg */
			{ "IDS_PASTE_VARIABLES_TITLE", "Colar variáveis" },
			{ "IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "Número de novas variáveis:" },
			{ "IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", KeyEvent.VK_N },
			{ "IDS_PASTE_VARIABLES_VARIABLE_NAME", "Novos nomes de variável:" },
			{ "IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", KeyEvent.VK_V },

			/* PasteSpecialDlg, PasteSpecialMessages */
			{ "IDS_PST_SPECIAL_TITLE", "Colar especial" },
			{ "IDS_PST_SPECIAL_PASTE_AS", "Colar como" }, { "IDK_PST_SPECIAL_PASTE_AS_KEY", KeyEvent.VK_A },
			{ "IDS_PST_SPECIAL_RESULT_TITLE", "Resultado" },

			{ "IDS_PST_SPECIAL_INSERT_NATIVE",
					"Insere o conteúdo da Área de transferência no seu documento como um Objeto do Visualizador do SPSS Statistics" },
			{ "IDS_PST_SPECIAL_INSERT_HTML",
					"Insere o conteúdo da Área de transferência no seu documento como HTML" },
			{ "IDS_PST_SPECIAL_INSERT_TEXT",
					"Insere o conteúdo da Área de transferência no seu documento como Texto" },
			{ "IDS_PST_SPECIAL_INSERT_IMAGE",
					"Insere o conteúdo da área de transferência no seu documento como Imagem" },
			{ "IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png" },
			{ "IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png" }, { "IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png" },
			{ "IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png" },
			{ "IDS_PST_SPECIAL_INSERT_RTF",
					"Insere o conteúdo da Área de transferência no seu documento como RTF" },
			{ "IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png" },

			/* Copy Special Dlg */
			{ "IDS_COPY_SPECIAL_TITLE", "Copiar especial" }, { "IDS_COPY_PROMPT", "Formatos a copiar:" },
			{ "IDK_COPY_PROMPT_KEY", KeyEvent.VK_F }, { "IDS_PLAIN_TEXT", "Texto simples" },
			{ "IDS_RICH_TEXT", "Rich Text (RTF)" }, { "IDS_IMAGE", "Imagem (JPG, PNG)" },
			{ "IDS_METAFILE", "Meta-arquivo (WMF, EMF)" }, { "IDS_BIFF", "Planilha do Excel (BIFF)" },
			{ "IDS_MAKE_DEFAULT", "Salvar como padrão" }, { "IDK_MAKE_DEFAULT_KEY", KeyEvent.VK_S },

			{ "IDS_BOLD_IMAGE", "Bold.png" }, { "IDS_ITALIC_IMAGE", "Italic.png" },
			{ "IDS_UNDERLINE_IMAGE", "Underline.png" },

			{ "IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "Marcação de dados imputados" },
			{ "IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "Saída de análise" },
			{ "IDS_MI_COLOR_CHOOSER_LABEL", "Cor do plano de fundo da célula:" },
			{ "IDK_MI_COLOR_CHOOSER_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_MI_FONT_LABEL", "Fonte:" }, { "IDK_MI_FONT_LABEL_KEY", KeyEvent.VK_F },
			{ "IDS_MI_RESULTS_BOTH_RADIO", "Resultados para dados observados e imputados" },
			{ "IDK_MI_RESULTS_BOTH_RADIO_KEY", KeyEvent.VK_B },
			{ "IDS_MI_RESULTS_OBSERVED_RADIO", "Resultados apenas para dados observados" },
			{ "IDK_MI_RESULTS_OBSERVED_RADIO_KEY", KeyEvent.VK_O },
			{ "IDS_MI_RESULTS_IMPUTED_RADIO", "Resultados apenas para dados imputados" },
			{ "IDK_MI_RESULTS_IMPUTED_RADIO_KEY", KeyEvent.VK_M },
			{ "IDS_MI_POOLED_RESULTS_CHECK_BOX", "Resultados em pool" },
			{ "IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", KeyEvent.VK_E },
			{ "IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "Estatísticas de diagnóstico" },
			{ "IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", KeyEvent.VK_D },

			{ "IDS_GROUP_PES", "Repositório" },
			{ "IDS_SHOW_PES_ON_OPEN", "Mostrar opção de recuperação ao abrir arquivos" },
			{ "IDK_SHOW_PES_ON_OPEN_KEY", KeyEvent.VK_S } };

	/**
	 * The string is the binary name of this class, so ResourceBundle.getBundle can load this class
	 * as a base bundle when given it. Because it already carries the pt_BR suffix, that lookup
	 * treats the suffixed name itself as the base. Any more specific candidate it tries first is
	 * this name plus a further locale suffix, not the unsuffixed family name. The method is
	 * static, so callers can get the name without creating or loading the bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// Keep this literal in step with the package and class name; if the class is renamed or
		// moved, getBundle with the old string will fail with MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_pt_BR";
	}

	/**
	 * ListResourceBundle calls this when it builds its lookup table. It requires every key to be a
	 * non-null String and every value to be non-null, and otherwise throws. When a key appears
	 * more than once, as IDK_READASSIGN_LBL_KEY and the three toolbar image keys do here, the
	 * later row replaces the earlier one in the map. Their repeated values are identical, so
	 * lookups give the same result either way. The order of rows does not affect lookups beyond
	 * this last-wins rule.
	 */
	@Override
	public Object[][] getContents() { // Returns the Object[][] contents
		// Returns the shared static array itself, not a copy. Lookups use the map built from it on
		// first access, so changes made to the array after that point are not seen by getObject on
		// an already loaded bundle. Callers that only need values should go through the
		// ResourceBundle getters rather than this method. Message values mix two placeholder
		// styles: ERR_DIR_INVALID_FOLDER uses {0} for MessageFormat, and the find-and-replace
		// messages use %s and %d for String.format. The caller must use the formatter that matches
		// each key.
		return contents;
	}
}
