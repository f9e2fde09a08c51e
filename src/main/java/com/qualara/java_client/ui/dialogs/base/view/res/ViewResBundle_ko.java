/*
 * Supplies the Korean text for the menu editor, toolbar display, toolbar properties, toolbar
 * editor, image chooser and new-tool dialogs as one key/value table for Java's resource bundle
 * lookup. ResourceBundle.getBundle, given the base name returned by getDefaultResourceBundleName
 * and a Korean locale, finds this class through its "_ko" suffix and builds it with the
 * no-argument constructor. On the first key lookup, ListResourceBundle reads the table through
 * getContents. The two static helpers can be called without loading the bundle and give the base
 * name and the image folder path.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Keys starting with IDS_ and ERR_ map to Strings, some of which are printf-style patterns. Keys
 * starting with IDK_ map to Integer character codes, so Integer.valueOf('E') stores 69, the same
 * letter shown in brackets in the matching label "메뉴(E)". The *_COMBO_ITEMS and *_OPTIONS keys map
 * to String arrays. Callers must therefore use getObject or getStringArray for the non-String
 * entries, because getString casts the value to String and fails with ClassCastException on an
 * Integer or an array.
 */
public class ViewResBundle_ko extends ListResourceBundle
{
    /**
     * Constructor. 
     */
    public ViewResBundle_ko()
    {
        // ResourceBundle.getBundle creates this class reflectively, so the public no-argument
        // constructor must stay. Nothing is read from the table here, because ListResourceBundle
        // waits until the first key lookup before calling getContents.
        super();
    }

    /**
     * Required method of any ListResourceBundle subclass.
     *
     * @return  array (of pairs) of resource keys and values
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, not a copy. ListResourceBundle loads the pairs into its
        // lookup map in array order, so if a key appears twice the later entry replaces the
        // earlier one, and a null key makes that load fail. Positional patterns let the Korean
        // word order differ from the argument order. For example, formatting
        // ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE with "A" then "B" puts %2$s first and yields "B 메뉴의
        // 항목 'A'은(는) …". The value of IDS_TB_JPEG_FILE_EXTENSION holds two extensions in one
        // comma-separated string.
        return contents;
    }

    /**
     * Return the name of the default resource bundle.
     *
     * @return  that name
     */
    public static String getDefaultResourceBundleName()
    {
        // This is the base name without any locale suffix. Passing it to ResourceBundle.getBundle
        // with a Korean locale selects this class, while other locales fall back along the
        // standard candidate chain toward the base class. The name must stay in step with the
        // package and class naming, or the lookup cannot find this class.
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";
	}

    /**
     * Return the classpath location of the folder containing images for the resource bundle.
     *
     * @return  that name
     */
    public static String getImageFolder()
    {
        // The path is relative to the classpath root, uses forward slashes, has no leading slash
        // and ends with a slash, so an image file name can be appended to it directly. As written
        // it suits ClassLoader.getResource, which expects names without a leading slash.
        // Class.getResource, by contrast, would resolve the same string relative to the calling
        // class's own package.
        return IMAGES_DIR;
	}

    /* Directory for image files */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

    /* Korean strings and mnemonic keys for the menu and toolbar dialogs. */

    static final private Object[][] contents =
    {
		/* MenuProperties */
            {"IDS_MENU_EDITOR_TITLE", "메뉴 편집기"},
			{"IDS_MENU_LABEL", "메뉴(E)"},
			{"IDK_MENU_LABEL_KEY", Integer.valueOf('E')},
			{"IDS_APPLY_TO_LABEL", "적용(P):"},
			{"IDK_APPLY_TO_LABEL_KEY", Integer.valueOf('P')},
			{"IDS_APPLY_TO_COMBO_ITEMS", new String[] {"데이터 편집기", "뷰어", "구문"}},
			{"IDS_OK", "확인(I)"},
			{"IDK_OK_KEY", Integer.valueOf('I')},
			{"IDS_CANCEL", "취소(I)"},
			{"IDK_CANCEL_KEY", Integer.valueOf('I')},
			{"IDS_INSERT_ITEM", "항목 삽입(I)"},
			{"IDK_INSERT_ITEM_KEY", Integer.valueOf('I')},
			{"IDS_INSERT_MENU", "메뉴 삽입(M)"},
			{"IDK_INSERT_MENU_KEY", Integer.valueOf('M')},
			{"IDS_INSERT_SEPARATOR", "구분 문자 삽입(S)"},
			{"IDK_INSERT_SEPARATOR_KEY", Integer.valueOf('S')},
			{"IDS_DELETE", "삭제(D)"},
			{"IDK_DELETE_KEY", Integer.valueOf('D')},
			{"IDS_HELP", "도움말(H)"},
			{"IDK_HELP_KEY", Integer.valueOf('H')},
			{"IDS_FILE_TYPE_PANEL_BORDER", "파일 유형"},
			{"IDS_SEND_DATA_TYPE_LABEL", "데이터 보내기 파일 유형(T):"},
			{"IDK_SEND_DATA_TYPE_LABEL_KEY", Integer.valueOf('T')},
			{"IDS_DATA_TYPE_COMBO_ITEMS", new String[] {"없음", "SPSS Statistics 데이터 파일", "XLS - Excel 파일", "SYLK", "Lotus 1-2-3 - 릴리스 3", "탭으로 구분됨", "dBase - IV"}},
			{"IDS_APPLICATION", "애플리케이션(A)"},
			{"IDK_APPLICATION_KEY", Integer.valueOf('A')},
			{"IDS_SYNTAX", "구문(X)"},
			{"IDK_SYNTAX_KEY", Integer.valueOf('X')},
			{"IDS_SCRIPT", "스크립트(C)"},
			{"IDK_SCRIPT_KEY", Integer.valueOf('C')},
			{"IDS_FILE_NAME_LABEL", "파일 이름(F):"},
			{"IDK_FILE_NAME_LABEL_KEY", Integer.valueOf('F')},
			{"IDS_BROWSE_BUTTON", "찾아보기(W)..."},
			{"IDK_BROWSE_BUTTON_KEY", Integer.valueOf('W')},
			{"IDS_POPUP_UNDO_MENU", "복구"},
			{"IDS_POPUP_CUT_MENU", "잘라내기"},
			{"IDS_POPUP_COPY_MENU", "복사"},
			{"IDS_POPUP_PASTE_MENU", "붙여넣기"},
			{"IDS_POPUP_DELETE_MENU", "삭제"},
			{"IDS_POPUP_RENAME_MENU", "이름변경"},
			{"IDS_POPUP_SELECT_ALL_MENU", "모두 선택"},
			{"IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "지우기"},
			{"IDS_POPUP_RUN_ALL_MENU", "모두 실행"},
			{"IDS_POPUP_RUN_SELECTION_MENU", "선택 실행"},
			{"IDS_POPUP_RUN_TO_END_MENU", "끝까지 실행"},
			{"IDS_POPUP_RUN_STEP_THROUGH", "통과 단계"},
			{"IDS_POPUP_RUN_STEP_FROM_START", "시작부터"},
			{"IDS_POPUP_RUN_STEP_FROM_CURRENT", "현재부터"},
			{"IDS_POPUP_SYNTAX_HELP_MENU", "도움말"},
			{"IDS_POPUP_RUN_CONTINUE_MENU", "계속"},
			{"IDS_POPUP_SELECT_COMMAND_MENU", "명령 선택"},
			{"IDS_POPUP_BREAKPOINT_MENU", "중단점 토글하기"},
			{"IDS_POPUP_BOOKMARK_MENU", "책갈피 토글하기"},
			{"IDS_POPUP_RENAME_BOOKMARK_MENU", "책갈피 이름 변경"},
			{"ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "항목 '%s'을(를) 삭제하시겠습니까?"},
			{"ERR_DELETE_MENU_MESSAGE_FORMAT", "메뉴 '%s' 및 모든 메뉴 항목을 삭제하시겠습니까?"},
			{"IDS_APPLICATION_FILE", "애플리케이션 (*.exe)"},
			{"IDS_APPLICATION_FILE_EXTENSION", ".exe"},
			{"IDS_SYNTAX_FILE", "구문 파일 (*.sps)"},
			{"IDS_SYNTAX_FILE_EXTENSION", ".sps"},
			{"ERR_NAME_CONFLICT_MESSAGE", "메뉴 캡션을 다른 항목에서 이미 사용 중입니다."},
			{"ERR_NO_FILENAME_SPECIFIED_MESSAGE", "'%s'에 대해 실행할 파일 이름을 지정하십시오."},
			{"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "%2$s 메뉴의 항목 '%1$s'은(는) 최소 하나의 실행 가능한 메뉴 항목을 포함해야 합니다."},
			{"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "지정한 파일 이름이 존재하지 않습니다."},
			{"ERR_BAD_MENU_TITLE", "잘못된 메뉴 제목입니다. 제목은 '>' 문자를 포함할 수 없습니다."}, 
			{"IDS_MENU_EDITOR_NEW_MENU", "새 메뉴"}, 
			{"IDS_MENU_EDITOR_NEW_MENU_ITEM", "새 메뉴 항목"},
			{"IDS_MENU_EDITOR_END_OF_MENU", "(%s 메뉴의 끝)"},
			{"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "중복 가속 키"},
			{"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "이 캡션의 단축키를 이미 사용하고 있습니다"},

		/* ToolbarProperties */
			{"IDS_TB_SHOW_TOOLBARS_TITLE", "도구 모음 표시"},
			{"IDS_TB_WINDOW", "창(W):"},
			{"IDK_TB_WINDOW_KEY", Integer.valueOf('W')},
			{"IDS_TB_WINDOW_OPTIONS", new String[] {"모두", "데이터 편집기", "구문", "결과"}},
			{"IDS_TB_TOOLBARS", "도구 모음:"},
			{"IDK_TB_TOOLBARS_KEY", Integer.valueOf('T')},
			{"IDS_TB_TOOLBARS_SHOW_HEADER", "표시"},
			{"IDS_TB_TOOLBARS_NAME_HEADER", "이름"},
			{"IDS_TB_SHOW_TOOLTIPS", "도구 팁 표시(S)"},
			{"IDK_TB_SHOW_TOOLTIPS_KEY", Integer.valueOf('S')},
			{"IDS_TB_LARGE_BUTTONS", "큰 단추(L)"},
			{"IDK_TB_LARGE_BUTTONS_KEY", Integer.valueOf('L')},
			{"IDS_TB_NEW", "새로 작성(N)..."},
			{"IDK_TB_NEW_KEY", Integer.valueOf('N')},
			{"IDS_TB_EDIT", "편집(E)..."},
			{"IDK_TB_EDIT_KEY", Integer.valueOf('E')},
			{"IDS_TB_DELETE", "삭제(L)"},
			{"IDS_TB_DELETE_KEY", Integer.valueOf('L')},
			{"ERR_TB_WARNING_DELETE", "도구 모음 '%s'을(를) 삭제하시겠습니까?"},
		/* ToolbarPropertiesPrefs */
			{"IDS_TOOLBAR_PROPERTIES_TITLE", "도구 모음 등록 정보"},
			{"IDS_TOOLBAR_NAME_LABEL", "도구 모음 이름(T):"},
			{"IDK_TOOLBAR_NAME_LABEL_KEY", Integer.valueOf('T')},
			{"IDS_TOOLBAR_WINDOW_PANEL", "다음 창에 표시"},
			{"IDS_TOOLBAR_DATA_EDITOR_CHECK", "데이터 편집기(D)"},
			{"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", Integer.valueOf('D')},
			{"IDS_TOOLBAR_VIEWER_CHECK", "뷰어(V)"},
			{"IDK_TOOLBAR_VIEWER_CHECK_KEY", Integer.valueOf('V')},
			{"IDS_TOOLBAR_SYNTAX_CHECK", "구문(S)"},
			{"IDK_TOOLBAR_SYNTAX_CHECK_KEY", Integer.valueOf('S')},
		/* ToolEditor */
			{"IDS_EDIT_TOOLBAR_TITLE", "편집 도구 모음"},
			{"IDS_TB_NEW_TOOL", "새 도구 모음(N)..."},
			{"IDK_TB_NEW_TOOL_KEY", Integer.valueOf('N')},
			{"IDS_TB_REMOVE_TOOL_BUTTON", "도구 모음 제거(V)"},
			{"IDK_TB_REMOVE_TOOL_BUTTON_KEY", Integer.valueOf('V')},
			{"IDS_TB_CATEGORIES_LABEL", "범주(C):"},
			{"IDK_TB_CATEGORIES_LABEL_KEY", Integer.valueOf('C')},
			{"IDS_TB_TOOLS_LABEL", "도구(T):"},
			{"IDK_TB_TOOLS_LABEL_KEY", Integer.valueOf('T')},
			{"IDS_TB_CUSTOMIZE_TOOLBAR", "사용자 정의 도구 모음:"},
			{"ERR_TB_DUPLICATE_TB_NAME", "'%s'(이)라는 도구 모음이 이미 있습니다."},
			{"ERR_TB_ITEM_ALREADY_EXISTS", "이 도구 모음에 해당 항목이 이미 있습니다."},
			{"IDS_TB_CHANGE_IMAGE_BUTTON", "이미지 변경(H)..."},
			{"IDK_TB_CHANGE_IMAGE_BUTTON_KEY", Integer.valueOf('H')},
			{"IDS_TB_RESET_TOOLBAR_BUTTON", "도구 모음 재설정(R)"},
			{"IDK_TB_RESET_TOOLBAR_BUTTON_KEY", Integer.valueOf('R')},
			{"IDS_TB_CLEAR_TOOLBAR_BUTTON", "도구 모음 지우기(S)"},
			{"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", Integer.valueOf('S')},
			{"IDS_TB_PROPERTIES_BUTTON", "도구 모음 특성(P)..."},
			{"IDK_TB_PROPERTIES_BUTTON_KEY", Integer.valueOf('P')},
			{"IDS_TB_USER_DEFINED_TOOL_CAT", "사용자 정의"},
			{"IDS_TB_OTHERS_CAT", "기타"},
			{"IDS_TB_COPY_TOOL", "복사(C)"},
			{"IDK_TB_COPY_TOOL_KEY", Integer.valueOf('C')},
			{"IDS_TB_ADD_TO_TOOLBAR", "도구 모음에 추가(A)"},
			{"IDK_TB_ADD_TO_TOOLBAR_KEY", Integer.valueOf('A')},
			{"IDS_TB_CUT_TOOL", "잘라내기(C)"},
			{"IDK_TB_CUT_TOOL_KEY", Integer.valueOf('C')},
			{"IDS_TB_PASTE_TOOL", "붙여넣기(P)"},
			{"IDK_TB_PASTE_TOOL_KEY", Integer.valueOf('P')},
			{"IDS_TB_DELETE_TOOL", "삭제(D)"},
			{"IDK_TB_DELETE_TOOL_KEY", Integer.valueOf('D')},
		/* ToolbarButton image file chooser */
			{"IDS_TB_OPEN_IMAGE_FILE", "이미지 파일 열기"},
			{"IDS_TB_BMP_FILE", "비트맵 (*.bmp)"},
			{"IDS_TB_BMP_FILE_EXTENSION", ".bmp"},
			{"IDS_TB_PNG_FILE", "Portable Network Graphics (*.png)"},
			{"IDS_TB_PNG_FILE_EXTENSION", ".png"},
			{"IDS_TB_GIF_FILE", "Graphics Interchange Format (*.gif)"},
			{"IDS_TB_GIF_FILE_EXTENSION", ".gif"},
			{"IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)"},
			{"IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg"},
			{"ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "지정한 파일 이름이 존재하지 않습니다."},
			{"ERR_TB_FILE_ERROR_READING_FILE", "지정한 파일을 열 수 없습니다."},
		/* ToolCreation */
			{"IDS_TB_NEW_TOOL_TITLE", "새 도구 모음 생성"},
			{"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "설명"},
			{"IDS_TB_NEW_TOOL_LABEL_LABEL", "레이블(L):"},
			{"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", Integer.valueOf('L')},
			{"IDS_TB_NEW_TOOL_ACTION_TITLE", "동작"},
			{"IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "애플리케이션(A)"},
			{"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", Integer.valueOf('A')},
			{"IDS_TB_NEW_TOOL_SYNTAX_RADIO", "구문(X)"},
			{"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", Integer.valueOf('X')},
			{"IDS_TB_NEW_TOOL_SCRIPT_RADIO", "스크립트(S)"},
			{"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", Integer.valueOf('S')},
			{"IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "데이터 보내기 파일 유형(T):"},
			{"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", Integer.valueOf('T')},
			{"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[] {"없음", "SPSS Statistics 데이터 파일", "XLS - Excel 파일", "SYLK", "Lotus 1-2-3 - 릴리스 3", "탭으로 구분됨", "dBase - IV"}},
			{"IDS_TB_NEW_TOOL_FILENAME_LABEL", "파일 이름(F):"},
			{"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", Integer.valueOf('F')},
			{"IDS_TB_NEW_TOOL_BROWSE_BUTTON", "찾아보기(B)..."},
			{"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", Integer.valueOf('B')},
			{"IDS_TB_NEW_TOOL_APPLICATION_FILE", "애플리케이션 (*.exe)"},
			{"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe"},
			{"IDS_TB_NEW_TOOL_SYNTAX_FILE", "구문 파일 (*.sps)"},
			{"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps"},
			{"IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "언어(N):"},
			{"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", Integer.valueOf('N')}                
    };
}
