/*
 * Supplies the Russian-language text, keyboard mnemonic codes and option lists for a family of
 * statistics dialogs: nonlinear regression, probit analysis, multinomial logistic regression,
 * two-stage least squares, weight estimation and linear regression. All of it lives in one static
 * two-column table. The ListResourceBundle machinery pulls that table through getContents and
 * turns it into a key lookup, so dialog code reads entries with getString, getObject or
 * getStringArray instead of touching the array. Two static helpers sit beside the table: one
 * returns the classpath folder for dialog images, the other returns the fully qualified name of
 * this class for bundle loading.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents from a subclass. On the first key lookup it reads the
 * returned pairs once into its own map. It casts each key to String, throws NullPointerException
 * on a null key or value, and lets a repeated key keep its last value. A key absent here falls
 * through to any parent bundle, and otherwise getString or getObject throws
 * MissingResourceException. Several messages are java.util.Formatter patterns: String.format on
 * ERR_CONFIRM_MSG_NEW_VARS with 3 and 5 fills %1$d and %2$d to give "...переменных: 3. Сохранить
 * все переменные (5)?". ERR_FILE_OVERWRITE takes one %s and carries an embedded newline.
 */
public class ProStatsResBundle_ru extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair. A value is a String, a String[] holding a whole combo list,
	 * or an int key code written as a cast char or a KeyEvent constant. For example, 'Л' is stored
	 * as 1051 and VK_B as 66, and the cast rows are boxed to Integer. Numbered runs such as
	 * IDS_NONLINEAR_OPTIONS_OPT+1 through +17 spell a list out row by row instead, and a key past
	 * a run's end, like OPT+18 or ISTEP+12, is not in the table. The OPT run and
	 * IDS_PROBIT_OPT_TOLERANCE_VALUES hold the same seventeen texts, with OPT+k matching index
	 * k-1, so OPT+3 and index 2 both read "1E-1".
	 */
	private static final Object contents[][] = { 
		//Define Nonlinear Regression Dialog
	    {"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
		{"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", (int)'#'},
		{"IDS_NONLINEAR_REGRESSION", "Нелинейная регрессия"},
		{"IDS_NONLINEAR_PARAMETERS_3DOT", "Параметры..."},
		{"IDK_NONLINEAR_PARAMETERS_3DOT_KEY", (int)'П'},
		{"IDS_NONLINEAR_DEPENDENT_COLON", "Зависимая переменная:"},
		{"IDK_NONLINEAR_DEPENDENT_COLON_KEY", (int)'П'},
		{"IDS_NONLINEAR_MODEL_EXP_COLON", "Выражение, задающее модель:"},
		{"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", (int)'М'},
		{"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Функции:"},
		{"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", (int)'Н'},
		{"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Нелинейная регрессия"},
        
		//Nonlinear Regression dlg Loss Func 
		{"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
		{"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", (int)'#'},
		{"IDS_NONLINEAR_LOSS_3DOT", "Функция потерь..."},
		{"IDK_NONLINEAR_LOSS_3DOT_KEY", (int)'Ф'},
		
		
		//Nonlinear Regression dlg for parameter constraints 
		{"IDS_NONLINEAR_CONSTRAINTS_3DOT", "Ограничения..."},
		{"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", (int)'О'},
		{"IDS_NONLINEAR_PARAM_CONS_TITLE", "Нелинейная регрессия: Ограничения на параметры"},
		{"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "Параметры:"},
		{"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", (int)'Р'},
		{"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Без ограничений"},
		{"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", (int)'Б'},
		{"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Задать ограничения параметров:"},
		{"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", (int)'Ь'},
		{"ERR_NO_PARAM_INVOLVED_WARNING", "В заданном ограничении нет ни одного параметра."},
		{"ERR_NOT_DEFINED_PARAM_WARNING", "Заданное не является параметром."},
		
		//Nonlinear Regression dlg for saving new variables 
		{"IDS_NONLINEAR_SAVE_TITLE", "Нелинейная регрессия: Сохранить новые переменные"},
		{"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Предсказанные значения"},
		{"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", (int)'З'},
		{"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Остатки"},
		{"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", (int)'Т'},
		{"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Производные"},
		{"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", (int)'Р'},
		{"IDS_NONLINEAR_SAVE_LOSS_CHECK", "Значения функции потерь"},
		{"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", (int)'З'},
		
		//Nonlinear Regression dlg for Nonlinear Regression Option 
		{"IDS_NONLINEAR_OPTIONS_TITLE", "Нелинейная регрессия: Параметры"},
		{"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Бутстреп оценки стандартной ошибки"},
		{"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", (int)'Б'},
		{"IDS_NONLINEAR_OPTIONS_EST_METHOD", "Метод оценивания"},
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Последовательное квадратичное программирование"},
		{"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", (int)'П'},
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Левенберг-Маркварт"},
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", (int)'Л'},
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Последовательное кв. программирование"},
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Левенберг-Маркварт"},
		{"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Максимум итераций:"},
		{"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", (int)'С'},
		{"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Ограничение шага:"},
		{"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", (int)'П'},
		{"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Точность поиска экстремума:"},
		{"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", (int)'Т'},
		{"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Точность функции:"},
		{"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", (int)'Ч'},
		{"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Бесконечный шаг:"},
		{"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", (int)'Е'},
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Максимум итераций:"},
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", (int)'А'},
		{"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Сходимость суммы квадратов:"},
		{"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", (int)'Х'},
		{"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Сходимость параметров:"},
		{"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", (int)'Х'},
		{"IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_SSC+10", "Отключить"},
		{"IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_PARC+10", "Отключить"},
		{"IDS_NONLINEAR_OPTIONS_OPT+1", "По умолчанию"},
		{"IDS_NONLINEAR_OPTIONS_OPT+2", "1"},
		{"IDS_NONLINEAR_OPTIONS_OPT+3", "1E-1"},
		{"IDS_NONLINEAR_OPTIONS_OPT+4", "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_OPT+5", "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_OPT+6", "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_OPT+7", "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_OPT+8", "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_OPT+9", "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11"},
		{"IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12"},
		{"IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13"},
		{"IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14"},
		{"IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15"},
		{"IDS_NONLINEAR_OPTIONS_FUN+1", "По умолчанию"},
		{"IDS_NONLINEAR_OPTIONS_FUN+2", "1E-1"},
		{"IDS_NONLINEAR_OPTIONS_FUN+3", "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_FUN+4", "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_FUN+5", "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_FUN+6", "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_FUN+7", "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_FUN+8", "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11"},
		{"IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12"},
		{"IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13"},
		{"IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14"},
		{"IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15"},
		{"IDS_NONLINEAR_OPTIONS_FUN+17", "Отключить"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+1", "1E+20"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+2", "1E+19"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+3", "1E+18"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+4", "1E+17"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+5", "1E+16"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+6", "1E+15"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+7", "1E+14"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+9", "1E+12"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10"},

		
		//Nonlinear Regression dlg for Nonlinear Regression Parameter dlg
		{"IDS_NONLINEAR_PARAM_TITLE", "Нелинейная регрессия: Параметры"},
		{"IDS_NONLINEAR_PARAM_NAME_COLON", "Имя:"},
		{"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", (int)'И'},
		{"IDS_NONLINEAR_PARAM_VALUE_COLON", "Начальное значение:"},
		{"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", (int)'Н'},
		{"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Взять начальные значения из предыдущего анализа"},
		{"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", (int)'В'},
		{"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "Удалить ограничения, включающие этот параметр?"},
		{"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Данный параметр используется в пользовательской функции потерь. Удалить эту функцию?"},
		{"ERR_NONLINEAR_PARAM_NAME_INVALID", "Недопустимое имя параметра."},
		
		//Nonlinear Regression dlg for Nonlinear Regression Loss Function
		{"IDS_NONLINEAR_LOSS_TITLE", "Нелинейная регрессия: Функция потерь"},
		{"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Параметры:"},
		{"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", (int)'Р'},
		{"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Сумма квадратов остатков"},
		{"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", (int)'М'},
		{"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Пользовательская функция потерь:"},
		{"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", (int)'П'},
		{"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Функции:"},
		{"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", (int)'Н'},
		{"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Вы задали ограничения для параметров или функцию потерь. Эти параметры нельзя использовать с задаваемым по умолчанию алгоритмом Левенберга-Маркварта. Использовать вместо него последовательный алгоритм квадратичного программирования?"},
		
		
		{"ERR_NONLINEAR_DUPLICATE_NAME", "Это имя повторяет имя другой создаваемой переменной."},
		{"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Изменения отложены."},
		
		
		//Probit Analysis res
		{"IDS_PROBIT_RES_FREQ","Частота отклика:"},
		{"IDK_PROBIT_RES_FREQ_KEY",(int)'Ч'},
		{"IDS_PROBIT_TOTAL","Число испытуемых:"},
		{"IDK_PROBIT_TOTAL_KEY",(int)'И'},
		{"IDS_PROBIT_FACTOR","Фактор:"},
		{"IDK_PROBIT_FACTOR_KEY",(int)'Ф'},
		{"IDS_PROBIT_DEFINE","Задать диапазон..."},
		{"IDK_PROBIT_DEFINE_KEY",(int)'Д'},
		{"IDS_PROBIT_COVARIATE","Ковариаты:"},
		{"IDK_PROBIT_COVARIATE_KEY",(int)'К'},
		{"IDS_PROBIT_TRANSFORM","Преобразование:"},
		{"IDK_PROBIT_TRANSFORM_KEY",(int)'Е'},
		{"IDS_PROBIT_PROBIT","Пробит"},
		{"IDK_PROBIT_PROBIT_KEY",(int)KeyEvent.VK_B},
		{"IDS_PROBIT_LOGIT","Логит"},
		{"IDK_PROBIT_LOGIT_KEY",(int)'Л'},
		{"IDS_PROBIT_MODEL","Модель"},
		{"IDS_PROBIT_ANALYSIS","Пробит анализ"},
		{"IDS_PROBIT_MODEL_VALUES", new String[]{"Нет","Логарифм по основанию 10","Нат.логарифм"}},
		{"IDS_PROBIT_DEFINE_RANGE",   "Пробит анализ: Задать диапазон" },
		{"IDS_PROBIT_OPT_TITLE",   "Пробит анализ: Параметры" }, 
		{"IDS_PROBIT_STATISTICS",   "Статистики" }, 
		{"IDS_PROBIT_NATURAL_RESPONSE",   "Естественная доля откликов" }, 
		{"IDS_PROBIT_CRITERIA",   "Критерии" }, 
		{"IDS_PROBIT_FREQUECIES",   "Частоты" },
		{"IDK_PROBIT_FREQUECIES_KEY",(int)'Ч'},
		{"IDS_PROBIT_MEDIAN",   "Относительная медианная эффективность" },
		{"IDK_PROBIT_MEDIAN_KEY",(int)'О'},
		{"IDS_PROBIT_PARALLELISM",   "Критерий параллельности" },
		{"IDK_PROBIT_PARALLELISM_KEY",(int)'К'},
		{"IDS_PROBIT_FIDUCIAL",   "Фидуциальные доверительные интервалы" },
		{"IDK_PROBIT_FIDUCIAL_KEY",(int)'Ф'},
		{"IDS_PROBIT_SIGNIFICANCE",   "Значимость при поправке на неоднородность:" },
		{"IDK_PROBIT_SIGNIFICANCE_KEY",(int)'А'},
		{"IDS_PROBIT_NONE",   "Нет" },
		{"IDK_PROBIT_NONE_KEY",(int)'Н'},
		{"IDS_PROBIT_CAL_DATA",   "Оценить по данным" },
		{"IDK_PROBIT_CAL_DATA_KEY",(int)'Ц'},
		{"IDS_PROBIT_VALUE",   "Значение:" },
		{"IDK_PROBIT_VALUE_KEY",(int)'А'},
		{"IDS_PROBIT_MAX_ITERATIONS",   "Максимум итераций:" },
		{"IDK_PROBIT_MAX_ITERATIONS_KEY",(int)'С'},
		{"IDS_PROBIT_STEP_LIMIT",   "Предел шагов:" },
		{"IDK_PROBIT_STEP_LIMIT_KEY",(int)'П'},
		{"IDS_PROBIT_OPTIMALITY",   "Точность поиска:" },
		{"IDK_PROBIT_OPTIMALITY_KEY",(int)'Т'},
		{"IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[]{"По умолчанию","1","1E-1","1E-2","1E-3","1E-4","1E-5","1E-6","1E-7","1E-8","1E-9","1E-10","1E-11","1E-12","1E-13","1E-14","1E-15"}},
		{"IDS_PROBIT_SOURCE_LABEL",""},
		{"IDK_PROBIT_SOURCE_LABEL_KEY",(int)'#'},
		
////////////////////////////////// MLR //////////////////////////
		
		//Multinomial Logistic Regression dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE", "Мультиномиальная логистическая регрессия"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", ""},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY",(int)'#'},
		
		{"IDS_CRITERIA_3DOT", "Критерии..."},
		{"IDK_CRITERIA_3DOT_KEY",(int)'К'},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT", "Cохранить..."},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY",(int)KeyEvent.VK_C},
		{"IDS_DEPENDENT", "Зависимая переменная:"},
		{"IDK_DEPENDENT_KEY",(int)'П'},
		{"IDS_REFERENCE_CATEGORY_3DOT", "Опорная категория..."},
		{"IDK_REFERENCE_CATEGORY_3DOT_KEY",(int)'Н'},
		{"IDS_REFERENCE_CATEGORY_LAST", "Последняя"},
		{"IDS_REFERENCE_CATEGORY_FIRST", "Первая"},
		{"IDS_REFERENCE_CATEGORY_CUSTOM", "Другая"},
		{"IDS_FACTORS", "Фактор(ы):"},
		{"IDK_FACTORS_KEY",(int)'Р'},
		{"IDK_COVARIATE_KEY",(int)KeyEvent.VK_C},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE", "Ковариаты:"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY",(int)'К'},
		
		
		
		
		//Multinomial Logistic Regression model
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE", "Мультиномиальная логистическая регрессия: Модель"},
		{"IDS_SPECIFY_MODEL", "Задать модель"},
		{"IDS_MAIN_EFFECTS", "Главные эффекты"},
		{"IDK_MAIN_EFFECTS_KEY",(int)'Г'},
		{"IDS_FULL_FACTORIAL", "Полная факторная"},
		{"IDK_FULL_FACTORIAL_KEY",(int)'П'},
		{"IDS_CUSTOM_STEPWISE", "Настраиваемая/шаговая"},
		{"IDK_CUSTOM_STEPWISE_KEY",(int)'Н'},
		{"IDS_FACTORS_AND_COVARIATES", "Факторы и ковариаты:"},
		{"IDK_FACTORS_AND_COVARIATES_KEY",(int)'Ф'},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS", "Создать члены"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1", "Взаимодействие"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2", "Главные эффекты"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3", "Все 2-факторные"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4", "Все 3-факторные"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5", "Все 4-факторные"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Все 5-факторные"},
		{"IDS_FORCED_ENTRY_TERMS", "Принудительное включение:"},
		{"IDK_FORCED_ENTRY_TERMS_KEY",(int)'Р'},
		{"IDS_STEPWISE_TERMS", "Отбор:"},
		{"IDK_STEPWISE_TERMS_KEY",(int)'Т'},
		{"IDS_STEPWISE_METHOD", "Метод отбора:"},
		{"IDK_STEPWISE_METHOD_KEY",(int)'О'},
		{"IDS_STEPWISE_METHOD_OPTION1", "Включение"},
		{"IDS_STEPWISE_METHOD_OPTION2", "Исключение"},
		{"IDS_STEPWISE_METHOD_OPTION3", "Прямой шаговый"},
		{"IDS_STEPWISE_METHOD_OPTION4", "Обратный шаговый"},
		
		
		{"IDS_INSTERCEPT_IN_MODEL", "Включить константу в модель"},
		{"IDK_INSTERCEPT_IN_MODEL_KEY",(int)'В'},
		
		
		{"ERR_UNIQUE_TERMS_ERROR", 
			"Один или несколько добавляемых членов уже указаны в другом месте модели. Все члены, введенные для принудительного ввода и поэтапного выполнения, должны быть уникальными."},
		
		
		//Multinomial Logistic Regression Statistics dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Мультиномиальная логистическая регрессия: Статистики"},
		{"IDS_CASE_PROCESSING_SUMMARY", "Сводный отчет обработки наблюдений"},
		{"IDK_CASE_PROCESSING_SUMMARY_KEY",(int)'Ч'},
		{"IDS_MULTINOMIAL_LOGISTIC_MODEL", "Модель"},
		{"IDS_PSEUDO_R_SQUARE", "Псевдо R-квадрат"},
		{"IDK_PSEUDO_R_SQUARE_KEY",(int)'П'},
		
		{"IDS_STEP_SUMMARY", "Сводка по шагам"},
		{"IDK_STEP_SUMMARY_KEY",(int)'В'},
		{"IDS_MODEL_FITTING_INFORMATION", "Подгонка модели"},
		{"IDK_MODEL_FITTING_INFORMATION_KEY",(int)'О'},
		{"IDS_INFORMATION_CRITERIA", "Информационные критерии"},
		{"IDK_INFORMATION_CRITERIA_KEY",(int)KeyEvent.VK_I},
		{"IDS_CELL_PROBABLITIES", "Вероятности в ячейках"},
		{"IDK_CELL_PROBABLITIES_KEY",(int)KeyEvent.VK_B},
		{"IDS_CLASSIFICATION_TABLE", "Таблица классификации"},
		{"IDK_CLASSIFICATION_TABLE_KEY",(int)'Ш'},
		{"IDS_GOODNESS_OF_FIT", "Согласие модели"},
		{"IDK_GOODNESS_OF_FIT_KEY",(int)'Л'},
		{"IDS_MONOTONICITY_MEASURE", "Меры монотонности"},
		{"IDK_MONOTONICITY_MEASURE_KEY",(int)KeyEvent.VK_O},
		{"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS", "Параметры"},
		{"IDS_PARAMETER_ESTIMATES", "Оценки"},
		{"IDK_PARAMETER_ESTIMATES_KEY",(int)'Ц'},
		{"IDS_LIKELIHOOD_RATIO_TESTS", "Критерии отношения правдоподобия"},
		{"IDK_LIKELIHOOD_RATIO_TESTS_KEY",(int)'И'},
		{"IDS_ASMPTOTIC_CORRELATIONS", "Асимптотические корреляции"},
		{"IDK_ASMPTOTIC_CORRELATIONS_KEY",(int)'А'},
		{"IDS_ASMPTOTIC_COVARIANCES", "Асимптотические ковариации"},
		{"IDK_ASMPTOTIC_COVARIANCES_KEY",(int)'К'},
		{"IDS_PARAMETER_CONFIDENCE_INTERVAL", "Доверительный интервал (%):"},
		{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY",(int)'Д'},
		{"IDS_DEFINE_SUBPOPULATIONS", "Задать подгруппы"},
		{"IDS_PATTERNS_BY_FACTORS", "Ковариационные структуры задаются факторами и ковариатами"},
		{"IDK_PATTERNS_BY_FACTORS_KEY",(int)'Ф'},
		{"IDS_PATTERNS_BY_GIVEN_LIST", "Ковариационные структуры задаются приведенным ниже списком переменных"},
		{"IDK_PATTERNS_BY_GIVEN_LIST_KEY",(int)'У'},
		{"IDS_SUBPOPULATIONS", "Подсовокупности:"},
		{"IDK_SUBPOPULATIONS_KEY",(int)'Д'},
		
		//Multinomial Logistic Regression Critera dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE", "Мультиномиальная логистическая регрессия: Критерии сходимости"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS", "Итерации"},
		{"IDS_MAXIMUM_ITERATIONS", "Максимум итераций:"},
		{"IDK_MAXIMUM_ITERATIONS_KEY",(int)'С'},
		{"IDS_MAXIMUM_STEP_HALVING", "Максимум делений шага на 2:"},
		{"IDK_MAXIMUM_STEP_HALVING_KEY",(int)'А'},
		{"IDS_LOG_LIKELIHOOD_CONVERGENCE", "Сходимость Log-правдоподобия:"},
		{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY",(int)'М'},
		{"IDS_PARAMETER_CONVERGENCE", "Сходимость параметров:"},
		{"IDK_PARAMETER_CONVERGENCE_KEY",(int)'Х'},
		{"IDS_ITERATION_HISTORY", "Выводить историю итераций каждые"},
		{"IDK_ITERATION_HISTORY_KEY",(int)'Ч'},
		{"IDS_ITERATION_HISTORY_STEPS", "шага(ов)"},
		{"IDS_CHECK_DATA_POINT_SEPARATION", "Проверять разделение точек данных, начиная с итерации"},
		{"IDK_CHECK_DATA_POINT_SEPARATION_KEY",(int)'П'},
		{"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION", "и далее"},
		{"IDS_DELTA", "Дельта:"},
		{"IDK_DELTA_KEY",(int)'Д'},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE", "Допуск для вырожденности:"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY",(int)'У'},
		{"IDK_SINGULARITY_TOLERANCE_KEY",(int)KeyEvent.VK_S},
		{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE", "Значение в текстовом окошке вне диапазона.."},
		
		
		
		//Multinomial logistic Regression options
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE","Мультиномиальная логистическая регрессия: Параметры"},
		{"IDS_DISPERSION_SCALE","Масштаб дисперсии"},
		{"IDS_SCALE","Масштаб:"},
		{"IDK_SCALE_KEY",(int)KeyEvent.VK_L},
		{"IDS_SCALE_OPTION_NONE","Нет"},
		{"IDS_SCALE_OPTION_USER_DEFINED","Заданный пользователем"},
		{"IDS_SCALE_OPTION_PEARSON","Пирсон"},
		{"IDS_SCALE_OPTION_DEVIANCE","Уклонение"},
		{"IDS_SCALE_VALUE","Значение:"},
		{"IDK_SCALE_VALUE_KEY",(int)'А'},
		{"IDS_STEPWISE_OPTIONS","Критерии шагового отбора"},
		{"IDS_CONTRAINT_ENTRY","Иерархические ограничения при включении и исключении эффектов"},
		{"IDK_CONTRAINT_ENTRY_KEY",(int)KeyEvent.VK_H},
		{"IDS_COVARIATES_LIKE_FACTORS","Рассматривать ковариаты как факторы при определении иерархии"},
		{"IDK_COVARIATES_LIKE_FACTORS_KEY",(int)'Р'},
		{"IDS_FACTORIAL_TERMS","Учитывать только факторы при определении иерархии, все ковариаты включаются одновременно"},
		{"IDK_FACTORIAL_TERMS_KEY",(int)KeyEvent.VK_C},
		{"IDS_COVARIATE_EFFECTS","В рамках эффектов ковариатов учитывать только факторы при определении иерархии"},
		{"IDK_COVARIATE_EFFECTS_KEY",(int)'А'},
		{"IDS_ENTRY_PROBABLITY","Вероятность включения:"},
		{"IDK_ENTRY_PROBABLITY_KEY",(int)KeyEvent.VK_E},
		{"IDS_ENTRY_TEST","Критерий включения:"},
		{"IDK_ENTRY_TEST_KEY",(int)KeyEvent.VK_N},
		{"IDS_ENTRY_TEST_OPTION1","Отношение правдоподобия"},
		{"IDS_ENTRY_TEST_OPTION2","Значение"},
		{"IDS_REMOVAL_PROBABLITY","Вероятность исключения:"},
		{"IDK_REMOVAL_PROBABLITY_KEY",(int)KeyEvent.VK_R},
		{"IDS_REMOVAL_TEST","Критерий исключения:"},
		{"IDK_REMOVAL_TEST_KEY",(int)KeyEvent.VK_S},
		{"IDS_REMOVAL_TEST_OPTION1","Отношение правдоподобия"},
		{"IDS_REMOVAL_TEST_OPTION2","Вальд"},
		{"IDS_MINIMUM_STEPPED_EFFECTS","Минимальное число эффектов в модели (для обратных методов)"},
		{"IDK_MINIMUM_STEPPED_EFFECTS_KEY",(int)'М'},
		{"IDS_MAXIMUM_STEPPED_EFFECTS","Максимальное число эффектов в модели (для прямых методов)"},
		{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY",(int)'К'},
		
		
		//Multinomial Logistic regression save dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE","Мультиномиальная логистическая регрессия: Сохранить"},
		{"IDS_SAVED_VARIABLES", "Сохраняемые переменные"},
		{"IDS_ESTIMATED_RESPONSE_PROBABLITIES", "Оцененные вероятности отклика"},
		{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY",(int)'Ц'},
		{"IDS_PREDICTED_CATEGORY", "Предсказанная категория"},
		{"IDK_PREDICTED_CATEGORY_KEY",(int)'П'},
		{"IDS_PREDICTED_CATEGORY_PROBABILITY", "Вероятность предсказанной категории"},
		{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", (int)'В'},
		{"IDS_ACTUAL_CATEGORY_PROBABILITY", "Вероятность действительной категории"},
		{"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY",(int)'Я'},
		{"IDS_EXPORT_TO_XML_FILE", "Экспортировать информацию о модели в файл XML"},
		{"IDS_BROWSE","Обзор..."},
		{"IDK_BROWSE_KEY",(int)'Б'},
		{"IDS_INCLUDE_COVARIANCE_MATRIX","Включить матрицу ковариаций"},
		{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY",(int)'В'},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE","Мультиномиальная логистическая регрессия: Сохранить в файл"},
		{"IDS_FILE_SAVE", "Сохранить"},
		{"IDS_XML_FILE_FILTER", "Язык XML (*.xml)"},
		{"IDS_XML_FILE_FILTER_EXTENSION", ".xml"},
		{"ERR_DIR_MISSING", "Папка %s не существует. Создать ее?"},
		{"ERR_FILE_OVERWRITE", "Файл %s уже существует.\nЗаменить его?"},
		
		//Multinomial Logistic Regression reference category dialog 
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE","Мультиномиальная логистическая регрессия: Опорная категория"},
		{"IDS_REFERENCE_CATEGORY", "Опорная категория"},
		{"IDS_FIRST_CATEGORY", "Первая категория"},
		{"IDK_FIRST_CATEGORY_KEY",(int)KeyEvent.VK_F},
		{"IDS_LAST_CATEGORY", "Последняя категория"},
		{"IDK_LAST_CATEGORY_KEY",(int)KeyEvent.VK_L},
		{"IDS_CUSTOM_CATEGORY", "Задать"},
		{"IDK_CUSTOM_CATEGORY_KEY",(int)'З'},
		{"IDS_CUSTOM_CATEGORY_VALUE", "Значение"},
		{"IDK_CUSTOM_CATEGORY_VALUE_KEY",(int)'Н'},
		{"IDS_CATEGORY_ORDER", "Порядок категорий"},
		{"IDS_CATEGORY_ORDER_ASCENDING", "По возрастанию"},
		{"IDK_CATEGORY_ORDER_ASCENDING_KEY",(int)'В'},
		{"IDS_CATEGORY_ORDER_DESCENDING", "По убыванию"},
		{"IDK_CATEGORY_ORDER_DESCENDING_KEY",(int)'У'},
		
		///////////////////////////////////////////////////////////////////////////
		// Two Stage Least Squares Regresssion
		{"IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
		{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY",(int)'#'},
		
		{"IDS_TWO_STAGE_LEAST_SQUARES", "Двухэтапный МНК"},
		{"IDS_DEPENDENT_COLON", "Зависимая переменная:"},
		{"IDK_DEPENDENT_COLON_KEY",(int)'П'},
		{"IDS_EXPLANATORY_COLON", "Объясняющие переменные:"},
		{"IDK_EXPLANATORY_COLON_KEY",(int)'О'},
		{"IDS_INSTRUMENTAL_COLON", "Инструментальные:"},
		{"IDK_INSTRUMENTAL_COLON_KEY",(int)'И'},
		{"IDS_INCLUDE_CONSTANT_CHECK", "Включить в уравнение константу"},
		{"IDK_INCLUDE_CONSTANT_CHECK_KEY",(int)KeyEvent.VK_N},
		{"ERR_WARNING_MSG_FOR_LISTS", "Чтобы использовать двухэтапный МНК нужно задать равное число инструментальных и объясняющих переменных."},
		{"ERR_CONFIRM_MSG_NEW_VARS", "Спецификация добавит в файл данных следующее количество переменных: %1$d. Сохранить все переменные (%2$d)?"},
		
		{"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE", "Двухэтапный МНК"},
		
		// Two Stage Least Squares Regresssion Options
		{"IDS_TWO_STAGE_OPTIONS_TITLE", "Двухэтапный МНК: Параметры"},
		{"IDS_SAVE_NEW_VARIABLES", "Сохранить новые переменные"},
		{"IDS_PREDICTED_CHECK", "Предсказанные"},
		{"IDK_PREDICTED_CHECK_KEY",(int)'П'},
		{"IDS_RESIDUALS_CHECK", "Остатки"},
		{"IDK_RESIDUALS_CHECK_KEY",(int)'Т'},
		{"IDS_COVARIANCE_CHECK", "Вывести ковариацию параметров"},
		{"IDK_COVARIANCE_CHECK_KEY",(int)'В'},

		////////////////////////////////////////////////////////////////////////////
		////// Weight Estimation Start ...
		////// NOTE: The strings prefixed with WEIGHT/weight are for Weight Estimation dialog.
		{"IDS_WEIGHT_ESTIMATION_TITLE","Взвешенное оценивание"},
		{"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
		{"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY",(int)'#'},
		
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Взвешенное оценивание: Параметры"},
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "Весовая функция: 1/(весовая переменная)** степень"},
		{"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "Вывести таблицу дисперсионного анализа и оценки"},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "Для лучшей степени"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY",(int)'Л'},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "Для каждой степени"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY",(int)'Я'},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Сохранить лучшие веса как новую переменную"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY",(int)'Х'},
		
		{"IDS_WEIGHT_ESTIMATION_DEPENDENT", "Зависимая переменная:"},
		{"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY",(int)'П'},
		{"IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Независимые переменные:"},
		{"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY",(int)'Н'},
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Весовая переменная:"},
		{"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY",(int)'В'},
		{"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Включить в уравнение константу"},
		{"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY",(int)KeyEvent.VK_C},
		{"IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Степень от:"},
		{"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY",(int)'О'},
		{"IDS_WEIGHT_ESTIMATION_THROUGH", "до:"},
		{"IDK_WEIGHT_ESTIMATION_THROUGH_KEY",(int)'Д'},
		{"IDS_WEIGHT_ESTIMATION_BY", "по:"},
		{"IDK_WEIGHT_ESTIMATION_BY_KEY",(int)KeyEvent.VK_B},
		
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "Значение в текстовом поле должно быть меньше или равно значению в связанном текстовом поле."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "Значение должно быть меньше или равно разности значений, указанных в двух предыдущих текстовых полях."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "Диапазон значений степени должен давать 150 или меньше значений. Заданный диапазон должен быть модифицирован."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "Спецификация добавит переменную к файлу данных. Сохранить одну переменную?"},
		{"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Переменная не может быть одновременно и зависимой, и независимой."},
				
		{"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Взвешенное оценивание"},
		
		////// ... Weight Estimation End
		////////////////////////////////////////////////////////////////////////////
		
		//****************************************************
		//			Linear Regression dialog 
		//****************************************************
		
		{"IDS_REG_LINEAR_TITLE", "Линейная регрессия"}, 
		
		{"IDK_REG_LINEAR_SAVE_BUTTON_KEY",(int)KeyEvent.VK_A},
		
		{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", "Зависимая переменная:"}, 
		{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY",(int)'П'},
		
		{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", "Переменная отбора наблюдений:"}, 
		{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY",(int)'Т'},
		
		{"IDS_REG_LINEAR_RULE_BUTTON", "Правило..."}, 
		{"IDK_REG_LINEAR_RULE_BUTTON_KEY",(int)'И'},
		
		{"IDS_REG_LINEAR_LAYER_METHOD_LABEL", "Метод:"},
		{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY",(int)'Е'},
		{"IDS_REG_LINEAR_LAYER_LIST_LABEL", "Независимые переменные:"}, 
		{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY",(int)'Н'},
		
		{"IDS_REG_LINEAR_LAYERED_TITLE", "Блок "}, 
		{"IDK_REG_LINEAR_LAYERED_TITLE_KEY",(int)KeyEvent.VK_B},
		
		{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", "Метки наблюдений:"}, 
		{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY",(int)'М'},
		
		{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", "Веса:"},
		{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY",(int)'В'},
		
		{"IDS_REG_LINEAR_METHOD_COMBO", new String[] {"Принудительное включение", 
													"Шаговый отбор", 
													"Блочное исключение",
													"Исключение", 
													"Включение"}
		},
		
		{"IDS_REG_LINEAR_SOURCE_LABEL", " "},
		{"IDK_REG_LINEAR_SOURCE_LABEL_KEY",(int)'#'},
		
		{"IDS_REG_LINEAR_RULES_TITLE", "Линейная регрессия: Задание правила"},
		{"IDS_REG_LINEAR_RULES_DEFINE_LABEL", "Задать правило отбора"},
		{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY",(int)KeyEvent.VK_D},
		
		{"IDS_REG_LINEAR_RULES_VALUE_LABEL", "Значение:"},
		{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY",(int)'А'},
		
		{"IDS_REG_LINEAR_RULES_RULES_COMBO", new String[]{"равно", 
														"не равно",
														"меньше чем",
														"меньше или равно",
														"больше чем",
														"больше или равно"
														}
		},
		
		{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String[]{ "равно",
																 "не равно"
																}
		},
		
		{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG", "Недопустимое числовое значение"}, 
		
		{"IDS_REG_LINEAR_SAVE_TITLE", "Линейная регрессия: Сохранить"},
		
		{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE", "Предсказанные значения"},
		{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", "Остатки"},
		{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", "Статистики влияния"},
		{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", "Расстояния"},
		{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", "Интервалы предсказания"},
		{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", "Экспортировать информацию о модели в файл XML"},
		
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", "Нестандартизованные"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY",(int)'Н'},
		
		{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", "Стандартизованные"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY",(int)'И'},
		
		{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", "Скорректированные"},
		{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY",(int)'С'},
		
		{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", "Стд. ошибка средних"},
		{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY",(int)'Т'},
		
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", "Нестандартизованные"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY",(int)'Н'},
		
		{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", "Стандартизованные"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY",(int)'И'},
		
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", "Стьюдентизированные"},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY",(int)'Ь'},
		
		{"IDS_REG_LINEAR_SAVE_DELETED_CKECK", "Удаленные"},
		{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY",(int)'У'},
		
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", "Стьюдентизированные удаленные"},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY",(int)'Ю'},
		
		{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", "Махаланобиса"},
		{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY",(int)'Х'},
		
		{"IDS_REG_LINEAR_SAVE_COOKS_CKECK", "Кука"},
		{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY",(int)'К'},
		
		{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", "Разбалансировка"},
		{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY",(int)'З'},
		
		{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK", "DfBeta"},
		{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY",(int)KeyEvent.VK_D},
		
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", "Стандартизованные DfBeta"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY",(int)KeyEvent.VK_B},
		
		{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK", "DfFit"},
		{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY",(int)KeyEvent.VK_F},
		
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", "Стандартизованные DfFit"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY",(int)KeyEvent.VK_T},
		
		{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", "Ковариационное отношение"},
		{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY",(int)'Ц'},
		
		{"IDS_REG_LINEAR_SAVE_MEAN_CKECK", "Среднее"},
		{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY",(int)'С'},
		
		{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", "Отдельное значение"},
		{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY",(int)'Н'},
		
		{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", "Включить матрицу ковариаций"},
		{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY",(int)'В'},
		
		{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", "Доверительный интервал:"},
		{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY",(int)'В'},
		
		{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", "Обзор..."},
		{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY",(int)KeyEvent.VK_W},
		
		{"IDS_REG_LINEAR_SAVE_FILE_TITLE", "Линейная регрессия: Сохранить в файле"},
		
		{"IDS_REG_LINEAR_SAVE_FILE_DESC", "Язык XML (*.xml)"},
		{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", "SPSS Statistics (*.sav)"},
		{"IDS_REG_LINEAR_SAVE_FILE_EXT", ".xml"},
		{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", ".sav"},
		{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", "%"},
		{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", "Экспортировать информацию о модели в файл XML"},

		{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE", "Статистики коэффициентов"},
		{"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK", "Создать статистики коэффициентов"},
		{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY",(int)'Э'},
		
		{"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO", "Создать набор данных"},
		{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY",(int)'#'},
		
		{"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO", "Записать новый файл данных"},
		{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY",(int)'#'},
		
		{"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL", "Имя набора данных:"},
		{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY",(int)'И'},
		
		{"IDS_REG_LINEAR_SAVE_FILE_BUTTON", "Файл..."},
		{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY",(int)'А'},
		
		
		{"ERR_OS_ERR_MESSAGE_DATASET_INUSE", "Новое имя набора данных уже используется другим открытым набором данных. Заменить значения в наборе данных на значения, сгенерированные процедурой?"},
		{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET", "Новый набор данных не может иметь такое же имя, как рабочий набор данных.  Пожалуйста, задайте другое имя для нового набора данных."},
		
		
		///////////////////////////// Linear Regression Option dialog //////////////////////////////
		{"IDS_REG_LINEAR_OPTIONS_TITLE", "Линейная регрессия: Параметры"}, 
		{"ERR_LINEAR_REG_OPTIONS_ERR_MSG", "Значение в текстовом поле должно быть меньше значения в другом текстовом поле, связанном с первым."},
	
		{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE", "Критерии шагового отбора"}, 
		{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", "Пропущенных значений"}, 
		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", "Использовать вероятность F"}, 
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY",(int)'С'},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", "Использовать F-значение"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY",(int)'И'},
		
		{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", "Включить в уравнение константу"},
		{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY",(int)'Ю'},
		
		{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", "Исключать наблюдения целиком"},
		{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY",(int)'С'},
		
		{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", "Исключать наблюдения попарно"},
		{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY",(int)'С'},
		
		{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", "Заменить средним"},
		{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY",(int)'З'},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", "Включение:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY",(int)'В'},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", "Исключение:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY",(int)'Е'},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", "Включение:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY",(int)'В'},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", "Исключение:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY",(int)'Е'},
		
		///////////////////////////// Linear Regression Statistics dialog //////////////////////////////
		{"IDS_REG_LINEAR_INDEPENDENT_LABEL", "Независимые переменные:"},
		{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY",(int)'Н'},
		{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "Линейная регрессия: Статистики"},
		{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "Коэффициенты регрессии"},
		{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "Остатки"},
		{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "Оценки"},
		{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY",(int)'Ц'},
		{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "Доверительные интервалы"},
		{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY",(int)'Д'},
		{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "Уровень(%):"},
		{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY",(int)KeyEvent.VK_LEFT_PARENTHESIS},
		{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", "Матрица ковариаций"},
		{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY",(int)'А'},
		{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "Согласие модели"},
		{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY",(int)'С'},
		{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", "Изменение R-квадрат"},
		{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY",(int)'И'},
		{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", "Описательные статистики"},
		{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY",(int)'О'},
		{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", "Частичные и частные корреляции"},
		{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY",(int)'Ч'},
		{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", "Диагностики коллинеарности"},
		{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY",(int)'Г'},
		{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Дурбин-Уотсон"},
		{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY",(int)'Б'},
		{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "Диагностика по наблюдениям"},
		{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY",(int)'П'},
		{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "Выбросы за пределами:"},
		{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY",(int)'Ы'},
		{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "стандартных отклонения(ий)"},
		{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY",'#'},
		{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "Все наблюдения"},
		{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY",(int)'В'},
		
		///////////////////////////// Linear Regression Plots dialog //////////////////////////////
		{"IDS_REG_LINEAR_PLOTS_DLG_TITLE", "Линейная регрессия: Графики"},
		{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "Диаграмма рассеяния"},
		{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "из:"},
		{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "Графики стандартизованных остатков"},
		{"IDS_REG_LINEAR_PLOTS_X_LABEL", "X:"},
		{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY",(int)KeyEvent.VK_X},
		{"IDS_REG_LINEAR_PLOTS_Y_LABEL", "Y:"},
		{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY",(int)KeyEvent.VK_Y},
		{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "Гистограмма"},
		{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY",(int)'Г'},
		{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "Нормальный вероятностный график"},
		{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY",(int)'Ф'},
		{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", "Вывести все частные графики"},
		{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY",(int)'В'},
// Linear Regression Plots dialog source list
		{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String[] { "DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID", "*ADJPRED", "*SRESID", "*SDRESID" }},
		
	};
	
	/**
	 * The path is slash-separated and ends in a slash, so a caller can append a bare image file
	 * name to form a resource path. With no leading slash it has the form ClassLoader.getResource
	 * expects, resolved from the classpath root, and it names an images folder under this class's
	 * own package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/"; //$NON-NLS-1$
	
	/**
	 * The method is static and reads no bundle state, so it can be called before any bundle is
	 * loaded. It returns the same constant whatever locale is active, which means image lookups
	 * are not localized through this class.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }

	/**
	 * Returns the fully qualified name of this class with its _ru suffix included, rather than a
	 * suffix-free base name. It needs no instance, so it can be used to build the getBundle call
	 * that creates one.
	 */
	public static String getDefaultResourceBundleName() {
		// Passed to ResourceBundle.getBundle, this string is treated as the base name. For a
		// default locale of ru_RU the candidates are this name plus _ru_RU, this name plus _ru,
		// and finally this class itself. The chain therefore ends at this Russian table whatever
		// the locale, unless a class with those doubled suffixes exists.
		return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle_ru"; //$NON-NLS-1$
	}
	
	/**
	 * Declared public, which widens the protected abstract method it overrides, so code outside
	 * the bundle machinery can also call it and get the raw table. ListResourceBundle calls it
	 * lazily, on the first key lookup or key-set request, not when the bundle object is
	 * constructed.
	 */
	public  Object [][] getContents() {
		// Returns the static array itself, not a copy, so every caller and every instance of this
		// class share it. A change made to a row after the superclass has built its map does not
		// show up in that instance's lookups, because those lookups read only the map.
		return contents;
	}

}
