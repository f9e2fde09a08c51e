/*
 * Supplies the Korean texts, mnemonic key codes and keyboard accelerators for the custom dialog
 * builder through Java's ListResourceBundle mechanism. Every entry lives in one static two-column
 * table whose rows pair a string key with a value, and getContents hands that table to the
 * ListResourceBundle machinery, which answers key lookups from it. Keys prefixed IDS_ hold display
 * strings, while IDK_ keys hold either an Integer virtual key code for a mnemonic or a KeyStroke
 * accelerator, so those must be fetched with getObject, because getString would throw
 * ClassCastException on them. Two static helpers report the bundle family's base name and the
 * class path folder of the builder's images.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Locale variant that ResourceBundle.getBundle picks for a Korean locale, because its simple name
 * is the base name from getDefaultResourceBundleName plus the _ko suffix. A key missing here is
 * looked up in the parent bundle, which the standard lookup chain sets to the base-named bundle if
 * one exists, so an absent translation falls back instead of failing.
 */
public class BuilderResBundle_ko extends ListResourceBundle
{
	/**
	 * Each row is {key, value}, the key a String, and ListResourceBundle throws
	 * NullPointerException for a row whose key or value is null. A label that carries a mnemonic
	 * shows its letter in parentheses and has a matching IDK_..._KEY row holding the KeyEvent
	 * code; for example, IDS_SNAP_TO_GRID ends in (G) and IDK_SNAP_TO_GRID_KEY holds VK_G, so
	 * changing the letter in one row means changing it in the other. The KeyStroke rows pair a
	 * letter with Toolkit's menu shortcut modifier, which differs by platform.
	 */
	static Object[][] sContents = {
		{"IDS_UIBUILDER_TITLE", "사용자 정의 대화 상자 작성기"},
		{"IDS_UNTITLED","(제목 없음)"},
		{"IDS_EXT_NAME", "대화 상자 이름"},
		{"IDS_SUBDLG_ID", "하위 대화 상자 이름"},
		{"IDS_OK", "확인"},
		{"IDS_CANCEL", "취소"},
		{"IDS_PROPERTIES", "특성"},
        {"IDS_TITLE", "제목"},          //property panel title label
		{"IDS_TIP", "도구 팁"},           //property panel tooltip label		
		{"IDS_NAME", "이름"},           //property panel name label
		{"IDS_SYNTAX","구문"},          //property panel syntax label
		{"IDS_REQUIRED_ADD_ONS","필수 추가 기능"}, //property panel, required add-ons label
		{"IDS_HELPFILE","도움말 파일"},     //property panel, help file label
		{"IDS_WEBAPP_PROPERTIES", "웹 배포 특성"},
		{"IDS_DEFAULT","기본값"},
		{"IDS_OPEN_SPEC", "저장한 대화 상자 열기"},
           {"IDS_SAVE_SPEC", "현재 대화 상자 저장"},
           {"IDS_SNAP_TO_GRID", "눈금에 스냅(G)"},
           {"IDK_SNAP_TO_GRID_KEY", new Integer(KeyEvent.VK_G)},
           {"IDS_SNAP_TO_GRID_TIP", "눈금에 제어 스냅"},
           {"IDS_AUTO_LAYOUT", "자동 레이아웃(A)"},
           {"IDK_AUTO_LAYOUT_KEY", new Integer(KeyEvent.VK_A)},
           {"IDS_AUTO_LAYOUT_TIP", "제어 자동 레이아웃"},
           {"IDS_DO_LAYOUT", "레이아웃 수행(L)"},
           {"IDK_DO_LAYOUT_KEY", new Integer(KeyEvent.VK_L)},
           {"IDS_DO_LAYOUT_TIP", "제어 레이아웃 수행"},
		{"IDS_OPEN_DEPLOYED_SPEC", "설치한 대화 상자 열기(D)..."},
		{"IDK_OPEN_DEPLOYED_SPEC_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_OPEN_DEPLOYED_SPEC_TIP", "설치한 대화 상자 열기"},
		{"IDS_SAVE_DEPLOYED_SPEC", "설치(I)"},
		{"IDK_SAVE_DEPLOYED_SPEC_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_SAVE_DEPLOYED_SPEC_TIP", "현재 대화 상자 설치"},
		{"IDS_UNDEPLOY_SPEC", "제거(U)..."},
		{"IDK_UNDEPLOY_SPEC_KEY", new Integer(KeyEvent.VK_U)},
		{"IDS_UNDEPLOY_SPEC_TIP", "설치한 대화 상자 제거"},
		{"IDS_RESET", "캔버스 재설정(R)"},
           {"IDK_RESET_KEY", new Integer(KeyEvent.VK_R)},
           {"IDS_RESET_TIP", "현재 지정사항 지우기"},
		{"IDS_TEST_DLG", "대화 상자 미리보기(V)..."},
           {"IDK_TEST_DLG_KEY", new Integer(KeyEvent.VK_V)},
           {"IDS_TEST_DLG_TIP", "현재 대화 상자 지정 사항 미리보기"},
		{"IDS_EDIT_LOCATION","위치 편집"},
		{"IDS_EDIT_SYNTAX_TEMPLATE","템플리트 편집"},
		{"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_VIEW_TOOLBOX", "도구 팔레트(P)"},
           {"IDK_VIEW_TOOLBOX_KEY", new Integer(KeyEvent.VK_P)},
           {"IDS_VIEW_TOOLBOX_DESC", "도구 팔레트 보기"},
		{"IDS_VIEW_TOOLBAR", "도구 모음(T)"},
           {"IDK_VIEW_TOOLBAR_KEY", new Integer(KeyEvent.VK_T)},
           {"IDS_VIEW_TOOLBAR_DESC", "도구 모음 보기"},
		{"UI_BUILDER_SAVE_QUERY", "UI 작성기의 내용을 %s에 저장할까요?"},
		{"IDS_RECENTLY_USED", "최근에 사용(R)"},
		{"IDK_RECENTLY_USED_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_DEPLOYED", "설치됨"},
		{"IDS_DIALOG_DEPLOYED", "다음에 SPSS Statistics를 시작하면 메뉴에 대화 상자가 나타납니다."},		
		{"IDS_DIALOG_INSTALLED", "대화 상자가 :\n%s에 설치되었습니다."},
		{"IDS_UNINSTALL_MSG", "제거를 완료하려면 SPSS Statistics를 다시 시작해야 합니다."},
		{"IDS_PROPERTY_LABEL", "특성"},
		{"IDS_VALUE_LABEL", "값"},
		{"IDS_IDENTIFIER", "식별자"},
		{"IDS_DEF_SRC_TITLE", "변수:"},
		{"IDS_DEF_TGT_TITLE", "대상 목록:"},
		{"IDS_DEF_BUTTON_TITLE", "단추..."},
		{"IDS_DEF_BROWSE_TITLE", "찾아보기..."},
		{"IDS_DEF_FSB_TITLE", "파일 찾아보기"},
		{"IDS_DEF_CHKBOX_TITLE", "확인란"},
		{"IDS_DEF_STATIC_TITLE", "정적 텍스트"},
        {"IDS_DEF_RADIO_GROUP_TITLE", "그룹 제목"},
        {"IDS_DEF_CHECKBOX_GROUP_TITLE", "그룹 제목"},
		{"IDS_DEF_GROUP_TITLE", "그룹 제목"},		
		{"IDS_DEF_COMBO_TITLE", "콤보 상자:"},
		{"IDS_DEF_COMBO_ITEM", "기본 항목 1"},
        {"IDS_DEF_LISTBOX_TITLE", "목록 상자:"},
		{"IDS_DEF_LISTBOX_ITEM", "기본 항목 1"},
		{"IDS_RADIO1", "단일 선택 단추 1"},
		{"IDS_RADIO1_TIP", "첫 번째 단일 선택 단추"},
        {"IDS_RADIO2", "단일 선택 단추 2"},
		{"IDS_RADIO2_TIP", "두 번째 단일 선택 단추"},
		{"IDS_PROPERTY", "특성"},
		{"IDS_VALUE", "값"},
		{"IDS_LIST_TYPE", "대상 목록 유형"},
		{"IDS_SINGLE_ITEM", "단일 항목 목록"},
		{"IDS_MULTI_ITEM", "다중 항목 목록"},
		{"IDS_MULTI_ITEM_PROMPT", "여러 대상 항목 허용"},
        {"IDS_DEFAULT_VALUE", "기본값"},
        
		{"IDS_DLG_PROPS", "대화 상자 특성"},
		{"IDS_CHECKBOX_PROPS", "확인란 특성"},
		{"IDS_CHECKBOX_GROUP_PROPS", "확인란 그룹 특성"},
		{"IDS_ITEM_GROUP_PROPS", "항목 그룹 특성"},
		{"IDS_COMBO_PROPS", "콤보 상자 특성"},
		{"IDS_LIST_PROPS", "목록 상자 특성"},
		{"IDS_EDIT_PROPS", "텍스트 제어 특성"},
		{"IDS_NUMERIC_EDIT_PROPS", "숫자 제어 특성"},
		{"IDS_STATIC_PROPS", "정적 텍스트 특성"},
		{"IDS_RADIO_GROUP_PROPS", "단일 선택 단추 그룹 특성"},
		{"IDS_SRC_LIST_PROPS", "소스 변수 목록 특성"},
		{"IDS_TGT_LIST_PROPS", "대상 변수 목록 특성"},
		{"IDS_SUB_DLG_PROPS", "하위 대화 상자 단추 특성"},
		{"IDS_FSB_PROPS", "파일 시스템 브라우저 특성"},

		{"IDK_PROPERTIES_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_SUB_DIALOG", "하위 대화 상자"},
		{"IDS_MNEMONIC_KEY", "기억용 키"},
		{"IDS_NESTED_GROUP", "중첩된 그룹"},
		{"IDS_SELECT_TO_EDIT", "선택하여 편집"},
		{"IDS_BUTTON_EDIT_ACTION", "..." },
		{"IDS_DEFINE_RADIOS", "단일 선택 단추"},
		{"IDS_RADIO_DLG_TITLE", "라디오 그룹 특성"},
		{"IDS_LIST_DLG_TITLE", "항목 특성 목록"},
		{"IDS_MANUAL_VALUES", "수동으로 정의된 값(M)"},
		{"IDK_MANUAL_VALUES_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_LIST_SRC_VALUES", "대상 목록 제어의 내용을 기준으로 한 값(V)"},
		{"IDK_LIST_SRC_VALUES_KEY", new Integer(KeyEvent.VK_V)},
		{"IDS_VAR_NAMES", "변수 이름(N)"},
		{"IDK_VAR_NAMES_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_VALUE_LABELS", "변수값 레이블(L)"},
		{"IDK_VALUE_LABELS_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_CUSTOM_ATTR", "사용자 정의 속성(C)"},
		{"IDK_CUSTOM_ATTR_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_TARGET_LIST_LABEL", "대상 목록(T):"},
		{"IDK_TARGET_LIST_LABEL_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_VALUES_BASED_ON", "값 기준:"},
		{"IDS_SYNTAX_LABEL", "구문(X):"},
		{"IDK_SYNTAX_LABEL_KEY", new Integer(KeyEvent.VK_X)},
		{"IDS_USE_VALUES_IN_SYNTAX", "구문에 값(레이블 아님) 쓰기(W)"},
		{"IDK_USE_VALUES_IN_SYNTAX_KEY", new Integer(KeyEvent.VK_W)},
		{"IDS_NO_TARGET_WARNING", "대화 상자에 %s 식별자의 대상 목록이 없습니다."},
		{"IDS_SELECT_TO_EDIT", "선택하여 편집"},
		{"IDS_DEFINE_LIST", "항목 목록"},
		{"IDS_SELECT_TYPE", "목록 상자 유형"},
		{"IDS_SINGLE_SELECT", "단일 선택"},
		{"IDS_MULTIPLE_SELECT", "다중 선택"},
		{"IDS_CHECK_SELECT", "확인란 선택"},
		{"IDS_BROWSE_HELP_TITLE", "도움말 파일 찾기"},
		{"IDS_BROWSE_PROP_TITLE", "특성 파일 찾기"},
		{"IDS_HTM_FILTER_TYPE", "HTML 도움말 파일"},
		{"IDS_TRANSFER_OP", "변수 전송"},
		{"IDS_MOVE_VARS", "변수 이동"},
		{"IDS_COPY_VARS", "변수 복사"},
		{"IDS_CHECKED", "선택"},
		{"IDS_UNCHECKED", "선택 해제"},
		{"IDS_MENU_LOCATION", "메뉴 위치(M)"},
		{"IDS_MENU_LOCATION_TIP", "대상 메뉴 위치"},
		{"IDK_MENU_LOCATION_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_SYNTAX_DIAGRAM", "구문 템플리트(T)"},
		{"IDS_SYNTAX_DIAGRAM_TIP", "대화 상자 구문 템플리트"},
		{"IDK_SYNTAX_DIAGRAM_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_CHECKBOX_TITLE", "확인란 제목"},
		{"IDS_BUTTON_TITLE", "단추 제목"},
		{"IDS_BUTTON_TIP", "단추 도구 팁"},
		{"IDS_BUTTON_MNEMONIC_KEY", "단추 기억용 키"},
		{"IDS_TEXT_CONTENT_FIELD", "텍스트 내용"},
		{"IDS_VARIABLE_NAME", "변수 이름"},
		{"IDS_ANY", "모두"},
        {"IDS_NUMBER_TYPE_FIELD", "숫자 유형"},
		{"IDS_INTEGER", "정수"},
		{"IDS_NUMBER", "실수"},
		{"IDS_MIN_VALUE", "최소값"},
		{"IDS_MAX_VALUE", "최대값"},
		{"IDS_BROWSER_TYPE", "브라우저 유형"},
		{"IDS_LOCATE_FILE", "파일 찾기"},
		{"IDS_LOCATE_FOLDER", "폴더 찾기"},
		{"IDS_FILE_SYSTEM_OP", "파일 시스템 작업"},
		{"IDS_OPEN", "열기"},
		{"IDS_SAVE", "저장"},
		{"IDS_CHECKED_SYNTAX", "선택한 구문"},
		{"IDS_UNCHECKED_SYNTAX", "선택 해제한 구문"},
		{"IDS_TRUE", "True"},
		{"IDS_FALSE", "False"},
		{"IDS_IS_REQUIRED", "실행 필요"},
		{"IDS_VAR_FILTER", "변수 필터"},
		{"IDS_SERVER", "서버"},
		{"IDS_CLIENT", "클라이언트"},
		{"IDS_FILE_SYSTEM_TYPE", "파일 시스템 유형"},
		{"IDS_FILE_FILTER", "파일 필터"},
		{"IDS_MODELESS", "모형 없음"},
		{"IDS_ITALIC_VALUE", "2"},
		
		//messages
		{"IDS_DUPLICATE_ID_WARNING", "요소 식별자가 중복되었습니다. 고유한 이름을 입력하십시오."},
		{"IDS_INVALID_SYNTAX_WARNING", "제어 참조 일부가 올바르지 않아 이 대화 상자의 구문이 제대로 실행되지 않을 것 같습니다. 저장하시겠습니까?"},
		{"IDS_MISSING_ID_WARNING", "확장 식별자가 없습니다. 고유한 이름을 입력하십시오."},
		{"IDS_MISSING_EL_ID_WARNING", "결측  요소 식별자. 고유한 이름을 입력하십시오."},
		{"IDS_IDS_CANT_HAVE_SPACES", "잘못된 요소 식별자입니다. 식별자 이름에 공백은 허용되지 않습니다."},
		{"IDS_DISCARD_CHANGES_QUERY", "이 작업은 대화 상자의 변경 내용을 삭제합니다.\n\n계속하시겠습니까?"},
		{"IDS_CLOSE_CHANGES_QUERY", "사용자 정의 대화 상자 작성기를 닫으면 대화 상자의 변경 내용이 삭제됩니다.\n\n계속하시겠습니까?"},
		{"IDS_ERROR_EXECUTING_DLG", "대화 상자 실행 중 오류"},
		{"IDS_ERROR_OPENING_DLG", "다음 위치에서 지정사항을 여는 중 오류: "},
		{"IDS_ERROR_SAVING_DLG", "대화 상자 지정사항을 저장하는 중 오류가 발생했습니다. 배포 디렉토리에 대한 쓰기 권한이 있어야 합니다."},
		{"IDS_NO_MENU_WARNING", "이 대화 상자에 대한 메뉴 위치가 없습니다. 메뉴 위치가 없으면 대화 상자를 설치할 수 없습니다."},
		{"IDS_NO_TEMPLATE_WARNING", "이 대화 상자에 대해 정의한 구문 템플리트가 없습니다. 구문 템플리트가 없으면 대화 상자를 설치할 수 없습니다."},
		{"IDS_OVERWRITE_SPEC_QUERY","이 이름을 가진 대화 상자가 이미 설치되어 있습니다. \n\n이전 버전을 덮어쓰시겠습니까?"},
		{"IDS_INVALID_MIN_MAX", "최소값은 최대값보다 작아야 합니다."},
		{"IDS_CANNOT_INSTALL_DIALOG", "대화 상자를 설치할 수 없습니다"},
		{"IDS_NO_SYNTAX_TEMPLATE_MSG", "유효한 구문 템플리트가 없기 때문에 %s을(를) 설치할 수 없습니다.\n\n사용자 정의 대화 상자 작성기에서 이 대화 상자를 여시겠습니까?"},
		{"IDS_NO_MENU_LOCATION_MSG", "유효한 메뉴 위치가 없기 때문에 %s을(를) 설치할 수 없습니다.\n\n사용자 정의 대화 상자 작성기에서 이 대화 상자를 여시겠습니까?"},
		{"IDS_ICON_TOO_LARGE", "이미지가 너무 큽니다. 16x16 픽셀 크기의 이미지를 선택하십시오."},
		{"IDS_SAME_MENU_ITEM_WARNING", "동일한 위치 및 메뉴 레이블을 가진 대화 상자가 이미 있습니다. \n\n기존 대화 상자를 제거하시겠습니까?"},
        {"IDS_INSTALL_SPEC_ERROR", "지정한 위치에 설치할 수 없습니다. \n\n도움말 참조"},
        {"IDS_INVALID_DEFAULT", "잘못된 기본값"},
		{"IDS_MISSING_IMAGE_FILE", "이미지 파일을 찾을 수 없습니다.\n%s"},
		{"IDS_BAD_PACKAGE_FILE", "%s을(를) 설치할 수 없습니다: 잘못된 패키지 파일"},
		{"IDS_CANT_MAKE_TEMP_FOLDER", "임시 폴더를 작성할 수 없습니다:\n%s"},
		{"IDS_DELETE_LINKED", "삭제된 대상 목록이 다른 제어에 의해 참조되었습니다. 참조 제어를 위해 항목 특성 목록 대화 상자를 여시겠습니까?"},
        {"IDS_BAD_MENU_PATH", "잘못된 메뉴 제목입니다. 제목은 '>' 문자를 포함할 수 없습니다."},
		
		{"IDS_PALETTE_WIN_TITLE", "도구"},
		{"IDS_CHECKBOX_TOOL","확인란"},
		{"IDS_CHECKBOX_GROUP_TOOL","확인란 그룹"},
		{"IDS_COMBOBOX_TOOL","콤보 상자"},
		{"IDS_DLG_TAB_TOOL","탭 제어"},
		{"IDS_EDIT_TEXT_TOOL","텍스트 제어"},
		{"IDS_NUMBER_EDIT_TOOL","숫자 제어"},
		{"IDS_LISTBOX_TOOL","목록 상자"},
        {"IDS_RADIO_GROUP_TOOL","라디오 그룹"},
		{"IDS_SRC_LIST_TOOL","소스 목록"},
        {"IDS_STATIC_TEXT_TOOL","정적 텍스트"},
		{"IDS_SUB_DLG_TOOL", "하위 대화 상자 단추"},
		{"IDS_TARGET_LIST_TOOL", "대상 목록"}, 
		{"IDS_FILE_SYSTEM_BROWSER_TOOL","파일 브라우저"},
        {"IDS_ITEM_GROUP_TOOL","항목 그룹"},

		{"IDS_CHECKBOX_TOOL_TIP","확인란 제어"},
        {"IDS_CHECKBOX_GROUP_TOOL_TIP","확인란에 의해 제어되는 그룹"},
		{"IDS_COMBOBOX_TOOL_TIP","콤보 상자 제어"},
		{"IDS_DLG_TAB_TOOL_TIP","대화 상자 탭 제어"},
		{"IDS_EDIT_TEXT_TOOL_TIP","텍스트 편집 제어"},
		{"IDS_NUMBER_EDIT_TOOL_TIP","숫자 편집 제어"},
		{"IDS_LISTBOX_TOOL_TIP","목록 상자 제어"},
        {"IDS_RADIO_GROUP_TOOL_TIP","단일 선택 단추 그룹"},
		{"IDS_SRC_LIST_TOOL_TIP","소스 변수 목록"},
        {"IDS_STATIC_TEXT_TOOL_TIP","정적 텍스트 제어"},
		{"IDS_SUB_DLG_TOOL_TIP", "하위 대화 상자 단추 제어"},
		{"IDS_TARGET_LIST_TOOL_TIP","대상 변수 목록"}, 
        {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP","파일 시스템 브라우저"},
		{"IDS_ITEM_GROUP_TOOL_TIP","그룹에 관련된 제어"},

		{"IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_REQ_ADD_ONS_TITLE", "필수 추가 기능"},
		{"IDS_CHECK_ALL_REQUIRED", "필수 추가 기능 모두 선택:"},
		{"IDS_R_PROGRAMMABILITY", "Integration Plug-In for R"},
		{"IDS_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python"},
		{"IDS_NONE", "없음"},
		{"IDS_MENU_ITEM_TITLE", "제목(T):"},
		{"IDK_MENU_ITEM_TITLE_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_LOCATE_MENU_DLG_TITLE", "메뉴 위치"},
		{"IDS_DISPLAY_DIVIDER", "구분 문자를 표시합니다(D):"},
		{"IDK_DISPLAY_DIVIDER_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_SPSS_MENUS", "메뉴(M):"},
		{"IDK_SPSS_MENUS_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_ABOVE", "위"},
		{"IDS_BELOW", "아래"},
		{"IDS_BOTH", "모두"},
		{"IDS_ADD", "추가(A)"},
		{"IDK_ADD_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_MOVE_UP", "위로 이동(U)"},
        {"IDK_MOVE_UP_KEY", new Integer(KeyEvent.VK_U)},
		{"IDS_MOVE_DOWN", "아래로 이동(O)"},
        {"IDK_MOVE_DOWN_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_DELETE", "삭제(E)"},
		{"IDK_DELETE_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_IMAGE","이미지:"},
	{"IDS_SAMPLE_VAR","변수"},
		{"IDS_SAMPLE_VALUE_LABEL","변수값 레이블"},
		{"IDS_SAMPLE_ATTR","속성"},
		{"IDS_SAVE_CLEF_DLG_TITLE", "대화 상자 지정사항 저장"},
		{"IDS_OPEN_CLEF_DLG_TITLE", "대화 상자 지정사항 열기"},
		{"IDS_PKG_FILE_DESC", "사용자 정의 대화 상자 패키지 파일(*.spd)"},
		{"IDS_BAD_CLEF_FILE_MSG","사용자 정의 대화 상자 지정사항 읽는 중 오류"},
		{"IDS_SYNTAX_DIAGRAM_DESC","아래에 구문 템플리트를 입력하십시오. 구문 템플리트는 대화 상자용 구문을 생성하는 데 사용됩니다. '%s' 기호로 묶여 있는 해당 제어 식별자를 사용하여 대체할 수 있는 값을 입력하십시오.\n\n예를 들어 구문 템플리트의 한 행에는 다음이 포함됩니다.\n  /VARIABLES %svar_list%s\n"},
		{"IDS_SYNTAX_DIAGRAM_DESC2","팁: 식별자를 삽입할 텍스트 캐럿의 위치를 지정하고 <CTRL><SPACEBAR> 키를 함께 누르면 삽입하기 위해 사용 가능한 모든 제어 식별자 목록에서 선택할 수 있습니다. 목록에는 현재 컨텍스트에 사용 가능한 명령 구문의 요소 다음에 제어 식별자가 있습니다."},
		{"IDS_FILTER_DLG_TITLE", "필터"},
		{"IDS_VAR_TYPE", "유형"},
		{"IDS_VAR_MEAS", "측정 수준"},
		{"IDS_VAR_SPECIAL", "특수"},
		{"IDS_NUMERIC", "숫자(날짜/시간 제외)(N)"},
		{"IDK_NUMERIC_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_DATETIME", "날짜/시간(D)"},
		{"IDK_DATETIME_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_STRING", "문자열(S)"},
		{"IDK_STRING_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_NOMINAL", "명목(M)"},
		{"IDK_NOMINAL_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_ORDINAL", "순서(O)"},
		{"IDK_ORDINAL_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_SCALE", "척도(C)"},
		{"IDK_SCALE_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_MRVARS", "다중 응답 세트(R)"},
		{"IDK_MRVARS_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_OPEN_DEPLOYED_DLG_TITLE", "설치한 대화 상자 열기"},
		{"IDS_REMOVE_DEPLOYED_DLG_TITLE", "대화 상자 제거"},
		{"IDS_DEPLOYED_DIALOGS", "설치한 대화 상자(I):"},
		{"IDK_DEPLOYED_DIALOGS_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_REMOVE_QUERY", "%s 대화 상자를 제거하시겠습니까?"},
		{"IDS_SAVE_AS_EXTERNAL", "이 대화 상자를 외부 파일로 저장"},
		{"IDS_OPEN_IMAGE_TITLE", "이미지 찾기"},
		{"IDS_IMAGE_FILE_DESC", "이미지 파일(*.png;*.gif)"},
		{"IDS_FILE_FILTER_DLG_TITLE", "파일 필터"},
		{"IDS_ALL_FILE_TYPES", "모든 파일 유형(*.*)(A)"},
		{"IDK_ALL_FILE_TYPES_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_DATA_FILE", "데이터 파일(*.sav)(D)"},
		{"IDK_DATA_FILE_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_CS_PLAN", "복합 표본 계획(*.csplan;*.csaplan)"},
		{"IDK_CS_PLAN_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_OTHER", "기타(O)"},
		{"IDK_OTHER_KEY", new Integer(KeyEvent.VK_O)}, 
		{"IDS_SUFFIX", "접미사"},
		{"IDS_BAD_FILTER_WARNING", "잘못된 파일 필터. .\n\n유효한 파일 필터는 \"*.\"로 시작해야 하며 점 뒤에 하나 이상의 문자가 있어야 합니다. \n\n여러 필터는 세미콜론으로 구분하여 지정할 수 있습니다."},
		{"IDS_ASTERISK_DESC", "* 이 대화 상자 버전은 이름이 충돌하기 때문에 애플리케이션 메뉴에 나타나지 않습니다."},
		{"IDS_BROWSE_BUTTON_TEXT", "찾아보기(B)..."},
		{"IDK_BROWSE_BUTTON_TEXT_KEY", new Integer(KeyEvent.VK_B)}, 
                {"IDS_INSTALL_DIALOG", "대화 상자 설치"}
   
	};

	/*
	  Class path folder of the builder's image resources.
	*/
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";  
  
	/**
	 * ListResourceBundle calls this to obtain the key/value pairs from which it answers
	 * handleGetObject and getKeys. The Integer and KeyStroke values come back through getObject
	 * unchanged, so the caller casts them to the type that the key prefix implies.
	 */
	@Override
    public Object[][] getContents() 
	{
		// Hands back the shared static array itself rather than a copy, so every instance of this
		// bundle reads the same rows. Because sContents is neither final nor private, and the
		// returned array is writable, any code that changes it changes the table for all of those
		// instances.
		return sContents;
	}

    /**
     * Gives the family base name to pass to ResourceBundle.getBundle; a call such as
     * getBundle(name, Locale.KOREAN) appends _ko during its candidate search and resolves to this
     * class. The string has to track the real package and class names, since a name with no
     * matching bundle makes getBundle throw MissingResourceException.
     */
    public static String getDefaultResourceBundleName()
    {
	   // Dotted and fully qualified, with no locale suffix: getBundle adds suffixes itself, trying
	   // the most specific locale first and then shorter names, so a base name ending in _ko would
	   // turn every lookup toward the Korean texts.
	   return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
    }

	/**
	 * Exposes the folder as a static value so that image loading needs no bundle instance and
	 * gives the same folder under every locale.
	 */
	public static String getImageFolder()
	{
		// The path is slash-separated, with a trailing slash and no leading slash, which is the
		// form ClassLoader.getResource expects, so a file name such as x.png can be appended
		// directly. Class.getResource would instead read it relative to the calling class's
		// package unless a leading slash were added.
		return IMAGES_DIR; 	
	}
}
