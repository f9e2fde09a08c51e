/*
 * Supplies the Simplified Chinese text for interactive output views as a ListResourceBundle: a
 * fixed table of key/value pairs that the standard ResourceBundle lookup reads through
 * getContents. Two static helpers expose the bundle base name that callers pass to
 * ResourceBundle.getBundle and the classpath folder holding the bundle's images. For a zh_CN
 * locale, ResourceBundle.getBundle finds this class by its locale suffix. Nothing changes after
 * class loading.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * 交互式输出的简体中文资源包。
 */
public class InteractiveResBundle_zh_CN extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair; ListResourceBundle builds its lookup map from these on first
   * access. Most values are strings read with getString. The word cloud sort entry instead holds a
   * String[] of five labels, so it must be read with getStringArray or getObject; getString would
   * throw ClassCastException for it. Spaces inside values, as in the title separator " -", are
   * returned as written. The series-not-found message carries a {0} argument slot.
   */
  private static final Object[][] contents = {
    {"IDS_INTERACTIVE_OUTPUT_TITLE", "交互式输出"},
    {"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " -"},
    {"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "复制到查看器"},
    {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY",
        new String[]{"置信度", "规则支持(R)", "提升度", "条件支持", "部署能力"}},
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

    // IDS TCM specific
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

    {"IDS_OUTLIER_CLUSTERS", "离群值聚类"},
    {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "跨聚类特性重要性"},
    {"IDS_AT_NEAREST_REGULAR_CLUSTER", "在最近的常规聚类处"},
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

    {"IDS_PERFORMING_REQUESTED_ACTION", "正在执行所请求的操作。"}
  };

  /**
   * Provides the image folder for the current bundle, for use in Java resource file operations.
   *
   * @return The image folder.
   */
  public static String getImageFolder() {
    // Returns a relative classpath path that ends in a slash, so a file name can be appended
    // directly, e.g. getImageFolder() + "x.png".
    return IMAGES_DIR;
  }

  /**
   * Provides the default resource bundle base name for the current application.
   *
   * @return The default resource bundle base name.
   */
  public static String getDefaultResourceBundleName() {
    // Returns the base name without a locale suffix. ResourceBundle.getBundle appends _zh_CN for a
    // Simplified Chinese locale and falls back to the unsuffixed base class for locales that have
    // no matching bundle.
    return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
  }

  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy.
    return contents;
  }

  /**
   * IMAGES_DIR is a compile-time constant, so getImageFolder can use it even though it is declared
   * below that method. It has no leading slash, which is the form ClassLoader.getResource expects;
   * Class.getResource would instead resolve such a path relative to this class's own package.
   */
  private static final String IMAGES_DIR =
      "com/qualara/java_client/ui/interactive/res/images/";
}
