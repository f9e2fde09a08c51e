/*
 * Supplies the Korean text and keyboard mnemonics for the utility dialogs as one key-to-value
 * table, read through the standard ResourceBundle lookup. The table holds three kinds of value:
 * plain strings, Integer key codes built from KeyEvent constants, and String arrays for list-type
 * entries. ResourceBundle calls getContents to load the table into its lookup map. Keys not found
 * here fall back to the base bundle whose name getDefaultResourceBundleName returns. The two
 * static helpers give callers the base name and the image folder, so they do not hard-code either
 * path.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; handleGetObject and
 * getKeys come from the superclass and answer from the map built out of that array. The _ko suffix
 * on the class name is what lets ResourceBundle.getBundle pick this class for a Korean locale when
 * given the base name.
 */
public class UtilitiesResBundle_ko extends ListResourceBundle
{
    /**
     * A classpath-style path with forward slashes rather than a dotted package name, which suits
     * class-loader resource lookup. It ends in a slash, so a bare file name can be joined straight
     * on: "ImageColumn.png" gives
     * "com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/"; //$NON-NLS-1$

    /**
     * Static, so callers get the folder without loading the bundle. The folder does not depend on
     * the locale, so this value is the same whichever bundle the lookup picks.
     */
    public static String getImageFolder()
    {
        // Returns the shared constant itself; since String is immutable, callers cannot change the
        // folder through the returned value.
        return IMAGES_DIR;
    }

    /**
     * Gives the locale-free base name that ResourceBundle.getBundle expects. Passing this class's
     * own name with the _ko suffix would tie the lookup to Korean and skip the normal locale
     * search.
     */
    public static String getDefaultResourceBundleName()
    {
        // The string must match the package and base class name exactly, or getBundle throws
        // MissingResourceException. It is kept in sync by hand; renaming the package or base class
        // without editing this literal breaks every lookup that uses it.
        return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle"; //$NON-NLS-1$
    }

    /**
     * ResourceBundle loads this array the first time a key is looked up and caches the resulting
     * map, so later lookups do not call this method again. Each row must be a two-element array
     * with a String key first and a non-null value second, or the superclass fails while building
     * the map.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance shares the same rows.
        // Nothing here protects the array from changes by code that gets hold of it through this
        // method.
        return contents;
    }

    /**
     * Rows are grouped by dialog, and many come in pairs: an IDS_ string with a letter in
     * parentheses and an IDK_ entry whose KeyEvent code is the same letter. For example, "명령
     * 식별자(C):" goes with KeyEvent.VK_C. When editing, change both halves of a pair together. The
     * IDK_ values are stored as Integer objects whether they are autoboxed or built with new
     * Integer, so they must be read with getObject. Calling getString on one throws
     * ClassCastException, and the String[] rows must be read with getStringArray. When the
     * superclass builds its map and the same key appears in more than one row, the later row
     * replaces the earlier one. Keys match exactly, spaces included. Placeholders come in two
     * styles. {0} and {1} suit MessageFormat, which turns '' into a single quote, so ''{0}'' with
     * the argument teh gives 'teh'. %s, %d and %1$s suit String.format, so "StatisticsJob%d" with
     * 3 gives "StatisticsJob3".
     */
    private static final Object[][] contents = {
        { "IDS_OMS_IDENTIFIERS_TITLE", "OMS 식별자" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_DIALOG_DESCRIPTION", "이 대화 상자에는 OMS 구문을 작성하는 데 사용된 명령 및 결과 테이블 하위 유형의 OMS 식별자가 표시됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_COMMAND_IDENTIFIERS", "명령 식별자(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        
        { "IDS_TABLE_SUBTYPE_IDENTIFIERS", "테이블 하위 유형 식별자(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        
        { "IDS_TABLE_COLUMN1", "구문" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TABLE_COLUMN2", "식별자" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "IDS_PASTE_COMMANDS", "구문 붙여넣기(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_PASTE_COMMANDS_KEY", KeyEvent.VK_P }, //$NON-NLS-1$
        
        { "IDS_PASTE_SUBTYPES", "하위 유형 붙여넣기(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_PASTE_SUBTYPES_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        
        { "IDS_CLOSE", "닫기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_CANCEL_DESC", "창 닫기" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "IDS_CYCLE", "순환:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_YEARS", "년:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_QUARTERS", "분기:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MONTHS", "월:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_DAYS", "일:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_WEEKS", "주:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_HOURS", "시:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MINUTES", "분:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SECONDS", "초:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OBSERVATIONS", "관측값:" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // Variable Information strings
        { "IDS_UTILITIES_VARIABLES_TITLE", "변수" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", 35 }, //$NON-NLS-1$
        { "IDS_UTILITIES_VARIABLES_INFO_LABEL", "변수 정보:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "닫기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "창 닫기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "이동" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "SPSS Statistics 데이터 편집기의 데이터 보기에서 선택한 변수를 강조 표시" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", KeyEvent.VK_G }, //$NON-NLS-1$
        { "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "현재 선택한 변수에 대한 변수 정의 정보입니다. 데이터 메뉴에서 변수 정의를 사용하여 결측값을 나타내는 설명 변수 및 값 레이블과 코드를 정의할 수 있습니다." }, //$NON-NLS-1$
        { "IDS_UTILITIES_VARIABLES_VISIBLE_COL", "표시" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_VARIABLE_COL", "변수" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "데이터 파일에 숫자와 문자열 변수를 표시합니다." }, //$NON-NLS-1$
        { "IDS_UTILITIES_VARIABLES_VARINFO_NONE", "없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_DATA_FILE_COMMENTS_TITLE", "데이터 파일 설명" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_DATA_FILE_COMMENTS_DISPLAY", "결과에 설명 표시(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_DATA_FILE_COMMENTS_LABEL", "설명(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_DATA_FILE_COMMENTS_LABEL_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "열 번호:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_DATA_FILE_COMMENTS_WARNING_MSG", "기존 데이터 파일 설명이 모두 삭제됩니다." }, //$NON-NLS-1$
        
     
        
        
        { "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG" }, //$NON-NLS-1$ //$NON-NLS-2$
                    
        { "IDS_OMS_CONTROL_TITLE", "결과 관리 시스템 제어판" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_TYPES", "결과 유형(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_OUTPUT_TYPES_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_OMS_REQUEST_LABEL_COLON", "요청(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_REQUEST_LABEL_COLON_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_OMS_TOOLTIP_LIST", new String [] {
              "", //$NON-NLS-1$
              "상태", //$NON-NLS-1$
              "식별자", //$NON-NLS-1$
              "결과 유형", //$NON-NLS-1$
              "명령 식별자", //$NON-NLS-1$
              "테이블 하위 유형", //$NON-NLS-1$
              "테이블 레이블", //$NON-NLS-1$
              "결과 대상", //$NON-NLS-1$
              "결과 형식", //$NON-NLS-1$
              "피벗 테이블", //$NON-NLS-1$
              "뷰어에 표시", //$NON-NLS-1$
              "숫자표", //$NON-NLS-1$
              "상태를 포함한 이미지", //$NON-NLS-1$
              "이미지 대상"  //$NON-NLS-1$
            }
        },
        
        { "IDS_OMS_COMMAND_IDENTIFIERS", "명령 식별자(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_OMS_TABLE_SUBTYPE", "선택한 명령의 테이블 하위 유형(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_TABLE_SUBTYPE_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        
        { "IDS_OMS_ID", "ID:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_ID_KEY", KeyEvent.VK_I }, //$NON-NLS-1$

        
        { "IDS_LABELS_BUTTON", "레이블(L)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_LABELS_BUTTON_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        
        
        
        
        { "IDS_OMS_LABEL_TITLE", "OMS: 레이블" }, //$NON-NLS-1$ //$NON-NLS-2$
                
        
        { "IDS_OMS_OUTPUT_DESTINATION", "결과 대상:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_NONE_RADIO", "없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FILE_RADIO", "파일:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_FILE_RADIO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_OMS_OBJECT_NAME_RADIO", "오브젝트 이름 기준(J)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_OBJECT_NAME_RADIO_KEY", KeyEvent.VK_J }, //$NON-NLS-1$
        { "IDS_OMS_DATASET_RADIO", "새 데이터 세트(W):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_DATASET_RADIO_KEY", KeyEvent.VK_W }, //$NON-NLS-1$
        { "IDS_OMS_FOLDER", "폴더:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_EXCLUDE_VIEWER_CHECK", "뷰어에서 제외(X)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", KeyEvent.VK_X }, //$NON-NLS-1$
        { "IDS_OMS_FOLDER_BROWSE_BUTTON", "찾아보기(B)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_OMS_FOLDER_FILTER", "폴더만 표시" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_OMS_FILE_BROWSE_BUTTON", "찾아보기(B)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_OMS_FILE_BROWSE_TITLE", "OMS: 결과 파일 찾아보기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: 결과 폴더 찾아보기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_ADD_BUTTON", "추가(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_ADD_BUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_OMS_SUMMARY_BUTTON", "요약(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_SUMMARY_BUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "선택(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_OMS_TABLE_HEADER_STATUS", "상태" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_ID", "ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_TYPES", "유형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_COMMANDS", "명령" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_SUBTYPES", "하위 유형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_LABELS", "레이블" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_DEST", "대상" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_FORMAT", "형식" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_COLUMN", "열" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_VIEWER", "뷰어" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_NUMBER", "숫자" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_IMAGES", "이미지" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_HEADER_IMAGEDE", "이미지 대상" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_CHART", "차트" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_LOG", "로그" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_TABLE", "테이블" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_TEXT", "텍스트" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_HEADING", "머리말" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_WARNING", "경고" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_TREE", "트리" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_MODEL", "모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OUTPUT_ALL", "모두" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_NEW_REQUEST", "새 요청" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_REQUEST_LABEL", "요청을 추가하려면 아래 목록에서 하나 이상의 항목과 기타 원하는 특성을 선택하고 '추가'를 누르십시오. 하나 이상의 선택된 프로시저에 대해 사용 가능한 하위 유형만 테이블 하위 유형에 표시됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_REQUEST_TIP", "팁: Ctrl+A를 사용하여 목록의 모든 항목을 선택할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_REQUEST_TIP_MAC", "팁: Command+A를 사용하여 목록의 모든 항목을 선택할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_LABELS_LABEL_COLON", "레이블(L):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LABELS_LABEL_COLON_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_OMS_LABELS_SELECTED_LABELS_COLON", "선택한 레이블(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_OMS_LABELS_NOTE", "팁: 테이블을 마우스 오른쪽 단추로 클릭하고 팝업 메뉴에서 \"OMS 레이블 복사\"를 선택하여 뷰어에서 레이블을 복사할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_LOGGING_BUTTON", "로그(G)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LOGGING_BUTTON_KEY", KeyEvent.VK_G }, //$NON-NLS-1$
        { "IDS_OMS_DELETE_BUTTON", "삭제(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_DELETE_BUTTON_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_OMS_END_ALL_BUTTON", "모두 종료(N)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_END_ALL_BUTTON_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_OMS_END_BUTTON", "종료(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_END_BUTTON_KEY", KeyEvent.VK_E }, //$NON-NLS-1$        
        { "IDS_OMS_RESTORE_BUTTON", "복원" },   //$NON-NLS-1$
        { "IDS_OMS_OPTION_BUTTON", "옵션(S)..." }, //$NON-NLS-1$
        { "IDK_OMS_OPTION_BUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "ERR_OMS_ID", "요청 ID를 이미 사용하고 있습니다. 다른 ID를 선택하십시오." }, //$NON-NLS-1$
        { "IDS_ACTIVE", "활성" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_NEW", "새로 작성" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_END", "종료" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OXML_FILE_FILTER", "결과 XML (*.xml)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OXML_FILE_EXTENSION",  ".xml" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TAB_FILE_FILTER", "탭으로 구분된 텍스트 (*.txt)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TAB_FILE_EXTENSION", ".txt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_HTML_FILE_EXTENSION", ".html" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TEXT_FILE_FILTER", "텍스트 (*.txt;*.csv)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TEXT_FILE_EXTENSION", ".txt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics(*.sav)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SAV_FILE_EXTENSION", ".sav" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_ALL_FILES_FILTER", "모든 파일(*.*)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_ALL_FILES_EXTENSION", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_XLS_FILES_FILTER", "Excel 97-2004(*.xls)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_XLS_FILES_EXTENSION", ".xls" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_XLSX_FILES_FILTER", "Excel 2007 이상(*.xlsx)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_XLSX_FILES_EXTENSION", ".xlsx" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_XLSM_FILES_FILTER", "Excel 2007 이상 Macro 활성화됨(*.xlsm)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_XLSM_FILES_EXTENSION", ".xlsm" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_PDF_FILES_EXTENSION", ".pdf" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SPW_FILES_FILTER", "SPSS Statistics 웹 보고서(*.spw)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SPW_FILES_EXTENSION", ".spw" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_DOC_FILES_EXTENSION", ".doc" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_OPTIONS_TITLE", "OMS: 옵션" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_COMBO", "형식(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_FORMAT_COMBO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_OMS_FORMAT_OXML", "결과 XML" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_HTML", "HTML" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_SPSS", "SPSS Statistics 데이터 파일" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_TXT", "텍스트" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_TAB", "탭 텍스트" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_SPV", "SPSS Statistics 뷰어 파일" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_XLSX", "Excel 2007 이상(*.xlsx)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_XLSM", "Excel 2007 이상 Macro 활성화됨(*.xlsm)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_XLS", "Excel 97-2004(*.xls)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_PDF", "PDF" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_SPW", "SPSS Statistics 웹 보고서 파일" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_FORMAT_DOC", "Word/RTF" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_GRAPHICS_IMAGES_TITLE", "그래픽 이미지" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_IMAGE_FORMAT", "형식(O):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_IMAGE_FORMAT_KEY", KeyEvent.VK_O }, //$NON-NLS-1$
        { "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[] {"JPG", "PNG", "BMP"}}, //$NON-NLS-3$
        { "IDS_OMS_INCLUDE_IMAGES_CHECK", "이미지 포함(I)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
        { "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "이미지맵 포함(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_OMS_STATIC_TABLES_CHECK", "정적 테이블(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_STATIC_TABLES_CHECK_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_OMS_SIZE", "크기(Z):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_SIZE_KEY", KeyEvent.VK_Z }, //$NON-NLS-1$
        { "IDS_OMS_TABLE_PIVOTS_TITLE", "피벗 테이블" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_NONE_RADIO", "없음(N)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_TABLE_NONE_RADIO_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_OMS_ALL_DIMENSION_RADIO", "단일 행의 모든 차원(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_ALL_DIMENSION_RADIO_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_OMS_LIST_POSITION_RADIO", "위치 목록(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LIST_POSITION_RADIO_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_OMS_LIST_DIMENSION_RADIO", "차원 이름 목록(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LIST_DIMENSION_RADIO_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_OMS_LIST_POSITION", "목록(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LIST_POSITION_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_OMS_LIST_DIMENSION", "목록(T):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LIST_DIMENSION_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_OMS_PERCENT_LABEL", "%" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_TABLE_NUBER_VARIABLE", "테이블 숫자변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_TABLE_NUBER_VARIABLE_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
        { "ERR_OMS_IMAGE_SIZE", "이미지 크기 값은 10과 200 사이어야 합니다." }, //$NON-NLS-1$
        { "ERR_OMS_TABLE_NUBER", "잘못된 테이블 숫자 변수 이름" }, //$NON-NLS-1$
        { "ERR_OMS_LIST_COLUMN", "위치에 올바르지 않은 형식입니다. Rn, Cn 및 Ln 형식의 공백 또는 쉼표로 구분된 목록을 입력하십시오." }, //$NON-NLS-1$
        { "ERR_OMS_LABEL_PENDING", "마지막 추가 또는 변경 작업이 완료되지 않아 삭제됩니다. 취소를 클릭하여 대화 상자로 돌아간 다음 작업을 완료하십시오." }, //$NON-NLS-1$

        { "IDS_OMS_LOGGING_TITLE", "OMS: 로그 파일" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_LOG_ACTIVITY_CHECK", "OMS 활동 로그(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LOG_ACTIVITY_CHECK_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_OMS_FILE", "파일(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_FILE_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "찾아보기(B)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_OMS_FORMAT_TITLE", "형식" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_LOGGING_XML_RADIO", "XML(X)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LOGGING_XML_RADIO_KEY", KeyEvent.VK_X }, //$NON-NLS-1$
        { "IDS_OMS_LOGGING_TEXT_RADIO", "텍스트(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_OMS_LOGGING_TEXT_RADIO_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_OMS_SAVE_FILE_TITLE", "OMS: 로그 파일 결과 찾아보기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_OMS_DATASET", "SPSS Statistics 데이터 파일 형식은 TABLES 결과 유형으로만 사용할 수 있습니다. 형식을 변경하거나 TABLES을 결과 유형에 포함하십시오." }, //$NON-NLS-1$
        { "ERR_OMS_COMBINATION", "지정된 결과 유형과 형식 조합으로는 결과가 작성되지 않으므로 요청을 추가할 수 없습니다." }, //$NON-NLS-1$

        { "IDS_OMS_SUMMARY_OK", "확인" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SUMMARY_CANCEL", "취소" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SUMMARY_TITLE", "OMS 제어판: 요약" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_SUMMARY_LABEL", "OMS 요청 요약" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_ACTIVE_SUMMARY_LABEL", "현재 활성 요청 수: " }, //$NON-NLS-1$
        { "IDS_OMS_END_SUMMARY_LABEL", "종료할 요청 수: " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_CREATE_SUMMARY_LABEL", "작성할 요청 수: " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_OMS_LOGGING_SUMMARY_LABEL", "OMS 로깅:" }, //$NON-NLS-1$
        { "IDS_OMS_LOGGING_ENABLED", "사용" }, //$NON-NLS-1$
        { "IDS_OMS_LOGGING_DISABLED", "사용 안 함" }, //$NON-NLS-1$
        { "IDS_OMS_SUMMARY_NOTE_LABEL", "팁: OMS 요청을 종료하거나 세션을 종료할 때까지 OMS 요청은 활성화되어 있습니다. 파일 결과가 생성되기 전에 요청을 종료해야 합니다." }, //$NON-NLS-1$

        { "IDS_SCORING_WIZARD_TITLE", "스코어링 마법사" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_SCORING_WIZARD_FINISH_WARNING", "원래 데이터의 변수 세트는 구조 변환된 데이터에 사용됩니다. 사용 중인 변수 세트를 조정하려면 변수 세트 사용 대화 상자를 여십시오." }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "알 수 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_MLR", "다항 로지스틱 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLR", "조건 로지스틱 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_LR", "선형 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_BLR", "이분형 로지스틱 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_GLR", "일반 선형 모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR", "일반화된 회귀 모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_OR", "순서 다항 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_DA", "판별 분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP", "이단계 군집" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS", "K-Means 군집 분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN", "코호넨" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION", "연관성격자모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE", "연관성규칙모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL", "순차모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML", "트리" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET", "트리 -- 규칙세트" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED", "부스팅된 트리(C5.0)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP", "신경망 MLP" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF", "신경망 RBF" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM", "신경망 SOM" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES", "Naive Bayes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION", "이상 항목 발견" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "규칙세트" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL", "의사결정목록에서 내보낸 규칙세트 모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING", "자가학습 모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "Cox 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG", "CS Cox 회귀분석 모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "벡터 시스템 모형 지원 -- C-SVC" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "베이지안 신경망 모형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "벡터 시스템 모형 지원 -- 엡실론-SVR" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "최근접 이웃 모형 -- 분류" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "최근접 이웃 모형 --  다중반응" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "최근접 이웃 모형 -- 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "최근접 이웃 모형 -- 반응 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS", "모형 마이닝 -- 분류" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "모형 마이닝 -- 회귀분석" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "확장" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_PREDICTOR", "예측변수" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_RECORD_ID", "레코드 ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SPLIT", "분할" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "SPSS에서 지원하지 않음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "날짜" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "숫자(N)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "문자열" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "시간" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "타임 스탬프" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "알 수 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "플래그" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "연속형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "명목" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "순서" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS", "유형 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "알 수 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL", "스코어링 모형 선택(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL", "모형 세부사항(M):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "찾아보기(R)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY", KeyEvent.VK_R }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE", "스코어링 모형 찾아보기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER", "스코어링 모형(*.xml, *.zip)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT", "선택(L)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING", "읽기 전용 편집" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_TABLE_LABEL", "모형 필드를 데이터 세트에 연결(M):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "모형 이름: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "모형 유형: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "데이터 세트 필드" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "모형 필드" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "역할" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "측도" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "유형" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "결측값" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO", "대체 값 사용(V)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO", "시스템 결측값 사용(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_VAR_FIELD_TYPE_MISMATCH", "일치한 모형 필드와 데이터 세트 필드는 같은 유형이어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VARIABLE_ALREADY_ASSIGNED", "필드 {0}이(가) 이미 {1}에 지정되었습니다.\n일치 항목을 이 필드로 이동하시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_NOT_A_VALID_MODEL", "유효하지 않은 모형이거나 SPSS Statistics가 지원하는 모형이 아닙니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MODEL_MISSING_REQUIRED_INFO", "모형의 필수 정보가 없습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MODEL_DETAILS", "모형 메소드: {0}\n\n앙상블 메소드: {1}\n\n애플리케이션: {2}\n\n대상: {3}\n\n분할: {4}\n\n예측변수: {5}\n\n" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "함수" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "값" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "필드 이름" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_HEAD", "스코어링 함수 선택(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P3_HEAD_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P3_SUBHEAD", "선택한 각 함수가 데이터 세트의 새 필드를 작성합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "이름은 유효한 변수 이름이어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID", "필드 이름이 중복되었습니다. 고유한 이름을 작성하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES", "데이터 세트에 다음 필드가 이미 있습니다:\n\n{0}\n\n새 스코어링 함수 값으로 이 필드를 겹쳐쓰시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "예측 범주의 확률" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "선택한 범주의 확률" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "예측값" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "신뢰도" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "누적 위험" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "노드 수" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "표준 오차" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "최근접 이웃과의 거리" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "최근접 K번째 이웃과의 거리" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR", "K번째 최근접 이웃" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR", "최근접 이웃" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS", "잡음 잔차" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS", "신뢰 한계 상한" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS", "신뢰 한계 하한" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "마침" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "완료" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_SCORING_WIZARD_P4_SCORE_RADIO", "활성 데이터 세트 스코어링(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_SCORING_WIZARD_P4_PASTE_RADIO", "구문 편집기에 구문 붙여넣기(P)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", KeyEvent.VK_P }, //$NON-NLS-1$


    // Merge Xml
        { "IDS_MERGE_XML_FILE_CHOOSE_TITLE", "XML 파일 선택" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MERGE_XML_FILE_FILTER", "XML 파일(*.xml)" }, //$NON-NLS-3$
        { "IDS_MERGE_XML_FILE_EXTENSION", "xml" }, //$NON-NLS-1$ //$NON-NLS-2$	
        { "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "XML 또는 ZIP 파일 선택" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "XML 또는 ZIP 파일(*.xml, *.zip)" }, //$NON-NLS-3$
        { "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MERGE_XML_FILE_SAVE_TITLE", "합친 XML 파일 저장" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_MERGE_XML_INVALID_FILE_PATH", "잘못된 파일 위치입니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH", "지정한 폴더에 저장할 수 없습니다. 다른 위치를 선택하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED", "선택한 ZIP 파일은 지원되지 않습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION", "파일 사양이 잘못되었습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE", "XML 또는 ZIP 파일을 찾을 수 없습니다:\n%s\n" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_MERGE_XML_TITLE", "XML 합치기" }, //$NON-NLS-1$
        { "IDS_MERGE_MESSAGE_LABEL", "모형 XML 파일과 변환 XML 파일을 하나의 XML 파일에 합칩니다." }, //$NON-NLS-1$
        { "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "XML 파일 대치" }, //$NON-NLS-1$
        { "IDS_MERGE_XML_MODEL_LABEL", "모형 XML 또는 ZIP 파일:" }, //$NON-NLS-1$
        { "IDK_MERGE_XML_MODEL_LABEL_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "찾아보기(B)" }, //$NON-NLS-1$
        { "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_MERGE_XML_TRANSFORMATION_LABEL", "변환 XML 파일(T):" }, //$NON-NLS-1$
        { "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "찾아보기(W)" }, //$NON-NLS-1$
        { "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", KeyEvent.VK_W }, //$NON-NLS-1$
        { "IDS_MERGE_XML_SAVED_MERGE_LABEL", "저장된 합친 XML 파일(S):" }, //$NON-NLS-1$
        { "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "찾아보기(O)" }, //$NON-NLS-1$
        { "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", KeyEvent.VK_O }, //$NON-NLS-1$


    // Define Sets
        { "IDS_DEFINE_SETS_TITLE", "변수 세트 정의" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_DEFINE_SETS_SRCLIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", 35 }, //$NON-NLS-1$
        { "IDS_DEFINE_SETS_VARIABLES_SET", "세트에 포함된 변수(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_DEFINE_SETS_VARIABLES_SET_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER", "VariableSetIdentifier" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "마지막 추가 또는 변경 작업이 완료되지 않아 삭제됩니다. 취소를 클릭하여 대화 상자로 돌아간 다음 작업을 완료하십시오." }, //$NON-NLS-1$


        { "IDS_CLOSE", "닫기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_CLOSE_KEY", 35 }, //$NON-NLS-1$
        { "IDS_CLOSE_DESC", "창 닫기" }, //$NON-NLS-1$ //$NON-NLS-2$


        // Use Variable Sets
        { "IDS_USE_VAR_SETS_TITLE", "변수 세트 사용" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "적용할 변수 세트 선택(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "모두 선택(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "목록에 있는 모든 확인란 선택" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "모두 선택 취소(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "목록에 있는 모든 확인란 선택 취소" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_MULTILINE_LABEL", "선택한 변수 세트의 변수만 데이터 편집기와 대화 상자에 나타납니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_OK_BUTTON", "확인" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_OK_BUTTON_DESC", "선택 내용을 저장하고 창 닫기" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_CANCEL_BUTTON", "취소" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "취소하고 창 닫기" }, //$NON-NLS-1$ //$NON-NLS-2$


        // Extension Bundle
        { "IDS_EXTENSION_BUNDLE_TITLE", "확장 번들 작성" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_EDIT_TITLE", "확장 번들 편집" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "선택적" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_RUN", "작업 실행(J)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_RUN_KEY", KeyEvent.VK_J }, //$NON-NLS-1$
        { "IDS_SAVE", "저장" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "필수" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", "확장 번들을 사용하면 사용자 정의 구성요소를 다른 사용자에게 쉽게 배포할 수 있습니다. 이 대화 상자를 사용하여 번들의 이름과 컨텐츠를 지정할 수 있습니다. 이 탭의 값은 필수입니다." }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "이름(N):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "파일(F):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "추가(A)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "제거(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "요약(S):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "설명(D):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "저자(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "버전(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "최소 SPSS Statistics 버전:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", KeyEvent.VK_P }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE", "확장 번들의 대상 파일(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "찾아보기(B)..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "범주(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS", "18,19,20,21,22" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "모든 파일 (*.*)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "파일 선택" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "확장 번들 파일(*.spe)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "확장 번들 저장" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "이름은 7비트 ASCII 문자로 구성된 3개 단어로 제한됩니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION", "번들 하나에 사용자 정의 대화 상자 지정(.spd) 파일을 하나만 포함할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "지정된 파일은 번들에 이미 추가되었습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES", "번들에는 사용자 정의 대화 상자 지정(.spd) 파일, \n확장 명령의 XML 지정 파일 또는 둘 다 있어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES", "XML 사양 파일을 포함하는 번들은 \n 유형이 .py, .pyc, .pyp, .class, .jar 또는 .R인 파일도 하나 이상 포함해야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "버전 형태는 x, x.x 또는 x.x.x이어야 합니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "파일이 없습니다." }, //$NON-NLS-1$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "액세스가 거부되었습니다." }, //$NON-NLS-1$
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "유효하지 않은 대상 위치입니다." }, //$NON-NLS-1$

        // Extension Bundle optional tab strings
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",  "선택적" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS",  "정보 필드" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE",  "릴리스 날짜(D):" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS",  "링크(L):" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES",  "범주(C):" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES",  "종속성" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX",  "Integration Plug-In for Python 필요" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", KeyEvent.VK_P }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX",  "Integration Plug-In for R 필요" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST",  "필수 R 패키지(Q):" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", KeyEvent.VK_Q }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST",  "필수 Python 모듈(M):" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", KeyEvent.VK_M }, //$NON-NLS-1$

        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER",  "변환 카탈로그 폴더(F):" }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE",  "찾아보기(B)..." }, //$NON-NLS-1$
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", KeyEvent.VK_B }, //$NON-NLS-1$

        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "폴더만 표시" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "변환 카탈로그 폴더 찾아보기" }, //$NON-NLS-1$ //$NON-NLS-2$

        // View Installed Extension Bundles dialog strings
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "설치된 확장 번들" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", "다음과 같은 확장 번들이 설치되어 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", "확장 번들의 일부로 설치되지 않은 사용자 정의 대화 상자 및 확장 명령은 표시되지 않습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3", "추가되거나 업데이트된 확장 번들은 IBM developerWorks의 SPSS 커뮤니티를 방문하십시오. 무료로 다운로드할 수 있습니다. 커뮤니티는 도움말>SPSS 커뮤니티에서 또는 www.community.example/extensions에서 직접 액세스할 수 있습니다." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "확장 번들 세부사항" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "이름" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY", "요약" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ", "(SPSS Statistics 다시 시작하여 보기)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "세부사항" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "구성요소" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "사용자 정의 대화 상자:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "확장 명령:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "메뉴 위치" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Python 플러그인 필수:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "R 플러그인 필수:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Python 모듈:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "R 패키지:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "Readme 보기..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", KeyEvent.VK_R }, //$NON-NLS-1$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "예" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "아니오" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE", ": ReadMe" }, //$NON-NLS-1$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README", "ReadMe 정보" }, //$NON-NLS-1$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE", "이용 약관 보기..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION", "이 확장 번들에 대해서는 다음 이용 약관을 사용할 수 있습니다." }, //$NON-NLS-1$
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON", "닫기" }, //$NON-NLS-1$
        
        // edit installed extension bundles dialog strings
        { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "확장 번들 편집" }, //$NON-NLS-1$
        
        //  install from internet  dialog strings
        {"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY", "SPSS 커뮤니티(http://www.community.example/extensions)에 액세스할 수 없습니다. 이 기능을 사용하려면 인터넷에 연결해야 하는 점을 참고하십시오." }, //$NON-NLS-1$
        {"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE", "확장 번들 다운로드" }, //$NON-NLS-1$
        {"IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION", "확장 번들은 IBM developerWorks의 SPSS 커뮤니티에서 사용 가능합니다." }, //$NON-NLS-1$
        {"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION", "선택한 확장 번들을 다운로드하기 전에 IBM developerWorks에서 다음 이용 약관을 검토하고 동의하십시오." }, //$NON-NLS-1$
        {"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION", "위의 이용 약관은 IBM developerWorks의 SPSS 커뮤니티에서 다운로드된 확장 번들을 사용하는 데 엄격히 적용됩니다." }, //$NON-NLS-1$
        {"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER", "검색어로 필터(S)" }, //$NON-NLS-1$
        {"IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON", "필터(F)" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON", "모든 업데이트 선택(U)" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON", "모두 선택 취소(C)" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME", "이름" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY", "요약" }, //$NON-NLS-1$        
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION", "최신 버전" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION", "설치된 버전" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES", "전제조건" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT", "선택" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES", "예" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO", "아니오" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS", "*IBM 이외에서 개발한 확장" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL", "선택한 확장 번들 다운로드 및 설치(I)" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY", "선택한 확장 번들을 다운로드하지만 설치하지 않음(D)" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER", "대상 폴더(T):" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER", "찾아보기(B)" }, //$NON-NLS-1$
        {"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        
        // Extension bundle REQUIREMENTS 
        { "IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE", "확장 번들 요구사항" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION", "시스템이 {0} 확장을 실행하기 위한 요구사항을 충족하지 않습니다." }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED", "필수" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed", "설치됨" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION", "SPSS Statistics 버전" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED", "Python용 통합 플러그인" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED", "Integration Plug-in for R" }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED", "Java용 통합 플러그인" }, //$NON-NLS-1$
        
        
        
        // for term of use dependency on dialog boxes
        { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT", "이용 약관에 동의함" }, //$NON-NLS-1$
        { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT", "이용 약관에 동의하지 않음" }, //$NON-NLS-1$
        { "IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE", "developerWorks 이용 약관" }, //$NON-NLS-1$
        
        {"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER", "폴더만 표시" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE", "확장 번들 저장" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION", "" }, //$NON-NLS-1$
    
        // progress bar dialogs 
        {"IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE", "진행" }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLES_DOWNLOADING", "선택한 확장 번들 다운로드 중..." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING", "{0} 확장 번들 다운로드 및 설치 중..." }, //$NON-NLS-1$
        
        {"IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "{0} 번들을 설치하지 못했습니다. 지정된 위치에 설치할 수 없습니다." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD", "SPSS 커뮤니티 웹 사이트에서 확장 번들 {0}을(를) 다운로드할 수 없습니다. 나중에 다시 시도하십시오." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED", "확장 번들을 설치했습니다." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_FAILED_INSTALLED", "하나 이상의 확장 번들을 설치할 수 없습니다.\n세부사항은 뷰어를 참조하십시오." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED", "확장 번들을 다운로드했습니다." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED", "하나 이상의 확장 번들을 다운로드할 수 없습니다.\n세부사항은 뷰어를 참조하십시오." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO", "{0} 번들을 다음에 다운로드했습니다." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO", "{0} 번들을 다음에 설치했습니다." }, //$NON-NLS-1$
        {"IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY", "SPSS 커뮤니티 웹 사이트에 연결 중입니다." }, //$NON-NLS-1$
        { "IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION",  "확장 번들 다운로드 로그"  }, //$NON-NLS-1$
        // insert missing addons dialog
        { "IDS_MISSING_ADD_ONS_TITLE",  "필수 추가 기능 없음"  }, //$NON-NLS-1$
        { "IDS_MISSING_ADD_ONS_MSG1",  "다음 추가 기능이 필요하지만 현재 설치되어 있지 않습니다."  }, //$NON-NLS-1$
        { "IDS_MISSING_ADD_ONS_MSG2",  "현재 작업을 계속하려면 \"계속\"을 누르십시오."  }, //$NON-NLS-1$
                  

        // begin production facility existing string
        { "IDS_PRODUCTION_MODE_CONSOLE_TITLE",  "생산 기능" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE",  "생산 기능" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_GENERAL_TAB_TITLE",  "내 작업" }, //$NON-NLS-1$
        
        { "IDS_PRODUCTION_BK_JOB_STATUS",  "백그라운드 작업 상태" }, //$NON-NLS-1$
        
        { "IDS_PRODUCTION_RUN",  "작업 실행(J)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_RUN_KEY", KeyEvent.VK_J }, //$NON-NLS-1$
        
        { "IDS_PRODUCTION_STOP",  "취소(C)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_STOP_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        
        
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER", "폴더만 표시" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE", "생산 작업 찾아보기" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG",  "" }, //$NON-NLS-1$  
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",  "파일" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",  "구문 파일" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",  "상대 파일 경로는 서버에 따라 해석됩니다." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",  "구문 형식(Y):" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_Y }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",  "대화형 도표" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",  "일괄처리" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",  "오류 처리:" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", KeyEvent.VK_R }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",  "오류 발생 후에 처리 계속" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",  "즉시 처리 중지" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL",  "생산 작업 파일 위치(L):" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP",  "결과" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",  "이름(N):" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", KeyEvent.VK_W }, //$NON-NLS-1$

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",  "형식(F):" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER",  "SPSS Statistics 뷰어 파일(*.spv)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS",  "SPSS Statistics 웹 보고서 파일(*.spw)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD",  "Word/RTF (*.doc)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL",  "Excel 97-2004(*.xls)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX",  "Excel 2007 이상(*.xlsx)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM",  "Excel 2007 이상 Macro 활성화됨(*.xlsm)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML",  "HTML(*.htm)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF",  "Portable Document Format(*.pdf)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT",  "PowerPoint(*.ppt)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE",  "텍스트 - 일반(*.txt)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8",  "텍스트 - UTF8(*.txt)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16",  "텍스트 - UTF16(*.txt)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",  "참고: 서버 백그라운드에서 작업을 실행 중일 때는 인쇄를 선택할 수 없습니다." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",  "완료되면 SPSS Statistics 뷰어 파일 인쇄(V)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL",  "작업 선택 또는 새 작업 작성(C):" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",  "찾아보기(B)..." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",  "옵션(T)..." }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", KeyEvent.VK_T }, //$NON-NLS-1$

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP",  "런타임 값" }, //$NON-NLS-1$

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",  "새로 작성(E)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", KeyEvent.VK_E }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",  "열기(O)..." }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", KeyEvent.VK_O }, //$NON-NLS-1$
        
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON",  "저장(S)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",  "다른 이름으로 저장(A)..." }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON",  "실행(U)..." }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "생산 작업을 다른 이름으로 저장" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "생산 작업 열기" }, //$NON-NLS-1$
        
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "파일 선택" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "변경 내용을 %s에 저장하시겠습니까?" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "새 작업" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "%s을(를) 삭제하시겠습니까?" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",  "StatisticsJob%d" }, //$NON-NLS-1$
        
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN", ".xlsx" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN", ".xlsm" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN", ".spj" }, //$NON-NLS-1$
        
        { "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",  "오래된 형식의 생산 작업은 지원되지 않습니다. prodconvert를 사용하여 변환합니다." }, //$NON-NLS-1$
        // end production facility existing string
        
        // begin production facility new string          
        // "Runtime Values" tab in "New Production Job"
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE",  "런타임 값" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE",  "런타임 값은 구문에서 사용되는 기호를 대체합니다. 기호는 @ 부호로 시작하며 특별한 문자나 공백을 포함해서는 안 됩니다. 기본값이 지정된 경우 명령행에서 작업을 실행할 때는 'silent' 명령행 키워드를 사용하지 마십시오." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1",  "기호" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2",  "기본값" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3",  "사용자 프롬프트" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4",  "인용 값" }, //$NON-NLS-1$
        
        // default encoding in "New Production Job"
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX",  "기본 인코딩" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO",  "유니코드(UTF-8)(I)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO",  "로컬 인코딩(O)" }, //$NON-NLS-1$
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY", KeyEvent.VK_O }, //$NON-NLS-1$
        
        { "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",  "기호가 올바르지 않습니다. 기호는 @로 시작하고 특별한 문자나 공백을 포함해서는 안 됩니다." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "구문 (*.sps)" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "SPSS Statistics 생산 작업(*.spj)" }, //$NON-NLS-1$
            // Run Options
        { "IDS_RUN_OPTIONS_TITLE",  "옵션 실행" }, //$NON-NLS-1$    
        { "IDS_RUN_OPTIONS_TOP_LABEL",  "생산 작업 실행 방법 선택:" }, //$NON-NLS-1$         
        { "IDS_RUN_OPTIONS_INTERACTIVELY",  "대화형(I)" }, //$NON-NLS-1$
        { "IDK_RUN_OPTIONS_INTERACTIVELY_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
        
        { "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG",  "이 옵션을 사용하면 작업이 실행될 때 모니터링하고 결과를 즉시 가져옵니다." }, //$NON-NLS-1$
        { "IDS_RUN_OPTIONS_BACKGROUND",  "서버의 백그라운드에서(B)" }, //$NON-NLS-1$
        { "IDK_RUN_OPTIONS_BACKGROUND_KEY", KeyEvent.VK_B }, //$NON-NLS-1$
        
        { "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG",  "이 옵션을 사용하면 작업을 SPSS Statistics Server에 제출하고 연결 해제합니다. 작업 상태 및 결과는 생산 기능의 백그라운드 작업 상태 탭에서 액세스할 수 있습니다." }, //$NON-NLS-1$
        { "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL",  "통계 서버(S):" }, //$NON-NLS-1$ 
        { "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON",  "서버 선택(S)..." }, //$NON-NLS-1$
        { "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE",  "작업 제출 중" }, //$NON-NLS-1$  
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED",  "{1}에 연결 시도 중..." }, //$NON-NLS-1$  
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG",  "작업 {0} 제출 중" }, //$NON-NLS-1$ 
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT",  "{0}이(가) {1}에 제출되었습니다.\n\n작업 진행 상황을 보려면 생산 기능의 백그라운드 작업 상태 탭을 선택하십시오." }, //$NON-NLS-1$ 
        { "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT",  "{0}에 연결 시도 실패." }, //$NON-NLS-1$         
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE",  "닫기" }, //$NON-NLS-1$
        
        
        // new Background Job Status tab
        { "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME",  "서버 이름(N): " }, //$NON-NLS-1$
        { "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON",  "서버 선택(S)..." }, //$NON-NLS-1$
        { "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED",  "마지막 업데이트:" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS",  "{0}이(가) 이미 있습니다.\n\n바꾸시겠습니까?" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST",  "지정된 폴더에 저장할 수 없습니다.\n\n다른 위치를 선택하십시오." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE",  "목록에서 이 작업을 제거하시겠습니까t?\n\n작업이 성공적으로 완료될 경우 결과를 검색할 수 없게 됩니다." }, //$NON-NLS-1$
        
        { "IDS_DELETE_PRODUCTIONJOB_ERROR_4",  "생산 작업을 제거하려는 중에 오류가 발생했습니다.\n\n반복 시도 후에도 작업을 제거할 수 없는 경우에는 관리자에게 문의하여 도움을 요청하십시오." }, //$NON-NLS-1$
        
        { "IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ",  "이 생산 작업에 지정된 디렉토리 위치를 찾을 수 없습니다.\n\n서버가 액세스 가능하며 해당 디렉토리가 존재하는지 확인하십시오." }, //$NON-NLS-1$
        
        { "IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6",  "생산 작업 파일을 찾을 수 없습니다.\n\n서버가 액세스 가능하며 해당 작업 파일이 존재하는지 확인하십시오." }, //$NON-NLS-1$
        { "IDS_OUTPUTFILE_NOTFOUND_ERROR_7",  "이 생산 작업의 결과 파일을 찾을 수 없습니다. \n\n서버가 액세스 가능하며, 작업이 완료되었는지, 결과 파일이 존재하는지 확인하십시오." }, //$NON-NLS-1$
        { "IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ",  "이 생산 작업의 구문을 찾을 수 없습니다. \n\n관리자에게 문의하여 도움을 요청하거나 생산 작업을 다시 제출하십시오." }, //$NON-NLS-1$
        { "IDS_CANCEL_PRODUCTIONJOB_ERROR_9",  "이 생산 작업을 취소할 수 없습니다.\n\n작업을 다시 취소하거나, 제거하거나, 관리자에게 문의하여 도움을 요청하십시오." }, //$NON-NLS-1$
          
        { "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT",  "{0}이(가) {1} 작업으로 완료되었습니다." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_PROGRESS_TITLE",  "군집에서 작업 새로 고침" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_PROGRESS_CLOSE",  "닫기" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",  "새로 고침 작업 후 창이 자동으로 닫힙니다(A)." }, //$NON-NLS-1$
        { "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO",  "{0}에 결과 저장 중..." }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE",  "{0}에 대한 결과 가져오기" }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE",  "{0}에 대해 검색한 결과" }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE",  "닫기" }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",  "다운로드가 완료되면 이 창은 자동으로 닫힙니다." }, //$NON-NLS-1$
        { "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_ERROR_INFO",  "결과를 다운로드하던 중 오류 발생: {0}" }, //$NON-NLS-1$
        { "IDS_GET_JOB_OUTPUT_SUCCESS",  "결과를 다운로드했습니다." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER", "군집의 모든 서버에 연결하는 중 오류가 발생했습니다.\n상태는 액세스 가능한 서버에 있는 작업에 대해서만 표시됩니다." }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_SPV",  "뷰어 파일" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_SPW",  "웹 보고서" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_HTM",  "HTML" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_XLS",  "Excel" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_DOC",  "Word/RTF" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_PPF",  "PowerPoint" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_PDF",  "포터블 문서 형식" }, //$NON-NLS-1$
        { "IDS_PRODUCTION_BK_JOB_TXT",  "일반 텍스트" }, //$NON-NLS-1$
        
        // job status right mouse menu strings
        { "IDS_JOB_STATUS_TABLE.Sort_MENU", "정렬(S)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", new Integer(KeyEvent.VK_S) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.SortAscending", "오름차순(A)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.SortAscending_KEY", new Integer(KeyEvent.VK_A) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.SortDescending", "내림차순(D)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.SortDescending_KEY", new Integer(KeyEvent.VK_D) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.SortOriginal", "원본(O)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.SortOriginal_KEY", new Integer(KeyEvent.VK_O) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.Refresh_MENU", "새로 고침(R)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY", new Integer(KeyEvent.VK_R) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU", "작업 결과 얻기(G)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", new Integer(KeyEvent.VK_G) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.CancelJob_MENU", "작업 취소(C)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", new Integer(KeyEvent.VK_C) }, //$NON-NLS-1$
        
        { "IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "작업 제거(J)" }, //$NON-NLS-1$
        { "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", new Integer(KeyEvent.VK_J) }, //$NON-NLS-1$
        
        // for job status buttons strings
        { "IDS_BK_JOB_STATUS_REFRESH",  "새로 고침(R)" }, //$NON-NLS-1$
        { "IDK_BK_JOB_STATUS_REFRESH_KEY", KeyEvent.VK_R }, //$NON-NLS-1$
        
        { "IDS_BK_JOB_STATUS_GET_OUTPUT",  "작업 결과 얻기(G)" }, //$NON-NLS-1$
        { "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", KeyEvent.VK_G }, //$NON-NLS-1$
        
        { "IDS_BK_JOB_STATUS_CANCEL_JOB",  "작업 취소(C)" }, //$NON-NLS-1$
        { "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        
        { "IDS_BK_JOB_STATUS_REMOVE_JOB",  "작업 제거(J)" }, //$NON-NLS-1$
        { "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY", KeyEvent.VK_J }, //$NON-NLS-1$
        
        // for job status table columns strings
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1",  "작업 ID" }, //$NON-NLS-1$
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2",  "생산 작업" }, //$NON-NLS-1$
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3",  "상태" }, //$NON-NLS-1$
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4",  "시작 시각" }, //$NON-NLS-1$
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5",  "종료 시각" }, //$NON-NLS-1$
       //end production facility new string  
       
        { "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR", "기호가 올바르지 않습니다. 기호는 @로 시작하고 특별한 문자나 공백을 포함해서는 안 됩니다." }, //$NON-NLS-1$
        // END NEW PRODTCTION JOB
        {"IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "테이블 옵션" }, //$NON-NLS-1$
        {"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "이미지 옵션" }, //$NON-NLS-1$
        {"IDS_PRODUCTION_IMAGE_TYPE", "유형(T):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_IMAGE_TYPE_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        {"IDS_PRODUCTION_IMAGE_SIZE", "크기(%)(S):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_IMAGE_SIZE_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
        {"IDS_PRODUCTION_HTML_OPTIONS_TITLE", "HTML 형식의 결과 옵션" }, //$NON-NLS-1$
        {"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "이 결과 형식에는 옵션을 사용할 수 없습니다." }, //$NON-NLS-1$
        {"IDS_PRODUCTION_PPT_OPTIONS_TITLE", "PowerPoint 형식의 결과 옵션" }, //$NON-NLS-1$
        {"IDS_PRODUCTION_SLIDE_TITLE", "뷰어 개요 항목을 슬라이드 제목으로 사용(U)" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_SLIDE_TITLE_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        {"IDS_PRODUCTION_PDF_OPTIONS_TITLE", "PDF 형식의 결과 옵션" }, //$NON-NLS-1$
        {"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "책갈피 포함(E)" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", KeyEvent.VK_E }, //$NON-NLS-1$
        {"IDS_PRODUCTION_PDF_EMBED_FONTS", "글꼴 포함(F)" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        {"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", "책갈피는 뷰어 개요 항목에 해당합니다. \n이것을 포함하면 사용자가 큰 문서를 탐색하는 데\n 도움이 될 수 있습니다." }, //$NON-NLS-1$
        {"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG", "이미지는 결과 파일 내에 포함되어 있기 때문에 옵션을 사용할 수 없습니다." }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "텍스트 형식의 결과 옵션" }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_COLUMN_SEP", "열 구분 문자(C):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "행 테두리 문자(R):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", KeyEvent.VK_R }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "열 테두리 문자(B):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", KeyEvent.VK_B }, //$NON-NLS-1$

        {"IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "열 너비(W):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", KeyEvent.VK_W }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "자동맞춤(A)" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "사용자 정의(U)" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", KeyEvent.VK_U }, //$NON-NLS-1$
        {"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "문자 수(N):" }, //$NON-NLS-1$
        {"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", KeyEvent.VK_N }, //$NON-NLS-1$

        {"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[]{"공백", "탭"} }, //$NON-NLS-1$ //$NON-NLS-3$
        {"IDS_PRODUCTION_USER_PROMPTS_TITLE", "%s에 대한 사용자 프롬프트" }, //$NON-NLS-1$
        {"IDS_PRODUCTION_RUN_JOB_START", "새 세션에서 작업 %s을(를) 시작합니다." }, //$NON-NLS-1$
        {"IDS_PRODUCTION_RUN_JOB_FINISH", "작업 %s이(가) 완료되었습니다." }, //$NON-NLS-1$
        {"IDS_PRODUCTION_RUN_JOB_TERMINATED", "%1$s 작업이 종료 코드 %2$d(으)로 종료됩니다." }, //$NON-NLS-1$


        {"IDS_SPELLING_TITLE", "맞춤법" }, //$NON-NLS-1$
        {"IDS_NOT_IN_DICTIONARY", "사전에 없음: " }, //$NON-NLS-1$
        {"IDS_CHANGE_TO", "변경 대상(H): " }, //$NON-NLS-1$
        {"IDK_CHANGE_TO_KEY", KeyEvent.VK_H }, //$NON-NLS-1$
        {"IDS_SUGGESTIONS", "제안(S):" }, //$NON-NLS-1$
        {"IDK_SUGGESTIONS", KeyEvent.VK_S }, //$NON-NLS-1$

        {"IDS_BADWORD_SEARCH", "철자가 틀린 항목 검색 중..." }, //$NON-NLS-1$
        {"ERR_WORD_NOT_IN_DICTIONARY", "사전에 단어 ''{0}''이(가) 없습니다. 이 단어를 사전에 추가하시겠습니까?" }, //$NON-NLS-1$
        {"IDS_ADD_TO_DICTIONARY", "사전에 추가(A)" }, //$NON-NLS-1$
        {"IDK_ADD_TO_DICTIONARY_KEY", KeyEvent.VK_A }, //$NON-NLS-1$

        {"IDS_SPELLING_OPTIONS", "사전 변경(D)" }, //$NON-NLS-1$
        {"IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        {"IDS_CHANGE", "바꾸기(C)" }, //$NON-NLS-1$
        {"IDK_CHANGE_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
        {"IDS_IGNORE", "무시(I)" }, //$NON-NLS-1$
        {"IDK_IGNORE_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
        {"IDS_IGNOREALL", "모두 무시(G)" }, //$NON-NLS-1$
        {"IDK_IGNOREALL_KEY", KeyEvent.VK_G }, //$NON-NLS-1$

        {"IDS_SPELLING_OPTIONS_TITLE", "사전 변경" }, //$NON-NLS-1$
        {"IDS_DICTIONARY", "사전(D):" }, //$NON-NLS-1$
        {"IDK_DICTIONARY_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        {"IDS_US_ENGLISH", "미국 영어" }, //$NON-NLS-1$
        {"IDS_UK_ENGLISH", "영국 영어" }, //$NON-NLS-1$
        {"IDS_US_UK_ENGLISH", "미국 및 영국 영어" }, //$NON-NLS-1$
        {"IDS_GERMAN", "독일어" }, //$NON-NLS-1$
        {"IDS_SPANISH", "스페인어" }, //$NON-NLS-1$
        {"IDS_FRENCH", "프랑스어" }, //$NON-NLS-1$
        {"IDS_ITALIAN", "이탈리아어" }, //$NON-NLS-1$
        {"IDS_DUTCH", "네덜란드어" }, //$NON-NLS-1$
        {"IDS_SWISS_GERMAN", "스위스 독일어" }, //$NON-NLS-1$
        {"IDS_PORTUGUESE", "포르투갈어" }, //$NON-NLS-1$
        {"IDS_BRAZIL_PORTUGUESE", "브라질 포르투갈어" }, //$NON-NLS-1$
        // Table Style dialog
        {"IDS_TABLE_STYLE_DLG_TITLE", "테이블 스타일" }, //$NON-NLS-1$
        {"IDS_CONDITIONAL_TABLE_COL1_LABEL", "테이블" }, //$NON-NLS-1$
        {"IDS_CONDITIONAL_TABLE_COL2_LABEL", "값" }, //$NON-NLS-1$
        {"IDS_CONDITIONAL_TABLE_COL3_LABEL", "차원" }, //$NON-NLS-1$
        {"IDS_CONDITIONAL_TABLE_COL4_LABEL", "조건" }, //$NON-NLS-1$
        {"IDS_CONDITIONAL_TABLE_COL5_LABEL", "형식" }, //$NON-NLS-1$
        
        {"IDS_VALUE_CORRELATION",  "상관" }, //$NON-NLS-1$
        {"IDS_VALUE_COUNT",  "개수(N)" }, //$NON-NLS-1$
        {"IDS_VALUE_MEAN",  "평균" }, //$NON-NLS-1$
        {"IDS_VALUE_MEDIAN",  "중앙값" }, //$NON-NLS-1$
        {"IDS_VALUE_PERCENT",  "퍼센트" }, //$NON-NLS-1$
        {"IDS_VALUE_SIGNIFICANCE",  "유의수준" }, //$NON-NLS-1$
        {"IDS_VALUE_RESIDUALS",  "잔차" }, //$NON-NLS-1$
        {"IDS_VALUE_All_DATA_CELLS",  "모든 데이터 셀" }, //$NON-NLS-1$
        {"IDS_CF_APPLY_TO_CELLS_ONLY",  "셀만" }, //$NON-NLS-1$
        {"IDS_CF_APPLY_TO_ENTIRE_COLUMN",  "전체 열" }, //$NON-NLS-1$
        {"IDS_CF_APPLY_TO_ENTIRE_ROW",  "전체 행" }, //$NON-NLS-1$       
        {"IDS_DIMENSION_COLUMN",  "열" }, //$NON-NLS-1$
        {"IDS_DIMENSION_ROW",  "행" }, //$NON-NLS-1$
        {"IDS_DIMENSION_BOTH",  "모두" }, //$NON-NLS-1$        
        {"IDS_TABLE_ALL_TABLES",  "해당하는 모든 테이블" }, //$NON-NLS-1$
        {"IDS_TABLE_DESCRIPTIVE_STATS",  "기술통계" }, //$NON-NLS-1$
        {"IDS_TABLE_CORRELATIONS",  "상관" }, //$NON-NLS-1$
        {"IDS_TABLE_CASE_PROCESSING_SUMMARY",  "케이스 처리 요약" }, //$NON-NLS-1$
        {"IDS_TABLE_CHI_SQUARE",  "카이제곱 검정" }, //$NON-NLS-1$
        {"IDS_TABLE_CROSS_TABS",  "교차 분석표" }, //$NON-NLS-1$
        {"IDS_TABLE_DIRECTIONAL_MEASURE",  "방향성 측도" }, //$NON-NLS-1$
        {"IDS_TABLE_BOOTSTRAP",  "부트스트랩" }, //$NON-NLS-1$
        {"IDS_TABLE_MANTEL_HAENZEL",  "Mantel-Haenszel 공통 승산비 추정값" }, //$NON-NLS-1$
        {"IDS_TABLE_OUTPUT_FILE_SUMMARY",  "결과 파일 요약" }, //$NON-NLS-1$
        {"IDS_TABLE_RISK_ESTIMATE",  "위험 추정값" }, //$NON-NLS-1$
        {"IDS_TABLE_SYMMETRIC",  "대칭적 측도" }, //$NON-NLS-1$
        {"IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE",  "조건부 독립성 검정" }, //$NON-NLS-1$
        {"IDS_TABLE_TETS_HOMOGENEITY",  "승산비의 동질성 검정" }, //$NON-NLS-1$
        {"IDS_TABLE_ZERO_ORDER",  "0차 및 편감마" }, //$NON-NLS-1$
        {"IDS_TABLE_COMPARISON_MEANS",  "평균 비교" }, //$NON-NLS-1$
        {"IDS_TABLE_COMPARISON_PROPORTIONS",  "비율 비교" }, //$NON-NLS-1$
        {"IDS_TABLE_CUSTOM_TABLE",  "테이블 사용자 정의" }, //$NON-NLS-1$
        {"IDS_TABLE_PEARSON_CHI_SQUARE",  "Pearson 카이제곱 검정" }, //$NON-NLS-1$
        {"IDS_TABLE_FREQUENCIES",  "빈도" }, //$NON-NLS-1$
        {"IDS_TABLE_STATISTICS",  "통계" }, //$NON-NLS-1$
        {"IDS_TABLE_CASEWISE",  "케이스별 목록" }, //$NON-NLS-1$
        {"IDS_TABLE_CAT_VAR_CODINGS",  "범주 변수 코딩" }, //$NON-NLS-1$
        {"IDS_TABLE_CLASSIFICATION_TABLES",  "분류표" }, //$NON-NLS-1$
        {"IDS_TABLE_CONTINGENCY_TABLE",  "분할표" }, //$NON-NLS-1$
        {"IDS_TABLE_CORRELATION_MATRIX",  "상관 행렬" }, //$NON-NLS-1$
        {"IDS_TABLE_DEPENDENT_VAR_ENCODING",  "종속 변수 인코딩" }, //$NON-NLS-1$
        {"IDS_TABLE_HOMMER_LELESHOW_TEST",  "Hosmer 및 Lemeshow 검정" }, //$NON-NLS-1$
        {"IDS_TABLE_ITERATION_HISTORY",  "반복 히스토리" }, //$NON-NLS-1$
        {"IDS_TABLE_MODEL_TERM_REMOVED",  "항이 제거된 경우의 모형" }, //$NON-NLS-1$
        {"IDS_TABLE_MODEL_SUMMARY",  "모형 요약" }, //$NON-NLS-1$
        {"IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF",  "모형 계수의 총괄 검정" }, //$NON-NLS-1$
        {"IDS_TABLE_STEP_SUMMARY",  "단계 요약" }, //$NON-NLS-1$
        {"IDS_TABLE_VAR_IN_EQUATION",  "방정식의 변수" }, //$NON-NLS-1$
        {"IDS_TABLE_VAR_NOT_IN_EQUATION",  "방정식에 없는 변수" }, //$NON-NLS-1$
        {"IDS_TABLE_ANOVE",  "분산 분석" }, //$NON-NLS-1$
        {"IDS_TABLE_CASEWISE_DIAGNOSTICS",  "케이스별 진단" }, //$NON-NLS-1$
        {"IDS_TABLE_COEFFICIENT_CORRELATIOSN",  "계수 상관" }, //$NON-NLS-1$
        {"IDS_TABLE_COEFFICIENTS",  "계수" }, //$NON-NLS-1$
        {"IDS_TABLE_COLLINEARITY_DIAGNOSTICS",  "공선성 진단" }, //$NON-NLS-1$
        {"IDS_TABLE_EXCLUDED_VARIABLES",  "제외된 변수" }, //$NON-NLS-1$
        {"IDS_TABLE_OUTLIER_STATISTICS",  "이상치 통계" }, //$NON-NLS-1$
        {"IDS_TABLE_RESIDUAL_STATISTICS",  "잔차 통계" }, //$NON-NLS-1$
        {"IDS_TABLE_SWPET_CORRELATION_MATRIX",  "쓸어낸 상관 행렬" }, //$NON-NLS-1$
        {"IDS_TABLE_MEASURES_OF_ASSOCIATION",  "연관 측도" }, //$NON-NLS-1$
        {"IDS_TABLE_VARIABLES_ENTERED_REMOVED",  "입력된/제거된 변수" }, //$NON-NLS-1$
        {"IDS_TABLE_REPORT",  "보고서" }, //$NON-NLS-1$
        
    
        { "CONDITIONAL_FORMATTING_TEXT_1",  "셀 값을 기초로 테이블에 있는 셀 배경 및 텍스트를 조건적으로 형식화합니다. 참고: 테이블 또는 테이블에 있는 값이 지정된 조건을 충족하지 않으면 결과 테이블에서 조건적 형식화는 수행되지 않습니다." }, //$NON-NLS-1$
        { "CONDITIONAL_FORMATTING_TEXT_2",  "형식화는 위에서 아래로 순서에 따라 적용됩니다. 나중에 조건적 형식화는 실행 취소되거나 이전 내용을 변경할 수 있습니다." }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_TABLE_TITLE",  "조건(N)" }, //$NON-NLS-1$
        { "IDK_CONDITIONAL_TABLE_TITLE_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_REPORT_CHECKBOX", "조건적 스타일링 보고서 작성(R)" }, //$NON-NLS-1$
        { "IDK_CONDITIONAL_REPORT_CHECKBOX_KEY", KeyEvent.VK_R }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_FORMATTING_ADD",  "추가" }, //$NON-NLS-1$
        { "IDS_CONDITION_APPLY_TO_ALL",  "모든 항목에 적용" }, //$NON-NLS-1$
        { "IDS_CONDITION_EXACTLY",  "정확하게" }, //$NON-NLS-1$
        { "IDS_CONDITION_LESS_THAN",  "미만" }, //$NON-NLS-1$
        { "IDS_CONDITION_LESS_THAN_OR_EQUALTO",  "이하" }, //$NON-NLS-1$
        { "IDS_CONDITION_GREATER_THAN",  "초과" }, //$NON-NLS-1$
        { "IDS_CONDITION_GREATER_THAN_OR_EQUALTO",  "이상" }, //$NON-NLS-1$
        { "IDS_CONDITION_BETWEEN",  "하한 초과, 상한 미만(<x<)" }, //$NON-NLS-1$
        { "IDS_CONDITION_BETWEEN_INCLUSIVE",  "하한 이상, 상한 이하(<=x<=)" }, //$NON-NLS-1$
        { "IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE",  "하한 초과, 상한 이하(<x<=)" }, //$NON-NLS-1$
        { "IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE",  "하한 초과, 상한 이하(<=x<)" }, //$NON-NLS-1$
        { "IDS_CONDITION_TOP",  "위쪽" }, //$NON-NLS-1$
        { "IDS_CONDITION_BOTTOM",  "아래쪽" }, //$NON-NLS-1$
        { "IDS_CONDITION_SYSMIS",  "시스템 결측" }, //$NON-NLS-1$
        { "IDS_CONTINUE",  "계속" }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_DLG_ADD",  "추가(A)" }, //$NON-NLS-1$
        { "IDK_CONDITIONAL_DLG_ADD_KEY",  KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_DLG_DUPLICATE",  "중복 항목(L)" }, //$NON-NLS-1$
        { "IDK_CONDITIONAL_DLG_DUPLICATE_KEY",  KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_DLG_MOVE_UP",  "위로 이동(U)" }, //$NON-NLS-1$
        { "IDK_CONDITIONAL_DLG_MOVE_UP_KEY",  KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_DLG_MOVE_DOWN",  "아래로 이동(D)" }, //$NON-NLS-1$
        { "IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY",  KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_CONDITIONAL_DLG_DELETE",  "삭제" }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_DLG_TITLE",  "테이블 스타일: 조건" }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION",  "조건에 사용된 값: {0}" }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_APPLY_FORMATTING",  "형식화 적용" }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE",  "이 유형의 모든 값에 적용(A)" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY",  KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS",  "다음 조건 기반(B)" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY",  KeyEvent.VK_B }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_VALUES",  "값(V):" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_VALUES_KEY",  KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_VALUE_ONE",  "값 1(O):" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_VALUE_ONE_KEY",  KeyEvent.VK_O }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_VALUE_TWO",  "값 2(T):" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_VALUE_TWO_KEY",  KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_ABSOLUTE_VALUE",  "절대값(S)" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY",  KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_CF_CONDITION_NUMBER",  "계산너비(N):" }, //$NON-NLS-1$
        { "IDK_CF_CONDITION_NUMBER_KEY",  KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_CONDITION_COL_ALL",  "모두" }, //$NON-NLS-1$
        { "IDS_CONDITION_COL_ABS_NUMBER",  "Abs(x)" }, //$NON-NLS-1$
        { "IDS_CONDITION_COL_TOP_N",  "맨 위({0})" }, //$NON-NLS-1$
        { "IDS_CONDITION_COL_BOTTOM_N",  "맨 아래({0})" }, //$NON-NLS-1$
        { "IDS_CONDITION_COL_SYSMIS",  "시스템 결측" }, //$NON-NLS-1$
        { "IDS_CF_FORMAT_DLG_TITLE",  "테이블 스타일: 형식" }, //$NON-NLS-1$
        { "IDS_CF_NO_FORMAT_RB",  "테이블 잠금 기본값 사용(U)" }, //$NON-NLS-1$
        { "IDK_CF_NO_FORMAT_RB_KEY",  KeyEvent.VK_U }, //$NON-NLS-1$
        { "IDS_CF_DO_FORMAT_RB",  "새 형식화 적용(A)" }, //$NON-NLS-1$
        { "IDK_CF_DO_FORMAT_RB_KEY",  KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_CF_FONT_BOLD",  "굵게" }, //$NON-NLS-1$
        { "IDS_CF_FONT_ITALIC",  "기울임꼴" }, //$NON-NLS-1$
        { "IDS_CF_FONT_UNDERLINE",  "밑줄" }, //$NON-NLS-1$
        { "IDS_CF_TEXT_COLOR",  "텍스트 색상" }, //$NON-NLS-1$
        { "IDS_CF_FILL_COLOR",  "색상 채움" }, //$NON-NLS-1$
        { "IDS_CF_FORMAT",  "형식({0})" }, //$NON-NLS-1$
        { "IDS_CF_DECIMALS",  "소수점이하자리({0})" }, //$NON-NLS-1$
        { "IDS_CF_TEXT",  "텍스트" }, //$NON-NLS-1$
        { "IDS_CF_BACKGROUND",  "배경" }, //$NON-NLS-1$
        { "IDS_CF_NO_FORMATTING",  "형식화 없음" }, //$NON-NLS-1$
        { "IDS_CF_REPLACE_TEXT",  "대체(\"{0}\")" }, //$NON-NLS-1$
        { "IDS_CF_FORMAT_CB_LABEL",  "형식(F):" }, //$NON-NLS-1$
        { "IDK_CF_FORMAT_CB_LABEL_KEY",  KeyEvent.VK_F }, //$NON-NLS-1$      
        { "IDS_CF_DECIMALS_SPINNER_LABEL",  "소수점이하자리(D)" }, //$NON-NLS-1$
        { "IDK_CF_DECIMALS_SPINNER_LABEL_KEY",  KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_CF_DECIMALS_CHECKBOX",  "소수점 이하 자릿수 변경(C)" }, //$NON-NLS-1$
        { "IDK_CF_DECIMALS_CHECKBOX_KEY",  KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_CF_APPLY_TO_CB_LABEL",  "적용(P):" }, //$NON-NLS-1$
        { "IDK_CF_APPLY_TO_CB_LABEL_KEY",  KeyEvent.VK_P }, //$NON-NLS-1$
        { "IDS_CF_REPLACE_VALUE_CHECKBOX",  "값 바꾸기(R)" }, //$NON-NLS-1$
        { "IDK_CF_REPLACE_VALUE_CHECKBOX_KEY",  KeyEvent.VK_R }, //$NON-NLS-1$
        { "IDS_CF_NEW_VALUE_LABEL",  "새 값(N):" }, //$NON-NLS-1$
        { "IDK_CF_NEW_VALUE_LABEL_KEY",  KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_CF_NUMBER_MUST_BE_GREATER_ZERO",  "숫자는 0보다 커야 함" }, //$NON-NLS-1$
        { "IDS_CF_AS_IS",  "있는 그대로" }, //$NON-NLS-1$
        
        // Modify Output
        { "IDS_MODIFY_OUTPUT_AS_IS",  "있는 그대로" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_DLG_TITLE",  "스타일 결과" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_TEXT_1",  "결과 문서에서 오브젝트 각각 또는 그룹의 특성을 수정하십시오. 특성 설정은 위에서 아래로 순서대로 적용됩니다. 나중에 특성 설정을 변경하면 이전 특성 설정이 대체됩니다. " }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_TEXT_2",  "이 변경사항은 실행 취소할 수 없습니다. 문서를 원래 상태로 복원하려면 변경사항을 적용하기 전에 사본을 저장해야 합니다." }, //$NON-NLS-1$
        { "IDS_SELECTION_PROPERTIES_TABLE_TITLE",  "선택 및 특성" }, //$NON-NLS-1$
        { "IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL",  "선택영역" }, //$NON-NLS-1$
        { "IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL",  "유형" }, //$NON-NLS-1$
        { "IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL",  "삭제" }, //$NON-NLS-1$
        { "IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL",  "표시" }, //$NON-NLS-1$
        { "IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL",  "특성" }, //$NON-NLS-1$
        { "IDS_SAVE_COPY_BUTTON",  "결과의 백업 작성(S)..." }, //$NON-NLS-1$
        { "IDK_SAVE_COPY_BUTTON_KEY",  KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_CREATE_REPORT_CHECKBOX",  "특성 변경 보고서 작성(C)" }, //$NON-NLS-1$
        { "IDK_CREATE_REPORT_CHECKBOX_KEY",  KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_OBJECT_PROPERTIES_TABLE_TITLE",  "오브젝트 특성" }, //$NON-NLS-1$
        { "IDS_PROPERTIES_TABLE_COL1_LABEL",  "특성" }, //$NON-NLS-1$
        { "IDS_PROPERTIES_TABLE_COL2_LABEL",  "값" }, //$NON-NLS-1$

        { "IDS_MODIFY_OUTPUT_COLUMN",  "열" }, //$NON-NLS-1$
        { "IDS_ROW_COMMAND",  "명령" }, //$NON-NLS-1$
        { "IDS_ROW_TYPE",  "유형" }, //$NON-NLS-1$
        { "IDS_ROW_SUBTYPE",  "하위 유형" }, //$NON-NLS-1$
        { "IDS_ROW_OUTLINE_LABLEL",  "개요 레이블" }, //$NON-NLS-1$
        { "IDS_ROW_SIZE",  "크기" }, //$NON-NLS-1$
        { "IDS_ROW_TABLE_TITLE",  "테이블 제목" }, //$NON-NLS-1$
        { "IDS_ROW_TABLE_COMMENT",  "테이블 주석" }, //$NON-NLS-1$
        { "IDS_ROW_TABLE_LOOK",  "테이블 보기" }, //$NON-NLS-1$
        { "IDS_ROW_TRANSPOSE",  "전치" }, //$NON-NLS-1$
        { "IDS_ROW_TOP_LAYER",  "맨 위 레이어" }, //$NON-NLS-1$
        { "IDS_ROW_CONDITIONAL_STYLING",  "조건부 스타일링" }, //$NON-NLS-1$
        { "IDS_ROW_SORT",  "정렬" }, //$NON-NLS-1$
        { "IDS_ROW_SORT_DIRECTION",  "정렬 방향" }, //$NON-NLS-1$
        { "IDS_ROW_CHART_TEMPLATE",  "차트 템플리트" }, //$NON-NLS-1$
        { "IDS_ROW_GRPAHBOARD_STYLESHEET",  "그래프보드 스타일시트" }, //$NON-NLS-1$
        { "IDS_ROW_FONT",  "글꼴" }, //$NON-NLS-1$
        { "IDS_ROW_FONT_SIZE",  "글꼴 크기" }, //$NON-NLS-1$
        { "IDS_ROW_TEXT_COLOR",  "텍스트 색상" }, //$NON-NLS-1$
        { "IDS_ROW_CONTENTS",  "내용" }, //$NON-NLS-1$
        { "IDS_ROW_INDEXING",  "색인 작성 형식" }, //$NON-NLS-1$
        { "IDS_SORT_DIRECTION_ASCENDING",  "오름차순" }, //$NON-NLS-1$
        { "IDS_SORT_DIRECTION_DESCENDING",  "내림차순" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_YES",  "예" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_NO",  "아니오" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_ASIS",  "있는 그대로" }, //$NON-NLS-1$
        { "IDS_SORT_NO_SORT",  "정렬 없음" }, //$NON-NLS-1$

        { "IDS_SELECTION_TYPE_TABLE_SUBTYPE",  "테이블({0})" }, //$NON-NLS-1$
        { "IDS_SELECTION_TYPE_MIXED",  "혼합" }, //$NON-NLS-1$
        { "IDS_SELECTION_TYPE_TABLES_MIXED",  "테이블(혼합)" }, //$NON-NLS-1$
        { "IDS_SELECTION_TYPE_TABLES",  "테이블" }, //$NON-NLS-1$
        { "IDS_SELECTION_TYPE_TABLE",  "테이블" }, //$NON-NLS-1$
        { "IDS_PROPERTY_COMMAND_NAME",  "명령" }, //$NON-NLS-1$
        { "IDS_PROPERTY_TYPE_NAME",  "유형" }, //$NON-NLS-1$
        { "IDS_PROPERTY_SUBTYPE_NAME",  "하위 유형" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE",  "{0}({1})" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME",  "{0}({1})" }, //$NON-NLS-1$
        { "IDS_MODIFY_CHART_TYPE",  "차트" }, //$NON-NLS-1$
        { "IDS_MODIFY_HEADING_TYPE",  "머리말" }, //$NON-NLS-1$
        { "IDS_MODIFY_LOG_TYPE",  "로그" }, //$NON-NLS-1$
        { "IDS_MODIFY_MIXED_TYPE",  "혼합(M)" }, //$NON-NLS-1$
        { "IDS_MODIFY_MODEL_TYPE",  "모형" }, //$NON-NLS-1$
        { "IDS_MODIFY_NOTE_TYPE",  "노트" }, //$NON-NLS-1$
        { "IDS_MODIFY_OTHER_TYPE",  "기타" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTLINEHEADER_TYPE",  "개요 헤더" }, //$NON-NLS-1$
        { "IDS_MODIFY_PAGETITLE_TYPE",  "쪽 제목" }, //$NON-NLS-1$
        { "IDS_MODIFY_TABLE_TYPE",  "테이블" }, //$NON-NLS-1$
        { "IDS_MODIFY_TEXT_TYPE",  "텍스트" }, //$NON-NLS-1$
        { "IDS_MODIFY_TREE_TYPE",  "트리" }, //$NON-NLS-1$
        { "IDS_MODIFY_UNKNOWN_TYPE",  "알 수 없음" }, //$NON-NLS-1$
        { "IDS_MODIFY_WARNINGS_TYPE",  "경고" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_CHART_TYPE",  "모든 차트" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_HEADING_TYPE",  "모든 표제" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_LOG_TYPE",  "모든 로그" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_MIXED_TYPE",  "모두 혼합" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_MODEL_TYPE",  "모든 모형" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_NOTE_TYPE",  "모든 노트" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_OTHER_TYPE",  "기타 모두" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_OUTLINEHEADER_TYPE",  "모든 개요 헤더" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_PAGETITLE_TYPE",  "모든 쪽 제목" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_TABLE_TYPE",  "모든 테이블" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_TEXT_TYPE",  "모든 텍스트" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_TREE_TYPE",  "모든 트리" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_UNKNOWN_TYPE",  "모두 알 수 없음" }, //$NON-NLS-1$
        { "IDS_MODIFY_ALL_WARNINGS_TYPE",  "모든 경고" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_DLG_TITLE",  "스타일 결과: 레이블 및 텍스트" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_INFO",  "출력에 있는 오브젝트의 개요 레이블 및 텍스트 컨텐츠에서 텍스트를 수정합니다." }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL",  "레이블 또는 텍스트 오브젝트에 텍스트 추가(A)" }, //$NON-NLS-1$        
        { "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY",  KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_TEXT",  "텍스트(X):" }, //$NON-NLS-1$
        { "IDK_MODIFY_LABELS_TEXT_TEXT_KEY",  KeyEvent.VK_X }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL",  "배치(C)" }, //$NON-NLS-1$
        { "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY",  KeyEvent.VK_C }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL",  "색인 작성 추가(I)" }, //$NON-NLS-1$        
        { "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY",  KeyEvent.VK_I }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE",  "바꾸기" }, //$NON-NLS-1$                        
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE",  "앞에 추가" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER",  "뒤에 추가" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL",  "배치(M)" }, //$NON-NLS-1$
        { "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY",  KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE",  "전" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER",  "후" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL",  "구분 문자(P):" }, //$NON-NLS-1$
        { "IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY",  KeyEvent.VK_P }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH",  "유형 및 시작 값이 일치해야 함" }, //$NON-NLS-1$
        { "IDS_TABLELOOK_FILES",  ".stt" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES",  "템플리트 파일 찾기" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON",  "색인 작성(I)..." }, //$NON-NLS-1$
        { "IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY",  KeyEvent.VK_I }, //$NON-NLS-1$

        { "IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE",  "현재 지수: {0}({1})" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS",  "현재 지수: 있는 그대로" }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT",  "텍스트: " }, //$NON-NLS-1$
        { "IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX",  "지수: " }, //$NON-NLS-1$
        

        { "IDS_MODIFY_INDEXING_DLG_TITLE",  "스타일 결과: 색인 작성" }, //$NON-NLS-1$        
        { "IDS_MODIFY_INDEXING_TEXT_INFO",  "색인 작성 특성은 현재 선택사항에 대한 개요 레이블, 테이블 제목 및 텍스트 특성과 동일한 색인 유형 및 시작 값에 적용됩니다. " }, //$NON-NLS-1$        
        { "IDS_MODIFY_INDEXING_ERROR_TITLE",  "색인 작성 오류" }, //$NON-NLS-1$        
        { "IDS_MODIFY_INDEXING_START_MUST_MATCH",  "유형과 시작 값은 일치해야 합니다." }, //$NON-NLS-1$        
        { "IDS_MODIFY_INDEXING_COMBOBOX_LABEL",  "유형(T)" }, //$NON-NLS-1$
        { "IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY",  KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_MODIFY_INDEXING_NUMBERS",  "숫자" }, //$NON-NLS-1$
        { "IDS_MODIFY_INDEXING_LOWERCASE_LETTERS",  "소문자" }, //$NON-NLS-1$
        { "IDS_MODIFY_INDEXING_UPPERCASE_LETTERS",  "대문자" }, //$NON-NLS-1$
        { "IDS_MODIFY_INDEXING_LOWERCASE_ROMAN",  "로마체 소문자" }, //$NON-NLS-1$
        { "IDS_MODIFY_INDEXING_UPPERCASE_ROMAN",  "로마체 대문자" }, //$NON-NLS-1$
        { "IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL",  "시작 값(V):" }, //$NON-NLS-1$
        { "IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY",  KeyEvent.VK_V }, //$NON-NLS-1$
        
        { "IDS_MODIFY_INDEXING_PROPERTY_TEXT", "{0}({1})" }, //$NON-NLS-1$        
        
        // Select dialog
        { "IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE",  "스타일 결과: 선택" }, //$NON-NLS-1$        
        { "IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT",  "결과 뷰어에서 오브젝트를 선택하십시오. 아래 옵션을 사용하여 선택사항을 수정하십시오. " }, //$NON-NLS-1$        

        { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB",  "선택한 내용만(S)" }, //$NON-NLS-1$
        { "IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY",  KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO",  "유형: {0}" }, //$NON-NLS-1$
      
        { "IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX",  "'최근' 명령으로 선택(L)" }, //$NON-NLS-1$        
        { "IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY",  KeyEvent.VK_L }, //$NON-NLS-1$
        
        { "IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX",  "그룹으로 선택(G)" }, //$NON-NLS-1$        
        { "IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY",  KeyEvent.VK_G }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB",  "이 유형의 모든 오브젝트(A)" }, //$NON-NLS-1$
        { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY",  KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO",  "유형: {0}" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB",  "이 하위 유형의 모든 오브젝트(S)" }, //$NON-NLS-1$        
        { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY",  KeyEvent.VK_S }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO",  "하위 유형: {0}" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB",  "유사 이름을 가진 오브젝트(N)" }, //$NON-NLS-1$        
        { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY",  KeyEvent.VK_N }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO",  "하위 유형: {0}" }, //$NON-NLS-1$
       
        { "IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL",  "기준(R):" }, //$NON-NLS-1$
        { "IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY",  KeyEvent.VK_R }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL",  "값(V):" }, //$NON-NLS-1$
        { "IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY",  KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON",  "업데이트(U)" }, //$NON-NLS-1$
        { "IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY",  KeyEvent.VK_U }, //$NON-NLS-1$

        { "IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS",  "포함" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY",  "정확히" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH",  "시작 문자" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH",  "종료 문자" }, //$NON-NLS-1$
        { "IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW",  "(아래 특성 값 설정)" }, //$NON-NLS-1$
        
       
        // Size
        { "IDS_MODIFY_SIZE_DLG_TITLE",  "스타일 결과: 크기" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_PERCENT",  "퍼센트" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_CENTIMETERS",  "센티미터" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_INCHES",  "인치" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_POINTS",  "점" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_MEASUREMENT_COMBO",  "측정:" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_HEIGHT",  "높이(H):" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_HEIGHT_KEY",  KeyEvent.VK_H }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_WIDTH",  "너비(W):" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_WIDTH_KEY",  KeyEvent.VK_W }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO",  "가로 세로 비율 잠금" }, //$NON-NLS-1$
        { "IDS_MODIFY_SIZE_SYNTAX",  "{0}({1},{2})" }, //$NON-NLS-1$
                      
      };
}
