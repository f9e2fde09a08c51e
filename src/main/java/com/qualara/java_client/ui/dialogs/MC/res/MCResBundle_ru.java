/*
 * Supplies the Russian text, keyboard mnemonic codes, image file names and string lists for the
 * simulation dialogs, as one static key/value table served through the standard ListResourceBundle
 * lookup. ResourceBundle reads the table through getContents and builds its own key map on the
 * first lookup, so callers fetch entries by key with getString, getStringArray or getObject. Two
 * static helpers sit beside the table: one returns the slash-separated folder that the image file
 * names are relative to, and one returns the dotted base bundle name whose Russian candidate is
 * this class. Nothing here changes after class loading, so lookups need no ordering or locking of
 * their own.
 */
package com.qualara.java_client.ui.dialogs.MC.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class name is the base name returned by getDefaultResourceBundleName plus the suffix _ru,
 * which is the form ResourceBundle.getBundle tries for a Russian locale. A key missing from this
 * table is looked up next in the parent bundle that getBundle links to this one. If no bundle in
 * the chain has the key, getObject throws MissingResourceException rather than returning null.
 * Keys are matched exactly and case-sensitively, so a key string that differs by one character
 * from the one a caller passes is never found.
 */
public class MCResBundle_ru extends ListResourceBundle {

	/**
	 * The path uses slashes and no leading slash, the form taken by class loader resource lookups,
	 * not by file system paths. The trailing slash lets a caller append a bare file name from the
	 * table with no separator of its own.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/";

	/**
	 * Static, so it can be called without loading a bundle, and it returns the same constant
	 * whatever locale the caller is using. The image names stored in the table are plain file
	 * names, so this folder is the piece that turns them into full resource paths.
	 */
	public static String getImageFolder() {
		// For example, appending the value of IDS_MC_SIMULATED_FIELD_LOCK_IMAGE, which is
		// lock.png, gives com/qualara/java_client/ui/dialogs/MC/res/images/lock.png, with the
		// separating slash coming from the end of IMAGES_DIR.
		return (IMAGES_DIR);
	}

	/**
	 * Static and independent of any bundle instance, so a caller can obtain the base name first
	 * and then pass it to ResourceBundle.getBundle together with a locale.
	 */
	public static String getDefaultResourceBundleName() {
		// The name is dotted and carries no locale suffix. For a Russian locale getBundle derives
		// the candidate name com.qualara.java_client.ui.dialogs.MC.res.MCResBundle_ru from it,
		// which is this class. Changing this string or the package would stop that match.
		return ("com.qualara.java_client.ui.dialogs.MC.res.MCResBundle");
	}


    /**
     * Each inner array is one entry: element 0 is the String key and element 1 is its value.
     * ListResourceBundle needs exactly this pair shape and throws NullPointerException for a null
     * key or value. Values come in three types: plain String labels and messages; Integer values
     * made from KeyEvent VK constants, held under most IDK_ keys and read with getObject and a
     * cast, since getString would throw ClassCastException on them; and String[] lists under the
     * ARRARY and ARRAY keys, read with getStringArray. Some IDK_ keys hold text instead, and a few
     * keys use the IDX_ or IMS_ prefix. Row order has no effect on lookup. Several messages carry
     * %s placeholders and one carries {0}, so the two kinds must be filled by different formatting
     * calls.
     */
    private static final Object[][] contents = 
	{
		{"IDS_SIMULATION_GATING_TITLE",                 "Имитация: источник модели"},

		{"IDS_SIMULATION_MANUALLY_LABEL",				"Ввести уравнения"},
		{"IDK_SIMULATION_MANUALLY_LABEL_KEY",           new Integer(KeyEvent.VK_E)},

		{"IDS_SIMULATION_MANUALLY_IMAGE",				"manuTyped.png"},

		{"IDS_SIMULATION_LOAD_MODEL_LABEL",				"Выбрать файл модели SPSS"},
		{"IDK_SIMULATION_LOAD_MODEL_LABEL_KEY",         new Integer(KeyEvent.VK_M)},

		{"IDS_SIMULATION_LOAD_MODEL_IMAGE",				"loadModel.png"},

		{"IDS_SIMULATION_LOAD_PLAN_LABEL",				"Открыть существующий план имитации"},
		{"IDK_SIMULATION_LOAD_PLAN_LABEL_KEY",          new Integer(KeyEvent.VK_S)},

		{"IDS_SIMULATION_LOAD_PLAN_IMAGE",				"loadPlan.png"},

		{"IDS_SIMULATION_SELECTION_DESCRIPTION",        "При имитации создаются данные, которые применяются к статистическим "
														+ "моделям.  Моделями могут быть существующие файлы модели SPSS "
														+ "Statistics или введены вручную как уравнения."},

		{"IDS_SIMULATION_GATING_ADVANCED_CHECK",		"Открыть в мастере имитаций"},
		{"IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY",    new Integer(KeyEvent.VK_A)},

		{"IDS_SIMULATION_CREATE_DATA_IMAGE",            "manuTyped.png"}, 

		{"IDS_SIMULATION_CREATE_DATA_LABEL",            "Создать имитированные данные"},
		{"IDK_SIMULATION_CREATE_DATA_LABEL_KEY",        new Integer(KeyEvent.VK_C)},

		
		
		{"IDS_MC_TITLE",                                 "Мастер имитаций"},
		{"IDS_MC_MODEL_TAB_TITLE",                       "Модель"},
		{"IDS_MC_SIMULATION_TAB_TITLE",                  "Имитация"},
		{"IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE",       "Имитированные поля"},
		{"IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE",           "Фиксированные значения"},
		{"IDS_MC_CORRELATIONS_SIDE_BAR_TITLE",           "Корреляции"},
		{"IDS_MC_OPTIONS_SIDE_BAR_TITLE",                "Дополнительные параметры"},
		{"IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE",      "Функции плотности"},
		{"IDS_MC_OUTPUT_SIDE_BAR_TITLE",                 "Вывод"},
		{"IDS_MC_SAVE_SIDE_BAR_TITLE",					 "Сохранить"},
		
		{"IDS_MC_EQUATION_EDITOR_TITLE",                 "Редактор уравнений"},
		
		{"IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL",          "Выбрать элемент:"},
		{"IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY",      new Integer(KeyEvent.VK_L)},
		{"IDS_MC_SAVE_PLANE_BUTTON_LABEL",               "Сохранить имитацию..."},
		{"IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY",           new Integer(KeyEvent.VK_S)},
		
		{"IDS_MC_SIMULATED_TAB_INFO_ARRARY",			 new String[]{
																	"Имитированные поля",
																	"Корреляции",
																	"Параметры",
																	"Вывод"}},
		
		{"IDS_MC_CORRELATIOM_EXCLUDE_MESG",				 "Исключенные входные данные (фиксированные и категорийные распределения): "},
		
		{"IDS_MC_MODEL_EQUATION_TABLE_LABEL",			 "Уравнение:"},
		{"IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY",        new Integer(KeyEvent.VK_E)},
		{"IDS_MC_MODEL_EDIT_BUTTON",		             "Редактировать поле группировки..."},
		{"IDK_MC_MODEL_EDIT_BUTTON_KEY",                 new Integer(KeyEvent.VK_E)},
		{"IDS_MC_MODEL_COPY_BUTTON",					 "Дубликат"},
		{"IDK_MC_MODEL_COPY_BUTTON_KEY",                 new Integer(KeyEvent.VK_C)},
		{"IDS_MC_MODEL_DELETE_BUTTON",					 "Удалить"},
		{"IDK_MC_MODEL_DELETE_BUTTON_KEY",               new Integer(KeyEvent.VK_D)},        
		{"IDS_MC_MODEL_FILE_TABLE_LABEL",				 "Файлы модели:"},
		{"IDK_MC_MODEL_FILE_TABLE_LABEL_KEY",             new Integer(KeyEvent.VK_M)},
		{"IDS_MC_EQUATION_COMMENT_LABEL",				 "Комментарии:"},
		{"IDK_MC_EQUATION_COMMENT_LABEL_KEY",            new Integer(KeyEvent.VK_M)},
		{"IDS_MC_MODEL_DELETE_MODEL_BUTTON",			 "Удалить"},
		{"IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY",         new Integer(KeyEvent.VK_L)},

		{"IDS_MC_NAME_AND_TTYPE_TITLE",					 "Определенные входные данные"},
		{"IDS_MC_NAME_AND_TYPE_MSG",					 "Определите ввод, необходимый для модели и не существующий в активном "
														 + "наборе данных."},
		{"IDS_MC_NAME_TYPE_NAME_LABEL",					 "Имя:"},
		{"IDK_MC_NAME_TYPE_NAME_LABEL_KEY",              new Integer(KeyEvent.VK_N)},
		{"IDS_MC_NAME_TYPE_ROLE_LABEL",					 "Роль:"},
		{"IDK_MC_NAME_TYPE_ROLE_LABEL_KEY",               new Integer(KeyEvent.VK_R)},
		{"IDS_MC_NAME_TYPE_TARGET_RADIO",				 "Целевая"},
		{"IDK_MC_NAME_TYPE_TARGET_RADIO_KEY",            new Integer(KeyEvent.VK_T)},
		{"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK",		"Создать вывод для этого целевого значения"},
		{"IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY",     new Integer(KeyEvent.VK_R)},
		{"IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON",		 "Входные данные для имитации"},
		{"IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY",     new Integer(KeyEvent.VK_S)},

		{"IDS_MC_NAME_TYPE_MEASUREMENT_LABEL",           "Шкала:"},
		{"IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY",       new Integer(KeyEvent.VK_M)},

		{"IDS_MC_NAME_TYPE_FIXED_BUTTON",                "Фиксированное входящее значение"},
		{"IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY",            new Integer(KeyEvent.VK_F)},
		{"IDS_MC_NAME_TYPE_TYPE_LABEL",                   "Тип:"},
		{"IDK_MC_NAME_TYPE_TYPE_LABEL_KEY",               new Integer(KeyEvent.VK_Y)},
		{"IDS_MC_NAME_TYPE_DEFAULT_LABEL",                "По умолчанию:"},
		{"IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY",            new Integer(KeyEvent.VK_D)},
		{"IDS_MC_NAME_TYPE_VALUELABEL_LABEL",             "Метки значений"},
		{"IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY",         new Integer(KeyEvent.VK_V)},

		{"IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE",            "Целевые и имитированные входные данные"},
		{"IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY",         new String[]{
				"Значение",
				"Метка"}},
		{"IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY",             new String[]{
				"Числовой",
				"Текстовая"}},
		{"IDS_MC_NAME_TYPE_ML_ARRARY",                    new String[]{
				"Количественная",
				"Текстовая",
				"Номинальная числовая",
				"Порядковая"}},
		{"IDS_MC_NAME_TYPE_TARGET_ML_ARRARY",             new String[]{
				"Количественная",
				"Номинальная",
				"Порядковая"}},		
		{"IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY",         new String[]{
				"Количественная",
				"Номинальная",
				"Порядковая"}},				
		{"IDS_MC_LOAD_PLAN_FILE_BUTTON",                     "Загрузить файл имитации..."},
		{"IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY",                 new Integer(KeyEvent.VK_S)},

		{"IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL",            "Источник модели"},
		{"IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY",        new Integer(KeyEvent.VK_M)},
		{"IDS_MC_LOAD_MODEL_FILE_BUTTON",                  "Выберите файл модели SPSS"},
		{"IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY",              new Integer(KeyEvent.VK_S)},
		{"IDS_MC_MODEL_ENTER_EQUATION_BUTTON",             "Ввести уравнения для модели"},
		{"IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY",         new Integer(KeyEvent.VK_T)},
		{"IDS_MC_MODEL_PMML_BROWER_BUTTON",                "Обзор"},
		{"IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY",            new Integer(KeyEvent.VK_B)},
		{"IDS_MC_MODEL_PATH_LABEL",                         "Файл:"},
		{"IDS_MC_MODEL_MODEL_LABEL",                        "Модель:"},
		{"IDS_MC_MODEL_INPUTS_LABEL",                       "Входные параметры:"},
		{"IDS_MC_MODEL_TARGET_LABEL",                       "Целевое значение:"}, 

		{"IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY",           new String[]{
				"Целевое значение",
				"Входные поля",
				"Модель",
				"Файл",
				"Комментарии"}},

		{"IDS_MC_NEW_EQUATION_BUTTON",                      "Новое уравнение..."},
		{"IDK_MC_NEW_EQUATION_BUTTON_KEY",                  new Integer(KeyEvent.VK_N)},
		{"IDS_MC_MODEL_CREATE_DATA_BUTTON",                 "Создать имитированные данные без модели"},
		{"IDK_MC_MODEL_CREATE_DATA_BUTTON_KEY",             new Integer(KeyEvent.VK_C)},
		{"IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL",           "Поля в наборе данных:"},
		{"IDK_MC_MODEL_CREATE_DATA_SOURCE_LABEL_KEY",       new Integer(KeyEvent.VK_D)},
		{"IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL",           "Поля для имитации:"},
		{"IDK_MC_MODEL_CREATE_DATA_TARGET_LABEL_KEY",       new Integer(KeyEvent.VK_F)},
		{"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON",             "Создать..."},
		{"IDK_MC_MODEL_CREATE_DATA_NEW_BUTTON_KEY",         new Integer(KeyEvent.VK_N)},
		{"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON",            "Редактировать поле группировки..."},
		{"IDK_MC_MODEL_CREATE_DATA_EDIT_BUTTON_KEY",        new Integer(KeyEvent.VK_E)},
		{"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON",          "Удалить"},
		{"IDK_MC_MODEL_CREATE_DATA_DELETE_BUTTON_KEY",      new Integer(KeyEvent.VK_D)},

		{"IDS_MC_NEW_EQUATION_INPUTS_LABEL",                "Определенные входные данные:"},
		{"IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY",            new Integer(KeyEvent.VK_P)},

		{"IDS_MC_NEW_EQUATION_FIELD_LABEL",                 "Поле:"},
		{"IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY",             new Integer(KeyEvent.VK_F)},

		{"IDS_MC_EQUATION_TABLE_HEADER_ARRARY",              new String[]{
				"Целевое значение",
				"Числовое выражение",
				"Входные поля",
				"Комментарии"}},

		{"IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK",        "Отчет о целевом значении в выводе"},
		{"IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY",    new Integer(KeyEvent.VK_R)},
		{"IDS_MC_NEW_EQUATION_TARGET_LABEL",                 "Целевое значение:"},
		{"IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY",             new Integer(KeyEvent.VK_T)},
		{"IDS_MC_NEW_EQUATION_TARGET_EDIT",                  "Редактировать поле группировки..."},
		{"IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY",              new Integer(KeyEvent.VK_I)},
		{"IDS_MC_NEW_EQUATION_TYPE_LABEL",                   "Редактировать поле группировки..."},
		{"IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY",               new Integer(KeyEvent.VK_E)},
		{"IDS_MC_NEW_EQUATION_NEW_LABEL",                    "Создать..."},
		{"IDK_MC_NEW_EQUATION_NEW_LABEL_KEY",                new Integer(KeyEvent.VK_N)},

		{"IDS_MC_NEW_EQUATION_EXPRESSION_LABEL",             "Числовое выражение:"},
		{"IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY",         new Integer(KeyEvent.VK_E)},
		{"IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL",         "Группы функций:"},
		{"IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY",     new Integer(KeyEvent.VK_G)},
		{"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL",  "Функция и специальная переменная:"},
		{"IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY",  new Integer(KeyEvent.VK_U)},

		//File Dialog Strings
		{"IDS_MC_XML_FILE_FILTER_ARRY",									new String[]{ 
				"Язык XML (*.xml)",
				"XML (*.pmml)",
		"Сжатый файл(*.zip)"}},

		{"IDS_MC_XML_FILE_EXT_ARRY",									new String[]{ 
				".xml", 
				".pmml", 
		".zip"}},

		{"IDS_MC_SAV_FILE_FILTER",                                      "SPSS Statistics (*.sav)"},
		{"IDS_MC_SAV_FILE_EXT",									        ".sav"},


		{"IDS_MC_EXCEL_FILE_FILTER_ARRAY",                              new String[]{ 
				"Excel 2007 вплоть до 2010 (*.xlsx)",
				"Excel 97-2003 (*.xls)"}},

		{"IDS_MC_EXCEL_FILE_EXT_ARRAY",                                 new String[]{ 
				".xlsx", 
				".xls"}},

		{"IDS_MC_SAVE_DIALOG_TITLE",                                    "Сохранить данные как"},

		
		{"IDS_MC_SIMULATED_FIELD_LABEL",                            "Имитированные входные данные:"},
		{"IDK_MC_SIMULATED_FIELD_LABEL_KEY",                        new Integer(KeyEvent.VK_I)},
		{"IDS_MC_SIMULATED_FIELD_TIME_STAMP",                        "(Последнее сохранение: %s)"},
		{"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON",                    "Подогнать все"},
		{"IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY",                new Integer(KeyEvent.VK_A)},
		{"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON",                "Подогнать"},
		{"IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY",            new Integer(KeyEvent.VK_F)},
		{"IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON",                  "Детали подгонки..."},
		{"IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY",              new Integer(KeyEvent.VK_D)},
		{"IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON",                     "Анализ чувствительности..."},
		{"IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY",                 new Integer(KeyEvent.VK_S)},

		
		{"IDS_MC_SIMULATED_FIELD_LOCK_IMAGE",                      "lock.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE",                    "FitBefore.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE",              "FitBeforeSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE",              "MatchedManual.png"},
		{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE",        "MatchedManualSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE",               "MatchFit.png"},
		{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE",         "MatchFitSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE",                    "NotSet.png"},
		{"IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE",              "NotSetSmall.png"},
		{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE",                 "MatchedOverridden.png"},
		{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE",          "MatchedOverridden.png"},

		{"IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP",                  "Распределение было подогнано к полю, которое больше недоступно"},
		{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP",            "Настраиваемое распределение"},
		{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP",             "подогнанные"},
		{"IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP",                  "Распределение не задано"},
		{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP",               "Выбрана альтернативная подгонка"},

		{"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY",         new String[]{ 
				"Входные данные",
				"Измерение",
				"Подгонка по...",
		"Распределение"}},
		{"IDS_MC_SIMULATED_FIELD_TABLE_LOCK",                       "Lock"},
		{"IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT",                     "Таблица Имитированные поля"},
		{"IDS_MC_FITALL_TITLE",                                     "Подогнать все результаты"},

		{"IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS",                 "Параметры:"},
		{"IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY",             new Integer(KeyEvent.VK_T)},

		{"IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE",                 "- Нет -"},
		
		
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP",                 "Распределение: нормальное\n" +
																	"Диапазон: количественный.  \n" +
																	"Пример: средний рост человека в группе населения. " +
																	"(*Использование Мин  и Макс не обязательно)."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE",           "Normal.png"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA",     "Normal_L.png"},
		
		
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP",               "Распределение: биноминальное\n" +
																	"Диапазон: целые значение больше нуля или равные нулю.  \n" +
																	"Пример:  количество целевых исходов при заданном количестве попыток."},
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE",         "Binomial.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA",   "Binomial_L.png"},	
		
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP",                 "Распределение: Негативное биноминальное\n" +
																	"Диапазон: целые значения больше или равные нулю.  \n" +
																	"Пример:  количество месяцев до выхода из строя детали мотора.  " +
																	"(*Использование Мин  и Макс не обязательно)"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE",           "NegBinomial.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA",     "NegBinomial_L.png"},	
		
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP",            "Распределение: категориальное\n" +
																	"Набор двух или нескольких отдельных категорий, каждая с собственной вероятностью.  \n" +
																	"Примеры: пол или почтовые коды."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE",      "Categorical.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA","Categorical_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP",              "Распределение: Эмпирическое\n" +
																	"Вероятность каждого из значений получается непосредственно из данных."},

		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP",                "Распределение: Пуассона\n" +
																	"Диапазон: целые значения больше или равные нулю.  \n" +
																	"Пример: количество домов, которые будут проданы, исходя из известного среднего. " + 
																	"(*Использование Мин  и Макс не обязательно)"},		
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE",          "Poisson.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA",    "Poisson_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP",              "Распределение: логнормальное\n" +
																	"Диапазон: положительные количественные.  \n" +
																	"Пример: концентрация загрязнения после утечки " +
																	"(*Использование Мин  и Макс не обязательно)."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE",        "LogNormal.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA",  "LogNormal_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP",             "Распределение: треугольник\n" +
																	"Диапазон: количественные значения по указанному диапазону.   \n" +
																	"Пример: время, необходимое для выполнения задания, принимая во внимание определенное выделенное время."},	
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE",       "Triangle.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA", "Triangle_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP",                "Распределение: равномерное\n" +
																	"Диапазон: количественные значения по указанному диапазону.  \n" +
																	"Пример: результаты случайного генератора чисел."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE",          "Uniform.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA",    "Uniform_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP",                  "Распределение: гамма\n" +
																	"Диапазон: положительные количественные. \n" +
																	"Пример: количество осадков за день.  (*Использование Мин  и Макс не обязательно)."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE",            "Gamma.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA",      "Gamma_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP",                "Распределение: Вейбулла\n" +
																	"Диапазон: положительные непрерывные.  \n" +
																	"Пример: наработка на отказ детали двигателя. (*Использование Мин  и Макс не обязательно)"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE",          "Weibull.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA",    "Weibull_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP",                   "Распределение: бета\n" +
																	"Диапазон: количественный, от 0 до 1. \n" +
																	"Пример: вероятность покупки клиентом.  (*Использование Мин  и Макс не обязательно)."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE",             "Beta.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA",       "Beta_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP",            "Распределение: экспоненциальное\n" +
																	"Диапазон: положительный и количественный.  \n" +
																	"Пример: вероятность достижения штормом места в зависимости от его удаленности. " + 
																	"(*Использование Мин  и Макс не обязательно)."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE",      "Exponential.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA","Exponential_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP",                  "Распределение: Диапазон\n" +
																	"Набор диапазонов по количественной шкале.  \n" +
																	"Пример: возраст респондентов по категориям, 'Ребенок', 'Предподростковый возраст', 'Подросток' и т. д."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE",            "Ranges.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA",      "Ranges_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP",              "Распределение: Бернулли\n" +
																	"Имеет только два значения, одно событие Нет/Да.  \n" +
																	"Пример: бросание монетки."},		
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE",        "Bernoulli.png"},			
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA",  "Bernoulli_L.png"},	

		{"IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP",                  "Распределение: фиксированное\n" +
																	"Константа."},
		{"IDS_MC_CORRELATION_PANEL_HELP",                             "Корреляции используются для сохранения связей между входными переменными при их имитировании.  " +
																		"Например, высоты и вес коррелируют между собой; если для высоты имитировано большое значение, " +
																		"то для веса также будет имитировано большое значение."},

		{"IDS_MC_OPTION_PANEL_HELP",                                    "Количество наблюдений для имитации задает количество наблюдений для каждого создаваемого " + 
																		"входящего значения; это значение может быть фиксированным или быть основанным на статистическом " +
																		"тесте.  Подгонка распределения задает способ создания и выбора распределений из данных."},
		{"IDS_MC_DF_PDF_HELP",                                          "Функция плотности вероятности - показывает вероятность каждого значения. " +
																		"Области могут быть указаны для определения вероятности данного результата."},
		{"IDS_MC_DF_PDF_HELP_IMAGE",                                    "PFDexample.png"},
		{"IDS_MC_DF_CDF_HELP_IMAGE",                                    "CDFexample.png"},
		{"IDS_MC_DF_CDF_HELP",                                          "Кумулятивная функция распределения показывает кумулятивную вероятность для каждого значения."},
		{"IDS_MC_OUTPUT_TORNADO_HELP",                                  "Диаграммы торнадо - показывают статистические значения в виде горизонтальных полос, которые исходят к одной из сторон линии оси.  " + 
																		"Каждая полоса представляет отдельное входное поле; они упорядочены от наименьшего к наибольшему."},
		{"IDS_MC_OUTPUT_TORNADO_HELP_IMAGE",                            "Tornadoexample.png"},
		{"IDS_MC_OUTPUT_BOXPLOT_HELP",                                  "Ящичные диаграммы - показывают распределение целевых значений."},
		{"IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE",                            "Boxexample.png"},
		{"IDS_MC_OUTPUT_SCATTER_PLOT_HELP",                             "Диаграмма рассеяния - показывает рассчитанный результат целевого значения против имитированных входных данных.  " +
																		"Создает отдельную диаграмму для каждого входа."},
		{"IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE",                       "ScatterExample.png"},
		{"IDS_MC_SAVE_PANEL_HELP",                                      "Файл плана содержит всю информацию, необходимую для выполнения имитации.  " +
																		"Имитированные данные содержат все имитированные входные данные и рассчитанные целевые значения, созданные во время выполнения имитации."},
		{"IDS_MC_SIMULATED_PARAM_NAME_MEAN",                             "среднее"},
		{"IDS_MC_SIMULATED_PARAM_NAME_STDDEV",                           "stddev"},
		{"IDS_MC_SIMULATED_PARAM_NAME_N",                                 "n"},
		{"IDS_MC_SIMULATED_PARAM_NAME_PROB",                              "вероятность"},
		{"IDS_MC_SIMULATED_PARAM_NAME_THRESH",                           "порог"},
		{"IDS_MC_SIMULATED_PARAM_NAME_MIN",                              "мин"},
		{"IDS_MC_SIMULATED_PARAM_NAME_MAX",                              "макс"},
		{"IDS_MC_SIMULATED_PARAM_NAME_NBINS",                            "число интервалов"},
		{"IDS_MC_SIMULATED_PARAM_NAME_A",                                "a"},
		{"IDS_MC_SIMULATED_PARAM_NAME_B",                                "b"},
		{"IDS_MC_SIMULATED_PARAM_NAME_C",                                "C"},
		{"IDS_MC_SIMULATED_PARAM_NAME_MODE",                             "мода"},
		{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE",                            "форма"},
		{"IDS_MC_SIMULATED_PARAM_NAME_SCALE",                            "Количественные"},
		{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1",                          "форма1"},
		{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2",                          "форма2"},
		{"IDS_MC_SIMULATED_PARAM_NAME_VALUE",                            "значение"},

		{"IDS_MC_SIMULATED_FIELD_DIST_NONE",                             "Нет"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL",                           "Нормальный"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL",                         "Биномиальное"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN",                           "Негативное биноминальное - ошибки"},
		{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL",                     "Негативное биноминальное - испытания"},
		{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL",                      "Категориальное"},
		{"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL",                        "Эмпирическое"},
		{"IDS_MC_SIMULATED_FIELD_DIST_POISSON",                          "Пуассона"},
		{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL",                        "Логнормальное"},
		{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR",                       "Треугольник"},
		{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM",                          "Равные"},
		{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA",                            "Гамма"},
		{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL",                          "Вейбулла"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BETA",                             "Бета"},
		{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL",                      "Экспоненциальное"},
		{"IDS_MC_SIMULATED_FIELD_DIST_RANGE",                            "Диапазон"},
		{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI",                        "Бернулли"},
		{"IDS_MC_SIMULATED_FIELD_DIST_FIXED",                            "Фиксированное"},
		
		{"IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP",                          "Пример изображения {0}"},

		
		{"IDS_MC_FIT_SELECTED_TITLE",                                        "Детали подгонки"},
		{"IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL",                           "Входные данные:"},
		{"IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY",                       new Integer(KeyEvent.VK_I)},
		{"IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON",                          "Запустить изменение"},
		{"IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY",                      new Integer(KeyEvent.VK_R)},
		{"IDS_MC_FITTED_RESULT_NAME_ARRARY",                                 new String[]{
																					  "Использовать",
																					  "Распределение",
																					  "Статистика подгонки",
																					  "Анализ важности независимых переменных",
																					  "Повторить подгонку"}},
		{"IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL",                           "Распределения:"},
		{"IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY",                       new Integer(KeyEvent.VK_D)},
		{"IDS_MC_FIT_SELECTED_MLEVL_LABEL",                                  "Рассматривать как (Шкала)"},
		{"IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY",                              new Integer(KeyEvent.VK_M)},
		{"IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY",                          new String[]{"Да", "Нет"}},
		{"IDS_MC_FIT_SELECTED_NOT_FIT",                                       "Не подходит"},
		{"IDS_MC_FIT_SELECTED_CANNOT_BE_FIT",                                "Невозможно подогнать"},
		{"IDS_MC_FIT_SELECTED_NOT_USED",                                      "Не использовать"},
		{"IDS_MC_FIT_SELECTED_USE",                                           "Использовать"},
		{"IDS_MC_FIT_SELECTED_FIT",                                           "Подогнать"},


		{"IMS_MC_MLEVEL_CONTINOUS",                                   "Количественная"},
		
		{"IDS_MC_SENSITIVITY_TITLE",                                  "Анализ чувствительности"},
		{"IDS_MC_SENSITIVITY_MESSAGE",                                "Для выполнения анализа чувствительности может быть выполнена итерация одного имитированного поля или фиксированного значения.  " +
																		"Для тестирования воздействий разных значений на целевое значение может быть использовано варьирование одного параметра."},
		{"IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER",                  "Входные данные:"},
		{"IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON",                    "Без итераций "},
		{"IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY",                new Integer(KeyEvent.VK_N)},
		{"IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON",               "Итерировать"},
		{"IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY",           new Integer(KeyEvent.VK_I)},
		{"IDS_MC_SENSITIVITY_PARAMETER_COMBO",                        "Параметр для итерации:"},
		{"IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY",                    new Integer(KeyEvent.VK_P)},
		{"IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL",                  "Значение параметра по итерации:"},
		{"IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY",              new Integer(KeyEvent.VK_V)},
		{"IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY",           new String[]{"", "Значение"}},

		{"IDS_MC_CORRELATION_RECALCULATE_BUTTON",                     "Пересчитать корреляции при подгонке"},
		{"IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY",                 new Integer(KeyEvent.VK_C)},
		{"IDS_MC_CORRELATION_DONNOT_BUTTON",                          "Не пересчитывать корреляции при подгонке"},
		{"IDK_MC_CORRELATION_DONNOT_BUTTON_KEY",                      new Integer(KeyEvent.VK_D)},
		{"IDS_MC_CORRELATION_STRUCT_COMBO",                           "Структура корреляций:"},
		{"IDK_MC_CORRELATION_STRUCT_COMBO_KEY",                       new Integer(KeyEvent.VK_C)},
		{"IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY",                     new String[]{
																				   "Неструктурированная",
						"Факторная первого порядка с постоянным диагональным"}},
		{"IDS_MC_CORRELATION_RESET_BUTTON",                           "Сброс"},
		{"IDK_MC_CORRELATION_RESET_BUTTON_KEY",                       new Integer(KeyEvent.VK_F)},
		{"IDS_MC_CORRELATION_VALIDATE_BUTTON",                        "Проверить"},
		{"IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY",                    new Integer(KeyEvent.VK_F)},
		{"IDS_MC_CORRELATION_TABLE_LABEL",                            "Корреляции:"},
		{"IDK_MC_CORRELATION_TABLE_LABEL_KEY",                        new Integer(KeyEvent.VK_O)},
		{"IDS_MC_CORRELATION_REST_MESG",                              "Обнулить все значения корреляции?"},
		{"IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK",                    "Использовать подогнанную многостороннюю таблицу сопряженности для вводов с категориальным распределением."},
		{"IDK_MC_CORRELATION_CORR_CROSSTAB_CHECK_KEY",                new Integer(KeyEvent.VK_U)},
		{"IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON",            "Рассчитать таблицу сопряженности из активного набора данных"},
		{"IDK_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON_KEY",        new Integer(KeyEvent.VK_M)},
		{"IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON",            "Использовать таблицу сопряженности из загруженного плана имитации"},
		{"IDK_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON_KEY",        new Integer(KeyEvent.VK_N)},
		{"IDK_MC_CORRELATION_CORR_CROSSTAB_INFO",                     "Все подогнанные входные поля с категориальным распределением включаются в таблицу сопряженности, " +
																	  "когда ее рассчитывают из активного набора данных. Изменение одного из входных полей приведет к его удалению из таблицы сопряженности."},


		{"IDS_MC_OPTION_MAX_CASES_TITLE",                              "Количество наблюдений для имитации"},
		{"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL",                     "Максимальное количество наблюдений:"},
		{"IDS_MC_OPTION_TARGET_COMBO_LABEL",                           "Целевое значение для критерия остановки:"},
		{"IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY",                       new Integer(KeyEvent.VK_S)},
		{"IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY",                 new Integer(KeyEvent.VK_M)},
		{"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL",                "(Применить ко всем критериям остановки)"},
		{"IDS_MC_OPTION_STOP_CRITERIA_LABEL",                          "Критерий остановки"},
		{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE",                     "Продолжать до достижения максимума"},
		{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY",                 new Integer(KeyEvent.VK_X)},
		{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL",                  "Остановить при выборке хвостов"},
		{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY",             new Integer(KeyEvent.VK_T)},
		{"IDS_MC_OPTION_STOP_TAIL_TYPE",                              "Тип:"},
		{"IDK_MC_OPTION_STOP_TAIL_TYPE_KEY",                          new Integer(KeyEvent.VK_Y)},
		{"IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY",                        new String[]{"Процентиль", "Значение"}},
		{"IDS_MC_OPTION_STOP_TAIL_SIDE",                              "Сторона:"},
		{"IDK_MC_OPTION_STOP_TAIL_SIDE_KEY",                          new Integer(KeyEvent.VK_D)},
		{"IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY",                        new String[]{"По левому краю", "По правому краю"}},
		{"IDS_MC_OPTION_STOP_TAIL_PERCENTILE",                        "Процентиль:"},
		{"IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY",                    new Integer(KeyEvent.VK_P)},
		{"IDS_MC_OPTION_STOP_TAIL_FREQ",                              "Частота:"},
		{"IDK_MC_OPTION_STOP_TAIL_FREQ_KEY",                          new Integer(KeyEvent.VK_Q)},
		{"IDS_MC_OPTION_STOP_TAIL_VALUE",                             "Значение:"},
		{"IDK_MC_OPTION_STOP_TAIL_VALUE_KEY",                         new Integer(KeyEvent.VK_V)},
		{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD",            "Остановить, когда доверительный интервал среднего находится в пределах указанного порогового значения"},
		{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY",        new Integer(KeyEvent.VK_W)},
		{"IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE",                   "Тип порога:"},
		{"IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY",               new Integer(KeyEvent.VK_Y)},
		{"IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY",                      new String[]{"Проценты", "Значение"}},
		{"IDS_MC_OPTION_STOP_THRESH_PERCENTILE",                      "Порог как процент:"},
		{"IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY",                  new Integer(KeyEvent.VK_P)},
		{"IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE",                    "Показатель доверия:"},
		{"IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY",                new Integer(KeyEvent.VK_C)},
		{"IDS_MC_OPTION_STOP_THRESH_VALUE",                           "Порог как значение:"},
		{"IDK_MC_OPTION_STOP_THRESH_VALUE_KEY",                       new Integer(KeyEvent.VK_V)},

		{"IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE",                       "Эмпирическое распределение"},
		{"IDS_MC_OPTION_EMPIRICAL_BIN_LABEL",                         "Группы:"},
		{"IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY",                     new Integer(KeyEvent.VK_I)},

		{"IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE" ,                    "Случайное значение"},
		{"IDS_MC_OPTION_SEED_CHECK",                                  "Воспроизвести результаты"},
		{"IDK_MC_OPTION_SEED_CHECK_KEY",                              new Integer(KeyEvent.VK_C)},
		{"IDS_MC_OPTION_SEED_GENERATE_BUTTON",                        "Генерировать"},
		{"IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY",                    new Integer(KeyEvent.VK_G)},
		{"IDS_MC_OPTION_SEED_FIELD_LABEL",                            "Случайное значение:"},
		{"IDK_MC_OPTION_SEED_FIELD_LABEL_KEY",                        new Integer(KeyEvent.VK_E)},
		{"IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL",                 "Проценты"},

		{"IDS_MC_OPTION_FITTING_TITLE",                               "Подгонка"},
		{"IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL",                      "Количество наблюдений для выборки"},
		{"IDS_MC_OPTION_LIMIT_TO_N_LABEL",                            "Ограничить до N наблюдений:"},
		{"IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY",                        new Integer(KeyEvent.VK_O)},
		{"IDS_MC_OPTION_LIMIT_TO_N_FIELD",                            "N:"},
		{"IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY",                        new Integer(KeyEvent.VK_N)},
		{"IDS_MC_OPTION_ALL_CASE_LABEL",                              "Все наблюдения"},
		{"IDK_MC_OPTION_ALL_CASE_LABEL_KEY",                          new Integer(KeyEvent.VK_A)},
		{"IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL",                     "Критерий согласия для категориальных полей"},
		{"IDS_MC_OPTION_CHI_SQUARE_LABEL",                            "Хи-квадрат"},
		{"IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY",                        new Integer(KeyEvent.VK_I)},
		{"IDS_MC_OPTION_KS_CATE_LABEL",                               "Колмогорова-Смирнова"},
		{"IDK_MC_OPTION_KS_CATE_LABEL_KEY",                           new Integer(KeyEvent.VK_K)},
		{"IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL",                   "Критерий статистики согласия (количественный)"},
		{"IDS_MC_OPTION_ANDERSON_DARLING_LABEL",                      "Андерсона-Дарлинга"},
		{"IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY",                  new Integer(KeyEvent.VK_D)},
		{"IDS_MC_OPTION_KS_SCALE_LABEL",                              "Колмогорова-Смирнова"},
		{"IDK_MC_OPTION_KS_SCALE_LABEL_KEY",                          new Integer(KeyEvent.VK_V)},
		{"IDS_MC_OPTION_CAT_MISSING_LABEL",                           "Пользовательские значения отсутствия как входная информация с категориальным распределением"},
		{"IDS_MC_OPTION_CAT_EXCLUDE_BUTTON",                          "Исключать"},
		{"IDK_MC_OPTION_CAT_EXCLUDE_BUTTON_KEY",                      new Integer(KeyEvent.VK_L)},
		{"IDS_MC_OPTION_CAT_INCLUDE_BUTTON",                          "Включать"},
		{"IDK_MC_OPTION_CAT_INCLUDE_BUTTON_KEY",                      new Integer(KeyEvent.VK_N)},

		{"IDS_MC_DFUNCTIONS_PDF_CHECK",                                "Функция плотности распределения (PDF)"},
		{"IDK_MC_DFUNCTIONS_PDF_CHECK_KEY",                            new Integer(KeyEvent.VK_P)},
		{"IDS_MC_DFUNCTIONS_CDF_CHECK",                                "Кумулятивная функция распределения (CDF)"},
		{"IDK_MC_DFUNCTIONS_CDF_CHECK_KEY",                            new Integer(KeyEvent.VK_C)},
		{"IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE",                       "Положения ползунка"},
		{"IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK",                         "Задать начальное положение ползунка"},
		{"IDK_MC_DFUNCTIONS_SLIDER_SET_CHECK_KEY",                     new Integer(KeyEvent.VK_L)},
		{"IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL",                       "Нижняя"},
		{"IDK_MC_DFUNCTIONS_SLIDER_LOWER_LABEL_KEY",                   new Integer(KeyEvent.VK_W)},
		{"IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL",                       "Верхняя"},
		{"IDK_MC_DFUNCTIONS_SLIDER_UPPER_LABEL_KEY",                   new Integer(KeyEvent.VK_U)},
		{"IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK",                     "-Бесконечность"},
		{"IDK_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK_KEY",                 new Integer(KeyEvent.VK_F)},
		{"IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK",                     "Бесконечная"},
		{"IDK_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK_KEY",                 new Integer(KeyEvent.VK_Y)},

		{"IDS_MC_DFUNCTIONS_REF_PANEL_TITLE",                         "Опорные линии (количественные)"},
		{"IDS_MC_DFUNCTIONS_REF_MEAN_CHECK",                          "Среднее значение"},
		{"IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY",                      new Integer(KeyEvent.VK_M)},
		{"IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK",                        "Медиана"},
		{"IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY",                    new Integer(KeyEvent.VK_D)},
		{"IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK",                         "Сигмы"},
		{"IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY",                     new Integer(KeyEvent.VK_S)},
		{"IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK",                    "Процентили"},
		{"IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY",                new Integer(KeyEvent.VK_E)},
		{"IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK",                        "Пользовательские опорные линии"},
		{"IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY",                    new Integer(KeyEvent.VK_R)},
		{"IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL",                       "Количество:"},
		{"IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY",                   new Integer(KeyEvent.VK_N)},
		{"IDS_MC_DFUNCTIONS_REF_TOP_LABEL",                           "Верхнее:"},
		{"IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY",                       new Integer(KeyEvent.VK_T)},
		{"IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL",                        "Нижнее:"},
		{"IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY",                    new Integer(KeyEvent.VK_B)},
		{"IDS_MC_DFUNCTIONS_REF_VALUE_LABEL",                         "Значения:"},
		{"IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY",                     new Integer(KeyEvent.VK_V)},
		{"IDS_MC_DFUNCTIONS_OVERLAY_CHECK",                           "Перекрыть результаты из отдельных количественных целевых значений"},
		{"IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY",                            new Integer(KeyEvent.VK_O)},
																											   
		{"IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE",                              "Категориальное целевое значение (только PDF)"},
		{"IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL",                              "Значения категории для отчета"},
		{"IDS_MC_DFUNCTIONS_PRED_CAT_CHECK",                               "Предсказанная категория"},
		{"IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY",                           new Integer(KeyEvent.VK_R)},
		{"IDS_MC_DFUNCTIONS_PRED_PROB_CHECK",                              "Предсказанная вероятность"},
		{"IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY",                          new Integer(KeyEvent.VK_T)},
		{"IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK",                         "Двойного назначения"},
		{"IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY",                     new Integer(KeyEvent.VK_B)},
		
		{"IDS_MC_DFUNCTIONS_GROUPING_LABEL",                              "Сгруппировать для анализа чувствительности"},
		{"IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON",                            "Сгруппировать категории"},
		{"IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY",                        new Integer(KeyEvent.VK_G)},
		{"IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON",                      "Сгруппировать итерации"},
		{"IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY",                  new Integer(KeyEvent.VK_I)},

		
		{"IDS_MC_OUTPUT_TORNADO_CHART_TITLE",                            "Диаграммы торнадо "},
		{"IDS_MC_OUTPUT_BOXPLOT_CHECK",                                    "Ящичные диаграммы распределения целевых значений"},
		{"IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY",                                new Integer(KeyEvent.VK_B)},
		{"IDS_MC_OUTPUT_OVERLAY_CHECK",                                    "Перекрыть результаты из отдельных целевых значений"},
		{"IDK_MC_OUTPUT_OVERLAY_CHECK_KEY",                                new Integer(KeyEvent.VK_A)},
		{"IDS_MC_OUTPUT_TORNADO_CHECK",                                    "Корреляция целевых данных с входными (диаграмма торнадо)"},
		{"IDK_MC_OUTPUT_TORNADO_CHECK_KEY",                                new Integer(KeyEvent.VK_T)},
		{"IDS_MC_OUTPUT_USE_ORDINAL_CHECK",                                 "Использовать полисериальные и полихолические корреляции для порядковых значений"},
		{"IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY",                             new Integer(KeyEvent.VK_P)},
		{"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK",                          "Вклад в дисперсию (диаграмма торнадо)"},
		{"IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY",                      new Integer(KeyEvent.VK_V)},
		{"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK",                      "Чувствительность целевого значения к изменению (диаграмма торнадо)"},
		{"IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY",                  new Integer(KeyEvent.VK_N)},
		{"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL",                                "Модуляция входного значения (стандартные отклонения):"},
		{"IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY",                            new Integer(KeyEvent.VK_P)},
		{"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK" ,                         "Сравнение диаграмм рассеяния целевых и входящих значений"},
		{"IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY",                      new Integer(KeyEvent.VK_U)},

		{"IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE",                      "Значения процентили целевых распределений"},
		{"IDS_MC_OUTPUT_CREATE_TABLE_CHECK",                                "Создать таблицу значений процентилей "},
		{"IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY",                            new Integer(KeyEvent.VK_L)},
		{"IDS_MC_OUTPUT_QUARTILE_CHECK",                                    "Квартили"},
		{"IDK_MC_OUTPUT_QUARTILE_CHECK_KEY",                                new Integer(KeyEvent.VK_Q)},
		{"IDS_MC_OUTPUT_PRED_PROB_CHECK",                                   "Предсказанная вероятность"},
		{"IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY",                               new Integer(KeyEvent.VK_P)},
		{"IDS_MC_OUTPUT_INVERVAL_CHECK",                                    "Интервалы"},
		{"IDK_MC_OUTPUT_INVERVAL_CHECK_KEY",                                new Integer(KeyEvent.VK_E)},
		{"IDS_MC_OUTPUT_INVERVAL_LABEL",                                    "Количество:"},
		{"IDK_MC_OUTPUT_INVERVAL_LABEL_KEY",                                new Integer(KeyEvent.VK_M)},
		{"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK",                              "Настраиваемые процентили"},
		{"IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY",                          new Integer(KeyEvent.VK_U)},
		{"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL",                           "Значения:"},
		{"IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY",                       new Integer(KeyEvent.VK_V)},
		{"IDS_MC_OUTPUT_DESCRIB_CHECK",                                     "Описательные статистики целевых распределений"},
		{"IDK_MC_OUTPUT_DESCRIB_CHECK_KEY",                                 new Integer(KeyEvent.VK_D)},
		{"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL",                               "Доверительный уровень(%):"},
		{"IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY",                           new Integer(KeyEvent.VK_F)},

		{"IDS_MC_OUTPUT_SIM_TARGET_LABEL",                                  "Имитированные входные данные для включения в вывод:"},
		{"IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY",                              new Integer(KeyEvent.VK_O)},

		{"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK",                        "Корреляции и таблица сопряженности как входная информация"},
		{"IDK_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY",                    new Integer(KeyEvent.VK_Y)},

		{"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL",                                "Форматы вывода:"},
		{"IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY",                            new Integer(KeyEvent.VK_S)},
		{"IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME",                          new String[]{
																						"Поле",
																						"Формат",
																						"Десятичные"}},
		{"IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO",                         new String[]{
																						   "Числовой",
																						   "Точки",
																						   "Запятая",
																						   "Проценты",
																						   "Экспоненциальная запись",
																						   "Доллар",
																						   "Валюта (CCA)",
																						   "Валюта (CCB)",
																						   "Валюта (CCC)",
																						   "Валюта (CCD)",
																						   "Валюта (CCE)",
		"Ограниченный числовой"	}},

		{"IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE",                       "Сохранить файл имитации"},
		{"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER",                            "План имитации SPSS (*.splan)"},
		{"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN",                       ".splan"},

		{"IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE",                         " Открытие плана имитации"},
		{"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL",                                "Ограничить диапазоны для непрерывных полей назначения:"},
		{"IDK_MC_OUTPUT_LIMIT_TABLE_LABEL_KEY",                            new Integer(KeyEvent.VK_G)},
		{"IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME",                          new String[]{
																						"Целевая",
																						"Предельное значение",
																						"Минимум",
		"Максимум"}},
		{"IDS_MC_OUTPUT_LIMIT_VALUE_COMBO",                                new String[]{
																						"Нет",
																						"Нижняя",
																						"Верхняя",
		"Двойного назначения"}},

		{"IDS_MC_SAVE_PLAN_FILE_CHECK",                                    "Сохранить плана этой имитации"},
		{"IDK_MC_SAVE_PLAN_FILE_CHECK_KEY",                                new Integer(KeyEvent.VK_S)},
		{"IDS_MC_SAVE_PLAN_FILE_LABEL",                                    "Файл:"},
		{"IDK_MC_SAVE_PLAN_FILE_LABEL_KEY",                                new Integer(KeyEvent.VK_F)},
		{"IDS_MC_SAVE_PLAN_FILE_BUTTON",									 "Обзор..."},
		{"IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY",                               new Integer(KeyEvent.VK_B)},
		{"IDS_MC_SAVE_PLAN_BROWSE_BUTTON",                                 "Обзор..."},
		{"IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY",                             new Integer(KeyEvent.VK_O)},

		{"IDS_MC_SAVE_SIM_DATA_CHECK",                                     "Сохранить имитированных данных в новый файл данных"},
		{"IDK_MC_SAVE_SIM_DATA_CHECK_KEY",                                 new Integer(KeyEvent.VK_D)},
		{"IDS_MC_SAVE_SAV_FILE_LABEL",                                     "Файл:"},
		{"IDK_MC_SAVE_SAV_FILE_LABEL_KEY",                                 new Integer(KeyEvent.VK_L)},
		{"IDS_MC_SAVE_AS_SAV_FILE_BUTTON",                                 "Новый файл данных SPSS Statistics"},
		{"IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY",                             new Integer(KeyEvent.VK_W)},
		{"IDS_MC_SAVE_SAV_BROWSE_BUTTON",                                  "Обзор..."},
		{"IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY",                              new Integer(KeyEvent.VK_O)},
		{"IDS_MC_SAVE_DATASET_BUTTON",                                     "Новый набор данных"},
		{"IDK_MC_SAVE_DATASET_BUTTON_KEY",                                 new Integer(KeyEvent.VK_A)},
		{"IDS_MC_SAVE_DATASET_LABEL",                                      "Имя набора данных:"},
		{"IDK_MC_SAVE_DATASET_LABEL_KEY",                                  new Integer(KeyEvent.VK_N)},
		{"IDS_MC_SAVE_EXCEL_FILE_LABEL",                                   "Файл:"},
		{"IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY",                               new Integer(KeyEvent.VK_L)},
		{"IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON",                               "Файл Excel"},
		{"IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY",                           new Integer(KeyEvent.VK_X)},
		{"IDS_MC_SAVE_EXCEL_BROWSE_BUTTON",                                "Обзор..."},
		{"IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY",                            new Integer(KeyEvent.VK_O)},

		
		{"IDS_SIMPLE_SIMULATION_TITLE",                                    "Выполнение имитации"},
		
		{"IDS_MC_SIMPLE_SIMULATION_TAB",                                   "Имитация"},
		{"IDS_MC_SIMPLE_OUTPUT_TAB",                                        "Вывод"},
		
		{"IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL",                "Поля для имитации"},
		{"IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL",                         "Имитированные входные данные:"},
		{"IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY",                     new Integer(KeyEvent.VK_U)},

		{"IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON",                         "Изменить все"},
		{"IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY",                     new Integer(KeyEvent.VK_A)},
		{"IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON",                      "Анализ чувствительности..."},
		{"IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY",                  new Integer(KeyEvent.VK_S)},

		{"IDS_MC_SIMPLE_MISSING_HANDLE_CHECK",                             "Включить пользовательские пропущенные значения категориальных входных полей при подгонке"},
		{"IDK_MC_SIMPLE_MISSING_HANDLE_CHECK_KEY",                         new Integer(KeyEvent.VK_I)},
		{"IDS_MC_SIMPLE_SIMULATION_NAME_LABEL",                            "Имя: "},
		{"IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO",                    "Подогнать по полю в наборе данных"},
		{"IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY",                new Integer(KeyEvent.VK_T)},
		{"IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL",                     "Поле:"},
		{"IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY",                 new Integer(KeyEvent.VK_E)},
		{"IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO",                 "Ручное распределение"},
		{"IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY",             new Integer(KeyEvent.VK_M)},
		{"IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL",             "Распределения:"},
		{"IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY",         new Integer(KeyEvent.VK_D)},
		{"IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL",                    "Параметры:"},
		{"IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY",                new Integer(KeyEvent.VK_P)},

		{"IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX",             "Другие диаграммы и таблицы"},
		{"IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX",                "Диаграммы торнадо"},
		{"IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX",             "Функции плотности"},
		{"IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX",                          "Сохранить"},

		{"IDS_MC_SIMPLE_OUTPUT_PDF_CHECK",                                   "Функция плотности распределения (PDF)"},
		{"IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY",                               new Integer(KeyEvent.VK_P)},
		{"IDS_MC_SIMPLE_OUTPUT_CDF_CHECK",                                   "Кумулятивная функция распределения (CDF)"},
		{"IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY",                               new Integer(KeyEvent.VK_C)},

		{"IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK",                                   "Корреляция целевых данных с входными"},
		{"IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY",                               new Integer(KeyEvent.VK_T)},
		{"IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK",                          "Вклад в дисперсию"},
		{"IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY",                      new Integer(KeyEvent.VK_V)},
		{"IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK",                      "Чувствительность целевого значения к изменению"},
		{"IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY",                  new Integer(KeyEvent.VK_I)},
		{"IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK",                               "Корреляции и таблица сопряженности как входная информация"},
		{"IDK_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY",                           new Integer(KeyEvent.VK_Y)},

		{"IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK" ,                         "Сравнение диаграмм рассеяния целевых и входящих значений"},
		{"IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY",                      new Integer(KeyEvent.VK_U)},
		{"IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK",                                    "Ящичные диаграммы распределения целевых значений"},
		{"IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY",                                new Integer(KeyEvent.VK_B)},
		{"IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK" ,                         "Таблица квартилей"},
		{"IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY",                      new Integer(KeyEvent.VK_Q)},

		{"IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK",                                    "Перекрыть результаты из отдельных целевых значений"},
		{"IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY",                                new Integer(KeyEvent.VK_Y)},
		{"IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE" ,                         "Открыть другой файл плана..."},
		{"IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY",                      new Integer(KeyEvent.VK_E)},

		
		{"IDS_MC_SIMPLE_PLAN_LABEL_TEXT" ,                            "План:"},
		{"IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY",                         new Integer(KeyEvent.VK_N)},
		{"IDS_MC_SIMPLE_UPDATED_LABEL_TEXT" ,                         "Обновленные:"},
		{"IDK_MC_SIM PLE_UPDATED_LABEL_TEXT_KEY",                     new Integer(KeyEvent.VK_U)},

		
		{"IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK" ,                         "Сохранить плана этой имитации"},
		{"IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY",                      new Integer(KeyEvent.VK_S)},
		
		{"IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON" ,                         "Обзор..."},
		{"IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY",                      new Integer(KeyEvent.VK_B)},

		{"IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON" ,                         "Обзор..."},
		{"IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY",                      new Integer(KeyEvent.VK_V)},
		
		
		{"IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK" ,                         "Сохранить имитированных данных в новый файл данных"},
		{"IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY",                      new Integer(KeyEvent.VK_D)},
		
		{"IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL" ,                         "Файл:"},
		{"IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY",                      new Integer(KeyEvent.VK_L)},
		
		{"IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON" ,                         "Новый файл данных SPSS Statistics"},
		{"IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY",                      new Integer(KeyEvent.VK_W)},
		
		{"IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON" ,                         "Обзор..."},
		{"IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY",                      new Integer(KeyEvent.VK_O)},
		
		{"IDS_MC_SIMPLE_SAVE_DATASET_BUTTON" ,                         "Новый набор данных"},
		{"IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY",                      new Integer(KeyEvent.VK_A)},
		
		{"IDS_MC_SIMPLE_SAVE_DATASET_LABEL" ,                         "Имя набора данных:"},
		{"IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY",                      new Integer(KeyEvent.VK_M)},
		
		{"IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL" ,                         "Файл:"},
		{"IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY",                      new Integer(KeyEvent.VK_L)},
		
		{"IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON" ,                         "Файл Excel"},
		{"IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY",                      new Integer(KeyEvent.VK_X)},
		
		{"IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON" ,                         "Обзор..."},
		{"IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY",                      new Integer(KeyEvent.VK_O)},

		
		{"IDS_MC_SIMPLE_FIELD_LOCKED" ,                         "Заблокировано"},
		{"IDS_MC_SIMPLE_FIELD_UNLOCKED" ,                         "Разблокировано"},
		

		{"IDS_MC_SIMPLE_FIELD_MIN" ,                       " Мин:"},
		{"IDK_MC_SIMPLE_FIELD_MIN_KEY",                    new Integer(KeyEvent.VK_M)},
		{"IDS_MC_SIMPLE_FIELD_MAX" ,                       " Макс:"},
		{"IDK_MC_SIMPLE_FIELD_MAX_KEY",                    new Integer(KeyEvent.VK_X)},

		
		//Errors
		{"IDS_MC_ERROR_INVALID_MODEL",                                       "Модель не является допустимой или не поддерживается SPSS Statistics"},
		{"IDS_MC_ERROR_NOT_SUPPORTED_MODEL",                                 "модели не поддерживаются процедурой имитации"},
		{"IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY",                            "Введите имя"},
		{"IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR",                            "Эмпирическое распределение не может быть указано с другими распределениями."},
		{"IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR",                             "Изменение имеет ошибки."},
		{"IDS_MC_MODEL_PMML_NOT_MATCH",                                     "Выбранная модель не соответствует модели, которая уже присутствует в плане.  Добавление этой новой модели приведет к удалению. всех распределений и параметров для имитированных входных данных в этом плане имитации.  Изменить модель?"},
		{"IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL",                     "Изменение источника модели приведет к сбросу диалогового окна имитация.  Изменить источник модели?"},
		{"IDS_MC_ERROR_ENTER_NUMBER",                                       "Введите только числовое значение"},
		{"IDS_MC_ERROR_SUM_OVER_ONE",                                       "Сумма отношений должна составлять 1.00.  Текущее значение их суммы: %s"},
		{"IDS_MC_ERROR_DELETE_EQUATION",                                    "Удалить уравнение %s?"},

		{"IDS_MC_DUPLICATE_EQUATION_COMMENTS",                              "(Копия %s)"},

		{"IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX",                          "Значения параметра находятся в диапазоне от %s до %s"},
		{"IDS_MC_INVALID_PARAMETER_VALUE_MIN",                              "Значение параметра должно быть больше 0."},
		{"IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG",                         "Параметр не может быть отрицательным"},
		{"IDS_MC_MIN_GREAT_MAX_ERROR",                                      "Значение Мин  должно быть меньше значения Макс."},
		{"IDS_MC_MAX_LESS_MIN_ERROR",                                       "Значение Макс должно быть больше значения Мин."},
		{"IDS_MC_MAX_MODE_MIN_ERROR",                                       "Значение Макс должно быть больше значения Мин, а значение Мода должно быть меньше Мин или больше Макс."},
		{"IDS_MC_EXISTING_ITERATION",                                        "В имитации за один раз можно итерировать только один входной параметр.  Удалить итерации из %s?"},
		{"IDS_MC_SAVE_FILED_EMPTY",                                          "Поле не может быть пустым"},
		{"IDS_MC_MODEL_PMML_NO_INPUT",                                       "модели не поддерживаются процедурой имитации из-за отсутствия входных данных"},
		{"IDS_MC_ERROR_BOTH_INF",                                            "Выбрать и минус бесконечность, и бесконечность нельзя."},
		{"IDS_MC_ERROR_CATS_NOT_MATCH",                                      "Следующие категорийные входные поля невозможно подогнать под данные. У всех наблюдений с непропущенными значениями недопустимые значения категорий. Необходимо вручную задать вероятности для допустимых категорий этих входных полей."},
		{"IDS_MC_ERROR_CANNOT_FIT",                                          "Не удалось подогнать данные, так как отсутствуют допустимые наблюдения."},
		{"IDS_MC_ERROR_LIMIT_TABLE",                                         "Минимум не может быть больше максимума"},
		{"IDS_MC_PLAN_WITH_CONTIGENCY_WARNING",                               "Выбранный план имитации содержит таблицу сопряженности связей между категориальными входными полями. Входные поля, включаемые в таблицу, были заданы как доступные только для чтения, чтобы предотвратить несогласованность между таблицей и распределениями для этих входных полей.\n\nЧтобы изменять входные поля, выберите \"Рассчитать таблицу сопряженности из активного набора данных\" в окне параметров корреляций. Таблица сопряженности будет пересчитана из активного набора данных."},
		{"IDS_MC_CHANGE_FIELD_WARNING",                                      "При использовании таблицы сопряженности из загруженного плана имитации отбрасываются все изменения, внесенные во входные поля в таблице. Продолжить?"}

	};

	/**
	 * ListResourceBundle calls this method when it builds the key map for an instance, which
	 * happens once, on the first lookup. The map then answers every later getObject, getString and
	 * getStringArray call, so changes made to the returned array after that first lookup are not
	 * seen by that bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// The static field itself is returned, not a copy, so every instance of this bundle shares
		// one array, and any caller that writes into it changes the data for every instance that
		// builds its map afterward.
		return contents;
	}
}
