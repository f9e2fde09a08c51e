/*
 * Supplies the Korean text for the multiple imputation dialogs: labels, warnings, mnemonic key
 * codes and option lists for combo boxes. The entries sit in one static key-value table that
 * ListResourceBundle reads through getContents and indexes by key. The two static helpers are
 * called without an instance. One gives the base bundle name, which callers hand to
 * ResourceBundle.getBundle so the JDK picks this class for Korean locales. The other gives the
 * folder that image file names are appended to. No state changes after class loading, so no call
 * order is needed.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Korean strings for the multiple imputation dialogs. ResourceBundle.getBundle picks this class
 * when the base name given by getDefaultResourceBundleName is looked up for a Korean locale. Keys
 * missing here fall back to the parent bundle for that base name.
 */
public class MultipleImputationResBundle_ko extends ListResourceBundle
{
    /**
     * Each row is a key and its value, and the value takes one of three forms: a String for text,
     * an Integer autoboxed from a KeyEvent.VK_ constant for a mnemonic, or a String[] whose
     * element order is the order of the choices offered. Callers must use the accessor that
     * matches the value: getString casts to String and throws ClassCastException on an Integer. A
     * mnemonic row pairs with its label's letter, for example "변수(V):" with VK_V.
     * ListResourceBundle throws NullPointerException for a null key or value, and a repeated key
     * keeps its last row.
     */
    private static final Object[][] contents =
    {
       {"IDS_MI_AP_TITLE", "패턴 분석"},
       {"IDS_MI_AP_SOURCE_LIST_LABEL", "변수(V):"},
       {"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_V},
       {"IDS_MI_AP_ANALYSIS_VAR_LABEL", "변수 분석(A):"},
       {"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", KeyEvent.VK_A},
       {"IDS_MI_AP_WEIGHT_VAR_LABEL", "분석 가중치(W):"},
       {"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", KeyEvent.VK_W},

       {"IDS_MI_AP_OUTPUT_TITLE", "결과"},
       {"IDS_MI_AP_SUMMARY_LABEL", "결측값 요약(S)"},
       {"IDK_MI_AP_SUMMARY_LABEL_KEY", KeyEvent.VK_S},
       {"IDS_MI_AP_PATTERNS_LABEL", "결측값 패턴(N)"},
       {"IDK_MI_AP_PATTERNS_LABEL_KEY", KeyEvent.VK_N},


       {"IDS_MI_AP_VARIABLE_LABEL","가장 높은 빈도의 결측값을 포함한 변수(H)"},
       {"IDK_MI_AP_VARIABLE_LABEL_KEY", KeyEvent.VK_H},
       {"IDS_MI_AP_MAX_TO_DISPLAY","표시된 최대 변수 수(X):"},
       {"IDK_MI_AP_MAX_TO_DISPLAY_KEY", KeyEvent.VK_X},
       {"IDS_MI_AP_MIN_TO_DISPLAY","표시할 변수에 대한 최소 결측(%)(N):"},
       {"IDK_MI_AP_MIN_TO_DISPLAY_KEY", KeyEvent.VK_N},

       {"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "분석을 완료하려면 두 개 이상의 변수가 필요합니다. 다른 분석 변수를 추가하십시오."},
       {"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "표시할 최대 변수 수를 입력하십시오."},
       {"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "표시할 최대 변수 수는 0보다 커야 합니다."},
       {"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "표시할 변수에 대한 최소 결측을 입력하십시오.(%)"},
       {"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "표시할 변수에 대한 최소 결측은 100%보다 작아야 합니다."},
       
       //---- Impute Missing Data Values
       {"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "결측 데이터 값 대치"},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "변수"},
       {"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "방법"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "제한조건"},
       {"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "결과"},

       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "모형의 변수(A)"},
       {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", KeyEvent.VK_A},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "대치(M):  "},
       {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", KeyEvent.VK_M},

       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "대치된 데이터의 위치"},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "새 데이터 세트 작성(C)"},
       {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "데이터 세트 이름(D):"},
       {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "새 데이터 파일에 쓰기(N)"},
       {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "찾아보기(B)..."},
       {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "대치된 값이 포함된 데이터 세트를 생성하면 아이콘으로 표시된 일반 SPSS Statistics 분석 프로시저를 사용하여 "},
       {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " 데이터를 분석할 수 있습니다. 지원되는 분석 프로시저의 전체 목록에 대한 도움말을 참조하십시오."},

       {"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "결측 데이터 값 대치: 파일에 저장"},
       {"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics(*.sav)"},
       {"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"},
       {"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "대치 수를 입력하십시오."},
       {"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "대치 수는 0보다 커야 합니다."},

       {"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "대치법"},
       {"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "자동(A)"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY",KeyEvent.VK_A},
       {"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "이 옵션을 사용하면 데이터 스캔을 기준으로 하는 대치법을 자동으로 선택합니다."},
       {"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "사용자 정의(C)"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY",KeyEvent.VK_C},
       {"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "완전한 조건부 지정 사항(MCMC)(F)"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY",KeyEvent.VK_F},
       {"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "이 방법은 임의적인 패턴의 결측값이 포함된 데이터에 적합합니다."},	   
       {"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "단조(M)"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY",KeyEvent.VK_M},
       {"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "이 방법은 데이터에 단조 패턴의 결측값이 포함되어 있는 경우에 적합합니다. 변수 탭에서 지정한 변수 순서는 결과에 영향을 미칩니다. "},
       {"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "범주형 예측변수 사이의 이원 상호작용포함(N)"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY",KeyEvent.VK_N},

       {"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "척도변수의 모형 유형(D):"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", KeyEvent.VK_D},

       {"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "최대반복수(X):"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_X},
       {"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "비정칙성 허용 오차(S):"},
       {"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", KeyEvent.VK_S},

       {"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String [] { "선형 회귀분석", "예측 평균 일치(PMM)"}},
   	   {"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String [] { "1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},

       {"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "최대 반복 수를 입력하십시오."},
       {"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "최대 반복 수는 0보다 커야 합니다."},


       {"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "표시"},
       {"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK","대치 모형(M)"},
       {"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", KeyEvent.VK_M},
       {"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK","대치된 값을 가진 변수에 대한 기술통계(D)"},
       {"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D},

       {"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "반복 히스토리"},
       {"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK","반복 히스토리 작성(C)"},
       {"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", KeyEvent.VK_C},

       {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "새 데이터 세트 작성(C)"},
       {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
       {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "데이터 세트 이름(D):"},
       {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},

       {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "새 데이터 파일에 쓰기(N)"},
       {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
       {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "찾아보기(B)..."},
       {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},

       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "변수 요약에 대한 데이터 스캔"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "데이터 스캔(S)"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", KeyEvent.VK_S},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "데이터 재스캔(S)"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", KeyEvent.VK_S},

       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK","스캔 케이스 수 제한(L):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", KeyEvent.VK_L},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "케이스(C):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", KeyEvent.VK_C},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "변수 요약(V):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", KeyEvent.VK_V},

       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "스캔한 케이스:"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "제한조건 정의(D):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", KeyEvent.VK_D},

       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "많은 양의 결측 데이터를 가진 변수 제외(E)"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", KeyEvent.VK_E},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL","최대 결측(%)(M):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", KeyEvent.VK_M},

       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "최대 케이스 작성(A):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", KeyEvent.VK_A},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL","최대 모수 작성(X):"},
       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", KeyEvent.VK_X},

       {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "최대 모수 작성을 증가시키면 분석 시간이 크게 증가합니다."},
       
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "모형의 변수"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "결측값(%)"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "관측 최소값"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "관측 최대값"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "역할"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String [] { "대치하고 예측변수로 사용", "대치만", "예측변수로만 사용"}},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "최소값"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "최대값"},
       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "반올림"},

       {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "변수 요약을 볼 데이터 스캔"},

       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1","최대 결측값(%)을 입력하십시오."},
       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2","최대 결측값(%)은 0보다 크고 100보다 작아야 합니다."},
       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3","대치할 변수를 선택하십시오."},
       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4","최소값은 최대값보다 작아야 합니다."},
       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5","0보다 큰 수를 입력하십시오."},
       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6","0보다 큰 정수를 입력하십시오."},
       {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7","잘못된 변수 유형 값"},

       {"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "파일을 지정하십시오."},
       {"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "데이터 세트를 지정하십시오."},
       {"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "대화 상자에 지정된 새 데이터 세트의 이름이 두 개 이상 같을 수 없습니다."},
       {"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "대화 상자에 지정된 새 파일의 이름이 두 개 이상 같을 수 없습니다."},
       {"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[]{"모든 탭", "현재 탭", "취소"}},
       {"ERR_MI_IMPUTE_MISSING_WARNING2", "이 창의 모든 탭을 재설정하거나 현재 탭만 재설정하시겠습니까?"}

    };

    /**
     * This is a classpath-style relative path with '/' separators and a trailing slash, so an
     * image file name can be appended directly.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

    /**
     * Returns the shared image folder path. It is not locale-specific, since it is a static
     * constant.
     */
    public static String getImageFolder()
    {
        // The path has no leading slash, so it suits ClassLoader.getResource, which resolves from
        // the classpath root. Class.getResource would instead read it relative to this class's
        // package, and the image would not be found. For example, appending "icon.png" gives a
        // full resource path with no extra separator because the path already ends in '/'.
        return IMAGES_DIR;
    }

    /**
     * Returns the base bundle name to pass to ResourceBundle.getBundle, without the "_ko" suffix.
     * This lets the JDK choose the locale variant. Passing this class's own name would bypass
     * locale selection.
     */
    public static String getDefaultResourceBundleName()
    {
        // The string must match the package and the base class name exactly. If the package or
        // class is renamed without updating it, ResourceBundle.getBundle throws
        // MissingResourceException for every locale. For a ko_KR locale, getBundle tries the names
        // ending in _ko_KR and then _ko, which reaches this class, before it falls back to the
        // bare base name. Because the method is static, it can be called before any bundle exists.
        return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }

    /**
     * Called by ListResourceBundle when the bundle first needs its entries. It returns the static
     * array itself rather than a copy, so every instance of this bundle shares one table and the
     * table must not be modified.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle copies these rows into its own lookup map on first use. Lookups
        // afterwards read that map, so a change to the array made later would not reach this
        // instance. The values themselves are not copied. getStringArray and getObject return the
        // same String[] object to every caller, so writing into a returned array changes what
        // later lookups see.
        return contents;
    }

}
