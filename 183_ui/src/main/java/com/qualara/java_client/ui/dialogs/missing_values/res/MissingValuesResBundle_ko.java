/*
 * Supplies Korean display text for the missing value analysis dialog and its subdialogs
 * (descriptives, patterns, variables, EM, regression and save to file) through Java's
 * ListResourceBundle mechanism. The contents table pairs keys with values: IDS_ keys hold titles,
 * panel captions and control labels, IDK_ keys hold Integer objects, and one ERR_ key holds an
 * out-of-range warning. ResourceBundle.getBundle, given the base name from
 * getDefaultResourceBundleName and a Korean locale, resolves to this class because its name is
 * that base name plus "_ko". ListResourceBundle then calls getContents to build its key lookup.
 * getImageFolder gives a separate classpath folder for dialog images, which the bundle lookup does
 * not use.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through its public no-argument
 * constructor, which here is the implicit default one. Declaring a constructor that takes
 * arguments, or making the class non-public, would stop the Korean bundle from loading.
 */
public class MissingValuesResBundle_ko extends ListResourceBundle {
    /**
     * Each row is a two-element {key, value} pair with a String key. Keys must stay unique:
     * ListResourceBundle loads the rows into a map in order, so a repeated key would keep only its
     * last value and silently drop the earlier one. IDK_ rows hold Integer values, so callers have
     * to read them with getObject and cast. getString on one of them throws ClassCastException.
     * Asking for a key that is absent here, and absent from any parent bundle the loader attached,
     * throws MissingResourceException rather than returning null.
     */
    private static final Object[][] contents = {
            {"IDS_MVA_SOURCE_LIST_LABEL", ""},
            {"IDK_MVA_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)},
            {"IDS_MVA_TITLE", "결측값 분석"},
            {"IDS_MVA_QUANTATIVE_VAR_LABEL", "양적 변수(Q):"},
            {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", Integer.valueOf(81)},
            {"IDS_MVA_CATEGORICAL_VAR_LABEL", "범주형 변수(C):"},
            {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", Integer.valueOf(67)},
            {"IDS_MVA_MAX_CATEGORIES_LABEL", "최대 범주(X):"},
            {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY", Integer.valueOf(88)},
            {"IDS_MVA_CASE_LABELS", "케이스 레이블(B):"},
            {"IDK_MVA_CASE_LABELS_KEY", Integer.valueOf(66)},
            {"IDS_MVA_USE_ALL_VARS_BUTTON", "모든 변수 사용(A)"},
            {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY", Integer.valueOf(65)},
            {"IDS_MVA_PATTERNS_BUTTON", "패턴(T)..."},
            {"IDK_MVA_PATTERNS_BUTTON_KEY", Integer.valueOf(84)},
            {"IDS_MVA_DESCRIPTIVES_BUTTON", "기술통계(D)..."},
            {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY", Integer.valueOf(68)},
            {"IDS_MVA_ESTIMATION_PANEL", "추정"},
            {"IDS_MVA_LISTWISE_CHECK", "목록별(L)"},
            {"IDK_MVA_LISTWISE_CHECK_KEY", Integer.valueOf(76)},
            {"IDS_MVA_PAIRWISE_CHECK", "대응별(W)"},
            {"IDK_MVA_PAIRWISE_CHECK_KEY", Integer.valueOf(87)},
            {"IDS_MVA_EM_CHECK", "EM"},
            {"IDK_MVA_EM_CHECK_KEY", Integer.valueOf(69)},
            {"IDS_MVA_REGRESSION_CHECK", "회귀(S)"},
            {"IDK_MVA_REGRESSION_CHECK_KEY", Integer.valueOf(83)},
            {"IDS_MVA_VARIABLES_BUTTON", "변수(V)..."},
            {"IDK_MVA_VARIABLES_BUTTON_KEY", Integer.valueOf(86)},
            {"IDS_MVA_EM_BUTTON", "EM(M)..."},
            {"IDK_MVA_EM_BUTTON_KEY", Integer.valueOf(77)},
            {"IDS_MVA_REGRESSION_BUTTON", "회귀(N)..."},
            {"IDK_MVA_REGRESSION_BUTTON_KEY", Integer.valueOf(78)},
            {"IDS_MVAD_DESC_TITLE", "결측값 분석: 기술통계"},
            {"IDS_MVAD_UNIVAR_STATS_CHECK", "일변량 통계량(U)"},
            {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", Integer.valueOf(85)},
            {"IDS_MVAD_PERC_MATCH_CHECK", "퍼센트 불일치(P)"},
            {"IDK_MVAD_PERC_MATCH_CHECK_KEY", Integer.valueOf(80)},
            {"IDS_MVAD_SORT_MISSING_VAL_CHECK", "결측값 패턴에 따라 정렬(S)"},
            {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", Integer.valueOf(83)},
            {"IDS_MVAD_TTEST_CHECK", "표시자 변수들에 의해 형성된 집단들의 T 검정(T)"},
            {"IDK_MVAD_TTEST_CHECK_KEY", Integer.valueOf(84)},
            {"IDS_MVAD_INCLUDE_PROB_CHECK", "표에 확률값 포함(B)"},
            {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", Integer.valueOf(66)},
            {"IDS_MVAD_CROSS_TAB_CHECK", "범주형 및 표시자 변수들의 교차표(C)"},
            {"IDK_MVAD_CROSS_TAB_CHECK_KEY", Integer.valueOf(67)},
            {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "표시자 변수 통계량"},
            {"IDS_MVAD_OMIT_VAR_LABEL", "전체 케이스 중"},
            {"IDK_MVAD_OMIT_VAR_LABEL_KEY", Integer.valueOf(79)},
            {"IDS_MVAD_PERC_CASES_LABEL", "% 미만으로 결측된 변수를 생략(O)"},
            {"IDS_MVAP_PATTERNS_TITLE", "결측값 분석: 패턴"},
            {"IDS_MVAP_DISPLAY_PANEL", "표시"},
            {"IDS_MVAP_VARIABLES_PANEL", "변수"},
            {"IDS_MVAP_SORT_ORDER_PANEL", "정렬 순서"},
            {"IDS_MVAP_TABULATED_CASES_CHECK", "케이스 일람표, 결측값 패턴에 따라 집단화된 케이스(T)"},
            {"IDK_MVAP_TABULATED_CASES_CHECK_KEY", Integer.valueOf(84)},
            {"IDS_MVAP_TC_SORT_VARS_CHECK", "결측값 패턴에 따라 변수들 정렬(B)"},
            {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", Integer.valueOf(66)},
            {"IDS_MVAP_CASES_MISSING_VAL_CHECK", "결측값을 가지는 케이스, 결측값 패턴에 따라 정렬된 케이스(M)"},
            {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", Integer.valueOf(77)},
            {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "결측값 패턴에 따라 변수들 정렬(R)"},
            {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", Integer.valueOf(82)},
            {"IDS_MVAP_ALL_CASES_CHECK", "모든 케이스, 선택한 변수를 기준으로 정렬된 케이스(A)"},
            {"IDK_MVAP_ALL_CASES_CHECK_KEY", Integer.valueOf(65)},
            {"IDS_MVAP_OMIT_VAR_LABEL", "전체 케이스 중"},
            {"IDK_MVAP_OMIT_VAR_LABEL_KEY", Integer.valueOf(79)},
            {"IDS_MVAP_PERC_CASES_LABEL", "개 미만인 패턴을 생략(O)"},
            {"IDS_MVAP_MISSING_PATTERN_LABEL", "결측 패턴(P):"},
            {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY", Integer.valueOf(80)},
            {"IDS_MVAP_ADD_INFO_LABEL", "추가 정보(D):"},
            {"IDK_MVAP_ADD_INFO_LABEL_KEY", Integer.valueOf(68)},
            {"IDS_MVAP_SORT_BY_LABEL", "정렬기준(S):"},
            {"IDK_MVAP_SORT_BY_LABEL_KEY", Integer.valueOf(83)},
            {"IDS_MVAP_ASC_RADIO", "오름차순(C)"},
            {"IDK_MVAP_ASC_RADIO_KEY", Integer.valueOf(67)},
            {"IDS_MVAP_DESC_RADIO", "내림차순(E)"},
            {"IDK_MVAP_DESC_RADIO_KEY", Integer.valueOf(69)},
            {"IDS_MVAV_VARIABLES_TITLE", "결측값 분석: EM 및 회귀에 대한 변수"},
            {"IDS_MVAV_VARIABLES_PANEL", "변수"},
            {"IDS_MVAV_BOTH_PANEL", "모두"},
            {"IDS_MVAV_QUANTATIVE_VAR_RADIO", "모든 양적 변수 사용(A)"},
            {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", Integer.valueOf(65)},
            {"IDS_MVAV_SELECT_VAR_RADIO", "변수 선택(S)"},
            {"IDK_MVAV_SELECT_VAR_RADIO_KEY", Integer.valueOf(83)},
            {"IDS_MVAV_QUANTATIVE_VAR_LABEL", "양적 변수(Q):"},
            {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", Integer.valueOf(81)},
            {"IDS_MVAV_PREDICTED_VAR_LABEL", "예측할 변수(D):"},
            {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", Integer.valueOf(68)},
            {"IDS_MVAV_PREDICTOR_VAR_LABEL", "예측자 변수(R):"},
            {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", Integer.valueOf(82)},
            {"IDS_MVAE_EM_TITLE", "결측값 분석: EM"},
            {"IDS_MVAE_DISTRIBUTION_PANEL", "분포"},
            {"IDS_MVAE_NORMAL_RADIO", "정규(N)"},
            {"IDK_MVAE_NORMAL_RADIO_KEY", Integer.valueOf(78)},
            {"IDS_MVAE_MIXED_NORMAL_RADIO", "혼합 정규(M)"},
            {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", Integer.valueOf(77)},
            {"IDS_MVAE_STUDENTS_RADIO", "스튜던트 T(S)"},
            {"IDK_MVAE_STUDENTS_RADIO_KEY", Integer.valueOf(83)},
            {"IDS_MVAE_MIX_PROP_LABEL", "혼합비율(X):"},
            {"IDK_MVAE_MIX_PROP_LABEL_KEY", Integer.valueOf(88)},
            {"IDS_MVAE_STD_DEV_LABEL", "표준편차 비율(D):"},
            {"IDK_MVAE_STD_DEV_LABEL_KEY", Integer.valueOf(68)},
            {"IDS_MVAE_DEGREE_FREEDOM_LABEL", "자유도(F):"},
            {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", Integer.valueOf(70)},
            {"IDS_MVAE_MAX_ITERATION_LABEL", "최대반복계산(I):"},
            {"IDK_MVAE_MAX_ITERATION_LABEL_KEY", Integer.valueOf(73)},
            {"IDS_MVAE_SAVE_DATA_CHECK", "생성 데이터 저장(V)"},
            {"IDK_MVAE_SAVE_DATA_CHECK_KEY", Integer.valueOf(86)},
            {"IDS_MVAE_CREATE_DATASET_RADIO", "새 데이터 세트 만들기(T)"},
            {"IDK_MVAE_CREATE_DATASET_RADIO_KEY", Integer.valueOf(84)},
            {"IDS_MVAE_DATASET_NAME_LABEL", "데이터 세트 이름(A):"},
            {"IDK_MVAE_DATASET_NAME_LABEL_KEY", Integer.valueOf(65)},
            {"IDS_MVAE_WRITE_FILE_RADIO", "새 데이터 파일 쓰기(E)"},
            {"IDK_MVAE_WRITE_FILE_RADIO_KEY", Integer.valueOf(69)},
            {"IDS_MVAE_FILE_BUTTON", "파일(L)..."},
            {"IDK_MVAE_FILE_BUTTON_KEY", Integer.valueOf(76)},
            {"IDS_MVAR_REGRESSION_TITLE", "결측값 분석: 회귀분석"},
            {"IDS_MVAR_ESTIMATION_ADJ_PANEL", "추정 수정"},
            {"IDS_MVAR_RESIDUALS_RADIO", "잔차(R)"},
            {"IDK_MVAR_RESIDUALS_RADIO_KEY", Integer.valueOf(82)},
            {"IDS_MVAR_NORMAL_VARIATES_RADIO", "정규변량(N)"},
            {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", Integer.valueOf(78)},
            {"IDS_MVAR_STUDENTS_VARIATES_RADIO", "스튜던트 T 변량(S)"},
            {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", Integer.valueOf(83)},
            {"IDS_MVAR_DEGREE_FREEDOM_LABEL", "자유도(D):"},
            {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", Integer.valueOf(68)},
            {"IDS_MVAR_NONE_RADIO", "없음(O)"},
            {"IDK_MVAR_NONE_RADIO_KEY", Integer.valueOf(79)},
            {"IDS_MVAR_MAX_PREDICTORS_CHECK", "예측자의 최대수(X):"},
            {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", Integer.valueOf(88)},
            {"IDS_MVAR_SAVE_DATA_CHECK", "생성 데이터 저장(V)"},
            {"IDK_MVAR_SAVE_DATA_CHECK_KEY", Integer.valueOf(86)},
            {"IDS_MVAR_CREATE_DATASET_RADIO", "새 데이터 세트 만들기(T)"},
            {"IDK_MVAR_CREATE_DATASET_RADIO_KEY", Integer.valueOf(84)},
            {"IDS_MVAR_DATASET_NAME_LABEL", "데이터 세트 이름(A):"},
            {"IDK_MVAR_DATASET_NAME_LABEL_KEY", Integer.valueOf(65)},
            {"IDS_MVAR_WRITE_FILE_RADIO", "새 데이터 파일 쓰기(E)"},
            {"IDK_MVAR_WRITE_FILE_RADIO_KEY", Integer.valueOf(69)},
            {"IDS_MVAR_FILE_BUTTON", "파일(L)..."},
            {"IDK_MVAR_FILE_BUTTON_KEY", Integer.valueOf(76)},
            {"IDS_MVA_SAVE_FILE_TITLE", "결측값 분석: 파일로 저장"},
            {"IDS_MVA_FILE_FILTER", "SPSS Statistics(*.sav)"},
            {"IDS_MVA_FILE_EXTENSION", ".sav"},
            {"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},
            {"ERR_MVA_OUTOFRANGE_WARNING", "입력란의 값이 범위를 벗어났습니다."}
    };
    /**
     * Holds the same slash-separated classpath folder that getImageFolder returns, as a private
     * constant.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

    /**
     * Static, so image paths can be resolved without loading or creating a bundle instance.
     */
    public static String getImageFolder() {
        // The path uses "/" separators, has no leading slash and ends with "/". A caller can
        // therefore append a file name directly, for example folder + "name.png", and pass the
        // result to a ClassLoader resource lookup. A leading slash would change how
        // Class.getResource resolves the path.
        return "com/qualara/java_client/ui/dialogs/missing_values/res/images/";
    }

    /**
     * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
     * returned rows. Every later getString or getObject call is answered from that map, not from a
     * new call here.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself on each call, not a fresh copy. Every instance of
        // this bundle therefore sees the same rows.
        return contents;
    }

    /**
     * Gives callers the locale-neutral base name to pass to ResourceBundle.getBundle, so they do
     * not have to hard-code the class name.
     */
    public static String getDefaultResourceBundleName() {
        // The returned name is this class's fully qualified name without the "_ko" suffix. That is
        // how the default ResourceBundle.Control builds candidate class names: base name, then "_"
        // and the locale. With Locale.KOREAN, getBundle tries "...MissingValuesResBundle_ko" and
        // finds this class. If this string and the package or class name stop matching, the Korean
        // lookup falls through to the base bundle or fails.
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }
}
