package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Korean-language resource bundle for the transform dialogs. ListResourceBundle looks up a key by
 * building a map from getContents(), so the key strings here must match exactly the keys the
 * dialogs ask for. A key missing from this class falls through to a parent bundle if one is set;
 * with no parent, the lookup throws MissingResourceException.
 */
public class TransformResBundle_ko extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair, and the values are not all one type. "IDS_" and "ERR_" keys
	 * mostly hold display Strings. "IDK_..._KEY" keys hold int KeyEvent codes, autoboxed to
	 * Integer. A few keys such as IDS_DNTW_UNITS_COMBO_VALUES and IDS_RMV_METHOD_NAMES hold
	 * String[] arrays. Callers must read each value with the matching accessor: getString on an
	 * Integer or String[] entry throws ClassCastException, so use getObject or getStringArray
	 * there.
	 */
	private static final Object[][] contents = { { "IDS_COMPUTE_DIALOG_TITLE", "변수 계산" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TARGET_VARIABLE_LABEL", "대상변수(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", "숫자표현식(E):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPE_LABEL_BUTTON", "유형 및 설명(L)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_FUNCTION_GROUP_LABEL", "함수 집단(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "함수 및 특수변수(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "(선택적 케이스 선택 조건)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "기존 변수를 바꾸시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_STRING_EXPRESSION_LABEL", "문자표현식(E):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "변수 계산: 유형 및 설명" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "설명" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "설명(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "표현식을 설명으로 사용(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "유형" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "숫자(N)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_STRING_RADIO", "문자열(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "너비(W):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", KeyEvent.VK_W }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TC_ALL_CASES", "모든 케이스 포함(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_TC_ALL_CASES_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TC_INCLUDE_IF", "다음 조건을 만족하는 케이스 포함(I):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_TC_INCLUDE_IF_KEY", KeyEvent.VK_I }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TC_COMPUTEIF_TITLE", "변수 계산: 케이스 조건" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TC_FUNCTION_GROUP_LABEL", "함수 집단(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_TC_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "함수 및 특수변수(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CREATE_TIME_SERIES", "시계열 변수 생성" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NAME_FUNCTION", "이름 및 함수" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNCTION", "함수(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_FUNCTION_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NAME", "이름(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_NAME_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_ORDER", "순서(O):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_ORDER_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SPAN", "계산너비(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_SPAN_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PERIODICITY", "현재 주기:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NONE", "없음" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VARIABLES_COLON", "새 변수(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_DIFF", "차분" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_SDIFF", "계절차분" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_MA", "중심화된 이동 평균" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_PMA", "사전 이동 평균" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_RMED", "실행 중위수" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_CSUM", "누적합계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_LAG", "시차" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_LEAD", "리드" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FUNC_SMOOTH", "평활" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DUPLICATE_VARIABLE_MSG", "새로운 변수가 중복됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_SAVE_CHANGES_WARNING", "중단된 변경 작업이 손실됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_EMPTY_ORDER_SPAN_MSG", "입력 값은 1과 999 사이의 숫자이어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_NO_PERIODICITY_WARNING_MSG", "계절차분 함수가 새 변수에 지정되었으나 작업 데이터 파일에 주기가 지정되지 않았습니다. 날짜 정의를 사용하여 날짜를 다시 정의하거나 새로운 변수를 제거하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SHIFT_VALUES", "값 이동" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NAME_METHOD", "이름 및 방법" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_METHOD", "방법(M):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_METHOD_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NAME", "이름(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_NAME_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_METHOD_LAG_RADIO", "이전 케이스에서 값 가져오기(시차)(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_METHOD_LAG_RADIO_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_METHOD_LEAD_RADIO", "나중 케이스에서 값 가져오기(리드)(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_METHOD_LEAD_RADIO_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NUM_CASES_SHIFT", "이동할 케이스 수(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_NUM_CASES_SHIFT_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VARIABLES_COLON", "변수-> 새 이름(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_METHOD_LAG", "시차" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_METHOD_LEAD", "리드" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DUPLICATE_VARIABLE_MSG", "새로운 변수가 중복됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DUPLICATE_SRC_VARIABLE_MSG", "이 변수 이름은 기존의 변수 이름에 중복됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_SAVE_CHANGES_WARNING", "중단된 변경 작업이 손실됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_EMPTY_CASES_TO_SHIFT_MSG", "입력값은 0보다 크거나 같은 숫자이어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_AUTOMATIC_RECODE_TRANSFORM", "자동 코딩변경" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VARIABLES_NEW_NAME", "변수 -> 새 이름(V)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VARIABLES_NEW_NAME_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NEW_NAME_LABEL", "새 이름(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_NEW_NAME_LABEL_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_LOWEST_VALUE_RADIO", "최저값(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HIGHEST_VALUE_RADIO", "최고값(H)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_HIGHEST_VALUE_RADIO_KEY", KeyEvent.VK_H }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_LOWEST_VALUE_RADIO_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RADIO", "코딩변경 시작값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_USE_SAME_CHECK", "모든 변수에 동일한 코딩변경 체계 사용(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_USE_SAME_CHECK_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TREAT_BLANK_CHECK", "공백 문자를 사용자 결측값으로 처리(B)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_TREAT_BLANK_CHECK_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_APPLY_TEMPLATE_CHECK", "다음 양식 적용(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_APPLY_TEMPLATE_CHECK_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SAVE_TEMPLATE_CHECK", "다른 이름으로 양식 저장(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_SAVE_TEMPLATE_CHECK_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NEW_NAME_BUTTON", "새 이름 추가(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_NEW_NAME_BUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TEMPLATE", "양식" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE", "파일(F)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_FILE_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILET", "파일(I)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_FILET_KEY", KeyEvent.VK_I }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILTER_DESCRIPTION", "자동 코딩 변경 양식(*.sat)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION", ".sat" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SAV_FILE_EXTENSION", ".sav" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_DIALOG_TITLE", "자동 코딩 변경: 양식 적용" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_DIALOG_SAVE_TITLE", "자동 코딩 변경: 양식 저장" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DUPLICATE_ERROR_MESSAGE", "이 변수 이름은 기존의 변수 이름에 중복됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_FILE_MESSAGE", "파일 %s이(가) SPSS Statistics 데이터 파일이 아닙니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES", "순위변수 생성" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_ASSIGNSMALLEST", "가장 작은 값(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_ASSIGNSMALLEST_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_ASSIGNLARGEST", "가장 큰 값(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_ASSIGNLARGEST_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_VARLIST_COLON", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_VARLIST_COLON_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_BY_COLON", "기준(B):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_BY_COLON_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_ASSIGN", "순위 1을 할당할 값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_RANKTYPES_3DOTS", "순위 유형(K)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_RANKTYPES_3DOTS_KEY", KeyEvent.VK_K }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES_3DOTS", "동률(T)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TIES_3DOTS_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_DISPSUMMARY", "요약표 출력(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_DISPSUMMARY_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES", "순위변수 생성: 유형" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_PROPORTIONEST", "비율추정 공식" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_BLOM", "Blom(B)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_BLOM_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_TUKEY", "Tukey 방법(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_TUKEY_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_RANKIT", "Rankit(K)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_RANKIT_KEY", KeyEvent.VK_K }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden(V)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_VANDERW_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_RANK", "순위(R)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_RANK_KEY", KeyEvent.VK_R }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_SAVAGESCORE", "Savage 점수(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_FRACTRANK", "분수순위(F)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_FRACTRANK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_FRACTRANKPERC", "분수순위를 %로 표시(%)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_SUMOFCASE", "케이스 가중값 합(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_SUMOFCASE_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_NTILES", "N 분위수(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_NTILES_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_PROPEST", "비율 추정값(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_PROPEST_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TYPES_NORMALSCORES", "정규점수(O)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TYPES_NORMALSCORES_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES", "순위변수 생성: 동률" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES_RANKASSIGNED", "동률에 할당할 순위" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES_MEAN", "평균(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TIES_MEAN_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES_LOW", "낮은 순위(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TIES_LOW_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES_HIGH", "높은 값(H)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TIES_HIGH_KEY", KeyEvent.VK_H }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANKCASES_TIES_SEQUENTIAL", "동률값들에 같은 순위를 할당(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANKCASES_TIES_SEQUENTIAL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS", "난수 생성기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_ACTIVE", "활성 생성기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_ACTIVE_CHECK", "활성 생성기 설정(G)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_SPSS_RADIO", "SPSS 12 호환(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_TWISTER_RADIO", "Mersenne Twister(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_INITIALIZATION", "활성 생성기 초기화" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "시작점 설정(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_RANDOM_RADIO", "임의(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENEATORS_FIXED_RADIO", "고정값(F)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENERATORS_VAL_COLON", "값(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RANNUMGENERATORS_VAL_COLON_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENERATORS_CURRENT_COLON", "현재 활성 생성기:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RANNUMGENERATORS_LONGLABLE_COLON", "활성 생성기 설정이 즉시 적용되며 향후 세션에도 적용됩니다.\n\n다음과 같은 몇몇 프로시저에는 내부 난수 생성기가 있습니다. 전체 목록은 도움말을 참조하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV", "같은 변수로 코딩변경" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_SRCLIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_SRCLIST_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_VARIABLES", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_VARIABLES_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_NUMERIC_VARIABLES", "숫자 변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_STRING_VARIABLES", "문자변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "기존값 및 새로운 값(O)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_IF_CONDITION", "(선택적 케이스 선택 조건)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_CLEAR_OLD_NEW_WARNING", "기존값 및 새로운 값 지우기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_DIFF_LENGTH_WARNING", "경고: 코딩 변경되는 문자 변수 길이는 서로 다릅니다. 일부 변수에는 코딩 변경이 부적절할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_PADDING_WARNING", "코딩 변경 작업 중 일부 변수의 길이를 초과하는 값에 대한 코딩을 변경하도록 지정했습니다. 더 짧은 값에는 공백이 추가됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_TRUNCATE_WARNING", "코딩 변경 작업 중 일부 변수의 길이를 초과하는 값이 지정되었습니다. 해당 값은 잘립니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_LIST_FILTER_INFO_MESSAGE", "목록은 숫자나 문자변수를 사용할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV", "같은 변수로 코딩변경: 기존값 및 새로운 값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_OLD_VALUE", "기존값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_VALUE_OLD_RADIO", "값(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "시스템-결측값(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "시스템 또는 사용자 결측값(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_RANGE_RADIO", "범위(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_RANGE_RADIO_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_THROUGH", "에서(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_THROUGH_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "최저값에서 다음 값까지 범위(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "다음 값에서 최고값까지 범위(E):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "기타 모든 값(O)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_NEW_VALUE", "새로운 값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_VALUE_NEW_RADIO", "기준값(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "시스템-결측값(Y)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", KeyEvent.VK_Y }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RISV_OANV_OLD_NEW", "기존값 --> 새로운 값(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RISV_OANV_OLD_NEW_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RISV_OANV_VAL_EXIST_WARNING", "이 값은 목록에 이미 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RISV_OANV_RANGE_WARNING", "입력란의 값은 관련된 입력란의 값보다 작아야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RECODE_SAME_IF_CASES", "같은 변수로 코딩변경: 케이스 조건" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RECODE_DIFFERENT_IF_CASES", "새로운 변수로 코딩변경: 케이스 조건" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "모든 케이스 포함(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "다음 조건을 만족하는 케이스 포함(I):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", KeyEvent.VK_I }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_IF_CASES_FUNCTION_LABEL", "함수(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_IF_CASES_FUNCTION_LABEL_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_OCCURRENCES_TITLE", "빈도변수 생성" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_SRCLIST_LABEL", " " }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_SRCLIST_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_TARGET_VARIABLE_LABEL", "대상변수(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_TARGET_LABEL", "대상변수 설명(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_TARGET_LABEL_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_VARIABLES_LABEL", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_VARIABLES_LABEL_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_DEFINE_VALUES", "값 정의(D)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_DEFINE_VALUES_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_OPTIONAL_CASE_SELECTION", "(선택적 케이스 선택 조건)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_NUMERIC_VARIABLES", "숫자 변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_STRING_VARIABLES", "문자변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST", "빈도 목록 값 지우기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE", "기존 변수를 바꾸시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_LIST_FILTER_INFO_MESSAGE", "목록은 숫자나 문자변수를 사용할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_LONG_VALUE_ERROR_MESSAGE", "해당 빈도의 일부 변수보다 더 길게 계산되는 값이 지정되어 있습니다. 짧은 값은 공백을 추가하여 맞춥니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_IF", "발생빈도: 케이스 조건" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_VALUES", "빈도변수 생성: 빈도화 값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_VALUE_PANEL", "변수값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_VALUE", "값(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_VALUE_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_SYSTEM_MISSING", "시스템-결측값(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_SYSTEM_MISSING_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_SYSTEM_OR_USER_MISSING", "시스템 또는 사용자 결측값(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_RANGE", "범위(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_RANGE_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_RANGE_LOWEST", "최저값에서 다음 값까지 범위(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_RANGE_LOWEST_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_RANGE_HIGHEST", "다음 값에서 최고값까지 범위(E):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_RANGE_HIGHEST_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_THROUGH", "에서(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_THROUGH_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_COUNT_VALUES_TO_COUNT", "빈도화 값(O):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_COUNT_VALUES_TO_COUNT_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS", "이 값은 목록에 이미 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_WARNING_INVALID_RANGE", "입력란의 값은 관련된 입력란의 값보다 작아야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_COUNT_WARNING_PENDING_OPERATION_LOST", "보류 중인 추가 또는 변경 작업은 손실됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DATE_AND_TIME_WIZARD", "날짜 및 시간 마법사" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_LEARN", "SPSS Statistics에서 날짜 및 시간을 표시하는 방법 배우기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_LEARN_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CRT_DATE_STR", "날짜 또는 시간이 포함된 문자열에서 날짜/시간 변수 작성(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_CRT_DATE_STR_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CRT_PART", "날짜나 시간 일부가 저장되어 있는 변수에서 날짜/시간 변수 작성(V)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_CRT_PART_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CAL_DATE", "날짜 및 시간 계산(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_CAL_DATE_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_EXTRACT_PART_DATE", "날짜 또는 시간 변수의 일부 추출(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_EXTRACT_PART_DATE_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_ASSIGN_TO_DATABASE", "데이터 파일(시계열 데이터)에 주기 할당(A). 이 옵션을 선택하면 마법사가 종료되고 날짜 정의 대화상자가 열립니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_ASSIGN_TO_DATABASE_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_DATE_AND_TIME_WIZARD", "날짜 및 시간 마법사" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_WELCOME", "날짜 및 시간 마법사를 시작합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_LIKE", "작업 선택" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DNTW_INFO_MSG", "이 작업에 적절한 유형의 변수가 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_CREATE", "문자 변수에서 날짜/시간 변수 작성\n\n변환할 날짜 또는 시간을 저장하고 있는 문자 변수를 선택합니다.\n\n적절한 패턴을 선택하고 다음을 누릅니다. 패턴이 문자에 적합하지 않은 경우 마법사는 이 변수를 변환할 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_CREATE_MAC", "문자 변수에서 날짜/시간 변수 작성\n\n변환할 날짜 또는 시간을 저장하고 있는 문자 변수를 선택합니다.\n\n적절한 패턴을 선택하고 계속을 누릅니다. 패턴이 문자에 적합하지 않은 경우 마법사는 이 변수를 변환할 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_CREATE_DATE_WITH_STRING", "문자변수에서 날짜/시간 변수 작성" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_VARIABLES_DOT", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW_VARIABLES_DOT_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_SAMPLE_VALUE", "표본값(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW_SAMPLE_VALUE_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_PATTERNS", "패턴(P):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW_PATTERNS_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW_TITLE", "날짜 및 시간 마법사 - 2단계 중 1단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			// date patterns
			{ "IDS_DD_DASH_MMM_DASH_YYYY", "dd-mmm-yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DASH_MMM_DASH_YY", "dd-mmm-yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DASH_MM_DASH_YYYY", "dd-mm-yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DASH_MM_DASH_YY", "dd-mm-yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_SLASH_MM_SLASH_YYYY", "mm/dd/yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_SLASH_MM_SLASH_YY", "mm/dd/yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DOT_MM_DOT_YYYY", "dd.mm.yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DOT_MM_DOT_YY", "dd.mm.yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YYDDD", "yyddd" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YYYYDDD", "yyyyddd" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_Q_Q_YYYY", "q Q yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_Q_Q_YY", "q Q yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_MMM_YYYY", "mmm yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_MMM_YY", "mmm yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_WW_WK_YYYY", "ww WK yyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_WW_WK_YY", "ww WK yy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "dd-mmm-yyyy hh:mm" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS", "dd-mmm-yyyy hh:mm:ss" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S", "dd-mmm-yyyy hh:mm:ss" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HH_COLON_MM", "hh:mm" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DDD_HH_COLON_MM", "ddd hh:mm" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DDD_HH_COLON_MM_COLON_SS", "ddd hh:mm:ss" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ddd hh:mm:ss.s" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YYYY_SLASH_MM_SLASH_DD", "yyyy/mm/dd" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YYYY_SLASH_MMM_SLASH_DD", "yyyy/mmm/dd" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YY_SLASH_MM_SLASH_DD", "yy/mm/dd" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_YYYYMMDD", "yyyymmdd" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YYMMDD", "yymmdd" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DDMMYYYY", "ddmmyyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DDMMYY", "ddmmyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_MMDDYYYY", "mmddyyyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_MMDDYY", "mmddyy" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HHMM", "hhmm" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HHMMSS", "hhmmss" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTW_WRN_MSG",
					"연도의 두 자리만 있는 날짜 형식을 선택했습니다. 연도는 옵션/날짜에 지정한 세기 범위에 따라 해석됩니다. 현재 설정\n시작 연도: {0}\n종료 연도: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_COMPLETE_STRING", "새 변수에 대한 지정 사항을 완료하거나 편집" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_INPUT_VAR", "입력값 변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_INPUT_VAR_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_IN_FORMAT", "입력값 형식(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_IN_FORMAT_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_RES_VAR", "결과 변수(R):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_RES_VAR_KEY", KeyEvent.VK_R }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_OUT_FORMAT", "출력결과 형식(O):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_OUT_FORMAT_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_VAR_LABEL", "변수설명(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_VAR_LABEL_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_CRT_VAR", "지금 변수 작성(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_CRT_VAR_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_PASTE_SYNTAX", "명령문 창에 명령문 붙여넣기(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTW2_PASTE_SYNTAX_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_TITLE", "날짜 및 시간 마법사 - 2단계 중 2단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTW2_EXECUTION", "실행" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTW2_SAME_NAME", "대상 변수 이름이 입력 변수 이름과 같습니다. 다른 변수 이름을 입력하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTW2_ALREADY_EXIST", "기존 변수를 바꾸시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTW2_FORMAT_REQUIRED", "다른 출력결과 형식을 선택하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$

			// create date / time or duration variables out of string or part
			// variable
			{ "IDS_CDNTP1_VARIABLE_DOT", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_VARIABLE_DOT_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_YEAR_DOT", "년(Y):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_YEAR_DOT_KEY", KeyEvent.VK_Y }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_MONTH_DOT", "월(M):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_MONTH_DOT_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_DAY_OF_MONTH", "일(한 달 기준)(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_DAY_OF_MONTH_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_DAY_OF_YEAR", "일(연도 기준)(E):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_DAY_OF_YEAR_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_DAYS", "일(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_DAYS_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_HOURS", "시간(H):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_HOURS_KEY", KeyEvent.VK_H }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_MINUTES", "분(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_MINUTES_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_SECONDS", "초(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CDNTP1_SECONDS_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN", "결과 변수 유형:    알 수 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_RES_VAR_TYPE_DATE", "결과 변수 유형:    날짜" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_RES_VAR_TYPE_DTIME", "결과 변수 유형:    날짜시간" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_RES_VAR_TYPE_DURATION", "결과 변수 유형:    기간" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_CRT_PART_LABEL", "연도, 월 및 시간 같은 정보 일부가 포함되어 있는 숫자 변수에서 날짜/시간 또는 기간 변수를 만들 수 있습니다. 일부(초 이외)는 아직 날짜/시간 또는 기간 변수가 되어서는 안 됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_SELECT_VAR", "아래에서 적절한 변수를 선택하고 '다음'을 누릅니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP1_SELECT_MAC_VAR", "아래에서 적절한 변수를 선택하고 계속을 누르십시오" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CDNTP2_SELECT_VAR",
					"결과 변수의 이름과 설명을 지정하고 적절한 형식을 할당할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTP_RES_MSG", "변수 이름에 잘못된 문자가 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTP_DAYS_MSG", "일 수는 다음과 같이 사용할 수 있습니다:\n- 시간\n- 분\n- 초" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_CDNTP_DAY_OF_YEAR_MSG", "일(연도 기준)은 다음과 같이 사용할 수 있습니다:\n- 월\n- 일" }, //$NON-NLS-1$ //$NON-NLS-2$
			// end create date / time or duration variables out of string or
			// part variable

			// date and time learn
			{ "IDS_DNTL_LEARN_TITLE", "날짜 및 시간 마법사 - 1단계 중 1단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTL_LEARN", "SPSS Statistics의 날짜/시간 변수는 날짜, 시간 및 기간을 나타냅니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTL_LEARN_DESCRIPTION",
					"이 변수는 변경할 수 있는 특별한 표시 형식을 가진 숫자 변수입니다.\n\n날짜 또는 시간의 숫자 값은 1582년 10월 14일 자정 이후의 초 수입니다.\n\n이것은 변환과 프로시저에 사용할 수 있습니다.\n\n$TIME은 변환에 사용하고 현재 날짜와 시간을 저장할 수 있는 특별한 변수입니다.\n\n연도나 시간 같은 날짜 일부를 추출하고 달력에서 날짜를 만들 수 있습니다.\n\n날짜 문자와 숫자 데이터 값 사이를 변환할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// add or subtract duration to/from a date
			{ "IDS_DNTW_ADD_OR_SUBTRACT", "특정 날짜에 대해 기간 더하기 또는 빼기(예: 나이에 달 추가 또는 날짜/시간 변수에 시간변수 추가)(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_ADD_OR_SUBTRACT_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			// calculate the number between two date
			{ "IDS_DNTW_CALCULATE_THE_NUBER", "두 날짜 사이의 시간 단위 수 계산(예: 출생일과 특정 날짜 사이의 년 수로 나이 계산)(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_CALCULATE_THE_NUBER_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			// substract two durations
			{ "IDS_DNTW_SUBSTRACT_TWO_DURATIONS", "두 기간 사이의 차(예: 일한 시간 - 통근 시간)(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$

			// date and time info
			{ "IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DO_CALCULATIONS_LABEL",
					" 날짜에 대한 계산 수행\n\n 다음 작업 중 하나를 선택하고 다음을 누르십시오" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DO_CALCULATIONS_LABEL_MAC",
					" 날짜에 대한 계산 수행\n\n 다음 작업 중 하나를 선택하고 계속을 누르십시오" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_ADD_TO_LABEL", "날짜 또는 날짜/시간 변수에 더하거나 뺍니다\n\n날짜 또는 날짜/시간 변수를 선택하십시오. 그런 다음 기간 변수 또는 일반 변수를 선택하거나 상수를 입력하십시오. 기간 단위나 작업 선택을 적절히 설정하고 다음을 누르십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_ADD_TO_LABEL_MAC", "날짜 또는 날짜/시간 변수에 더하거나 뺍니다\n\n날짜 또는 날짜/시간 변수를 선택하십시오. 그런 다음 기간 변수 또는 일반 변수를 선택하거나 상수를 입력하십시오. 기간 단위나 작업 선택을 적절히 설정하고 계속을 누르십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_SOURCE_VARIABLES", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_SOURCE_VARIABLES_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DATE_LABEL", "날짜(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_DATE_LABEL_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DURATION_LABEL", "기간 변수(R):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_DURATION_LABEL_KEY", KeyEvent.VK_R }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DURATION_CONSTANT_LABEL", "기간 상수(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_OPERATION_TITLE", "작업" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_OPERATION_SUBSTRACTION", "뺄셈(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_OPERATION_SUBSTRACTION_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_OPERATION_ADDITION", "덧셈(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_OPERATION_ADDITION_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNITS_LABEL", "단위(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_UNITS_LABEL_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_TIME_LABEL", "$TIME은 현재 날짜와 시간입니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE", "날짜 및 시간 마법사 - 3단계 중 3단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_ENTER_NAME_LABEL",
					"결과 변수의 이름을 입력하고 필요에 따라 설명을 입력합니다. 입력 날짜/시간 변수의 형식은 결과 변수에 적용됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CALCULATION_LABEL", "계산:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_EXTRACT_CALCULATION_LABEL", "계산:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "계산:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_RESULT_VARIABLE_LABEL", "결과 변수(R):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", KeyEvent.VK_R }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_VARIABLE_LABEL", "변수설명(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_VARIABLE_LABEL_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_EXECUTION_TITLE", "실행" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CREATE_VARIABLE", "지금 변수 작성(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_CREATE_VARIABLE_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_PASTE_SYNTAX", "명령문 창에 명령문 붙여넣기(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_PASTE_SYNTAX_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$

			// calculate the number between two dates
			{ "IDS_DNTW_CALCULATE_THE_NUMBER_TITLE", "날짜 및 시간 마법사 - 3단계 중 2단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DATE1_LABEL", "날짜1(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_DATE1_LABEL_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_MINUS_DATE2_LABEL", "날짜2(M):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_MINUS_DATE2_LABEL_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNIT_LABEL", "단위(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_UNIT_LABEL_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CALCULATE_THE_NUMBER",
					"두 날짜 또는 날짜/시간 변수 사이의 시간 단위 수를 계산합니다.\n\n결과는 정수 변수가 됩니다. 단위의 분수 부분은 버립니다. 결과는 기간 변수가 됩니다. 기간 변수만 아래 변수 목록에 표시됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CALCULATE_DIFFRENCE_LABEL",
					"두 기간 변수 사이의 차이를 계산합니다.\n\n결과는 기간 변수가 됩니다. 기간 변수만 아래 변수 목록에 표시됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DURATION1_LABEL", "기간1(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_DURATION1_LABEL_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_MINUS_DURATION2_LABEL", "- 기간2(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_MINUS_DURATION2_LABEL_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_OUTPUT_FORMAT_LABEL", "출력결과 형식(O):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNITS_LABEL", "단위(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_UNITS_LABEL_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$

			// date and time wizard title
			{ "IDS_DNTW_STEP_ONE_OF_THREE_TITLE", "날짜 및 시간 마법사 - 3단계 중 1단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_STEP_TWO_OF_THREE_TITLE", "날짜 및 시간 마법사 - 3단계 중 2단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_STEP_THREE_OF_THREE_TITLE", "날짜 및 시간 마법사 - 3단계 중 3단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_STEP_ONE_OF_TWO_TITLE", "날짜 및 시간 마법사 - 2단계 중 1단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_STEP_TWO_OF_TWO_TITLE", "날짜 및 시간 마법사 - 2단계 중 2단계" }, //$NON-NLS-1$ //$NON-NLS-2$

			// combo box values
			{ "IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[] { "hh:mm", "hh:mm:ss", "hh:mm:ss.s",
					"ddd hh:mm", "ddd hh:mm:ss", "ddd hh:mm:ss.s" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNITS_COMBO_VALUES", new String[] { "기간", "년", "개월", "요일", "시간", "분", "초", "분기",
					"주" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNITS_TO_EXTRACT", new String[] { "년", "개월", "요일", "시간", "분", "초", "분기",
					"주", "날짜 부분", "시간 부분", "일(주간)", "일(연도 기준)" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", new String[] { "년", "개월",
					"주", "요일", "시간", "분", "초" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[] { "dd-mmm-yyyy", "dd-mmm-yy",
					"mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd",
					"yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", "mmm yy",
					"ww WK yyyy", "ww WK yy",
					"dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss",
					"dd-mmm-yyyy hh:mm:ss.s", "yyyy/mm/dd", "yy/mm/dd" } }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_DNTW_GET_PART_LABEL",
					"날짜나 시간의 일부를 일반 숫자 변수로 가져옵니다.\n\n추출할 날짜 또는 시간의 변수와 구성 요소를 선택하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DATE_OR_TIME_LABEL", "날짜 또는 시간(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_DATE_OR_TIME_LABEL_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_FORMAT_LABEL", "형식:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNKNOWN_LABEL", "알 수 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "추출 단위(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_INPUT_VARIABLE_LABEL", "입력 변수:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_UNIT_EXTRACTED_LABEL", "추출 단위:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_EXTRACT_ENTER_NAME_LABEL",
					"결과 변수의 이름을 입력하고 필요에 따라 설명을 입력합니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// error messages
			{ "ERR_DNTW_UNITS_WARNNING_MESSAGE",
					"기간 변수에는 기간 단위만 사용해야 하며 다른 변수 유형에는 기간 단위를 사용할 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE", "변수 이름에 잘못된 문자가 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_DATE_OR_TIME_FORMAT", "알 수 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT",
					"기간은 상수 단위일 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE",
					"대상 변수 이름이 입력 변수 이름과 같습니다. 다른 변수 이름을 입력하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_SUBTRACT_DURATION_STEP_THREE", "두 기간 빼기 3단계" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE",
					"기존 변수를 바꾸시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$

			// combo box aditional values
			{ "IDS_DNTW_CURRENT_DATE_AND_TIME", "현재 날짜 및 시간" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_TIME", "$TIME" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_RESULT_TREATMENT", "결과 처리" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_TRUNC_TO_INT", "정수로 잘라내기(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_TRUNC_TO_INT_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_ROUND_TO_INT", "정수로 반올림(R)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_ROUND_TO_INT_KEY", KeyEvent.VK_R }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_RETAIN_FRACTION", "분수 부분 유지(F)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DNTW_RETAIN_FRACTION_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DNTW_MONTH_YEAR_UNITS", "월과 연도 단위의 경우 잘라내기를 사용하지 않으면 결과는 평균 단위 길이를 기준으로 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_RMV_TITLE", "결측값 대체" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_SRCLIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RMV_SRCLIST_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_RMV_NEW_VARIABLES_LABEL", "새 변수(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RMV_NEW_VARIABLES_LABEL_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_NAME_LABEL", "이름(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RMV_NAME_LABEL_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_METHOD_LABEL", "방법(M):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RMV_METHOD_LABEL_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "근접점들의 계산너비:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_NUMBER_RADIO", "계산너비(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RMV_NUMBER_RADIO_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_ALL_RADIO", "모두(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RMV_ALL_RADIO_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "이름 및 방법" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_RMV_METHOD_NAMES", new String[] { "계열평균", "근접한 값들의 평균", "근접한 값들의 중위수",
					"선형 보간법", "결측점에서 선형 추세" } }, //$NON-NLS-1$

			{ "ERR_RMV_DUPLICATE_NEW_VARIABLES", "새로운 변수가 중복됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RMV_VALUE_OUT_OF_RANGE", "입력란의 값이 범위를 벗어났습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RMV_WARNING_PENDING_OPERATION_LOST", "중단된 변경 작업이 손실됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE", "기존 변수를 바꾸시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$

			// recode different variables
			{ "IDS_RIDV", "새로운 변수로 코딩변경" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_SRCLIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_SRCLIST_LABEL_KEY", 35 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_INPUT_OUTPUT_VAR", "변수 입력(V) -> 출력변수:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_INPUT_OUTPUT_VAR_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_NUMERIC_OUTPUT_VAR", "숫자 변수(V) -> 출력변수:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_STRING_OUTPUT_VAR", "문자변수(V) -> 출력변수:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "기존값 및 새로운 값(O)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_IF_CONDITION", "(선택적 케이스 선택 조건)" }, //$NON-NLS-1$ //$NON-NLS-2$
			// out put variable panel
			{ "IDS_RIDV_OUTPUT_VAR", "출력변수" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_NAME_LABEL", "이름(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_NAME_LABEL_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_LABEL_LABEL", "설명(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_LABEL_LABEL_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$

			// warning
			{ "ERR_RIDV_CLEAR_OLD_NEW_WARNING",
					"기존값 및 새로운 값 지우기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RIDV_DIFF_LENGTH_WARNING",
					"경고: 코딩 변경되는 문자 변수 길이는 서로 다릅니다. 일부 변수에는 코딩 변경이 부적절할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ERR_RIDV_PADDING_WARNING",
					"코딩 변경 작업 중 일부 변수의 길이를 초과하는 값에 대한 코딩을 변경하도록 지정했습니다. 더 짧은 값에는 공백이 추가됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RIDV_TRUNCATE_WARNING",
					"코딩 변경 작업 중 일부 변수의 길이를 초과하는 값이 지정되었습니다. 해당 값은 잘립니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING",
					"이 변수 이름은 작성 중인 다른 변수와 중복됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ERR_RIDV_TYPE_MISMATCH_WARNING",
					"오류: 코딩 변경 작업으로 현재 유형과 다른 기존 출력변수(%s)의 유형을 지정합니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "목록은 숫자나 문자변수를 사용할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// bottom OANV extra specification
			{ "IDS_RIDV_OANV", "새로운 변수로 코딩변경: 기존값 및 새로운 값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_OLD_VALUE", "기존값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_VALUE_OLD_RADIO", "값(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "시스템-결측값(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "시스템 또는 사용자 결측값(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_RANGE_RADIO", "범위(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_RANGE_RADIO_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_THROUGH", "에서(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_THROUGH_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "최저값에서 다음 값까지 범위(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "다음 값에서 최고값까지 범위(E):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "기타 모든 값(O)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_NEW_VALUE", "새로운 값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_VALUE_NEW_RADIO", "기준값(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "시스템-결측값(Y)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", KeyEvent.VK_Y }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "기존값 복사(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_OLD_NEW", "기존값 --> 새로운 값(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_OLD_NEW_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "출력변수가 문자열임(B)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_WIDTH_LABEL", "너비(W):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_WIDTH_LABEL_KEY", KeyEvent.VK_W }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "숫자형 문자를 숫자로 변환('5'->5)(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ERR_RIDV_OANV_VAL_EXIST_WARNING", "이 값은 목록에 이미 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING", "마지막 추가 또는 변경 작업이 완료되지 않아 삭제됩니다. 취소를 클릭하여 대화상자로 돌아간 다음 작업을 완료하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "부적합한 출력결과 값을 지우시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "입력란의 값이 범위를 벗어났습니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// visual banding dialog
			{ "IDS_VISUAL_BANDER_TITLE", "시각적 구간화" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_LABEL1", "빈으로 그룹화할 변수를 선택하십시오. 계속을 클릭하면 데이터가 스캔됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_LABEL2",
					"아래의 변수 목록에는 모든 숫자 순서 및 척도 변수가 포함되어 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_VARLIST_LABEL", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_VARLIST_LABEL_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_BANDLIST_LABEL", "구간화할 변수(B):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_BANDLIST_LABEL_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_LIMIT_CASES", "검색 케이스의 수를 다음으로 제한(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_LIMIT_CASES_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_VISUAL_BANDER_SYNTAX_TITLE", "시각적 구간화" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_GRID_DESC", "구간 절단점을 입력하거나 절단점 만들기를 눌러 자동 구간을 설정하십시오. 예를 들어, 절단점 값이 10이면 이전 구간 위에서 시작하여 10에서 끝나는 구간을 정의합니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// scanning case group
			{ "IDS_SCANNING_CASES", "케이스 스캔" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_SCANNED_VARLIST_LABEL", "검색된 변수 목록(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_SCANNED_VARLIST_LABEL_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$

			// copy bands group
			{ "IDS_VB_COPY_BANDS", "빈 복사" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_FROM_ANOTHER_VAR_BUTTON", "다른 변수에서 복사(F)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_TO_OTHER_VAR_BUTTON", "기타 변수에 복사(T)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_TO_OTHER_VAR_BUTTON_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$

			// intermediate information group
			{ "IDS_VB_CASES_SCANNED", "스캔한 케이스:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_MISSING_VALUES", "결측값:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_NAME", "이름:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_LABEL", "설명:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_CURRENT_VAR", "현재 변수:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_BANDED_VAR", "빈 변수(B):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_BANDED_VAR_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_MINIMUM_VALUE", "최소값:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_MAXIMUM_VALUE", "최대값:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_NONMISSING_VALUE", "결측되지 않은 값" }, //$NON-NLS-1$ //$NON-NLS-2$

			// grid group
			{ "IDS_VB_GRID_LABEL", "격자(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_GRID_LABEL_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_UPPER_ENDPOINTS", "상한 끝점" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_ENDPOINTS_INCLUDED", "포함(I)(<=)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_ENDPOINTS_INCLUDED_KEY", KeyEvent.VK_I }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_ENDPOINTS_EXCLUDED", "제외(E)(<)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_ENDPOINTS_EXCLUDED_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_MAKE_CUTPOINTS_BUTTON", "절단점 만들기(M)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_MAKE_LABELS_BUTTON", "설명 만들기(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_MAKE_LABELS_BUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_REVERSE_SCALE_CHECK", "척도 순서 바꾸기(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_REVERSE_SCALE_CHECK_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$

			// Make Cutpoints dialog
			{ "IDS_VB_MAKE_CUTPOINTS", "절단점 만들기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_BRACKET_BINNED", " (빈)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_CUTPOINT_OVERLAPED_MSG",
					"모든 값은 고유해야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_VB_CLEAR_LABELS_MSG",
					"설명을 삭제하시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_VB_CLEAR_VALUE_LABELS_MSG",
					"변수값과 설명을 삭제하시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_GRID_HIGH_VALUE", "상위" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_APPLY_BUTTON", "적용(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_APPLY_BUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_EQUAL_WIDTH_INTERVALS", "동일한 너비 구간(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES", "검색된 케이스로부터 계산된 동일크기 백분위수(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES", "검색된 케이스로부터 계산된 평균과 표준편차에 근거한 절단점(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
			{ "IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS", "구간 - 다음 중 두 개 이상의 필드 채우기" }, //$NON-NLS-1$
			{ "IDS_VB_FIRST_CUTPOINT_LOCATION", "처음 절단점 위치(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
			{ "IDS_VB_NUMBER_OF_CUTPOINTS", "절단점 수(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_NUMBER_OF_CUTPOINTS_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_WIDTH", "너비(W):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_WIDTH_KEY", KeyEvent.VK_W }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_LAST_CUTPOINT_LOCATION", "마지막 절단점 위치:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD", "구간 - 다음 중 한 필드 채우기" }, //$NON-NLS-1$
			{ "IDS_VB_NUMBER_OF_CUTPOINTS(%)", "절단점 수(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_WIDTH(%)", "너비(%)(W):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_WIDTH(%)_KEY", KeyEvent.VK_W }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_+/-_1_STD_DEVIATION", "+/- 1 표준편차" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_+/-_1_STD_DEVIATION_KEY", KeyEvent.VK_1 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_+/-_2_STD_DEVIATION", "+/- 2 표준편차" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_+/-_2_STD_DEVIATION_KEY", KeyEvent.VK_2 }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_+/-_3_STD_DEVIATION", "+/- 3 표준편차" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_+/-_3_STD_DEVIATION_KEY", KeyEvent.VK_3 }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_APPLY_DESC", "적용을 누르면 현재 절단점 정의가 이 지정 사항으로 바뀝니다.\n최종 구간에는 모든 나머지 값이 포함됩니다. 절단점이 N개이면 N+1개의 구간이 생성됩니다." }, //$NON-NLS-1$
			// Header
			{ "IDS_VB_LEVEL", "수준" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_VARIABLE", "변수" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_LABEL_TB", "설명" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_VALUE", "변수값" }, //$NON-NLS-1$ //$NON-NLS-2$

			// Messages for dialog
			{ "ERR_VB_EXISTING_CUTPOINTS_REPLACED",
					"기존 절단점 정의가 바뀝니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_VB_WIDTH_TOO_SMALL",
					"지정된 너비는 500개 이상의 빈을 나타냅니다.  더 큰 너비 값을 선택하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_VB_COPY_TO_DESC",
					"현재 변수처럼 빈으로 만들 변수를 선택하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_COPY_FROM_DESC",
					"빈 만들기 매핑을 현재 변수에 복사할 변수를 선택하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$

			// Warning Messages
			{ "ERR_VB_LESS_CUTPOINTS_GENERATED",
					"데이터 단위로 인해 %d개의 절단점만 생성됩니다." }, //$NON-NLS-1$
			{ "ERR_VB_KEY_DUPLICATE_MESSAGE",
					"모든 값은 고유해야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// Pop up menu
			{ "IDS_VB_DELETE_ROW_MENUITEM", "행 삭제" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_DELETE_LABELS_MENUITEM", "모든 설명 삭제" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_DELETE_CUTPOINTS_MENUITEM", "모든 절단점 삭제" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_VB_COPY_BUTTON", "복사(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_COPY_BUTTON_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_COPY_FROM_TITLE", "현재 변수에 빈 복사" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_VB_COPY_TO_TITLE", "현재 변수에서 빈 복사" }, //$NON-NLS-1$ //$NON-NLS-2$
			// VB Copy dialog box's variable label
			{ "IDS_VB_COPY_VARIABLE", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_VB_COPY_VARIABLE_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			// VB: Warning message
			// You attempted to specify the same name for both resulting banded
			// variables. Select a different name.
			{ "ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE",
					"두 빈(bin) 변수에 같은 이름을 지정했습니다.  다른 이름을 선택하십시오." }, //$NON-NLS-1$
			{ "ERR_VB_VARIABLE_WEIGHT_OR_FILTER",
					"변수가 가중변수 및 필터변수로 사용되고 있습니다. 다른 이름을 선택하십시오." }, //$NON-NLS-1$
			{ "ERR_VB_VARIABLE_IN_SCAN_LIST",
					"출력 변수에 대한 빈 만들기 지정이 있을 수 있습니다.  기존 변수를 바꾸고 이것을 삭제하시겠습니까?" }, //$NON-NLS-1$
			// A variable with the name you selected for this banded result
			// already exists. Modify the existing variable?
			{ "ERR_VB_VARIABLE_EXIST",
					"기존 변수를 바꾸시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			// You selected one or more variables that no longer exist in the
			// active dataset
			// or that are not numeric or string variables. These will be
			// removed from the Variables to Band list.
			{ "ERR_VB_VARIABLE_SELECTED_NOT_VALID",
					"더 이상 존재하지 않거나 부적합한 유형의 변수를 하나 이상 선택했습니다. 이러한 변수는 목록에서 제거됩니다." }, //$NON-NLS-1$
			// %1$d of %2$d labels created.
			{ "ERR_VB_M_OF_N_LABELS_CREATED",
					"%2$d 레이블 중 %1$d이(가) 만들어집니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// You have a visual bander output variable specification, such as %s,
			// that has either a banded
			// variable name or cutpoints missing.  Ignore?
			{ "ERR_VB_MISSING_NAME_OR_CUTPT",
					"변수(%s)에 대한 빈 만들기 지정 사항에 빈(bin) 변수 이름이나 절단점이 없습니다.  무시하시겠습니까?" }, //$NON-NLS-1$
			{ "ERR_VB_VARIABLE_CREATED_COUNT",
					"빈 만들기 지정 사항은 %d 변수를 만듭니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// You have a visual bander output variable specification, such as <insert
			// variable name>, that is
			// unsaved. Discard changes?
			{ "ERR_VB_DISCARD_CHANGES",
					"변경사항을 무시하시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			// Unsaved changes present. Discard all changes to all variables?
			{ "ERR_VB_DISCARD_ALL_CHANGES",
					"모든 변수의 변경사항을 무시하시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			// NOTE: Missing value codes for some of the output variables have
			// been changed
			// in order to differentiate them from the missing value code used
			// to flag
			// empty bins.
			{ "ERR_VB_MISSING_SPEC_CHANGED",
					"참고: 일부 출력 변수의 결측값 코드는 빈 만들기 값과 구분하기 위해 입력 코드와는 다릅니다." }, //$NON-NLS-1$
			// All values for this variable have been defined as missing.  It
			// cannot be banded.
			{ "ERR_VB_ALL_VALUES_ARE_MISSING",
					"변수에 대한 모든 값이 결측값으로 정의되었습니다.  빈으로 만들 수 없습니다." }, //$NON-NLS-1$
			{ "IDS_VB_NO_DATA_FOR_HISTOGRAM", "데이터 또는 상수 변수 없음" }, //$NON-NLS-1$
			// The number of bins must be an integer that is less than 500.
			{ "ERR_VB_NUMBER_TOO_SMALL_OR_MANY",
					"빈의 수는 양수이며 500보다 작아야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// Automatically generated labels may no longer be correct.
			{ "ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT",
					"자동으로 생성된 설명이 더 이상 정확하지 않을 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// The bin width must be a positive number.
			{ "ERR_VB_BIN_WIDTH_POSITIVE",
					"그룹 너비는 양수여야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// The bin width must be a positive number between 0 and 50.
			{ "ERR_VB_BIN_WIDTH_PTILE_POSITIVE",
					"그룹 너비는 양수이며 50 이하여야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// end of visual dialog

			// load model outer panel info
			{ "IDS_PREPAREMODEL_LOADMODEL", "모형 준비: 모형 로드" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_NAME", "이름(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_FILE", "파일(F)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_MISSING", "결측값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "대체 값 사용(V)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "시스템 결측값 사용(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "이 모형을 적용하려면 변환 계산에 있는 SPSS Statistics Server 전용 함수인  ApplyModel 또는 StrApplyModel을 사용하십시오. " }, //$NON-NLS-1$
			// open file dialog
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "모형 파일 열기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "PMML 파일 (*.xml)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml" }, //$NON-NLS-1$ //$NON-NLS-2$

			// error messages
			{ "ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE",
					"스크래치 변수 이름을 이름으로 사용할 수 없습니다." }, //$NON-NLS-1$
			{ "ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE",
					"모형 핸들 이름은 1바이트에서 64바이트까지 가능합니다." }, //$NON-NLS-1$
			{ "ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE",
					"이름에는 예약 변수가 포함될 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE",
					"새 모형 핸들의 이름이 잘못되었습니다. 모형 핸들 이름은 변수 이름과 같은 규칙을 따라야 합니다." }, //$NON-NLS-1$
			{ "ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE",
					"모형 핸들 이름의 첫 문자가 잘못되었습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE",
					"모형 핸들 이름의 마지막 문자가 잘못되었습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE",
					"시스템 변수 이름을 이름으로 사용할 수 없습니다." }, //$NON-NLS-1$
			// open MML dialog
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "PMML 파일 (*.mml)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml" }, //$NON-NLS-1$ //$NON-NLS-2$
			// syntax dialog
			{ "IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "모형 로드" }, //$NON-NLS-1$
			// optimal binning
			{ "IDS_OPTIMAL_BINNING_TITLE", "최적화 구간화" }, //$NON-NLS-1$ //$NON-NLS-2$
			// ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING
			{ "ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING",
					"출력 또는 저장 탭에서 하나 이상의 항목을 선택하십시오." }, //$NON-NLS-1$

			// Top panel of Optimal bininng dialog
			// label for variables being replaced (shown only in warning)
			{ "IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL", "바뀌는 변수(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$

			// syntax dialog
			{ "IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "최적화 구간화" }, //$NON-NLS-1$ //$NON-NLS-2$

			// variables caption (main)
			{ "IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "변수" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", KeyEvent.VK_V }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL",
					"구간화할 변수(B):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL",
					"다음에 따라 구간을 최적화(O):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE",
					"빈으로 만들 하나 이상의 척도 변수와 명목 최적화 변수를 선택하십시오.\n선택한 빈은 빈 변수와 최적화 변수 사이의 연결을 극대화합니다." }, //$NON-NLS-1$
			{ "IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE",
					"빈(bin) 데이터 값 및/또는 빈 만들기 규칙이 포함된 변수를 저장 탭에서 저장할 수 있습니다." }, //$NON-NLS-1$
			// OUT PUT TAB (title at top)
			{ "IDS_OPTIMAL_BINNING_OUTPUT_CAPTION", "출력결과" }, //$NON-NLS-1$ //$NON-NLS-2$

			// Output Tab - - center panel
			// Display panel
			{ "IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL", "표시" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK",
					"빈에 대한 끝점(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK",
					"빈이 되는 변수에 대한 기술통계량(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", KeyEvent.VK_D }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK",
					"빈이 되는 변수에 대한 모형 엔트로피(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$

			// Options Tab
			// Option: Preprocessing
			{ "IDS_OPTIMAL_BINNING_OPTIONS_CAPTION", "옵션" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE", "전처리" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK",
					"큰 데이터 집합이 있는 성능을 개선하는 사전 빈 변수(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL",
					"전처리 후에 변수를 종료해야 하는 최대 빈 수를 지정하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT",
					"최대 빈 수(X):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", KeyEvent.VK_X }, //$NON-NLS-1$ //$NON-NLS-2$
			// Option: Sparsely filled bins
			{ "IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE",
					"희박하게 채워진 빈" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK",
					"큰 이웃을 가진 상대적으로 작은 케이스 빈도를 가진 빈(bin) 병합(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", KeyEvent.VK_M }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT",
					"한계치(비율)(T): " }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", KeyEvent.VK_T }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL",
					"빈은 인웃한 빈의 크기와의 크기 비율(케이스 수)이 지정한 한계치보다 작은 경우 병합됩니다. 한계치가 클수록 더 잘 병합되는 경향이 있습니다." }, //$NON-NLS-1$
			// Option: Bin Endpoints
			{ "IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE",
					"빈 끝점" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO",
					"하한 끝점이 포함되고 상한 끝점은 제외됨(하한 <= x < 상한)(L)" }, //$NON-NLS-1$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO",
					"하한 끝점이 제외되고 상한 끝점은 포함됨(하한 < x <= 상한)(W)" }, //$NON-NLS-1$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", KeyEvent.VK_W }, //$NON-NLS-1$ //$NON-NLS-2$
			// Option: First Bin
			{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE",
					"첫 번째(가장 낮은) 빈" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO",
					"경계 없음(음의 무한 값으로 확장)(U)" }, //$NON-NLS-1$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", KeyEvent.VK_U }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO",
					"가장 낮은 데이터 값에 의해 제한됨(B)" }, //$NON-NLS-1$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			// Option: Last Bin
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE",
					"마지막 (가장 높은) 빈" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO",
					"경계 없음(양의 무한 값으로 확장)(N)" }, //$NON-NLS-1$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", KeyEvent.VK_N }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO",
					"가장 높은 데이터 값에 의해 제한됨(O)" }, //$NON-NLS-1$
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", KeyEvent.VK_O }, //$NON-NLS-1$ //$NON-NLS-2$

			// Optins Tab - Missing Value
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION",
					"결측값" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE",
					"결측값을 갖는 케이스는 제외" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO",
					"대응별(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", KeyEvent.VK_P }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO",
					"목록별(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", KeyEvent.VK_L }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL",
					"다중 변수가 빈이 되면 가능한 한 많은 케이스를 사용합니다." }, //$NON-NLS-1$
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL",
					"다중 변수가 빈이 되면 일관된 케이스 기준을 사용해야 합니다." }, //$NON-NLS-1$
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL",
					"사용자-결측값은 항상 잘못된 것으로 처리됩니다." }, //$NON-NLS-1$
			// Save tab - - -
			{ "IDS_OPTIMAL_BINNING_SAVE_CAPTION",
					"저장" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE",
					"변수를 활성 데이터 집합에 저장" }, //$NON-NLS-1$ //$NON-NLS-2$
			// Save tab: save binned data values
			{ "IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK",
					"빈(bin) 데이터 값이 포함된 변수 만들기(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", KeyEvent.VK_C }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT",
					"출력 변수의 접미사(S): " }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL",
					"빈이 된 각 변수에 한 변수가 만들어집니다. 원래 변수 이름에 밑줄과 접미사를 추가하여 출력 변수의 이름을 만듭니다(예: Age_bin)." }, //$NON-NLS-1$
			{ "IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK",
					"이름이 같은 기존 변수 바꾸기(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", KeyEvent.VK_E }, //$NON-NLS-1$ //$NON-NLS-2$
			// Save tab: save binning rules as syntax
			{ "IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE",
					"빈 만들기 규칙을 명령문으로 저장" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT",
					"파일(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON",
					"찾아보기(B)..." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", KeyEvent.VK_B }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL",
					"빈 만들기 규칙을 저장하려면 파일을 지정하십시오. 저장된 명령문을 사용하여 빈이 만들어질 때 사용할 수 없는 케이스를 빈 처리할 수 있습니다." }, //$NON-NLS-1$
			{ "IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE",
					"규칙 파일 지정" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION",
					".sps" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER", "명령문 (*.sps)" }, //$NON-NLS-1$ //$NON-NLS-2$

			// Error message in Save Tab: Suffix txtbox should have a valid
			// variable name
			{ "ERR_OPTIMAL_BINNING_SAVE_WARNING",
					"접미사는 유효한 변수 이름이어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// error message when length > 64
			{ "ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING",
					"변수 이름은 64바이트를 초과할 수 없습니다. 더 짧은 접미사를 입력하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			// Constants
			{ "IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "빈" }, //$NON-NLS-1$ //$NON-NLS-2$

			// boxcoxdialog
			{ "IDS_BF_SCORE_TITLE", "역변환 점수" }, //$NON-NLS-1$ //$NON-NLS-2$

			/*
			 * values for BTS XML file for Calculate and Score dialogs.
			 */
			{ "IDS_BTS_SRC_VARLIST_LABEL", "필드(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_BTS_SRC_VARLIST_LABEL_KEY", KeyEvent.VK_F }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_BTS_TARGET_VAR_LABEL", "역변환할 필드(A):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_BTS_TARGET_VAR_LABEL_KEY", KeyEvent.VK_A }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_BTS_NEW_FIELD_SUFFIX_LABEL", "새 필드의 접미사문자(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT", "_backtransformed" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_BTS_XML_FILE_LABEL", "XML 파일:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_BTS_XML_FILE_LABEL_KEY", KeyEvent.VK_X }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_BTS_XML_FILE_FILTER", "확장 마크업 언어(*.xml)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_BTS_XML_FILE_EXT", "xml" }, //$NON-NLS-1$ //$NON-NLS-2$

			// label_BTS_Suffix_Warning1
			{ "ERR_BTS_SUFFIX_WARNING1",
					"유효한 필드 이름 확장자를 입력하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
			// label_BTS_Suffix_Warning2
			{ "ERR_BTS_SUFFIX_WARNING2",
					"필드 이름 확장자는 63자를 초과할 수 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
			// label_BTS_XML_File_NotExists
			{ "ERR_BTS_XML_FILE_NOT_EXISTS",
					"파일이 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			// label_BTS_Display_MESG
			{ "IDS_BTS_MESG",
					"대화형 또는 자동 데이터 준비를 사용하여 데이터를 변환한 경우, 모형화 후에 이 대화상자를 사용하여 예측값을 원래 단위로 다시 변환하십시오." }, //$NON-NLS-1$

	};

	/**
	 * Classpath-relative folder, with a trailing slash, for images this bundle refers to, such as
	 * the file named by IDS_DNTW_INFO_DOT_IMAGE. Callers append a file name directly, so the slash
	 * must stay.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/"; //$NON-NLS-1$

	/**
	 * Returns the fixed image folder path. It does not depend on locale.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Fully qualified name of this class, usable with ResourceBundle.getBundle. It must be updated
	 * if the class or package is renamed, or the lookup fails with MissingResourceException.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle_ko"; //$NON-NLS-1$
	}

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
		// build its lookup map, so altering the array afterwards does not change lookups already
		// served by that bundle instance, but it does affect any later caller of getContents().
		return contents;
	}
}
