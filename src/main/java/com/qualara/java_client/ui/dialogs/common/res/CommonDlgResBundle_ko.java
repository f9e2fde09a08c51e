/*
 * Holds the Korean texts for the common dialogs in one static table that getContents hands to
 * ListResourceBundle. The values are not all strings. IDK_ rows hold KeyEvent.VK_ codes autoboxed
 * to Integer, *_SHORTCUT rows hold KeyStroke objects, and some rows hold String arrays for combo
 * lists. Callers must read those with getObject or getStringArray, because getString on an Integer
 * row throws ClassCastException. Message texts carry printf-style placeholders (%s, %d, %1$s) or
 * MessageFormat-style ones ({0}, {1}). A replacement text must keep the same placeholders in the
 * same style, because the stored text is itself the format pattern. getImageFolder and
 * getDefaultResourceBundleName supply the image folder and the bundle family name.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Korean resources for the common dialogs. ResourceBundle.getBundle finds this class by appending
 * "_ko" to the base name that getDefaultResourceBundleName returns, so the class name must stay
 * exactly that base name plus "_ko". A key not listed here is looked up in the parent chain that
 * getBundle builds, which ends at the base bundle. Leaving out an entry therefore shows the base
 * text instead of throwing MissingResourceException.
 */
public class CommonDlgResBundle_ko extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair. On the first lookup ListResourceBundle reads the whole
     * table into a hash map. A null key or null value in any row makes that load throw
     * NullPointerException. If a key appears twice, the later row replaces the earlier one with no
     * warning.
     */
    static private final Object[][] contents = {
   		 {"IDS_OK",						"확인"},
		 {"IDS_RUN",					"실행"},
		 {"IDS_PASTE",				    "붙여넣기(P)"},
		 {"IDK_PASTE_KEY",				KeyEvent.VK_P},
		 {"IDS_RESET",					"재설정(R)"},
		 {"IDK_RESET_KEY",				KeyEvent.VK_R},		 
		 {"IDS_CANCEL",                 "취소"},
		 {"IDK_CANCEL_KEY",			    KeyEvent.VK_END},
		 {"IDS_HELP",                   "도움말"},
		 {"IDK_HELP_KEY",         		KeyEvent.VK_END}, 
		 {"IDS_CONTINUE",				"계속"},
		 {"IDS_RETURN_TO_DIALOG",		"대화 상자로 돌아가기"},
		 {"IDS_APPLY",				    "적용(A)"},
		 {"IDK_APPLY_KEY",				KeyEvent.VK_A},
		 {"IDS_CLOSE",					"닫기"},
		 {"IDS_BACK",			        "<  뒤로(B)"},
		 {"IDS_BACK_MAC",			    "돌아가기"},
		 {"IDK_BACK_KEY",				KeyEvent.VK_B},
		 {"IDS_NEXT",			        "다음(N)  >"},
		 {"IDS_NEXT_MAC",			    "계속"},
		 {"IDK_NEXT_KEY",				KeyEvent.VK_N},
		 {"IDS_FINISH",			        "마침"},
		 {"IDS_FINISH_MAC",			    "완료"},
		 {"IDK_FINISH_KEY",				KeyEvent.VK_END},
		 {"IDS_STOP",			        "중단(S)"},
		 {"IDK_STOP_KEY",				KeyEvent.VK_S},
		 {"IDS_DEFINE",               "정의"},
		 {"IDS_COPY",                 "복사"},
		 {"IDS_HOME_PAGE_BUTTON",       "홈 페이지(H)..."},
		 {"IDK_HOME_PAGE_BUTTON_KEY",   KeyEvent.VK_H},
		 
		 {"IDS_YES",       "예(Y)"},
		 {"IDK_YES_KEY",                KeyEvent.VK_Y},
		 {"IDS_NO",                     "아니오(N)"},
		 {"IDK_NO_KEY",                 KeyEvent.VK_N},
		 {"IDS_ADDITIONAL_DETAILS",       "추가 세부사항"},
		 {"IDS_YES_TO_ALL",       "전부(A)"},
		 {"IDK_YES_TO_ALL_KEY",         KeyEvent.VK_A},
		 {"IDS_DONT_SHOW_DIALOG",       "이 대화 상자를 다시 표시 안 함"},
		 {"IDS_DEFINE_VAR_PROPERTIES", "변수 특성 정의(V)..."},
		 {"IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V},
		 
		 {"IDS_COMMON_OPTIONS_3DOT",	"옵션(O)..."},
		 {"IDK_COMMON_OPTIONS_3DOT_KEY",	KeyEvent.VK_O},
		 {"IDS_REPORT_COMMON_OPTIONS_3DOT",	"옵션(N)..."},
		 {"IDK_REPORT_COMMON_OPTIONS_3DOT_KEY",	KeyEvent.VK_N},		 
		 {"IDS_REPORT_COMMON_LAYOUT_3DOT",	"윤곽(L)..."},
		 {"IDK_REPORT_COMMON_LAYOUT_3DOT_KEY",	KeyEvent.VK_L},

		 {"IDS_REPORT_COMMON_TITLES_3DOT",	"제목(T)..."},
		 {"IDK_REPORT_COMMON_TITLES_3DOT_KEY",	KeyEvent.VK_T},
		 
		 {"IDS_COMMON_STATS_3DOT",	"통계(S)..."},
		 {"IDK_COMMON_STATS_3DOT_KEY",	KeyEvent.VK_S},
		 {"IDS_COMMON_SUMMARY_3DOT",	"요약(U)..."},
		 {"IDK_COMMON_SUMMARY_3DOT_KEY",	KeyEvent.VK_U},
		 {"IDS_COMMON_FORMAT_3DOT",	"형식(F)..."},
		 {"IDK_COMMON_FORMAT_3DOT_KEY",	KeyEvent.VK_F},
		 {"IDS_COMMON_DATA_FORMAT_3DOT",	"형식(M)..."},
		 {"IDK_COMMON_DATA_FORMAT_3DOT_KEY",	KeyEvent.VK_M},
		 {"IDS_COMMON_MODEL_BUTTON",   "모형(M)..."},
		 {"IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M},

		 {"IDS_COMMON_CONTRASTS_BUTTON",  "대비(N)..."},
		 {"IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_N},  
		
		 {"IDS_COMMON_PLOTS_BUTTON",     "도표(T)..."},
		 {"IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_T},
	
		 {"IDS_COMMON_POSTHOC_BUTTON",    "사후분석(H)..."},
		 {"IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H},
		 
		 {"IDS_COMMON_REGU_BUTTON",     "정규화(A)..."},
		 {"IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_A},

		 {"IDS_COMMON_SAVE_BUTTON",     "저장(S)..."},
		 {"IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_S},
		 {"IDS_COMMON_SAVE_DLG_BUTTON",	"저장"},
		 
		 {"IDS_COMMON_OUTPUT_BUTTON",     "결과(U)..."},
		 {"IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_U},
		 
		 {"IDS_COMMON_RESTRICT_BUTTON",     "제한(E)..."},
		 {"IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_E},

		 {"IDS_COMMON_EXACT_BUTTON",     "정확(X)..."},
		 {"IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_X},

		 {"IDS_COMMON_MISS_VALUE_BUTTON",     "결측값(M)..."},
		 {"IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_M},
 		 
		 {"IDS_COMMON_IF_BUTTON",     "조건(I)..."},
		 {"IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_I},
		 
		 {"IDS_COMMON_CHANGE_BUTTON",	"바꾸기(H)"},
		 {"IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_H},
		 {"IDS_CONTROL_RULES_BUTTON",     "제어 규칙(E)..."},
		 {"IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E},		 


		 {"IDS_SRVR_LOGON_SETTINGS",           		"서버 로그인 설정"},
		 {"IDS_SERVER_NAME_COLON",           		"서버 이름: "},
		 {"IDS_PORT_NUMBER_COLON",               	"포트 번호:"},
		 {"IDS_DESCRIPTION_COLON",              	"설명:"},
		 {"IDS_ADV_CONNECTION_SETTINGS",            "고급 연결 설정"},
		 {"IDS_SSL_CONNECT",           				"SSL(Secure Socket Layer)로 연결"},
		 {"IDS_SRVR_SEARCH_DIALOG",					"서버 검색"},
		 {"IDS_SERVER_LOGIN",						"서버 로그인"},
		 {"IDS_SERVER_NAME",					    "서버 이름"},
		 {"IDS_DESCRIPTION",					    "설명"},
		 {"IDS_PORT",								"포트"},
		 {"IDS_STARTUP_DEFAULT",					"체크 표시는 연결이 시작되었음을 나타냅니다."},
		 {"IDS_ADD_ELLIPSIS",						"추가..."},
		 {"IDS_EDIT_ELLIPSIS",						"편집..."},
		 {"IDS_DELETE",						        "삭제"},
		 {"IDS_SEARCH",								"검색..."},
		 {"IDS_SET_CREDENTIALS",					"자격 증명 설정"},
		 {"IDS_USER_ID_COLON",						"사용자 ID:"},
		 {"IDS_PASSWORD_COLON",					    "비밀번호:"},
		 {"IDS_DOMAIN_COLON",					    "도메인:"},
		 {"IDS_RETAIN_PSWD",					    "비밀번호 저장"},
		 {"IDS_NONE_PARENS",					    "(지정않음)"},
		 {"IDS_DEFAULT",					    	"기본값"},
		 {"IDS_COP_ERROR_DIALOG",					"COP: 오류 대화 상자"},
		 {"IDS_COP_CLUSTER_NAME",					"군집"},
		 {"IDS_SERVER_NAME_REQUIRED_MSG",			"서버 이름은 필수입니다. 서버 이름을 입력하십시오."},
		 {"IDS_PORT_REQUIRED_MSG",					"포트 번호는 필수입니다. 포트 번호(0-65535)를 입력하십시오."},
		 {"IDS_PORT_OUT_OF_RANGE_MSG",				"포트 번호가 범위를 벗어났습니다. 포트 번호(0-65535)를 입력하십시오."},
		 {"IDS_LEFT_ARROW_IMAGE",       			"left_arrow.png"},
		 {"IDS_UP_ARROW_IMAGE",         			"up_arrow.png"},
		 {"IDS_RIGHT_ARROW_IMAGE",      			"right_arrow.png"},
		 {"IDS_DOWN_ARROW_IMAGE",       			"down_arrow.png"},
		 {"IDS_LEFT_ARROW_DISABLED_IMAGE",			"left_arrow_disabled.png"},
		 {"IDS_UP_ARROW_DISABLED_IMAGE",			"up_arrow_disabled.png"},
		 {"IDS_RIGHT_ARROW_DISABLED_IMAGE",			"right_arrow_disabled.png"},
		 {"IDS_DOWN_ARROW_DISABLED_IMAGE",			"down_arrow_disabled.png"},
		 {"IDS_SMALL_PLUS_IMAGE",					"small_plus.png"},
		 {"IDS_SMALL_UP_ARROW_IMAGE",				"small_up_arrow.png"},
		 {"IDS_SMALL_DOWN_ARROW_IMAGE",				"small_down_arrow.png"},
		 {"IDS_SMALL_DELETE_IMAGE",					"small_delete.png"},
		 {"IDS_SMALL_PLUS_DISABLED_IMAGE",			"small_plus_disabled.png"},
		 {"IDS_SMALL_UP_ARROW_DISABLED_IMAGE",		"small_up_arrow_disabled.png"},
		 {"IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE",		"small_down_arrow_disabled.png"},
		 {"IDS_SMALL_DELETE_DISABLED_IMAGE",		"small_delete_disabled.png"},
		 {"IDS_EXCLUDE_IMAGE",						"exclude.png"},
		 {"IDS_EXCLUDE_DISABLED_IMAGE",				"exclude_disabled.png"},
		 {"IDS_INCLUDE_IMAGE",						"include.png"},
		 {"IDS_INCLUDE_DISABLED_IMAGE",				"include_disabled.png"},
		 {"IDS_SCALE_VAR_IMAGE",					"scaleVar.png"},
		 {"IDS_ORDINAL_VAR_IMAGE",					"ordinalVar.png"},
		 {"IDS_ORDINAL_STRING_VAR_IMAGE",			"ordinalStringVar.png"},
		 {"IDS_NOMINAL_VAR_IMAGE",					"nominalVar.png"},
		 {"IDS_NOMINAL_STRING_VAR_IMAGE",			"nominalStringVar.png"},
		 {"IDS_NOMINAL_ORDINAL_VAR_IMAGE",			"nominalOrdinalVar.png"},
		 {"IDS_SCALE_DATE_VAR_IMAGE",				"scaleDateVar.png"},
		 {"IDS_ORDINAL_DATE_VAR_IMAGE",				"ordinalDateVar.png"},
		 {"IDS_NOMINAL_DATE_VAR_IMAGE",				"nominalDateVar.png"},
		 {"IDS_SCALE_TIME_VAR_IMAGE",				"scaleTimeVar.png"},
		 {"IDS_ORDINAL_TIME_VAR_IMAGE",				"ordinalTimeVar.png"},
		 {"IDS_NOMINAL_TIME_VAR_IMAGE",				"nominalTimeVar.png"},
		 {"IDS_MC_SET_VAR_IMAGE",					"MCSetVar.png"},
		 {"IDS_MD_SET_VAR_IMAGE",					"MDSetVar.png"},
		 {"IDS_CALCULATED_SCALE_VAR_IMAGE",			"calculatedScaleVar.png"},
		 {"IDS_FACTOR_IMAGE",						"factor.png"},
		 {"IDS_COVARIATE_IMAGE",					"covariate.png"},
		 {"IDS_RANDOM_IMAGE",						"random.png"},
		 {"IDS_TIME_DEPENDENT_VAR_IMAGE",			"timeDependentVar.png"},
		 {"IDS_ROLE_INPUT_IMAGE",					"role_input.png"},
		 {"IDS_ROLE_TARGET_IMAGE",					"role_target.png"},
		 {"IDS_ROLE_BOTH_IMAGE",					"role_both.png"},
		 {"IDS_ROLE_NONE_IMAGE",					"role_none.png"},
		 {"IDS_ROLE_PARTITION_IMAGE",				"role_partition.png"},
		 {"IDS_ROLE_SPLIT_IMAGE",					"role_split.png"},
		 {"IDS_NORMAL_CAT_IMAGE",					"normal_cat.png"},
		 {"IDS_MISSING_CAT_IMAGE",					"missing_cat.png"},
		 {"IDS_SUB_TOTAL_CAT_IMAGE",				"subtotal_cat.png"}, 		 
		 {"IDS_SWAP_CURSOR_IMAGE",					"SwapCursor.png"},
	
	     {"IDS_MIXED_SELECTION",					"Mixed selection"},
		 {"IDS_NO_CATEGORIES",						"No categories"},
		 {"IDS_SCALE_VARIABLE",						"(scale variable)"},
		 {"IDS_NO_SELECTIONS",						"No variables selected"},

		 {"IDS_CATEGORY_NUM",						"Category %d"},
		 {"IDS_ALIGN_LEFT_IMAGE",					"AlignLeft.png"},
		 {"IDS_ALIGN_RIGHT_IMAGE",					"AlignRight.png"},
		 {"IDS_ALIGN_CENTER_IMAGE",					"AlignCenter.png"},
		 
		 {"IDS_ADD",							"추가(A)"},
		 {"IDK_ADD_KEY",						KeyEvent.VK_A},
		 {"IDS_CHANGE",							"바꾸기(C)"},
		 {"IDK_CHANGE_KEY",						KeyEvent.VK_C},
		 {"IDS_REMOVE",							"제거(R)"},
		 {"IDK_REMOVE_KEY",						KeyEvent.VK_R},
		 {"IDS_DEFINE_SETS_SET_NAME",			    "세트 이름(N):"},
		 {"IDK_DEFINE_SETS_SET_NAME_KEY",					KeyEvent.VK_N},
		 {"IDS_ADD_SET",							   "세트 추가(A):"},	 
		 {"IDK_ADD_SET_KEY",								KeyEvent.VK_A},	
		 {"IDS_CHANGE_SET",							  "세트 바꾸기(C):"},
		 {"IDK_CHANGE_SET_KEY",							   KeyEvent.VK_C},			
		 {"IDS_REMOVE_SET",							    "세트 제거(M)"},
		 {"IDK_REMOVE_SET_KEY",								 KeyEvent.VK_M},		
		 
		 {"IDS_MORE_ELLIPSIS",						  "자세히..."},
		 
		 {"IDS_BUTTON_EDIT_ACTION",					  "..."},
		 {"IDK_BUTTON_EDIT_ACTION_KEY",					  KeyEvent.VK_F2},	
		 {"IDS_BUTTON_EDIT_ACTION_TOOLTIP", 			"셀 정보 액세스"},
		 
		 {"IDS_BUTTON_EDIT_TYPE_TOOLTIP", 				"변수 유형 설정"},
		 {"IDS_BUTTON_EDIT_VALUES_TOOLTIP", 			"값 레이블 수정"},	
		 {"IDS_BUTTON_EDIT_MISSING_TOOLTIP", 			"결측값 편집"},
		 {"IDS_VARIABLE_INFO",				"변수 정보(V)..."},
		 {"IDK_VARIABLE_INFO_KEY", 						KeyEvent.VK_V},
		 {"IDS_DISPLAY_NAMES",				"변수이름 표시(D)"},
		 {"IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_D},
		 
		 {"IDS_DISPLAY_LABELS",				"변수 레이블 표시(L)"},
		 {"IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L}, 

		 {"IDS_ALPHA_SORT",			   "알파벳순으로 정렬(A)"},
		 {"IDK_ALPHA_SORT_KEY", KeyEvent.VK_A}, 
		 
		 {"IDS_FILE_SORT",				"파일내 순서에 따라 정렬(F)"},
		 {"IDK_FILE_SORT_KEY", KeyEvent.VK_F},
		 
		 {"IDS_MEASUREMENT_SORT",	   "측정 수준별 정렬(M)"},
		 {"IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M},		 
		 
		 {"IDS_NOMINAL",					"명목(N)"},
		 {"IDK_NOMINAL_KEY", KeyEvent.VK_N},
		 {"IDS_ORDINAL",					"순서(O)"},
		 {"IDK_ORDINAL_KEY", KeyEvent.VK_O},
		 {"IDS_SCALE",						"척도(S)"},
		 {"IDK_SCALE_KEY", KeyEvent.VK_S},
		 
		 {"IDS_CATEGORICAL",						"범주형(C)"},
		 {"IDK_CATEGORICAL_KEY", KeyEvent.VK_C},
		 
		 {"IDS_MEASUREMENT_UNKNOWN",			"알 수 없음"},
		 
		 {"IDS_ALIGNMENT_LEFT",			"왼쪽"},
		 {"IDS_ALIGNMENT_RIGHT",			"오른쪽"},
		 {"IDS_ALIGNMENT_CENTER",		"가운데 맞춤"},
			 
		 {"IDS_ROLE_INPUT",					"입력"},
		 {"IDS_ROLE_TARGET",					"대상"},
		 {"IDS_ROLE_BOTH",					"모두"},
		 {"IDS_ROLE_NONE",					"없음"},
		 {"IDS_ROLE_PARTITION",				"파티션"},
		 {"IDS_ROLE_SPLIT",					"분할"},	
		 
		 {"IDS_COMBINE",	   "조합(B)..."},
		{"IDK_COMBINE_KEY", KeyEvent.VK_B}, 
		 {"IDS_EDIT_COMBINE_SET",				"결합군 편집(E)..."},
		{"IDK_EDIT_COMBINE_SET_KEY",KeyEvent.VK_E},
		 {"IDS_DELETE_COMBINE_SET",				"결합군 삭제(T)"},
		{"IDK_DELETE_COMBINE_SET_KEY",KeyEvent.VK_T},
		 {"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "범주와 값을 삭제하시겠습니까?"},
		 
		 {"IDS_VARIABLE_INFORMATION",			"변수 정보"},
		 {"IDS_NAME_COLON",					"이름:"},
		 {"IDS_LABEL_COLON",					"레이블:"},
		 {"IDS_ATTRIBUTES_COLON",						"사용자 정의 속성(A):"},
		 {"IDK_ATTRIBUTES_COLON_KEY",		KeyEvent.VK_A},		 
		 {"IDS_VALUE_LABELS_COLON",						"값 레이블(L):"},
		 {"IDK_VALUE_LABELS_COLON_KEY",		KeyEvent.VK_L},		 
		 {"IDS_MEASUREMENT_COLON",					"측정:"},
		 {"IDS_MEASUREMENT_LEVEL_COLON",					"측정 수준:"},
		 {"IDS_MISSING_VALUES_COLON",			"결측값:"},
		 {"IDS_TYPE_COLON",					"유형:"},
		 
		 {"IDS_PREVIEW_PRINT",				"인쇄(P)"},
		 {"IDK_PREVIEW_PRINT_KEY",			KeyEvent.VK_P},
		 {"IDS_PREVIEW_NEXT",					"다음 쪽(N)"},
		 {"IDK_PREVIEW_NEXT_KEY",			KeyEvent.VK_N},
		 {"IDS_PREVIEW_PREV",					"이전 쪽(V)"},
		 {"IDK_PREVIEW_PREV_KEY",			KeyEvent.VK_V},
		 {"IDS_PREVIEW_ONE_PAGE",				"한 쪽(E)"},
		 {"IDK_PREVIEW_ONE_PAGE_KEY",		KeyEvent.VK_E},
		 {"IDS_PREVIEW_TWO_PAGE",				"두 쪽(T)"},
		 {"IDK_PREVIEW_TWO_PAGE_KEY",		KeyEvent.VK_T},
		 {"IDS_PREVIEW_ZOOM_IN",				"확대(I)"},
		 {"IDK_PREVIEW_ZOOM_IN_KEY",			KeyEvent.VK_I},
		 {"IDS_PREVIEW_ZOOM_OUT",				"축소(O)"},
		 {"IDK_PREVIEW_ZOOM_OUT_KEY",		KeyEvent.VK_O},
		 {"IDS_PREVIEW_PAGESETUP",			"페이지 설정(S)"},
		 {"IDS_PREVIEW_PAGESETUP_KEY",		KeyEvent.VK_S},
		 {"IDS_PREVIEW_CLOSE",				"닫기(C)"},
		 {"IDK_PREVIEW_CLOSE_KEY",			KeyEvent.VK_C},
		 {"IDS_PREVIEW_PAGE",					"페이지"},
		 {"IDS_PREVIEW_READY",					"SPSS Statistics 프로세서가 준비되었습니다."},
		 
		 {"IDS_SPLASH_COPY",					"이 %s의 일련 번호: "},
		 {"IDS_SPLASH_FILENAME",				"splash.png"},
		 {"IDS_SPLASH_FILENAME_STUDENT",		"splash-Student.png"},
		 {"IDS_SPLASH_FILENAME_DEVELOPR",		"splash-DevelopR.png"},
		 {"IDS_SMARTREADER_ABOUT_IMAGE",		"splash-Smartreader.png"},
		 {"IDS_HELP_RELEASE_INFO",				"릴리스 %1$s"},
		 {"IDS_HELP_CLIENT_INFO_64BIT",			"64비트 에디션"},
		 {"IDS_HELP_CLIENT_INFO_32BIT",			"32비트 에디션"},
		 {"IDS_HELP_STATS_COPYRIGHT_STMT",		"Licensed Materials - Property of IBM Corp. Copyright IBM Corporation and other(s) 1989, 2013. IBM, IBM 로고, ibm.com, Cognos 및 SPSS는 전세계 여러 국가에 등록된 International Business Machines Corp.의 상표 또는 등록 상표입니다. 현재 IBM 상표 목록은 웹(www.ibm.com/legal/copytrade.shtml)에 있습니다. Java 및 모든 Java 기반 상표와 로고는 Oracle 및/또는 그 계열사의 상표 또는 등록상표입니다. 기타 제품 및 서비스 이름은 IBM 또는 타사의 상표입니다. 이 프로그램은 프로그램과 함께 동봉된 라이센스 계약의 조항에 따라 사용이 허가되었습니다. 본 라이센스 계약은 프로그램 디렉토리 폴더 또는 라이브러리인 \"License\" 또는 \"Non_IBM_License\"에 있거나 해당되는 경우 인쇄물로 제공됩니다. 프로그램을 사용하기 전에 계약을 주의 깊게 읽으십시오. 프로그램을 사용하는 경우 귀하는 본 계약에 동의한 것으로 간주됩니다."},
		 {"IDS_HELP_SMARTREADER_COPYRIGHT_STMT",		"Licensed Materials - Property of IBM Corp. Copyright IBM Corporation and other(s) 2007, 2013. IBM, IBM 로고, ibm.com, Cognos 및 SPSS는 전세계 여러 국가에 등록된 International Business Machines Corp.의 상표 또는 등록 상표입니다. 현재 IBM 상표 목록은 웹(www.ibm.com/legal/copytrade.shtml)에 있습니다. Java 및 모든 Java 기반 상표와 로고는 Oracle 및/또는 그 계열사의 상표 또는 등록상표입니다. 기타 제품 및 서비스 이름은 IBM 또는 타사의 상표입니다. 이 프로그램은 프로그램과 함께 동봉된 라이센스 계약의 조항에 따라 사용이 허가되었습니다. 본 라이센스 계약은 프로그램 디렉토리 폴더 또는 라이브러리인 \"License\" 또는 \"Non_IBM_License\"에 있거나 해당되는 경우 인쇄물로 제공됩니다. 프로그램을 사용하기 전에 계약을 주의 깊게 읽으십시오. 프로그램을 사용하는 경우 귀하는 본 계약에 동의한 것으로 간주됩니다."},
		 {"IDS_FONT",						"글꼴(F):"},
		{"IDK_FONT_KEY",					KeyEvent.VK_F},
        
        {"IDK_FONT_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_F, java.awt.Event.ALT_MASK)},
        
		 {"IDS_FONT_STYLE",						"글꼴 유형(Y):"},
		{"IDK_FONT_STYLE_KEY",					KeyEvent.VK_Y},
		{"IDK_FONT_STYLE_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_Y, java.awt.Event.ALT_MASK)},
		 {"IDS_FONT_SIZE",						"크기(S):"},
		 {"IDK_FONT_SIZE_KEY",					KeyEvent.VK_S},
		{"IDK_FONT_SIZE_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.Event.ALT_MASK)},
		 {"IDS_FONT_REGULAR",			  "보통"},
		 {"IDS_FONT_ITALIC",			      "기울임꼴"},
		 {"IDS_FONT_BOLD",			      "굵게"},
		 {"IDS_FONT_BOLD_ITALIC",		 "굵은 기울임꼴"},
		 {"IDS_FONT_SAMPLE",			 "보기"},		
		 {"IDS_FONT_SAMPLE_MESG",		"일부 문자는 선택한 글꼴로 나타나지 않을 수 있습니다."},
		 
		 {"IDS_MORE_WINDOWS_TITLE",		"창 선택"},
		 
		 {"IDS_DS_MSGS",				"데이터 소스 메시지"},
		 {"IDS_STOP_DS_WARNINGS",		"이 데이터 소스에 대한 경고를 표시하지 않음"},
		 {"IDS_RECALL_MSG",				"%s 재호출"},
	    
    	{"ERR_OUT_OF_RANGE_ERROR_MSG", "입력란의 값이 범위를 벗어났습니다."},
    	
		{"ERR_NEED_DATA_MSG", "데이터 편집기에 데이터가 있어야만 실행할 수 있습니다."},
		
		{"ERR_NEED_DATA_MSG_SIMULATION", "데이터 파일을 열어야만 이 작업을 완료할 수 있습니다."},
		
    	 {"IDS_OPEN_DATA_FILE",					"데이터 파일 열기..."},
    	 
		 // Variable name validation errors
		 {"ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", 
		  "변수 이름은 1바이트에서 64바이트까지 가능합니다."},
		  {"ERR_BADVAR_FIRST_ERROR_MESSAGE", "변수 이름 첫 번째 문자가 잘못되었습니다."},
		  {"ERR_BADVAR_MIDDLE_ERROR_MESSAGE", 
		    "변수 이름에 잘못된 문자가 있습니다."},
		    {"ERR_BADVAR_LAST_ERROR_MESSAGE", 
		    "변수 이름의 마지막 문자가 잘못되었습니다."},
		    {"ERR_BADVAR_SCRATCH_ERROR_MESSAGE", 
		    		"스크래치 변수 이름을 이름으로 사용할 수 없습니다."},
		    {"ERR_BADVAR_SYSTEM_ERROR_MESSAGE", 
		    		"시스템 변수 이름을 이름으로 사용할 수 없습니다."},
		    {"ERR_BADVAR_RESERVED_ERROR_MESSAGE", 
		    		"현재 이름에 예약된 단어가 들어 있습니다."},
		    {"ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", 
		    		"이 변수 이름은 기존의 변수 이름에 중복됩니다."},
		    {"ERR_BADVAR_MULTIPLE_PASTE_WARNING", 
		    	"여러 변수에 한 개의 이름을 복사하여 붙여넣으려면, 이 변수에 유일한 이름을 할당해야 합니다. 계속하시겠습니까?"},
		    {"ERR_BADVAR_LENGTH_ERROR_MESSAGE", "변수 이름이 너무 깁니다. 길이를 줄이십시오."},
		    
		{"ERR_BAD_VAR_NAME","유효하지 않은 변수 이름입니다. "},
	
	 {"ERR_TRAILING_UNDERSCORE_MESSAGE","밑줄로 끝나는 일부 이름은 SPSS Statistics에서 특별한 변수입니다. 일반 사용자 변수 이름을 이 문자로 끝내지 않는 것이 좋습니다."},
	  {"ERR_ACR_CONTINUE_WARNING",			"마지막 추가 또는 변경 작업이 완료되지 않아 삭제됩니다. 취소를 클릭하여 대화 상자로 돌아간 다음 작업을 완료하십시오."},
	  {"ERR_TYPE_MISMATCH",			"일치하지 않는 유형이 있습니다. 작업을 수행할 수 없습니다."},
	  
	  {"ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE",		"데이터 세트 이름은 1바이트에서 64바이트까지 가능합니다."},
	  {"ERR_BAD_DATASET_FIRST_ERROR_MESSAGE",		"데이터 세트 이름의 첫 문자가 잘못되었습니다."},
	  {"ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE",		"새 데이터 세트 이름이 잘못되었습니다. 데이터 세트 이름은 변수 이름과 동일한 규칙을 따라야 합니다."},
	  {"ERR_BAD_DATASET_LAST_ERROR_MESSAGE",		"데이터 세트 이름의 마지막 문자가 잘못되었습니다."},
	  {"ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE",	"스크래치 변수 이름을 이름으로 사용할 수 없습니다."},
	  {"ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE",		"시스템 변수 이름을 이름으로 사용할 수 없습니다."},
	  {"ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE",	"현재 이름에 예약된 단어가 들어 있습니다."},
	  
	  {"ERR_TEMP_XFORMS_MSG", "임시 변환이 적용 중인 상태에서는 이 기능을 실행할 수 없습니다."},
	  
	  // Max value for a list box
	  {"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING",			"목록은 최대 %d 변수를 허용합니다."},
	   {"ERR_SOURCE_LIST_EMPTY_WARNING",			"작업 파일이나 사용 중인 변수 세트에 있는 모든 변수가 이 대화 상자에 적합하지 않습니다."},	  
	   {"ERR_BAD_TARGET_VARIABLE",			"하나 이상의 대상 변수가 더 이상 유효하지 않습니다."},
	   {"IDS_COP_WS_NOTFOUND", "COP 웹 서비스가 발견되지 않았습니다."},
	   
	   {"IDS_CYCLE",			"순환:"},
	   {"IDS_YEARS",			"년:"},
	   {"IDS_QUARTERS",			"분기:"},
	   {"IDS_MONTHS",			"월:"},
	   {"IDS_DAYS",			"일:"},
	   {"IDS_WEEKS",			"주:"},
	   {"IDS_HOURS",			"시:"},
	   {"IDS_MINUTES",			"분:"},
	   {"IDS_SECONDS",			"초:"},
	   {"IDS_OBSERVATIONS",			"관측값:"},
	   
	   {"ERR_SAVE_FIRST_MSG",			"먼저 변경 사항을 저장하시겠습니까?"},
	   
	   // Function groups
	   {"IDS_COMP_GROUP_ALL",		"모두"},
	   {"IDS_COMP_GROUP_ARITH",		"산술"},
	   {"IDS_COMP_GROUP_CDF",		"CDF 및 비중심 CDF"},
	   {"IDS_COMP_GROUP_CONVERT",	"변환"},
	   {"IDS_COMP_GROUP_DATE_TIME",	"현재 날짜/시간"},
	   {"IDS_COMP_GROUP_DATE_ARITH",	"날짜 산술"},
	   {"IDS_COMP_GROUP_DATE_CREATE",	"날짜 작성"},
	   {"IDS_COMP_GROUP_DATE_EXTRACT",		"날짜 추출"},
	   {"IDS_COMP_GROUP_INVERSE_DF",		"역 DF"},
	   {"IDS_COMP_GROUP_PDF",		"PDF 및 비중심 PDF"},
	   {"IDS_COMP_GROUP_MISC",		"기타"},
	   {"IDS_COMP_GROUP_MISSING",		"결측값"},
	   {"IDS_COMP_GROUP_TIME_CREATE",	"기간 작성"},
	   {"IDS_COMP_GROUP_TIME_EXTRACT",	"기간 추출"},
	   {"IDS_COMP_GROUP_RANDOM",	"난수"},
	   {"IDS_COMP_GROUP_SEARCH",	"검색"},
	   {"IDS_COMP_GROUP_SERVER",	"스코어링"},
	   {"IDS_COMP_GROUP_SIG",		"유의수준"},
	   {"IDS_COMP_GROUP_STATS",		"통계"},
	   {"IDS_COMP_GROUP_STRING",	"문자열"},
	   {"IDS_CALENDAR_DATE_TIME_IMAGE",       "calendar.png"},
	   {"IDS_INFO_DOT_IMAGE",                 "infodot.png"},	
	   // Layer widget
	   {"IDS_LAYER_WIDGET_PREVIOUS",		"이전(V)"},
	   {"IDK_LAYER_WIDGET_PREVIOUS_KEY",     KeyEvent.VK_V},
	   {"IDS_LAYER_WIDGET_NEXT",			"다음(N)"},
	   {"IDK_LAYER_WIDGET_NEXT_KEY",     KeyEvent.VK_N},
	   {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1",	"레이어"},
	   {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2",		" - "},
	   {"IDS_LAYER_WIDGET_PREVIOUS_BUTTON",  "이전"},
	   {"IDS_LAYER_WIDGET_NEXT_BUTTON",	"다음"},
	   {"IDS_SCANNING_CASES_LABEL",    "케이스를 스캔하는 중입니다. 잠시 기다려 주십시오."},
	   // Data editor - go to
	   {"IDS_GO_TO",			"이동"},
	   {"IDS_GO",				"이동"},
	   {"IDS_CASE",				"케이스"},
	   {"IDS_VARIABLE",				"변수"},
	   {"IDS_IMPUTATION",	    	"대치"},
	   {"IDS_GOTO_CASE_NUM",        	   "케이스 번호로 이동(C):"},
	   {"IDK_GOTO_CASE_NUM_KEY",        	KeyEvent.VK_C},
	   {"IDS_GOTO_VARIABLE",        	   "변수로 이동(V):"},
	   {"IDK_GOTO_VARIABLE_KEY",        	KeyEvent.VK_V},
	   {"IDS_GOTO_DATASET",        	   "대치로 이동(M):"},
	   {"IDK_GOTO_DATASET_KEY",        	KeyEvent.VK_M},
	    /* Missing Values dialog */
	   {"IDS_MISSING_VALUES",        	   "결측값(S)"},
	   {"IDS_NO_MISS_RADIO",        	   "결측값 없음(N)"},
	   {"IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N},
	   {"IDS_DISCM_RADIO",        	   "이산형 결측값(D)"},
	   {"IDK_DISCM_RADIO_KEY", KeyEvent.VK_D},
	   {"IDS_RNGM_RADIO",        	   "한개의 선택적 이산형 결측값을 더한 범위(R)"},
	   {"IDK_RNGM_RADIO_KEY", KeyEvent.VK_R},
	   {"IDS_LOW_LABEL",        	   "하한(L):"},
	   {"IDK_LOW_LABEL_KEY", KeyEvent.VK_L},
	   {"IDS_HIGH_LABEL",        	   "상한:"},
	   {"IDS_LOWEST_STRING_VALUE_FOR_LO",        	   "최저"},
	   {"IDS_HIGHEST_STRING_VALUE_FOR_HI",        	   "최고"},
	   
	   {"IDK_HIGH_LABEL_KEY", KeyEvent.VK_H},
	   {"IDS_DISCRETE_LABEL",        	   "이산값(S):"},
	   {"IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_S},
	   {"ERR_MISSING_UNIQUE_ERROR", "결측값은 유일한 값이어야 합니다."},
	   {"ERR_MISSING_RANGE_ERROR", "잘못된 범위 지정"},
	   {"ERR_MISSING_TYPE_ERROR", "잘못된 변수 유형 값"},
	   {"ERR_MISSING_EMPTY_ERROR", "이산형 결측값을 한 개 이상 입력해야 합니다."},
	   {"ERR_MISSING_OVERFLOW_MSG", "현재 서버 로케일에 대해 텍스트 결측값이 너무 깁니다"},
	   {"ERR_MISSING_UNMAPPABLE_MSG", "현재 서버 로케일에서 텍스트 결측값을 맵핑할 수 없습니다"},

	 /* Value labels */  
	   {"IDS_VALUE_LABELS",        	   "변수값 레이블"},
	   {"IDS_VALUE",        	   "값(U):"},
	   {"IDK_VALUE_KEY",        	KeyEvent.VK_U},
	   {"IDS_LABEL",        	   "레이블(L):"},
	   {"IDK_LABEL_KEY",        	KeyEvent.VK_L},
	   {"ERR_DUP_VALUE_QUERY",     "이 값에 대해 이미 정의된 레이블이 있습니다. 기존 레이블을 바꾸시겠습니까?"},
	   {"IDS_SPELLING",     	   "맞춤법(S)..."},
	   {"IDK_SPELLING_KEY",        	KeyEvent.VK_S},
	   {"IDS_LABEL_LIMIT_MSG",	   "변수값 레이블은 120자 이하여야 합니다."},
	   /* Variable type */
	   
	   {"IDS_VARIABLE_TYPE",	   "변수 유형"},
	   {"IDS_NUMERIC_RADIO",	   "숫자(N)"},
	   {"IDK_NUMERIC_RADIO_KEY",	KeyEvent.VK_N},
	   {"IDS_COMMA_RADIO",	   "콤마(C)"},
	   {"IDK_COMMA_RADIO_KEY",	KeyEvent.VK_C},
	   {"IDS_DOT_RADIO",	   "점(D)"},
	   {"IDK_DOT_RADIO_KEY",	KeyEvent.VK_D},
	   {"IDS_SCI_RADIO",	   "지수 표기법(S)"},
	   {"IDK_SCI_RADIO_KEY",	KeyEvent.VK_S},
	   {"IDS_DATE_RADIO",	   "날짜(A)"},
	   {"IDK_DATE_RADIO_KEY",	KeyEvent.VK_A},
	   {"IDS_DOLLAR_RADIO",	   "달러(L)"},
	   {"IDK_DOLLAR_RADIO_KEY",	KeyEvent.VK_L},
	   {"IDS_CUSTOM_RADIO",	   "사용자 정의 통화(U)"},
	   {"IDK_CUSTOM_RADIO_KEY",	KeyEvent.VK_U},
	   {"IDS_STRING_RADIO",	   "문자열(R)"},
	   {"IDK_STRING_RADIO_KEY",	KeyEvent.VK_R},
	   
	   {"IDS_RESTRICTED_NUMERIC_RADIO",	   "제한된 숫자(0으로 시작하는 정수)(E)"},
	   {"IDK_RESTRICTED_NUMERIC_RADIO_KEY",	KeyEvent.VK_E},
	   
	   
	   {"IDS_WIDTH_COLON",	   "너비(W):"},
	   {"IDK_WIDTH_COLON_KEY",	KeyEvent.VK_W},
	   {"IDS_DECIMALS_COLON",	   "소수점 이하 자릿수(P):"},
	   {"IDK_DECIMALS_COLON_KEY",	KeyEvent.VK_P},
	   /* dates */
	   {"IDS_DATE11",        	     "dd-mmm-yyyy"},
	   {"IDS_DATE9",        	     "dd-mmm-yy"},
	   {"IDS_ADATE10",        	     "mm/dd/yyyy"},
	   {"IDS_ADATE8",        	     "mm/dd/yy"},
	   {"IDS_EDATE10",        	     "dd.mm.yyyy"},
	   {"IDS_EDATE8",        	     "dd.mm.yy"},
	   {"IDS_SDATE10",        	     "yyyy/mm/dd"},
	   {"IDS_SDATE8",        	     "yy/mm/dd"},
	   {"IDS_JDATE5",        	     "yyddd"},
	   {"IDS_JDATE7",        	     "yyyyddd"},
	   {"IDS_QYR8",        	     "q Q yyyy"},
	   {"IDS_QYR6",        	     "q Q yy"},
	   {"IDS_MOYR8",        	     "mmm yyyy"},
	   {"IDS_MOYR6",        	     "mmm yy"},
	   {"IDS_WKYR10",        	     "ww WK yyyy"},
	   {"IDS_WKYR8",        	     "ww WK yy"},
	   {"IDS_DATETIME17",        	     "dd-mmm-yyyy hh:mm"},
	   {"IDS_DATETIME20",        	     "dd-mmm-yyyy hh:mm:ss"},
	   {"IDS_DATETIME23_2",        	     "dd-mmm-yyyy hh:mm:ss.ss"},
	   /* times */
	   {"IDS_TIME5",        	     "hh:mm"},
	   {"IDS_TIME8",        	     "hh:mm:ss"},
	   {"IDS_TIME11_2",        	     "hh:mm:ss.ss"},
	   {"IDS_DTIME9",        	     "ddd hh:mm"},
	   {"IDS_DTIME12",        	     "ddd hh:mm:ss"},
	   {"IDS_DTIME15_2",        	     "ddd hh:mm:ss.ss"},
	   {"IDS_WKDAY9",        	     "월요일, 화요일,..."},
	   {"IDS_WKDAY3",        	     "월, 화, 수,..."},
	   {"IDS_MONTH9",        	     "1월, 2월,..."},
	   {"IDS_MONTH3",        	     "1월, 2월, 3월,..."},
	   // dollars
	   {"IDS_DOLLAR2",        	     "$#"},
	   {"IDS_DOLLAR3",        	     "$##"},
	   {"IDS_DOLLAR4",        	     "$###"},
	   {"IDS_DOLLAR7_2",        	     "$###.##"},
	   {"IDS_DOLLAR6",        	     "$#,###"},
	   {"IDS_DOLLAR9_2",        	     "$#,###.##"},
	   {"IDS_DOLLAR8",        	     "$###,###"},
	   {"IDS_DOLLAR11_2",        	     "$###,###.##"},
	   {"IDS_DOLLAR12",        	     "$###,###,###"},
	   {"IDS_DOLLAR15_2",        	     "$###,###,###.##"},
	   {"IDS_DOLLAR16",        	     "$###,###,###,###"},
	   {"IDS_DOLLAR19_2",        	     "$###,###,###,###.##"},
	   {"IDS_CCA",        	     "CCA"},
	   {"IDS_CCB",        	     "CCB"},
	   {"IDS_CCC",        	     "CCC"},
	   {"IDS_CCD",        	     "CCD"},
	   {"IDS_CCE",        	     "CCE"},
	   {"IDS_SAMPLE",        	     "보기"},
	   {"IDS_CHARS_COLON",        	     "문자(H):"},
	   {"IDK_CHARS_COLON_KEY", KeyEvent.VK_H},
	   
	   {"ERR_ZERO_VAR_WIDTH_ERROR", "변수 자리수는 1자 이상이어야 합니다."},
	   {"ERR_SMALL_VAR_WIDTH_ERROR", "소수점 이하 자릿수가 필드 자리수에 비해 너무 큽니다."},
	   {"ERR_DOLLAR_VAR_WIDTH_ERROR", 
	     "너비에서 소수점 이하 자릿수를 뺀 값은 달러의 경우 2보다 크거나 같아야 합니다."},
	   {"ERR_STRING_WIDTH_ERROR", "문자열 변수 자리수는 32767자를 초과할 수 없습니다."},
	   {"VAR_TYPE_DLG_INFO_TEXT", "숫자 유형은 자리수 구분 설정을 따르지만, 제한된 숫자는 절대 자리수 구분을 사용하지 않습니다."},
	   {"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "변수 자리수는 1자에서 40자 사이어야 합니다."},
	   
	   {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "이 대상에는 척도변수만 사용할 수 있습니다. 범주형 변수 %s을(를) 척도로 변환하시겠습니까? 각 범주에는 고유한 값이 할당됩니다."},
	   {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "이 대상에는 척도변수만 지정할 수 있습니다. 모든 범주형 변수를 척도변수로 변환하시겠습니까? 각 범주에는 고유한 값이 할당됩니다."},
	   {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "이 대상에는 범주형 변수만 사용할 수 있습니다. 척도변수 %s을(를) 범주로 변환하시겠습니까? 각 고유한 값은 범주로 간주됩니다."},
	   {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "이 대상에는 범주형 변수만 할당할 수 있습니다. 모든 척도변수를 범주형 변수로 변환하시겠습니까? 각 고유한 값은 범주로 간주됩니다."},
	   {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "변환"},
	   {"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "변수를 끌어서 놓을 수 없습니다."},
	   {"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "여기에서 내장형 변수를 바꿀 수 없습니다.\n먼저 내장형 변수를 소스 목록으로 이동해야 합니다."},
	   
	   /* Customize Variable View */
	   {"IDS_CVV_TITLE",			"변수 보기 사용자 정의"},
	   {"IDS_CVV_TABLE_STATIC_TEXT",		"변수 보기에 표시할 속성의 순서를 바꾸고 선택(R)"},
	   {"IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R},
	   {"IDS_CVV_RESTORE_DEFAULTS_BUTTON",	"기본값 복원(D)"},
	   {"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D},
	   {"IDS_CVV_SHOW_COLUMN", "표시"},
	   {"IDS_CVV_NAME_COLUMN", "이름"},
	   
	   /* Data editor - data labels dialog */
	   {"DataLabelsPaletteMoveBtn0_SPEECH",  "선택한 항목을 한 지점 위로 이동"},
	   {"DataLabelsPaletteMoveBtn1_SPEECH",  "선택한 항목을 한 지점 아래로 이동"},
	   
	   /* Sort descending and ascending */
	   {"IDS_SORT_ASCENDING", 	"오름차순 정렬..."},
	   {"IDS_SORT_DESCENDING",	"내림차순 정렬..."},
	   
	   /* Custom sort order */
	   {"IDS_SVV_TITLE", 			"변수 정렬"},
	   {"IDS_VAR_VIEW_COLUMNS",	"변수 보기 열(V)"},
	   {"IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V},
	   {"IDS_SORT_ORDER",			"정렬 순서"},
	   {"IDS_ASCENDING",			"오름차순(A)"},
	   {"IDK_ASCENDING_KEY", KeyEvent.VK_A},
	   {"IDS_DESCENDING",			"내림차순(D)"},
	   {"IDK_DESCENDING_KEY", KeyEvent.VK_D},
	   {"IDS_SAVE_PRE_SORTED",	"현재(미리 정렬된) 변수 순서를 새 속성에 저장(S)"},
	   {"IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S},
	   {"IDS_ATTR_NAME_PROMPT",	"속성 이름(N):"},
	   {"IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N},
	   {"IDS_SAVE_CURRENT_ORDER",	"현재 순서를 저장하시겠습니까?"},
	   { "IDS_SAVE_ORDER_PROMPT","현재(미리 정렬된) 변수 순서를 새 속성에 저장하시겠습니까?"},
	   {"ERR_ATTR_IN_USE_QUERY", "%1$s이(가) 이미 사용 중입니다. 새 속성으로 %2$s을(를) 덮어쓰시겠습니까?"},
	   {"ERR_INVALID_ATTR_NAME",		"잘못된 속성 이름"},

	   {"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "대상 목록에는 다른 대상 목록에 없는 변수만 사용할 수 있습니다."},
	   
	     {"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST",	"변수를 서로 바꿀 수 없습니다. (%s)을(를) 소스 목록으로 이동하고 다시 시도하십시오."},
	   {"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT",	"(%s)이(가) 올바른 유형이나 측정 수준이 아니기 때문에 변수를 서로 바꿀 수 없습니다."},
	   {"IDS_CURSOR_NAME","요소 바꾸기"},
	   
	   /* Custom user attributes */
	   { "IDS_CUSTOM_ATTR_TITLE", "사용자 정의 속성: 배열"},
	   { "IDS_CUSTOM_ATTR_ADD_BUTTON", "추가(D)"},
	   { "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D},
	   { "IDS_CUSTOM_ATTR_DELETE_BUTTON", "삭제(E)"},
	   { "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E},
	   { "IDS_CUSTOM_ATTR_NAME", "이름"},
	   { "IDS_CUSTOM_ATTR_VALUE", "값"},
	   { "IDS_CUSTOM_ATTR_ARRAY_LABEL", "배열(A): "},
	   { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A},

	    /* Start page */	  
	   {"IDS_WELCOME_DIALOG_NEW_FILES",     	   "새 파일(N):"},
	   {"IDK_WELCOME_DIALOG_NEW_FILES_KEY",        	KeyEvent.VK_N},
	   {"IDS_WELCOME_DIALOG_RECENT_FILES",        	   "최근 파일(R):"},
	   {"IDK_WELCOME_DIALOG_RECENT_FILES_KEY",        	KeyEvent.VK_R},
	   {"IDS_WELCOME_DIALOG_WHATSNEW",        	   "새로운 기능(W):"},
	   {"IDK_WELCOME_DIALOG_WHATSNEW_KEY",        	KeyEvent.VK_W},
	   
	   {"TXT_LEFT_ARROW_MESSAGE", 		  	"이전 주제"},
	   {"TXT_RIGHT_ARROW_MESSAGE", 		  	"다음 주제"},
	   
	   {"IDS_WELCOME_DIALOG_TITLE_POSTPROCESS", 		  	"프리젠테이션 준비 완료"},
	   {"IDS_WELCOME_DIALOG_TITLE_SIMULATION", 		  	"미래 예측: Monte Carlo 시뮬레이션"},
	   {"IDS_WELCOME_DIALOG_TITLE_DEVEWORKS", 		  	"IBM developerWorks와 함께 IBM SPSS Statistics 활용"},
	   {"IDS_WELCOME_DIALOG_TITLE_COGNOS", 		  	"Cognos BI 사용자: SPSS Statistics를 사용한 사용자 분석 추가 향상"},
	   {"IDS_WELCOME_DIALOG_TITLE_PUSHBACK", 		  	"SPSS Statistics 서버로 좀 더 빠른 성능 제공"},
	   {"IDS_WELCOME_DIALOG_TITLE_COMPARISON", 		  	"단순 품질 제어를 위한 데이터 파일 비교"},
	   {"IDS_WELCOME_DIALOG_TITLE_THINCLIENT", 		  	"어디서나 SPSS 차트 및 테이블 휴대 "},
	   {"IDS_WELCOME_DIALOG_TITLE_STARTJOIN", 		  	"사전 정렬 없이 여러 데이터 세트 병합"},
	   {"IDS_WELCOME_DIALOG_TITLE_TABLES", 		  	"보다 강력한 피벗 테이블"},

	   
	   {"IDS_WELCOME_DIALOG_DESC_POSTPROCESS", 		  	"프로시저 대화 상자에서 직접 테이블의 중요 값을 표시하고 결과 문서에 대한 공통 편집을 자동화합니다."},
	   {"IDS_WELCOME_DIALOG_DESC_SIMULATION", 		  	"Monte Carlo 시뮬레이션 기법을 사용하여 가장 중요한 사용자 질문에 대해 신뢰할 수 있는 응답을 확보합니다."},
	   {"IDS_WELCOME_DIALOG_DESC_DEVEWORKS", 		  	"기술, 협업, 다운로드 확장 및 사용자 정의 프로시저를 개발하고 최신 기술 추세를 계속해서 선도하는 데 도움이 됩니다. "},
	   {"IDS_WELCOME_DIALOG_DESC_THINCLIENT", 		  	"이제 SPSS Statistics 결과를 내보내서 브라우저 또는 모든 스마트 디바이스(스마트폰, 태블릿 등)에서 이를 볼 수 있습니다."},
	   {"IDS_WELCOME_DIALOG_DESC_COGNOS", 		  	"이제 Cognos BI 데이터를 SPSS Statistics로 가져와 분석에 통찰력을 추가할 수 있습니다."},
	   {"IDS_WELCOME_DIALOG_DESC_PUSHBACK", 		  	"데이터베이스 마법사에서 새 변수의 계산을 지정하고 이를 데이터베이스 자체에서 실행할 수 있습니다."},	   
	   {"IDS_WELCOME_DIALOG_DESC_COMPARISON", 		  	"SPSS Statistics를 사용하면 두 데이터 세트 또는 두 데이터 파일을 비교하여 차이점을 식별할 수 있습니다."},	   
	   {"IDS_WELCOME_DIALOG_DESC_STARTJOIN", 		  	"업데이트된 데이터 병합으로 인해 정렬이 필요없고 문자열 키 값 사용 시 유연성을 제공합니다."},	   	
	   {"IDS_WELCOME_DIALOG_DESC_TABLES", 		  	"정렬, 값의 범위로 셀 검색, 새 열 및 행 삽입 등의 기능을 사용하여 피벗 테이블에 대해 작업합니다."},	   	
	   
	   {"IDS_WELCOME_DIALOG_MP", "모듈 및 Programmability:"},
	   {"IDK_WELCOME_DIALOG_MP_KEY", KeyEvent.VK_M},	  
	   {"IDS_WELCOME_DIALOG_MP_TEXT", "모듈 및 Programmability Extension에 대해 학습"},
	   {"IDS_WELCOME_DIALOG_MP_SHOW_LABEL", "표시(S):"},
	   {"IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY", KeyEvent.VK_S},
	   {"IDS_WELCOME_DIALOG_MP_SHOW_VALUES",  new String[] { "설치됨", "설치되지 않음", "모두"}},	   
	   {"IDS_WELCOME_DIALOG_TUTORIALS", 		  	"학습서(T):"},
	   {"IDK_WELCOME_DIALOG_TUTORIALS_KEY", KeyEvent.VK_T},
	   {"IDS_WELCOME_DIALOG_TUTORIALS_TEXT", 		  	"SPSS Statistics를 사용하여 필요한 결과를 얻는 방법에 대해 학습"},
	   
	   {"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", 		  	"이 대화 상자를 다시 표시 안함(D)"},
	   {"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY",		KeyEvent.VK_D},

	   {"IDS_WELCOME_DIALOG_NEWFILES_1_ITEM", 		  	"새 데이터 세트"},
	   {"IDS_WELCOME_DIALOG_NEWFILES_2_ITEM", 		  	"새 데이터베이스 쿼리..."},
	   {"IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM", 		  	"다른 파일 열기..."},
	   {"IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM", 		  	"원격 서버에서 데이터 파일 열기..."},

	   {"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", 		  	"tutorial.png"},
	   {"IDS_WELCOME_DIALOG_POSTPROCESS_IMAGE", 		  	"wn_postProcessing.png"},
	   {"IDS_WELCOME_DIALOG_SIMULATION_IMAGE", 		  	"wn_simulation.png"},
	   {"IDS_WELCOME_DIALOG_DEVEWORKS_IMAGE", 		  	"wn_developerWorks.png"},
	   {"IDS_WELCOME_DIALOG_THINCLIENT_IMAGE", 		  	"wn_thinClient.png"},
	   {"IDS_WELCOME_DIALOG_COMPARISON_IMAGE", 		  	"wn_comparison.png"},
	   {"IDS_WELCOME_DIALOG_PUSHBACK_IMAGE", 		  	"wn_serverPushback.png"},
	   {"IDS_WELCOME_DIALOG_STARTJOIN_IMAGE", 		  	"wn_startjoin.png"},
	   {"IDS_WELCOME_DIALOG_TABLES_IMAGE", 		  	"wn_tables.png"},
	   {"IDS_WELCOME_DIALOG_COGNOS_IMAGE", 		  	"wn_cognos.png"},
	   {"IDS_WELCOME_DIALOG_ARROWL_IMAGE", 		  	"arrowleft.png"},
	   {"IDS_WELCOME_DIALOG_ARROWR_IMAGE", 		  	"arrowright.png"},
	   {"IDS_WELCOME_DIALOG_MODULE_IMAGE", 		  	"module.png"},
	   {"IDS_WELCOME_DIALOG_BANNER_IMAGE", 		  	"topBanner.png"},
	   

	   
		{"IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
		{"IDS_WELCOME_SAV_FILE_FILTER_EXTENSION", ".sav"}, // Data files
		{"IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION", ".zsav"}, // Compressed data files
		{"IDS_WELCOME_SPS_FILE_FILTER_EXTENSION", "sps"},
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1",		"SPSS Statistics 파일(*.sav, *.zsav, *.sps, *.spsx, *.spv, *.spq)"},
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2",		"SPSS Statistics 파일(*.sps, *.spv, *.spq)"},
		{"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC",	"SPSS Statistics 데이터 파일(*.sav, *.zsav)"},
		{"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC",	"SPSS Statistics 결과 파일(*.spv)"},
		{"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC",	"SPSS Statistics 구문 파일(*.sps, *.spsx)"},
		{"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC",	"Excel 데이터(*.xls, *.xlsx, *.xlsm)"},
		{"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC",	"SAS 데이터(*.sas7dbat, *.sd7, *.sd2, *.ssd01, *.22d04, *.xpt)"}, 
		{"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC",	"텍스트 데이터(*.txt, *.dat, *.csv, *.tab)"}, 
		{"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC",	"기타 데이터(*.syd, *.sys, *.por, *.w, *.slk, *dbf, *.dta)"}, 		
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1",		"sav;zsav;sps;spsx;spv;spq"}, 
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2",		"sps;spv;spq"}, 
		{"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT",		"sav;zsav"}, 
		{"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT",	"spv"}, 
		{"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT", "sps;spsx"}, 
		{"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT",	"xls;xlsx;xlsm"}, 
		{"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT",	"sas7bdat;sd7;sd2;ssd01;22d04;xpt"}, 
		{"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT",	"txt;dat;csv;tab"}, 
		{"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT",	"syd;sys;por;w;slk;dbf;dta"}, 
		
		{"IDS_SAVE_FILE_VARIABLES_BUTTON", "변수(V)..."},
		{"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_V},
		
		{"IDS_SAVE_FILE_KEEPING_LABEL", "{0} / {1} 변수 유지."},
		
		{"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "스프레드시트에 변수 이름 쓰기(W)"},
		{"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_W},
		
		{"IDS_SAVE_FILE_SAVE_VALUE_LABELS", "변수값 레이블이 정의된 경우 데이터 값 대신 저장(A)"},
		{"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_A},
		
		{"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", ".sas 파일로 변수값 레이블 저장(E)"},
		{"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_E},
		
		// Save Data File
		{"IDS_ENCRYPT_FILE_WITH_PASSWORD", "비밀번호로 파일 암호화(N)"}, 
		{"IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", KeyEvent.VK_N}, 
		
		{"IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Smartreader에서 편집하지 못하도록 파일 잠금(L)"},
		{"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L},
		
		/* Templates */
		   {"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE",		"파일 템플리트 사용"},
		   {"IDS_CHART_TEMPLATE_FILE_FILTER_DESC",	"차트 템플리트(*.sgt)"},
		   {"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},
		   
		   // Page setup dialog
		   {"IDS_PAGESETUP_DIALOG_TITLE", "페이지 속성"},
		   {"IDS_PAGESETUP_HEADER_TAB_TITLE", "머리말/바닥글"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_TITLE", "옵션"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL",	"머리말"},
		   {"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL",	"- - - - - - - - - - - - - - - - - - - - 상단 페이지 여백 - - - - - - - - - - - - - - - - - - - -"},
		   {"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL",	"바닥글"},
		   {"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL",	"- - - - - - - - - - - - - - - - - - - - 하단 페이지 여백 - - - - - - - - - - - - - - - - - - -"},
		   {"IDS_PAGESETUP_MAKE_DEFAULT_BUTTON",	"기본값 지정"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL",	"차트 인쇄 크기"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON",	"있는 그대로(I)"},
		   {"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_I},

		   {"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON",	"쪽 전체 높이(F)"},
		   {"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_F},
		   {"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON",	"쪽 절반 높이(H)"},
		   {"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_H},
		   {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON",	"쪽 1/4 높이(Q)"},
		   {"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_Q},
		   {"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL",	"항목 간 공백(S):"},
		   {"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S},

		   {"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL",	"pts"},

		   {"IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL",	"cms"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL",	"인치"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL",	"쪽 번호 시작(N):"},
		   {"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N},

		   {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON",	"기본값 지정(D)"},
		   {"IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D},
		   {"IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME",			"RegistryEntry.txt"},  
		   {"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE",			"Date.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE",			"Time.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE",			"PageNumber.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE",			"PageTitle.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE",			"Filename.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE",			"Font.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE",			"Heading1.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE",			"Heading2.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE",			"Heading3.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE",			"Heading4.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE",			"AlignLeft.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE",			"AlignCenter.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE",			"AlignRight.png"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE",			"AsIs.png"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE",			"Full.png"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE",			"Half.png"},
		   {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE",			"Quarter.png"},
		   {"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP",			"날짜"},
		   {"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP",			"시간"},
		   {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP",			"쪽 번호"},
		   {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP",			"쪽 제목"},
		   {"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP",			"파일이름"},
		   {"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP",			"글꼴"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP",			"1수준 머리말"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP",			"2수준 머리말"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP",			"3수준 머리말"},
		   {"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP",			"4수준 머리말"},
		   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP",			"왼쪽 맞춤"},
		   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP",			"가운데 맞춤"},
		   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP",			"오른쪽 맞춤"},
		    {"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[날짜]"},
			{"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING",			"&[시간]"},
			{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING",			"&[페이지]"},
			{"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING",			"&[파일 이름]"},
			{"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING",			"&[페이지 제목]"},
			{"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING",			"&[머리말1]"},
			{"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING",			"&[머리말2]"},
			{"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING",			"&[머리말3]"},
			{"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING",			"&[머리말4]"},
			{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT",	"&[페이지 제목]"},
			{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT",	"페이지 &[페이지]"},

			{"ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "1 - 720 사이의 정수를 입력하십시오."},
			{"ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "1 - 1000 사이의 정수를 입력하십시오."},
		   
		   /* Font chooser */
		  {"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE",	"효과"}, 

		 {"IDS_FONT_CHOOSER_COLOR_LABEL",	"색상(C):"},
		{"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_C},

		  {"IDS_FONTCHOOSER_STRIKE_CHECK", "취소선(K)"},
		  {"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K},
		  {"IDS_FONTCHOOSER_UNDERLINE_CHECK", "밑줄(U)"},
		  {"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U},
		  
		  {"IDS_FONT_CHOOSER_COLOR_COMBO", new String[] { "검은색" , "밤색", "녹색", "올리브색", "짙은 파란색", "보라색", "청록색",
		                                                "회색", "은색", "빨간색", "라임색", "노란색", "파란색",
		                                                "자홍색", "연청색", "흰색" }},
		                                                
		                                                
		 {"IDS_FONT_STATIC_TEXT", "이것은 OpenType 글꼴입니다. 이 같은 글꼴이 프린터와 화면에서 모두 사용됩니다."},
		 {"IDS_FONT_CHOOSER_DIALOG_TITLE", "글꼴"},
		 {"IDS_OTHER", "기타"},
		 
		{"ERR_CANNOT_START","\"%s\"을(를) 시작할 수 없습니다"},
		
		
		
		{"IDS_TOOLBARS_3DOT",	"도구 모음..."},
		{"IDS_TOOLBARS_CUSTOMIZE_3DOT",	"사용자 정의..."},
		
		{"ERR_FILE_NOT_FOUND",	"\"%s\"이(가) 없습니다."},
		
		{"TXT_ADD_MESSAGE", "{0}에 추가할 화살표 단추"},
		{"TXT_REMOVE_MESSAGE", "{0}에서 제거할 화살표 단추"},
		{"TXT_MOVE_UP_MESSAGE", "위로 이동 화살표 단추"},
		{"TXT_MOVE_DOWN_MESSAGE", "아래로 이동 화살표 단추"},
		
		{"ERR_FILE_NOT_VALID_SAV",		"파일 {0}이(가) SPSS Statistics 데이터 파일이 아닙니다."},
		
		
		{"ERR_FILTER_ORDINAL_MSG",			"순서변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_NOMINAL_MSG",			"명목변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_SCALE_MSG",			"척도변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_STRING_MSG",			"문자열 변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_INTEGER_MSG",			"숫자변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_DATE_MSG",			"날짜변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_TIME_MSG",			"시간변수는 목록에 허용되지 않습니다."},		
		{"ERR_FILTER_ORDINAL_STRING_MSG",			"순서문자열 변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_ORDINAL_INTEGER_MSG",			"순서숫자변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_ORDINAL_DATE_MSG",			"순서날짜변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_ORDINAL_TIME_MSG",			"순서시간변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_NOMINAL_STRING_MSG",			"명목문자열 변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_NOMINAL_INTEGER_MSG",			"명목숫자변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_NOMINAL_DATE_MSG",			"명목날짜변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_NOMINAL_TIME_MSG",			"명목시간변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_SCALE_STRING_MSG",			"척도문자열 변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_SCALE_INTEGER_MSG",			"척도숫자변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_SCALE_DATE_MSG",			"척도날짜변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_SCALE_TIME_MSG",			"척도시간변수는 목록에 허용되지 않습니다."},
		{"ERR_FILTER_MR_VARS_MSG",			"다중반응변수는 목록에 허용되지 않습니다."},
		
		
		{"ERR_FILTER_ONLY_ORDINAL_MSG",			"목록에는 순서변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_NOMINAL_MSG",			"목록에는 명목변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_SCALE_MSG",			"목록에는 척도변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_STRING_MSG",			"목록에는 문자열 변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_INTEGER_MSG",			"목록에는 숫자변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_DATE_MSG",			"목록에는 날짜변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_TIME_MSG",			"목록에는 시간변수만 사용할 수 있습니다."},
		
		{"ERR_FILTER_ONLY_DATE_DATETIME_MSG",			"이 필드에는 날짜 또는 날짜/시간변수만 사용할 수 있습니다."},		
		
		{"ERR_FILTER_ONLY_ORDINAL_STRING_MSG",			"목록에는 순서문자열 변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG",			"목록에는 순서숫자변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_ORDINAL_DATE_MSG",			"목록에는 순서날짜변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_ORDINAL_TIME_MSG",			"목록에는 순서시간변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_NOMINAL_STRING_MSG",			"목록에는 명목문자열 변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG",			"목록에는 명목숫자변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_NOMINAL_DATE_MSG",			"목록에는 명목날짜변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_NOMINAL_TIME_MSG",			"목록에는 명목시간변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_SCALE_STRING_MSG",			"목록에는 척도문자열 변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_SCALE_INTEGER_MSG",			"목록에는 척도숫자변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_SCALE_DATE_MSG",			"목록에는 척도날짜변수만 사용할 수 있습니다."},
		{"ERR_FILTER_ONLY_SCALE_TIME_MSG",			"목록에는 척도시간변수만 사용할 수 있습니다."},
		{"ERR_DUP_VARIABLE_IN_DATASET",			"이 변수 이름은 기존의 변수 이름에 중복됩니다."},
		
		{"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET",			"기존 변수를 바꾸시겠습니까?"},
		{"ERR_VAR_NOT_PRESENT_IN_DATASET",			"선택한 항목 %s은(는) 현재 작업 데이터 파일의 변수가 아닙니다."}, 
		
		{"IDS_FUNCTION_GROUP_LABEL",	"함수 그룹(G):"},
		{"IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},
		
		{"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL",	"함수 및 특수변수(F):"},
		{"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F},
		/* pairs */
		{"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING",			"눈금에 중복 쌍이 포함되어 있습니다."},		
		{"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING",			"한 번에 하나 또는 두 변수만 눈금에 배치할 수 있습니다."},
		{"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
		
		{"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING",			"빈 행은 삭제할 수 없습니다."},
		
		{"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING",			"쌍은 두 가지 다른 변수를 포함해야 합니다."},		
		
		/* Publish to web */
		{"IDS_PUBLISHTOWEB_DIALOG_TITLE",	"웹에 게시"}, 	  	  
		
		{"IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE",	"게시 내용"}, 	  
		{"IDS_PUBLISHTOWEB_ALL_RADIO",	"모든 오브젝트(A)"},
		{"IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A},
		
	     {"IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO",	"표시되는 오브젝트만(V)"},
		 {"IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
		 {"IDS_PUBLISHTOWEB_SELECTED_RADIO",	"선택한 오브젝트만(S)"},
		 {"IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S},
		 {"IDS_PUBLISHTOWEB_DOC_PANEL_TITLE",	"피벗 테이블을 다음으로 게시"}, 	  
		 {"IDS_PUBLISHTOWEB_INTERACTIVE_RADIO",	"대화형 도표(I)"},
		 {"IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I},
		 
		 {"IDS_PUBLISHTOWEB_STATIC_RADIO",	"Static"},
		 {"IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T},
		 
		 
		 /* Export output */
		 {"IDS_EXPORTOUTPUT_DIALOG_TITLE",	"결과 내보내기"}, 	  	  
		 
		 {"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE",	"내보낼 오브젝트"}, 	  
		 {"IDS_EXPORTOUTPUT_ALL_RADIO",	"모두(A)"},
		 {"IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_A},
		 
	     {"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO",	"표시된 모든 오브젝트(V)"},
		 {"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V},
		 {"IDS_EXPORTOUTPUT_SELECTED_RADIO",	"선택(D)"},
		 {"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D},
		 
		 {"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE",	"문서"}, 	  
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL",	"유형(T):"},
		 {"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T},
		 {"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL",	"옵션(O):"},
		 {"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O},
		 {"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON",	"옵션 변경(C)..."},
		 {"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C},
		 {"IDS_EXPORTOUTPUT_FILE_NAME_LABEL",	"파일 이름(F):"},
		 {"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_F},
		 {"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON",	"찾아보기(B)..."},
		 {"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
		 
		 {"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE",	"그래픽"}, 	  
		 {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL",	"유형(E):"},
		 {"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_E},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL",	"옵션(S):"},
		 {"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON",	"옵션 변경(H)..."},
		 {"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_H},
		 {"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL",	"루트 파일 이름(N):"},
		 {"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON",	"찾아보기(W)..."},
		 {"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_W},
		 
		 {"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE",	"파일 저장"}, 	  
		 {"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT",	"OUTPUT"},
		 {"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE",	"사용 가능한 옵션이 없음"},
		 {"IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK",	"포함 폴더 열기(O)"},
		 {"IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", KeyEvent.VK_O},
		 {"IDS_EXPORTOUTPUT_MHT_FILTER_EXTN", "*.mht"},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT", "없음(그래픽만)"},
		 
		 {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[] { "*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.txt"
		 , "*.txt", "*.txt", "*.doc", "없음 (그래픽만)"}},
		 
		 
		 
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS",	"테이블, 텍스트 및 그래픽에 대해서는 기존 또는 새 Excel 97-2004 Workbook으로 내보내기가 수행됩니다. 그래픽은 Workbook에 임베드됩니다. 그래픽 옵션은 사용할 수 없습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX",	"테이블, 텍스트 및 그래픽에 대해서는 Excel 2007의 기존 또는 새 Workbook이나 더 높은 버전의 XML 기반 파일 형식으로 내보내기가 수행됩니다. 그래픽은 Workbook에 임베드됩니다. 그래픽 옵션은 사용할 수 없습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM",	"테이블, 텍스트 및 그래픽에 대해서는 Excel 2007의 기존 또는 새 Workbook이나 더 높은 버전의 XML 기반 및 매크로 사용 파일 형식으로 내보내기가 수행됩니다. 그러나 매크로는 작성되지 않습니다. 그래픽은 Workbook에 임베드됩니다. 그래픽 옵션은 사용할 수 없습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML",	"텍스트 결과, 테이블 및 임베드된 그래픽이 포함된 HTML 파일이 작성됩니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB","웹 보고서는 대부분의 브라우저와 호환 가능한 대화형 문서입니다. 이 유형은 옵션으로 Cognos 활성 보고서도 지원합니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF",	"텍스트와 그래픽이 모두 포함된 PDF 문서가 작성됩니다. 그래픽은 문서에 임베드됩니다. 그래픽 옵션은 사용할 수 없습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT",	"피벗 테이블과 그래픽이 모두 포함된 PowerPoint 프리젠테이션이 작성됩니다. 그래픽은 문서에 TIF(Tagged Image File) 형식으로 임베드됩니다. 피벗 테이블 외의 텍스트 항목에 대해서는 내보내기가 수행되지 않습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT",	"텍스트 결과 및 각 그래픽 파일의 경로가 포함된 텍스트 파일이 작성됩니다. 여러 그래픽 파일 형식을 사용할 수 있습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1",	"유니코드 텍스트 결과 및 각 그래픽 파일의 경로가 포함된 텍스트 파일이 작성됩니다. UTF-8 인코딩이 사용됩니다. 여러 그래픽 파일 형식을 사용할 수 있습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2",	"유니코드 텍스트 결과 및 각 그래픽 파일의 경로가 포함된 텍스트 파일이 작성됩니다. UTF-16 인코딩이 사용됩니다. 여러 그래픽 파일 형식을 사용할 수 있습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC",	"텍스트와 그래픽이 모두 포함된 서식있는 텍스트 문서가 작성됩니다. 그래픽은 문서에 임베드됩니다. 그래픽 옵션은 사용할 수 없습니다."},
		  {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE",	"그래픽 오브젝트에 대해서만 내보내기가 수행됩니다. 여러 그래픽 파일 형식을 사용할 수 있습니다."},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO",	new String[] {"비트맵 (*.bmp)","확장 메타파일 (*.emf)","캡슐화된 포스트스크립트 (*.eps)","JPEG 파일 (*.jpg)", "PNG 파일 (*.png)", "태그가 지정된 이미지 파일 (*.tif)"}}, 
		 {"IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO",	new String[] {"비트맵 (*.bmp)","JPEG 파일 (*.jpg)", "PNG 파일 (*.png)"}},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN",	new String[] {"*.bmp","*.emf", "*.eps", "*.jpg", "*.png", "*.tif"}}, 
		 {"IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN",	new String[] {"*.bmp", "*.jpg", "*.png"}}, 
		 
		{"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[] { "피벗 테이블 형식",
			      "열 너비", "문자 수", "행 테두리 문자", "열 테두리 문자", "피벗 테이블의 레이어", "각주와 캡션 포함"}},
		{"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[] { "피벗 테이블 형식",
			          "피벗 테이블의 레이어", "각주와 캡션 포함", "테이블 사이에 쪽구분 삽입"}},
		 {"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[] {"피벗 테이블의 레이어", "각주와 캡션 포함"}},
		 {"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[] {"피벗 테이블의 레이어", "각주와 캡션 포함", "뷰어 개요 항목을 슬라이드 제목으로 사용"}},
		 {"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[] {"책갈피 포함", "글꼴 포함", "피벗 테이블의 레이어"}},
		 {"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[] {"피벗 테이블의 레이어", "각주와 캡션 포함"}},
		 {"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[] {"페이지 방향", "세로", "가로", "페이지 너비", "페이지 높이",
			 "페이지 상단 여백", "페이지 하단 여백", "페이지 왼쪽 여백", "페이지 오른쪽 여백"}},
		 {"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[] {"페이지 측정 단위", "인치", "밀리미터", "센티미터", "알 수 없음"} },
		 
		 
		 {"IDS_EXPORTOUTPUT_OPTION_SELECTED",	"예"} , 	  
		 {"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED",	"아니오"} ,
		 
		 /* Graphics option names */
		 {"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[] {"이미지 크기(%)", "그레이스케일로 변환"} }, 
		 {"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[] {"이미지 크기(%)", "색심도"}},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[] {"이미지 크기(%)"}},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES",  new String[] {"이미지 크기(%)"}},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[] {"이미지 크기(%)", "파일 크기를 줄이기 위해 이미지 압축"}},
		 {"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES",  new String[] {"이미지 크기 유형", "크기(백분률)", "너비({0})", "TIFF 미리보기 이미지 포함", "글꼴"}},
		 
		 // Document types
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_NONE",	"없음 (그래픽만)"},
         {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML",	"HTML(*.htm)"},
         {"IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML",	"웹 보고서(*.htm 또는 *.mht)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX",	"Excel 2007 이상(*.xlsx)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM",	"Excel 2007 이상 Macro 활성화됨(*.xlsm)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS",	"Excel 97-2004(*.xls)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF",	"Portable Document Format(*.pdf)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT",	"PowerPoint(*.ppt)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF",	"Word/RTF (*.doc)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN",	"텍스트 - 일반(*.txt)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8",	"텍스트 - UTF8(*.txt)"},
		 {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16",	"텍스트 - UTF16(*.txt)"},
		  
		  {"IDS_EXPORTOUTPUT_JPEG_OPTION",	"JPEG 파일 (*.jpg)"},
		  {"IDS_EXPORTOUTPUT_PNG_OPTION",		"PNG 파일 (*.png)"},
		  {"IDS_EXPORTOUTPUT_TIFF_OPTION",	"태그가 지정된 이미지 파일 (*.tif)"},
		  {"IDS_EXPORTOUTPUT_BMP_OPTION",	"비트맵 (*.bmp)"},
		  {"IDS_EXPORTOUTPUT_EPS_OPTION",	"캡슐화된 포스트스크립트 (*.eps)"},
		  {"IDS_EXPORTOUTPUT_EMF_OPTION",	"확장 메타파일 (*.emf)"},
		  
		  {"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "결과 내보내기: HTML 옵션"},	
		  {"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE",	"결과 내보내기: Word/RTF 옵션"},
		  {"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE",	"결과 내보내기: Excel 옵션"},
		  {"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE",	"결과 내보내기: PowerPoint 옵션"},
		  {"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE",	"결과 내보내기: 텍스트 옵션"},
		  {"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE",	"결과 내보내기: 텍스트 UTF-8 옵션"},
		  {"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE",	"결과 내보내기: 텍스트 UTF-16 옵션"},
		  {"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE",	"결과 내보내기: PDF 옵션"},
		  {"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE",	"내보내기 결과: 그래픽 전용 옵션"},
		  {"IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE",	"결과 내보내기: 웹 보고서 옵션"},
		  {"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE",	"결과 내보내기: JPEG 옵션"},
		  {"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE",	"결과 내보내기: PNG 옵션"},
		  {"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE",	"결과 내보내기: TIFF 옵션"},
		  {"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE",	"결과 내보내기: EMF 옵션"},
		  {"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE",	"결과 내보내기: BMP 옵션"},
		  {"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE",	"결과 내보내기: EPS 옵션"},
		  
		  {"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO",	
			  "인쇄 레이어 설정에 유효(테이블을 기준으로 테이블 특성에서 설정)(H)"},
			  {"IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_H},
		  {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO",	"모든 레이어 내보내기(X)"},
		  {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_X},

		  {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO",	"표시되는 레이어만 내보내기(V)"},
		  {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_V},

		  {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK",	"대화형으로 레이어된 테이블 내보내기(L)"},
		  {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", KeyEvent.VK_L},

		  {"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK",	"각주와 캡션 포함(F)"},
		  {"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_F},

		  {"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK",	"뷰어 개요 항목을 슬라이드 제목으로 사용(U)"},
		  {"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},

		  {"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE",	"피벗 테이블의 레이어"},

		  {"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON",	"내보내기를 위한 페이지 설정(P)..."},
		  {"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P},
		  
		  /* Export Dialog - Excel Options */
		  {"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE",	"무엇을 하시겠습니까?"},
		  {"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO",	"워크북 작성(C)"},
		  {"IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_C},
		  {"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT",	"기존 워크북 이름을 지정하는 경우 완전히 덮어씁니다."},
		  {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO",	"워크시트 작성(E)"},
		  {"IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_E},
		  {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT",	"기존 워크시트 이름을 지정하는 경우 완전히 덮어씁니다."},
		  {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO",	"기존 워크시트 수정(M)"},
		  {"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M},
		  {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT",	"그래픽이 아닌 항목만 내보냅니다."},
		  {"IDS_EXPORTOUTPUT_XLS_SHEET_NAME",	"워크시트 이름(W):"},
		  {"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_W},
		  {"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE",	"워크시트의 위치"},
		  {"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO",	"마지막 열 다음에(L)"},
		  {"IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_L},
		  {"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO",	"마지막 행 다음에(T)"},
		  {"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_T},
		  {"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO",	"특정 셀에서 시작(S)"},
		  {"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_S},
		  {"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT",	"시작 셀(N):"},
		  {"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_N},
		  {"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT",	"지정한 위치에 있는 기존 데이터를 덮어씁니다."},
		  {"IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[] {"워크시트 이름", "시작 셀 참조"}},		  
		  {"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME",	"수정할 워크시트 이름을 입력하십시오."},		  
		  {"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME",	"워크시트 이름이 너무 깁니다. 32자 미만의 워크시트 이름을 입력하십시오."},
		  {"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME","워크시트 이름에 다음과 같은 유효하지 않은 문자가 포함되어 있습니다: / \\ ? * [ ]\n\n이러한 문자가 포함되지 않은 워크시트 이름을 입력하십시오."},		  
		  {"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME",	"시작 셀 참조를 입력하십시오."},
		  
		  {"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO",	"인쇄 설정에 유효(각 모형에 대한 모형 뷰어 특성에서 설정)(O)"},
		  {"IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_O},
		  {"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO",	"모든 보기 내보내기(A)"},
		  {"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_A},
		  {"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO",	"볼 수 있는 보기만 내보내기(B)"},
		  {"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_B},
		  {"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE",	"모형 보기"},
		  {"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO",	"페이지 여백에 맞추어 테이블 줄 바꿈(W)"},
		  {"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W},
		  {"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO",	"페이지 여백 내에 맞추어 너비 축소(S)"},
		  {"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S},		  
		  {"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO",	"너비 조정하지 않음(T)"},
		  {"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_T},		  
		  {"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE",	"넓은 피벗 테이블"},
	
		  /* Export Dialog - PDF Options */
		  {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK",	"책갈피 포함(E)"},
		  {"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_E},
		{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT",	"책갈피는 뷰어 개요 항목에 해당합니다. 이것을 포함하면 사용자가 큰 문서를 탐색하는 데 도움이 될 수 있습니다."},
		  {"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK",	"글꼴 포함(F)"},
		  {"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_F},
		  
		  /* Export Dialog - PPT Options */
		  {"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK",	"뷰어 개요 항목을 슬라이드 제목으로 사용(U)"},
		  {"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},

		  /* Export Dialog - Text Options */
		  {"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO",	"탭을 사용하여 열 구분(T)"},
		  {"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T},
		  {"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO",	"공백을 사용하여 열 구분(S)"},
		  {"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S},
		  {"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO",	"자동맞춤(U)"},
		  {"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_U},
		  {"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO",	"사용자 정의(C)"},
		  {"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
		  {"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL",	"문자 수(N):"},
		  {"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N}, 
		  {"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL",	"행 테두리 문자(W):"},
		  {"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W},
		  {"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL",	"열 테두리 문자(M):"},
		  {"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_M},
		  
		  {"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK",	"테이블 사이에 쪽구분 삽입(I)"},
		  {"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_I},
		  {"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE",	"피벗 테이블 형식"},
		  {"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE",	"열 너비"},
		  /* Export Dialog - Graphics */
		  {"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL",	"이미지 크기 (%)(M):"},
		  {"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M},
		
		  {"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK",	"색상 반전(사진의 음화와 비슷)(N)"},
		  {"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_N},
		  
		  {"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK",	"파일 크기를 줄이기 위해 이미지 압축(C)"},
		  {"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_C},

		  /* Export Dialog - Graphics - JPEG */
		  {"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK",	"그레이스케일로 변환(C)"},
		  {"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_C},

		  /* Export Dialog - Graphics - PNG */
		  {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL",	"색 깊이(C):"},
		  {"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_C},
		  {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO",	new String[] 
		                                                                     {"현재 화면 깊이", "흑백", "256 회색조", 
		                                                                      "16색", "256색", "트루컬러(24비트)",
		                                                                      "트루컬러(32비트)"}},
		                                                                      
		  /* Export Dialog - Graphics - EPS */
		  {"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO",	"현재 크기의 백분율(P)"},
		  {"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P},
		  {"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL",	"백분율(C):"},
		  {"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C},
		  {"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO",	"실제 크기(같은 가로 세로 비율)(H)"},
		  {"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_H},
		  {"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL",	"너비(포인트)(W):"},
		  {"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_W},
		  {"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL",	"너비(cm)(W):"},
		  {"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_W},
		  {"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL",	"너비(인치)(W):"},
		  {"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_W},
		  
		  {"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK",	"TIFF 미리보기 이미지 포함(N)"},
		  {"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N},
		  
		  {"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO",	"글꼴 참조 사용(U)"},
		  {"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U},
		  {"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO",	"글꼴을 곡선으로 바꾸기(E)"},
		  {"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_E},
		  
		  {"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE",	"이미지 크기"},
		  {"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE",	"글꼴"},
		 // Web report
		  {"IDS_EXPORTOUTPUT_WREPORT_TITLE", 				"웹 보고서 옵션"},
		  {"IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE", 				"보고서 제목"},
		  {"IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO", 				"파일 이름(F)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY", KeyEvent.VK_F},
		  {"IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO", 				"사용자 정의(C)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
		  {"IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL", 				"제목(T):"},
		  {"IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY", KeyEvent.VK_T},
		  {"IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE", 				"보고서 형식"},
		  {"IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO", 				"SPSS 웹 보고서(HTML5)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY", KeyEvent.VK_S},
		  
		  {"IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO", 				"Cognos 활성 보고서(mht)(A)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY", KeyEvent.VK_A},
		  
		  {"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE", 				"오브젝트 제외"},
		  {"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL", 				"보고서에 포함할 오브젝트 선택"},
		  {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0", 				"텍스트(X)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY", KeyEvent.VK_X},
		  {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1", 				"로그(L)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY", KeyEvent.VK_L},
		  {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2", 				"Notes 테이블(N)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY", KeyEvent.VK_N},
		  {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3", 				"경고 및 오류 메시지(W)"},
		  {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY", KeyEvent.VK_W},
		 
		  // EPS measurement units
		  {"IDS_EXPORTOUTPUT_EPS_POINTS", "포인트"},
		  {"IDS_EXPORTOUTPUT_EPS_INCHES", "인치"},
		  {"IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "센티미터"},
		  
		  /* Export error messages */
    	  {"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING",	"선택한 문서 유형은 \"없음(그래픽만)\"이지만 내보내기를 위해 선택한 오브젝트 사이에 그래픽이 없습니다.\n\n내보낼 다른 문서 유형이나 다른 오브젝트를 선택하십시오."},
    	  {"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG",	"열에 허용되는 문자 수를 입력하십시오."},
    	  {"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG",	"행 테두리를 위한 문자를 입력하십시오."},
    	  {"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG",	"열 테두리를 위한 문자를 입력하십시오."},
    	  {"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG",	"내보낸 이미지의 크기 값을 입력하십시오.\n\n값은 원래 이미지 크기의 백분율이 되어야 합니다."},
    	  {"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG",	"최대 이미지 크기는 원래 크기의 200%입니다.\n\n값을 200으로 변경하시겠습니까?"},
    	  {"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING",	"지정한 파일 이름이 잘못되었습니다.\n유효한 파일 이름을 지정하십시오."},
    	  {"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG",	"Excel로 255개 미만의 열을 내보낼 수 있습니다"},
    	  {"ERR_EXPORTOUTPUT_GENERAL_FALURE",	"뷰어 결과를 내보내는 중에 오류가 발생했습니다. 결과를 내보낼 수 없습니다."},
    	  {"ERR_EXPORTOUTPUT_VIEWER_EMPTY",	"뷰어 문서가 비어 있습니다. 내보낼 내용이 없습니다."},
    	
    	  {"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS","표시되는 모든 항목의 내보내기가 요청되었지만 뷰어의 모든 항목이 숨겨져 있습니다."},
    	  
    	 {"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "PowerPoint(PPT) 형식으로 내보내려면 PowerPoint가 설치되어 있어야 합니다."},
    	 
    	 {"IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "Excel로 내보낼 차트가 없습니다."},
    	 
    	 {"IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "이 메시지를 다시 표시 안 함(D)"},
    	 {"IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_D},
    	 
    	 {"IDS_ALERT_HIDE_MSG_CHECK", "한 달 동안 이 메시지 숨기기(H)"},
    	 {"IDK_ALERT_HIDE_MSG_CHECK_KEY", KeyEvent.VK_H},
    	 {"IDS_PAGE_ATTR_TITLE",	"페이지 속성"},
    	 // Print dialog
		  {"IDS_PRINT_TITLE",					"인쇄"},
		  {"IDS_PRINTER",						"프린터(P):"},
		  {"IDK_PRINTER_KEY",					KeyEvent.VK_P},
		  {"IDS_PRINT_RANGE",					"인쇄 범위"},
		  {"IDS_PRINT_ALL",						"모두(A)"},
		  {"IDK_PRINT_ALL_KEY",					KeyEvent.VK_A},
		  {"IDS_PRINT_ALL_VISIBLE",				"모든 가시결과(A)"},
		  {"IDK_PRINT_ALL_VISIBLE_KEY",			KeyEvent.VK_A},
		  {"IDS_PRINT_SELECTION", "선택영역(S)"},
		  {"IDK_PRINT_SELECTION_KEY",			KeyEvent.VK_S},
		  {"IDS_PRINT_SELECTED_OUTPUT", "선택한 결과(S)"},
		  {"IDK_PRINT_SELECTED_OUTPUT_KEY",		KeyEvent.VK_S},
		  {"IDS_PRINT_NUM_COPY",						"매수(N):"},
		  {"IDK_PRINT_NUM_COPY_KEY",				KeyEvent.VK_N},
		  {"IDS_PRINT_COLLATE",				"한 부씩 인쇄(C)"},
		  {"IDK_PRINT_COLLATE_KEY",				KeyEvent.VK_C},
		  {"IDS_PRINT_SAVE_PAGESETUP_CHECK",		"페이지 설정을 기본값으로 저장(D)"},
		  {"IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY",		KeyEvent.VK_D},
		  {"IDS_PRINT_OK",	"확인"},
		  {"IDS_PRINT_CANCEL",	"취소"},
		    {"IDS_MODEL_PRINT_HONOR", "각 모형에 대한 인쇄 설정에 유효(H)"},
		    {"IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_H},
		    {"IDS_PRINT_VIEWSMODELS", "모형 보기"},
		    {"IDS_MODEL_PROPERTY_TITLE", "인쇄 보기"},
		    {"IDS_MODEL_PRINT_SETTING", "인쇄 설정"},
		    {"IDS_MODEL_PRINT_VISIBLE", "볼 수 있는 보기만 인쇄(V)"},
		    {"IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_V},
		    {"IDS_MODEL_PRINT_ALL", "모든 보기 인쇄(A)"},
		    {"IDS_MODEL_PRINT_ALL_KEY",	KeyEvent.VK_A},
	

			{"IDS_EXPORT_PDF_FOOTER_PAGE", "페이지"},
			{"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "데이터 편집기"},
			{"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "뷰어 표준"},
			{"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "뷰어 개요"},
			{"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "구문 편집기"},
			{"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "구문 도구"},
			{"IDS_RENAME_BOOKMARK_TITLE", "책갈피 이름 변경"},
			{"IDS_RENAME_BOOKMARK_LABEL", "책갈피 이름(B):"},
			{"IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_B},
			{"IDS_DOC_VERSION_WARNING_IMAGE", "warning.png"},
			{"IDS_EARLY_VERSION_WARNING","이 뷰어 문서는 이전 버전의 소프트웨어로 작성되었습니다. 현재 버전을 사용하여 변경하는 경우 변경된 항목이 이전 버전에서 올바르게 표시되지 않을 수 있습니다."},
			{"IDS_LATER_VERSION_WARNING","이 뷰어 문서는 IBM SPSS Statistics 버전 {0}(으)로 작성되었으므로 현재 소프트웨어 버전에서 일부 오브젝트가 보이지 않을 수 있습니다.\n\n{1}을(를) 사용하여 이 파일 사본을 저장할 경우 이후 버전에서 일부 항목이 올바르게 표시되지 않을 수 있습니다."},
			// Bootstrapping
			{"IDS_COMMON_BOOTSTRAPPING_TITLE","부트스트랩"},
			{"IDS_COMMON_BOOTSTRAPPING_BUTTON","부트스트랩(B)..."},
			{"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY",KeyEvent.VK_B},
			{"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON","부트스트랩..."},
			{"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY",KeyEvent.VK_PERIOD},
			{"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE","부트스트랩(A)..."},
			{"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY",KeyEvent.VK_A},
			{"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC","부트스트랩(T)..."},
			{"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY",KeyEvent.VK_T},
			{"IDS_TABLE_STYLE_BUTTON_BIVARIATE","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY", KeyEvent.VK_L},
			{"IDS_TABLE_STYLE_BUTTON_CROSSTABS","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY", KeyEvent.VK_L},
			{"IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY", KeyEvent.VK_L},
			{"IDS_TABLE_STYLE_BUTTON_FREQUENCIES","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY", KeyEvent.VK_L},
			{"IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY", KeyEvent.VK_L},
			{"IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY", KeyEvent.VK_L},
			{"IDS_TABLE_STYLE_BUTTON_MEANS","스타일(L)..."},
			{"IDK_TABLE_STYLE_BUTTON_MEANS_KEY", KeyEvent.VK_L},
			
			{"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP",		"부트스트랩 수행(P)"},  
            {"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", 	KeyEvent.VK_P},
			{"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", 		"표본 수(N):"},  
            {"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", 	KeyEvent.VK_N},
            {"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", 		"Mersenne Twister의 시드 설정"},  
            {"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", 	KeyEvent.VK_S},
            {"IDS_COMMON_BOOTSTRAP_SEED_LABEL", 			"시드(D):"},  
            {"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", 		KeyEvent.VK_D},
			
			{"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", 		"신뢰구간"},
            {"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", 		"수준(%)(L):"},  
            {"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", 	KeyEvent.VK_L},  
            
            {"IDS_COMMON_BOOTSTRAP_PERCENTILE", 			"백분위수(C)"},  
            {"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", 		KeyEvent.VK_C},
            
            {"IDS_COMMON_BOOTSTRAP_BCA", 					"편향 수정 가속(BCa)"},  
            {"IDK_COMMON_BOOTSTRAP_BCA_KEY", 				KeyEvent.VK_B},
            
            
            {"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", 		"표본추출"},
            {"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", 				"단순(M)"},  
            {"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", 			KeyEvent.VK_M},  
            
            {"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", 			"층화(T)"},  
            {"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", 		KeyEvent.VK_T},
            
            {"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", 			"변수(V):"},  
            {"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", 		KeyEvent.VK_V},  
            
            {"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", 		"층화변수(R):"},  
            {"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", 	KeyEvent.VK_R},  
            			
			{"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", 				"양의 정수를 입력하십시오."},
			{"ERR_COMMON_BOOTSTRAP_RANDOM_SEED", 				"1과 2000000000 사이의 정수를 입력하십시오."},
			{"ERR_COMMON_BOOTSTRAP_CONF_LEVEL", 				"50 이상 100 미만의 숫자를 입력하십시오."},
			{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", 			"층화 표본추출을 수행하려면 하나 이상의 층화변수를 지정해야 합니다."},
			{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", 	"\n확인을 눌러 부트스트랩 하위 대화 상자를 열고 층화변수를 지정하거나 단순 표본추출을 선택하십시오."},
			{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", 	"%s 신뢰구간에 추가 표본이 필요합니다."},
            {"ERR_INTERNAL_ERROR", "내부 오류"},
            {"ERR_NO_XFORMS", "대화형 데이터 준비로 권장되는 변환이 없습니다."},
			
			   /* Unknown measurement level */   
		{"IDS_MEASURELEVEL_TITLE", "측정 수준"}, 
		{"IDS_MEASURELEVEL_SCANDATA","데이터 스캔(S)"}, 
		{"IDK_MEASURELEVEL_SCANDATA_KEY",KeyEvent.VK_S},
		{"IDS_MEASURELEVEL_ASSIGN","수동으로 할당(A)..."}, 
		{"IDK_MEASURELEVEL_ASSIGN_KEY",KeyEvent.VK_A},
		
		
		{"IDS_MEASURELEVEL_ALERT_MSG", "이 프로시저에는 적절한 측정 수준이 중요합니다. 데이터 세트에서 하나 이상의 필드에 대해 측정 수준을 알 수 없습니다. 이러한 필드는 수동으로 할당하거나 데이터 스캔을 통해 자동으로 할당할 수 있습니다."}, 	  		
		{"IDS_ASSIGN_MEASURELEVEL_TITLE", "측정 수준을 알 수 없는 항목 설정"}, 	    		
		{"IDS_OVERALL_INFO", "이 대화 상자는 측정 수준을 알 수 없는 필드만 표시합니다. 다른 필드의 측정 수준을 변경하려면 데이터 편집기의 변수 보기를 사용하십시오."}, 
		{"IDS_SOURCE_LABEL",	 "측정 수준을 알 수 없는 필드(F)"},
		{"IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_TARGET_LABEL0", "명목(N)"},
		{"IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N},
		{"IDS_TARGET_LABEL1", "순서(O)"},
		{"IDK_TARGET_LABEL1_KEY", KeyEvent.VK_O},
		{"IDS_TARGET_LABEL2", "연속형(C)"},
		{"IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C},
		
		
		{"IDS_TARGET_EXPLAIN0", "지역 또는 우편 번호와 같은 순위가 지정되지 않은 범주에 사용됩니다. 숫자 또는 문자열일 수 있습니다."},
		{"IDS_TARGET_EXPLAIN1", "등급(1=낮음, 2=보통, 3=높음)과 같은 순위가 지정된 범주에 사용됩니다. 숫자여야 합니다."},
		{"IDS_TARGET_EXPLAIN2", "나이(세) 또는 수입(달러)과 같은 값 사이의 간격 비교가 적절한 경우 사용됩니다. 항상 숫자입니다."},
		{"IDS_TEMP_TRANSFORM_TITLE", "임시 변환"}, 	   
		{"IDS_TEMP_TRANSFORM_INFO", "임시 변환이 적용되며 알 수 없는 측정 수준을 가진 필드가 있습니다. 계속하기 전에 임시 변환을 해결해야 합니다."}, 
		{"IDS_CELL_COLOR_DLG_TITLE", "셀 색상"},
		{"IDS_BK_COLOR_LABEL", "배경 색상(B) "},
		{"IDK_BK_COLOR_LABEL_KEY", KeyEvent.VK_B},	
		{"IDS_TEXT_COLOR_LABEL", "텍스트 색상(T)"},
		{"IDK_TEXT_COLOR_LABEL_KEY", KeyEvent.VK_T},
		
		/* HTML export dialog */
		{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO",	"스타일 지정 및 고정 열 너비를 사용하여 내보내기(Y)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", KeyEvent.VK_Y},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO",	"유형 없이 내보내기(P)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY", KeyEvent.VK_P},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML",	"테이블을 HTML로"},
		
		/* Word/RTF export dialog */
		{"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK",	"중단점 유지(K)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY", KeyEvent.VK_K},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS",	"중단점 및 그룹 보존"},
		
		{"IDS_LONG_TABLE_ROW_LABEL_WARNING", "다음 피벗 테이블에 매우 긴 행 레이블이 포함되어 있습니다. 테이블은 줄바꿈될 수 없으며 페이지에 맞게 크기가 조정되었습니다. 행 레이블을 좁게 하도록 테이블의 수동 편집을 고려하십시오."},
		
		// Server reconnect
		{"IDS_RECONNECT_ATTEMPT_CANCEL_TITLE", "다시 연결 시도 중"},
		{"IDS_RECONNECT_ATTEMPT_CLOSE", "다시 연결 취소(R)"},
		{"IDK_RECONNECT_ATTEMPT_CLOSE", KeyEvent.VK_R},

		{"IDS_RECONNECT_PROGRESS_TEXT",	"%s 남음"},
		{"IDS_RECONNECT_ATTEMPT_TEXT",	"SPSS Statistics Server에 대한 연결이 끊어졌습니다.\n\nSPSS Statistics가 자동으로 다시 연결하기 위해 시도 중입니다.\n다시 연결을 취소하면 현재 세션을 유실합니다."},
			
	};
    
    /**
     * Resource path for the image files named by the *_IMAGE entries in the table. It uses '/'
     * separators and ends with '/', so a file name can be appended directly. For example,
     * IMAGES_DIR + "left_arrow.png" gives
     * "com/qualara/java_client/ui/dialogs/common/res/images/left_arrow.png". It has no leading '/',
     * which is the form ClassLoader.getResource expects. If it were passed to Class.getResource
     * instead, it would be resolved relative to the calling class's package.
     */
    static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

	/**
	 * Returns the location of the images for the resource bundle.
	 * 
	 * @return Location Directory containing images for the resource bundle.
	 * 
	 */
	public static String getImageFolder() {
		// Returns the same constant on every call. The Korean rows hold only bare image file
		// names, so the folder always comes from here. For example, the folder joined with the
		// value of IDS_SPLASH_FILENAME gives ".../common/res/images/splash.png".
		return IMAGES_DIR;
	}
    
    /**
     * Base name that ResourceBundle.getBundle takes to locate this family of bundles. It uses '.'
     * separators and has no locale suffix. getBundle with a Korean locale appends "_ko" and so
     * reaches this class. Because the method is static, a method with the same signature in
     * another bundle class neither overrides it nor is overridden by it. The class named in the
     * call decides which one runs.
     */
    static public String getDefaultResourceBundleName() {
        // This is the base name, not this class's own name. Passing this class's full name to
        // getBundle with a Korean locale would make it look for a "..._ko_ko" variant instead. The
        // string must match the package and class name exactly, because getBundle loads by that
        // text. If neither the base name nor any locale variant of it can be found, getBundle
        // throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
    }
    
    /**
     * ListResourceBundle calls this when a bundle instance first needs a value, and reads the
     * result once for that instance. It returns the static table itself rather than a copy, so
     * every instance of this class shares the same rows.
     */
    @Override
    public Object[][] getContents() {
        // The load is lazy. For example, the first getString("IDS_OK") on an instance reads every
        // row into the lookup map, and later lookups answer "확인" from that map without scanning
        // the array again. A key not in the map yields null from handleGetObject, which sends the
        // lookup on to the parent bundle.
        return contents;
    }
}
