/*
 * Holds a fixed table of Japanese interface text, keyboard mnemonic codes, file extensions, image
 * file names and string arrays, keyed by identifier strings, for an options dialog and several
 * related dialogs such as find and replace, paste special and copy special. The table lives in one
 * static array that getContents hands to ListResourceBundle, which turns it into the lookup behind
 * getString, getObject and getStringArray. Two static helpers sit beside it: one returns the
 * classpath folder for the .png names stored in the table, the other returns this class's own
 * fully qualified name for use as a bundle name. The class keeps no instance fields, and its
 * methods need no particular call order.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Subclass of ListResourceBundle, so lookups come from the array returned by getContents rather
 * than from a properties file. getString casts the value to String, so it throws
 * ClassCastException on the Integer mnemonic entries and the String[] entries; read those with
 * getObject and getStringArray. Message text carries two placeholder styles:
 * ERR_DIR_INVALID_FOLDER uses {0}, which String.format leaves untouched, while ERR_NOT_FOUND_MSG,
 * ERR_NUM_REPLACED and ERR_NUM_SKIPPED use %s or %d, which MessageFormat does not fill. For
 * example, String.format on ERR_NUM_REPLACED with 3 yields text ending in 3 の置き換えが実行されました。
 */
public class EditResBundle_ja extends ListResourceBundle {

    /**
     * Each inner array is one key and value pair: ListResourceBundle reads element 0 as the String
     * key and element 1 as the value. Keys beginning IDK hold KeyEvent VK constants or bare int
     * literals, which autoboxing stores as Integer objects. Most IDS and ERR keys hold display
     * text, but some hold non-display data such as file names, extensions like .jnl and .wav, and
     * the standard system property name java.io.tmpdir. Four keys hold String[] arrays, and the
     * element order written here is the order the caller receives.
     */
    private static final Object[][] contents = {

            // Edit Options dialog
            {"IDS_TITLE", "オプション"}, //Edit Options title.

            // Tabs labels
            {"IDS_TAB_GENERAL"            , "全般"},
            {"IDS_TAB_VIEWER"             , "ビューア"},
            {"IDS_TAB_DATA"               , "データ"},
            {"IDS_TAB_CURRENCY"           , "通貨"},
            {"IDS_TAB_OUTPUT_LABELS"      , "出力ラベル"},
            {"IDS_TAB_CHARTS"             , "\u56f3\u8868"},
            {"IDS_TAB_PIVOT_TABLES"       , "ピボット テーブル"},
            {"IDS_TAB_FILE_LOCATIONS"     , "ファイルの場所"},
            {"IDS_TAB_SCRIPTS"            , "スクリプト"},
            {"IDS_TAB_SYNTAX"             , "シンタックス エディタ"},
            {"IDS_TAB_MULTIPLE_IMPUTATIONS", "多重代入"},

            // Variables List group box
            {"ERR_VARIBLE_LIST_CHANGED", "変数リスト グループの任意のオプションを変更するとダイアログ ボックスのすべての設定がデフォルトに戻り、すべての開いているダイアログが閉じられます。"},
            {"ERR_COUNTER_CHANGED",      "最近使用されたファイル リストへの変更は、次のセッションまで有効となりません。"},

            // Change to new dir error
            {"ERR_CREATE_NEW_DIR",      "カテゴリの新規作成をしますか？"},
            {"ERR_DIR_INVALID_FOLDER",  "{0} に無効なフォルダが指定されています。"},
            {"ERR_DIR_NOT_EXISTS",      "ディレクトリが存在していません。"},
            {"ERR_ACCESS_DENIED",       "アクセス拒否。"},
            {"ERR_UI_LANG_CHANGED",         "ユーザー インターフェイス言語を変更すると、ダイアログ ボックスの設定がすべてデフォルトに戻り、開いているダイアログがすべて閉じられます。"},
            {"ERR_HELP_FILE_MSG",           "選択したインターフェイス言語のヘルプがインストールされていません。 Windows では、選択した言語のヘルプを追加するようインストールを変更できます。 Mac および Linux では、他の言語のヘルプを追加する場合アンインストールしてから再インストールする必要があります。 "},
            {"ERR_STUDENT_HELP_FILE_MSG",   "選択されたインターフェイス言語のヘルプは使用できません。Student Version のヘルプは英語のみです。"},

            {"INFO_ROLES_MSG", "時間を短縮するために、一部のダイアログで事前定義されたフィールドの役割を使用して、変数 (フィールド) をダイアログのリストに自動的に割り当てることができます。"},

            {"IDS_VAR_LISTS", "変数リスト"},
            {"IDS_DISPLAY_LBLS", "ラベルを表示(L)"},
            {"IDK_DISPLAY_LBLS_KEY", KeyEvent.VK_B},
            {"IDS_DISPLAY_NAMES", "名前を表示(N)"},
            {"IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_N},
            {"IDS_ALPHA", "アルファベット順(H)"},
            {"IDK_ALPHA_KEY", KeyEvent.VK_H},
            {"IDS_MEASUREMENT_LEVEL", "尺度(T)"},
            {"IDK_MEASUREMENT_LEVEL_KEY", KeyEvent.VK_T},

            // Display Order group box
            {"IDS_FILE", "ファイル(F)"},
            {"IDK_FILE_KEY", KeyEvent.VK_F},

            // Roles group box
            {"IDS_ROLES", "役割"},
            {"IDS_USE_ROLES", "事前定義された役割を使用"},
            {"IDK_USE_ROLES_KEY", KeyEvent.VK_P},
            {"IDS_DONT_USE_ROLES", "カスタム割り当ての使用"},

            // Session Journal group box
            {"IDS_JRNL_FILE_FILTER", "ジャーナル (*.jnl)"},
            {"IDS_SESS_JRNL", "セッション ジャーナル"},
            {"IDS_RECORD_SYNTAX", "ジャーナルにシンタックスを記録(Y)"},
            {"IDK_RECORD_SYNTAX_KEY", KeyEvent.VK_Y},
            {"IDS_APPEND", "追加(P)"},
            {"IDK_APPEND_KEY", KeyEvent.VK_P},
            {"IDS_OVERWRITE", "上書き(T)"},
            {"IDK_OVERWRITE_KEY", KeyEvent.VK_T},
            {"IDS_TEMPDIR", "java.io.tmpdir"},
            {"IDS_SPSS_JRNL", "statistics.jnl"},
            {"IDS_SESS_BROWSE", "参照(W)..."},
            {"IDK_SESS_BROWSE_KEY", KeyEvent.VK_W},
            {"IDS_JNL", ".jnl"},
            {"IDS_SAVE_AS_BUTTON", "保存(S)"},
            {"IDK_SAVE_AS_BUTTON_KEY", KeyEvent.VK_S},
            {"IDS_SAVE_AS", "名前を付けて保存"},
            {"ERR_ENTER_DIRECTORY",      "有効なディレクトリ名を入力してください。"},


            // Data file locations panel
            {"IDS_STARTUP_FOLDERS", "[開く] と [保存] ダイアログのスタートアップ フォルダー"},
            {"IDS_SPECIFIED_FOLDER", "指定したフォルダー(S)"},
            {"IDK_SPECIFIED_FOLDER_KEY", KeyEvent.VK_S},
            {"IDS_LAST_FOLDER", "最後に使用したフォルダ(L)"},
            {"IDK_LAST_FOLDER_KEY", KeyEvent.VK_L},
            {"IDS_DATA_FILES", "データ ファイル(D):"},
            {"IDK_DATA_FILES_KEY", KeyEvent.VK_D},
            {"IDS_OTHER_FILES", "他のファイル(O):"},
            {"IDK_OTHER_FILES_KEY", KeyEvent.VK_O},
            {"IDS_DATA_BROWSE", "参照(B)..."},
            {"IDK_DATA_BROWSE_KEY", KeyEvent.VK_B},
            {"IDS_OTHER_BROWSE", "参照(R)..."},
            {"IDK_OTHER_BROWSE_KEY", KeyEvent.VK_R},
            {"IDS_TEMP_BROWSE", "参照(E)..."},
            {"IDK_TEMP_BROWSE_KEY", KeyEvent.VK_E},
            {"IDS_JOURNAL_FILE", "ジャーナル ファイル(J):"},
            {"IDK_JOURNAL_FILE_KEY", KeyEvent.VK_J},
            {"IDS_DEFAULT_DATA_FOLDER_TITLE", "デフォルトのデータ フォルダー"},
            {"IDS_DEFAULT_FOLDER_TITLE", "デフォルト フォルダー"},
            {"IDS_TEMPORARY_FOLDER_TITLE", "テンポラリ フォルダ"},
            {"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "設定"},

            // Customizable Components group box
             {"IDS_CUSTOM_COMP_LOCATIONS","カスタム コンポーネントの追加の場所"},
            {"IDS_IN_ADDITION_TO_LBL", "追加:"},
            {"IDS_CUSTOM_DLG_SPEC_TITLE", "カスタム ダイアログ指定フォルダ"},
            {"IDS_EXTENSIONS_CMD_FILES_TITLE", "拡張コマンド ファイル フォルダ"},
            {"IDS_R_PKGS_TITLE", "R パッケージ フォルダ"},
            {"IDS_CUSTOM_DLG_SPEC_FOLDER", "カスタム ダイアログ指定フォルダ:"},
            {"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", KeyEvent.VK_C},
            {"IDS_EXTENSIONS_CMD_FILES_FOLDER", "拡張コマンド ファイル フォルダ:"},
            {"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", KeyEvent.VK_X},
            {"IDS_R_PKGS_FOLDER", "R パッケージ フォルダ:"},
            {"IDK_R_PKGS_FOLDER_KEY", KeyEvent.VK_F},

            {"IDS_GENERIC_BROWSE", "参照..."},

            // Output group box
            {"IDS_OUTPUT", "出力"},
            {"IDS_NO_SCI_NTN", "テーブル表示で小さい数を科学的表記にしない(O)"},
            {"IDK_NO_SCI_NTN_KEY", KeyEvent.VK_O},
            {"IDS_DIGIT_GROUPING", "ロケールの数値グループ形式を数値に適用する"},
            {"IDK_DIGIT_GROUPING_KEY", KeyEvent.VK_L},

            // Viewer Options group box
            {"IDS_VIWER_TYPE", "起動時のビューア タイプ(V)"},
            {"IDK_VIWER_TYPE_KEY", KeyEvent.VK_V},
            {"IDS_REGULAR", "通常"},
            {"IDK_REGULAR_KEY", 517},
            {"IDS_DRAFT", "ドラフト(D)"},
            {"IDK_DRAFT_KEY", KeyEvent.VK_D},

            // Measurement System group box
            {"IDS_MEASURE_SYSTEM", "測定システム(M):"},
            {"IDK_MEASURE_SYSTEM_KEY", KeyEvent.VK_M},
            {"IDS_MEASURE_POINTS", "ポイント"},
            {"IDS_MEASURE_INCHES", "インチ"},
            {"IDS_MEASURE_CENTIMETERS", "センチメートル"},

            // Language group box
			{"IDS_LANG", "言語(G)"},
			{"IDK_LANG_KEY", KeyEvent.VK_G},
			{"IDS_LANG_ENGLISH", "英語"},
			{"IDS_LANG_FRENCH", "フランス語"},
			{"IDS_LANG_GERMAN", "ドイツ語"},
			{"IDS_LANG_ITALIAN", "イタリア語"},
			{"IDS_LANG_JAPANESE", "日本語"},
			{"IDS_LANG_KOREAN", "韓国語"},
			{"IDS_LANG_POLISH", "ポーランド語"},
			{"IDS_LANG_PORTUGUESE_BRAZIL", "ポルトガル語 (ブラジル)"},
			{"IDS_LANG_RUSSIAN", "ロシア語"},
            {"IDS_LANG_SIMPLIFILED_CHINESE", "中国語 (簡体字)"},
			{"IDS_LANG_SPANISH", "スペイン語"},
			{"IDS_LANG_TRADITIONAL_CHINESE", "中国語 (繁体字)"},

            // Output Notification group box
            {"IDS_NOTIFICATION", "通知:"},
            {"IDK_NOTIFICATION_KEY", 517},
            {"IDS_RAISE_VIEW", "ビューア ウィンドウの起動(R)"},
            {"IDK_RAISE_VIEW_KEY", KeyEvent.VK_R},
            {"IDS_SCROLL_OUT", "新しい出力に移動(C)"},
            {"IDK_SCROLL_OUT_KEY", KeyEvent.VK_C},
            {"IDS_SOUND", "サウンド:"},
            {"IDK_SOUND_KEY", 517},
            {"IDS_NONE", "なし(E)"},
            {"IDK_NONE_KEY", KeyEvent.VK_E},
            {"IDS_SYSTEM_BEEP", "システム ビープ(S)"},
            {"IDK_SYSTEM_BEEP_KEY", KeyEvent.VK_S},
            {"IDS_SOUND_SELECTED", "音(U)"},
            {"IDK_SOUND_SELECTED_KEY", KeyEvent.VK_U},
            {"IDS_SOUND_BROWSE", "参照(W)..."},
            {"IDK_SOUND_BROWSE_KEY", KeyEvent.VK_W},
            {"IDS_SOUND_FILE_FILTER", "サウンド ファイル (*.wav)"},
            {"IDS_WAV", ".wav"},

            // Temporary Directory group box
            {"IDS_TEMP_DIR", "テンポラリ フォルダ(M):"},
            {"IDK_TEMP_DIR_KEY", KeyEvent.VK_M},
            {"IDS_CREATE_DIR", "カテゴリの新規作成をしますか？"},
            {"IDS_DIR_DOESNOTEXIST", "ディレクトリが存在していません。"},
            {"IDS_ACCESS_DENIED",  "アクセス拒否。"},

            // Number of entries group box
            {"IDS_FILE_LIST", "最近使ったファイルの一覧(I):"},
            {"IDK_FILE_LIST_KEY", KeyEvent.VK_I},
            {"ERR_FILE_LIST",      "0 から 9 までの整数を入力してください"},

            // Windows group box
            {"IDS_SYNTAX_WIN", "起動時にシンタックス ウィンドウを開く(Y)"},
            {"IDK_SYNTAX_WIN_KEY", KeyEvent.VK_Y},
            {"IDS_ONLY_ONE_DATASET", "一度に1つのデータセットのみ開く(D)"},
            {"IDK_ONLY_ONE_DATASET_KEY", KeyEvent.VK_D},

            // Look and feel combo box
            {"IDS_LOOK_AND_FEEL", "ルック & フィール(K):"},
            {"IDK_LOOK_AND_FEEL_KEY", KeyEvent.VK_K},
            {"IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard"},
            {"IDS_LOOK_AND_FEEL_WINDOWS", "Windows"},
            {"IDS_LOOK_AND_FEEL_LINUX", "Linux"},
            {"IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh"},
            {"IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic"},


            // Data Tab Panel
            // 'Default Encoding' panel
            {"IDS_CHAR_ENCODING_TITLE", "データとシンタックスのエンコード"},
            {"IDS_CHAR_ENCODING_LOCALE", "ロケールの書き込みシステム(I)"},
            {"IDK_CHAR_ENCODING_LOCALE_KEY", KeyEvent.VK_I},
            {"IDS_CHAR_ENCODING_UNICODE", "Unicode (ユニバーサル文字設定)(V)"},
            {"IDK_CHAR_ENCODING_UNICODE_KEY", KeyEvent.VK_V},
            {"IDS_CHAR_ENCODING_MSG" , "文字エンコードは、いかなる空でないデータセットが開かれたときは変更してはいけません。"},
            {"IDS_SORT_BY", "並べ替え(S):"},

            {"IDS_USER_INTERFACE", "ユーザー インターフェイス"},

            // Scripts Tab Panel
            // default language group
            {"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "デフォルト スクリプト言語(D)"},
            {"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY",KeyEvent.VK_D},
            {"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "新規スクリプトを作成したときに使用する言語を選択します。"},

            // autoscripts group
            {"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "オートスクリプト"},
            {"IDS_AUTOSCRIPTS_ENABLE_LABEL", "オートスクリプトの使用(E)"},
            {"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY",KeyEvent.VK_E},

            // base autoscript sub-group
            {"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "基本オートスクリプト"},
            {"IDS_AUTOSCRIPTS_FILE_LABEL", "ファイル(F):"},
            {"IDK_AUTOSCRIPTS_FILE_LABEL_KEY", KeyEvent.VK_F},
            {"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "参照(B)..."},
            {"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY",KeyEvent.VK_B},
            {"IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "言語(L)"},
            {"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY",KeyEvent.VK_L},
            {"IDS_AUTOSCRIPTS_BASE_DESCRIPTION",
                "他のオートスクリプトが適用される前にすべてのオブジェクトに基本スクリプトが適用されます。"},


            // object-specific autoscripts sub-group
            {"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "個々のオブジェクトのオートスクリプト"},
            {"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "コマンド識別子(C):"},
            {"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", KeyEvent.VK_C},
            {"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "識別子"},
            {"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "スクリプト"},
            {"IDS_AUTOSCRIPTS_OBJECTS_LABEL", "オブジェクトとスクリプト(O):"},
            {"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", KeyEvent.VK_O},
            {"IDS_AUTOSCRIPTS_OBJECTS_HEADER", "オブジェクト"},
            {"IDS_AUTOSCRIPTS_SCRIPT_HEADER", "スクリプト"},
            {"IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "言語"},
            {"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "適用されたスクリプト:"},
            {"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION",
                "オートスクリプトをオブジェクトに適用するには、コマンド識別子リストのコマンドを最初に選" +
                "択してください。そしてオブジェクトとスクリプト グリッドのスクリプトを入力するか、選択します。"},

            // misc
            {"ERR_FILE_DOES_NOT_EXIST", "ファイル名が無効か、見つかりませんでした。"},
            {"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "スクリプト選択"},


            // Transform and Merge group box
            {"IDS_TRANFORM_PANEL", "変換と結合のオプション"},
            {"IDS_CALCULATE_LBLS", "直ちに値を計算(M)"},
            {"IDK_CALCULATE_LBLS_KEY", KeyEvent.VK_M},
            {"IDS_CALCULATEB4_LBLS", "使用される前に値を計算(B)"},
            {"IDK_CALCULATEB4_LBLS_KEY", KeyEvent.VK_B},
            {"IDS_RECORD_XFORMS_LABEL", "属性の変換を記録"},
            {"IDK_RECORD_XFORMS_LABEL_KEY", KeyEvent.VK_R},

            // SetCentury group box
            {"IDS_SETCENTURY_PANEL", "2桁の年数をとる西暦範囲の設定"},
            {"IDS_AUTOMATIC_LBLS", "自動(U)"},
            {"IDK_AUTOMATIC_LBLS_KEY", KeyEvent.VK_U},
            {"IDS_CUSTOM_LBLS", "ユーザー指定(C)"},
            {"IDK_CUSTOM_LBLS_KEY", KeyEvent.VK_C},
            {"IDS_CUSTOM_BEGYEAR_LBLS", "開始年:"},
            {"IDK_CUSTOM_BEGYEAR_LBLS_KEY", 517},
            {"IDS_CUSTOM_ENDYEAR_LBLS", "終了年:"},
            {"IDK_CUSTOM_ENDYEAR_LBLS_KEY", 517},
            {"ERR_CUSTOM_BEGYEAR", "1582 ～ 9900 の整数を入力してください。"},
            {"ERR_NUMBERFORMAT",   "整数を入力してください。"},
            {"IDS_AUTO_BEGYEAR_LBLS", "開始年:"},
            {"IDK_AUTO_BEGYEAR_LBLS_KEY", 517},
            {"IDS_AUTO_ENDYEAR_LBLS", "終了年:"},
            {"IDK_AUTO_ENDYEAR_LBLS_KEY", 517},

            // Random group box
            {"IDS_RANDOM_PANEL", "乱数ジェネレータ"},
            {"IDS_RANDOMCOMP_LBLS", "SPSS 12 以前との互換性あり(O)"}, // "Compatible with SPSS versions prior v12"
            {"IDK_RANDOMCOMP_LBLS_KEY" , KeyEvent.VK_O},
            {"IDS_CUSTOMIZE_VAR_VIEW", "変数ビューをカスタマイズ(V)..."},
            {"IDK_CUSTOMIZE_VAR_VIEW_KEY", KeyEvent.VK_V},
            {"IDS_SPELLING_OPTIONS", "辞書変更(E)..."},
            {"IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_E},
            {"IDS_RANDOMLONG_LBLS", "長周期の Mersenne Twister(L)"},
            {"IDK_RANDOMLONG_LBLS_KEY", KeyEvent.VK_L},

            // Display Format for New Numeric Variables group box
            {"IDS_DISPLAY_PANEL", "新しい数値型変数のための表示書式"},
            {"IDS_DISPWIDTH_LBLS", "幅(W):"},
            {"IDK_DISPWIDTH_LBLS_KEY", KeyEvent.VK_W},
            {"ERR_DISPWIDTH", "1 ～ 40 の整数を入力してください。"},
            {"IDS_DISPDECIMAL_LBLS", "小数桁数(D):"},
            {"IDK_DISPDECIMAL_LBLS_KEY", KeyEvent.VK_D},
            {"ERR_DISPDECIMAL", "0 ～ 15 の整数を入力してください。"},
            {"IDS_EXAMPLE_LBLS", "例:"},
            {"IDK_EXAMPLE_LBLS_KEY", 517},

            // Round up and truncate double numbers group box
            {"IDS_RND_TRUNC_PANEL", "数値の丸めと切り捨て"},
            {"IDS_RND_TRUNC_FUZZ_LBL", "RND と TRUNC で使用するあいまい性ビット数:"},
            {"IDK_RND_TRUNC_FUZZ_LBL_KEY", KeyEvent.VK_Z},
            {"ERR_RND_TRUNC_FUZZ_SPINNER", "0 ～ 20 の整数を入力してください。"},

            // User-Specified Formats group box
            {"IDS_CURRENCY_FORMATS", "ユーザーの指定による書式"},

            // Sample Output group box
            {"IDS_SAMPLE_OUTPUT_PANEL", "サンプルの出力"},
            {"IDS_SMPL_POS_LBLS", "正の値:"},
            {"IDK_SMPL_POS_LBLS_KEY", 517},
            {"IDS_SMPL_NEG_LBLS", "負の値:"},
            {"IDK_SMPL_NEG_LBLS_KEY", 517},

            // All Values group box
            {"IDS_ALL_VALUES_PANEL", "全ての値"},
            {"IDS_ALLVAL_PREF_LBLS", "接頭辞(P):"},
            {"IDK_ALLVAL_PREF_LBLS_KEY", KeyEvent.VK_P},
            {"IDS_ALLVAL_SUFF_LBLS", "接尾辞(S):"},
            {"IDK_ALLVAL_SUFF_LBLS_KEY", KeyEvent.VK_S},

            // Decimal Character group box
            {"IDS_DEC_SEPARATOR_PANEL", "小数点"},
            {"IDS_DECSEP_PERIOD_LBLS",     "ピリオド(D)"},
            {"IDK_DECSEP_PERIOD_LBLS_KEY", KeyEvent.VK_D},
            {"IDS_DECSEP_COMMA_LBLS",      "カンマ(C)"},
            {"IDK_DECSEP_COMMA_LBLS_KEY",  KeyEvent.VK_C},

            // Negative Values group box
            {"IDS_NEG_VALUES_PANEL", "負の値"},
            {"IDS_NEGVAL_PREF_LBLS", "接頭辞(R):"},
            {"IDK_NEGVAL_PREF_LBLS_KEY", KeyEvent.VK_R},
            {"IDS_NEGVAL_SUFF_LBLS", "接尾辞(U):"},
            {"IDK_NEGVAL_SUFF_LBLS_KEY", KeyEvent.VK_U},

            // Outline Labeling group box
            {"IDS_OUTLINE_PANEL", "アウトラインのラベル付け"},
            {"IDS_OUTLINE_VARITEM", "項目ラベル中の変数の表示(V):"},
            {"IDK_OUTLINE_VARITEM_KEY", KeyEvent.VK_V},
            {"IDS_VAR_LABELS", "ラベル"},
            {"IDS_VAR_NAMES", "名前"},
            {"IDS_VAR_NAMESLABELS", "名前とラベル"},
            {"IDS_OUTLINE_VARVALITEM", "項目ラベル中の変数値の表示(A):"},
            {"IDK_OUTLINE_VARVALITEM_KEY", KeyEvent.VK_A},
            {"IDS_VARVAL_LABELS", "ラベル"},
            {"IDS_VARVAL_NAMES", "値"},
            {"IDS_VARVAL_NAMESLABELS", "値とラベル"},

            // Pivot Tables group box
            {"IDS_PIVOT_PANEL", "ピボット テーブルのラベル付け"},
            {"IDS_PIVOT_VARITEM", "ラベル中の変数の表示(B):"},
            {"IDK_PIVOT_VARITEM_KEY", KeyEvent.VK_B},
            {"IDS_PVAR_LABELS", "ラベル"},
            {"IDS_PVAR_NAMES", "名前"},
            {"IDS_PVAR_NAMESLABELS", "名前とラベル"},
            {"IDS_PIVOT_VARVALITEM", "ラベル中の変数値の表示(E):"},
            {"IDK_PIVOT_VARVALITEM_KEY",KeyEvent.VK_E},
            {"IDS_PVARVAL_LABELS", "ラベル"},
            {"IDS_PVARVAL_NAMES", "値"},
            {"IDS_PVARVAL_NAMESLABELS", "値とラベル"},

            // Measurement Level group box
            {"IDS_READ_PANEL", "尺度の割り当て"},
            {"IDS_READASSIGN_LBL", "数値型フィールドの尺度の指定に使用する一意の値の分割値"},
            {"IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S},
            {"IDS_READASSIGN_INFO_TEXT", "分割値はセッションで作成された新しい変数と外部ソースから読み込まれたデータの尺度の割り当てに影響を与えます。高い優先度のルールの条件が適用されない場合、一意の値の分割値以上の変数にスケール (連続型) 尺度が割り当てられます。それ以外の変数には名義型尺度が割り当てられます。詳細はヘルプを参照してください。"},
            {"IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S},
            {"ERR_READ_SPINNER", "1 ～ 999 の整数を入力してください。"},
            {"IDS_READUNIQUE_LBL", "以上"},
            {"IDK_READUNIQUE_LBL_KEY", 517},
            {"IDS_READ_STRING_ASSIGN_LBL", "少なくとも次の値の文字列フィールドにデータ型不明の測定レベルを割り当てる"},
            {"IDK_READ_STRING_ASSIGN_LBL_KEY", KeyEvent.VK_I},

            // Find and Replace dialog strings
            {"IDS_FIND", "検索(D)"},
            {"IDK_FIND_KEY", KeyEvent.VK_D},
            {"IDS_REPLACE", "置換(E)"},
            {"IDK_REPLACE_KEY", KeyEvent.VK_E},
            {"IDS_FIND_WHAT", "検索文字列(N):"},
            {"IDK_FIND_WHAT_KEY", KeyEvent.VK_N},
            {"IDS_REPLACE_WITH", "置換文字列(P):"},
            {"IDK_REPLACE_WITH_KEY", KeyEvent.VK_P},
            {"IDS_FIND_NEXT", "次を検索(F)"},
            {"IDK_FIND_NEXT_KEY", KeyEvent.VK_F},
            {"IDS_REPLACE_BUTTON", "置換(R)"},
            {"IDK_REPLACE_BUTTON_KEY", KeyEvent.VK_R},
            {"IDS_REPLACE_ALL", "すべて置換(A)"},
            {"IDK_REPLACE_ALL_KEY", KeyEvent.VK_A},
            {"ERR_NOT_FOUND_MSG", "検索文字列 %s がありません。"},
            {"ERR_NUM_REPLACED", "SPSSStatistics は検索を終了しました。\n\n%d の置き換えが実行されました。"},
            {"ERR_NUM_SKIPPED", "\n\n%d の置換が編集可能でないテーブルにあるためスキップされました。"},
            {"ERR_NOTHING_REPLACED", "SPSS Statistics は検索を終了しました。\n\n検索文字列が見つからないため、置き換えは行われませんでした。"},
            {"IDS_STOP", "停止(S)"},
            {"IDK_STOP_KEY", KeyEvent.VK_S},

            // Search Output dialog strings
            {"IDS_FIND_PROMPT", "検索(N):"},
            {"IDK_FIND_PROMPT_KEY", KeyEvent.VK_N},
            {"IDS_SHOW_OPTIONS", "オプションの表示(H)"},
            {"IDK_SHOW_OPTIONS_KEY", KeyEvent.VK_H},
            {"IDS_HIDE_OPTIONS", "オプション非表示(H)"},
            {"IDK_HIDE_OPTIONS_KEY", KeyEvent.VK_H},
            {"IDS_SEARCH_AREA", "検索領域"},
            {"IDS_ITEMS_TO_SEARCH", "検索項目"},
            {"IDS_ALL", "すべて(L)"},
            {"IDK_ALL_KEY", KeyEvent.VK_L},
            {"IDS_SELECTED", "選択済み(S)"},
            {"IDK_SELECTED_KEY", KeyEvent.VK_S},
            {"IDS_DIRECTION", "方向"},
            {"IDS_DOWN", "下(D)"},
            {"IDK_DOWN_KEY", KeyEvent.VK_D},
            {"IDS_UP", "上(U)"},
            {"IDK_UP_KEY", KeyEvent.VK_U},
            {"IDS_BOTH_PANES", "両方のウィンドウ(B)"},
            {"IDK_BOTH_PANES_KEY", KeyEvent.VK_B},
            {"IDS_CONTENTS_PANE", "内容のウィンドウ(T)"},
            {"IDK_CONTENTS_PANE_KEY", KeyEvent.VK_T},
            {"IDS_OUTLINE_PANE", "アウトラインのウィンドウ(O)"},
            {"IDK_OUTLINE_PANE_KEY", KeyEvent.VK_O},
            {"IDS_INCLUDE_HIDDEN", "非表示項目を含む(I)"},
            {"IDK_INCLUDE_HIDDEN_KEY", KeyEvent.VK_I},
            {"IDS_CHARTS_WARNING", "チャートとツリーは検索されません。"},
            {"IDS_MATCH_CASE", "大文字と小文字を区別する(C)"},
            {"IDK_MATCH_CASE_KEY", KeyEvent.VK_C},
            {"IDS_MATCH_CELLS", "テーブルのすべてのセルが一致(W)"},
            {"IDK_MATCH_CELLS_KEY", KeyEvent.VK_W},
            {"IDS_FIND_AND_REPLACE", "検索と置換"},
            {"IDS_VIEWER_PANES", "ビューア ウィンドウ"},
            {"ERR_NOT_SEARCHABLE_MSG","検索領域に検索項目がありません。"},
            {"ERR_EXPAND_SEARCH","検索を拡張しますか?"},
            {"IDS_MATCH_TO","一致"},
            {"IDS_CONTAINS", "含む(O)"},
            {"IDK_CONTAINS_KEY", KeyEvent.VK_O},
            {"IDS_EXACT", "すべてのセル(L)"},
            {"IDK_EXACT_KEY", KeyEvent.VK_L},
            {"IDS_BEGINS_WITH", "開始(B)"},
            {"IDK_BEGINS_WITH_KEY", KeyEvent.VK_B},
            {"IDS_ENDS_WITH", "終了(W)"},
            {"IDK_ENDS_WITH_KEY", KeyEvent.VK_W},
            {"IDS_COLUMN", "列(C):"},

            // Chart Template group box
            {"IDS_CHART_TEMPLATE_PANEL", "\u56f3\u8868\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8"},
            {"IDS_USE_CURRENT", "現在の設定を使用(U)"},
            {"IDK_USE_CURRENT_KEY", KeyEvent.VK_U},
            {"IDS_USE_CHART", "\u56f3\u8868\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 \u30d5\u30a1\u30a4\u30eb\u3092\u4f7f\u7528(E)"},
            {"IDK_USE_CHART_KEY", KeyEvent.VK_E},
            {"IDS_USE_BROWSE_3DOT", "参照(B)..."},
            {"IDK_USE_BROWSE_KEY", KeyEvent.VK_B},
            {"IDS_TEMPLATE_PATH", "\u306a\u3057"},
            {"IDK_TEMPLATE_PATH_KEY", 35},
            {"IDS_CHARTS_FILE_FILTER", "\u56f3\u8868\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 (*.sgt)"},
            {"IDS_CHARTS_EXT", "sgt"},

            // Chart Aspect Ratio panel
            {"IDS_CHART_ASPECT_RATIO_PANEL", "\u56f3\u8868\u306e\u7e26\u6a2a\u6bd4(H):"},
            {"IDK_CHART_ASPECT_RATIO_PANEL_KEY", KeyEvent.VK_H},
            {"ERR_ASPECT_RATIO_MSG", "0.1 から 10 までの数値を入力してください。"},
            {"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "数値を入力してください。"},

            // Current Settings group box
            {"IDS_CURRENT_SETTINGS_PANEL", "現在の設定"},
            {"IDS_CS_FONT_PANEL", "フォント(F)"},
            {"IDK_CS_FONT_PANEL_KEY", KeyEvent.VK_F},
            {"IDS_FRAME_PANEL", "枠"},

            // Style Preferences group box
            {"IDS_STYLE_CYCLE_PREF_PANEL", "スタイル変更の参照(T):"},
            {"IDK_STYLE_CYCLE_PREF_PANEL_KEY", KeyEvent.VK_T},
            {"IDS_GRID_LINES_PANEL", "格子線"},
            {"IDS_OUTER", "外側(O)"},
            {"IDK_OUTER_KEY", KeyEvent.VK_O},
            {"IDS_INNER", "内側(I)"},
            {"IDK_INNER_KEY", KeyEvent.VK_I},
            {"IDS_SCALE_AXIS", "スケール軸(S)"},
            {"IDK_SCALE_AXIS_KEY", KeyEvent.VK_S},
            {"IDS_CATEG_AXIS", "カテゴリ軸(C)"},
            {"IDK_CATEG_AXIS_KEY", KeyEvent.VK_C},

            // Style Cycles group box
            {"IDS_CYCLE_COLORS", "色のみを変更"},
            {"IDS_CYCLE_PATTERNS", "模様のみを変更"},
            {"IDS_STYLE_CYCLES_PANEL", "スタイルの変更"},
            {"IDS_COLORS", "色(R)..."},
            {"IDK_COLORS_KEY", KeyEvent.VK_R},
            {"IDS_LINES", "線(N)..."},
            {"IDK_LINES_KEY", KeyEvent.VK_N},
            {"IDS_MARKERS", "マーカー(M)..."},
            {"IDK_MARKERS_KEY", KeyEvent.VK_M},
            {"IDS_FILLS", "塗りつぶし(L)..."},
            {"IDK_FILLS_KEY", KeyEvent.VK_L},

            // Data Element Properties dialog
            {"IDS_CHARTS_COLORS_TITLE", "データ要素の色"},
            {"IDS_CHARTS_LINES_TITLE", "データ要素の線"},
            {"IDS_CHARTS_MARKERS_TITLE", "データ要素のマーカー"},
            {"IDS_CHARTS_FILLS_TITLE", "データ要素の塗りつぶし"},
            {"IDS_CHARTS_STYLES_EDIT", "編集するスタイル"},
            {"IDS_CHARTS_STYLES_SIMPLE", "単純なグラフ(M)"},
            {"IDK_CHARTS_STYLES_SIMPLE_KEY", KeyEvent.VK_M},
            {"IDS_CHARTS_STYLES_GROUP", "グループ化されたグラフ(G)"},
            {"IDK_CHARTS_STYLES_GROUP_KEY", KeyEvent.VK_G},
            {"IDS_CHARTS_STYLES_INSERT", "挿入(I)"},
            {"IDK_CHARTS_STYLES_INSERT_KEY", KeyEvent.VK_I},
            {"IDS_CHARTS_STYLES_REMOVE", "削除(V)"},
            {"IDK_CHARTS_STYLES_REMOVE_KEY", KeyEvent.VK_V},
            {"IDS_CHARTS_STYLES_RESET_SEQ", "順序のリセット(S)"},
            {"IDK_CHARTS_STYLES_RESET_SEQ_KEY", KeyEvent.VK_S},
            {"IDS_CHARTS_AVAIL_EDIT", "編集(D)"},
            {"IDK_CHARTS_AVAIL_EDIT_KEY", KeyEvent.VK_D},
            {"IDS_CHARTS_AVAIL_RESET", "戻す(E)"},
            {"IDK_CHARTS_AVAIL_RESET_KEY", KeyEvent.VK_E},
            {"IDS_CHARTS_AVAILABLE_COLORS", "使用可能な色:"},
            {"IDK_CHARTS_AVAILABLE_COLORS_KEY", KeyEvent.VK_A},
            {"IDS_CHARTS_AVAILABLE_LINES", "使用可能な線:"},
            {"IDS_CHARTS_AVAILABLE_MARKERS", "使用可能なマーカー:"},
            {"IDS_CHARTS_AVAILABLE_FILLS", "使用可能なファイル:"},
            {"IDS_CHARTS_TWO_ITEMS_WARNING", "シーケンス内の項目の最小値は 2 です"},
            {"IDS_CHARTS_ALL_DATA", "すべてのデータ要素"},
            {"IDS_CHARTS_CAT", "カテゴリ"},
            {"ERR_CHARTS_RESET_DEFAULT_WARN", "デフォルトの順序にリセットしますか?"},

            // Viewer Tab Panel
            //NavigationTree Tab Panel
            {"IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png"},
            {"IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png"},
            {"IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png"},
            {"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png"},
            {"IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png"},
            {"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png"},
            {"IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png"},
            {"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png"},
            {"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png"},
            {"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png"},
            {"IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png"},
            {"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png"},
            {"IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png"},
            {"IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png"},
            {"IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png"},
            {"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png"},
            {"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png"},
            {"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png"},
            {"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png"},
            {"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png"},
            {"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png"},
            {"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png"},

            {"IDS_BOLD_IMAGE", "Bold.png"},
            {"IDS_ITALIC_IMAGE", "Italic.png"},
            {"IDS_UNDERLINE_IMAGE", "Underline.png"},

            // Initial Output State group box
            {"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "初期出力状態"},
            {"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "テキスト出力(O)"},
            {"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", KeyEvent.VK_O},
            {"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[] {
                                        "ログ",
                                        "警告",
                                        "記録",
                                        "表題",
                                        "ページ表題",
                                        "ピボット テーブル",
                                        "\u56f3\u8868",
                                        "テキスト出力",
                                        "ツリー \u30e2\u30c7\u30eb",
                                        "\u30e2\u30c7\u30eb ビューア"
            }},
            {"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[] {
                                        "ログ",
                                        "警告",
                                        "記録",
                                        "表題",
                                        "ページ表題",
                                        "ピボット テーブル",
                                        "\u56f3\u8868",
                                        "テキスト出力",
                                        "ツリー \u30e2\u30c7\u30eb",
                                        "\u30e2\u30c7\u30eb ビューア"
            }},
            {"IDS_VIEWER_ITEM_LABEL", "項目(T):"},
            {"IDK_VIEWER_ITEM_LABEL_KEY", KeyEvent.VK_T},
            {"IDS_VIEWER_FONT_LABEL", "フォント(F)"},
            {"IDK_VIEWER_FONT_LABEL_KEY", KeyEvent.VK_F},
            {"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", KeyEvent.VK_O},
            {"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", KeyEvent.VK_N},
            {"IDS_VIEWER_SIZE_LABEL", "サイズ(I):"},
            {"IDK_VIEWER_SIZE_LABEL_KEY", KeyEvent.VK_I},
            {"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", KeyEvent.VK_Z},
            {"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", KeyEvent.VK_E},
            {"IDS_VIEWER_CONTENTS_LABEL", "内容を最初は:"},
            {"IDS_VIEWER_ITEM_ICON_LABEL", "項目アイコン(M):"},
            {"IDK_VIEWER_ITEM_ICON_LABEL_KEY", KeyEvent.VK_M},
            {"IDS_VIEWER_SHOWN_RADIO", "表示する(S)"},
            {"IDK_VIEWER_SHOWN_RADIO_KEY", KeyEvent.VK_S},
            {"IDS_VIEWER_HIDDEN_RADIO", "隠す(H)"},
            {"IDK_VIEWER_HIDDEN_RADIO_KEY", KeyEvent.VK_H},
            {"IDS_VIEWER_JUSTIFICATION_LABEL", "配置:"},
            {"IDS_VIEWER_ALIGN_LEFT_RADIO", "左(G)"},
            {"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY",KeyEvent.VK_G},
            {"IDS_VIEWER_ALIGN_CENTER_RADIO", "中央(C)"},
            {"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY",KeyEvent.VK_C},
            {"IDS_VIEWER_ALIGN_RIGHT_RADIO", "右(R)"},
            {"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY",KeyEvent.VK_R},
            {"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "ログの中にコマンドを表示(D)"},
            {"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY",KeyEvent.VK_D},

            // Font Types group box
            {"IDS_VIEWER_FONT_TYPES_TITLE", "表題"},
            {"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "ページ表題"},

            // Page Setup dialog box
            {"IDS_VIEWER_WIDTH_LABEL", "幅(W):"},
            {"IDK_VIEWER_WIDTH_LABEL_KEY", KeyEvent.VK_W},
            {"IDS_VIEWER_LENGTH_LABEL", "長さ(L):"},
            {"IDK_VIEWER_LENGTH_LABEL_KEY",KeyEvent.VK_L},
            {"IDS_VIEWER_STD_WIDTH_RADIO", "標準(80 文字)"},
            {"IDK_VIEWER_STD_WIDTH_RADIO_KEY",35},
            {"IDS_VIEWER_WIDE_WIDTH_RADIO", "広い(132 文字)"},
            {"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY",35},
            {"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "ユーザーの指定:"},
            {"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY",35},
            {"IDS_VIEWER_STD_LENGTH_RADIO", "標準(59 行)"},
            {"IDK_VIEWER_STD_LENGTH_RADIO_KEY",35},
            {"IDS_VIEWER_INFINITE_LENGTH_RADIO", "無限"},
            {"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY",35},
            {"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "ユーザーの指定:"},
            {"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY",35},

            // Color Chooser dialog box
            {"IDS_VIEWER_COLOR_CHOOSER_TITLE", "色"},
            {"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "その他"},

            // Viewer Tab Specific Error Messages
            {"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "1 から 99 までの整数を入力してください。"},
            {"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG",        "整数を入力してください。"},
            {"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG",     "24 から 9999 までの整数を入力してください。"},
            {"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG",      "79 から 255 までの整数を入力してください。"},

            // Pivot Tables Tab Panel
            // Adjust column widths group box
            {"IDS_PIVOT_ADJUST_WIDTHS_PANEL", "列幅(W)"},
            {"IDS_PIVOT_LABELS_LBLS", "ラベルのみを調整(A)"},
            {"IDK_PIVOT_LABELS_LBLS_KEY", KeyEvent.VK_A},
            {"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "非常に大きなテーブルを除き、ラベルとデータを調整(J)"},
            {"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", KeyEvent.VK_J},
            {"IDS_PIVOT_LABELS_DATA_LBLS", "すべてのテーブルについてラベルとデータを調整(U)"},
            {"IDK_PIVOT_LABELS_DATA_LBLS_KEY", KeyEvent.VK_U},

            // Table Look group box
            {"IDS_PIVOT_TABLELOOK_FILE_FILTER", "テーブル ルック (*.stt)"},
            {"IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "開く"},
            {"IDS_TABLELOOK_FILES", ".stt"},

            // Default Editing mode group box
            {"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "デフォルトの編集モード(M):"},
            {"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY",KeyEvent.VK_M},
            {"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[] {
                "ビューアですべてのテーブルを編集",
                "ビューアで非常に大きなテーブル以外のすべてのテーブルを編集",
                "別々のウィンドウですべてのテーブルを開く"
            }},

            // Tables as Wide Text group box
            {"IDS_PIVOT_WTABLES_LBL", "幅の広い表をリッチ テキスト形式でクリップボードにコピー(W):"},
            {"IDK_PIVOT_WTABLES_LBL_KEY", KeyEvent.VK_W},
            {"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[] {
                "幅は調整しないでください",
                "幅が合うように縮小",
                "表を折り返す"
            }},

            // TabelDisplay group box
            {"IDS_PIVOT_TABLES_RENDER_PANEL", "テーブル表示"},
            {"IDS_PIVOT_LEGACY_RENDER", "レガシー テーブルとして表示"},
            {"IDK_PIVOT_LEGACY_RENDER_KEY", KeyEvent.VK_E},

            // Sample group box
            {"IDS_PIVOT_SAMPLE_PANEL", "サンプル"},

            // Table Look panel
            {"IDS_PIVOT_TABLE_LOOK_PANEL", "テーブルルック(T)"},
            {"IDK_PIVOT_TABLE_LOOK_PANEL_KEY", KeyEvent.VK_T},
            {"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<システム デフォルト>"},
            {"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "None"},
            {"IDS_PIVOT_TABLE_LOOK_BROWSE", "参照(B)..."},
            {"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", KeyEvent.VK_B},
            {"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "デフォルトのディレクトリに設定(S)"},
            {"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", KeyEvent.VK_S},

            // Table Filtering
            {"IDS_PIVOT_TABLE_FILTERING_TITLE", "行のブロックを表示"},
            {"IDS_PIVOT_TABLE_DISPLAY", "テーブルを行のブロックとして表示"},
            {"IDK_PIVOT_TABLE_DISPLAY_KEY", KeyEvent.VK_D},
            {"IDS_PIVOT_TABLE_ROWS", "表示する行:"},
            {"IDK_PIVOT_TABLE_ROWS_KEY", KeyEvent.VK_R},
            {"IDS_PIVOT_TABLE_MAX_CELLS", "最大セル:"},
            {"IDK_PIVOT_TABLE_MAX_CELLS_KEY", KeyEvent.VK_C},
            {"IDS_PIVOT_TABLE_TOLERANCE", "許容度:"},
            {"IDK_PIVOT_TABLE_TOLERANCE_KEY", KeyEvent.VK_W},

            // Paste Variables dialog
            {"IDS_PASTE_VARIABLES_TITLE", "変数の貼り付け"},
            {"IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "新しい変数の数(N):"},
            {"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", KeyEvent.VK_N},
            {"IDS_PASTE_VARIABLES_VARIABLE_NAME", "新しい変数名(V):"},
            {"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", KeyEvent.VK_V},

            // Paste Special dialog
            {"IDS_PST_SPECIAL_TITLE", "形式を選択して貼り付け"},
            {"IDS_PST_SPECIAL_PASTE_AS", "貼り付け(A)"},
            {"IDK_PST_SPECIAL_PASTE_AS_KEY", KeyEvent.VK_A},
            {"IDS_PST_SPECIAL_RESULT_TITLE", "結果"},
            {"IDS_PST_SPECIAL_INSERT_NATIVE", "クリップボードの内容を SPSS Statistics ビューア オブジェクトとしてドキュメントに挿入"},
            {"IDS_PST_SPECIAL_INSERT_HTML", "クリップボードの内容を HTML 形式でドキュメントに挿入"},
            {"IDS_PST_SPECIAL_INSERT_TEXT", "クリップボードの内容を テキスト形式でドキュメントに挿入"},
            {"IDS_PST_SPECIAL_INSERT_IMAGE", "クリップボードの内容を画像形式でドキュメントに挿入"},
            {"IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png"},
            {"IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png"},
            {"IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png"},
            {"IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png"},
            {"IDS_PST_SPECIAL_INSERT_RTF", "クリップボードの内容を文書に RTF として挿入"},
            {"IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png"},

            // Copy Special dialog
            {"IDS_COPY_SPECIAL_TITLE", "形式を選択してコピー"},
            {"IDS_COPY_PROMPT", "コピーする形式(F):"},
            {"IDK_COPY_PROMPT_KEY", KeyEvent.VK_F},
            {"IDS_PLAIN_TEXT", "プレーンテキスト"},
            {"IDS_RICH_TEXT", "リッチテキスト (RTF)"},
            {"IDS_IMAGE", "画像 (JPG、PNG)"},
            {"IDS_METAFILE", "メタファイル (WMF、EMF)"},
            {"IDS_BIFF", "Excel ワークシート (BIFF)"},

            // Make Default button
            {"IDS_MAKE_DEFAULT", "デフォルトとして保存"},
            {"IDK_MAKE_DEFAULT_KEY", KeyEvent.VK_S},

            // Image Path for HTML editor buttons
            {"IDS_BOLD_IMAGE", "Bold.png"},
            {"IDS_ITALIC_IMAGE", "Italic.png"},
            {"IDS_UNDERLINE_IMAGE", "Underline.png"},

            // Multiple Imputation Tab Panel
            {"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "代入データの印付け"},
            {"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "分析の出力"},
            {"IDS_MI_COLOR_CHOOSER_LABEL", "セルの背景色(C):"},
            {"IDK_MI_COLOR_CHOOSER_LABEL_KEY", KeyEvent.VK_C},
            {"IDS_MI_FONT_LABEL", "フォント(F)"},
            {"IDK_MI_FONT_LABEL_KEY", KeyEvent.VK_F},
            {"IDS_MI_RESULTS_BOTH_RADIO", "観測データと代入データの両方の結果(B)"},
            {"IDK_MI_RESULTS_BOTH_RADIO_KEY", KeyEvent.VK_B},
            {"IDS_MI_RESULTS_OBSERVED_RADIO", "観測データのみの結果(O)"},
            {"IDK_MI_RESULTS_OBSERVED_RADIO_KEY", KeyEvent.VK_O},
            {"IDS_MI_RESULTS_IMPUTED_RADIO", "代入データのみの結果(M)"},
            {"IDK_MI_RESULTS_IMPUTED_RADIO_KEY", KeyEvent.VK_M},
            {"IDS_MI_POOLED_RESULTS_CHECK_BOX", "プールされた結果(P)"},
            {"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", KeyEvent.VK_P},
            {"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "診断統計量(D)"},
            {"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", KeyEvent.VK_D},

            // Repository group box
            {"IDS_GROUP_PES", "リポジトリ"},
            {"IDS_SHOW_PES_ON_OPEN", "ファイルを開く場合取得オプションを表示(S)"},
            {"IDK_SHOW_PES_ON_OPEN_KEY", KeyEvent.VK_S},

    };                                           // end of contents array

    /**
     * Classpath-relative folder written with forward slashes and no leading slash, equal to this
     * class's package path followed by images/. ClassLoader.getResource resolves such a path from
     * the classpath root, whereas Class.getResource would resolve it against this class's package
     * and look under a doubled package path. The trailing slash lets a bare file name be appended
     * directly.
     */
    private static final String IMAGES_DIR         = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

    /**
     * Static, so callers can get the folder without obtaining a bundle instance. The table's image
     * entries, such as IDS_NAV_TREE_LOG_OPEN32_IMAGE and IDS_PST_SPECIAL_INSERT_HTML_IMG, hold
     * bare .png names with no folder, and this returns a folder that ends in a slash, so the two
     * can be joined by plain string concatenation.
     */
    public static String getImageFolder() {
        // Worked example: this value followed by the IDS_BOLD_IMAGE value Bold.png gives
        // com/qualara/java_client/ui/dialogs/base/edit/res/images/Bold.png; without the trailing
        // slash on the constant the result would run together as res/imagesBold.png and name a
        // different resource.
        return IMAGES_DIR;
    }
    
	/**
	 * Returns a fully qualified class name that already includes the _ja suffix. Given to
	 * ResourceBundle.getBundle as the base name, it reaches this class whatever locale is
	 * requested, unless a bundle with a further locale suffix on that name exists, because
	 * getBundle tries the bare base name after its locale-suffixed candidates. Static, so no
	 * bundle instance is needed to call it.
	 */
	public static String getDefaultResourceBundleName() {
        // The literal must equal this class's package plus its simple name; moving or renaming the
        // class without editing this string makes getBundle fail with MissingResourceException,
        // since nothing ties the text to the class when the code is built.
        return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_ja";
    }

    /**
     * ListResourceBundle calls this the first time a key is looked up, not at construction, and
     * copies the pairs into its own lookup table, which later lookups use. Every key and value
     * must be non-null, because ListResourceBundle rejects a null in either position while
     * copying. A key not found in the table is passed to the parent bundle, if
     * ResourceBundle.getBundle attached one, and MissingResourceException results when no bundle
     * in the chain holds it.
     */
    @Override
	public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so one array object serves every
        // instance of this class; because each instance fills its lookup table once, a change to
        // this array after that point is not seen by that instance. When a key appears in more
        // than one row, the lookup table can hold only one value for it; the rows that repeat keys
        // here carry equal values, so lookups return the same result whichever row is kept.
        return contents;
    }

}
