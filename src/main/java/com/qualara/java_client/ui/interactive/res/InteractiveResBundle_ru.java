/*
 * Supplies the Russian display strings for the interactive output views as a ListResourceBundle,
 * holding key–value pairs for window titles, rule-sorting labels, chart and model-system captions,
 * and page and rule-search messages. ResourceBundle.getBundle locates this class when a Russian
 * locale is requested, by adding the "_ru" suffix to the base name. It then reads the table
 * through getContents, and keys missing here fall back to the parent bundle in the lookup chain.
 * Two static helpers expose the image resource folder and the locale-free base bundle name.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Defines no constructor because ResourceBundle.getBundle creates the instance reflectively
 * through the implicit public no-argument constructor.
 */
public class InteractiveResBundle_ru extends ListResourceBundle {

    /**
     * Each row is a {String key, Object value} pair, and ListResourceBundle throws
     * NullPointerException on a null key or value. Almost every value is a String that callers
     * fetch with getString. The IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY row instead holds a
     * String[], so it must be read with getStringArray or getObject, because getString would fail
     * with ClassCastException. That array's five labels follow the same order as the
     * IDS_STEM_RULES_CONFIDENCE through IDS_STEM_RULES_DEPLOYABILITY rows, namely confidence, rule
     * support, lift, condition support and deployability. Strings such as "Ряды {0} не найдены"
     * carry a MessageFormat placeholder, so the caller must substitute an argument for it.
     */
    private static final Object[][] contents = new Object[][]{

        {"IDS_INTERACTIVE_OUTPUT_TITLE", "Интерактивный вывод"},
        {"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - "},
        {"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Копировать в окно просмотра"},
            
        // Названия критериев сортировки правил
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY",
        new String[]{
                "Показатель доверия",
                "Поддержка правила",
                "Рост",
                "Поддержка условия",
                "Внедряемость"
            }},

        // Карта правил
        {"IDS_STEM_RULES_MAP", "Карта правил"},
        {"IDS_STEM_RULES_MAP_SORT", "Сортировка:"},
        // Облако слов правил
        {"IDS_STEM_RULES_WORD_CLOUD", "Облако слов правил"},
        {"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "Облако слов правил - Достоверность"},
        {"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "Облако слов правил - Поддержка правила"},
        {"IDS_STEM_RULES_WORD_CLOUD_LIFT", "Облако слов правил - Подъем"},
        {"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "Облако слов правил - Поддержка условия"},
        {"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "Облако слов правил - Внедряемость"},
        {"IDS_STEM_RULES_WORD_CLOUD_SORT", "Сортировка:"},

        // Сортировка правил - Названия
        {"IDS_STEM_RULES_CONFIDENCE", "Показатель доверия"},
        {"IDS_STEM_RULES_SUPPORT", "Поддержка правила"},
        {"IDS_STEM_RULES_LIFT", "Рост"},
        {"IDS_STEM_RULES_ANT_SUPPORT", "Поддержка условия"},
        {"IDS_STEM_RULES_DEPLOYABILITY", "Внедряемость"},
        {"IDS_STEM_RULE_PREFIX", "Правило "},
        
        // TCM
        {"IDS_TCM_CHART", "Редактор диаграмм"},
        {"IDS_TCM_HISTOGRAM", "Гистограмма"},
        {"IDS_TCM_DOTPLOT", "Точки"},
        {"IDS_TCM_MAP", "Карта"},
        {"IDS_TCM_TABLE", "Таблица"},
        {"IDS_TCM_IMAGE", "Рисунок"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM", "Система модели в целом"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "Выделить отношения для:"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Модели верхней части списка"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Отдельный ряд"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Все ряды"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Просмотреть модели без входных данных"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Имя ряда:"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "Скрыть связи с величиной значимости больше:"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "Статистика аппроксимации модели"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Ряды с выбросами"},
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Статистика аппроксимации для моделей, связанных с "},
        {"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Статистика подгонки модели недоступна для выбранных рядов."},
        {"IDS_TCM_OVERALL_MODEL_QUALITY", "Качество модели в целом"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "Найти модель для назначения:"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(Введите, чтобы найти назначение)"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(Введите, чтобы найти ряд)"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "Ряды {0} не найдены"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "КСКО"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"},
        {"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-квадрат"},
        
        {"IDS_TCM_OUTLIER_DISTRIBUTION", "Распределение выбросов"},
        {"IDS_TCM_OUTLIER_ROOT_CAUSE", "Анализ основных причин выбросов"},
        {"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Таблица"},
        {"IDS_TCM_NO_OUTLIERS_WARNING", "Нет выбросов, связанных с выбранными рядами."},
        {"IDS_TCM_IMPACT_DIAGRAM", "Диаграмма влияния"},
        {"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Причины"},
        {"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Эффекты"},
        {"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "Интересующие вас ряды:"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW", "Показать:"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "Эффекты ряда"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "Причины ряда"},
        {"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "Число уровней для вывода:"},
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM", "Создать диаграмму влияния"},
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "Не удалось создать диаграмму влияния"},
        {"IDS_TCM_SCENARIO_ANALYSIS", "Анализ сценария"},
        {"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "Определение сценария"},
        {"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "Значения прогноза"},
        {"IDS_TCM_SEQUENCE_DIAGRAM", "Диаграмма последовательности"},
        {"IDS_TCM_SEQUENCE", "Порядковый номер"},
        {"IDS_TCM_SERIES_PLOTS", "Графики рядов"},
        
        {"IDS_OUTLIER_CLUSTERS", "Кластеры выбросов"},
        {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Важность межкластерной характеристики"},
        
        {"IDS_AT_NEAREST_REGULAR_CLUSTER", "У ближайшего регулярного кластера"},
        
        {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Отобразить по близости"},
        {"IDS_STP_CLUSTERS_MAP_BY_SIZE", "Отобразить по размеру"},
        
        {"IDS_STP_CORRELATIONS_HEAT_MAP", "Тепловая карта корреляций"},
        
        {"IDS_STP_CORRELATIONS_MAP", "Карта корреляций"},
        {"IDS_STP_CORRELATION", "Корреляция"},
        {"IDS_STP_COVARIANCE", "Ковариация"},
        
        {"IDS_STP_SPATIAL_CORRELATION_MATRIX", "Пространственная корреляционная матрица"},
        {"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Пространственная ковариационная матрица"},
        
        {"IDS_STP_TIME_SERIES", "Временные ряды"},
        {"IDS_STP_TIME_SERIES_PLOT", "График временного ряда"},
        
        {"IDS_STP_TABLE_FILTER_TOP", "Верхние "},
        {"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Связанные регионы"},
        {"IDS_STP_TABLE_FILTER_SELECTED_REGION", "Выбранный регион: "},
        
        {"IDS_PERFORMING_REQUESTED_ACTION", "Выполнение требуемого действия."},
        
        // Visual show tree rules by category
        {"IDS_TREES_TOP_DECISION_RULES", "Главные правила решений"},
        {"IDS_TREES_TABLE_CONTENTS", "Содержимое таблицы:"},
        {"IDS_TREES_TOP_RULES", "Главные правила решений"},
        {"IDS_TREES_TOP_RULES_BY_CATEGORY", "Главные правила решений по категориям"},
        {"IDS_TREES_ALL_RULES", "Все правила"},
        {"IDS_TREES_TARGET_CATEGORY", "Категория назначения:"},
        {"IDS_TREES_FIND_RULE_BY_ID", "Найти правило по ID:"},
        {"IDS_TREES_PAGE", "Страница:"},
        {"IDS_TREES_PAGE_OF", "из "},
        // Visual predictor importance by importance
        {"IDS_PREDICTOR_IMPORTANCE", "Важность предиктора"}, 
        {"IDS_PREDICTOR_LEAST", "Наименее важный"}, 
        {"IDS_PREDICTOR_MOST", "Наиболее важный"}, 
        {"IDS_INVALID_PAGE_TITLE", "Страница вывода"},
        {"IDS_INVALID_PAGE_NUMBER", "Указан недопустимый номер страницы."},
        {"IDS_FIND_RULE_TITLE", "Найти правило"},
        {"IDS_RULE_ID_NOT_FOUND", "Правило с указанным ID не найдено."},
        
        {"IDS_CHART", "Редактор диаграмм"},
        {"IDS_MAP", "Карта"},
        {"IDS_TABLE", "Таблица"},
        {"IDS_IMAGE", "Рисунок"},

    };
    /**
     * Uses a slash-separated classpath location with a trailing slash, so appending a plain file
     * name such as "x.png" gives a complete resource path within the same package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";
    
    /**
     * Static, so it is resolved against this class at compile time rather than through the bundle
     * instance that getBundle returns.
     */
    public static String getImageFolder() {
        // Returns the constant as it stands, with no locale-specific subfolder, so every caller of
        // this class sees the same directory.
        return IMAGES_DIR;
    }
    
    /**
     * Gives the base name without any locale suffix. Passing it to ResourceBundle.getBundle with a
     * Russian locale resolves back to this class by appending "_ru", while other locales resolve
     * to their own suffixed classes.
     */
    public static String getDefaultResourceBundleName() {
        // Must match the fully qualified class name minus "_ru". If it is renamed without renaming
        // the class, getBundle would no longer find this table for Russian.
        return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
    }

    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies the pairs into its
     * own map. Edits made to the array after that first lookup do not reach the bundle's answers.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the single static array itself rather than a copy, so every instance shares
        // it, and a caller that writes into the returned rows changes them for all later readers
        // of getContents.
        return contents;
    }
}
