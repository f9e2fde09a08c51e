/*
 * Supplies the Japanese display strings, mnemonic key codes and image file names for the custom
 * tables dialog and its sub-dialogs as a ListResourceBundle. The ResourceBundle machinery calls
 * getContents once to build its key lookup. After that, callers fetch entries by key. String
 * entries come back as String and the IDK entries as Integer, so IDK values must be read with
 * getObject and cast, because getString on an Integer entry throws ClassCastException. The two
 * static methods work without an instance: one gives the base bundle name to pass to
 * ResourceBundle.getBundle, the other the image folder that goes with the IDI file names.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through its _ja suffix when the base name from
 * getDefaultResourceBundleName is loaded for a Japanese locale. Any key absent here is looked up
 * in the parent bundle chain, which ends at the base class. The class must stay public, with the
 * implicit public no-argument constructor, so the loader can instantiate it reflectively.
 */
public class CTablesResBundle_ja extends ListResourceBundle {

    /**
     * Classpath-style path with forward slashes and a trailing slash, so appending an IDI file
     * name such as title.png gives com/qualara/java_client/ui/dialogs/ctables/res/images/title.png
     * without adding a separator. The NON-NLS marker tells Eclipse's externalization check that
     * this literal is not meant for translation.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/"; //$NON-NLS-1$

    /**
     * Static so a caller can build image paths without loading a bundle. It returns the same
     * constant for every locale, because this value is held in a field rather than in contents.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified base name without the _ja suffix. Passing it to
     * ResourceBundle.getBundle lets the requested locale decide whether this class, another
     * localized variant or the base bundle is loaded. The name is a literal, not derived from a
     * Class object, so renaming or moving the base bundle requires editing this string.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle"; //$NON-NLS-1$
    }

    /**
     * ListResourceBundle calls this the first time a key is requested. It walks every row, taking
     * element 0 as the String key and element 1 as the value, and stores them in a HashMap. A null
     * key or value therefore makes that load throw NullPointerException, and a repeated key keeps
     * the later value. The same static array is returned on every call rather than a copy.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a key/value pair. IDS keys hold display strings, IDK keys hold Integer mnemonic
     * codes autoboxed from int literals, IDI keys hold image file names and ERR keys hold
     * validation messages. ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH take java.util.Formatter arguments
     * %1$s and %2$s, while IDS_SELECTED_VAR_LABEL and similar rows take a MessageFormat {0}.
     * Filling one style with the other's formatter leaves the placeholder as literal text.
     * IDS_LARGE_TABLE_MSG begins with <HTML>, so a Swing component renders its <BR> tags as line
     * breaks.
     */
    private static final Object[][] contents = {
            { "IDS_ROWS", "行"  }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_ROWS_KEY", 87 }, //$NON-NLS-1$

            { "IDS_COLUMNS", "列" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_COLUMNS_KEY", 79 }, //$NON-NLS-1$

            { "IDS_LAYERS_HEADER", "層"}, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_LAYERS_HEADER_KEY", 89 }, //$NON-NLS-1$

            { "IDS_CATEGORICAL", "カテゴリ" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_SCALE", "スケール"}, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_LARGE_TABLE_TITLE", "大きいテーブル"}, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_LARGE_TABLE_MSG", "<HTML>これは正規表示で非常に大きなテーブルを生成します。<BR>コンパクト表示を推奨します。<BR><BR>コンパクト表示モードに切り替えますか?</HTML>"}, //$NON-NLS-1$
            { "IDS_DONT_SHOW_AGAIN", "今後、このダイアログを表示しない(D)"},  //$NON-NLS-1$
            { "IDK_DONT_SHOW_AGAIN_KEY", 68},  //$NON-NLS-1$
            { "IDS_YES", "はい(Y)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_YES_KEY", 89 }, //$NON-NLS-1$
            { "IDS_NO","いいえ(N)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_NO_KEY", 78 }, //$NON-NLS-1$
            { "IDS_DESCRIPTION", "このダイアログを最適に使うには、全てのカテゴリ変数に対して値ラベルを定義し、それらの測定の尺度を正しく設定する必要があります。"}, //$NON-NLS-1$
            { "IDS_DEFINE_DESCRIPTION", "\n\n「変数プロパティの定義」を使用して実行できます。" }, //$NON-NLS-1$
            { "IDS_DONT_SHOW_DIALOG", "今後このダイアログを表示しない(D)" }, //$NON-NLS-1$

            { "IDS_CTABLES_WINDOW_TITLE", "カスタム テーブル" }, //$NON-NLS-1$

            { "IDS_ASSIGN_VARS_TAB_TITLE", "テーブル" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_TITLES_TAB_TITLE", "表題" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_TEST_STATS_TAB_TITLE", "検定統計量" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_OPTIONS_TAB_TITLE", "オプション" }, //$NON-NLS-1$ //$NON-NLS-2$

            //Assign variables maint tab
            { "IDS_VAR_LABEL", "変数(V):" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_VAR_LABEL_KEY", 86 }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_CATEGORIES_LABEL", "カテゴリ(C):" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_DEFINE_GROUP","定義(F)" }, //$NON-NLS-1$ //$NON-NLS-2$

            //Summary statistics group
            { "IDS_SUM_STATS_GROUP", "要約統計量"}, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_NORMAL", "標準(A)"}, //$NON-NLS-1$
            { "IDK_NORMAL_KEY", 65 }, //$NON-NLS-1$

            { "IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_COMPACT", "コンパクト(M)"}, //$NON-NLS-1$  //$NON-NLS-2$
            { "IDK_COMPACT_KEY", 77 }, //$NON-NLS-1$

            { "IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_LAYERS", "層"}, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_LAYERS_KEY", 76 }, //$NON-NLS-1$

            { "IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_SUMM_DLG_LABEL", "要約統計量(S)..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_SUMM_DLG_LABEL_KEY", 83 }, //$NON-NLS-1$

            { "IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_CATS_DLG_LABEL", "カテゴリと合計(C)..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_CATS_DLG_LABEL_KEY", 67 }, //$NON-NLS-1$

            { "IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_STAT_POS_LABEL", "位置(P)" },  //$NON-NLS-1$
            { "IDK_STAT_POS_LABEL_KEY", 73 }, //$NON-NLS-1$

            { "IDS_STAT_SRC_LABEL", "コピー元(U):" },  //$NON-NLS-1$
            { "IDK_STAT_SRC_LABEL_KEY", 85 }, //$NON-NLS-1$

            { "IDS_HIDE", "非表示(H)" },  //$NON-NLS-1$
            { "IDS_HIDE_TIP", "統計ラベルを非表示" },  //$NON-NLS-1$

            { "IDK_HIDE_KEY", 72 }, //$NON-NLS-1$

            { "IDS_CAT_POS_LABEL" , "カテゴリの位置(E):" },  //$NON-NLS-1$
            { "IDS_CAT_POS_DEFAULT" , "デフォルト" },  //$NON-NLS-1$
            { "IDS_CAT_POS_ROW" , "列内の行ラベル" },  //$NON-NLS-1$
            { "IDS_CAT_POS_COL" , "行内の列ラベル" },  //$NON-NLS-1$
            { "IDK_CAT_POS_LABEL_KEY", 69 }, //$NON-NLS-1$

            { "IDS_LAYER_GROUP" , "層出力" },  //$NON-NLS-1$
            { "IDS_LAYER_EACH","各カテゴリを層として表示(T)" },  //$NON-NLS-1$
            { "IDK_LAYER_EACH_KEY", 84 }, //$NON-NLS-1$

            { "IDS_LAYER_COMB","各組み合せを層として表示(N)" },   //$NON-NLS-1$
            { "IDK_LAYER_COMB_KEY", 78 }, //$NON-NLS-1$

            { "IDS_ROW_VARIABLES", "行変数" }, //$NON-NLS-1$  //$NON-NLS-2$
            { "IDS_COLUMN_VARIABLES", "列変数" }, //$NON-NLS-1$  //$NON-NLS-2$
            { "IDS_LAYER_VARIABLES", "層変数" }, //$NON-NLS-1$ //$NON-NLS-2$

            //Titles tab
            { "IDS_DATE_LABEL" , "日付(D)" },  //$NON-NLS-1$
            { "IDK_DATE_LABEL_KEY", 68 }, //$NON-NLS-1$

            { "IDI_DATE_ENABLED_IMAGE", "date_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_TIME_LABEL" , "時刻(M)" },  //$NON-NLS-1$
            { "IDK_TIME_LABEL_KEY", 77 }, //$NON-NLS-1$

            { "IDI_TIME_ENABLED_IMAGE", "time_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_TABLE_EX_LABEL" , "テーブル式(E)" },    //$NON-NLS-1$
            { "IDK_TABLE_EX_LABEL_KEY", 69 }, //$NON-NLS-1$

            { "IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "IDS_TITLE" , "表題(T):" },    //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_TITLE_KEY", 84 }, //$NON-NLS-1$

            { "IDI_TITLE_IMAGE", "title.png" }, //$NON-NLS-1$

            { "IDS_CAPTION" , "解説(C):" },    //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_CAPTION_KEY", 67 }, //$NON-NLS-1$

            { "IDI_CAPTION_IMAGE", "caption.png" }, //$NON-NLS-1$

            { "IDS_CORNER" , "コーナー(O):" },    //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_CORNER_KEY", 79 }, //$NON-NLS-1$

            { "IDI_CORNER_IMAGE", "corner.png" }, //$NON-NLS-1$

            { "IDS_DATE_INSERTION", "&[現在の日付]" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_TABLE_EX_INSERTION", "&[テーブル式]" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_TIME_INSERTION", "&[現在の時刻]" }, //$NON-NLS-1$ //$NON-NLS-2$

            //SiG Group
            { "IDS_COLUMN_TITLE", "列の平均値および列比率" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_COLUMN_TESTS_TITLE", "検定" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_CHI_SQUARE_CHECK", "独立性の検定 (カイ 2 乗)(T)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_CHI_SQUARE_CHECK_KEY", 84 }, //$NON-NLS-1$

            { "IDS_SIG_LEVEL", "有意水準(G):" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_SIG_LEVEL_KEY0", 71 }, //$NON-NLS-1$
            { "IDK_SIG_LEVEL_KEY1", 76 }, //$NON-NLS-1$

            { "IDS_T_TESTS_CHECK", "列の平均値を比較(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_T_TESTS_CHECK_KEY", 67 }, //$NON-NLS-1$

            { "IDS_T_TESTS_ADJUST_CHECK", "多重比較のため p 値を調整(J)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_T_TESTS_ADJUST_CHECK_KEY", 74 }, //$NON-NLS-1$

            { "IDS_TESTS_ESTIMATE_CHECK", "比較されたカテゴリからのみ分散を推定(E) (常に複数の回答変数に対して実行)(E)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_TESTS_ESTIMATE_CHECK_KEY", 69 }, //$NON-NLS-1$

            { "IDS_Z_TESTS_CHECK", "列の割合を比較(O)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_Z_TESTS_CHECK_KEY", 79 }, //$NON-NLS-1$

            { "IDS_Z_TESTS_ADJUST_CHECK", "多重比較のため p 値を調整 (Bonferroni 法)(J)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_Z_TESTS_ADJUST_CHECK_KEY", 74 }, //$NON-NLS-1$

            { "IDS_COLUMN_ADJUST_BONF", "Bonferroni(B)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_COLUMN_ADJUST_BONF_KEY", 66 }, //$NON-NLS-1$

            { "IDS_COLUMN_ADJUST_BENJ", "Benjamini-Hochberg(H)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_COLUMN_ADJUST_BENJ_KEY", 72 }, //$NON-NLS-1$

            { "IDS_USE_SUBTOTALS_CHECK", "小計カテゴリの代わりに小計を使用する(U)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_USE_SUBTOTALS_CHECK_KEY", 85 }, //$NON-NLS-1$

            { "IDS_INCLUDE_MULTI_CHECK", "検定に多重回答変数を含める(I)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_INCLUDE_MULTI_CHECK_KEY", 73 }, //$NON-NLS-1$

            { "IDS_TEST_INFO", "カイ 2 乗および列比率検定は、カテゴリ型変数が行と列の両方に存在するテーブルに適用されます。\n列の平均検定は、スケール変数が行に、カテゴリ型変数が列にあるテーブルに適用されます。\n検定は、カテゴリ ラベルがデフォルトのテーブルのディメンション外に移動したテーブルには実行されません。\n合計はすべての検定から 除外されます。 小計は、適用するカテゴリが非表示の場合または上記で指定されている場合にのみ使用されます。\n計算されたカテゴリは有意差検定から除外されます。" }, //$NON-NLS-1$

            { "IDS_SIG_TITLE", "有意差の特定" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDS_SIG_SEP_TBL_RADIO", "個別テーブル(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_SIG_SEP_TBL_RADIO_KEY", 83 }, //$NON-NLS-1$

            { "IDS_SIG_MAIN_TBL_RADIO", "メイン テーブル(M)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_SIG_MAIN_TBL_RADIO_KEY", 77 }, //$NON-NLS-1$

            { "IDS_SIG_SEP_TBL_CHECK", "有意確率の値を表示(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_SIG_SEP_TBL_CHECK_KEY", 68 }, //$NON-NLS-1$

            { "IDS_SIG_USE_APA_CHECK", "APA スタイルの添え字を使用(A)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_SIG_USE_APA_CHECK_KEY", 65 }, //$NON-NLS-1$
            { "IDS_SIG_TWO_VALUES_ALERT", "2 つの有意確率値を同じにすることはできません。" }, //$NON-NLS-1$

            //Options Tab
            { "IDS_DATA_CELL_GROUP" ,"データ セルの表示" }, //$NON-NLS-1$
            { "IDS_DATA_COLUMN_GROUP" ,"データ列の幅" }, //$NON-NLS-1$
            { "IDS_MISSING_VALUES_GROUP" ,"スケール変数の欠損値" }, //$NON-NLS-1$
            { "IDS_EMPTY_CELLS" ,"空のセル:" }, //$NON-NLS-1$
            { "IDS_ZERO_RADIO" ,"ゼロ(Z)" }, //$NON-NLS-1$
            { "IDK_ZERO_RADIO_KEY" ,90 }, //$NON-NLS-1$
            { "IDS_BLANK_RADIO" ,"空白" }, //$NON-NLS-1$
            { "IDK_BLANK_RADIO_KEY" ,66 }, //$NON-NLS-1$
            { "IDS_TEXT_RADIO" ,"テキスト" }, //$NON-NLS-1$
            { "IDK_TEXT_RADIO_KEY" ,84 }, //$NON-NLS-1$

            //Table Look group
            { "IDS_TABLELOOK_RADIO" ,"テーブルルックの設定(L)" }, //$NON-NLS-1$
            { "IDK_TABLELOOK_RADIO_KEY" ,76 }, //$NON-NLS-1$
            { "IDS_CUSTOM_RADIO" ,"ユーザーによる指定(U)" }, //$NON-NLS-1$
            { "IDK_CUSTOM_RADIO_KEY" ,67 }, //$NON-NLS-1$
            { "IDS_MIN_LABEL" ,"最小:" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_MIN_LABEL_KEY" ,78 }, //$NON-NLS-1$
            { "IDS_MAX_LABEL" ,"最大(X):" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_MAX_LABEL_KEY" ,88 }, //$NON-NLS-1$
            { "IDS_UNITS_LABEL" ,"単位(U):" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_UNITS_LABEL_KEY" ,85 }, //$NON-NLS-1$
            { "IDS_POINTS" ,"ポイント" }, //$NON-NLS-1$
            { "IDS_INCHES" ,"インチ" }, //$NON-NLS-1$
            { "IDS_CENTIMETERS" ,"センチメートル" }, //$NON-NLS-1$

            { "IDS_VAR_BY_VAR_RADIO" ,"使用可能なデータを最大限に使用 (変数ごとの削除)(M)" }, //$NON-NLS-1$
            { "IDK_VAR_BY_VAR_RADIO_KEY" ,77 }, //$NON-NLS-1$
            { "IDS_LISTWISE_RADIO" ,"スケール変数間で一貫したケース基準を使う (リストごとの削除)(O)" }, //$NON-NLS-1$
            { "IDK_LISTWISE_RADIO_KEY" ,79 }, //$NON-NLS-1$

            //Effective base  group
            { "IDS_EFFECTIVE_BASE_GROUP" ,"有効ベース" }, //$NON-NLS-1$
            { "IDS_USE_EFF_VAR_CHECK" ,"有効ベースの重み付け変数を使用(U)" }, //$NON-NLS-1$
            { "IDK_USE_EFF_VAR_CHECK_KEY" ,85 }, //$NON-NLS-1$
            { "IDS_USE_EFF_SRCVAR_LABEL" ,"変数(V)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_USE_EFF_SRCVAR_LABEL_KEY" ,86 }, //$NON-NLS-1$
            { "IDS_USE_EFF_TARGETVAR_LABEL" ,"重み付け変数(W)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IDK_USE_EFF_TARGETVAR_LABEL_KEY" ,87 }, //$NON-NLS-1$

            { "IDS_STATS_NOT_COMP" ,"計算できない統計量(S):" }, //$NON-NLS-1$
            { "IDK_STATS_NOT_COMP_KEY" ,83 }, //$NON-NLS-1$
            { "IDS_COUNT_DUP_CHECK" ,"多重カテゴリ グループに対して重複した回答を数える(D)" }, //$NON-NLS-1$
            { "IDK_COUNT_DUP_CHECK_KEY" ,68 }, //$NON-NLS-1$

            { "IDS_HIDE_SMALL" , "小さい度数を非表示にする(H)"}, //$NON-NLS-1$
            { "IDK_HIDE_SMALL_KEY" ,72 }, //$NON-NLS-1$
            { "IDS_LESS_THAN", "次の値より小さい"}, //$NON-NLS-1$

            { "ERR_MIN_MAX_VALID" , "最小値を最大値より大きくすることはできません。"},  //$NON-NLS-1$
            { "ERR_MIN_TOO_LOW" , "最小値を %1$s %2$s より小さくすることはできません。"},  //$NON-NLS-1$
            { "ERR_MAX_TOO_HIGH" , "最大値を %1$s %2$s より大きくすることはできません。"},  //$NON-NLS-1$
            { "ERR_MIN_EMPTY" , "最小フィールドは空です。 数値を入力してください。"}, //$NON-NLS-1$
            { "ERR_MAX_EMPTY" , "数値を入力してください。"},  //$NON-NLS-1$
            { "ERR_LESS_THAN_EMPTY" , "正の整数を入力してください"}, //$NON-NLS-1$
            { "ERR_WEIGHT_VAR_EMPTY",  "重み付け変数を選択するか、「有効な重み付け変数を使用」を選択解除 (チェック解除) してください。" }, //$NON-NLS-1$

            //table style dialog button
            { "IDS_TABLE_STYLE_BUTTON_CTABLES" , "テーブル スタイル(Y)..." },  //$NON-NLS-1$
            { "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY" , 89 }, //$NON-NLS-1$

            //Summary statistics dialog
            { "IDS_SUMMARY_STAT_TITLE", "要約統計量： " }, //$NON-NLS-1$, with trailing space
            { "IDS_SELECTED_VAR_LABEL", "選択された変数: {0}"}, //$NON-NLS-1$
            { "IDS_MULTIPLE_VARS", "(多重変数)"}, //$NON-NLS-1$

            { "IDS_STAT_LIST", "統計量(S):" }, //$NON-NLS-1$
            { "IDK_STAT_LIST_KEY", 84 }, //$NON-NLS-1$
            { "IDK_STAT_LIST_TOTAL_KEY", 73 }, //$NON-NLS-1$

            { "IDS_DISPLAY", "表示(D):" }, //$NON-NLS-1$
            { "IDK_DISPLAY_KEY", 68 }, //$NON-NLS-1$
            { "IDK_DISPLAY_TOTAL_KEY", 89 }, //$NON-NLS-1$

            { "IDS_STAT_NAME" , "統計量"}, //$NON-NLS-1$
            { "IDS_STAT_LABEL" , "ラベル"}, //$NON-NLS-1$
            { "IDS_STAT_FORMAT" , "書式"}, //$NON-NLS-1$
            { "IDS_STAT_DECIMALS" , "小数部の桁数"}, //$NON-NLS-1$

            { "IDS_TOTAL_CHECK" , "合計と小計に対するユーザー指定の要約統計量(C)"}, //$NON-NLS-1$
            { "IDK_TOTAL_CHECK_KEY" , 67}, //$NON-NLS-1$

            { "IDS_APPLY_SELECTION" , "選択項目に適用(S)"},  //$NON-NLS-1$
            { "IDK_APPLY_SELECTION_KEY" , 83},  //$NON-NLS-1$

            { "IDS_APPLY_ALL" , "すべてに適用(A)" }, //$NON-NLS-1$
            { "IDK_APPLY_ALL_KEY" , 65 }, //$NON-NLS-1$

            { "IDS_CLOSE" , "閉じる" }, //$NON-NLS-1$

            { "IDS_CONFI_INTERVALS_GROUP", "信頼区間"}, //$NON-NLS-1$
            { "IDS_CONFI_INTERVALS_LEVEL", "レベル (%)(V):"}, //$NON-NLS-1$
            { "IDK_CONFI_INTERVALS_LEVEL_KEY", 86 }, //$NON-NLS-1$

            { "IDS_NOT_APPLY_ALERT_MSG", "要約統計量に対する変更は適用されていません。 「キャンセル」をクリックして変更を適用し、次に「選択項目に適用」または「すべてに適用」をクリックします。"}, //$NON-NLS-1$

            // Categories and Totals group
            { "IDS_CATSTOTALS_TITLE", "カテゴリと合計" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_MULCAT_SET", "(多重カテゴリ グループ)" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_MULDICH_SET", "(多重 2 分グループ)" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_MULTIVAR", "選択された最初の変数に対して設定が表示されます ({0})" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_DISPLAY", "表示" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_VALUES", "値" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_VALUE_LABEL", "値(U)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_VALUE_LABEL_KEY", 85 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_COL_LABEL", "ラベル" }, //$NON-NLS-1$

            { "IDS_DEFINE_SUBTOTAL_TITLE", "小計の定義" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_SUBTOTAL", "小計の新規作成" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_SUBTOTAL_CC", "小計と計算対象カテゴリ" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_LABEL", "ラベル(L):" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_LABEL_KEY", 76 }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_TOTAL_LABEL_KEY", 69 }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_HIDECAT_CHECK", "カテゴリを隠す(C)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_HIDECAT_CHECK_KEY", 67 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_HIDECAT_CHECK1", "小計されたカテゴリをテーブルから隠す(H)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", 72 }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_INSERT", "挿入(I)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_INSERT_KEY", 73 }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_ADDSUBTOTAL", "小計を追加(S)..." }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_ADDSUBTOTAL_KEY", 83 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_ADDCATEGORY", "カテゴリを追加(C)..." }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_ADDCATEGORY_KEY", 67 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_EDIT", "編集" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_EDIT_KEY", 73 }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_CATOMIT", "すべての小計から省略されたカテゴリ: {0}" }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_DELETE", "小計の削除(D)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_DELETE_KEY", 68 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_DELETE1", "削除(D)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_DELETE1_KEY", 68 }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_SORT", "カテゴリを並べ替え" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BY", "基準(B):" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_BY_KEY", 66 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BY_VALUE", "値" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BY_LABEL", "ラベル" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BY_COUNT", "度数" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BY_SET", "<グループ順>" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_ORDER", "順序(O):" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_ORDER_KEY", 79 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_ASCENDING", "昇順" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_DESCENDING", "降順" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BY_COUNT_INFO", "グリッドはカテゴリがテーブル内に表示される順番を反映しない場合があります" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_SHOW", "表示" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_TOTAL", "合計(T)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_TOTAL_KEY", 84 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_MISS", "欠損値" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_MISS_KEY", 77 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_EMPTY", "空のカテゴリ(P)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_EMPTY_KEY", 80 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_OTHER", "データのスキャン時にその他の値(F)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_OTHER_KEY", 70 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_EXCLUDE", "除外:" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_EXCLUDE_KEY", 88 }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_APPEAR", "合計と小計の表示" }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_ABOVE", "上記のカテゴリに適用(V)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_ABOVE_KEY", 86 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_BELOW", "下記のカテゴリに適用(W)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_BELOW_KEY", 87 }, //$NON-NLS-1$
            { "IDS_CATSTOTALS_HIDECAT", "(なし)" }, //$NON-NLS-1$

            { "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png" }, //$NON-NLS-1$
            { "IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png" }, //$NON-NLS-1$
            { "IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png" }, //$NON-NLS-1$
            { "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png" }, //$NON-NLS-1$

            { "IDS_CATSTOTALS_APPLY", "適用(A)" }, //$NON-NLS-1$
            { "IDK_CATSTOTALS_APPLY_KEY", 65 }, //$NON-NLS-1$

            { "ERR_CATSTOTALS_DELETE_MSG", "{0} 項目を削除しますか?" }, //$NON-NLS-1$
            { "ERR_EMPTY_SUBTOTALS", "グリッドに 1 つ以上の空の小計が含まれています。" }, //$NON-NLS-1$
            { "ERR_EMPTY_SUBTOTALS_FORCOMP", "グリッドに空の小計が 1 つ以上含まれていると、計算対象カテゴリを作成できません。" }, //$NON-NLS-1$
            { "ERR_EMPTY_SUBTOTALS_COMPCAT", "ラベルは小計/カテゴリごとに定義する必要があります。" }, //$NON-NLS-1$
            { "ERR_VALUES_SCANNED_MSG", "データのスキャン時に検出されたその他の値はテーブル内に挿入されません。" }, //$NON-NLS-1$
            { "ERR_EXCLUDE_AFFECT_MSG", "{0} 個の計算対象カテゴリが無効になります。 破棄するには「OK」をクリックしてください。" }, //$NON-NLS-1$

            //Define Compute categories dialog
            { "IDS_DEFINE_COMPCAT_TITLE", "計算対象カテゴリの定義" }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_TITLE", "式" }, //$NON-NLS-1$
            { "IDS_FORMATS_TAB_TITLE", "形式の表示" }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_COMPCAT_LABEL", "計算対象カテゴリのラベル(L):" }, //$NON-NLS-1$
            { "IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", 76 }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_CAT_LABEL", "カテゴリ(C):" }, //$NON-NLS-1$
            { "IDK_EXPRESS_TAB_CAT_LABEL_KEY", 67 }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_TOTALS_LABEL", "合計と小計(T):" }, //$NON-NLS-1$
            { "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", 84 }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_EXPRESS_LABEL", "計算対象カテゴリの式(E):" }, //$NON-NLS-1$
            { "IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", 69 }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_OPERATOR", "演算子" }, //$NON-NLS-1$
            { "IDS_EXPRESS_TAB_HIDE_CAT", "式で使用されているカテゴリをテーブルから隠す(H)" }, //$NON-NLS-1$
            { "IDK_EXPRESS_TAB_HIDE_CAT_KEY", 72 }, //$NON-NLS-1$

            { "IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png" }, //$NON-NLS-1$
            { "IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png" }, //$NON-NLS-1$

            { "ERR_EXPRESS_TAB_MSG", "式が無効です。" }, //$NON-NLS-1$
            { "ERR_EXPRESS_TAB_NOEXCLUDED", "数式内に 1 つ以上の除外カテゴリがあります。" }, //$NON-NLS-1$
            { "ERR_EXPRESS_TAB_NOTQuoted", "文字列変数のカテゴリ値は、引用符で囲む必要があります。" }, //$NON-NLS-1$

            { "IDS_FORMAT_TAB_FORMAT_LABEL", "形式の表示:" }, //$NON-NLS-1$

            //Reset Query
            { "IDS_RESET_QUERY_TITLE", "カスタム テーブルに対してリセット" }, //$NON-NLS-1$
            { "IDS_ALL_TABS", "すべてのタブ" },
            { "IDK_ALL_TABS_KEY", 65 },
            { "IDS_CURRENT_TAB", "現在のタブ" },
            { "IDK_CURRENT_TAB_KEY", 67 },
            { "IDS_RESET_QUERY_TEXT", "ウィンドウのすべてのタブを、または現在のタブだけを戻しますか?" },
            { "IDS_CANCEL", "キャンセル" }
    };

}
