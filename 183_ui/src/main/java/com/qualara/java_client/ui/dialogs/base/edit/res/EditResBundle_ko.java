/*
 * Supplies the Korean texts, keyboard mnemonics, image file names and file filters for the options
 * dialog and its related dialogs through the standard ListResourceBundle lookup. Each row of one
 * static two-column table pairs a String key with a value, and getContents hands that table to the
 * base class, which builds its key map on the first lookup. Keys starting with IDS, ERR or INFO
 * hold display text or String arrays, while IDK keys hold Integer key codes that sit beside the
 * label they belong to. The two static helpers give callers the image folder path and the bundle's
 * own qualified name without needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The annotation silences IDE warnings about string literals that are not externalized, which
 * would otherwise flag nearly every line. The _ko suffix is what lets ResourceBundle.getBundle
 * choose this class for a Korean locale, and a key not listed here is then looked up in a parent
 * bundle, if one is loaded.
 */
@SuppressWarnings("nls")
public class EditResBundle_ko extends ListResourceBundle {
	/**
	 * Each row must be exactly a String key followed by a non-null value, because
	 * ListResourceBundle casts the first element to String and throws NullPointerException on a
	 * null key or value when it builds its map. Values come in three types. Plain Strings are read
	 * with getString, and String arrays such as the viewer item names or combo entries are read
	 * with getStringArray. IDK entries are autoboxed Integers, so getObject("IDK_FILE_KEY")
	 * returns KeyEvent.VK_F, while getString on that key throws ClassCastException. A key listed
	 * twice resolves to its later row, so editing only the earlier copy changes nothing.
	 * Placeholders such as {0}, %s and %d must survive translation for the formatting code to fill
	 * them.
	 */
	static private final Object[][] contents = {
		{"IDS_TITLE", "옵션"},
		{"IDS_TAB_GENERAL", "일반"},
		{"IDS_TAB_VIEWER", "뷰어"},
		{"IDS_TAB_DATA", "데이터"},
		{"IDS_TAB_CURRENCY", "통화"},
		{"IDS_TAB_OUTPUT_LABELS", "출력결과 설명"},
    {"IDS_TAB_CHARTS", "도표"},
    {"IDS_TAB_PIVOT_TABLES", "피벗표"},
		{"IDS_TAB_FILE_LOCATIONS", "파일 위치"},
		{"IDS_TAB_SCRIPTS", "스크립트"},
		{"IDS_TAB_SYNTAX", "명령문 편집기"},
		{"IDS_TAB_MULTIPLE_IMPUTATIONS", "다중 대입"},
		{"ERR_VARIBLE_LIST_CHANGED", "변수 목록 집단의 옵션을 변경하면 모든 대화상자의 설정이 디폴트로 재설정되고 열린 대화상자가 모두 닫힙니다."},
		{"ERR_COUNTER_CHANGED", "가장 최근에 사용한 파일 목록을 변경한 것은 다음 세션 때 적용됩니다."},
		{"ERR_CREATE_NEW_DIR", "새 디렉토리를 만드시겠습니까?"},
		{"ERR_DIR_INVALID_FOLDER", "{0}에 대해 지정한 폴더가 잘못되었습니다."},
		{"ERR_DIR_NOT_EXISTS", "디렉토리가 없습니다."},
		{"ERR_ACCESS_DENIED", "액세스가 거부되었습니다."},
    {"ERR_UI_LANG_CHANGED", "사용자 인터페이스 언어를 변경하면 모든 대화 상자 설정이 기본값으로 재설정되고 열려 있는 모든 대화 상자가 닫힙니다."},
		/**
		 * Help message tried to display help when no compatible help 
		 */
		{"ERR_HELP_FILE_MSG", "선택한 인터페이스 언어의 도움말이 설치되지 않았습니다. Windows에서는 설치를 수정하여 이 언어에서 도움말을 추가할 수 있습니다. Mac 및 Linux에서는 프로그램을 제거한 다음 다시 설치하여 다른 언어에서 도움말을 추가해야 합니다. "},

		/**
		 * Help message tried to display help when no compatible help 
		 */
		{"ERR_STUDENT_HELP_FILE_MSG", "선택한 인터페이스 언어로 도움말이 제공되지 않습니다. 학생용 버전 도움말은 영어로만 제공됩니다."},

		/**
		 * Message for Roles info in Options (General tab)
		 */
		{"INFO_ROLES_MSG", "일부 대화상자에서 사전 정의된 필드 역할을 사용하면 대화상자의 목록에 변수(필드)가 자동으로 할당되므로 시간을 절약할 수 있습니다."},

		/**
		 * General section strings: Variable List
		 */
		{"IDS_VAR_LISTS", "변수 목록"},
		{"IDS_DISPLAY_LBLS", "설명 표시(L)"},
		{"IDK_DISPLAY_LBLS_KEY", KeyEvent.VK_B},
		{"IDS_DISPLAY_NAMES", "이름 표시(N)"},
		{"IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_N},
		{"IDS_ALPHA", "문자순(H)"},
		{"IDK_ALPHA_KEY", KeyEvent.VK_H},
		{"IDS_MEASUREMENT_LEVEL", "측정 수준(T)"},
		{"IDK_MEASUREMENT_LEVEL_KEY", KeyEvent.VK_T},
		{"IDS_FILE", "파일(F)"},
		{"IDK_FILE_KEY", KeyEvent.VK_F},
		{"IDS_ROLES", "역할"},
		{"IDS_USE_ROLES", "사전 정의된 역할 사용(P)"},
		{"IDK_USE_ROLES_KEY", KeyEvent.VK_P},
		{"IDS_DONT_USE_ROLES", "사용자 정의 할당 사용"},

		/**
		 * General section strings: Session Journal
		 */
		{"IDS_JRNL_FILE_FILTER", "저널 (*.jnl)"},
		{"IDS_SESS_JRNL", "세션 기록"},
		{"IDS_RECORD_SYNTAX", "저널 파일에 명령문 기록(Y)"},
		{"IDK_RECORD_SYNTAX_KEY", KeyEvent.VK_Y},
		{"IDS_APPEND", "붙여쓰기(P)"},
		{"IDK_APPEND_KEY", KeyEvent.VK_P},
		{"IDS_OVERWRITE", "덮어쓰기(T)"},
		{"IDK_OVERWRITE_KEY", KeyEvent.VK_T},
		{"IDS_TEMPDIR", "java.io.tmpdir"},
		{"IDS_SPSS_JRNL", "statistics.jnl"},
		{"IDS_SESS_BROWSE", "찾아보기(W)..."},
		{"IDK_SESS_BROWSE_KEY", KeyEvent.VK_W},
		{"IDS_JNL", ".jnl"},

		/**
		 * General section strings: Save As button
		 */
		{"IDS_SAVE_AS_BUTTON", "저장(S)"},
		{"IDK_SAVE_AS_BUTTON_KEY", KeyEvent.VK_S},
		{"IDS_SAVE_AS", "다른 이름으로 저장"},
		{"ERR_ENTER_DIRECTORY", "유효한 디렉토리 이름을 입력하십시오."},
		
		/**
		 * Files tab strings: Starting Folders
		 */
		{"IDS_STARTUP_FOLDERS", "열기 및 저장 대화 상자를 위한 시작 폴더"},
		{"IDS_SPECIFIED_FOLDER", "지정한 폴더(S)"},
		{"IDK_SPECIFIED_FOLDER_KEY",KeyEvent.VK_S},
		{"IDS_LAST_FOLDER","마지막으로 사용된 폴더(L)"},
		{"IDK_LAST_FOLDER_KEY", KeyEvent.VK_L},
		{"IDS_DATA_FILES","데이터 파일(D):"},
		{"IDK_DATA_FILES_KEY",KeyEvent.VK_D},
		{"IDS_OTHER_FILES","기타 파일(O):"},
		{"IDK_OTHER_FILES_KEY",KeyEvent.VK_O},
		{"IDS_DATA_BROWSE","찾아보기(B)..."},
		{"IDK_DATA_BROWSE_KEY",KeyEvent.VK_B},
		{"IDS_OTHER_BROWSE","찾아보기(R)..."},
		{"IDK_OTHER_BROWSE_KEY",KeyEvent.VK_R},
		{"IDS_TEMP_BROWSE","찾아보기(E)..."},
		{"IDK_TEMP_BROWSE_KEY",KeyEvent.VK_E},
		{"IDS_JOURNAL_FILE","저널 파일(J):"},
		{"IDK_JOURNAL_FILE_KEY",KeyEvent.VK_J},
		
		/**
		 * Titles for directory choosers
		 */
		{"IDS_DEFAULT_DATA_FOLDER_TITLE", "기본 데이터 폴더"},
		{"IDS_DEFAULT_FOLDER_TITLE", "기본 폴더"},
		{"IDS_TEMPORARY_FOLDER_TITLE", "임시 폴더"},
		{"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "설정"},
		
		/**
		 * File Locations tab strings: Custom Component Locations
		 */
		{"IDS_CUSTOM_COMP_LOCATIONS","사용자 정의 구성요소의 추가 위치"},
		{"IDS_IN_ADDITION_TO_LBL","추가 대상:"},
		{"IDS_CUSTOM_DLG_SPEC_TITLE", "사용자 정의 대화상자 지정 폴더"},
		{"IDS_EXTENSIONS_CMD_FILES_TITLE", "확장 명령문 파일 폴더"},
		{"IDS_R_PKGS_TITLE", "R 패키지 폴더"},
		{"IDS_CUSTOM_DLG_SPEC_FOLDER","사용자 정의 대화상자 지정 폴더(C):"},
		{"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", KeyEvent.VK_C},
		{"IDS_EXTENSIONS_CMD_FILES_FOLDER","확장 명령문 파일 폴더(X):"},
		{"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", KeyEvent.VK_X},
		{"IDS_R_PKGS_FOLDER","R 패키지 폴더(F):"},
		{"IDK_R_PKGS_FOLDER_KEY",KeyEvent.VK_F},
		{"IDS_GENERIC_BROWSE","찾아보기..."},	
		
		/**
		 * Output strings
		 */
		{"IDS_OUTPUT", "출력결과"},
		{"IDS_NO_SCI_NTN", "표에 소수에 대한 지수표기 없음(O)"},
		{"IDK_NO_SCI_NTN_KEY", KeyEvent.VK_O},
		{"IDS_DIGIT_GROUPING", "로케일의 숫자 그룹화 형식을 숫자 값에 적용"},
		{"IDK_DIGIT_GROUPING_KEY", KeyEvent.VK_T},
		{"IDS_VIWER_TYPE", "시작시 뷰어 유형(V):"},
		{"IDK_VIWER_TYPE_KEY", KeyEvent.VK_V},
		{"IDS_REGULAR", "보통"},
		{"IDK_REGULAR_KEY", 517},
		{"IDS_DRAFT", "드래프트(D)"},
		{"IDK_DRAFT_KEY", KeyEvent.VK_D},
		{"IDS_MEASURE_SYSTEM", "측정 시스템(M):"},
		{"IDK_MEASURE_SYSTEM_KEY", KeyEvent.VK_M},
		{"IDS_MEASURE_POINTS", "점"},
		{"IDS_MEASURE_INCHES", "인치"},    
		{"IDS_MEASURE_CENTIMETERS", "센티미터"},
		{"IDS_LANG", "언어(G):"},
		{"IDK_LANG_KEY", KeyEvent.VK_G},
		{"IDS_LANG_ENGLISH", "영어"},
		{"IDS_LANG_FRENCH", "프랑스어"},
		{"IDS_LANG_GERMAN", "독일어"},
		{"IDS_LANG_ITALIAN", "이탈리아어"},
		{"IDS_LANG_JAPANESE", "일본어"},
		{"IDS_LANG_KOREAN", "한국어"},
		{"IDS_LANG_POLISH", "폴란드어"},
		{"IDS_LANG_PORTUGUESE_BRAZIL", "포르투갈어(브라질)"},
		{"IDS_LANG_RUSSIAN", "러시아어"},
		{"IDS_LANG_SIMPLIFILED_CHINESE", "중국어(간체)"},
		{"IDS_LANG_SPANISH", "스페인어"},
		{"IDS_LANG_TRADITIONAL_CHINESE", "중국어(번체)"},
		{"IDS_NOTIFICATION", "알림:"},
		{"IDK_NOTIFICATION_KEY", 517},
		{"IDS_RAISE_VIEW", "뷰어 창 전면에 올리기(A)"},
		{"IDK_RAISE_VIEW_KEY", KeyEvent.VK_A},
		{"IDS_SCROLL_OUT", "새로운 출력결과에 스크롤하기(C)"},
		{"IDK_SCROLL_OUT_KEY", KeyEvent.VK_C},
		{"IDS_SOUND", "소리:"},
		{"IDK_SOUND_KEY", 517},
		{"IDS_NONE", "없음(E)"},
		{"IDK_NONE_KEY", KeyEvent.VK_E},
		{"IDS_SYSTEM_BEEP", "시스템 비프음(S)"},
		{"IDK_SYSTEM_BEEP_KEY", KeyEvent.VK_S},
		{"IDS_SOUND_SELECTED", "소리(U)"},
		{"IDK_SOUND_SELECTED_KEY", KeyEvent.VK_U},
		{"IDS_SOUND_BROWSE", "찾아보기(W)..."},
		{"IDK_SOUND_BROWSE_KEY", KeyEvent.VK_W},
		{"IDS_SOUND_FILE_FILTER", "사운드 파일 (*.wav)"},
		{"IDS_WAV", ".wav"},
		{"IDS_TEMP_DIR", "임시 폴더(M):"},
		{"IDK_TEMP_DIR_KEY", KeyEvent.VK_M},
		{"IDS_CREATE_DIR", "새 디렉토리를 만드시겠습니까?"},
		{"IDS_DIR_DOESNOTEXIST", "디렉토리가 없습니다."},
		{"IDS_ACCESS_DENIED", "액세스가 거부되었습니다."},
		{"IDS_FILE_LIST", "최근에 사용한 파일의 수 목록(I):"},
		{"IDK_FILE_LIST_KEY", KeyEvent.VK_I},
		{"ERR_FILE_LIST", "0과 9 사이의 정수를 입력하십시오."},
		{"IDS_SYNTAX_WIN", "시작할 때 명령문 창 열기(Y)"},       
		{"IDK_SYNTAX_WIN_KEY", KeyEvent.VK_Y},
		{"IDS_ONLY_ONE_DATASET", "한 번에 한 데이터 집합만 열기(D)"},        
		{"IDK_ONLY_ONE_DATASET_KEY", KeyEvent.VK_D},		
		{"IDS_LOOK_AND_FEEL", "모양과 느낌(K):"},
		{"IDK_LOOK_AND_FEEL_KEY", KeyEvent.VK_K},		
		{"IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard"},
		{"IDS_LOOK_AND_FEEL_WINDOWS", "Windows"},		
		{"IDS_LOOK_AND_FEEL_LINUX", "Linux"},		
		{"IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh"},
		{"IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic"},		
		
		/**
		 * Strings for data / syntax character encoding
		 */
		{"IDS_CHAR_ENCODING_TITLE", "데이터 및 명령문을 위한 문자 인코딩"},
		{"IDS_CHAR_ENCODING_LOCALE", "로케일의 쓰기 시스템(I)"},
		{"IDK_CHAR_ENCODING_LOCALE_KEY", KeyEvent.VK_I},
		{"IDS_CHAR_ENCODING_UNICODE", "유니코드(범용 문자 집합)(V)"},
		{"IDK_CHAR_ENCODING_UNICODE_KEY", KeyEvent.VK_V},
		{"IDS_CHAR_ENCODING_MSG", "비어 있지 않은 데이터 집합을 열 때는 문자 인코딩을 변경할 수 없습니다"},
		
		/**
		 * Data strings
		 */
		{"IDS_SORT_BY", "정렬기준(S):"},
		
		/**
		 * Scripts strings:
		 */
		{"IDS_USER_INTERFACE", "사용자 인터페이스"},
		{"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "기본 스크립트 언어(D):"},
		{"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "새 스크립트를 만들 때 사용할 언어를 선택하십시오."},
		{"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "자동스크립트"},
		{"IDS_AUTOSCRIPTS_ENABLE_LABEL", "자동스크립트 가능(E)"},
		{"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "기본 자동 스크립트"},	
		{"IDS_AUTOSCRIPTS_FILE_LABEL", "파일(F):"},	
		{"IDK_AUTOSCRIPTS_FILE_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "찾아보기(B)..."},
		{"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", KeyEvent.VK_B},	
		{"IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "언어(G):"},
		{"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", KeyEvent.VK_G},
		{"IDS_AUTOSCRIPTS_BASE_DESCRIPTION", "기본 스크립트는 다른 자동 스크립트가 적용되기 전에 모든 개체에 적용됩니다."},
		{"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "개별 개체에 대한 자동 스크립트"},
		{"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "명령문 식별자(C):"},
		{"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "식별자"},
		{"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "스크립트"},
		{"IDS_AUTOSCRIPTS_OBJECTS_LABEL", "개체 및 스크립트(O):"},
		{"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", KeyEvent.VK_O},
		{"IDS_AUTOSCRIPTS_OBJECTS_HEADER", "개체(O)"},
		{"IDS_AUTOSCRIPTS_SCRIPT_HEADER", "스크립트"},
		{"IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "언어(G)"},
		{"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "적용된 스크립트:"},
		{"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION", "자동 스크립트를 개체에 적용하려면 먼저 명령 식별자 목록에서 명령을 선택하십시오. 그런 다음 개체 및 스크립트 그리드에 스크립트를 입력하거나 선택하십시오."},
		{"ERR_FILE_DOES_NOT_EXIST", "파일 이름이 잘못되었거나 찾을 수 없습니다."},
		{"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "스크립트 선택"},
		
		/**
		 * Transform panel strings
		 */
		{"IDS_TRANFORM_PANEL", "변환 및 병합 옵션"},
		{"IDS_CALCULATE_LBLS", "즉시 값들을 계산함(M)"},
		{"IDK_CALCULATE_LBLS_KEY", KeyEvent.VK_M},
		{"IDS_CALCULATEB4_LBLS", "사용하기 전까지 값들의 계산을 보류함(B)"},
		{"IDK_CALCULATEB4_LBLS_KEY", KeyEvent.VK_B},
		{"IDS_RECORD_XFORMS_LABEL", "속성의 레코드 변환(R)"},
		{"IDK_RECORD_XFORMS_LABEL_KEY", KeyEvent.VK_R},
		
		/**
		 * Century range strings
		 */
		{"IDS_SETCENTURY_PANEL", "Set Century Range for 2-Digit Years"},
		{"IDS_AUTOMATIC_LBLS", "자동(A)"},
		{"IDK_AUTOMATIC_LBLS_KEY", KeyEvent.VK_A},
		{"IDS_CUSTOM_LBLS", "사용자 정의(C)"},
		{"IDK_CUSTOM_LBLS_KEY", KeyEvent.VK_C},
		{"IDS_CUSTOM_BEGYEAR_LBLS", "시작 연도:"},
		{"IDK_CUSTOM_BEGYEAR_LBLS_KEY", 517},
		{"IDS_CUSTOM_ENDYEAR_LBLS", "종료 연도:"},
		{"IDK_CUSTOM_ENDYEAR_LBLS_KEY", 517},
		{"ERR_CUSTOM_BEGYEAR", "1582와 9900 사이의 정수를 입력하십시오."},
		{"ERR_NUMBERFORMAT", "정수를 입력하십시오."},
		{"IDS_AUTO_BEGYEAR_LBLS", "시작 연도:"},
		{"IDK_AUTO_BEGYEAR_LBLS_KEY", 517},
		{"IDS_AUTO_ENDYEAR_LBLS", "종료 연도:"},
		{"IDK_AUTO_ENDYEAR_LBLS_KEY", 517},
		
		/**
		 * Random number generator panel
		 */
		{"IDS_RANDOM_PANEL", "난수 생성기"},
		{"IDS_RANDOMCOMP_LBLS", "SPSS 12 이전 버전과 호환(O)"},
		{"IDK_RANDOMCOMP_LBLS_KEY", KeyEvent.VK_O},
		
		/**
		 * Display panel strings:
		 */
		{"IDS_CUSTOMIZE_VAR_VIEW", "변수 보기 사용자 정의(V)..."},
		{"IDK_CUSTOMIZE_VAR_VIEW_KEY", KeyEvent.VK_V},
		{"IDS_SPELLING_OPTIONS", "사전 변경(E)..."},
		{"IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_E},
		{"IDS_RANDOMLONG_LBLS", "주기가 긴 Mersenne Twister(L)"},
		{"IDK_RANDOMLONG_LBLS_KEY", KeyEvent.VK_L},
		{"IDS_DISPLAY_PANEL", "새 숫자변수에 대한 출력형식"},
		{"IDS_DISPWIDTH_LBLS", "너비(W):"},
		{"IDK_DISPWIDTH_LBLS_KEY", KeyEvent.VK_W},
		{"ERR_DISPWIDTH", "1과 40 사이의 정수를 입력하십시오."},
		{"IDS_DISPDECIMAL_LBLS", "소수점이하자리수(D):"},
		{"IDK_DISPDECIMAL_LBLS_KEY", KeyEvent.VK_D},
		{"ERR_DISPDECIMAL", "0과 15 사이의 정수를 입력하십시오."},
		
		/**
		 * Example label
		 */
		{"IDS_EXAMPLE_LBLS", "예:"},
		{"IDK_EXAMPLE_LBLS_KEY", 517},
		
		/**
		 * Rounding/Truncating Strings:
		 */
		{"IDS_RND_TRUNC_PANEL", "숫자 값의 반올림 및 잘라내기"},
		{"IDS_RND_TRUNC_FUZZ_LBL", "RND 및 TRUNC에 사용되는 퍼즈 비트 수(Z):"},
		{"IDK_RND_TRUNC_FUZZ_LBL_KEY", KeyEvent.VK_Z},
		{"ERR_RND_TRUNC_FUZZ_SPINNER", "0과 20 사이의 정수를 입력하십시오."},

		/**
		 * Currency Panel Strings:
		 */
		{"IDS_CURRENCY_FORMATS", "사용자 정의 출력결과 형식"},
		{"IDS_SAMPLE_OUTPUT_PANEL", "출력결과 보기"},
		{"IDS_SMPL_POS_LBLS", "양수값:"},
		{"IDK_SMPL_POS_LBLS_KEY", 517},
		{"IDS_SMPL_NEG_LBLS", "음수값:"},
		{"IDK_SMPL_NEG_LBLS_KEY", 517},
		{"IDS_ALL_VALUES_PANEL", "모든 값"},
		{"IDS_ALLVAL_PREF_LBLS", "접두문자(P):"},
		{"IDK_ALLVAL_PREF_LBLS_KEY", KeyEvent.VK_P},
		{"IDS_ALLVAL_SUFF_LBLS", "접미문자(S):"},
		{"IDK_ALLVAL_SUFF_LBLS_KEY", KeyEvent.VK_S},
		{"IDS_DEC_SEPARATOR_PANEL", "소수점 구분자"},
		{"IDS_DECSEP_PERIOD_LBLS", "점(D)"},
		{"IDK_DECSEP_PERIOD_LBLS_KEY", KeyEvent.VK_D},
		{"IDS_DECSEP_COMMA_LBLS", "콤마(C)"},
		{"IDK_DECSEP_COMMA_LBLS_KEY", KeyEvent.VK_C},
		{"IDS_NEG_VALUES_PANEL", "음수값"},
		{"IDS_NEGVAL_PREF_LBLS", "접두문자(P):"},
		{"IDK_NEGVAL_PREF_LBLS_KEY", KeyEvent.VK_P},
		{"IDS_NEGVAL_SUFF_LBLS", "접미문자(S):"},
		{"IDK_NEGVAL_SUFF_LBLS_KEY", KeyEvent.VK_S},
		
		/**
		 * Output Labels panel strings
		 */
		{"IDS_OUTLINE_PANEL", "아웃라인 설명 붙이기"},
		{"IDS_OUTLINE_VARITEM", "변수의 항목설명은 다음과 같이 나타남(V):"},
		{"IDK_OUTLINE_VARITEM_KEY", KeyEvent.VK_V},
		{"IDS_VAR_LABELS", "설명"},
		{"IDS_VAR_NAMES", "이름"},
		{"IDS_VAR_NAMESLABELS", "이름과 설명"},
		{"IDS_OUTLINE_VARVALITEM", "변수값의 항목설명은 다음과 같이 나타남(A):"},
		{"IDK_OUTLINE_VARVALITEM_KEY", KeyEvent.VK_A},
		{"IDS_VARVAL_LABELS", "설명"},
		{"IDS_VARVAL_NAMES", "값"},
		{"IDS_VARVAL_NAMESLABELS", "값과 설명"},
		{"IDS_PIVOT_PANEL", "피벗표 설명 붙이기"},
		{"IDS_PIVOT_VARITEM", "변수의 설명 표시는 다음과 같이 나타남(B):"},
		{"IDK_PIVOT_VARITEM_KEY", KeyEvent.VK_B},
		{"IDS_PVAR_LABELS", "설명"},
		{"IDS_PVAR_NAMES", "이름"},
		{"IDS_PVAR_NAMESLABELS", "이름과 설명"},
		{"IDS_PIVOT_VARVALITEM", "변수값의 설명 표시는 다음과 같이 나타남(E):"},
		{"IDK_PIVOT_VARVALITEM_KEY", KeyEvent.VK_E},
		{"IDS_PVARVAL_LABELS", "설명"},
		{"IDS_PVARVAL_NAMES", "값"},
		{"IDS_PVARVAL_NAMESLABELS", "값과 설명"},

		// Measurement Level Assignment dialog.
		{"IDS_READ_PANEL", "측정 수준 할당"},
    {"IDS_READASSIGN_LBL", "숫자 필드의 측정 수준을 결정하는 데 사용되는 고유값의 분리점 수 "},
		{"IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S},
		{"IDS_READASSIGN_INFO_TEXT", "분리점 값은 세션에 만들어진 새 변수와 외부 소스에서 읽은 데이터에 대한 측정 수준 할당에 영향을 줍니다. 더 높은 우선 순위 규칙 조건이 적용되지 않을 경우, 고유값의 분리점 수를 충족하거나 초과하는 변수가 척도(연속형) 측정 수준에 할당됩니다. 그렇지 않은 변수가 명목형 측정 수준에 할당됩니다. 자세한 내용은 도움말을 참조하십시오."},
		{"IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S},
		{"ERR_READ_SPINNER", "1과 999 사이의 정수를 입력하십시오."},
		{"IDS_READUNIQUE_LBL", "개의  동률값"},
		{"IDK_READUNIQUE_LBL_KEY", 517},
		{"IDS_READ_STRING_ASSIGN_LBL", "다음 개수 이상인 문자열 필드에 유형 없는 척도 수준 할당"},
		{"IDK_READ_STRING_ASSIGN_LBL_KEY", KeyEvent.VK_I},
		
		/**
		 * Find and Replace dialog strings
		 */
		{"IDS_FIND", "찾기(D)"},
		{"IDK_FIND_KEY", KeyEvent.VK_D},
		{"IDS_REPLACE", "바꾸기(E)"},
		{"IDK_REPLACE_KEY", KeyEvent.VK_E},
		{"IDS_FIND_WHAT", "찾을 문자열(N):"},
		{"IDK_FIND_WHAT_KEY", KeyEvent.VK_N},
		{"IDS_REPLACE_WITH", "바꿀 문자열(P):"},
		{"IDK_REPLACE_WITH_KEY", KeyEvent.VK_P},
		{"IDS_FIND_NEXT", "다음 찾기(F)"},
		{"IDK_FIND_NEXT_KEY", KeyEvent.VK_F},
		{"IDS_REPLACE_BUTTON", "바꾸기(R)"},
		{"IDK_REPLACE_BUTTON_KEY", KeyEvent.VK_R},
		{"IDS_REPLACE_ALL", "모두 바꾸기(A)"},
		{"IDK_REPLACE_ALL_KEY", KeyEvent.VK_A},
		{"ERR_NOT_FOUND_MSG", "검색 문자 \'%s\'을(를) 찾지 못했습니다."},
		{"ERR_NUM_REPLACED", "SPSS Statistics가 검색을 완료했습니다.\n\n%d이(가) 대체되었습니다."},
		{"ERR_NUM_SKIPPED", "\n\n%d 복원이 편집할 수 없는 표에 있으므로 건너뛰었습니다."},
		{"ERR_NOTHING_REPLACED", "SPSS Statistics가 검색을 완료했습니다.\n\n검색 문자를 찾지 못했고 대체되지 않았습니다."},
		
		/**
		 * Advanced options pane
		 */
		{"IDS_STOP", "중단(S)"},
		{"IDK_STOP_KEY", KeyEvent.VK_S},
		{"IDS_FIND_PROMPT", "찾기(N):"},
		{"IDK_FIND_PROMPT_KEY", KeyEvent.VK_N},
		{"IDS_SHOW_OPTIONS", "옵션 표시(H)"},
		{"IDK_SHOW_OPTIONS_KEY", KeyEvent.VK_H},
		{"IDS_HIDE_OPTIONS", "옵션 감추기(H)"},
		{"IDK_HIDE_OPTIONS_KEY", KeyEvent.VK_H},
		{"IDS_SEARCH_AREA", "검색 영역"},
		{"IDS_ITEMS_TO_SEARCH", "검색할 항목"},
		{"IDS_ALL", "모두(L)"},
		{"IDK_ALL_KEY", KeyEvent.VK_L},
		{"IDS_SELECTED", "선택(S)"},
		{"IDK_SELECTED_KEY", KeyEvent.VK_S},
		{"IDS_DIRECTION", "방향"},
		{"IDS_DOWN", "아래로(D)"},
		{"IDK_DOWN_KEY", KeyEvent.VK_D},
		{"IDS_UP", "위로(U)"},
		{"IDK_UP_KEY", KeyEvent.VK_U},
		{"IDS_BOTH_PANES", "두 창 모두(B)"},
		{"IDK_BOTH_PANES_KEY", KeyEvent.VK_B},
		{"IDS_CONTENTS_PANE", "내용 창(T)"},
		{"IDK_CONTENTS_PANE_KEY", KeyEvent.VK_T},
		{"IDS_OUTLINE_PANE", "외곽 창(O)"},
		{"IDK_OUTLINE_PANE_KEY", KeyEvent.VK_O},
		{"IDS_INCLUDE_HIDDEN", "숨겨진 항목 포함(I)"},
		{"IDK_INCLUDE_HIDDEN_KEY", KeyEvent.VK_I},
		{"IDS_CHARTS_WARNING", "도표와 트리는 검색되지 않습니다."},
		{"IDS_MATCH_CASE", "대소문자 구분(C)"},
		{"IDK_MATCH_CASE_KEY", KeyEvent.VK_C},
		{"IDS_MATCH_CELLS", "표의 전체 셀 일치(W)"},
		{"IDK_MATCH_CELLS_KEY", KeyEvent.VK_W},
		{"IDS_FIND_AND_REPLACE", "찾기 및 바꾸기"},
		{"IDS_VIEWER_PANES", "뷰어 창"},
		{"ERR_NOT_SEARCHABLE_MSG", "검색 영역에 검색할 수 없는 항목이 포함되어 있습니다."}, 
		{"ERR_EXPAND_SEARCH", "검색을 확장하시겠습니까?"},
		{"IDS_MATCH_TO", "일치"},
		{"IDS_CONTAINS", "포함(O)"},
		{"IDK_CONTAINS_KEY", KeyEvent.VK_O},
		{"IDS_EXACT", "전체 셀(L)"},
		{"IDK_EXACT_KEY", KeyEvent.VK_L},
		{"IDS_BEGINS_WITH", "시작 문자(B)"},
		{"IDK_BEGINS_WITH_KEY", KeyEvent.VK_B},
		{"IDS_ENDS_WITH", "끝 문자(W)"},
		{"IDK_ENDS_WITH_KEY", KeyEvent.VK_W},
		{"IDS_COLUMN", "열(C):"},
		
		/**
		 * Chart aspect ratio panel
		 */
		{"IDS_CHART_TEMPLATE_PANEL", "도표 양식"},
		{"IDS_USE_CURRENT", "현재설정 사용(U)"},
		{"IDK_USE_CURRENT_KEY", KeyEvent.VK_U},
		{"IDS_USE_CHART", "도표 파일 사용(E)"},
		{"IDK_USE_CHART_KEY", KeyEvent.VK_E},
		{"IDS_USE_BROWSE_3DOT", "찾아보기..."},
		{"IDK_USE_BROWSE_KEY", KeyEvent.VK_B},		
		{"IDS_TEMPLATE_PATH", "없음"},
		{"IDK_TEMPLATE_PATH_KEY", 0x23},
		{"IDS_CHARTS_FILE_FILTER", "도표 양식(*.sgt)"},
		{"IDS_CHARTS_EXT", "sgt"},
		{"IDS_CHART_ASPECT_RATIO_PANEL", "도표 인쇄 비율(H):"},
		{"IDK_CHART_ASPECT_RATIO_PANEL_KEY", KeyEvent.VK_H},		
		{"ERR_ASPECT_RATIO_MSG", "0.1과 10 사이의 숫자를 입력하십시오."},
		{"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "숫자를 입력하십시오."},
		
		/**
		 * Chart Options Panel
		 */
		{"IDS_CURRENT_SETTINGS_PANEL", "현재 설정"},
		{"IDS_CS_FONT_PANEL", "글꼴(F):"},
		{"IDK_CS_FONT_PANEL_KEY", KeyEvent.VK_F},		
		
		{"IDS_FRAME_PANEL", "틀"},
		{"IDS_STYLE_CYCLE_PREF_PANEL", "스타일 순환 기본 설정(T):"},
		{"IDK_STYLE_CYCLE_PREF_PANEL_KEY", KeyEvent.VK_T},
		
		{"IDS_GRID_LINES_PANEL", "격자선"},
		{"IDS_OUTER", "외부(O)"},
		{"IDK_OUTER_KEY", KeyEvent.VK_O},
		{"IDS_INNER", "내부(I)"},
		{"IDK_INNER_KEY", KeyEvent.VK_I},
		{"IDS_SCALE_AXIS", "척도축(S)"},
		{"IDK_SCALE_AXIS_KEY", KeyEvent.VK_S},
		{"IDS_CATEG_AXIS", "범주축(A)"},
		{"IDK_CATEG_AXIS_KEY", KeyEvent.VK_A},
		
		{"IDS_CYCLE_COLORS", "색상구분만 적용"},
		{"IDS_CYCLE_PATTERNS", "패턴구분만 적용"},
		{"IDS_STYLE_CYCLES_PANEL", "유형 구분"},
		{"IDS_COLORS", "색상(R)..."},
		{"IDK_COLORS_KEY", KeyEvent.VK_R},
		{"IDS_LINES", "선(N)..."},
		{"IDK_LINES_KEY", KeyEvent.VK_N},
		{"IDS_MARKERS", "점표시(M)..."},
		{"IDK_MARKERS_KEY", KeyEvent.VK_M},
		{"IDS_FILLS", "채우기(L)..."},
		{"IDK_FILLS_KEY", KeyEvent.VK_L},

		{"IDS_CHARTS_COLORS_TITLE", "데이터 요소 색상"},
		{"IDS_CHARTS_LINES_TITLE", "데이터 요소 줄"},
		{"IDS_CHARTS_MARKERS_TITLE", "데이터 요소 마커"},
		{"IDS_CHARTS_FILLS_TITLE", "데이터 요소 채우기"},
		{"IDS_CHARTS_STYLES_EDIT", "편집할 유형"},
		{"IDS_CHARTS_STYLES_SIMPLE", "단순 도표(M)"},
		{"IDK_CHARTS_STYLES_SIMPLE_KEY", KeyEvent.VK_M},
		{"IDS_CHARTS_STYLES_GROUP", "집단화 도표(G)"},
		{"IDK_CHARTS_STYLES_GROUP_KEY", KeyEvent.VK_G},
		{"IDS_CHARTS_STYLES_INSERT", "삽입(I)"},
		{"IDK_CHARTS_STYLES_INSERT_KEY", KeyEvent.VK_I},
		{"IDS_CHARTS_STYLES_REMOVE", "제거(V)"},
		{"IDK_CHARTS_STYLES_REMOVE_KEY", KeyEvent.VK_V},
		{"IDS_CHARTS_STYLES_RESET_SEQ", "순서 재설정(S)"},
		{"IDK_CHARTS_STYLES_RESET_SEQ_KEY", KeyEvent.VK_S},
		{"IDS_CHARTS_AVAIL_EDIT", "편집(D)"},
		{"IDK_CHARTS_AVAIL_EDIT_KEY", KeyEvent.VK_D},
		{"IDS_CHARTS_AVAIL_RESET", "재설정(E)"},
		{"IDK_CHARTS_AVAIL_RESET_KEY", KeyEvent.VK_E},
		{"IDS_CHARTS_AVAILABLE_COLORS", "사용 가능한 색상(A):"},
		{"IDK_CHARTS_AVAILABLE_COLORS_KEY", KeyEvent.VK_A},
		{"IDS_CHARTS_AVAILABLE_LINES", "사용 가능한 선:"},
		{"IDS_CHARTS_AVAILABLE_MARKERS", "사용 가능한 점표시:"},
		{"IDS_CHARTS_AVAILABLE_FILLS", "사용 가능한 채우기:"},
		{"IDS_CHARTS_TWO_ITEMS_WARNING", "연속되는 항목의 최소 수는 2개입니다."},
		{"IDS_CHARTS_ALL_DATA", "모든 데이터 요소"},
		{"IDS_CHARTS_CAT", "범주"},
		{"ERR_CHARTS_RESET_DEFAULT_WARN", "디폴트 순서로 재설정하시겠습니까?"},
		{"IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png"},
		{"IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png"},
		{"IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png"},
		{"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png"},
		{"IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png"},
		{"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png"},
		{"IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png"},
		{"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png"},
		{"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png"},
		{"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png"},
		{"IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png"},
		{"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png"},
		{"IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png"},
		{"IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png"},
		{"IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png"},
		{"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png"},
		{"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png"},
		{"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png"},
		{"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png"},
		{"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png"},
		{"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png"},
		{"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png"},
		{"IDS_BOLD_IMAGE", "Bold.png"},
		{"IDS_ITALIC_IMAGE", "Italic.png"},
		{"IDS_UNDERLINE_IMAGE", "Underline.png"},

		/**
		 * Viewer Options Panel
		 */
			
		{"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "초기 출력결과 상태"},
		{"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "텍스트 출력(O)"},
		{"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", KeyEvent.VK_O},
		
		{"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[] {"로그", "경고", "노트", "제목", "쪽 제목", "피벗표", "도표", "텍스트 출력", "트리 모형", "모형 뷰어"}},
		{"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[] {"로그", "경고", "노트", "제목", "쪽 제목", "피벗표", "도표", "텍스트 출력", "트리 모형", "모형 뷰어"}},	    
			
		{"IDS_VIEWER_ITEM_LABEL", "항목(I):"},
		{"IDK_VIEWER_ITEM_LABEL_KEY", KeyEvent.VK_I},
		
		{"IDS_VIEWER_FONT_LABEL", "글꼴(F):"},
		{"IDK_VIEWER_FONT_LABEL_KEY", KeyEvent.VK_F},
		{"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", KeyEvent.VK_O},
		{"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", KeyEvent.VK_N},		
		
		{"IDS_VIEWER_SIZE_LABEL", "크기(I):"},
		{"IDK_VIEWER_SIZE_LABEL_KEY", KeyEvent.VK_I},
		{"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", KeyEvent.VK_Z},
		{"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", KeyEvent.VK_E},		
		
		{"IDS_VIEWER_CONTENTS_LABEL", "초기 내용:"},
		{"IDS_VIEWER_ITEM_ICON_LABEL", "항목 아이콘(M):"},
		{"IDK_VIEWER_ITEM_ICON_LABEL_KEY", KeyEvent.VK_M},		
		{"IDS_VIEWER_SHOWN_RADIO", "보이기(S)"},
		{"IDK_VIEWER_SHOWN_RADIO_KEY", KeyEvent.VK_S},		
		{"IDS_VIEWER_HIDDEN_RADIO", "감추기(H)"},
		{"IDK_VIEWER_HIDDEN_RADIO_KEY", KeyEvent.VK_H},		
		{"IDS_VIEWER_JUSTIFICATION_LABEL", "맞춤:"},
		{"IDS_VIEWER_ALIGN_LEFT_RADIO", "왼쪽 맞춤(N)"},
		{"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", KeyEvent.VK_N},
		{"IDS_VIEWER_ALIGN_CENTER_RADIO", "가운데(C)"},
		{"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", KeyEvent.VK_C},		
		{"IDS_VIEWER_ALIGN_RIGHT_RADIO", "오른쪽 맞춤(R)"},
		{"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", KeyEvent.VK_R},		
		{"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "로그창에 명령문 출력(D)"},
		{"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", KeyEvent.VK_D},		
		
		{"IDS_VIEWER_FONT_TYPES_TITLE", "제목"},
		{"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "쪽 제목"},
		
		{"IDS_VIEWER_WIDTH_LABEL", "너비(W):"},
		{"IDK_VIEWER_WIDTH_LABEL_KEY", KeyEvent.VK_W},
		{"IDS_VIEWER_LENGTH_LABEL", "길이(L):"},
		{"IDK_VIEWER_LENGTH_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_VIEWER_STD_WIDTH_RADIO", "표준(80 열)"},
		{"IDK_VIEWER_STD_WIDTH_RADIO_KEY", 35},
		{"IDS_VIEWER_WIDE_WIDTH_RADIO", "넓게(132 열)"},
		{"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", 35},
		{"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "사용자 정의:"},
		{"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", 35},
		{"IDS_VIEWER_STD_LENGTH_RADIO", "표준(59 줄)"},
		{"IDK_VIEWER_STD_LENGTH_RADIO_KEY", 35},
		{"IDS_VIEWER_INFINITE_LENGTH_RADIO", "제한없음"},
		{"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", 35},
		{"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "사용자 정의:"},
		{"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", 35},
		
		{"IDS_VIEWER_COLOR_CHOOSER_TITLE", "색상"},
		{"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "기타"},
		

	    // Error Messages
	    {"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "1과 99 사이의 정수를 입력하십시오."},
	    {"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "정수를 입력하십시오."},
	    {"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "24와 9999 사이의 정수를 입력하십시오."},
	    {"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "79와 255 사이의 정수를 입력하십시오."},

	    /* Pivot Options Translation */
	        // Column Width
		{"IDS_PIVOT_ADJUST_WIDTHS_PANEL", "열 너비(W)"},
		{"IDS_PIVOT_LABELS_LBLS", "레이블만 조정(A)"},
		{"IDK_PIVOT_LABELS_LBLS_KEY", KeyEvent.VK_A},
		{"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "매우 큰 표를 제외하고 레이블과 데이터 조정(J)"},
		{"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", KeyEvent.VK_J},
		{"IDS_PIVOT_LABELS_DATA_LBLS", "모든 표에 대해 레이블과 데이터 조정(U)"},
		{"IDK_PIVOT_LABELS_DATA_LBLS_KEY", KeyEvent.VK_U},
		// TableLook
		{"IDS_PIVOT_TABLELOOK_FILE_FILTER","표 보기 (*.stt)"},
		{"IDS_PIVOT_TABLES_OPEN_FILE_TITLE","열기"},
		{"IDS_TABLELOOK_FILES",".stt"},
		// Default Editing Mode
		{"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL","기본 편집 모드(M):"},
		{"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY", KeyEvent.VK_M},
		{"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[]{"뷰어에서 모든 표 편집",
                                                    "뷰어에서 큰 표를 제외한 모든 표 편집",
                                                    "개별 창에 모든 표 열기"}},
		// Copy Wide Tables
		{"IDS_PIVOT_WTABLES_LBL","서식 있는 텍스트에서 넓은 테이블을 클립보드로 복사(W):"},
		{"IDK_PIVOT_WTABLES_LBL_KEY",KeyEvent.VK_W},
		{"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[]{"너비 조정하지 않음",
                                                    "맞출 너비 축소", "테이블 둘러싸기"}},
    // Rending pivot tables
    {"IDS_PIVOT_TABLES_RENDER_PANEL","테이블 렌더링"},
    {"IDS_PIVOT_LEGACY_RENDER","레거시 표로 렌더링"},
    {"IDK_PIVOT_LEGACY_RENDER_KEY",KeyEvent.VK_E},
		// Sample
		{"IDS_PIVOT_SAMPLE_PANEL","보기"},	
		// TableLook Panel
		{"IDS_PIVOT_TABLE_LOOK_PANEL","표모양(T)"},
		{"IDK_PIVOT_TABLE_LOOK_PANEL_KEY",KeyEvent.VK_T},
		{"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT","<시스템 디폴트>"},
		{"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE","없음"},
		{"IDS_PIVOT_TABLE_LOOK_BROWSE","찾아보기(B)..."},
		{"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY",KeyEvent.VK_B},
		{"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY","표모양 디렉토리 설정(S)"},
		{"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY",KeyEvent.VK_S},
		// Table Filtering
		{"IDS_PIVOT_TABLE_FILTERING_TITLE","행의 블록 표시"},
		{"IDS_PIVOT_TABLE_DISPLAY","표를 행의 블록으로 표시(D)"},
		{"IDK_PIVOT_TABLE_DISPLAY_KEY",KeyEvent.VK_D},
		{"IDS_PIVOT_TABLE_ROWS","표시할 행 수(R):"},
		{"IDK_PIVOT_TABLE_ROWS_KEY",KeyEvent.VK_R},
		{"IDS_PIVOT_TABLE_MAX_CELLS","최대 셀(C):"},
		{"IDK_PIVOT_TABLE_MAX_CELLS_KEY",KeyEvent.VK_C},
		{"IDS_PIVOT_TABLE_TOLERANCE","단락의 첫 줄이나 마지막 줄 허용 한계(W):"},
		{"IDK_PIVOT_TABLE_TOLERANCE_KEY",KeyEvent.VK_W},
		
		
		/* Paste Variables */
		
		{"IDS_PASTE_VARIABLES_TITLE","변수 붙여넣기"},
		{"IDS_PASTE_VARIABLES_NO_OF_VARIABLES","새로운 변수 번호(N):"},
		{"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY",KeyEvent.VK_N},
		{"IDS_PASTE_VARIABLES_VARIABLE_NAME","새로운 변수 이름(V):"},
		{"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY",KeyEvent.VK_V},
		
		
		/* Paste Special */
		
		{"IDS_PST_SPECIAL_TITLE","선택하여 붙여넣기"},
		{"IDS_PST_SPECIAL_PASTE_AS","붙여넣기(A)"},// As &Paste
		{"IDK_PST_SPECIAL_PASTE_AS_KEY",KeyEvent.VK_A},
		{"IDS_PST_SPECIAL_RESULT_TITLE","결과"},
		{"IDS_PST_SPECIAL_INSERT_NATIVE","클립보드의 내용을 SPSS Statistics 뷰어 개체로 문서에 삽입"},
		{"IDS_PST_SPECIAL_INSERT_HTML","클립보드의 내용을 HTML로 문서에 삽입"},
		{"IDS_PST_SPECIAL_INSERT_TEXT","클립보드의 내용을 텍스트로 문서에 삽입"},
		{"IDS_PST_SPECIAL_INSERT_IMAGE","클립보드의 내용을 이미지로 문서에 삽입"},
		{"IDS_PST_SPECIAL_INSERT_NATIVE_IMG","SPSSOutput.png"},
		{"IDS_PST_SPECIAL_INSERT_HTML_IMG","HTML.png"},
		{"IDS_PST_SPECIAL_INSERT_TEXT_IMG","Text.png"},
		{"IDS_PST_SPECIAL_INSERT_IMAGE_IMG","Image.png"},
		{"IDS_PST_SPECIAL_INSERT_RTF","클립보드의 내용을 RTF로 문서에 삽입"},
		{"IDS_PST_SPECIAL_INSERT_RTF_IMG","RTF.png"},
		
		/* Copy Special */
		{"IDS_COPY_SPECIAL_TITLE","선택하여 복사"},
		{"IDS_COPY_PROMPT","복사할 형식(F):"},// Copy &format:
		{"IDK_COPY_PROMPT_KEY",KeyEvent.VK_F},
		{"IDS_PLAIN_TEXT","일반 텍스트"},
		{"IDS_RICH_TEXT","서식 있는 텍스트(RTF)"},
		{"IDS_IMAGE","이미지(JPG, PNG)"},
		{"IDS_METAFILE","메타 파일(WMF, EMF)"},
		{"IDS_BIFF","Excel 워크시트(BIFF)"},
		{"IDS_MAKE_DEFAULT","기본값으로 저장"},
		{"IDK_MAKE_DEFAULT_KEY",KeyEvent.VK_S},
		{"IDS_BOLD_IMAGE","Bold.png"},
		{"IDS_ITALIC_IMAGE","Italic.png"},
		{"IDS_UNDERLINE_IMAGE","Underline.png"},
		
		/* Multiple Imputations*/
		{"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE","대입한 데이터 표시"},
		{"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE","분석 출력"},
		{"IDS_MI_COLOR_CHOOSER_LABEL","셀 배경 색상(C):"},
		{"IDK_MI_COLOR_CHOOSER_LABEL_KEY",KeyEvent.VK_C},
		{"IDS_MI_FONT_LABEL","글꼴(F):"},
		{"IDK_MI_FONT_LABEL_KEY",KeyEvent.VK_F},
		{"IDS_MI_RESULTS_BOTH_RADIO","관측 데이터 및 대입한 데이터 모두에 대한 결과(B)"},
		{"IDK_MI_RESULTS_BOTH_RADIO_KEY",KeyEvent.VK_B},
		{"IDS_MI_RESULTS_OBSERVED_RADIO","관측 데이터만의 결과(O)"},
		{"IDK_MI_RESULTS_OBSERVED_RADIO_KEY",KeyEvent.VK_O},
		{"IDS_MI_RESULTS_IMPUTED_RADIO","대입한 데이터만의 결과(M)"},
		{"IDK_MI_RESULTS_IMPUTED_RADIO_KEY",KeyEvent.VK_M},
		{"IDS_MI_POOLED_RESULTS_CHECK_BOX","통합 결과(P)"},
		{"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY",KeyEvent.VK_P},
		{"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX","진단 통계량(D)"},
		{"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY",KeyEvent.VK_D},
		
        /*Customize Pes*/
		{"IDS_GROUP_PES","리포지토리"}, 
		{"IDS_SHOW_PES_ON_OPEN","파일을 열 때 검색 옵션 표시(S)"},
		{"IDK_SHOW_PES_ON_OPEN_KEY",KeyEvent.VK_S},

	};

	/**
	 * The path uses slashes and a trailing separator, the form of a classpath resource path, so a
	 * file name like those held by the image entries can be appended directly. It is a literal
	 * rather than derived from the package, so moving the class or its images requires editing it
	 * by hand.
	 */
	static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

	/**
	 * Method for obtaining image icons folder
	 */
	static public String getImageFolder() { // 그림 파일 찾아오는데 필홍한 함수
		// This returns the shared constant as is, with no lookup and no locale handling. Every
		// language variant that reuses this pattern would point at the same folder, and callers
		// get the folder string alone, not a loaded resource.
		return IMAGES_DIR;
	}

	/**
	 * Method for obtaining default bundle name
	 */
	static public String getDefaultResourceBundleName() {
		// This returns the fully qualified dotted name of this class itself, including the _ko
		// suffix, so a caller passing it to ResourceBundle.getBundle names this exact class rather
		// than a base name. It is a hard-coded literal, not taken from getClass, so renaming or
		// moving the class leaves it pointing at a name that no longer exists until it is updated.
		return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_ko";
	}

	/**
	 * Overrides ListResourceBundle.getContents method to provide localized strings when called for each specific
	 * language.
	 */
	@Override
	public Object[][] getContents() {
		// ListResourceBundle calls this once, lazily, on the first getObject or getKeys, and
		// caches the resulting map. The same static array is handed back every time without
		// copying, so all instances share one table. Changes made to the array after that first
		// lookup are not seen by the cached map.
		return contents;
	}
}
