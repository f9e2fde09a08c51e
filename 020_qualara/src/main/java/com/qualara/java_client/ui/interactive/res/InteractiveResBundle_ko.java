package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the interactive output.
 * @see InteractiveResBundle
 */
public class InteractiveResBundle_ko extends ListResourceBundle
{
	/**
	 * Slash-separated and ending in a slash, so callers can append a file name and load it as a
	 * classpath resource; it is not a dotted package name like the bundle base name.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/"; //$NON-NLS-1$
	/**
	 * Each row is a key and its Korean value. Keys must match the base bundle's keys, since
	 * ResourceBundle lookups fall back to the parent bundle only for keys this table lacks. A
	 * duplicate key here makes ListResourceBundle keep the last row silently. Values are mostly
	 * Strings, but one holds a String array, which callers must fetch with getStringArray or
	 * getObject; getString on it throws ClassCastException.
	 */
	private static final Object[][] contents =
	{
		// LOCALIZE THIS
		{"IDS_INTERACTIVE_OUTPUT_TITLE", "대화형 출력결과"},	//$NON-NLS-1$		//$NON-NLS-2$
		{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", "-"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "뷰어에 복사"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]{"신뢰도", "규칙 지지도", "리프트", "조건 지지도", "전개능력"}},//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		{"IDS_STEM_RULES_MAP", "규칙 지도"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_STEM_RULES_MAP_SORT", "정렬:"},	//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD", "규칙 단어 클라우드"},  //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "규칙 단어 클라우드 - 신뢰도"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "규칙 단어 클라우드 - 규칙 지지도"},  //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD_LIFT", "규칙 단어 클라우드 - 리프트"},  //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "규칙 단어 클라우드 - 조건 지지도"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "규칙 단어 클라우드 - 전개능력"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_WORD_CLOUD_SORT", "정렬:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_CONFIDENCE", "신뢰도"},  //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_SUPPORT", "규칙 지지도"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_LIFT", "리프트"},  //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_ANT_SUPPORT", "조건 지지도"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STEM_RULES_DEPLOYABILITY", "전개능력"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_CHART", "도표"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_HISTOGRAM", "히스토그램"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_DOTPLOT", "점도표"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_MAP", "지도"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_TABLE", "표"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMAGE", "이미지"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_OVERALL_MODEL_SYSTEM", "전체 모형 시스템"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "다음을 강조:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "상위 모형"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "단일 계열"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "모든 계열"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "입력 없는 모형"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "계열 이름:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "유의성 값이 다음 값을 초과하는 링크 숨기기:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "모형 적합 통계량"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "이상값 계열"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "모형의 적합 통계량과 연관된 대상 "},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "선택된 계열에 대해 모형 적합 통계량을 사용할 수 없습니다."},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_OVERALL_MODEL_QUALITY", "전체 모형 품질"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "목표에 대한 모형 찾기:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(입력하여 모형 찾기)"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(입력하여 계열 찾기)"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "{0} 계열을 찾을 수 없음"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-제곱"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_OUTLIER_DISTRIBUTION", "이상값 분포"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_OUTLIER_ROOT_CAUSE", "이상값 근본 원인 분석"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "표"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_NO_OUTLIERS_WARNING", "선택된 계열과 연관된 이상값이 없습니다."},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_IMPACT_DIAGRAM", "영향 다이어그램"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "원인"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "효과"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "관심 계열:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_SHOW", "보기:"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "계열 효과"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "계열 원인"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "표시할 수준 수"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_CREATE_IMPACT_DIAGRAM", "영향 다이어그램 작성"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "영향 다이어그램을 작성할 수 없음"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_SCENARIO_ANALYSIS", "시나리오 분석"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "시나리오 정의"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "예측값"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_TCM_SEQUENCE_DIAGRAM", "순서 다이어그램"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TCM_SEQUENCE", "순차"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_OUTLIER_CLUSTERS", "이상값 군집"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "군집간 기능 중요도"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_AT_NEAREST_REGULAR_CLUSTER", "가장 근접한 보통 군집에서"},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "근접도순 맵"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_CLUSTERS_MAP_BY_SIZE", "크기순 맵"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_CORRELATIONS_HEAT_MAP", "상관관계 히트 맵"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_CORRELATIONS_MAP", "상관관계 맵"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_CORRELATION", "상관관계"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_COVARIANCE", "공분산"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_SPATIAL_CORRELATION_MATRIX", "공간 상관행렬"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "공간 공분산행렬"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_TIME_SERIES", "시계열"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_TABLE_FILTER_TOP", "위쪽"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "관련 지역"},//$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_STP_TABLE_FILTER_SELECTED_REGION", "선택된 지역: "},//$NON-NLS-1$ //$NON-NLS-2$

    {"IDS_PERFORMING_REQUESTED_ACTION", "요청된 동작을 수행하는 중입니다."},	//	$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Returns the same fixed path for every locale, so images are shared and not localized through
	 * this bundle.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}

	/**
	 * Names the base family in dotted form, the form ResourceBundle.getBundle expects; this class
	 * is found from it by appending the "_ko" locale suffix, so renaming the base class means
	 * changing this string.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle"; //$NON-NLS-1$
	}

	/**
	 * ListResourceBundle calls this once, when the bundle first handles a lookup, to build its key
	 * map. The shared static array is returned rather than a copy, so changing it after that has
	 * no effect on lookups.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
