/*
 * Supplies the Japanese text, keyboard mnemonics and choice lists for the missing-value pattern
 * analysis and multiple-imputation dialogs as a ListResourceBundle. The single static table maps
 * string keys to values, and the ResourceBundle machinery reads it through getContents when a
 * caller looks up a key. Keys prefixed IDS_ hold visible labels and titles, keys prefixed IDK_
 * hold boxed KeyEvent key codes, and keys prefixed ERR_ hold validation messages. A few entries
 * hold String arrays instead of single strings. Two static helpers give the classpath folder for
 * the dialogs' images and the base bundle name, and both work without creating an instance.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _ja suffix follows the ResourceBundle naming rule that ties this class to Japanese locales
 * for the base name returned below. Because it extends ListResourceBundle, it only needs to supply
 * the key/value table, and the superclass handles lookup by key.
 */
public class MultipleImputationResBundle_ja extends ListResourceBundle {
    /**
     * Each row is a two-element {key, value} pair, and values are typed per key. Labels and
     * messages are Strings that getString can return. Mnemonics are Integer objects, because the
     * table is Object[][], and must be read with getObject and unboxed. The tolerance, role and
     * reset-button entries are String[] and need getStringArray or getObject, since getString on
     * them throws ClassCastException. Many labels end with the mnemonic letter in parentheses, for
     * example "変数(V):" paired with KeyEvent.VK_V. The tolerance values are stored as text. A
     * caller needing a number must parse them, for example Double.parseDouble("1E-007") gives
     * 1.0E-7.
     */
    private final static Object[][] contents = new Object[][]{
		{"IDS_MI_AP_TITLE", "パターン分析"},
		{"IDS_MI_AP_SOURCE_LIST_LABEL", "変数(V):"},
		{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", new Integer(KeyEvent.VK_V)},
		{"IDS_MI_AP_ANALYSIS_VAR_LABEL", "変数間の分析(A):"},
		{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_MI_AP_WEIGHT_VAR_LABEL", "分析重み付け:"},
		{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", new Integer(KeyEvent.VK_W)},
		{"IDS_MI_AP_OUTPUT_TITLE", "出力"},
		{"IDS_MI_AP_SUMMARY_LABEL", "欠損値の要約"},
		{"IDK_MI_AP_SUMMARY_LABEL_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_MI_AP_PATTERNS_LABEL", "欠損値のパターン"},
		{"IDK_MI_AP_PATTERNS_LABEL_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_MI_AP_VARIABLE_LABEL", "欠損値が最大度数である変数"},
		{"IDK_MI_AP_VARIABLE_LABEL_KEY", new Integer(KeyEvent.VK_H)},
		{"IDS_MI_AP_MAX_TO_DISPLAY", "表示する変数の最大値(X):"},
		{"IDK_MI_AP_MAX_TO_DISPLAY_KEY", new Integer(KeyEvent.VK_X)},
		{"IDS_MI_AP_MIN_TO_DISPLAY", "表示する変数の欠損値の最小パーセント(N):"},
		{"IDK_MI_AP_MIN_TO_DISPLAY_KEY", new Integer(KeyEvent.VK_N)},
		
		{"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "分析を完了するには少なくとも 2 つの変数が必要です。 別の分析変数を追加してください。"},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "表示する変数の最大数を入力してください。"},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "表示する変数の最大数は 0 よりも大きい値である必要があります。"},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "表示する変数の欠損値の最小パーセントを入力してください。"},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "表示する変数の欠損値の最小パーセントは、100 より小さい値である必要があります。"},
		
		{"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "欠損データ値を代入"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "変数"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "方法"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "制約条件"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "出力"},
			
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "モデル内の変数"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "代入(M):  "},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "代入データの位置"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "新しいデータセットを作成(C)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "データセット名(D):"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "新しいデータ ファイルに書き込み"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "参照(B)..."},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", new Integer(KeyEvent.VK_B)},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "代入値を含むデータセットを生成すると、アイコンで印された通常の SPSS Statistics 分析手順を利用できます。 "},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " データを分析できます。 サポートされる分析プロシージャについて詳しくは、ヘルプを参照してください。"},
		{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "欠損データ値を代入: ファイルに保存"}, //$NON-NLS-1$
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"}, //$NON-NLS-1$
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "代入数を入力してください。"},
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "代入数はゼロより大きい必要があります。"},
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "代入法"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "自動(A)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "このオプションは、データのスキャンに基づいた代入法を自動的に選択します。"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "ユーザー指定(C)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "完全条件指定 (MCMC)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", new Integer(KeyEvent.VK_F)},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "この方法は、任意の欠損値パターンを持つデータに適しています。"},
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "単調"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "この方法は、データが単調な欠損値パターンを持つ場合に適しています。 「変数」タブで指定した変数の順序が、結果に影響を及ぼすことに注意してください。 "},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "カテゴリ予測変数に 2 要因までの交互作用を含める(N)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", new Integer(KeyEvent.VK_N)},

		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE", "スケール変数のモデルの種類"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "最大反復回数(X):"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", new Integer(KeyEvent.VK_X)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "特異性許容度(S):"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR", "線型回帰(L)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM", "予測平均照合 (PMM)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1", "完全なケースを最も近いものからランダムに選択(R)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2", "予測"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[] { "1E-007", "1E-008", "1E-009",
				"1E-010", "1E-011", "1E-012"}},

		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "代入の最大数を入力してください。"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "代入の最大数はゼロより大きい必要があります。"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1", "予測数を入力してください"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2", "予測数はゼロより大きい必要があります。"},
		
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "表示"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "代入モデル(M)"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "代入値を持つ変数の記述統計量"}, 
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "反復の記述"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "反復の記述を作成"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", new Integer(KeyEvent.VK_C)},
		
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "新しいデータセットを作成(C)"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "データセット名(D):"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "新しいデータ ファイルに書き込み"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "参照(B)..."},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", new Integer(KeyEvent.VK_B)},
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "変数の要約のデータをスキャン"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "データをスキャン(S)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "データを再スキャン"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "スキャンするケースの数を制限(L)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "ケース(C):"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "変数の要約(V):"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", new Integer(KeyEvent.VK_V)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "スキャンされたケース:"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "制約条件を定義(D):"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "大量の欠損データを持つ変数を除外(E)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "欠損の最大パーセント(M):"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "ケースの最大抽出数(A):"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "パラメータの最大抽出数(X):"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", new Integer(KeyEvent.VK_X)},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "パラメータの最大抽出数を増やすと、分析時間が有意に長くなります。"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "モデル内の変数"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "欠損パーセント"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "最小観測値"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "最大観測値"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "役割"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] {"予測変数として代入および使用する", "代入のみ", "予測変数としてのみ使用"}},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "最小値"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "最大値"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "丸め"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "変数の要約を表示するためにデータをスキャン"},
		
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "最大パーセント欠損値を入力してください。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "最大パーセント欠損値は、0 より大きく 100 より小さい値である必要があります。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "代入する変数を選択してください。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "最小値は、最大値より小さい値である必要があります。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "ゼロより大きい数を入力してください。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "0 より大きい整数を入力してください。"},
		
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "変数の型に合わない不正な値です。"},

		{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "ファイルを指定してください。"},
		{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "データセットを指定してください。"},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "ダイアログで指定する複数の新しいデータセットの名前を同一にはできません。"}, 
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "ダイアログで指定する複数の新しいファイルの名前を同一にはできません。"}, //$NON-NLS-1$
		{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[]{"すべてのタブ", "現在のタブ", "キャンセル"}},
		{"ERR_MI_IMPUTE_MISSING_WARNING2", "このウィンドウのタブをすべてリセットしますか? それとも現在のタブのみをリセットしますか?"},
    };
    
    /**
     * Slash-separated path with no leading slash and a trailing slash. A file name can be appended
     * directly, for example IMAGES_DIR + "x.png", to form a name in the form
     * ClassLoader.getResource expects.
     */
    private static final  String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
    
	/**
	 * Static, so image locations can be resolved before or without loading a bundle. The result is
	 * the same constant on every call.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
    
    /**
     * Returns the base name without any locale suffix. If given to ResourceBundle.getBundle with a
     * Japanese locale, that method appends "_ja" and resolves to this class. For other locales it
     * tries other suffixes and finally the unsuffixed class.
     */
    public static String getDefaultResourceBundleName() {
    	// Fully qualified dotted class name, the form getBundle expects for class-based bundles,
    	// as opposed to the slash form used for images.
    	return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }
    
    /**
     * ListResourceBundle calls this to build its key lookup, so every key a dialog requests must
     * appear in the table. A key missing here is looked up in the parent bundle chain, and
     * getObject throws MissingResourceException if no bundle in the chain has it.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so each call and each instance of
        // this class sees the same rows.
        return contents;
    }

}
