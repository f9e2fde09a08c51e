/*
 * Supplies the Korean text for the conjoint orthogonal-design dialogs through the standard
 * ResourceBundle lookup. The platform finds this class by the _ko suffix on the base name from
 * getDefaultResourceBundleName, calls getContents, and serves each key's value. IDS_ and ERR_ keys
 * map to display strings. IDK_ keys map to Integer key codes that match the letter shown in
 * parentheses in the same-named label, as with (N) and VK_N.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents lazily on the first lookup and builds its key map from the
 * returned pairs, so every key and value here must be non-null or loading throws
 * NullPointerException.
 */
public class ConjointResBundle_ko extends ListResourceBundle {

	/**
	 * IDK_ values are autoboxed Integers, so they must be read with getObject and cast; getString
	 * on them throws ClassCastException. Texts holding %1$d, %2$d or %s are String.format patterns
	 * whose arguments fill in that order. The "\\ORTHO.sav" literal yields one backslash before
	 * the file name. The display-design source label is an empty string, and its key entry is the
	 * plain int 35 rather than a KeyEvent constant.
	 */
	private static final Object[][] contents = {

		{"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "직교 디자인 생성"},
		{"IDS_ORTHO_DESIGN_GENERATE_TITLE", "직교 디자인 생성"},
		{"IDS_ORTHO_NAME_LABEL", "요인 이름(N):"},
		{"IDK_ORTHO_NAME_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_ORTHO_FACTOR_LABEL", "요인 레이블(L):"},
		{"IDK_ORTHO_FACTOR_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_ORTHO_DEFINE_BUTTON", "값 정의(D)..."},
		{"IDK_ORTHO_DEFINE_BUTTON_KEY", KeyEvent.VK_D},
		{"IDS_ORTHO_CREATE_RATIO", "새 데이터 파일 작성(T)"},
		{"IDK_ORTHO_CREATE_RATIO_KEY", KeyEvent.VK_T},
		{"IDS_DATA_PANEL_TITLE", "데이터 파일"},
		{"IDS_ORTHO_CREATE_DATASET_RATIO", "새 데이터 세트 작성(C)"},
		{"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", KeyEvent.VK_C},
		{"IDS_ORTHO_DATASET_NAME_LABEL", "데이터 세트 이름(D):"},
		{"IDK_ORTHO_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_ORTHO_FILE_BUTTON", "파일(F)..."},
		{"IDK_ORTHO_FILE_BUTTON_KEY", KeyEvent.VK_F},
		{"IDS_ORTHO_RESET_RAN_CHECK", "난수 시드 재설정(S)"},
		{"IDK_ORTHO_RESET_RAN_CHECK_KEY", KeyEvent.VK_S},

		{"ERR_ORTHO_GREATER_VALUE_ERROR1", "케이스의 최소 수에 대한 값은 이 디자인의 경우 %1$d을(를) 초과할 수 없습니다. 검증 케이스 수는 %2$d을(를) 초과할 수 없습니다."},
		{"ERR_ORTHO_DUPLICATE_WARNING", "이 변수 이름은 작성 중인 다른 변수와 중복됩니다."},
		{"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics(*.sav)"},
		{"IDS_ORTHO_FILE_EXTENSION", ".sav"},

		{"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "직교 디자인 생성: 결과 파일 사양"},
		{"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},

		{"ERR_ORTHO_GENERATE_EXISTINGERROR1", "기존 %s을(를) 대체하시겠습니까?"},

		{"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "직교 디자인 생성: 값 정의"},
		{"IDS_DEFINE_AUTO_FILL", "자동-채움"},
		{"IDS_DEFINE_AUTO_LABEL", "1부터 다음까지(M)"},
		{"IDK_DEFINE_AUTO_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_DEFINE_FILL_BUTTON", "채움(F)"},
		{"IDK_DEFINE_FILL_BUTTON_KEY", KeyEvent.VK_F},
		{"IDS_DEFINE_LABEL_ONE", "1:"},
		{"IDK_DEFINE_LABEL_ONE_KEY", KeyEvent.VK_1},
		{"IDS_DEFINE_LABEL_TWO", "2:"},
		{"IDK_DEFINE_LABEL_TWO_KEY", KeyEvent.VK_2},
		{"IDS_DEFINE_LABEL_THREE", "3:"},
		{"IDK_DEFINE_LABEL_THREE_KEY", KeyEvent.VK_3},
		{"IDS_DEFINE_LABEL_FOUR", "4:"},
		{"IDK_DEFINE_LABEL_FOUR_KEY", KeyEvent.VK_4},
		{"IDS_DEFINE_LABEL_FIVE", "5:"},
		{"IDK_DEFINE_LABEL_FIVE_KEY", KeyEvent.VK_5},
		{"IDS_DEFINE_LABEL_SIX", "6:"},
		{"IDK_DEFINE_LABEL_SIX_KEY", KeyEvent.VK_6},
		{"IDS_DEFINE_LABEL_SEVEN", "7:"},
		{"IDK_DEFINE_LABEL_SEVEN_KEY", KeyEvent.VK_7},
		{"IDS_DEFINE_LABEL_EIGHT", "8:"},
		{"IDK_DEFINE_LABEL_EIGHT_KEY", KeyEvent.VK_8},
		{"IDS_DEFINE_LABEL_NINE", "9:"},
		{"IDK_DEFINE_LABEL_NINE_KEY", KeyEvent.VK_9},
		{"IDS_DEFINE_VALUE_LABEL", "값(V)"},
		{"IDK_DEFINE_VALUE_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_DEFINE_HEAD_LABEL", "값과 레이블"},
		{"IDS_DEFINE_LABEL", "레이블"},

		{"ERR_DEFINE_CONFIRM_MESSAGE", "모든 값을 대체하시겠습니까?"},
		{"ERR_DEFINE_DUPLICATE_ERROR", "값이 중복되었습니다."},
		{"ERR_DEFINE_NOT_KEY_ERROR", "레이블은 관련 값을 갖고 있어야 합니다."},

		{"IDS_ORTHO_OPTION_SUB_TITLE", "직교 디자인 생성: 옵션"},

		{"IDS_OPTION_HOLD_CASE_CHECK", "검증 케이스의 수(N):"},
		{"IDK_OPTION_HOLD_CASE_CHECK_KEY", KeyEvent.VK_N},
		{"IDS_OPTION_RANDOM_CHECK", "다른 케이스와 임의혼합(R)"},
		{"IDK_OPTION_RANDOM_CHECK_KEY", KeyEvent.VK_R},
		{"IDS_OPTION_HOLD_PANEL_TITLE", "검증 케이스"},
		{"IDS_OPTION_MIN_LABEL", "생성에 필요한 최소 케이스 수(M):"},
		{"IDK_OPTION_MIN_LABEL_KEY", KeyEvent.VK_M},

		{"IDS_DISPLAY_DESIGN_TITLE", "디자인 표시하기"},
		{"IDS_BORDER", "형식"},
		{"IDS_LABEL_FACTORS", "요인(F):"},
		{"IDK_LABEL_FACTORS_KEY", KeyEvent.VK_F},
		{"IDS_LISTING_CHECK", "실험자 목록(L)"},
		{"IDK_LISTING_CHECK_KEY", KeyEvent.VK_L},
		{"IDS_PROFILES_CHECK", "개체의 프로파일(O)"},
		{"IDK_PROFILES_CHECK_KEY", KeyEvent.VK_O},
		{"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
		{"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", 35},

		{"IDS_DISPLAY_DESIGN_TITLES_TITLE", "디자인 표시하기: 제목"},
		{"IDS_LABEL_TITLE", "프로파일 제목(T):"},
		{"IDK_LABEL_TITLE_KEY", KeyEvent.VK_T},
		{"IDS_LABEL_FOOTER", "프로파일 바닥글(F):"},
		{"IDK_LABEL_FOOTER_KEY", KeyEvent.VK_F},
		{"IDS_TITLE_AREA", "제목 영역"},
		{"IDS_FOOTER_AREA", "바닥글 영역"},
		{"ERR_GENERATE_DISCARD_CHANGE_WARNING", "변경 작업이 중단되었습니다. 무시해도 되겠습니까?"}

	};

	/**
	 * Classpath-relative, slash-separated and ending in a slash, so an image file name can be
	 * appended directly.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";

	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, which needs this public
	 * no-argument constructor.
	 */
	public ConjointResBundle_ko() {
		super();
	}

	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * The base name carries no locale suffix, so ResourceBundle.getBundle picks the locale variant
	 * itself.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
	}

	/**
	 * Returns the shared static array itself, so each load of this locale reads the same table.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
