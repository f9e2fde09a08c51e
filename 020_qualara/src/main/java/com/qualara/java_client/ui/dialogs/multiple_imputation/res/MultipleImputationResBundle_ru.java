/*
 * Supplies Russian-language text for the multiple imputation dialogs as a ListResourceBundle. A
 * static two-column table maps string keys to display labels, error messages, string arrays and,
 * on keys ending in _KEY, Integer values. The bundle lookup calls getContents once to fill its key
 * map, after which getString, getStringArray or getObject read single entries. Two static helpers
 * give the classpath folder for the dialogs' images and the base bundle name that lookups start
 * from. Neither helper reads the table, so both can be called without loading the bundle.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * The _ru suffix is what ties this class to a Russian locale: ResourceBundle.getBundle appends
 * locale suffixes to a base name and loads the class of that name. Renaming the class or moving it
 * out of this package stops it from being found. It must keep a public no-argument constructor,
 * here the implicit one, because the lookup creates it reflectively. Keys not present in this
 * table are looked up in the parent bundle that getBundle attaches, if there is one.
 */
public class MultipleImputationResBundle_ru extends ListResourceBundle{
    /**
     * Each row is a {String key, Object value} pair; ListResourceBundle throws
     * NullPointerException if either is null and, when a key repeats, keeps the later row. Values
     * come in three kinds and must be read to match: plain strings through getString, the String[]
     * rows through getStringArray, and the Integer values on _KEY rows through getObject with a
     * cast. Calling getString on an Integer or array value throws ClassCastException. Spaces at
     * the ends of strings are kept verbatim, as in the imputation-count label and the two MESG
     * texts, one ending and the other starting with a space, so joined or padded text stays
     * spaced.
     */
    private static final Object[][] contents = {
		
		{"IDS_MI_AP_TITLE",                                   "Анализ структур пропущенных значений"},
		{"IDS_MI_AP_SOURCE_LIST_LABEL",                       "Переменные:"},
		{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY",                   1045},
		{"IDS_MI_AP_ANALYSIS_VAR_LABEL",                      "Анализировать по переменным:"},
		{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY",                  1053},		
		{"IDS_MI_AP_WEIGHT_VAR_LABEL",                        "Веса прецедентов:"},
		{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY",                    1045},
		{"IDS_MI_AP_OUTPUT_TITLE",                            "Вывод"},
		{"IDS_MI_AP_SUMMARY_LABEL",                           "Сводка пропущенных значений"},
		{"IDK_MI_AP_SUMMARY_LABEL_KEY",                       1042},	
		{"IDS_MI_AP_PATTERNS_LABEL",                          "Структуры пропущенных значений"},
		{"IDK_MI_AP_PATTERNS_LABEL_KEY",                      1058},
		{"IDS_MI_AP_VARIABLE_LABEL",                          "Переменные с наибольшей частотой пропущенных значений"},
		{"IDK_MI_AP_VARIABLE_LABEL_KEY",                      1045},
		{"IDS_MI_AP_MAX_TO_DISPLAY",                          "Максимальное количество показанных переменных:"},
		{"IDK_MI_AP_MAX_TO_DISPLAY_KEY",                      1040},
		{"IDS_MI_AP_MIN_TO_DISPLAY",                          "Минимальный процент пропущенных значений для вывода переменной:"},
		{"IDK_MI_AP_MIN_TO_DISPLAY_KEY",                      1048},
		{"ERR_MI_AP_ONE_TARGET_VAR_WARNING",                  "Для анализа необходимо не менее двух переменных. Добавьте еще одну анализируемую переменную."},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1",             "Введите максимальное количество показанных переменных."},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2",             "Максимальное количество показанных переменных должно быть больше нуля."},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3",             "Введите минимальный показываемый процент пропуска для переменной."},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4",             "Минимальный показываемый процент пропуска для переменных должен быть меньше 100."},

		{"IDS_MI_IMPUTE_MISSING_DATA_TITLE",                  "Импутировать пропущенные значения"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE",          "Переменные"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE",            "Метод"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE",       "Ограничения"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE",            "Вывод"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL",  "Переменные в модели"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY",  1045},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION",     "Количество импутаций:  "},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY",     1054},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Расположение данных обработки пропущенных значений"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL",   "Создать новый набор данных"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY",   1054},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Имя набора данных:"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", 1052},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL",  "Сохранить в новом файле данных"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY",  1054},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON",   "Обзор..."},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", 1041},
		
		/*mesgs:*/
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",   
		       "После создания набора данных, содержащего пропущенные значения, можно использовать обычные процедуры анализа SPSS Statistics, обозначенные значками, "},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",   
		       " для анализа данных. Полный список поддерживаемых процедур анализа смотрите в справке."},
		
		/*Save dialog title*/
		{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE",            "Импутировать пропущенные значения"},
		/*File filter for Save dialog */
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER",                  "SPSS Statistics (*.sav)"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN",             ".sav"},
		
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",              "Введите количество обработок пропущенных значений."},
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",              "Количество обработок пропущенных значений должно быть больше 0."},
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE",         "Метод импутации"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO",       "Автоматически"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY",       1042},	
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG",        "Этот вариант автоматически выбирает метод обработки пропущенных значений на основе сканирования данных."},

		{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO",          "Настраиваемая:"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY",          1040},	
		{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO",            "Полностью условная спецификация"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY",            1054},	
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG",             "Этот метод применим для данных с произвольной структурой пропущенных значений."},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO",       "Монотонный"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY",       1054},	
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG",        "Этот метод применим, когда данные имеют монотонную структуру пропущенных значений. Следует учесть то, что порядок переменных, заданный на вкладке Переменные, будет влиять на результат. "},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK",        "Включение двусторонних взаимодействий в категориальные предикторы"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY",        1050},	

		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL",      "Тип модели для количественных переменных:"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY",   1048},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL",   "Максимум итераций:"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY",   1040},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL",       "Допуск для вырожденности:"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY",       1054},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY",    new String[] {
		                                  "Линейная регрессия",
		                                  "Метод согласования предсказанного среднего (PMM)"
		                                  }},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY",     new String[] {
		                                                   "1E-007",
		                                                   "1E-008",
		                                                   "1E-009",
		                                                   "1E-010",
		                                                   "1E-011",
		                                                   "1E-012"
		                                                   }},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1",         "Введите максимальное количество итераций."},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2",         "Максимальное количество итераций должно быть больше 0."},
		
		
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL",            "Вывести"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK",              "Модель импутации"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY",              1054},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK",        "Описательные статистики для переменных с импутированными значениями"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY",        1055},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL",            "Хронология итераций"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK",             "Создать хронологию итераций"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY",             1054},
		
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL",        "Создать новый набор данных"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY",        1054},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL",   "Имя набора данных:"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY",   1052},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL",           "Сохранить в новом файле данных"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY",           1054},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON",          "Обзор..."},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY",          1041},

		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL",         "Сканировать данные для получения итогов для переменных"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON",        "Сканировать данные"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY",        1050},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON",      "Повторно сканировать данные"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY",      1054},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK",      "Максимальное количество сканируемых наблюдений"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY",      1040},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL",     "Наблюдения:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY",     1040},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "Сводка переменных:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", 1042},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL",     "Просканировано наблюдений:"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "Задать ограничения:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", 1040},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK","Исключить переменные с большим количеством пропущенных данных"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", 1057},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Максимальный процент пропущенных:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", 1040},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Максимальное количество выборок наблюдений:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", 1040},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL",         "Максимальное количество выборок параметров:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY",     1040},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE",    "Увеличение максимального значения выборок параметров может значительно увеличить время анализа."},
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE",   "Переменные в модели"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING",  "Процент пропущенных"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN",      "Наблюденный минимум"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX",      "Наблюденный максимум"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE",      "Роль"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY",      new String[] {
		                                                               "Импутировать и использовать как предиктор",
		                                                               "Только импутировать",
		                                                               "Только использовать как предиктор"
		                                                               }},
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN",        "Минимум"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX",        "Максимум"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING",   "Округление"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT",      "Сканировать данные для просмотра итоговой информации"},
		
		
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1",          "Ввести значение для максимального процента пропущенных."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2",          "Значение максимального процента пропущенных должно быть больше 0 и меньше 100."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3",          "Выбрать переменные для заполнения."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4",          "Минимальное значение должно быть меньше максимального."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5",          "Введите число больше нуля."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6",          "Введите целое значение больше нуля."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7",          "Некорректное значение для данного типа переменной."},
		
		{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1",              "Укажите файл."},
		{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2",           "Укажите набор данных."},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING",       "Несколько имен новых наборов данных, заданных в диалоге, не могут быть одинаковыми."},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING",          "Несколько имен новых файлов, заданных в диалоге, не могут быть одинаковыми."},
		
		
		{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS",   new String[] {
		                                                    "Все вкладки",
		                                                    "Текущая вкладка",
		                                                    "Отмена"
		                                                }},
		{"ERR_MI_IMPUTE_MISSING_WARNING2",                     "Сбросить все вкладки в окне или только текущую вкладку?"},
		
	};
	/**
	 * Это базовый путь к папке изображения.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/" ;
	/**
	 * Returns a slash-separated resource folder with no leading slash and with a trailing slash,
	 * so a caller builds a full path by appending a bare file name. For example, getImageFolder()
	 * + "a.png" gives "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/a.png".
	 * The missing leading slash suits ClassLoader.getResource, which resolves from the classpath
	 * root. Passed unchanged to Class.getResource, the same string would instead be resolved
	 * relative to the package of the class it is called on.
	 */
	public static String getImageFolder()
	{
		// Returns the constant itself; since Strings are immutable, no caller can alter the folder
		// through the returned value, and every call yields the same instance.
		return IMAGES_DIR;
	}
	 // имя ресурсной группы по умолчанию
	public static String getDefaultResourceBundleName(){
        // The returned name carries no locale suffix because getBundle adds candidate suffixes
        // itself. For a Russian locale this name therefore resolves to this class, and for other
        // locales to other candidates. The name has to stay equal to this package plus the shared
        // class name, or lookups made with it fail with MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }

    /**
     * ListResourceBundle calls this on the first key lookup and copies every row into its internal
     * map. Later lookups on the same bundle read that map rather than this array, so the order of
     * rows matters only when a key repeats. The tolerance entries are text, not numbers, so a
     * caller needing a value must parse them; for example, Double.parseDouble("1E-007") gives
     * 1.0E-7.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the shared static array itself, not a copy. Any code that calls this method
        // and writes into the rows changes what bundles loaded afterwards see, so callers must
        // treat the result as read-only. Inside each String[] value, element order is exactly the
        // order getStringArray returns. When editing them, the role, model-type, tolerance and
        // reset-button lists must keep their current order and length.
        return contents;
    }
}
