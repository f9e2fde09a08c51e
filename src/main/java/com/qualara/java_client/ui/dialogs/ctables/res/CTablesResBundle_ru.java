/*
 * Supplies Russian text for the custom tables dialogs and their sub-dialogs, keyed by string IDs,
 * along with mnemonic key codes, icon file names and error message patterns.
 * ResourceBundle.getBundle, given the base name from getDefaultResourceBundleName and a Russian
 * locale, creates this class through its public no-argument constructor. It then reads getContents
 * once to build its key map, and later getObject or getString calls are answered from that map.
 * Icon entries hold only file names, which callers join to the folder returned by getImageFolder
 * before loading them from the classpath. The table and the folder are both held in static final
 * fields, so instances carry no state of their own.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Is picked for a Russian locale because its simple name is the base bundle name plus the suffix
 * _ru, which is the naming rule ResourceBundle.getBundle follows when it searches for class-based
 * bundles. If getBundle can load a bundle for the bare base name, it links that bundle in as
 * parent, and keys absent here are looked up there. Lookups match keys exactly, including case, so
 * ERR_EXPRESS_TAB_NOTQuoted must be requested with its mixed case. Extending ListResourceBundle
 * means only getContents has to be written, because key enumeration and the lookup map come from
 * the superclass.
 */
public class CTablesResBundle_ru extends ListResourceBundle {
    /**
     * Holds key and value pairs, which ListResourceBundle copies into a hash map the first time
     * any key is requested. The prefix shows the value type: every IDS_ and ERR_ value is a
     * String, every IDK_ value is a KeyEvent.VK_ constant autoboxed to Integer, and every IDI_
     * value is a PNG file name. IDK_ values must be fetched with getObject, because getString
     * casts to String and throws ClassCastException on an Integer. VK_A through VK_Z equal the
     * ASCII capitals, so VK_W is 87. When a key appears twice, as IDK_CATSTOTALS_LABEL_KEY does,
     * the later pair replaces the earlier one in the map; both copies here hold VK_L.
     */
    private static final Object[][] contents = new Object[][]{
            {"IDS_ROWS", "Строки"}, //$NON-NLS-1$v
            {"IDK_ROWS_KEY", KeyEvent.VK_W}, //$NON-NLS-1$
            {"IDS_COLUMNS", "Столбцы"}, //$NON-NLS-1$v
            {"IDK_COLUMNS_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
            {"IDS_LAYERS_HEADER", "Слои"}, //$NON-NLS-1$v
            {"IDK_LAYERS_HEADER_KEY", KeyEvent.VK_Y}, //$NON-NLS-1$
            {"IDS_CATEGORICAL", "Категориальная"},
            {"IDS_SCALE", "Шкалы"},
            {"IDS_LARGE_TABLE_TITLE", "Большая таблица"}, //$NON-NLS-1$v
            {"IDS_LARGE_TABLE_MSG", "<HTML>В обычном представлении будет создана слишком большая таблица.<BR>Рекомендуется использовать компактное представление.<BR><BR>Переключиться в режим компактного представления?</HTML>"},
            {"IDS_DONT_SHOW_AGAIN", "Не показывать это диалоговое окно в будущем"}, //$NON-NLS-1$v
            {"IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
            {"IDS_YES", "Да"},
            {"IDK_YES_KEY", KeyEvent.VK_Y}, //$NON-NLS-1$
            {"IDS_NO", "Нет"},
            {"IDK_NO_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
            {"IDS_DESCRIPTION", "Для оптимального использования этого диалогового окна для всех категориальных переменных должны быть заданы метки значений и присвоены корректные шкалы измерений"}, //$NON-NLS-1$v
            {"IDS_DEFINE_DESCRIPTION", "\n\nЭто можно выполнить с помощью команды Задать свойства переменных."},
            {"IDS_DONT_SHOW_DIALOG", "Не показывать это сообщение в дальнейшем"}, //$NON-NLS-1$v
            {"IDS_CTABLES_WINDOW_TITLE", "Настраиваемые таблицы"}, //$NON-NLS-1$v
            {"IDS_ASSIGN_VARS_TAB_TITLE", "Таблица"}, //$NON-NLS-1$v
            {"IDS_TITLES_TAB_TITLE", "Заголовки"}, //$NON-NLS-1$v
            {"IDS_TEST_STATS_TAB_TITLE", "Статистические критерии"}, //$NON-NLS-1$v
            {"IDS_OPTIONS_TAB_TITLE", "Параметры"}, //$NON-NLS-1$v
            {"IDS_VAR_LABEL", "Переменные:"}, //$NON-NLS-1$v
            {"IDK_VAR_LABEL_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
            {"IDS_CATEGORIES_LABEL", "Категории:"}, //$NON-NLS-1$v
            {"IDS_DEFINE_GROUP", "Задать"}, //$NON-NLS-1$v
            {"IDS_SUM_STATS_GROUP", "Итожащие статистики"}, //$NON-NLS-1$v

            {"IDS_NORMAL", "Нормальный"}, //$NON-NLS-1$
            {"IDK_NORMAL_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
            {"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"}, //$NON-NLS-1$
            {"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"}, //$NON-NLS-1$

            {"IDS_COMPACT", "Компактный"}, //$NON-NLS-1$
            {"IDK_COMPACT_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
            {"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"}, //$NON-NLS-1$
            {"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"}, //$NON-NLS-1$

            {"IDS_LAYERS", "Слои"}, //$NON-NLS-1$
            {"IDK_LAYERS_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
            {"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"}, //$NON-NLS-1$
            {"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"}, //$NON-NLS-1$
            {"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"}, //$NON-NLS-1$

            {"IDS_SUMM_DLG_LABEL", "Итожащие статистики..."}, //$NON-NLS-1$
            {"IDK_SUMM_DLG_LABEL_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
            {"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"}, //$NON-NLS-1$
            {"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"}, //$NON-NLS-1$

            {"IDS_CATS_DLG_LABEL", "Категории и итоги..."}, //$NON-NLS-1$
            {"IDK_CATS_DLG_LABEL_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"}, //$NON-NLS-1$
            {"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"}, //$NON-NLS-1$

            {"IDS_STAT_POS_LABEL", "Расположение:"}, //$NON-NLS-1$v
            {"IDK_STAT_POS_LABEL_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
            {"IDS_STAT_SRC_LABEL", "Источник:"}, //$NON-NLS-1$v
            {"IDK_STAT_SRC_LABEL_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
            {"IDS_HIDE", "Скрыть"}, //$NON-NLS-1$v
            {"IDS_HIDE_TIP", "Скрыть метки статистик"}, //$NON-NLS-1$v
            {"IDK_HIDE_KEY", KeyEvent.VK_H}, //$NON-NLS-1$
            {"IDS_CAT_POS_LABEL", "Расположение категорий:"}, //$NON-NLS-1$v
            {"IDS_CAT_POS_DEFAULT", "По умолчанию"}, //$NON-NLS-1$v
            {"IDS_CAT_POS_ROW", "Метки строк в столбцах"}, //$NON-NLS-1$v
            {"IDS_CAT_POS_COL", "Метки столбцов в строках"}, //$NON-NLS-1$v
            {"IDK_CAT_POS_LABEL_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
            {"IDS_LAYER_GROUP", "Вывод слоев"}, //$NON-NLS-1$v
            {"IDS_LAYER_EACH", "Каждая категория как слой"}, //$NON-NLS-1$v
            {"IDK_LAYER_EACH_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDS_LAYER_COMB", "Каждая комбинация категорий как слой"}, //$NON-NLS-1$v
            {"IDK_LAYER_COMB_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
            {"IDS_ROW_VARIABLES", "Переменные строк"},
            {"IDS_COLUMN_VARIABLES", "Переменные столбцов"},
            {"IDS_LAYER_VARIABLES", "Переменные слоев"},
            {"IDS_DATE_LABEL", "Дата"}, //$NON-NLS-1$v
            {"IDK_DATE_LABEL_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
            {"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
            {"IDS_TIME_LABEL", "Время"}, //$NON-NLS-1$v
            {"IDK_TIME_LABEL_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
            {"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
            {"IDS_TABLE_EX_LABEL", "Выражение"}, //$NON-NLS-1$v
            {"IDK_TABLE_EX_LABEL_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
            {"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
            {"IDS_TITLE", "Заголовок:"}, //$NON-NLS-1$v
            {"IDK_TITLE_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDI_TITLE_IMAGE", "title.png"}, //$NON-NLS-1$
            {"IDS_CAPTION", "Подпись:"}, //$NON-NLS-1$v
            {"IDK_CAPTION_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDI_CAPTION_IMAGE", "caption.png"}, //$NON-NLS-1$
            {"IDS_CORNER", "Угол:"}, //$NON-NLS-1$v
            {"IDK_CORNER_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
            {"IDI_CORNER_IMAGE", "corner.png"}, //$NON-NLS-1$
            {"IDS_DATE_INSERTION", "&[Текущая дата]"}, //$NON-NLS-1$
            {"IDS_TABLE_EX_INSERTION", "&[Табличное выражение]"}, //$NON-NLS-1$
            {"IDS_TIME_INSERTION", "&[Текущее время]"}, //$NON-NLS-1$
            {"IDS_CHI_SQUARE_CHECK", "Проверка независимости (критерий хи-квадрат)"}, //$NON-NLS-1$v
            {"IDK_CHI_SQUARE_CHECK_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDS_ALPHA", "Альфа:"}, //$NON-NLS-1$v
            {"IDK_CHI_SQUARE_ALPHA_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
            {"IDK_T_TESTS_ALPHA_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
            {"IDK_Z_TESTS_ALPHA_KEY", KeyEvent.VK_H}, //$NON-NLS-1$

            {"IDS_T_TESTS_CHECK", "Сравнение средних по столбцам (t-критерий)"}, //$NON-NLS-1$v
            {"IDK_T_TESTS_CHECK_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
            {"IDS_T_TESTS_ADJUST_CHECK", "Поправка p-значений на множественность сравнений (метод Бонферрони)"}, //$NON-NLS-1$v
            {"IDK_T_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
            {"IDS_TESTS_ESTIMATE_CHECK", "Оценивать дисперсию только по сравниваемым категориям (всегда выполняется для множественных ответов)"}, //$NON-NLS-1$v
            {"IDK_TESTS_ESTIMATE_CHECK_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
            {"IDS_Z_TESTS_CHECK", "Сравнение пропорций столбцов (z-критерий)"}, //$NON-NLS-1$v
            {"IDK_Z_TESTS_CHECK_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
            {"IDS_Z_TESTS_ADJUST_CHECK", "Поправка p-значений на множественность сравнений (метод Бонферрони)"}, //$NON-NLS-1$v
            {"IDK_Z_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_J}, //$NON-NLS-1$

            {"IDS_USE_SUBTOTALS_CHECK", "Использовать подытоги вместо подытоженных категорий"}, //$NON-NLS-1$v
            {"IDK_USE_SUBTOTALS_CHECK_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
            {"IDS_INCLUDE_MULTI_CHECK", "Включить в проверки переменные множественных ответов"}, //$NON-NLS-1$v
            {"IDK_INCLUDE_MULTI_CHECK_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
            {"IDS_TEST_INFO", "- Тесты хи-квадрат и пропорций столбцов применяются к таблицам, в которых категориальные значения присутствуют как в строках, так и в столбцах.\n" + //$NON-NLS-1$v
                    "Критерий сравнения средних по столбцам применяется к таблицам, в которых в качестве переменных строк заданы количественные переменные, а в качестве переменных столбцов - категориальные переменные.\n" + //$NON-NLS-1$v
                    "- Критерии не применяются для таблиц, в которых метки категорий убраны из измерений таблицы, в которых они расположены по умолчанию.\n" + //$NON-NLS-1$v
                    "- Итоговые значения исключены из всех критериев. Подытоги используются только в тех случаях, если они выводятся в таблице выше категорий, входящих в подытоги, или если эти категории являются скрытыми.\n" + //$NON-NLS-1$v
                    "- Вычисленные категории исключаются из критериев значимости."}, //$NON-NLS-1$v

            {"IDS_SIG_TITLE", "Обнаружить значимые различия"}, //$NON-NLS-1$v
            {"IDS_SIG_SEP_TBL_RADIO", "В отдельной таблице"}, //$NON-NLS-1$v
            {"IDK_SIG_SEP_TBL_RADIO_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
            {"IDS_SIG_MAIN_TBL_RADIO", "В основной таблице, используя подстрочнй индекс APA"}, //$NON-NLS-1$v
            {"IDK_SIG_MAIN_TBL_RADIO_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
            {"IDS_DATA_CELL_GROUP", "Значения в ячейках"}, //$NON-NLS-1$v
            {"IDS_DATA_COLUMN_GROUP", "Ширина столбцов"}, //$NON-NLS-1$v
            {"IDS_MISSING_VALUES_GROUP", "Пропущенные значения для количественных переменных"}, //$NON-NLS-1$v
            {"IDS_EMPTY_CELLS", "Вид пустых ячеек:"}, //$NON-NLS-1$v
            {"IDS_ZERO_RADIO", "Нуль"}, //$NON-NLS-1$v
            {"IDK_ZERO_RADIO_KEY", KeyEvent.VK_Z}, //$NON-NLS-1$
            {"IDS_BLANK_RADIO", "Пробел"}, //$NON-NLS-1$v
            {"IDK_BLANK_RADIO_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
            {"IDS_TEXT_RADIO", "Текст"}, //$NON-NLS-1$v
            {"IDK_TEXT_RADIO_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDS_TABLELOOK_RADIO", "Как в шаблоне таблиц"}, //$NON-NLS-1$v
            {"IDK_TABLELOOK_RADIO_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
            {"IDS_CUSTOM_RADIO", "Настраиваемая:"}, //$NON-NLS-1$v
            {"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDS_MIN_LABEL", "Минимум:"}, //$NON-NLS-1$v
            {"IDK_MIN_LABEL_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
            {"IDS_MAX_LABEL", "Максимум:"}, //$NON-NLS-1$v
            {"IDK_MAX_LABEL_KEY", KeyEvent.VK_X}, //$NON-NLS-1$
            {"IDS_UNITS_LABEL", "Единицы:"}, //$NON-NLS-1$v
            {"IDK_UNITS_LABEL_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
            {"IDS_POINTS", "Пункты"}, //$NON-NLS-1$v
            {"IDS_INCHES", "Дюймы"}, //$NON-NLS-1$v
            {"IDS_CENTIMETERS", "Сантиметры"}, //$NON-NLS-1$v
            {"IDS_VAR_BY_VAR_RADIO", "Максимальное использование доступных данных (попарное исключение)"}, //$NON-NLS-1$v
            {"IDK_VAR_BY_VAR_RADIO_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
            {"IDS_LISTWISE_RADIO", "Использовать только наблюдения без пропущенных значений во всех количественных переменных (исключение целиком)"}, //$NON-NLS-1$v
            {"IDK_LISTWISE_RADIO_KEY", KeyEvent.VK_O}, //$NON-NLS-1$

            {"IDS_STATS_NOT_COMP", "Статистка, которая не подлежит вычислению."}, //$NON-NLS-1$v
            {"IDK_STATS_NOT_COMP_KEY", KeyEvent.VK_S}, //$NON-NLS-1$

            {"IDS_COUNT_DUP_CHECK", "Подсчитывать повторяющиеся ответы для наборов множественных ответов"}, //$NON-NLS-1$v
            {"IDK_COUNT_DUP_CHECK_KEY", KeyEvent.VK_D}, //$NON-NLS-1$

            {"IDS_HIDE_SMALL", "Скрывать малые количества"}, //$NON-NLS-1$v
            {"IDK_HIDE_SMALL_KEY", KeyEvent.VK_H}, //$NON-NLS-1$
            {"IDS_LESS_THAN", "Меньше"}, //$NON-NLS-1$v

            //error messages
            {"ERR_MIN_MAX_VALID", "Минимум не может быть больше максимума."}, //$NON-NLS-1$v
            {"ERR_MIN_TOO_LOW", "Минимум не может быть меньше %1$s %2$s."}, //$NON-NLS-1$v
            {"ERR_MAX_TOO_HIGH", "Максимальное значение не может превышать %1$s %2$s."}, //$NON-NLS-1$v
            {"ERR_MIN_EMPTY", "Поле минимума пусто. Введите число"}, //$NON-NLS-1$v
            {"ERR_MAX_EMPTY", "Введите число"}, //$NON-NLS-1$v
            {"ERR_LESS_THAN_EMPTY", "Введите целое положительное число."}, //$NON-NLS-1$v

            {"IDS_TABLE_STYLE_BUTTON_CTABLES", "Стиль таблицы..."}, //$NON-NLS-1$
            {"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", KeyEvent.VK_Y}, //$NON-NLS-1$

            {"IDS_SUMMARY_STAT_TITLE", "Итожащие статистики: "}, //$NON-NLS-1$v
            {"IDS_SELECTED_VAR_LABEL", "Выбранная переменная: {0}"}, //$NON-NLS-1$v
            {"IDS_MULTIPLE_VARS", "(Несколько переменных)"}, //$NON-NLS-1$v
            {"IDS_STAT_LIST", "Статистики:"}, //$NON-NLS-1$v
            {"IDK_STAT_LIST_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDK_STAT_LIST_TOTAL_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
            {"IDS_DISPLAY", "Показать:"}, //$NON-NLS-1$v
            {"IDK_DISPLAY_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
            {"IDK_DISPLAY_TOTAL_KEY", KeyEvent.VK_Y}, //$NON-NLS-1$

            {"IDS_STAT_NAME", "Статистика"}, //$NON-NLS-1$v
            {"IDS_STAT_LABEL", "Метка"}, //$NON-NLS-1$v
            {"IDS_STAT_FORMAT", "Формат"}, //$NON-NLS-1$v
            {"IDS_STAT_DECIMALS", "Знаков после запятой"}, //$NON-NLS-1$v

            {"IDS_TOTAL_CHECK", "Задать статистики для итогов и подытогов"}, //$NON-NLS-1$v
            {"IDK_TOTAL_CHECK_KEY", KeyEvent.VK_C}, //$NON-NLS-1$

            {"IDS_APPLY_SELECTION", "Применить к выделенному"}, //$NON-NLS-1$v
            {"IDK_APPLY_SELECTION_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
            {"IDS_APPLY_ALL", "Применить ко всем"}, //$NON-NLS-1$v
            {"IDK_APPLY_ALL_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
            {"IDS_CLOSE", "Закрыть"}, //$NON-NLS-1$v

            {"IDS_CATSTOTALS_TITLE", "Категории и итоги"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_MULCAT_SET", "(Набор категориальных множественных ответов)"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_MULDICH_SET", "(Набор дихотомических множественных ответов)"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_MULTIVAR", "Показаны параметры для первой выбранной переменной ({0})"}, //$NON-NLS-1$v

            {"IDS_CATSTOTALS_DISPLAY", "Вывести"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_VALUES", "Значения"}, //$NON-NLS-1$v

            {"IDS_CATSTOTALS_VALUE_LABEL", "Значения"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_VALUE_LABEL_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_COL_LABEL", "Метка"}, //$NON-NLS-1$v

            {"IDS_DEFINE_SUBTOTAL_TITLE", "Задать подытог"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_SUBTOTAL", "Новый подытог"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_SUBTOTAL_CC", "Подытоги и вычисляемые категории"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_LABEL", "Заголовок:"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
            {"IDK_CATSTOTALS_TOTAL_LABEL_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
            {"IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_HIDECAT_CHECK", "Скрыть категории"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_HIDECAT_CHECK1", "Скрыть в таблице подытоженные категории"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", KeyEvent.VK_H}, //$NON-NLS-1$

            {"IDS_CATSTOTALS_INSERT", "Вставка"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_INSERT_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_ADDSUBTOTAL", "Добавить подытог..."}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_ADDCATEGORY", "Добавить категорию..."}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_ADDCATEGORY_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_EDIT", "Редактировать поле группировки..."}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_EDIT_KEY", KeyEvent.VK_I}, //$NON-NLS-1$

            {"IDS_CATSTOTALS_CATOMIT", "Категорий, не включенных ни в один подытог: {0}"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_DELETE", "Удалить подытог"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_DELETE_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_DELETE1", "Удалить"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_DELETE1_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_SORT", "Сортировка категорий"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_BY", "По:"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_BY_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_BY_VALUE", "Значение"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_BY_LABEL", "Метка"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_BY_COUNT", "Количество"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_BY_SET", "Порядок"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_ORDER", "Порядок:"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_ORDER_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_ASCENDING", "По возрастанию"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_DESCENDING", "По убыванию"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_BY_COUNT_INFO", "Сетка может не отражать реального следования категорий в таблице"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_SHOW", "Показывать"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_TOTAL", "Всего"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_TOTAL_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_MISS", "Пропущенные значения"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_MISS_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_EMPTY", "Пустые категории"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_EMPTY_KEY", KeyEvent.VK_P}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_OTHER", "Другие значения, обнаруженные при сканировании данных"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_OTHER_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_EXCLUDE", "Исключить:"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_EXCLUDE_KEY", KeyEvent.VK_X}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_APPEAR", "Вывод итогов и подытогов"}, //$NON-NLS-1$v
            {"IDS_CATSTOTALS_ABOVE", "Над категориями, к которым они относятся"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_ABOVE_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_BELOW", "Под категориями, к которым они относятся"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_BELOW_KEY", KeyEvent.VK_W}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_HIDECAT", "(Нет)"}, //$NON-NLS-1$v
            {"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"}, //$NON-NLS-1$
            {"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"}, //$NON-NLS-1$
            {"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"}, //$NON-NLS-1$
            {"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"}, //$NON-NLS-1$
            {"IDS_CATSTOTALS_APPLY", "Применить"}, //$NON-NLS-1$v
            {"IDK_CATSTOTALS_APPLY_KEY", KeyEvent.VK_A}, //$NON-NLS-1$

            {"ERR_CATSTOTALS_DELETE_MSG", "Удалить следующее количество элементов: {0}?"}, //$NON-NLS-1$v
            {"ERR_EMPTY_SUBTOTALS", "В сетку вставлен, по крайней мере, один пустой подытог."}, //$NON-NLS-1$v
            {"ERR_EMPTY_SUBTOTALS_FORCOMP", "Невозможно создать вычисляемую категорию, если сетка содержит один или несколько пустых подытогов"}, //$NON-NLS-1$v
            {"ERR_EMPTY_SUBTOTALS_COMPCAT", "Для каждого подытога и категории необходимо задать метку."}, //$NON-NLS-1$v
            {"ERR_VALUES_SCANNED_MSG", "Другие значения, обнаруженные при сканировании данных, не будут включены в таблицу."}, //$NON-NLS-1$v
            {"ERR_EXCLUDE_AFFECT_MSG", "Станет недействительным следующее количество вычисляемых категорий: {0}. Отменить их?"}, //$NON-NLS-1$v
            {"IDS_DEFINE_COMPCAT_TITLE", "Задать вычисляемую категорию"}, //$NON-NLS-1$v
            {"IDS_EXPRESS_TAB_TITLE", "Выражение"}, //$NON-NLS-1$v
            {"IDS_FORMATS_TAB_TITLE", "Форматы вывода"}, //$NON-NLS-1$v
            {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Метка для вычисляемой категории:"}, //$NON-NLS-1$v
            {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
            {"IDS_EXPRESS_TAB_CAT_LABEL", "Категории:"}, //$NON-NLS-1$v
            {"IDK_EXPRESS_TAB_CAT_LABEL_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDS_EXPRESS_TAB_TOTALS_LABEL", "Итоги и подытоги:"}, //$NON-NLS-1$v
            {"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
            {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Выражение для вычисляемой категории:"}, //$NON-NLS-1$v
            {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
            {"IDS_EXPRESS_TAB_OPERATOR", "Операторы"}, //$NON-NLS-1$v
            {"IDS_EXPRESS_TAB_HIDE_CAT", "Скрыть в таблице используемые в выражении категории"}, //$NON-NLS-1$v
            {"IDK_EXPRESS_TAB_HIDE_CAT_KEY", KeyEvent.VK_H}, //$NON-NLS-1$
            {"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"}, //$NON-NLS-1$
            {"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"}, //$NON-NLS-1$
            {"ERR_EXPRESS_TAB_MSG", "Недопустимое выражение."}, //$NON-NLS-1$v
            {"ERR_EXPRESS_TAB_NOEXCLUDED", "В выражении содержится, по крайней мере, одна исключенная категория."}, //$NON-NLS-1$v
            {"ERR_EXPRESS_TAB_NOTQuoted", "Значение категории текстовой переменной должно быть заключено в кавычки."}, //$NON-NLS-1$v

            {"IDS_FORMAT_TAB_FORMAT_LABEL", "Форматы вывода:"}, //$NON-NLS-1$v
            {"IDS_RESET_QUERY_TITLE", "Сброс настраиваемых таблиц"}, //$NON-NLS-1$v
            {"IDS_ALL_TABS", "Все вкладки"}, //$NON-NLS-1$v
            {"IDK_ALL_TABS_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
            {"IDS_CURRENT_TAB", "Текущая вкладка"}, //$NON-NLS-1$v
            {"IDK_CURRENT_TAB_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
            {"IDS_RESET_QUERY_TEXT", "Сбросить все вкладки в окне или только текущую вкладку?"}, //$NON-NLS-1$v
            {"IDS_CANCEL", "Отмена"}, //$NON-NLS-1$v
    };

    //images
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/"; //$NON-NLS-1$
    /**
     * Returns the classpath-style folder, '/'-separated and ending in '/', that the IDI_ file
     * names are meant to be appended to. For example, getImageFolder() + "title.png" yields
     * "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". Dropping the trailing slash
     * would glue the folder and file names together.
     */
    public static String getImageFolder() {
        // The path has no leading slash, which is the form ClassLoader.getResource expects for a
        // classpath name. Class.getResource, by contrast, resolves a name without a leading slash
        // relative to the calling class's package. For a class in this package, that would place
        // the folder segments twice, under res/com/qualara/..., and the image would not be found.
        // Callers using Class.getResource therefore have to prefix a slash themselves. The NON-NLS
        // markers in this class are comments only and change nothing at run time.
        return IMAGES_DIR;
    }

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates class-based
     * bundles by reflection through exactly such a constructor and cannot instantiate this class
     * any other way. It does no work of its own: every value comes from the static table, so
     * constructing many instances costs nothing beyond the object itself, and all of them answer
     * lookups identically.
     */
    public CTablesResBundle_ru() {}

    /**
     * Is the one abstract method ListResourceBundle requires. The superclass calls it lazily, on
     * the first lookup or key enumeration, inside a synchronized step, and keeps the map it builds
     * for the life of the bundle. getBundle also caches the instance it returns, so repeated
     * lookups do not rerun this method. A null key or a null value anywhere in the table makes
     * that first load fail with NullPointerException, so every pair needs both parts.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so all instances share one table.
        // Since the superclass copies the pairs into its own map on first use, a change made to
        // this array after that point would not alter what lookups return. Strings with
        // placeholders need their matching formatter. String.format(text, "10", "Дюймы") fills the
        // %1$s and %2$s of ERR_MIN_TOO_LOW in order. MessageFormat.format(text, "age") turns
        // IDS_SELECTED_VAR_LABEL into "Выбранная переменная: age". IDS_LARGE_TABLE_MSG begins with
        // <HTML>, which Swing labels render as HTML, with each <BR> becoming a line break.
        return contents;
    }

    /**
     * Is static so that a caller can get the bundle name before any bundle object exists, which is
     * the order getBundle needs: the name comes first, and then getBundle instantiates the
     * matching class. Only the base name is returned. The locale part is appended by getBundle
     * while it searches candidate names, not by this method.
     */
    public static String getDefaultResourceBundleName() {
        // Uses dots rather than slashes, as getBundle expects for a fully qualified bundle name.
        // As a worked case, with a locale whose language is ru, getBundle appends "_ru" and tries
        // com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle_ru, which is this class.
        // For another language it tries that language's suffix instead and then falls back along
        // its usual candidate chain toward the bare base name.
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle"; //$NON-NLS-1$
    }
}
