/*
 * Supplies the Korean labels, messages, date-format patterns, combo choices and mnemonic key codes
 * for the data validation and unusual-case dialogs, all held in one static two-column table.
 * ListResourceBundle reads that table through getContents and answers getString, getObject and
 * getStringArray from it. The two static helpers give an image path and the locale-neutral bundle
 * name without needing an instance. Labels such as "변수(V):" show their mnemonic as a Latin letter
 * in parentheses, and the Integer entry beside them names the same letter, here KeyEvent.VK_V.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Korean entries for the data validation and unusual-case dialogs. ResourceBundle.getBundle picks
 * this class for a Korean locale by its "_ko" suffix on the base name returned below, and falls
 * back to the base bundle for any key missing here. Every key must stay spelled exactly as the
 * dialogs ask for it. A key missing from both bundles makes the lookup throw
 * MissingResourceException, not return null.
 */
public class ValidateDataResBundle_ko extends ListResourceBundle {
    /**
     * Slash-separated and without a leading slash, as class-loader resource lookups expect. The
     * trailing slash lets callers append a bare file name directly, for example IMAGES_DIR +
     * "x.gif".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

    /**
     * Static, so it answers for this class only and is not resolved through locale fallback. It
     * returns the same folder no matter which locale bundle is active.
     */
    public static String getImageFolder(){
        // The string is a classpath-rooted resource path: this class's package with dots turned
        // into slashes, plus "images/". It is written as a literal, so moving the package means
        // editing it by hand. It suits ClassLoader.getResource. Class.getResource would resolve a
        // path without a leading slash against this class's own package and repeat the package
        // folders. The Portuguese bundle returns the identical literal, so both locales read
        // images from one folder.
        return IMAGES_DIR;
    }
    /**
     * The base name without the "_ko" suffix. Passing it to ResourceBundle.getBundle lets the
     * platform choose the locale variant. Passing this class's own name would pin the lookup to
     * Korean.
     */
    public static String getDefaultResourceBundleName(){
        // The literal must equal the fully qualified name of the base bundle class in this
        // package, so renaming or moving that class means changing this string too. With
        // Locale.KOREA, getBundle tries the name plus "_ko_KR", then plus "_ko", which loads this
        // class, and links the base name as its parent for keys absent here. For example,
        // getBundle(getDefaultResourceBundleName(), Locale.KOREA).getString("IDS_VLD_CAPTION")
        // yields "데이터 검증". The Portuguese bundle returns the same string, so the result does not
        // depend on which class is asked.
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
    }
    /**
     * Each row is a key and its value, and the value's type decides the getter. Text is a String
     * read with getString. IDK_ entries are int constants boxed to Integer, so
     * getObject("IDK_VLD_VD_VARIABLES_COLON_KEY") returns 86 (VK_V), while getString on it throws
     * ClassCastException. Combo rows are String[] read with getStringArray. The two %s messages
     * are format patterns and need their one placeholder kept. 9223372036854775807 is
     * Long.MAX_VALUE written as text. A null key or value makes the table build throw
     * NullPointerException. A repeated key, such as IDS_SINGLE_VARIABLE_RULE_DATE_TYPE, keeps its
     * later value.
     */
    private static final Object[][] contents = {
        /* Basic date/time formats */
        {"IDS_FORMAT_DATE_STRING1","dd-mmm-yyyy"},      // dd Mon YYYY
        {"IDS_FORMAT_DATE_STRING2","dd-mmm-yy"},        // dd Mon YY
        {"IDS_FORMAT_DATE_STRING3","mm/dd/yyyy"},       // MM/dd/YYYY
        {"IDS_FORMAT_DATE_STRING4","mm/dd/yy"},         // MM/dd/YY
        {"IDS_FORMAT_DATE_STRING5","dd.mm.yyyy"},       // dd.MM.YYYY
        {"IDS_FORMAT_DATE_STRING6","dd.mm.yy"},         // dd.MM.YY
        {"IDS_FORMAT_DATE_STRING7","yyyy/mm/dd"},        // YYYY/MM/dd
        {"IDS_FORMAT_DATE_STRING8","yy/mm/dd"},          // YY/MM/dd
        {"IDS_FORMAT_DATE_STRING9","yyddd"},             // YY - day of year
        {"IDS_FORMAT_DATE_STRING10","yyyyddd"},           // YYYY - day of year
        /* Additional date/time formats */
        {"IDS_FORMAT_DATE_STRING11","q Q yyyy"},        // 		 1 Qtr 2005
        {"IDS_FORMAT_DATE_STRING12","q Q yy"},        // 		   1 Qtr 05
        {"IDS_FORMAT_DATE_STRING13","mmm yyyy"},        // 		    oct 2005
        {"IDS_FORMAT_DATE_STRING14","mmm yy"},        // 		    oct 05
        {"IDS_FORMAT_DATE_STRING15","ww WK yyyy"},    // 		 	 23 WK 2005
        {"IDS_FORMAT_DATE_STRING16","ww WK yy"},    // 		 	 23 WK 05
        {"IDS_FORMAT_DATE_STRING17","dd-mmm-yyyy hh:mm"},    // 	 01-mar-2005 15:30
        {"IDS_FORMAT_DATE_STRING18","dd-mmm-yyyy hh:mm:ss"},    // 	 01-mar-2005 15:30:15
        {"IDS_FORMAT_DATE_STRING19","dd-mmm-yyyy hh:mm:ss.ss"},  // 	 01-mar-2005 15:30:15.20
        {"IDS_FORMAT_DATE_STRING20","hh:mm"},   // 		    	 15:30
        {"IDS_FORMAT_DATE_STRING21","hh:mm:ss"},   // 		    	 15:30:15
        {"IDS_FORMAT_DATE_STRING22","hh:mm:ss.ss"},   // 		    	 15:30:15.20
        {"IDS_FORMAT_DATE_STRING23","ddd hh:mm"},   // 		      	 Mon 15:30
        {"IDS_FORMAT_DATE_STRING24","ddd hh:mm:ss"},             // 	  Mon 15:30:15
        {"IDS_FORMAT_DATE_STRING25","ddd hh:mm:ss.ss"},           // 	  Mon 15:30:15.20
        {"IDS_FORMAT_DATE_STRING26","월요일, 화요일,..."},              //Name of day
        {"IDS_FORMAT_DATE_STRING27","월, 화, 수,..."},             //Name of day (abbr)
        {"IDS_FORMAT_DATE_STRING28","1월, 2월,..."},              //Month values
        {"IDS_FORMAT_DATE_STRING29","1월, 2월, 3월,..."},           //Month values (abbr) 
        
        /*Validate Data Main dialog*/
        {"IDS_VLD_CAPTION", "데이터 검증"},
        
        /*Variable selector group box */
        {"IDS_VLD_VARIABLES_CAPTION",  "변수"},
         {"IDS_VLD_VD_VARIABLES_COLON",  "변수(V):"},
         {"IDK_VLD_VD_VARIABLES_COLON_KEY",  KeyEvent.VK_V},
         {"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON",      "분석 변수(A):"},
         {"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY",  KeyEvent.VK_A},
         {"IDS_VLD_VD_CASE_ID_VAR_COLON", "케이스 식별자 변수(C):"},
         {"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", KeyEvent.VK_C},

         /*Error messages*/
         {"ERR_VLD_VD_MIN_SPEC_ALERT",   "데이터에 적용할 분석 변수, 케이스 ID 변수 또는 규칙을 하나 이상 선택하십시오."},
         
         /*Basic checks dialog*/
         {"IDS_VLD_BC_CAPTION",         "기본 확인"},
         {"IDS_VLD_BC_ANALYSIS_VARS_CAPTION",            "분석 변수"},
         {"IDS_VLD_BC_FLAG_VAR_CHECK",                   "다음 확인에 모두 실패한 변수에 플래그(F)"},
         {"IDK_VLD_BC_FLAG_VAR_CHECK_KEY", KeyEvent.VK_F},
         {"IDS_VLD_BC_MAX_MIS_VAL_COLON",      "결측값의 최대 백분율(M):"},
         {"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", KeyEvent.VK_M},
         
         {"IDS_VLD_BC_ALL_VARS",         "(모든 변수에 적용)"},
         {"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON",       "단일 범주 케이스의 최대 백분율(C):"},
         {"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", KeyEvent.VK_C},

         {"IDS_VLD_BC_CAT_VARS_ONLY",             "(범주형 변수에만 적용)"},
         {"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON",          "개수가 1인 범주의 최대 백분율(T):"},
         {"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", KeyEvent.VK_T},

         {"IDS_VLD_BC_CAT_VARS_ONLY2",             "(범주형 변수에만 적용)"},
         {"IDS_VLD_BC_MIN_COEF_VAR_COLON",          "최소 변동 계수(V):"},
         {"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", KeyEvent.VK_V},
         
         {"IDS_VLD_BC_SACALE_VARS_ONLY",         "(척도변수에만 적용)"},
         {"IDS_VLD_BC_MIN_STD_DEV_COLON",        "최소 표준 편차(S):"},
         {"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY",    KeyEvent.VK_S},
         
         {"IDS_VLD_BC_SACALE_VARS_ONLY2",         "(척도변수에만 적용)"},

         {"IDS_VLD_BC_CASE_ID_CAPTION",                 "케이스 식별자"},
         {"IDS_VLD_BC_FLAG_INCOMLETE_CHECK",             "불완전한 ID에 플래그"},
         {"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", KeyEvent.VK_I},
         {"IDS_VLD_BC_FLAG_EMPTY_CHECK",                "빈 케이스에 플래그(E)"},
         {"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", KeyEvent.VK_E},
         {"IDS_VLD_BC_FLAG_DUPLICATE_CHECK",              "중복 ID에 플래그(D)"},
         {"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", KeyEvent.VK_D},
         {"IDS_VLD_BC_DEFINE_CASES_COLON",             "케이스 기준 정의(B):"},
         {"IDK_VLD_BC_DEFINE_CASES_COLON_KEY", KeyEvent.VK_B},

         {"ERR_VLD_BC_EMPTY_CASE",        "모든 관련 변수가 없거나 비어 있으면 케이스는 비어 있는 것으로 간주됩니다."},
         {"ERR_VLD_BC_ENTER_VALUE",        "값을 입력하십시오."},
         {"ERR_VLD_BC_ENTER_WITHIN_100_VALUE",        "100보다 작거나 같은 양수 값을 입력하십시오."},

         {"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES",       new String[] {"데이터 세트 내에서 ID 변수를 제외한 모든 변수","모든 분석 변수"}},
         
         /*Single variable rules dialog*/
         {"IDS_VLD_SVR_CAPTION",            "단일-변수 규칙"},
         {"IDS_VLD_SVR_APPLY_RULES",                "변수에 규칙을 적용하려면 변수를 선택한 다음 하나 이상의 규칙을 선택하십시오."},
         {"IDS_VLD_SVR_SHOWS",           "분석 변수 목록은 데이터 스캔에 따라 비결측값의 분포를 보여 줍니다. 규칙 목록에는 선택한 변수에 적용할 수 있는 모든 규칙이 표시됩니다."},
         {"IDS_VLD_SVR_ANALYSIS_VARS_COLON",                "분석 변수(A):"},
         {"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", KeyEvent.VK_A},

         {"IDS_VLD_SVR_HEADER_VARIABLE",        "변수"},
         {"IDS_VLD_SVR_HEADER_DISTRIBUTION",    "분포"},
         {"IDS_VLD_SVR_HEADER_MINIMUM",         "최소값"},
         {"IDS_VLD_SVR_HEADER_MAXIMUM",         "최대값"},
         {"IDS_VLD_SVR_HEADER_RULES",          "규칙"},
         
         {"IDS_VLD_SVR_RULES_COLON",            "규칙(U):"},
         {"IDK_VLD_SVR_RULES_COLON_KEY",       KeyEvent.VK_U},
         {"IDS_VLD_SVR_HEADER_APPLY", "적용"},
         {"IDS_VLD_SVR_HEADER_NAME", "이름"},
         {"IDS_VLD_SVR_DISPLAY_COLON",                  "표시(D):"},
         {"IDK_VLD_SVR_DISPLAY_COLON_KEY", KeyEvent.VK_D},
         
         {"IDS_VLD_SVR_CASES_SCANNED",         "스캔된 케이스: n"},
         {"IDS_VLD_SVR_DEFINE_RULES_3DOT",    "규칙 정의(F)..."},
         {"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY",        KeyEvent.VK_F},
         {"IDS_VLD_SVR_VAR_DISTRIBUTIONS",     "변수 분포"},
         

         {"IDS_VLD_SVR_LIMIT_NUMBER",     "스캔 케이스 수 제한(L):"},
         {"IDK_VLD_SVR_LIMIT_NUMBER_KEY",        KeyEvent.VK_L},
         {"IDS_VLD_SVR_CASES_COLON",        "케이스(C):"},
         {"IDK_VLD_SVR_CASES_COLON_KEY",       KeyEvent.VK_C},
         {"IDS_VLD_SVR_RESCAN",         "재스캔(S)"},
         {"IDK_VLD_SVR_RESCAN_KEY",        KeyEvent.VK_S},
         
         {"IDS_VLD_SVR_LIMIT_SCANNED",        "스캔된 케이스의 수를 제한해도 검증되는 케이스 수에는 영향을 미치지 않습니다."},
         {"IDS_VLD_SVR_DELETE_EXISTING_LINKS",           "변수와 규칙 사이의 기존 링크 삭제"},
         {"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT",           "변수와 규칙 사이의 링크 재정의"},
         {"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT",  "기존 단일 변수 검증 규칙 삭제"},
         {"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT",    "단일 변수 검증 규칙 재정의"},

         {"ERR_VLD_SVR_ENTER_POSITIVE",        "케이스의 수를 양수로 입력하십시오."},
         {"IDS_VLD_SVR_DISPLAY_COMBO_VALUES",  new String[]{"모든 변수(R)", "숫자 변수", "문자열 변수", "날짜 변수"}},
        
         {"IDS_VLD_SVR_NO_RULES_SHOWN",        "선택한 변수의 데이터 유형이 달라 아무 규칙도 표시되지 않습니다."},
        
         {"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE",        "입력한 케이스 수가 허용되는 최대값보다 큽니다. 대신 최대값(9223372036854775807)을 사용합니다."},
         
         /*Crossed variable rules dialog*/
         {"IDS_VLD_UNLABELED_VALUE_DESC",  "긴 문자열 변수는 변수값 레이블이 없으므로 해당 변수에 대해 항상 이 옵션을 선택해야 합니다."},

         {"IDS_VLD_CVR_CAPTION",                    "교차-변수 규칙"},
         {"IDS_VLD_CVR_RULES_COLON",        "규칙(U):"},
         {"IDK_VLD_CVR_RULES_COLON_KEY",       KeyEvent.VK_U},
         {"IDS_VLD_CVR_HEADER_APPLY", "적용"},
         {"IDS_VLD_CVR_HEADER_NAME", "이름"},
         {"IDS_VLD_CVR_HEADER_EXPRESSION",        "표현식"},
        
         {"IDS_VLD_CVR_PRESS_DEFINE",         "규칙 정의 단추를 클릭하여 교차변수 규칙을 정의하십시오."},
         {"IDS_VLD_CVR_DEFINE_RULES_3DOT",    "규칙 정의(D)..."},
         {"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY",        KeyEvent.VK_D},
        
         {"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT",     "기존 교차변수 검증 법칙 삭제"},
         {"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT",     "교차변수 검증 법칙 재정의"},

         /*Output options dialog*/
         {"IDS_VLD_OUT_CAPTION",        "결과"},
         {"IDS_VLD_OUT_REPORT_CAPTION","케이스별 보고서"},
         {"IDS_VLD_OUT_LISTALL_CHECK",  "케이스별 검증 규칙 위반 표시(L)"},
         {"IDK_VLD_OUT_LISTALL_CHECK_KEY",         KeyEvent.VK_L},
         {"IDS_VLD_OUT_MIN_VIOL_COLON",    "포함할 케이스의 최소 위반 수(M):"},
         {"IDK_VLD_OUT_MIN_VIOL_COLON_KEY",      KeyEvent.VK_M},
         {"IDS_VLD_OUT_MAXCASES_COLON", "보고서의 최대 케이스 수(X):"},
         {"IDK_VLD_OUT_MAXCASES_COLON_KEY",        KeyEvent.VK_X},
         
         {"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION",        "단일 변수 검증 규칙"},
         {"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK",          "분석 변수별로 위반 요약(A)"},
         {"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY",    KeyEvent.VK_A},
         {"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK",         "규칙별로 위반 요약(R)"},
         {"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY",     KeyEvent.VK_R},
         {"IDS_VLD_OUT_DISPLAY_CHECK",               "분석 변수에 대한 기술통계 표시(D)"},
         {"IDK_VLD_OUT_DISPLAY_CHECK_KEY",   KeyEvent.VK_D},

         {"IDS_VLD_OUT_MOVE_CHECK",                  "검증 규칙 위반이 포함된 케이스를 활성 데이터 세트의 맨 위로 이동(V)"},
         {"IDK_VLD_OUT_MOVE_CHECK_KEY",  KeyEvent.VK_V},

         {"IDS_VLD_MARK_RULE_OUT_COMMENT",                "SPSS Statistics 데이터 사전에 있는 내용처럼 규칙 결과 변수 표시"},

         {"IDS_VLD_LABEL_INVALID",                "유효하지 않음"},
         {"IDS_VLD_LABEL_VALID",                "유효함"},

         /*Rule comments*/
         {"IDS_VLD_VALDATA_SYN_COMMENT",                  "데이터 검증"},
         {"IDS_VLD_SUMCAT_COMMENT",                       "범주형 분석 변수 요약"},
         {"IDS_VLD_SUMSCALE_COMMENT",                     "척도 분석 변수 요약"},
         
         {"ERR_VLD_OUT_ENTER_POSITIVE_INT",               "양의 정수를 입력하십시오."},
         {"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE",        "1000보다 작거나 같은 양의 정수를 입력하십시오."},

         /*Save options dialog*/
         {"IDS_VLD_SAVE_CAPTION",            "저장"},
         {"IDS_VLD_SAVE_VARS_COLON",            "요약변수(S):"},
         {"IDK_VLD_SAVE_VARS_COLON_KEY",    KeyEvent.VK_S},
         {"IDS_VLD_SAVE_HEADER_DESC", "설명"},
         {"IDS_VLD_SAVE_HEADER_SAVE", "저장"},
         {"IDS_VLD_SAVE_HEADER_NAME", "이름"},
        
         {"IDS_VLD_SAVE_REPLACE",                "기존 요약변수 바꾸기(E)"},
         {"IDK_VLD_SAVE_REPLACE_KEY",       KeyEvent.VK_E},
         {"IDS_VLD_SAVE_INDICATOR",          "모든 검증 규칙 위반을 레코드하는 지시변수 저장(I)"},
         {"IDK_VLD_SAVE_INDICATOR_KEY",      KeyEvent.VK_I},
         {"IDS_VLD_SAVE_VARS_TELL",        "지시변수는 특정 데이터 값 또는 값 조합에 검증 규칙 위반이 있는지 여부를 나타냅니다."},
         {"IDS_VLD_SAVE_FACILITATE",       "지시변수를 통해 데이터를 정리하거나 조사할 수 있습니다. 하지만 적용되는 규칙 수에 따라 이 옵션은 활성 데이터 세트에 여러 변수를 추가할 수 있습니다."},
         {"IDS_VLD_SAVE_NUMBER_VARS",        "저장될 변수의 총 수: "},
         
         {"IDS_VLD_SAVE_EMPTYCASE_DESC",                "빈 케이스 지표"},
         {"IDS_VLD_SAVE_EMPTYCASE_NAME",                "EmptyCase"},
         {"IDS_VLD_SAVE_DUP_ID_DESC",                 "중복 ID 그룹"},
         {"IDS_VLD_SAVE_DUP_ID_NAME",                 "DuplicateIDGroup"},
         {"IDS_VLD_SAVE_INCOMPL_ID_DESC",               "불완전한 ID 지표"},
         {"IDS_VLD_SAVE_INCOMPL_ID_NAME",               "IncompleteID"},
         {"IDS_VLD_SAVE_VIOLATIONS_DESC",     "검증 규칙 위반(총계)"},
         {"IDS_VLD_SAVE_VIOLATIONS_NAME",     "ValidationRuleViolations"},
         
         {"ERR_VLD_SAVE_REPLACE_VARS",           "기존 요약변수를 바꾸시겠습니까?"},
         
         /*Single variable rule definition dialog*/        
         {"IDS_VLD_SVAR_RULE_TITLE",            "데이터 검증: 검증 규칙 정의"},
         {"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION",                "단일-변수 규칙"},
         
         /*Crossed variable rule definition dialog*/
         {"IDS_VLD_CVAR_RULE_TITLE",            "데이터 검증: 검증 규칙 정의"},
         {"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION",                "교차-변수 규칙"},

         
         /*Load the pre-defined rules*/
         {"IDS_LOAD_PREDEF_VALID_RULES_TITLE", "미리 정의된 검증 규칙 불러오기(L)"},
         {"IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", KeyEvent.VK_L},
         {"IDS_PREDEF_RULES_EXIST_MESG_TEXT",
             "검증 규칙은 SPSS Statistics 설치 디렉토리에서 로드됩니다.\n\n"
                     + "파일: %s\n\n"
                     + "데이터 유효성 검증 대화 상자를 사용하여 데이터에 규칙을 적용하거나 이 규칙을 시작점으로 사용하여 자신만의 규칙을 정의할 수 있습니다.\n\n"
                     + "활성 데이터 세트에 있는 기존의 모든 단일 변수 검증 규칙이 대체됩니다."},
         {"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "사전 정의된 규칙이 포함되어 있는 파일이 SPSS Statistics 설치 디렉토리에 존재하지 않으므로 사전 정의된 규칙을 로드할 수 없습니다.\n\n파일:   %s"},
         
         /*Define rules dialog*/
         {"IDS_DEFINE_RULES_TITLE", "검증 규칙 정의"},
         {"IDS_DEFINE_RULES_COPY_OF_PART1", "복사"},
         {"IDS_DEFINE_RULES_COPY_OF_PART2", " - "},
         
         /*Left side of dialog*/
         {"IDS_RULES_TABLE_TITLE", "규칙(R):"},    
         {"IDK_RULES_TABLE_TITLE_KEY", KeyEvent.VK_R},    
         
         /*Right side of dialog*/
         {"IDS_RULE_DEFINITION", "규칙 정의"},
         {"IDS_RULE_NAME", "이름(M):"},
         {"IDK_RULE_NAME_KEY", KeyEvent.VK_M},
         {"IDS_RULE_TYPE", "유형(T):"},
         {"IDK_RULE_TYPE_KEY", KeyEvent.VK_T},
         {"IDS_RULE_DATE_FORMAT", "형식(F):"},
         {"IDK_RULE_DATE_FORMAT_KEY", KeyEvent.VK_F},
         {"IDS_RULE_VALID_VALUES", "유효한 값(V):"},
         {"IDK_RULE_VALID_VALUES_KEY", KeyEvent.VK_V},
         {"IDS_RULE_MINIMUM", "최소값(I):"},
         {"IDK_RULE_MINIMUM_KEY", KeyEvent.VK_I},
         {"IDS_RULE_MAXIMUM", "최대값(X):"},
         {"IDK_RULE_MAXIMUM_KEY", KeyEvent.VK_X},
         {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "최소값, 최대값 또는 둘 다를 지정하십시오. 아무 값도 지정하지 않으면 모든 값이 범위 내에 있는 것으로 간주됩니다."},
         {"IDS_ALLOW_UNLABELED_VALUES", "범위 내 레이블이 없는 값 허용(A)"},
         {"IDK_ALLOW_UNLABELED_VALUES_KEY", KeyEvent.VK_A},
         {"IDS_ALLOW_NONINTEGER_VALUES", "범위 내 정수가 아닌 값 허용(G)"},
         {"IDK_ALLOW_NONINTEGER_VALUES_KEY", KeyEvent.VK_G},
         {"IDS_VALID_VALUES_VALUES", "값(L):"},
         {"IDK_VALID_VALUES_VALUES_KEY", KeyEvent.VK_L},
         {"IDS_IGNORE_CASE_CHECKING_VALUES", "값을 확인할 때 케이스 무시(I)"},
         {"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", KeyEvent.VK_I},
         {"IDS_ALLOW_USER_MISSING_VALUES", "사용자 결측값 허용(W)"},
         {"IDK_ALLOW_USER_MISSING_VALUES_KEY", KeyEvent.VK_W},
         {"IDS_ALLOW_SYSTEM_MISSING_VALUES", "시스템 결측값 허용(Y)"},
         {"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", KeyEvent.VK_Y},
         {"IDS_ALLOW_BLANK_VALUES", "빈 값 허용(B)"},
         {"IDK_ALLOW_BLANK_VALUES_KEY", KeyEvent.VK_B},
         
         /*Rules context menu*/
         {"IDS_SINGLE_NEW_RULE", "새로 작성(N)"},
         {"IDK_SINGLE_NEW_RULE_KEY",  KeyEvent.VK_N},
         {"IDS_SINGLE_DUPLICATE_RULE", "중복 항목(U)"},
         {"IDK_SINGLE_DUPLICATE_RULE_KEY",     KeyEvent.VK_U},
         {"IDS_SINGLE_DELETE_RULE", "삭제(D)"},
         {"IDK_SINGLE_DELETE_RULE_KEY",      KeyEvent.VK_D},
         
         /*Single variable rule*/
         {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "단일-변수 규칙"},         
         {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule "},
         
         /*Variable types*/
         {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "숫자"},
         {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "문자열"},
         {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "날짜"},
         
         /*Validation types*/
         {"IDS_VALID_VALUE_WITHIN_RANGE", "범위 내"},
         {"IDS_VALID_VALUE_WITHIN_LIST", "목록 내"},
         
         /*Date types, include all above plus this one*/
         {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "날짜"},
         
         /*Column headers*/
         {"IDS_RULE_NAME_COLOUMN", "이름"},
         {"IDS_RULE_TYPE_COLOUMN", "유형"},
         
         /*Error dialogs*/
         {"ERR_RULE_NAME_ERROR", "규칙에 사용할 고유한 이름을 입력하십시오."},
         {"ERR_RULE_VALUE_ERROR", "해당 값은 규칙의 유형 및 형식과 일치해야 합니다."},
         {"ERR_GRID_EMPTY_ERROR", "눈금에 하나 이상의 값을 정의해야 합니다."},
         {"ERR_MIN_MAX_ERROR", "최소값은 최대값을 초과할 수 없습니다."},
         {"ERR_CLEAR_GRID_MESSAGE", "눈금 셀을 지우시겠습니까?"},
         {"ERR_RULE_IS_LINKED", "규칙이 하나 이상의 변수에 연결되어 있습니다. 규칙이 포함된 모든 연결이 지워집니다."},
         
         {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT",     "기존 교차변수 검증 법칙 삭제"},
         {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT",     "교차변수 검증 법칙 재정의"},
         {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT",  "기존 단일 변수 검증 규칙 삭제"},
         {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT",    "단일 변수 검증 규칙 재정의"},
         {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS",           "변수와 규칙 사이의 기존 링크 삭제"},
         {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT",           "변수와 규칙 사이의 링크 재정의"},
         
         /*Crossed variable rules*/
         {"IDS_CROSS_NEW_RULE", "새로 작성(N)"},
         {"IDK_CROSS_NEW_RULE_KEY", KeyEvent.VK_N},
         {"IDS_CROSS_DUPLICATE_RULE", "중복 항목(P)"},
         {"IDK_CROSS_DUPLICATE_RULE_KEY",     KeyEvent.VK_P},
         {"IDS_CROSS_DELETE_RULE", "삭제(D)"},
         {"IDK_CROSS_DELETE_RULE_KEY", KeyEvent.VK_D},
         
         /*Cross variable rules*/
         {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "교차-변수 규칙"},
         {"IDS_LOGICAL_EXPRESSION", "논리 표현식(유효하지 않은 케이스의 경우 1이어야 함)(L):"},
         {"IDK_LOGICAL_EXPRESSION_KEY", KeyEvent.VK_L},
         {"IDS_SOURCE_VARIABLES", "변수(V):"},
         {"IDK_SOURCE_VARIABLES_KEY", KeyEvent.VK_V},
         {"IDS_INSERT_BUTTON_VARIABLES", "삽입(S)"},
         {"IDK_INSERT_BUTTON_VARIABLES_KEY", KeyEvent.VK_S},
         {"IDS_INSERT_BUTTON_FUNCTIONS", "삽입(T)"},
         {"IDK_INSERT_BUTTON_FUNCTIONS_KEY", KeyEvent.VK_T},
         {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "함수 및 특수 변수"},
         {"IDS_FUNCTIONS_TITLE", "함수(F):"},
         {"IDK_FUNCTIONS_TITLE_KEY", KeyEvent.VK_F},
         {"IDS_DISPLAY_GROUP", "표시(Y):"},
         {"IDK_DISPLAY_GROUP_KEY",  KeyEvent.VK_Y},
         {"IDS_DESCRIPTION_TITLE", "설명(C):"},
         {"IDK_DESCRIPTION_TITLE_KEY", KeyEvent.VK_C},
         {"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule "},
         
         /*Identify Unusual Cases main dialog box*/
         {"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE",               "특수 케이스 식별"},
         {"IDS_IDENTIFY_UNUSUAL_CASES",           "특수 케이스 식별"},
         {"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION",          "변수"},
         {"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION",             "결과"},
         {"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION",               "저장"},
         {"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION",             "결측값"},
         {"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION",           "옵션"},
         
         /*Variables Tab*/
         {"IDS_ANALYSIS_VARIABLES",                         "분석 변수(A):"},
         {"IDK_ANALYSIS_VARIABLES_KEY",                     KeyEvent.VK_A},
         {"IDS_VARIABLES",                       "변수(V):"},
         {"IDK_VARIABLES_KEY",                         KeyEvent.VK_V},
         {"IDS_CASE_IDENTIFIER_VARIABLES",                  "케이스 식별자 변수(C):"},
         {"IDK_CASE_IDENTIFIER_VARIABLES_KEY",              KeyEvent.VK_C},
         {"IDS_MEASUREMENT_LABELS",   "변수의 측정 수준을 변경하려면 변수 목록에서 해당 변수를 마우스 오른쪽 단추로 누르십시오."},
         
         /*Output Tab*/
         {"IDS_LIST_UNUSUAL_CHECK",                         "비정상 케이스 및 비정상 케이스로 간주되는 이유 표시(L)"},
         {"IDK_LIST_UNUSUAL_CHECK_KEY",                     KeyEvent.VK_L},
         {"IDS_SUMMARIES",          "요약값"},
         {"IDS_PEER_GROUP_NORMS_CHECK",          "피어 그룹 노름(E)"},
         {"IDK_PEER_GROUP_NORMS_CHECK_KEY",      KeyEvent.VK_E},
         {"IDS_ANOMALY_INDICES_CHECK",                      "이상 항목 지수(A)"},
         {"IDK_ANOMALY_INDICES_CHECK_KEY",                  KeyEvent.VK_A},
         {"IDS_REASON_OCCURENCE_CHECK",                     "분석 변수에 의한 원인 발생(S)"},
         {"IDK_REASON_OCCURENCE_CHECK_KEY",                 KeyEvent.VK_S},
         {"IDS_CASE_PROCESSED_CHECK",                       "처리된 케이스(C)"},
         {"IDK_CASE_PROCESSED_CHECK_KEY",                  KeyEvent.VK_C},
         {"IDS_PEER_GROUP_NORMS_LABEL",                     "동등 그룹은 분석 변수와 유사한 값을 갖는 케이스 그룹입니다. 이 옵션을 선택하면 동등 그룹별 분석 변수의 분포를 표시합니다."},
         {"IDS_ANOMALY_INDICES_LABEL",          "이상 항목 지수는 특정 케이스가 피어 그룹에 비해 특수한 정도를 측도합니다. 이 옵션을 선택하면 특수 케이스 중 이상 항목 지수 값의 분포를 표시합니다."},
         {"IDS_REASON_OCCURENCE_LABEL",                          "각 분석 변수가 특수 케이스로 간주되는 케이스에 대해 신뢰할 수 있는 주기를 보고합니다."},
         {"IDS_CASE_PROCESSED_LABEL",        "분석에 포함 및 제외되는 케이스의 분포를 요약합니다."},
         
         {"ERR_OUTPUT_ERROR",                                       "결과가 요구되지 않습니다. 결과 또는 저장 탭에서 하나 이상의 항목을 선택하십시오"},
        
         
         /*Save Tab*/
         {"IDS_SAVE_VARIABLES",                             "변수 저장"},
         {"IDS_ANOMALY_INDEX_CHECK",                        "이상 항목 지수(A)"},
         {"IDK_ANOMALY_INDEX_CHECK_KEY",                         KeyEvent.VK_A},
         {"IDS_PEER_GROUPS_CHECK",                       "피어 그룹(E)"},
         {"IDK_PEER_GROUPS_CHECK_KEY",                     KeyEvent.VK_E},
         {"IDS_REASONS_CHECK",                      "원인(S)"},
         {"IDK_REASONS_CHECK_KEY",                         KeyEvent.VK_S},
         {"IDS_REPLACE_CHECK",                      "이름 또는 루트 이름이 같은 기존 변수 바꾸기(C)"},
         {"IDK_REPLACE_CHECK_KEY",                         KeyEvent.VK_C},
         {"IDS_ANOMALY_INDEX_LABEL",                        "피어 그룹에 비해 특수한 각 케이스를 측도합니다."},
         {"IDS_PEER_GROUPS_LABEL",         "각 피어 그룹에 대해 세 가지 변수인 ID, 케이스 개수 및 크기가 분석의 케이스 백분율로 저장됩니다."},
         {"IDS_REASONS_LABEL",                      "원인당 4개의 변수가 저장됩니다: 원인 변수의 이름, 원인 변수의 값, 피어 그룹 노름 및 원인 변수에 대한 영향 측도."},
         {"IDS_EXPORT_MODEL_FILE",                        "모형 파일 내보내기"},
         {"IDS_FILE_LABEL",                      "파일(F):"},
         {"IDK_FILE_LABEL_KEY",                      KeyEvent.VK_F},
         {"IDS_BROWSE_BUTTON",                        "찾아보기(B)..."},
         {"IDK_BROWSE_BUTTON_KEY",                        KeyEvent.VK_B},
         {"IDS_ANOMALY_NAME_LABEL",              "이름(N):"},
         {"IDK_ANOMALY_NAME_LABEL_KEY",            KeyEvent.VK_N},
         {"IDS_PEER_ROOT_NAME_LABEL",                     "루트 이름(O):"},
         {"IDK_PEER_ROOT_NAME_LABEL_KEY",         KeyEvent.VK_O},
         {"IDS_REASONS_ROOT_NAME_LABEL",           "루트 이름(T):"},
         {"IDK_REASONS_ROOT_NAME_LABEL_KEY",           KeyEvent.VK_T},
         
         {"ERR_UNUSUAL_INVALID_SPSSNAME",                "유효한 변수 이름을 입력하십시오."},
         
         {"IDS_FILE_CHOOSER_TITLE",                "모형 파일 지정"},
         {"IDS_FILE_CHOOSER_FILE_DESC",            "확장가능 마크업 언어(*.xml)"},
         {"IDS_FILE_CHOOSER_FILE_EXT",         "xml"},
         
         {"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL",                "바뀌는 변수:"},
         
         /*Options Tab*/
         {"IDS_EXCLUDE_MISSING_VAL",                 "분석에서 결측값 제외(E)"},
         {"IDK_EXCLUDE_MISSING_VAL_KEY",                         KeyEvent.VK_E},
         {"IDS_EXCLUDE_MISSING_VAL_LABEL",       "사용자 및 시스템 결측값이 제외됩니다."},
         {"IDS_INCLUDE_MISSING_VAL",                 "분석에 결측값 포함(I)"},
         {"IDK_INCLUDE_MISSING_VAL_KEY",                         KeyEvent.VK_I},
         {"IDS_INCLUDE_MISSING_VAL_LABEL",       "척도변수의 경우 사용자 및 시스템 결측값이 변수의 총 평균으로 바뀝니다. 범주형 변수의 경우 사용자 및 시스템 결측값은 분석에 범주로 결합되어 포함됩니다."},
         {"IDS_USE_PROPORTION_CHECK",                 "각 케이스마다 분석 변수로 결측값의 비율 사용(U)"},
         {"IDK_USE_PROPORTION_CHECK_KEY",                         KeyEvent.VK_U},
         {"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION",                "특수 케이스 식별 기준"},
         {"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "이상 항목 지수 값이 가장 높은 케이스의 백분율(E)"},
         {"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY",         KeyEvent.VK_E},
         {"IDS_UNUSUAL_OPTIONS_PERCENT_COLON",                     "백분율(G):"},
         {"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY",                         KeyEvent.VK_G},
         {"IDS_UNUSUAL_OPTIONS_FIXED_RADIO",              "이상 항목 지수 값이 가장 높은 케이스의 고정된 수(F)"},
         {"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY",                         KeyEvent.VK_F},
         {"IDS_UNUSUAL_OPTIONS_NUMBER",                     "계산너비(B):"},
         {"IDK_UNUSUAL_OPTIONS_NUMBER_KEY",                     KeyEvent.VK_B},
         {"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK",          "이상 항목 지수 값이 최소값과 같거나 큰 케이스만 식별(I)"},
         {"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY",                         KeyEvent.VK_I},
         {"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON",          "절삭(T):"},
         {"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY",                         KeyEvent.VK_T},
         {"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON",          "최대 원인 수(X):"},
         {"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY",                         KeyEvent.VK_X},
         {"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT",          "원인 변수를 저장할 때 활성 데이터 세트에 추가되고 결과에 보고되는 원인 수를 지정합니다. 원인 수가 분석 변수의 수보다 많으면 작은 값으로 조정됩니다."},
         {"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION",          "피어 그룹 수"},
         {"IDS_UNUSUAL_OPTIONS_MIN_COLON",                     "최소값(N):"},
         {"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY",                         KeyEvent.VK_N},
         {"IDS_UNUSUAL_OPTIONS_MAX_COLON",                     "최대값(M):"},
         {"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY",                         KeyEvent.VK_M},

         {"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR",   "100보다 작거나 같은 양수 값을 입력하십시오."},
         {"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR",      "양의 정수를 입력하십시오."},
         {"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR",   "최소값은 최대값을 초과할 수 없습니다."},
         {"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR",                "100보다 작거나 같은 값을 입력하십시오."},
         {"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR",                "양수값을 입력하십시오."},
         {"ERR_UNUSUAL_OPTIONS_REASON_ERROR",                      "값을 입력하십시오."},
    };    

    /**
     * Called by ListResourceBundle, which builds its lookup table from the returned pairs the
     * first time a key is requested.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Anything that changes an element
        // changes it for every user of this class. Changes made after the lookup table has been
        // built are not seen through getString or getObject.
        return contents;
    }
}
