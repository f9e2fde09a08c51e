/*
 * Supplies the Russian-language user-interface text for a set of data-validation dialogs by
 * extending java.util.ListResourceBundle with one static table of key/value pairs. ResourceBundle
 * reads that table through getContents and answers every lookup for this locale from it, so the
 * table is this locale's only source of strings. The entries hold three kinds of values: plain
 * strings, Integer values under keys that start with IDK_ and end in _KEY, and String arrays for
 * multi-item lists. Two static helpers return an image folder path and the base bundle name, and
 * neither one reads the table.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for Russian Locale User Interface
 * of Validate Data Dialog.
 */
public class ValidateDataResBundle_ru extends ListResourceBundle {

	/**
	 * Each inner array pairs a lookup key in element 0 with its value in element 1.
	 * ListResourceBundle copies the pairs into a hash map in array order on first use, so a
	 * repeated key keeps its later value, and a null key or value makes that first lookup throw
	 * NullPointerException. Keys match as exact, case-sensitive strings. Integer entries must be
	 * read with getObject, because getString throws ClassCastException on them, and the two
	 * String[] entries must be read with getStringArray. Messages that contain %s come back with
	 * that placeholder unfilled, so a caller has to pass them through a formatter.
	 */
	private final static Object[][] contents = {
	/** Date Format Strings */		
	//		add date formats to this list if they are added in resource bundle for other languages
			{ "IDS_FORMAT_DATE_STRING1", "dd-mmm-yyyy" },
			{ "IDS_FORMAT_DATE_STRING2", "dd-mmm-yy" },
			{ "IDS_FORMAT_DATE_STRING3", "mm/dd/yyyy" },
			{ "IDS_FORMAT_DATE_STRING4", "mm/dd/yy" },
			{ "IDS_FORMAT_DATE_STRING5", "dd.mm.yyyy" },
			{ "IDS_FORMAT_DATE_STRING6", "dd.mm.yy" },
			{ "IDS_FORMAT_DATE_STRING7", "yyyy/mm/dd" },
			{ "IDS_FORMAT_DATE_STRING8", "yy/mm/dd" },
			{ "IDS_FORMAT_DATE_STRING9", "yyddd" },
			{ "IDS_FORMAT_DATE_STRING10", "yyyyddd" },
			{ "IDS_FORMAT_DATE_STRING11", "q Q yyyy" },
			{ "IDS_FORMAT_DATE_STRING12", "q Q yy" },
			{ "IDS_FORMAT_DATE_STRING13", "mmm yyyy" },
			{ "IDS_FORMAT_DATE_STRING14", "mmm yy" },
			{ "IDS_FORMAT_DATE_STRING15", "ww WK yyyy" },
			{ "IDS_FORMAT_DATE_STRING16", "ww WK yy" },
			{ "IDS_FORMAT_DATE_STRING17", "dd-mmm-yyyy hh:mm" },
			{ "IDS_FORMAT_DATE_STRING18", "dd-mmm-yyyy hh:mm:ss" },
			{ "IDS_FORMAT_DATE_STRING19", "dd-mmm-yyyy hh:mm:ss.ss" },
			{ "IDS_FORMAT_DATE_STRING20", "yyyy-mm-dd hh:mm" },
			{ "IDS_FORMAT_DATE_STRING21", "yyyy-mm-dd hh:mm:ss" },
			{ "IDS_FORMAT_DATE_STRING22", "yyyy-mm-dd hh:mm:ss.ss" },
			{ "IDS_FORMAT_DATE_STRING23", "mm:ss" },
			{ "IDS_FORMAT_DATE_STRING24", "mm:ss.ss" },
			{ "IDS_FORMAT_DATE_STRING25", "hh:mm" },
			{ "IDS_FORMAT_DATE_STRING26", "hh:mm:ss" },
			{ "IDS_FORMAT_DATE_STRING27", "hh:mm:ss.ss" },
			{ "IDS_FORMAT_DATE_STRING28", "ddd hh:mm" },
			{ "IDS_FORMAT_DATE_STRING29", "ddd hh:mm:ss" },
			{ "IDS_FORMAT_DATE_STRING30", "ddd hh:mm:ss.ss" },
			{ "IDS_FORMAT_DATE_STRING31", "Понедельник, Вторник,..." },
			{ "IDS_FORMAT_DATE_STRING32", "Пнд, Втр, Срд,..." },
			{ "IDS_FORMAT_DATE_STRING33", "Январь, Февраль,..." },
			{ "IDS_FORMAT_DATE_STRING34", "Янв, Фев, Мрт,..." },
			

	/** dialog caption */
			{ "IDS_VLD_CAPTION", "Проверить данные" },
			{ "IDS_VLD_VARIABLES_CAPTION", "Переменные" },

	/*================================================================
	 * Variables Tab 
	 ===============================================================*/
			{ "IDS_VLD_VD_VARIABLES_COLON", "Переменные:" }, 
			{ "IDK_VLD_VD_VARIABLES_COLON_KEY", 1042 },

			{ "IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "Анализируемые переменные:" }, 
			{ "IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", 1043 },

			{ "IDS_VLD_VD_CASE_ID_VAR_COLON", "Переменные идентификации наблюдений:" }, 
			{ "IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", 1064 },

			{ "ERR_VLD_VD_MIN_SPEC_ALERT", 
				"Выберите одну или несколько проверяемых переменных, переменных-идентификаторов наблюдений или правил для применения к данным." },


	/*================================================================
	 * Basic Checks Tab 
	 ===============================================================*/
			{ "IDS_VLD_BC_CAPTION", "Простая проверка" },

			{ "IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "Проверяемые переменные" },
			{ "IDS_VLD_BC_FLAG_VAR_CHECK", 
				"Пометить переменные, не удовлетворяющие хотя бы одному из условий ниже" }, 
			{ "IDK_VLD_BC_FLAG_VAR_CHECK_KEY", 1060 },


			{ "IDS_VLD_BC_MAX_MIS_VAL_COLON", 
				"Максимальный процент пропущенных значений:" }, 
			{ "IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", 1057 },
			{ "IDS_VLD_BC_ALL_VARS", "(Применяется ко всем переменным)" },

			{ "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON", 
				"Максимальный процент наблюдений в одной категории:" }, 
			{ "IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", 1064 },
			{ "IDS_VLD_BC_CAT_VARS_ONLY", "(Только для категориальных переменных)" },

			{ "IDS_VLD_BC_MAX_CAT_COUNTONE_COLON", 
				"Максимальный процент категорий с количеством 1:" }, 
			{ "IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", 1076 },
			{ "IDS_VLD_BC_CAT_VARS_ONLY2", "(Только для категориальных переменных)" },

			{ "IDS_VLD_BC_MIN_COEF_VAR_COLON", 
				"Минимальный коэффициент вариации:" }, 
			{ "IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", 1042 },
			{ "IDS_VLD_BC_SACALE_VARS_ONLY", "(Только для количественных переменных)" },

			{ "IDS_VLD_BC_MIN_STD_DEV_COLON", 
				"Минимальное стандартное отклонение:" }, 
			{ "IDK_VLD_BC_MIN_STD_DEV_COLON_KEY", 1047 },
			{ "IDS_VLD_BC_SACALE_VARS_ONLY2", "(Только для количественных переменных)" },

			{ "IDS_VLD_BC_CASE_ID_CAPTION", "Идентификаторы наблюдений" },

			{ "IDS_VLD_BC_FLAG_INCOMLETE_CHECK", 
				"Пометить неполные идентификаторы" },
			{ "IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", 1056 },

			{ "IDS_VLD_BC_FLAG_EMPTY_CHECK", "Пометить пустые наблюдения" },
			{ "IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", 1047 },

			{ "IDS_VLD_BC_FLAG_DUPLICATE_CHECK", "Пометить дубликаты наблюдений" },
			{ "IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", 1047 },

			{ "IDS_VLD_BC_DEFINE_CASES_COLON", "Задавать наблюдения по:" },
			{ "IDK_VLD_BC_DEFINE_CASES_COLON_KEY", 1053 },

			{ "ERR_VLD_BC_EMPTY_CASE",
				"Наблюдение считается пустым, если все проверяемые переменные  имеют пропущенные значения или пусты." },
			
			
			
			{ "ERR_VLD_BC_ENTER_VALUE", "Введите значение." },
			{ "ERR_VLD_BC_ENTER_WITHIN_100_VALUE", 
				"Введите положительное число, не превышающее 100." },
			{ "IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", 
				new String[] {
						"Все переменные в наборе данных, кроме переменных идентификации", 
						"Все анализируемые переменные"
							  }
					},



	/*=================================================================
	 * Single-Variable Rules Tab 
	 =================================================================*/
			{ "IDS_VLD_SVR_CAPTION", 
				"Правила для отдельных переменных" },

			{ "IDS_VLD_SVR_APPLY_RULES", 
				"Чтобы применить правила к переменной, сначала выберите переменную, а затем отметьте одно или несколько правил." },

			{ "IDS_VLD_SVR_SHOWS", 
				"В списке Проверяемые переменные показаны распределения непропущенных значений. " +
				"В списке Правила показаны все правила, которые могут быть " +
				"применены к выбранным переменным." },

			{ "IDS_VLD_SVR_ANALYSIS_VARS_COLON", 
				"Анализируемые переменные:" },

			{ "IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", 1043 },
			{ "IDS_VLD_SVR_HEADER_VARIABLE", "Переменная" },
			{ "IDS_VLD_SVR_HEADER_DISTRIBUTION", "Распределение" },
			{ "IDS_VLD_SVR_HEADER_MINIMUM", "Минимум" },
			{ "IDS_VLD_SVR_HEADER_MAXIMUM", "Максимум" },
			{ "IDS_VLD_SVR_HEADER_RULES", "Правила" },
			{ "IDS_VLD_SVR_RULES_COLON", "Правила:" },
			{ "IDK_VLD_SVR_RULES_COLON_KEY", 1042 },
			{ "IDS_VLD_SVR_HEADER_APPLY", "Применить" },
			{ "IDS_VLD_SVR_HEADER_NAME", "Имени" },
			{ "IDS_VLD_SVR_DISPLAY_COLON", "Показать:" },
			{ "IDK_VLD_SVR_DISPLAY_COLON_KEY", 1047 },

			{ "IDS_VLD_SVR_CASES_SCANNED", "Отсканировано наблюдений: n" },

			{ "IDS_VLD_SVR_DEFINE_RULES_3DOT", "Задать правила..." },
			{ "IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", 1060 },

			{ "IDS_VLD_SVR_VAR_DISTRIBUTIONS", 
				"Распределения переменных" },

			{ "IDS_VLD_SVR_LIMIT_NUMBER", 
				"Максимальное количество сканируемых наблюдений" },
			{ "IDK_VLD_SVR_LIMIT_NUMBER_KEY", 1053 },

			{ "IDS_VLD_SVR_CASES_COLON", "Наблюдения:" },
			{ "IDK_VLD_SVR_CASES_COLON_KEY", 1064 },

			{ "IDS_VLD_SVR_RESCAN", "Пересканировать" },
			{ "IDK_VLD_SVR_RESCAN_KEY", 1047 },

			{ "IDS_VLD_SVR_LIMIT_SCANNED", 
				"Ограничение количества сканируемых наблюдений не влияет на количество проверяемых наблюдений." },

			{ "IDS_VLD_SVR_DELETE_EXISTING_LINKS", 
				"Удалить существующие связи между переменными и правилами" },

			{ "IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", 
				"(Заново) задать связи между переменными и правилами" },

			{ "IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", 
				"Удалить существующие правила кросс-проверки" },

			{ "IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT", 
				"(Заново) задать правила проверки отдельных переменных" },

			{ "ERR_VLD_SVR_ENTER_POSITIVE", 
				"Введите положительное количество наблюдений" },

			{ "IDS_VLD_SVR_DISPLAY_COMBO_VALUES", 
				new String[] {
							"Все переменные", "Числовые переменные", "Строковые переменные", "Переменные дат"
							  }
			},


			{ "IDS_VLD_SVR_NO_RULES_SHOWN", 
				"Правила отсутствуют в списке, так как типы выбранных переменных различаются" },

			{ "ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", 
				"Введенное количество наблюдений превышает максимально допустимое." +
				" Будет использовано максимально допустимое значение (9223372036854775807)." },

			{ "IDS_VLD_UNLABELED_VALUE_DESC", 
				"Так как у длинных текстовых переменных не бывает меток значений, для таких переменных следует " +
				"всегда устанавливать этот переключатель." },

			{ "IDS_VLD_CVR_CAPTION", "Правила кросс-проверки" },

			{ "IDS_VLD_CVR_RULES_COLON", "Правила:" },
			{ "IDK_VLD_CVR_RULES_COLON_KEY", 1042 },

			{ "IDS_VLD_CVR_HEADER_APPLY", "Применить" },
			{ "IDS_VLD_CVR_HEADER_NAME", "Имени" },
			{ "IDS_VLD_CVR_HEADER_EXPRESSION", "Выражение" },

			{ "IDS_VLD_CVR_PRESS_DEFINE", 
				"Чтобы задать правила правила кросс-проверки переменных, нажмите кнопку Задать правила." },

			{ "IDS_VLD_CVR_DEFINE_RULES_3DOT", "Задать правила..." },
			{ "IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY", 1047 },

			{ "IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT", 
				"Удалить существующие правила кросс-проверки" },

			{ "IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT", 
				"(Заново) Задать правила кросс-проверки" },

			{ "IDS_VLD_OUT_CAPTION", "Вывод" },

			{ "IDS_VLD_OUT_REPORT_CAPTION", "Отчет по наблюдениям" },

			{ "IDS_VLD_OUT_LISTALL_CHECK", 
				"Вывести отчет по нарушениям правил проверки по наблюдениям" },
			{ "IDK_VLD_OUT_LISTALL_CHECK_KEY", 1053 },

			{ "IDS_VLD_OUT_MIN_VIOL_COLON", 
				"Минимальное количество нарушений, необходимое для включения наблюдения в отчет:" },
			{ "IDK_VLD_OUT_MIN_VIOL_COLON_KEY", 1057 },

			{ "IDS_VLD_OUT_MAXCASES_COLON", 
				"Максимальное количество наблюдений в отчете:" },
			{ "IDK_VLD_OUT_MAXCASES_COLON_KEY", 1042 },

			{ "IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION", 
				"Правила проверки отдельных переменных" },

			{ "IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", 
				"Обобщить нарушения по проверяемым переменным" },
			{ "IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", 1043 },

			{ "IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", 
				"Обобщить нарушения по правилам" },
			{ "IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", 1041 },

			{ "IDS_VLD_OUT_DISPLAY_CHECK", 
				"Вывести описательные статистики для проверяемых переменных" },
			{ "IDK_VLD_OUT_DISPLAY_CHECK_KEY", 1047 },

			{ "IDS_VLD_OUT_MOVE_CHECK", 
				"Перенести наблюдения с нарушениями правил проверки в начало активного набора данных" },
			{ "IDK_VLD_OUT_MOVE_CHECK_KEY", 1042 },

			{ "IDS_VLD_MARK_RULE_OUT_COMMENT", 
				"Правило маркирования выходных переменных такое же, как в словаре данных SPSS Statistics" },

			{ "IDS_VLD_LABEL_INVALID", "Недопустима" },
			{ "IDS_VLD_LABEL_VALID", "Валидные" },

			{ "IDS_VLD_VALDATA_SYN_COMMENT", "Проверить данные" },

			{ "IDS_VLD_SUMCAT_COMMENT", 
				"Итожащие показатели для анализируемых категориальных переменных." },

			{ "IDS_VLD_SUMSCALE_COMMENT", 
				"Итожащие показатели для анализируемых количественных переменных" },

			{ "ERR_VLD_OUT_ENTER_POSITIVE_INT", 
				"Введите положительное целое число." },

			{ "ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", 
				"Введите положительное целое число, меньшее 1000." },

			{ "IDS_VLD_SAVE_CAPTION", "Сохранение" },

			{ "IDS_VLD_SAVE_VARS_COLON", "Обобщающие переменные:" },
			{ "IDK_VLD_SAVE_VARS_COLON_KEY", 1047 },

			{ "IDS_VLD_SAVE_HEADER_DESC", "Описание" },
			{ "IDS_VLD_SAVE_HEADER_SAVE", "Сохранение" },
			{ "IDS_VLD_SAVE_HEADER_NAME", "Имени" },

			{ "IDS_VLD_SAVE_REPLACE", 
				"Заменить существующие обобщающие переменные" },
			{ "IDK_VLD_SAVE_REPLACE_KEY", 1047 },

			{ "IDS_VLD_SAVE_INDICATOR", 
				"Сохранить переменные-индикаторы, в которых записаны все нарушения правил проверки" },
			{ "IDK_VLD_SAVE_INDICATOR_KEY", 1056 },

			{ "IDS_VLD_SAVE_VARS_TELL", 
				"Эти переменные показывают, нарушает ли значение данных или комбинация значений данных правило проверки данных." },

			{ "IDS_VLD_SAVE_FACILITATE", 
				"Эти переменные могут помочь в проверке и чистке данных. Однако, если применяемых правил много, " +
            "установка этого переключателя приведет к добавлению большого количества переменных в активный набор данных." },

			{ "IDS_VLD_SAVE_NUMBER_VARS", "Общее количество сохраняемых переменных: " },

			{ "IDS_VLD_SAVE_EMPTYCASE_DESC", "Индикатор пустых наблюдений" },
			{ "IDS_VLD_SAVE_EMPTYCASE_NAME", "ПустоеНаблюдение" },

			{ "IDS_VLD_SAVE_DUP_ID_DESC", 
				"Группа с дубликатами идентификаторов" },
			{ "IDS_VLD_SAVE_DUP_ID_NAME", "DuplicateIDGroup" },

			{ "IDS_VLD_SAVE_INCOMPL_ID_DESC", 
				"Индикатор неполного идентификатора" },
			{ "IDS_VLD_SAVE_INCOMPL_ID_NAME", "НеполныйИдентификатор" },

			{ "IDS_VLD_SAVE_VIOLATIONS_DESC", 
				"Нарушения правила проверки (общее количество)" },

			{ "IDS_VLD_SAVE_VIOLATIONS_NAME", "НарушенияПравилаПроверки" },

			{ "ERR_VLD_SAVE_REPLACE_VARS", 
				"Заменить существующие итожащие переменные?" },


			{ "IDS_VLD_SVAR_RULE_TITLE", 
				"Проверка данных: Задать правила проверки" },

			{ "IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", 
				"Правила для отдельных переменных" },

			{ "IDS_VLD_CVAR_RULE_TITLE", 
				"Проверка данных: Задать правила проверки" },

			{ "IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", 
				"Правила кросс-проверки" },

			{ "IDS_LOAD_PREDEF_VALID_RULES_TITLE", 
				"Загрузить правила проверки" },
			{ "IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", 1053 },

			{ "IDS_PREDEF_RULES_EXIST_MESG_TEXT", 
				"Будут загружены правила проверки из каталога установки SPSS Statistics." +
				"\n\n" +
				"Файл:  %s" +
				"\n\n" +
				"Можно применить эти правила к данным в диалоговом окне Проверка данных " +
				"или создать на их основе собственные правила." +
				"\n\n" +
				"Все существующие правила проверки с одной переменной будут заменены." },

			{ "ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", 
				"Невозможно загрузить предопределенные правила, поскольку файл с правилами отсутствует в папке, " +
            	"где установлен SPSS Statistics." +
            	"\n\n" +
            	"Файл:  %s" },

			{ "IDS_DEFINE_RULES_TITLE", 
				"Задать правила проверки" },

			{ "IDS_DEFINE_RULES_COPY_OF_PART1", "Скопировать" },
			{ "IDS_DEFINE_RULES_COPY_OF_PART2", " из " },

			{ "IDS_RULES_TABLE_TITLE", "Правила:" },
			{ "IDK_RULES_TABLE_TITLE_KEY", 71 },

			{ "IDS_RULE_DEFINITION", "Условия правила" },

			{ "IDS_RULE_NAME", "Имя:" },
			{ "IDK_RULE_NAME_KEY", 66 },

			{ "IDS_RULE_TYPE", "Тип:" },
			{ "IDK_RULE_TYPE_KEY", 78 },

			{ "IDS_RULE_DATE_FORMAT", "Формат:" },
			{ "IDK_RULE_DATE_FORMAT_KEY", 1060 },

			{ "IDS_RULE_VALID_VALUES", "Допустимые значения:" },
			{ "IDK_RULE_VALID_VALUES_KEY", 76 },

			{ "IDS_RULE_MINIMUM", "Минимум:" },
			{ "IDK_RULE_MINIMUM_KEY", 86 },

			{ "IDS_RULE_MAXIMUM", "Максимум:" },
			{ "IDK_RULE_MAXIMUM_KEY", 70 },

			{ "IDS_RULE_VALID_VALUES_MESSAGE_TEXT", 
				"Задайте минимальное значение, максимальное значение или оба значения. " +
				"Если не задано ни одно, ни другое значение, попавшими в диапазон считаются все значения." },

			{ "IDS_ALLOW_UNLABELED_VALUES", 
				"Разрешать значения без меток, попадающие в диапазон" },
			{ "IDK_ALLOW_UNLABELED_VALUES_KEY", 73 },

			{ "IDS_ALLOW_NONINTEGER_VALUES", 
				"Разрешать нецелые значения, попадающие в диапазон" },
			{ "IDK_ALLOW_NONINTEGER_VALUES_KEY", 77 },

			{ "IDS_VALID_VALUES_VALUES", "Значения:" },
			{ "IDK_VALID_VALUES_VALUES_KEY", 90 },

			{ "IDS_IGNORE_CASE_CHECKING_VALUES", 
				"Игнорировать регистр при проверке значений" },
			{ "IDK_IGNORE_CASE_CHECKING_VALUES_KEY", 66 },

			{ "IDS_ALLOW_USER_MISSING_VALUES", 
				"Допускаются пользовательские пропущенные значения" },
			{ "IDK_ALLOW_USER_MISSING_VALUES_KEY", 76 },

			{ "IDS_ALLOW_SYSTEM_MISSING_VALUES", 
				"Допускаются системные пропущенные значения" },
			{ "IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", 79 },

			{ "IDS_ALLOW_BLANK_VALUES", 
				"Допускаются пустые значения" },
			{ "IDK_ALLOW_BLANK_VALUES_KEY", 1048 },

			{ "IDS_SINGLE_NEW_RULE", "Создать" },
			{ "IDK_SINGLE_NEW_RULE_KEY", 1057 },

			{ "IDS_SINGLE_DUPLICATE_RULE", "Дублировать" },
			{ "IDK_SINGLE_DUPLICATE_RULE_KEY", 1044 },

			{ "IDS_SINGLE_DELETE_RULE", "Удалить" },
			{ "IDK_SINGLE_DELETE_RULE_KEY", 1059 },

			{ "IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", 
				"Правила для отдельных переменных" },
			{ "IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", 
				"SingleVarRule " },
			{ "IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Числовой" },
            { "IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Строка" },
            { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Дата" },
            { "IDS_VALID_VALUE_WITHIN_RANGE", "В диапазоне" },
            { "IDS_VALID_VALUE_WITHIN_LIST", "В списке" },
            { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Дата" },
			{ "IDS_RULE_NAME_COLOUMN", "Имени" },
			{ "IDS_RULE_TYPE_COLOUMN", "Тип" },
			{ "ERR_RULE_NAME_ERROR", 
				"Введите уникальное имя правила." },
			{ "ERR_RULE_VALUE_ERROR", 
				"Значения должны соответствовать типу и формату правила." },
			{ "ERR_GRID_EMPTY_ERROR", 
				"В сетке должно быть задано хотя бы одно значение." },
			{ "ERR_MIN_MAX_ERROR", 
				"Минимальное значение не может быть больше максимального." },
			{ "ERR_CLEAR_GRID_MESSAGE", 
				"Очистить ячейки сетки?" },
			{ "ERR_RULE_IS_LINKED", 
				"Правило связано с одной или с несколькими переменными. Все связи, " +
            	"относящиеся к правилу, будут удалены." },
			{ "IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", 
				"Удалить существующие правила кросс-проверки" },
			{ "IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", 
				"(Заново) Задать правила кросс-проверки" },
			{ "IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", 
				"Удалить существующие правила кросс-проверки" },
			{ "IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT", 
				"(Заново) задать правила проверки отдельных переменных" },
			{ "IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS", 
				"Удалить существующие связи между переменными и правилами" },
			{ "IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT", 
				"(Заново) задать связи между переменными и правилами" },
			{ "IDS_CROSS_NEW_RULE", "Создать" },
			{ "IDK_CROSS_NEW_RULE_KEY", 1061 },
			{ "IDS_CROSS_DUPLICATE_RULE", "Дублировать" },
			{ "IDK_CROSS_DUPLICATE_RULE_KEY", 1042 },
			{ "IDS_CROSS_DELETE_RULE", "Удалить" },
			{ "IDK_CROSS_DELETE_RULE_KEY", 1047 },

			{ "IDS_CROSS_VARIABLE_RULES_TAB_TITLE", 
				"Правила кросс-проверки" },
			{ "IDS_LOGICAL_EXPRESSION", 
				"Логическое выражение  (должно быть верным для недопустимых значений):" },

			{ "IDK_LOGICAL_EXPRESSION_KEY", 1053 },
			{ "IDS_SOURCE_VARIABLES", "Переменные:" },

			{ "IDK_SOURCE_VARIABLES_KEY", 1042 },
			{ "IDS_INSERT_BUTTON_VARIABLES", "Вставка" },
			{ "IDK_INSERT_BUTTON_VARIABLES_KEY", 1047 },

			{ "IDS_INSERT_BUTTON_FUNCTIONS", "Вставка" },
			{ "IDK_INSERT_BUTTON_FUNCTIONS_KEY", 1076 },

			{ "IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", 
				"Функции и специальные переменные" },
			{ "IDS_FUNCTIONS_TITLE", "Функция:" },
			{ "IDK_FUNCTIONS_TITLE_KEY", 1060 },
			{ "IDS_DISPLAY_GROUP", "Показать:" },
			{ "IDK_DISPLAY_GROUP_KEY", 1099 },
			{ "IDS_DESCRIPTION_TITLE", "Описание:" },
			{ "IDK_DESCRIPTION_TITLE_KEY", 1064 },
			{ "IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule " },
			{ "IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", 
				"Поиск необычных наблюдений" },
			{ "IDS_IDENTIFY_UNUSUAL_CASES", 
				"Поиск необычных наблюдений" },
			{ "IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Переменные" },
			{ "IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Вывод" },
			{ "IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Сохранение" },
			{ "IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Пропущенные значения" },
			{ "IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Параметры" },
			{ "IDS_ANALYSIS_VARIABLES", "Анализируемые переменные:" },
			{ "IDK_ANALYSIS_VARIABLES_KEY", 1043 },
			{ "IDS_VARIABLES", "Переменные:" },
			{ "IDK_VARIABLES_KEY", 1042 },
			{ "IDS_CASE_IDENTIFIER_VARIABLES", 
				"Переменная идентификатора наблюдения:" },
			{ "IDK_CASE_IDENTIFIER_VARIABLES_KEY", 1064 },
			{ "IDS_MEASUREMENT_LABELS", 
				"Для изменения шкалы измерения переменной щелкните по ней правой кнопкой мыши в списке Переменные." },
			{ "IDS_LIST_UNUSUAL_CHECK", 
				"Вывести список необычных наблюдений и причины, по которым они отнесены к необычным" },
			{ "IDK_LIST_UNUSUAL_CHECK_KEY", 1053 },
			{ "IDS_SUMMARIES", "Итоговые статистики" },
			{ "IDS_PEER_GROUP_NORMS_CHECK", "Характеристики групп" },
			{ "IDK_PEER_GROUP_NORMS_CHECK_KEY", 1047 },
			{ "IDS_ANOMALY_INDICES_CHECK", "Индексы аномальности" },
			{ "IDK_ANOMALY_INDICES_CHECK_KEY", 1043 },
			{ "IDS_REASON_OCCURENCE_CHECK", 
				"Сводка по проверяемым переменным" },
			{ "IDK_REASON_OCCURENCE_CHECK_KEY", 1047 },
			{ "IDS_CASE_PROCESSED_CHECK", "Сводка обработки наблюдений" },
			{ "IDK_CASE_PROCESSED_CHECK_KEY", 1064 },
			{ "IDS_PEER_GROUP_NORMS_LABEL", 
				"Группы - это группы наблюдений, имеющих близкие значения в анализируемых переменных. " +
				"Если этот переключатель установлен, характеристики анализируемых переменных выводятся для групп." },
			{ "IDS_ANOMALY_INDICES_LABEL", 
				"Индекс аномальности измеряет, насколько необычно наблюдение по отношению к группе, " +
            	"к которой оно относится. Если этот флажок установлен, в выводе появятся значения индекса " +
            	"аномальности для необычных наблюдений." },
			{ "IDS_REASON_OCCURENCE_LABEL", 
				"Сводка, показывающая насколько часто каждая из анализируемых переменных была причиной того, " +
				"что наблюдения были отнесены к необычным." },
			{ "IDS_CASE_PROCESSED_LABEL", 
				"Сводка по наблюдениям, включенным в анализ и исключенным из анализа." },
			{ "ERR_OUTPUT_ERROR", 
				"Выходные данные не запрошены. Выберите на вкладке Выходные данные " +
				" или Сохранение  один или несколько элементов" },
			{ "IDS_SAVE_VARIABLES", "Сохранить переменные" },
			{ "IDS_ANOMALY_INDEX_CHECK", "Индекс аномальности" },
			{ "IDK_ANOMALY_INDEX_CHECK_KEY", 1040 },
			{ "IDS_PEER_GROUPS_CHECK", "Группы" },
			{ "IDK_PEER_GROUPS_CHECK_KEY", 1043 },
			{ "IDS_REASONS_CHECK", "Причины" },
			{ "IDK_REASONS_CHECK_KEY", 1055 },
			{ "IDS_REPLACE_CHECK", 
				"Заменить существующие переменные с такими же именами или корневыми именами" },
			{ "IDK_REPLACE_CHECK_KEY", 1065 },
			{ "IDS_ANOMALY_INDEX_LABEL", 
				"Измеряет, насколько необычно каждое наблюдение для своей группы." },
			{ "IDS_PEER_GROUPS_LABEL", 
				"Для каждой группы сохраняются три переменные: Номер, количество наблюдений и " +
            	"размер, как процент анализируемых наблюдений." },
			{ "IDS_REASONS_LABEL", 
				"Для каждой причины сохранены четыре переменные: имя переменной причины, " +
				"значение переменной причины, норма в равноправной группе и мера влияния переменной причины." },
			{ "IDS_EXPORT_MODEL_FILE", "Экспорт файла модели" },
			{ "IDS_FILE_LABEL", "Файл:" },
			{ "IDK_FILE_LABEL_KEY", 1060 },
			{ "IDS_BROWSE_BUTTON", "Обзор..." },
			{ "IDK_BROWSE_BUTTON_KEY", 1047 },
			{ "IDS_ANOMALY_NAME_LABEL", "Имя:" },
			{ "IDK_ANOMALY_NAME_LABEL_KEY", 1048 },
			{ "IDS_PEER_ROOT_NAME_LABEL", "Корневое имя:" },
			{ "IDK_PEER_ROOT_NAME_LABEL_KEY", 1050 },
			{ "IDS_REASONS_ROOT_NAME_LABEL", "Корневое имя:" },
			{ "IDK_REASONS_ROOT_NAME_LABEL_KEY", 1071 },
			{ "ERR_UNUSUAL_INVALID_SPSSNAME", 
				"Введите допустимое имя переменной." },
			{ "IDS_FILE_CHOOSER_TITLE", "Задать файл модели" },
			{ "IDS_FILE_CHOOSER_FILE_DESC", "Язык XML (*.xml)" },
			{ "IDS_FILE_CHOOSER_FILE_EXT", "xml" },
			{ "IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", 
				"Будут заменены следующие переменные:" },
			{ "IDS_EXCLUDE_MISSING_VAL", 
				"Исключить пропущенные наблюдения из анализа" },
			{ "IDK_EXCLUDE_MISSING_VAL_KEY", 1047 },
			{ "IDS_EXCLUDE_MISSING_VAL_LABEL", 
				"Пользовательские и системные пропущенные значения исключаются." },
			{ "IDS_INCLUDE_MISSING_VAL", 
				"Включить пропущенные значения в анализ" },
			{ "IDK_INCLUDE_MISSING_VAL_KEY", 1056 },
			{ "IDS_INCLUDE_MISSING_VAL_LABEL", 
				"Для количественных переменных пользовательские и системные пропущенные значения " +
				"заменяются на общее среднее значение. Для категориальных переменных " +
				"пользовательские и системные пропущенные значения комбинируются и включаются " +
				"в анализ в качестве отдельной категории." },
			{ "IDS_USE_PROPORTION_CHECK", 
				"Использовать долю пропущенных значений в расчете на одно наблюдение в качестве анализируемой переменной" },
			{ "IDK_USE_PROPORTION_CHECK_KEY", 1042 },
			{ "IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", 
				"Критерий идентификации необычных наблюдений" },
			{ "IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", 
				"Процент наблюдений с наибольшими значениями индекса аномальности" },
			{ "IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", 1047 },
			{ "IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Процент:" },
			{ "IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", 1053 },
			{ "IDS_UNUSUAL_OPTIONS_FIXED_RADIO", 
				"Фиксированное количество наблюдений с наибольшими значениями индекса аномальности" },
			{ "IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", 1060 },
			{ "IDS_UNUSUAL_OPTIONS_NUMBER", "Количество:" },
			{ "IDK_UNUSUAL_OPTIONS_NUMBER_KEY", 1053 },
			{ "IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", 
				"Идентифицировать только наблюдения, индекс аномальности которых больше либо равен пороговому значению" },
			{ "IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", 1056 },
			{ "IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Порог:" },
			{ "IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", 1076 },
			{ "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", 
				"Максимальное количество причин:" },
			{ "IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", 1042 },
			{ "IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", 
				"Задайте количество причин, которые будут выводиться и добавляться в активный набор данных," +
            	" если переменные причин сохраняются. Значение корректируется в меньшую сторону," +
            	" если оно больше количества анализируемых переменных." },
			{ "IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", 
				"Количество групп" },
			{ "IDS_UNUSUAL_OPTIONS_MIN_COLON", "Минимум:" },
			{ "IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", 1061 },
			{ "IDS_UNUSUAL_OPTIONS_MAX_COLON", "Максимум:" },
			{ "IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", 1057 },
			{ "ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", 
				"Введите положительное число, не превышающее 100." },
			{ "ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", 
				"Введите положительное целое число." },
			{ "ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", 
				"Минимальное значение не может быть больше максимального." },
			{ "ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", 
				"Введите значение менее 100." },
			{ "ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", 
				"Введите положительное значение." },
			{ "ERR_UNUSUAL_OPTIONS_REASON_ERROR", 
				"Введите значение." },
			


	};
	
	/**
	 * Holds a classpath-style resource path to the images folder for these dialogs. It uses
	 * forward slashes and has no leading slash, which is the form ClassLoader.getResource expects
	 * for resource names. It ends with a slash so a file name can be appended directly: for a file
	 * name f, IMAGES_DIR + f is one full resource name. The value is the same for every locale,
	 * because it sits outside the contents table and is never looked up through ResourceBundle.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";  /* NON-NLS */

	/**
	 * Returns the image folder path without needing a bundle instance or a locale lookup, because
	 * the method is static. Calling it through this Russian class gives the same string as any
	 * other route to the constant. Callers that build image paths must append the file name
	 * themselves, and the returned string already ends with the separating slash.
	 */
	public static String getImageFolder() {
		// Returns the constant itself, so the result never changes between calls and is never
		// null.
		return IMAGES_DIR;
	}
	
	/**
	 * Gives the base name to pass to ResourceBundle.getBundle. The base name carries no locale
	 * suffix; getBundle adds one, so with a Russian locale it builds the candidate name ending in
	 * _ru and loads this class. Keys missing from this class are then resolved through the parent
	 * chain that getBundle sets up, if a less specific bundle exists for the same base name.
	 */
	public static String getDefaultResourceBundleName() {
		// The returned name uses dots, which is the form getBundle expects for a class-based
		// bundle. It must equal this class's fully qualified name with the _ru suffix removed. If
		// the package or class is renamed without updating this string, getBundle would miss this
		// bundle and throw MissingResourceException when no other candidate matches.
		return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";  /* NON-NLS */		
	}

	/**
	 * Overrides the single abstract method of ListResourceBundle. For each bundle instance, the
	 * base class calls it the first time any key is requested and builds its lookup map from the
	 * result. Later calls to getObject, getString or getKeys use that map and do not call this
	 * method again. Because the map is built from the whole array at that moment, the table must
	 * be complete before the first lookup.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, so every instance and every call see the same object
		// and no per-instance table is built. An empty array here would leave the bundle with no
		// keys of its own, so every lookup would fall through to the parent chain or end in
		// MissingResourceException.
		return contents;
	}

}
