/*
 * Supplies the Russian labels, mnemonic key codes, option lists and warning texts for two
 * multiple-imputation dialogs: the missing-pattern analysis dialog and the tabbed impute dialog
 * with Variables, Method, Constraints and Output tabs. The ResourceBundle machinery calls
 * getContents to get one table of key/value pairs and then serves values by key; the class itself
 * keeps no instance state. Two static helpers give callers the bundle's base name and the
 * classpath folder of the dialog images, so neither needs an instance. Values come in three types,
 * String, Integer and String[], and each must be read with the getter matching its type.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Locale-specific bundle: ResourceBundle.getBundle picks this class when the base name from
 * getDefaultResourceBundleName is requested for a Russian locale, because the class name is that
 * base name plus the "_ru" suffix. Keys missing here are looked up in the parent bundle that
 * getBundle links in, so this table only needs the keys it translates.
 */
public class MultipleImputationResBundle_ru extends ListResourceBundle {
	
	/**
	 * Static so a caller can pass the name to ResourceBundle.getBundle before any bundle exists.
	 * Each locale variant of the bundle has to return the same base name for getBundle to resolve
	 * them as one family.
	 */
	public static String getDefaultResourceBundleName() {
		// Must equal the fully qualified name of this class without its "_ru" suffix; if the
		// package or class is renamed and this string is not, getBundle stops finding the bundle
		// and throws MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}
	
	/**
	 * Slash-separated, with no leading slash and with a trailing slash, which is the form
	 * ClassLoader.getResource takes for a classpath path; a file name can be appended directly,
	 * e.g. getImageFolder() + "icon.png" gives ".../res/images/icon.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

	/**
	 * Returns the shared constant, so every locale variant that keeps the same value points at one
	 * image folder; the images are not localized by this bundle.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Called by ListResourceBundle itself the first time any key is looked up; the pairs are then
	 * copied into an internal map, so later lookups do not walk this array again.
	 */
	@Override
	public Object[][] getContents() {
		// Hands out the static array itself, not a copy, so every instance of the bundle shares
		// one table. A null key or a null value in it makes the bundle's lookup table fail to load
		// with a NullPointerException.
		return contents;
	}

	private static final Object[][] contents = {
			/**
			 * ANALYZE PATTERN
			 */
			{"IDS_MI_AP_TITLE", "Анализ структур пропущенных значений"},
			{"IDS_MI_AP_SOURCE_LIST_LABEL", "Переменные:"},
			{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_V},
			{"IDS_MI_AP_ANALYSIS_VAR_LABEL", "Анализировать по переменным:"},
			{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", KeyEvent.VK_A},
			{"IDS_MI_AP_WEIGHT_VAR_LABEL", "Веса прецедентов:"},
			{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", KeyEvent.VK_W},
			
			{"IDS_MI_AP_OUTPUT_TITLE", "Вывод"},
			{"IDS_MI_AP_SUMMARY_LABEL" , "Сводка пропущенных значений"},
			{"IDK_MI_AP_SUMMARY_LABEL_KEY", KeyEvent.VK_S},
			{"IDS_MI_AP_PATTERNS_LABEL" , "Структуры пропущенных значений"},
			{"IDK_MI_AP_PATTERNS_LABEL_KEY", KeyEvent.VK_N},
			{"IDS_MI_AP_VARIABLE_LABEL", "Переменные с наибольшей частотой пропущенных значений"},
			{"IDK_MI_AP_VARIABLE_LABEL_KEY", KeyEvent.VK_H},
			{"IDS_MI_AP_MAX_TO_DISPLAY" , "Максимальное количество показанных переменных:"},
			{"IDK_MI_AP_MAX_TO_DISPLAY_KEY", KeyEvent.VK_X},
			{"IDS_MI_AP_MIN_TO_DISPLAY" , "Минимальный процент пропущенных значений для вывода переменной:"},
			{"IDK_MI_AP_MIN_TO_DISPLAY_KEY", KeyEvent.VK_N},
			{"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Для анализа необходимо не менее двух переменных. Добавьте еще одну анализируемую переменную."},
			{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Введите максимальное количество показанных переменных."},
			{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "Максимальное количество показанных переменных должно быть больше нуля."},
			{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Введите минимальный показываемый процент пропуска для переменной."},
			{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "Минимальный показываемый процент пропуска для переменных должен быть меньше 100."},

			
			/*
			 * main titles
			 */
			{"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Импутировать пропущенные значения"},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Переменные"},
			{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Метод"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Ограничения"},
			{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Вывод"},
			
			/*
			 * VAriables Tab
			 */
			/*
			 * Vars in Model
			 */
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Переменные в модели"},
			{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", KeyEvent.VK_A},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Количество импутаций:  "},
			{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", KeyEvent.VK_M},
			
			/*
			 * Location of Data
			 */
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Расположение данных обработки пропущенных значений"},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL" , "Создать новый набор данных"},
			{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL" , "Имя набора данных:"},
			{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Сохранить в новом файле данных"},
			{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Обзор..."},
			{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "После создания набора данных, содержащего пропущенные значения, можно использовать обычные процедуры анализа SPSS Statistics, обозначенные значками, "},
			{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " для анализа данных. Полный список поддерживаемых процедур анализа смотрите в справке."},
			{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Импутировать пропущенные значения"},
			{"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)"},
			{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"},
			{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Введите количество обработок пропущенных значений."},
			{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "Количество обработок пропущенных значений должно быть больше 0."},
			

			
			/*
			 * Method Tab
			 */
			{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Метод импутации"},
			{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Автоматически"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", KeyEvent.VK_A},
			{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "Этот вариант автоматически выбирает метод обработки пропущенных значений на основе сканирования данных."},
			{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "Настраиваемая:"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
			{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "Полностью условная спецификация"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", KeyEvent.VK_F},
			{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "Этот метод применим для данных с произвольной структурой пропущенных значений."},
			{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "Монотонный"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", KeyEvent.VK_M},
			{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "Этот метод применим, когда данные имеют монотонную структуру пропущенных значений. " +
					"Следует учесть то, что порядок переменных, заданный на вкладке Переменные, будет влиять на результат. "},
			{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Включение двухфакторных взаимодействий в категориальные предикторы"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", KeyEvent.VK_N},
			{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "Тип модели для количественных переменных:"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Максимум итераций:"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_X},
			{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Допуск для вырожденности:"},
			{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", KeyEvent.VK_S},
			{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String [] {"Линейная регрессия", "Метод согласования предсказанного среднего (PMM)"}},
			{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY",new String [] {"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},
			{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Введите максимальное количество итераций."},
			{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "Максимальное количество итераций должно быть больше 0."},
			
			
			/*
			 * Output Tab
			 */
			{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "Вывести"},
			{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "Модель импутации"},
			{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", KeyEvent.VK_M},
			{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "Описательные статистики для переменных с импутированными значениями"},
			{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D},
			{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "Хронология итераций"},
			{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "Создать хронологию итераций"},
			{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", KeyEvent.VK_C},
			{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL" , "Создать новый набор данных"},
			{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
			{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL" , "Имя набора данных:"},
			{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "Сохранить в новом файле данных"},
			{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
			{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "Обзор..."},
			{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},
			
		

			/*
			 * Constraints Tab
			 */
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Сканировать данные для получения итогов для переменных"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "Сканировать данные"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", KeyEvent.VK_S},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "Повторно сканировать данные"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", KeyEvent.VK_S},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "Максимальное количество сканируемых наблюдений"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", KeyEvent.VK_L},
			
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL" , "Наблюдения:"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", KeyEvent.VK_C},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL" , "Сводка переменных:"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", KeyEvent.VK_V},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL" , "Просканировано наблюдений:"},

			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL" , "Задать ограничения:"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Исключить переменные с большим количеством пропущенных данных"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", KeyEvent.VK_E},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL" , "Максимальный процент пропущенных:"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", KeyEvent.VK_M},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL" , "Максимальное количество выборок наблюдений:"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", KeyEvent.VK_A},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL" , "Максимальное количество выборок параметров:"},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", KeyEvent.VK_X},
			{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "Увеличение максимального значения выборок параметров может значительно увеличить время анализа."},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE" , "Переменные в модели"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING" , "Процент пропущенных"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN" , "Наблюденный минимум"},

			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX" , "Наблюденный максимум"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE" , "Роль"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", 
				new String [] {"Импутировать и использовать как предиктор", "Только импутировать", "Только использовать как предиктор"}
			},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN" , "Минимум"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX" , "Максимум"},

			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING" , "Округление"},
			{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "Сканировать данные для просмотра итоговой информации"},
			
			
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Ввести значение для максимального процента пропущенных."},
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "Значение максимального процента пропущенных должно быть больше 0 и меньше 100."},
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "Выбрать переменные для заполнения."},
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "Минимальное значение должно быть меньше максимального."},
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Введите число больше нуля."},
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Введите целое значение больше нуля."},
			{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Некорректное значение для данного типа переменной."},
			
			{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Укажите файл."},
			{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Укажите набор данных."},
			{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Несколько имен новых наборов данных, заданных в диалоге, не могут быть одинаковыми."},
			{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Несколько имен новых файлов, заданных в диалоге, не могут быть одинаковыми."},
			
			{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS",  new String[] {"Все вкладки", "Текущая вкладка", "Отмена"}},
			{"ERR_MI_IMPUTE_MISSING_WARNING2", "Сбросить все вкладки в окне или только текущую вкладку?"},

	};
}
