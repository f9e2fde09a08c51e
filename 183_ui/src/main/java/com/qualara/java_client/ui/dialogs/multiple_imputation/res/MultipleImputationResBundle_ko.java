/*
 * Supplies the Korean display text, mnemonic key codes and validation messages for the multiple
 * imputation dialogs, which are the missing-value pattern analysis dialog and the
 * impute-missing-data dialog with its variables, method, constraints and output tabs. As a
 * ListResourceBundle, it hands its whole key/value table to the standard ResourceBundle lookup
 * through getContents. Lookups by key then return a String, an Integer key code or a String array,
 * depending on the entry. Two static helpers expose the images folder path and the locale-free
 * base bundle name. Callers need these before any bundle instance exists.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

// ---------------------------------------------------------------------------
// Contains the I18N strings for the Multiple Imputation dialogs.
// Korean resource bundle.
// ---------------------------------------------------------------------------
public class MultipleImputationResBundle_ko extends ListResourceBundle 
{
	// Folder path where all icons are placed.
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

	/**
	 * Returns the images folder
	 * 
	 * @return path of the images folder
	 */
	public static String getImageFolder() {
		// The path uses slashes and ends with a slash, so a file name can be appended directly, in
		// the style of a classpath resource lookup. For example, getImageFolder() + "x.gif" yields
		// ".../multiple_imputation/res/images/x.gif". It is static, so no bundle instance is
		// needed to locate icons.
		return IMAGES_DIR;
	}

	/**
	 * Returns the default resource bundle name.
	 */
	public static String getDefaultResourceBundleName() {
		// The name is dotted, without the "_ko" suffix, because ResourceBundle.getBundle expects
		// the base name and appends locale suffixes itself. Passing it with a Korean locale
		// resolves by naming convention to this class. Other locales resolve to their own suffixed
		// class or fall back toward the base class. The two string pieces join into the package
		// name followed by "MultipleImputationResBundle".
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res."
				+ "MultipleImputationResBundle";
	}

	private static final Object[][] contents =
	{
		{ "IDS_MI_AP_TITLE",    "패턴분석" },
		{ "IDS_MI_AP_SOURCE_LIST_LABEL",    "변수(V):" },
		{ "IDK_MI_AP_SOURCE_LIST_LABEL_KEY",    new Integer( KeyEvent.VK_V ) },
		{ "IDS_MI_AP_ANALYSIS_VAR_LABEL",    "분석 변수(A):" },
		{ "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY",    new Integer( KeyEvent.VK_A ) },
		{ "IDS_MI_AP_WEIGHT_VAR_LABEL",    "분석 가중값(W):" },
		{ "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY",    new Integer( KeyEvent.VK_W ) },
		{ "IDS_MI_AP_OUTPUT_TITLE",    "출력결과" },
		{ "IDS_MI_AP_SUMMARY_LABEL",    "결측값 요약(S)" },
		{ "IDK_MI_AP_SUMMARY_LABEL_KEY",    new Integer( KeyEvent.VK_S ) },
		{ "IDS_MI_AP_PATTERNS_LABEL",    "결측값 패턴(N)" },
		{ "IDK_MI_AP_PATTERNS_LABEL_KEY",    new Integer( KeyEvent.VK_N ) },
		{ "IDS_MI_AP_VARIABLE_LABEL",    "결측값의 빈도가 가장 높은 변수(H)" },
		{ "IDK_MI_AP_VARIABLE_LABEL_KEY",    new Integer( KeyEvent.VK_H ) },
		{ "IDS_MI_AP_MAX_TO_DISPLAY",    "표시할 최대 변수 수(X):" },
		{ "IDK_MI_AP_MAX_TO_DISPLAY_KEY",    new Integer( KeyEvent.VK_X ) },
		{ "IDS_MI_AP_MIN_TO_DISPLAY",    "표시할 변수의 최소 결측 퍼센트(%)(N):" },
		{ "IDK_MI_AP_MIN_TO_DISPLAY_KEY",    new Integer( KeyEvent.VK_N ) },
		{ "ERR_MI_AP_ONE_TARGET_VAR_WARNING",    "분석을 완료하려면 두 개 이상의 변수가 필요합니다. 다른 분석 변수를 추가하십시오." },
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1",    "표시할 최대 변수 수를 입력하십시오." },
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2",    "표시할 최대 변수 수는 0보다 커야 합니다." },
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3",    "표시할 변수에 대한 최소 결측을 입력하십시오.(%)" },
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4",    "표시할 변수에 대한 최소 결측은 100%보다 작아야 합니다." },
		{ "IDS_MI_IMPUTE_MISSING_DATA_TITLE",    "결측 데이터 값 대체" },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE",    "변수" },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE",    "방법" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE",    "제약조건" },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE",    "출력결과" },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL",    "모형의 변수(A)" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY",    new Integer( KeyEvent.VK_A ) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION",    "대체(M):  " },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY",    new Integer( KeyEvent.VK_M ) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE",    "대체한 데이터 위치" },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL",    "새 데이터 세트 만들기(C)" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY",    new Integer( KeyEvent.VK_C ) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL",    "데이터세트 이름(D):" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY",    new Integer( KeyEvent.VK_D ) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL",    "새 데이터 파일에 쓰기(N)" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY",    new Integer( KeyEvent.VK_N ) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON",    "찾아보기(B)..." },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY",    new Integer( KeyEvent.VK_B ) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",    "대체값이 포함된 데이터 세트를 생성하면 " },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",    "아이콘으로 표시된 일반 SPSS Statistics 분석 프로시저를 사용하여 데이터를 분석할 수 있습니다. 지원되는 분석 프로시저의 전체 목록에 대한 도움말을 참조하십시오." },
		{ "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE",    "결측 데이터 값 대체: 파일에 저장" },
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER",    "SPSS Statistics(*.sav)" },
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN",    ".sav" },
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",    "대체 수를 입력하십시오." },
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",    "대체 수는 0보다 커야 합니다." },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE",    "대체 방법" },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO",    "자동(A)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY",    new Integer( KeyEvent.VK_A ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG",    "이 옵션을 사용하면 데이터 스캔을 기준으로 하는 대체 방법을 자동으로 선택합니다." },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO",    "사용자 정의(C)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY",    new Integer( KeyEvent.VK_C ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO",    "완전 조건부 사양(MCMC)(F)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY",    new Integer( KeyEvent.VK_F ) },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG",    "이 방법은 임의적인 패턴의 결측값이 포함된 데이터에 적합합니다." },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO",    "단조(M)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY",    new Integer( KeyEvent.VK_M ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG",    "이 방법은 데이터에 단조 패턴의 결측값이 포함되어 있는 경우에 적합합니다. 변수 탭에서 지정한 변수 순서는 결과에 영향을 미칩니다. " },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK",    "범주형 예측자 사이의 이원 상호작용 포함(N)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY",    new Integer( KeyEvent.VK_N ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE",    "척도변수의 모형 유형" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY",    new Integer( KeyEvent.VK_D ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL",    "최대반복계산(X):" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY",    new Integer( KeyEvent.VK_X ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL",    "비정칙성 공차(S):" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY",    new Integer( KeyEvent.VK_S ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR",    "선형 회귀(L)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY",    new Integer( KeyEvent.VK_L ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM",    "예측 평균 매칭 (PMM)(T)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY",    new Integer( KeyEvent.VK_T ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1",    "최근접에서 완전한 케이스를 임의로 선택(T)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY",    new Integer( KeyEvent.VK_R ) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2",    "예측" },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY",    new String[] { "1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012" } },
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG1",    "최대반복수를 입력하십시오." },
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG2",    "최대반복수는 0보다 커야 합니다." },
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1",    "예측 수를 입력하십시오." },
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2",    "예측 수는 0보다 커야 합니다." },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL",    "표시" },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK",    "대체 모형(M)" },
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY",    new Integer( KeyEvent.VK_M ) },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK",    "대체값을 가진 변수에 대한 기술통계량(D)" },
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY",    new Integer( KeyEvent.VK_D ) },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL",    "반복계산과정" },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK",    "반복계산과정 만들기(C)" },
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY",    new Integer( KeyEvent.VK_C ) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL",    "새 데이터 세트 만들기(C)" },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY",    new Integer( KeyEvent.VK_C ) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL",    "데이터 세트 이름(D):" },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY",    new Integer( KeyEvent.VK_D ) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL",    "새 데이터 파일에 쓰기(N)" },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY",    new Integer( KeyEvent.VK_N ) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON",    "찾아보기(B)..." },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY",    new Integer( KeyEvent.VK_B ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL",    "변수 요약에 대한 데이터 스캔" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON",    "데이터 스캔(S)" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY",    new Integer( KeyEvent.VK_S ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON",    "데이터 재스캔(S)" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY",    new Integer( KeyEvent.VK_S ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK",    "스캔할 케이스 수를 제한(L):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY",    new Integer( KeyEvent.VK_L ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL",    "케이스(C):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY",    new Integer( KeyEvent.VK_C ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL",    "변수 요약(V):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY",    new Integer( KeyEvent.VK_V ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL",    "스캔된 케이스:" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL",    "제약조건 정의(D):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY",    new Integer( KeyEvent.VK_D ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK",    "많은 양의 결측 데이터를 가진 변수 제외(E)" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY",    new Integer( KeyEvent.VK_E ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL",    "최대 결측(%)(M):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY",    new Integer( KeyEvent.VK_M ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL",    "최대 케이스 작성(A):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY",    new Integer( KeyEvent.VK_A ) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL",    "최대 모수 작성(X):" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY",    new Integer( KeyEvent.VK_X ) },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE",    "최대 모수 작성을 증가시키면 분석 시간이 크게 증가합니다." },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE",    "모형의 변수" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING",    "결측값(%)" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN",    "관측 최소값" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX",    "관측 최대값" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE",    "역할" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY",    new String[] { "대체 및 예측자로 사용", "대체만", "예측자로 사용만" } },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN",    "최소값" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX",    "최대값" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING",    "반올림" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT",    "변수 요약을 볼 데이터 스캔" },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1",    "최대 결측값(%)을 입력하십시오." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2",    "최대 결측값(%)은 0보다 크고 100보다 작아야 합니다." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3",    "대체할 변수를 선택하십시오." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4",    "최소값은 최대값보다 작아야 합니다." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5",    "0보다 큰 수를 입력하십시오." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6",    "0보다 큰 정수를 입력하십시오." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7",    "변수 유형 값이 잘못되었습니다." },
		{ "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1",    "파일을 지정하십시오." },
		{ "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2",    "데이터 세트를 지정하십시오." },
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING",    "대화 상자에 지정된 새 데이터 세트의 이름이 두 개 이상 같을 수 없습니다." },
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING",    "대화 상자에 지정된 새 파일의 이름이 두 개 이상 같을 수 없습니다." },
		{ "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS",    new String[] { "모든 탭", "현재 탭", "취소" } },
		{ "ERR_MI_IMPUTE_MISSING_WARNING2",    "이 창의 모든 탭을 재설정하거나 현재 탭만 재설정하시겠습니까?" },
	};

	/**
	 * Returns the strings in the language specified by this resource bundle
	 * 
	 * @return contents
	 */
	@Override
	public Object[][] getContents() {
		// The same static array is returned on every call, not a copy, so all instances of this
		// bundle share one table. ListResourceBundle reads the pairs from here to build its own
		// key lookup, and getKeys and handleGetObject answer from that lookup rather than from
		// this method. A row added to the array above therefore becomes visible to lookups without
		// any other change.
		return contents;
	}
}
