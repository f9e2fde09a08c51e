/*
 * Supplies the Russian texts, mnemonic key codes and small string lists for a set of utility
 * dialogs: output-management identifiers and its control panel, variable information, data file
 * comments, variable sets, production jobs, spell checking and the date cycle labels. The whole
 * table is one static two-column array, which the standard ListResourceBundle machinery reads
 * through getContents and then answers lookups from by key. Two static helpers expose a classpath
 * folder for images and the class's own bundle name. Apart from that constant table the class
 * holds no state, so lookups only read.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _ru, ResourceBundle.getBundle picks it for a Russian locale when
 * asked for the base name without that suffix, and a key not found here is then searched in the
 * parent bundle for the base name if one exists. Values come back exactly as stored: plain strings
 * through getString, while the Integer mnemonic codes and the String[] lists need getObject or
 * getStringArray, because getString casts its result to String and throws ClassCastException on
 * them.
 */
public class UtilitiesResBundle_ru extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException when it
	 * builds its map if any key or value is null. IDS_ and ERR_ rows hold strings or string lists,
	 * while IDK_ rows hold a mnemonic as an Integer made from a char, so new Integer('К') stores
	 * the code 1050. Latin and Cyrillic letters that look alike have different codes: Latin 'C' is
	 * 67 and Cyrillic 'С' is 1057, so the script a letter was typed in changes the stored number.
	 * The row holding the literal 35 and the rows holding '#' end up with the same value, 35.
	 */
	private static final Object[][] contents = {

		{ "IDS_OMS_IDENTIFIERS_TITLE",                       "OMS идентификаторы" },
		// id, main label
		{ "IDS_DIALOG_DESCRIPTION",                          "В этом диалоговом окне показаны идентификаторы OMS (Системы управления выводом) для команд и подтипов выходных таблиц, используемые при создании синтаксиса OMS." },

		// id, copyable labels
		{ "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE",         "OMSEND" },
		{ "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE",            "OMS" },

		// id, command identifier list label
		{ "IDS_COMMAND_IDENTIFIERS",                         "Идентификаторы команд:" },
		{ "IDK_COMMAND_IDENTIFIERS_KEY",                     new Integer('К') },

		// id, subtype identifier list label
		{ "IDS_TABLE_SUBTYPE_IDENTIFIERS",                   "Идентификаторы подтипов таблиц:" },
		{ "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY",               new Integer('Т') },

		// id, table column heading labels
		{ "IDS_TABLE_COLUMN1",                               "Редактор синтаксиcа" },
		{ "IDS_TABLE_COLUMN2",                               "Идентификаторы" },

		// id, button labels and tooltips
		{ "IDS_PASTE_COMMANDS",                              "Вставить команды" },
		{ "IDK_PASTE_COMMANDS_KEY",                          new Integer('В') },
		{ "IDS_PASTE_SUBTYPES",                              "Вставить подтипы" },
		{ "IDK_PASTE_SUBTYPES_KEY",                          new Integer('П') },
		{ "IDS_CLOSE",                                       "Закрыть" },
		{ "IDS_CANCEL_DESC",                                 "Закрывает окно" },

		/////////////////////////////////////////////////////////////////////////////////////////////

		{ "IDS_CYCLE",                 "Цикл:" },

		{ "IDS_YEARS",                 "Год:" },
		{ "IDS_QUARTERS",              "Квартал:" },
		{ "IDS_MONTHS",                "Месяц:" },

		{ "IDS_DAYS",                  "День:" },
		{ "IDS_WEEKS",                 "Неделя:" },

		{ "IDS_HOURS",                 "Час:" },
		{ "IDS_MINUTES",               "Минута:" },
		{ "IDS_SECONDS",               "Секунда:" },

		{ "IDS_OBSERVATIONS",          "Наблюдение:" },

		/////////////////////////////////////////////////////////////////////////////////////////////

		{ "IDS_UTILITIES_VARIABLES_TITLE",                 "Переменные"},

		{ "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL",     ""},
		{ "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY",35},

		{ "IDS_UTILITIES_VARIABLES_INFO_LABEL",
			"Информация о переменной:"},

		{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON",
			"Закрыть"},

		{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC",
			"Закрыть окно"},

		{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON",
			"Перейти к"},

		{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",
			"Выделяет выбранную переменную в представлении данных редактора данных SPSS Statistics"},

		{ "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY",   new Integer('П')},

		{ "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",
			"Сведения об определении переменной для выбранной переменной. С помощью "+
			"команды «Задать переменную» в меню «Данные» можно задать описательную "+
			"переменную и метки значений, а также коды для представления пропущенных данных."},

		{ "IDS_UTILITIES_VARIABLES_VISIBLE_COL",           "Показать"},    // list header
		{ "IDS_UTILITIES_VARIABLES_VARIABLE_COL",          "Переменная"}, // list header

		{ "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",
			"Выводит числовые и строковые переменные в файл данных."},

		{ "IDS_UTILITIES_VARIABLES_VARINFO_NONE",
			"нет"},

		{ "IDS_DATA_FILE_COMMENTS_TITLE",
			"Комментарии к файлу данных"},

		{ "IDS_DATA_FILE_COMMENTS_DISPLAY",
			"Показывать комментарии в выводе"},        // checkbox label & tooltip

		{ "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY",           new Integer('П')},

		{ "IDS_DATA_FILE_COMMENTS_LABEL",
			"Комментарии:"},

		{ "IDK_DATA_FILE_COMMENTS_LABEL_KEY",             new Integer('К')},

		{ "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL",
			"Номер столбца:"},

		{ "ERR_DATA_FILE_COMMENTS_WARNING_MSG" ,
			"Существующие комментарии к файлу данных будут удалены."},

		{ "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE",                "OMSLOG" },

		{ "IDS_OMS_CONTROL_TITLE",                           "Панель управления OMS"},
		{ "IDS_OMS_OUTPUT_TYPES",                            "Типы вывода:"},
		{ "IDK_OMS_OUTPUT_TYPES_KEY",                       new Integer('Т')},
		{ "IDS_OMS_REQUEST_LABEL_COLON",                     "Запросы:"},
		{ "IDK_OMS_REQUEST_LABEL_COLON_KEY",                new Integer('Р')},

		{ "IDS_OMS_TOOLTIP_LIST",              new String[]{" ",
																				"Статус",
																				"Идентификатор",
																				"Типы вывода",
																				"Идентификаторы команд",
																				"Подтипы таблиц",
																				"Метки таблиц",
																				"Выводить в",
																				"Формат вывода",
																				"Измерения таблицы",
																				"Отображать во  Viewer'е",
																				"Число таблиц",
																				"Статус включения графики",
																				"Выводить диаграммы в"
		}},

		{ "IDS_OMS_COMMAND_IDENTIFIERS",                    "Идентификаторы команд:" },
		{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY",               new Integer('К')},
		{ "IDS_OMS_TABLE_SUBTYPE",                          "Подтипы таблиц для выбранных команд" },
		{ "IDK_OMS_TABLE_SUBTYPE_KEY",                     new Integer('П')},
		{ "IDS_OMS_ID",                                     "Идентификатор:" },
		{ "IDK_OMS_ID_KEY",                                new Integer('Ф')},
		{ "IDS_LABELS_BUTTON",                              "Метки..." },
		{ "IDK_LABELS_BUTTON_KEY",                                 new Integer('М') },

		{ "IDS_OMS_LABEL_TITLE",                            "OMS: Метки" },


		{ "IDS_OMS_OUTPUT_DESTINATION",                     "Вывод:"},
		{ "IDS_OMS_NONE_RADIO",                             "Нет" },

		{ "IDS_OMS_FILE_RADIO",                             "Файл" },
		{ "IDK_OMS_FILE_RADIO_KEY",                        new Integer('Ф')},
		{ "IDS_OMS_OBJECT_NAME_RADIO",                      "По именам объектов:" },
		{ "IDK_OMS_OBJECT_NAME_RADIO_KEY",                 new Integer('И')},
		{ "IDS_OMS_DATASET_RADIO",                          "Новый набор данных:" },
		{ "IDK_OMS_DATASET_RADIO_KEY",                     new Integer('W')},

		{ "IDS_OMS_FOLDER",                                 "Папка:" },
		{ "IDS_OMS_EXCLUDE_VIEWER_CHECK",                   "Не выводить во Viewer" },
		{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY",              new Integer('О')},
		{ "IDS_OMS_FOLDER_BROWSE_BUTTON",                   "Обзор..." },
		{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY",              new Integer('Б')},
		{ "IDS_OMS_FOLDER_FILTER",                          "Показать только папки"},

		{ "IDS_OMS_FILE_BROWSE_BUTTON",                     "Обзор..." }, // duplicate, same as folder browse
		{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY",                new Integer('Б')},
		{ "IDS_OMS_FILE_BROWSE_TITLE",                      "OMS: Файл вывода"},
		{ "IDS_OMS_FOLDER_BROWSE_TITLE",                    "OMS: Папка вывода"},

		{ "IDS_OMS_ADD_BUTTON",                             "Добавить" },
		{ "IDK_OMS_ADD_BUTTON_KEY",                        new Integer('В')},
		{ "IDS_OMS_SUMMARY_BUTTON",                         "Сводка плана" },
		{ "IDK_OMS_SUMMARY_BUTTON_KEY",                          new Integer('И') },
		{ "IDS_OMS_COLUMN_IMAGE_PATH",                      "ImageColumn.png"}, // not user visible

		{ "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT",      "Выбрать"},
		{ "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY",       new Integer('L')},

		{"IDS_OMS_TABLE_HEADER_STATUS",                    "Статус"},
		{"IDS_OMS_TABLE_HEADER_ID",                        "Идентификатор"},
		{"IDS_OMS_TABLE_HEADER_TYPES",                     "Типы"},
		{"IDS_OMS_TABLE_HEADER_COMMANDS",                  "Команды"},
		{"IDS_OMS_TABLE_HEADER_SUBTYPES",                  "Подтипы"},
		{"IDS_OMS_TABLE_HEADER_LABELS",                    "Метки"},
		{"IDS_OMS_TABLE_HEADER_DEST",                      "Назначение"},
		{"IDS_OMS_TABLE_HEADER_FORMAT",                    "Формат"},
		{"IDS_OMS_TABLE_HEADER_COLUMN",                    "Столбцы"},
		{"IDS_OMS_TABLE_HEADER_VIEWER",                    "Система просмотра"},
		{"IDS_OMS_TABLE_HEADER_NUMBER",                    "Число"},
		{"IDS_OMS_TABLE_HEADER_IMAGES",                    "Диаграммы"},
		{"IDS_OMS_TABLE_HEADER_IMAGEDE",                   "Выводить диаграммы в"},

		{ "IDS_OMS_OUTPUT_CHART",                           "Диаграммы" },
		{ "IDS_OMS_OUTPUT_LOG",                             "Журналы" },
		{ "IDS_OMS_OUTPUT_TABLE",                           "Таблицы" },
		{ "IDS_OMS_OUTPUT_TEXT",                            "Текст" },
		{ "IDS_OMS_OUTPUT_HEADING",                         "Заголовки" },
		{ "IDS_OMS_OUTPUT_WARNING",                         "Предупреждения" },
		{ "IDS_OMS_OUTPUT_TREE",                            "Деревья" },
		{ "IDS_OMS_OUTPUT_MODEL",                           "Модели" },
		{ "IDS_OMS_OUTPUT_ALL",                             "ВСЕ" },

		{ "IDS_OMS_NEW_REQUEST",                            "Новый запрос" },
		{ "IDS_OMS_REQUEST_LABEL",                          "Чтобы добавить запрос, выберите один или несколько элементов внизу и требуемые свойства, после чего щелкните Добавить. В списке Подтипы таблиц выводятся подтипы, относящиеся, по крайней мере, к одной из выбранных процедур."},
		{ "IDS_OMS_LABELS_LABEL_COLON",                     "Метка:"},
		{ "IDK_OMS_LABELS_LABEL_COLON_KEY",                new Integer('Т')},
		{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON",           "Выбранные метки:"},
		{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY",      new Integer('В')},
		{ "IDS_OMS_LABELS_NOTE",                            "Совет: Для того чтобы скопировать в средстве просмотра метку, щелкните по ней в таблице правой клавишей мыши и выберите в контекстном меню команду «Копировать OMS-метку»."},


		{ "IDS_OMS_LOGGING_BUTTON",                         "Журнал..." },
		{ "IDK_OMS_LOGGING_BUTTON_KEY",                    new Integer('Ж')},
		{ "IDS_OMS_DELETE_BUTTON",                          "Удалить" },
		{ "IDK_OMS_DELETE_BUTTON_KEY",                     new Integer('А')},
		{ "IDS_OMS_END_ALL_BUTTON",                         "Завершить все" },
		{ "IDK_OMS_END_ALL_BUTTON_KEY",                      new Integer('Е') },
		{ "IDS_OMS_END_BUTTON",                             "Завершить" },
		{ "IDK_OMS_END_BUTTON_KEY",                          new Integer('Ш') },
		{ "IDS_OMS_RESTORE_BUTTON",                         "Восстановить" },
		{ "IDS_OMS_OPTION_BUTTON",                          "Параметры..."},
		{ "IDK_OMS_OPTION_BUTTON_KEY",                     new Integer('С')},

		{ "ERR_OMS_ID",                                     "ID запроса уже используется. Выберите, пожалуйста, другой ID." },
		{ "IDS_ACTIVE",                                     "активный"},
		{ "IDS_NEW",                                        "новый"},
		{ "IDS_END",                                        "завершить"},
		{ "IDS_OMS_OXML_FILE_FILTER",                       "Выходной XML-файл (*.xml)"},
		{ "IDS_OMS_OXML_FILE_EXTENSION",                     ".xml"},

		{ "IDS_OMS_TAB_FILE_FILTER",                        "Текст, разделенный знаками табуляции (*.txt)"},
		{ "IDS_OMS_TAB_FILE_EXTENSION",                     ".txt"},

		{ "IDS_OMS_HTML_FILE_FILTER",                       "HTML (*.html;*.htm)"},
		{ "IDS_OMS_HTML_FILE_EXTENSION",                     ".html"},
		{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION",                ".html"},
		{ "IDS_OMS_TEXT_FILE_FILTER",                       "ТЕКСТ (*.txt;*.csv)"},
		{ "IDS_OMS_TEXT_FILE_EXTENSION",                     ".txt"},
		{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION",                ".txt"},

		{ "IDS_OMS_SAV_FILE_FILTER",                        "SPSS Statistics (*.sav)"},
		{ "IDS_OMS_SAV_FILE_EXTENSION",                     ".sav"},

		{ "IDS_OMS_ALL_FILES_FILTER",                       "Все файлы (*.*)"},
		{ "IDS_OMS_ALL_FILES_EXTENSION",                    ""},

		{ "IDS_OMS_XLS_FILES_FILTER",                       "Excel (*.xls)"},
		{ "IDS_OMS_XLS_FILES_EXTENSION",                    ".xls"},

		{ "IDS_OMS_PDF_FILES_FILTER",                       "PDF (*.pdf)"},
		{ "IDS_OMS_PDF_FILES_EXTENSION",                    ".pdf"},

		{ "IDS_OMS_SPW_FILES_FILTER",                       "Веб-отчеты SPSS Statistics (*.spw)"},
		{ "IDS_OMS_SPW_FILES_EXTENSION",                    ".spw"},

		{ "IDS_OMS_DOC_FILES_FILTER",                       "Word/RTF (*.doc)"},
		{ "IDS_OMS_DOC_FILES_EXTENSION",    	              ".doc"},

		{ "IDS_OMS_OPTIONS_TITLE",                          "OMS: Параметры"},
		{ "IDS_OMS_FORMAT_COMBO",                           "Формат:"},
		{ "IDK_OMS_FORMAT_COMBO_KEY",                      new Integer('Ф')},
		{ "IDS_OMS_FORMAT_OXML",                            "Вывод XML"},
		{ "IDS_OMS_FORMAT_HTML",                            "HTML"},
		{ "IDS_OMS_FORMAT_SPSS",                            "Файл данных SPSS Statistics"},
		{ "IDS_OMS_FORMAT_TXT",                             "Tекст"},
		{ "IDS_OMS_FORMAT_TAB",                             "Текст с табуляторами"},
		{ "IDS_OMS_FORMAT_SPV",                             "Файл средства просмотра SPSS Statistics"},
		{ "IDS_OMS_FORMAT_XLS",                             "Excel"},
		{ "IDS_OMS_FORMAT_PDF",                             "PDF"},
		{ "IDS_OMS_FORMAT_SPW",                             "Файл веб-отчетов SPSS Statistics"},
		{ "IDS_OMS_FORMAT_DOC",                             "Word/RTF"},

		{ "IDS_OMS_GRAPHICS_IMAGES_TITLE",                  "Графика"},
		{ "IDS_OMS_IMAGE_FORMAT",                           "Формат:"},
		{ "IDK_OMS_IMAGE_FORMAT_KEY",                      new Integer('O')},
		{ "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS",               new String[]{"JPG",
																										   "PNG",
																										   "BMP",
																										   "EMF",
																										   "VML"}},

		{ "IDS_OMS_INCLUDE_IMAGES_CHECK",                   "Включать диаграммы"},
		{ "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY",              new Integer('Ю')},
		{ "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK",                "Включить гиперкарты"},
		{ "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY",           new Integer('M')},
		{ "IDS_OMS_STATIC_TABLES_CHECK",                    "Статические таблицы"},
		{ "IDK_OMS_STATIC_TABLES_CHECK_KEY",               new Integer('C')},
		{ "IDS_OMS_SIZE",                                   "Размер:"},
		{ "IDK_OMS_SIZE_KEY",                              new Integer('Z')},

		{ "IDS_OMS_TABLE_PIVOTS_TITLE",                     "Измерения таблицы"},
		{ "IDS_OMS_TABLE_NONE_RADIO",                       "Нет"},
		{ "IDK_OMS_TABLE_NONE_RADIO_KEY",                  new Integer('Н')},
		{ "IDS_OMS_ALL_DIMENSION_RADIO",                    "Все измерения в одной строке"},
		{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY",               new Integer('В')},
		{ "IDS_OMS_LIST_POSITION_RADIO",                    "Список позиций"},
		{ "IDK_OMS_LIST_POSITION_RADIO_KEY",               new Integer('С')},
		{ "IDS_OMS_LIST_DIMENSION_RADIO",                   "Список имен измерений"},
		{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY",              new Integer('О')},
		{ "IDS_OMS_LIST_POSITION",                          "Список:"},
		{ "IDK_OMS_LIST_POSITION_KEY",                     new Integer('П')},
		{ "IDS_OMS_LIST_DIMENSION",                         "Список:"},
		{ "IDK_OMS_LIST_DIMENSION_KEY",                    new Integer('П')},
		{ "IDS_OMS_PERCENT_LABEL",                          "%"},
		{ "IDS_OMS_TABLE_NUBER_VARIABLE",                   "Переменная номера таблицы:"},
		{ "IDK_OMS_TABLE_NUBER_VARIABLE_KEY",              new Integer('Н')},

		{ "ERR_OMS_IMAGE_SIZE",                             "Значение размера изображения должно быть в диапазоне от 10 до 200."},
		{ "ERR_OMS_TABLE_NUBER",                            "Недопустимое имя переменной для количества таблиц"},
		{ "ERR_OMS_LIST_COLUMN",                            "Отменить запрос, который не был добавлен?"},
		{ "ERR_OMS_LABEL_PENDING",                          "Все отложенные операции добавления и изменения будут потеряны."},

		{ "IDS_OMS_LOGGING_TITLE",                          "OMS: Файл журнала"},
		{ "IDS_OMS_LOG_ACTIVITY_CHECK",                     "Записывать в журнал запросы OMS"},
		{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY",                new Integer('Ы')},
		{ "IDS_OMS_FILE",                                   "Файл:"},
		{ "IDK_OMS_FILE_KEY",                              new Integer('Й')},
		{ "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON",             "Обзор..."},
		{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY",        new Integer('Б')},
		{ "IDS_OMS_FORMAT_TITLE",                           "Формат"},
		{ "IDS_OMS_LOGGING_XML_RADIO",                      "XML"},
		{ "IDK_OMS_LOGGING_XML_RADIO_KEY",                 new Integer('X')},
		{ "IDS_OMS_LOGGING_TEXT_RADIO",                     "Текст"},
		{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY",                new Integer('Т')},
		{ "IDS_OMS_SAVE_FILE_TITLE",                        "OMS: Искать файл журнала"},

		{ "ERR_OMS_DATASET",                                "Формат файла данных SPSS Statistics может использоваться только выходным типом данных TABLES.  Измените формат или включите тип TABLES в выходные типы." },
		{ "ERR_OMS_COMBINATION",                            "Запрос не может быть добавлен, поскольку заданная комбинация типов вывода и форматов не позволит создать вывод." },

		{ "IDS_OMS_SUMMARY_OK",                             "OK"},
		{ "IDS_OMS_SUMMARY_CANCEL",                         "CANCEL"},

		{"IDS_OMS_SUMMARY_TITLE",                           "Панель управления OMS: Сводка"},
		{"IDS_OMS_SUMMARY_LABEL",                           "Сводка по запросам OMS"},
		{"IDS_OMS_ACTIVE_SUMMARY_LABEL",                    "Количество активных в настоящее время запросов: "},
		{"IDS_OMS_END_SUMMARY_LABEL",                       "Количество завершаемых запросов: "},
		{"IDS_OMS_CREATE_SUMMARY_LABEL",                    "Количество создаваемых запросов: "},
		{"IDS_OMS_LOGGING_SUMMARY_LABEL",                   "Журнал OMS:"},
		{"IDS_OMS_LOGGING_ENABLED",                         "включено"},
		{"IDS_OMS_LOGGING_DISABLED",                        "выключено"},
		{"IDS_OMS_SUMMARY_NOTE_LABEL",                      "Совет: запросы OMS остаются активными до их завершения или окончания сеанса. Запрос следует завершить до создания выходного файла для этого запроса."},

		{ "IDS_DEFINE_SETS_TITLE",                          "Задать наборы переменных" },
		{ "IDS_DEFINE_SETS_SRCLIST_LABEL",                  "" },
		{ "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY",              new Integer('#') },
		{ "IDS_DEFINE_SETS_VARIABLES_SET",                  "Переменные набора:" },
		{ "IDK_DEFINE_SETS_VARIABLES_SET_KEY",              new Integer('П') },
		{ "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",        "VariableSetIdentifier" },
		{ "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST",
			                                                "Все отложенные операции добавления и изменения будут потеряны." },

		{ "IDS_CLOSE",                                      "Закрыть"},
		{ "IDK_CLOSE_KEY",                                 new Integer('#')},
		{ "IDS_CLOSE_DESC",                                 "Закрыть окно"},
		{ "IDS_USE_VAR_SETS_TITLE",                         "Использовать наборы переменных"},
		{ "IDS_USE_VAR_SETS_SELECT_VAR_LABEL",              "Выберите применяемые наборы переменных"},
		{ "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY",         new Integer('S')},
		{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON",              "Установить все"},
		{ "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY",         new Integer('A')},
		{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",         "Установить все флажки в списке"},
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",            "Снять все"},
		{ "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY",       new Integer('U')},
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",       "Снять все флажки в списке"},
		{ "IDS_USE_VAR_SETS_MULTILINE_LABEL",               "В редакторе данных и диалоговых окнах появятся только переменные из выбранных наборов."},
		{ "IDS_USE_VAR_SETS_OK_BUTTON",                     "OK"},
		{ "IDS_USE_VAR_SETS_OK_BUTTON_DESC",                "Сохранить выделенные данные и закрыть окно"},
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON",                 "Отмена"},
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC",            "Отменить и закрыть окно"},

		//Production mode strings
		{"IDS_PRODUCTION_MODE_CONSOLE_TITLE",
			"Производственное задание"},

		{"IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE",
			"%s — производственное задание"}, //$NON-NLS-1$

		// Production Job General properties tab
		{"IDS_PRODUCTION_GENERAL_TAB_TITLE",
			"Общие свойства"},

		{"IDS_PRODUCTION_RUNTIME_TAB_TITLE",
			"Значения в рабочем цикле"},

		{"IDS_PRODUCTION_RUN",
			"Выполнить задание"},

		{"IDK_PRODUCTION_RUN_KEY",
			new Integer('J')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG",
			"Для того чтобы создать производственное задание, нажмите кнопку «Создать». Для того чтобы изменить существующее задание, нажмите кнопку «Открыть»."},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",
			"Файл"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",
			"Файлы синтаксиса"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY",
			new Integer('B')},


		{"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",
			"Относительные пути к файлам интерпретируются по отношению к серверу."},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",
			"Формат синтаксиса:"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY",
			new Integer('Y')},



		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",
			"Интерактивные диаграммы"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",
			"Пакет"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",
			"Обработка ошибок:"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY",
			new Integer('R')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",
			"Продолжить обработку после ошибок"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",
			"Остановить обработку немедленно"},


		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP",
			"Вывод"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",
			"Имя:"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY",
			new Integer('N')},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY",
			new Integer('W') },

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",
			"Формат:"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY",
			new Integer('Ф')},
		//// end of Output Group

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0",
			"Файл средства просмотра (.spv) на диск"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1",
			"Файл средства просмотра (.spv) в репозиторий PES"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2",
			"Веб-отчеты (.spw) в репозиторий PES"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3",
			"HTML (.htm)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4",
			"Excel (.xls)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5",
			"Word/RTF (.doc)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6",
			"PowerPoint (.ppt)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7",
			"PDF (.pdf)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8",
			"Обычный текст (.txt)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9",
			"Текст в кодировке Юникод UTF-8 (.txt)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10",
			"Текст в кодировке Юникод UTF-16 (.txt)"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",
			"Напечатать файл средства просмотра SPSS Statistics по завершении"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY",
			new Integer('V')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",
			"Обзор..."},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",
			"Параметры..."},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY",
			new Integer('С')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",
			"Нов"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY",
			new Integer('E')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",
			"Открыть..."},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY",
			new Integer('O')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON",
			"Сохранить"},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY",
			new Integer('С')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",
			"Сохранить как..."},

		{"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY",
			new Integer('С')},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE",
			"Сохранить производственное задание как"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE",
			"Открыть производственное задание"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE",
			"Выбрать файл"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG",
			"Сохранить изменения в %s?"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB",
			"новое задание"},

		{"IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG",
			"Отменить %s?"},

		{"IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",
			"StatisticsJob%d"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN",
			".htm"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN",
			".ppt"},
		{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN",
			".spv"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN",
			".spw"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN",
			".xls"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN",
			".doc"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN",
			".pdf"},

		{"IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN",
			".txt"},

		{"ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",
			"Производственные задания в устаревшем формате не поддерживаются. "+
			"Используйте для их преобразования команду prodconvert."},

		{"ERR_PRODUCTION_JOB_GENERAL_TAB_BAD_PRODUCTION_JOB_MSG",
			"Производственное задание неверно сформировано и не может быть открыто."},

		{"IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION",
			".sps"},

		{"IDS_PRODUCTION_JOB_SPS_FILE_FILTER",
			"Синтаксис (*.sps)"},

		{"IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION",
			".spj"},

		{"IDS_PRODUCTION_JOB_SPJ_FILE_FILTER",
			"Производственное задание SPSS Statistics (*.spj)"},

		/** Production Mode, Runtime values property page **/

		{"IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TITLE",
			"Значения в рабочем цикле"},

		{"IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_NOTE",
			"Значение в рабочем цикле подставляется вместо используемого в синтаксисе символа. "+
			"Этот символ начинается со символа @ и не может содержать специальные символы и пробелы. "+
			"Если значение по умолчанию не указано, не используйте при выполнении задания из командной строки ключевое слово silent."},

		{"IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_1",
			"Символ"},

		{"IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_2",
			"Значение по умолчанию"},

		{"IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_3",
			"Запрос пользователю"},

		{"IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_4",
			"Цитата"},

		{"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",
			"Недопустимый символ. Символ должен начинаться с символа@ и не может содержать специальные символы и пробелы."},

		//sub dialogs of Output tab

		{"IDS_PRODUCTION_TABLE_OPTIONS_TITLE",
			"Параметры таблицы"},



		{"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE",
			"Параметры изображения"},

		{"IDS_PRODUCTION_IMAGE_TYPE",
			"Тип:"},

		{"IDK_PRODUCTION_IMAGE_TYPE_KEY",
			new Integer('И')},

		{"IDS_PRODUCTION_IMAGE_SIZE",
			"Размер(%):"},

		{"IDK_PRODUCTION_IMAGE_SIZE_KEY",
			new Integer('S')},


		{"IDS_PRODUCTION_HTML_OPTIONS_TITLE",
			"Параметры вывода для формата HTML"},



		{"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG",
			"Для этого формата вывода параметры недоступны."},


		{"IDS_PRODUCTION_PPT_OPTIONS_TITLE",
			"Параметры вывода для формата PowerPoint"},

		{"IDS_PRODUCTION_SLIDE_TITLE",
			"Использовать выделенные в средстве просмотра записи в качестве заголовков слайдов"},

		{"IDK_PRODUCTION_SLIDE_TITLE_KEY", new Integer('U')},

		{"IDS_PRODUCTION_PDF_OPTIONS_TITLE",
			"Параметры вывода для формата PDF"},



		{"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS",
			"Внедрить закладки"},

		{"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", new Integer('E') },

		{"IDS_PRODUCTION_PDF_EMBED_FONTS",
			"Внедрить шрифты"},

		{"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", new Integer('F') },

		{"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",
			"Закладки соответствуют выделенным записям средства просмотра. \n"+
			"Внедрение закладок облегчает пользователям навигацию в \n"+
			"большом документе."},

		{"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",
			"Параметры недоступны, поскольку изображения внедряются в выходной файл."},

		{"IDS_PRODUCTION_TEXT_OPTIONS_TITLE",
			"Параметры вывода для текстового формата"},

		{"IDS_PRODUCTION_TEXT_COLUMN_SEP",
			"Разделители столбцов:"},

		{"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY",
			new Integer('C')},

		{"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR",
			"Знак границы строки:"},

		{"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY",
			new Integer('R')},

		{"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR",
			"Знак границы столбца:"},

		{"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY",
			new Integer('B')},

		{"IDS_PRODUCTION_TEXT_COLUMN_WIDTH",
			"Ширина столбца:"},

		{"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY",
			new Integer('W')},

		{"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT",
			"Автоподгонка"},

		{"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY",
			new Integer('А')},

		{"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM",
			"Другая"},

		{"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY",
			new Integer('U')},

		{"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS",
			"Количество символов:"},

		{"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY",
			new Integer('N')},

		{"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS",
			new String[]{"Пробелами",
			"Табуляцией"}},

		{"IDS_PRODUCTION_USER_PROMPTS_TITLE",
			"Запросы пользователю для %s"},


		//////////////////// Runtime messages /////////////////////////////////////////////

		{"IDS_PRODUCTION_RUN_JOB_START",
			"Запуск задания %s в новом сеансе."},

		{"IDS_PRODUCTION_RUN_JOB_FINISH",
			"Задание %s завершено."},

		{"IDS_SPELLING_TITLE",
			"Проверка орфографии"},

		{"IDS_NOT_IN_DICTIONARY",
			"Нет в словаре: "},

		{"IDS_CHANGE_TO",
			"Заменить на: "},

		{"IDK_CHANGE_TO_KEY",
			new Integer('З')},

		{"IDS_SUGGESTIONS",
			"Варианты:"},

		{"IDK_SUGGESTIONS",
			new Integer('В')},

		{"IDS_BADWORD_SEARCH",
			"Поиск опечаток..."},

		{"ERR_WORD_NOT_IN_DICTIONARY",
			"Слово «{0}» отсутствует в словаре. "+
			"Добавить его в словарь?"},

		{"IDS_ADD_TO_DICTIONARY",
			"Добавить в словарь"},

		{"IDK_ADD_TO_DICTIONARY_KEY",
			new Integer('A')},

		{"IDS_SPELLING_OPTIONS",
			"Изменить словарь"},

		{"IDK_SPELLING_OPTIONS_KEY",
			new Integer('И')},

		{"IDS_CHANGE",
			"Изменить"},

		{"IDK_CHANGE_KEY",
			new Integer('И')},

		{"IDS_IGNORE",
			"Пропустить"},

		{"IDK_IGNORE_KEY",
			new Integer('I')},

		{"IDS_IGNOREALL",
			"Пропустить все"},

		{"IDK_IGNOREALL_KEY",
			new Integer('G')},

		{"IDS_SPELLING_OPTIONS_TITLE",
			"Изменить словарь"},

		{"IDS_DICTIONARY",
			"Словарь:"},

		{"IDS_US_ENGLISH",
			"Английский (США)"},

		{"IDS_UK_ENGLISH",
			"Английский (Великобритания)"},

		{"IDS_US_UK_ENGLISH",
			"Английский (США и Великобритания)"},

		{"IDS_GERMAN",
			"Немецкий"},

		{"IDS_SPANISH",
			"Испанский"},

		{"IDS_FRENCH",
			"Французский"},

		{"IDS_ITALIAN",
			"Итальянский"},

		{"IDS_DUTCH",
			"Нидерландский"},

		{"IDS_SWISS_GERMAN",
			"Немецкий (Швейцария)"},

		{"IDS_PORTUGUESE",
			"Португальский"},

		{"IDS_BRAZIL_PORTUGUESE",
			"Португальский (Бразилия)"}
	};

	/**
	 * Slash-separated, relative to the classpath root and ending in a slash, so a bare file name
	 * can be appended directly: appending the IDS_OMS_COLUMN_IMAGE_PATH value ImageColumn.png
	 * gives .../utilities/res/images/ImageColumn.png. The $NON-NLS-1$ marker flags the literal as
	 * not meant for translation.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/"; //$NON-NLS-1$
	/**
	 * This method is static, so callers reach it through the class, and a same-named static method
	 * in another bundle class hides it rather than overriding it. The folder is not part of the
	 * looked-up contents, so it does not change with locale fallback.
	 */
	public static String     getImageFolder() { return IMAGES_DIR; }

	/**
	 * Returns this Russian class's own binary name with the suffix, not a base name. Passing it to
	 * ResourceBundle.getBundle with a Russian locale first tries that name with a further _ru
	 * suffix and then reaches this class. Because the method is static, the class named in the
	 * call decides which version runs.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The string must match the package and class name exactly. If the class is renamed or
		// moved without updating this string, getBundle cannot find the class and throws
		// MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_ru";
	}

	/**
	 * ListResourceBundle calls getContents when it first needs its lookup map and builds that map
	 * once per bundle instance. Keys are compared exactly, case included, and each key ends up
	 * with a single value. IDS_CLOSE appears in two rows, so only one of them is visible, and here
	 * both hold the same text. Some texts carry placeholders in two syntaxes: %s and %d in the
	 * production-job strings and {0} in the dictionary prompt. An edited translation must keep the
	 * same placeholder so the code that fills it still finds it.
	 */
	@Override
	public Object[][] getContents()
	{
		// The static array itself is returned, not a copy. It holds three String[] values: a
		// 14-entry tooltip list whose entries after the leading blank follow the same order as the
		// 13 IDS_OMS_TABLE_HEADER_ texts, a 5-entry image format list and a 2-entry separator
		// list. The header texts and the tooltip list stay parallel only if both are edited at the
		// same position.
		return contents;
	}
}
