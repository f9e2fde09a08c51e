/*
 * A Russian-language resource bundle for a spatial-temporal modelling wizard, made of key/value
 * rows that ListResourceBundle turns into lookups. IDS_ keys map to display text, single file or
 * image names, or String arrays used as combo items, table headers and file filters; IDK_ keys map
 * to Integer values. ResourceBundle.getBundle finds this class by the base name that
 * getDefaultResourceBundleName returns plus the _ru suffix, and creates an instance before any
 * lookup. On the first lookup, ListResourceBundle calls getContents once for that instance and
 * copies the rows into its own map. getImageFolder supplies the classpath folder for the .png
 * names stored among the values.
 */
package com.qualara.java_client.ui.dialogs.STEM.res;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * getBundle creates it by reflection and cannot use it otherwise. The rows come in several kinds
 * of linked groups that must be edited together. Each file-filter array has the same length as its
 * extension array, and the two match by position; for example, in the data-file pair, index 1
 * holds "(*.dbf)" and ".dbf". The %s markers in the messages at the end are filled in elsewhere,
 * so their count must not change. IDS_STEM_OUT_OF_RANGE_VALUE has two markers, for the lower and
 * upper bound of the range.
 */
public class STEMResBundle_ru extends ListResourceBundle {

	/*
	 * IDK_ entries hold the mnemonic key code for the matching IDS_ label.
	 */
    private static final Object[][] contents = {
		/**
		 * Prepare data title
		 */
		{ "IDS_STEM_DATA_PREP_TITLE", "Подготовить карты для пространственно-временного моделирования" },

		/**  
		 * Tab panel titles
		 */
		{ "IDS_STEM_MAPS_TAB_TITLE", "Карты" },
		{ "IDS_STEM_FIELDS_TAB_TITLE", "Поля" },
		{ "IDS_STEMP_SETTTINGS_TAB_TITLE", "Параметры" },
		
		/**
		 * Map tab
		 */
		{ "IDS_STEM_MAPS_MAP_TABLE_LABEL", "Карты:" },
		{ "IDK_STEM_MAPS_MAP_TABLE_LABEL_KEY", 1069 },
		{ "IDS_STEM_MAPS_MAP_TABLE_HEADER_ARRARY", new String[] { "Имя карты", "Атрибуты", "Комментарии" } },
		
		{ "IDS_STEM_FIELDS_DATA_TABLE_LABEL", "Поля в" },
		{ "IDK_STEM_FIELDS_DATA_TABLE_LABEL_KEY", 70 },
		{ "IDS_STEM_FIELDS_DATA_TABLE_HEADER_ARRARY", new String[] { "Оставить", "поля", "Значения" }},
		{ "IDS_STEM_FIELDS_DATA_FILE_FILTER_ARRY", new String[] { "(*.csv)", "(*.dbf)", "(*.proj)", "(*.sav)" } },
		{ "IDS_STEM_FIELDS_DATA_FILE_EXT_ARRY", new String[] { ".csv", ".dbf", ".proj", ".sav" } },
		{ "IDS_STEM_FIELDS_OPEN_DATA_FILE_TITLE", "Открыть файл атрибутов данных" },

		/**
		 * Dialog title
		 */
		{ "IDS_STEM_WIZARD_DLG_TITLE", "Мастер STEM" },
		/**
		 *  Step one title
		 */
		{ "IDS_STEM_STEP_ONE_TITLE", "Мастер по геопространственному моделированию" },

		/**
		 *    Step one - nav area information
		 */
		{ "IDS_STEM_STEP_ONE_INFO", 
			"Вас приветствует Мастер по геопространственному моделированию \n\n" +
			"При помощи этого Мастера можно создавать модели, включающие геопространственную информацию (карты) в модели объединений и временных рядов."
		},

		/* Step one image */		
		{ "IDS_STEM_STEP_ONE_IMAGE", "wizardLogo.png" },

		/**
		 * information label
		 */
		{ "IDS_STEM_STEP_ONE_WHAT_TO_DO", "Что требуется выполнить?" },

		/**
		 * Create rule button
		 */
		{ "IDS_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL","Найти связи на основе событий и геопространственных данных (геопространственные правила связывания)" },
		{ "IDK_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL_KEY", 1046 },
		/**
		 * Make prediction button
		 */
		{ "IDS_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL","Создать модель временных рядов с геопространственными данными (пространственно-временное предсказание)" },
		{ "IDK_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL_KEY", 1042 },
		/**
		 * Score button
		 */
		{ "IDS_STEM_STEP_ONE_SCORE_BUTTON_LABEL","Выполнить скоринг или прогнозирование с помощью существующего файла геопространственной модели" },
		{ "IDK_STEM_STEP_ONE_SCORE_BUTTON_LABEL_KEY", 1044 },
		/**
		 * Do not use map checkbox
		 */
		{ "IDS_STEM_STEP_ONE_NOT_USE_MAP_CHECK","Не использовать в модели отдельную карту (используйте только поля координат в данных)" },
		{ "IDK_STEM_STEP_ONE_NOT_USE_MAP_CHECK_KEY", 1044 },
		/**
		 * Score file label and score browse button
		 */
		{ "IDS_STEM_STEP_ONE_SCORE_PATH_LABEL", "Файл:" },
		{ "IDK_STEM_STEP_ONE_SCORE_PATH_LABEL_KEY", 70 },
		{ "IDS_STEM_STEP_ONE_SCORE_BUTTON", "Обзор" },
		{ "IDK_STEM_STEP_ONE_SCORE_BUTTON_KEY", 1046 },
		{ "IDS_STEM_STEP_ONE_XML_FILE_FILTER_ARRY", new String[] { "Расширяемый язык разметки (*.xml)", "Расширяемый язык разметки (*.pmml)", "Сжатый файл(*.zip)" } },
		{ "IDS_STEM_STEP_ONE_XML_FILE_EXT_ARRY", new String[] { ".xml", ".pmml", ".zip" } },
		
		/**
		 *  Step two title
		 */
		{ "IDS_STEM_STEP_TWO_TITLE", "STEM 2 - поля GSAR" },
		
		/**
		 * Step two information text
		 */
		{ "IDS_STEM_STEP_TWO_INFOR_TEXT", 
				"Назначьте поля из источников данных в модели связывания.  Условие - это предварительные или входные данные для правила.  Предсказание - это результат или ожидаемое следствие правила."
		},
		{ "IDS_STEM_STEP_TWO_EVENT_DATA_INFOR_TEXT",
			"Данные событий - это активный набор данных. Каждая запись в Данных событий представляет событие или наблюдение."
		},
		/**
		 * Predefined role check
		 */
		{ "IDS_STEM_STEP_TWO_PREDEFINED_CHECK", "Использовать роли" },
		{ "IDK_STEM_STEP_TWO_PREDEFINED_CHECK_KEY", 1042 },
		/**
		 * Data source combo
		 */
		{ "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO", "Источники данных" },
		{ "IDK_STEM_STEP_TWO_DATA_SOURCE_COMBO_KEY", 1044 },
		{ "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO_ARRY", new String[] { "Все источники данных", "Данные события" } },
		{ "IDS_STEM_STEP_TWO_DATA_SOURCE_STP_COMBO_ARRY", new String[] { "Все источники данных", "Плотность точек" } },
		
		/**
		 * Event data tab title
		 */
		{ "IDS_STEM_STEP_TWO_EVENT_DATA_TAB", "Данные события" },
		{ "IDK_STEM_STEP_TWO_EVENT_DATA_TAB_KEY", 69 },
		
		/**
		 * GTT check
		 **/
		{ "IDS_STEM_STEP_TWO_GTT_CHECK", "Данный набор данных - это GTT" },
		{ "IDK_STEM_STEP_TWO_GTT_CHECK_KEY", 1043 },
		
		/** Source List Label */
		{ "IDS_STEM_STEP_TWO_SOURCE_LIST", "Поля:" },
		{ "IDK_STEM_STEP_TWO_SOURCE_LIST_KEY", 70 },
		
		/** 
		 * BOTH LIST LABEL
		 */
		{ "IDS_STEM_STEP_TWO_BOTH_LIST", "Оба (условие и предсказание):" },
		{ "IDK_STEM_STEP_TWO_BOTH_LIST_KEY", 1091 },
		/**
		 * CONSEQUENT LIST LABEL
		 */
		{ "IDS_STEM_STEP_TWO_CONSEQUENT_LIST", "Только условие:" },
		{ "IDK_STEM_STEP_TWO_CONSEQUENT_LIST_KEY", 1055 },
		/**
		 * ANTECEDENT LIST LABEL
		 */
		{ "IDS_STEM_STEP_TWO_ANTECEDENT_LIST", "Только предсказание:" },
		{ "IDK_STEM_STEP_TWO_ANTECEDENT_LIST_KEY", 69 },
		/**
		 * Predefined Role Assignment Check
		 */
		{ "IDS_STEM_STEP_TWO_PREDEFINED_ROLE", "Использовать роли" },
		{ "IDK_STEM_STEP_TWO_PREDEFINED_ROLE_KEY", 1042 },
		/**
		 * Custom Role Assignment Check
		 */
		{ "IDS_STEM_STEP_TWO_CUSTOM_ROLE", "Использовать пользовательские роли" },
		{ "IDK_STEM_STEP_TWO_CUSTOM_ROLE_KEY", 1055 },
		
		{ "IDS_STEM_STP_DEFINE_ROLE_INFOR_TEXT",
			"Назначьте поля из источников данных в модели временных рядов.  Необходимо назначить поле времени из каждого источника данных в модели."		
		},
		{ "IDS_STEM_STP_DEFINE_ROLE_TARGET_LIST","Целевое значение:" },
		{ "IDK_STEM_STP_DEFINE_ROLE_TARGET_LIST_KEY", 1091 },
		{ "IDS_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST","Предикторы:" },
		{ "IDK_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST_KEY", 1042 },
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_PANEL_TITLE", "Поля времени" },
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_LIST", "Поля времени:" },
		{ "IDK_STEM_STP_DEFINE_ROLE_TIME_LIST_KEY", 1056 },
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_INFOR_TEXT", 
			"Поля времени из разных источников должны представлять один и тот же интервал времени." },	
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO", "Данные отметки времени" },
		{ "IDK_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO_KEY", 1056 },
		{ "IDS_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO", "Циклические периоды" },
		{ "IDK_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO_KEY", 1055 }, 

		/**
		 *    Step three title
		 */
		{ "IDS_STEM_STEP_THREE_TITLE", "STEM 3 - выбрать карты" },

		{ "IDS_STEM_STEP_THREE_INFOR_TEXT_1",
			"Добавьте карты в модель."
		},
		{ "IDS_STEM_STEP_THREE_INFOR_TEXT_2", 
				"Карты должны быть файлом формы (shp), и у них должен быть связанный файл базы данных (dbf).  Можно пропустить добавление карт, если геопространственные данные встроены в общие данные или вы не хотите использовать геопространственные данные в модели.  (Значение взаимосвязи используется только для моделей связывания.)"
		},
		{ "IDS_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON","Загрузить спецификацию карты" },
		{ "IDK_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON_KEY", 1062 },
		{ "IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER", "Файл спецификации карты SPSS (*.mplan)"},
		{ "IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN", ".mplan"},
		{ "IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_TITLE", " Открытие файла спецификации карты"},
		
		{ "IDS_STEM_XML_FILE_FILTER", "Сжатый файл(*.zip)" },
		{ "IDS_STEM_XML_FILE_FILTER_EXT", ".zip" },
		{ "IDS_STEM_XML_FILE_CHHOOSER_TITLE", "Задать файл модели" },
		/**
		 *    Step three - shape file information
		 */
		{ "IDS_STEM_SHP_FILE_INFO", 
			"Для карты требуются и файл .shp, и файл .dbf.  У этих файлов должно быть одинаковое корневое имя, и они должны содержаться в одной папке или в одном файле zip."
		},
		/**
		 *    Load map message
		 */
		{ "IDS_STEM_LOAD_MAP_PROGRESS_DLG_TEXT",
			"Загрузка карты для предварительного просмотра..."
		},

		{ "IDS_STEM_MAPS_MAP_TABLE_LABEL", "Карты:" },
		{ "IDK_STEM_MAPS_MAP_TABLE_LABEL_KEY", 1069 },
		{ "IDS_STEM_STEP_THREE_MAP_TABLE_HEADER_ARRARY", new String[] { "Карта", "Взаимосвязь" } },
		{ "IDS_STEM_MAPS_ADD_FILE_BUTTON_LABEL","Добавить файл карты" },
		{ "IDK_STEM_MAPS_ADD_FILE_BUTTON_LABEL_KEY", 1042 },
		{ "IDS_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL","Добавить службу" },
		{ "IDK_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL_KEY", 1056 },
		{ "IDS_STEM_MAPS_RELATION_BUTTON_LABEL","Взаимосвязь" },
		{ "IDK_STEM_MAPS_RELATION_BUTTON_LABEL_KEY", 1046 },
		{ "IDS_STEM_STEP_THREE_MAP_RELATIONSHIP_ARRARY", new String[] { "В", "Близко", "Содержит", "Пересечение", "Пересекает", "К северу от", "К югу от", "К востоку от", "К западу от" } },
		{ "IDS_STEM_MAPS_UP_BUTTON_LABEL","Переместить вверх" },
		{ "IDK_STEM_MAPS_UP_BUTTON_LABEL_KEY", 1069 },
		{ "IDS_STEM_MAPS_DOWN_BUTTON_LABEL","Переместить вниз" },
		{ "IDK_STEM_MAPS_DOWN_BUTTON_LABEL_KEY", 1044 },
		{ "IDS_STEM_MAPS_DELETE_BUTTON_LABEL","Удалить" },
		{ "IDK_STEM_MAPS_DELETE_BUTTON_LABEL_KEY", 69 },
		{ "IDS_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL","Предварительный просмотр всех" },
		{ "IDK_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL_KEY", 1047 },

		{ "IDS_STEM_MAPS_PREVIEW_PANEL_LABEL","Просмотр" },
		{ "IDK_STEM_MAPS_PREVIEW_PANEL_LABEL_KEY", 1042 },

		{ "IDS_STEM_MAPS_SHP_FILE_FILTER_ARRY", new String[] { "ESRI(*.shp)", "Сжатый файл(*.zip)" } },
		{ "IDS_STEM_MAPS_SHP_FILE_EXT_ARRY", new String[] { ".shp", ".zip" } },
		{ "IDS_STEM_MAPS_OPEN_SHP_FILE_TITLE","Открыть файл форм" },

		/**
		 *  Event data merge information
		 */

		{ "IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT1",
			"Определите поля Данных событий\n\n" +
			"Все источники данных, определенные как данные событий, будут объединены в один источник данных для определения ролей.  Используйте элементы управления ниже для выбора, какие поля должны появиться в объединенном источнике данных. "
		},
		{ "IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT2", 
			"Поля автоматически сопоставляются по их именам, у всех общих полей должны быть одинаковые типы и уровни измерений." 
		},
		{ "IDS_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL", "Сохранить все" },
		{ "IDK_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL_KEY", 1055 },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL", "Исключить все" },
		{ "IDK_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL_KEY", 69 },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL", "Фильтр" },
		{ "IDK_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL_KEY", 70 },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_COMMON", "только общие поля" },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_ALL", "Все источники данных" },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TABLE_HEADER_ARRARY", new String[] { "Источники данных", "Поле", "Тип", "Измерение", "Оставить" } },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL", "Доступные поля" },
		{ "IDK_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL_KEY", 1069 },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TYPE_STRING", "Текстовая" },
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TYPE_NUMERIC", "Числовой" },
		/**
		 * Step four title
		 */
		{ "IDS_STEM_STEP_FOUR_TITLE", "STEM 4 - добавить данные контекста" },

		{ "IDS_STEM_STEM_HELP_INFOR_TEXT", 
			"Источники данных\n\n" +
			"Добавьте наборы данных в модель.  Активный набор данных и данные всех файлов карт автоматически добавляются в список ниже.  К этому списку можно добавить также любые открытые наборы данных или файлы данных.  Все источники данных должны быть связаны с картами при помощи координат или ключей."
		},

		{ "IDS_STEM_GSAR_CONTEXT_INFOR_TEXT", 
			"(Данные контекста - это данные о карте.  Должен существовать по крайней мере один набор данных контекста."
		},

		{ "IDS_STEM_GSAR_EVNET_INFOR_TEXT", 
			"(Данные событий представляют события, произошедшие на карте, и представлены точками.  Должен существовать по крайней мере один источник данных событий, и у всех данных событий должны быть одинаковые ассоциации.)" 
		},
		{ "IDS_STEM_STP_CONTEXT_INFOR_TEXT", 
			"(Данные контекста - это данные о карте.  Требуется набор данных контекста."
		},
		{ "IDS_STEM_STP_POINT_DENSITY_INFOR_TEXT", 
			"(Источника данных плотности точек не обязателен.  Он используется только при вычислении оценки плотности ядра - Kernel Density Estimate, KDE.)"
		},
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_LABEL", "Данные контекста:" },
		{ "IDK_STEM_FIELDS_SOURCE_TABLE_LABEL_KEY", 1055 },
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_HEADER_ARRARY", new String[] { "Источник", "Имя", "Состояние", "Пространственная ассоциация" } },

		{ "IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY", new String[] { "Событие", "Контекст", "Исключать" } },
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY", new String[] { "Плотность точек", "Контекст", "Исключать" } },
		{ "IDS_STEM_FIELDS_ADD_BUTTON_LABEL","Добавить" },
		{ "IDK_STEM_FIELDS_ADD_BUTTON_LABEL_KEY", 1042 },
		{ "IDS_STEM_FIELDS_VALIDATE_BUTTON_LABEL","Проверить ключ" },
		{ "IDK_STEM_FIELDS_VALIDATE_BUTTON_LABEL_KEY", 1047 },
		{ "IDS_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL","Ассоциировать..." },
		{ "IDK_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL_KEY", 1040 },
		{ "IDS_STEM_FIELDS_DELETE_BUTTON_LABEL","Удалить" },
		{ "IDK_STEM_FIELDS_DELETE_BUTTON_LABEL_KEY", 1059 },

		{ "IDS_STEM_FIELDS_SOURCE_CONTEXT_ID", "Контекст" },
		{ "IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID", "Данные события" },
		{ "IDS_STEM_FIELDS_SOURCE_PINT_DENSITY_ID", "Плотность точек" },

		{ "IDS_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL", "Данные событий:" },
		{ "IDK_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL_KEY", 69 },
		{ "IDS_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL", "Плотность точек:" },
		{ "IDK_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL_KEY", 69 },

		{ "IDS_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL","Добавить" },
		{ "IDK_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL_KEY", 1047 },
		{ "IDS_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL","Проверить ключ" },
		{ "IDK_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL_KEY", 1055 },
		{ "IDS_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL","Ассоциировать..." },
		{ "IDK_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL_KEY", 1056 },
		{ "IDS_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL","Удалить" },
		{ "IDK_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL_KEY", 1052 },

		{ "IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT", "Требуется ассоциация" },
		{ "IDS_STEM_CONTEXT_DATA_MAP_ASSOC_SET",  "Набор ассоциаций" },
		{ "IDS_STEM_CONTEXT_DATA_SOURCE_DEFAULT", "Активный набор данных" },
		{ "IDS_STEM_CONTEXT_DATA_DEFAULT_KEY", "Идентификатор по умолчанию" },
		{ "IDS_STEM_CONTEXT_DATA_DUPLICATE_ID", "Это имя уже существует." },
		{ "IDS_STEM_CONTEXT_DATA_GSAR_ASSOC_NOT_SAME", 
		  "У всех источников данных событий должен быть один и тот же способ ассоциирования, через координаты или ключи.  Или измените выбранные источники данных событий, или согласуйте их способы ассоциирования." 
		},

		{ "IDS_STEM_CONTEXT_DATA_GSAR_MAP_GEO_TYPE_NOT_SAME", 
		  "При использовании ключей для нескольких источников данных событий у карт, ассоциированных с этими источниками данных, должны быть одинаковые типы деталей.  Или измените выбранные источники данных событий, или выберите другие карты." 
		},

		{ "IDS_STEM_CONTEXT_DATA_STP_TOO_FEW_CONT_FIELDS", 
			"У всех источников данных должно быть по крайней мере одно поле, которое можно использовать для инкремента времени при анализе" 
		},

		{ "IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_IMAGE", "NotSet.png" },
		{ "IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_SMALL_IMAGE", "NotSetSmall.png" },
		{ "IDS_STEM_CONTEXT_DATA_STATUS_SET_IMAGE", "AssocSet.png" },
		{ "IDS_STEM_CONTEXT_DATA_STATUS_SET_SMALL_IMAGE", "AssocSetSmall.png" },
		/**
		 * Step five title
		 */
		{ "IDS_STEM_STEP_FIVE_TITLE", "STEM 5 - поля контекста GSAR" },
		
		/**
		 * Gsar context fields choosing labels
		 */
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_LABEL", "Поля контекста" },
		{ "IDK_STEM_STEP_FIVE_FIELDS_TABLE_LABEL_KEY", 1055 },
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_HEADER_ARRARY", new String[] { "Имени", "Заголовок", "Роль", "Агрегация" } },
		{ "IDS_STEM_STEP_FIVE_FIELDS_ROLE_ARRARY", new String[] { "Целевая", "Предиктор", "То и другое" } },
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGREGATION_ARRARY", new String[] { "Использовать значение по умолчанию", "Среднее", "Медиана", "Сумма" } },
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGR_ORDINAL_ARRARY", new String[] { "Использовать значение по умолчанию", "Медиана", "Мода", "Наибольшее", "Наименьшее" } },	
		{ "IDS_STEM_STEP_FIVE_FIELDS_AGGREGATION_ARRARY", new String[] { "Среднее", "Медиана", "Сумма" } },
		{ "IDS_STEM_STEP_FIVE_FIELDS_AGGR_ORDINAL_ARRARY", new String[] { "Медиана", "Мода", "Наибольшее", "Наименьшее" } },	
		{ "IDS_STEM_BIN_AGGRE_DEFAULT", "Использовать значение по умолчанию" },
		{ "IDS_STEM_BIN_AGGRE_MEAN", "Среднее" },
		{ "IDS_STEM_BIN_AGGRE_MEDIAN", "Медиана" },
		{ "IDS_STEM_BIN_AGGRE_MODE", "Мода" },
		{ "IDS_STEM_BIN_AGGRE_SUM", "Сумма" },
		{ "IDS_STEM_BIN_AGGRE_HIGH", "Наибольшее" },
		{ "IDS_STEM_BIN_AGGRE_LOW", "Наименьшее" },
		
		/**
		 * Aggregate map check
		 */
		{ "IDS_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK", "Агрегировать карту" },
		{ "IDK_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK_KEY", 1069 },
		
		/**
		 * Step six title 
		 */
		{ "IDS_STEM_STEP_SIX_TITLE", "STEM 6 - ассоциировать данные с картами" },
		{ "IDS_STEM_STEP_SIX_EVENT_LABEL", "Данные события" },
		{ "IDK_STEM_STEP_SIX_EVENT_LABEL_KEY", 69 },
		{ "IDS_STEM_STEP_SIX_COORDINATES_RADIO", "Координаты" },
		{ "IDK_STEM_STEP_SIX_COORDINATES_RADIO_KEY", 1055 },
		{ "IDS_STEM_STEP_SIX_COORDINATES_X", "X(долгота):" },
		{ "IDK_STEM_STEP_SIX_COORDINATES_X_KEY", 1048 },
		{ "IDS_STEM_STEP_SIX_COORDINATES_Y", "Y(широта):" },
		{ "IDK_STEM_STEP_SIX_COORDINATES_Y_KEY", 89 },
		{ "IDS_STEM_STEP_SIX_MAP", "Карта:" },
		{ "IDK_STEM_STEP_SIX_MAP_KEY", 1069 },
		{ "IDS_STEM_STEP_SIX_MAP_KEY", "Ключ карты:" },
		{ "IDK_STEM_STEP_SIX_MAP_KEY_KEY", 1042 },
		{ "IDS_STEM_STEP_SIX_DATA_KEY", "Ключ данных:" },
		{ "IDK_STEM_STEP_SIX_DATA_KEY_KEY", 1044 },
		{ "IDS_STEM_STEP_SIX_KEY_RADIO", "Ключ" },
		{ "IDK_STEM_STEP_SIX_KEY_RADIO_KEY", 1055 },

		{ "IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL", "Данные контекста" },
		{ "IDK_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL_KEY", 1055 },
		{ "IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_HEADER_ARRARY", new String[] { "Имени", "Карта", "Ключ карты", "Ключ данных" } },
		{ "IDS_STEM_STEP_SIX_VALIDATE_BUTTON", "Проверить пары ключей" },
		{ "IDK_STEM_STEP_SIX_VALIDATE_BUTTON_KEY", 1047 },
		/**
		 * Step seven title 
		 */
		{ "IDS_STEM_STEP_SEVEN_TITLE", "STEM 7 - параметры и опции модели" },

		/**
		 * Step seven information text
		 */
		{ "IDS_STEM_STEP_SEVEN_INFO_TEXT", 
			"Выберите параметры для построения модели и ее вывода." 
		},

		/**
		 * SIDE BAR LABEL
		 */
		{ "IDS_STEM_STEP_SEVEN_SIDEBAR_LABEL", "Выберите элемент:" },
		{ "IDK_STEM_STEP_SEVEN_SIDEBAR_LABEL_KEY", 1056 },
		/**
		 * Output setting information label
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_SETTIMG_INFO", "Параметры генерирования вывода" },
		/**
		 * RULE BUILDING settings title
		 */
		{ "IDS_STEM_STEP_SEVEN_RULE_BUIDING_TITLE", "Построение правил" },
		/**
		 * OUTPUT title
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_TITLE", "Вывод" },

		/**
		 * SAVE PANEL settings title 
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_TITLE", "Сохранение" },

		/**
		 * AGGREGATION title
		 */
		{ "IDS_STEM_STEP_SEVEN_AGGREGATION_TITLE", "Разбивка по интервалам и агрегация" },

		/**
		 * OUTPUT RULES TABLE TITLE
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TABLE_TITLE", "Таблицы правил"},
		/**
		 * OUTPUT rule TABLE label
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_TABLE_LABEL", "Создать таблицы для следующих целей" },

		/**
		 * rule output table confidence check
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_CONF", "Показатель доверия" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_CONF_KEY", 1055 },
		/**
		 * rule output table support check
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT", "Поддержка правила" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT_KEY", 1046 },
		/**
		 * rule output table lift check
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT", "Рост" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT_KEY", 1063 },
		/**
		 * rule output table antecedent support
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE", "Поддержка условия" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE_KEY", 1041 },
		/**
		 * rule output table Deployability
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY", "Внедрение" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY_KEY", 1044 },
		/**
		 * rules to show label
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TO_SHOW_LABEL", "Правила для вывода" },
		/**
		 * Up to
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO", "Не более" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO_KEY", 1069 },
		/**
		 * All 
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ALL", "Все" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ALL_KEY", 1063 },
		/**
		 * NUMBER
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_NUM", "Количество:" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_NUM_KEY", 1041 },

		/**
		 * Map title
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_TITLE", "Карта" },
		/**
		 * Map Label
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_LABEL", "Создать карты для:" },

		/**
		 * Map output confidence check
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_CONF", "Показатель доверия" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_CONF_KEY", 70 },
		/**
		 * Map output support check
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT", "Поддержка правила" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT_KEY", 69 },
		/**
		 * Map output LIFT
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT", "Рост" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT_KEY", 1091 },
		/**
		 * Map output ANTECEDENT
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE", "Поддержка условия" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE_KEY", 1042 },
		/**
		 * Map output DEPLOYMENT
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY", "Внедрение" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY_KEY", 89 },
		/**
		 * Map output MAXIMUM EXPORT
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_NUM", "Максимальное число правил для вывода:" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_NUM_KEY", 1048 },

		/**
		 * Word cloud title
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_TITLE", "Сортируемое облако слов правил" },
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK", "Создать сортируемое облако слов" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK_KEY", 1052 },
		/**
		 * SORT BY
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT", "Сортировка по умолчанию:" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_KEY", 1046 },
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[] {"Показатель доверия", "Поддержка", "Рост", "Поддержка условия", "Внедряемость"} },
		/**
		 * Maximum number of rules to Export
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES", "Максимальное число правил для вывода:" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES_KEY", 1042 },
		/**
		 * Model title
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TITLE", "Таблицы информации модели" },
		
		/**
		 * Transformed field
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS", "Преобразования полей" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS_KEY", 1091 },

		/**
		 * Summary info
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY", "Сводка записей" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY_KEY", 1069 },
		/**
		 * Rule statistics
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS", "Статистика правил" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS_KEY", 1055 },
		/**
		 * Frequent itemset identification 
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM", "Наиболее часто встречаемые элементы" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM_KEY", 1056 },
		/**
		 * Freq fields summary
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS", "Наиболее часто встречаемые поля" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS_KEY", 1063 },
		/**
		 * Excluded fields summary
		 */
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT", "Исключенные данные ввода" },
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT_KEY", 1048 },
		/**
		 * Save setting information label
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_SETTIMG_INFO", "Параметры для сохранения новых полей и файлов" },
		
		/**
		 * Save to pmml check 
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_PMML_CHECK", "Сохранить PMML для модели" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_CHECK_KEY", 1056 },
		/**
		 * Save to FILE label
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_PMML_FILED", "Файл:" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_FILED_KEY", 70 },
		{ "IDS_STEM_STEP_SEVEN_SAVE_PMML_BUTTON", "Обзор..." },
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_BUTTON_KEY", 1053 },

		/**
		 * Save map check
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_CHECK", "Сохранить карту и данные контекста как спецификацию карты" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_MAP_CHECK_KEY", 1069 },
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_TITLE", "Сохранить спецификацию карты" },
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_FIELD", "Файл:" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_MAP_FIELD_KEY", 1056 },
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_BUTTON", "Обзор..." },
		{ "IDK_STEM_STEP_SEVEN_SAVE_MAP_BUTTON_KEY", 1046 },
		{ "IDS_STEM_STEP_SEVEN_SAVE_COPY_MAP", "Скопировать все карты и файлы в спецификацию" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_COPY_MAP_KEY", 1056 },
		
		/**
		 * Save score data
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_TARGET_TITLE", "Значения назначения" },
		{ "IDS_STEM_STEP_SEVEN_SAVE_TARGET_INFO", "Предсказанные значения для выбранных полей консеквентов" },
		{ "IDS_STEM_STEP_SEVEN_SAVE_TARGET_LABEL", "Назначения:" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_FILED_KEY", 1091 },

		/**
		 * Save Best fields 
		 */
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_TITLE", "Поля лучших правил" },
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_INFO", "Поля, содержащие лучшие правила для каждого наблюдения в данных." },
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL", "Число лучших правил:" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL_KEY", 1069 },
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL", "Префикс имени:" },
		{ "IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL_KEY", 1042 },

		/**
		 * Save scoring title
		 */
		{ "IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_TITLE", "Скоринг" },
		/**
		 * Save scoring label
		 */
		{ "IDS_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL", "Источники данных для скоринга:" },
		{ "IDK_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL_KEY", 1044 },
		/**
		 * Setting save open new data message
		 */
		{ "IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_MESSAGE", "Неоткрытые источники данных будут открыты как новые наборы данных для скоринга." },

		/**
		 * Rule building information label
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_INFO", "Параметры построения новых правил" },

		/**
		 * Building item per rule panel title
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_TITLE", "Элементов на правило" },
		/**
		 * Building item per rule Info label
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_INFO", "Общий максимум не может превышать 10" },
		/*
		 * Maximum consequent
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ", "Максимальное число предсказаний:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ_KEY", 1052 },
		/*
		 * Maximum antecedent
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE", "Максимальное число условий:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE_KEY", 1042 },

		/**
		 * RULE CRITERIA TITLE
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_TITLE", "Критерии правил" },
		/**
		 * RULE CRITERIA INFO
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_INFO", "Для рассмотрения правила должны быть выполнены следующие критерии" },
		/**
		 * confidence
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF", "Показатель доверия:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF_KEY", 1055 },
		/**
		 * Support
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT", "Поддержка правил:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT_KEY", 1056 },
		/**
		 * Lift
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT", "Рост:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT_KEY", 1063 },
		/**
		 * Antecedent
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE", "Поддержка условий:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE_KEY", 1055 },

		/**
		 * Exclude pair title
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TITLE","Исключить пару" },
		/**
		 * EXCLUDE INFO LABEL
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL", "Игнорировать правила с этими парами:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL_KEY", 1056 },
		
		/**
		 * TREAT AS SIMILAR TITLE
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TITLE","Рассматривать как одинаковые" },
		/**
		 * TREAT AS SIMILAR TABLE LABEL
		 */
		{ "IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL", "Рассматривать эти поля как одинаковые:" },
		{ "IDK_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL_KEY", 1091 },

		/**
		 * Binning and aggregation info
		 */
		{ "IDS_STEM_STEP_SEVEN_BINNING_INFO", "Агрегация и разбиение на интервалы по умолчанию" },

		/**
		 * Default aggregation text label
		 */
		{ "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION", "Количественные:" },
		{ "IDK_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_KEY", 1055 },
		
		/**
		 * Default ordinal text label
		 */
		{ "IDS_STEM_STEP_SEVEN_DEFAULT_ORDINAL", "Порядковые:" },
		{ "IDK_STEM_STEP_SEVEN_DEFAULT_ORDINAL_KEY", 1055 },

		{ "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_ARRARY", new String[] {"Среднее", "Медиана", "Мода", "Сумма"} },
		/**
		 * Auto binning text field label
		 */
		{ "IDS_STEM_STEP_SEVEN_BINNING_AUTO_BIN", "Число интервалов:"},
		{ "IDK_STEM_STEP_SEVEN_BINNING_AUTO_BIN_KEY", 1069 },

		/**
		 * Continuous field binning table label
		 */
		{ "IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE", "Пользовательские параметры для конкретных полей:"},
		{ "IDK_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_KEY", 1091 },

		{ "IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_HEADER", new String[] {"Источник", "Поле", "Агрегация", "Интервалы" } },

		/**
		 * Finish title
		 */
		{ "IDS_STEM_FINISH_TITLE", "Мастер по геопространственному моделированию" },
		
		/**
		 * Finish Preview
		 */
		{ "IDS_STEM_FINISH_PREVIEW_LABEL","Просмотр" },
		{ "IDK_STEM_FINISH_PREVIEW_LABEL_KEY", 1042 },
		/**
		 * Finish run now radio
		 */
		{ "IDS_STEM_FINISH_RUN_RADIO","Запустить модель" },
		{ "IDK_STEM_FINISH_RUN_RADIO_KEY", 1047 },
		/**
		 * Finish paste syntax radio
		 */
		{ "IDS_STEM_FINISH_PASTE_RADIO","Вставить синтаксис" },
		{ "IDK_STEM_FINISH_PASTE_RADIO_KEY", 1042 },
		/**
		 * Adding data source sub title
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_TITLE","Добавить источник данных" },
		/**
		 * Adding data source sub info label
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_INFO", 
			"Добавить источники данных в модель.  Вы можете добавить один и тот же источник данных несколько раз, если нужно использовать различные пространственные связывания с разными полями."
		},
		/**
		 * All opened data sources radio box
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_OPEN_RADIO", "Открытый набор данных" },
		{ "IDK_STEM_ADD_CONTEXT_SUB_OPEN_RADIO_KEY", 1041 },
		/**
		 * Map file source type radio box
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO", "Данные с одной из карт" },
		{ "IDK_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO_KEY", 1044 },
		/**
		 * Choose data radio box
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO", "Файл данных SPSS Statistics (.sav)" },
		{ "IDK_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO_KEY", 1056 },
		/**
		 * Browse button
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON","Обзор..." },
		{ "IDK_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON_KEY", 1053 },
		/**
		 * Adding data sources info
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_INFO1", "Базы данных и файлы других форматов сначала надо открывать в редакторе данных." },
		/**
		 * Selecting data file title
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_BROWSE_FILE_TITLE","Открыть файл" },
		/**
		 * File filter
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_FILE_FILTER", new String[] { "SPSS Statistics (*.sav)"} },
		{ "IDS_STEM_ADD_CONTEXT_SUB_FILE_EXTENSION", new String[] { ".sav" } },
		/**
		 * Error messages
		 */
		{ "IDS_STEM_ADD_CONTEXT_SUB_ERROR_MESG", "В этом наборе данных есть несколько полей с неопределенными уровнями измерений.  Такие поля не будут использоваться в модели.  Хотите все-таки загрузить этот файл данных?" },

		/**
		 * Adding Spatial relationship sub title
		 */	
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_TITLE","Геопространственная взаимосвязь" },
		/**
		 * Adding Spatial relationship sub info label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_INFO", 
				"Геопространственная взаимосвязь используется в модели для определения, как события связаны с деталями на карте.  (Эта взаимосвязь не используется для моделирования временных рядов, но ее нужно определить, если вы планируете использовать ту же спецификацию карты для моделей связывания.)" 
		},
		/**
		 * Spatial map label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL", "Карта:" },
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL_KEY", 1069 },
		/**
		 * Spatial layer label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL", "Слой:" },
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL_KEY", 1063 },
		/**
		 * Spatial Relation type combobox label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL", "Взаимосвязь:" },
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL_KEY", 1046 },
		/**
		 * Spatial Distance value label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL", "Расстояние:" },
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL_KEY", 1044 },
		/**
		 * Spatial increment combobox label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL", "Шаг:" },
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL_KEY", 1056 },
		/**
		 * Maximum number of associations label
		 */
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION", "Максимальное число связей:" },
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION_KEY", 1042 },
		/**
		 * Projection sub title
		 */
		{ "IDS_STEM_PROJECTION_SUB_TITLE", "Проекции и система координат" },
		/**
		 * Projection sub info label
		 */
		{ "IDS_STEM_PROJECTION_SUB_INFO", 
			"Проекция и система координат добавленной карты несовместимы.  Для совместного использования в модели у всех ее элементов должны быть одинаковые проекция и координаты.  Выберите, какая карта будет служить в модели основой для определения проекции и системы координат."
		}, 
		/**
		 * Projection sub radio group label
		 */
		{ "IDS_STEM_PROJECTION_SUB_RADIO_GROUP_LABEL", "Выберите, какая карта будет служить в модели основой для определения проекции и системы координат:" },
		/**
		 * Projection label
		 */
		{ "IDS_STEM_PROJECTION_SUB_PROJECTON_LABEL", "Проекция:" },
		/**
		 * Coordinate label
		 */
		{ "IDS_STEM_PROJECTION_SUB_COORDINATE_LABEL", "Координата:" },
		/**
		 * Use this selection for all maps check
		 */
		{ "IDS_STEM_PROJECTION_SUB_USE_CHECK","Используйте этот выбор для всех добавляемых в модель карт" },
		{ "IDK_STEM_PROJECTION_SUB_USE_CHECK_KEY", 1069 },
		/**
		 * Select coordinate system sub title
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_TITLE", "Задайте систему координат" },
		/**
		 * Select coordinate system sub info label
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_INFO", 
			"В выбранной карте или у указанных координат нет предварительно определенной системы координат.  Без системы координат карту нельзя правильно вывести и обработать."
		},
		/**
		 * Select coordinate system radio group label
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_RADIO_GROUP_LABEL", "Выберите систему координат:" },
		/**
		 * GEO WGS
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO", "Географические данные по умолчанию (долгота и широта)" },
		{ "IDK_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO_KEY", 1043 },
		/**
		 * Simple cartesian coordinates
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN", "Простые евклидовы координаты (X и Y)" },
		{ "IDK_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN_KEY", 1056 },
		/**
		 * Known WKID
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID", "Использовать как известный ID" },
		{ "IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_KEY", 1055 },
		/**
		 * WKID field label
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD", "WKID:" },
		{ "IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD_KEY", 1052 },
		/**
		 * Coordinate system name
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_COORDINATE", "Использовать имя системы координат" },
		{ "IDK_STEM_SELECT_COORDINATE_SUB_COORDINATE_KEY", 1055 },
		/**
		 * Coordinate system name field label
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD", "Имя системы координат:" },
		{ "IDK_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD_KEY", 1041 },
		/**
		 * Select coordinate system error messages: wrong WKID, wrong coordinate system name
		 */
		{ "IDS_STEM_SELECT_COORDINATE_SUB_WRONG_WKID_MESG", "Введен недопустимый известный ID" },
		{ "IDS_STEM_SELECT_COORDINATE_SUB_WRONG_CSNAME_MESG", "Введено недопустимое имя системы координат" },
		/**
		 * 	Select projection sub title
		 */	
		{ "IDS_STEM_SELECT_PROJECTION_SUB_TITLE", "Задайте проекцию" },
		/**
		 * Select projection sub info label
		 */
		{ "IDS_STEM_SELECT_PROJECTION_SUB_INFO", 
			"В выбранной карте отсутствует важная информация (проекционная система координат), требуемая для ее правильного построения. Какой из вариантов ниже точнее описывает вашу карту?"
		},
		/**
		 * Select projection radio group label
		 */
		{ "IDS_STEM_SELECT_PROJECTION_SUB_RADIO_GROUP_LABEL", "Проекции:" },
		/**
		 * Select Projection Mercator
		 */
		{ "IDS_STEM_SELECT_PROJECTION_SUB_MERCATOR", "Город, регион или страна (проекция Меркатора)" },
		{ "IDK_STEM_SELECT_PROJECTION_SUB_MERCATOR_KEY", 1052 },
		/**
		 * Select Projection Winkel label
		 */
		{ "IDS_STEM_SELECT_PROJECTION_SUB_WINKEL", "Большая страна, несколько стран или континенты (тройная проекция Винкеля)" },
		{ "IDK_STEM_SELECT_PROJECTION_SUB_WINKEL_KEY", 1042 },
		/**
		 * Select Projection equator mercator
		 */
		{ "IDS_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR", "Область, близкая к экватору (проекция Меркатора)" },
		{ "IDK_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR_KEY", 1069 },
		/**
		 * Select Projection Stereo
		 */
		{ "IDS_STEM_SELECT_PROJECTION_SUB_STEREO", "Область, близкая к одному из полюсов (стереографическая проекция)" },
		{ "IDK_STEM_SELECT_PROJECTION_SUB_STEREO_KEY", 1056 },
		/**
		 * Aggregation binning sub title
		 */
		{ "IDS_STEM_BINNING_SUB_TITLE", "Интервалы" },
		/**
		 * Aggregation binning sub INFO
		 */
		{ "IDS_STEM_BINNING_SUB_INFO", "Задайте граничные точки для разделения выбранного непрерывного поля по интервалам" },
		/**
		 * Aggregation selected field label
		 */
		{ "IDS_STEM_BINNING_SUB_SELECTED_FIELD_LABEL","Выбранное поле:" },
		/**
		 * Aggregation binning radio 
		 */
		{ "IDS_STEM_BINNING_SUB_RADIO_GROUP_LABEL", "Используемый способ:" },
		/**
		 * Aggregation bin by automatically generated interval
		 */
		{ "IDS_STEM_BINNING_SUB_AUTO_BIN", "Автоматическое разделение на интервалы" },
		{ "IDK_STEM_BINNING_SUB_AUTO_BIN_KEY", 1042 },
		/**
		 * Aggregation binning by manually set cut points
		 */
		{ "IDS_STEM_BINNING_SUB_MANUAL_BIN", "Задаваемые вручную граничные точки" },
		{ "IDK_STEM_BINNING_SUB_MANUAL_BIN_KEY", 1069 },
		/**
		 * Cut points table
		 */
		{ "IDS_STEM_BINNING_SUB_CUT_TABLE", "Граничные точки" },
		/**
		 * Aggregation automatically generated bin value
		 */
		{ "IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE", "Автоматически" },
		
		/**
		 * Data map association sub title
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_TITLE", "Ассоциация карты и данных" },
		
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_LABEL", "Ассоциация" },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL", "Источник:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL_KEY", 1044 },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL", "Карта:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL_KEY", 1069 },
		/**
		 * By value keys association
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_KEY", "Значения ключей" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_KEY_KEY", 1055 },
		/**
		 * By coordinate association
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE", "Координаты" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_KEY", 1055 },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS", "Система координат:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_KEY", 1056 },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID", "WKID:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID_KEY", 1052 },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME", "Имя:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME_KEY", 1041 },
		/**
		 * Choose keys panel title
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_KEY_PANEL_TITLE",  "Выбрать ключи" },
		/**
		 * Data set fields label
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL", "Поля набора данных" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL_KEY", 70 },

		/**
		 * Data keys label
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL","Ключи данных:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL_KEY", 1042 },
		/**
		 * Available map keys label
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL","Доступные ключи карты:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL_KEY", 1047 },
		/**
		 * Selected map key label
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL","Ключ карты:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL_KEY", 1042 },

		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X", "X (долгота):" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X_KEY", 1048 },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y", "Y (широта):" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y_KEY", 89 },
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z", "Z:" },
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z_KEY", 90 },
		/**
		 * Data map association coordinate type
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_VALUES", new String[] { "Долгота и широта", "Простые X и Y", "Задайте известный ID","Задайте имя системы координат" } },
		/**
		 * Key table header
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_TABLE_HEADER", new String[] { "Ключ данных", "Ключ карты" } },
		/**
		 * Same variable error
		 */
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_SAME_VAR_ERROR", "Координаты X, Y и Z должны использовать разные поля"},
		/**
		 * ASSOCIATE DISPLAY KEY NAME
		 */
		{ "IDS_STEM_ASSOC_DISPLAY_KEY", "Ключ:" },
		
		/**
		 * Validate keys sub title
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_TITLE", "Проверить ключи" },
		/**
		 * Validate Data key label
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_DATA_LABEL","Ключ данных:" },
		{ "IDK_STEM_VALIDATE_KEYS_SUB_DATA_LABEL_KEY", 1044 },
		/**
		 * Validate MAP key label
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_MAP_LABEL","Ключ карты:" },
		{ "IDK_STEM_VALIDATE_KEYS_SUB_MAP_LABEL_KEY", 1069 },
		/**
		 * Validate results label
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_RESULT", "Результаты проверки" },
		{ "IDK_STEM_VALIDATE_KEYS_SUB_RESULT_KEY", 1047 },
		/**
		 * Validate DATA KEY NUMBERS
		 */
		{ "IDS_STEM_VALIDATE_KEYS_NUM_DATA_KEYS", "Ключи данных:" },
		/**
		 * Validate Map KEY NUMBERS
		 */
		{ "IDS_STEM_VALIDATE_KEYS_NUM_MAP_KEYS", "Ключи карты:" },
		/**
		 * Unmatched records label
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE", "Запись без соответствий:" },
		{ "IDK_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_KEY", 1041 },
		/**
		 * Unmatched records table header
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_HEADER", new String[] { "Значения ключей данных", "Сопоставление" } },
		/**
		 * Data source label
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_DATA_SOURCE_LABEL", "Источник:" },
		/**
		 * Map SOURCE
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_MAP_SOURCE_LABEL","Карта:" },
		/**
		 * Key name
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_KEY_NAME_LABEL","Имя ключа:" },
		/**
		 * Number of values
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_NUM_KEYS_LABEL", "Число значений:" },
		/**
		 * Values with match
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_MATCH_LABEL","Значения с соответствиями:" },
		/**
		 * Values with no match
		 */
		{ "IDS_STEM_VALIDATE_KEYS_SUB_UN_MATCH_LABEL","Значения без соответствий:" },
		/**
		 * Too many unmatched values
		 */
		{ "IDS_STEM_VALIDATE_KEYS_TOO_MANY_UNMATCHED", "Существует много несовпадающих значений ключей, продолжить проверку?" },
		/**
		 * Map service title
		 */
		{ "IDS_STEM_MAP_SERVICE_SUB_TITLE","Соединиться со службой карт" },
		/**
		 * URL LABEL
		 */
		{ "IDS_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL","URL службы карт:" },
		{ "IDK_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL_KEY", 1069 },
		/**
		 * Refresh BUTTON
		 */
		{ "IDS_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON","Обновить" },
		{ "IDK_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON_KEY", 1046 },
		/**
		 * ALL MAPS tree label
		 */
		{ "IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL","Доступные карты:" },
		{ "IDK_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL_KEY", 1042 },
		/**
		 * ALL MAPS tree ROOT
		 */
		{ "IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_ROOT", "Карты" },
		/**
		 * Map info label
		 */
		{ "IDS_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL", "Информация:" },
		{ "IDK_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL_KEY", 1056 },
		
		/**
		 * Settings information label
		 */
		{ "IDS_STP_SETTING_INFO", "Выберите параметры для построения модели и ее вывода" },
		/**
		 * Settings item list label
		 */
		{ "IDS_STP_SETTING_PANLE_LABEL", "Выберите элемент:" },
		{ "IDK_STP_SETTING_PANLE_LABEL_KEY", 1056 },
		
		/*** Time Interval Setting Tab  ***/
		
		/*
		 * Time interval Setting Panel Title
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_TITLE", "Интервалы времени" },
		/**
		 * Settings
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_INFO", "Параметры для установки интервала времени и агрегации в течение времени" },
		/**
		 * Time Field Table Label
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL", "Выбранные поля времени:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL_KEY", 1056 },
		/**
		 * Time Field Table Header
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_HEADER", new String[] { "Источник", "Поле времени", "Интервальная" } },
		/**
		 * Aggregation panel title
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_AGGREGATION_PANEL_TITLE", "Агрегация" },

		/**
		 * Custom field table label
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL", "Пользовательские параметры для заданных полей:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL_KEY", 1055 },
		/**
		 * Custom field table header
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_HEADER", new String[] { "Служба", "Поле", "Агрегация" } },
		/**
		 * Default parameters label
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_INFO", "Параметры по умолчанию:" },
		/**
		 * Count-based label
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT", "Количественные:" },
		/**
		 * Time interval combo
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO", "Интервал времени:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_KEY", 1091 },
		{ "IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_VALUES", new String[] { "", "Годы", "Кварталы", "Месяцы", "Недели", "Дни", "Часы", "Минуты", "Секунды", "Длительность в часах", "Длительность в минутах", "Длительность в секундах", "Периоды" } },
		/*
		 * Time interval period
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_PERIOD", new String[] { "Периоды" } },
		/*
		 * Time interval start text box
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_START_VALUE", "Начальное значение:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_START_VALUE_KEY", 1047 },
		/**
		 * Increment text box
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_INCREMENT_BY", "Изменение на:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_INCREMENT_BY_KEY", 1056 },
		/**
		 * Num days per week
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK", "Число дней в неделю:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK_KEY", 1041 },
		/*
		 * Start DAY OF THE WEEK combo
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO", "Первый день недели:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_KEY", 1052 },
		{ "IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_VALUES", new String[] { "воскресенье", "Понедельник", "Вторник", "Среда", "Четверг", "пятница", "Суббота" } },
		/*
		 * Time interval number HOURS PER DAY
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY", "Число часов в день:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY_KEY", 1042 },
		/**
		 * Day begins
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR", "День начинается с часа:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR_KEY", 1053 },
		/**
		 * Cyclic information 
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_INFO", "У каждого источника данных с циклическими полями должно быть одинаковое количество полей.  Циклические поля должны определяться от максимальной единицы времени до минимальной (например, сначала дни, затем часы и затем минуты)" },
		/**
		 * First level cyclic
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_HEADER", new String[] { "Источник", "Поле" } },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HAS_TIME_VAR", new String[] { "Да", "Нет" } },
		/**
		 * First Level
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TITLE", "Первое циклическое поле" },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_LABEL", "Первые циклические поля:" },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH", "Первая циклическая длина:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH_KEY", 1063 },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE", "Шаг:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE_KEY", 1056 },
		/**
		 * Second LEVEL
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TITLE", "Второе циклическое поле" },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HEADER", new String[] { "Источник", "Поле" } },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TABLE_LABEL", "Вторые циклические поля:" },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH", "Вторая циклическая длина:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH_KEY", 1055 },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE", "Второе начальное значение:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE_KEY", 69 },
		/**
		 * Third LEVEL
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TITLE", "Третье циклическое поле" },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TABLE_LABEL", "Третьи циклические поля:" },
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE", "Третье начальное значение:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE_KEY", 1056 },
		
		/*** End of Time Interval Panel  ***/
		
		/**
		 *  Aggregation Setting Tab
		 */
		{ "IDS_STP_SETTING_AGGREGATION_TITLE", "Агрегация" },
		/**
		 * Count-based aggregation values
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT_VALUES", new String[] { "Среднее", "Медиана", "Сумма" } },
		/**
		 * Nominal aggregation
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL", "Номинальные:" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_KEY", 1053 },
		/**
		 * Nominal aggregation values
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_VALUES", new String[] { "Мода", "Первый", "Последний" } },
		/**
		 * Ordinal aggregation
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL", "Порядковые" },
		{ "IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_KEY", 1055 },
		/**
		 * Ordinal aggregation values
		 */
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_VALUES", new String[] { "Медиана", "Мода", "Наибольшее", "Наименьшее" } },
		
		/*** Setting Output Tab  ***/
	
		/*
		 * Output Setting Panel Title
		 */
		{ "IDS_STP_SETTING_OUTPUT_TITLE", "Вывод" },
		{ "IDS_STP_SETTING_OUTPUT_INFO", "Параметры вывода." },
		/**
		 * Spatial Panel Title
		 */
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_PANEL_TITLE", "Карты" },
		/*
		 * Target fields check
		 */
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK", "Целевые поля" },
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK_KEY", 1091 },
		
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK", "Корреляция" },
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK_KEY", 1056 },
		/**
		 * Map of Cluster check
		 */
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK", "Кластеры" },
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK_KEY", 1056 },
		/**
		 * Position similarity threshold
		 */
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER", "Порог сходства положения:" },
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER_KEY", 1063 },
		/**
		 * Maximum number of clusters
		 */
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER", "Укажите максимальное количество кластеров:" },
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER_KEY", 1069 },
		/**
		 * Save Panel Title
		 */
		{ "IDS_STP_SETTING_OUTPUT_SAVE_PANEL_TITLE", "Сохранение" },
		/**
		 * SAVE TO XML MODEL CHECK
		 */
		{ "IDS_STP_SETTING_OUTPUT_SAVE_XML_CHECK", "Сохранить XML для модели" },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_XML_CHECK_KEY", 1056 },
		/**
		 * SAVE TO XML MODEL FILE LABEL
		 */
		{ "IDS_STP_SETTING_OUTPUT_SAVE_XML_FILED", "Файл:" },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_XML_FILED_KEY", 70 },
		/**
		 * SAVE TO File BROWSE BUTTON
		 */
		{ "IDS_STP_SETTING_OUTPUT_SAVE_XML_BUTTON", "Обзор..." },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_XML_BUTTON_KEY", 1053 },
		/**
		 * Save map check
		 */
		{ "IDS_STP_SETTING_OUTPUT_SAVE_MAP_CHECK", "Сохранить карту и данные контекста как спецификацию карты" },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_MAP_CHECK_KEY", 1069 },
		{ "IDS_STP_SETTING_OUTPUT_SAVE_MAP_FIELD", "Файл:" },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_MAP_FIELD_KEY", 1056 },
		{ "IDS_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON", "Обзор..." },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON_KEY", 1046 },
		{ "IDS_STP_SETTING_OUTPUT_SAVE_COPY_MAP", "Скопировать все карты и файлы в спецификацию" },
		{ "IDK_STP_SETTING_OUTPUT_SAVE_COPY_MAP_KEY", 1056 },
		/**
		 * Model tables and plots panel
		 */
		{ "IDS_STP_SETTING_OUTPUT_MODEL_PANEL_TITLE", "Таблицы оценки моделей и диаграммы" },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK", "Спецификации моделей" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK_KEY", 1069 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK", "Сводка временной информации" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK_KEY", 1091 },
		{ "IDS_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK", "Сводка положений" },
		{ "IDK_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK_KEY", 1063 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK", "Качество модели" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK_KEY", 1041 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK", "Критерий эффектов в структуре средних" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK_KEY", 69 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK", "Структура средних для коэффициентов модели" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK_KEY", 1056 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK", "Коэффициенты авторегрессии" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK_KEY", 1042 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK", "Критерии пространственной ковариации" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK_KEY", 1055 },
		{ "IDS_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK", "Параметрическая пространственная ковариация" },
		{ "IDK_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK_KEY", 1042 },
		/*
		 * Model option setting panel
		 */
		{ "IDS_STP_SETTING_MODEL_OPTION_TITLE", "Параметры модели" },
		/**
		 * Model option information
		 */
		{ "IDS_STP_SETTING_MODEL_OPTION_INFO", "Параметры для установки интервала времени и агрегации в течение времени" },
		/**
		 * Model option settings title
		 */
		{ "IDS_STP_SETTING_MODEL_OPTION_SETTING_TITLE", "Параметры модели"  },
		
		{ "IDS_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT", "Автоматически включать свободный член" },
		{ "IDK_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT_KEY", 1042 },
		
		{ "IDS_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG", "Максимальный лаг авторегрессии:" },
		{ "IDK_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG_KEY", 1069 },
		{ "IDS_STP_SETTING_MODEL_OPTION_CONF_INTERVAL", "Доверительный интервал:" },
		{ "IDK_STP_SETTING_MODEL_OPTION_CONF_INTERVAL_KEY", 70 },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_TITLE", "Пространственная ковариация" },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_INFO", "Способ оценки" },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM", "Параметрическое" },
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_KEY", 1042 },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL", "Непараметрическое" },
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL_KEY", 69 },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE", "Вычислить кластер положений" },
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE_KEY", 1055 },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER", "Модель:" },
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_KEY", 1047 },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_VALUES", new String[] { "Экспоненциальная", "Степенная и экспоненциальная", "Нормальное" } },
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER", "Степень:" },
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER_KEY", 1042 },

		
		/*
		 * Advanced panel
		 */
		{ "IDS_STP_SETTING_ADVANCED_TITLE", "Дополнительные параметры" },

		{ "IDS_STP_SETTING_ADVANCED_INFO", "Параметры интервалов времени и агрегации в течение времени." },
		{ "IDS_STP_SETTING_ADVANCED_DATA_PANEL_TITLE", "Отсеивание данных" },
		{ "IDS_STP_SETTING_ADVANCED_MISSING_PERCENT", "Максимальное число наблюдений с пропущенными значениями (%):" },
		{ "IDK_STP_SETTING_ADVANCED_MISSING_PERCENT_KEY", 1069 },
		{ "IDS_STP_SETTING_ADVANCED_SIG_LEVEL", "Уровень значимости:" },
		{ "IDK_STP_SETTING_ADVANCED_SIG_LEVEL_KEY", 1041 },
		{ "IDS_STP_SETTING_ADVANCED_SCORING_PANEL_TITLE", "Опции оценки" },
		{ "IDS_STP_SETTING_ADVANCED_SCORING_INFO", "Показатель неопределенности - это процентное значение, представляющее рост неопределенности при распространении прогнозирования в будущее. Верхний и нижний предел неопределенности прогнозирования будет увеличиваться на эту процентную долю при всяком шаге в будущее." },
		{ "IDS_STP_SETTING_ADVANCED_SCORING_FACTOR", "Показатель неопределенности (%):" },
		{ "IDK_STP_SETTING_ADVANCED_SCORING_FACTOR_KEY", 1069 },
		
		/*
		 * Save panel
		 */
		{ "IDS_STP_SETTING_SAVE_TITLE", "Сохранение" },
		{ "IDS_STP_SETTING_SAVE_INFO", "Параметры для сохранения новых полей и файлов" },
		/**
		 * Scoring Title
		 */
		{ "IDS_STP_SETTING_SAVE_SCORING_TITLE", "Скоринг" },
		/**
		 * No Scoring
		 */
		{ "IDS_STP_SETTING_SAVE_SCORING_NO_SCORE", "Без скоринга" },
		{ "IDK_STP_SETTING_SAVE_SCORING_NO_SCORE_KEY", 1041 },
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_OPEN", "Выполнить скоринг для открытого набора данных" },
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_OPEN_KEY", 1041 },
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS", "Выполнить скоринг для файла данных SPSS" },
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_KEY", 1055 },
		/**
		 * Scoring file Browse
		 */
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_BROWSE", "Обзор..." },
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_BROWSE_KEY", 1046 },
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL", "Файл:" },
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL_KEY", 1056 },
		/**
		 * New scored file
		 */
		{ "IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE", "Обзор..." },
		{ "IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_KEY", 69 },
		{ "IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL", "Новый файл с выполненным скорингом:" },
		{ "IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL_KEY", 1052 },
		{ "IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_FILE_TITLE", "Сохранить файл" },
		
		/*** End of  Settings Output Tab  ***/
		
		/*
		 * Kernel density estimation sub title
		 */
		{ "IDS_STP_KED_SUB_TITLE", "Ядерная оценка плотности" },
		
		{ "IDS_STP_KDE_SUB_HELP_INFO", 
			"Когда данные событий основаны на координатах, вы можете решить использовать плотность точек (KDE) как назначение или предиктор вместо полей данных."
		},
		/**
		 * KDE radio group
		 */
		{ "IDS_STP_KDE_SUB_RADIO_GROUP_TITLE", "Использовать плотность?" },
		/*
		 * Existing data fields
		 */
		{ "IDS_STP_KDE_SUB_USE_EXISTING", "Использовать поля данных" },
		{ "IDK_STP_KDE_SUB_USE_EXISTING_KEY", 70 },
		/**
		 * Calculate KDE
		 */
		{ "IDS_STP_KDE_SUB_CALCULATE", "Вычислить KDE для координат" },
		{ "IDK_STP_KDE_SUB_CALCULATE_KEY", 1055 },
		/**
		 * ROLE for KDE
		 */
		{ "IDS_STP_KDE_SUB_ROLE_FOR_KDE", "Роль для KDE:" },
		{ "IDK_STP_KDE_SUB_ROLE_FOR_KDE_KEY", 1046 },
		
		{ "IDS_STP_KDE_SUB_ROLE_VALUES", new String[] { "Целевая", "Предиктор" } },
		/**
		 * Time fields
		 */
		{ "IDS_STP_KDE_SUB_TIME_FIELD", "Поле времени:" },
		{ "IDK_STP_KDE_SUB_TIME_FIELD_KEY", 1091 },
		/**
		 * Select map sub title
		 */
		{ "IDS_STP_SELECT_MAP_SUB_TITLE", "Выберите карту" },
		/*
		 * Select map help information
		 */
		{ "IDS_STP_SELECT_MAP_SUB_HELP_INFO", 
			"Пространственно-временная процедура допускает только одну карту в анализе. В загруженной спецификации несколько карт. Выберите карту, которую нужно использовать при анализе."
		}, 
		/*
		 * Listing all maps to select
		 */
		{ "IDS_STP_SELECT_MAP_LIST_LABEL", "Выберите карту:" },
		{ "IDK_STP_SELECT_MAP_LIST_LABEL_KEY", 1056 },
		
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_INCREMENT_VALUES", new String[] { "Мили", "Футы", "Километры", "Метры" } },
		
	 	/**
		 * Messages
		 */
		{ "IDS_STEM_MULTI_FIELD_CHOOSER_TITLE", "Средство выбора полей" },
		{ "IDS_STEM_MAP_SPEC_ERROR", "Недопустимый файл спецификации карты." },
		{ "IDS_STEM_MAP_FILE_ERROR", "Недопустимый файл карты." },
	    
		{ "IDS_STEM_MAP_SETTING_SAME_FIELD", "Нельзя дважды выбирать одно и то же поле в одной строке." },
		{ "IDS_STEM_MAP_SETTING_UNMATCH_MEASUR", "Чтобы несколько полей рассматривались как одно поле, у них должен быть одинаковый уровень измерений." },
		{ "IDS_STEM_OUT_OF_RANGE_VALUE", "Входное значение должно быть числом в диапазоне от %s до %s." },
		{ "IDS_STEM_EXISTING_DATA_SOURCE_ROLE", "Только у одного источника может быть роль %s.  Изменить роль %s на Исключать?" },
		
		{ "IDS_STEM_VALIDATE_SAME_TYPE_ERROR", "У выбранных ключей карты и данных должен быть одинаковый тип (количественный или строковый)." },
		{ "IDS_STEM_MAP_SPEC_FILE_ERROR", "Файл %s более не доступен." },
		{ "IDS_STEM_MAP_SPEC_DATASET_ERROR", "Набор данных %s более не доступен." },
		{ "IDS_STP_SCORE_FILE_IN_USE_ERROR", "Файл %s уже используется." },
		{ "IDS_STP_SCORE_FILE_ALREADY_EXIST_ERROR", "Имя файла уже существует. Выберите другое имя." },
		{ "IDS_STP_TIME_INTERVAL_DETECTION_ERROR", "Не удалось обнаружить приращение для выбранного поля времени %s. Возможно, в поле недостаточно интервалов для определения приращения. Выберите другое поле." },
		{ "IDS_STP_TIME_INTERVAL_UNMATCH_DATE_FORMAT_ERROR", "У полей времени должен быть один и тот же формат - либо оба должны быть полями даты/времени, либо оба числовыми." },
	};

	/**
	 * Classpath-style path with '/' separators, no leading slash and a trailing slash, so a bare
	 * file name can be appended directly. For example, IMAGES_DIR + "wizardLogo.png" gives
	 * "com/qualara/java_client/ui/dialogs/STEM/res/images/wizardLogo.png". ClassLoader.getResource
	 * reads such a path from the classpath root. Class.getResource would resolve it against this
	 * class's package unless a '/' is put in front. The folder is this class's own package path
	 * plus "images/", so moving the package means changing this string as well.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/STEM/res/images/";

	/**
	 * Returns the images directory
	 * 
	 * @return The images folder
	 */
	public static String getImageFolder() {
		// The method is static and is called through the class name, not through a bundle obtained
		// from getBundle. It returns this class's constant whatever Locale the caller has in mind,
		// so a bundle for another locale does not change the folder that this method reports.
		return IMAGES_DIR;
	}
	
	/**
	 * Base name for ResourceBundle.getBundle, in dotted class-name form rather than the slash form
	 * of IMAGES_DIR. For a Russian locale getBundle appends "_ru" and reaches
	 * "com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle_ru", which is this class. The
	 * compiler does not check this literal, so renaming the package or the class prefix without
	 * updating it makes getBundle throw MissingResourceException. That happens once no candidate
	 * class or properties file matches. When a bundle exists for the bare base name, getBundle
	 * sets it as this bundle's parent. A key missing here is then looked up there before
	 * MissingResourceException is thrown.
	 */
	public static String getDefaultResourceBundleName() {
        // The literal has no _ru suffix even though it lives in the Russian class, so the same
        // name serves every locale. getBundle derives the suffix from the Locale it is given, then
        // from the default locale, and finally tries the bare name. Calling this method on
        // STEMResBundle_ru therefore does not tie the later lookup to Russian.
        return "com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle";
    }

	/**
	 * This overrides ListResourceBundle's protected abstract getContents and widens it to public,
	 * which Java allows for overrides. ListResourceBundle reads the result on the first
	 * handleGetObject or getKeys call. It takes column 0 of each row as a String key and column 1
	 * as the value, and puts them into a HashMap in array order. A null key or value there throws
	 * NullPointerException. If a key appears in more than one row, the later row's value replaces
	 * the earlier one. IDS_STEM_MAPS_MAP_TABLE_LABEL appears twice with the same "Карты:", so the
	 * map ends up with a single entry for it.
	 */
	@Override
	public Object[][] getContents() {
		// Each call returns the same static array instance, not a copy, so every instance of this
		// bundle builds its map from identical rows. The type of a value decides which accessor a
		// caller may use. getString casts the value to String and throws ClassCastException on the
		// Integer values of the IDK_ rows, so those must be read with getObject and then cast to
		// Integer. The String[] rows are read with getStringArray.
		return contents;
	}

	
}
