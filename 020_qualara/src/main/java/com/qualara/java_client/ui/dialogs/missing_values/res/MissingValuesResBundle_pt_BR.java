/*
 * Supplies Brazilian Portuguese text and keyboard mnemonics for the missing value analysis dialogs
 * and their sub-dialogs: main, descriptives, patterns, variables, EM, regression and save file. A
 * fixed two-column key/value table is handed to the standard ListResourceBundle machinery through
 * getContents, which the JDK calls when it first loads the bundle. Two static helpers give callers
 * the base bundle name and a classpath folder for images. Callers are expected to obtain this
 * class through ResourceBundle.getBundle with the base name and a pt_BR locale rather than
 * instantiating it directly.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * The class name is the base name from getDefaultResourceBundleName plus the _pt_BR suffix, which
 * is how ResourceBundle.getBundle finds it for the Brazilian Portuguese locale. Any key missing
 * from this table falls back to a parent bundle resolved by the same naming scheme, such as the
 * language-only or base bundle. Renaming the class or moving the package breaks that lookup
 * silently, and the default bundle is used instead.
 */
public class MissingValuesResBundle_pt_BR extends ListResourceBundle
{
  private static final Object [][] contents =
  {
    { "IDS_MVA_SOURCE_LIST_LABEL",""},
    {"IDK_MVA_SOURCE_LIST_LABEL_KEY",new Integer('#')},
    {"IDS_MVA_TITLE","Análise de valor omisso"},
    { "IDS_MVA_QUANTATIVE_VAR_LABEL","Variáveis quantitativas:"},
    {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY",new Integer('Q')},
    { "IDS_MVA_CATEGORICAL_VAR_LABEL","Variáveis categóricas:"},
    {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY",new Integer('C')},
    { "IDS_MVA_MAX_CATEGORIES_LABEL","Máximo de categorias"},
    {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY" ,new Integer('X')},
    { "IDS_MVA_CASE_LABELS","Rótulos de caso:"},
    {"IDK_MVA_CASE_LABELS_KEY",new Integer('B')},
    { "IDS_MVA_USE_ALL_VARS_BUTTON","Usar todas as variáveis"},
    {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY",new Integer('A')},
    { "IDS_MVA_PATTERNS_BUTTON","Padrões..."},
    {"IDK_MVA_PATTERNS_BUTTON_KEY",new Integer('T')},
    { "IDS_MVA_DESCRIPTIVES_BUTTON","Descritivas..."},
    {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY",new Integer('D')},
    { "IDS_MVA_ESTIMATION_PANEL","Estimação"},
    { "IDS_MVA_LISTWISE_CHECK","Listwise"},
    {"IDK_MVA_LISTWISE_CHECK_KEY",new Integer('L')},
    { "IDS_MVA_PAIRWISE_CHECK","Pairwise"},
    {"IDK_MVA_PAIRWISE_CHECK_KEY",new Integer('W')},
    { "IDS_MVA_EM_CHECK","EM"},
    {"IDK_MVA_EM_CHECK_KEY",new Integer('E')},
    { "IDS_MVA_REGRESSION_CHECK","Regressão"},
    {"IDK_MVA_REGRESSION_CHECK_KEY",new Integer('S')},
    { "IDS_MVA_VARIABLES_BUTTON","Variáveis..."},
    {"IDK_MVA_VARIABLES_BUTTON_KEY", new Integer('V')},
    { "IDS_MVA_EM_BUTTON","EM..."},
    {"IDK_MVA_EM_BUTTON_KEY",new Integer('M')},
    { "IDS_MVA_REGRESSION_BUTTON","Regressão..."},
    {"IDK_MVA_REGRESSION_BUTTON_KEY",new Integer('N')},
    { "IDS_MVAD_DESC_TITLE","Análise de valor omisso: Descritivas"},
    { "IDS_MVAD_UNIVAR_STATS_CHECK","Estatísticas univariadas"},
    {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", new Integer('U')},
    { "IDS_MVAD_PERC_MATCH_CHECK","Porcentagem incompatível"},
    {"IDK_MVAD_PERC_MATCH_CHECK_KEY",new Integer('P') },
    { "IDS_MVAD_SORT_MISSING_VAL_CHECK","Ordenar por padrões de valor omisso"},
    {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", new Integer('S')},
    { "IDS_MVAD_TTEST_CHECK","testes t com grupos formados por variáveis indicadoras"},
    {"IDK_MVAD_TTEST_CHECK_KEY", new Integer('T')},
    { "IDS_MVAD_INCLUDE_PROB_CHECK","Incluir probabilidades na tabela"},
    {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY",new Integer('B')},
    { "IDS_MVAD_CROSS_TAB_CHECK","Tabulações cruzadas de variáveis indicadoras e categóricas"},
    {"IDK_MVAD_CROSS_TAB_CHECK_KEY",new Integer('C')},
    { "IDS_MVAD_INDICATOR_VAR_STATS_PANEL","Estatísticas de variável indicadora"},
    { "IDS_MVAD_OMIT_VAR_LABEL","Omitir variáveis omissos inferiores a "},
    {"IDK_MVAD_OMIT_VAR_LABEL_KEY",new Integer('O')},
    { "IDS_MVAD_PERC_CASES_LABEL","% de casos"},
    { "IDS_MVAP_PATTERNS_TITLE","Análise de valor omisso: Padrões"},
    { "IDS_MVAP_DISPLAY_PANEL","Exibir"},
    { "IDS_MVAP_VARIABLES_PANEL","Variáveis"},
    { "IDS_MVAP_SORT_ORDER_PANEL","Ordenação"},
    { "IDS_MVAP_TABULATED_CASES_CHECK","Casos tabulados, agrupados por padrões de valores omissos"},
    {"IDK_MVAP_TABULATED_CASES_CHECK_KEY", new Integer('T')},
    { "IDS_MVAP_TC_SORT_VARS_CHECK","Ordenar variáveis por padrão de valor omisso"},
    {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", new Integer('B')},
    { "IDS_MVAP_CASES_MISSING_VAL_CHECK","Casos com valores omissos, ordenados por padrões de valores omissos"},
    {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",new Integer('M')},
    { "IDS_MVAP_CMV_TC_SORT_VARS_CHECK","Ordenar variáveis por padrão de valor omisso"},
    {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", new Integer('R')},
    { "IDS_MVAP_ALL_CASES_CHECK","Todos os casos, ordenados opcionalmente por variável selecionada"},
    {"IDK_MVAP_ALL_CASES_CHECK_KEY", new Integer('A')},
    { "IDS_MVAP_OMIT_VAR_LABEL","Omitir padrões com menos de "},
    {"IDK_MVAP_OMIT_VAR_LABEL_KEY",new Integer('O')},
    { "IDS_MVAP_PERC_CASES_LABEL","% de casos"},
    { "IDS_MVAP_MISSING_PATTERN_LABEL","Padrões omissos para:"},
    {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY",new Integer('P')},
    { "IDS_MVAP_ADD_INFO_LABEL","Informações adicionais para:"},
    {"IDK_MVAP_ADD_INFO_LABEL_KEY",new Integer('D')},
    { "IDS_MVAP_SORT_BY_LABEL","Ordenar por:"},
    {"IDK_MVAP_SORT_BY_LABEL_KEY",new Integer('S')},
    { "IDS_MVAP_ASC_RADIO","Crescente"},
    {"IDK_MVAP_ASC_RADIO_KEY",new Integer('C')},
    { "IDS_MVAP_DESC_RADIO", "Decrescente"},
    {"IDK_MVAP_DESC_RADIO_KEY",new Integer('E')},
    { "IDS_MVAV_VARIABLES_TITLE","Análise de valor omisso: Variáveis para EM e regressão"},
    { "IDS_MVAV_VARIABLES_PANEL","Variáveis"},
    { "IDS_MVAV_BOTH_PANEL","Ambas"},
    { "IDS_MVAV_QUANTATIVE_VAR_RADIO","Usar todas as variáveis quantitativas"},
    {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", new Integer('A')},
    { "IDS_MVAV_SELECT_VAR_RADIO", "Selecionar variáveis"},
    {"IDK_MVAV_SELECT_VAR_RADIO_KEY", new Integer('S')},
    { "IDS_MVAV_QUANTATIVE_VAR_LABEL","Variáveis quantitativas:"},
    {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY",new Integer('Q')},
    { "IDS_MVAV_PREDICTED_VAR_LABEL","Variáveis preditas:"},
    {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY",new Integer('D')},
    { "IDS_MVAV_PREDICTOR_VAR_LABEL","Variáveis preditoras:"},
    {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY",new Integer('R')},
    { "IDS_MVAE_EM_TITLE","Análise de valor omisso: EM"},
    { "IDS_MVAE_DISTRIBUTION_PANEL","Distribuição"},
    { "IDS_MVAE_NORMAL_RADIO","Normal"},
    {"IDK_MVAE_NORMAL_RADIO_KEY", new Integer('N')},
    { "IDS_MVAE_MIXED_NORMAL_RADIO","Normal misto"},
    {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY",new Integer('M')},
    { "IDS_MVAE_STUDENTS_RADIO","T de Student"},
    {"IDK_MVAE_STUDENTS_RADIO_KEY",new Integer('S')},
    { "IDS_MVAE_MIX_PROP_LABEL","Proporção da mistura:"},
    {"IDK_MVAE_MIX_PROP_LABEL_KEY",new Integer('X')},
    { "IDS_MVAE_STD_DEV_LABEL","Razão de desvio padrão:"},
    {"IDK_MVAE_STD_DEV_LABEL_KEY",new Integer('D')},
    { "IDS_MVAE_DEGREE_FREEDOM_LABEL","Graus de liberdade:"},
    {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY",new Integer('F')},
    { "IDS_MVAE_MAX_ITERATION_LABEL","Máximo de iterações:"},
    {"IDK_MVAE_MAX_ITERATION_LABEL_KEY",new Integer('I')},
    { "IDS_MVAE_SAVE_DATA_CHECK","Salvar dados concluídos"},
    {"IDK_MVAE_SAVE_DATA_CHECK_KEY", new Integer('V')},
    { "IDS_MVAE_CREATE_DATASET_RADIO","Criar novo conjunto de dados"},
    {"IDK_MVAE_CREATE_DATASET_RADIO_KEY",new Integer('T')},
    { "IDS_MVAE_DATASET_NAME_LABEL","Nome do conjunto de dados:"},
    {"IDK_MVAE_DATASET_NAME_LABEL_KEY",new Integer('A')},
    { "IDS_MVAE_WRITE_FILE_RADIO","Gravar um novo arquivo de dados"},
    {"IDK_MVAE_WRITE_FILE_RADIO_KEY",new Integer('E')},
    { "IDS_MVAE_FILE_BUTTON","Arquivo..."},
    {"IDK_MVAE_FILE_BUTTON_KEY",new Integer('L')},
    { "IDS_MVAR_REGRESSION_TITLE","Análise de valor omisso: Regressão"},
    { "IDS_MVAR_ESTIMATION_ADJ_PANEL","Ajustamento da estimação"},
    { "IDS_MVAR_RESIDUALS_RADIO","Residuais"},
    {"IDK_MVAR_RESIDUALS_RADIO_KEY", new Integer('R')},
    { "IDS_MVAR_NORMAL_VARIATES_RADIO","Variáveis normais"},
    {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY",new Integer('N' )},
    { "IDS_MVAR_STUDENTS_VARIATES_RADIO","Variáveis t de Student"},
    {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY",new Integer('S')},
    { "IDS_MVAR_DEGREE_FREEDOM_LABEL","Graus de liberdade:"},
    {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY",new Integer('D')},
    { "IDS_MVAR_NONE_RADIO","Nenhum"},
    {"IDK_MVAR_NONE_RADIO_KEY", new Integer('O')},
    { "IDS_MVAR_MAX_PREDICTORS_CHECK","Número máximo de preditores:"},
    {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY",new Integer('X')},
    { "IDS_MVAR_SAVE_DATA_CHECK","Salvar dados concluídos"},
    {"IDK_MVAR_SAVE_DATA_CHECK_KEY", new Integer('V')},
    { "IDS_MVAR_CREATE_DATASET_RADIO","Criar novo conjunto de dados"},
    {"IDK_MVAR_CREATE_DATASET_RADIO_KEY",new Integer('T')},
    { "IDS_MVAR_DATASET_NAME_LABEL","Nome do conjunto de dados:"},
    {"IDK_MVAR_DATASET_NAME_LABEL_KEY",new Integer('A')},
    { "IDS_MVAR_WRITE_FILE_RADIO","Gravar um novo arquivo de dados"},
    {"IDK_MVAR_WRITE_FILE_RADIO_KEY",new Integer('E')},
    { "IDS_MVAR_FILE_BUTTON","Arquivo..."},
    {"IDK_MVAR_FILE_BUTTON_KEY",new Integer('L')},
    { "IDS_MVA_SAVE_FILE_TITLE","Análise de valor omisso: Salvar no arquivo"},
    { "IDS_MVA_FILE_FILTER","SPSS Statistics (*.sav)"},
    { "IDS_MVA_FILE_EXTENSION","\u002esav"},
    { "IDS_MVA_SAVE_FILE_EXTENSION","\u002esav"},

    { "ERR_MVA_OUTOFRANGE_WARNING","Um valor na caixa de texto está fora da amplitude."},
  };

  // Path to image folder
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

  /**
   * Get images folder
   * @return path of the images folder
   */
  public static String getImageFolder()
  {
    // Returns a slash-separated path with no leading slash and a trailing slash. This is the form
    // ClassLoader.getResource expects, so callers can append an image file name directly, for
    // example IMAGES_DIR plus a file name. The path is the same for every locale and does not
    // change with the bundle chosen.
    return IMAGES_DIR;
  }
  /**
   * This method returns the name of the resource bundle associated with
   * this class.
   */
  public static String getDefaultResourceBundleName()
  {
    // Returns the dotted base name without a locale suffix. Passing it to ResourceBundle.getBundle
    // together with a pt_BR locale selects this class, and the same string with another locale
    // selects that locale's sibling bundle or the base bundle. The method is static, so callers
    // can get the name before any bundle has been loaded.
    return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
  }

  /**
   * This method returns the key, value contents of the resource bundle.
   */
  public Object [][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads this array when
    // it first needs a key and builds its own lookup map from the pairs, so later lookups go
    // through that map. A duplicated key would leave only one of its values in effect.
    return contents;
  }
}
