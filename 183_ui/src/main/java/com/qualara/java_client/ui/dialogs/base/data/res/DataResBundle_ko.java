/*
 * Supplies Korean text for the data-manipulation dialogs through the standard ResourceBundle
 * lookup. One static two-column table pairs each String key with either display text or an Integer
 * mnemonic, and getContents hands that table to ListResourceBundle, which turns it into a hash
 * lookup the first time any key is requested. Two static helpers expose the classpath folder for
 * the image files named in the table and the fully qualified name of this bundle. The class keeps
 * no instance state beyond what ListResourceBundle builds, so it needs no call order other than
 * the library's own lazy loading.
 */
package com.qualara.java_client.ui.dialogs.base.data.res;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the form ResourceBundle.getBundle uses for the Korean-locale candidate of the
 * base name DataResBundle. Lookups through getObject or getString end in
 * ListResourceBundle.handleGetObject, which reads the table below. Values come in two kinds:
 * Strings under IDS_ and ERR_ keys, and Integers under IDK_ keys, because their int literals are
 * autoboxed. An Integer must be read with getObject and cast, since getString casts to String and
 * throws ClassCastException. Most IDK_ numbers are the code of the letter in parentheses in the
 * matching label, so "정렬기준(S):" pairs with 83, which is 'S'.
 */
public class DataResBundle_ko extends ListResourceBundle
{
	/**
	 * Slash-separated classpath path rather than a dotted package name, ending in a slash so a
	 * file name from the table can be appended as is: IMAGES_DIR + "checked.png" gives
	 * ".../data/res/images/checked.png". The literal mirrors this class's own package, so if the
	 * package moves and the literal is not edited, the path keeps pointing at the old location.
	 * The trailing marker is an ordinary comment with no runtime effect.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/data/res/images/"; // $NON-NLS-1$
	
	 /**
	  * Static, so callers can reach the folder without loading the bundle through
	  * ResourceBundle.getBundle; it reads only the constant and never touches the contents table.
	  * With no leading slash, the path suits ClassLoader.getResource, which resolves from the
	  * classpath root. Class.getResource would instead treat it as relative to the calling class's
	  * package unless a '/' is put in front.
	  */
	 public static String getImageFolder()
	 {
		 // Returns the shared constant; a String is immutable, so handing every caller the same
		 // reference cannot let one caller alter the folder another sees.
		 return IMAGES_DIR;
	 }
	
	 /**
	  * Gives the bundle's name in the dotted form that ResourceBundle.getBundle accepts as a base
	  * name. It is a literal rather than derived from getClass().getName(), so renaming or moving
	  * the class means editing it by hand, or a lookup by this name fails with
	  * MissingResourceException. Because the name already carries the _ko suffix, getBundle with
	  * it settles on this class for any Locale that has no more specific variant, instead of
	  * treating it as the Korean variant of another base name.
	  */
	 static public String getDefaultResourceBundleName(){
		 // Must match package and class name exactly, case included, since classes are loaded by
		 // case-sensitive binary name; "...res.DataResBundle_KO", for example, would not be found.
		 return "com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle_ko"; //$NON-NLS-1$
	 }

	/**
	 * ListResourceBundle reads each row as a String key and an Object value, and throws
	 * NullPointerException for a null key or value while building its lookup. When a key is listed
	 * twice, the later row's value replaces the earlier one, so row order matters only for
	 * repeated keys. Texts use two placeholder styles that need different formatters: {0} and {1}
	 * for java.text.MessageFormat, and %s, %d and %1$d for String.format. Placeholders need not
	 * appear in argument order: formatting "첫번째 {1} 케이스에서 {0}" with arguments 10 and 50 yields
	 * "첫번째 50 케이스에서 10".
	 */
	private final static Object[][] contents = 
	{
		// TASK: Sort Cases
		{ "IDS_SORT_CASES"				   							, "케이스 정렬" }, // $NON-NLS-1$
		{ "IDS_SORT_CASES_SRCLIST_LABEL"								, "" }, // $NON-NLS-1$
		{ "IDK_SORT_CASES_SRCLIST_LABEL_KEY"							, 35 }, // '#' $NON-NLS-1$
		{ "IDS_SORT_BY" 												, "정렬기준(S):" }, // $NON-NLS-1$
		{ "IDK_SORT_BY_KEY"												, 83 }, // 'S' $NON-NLS-1$
		{ "IDS_SORT_ORDER" 												, "정렬 순서" }, // $NON-NLS-1$
		{ "IDS_ASCENDING" 												, "오름차순(A)" }, // $NON-NLS-1$
		{ "IDK_ASCENDING_KEY"											, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_DESCENDING" 												, "내림차순(D)" }, // $NON-NLS-1$
		{ "IDK_DESCENDING_KEY"											, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_SORT_EXCEEDS_MAX_VARS"									, "목록은 최대 64개 변수를 허용합니다." }, // $NON-NLS-1$
		{ "IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE"						, "정렬된 데이터 저장" }, // $NON-NLS-1$
		{ "IDS_SORT_SAVE_SORTED_DATA_CHECK"								, "정렬된 데이터가 있는 파일 저장(V)" }, // $NON-NLS-1$
		{ "IDK_SORT_SAVE_SORTED_DATA_CHECK_KEY" 						, 86 }, // 'V' $NON-NLS-1$
		{ "IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON"						, "파일(L)..." }, // $NON-NLS-1$
		{ "IDK_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON_KEY"					, 76 }, // 'L' $NON-NLS-1$
		{ "IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE"						,"정렬된 데이터를 다른 이름으로 저장" }, // $NON-NLS-1$
		{ "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER" 						, "SPSS Statistics(*.sav)" }, // $NON-NLS-1$
		{ "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN" 					, ".sav" }, // $NON-NLS-1$
		
		// TASK: Transpose
		{ "IDS_TRANSPOSE"				   								, "전치" }, // $NON-NLS-1$
		{ "IDS_VARIABLES_COLON"											,"변수(V):" }, // $NON-NLS-1$
		{ "IDK_VARIABLES_COLON_KEY"										, 86 }, // 'V' $NON-NLS-1$
		{ "IDS_NAME_VARIABLE_COLON"										,"이름지정변수(N):" }, // $NON-NLS-1$
		{ "IDK_NAME_VARIABLE_COLON_KEY"									, 78 }, // 'N' $NON-NLS-1$
		{ "ERR_TRANSPOSE_OKPASTE_WARNING"								,"일부 변수는 전치를 위해 선택되지 않았습니다.  전치되지 않은 변수는 손실됩니다." }, // $NON-NLS-1$
		{ "IDS_TRANSPOSE_WARNING_TITLE"									,"전치 경고" }, // $NON-NLS-1$
//		TASK: Select Cases
		{ "IDS_TRANSPOSE_SOURCE_LIST_LABEL"								, "" }, // $NON-NLS-1$
		{ "IDK_TRANSPOSE_SOURCE_LIST_LABEL _KEY"						, 35 }, // '#' $NON-NLS-1$
		{ "IDS_SELECT_CASES_SOURCE_LIST_LABEL"							, " "  },
		{ "IDK_SELECT_CASES_SOURCE_LIST_LABEL_KEY"						, 35 }, // '#' $NON-NLS-1$
		{ "IDS_SELECT_CASES"											,"케이스 선택" }, // $NON-NLS-1$
		{ "IDS_SELECT"													,"선택" }, // $NON-NLS-1$
		{ "IDS_OUTPUT"													, "출력결과" }, // $NON-NLS-1$
		{ "IDS_ALL_RADIO"												,"모든 케이스(A)" }, // $NON-NLS-1$
		{ "IDK_ALL_RADIO_KEY"											, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_IF_CONDITION_RADIO"										,"조건을 만족하는 케이스(C)" }, // $NON-NLS-1$
		{ "IDK_IF_CONDITION_RADIO_KEY"									, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_RANDOM_SAMPLE_RADIO"										, "케이스의 무작위 표본 추출(D)" }, // $NON-NLS-1$
		{ "IDK_RANDOM_SAMPLE_RADIO_KEY"									, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_RANDOM_3DOT"												,"표본(S)..." }, // $NON-NLS-1$
		{ "IDK_RANDOM_3DOT_KEY"											, 83 }, // 'S' $NON-NLS-1$
		{ "IDS_BASED_RADIO"												,"시간 또는 케이스 범위를 기준으로(B)" }, // $NON-NLS-1$
		{ "IDK_BASED_RADIO_KEY"											, 66 }, // 'B' $NON-NLS-1$
		{ "IDS_RANGE_3DOT"												,"범위(N)..." }, // $NON-NLS-1$
		{ "IDK_RANGE_3DOT_KEY"											, 78 }, // 'N' $NON-NLS-1$
		{ "IDS_FILTER_RADIO"											, "필터변수 사용(U):" }, // $NON-NLS-1$
		{ "IDK_FILTER_RADIO_KEY"										, 85 }, // 'U' $NON-NLS-1$
		{ "IDS_FILTER_OUT_RADIO"										, "선택하지 않은 케이스 필터(F)" }, // $NON-NLS-1$
		{ "IDK_FILTER_OUT_RADIO_KEY"									, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_COPY_RADIO"												, "새 데이터 파일에 선택한 케이스 복사(O)" }, // $NON-NLS-1$
		{ "IDK_COPY_RADIO_KEY"											, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_DELETE_RADIO"											, "선택하지 않은 케이스 삭제(L)" }, // $NON-NLS-1$
		{ "IDK_DELETE_RADIO_KEY"										, 76 }, // 'L' $NON-NLS-1$
		{ "IDS_DATASET_LABEL"											, "데이터 파일 이름(A):" }, // $NON-NLS-1$
		{ "IDK_DATASET_LABEL_KEY"										, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_STATUS_LABEL"											,"현재 상태: 케이스를 필터링하지 않음" }, // $NON-NLS-1$
		{ "IDS_CUR_STATUS_LABEL"										,"현재 상태:" }, // $NON-NLS-1$
		{ "IDS_FILTER_CASES_BY_VALUES_OF_LABEL"							, "케이스 필터링 기준 값: " }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL"						, " "  },
		{ "IDK_SELECT_CASES_IF_SOURCE_LIST_LABEL_KEY"					, 35 }, // '#' $NON-NLS-1$
		{ "IDS_SELECT_CASES_IF"							   				, "케이스 선택: 조건" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_IF_FUNC_LABEL"							   	, "함수(F):" }, // $NON-NLS-1$
		{ "IDK_SELECT_CASES_IF_FUNC_LABEL_KEY"							, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_SELECT_CASES_SAMPLE"						   				, "케이스 선택: 표본추출" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_SAMPLE_SIZE"						   		, "표본크기" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_APPROXIMATELY"								,"대략(A)" }, // $NON-NLS-1$
		{ "IDK_SELECT_CASES_APPROXIMATELY_KEY"							, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_SELECT_CASES_EXACTLY"									,"정확하게(E)" }, // $NON-NLS-1$
		{ "IDK_SELECT_CASES_EXACTLY_KEY"								, 69 }, // 'E' $NON-NLS-1$
		{ "IDS_SELECT_CASES_EXACT_LABEL_FIRST"							,"개의 케이스(처음" }, // $NON-NLS-1$
		{ "IDK_SELECT_CASES_EXACT_LABEL_FIRST_KEY"						, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_SELECT_CASES_EXACT_LABEL_LAST"							,"개의 케이스 중에서)" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_APPROXIMATE_PERCENT"						,"모든 케이스의 %" }, // $NON-NLS-1$
		{ "ERR_SELECT_CASES_ERROR_MESSAGE"								,"입력란의 값은 관련된 입력란의 값보다 작아야 합니다." }, // $NON-NLS-1$
		{ "ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE"					,"입력란의 값이 범위를 벗어났습니다." }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_RANGE"						   				, "케이스 선택: 범위" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_RANGE_FIRST_LABEL"						   	, "첫번째 케이스" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_RANGE_LAST_LABEL"						   	, "마지막 케이스" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_RANGE_OBSERVATION"							, "관측값" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_RANGE_FIRST"								, "처음" }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_RANGE_LAST"								, "마지막" }, // $NON-NLS-1$
		{ "ERR_SELECT_CASES_RANGE_ERROR_MESSAGE"						,"처음 케이스는 마지막 케이스보다 작아야 합니다." }, // $NON-NLS-1$
		{ "ERR_HIGHERDATE_EMPTY_WARNING"								,"비어 있지 않은 날짜 편집 필드보다 높은 모든 수준은 필수입니다." }, // $NON-NLS-1$
		{ "ERR_EXCEED_PERIODICITY_WARNING"								,"시작값은 주기 값을 초과할 수 없습니다. 시, 분, 초에 대한 최대 시작값은 주기에서 1을 뺀 값입니다." }, // $NON-NLS-1$
		{ "IDS_SELECT_CASES_APP_FORMAT"									,"케이스의 약 {0}%" }, // $NON-NLS-1$		
		{ "IDS_SELECT_CASES_EXACT_FORMAT"							  	,"첫번째 {1} 케이스에서 {0}" }, // $NON-NLS-1$		
		// TASK: Define Multiple Response Sets - DetailDialog
		{ "IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL"						, " "  },
		{ "IDK_DEFINE_MULT_RESP_SOURCE_LIST_LABEL_KEY"					, 35 }, // '#' $NON-NLS-1$
		{ "IDS_DEFINE_MULT_RESP_SETS_TITLE"						   		, "다중응답 변수군 정의" }, // $NON-NLS-1$
		{ "IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE"						, "다중응답 변수군 정의" }, // $NON-NLS-1$
		{ "IDS_SET_DEFINATION_BORDER"									,"변수군 정의" }, // $NON-NLS-1$
		{ "IDS_VARIABLES_IN_SET"										,"변수군에 포함된 변수(V):" }, // $NON-NLS-1$
		{ "IDK_VARIABLES_IN_SET_KEY"									, 86 }, // 'V' $NON-NLS-1$
		{ "IDS_VARIABLE_CODING"											,"변수 코딩" }, // $NON-NLS-1$
		{ "IDS_DICHOTOMIES"												,"이분형(D)" }, // $NON-NLS-1$
		{ "IDK_DICHOTOMIES_KEY"											, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_CATEGORIES"												,"범주(O)" }, // $NON-NLS-1$
		{ "IDK_CATEGORIES_KEY"											, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_COUNTED_VALUE"											,"빈도화 값(U):" }, // $NON-NLS-1$
		{ "IDK_COUNTED_VALUE_KEY"										, 85 }, // 'U' $NON-NLS-1$
		{ "IDS_CATEGORY_LABELS_SOURCE"									,"범주 설명 소스" }, // $NON-NLS-1$
		{ "IDS_VARIABLE_LABELS"											,"변수 설명(B)" }, // $NON-NLS-1$
		{ "IDS_LABELS_COUNTED_VALUE"									,"빈도화 값 설명(C)" }, // $NON-NLS-1$
		{ "IDK_LABELS_COUNTED_VALUE_KEY"								, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_USE_VAR_LABEL_AS"										,"변수 설명을 설명군으로 사용(A)" }, // $NON-NLS-1$
		{ "IDS_SET_NAME"												,"변수군 이름(N):" }, // $NON-NLS-1$
		{ "IDK_SET_NAME_KEY"											, 78 }, // 'N' $NON-NLS-1$
		{ "IDS_SET_LABEL"												,"변수군 설명(L):" }, // $NON-NLS-1$
		{ "IDK_SET_LABEL_KEY"											, 76 }, // 'L' $NON-NLS-1$
		{ "IDS_SETS_DEFINED_NOT_AVAILABLE_MESG"							,"여기에 정의된 변수군은 다중응답 빈도분석 및 교차분석 프로시저에서만 사용할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_MULT_RESP_SET"											,"다중응답 변수군(S):" }, // $NON-NLS-1$
		{ "ERR_DISCARD_CHANGES_MESSAGE"						    		,"변경 작업이 중단되었습니다. 변경사항을 무시하려면 확인을 누르십시오." }, // $NON-NLS-1$
		{ "ERR_VAR_TYPE_MESSAGE"						    			,"두 개 이상의 변수군이 다른 기준 유형을 사용합니다." }, // $NON-NLS-1$
		{ "ERR_DUPLICATE_LABEL_MESG"									,"MR 변수군 범주 레이블에 대해 빈도화 값이 지정되었지만 레이블이 중복되거나 없습니다." }, // $NON-NLS-1$
		{ "ERR_APPLY_CHANGES_TO_ALL_MESG"								,"둘 이상의 변수군이 빈도화 값에 대해 다른 레이블을 사용하거나 일부 변수군에 해당 값의 레이블이 있고 일부는 없습니다. 레이블이 있는 첫 번째 변수의 값 레이블을 지금 다른 모든 변수군에 적용하시겠습니까?" }, // $NON-NLS-1$
    { "IDK_MULT_RESP_SET_KEY"										, 83 }, // 'S' $NON-NLS-1$
    { "IDK_USE_VAR_LABEL_AS_KEY"									, 65 }, // 'A' $NON-NLS-1$
    { "IDK_VARIABLE_LABELS_KEY"										, 66 }, // 'B' $NON-NLS-1$
		{ "ERR_COUNTED_VALUE_WIDER_MESSAGE"								,"빈도화 값은 하나 이상의 변수군 범위보다 커야 합니다." }, // $NON-NLS-1$
		{ "ERR_SET_NAME_ALREADY_EXIST_MESSAGE"							,"지정된 이름의 변수군이 이미 있습니다. 다른 변수군 이름을 선택하십시오." }, // $NON-NLS-1$
		{ "ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE"							,"둘 이상의 변수군이 같은 데이터 값에 대해 다른 레이블을 사용합니다. 첫 번째 변수의 값 레이블을 다른 모든 변수군에 적용하시겠습니까?" }, // $NON-NLS-1$

		// TASK: Weight Cases
		{ "IDS_WC_WEIGHT_CASES"											, "가중 케이스" }, // $NON-NLS-1$
		{ "IDS_WC_SRCLIST_LABEL"										, " " }, // $NON-NLS-1$
		{ "IDK_WC_SRCLIST_LABEL_KEY"									, 35 }, // '#' $NON-NLS-1$
		{ "IDS_WC_DO_NOT_WEIGHT_CASES"									, "가중 케이스 사용않음(D)" }, // $NON-NLS-1$
		{ "IDK_WC_DO_NOT_WEIGHT_CASES_KEY"								, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_WC_WEIGHT_CASES_BY"										, "가중 케이스 지정(W)" }, // $NON-NLS-1$
		{ "IDK_WC_WEIGHT_CASES_BY_KEY"									, 87 }, // 'W' $NON-NLS-1$
		{ "IDS_WC_FREQUENCY_VARIABLE_LABEL"								, "빈도변수(F):" }, // $NON-NLS-1$
		{ "IDK_WC_FREQUENCY_VARIABLE_LABEL_KEY"							, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_WC_CURRENT_STATUS_LABEL"									, "현재 상태:" }, // $NON-NLS-1$
		{ "IDS_WC_STATUS_DO_NOT_WEIGHT_CASES"							, "가중케이스 지정않음" }, // $NON-NLS-1$
		{ "IDS_WC_STATUS_WEIGHT_CASES_BY"								, "가중케이스 지정" }, // $NON-NLS-1$
		
		// TASK: AddCases
		{ "IDS_ADD_CASES_BASE_TITLE"									, "케이스 추가" }, // $NON-NLS-1$		
		{ "IDS_ADD_CASES_DLG_TITLE"							    		, "다음에서 케이스 추가:" }, // $NON-NLS-1$		
		{ "IDS_ADD_CASES_OPEN_FILE_TITLE"							    , "케이스 추가: 파일 읽기" }, // $NON-NLS-1$		
		{ "IDS_ADD_CASES_RENAME"							    		, "이름변경(A)..." }, // $NON-NLS-1$		
		{ "IDK_ADD_CASES_RENAME_KEY"									, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_ADD_RENAME_TITLE"							    		, "%s 이름 변경" }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_TITLE"							    			, "케이스 추가" }, // $NON-NLS-1$		
		{ "IDS_ADD_CASES_PAIR"							    		    ,"대응(A)" }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_PAIR_KEY"							            ,65 }, // 'A' $NON-NLS-1$
		{ "IDS_ADD_CASES_BROWSE"										, "찾아보기(B)..." }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_BROWSE_KEY"									, 66 }, // 'B' $NON-NLS-1$
		{ "IDS_ADD_CASES_EXTERNAL_RADIO"								, "외부 SPSS Statistics 데이터 파일" }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_EXTERNAL_RADIO_KEY"							, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_ADD_CASES_OPEN_DATASET_RADIO"							, "열려 있는 데이터 파일(D)" }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_OPEN_DATASET_RADIO_KEY"						, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_ADD_CASES_CONTINUE"										, "계속(C)" }, // $NON-NLS-1$
		{ "IDK_ADD_CASE_CONTINUE_KEY"									, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_ADD_CASES_CANCEL"										, "취소(C)" }, // $NON-NLS-1$
		{ "IDK_ADD_CASE_CANCEL_KEY"										, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_ADD_CASES_HELP"											, "도움말(H)" }, // $NON-NLS-1$
		{ "IDK_ADD_CASE_HELP_KEY"										, 72 }, // 'H' $NON-NLS-1$
		{ "IDS_ADD_CASES_BASE_TOP_LABEL"								, "열려 있는 데이터 파일 목록이나 파일에서 활성 데이터 파일과 합칠 데이터 파일을 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_BASE_BOTTOM_LABEL"								, "합치는 데 사용하려면 비SPSS Statistics 데이터 파일이 SPSS Statistics에서 열려 있어야 합니다." }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_SOURCE_LIST_LABEL"								,"대응되지 않은 변수(U):" }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_SOURCE_LIST_LABEL_KEY"							, 85 }, // 'U' $NON-NLS-1$
		{ "IDS_ADD_CASES_TARGET_LIST_LABEL"								,"새 활성 데이터 파일의 변수(V):" }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_TARGET_LIST_LABEL_KEY"							, 86 }, // 'V' $NON-NLS-1$
		{ "ERR_ADD_CASES_SAME_FILE_VARIABLE"							,"대응변수는 서로 다른 파일에서 가져와야 합니다." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY"					,"변수 이름은 1바이트에서 64바이트까지 가능합니다." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_NAME_EXIST"									,"새 이름이 이미 있습니다." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_NAME_EXIST_UNPAIRED_LIST"						,"변수 이름이 대응되지 않은 변수 목록에 나타나 있으므로 이동할 수 없습니다." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE"					,"이름이 이미 새 작업 데이터 파일에 나와 있습니다." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_NAME_USE_PAIR_BUTTON"					        ,"새 작업 데이터 파일에는 이름이 같은 두 가지 변수가 있어서는 안됩니다. 대응 누름단추를 사용하여 변수를 조합하십시오." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE"					    ,"대응변수는 같은 유형과 길이를 가져야 합니다." }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL"					, "(*)=활성 데이터 집합" }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL"					    , "(+)=" }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_SOURCE_CHECK"									, "케이스 소스를 표시할 변수 이름(I):" }, // $NON-NLS-1$
		{ "IDK_ADD_CASES_SOURCE_CHECK_KEY"							    , 73 }, // 'I' $NON-NLS-1$
		{ "IDS_ADD_CASES_SOURCE_RENAME_LABEL"							, "새 이름(N):" }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_BASE_FILE_EXT"						   	        , ".sav" }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_BASE_FILE_DESC"						   	    , "SPSS Statistics(*.sav)" }, // $NON-NLS-1$
		{ "IDS_ADD_CASES_INITIAL_INDICATE_TEXT"							, "source01" }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR"					, "디스크에서 파일을 찾을 수 없습니다." }, // $NON-NLS-1$
		
		// TASK: Identify Duplication Cases
		{ "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE"				, "중복 케이스 식별" }, // $NON-NLS-1$
		{ "IDS_IDUPC_SRCLIST_LABEL"										, "" }, // $NON-NLS-1$
		{ "IDK_IDUPC_SRCLIST_LABEL_KEY"									, 35 }, // '#' $NON-NLS-1$
		{ "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES"							, "중복 케이스 식별" }, // $NON-NLS-1$
		{ "IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON"					, "일치하는 케이스 정의 기준(D):" }, // $NON-NLS-1$
		{ "IDK_IDUPC_DEFINE_MATCHING_CASES_BY_COLON_KEY"				, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON"				, "일치하는 집단 내 정렬 기준(O):" }, // $NON-NLS-1$
		{ "IDK_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON_KEY"			, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_IDUPC_SORT"												, "정렬" }, // $NON-NLS-1$
		{ "IDS_IDUPC_ASCENDING_RADIO"									, "오름차순(C)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_ASCENDING_RADIO_KEY"								, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_IDUPC_DESCENDING_RADIO"									, "내림차순(E)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_DESCENDING_RADIO_KEY"								, 69 }, // 'E' $NON-NLS-1$
		{ "IDS_IDUPC_VARIABLES_TO_CREATE"								, "작성할 변수" }, // $NON-NLS-1$
		{ "IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO"			, "각 집단의 마지막 케이스를 기본으로(L)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY"		, 76 }, // 'L' $NON-NLS-1$
		{ "IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO"			, "각 그룹의 처음 케이스를 기본으로(H)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY"		, 72 }, // 'H' $NON-NLS-1$
		{ "IDS_IDUPC_PRI_NAME_COLON"									, "이름(N):" }, // $NON-NLS-1$
		{ "IDK_IDUPC_PRI_NAME_COLON_KEY"								, 78 }, // 'N' $NON-NLS-1$
		{ "IDS_IDUPC_SEQ_NAME_COLON"									, "이름(M):" }, // $NON-NLS-1$
		{ "IDK_IDUPC_SEQ_NAME_COLON_KEY"								, 77 }, // 'M' $NON-NLS-1$
		{ "IDS_IDUPC_FILTER_BY_INDICATOR_VALUES"						, "표시자 값에 따라 필터(F)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_FILTER_BY_INDICATOR_VALUES_KEY"					, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE"					, "각 집단에서 일치하는 케이스의 순차 빈도(0=비일치 케이스)(S)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE_KEY"				, 83 }, // 'S' $NON-NLS-1$
		{ "IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP"						, "일치하는 케이스를 파일 위로 이동(A)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_MOVE_MATCHING_CASES_TO_TOP_KEY"					, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES"			, "생성된 변수의 빈도 출력(V)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES_KEY"		, 86 }, // 'V' $NON-NLS-1$
		{ "IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK"						, "기본 케이스 표시자(1=고유 또는 기본, 0=중복)(I)" }, // $NON-NLS-1$
		{ "IDK_IDUPC_PRIMARY_CASES_INDICATOR_CHECK_KEY"					, 73 }, // 'I' $NON-NLS-1$
		{ "IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON"						, "일치 및 정렬 변수 수:" }, // $NON-NLS-1$
		{ "IDS_IDUPC_PRIMARY_CASE"										, "기본 케이스" }, // $NON-NLS-1$
		{ "IDS_IDUPC_DUPLICATE_CASE"									, "중복 케이스" }, // $NON-NLS-1$
		{ "IDS_IDUPC_FIRST_MATCH_CASE"									, "처음 일치하는 각 케이스를 기본으로 나타내는 표시자" }, // $NON-NLS-1$
		{ "IDS_IDUPC_LAST_MATCH_CASE"									, "마지막 일치하는 각 케이스를 기본으로 나타내는 표시자" }, // $NON-NLS-1$
		{ "IDS_IDUPC_SEQ_COUNT"											, "일치하는 케이스의 순차 빈도" }, // $NON-NLS-1$
		{ "IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT"							, "PrimaryLast" }, // $NON-NLS-1$
		{ "IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT"						, "PrimaryFirst" }, // $NON-NLS-1$
		{ "IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT"						, "MatchSequence" }, // $NON-NLS-1$
		{ "IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT"							, "내림차순" }, // $NON-NLS-1$
		{ "IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"							, "오름차순" }, // $NON-NLS-1$
		{ "IDS_IDUPC_ASC_SUFFIX_CHAR"									, "(A)" }, // $NON-NLS-1$
		{ "IDS_IDUPC_DESC_SUFFIX_CHAR"									, "(D)" }, // $NON-NLS-1$
		{ "ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG"						, "기존 변수를 바꾸시겠습니다?" }, // $NON-NLS-1$
		{ "ERR_IDUPC_ALERT_FILTER_RESET_MSG"							, "이 기능은 중복 케이스를 식별하기 위해 현재 필터 설정을 해제합니다." }, // $NON-NLS-1$
		{ "ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG"						, "이 기능은 중복 케이스를 식별하기 위해 현재 분할 파일 설정을 해제합니다." }, // $NON-NLS-1$
		{ "ERR_IDUPC_ALERT_USE_CASES_RESET_MSG"							, "이 기능은 중복 케이스를 식별하기 위해 현재 사용 설정을 해제합니다." }, // $NON-NLS-1$
		{ "ERR_IDUPC_ALERT_MAX_LIMIT"									, "일치 케이스 또는 정렬을 정의하는 데 64개 이상의 변수를 사용할 수 없습니다." }, // $NON-NLS-1$
		
		// TASK: SplitFile
		{ "IDS_SPLITFILE_DIALOG_TITLE"									, "파일분할" }, // $NON-NLS-1$
		{ "IDS_SPLITFILE_ANALYZE_RADIOBUTTON"							, "모든 케이스 분석, 집단은 만들지 않음(A)" }, // $NON-NLS-1$
		{ "IDK_SPLITFILE_ANALYZE_RADIOBUTTON_KEY"						, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_SPLITFILE_COMPARE_RADIOBUTTON"							, "집단들 비교(C)" }, // $NON-NLS-1$
		{ "IDK_SPLITFILE_COMPARE_RADIOBUTTON_KEY"						, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_SPLITFILE_ORGANIZE_RADIOBUTTON"							, "각 집단별로 출력결과를 나타냄(O)" }, // $NON-NLS-1$
		{ "IDK_SPLITFILE_ORGANIZE_RADIOBUTTON_KEY"						, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_SPLITFILE_GROUPS_BASED_ON_LABEL"							, "분할 집단변수(G):" }, // $NON-NLS-1$
		{ "IDK_SPLITFILE_GROUPS_BASED_ON_LABEL_KEY"						, 71 }, // 'G' $NON-NLS-1$
		{ "IDS_SPLITFILE_SORT_FILE_RADIOBUTTON"							, "집단변수 기준으로 케이스 정렬(S)" }, // $NON-NLS-1$
		{ "IDK_SPLITFILE_SORT_FILE_RADIOBUTTON_KEY"						, 83 }, // 'S' $NON-NLS-1$
		{ "IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON"						, "이미 파일내 케이스가 정렬되어 있음(F)" }, // $NON-NLS-1$
		{ "IDK_SPLITFILE_FILE_SORTED_RADIOBUTTON_KEY"					, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_SPLITFILE_CURRENT_STATUS_LABEL"							, "현재 상태: 그룹별 분석이 해제되었습니다." }, // $NON-NLS-1$
		{ "IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL"					, "현재 상태: 비교:" }, // $NON-NLS-1$
		{ "IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL"					, "현재 상태: 다음 순으로 출력 구성:" }, // $NON-NLS-1$
		{ "ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED"				, "데이터 집합을 다중 대입 데이터 집합으로 분석하려면\n데이터를 Imputation_ 변수별로 분할해야 하며 그룹 비교 라디오 단추를 선택해야 합니다.\n\n계속하시겠습니까, 아니면 대화 상자로 돌아가시겠습니까?" }, // $NON-NLS-1$
		{ "ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED"				, "데이터 집합을 다중 대입 데이터 집합으로 분석하려면\n그룹 비교 라디오 단추를 선택해야 합니다.\n\n계속하시겠습니까, 아니면 대화 상자로 돌아가시겠습니까?" }, // $NON-NLS-1$
		{ "ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL"							, "데이터 집합을 다중 대입 데이터 집합으로 분석하려면\n데이터 집합을 Imputation_ 변수별로 분할해야 하며 그룹 비교 라디오 단추를 선택해야 합니다.\n\n모든 분할을 해제하시겠습니까?" }, // $NON-NLS-1$			
		
		// TASK: AggregateData
		{ "IDS_AD_AGGREGATE_DATA"									, "데이터 통합" }, // $NON-NLS-1$
		{ "IDS_AD_SRCLIST_LABEL"						 			, " " }, // $NON-NLS-1$
		{ "IDK_AD_SRCLIST_LABEL_KEY"									, 35 }, // '#' $NON-NLS-1$
	
		{ "IDS_AD_FUNCTION_TITLE"					 				, "데이터 통합: 통합함수" }, // $NON-NLS-1$
		{ "IDS_AD_FUNCTION"											, "함수(F)..." }, // $NON-NLS-1$
		{ "IDK_AD_FUNCTION_KEY"									    , 70 }, // 'F' $NON-NLS-1$
		{ "IDS_AD_NAME_LABEL"										, "변수 이름 및 설명(N)..." }, // $NON-NLS-1$
		{ "IDK_AD_NAME_LABEL_KEY"										, 78 }, // 'N' $NON-NLS-1$	
		{ "IDS_AD_BREAK_VARIABLE"								    , "구분변수(B):" }, // $NON-NLS-1$
		{ "IDK_AD_BREAK_VARIABLE_KEY"								    , 66 }, // 'B' $NON-NLS-1$	
		{ "IDS_AD_SUMMARIES_VARIABLE"		 						, "변수 요약(S):" }, // $NON-NLS-1$
		{ "IDK_AD_SUMMARIES_VARIABLE_KEY"								, 83 }, // 'S' $NON-NLS-1$
		{ "IDS_AD_NO_OF_CASES"										, "케이스 수(C)" }, // $NON-NLS-1$
		{ "IDK_AD_NO_OF_CASES_KEY"										, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_AD_NAME"												, "이름(M):" }, // $NON-NLS-1$
		{ "IDK_AD_NAME_KEY"											, 77 }, // 'M' $NON-NLS-1$
		{ "IDS_AD_NAME_DEFAULT_TXT"								, "N_BREAK" }, // $NON-NLS-1$
		{ "IDS_AD_MEAN"												, "평균(M)" }, // $NON-NLS-1$
		{ "IDK_AD_MEAN_KEY"											, 77 }, // 'M' $NON-NLS-1$
		{ "IDS_AD_MEDIAN"											, "중위수(N)" }, // $NON-NLS-1$
		{ "IDK_AD_MEDIAN_KEY"											, 78 }, // 'N' $NON-NLS-1$
		{ "IDS_AD_SUM"												, "합계(S)" }, // $NON-NLS-1$
		{ "IDK_AD_SUM_KEY"											, 83 }, // 'S' $NON-NLS-1$
	    { "IDS_AD_DEVIATION"										, "표준편차(R)" }, // $NON-NLS-1$
		{ "IDK_AD_DEVIATION_KEY"									, 82 }, // 'R' $NON-NLS-1$
		{ "IDS_AD_SUMMARY"											, "요약 통계량" }, // $NON-NLS-1$
		{ "IDS_AD_FIRST"											, "처음(F)" }, // $NON-NLS-1$
		{ "IDK_AD_FIRST_KEY"										, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_AD_LAST"												, "마지막(L)" }, // $NON-NLS-1$
		{ "IDK_AD_LAST_KEY"											, 76 }, // 'L' $NON-NLS-1$
		{ "IDS_AD_MINIMUM"											, "최소값(U)" }, // $NON-NLS-1$
		{ "IDK_AD_MINIMUM_KEY"										, 85 }, // 'U' $NON-NLS-1$
		{ "IDS_AD_MAXIMUM"											, "최대값(X)" }, // $NON-NLS-1$
		{ "IDK_AD_MAXIMUM_KEY"										, 88 }, // 'X' $NON-NLS-1$
		{ "IDS_AD_SPECIFIC"											, "특정값" }, // $NON-NLS-1$
		{ "IDS_AD_WEIGHTED"											, "가중된(E)" }, // $NON-NLS-1$
		{ "IDK_AD_WEIGHTED_KEY"										, 69 }, // 'E' $NON-NLS-1$
		{ "IDS_AD_WEIGHTEDMISSING"									, "가중된 결측(D)" }, // $NON-NLS-1$
		{ "IDK_AD_WEIGHTEDMISSING_KEY"								, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_AD_UNWEIGHTED"										, "가중되지 않은(U)" }, // $NON-NLS-1$
		{ "IDK_AD_UNWEIGHTED_KEY"									, 35 }, // '#' $NON-NLS-1$
		{ "IDS_AD_UNWEIGHTEDMISSING"								, "가중되지 않은 결측(U)" }, // $NON-NLS-1$
		{ "IDK_AD_UNWEIGHTEDMISSING_KEY"							, 85 }, // 'U' $NON-NLS-1$
		{ "IDS_AD_NUMBER_OF_CASES"									, "케이스 수" }, // $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES"										, "퍼센트" }, // $NON-NLS-1$		
		{ "IDS_AD_PERCENTAGES_ABOVE"								, "위(A)" }, // $NON-NLS-1$
		{ "IDK_AD_PERCENTAGES_ABOVE_KEY"							, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES_BELOW"								, "이하(B)" }, // $NON-NLS-1$
		{ "IDK_AD_PERCENTAGES_BELOW_KEY"							, 66 }, // 'B' $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES_INSIDE"								, "안쪽(D)" }, // $NON-NLS-1$
		{ "IDK_AD_PERCENTAGES_INSIDE_KEY"							, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES_OUTSIDE"								, "바깥쪽(O)" }, // $NON-NLS-1$
		{ "IDK_AD_PERCENTAGES_OUTSIDE_KEY"							, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_AD_FRACTIONS"										, "분수" }, // $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_ABOVE"									, "위(A)" }, // $NON-NLS-1$
		{ "IDK_AD_FRACTIONS_ABOVE_KEY"								, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_BELOW"									, "아래로(W)" }, // $NON-NLS-1$
		{ "IDK_AD_FRACTIONS_BELOW_KEY"									, 87 }, // 'W' $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_INSIDE"										, "안쪽(I)" }, // $NON-NLS-1$
		{ "IDK_AD_FRACTIONS_INSIDE_KEY"									, 73 }, // 'I' $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_OUTSIDE"									, "바깥쪽(T)" }, // $NON-NLS-1$
		{ "IDK_AD_FRACTIONS_OUTSIDE_KEY"								, 84 }, // 'T' $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES_VALUE"									, "값:" }, // $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES_LOW"										, "하한:" }, // $NON-NLS-1$
		{ "IDS_AD_PERCENTAGES_HIGH"										, "상한:" }, // $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_VALUE"										, "값:" }, // $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_LOW"										, "하한:" }, // $NON-NLS-1$
		{ "IDS_AD_FRACTIONS_HIGH"										, "상한:" }, // $NON-NLS-1$
	
		
		{ "IDS_AD_NAMELABEL_TITLE"										, "데이터 통합: 변수 이름 및 설명" }, // $NON-NLS-1$		
		{ "IDS_AD_VARIABLE_NAME"										, "이름(N):" }, // $NON-NLS-1$		
		{ "IDK_AD_VARIABLE_NAME_KEY"										, 78 }, // 'N' $NON-NLS-1$		
		{ "IDS_AD_VARIABLE_LABEL"										, "설명(L):" }, // $NON-NLS-1$		
		{ "IDK_AD_VARIABLE_LABEL_KEY"										, 76 }, // 'L' $NON-NLS-1$		
		{ "IDS_AD_ADD_VARIABLES"										, "활성 데이터 파일에 통합변수 추가(D)" }, // $NON-NLS-1$		
		{ "IDK_AD_ADD_VARIABLES_KEY"										, 68 }, // 'D' $NON-NLS-1$		
		{ "IDS_AD_CREATE_DATASET"										, "통합변수만 포함된 새 데이터 파일 만들기(E)" }, // $NON-NLS-1$		
		{ "IDK_AD_CREATE_DATASET_KEY"									, 69 }, // 'E' $NON-NLS-1$		
		{ "IDS_AD_WRITE_DATAFILE"										, "통합변수만 포함된 새 데이터 파일 쓰기(E)" }, // $NON-NLS-1$		
		{ "IDK_AD_WRITE_DATAFILE_KEY"									, 69 }, // 'E' $NON-NLS-1$		


		{ "ERR_AD_REPLACE_EXISTING_FILE"								, "기존의 %s을(를) 덮어쓰시겠습니까?" }, // $NON-NLS-1$
		{ "IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION"			, "예" }, // $NON-NLS-1$
		{ "IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION"				, "아니오" }, // $NON-NLS-1$


		{ "IDS_AD_FILE_SORTED"											, "파일이 이미 구분변수로 정렬되어 있음(A)" }, // $NON-NLS-1$
		{ "IDK_AD_FILE_SORTED_KEY"									,  65}, // 'A' $NON-NLS-1$
		{ "IDS_AD_SORT_FILE"										,  "통합하기 전에 파일 정렬(G)" }, // $NON-NLS-1$
		{ "IDK_AD_SORT_FILE_KEY"									, 71 }, // 'G' $NON-NLS-1$
		{ "IDS_AD_DATASET_NAME"										, "데이터 파일 이름(D):" }, // $NON-NLS-1$
		{ "IDK_AD_DATASET_NAME_KEY"									, 68 }, // 'D' $NON-NLS-1$
		{ "IDS_AD_FILE"												, "파일(I)..." }, // $NON-NLS-1$
		{ "IDK_AD_FILE_KEY"											, 73 }, // 'I' $NON-NLS-1$
		{ "IDS_AD_FILE_DIALOG_TITLE"									, "데이터 통합: 출력 파일 지정" }, // $NON-NLS-1$
		{ "IDS_AD_FILTER_DESCRIPTION"								, "SPSS Statistics(*.sav)" }, // $NON-NLS-1$
		{ "IDS_AD_FILE_EXTENSION"									, ".sav" }, // $NON-NLS-1$
		{ "IDS_AD_DEFAULT_FILE"										, "aggr.sav" }, // $NON-NLS-1$

		{ "IDS_AD_AGGREGATED_VARS_TITLE"								, "통합변수" }, // $NON-NLS-1$
		{ "IDS_AD_SAVE_TITLE"							   				, "저장" }, // $NON-NLS-1$
		{ "IDS_AD_OPTIONS_TITLE"						   				, "대형 데이터 파일 옵션" }, // $NON-NLS-1$
		{ "ERR_AD_ERR_MESSAGE_SWITCH_VALUES"							, "낮음 필드의 값이 높음 필드의 값보다 높습니다.\n전환하시겠습니까?" }, // $NON-NLS-1$
		{ "IDS_AD_MATCHING_NAMES_ALERT_TITLE"							, "데이터 통합: 이름 일치 경고" }, // $NON-NLS-1$
		{ "IDS_AD_MATCHING_NAMES_LABEL"								, "총합 변수에 대한 %1$d 이름이 활성 파일의 변수와 일치합니다. 첫 %2$d 일치 이름:" }, // $NON-NLS-1$
		{ "IDS_AD_MAKE_NAMES_UNIQUE"									, "고유한 이름 작성" }, // $NON-NLS-1$
		{ "IDS_AD_OVERWRITE"											, "덮어쓰기" }, // $NON-NLS-1$

		// TASK: Define Variable Properties
		{ "IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE"						,"변수 특성 정의" }, // $NON-NLS-1$
		{ "IDS_DEFINE_VAR_PROPERTIES_TITLE"						   		,"변수 특성 정의" }, // $NON-NLS-1$
		{ "IDS_MEASURE_NOMINAL"											,"명목(N)" }, // $NON-NLS-1$
		{ "IDK_MEASURE_NOMINAL_KEY"									, 78 }, // 'N' $NON-NLS-1$
		{ "IDS_MEASURE_ORDINAL"											,"순서(O)" }, // $NON-NLS-1$
		{ "IDK_MEASURE_ORDINAL_KEY"									, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_MEASURE_ORDINAL_OR_NOMINAL"									,"순서 또는 명목" }, // $NON-NLS-1$
		{ "IDS_MEASURE_SCALE"											,"척도" }, // $NON-NLS-1$
		{ "IDS_TYPE_NUMERIC"											,"숫자" }, // $NON-NLS-1$
		{ "IDS_TYPE_COMMA"												,"콤마" }, // $NON-NLS-1$
		{ "IDS_TYPE_DOT"												,"점" }, // $NON-NLS-1$
		{ "IDS_TYPE_SCIENTIFIC"											,"지수표기" }, // $NON-NLS-1$
		{ "IDS_TYPE_DATE"												,"날짜" }, // $NON-NLS-1$
		{ "IDS_TYPE_DOLLAR"												,"달러" }, // $NON-NLS-1$
		{ "IDS_TYPE_CURRENCY"											,"통화" }, // $NON-NLS-1$
		{ "IDS_TYPE_PERCENT"											,"퍼센트" }, // $NON-NLS-1$
		{ "IDS_TYPE_STRING"												,"문자" }, // $NON-NLS-1$
		{ "IDS_TYPE_RETRICTED_NUMERIC"									,"제한된 숫자" }, // $NON-NLS-1$
		{ "IDS_SUBTYPE_CCA"												,"CCA" }, // $NON-NLS-1$
		{ "IDS_SUBTYPE_CCB"												,"CCB" }, // $NON-NLS-1$
		{ "IDS_SUBTYPE_CCC"												,"CCC" }, // $NON-NLS-1$
		{ "IDS_SUBTYPE_CCD"												,"CCD" }, // $NON-NLS-1$
		{ "IDS_SUBTYPE_CCE"												,"CCE" }, // $NON-NLS-1$
		{ "IDS_DVP_SUGGEST"												,"제안(S)" }, // $NON-NLS-1$
		{ "IDK_DVP_SUGGEST_KEY"											, 83 }, // 'S' $NON-NLS-1$
		{ "IDS_DVP_COPY_FROM_ANTHR_VAR"									,"다른 변수에서 복사(F)..." }, // $NON-NLS-1$
		{ "IDK_DVP_COPY_FROM_ANTHR_VAR_KEY"								, 70 }, // 'F' $NON-NLS-1$
		{ "IDS_DVP_COPY_TO_OTHER_VARS"									,"기타 변수에 복사(O)..." }, // $NON-NLS-1$
		{ "IDK_DVP_COPY_TO_OTHER_VARS_KEY"								, 79 }, // 'O' $NON-NLS-1$
		{ "IDS_DVP_AUTO_LABEL"											,"자동 설명(A)" }, // $NON-NLS-1$
		{ "IDK_DVP_AUTO_LABEL_KEY"										, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_CHECKED_BOX_IMAGE"										,"checked.png" }, // $NON-NLS-1$
		{ "IDS_UNCHECKED_BOX_IMAGE"										,"unchecked.png" }, // $NON-NLS-1$
		{ "IDS_DVP_SCANNED_VARLIST"									    ,"검색된 변수 목록(C)" }, // $NON-NLS-1$
		{ "IDS_DVP_MINIMIZE_WIDTH"									    ,"너비 최소화(I)" }, // $NON-NLS-1$
		{ "IDK_DVP_MINIMIZE_WIDTH_KEY"									, 73 }, // 'I' $NON-NLS-1$
		{ "IDK_DVP_SCANNED_VARLIST_KEY"									, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_DVP_CURRENT_VARIABLES_COLON"									    ,"현재 변수:" }, // $NON-NLS-1$
		{ "IDS_DVP_LABEL_COLON"									    ,"설명(L):" }, // $NON-NLS-1$
		{ "IDK_DVP_LABEL_COLON_KEY"									    , 76 }, // 'L' $NON-NLS-1$
		{ "IDS_DVP_MEASUREMENT_LEVEL_COLON"									    ,"측정 수준(M):" }, // $NON-NLS-1$
		{ "IDK_DVP_MEASUREMENT_LEVEL_COLON_KEY"									, 77 }, // 'M' $NON-NLS-1$
		{ "IDS_DVP_ROLE_COLON"									    ,"역할(E):" }, // $NON-NLS-1$
		{ "IDK_DVP_ROLE_COLON_KEY"									    , 69 }, // 'E' $NON-NLS-1$
		{ "IDS_DVP_UNLABELED_VALS_COLON"									    ,"설명이 없는 변수값:" }, // $NON-NLS-1$
		{ "IDS_DVP_CASES_SCANNED_COLON"									    ,"검색된 케이스:" }, // $NON-NLS-1$
		{ "IDS_DVP_VAL_LIMIT_COLON"									    ,"값 목록 제한:" }, // $NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_GRID_COLON"									    ,"변수값 설명 격자(V):" }, // $NON-NLS-1$
		{ "IDK_DVP_VALUE_LABEL_GRID_COLON_KEY"									, 86 }, // 'V' $NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_INFO"									    ,"격자에 설명을 입력하거나 편집합니다. 맨 아래에 값을 추가로 입력할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_DVP_TYPE_COLON"									    ,"유형(T):" }, // $NON-NLS-1$
		{ "IDK_DVP_TYPE_COLON_KEY"									    , 84 }, // 'T' $NON-NLS-1$
		{ "IDS_DVP_WIDTH_COLON"									    ,"너비(W):" }, // $NON-NLS-1$
		{ "IDK_DVP_WIDTH_COLON_KEY"									    , 87 }, // 'W' $NON-NLS-1$
		{ "IDS_DVP_DECIMALS_COLON"									    ,"소수점이하자리(D):" }, // $NON-NLS-1$
		{ "IDK_DVP_DECIMALS_COLON_KEY"									, 68 }, // 'D' $NON-NLS-1$
		{ "ERR_DVP_MIN_WIDTH_WARNING"									    ,"최소 너비는 스캔한 케이스의 집단군과 표시된 값만 기준으로 계산됩니다." }, // $NON-NLS-1$
		{ "IDS_DVP_UNLABELED_VALS_TITLE"				,"설명이 없는 변수값" }, // $NON-NLS-1$
		{"IDS_DVP_COPY_PROPERTIES_TITLE", "특성 복사"}, //$NON-NLS-1$
		{"ERR_DVP_MISSING_COUNT_ERROR_MSG", "결측값은 3개만 지정할 수 있습니다."}, //$NON-NLS-1$
		{"ERR_DVP_DISTINCT_VALUES_MSG", "모든 값은 고유해야 합니다."}, //$NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN1"				,"변경" }, // $NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN2"				,"결측값" }, // $NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN3"				,"빈도변수 생성" }, // $NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN4"				,"변수값" }, // $NON-NLS-1$
		{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN5"				,"설명" }, // $NON-NLS-1$
		{"IDS_DVP_SUGGEST_TITLE", "변수 특성 정의: 측정 수준 제안"}, //$NON-NLS-1$
		{"IDS_VAR_IS_A_STRING", " 은(는) 문자입니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_CURRENCY", " 에 통화 형식이 있습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_1_OR_2_VALS", " 에 1 또는 2 값만 있습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_SOME_NON_INT_VALS", " 에 일부 정수가 아닌 값이 있습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_NEGATIVE_VALS", " 에 일부 음수 값이 있습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_SOME_LARGE_VALS", " 에 일부 큰 값이 있습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_NO_SMALL_VALS", " 에 작은 값이 없습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_MANY_VALS", " 에 많은 다른 값이 있습니다."}, //$NON-NLS-1$
		{"IDS_VAR_HAS_SMALL_NONNEG_INT_VAL", " 에 작은 값, 비음수, 정수값만 있고 많은 다른 값은 없습니다."}, //$NON-NLS-1$
		{"IDS_DVP_SUGGEST_VARIABLE_COLON", "변수:"}, //$NON-NLS-1$
		{"IDS_DVP_SUGGEST_CURR_LEVEL_COLON", "현재 측정 수준:"}, //$NON-NLS-1$
		{"IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON", "제안 수준:"}, //$NON-NLS-1$
		{"IDS_DVP_EXPLANATION_COLON", "설명:"}, //$NON-NLS-1$
		{"IDS_DVP_SUGGEST_DETAILS", "명목 수준은 국가 이름처럼 변수 값에 자연 순위가 없습니다.\n\n순서 수준은 \"낮음\", \"보통\" 및 \"높음\"으로 코딩된 정치적 위치의 중요성처럼 변수 값에 자연 순위가 있지만 값 사이의 차이가 의미 없는 수준입니다.\n\n척도 수준은 연령처럼 변수 값 사이의 차이를 비교할 수 있는 수준입니다.\n\n제안된 측정 수준은 경험적 규칙을 기반으로 하며 사용자 판단을 대체하지 않습니다.\n\nSPSS Statistics는 일부 케이스의 측정 수준을 사용하여 변수를 통해 표나 그래프의 범주를 정의할지 변수를 요약할지 여부를 결정합니다."}, //$NON-NLS-1$
		{"IDS_DVP_SCANNER_MSG", "케이스를 검색 중입니다. 잠시 기다려 주십시오."}, //$NON-NLS-1$
		{"IDS_DVP_SCANNER_STOP", "중단(S)"}, //$NON-NLS-1$
		{"IDS_DVP_VAR_HEADERS_UNLABELED", "설명 없음"}, //$NON-NLS-1$
		{"IDS_DVP_VAR_HEADERS_MEASUREMENT", "측정"}, //$NON-NLS-1$
		{"IDS_DVP_VAR_HEADERS_ROLE", "역할"}, //$NON-NLS-1$
		{"IDS_DVP_VAR_HEADERS_VARIABLE", "변수"}, //$NON-NLS-1$
		
		{ "IDS_DVP_GATING_USE"				  ,"이 기능을 사용하여 변수값에 레이블을 붙이거나 데이터를 스캔한 후에 다른 속성을 설정합니다. \n\n스캔할 변수를 선택하십시오. 변수는 최상의 결과를 얻으려면 범주형(명목 또는 순서)이 되어야 합니다. 다음 창에서 측정 수준 설정을 변경할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_DVP_GATING_VARIABLES_COLON"	,"변수(V):" }, // $NON-NLS-1$
		{ "IDK_DVP_GATING_VARIABLES_COLON_KEY", 86 }, // 'V' $NON-NLS-1$
		{ "IDS_DVP_GATING_VARS_TO_SCAN_COLON", "검색할 변수(S):" }, // $NON-NLS-1$
		{ "IDK_DVP_GATING_VARS_TO_SCAN_COLON_KEY", 83 }, // 'S' $NON-NLS-1$
		{ "IDS_DVP_GATING_CASES_LIMIT"	,"검색 케이스의 수를 다음으로 제한(L):" }, // $NON-NLS-1$
		{ "IDK_DVP_GATING_CASES_LIMIT_KEY", 76 }, // 'L' $NON-NLS-1$
		{ "IDS_DVP_GATING_VALUES_LIMIT", "출력 값을 다음 수로 제한(N):" }, // $NON-NLS-1$
		{ "IDK_DVP_GATING_VALUES_LIMIT_KEY", 78 }, // 'N' $NON-NLS-1$

		{ "IDS_DVP_COPY"				  ,"복사" }, // $NON-NLS-1$
		{ "IDS_DVP_COPY_TO_TITLE", "설명 및 수준 적용 대상" }, // $NON-NLS-1$
		{ "IDS_DVP_COPY_FROM_TITLE", "설명 및 수준 적용 출처" }, // $NON-NLS-1$
		{ "IDS_DVP_COPY_VARIABLES_COLON", "변수(V):" }, // $NON-NLS-1$
		{ "IDK_DVP_COPY_VARIABLES_COLON_KEY", 86 }, // 'V' $NON-NLS-1$
		{ "IDS_DVP_COPY_TO_DESC", "현재 변수값 설명, 측도 수준, 역할, 결측값 정의, 형식을 복사할 변수를 선택하십시오. (변수값 설명과 결측값은 합쳐집니다.)" }, // $NON-NLS-1$
		{ "IDS_DVP_COPY_FROM_DESC", "변수값 설명, 측도 수준, 역할, 결측값 정의, 형식을 현재 변수에 복사할 변수를 선택하십시오. (변수값 설명과 결측값은 합쳐집니다.)" }, // $NON-NLS-1$
		{ "IDS_DVP_MISSING_LABEL_SUFFIX", " (결측)" }, // $NON-NLS-1$
		{ "IDS_DVP_NONE", "없음" }, // $NON-NLS-1$
		{ "IDS_DVP_DISCARD_CHANGES", "모든 변수의 변경사항을 무시하시겠습니까?" }, // $NON-NLS-1$
		{ "ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG", "소수점이하자리수가 필드 자리수에 비해 너무 큽니다." }, // $NON-NLS-1$
		{ "ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG", "달러 공간을 위해 너비에서 소수점이하자리수를 뺀 값은 2보다 크거나 같아야 합니다." }, // $NON-NLS-1$

		{ "IDS_DVP_ATTRIBUTES_BUTTON", "속성(B)..." }, // $NON-NLS-1$
		{ "IDK_DVP_ATTRIBUTES_BUTTON_KEY", 66 }, // 'B' $NON-NLS-1$
		{ "ERR_INCORRECT_VAL_FOR_VAR_TYPE", "잘못된 변수 유형 값" }, // $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_TITLE", "사용자 정의 변수 속성" }, // $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL", "사용자 정의 속성(U)" }, // $NON-NLS-1$
		{ "IDK_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL_KEY", 85 }, // 'U' $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_NAME", "이름" }, // $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_VALUE", "변수값" }, // $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_ADD_BUTTON", "추가(A)" }, // $NON-NLS-1$
		{ "IDK_DVP_ATTRIBUTES_ADD_BUTTON_KEY", 65 }, // 'A' $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_DELETE_BUTTON", "삭제(D)" }, // $NON-NLS-1$
		{ "IDK_DVP_ATTRIBUTES_DELETE_BUTTON_KEY", 68 }, // 'D' $NON-NLS-1$
		{ "IDS_DVP_ATTRIBUTES_ARRAY", "배열..." }, // $NON-NLS-1$
		{ "ERR_DVP_ATTRIBUTES_SAME_VARNAME", "이름 {0}이(가) 변수에 대해 다른 사용자 정의 속성에서 이미 사용 중입니다. 새 사용자 정의 속성의 다른 이름을 선택하십시오." }, // $NON-NLS-1$
		{ "ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER", "속성 이름에 잘못된 문자가 포함되어 있습니다." }, // $NON-NLS-1$
		{ "ERR_DVP_ATTRIBUTES_INVALID_VARNAME", "사용자 정의 속성의 이름은 이름 지정 변수에 대한 규칙을 따라야 합니다. 이름 지정 변수에 관한 설명서를 참조하여 새 사용자 정의 속성에 대해 다른 이름을 선택하십시오." }, // $NON-NLS-1$
		{ "ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME", "$ 문자는 정의된 속성에 예약되어 있습니다. $ 문자로 시작하지 않는 다른 이름을 선택하십시오." }, // $NON-NLS-1$
		{ "ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING", "{1}에서 {0} 사용자 정의 속성을 삭제하십시오." }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING1" 									, "dd-mmm-yyyy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING2" 									, "dd-mmm-yy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING3" 									, "mm/dd/yyyy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING4" 									, "mm/dd/yy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING5" 									, "dd.mm.yyyy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING6" 									, "dd.mm.yy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING7" 									, "yyyy/mm/dd" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING8" 									, "yy/mm/dd" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING9" 									, "yyddd" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING10"									, "yyyyddd" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING11"									, "q Q yyyy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING12"									, "q Q yy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING13"									, "mmm yyyy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING14"									, "mmm yy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING15"									, "ww WK yyyy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING16"									, "ww WK yy" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING17"									, "dd-mmm-yyyy hh:mm" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING18"									, "dd-mmm-yyyy hh:mm:ss" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING19"									, "dd-mmm-yyyy hh:mm:ss:ss" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING20"									, "hh:mm" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING21"									, "hh:mm:ss" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING22"									, "hh:mm:ss:ss" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING23"									, "ddd hh:mm" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING24"									, "ddd hh:mm:ss" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING25"									, "ddd hh:mm:ss:ss" }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING26"              , "월요일, 화요일,..." }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING27"              , "월, 화, 수,..." }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING28"              , "1월, 2월,..." }, // $NON-NLS-1$
		{ "IDS_FORMAT_DATE_STRING29"              , "1월, 2월, 3월,..." }, // $NON-NLS-1$
	
		// TASK: Copy Data properties
		{ "IDS_COPY_DATA_PROPERTRIES_TITLE"                             , "데이터 특성 복사" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE"                       , "데이터 특성 복사 - 5단계 중 1단계" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME"                     , "데이터 특성 복사 마법사를 시작합니다." }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE"                     , "데이터 속성 복사는 선택한 변수와 데이터 집합 속성을  열린 데이터 집합 또는 외부 SPSS Statistics 데이터 파일에서 활성 데이터 집합으로 복사할 수 있습니다.\n\n한 변수에서 활성 데이터 집합 내의 다른 변수로 속성을 복사할 수 있습니다. \n\n데이터 속성은 복사되지만 데이터 값은 복사되지 않습니다." }, // $NON-NLS-1$
		{ "IDS_CHOOSE_SOURCE"                                           , "특성 소스 선택" }, // $NON-NLS-1$
		{ "IDS_OPEN_DATASET"                                            , "열려 있는 데이터 파일(D)" }, // $NON-NLS-1$
		{ "IDK_OPEN_DATASET_KEY"                                        , 68 }, // 'D' $NON-NLS-1$
		{ "IDS_OPEN_EXTERNAL_DATASET"                                   , "외부 SPSS Statistics 데이터 파일" }, // $NON-NLS-1$
		{ "IDK_OPEN_EXTERNAL_DATASET_KEY"                               , 65 }, // 'A' $NON-NLS-1$
		{ "IDS_ACTIVE_DATASET"                                          , "활성 데이터 파일(T)" }, // $NON-NLS-1$
		{ "IDK_ACTIVE_DATASET_KEY"                                      , 84 }, // 'T' $NON-NLS-1$
		{ "IDS_BROWSE_BUTTON"                                           , "찾아보기(B)..." }, // $NON-NLS-1$
		{ "IDK_BROWSE_BUTTON_KEY"                                       , 66 }, // 'B' $NON-NLS-1$
		{ "IDS_SPSS_DATAFILE_FILTER"                                    , "SPSS Statistics(*.sav)" }, // $NON-NLS-1$
		{ "IDS_SPSS_DATAFILE_EXT"                                       , "sav" }, // $NON-NLS-1$
		{ "IDS_SPSS_DATAFILE_OPEN"                                      , "열기" }, // $NON-NLS-1$
		{ "ERR_FILE_OPENING_ERROR_MSG"                                  , "파일 %s이(가)\n없거나 SPSS Statistics 데이터 파일이 아닙니다." }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE"                       , "데이터 특성 복사 - 5단계 중 2단계" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME"                     , "데이터 특성 복사 - 소스 및 대상 변수 선택" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE"                     , "이름과 기본 유형(숫자나 문자 및 문자 길이)이 같은 경우 변수는 일치하는 것입니다. 적용할 특정 속성은 다음 창에서 지정됩니다. 변수를 마우스 오른쪽 단추로 클릭하면 속성이 나타납니다." }, // $NON-NLS-1$
		{ "IDS_APPLY_TO_MATCHING_RADIO"                                 , "선택한 소스 데이터 파일 변수의 특성을 일치하는 활성 데이터 파일 변수에 적용(A)" }, // $NON-NLS-1$
		{ "IDK_APPLY_TO_MATCHING_RADIO_KEY"                             , 65 }, // 'A' $NON-NLS-1$
		{ "IDS_APPLY_TO_MATCHING_RADIO_MESSAGE"                         , "속성을 활성 데이터 집합에서 일치하는 변수로 복사할 변수를 소스 목록에서 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX"                        , "활성 데이터 파일에 일치하는 변수 작성(없는 경우)(C)" }, // $NON-NLS-1$
		{ "IDK_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_KEY"                    , 67 }, // 'C' $NON-NLS-1$
		{ "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE"                , "속성을 일치하는 변수로 복사할 변수를 소스 목록에서 선택하십시오. 아직 없는 경우 활성 데이터 집합에서 만들어야 합니다." }, // $NON-NLS-1$
		{ "IDS_APPLY_FROM_SINGLE_RADIO"                                 , "단일 소스 변수의 특성을 동일한 유형의 선택한 활성 데이터 파일 변수에 적용(R)" }, // $NON-NLS-1$
		{ "IDK_APPLY_FROM_SINGLE_RADIO_KEY"                             , 82 }, // 'R' $NON-NLS-1$
		{ "IDS_APPLY_FROM_SINGLE_MESSAGE"                               , "속성을 복사할 변수를 소스 목록에서 선택하고 속성을 적용할 하나 이상의 변수를 대상 목록에서 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO"                     , "데이터 파일 특성만 적용 - 변수 선택하지 않음(O)" }, // $NON-NLS-1$
		{ "IDK_APPLY_DATASET_PROPERTIES_ONLY_RADIO_KEY"                 , 79 }, // 'O' $NON-NLS-1$
		{ "IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE"                   , "데이터 파일 특성을 선택하려면 다음을 누르십시오." }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_SOURCE_VARIABLES"                              , "소스 데이터 파일 변수(S):" }, // $NON-NLS-1$
		{ "IDK_COPY_DATA_SOURCE_VARIABLES_KEY"                          , 83 }, // 'S' $NON-NLS-1$
		{ "IDS_ACTIVE_VARIABLES"                                        , "활성 데이터 파일 변수(D):" }, // $NON-NLS-1$
		{ "IDK_MATCHING_ACTIVE_DATASET_KEY"                             , 68 }, // 'D' $NON-NLS-1$
		{ "IDS_SELECTED_VARIABLES"                                      , "선택한 변수: " }, // $NON-NLS-1$
		{ "IDS_MATHCING_VARIABLES"                                      , "일치하는 변수: " }, // $NON-NLS-1$
		{ "IDS_VARIABLES_TO_CREATE"                                     , "만들 변수: " }, // $NON-NLS-1$
		{ "IDS_MATCHING_ACTIVE_DATASET"                                 , "일치하는 활성 데이터 집합" }, // $NON-NLS-1$
		{ "ERR_NO_VARIABLES_SELECTED_ERROR_MSG"                         , "선택한 변수가 없습니다." }, // $NON-NLS-1$
		{ "ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR"    , "선택한 변수가 없습니다. 데이터 파일 특성만 적용하려면 확인을 누르십시오." }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE"                       , "데이터 특성 복사 - 5단계 중 3단계" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME"                     , "데이터 특성 복사 - 복사할 변수 특성 선택" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2"                    , "활성 데이터 파일에 복사할 변수 특성을 선택합니다." }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE"                     , "변수값 설명의 경우 기존 값을 바꾸거나, 기존 값을 활성 데이터 파일 특성에 합치도록 선택할 수 있습니다. 합칠 때 활성 데이터 파일에 우선 순위가 있습니다.\n\n소스 변수의 빈 특성은 대상 변수 특성으로 바뀌지 않습니다.\n\n작성되는 모든 변수에 대해 모든 특성이 복사됩니다." }, // $NON-NLS-1$
		{ "IDS_VARIABLE_PROPERTIES_TO_COPY"                             , "선택한 기존 변수에 대해 복사할 변수 특성" }, // $NON-NLS-1$
		{ "IDS_REPLACE_RADIO"                                           , "바꾸기(R)" }, // $NON-NLS-1$
		{ "IDK_REPLACE_RADIO_KEY"                                       , 82 }, // 'R' $NON-NLS-1$
		{ "IDS_MERGE_RADIO"                                             , "합치기(M)" }, // $NON-NLS-1$
		{ "IDK_MERGE_RADIO_KEY"                                         , 77 }, // 'M' $NON-NLS-1$
		{ "IDS_VALUE_LABELS"                                            , "변수값 설명(V)" }, // $NON-NLS-1$
		{ "IDK_VALUE_LABELS_KEY"                                        , 86 }, // 'V' $NON-NLS-1$
		{ "IDS_CUSTOM_ATTRIBUTES"                                       , "사용자 정의 속성(U)" }, // $NON-NLS-1$
		{ "IDK_CUSTOM_ATTRIBUTES_KEY"                                   , 85 }, // 'U' $NON-NLS-1$
		{ "IDS_MISSING_VALUES"                                          , "결측값(S)" }, // $NON-NLS-1$
		{ "IDK_MISSING_VALUES_KEY"                                      , 83 }, // 'S' $NON-NLS-1$
		{ "IDS_VARIABLE_LABEL"                                          , "변수 설명(L)" }, // $NON-NLS-1$
		{ "IDK_VARIABLE_LABEL_KEY"                                      , 76 }, // 'L' $NON-NLS-1$
		{ "IDS_MEASUREMENT_LEVEL"                                       , "측정 수준(E)" }, // $NON-NLS-1$
		{ "IDK_MEASUREMENT_LEVEL_KEY"                                   , 69 }, // 'E' $NON-NLS-1$
		{ "IDS_ROLE"                                                    , "역할(L)" }, // $NON-NLS-1$
		{ "IDK_ROLE_KEY"                                                , 76 }, // 'L' $NON-NLS-1$
		{ "IDS_VARIABLE_FORMATS"                                        , "형식(O)" }, // $NON-NLS-1$
		{ "IDK_VARIABLE_FORMATS_KEY"                                    , 79 }, // 'O' $NON-NLS-1$
		{ "IDS_VARIABLE_ALIGNMENT"                                      , "맞춤(A)" }, // $NON-NLS-1$
		{ "IDK_VARIABLE_ALIGNMENT_KEY"                                  , 65 }, // 'A' $NON-NLS-1$
		{ "IDS_DATA_EDITOR_COLUMN_WIDTH"                                , "데이터 편집기 열너비(C)" }, // $NON-NLS-1$
		{ "IDK_DATA_EDITOR_COLUMN_WIDTH_KEY"                            , 67 }, // 'C' $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE"                       , "데이터 특성 복사 - 5단계 중 4단계" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME"                     , "데이터 특성 복사 - 복사할 데이터 파일 특성 선택" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2"                    , "활성 데이터 파일에 복사할 데이터 파일 특성을 선택합니다." }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE"                     , "일부 특성의 경우 기존 값을 소스 특성으로 바꾸거나 소스 특성에 합칠 수 있습니다. 합칠 때는 활성 데이터 파일에 우선 순위가 지정됩니다.\n\n활성 데이터 파일의 잘못된 다중응답 변수군 및 변수군은 무시됩니다." }, // $NON-NLS-1$
		{ "IDS_DATASET_PROPERTIES_TO_COPY"                              , "복사할 데이터 파일 특성" }, // $NON-NLS-1$
		{ "IDS_MULTIPLE_RESPONSE_SETS"                                  , "다중응답 변수군(U)" }, // $NON-NLS-1$
		{ "IDK_MULTIPLE_RESPONSE_SETS_KEY"                              , 85 }, // 'U' $NON-NLS-1$
		{ "IDS_VARIABLE_SETS"                                           , "변수군(E)" }, // $NON-NLS-1$
		{ "IDK_VARIABLE_SETS_KEY"                                       , 69 }, // 'E' $NON-NLS-1$
		{ "IDS_DATASET_DOCUMENTS"                                       , "문서(D)" }, // $NON-NLS-1$
		{ "IDK_DATASET_DOCUMENTS_KEY"                                   , 68 }, // 'D' $NON-NLS-1$
		{ "IDS_DATASET_CUSTOM_ATTRIBUTES"                               , "사용자 정의 속성(U)" }, // $NON-NLS-1$
		{ "IDK_DATASET_CUSTOM_ATTRIBUTES_KEY"                           , 85 }, // 'U' $NON-NLS-1$
		{ "IDS_WEIGHT_SPECIFICATION"                                    , "가중값 지정 사항(H)" }, // $NON-NLS-1$
		{ "IDK_WEIGHT_SPECIFICATION_KEY"                                , 72 }, // 'H' $NON-NLS-1$
		{ "IDS_FILE_LABEL"                                              , "파일 설명(F)" }, // $NON-NLS-1$
		{ "IDK_FILE_LABEL_KEY"                                          , 70 }, // 'F' $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE"                       , "데이터 특성 복사 - 5단계 중 5단계" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME"                     , "마침" }, // $NON-NLS-1$
		{ "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC"                     , "완료" }, // $NON-NLS-1$
		{ "IDS_VARIABLE_PROPERTIES"                                     , "속성을 적용할 변수: " }, // $NON-NLS-1$
		{ "IDS_VARIABLE_TO_COPY"                                        , "복사할 변수: " }, // $NON-NLS-1$
		{ "IDS_DATASET_PROPERTIES"                                      , "복사할 데이터 집합 속성: " }, // $NON-NLS-1$
		{ "IDS_EXECUTE_SYNTAX"                                          , "명령 실행(E)" }, // $NON-NLS-1$
		{ "IDK_EXECUTE_SYNTAX_KEY"                                      , 69 }, // 'E' $NON-NLS-1$
		{ "IDS_PASTE_SYNTAX"                                            , "명령문 창으로 명령 붙여넣기(P)" }, // $NON-NLS-1$
		{ "IDK_PASTE_SYNTAX_KEY"                                        , 80 }, // 'P' $NON-NLS-1$
		
		// ========================
		// TASK: Add Variables
		// ========================
		{ "IDS_ADD_VARS_TITLE"				, "변수 추가" }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_BASE_TITLE"				, "변수 추가" }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_TITLE" 		, "변수 추가 위치" }, // $NON-NLS-1$
		{ "IDS_RENAME"						, "이름변경(A)..." }, // $NON-NLS-1$
		{ "IDK_RENAME_KEY"					, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_BROWSE"		, "찾아보기(B)..." }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_BROWSE_KEY"	, 66 }, // 'B' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_EXTERNAL_RADIO", "외부 SPSS Statistics 데이터 파일" }, // $NON-NLS-1$	
		{ "IDK_ADD_VARIABLES_EXTERNAL_RADIO_KEY"	, 65 }, // 'A' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_OPEN_DATASET_RADIO"	, "열려 있는 데이터 파일(D)" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_OPEN_DATASET_RADIO_KEY" , 68 }, // 'D' $NON-NLS-1$
		{ "IDS_CONTINUE"					, "계속(C)" }, // $NON-NLS-1$
		{ "IDK_CONTINUE_KEY"					, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_CANCEL"						, "취소(C)" }, // $NON-NLS-1$
		{ "IDK_CANCEL_KEY"					, 67 }, // 'C' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_HELP"			, "도움말(H)" }, // $NON-NLS-1$
		{ "IDK_ADD_CASE_HELP_KEY"			, 72 }, // 'H' $NON-NLS-1$	
		{ "IDS_ADD_VARIABLES_BASE_TOP_LABEL", "열려 있는 데이터 파일 목록이나 파일에서 활성 데이터 파일과 합칠 데이터 파일을 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL", "합치는 데 사용하려면 비SPSS Statistics 데이터 파일이 SPSS Statistics에서 열려 있어야 합니다." }, // $NON-NLS-1$

		{ "IDS_ADD_EXCLUDE_VARIABLES_LABEL", "제외된 변수(E):" }, // $NON-NLS-1$
		{ "IDK_ADD_EXCLUDE_VARIABLES_LABEL_KEY", 69 }, // 'E' $NON-NLS-1$
		
		{ "IDS_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL", "새 활성 데이터 파일(N):" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL_KEY", 78 }, // 'N' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_KEY_VAR_LABEL", "기준변수(V):" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_KEY_VAR_LABEL_KEY", 86 }, // 'V' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_MATCH_CASES_CHECK", "정렬된 파일에서 기준변수에 맞추어 케이스를 연결" }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_BOTH_FILES_RADIO", "양쪽 파일에 기준이 있음(B)" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_BOTH_FILES_RADIO_KEY", 66 }, // 'B' $NON-NLS-1$	
		{ "IDS_ADD_VARIABLES_NON_ACTIVE_RADIO", "비활성 데이터 파일에 기준표 있음(K)" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_NON_ACTIVE_RADIO_KEY", 75 }, // 'K' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_ACTIVE_RADIO", "활성 데이터 파일에 기준표 있음(A)" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_ACTIVE_RADIO_KEY", 65 }, // 'A' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_SOURCE_CHECK", "케이스 소스를 표시할 변수 이름(I):" }, // $NON-NLS-1$
		{ "IDK_ADD_VARIABLES_SOURCE_CHECK_KEY", 73 }, // 'I' $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_INITIAL_INDICATE_TEXT", "source01" }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE", "기준변수들이 두 파일에 모두 있어야 합니다." }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE", "변수의 유형 또는 길이가 서로 다릅니다." }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_RENAME_INVALID_FILENAME_ERROR", "디스크에서 파일을 찾을 수 없습니다." }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL", "새 이름(N):" }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_INDICATE_SOURCE_TEXT_EMPTY", "변수 이름의 길이는 1 ~ 64 바이트가 되어야 합니다." }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_NAME_EXIST", "새 이름이 이미 있습니다." }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE", "이름이 이미 새 작업 데이터 파일에 나와 있습니다." }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_NAME_USE_PAIR_BUTTON", "새 작업 데이터 파일에는 이름이 같은 두 변수를 포함할 수 없습니다. 쌍 단추를 사용하여 변수를 결합하십시오." }, // $NON-NLS-1$
		{ "ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE", "대응변수는 같은 유형과 길이를 가져야 합니다." }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_SOURCE_ACTIVE_DATASET_LABEL", "(*)=활성 데이터 집합" }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL", "(+)=" }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_BASE_FILE_EXT", ".sav" }, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_BASE_FILE_DESC", "SPSS Statistics(*.sav)" }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_KEYED_MATCH_WARNING", " 경고: 데이터가 기준변수의 오름차순으로 정렬되어 있지 않으면 기준 지정 일치에 실패합니다."}, // $NON-NLS-1$
		{ "IDS_ADD_VARIABLES_OPEN_FILE_TITLE", "변수 추가: 파일 읽기" }, // $NON-NLS-1$
		{ "ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING", "새 이름이 이미 있습니다"}, // $NON-NLS-1$	
		{ "ERR_INDICATE_NAME_IN_USE", "케이스 소스를 표시할 변수 이름은 이미 새 작업 데이터 파일 목록에 포함되어 있습니다."}, // $NON-NLS-1$	
		
		{ "IDS_REST_WEL_TITLE", "데이터 구조변환 마법사" }, // $NON-NLS-1$
		{ "IDS_REST_WEL_HEAD1", "데이터 구조변환 마법사 시작!" }, // $NON-NLS-1$
		{ "IDS_REST_WEL_HEAD2", "이 마법사를 사용하여 데이터 구조를 단일 케이스의 여러 변수(열)에서 관련 케이스(행) 집단으로 또는 그 반대로 변환하거나 데이터를 전치할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_REST_WEL_HEAD3", "마법사는 현재 데이터 파일을 구조가 변환된 데이터로 대체합니다. 데이터 구조를 변환하면 취소할 수 없습니다." }, // $NON-NLS-1$
		{ "IDS_REST_WEL_BODY1", "원하는 옵션을 선택하십시오." }, // $NON-NLS-1$
		{ "ERR_REST_WEL_WARN", "필터가 현재 데이터 파일에 대해 활성 상태입니다. 모든 케이스는 데이터 구조변환에 포함되며 필터 설정은 구조가 변환된 파일에서 활성 상태가 됩니다." }, // $NON-NLS-1$
		{ "IDS_REST_WEL_VAR2CASES_RADIO", "선택한 변수를 케이스로 구조변환(C)" }, // $NON-NLS-1$
		{ "IDK_REST_WEL_VAR2CASES_RADIO_KEY", 67 }, // 'C' $NON-NLS-1$
		{ "IDS_REST_WEL_CASES2VAR_RADIO", "선택한 케이스를 변수로 구조변환(V)" }, // $NON-NLS-1$
		{ "IDK_REST_WEL_CASES2VAR_RADIO_KEY", 86 }, // 'V' $NON-NLS-1$
		{ "IDS_REST_WEL_TRASPOSE_RADIO", "모든 데이터 전치(T)" }, // $NON-NLS-1$
		{ "IDK_REST_WEL_TRASPOSE_RADIO_KEY", 84 }, // 'T' $NON-NLS-1$
		{ "IDS_REST_WEL_VAR2CASES_TEXT", "현재 데이터의 각 케이스에 새 데이터 파일의 관련 케이스 집단으로 재정열하고자 하는 변수가 있는 경우 이 옵션을 사용하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_WEL_CASES2VAR_TEXT", "각 집단의 데이터가 새 데이터 파일의 단일 케이스로 표시되도록 재정렬하고자 하는 관련 케이스 집단이 있는 경우 이 옵션을 사용하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_WEL_TRASPOSE_TEXT", "모든 케이스는 변수가 되고 선택한 변수는 새로운 데이터 파일의 케이스가 됩니다. 이 옵션을 선택하면 마법사가 종료되고 전치 대화상자가 나타납니다." }, // $NON-NLS-1$
		
		{ "IDS_REST_C2V_SELVAR_TITLE", "데이터 구조변환 마법사 - 5단계 중 2단계" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SELVAR_HEAD1", "케이스를 변수로: 변수 선택" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SELVAR_HEAD2", "현재 파일의 케이스 집단의 데이터는 새 파일의 단일 케이스로 구조가 변환됩니다." }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SELVAR_HEAD3", "변수를 식별자 변수 목록으로 이동하여 케이스 집단을 식별할 변수를 선택하십시오. 선택적으로 지수 변수도 선택할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SELVAR_HEAD4", "현재 파일의 변수 목록에 남아 있는 변수는 케이스 집단 내에서 변하는 데이터를 포함하거나 변하지 않는 데이터를 포함합니다." }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SELVAR_HEAD5", "변하는 데이터를 가진 변수는 구조가 변환된 파일의 새로운 변수 집단이 되고 변하지 않는 데이터를 가진 변수는 새 파일로 복사됩니다." }, // $NON-NLS-1$
		{ "IDS_VAR_CURR_FILE_LABEL", "현재 파일의 변수(C):" }, // $NON-NLS-1$
		{ "IDK_VAR_CURR_FILE_LABEL_KEY", 67 }, // 'C' $NON-NLS-1$
		{ "IDS_IDENTIFIER_VAR_LABEL", "식별자 변수(D):" }, // $NON-NLS-1$
		{ "IDK_IDENTIFIER_VAR_LABEL_KEY", 68 }, // 'D' $NON-NLS-1$
		{ "IDS_INDEX_VAR_LABEL", "지수 변수(X):" }, // $NON-NLS-1$
		{ "IDK_INDEX_VAR_LABEL_KEY", 88 }, // 'X' $NON-NLS-1$
		
		{ "IDS_REST_C2V_SORTDATA_TITLE", "데이터 구조변환 마법사 - 5단계 중 3단계" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SORTDATA_HEAD1", "케이스를 변수로: 데이터 정렬" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SORTDATA_HEAD2", "현재 파일에서 케이스 그룹을 식별하는 데 사용되는 변수는 파일을 구조 변환하기 전에 정렬해야 합니다.  데이터에 대해 잘 모르겠으면 \"예\"를 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SORTDATA_BODY1", "현재 데이터를 정렬할까요?" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_SORTDATA_YES_RADIO", "예(Y) - 데이터는 식별자 및 지수 변수로 정렬됩니다." }, // $NON-NLS-1$
		{ "IDK_REST_C2V_SORTDATA_YES_RADIO_KEY", 89 }, // 'Y' $NON-NLS-1$
		{ "IDS_REST_C2V_SORTDATA_NO_RADIO", "아니오(O) -  현재 정렬된 상태로 데이터를 사용합니다." }, // $NON-NLS-1$
		{ "IDK_REST_C2V_SORTDATA_NO_RADIO_KEY", 79 }, // 'O' $NON-NLS-1$
		
		{ "IDS_REST_C2V_OPTIONS_TITLE", "데이터 구조변환 마법사 - 5단계 중 4단계" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_OPTIONS_HEAD1", "케이스를 변수로: 옵션" }, // $NON-NLS-1$
		{ "IDS_REST_C2V_OPTIONS_HEAD2", "이 단계에서 구조가 변환된 데이터 파일에 적용할 옵션을 설정할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_ORDER_VAR_GROUP_TITLE", "새로운 변수 집단의 순서" }, // $NON-NLS-1$
		{ "IDS_INDICATOR_VAR_TITLE", "표시자 변수" }, // $NON-NLS-1$
		{ "IDS_CREATE_INDICATOR_VAR_RADIO", "표시자 변수 작성(E)" }, // $NON-NLS-1$
		{ "IDK_CREATE_INDICATOR_VAR_RADIO_KEY", 69 }, // 'E' $NON-NLS-1$
		{ "IDS_ROOT_NAME_VAR_LABEL", "루트 이름(R):" }, // $NON-NLS-1$
		{ "IDK_ROOT_NAME_VAR_LABEL_KEY", 82 }, // 'R' $NON-NLS-1$
		{ "IDS_ROOT_NAME_VAR_TEXT", "ind" }, // $NON-NLS-1$
		{ "IDS_GRP_ORIGINAL_VAR_RADIO", "원래 변수별로 그룹화(예: w1 w2 w3, h1 h2 h3)(G)" }, // $NON-NLS-1$
		{ "IDK_GRP_ORIGINAL_VAR_RADIO_KEY", 71 }, // 'G' $NON-NLS-1$
		{ "IDS_GRP_INDEX_RADIO", "지수별로 그룹화(예: w1 h1, w2 h2, w3 h3)(O)" }, // $NON-NLS-1$
		{ "IDK_GRP_INDEX_RADIO_KEY", 79 }, // 'O' $NON-NLS-1$
		
		{ "IDS_REST_V2C_SELVAR_TITLE", "데이터 구조변환 마법사 - 7단계 중 3단계" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_HEAD1", "변수를 케이스로: 변수 선택" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_HEAD2", "현재 데이터에 있는 각 변수 집단에 대해 구조가 변환된 파일은 하나의 대상 변수를 가지게 됩니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_HEAD3", "이 단계에서 구조가 변환된 데이터에서 케이스 집단을 식별할 방법을 선택하고 각 대상 변수에 속하는 변수를 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_HEAD4", "선택적으로 새 파일에 고정 변수로 복사할 변수를 선택할 수도 있습니다." }, // $NON-NLS-1$
		{ "IDS_VAR_CURRFILE_LABEL", "현재 파일의 변수(C):" }, // $NON-NLS-1$
		{ "IDK_VAR_CURRFILE_LABEL_KEY", 67 }, // 'C' $NON-NLS-1$
		{ "IDS_CASE_GRP_ID_TITLE", "케이스 집단 식별(G)" }, // $NON-NLS-1$
		{ "IDK_CASE_GRP_ID_TITLE_KEY", 71 }, // 'G' $NON-NLS-1$
		{ "IDS_VAR_TO_TRASPOSE_TITLE", "전치될 변수" }, // $NON-NLS-1$
		{ "IDS_TARGET_VAR_LABEL", "대상변수(T):" }, // $NON-NLS-1$
		{ "IDK_TARGET_VAR_LABEL_KEY", 84 }, // 'T' $NON-NLS-1$
		{ "IDS_FIXED_VAR_LABEL", "고정 변수(F):" }, // $NON-NLS-1$
		{ "IDK_FIXED_VAR_LABEL_KEY", 70 }, // 'F' $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_CASEGRPCB1", "케이스 번호 사용" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_CASEGRPCB2", "선택한 변수 사용" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_CASEGRPCB3", "없음" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_ID", "id" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_LABEL3DOT", "설명(L)..." }, // $NON-NLS-1$
		{ "IDK_REST_V2C_SELVAR_LABEL3DOT_KEY", 76 }, // 'L' $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_TARGETVARCB", "trans" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SELVAR_VARCOLON", "변수(R):" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_SELVAR_VARCOLON_KEY", 82 }, // 'R' $NON-NLS-1$
		{ "ERR_REST_VAR_EXIST_WARNING", "대상 목록에는 다른 대상 목록에 없는 변수만 사용할 수 있습니다." }, // $NON-NLS-1$
		
		{ "IDS_REST_CASEGRP_SUBDLG_TITLE", "변수 이름 및 설명" }, // $NON-NLS-1$
		{ "ERR_REST_EMPTY_VARNAME_WARNING", "변수 이름을 제공해야 합니다." }, // $NON-NLS-1$
		{ "ERR_REST_UNEQUAL_VARNAME_WARNING", "각 대상 변수에 대해 동일한 원시 변수 수가 필요합니다." }, // $NON-NLS-1$
		{ "ERR_REST_SAMETYPE_VARNAME_WARNING", "데이터는 각 변수 그룹 내에서 동일한 유형이어야 합니다." }, // $NON-NLS-1$
		
		{ "IDS_REST_V2C_VARGRP_TITLE", "데이터 구조변환 마법사 - 7단계 중 2단계" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_HEAD1", "변수를 케이스로: 변수 집단 수" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_HEAD2", "선택한 변수 집단을 새 파일의 관련 케이스 집단으로 구조를 변환하도록 선택했습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_HEAD3", "변수 집단이라고 하는 관련 변수 집단은 하나의 변수에 대한 측정값을 나타냅니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_HEAD4", "예를 들어, 변수가 너비일 수 있습니다. 너비가 각각 다른 시점을 나타내는 세 개의 개별 측정값(w1, w2, w3)에 기록되는 경우 데이터는 하나의 변수 집단으로 정렬됩니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_HEAD5", "파일에 하나 이상의 변수가 있으면 변수 집단에 기록되기도 하는데, 예를 들어 높이라면 h1, h2, h3에 기록됩니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_BODY1", "구조를 변환하고자 하는 변수 집단 수를 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_ONE_RADIO", "한 개(예: w1, w2, w3)(O)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_VARGRP_ONE_RADIO_KEY", 79 }, // 'O' $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_MANY_RADIO", "두 개 이상(예: w1, w2, w3 및 h1, h2, h3, 등)(M)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_VARGRP_MANY_RADIO_KEY", 77 }, // 'M' $NON-NLS-1$
		{ "IDS_REST_V2C_VARGRP_MANY_LABEL", "개수(H)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_VARGRP_MANY_LABEL_KEY", 72 }, // 'H' $NON-NLS-1$
		
		{ "IDS_REST_V2C_INDEXVAR_TITLE", "데이터 구조변환 마법사 - 7단계 중 4단계" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_HEAD1", "변수를 케이스로: 지수 변수 작성" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_HEAD2", "현재 데이터에서 변수 집단의 값은 여러 변수의 단일 케이스로 나타납니다. 예를 들어, 단일 케이스는 w1, w2 및 w3에 대한 값을 포함합니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_HEAD3", "새로운 데이터에서 변수 집단의 값은 단일-변수의 여러 케이스로 나타납니다. 예를 들어, 세 개의 케이스가 나타나는데 각각 w1, w2 및 w3에 대한 케이스입니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_HEAD4", "지수는 원래 케이스에서 만들어진 새 케이스의 그룹을 식별하는 새 변수입니다.  예를 들어 지수 이름 \"w\"는 값 1, 2, 3을 갖습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_BODY1", "작성하고자 하는 지수 변수 수를 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_ONE_RADIO", "한 개(O)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_INDEXVAR_ONE_RADIO_KEY", 79 }, // 'O' $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_MORE_RADIO", "두 개 이상(M)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_INDEXVAR_MORE_RADIO_KEY", 77 }, // 'M' $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_MORE_LABEL", "몇 개?(H)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_INDEXVAR_MORE_LABEL_KEY", 72 }, // 'H' $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_NONE_RADIO", "없음(E)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_INDEXVAR_NONE_RADIO_KEY", 69 }, // 'E' $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_BODY2", "변수 집단이 단일 요인, 처리 또는 조건에 대한 영향을 기록하는 경우 이 옵션을 사용하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_BODY3", "변수 그룹이 둘 이상의 요인, 처리 또는 조건에 대한 영향을 기록하는 경우 이 옵션을 사용하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_INDEXVAR_BODY4", "지수 정보가 전치될 하나의 변수 집합에 저장되는 경우 이 옵션을 사용하십시오." }, // $NON-NLS-1$
		{ "ERR_REST_V2C_INVALIDCHAR_WARNING", "이 시나리오에서 유효한 값은 2뿐입니다." }, // $NON-NLS-1$
		
		{ "IDS_REST_V2C_MULTIVAR_TITLE", "데이터 구조변환 마법사 - 7단계 중 5단계" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_HEAD1", "변수를 케이스로: 여러 지수 변수 작성" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_HEAD2", "새 데이터 파일에 여러 지수 변수를 작성하도록 선택했습니다. 표의 첫 번째 변수가 기본 지수입니다. 모든 후속 지수는 이 지수의 각 수준 내에서 순환합니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_HEAD3", "아래의 표에서 각 지수 변수에 대한 수준 수를 입력하십시오. 각 지수 변수에 대한 이름과 설명을 편집할 수도 있습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_ONEVAR_HEAD1", "변수를 케이스로: 하나의 지수 변수 작성" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_ONEVAR_HEAD2", "하나의 지수 변수를 작성하도록 선택했습니다. 변수 값은 순차 번호이거나 집단의 변수 이름이 될 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_ONEVAR_HEAD3", "표에서 지수 변수에 대한 이름과 설명을 지정할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_HEADER", "지수 변수 이름, 설명 및 수준 수(X):" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_SINGLEVAR_HEADER", "지수 변수 이름 및 설명 편집(X):" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_TABLEHEADER_KEY", 88 }, // 'X' $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_BODY2", "조합된 총 수준 수(곱):" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_BODY3", "모든 지수 변수 수준 수의 곱은 아래 표에 표시된 '총' 수와 같아야 합니다. 이 수는 전치될 변수의 수와 같습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_NAME", "이름" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_LABEL", "설명" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_LEVELS", "수준" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_IDXVALUES", "지수 값(D):" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY", 68 }, // 'D' $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_INDEX", "지수" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE", "원하는 지수 값 유형을 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO", "순차 번호(S)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_MULTIVAR_SEQNUM_RADIO_KEY", 83 }, // 'S' $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_VARNAME_RADIO", "변수 이름(A)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_MULTIVAR_VARNAME_RADIO_KEY", 65 }, // 'A' $NON-NLS-1$
		{ "ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING", "입력한 변수 이름이 비어 있습니다." }, // $NON-NLS-1$
		{ "ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING", "입력한 수준 이름이 유효하지 않습니다. 개별 수의 곱은 아래 표에 표시된 합계와 같아야 합니다" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_COLUMN1", " " }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_COLUMN2", "이름" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_COLUMN3", "설명" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_COLUMN4", "수준" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_MULTIVAR_COLUMN5", "지수 값" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_TOO_MANY_LEVELS", "표시할 수준이 너무 많습니다" }, // $NON-NLS-1$
		
		{ "IDS_REST_V2C_OPTIONS_TITLE", "데이터 구조변환 마법사 - 7단계 중 6단계" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_OPTIONS_HEAD1", "변수를 케이스로: 옵션" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_OPTIONS_HEAD2", "이 단계에서 구조가 변환된 데이터 파일에 적용할 옵션을 설정할 수 있습니다." }, // $NON-NLS-1$
		{ "IDS_REST_V2C_OPT_HANDLEVAR_TITLE", "선택되지 않은 변수 처리" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_OPT_MISSINGVAR_TITLE", "전치된 모든 변수의 시스템 결측값 또는 공백값" }, // $NON-NLS-1$
		{ "IDS_REST_V2C_OPT_DROPVAR_RADIO", "새 데이터 파일에서 변수 삭제(D)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_OPT_DROPVAR_RADIO_KEY", 68 }, // 'D' $NON-NLS-1$
		{ "IDS_REST_V2C_OPT_KEEPVAR_RADIO", "고정 변수로 유지 및 처리(K)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_OPT_KEEPVAR_RADIO_KEY", 75 }, // 'K' $NON-NLS-1$
		{ "IDS_REST_V2C_OPT_CREATECASE_RADIO", "새 파일에 케이스 작성(E)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_OPT_CREATECASE_RADIO_KEY", 69 }, // 'E' $NON-NLS-1$
		{ "IDS_REST_V2C_OPT_DISCARD_RADIO", "데이터 삭제(S)" }, // $NON-NLS-1$
		{ "IDK_REST_V2C_OPT_DISCARD_RADIO_KEY", 83 }, // 'S' $NON-NLS-1$
		
		{ "IDS_REST_FINISH_TITLE", "데이터 구조변환 마법사 - 완료"}, // $NON-NLS-1$
		{ "IDS_REST_FINISH_TITLE_MAC", "데이터 구조 변환 마법사 - 완료"}, // $NON-NLS-1$
		{ "IDS_REST_FINISH_HEAD1", "마침"}, // $NON-NLS-1$
		{ "IDS_REST_FINISH_HEAD1_MAC", "완료"}, // $NON-NLS-1$
		{ "IDS_REST_FINISH_BODY1", "무엇을 하시겠습니까?"}, // $NON-NLS-1$
		{ "IDS_REST_FINISH_RESTDATA_RADIO", "지금 데이터 구조변환(R)"}, // $NON-NLS-1$
		{ "IDK_REST_FINISH_RESTDATA_RADIO_KEY", 82 }, // 'R' $NON-NLS-1$
		{ "IDS_REST_FINISH_RESTDATA_TEXT", "현재 파일을 즉시 대체하고자 하는 경우 이 옵션을 사용하십시오."}, // $NON-NLS-1$
		{ "IDS_REST_FINISH_PASTE_RADIO", "마법사에서 생성한 명령문을 명령문 창에 붙여넣기(P)"}, // $NON-NLS-1$
		{ "IDK_REST_FINISH_PASTE_RADIO_KEY", 80 }, // 'P' $NON-NLS-1$
		{ "IDS_REST_FINISH_PASTE_TEXT", "데이터 구조를 변환하기 전에 명령문을 저장 또는 수정하고자 하는 경우 이 옵션을 선택하십시오."}, // $NON-NLS-1$
		
		{ "IDS_RESTDATA_WEL_V2C_IMAGE", "welcome_V2C.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_WEL_C2V_IMAGE", "welcome_C2V.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_WEL_TRANS_IMAGE", "welcome_Transpose.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_C2V_SORT_IMAGE", "C2V_Sort.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_FIN_REST_IMAGE", "Finish_Restructure.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_FIN_SYNTAX_IMAGE", "Finish_Syntax.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_V2C_ONETRANS_IMAGE", "OneTransposed.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_V2C_MULTITRANS_IMAGE", "MultiTransposed.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_V2C_INDEX_NONE_IMAGE", "V2C_Index_None.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_V2C_INDEX_ONE_IMAGE", "V2C_Index_One.png" }, // $NON-NLS-1$
		{ "IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE", "V2C_Index_Multi.png" }, // $NON-NLS-1$
		
		{ "IDS_REST_CASE_COUNT_TITLE", "케이스 수 변수"}, // $NON-NLS-1$
		{ "IDS_REST_COUNT_CASE_CHECK", "현재 데이터의 케이스에 의해 생성된 새로운 케이스 수 계산(C)"}, // $NON-NLS-1$
		{ "IDK_REST_COUNT_CASE_CHECK_KEY", 67 }, // 'C' $NON-NLS-1$
		{ "IDS_REST_C2V_COUNT_CASE_CHECK", "새로운 케이스 작성에 사용된 현재 데이터의 케이스 수 계산(C)"}, // $NON-NLS-1$
		{ "IDK_REST_C2V_COUNT_CASE_CHECK_KEY", 67 }, // 'C' $NON-NLS-1$
		{ "IDS_REST_NAME_LABEL", "이름(A):"}, // $NON-NLS-1$
		{ "IDK_REST_NAME_LABEL_KEY", 65 }, // 'A' $NON-NLS-1$
		{ "IDS_REST_LABEL", "설명(L):"}, // $NON-NLS-1$
		{ "IDK_REST_LABEL_KEY", 76 }, // 'L' $NON-NLS-1$
		{ "ERR_TEXTFIELD_EMPTY_WARNING", "변수 이름을 입력해야 합니다."}, // $NON-NLS-1$
		{ "ERR_TEXTFIELD_EMPTY_WARNING2", "입력한 변수 이름이 공백입니다."}, // $NON-NLS-1$
		{ "ERR_REST_MAX_WARNING", "2 - %d 사이의 유효한 숫자를 입력하십시오."}, // $NON-NLS-1$
		{ "IDS_REST_CANCEL", "취소"}, // $NON-NLS-1$
		{ "IDS_REST_CONTINUE", "계속"}, // $NON-NLS-1$
		{ "ERR_REST_FINISH_WARNING", "원래 데이터의 변수군은 구조 변환된 데이터에 사용됩니다. 사용 중인 변수군을 조정하려면 변수군 사용 대화 상자를 여십시오." }, // $NON-NLS-1$
		{ "ERR_CANNOT_USE_SRCVAR_WARNING", "대상에 원시 변수 이름을 사용할 수 없습니다." }, // $NON-NLS-1$
		
		// TASK: Define Date
		{ "IDS_DEFINE_DATES_TITLE"                                      , "날짜 정의" }, // $NON-NLS-1$
		{ "IDS_CASES_ARE"                            	                , "케이스의 날짜(C):" }, // $NON-NLS-1$
		{ "IDK_CASES_ARE_KEY"                    	                    , 67 }, // 'C' $NON-NLS-1$
		{ "IDS_FIRST_CASE_IS"                    	                    , "첫번째 케이스(F):" }, // $NON-NLS-1$
		{ "IDK_FIRST_CASE_IS_KEY"                	                    , 70 }, // 'F' $NON-NLS-1$
		{ "IDS_HIGH_PERIOD_LABEL"                	                    , "최고 수준에서의 주기" }, // $NON-NLS-1$
		{ "IDS_CURRENT_DATES_LABEL"                	                    , "현재 날짜:" }, // $NON-NLS-1$
		{ "IDS_YEARS"                            	                    , "년" }, // $NON-NLS-1$
		{ "IDS_YEARS_QUARTERS"                    	                    , "년, 분기" }, // $NON-NLS-1$
		{ "IDS_YEARS_MONTH"                    		                    , "년, 월" }, // $NON-NLS-1$
		{ "IDS_YEARS_QUARTERS_MONTHS"               	               	, "년, 분기, 월" }, // $NON-NLS-1$
		{ "IDS_DAYS"                    		                        , "요일" }, // $NON-NLS-1$
		{ "IDS_WEEKS_DAYS"                    		                    , "주, 일" }, // $NON-NLS-1$
		{ "IDS_WEEKS_WORKDAYS_5"                    	                , "주, 작업일(5)" }, // $NON-NLS-1$
		{ "IDS_WEEKS_WORKDAYS_6"                   	                    , "주, 작업일(6)" }, // $NON-NLS-1$
		{ "IDS_HOURS"                                                   , "시간" },  // $NON-NLS-1$
		{ "IDS_DAYS_HOURS"                                              , "일, 시" },  // $NON-NLS-1$
		{ "IDS_DAYS_WORKHOURS_8"                                        , "일, 작업 시간(8)" },  // $NON-NLS-1$
		{ "IDS_WEEK_DAYS_HOURS"                                         , "주, 일, 시" },  // $NON-NLS-1$
		{ "IDS_WEEK_WORKDAYS_HOURS"                                     , "주, 작업일, 시" },  // $NON-NLS-1$
		{ "IDS_MINUTES"                                                 , "분" },  // $NON-NLS-1$
		{ "IDS_HOURS_MINUTES"                                           , "시, 분" },  // $NON-NLS-1$
		{ "IDS_DAYS_HOURS_MINUTES"                                      , "일, 시, 분" },  // $NON-NLS-1$
		{ "IDS_SECONDS"                                                 , "초" },  // $NON-NLS-1$
		{ "IDS_MINUTES_SECONDS"                                         , "분, 초" },  // $NON-NLS-1$
		{ "IDS_HOURS_MINUTES_SECONDS"                                   , "시, 분, 초" },  // $NON-NLS-1$
		{ "IDS_NOT_DATED"                        	                    , "날짜 지정않음" }, // $NON-NLS-1$
		{ "IDS_CUSTOM"                            	                    , "사용자 정의" }, // $NON-NLS-1$
		{ "IDS_YEAR_LABEL"                                              , "년:" },  // $NON-NLS-1$
		{ "IDS_QUARTER_LABEL"                                           , "분기:" },  // $NON-NLS-1$
		{ "IDS_MONTH_LABEL"                                             , "월:" },  // $NON-NLS-1$
		{ "IDS_WEEK_LABEL"                                              , "주:" },  // $NON-NLS-1$
		{ "IDS_DAY_LABEL"                                               , "일:" },  // $NON-NLS-1$
		{ "IDS_HOUR_LABEL"                                              , "시:" },  // $NON-NLS-1$
		{ "IDS_MINUTE_LABEL"                                            , "분:" },  // $NON-NLS-1$
		{ "IDS_SECOND_LABEL"                                            , "초:" },  // $NON-NLS-1$
		{ "IDS_OBSERVATION_LABEL"                                       , "관측값:" },  // $NON-NLS-1$
		{ "IDS_CYCLE_LABEL"                                             , "순환:" },  // $NON-NLS-1$
		{ "IDS_NONE_LABEL"                                              , "없음" },  // $NON-NLS-1$
		{ "IDS_YEAR"                                                    , "년" },  // $NON-NLS-1$
		{ "IDS_QUARTER"                                                 , "분기" },  // $NON-NLS-1$
		{ "IDS_MONTH"                                                   , "월" },  // $NON-NLS-1$
		{ "IDS_WEEK"                                                    , "주" },  // $NON-NLS-1$
		{ "IDS_DAY"                                                     , "일" },  // $NON-NLS-1$
		{ "IDS_HOUR"                                                    , "시" },  // $NON-NLS-1$
		{ "IDS_MINUTE"                                                  , "분" },  // $NON-NLS-1$
		{ "IDS_SECOND"                                                  , "초" },  // $NON-NLS-1$
		{ "ERR_INVALID_FIRST_CASE"                                      , "{0}의 시작값이 유효하지 않습니다." },  // $NON-NLS-1$

		{ "ERR_MONTH_QUARTER_MSG"                                       , "월에 대한 시작 날짜가 분기에 대한 시작 날짜와 맞지 않습니다." },  // $NON-NLS-1$

		// TASK: Custom Variable Attributes
		{ "IDS_NEW_CUST_ATTRIB_TITLE"                                   , "새 사용자 정의 속성" }, // $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_SELECT_LABEL"                            , "새 사용자 정의 속성을 위한 변수를 선택하십시오." }, // $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_VARLIST_LABEL"                           , "변수(V):" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_VARLIST_LABEL_KEY"                       , 86 }, // 'V' $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL"                        , "선택한 변수(S):" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_TARGETLIST_LABEL_KEY"                    , 83 }, // 'S' $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_NAME"                                    , "속성 이름(N):" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_NAME_KEY"                                , 78 }, // 'N' $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_VALUE"                                   , "속성 값(A):" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_VALUE_KEY"                               , 65 }, // 'A' $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK"                           , "데이터 편집기에 속성 표시(D)" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_DISPLAY_CHECK_KEY"                       , 68 }, // 'D' $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_DISPLAY"                                 , "정의된 속성 목록 표시(L) >>" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_DISPLAY_KEY"                             , 76 }, // 'L' $NON-NLS-1$
		{ "IDS_NEW_CUST_ATTRIB_HIDE"                                    , "<< 속성 목록 감추기(H)" }, // $NON-NLS-1$
		{ "IDK_NEW_CUST_ATTRIB_HIDE_KEY"                                , 72 }, // 'H' $NON-NLS-1$
		{ "ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER"                       , "속성 이름에 잘못된 문자가 포함되어 있습니다."}, // $NON-NLS-1$
		{ "ERR_NEW_CUST_ATTRIB_INVALID_VARNAME"                         , "사용자 정의 속성 이름은 이름 지정 변수에 대한 규칙을 따라야 합니다. 이름 지정 변수에 관한 설명서를 참조하여 새 사용자 정의 속성에 대해 다른 이름을 선택하십시오."}, // $NON-NLS-1$
		{ "ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME"                          , "$ 문자는 정의된 속성에 예약되어 있습니다. $ 문자로 시작하지 않는 다른 이름을 선택하십시오." }, // $NON-NLS-1$
		{ "ERR_NEW_CUST_ATTRIB_SAME_VARNAME"                            , "이름 {0}이(가) 변수에 대해 다른 사용자 정의 속성에서 이미 사용 중입니다. 새 사용자 정의 속성의 다른 이름을 선택하십시오."}, // $NON-NLS-1$
		
		// TASK: Compare Data
		{ "IDS_CD_SELECT_A_DATASET_LABEL"                                                   , "(이 마법사는 프라임 타임용으로 준비되지 않았습니다)   현재 활성 데이터 집합과 비교할 데이터 집합 또는 데이터 파일을 선택합니다" }, // $NON-NLS-1$
		{ "IDS_CD_OPEN_DATASETS_RADIO"                                                      , "데이터 집합 열기" }, // $NON-NLS-1$
		{ "IDS_CD_EXTERNAL_DATAFILE_RADIO"                                                  , "외부 데이터 파일" }, // $NON-NLS-1$
		{ "IDS_CD_BROWSE_BUTTON"                                                            , "찾아보기" }, // $NON-NLS-1$
	};

	 
	/**
	 * getContents is the one method ListResourceBundle requires. The library calls it once per
	 * instance, when it first builds its lookup map, and after that getKeys and handleGetObject
	 * answer from that map. It is protected, so code outside this package and the subclass chain
	 * reads entries through getObject, getString or getKeys rather than through the array itself.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the static array itself, not a copy, so every instance of this class shares one
		// table. Rows changed after an instance has built its lookup would not be seen by that
		// instance, because ListResourceBundle keeps its own map of the keys and values it read.
		return contents;
	}
	
}
