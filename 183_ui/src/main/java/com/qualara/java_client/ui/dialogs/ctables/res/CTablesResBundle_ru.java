/*
 * Supplies the Russian texts, keyboard mnemonic codes, image file names and message patterns for
 * the custom tables dialogs as one static table of key/value pairs that
 * java.util.ListResourceBundle turns into keyed lookups. getContents hands that table to the base
 * class, which on the first lookup copies every pair into its own map keyed by the String key.
 * After that, getString or getObject answer by key. Two static helpers sit beside the table: one
 * returns the folder path for the image file names and one returns the fully qualified name of
 * this class. Nothing changes after class initialization, so the order of calls does not matter.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a two-element array with the key first and the value second. The key
 * prefix tells the value's type: IDS_ and ERR_ keys map to display texts, IDI_ keys map to bare
 * image file names, and IDK_ keys map to Integer values. Those Integers come from autoboxing
 * either a char cast such as (int)'W' or a hex int literal. A caller must read IDK_ entries with
 * getObject and then cast or unbox them, because getString on an Integer value fails with
 * ClassCastException. Several IDK_ keys share the same numeric value.
 */
public class CTablesResBundle_ru extends ListResourceBundle
{
    // Russian resources for the custom tables dialogs

    private static final Object[][] contents = { 
        {   "IDS_ROWS",
            "Строки"
        },
        {   "IDK_ROWS_KEY",
            (int)'W'
        },
        {   "IDS_COLUMNS",
            "Столбцы"
        },
        {   "IDK_COLUMNS_KEY",
            (int)'O'
        },
        {   "IDS_LAYERS_HEADER",
            "Слои"
        },
        {   "IDK_LAYERS_HEADER_KEY",
            0x041E
        },
        {   "IDS_CATEGORICAL",
            "Категориальная"
        },
        {   "IDS_SCALE",
            "Количественная"
        },
        {   "IDS_LARGE_TABLE_TITLE",
            "Большая таблица"
        },
        {   "IDS_LARGE_TABLE_MSG",
            "<HTML>В обычном представлении будет создана слишком большая таблица.<BR>Рекомендуется использовать компактное представление.<BR><BR>Переключиться в режим компактного представления?</HTML>"
        },
        {   "IDS_DONT_SHOW_AGAIN",
            "Не показывать это диалоговое окно в будущем"
        },
        {   "IDK_DONT_SHOW_AGAIN_KEY",
            0x041F
        },
        {   "IDS_YES",
            "Да"
        },
        {   "IDK_YES_KEY",
            0x0410
        },
        {   "IDS_NO",
            "Нет"
        },
        {   "IDK_NO_KEY",
            0x041D
        },
        {   "IDS_DESCRIPTION",
            "Для оптимального использования этого диалогового окна для всех категориальных переменных должны быть заданы метки значений и присвоены корректные шкалы измерений"
        },
        {   "IDS_DEFINE_DESCRIPTION",
            "\n\nЭто можно выполнить с помощью команды «Задать свойства переменных»."
        },
        {   "IDS_DONT_SHOW_DIALOG",
            "Не показывать это сообщение в дальнейшем"
        },
        {   "IDS_CTABLES_WINDOW_TITLE",
            "Настраиваемые таблицы"
        },
        {   "IDS_ASSIGN_VARS_TAB_TITLE",
            "Таблица"
        },
        {   "IDS_TITLES_TAB_TITLE",
            "Заголовки"
        },
        {   "IDS_TEST_STATS_TAB_TITLE",
            "Статистические критерии"
        },
        {   "IDS_OPTIONS_TAB_TITLE",
            "Параметры"
        },
        {   "IDS_VAR_LABEL",
            "Переменные:"
        },
        {   "IDK_VAR_LABEL_KEY",
            0x041F
        },
        {   "IDS_CATEGORIES_LABEL",
            "Категории:"
        },
        {   "IDS_DEFINE_GROUP",
            "Задать"
        },
        {   "IDS_SUM_STATS_GROUP",
            "Итожащие статистики"
        },
        {   "IDS_NORMAL",
            "Нормальный"
        },
        {   "IDK_NORMAL_KEY",
            0x0410
        },
        {   "IDI_NORMAL_VIEW_ENABLED_IMAGE",
            "normal_view_enabled.png"
        },
        {   "IDI_NORMAL_VIEW_DISABLED_IMAGE",
            "normal_view_disabled.png"
        },
        {   "IDS_COMPACT",
            "Компактный"
        },
        {   "IDK_COMPACT_KEY",
            0x041C
        },
        {   "IDI_COMPACT_VIEW_ENABLED_IMAGE",
            "compact_view_enabled.png"
        },
        {   "IDI_COMPACT_VIEW_DISABLED_IMAGE",
            "compact_view_disabled.png"
        },
        {   "IDS_LAYERS",
            "Слои"
        },
        {   "IDK_LAYERS_KEY",
            0x041B
        },
        {   "IDI_LAYERS_VIEW_ENABLED_IMAGE",
            "layers_view_enabled.png"
        },
        {   "IDI_LAYERS_VIEW_DISABLED_IMAGE",
            "layers_view_disabled.png"
        },
        {   "IDI_LAYERS_VIEW_CHECKED_IMAGE",
            "layers_view_checked.png"
        },
        {   "IDS_SUMM_DLG_LABEL",
            "Итожащие статистики..."
        },
        {   "IDK_SUMM_DLG_LABEL_KEY",
            0x0418
        },
        {   "IDI_SUMM_DLG_ENABLED_IMAGE",
            "summary_dlg_enabled.png"
        },
        {   "IDI_SUMM_DLG_DISABLED_IMAGE",
            "summary_dlg_disabled.png"
        },
        {   "IDS_CATS_DLG_LABEL",
            "Категории и итоги..."
        },
        {   "IDK_CATS_DLG_LABEL_KEY",
            0x041A
        },
        {   "IDI_CATS_DLG_ENABLED_IMAGE",
            "cats_dlg_enabled.png"
        },
        {   "IDI_CATS_DLG_DISABLED_IMAGE",
            "cats_dlg_disabled.png"
        },
        {   "IDS_STAT_POS_LABEL",
            "Расположение:"
        },
        {   "IDK_STAT_POS_LABEL_KEY",
            0x0415
        },
        {   "IDS_STAT_SRC_LABEL",
            "Источник:"
        },
        {   "IDK_STAT_SRC_LABEL_KEY",
            0x0422
        },
        {   "IDS_HIDE",
            "Скрыть"
        },
        {   "IDS_HIDE_TIP",
            "Скрыть метки статистик"
        },
        {   "IDK_HIDE_KEY",
            0x0421
        },
        {   "IDS_CAT_POS_LABEL",
            "Расположение категорий:"
        },
        {   "IDS_CAT_POS_DEFAULT",
            "По умолчанию"
        },
        {   "IDS_CAT_POS_ROW",
            "Метки строк в столбцах"
        },
        {   "IDS_CAT_POS_COL",
            "Метки столбцов в строках"
        },
        {   "IDK_CAT_POS_LABEL_KEY",
            0x0416
        },
        {   "IDS_LAYER_GROUP",
            "Вывод слоев"
        },
        {   "IDS_LAYER_EACH",
            "Каждая категория как слой"
        },
        {   "IDK_LAYER_EACH_KEY",
            0x042F
        },
        {   "IDS_LAYER_COMB",
            "Каждая комбинация категорий как слой"
        },
        {   "IDK_LAYER_COMB_KEY",
            0x041D
        },
        {   "IDS_ROW_VARIABLES",
            "Переменные строк"
        },
        {   "IDS_COLUMN_VARIABLES",
            "Переменные столбцов"
        },
        {   "IDS_LAYER_VARIABLES",
            "Переменные слоев"
        },
        {   "IDS_DATE_LABEL",
            "Дата"
        },
        {   "IDK_DATE_LABEL_KEY",
            0x0414
        },
        {   "IDI_DATE_ENABLED_IMAGE",
            "date_enabled.png"
        },
        {   "IDS_TIME_LABEL",
            "Время"
        },
        {   "IDK_TIME_LABEL_KEY", 
            (int)'M'
        },
        {   "IDI_TIME_ENABLED_IMAGE",
            "time_enabled.png"
        },
        {   "IDS_TABLE_EX_LABEL",
            "Выражение"
        },
        {   "IDK_TABLE_EX_LABEL_KEY",
            0x0412
        },
        {   "IDI_TABLE_EX_ENABLED_IMAGE",
            "table_ex_enabled.png"
        },
        {   "IDS_TITLE",
            "Заголовок:"
        },
        {   "IDK_TITLE_KEY",
            0x0417
        },
        {   "IDI_TITLE_IMAGE",
            "title.png"
        },
        {   "IDS_CAPTION",
            "Подпись:"
        },
        {   "IDK_CAPTION_KEY",
            0x041F
        },
        {   "IDI_CAPTION_IMAGE",
            "caption.png"
        },
        {   "IDS_CORNER",
            "Угол:"
        },
        {   "IDK_CORNER_KEY",
            0x0413
        },
        {   "IDI_CORNER_IMAGE",
            "corner.png"
        },
        {   "IDS_DATE_INSERTION",
            "&[Текущая дата]"
        },
        {   "IDS_TABLE_EX_INSERTION",
            "&[Табличное выражение]"
        },
        {   "IDS_TIME_INSERTION",
            "&[Текущее время]"
        },
        {   "IDS_CHI_SQUARE_CHECK",
            "Проверка независимости (критерий хи-квадрат)"
        },
        {   "IDK_CHI_SQUARE_CHECK_KEY",
            0x041A
        },
        {   "IDS_ALPHA",
            "Альфа:"
        },
        {   "IDK_CHI_SQUARE_ALPHA_KEY",
            (int)'A'
        },
        {   "IDK_T_TESTS_ALPHA_KEY",
            (int)'L'
        },
        {   "IDK_Z_TESTS_ALPHA_KEY",
            (int)'H'
        },
        {   "IDS_T_TESTS_CHECK",
            "Сравнение средних по столбцам (t-критерий)"
        },
        {   "IDK_T_TESTS_CHECK_KEY",
            0x0421
        },
        {   "IDS_T_TESTS_ADJUST_CHECK",
            "Поправка p-значений на множественность сравнений (метод Бонферрони)"
        },
        {   "IDK_TESTS_ADJUST_CHECK_KEY",
            0x0420
        },
        {   "IDS_TESTS_ESTIMATE_CHECK",
            "Оценивать дисперсию только по сравниваемым категориям (всегда выполняется для множественных ответов)"
        },
        {   "IDK_TESTS_ESTIMATE_CHECK_KEY",
            0x0426
        },
        {   "IDS_Z_TESTS_CHECK",
            "Сравнение пропорций столбцов (z-критерий)"
        },
        {   "IDK_Z_TESTS_CHECK_KEY",
            0x041F
        },
        {   "IDS_Z_TESTS_ADJUST_CHECK",
            "Поправка p-значений на множественность сравнений (метод Бонферрони)"
        },
        {   "IDK_Z_TESTS_ADJUST_CHECK_KEY",
            0x004A
        },
        {   "IDS_USE_SUBTOTALS_CHECK",
            "Использовать подытоги вместо подытоженных категорий"
        },
        {   "IDK_USE_SUBTOTALS_CHECK_KEY",
            0x0418
        },
        {   "IDS_INCLUDE_MULTI_CHECK",
            "Включить в проверки переменные множественных ответов"
        },
        {   "IDK_INCLUDE_MULTI_CHECK_KEY",
            0x0416
        },
        {   "IDS_TEST_INFO",
            "- Критерий Хи-квадрат и критерий пропорций столбцов применяют для таблиц, в которых категориальные переменные есть и в столбцах и в строках.\n" +
            "- Критерий сравнениясредних по столбцам применяют для таблиц, в строках которых есть количественные переменные, а в столбцах - категориальные.\n" +
            "- Критерии не могут быть рассчитаны для таблиц, в которых метки категорий перенесены из измерения таблицы, в котором они находились по умолчанию.\n" +
            "- Итоги исключаются при расчете всех критериев. Подытоги используются, только если категории, к которым они относятся, скрыты или, если это указано выше.\n" +
            "- Вычисленные категории исключаются из расчетов проверки значимости."
        },
        {   "IDS_SIG_TITLE",
            "Обнаружить значимые различия"
        },
        {   "IDS_SIG_SEP_TBL_RADIO",
            "В отдельной таблице"
        },
        {   "IDK_SIG_SEP_TBL_RADIO_KEY",
            (int)'S'
        },
        {   "IDS_SIG_MAIN_TBL_RADIO",
            "В основной таблице, используя подстрочный индекс APA"
        },
        {   "IDK_SIG_MAIN_TBL_RADIO_KEY",
            (int)'M'
        },
        {   "IDS_DATA_CELL_GROUP",
            "Значения в ячейках"
        },
        {   "IDS_DATA_COLUMN_GROUP",
            "Ширина столбцов"
        },
        {   "IDS_MISSING_VALUES_GROUP",
            "Пропущенные значения для количественных переменных"
        },
        {   "IDS_EMPTY_CELLS",
            "Вид пустых ячеек:"
        },
        {   "IDS_ZERO_RADIO",
            "Ноль"
        },
        {   "IDK_ZERO_RADIO_KEY",
            0x041D
        },
        {   "IDS_BLANK_RADIO",
            "Пробел"
        },
        {   "IDK_BLANK_RADIO_KEY",
            0x041F
        },
        {   "IDS_TEXT_RADIO",
            "Текст"
        },
        {   "IDK_TEXT_RADIO_KEY",
            0x0422
        },
        {   "IDS_TABLELOOK_RADIO",
            "Как в шаблоне таблиц"
        },
        {   "IDK_TABLELOOK_RADIO_KEY",
            0x041A
        },
        {   "IDS_CUSTOM_RADIO",
            "Задать"
        },
        {   "IDK_CUSTOM_RADIO_KEY",
            0x0417
        },
        {   "IDS_MIN_LABEL",
            "Минимум:"
        },
        {   "IDK_MIN_LABEL_KEY",
            (int)'N'
        },
        {   "IDS_MAX_LABEL",
            "Максимум:"
        },
        {   "IDK_MAX_LABEL_KEY",
            (int)'X'
        },
        {   "IDS_UNITS_LABEL",
            "Единицы:"
        },
        {   "IDK_UNITS_LABEL_KEY",
            0x0415
        },
        {   "IDS_POINTS",
            "Пункты"
        },
        {   "IDS_INCHES",
            "Дюймы"
        },
        {   "IDS_CENTIMETERS",
            "Сантиметры"
        },
        {   "IDS_VAR_BY_VAR_RADIO",
            "Максимальное использование доступных данных (попарное исключение)"
        },
        {   "IDK_VAR_BY_VAR_RADIO_KEY",
            0x041C
        },
        {   "IDS_LISTWISE_RADIO",
            "Использовать только наблюдения без пропущенных значений во всех количественных переменных (исключение целиком)"
        },
        {   "IDK_LISTWISE_RADIO_KEY",
            0x041E
        },
        {   "IDS_STATS_NOT_COMP",
            "Статистики, которые не могут быть подсчитаны:"
        },
        {   "IDK_STATS_NOT_COMP_KEY",
            0x042B
        },
        {   "IDS_COUNT_DUP_CHECK",
            "Подсчитывать повторяющиеся ответы для наборов множественных ответов"
        },
        {   "IDK_COUNT_DUP_CHECK_KEY",
            0x041F
        },
        {   "IDS_HIDE_SMALL",
            "Скрывать малые количества"
        },
        {   "IDK_HIDE_SMALL_KEY",
            (int)'H'
        },
        {   "IDS_LESS_THAN",
            "Меньше"
        },
        {   "ERR_MIN_MAX_VALID",
            "Минимум не может быть больше максимума."
        },
        {   "ERR_MIN_TOO_LOW",
            "Минимум не может быть меньше %1$s %2$s."
        },
        {   "ERR_MAX_TOO_HIGH",
            "Максимальное значение не может превышать %1$s %2$s."
        },
        {   "ERR_MIN_EMPTY",
            "Поле «Минимум» пусто. Введите, пожалуйста, число"
        },
        {   "ERR_MAX_EMPTY",
            "Введите, пожалуйста, число"
        },
        {   "ERR_LESS_THAN_EMPTY",
            "Пожалуйста, введите целое положительное число."
        },
        {   "IDS_SUMMARY_STAT_TITLE",
            "Итожащие статистики: "
        },
        {   "IDS_SELECTED_VAR_LABEL",
            "Выбранная переменная: {0}"
        },
        {   "IDS_MULTIPLE_VARS",
            "(Несколько переменных)"
        },
        {   "IDS_STAT_LIST",
            "Статистики:"
        },
        {   "IDK_STAT_LIST_KEY",
            0x0418
        },
        {   "IDK_STAT_LIST_TOTAL_KEY",
            (int)'I'
        },
        {   "IDS_DISPLAY",
            "Показать:"
        },
        {   "IDK_DISPLAY_KEY",
            0x042B
        },
        {   "IDK_DISPLAY_TOTAL_KEY",
            (int)'Y'
        },
        {   "IDS_STAT_NAME",
            "Статистики"
        },
        {   "IDS_STAT_LABEL",
            "Метка"
        },
        {   "IDS_STAT_FORMAT",
            "Формат"
        },
        {   "IDS_STAT_DECIMALS",
            "Десятичные"
        },
        {   "IDS_TOTAL_CHECK",
            "Задать статистики для итогов и подытогов"
        },
        {   "IDK_TOTAL_CHECK_KEY",
            0x0417
        },
        {   "IDS_APPLY_SELECTION",
            "Применить к выделенному"
        },
        {   "IDK_APPLY_SELECTION_KEY",
            0x0412
        },
        {   "IDS_APPLY_ALL",
            "Применить ко всем"
        },
        {   "IDK_APPLY_ALL_KEY",
            0x0420
        },
        {   "IDS_CLOSE",
            "Закрыть"
        },
        {   "IDS_CATSTOTALS_TITLE",
            "Категории и итоги"
        },
        {   "IDS_CATSTOTALS_MULCAT_SET",
            "(Набор категориальных множественных ответов)"
        },
        {   "IDS_CATSTOTALS_MULDICH_SET",
            "(Набор дихотомических множественных ответов)"
        },
        {   "IDS_CATSTOTALS_MULTIVAR",
            "Показаны параметры для первой выбранной переменной ({0})"
        },
        {   "IDS_CATSTOTALS_DISPLAY",
            "Показать"
        },
        {   "IDS_CATSTOTALS_VALUES",
            "Значения"
        },
        {   "IDS_CATSTOTALS_VALUE_LABEL",
            "Значения"
        },
        {   "IDK_CATSTOTALS_VALUE_LABEL_KEY",
            (int)'U'
        },
        {   "IDS_CATSTOTALS_COL_LABEL",
            "Метка"
        },
        {   "IDS_DEFINE_SUBTOTAL_TITLE",
            "Задать подытог"
        },
        {   "IDS_CATSTOTALS_SUBTOTAL",
            "Новый подытог"
        },
        {   "IDS_CATSTOTALS_SUBTOTAL_CC",
            "Подытоги и вычисляемые категории"
        },
        {   "IDS_CATSTOTALS_LABEL",
            "Метка:"
        },
        {   "IDK_CATSTOTALS_LABEL_KEY",
            0x0422
        },
        {   "IDK_CATSTOTALS_TOTAL_LABEL_KEY",
            (int)'E'
        },
        {   "IDK_CATSTOTALS_LABEL_KEY",
            0x0422
        },
        {   "IDS_CATSTOTALS_HIDECAT_CHECK",
            "Скрыть категории"
        },
        {   "IDK_CATSTOTALS_HIDECAT_CHECK_KEY",
            0x0415
        },
        {   "IDS_CATSTOTALS_HIDECAT_CHECK1",
            "Скрыть в таблице подытоженные категории"
        },
        {   "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY",
            (int)'H'
        },
        {   "IDS_CATSTOTALS_INSERT",
            "Вставка"
        },
        {   "IDK_CATSTOTALS_INSERT_KEY",
            0x0410
        },
        {   "IDS_CATSTOTALS_ADDSUBTOTAL",
            "Добавить подытог..."
        },
        {   "IDK_CATSTOTALS_ADDSUBTOTAL_KEY",
            (int)'S'
        },
        {   "IDS_CATSTOTALS_ADDCATEGORY",
            "Добавить категорию..."
        },
        {   "IDK_CATSTOTALS_ADDCATEGORY_KEY",
            (int)'C'
        },
        {   "IDS_CATSTOTALS_EDIT",
            "Изменить..."
        },
        {   "IDK_CATSTOTALS_EDIT_KEY",
            (int)'I'
        },
        {   "IDS_CATSTOTALS_CATOMIT",
            "Категорий, не включенных ни в один подытог: {0}"
        },
        {   "IDS_CATSTOTALS_DELETE",
            "Удалить подытог"
        },
        {   "IDK_CATSTOTALS_DELETE_KEY",
            0x0423
        },
        {   "IDS_CATSTOTALS_DELETE1",
            "Удалить"
        },
        {   "IDK_CATSTOTALS_DELETE1_KEY",
            (int)'D'
        },
        {   "IDS_CATSTOTALS_SORT",
            "Сортировка категорий"
        },
        {   "IDS_CATSTOTALS_BY",
            "По:"
        },
        {   "IDK_CATSTOTALS_BY_KEY",
            0x041E
        },
        {   "IDS_CATSTOTALS_BY_VALUE",
            "Значение"
        },
        {   "IDS_CATSTOTALS_BY_LABEL",
            "Метка"
        },
        {   "IDS_CATSTOTALS_BY_COUNT",
            "Количество наблюдений"
        },
        {   "IDS_CATSTOTALS_BY_SET",
            "<Порядок>"
        },
        {   "IDS_CATSTOTALS_ORDER",
            "Порядок:"
        },
        {   "IDK_CATSTOTALS_ORDER_KEY",
            0x0420
        },
        {   "IDS_CATSTOTALS_ASCENDING",
            "По возрастанию"
        },
        {   "IDS_CATSTOTALS_DESCENDING",
            "По убыванию"
        },
        {   "IDS_CATSTOTALS_BY_COUNT_INFO",
            "Сетка может не отражать реального следования категорий в таблице"
        },
        {   "IDS_CATSTOTALS_SHOW",
            "Отображать"
        },
        {   "IDS_CATSTOTALS_TOTAL",
            "Итог"
        },
        {   "IDK_CATSTOTALS_TOTAL_KEY",
            0x0422
        },
        {   "IDS_CATSTOTALS_MISS",
            "Пропущенные значения"
        },
        {   "IDK_CATSTOTALS_MISS_KEY",
            0x0429
        },
        {   "IDS_CATSTOTALS_EMPTY",
            "Пустые категории"
        },
        {   "IDK_CATSTOTALS_EMPTY_KEY",
            0x042B
        },
        {   "IDS_CATSTOTALS_OTHER",
            "Другие значения, обнаруженные при сканировании данных"
        },
        {   "IDK_CATSTOTALS_OTHER_KEY",
            (int)'F'
        },
        {   "IDS_CATSTOTALS_EXCLUDE",
            "Исключить:"
        },
        {   "IDK_CATSTOTALS_EXCLUDE_KEY",
            0x0418
        },
        {   "IDS_CATSTOTALS_APPEAR",
            "Отображение итогов и подытогов"
        },
        {   "IDS_CATSTOTALS_ABOVE",
            "Над категориями, к которым они относятся"
        },
        {   "IDK_CATSTOTALS_ABOVE_KEY",
            0x0410
        },
        {   "IDS_CATSTOTALS_BELOW",
            "Под категориями, к которым они относятся"
        },
        {   "IDK_CATSTOTALS_BELOW_KEY",
            0x0414
        },
        {   "IDS_CATSTOTALS_HIDECAT",
            "(Нет)"
        },
        {   "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE",
            "totals_hid.png"
        },
        {   "IDI_CATSTOTALS_SUBTOTAL_IMAGE",
            "totals_c.png"
        },
        {   "IDI_CATSTOTALS_COMPCAT_IMAGE",
            "comp_cat.png"
        },
        {   "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE",
            "comp_cat_hid.png"
        },
        {   "IDS_CATSTOTALS_APPLY",
            "Применить"
        },
        {   "IDK_CATSTOTALS_APPLY_KEY",
            0x0420
        },
        {   "ERR_CATSTOTALS_DELETE_MSG",
            "Удалить следующее количество элементов: {0}?"
        },
        {   "ERR_EMPTY_SUBTOTALS",
            "Вставлен, по крайней мере, один пустой подытог."
        },
        {   "ERR_EMPTY_SUBTOTALS_FORCOMP",
            "Невозможно создать вычисляемую категорию, когда сетка содержит один или несколько пустых подытогов"
        },
        {   "ERR_EMPTY_SUBTOTALS_COMPCAT",
            "Для каждого подытога и категории необходимо задать метку."
        },
        {   "ERR_VALUES_SCANNED_MSG",
            "Другие значения, обнаруженные при сканировании данных, не будут включены в таблицу."
        },
        {   "ERR_EXCLUDE_AFFECT_MSG",
            "Станет недействительным следующее количество вычисляемых категорий: {0}. Отменить эти категории?"
        },
        {   "IDS_DEFINE_COMPCAT_TITLE",
            "Задать вычисляемую категорию"
        },
        {   "IDS_EXPRESS_TAB_TITLE",
            "Выражение"
        },
        {   "IDS_FORMATS_TAB_TITLE",
            "Форматы вывода"
        },
        {   "IDS_EXPRESS_TAB_COMPCAT_LABEL",
            "Метка для вычисляемой категории:"
        },
        {   "IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY",
            (int)'L'
        },
        {   "IDS_EXPRESS_TAB_CAT_LABEL",
            "Категории:"
        },
        {   "IDK_EXPRESS_TAB_CAT_LABEL_KEY",
            (int)'C'
        },
        {   "IDS_EXPRESS_TAB_TOTALS_LABEL",
            "Итоги и подытоги:"
        },
        {   "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY",
            (int)'T'
        },
        {   "IDS_EXPRESS_TAB_EXPRESS_LABEL",
            "Выражение для вычисляемой категории:"
        },
        {   "IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY",
            (int)'E'
        },
        {   "IDS_EXPRESS_TAB_OPERATOR",
            "Операторы"
        },
        {   "IDS_EXPRESS_TAB_HIDE_CAT",
            "Скрыть в таблице используемые в выражении категории"
        },
        {   "IDK_EXPRESS_TAB_HIDE_CAT_KEY",
            (int)'H'
        },
        {   "IDI_EXPRESS_TAB_TOTAL_IMAGE",
            "total.png"
        },
        {   "IDI_EXPRESS_TAB_OTHER_IMAGE",
            "other.png"
        },
        {   "ERR_EXPRESS_TAB_MSG",
            "Недопустимое выражение."
        },
        {   "ERR_EXPRESS_TAB_NOEXCLUDED",
            "В выражении содержиться, по крайней мере, одна исключенная категория."
        },
        {   "ERR_EXPRESS_TAB_NOTQuoted",
            "Значение категории текстовой переменной должно быть заключено в кавычки."
        },
        {   "IDS_FORMAT_TAB_FORMAT_LABEL",
            "Форматы вывода:"
        },
        {   "IDS_RESET_QUERY_TITLE",
            "Сброс настраиваемых таблиц"
        },
        {   "IDS_ALL_TABS",
            "Все вкладки"
        },
        {   "IDK_ALL_TABS_KEY",
            0x0412
        },
        {   "IDS_CURRENT_TAB",
            "Текущая вкладка"
        },
        {   "IDK_CURRENT_TAB_KEY",
            0x0422
        },
        {   "IDS_RESET_QUERY_TEXT",
            "Сбросить все вкладки в окне или только текущую вкладку?"
        },
        {   "IDS_CANCEL",
            "Отмена"
        }
    };
    /**
     * This is a slash-separated, classpath-style folder path ending in a slash, not a dotted
     * package name. An IDI_ file name can be appended directly, so IMAGES_DIR + "title.png" yields
     * a path ending in res/images/title.png. Removing the trailing slash would glue the folder and
     * file names together.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this constructor must stay public and parameterless. It does no work because
     * the table is a static field filled when the class initializes.
     */
    public CTablesResBundle_ru()
    {}
    
    /**
     * Returns the images folder as a static constant, so callers can build image paths without
     * first loading a bundle instance. It reads nothing from contents and gives the same value on
     * every call.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
    
    /**
     * Returns a constant string holding this class's own fully qualified name, including the _ru
     * suffix. Passed to ResourceBundle.getBundle as a base name, it names this Russian table
     * itself rather than a family name without a language suffix.
     */
    public static String getDefaultResourceBundleName()
    {
        // The name is a plain string literal, so the compiler does not check it. It must be edited
        // by hand if the class is renamed or moved to another package, or any lookup by this name
        // fails with MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle_ru";
    }

    /**
     * ListResourceBundle calls this to fill its lookup map. Each pair needs a non-null String key
     * and a non-null value, or loading throws NullPointerException. Pairs are put into the map in
     * array order, so when a key repeats, as IDK_CATSTOTALS_LABEL_KEY does, the later value is the
     * one kept. Some texts carry layout: IDS_LARGE_TABLE_MSG starts with <HTML> and uses <BR>,
     * which Swing text components render as markup and line breaks. IDS_DEFINE_DESCRIPTION opens
     * with two newlines, so appending it after another text leaves one empty line between them.
     */
    @Override
    public Object[][] getContents()
    { 
        // Returns the static array itself, not a copy, so the base class and any other caller
        // share the one table built at class initialization. Placeholder styles differ by entry:
        // IDS_SELECTED_VAR_LABEL and IDS_CATSTOTALS_CATOMIT use {0}, the java.text.MessageFormat
        // form. ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH use %1$s %2$s, the String.format form, so
        // formatting ERR_MAX_TOO_HIGH with "72" and "Пункты" fills them in that order. A
        // translation must keep the same placeholders, and an apostrophe added to a {0}-style text
        // must be doubled for MessageFormat.
        return contents; 
    }
}
