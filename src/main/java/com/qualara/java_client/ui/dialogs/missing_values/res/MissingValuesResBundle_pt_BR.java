/*
 * Supplies Brazilian Portuguese text and keyboard mnemonics for a missing-value analysis dialog
 * and its Descriptives, Patterns, Variables, EM, Regression and save-to-file sub-dialogs. Keys
 * follow a prefix convention: IDS_ rows hold display strings, IDK_ rows hold Integer key codes
 * (mostly KeyEvent VK_ constants) for the matching control, and the ERR_ row holds a message.
 * Java's ResourceBundle machinery calls getContents to load the table when this locale is
 * requested. The two static helpers let callers find the bundle family and its image resources
 * without creating an instance.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Suppresses every compiler warning for the whole class, including the raw Object table mixing
 * String and Integer values.
 */
@SuppressWarnings("all")

public class MissingValuesResBundle_pt_BR extends ListResourceBundle {

	/**
	 * Returns a slash-separated path relative to the classpath root, ending in a slash, so callers
	 * can append an image file name directly.
	 */
	public static String getImageFolder() {
		// The constant has no leading slash, so it suits ClassLoader.getResource, which resolves
		// from the classpath root. Passed to this class's Class.getResource instead, it would be
		// read relative to the package, so that "…/res/images/x.png" becomes
		// "com/qualara/…/res/com/qualara/…/res/images/x.png" and the lookup returns null. The
		// returned path names only the folder, so the image file name must be appended by the
		// caller.
		return IMAGES_DIR;
	}

	/**
	 * Base bundle name without the locale suffix, for callers that need to load the bundle family
	 * themselves. ResourceBundle.getBundle finds this class only because its name is that base
	 * name plus "_pt_BR". Renaming either one breaks the match for Brazilian Portuguese, and
	 * lookups would fall back to another locale or to the base bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// The name is dotted like a class name, unlike the slashed IMAGES_DIR, because getBundle
		// expects the class-style base name. For a pt_BR request the standard lookup tries the
		// base name plus "_pt_BR", then "_pt", then the bare base name. Keys missing from this
		// table are then looked up in the parent bundles of that chain that exist. A key present
		// in none of them makes getString and getObject throw MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
	}

	/**
	 * Must stay in step with this class's package path, since images are resolved as resources
	 * under it.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

	/**
	 * IDK_ entries hold Integer values, not strings, so callers must read them with getObject and
	 * cast. getString on those keys throws ClassCastException. Keys with the same text in several
	 * dialogs (the Save, Degrees of freedom and file entries) are separate keys and must be edited
	 * one by one.
	 */
	private static final Object[][] contents =
	{

		{"IDS_MVA_SOURCE_LIST_LABEL",                       "" },                   
		{"IDK_MVA_SOURCE_LIST_LABEL_KEY",           35 },                   
		{"IDS_MVA_TITLE",                       "Análise de valor ausente" },                   
		{"IDS_MVA_QUANTATIVE_VAR_LABEL",                       "Variáveis quantitativas:" },                   
		{"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY",         KeyEvent.VK_Q},                   
		{"IDS_MVA_CATEGORICAL_VAR_LABEL",                       "Variáveis de categoria:" },                   
		{"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY",          KeyEvent.VK_C},                   
		{"IDS_MVA_MAX_CATEGORIES_LABEL",                       "Máximo de categorias" },                   
		{"IDK_MVA_MAX_CATEGORIES_LABEL_KEY",        KeyEvent.VK_X},                  
		{"IDS_MVA_CASE_LABELS",                       "Rótulos de caso:" },                   
		{"IDK_MVA_CASE_LABELS_KEY",  KeyEvent.VK_B},                   
		{"IDS_MVA_USE_ALL_VARS_BUTTON",                       "Usar todas as variáveis" },                   
		{"IDK_MVA_USE_ALL_VARS_BUTTON_KEY",          KeyEvent.VK_A},                   
		{"IDS_MVA_PATTERNS_BUTTON",                       "Padrões..." },                   
		{"IDK_MVA_PATTERNS_BUTTON_KEY",  KeyEvent.VK_T},                   
		{"IDS_MVA_DESCRIPTIVES_BUTTON",                       "Descritivos..." },                   
		{"IDK_MVA_DESCRIPTIVES_BUTTON_KEY",  KeyEvent.VK_D},      
		
		{"IDS_MVA_ESTIMATION_PANEL",                       "Estimação" },                   
		{"IDS_MVA_LISTWISE_CHECK",                       "Por lista" },                   
		{"IDK_MVA_LISTWISE_CHECK_KEY",                       KeyEvent.VK_L },                   
		{"IDS_MVA_PAIRWISE_CHECK",                       "Por par" },                   
		{"IDK_MVA_PAIRWISE_CHECK_KEY",                       KeyEvent.VK_W },                   
		{"IDS_MVA_EM_CHECK",                       "EM" },                   
		{"IDK_MVA_EM_CHECK_KEY",                       KeyEvent.VK_E },                   
		{"IDS_MVA_REGRESSION_CHECK",                       "Regressão" },                   
		{"IDK_MVA_REGRESSION_CHECK_KEY",                       KeyEvent.VK_S },
		{"IDS_MVA_VARIABLES_BUTTON",                       "Variáveis..." },                   
		{"IDK_MVA_VARIABLES_BUTTON_KEY",                       KeyEvent.VK_V },                   
		{"IDS_MVA_EM_BUTTON",                       "EM..." },                   
		{"IDK_MVA_EM_BUTTON_KEY",                       KeyEvent.VK_M},                   
		{"IDS_MVA_REGRESSION_BUTTON",                       "Regressão..." },                   
		{"IDK_MVA_REGRESSION_BUTTON_KEY",                       KeyEvent.VK_N },
	
// descriptives

		{"IDS_MVAD_DESC_TITLE",                       "Análise de valor ausente: Descritivos" },
		{"IDS_MVAD_UNIVAR_STATS_CHECK",                       "Estatísticas univariadas" },
		{"IDK_MVAD_UNIVAR_STATS_CHECK_KEY",                       KeyEvent.VK_U},
		{"IDS_MVAD_PERC_MATCH_CHECK",                       "Porcentagem incompatível" },
		{"IDK_MVAD_PERC_MATCH_CHECK_KEY",                       KeyEvent.VK_P},
		{"IDS_MVAD_SORT_MISSING_VAL_CHECK",                       "Classificar por padrões de valor ausente" },
		{"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY",                       KeyEvent.VK_S},
		
		{"IDS_MVAD_TTEST_CHECK",                       "testes t com grupos formados por variáveis indicadoras" },
		{"IDK_MVAD_TTEST_CHECK_KEY",                       KeyEvent.VK_T},
		{"IDS_MVAD_INCLUDE_PROB_CHECK",                       "Incluir probabilidades na tabela" },
		{"IDK_MVAD_INCLUDE_PROB_CHECK_KEY",                       KeyEvent.VK_B},
		{"IDS_MVAD_CROSS_TAB_CHECK",                       "Tabulações cruzadas de variáveis de categoria e indicadoras" },
		{"IDK_MVAD_CROSS_TAB_CHECK_KEY",                       KeyEvent.VK_C},
		{"IDS_MVAD_INDICATOR_VAR_STATS_PANEL",                       "Estatísticas de variável indicadora" },
		
		{"IDS_MVAD_OMIT_VAR_LABEL",                       "Omitir variáveis ausentes inferiores a " },
		{"IDK_MVAD_OMIT_VAR_LABEL_KEY",                       KeyEvent.VK_O},
		{"IDS_MVAD_PERC_CASES_LABEL",                       "% de casos" },
	
// Patterns

		{"IDS_MVAP_PATTERNS_TITLE",                       "Análise de valor ausente: Padrões" },
		{"IDS_MVAP_DISPLAY_PANEL",                       "Exibir" },
		{"IDS_MVAP_VARIABLES_PANEL",                       "Variáveis" },
		
		{"IDS_MVAP_SORT_ORDER_PANEL",                       "Ordem de classificação" },
		{"IDS_MVAP_TABULATED_CASES_CHECK",                       "Casos tabuados, agrupados por padrões de valores ausentes" },		
		{"IDK_MVAP_TABULATED_CASES_CHECK_KEY",                       KeyEvent.VK_T},
		{"IDS_MVAP_TC_SORT_VARS_CHECK",                       "Classificar variáveis por padrão de valor ausente" },
		{"IDK_MVAP_TC_SORT_VARS_CHECK_KEY",                       KeyEvent.VK_B},
		
		{"IDS_MVAP_CASES_MISSING_VAL_CHECK",                       "Casos com valores ausentes, classificados por padrões de valores ausentes" },
		{"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",         KeyEvent.VK_M},
		{"IDS_MVAP_CMV_TC_SORT_VARS_CHECK",                       "Classificar variáveis por padrão de valor ausente" },
		{"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY",         KeyEvent.VK_R},
		{"IDS_MVAP_ALL_CASES_CHECK",                       "Todos os casos, classificados opcionalmente por variável selecionada" },
		{"IDK_MVAP_ALL_CASES_CHECK_KEY",         KeyEvent.VK_A},
		
		{"IDS_MVAP_OMIT_VAR_LABEL",                       "Omitir padrões com menos de " },
		{"IDK_MVAP_OMIT_VAR_LABEL_KEY",                       KeyEvent.VK_O},
		{"IDS_MVAP_PERC_CASES_LABEL",                       "% de casos" },		
				
		{"IDS_MVAP_MISSING_PATTERN_LABEL",          "Padrões ausentes para:" },
		{"IDK_MVAP_MISSING_PATTERN_LABEL_KEY",         KeyEvent.VK_P},
		{"IDS_MVAP_ADD_INFO_LABEL",          "Informações adicionais para:" },
		{"IDK_MVAP_ADD_INFO_LABEL_KEY",         KeyEvent.VK_D},      
		{"IDS_MVAP_SORT_BY_LABEL",                       "Classificar por:" },   
		{"IDK_MVAP_SORT_BY_LABEL_KEY",         KeyEvent.VK_S},                     
		{"IDS_MVAP_ASC_RADIO",                       "Ascendente" },
		{"IDK_MVAP_ASC_RADIO_KEY",         KeyEvent.VK_C},
		{"IDS_MVAP_DESC_RADIO",                       "Descendente" },
		{"IDK_MVAP_DESC_RADIO_KEY",         KeyEvent.VK_E},

// Variables
		{"IDS_MVAV_VARIABLES_TITLE",                       "Análise de valor ausente: Variáveis para EM e regressão" },		
		{"IDS_MVAV_VARIABLES_PANEL",                       "Variáveis" },
		{"IDS_MVAV_BOTH_PANEL",                       "Ambos" },
		
		{"IDS_MVAV_QUANTATIVE_VAR_RADIO",                       "Usar todas as variáveis quantitativas" },		
		{"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY",                       KeyEvent.VK_A},
		{"IDS_MVAV_SELECT_VAR_RADIO",                       "Selecionar variáveis" },
		{"IDK_MVAV_SELECT_VAR_RADIO_KEY",                       KeyEvent.VK_S},
		{"IDS_MVAV_QUANTATIVE_VAR_LABEL",                       "Variáveis quantitativas:" },
		{"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY",         KeyEvent.VK_Q},
		{"IDS_MVAV_PREDICTED_VAR_LABEL",                       "Variáveis previstas:" },
		{"IDK_MVAV_PREDICTED_VAR_LABEL_KEY",         KeyEvent.VK_D},
		{"IDS_MVAV_PREDICTOR_VAR_LABEL",                       "Variáveis de preditor:" },		
		{"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY",         KeyEvent.VK_R},

// EM
		{"IDS_MVAE_EM_TITLE",                       "Análise de valor ausente: EM" },
		{"IDS_MVAE_DISTRIBUTION_PANEL",                       "Distribuição" },
		{"IDS_MVAE_NORMAL_RADIO",                       "Normal" },	
		{"IDK_MVAE_NORMAL_RADIO_KEY",          KeyEvent.VK_N},		
		{"IDS_MVAE_MIXED_NORMAL_RADIO",                       "Normal misto" },
		{"IDK_MVAE_MIXED_NORMAL_RADIO_KEY",          KeyEvent.VK_M},
		{"IDS_MVAE_STUDENTS_RADIO",                       "t de Student" },	
		{"IDK_MVAE_STUDENTS_RADIO_KEY",          KeyEvent.VK_S},
		
		{"IDS_MVAE_MIX_PROP_LABEL",                       "Proporção da mistura:" },		
		{"IDK_MVAE_MIX_PROP_LABEL_KEY",          KeyEvent.VK_X},		
		{"IDS_MVAE_STD_DEV_LABEL",                       "Razão de desvio padrão:" },
		{"IDK_MVAE_STD_DEV_LABEL_KEY",          KeyEvent.VK_D},
		{"IDS_MVAE_DEGREE_FREEDOM_LABEL",                       "Graus de liberdade:" },
		{"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY",          KeyEvent.VK_F},
		
		{"IDS_MVAE_MAX_ITERATION_LABEL",                       "Máximo de iterações:" },
		{"IDK_MVAE_MAX_ITERATION_LABEL_KEY",         KeyEvent.VK_I},
		{"IDS_MVAE_SAVE_DATA_CHECK",                       "Salvar dados concluídos" },		
		{"IDK_MVAE_SAVE_DATA_CHECK_KEY",           KeyEvent.VK_V},
		{"IDS_MVAE_CREATE_DATASET_RADIO",                       "Criar novo conjunto de dados" },
		{"IDK_MVAE_CREATE_DATASET_RADIO_KEY",          KeyEvent.VK_T},
		{"IDS_MVAE_DATASET_NAME_LABEL",                       "Nome do conjunto de dados:" },
		{"IDK_MVAE_DATASET_NAME_LABEL_KEY",          KeyEvent.VK_A},
		{"IDS_MVAE_WRITE_FILE_RADIO",                       "Gravar um novo arquivo de dados" },		
		{"IDK_MVAE_WRITE_FILE_RADIO_KEY",          KeyEvent.VK_E},
		{"IDS_MVAE_FILE_BUTTON",                       "Arquivo..." },
		{"IDK_MVAE_FILE_BUTTON_KEY",          KeyEvent.VK_L},

// Regression
		{"IDS_MVAR_REGRESSION_TITLE",                       "Análise de valor ausente: Regressão" },
		{"IDS_MVAR_ESTIMATION_ADJ_PANEL",                       "Ajustamento da estimação" },		
		{"IDS_MVAR_RESIDUALS_RADIO",                       "Residuais" },
		{"IDK_MVAR_RESIDUALS_RADIO_KEY",          KeyEvent.VK_R},
		{"IDS_MVAR_NORMAL_VARIATES_RADIO",                       "Variáveis normais" },
		{"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY",          KeyEvent.VK_N},
		{"IDS_MVAR_STUDENTS_VARIATES_RADIO",                       "Variáveis t de Student" },		
		{"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY",          KeyEvent.VK_S},
		{"IDS_MVAR_DEGREE_FREEDOM_LABEL",                       "Graus de liberdade:" },
		{"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY",          KeyEvent.VK_D},
		{"IDS_MVAR_NONE_RADIO",                       "Nenhum" },		
		{"IDK_MVAR_NONE_RADIO_KEY",          KeyEvent.VK_O},
		
		{"IDS_MVAR_MAX_PREDICTORS_CHECK",                       "Número máximo de preditores:" },
		{"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY",          KeyEvent.VK_X},
		{"IDS_MVAR_SAVE_DATA_CHECK",                       "Salvar dados concluídos" },		
		{"IDK_MVAR_SAVE_DATA_CHECK_KEY",           KeyEvent.VK_V},
		{"IDS_MVAR_CREATE_DATASET_RADIO",                       "Criar novo conjunto de dados" },
		{"IDK_MVAR_CREATE_DATASET_RADIO_KEY",          KeyEvent.VK_T},
		{"IDS_MVAR_DATASET_NAME_LABEL",                       "Nome do conjunto de dados:" },
		{"IDK_MVAR_DATASET_NAME_LABEL_KEY",          KeyEvent.VK_A},
		{"IDS_MVAR_WRITE_FILE_RADIO",                       "Gravar um novo arquivo de dados" },		
		{"IDK_MVAR_WRITE_FILE_RADIO_KEY",          KeyEvent.VK_E},
		{"IDS_MVAR_FILE_BUTTON",                       "Arquivo..." },
		{"IDK_MVAR_FILE_BUTTON_KEY",          KeyEvent.VK_L},

// Save
		{"IDS_MVA_SAVE_FILE_TITLE",                       "Análise de valor ausente: Salvar no arquivo" },
		{"IDS_MVA_FILE_FILTER",                       "SPSS Statistics (*.sav)" },
		{"IDS_MVA_FILE_EXTENSION",                       ".sav" },
		{"IDS_MVA_SAVE_FILE_EXTENSION",                       ".sav" },
		{"ERR_MVA_OUTOFRANGE_WARNING",                       "Um valor na caixa de texto está fora do intervalo."} 

};

		/**
		 * Returns the same static array on every call rather than a copy. ListResourceBundle reads
		 * it once, on the first lookup, into its own map, so the array must not hold null keys or
		 * values, or loading fails with NullPointerException. If a key appeared twice, the later
		 * row would win.
		 */
		public Object[][] getContents () {
			// ListResourceBundle builds its lookup map from this array, so
			// getString("IDS_MVAE_EM_TITLE") returns "Análise de valor ausente: EM", and
			// getObject("IDK_MVAE_NORMAL_RADIO_KEY") returns an Integer equal to KeyEvent.VK_N,
			// which must be unboxed before use as a mnemonic. The key codes are distinct within
			// each dialog's section, although letters such as VK_S repeat across dialogs. When
			// adding a control to a section, pick a code not already used in that section.
			return contents;
		}

}
