/*
 * Supplies Japanese interface text as a Java ListResourceBundle. Each entry maps a String key to
 * one of: a label, a message template, a mnemonic key code, a keyboard accelerator or an image
 * file name. The entries cover table statistics, canvas menus, undo and redo, input checks, a
 * color chooser and a calendar. ResourceBundle lookups call getContents and index the static array
 * it returns. The two static helpers give the name to load this class by and the folder that image
 * entries are relative to. The array is built when the class initializes, and its accelerator
 * entries query the AWT toolkit at that moment.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Values in this bundle are of mixed types: Strings, Integers autoboxed from KeyEvent codes, and
 * KeyStroke objects. ResourceBundle.getString casts the value to String, so calling it on an IDK_
 * key or a _SHORTCUT key throws ClassCastException. Those keys must be read with getObject and
 * then cast to Integer or KeyStroke. A key that is absent makes getObject throw
 * MissingResourceException, unless a parent bundle supplies it.
 */
public class UIToolResBundle_ja extends java.util.ListResourceBundle
{

    /**
     * Static, so callers can build image paths without first loading the bundle. Image entries
     * hold only a file name, so a caller joins the two. For example, IDS_DOWN_ARROW_IMAGE gives
     * "smallDown.gif", which becomes "com/qualara/shared/ui_tools/res/images/smallDown.gif". The
     * folder is a fixed constant and does not change with the locale that was requested.
     */
    static public String getImageFolder()
    {
        // The path has no leading slash, so its meaning depends on the lookup.
        // ClassLoader.getResource resolves it from the classpath root. Class.getResource would
        // instead resolve it relative to the calling class's package.
        return IMAGES_DIR;
    }//----------------------------------------------------------------------------------------------------------------------------------

    /**
     * Gives the name that ResourceBundle.getBundle needs to load this class. The string must match
     * the class's fully qualified name exactly, because getBundle loads the class by that name.
     * Renaming the class or its package without changing this string makes the lookup throw
     * MissingResourceException.
     */
    static public String getDefaultResourceBundleName()
    {
        // The name already carries the _ja suffix. getBundle therefore treats this class itself as
        // the base bundle, and its candidate search ends at this class rather than falling back to
        // a suffix-free bundle.
        return "com.qualara.shared.ui_tools.res.UIToolResBundle_ja";
    }//----------------------------------------------------------------------------------------------------------------------------------

    /**
     * This is the single method that ListResourceBundle requires. Every getObject, getString and
     * getKeys call on an instance is answered from the pairs this method returns.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy. ListResourceBundle reads it only once,
        // on the first lookup, into its own key map. Later changes to the array therefore reach
        // only bundle instances that have not yet done a lookup. Inside that map, a key that
        // appears in more than one pair keeps the value from its last pair.
        return contents;
    }//----------------------------------------------------------------------------------------------------------------------------------

    /**
     * The path is slash separated with no leading slash, which is the form taken by class-loader
     * resource lookups. The trailing slash lets image entries such as "lock.gif" be appended
     * directly, giving "com/qualara/shared/ui_tools/res/images/lock.gif".
     */
    private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

    /**
     * Each row is a pair of a String key and a non-null value; a null key or value makes the first
     * lookup throw NullPointerException. The KeyStroke entries call
     * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() while the class initializes. In a
     * headless JVM that call throws HeadlessException, so class initialization fails. A label's
     * mnemonic letter in parentheses matches its IDK_ entry: "切り取り(T)" pairs with KeyEvent.VK_T,
     * and "戻す(R)" with VK_R. Templates come in two styles. Those using %s suit String.format,
     * while those using {0} and {1} suit MessageFormat. A caller must use the formatter that
     * matches the template.
     */
    static Object[][] contents = new Object[][]
    {
        //    *** uitoolres ***
        // The character used as a sample when querying font dimensions.
        { "IDS_BUTTON_SAMPLE_CHAR", "A" },

        { "IDS_DOWN_ARROW_IMAGE",           "smallDown.gif" },
        { "LOCK_IMAGE",                     "lock.gif" },

        //for launching application e.g. Web browser from help activity
        { "ERR_BROWSER_LAUNCH_MSG",                 "Web ブラウザの起動試行エラー" },
        { "ERR_CHM_LAUNCH_MSG",                     "Windows 上に CHM ヘルプ起動のエラー。" },
        //Error & warning dialogs & msgs.
        { "IDS_ERROR_HELP_TITLE",           "ヘルプ システム" },
        { "ERR_HELP_NO_FILE_MSG",           "ヘルプ ファイルが見つかりません:\n%s" },
        { "ERR_HELP_NO_HELP_ID_MSG",        "ヘルプ ID がこのダイアログでは定義されていません。" },

        //Standard button lables, keys & accelerators
        { "IDS_CANCEL",                     "キャンセル" },
        { "IDK_CANCEL_KEY",                 35 },
        { "IDS_HELP",                       "ヘルプ" },
        { "IDK_HELP_KEY",                   35 },

        //Table layer controls
        { "IDS_CANT_UNDO",                  "元に戻せません" },
        { "IDS_CANT_REDO",                  "やり直しできません" },

        { "IDS_85",                         "層の列の度数 % (基準: 回答数)" },
        { "IDS_1",                          "重み付けのない度数" },
        { "IDS_0",                          "度数" },
        { "IDS_2",                          "行 N %" },
        { "IDS_3",                          "列 N %" },
        { "IDS_4",                          "テーブル N %" },
        { "IDS_5",                          "副表 N %" },
        { "IDS_6",                          "層 N %" },
        { "IDS_32",                         "最大値" },
        { "IDS_33",                         "平均" },
        { "IDS_34",                         "中央値" },
        { "IDS_35",                         "最小値" },
        { "IDS_36",                         "欠損値" },
        { "IDS_43",                         "範囲型" },
        { "IDS_45",                         "標準偏差" },
        { "IDS_37",                         "最頻値" },
        { "IDS_5",                          "副表 N %" },
        { "IDS_6",                          "層 N %" },
        { "IDS_38",                         "パーセンタイル 05" },
        { "IDS_39",                         "パーセンタイル 25" },
        { "IDS_40",                         "パーセンタイル 75" },
        { "IDS_41",                         "パーセンタイル 95" },
        { "IDS_42",                         "パーセンタイル 99" },
        { "IDS_44",                         "平均値の標準偏差" },
        { "IDS_46",                         "合計" },
        { "IDS_48",                         "有効 N" },
        { "IDS_49",                         "分散" },
        { "IDS_50",                         "合計値の行 %" },
        { "IDS_51",                         "列の合計 %" },
        { "IDS_52",                         "合計値の表 %" },
        { "IDS_7",                          "層の行 N %" },
        { "IDS_8",                          "層の列 N %" },
        { "IDS_9",                          "有効数の行 %" },
        { "IDS_10",                         "列の有効 N %" },
        { "IDS_11",                         "テーブルの有効 N %" },
        { "IDS_53",                         "副表の合計 %" },
        { "IDS_54",                         "合計値の層 %" },
        { "IDS_9",                          "有効数の行 %" },
        { "IDS_10",                         "列の有効 N %" },
        { "IDS_11",                         "テーブルの有効 N %" },
        { "IDS_12",                         "有効数の副表 %" },
        { "IDS_13",                         "有効数の層 %" },
        { "IDS_64",                         "応答数" },
        { "IDS_65",                         "行の回答 %" },
        { "IDS_66",                         "列の回答 %" },
        { "IDS_67",                         "テーブルの回答 %" },
        { "IDS_68",                         "副表の回答 %" },
        { "IDS_69",                         "層の回答 %" },
        { "IDS_7",                          "層の行 N %" },
        { "IDS_8",                          "層の列 N %" },
        { "IDS_14",                         "層の行の有効 N %" },
        { "IDS_15",                         "層の列の有効 N %" },
        { "IDS_16",                         "行の合計 N %" },
        { "IDS_17",                         "列の合計 N %" },
        { "IDS_18",                         "テーブルの合計 N %" },
        { "IDS_19",                         "副表の合計 N %" },
        { "IDS_20",                         "層の合計 N %" },
        { "IDS_21",                         "層の行の合計 N %" },
        { "IDS_22",                         "層の列の合計 N %" },
        { "IDS_47",                         "合計 N" },
        { "IDS_55",                         "層の行の合計 %" },
        { "IDS_56",                         "層の列の合計 %" },
        { "IDS_70",                         "層の行の回答 %" },
        { "IDS_71",                         "層の列の回答 %" },
        { "IDS_72",                         "行の回答 % (基準: 度数)" },
        { "IDS_73",                         "列の回答 % (基準: 度数)" },
        { "IDS_74",                         "テーブルの回答 % (基準: 度数)" },
        { "IDS_75",                         "副表の回答 % (基準: 度数)" },
        { "IDS_76",                         "層の回答 % (基準: 度数)" },
        { "IDS_77",                         "層の行の回答 %(基準: 度数)" },
        { "IDS_78",                         "層の列の回答 % (基準: 度数)" },
        { "IDS_79",                         "行の度数 % (基準: 回答数)" },
        { "IDS_80",                         "列の度数 % (基準: 回答数)" },
        { "IDS_81",                         "テーブルの度数 % (基準: 回答数)" },
        { "IDS_82",                         "副表の度数 % (基準: 回答数)" },
        { "IDS_83",                         "層の度数 % (基準: 回答数)" },
        { "IDS_84",                         "層の行の度数 % (基準: 回答数)" },
        
        //Misc.
        { "IDS_NEG_VALUE",                  "(負の値)" },
        { "IDS_AUTO_FORMAT",                "自動" },
        { "IDS_RESET",                      "戻す(R)" },
        { "IDK_RESET_KEY",                  KeyEvent.VK_R },
        { "IDS_DEF_CAT_NAME",                       "カテゴリ" },
        { "IDS_SUBTOTAL",                           "小計" },
        { "IDS_TOTAL",                              "全体" },
        { "IDS_MISSING_VALUE",                      "欠損値" },
        { "IDS_MISSING_VALUES",                     "欠損値" },

        //Canvas popup menu.
        { "IDS_CANVASMENU_SWAP_ROWCOL_VARS",        "行と列を入れ替える(W)" },
        { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",    KeyEvent.VK_W },
        { "IDS_CANVASMENU_SELECT_ROW_VARS",         "すべての行変数を選択(R)" },
        { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY",     KeyEvent.VK_R },
        { "IDS_CANVASMENU_SELECT_COL_VARS",         "すべての列変数を選択(M)" },
        { "IDK_CANVASMENU_SELECT_COL_VARS_KEY",     KeyEvent.VK_M },
        { "IDS_CANVASMENU_SELECT_LAYER_VARS",       "すべての層変数を選択(L)" },
        { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",   KeyEvent.VK_L },

        //undo/redo descriptions
        { "IDS_CANVASMENU_UNDO_ADDVARS",            "変数を追加" },
        { "IDS_CANVASMENU_UNDO_MOVEVARS",           "変数の移動" },
        { "IDS_CANVASMENU_UNDO_REMOVEVARS",         "変数を削除" },
        { "IDS_CANVASMENU_UNDO_STATS",              "要約を変更" },
        { "IDS_CANVASMENU_UNDO_SUMSRC",             "要約の元データを変更" },
        { "IDS_CANVASMENU_UNDO_VIS",                "要約の表示/非表示を変更" },
        { "IDS_CANVASMENU_UNDO_POS",                "要約の位置を変更" },
        { "IDS_CANVASMENU_UNDO_CATPOS",             "カテゴリの位置を変更" },
        { "IDS_CANVASMENU_UNDO_CAT",                "カテゴリを変更" },
        { "IDS_CANVASMENU_UNDO_SWAP",               "行と列を入れ替える" },

        { "IDS_CANVASMENU_CUT",                     "切り取り(T)" },
        { "IDK_CANVASMENU_CUT_KEY",                 KeyEvent.VK_T },
        { "IDS_CANVASMENU_CUT_SHORTCUT",            KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "IDS_CANVASMENU_COPY",                    "コピー(C)" },
        { "IDK_CANVASMENU_COPY_KEY",                KeyEvent.VK_C },
        { "IDS_CANVASMENU_COPY_SHORTCUT",           KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "IDS_CANVASMENU_PASTE",                   "貼り付け(P)" },
        { "IDK_CANVASMENU_PASTE_KEY",               KeyEvent.VK_P },
        { "IDS_CANVASMENU_PASTE_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "IDS_CANVASMENU_PASTE_ABOVE",             "上(A)" },
        { "IDK_CANVASMENU_PASTE_ABOVE_KEY",         KeyEvent.VK_A },

        { "IDS_CANVASMENU_PASTE_BELOW",             "下(B)" },
        { "IDK_CANVASMENU_PASTE_BELOW_KEY",         KeyEvent.VK_B },

        { "IDS_CANVASMENU_PASTE_LEFT",              "左(L)" },
        { "IDK_CANVASMENU_PASTE_LEFT_KEY",          KeyEvent.VK_L },

        { "IDS_CANVASMENU_PASTE_RIGHT",             "右(R)" },
        { "IDK_CANVASMENU_PASTE_RIGHT_KEY",         KeyEvent.VK_R },

        { "IDS_CANVASMENU_PASTE_REPLACE",           "置換(P)" },
        { "IDK_CANVASMENU_PASTE_REPLACE_KEY",       KeyEvent.VK_P },

        { "IDS_CANVASMENU_DELETE",                  "削除(D)" },
        { "IDK_CANVASMENU_DELETE_KEY",              KeyEvent.VK_D },
        { "IDS_CANVASMENU_DELETE_SHORTCUT",         KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },

        { "IDS_CANVASMENU_SHOW_NAME",               "変数名を表示(N)" },
        { "IDK_CANVASMENU_SHOW_NAME_KEY",           KeyEvent.VK_N },
        { "IDS_CANVASMENU_SHOW_LABEL",              "変数ラベルを表示(B)" },
        { "IDK_CANVASMENU_SHOW_LABEL_KEY",          KeyEvent.VK_B },

        //General undo/redo labels/keys/shortcuts
        { "IDK_UNDO_KEY",                   KeyEvent.VK_U },
        { "IDK_REDO_KEY",                   KeyEvent.VK_E },
        { "IDS_UNDO_SHORTCUT",              KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "IDS_REDO_SHORTCUT",              KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        //Input Number Validation
        { "IDS_WARNING_TITLE",      "無効な入力" },
        { "ERR_WARNING_MESSAGE",    "入力値は {0} と {1} の間の数にする必要があります。" },
        { "ERR_WARNING_INVALID_NUMBER",    "数値が無効です。" },
        { "ERR_WARNING_MSG_INCLUDE_MIN",    "入力値は {0} より大きいか、または同じで {1} よりも小さな数にする必要があります。" },
        { "ERR_WARNING_MSG_INCLUDE_MAX",    "入力値は {0} より大きく、 {1} よりも小さく、または同じ数にする必要があります。" },
        { "ERR_WARNING_MSG_INCLUDE_NONE",   "入力値は {0} より大きく、 {1} よりも小さな数にする必要があります。" },

        //Color Chooser
        { "IDS_COLOR_RADIO_BUTTON_BLACK",           "黒" },
        { "IDS_COLOR_RADIO_BUTTON_WHITE",           "白" },
        { "IDS_COLOR_RADIO_BUTTON_NONE",            "透明" },
        { "IDS_COLOR_WELL_PANEL_RESET",             "戻す(R)" },
        { "IDK_COLOR_WELL_PANEL_RESET_KEY",         KeyEvent.VK_R },
        { "IDS_COLOR_WELL_PANEL_EDIT",              "編集(E)" },
        { "IDK_COLOR_WELL_PANEL_EDIT_KEY",          KeyEvent.VK_E },

        { "IDS_UNDO",                               "元に戻す(U)" },
        { "IDS_REDO",                               "やり直し(E)" },

        { "IDS_CUT",                                "切り取り" },
        { "IDS_COPY",                               "コピー" },
        { "IDS_PASTE",                              "貼り付け" },
        { "IDS_DELETE",                             "削除" },
        { "IDS_SELECTALL",                          "すべて選択" },
        { "IDS_COLOR_OTHER",                        "その他(O)..." },
        { "IDK_COLOR_OTHER_KEY",                    KeyEvent.VK_O },
        { "IDS_COLOR_CHOOSER_COLOR",                "色を選択します" },

        { "IDS_CALENDAR_SELECT_DATE",               "日付選択 " },
        { "IDS_CALENDAR_JANUARY",                   "1 月" },
        { "IDS_CALENDAR_FEBRUARY",                  "2 月" },
        { "IDS_CALENDAR_MARCH",                     "3 月" },
        { "IDS_CALENDAR_APRIL",                     "4 月" },
        { "IDS_CALENDAR_MAY",                       "5 月" },
        { "IDS_CALENDAR_JUNE",                      "6 月" },
        { "IDS_CALENDAR_JULY",                      "7 月" },
        { "IDS_CALENDAR_AUGUST",                    "8 月" },
        { "IDS_CALENDAR_SEPTEMBER",                 "9 月" },
        { "IDS_CALENDAR_OCTOBER",                   "10 月" },
        { "IDS_CALENDAR_NOVEMBER",                  "11 月" },
        { "IDS_CALENDAR_DECEMBER",                  "12 月" },
        { "IDS_CALENDAR_SUNDAY",                    "日曜" },
        { "IDS_CALENDAR_MONDAY",                    "月曜" },
        { "IDS_CALENDAR_TUESDAY",                   "火曜" },
        { "IDS_CALENDAR_WEDNESDAY",                 "水曜" },
        { "IDS_CALENDAR_THURSDAY",                  "木曜" },
        { "IDS_CALENDAR_FRIDAY",                    "金曜" },
        { "IDS_CALENDAR_SATURDAY",                  "土曜" },

        { "IDS_DIMENSIONS_VARTYPE_NONE",            "なし" },
        { "IDS_DIMENSIONS_VARTYPE_LONG",            "ロングネーム"},
        { "IDS_DIMENSIONS_VARTYPE_TEXT",            "テキスト" },
        { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL",     "カテゴリ" },
        { "IDS_DIMENSIONS_VARTYPE_OBJECT",          "オブジェクト" },
        { "IDS_DIMENSIONS_VARTYPE_DATE",            "日付" },
        { "IDS_DIMENSIONS_VARTYPE_DOUBLE",          "二重" },
        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN",         "ブール" },
        { "IDS_DIMENSIONS_VARTYPE_LEVEL",           "レベル" },

        { "IDS_DIMENSIONS_VARTYPE_NONE_ICON",                       "DimensionsDataTypeInformation.png" },
        { "IDS_DIMENSIONS_VARTYPE_LONG_ICON",                       "DimensionsDataTypeNumeric.png" },
        { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON",                       "DimensionsDataTypeText.png" },
        { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",         "DimensionsDataTypeSingleCategorical.png" },
        { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",          "DimensionsDataTypeMultiCategorical.png" },
        { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",                     "DimensionsDataTypeObject.png" },
        { "IDS_DIMENSIONS_VARTYPE_DATE_ICON",                       "DimensionsDataTypeDate.png" },
        { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",                     "DimensionsDataTypeNumeric.png" },
        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",                    "DimensionsDataTypeBoolean.png"},
        { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",                      ""},

        { "ERR_STRING_OVERFLOW_MSG",        "テキストの値は現在のサーバー ロケールには長過ぎます" },
        { "ERR_STRING_UNMAPPABLE_MSG",      "テキストの値は現在のサーバー ロケール内でマップできません" },

        { "IDS_DEF_EXTENSION_NAME",         "ダイアログ" },
        { "IDS_DEF_ID_PREFIX",              "item_" },

        { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL",   "属性の変換を記録(R)" },
        { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",   KeyEvent.VK_R },

        //     ErrorReporting
        { "ERR_INVALID_STYLESHEET",         "スタイル シート %s は正しいスタイル シート名ではありません。" },

        //  ***DataTools.res***
        //Abbreviations for datetime wrapped variables
        { "CellDateTimeQuarter",            "Q" },
        { "CellDateTimeWeek",               "WK" },
        //percent and currency display formats
        { "CellFormatPercent",              "%" },
        { "CellFormatCurrencyDolor",        "$" },

    };//----------------------------------------------------------------------------------------------------------------------------------
}//----------------------------------------------------------------------------------------------------------------------------------
