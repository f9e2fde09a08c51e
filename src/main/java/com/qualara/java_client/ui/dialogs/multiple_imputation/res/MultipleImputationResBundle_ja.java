/*
 * Supplies Japanese display text and keyboard mnemonics for two multiple-imputation dialogs: a
 * missing-value pattern analysis dialog, and an impute-missing-data dialog with variable, method,
 * constraint and output tabs. Keys come in three groups. IDS_ keys hold label text, IDK_ keys hold
 * the mnemonic letter as an Integer character code, and ERR_ keys hold validation messages. A few
 * IDS_ keys hold String arrays instead of single strings. ResourceBundle.getBundle finds this
 * class for a Japanese locale because its name is the base bundle name plus the _ja suffix. Keys
 * missing here are then looked up in the parent bundle chain.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass only has to supply getContents. The inherited lookup methods
 * handle key search and parent fallback, so the class adds nothing but the static table and two
 * static helpers for the bundle name and the image path.
 */
public class MultipleImputationResBundle_ja extends ListResourceBundle {
    /**
     * This path is slash-separated and ends with a slash, so a caller can append an image file
     * name directly. It has no leading slash. Passed to ClassLoader.getResource, it resolves from
     * the classpath root; passed to Class.getResource, it would resolve relative to the calling
     * class's package instead.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
    /**
     * Each row is a two-element pair: index 0 is the String key and index 1 is the value.
     * ListResourceBundle rejects a null key or value with a NullPointerException when it builds
     * its lookup. Integer.valueOf('V') widens the char to its code, giving 86. That number is the
     * mnemonic stored for the label "変数(V):", whose letter appears in parentheses. The String[]
     * values must be read with getStringArray or getObject. The Integer values must be read with
     * getObject, since getString casts to String and fails with ClassCastException on both.
     */
    private static final Object[][] contents = {

            { "IDS_MI_AP_TITLE", "パターン分析" },
            { "IDS_MI_AP_SOURCE_LIST_LABEL", "変数(V):" },
            { "IDK_MI_AP_SOURCE_LIST_LABEL_KEY", Integer.valueOf('V') },

            { "IDS_MI_AP_ANALYSIS_VAR_LABEL", "変数間の分析(A):" },
            { "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", Integer.valueOf('A') },

            { "IDS_MI_AP_WEIGHT_VAR_LABEL", "分析重み(W):" },
            { "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", Integer.valueOf('W') },

            { "IDS_MI_AP_OUTPUT_TITLE", "出力" },

            { "IDS_MI_AP_SUMMARY_LABEL", "欠損値の要約(S)" },
            { "IDK_MI_AP_SUMMARY_LABEL_KEY", Integer.valueOf('S') },

            { "IDS_MI_AP_PATTERNS_LABEL", "欠損値のパターン(N)" },
            { "IDK_MI_AP_PATTERNS_LABEL_KEY", Integer.valueOf('N') },

            { "IDS_MI_AP_VARIABLE_LABEL", "欠損値が最大度数である変数(H)" },
            { "IDK_MI_AP_VARIABLE_LABEL_KEY", Integer.valueOf('H') },
            { "IDS_MI_AP_MAX_TO_DISPLAY", "表示する変数の最大値(X):" },
            { "IDK_MI_AP_MAX_TO_DISPLAY_KEY", Integer.valueOf('X') },
            { "IDS_MI_AP_MIN_TO_DISPLAY", "表示する変数の欠損値の最小パーセント(N):" },
            { "IDK_MI_AP_MIN_TO_DISPLAY_KEY", Integer.valueOf('N') },


            { "ERR_MI_AP_ONE_TARGET_VAR_WARNING", "分析を完了するには少なくとも 2 つの変数が必要です。別の分析変数を追加してください。" },
            { "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "表示する変数の最大数を入力してください。" },
            { "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "表示する変数の最大数は 0 よりも大きい値である必要があります。" },
            { "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "表示する変数の欠損値の最小パーセントを入力してください。" },
            { "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "表示する変数の欠損値の最小パーセントは、100 より小さい値である必要があります。" },




            { "IDS_MI_IMPUTE_MISSING_DATA_TITLE", "欠損データ値を代入" },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "変数" },
            { "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "方法" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "制約条件" },
            { "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "出力" },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "モデル内の変数(A)" },
            { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", Integer.valueOf('A') },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "代入(M):  " },
            { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", Integer.valueOf('M') },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "代入データの位置" },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "新しいデータセットを作成(C)" },
            { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf('C') },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "データセット名(D):" },
            { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf('D') },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "新しいデータ ファイルに書き込み(N)" },
            { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", Integer.valueOf('N') },
            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "参照(B)..." },
            { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf('B') },

            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",
                    "代入値を含むデータセットを生成すると、アイコンで印された通常の SPSS Statistics 分析手順を利用できます。"},
            { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " データを分析できます。 サポートされる分析プロシージャーについて詳しくは、ヘルプを参照してください。" },

            { "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "欠損データ値を代入: ファイルに保存" },
            { "IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)" },
            { "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav" },
            { "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "代入数を入力してください。" },
            { "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "代入数はゼロより大きい必要があります。" },


            { "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "代入法" },
            { "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "自動(A)" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", Integer.valueOf('A') },
            { "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "このオプションは、データのスキャンに基づいた代入法を自動的に選択します。"},

            { "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "ユーザー指定(C)" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", Integer.valueOf('C') },
            { "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "完全条件指定 (MCMC)(F)" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", Integer.valueOf('F') },
            { "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "この方法は、任意の欠損値パターンを持つデータに適しています。"},

            { "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "単調(M)" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", Integer.valueOf('M') },
            { "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "この方法は、データが単調な欠損値パターンを持つ場合に適しています。 「変数」タブで指定した変数の順序が、結果に影響を及ぼすことに注意してください。 "},

            { "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "カテゴリ予測変数に 2 次までの交互作用を含める(N)" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", Integer.valueOf('N') },

            { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "スケール変数のモデルの種類(D):" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", Integer.valueOf('D') },

            { "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "最大反復回数(X):" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", Integer.valueOf('X') },

            { "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "特異性許容度(S):" },
            { "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", Integer.valueOf('S') },

            { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String []{"線型回帰", "予測平均照合 (PMM)"} },
            { "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String []{"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"} },

            { "ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "代入の最大数を入力してください。" },
            { "ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "代入の最大数はゼロより大きい必要があります。" },

            { "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "表示" },
            { "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "代入モデル(M)" },
            { "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", Integer.valueOf('M') },
            { "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "代入値を持つ変数の記述統計量(D)" },
            { "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", Integer.valueOf('D') },
            { "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "反復の記述" },
            { "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "反復の記述を作成(C)" },
            { "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", Integer.valueOf('C') },

            { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "新しいデータセットを作成(C)" },
            { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf('C') },
            { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "データセット名(D):" },
            { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf('D') },

            { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "新しいデータ ファイルに書き込み(N)" },
            { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", Integer.valueOf('N') },
            { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "参照(B)..." },
            { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf('B') },

            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "変数の要約のデータをスキャン" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "データをスキャン(S)" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", Integer.valueOf('S') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "データを再スキャン(S)" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", Integer.valueOf('S') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "スキャンするケースの数を制限する(L)" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", Integer.valueOf('L') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "ケース(C):" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", Integer.valueOf('C') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "変数の要約(V):" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", Integer.valueOf('V') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "スキャンされたケース:" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "制約条件を定義(D):" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", Integer.valueOf('D') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "大量の欠損データを持つ変数を除外(E)" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", Integer.valueOf('E') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "欠損の最大パーセント(M):" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", Integer.valueOf('M') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "ケースの最大抽出数(A):" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", Integer.valueOf('A') },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "パラメータの最大抽出数(X):" },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", Integer.valueOf('X') },
            { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "パラメータの最大抽出数を増やすと、分析時間が有意に長くなります。" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "モデル内の変数" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "欠損パーセント" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "最小観測値" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "最大観測値" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "役割" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] {"予測変数として代入および使用する", "代入のみ", "予測変数としてのみ使用"} },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "最小値" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "最大値" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "丸め" },
            { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "変数の集計を表示するためにデータをスキャン"},

            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "最大パーセント欠損値を入力してください。" },
            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "最大パーセント欠損値は、0 より大きく 100 より小さい値である必要があります。" },
            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "代入する変数を選択してください。" },
            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "最小値は、最大値より小さい値である必要があります。" },
            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "ゼロより大きい数を入力してください。" },
            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "0 より大きい整数を入力してください。" },
            { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "変数の型に合わない不正な値です。" },

            { "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "ファイルを指定してください。" },
            { "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "データセットを指定してください。" },
            { "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "ダイアログで指定する複数の新しいデータセットの名前を同一にはできません。" },
            { "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "ダイアログで指定する複数の新しいファイルの名前を同一にはできません。" },

            { "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[] { "すべてのタブ", "現在のタブ", "キャンセル" } },
            { "ERR_MI_IMPUTE_MISSING_WARNING2", "このウィンドウのすべてのタブをリセットしますか? それとも現在のタブのみをリセットしますか?" },


    };

    /**
     * @return String the fully qualified name of the resource bundle for the
     *         default locale(en)
     */
    public static String getDefaultResourceBundleName() {
        // Returns the base bundle name as a fixed literal rather than this class's own name, so
        // the result carries no locale suffix. Passing it to ResourceBundle.getBundle lets the
        // standard lookup pick this _ja class or another variant from the requested locale. The
        // literal must match the package and base class name exactly; a rename that misses this
        // string makes getBundle fail with MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }

    /**
     * The inherited ListResourceBundle lookup calls this method to build its key-to-value table,
     * and the table is then used for every getObject, getString and getStringArray call. Any entry
     * that should be found by key has to be a row in the array returned here.
     */
    @Override
    public Object[][] getContents() {
        // The static array itself is returned, with no copy made, so all instances of this class
        // share the same rows. The order of rows does not affect lookup, because retrieval is by
        // key through the table built from these rows, not by position.
        return contents;
    }

    /**
     * Static, so a caller can get the image location without loading or instantiating the bundle.
     * The path is not one of the bundle keys. getObject and getString therefore cannot reach it,
     * and it does not vary through the locale fallback chain.
     */
    public static String getImageFolder() {
        // Returns the same constant on every call.
        return IMAGES_DIR;
    }
}
