/*
 * Supplies Simplified Chinese (zh_CN) text for the interactive output views as a
 * ListResourceBundle. The contents table pairs each string key with its label, and getContents
 * hands that table to the ResourceBundle machinery, which indexes it on the first lookup. Two
 * static helpers give the base bundle name to pass to ResourceBundle.getBundle and the class-path
 * folder that holds the view images.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle when the base name below is requested with a zh_CN locale,
 * because the class name is that base name plus the locale suffix; keys missing here fall back to
 * the parent bundles for zh and then the base.
 */
public class InteractiveResBundle_zh_CN extends ListResourceBundle {

    /**
     * Slash-separated with no leading slash, so it resolves from the class-path root when used
     * with ClassLoader.getResource; with Class.getResource it would instead resolve relative to
     * this class's package.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";

    /**
     * Static, so callers can build image paths without loading a bundle instance.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * The name has no locale suffix on purpose: getBundle appends the suffix itself, so passing
     * this class's own name would skip the normal locale fallback chain.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
    }

    /**
     * Keys must be unique and neither keys nor values may be null, because ListResourceBundle
     * copies the rows into a hash map and rejects null entries with a NullPointerException. Most
     * values are Strings read with getString. The sort-array entry holds a String[] and must be
     * read with getStringArray or getObject, since getString on it throws ClassCastException. Its
     * five labels appear in the same order as the confidence, rule support, lift, antecedent
     * support and deployability keys below. The "not found series" text carries a {0} placeholder
     * that only takes a value once the string is formatted, for example with MessageFormat.
     */
    private static final Object[][] contents = {
            {"IDS_INTERACTIVE_OUTPUT_TITLE", "交互式输出"},
            {"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " -"},
            {"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "复制到查看器"},
            // RULES
            {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]{"置信度", "规则支持(R)", "提升度", "条件支持", "部署能力"}},
            {"IDS_STEM_RULES_MAP", "规则图"},
            {"IDS_STEM_RULES_MAP_SORT", "排序："},
            {"IDS_STEM_RULES_WORD_CLOUD", "规则字云"},
            {"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "规则字云 - 置信度"},
            {"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "规则字云 - 规则支持"},
            {"IDS_STEM_RULES_WORD_CLOUD_LIFT", "规则字云 - 提升度"},
            {"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "规则字云 - 条件支持"},
            {"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "规则字云 - 部署能力"},
            {"IDS_STEM_RULES_WORD_CLOUD_SORT", "排序："},
            {"IDS_STEM_RULES_CONFIDENCE", "置信度"},
            {"IDS_STEM_RULES_SUPPORT", "规则支持"},
            {"IDS_STEM_RULES_LIFT", "提升度"},
            {"IDS_STEM_RULES_ANT_SUPPORT", "条件支持"},
            {"IDS_STEM_RULES_DEPLOYABILITY", "部署能力"},
            {"IDS_STEM_RULE_PREFIX", "规则"},
            {"IDS_TCM_CHART", "图表"},
            {"IDS_TCM_HISTOGRAM", "直方图"},
            {"IDS_TCM_DOTPLOT", "点图"},
            {"IDS_TCM_MAP", "地图"},
            {"IDS_TCM_TABLE", "表"},
            {"IDS_TCM_IMAGE", "图像"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM", "总体模型系统"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "突出显示以下项的关系："},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "主要模型"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "单个序列"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "所有序列"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "无输入的模型"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "序列名称："},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "隐藏显著性值大于以下值的链接："},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "模型拟合度统计"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "具有离群值的序列"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "与具有离群值的序列关联的模型的"},
            {"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "模型拟合度统计对选定序列不可用。"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY", "总体模型质量"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "查找目标的模型："},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "（用于查找目标的类型）"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "（用于查找序列的类型）"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "找不到序列 {0}"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R 方"},
            {"IDS_TCM_OUTLIER_DISTRIBUTION", "离群值分布"},
            {"IDS_TCM_OUTLIER_ROOT_CAUSE", "离群值根本原因分析"},
            {"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "表"},
            {"IDS_TCM_NO_OUTLIERS_WARNING", "没有与选定序列关联的离群值。"},
            {"IDS_TCM_IMPACT_DIAGRAM", "影响图"},
            {"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "原因 "},
            {"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "影响"},
            {"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "感兴趣的序列："},
            {"IDS_TCM_IMPACT_DIAGRAM_SHOW", "显示："},
            {"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "序列效应"},
            {"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "序列原因"},
            {"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "要显示的级别数："},
            {"IDS_TCM_CREATE_IMPACT_DIAGRAM", "创建影响图"},
            {"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "无法创建影响图"},
            {"IDS_TCM_SCENARIO_ANALYSIS", "场景分析"},
            {"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "场景定义"},
            {"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "预测值"},
            {"IDS_TCM_SEQUENCE_DIAGRAM", "时序图"},
            {"IDS_TCM_SEQUENCE", "序列"},
            {"IDS_TCM_SERIES_PLOTS", "序列图"},

            {"IDS_OUTLIER_CLUSTERS", "离群值聚类"},
            {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "跨聚类特性重要性"},
            {"IDS_AT_NEAREST_REGULAR_CLUSTER", "在最近的常规聚类处"},

            // stp
            {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "按闭合制图"},
            {"IDS_STP_CLUSTERS_MAP_BY_SIZE", "按大小制图"},
            {"IDS_STP_CORRELATIONS_HEAT_MAP", "相关性热图"},
            {"IDS_STP_CORRELATIONS_MAP", "相关性图"},
            {"IDS_STP_CORRELATION", "相关性"},
            {"IDS_STP_COVARIANCE", "协方差"},
            {"IDS_STP_SPATIAL_CORRELATION_MATRIX", "空间相关性矩阵"},
            {"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "空间协方差矩阵"},
            {"IDS_STP_TIME_SERIES", "时间序列"},
            {"IDS_STP_TABLE_FILTER_TOP", "上"},
            {"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "相关区域"},
            {"IDS_STP_TABLE_FILTER_SELECTED_REGION", "所选区域："},

            {"IDS_PERFORMING_REQUESTED_ACTION", "正在执行所请求的操作。"}, //performing requested action

            // Trees
            {"IDS_TREES_TOP_DECISION_RULES", "高层决策规则"},
            {"IDS_TREES_TABLE_CONTENTS", "表内容："},
            {"IDS_TREES_TOP_RULES", "高层决策规则"},
            {"IDS_TREES_TOP_RULES_BY_CATEGORY", "按类别划分的高层规则"},
            {"IDS_TREES_ALL_RULES", "所有规则"},
            {"IDS_TREES_TARGET_CATEGORY", "目标类别："},
            {"IDS_TREES_FIND_RULE_BY_ID", "按标识查找规则："},
            {"IDS_TREES_PAGE", "页面："},
            {"IDS_TREES_PAGE_OF", "/ "},

            // Predictor Importance
            {"IDS_PREDICTOR_IMPORTANCE", "预测变量重要性"},
            {"IDS_PREDICTOR_LEAST", "最不重要"},
            {"IDS_PREDICTOR_MOST", "最重要"},

            {"IDS_INVALID_PAGE_TITLE", "显示页"},
            {"IDS_INVALID_PAGE_NUMBER", "指定的页码无效。"},

            {"IDS_FIND_RULE_TITLE", "查找规则"},
            {"IDS_RULE_ID_NOT_FOUND", "找不到指定的规则标识。"},

    };

    /**
     * Called lazily by ResourceBundle the first time a key is looked up, not once per lookup.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself, so every bundle instance of this class is built
        // from the same rows.
        return contents;
    }
}
