/*
 * Holds the Japanese text for a group of data-transformation dialogs as one static table of key
 * and value pairs, which Java's ResourceBundle lookup reads through getContents. Values come in
 * three kinds: display strings, Integer character codes under keys starting with IDK that match
 * the letter in parentheses in a paired label, and String arrays that fill choice lists. The
 * inherited ListResourceBundle code calls getContents and builds its key index from the returned
 * pairs, so every getString, getObject or getStringArray call on this bundle is answered from that
 * one shared table. Two static helpers sit beside the table and need no instance: one returns a
 * class-path folder for images and one returns this class's fully qualified name.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup, the keySet
 * view and the search of any parent bundle come from the JDK class. A key found nowhere in the
 * chain makes getObject and its typed variants throw MissingResourceException. The stored type
 * decides which accessor works. getString casts to String, so calling it on an IDK key, which
 * holds an Integer, or on a key holding a String array throws ClassCastException. IDK values must
 * be read with getObject and cast to Integer, and array values with getStringArray. The class name
 * ends in _ja, so getBundle picks it for a Japanese locale when given the base name without that
 * suffix.
 */
public class TransformResBundle_ja extends ListResourceBundle {
    /**
     * Each inner array must be exactly a String key followed by one non-null value, because
     * ListResourceBundle casts the first element to String and rejects a null key or value while
     * building its index. As a worked case, IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY holds 84, the
     * code of T named in its trailing comment, which is the letter shown in "目標変数(T):". Entries
     * holding 35 are tagged # the same way. Texts with %s, %d or %1$d use java.util.Formatter
     * syntax, so formatting ERR_VB_M_OF_N_LABELS_CREATED with 3 and 5 gives "3 個 (5 個中)
     * のラベルが作成されます。". ERR_CDNTW_WRN_MSG instead uses {0} and {1}, which is java.text.MessageFormat
     * syntax, so it needs MessageFormat rather than String.format.
     */
    private static final Object[][] contents = new Object[][]{
            {"IDS_COMPUTE_DIALOG_TITLE", "変数の計算"},
            {"IDS_COMPUTE_TARGET_VARIABLE_LABEL", "目標変数(T):"},
            {"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf(84)},//T
            {"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", "数式(E):"},
            {"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", Integer.valueOf(69)},//E
            {"IDS_COMPUTE_TYPE_LABEL_BUTTON", "型とラベル(L)..."},
            {"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", Integer.valueOf(76)},//L
            {"IDS_COMPUTE_FUNCTION_GROUP_LABEL", "関数グループ(G):"},
            {"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf(71)},//G
            {"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "関数と特殊変数(F):"},
            {"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", Integer.valueOf(70)},//F
            {"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "(任意のケースの選択条件)"},
            {"ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "既存の変数を変更しますか?"},
            {"IDS_COMPUTE_STRING_EXPRESSION_LABEL", "文字式(G)"},
            {"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", Integer.valueOf(71)},//G
            {"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "変数の計算: 型とラベルの定義"},
            {"IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "ラベル"},
            {"IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "ラベル(L):"},
            {"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "ラベルとして式を使用(U)"},
            {"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", Integer.valueOf(85)},//U
            {"IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "型"},
            {"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "数値(N)"},
            {"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", Integer.valueOf(78)},//N
            {"IDS_COMPUTE_TYPELABEL_STRING_RADIO", "文字型(S)"},
            {"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", Integer.valueOf(83)},//S
            {"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "幅(W):"},
            {"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", Integer.valueOf(87)},//W
            {"IDS_TC_ALL_CASES", "全てのケースを含む(A)"},
            {"IDK_TC_ALL_CASES_KEY", Integer.valueOf(65)},//A
            {"IDS_TC_INCLUDE_IF", "IF 条件を満たしたケースを含む:"},
            {"IDK_TC_INCLUDE_IF_KEY", Integer.valueOf(70)},//F
            {"IDS_TC_COMPUTEIF_TITLE", "変数の計算: IF条件"},
            {"IDS_TC_FUNCTION_GROUP_LABEL", "関数グループ(G):"},
            {"IDK_TC_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf(71)},//G
            {"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "関数と特殊変数(F):"},
            {"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", Integer.valueOf(70)},//F

            {"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", ""},
            {"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_CREATE_TIME_SERIES", "時系列の作成"},
            {"IDS_NAME_FUNCTION", "名前と関数"},
            {"IDS_FUNCTION", "関数(F):"},
            {"IDK_FUNCTION_KEY", Integer.valueOf(70)},//F
            {"IDS_NAME", "名前(A):"},
            {"IDK_NAME_KEY", Integer.valueOf(65)},//A
            {"IDS_ORDER", "次数(O):"},
            {"IDK_ORDER_KEY", Integer.valueOf(79)},//O
            {"IDS_SPAN", "スパン(S):"},
            {"IDK_SPAN_KEY", Integer.valueOf(83)},//S
            {"IDS_PERIODICITY", "現在の周期:"},
            {"IDS_NONE", "なし"},
            {"IDS_VARIABLES_COLON", "新しい変数(N):"},
            {"IDK_VARIABLES_COLON_KEY", Integer.valueOf(78)},//N
            {"IDS_FUNC_DIFF", "差分"},
            {"IDS_FUNC_SDIFF", "季節差分"},
            {"IDS_FUNC_MA", "中心化移動平均"},
            {"IDS_FUNC_PMA", "先行移動平均"},
            {"IDS_FUNC_RMED", "移動中央値"},
            {"IDS_FUNC_CSUM", "累積合計"},
            {"IDS_FUNC_LAG", "ラグ"},
            {"IDS_FUNC_LEAD", "リード"},
            {"IDS_FUNC_SMOOTH", "平滑化"},
            {"ERR_DUPLICATE_VARIABLE_MSG", "新変数名が重複しています。"},
            {"ERR_SAVE_CHANGES_WARNING", "保留中の変更操作が失われます。"},
            {"ERR_EMPTY_ORDER_SPAN_MSG", "入力値は 1 と 999 の間の数にする必要があります。"},
            {"ERR_NO_PERIODICITY_WARNING_MSG", "新変数として季節差分関数が指定されましたが、作業データ ファイルには周期性が何も定義されていません。日付を再指定するために日付の定義を使用するか、新変数を削除して下さい。"},
            {"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", ""},
            {"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_SHIFT_VALUES", "シフト値"},
            {"IDS_NAME_METHOD", "変数名と方法"},
            {"IDS_METHOD", "方法(M):"},
            {"IDK_METHOD_KEY", Integer.valueOf(77)},//M
            {"IDS_NAME", "名前(A):"},
            {"IDK_NAME_KEY", Integer.valueOf(78)},//N
            {"IDS_METHOD_LAG_RADIO", "以前のケース (ラグ) から値を取得(E)"},
            {"IDK_METHOD_LAG_RADIO_KEY", Integer.valueOf(69)},//E
            {"IDS_METHOD_LEAD_RADIO", "以後のケース (リード) から値を取得(T)"},
            {"IDK_METHOD_LEAD_RADIO_KEY", Integer.valueOf(84)},//T
            {"IDS_NUM_CASES_SHIFT", "シフトするケース数(U):"},
            {"IDK_NUM_CASES_SHIFT_KEY", Integer.valueOf(85)},//U
            {"IDS_VARIABLES_COLON", "変数 -> 新規名(A)"},
            {"IDK_VARIABLES_COLON_KEY", Integer.valueOf(65)},//A
            {"IDS_METHOD_LAG", "ラグ"},
            {"IDS_METHOD_LEAD", "リード"},
            {"ERR_DUPLICATE_VARIABLE_MSG", "新変数名が重複しています。"},
            {"ERR_DUPLICATE_SRC_VARIABLE_MSG", "この変数名は既存の変数名と重複しています。"},
            {"ERR_SAVE_CHANGES_WARNING", "保留中の変更操作が失われます。"},
            {"ERR_EMPTY_CASES_TO_SHIFT_MSG", "入力値は 0 以上の数値である必要があります。"},
            {"IDS_AUTOMATIC_RECODE_TRANSFORM", "連続数への再割り当て"},
            {"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", ""},
            {"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_VARIABLES_NEW_NAME", "変数 -> 新規名(V)"},
            {"IDK_VARIABLES_NEW_NAME_KEY", Integer.valueOf(86)},//V
            {"IDS_NEW_NAME_LABEL", "新しい変数名(N):"},
            {"IDK_NEW_NAME_LABEL_KEY", Integer.valueOf(78)},//N
            {"IDS_LOWEST_VALUE_RADIO", "最低値(L)"},
            {"IDS_HIGHEST_VALUE_RADIO", "最高値(H)"},
            {"IDK_HIGHEST_VALUE_RADIO_KEY", Integer.valueOf(72)},//H
            {"IDK_LOWEST_VALUE_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_RADIO", "変換の開始値"},
            {"IDS_USE_SAME_CHECK", "すべての変数に同一の値の再割り当てスキーマを使用(U)"},
            {"IDK_USE_SAME_CHECK_KEY", Integer.valueOf(85)},//U
            {"IDS_TREAT_BLANK_CHECK", "空白文字列値をユーザー欠損値として扱う(B)"},
            {"IDK_TREAT_BLANK_CHECK_KEY", Integer.valueOf(66)},//B
            {"IDS_APPLY_TEMPLATE_CHECK", "テンプレートの適用元(T):"},
            {"IDK_APPLY_TEMPLATE_CHECK_KEY", Integer.valueOf(84)},//T
            {"IDS_SAVE_TEMPLATE_CHECK", "名前を付けてテンプレートを保存(S):"},
            {"IDK_SAVE_TEMPLATE_CHECK_KEY", Integer.valueOf(83)},//S
            {"IDS_NEW_NAME_BUTTON", "新しい名前の追加(A)"},
            {"IDK_NEW_NAME_BUTTON_KEY", Integer.valueOf(65)},//A
            {"IDS_TEMPLATE", "テンプレート"},
            {"IDS_FILE", "ファイル(F)..."},
            {"IDK_FILE_KEY", Integer.valueOf(70)},//F
            {"IDS_FILET", "ファイル(I)..."},
            {"IDK_FILET_KEY", Integer.valueOf(73)},//I
            {"IDS_FILTER_DESCRIPTION", "テンプレートの連続数への再割り当て (*.sat)"},
            {"IDS_FILE_EXTENSION", ".sat"},
            {"IDS_SAV_FILE_EXTENSION", ".sav"},
            {"IDS_FILE_DIALOG_TITLE", "連続数への再割り当て: テンプレートの適用"},
            {"IDS_FILE_DIALOG_SAVE_TITLE", "連続数への再割り当て: テンプレートを保存"},
            {"ERR_DUPLICATE_ERROR_MESSAGE", "この変数名は既存の変数名と重複しています。"},
            {"ERR_FILE_MESSAGE", "ファイル %s は SPSS Statistics データ ファイルではありません"},
            {"IDS_RANKCASES", "ケースのランク付け"},
            {"IDS_RANKCASES_ASSIGNSMALLEST", "最小値(S)"},
            {"IDK_RANKCASES_ASSIGNSMALLEST_KEY", Integer.valueOf(83)},//S
            {"IDS_RANKCASES_ASSIGNLARGEST", "最大値(L)"},
            {"IDK_RANKCASES_ASSIGNLARGEST_KEY", Integer.valueOf(76)},//L
            {"IDS_RANKCASES_VARLIST_COLON", "変数(V):"},
            {"IDK_RANKCASES_VARLIST_COLON_KEY", Integer.valueOf(86)},//V
            {"IDS_RANKCASES_BY_COLON", "グループ(B):"},
            {"IDK_RANKCASES_BY_COLON_KEY", Integer.valueOf(66)},//B
            {"IDS_RANKCASES_ASSIGN", "ランク 1 の割当"},
            {"IDS_RANKCASES_RANKTYPES_3DOTS", "手法(K)..."},
            {"IDK_RANKCASES_RANKTYPES_3DOTS_KEY", Integer.valueOf(75)},//K
            {"IDS_RANKCASES_TIES_3DOTS", "同順位(T)..."},
            {"IDK_RANKCASES_TIES_3DOTS_KEY", Integer.valueOf(84)},//T
            {"IDS_RANKCASES_DISPSUMMARY", "要約表の表示(D)"},
            {"IDK_RANKCASES_DISPSUMMARY_KEY", Integer.valueOf(68)},//D
            {"IDS_RANKCASES_TYPES", "ケースのランク付け: 手法の選択"},
            {"IDS_RANKCASES_TYPES_PROPORTIONEST", "比率推定式"},
            {"IDS_RANKCASES_TYPES_BLOM", "Blom(B)"},
            {"IDK_RANKCASES_TYPES_BLOM_KEY", Integer.valueOf(66)},//B
            {"IDS_RANKCASES_TYPES_TUKEY", "Tukey(T)"},
            {"IDK_RANKCASES_TYPES_TUKEY_KEY", Integer.valueOf(84)},//T
            {"IDS_RANKCASES_TYPES_RANKIT", "Rankit(K)"},
            {"IDK_RANKCASES_TYPES_RANKIT_KEY", Integer.valueOf(75)},//K
            {"IDS_RANKCASES_TYPES_VANDERW", "Van Der Waerden(V)"},
            {"IDK_RANKCASES_TYPES_VANDERW_KEY", Integer.valueOf(86)},//V
            {"IDS_RANKCASES_TYPES_RANK", "順位(R)"},
            {"IDK_RANKCASES_TYPES_RANK_KEY", Integer.valueOf(82)},//R
            {"IDS_RANKCASES_TYPES_SAVAGESCORE", "サベージ スコア(S)"},
            {"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", Integer.valueOf(83)},//S
            {"IDS_RANKCASES_TYPES_FRACTRANK", "小数点つき順位(F)"},
            {"IDK_RANKCASES_TYPES_FRACTRANK_KEY", Integer.valueOf(70)},//F
            {"IDS_RANKCASES_TYPES_FRACTRANKPERC", "小数点つき順位パーセント(%)"},
            {"IDS_RANKCASES_TYPES_SUMOFCASE", "ケースの重み付けの合計(C)"},
            {"IDK_RANKCASES_TYPES_SUMOFCASE_KEY", Integer.valueOf(67)},//C
            {"IDS_RANKCASES_TYPES_NTILES", "百分位(N):"},
            {"IDK_RANKCASES_TYPES_NTILES_KEY", Integer.valueOf(78)},//N
            {"IDS_RANKCASES_TYPES_PROPEST", "比率推定値(E)"},
            {"IDK_RANKCASES_TYPES_PROPEST_KEY", Integer.valueOf(69)},//E
            {"IDS_RANKCASES_TYPES_NORMALSCORES", "正規スコア(O)"},
            {"IDK_RANKCASES_TYPES_NORMALSCORES_KEY", Integer.valueOf(79)},//O
            {"IDS_RANKCASES_TIES", "ケースのランク付け: 同順位の処理"},
            {"IDS_RANKCASES_TIES_RANKASSIGNED", "同一値へのランク割当"},
            {"IDS_RANKCASES_TIES_MEAN", "平均(M)"},
            {"IDK_RANKCASES_TIES_MEAN_KEY", Integer.valueOf(77)},//M
            {"IDS_RANKCASES_TIES_LOW", "最低(L)"},
            {"IDK_RANKCASES_TIES_LOW_KEY", Integer.valueOf(76)},//L
            {"IDS_RANKCASES_TIES_HIGH", "最高(H)"},
            {"IDK_RANKCASES_TIES_HIGH_KEY", Integer.valueOf(72)},//H
            {"IDS_RANKCASES_TIES_SEQUENTIAL", "同じ値に対する同順位(S)"},
            {"IDK_RANKCASES_TIES_SEQUENTIAL_KEY", Integer.valueOf(83)},//S
            {"IDS_RANNUMGENEATORS", "乱数ジェネレータ"},
            {"IDS_RANNUMGENEATORS_ACTIVE", "アクティブ ジェネレータ"},
            {"IDS_RANNUMGENEATORS_ACTIVE_CHECK", "アクティブ ジェネレータを設定(G)"},
            {"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", Integer.valueOf(71)},//G
            {"IDS_RANNUMGENEATORS_SPSS_RADIO", "SPSS 12 互換(S)"},
            {"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", Integer.valueOf(83)},//S
            {"IDS_RANNUMGENEATORS_TWISTER_RADIO", "Mersenne Twister(M)"},
            {"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", Integer.valueOf(77)},//M
            {"IDS_RANNUMGENEATORS_INITIALIZATION", "アクティブ ジェネレータの初期化"},
            {"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "出発点 (スターティング ポイント) の設定(E)"},
            {"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", Integer.valueOf(69)},//E
            {"IDS_RANNUMGENEATORS_RANDOM_RADIO", "無作為(N)"},
            {"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", Integer.valueOf(78)},//N
            {"IDS_RANNUMGENEATORS_FIXED_RADIO", "固定値(F)"},
            {"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", Integer.valueOf(70)},//F
            {"IDS_RANNUMGENERATORS_VAL_COLON", "値(V):"},
            {"IDK_RANNUMGENERATORS_VAL_COLON_KEY", Integer.valueOf(86)},//V
            {"IDS_RANNUMGENERATORS_CURRENT_COLON", "現在のアクティブ ジェネレータ:"},
            {"IDS_RANNUMGENERATORS_LONGLABLE_COLON", "アクティブ ジェネレータの設定は直ちに適用され、今後のセッションにも適用されます。\n\n乱数ジェネレータを含む手順もあります。詳細はヘルプを参照してください。"},
            {"IDS_RISV", "同一の変数への値の再割り当て"},
            {"IDS_RISV_SRCLIST_LABEL", ""},
            {"IDK_RISV_SRCLIST_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_RISV_VARIABLES", "変数(V):"},
            {"IDK_RISV_VARIABLES_KEY", Integer.valueOf(86)},//V
            {"IDS_RISV_NUMERIC_VARIABLES", "数値型変数(V):"},
            {"IDS_RISV_STRING_VARIABLES", "文字型変数(V):"},
            {"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "今までの値と新しい値(O)..."},
            {"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf(79)},//O
            {"IDS_RISV_IF_CONDITION", "(任意のケースの選択条件)"},
            {"IDS_RISV_CLEAR_OLD_NEW_WARNING", "旧値と新値をクリア中"},
            {"IDS_RISV_DIFF_LENGTH_WARNING", "警告: 文字型変数が異なった長さで再コード化されています。いくつかの変数については再コード化が妥当でないかもしれません。"},
            {"IDS_RISV_PADDING_WARNING", "元の値が再割り当てするいくつかの変数の桁数を超えています。短い値には比較のために空白が埋められます。"},
            {"IDS_RISV_TRUNCATE_WARNING", "割り当てられる値が再割り当てするいくつかの変数の桁数を超えています。値は切り詰められます。"},
            {"IDS_RISV_LIST_FILTER_INFO_MESSAGE", "リストでは、数値または文字型変数のみ使用できます。"},
            {"IDS_RISV_OANV", "同一の変数への値の再割り当て: 今までの値と新しい値"},
            {"IDS_RISV_OANV_OLD_VALUE", "今までの値"},
            {"IDS_RISV_OANV_VALUE_OLD_RADIO", "値(V):"},
            {"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf(86)},//V
            {"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "システム欠損値(S)"},
            {"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf(83)},//S
            {"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "システムまたはユーザー欠損値(U)"},
            {"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", Integer.valueOf(85)},//U
            {"IDS_RISV_OANV_RANGE_RADIO", "範囲(N):"},
            {"IDK_RISV_OANV_RANGE_RADIO_KEY", Integer.valueOf(78)},//N
            {"IDS_RISV_OANV_THROUGH", "から(T)"},
            {"IDK_RISV_OANV_THROUGH_KEY", Integer.valueOf(84)},//T
            {"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "範囲: 最小値から次の値まで(G)"},
            {"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", Integer.valueOf(71)},//G
            {"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "範囲: 下の値から最大値まで(E)"},
            {"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", Integer.valueOf(69)},//E
            {"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "その他の全ての値(O)"},
            {"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf(79)},//O
            {"IDS_RISV_OANV_NEW_VALUE", "新しい値"},
            {"IDS_RISV_OANV_VALUE_NEW_RADIO", "値(L):"},
            {"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "システム欠損値(Y)"},
            {"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf(89)},//Y
            {"IDS_RISV_OANV_OLD_NEW", "旧 --> 新(D):"},
            {"IDK_RISV_OANV_OLD_NEW_KEY", Integer.valueOf(68)},//D
            {"ERR_RISV_OANV_VAL_EXIST_WARNING", "この値はリスト中に既に存在します。"},
            {"ERR_RISV_OANV_RANGE_WARNING", "テキスト ボックス内の値はそれに関連するテキスト ボックス内の値より小さい必要があります。"},

            {"IDS_RECODE_SAME_IF_CASES", "同一の変数への値の再割り当て: IF条件"},
            {"IDS_RECODE_DIFFERENT_IF_CASES", "他の変数への値の再割り当て: IF条件"},
            {"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "全てのケースを含む(A)"},
            {"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", Integer.valueOf(65)},//A
            {"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "IF 条件を満たしたケースを含む:"},
            {"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", Integer.valueOf(73)},//I
            {"IDS_IF_CASES_FUNCTION_LABEL", "関数(F):"},
            {"IDK_IF_CASES_FUNCTION_LABEL_KEY", Integer.valueOf(70)},//F

            {"IDS_COUNT_OCCURRENCES_TITLE", "出現数の計算"},
            {"IDS_COUNT_SRCLIST_LABEL", " "},
            {"IDK_COUNT_SRCLIST_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_COUNT_TARGET_VARIABLE_LABEL", "目標変数(T):"},
            {"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf(84)},//T
            {"IDS_COUNT_TARGET_LABEL", "目標変数のラベル(L):"},
            {"IDK_COUNT_TARGET_LABEL_KEY", Integer.valueOf(76)},//L
            {"IDS_COUNT_VARIABLES_LABEL", "変数(V):"},
            {"IDK_COUNT_VARIABLES_LABEL_KEY", Integer.valueOf(86)},//V
            {"IDS_COUNT_DEFINE_VALUES", "値の定義(D)..."},
            {"IDK_COUNT_DEFINE_VALUES_KEY", Integer.valueOf(68)},//D
            {"IDS_COUNT_OPTIONAL_CASE_SELECTION", "(任意のケースの選択条件)"},
            {"IDS_COUNT_NUMERIC_VARIABLES", "数値型変数(V):"},
            {"IDS_COUNT_STRING_VARIABLES", "文字型変数(V):"},
            {"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST", "集計する値のリストをクリア中"},
            {"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE", "既存の変数を変更しますか?"},
            {"ERR_COUNT_LIST_FILTER_INFO_MESSAGE", "リストでは、数値または文字型変数のみ使用できます。"},
            {"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE", "文字型変数が異なった長さで再割り当てされています。いくつかの変数については再割り当てが妥当ではありません。"},
            {"IDS_COUNT_IF", "出現数の計算: IF条件"},
            {"IDS_COUNT_VALUES", "出現数の計算: 集計する値の指定"},
            {"IDS_COUNT_VALUE_PANEL", "値"},
            {"IDS_COUNT_VALUE", "値(V):"},
            {"IDK_COUNT_VALUE_KEY", Integer.valueOf(86)},//V
            {"IDS_COUNT_SYSTEM_MISSING", "システム欠損値(S)"},
            {"IDK_COUNT_SYSTEM_MISSING_KEY", Integer.valueOf(83)},//S
            {"IDS_COUNT_SYSTEM_OR_USER_MISSING", "システムまたはユーザー欠損値(U)"},
            {"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", Integer.valueOf(85)},//U
            {"IDS_COUNT_RANGE", "範囲(N):"},
            {"IDK_COUNT_RANGE_KEY", Integer.valueOf(78)},//N
            {"IDS_COUNT_RANGE_LOWEST", "範囲: 最小値から次の値まで(G)"},
            {"IDK_COUNT_RANGE_LOWEST_KEY", Integer.valueOf(71)},//G
            {"IDS_COUNT_RANGE_HIGHEST", "範囲: 下の値から最大値まで(E)"},
            {"IDK_COUNT_RANGE_HIGHEST_KEY", Integer.valueOf(69)},//E
            {"IDS_COUNT_THROUGH", "から(T):"},
            {"IDK_COUNT_THROUGH_KEY", Integer.valueOf(84)},//T
            {"IDS_COUNT_VALUES_TO_COUNT", "集計される値(O):"},
            {"IDK_COUNT_VALUES_TO_COUNT_KEY", Integer.valueOf(79)},//O
            {"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS", "この値はリスト中に既に存在します。"},
            {"ERR_COUNT_WARNING_INVALID_RANGE", "テキスト ボックス内の値はそれに関連するテキスト ボックス内の値より小さい必要があります。"},
            {"ERR_COUNT_WARNING_PENDING_OPERATION_LOST", "保留中の追加もしくは変更の操作が失われます。"},

            {"IDS_DATE_AND_TIME_WIZARD", "日付と時刻ウィザード"},
            {"IDS_DNTW_LEARN", "SPSS Statistics での日付と時刻の表記方法の詳細"},
            {"IDK_DNTW_LEARN_KEY", Integer.valueOf(76)},//L
            {"IDS_DNTW_CRT_DATE_STR", "日付または時刻を含む文字列から日付時刻変数を作成(S)"},
            {"IDK_DNTW_CRT_DATE_STR_KEY", Integer.valueOf(83)},//S
            {"IDS_DNTW_CRT_PART", "日付または時刻部分を保持する変数から日付時刻変数を作成(V)"},
            {"IDK_DNTW_CRT_PART_KEY", Integer.valueOf(86)},//V
            {"IDS_DNTW_CAL_DATE", "日付と時刻で計算(C)"},
            {"IDK_DNTW_CAL_DATE_KEY", Integer.valueOf(67)},//C
            {"IDS_EXTRACT_PART_DATE", "日付変数または時刻変数の一部を抽出(P)"},
            {"IDK_EXTRACT_PART_DATE_KEY", Integer.valueOf(80)},//P
            {"IDS_ASSIGN_TO_DATABASE", "(時系列データの) データセットへの周期の割り当て。これにより、ウィザードが終了し、[日付の定義] ダイアログ ボックスが表示されます。(A)"},
            {"IDK_ASSIGN_TO_DATABASE_KEY", Integer.valueOf(65)},//A
            {"IDS_DATE_AND_TIME_WIZARD", "日付と時刻ウィザード"},
            {"IDS_DNTW_WELCOME", "日付と時刻ウィザードへようこそ"},
            {"IDS_DNTW_LIKE", "実行する作業"},
            {"ERR_DNTW_INFO_MSG", "このタスクに適した型の変数がありません。"},
            {"IDS_CDNTW_CREATE", "文字列変数から日付時刻変数を作成\n\n変換する日付または時刻を保持する文字列変数を選択します。\n\n適切なパターンを選択し、[次へ] をクリックします。文字列に適合するパターンが存在しない場合、ウィザードではこの変数を変換できません。"},
            {"IDS_CDNTW_CREATE_MAC", "文字列変数から日付時刻変数を作成\n\n変換する日付または時刻を保持する文字列変数を選択します。\n\n適切なパターンを選択し、[続行] をクリックします。文字列に適合するパターンが存在しない場合、ウィザードではこの変数を変換できません。"},
            {"IDS_CDNTW_CREATE_DATE_WITH_STRING", "文字列変数から日付時刻変数を作成"},
            {"IDS_CDNTW_VARIABLES_DOT", "変数(V):"},
            {"IDK_CDNTW_VARIABLES_DOT_KEY", Integer.valueOf(86)},//V
            {"IDS_CDNTW_SAMPLE_VALUE", "サンプルの値(S):"},
            {"IDK_CDNTW_SAMPLE_VALUE_KEY", Integer.valueOf(83)},//S
            {"IDS_CDNTW_PATTERNS", "パターン(P):"},
            {"IDK_CDNTW_PATTERNS_KEY", Integer.valueOf(80)},//P

            {"IDS_CDNTW_TITLE", "日付と時刻ウィザード (ステップ 1/2)"},
            {"IDS_DD_DASH_MMM_DASH_YYYY", "dd-mmm-yyyy"},
            {"IDS_DD_DASH_MMM_DASH_YY", "dd-mmm-yy"},
            {"IDS_DD_DASH_MM_DASH_YYYY", "dd-mm-yyyy"},
            {"IDS_DD_DASH_MM_DASH_YY", "dd-mm-yy"},
            {"IDS_DD_SLASH_MM_SLASH_YYYY", "mm/dd/yyyy"},
            {"IDS_DD_SLASH_MM_SLASH_YY", "mm/dd/yy"},
            {"IDS_DD_DOT_MM_DOT_YYYY", "dd.mm.yyyy"},
            {"IDS_DD_DOT_MM_DOT_YY", "dd.mm.yy"},
            {"IDS_YYDDD", "yyddd"},
            {"IDS_YYYYDDD", "yyyyddd"},
            {"IDS_Q_Q_YYYY", "q Q yyyy"},
            {"IDS_Q_Q_YY", "q Q yy"},
            {"IDS_MMM_YYYY", "mmm yyyy"},
            {"IDS_MMM_YY", "mmm yy"},
            {"IDS_WW_WK_YYYY", "ww WK yyyy"},
            {"IDS_WW_WK_YY", "ww WK yy"},
            {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "dd-mmm-yyyy hh:mm"},
            {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS", "dd-mmm-yyyy hh:mm:ss"},
            {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S", "dd-mmm-yyyy hh:mm:ss"},
            {"IDS_HH_COLON_MM", "hh:mm"},
            {"IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss"},
            {"IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s"},
            {"IDS_DDD_HH_COLON_MM", "ddd hh:mm"},
            {"IDS_DDD_HH_COLON_MM_COLON_SS", "ddd hh:mm:ss"},
            {"IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ddd hh:mm:ss.s"},
            {"IDS_YYYY_SLASH_MM_SLASH_DD", "yyyy/mm/dd"},
            {"IDS_YYYY_SLASH_MMM_SLASH_DD", "yyyy/mmm/dd"},
            {"IDS_YY_SLASH_MM_SLASH_DD", "yy/mm/dd"},
            {"IDS_YYYYMMDD", "yyyymmdd"},
            {"IDS_YYMMDD", "yymmdd"},
            {"IDS_DDMMYYYY", "ddmmyyyy"},
            {"IDS_DDMMYY", "ddmmyy"},
            {"IDS_MMDDYYYY", "mmddyyyy"},
            {"IDS_MMDDYY", "mmddyy"},
            {"IDS_HHMM", "hhmm"},
            {"IDS_HHMMSS", "hhmmss"},
            {"ERR_CDNTW_WRN_MSG", "年を 2 桁のみで表す日付書式が選択されました。 年は、[オプション] または [データ] で指定された西暦範囲に従って解釈されます。現在の設定は次のとおりです。: {0}\n終了年: {1}"},

            {"IDS_CDNTW2_COMPLETE_STRING", "新しい変数の指定の完了または編集"},
            {"IDS_CDNTW2_INPUT_VAR", "変数の入力(V):"},
            {"IDK_CDNTW2_INPUT_VAR_KEY", Integer.valueOf(86)},//V
            {"IDS_CDNTW2_IN_FORMAT", "書式の入力(F):"},
            {"IDK_CDNTW2_IN_FORMAT_KEY", Integer.valueOf(70)},//F
            {"IDS_CDNTW2_RES_VAR", "変数(R):"},
            {"IDK_CDNTW2_RES_VAR_KEY", Integer.valueOf(82)},//R
            {"IDS_CDNTW2_OUT_FORMAT", "出力形式(O):"},
            {"IDK_CDNTW2_OUT_FORMAT_KEY", Integer.valueOf(79)},//O
            {"IDS_CDNTW2_VAR_LABEL", "変数ラベル(L):"},
            {"IDK_CDNTW2_VAR_LABEL_KEY", Integer.valueOf(76)},//L
            {"IDS_CDNTW2_CRT_VAR", "今すぐ変数を作成する(C)"},
            {"IDK_CDNTW2_CRT_VAR_KEY", Integer.valueOf(67)},//C
            {"IDS_CDNTW2_PASTE_SYNTAX", "シンタックスをシンタックス ウィンドウに貼り付ける(P)"},
            {"IDK_CDNTW2_PASTE_SYNTAX_KEY", Integer.valueOf(80)},//P
            {"IDS_CDNTW2_TITLE", "日付と時刻ウィザード (ステップ 2/2)"},
            {"IDS_CDNTW2_EXECUTION", "実行"},
            {"ERR_CDNTW2_SAME_NAME", "出力変数名が、入力変数名のいずれか 1 つと同じです。別の変数名を入力してください。"},
            {"ERR_CDNTW2_ALREADY_EXIST", "既存の変数を置き換えますか?"},
            {"ERR_CDNTW2_FORMAT_REQUIRED", "出力形式を選択する必要があります。"},

            {"IDS_CDNTP1_VARIABLE_DOT", "変数(V):"},
            {"IDK_CDNTP1_VARIABLE_DOT_KEY", Integer.valueOf(86)},//V
            {"IDS_CDNTP1_YEAR_DOT", "年(Y):"},
            {"IDK_CDNTP1_YEAR_DOT_KEY", Integer.valueOf(89)},//Y
            {"IDS_CDNTP1_MONTH_DOT", "月(M):"},
            {"IDK_CDNTP1_MONTH_DOT_KEY", Integer.valueOf(77)},//M
            {"IDS_CDNTP1_DAY_OF_MONTH", "月初からの日数(D):"},
            {"IDK_CDNTP1_DAY_OF_MONTH_KEY", Integer.valueOf(68)},//D
            {"IDS_CDNTP1_DAY_OF_YEAR", "年初からの日数(E):"},
            {"IDK_CDNTP1_DAY_OF_YEAR_KEY", Integer.valueOf(69)},//E
            {"IDS_CDNTP1_DAYS", "日(A):"},
            {"IDK_CDNTP1_DAYS_KEY", Integer.valueOf(65)},//A
            {"IDS_CDNTP1_HOURS", "時(H):"},
            {"IDK_CDNTP1_HOURS_KEY", Integer.valueOf(72)},//H
            {"IDS_CDNTP1_MINUTES", "分(U):"},
            {"IDK_CDNTP1_MINUTES_KEY", Integer.valueOf(85)},//U
            {"IDS_CDNTP1_SECONDS", "秒(S):"},
            {"IDK_CDNTP1_SECONDS_KEY", Integer.valueOf(83)},//S
            {"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN", "変数の型:    不明"},
            {"IDS_CDNTP1_RES_VAR_TYPE_DATE", "変数の型:    日付"},
            {"IDS_CDNTP1_RES_VAR_TYPE_DTIME", "変数の型:    日時"},
            {"IDS_CDNTP1_RES_VAR_TYPE_DURATION", "変数の型:    期間"},
            {"IDS_CDNTP1_CRT_PART_LABEL", "年、月、時などの情報の部分を含む数値変数から日付時刻変数または期間変数を作成できます。 これらの部分 (秒以外) が既に日付時刻変数か期間変数であってはなりません。"},
            {"IDS_CDNTP1_SELECT_VAR", "以下から適切な変数を選択し、[次へ] をクリックします"},
            {"IDS_CDNTP1_SELECT_MAC_VAR", "以下から適切な変数を選択し、[続行] をクリックします"},
            {"IDS_CDNTP2_SELECT_VAR", "作成した変数に名前とラベルを付け、適切な書式を割り当てることができます。"},
            {"ERR_CDNTP_RES_MSG", "変数名に無効な文字があります"},
            {"ERR_CDNTP_DAYS_MSG", "日数は次の要素だけの組み合わせになります:\n- 時間数\n- 分数\n- 秒数"},
            {"ERR_CDNTP_DAY_OF_YEAR_MSG", "年初からの日数は次の要素の組み合わせにできません:\n- 月\n- 月初からの日数"},

            {"IDS_DNTL_LEARN_TITLE", "日付と時刻ウィザード (ステップ 1/1)"},
            {"IDS_DNTL_LEARN", "SPSS Statistics の日付時刻変数は日付、時刻、および期間を表します。"},
            {"IDS_DNTL_LEARN_DESCRIPTION", "\t変更可能な特殊表示書式を持つ数値変数です。.\n\n日付または時刻の数値は、1582 年 10 月 14 日の午前 0 時以降の秒数になります。.\n\n変換および (コマンドシンタックス) 手続きで使用できます。\n\n$$TIME は、変換に使用できる特殊変数で、現在の日付および時刻を保持します。\n\n年や時など日付の一部を抽出し、暦の単位から日付を作成できます。\n\n日付文字列と日付数値間の変換を実行できます。"},
            {"IDS_DNTW_ADD_OR_SUBTRACT", "日付と期間の加算または減算 (例: 年齢に月を加算したり、日付時刻変数に時間変数を加算したりします)(A)"},
            {"IDK_DNTW_ADD_OR_SUBTRACT_KEY", Integer.valueOf(65)},//A
            {"IDS_DNTW_CALCULATE_THE_NUBER", "2 つの日付間の時間単位数の計算 (例: 誕生日から別の日付けまでの年数で年齢を計算します(C))"},
            {"IDK_DNTW_CALCULATE_THE_NUBER_KEY", Integer.valueOf(67)},//C
            {"IDS_DNTW_SUBSTRACT_TWO_DURATIONS", "2 つの期間の減算 (例: 労働時間から通勤時間を減算します)(S)"},
            {"IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", Integer.valueOf(83)},//S
            {"IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png"},
            {"IDS_DNTW_DO_CALCULATIONS_LABEL", "日付の計算を実行以下のいずれかのタスクを選択して、[次へ] をクリックします。"},
            {"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC", " 日付の計算を実行以下のいずれかのタスクを選択して、[続行] をクリックします。"},
            {"IDS_DNTW_ADD_TO_LABEL", "日付時刻変数と日付変数の加算または減算\n\n日付変数または日付時刻変数を選択してください。 次に、期間変数または一般的な変数を選択するか、あるいは定数を入力します。 期間単位の設定と適切な操作の選択を行い、[次へ] をクリックします。"},
            {"IDS_DNTW_ADD_TO_LABEL_MAC", "日付時刻変数と日付変数の加算または減算\n\n日付変数または日付時刻変数を選択してください。 次に、期間変数または一般的な変数を選択するか、あるいは定数を入力します。 期間単位の設定と適切な操作の選択を行い、[続行] をクリックします。"},
            {"IDS_DNTW_SOURCE_VARIABLES", "変数(V):"},
            {"IDK_DNTW_SOURCE_VARIABLES_KEY", Integer.valueOf(86)},//V
            {"IDS_DNTW_DATE_LABEL", "日付(D):"},
            {"IDK_DNTW_DATE_LABEL_KEY", Integer.valueOf(68)},//D
            {"IDS_DNTW_DURATION_LABEL", "期間変数(R):"},
            {"IDK_DNTW_DURATION_LABEL_KEY", Integer.valueOf(82)},//R
            {"IDS_DNTW_DURATION_CONSTANT_LABEL", "期間定数(C):"},
            {"IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", Integer.valueOf(67)},//C
            {"IDS_DNTW_OPERATION_TITLE", "操作"},
            {"IDS_DNTW_OPERATION_SUBSTRACTION", "減算(S)"},
            {"IDK_DNTW_OPERATION_SUBSTRACTION_KEY", Integer.valueOf(83)},//S
            {"IDS_DNTW_OPERATION_ADDITION", "加算(A)"},
            {"IDK_DNTW_OPERATION_ADDITION_KEY", Integer.valueOf(65)},//A
            {"IDS_DNTW_UNITS_LABEL", "単位(U):"},
            {"IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf(85)},//U
            {"IDS_DNTW_TIME_LABEL", "$TIME は現在の日付と時刻です。"},

            {"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE", "日付と時刻ウィザード (ステップ 3/3)"},
            {"IDS_DNTW_ENTER_NAME_LABEL", "変数とラベル (省略可) の名前を入力してください。入力した日付時刻変数の書式は、変数に適用されます。"},
            {"IDS_DNTW_CALCULATION_LABEL", "計算:"},
            {"IDS_DNTW_EXTRACT_CALCULATION_LABEL", "計算:"},
            {"IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "計算:"},
            {"IDS_DNTW_RESULT_VARIABLE_LABEL", "変数(R):"},
            {"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", Integer.valueOf(82)},//R
            {"IDS_DNTW_VARIABLE_LABEL", "変数ラベル(L):"},
            {"IDK_DNTW_VARIABLE_LABEL_KEY", Integer.valueOf(76)},//L
            {"IDS_DNTW_EXECUTION_TITLE", "実行"},
            {"IDS_DNTW_CREATE_VARIABLE", "今すぐ変数を作成する(C)"},
            {"IDK_DNTW_CREATE_VARIABLE_KEY", Integer.valueOf(67)},//C
            {"IDS_DNTW_PASTE_SYNTAX", "シンタックスをシンタックス ウィンドウに貼り付ける(P)"},
            {"IDK_DNTW_PASTE_SYNTAX_KEY", Integer.valueOf(80)},//P

            {"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE", "日付と時刻ウィザード (ステップ 2/3)"},
            {"IDS_DNTW_DATE1_LABEL", "日付 1(D):"},
            {"IDK_DNTW_DATE1_LABEL_KEY", Integer.valueOf(68)},//D
            {"IDS_DNTW_MINUS_DATE2_LABEL", "引く日付 2(M):"},
            {"IDK_DNTW_MINUS_DATE2_LABEL_KEY", Integer.valueOf(77)},//M
            {"IDS_DNTW_UNIT_LABEL", "単位(U):"},
            {"IDK_DNTW_UNIT_LABEL_KEY", Integer.valueOf(85)},//U
            {"IDS_DNTW_CALCULATE_THE_NUMBER", "2 つの日付変数または日付時刻変数の間の時間単位の数を計算します。\n\n結果は整数の変数になります。単位の小数部は切り捨てられます。 結果は期間変数になります。以下のリストには期間変数だけが表示されます。"},
            {"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL", "2 つの期間変数の差を計算します。\n\n結果は期間変数になります。以下のリストには期間変数だけが表示されます。"},
            {"IDS_DNTW_DURATION1_LABEL", "期間 1(D):"},
            {"IDK_DNTW_DURATION1_LABEL_KEY", Integer.valueOf(68)},//D
            {"IDS_DNTW_MINUS_DURATION2_LABEL", "引く期間 2(U):"},
            {"IDK_DNTW_MINUS_DURATION2_LABEL_KEY", Integer.valueOf(85)},//U
            {"IDS_DNTW_OUTPUT_FORMAT_LABEL", "出力形式(O):"},
            {"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", Integer.valueOf(79)},//O
            {"IDS_DNTW_UNITS_LABEL", "単位(U):"},
            {"IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf(85)},//U
            {"IDS_DNTW_STEP_ONE_OF_THREE_TITLE", "日付と時刻ウィザード (ステップ 1/3)"},
            {"IDS_DNTW_STEP_TWO_OF_THREE_TITLE", "日付と時刻ウィザード (ステップ 2/3)"},
            {"IDS_DNTW_STEP_THREE_OF_THREE_TITLE", "日付と時刻ウィザード (ステップ 3/3)"},
            {"IDS_DNTW_STEP_ONE_OF_TWO_TITLE", "日付と時刻ウィザード (ステップ 1/2)"},
            {"IDS_DNTW_STEP_TWO_OF_TWO_TITLE", "日付と時刻ウィザード (ステップ 2/2)"},
            {"IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[]{"hh:mm", "hh:mm:ss", "hh:mm:ss.s", "ddd hh:mm", "ddd hh:mm:ss", "ddd hh:mm:ss.s"}},
            {"IDS_DNTW_UNITS_COMBO_VALUES", new String[]{"期間", "年", "月", "日", "時", "分", "秒", "四半期", "週"}},
            {"IDS_DNTW_UNITS_TO_EXTRACT", new String[]{"年", "月", "日", "時", "分", "秒", "四半期", "週", "日付部分", "時刻部分", "曜日", "年初からの日数"}},
            {"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", new String[]{"年", "月", "週", "日", "時", "分", "秒"}},
            {"IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[]{"dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", "dd-mmm-yyyy hh:mm:ss.s", "yyyy/mm/dd", "yy/mm/dd"}},
            {"IDS_DNTW_GET_PART_LABEL", "日付または時刻の一部を、一般的な数値変数として取得します。\n\n抽出する日付または時刻の変数と成分を選択してください。"},
            {"IDS_DNTW_DATE_OR_TIME_LABEL", "日付または時刻(D):"},
            {"IDK_DNTW_DATE_OR_TIME_LABEL_KEY", Integer.valueOf(68)},//D
            {"IDS_DNTW_FORMAT_LABEL", "書式:"},
            {"IDS_DNTW_UNKNOWN_LABEL", "不明"},
            {"IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "抽出する単位(U):"},
            {"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", Integer.valueOf(85)},//U
            {"IDS_DNTW_INPUT_VARIABLE_LABEL", "入力変数:"},
            {"IDS_DNTW_UNIT_EXTRACTED_LABEL", "抽出単位:"},
            {"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL", "変数とラベル (省略可) の名前を入力してください"},
            {"ERR_DNTW_UNITS_WARNNING_MESSAGE", "期間変数に使用できるのは期間単位だけです。期間単位をその他の種類の変数とともに使用することはできません。"},
            {"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE", "変数名に無効な文字があります"},
            {"IDS_DNTW_DATE_OR_TIME_FORMAT", "不明"},
            {"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT", "定数の単位を期間にすることはできません"},
            {"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE", "出力変数名が、入力変数名のいずれか 1 つと同じです。別の変数名を入力してください。"},
            {"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE", "2 つの期間を差し引き 段階 3"},
            {"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE", "既存の変数を置き換えますか?"},
            {"IDS_DNTW_CURRENT_DATE_AND_TIME", "現在の日付と時刻"},
            {"IDS_DNTW_TIME", "$TIME"},
            {"IDS_DNTW_RESULT_TREATMENT", "結果の処置"},
            {"IDS_DNTW_TRUNC_TO_INT", "整数切り捨て(T)"},
            {"IDK_DNTW_TRUNC_TO_INT_KEY", Integer.valueOf(84)},//T
            {"IDS_DNTW_ROUND_TO_INT", "整数に丸め(R)"},
            {"IDK_DNTW_ROUND_TO_INT_KEY", Integer.valueOf(82)},//R
            {"IDS_DNTW_RETAIN_FRACTION", "小数部保持(F)"},
            {"IDK_DNTW_RETAIN_FRACTION_KEY", Integer.valueOf(70)},//F
            {"IDS_DNTW_MONTH_YEAR_UNITS", "単位が年や月の場合、整数の切捨て以外は、単位の平均日数に準拠します。"},
            {"IDS_RMV_TITLE","欠損値の置換"},
            {"IDS_RMV_SRCLIST_LABEL", ""},
            {"IDK_RMV_SRCLIST_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_RMV_NEW_VARIABLES_LABEL", "新しい変数(N):"},
            {"IDK_RMV_NEW_VARIABLES_LABEL_KEY", Integer.valueOf(78)},//N
            {"IDS_RMV_NAME_LABEL", "名前(A):"},
            {"IDK_RMV_NAME_LABEL_KEY", Integer.valueOf(65)},//A
            {"IDS_RMV_METHOD_LABEL", "方法(M):"},
            {"IDK_RMV_METHOD_LABEL_KEY", Integer.valueOf(77)},//M
            {"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "周囲の値のスパン:"},
            {"IDS_RMV_NUMBER_RADIO", "数(U):"},
            {"IDK_RMV_NUMBER_RADIO_KEY", Integer.valueOf(85)},//U
            {"IDS_RMV_ALL_RADIO", "すべて(L)"},
            {"IDK_RMV_ALL_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "変数名と方法"},
            {"IDS_RMV_METHOD_NAMES", new String[]{"系列平均", "周囲平均値", "周囲中央値", "線型補間", "その点における線型トレンド"}},
            {"ERR_RMV_DUPLICATE_NEW_VARIABLES", "新変数名が重複しています。"},
            {"ERR_RMV_VALUE_OUT_OF_RANGE", "テキスト ボックスの値が範囲外です。"},
            {"ERR_RMV_WARNING_PENDING_OPERATION_LOST", "保留中の変更操作が失われます。"},
            {"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE", "既存の変数を変更しますか?"},

            {"IDS_RIDV", "他の変数への値の再割り当て"},
            {"IDS_RIDV_SRCLIST_LABEL", ""},
            {"IDK_RIDV_SRCLIST_LABEL_KEY", Integer.valueOf(35)},//#
            {"IDS_RIDV_INPUT_OUTPUT_VAR", "入力変数 -> 出力変数(V):"},
            {"IDK_RIDV_INPUT_OUTPUT_VAR_KEY", Integer.valueOf(86)},//V
            {"IDS_RIDV_NUMERIC_OUTPUT_VAR", "数値型変数 -> 出力変数(V):"},
            {"IDS_RIDV_STRING_OUTPUT_VAR", "文字型変数 -> 出力変数(V):"},
            {"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "今までの値と新しい値(O)..."},
            {"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf(79)},//O
            {"IDS_RIDV_IF_CONDITION", "(任意のケースの選択条件)"},
            {"IDS_RIDV_OUTPUT_VAR", "変換先変数"},
            {"IDS_RIDV_NAME_LABEL", "名前(N):"},
            {"IDK_RIDV_NAME_LABEL_KEY", Integer.valueOf(78)},//N
            {"IDS_RIDV_LABEL_LABEL", "ラベル(L):"},
            {"IDK_RIDV_LABEL_LABEL_KEY", Integer.valueOf(76)},//L
            {"ERR_RIDV_CLEAR_OLD_NEW_WARNING", "旧値と新値をクリア中"},
            {"ERR_RIDV_DIFF_LENGTH_WARNING", "警告: 文字型変数が異なった長さで再コード化されています。いくつかの変数については再コード化が妥当でないかもしれません。"},
            {"ERR_RIDV_PADDING_WARNING", "元の値が再割り当てするいくつかの変数の桁数を超えています。短い値には比較のために空白が埋められます。"},
            {"ERR_RIDV_TRUNCATE_WARNING", "割り当てられる値が再割り当てするいくつかの変数の桁数を超えています。値は切り詰められます。"},
            {"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING", "この変数名は作成中の他の変数名と重複しています。"},
            {"ERR_RIDV_TYPE_MISMATCH_WARNING", "エラー: 出力変数 (%s) に対し現在の型と異なった型が指定されました。"},
            {"ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "リストでは、数値または文字型変数のみ使用できます。"},
            {"IDS_RIDV_OANV", "他の変数への値の再割り当て: 今までの値と新しい値"},
            {"IDS_RIDV_OANV_OLD_VALUE", "今までの値"},
            {"IDS_RIDV_OANV_VALUE_OLD_RADIO", "値(V):"},
            {"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf(86)},//V
            {"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "システム欠損値(S)"},
            {"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf(83)},//S
            {"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "システムまたはユーザー欠損値(U)"},
            {"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", Integer.valueOf(85)},//U
            {"IDS_RIDV_OANV_RANGE_RADIO", "範囲(N):"},
            {"IDK_RIDV_OANV_RANGE_RADIO_KEY", Integer.valueOf(78)},//N
            {"IDS_RIDV_OANV_THROUGH", "から(T)"},
            {"IDK_RIDV_OANV_THROUGH_KEY", Integer.valueOf(84)},//T
            {"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "範囲: 最小値から次の値まで(G)"},
            {"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", Integer.valueOf(71)},//G
            {"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "範囲: 下の値から最大値まで(E)"},
            {"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", Integer.valueOf(69)},//E
            {"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "その他の全ての値(O)"},
            {"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf(79)},//O
            {"IDS_RIDV_OANV_NEW_VALUE", "新しい値"},
            {"IDS_RIDV_OANV_VALUE_NEW_RADIO", "値(L):"},
            {"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "システム欠損値(Y)"},
            {"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf(89)},//Y
            {"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "今までの値をコピー(P)"},
            {"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", Integer.valueOf(80)},//P
            {"IDS_RIDV_OANV_OLD_NEW", "旧 --> 新(D):"},
            {"IDK_RIDV_OANV_OLD_NEW_KEY", Integer.valueOf(68)},//D
            {"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "文字型変数への出力(B)"},
            {"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", Integer.valueOf(66)},//B
            {"IDS_RIDV_OANV_WIDTH_LABEL", "幅(W):"},
            {"IDK_RIDV_OANV_WIDTH_LABEL_KEY", Integer.valueOf(87)},//W
            {"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "文字型数字を数値型に('5'->5)(M)"},
            {"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", Integer.valueOf(77)},//M
            {"ERR_RIDV_OANV_VAL_EXIST_WARNING", "この値はリスト中に既に存在します。"},
            {"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING", "最近の追加または変更操作が完了していないため破棄されます。ダイアログに戻って操作を完了する場合は [キャンセル] をクリックしてください。"},
            {"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "妥当でない出力の値をクリアしますか?"},
            {"ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "テキスト ボックスの値が範囲外です。"},

            {"IDS_VISUAL_BANDER_TITLE","連続変数のカテゴリ化"},
            {"IDS_VB_LABEL1","値をビンにグループ化する変数を選択してください。[続行] をクリックするとスキャンを開始します。"},
            {"IDS_VB_LABEL2","すべての数値型変数、順序変数、尺度変数は、下の [変数] リストに含まれています。"},
            {"IDS_VB_VARLIST_LABEL","変数(V):"},
            {"IDK_VB_VARLIST_LABEL_KEY", Integer.valueOf(86)},//V
            {"IDS_VB_BANDLIST_LABEL","ビン分割する変数(B):"},
            {"IDK_VB_BANDLIST_LABEL_KEY", Integer.valueOf(66)},//B
            {"IDS_VB_LIMIT_CASES","スキャンするケースの数を制限する(L):"},
            {"IDK_VB_LIMIT_CASES_KEY", Integer.valueOf(76)},//L
            {"IDS_VISUAL_BANDER_SYNTAX_TITLE","連続変数のカテゴリ化"},
            {"IDS_VB_GRID_DESC","区間の分割点を入力するか、[分割点の作成] をクリックして区間を自動で設定します。たとえば分割点を 10 にすると、前の区間の上の区間開始点と終了点は 10 に設定されます。"},
            {"IDS_SCANNING_CASES","ケースをスキャン中"},
            {"IDS_VB_SCANNED_VARLIST_LABEL","スキャンされた変数のリスト(C):"},
            {"IDK_VB_SCANNED_VARLIST_LABEL_KEY", Integer.valueOf(67)},//C
            {"IDS_VB_COPY_BANDS","ビンのコピー"},
            {"IDS_VB_FROM_ANOTHER_VAR_BUTTON","別の変数から(F)..."},
            {"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", Integer.valueOf(70)},//F
            {"IDS_VB_TO_OTHER_VAR_BUTTON","他の変数にコピー(T)..."},
            {"IDK_VB_TO_OTHER_VAR_BUTTON_KEY", Integer.valueOf(84)},//T
            {"IDS_VB_CASES_SCANNED","スキャンされたケース:"},
            {"IDS_VB_MISSING_VALUES","欠損値:"},
            {"IDS_VB_NAME","名前:"},
            {"IDS_VB_LABEL","ラベル:"},
            {"IDS_VB_CURRENT_VAR","現在の変数:"},
            {"IDS_VB_BANDED_VAR","ビン分割する変数(B):"},
            {"IDK_VB_BANDED_VAR_KEY", Integer.valueOf(66)},//B
            {"IDS_VB_MINIMUM_VALUE","最小:"},
            {"IDS_VB_MAXIMUM_VALUE","最大:"},
            {"IDS_VB_NONMISSING_VALUE","非欠損値"},
            {"IDS_VB_GRID_LABEL","グリッド(G):"},
            {"IDK_VB_GRID_LABEL_KEY", Integer.valueOf(71)},//G
            {"IDS_VB_UPPER_ENDPOINTS","終点の上限"},
            {"IDS_VB_ENDPOINTS_INCLUDED","含める (<=)(I)"},
            {"IDK_VB_ENDPOINTS_INCLUDED_KEY", Integer.valueOf(73)},//I
            {"IDS_VB_ENDPOINTS_EXCLUDED","除外する (<)(E)"},
            {"IDK_VB_ENDPOINTS_EXCLUDED_KEY", Integer.valueOf(69)},//E
            {"IDS_VB_MAKE_CUTPOINTS_BUTTON","分割点の作成(M)..."},
            {"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", Integer.valueOf(77)},//M
            {"IDS_VB_MAKE_LABELS_BUTTON","ラベルの作成(A)"},
            {"IDK_VB_MAKE_LABELS_BUTTON_KEY", Integer.valueOf(65)},//A
            {"IDS_VB_REVERSE_SCALE_CHECK","逆スケール(S)"},
            {"IDK_VB_REVERSE_SCALE_CHECK_KEY", Integer.valueOf(83)},//S
            {"IDS_VB_MAKE_CUTPOINTS","分割点の作成"},
            {"IDS_VB_BRACKET_BINNED","(ビン分割済み)"},
            {"IDS_VB_CUTPOINT_OVERLAPED_MSG","全ての値は別々である必要があります。"},
            {"ERR_VB_CLEAR_LABELS_MSG","ラベルをクリアしてよろしいですか?"},
            {"ERR_VB_CLEAR_VALUE_LABELS_MSG","値とラベルをクリアしてよろしいですか?"},
            {"IDS_VB_GRID_HIGH_VALUE","HIGH"},
            {"IDS_VB_APPLY_BUTTON","適用(A)"},
            {"IDK_VB_APPLY_BUTTON_KEY", Integer.valueOf(65)},//A
            {"IDS_VB_EQUAL_WIDTH_INTERVALS","等幅の区間(E)"},
            {"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", Integer.valueOf(69)},//E
            {"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES","スキャンされたケースに基づく、等しいパーセンタイル(U)"},
            {"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", Integer.valueOf(85)},//U
            {"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES","スキャンされたケースに基づく、平均値と選択された標準偏差にある分割点(C)"},
            {"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", Integer.valueOf(67)},//C
            {"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS","区間 - 2 つ以上のフィールドに入力してください"},
            {"IDS_VB_FIRST_CUTPOINT_LOCATION","最初の分割点の位置(F):"},
            {"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", Integer.valueOf(70)},//F
            {"IDS_VB_NUMBER_OF_CUTPOINTS","分割点の数(N):"},
            {"IDK_VB_NUMBER_OF_CUTPOINTS_KEY", Integer.valueOf(78)},//N
            {"IDS_VB_WIDTH","幅(W):"},
            {"IDK_VB_WIDTH_KEY", Integer.valueOf(87)},//W
            {"IDS_VB_LAST_CUTPOINT_LOCATION","最後の分割点の位置:"},
            {"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD","区間 - どちらかのフィールドに入力してください"},
            {"IDS_VB_NUMBER_OF_CUTPOINTS(%)","分割点の数(N):"},
            {"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", Integer.valueOf(78)},//N
            {"IDS_VB_WIDTH(%)","幅 (%)(W):"},
            {"IDK_VB_WIDTH(%)_KEY", Integer.valueOf(87)},//W
            {"IDS_VB_+/-_1_STD_DEVIATION","標準偏差 +/- 1(1)"},
            {"IDK_VB_+/-_1_STD_DEVIATION_KEY", Integer.valueOf(49)},//1
            {"IDS_VB_+/-_2_STD_DEVIATION","標準偏差 +/- 2(2)"},
            {"IDK_VB_+/-_2_STD_DEVIATION_KEY", Integer.valueOf(50)},//2
            {"IDS_VB_+/-_3_STD_DEVIATION","標準偏差 +/- 3(3)"},
            {"IDK_VB_+/-_3_STD_DEVIATION_KEY", Integer.valueOf(51)},//3
            {"IDS_APPLY_DESC","[適用] をクリックすると、現在の分割点定義がこの設定に置き換わります。\n残りの値はすべて最後の区間に含められます。区間の数は、分割点の数 + 1 になります。"},
            {"IDS_VB_LEVEL","レベル"},
            {"IDS_VB_VARIABLE","変数"},
            {"IDS_VB_LABEL_TB","ラベル"},
            {"IDS_VB_VALUE","値"},
            {"ERR_VB_EXISTING_CUTPOINTS_REPLACED","既存の分割点定義は置き換えられます。"},
            {"ERR_VB_WIDTH_TOO_SMALL","指定された幅は 500 ビンを超えています。より大きい幅の値を選択してください。"},
            {"IDS_VB_COPY_TO_DESC","現在の変数のようにビンに分割する変数を選択してください。"},
            {"IDS_VB_COPY_FROM_DESC","現在の変数にビン マッピングをコピーする変数を選択してください。"},
            {"ERR_VB_LESS_CUTPOINTS_GENERATED","データの精度により、作成される分割点は %d だけです。"},
            {"ERR_VB_KEY_DUPLICATE_MESSAGE","全ての値は別々である必要があります。"},
            {"IDS_VB_DELETE_ROW_MENUITEM","行を削除"},
            {"IDS_VB_DELETE_LABELS_MENUITEM","すべてのラベルを削除"},
            {"IDS_VB_DELETE_CUTPOINTS_MENUITEM","すべての分割点を削除"},
            {"IDS_VB_COPY_BUTTON","コピー(C)"},
            {"IDK_VB_COPY_BUTTON_KEY", Integer.valueOf(67)},//C
            {"IDS_VB_COPY_FROM_TITLE","ビンを現在の変数にコピー"},
            {"IDS_VB_COPY_TO_TITLE","ビンを現在の変数からコピー"},
            {"IDS_VB_COPY_VARIABLE","変数(V):"},
            {"IDK_VB_COPY_VARIABLE_KEY", Integer.valueOf(86)},//V
            {"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE","ビン分割された 2 つの変数に同じ名前が指定されています。別の名前を選択してください。"},
            {"ERR_VB_VARIABLE_WEIGHT_OR_FILTER","変数は重み付けまたはフィルタリングとして使用されています。別の名前を選択してください。"},
            {"ERR_VB_VARIABLE_IN_SCAN_LIST","出力変数に対するビン (分割) 指定がある可能性があります。既存の変数を置き換えて、指定を破棄してもよろしいですか?"},
            {"ERR_VB_VARIABLE_EXIST","既存の変数を置き換えてよろしいですか?"},
            {"ERR_VB_VARIABLE_SELECTED_NOT_VALID","存在しない変数、または現在は適切でない種類の変数が 1 つ以上選択されました。これらの変数はリストから削除されます。"},
            {"ERR_VB_M_OF_N_LABELS_CREATED","%1$d 個 (%2$d 個中) のラベルが作成されます。"},
            {"ERR_VB_MISSING_NAME_OR_CUTPT","変数 %s の分割指定に、分割される変数名または分割点がありません。無視してよろしいですか?"},
            {"ERR_VB_VARIABLE_CREATED_COUNT","ビン指定により、変数が %d 個作成されます。"},
            {"ERR_VB_DISCARD_CHANGES","変更を破棄しますか?"},
            {"ERR_VB_DISCARD_ALL_CHANGES","全ての変数に対する変更を破棄しますか?"},
            {"ERR_VB_MISSING_SPEC_CHANGED","注: 一部の出力変数の欠損値コードは、ビン値と区別するため入力コードとは異なります。"},
            {"ERR_VB_ALL_VALUES_ARE_MISSING","変数のすべての値が欠損値として指定されています。ビンできません。"},
            {"IDS_VB_NO_DATA_FOR_HISTOGRAM","データがないか、等しい変数です"},
            {"ERR_VB_NUMBER_TOO_SMALL_OR_MANY","ビンの数は、500 以下の正の値にする必要があります。"},
            {"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT","自動的に生成されたラベルは正しくない可能性があります"},
            {"ERR_VB_BIN_WIDTH_POSITIVE","ビンの幅は正の数でなければなりません。"},
            {"ERR_VB_BIN_WIDTH_PTILE_POSITIVE","ビンの幅は 50 以下の正の数でなければなりません。"},

            {"IDS_PREPAREMODEL_LOADMODEL", "モデルの準備: モデルを読み込み"},
            {"IDS_PREPAREMODEL_LOADMODEL_NAME", "名前(N):"},
            {"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", Integer.valueOf(78)},//N
            {"IDS_PREPAREMODEL_LOADMODEL_FILE", "ファイル(F)..."},
            {"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", Integer.valueOf(70)},//F
            {"IDS_PREPAREMODEL_LOADMODEL_MISSING", "欠損値"},
            {"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "値の置き換えを使用(V)"},
            {"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY", Integer.valueOf(86)},//V
            {"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "システム欠損値を使用(S)"},
            {"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", Integer.valueOf(83)},//S
            {"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "このモデルを適用するには、[変換を計算] の [SPSS Statistics サーバーのみ] 関数 (ApplyModel または StrApplyModel ) を使用してください。"},
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "開かれたモデル ファイル"},
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "PMML ファイル (*.xml)"},
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml"},
            {"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "名前はスクラッチ変数ではいけません。"},
            {"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE", "モデル ハンドル名は 1 ～ 64 バイトにする必要があります。"},
            {"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE", "名前は予約変数を含んではいけません。"},
            {"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE", "新しいモデル ハンドルの名前が無効です。モデル ハンドル名は、変数の命名規則に従っている必要があります。"},
            {"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "モデル ハンドル名の最初の文字が不正です。"},
            {"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "モデル ハンドル名の最後の文字が不正です。"},
            {"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE", "名前はシステム変数ではいけません。"},
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "PMML ファイル (*.mml)"},
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml"},
            {"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "モデルを読み込み"},

            {"IDS_OPTIMAL_BINNING_TITLE","最適カテゴリ化"},
            {"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING","[出力] または [保存] タブで 1 つ以上の項目を選択してください。"},
            {"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL","次の変数が置換されます(T):"},
            {"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", Integer.valueOf(84)},//T
            {"IDS_OPTIMAL_BINNING_SYNTAX_TITLE","最適カテゴリ化"},
            {"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION","変数"},
            {"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL","変数(V):"},
            {"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", Integer.valueOf(86)},//V
            {"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL","ビン分割する変数(B):"},
            {"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", Integer.valueOf(66)},//B
            {"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL","最適カテゴリ化変数(O):"},
            {"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", Integer.valueOf(79)},//O
            {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE","1 個以上のビンへの尺度変数および名義最適化変数を選択します。\n選択されたビンは、ビン変数および最適化変数のアソシエーションを最大化します。"},
            {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE","[保存] タブでは、ビン分割されたデータ値とビン規則のいずれかまたは両方を含む変数を保存できます。"},
            {"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION","出力"},
            {"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL","表示"},
            {"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK","ビンの終点(E)"},
            {"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", Integer.valueOf(69)},//E
            {"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK","ビン分割される変数の記述統計量(D)"},
            {"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", Integer.valueOf(68)},//D
            {"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK","ビン分割される変数のモデル エントロピー(M)"},
            {"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", Integer.valueOf(77)},//M
            {"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION","オプション"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE","前処理"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK","大きなデータセットの処理パフォーマンスを向上させるために、事前に変数をビン分割する(P)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", Integer.valueOf(80)},//P
            {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL","前処理の後に変数が終了するビンの最大数を指定してください。"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT","ビンの最大数(X):"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", Integer.valueOf(88)},//X
            {"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE","使用頻度の少ないビン"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK","隣接するビンよりケース度数が小さいビンを結合する(M)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", Integer.valueOf(77)},//M
            {"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT","しきい値 (比率)(T):"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", Integer.valueOf(84)},//T
            {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL","あるビンと隣接するビンのサイズ (ケース数) の比率が指定のしきい値より小さい場合、ビンは結合されます。しきい値を大きくするほど、ビン結合が多くなります。"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE","ビンの終点"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO","終点の下限を含め、上限を含めない (下限 <= x < 上限)(L)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO","終点の下限を含めず、上限を含める (下限 < x <= 上限)(W)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", Integer.valueOf(87)},//W
            {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE","最初の (最小の) ビン"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO","無限 (負の無限大に拡張)(U)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", Integer.valueOf(85)},//U
            {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO","データの最小値で有界(B)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", Integer.valueOf(66)},//B
            {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE","最後の (最大の) ビン"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO","無限 (正の無限大に拡張)(N)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", Integer.valueOf(78)},//N
            {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO","データの最大値で有界(O)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", Integer.valueOf(79)},//O
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION","欠損値"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE","欠損値のあるケースの除外"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO","ペアごと(A)"},
            {"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", Integer.valueOf(65)},//A
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO","リストごと(L)"},
            {"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", Integer.valueOf(76)},//L
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL","複数の変数をビンに分割する際に、可能な限り多くのケースを使用します。"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL","複数の変数をビンに分割する際に、一貫したケース基準を使用します。"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL","ユーザー欠損値は、常に無効として処理されます。"},
            {"IDS_OPTIMAL_BINNING_SAVE_CAPTION","保存"},
            {"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE","アクティブなデータセットへの変数の保存"},
            {"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK","ビン分割されたデータ値を含む変数を作成(C)"},
            {"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", Integer.valueOf(67)},//C
            {"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT","出力変数の接尾辞(S):"},
            {"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", Integer.valueOf(83)},//S
            {"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL","ビンに分割される変数ごとに変数が 1 つ作成されます。出力変数の名前は、元の変数名にアンダースコアと接尾辞を付加したものになります (例: Age_bin)。"},
            {"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK","同じ名前の既存の変数を置換(E)"},
            {"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", Integer.valueOf(69)},//E
            {"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE","ビン規則をシンタックスとして保存"},
            {"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT","ファイル(F):"},
            {"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", Integer.valueOf(70)},//F
            {"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON","参照(B)..."},
            {"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", Integer.valueOf(66)},//B
            {"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL","ビン規則を保存するには、ファイルを指定してください。保存したシンタックスを使用すると、ビンの作成時には使用できないケースをビンに分割できます。"},
            {"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE","規則ファイルの指定"},
            {"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION",".sps"},
            {"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER","シンタックス (*.sps)"},
            {"ERR_OPTIMAL_BINNING_SAVE_WARNING","接尾辞は有効な変数名である必要があります。"},
            {"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING","変数名は、64 バイト以下にする必要があります。これより短い接尾辞を入力してください。"},
            {"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE","bin"},

            {"IDS_BF_SCORE_TITLE","スコアの後方変換"},
            {"IDS_BTS_SRC_VARLIST_LABEL","フィールド(F):"},
            {"IDK_BTS_SRC_VARLIST_LABEL_KEY", Integer.valueOf(70)},//F
            {"IDS_BTS_TARGET_VAR_LABEL","後方変換するフィールド(A):"},
            {"IDK_BTS_TARGET_VAR_LABEL_KEY", Integer.valueOf(65)},//A
            {"IDS_BTS_NEW_FIELD_SUFFIX_LABEL","新しいフィールドの接尾辞(S):"},
            {"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", Integer.valueOf(83)},//S
            {"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT","_backtransformed"},
            {"IDS_BTS_XML_FILE_LABEL","XML ファイル:"},
            {"IDK_BTS_XML_FILE_LABEL_KEY", Integer.valueOf(88)},//X
            {"IDS_BTS_XML_FILE_FILTER","拡張マークアップ言語 (*.xml)"},
            {"IDS_BTS_XML_FILE_EXT","xml"},
            {"ERR_BTS_SUFFIX_WARNING1","有効なフィールド名拡張子を入力します。"},
            {"ERR_BTS_SUFFIX_WARNING2","フィールド名の拡張子は 63 文字を超えてはいけません。"},
            {"ERR_BTS_XML_FILE_NOT_EXISTS","フィールドがありません。"},
            {"IDS_BTS_MESG","インタラクティブまたは自動データ準備を使用してデータを変換した場合、モデル作成の後にこのダイアログを使用して、予測値を元の単位に変換します。"},
    };
    /**
     * The path uses slashes, has no leading slash and ends with a slash, so appending a bare file
     * name gives a complete class-path resource name. For example, adding the value of
     * IDS_DNTW_INFO_DOT_IMAGE gives
     * "com/qualara/java_client/ui/dialogs/base/transform/res/images/DE_icon_active.png". A name in
     * this form resolves as written through ClassLoader.getResource. Class.getResource, by
     * contrast, resolves a name without a leading slash against the calling class's package, so
     * the same string passed there would point under that package instead.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

    /**
     * ListResourceBundle calls this the first time any key is requested and copies the pairs into
     * its own lookup map. Later lookups go to that map rather than back to this method.
     */
    @Override
    public Object[][] getContents() {
        // The shared static array is returned itself, with no defensive copy. Writing into it
        // after the first lookup changes the array but not the map already built from it, so such
        // a change would not appear in results. The same array serves every instance of this
        // bundle.
        return contents;
    }

    /**
     * Static, so callers can get the image folder without loading or instantiating the bundle
     * through ResourceBundle. The value does not depend on locale: it is the same constant no
     * matter which locale selected this class.
     */
    public static String getImageFolder() {
        // Returns the constant unchanged, with its trailing slash, so callers add only a file name
        // and must not add another separator.
        return IMAGES_DIR;
    }

    /**
     * Static and independent of any instance, like getImageFolder. The returned string is this
     * class's binary name in dotted form, the form ResourceBundle.getBundle and Class.forName
     * take, not the slash-separated form used for IMAGES_DIR.
     */
    public static String getDefaultResourceBundleName() {
        // The name keeps the _ja suffix. Passed to ResourceBundle.getBundle as a base name, it has
        // locale suffixes appended to it when candidates are formed, and this class is then found
        // as the bare base-name match. The literal is not derived from the class, so it must be
        // edited by hand if the class is renamed or moved.
        return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle_ja";
    }

}
