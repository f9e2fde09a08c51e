/*
 * Supplies the Russian-language text for the interactive output views as a ListResourceBundle:
 * each row of a static table pairs an IDS_ key with a Russian label, message or label array.
 * Java's ResourceBundle lookup picks this class by its _ru suffix when the Russian locale is asked
 * for under the base name that getDefaultResourceBundleName returns. Keys not found here fall back
 * to the parent bundle. Two static helpers give callers the base bundle name and the folder that
 * holds the images for these views.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state. Every lookup is served from the shared static table through
 * getContents, so the one table serves every instance.
 */
public class InteractiveResBundle_ru extends ListResourceBundle {

    /**
     * Static, so callers can get the image path without loading or creating a bundle. The path is
     * the same for every locale because it comes from a constant and not from the table.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }

    /**
     * The returned base name is this class's package plus its class name without the _ru suffix.
     * Passing it to ResourceBundle.getBundle with a Russian locale resolves to this class. Other
     * locales resolve to their own suffixed class or to the base bundle. If the package or base
     * class is renamed, this string must change with it, or the lookup will not find the bundle.
     */
    public static String getDefaultResourceBundleName()
    {
        return ("com.qualara.java_client.ui.interactive.res.InteractiveResBundle");
    }

    /**
     * Each row is a {String key, value} pair, and ListResourceBundle rejects a null key or value.
     * Most values are Strings. The ..._SORT_ARRARY value is a String[] and must be read with
     * getStringArray or getObject, because getString would throw ClassCastException. Its five
     * labels repeat, in the same order, the CONFIDENCE, SUPPORT, LIFT, ANT_SUPPORT and
     * DEPLOYABILITY entries, so callers can index the array as a sort list. Trailing spaces, as in
     * " - ", "Верхние " and "Выбранный регион: ", are part of the text because callers append to
     * them. The {0} in the not-found series message is a MessageFormat placeholder.
     */
    private static final Object[][] contents = {
        {
            "IDS_INTERACTIVE_OUTPUT_TITLE", "Интерактивный вывод"
        },
        {
            "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - "
        },
        {
            "IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Копировать в окно просмотра"
        },
        {
            "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]
                        { "Показатель доверия", "Поддержка правила", "Рост", "Поддержка условия", "Внедряемость" }
        },
        {
           "IDS_STEM_RULES_MAP", "Карта правил"
        },
        {
            "IDS_STEM_RULES_MAP_SORT", "Сортировка:"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD", "Облако слов правил"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "Облако слов правил - Достоверность"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "Облако слов правил - Поддержка правила"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD_LIFT", "Облако слов правил - Подъем"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "Облако слов правил - Поддержка условия"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "Облако слов правил - Внедряемость"
        },
        {
            "IDS_STEM_RULES_WORD_CLOUD_SORT", "Сортировка:"
        },
        {
            "IDS_STEM_RULES_CONFIDENCE", "Показатель доверия"
        },
        {
            "IDS_STEM_RULES_SUPPORT", "Поддержка правила"
        },
        {
            "IDS_STEM_RULES_LIFT", "Рост"
        },
        {
            "IDS_STEM_RULES_ANT_SUPPORT", "Поддержка условия"
        },
        {
            "IDS_STEM_RULES_DEPLOYABILITY", "Внедряемость"
        },
        {
            "IDS_TCM_CHART", "Редактор диаграмм"
        },
        {
            "IDS_TCM_HISTOGRAM", "Гистограмма"
        },
        {
            "IDS_TCM_DOTPLOT", "Точки"
        },
        {
            "IDS_TCM_MAP", "Карта"
        },
        {
            "IDS_TCM_TABLE", "Таблицу"
        },
        {
            "IDS_TCM_IMAGE", "Рисунок"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM", "Система модели в целом"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "Выделить отношения для:"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Модели верхней части списка"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Отдельный ряд"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Все ряды"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Просмотреть модели без входных данных"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Имя ряда:"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "Скрыть связи с величиной значимости больше:"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "Статистика аппроксимации модели"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Ряды с выбросами"
        },
        {
            "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Статистика аппроксимации для моделей, связанных с "
        },
        {
            "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Статистика подгонки модели недоступна для выбранных рядов."
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY", "Качество модели в целом"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "Найти модель для назначения:"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(Введите, чтобы найти назначение)"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(Введите, чтобы найти ряд)"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "Ряды {0} не найдены"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"
        },
        {
            "IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-квадрат"
        },
        {
            "IDS_TCM_OUTLIER_DISTRIBUTION", "Распределение выбросов"
        },
        {
            "IDS_TCM_OUTLIER_ROOT_CAUSE", "Анализ основных причин выбросов"
        },
        {
            "IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Таблицу"
        },
        {
            "IDS_TCM_NO_OUTLIERS_WARNING", "Нет выбросов, связанных с выбранными рядами."
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM", "Диаграмма влияния"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Причины"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Эффекты"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "Интересующие вас ряды:"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_SHOW", "Показать:"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "Эффекты ряда"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "Причины ряда"
        },
        {
            "IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "Число уровней для вывода:"
        },
        {
            "IDS_TCM_CREATE_IMPACT_DIAGRAM", "Создать диаграмму влияния"
        },
        {
            "IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "Не удалось создать диаграмму влияния"
        },
        {
            "IDS_TCM_SCENARIO_ANALYSIS", "Анализ сценария"
        },
        {
            "IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "Определение сценария"
        },
        {
            "IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "Значения прогноза"
        },
        {
            "IDS_TCM_SEQUENCE_DIAGRAM", "Диаграмма последовательности"
        },
        {
            "IDS_TCM_SEQUENCE", "Порядковый номер"
        },
        {
            "IDS_OUTLIER_CLUSTERS", "Кластеры выбросов"
        },
        {
            "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Важность межкластерной характеристики"
        },
        {
            "IDS_AT_NEAREST_REGULAR_CLUSTER", "У ближайшего регулярного кластера"
        },
        {
            "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Отобразить по близости"
        },
        {
            "IDS_STP_CLUSTERS_MAP_BY_SIZE", "Отобразить по размеру"
        },
        {
            "IDS_STP_CORRELATIONS_HEAT_MAP", "Тепловая карта корреляций"
        },
        {
            "IDS_STP_CORRELATIONS_MAP", "Карта корреляций"
        },
        {
            "IDS_STP_CORRELATION", "Корреляция"
        },
        {
            "IDS_STP_COVARIANCE", "Ковариация"
        },
        {
            "IDS_STP_SPATIAL_CORRELATION_MATRIX", "Пространственная корреляционная матрица"
        },
        {
            "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Пространственная ковариационная матрица"
        },
        {
            "IDS_STP_TIME_SERIES", "Временные ряды"
        },
        {
            "IDS_STP_TABLE_FILTER_TOP", "Верхние "
        },
        {
            "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Связанные регионы"
        },
        {
            "IDS_STP_TABLE_FILTER_SELECTED_REGION", "Выбранный регион: "
        },
        { "IDS_PERFORMING_REQUESTED_ACTION", "Выполнение требуемого действия." }

    };

    /**
     * Ends with a slash, so a file name can be appended to it directly. Because it is a static
     * final String set from a literal, it is a compile-time constant. getImageFolder therefore
     * returns it correctly even though getImageFolder is declared above it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";

    /**
     * ListResourceBundle calls this on the first key lookup and builds and caches a key-to-value
     * map from the rows. If a key appeared twice, the later row would replace the earlier one in
     * that map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
