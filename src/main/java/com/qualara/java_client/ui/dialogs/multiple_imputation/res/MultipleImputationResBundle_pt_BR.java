/*
 * Supplies the Brazilian Portuguese text for the multiple imputation dialogs: window and tab
 * titles, labels, warning messages, choice lists and keyboard mnemonics, each stored under a
 * string key. The inherited ResourceBundle lookup methods call getContents to build their
 * key-to-value map, so that method is the one path by which every entry reaches a caller. Because
 * values are of mixed types, callers read text with getString, String arrays with getStringArray,
 * and mnemonic codes with getObject cast to Integer. Two static helpers, usable without loading
 * the bundle, return a slash-separated image folder path and this class's dotted name.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * A key's prefix does not fix the type of its value. Most IDK_ keys hold KeyEvent codes, but
 * IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG and IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE hold plain
 * strings. Some IDS_ keys hold String arrays rather than single strings. Calling getString on a
 * key whose value is an Integer or a String array throws ClassCastException. A key that is in
 * neither this bundle nor any parent bundle causes MissingResourceException. When you edit an
 * entry, keep the type its callers expect.
 */
public class MultipleImputationResBundle_pt_BR extends ListResourceBundle {

	/**
	 * Each row is a pair: the String key comes first and the value second. A null key or null
	 * value makes the inherited lookup throw NullPointerException when the map is built. The
	 * KeyEvent.VK_ constants are ints and are autoboxed to Integer when stored in this Object
	 * array. The order of the String arrays matters, because a selection index is read against
	 * these positions. For example, index 1 of IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS is the
	 * current-tab choice. The tolerance strings parse with Double.parseDouble, so "1E-007" gives
	 * 1.0E-7.
	 */
	private static final Object[][] contents = {
			{ "IDS_MI_AP_TITLE", "Analisar padrões" },
			{ "IDS_MI_AP_SOURCE_LIST_LABEL", "Variáveis:" },
			{ "IDK_MI_AP_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_V }, // V

			{ "IDS_MI_AP_ANALYSIS_VAR_LABEL", "Analisar através de variáveis:" },
			{ "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", KeyEvent.VK_A }, // A

			{ "IDS_MI_AP_WEIGHT_VAR_LABEL", "Ponderação de análise:" },
			{ "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", KeyEvent.VK_P }, // P

			{ "IDS_MI_AP_OUTPUT_TITLE", "Saída" },
			{ "IDS_MI_AP_SUMMARY_LABEL", "Resumo de valores ausentes" },
			{ "IDK_MI_AP_SUMMARY_LABEL_KEY", KeyEvent.VK_S }, // S

			{ "IDS_MI_AP_PATTERNS_LABEL", "Padrões de valores ausentes" },
			{ "IDK_MI_AP_PATTERNS_LABEL_KEY", KeyEvent.VK_N }, // N

			{ "IDS_MI_AP_VARIABLE_LABEL", "Variáveis com a frequência mais alta de valores ausentes" },
			{ "IDK_MI_AP_VARIABLE_LABEL_KEY", KeyEvent.VK_V }, // V

			{ "IDS_MI_AP_MAX_TO_DISPLAY", "Número máximo de variáveis exibidas:" },
			{ "IDK_MI_AP_MAX_TO_DISPLAY_KEY", KeyEvent.VK_X }, // X

			{ "IDS_MI_AP_MIN_TO_DISPLAY", "Porcentagem mínima ausente para a variável a ser exibida:" },
			{ "IDK_MI_AP_MIN_TO_DISPLAY_KEY", KeyEvent.VK_N }, // N

			{ "ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Pelos menos duas variáveis são necessárias para concluir a análise. Adicione outra variável de análise." },
			{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Insira um número máximo de variáveis a serem exibidas." },
			{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "O número máximo de variáveis a serem exibidas deve ser superior a zero." },
			{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Insira uma porcentagem mínima ausente para as variáveis a serem exibidas." },
			{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "A porcentagem mínima ausente para variáveis a serem exibidas deve ser inferior a 100." },

			{ "IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Imputar valores de dados faltantes" },
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Variáveis" },
			{ "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Método" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Restrições" },
			{ "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Saída" },
			
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variáveis no modelo" },
			{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", KeyEvent.VK_A }, // A
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Imputações:" },
			{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", KeyEvent.VK_M },// M
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Localização dos dados imputados" },
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Criar novo conjunto de dados" },
			{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C }, // C
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Nome do conjunto de dados:" },
			{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D }, // D
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Gravar em um novo arquivo de dados" },
			{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_G }, // G
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Navegar..." },
			{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_N }, // N
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",
					"Depois de gerar um conjunto de dados contendo os valores imputados, você pode usar os procedimentos de análise do SPSS Statistics marcados pelo ícone" },
			{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",
					" para analisar seus dados. Consulte a Ajuda para ver uma lista completa de procedimentos de análise compatíveis." },
			{ "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Imputar valores de dados faltantes: Salvar no arquivo" },
			{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)" },
			{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav" },
			{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Insira o número de imputações." },
			{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "O número de imputações deve ser superior a zero." },


			{ "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Método de imputação" },
			{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Automático" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", KeyEvent.VK_A }, // A
			{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG",
					"Esta opção escolhe automaticamente um método de imputação com base em uma verificação dos seus dados." },
			{ "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "Personalizado" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", KeyEvent.VK_P },// P
			{ "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "Especificação totalmente condicional (MCMC)" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", KeyEvent.VK_F }, // F
			{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "Este método é adequado para dados com um padrão arbitrário de valores ausentes." },
			{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "Uniforme" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", KeyEvent.VK_M }, // M
			{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG",
					"Este método é adequado quando os dados possuem um padrão uniforme de valores ausentes. Observe que a ordem das variáveis especificada na guia Variáveis afetará o resultado." },
			{ "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Incluir interações de duas vias entre os preditores de categorias" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", KeyEvent.VK_N }, // N
			{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "Tipo de modelo para variáveis de escala:" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", KeyEvent.VK_D }, // D
			{ "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Máximo de iterações:" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_X }, // X
			{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Tolerância de singularidade:" },
			{ "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", KeyEvent.VK_S }, // S
			{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String[] { "Regressão linear", "Correspondência da média preditiva (PMM)" } },
			{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[] { "1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012" } },
			{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Insira o número máximo de iterações." },
			{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "O número máximo de iterações deve ser superior a zero." },

			{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "Exibir" },
			{ "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "Modelo de imputação" },
			{ "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", KeyEvent.VK_M }, // M
			{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "Estatísticas descritivas para variáveis com valores imputados" },
			{ "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D }, // D
			{ "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "Histórico de iteração" },
			{ "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "Criar histórico de iteração" },
			{ "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", KeyEvent.VK_C }, // C
			{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "Criar novo conjunto de dados" },
			{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C }, // C
			{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "Nome do conjunto de dados:" },
			{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D }, // D
			{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "Gravar em um novo arquivo de dados" },
			{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_G }, // G
			{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "Navegar..." },
			{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_N }, // N

			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Verificação de dados para resumo de variável" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "Verificar dados" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", KeyEvent.VK_S }, // S
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "Fazer nova verificação dos dados" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", KeyEvent.VK_S }, // S
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "Número limite de casos verificados" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", KeyEvent.VK_L }, // L
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "Casos:" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", KeyEvent.VK_C }, // C
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "Resumo da variável:" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", KeyEvent.VK_V }, // V
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "Casos verificados:" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "Definir restrições:" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", KeyEvent.VK_D }, // D
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Excluir variáveis com grandes quantidades de dados faltantes" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", KeyEvent.VK_E }, // E
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Porcentagem máxima ausente:" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", KeyEvent.VK_M }, // M
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Máximo de coletas de caso:" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", KeyEvent.VK_A }, // A
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "Máximo de coletas de parâmetro:" },
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", KeyEvent.VK_X }, // X
			{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "O aumento das coletas de parâmetro máximo pode aumentar significativamente o tempo de análise." },

			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "Variáveis no modelo" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "Porcentagem ausente" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "Mín. observado" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "Máx. observado" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "Função" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] { "Imputar e usar como preditor", "Apenas imputar", "Apenas usar como preditor" } },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "Mín." },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "Máx." },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "Arredondamento" },
			{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "Verificar dados para visualizar resumos de variável" },

			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Insira um valor para a porcentagem máxima ausente." },
			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "O valor máximo ausente da porcentagem deve ser superior a zero e inferior a 100." },
			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "Selecione uma variável para imputar" },
			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "O valor mínimo deve ser inferior ao valor máximo." },
			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Insira um número superior a zero." },
			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Insira um número inteiro superior a zero." },
			{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Valor incorreto para o tipo de variável." },

			{ "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Especificar um arquivo." },
			{ "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Especificar um conjunto de dados." },
			{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Não é permitido haver dois ou mais nomes iguais de novos conjuntos de dados especificados na caixa de diálogo." },
			{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Dois ou mais nomes de novos arquivos especificados na caixa de diálogo não podem ser iguais." },
			{ "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[] { "Todas as guias", "Guia atual", "Cancelar" } },
			{ "ERR_MI_IMPUTE_MISSING_WARNING2",
					"Você gostaria de redefinir todas as guias nesta janela ou redefinir apenas a guia atual?" },
	};

	/**
	 * This is a classpath path that uses '/' separators and has no leading slash, which is the
	 * form ClassLoader.getResource expects. It ends with a slash so an image file name can be
	 * appended directly: adding "x.png" yields ".../multiple_imputation/res/images/x.png". Both
	 * parts are literals, so the joined value is a compile-time constant. It is the same for every
	 * instance and locale.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/" + "images/";

	/**
	 * Gets the directory where associated images are located.
	 * 
	 * @return The directory where associated images are located.
	 */
	public static String getImageFolder() {
		// The result depends on nothing in the bundle's contents, so it can be called before or
		// without any lookup. Callers add the file name themselves; no existence check is made
		// here.
		return IMAGES_DIR;
	}

	/**
	 * The default resource bundle name.
	 */
	public static String getDefaultResourceBundleName() {
		// This is a literal rather than a value derived from the class, so it goes stale if the
		// package or class is renamed. It is dot-separated and includes the _pt_BR suffix, unlike
		// the slash-separated image path above.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle_pt_BR";
	}

	/**
	 * Retrieves the contents of the initialized array.
	 * 
	 * @return The contents of the multiple imputation resource.
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is returned, not a copy, so every instance shares one set of
		// rows. The inherited lookup reads this array once, on first use, and caches a map built
		// from it. A change made to the array after that point is not seen by later getString or
		// getObject calls on the same bundle. Within each row, the key stays at index 0 and the
		// value at index 1.
		return contents;
	}

}
