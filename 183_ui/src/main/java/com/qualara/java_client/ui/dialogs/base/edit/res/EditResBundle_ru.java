/*
 * Supplies the Russian text, keyboard mnemonic codes, file-name patterns and image file names for
 * a tabbed settings dialog and related find/replace, paste-special and copy-special dialogs,
 * through Java's ResourceBundle lookup. All entries sit in one static two-column array that
 * getContents hands to ListResourceBundle, which turns it into a key-to-value map the first time
 * any key is requested. Two static helpers give callers the classpath folder that holds the listed
 * images and the class name to load this table by. Nothing here changes after class loading, so
 * every lookup reads the same shared entries.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Keys are plain strings and values come in three kinds: String for labels, messages and file
 * names, Integer for mnemonic codes, and String[] for combo-box and item lists. Callers must read
 * each key with the matching accessor, such as getString for text, getObject for the Integer codes
 * and getStringArray for the arrays, because ResourceBundle casts the stored value and a mismatch
 * throws ClassCastException. A key missing here makes ResourceBundle try the parent bundle and
 * then throw MissingResourceException, so keys added to a sibling language table must also be
 * added here.
 */
public class EditResBundle_ru extends ListResourceBundle {

    /**
     * This is a slash-separated classpath resource path, not a dotted package name, and it ends
     * with a slash. Appending an image entry from the table, for example "Bold.png", gives the
     * full path "com/qualara/java_client/ui/dialogs/base/edit/res/images/Bold.png" with no extra
     * separator. It has no leading slash, so it counts as absolute only when passed to a
     * ClassLoader. Class.getResource would resolve it relative to the calling class's package.
     */
    private static final String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

    /**
     * This is static, so callers can find the image folder without loading or creating the bundle.
     * The path is fixed to this package's images subfolder and does not vary with the locale. Only
     * the image file names inside the table change from one language table to another.
     */
    public static String getImageFolder() {
        // The constant is returned directly. Strings are immutable, so callers cannot alter the
        // stored path through the returned reference.
        return IMAGES_DIR;
    }

    /**
     * This gives callers a name to pass to ResourceBundle.getBundle or a similar loader. The name
     * keeps the _ru suffix, so it points at this Russian table itself rather than at a
     * locale-neutral base name.
     */
    public static String getDefaultResourceBundleName() {
        // The name is read at run time from the class literal rather than written out as a string.
        // Moving or renaming the class changes the result to match, with no second place to edit.
        // For the current package the result is
        // "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_ru".
        return EditResBundle_ru.class.getName();
    }

    /**
     * Each inner array is one {key, value} pair. ListResourceBundle copies the pairs into a hash
     * map in array order, so if a key appears more than once, the later pair's value is the one
     * returned. A null key or null value makes that copy throw NullPointerException on the first
     * lookup, and the whole bundle fails, not just one entry. Keys starting IDK_ hold integer
     * mnemonic codes, some written as KeyEvent constants and some as raw numbers. A few of these
     * codes are autoboxed rather than built with new Integer, but both forms store an Integer.
     */
    private static final Object[][] contents = { { "IDS_TITLE", "Параметры" }, //$NON-NLS-2$
												{ "IDS_TAB_GENERAL", "Общие свойства" }, //$NON-NLS-2$
												{ "IDS_TAB_VIEWER", "Окно результатов" }, //$NON-NLS-2$
												{ "IDS_TAB_DATA", "Данные" }, //$NON-NLS-2$
												{ "IDS_TAB_CURRENCY", "Валюта" }, //$NON-NLS-2$
												{ "IDS_TAB_OUTPUT_LABELS", "Метки в выводе" }, //$NON-NLS-2$
												{ "IDS_TAB_CHARTS", "Диаграммы" }, //$NON-NLS-2$
												{ "IDS_TAB_PIVOT_TABLES", "Мобильные таблицы" }, //$NON-NLS-2$
												{ "IDS_TAB_FILE_LOCATIONS", "Местоположение файлов" }, //$NON-NLS-2$
												{ "IDS_TAB_SCRIPTS", "Скрипты" }, //$NON-NLS-2$
												{ "IDS_TAB_SYNTAX", "Редактор синтаксиса" }, //$NON-NLS-2$
												{ "IDS_TAB_MULTIPLE_IMPUTATIONS", "Обработка множественных пропущенных значений" }, //$NON-NLS-2$
												{ "ERR_VARIBLE_LIST_CHANGED", "Изменение любого параметра в группе списка переменных "
														+ "вернет все установки диалогового окна к установкам по умолчанию, "
														+ "при этом все открытые диалоговые окна будут закрыты." }, //$NON-NLS-2$
												{ "ERR_COUNTER_CHANGED", "Все изменения последних файлов не действительны до следующей сессии." }, //$NON-NLS-2$
												{ "ERR_CREATE_NEW_DIR", "Создать папку?" }, //$NON-NLS-2$
												{ "ERR_DIR_INVALID_FOLDER", "Указана некорректная папка для {0}." }, //$NON-NLS-2$
												{ "ERR_DIR_NOT_EXISTS", "Папка не существует." }, //$NON-NLS-2$
												{ "ERR_ACCESS_DENIED", "Отказано в доступе." }, //$NON-NLS-2$
												{ "ERR_UI_LANG_CHANGED", "Изменение языка интерфейса пользователя вернет все настройки диалоговых окон "
														+ "к настройкам по умолчанию. При этом все открытые диалоговые окна будут закрыты." }, //$NON-NLS-2$
												{ "ERR_HELP_FILE_MSG", "Для выбранного языка интерфейса справка не установлена. В Windows можно изменить "
														+ "установку, добавив справку на этом языке. В Mac и Linux для добавления справки на других языках "
														+ "необходимы удаление и повторная установка. " }, //$NON-NLS-2$
												{ "ERR_STUDENT_HELP_FILE_MSG",
														"Для выбранного языка интерфеса Справка недоступна. Справка по Студенческой версии доступна только на английском." }, //$NON-NLS-2$
												{ "INFO_ROLES_MSG",
														"Некоторые диалоговые окна для экономии времени позволяют использовать заранее заданные \"роли\" полей, "
																+ "автоматически помещая переменные (поля) в списки переменных в диалоговых окнах." }, //$NON-NLS-2$
												{ "IDS_VAR_LISTS", "Списки переменных" }, //$NON-NLS-2$
												{ "IDS_DISPLAY_LBLS", "Выводить метки" }, //$NON-NLS-2$
												{ "IDK_DISPLAY_LBLS_KEY", new Integer(1067) }, //$NON-NLS-2$
												{ "IDS_DISPLAY_NAMES", "Выводить имена" }, //$NON-NLS-2$
												{ "IDK_DISPLAY_NAMES_KEY", new Integer(1068) }, //$NON-NLS-2$
												{ "IDS_ALPHA", "В алфавитном порядке" }, //$NON-NLS-2$
												{ "IDK_ALPHA_KEY", new Integer(1051) }, //$NON-NLS-2$
												{ "IDS_MEASUREMENT_LEVEL", "Шкала измерений" }, //$NON-NLS-2$
												{ "IDK_MEASUREMENT_LEVEL_KEY", new Integer(KeyEvent.VK_T) }, //$NON-NLS-2$
												{ "IDS_FILE", "Файл" }, //$NON-NLS-2$
												{ "IDK_FILE_KEY", new Integer(1060) }, //$NON-NLS-2$
												{ "IDS_ROLES", "Роли" }, //$NON-NLS-2$
												{ "IDS_USE_ROLES", "Использовать роли" }, //$NON-NLS-2$
												{ "IDK_USE_ROLES_KEY", new Integer(KeyEvent.VK_P) }, //$NON-NLS-2$
												{ "IDS_DONT_USE_ROLES", "Задавать самостоятельно" }, //$NON-NLS-2$
												{ "IDS_JRNL_FILE_FILTER", "Журнал (*.jnl)" }, //$NON-NLS-2$
												{ "IDS_SESS_JRNL", "Журнал сеанса" }, //$NON-NLS-2$
												{ "IDS_RECORD_SYNTAX", "Записывать синтаксис в журнал" }, //$NON-NLS-2$
												{ "IDK_RECORD_SYNTAX_KEY", new Integer(1046) }, //$NON-NLS-2$
												{ "IDS_APPEND", "Добавлять" }, //$NON-NLS-2$
												{ "IDK_APPEND_KEY", new Integer(1044) }, //$NON-NLS-2$
												{ "IDS_OVERWRITE", "Заменить" }, //$NON-NLS-2$
												{ "IDK_OVERWRITE_KEY", new Integer(KeyEvent.VK_T) }, //$NON-NLS-2$
												{ "IDS_TEMPDIR", "java.io.tmpdir" }, //$NON-NLS-2$//L10N
												{ "IDS_SPSS_JRNL", "statistics.jnl" }, //$NON-NLS-2$//L10N
												{ "IDS_SESS_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_SESS_BROWSE_KEY", new Integer(1041) }, //$NON-NLS-2$
												{ "IDS_JNL", ".jnl" }, //$NON-NLS-2$//L10N
												{ "IDS_SAVE_AS_BUTTON", "Сохранить" }, //$NON-NLS-2$
												{ "IDK_SAVE_AS_BUTTON_KEY", new Integer(1057) }, //$NON-NLS-2$
												{ "IDS_SAVE_AS", "Сохранить как" }, //$NON-NLS-2$
												{ "ERR_ENTER_DIRECTORY", "Введите допустимое имя папки." }, //$NON-NLS-2$
												{ "IDS_STARTUP_FOLDERS", "Папки по умолчанию для диалоговых окон открытия и сохранения файла" }, //$NON-NLS-2$
												{ "IDS_SPECIFIED_FOLDER", "Указанная папка" }, //$NON-NLS-2$
												{ "IDK_SPECIFIED_FOLDER_KEY", new Integer(KeyEvent.VK_S) }, //$NON-NLS-2$
												{ "IDS_LAST_FOLDER", "Последняя использовавшаяся папка" }, //$NON-NLS-2$
												{ "IDK_LAST_FOLDER_KEY", new Integer(KeyEvent.VK_L) }, //$NON-NLS-2$
												{ "IDS_DATA_FILES", "Файлы данных:" }, //$NON-NLS-2$
												{ "IDK_DATA_FILES_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_OTHER_FILES", "Другие файлы:" }, //$NON-NLS-2$
												{ "IDK_OTHER_FILES_KEY", new Integer(KeyEvent.VK_O) }, //$NON-NLS-2$
												{ "IDS_DATA_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_DATA_BROWSE_KEY", new Integer(1041) }, //$NON-NLS-2$
												{ "IDS_OTHER_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_OTHER_BROWSE_KEY", new Integer(KeyEvent.VK_R) }, //$NON-NLS-2$
												{ "IDS_TEMP_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_TEMP_BROWSE_KEY", new Integer(KeyEvent.VK_E) }, //$NON-NLS-2$
												{ "IDS_JOURNAL_FILE", "Файл журнала:" }, //$NON-NLS-2$
												{ "IDK_JOURNAL_FILE_KEY", new Integer(KeyEvent.VK_J) }, //$NON-NLS-2$
												{ "IDS_DEFAULT_DATA_FOLDER_TITLE", "Папка данных по умолчанию" }, //$NON-NLS-2$
												{ "IDS_DEFAULT_FOLDER_TITLE", "Папка по умолчанию" }, //$NON-NLS-2$
												{ "IDS_TEMPORARY_FOLDER_TITLE", "Временная папка" }, //$NON-NLS-2$
												{ "IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "Установить" }, //$NON-NLS-2$
												{ "IDS_CUSTOM_COMP_LOCATIONS", "Дополнительные варианты местоположения настраиваемых компонентов" }, //$NON-NLS-2$
												{ "IDS_IN_ADDITION_TO_LBL", "Дополнительно к:" }, //$NON-NLS-2$
												{ "IDS_CUSTOM_DLG_SPEC_TITLE", "Папка спецификаций настраиваемых диалоговых окон" }, //$NON-NLS-2$
												{ "IDS_EXTENSIONS_CMD_FILES_TITLE", "Папка командных файлов расширений" }, //$NON-NLS-2$
												{ "IDS_R_PKGS_TITLE", "Папка пакетов R" }, //$NON-NLS-2$
												{ "IDS_CUSTOM_DLG_SPEC_FOLDER", "Папка спецификаций настраиваемых диалоговых окон:" }, //$NON-NLS-2$
												{ "IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", new Integer(KeyEvent.VK_C) }, //$NON-NLS-2$
												{ "IDS_EXTENSIONS_CMD_FILES_FOLDER", "Папка командных файлов расширений:" }, //$NON-NLS-2$
												{ "IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", new Integer(KeyEvent.VK_X) }, //$NON-NLS-2$
												{ "IDS_R_PKGS_FOLDER", "Папка пакетов R:" }, //$NON-NLS-2$
												{ "IDK_R_PKGS_FOLDER_KEY", new Integer(KeyEvent.VK_F) }, //$NON-NLS-2$
												{ "IDS_GENERIC_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDS_OUTPUT", "Вывод" }, //$NON-NLS-2$
												{ "IDS_NO_SCI_NTN", "Не выводить малые числа в научном формате в таблицах" }, //$NON-NLS-2$
												{ "IDK_NO_SCI_NTN_KEY", new Integer(1052) }, //$NON-NLS-2$
												{ "IDS_DIGIT_GROUPING", "Применить к числовым значениям региональный формат группировки цифр" }, //$NON-NLS-2$
												{ "IDK_DIGIT_GROUPING_KEY", new Integer(1055) }, //$NON-NLS-2$
												{ "IDS_VIWER_TYPE", "Тип Viewer'a при запуске:" }, //$NON-NLS-2$
												{ "IDK_VIWER_TYPE_KEY", new Integer(KeyEvent.VK_V) }, //$NON-NLS-2$
												{ "IDS_REGULAR", "Регулярный" }, //$NON-NLS-2$
												{ "IDK_REGULAR_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_DRAFT", "Draft" }, //$NON-NLS-2$
												{ "IDK_DRAFT_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_MEASURE_SYSTEM", "Единицы измерения:" }, //$NON-NLS-2$
												{ "IDK_MEASURE_SYSTEM_KEY", new Integer(1062) }, //$NON-NLS-2$
												{ "IDS_MEASURE_POINTS", "Пункты" }, //$NON-NLS-2$
												{ "IDS_MEASURE_INCHES", "Дюймы" }, //$NON-NLS-2$
												{ "IDS_MEASURE_CENTIMETERS", "Сантиметры" }, //$NON-NLS-2$
												{ "IDS_LANG", "Язык:" }, //$NON-NLS-2$
												{ "IDK_LANG_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_LANG_ENGLISH", "Английский" }, //$NON-NLS-2$
												{ "IDS_LANG_FRENCH", "Французский" }, //$NON-NLS-2$
												{ "IDS_LANG_GERMAN", "Немецкий" }, //$NON-NLS-2$
												{ "IDS_LANG_ITALIAN", "Итальянский" }, //$NON-NLS-2$
												{ "IDS_LANG_JAPANESE", "Японский" }, //$NON-NLS-2$
												{ "IDS_LANG_KOREAN", "Корейский" }, //$NON-NLS-2$
												{ "IDS_LANG_POLISH", "Польский" }, //$NON-NLS-2$
												{ "IDS_LANG_PORTUGUESE_BRAZIL", "Португальский (Бразильский)" }, //$NON-NLS-2$
												{ "IDS_LANG_RUSSIAN", "Русский" }, //$NON-NLS-2$
												{ "IDS_LANG_SIMPLIFILED_CHINESE", "Китайский (упрощенный)" }, //$NON-NLS-2$
												{ "IDS_LANG_SPANISH", "Испанский" }, //$NON-NLS-2$
												{ "IDS_LANG_TRADITIONAL_CHINESE", "Китайский (традиционный)" }, //$NON-NLS-2$
												{ "IDS_NOTIFICATION", "Извещение о новых элементах вывода:" }, //$NON-NLS-2$
												{ "IDK_NOTIFICATION_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_RAISE_VIEW", "Переходить в окно Viewer'а" }, //$NON-NLS-2$
												{ "IDK_RAISE_VIEW_KEY", new Integer(1045) }, //$NON-NLS-2$
												{ "IDS_SCROLL_OUT", "Переходить к новому выводу" }, //$NON-NLS-2$
												{ "IDK_SCROLL_OUT_KEY", new Integer(1048) }, //$NON-NLS-2$
												{ "IDS_SOUND", "Звук:" }, //$NON-NLS-2$
												{ "IDK_SOUND_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_NONE", "Нет" }, //$NON-NLS-2$
												{ "IDK_NONE_KEY", new Integer(KeyEvent.VK_E) }, //$NON-NLS-2$
												{ "IDS_SYSTEM_BEEP", "Сигнал системы" }, //$NON-NLS-2$
												{ "IDK_SYSTEM_BEEP_KEY", new Integer(1043) }, //$NON-NLS-2$
												{ "IDS_SOUND_SELECTED", "Звук" }, //$NON-NLS-2$
												{ "IDK_SOUND_SELECTED_KEY", new Integer(1042) }, //$NON-NLS-2$
												{ "IDS_SOUND_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_SOUND_BROWSE_KEY", new Integer(KeyEvent.VK_W) }, //$NON-NLS-2$
												{ "IDS_SOUND_FILE_FILTER", "Звуковые файлы (*.wav)" }, //$NON-NLS-2$
												{ "IDS_WAV", ".wav" }, //$NON-NLS-2$//L10N
												{ "IDS_TEMP_DIR", "Временная папка:" }, //$NON-NLS-2$
												{ "IDK_TEMP_DIR_KEY", new Integer(KeyEvent.VK_R) }, //$NON-NLS-2$
												{ "IDS_CREATE_DIR", "Создать новую папку?" }, //$NON-NLS-2$
												{ "IDS_DIR_DOESNOTEXIST", "Папка не существует." }, //$NON-NLS-2$
												{ "IDS_ACCESS_DENIED", "Отказано в доступе." }, //$NON-NLS-2$
												{ "IDS_FILE_LIST", "Вывести количество недавно использованных файлов:" }, //$NON-NLS-2$
												{ "IDK_FILE_LIST_KEY", new Integer(1050) }, //$NON-NLS-2$
												{ "ERR_FILE_LIST", "Введите целое число от 0 до 9" }, //$NON-NLS-2$
												{ "IDS_SYNTAX_WIN", "Открывать окно синтаксиса при запуске" }, //$NON-NLS-2$
												{ "IDK_SYNTAX_WIN_KEY", new Integer(KeyEvent.VK_Y) }, //$NON-NLS-2$
												{ "IDS_ONLY_ONE_DATASET", "Открывать одновременно только один набор данных" }, //$NON-NLS-2$
												{ "IDK_ONLY_ONE_DATASET_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_LOOK_AND_FEEL", "Внешний вид и функции:" }, //$NON-NLS-2$
												{ "IDK_LOOK_AND_FEEL_KEY", new Integer(KeyEvent.VK_K) }, //$NON-NLS-2$
												{ "IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard" }, //$NON-NLS-2$
												{ "IDS_LOOK_AND_FEEL_WINDOWS", "Windows" }, //$NON-NLS-2$
												{ "IDS_LOOK_AND_FEEL_LINUX", "Linux" }, //$NON-NLS-2$
												{ "IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh" }, //$NON-NLS-2$
												{ "IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic" }, //$NON-NLS-2$
												{ "IDS_CHAR_ENCODING_TITLE", "Кодировка данных и синтаксиса" }, //$NON-NLS-2$
												{ "IDS_CHAR_ENCODING_LOCALE", "Система записи языка" }, //$NON-NLS-2$
												{ "IDK_CHAR_ENCODING_LOCALE_KEY", new Integer(KeyEvent.VK_G) }, //$NON-NLS-2$
												{ "IDS_CHAR_ENCODING_UNICODE", "Юникод (универсальный набор символов)" }, //$NON-NLS-2$
												{ "IDK_CHAR_ENCODING_UNICODE_KEY", new Integer(KeyEvent.VK_V) }, //$NON-NLS-2$
												{ "IDS_CHAR_ENCODING_MSG", "Невозможно изменить кодировку, если открыты непустые наборы данных" }, //$NON-NLS-2$
												{ "IDS_SORT_BY", "Сортировать по:" }, //$NON-NLS-2$
												{ "IDS_USER_INTERFACE", "Интерфейс пользователя" }, //$NON-NLS-2$
												{ "IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "Язык скрипта по умолчанию:" }, //$NON-NLS-2$
												{ "IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "Выберите язык, используемый при создании новых скриптов." }, //$NON-NLS-2$
												{ "IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Автоскрипты" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_ENABLE_LABEL", "Активизировать автоскрипты" }, //$NON-NLS-2$
												{ "IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", new Integer(1040) }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "Базовый автоскрипт" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_FILE_LABEL", "Файл:" }, //$NON-NLS-2$
												{ "IDK_AUTOSCRIPTS_FILE_LABEL_KEY", new Integer(1049) }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", new Integer(1041) }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "Язык:" }, //$NON-NLS-2$
												{ "IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", new Integer(1047) }, //$NON-NLS-2$
												{
														"IDS_AUTOSCRIPTS_BASE_DESCRIPTION", //$NON-NLS-2$
														"Базовый скрипт применяется ко всем объектам перед применением других автоскриптов." }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Автоскрипт для отдельных объектов" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "Идентификаторы команд:" }, //$NON-NLS-2$
												{ "IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", new Integer(1050) }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "Идентификаторы" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "Скрипты" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_OBJECTS_LABEL", "Объекты и скрипты:" }, //$NON-NLS-2$
												{ "IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", new Integer(KeyEvent.VK_O) }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_OBJECTS_HEADER", "Объекты" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_SCRIPT_HEADER", "Скрипт" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "Язык" }, //$NON-NLS-2$
												{ "IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "Примененные скрипты:" }, //$NON-NLS-2$
												{
														"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION", //$NON-NLS-2$
														"Чтобы применить к объекту автоскрипт, сначала выберите команду в списке «Идентификаторы команд». "
																+ "После этого введите или выберите скрипт в таблице «Объекты и скрипты»." }, //$NON-NLS-2$
												{ "ERR_FILE_DOES_NOT_EXIST", "Недопустимое имя файла или не удалось найти файл." }, //$NON-NLS-2$
												{ "IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "Выберите скрипт" }, //$NON-NLS-2$
												{ "IDS_TRANFORM_PANEL", "Параметры преобразований и слияний" }, //$NON-NLS-2$
												{ "IDS_CALCULATE_LBLS", "Вычислять значения сразу" }, //$NON-NLS-2$
												{ "IDK_CALCULATE_LBLS_KEY", new Integer(1042) }, //$NON-NLS-2$
												{ "IDS_CALCULATEB4_LBLS", "Вычислять значения, когда понадобятся" }, //$NON-NLS-2$
												{ "IDK_CALCULATEB4_LBLS_KEY", new Integer(1067) }, //$NON-NLS-2$
												{ "IDS_RECORD_XFORMS_LABEL", "Записать преобразования в атрибуты" }, //$NON-NLS-2$
												{ "IDK_RECORD_XFORMS_LABEL_KEY", new Integer(KeyEvent.VK_R) }, //$NON-NLS-2$
												{ "IDS_SETCENTURY_PANEL", "Задать диапазон для 2-значных годов" }, //$NON-NLS-2$
												{ "IDS_AUTOMATIC_LBLS", "Автоматически" }, //$NON-NLS-2$
												{ "IDK_AUTOMATIC_LBLS_KEY", new Integer(1040) }, //$NON-NLS-2$
												{ "IDS_CUSTOM_LBLS", "Задать" }, //$NON-NLS-2$
												{ "IDK_CUSTOM_LBLS_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_CUSTOM_BEGYEAR_LBLS", "Начальный год:" }, //$NON-NLS-2$
												{ "IDK_CUSTOM_BEGYEAR_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_CUSTOM_ENDYEAR_LBLS", "Последний год:" }, //$NON-NLS-2$
												{ "IDK_CUSTOM_ENDYEAR_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "ERR_CUSTOM_BEGYEAR", "Введите целое число между 1 582 и 9 900." }, //$NON-NLS-2$
												{ "ERR_NUMBERFORMAT", "Введите целое число." }, //$NON-NLS-2$
												{ "IDS_AUTO_BEGYEAR_LBLS", "Начальный год:" }, //$NON-NLS-2$
												{ "IDK_AUTO_BEGYEAR_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_AUTO_ENDYEAR_LBLS", "Последний год:" }, //$NON-NLS-2$
												{ "IDK_AUTO_ENDYEAR_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_RANDOM_PANEL", "Генератор случайных чисел" }, //$NON-NLS-2$
												{ "IDS_RANDOMCOMP_LBLS", "Совместимый с предыдущими версиями SPSS" }, //$NON-NLS-2$
												{ "IDK_RANDOMCOMP_LBLS_KEY", new Integer(1052) }, //$NON-NLS-2$
												{ "IDS_CUSTOMIZE_VAR_VIEW", "Настроить вид Переменные..." }, //$NON-NLS-2$
												{ "IDK_CUSTOMIZE_VAR_VIEW_KEY", new Integer(KeyEvent.VK_V) }, //$NON-NLS-2$
												{ "IDS_SPELLING_OPTIONS", "Изменить словарь..." }, //$NON-NLS-2$
												{ "IDK_SPELLING_OPTIONS_KEY", new Integer(KeyEvent.VK_E) }, //$NON-NLS-2$
												{ "IDS_RANDOMLONG_LBLS", "Твистер Мерсенна" }, //$NON-NLS-2$
												{ "IDK_RANDOMLONG_LBLS_KEY", new Integer(1058) }, //$NON-NLS-2$
												{ "IDS_DISPLAY_PANEL", "Формат для новых числовых переменных" }, //$NON-NLS-2$
												{ "IDS_DISPWIDTH_LBLS", "Ширина:" }, //$NON-NLS-2$
												{ "IDK_DISPWIDTH_LBLS_KEY", new Integer(1040) }, //$NON-NLS-2$
												{ "ERR_DISPWIDTH", "Введите целое число между 1 и 40." }, //$NON-NLS-2$
												{ "IDS_DISPDECIMAL_LBLS", "Десятичные знаки:" }, //$NON-NLS-2$
												{ "IDK_DISPDECIMAL_LBLS_KEY", new Integer(1044) }, //$NON-NLS-2$
												{ "ERR_DISPDECIMAL", "Введите целое число между 0 и 15." }, //$NON-NLS-2$
												{ "IDS_EXAMPLE_LBLS", "Пример:" }, //$NON-NLS-2$
												{ "IDK_EXAMPLE_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_RND_TRUNC_PANEL", "Округление и усечение числовых значений" }, //$NON-NLS-2$
												{ "IDS_RND_TRUNC_FUZZ_LBL", "Количество бит, используемых в функциях RND и TRUNC:" }, //$NON-NLS-2$
												{ "IDK_RND_TRUNC_FUZZ_LBL_KEY", new Integer(KeyEvent.VK_Z) }, //$NON-NLS-2$
												{ "ERR_RND_TRUNC_FUZZ_SPINNER", "Введите целое число от 0 до 20." }, //$NON-NLS-2$
												{ "IDS_CURRENCY_FORMATS", "Задаваемые форматы вывода" }, //$NON-NLS-2$
												{ "IDS_SAMPLE_OUTPUT_PANEL", "Пример вывода" }, //$NON-NLS-2$
												{ "IDS_SMPL_POS_LBLS", "Положительное число:" }, //$NON-NLS-2$
												{ "IDK_SMPL_POS_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_SMPL_NEG_LBLS", "Отрицательное число:" }, //$NON-NLS-2$
												{ "IDK_SMPL_NEG_LBLS_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_ALL_VALUES_PANEL", "Все числа" }, //$NON-NLS-2$
												{ "IDS_ALLVAL_PREF_LBLS", "Префикс:" }, //$NON-NLS-2$
												{ "IDK_ALLVAL_PREF_LBLS_KEY", new Integer(1055) }, //$NON-NLS-2$
												{ "IDS_ALLVAL_SUFF_LBLS", "Суффикс:" }, //$NON-NLS-2$
												{ "IDK_ALLVAL_SUFF_LBLS_KEY", new Integer(1057) }, //$NON-NLS-2$
												{ "IDS_DEC_SEPARATOR_PANEL", "Разделитель" }, //$NON-NLS-2$
												{ "IDS_DECSEP_PERIOD_LBLS", "Точка" }, //$NON-NLS-2$
												{ "IDK_DECSEP_PERIOD_LBLS_KEY", new Integer(1058) }, //$NON-NLS-2$
												{ "IDS_DECSEP_COMMA_LBLS", "Запятая" }, //$NON-NLS-2$
												{ "IDK_DECSEP_COMMA_LBLS_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_NEG_VALUES_PANEL", "Отрицательные числа" }, //$NON-NLS-2$
												{ "IDS_NEGVAL_PREF_LBLS", "Префикс:" }, //$NON-NLS-2$
												{ "IDK_NEGVAL_PREF_LBLS_KEY", new Integer(1055) }, //$NON-NLS-2$
												{ "IDS_NEGVAL_SUFF_LBLS", "Суффикс:" }, //$NON-NLS-2$
												{ "IDK_NEGVAL_SUFF_LBLS_KEY", new Integer(1057) }, //$NON-NLS-2$
												{ "IDS_OUTLINE_PANEL", "Метки в схеме" }, //$NON-NLS-2$
												{ "IDS_OUTLINE_VARITEM", "Переменные в метках объектов:" }, //$NON-NLS-2$
												{ "IDK_OUTLINE_VARITEM_KEY", new Integer(1055) }, //$NON-NLS-2$
												{ "IDS_VAR_LABELS", "Метки" }, //$NON-NLS-2$
												{ "IDS_VAR_NAMES", "Имена" }, //$NON-NLS-2$
												{ "IDS_VAR_NAMESLABELS", "Имена и метки" }, //$NON-NLS-2$
												{ "IDS_OUTLINE_VARVALITEM", "Значения переменных показаны как:" }, //$NON-NLS-2$
												{ "IDK_OUTLINE_VARVALITEM_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_VARVAL_LABELS", "Метки" }, //$NON-NLS-2$
												{ "IDS_VARVAL_NAMES", "Значения" }, //$NON-NLS-2$
												{ "IDS_VARVAL_NAMESLABELS", "Значения и метки" }, //$NON-NLS-2$
												{ "IDS_PIVOT_PANEL", "Метки в мобильных таблицах" }, //$NON-NLS-2$
												{ "IDS_PIVOT_VARITEM", "Переменные в метках:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_VARITEM_KEY", new Integer(1045) }, //$NON-NLS-2$
												{ "IDS_PVAR_LABELS", "Метки" }, //$NON-NLS-2$
												{ "IDS_PVAR_NAMES", "Имена" }, //$NON-NLS-2$
												{ "IDS_PVAR_NAMESLABELS", "Имена и метки" }, //$NON-NLS-2$
												{ "IDS_PIVOT_VARVALITEM", "Значения переменных в метках:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_VARVALITEM_KEY", new Integer(1053) }, //$NON-NLS-2$
												{ "IDS_PVARVAL_LABELS", "Метки" }, //$NON-NLS-2$
												{ "IDS_PVARVAL_NAMES", "Значения" }, //$NON-NLS-2$
												{ "IDS_PVARVAL_NAMESLABELS", "Значения и метки" }, //$NON-NLS-2$
												{ "IDS_READ_PANEL", "Назначение шкалы измерений" }, //$NON-NLS-2$
												{ "IDS_READASSIGN_LBL",
														"Пороговое число для уникальных значений, используемое для определения шкалы измерений числовых полей." }, //$NON-NLS-2$
												{ "IDK_READASSIGN_LBL_KEY", new Integer(KeyEvent.VK_S) }, //$NON-NLS-2$
												{
														"IDS_READASSIGN_INFO_TEXT", //$NON-NLS-2$
														"Пороговое значение влияет на назначение шкалы измерений как новых переменных , создаваемых в течение сеанса работы, так и данных, прочитанных из внешних источников. Если не применяются условия правил более высокого приоритета, то переменным, число уникальных значений у которых равно или больше порогового числа, назначается количественная (непрерывная) шкала измерений.  Остальным переменным назначается номинальная шкала измерений. За дополнительной информацией обратитесь к Справке." }, //$NON-NLS-2$
												{ "IDK_READASSIGN_LBL_KEY", new Integer(KeyEvent.VK_S) }, //$NON-NLS-2$
												{ "ERR_READ_SPINNER", "Введите целое число от 1 до 999." }, //$NON-NLS-2$
												{ "IDS_READUNIQUE_LBL", "уникальных значений" }, //$NON-NLS-2$
												{ "IDK_READUNIQUE_LBL_KEY", new Integer(517) }, //$NON-NLS-2$
												{ "IDS_READ_STRING_ASSIGN_LBL", "Назначить уровень измерений без типа строковым полям с, по крайней мере," }, //$NON-NLS-2$
												{ "IDK_READ_STRING_ASSIGN_LBL_KEY", new Integer(KeyEvent.VK_I) }, //$NON-NLS-2$
												{ "IDS_FIND", "Поиск" }, //$NON-NLS-2$
												{ "IDK_FIND_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_REPLACE", "Заменить" }, //$NON-NLS-2$
												{ "IDK_REPLACE_KEY", new Integer(KeyEvent.VK_E) }, //$NON-NLS-2$
												{ "IDS_FIND_WHAT", "Найти:" }, //$NON-NLS-2$
												{ "IDK_FIND_WHAT_KEY", new Integer(1053) }, //$NON-NLS-2$
												{ "IDS_REPLACE_WITH", "Заменить на:" }, //$NON-NLS-2$
												{ "IDK_REPLACE_WITH_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_FIND_NEXT", "Найти далее" }, //$NON-NLS-2$
												{ "IDK_FIND_NEXT_KEY", new Integer(1049) }, //$NON-NLS-2$
												{ "IDS_REPLACE_BUTTON", "Заменить" }, //$NON-NLS-2$
												{ "IDK_REPLACE_BUTTON_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_REPLACE_ALL", "Заменить все" }, //$NON-NLS-2$
												{ "IDK_REPLACE_ALL_KEY", new Integer(1042) }, //$NON-NLS-2$
												{ "ERR_NOT_FOUND_MSG", "Искомый текст %s не найдена." }, //$NON-NLS-2$
												{ "ERR_NUM_REPLACED", "Система SPSS Statistics закончила поиск.\n\nВыполнено замен: %d." }, //$NON-NLS-2$
												{ "ERR_NUM_SKIPPED", "\n\n замены %d были пропущены, так как они находятся в нередактируемых таблицах." }, //$NON-NLS-2$
												{ "ERR_NOTHING_REPLACED", "Система SPSS Statistics закончила поиск.\n\nИскомый текст не найден, замены не проведены." }, //$NON-NLS-2$
												{ "IDS_STOP", "Остановить" }, //$NON-NLS-2$
												{ "IDK_STOP_KEY", new Integer(1054) }, //$NON-NLS-2$
												{ "IDS_FIND_PROMPT", "Поиск:" }, //$NON-NLS-2$
												{ "IDK_FIND_PROMPT_KEY", new Integer(KeyEvent.VK_N) }, //$NON-NLS-2$
												{ "IDS_SHOW_OPTIONS", "Показать параметры" }, //$NON-NLS-2$
												{ "IDK_SHOW_OPTIONS_KEY", new Integer(KeyEvent.VK_H) }, //$NON-NLS-2$
												{ "IDS_HIDE_OPTIONS", "Скрыть параметры" }, //$NON-NLS-2$
												{ "IDK_HIDE_OPTIONS_KEY", new Integer(KeyEvent.VK_H) }, //$NON-NLS-2$
												{ "IDS_SEARCH_AREA", "Область поиска" }, //$NON-NLS-2$
												{ "IDS_ITEMS_TO_SEARCH", "Элементы для поиска" }, //$NON-NLS-2$
												{ "IDS_ALL", "Все" }, //$NON-NLS-2$
												{ "IDK_ALL_KEY", new Integer(KeyEvent.VK_L) }, //$NON-NLS-2$
												{ "IDS_SELECTED", "Выбранные" }, //$NON-NLS-2$
												{ "IDK_SELECTED_KEY", new Integer(KeyEvent.VK_S) }, //$NON-NLS-2$
												{ "IDS_DIRECTION", "Направление" }, //$NON-NLS-2$
												{ "IDS_DOWN", "Вниз" }, //$NON-NLS-2$
												{ "IDK_DOWN_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_UP", "Вверх" }, //$NON-NLS-2$
												{ "IDK_UP_KEY", new Integer(1061) }, //$NON-NLS-2$
												{ "IDS_BOTH_PANES", "Обе панели" }, //$NON-NLS-2$
												{ "IDK_BOTH_PANES_KEY", new Integer(KeyEvent.VK_B) }, //$NON-NLS-2$
												{ "IDS_CONTENTS_PANE", "Панель содержимого" }, //$NON-NLS-2$
												{ "IDK_CONTENTS_PANE_KEY", new Integer(KeyEvent.VK_T) }, //$NON-NLS-2$
												{ "IDS_OUTLINE_PANE", "Панель структуры" }, //$NON-NLS-2$
												{ "IDK_OUTLINE_PANE_KEY", new Integer(KeyEvent.VK_O) }, //$NON-NLS-2$
												{ "IDS_INCLUDE_HIDDEN", "Включить скрытые элементы" }, //$NON-NLS-2$
												{ "IDK_INCLUDE_HIDDEN_KEY", new Integer(KeyEvent.VK_I) }, //$NON-NLS-2$
												{ "IDS_CHARTS_WARNING", "Поиск в диаграммах и деревьях не выполняется." }, //$NON-NLS-2$
												{ "IDS_MATCH_CASE", "Отслеживать строчные/прописные буквы" }, //$NON-NLS-2$
												{ "IDK_MATCH_CASE_KEY", new Integer(KeyEvent.VK_C) }, //$NON-NLS-2$
												{ "IDS_MATCH_CELLS", "Отслеживать в таблицах ячейки целиком" }, //$NON-NLS-2$
												{ "IDK_MATCH_CELLS_KEY", new Integer(KeyEvent.VK_W) }, //$NON-NLS-2$
												{ "IDS_FIND_AND_REPLACE", "Найти и заменить" }, //$NON-NLS-2$
												{ "IDS_VIEWER_PANES", "Панели просмотра" }, //$NON-NLS-2$
												{ "ERR_NOT_SEARCHABLE_MSG", "Область поиска не содержит доступные для поиска элементы." }, //$NON-NLS-2$
												{ "ERR_EXPAND_SEARCH", "Расширить область поиска?" }, //$NON-NLS-2$
												{ "IDS_MATCH_TO", "Сопоставить" }, //$NON-NLS-2$
												{ "IDS_CONTAINS", "Содержит" }, //$NON-NLS-2$
												{ "IDK_CONTAINS_KEY", new Integer(KeyEvent.VK_O) }, //$NON-NLS-2$
												{ "IDS_EXACT", "Ячейка целиком" }, //$NON-NLS-2$
												{ "IDK_EXACT_KEY", new Integer(KeyEvent.VK_L) }, //$NON-NLS-2$
												{ "IDS_BEGINS_WITH", "Начинается с" }, //$NON-NLS-2$
												{ "IDK_BEGINS_WITH_KEY", new Integer(KeyEvent.VK_B) }, //$NON-NLS-2$
												{ "IDS_ENDS_WITH", "Заканчивается на" }, //$NON-NLS-2$
												{ "IDK_ENDS_WITH_KEY", new Integer(KeyEvent.VK_W) }, //$NON-NLS-2$
												{ "IDS_COLUMN", "Столбец:" }, //$NON-NLS-2$
												{ "IDS_CHART_TEMPLATE_PANEL", "Шаблон диаграмм" }, //$NON-NLS-2$
												{ "IDS_USE_CURRENT", "Использовать текущие установки" }, //$NON-NLS-2$
												{ "IDK_USE_CURRENT_KEY", new Integer(1048) }, //$NON-NLS-2$
												{ "IDS_USE_CHART", "Использовать шаблон диаграмм" }, //$NON-NLS-2$
												{ "IDK_USE_CHART_KEY", new Integer(1057) }, //$NON-NLS-2$
												{ "IDS_USE_BROWSE_3DOT", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_USE_BROWSE_KEY", new Integer(KeyEvent.VK_B) }, //$NON-NLS-2$
												{ "IDS_TEMPLATE_PATH", "Нет" }, //$NON-NLS-2$
												{ "IDK_TEMPLATE_PATH_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_CHARTS_FILE_FILTER", "Шаблон диаграммы (*.sgt)" }, //$NON-NLS-2$
												{ "IDS_CHARTS_EXT", "sgt" }, //$NON-NLS-2$//L10N
												{ "IDS_CHART_ASPECT_RATIO_PANEL", "Пропорция:" }, //$NON-NLS-2$
												{ "IDK_CHART_ASPECT_RATIO_PANEL_KEY", new Integer(KeyEvent.VK_H) }, //$NON-NLS-2$
												{ "ERR_ASPECT_RATIO_MSG", "Введите число между 0,1 и 10." }, //$NON-NLS-2$
												{ "ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "Введите, пожалуйста, число." }, //$NON-NLS-2$
												{ "IDS_CURRENT_SETTINGS_PANEL", "Текущие установки" }, //$NON-NLS-2$
												{ "IDS_CS_FONT_PANEL", "Шрифт:" }, //$NON-NLS-2$
												{ "IDK_CS_FONT_PANEL_KEY", new Integer(1064) }, //$NON-NLS-2$
												{ "IDS_FRAME_PANEL", "Рамка" }, //$NON-NLS-2$
												{ "IDS_STYLE_CYCLE_PREF_PANEL", "Параметры цикла стиля:" }, //$NON-NLS-2$
												{ "IDK_STYLE_CYCLE_PREF_PANEL_KEY", new Integer(KeyEvent.VK_T) }, //$NON-NLS-2$
												{ "IDS_GRID_LINES_PANEL", "Линии сетки" }, //$NON-NLS-2$
												{ "IDS_OUTER", "Внешняя" }, //$NON-NLS-2$
												{ "IDK_OUTER_KEY", new Integer(1042) }, //$NON-NLS-2$
												{ "IDS_INNER", "Внутренняя" }, //$NON-NLS-2$
												{ "IDK_INNER_KEY", new Integer(1058) }, //$NON-NLS-2$
												{ "IDS_SCALE_AXIS", "Количественную ось" }, //$NON-NLS-2$
												{ "IDK_SCALE_AXIS_KEY", new Integer(1050) }, //$NON-NLS-2$
												{ "IDS_CATEG_AXIS", "Категориальную ось" }, //$NON-NLS-2$
												{ "IDK_CATEG_AXIS_KEY", new Integer(1054) }, //$NON-NLS-2$
												{ "IDS_CYCLE_COLORS", "Цикл только по цветам" }, //$NON-NLS-2$
												{ "IDS_CYCLE_PATTERNS", "Цикл только по узорам" }, //$NON-NLS-2$
												{ "IDS_STYLE_CYCLES_PANEL", "Подбор стилей" }, //$NON-NLS-2$
												{ "IDS_COLORS", "Цвета..." }, //$NON-NLS-2$
												{ "IDK_COLORS_KEY", new Integer(1062) }, //$NON-NLS-2$
												{ "IDS_LINES", "Линии..." }, //$NON-NLS-2$
												{ "IDK_LINES_KEY", new Integer(1053) }, //$NON-NLS-2$
												{ "IDS_MARKERS", "Маркеры..." }, //$NON-NLS-2$
												{ "IDK_MARKERS_KEY", new Integer(1067) }, //$NON-NLS-2$
												{ "IDS_FILLS", "Узоры..." }, //$NON-NLS-2$
												{ "IDK_FILLS_KEY", new Integer(1059) }, //$NON-NLS-2$
												{ "IDS_CHARTS_COLORS_TITLE", "Цвета элементов данных" }, //$NON-NLS-2$
												{ "IDS_CHARTS_LINES_TITLE", "Линии элементов данных" }, //$NON-NLS-2$
												{ "IDS_CHARTS_MARKERS_TITLE", "Маркеры элементов данных" }, //$NON-NLS-2$
												{ "IDS_CHARTS_FILLS_TITLE", "Заливка элементов данных" }, //$NON-NLS-2$
												{ "IDS_CHARTS_STYLES_EDIT", "Стили для редактирования" }, //$NON-NLS-2$
												{ "IDS_CHARTS_STYLES_SIMPLE", "Простые диаграммы" }, //$NON-NLS-2$
												{ "IDK_CHARTS_STYLES_SIMPLE_KEY", new Integer(1054) }, //$NON-NLS-2$
												{ "IDS_CHARTS_STYLES_GROUP", "Сгруппированные диаграммы" }, //$NON-NLS-2$
												{ "IDK_CHARTS_STYLES_GROUP_KEY", new Integer(1043) }, //$NON-NLS-2$
												{ "IDS_CHARTS_STYLES_INSERT", "Вставка" }, //$NON-NLS-2$
												{ "IDK_CHARTS_STYLES_INSERT_KEY", new Integer(1040) }, //$NON-NLS-2$
												{ "IDS_CHARTS_STYLES_REMOVE", "Удалить" }, //$NON-NLS-2$
												{ "IDK_CHARTS_STYLES_REMOVE_KEY", new Integer(KeyEvent.VK_V) }, //$NON-NLS-2$
												{ "IDS_CHARTS_STYLES_RESET_SEQ", "Исходный порядок" }, //$NON-NLS-2$
												{ "IDK_CHARTS_STYLES_RESET_SEQ_KEY", new Integer(1071) }, //$NON-NLS-2$
												{ "IDS_CHARTS_AVAIL_EDIT", "Правка" }, //$NON-NLS-2$
												{ "IDK_CHARTS_AVAIL_EDIT_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_CHARTS_AVAIL_RESET", "Сброс" }, //$NON-NLS-2$
												{ "IDK_CHARTS_AVAIL_RESET_KEY", new Integer(KeyEvent.VK_E) }, //$NON-NLS-2$
												{ "IDS_CHARTS_AVAILABLE_COLORS", "Доступные цвета:" }, //$NON-NLS-2$
												{ "IDK_CHARTS_AVAILABLE_COLORS_KEY", new Integer(KeyEvent.VK_A) }, //$NON-NLS-2$
												{ "IDS_CHARTS_AVAILABLE_LINES", "Доступные линии:" }, //$NON-NLS-2$
												{ "IDS_CHARTS_AVAILABLE_MARKERS", "Доступные маркеры:" }, //$NON-NLS-2$
												{ "IDS_CHARTS_AVAILABLE_FILLS", "Доступные узоры:" }, //$NON-NLS-2$
												{ "IDS_CHARTS_TWO_ITEMS_WARNING", "Минимальное количество элементов в последовательности - 2" }, //$NON-NLS-2$
												{ "IDS_CHARTS_ALL_DATA", "Все элементы данных" }, //$NON-NLS-2$
												{ "IDS_CHARTS_CAT", "Категория" }, //$NON-NLS-2$
												{ "ERR_CHARTS_RESET_DEFAULT_WARN", "Восстановить исходный порядок?" }, //$NON-NLS-2$
												{ "IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png" }, //$NON-NLS-2$//L10N
												{ "IDS_BOLD_IMAGE", "Bold.png" }, //$NON-NLS-2$//L10N
												{ "IDS_ITALIC_IMAGE", "Italic.png" }, //$NON-NLS-2$//L10N
												{ "IDS_UNDERLINE_IMAGE", "Underline.png" }, //$NON-NLS-2$//L10N
												{ "IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "Начальное состояние вывода" }, //$NON-NLS-2$
												{ "IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "Текстовый вывод" }, //$NON-NLS-2$
												{ "IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", KeyEvent.VK_O }, //$NON-NLS-3$ //$NON-NLS-1$
												{
														"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[] { //$NON-NLS-2$
														"Журнал",
														"Предупреждения",
														"Примечания",
														"Заголовок",
														"Заголовок страницы",
														"Мобильная таблица",
														"Редактор диаграмм",
														"Текстовый вывод",
														"Модель дерева классификации",
														"Средство просмотра модели", } },
												{
														"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[] { //$NON-NLS-2$
														"Журнал",
														"Предупреждения",
														"Примечания",
														"Заголовок",
														"Заголовок страницы",
														"Мобильная таблица",
														"Редактор диаграмм",
														"Текстовый вывод",
														"Модель дерева классификации",
														"Средство просмотра модели", } },
												{ "IDS_VIEWER_ITEM_LABEL", "Элемент:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_ITEM_LABEL_KEY", new Integer(1069) }, //$NON-NLS-2$
												{ "IDS_VIEWER_FONT_LABEL", "Шрифт:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_FONT_LABEL_KEY", new Integer(1064) }, //$NON-NLS-2$
												{ "IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", KeyEvent.VK_O }, //$NON-NLS-1$
												{ "IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
												{ "IDS_VIEWER_SIZE_LABEL", "Размер:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_SIZE_LABEL_KEY", new Integer(KeyEvent.VK_I) }, //$NON-NLS-2$
												{ "IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", KeyEvent.VK_Z }, //$NON-NLS-1$
												{ "IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", KeyEvent.VK_E }, //$NON-NLS-1$
												{ "IDS_VIEWER_CONTENTS_LABEL", "После создания:" }, //$NON-NLS-2$
												{ "IDS_VIEWER_ITEM_ICON_LABEL", "Значок элемента:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_ITEM_ICON_LABEL_KEY", new Integer(KeyEvent.VK_M) }, //$NON-NLS-2$
												{ "IDS_VIEWER_SHOWN_RADIO", "Показан" }, //$NON-NLS-2$
												{ "IDK_VIEWER_SHOWN_RADIO_KEY", new Integer(1055) }, //$NON-NLS-2$
												{ "IDS_VIEWER_HIDDEN_RADIO", "Скрыто" }, //$NON-NLS-2$
												{ "IDK_VIEWER_HIDDEN_RADIO_KEY", new Integer(1057) }, //$NON-NLS-2$
												{ "IDS_VIEWER_JUSTIFICATION_LABEL", "Выравнивание:" }, //$NON-NLS-2$
												{ "IDS_VIEWER_ALIGN_LEFT_RADIO", "Влево" }, //$NON-NLS-2$
												{ "IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", new Integer(1042) }, //$NON-NLS-2$
												{ "IDS_VIEWER_ALIGN_CENTER_RADIO", "По центру" }, //$NON-NLS-2$
												{ "IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", new Integer(1062) }, //$NON-NLS-2$
												{ "IDS_VIEWER_ALIGN_RIGHT_RADIO", "Вправо" }, //$NON-NLS-2$
												{ "IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", new Integer(1056) }, //$NON-NLS-2$
												{ "IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "Выводить команды в журнал" }, //$NON-NLS-2$
												{ "IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", new Integer(1067) }, //$NON-NLS-2$
												{ "IDS_VIEWER_FONT_TYPES_TITLE", "Заголовок" }, //$NON-NLS-2$
												{ "IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "Заголовок страницы" }, //$NON-NLS-2$
												{ "IDS_VIEWER_WIDTH_LABEL", "Ширина:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_WIDTH_LABEL_KEY", new Integer(1040) }, //$NON-NLS-2$
												{ "IDS_VIEWER_LENGTH_LABEL", "Длина:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_LENGTH_LABEL_KEY", new Integer(1051) }, //$NON-NLS-2$
												{ "IDS_VIEWER_STD_WIDTH_RADIO", "Стандартная (80 симв.)" }, //$NON-NLS-2$
												{ "IDK_VIEWER_STD_WIDTH_RADIO_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_VIEWER_WIDE_WIDTH_RADIO", "Широкая (132 символа)" }, //$NON-NLS-2$
												{ "IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_VIEWER_CUSTOM_WIDTH_RADIO", "Задать:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_VIEWER_STD_LENGTH_RADIO", "Стандартная (59 строк)" }, //$NON-NLS-2$
												{ "IDK_VIEWER_STD_LENGTH_RADIO_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_VIEWER_INFINITE_LENGTH_RADIO", "Бесконечная" }, //$NON-NLS-2$
												{ "IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_VIEWER_CUSTOM_LENGTH_RADIO", "Задать:" }, //$NON-NLS-2$
												{ "IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", new Integer(35) }, //$NON-NLS-2$
												{ "IDS_VIEWER_COLOR_CHOOSER_TITLE", "Цвет" }, //$NON-NLS-2$
												{ "IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "другой" }, //$NON-NLS-2$
												{ "ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "Введите целое число между 1 и 99." }, //$NON-NLS-2$
												{ "ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "Введите целое число." }, //$NON-NLS-2$
												{ "ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "Введите целое число между 24 и 9 999." }, //$NON-NLS-2$
												{ "ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "Введите целое число между 79 и 255." }, //$NON-NLS-2$
												{ "IDS_PIVOT_ADJUST_WIDTHS_PANEL", "Ширина столбцов" }, //$NON-NLS-2$
												{ "IDS_PIVOT_LABELS_LBLS", "Подгонять только под метки" }, //$NON-NLS-2$
												{ "IDK_PIVOT_LABELS_LBLS_KEY", new Integer(KeyEvent.VK_A) }, //$NON-NLS-2$
												{ "IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "Подгонять под метки и данные, кроме случая очень больших таблиц" }, //$NON-NLS-2$
												{ "IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_PIVOT_LABELS_DATA_LBLS", "Подгонять под метки и данные для всех таблиц" }, //$NON-NLS-2$
												{ "IDK_PIVOT_LABELS_DATA_LBLS_KEY", new Integer(KeyEvent.VK_U) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLELOOK_FILE_FILTER", "Представление таблицы (*.stt)" }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "Открыть" }, //$NON-NLS-2$
												{ "IDS_TABLELOOK_FILES", ".stt" }, //$NON-NLS-2$//L10N
												{ "IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "Режим редактирования по умолчанию:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY", new Integer(KeyEvent.VK_M) }, //$NON-NLS-2$
												{
														"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[] { //$NON-NLS-2$
														"Редактировать все таблицы во Viewer",
														"Редактировать во Viewer все таблицы, кроме очень больших.",
														"Открывать все таблицы в отдельных окнах."
												} },
												{ "IDS_PIVOT_WTABLES_LBL", "Копирование широких таблиц в буфер обмена в формате RTF:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_WTABLES_LBL_KEY", new Integer(1050) }, //$NON-NLS-2$
												{ "IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[] { //$NON-NLS-2$
														"Не настраивать ширину",
														"Уменьшить до ширины окна",
														"Перенести таблицу" } },
												{ "IDS_PIVOT_TABLES_RENDER_PANEL", "Визуализация таблиц" }, //$NON-NLS-2$
												{ "IDS_PIVOT_LEGACY_RENDER", "Вывести, используя прежний стиль таблиц" }, //$NON-NLS-2$
												{ "IDK_PIVOT_LEGACY_RENDER_KEY", new Integer(1042) }, //$NON-NLS-2$
												{ "IDS_PIVOT_SAMPLE_PANEL", "Пример" }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_LOOK_PANEL", "Шаблон таблиц" }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_LOOK_PANEL_KEY", new Integer(KeyEvent.VK_T) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<Системный по умолчанию>" }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "Нет" }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_LOOK_BROWSE", "Обзор..." }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", new Integer(1041) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "Задать папку шаблонов таблиц" }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_FILTERING_TITLE", "Показать блоки строк" }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_DISPLAY", "Показать таблицу в видет блоков строк" }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_DISPLAY_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_ROWS", "Показывать строк:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_ROWS_KEY", new Integer(KeyEvent.VK_R) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_MAX_CELLS", "Максимальное количество ячеек:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_MAX_CELLS_KEY", new Integer(KeyEvent.VK_C) }, //$NON-NLS-2$
												{ "IDS_PIVOT_TABLE_TOLERANCE", "\"Висячих\" строк:" }, //$NON-NLS-2$
												{ "IDK_PIVOT_TABLE_TOLERANCE_KEY", new Integer(KeyEvent.VK_W) }, //$NON-NLS-2$
												{ "IDS_PASTE_VARIABLES_TITLE", "Вставить переменные" }, //$NON-NLS-2$
												{ "IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "Количество новых переменных:" }, //$NON-NLS-2$
												{ "IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", new Integer(KeyEvent.VK_N) }, //$NON-NLS-2$
												{ "IDS_PASTE_VARIABLES_VARIABLE_NAME", "Имена новых переменных:" }, //$NON-NLS-2$
												{ "IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", new Integer(KeyEvent.VK_V) }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_TITLE", "Специальная вставка" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_PASTE_AS", "Вставить как" }, //$NON-NLS-2$
												{ "IDK_PST_SPECIAL_PASTE_AS_KEY", new Integer(KeyEvent.VK_A) }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_RESULT_TITLE", "Результат" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_INSERT_NATIVE", //$NON-NLS-2$
														"Содержимое буфера обмена вставляется в документ как объект вывода средства просмотра SPSS Statistics" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_INSERT_HTML", //$NON-NLS-2$
														"Содержимое буфера обмена вставляется в документ в формате HTML" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_INSERT_TEXT", //$NON-NLS-2$
														"Содержимое буфера обмена вставляется в документ в виде текста" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_INSERT_IMAGE", //$NON-NLS-2$
														"Содержимое буфера обмена вставляется в документ в виде изображения" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png" }, //$NON-NLS-2$//L10N
												{ "IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png" }, //$NON-NLS-2$//L10N
												{ "IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png" }, //$NON-NLS-2$//L10N
												{ "IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png" }, //$NON-NLS-2$//L10N
												{ "IDS_PST_SPECIAL_INSERT_RTF", //$NON-NLS-2$
														"Вставляет в документ содержимое буфера обмена в формате RTF" }, //$NON-NLS-2$
												{ "IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png" }, //$NON-NLS-2$//L10N
												{ "IDS_COPY_SPECIAL_TITLE", "Специальное копирование" }, //$NON-NLS-2$
												{ "IDS_COPY_PROMPT", "Форматы для копирования:" }, //$NON-NLS-2$
												{ "IDK_COPY_PROMPT_KEY", new Integer(1060) }, //$NON-NLS-2$
												{ "IDS_PLAIN_TEXT", "Обычный текст" }, //$NON-NLS-2$
												{ "IDS_RICH_TEXT", "Текст в формате RTF" }, //$NON-NLS-2$
												{ "IDS_IMAGE", "Образ (JPG, PNG)" }, //$NON-NLS-2$
												{ "IDS_METAFILE", "Метафайл (WMF, EMF)" }, //$NON-NLS-2$
												{ "IDS_BIFF", "Excel (BIFF)" }, //$NON-NLS-2$
												{ "IDS_MAKE_DEFAULT", "Сохранить как значение по умолчанию" }, //$NON-NLS-2$
												{ "IDK_MAKE_DEFAULT_KEY", new Integer(1057) }, //$NON-NLS-2$
												{ "IDS_BOLD_IMAGE", "Bold.png" }, //$NON-NLS-2$//L10N
												{ "IDS_ITALIC_IMAGE", "Italic.png" }, //$NON-NLS-2$//L10N
												{ "IDS_UNDERLINE_IMAGE", "Underline.png" }, //$NON-NLS-2$//L10N
												{ "IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "Маркирование заполненных данных" }, //$NON-NLS-2$
												{ "IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "Вывод анализа" }, //$NON-NLS-2$
												{ "IDS_MI_COLOR_CHOOSER_LABEL", "Цвет фона ячейки:" }, //$NON-NLS-2$
												{ "IDK_MI_COLOR_CHOOSER_LABEL_KEY", new Integer(1062) }, //$NON-NLS-2$
												{ "IDS_MI_FONT_LABEL", "Шрифт:" }, //$NON-NLS-2$
												{ "IDK_MI_FONT_LABEL_KEY", new Integer(1064) }, //$NON-NLS-2$
												{ "IDS_MI_RESULTS_BOTH_RADIO", "Результаты для наблюденных и заполненных данных" }, //$NON-NLS-2$
												{ "IDK_MI_RESULTS_BOTH_RADIO_KEY", new Integer(1056) }, //$NON-NLS-2$
												{ "IDS_MI_RESULTS_OBSERVED_RADIO", "Результаты только для наблюдаемых данных" }, //$NON-NLS-2$
												{ "IDK_MI_RESULTS_OBSERVED_RADIO_KEY", new Integer(1053) }, //$NON-NLS-2$
												{ "IDS_MI_RESULTS_IMPUTED_RADIO", "Результаты только для заполненных данных" }, //$NON-NLS-2$
												{ "IDK_MI_RESULTS_IMPUTED_RADIO_KEY", new Integer(1047) }, //$NON-NLS-2$
												{ "IDS_MI_POOLED_RESULTS_CHECK_BOX", "Объединенные результаты" }, //$NON-NLS-2$
												{ "IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", new Integer(KeyEvent.VK_O) }, //$NON-NLS-2$
												{ "IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "Диагностические статистики" }, //$NON-NLS-2$
												{ "IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", new Integer(1044) }, //$NON-NLS-2$
												{ "IDS_GROUP_PES", "Репозиторий" }, //$NON-NLS-2$
												{ "IDS_SHOW_PES_ON_OPEN", "Показывать команду извлечения при открытии файлов" }, //$NON-NLS-2$
												{ "IDK_SHOW_PES_ON_OPEN_KEY", new Integer(KeyEvent.VK_S) } //$NON-NLS-2$
		};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 * @return Object[][]
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is returned, not a copy, so every instance and every caller
		// shares the same entries. ListResourceBundle calls this once per bundle instance to build
		// its lookup map. Any change a caller makes to the returned array after that map is built
		// has no effect on later getString or getObject results from that instance.
		return contents;
	}
}
