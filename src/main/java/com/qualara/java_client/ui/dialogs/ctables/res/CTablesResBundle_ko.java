/*
 * Supplies the Korean labels, keyboard mnemonics, image file names and error messages for the
 * dialogs in this package through Java's ResourceBundle lookup. The static contents table pairs
 * each key with its value, and ListResourceBundle reads that table through getContents to answer
 * getObject and getString calls. The key prefix tells what the value is: IDS_ and ERR_ keys map to
 * display strings, IDK_ keys to KeyEvent virtual-key codes, and IDI_ keys to bare image file names
 * that only become loadable once joined to the folder from getImageFolder.
 * getDefaultResourceBundleName gives the base name under which ResourceBundle.getBundle locates
 * this class for a Korean locale.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Korean-locale member of the bundle family whose base name is returned by
 * getDefaultResourceBundleName. When it is loaded through ResourceBundle.getBundle, the base
 * bundle becomes its parent, so a key absent from this table is looked up there instead of failing
 * at once.
 */
public class CTablesResBundle_ko extends ListResourceBundle {
	/**
	 * Key/value pairs, one two-element row per entry. Mnemonic rows must stay in step with their
	 * label rows: the letter in parentheses in the label is the key the IDK_ row names, for
	 * example "행(W)" under IDS_ROWS goes with KeyEvent.VK_W under IDK_ROWS_KEY, so changing one
	 * without the other leaves a hint that no longer matches the key that works. The VK_ constants
	 * are ints autoboxed to Integer, so they must be read with getObject and cast;
	 * ResourceBundle.getString on an IDK_ key throws ClassCastException. The placeholders use two
	 * styles: ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH use %1$s and %2$s for String.format, while
	 * entries such as IDS_SELECTED_VAR_LABEL and ERR_CATSTOTALS_DELETE_MSG use {0} for
	 * java.text.MessageFormat. Passing an entry to the other formatter leaves its placeholder in
	 * the output as literal text. IDS_LARGE_TABLE_MSG is wrapped in <HTML> so Swing components
	 * render its <BR> tags as line breaks. IDS_TEST_INFO and IDS_DEFINE_DESCRIPTION rely on \n for
	 * line breaks instead.
	 */
	private static final Object[][] contents = { 
		{"IDS_ROWS", "행(W)"},
		{"IDK_ROWS_KEY", KeyEvent.VK_W},
		{"IDS_COLUMNS", "열(O)"},
		{"IDK_COLUMNS_KEY", KeyEvent.VK_O},
		{"IDS_LAYERS_HEADER", "레이어(Y)"},
		{"IDK_LAYERS_HEADER_KEY", KeyEvent.VK_Y},
		{"IDS_CATEGORICAL", "범주형"},
		{"IDS_SCALE", "척도"},
		{"IDS_LARGE_TABLE_TITLE", "큰 테이블"},
		{"IDS_LARGE_TABLE_MSG", "<HTML>이것은 매우 큰 테이블을 일반 보기로 생성합니다.<BR>간단히 보기를 권장합니다.<BR><BR>간단히 보기 모드로 전환하시겠습니까?</HTML>"},
		{"IDS_DONT_SHOW_AGAIN", "이 대화 상자를 다시 표시 안함(D)"},
		{"IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D},
		{"IDS_YES", "예(Y)"},	
		{"IDK_YES_KEY", KeyEvent.VK_Y},
		{"IDS_NO", "아니오(N)"},
		{"IDK_NO_KEY", KeyEvent.VK_N},
		{"IDS_DESCRIPTION", "이 대화 상자의 사용을 최적화하려면 모든 범주형 변수에 대해 변수값 레이블을 정의하고 측정 수준을 정확하게 설정해야 합니다"},
		{"IDS_DEFINE_DESCRIPTION", "\n\n변수 특성 정의를 사용하면 이를 수행할 수 있습니다."},
		{"IDS_DONT_SHOW_DIALOG", "이 대화 상자를 다시 표시 안 함"},
		{"IDS_CTABLES_WINDOW_TITLE", "테이블 사용자 정의"},
		{"IDS_ASSIGN_VARS_TAB_TITLE", "테이블"},
		{"IDS_TITLES_TAB_TITLE", "제목"},
		{"IDS_TEST_STATS_TAB_TITLE", "검정 통계량"},
		{"IDS_OPTIONS_TAB_TITLE", "옵션"},
		
		{"IDS_VAR_LABEL", "변수(V):"},
		{"IDK_VAR_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_CATEGORIES_LABEL", "범주:"},
		{"IDS_DEFINE_GROUP", "정의"},
		{"IDS_SUM_STATS_GROUP", "요약 통계"},
		
		{"IDS_NORMAL", "정규(A)"}, 
		{"IDK_NORMAL_KEY", KeyEvent.VK_A},
		{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
		{"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
		
		{"IDS_COMPACT", "최소(M)"},
		{"IDK_COMPACT_KEY", KeyEvent.VK_M},
		{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
		{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
		
		{"IDS_LAYERS", "레이어(L)"},
		{"IDK_LAYERS_KEY", KeyEvent.VK_L},
		{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
		{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
		{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
		
		{"IDS_SUMM_DLG_LABEL", "요약 통계(S)..."},
		{"IDK_SUMM_DLG_LABEL_KEY", KeyEvent.VK_S},
		{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
		{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
		
		{"IDS_CATS_DLG_LABEL", "범주 및 합계(C)..."},
		{"IDK_CATS_DLG_LABEL_KEY", KeyEvent.VK_C},
		{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
		{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
		
		{"IDS_STAT_POS_LABEL", "위치(I):"},
		{"IDK_STAT_POS_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STAT_SRC_LABEL", "소스(U):"},
		{"IDK_STAT_SRC_LABEL_KEY", KeyEvent.VK_U},
		{"IDS_HIDE", "감추기(H)"},
		{"IDS_HIDE_TIP", "통계 레이블 감추기"},
		{"IDK_HIDE_KEY", KeyEvent.VK_H},
		
		{"IDS_CAT_POS_LABEL", "범주 위치(E):"},
		{"IDK_CAT_POS_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_CAT_POS_DEFAULT", "기본값"},
		{"IDS_CAT_POS_ROW", "행 레이블을 열로 표시"},
		{"IDS_CAT_POS_COL", "열 레이블을 행으로 표시"},
		
		{"IDS_LAYER_GROUP", "레이어 결과"},
		{"IDS_LAYER_EACH", "각 범주를 레이어로 표시(T)"},
		{"IDK_LAYER_EACH_KEY", KeyEvent.VK_T},
		{"IDS_LAYER_COMB", "각 범주 조합을 레이어로 표시(N)"},
		{"IDK_LAYER_COMB_KEY", KeyEvent.VK_N},
		
		{"IDS_ROW_VARIABLES", "행 변수"},
		{"IDS_COLUMN_VARIABLES", "열 변수"},
		{"IDS_LAYER_VARIABLES", "레이어 변수"},
		
		{"IDS_DATE_LABEL", "날짜(D)"},
		{"IDK_DATE_LABEL_KEY", KeyEvent.VK_D},
		{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
		
		{"IDS_TIME_LABEL", "시간(M)"},
		{"IDK_TIME_LABEL_KEY", KeyEvent.VK_M},
		{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
		
		{"IDS_TABLE_EX_LABEL", "테이블 표현식(E)"},
		{"IDK_TABLE_EX_LABEL_KEY", KeyEvent.VK_E},
		{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
		
		{"IDS_TITLE", "제목(T):"},
		{"IDK_TITLE_KEY", KeyEvent.VK_T},
		{"IDI_TITLE_IMAGE", "title.png"},
		
		{"IDS_CAPTION", "캡션(C):"},
		{"IDK_CAPTION_KEY", KeyEvent.VK_C},
		{"IDI_CAPTION_IMAGE", "caption.png"},
		
		{"IDS_CORNER", "코너(O):"},
		{"IDK_CORNER_KEY", KeyEvent.VK_O},
		{"IDI_CORNER_IMAGE", "corner.png"},
		
		{"IDS_DATE_INSERTION", "&[현재 날짜]"},
		{"IDS_TABLE_EX_INSERTION", "&[테이블 표현식]"},
		{"IDS_TIME_INSERTION", "&[현재 시간]"},
		
		{"IDS_CHI_SQUARE_CHECK", "독립성 검정(카이제곱)(T)"},
		{"IDK_CHI_SQUARE_CHECK_KEY", KeyEvent.VK_T},
		{"IDS_ALPHA", "알파(A):"},
		{"IDK_CHI_SQUARE_ALPHA_KEY", KeyEvent.VK_A},
		
		{"IDK_T_TESTS_ALPHA_KEY", KeyEvent.VK_L},
		{"IDK_Z_TESTS_ALPHA_KEY", KeyEvent.VK_H},
		
		{"IDS_T_TESTS_CHECK", "열 평균 비교(T 검정)(M)"},
		{"IDK_T_TESTS_CHECK_KEY", KeyEvent.VK_M},
		{"IDS_T_TESTS_ADJUST_CHECK", "다중 비교를 위해 P-값 조정(Bonferroni 방법)(D)"},
		{"IDK_T_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_TESTS_ESTIMATE_CHECK", "비교한 범주에 대해서만 분산 추정(다중 반응변수에 대해 항상 수행)(E)"},
		{"IDK_TESTS_ESTIMATE_CHECK_KEY", KeyEvent.VK_E},
		
		{"IDS_Z_TESTS_CHECK", "열 비율 비교(Z 검정)(N)"},
		{"IDK_Z_TESTS_CHECK_KEY", KeyEvent.VK_N},
		{"IDS_Z_TESTS_ADJUST_CHECK", "다중 비교를 위해 P-값 조정(Bonferroni 방법)(J)"},
		{"IDK_Z_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_J},
		{"IDS_USE_SUBTOTALS_CHECK", "소계 범주 대신 소계 사용(U)"},
		{"IDK_USE_SUBTOTALS_CHECK_KEY", KeyEvent.VK_U},
		{"IDS_INCLUDE_MULTI_CHECK", "검정에 다중 반응변수 포함(I)"},
		{"IDK_INCLUDE_MULTI_CHECK_KEY", KeyEvent.VK_I},
		
		{"IDS_TEST_INFO", "- 카이제곱 및 열 비율 검정은 범주형 변수가 행과 열에 모두 있는 테이블에 적용됩니다.\n- 열 평균 검정은 행에 척도변수가 있고 열에 범주형 변수가 있는 테이블에 적용됩니다.\n- 범주 레이블이 기본 테이블 차원 밖으로 이동된 테이블에 대해서는 검정이 수행되지 않습니다.\n- 총계는 모든 검정에서 제외됩니다. 소계는 소계가 적용되는 범주가 숨겨져 있는 경우나 위에 지정된 경우에만 사용됩니다.\n- 계산된 범주는 유의성 검정에서 제외됩니다."},
		
		{"IDS_SIG_TITLE", "유의차 식별"},
		{"IDS_SIG_SEP_TBL_RADIO", "별도의 테이블에서(S)"},
		{"IDK_SIG_SEP_TBL_RADIO_KEY", KeyEvent.VK_S},
		{"IDS_SIG_MAIN_TBL_RADIO", "APA 스타일 아래첨자를 사용하여 기본 테이블에서(M)"},
		{"IDK_SIG_MAIN_TBL_RADIO_KEY", KeyEvent.VK_M},
		
		{"IDS_DATA_CELL_GROUP", "데이터 셀 모양"},
		{"IDS_DATA_COLUMN_GROUP", "데이터 열 너비"},
		{"IDS_MISSING_VALUES_GROUP", "척도변수의 결측값"},
		{"IDS_EMPTY_CELLS", "빈 셀:"},
		{"IDS_ZERO_RADIO", "0값 표시(Z)"},
		{"IDK_ZERO_RADIO_KEY", KeyEvent.VK_Z},
		{"IDS_BLANK_RADIO", "공백(B)"},
		{"IDK_BLANK_RADIO_KEY", KeyEvent.VK_B},
		{"IDS_TEXT_RADIO", "텍스트(T)"},
		{"IDK_TEXT_RADIO_KEY", KeyEvent.VK_T},
		
		{"IDS_TABLELOOK_RADIO", "테이블모양 설정(L)"},
		{"IDK_TABLELOOK_RADIO_KEY", KeyEvent.VK_L},
		
		{"IDS_CUSTOM_RADIO", "사용자 정의(C)"},
		{"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
	    {"IDS_MIN_LABEL", "최소값(N):"},
	    {"IDK_MIN_LABEL_KEY", KeyEvent.VK_N},
	    {"IDS_MAX_LABEL", "최대값(X):"},
	    {"IDK_MAX_LABEL_KEY", KeyEvent.VK_X},
	    {"IDS_UNITS_LABEL", "단위(U):"},
	    {"IDK_UNITS_LABEL_KEY", KeyEvent.VK_U},
	    {"IDS_POINTS", "점"},
	    {"IDS_INCHES", "인치"},
	    {"IDS_CENTIMETERS", "센티미터"},
	    
	    {"IDS_VAR_BY_VAR_RADIO", "데이터 사용의 최대화(변수별 삭제)(M)"},
	    {"IDK_VAR_BY_VAR_RADIO_KEY", KeyEvent.VK_M},
	    {"IDS_LISTWISE_RADIO", "전체 척도변수에 대해 일관된 케이스 기준 사용(목록별 삭제)(O)"},
	    {"IDK_LISTWISE_RADIO_KEY", KeyEvent.VK_O},
	    {"IDS_STATS_NOT_COMP", "계산할 수 없는 통계(S):"},
	    {"IDK_STATS_NOT_COMP_KEY", KeyEvent.VK_S},
	    {"IDS_COUNT_DUP_CHECK", "다항 범주형 세트의 중복 반응수 계산(D)"},
	    {"IDK_COUNT_DUP_CHECK_KEY", KeyEvent.VK_D},
	    {"IDS_HIDE_SMALL", "낮은 개수 숨기기(H)"},
	    {"IDK_HIDE_SMALL_KEY", KeyEvent.VK_H},
	    {"IDS_LESS_THAN", "<"},
	    
	    {"ERR_MIN_MAX_VALID", "최소값은 최대값보다 작아야 합니다."},
	    {"ERR_MIN_TOO_LOW", "최소값은 %1$s %2$s보다 작을 수 없습니다."},
	    {"ERR_MAX_TOO_HIGH", "최대값은 %1$s %2$s보다 클 수 없습니다."},
	    {"ERR_MIN_EMPTY", "최소값 필드가 비어 있습니다. 숫자를 입력하십시오"},
	    {"ERR_MAX_EMPTY", "숫자를 입력하십시오"},
	    {"ERR_LESS_THAN_EMPTY", "양의 정수를 입력하십시오."},
		{"IDS_TABLE_STYLE_BUTTON_CTABLES", "테이블 스타일(Y)..."},
	    {"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", KeyEvent.VK_Y},
	    
	    {"IDS_SUMMARY_STAT_TITLE", "요약 통계: "},
	    {"IDS_SELECTED_VAR_LABEL", "선택한 변수: {0}"},
	    {"IDS_MULTIPLE_VARS", "(다중 변수)"},
	    {"IDS_STAT_LIST", "통계(T):"},
	    {"IDK_STAT_LIST_KEY", KeyEvent.VK_T},
	    {"IDK_STAT_LIST_TOTAL_KEY", KeyEvent.VK_I},
	    {"IDS_DISPLAY", "표시(D):"},
	    {"IDK_DISPLAY_KEY", KeyEvent.VK_D},
	    {"IDK_DISPLAY_TOTAL_KEY", KeyEvent.VK_Y},
	    {"IDS_STAT_NAME", "통계"},
	    {"IDS_STAT_LABEL", "레이블"},
	    {"IDS_STAT_FORMAT", "형식"},
	    {"IDS_STAT_DECIMALS", "소수점이하자리"},
	    {"IDS_TOTAL_CHECK", "총계 및 소계에 대한 사용자 정의 요약 통계(C)"},
	    {"IDK_TOTAL_CHECK_KEY", KeyEvent.VK_C},
	    {"IDS_APPLY_SELECTION", "선택에 적용(S)"},
	    {"IDK_APPLY_SELECTION_KEY", KeyEvent.VK_S},
	    {"IDS_APPLY_ALL", "모든 항목에 적용(A)"},
	    {"IDK_APPLY_ALL_KEY", KeyEvent.VK_A},
	    {"IDS_CLOSE", "닫기"},
	    
	    {"IDS_CATSTOTALS_TITLE", "범주 및 합계"},
		{"IDS_CATSTOTALS_MULCAT_SET", "(다항 범주형 세트)"},
		{"IDS_CATSTOTALS_MULDICH_SET", "(다중 이분형 세트)"},
		{"IDS_CATSTOTALS_MULTIVAR", "설정은 선택된 첫 번째 변수 ({0})에 대해 표시됩니다"},
		{"IDS_CATSTOTALS_DISPLAY", "표시"},
		{"IDS_CATSTOTALS_VALUES", "값"},
		{"IDS_CATSTOTALS_VALUE_LABEL", "값(U)"},
		{"IDK_CATSTOTALS_VALUE_LABEL_KEY", KeyEvent.VK_U},
		{"IDS_CATSTOTALS_COL_LABEL", "레이블"},
		
		{"IDS_DEFINE_SUBTOTAL_TITLE", "소계 정의"},
		{"IDS_CATSTOTALS_SUBTOTAL", "새 소계"},
		{"IDS_CATSTOTALS_SUBTOTAL_CC", "소계 및 계산된 범주"},
		
		{"IDS_CATSTOTALS_LABEL", "레이블(L):"},
		{"IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L},
		{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", KeyEvent.VK_E},
		{"IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L},
		
		{"IDS_CATSTOTALS_HIDECAT_CHECK", "범주 숨김(C)"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", KeyEvent.VK_C},
		{"IDS_CATSTOTALS_HIDECAT_CHECK1", "테이블에서 소계 범주 감추기(H)"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", KeyEvent.VK_H},
		
		{"IDS_CATSTOTALS_INSERT", "삽입(I)"},
		{"IDK_CATSTOTALS_INSERT_KEY", KeyEvent.VK_I},
		{"IDS_CATSTOTALS_ADDSUBTOTAL", "소계 추가(S)..."},
		{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", KeyEvent.VK_S},
		{"IDS_CATSTOTALS_ADDCATEGORY", "범주 추가(C)..."},
		{"IDK_CATSTOTALS_ADDCATEGORY_KEY", KeyEvent.VK_C},
		{"IDS_CATSTOTALS_EDIT", "편집(I)..."},
	    {"IDK_CATSTOTALS_EDIT_KEY", KeyEvent.VK_I},
	    {"IDS_CATSTOTALS_CATOMIT", "모든 소계에서 생략된 범주 수: {0}"},
		{"IDS_CATSTOTALS_DELETE", "소계 삭제(D)"},
		{"IDK_CATSTOTALS_DELETE_KEY", KeyEvent.VK_D},
		{"IDS_CATSTOTALS_DELETE1", "삭제(D)"},
		{"IDK_CATSTOTALS_DELETE1_KEY", KeyEvent.VK_D},
		
		{"IDS_CATSTOTALS_SORT", "범주 정렬"},
		{"IDS_CATSTOTALS_BY", "기준(B):"},
		{"IDK_CATSTOTALS_BY_KEY", KeyEvent.VK_B},
		{"IDS_CATSTOTALS_BY_VALUE", "값"},
		{"IDS_CATSTOTALS_BY_LABEL", "레이블"},
		{"IDS_CATSTOTALS_BY_COUNT", "개수"},
		{"IDS_CATSTOTALS_BY_SET", "<순서 설정>"},
		{"IDS_CATSTOTALS_ORDER", "순서(O):"},
		{"IDK_CATSTOTALS_ORDER_KEY", KeyEvent.VK_O},
		{"IDS_CATSTOTALS_ASCENDING", "오름차순"},
		{"IDS_CATSTOTALS_DESCENDING", "내림차순"},
		{"IDS_CATSTOTALS_BY_COUNT_INFO", "눈금에는 범주가 테이블에 표시되는 순서가 반영되지 않을 수 있습니다."},
		
		{"IDS_CATSTOTALS_SHOW", "표시"},
		{"IDS_CATSTOTALS_TOTAL", "총계(T)"},
		{"IDK_CATSTOTALS_TOTAL_KEY", KeyEvent.VK_T},
		{"IDS_CATSTOTALS_MISS", "결측값(M)"},
		{"IDK_CATSTOTALS_MISS_KEY", KeyEvent.VK_M},
		{"IDS_CATSTOTALS_EMPTY", "빈 범주(P)"},
		{"IDK_CATSTOTALS_EMPTY_KEY", KeyEvent.VK_P},
		{"IDS_CATSTOTALS_OTHER", "데이터를 스캔했을 때 발견된 다른 값(F)"},
		{"IDK_CATSTOTALS_OTHER_KEY", KeyEvent.VK_F},
		{"IDS_CATSTOTALS_EXCLUDE", "제외(X):"},
		{"IDK_CATSTOTALS_EXCLUDE_KEY", KeyEvent.VK_X},
		
		{"IDS_CATSTOTALS_APPEAR", "총계 및 소계 표시"},
		{"IDS_CATSTOTALS_ABOVE", "적용할 상위 범주(V)"},
		{"IDK_CATSTOTALS_ABOVE_KEY", KeyEvent.VK_V},
		{"IDS_CATSTOTALS_BELOW", "적용할 하위 범주(W)"},
		{"IDK_CATSTOTALS_BELOW_KEY", KeyEvent.VK_W},
		{"IDS_CATSTOTALS_HIDECAT", "(없음)"},
		{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
		{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
		{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
		{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
		
		{"IDS_CATSTOTALS_APPLY", "적용(A)"},
		{"IDK_CATSTOTALS_APPLY_KEY", KeyEvent.VK_A},
		
		{"ERR_CATSTOTALS_DELETE_MSG", "{0} 항목을 삭제하시겠습니까?"},
		{"ERR_EMPTY_SUBTOTALS", "눈금에 값이 없는 소계가 하나 이상 있습니다."},
		{"ERR_EMPTY_SUBTOTALS_FORCOMP", "눈금이 하나 이상의 빈 소계가 포함되어 있으면 계산된 범주를 작성할 수 없습니다"},
		{"ERR_EMPTY_SUBTOTALS_COMPCAT", "각 소계/범주에 대한 레이블을 정의해야 합니다."},
		{"ERR_VALUES_SCANNED_MSG", "데이터 스캔 시 발견된 다른 값은 테이블에 포함되지 않습니다."},
		{"ERR_EXCLUDE_AFFECT_MSG", "{0}개의 계산된 범주가 잘못됩니다. 삭제하시겠습니까?"},
		
		{"IDS_DEFINE_COMPCAT_TITLE", "계산된 범주 정의"},
		{"IDS_EXPRESS_TAB_TITLE", "표현식"},
		{"IDS_FORMATS_TAB_TITLE", "표시 형식"},
		{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "계산된 범주에 대한 레이블(L):"},
		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_EXPRESS_TAB_CAT_LABEL", "범주(C):"},
		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_EXPRESS_TAB_TOTALS_LABEL", "총계 및 소계(T):"},
		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "계산된 범주의 표현식(E):"},
		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_EXPRESS_TAB_OPERATOR", "연산자"},
		{"IDS_EXPRESS_TAB_HIDE_CAT", "테이블에서 표현식에 사용되는 범주 감추기(H)"},
		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", KeyEvent.VK_H},
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
		{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
		
		{"ERR_EXPRESS_TAB_MSG", "표현식이 잘못되었습니다."},
		{"ERR_EXPRESS_TAB_NOEXCLUDED", "표현식에 최소한 하나의 제외된 범주가 있습니다."},
		{"ERR_EXPRESS_TAB_NOTQuoted", "문자열 변수의 범주 값은 따옴표로 묶어야 합니다."},
		
		{"IDS_FORMAT_TAB_FORMAT_LABEL", "표시 형식:"},
		
		{"IDS_RESET_QUERY_TITLE", "테이블 사용자 정의 재설정"},
		{"IDS_ALL_TABS", "모든 탭(A)"},
		{"IDK_ALL_TABS_KEY", KeyEvent.VK_A},
		{"IDS_CURRENT_TAB", "현재 탭(C)"},
		{"IDK_CURRENT_TAB_KEY", KeyEvent.VK_C},
		{"IDS_RESET_QUERY_TEXT", "이 창의 모든 탭을 재설정하거나 현재 탭만 재설정하시겠습니까?"},
		{"IDS_CANCEL", "취소"},
	};

	/**
	 * Classpath resource path written with forward slashes, a trailing slash and no leading slash,
	 * so an IDI_ file name can be appended directly. That form suits a ClassLoader lookup.
	 * Class.getResource would treat a name without a leading slash as relative to the calling
	 * class's package, so passing it there adds the package path a second time.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
	
	/**
	 * Returns the shared image folder so callers can build a full resource path from an IDI_
	 * value. For example, getImageFolder() + getString("IDI_TITLE_IMAGE") gives
	 * "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". The file names in this
	 * table carry no directory, so they cannot be located without this prefix.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
	
	/**
	 * Dotted, fully qualified base name for ResourceBundle.getBundle. With a Korean locale, the
	 * lookup appends "_ko" to this name and finds this class. With no matching locale class, it
	 * falls back to the class with exactly this name. The method is static, so callers can obtain
	 * the base name without holding a bundle instance.
	 */
	public static String getDefaultResourceBundleName(){return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";}
	
	/**
	 * ListResourceBundle calls this to obtain the table and builds its key lookup from the
	 * returned rows on the first lookup, so every key served by this bundle comes from the
	 * contents array above. The method returns that static array itself, and all instances of this
	 * class share it.
	 */
	@Override
	public Object[][] getContents() { return contents; }
}
