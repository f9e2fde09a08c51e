/*
 * Supplies the Japanese display strings for the interactive output views (rule maps and word
 * clouds, time-series model charts, outlier and impact diagrams, cluster maps and decision-tree
 * rule tables) as a ListResourceBundle. The Java ResourceBundle machinery calls getContents once
 * to build its lookup table and then resolves keys against it. The two static helpers give the
 * base bundle name this locale variant belongs to and the classpath folder that holds the view
 * images. Entries map String keys to display text, with one entry holding a String array instead
 * of a single String.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the base name returned by getDefaultResourceBundleName is what lets
 * ResourceBundle.getBundle choose this class for a Japanese locale. getBundle needs the implicit
 * public no-argument constructor to create it.
 */
public class InteractiveResBundle_ja extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair. ListResourceBundle copies the rows into a map, so a
	 * repeated key would leave only the later value, and a null key or value makes that load throw
	 * NullPointerException. Most values are plain Strings read with getString. The
	 * IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY entry holds a five-element String[], so it
	 * must be read with getStringArray or getObject, because getString on it throws
	 * ClassCastException. Some values keep leading or trailing spaces, such as the " - " title
	 * separator and the "選択した領域: " prefix, because callers join them directly to other text.
	 * IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG holds a {0} slot that must be filled in,
	 * for example with MessageFormat.format, before it is shown.
	 */
	private static final Object[][] contents = {
		{"IDS_INTERACTIVE_OUTPUT_TITLE", "対話式の出力"}, //$NON-NLS-1$
		{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - "}, //$NON-NLS-1$
		
		{"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "ビューアにコピー"}, // $NON-NLS-1$

		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[] { "信頼", "ルール・サポート", "リフト", "条件サポート", "デプロイアビリティー" }}, //$NON-NLS-1$
		{"IDS_STEM_RULES_MAP", "ルール マップ"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_MAP_SORT", "並べ替え:"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD", "ルール ワード クラウド"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "ルール ワード クラウド - 確信度"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "ルール ワード クラウド - ルール サポート"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD_LIFT", "ルール ワード クラウド - リフト"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "ルール ワード クラウド - 条件サポート"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "ルール ワード クラウド - デプロイアビリティ"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_WORD_CLOUD_SORT", "並べ替え:"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_CONFIDENCE", "信頼"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_SUPPORT", "ルール・サポート"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_LIFT", "リフト"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_ANT_SUPPORT", "条件サポート"}, //$NON-NLS-1$
		{"IDS_STEM_RULES_DEPLOYABILITY", "デプロイアビリティー"}, //$NON-NLS-1$
		{"IDS_STEM_RULE_PREFIX", "ルール"}, // $NON-NLS-1$

        {"IDS_TCM_CHART",                        "グラフ"},              // $NON-NLS-1$
        {"IDS_TCM_HISTOGRAM",                    "ヒストグラム"},           // $NON-NLS-1$
        {"IDS_TCM_DOTPLOT",                      "ドット プロット"},          // $NON-NLS-1$
        {"IDS_TCM_MAP",                          "マップ"},              // $NON-NLS-1$
        {"IDS_TCM_TABLE",                        "テーブル"},              // $NON-NLS-1$
        {"IDS_TCM_IMAGE",                        "イメージ"},             // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM",         "全体のモデル システム"},         // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "以下の関係を強調表示:"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "上位モデル"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "単一の系列"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "すべての系列"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "入力がないモデル"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "系列名:"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "次を超える有意確率の値を持つリンクを非表示にする:"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "モデル適合度統計"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "外れ値を持つ系列"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "次のものに関連付けられているモデルの適合度統計: "}, // $NON-NLS-1$
        {"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING",   "選択した系列では、モデル適合度統計を使用できません。"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY",   "全体のモデル品質"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "対象のモデルの検索:"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(入力して対象を検索)"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(入力して系列を検索)"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "系列 {0} が見つかりません"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_AIC",   "AIC"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_BIC",   "BIC"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC",   "NBIC"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE",   "RMSE"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE",   "RMSPE"}, // $NON-NLS-1$
        {"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED",   "R2 乗"}, // $NON-NLS-1$
        
        {"IDS_TCM_OUTLIER_DISTRIBUTION",   "外れ値の分布"}, // $NON-NLS-1$
        {"IDS_TCM_OUTLIER_ROOT_CAUSE",   "外れ値の根本原因分析"}, // $NON-NLS-1$
        {"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE",   "テーブル"}, // $NON-NLS-1$
        {"IDS_TCM_NO_OUTLIERS_WARNING",   "選択した系列に外れ値が関連付けられていません。"}, // $NON-NLS-1$
        
        
        {"IDS_TCM_IMPACT_DIAGRAM",   "影響図"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_CAUSES",   "原因"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_EFFECTS",   "効果"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST",   "目的の系列:"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW",   "表示:"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS",   "系列の効果"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES",   "系列の原因"}, // $NON-NLS-1$
        {"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS",   "表示するレベル数:"}, // $NON-NLS-1$
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM",   "影響図の作成(I)"}, // $NON-NLS-1$
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR",   "影響図を作成できません"}, // $NON-NLS-1$
        
        {"IDS_TCM_SCENARIO_ANALYSIS",   "シナリオ分析"}, // $NON-NLS-1$
        {"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION",   "シナリオ定義"}, // $NON-NLS-1$
        {"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES",   "予測値"}, // $NON-NLS-1$
        
        {"IDS_TCM_SEQUENCE_DIAGRAM",   "系列ダイアグラム"}, // $NON-NLS-1$
        {"IDS_TCM_SEQUENCE",  "系列"}, // $NON-NLS-1$
		{"IDS_TCM_SERIES_PLOTS",  "系列プロット"}, // $NON-NLS-1$
		
		{"IDS_OUTLIER_CLUSTERS",   "外れクラスター"}, // $NON-NLS-1$
		{"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE",   "クラスター間機能の重要度"}, // $NON-NLS-1$
		{"IDS_AT_NEAREST_REGULAR_CLUSTER",   "最も近い通常クラスタ"}, // $NON-NLS-1$

		{"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "近接性によるマップ"}, // $NON-NLS-1$
		{"IDS_STP_CLUSTERS_MAP_BY_SIZE", "サイズによるマップ"}, // $NON-NLS-1$
		{"IDS_STP_CORRELATIONS_HEAT_MAP", "相関ヒート・マップ"}, // $NON-NLS-1$
		{"IDS_STP_CORRELATIONS_MAP", "相関マップ"}, // $NON-NLS-1$
		{"IDS_STP_CORRELATION", "相関"}, // $NON-NLS-1$
		{"IDS_STP_COVARIANCE", "共分散"}, // $NON-NLS-1$
		{"IDS_STP_SPATIAL_CORRELATION_MATRIX", "空間相関行列"}, // $NON-NLS-1$
		{"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "空間共分散行列"}, // $NON-NLS-1$
		{"IDS_STP_TIME_SERIES", "時系列"}, // $NON-NLS-1$
		{"IDS_STP_TABLE_FILTER_TOP", "上部 "}, // $NON-NLS-1$
		{"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "対応地域"}, // $NON-NLS-1$
		{"IDS_STP_TABLE_FILTER_SELECTED_REGION", "選択した領域: "}, // $NON-NLS-1$

		{"IDS_PERFORMING_REQUESTED_ACTION",  "要求されたアクションを実行します。"}, // $NON-NLS-1$
		
		
		//Trees
		{"IDS_TREES_TOP_DECISION_RULES", "上位決定ルール"}, // $NON-NLS-1$
		{"IDS_TREES_TABLE_CONTENTS", "テーブルの内容:"}, // $NON-NLS-1$
		{"IDS_TREES_TOP_RULES", "上位決定ルール"}, // $NON-NLS-1$
		{"IDS_TREES_TOP_RULES_BY_CATEGORY", "カテゴリーによる上位ルール"}, // $NON-NLS-1$
		{"IDS_TREES_ALL_RULES", "すべてのルール"}, // $NON-NLS-1$
		{"IDS_TREES_TARGET_CATEGORY", "対象カテゴリー:"}, // $NON-NLS-1$
		{"IDS_TREES_FIND_RULE_BY_ID", "ID でルールを検索:"}, // $NON-NLS-1$
		{"IDS_TREES_PAGE", "ページ:"}, // $NON-NLS-1$
		{"IDS_TREES_PAGE_OF", "/ "}, // $NON-NLS-1$
		{"IDS_PREDICTOR_IMPORTANCE", "予測変数の重要度"}, // $NON-NLS-1$
		{"IDS_PREDICTOR_LEAST", "最も低い重要度"}, // $NON-NLS-1$ 
		{"IDS_PREDICTOR_MOST", "最も高い重要度"}, // $NON-NLS-1$
		{"IDS_INVALID_PAGE_TITLE", "ページの表示"}, // $NON-NLS-1$
		{"IDS_INVALID_PAGE_NUMBER", "無効なページ番号が指定されました。"}, // $NON-NLS-1$
		{"IDS_FIND_RULE_TITLE", "ルールの検索"}, // $NON-NLS-1$
		{"IDS_RULE_ID_NOT_FOUND", "指定されたルール ID が見つかりませんでした。"}, // $NON-NLS-1$
	};
   
    /**
     * Slash-separated and relative to the classpath root, ending in "/" so an image file name can
     * be appended directly. For example, appending "x.png" gives ".../res/images/x.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";
    /**
     * Static, so callers reach it through the class rather than through a bundle instance returned
     * by getBundle. It returns the same constant path on every call.
     */
    public static String getImageFolder() {
        return  IMAGES_DIR;
    }

    /**
     * Dotted fully qualified base name without a locale suffix, the form ResourceBundle.getBundle
     * expects. Passing it with a Japanese locale resolves to this class, and passing it with other
     * locales resolves to the matching sibling or to the base bundle.
     */
    public static String getDefaultResourceBundleName(){
        return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
    }

	
	/**
	 * ListResourceBundle calls this when it builds its lookup map, and it reads every row before
	 * any key is resolved.
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is returned, so every call hands back the same table.
		return contents;
	}

}
