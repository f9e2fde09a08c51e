/*
 * Supplies the Russian text and keyboard mnemonic codes for a family of statistics dialogs:
 * nonlinear regression, probit, multinomial logistic regression, two-stage least squares, weight
 * estimation, linear regression, quantile regression and kernel ridge regression. Each entry in
 * the static contents table pairs a String key with a String, a String array or a boxed key code.
 * getContents hands that table to ListResourceBundle, which answers getString, getObject and
 * getStringArray lookups from it. Two static helpers return the images folder and the base bundle
 * name. Passing that name to ResourceBundle.getBundle with a Russian locale resolves to this
 * class. Nothing here writes to the table after class initialization.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class name is the base bundle name plus the suffix _ru, so ResourceBundle.getBundle chooses
 * it for the ru locale. It is created by reflection, which needs a public no-argument constructor;
 * the implicit default constructor provides one, so adding only constructors that take parameters
 * would stop the bundle from loading. A key missing here goes to the parent bundle if one is set;
 * otherwise the lookup throws MissingResourceException. Messages with %s or %1$d/%2$d are
 * Formatter patterns, so formatting ERR_CONFIRM_MSG_NEW_VARS with 3 and 5 gives "...переменных: 3.
 * Сохранить все переменные (5)?". ERR_QUANTILE_SAVE_EXIST_VALUE_MSG uses the MessageFormat
 * placeholder {0} instead.
 */
public class ProStatsResBundle_ru extends ListResourceBundle{

	
	/**
	 * Directory under which the Pro Stats images can be found.
	 */
	private static final String IMAGES_DIR =  "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
	
	
	
	
	/**
	 * Each row is a {key, value} pair. ListResourceBundle needs every key to be a String and
	 * neither element to be null, and it throws when it builds its lookup table if either rule is
	 * broken. Latin mnemonics such as (int)'D' give 68, which equals KeyEvent.VK_D, because the
	 * VK_A through VK_Z constants equal the uppercase ASCII codes. Cyrillic letters have no VK_
	 * constant, so getExtendedKeyCodeForChar turns them into extended key codes. String[] values
	 * feed combo boxes in array order. Keys ending in +1, +2 and so on form numbered runs: SSC and
	 * PARC have 10 entries each, OPT and FUN have 17, and ISTEP has 11.
	 */
	static private final Object[][] contents = {
		
		{ "IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL",	" " },
		{ "IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY",	(int)'#' },
		
		{ "IDS_NONLINEAR_REGRESSION",					"Нелинейная регрессия" },
		
		{ "IDS_NONLINEAR_PARAMETERS_3DOT",				"Параметры..." },
		{ "IDK_NONLINEAR_PARAMETERS_3DOT_KEY",			(int)'A' },
		
		{ "IDS_NONLINEAR_DEPENDENT_COLON",				"Зависимая переменная:" },
		{ "IDK_NONLINEAR_DEPENDENT_COLON_KEY",			(int) 'D'},
		
		{ "IDS_NONLINEAR_MODEL_EXP_COLON",				"Выражение, задающее модель:" },
		{ "IDK_NONLINEAR_MODEL_EXP_COLON_KEY",			KeyEvent.getExtendedKeyCodeForChar((int)'У') },
		
		{ "IDS_NONLINEAR_MODEL_FUNCTIONS_COLON",		"Функции:" },
		{ "IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY",	(int)'F' },
		
		{ "IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE",		"Нелинейная регрессия" },
		
		{ "IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL",		" " },
		{ "IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY",	(int)'#' },
		
		{ "IDS_NONLINEAR_LOSS_3DOT",					"Функция потерь..." },
		{ "IDK_NONLINEAR_LOSS_3DOT_KEY",				(int)'L' },
		
		{ "IDS_NONLINEAR_CONSTRAINTS_3DOT",				"Ограничения..." },
		{ "IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY",			KeyEvent.getExtendedKeyCodeForChar((int)'Х') },
		
		{ "IDS_NONLINEAR_PARAM_CONS_TITLE",				"Нелинейная регрессия: Ограничения на параметры" },
		{ "IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON",	"Параметры:" },
		{ "IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'С') },
		
		{ "IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO",	"Без ограничений" },
		{ "IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'О') },
		
		{ "IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO",	"Задать ограничения параметров:" },
		{ "IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY",	(int)'D' },
		
		{ "ERR_NO_PARAM_INVOLVED_WARNING", "В заданном ограничении нет ни одного параметра."},
		{ "ERR_NOT_DEFINED_PARAM_WARNING", "Заданное не является параметром."},
		
		{ "IDS_NONLINEAR_SAVE_TITLE",					"Нелинейная регрессия: Сохранить новые переменные" },
		{ "IDS_NONLINEAR_SAVE_PREDICTED_CHECK",			"Предсказанные значения"},
		{ "IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY",		KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{ "IDS_NONLINEAR_SAVE_RESIDUALS_CHECK",			"Остатки"},
		{ "IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY",		(int)'R'},
		{ "IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK",		"Производные"},
		{ "IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY",	(int)'D'},		
		{ "IDS_NONLINEAR_SAVE_LOSS_CHECK",				"Значения функции потерь"}, 
		{ "IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY",			(int)'L'},
		
		
		{ "IDS_NONLINEAR_OPTIONS_TITLE",				"Нелинейная регрессия: Параметры"},
		{ "IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK",		"Бутстреп оценки стандартной ошибки"},
		{ "IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{ "IDS_NONLINEAR_OPTIONS_EST_METHOD",			"Метод оценивания"},	

		{ "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO",		"Последовательное квадратичное программирование"},
		{ "IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		
		{ "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO",		"Левенберга-Марквардта"},
		{ "IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY",	(int)'L'},

		{ "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA",			"Последовательное Q программирование"},
		{ "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ",			"Левенберга-Марквардта"},
		
		{ "IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL",	"Максимум итераций:"},
		{ "IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'У')},		
		
		{ "IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL",	"Ограничение шага:"},
		{ "IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY",	(int)'T'},

		{ "IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL",	"Точность поиска экстремума:"},
		{ "IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'О')},

		{ "IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL",	"Точность функции:"},
		{ "IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY",	(int)'F'},

		{ "IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL",	"Бесконечный шаг:"},
		{ "IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY",	(int)'I'},

		{ "IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL",	"Максимум итераций:"},
		{ "IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY",	(int)'X'},

		{ "IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL",	"Сходимость суммы квадратов:"},
		{ "IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY",	(int)'Q'},

		{ "IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL",	"Сходимость параметров:"},
		{ "IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'Х')},

		//constant combo boxes Strings
		
		{"IDS_NONLINEAR_OPTIONS_SSC+1"		,"1E-2"},
		{"IDS_NONLINEAR_OPTIONS_SSC+2"		,"1E-3"},
		{"IDS_NONLINEAR_OPTIONS_SSC+3"		,"1E-4"},
		{"IDS_NONLINEAR_OPTIONS_SSC+4"		,"1E-5"},
		{"IDS_NONLINEAR_OPTIONS_SSC+5"		,"1E-6"},
		{"IDS_NONLINEAR_OPTIONS_SSC+6"		,"1E-7"},
		{"IDS_NONLINEAR_OPTIONS_SSC+7"		,"1E-8"},
		{"IDS_NONLINEAR_OPTIONS_SSC+8"		,"1E-9"},
		{"IDS_NONLINEAR_OPTIONS_SSC+9"		,"1E-10"},
		{"IDS_NONLINEAR_OPTIONS_SSC+10"		,"Отключить"},

		{"IDS_NONLINEAR_OPTIONS_PARC+1"		,"1E-2"},
		{"IDS_NONLINEAR_OPTIONS_PARC+2"		,"1E-3"},
		{"IDS_NONLINEAR_OPTIONS_PARC+3"		,"1E-4"},
		{"IDS_NONLINEAR_OPTIONS_PARC+4"		,"1E-5"},
		{"IDS_NONLINEAR_OPTIONS_PARC+5"		,"1E-6"},
		{"IDS_NONLINEAR_OPTIONS_PARC+6"		,"1E-7"},
		{"IDS_NONLINEAR_OPTIONS_PARC+7"		,"1E-8"},
		{"IDS_NONLINEAR_OPTIONS_PARC+8"		,"1E-9"},
		{"IDS_NONLINEAR_OPTIONS_PARC+9"		,"1E-10"},
		{"IDS_NONLINEAR_OPTIONS_PARC+10"	,"Отключить"},
		
		
		{"IDS_NONLINEAR_OPTIONS_OPT+1",	"По умолчанию"},
		{"IDS_NONLINEAR_OPTIONS_OPT+2",	"1"},	
		{"IDS_NONLINEAR_OPTIONS_OPT+3",	"1E-1"},
		{"IDS_NONLINEAR_OPTIONS_OPT+4",	"1E-2"},
		{"IDS_NONLINEAR_OPTIONS_OPT+5",	"1E-3"},
		{"IDS_NONLINEAR_OPTIONS_OPT+6",	"1E-4"},
		{"IDS_NONLINEAR_OPTIONS_OPT+7",	"1E-5"},
		{"IDS_NONLINEAR_OPTIONS_OPT+8",	"1E-6"},
		{"IDS_NONLINEAR_OPTIONS_OPT+9",	"1E-7"},
		{"IDS_NONLINEAR_OPTIONS_OPT+10",	"1E-8"},
		{"IDS_NONLINEAR_OPTIONS_OPT+11",	"1E-9"},
		{"IDS_NONLINEAR_OPTIONS_OPT+12",	"1E-10"},
		{"IDS_NONLINEAR_OPTIONS_OPT+13",	"1E-11"},
		{"IDS_NONLINEAR_OPTIONS_OPT+14",	"1E-12"},
		{"IDS_NONLINEAR_OPTIONS_OPT+15",	"1E-13"},
		{"IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14"},
		{"IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15"},
		
		{"IDS_NONLINEAR_OPTIONS_FUN+1",	"По умолчанию"},
		{"IDS_NONLINEAR_OPTIONS_FUN+2",	"1E-1"},
		{"IDS_NONLINEAR_OPTIONS_FUN+3",	"1E-2"},
		{"IDS_NONLINEAR_OPTIONS_FUN+4",	"1E-3"},
		{"IDS_NONLINEAR_OPTIONS_FUN+5",	"1E-4"},
		{"IDS_NONLINEAR_OPTIONS_FUN+6",	"1E-5"},
		{"IDS_NONLINEAR_OPTIONS_FUN+7",	"1E-6"},
		{"IDS_NONLINEAR_OPTIONS_FUN+8",	"1E-7"},
		{"IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_FUN+10",	"1E-9"},
		{"IDS_NONLINEAR_OPTIONS_FUN+11",	"1E-10"},
		{"IDS_NONLINEAR_OPTIONS_FUN+12",	"1E-11"},
		{"IDS_NONLINEAR_OPTIONS_FUN+13",	"1E-12"},
		{"IDS_NONLINEAR_OPTIONS_FUN+14",	"1E-13"},
		{"IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14"},
		{"IDS_NONLINEAR_OPTIONS_FUN+16",	"1E-15"},		
		{"IDS_NONLINEAR_OPTIONS_FUN+17",	"Отключить"},
		
		
		
		{"IDS_NONLINEAR_OPTIONS_ISTEP+1",	"1E+20"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+2",	"1E+19"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+3",	"1E+18"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+4",	"1E+17"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+5",	"1E+16"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+6",	"1E+15"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+7",	"1E+14"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+9",	"1E+12"},		
		{"IDS_NONLINEAR_OPTIONS_ISTEP+10",	"1E+11"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+11",	"1E+10"},
		
		{ "IDS_NONLINEAR_PARAM_TITLE",						"Нелинейная регрессия: Параметры"},
		
		{ "IDS_NONLINEAR_PARAM_NAME_COLON",					"Имя:  "},
		{ "IDK_NONLINEAR_PARAM_NAME_COLON_KEY",				KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		
		{ "IDS_NONLINEAR_PARAM_VALUE_COLON",				"Начальное значение:"},
		{ "IDK_NONLINEAR_PARAM_VALUE_COLON_KEY",			KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		
		{ "IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Взять начальные значения из предыдущего анализа"},
		{ "IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY",			KeyEvent.getExtendedKeyCodeForChar((int)'О')},

		
		//error message for delete option removal for composite parameters
		{ "ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION",			"Удалить ограничения, включающие этот параметр?"},
		
		//error message for delete option removal for Loss function parameters
		{ "ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION",			"Данный параметр используется в пользовательской функции потерь. Удалить эту функцию?"},		
		
		//error message display when user attempts to rename a parameter to an invalid name
		{ "ERR_NONLINEAR_PARAM_NAME_INVALID",					"Недопустимое имя параметра."},		
		
		
		{ "IDS_NONLINEAR_LOSS_TITLE",						"Нелинейная регрессия: Функция потерь"},
		{ "IDS_NONLINEAR_LOSS_PARAMETERS_COLON",			"Параметры:"},
		{ "IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY",		KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		
		{ "IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO",			"Сумма квадратов остатков"},
		{ "IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY",		KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		
		{ "IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO",		"Пользовательская функция потерь:"},
		{ "IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		
		{ "IDS_NONLINEAR_LOSS_FUNCTIONS_COLON",				"Функции:"},
		{ "IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY",			(int)'F'},
		
		
		{ "ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION",	"Вы задали ограничения для параметров или функцию потерь. Эти опции нельзя использовать с алгоритмом Левенберга-Маргвардта. Использовать вместо этого алгоритм последовательного квадратичного программирования?"},
		{ "ERR_NONLINEAR_DUPLICATE_NAME",					"Это имя повторяет имя другой создаваемой переменной."},
		{ "ERR_NONLINEAR_PARAM_CHANGES_PENDING",			"Изменения отложены."},
		
		
		{ "IDS_PROBIT_RES_FREQ",							"Частота отклика:" },
		{ "IDK_PROBIT_RES_FREQ_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'С') },

		{ "IDS_PROBIT_TOTAL",								"Число испытуемых:" },
		{ "IDK_PROBIT_TOTAL_KEY",							(int) 'T'},
		
		{ "IDS_PROBIT_FACTOR",								"Фактор:" },
		{ "IDK_PROBIT_FACTOR_KEY",							(int) 'F'},
		
		{ "IDS_PROBIT_DEFINE",								"Задать диапазон..." },
		{ "IDK_PROBIT_DEFINE_KEY",							(int) 'E'},
		
		{ "IDS_PROBIT_COVARIATE",							"Ковариаты:" },
		{ "IDK_PROBIT_COVARIATE_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'Х') },
		
		{ "IDS_PROBIT_TRANSFORM",							"Преобразование:" },
		{ "IDK_PROBIT_TRANSFORM_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'Н') },
		
		{ "IDS_PROBIT_PROBIT",								"Пробит" },
		{ "IDK_PROBIT_PROBIT_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'Н') },
		
		{ "IDS_PROBIT_LOGIT",								"Логит" },
		{ "IDK_PROBIT_LOGIT_KEY",							(int)'L' },
		
		{ "IDS_PROBIT_MODEL",								"Модель" },
		
		{ "IDS_PROBIT_ANALYSIS",							"Пробит анализ" },
		
		{ "IDS_PROBIT_MODEL_VALUES",						new String []{ "Нет", "Десятичный логарифм", "Натуральный логарифм"} },
		
		{ "IDS_PROBIT_DEFINE_RANGE",						"Пробит анализ: Задать диапазон" },
		
		{ "IDS_PROBIT_OPT_TITLE",							"Пробит анализ: Параметры" },
		
		{ "IDS_PROBIT_STATISTICS",							"Статистика" },
		
		
		{ "IDS_PROBIT_NATURAL_RESPONSE",					"Естественная доля откликов" },
		
		{ "IDS_PROBIT_CRITERIA",							"Критерии" },
		
		{ "IDS_PROBIT_FREQUECIES",							"Частоты" },
		{ "IDK_PROBIT_FREQUECIES_KEY",						(int) 'F'},
		
		{ "IDS_PROBIT_MEDIAN",								"Относительная медианная эффективность" },
		{ "IDK_PROBIT_MEDIAN_KEY",							(int) 'R'},
		
		{ "IDS_PROBIT_PARALLELISM",							"Критерий параллельности" },
		{ "IDK_PROBIT_PARALLELISM_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'С') },
		
		{ "IDS_PROBIT_FIDUCIAL",							"Фидуциальные доверительные интервалы" },
		{ "IDK_PROBIT_FIDUCIAL_KEY",						(int) 'D'},
		
		{ "IDS_PROBIT_SIGNIFICANCE",						"Значимость при поправке на неоднородность:" },
		{ "IDK_PROBIT_SIGNIFICANCE_KEY",					(int) 'L'},
		
		{ "IDS_PROBIT_NONE",								"Нет" },
		{ "IDK_PROBIT_NONE_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'Н') },
		
		{ "IDS_PROBIT_CAL_DATA",							"Оценить по данным" },
		{ "IDK_PROBIT_CAL_DATA_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'Х') },
		
		{ "IDS_PROBIT_VALUE",								"Значение:" },
		{ "IDK_PROBIT_VALUE_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'В') },
		
		{ "IDS_PROBIT_MAX_ITERATIONS",						"Максимум итераций:" },
		{ "IDK_PROBIT_MAX_ITERATIONS_KEY",					KeyEvent.getExtendedKeyCodeForChar((int) 'У')},
		
		{ "IDS_PROBIT_STEP_LIMIT",							"Ограничение шага:" },
		{ "IDK_PROBIT_STEP_LIMIT_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		
		{ "IDS_PROBIT_OPTIMALITY",							"Точность поиска экстремума:" },
		{ "IDK_PROBIT_OPTIMALITY_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		
		{ "IDS_PROBIT_OPT_TOLERANCE_VALUES",				new String []{"По умолчанию", "1", "1E-1", "1E-2","1E-3", "1E-4", "1E-5", 
			"1E-6", "1E-7", "1E-8", "1E-9", "1E-10", "1E-11", "1E-12", "1E-13",  "1E-14", "1E-15" } },

		{ "IDS_PROBIT_SOURCE_LABEL",						""},
		{ "IDK_PROBIT_SOURCE_LABEL_KEY",					(int) '#'},
		
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE",							"Мультиномиальная логистическая регрессия"},
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL",				""},
		{ "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY",			(int) '#'},

		{ "IDS_CRITERIA_3DOT",									"Критерии..."},
		{ "IDK_CRITERIA_3DOT_KEY",								(int) 'E'},
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT",		"Сохранить..."},
		{ "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'В')},

		{ "IDS_DEPENDENT",										"Зависимая переменная:"},
		{ "IDK_DEPENDENT_KEY",									(int) 'D'},

		{ "IDS_REFERENCE_CATEGORY_3DOT",						"Опорная категория..."},
		{ "IDK_REFERENCE_CATEGORY_3DOT_KEY",					KeyEvent.getExtendedKeyCodeForChar((int)'Н')},

		{ "IDS_REFERENCE_CATEGORY_LAST",						"Последняя"},

		{ "IDS_REFERENCE_CATEGORY_FIRST",						"Первая"},
		
		{ "IDS_REFERENCE_CATEGORY_CUSTOM",						"Настраиваемая:"},

		{ "IDS_FACTORS",										"Фактор(ы):"},
		{ "IDK_FACTORS_KEY",									(int)'F'},
		
		{ "IDK_COVARIATE_KEY",									(int)'C'},
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE",		"Ковариаты:"},
		{ "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY",	KeyEvent.getExtendedKeyCodeForChar((int)'Х')},

		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE",	"Полиномиальная логистическая регрессия: Модель"},

		{ "IDS_SPECIFY_MODEL",									"Задать модель"},

		{ "IDS_MAIN_EFFECTS",									"Главные эффекты"},
		{ "IDK_MAIN_EFFECTS_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'У')},

		{ "IDS_FULL_FACTORIAL",									"Полная факторная"},
		{ "IDK_FULL_FACTORIAL_KEY",								(int)'A'},

		{ "IDS_CUSTOM_STEPWISE",								"Настраиваемая/шаговая"},
		{ "IDK_CUSTOM_STEPWISE_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'Х')},

		{ "IDS_FACTORS_AND_COVARIATES",							"Факторы и ковариаты:"},
		{ "IDK_FACTORS_AND_COVARIATES_KEY",						(int)'F'},

		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS",			"Создать члены"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1",	"Взаимодействие"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2",	"Главные эффекты"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3",	"Все 2-факторные"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4",	"Все 3-факторные"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5",	"Все 4-факторные"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Все 5-факторные"},
		
		{ "IDS_FORCED_ENTRY_TERMS",								"Принудительное включение:"},
		{ "IDK_FORCED_ENTRY_TERMS_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{ "IDS_STEPWISE_TERMS",									"Отбор:"},
		{ "IDK_STEPWISE_TERMS_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		
		{ "IDS_STEPWISE_METHOD",								"Метод отбора:"},
		{ "IDK_STEPWISE_METHOD_KEY",							(int)'W'},
		
		{ "IDS_STEPWISE_METHOD_OPTION1",						"Включение"},
		{ "IDS_STEPWISE_METHOD_OPTION2",						"Последовательное удаление"},
		{ "IDS_STEPWISE_METHOD_OPTION3",						"Прямой шаговый"},
		{ "IDS_STEPWISE_METHOD_OPTION4",						"Обратный шаговый"},
		
		{ "IDS_INSTERCEPT_IN_MODEL",							"Включить в модель свободный член"},
		{ "IDK_INSTERCEPT_IN_MODEL_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"ERR_UNIQUE_TERMS_ERROR",								"Один или несколько добавляемых членов уже указаны в другом месте модели. Все члены, введенные для принудительного ввода и поэтапного выполнения, должны быть уникальными."},
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE",	"Полиномиальная логистическая регрессия: Статистики"},	

		{ "IDS_CASE_PROCESSING_SUMMARY",						"Сводный отчет обработки наблюдений"},
		{"IDK_CASE_PROCESSING_SUMMARY_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		{ "IDS_MULTINOMIAL_LOGISTIC_MODEL",						"Модель"},

		{ "IDS_PSEUDO_R_SQUARE",								"Псевдо R-квадрат"},
		{"IDK_PSEUDO_R_SQUARE_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		{ "IDS_STEP_SUMMARY",									"Сводка по шагам"},
		{"IDK_STEP_SUMMARY_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'У')},

		{ "IDS_MODEL_FITTING_INFORMATION",						"Подгонка модели"},
		{"IDK_MODEL_FITTING_INFORMATION_KEY",					(int) 'D'},

		{ "IDS_INFORMATION_CRITERIA",							"Информационные критерии"},
		{"IDK_INFORMATION_CRITERIA_KEY",						(int)'I'},

		{ "IDS_CELL_PROBABLITIES",								"Вероятности в ячейках"},
		{"IDK_CELL_PROBABLITIES_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'Н')},

		{ "IDS_CLASSIFICATION_TABLE",							"Таблица классификации"},
		{"IDK_CLASSIFICATION_TABLE_KEY",						(int)'T'},

		{ "IDS_GOODNESS_OF_FIT",								"Согласие модели"},
		{"IDK_GOODNESS_OF_FIT_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'Н')},

		{ "IDS_MONOTONICITY_MEASURE",							"Меры монотонности"},
		{"IDK_MONOTONICITY_MEASURE_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'О')},

		{ "IDS_MULTINOMIAL_LOGISTIC_PARAMETERS",				"Анализ важности независимых переменных"},

		{ "IDS_PARAMETER_ESTIMATES",							"Оценки"},
		{"IDK_PARAMETER_ESTIMATES_KEY",							(int)'E'},

		{ "IDS_LIKELIHOOD_RATIO_TESTS",							"Критерии отношения правдоподобия"},
		{"IDK_LIKELIHOOD_RATIO_TESTS_KEY",						(int)'L'},

		{ "IDS_ASMPTOTIC_CORRELATIONS",							"Асимптотические корреляции"},
		{"IDK_ASMPTOTIC_CORRELATIONS_KEY",						(int)'A'},

		{ "IDS_ASMPTOTIC_COVARIANCES",							"Асимптотические ковариации"},
		{"IDK_ASMPTOTIC_COVARIANCES_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'Х')},

		{ "IDS_PARAMETER_CONFIDENCE_INTERVAL",					"Доверительный интервал (%):"},
		{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY",				KeyEvent.getExtendedKeyCodeForChar((int)'Н')},

		{ "IDS_DEFINE_SUBPOPULATIONS",							"Задать подгруппы"},

		{ "IDS_PATTERNS_BY_FACTORS",							"Ковариационные структуры задаются факторами и ковариатами"},
		{"IDK_PATTERNS_BY_FACTORS_KEY",							(int)'F'},

		{ "IDS_PATTERNS_BY_GIVEN_LIST",							"Ковариационные структуры задаются приведенным ниже списком переменных"},
		{"IDK_PATTERNS_BY_GIVEN_LIST_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'В')},

		{ "IDS_SUBPOPULATIONS",									"Подсовокупности:"},
		{"IDK_SUBPOPULATIONS_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'О')},

		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE",	"Полиномиальная логистическая регрессия: Критерии сходимости"},
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS",			"Итерации"},
		
		{ "IDS_MAXIMUM_ITERATIONS",						"Максимум итераций:"},
		{"IDK_MAXIMUM_ITERATIONS_KEY",					KeyEvent.getExtendedKeyCodeForChar((int)'У')},

		{ "IDS_MAXIMUM_STEP_HALVING",					"Максимум делений шага на 2:"},
		{"IDK_MAXIMUM_STEP_HALVING_KEY",				(int)'X'},

		{ "IDS_LOG_LIKELIHOOD_CONVERGENCE",				"Сходимость функции логарифмического правдоподобия:"},
		{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY",			(int)'L'},

		{ "IDS_PARAMETER_CONVERGENCE",					"Сходимость параметров:"},
		{"IDK_PARAMETER_CONVERGENCE_KEY",				KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		{ "IDS_ITERATION_HISTORY",						"Выводить хронологию итераций каждые"},
		{"IDK_ITERATION_HISTORY_KEY",					(int)'H'},

		{ "IDS_ITERATION_HISTORY_STEPS",				"шага(ов)"},

		{ "IDS_CHECK_DATA_POINT_SEPARATION",			"Проверять разделение точек данных, начиная с итерации"},
		{"IDK_CHECK_DATA_POINT_SEPARATION_KEY",			KeyEvent.getExtendedKeyCodeForChar((int)'Х')},

		{ "IDS_CHECK_DATA_POINT_SEPARATION_ITERATION",	 "и далее"},

		{ "IDS_DELTA",									"Дельта:"},
		{"IDK_DELTA_KEY",								(int)'D'},

		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE",			"Допуск для вырожденности:"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY",		KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		{"IDK_SINGULARITY_TOLERANCE_KEY",								(int)'S'},

		{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE",	"Значение в текстовом окне вне диапазона."},
		
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE",			"Полиномиальная логистическая регрессия: Параметры"},
		
		{ "IDS_DISPERSION_SCALE",										"Шкала дисперсии"},
		
		{ "IDS_SCALE",													"Шкала:"},
		{"IDK_SCALE_KEY",												(int)'L'},
		
		{ "IDS_SCALE_OPTION_NONE",										"Нет"},
		
		{ "IDS_SCALE_OPTION_USER_DEFINED",								"Заданный пользователем"},
		
		{ "IDS_SCALE_OPTION_PEARSON",									"Пирсона"},
		
		{ "IDS_SCALE_OPTION_DEVIANCE",									"Отклонение"},

		{ "IDS_SCALE_VALUE",											"Значение:"},
		{"IDK_SCALE_VALUE_KEY",											KeyEvent.getExtendedKeyCodeForChar((int)'В')},

		{ "IDS_STEPWISE_OPTIONS",										"Критерии шагового отбора"},
		
		{ "IDS_CONTRAINT_ENTRY",										"Иерархические ограничения при включении и удалении эффектов"},
		{"IDK_CONTRAINT_ENTRY_KEY",										(int)'H'},

		{ "IDS_COVARIATES_LIKE_FACTORS",								"Рассматривать ковариаты как факторы при определении иерархии"},
		{"IDK_COVARIATES_LIKE_FACTORS_KEY",								(int)'T'},

		{ "IDS_FACTORIAL_TERMS",										"Учитывать только факторы при определении иерархии, все ковариаты включаются одновременно"},
		{"IDK_FACTORIAL_TERMS_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'Х')},

		{ "IDS_COVARIATE_EFFECTS",										"В рамках эффектов ковариатов учитывать только факторы при определении иерархии"},
		{"IDK_COVARIATE_EFFECTS_KEY",									(int)'W'},

		{ "IDS_ENTRY_PROBABLITY",										"Вероятность включения:"},
		{"IDK_ENTRY_PROBABLITY_KEY",									(int)'E'},

		{ "IDS_ENTRY_TEST",												"Критерий включения:"},
		{"IDK_ENTRY_TEST_KEY",											KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		
		{ "IDS_ENTRY_TEST_OPTION1",										"Отношение правдоподобия"},
		{ "IDS_ENTRY_TEST_OPTION2",										"Значение"},
		
		{ "IDS_REMOVAL_PROBABLITY",										"Вероятность удаления:"},
		{"IDK_REMOVAL_PROBABLITY_KEY",									(int)'R'},

		{ "IDS_REMOVAL_TEST",											"Критерий удаления:"},
		{"IDK_REMOVAL_TEST_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		
		{ "IDS_REMOVAL_TEST_OPTION1",									"Отношение правдоподобия"},
		{ "IDS_REMOVAL_TEST_OPTION2",									"Вальд"},
		
		{ "IDS_MINIMUM_STEPPED_EFFECTS",								"Минимальное число эффектов в модели (для обратных методов)"},
		{"IDK_MINIMUM_STEPPED_EFFECTS_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'У')},

		{ "IDS_MAXIMUM_STEPPED_EFFECTS",								"Максимальное число эффектов в модели (для прямых методов)"},
		{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY",								(int)'X'},
		
		
		{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE",				"Полиномиальная логистическая регрессия: Сохранить"},
		
		{ "IDS_SAVED_VARIABLES",										"Сохраняемые переменные"},
		
		{ "IDS_ESTIMATED_RESPONSE_PROBABLITIES",						"Оцененные вероятности отклика"},
		{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY",						(int)'E'},

		{ "IDS_PREDICTED_CATEGORY",										"Предсказанная категория"},
		{"IDK_PREDICTED_CATEGORY_KEY",									(int)'D'},

		{ "IDS_PREDICTED_CATEGORY_PROBABILITY",							"Вероятность предсказанной категории"},
		{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		{ "IDS_ACTUAL_CATEGORY_PROBABILITY",							"Вероятность действительной категории"},
		{"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY",							(int)'A'},
		
		{ "IDS_EXPORT_TO_XML_FILE",										"Экспортировать информацию о модели в формате XML"},
		{ "IDS_BROWSE",													"Обзор..."},
		{"IDK_BROWSE_KEY",												KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		
		{ "IDS_INCLUDE_COVARIANCE_MATRIX",								"Включить матрицу ковариаций"},
		{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY",							(int)'I'},

		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE",		"Мультиномиальная логистическая регрессия: Сохранить в файл"},
		{"IDS_FILE_SAVE",												"Сохранить"},
		{"IDS_XML_FILE_FILTER", 										"Язык XML (*.xml)"},
		{"IDS_XML_FILE_FILTER_EXTENSION", 								".xml"},

		{"ERR_DIR_MISSING"	,												"Каталог %s не существует. Создать его?"},
		{"ERR_FILE_OVERWRITE",											"Файл %s уже существует.\nХотите ли вы его заменить?"},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE",			"Мультиномиальная логистическая регрессия: Опорная категория"},
		{ "IDS_REFERENCE_CATEGORY",													"Опорная категория"},

		{ "IDS_FIRST_CATEGORY",														"Первая категория"},
		{"IDK_FIRST_CATEGORY_KEY",													(int)'F'},
		
		{ "IDS_LAST_CATEGORY",														"Последняя категория"},
		{"IDK_LAST_CATEGORY_KEY",													(int)'L'},
		
		{ "IDS_CUSTOM_CATEGORY",													"Настраиваемая:"},
		{"IDK_CUSTOM_CATEGORY_KEY",													KeyEvent.getExtendedKeyCodeForChar((int)'Х')},
		
		{ "IDS_CUSTOM_CATEGORY_VALUE",												"Значение"},
		{"IDK_CUSTOM_CATEGORY_VALUE_KEY",											KeyEvent.getExtendedKeyCodeForChar((int)'В')},

		{ "IDS_CATEGORY_ORDER",														"Порядок категорий"},

		{ "IDS_CATEGORY_ORDER_ASCENDING",											"По возрастанию"},
		{"IDK_CATEGORY_ORDER_ASCENDING_KEY",										(int)'A'},
		
		{ "IDS_CATEGORY_ORDER_DESCENDING",											"По убыванию"},
		{"IDK_CATEGORY_ORDER_DESCENDING_KEY",										(int)'D'},
		
		{ "IDS_TWO_STAGE_SOURCE_LIST_LABEL",										" "},
		{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY",										(int)'#'},
		
		{"IDS_TWO_STAGE_LEAST_SQUARES",												"Двухэтапный МНК"},
		
		{"IDS_DEPENDENT_COLON",														"Зависимая переменная:"},
		{"IDK_DEPENDENT_COLON_KEY",													(int)'D'},
		
		{"IDS_EXPLANATORY_COLON",													"Объясняющие переменные:"},
		{"IDK_EXPLANATORY_COLON_KEY",												(int)'E'},
		
		{"IDS_INSTRUMENTAL_COLON",													"Инструментальные:"},
		{"IDK_INSTRUMENTAL_COLON_KEY",												(int)'I'},
		
		{"IDS_INCLUDE_CONSTANT_CHECK",												"Включить в уравнение константу"},
		{"IDK_INCLUDE_CONSTANT_CHECK_KEY",											KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		
		{"ERR_WARNING_MSG_FOR_LISTS",												"Чтобы использовать двухэтапный МНК нужно задать равное число инструментальных и объясняющих переменных."},
		{"ERR_CONFIRM_MSG_NEW_VARS",												"Спецификация добавит в файл данных следующее количество переменных: %1$d. Сохранить все переменные (%2$d)?"},
		{"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE",								"Двухэтапный МНК"},
		{"IDS_TWO_STAGE_OPTIONS_TITLE",												"Двухэтапный МНК: Параметры"},
		{"IDS_SAVE_NEW_VARIABLES", 													"Сохранить новые переменные"},
		{"IDS_PREDICTED_CHECK", 													"Предсказанные"},
		{"IDK_PREDICTED_CHECK_KEY", 												KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_RESIDUALS_CHECK", 													"Остатки"},
		{"IDK_RESIDUALS_CHECK_KEY", 												(int) 'R'},
		{"IDS_COVARIANCE_CHECK", 													"Вывести ковариацию параметров"},
		{"IDK_COVARIANCE_CHECK_KEY", 												(int) 'D'},
		
		{"IDS_WEIGHT_ESTIMATION_TITLE", 											"Взвешенное оценивание"},
		{"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", 									""},
		{"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", 								(int) '#'},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", 									"Взвешенное оценивание: Параметры"},
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", 							"Весовая функция: 1/(весовая переменная)** степень"},
		{"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", 								"Вывести таблицу дисперсионного анализа и оценки"},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", 								"Для лучшей степени"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", 							KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", 							"Для каждой степени"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", 						(int)'E'},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", 							"Сохранить лучшие веса как новую переменную"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", 						KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_WEIGHT_ESTIMATION_DEPENDENT", 										"Зависимая переменная:"},
		{"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", 									(int)'D'},
		{"IDS_WEIGHT_ESTIMATION_INDEPENDENT", 										"Независимые переменные:"},
		{"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", 									(int)'I'},
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", 									"Переменная весов:"},
		{"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", 								(int)'W'},
		{"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", 									"Включить в уравнение константу"},
		{"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", 								KeyEvent.getExtendedKeyCodeForChar((int)'Х')},
		{"IDS_WEIGHT_ESTIMATION_POWER_RANGE", 										"Степень от:"},
		{"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", 									KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_WEIGHT_ESTIMATION_THROUGH", 											"до:"},
		{"IDK_WEIGHT_ESTIMATION_THROUGH_KEY", 										(int)'T'},
		{"IDS_WEIGHT_ESTIMATION_BY", 												"по:"},
		{"IDK_WEIGHT_ESTIMATION_BY_KEY", 											KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", 			"Значение в текстовом поле должно быть меньше или равно значению в связанном текстовом поле."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", 					"Значение должно быть меньше или равно разности значений, указанных в двух предыдущих текстовых полях."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", 							"Диапазон значений степени должен давать 150 или меньше значений. Заданный диапазон должен быть модифицирован."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", 						"Спецификация добавит одну переменную к файлу данных. Нажатие кнопки OK сохранит 1 переменную."},
		{"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", 					"Переменная не может быть одновременно и зависимой, и независимой."},
		{"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", 										"Взвешенное оценивание"},
		
		
		{"IDS_REG_LINEAR_TITLE", 													"Линейная регрессия"},
		{"IDK_REG_LINEAR_SAVE_BUTTON_KEY",											(int)'A'},
		{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", 										"Зависимая переменная:"},
		{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", 									(int)'D'},
		{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", 										"Переменная отбора наблюдений:"},
		{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", 									(int)'E'},
		{"IDS_REG_LINEAR_RULE_BUTTON", 												"Правило..."},
		{"IDK_REG_LINEAR_RULE_BUTTON_KEY", 											KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_REG_LINEAR_LAYER_METHOD_LABEL", 										"Метод:"},
		{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", 									KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		
		{"IDS_REG_LINEAR_LAYER_LIST_LABEL", 										"Независимые переменные:"},
		{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", 									(int)'I'},
		
		{"IDS_REG_LINEAR_LAYERED_TITLE", 											"Блок "},
		{"IDK_REG_LINEAR_LAYERED_TITLE_KEY", 										KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", 										"Метки наблюдений:"},
		{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", 									KeyEvent.getExtendedKeyCodeForChar((int)'Х')},
		{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", 										"Веса для взвешенного МНК:"},
		{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", 									(int)'H'},
		
		
		{"IDS_REG_LINEAR_METHOD_COMBO", new String[] {
			"Ввод", 
			"Пошагово", 
			"Удалить",
			"Назад",
			"Переадресовать"
		}},
		
		{"IDS_REG_LINEAR_SOURCE_LABEL",														" "},
		{"IDK_REG_LINEAR_SOURCE_LABEL_KEY",													(int)'#'},
		
		
		
		{"IDS_REG_LINEAR_RULES_TITLE",														"Линейная регрессия: Задание правила"},
		{"IDS_REG_LINEAR_RULES_DEFINE_LABEL",												"Задать правило отбора"},
		{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", 											(int)'D'},
		
		{"IDS_REG_LINEAR_RULES_VALUE_LABEL",												"Значение:"},
		{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", 											KeyEvent.getExtendedKeyCodeForChar((int)'В')},

		{"IDS_REG_LINEAR_RULES_RULES_COMBO", new String[] {
			"Равно", 
			"Не равно", 
			"меньше чем",
			"Меньше или равно",
			"больше чем",
			"Больше или равно"
		}},
		
		{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String[] {
			"Равно", 
			"Не равно", 
		}},
		
		{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG",											"Недопустимое числовое значение"},
		
		{"IDS_REG_LINEAR_SAVE_TITLE", 														"Линейная регрессия: Сохранение"},
		{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE", 									"Предсказанные значения"},
		{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", 										"Остатки"},
		{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", 									"Статистики влияния"},
		{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", 										"Расстояния"},
		{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", 							"Интервалы предсказания"},		
		{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", 										"Экспортировать информацию о модели в формате XML"},
		
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", 									"Нестандартизованные"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", 								KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", 									"Стандартизованные"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", 								(int) 'R'},
		{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", 												"Скорректированные"},
		{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", 											(int)'J'},
		{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", 											"Среднеквадратичная ошибка средних предсказанных данных"},
		{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", 										KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", 									"Нестандартизованные"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", 								KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", 									"Стандартизованные"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", 								(int)'A'},
		
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", 											"Стьюдентизированные"},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", 										KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_REG_LINEAR_SAVE_DELETED_CKECK", 												"Удаленные"},
		{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", 											(int)'L'},
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", 									"Стьюдентизированные удаленные "},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", 								(int)'E'},
		{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", 											"Махаланобиса"},
		{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", 										(int)'H'},
		{"IDS_REG_LINEAR_SAVE_COOKS_CKECK", 												"Кука"},
		{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", 											KeyEvent.getExtendedKeyCodeForChar((int)'К')},
		{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", 												"Влияние наблюдений"},
		{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", 											KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK", 												"DfBetas"},
		{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", 											KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", 										"Стандартизованные DfBetas"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", 									(int)'Z'},
		{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK", 												"DfFits"},
		{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", 											(int)'F'},
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", 										"Стандартизованные DfFits"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", 									(int)'T'},
		{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", 											"Коэффициенты ковариации"},
		{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", 										KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{"IDS_REG_LINEAR_SAVE_MEAN_CKECK", 													"Среднее"},
		{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", 												KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", 											"Отдельное значение"},
		{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", 										(int)'I'},
		{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", 												"Включить матрицу ковариаций"},
		{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", 											(int)'X'},
		{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", 											"Доверительный интервал:"},
		{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", 										KeyEvent.getExtendedKeyCodeForChar((int)'Х')},
		{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", 												"Обзор..."},
		{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", 											(int)'W'},
		{"IDS_REG_LINEAR_SAVE_FILE_TITLE", 													"Линейная регрессия: Сохранить в файле"},
		{"IDS_REG_LINEAR_SAVE_FILE_DESC", 													"Язык XML (*.xml)"},
		{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", 												"SPSS Statistics (*.sav)"},
		{"IDS_REG_LINEAR_SAVE_FILE_EXT", 													".xml"},
		{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", 												".sav"},
		{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", 											"%"},
		{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", 											"Экспортировать информацию о модели в формате XML"},
		{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE", 										"Статистики коэффициентов"},
		{"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK", 								"Создать статистики коэффициентов"},
		{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY", 							KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO", 										"Создать новый набор данных"},
		{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY", 									(int)'#'},
		{"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO", 										"Записать в новый файл данных"},
		{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY", 									(int)'#'},
		{"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL", 											"Имя набора данных:"},
		{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY", 										(int)'D'},
		{"IDS_REG_LINEAR_SAVE_FILE_BUTTON", 												"Файл..."},
		{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY", 											(int)'L'},
		{"ERR_OS_ERR_MESSAGE_DATASET_INUSE", 							"Имя нового набора данных уже используется для другого открытого набора данных. Заменить значения в наборе данных на сгенерированные процедурой?"},
		{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET", 						"Новый набор данных не может иметь такое же имя, как рабочий набор данных. Задайте другое имя для нового набора данных."},
		{"IDS_REG_LINEAR_OPTIONS_TITLE", 								"Линейная регрессия: Параметры"},
		{"ERR_LINEAR_REG_OPTIONS_ERR_MSG", 								"Значение в текстовом поле должно быть меньше значения в другом текстовом поле, связанном с первым."},
		{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE", 				"Критерии шагового отбора"},
		{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", 					"Пропущенные значения"},
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", 					"Использовать вероятность F"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY", 				KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", 					"Использовать F-значение"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY", 				KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", 				"Включить в уравнение константу"},
		{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY", 			(int)'I'},
		{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", 						"Исключать наблюдения целиком"},
		{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY", 					(int)'L'},
		{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", 						"Исключать наблюдения попарно"},
		{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY", 					KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", 					"Заменить средним"},
		{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY", 				(int)'R'},
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", 				"Включение:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY", 			(int)'E'},
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", 				"Удаление:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY", 			KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", 					"Включение:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY", 				KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", 				"Удаление:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY", 			(int)'A'},
		{"IDS_REG_LINEAR_INDEPENDENT_LABEL", 							"Независимые переменные:"},
		{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY", 						(int)'I'},
		{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", 						"Линейная регрессия: Статистики"},
		{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", 					"Коэффициенты регрессии"},
		{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", 					"Остатки"},
		{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", 				"Оценки"},
		{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", 			(int)'E'},
		{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", 	"Доверительные интервалы"},
		{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", 						"Уровень (%):"},
		{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", 					519},
		{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", 		"Матрица ковариаций"},
		{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", 	KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", 				"Согласие модели"},
		{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", 			KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", 				"Изменение R-квадрат"},
		{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", 			KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", 			"Описательные статистики"},
		{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", 		(int)'D'},
		{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", 		"Частичные и частные корреляции"},
		{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", 	KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", 			"Диагностики коллинеарности"},
		{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", 		(int)'L'},
		{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", 			"Дарбин-Уотсон"},
		{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", 		KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", 	"Диагностика по наблюдениям"},
		{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", KeyEvent.getExtendedKeyCodeForChar((int)'Х')},
		{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", 		"Выбросы за пределами:"},
		{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", 	KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", 			"Все наблюдения"},
		{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", 		(int)'A'},
		{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", 				"среднеквадратичных отклонений"},
		{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", 			'#'},
		{"IDS_REG_LINEAR_PLOTS_DLG_TITLE", 								"Линейная регрессия: Графики"},
		{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", 							"Диаграмма рассеяния"},
		{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", 						"из"},
		{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", 					"Графики стандартизованных остатков"},
		{"IDS_REG_LINEAR_PLOTS_X_LABEL", 								"X:"},
		{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", 							(int)'X'},
		{"IDS_REG_LINEAR_PLOTS_Y_LABEL", 								"Y:"},
		{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", 							(int)'Y'},
		{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", 					"Гистограмма"},
		{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", 				(int)'H'},
		{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", 						"Нормальный вероятностный график"},
		{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", 					(int)'R'},
		{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", 						"Вывести все частные графики"},
		{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", 					KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", 
			new String[] { "DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID", "*ADJPRED", "*SRESID", "*SDRESID"}
		},
		
		{"IDS_QUANTILE_REGRESSION_TITLE",							"Квантильная регрессия"},
		
		{"IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL",				""},
		{"IDK_QUANTILE_REGRESSION_SOURCE_LIST_LABEL_KEY",			(int)'#'},
		
		{"IDS_QUANTILE_TARGET",										"Целевая переменная:"},
		{"IDK_QUANTILE_TARGET_KEY",									(int)'T'},
		
		{"IDS_QUANTILE_WEIGHT",										"Переменная весов:"},
		{"IDK_QUANTILE_WEIGHT_KEY",									(int)'W'},
		
		{"IDS_QUANTILE_REGRESSION_CONSERVE",							"Сохраните память для сложного анализа или больших наборов данных"},
		{"IDK_QUANTILE_REGRESSION_CONSERVE_KEY",						(int)'X'},
		
		{"IDS_QUANTILE_CRITERIA_3DOT",								"Критерии..."},
		{"IDK_QUANTILE_CRITERIA_3DOT_KEY",							(int)'I'},
		
		{"IDS_QUANTILE_DISPLAY_3DOT",								"Вывести..."},
		{"IDK_QUANTILE_DISPLAY_3DOT_KEY",							(int)'D'},
		
		{"IDS_QUANTILE_EXPORT_3DOT",									"Экспортировать...."},
		{"IDK_QUANTILE_EXPORT_3DOT_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'О')},

		{"IDS_QUANTILE_REGRESSION_CRITERIA_TITLE",					"Квантильная регрессия: Критерии"},
		{"IDS_QUANTILE_REGRESSION_MODEL_TITLE",						"Квантильная регрессия: Модель"},
		{"IDS_QUANTILE_REGRESSION_DISPLAY_TITLE",					"Квантильная регрессия: Вывод"},
		{"IDS_QUANTILE_REGRESSION_SAVE_TITLE",						"Квантильная регрессия: Сохранить"},
		{"IDS_QUANTILE_REGRESSION_EXPORT_TITLE",						"Квантильная регрессия: Экспорт"},
		
		{"IDS_QUANTILE_VALUES_TITLE",								"Квантиль"},
		{"IDS_QUANTILE_VALUES_SINGLE_CHECK",							"Задать одиночные квантили"},
		{"IDK_QUANTILE_VALUES_SINGLE_CHECK_KEY",						(int)'F'},

		{"IDS_QUANTILE_VALUES_LABEL",								"значения:"},
		{"IDK_QUANTILE_VALUES_LABEL_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'С')},

		{"IDK_QUANTILE_VALUES_ADD_KEY",								(int)'D'},
		{"IDK_QUANTILE_VALUES_CHANGE_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDK_QUANTILE_VALUES_REMOVE_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		
		{"IDS_QUANTILE_VALUES_GRID_CHECK",							"Задать квантили сетки"},
		{"IDK_QUANTILE_VALUES_GRID_CHECK_KEY",						(int)'Q'},
		{"IDS_QUANTILE_VALUES_FROM_LABEL",							"Начало:"},
		{"IDK_QUANTILE_VALUES_FROM_LABEL_KEY",						(int)'R'},
		{"IDS_QUANTILE_VALUES_TO_LABEL",								"Конец:"},
		{"IDK_QUANTILE_VALUES_TO_LABEL_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_QUANTILE_VALUES_BY_LABEL",								"По:"},
		{"IDK_QUANTILE_VALUES_BY_LABEL_KEY",							(int)'Y'},
		
		{"IDS_ESTIMATION_TITLE",									"Метод оценивания"},
		{"IDS_ESTIMATION_AUTO_RADIO",								"Автоматически выбранный программой"},
		{"IDK_ESTIMATION_AUTO_RADIO_KEY",							(int)'L'},
		{"IDS_ESTIMATION_SIMPLEX_RADIO",									"Симплексный алгоритм"},
		{"IDK_ESTIMATION_SIMPLEX_RADIO_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_ESTIMATION_INTERIOR_POINT_RADIO",									"Нелинейная оптимизация внутренней точки Фриша-Ньютона"},
		{"IDK_ESTIMATION_INTERIOR_POINT_RADIO_KEY",									(int)'W'},
		
		{"IDS_POSTESTIMATION_TITLE",								"После оценивания"},
		{"IDS_POSTESTIMATION_IID",									"Предполагается, что наблюдения - IID"},
		{"IDK_POSTESTIMATION_IID_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_BANDWIDTH_TITLE",										"Тип ширины полосы:"},
		{"IDS_POSTESTIMATION_BOFINGER_RADIO",						"Бофинджер"},
		{"IDK_POSTESTIMATION_BOFINGER_RADIO_KEY",					KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_POSTESTIMATION_HALLSHEATHER_RADIO",					"Холл-Шитер"},
		{"IDK_POSTESTIMATION_HALLSHEATHER_RADIO_KEY",				(int)'H'},
		
		{"IDS_QUANTILE_NUMERICAL_TITLE",							"Численный метод"},
		{"IDS_QUANTILE_TOLERANCE_LABEL",							"Допуск для вырожденности:"},
		{"IDK_QUANTILE_TOLERANCE_LABEL_KEY",						(int)'T'},
		{"IDS_QUANTILE_CONVERGENCE_LABEL",							"Сходимость:"},
		{"IDK_QUANTILE_CONVERGENCE_LABEL_KEY",						KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{"IDS_QUANTILE_ITERATION_LABEL",							"Максимум итераций:"},
		{"IDK_QUANTILE_ITERATION_LABEL_KEY",						(int)'E'},
		
		{"IDS_QUANTILE_MISSING_TITLE",								"Пропущенные значения"},
		{"IDS_MISSING_EXCLUDE",										"Исключить пользовательские и системные"},
		{"IDK_MISSING_EXCLUDE_KEY",									(int)'X'},
		{"IDS_MISSING_INCLUDE",										"Пользовательские рассматривать как допустимые"},
		{"IDK_MISSING_INCLUDE_KEY",									(int)'I'},
		{"IDS_QUANTILE_INTEVAL_LABEL",								"Процент для доверительного интервала:"},
		{"IDK_QUANTILE_INTEVAL_LABEL_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"ERR_FROM_VALUE_OUT_OF_RANGE",								"Начальное значение должно быть меньше или равно конечного."},
		{"ERR_DUPLICATE_QUANTILE_VALUE",							"Это значение квантиля уже существует, либо в списке, либо в сетке."},
		{"ERR_DUPLICATE_QUANTILE_REMOVE_VALUE",						"Все повторяющиеся значения квантилей были удалены."},
		

		{"IDS_QUANTILE_SPECIFY_MODEL_TITLE",							"Задать эффекты модели"},
		{"IDS_QUANTILE_MODEL_MAINEFFECTS",							"Главные эффекты"},
		{"IDK_QUANTILE_MODEL_MAINEFFECTS_KEY",						(int)'E'},
		{"IDS_QUANTILE_MODEL_TERM_LIST",								"Модель"},
		{"IDK_QUANTILE_MODEL_TERM_LIST_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'У')},

		{"IDS_QUANTILE_INCLUDE_INTERCEPT",							"Включить в модель свободный член"},
		{"IDK_QUANTILE_INCLUDE_INTERCEPT_KEY",						(int)'I'},
		
		{"IDS_QUANTILE_PRINT_TITLE",									"Печать"},
		{"IDS_QUANTILE_PESTIMATE",									"Оценки параметров"},
		{"IDK_QUANTILE_PESTIMATE_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{"IDS_QUANTILE_COVMATRIX",									"Ковариационная матрица для оценок параметров"},
		{"IDK_QUANTILE_COVMATRIX_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{"IDS_QUANTILE_CORMATRIX",									"Корреляционная матрица для оценки параметра"},
		{"IDK_QUANTILE_CORMATRIX_KEY",								(int)'A'},
		
		
		{"IDS_QUANTILE_PLOT_TABULATE_TITLE",							"График и таблица"},
		{"IDS_QUANTILE_PLOTCHECK",									"График оценок параметров для"},
		{"IDK_QUANTILE_PLOTCHECK_KEY",								(int)'R'},
		{"IDS_QUANTILE_PARAMEST_PART",								"Первых"},
		{"IDK_QUANTILE_PARAMEST_PART_KEY",							KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		
		
		
		{"IDS_QUANTILE_EFFECTS_LABEL",								"Эффекты"},
		{"IDK_QUANTILE_EFFECTS_LABEL1_KEY",							(int)'E'},
		{"IDK_QUANTILE_EFFECTS_LABEL2_KEY",							(int)'F'},

		{"IDS_QUANTILE_PARAMEST_ALL",								"Всех эффектов в модели"},
		{"IDK_QUANTILE_PARAMEST_ALL_KEY",							(int)'I'},
		{"IDS_QUANTILE_OBSERVED",									"Вывести график предсказанных значений в сравнении с наблюдаемыми"},
		{"IDK_QUANTILE_OBSERVED_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{"IDS_QUANTILE_PREDICTMODEL",								"Предсказать эффекты в модели"},
		{"IDK_QUANTILE_PREDICTMODEL_KEY",							(int)'D'},
		{"IDS_QUANTILE_MODEL_TOP",									"График или таблица первых"},
		{"IDK_QUANTILE_MODEL_TOP_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{"IDS_QUANTILE_MODEL_USER",									"График или таблица заданных пользователем эффектов"},
		{"IDK_QUANTILE_MODEL_USER_KEY",								KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{"IDS_QUANTILE_MODEL_EFFECTS_LABEL",								"Эффекты модели"},			 
		{"IDK_QUANTILE_MODEL_EFFECTS_LABEL_KEY",							(int)'F'},

		{"IDS_QUANTILE_LINES_LABEL",								"Строки предсказания"},
		{"IDK_QUANTILE_LINES_LABEL_KEY",							(int)'L'},
		{"IDS_QUANTILE_TABLES_LABEL",								"Таблицы предсказаний"},
		{"IDK_QUANTILE_TABLES_LABEL_KEY",							(int)'T'},
		
		
		{"IDS_QUANTILE_PLOT_MAXIMUM1",								"Построить график максимум"},
		{"IDK_QUANTILE_PLOT_MAXIMUM1_KEY",							(int)'X'},
		{"IDS_QUANTILE_PLOT_MAXIMUM2",								"категорий или сочетаний категорий для смешанного эффекта"},

		
		{ "IDS_QUANTILE_STATIS_COLUMN0_NAME", 								"Сохранить"},
		{ "IDS_QUANTILE_STATIS_COLUMN1_NAME", 								"Сохраняемый элемент"},
		{ "IDS_QUANTILE_STATIS_COLUMN2_NAME", 								"Пользовательское имя переменной или корневое имя"},
		{ "IDS_QUANTILE_SAVE_PREDICTED", 									"Предсказанное значение отклика"},
		{ "IDS_QUANTILE_SAVE_RESIDUAL", 									"Остаток"},
		{ "IDS_QUANTILE_SAVE_LOWER", 										"Нижняя граница интервала предсказания"},
		{ "IDS_QUANTILE_SAVE_UPPER", 										"Верхняя граница интервала предсказания"},
		{ "ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG", 							"Имя переменной совпадает с именем другой переменной."},
		{ "ERR_QUANTILE_SAVE_EXIST_VALUE_MSG", 								"Переменная с именем {0} в диалоговом подокне Сохранить уже существует в текущем наборе данных."},
		{ "ERR_QUANTILE_SAVE_VALID_VALUE_MSG", 								"Введите допустимое имя переменной."},
		{ "IDS_QUANTILE_MATRIX_CHECK0", 									"Ковариационная матрица для оценок параметров"},
		{ "IDK_QUANTILE_MATRIX_CHECK0_KEY", 								KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{ "IDS_QUANTILE_MATRIX_CHECK1", 									"Корреляционная матрица для оценки параметра"},
		{ "IDK_QUANTILE_MATRIX_CHECK1_KEY", 								(int)'R'},
		{ "IDS_QUANTILE_DESTINATION_TITLE", 								"Назначение"},
		{ "IDS_QUANTILE_DATASET_RADIO", 									"Набор данных"},
		{ "IDK_QUANTILE_DATASET_RADIO0_KEY", 								(int)'D'},
		{ "IDK_QUANTILE_DATASET_RADIO1_KEY", 								(int)'A'},
		{ "IDS_QUANTILE_DATASET_LABEL", 									"Имя:"},
		{ "IDK_QUANTILE_DATASET_LABEL0_KEY", 								KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{ "IDK_QUANTILE_DATASET_LABEL1_KEY", 								(int)'E'},
		{ "IDS_QUANTILE_DATAFILE_RADIO", 									"Файл данных"},
		{ "IDK_QUANTILE_DATAFILE_RADIO0_KEY", 								(int)'T'},
		{ "IDK_QUANTILE_DATAFILE_RADIO1_KEY", 								(int)'F'},
		{ "IDK_BROWSE0_KEY", 												KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{ "IDK_BROWSE1_KEY", 												KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{ "IDK_BROWSE2_KEY", 												(int)'W'},
		{ "IDS_QUANTILE_FILESAVE_SINGLE_CHECK", 							"Ковариационная/корреляционная матрица будет сохранена в едином наборе данных или во внешнем файле данных в присутствии нескольких квантилей регрессии"},
		{ "IDK_QUANTILE_FILESAVE_SINGLE_CHECK_KEY", 						KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{ "IDS_QUANTILE_EXPORTMODEL_CHECK", 								"Экспортировать информацию о модели в формате XML"},
		{ "IDK_QUANTILE_EXPORTMODEL_CHECK_KEY", 							(int)'X'},
		{ "IDS_QUANTILE_EXPORTASXML_TITLE", 								"Экспортировать в формате XML"},
		{ "IDS_QUANTILE_MODEL_RADIO", 										"Оценки параметров и матрица ковариаций"},
		{ "IDK_QUANTILE_MODEL_RADIO_KEY", 									KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{ "IDS_QUANTILE_PARAM_RADIO", 										"Только Оценки параметров"},
		{ "IDK_QUANTILE_PARAM_RADIO_KEY", 									(int)'Y'},
		{ "IDS_QUANTILE_EXPORT_XML_FILE_FILTER", 							"Язык XML (*.xml)"},
		{ "IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN", 						".xml"},
		{ "IDS_QUANTILE_SPSS_DATA_FILE_FILTER", 							"Данные SPSS Statistics (*.sav)"},
		{ "IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN", 						".sav"},
		{ "ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG", 						"Укажите файл данных"},
		{ "ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG", 						"Укажите набор данных."},
		{ "ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG", 						"Укажите файл XML."},
		{ "ERR_QUANTILE_EXPORT_SAME_DATASET_MSG", 							"Новый набор данных не может иметь такое же имя, как другой набор. Задайте другое имя для набора данных."},
		{ "ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG", 							"Файл данных не может совпадать с другим, выберите другой файл данных."},
		
		
		{ "IDS_KRR_TITLE", 													"Ядерная гребневая регрессия"},
		{ "IDS_KRR_SOURCE_LIST_LABEL",										"Переменные:"},
		{ "IDK_KRR_SOURCE_LIST_LABEL_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'В')},
		{ "IDS_KRR_MODE_ARRAY",            new String[] {"Единственная модель", 
			"Выбор модели"} },
		{ "IDS_KRR_MODE_LABEL",												"Режим:"},
		{ "IDK_KRR_MODE_LABEL_KEY",											KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{ "IDS_KRR_MODEL_TABLE_LABEL",										"Ядра:"},
		{ "IDK_KRR_MODEL_TABLE_LABEL_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'К')},
		{ "IDS_KRR_TBL_KERNEL_COLUMN",										"Ядро"},
		{ "IDS_KRR_TBL_ALPHA_COLUMN",										"Альфа"},
		{ "IDS_KRR_TBL_GAMMA_COLUMN",										"Гамма"},
		{ "IDS_KRR_TBL_COEFF_COLUMN",										"Коэф0"},
		{ "IDS_KRR_TBL_DEGREE_COLUMN",										"Степень"},
		{ "IDS_KRR_KERNEL_NAME_ARRAY",			new String[]{"Additive_CHI2", "CHI2", "Косинус", "Лапласиан", "Линейная", "Полином.", "RBF", "Сигмоида"}},
		{ "IDS_KRR_MISSING_ALERT",												"Диалоговое окно Регрессия хребта ядра-это процедура расширения, для которой требуется установить модуль расширения Ridge Ridge.\n\nМодуль Extension можно скачать с сайта Extension Hub."},
		{ "ERR_KRR_MSG_EMPTY_VALUE_WARNING",									"Требуется числовое входное значение."},
		// Kernel Parameter strings										
		{ "IDS_KRR_KERNEL_PARAMS_TITLE",									"Параметры ядра"},
		{ "IDS_KRR_VALUES_SINGLE_CHECK",									"Задать одиночные параметры"},
		{ "IDK_KRR_VALUES_SINGLE_CHECK_KEY",								(int)'F'},
		{ "IDS_KRR_VALUES_GRID_CHECK",										"Задать параметры сетки"},
		{ "IDK_KRR_VALUES_GRID_CHECK_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{ "IDS_KRR_VALUES_LABEL",											"значения:"},
		{ "IDK_KRR_VALUES_LABEL_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'С')},
		{ "IDK_KRR_VALUES_ADD_KEY",											(int)'D'},
		{ "IDK_KRR_VALUES_CHANGE_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{ "IDK_KRR_VALUES_REMOVE_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{ "IDS_KRR_VALUES_FROM_LABEL",										"Начало:"},
		{ "IDK_KRR_VALUES_FROM_LABEL_KEY",									(int)'R'},
		{ "IDS_KRR_VALUES_TO_LABEL",										"Конец:"},
		{ "IDK_KRR_VALUES_TO_LABEL_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{ "IDS_KRR_VALUES_BY_LABEL",										"По:"},
		{ "IDK_KRR_VALUES_BY_LABEL_KEY",									(int)'Y'},
		{ "ERR_KRR_DUPLICATE_PARAM_VALUE",									"Это значение параметра уже существует, либо в списке, либо в сетке."},
		{ "ERR_KRR_DUPLICATE_PARAM_REMOVE_VALUE",							"Все повторяющиеся значения параметров удалены."},
		// kernel ridge regression Options	
		{ "IDS_KRR_OPTIONS_TITLE",											"Ядерная гребневая регрессия: Параметры "},
		{ "IDS_KRR_CROSSVALID_LABEL",										"Число слоев кросс-проверки:"},
		{ "IDK_KRR_CROSSVALID_LABEL_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		// kernel ridge regression Display	
		{ "IDS_KRR_DISPLAY_TITLE",											"Вывести"},
		{ "IDS_KRR_DISPLAY_BEST",											"Лучшее"},
		{ "IDK_KRR_DISPLAY_BEST_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'Н')},
		{ "IDS_KRR_DISPLAY_COMPARE",										"Сравнить"},
		{ "IDK_KRR_DISPLAY_COMPARE_KEY",									KeyEvent.getExtendedKeyCodeForChar((int)'У')},
		{ "IDS_KRR_DISPLAY_VERBOSE",											"Сравнить модели и слои"},
		{ "IDK_KRR_DISPLAY_VERBOSE_KEY",									(int)'F'},
		// kernel ridge regression Plot strings										
		{ "IDS_KRR_PLOT_TITLE",											"График"},
		{ "IDS_KRR_PLOT_OBSERVED",												"Наблюдаемые по сравнению с предсказанными"},
		{ "IDK_KRR_PLOT_OBSERVED_KEY",										KeyEvent.getExtendedKeyCodeForChar((int)'О')},
		{ "IDS_KRR_PLOT_RESIDUAL",													"Остатки по сравнению с предсказанными"},
		{ "IDK_KRR_PLOT_RESIDUAL_KEY",										(int) 'R'},
		// kernel ridge regression Save strings										
		{ "IDS_KRR_SAVE_COLUMN_ARRAY", new String[]{						"Сохранить", "Сохраняемый элемент", "Имя пользовательской переменной"} },
		{ "IDS_KRR_SAVE_TITLE",										"Сохранить"},
		{ "IDS_KRR_SAVE_PRED",										"Предсказанные значения"},
		{ "IDS_KRR_SAVE_RESID",										"Остатки"},
		{ "IDS_KRR_SAVE_DUAL",										"Двойные коэффициенты"},
		// kernel ridge regression Advanced strings										
		{ "IDS_KRR_TIMELIMIT_LABEL",										"Ограничение по времени:"},
		
		{ "IDK_KRR_TIMELIMIT_LABEL_KEY",									(int)'T'},
		{ "IDS_KRR_MINUTES_LABEL",											"Минуты"},

		};
	
	
	/**
	 * Get the directory within which the Pro Stats images can be found.
	 * @return	String	Relative folder path.
	 */
	static public String getImageFolder() {
		// The path uses forward slashes, has no leading slash and ends with '/'. A caller can
		// therefore append a file name directly: getImageFolder() + "a.png" gives
		// "com/qualara/java_client/ui/dialogs/pro_stats/res/images/a.png". That slash-separated
		// form is the resource-name form that ClassLoader.getResource takes.
		return IMAGES_DIR;
	}
	
	/**
	 * Get the default resource bundle name.
	 * @return	String	IBM SPSS Statistics default resource bundle name.  
	 */
	static public String getDefaultResourceBundleName() {
		// The name is dotted and carries no locale suffix. getBundle with this name and a Russian
		// locale tries the name plus _ru, which is this class, before it falls back to the plain
		// base name. The string is written out in full, so moving or renaming the package needs
		// this literal updated as well.
		return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
	}



	/**
	 * ListResourceBundle calls this method when it first needs a key and copies the pairs into its
	 * own lookup map. Every key and value lookup on the bundle depends on the array it returns.
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is returned, not a copy. Every instance of this class therefore
		// reads the same rows.
		return contents;
	}
}
