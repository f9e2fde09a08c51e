/*
 * Supplies the Korean-locale text for an interactive output viewer as a standard Java
 * ListResourceBundle: a fixed table of string keys mapped to labels, titles, tooltips and messages
 * for rule, time-series, clustering, tree and predictor-importance views. Java's ResourceBundle
 * lookup reads the table through getContents, and callers fetch values by key. Two static helpers
 * give the classpath folder for images and the dotted base name under which this bundle is found,
 * so callers can locate resources without an instance.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Interactive module Resource bundle for ko locale.
 */

public class InteractiveResBundle_ko extends ListResourceBundle {
	
	/**
	 * Each row is a pair of key and value. ListResourceBundle rejects a null key or value with a
	 * NullPointerException when it builds its lookup. Most values are Strings, read with
	 * getString. IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY holds a String[] of five labels in
	 * the same order and wording as the five IDS_STEM_RULES_* metric entries, so it must be read
	 * with getStringArray or getObject, because getString throws ClassCastException on it.
	 * IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG carries a {0} placeholder that the caller
	 * fills with the series name. Short values such as "-", "/" and the trailing-space text in
	 * IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES are fragments that the caller
	 * joins with other text, so their spacing matters.
	 */
	private static final Object[][] contents = {

		{"IDS_INTERACTIVE_OUTPUT_TITLE","대화형 출력결과"},
		{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP","-"}, 
		 {"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP","뷰어에 복사"},

		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]{"신뢰도","규칙 지지도", "리프트", "조건 지지도", "전개능력"}},
		{"IDS_STEM_RULES_MAP", "규칙 지도"}, 
		{"IDS_STEM_RULES_MAP_SORT", "정렬:"}, 
		{"IDS_STEM_RULES_WORD_CLOUD","규칙 단어 클라우드" }, 
		{"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "규칙 단어 클라우드 - 신뢰도"}, 
		{"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "규칙 단어 클라우드 - 규칙 지지도"}, 
		{"IDS_STEM_RULES_WORD_CLOUD_LIFT", "규칙 단어 클라우드 - 리프트"}, 
		{"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "규칙 단어 클라우드 - 조건 지지도"}, 
		{"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "규칙 단어 클라우드 - 전개능력"}, 
		{"IDS_STEM_RULES_WORD_CLOUD_SORT", "정렬:"}, 
		{"IDS_STEM_RULES_CONFIDENCE", "신뢰도"}, 
		{"IDS_STEM_RULES_SUPPORT", "규칙 지지도"}, 
		{"IDS_STEM_RULES_LIFT", "리프트"}, 
		{"IDS_STEM_RULES_ANT_SUPPORT", "조건 지지도"},
		{"IDS_STEM_RULES_DEPLOYABILITY", "전개능력"}, 
		{"IDS_STEM_RULE_PREFIX", "규칙"}, 
		{"IDS_TCM_CHART","도표"},
		{"IDS_TCM_HISTOGRAM","히스토그램"},
		{"IDS_TCM_DOTPLOT","점도표"},
		{"IDS_TCM_MAP","지도"},
		{"IDS_TCM_TABLE","표"},
		{"IDS_TCM_IMAGE","이미지"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM", "전체 모형 시스템"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "다음을 강조:"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "상위 모형"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "단일 계열"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "모든 계열"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "입력 없는 모형"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "계열 이름:"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "유의성 값이 다음 값을 초과하는 링크 숨기기:"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "모형 적합 통계량"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "이상값 계열"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "모형의 적합 통계량과 연관된 대상 "},
		{"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "선택된 계열에 대해 모형 적합 통계량을 사용할 수 없습니다." },
		{"IDS_TCM_OVERALL_MODEL_QUALITY", "전체 모형 품질"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "목표에 대한 모형 찾기:"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(입력하여 모형 찾기)"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(입력하여 계열 찾기)"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "{0} 계열을 찾을 수 없음"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-제곱"},
		{"IDS_TCM_OUTLIER_DISTRIBUTION", "이상값 분포"},
		{"IDS_TCM_OUTLIER_ROOT_CAUSE", "이상값 근본 원인 분석"},
		{"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "표"},
		{"IDS_TCM_NO_OUTLIERS_WARNING", "선택된 계열과 연관된 이상값이 없습니다." },
		{"IDS_TCM_IMPACT_DIAGRAM", "영향 다이어그램"},
		{"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "원인"},
		{"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "효과"},
		{"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "관심 계열:"},
		{"IDS_TCM_IMPACT_DIAGRAM_SHOW", "보기:"},
		{"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "계열 효과"},
		{"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "계열 원인"},
		{"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "표시할 수준 수:"},
		{"IDS_TCM_CREATE_IMPACT_DIAGRAM", "영향 다이어그램 작성"},
		{"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "영향 다이어그램을 작성할 수 없음"},
		{"IDS_TCM_SCENARIO_ANALYSIS", "시나리오 분석"},
		{"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "시나리오 정의"},
		{"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "예측값"},
		{"IDS_TCM_SEQUENCE_DIAGRAM", "순서 다이어그램"},
		{"IDS_TCM_SEQUENCE", "순차"},
		{"IDS_TCM_SERIES_PLOTS", "계열 도표"},
		{"IDS_OUTLIER_CLUSTERS", "이상값 군집"},
		{"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "군집간 기능 중요도"},
		{"IDS_AT_NEAREST_REGULAR_CLUSTER", "가장 근접한 보통 군집에서"},
		{"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "근접도순 맵"},
		{"IDS_STP_CLUSTERS_MAP_BY_SIZE", "크기순 맵"},
		{"IDS_STP_CORRELATIONS_HEAT_MAP", "상관관계 히트 맵"},
		{"IDS_STP_CORRELATIONS_MAP", "상관관계 맵"},
		{"IDS_STP_CORRELATION", "상관관계"},
		{"IDS_STP_COVARIANCE", "공분산"},
		{"IDS_STP_SPATIAL_CORRELATION_MATRIX", "공간 상관행렬"},
		{"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "공간 공분산행렬"},
		{"IDS_STP_TIME_SERIES", "시계열"},
		{"IDS_STP_TIME_SERIES_PLOT", "시계열 도표(T)"},
		{"IDS_STP_TABLE_FILTER_TOP", "위쪽"},
		{"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "관련 지역"},
		{"IDS_STP_TABLE_FILTER_SELECTED_REGION", "선택된 지역: "},
		{"IDS_PERFORMING_REQUESTED_ACTION", "요청된 동작을 수행하는 중입니다."},
		{"IDS_TREES_TOP_DECISION_RULES", "최상위 결정 규칙"}, 
		{"IDS_TREES_TABLE_CONTENTS", "표 내용:"}, 
		{"IDS_TREES_TOP_RULES", "최상위 결정 규칙"}, 
		{"IDS_TREES_TOP_RULES_BY_CATEGORY", "범주별 최상위 규칙"}, 
		{"IDS_TREES_ALL_RULES", "모든 규칙"}, 
		{"IDS_TREES_TARGET_CATEGORY", "목표 범주:"}, 
		{"IDS_TREES_FIND_RULE_BY_ID", "ID로 규칙 찾기:"}, 
		{"IDS_TREES_PAGE", "페이지:"}, 
		{"IDS_TREES_PAGE_OF","/"},
		{"IDS_PREDICTOR_IMPORTANCE","예측자 중요도"},
		{"IDS_PREDICTOR_LEAST","가장 중요하지 않음"},
		{"IDS_PREDICTOR_MOST","가장 중요함"},		
		{"IDS_INVALID_PAGE_TITLE", "페이지 표시"}, 
		{"IDS_INVALID_PAGE_NUMBER", "유효하지 않은 페이지 번호가 지정되었습니다."}, 
		{"IDS_FIND_RULE_TITLE", "규칙 찾기"}, 
		{"IDS_RULE_ID_NOT_FOUND","지정된 규칙 ID를 찾지 못했습니다." },
		{"IDS_CHART", "도표"}, 
		{"IDS_MAP", "지도"}, 
		{"IDS_TABLE", "표"}, 
		{"IDS_IMAGE", "이미지"}, 
	};
	
	//Put all your bitmap images at IMAGES_DIR location
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";
	
	/**
	 * Returns a slash-separated classpath path that already ends in "/", so a caller can append an
	 * image file name directly. The method is static and reads no table entry, so it gives the
	 * same path whatever locale was resolved.
	 */
	public  static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	
	/**
	 * Returns the dotted base name without a locale suffix. Passing it to ResourceBundle.getBundle
	 * with a Korean locale resolves to this class through its _ko suffix, and other locales fall
	 * back under the standard bundle search rules.
	 */
	public  static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
	}
	
   /**
    * ListResourceBundle calls this to get the key table and builds its key lookup from the result
    * on first use. The static array itself is returned.
    */
   public Object[][] getContents() {
    	return contents;
   }
}
