/*
 * Supplies Korean text for a menu editor, toolbar display and customisation dialogs and a new-tool
 * dialog, as a ListResourceBundle keyed by string IDs. Labels sit beside integer mnemonic key
 * codes, drop-down item lists are String arrays, and file-filter descriptions come with their
 * extensions. Messages are templates with %s placeholders. The Java resource-bundle machinery
 * calls getContents to fill its lookup table. Two static helpers give callers a classpath image
 * folder and this class's own qualified name.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Korean locale through the _ko suffix on a
 * shared base name. Keys missing here fall back along the usual parent chain to less specific
 * bundles, and getObject throws MissingResourceException if no bundle has the key. Values come
 * back typed as stored. Callers use getString for text, getStringArray for the combo item arrays,
 * and getObject with a cast to Integer for key codes. Calling getString on an IDK entry throws
 * ClassCastException.
 */
public class ViewResBundle_ko extends ListResourceBundle {
    /**
     * Each row is a key followed by its value. IDS keys hold displayed text, ERR keys hold message
     * text, and IDK keys hold a KeyEvent virtual key code. A key code usually pairs with the
     * letter in parentheses in the matching label, e.g. "확인(K)" with VK_K.
     * Integer.valueOf(...).intValue() yields an int, which is boxed back to Integer because the
     * table is Object[][]. Templates suit String.format. ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE uses
     * %2$s before %1$s, so the arguments ("Item", "Tools") print "Tools" first without the caller
     * reordering them. IDS_TB_JPEG_FILE_EXTENSION packs two extensions into one comma-separated
     * string.
     */
    private static final Object[][] contents = { 
        { "IDS_MENU_EDITOR_TITLE",                  "메뉴 편집기" }, 
        { "IDS_MENU_LABEL",                         "메뉴(E)" }, 
       	{ "IDK_MENU_LABEL_KEY",                      Integer.valueOf(KeyEvent.VK_E).intValue() },
       	{ "IDS_APPLY_TO_LABEL",                     "적용(P):" }, 
       	{ "IDK_APPLY_TO_LABEL_KEY",                  Integer.valueOf(KeyEvent.VK_P).intValue() },
       	{ "IDS_APPLY_TO_COMBO_ITEMS",                new String[] { "데이터 편집기", "뷰어", "명령문" } },
       	{ "IDS_OK",                                 "확인(K)" },
       	{ "IDK_OK_KEY",                              Integer.valueOf(KeyEvent.VK_K).intValue() }, 
       	{ "IDS_CANCEL",                             "취소(C)" },
       	{ "IDK_CANCEL_KEY",                          Integer.valueOf(KeyEvent.VK_C).intValue() }, 
       	{ "IDS_INSERT_ITEM",                        "항목 삽입(I)" },
       	{ "IDK_INSERT_ITEM_KEY",                     Integer.valueOf(KeyEvent.VK_I).intValue() }, 
       	{ "IDS_INSERT_MENU",                        "메뉴 삽입(M)" },
       	{ "IDK_INSERT_MENU_KEY",                     Integer.valueOf(KeyEvent.VK_M).intValue() }, 
       	{ "IDS_INSERT_SEPARATOR",                   "구분자 삽입(S)" },
       	{ "IDK_INSERT_SEPARATOR_KEY",                Integer.valueOf(KeyEvent.VK_S).intValue() }, 
       	{ "IDS_DELETE",                             "삭제(D)" },
       	{ "IDK_DELETE_KEY",                          Integer.valueOf(KeyEvent.VK_D).intValue() }, 
       	{ "IDS_HELP",                               "도움말(H)" },
       	{ "IDK_HELP_KEY",                            Integer.valueOf(KeyEvent.VK_H).intValue() }, 
       	{ "IDS_FILE_TYPE_PANEL_BORDER",             "파일 유형(Y)" }, 
       	{ "IDS_SEND_DATA_TYPE_LABEL",               "데이터 보내기 파일 유형(T):" },
       	{ "IDK_SEND_DATA_TYPE_LABEL_KEY",            Integer.valueOf(KeyEvent.VK_T).intValue() }, 
       	{ "IDS_DATA_TYPE_COMBO_ITEMS",              new String[] { "없음", "SPSS Statistics 데이터 파일", "XLS - Excel 파일", "SYLK", "Lotus 1-2-3 - Release 3", "탭 구분 데이터", "dBase - IV" } },
       	{ "IDS_APPLICATION",                         "응용 프로그램(A)" }, 
       	{ "IDK_APPLICATION_KEY",                     Integer.valueOf(KeyEvent.VK_A).intValue() },
       	{ "IDS_SYNTAX",                             "명령문(X)" }, 
       	{ "IDK_SYNTAX_KEY",                          Integer.valueOf(KeyEvent.VK_X).intValue() },
       	{ "IDS_SCRIPT",                             "Script" }, 
       	{ "IDK_SCRIPT_KEY",                          Integer.valueOf(KeyEvent.VK_C).intValue() },
       	{ "IDS_FILE_NAME_LABEL",                    "파일 이름(F):" }, 
       	{ "IDK_FILE_NAME_LABEL_KEY",                 Integer.valueOf(KeyEvent.VK_F).intValue() },
       	{ "IDS_BROWSE_BUTTON",                      "찾아보기..." }, 
       	{ "IDK_BROWSE_BUTTON_KEY",                   Integer.valueOf(KeyEvent.VK_W).intValue() },
       	{ "IDS_POPUP_UNDO_MENU",                    "복구" }, 
       	{ "IDS_POPUP_CUT_MENU",                     "잘라내기" }, 
       	{ "IDS_POPUP_COPY_MENU",                    "복사" }, 
       	{ "IDS_POPUP_PASTE_MENU",                   "붙여넣기" },
       	{ "IDS_POPUP_DELETE_MENU",                  "삭제" }, 
       	{ "IDS_POPUP_RENAME_MENU",                  "이름변경" },
       	{ "IDS_POPUP_SELECT_ALL_MENU",              "모두 선택" }, 
       	{ "IDS_POPUP_CLEAR_ERROR_TABLE_MENU",       "지우기" },
       	{ "IDS_POPUP_RUN_ALL_MENU",                 "모두 실행" }, 
       	{ "IDS_POPUP_RUN_SELECTION_MENU",           "선택 실행" },
       	{ "IDS_POPUP_RUN_TO_END_MENU",              "끝까지 실행" }, 
       	{ "IDS_POPUP_RUN_STEP_THROUGH",             "통과 단계" },
       	{ "IDS_POPUP_RUN_STEP_FROM_START",          "시작부터" }, 
       	{ "IDS_POPUP_RUN_STEP_FROM_CURRENT",        "현재부터" },
       	{ "IDS_POPUP_SYNTAX_HELP_MENU",             "도움말" }, 
       	{ "IDS_POPUP_RUN_CONTINUE_MENU",            "계속" },
       	{ "IDS_POPUP_SELECT_COMMAND_MENU",          "명령문 선택" }, 
       	{ "IDS_POPUP_BREAKPOINT_MENU",              "중단점 토글하기" },
       	{ "IDS_POPUP_BOOKMARK_MENU",                "책갈피 토글하기" },
       	{ "IDS_POPUP_RENAME_BOOKMARK_MENU",         "책갈피 이름 변경" }, 
       	{ "ERR_DELETE_MENUITEM_MESSAGE_FORMAT",     "항목 '%s'을(를) 삭제하시겠습니까?" },
       	{ "ERR_DELETE_MENU_MESSAGE_FORMAT",         "메뉴 '%s' 및 모든 메뉴 항목을 삭제하시겠습니까?" },
       	{ "IDS_APPLICATION_FILE",                   "응용 프로그램 (*.exe)" }, 
       	{ "IDS_APPLICATION_FILE_EXTENSION",         ".exe" },
       	{ "IDS_SYNTAX_FILE",                        "명령문 파일 (*.sps)" }, 
       	{ "IDS_SYNTAX_FILE_EXTENSION",              ".sps" }, 
       	{ "ERR_NAME_CONFLICT_MESSAGE",              "메뉴 캡션을 다른 항목에서 이미 사용 중입니다."  },
       	{ "ERR_NO_FILENAME_SPECIFIED_MESSAGE",      "'%s'에 대해 실행할 파일 이름을 지정하십시오." },
       	{ "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",   "%2$s 메뉴의 항목 '%1$s'은(는) 최소 하나의 실행 가능한 메뉴 항목을 포함해야 합니다." }, 
       	{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",    "지정한 파일 이름이 존재하지 않습니다." }, 
       	{ "ERR_BAD_MENU_TITLE",                     "잘못된 메뉴 타이틀입니다. 타이틀은 '>' 문자를 포함할 수 없습니다." },
       	{ "IDS_MENU_EDITOR_NEW_MENU",               "새 메뉴" }, 
       	{ "IDS_MENU_EDITOR_NEW_MENU_ITEM",          "새 메뉴 항목" }, 
       	{ "IDS_MENU_EDITOR_END_OF_MENU",            "(%s 메뉴의 끝)" },
       	{ "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "중복 가속 키" },
       	{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "이 캡션의 단축키를 이미 사용하고 있습니다" },
    
    	{ "IDS_TB_SHOW_TOOLBARS_TITLE",             "도구모음 보이기" },
    	{ "IDS_TB_WINDOW",                          "창(W):" }, 
    	{ "IDK_TB_WINDOW_KEY",                       Integer.valueOf(KeyEvent.VK_W).intValue() },
    	{ "IDS_TB_WINDOW_OPTIONS",                  new String[] { "모두", "데이터 편집기", "명령문", "출력결과" } },
    	{ "IDS_TB_TOOLBARS",                        "도구모음(T):" }, 
    	{ "IDK_TB_TOOLBARS_KEY",                     Integer.valueOf(KeyEvent.VK_T).intValue() }, 
    	{ "IDS_TB_TOOLBARS_SHOW_HEADER",            "보이기" }, 
    	{ "IDS_TB_TOOLBARS_NAME_HEADER",            "이름" },
    	{ "IDS_TB_SHOW_TOOLTIPS",                   "도구모음 팁 보이기(S)" }, 
    	{ "IDK_TB_SHOW_TOOLTIPS_KEY",                Integer.valueOf(KeyEvent.VK_S).intValue() }, 
    	{ "IDS_TB_LARGE_BUTTONS",                   "큰 단추(L)" },
    	{ "IDK_TB_LARGE_BUTTONS_KEY",                Integer.valueOf(KeyEvent.VK_L).intValue() }, 
    	{ "IDS_TB_NEW",                             "새로 만들기(N)..." }, 
    	{ "IDK_TB_NEW_KEY",                          Integer.valueOf(KeyEvent.VK_N).intValue() },
    	{ "IDS_TB_EDIT",                            "편집(E)..." }, 
    	{ "IDK_TB_EDIT_KEY",                         Integer.valueOf(KeyEvent.VK_E).intValue() },
    	{ "IDS_TB_DELETE",                          "삭제(L)" }, 
    	{ "IDS_TB_DELETE_KEY",                       Integer.valueOf(KeyEvent.VK_L).intValue() },
    	{ "ERR_TB_WARNING_DELETE",                  "도구 모음 '%s'을(를) 삭제하시겠습니까?" },
    	{ "IDS_TOOLBAR_PROPERTIES_TITLE",           "도구모음 등록 정보" },
    	{ "IDS_TOOLBAR_NAME_LABEL",                 "도구모음 이름(T):" }, 
    	{ "IDK_TOOLBAR_NAME_LABEL_KEY",              Integer.valueOf(KeyEvent.VK_T).intValue() },
    	{ "IDS_TOOLBAR_WINDOW_PANEL",               "다음 창에 출력" }, 
    	{ "IDS_TOOLBAR_DATA_EDITOR_CHECK",          "데이터 편집기(D)" },
    	{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",       Integer.valueOf(KeyEvent.VK_D).intValue() }, 
    	{ "IDS_TOOLBAR_VIEWER_CHECK",               "뷰어(V)" }, 
    	{ "IDK_TOOLBAR_VIEWER_CHECK_KEY",            Integer.valueOf(KeyEvent.VK_V).intValue() },
    	{ "IDS_TOOLBAR_SYNTAX_CHECK",               "명령문(S)" }, 
    	{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY",            Integer.valueOf(KeyEvent.VK_S).intValue() },
    	{ "IDS_EDIT_TOOLBAR_TITLE",                 "편집 도구 모음" }, 
    	{ "IDS_TB_NEW_TOOL",                        "새 도구모음(N)..." },
    	{ "IDK_TB_NEW_TOOL_KEY",                     Integer.valueOf(KeyEvent.VK_N).intValue() },
    	{ "IDS_TB_REMOVE_TOOL_BUTTON",             "도구모음 제거(V)" }, 
    	{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY",          Integer.valueOf(KeyEvent.VK_V).intValue() }, 
    	{ "IDS_TB_CATEGORIES_LABEL",               "범주(C):" }, 
    	{ "IDK_TB_CATEGORIES_LABEL_KEY",            Integer.valueOf(KeyEvent.VK_C).intValue()  },
    	{ "IDS_TB_TOOLS_LABEL",                     "도구(T):" }, 
    	{ "IDK_TB_TOOLS_LABEL_KEY",                  Integer.valueOf(KeyEvent.VK_T).intValue()  },
    	{ "IDS_TB_CUSTOMIZE_TOOLBAR",               "사용자 정의 도구모음:" },
    	{ "ERR_TB_DUPLICATE_TB_NAME",               "'%s'(이)라는 도구 모음이 이미 있습니다." },
    	{ "ERR_TB_ITEM_ALREADY_EXISTS",             "이 도구모음에 해당 항목이 이미 있습니다." },
    	{ "IDS_TB_CHANGE_IMAGE_BUTTON",             "이미지 변경(H)..." }, 
    	{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY",          Integer.valueOf(KeyEvent.VK_H).intValue() },
    	{ "IDS_TB_RESET_TOOLBAR_BUTTON",            "도구모음 재설정(R)" },
    	{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY",         Integer.valueOf(KeyEvent.VK_R).intValue() },
    	{ "IDS_TB_CLEAR_TOOLBAR_BUTTON",            "도구모음 지우기(S)" }, 
    	{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",         Integer.valueOf(KeyEvent.VK_S).intValue() },
    	{ "IDS_TB_PROPERTIES_BUTTON",               "도구 모음 속성(P)..." }, 
    	{ "IDK_TB_PROPERTIES_BUTTON_KEY",            Integer.valueOf(KeyEvent.VK_P).intValue() },
    	{ "IDS_TB_USER_DEFINED_TOOL_CAT",           "사용자 정의" }, 
    	{ "IDS_TB_OTHERS_CAT",                      "기타" },
    	{ "IDS_TB_COPY_TOOL",                       "복사(C)" }, 
    	{ "IDK_TB_COPY_TOOL_KEY",                    Integer.valueOf(KeyEvent.VK_C).intValue() },
    	{ "IDS_TB_ADD_TO_TOOLBAR",                  "도구 모음에 추가(A)" }, 
    	{ "IDK_TB_ADD_TO_TOOLBAR_KEY",               Integer.valueOf(KeyEvent.VK_A).intValue() },
    	{ "IDS_TB_CUT_TOOL",                        "잘라내기(C)" }, 
    	{ "IDK_TB_CUT_TOOL_KEY",                     Integer.valueOf(KeyEvent.VK_C).intValue() },
    	{ "IDS_TB_PASTE_TOOL",                      "붙여넣기(P)" }, 
    	{ "IDK_TB_PASTE_TOOL_KEY",                   Integer.valueOf(KeyEvent.VK_P).intValue() },
    	{ "IDS_TB_DELETE_TOOL",                     "삭제(D)" }, 
    	{ "IDK_TB_DELETE_TOOL_KEY",                  Integer.valueOf(KeyEvent.VK_D).intValue() },
   		{ "IDS_TB_OPEN_IMAGE_FILE",                 "이미지 파일 열기" }, 
   		{ "IDS_TB_BMP_FILE",                        "비트맵 (*.bmp)" }, 
   		{ "IDS_TB_BMP_FILE_EXTENSION",              ".bmp" },
   		{ "IDS_TB_PNG_FILE",                        "Portable Network Graphics (*.png)" },
   		{ "IDS_TB_PNG_FILE_EXTENSION",              ".png" },
   		{ "IDS_TB_GIF_FILE",                        "Graphics Interchange Format (*.gif)" },
   		{ "IDS_TB_GIF_FILE_EXTENSION",              ".gif" },
   		{ "IDS_TB_JPEG_FILE",                       "JPEG (*.jpg, *.jpeg)" },
   		{ "IDS_TB_JPEG_FILE_EXTENSION",             ".jpg,.jpeg" },
   		{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING",     "지정한 파일 이름이 존재하지 않습니다." }, 
   		{ "ERR_TB_FILE_ERROR_READING_FILE",         "지정한 파일을 열 수 없습니다." },  
   		{ "IDS_TB_NEW_TOOL_TITLE",                  "새 도구모음 생성" }, 
   		{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",      "설명" }, 
   		{ "IDS_TB_NEW_TOOL_LABEL_LABEL",            "설명(L):" },
   		{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",         Integer.valueOf(KeyEvent.VK_L).intValue() },
   		{ "IDS_TB_NEW_TOOL_ACTION_TITLE",           "동작" }, 
   		{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO",     "응용 프로그램(A)" },
   		{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY",  Integer.valueOf(KeyEvent.VK_A).intValue() },
   		{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO",            "명령문(X)" },
   		{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",         Integer.valueOf(KeyEvent.VK_X).intValue() },
   		{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO",             "스크립트(S)" }, 
   		{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",         Integer.valueOf(KeyEvent.VK_S).intValue() },
   		{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL",          "데이터를 다음 유형으로 전송(T):" },
   		{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",       Integer.valueOf(KeyEvent.VK_T).intValue() },
   		{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",    new String[] { "없음", "SPSS Statistics 데이터 파일", "XLS - Excel 파일", "SYLK", "Lotus 1-2-3 - Release 3", "탭 구분 데이터", "dBase - IV"} },
   		{ "IDS_TB_NEW_TOOL_FILENAME_LABEL",           "파일 이름(F):" },
   		{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY",        Integer.valueOf(KeyEvent.VK_F).intValue()  },
   		{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON",            "찾아보기(B)..." }, 
   		{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",         Integer.valueOf(KeyEvent.VK_B).intValue()  },
   		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE",         "응용 프로그램 (*.exe)" }, 
   		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" }, 
   		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE",              "명령문 파일 (*.sps)" },
   		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",    ".sps" },
   		{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL",           "언어(G):" },
   		{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",        Integer.valueOf(KeyEvent.VK_G).intValue() }
	  };

    /**
     * Slash-separated classpath location with no leading slash and a trailing slash, so a file
     * name can be appended directly, as in IMAGES_DIR + "x.png". That is the absolute form
     * ClassLoader.getResource takes. Class.getResource would instead resolve it relative to the
     * calling class's package.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/"; 
    
    /**
     * Returns the shared constant itself. Because it is static, it needs no bundle instance and no
     * locale lookup, and every call gives the same folder string.
     */
    public static String getImageFolder() {
		return IMAGES_DIR;
	} 

	/**
	 * Gives the fully qualified name
	 * com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_ko, taken from the class
	 * literal so it tracks the class through a rename or package move. The value already ends in
	 * _ko, so ResourceBundle.getBundle treats all of it as a base name. For a given locale,
	 * getBundle looks for names with a further locale suffix appended and can fall back to this
	 * class itself.
	 */
	public static String getDefaultResourceBundleName() {
		return ViewResBundle_ko.class.getCanonicalName();
	}
	
	/**
	 * ListResourceBundle calls this when the first key is looked up and copies the rows into its
	 * own lookup map. A row with a null key or null value makes that load throw
	 * NullPointerException. If a key appeared twice, only its later value would be kept, with no
	 * error. The method returns the same static array on every call.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
