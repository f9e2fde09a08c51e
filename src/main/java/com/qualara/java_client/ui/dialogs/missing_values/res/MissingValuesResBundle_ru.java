/*
 * Supplies the Russian texts and keyboard mnemonics for the missing-values analysis dialogs
 * through the standard ListResourceBundle mechanism: getContents hands a static key/value table to
 * the base class, which then answers lookups by key. Entries come in two kinds. Strings under IDS_
 * keys give titles, labels, panel captions, buttons, file-save texts and an error message. Integer
 * key codes under IDK_ keys are taken from KeyEvent. Key prefixes group entries by dialog. The two
 * static helpers give callers the base bundle name to pass to ResourceBundle.getBundle and the
 * slash-separated folder that holds the dialogs' images.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/** The class contains the  Missing Values Analysis resources */

public class MissingValuesResBundle_ru extends ListResourceBundle
{
    /**
     * Resource path of the image folder, written with slashes and no leading slash, the form
     * class-loader resource lookups take. It ends in a slash so a file name can be appended
     * directly: the folder plus "open.png" yields a path inside res/images. The constant is
     * private, so callers reach it only through getImageFolder.
     */
    static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";
    /**
     * Static, so callers can obtain the folder without creating a bundle instance; it returns the
     * fixed constant above, which does not depend on locale or on any object state.
     */
    static public String getImageFolder()
       {return IMAGES_DIR;
       }

    /**
     * Returns the family's base name in dotted class form, without any locale suffix.
     * ResourceBundle.getBundle adds locale suffixes to this name when it searches, so a request
     * for the Russian locale resolves to this class by appending _ru. A key not present in this
     * class is then looked up in the parent bundle that getBundle chains behind it, if such a
     * bundle exists.
     */
    public static String getDefaultResourceBundleName()
       {return("com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle");
       }

    /**
     * Key/value table served by the bundle. Each row holds exactly a String key followed by a
     * non-null value; ListResourceBundle throws NullPointerException for a null key or value when
     * it builds its lookup. IDS_ rows hold display strings, and IDK_ rows hold Integer key codes
     * that a caller reads with getObject and casts. For example, IDK_MVA_EM_CHECK_KEY holds
     * KeyEvent.VK_E, which equals the character code of uppercase E. These codes are Latin
     * letters, independent of the Cyrillic label text. Row order does not affect lookup, but a
     * repeated key keeps only one value. For that reason, dialogs sharing a wording, such as both
     * "Степени свободы:" labels, use separately prefixed keys.
     */
    static private final Object[][] contents =
    {

    /* Generic */
    { "IDS_MVA_SOURCE_LIST_LABEL",                                  ""},
    { "IDK_MVA_SOURCE_LIST_LABEL_KEY",                              new Integer( 35 )},

    // Missing Values Analysis Dialog
    {"IDS_MVA_TITLE",                                               "Анализ пропущенных значений"},
    {"IDS_MVA_QUANTATIVE_VAR_LABEL",                                "Числовые переменные:"},
    {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY",                            new Integer( KeyEvent.VK_Q )},

    {"IDS_MVA_CATEGORICAL_VAR_LABEL",                               "Категориальные переменные:"},
    {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY",                           new Integer( KeyEvent.VK_C )},

    {"IDS_MVA_MAX_CATEGORIES_LABEL",                                "Макс. число категорий:"},
    {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY",                            new Integer( KeyEvent.VK_X )},

    {"IDS_MVA_CASE_LABELS",                                         "Метки наблюдений:"},
    {"IDK_MVA_CASE_LABELS_KEY",                                     new Integer( KeyEvent.VK_B )},

    {"IDS_MVA_USE_ALL_VARS_BUTTON",                                 "Использовать все переменные"},
    {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY",                             new Integer( KeyEvent.VK_A )},

    {"IDS_MVA_PATTERNS_BUTTON",                                     "Закон..."},
    {"IDK_MVA_PATTERNS_BUTTON_KEY",                                 new Integer( KeyEvent.VK_T )},

    {"IDS_MVA_DESCRIPTIVES_BUTTON",                                 "Описательные..."},
    {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY",                             new Integer( KeyEvent.VK_D )},

    {"IDS_MVA_ESTIMATION_PANEL",                                    "Оценивание"},
    {"IDS_MVA_LISTWISE_CHECK",                                      "Целиком"},
    {"IDK_MVA_LISTWISE_CHECK_KEY",                                  new Integer( KeyEvent.VK_L )},
    {"IDS_MVA_PAIRWISE_CHECK",                                      "Попарно"},
    {"IDK_MVA_PAIRWISE_CHECK_KEY",                                  new Integer( KeyEvent.VK_W )},
    {"IDS_MVA_EM_CHECK",                                            "Максимизация ожидания"},
    {"IDK_MVA_EM_CHECK_KEY",                                        new Integer( KeyEvent.VK_E )},
    {"IDS_MVA_REGRESSION_CHECK",                                    "Регрессия"},
    {"IDK_MVA_REGRESSION_CHECK_KEY",                                new Integer( KeyEvent.VK_S )},
    {"IDS_MVA_VARIABLES_BUTTON",                                    "Переменные..."},
    {"IDK_MVA_VARIABLES_BUTTON_KEY",                                new Integer( KeyEvent.VK_V )},
    {"IDS_MVA_EM_BUTTON",                                           "Максимизация ожидания..."},
    {"IDK_MVA_EM_BUTTON_KEY",                                       new Integer( KeyEvent.VK_M )},
    {"IDS_MVA_REGRESSION_BUTTON",                                   "Регрессия..."},
    {"IDK_MVA_REGRESSION_BUTTON_KEY",                               new Integer( KeyEvent.VK_N )},

    // Descriptives Dialog
     {"IDS_MVAD_DESC_TITLE",                                         "Анализ пропущенных значений: Описательные"},
     {"IDS_MVAD_UNIVAR_STATS_CHECK",                                 "Одномерные статистики"},
     {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY",                             new Integer( KeyEvent.VK_U )},
     {"IDS_MVAD_PERC_MATCH_CHECK",                                   "Процент несовпадений"},
     {"IDK_MVAD_PERC_MATCH_CHECK_KEY",                               new Integer( KeyEvent.VK_P )},
     {"IDS_MVAD_SORT_MISSING_VAL_CHECK",                             "Сортировка по структурам пропущенных значений"},
     {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY",                         new Integer( KeyEvent.VK_S )},
     {"IDS_MVAD_TTEST_CHECK",                                        "t-критерии с группами, заданными индикаторами"},
     {"IDK_MVAD_TTEST_CHECK_KEY",                                    new Integer( KeyEvent.VK_T )},
     {"IDS_MVAD_INCLUDE_PROB_CHECK",                                 "Включить вероятности в таблицу"},
     {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY",                             new Integer( KeyEvent.VK_B )},
     {"IDS_MVAD_CROSS_TAB_CHECK",                                    "Таблицы сопряженности для категориальных переменных и переменных-индикаторов"},
     {"IDK_MVAD_CROSS_TAB_CHECK_KEY",                                new Integer( KeyEvent.VK_C )},
     {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL",                          "Статистики индикаторов"},
     {"IDS_MVAD_OMIT_VAR_LABEL",                                     "Исключить переменные, в которых пропущено меньше, чем "},
     {"IDK_MVAD_OMIT_VAR_LABEL_KEY",                                 new Integer( KeyEvent.VK_O )},
     {"IDS_MVAD_PERC_CASES_LABEL",                                   "% наблюдений"},

     // Missing Value Patterns Dialog
     {"IDS_MVAP_PATTERNS_TITLE",                                     "Анализ пропущенных значений: Структуры"},
     {"IDS_MVAP_DISPLAY_PANEL",                                      "Вывести"},
     {"IDS_MVAP_VARIABLES_PANEL",                                    "Переменные"},
     {"IDS_MVAP_SORT_ORDER_PANEL",                                   "Порядок сортировки"},
     {"IDS_MVAP_TABULATED_CASES_CHECK",                              "Группировать по структурам пропущенных"},
     {"IDK_MVAP_TABULATED_CASES_CHECK_KEY",                          new Integer( KeyEvent.VK_T )},
     {"IDS_MVAP_TC_SORT_VARS_CHECK",                                 "Сортировать переменные по структурам пропущенных"},
     {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY",                             new Integer( KeyEvent.VK_B )},
     {"IDS_MVAP_CASES_MISSING_VAL_CHECK",                            "Сортировать наблюдения по структурам пропущенных"},
     {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",                        new Integer( KeyEvent.VK_M )},
     {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK",                             "Сортировать переменные по структурам пропущенных"},
     {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY",                         new Integer( KeyEvent.VK_R )},
     {"IDS_MVAP_ALL_CASES_CHECK",                                    "Сортировать по значениям заданной переменной"},
     {"IDK_MVAP_ALL_CASES_CHECK_KEY",                                new Integer( KeyEvent.VK_A )},
     {"IDS_MVAP_OMIT_VAR_LABEL",                                     "Пропустить, если  менее "},
     {"IDK_MVAP_OMIT_VAR_LABEL_KEY",                                 new Integer( KeyEvent.VK_O )},
     {"IDS_MVAP_PERC_CASES_LABEL",                                   "% наблюдений"},
     {"IDS_MVAP_MISSING_PATTERN_LABEL",                              "Структуры пропущенных:"},
     {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY",                          new Integer( KeyEvent.VK_P )},
     {"IDS_MVAP_ADD_INFO_LABEL",                                     "Доп. информация:"},
     {"IDK_MVAP_ADD_INFO_LABEL_KEY",                                 new Integer( KeyEvent.VK_D )},
     {"IDS_MVAP_SORT_BY_LABEL",                                      "Сортировать по:"},
     {"IDK_MVAP_SORT_BY_LABEL_KEY",                                  new Integer( KeyEvent.VK_S )},
     {"IDS_MVAP_ASC_RADIO",                                          "По возрастанию"},
     {"IDK_MVAP_ASC_RADIO_KEY",                                      new Integer( KeyEvent.VK_C )},
     {"IDS_MVAP_DESC_RADIO",                                         "По убыванию"},
     {"IDK_MVAP_DESC_RADIO_KEY",                                     new Integer( KeyEvent.VK_E )},


     // Missing Value Variables Dialog
     {"IDS_MVAV_VARIABLES_TITLE",                                    "Анализ пропущенных значений: Переменные для максимизации ожидания и регрессии"},
     {"IDS_MVAV_VARIABLES_PANEL",                                    "Переменные"},
     {"IDS_MVAV_BOTH_PANEL",                                         "И то, и другое"},
     {"IDS_MVAV_QUANTATIVE_VAR_RADIO",                               "Все числовые"},
     {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY",                           new Integer( KeyEvent.VK_A )},
     {"IDS_MVAV_SELECT_VAR_RADIO",                                   "Выбрать переменные"},
     {"IDK_MVAV_SELECT_VAR_RADIO_KEY",                               new Integer( KeyEvent.VK_S )},
     {"IDS_MVAV_QUANTATIVE_VAR_LABEL",                               "Числовые переменные:"},
     {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY",                           new Integer( KeyEvent.VK_Q )},
     {"IDS_MVAV_PREDICTED_VAR_LABEL",                                "Предсказываемые:"},
     {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY",                            new Integer( KeyEvent.VK_D )},
     {"IDS_MVAV_PREDICTOR_VAR_LABEL",                                "Предсказывающие:"},
     {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY",                            new Integer( KeyEvent.VK_R )},

     // Missing Value EM Dialog
     {"IDS_MVAE_EM_TITLE",                                           "Анализ пропущенных значений: Максимизация ожидания"},
     {"IDS_MVAE_DISTRIBUTION_PANEL",                                 "Распределение"},
     {"IDS_MVAE_NORMAL_RADIO",                                       "Нормальное"},
     {"IDK_MVAE_NORMAL_RADIO_KEY",                                   new Integer( KeyEvent.VK_N )},
     {"IDS_MVAE_MIXED_NORMAL_RADIO",                                 "Смесь нормальных"},
     {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY",                             new Integer( KeyEvent.VK_M )},
     {"IDS_MVAE_STUDENTS_RADIO",                                     "t Стьюдента"},
     {"IDK_MVAE_STUDENTS_RADIO_KEY",                                 new Integer( KeyEvent.VK_S )},
     {"IDS_MVAE_MIX_PROP_LABEL",                                     "Доля смеси:"},
     {"IDK_MVAE_MIX_PROP_LABEL_KEY",                                 new Integer( KeyEvent.VK_X )},
     {"IDS_MVAE_STD_DEV_LABEL",                                      "Отношение стд. откл."},
     {"IDK_MVAE_STD_DEV_LABEL_KEY",                                  new Integer( KeyEvent.VK_D )},
     {"IDS_MVAE_DEGREE_FREEDOM_LABEL",                               "Степени свободы:"},
     {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY",                           new Integer( KeyEvent.VK_F )},
     {"IDS_MVAE_MAX_ITERATION_LABEL",                                "Максимум итераций:"},
     {"IDK_MVAE_MAX_ITERATION_LABEL_KEY",                            new Integer( KeyEvent.VK_I )},
     {"IDS_MVAE_SAVE_DATA_CHECK",                                    "Сохранить результаты"},
     {"IDK_MVAE_SAVE_DATA_CHECK_KEY",                                new Integer( KeyEvent.VK_V )},
     {"IDS_MVAE_CREATE_DATASET_RADIO",                               "Создать новый набор данных"},
     {"IDK_MVAE_CREATE_DATASET_RADIO_KEY",                           new Integer( KeyEvent.VK_T )},
     {"IDS_MVAE_DATASET_NAME_LABEL",                                 "Имя набора данных:"},
     {"IDK_MVAE_DATASET_NAME_LABEL_KEY",                             new Integer( KeyEvent.VK_A )},
     {"IDS_MVAE_WRITE_FILE_RADIO",                                   "Записать в новый файл данных"},
     {"IDK_MVAE_WRITE_FILE_RADIO_KEY",                               new Integer( KeyEvent.VK_E )},
     {"IDS_MVAE_FILE_BUTTON",                                        "Файл..."},
     {"IDK_MVAE_FILE_BUTTON_KEY",                                    new Integer( KeyEvent.VK_L )},

     // Missing Value Regression Imputation Dialog
     {"IDS_MVAR_REGRESSION_TITLE",                                   "Анализ пропущенных значений: Регрессия"},
     {"IDS_MVAR_ESTIMATION_ADJ_PANEL",                               "Корректировка оценки"},
     {"IDS_MVAR_RESIDUALS_RADIO",                                    "Остатки"},
     {"IDK_MVAR_RESIDUALS_RADIO_KEY",                                new Integer( KeyEvent.VK_R )},
     {"IDS_MVAR_NORMAL_VARIATES_RADIO",                              "Нормальные вариаты"},
     {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY",                          new Integer( KeyEvent.VK_N )},
     {"IDS_MVAR_STUDENTS_VARIATES_RADIO",                            "Вариаты t Стьюдента"},
     {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY",                        new Integer( KeyEvent.VK_S )},
     {"IDS_MVAR_DEGREE_FREEDOM_LABEL",                               "Степени свободы:"},
     {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY",                           new Integer( KeyEvent.VK_D )},
     {"IDS_MVAR_NONE_RADIO",                                         "Нет"},
     {"IDK_MVAR_NONE_RADIO_KEY",                                     new Integer( KeyEvent.VK_O )},
     {"IDS_MVAR_MAX_PREDICTORS_CHECK",                               "Максимальное число предикторов:"},
     {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY",                           new Integer( KeyEvent.VK_X )},
     {"IDS_MVAR_SAVE_DATA_CHECK",                                    "Сохранить результаты"},
     {"IDK_MVAR_SAVE_DATA_CHECK_KEY",                                new Integer( KeyEvent.VK_V )},
     {"IDS_MVAR_CREATE_DATASET_RADIO",                               "Создать новый набор данных"},
     {"IDK_MVAR_CREATE_DATASET_RADIO_KEY",                           new Integer( KeyEvent.VK_T )},
     {"IDS_MVAR_DATASET_NAME_LABEL",                                 "Имя набора данных:"},
     {"IDK_MVAR_DATASET_NAME_LABEL_KEY",                             new Integer( KeyEvent.VK_A )},
     {"IDS_MVAR_WRITE_FILE_RADIO",                                   "Записать в новый файл данных"},
     {"IDK_MVAR_WRITE_FILE_RADIO_KEY",                               new Integer( KeyEvent.VK_E )},
     {"IDS_MVAR_FILE_BUTTON",                                        "Файл..."},
     {"IDK_MVAR_FILE_BUTTON_KEY",                                    new Integer( KeyEvent.VK_L )},

     /* Missing Values Analysis */
    {  "IDS_MVA_SAVE_FILE_TITLE",                                   "Анализ пропущенных значений: Сохранить" },
    {  "IDS_MVA_FILE_FILTER",                                        "SPSS Statistics (*.sav)"},
    {  "IDS_MVA_FILE_EXTENSION",                                     ".sav"},
    {  "IDS_MVA_SAVE_FILE_EXTENSION",                                ".sav"},

     // Error Messages
     {  "ERR_MVA_OUTOFRANGE_WARNING",                                "Значение в текстовом окне находится вне диапазона."},


    };
    /**
     * Called by ListResourceBundle rather than by the dialogs: the base class reads the returned
     * array when it first builds its lookup table, and it answers later getString and getObject
     * calls from that table. The same static array is returned on every call and shared by every
     * instance. Because IDK_ values are Integers, getString on such a key throws
     * ClassCastException, so callers must use getObject for them. IDS_ keys work with either
     * method and return a String.
     */
    public Object[][] getContents()
    {    return contents;
    }
}
