/*
 * Supplies the Russian-language texts, mnemonic codes, file-filter strings and an out-of-range
 * warning for the missing-value analysis dialogs and their sub-dialogs. Each entry is keyed by an
 * IDS_, IDK_ or ERR_ name. ResourceBundle lookup calls getContents to fetch the whole key/value
 * table and answers later getString or getObject calls from it. Two static helpers sit beside the
 * table: one gives the base bundle name that a caller passes to ResourceBundle.getBundle, the
 * other gives the classpath folder that holds the dialogs' images. The only state is the static
 * table, which is built once when the class loads.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * The _ru suffix on the base name is what lets ResourceBundle.getBundle choose this class for a
 * Russian locale. A key missing from this table is looked up in the parent bundle that getBundle
 * links in, and only after that is MissingResourceException thrown. The table mixes String and
 * Integer values. IDS_ and ERR_ keys can be read with getString, but IDK_ keys must be read with
 * getObject and cast to Integer, because getString on them throws ClassCastException.
 */
public class MissingValuesResBundle_ru extends ListResourceBundle {
    
    /**
     * Static, so callers can get the bundle's base name without first loading an instance. The
     * value carries no locale suffix, so getBundle with this name and a Russian locale resolves to
     * this class, and other locales resolve by the same naming rule.
     */
    public static String getDefaultResourceBundleName() {
        // Dotted, fully qualified form, as getBundle expects for class-based bundles. It must stay
        // in step with this package and this class name minus the _ru suffix, or the lookup fails
        // with MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }
    
    /**
     * Slash-separated, with a trailing slash and no leading slash, which is the form used for
     * class-loader resource names. An image file name can be appended directly: IMAGES_DIR +
     * "name.png" gives the full path inside the images subfolder of this class's package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";    
    /**
     * Returns the constant unchanged. The folder is the same whatever locale is chosen, since it
     * does not depend on any bundle entry.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
 
    // IDK_* entries hold the character codes used as mnemonics
    private static final Object[][] contents = new Object[][] {
        { "IDS_MVA_SOURCE_LIST_LABEL", "" },
        { "IDK_MVA_SOURCE_LIST_LABEL_KEY", 35 },
        { "IDS_MVA_TITLE", "Анализ пропущенных значений" },
        { "IDS_MVA_QUANTATIVE_VAR_LABEL", "Числовые переменные:" },
        { "IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", 1048 },
        { "IDS_MVA_CATEGORICAL_VAR_LABEL", "Категориальные переменные:" },
        { "IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", 1040 },
        { "IDS_MVA_MAX_CATEGORIES_LABEL", "Макс. число категорий:" },
        { "IDK_MVA_MAX_CATEGORIES_LABEL_KEY", 1040 },
        { "IDS_MVA_CASE_LABELS", "Метки наблюдений:" },
        { "IDK_MVA_CASE_LABELS_KEY", 1045 },
        { "IDS_MVA_USE_ALL_VARS_BUTTON", "Использовать все переменные" },
        { "IDK_MVA_USE_ALL_VARS_BUTTON_KEY", 1057 },
        { "IDS_MVA_PATTERNS_BUTTON", "Структуры..." },
        { "IDK_MVA_PATTERNS_BUTTON_KEY", 1058 },
        { "IDS_MVA_DESCRIPTIVES_BUTTON", "Описательные..." },
        { "IDK_MVA_DESCRIPTIVES_BUTTON_KEY", 1055 },
        { "IDS_MVA_ESTIMATION_PANEL", "Оценивание" },
        { "IDS_MVA_LISTWISE_CHECK", "Целиком" },
        { "IDK_MVA_LISTWISE_CHECK_KEY", 1045 },
        { "IDS_MVA_PAIRWISE_CHECK", "Попарно" },
        { "IDK_MVA_PAIRWISE_CHECK_KEY", 1054 },
        { "IDS_MVA_EM_CHECK", "Максимизация ожидания" },
        { "IDK_MVA_EM_CHECK_KEY", 1040 },
        { "IDS_MVA_REGRESSION_CHECK", "Регрессия" },
        { "IDK_MVA_REGRESSION_CHECK_KEY", 1045 },
        { "IDS_MVA_VARIABLES_BUTTON", "Переменные..." },
        { "IDK_MVA_VARIABLES_BUTTON_KEY", 1045 },
        { "IDS_MVA_EM_BUTTON", "Максимизация ожидания..." },
        { "IDK_MVA_EM_BUTTON_KEY", 1040 },
        { "IDS_MVA_REGRESSION_BUTTON", "Регрессия..." },
        { "IDK_MVA_REGRESSION_BUTTON_KEY", 1045 },
        { "IDS_MVAD_DESC_TITLE", "Анализ пропущенных значений: Описательные" },
        { "IDS_MVAD_UNIVAR_STATS_CHECK", "Одномерные статистики" },
        { "IDK_MVAD_UNIVAR_STATS_CHECK_KEY", 1044 },
        { "IDS_MVAD_PERC_MATCH_CHECK", "Процент несовпадений" },
        { "IDK_MVAD_PERC_MATCH_CHECK_KEY", 1056 },
        { "IDS_MVAD_SORT_MISSING_VAL_CHECK", "Сортировка по структурам пропущенных значений" },
        { "IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", 1054 },
        { "IDS_MVAD_TTEST_CHECK", "t-критерии с группами, заданными индикаторами" },
        { "IDK_MVAD_TTEST_CHECK_KEY", 1050 },
        { "IDS_MVAD_INCLUDE_PROB_CHECK", "Включить вероятности в таблицу" },
        { "IDK_MVAD_INCLUDE_PROB_CHECK_KEY", 1050 },
        { "IDS_MVAD_CROSS_TAB_CHECK", "Таблицы сопряженности для категориальных переменных и переменных-индикаторов" },
        { "IDK_MVAD_CROSS_TAB_CHECK_KEY", 1040 },
        { "IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "Статистики индикаторов" },
        { "IDS_MVAD_OMIT_VAR_LABEL", "Исключить переменные, в которых пропущено меньше, чем " },
        { "IDK_MVAD_OMIT_VAR_LABEL_KEY", 1057 },
        { "IDS_MVAD_PERC_CASES_LABEL", "% наблюдений" },
        { "IDS_MVAP_PATTERNS_TITLE", "Анализ пропущенных значений: Структуры" },
        { "IDS_MVAP_DISPLAY_PANEL", "Вывести" },
        { "IDS_MVAP_VARIABLES_PANEL", "Переменные" },
        { "IDS_MVAP_SORT_ORDER_PANEL", "Порядок сортировки" },
        { "IDS_MVAP_TABULATED_CASES_CHECK", "Группировать по структурам пропущенных" },
        { "IDK_MVAP_TABULATED_CASES_CHECK_KEY", 1056 },
        { "IDS_MVAP_TC_SORT_VARS_CHECK", "Сортировать переменные по структурам пропущенных" },
        { "IDK_MVAP_TC_SORT_VARS_CHECK_KEY", 1054 },
        { "IDS_MVAP_CASES_MISSING_VAL_CHECK", "Сортировать наблюдения по структурам пропущенных" },
        { "IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", 1054 },
        { "IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "Сортировать переменные по структурам пропущенных" },
        { "IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", 1054 },
        { "IDS_MVAP_ALL_CASES_CHECK", "Сортировать по значениям заданной переменной" },
        { "IDK_MVAP_ALL_CASES_CHECK_KEY", 1054 },
        { "IDS_MVAP_OMIT_VAR_LABEL", "Пропустить, если  менее " },
        { "IDK_MVAP_OMIT_VAR_LABEL_KEY", 1056 },
        { "IDS_MVAP_PERC_CASES_LABEL", "% наблюдений" },
        { "IDS_MVAP_MISSING_PATTERN_LABEL", "Структуры пропущенных:" },
        { "IDK_MVAP_MISSING_PATTERN_LABEL_KEY", 1058 },
        { "IDS_MVAP_ADD_INFO_LABEL", "Доп. информация:" },
        { "IDK_MVAP_ADD_INFO_LABEL_KEY", 1054 },
        { "IDS_MVAP_SORT_BY_LABEL", "Сортировать по:" },
        { "IDK_MVAP_SORT_BY_LABEL_KEY", 1054 },
        { "IDS_MVAP_ASC_RADIO", "По возрастанию" },
        { "IDK_MVAP_ASC_RADIO_KEY", 1054 },
        { "IDS_MVAP_DESC_RADIO", "По убыванию" },
        { "IDK_MVAP_DESC_RADIO_KEY", 1054 },
        { "IDS_MVAV_VARIABLES_TITLE", "Анализ пропущенных значений: Переменные для максимизации ожидания и регрессии" },
        { "IDS_MVAV_VARIABLES_PANEL", "Переменные" },
        { "IDS_MVAV_BOTH_PANEL", "И то, и другое" },
        { "IDS_MVAV_QUANTATIVE_VAR_RADIO", "Все числовые" },
        { "IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", 1057 },
        { "IDS_MVAV_SELECT_VAR_RADIO", "Выбрать переменные" },
        { "IDK_MVAV_SELECT_VAR_RADIO_KEY", 1067 },
        { "IDS_MVAV_QUANTATIVE_VAR_LABEL", "Числовые переменные:" },
        { "IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", 1048 },
        { "IDS_MVAV_PREDICTED_VAR_LABEL", "Предсказываемые:" },
        { "IDK_MVAV_PREDICTED_VAR_LABEL_KEY", 1056 },
        { "IDS_MVAV_PREDICTOR_VAR_LABEL", "Предсказывающие:" },
        { "IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", 1056 },
        { "IDS_MVAE_EM_TITLE", "Анализ пропущенных значений: Максимизация ожидания" },
        { "IDS_MVAE_DISTRIBUTION_PANEL", "Распределение" },
        { "IDS_MVAE_NORMAL_RADIO", "Нормальное" },
        { "IDK_MVAE_NORMAL_RADIO_KEY", 1054 },
        { "IDS_MVAE_MIXED_NORMAL_RADIO", "Смесь нормальных" },
        { "IDK_MVAE_MIXED_NORMAL_RADIO_KEY", 1052 },
        { "IDS_MVAE_STUDENTS_RADIO", "t Стьюдента" },
        { "IDK_MVAE_STUDENTS_RADIO_KEY", 84 },
        { "IDS_MVAE_MIX_PROP_LABEL", "Доля смеси:" },
        { "IDK_MVAE_MIX_PROP_LABEL_KEY", 1054 },
        { "IDS_MVAE_STD_DEV_LABEL", "Отношение стд. откл." },
        { "IDK_MVAE_STD_DEV_LABEL_KEY", 1058 },
        { "IDS_MVAE_DEGREE_FREEDOM_LABEL", "Степени свободы:" },
        { "IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", 1058 },
        { "IDS_MVAE_MAX_ITERATION_LABEL", "Максимум итераций:" },
        { "IDK_MVAE_MAX_ITERATION_LABEL_KEY", 1040 },
        { "IDS_MVAE_SAVE_DATA_CHECK", "Сохранить результаты" },
        { "IDK_MVAE_SAVE_DATA_CHECK_KEY", 1054 },
        { "IDS_MVAE_CREATE_DATASET_RADIO", "Создать новый набор данных" },
        { "IDK_MVAE_CREATE_DATASET_RADIO_KEY", 1054 },
        { "IDS_MVAE_DATASET_NAME_LABEL", "Имя набора данных:" },
        { "IDK_MVAE_DATASET_NAME_LABEL_KEY", 1052 },
        { "IDS_MVAE_WRITE_FILE_RADIO", "Записать в новый файл данных" },
        { "IDK_MVAE_WRITE_FILE_RADIO_KEY", 1040 },
        { "IDS_MVAE_FILE_BUTTON", "Файл..." },
        { "IDK_MVAE_FILE_BUTTON_KEY", 1040 },
        { "IDS_MVAR_REGRESSION_TITLE", "Анализ пропущенных значений: Регрессия" },
        { "IDS_MVAR_ESTIMATION_ADJ_PANEL", "Корректировка оценки" },
        { "IDS_MVAR_RESIDUALS_RADIO", "Остатки" },
        { "IDK_MVAR_RESIDUALS_RADIO_KEY", 1057 },
        { "IDS_MVAR_NORMAL_VARIATES_RADIO", "Нормальные вариаты" },
        { "IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", 1054 },
        { "IDS_MVAR_STUDENTS_VARIATES_RADIO", "Вариаты t Стьюдента" },
        { "IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", 1040 },
        { "IDS_MVAR_DEGREE_FREEDOM_LABEL", "Степени свободы:" },
        { "IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", 1058 },
        { "IDS_MVAR_NONE_RADIO", "Нет" },
        { "IDK_MVAR_NONE_RADIO_KEY", 1045 },
        { "IDS_MVAR_MAX_PREDICTORS_CHECK", "Максимальное число предикторов:" },
        { "IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", 1040 },
        { "IDS_MVAR_SAVE_DATA_CHECK", "Сохранить результаты" },
        { "IDK_MVAR_SAVE_DATA_CHECK_KEY", 1054 },
        { "IDS_MVAR_CREATE_DATASET_RADIO", "Создать новый набор данных" },
        { "IDK_MVAR_CREATE_DATASET_RADIO_KEY", 1054 },
        { "IDS_MVAR_DATASET_NAME_LABEL", "Имя набора данных:" },
        { "IDK_MVAR_DATASET_NAME_LABEL_KEY", 1052 },
        { "IDS_MVAR_WRITE_FILE_RADIO", "Записать в новый файл данных" },
        { "IDK_MVAR_WRITE_FILE_RADIO_KEY", 1040 },
        { "IDS_MVAR_FILE_BUTTON", "Файл..." },
        { "IDK_MVAR_FILE_BUTTON_KEY", 1040 },
        { "IDS_MVA_SAVE_FILE_TITLE", "Анализ пропущенных значений: Сохранить" },
        { "IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)" },
        { "IDS_MVA_FILE_EXTENSION", ".sav" },
        { "IDS_MVA_SAVE_FILE_EXTENSION", ".sav" },
        { "ERR_MVA_OUTOFRANGE_WARNING", "Значение в текстовом окне находится вне диапазона." },
   };
    
    /**
     * Called by ListResourceBundle when it first needs the table, not on every lookup. Every row
     * must be a two-element array whose first element is a String key and whose second is a
     * non-null value, or loading the bundle fails.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a change a caller makes to
        // its rows alters the array seen by any later call.
        return contents;
    }
    
}
