/*
 * Supplies the Japanese entries for the decision-tree dialogs as a ListResourceBundle: label and
 * message text, mnemonic key codes, combo-box item lists, image file names and file-filter
 * extensions, all under string keys. The ResourceBundle machinery calls getContents to load the
 * table into its lookup map, then answers getString, getObject and getStringArray by key. Two
 * static helpers, callable without an instance, return the image folder path and the base bundle
 * name. Keys missing here fall through to the parent bundle in the usual locale chain.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the base name that getDefaultResourceBundleName returns makes
 * ResourceBundle.getBundle pick this class for a Japanese locale. A key found neither here nor in
 * a parent bundle makes getObject throw MissingResourceException. Text keys start with IDS_ or
 * ERR_, and each mnemonic sits under a matching IDK_..._KEY entry. For example, IDS_TREE_VARIABLES
 * shows "(V)" and IDK_TREE_VARIABLES_KEY holds the code of 'V'.
 */
public class TreeResBundle_ja  extends ListResourceBundle 
{
	/**
	 * Each row must be a two-element array with a non-null String key first and a non-null value
	 * second. ListResourceBundle throws when it loads a null key or value, and a non-String key
	 * fails its cast. If a key were listed twice, the later row would replace the earlier one in
	 * the lookup map. Values come in three types, and callers must fetch them to match. Text is a
	 * String, read with getString. Mnemonics are autoboxed Integers such as (int) 'D', read with
	 * getObject, since getString on them throws ClassCastException. Combo lists are String[], read
	 * with getStringArray. Keep %s markers intact when editing text, because they are placeholders
	 * in the message.
	 */
	private static final Object[][] contents = 
	{
			{"IDS_TREE_DESCRIPTION",
				"このダイアログを使用する前に、分析する各変数に対して、測定の尺度を正しく設定する必要があります。 さらに、従属変数がカテゴリ変数である場合、各カテゴリに対して値ラベルを定義する必要があります。"},
				{"IDS_TREE_DEFINE_DESCRIPTION",
				"\n\n「変数のプロパティを定義」をクリックし、モデル変数の測定の尺度を設定するかラベルを定義します。"},
				{"IDS_TREE_OK_DESCRIPTION",
				"\n\nツリー モデルを定義するには、「OK」をクリックします。"},

				{"IDS_DONT_SHOW_DIALOG", "今後このダイアログを表示しない(D)"},
				{"IDK_TREE_DONT_SHOW_DIALOG_KEY", (int) 'D'},
				{"IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", (int) 'V'},

				{"IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png"},
                {"IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png"},

				{"IDS_TREE_TITLE", "ディシジョン ツリー"},
				{"IDS_TREE_VARIABLES", "変数(V):"},
				{"IDK_TREE_VARIABLES_KEY", (int) 'V'},
				{"IDS_TREE_DEPENDENT_VARIABLES", "従属変数(D):"},
				{"IDK_TREE_DEPENDENT_VARIABLES_KEY", (int) 'D'},
				{"IDS_TREE_INDEPENDENT_VARIABLES", "独立変数(I):"},
				{"IDK_TREE_INDEPENDENT_VARIABLES_KEY", (int) 'I'},
				{"IDS_TREE_CATEGORIES", "カテゴリ(C)..."},
				{"IDK_TREE_CATEGORIES_KEY", (int) 'C'},
				{"IDS_TREE_FORCE_FIRST_VARIABLE", "最初の変数を適用"},
				{"IDK_TREE_FORCE_FIRST_VARIABLE_KEY", (int) 'F'},
				{"IDS_TREE_INFLUENCE_VARIABLES", "影響度変数:"},
				{"IDK_TREE_INFLUENCE_VARIABLES_KEY", (int) 'N'},
				{"IDS_TREE_GROWING_METHOD", "成長方法:"},
				{"IDK_TREE_GROWING_METHOD_KEY", (int) 'W'},
				{"IDS_TREE_SYNTAX_TITLE", "ディシジョン ツリー"},
				{"IDS_TREE_VALIDATION_BUTTON", "検証(L)..."},
				{"IDK_TREE_VALIDATION_BUTTON_KEY", (int) 'L'},
				{"IDS_TREE_CRITERIA_BUTTON", "基準(C)..."},
				{"IDK_TREE_CRITERIA_BUTTON_KEY", (int) 'T'},

				{"IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID"},
				{"IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "Exhaustive CHAID"},
				{"IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT"},
				{"IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST"},

				{"IDS_TREE_VAILDATION_CASES_LABEL", "値が 1 のケースは学習サンプルに割り当てられます。 その他のすべてのケースは検証サンプルで使用されます。"},

				{"IDS_TREE_SAVE_TITLE", "ディシジョン ツリー: 保存"},
				{"ERR_TREE_SAVE_WRNING_MSG", "学習モデルと検定モデルのファイル名は一意である必要があります。"},
				{"IDS_TREE_SAVE_FILE_TRAINING", "ファイル(F):"},
				{"IDK_TREE_SAVE_FILE_TRAINING_KEY", (int) 'F'},
				{"IDS_TREE_SAVE_FILE_TEST", "ファイル(I):"},
				{"IDK_TREE_SAVE_FILE_TEST_KEY", (int) 'I'},
				{"IDS_TREE_SAVE_SAVED_VARIABLE", "保存変数"},
				{"IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "XML としてツリー モデルをエクスポート"},

				{"IDS_TREE_SAVE_TERMINAL_NODE", "ターミナル ノード番号"},
				{"IDK_TREE_SAVE_TERMINAL_NODE_KEY", (int) 'T'},
				{"IDS_TREE_SAVE_PREDICTED_VALUE", "予測値"},
				{"IDK_TREE_SAVE_PREDICTED_VALUE_KEY", (int) 'P'},
				{"IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "予測確率"},
				{"IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", (int) 'R'},
				{"IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "サンプルの割り当て (学習/検証用)"},
				{"IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", (int) 'S'},
				{"IDS_TREE_SAVE_TRAINING_SAMPLE", "学習サンプル(A)"},
				{"IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", (int) 'A'},
				{"IDS_TREE_SAVE_IDS_TEST_SAMPLE", "検証サンプル"},
				{"IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", (int) 'M'},

				{"IDS_TREE_SAVE_XML_FILE_FILTER", "拡張マークアップ言語 (*.xml)"},

				{"IDS_TREE_VALIDATION_INFORMATION", "剪定が選択されている場合、CRT 方法および Quest 方法では交差検証を使用できません。"},
				{"IDS_TREE_VALIDATION_TITLE", "ディシジョン ツリー: 検証"},
				{"IDS_TREE_VALIDATION_CASE_ALLOCATION", "ケース割り当て"},
				{"IDS_TREE_VALIDATION_NONE_RADIO", "なし(N)"},
				{"IDK_TREE_VALIDATION_NONE_RADIO_KEY", (int) 'N'},
				{"IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "交差検証"},
				{"IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", (int) 'C'},
				{"IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "分割サンプル検証"},
				{"IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", (int) 'S'},
				{"IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "無作為割り当ての使用"},
				{"IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", (int) 'R'},
				{"IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "変数の使用"},
				{"IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", (int) 'V'},
				{"IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "学習および検証サンプル"},
				{"IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", (int) 'A'},
				{"IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "検証サンプルのみ"},
				{"IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", (int) 'E'},
				{"IDS_TREE_VAILDATION_NUMBER_SAMPLE", "サンプルの分割数(U):"},
				{"IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", (int) 'U'},
				{"IDS_TREE_VAILDATION_TRAINING_SAMPLE", "学習サンプル (%):"},
				{"IDS_TREE_VAILDATION_VARIABLE", "変数(B):"},
				{"IDK_TREE_VAILDATION_VARIABLE_KEY", (int) 'B'},
				{"IDS_TREE_VAILDATION_TEST_SAMPLE", "検証サンプル: %s"},
				{"IDS_TREE_VAILDATION_SPLIT_SAMPLE", "サンプルの分割単位:"},
				{"IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", (int) 'P'},

				{"IDS_TREE_VALIDATION_DISPLAY_RESULT", "結果を表示"},

				{"ERR_TREE_VALIDATION_WARNNING_MESSAGE", "100 未満の正の整数を入力してください。"},
				{"ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "変数を選択し、サンプルを分割します。"},
				{"ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "2 から 25 までの値を入力してください。"},

				{"IDS_TREE_CATE_TITLE", "ディシジョン ツリー: カテゴリ"},

				{"IDS_TREE_CATE_DEP_VAR_CATE", "従属変数カテゴリ"},
				{"IDS_TREE_CATE_VAR", "変数:"},
				{"IDS_TREE_CATE_USE_IN", "分析で使用:"},
				{"IDK_TREE_CATE_USE_IN_KEY", (int) 'U'},
				{"IDS_TREE_CATE_CATEGORY", "カテゴリ"},
				{"IDS_TREE_CATE_TARGET", "目標"},
				{"IDS_TREE_CATE_EXCLUDE", "除外:"},
				{"IDK_TREE_CATE_EXCLUDE_KEY", (int) 'E'},

				{"IDS_CRI_GLTAB_TITLE", "成長の制限"},

				{"IDS_TREE_CRI_VARIABLE", "変数"},
				{"IDS_TREE_CRI_INTERVALS", "間隔"},

				{"IDS_TREE_CRI_TITLE", "ディシジョン ツリー: 基準"},
				{"IDS_TREE_CRI_GL_MAX_DEPTH", "ツリーの最大の深さ"},
				{"IDS_TREE_CRI_GL_MIN_CASES", "ケースの最小数"},
				{"IDS_TREE_CRI_GL_VALUE", "値(V):"},
				{"IDK_TREE_CRI_GL_VALUE_KEY", (int) 'V'},

				{"IDS_TREE_CRI_GL_PARENT_NODE", "親ノード:"},
				{"IDK_TREE_CRI_GL_PARENT_NODE_KEY", (int) 'P'},
				{"IDS_TREE_CRI_GL_CHILD_NODE", "子ノード:"},
				{"IDK_TREE_CRI_GL_CHILD_NODE_KEY", (int) 'H'},

				{"IDS_TREE_CRI_GL_AUTOMATIC", "自動(A)"},
				{"IDK_TREE_CRI_GL_AUTOMATIC_KEY", (int) 'A'},
				{"IDS_TREE_CRI_GL_CUSTOM", "ユーザー指定(C)"},
				{"IDK_TREE_CRI_GL_CUSTOM_KEY", (int) 'C'},

				{"IDS_TREE_CRI_GL_MAX_CASES", "ケースの最小数"},
				{"IDS_TREE_CRI_GL_MAX_NO", "CHAID の最大水準数は 3 です。CRT と QUEST の最大水準数は 5 です。"},
                {"ERR_TREE_CRI_GL_WRNING_MSG","正の整数を入力してください。"},
                {"ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "親ノードのケースの最小数を子ノードの最小数より小さくすることはできません。"},

				{"IDS_CRI_CHAIDTAB_TITLE", "CHAID"}, 
				{"ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "0 より大きく 1 より小さい値を入力してください。"},
				{"ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "0 より大きく 1 以下の値を入力してください。"},
				{"ERR_TREE_CRI_GL_MAX_NO_WRN_MSG","0 より大きな整数を入力してください。"},

				{"IDS_TREE_CRI_CHAID_SIGN_LEVEL", "有意水準"},

				{"IDS_TREE_CRI_CHAID_SPLIT_NODE", "分割ノード:"},
				{"IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", (int) 'S'},
				{"IDS_TREE_CRI_CHAID_MERG_CATE", "結合するカテゴリ:"},
				{"IDK_TREE_CRI_CHAID_MERG_CATE_KEY", (int) 'M'},
				{"IDS_TREE_CRI_CHAID_CHI_SQUARE", "カイ 2 乗統計量"},

				{"IDS_TREE_CATE_LABEL", "チェックボックスを使用して、最初に興味のあるカテゴリを 1 つ以上選択します。 たとえば、送信されたメールに応答する可能性が高いユーザーの特徴を識別しようとしている場合は、'応答' が目標カテゴリになります。"},

				{"IDS_TREE_CRI_CHAID_PEARSON", "Pearson(P)"},
				{"IDK_TREE_CRI_CHAID_PEARSON_KEY", (int) 'P'},
				{"IDS_TREE_CRI_CHAID_LIKELIHOOD", "尤度比"},
				{"IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", (int) 'L'},

				{"IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "最大反復回数:"},
				{"IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", (int) 'X'},
				{"IDS_TREE_CRI_CHAID_MIN_CHANGES1", "期待されるセル度数の最小変化量:"},
				{"IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", (int) 'N'},

				{"IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "モデルの推定"},

				{"IDS_TREE_CRI_CHAID_ADJUST_CHECK", "Bonferroni 法を使用した 有意確率の調整"},
				{"IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", (int) 'A'},
				{"IDS_TREE_CRI_CHAID_ALLOW_CHECK", "ノード内で結合したカテゴリの再分割を許可"},
				{"IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", (int) 'W'},

				{"IDS_CRI_SGATETAB_TITLE", "代理変数"},
				{"IDS_TREE_CRI_SGATES_MAX_SGATES", "代理変数の最大数"},
				{"IDS_TREE_CRI_SGATES_VALUE_LABEL", "値(V):"},
				{"IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", (int) 'V'},
				{"IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "自動 (独立変数より代理変数の数を少なくする)"},
				{"IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", (int) 'A'},
				{"IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "ユーザーの指定:"},
				{"IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", (int) 'C'},

				{"IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "代理変数は、ツリーで使用される独立変数に欠損値が含まれたケースの分類に使用されます。 分割ごとに計算する代理変数の最大数を指定します。"},

				{"IDS_CRI_QUESTTAB_TITLE", "QUEST"},
				{"IDS_TREE_CRI_QUEST_SIGN_LABEL", "ノード分割の有意水準:"},
				{"IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", (int) 'S'},

				{"IDS_CRI_PRUNETAB_TITLE", "剪定"},
				{"ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "標準誤差の値を入力してください。"},
				{"IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "リスク (標準誤差) の最大差:"},
				{"IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", (int) 'M'},

				{"IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "過剰適合を回避するためにツリーを剪定"},
				{"IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", (int) 'P'},
				{"IDS_TREE_CRI_PRUN_TEXT", "ツリーの深さが最大になったら、剪定して、利用可能なリスクの値を持つ最小のサブツリーにまでツリーを切り詰めます。\n\n剪定ツリーと最小リスクのサブツリーとの間での許容可能なリスク差の最大値を入力してください。\n\nより単純なツリーを作成するには、最大差分を増やします。 最小リスクのサブツリーを選択するには、「0」と入力します。"},

				{"IDS_CRI_CRTTAB_TITLE", "CRT"},
				{"ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "0 より大きな値を入力してください。"},
				{"IDS_TREE_CRI_CRT_GINI_RADIO", "Gini"},
				{"IDK_TREE_CRI_CRT_GINI_RADIO_KEY", (int) 'G'},
				{"IDS_TREE_CRI_CRT_TWOING_RADIO", "Twoing"},
				{"IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", (int) 'T'},

				{"IDS_TREE_CRI_CRT_SPLIT_LABEL", "従属(目標)変数の値に関して子ノードの等質性を最大化する分割を見つけます。"},

				{"IDS_TREE_CRI_CRT_CATE_LABEL", "従属変数のカテゴリは 2 つのサブクラスにグループ化されます。2 つのグループを最適に分ける分割を見つけます。"},

				{"IDS_TREE_CRI_CRT_SIMIALR_LABEL", "隣接するカテゴリだけをグループ化できることを除いて、Twoing に似ています。 この測定方法は、順序従属変数にのみ使用できます。"},
				{"IDS_TREE_CRI_ORDER_RADIO", "順序尺度の Twoing"},
				{"IDK_TREE_CRI_ORDER_RADIO_KEY", (int) 'O'},
				{"IDS_TREE_CRI_CRT_IMPURITY_TITLE", "不純度の測定"},

				{"IDS_TREE_CRI_CRT_MIN_CHANGE", "改善度の最小変化量:"},
				{"IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", (int) 'M'},
				{"IDS_TREE_CRI_CRT_LARGE_VAL", "大きい値はより小さいツリーになる傾向があります。"},

				{"IDS_CRI_INVALS_TAB_TITLE", "間隔"},
				{"ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "区間の数は、2 から 64 の間にする必要があります。"},
				{"IDS_TREE_CRI_INVALS_FIXED", "固定数"},
				{"IDK_TREE_CRI_INVALS_FIXED_KEY", (int) 'F'},
				{"IDS_TREE_CRI_INVALS_CUSTOM", "ユーザー指定(C)"},
				{"IDK_TREE_CRI_INVALS_CUSTOM_KEY", (int) 'C'},
				{"IDS_TREE_CRI_INVALS_VALUE", "値(V):"},
				{"IDK_TREE_CRI_INVALS_VALUE_KEY", (int) 'V'},
				{"IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "スケール独立変数の区間"},
				{"IDS_TREE_CRI_INVALS_INTERVALS", "間隔"},
				{"IDK_TREE_CRI_INVALS_INTERVALS_KEY", (int) 'I'},

				{"IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "独立変数の有意確率が指定したレベル以下にならない限り、ノードの分割には独立変数を使用できません。"},

				{"IDS_TREE_OPT_TITLE", "ディシジョン ツリー: オプション"},
				{"IDS_TREE_OPT_USER_MISSING_TITLE", "名義独立変数のユーザー欠損値"},
				{"IDS_TREE_OPT_TREAT_AS_MISSING", "欠損値として扱う"},
				{"IDK_TREE_OPT_TREAT_AS_MISSING_KEY", (int) 'M'},
                {"IDS_TREE_OPT_TREAT_AS_VALID", "有効値として扱う"},
				{"IDK_TREE_OPT_TREAT_AS_VALID_KEY", (int) 'V'},
				{"IDS_TREE_OPT_TREATMENT", "独立変数の欠損値を使用したケースの処理は、成長手法によって異なります。\n\nCHAID では、ツリー ノードのその他のカテゴリと結合できる浮動カテゴリとして、欠損値がツリーの成長過程に含まれます。\n\nCRT と QUEST では、欠損値はツリーの成長過程から除外されますが、代理変数を使用して分類されます。"},

				{"IDS_TREE_OPT_MIS_PREDICT", "予測カテゴリ:"},
				{"IDS_TREE_OPT_MIS_ACTUAL", "実際"},
				{"IDS_TREE_OPT_MIS_CATEGORY", "カテゴリ:"},

				{"IDS_TREE_OPT_EQUAL", "カテゴリ間で同じ"},
				{"IDK_TREE_OPT_EQUAL_KEY", (int) 'E'},
				{"IDS_TREE_OPT_DUP_LOWER", "下段の三角形の複製"},
				{"IDK_TREE_OPT_DUP_LOWER_KEY", (int) 'L'},
				{"IDS_TREE_OPT_DUP_UPPER", "上段の三角形の複製"},
				{"IDK_TREE_OPT_DUP_UPPER_KEY", (int) 'U'},
				{"IDS_TREE_OPT_USE_USE", "セルの平均値を使用"},
				{"IDK_TREE_OPT_USE_USE_KEY", (int) 'S'},

				{"ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "上段の三角形の値を置き換えますか?"},
				{"ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "下段の三角形の値を置き換えますか?"},
				{"ERR_TREE_OPT_REPLACE_EXISTING_VALS", "既存の値を置き換えますか?"},
				{"IS_TREE_OPT_FILL_MATRIX_TITLE", "行列の追加"},

				{"IDS_TREE_OPT_PROFIT_ENTER", "各カテゴリの収益と費用の値を入力してください。 利益が自動的に計算されます。"},
				{"IDS_TREE_OPT_PROFIT_CUSTOM", "ユーザー指定(C)"},
				{"IDK_TREE_OPT_PROFIT_CUSTOM_KEY", (int) 'C'},
				{"IDS_TREE_OPT_PROFIT_NONE", "なし(N)"},
				{"IDK_TREE_OPT_PROFIT_NONE_KEY", (int) 'N'},

				{"IDS_TREE_OPT_MIS_REVENUE", "収益と費用の値:"},
				{"IDK_TREE_OPT_MIS_REVENUE_KEY", (int) 'R'},
				{"IDS_TREE_OPT_PROFIT_REVENUE", "収益"},
				{"IDS_TREE_OPT_PROFIT_EXPENSE", "費用"},
				{"IDS_TREE_OPT_PROFIT","利益"},

				{"IDS_TREE_OPT_SCR_USE_ORDINAL", "各カテゴリに一般的な順位を使用"},
				{"IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", (int) 'U'},
				{"IDS_TREE_OPT_SCR_CATEGORY", "カテゴリの得点"},
				{"IDK_TREE_OPT_SCR_CATEGORY_KEY", (int) 'S'},

				{"IDS_TREE_OPT_PP_OBTAIN", "学習サンプルから取得 (経験的事前確率)"},
				{"IDK_TREE_OPT_PP_OBTAIN_KEY", (int) 'O'},
				{"IDS_TREE_OPT_PP_EQUAL", "カテゴリ間で同じ"},
				{"IDK_TREE_OPT_PP_EQUAL_KEY", (int) 'E'},
				{"IDS_TREE_OPT_PP_CUSTOM", "ユーザー指定(C)"},
                {"IDK_TREE_OPT_PP_CUSTOM_KEY", (int) 'C'},
				{"IDS_TREE_OPT_PP_ADJUST", "誤分類コストを使用して事前確率を調整"},
                {"IDK_TREE_OPT_PP_ADJUST_KEY", (int) 'A'},

				{"IDS_TREE_OPT_MISSINGVAL_TITLE", "欠損値"},
				{"IDS_TREE_OPT_MISSCLASS_TITLE", "誤分類コスト"},
				{"IDS_TREE_OPT_PROFITS_TITLE", "利益"},
				{"IDS_TREE_OPT_SCORES_TITLE", "得点"},
				{"IDS_TREE_OPT_PPT_TITLE", "事前確率"},
				
				{"IDS_TREE_OPT_SCORES_VALUE", "値"},
				{"IDS_TREE_OPT_SCORES_LABEL", "得点は、複数のカテゴリ間で一意である必要があります。"},

				{"IDS_BROWSE_3DOT", "参照(O)..."},
				{"IDK_BROWSE_3DOT_KEY", (int) 'O'},
				
				{"IDS_BROWSE_3_DOT", "参照(B)..."},
				{"IDK_BROWSE_3_DOT_KEY", (int) 'B'},

				{"IDS_TREE_OPT_PPT_PRIORS", "事前確率:"},
				{"IDK_TREE_OPT_PPT_PRIORS_KEY", (int) 'P'},
				{"IDS_TREE_OPT_PPT_SUM", "合計値:"},
				{"IDS_TREE_OPT_PPT_VALUES", "値は自動的に正規化されます。"},

				{"IDS_TREE_POT_CUSTOM", "ユーザー指定(C)"},
				{"IDK_TREE_POT_CUSTOM_KEY", (int) 'C'},

				{"IDS_TREE_OUTPUT_TITLE", "ディシジョン ツリー: 出力"},
				{"ERR_TREE_WRNING_MSG", "QUEST 方法では、名義従属変数だけを使用できます。"},

				{"IDS_TREE_GROWING_METHOD_ARRAY",new String[]{"CHAID", "Exhaustive CHAID", "CRT","QUEST"}},
				{"ERR_TREE_CRI_SGATE_WRNING_MSG","独立変数の個数から 1 を引いた個数が代理変数の上限です。 現在のケースで許容される最大値は %s です"},

				{"ERR_TREE_OPUT_TREE_WRNING_MSG","10 から 200 までのパーセントを入力してください。"}, 
				{"ERR_TREE_OPUT_RULES_NODES_MSG", "正の整数を入力してください。"},
				{"ERR_TREE_OPUT_RULES_PTAGE_MSG", "100 未満の正の整数を入力してください。"},
				{"ERR_TREE_OPUT_RULES_INDEX_MSG", "負でない値を入力してください。"},
                {"ERR_TREE_CRI_QUEST_WRNING_MSG","0 より大きく 1 より小さい値を入力してください。"},
                {"ERR_TREE_QUEST_WRNING_MSG","QUEST 方法では、影響度変数を使用できません。 影響力変数を削除しますか?"},
                {"IDK_TREE_OPT_MIS_ACTUAL_KEY", (int) 'A'},
                {"IDS_TREE_OPT_SCR_CUSTOM", "ユーザー指定(C)"},
                {"IDK_TREE_OPT_SCR_CUSTOM_KEY", (int) 'C'},
                {"ERR_TREE_ENTER_NUMBER_MSG","数値を入力してください。"},
                {"ERR_TREE_NON_NEGATE_MSG", "負でない値を入力してください。"},
                {"ERR_TREE_UNIQUE_MSG", "得点は一意である必要があります。"},
				
				{"IDS_TREE_OUTPUT_STATISTICS", "統計量"},
				{"IDS_TREE_OUTPUT_MODEL", "モデル"},
				{"IDS_TREE_OUTPUT_SUMMARY", "集計"},
				{"IDK_TREE_OUTPUT_SUMMARY_KEY", (int) 'S'},
				{"IDS_TREE_OUTPUT_RISK", "相対リスク(R)"},
				{"IDK_TREE_OUTPUT_RISK_KEY", (int) 'R'},
				{"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "分類表"},
				{"IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", (int) 'C'},
				{"IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "コスト、事前確率、得点、利益の値"},
				{"IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", (int) 'O'},
				{"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "独立変数"},
				{"IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "モデルへの重要度"},
				{"IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", (int) 'I'},
				{"IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "分割による代理変数"},
				{"IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", (int) 'U'},
				{"IDS_TREE_OUTPUT_SUMMARY_NP", "集計"},
				{"IDK_TREE_OUTPUT_SUMMARY_NP_KEY", (int) 'M'},
				{"IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "目標カテゴリ順"},
				{"IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", (int) 'B'},
				{"IDS_TREE_OUTPUT_ROWS", "行(W):"},
				{"IDK_TREE_OUTPUT_ROWS_KEY", (int) 'W'},
				{"IDS_TREE_OUTPUT_SORT_ORDER", "並び順:"},
				{"IDK_TREE_OUTPUT_SORT_ORDER_KEY", (int) 'T'},
				{"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "パーセンタイルの増分:"},
				{"IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", (int) 'P'},
				{"IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "累積統計の表示"},
				{"IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", (int) 'D'},

				{"IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[]{"ターミナル ノード", "パーセンタイル", "両方"}},
				{"IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS",new String[]{"降順","昇順"}},

				{"IDS_TREE_OUTPUT_TREE", "ツリー"},
				{"IDK_TREE_OUTPUT_TREE_KEY", (int) 'T'},
				{"IDS_TREE_OUTPUT_DISPLAY", "表示"},
				{"IDS_TREE_OUTPUT_ORIENTATION", "方向:"},
				{"IDS_TREE_OUTPUT_TOP_DOWN", "上から下"},
				{"IDK_TREE_OUTPUT_TOP_DOWN_KEY", (int) 'D'},
				{"IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "左から右"},
				{"IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", (int) 'L'},
				{"IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "右から左"},
				{"IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", (int) 'R'},
				{"IDS_TREE_OUTPUT_NODE_CONTENTS", "ノードの内容:"},
				{"IDS_TREE_OUTPUT_TABLE", "テーブル(B)"},
				{"IDK_TREE_OUTPUT_TABLE_KEY", (int) 'B'},
				{"IDS_TREE_OUTPUT_CHART", "図表(C)"},
				{"IDK_TREE_OUTPUT_CHART_KEY", (int) 'C'},
				{"IDS_TREE_OUTPUT_TABLE_AND_CHART", "テーブルと図表"},
				{"IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", (int) 'A'},
				{"IDS_TREE_OUTPUT_SCALE", "尺度:"},
				{"IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "自動 (大きいツリーの尺度の縮小)"},
				{"IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", (int) 'O'},
				{"IDS_TREE_OUTPUT_CUSTOM", "ユーザー指定(U)"},
				{"IDK_TREE_OUTPUT_CUSTOM_KEY", (int) 'U'},
				{"IDS_TREE_OUTPUT_PERCENT", "パーセント:"},
				{"IDK_TREE_OUTPUT_PERCENT_KEY", (int) 'P'},

				{"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "独立変数の統計量"},
				{"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", (int) 'S'},
				{"IDS_TREE_OUTPUT_NODE_DEFINITIONS", "ノードの定義"},
				{"IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", (int) 'N'},
				{"IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "表形式のツリー"},
				{"IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", (int) 'F'},

				{"IDS_TREE_OUTPUT_PLOTS", "作図"},
				{"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "モデルに対する独立変数の重要度"},
				{"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", (int) 'I'},
				{"IDS_TREE_OUTPUT_NODE_PERFORMANCE", "ノードのパフォーマンス"},
				{"IDS_TREE_OUTPUT_GAIN", "ゲイン"},
				{"IDK_TREE_OUTPUT_GAIN_KEY", (int) 'G'},
				{"IDS_TREE_OUTPUT_INDEX", "インデックス"},
				{"IDK_TREE_OUTPUT_INDEX_KEY", (int) 'N'},
				{"IDS_TREE_OUTPUT_RESPONSE", "応答"},
				{"IDK_TREE_OUTPUT_RESPONSE_KEY", (int) 'E'},
				{"IDS_TREE_OUTPUT_MEAN", "平均(M)"},
				{"IDK_TREE_OUTPUT_MEAN_KEY", (int) 'M'},
				{"IDS_TREE_OUTPUT_AVERAGE_PROFIT", "平均利益"},
				{"IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", (int) 'V'},
				{"IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "投資収益率 (ROI)"},
				{"IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", (int) 'R'},
				{"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "パーセンタイルの増分:"},
				{"IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", (int) 'P'},

				{"IDS_TREE_OUTPUT_RULES", "規則"},
				{"IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "分類規則の生成"},
				{"IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", (int) 'G'},
				{"IDS_TREE_OUTPUT_SYNTAX", "シンタックス"},
				{"IDS_TREE_OUTPUT_SPSS", "SPSS Statistics"},
				{"IDK_TREE_OUTPUT_SPSS_KEY", (int) 'S'},
				{"IDS_TREE_OUTPUT_SQL", "SQL"},
				{"IDK_TREE_OUTPUT_SQL_KEY", (int) 'Q'},
				{"IDS_TREE_OUTPUT_SIMPLE_TEXT", "シンプル テキスト"},
				{"IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", (int) 'M'},
				{"IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "変数ラベルと値ラベルを使用"},
				{"IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", (int) 'U'},
				{"IDS_TREE_OUTPUT_TYPE", "種類"},
				{"IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "ケースに値を割り当てる"},
				{"IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", (int) 'A'},
				{"IDS_TREE_OUTPUT_SELECT_CASES", "ケースの選択"},
				{"IDK_TREE_OUTPUT_SELECT_CASES_KEY", (int) 'L'},
				{"IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "SPSS Statistics および SQL 規則に代理変数を含める"},
				{"IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", (int) 'I'},
				{"IDS_TREE_OUTPUT_NODES", "ノード"},
				{"IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "すべてのターミナル ノード"},
				{"IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", (int) 'T'},
				{"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "最適なターミナル ノード数"},
				{"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", (int) 'B'},
				{"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "ケースの指定されたパーセントまでの最適なターミナル ノード数"},
				{"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", (int) 'E'},
				{"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "インデックス値が分割値と一致するかその値を超えるターミナル ノード数"},
				{"IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", (int) 'R'},
				{"IDS_TREE_OUTPUT_ALL_NODES", "すべてのノード"},
				{"IDK_TREE_OUTPUT_ALL_NODES_KEY", (int) 'O'},
				{"IDS_TREE_OUTPUT_NUMBER_OF_NODES", "ノードの数:"},
				{"IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", (int) 'N'},
				{"IDS_TREE_OUTPUT_PERCENTAGE", "パーセント(P):"},
				{"IDK_TREE_OUTPUT_PERCENTAGE_KEY", (int) 'P'},
				{"IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "最小のインデックス値:"},
				{"IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", (int) 'V'},

				{"IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "規則をファイルにエクスポート"},
				{"IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", (int) 'X'},
				{"IDS_TREE_OUTPUT_FILE", "ファイル(F):"},
				{"IDK_TREE_OUTPUT_FILE_KEY", (int) 'F'},
				{"IDS_TREE_OUTPUT_BROWSE", "参照(W)..."},
				{"IDK_TREE_OUTPUT_BROWSE_KEY", (int) 'W'},

				{"IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "分類規則ファイルの指定"},
				{"IDS_TREE_OUTPUT_SYNTAX_FILTER", "シンタックス ファイル (*.sps)"},
				{"IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps"},
				{"IDS_TREE_OUTPUT_SQL_FILTER", "SQL ファイル (*.sql)"},
				{"IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql"},
				{"IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "テキスト ファイル (*.txt)"},
				{"IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt"},
				{"ERR_TREE_CATEGORIES_WRNING_MSG","分析には最大 64 個のカテゴリを使用できます。 いくつかのカテゴリは除外されます。"},
				{"ERR_TREE_CRI_SGATE_WRNING_MSG1","最大代理変数は独立変数より少ない。 現在のケースには独立変数はありません。"},
				{"IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", (int) 'G'},
				{"IDS_TREE_CONTEXT_MENU_DESC_LABEL", "変数リスト内の変数を右クリックし、その変数の測定の尺度を変更します。"},
				{"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG","順序の文字型変数はモデルでは使用できません。"},
				{"IDS_TREE_CATE_MAX_TITLE", "従属カテゴリの最大数"},
				{"ERR_TREE_CATE_MAX_MESSAGE","分析では、従属変数に対して最大 64 個のカテゴリを使用できます。\n\nいくつかのカテゴリを除外するには、「カテゴリの定義」をクリックします。\n\nメイン ダイアログに戻るには、「キャンセル」をクリックします。\n"},
				{"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "カテゴリの定義(D)"},
				{"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", (int) 'D'},
				{"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "キャンセル"},
				{"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", (int) '#'},

				{"ERR_TREE_CATE_MESSAGE", "分析にカテゴリを含めると、%s の指定が不完全になります。"},
                {"IDS_TREE_CATE_MESSAGE_PART_COST", "コスト"},
				{"IDS_TREE_CATE_MESSAGE_PART_PROFIT", "利益"},
				{"IDS_TREE_CATE_MESSAGE_PART_PPT", "事前確率"},
				{"IDS_TREE_CATE_MESSAGE_PART_SCORE", "得点"},
				{"IDS_TREE_CATE_MESSAGE_PART_AND", "および"},

				{"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG","従属変数用のユーザー指定のカテゴリの指定が失われます。 これには、ユーザー指定のコスト、先行、得点、および利益が含まれます。 変数を削除しますか?"},
				{"IDS_TREE_CRI_CHAID_BONFE_LABEL", "Bonferroni 法"},
				{"IDS_TREE_CRI_CHAID_CATE_LABEL", "ノード内のカテゴリ"},
				{"IDS_TREE_SAVE_FILE_TITLE", "モデル ファイルの指定"},
				{"ERR_TREE_RESET", "ツリー分析で使用される次の変数は、存在しないかプロパティが変更されています。 これらの変数をツリーから削除するか、または「リセット」を押してツリー分析を再指定してください。\n%s"},
				{"ERR_DIR_MISSING","ディレクトリ %s は存在しません。 作成しますか?"},
				{"ERR_FILE_OVERWRITE","ファイル %s はすでに存在します。置き換えますか?"},
				{"ERR_FORCE_VARIABLE_CHECK","このモデルに予測変数が強制される場合、交差検証は使用できません。 交差検証をオフにしますか?"},
	};
	
	/**
	 * This is a slash-separated classpath resource path with no leading slash, in the form
	 * ClassLoader resource lookups take. It ends in a slash so that an image file name from the
	 * table, such as the value of IDS_TREE_CATEGORIES_TABLW_IMAGE, can be appended directly to
	 * build the full path. It is not a bundle entry, so it can only be reached through
	 * getImageFolder.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

	/**
     * Return the icon base directory.
     */

    public static String getImageFolder() { return IMAGES_DIR; }
	
    /**
     * Return the default resource bundle name
     */

    public static String getDefaultResourceBundleName() { return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle"; }
	
	
    /**
     * Returns an array of key-value pairs.
     */

	public Object[][] getContents() 
	{		
		// The shared static array itself is returned, not a copy, so a change any caller makes to
		// it would be seen by every later reader. ResourceBundle normally calls this once per
		// bundle instance and caches the pairs, so entries changed after loading may not appear in
		// lookups.
		return contents;
	}
}
