/*
 * Supplies Brazilian Portuguese text and keyboard key codes for the missing value analysis
 * dialogs: the main dialog and its Descriptives, Patterns, Variables, EM, Regression and
 * save-to-file dialogs. All data sits in one static two-column array that getContents hands to the
 * inherited ListResourceBundle machinery, which turns it into a key lookup table the first time a
 * key is requested. Entries prefixed IDS_ or ERR_ hold String values. Each IDK_ entry holds an
 * Integer taken from a KeyEvent VK_ constant and usually shares its stem with an IDS_ entry,
 * adding a _KEY suffix. Several labels repeat across dialogs under distinct keys, such as the
 * dataset name and file button rows for EM and Regression, so each dialog reads its own key. Two
 * static helpers, independent of the table, return the image folder path and the bundle's own
 * fully qualified name.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied here; getString, getObject and getKeys come from
 * ListResourceBundle and read the array returned there. The class is public with an implicit
 * public no-argument constructor, which ResourceBundle.getBundle needs in order to instantiate it
 * by name through reflection.
 */
public class MissingValuesResBundle_pt_BR extends ListResourceBundle {
	/**
	 * Slash-separated classpath-style path with a trailing slash, so a caller can append an image
	 * file name directly; for example IMAGES_DIR + "name.png" gives
	 * .../missing_values/res/images/name.png. The NON-NLS marker keeps Eclipse's string
	 * externalization check from flagging the literal as text to translate.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/"; //$NON-NLS-1$
	/**
	 * Static, so callers can get the folder without creating or loading the bundle; it always
	 * returns the same constant.
	 */
	public static String getImageFolder(){
		return IMAGES_DIR;
	}
	/**
	 * Returns the dot-separated fully qualified class name with the locale suffix included, so it
	 * has to be edited together with the package or class name if either is renamed. Because the
	 * name already ends in _pt_BR, passing it to ResourceBundle.getBundle resolves to this class
	 * whatever the default locale, unless a class exists whose name appends a further locale
	 * suffix to this one, since those candidates are tried before the base name itself.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle_pt_BR";
	}
	
	
	/**
	 * Returns the shared static array itself, not a copy. ResourceBundle reads it once to build a
	 * lookup map and caches loaded bundles, so that map, not later reads of this array, answers
	 * getString and getObject. While building the map, ListResourceBundle throws
	 * NullPointerException if any key or value in the array is null, so every row needs both parts
	 * filled in.
	 */
	public Object[][] getContents(){
		return contents;
	}
	
		
	/**
	 * Each row is a {key, value} pair. Row order has no effect on lookup, and keys must be unique
	 * because the lookup map keeps only one value per key. Text values are Strings fetched with
	 * getString, while IDK_ values are Integer objects holding KeyEvent codes and need getObject
	 * plus a cast. For example, getObject("IDK_MVA_QUANTATIVE_VAR_LABEL_KEY") yields an Integer
	 * holding KeyEvent.VK_Q, and calling getString on that key throws ClassCastException. The
	 * block comments only group rows by dialog. The two extension rows near the end use a plain
	 * literal rather than new String and are looked up the same way.
	 */
	private final static Object[][] contents = {
			
		{"IDS_MVA_SOURCE_LIST_LABEL",

new String(
		"")}, //$NON-NLS-1$
		{"IDK_MVA_SOURCE_LIST_LABEL_KEY",

new Integer(
		KeyEvent.VK_END)}, //$NON-NLS-1$
		{"IDS_MVA_TITLE",

new String(
		"Análise de valor ausente")}, //$NON-NLS-1$
		{"IDS_MVA_QUANTATIVE_VAR_LABEL",

new String(
		"Variáveis quantitativas:")}, //$NON-NLS-1$
		{"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_Q)}, //$NON-NLS-1$
		{"IDS_MVA_CATEGORICAL_VAR_LABEL",

new String(
		"Variáveis de categoria:")}, //$NON-NLS-1$
		{"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_C)}, //$NON-NLS-1$
		{"IDS_MVA_MAX_CATEGORIES_LABEL",

new String(
		"Máximo de categorias")}, //$NON-NLS-1$
		{"IDK_MVA_MAX_CATEGORIES_LABEL_KEY",

new Integer(
		KeyEvent.VK_X)}, //$NON-NLS-1$
		{"IDS_MVA_CASE_LABELS",

new String(
		"Rótulos de caso:")}, //$NON-NLS-1$
		{"IDK_MVA_CASE_LABELS_KEY",

new Integer(
		KeyEvent.VK_R)}, //$NON-NLS-1$
		{"IDS_MVA_USE_ALL_VARS_BUTTON",

new String(
		"Usar todas as variáveis")}, //$NON-NLS-1$
		{"IDK_MVA_USE_ALL_VARS_BUTTON_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
		{"IDS_MVA_PATTERNS_BUTTON",

new String(
		"Padrões...")}, //$NON-NLS-1$
		{"IDK_MVA_PATTERNS_BUTTON_KEY",

new Integer(
		KeyEvent.VK_P)}, //$NON-NLS-1$
		{"IDS_MVA_DESCRIPTIVES_BUTTON",

new String(
		"Descritivos...")}, //$NON-NLS-1$
		{"IDK_MVA_DESCRIPTIVES_BUTTON_KEY",

new Integer(
		  KeyEvent.VK_D)}, //$NON-NLS-1$
		{"IDS_MVA_ESTIMATION_PANEL",

new String(
		"Estimação ")}, //$NON-NLS-1$
		{"IDS_MVA_LISTWISE_CHECK",

new String(
		"Por lista")}, //$NON-NLS-1$
		{"IDK_MVA_LISTWISE_CHECK_KEY",
				
new Integer(
		KeyEvent.VK_L)}, //$NON-NLS-1$
		
		{"IDS_MVA_PAIRWISE_CHECK",

new String(
		"Por par")}, //$NON-NLS-1$
		{"IDK_MVA_PAIRWISE_CHECK_KEY",
new Integer(
		KeyEvent.VK_P)}, //$NON-NLS-1$
		{"IDS_MVA_EM_CHECK",

new String(
		"EM")}, //$NON-NLS-1$
		{"IDK_MVA_EM_CHECK_KEY",

new Integer(
		  KeyEvent.VK_E)}, //$NON-NLS-1$
		{"IDS_MVA_REGRESSION_CHECK",

new String(
		"Regressão")}, //$NON-NLS-1$
		{"IDK_MVA_REGRESSION_CHECK_KEY",

new Integer(
		KeyEvent.VK_S)}, //$NON-NLS-1$		
		
		{"IDS_MVA_VARIABLES_BUTTON",

new String(
		"Variáveis...")}, //$NON-NLS-1$
		{"IDK_MVA_VARIABLES_BUTTON_KEY",

new Integer(
		KeyEvent.VK_V)}, //$NON-NLS-1$

		{"IDS_MVA_EM_BUTTON",

new String(
		"EM...")}, //$NON-NLS-1$
		{"IDK_MVA_EM_BUTTON_KEY",

new Integer(
		KeyEvent.VK_M)}, //$NON-NLS-1$		
		
		{"IDS_MVA_REGRESSION_BUTTON",

new String(
		"Regressão...")}, //$NON-NLS-1$
		{"IDK_MVA_REGRESSION_BUTTON_KEY",

new Integer(
		KeyEvent.VK_R)}, //$NON-NLS-1$				
		
		
/*Descriptives Dialog Resources*/
		{"IDS_MVAD_DESC_TITLE",

new String(
		"Análise de valor ausente: Descritivos")}, //$NON-NLS-1$
		{"IDS_MVAD_UNIVAR_STATS_CHECK",

new String(
		"Estatísticas de univariável")}, //$NON-NLS-1$
		{"IDK_MVAD_UNIVAR_STATS_CHECK_KEY",

new Integer(
		KeyEvent.VK_E)}, //$NON-NLS-1$
		{"IDS_MVAD_PERC_MATCH_CHECK",

new String(
		"Porcentagem incompatível")}, //$NON-NLS-1$
		{"IDK_MVAD_PERC_MATCH_CHECK_KEY",

new Integer(
		KeyEvent.VK_P)}, //$NON-NLS-1$
		{"IDS_MVAD_SORT_MISSING_VAL_CHECK",

new String(
		"Classificar por padrões de valor ausente")}, //$NON-NLS-1$
		{"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY",

new Integer(
		KeyEvent.VK_S)}, //$NON-NLS-1$
		{"IDS_MVAD_TTEST_CHECK",

new String(
		"testes t com grupos formados por variáveis de indicador")}, //$NON-NLS-1$
		{"IDK_MVAD_TTEST_CHECK_KEY",

new Integer(
		KeyEvent.VK_T)}, //$NON-NLS-1$
		{"IDS_MVAD_INCLUDE_PROB_CHECK",

new String(
		"Incluir probabilidades na tabela")}, //$NON-NLS-1$
		{"IDK_MVAD_INCLUDE_PROB_CHECK_KEY",

new Integer(
		KeyEvent.VK_B)}, //$NON-NLS-1$
		{"IDS_MVAD_CROSS_TAB_CHECK",

new String(
		"Tabulações cruzadas de variáveis de categoria e indicador")}, //$NON-NLS-1$
		{"IDK_MVAD_CROSS_TAB_CHECK_KEY",

new Integer(
		KeyEvent.VK_C)}, //$NON-NLS-1$		
		{"IDS_MVAD_INDICATOR_VAR_STATS_PANEL",

new String(
		"Estatísticas de variável indicador")}, //$NON-NLS-1$
		{"IDS_MVAD_OMIT_VAR_LABEL",

new String(
		"Omitir variáveis ausentes inferiores a")}, //$NON-NLS-1$
		{"IDK_MVAD_OMIT_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_O)}, //$NON-NLS-1$
		{"IDS_MVAD_PERC_CASES_LABEL",

new String(
		"% de casos")}, //$NON-NLS-1$
		
/*End of Descriptives Dialog Resources*/	


/*Patterns Dialog Resources*/

		{"IDS_MVAP_PATTERNS_TITLE",

new String(
		"Análise de valor ausente: Padrões")}, //$NON-NLS-1$
		{"IDS_MVAP_DISPLAY_PANEL",

new String(
		"Exibir")}, //$NON-NLS-1$
		{"IDS_MVAP_VARIABLES_PANEL",

new String(
		"Variáveis")}, //$NON-NLS-1$
		{"IDS_MVAP_SORT_ORDER_PANEL",

new String(
		"Ordem de classificação")}, //$NON-NLS-1$
		{"IDS_MVAP_TABULATED_CASES_CHECK",

new String(
		"Casos tabuados, agrupados por padrões de valores ausentes")}, //$NON-NLS-1$
		{"IDK_MVAP_TABULATED_CASES_CHECK_KEY",

new Integer(
		KeyEvent.VK_T)}, //$NON-NLS-1$
		{"IDS_MVAP_TC_SORT_VARS_CHECK",

new String(
		"Classificar variáveis por padrão de valor ausente")}, //$NON-NLS-1$
		{"IDK_MVAP_TC_SORT_VARS_CHECK_KEY",

new Integer(
		KeyEvent.VK_B)}, //$NON-NLS-1$
		{"IDS_MVAP_CASES_MISSING_VAL_CHECK",

new String(
		"Casos com valores ausentes, classificados por padrões de valores ausentes")}, //$NON-NLS-1$
		{"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",

new Integer(
		KeyEvent.VK_M)}, //$NON-NLS-1$
		{"IDS_MVAP_CMV_TC_SORT_VARS_CHECK",

new String(
		"Classificar variáveis por padrão de valor ausente")}, //$NON-NLS-1$
		{"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY",

new Integer(
		KeyEvent.VK_R)}, //$NON-NLS-1$
		{"IDS_MVAP_ALL_CASES_CHECK",

new String(
		"Todos os casos, classificados opcionalmente por variável selecionada")}, //$NON-NLS-1$
		{"IDK_MVAP_ALL_CASES_CHECK_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
		{"IDS_MVAP_OMIT_VAR_LABEL",

new String(
		"Omitir padrões com menos de")}, //$NON-NLS-1$
		{"IDK_MVAP_OMIT_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_O)}, //$NON-NLS-1$
		{"IDS_MVAP_PERC_CASES_LABEL",

new String(
		"% de casos")}, //$NON-NLS-1$
		{"IDS_MVAP_MISSING_PATTERN_LABEL",

new String(
		"Padrões ausentes para:")}, //$NON-NLS-1$
		{"IDK_MVAP_MISSING_PATTERN_LABEL_KEY",

new Integer(
		KeyEvent.VK_P)}, //$NON-NLS-1$
		{"IDS_MVAP_ADD_INFO_LABEL",

new String(
		"Informações adicionais para:")}, //$NON-NLS-1$
		{"IDK_MVAP_ADD_INFO_LABEL_KEY",

new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
		{"IDS_MVAP_SORT_BY_LABEL",

new String(
		"Classificar por:")}, //$NON-NLS-1$
		{"IDK_MVAP_SORT_BY_LABEL_KEY",

new Integer(
		KeyEvent.VK_S)}, //$NON-NLS-1$
		{"IDS_MVAP_ASC_RADIO",

new String(
		"Ascendente")}, //$NON-NLS-1$
		{"IDK_MVAP_ASC_RADIO_KEY",

new Integer(
		KeyEvent.VK_C)}, //$NON-NLS-1$
		{"IDS_MVAP_DESC_RADIO",

new String(
		"Descendente")}, //$NON-NLS-1$
		{"IDK_MVAP_DESC_RADIO_KEY",

new Integer(
		KeyEvent.VK_E)}, //$NON-NLS-1$
/*End of Patterns Dialog Resources*/

/*Variables Dialog Resources*/
		{"IDS_MVAV_VARIABLES_TITLE",

new String(
		"Análise de valor ausente: Variáveis para EM e regressão")}, //$NON-NLS-1$
		{"IDS_MVAV_VARIABLES_PANEL",

new String(
		"Variáveis")}, //$NON-NLS-1$
		{"IDS_MVAV_BOTH_PANEL",
			
new String(
		"Ambos")}, //$NON-NLS-1$

		{"IDS_MVAV_QUANTATIVE_VAR_RADIO",

new String(
		"Usar todas as variáveis quantitativas")}, //$NON-NLS-1$
		{"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
		{"IDS_MVAV_SELECT_VAR_RADIO",

new String(
		"Selecionar variáveis")}, //$NON-NLS-1$
		{"IDK_MVAV_SELECT_VAR_RADIO_KEY",

new Integer(
		KeyEvent.VK_S)}, //$NON-NLS-1$
		{"IDS_MVAV_QUANTATIVE_VAR_LABEL",

new String(
		"Variáveis quantitativas:")}, //$NON-NLS-1$
		{"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_Q)}, //$NON-NLS-1$
		{"IDS_MVAV_PREDICTED_VAR_LABEL",

new String(
		"Variáveis previstas:")}, //$NON-NLS-1$
		{"IDK_MVAV_PREDICTED_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_V)}, //$NON-NLS-1$
		{"IDS_MVAV_PREDICTOR_VAR_LABEL",

new String(
		"Variáveis de preditor:")}, //$NON-NLS-1$
		{"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY",

new Integer(
		KeyEvent.VK_R)}, //$NON-NLS-1$
/*End of Variables Dialog Resources*/

/*EM Dialog Resources*/
		{"IDS_MVAE_EM_TITLE",

new String(
		"Análise de valor ausente: EM")}, //$NON-NLS-1$
		{"IDS_MVAE_DISTRIBUTION_PANEL",

new String(
		"Distribuição")}, //$NON-NLS-1$
		{"IDS_MVAE_NORMAL_RADIO",

new String(
		"Normal")}, //$NON-NLS-1$
		{"IDK_MVAE_NORMAL_RADIO_KEY",

new Integer(
		KeyEvent.VK_N)}, //$NON-NLS-1$
		{"IDS_MVAE_MIXED_NORMAL_RADIO",

new String(
		"Normal misto")}, //$NON-NLS-1$
		{"IDK_MVAE_MIXED_NORMAL_RADIO_KEY",

new Integer(
		KeyEvent.VK_M)}, //$NON-NLS-1$
		{"IDS_MVAE_STUDENTS_RADIO",

new String(
		"t de Student")}, //$NON-NLS-1$
		{"IDK_MVAE_STUDENTS_RADIO_KEY",

new Integer(
		KeyEvent.VK_S)}, //$NON-NLS-1$
		{"IDS_MVAE_MIX_PROP_LABEL",

new String(
		"Proporção da mistura:")}, //$NON-NLS-1$
		{"IDK_MVAE_MIX_PROP_LABEL_KEY",

new Integer(
		KeyEvent.VK_M)}, //$NON-NLS-1$
		{"IDS_MVAE_STD_DEV_LABEL",

new String(
		"Razão de desvio padrão:")}, //$NON-NLS-1$
		{"IDK_MVAE_STD_DEV_LABEL_KEY",

new Integer(
		KeyEvent.VK_D)}, //$NON-NLS-1$
		{"IDS_MVAE_DEGREE_FREEDOM_LABEL",

new String(
		"Graus de liberdade:")}, //$NON-NLS-1$
		{"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY",

new Integer(
		KeyEvent.VK_G)}, //$NON-NLS-1$
		{"IDS_MVAE_MAX_ITERATION_LABEL",

new String(
		"Máximo de iterações:")}, //$NON-NLS-1$
		{"IDK_MVAE_MAX_ITERATION_LABEL_KEY",

new Integer(
		KeyEvent.VK_I)}, //$NON-NLS-1$
		{"IDS_MVAE_SAVE_DATA_CHECK",

new String(
		"Salvar dados concluídos")}, //$NON-NLS-1$
		{"IDK_MVAE_SAVE_DATA_CHECK_KEY",

new Integer(
		KeyEvent.VK_V)}, //$NON-NLS-1$
		{"IDS_MVAE_CREATE_DATASET_RADIO",

new String(
		"Criar novo conjunto de dados")}, //$NON-NLS-1$
		{"IDK_MVAE_CREATE_DATASET_RADIO_KEY",

new Integer(
		KeyEvent.VK_C)}, //$NON-NLS-1$
		{"IDS_MVAE_DATASET_NAME_LABEL",

new String(
		"Nome do conjunto de dados:")}, //$NON-NLS-1$
		{"IDK_MVAE_DATASET_NAME_LABEL_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
		{"IDS_MVAE_WRITE_FILE_RADIO",

new String(
		"Gravar um novo arquivo de dados")}, //$NON-NLS-1$
		{"IDK_MVAE_WRITE_FILE_RADIO_KEY",

new Integer(
		KeyEvent.VK_E)}, //$NON-NLS-1$
		{"IDS_MVAE_FILE_BUTTON",

new String(
		"Arquivo...")}, //$NON-NLS-1$
		{"IDK_MVAE_FILE_BUTTON_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
/*End of EM Dialog Resources*/

/*Regression Dialog Resources*/
		{"IDS_MVAR_REGRESSION_TITLE",

new String(
		"Análise de valor ausente: Regressão")}, //$NON-NLS-1$
		{"IDS_MVAR_ESTIMATION_ADJ_PANEL",

new String(
		"Ajustamento da estimação ")}, //$NON-NLS-1$
		{"IDS_MVAR_RESIDUALS_RADIO",

new String(
		"Residuais")}, //$NON-NLS-1$
		{"IDK_MVAR_RESIDUALS_RADIO_KEY",

new Integer(
		KeyEvent.VK_R)}, //$NON-NLS-1$
		{"IDS_MVAR_NORMAL_VARIATES_RADIO",

new String(
		"Variáveis normais")}, //$NON-NLS-1$
		{"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY",

new Integer(
		KeyEvent.VK_N)}, //$NON-NLS-1$
		{"IDS_MVAR_STUDENTS_VARIATES_RADIO",

new String(
		"Variáveis t de Student")}, //$NON-NLS-1$
		{"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY",

new Integer(
		KeyEvent.VK_S)}, //$NON-NLS-1$
		{"IDS_MVAR_DEGREE_FREEDOM_LABEL",

new String(
		"Graus de liberdade:")}, //$NON-NLS-1$
		{"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY",

new Integer(
		KeyEvent.VK_D)}, //$NON-NLS-1$
		{"IDS_MVAR_NONE_RADIO",

new String(
		"Nenhum")}, //$NON-NLS-1$
		{"IDK_MVAR_NONE_RADIO_KEY",

new Integer(
		KeyEvent.VK_N)}, //$NON-NLS-1$
		{"IDS_MVAR_MAX_PREDICTORS_CHECK",

new String(
		"Número máximo de preditores:")}, //$NON-NLS-1$
		{"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY",

new Integer(
		KeyEvent.VK_X)}, //$NON-NLS-1$
		{"IDS_MVAR_SAVE_DATA_CHECK",

new String(
		"Salvar dados concluídos")}, //$NON-NLS-1$
		{"IDK_MVAR_SAVE_DATA_CHECK_KEY",

new Integer(
		KeyEvent.VK_V)}, //$NON-NLS-1$
		{"IDS_MVAR_CREATE_DATASET_RADIO",

new String(
		"Criar novo conjunto de dados")}, //$NON-NLS-1$
		{"IDK_MVAR_CREATE_DATASET_RADIO_KEY",

new Integer(
		KeyEvent.VK_T)}, //$NON-NLS-1$
		{"IDS_MVAR_DATASET_NAME_LABEL",

new String(
		"Nome do conjunto de dados:")}, //$NON-NLS-1$
		{"IDK_MVAR_DATASET_NAME_LABEL_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
		{"IDS_MVAR_WRITE_FILE_RADIO",

new String(
		"Gravar um novo arquivo de dados")}, //$NON-NLS-1$
		{"IDK_MVAR_WRITE_FILE_RADIO_KEY",

new Integer(
		KeyEvent.VK_E)}, //$NON-NLS-1$
		{"IDS_MVAR_FILE_BUTTON",
			
new String(
		"Arquivo...")}, //$NON-NLS-1$
		{"IDK_MVAR_FILE_BUTTON_KEY",

new Integer(
		KeyEvent.VK_A)}, //$NON-NLS-1$
		
		{"IDS_MVA_SAVE_FILE_TITLE",

new String(
		"Análise de valor ausente: Salvar no arquivo")},
		{"IDS_MVA_FILE_FILTER",

new String(
		"SPSS Statistics (*.sav)")},
		{"IDS_MVA_FILE_EXTENSION", ".sav"},
		{"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},
		{"ERR_MVA_OUTOFRANGE_WARNING",

new String("Um valor na caixa de texto está fora do intervalo.")},
		
/*End of Regression Dialog Resources*/
		
		
		

	};//end of contents
	  

}//end of MissingValuesResBundle_pt_BR
