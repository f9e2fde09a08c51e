/*
 * Supplies Traditional Chinese (Taiwan) text and settings for shared UI tools through the standard
 * ListResourceBundle key lookup. One static table pairs each key with its value: translated labels
 * and messages, image file names, mnemonic key codes and KeyStroke accelerators. getContents hands
 * that table to the base class, which answers lookups by key. Image names from the table are meant
 * to be appended to the folder path from getImageFolder. getDefaultResourceBundleName gives a
 * bundle name that resolves to this class.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle matches the _zh_TW suffix of the class name against a Taiwan Chinese
 * locale, so renaming the class breaks that match. The class must stay public with its implicit
 * no-argument constructor so getBundle can create it. Values in the table are not all strings:
 * some rows hold Integer key codes and some hold KeyStroke objects. ResourceBundle.getString casts
 * to String and throws ClassCastException on those rows, so they must be read with getObject.
 */
public class UIToolResBundle_zh_TW extends ListResourceBundle {

    /**
     * Each row is a two-element {key, value} pair. Some keys, such as IDS_5, IDS_9 and IDS_7,
     * appear twice with the same text. ListResourceBundle stores the rows in a map, so the later
     * row wins, and editing only the first copy has no visible effect. Where a label ends in a
     * letter in parentheses, such as "重設(R)", the row after it holds the matching KeyEvent code,
     * here VK_R. Translated text must keep its placeholders as written: %s follows String.format
     * syntax, while {0} and {1} follow MessageFormat syntax.
     */
    static Object[][] contents = {
            { "IDS_BUTTON_SAMPLE_CHAR", "A" },
            { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
            { "LOCK_IMAGE", "lock.gif" },
            { "ERR_BROWSER_LAUNCH_MSG", "嘗試啟動 Web 瀏覽器時發生錯誤。" },
            { "ERR_CHM_LAUNCH_MSG", "嘗試在 Windows 中啟動 CHM 輔助說明時發生錯誤。" },
            { "IDS_ERROR_HELP_TITLE", "輔助說明系統" },
            { "ERR_HELP_NO_FILE_MSG", "找不到輔助說明檔：\n%s" },
            { "ERR_HELP_NO_HELP_ID_MSG", "未定義此對話方塊的輔助說明 ID。" },
            { "IDS_CANCEL", "取消" },
            { "IDK_CANCEL_KEY", 35 },
            { "IDS_HELP", "輔助說明" },
            { "IDK_HELP_KEY", 35 },

            { "IDS_CANT_UNDO", "無法復原" },
            { "IDS_CANT_REDO", "無法重做" },
            { "IDS_85", "階層行個數 % (基底：回應)" },
            { "IDS_1", "未加權個數" },

            { "IDS_0", "計數" },
            { "IDS_2", "列 N %" },
            { "IDS_3", "行 N %" },
            { "IDS_4", "表格 N %" },
            { "IDS_5", "小計 N %" },
            { "IDS_6", "階層 N %" },
            { "IDS_32", "最大值" },
            { "IDS_33", "平均數" },
            { "IDS_34", "中位數" },
            { "IDS_35", "最小值" },
            { "IDS_36", "遺漏" },
            { "IDS_43", "範圍" },
            { "IDS_45", "標準差" },
            { "IDS_37", "眾數" },

            { "IDS_5", "小計 N %" },
            { "IDS_6", "階層 N %" },

            { "IDS_38", "百分位數 05" },
            { "IDS_39", "百分位數 25" },
            { "IDS_40", "百分位數 75" },
            { "IDS_41", "百分位數 95" },
            { "IDS_42", "百分位數 99" },
            { "IDS_44", "平均數的標準誤" },
            { "IDS_46", "總和" },

            { "IDS_48", "有效 N" },
            { "IDS_49", "變異數" },

            { "IDS_50", "列總和 %" },
            { "IDS_51", "行總和 %" },
            { "IDS_52", "表總和 %" },
            { "IDS_7", "階層列 N %" },
            { "IDS_8", "階層行 N %" },
            { "IDS_9", "列有效 N %" },
            { "IDS_10", "欄有效 N %" },
            { "IDS_11", "表格有效 N %" },

            { "IDS_53", "子表總和 %" },
            { "IDS_54", "階層總和 %" },

            { "IDS_9", "列有效 N %" },
            { "IDS_10", "欄有效 N %" },
            { "IDS_11", "表格有效 N %" },
            { "IDS_12", "子表有效 N %" },
            { "IDS_13", "階層有效 N %" },

            { "IDS_64", "回應" },

            { "IDS_65", "列回應 %" },
            { "IDS_66", "欄回應 %" },
            { "IDS_67", "表格回應 %" },
            { "IDS_68", "次表回應 %" },
            { "IDS_69", "階層回應 %" },
            { "IDS_7", "階層列 N %" },
            { "IDS_8", "階層行 N %" },
            { "IDS_14", "階層列有效 N %" },
            { "IDS_15", "階層行有效 N %" },
            { "IDS_16", "列總數 N %" },
            { "IDS_17", "行總數 N %" },
            { "IDS_18", "表格總數 N %" },
            { "IDS_19", "次表總數 N %" },
            { "IDS_20", "階層總數 N %" },
            { "IDS_21", "階層列總數 N %" },
            { "IDS_22", "階層行總數 N %" },
            { "IDS_47", "總數 N" },
            { "IDS_55", "階層列總和 %" },
            { "IDS_56", "階層行總和 %" },
            { "IDS_70", "階層列回應 %" },
            { "IDS_71", "階層行回應 %" },

            { "IDS_72", "列回應 % (基底：個數)" },
            { "IDS_73", "行回應 % (基底：個數)" },
            { "IDS_74", "表格回應 % (基底：個數)" },
            { "IDS_75", "次表回應 % (基底：個數)" },
            { "IDS_76", "階層回應 % (基底：個數)" },
            { "IDS_77", "階層列回應 % (基底：個數)" },
            { "IDS_78", "階層行回應 % (基底：個數)" },

            { "IDS_79", "列個數 % (基底：回應)" },
            { "IDS_80", "行個數 % (基底：回應)" },
            { "IDS_81", "表格個數 % (基底：回應)" },
            { "IDS_82", "次表個數 % (基底：回應)" },
            { "IDS_83", "階層個數 % (基底：回應)" },
            { "IDS_84", "階層列個數 % (基底：回應)" },

            { "IDS_NEG_VALUE", "(負值)" },

            { "IDS_AUTO_FORMAT", "自動" },
            { "IDS_RESET", "重設(R)" },
            { "IDK_RESET_KEY", KeyEvent.VK_R },
            { "IDS_DEF_CAT_NAME", "類別" },
            { "IDS_SUBTOTAL", "小計" },
            { "IDS_TOTAL", "全體式" },
            { "IDS_MISSING_VALUE", "遺漏值" },
            { "IDS_MISSING_VALUES", "遺漏值" },

            { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "交換列和欄的變數(W)" },
            { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W },
            { "IDS_CANVASMENU_SELECT_ROW_VARS", "選擇全部列變數(A)" },
            { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_A },
            { "IDS_CANVASMENU_SELECT_COL_VARS", "選擇全部欄變數(O)" },
            { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_O },
            { "IDS_CANVASMENU_SELECT_LAYER_VARS", "選擇全部階層變數(A)" },
            { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_A },
            { "IDS_CANVASMENU_UNDO_ADDVARS", "新增變數" },
            { "IDS_CANVASMENU_UNDO_MOVEVARS", "移動變數" },
            { "IDS_CANVASMENU_UNDO_REMOVEVARS", "移除變數" },
            { "IDS_CANVASMENU_UNDO_STATS", "變更摘要" },
            { "IDS_CANVASMENU_UNDO_SUMSRC", "變更摘要來源" },
            { "IDS_CANVASMENU_UNDO_VIS", "變更摘要可見度" },
            { "IDS_CANVASMENU_UNDO_POS", "變更摘要位置" },
            { "IDS_CANVASMENU_UNDO_CATPOS", "變更類別位置" },
            { "IDS_CANVASMENU_UNDO_CAT", "變更類別" },
            { "IDS_CANVASMENU_UNDO_SWAP", "將列與行變數對調" },

            { "IDS_CANVASMENU_CUT", "剪下" },
            { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
            { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
            { "IDS_CANVASMENU_COPY", "複製(C)" },
            { "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
            { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
            { "IDS_CANVASMENU_PASTE", "貼上之後(P)" },
            { "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P },
            { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
            { "IDS_CANVASMENU_PASTE_ABOVE", "上(A)" },
            { "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A },
            { "IDS_CANVASMENU_PASTE_BELOW", "下(B)" },
            { "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B },
            { "IDS_CANVASMENU_PASTE_LEFT", "靠左(L)" },
            { "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L },
            { "IDS_CANVASMENU_PASTE_RIGHT", "右(R)" },
            { "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R },
            { "IDS_CANVASMENU_PASTE_REPLACE", "置換" },
            { "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P },
            { "IDS_CANVASMENU_DELETE", "刪除(D)" },
            { "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D },
            { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
            { "IDS_CANVASMENU_SHOW_NAME", "顯示變數名稱(N)" },
            { "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
            { "IDS_CANVASMENU_SHOW_LABEL", "顯示變數註解(L)" },
            { "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_L },

            { "IDK_UNDO_KEY", KeyEvent.VK_U },
            { "IDK_REDO_KEY", KeyEvent.VK_E },
            { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
            { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

            { "IDS_WARNING_TITLE", "無效的輸入" },
            { "ERR_WARNING_MESSAGE", "輸入值必須介於 {0} 和 {1} 之間。" },
            { "ERR_WARNING_INVALID_NUMBER", "數值無效。" },
            { "ERR_WARNING_MSG_INCLUDE_MIN", "輸入值必須是大於或等於 {0} 並且小於 {1} 的數字。" },
            { "ERR_WARNING_MSG_INCLUDE_MAX", "輸入值必須是大於 {0} 並且小於或等於 {1} 的數字。" },
            { "ERR_WARNING_MSG_INCLUDE_NONE", "輸入值必須是大於 {0} 並且小於 {1} 的數字。" },

             { "IDS_COLOR_RADIO_BUTTON_BLACK", "黑色" },
             { "IDS_COLOR_RADIO_BUTTON_WHITE", "白色" },
             { "IDS_COLOR_RADIO_BUTTON_NONE",  "透明" },
             { "IDS_COLOR_WELL_PANEL_RESET",  "重設(R)" },
             { "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
             { "IDS_COLOR_WELL_PANEL_EDIT",  "編輯(E)" },
             { "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E },

            { "IDS_UNDO", "復原" },
            { "IDS_REDO", "取消復原" },
            { "IDS_CUT", "剪下" },
            { "IDS_COPY", "複製" },
            { "IDS_PASTE", "貼上" },
            { "IDS_DELETE", "刪除" },
            { "IDS_SELECTALL", "全部選擇" },

            { "IDS_COLOR_OTHER", "其他..." },
            { "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O },
            { "IDS_COLOR_CHOOSER_COLOR", "請選擇一種顏色" },

            { "IDS_CALENDAR_SELECT_DATE", "請選取日期" },

            { "IDS_CALENDAR_JANUARY", "一月" },
            { "IDS_CALENDAR_FEBRUARY", "二月" },
            { "IDS_CALENDAR_MARCH", "三月" },
            { "IDS_CALENDAR_APRIL", "四月" },
            { "IDS_CALENDAR_MAY", "五月" },
            { "IDS_CALENDAR_JUNE", "六月" },
            { "IDS_CALENDAR_JULY", "七月" },
            { "IDS_CALENDAR_AUGUST", "八月" },
            { "IDS_CALENDAR_SEPTEMBER", "九月" },
            { "IDS_CALENDAR_OCTOBER", "十月" },
            { "IDS_CALENDAR_NOVEMBER", "十一月" },
            { "IDS_CALENDAR_DECEMBER", "十二月" },

            { "IDS_CALENDAR_SUNDAY", "週日" },
            { "IDS_CALENDAR_MONDAY", "週一" },
            { "IDS_CALENDAR_TUESDAY", "週二" },
            { "IDS_CALENDAR_WEDNESDAY", "週三" },
            { "IDS_CALENDAR_THURSDAY", "週四" },
            { "IDS_CALENDAR_FRIDAY", "週五" },
            { "IDS_CALENDAR_SATURDAY", "週六" },

            { "IDS_DIMENSIONS_VARTYPE_NONE", "無" },
            { "IDS_DIMENSIONS_VARTYPE_LONG", "長" },
            { "IDS_DIMENSIONS_VARTYPE_TEXT", "文字" },
            { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "類別" },
            { "IDS_DIMENSIONS_VARTYPE_OBJECT", "物件" },
            { "IDS_DIMENSIONS_VARTYPE_DATE", "日期" },
            { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "雙" },
            { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "布林" },
            { "IDS_DIMENSIONS_VARTYPE_LEVEL", "水準" },

            { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
            { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
            { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
            { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
            { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },
            { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
            { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
            { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
            { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
            { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },

            { "ERR_STRING_OVERFLOW_MSG", "文字值太長，現有的本端伺服器無法容納" },
            { "ERR_STRING_UNMAPPABLE_MSG", "無法對應現有本端伺服器中的文字值" },
            { "IDS_DEF_EXTENSION_NAME", "對話方塊" },
            { "IDS_DEF_ID_PREFIX", "item_" },
            { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "記錄屬性中的轉換" },
            { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },
            { "ERR_INVALID_STYLESHEET", "樣式表 %s 不是有效的樣式表名稱" },
            { "CellDateTimeQuarter"                 , "Q" },
            { "CellDateTimeWeek"                    , "WK" },
            { "CellFormatPercent"                   , "%" },
            { "CellFormatCurrencyDolor"             , "$"}
    };

    /**
     * Classpath style path with forward slashes and a trailing slash, so an image name from the
     * table, such as "lock.gif", can be appended directly to form
     * "com/qualara/shared/ui_tools/res/images/lock.gif". Dropping the trailing slash would join the
     * folder and file name into one wrong path.
     */
    private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

    // get the directory where images for this res bundle are stored.
    public static String getImageFolder() {
        // Static, so callers need no bundle instance. The same constant is returned for every
        // locale, so a caller building "lock.gif" gets
        // "com/qualara/shared/ui_tools/res/images/lock.gif" as a classpath resource name without a
        // leading slash.
        return IMAGES_DIR;
    }

    /**
     * Static helper that returns the fully qualified name of this class, suffix included. Passing
     * it as a base name to ResourceBundle.getBundle loads this table directly, unless a class with
     * that name plus a further locale suffix exists for the requested or default locale.
     */
    public static String getDefaultResourceBundleName() {
        // The literal must track the package and class name exactly. A rename that leaves this
        // string unchanged would make getBundle throw MissingResourceException.
        return "com.qualara.shared.ui_tools.res.UIToolResBundle_zh_TW";
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so any change made to an element
        // through the returned array is seen by every later caller. ListResourceBundle builds its
        // key map from this array when the bundle is first used, and duplicate keys collapse at
        // that point. The KeyStroke rows are built once, when the class is initialized. At that
        // moment they ask the default AWT Toolkit for the platform's menu shortcut modifier, so
        // the cut, copy, paste, undo and redo accelerators follow that modifier, while delete uses
        // the bare key with no modifier.
        return contents;
    }
}
