/*
 * Supplies the Russian text, menu mnemonic codes, keyboard accelerators and image file names for
 * the shared UI tools through Java's ListResourceBundle mechanism. ListResourceBundle calls
 * getContents on the first lookup, indexes the rows by key, and answers every later getObject or
 * getString from that index. The two static helpers work outside that lookup. One gives the
 * bundle's class name, and the other gives the classpath folder that image names from the table,
 * such as "lock.gif", are appended to. Rows hold three kinds of value: String, Integer character
 * codes and KeyStroke objects. A caller must therefore ask for the type that matches the key,
 * because getString on an Integer or KeyStroke row throws ClassCastException. Message rows use two
 * placeholder styles, printf-style %s (for example ERR_HELP_NO_FILE_MSG) and MessageFormat {0}/{1}
 * (the ERR_WARNING rows), so the formatting call must match the row.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Resource bundle for the shared UI tools.  Russian locale.
 */

public class UIToolResBundle_ru extends ListResourceBundle
{
    /**
     * Static, so a caller can get the bundle name without creating an instance. The value carries
     * the Russian suffix, so it names this class itself rather than a locale-free base name that
     * ResourceBundle.getBundle would then resolve by locale.
     */
    public static String getDefaultResourceBundleName()
    {
        // Must match the package and class name exactly. A rename or package move that leaves this
        // literal unchanged makes any lookup by this name fail with MissingResourceException.
        return "com.qualara.shared.ui_tools.res.UIToolResBundle_ru";
    }

    /**
     * Image rows in the table hold only bare file names. A caller builds the full resource name by
     * concatenation, for example getImageFolder() + the value of IDS_DOWN_ARROW_IMAGE gives
     * ".../res/images/smallDown.gif". That name is then passed to a class-loader resource lookup,
     * which expects a path with no leading slash.
     */
    public static String getImageFolder()
    {
        // Reads a compile-time constant, so the result does not depend on class initialization
        // order and never changes at run time.
        return IMAGES_DIR;
    }

    /**
     * Called by ListResourceBundle, not usually by application code, when it first needs to
     * resolve a key. Two library rules apply to every row of the table. First, a null key or value
     * makes the load throw NullPointerException. Second, when a key appears in more than one row,
     * the later row's value is the one lookups return (IDS_5, IDS_6 and IDS_7 through IDS_11 each
     * appear twice with equal text). Building the static table also builds the KeyStroke rows.
     * Those rows call Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which throws
     * HeadlessException in a headless environment, so loading this class there fails before any
     * key can be read.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so writing to a returned row
        // would change what every later load of this bundle sees.
        return contents;
    }

    // Mnemonic keys below are stored as raw character codes (Cyrillic letters where above 1000).
    static Object[][] contents = 
    {
        /* General strings used for all dialogs */

        { "IDS_BUTTON_SAMPLE_CHAR", "A" }, // tweak in translation if necessary
        { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
        { "LOCK_IMAGE", "lock.gif" },

    	
        { "ERR_BROWSER_LAUNCH_MSG", "Ошибка при запуске веб-браузера." },
        { "ERR_CHM_LAUNCH_MSG", "Ошибка при запуске CHM-справки в Windows." },
        { "IDS_ERROR_HELP_TITLE", "Справочная система" },
        { "ERR_HELP_NO_FILE_MSG",  "Файл справки не найден:\n%s" },
     	{ "ERR_HELP_NO_HELP_ID_MSG", "Для диалогового окна не задан идентификатор раздела справки." },
        { "IDS_CANCEL", "Отмена" },
        { "IDK_CANCEL_KEY", 35 },
        { "IDS_HELP", "Cправка" },
        { "IDK_HELP_KEY", 35 },

        /* Undo and redo strings. */
        { "IDS_CANT_UNDO", "Не удалось отменить операцию" },
        { "IDS_CANT_REDO", "Не удалось вернуть операцию" },


    	{ "IDS_85", "% по столбцу по слою (база: ответы)" },

        /* TabStats Panel resource strings */

        { "IDS_1", "Невзвешенная частота" },
        { "IDS_0", "Частота" },
        { "IDS_2", "% по строке" },
        { "IDS_3", "% по столбцу" },
        { "IDS_4", "% по таблице" },
        { "IDS_5", "% по подтаблице" },
        { "IDS_6", "% по слою" },

        { "IDS_32", "Максимум" },
        { "IDS_33", "Среднее значение" },
        { "IDS_34", "Медиана" },
        { "IDS_35", "Минимум" },
        { "IDS_36", "Пропуски" },
        { "IDS_43", "Размах" },
        { "IDS_45", "Стд.отклонение" },
        { "IDS_37", "Мода" },

        { "IDS_5", "% по подтаблице" },
    	{ "IDS_6", "% по слою" },

        { "IDS_38", "5-й процентиль" },
        { "IDS_39", "25-й процентиль" },
        { "IDS_40", "75-й процентиль" },
        { "IDS_41", "95-й процентиль" },
        { "IDS_42", "99-й процентиль" },

        { "IDS_44", "Стд.ошибка среднего" },
        { "IDS_46", "Cумма" },
        { "IDS_48", "Валидные" },
        { "IDS_49", "Дисперсия" },

        { "IDS_50", "% от суммы по строке" },
        { "IDS_51", "% суммы по столбцу" },
        { "IDS_52", "% суммы по таблице" },

        /* TabFmt Panel resource strings. */

        {  "IDS_7", "% по строке по слою" },
        { "IDS_8", "% по столбцу по слою" },

        { "IDS_9", "Валидный % по строке" },
        { "IDS_10", "Валидный % по столбцу" },
        { "IDS_11", "Валидный % по таблице" },

        { "IDS_53", "% суммы по подтаблице" },
        { "IDS_54", "% суммы по слою" },
        { "IDS_9", "Валидный % по строке" },
        { "IDS_10", "Валидный % по столбцу" },
        { "IDS_11", "Валидный % по таблице" },
        { "IDS_12", "Валидный % по подтаблице" },
        { "IDS_13", "Валидный % по слою" },
        { "IDS_64", "Ответы" },
        { "IDS_65", "% ответов по строке" },
        { "IDS_66", "% ответов по столбцу" },
        { "IDS_67", "% ответов по таблице" },
        { "IDS_68", "% ответов по подтаблице" },
        { "IDS_69", "% ответов по слою" },
        {  "IDS_7", "% по строке по слою" },
        { "IDS_8", "% по столбцу по слою" },
        { "IDS_14", "Валидный % по строке по слою" },
        { "IDS_15", "Валидный % по столбцу по слою" },
        { "IDS_16", "Итоговый % по строке" },
        { "IDS_17", "Итоговый % по столбцу" },
        { "IDS_18", "Итоговый % по таблице" },
        { "IDS_19", "Итоговый % по подтаблице" },
        { "IDS_20", "Итоговый % по слою" },
        { "IDS_21", "Итоговый % по строке по слою" },
        { "IDS_22", "Итоговый % по столбцу по слою" },

        { "IDS_47", "Всего" },

        { "IDS_55", "% суммы строки по слою" },
        { "IDS_56", "% суммы столбца по слою" },
        { "IDS_70", "% ответов по строке по слою" },
        { "IDS_71", "% ответов по столбцу по слою" },
        { "IDS_72", "% ответов по строке (база: наблюдения)" },
        { "IDS_73", "% ответов по столбцу (база: наблюдения)" },
        { "IDS_74", "% ответов по таблице (база: наблюдения)" },
        { "IDS_75", "% ответов по подтаблице (база: наблюдения)" },
        { "IDS_76", "% ответов по слою (база: наблюдения)" },
        { "IDS_77", "% ответов по строке по слою (база: наблюдения)" },
        { "IDS_78", "% ответов по столбцу по слою (база: наблюдения)" },
        { "IDS_79", "% по строке (база: ответы)" },
        { "IDS_80", "% по столбцу (база: ответы)" },
        { "IDS_81", "% по таблице: (база: ответы)" },
    	{ "IDS_82", "% по подтаблице (база: ответы)" },
    	{ "IDS_83", "% по слою (база: ответы)" },
    	{ "IDS_84", "% по строке по слою (база: ответы)" },

        { "IDS_NEG_VALUE", "(отр.значение)" },
        { "IDS_AUTO_FORMAT", "Авто" },
        { "IDS_RESET", "Сброс" },
        { "IDK_RESET_KEY", 1057 },

        { "IDS_DEF_CAT_NAME", "Категория" },
        { "IDS_SUBTOTAL", "Подитог" },
        { "IDS_TOTAL", "Всего" },
        { "IDS_MISSING_VALUE", "Пропущенное значение" },
        { "IDS_MISSING_VALUES", "Пропущенные значения" },

        /* Canvas Panel popup menu strings */
        { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Поменять местами переменные строк и столбцов" },
        { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", 1071 },
        { "IDS_CANVASMENU_SELECT_ROW_VARS", "Выделить все переменные строк" },
        { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", 1045 },
        { "IDS_CANVASMENU_SELECT_COL_VARS", "Выделить все переменные столбцов" },
        { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", 1068 },
        { "IDS_CANVASMENU_SELECT_LAYER_VARS", "Выделить все переменные слоев" },
        { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", 1051 },
        { "IDS_CANVASMENU_UNDO_ADDVARS", "Добавить переменные" },
        { "IDS_CANVASMENU_UNDO_MOVEVARS", "Переместить переменные" },
        { "IDS_CANVASMENU_UNDO_REMOVEVARS", "Удаление переменных" },
        { "IDS_CANVASMENU_UNDO_STATS", "Изменение итожащих" },
        { "IDS_CANVASMENU_UNDO_SUMSRC", "Изменение источника итожащих" },
        { "IDS_CANVASMENU_UNDO_VIS", "Изменение представления итожащих" },
        { "IDS_CANVASMENU_UNDO_POS", "Изменение положения итожащих" },
        { "IDS_CANVASMENU_UNDO_CATPOS", "Изменение положения категорий" },
        { "IDS_CANVASMENU_UNDO_CAT", "Изменение категорий" },
        { "IDS_CANVASMENU_UNDO_SWAP", "Поменять местами переменные строк и столбцов" },
        { "IDS_CANVASMENU_CUT", "Вырезать" },
        { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
        { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X,
        	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "IDS_CANVASMENU_COPY", "Копировать" },
        { "IDK_CANVASMENU_COPY_KEY", 1050 },
        { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C,
        	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "IDS_CANVASMENU_PASTE", "Вставка" },
        { "IDK_CANVASMENU_PASTE_KEY", 1042 },
        { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V,
        	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "IDS_CANVASMENU_PASTE_ABOVE", "Сверху" },
        { "IDK_CANVASMENU_PASTE_ABOVE_KEY", 1042 },
        { "IDS_CANVASMENU_PASTE_BELOW", "Ниже" },
        { "IDK_CANVASMENU_PASTE_BELOW_KEY", 1046 },
        { "IDS_CANVASMENU_PASTE_LEFT", "По левому краю" },
        { "IDK_CANVASMENU_PASTE_LEFT_KEY", 1051 },
        { "IDS_CANVASMENU_PASTE_RIGHT", "По правому краю" },
        { "IDK_CANVASMENU_PASTE_RIGHT_KEY", 1055 },
        { "IDS_CANVASMENU_PASTE_REPLACE", "Заменить" },
        { "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P },
        { "IDS_CANVASMENU_DELETE", "Удалить" },
        { "IDK_CANVASMENU_DELETE_KEY", 1040 },
        { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0) },
        { "IDS_CANVASMENU_SHOW_NAME", "Показать имя переменной" },
        { "IDK_CANVASMENU_SHOW_NAME_KEY", 1048 },
        { "IDS_CANVASMENU_SHOW_LABEL", "Показать метку переменной" },
        { "IDK_CANVASMENU_SHOW_LABEL_KEY", 1084 },

        /* Canvas Panel keyboard accelerators */
        { "IDK_UNDO_KEY", KeyEvent.VK_U },
        { "IDK_REDO_KEY", KeyEvent.VK_E },
        { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z,
        	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y,
        	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        /* Warning Dialog strings: */
        { "IDS_WARNING_TITLE", "Неверные входные данные" },
        { "ERR_WARNING_MESSAGE", "Введенное значение должно быть числом между {0} и {1}." },
        { "ERR_WARNING_INVALID_NUMBER", "Недопустимое числовое значение." },
        { "ERR_WARNING_MSG_INCLUDE_MIN",
            "Введенное значение должно быть числом, большим или равным {0} и меньшим {1}." },
        { "ERR_WARNING_MSG_INCLUDE_MAX",
            "Введенное значение должно быть числом, большим {0} и меньшим или равным {1}." },
        { "ERR_WARNING_MSG_INCLUDE_NONE",
            "Введенное значение должно быть числом, большим {0} и меньшим {1}." },

        /* ColorWellPanel */
        { "IDS_COLOR_RADIO_BUTTON_BLACK", "Черный" },
        { "IDS_COLOR_RADIO_BUTTON_WHITE", "Белый" },
        { "IDS_COLOR_RADIO_BUTTON_NONE", "Прозрачный" },
        { "IDS_COLOR_WELL_PANEL_RESET", "Сброс" },
        { "IDK_COLOR_WELL_PANEL_RESET_KEY", 1057 },
        { "IDS_COLOR_WELL_PANEL_EDIT", "Правка" },
        { "IDK_COLOR_WELL_PANEL_EDIT_KEY", 1055 },

        /* EditMenuBuilder strings */
        { "IDS_UNDO", "Отменить" },
        { "IDS_REDO", "Повторить" },
        { "IDS_CUT", "Вырезать" },
        { "IDS_COPY", "Копировать" },
        { "IDS_PASTE", "Вставка" },
        { "IDS_DELETE", "Удалить" },
        { "IDS_SELECTALL", "Выделить все" },

        /* ColorWellButton : */
        { "IDS_COLOR_OTHER", "Другое..." },
        { "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O },
        { "IDS_COLOR_CHOOSER_COLOR", "Выберите цвет" },

        /* CalendarDialog resources : */
        /* Dialogs title */
        { "IDS_CALENDAR_SELECT_DATE", "Выберите дату" },
        /* Names for Month's buttons */
        { "IDS_CALENDAR_JANUARY", "Январь" },
        { "IDS_CALENDAR_FEBRUARY", "Февраль" },
        { "IDS_CALENDAR_MARCH", "Март" },
        { "IDS_CALENDAR_APRIL", "Апрель" },
        { "IDS_CALENDAR_MAY", "Май" },
        { "IDS_CALENDAR_JUNE", "Июнь" },
        { "IDS_CALENDAR_JULY", "Июль" },
        { "IDS_CALENDAR_AUGUST", "Август" },
        { "IDS_CALENDAR_SEPTEMBER", "Сентябрь" },
        { "IDS_CALENDAR_OCTOBER", "Октябрь" },
        { "IDS_CALENDAR_NOVEMBER", "Ноябрь" },
        { "IDS_CALENDAR_DECEMBER", "Декабрь" },
        /* Names for Days of the Week labels */
        { "IDS_CALENDAR_SUNDAY", "Вс" },
        { "IDS_CALENDAR_MONDAY", "Пн" },
        { "IDS_CALENDAR_TUESDAY", "Вт" },
        { "IDS_CALENDAR_WEDNESDAY", "Ср" },
        { "IDS_CALENDAR_THURSDAY", "Чт" },
        { "IDS_CALENDAR_FRIDAY", "Пт" },
        { "IDS_CALENDAR_SATURDAY", "Сб"},



        /* Variable types in Dimensions */
        { "IDS_DIMENSIONS_VARTYPE_NONE", "Нет" },
        { "IDS_DIMENSIONS_VARTYPE_LONG", "Длинный" },
        { "IDS_DIMENSIONS_VARTYPE_TEXT", "Текст" },
        { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Категориальная" },
        { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Объект" },
        { "IDS_DIMENSIONS_VARTYPE_DATE", "Дата" },
        { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Двойной" },
        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Булевский" },
        { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Уровень" },
        /* Icons for variable in Dimensions */
        { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
        { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
        { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
        { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",
           "DimensionsDataTypeSingleCategorical.png" },
        { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",
           "DimensionsDataTypeMultiCategorical.png" },
        { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
        { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
        { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
        { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },

        /* Error strings for java.lang.String conversions */
        { "ERR_STRING_OVERFLOW_MSG", "Текстовая строка слишком длинна для установленного на сервере языкового стандарта" },
        { "ERR_STRING_UNMAPPABLE_MSG", "Установленный на сервере языковой стандарт не позволяет сопоставить текстовое значение" },

        { "IDS_DEF_EXTENSION_NAME", "диалоговое окно" },
        { "IDS_DEF_ID_PREFIX", "item_" },
        { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Записать преобразование в атрибуты" },
        { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },

        { "ERR_INVALID_STYLESHEET", "Таблица стилей %s имеет недопустимое имя" },
            
        // Use one or two letters to stand for what is in this quarter.
        { "CellDateTimeQuarter", "К" },
        // Use one or two letters to stand for what is in this week.
        { "CellDateTimeWeek", "Н" },
        // Used to mark percent values
	{ "CellFormatPercent", "%" },
        // Used to mark currency values
	{ "CellFormatCurrencyDolor", "$" }
    };

    /**
     * This is a compile-time constant, so getImageFolder sees it even though it is declared after
     * the contents table. The trailing slash lets an image name from the table be appended
     * directly, for example "com/qualara/shared/ui_tools/res/images/" + "lock.gif". The path has no
     * leading slash, which makes it a resource name relative to the classpath root.
     */
    private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

}
