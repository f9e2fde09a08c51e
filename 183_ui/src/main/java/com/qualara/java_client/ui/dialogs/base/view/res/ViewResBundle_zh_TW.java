/*
 * Provides the Traditional Chinese (zh_TW) texts for the view dialogs: the menu editor, the
 * toolbar list, properties and edit dialogs, the new-tool dialog and the editor popup menus. All
 * entries sit in one static key/value table that ListResourceBundle reads through getContents and
 * turns into a lookup map on first use, so callers then fetch values by key. The key prefix shows
 * the value type: IDS_ keys hold display strings or String arrays for combo boxes, IDK_ keys hold
 * AWT virtual key codes used as mnemonics, and ERR_ keys hold messages, some with String.format
 * placeholders. Two static helpers expose the image folder path and this bundle's class name for
 * callers that locate resources.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only required member is getContents; key lookup,
 * caching and parent-bundle fallback come from the JDK base class. The locale suffix in the class
 * name is what lets ResourceBundle.getBundle pick this class for a zh_TW locale.
 */
public class ViewResBundle_zh_TW extends ListResourceBundle {

    private static final Object[][] contents = {
            { "IDS_MENU_EDITOR_TITLE", "功能表編輯程式" }, { "IDS_MENU_LABEL",
                    "功能表(E)" }, { "IDK_MENU_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_E }, { "IDS_APPLY_TO_LABEL",
                    "套用到(P)：" }, { "IDK_APPLY_TO_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_P },
            { "IDS_APPLY_TO_COMBO_ITEMS", new String[] { "資料編輯程式", "瀏覽器",
                    "語法" } }, { "IDS_OK", "確定(I)" }, { "IDK_OK_KEY",
                    java.awt.event.KeyEvent.VK_I }, { "IDS_CANCEL", "取消(I)" },
            { "IDK_CANCEL_KEY", java.awt.event.KeyEvent.VK_I }, {
                    "IDS_INSERT_ITEM", "插入項目(I)" }, { "IDK_INSERT_ITEM_KEY",
                    java.awt.event.KeyEvent.VK_I }, { "IDS_INSERT_MENU",
                    "插入功能表(M)" }, { "IDK_INSERT_MENU_KEY",
                    java.awt.event.KeyEvent.VK_M }, { "IDS_INSERT_SEPARATOR",
                    "插入分隔符號(S)" }, { "IDK_INSERT_SEPARATOR_KEY",
                    java.awt.event.KeyEvent.VK_S }, { "IDS_DELETE", "刪除(D)" },
            { "IDK_DELETE_KEY", java.awt.event.KeyEvent.VK_D },
            { "IDS_HELP", "說明(H)" }, { "IDK_HELP_KEY",
                    java.awt.event.KeyEvent.VK_H }, {
                    "IDS_FILE_TYPE_PANEL_BORDER", "檔案類型(Y)" }, {
                    "IDS_SEND_DATA_TYPE_LABEL", "將資料以所選類型送出(T)：" }, {
                    "IDK_SEND_DATA_TYPE_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_T }, {
                    "IDS_DATA_TYPE_COMBO_ITEMS",
                    new String[] { "無", "SPSS Statistics 資料檔",
                            "XLS - Excel 檔", "SYLK",
                            "Lotus 1-2-3 - Release 3", "以 Tab 分隔的",
                            "dBase - IV" } }, { "IDS_APPLICATION", "應用程式(A)" },
            { "IDK_APPLICATION_KEY", java.awt.event.KeyEvent.VK_A }, {
                    "IDS_SYNTAX", "語法(X)" }, { "IDK_SYNTAX_KEY",
                    java.awt.event.KeyEvent.VK_X }, { "IDS_SCRIPT", "Script(C)" },
            { "IDK_SCRIPT_KEY", java.awt.event.KeyEvent.VK_C }, {
                    "IDS_FILE_NAME_LABEL", "檔案名稱(F)：" }, {
                    "IDK_FILE_NAME_LABEL_KEY", java.awt.event.KeyEvent.VK_F }, {
                    "IDS_BROWSE_BUTTON", "瀏覽(W)..." }, {
                    "IDK_BROWSE_BUTTON_KEY", java.awt.event.KeyEvent.VK_W }, {
                    "IDS_POPUP_UNDO_MENU", "復原" }, { "IDS_POPUP_CUT_MENU",
                    "剪下" }, { "IDS_POPUP_COPY_MENU", "複製" }, {
                    "IDS_POPUP_PASTE_MENU", "貼上" },
            { "IDS_POPUP_DELETE_MENU", "刪除" }, { "IDS_POPUP_RENAME_MENU",
                    "更名" }, { "IDS_POPUP_SELECT_ALL_MENU", "全部選擇" }, {
                    "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "清除" }, {
                    "IDS_POPUP_RUN_ALL_MENU", "執行全部範圍" }, {
                    "IDS_POPUP_RUN_SELECTION_MENU", "執行選取範圍" }, {
                    "IDS_POPUP_RUN_TO_END_MENU", "執行到結束" }, {
                    "IDS_POPUP_RUN_STEP_THROUGH", "逐步導引" }, {
                    "IDS_POPUP_RUN_STEP_FROM_START", "從開端" }, {
                    "IDS_POPUP_RUN_STEP_FROM_CURRENT", "從目前" }, {
                    "IDS_POPUP_SYNTAX_HELP_MENU", "輔助說明" }, {
                    "IDS_POPUP_RUN_CONTINUE_MENU", "繼續" }, {
                    "IDS_POPUP_SELECT_COMMAND_MENU", "選取指令" }, {
                    "IDS_POPUP_BREAKPOINT_MENU", "切換中斷點" }, {
                    "IDS_POPUP_BOOKMARK_MENU", "切換書籤" }, {
                    "IDS_POPUP_RENAME_BOOKMARK_MENU", "重新命名書籤" }, {
                    "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "刪除項目 '%s'？" }, {
                    "ERR_DELETE_MENU_MESSAGE_FORMAT",
                    "刪除功能表 '%s' 及所有功能表項目？" }, {
                    "IDS_APPLICATION_FILE", "應用程式 (*.exe)" }, {
                    "IDS_APPLICATION_FILE_EXTENSION", ".exe" }, {
                    "IDS_SYNTAX_FILE", "語法檔案 (*.sps)" }, {
                    "IDS_SYNTAX_FILE_EXTENSION", ".sps" }, {
                    "ERR_NAME_CONFLICT_MESSAGE",
                    "已經有其他項目使用此功能表標題。" }, {
                    "ERR_NO_FILENAME_SPECIFIED_MESSAGE", "指定要為 '%s' 執行的檔案名稱。" },
            { "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
                    "%2$s 功能表中的 '%1$s' 項目必須包含至少一個可執行的功能表項目。" }, {
                    "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "指定的檔案名稱不存在。" }, {
                    "ERR_BAD_MENU_TITLE",
                    "功能表標題錯誤，標題不能包含字元 '>'。" }, {
                    "IDS_MENU_EDITOR_NEW_MENU", "新功能表" }, {
                    "IDS_MENU_EDITOR_NEW_MENU_ITEM", "新增功能表項目" }, {
                    "IDS_MENU_EDITOR_END_OF_MENU", "(%s 功能表尾端)" }, {
                    "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",
                    "重複的加速鍵" },
            { "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",
                    "此標題中的加速鍵已是使用中。" }, {
                    "IDS_TB_SHOW_TOOLBARS_TITLE", "顯示工具列" }, { "IDS_TB_WINDOW",
                    "視窗：" }, { "IDK_TB_WINDOW_KEY", java.awt.event.KeyEvent.VK_W },
            { "IDS_TB_WINDOW_OPTIONS",
                    new String[] { "全部", "資料編輯程式", "語法", "輸出" } }, {
                    "IDS_TB_TOOLBARS", "工具列(T)：" }, { "IDK_TB_TOOLBARS_KEY",
                    java.awt.event.KeyEvent.VK_T }, { "IDS_TB_TOOLBARS_SHOW_HEADER",
                    "顯示" }, { "IDS_TB_TOOLBARS_NAME_HEADER", "名稱" }, {
                    "IDS_TB_SHOW_TOOLTIPS", "顯示工具提示(S)" }, {
                    "IDK_TB_SHOW_TOOLTIPS_KEY", java.awt.event.KeyEvent.VK_S }, {
                    "IDS_TB_LARGE_BUTTONS", "大按鈕(L)" }, {
                    "IDK_TB_LARGE_BUTTONS_KEY", java.awt.event.KeyEvent.VK_L }, {
                    "IDS_TB_NEW", "新增..." }, { "IDK_TB_NEW_KEY",
                    java.awt.event.KeyEvent.VK_N }, { "IDS_TB_EDIT", "編輯..." }, {
                    "IDK_TB_EDIT_KEY", java.awt.event.KeyEvent.VK_E }, {
                    "IDS_TB_DELETE", "刪除(L)" }, { "IDS_TB_DELETE_KEY",
                    java.awt.event.KeyEvent.VK_L }, { "ERR_TB_WARNING_DELETE",
                    "您確定要刪除工具列 '%s' 嗎？" }, {
                    "IDS_TOOLBAR_PROPERTIES_TITLE", "工具列性質" }, {
                    "IDS_TOOLBAR_NAME_LABEL", "工具列名稱(T)：" }, {
                    "IDK_TOOLBAR_NAME_LABEL_KEY", java.awt.event.KeyEvent.VK_T }, {
                    "IDS_TOOLBAR_WINDOW_PANEL", "顯示於下列視窗" }, {
                    "IDS_TOOLBAR_DATA_EDITOR_CHECK", "資料編輯程式(D)" }, {
                    "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",
                    java.awt.event.KeyEvent.VK_D }, { "IDS_TOOLBAR_VIEWER_CHECK",
                    "瀏覽器(V)" }, { "IDK_TOOLBAR_VIEWER_CHECK_KEY",
                    java.awt.event.KeyEvent.VK_V }, {
                    "IDS_TOOLBAR_SYNTAX_CHECK", "語法(S)" }, {
                    "IDK_TOOLBAR_SYNTAX_CHECK_KEY",
                    java.awt.event.KeyEvent.VK_S }, {
                    "IDS_EDIT_TOOLBAR_TITLE", "編輯工具列" }, {
                    "IDS_TB_NEW_TOOL", "新增工具(N)..." }, { "IDK_TB_NEW_TOOL_KEY",
                    java.awt.event.KeyEvent.VK_N }, { "IDS_TB_REMOVE_TOOL_BUTTON",
                    "移除工具(V)" }, { "IDK_TB_REMOVE_TOOL_BUTTON_KEY",
                    java.awt.event.KeyEvent.VK_V }, {
                    "IDS_TB_CATEGORIES_LABEL", "類別(C)：" }, {
                    "IDK_TB_CATEGORIES_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_C }, {
                    "IDS_TB_TOOLS_LABEL", "工具(T)：" }, {
                    "IDK_TB_TOOLS_LABEL_KEY", java.awt.event.KeyEvent.VK_T }, {
                    "IDS_TB_CUSTOMIZE_TOOLBAR", "自訂工具列：" }, {
                    "ERR_TB_DUPLICATE_TB_NAME", "名為 '%s' 的工具列已存在。" }, {
                    "ERR_TB_ITEM_ALREADY_EXISTS", "項目已存在此工具列上。" }, {
                    "IDS_TB_CHANGE_IMAGE_BUTTON", "變更影像..." }, {
                    "IDK_TB_CHANGE_IMAGE_BUTTON_KEY",
                    java.awt.event.KeyEvent.VK_H }, {
                    "IDS_TB_RESET_TOOLBAR_BUTTON", "重設工具列(R)" }, {
                    "IDK_TB_RESET_TOOLBAR_BUTTON_KEY",
                    java.awt.event.KeyEvent.VK_R }, {
                    "IDS_TB_CLEAR_TOOLBAR_BUTTON", "清除工具列" }, {
                    "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",
                    java.awt.event.KeyEvent.VK_S }, {
                    "IDS_TB_PROPERTIES_BUTTON", "工具列內容(P)..." }, {
                    "IDK_TB_PROPERTIES_BUTTON_KEY",
                    java.awt.event.KeyEvent.VK_P }, {
                    "IDS_TB_USER_DEFINED_TOOL_CAT", "使用者定義" }, {
                    "IDS_TB_OTHERS_CAT", "其他" }, { "IDS_TB_COPY_TOOL",
                    "複製(C)" }, { "IDK_TB_COPY_TOOL_KEY",
                    java.awt.event.KeyEvent.VK_C }, { "IDS_TB_ADD_TO_TOOLBAR",
                    "新增至工具列(A)" }, { "IDK_TB_ADD_TO_TOOLBAR_KEY",
                    java.awt.event.KeyEvent.VK_A }, { "IDS_TB_CUT_TOOL",
                    "剪下(C)" }, { "IDK_TB_CUT_TOOL_KEY",
                    java.awt.event.KeyEvent.VK_C }, { "IDS_TB_PASTE_TOOL",
                    "貼上(P)" }, { "IDK_TB_PASTE_TOOL_KEY",
                    java.awt.event.KeyEvent.VK_P }, { "IDS_TB_DELETE_TOOL",
                    "刪除(D)" }, { "IDK_TB_DELETE_TOOL_KEY",
                    java.awt.event.KeyEvent.VK_D }, {
                    "IDS_TB_OPEN_IMAGE_FILE", "開啟影像檔案" }, {
                    "IDS_TB_BMP_FILE", "點陣圖 (*.bmp)" }, {
                    "IDS_TB_BMP_FILE_EXTENSION", ".bmp" }, { "IDS_TB_PNG_FILE",
                    "可攜式網路圖形 (*.png)" }, { "IDS_TB_PNG_FILE_EXTENSION",
                    ".png" }, { "IDS_TB_GIF_FILE", "圖形交換格式 (*.gif)" }, {
                    "IDS_TB_GIF_FILE_EXTENSION", ".gif" }, {
                    "IDS_TB_JPEG_FILE", "JPEG (*.jpg、*.jpeg)" }, {
                    "IDS_TB_JPEG_FILE_EXTENSION", ".jpg、.jpeg" }, {
                    "ERR_TB_FILE_DOES_NOT_EXIST_WARNING",
                    "指定的檔案名稱不存在。" }, {
                    "ERR_TB_FILE_ERROR_READING_FILE", "無法開啟指定的檔案。" }, {
                    "IDS_TB_NEW_TOOL_TITLE", "建立新工具" }, {
                    "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "說明" }, {
                    "IDS_TB_NEW_TOOL_LABEL_LABEL", "標記(L)：" }, {
                    "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_L }, {
                    "IDS_TB_NEW_TOOL_ACTION_TITLE", "動作：" }, {
                    "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "應用程式(A)" }, {
                    "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY",
                    java.awt.event.KeyEvent.VK_A }, {
                    "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "語法(X)" }, {
                    "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",
                    java.awt.event.KeyEvent.VK_X }, {
                    "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "程式(S)" }, {
                    "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",
                    java.awt.event.KeyEvent.VK_S }, {
                    "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "以下列類型傳送資料(T)：" }, {
                    "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_T }, {
                    "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
                    new String[] { "無", "SPSS Statistics 資料檔", "XLS - Excel 檔", "SYLK",
                            "Lotus 1-2-3 - Release 3", "以 Tab 分隔的", "dBase - IV" } }, {
                    "IDS_TB_NEW_TOOL_FILENAME_LABEL", "檔案名稱(F)：" }, {
                    "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_F }, {
                    "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "瀏覽(B)..." }, {
                    "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",
                    java.awt.event.KeyEvent.VK_B }, {
                    "IDS_TB_NEW_TOOL_APPLICATION_FILE", "應用程式 (*.exe)" }, {
                    "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" }, {
                    "IDS_TB_NEW_TOOL_SYNTAX_FILE", "語法檔 (*.sps)" }, {
                    "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" }, {
                    "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "語言(G)：" }, {
                    "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",
                    java.awt.event.KeyEvent.VK_G } }; // end contents
    /**
     * The path is this class's package with dots turned into slashes, followed by images/. It has
     * no leading slash and ends with a slash, so appending a bare file name gives a
     * classpath-style resource name.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

    /**
     * Callers build an image path by concatenating a file name onto this value, for example
     * getImageFolder() + "x.png". The trailing slash in IMAGES_DIR is what keeps that
     * concatenation from merging the folder and file names.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }


    /**
     * Returns the name of the default resource bundle for this package.
     */
    public static String getDefaultResourceBundleName() {
        // this name must match the class name
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_zh_TW"; //$NON-NLS-1$
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Object[][] getContents() {
        // The static array is returned itself, not a copy, so a caller that edits a row changes
        // the table for every later call in this JVM. ListResourceBundle calls this method lazily,
        // on the first key lookup, and keeps the map it builds from the result.
        return contents;
    }

}
