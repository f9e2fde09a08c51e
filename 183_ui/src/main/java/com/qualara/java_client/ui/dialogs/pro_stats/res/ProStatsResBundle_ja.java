/*
 * Supplies the Japanese labels, keyboard mnemonics, option lists and messages for the dialogs of
 * several statistical procedures, among them nonlinear, multinomial logistic, two-stage
 * least-squares, weighted, linear and quantile regression, and probit analysis. As a
 * ListResourceBundle, it hands one static key/value table to the ResourceBundle machinery through
 * getContents, and callers then fetch entries by key with no setup call. Keys prefixed IDS_ hold
 * display text and keys prefixed ERR_ hold messages. Keys of the form IDK_..._KEY hold the
 * mnemonic for the label whose text ends in the matching letter in parentheses. Two static helpers
 * give the images folder path and the base bundle name.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 *	This class is the Japanese resource bundle for Pro Stats dialogs.
 */
public class ProStatsResBundle_ja extends ListResourceBundle
{

	/**
	 * Returns a fixed slash-separated resource path ending in '/', so an image file name can be
	 * appended directly: adding "x.gif" yields ".../pro_stats/res/images/x.gif". The path has no
	 * leading slash, so ClassLoader.getResource resolves it from the classpath root, while
	 * Class.getResource would treat it as relative to the calling class's package. It reads no
	 * field and returns a constant, so it can be called before the bundle table is ever loaded,
	 * which is how IMAGES_DIR is filled during class initialization.
	 */
	public static String getImageFolder(){return "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";}
	

	/**
	 * Returns the locale-free base name, which is the form ResourceBundle.getBundle takes.
	 * getBundle appends candidate suffixes for the requested locale, so a Japanese locale reaches
	 * this class through the _ja suffix. Keys not found here are then looked up in the parent
	 * bundle for that base name, if one loads. The method is static, holds no state and returns
	 * the same string on every call.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Dots separate the package parts here, unlike the slashes in getImageFolder, because
		// getBundle treats the name like a class name. The package part matches this class's
		// declared package, so if the class moves or is renamed, getBundle can no longer find it
		// under this name.
		return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";

	}

    /**
     * Returns the key/value pairs of this bundle.
     *
     * @return the bundle contents
     */
    @Override
    public Object[][] getContents()
	{
		// Returns the static table itself rather than a copy, so every call yields the same array.
		// ListResourceBundle reads it on the first lookup into a map keyed by each row's first
		// element and serves later lookups from that map. A null key or value makes that load
		// throw NullPointerException, and a repeated key keeps the later row. The table's numbered
		// rows run without gaps from +1: SSC and PARC go to +10, OPT and FUN to +17, and ISTEP to
		// +11. A key past the end, such as IDS_NONLINEAR_OPTIONS_SSC+11, is absent, so the lookup
		// goes to the parent bundle or throws MissingResourceException.
		return contents;
	}

	/**
	 * Each row pairs a String key with a value whose type callers must expect: String for text,
	 * Integer holding a KeyEvent.VK_ code for mnemonics, String[] for combo and list choices, and
	 * one Character row. Calling getString on an Integer row throws ClassCastException, and arrays
	 * come back through getStringArray. The letter inside a label's parentheses matches its IDK
	 * row, for example "パラメータ(A)..." with VK_A, so an edit must change both. Placeholders must
	 * survive translation: %s and %1$d/%2$d go to String.format, and {0} goes to MessageFormat.
	 * Formatting ERR_CONFIRM_MSG_NEW_VARS with 4 and 4 prints 4 in both places.
	 */
	static final private Object[][] contents =
	{
		{"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " " },
		{"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", new Integer(35) },

		{"IDS_NONLINEAR_REGRESSION", "非線型回帰" },
		{"IDS_NONLINEAR_PARAMETERS_3DOT", "パラメータ(A)..." },
		{"IDK_NONLINEAR_PARAMETERS_3DOT_KEY", new Integer(KeyEvent.VK_A) },
		{"IDS_NONLINEAR_DEPENDENT_COLON", "従属変数(D):" },
		{"IDK_NONLINEAR_DEPENDENT_COLON_KEY", new Integer(KeyEvent.VK_D) },
		{"IDS_NONLINEAR_MODEL_EXP_COLON", "モデル式(M):" },
		{"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", new Integer(KeyEvent.VK_M) },
		{"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "関数(F):" },
		{"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", new Integer(KeyEvent.VK_F) },

		{"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "非線型回帰分析" },

		{"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " " }, 
		{"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", new Integer(35) },

		{"IDS_NONLINEAR_LOSS_3DOT", "損失(L)..." },
		{"IDK_NONLINEAR_LOSS_3DOT_KEY", new Integer(KeyEvent.VK_L) },
		{"IDS_NONLINEAR_CONSTRAINTS_3DOT", "制約条件(C)..." },
		{"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", new Integer(KeyEvent.VK_C) },

		{"IDS_NONLINEAR_PARAM_CONS_TITLE", "非線型回帰分析: パラメータの制約" },
		{"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "パラメータ(P):" },
		{"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", new Integer(KeyEvent.VK_P) },
		{"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "制約条件なし(U)" },
		{"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", new Integer(KeyEvent.VK_U) },
		{"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "パラメータ制約条件の定義(D):" },
		{"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", new Integer(KeyEvent.VK_D) },

		{"ERR_NO_PARAM_INVOLVED_WARNING", "この制約に関係するパラメータはありません。" },
		{"ERR_NOT_DEFINED_PARAM_WARNING", "このパラメータは定義されていません。" },

		{"IDS_NONLINEAR_SAVE_TITLE", "非線型回帰分析: 新変数の保存" },
		{"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "予測値(P)" },
		{"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_P) },
		{"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "残差(R)" },
		{"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_R) },
		{"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "微分係数(D)" },
		{"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", new Integer(KeyEvent.VK_D) },
		{"IDS_NONLINEAR_SAVE_LOSS_CHECK", "損失関数値(L)" },
		{"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", new Integer(KeyEvent.VK_L) },

		{"IDS_NONLINEAR_OPTIONS_TITLE", "非線型回帰分析: オプション" },
		{"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "標準誤差のブートストラップ推定値(B)" },
		{"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", new Integer(KeyEvent.VK_B) },
		{"IDS_NONLINEAR_OPTIONS_EST_METHOD", "推定方法" },
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "逐次 2 次計画法(S)" },
		{"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", new Integer(KeyEvent.VK_S) },
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt 法(L)" },
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", new Integer(KeyEvent.VK_L) },
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "逐次 2 次計画法" },
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt 法" },
		{"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "最大反復回数(M):" },
		{"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", new Integer(KeyEvent.VK_M) },
		{"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "ステップの限界(T):" },
		{"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", new Integer(KeyEvent.VK_T) },
		{"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "最適性許容度(O):" },
		{"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", new Integer(KeyEvent.VK_O) },
		{"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "関数精度(F):" },
		{"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", new Integer(KeyEvent.VK_F) },
		{"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "無限ステップサイズ(I):" },
		{"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", new Integer(KeyEvent.VK_I) },
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "最大反復回数(X):" },
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", new Integer(KeyEvent.VK_X) },
		{"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "平方和の収束基準(Q):" },
		{"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", new Integer(KeyEvent.VK_Q) },
		{"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "パラメータ収束(C):" },
		{"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", new Integer(KeyEvent.VK_C) },
		{"IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2" },
		{"IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3" },
		{"IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4" },
		{"IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5" },
		{"IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6" },
		{"IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7" },
		{"IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8" },
		{"IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9" },
		{"IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10" },
		{"IDS_NONLINEAR_OPTIONS_SSC+10", "無効" },
		{"IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2" },
		{"IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3" },
		{"IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4" },
		{"IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5" },
		{"IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6" },
		{"IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7" },
		{"IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8" },
		{"IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9" },
		{"IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10" },
		{"IDS_NONLINEAR_OPTIONS_PARC+10", "無効" },
		{"IDS_NONLINEAR_OPTIONS_OPT+1", "デフォルト" },
		{"IDS_NONLINEAR_OPTIONS_OPT+2", "1" },
		{"IDS_NONLINEAR_OPTIONS_OPT+3", "1E-1" },
		{"IDS_NONLINEAR_OPTIONS_OPT+4", "1E-2" },
		{"IDS_NONLINEAR_OPTIONS_OPT+5", "1E-3" },
		{"IDS_NONLINEAR_OPTIONS_OPT+6", "1E-4" },
		{"IDS_NONLINEAR_OPTIONS_OPT+7", "1E-5" },
		{"IDS_NONLINEAR_OPTIONS_OPT+8", "1E-6" },
		{"IDS_NONLINEAR_OPTIONS_OPT+9", "1E-7" },
		{"IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8" },
		{"IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9" },
		{"IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10" },
		{"IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11" },
		{"IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12" },
		{"IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13" },
		{"IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14" },
		{"IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15" },
		{"IDS_NONLINEAR_OPTIONS_FUN+1", "デフォルト" },
		{"IDS_NONLINEAR_OPTIONS_FUN+2", "1E-1" },
		{"IDS_NONLINEAR_OPTIONS_FUN+3", "1E-2" },
		{"IDS_NONLINEAR_OPTIONS_FUN+4", "1E-3" },
		{"IDS_NONLINEAR_OPTIONS_FUN+5", "1E-4" },
		{"IDS_NONLINEAR_OPTIONS_FUN+6", "1E-5" },
		{"IDS_NONLINEAR_OPTIONS_FUN+7", "1E-6" },
		{"IDS_NONLINEAR_OPTIONS_FUN+8", "1E-7" },
		{"IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8" },
		{"IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9" },
		{"IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10" },
		{"IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11" },
		{"IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12" },
		{"IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13" },
		{"IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14" },
		{"IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15" },
		{"IDS_NONLINEAR_OPTIONS_FUN+17", "無効" },

		{"IDS_NONLINEAR_OPTIONS_ISTEP+1", "1E+20" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+2", "1E+19" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+3", "1E+18" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+4", "1E+17" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+5", "1E+16" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+6", "1E+15" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+7", "1E+14" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+9", "1E+12" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11" },
		{"IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10" },

		{"IDS_NONLINEAR_PARAM_TITLE", "非線型回帰分析: パラメータ" },
		{"IDS_NONLINEAR_PARAM_NAME_COLON", "名前(N):  " },
		{"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", new Integer(KeyEvent.VK_N) },
		{"IDS_NONLINEAR_PARAM_VALUE_COLON", "初期値(S):" },
		{"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", new Integer(KeyEvent.VK_S) },
		{"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "前回の分析結果を初期値として使用(U)" },
		{"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", new Integer(KeyEvent.VK_U) },

		{"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "このパラメータに関係する制約を削除しますか?" },
		{"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "このパラメータはユーザー定義の損失関数で使用されています。この関数を削除しますか?" },
		{"ERR_NONLINEAR_PARAM_NAME_INVALID", "パラメータ名が無効です。" },

		{"IDS_NONLINEAR_LOSS_TITLE", "非線型回帰分析: 損失関数" },
		{"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "パラメータ(P):" },
		{"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", new Integer(KeyEvent.VK_P) },
		{"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "残差平方和(S)" },
		{"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", new Integer(KeyEvent.VK_S) },
		{"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "ユーザーの定義した損失関数(U):" },
		{"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", new Integer(KeyEvent.VK_U) },
		{"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "関数(F):" },
		{"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", new Integer(KeyEvent.VK_F) },

		{"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "パラメータの制約か損失関数が指定されています。これらのオプションでは Levenberg-Marquardt 法を使用することができません。代替として逐次二次計画法を使用しますか?" },
		{"ERR_NONLINEAR_DUPLICATE_NAME", "この変数名は作成中の他の変数名と重複しています。" },
		{"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "変更は保留中です。" },

		//////////////////////////// Probit Resource Bundles /////////////////////////////
		{"IDS_PROBIT_RES_FREQ","応答度数変数(S):"},
		{"IDK_PROBIT_RES_FREQ_KEY", new Integer(KeyEvent.VK_S)},
		
		{"IDS_PROBIT_TOTAL","総観測度数変数(T):"},
		{"IDK_PROBIT_TOTAL_KEY", new Integer(KeyEvent.VK_T)},
		
		{"IDS_PROBIT_FACTOR","因子(F):"},
		{"IDK_PROBIT_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
		
		{"IDS_PROBIT_DEFINE","範囲の定義(E)..."},
		{"IDK_PROBIT_DEFINE_KEY", new Integer(KeyEvent.VK_E)},
		
		{"IDS_PROBIT_COVARIATE","共変量(C)"},
		{"IDK_PROBIT_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
		
		{"IDS_PROBIT_TRANSFORM","変換(N):"},
		{"IDK_PROBIT_TRANSFORM_KEY", new Integer(KeyEvent.VK_N)},
		
		{"IDS_PROBIT_PROBIT","プロビット(B)"},
		{"IDK_PROBIT_PROBIT_KEY", new Integer(KeyEvent.VK_B)},
		
		{"IDS_PROBIT_LOGIT","ロジット(L)"},
		{"IDK_PROBIT_LOGIT_KEY", new Integer(KeyEvent.VK_L)},
		
		{"IDS_PROBIT_MODEL","モデル"},
		{"IDS_PROBIT_ANALYSIS","プロビット分析"},
		
		{"IDS_PROBIT_MODEL_VALUES",(Object)new String[]{"なし","底 10 対数","自然対数"}},
		
		{"IDS_PROBIT_DEFINE_RANGE","プロビット分析: 範囲の定義"},

		{"IDS_PROBIT_OPT_TITLE","プロビット分析: オプション"},
		{"IDS_PROBIT_STATISTICS","統計"},
		{"IDS_PROBIT_NATURAL_RESPONSE","自然応答比"},
		{"IDS_PROBIT_CRITERIA","基準"},
		{"IDS_PROBIT_FREQUECIES","度数(F)"},
		{"IDK_PROBIT_FREQUECIES_KEY", new Integer(KeyEvent.VK_F)},
		
		{"IDS_PROBIT_MEDIAN","相対メディアン潜在性(R)"},
		{"IDK_PROBIT_MEDIAN_KEY", new Integer(KeyEvent.VK_R)},
		
		{"IDS_PROBIT_PARALLELISM","平行性の検定(P)"},
		{"IDK_PROBIT_PARALLELISM_KEY", new Integer(KeyEvent.VK_P)},
		
		{"IDS_PROBIT_FIDUCIAL","フィデューシアル信頼区間(D)"},
		{"IDK_PROBIT_FIDUCIAL_KEY", new Integer(KeyEvent.VK_D)},
		
		{"IDS_PROBIT_SIGNIFICANCE","異質性因子使用の際の有意水準(L):"},
		{"IDK_PROBIT_SIGNIFICANCE_KEY", new Integer(KeyEvent.VK_L)},
		
		{"IDS_PROBIT_NONE","なし(N)"},
		{"IDK_PROBIT_NONE_KEY", new Integer(KeyEvent.VK_N)},
		
		{"IDS_PROBIT_CAL_DATA","データから計算(C)"},
		{"IDK_PROBIT_CAL_DATA_KEY", new Integer(KeyEvent.VK_C)},
		
		{"IDS_PROBIT_VALUE","値(V):"},
		{"IDK_PROBIT_VALUE_KEY", new Integer(KeyEvent.VK_V)},

		{"IDS_PROBIT_MAX_ITERATIONS","最大反復回数(M):"},
		{"IDK_PROBIT_MAX_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)},		
		
		{"IDS_PROBIT_STEP_LIMIT","ステップの限界(S):"},
		{"IDK_PROBIT_STEP_LIMIT_KEY", new Integer(KeyEvent.VK_S)},
		
		{"IDS_PROBIT_OPTIMALITY","最適性許容度(O):"},
		{"IDK_PROBIT_OPTIMALITY_KEY", new Integer(KeyEvent.VK_O)},
		
		{"IDS_PROBIT_OPT_TOLERANCE_VALUES",(Object)new String[] {"デフォルト","1","1E-1","1E-2","1E-3","1E-4","1E-5","1E-6","1E-7","1E-8","1E-9","1E-10","1E-11","1E-12","1E-13","1E-14","1E-15"}},
		
		{ "IDS_PROBIT_SOURCE_LABEL", "" },
		{"IDK_PROBIT_SOURCE_LABEL_KEY", new Integer(35)},	

		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE","多項ロジスティック回帰"},
{ "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", "" }, 
{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY", new Integer(35)},		

{"IDS_CRITERIA_3DOT","基準(E)..."},
{"IDK_CRITERIA_3DOT_KEY", new Integer(KeyEvent.VK_E)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT","保存(V)..."},
{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY", new Integer(KeyEvent.VK_V)},

{"IDS_DEPENDENT","従属変数(D):"},
{"IDK_DEPENDENT_KEY", new Integer(KeyEvent.VK_D)},

{"IDS_REFERENCE_CATEGORY_3DOT","参照カテゴリ(N)..."},
{"IDK_REFERENCE_CATEGORY_3DOT_KEY", new Integer(KeyEvent.VK_N)},

{"IDS_REFERENCE_CATEGORY_LAST","最後"},
{"IDS_REFERENCE_CATEGORY_FIRST","最初"},
{"IDS_REFERENCE_CATEGORY_CUSTOM","ユーザー指定"},

{"IDS_FACTORS","因子(F):"},
{"IDK_FACTORS_KEY", new Integer(KeyEvent.VK_F)},

{"IDK_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE","共変量(C):"},
{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE","多項ロジスティック回帰: モデル"},
{"IDS_SPECIFY_MODEL","モデルの指定"},
{"IDS_MAIN_EFFECTS","主効果(M)"},
{"IDK_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_M)},

{"IDS_FULL_FACTORIAL","すべての因子による(A)"},
{"IDK_FULL_FACTORIAL_KEY", new Integer(KeyEvent.VK_A)},

{"IDS_CUSTOM_STEPWISE","ユーザー指定/ステップワイズ(C)"},
{"IDK_CUSTOM_STEPWISE_KEY", new Integer(KeyEvent.VK_C)},

{"IDS_FACTORS_AND_COVARIATES","因子と共変量(F):"},
{"IDK_FACTORS_AND_COVARIATES_KEY", new Integer(KeyEvent.VK_F)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS","項の構築"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1","交互作用"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2","主効果"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3","2 次まで"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4","3 次まで"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5","4 次まで"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6","5 次まで"},

{"IDS_FORCED_ENTRY_TERMS","強制投入の項(O):"},
{"IDK_FORCED_ENTRY_TERMS_KEY", new Integer(KeyEvent.VK_O)},

{"IDS_STEPWISE_TERMS","ステップワイズの項(S):"},
{"IDK_STEPWISE_TERMS_KEY", new Integer(KeyEvent.VK_S)},

{"IDS_STEPWISE_METHOD","ステップワイズ法(W):"},
{"IDK_STEPWISE_METHOD_KEY", new Integer(KeyEvent.VK_W)},

{"IDS_STEPWISE_METHOD_OPTION1","変数増加法投入"},
{"IDS_STEPWISE_METHOD_OPTION2","変数減少法"},
{"IDS_STEPWISE_METHOD_OPTION3","変数増加ステップワイズ法"},
{"IDS_STEPWISE_METHOD_OPTION4","変数減少ステップワイズ法"},

{"IDS_INSTERCEPT_IN_MODEL","モデルに切片を含む(N)"},
{"IDK_INSTERCEPT_IN_MODEL_KEY", new Integer(KeyEvent.VK_N)},

{"ERR_UNIQUE_TERMS_ERROR","追加された 1 つ以上の項は、モデル内の別の場所ですでに指定されています。強制投入法およびステップワイズ法で投入される項は一意である必要があります。"},


{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE","多項ロジスティック回帰: 統計"},
{"IDS_CASE_PROCESSING_SUMMARY","ケース処理要約(S)"},
{"IDK_CASE_PROCESSING_SUMMARY_KEY", new Integer(KeyEvent.VK_S)},

{"IDS_MULTINOMIAL_LOGISTIC_MODEL","モデル"},
{"IDS_PSEUDO_R_SQUARE","擬 R2 乗値(P)"},
{"IDK_PSEUDO_R_SQUARE_KEY", new Integer(KeyEvent.VK_P)},

{"IDS_STEP_SUMMARY","ステップの要約(M)"},
{"IDK_STEP_SUMMARY_KEY", new Integer(KeyEvent.VK_M)},

{"IDS_MODEL_FITTING_INFORMATION","モデル当てはめ情報(D)"},
{"IDK_MODEL_FITTING_INFORMATION_KEY", new Integer(KeyEvent.VK_D)},

{"IDS_INFORMATION_CRITERIA","情報基準(I):"},
{"IDK_INFORMATION_CRITERIA_KEY", new Integer(KeyEvent.VK_I)},

{"IDS_CELL_PROBABLITIES","セル確率(B)"},
{"IDK_CELL_PROBABLITIES_KEY", new Integer(KeyEvent.VK_B)},

{"IDS_CLASSIFICATION_TABLE","分類表(T)"},
{"IDK_CLASSIFICATION_TABLE_KEY", new Integer(KeyEvent.VK_T)},

{"IDS_GOODNESS_OF_FIT","適合度(G)"},
{"IDK_GOODNESS_OF_FIT_KEY", new Integer(KeyEvent.VK_G)},

{"IDS_MONOTONICITY_MEASURE","単調性測定(O)"},
{"IDK_MONOTONICITY_MEASURE_KEY", new Integer(KeyEvent.VK_O)},

{"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS","パラメータ"},
{"IDS_PARAMETER_ESTIMATES","推定値(E)"},
{"IDK_PARAMETER_ESTIMATES_KEY", new Integer(KeyEvent.VK_E)},

{"IDS_LIKELIHOOD_RATIO_TESTS","尤度比検定(L)"},
{"IDK_LIKELIHOOD_RATIO_TESTS_KEY", new Integer(KeyEvent.VK_L)},

{"IDS_ASMPTOTIC_CORRELATIONS","漸近相関(A)"},
{"IDK_ASMPTOTIC_CORRELATIONS_KEY", new Integer(KeyEvent.VK_A)},

{"IDS_ASMPTOTIC_COVARIANCES","漸近共分散(C)"},
{"IDK_ASMPTOTIC_COVARIANCES_KEY", new Integer(KeyEvent.VK_C)},

{"IDS_PARAMETER_CONFIDENCE_INTERVAL","信頼区間 (%)(N):"},
{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY", new Integer(KeyEvent.VK_N)},

{"IDS_DEFINE_SUBPOPULATIONS","部分母集団の定義"},
{"IDS_PATTERNS_BY_FACTORS","因子と共変量で定義された共変量パターン(F)"},
{"IDK_PATTERNS_BY_FACTORS_KEY", new Integer(KeyEvent.VK_F)},

{"IDS_PATTERNS_BY_GIVEN_LIST","以下の変数リストによって定義された共変量パターン(V)"},
{"IDK_PATTERNS_BY_GIVEN_LIST_KEY", new Integer(KeyEvent.VK_V)},

{"IDS_SUBPOPULATIONS","部分母集団(U):"},
{"IDK_SUBPOPULATIONS_KEY", new Integer(KeyEvent.VK_U)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE","多項ロジスティック回帰: 収束基準"},
{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS","反復回数"},
{"IDS_MAXIMUM_ITERATIONS","最大反復回数(M):"},
{"IDK_MAXIMUM_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)},

{"IDS_MAXIMUM_STEP_HALVING","最大段階 2 分(X):"},
{"IDK_MAXIMUM_STEP_HALVING_KEY", new Integer(KeyEvent.VK_X)},

{"IDS_LOG_LIKELIHOOD_CONVERGENCE","対数尤度収束(L):"},
{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY", new Integer(KeyEvent.VK_L)},

{"IDS_PARAMETER_CONVERGENCE","パラメータ収束(P):"},
{"IDK_PARAMETER_CONVERGENCE_KEY", new Integer(KeyEvent.VK_P)},

{"IDS_ITERATION_HISTORY","反復の記述(H)"},
{"IDK_ITERATION_HISTORY_KEY", new Integer(KeyEvent.VK_H)},

{"IDS_ITERATION_HISTORY_STEPS","段階数"},
{"IDS_CHECK_DATA_POINT_SEPARATION","データ ポイントの区切りを確認する反復数(C):"},
{"IDK_CHECK_DATA_POINT_SEPARATION_KEY", new Integer(KeyEvent.VK_C)},

{"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION","回"},
{"IDS_DELTA","デルタ(D):"},
{"IDK_DELTA_KEY", new Integer(KeyEvent.VK_D)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE","特異性許容度(S):"},
{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", new Integer(KeyEvent.VK_S)},
{"IDK_SINGULARITY_TOLERANCE_KEY", new Integer(KeyEvent.VK_S)},
{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE","テキスト ボックスの値が範囲外です。"},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE","多項ロジスティック回帰: オプション"},
{"IDS_DISPERSION_SCALE","散らばりの尺度"},
{"IDS_SCALE","尺度(L):"},
{"IDK_SCALE_KEY", new Integer(KeyEvent.VK_L)},

{"IDS_SCALE_OPTION_NONE","なし"},
{"IDS_SCALE_OPTION_USER_DEFINED","ユーザー定義"},
{"IDS_SCALE_OPTION_PEARSON","Pearson"},
{"IDS_SCALE_OPTION_DEVIANCE","逸脱"},
{"IDS_SCALE_VALUE","値(V):"},
{"IDK_SCALE_VALUE_KEY", new Integer(KeyEvent.VK_V)},

{"IDS_STEPWISE_OPTIONS","ステップワイズのオプション"},
{"IDS_CONTRAINT_ENTRY","階層制約投入および項目削除(H)"},
{"IDK_CONTRAINT_ENTRY_KEY", new Integer(KeyEvent.VK_H)},

{"IDS_COVARIATES_LIKE_FACTORS","階層を決定するときに、共変量を因子のように扱う(T)"},
{"IDK_COVARIATES_LIKE_FACTORS_KEY", new Integer(KeyEvent.VK_T)},

{"IDS_FACTORIAL_TERMS","階層を決定するときに、因子による項だけを考慮する (共変量を含む項はいつでも投入できます)(C)"},
{"IDK_FACTORIAL_TERMS_KEY", new Integer(KeyEvent.VK_C)},

{"IDS_COVARIATE_EFFECTS","階層を決定するときに、共変量の効果のうち因子による項だけを考慮する(W)"},
{"IDK_COVARIATE_EFFECTS_KEY", new Integer(KeyEvent.VK_W)},

{"IDS_ENTRY_PROBABLITY","投入確率(E)"},
{"IDK_ENTRY_PROBABLITY_KEY", new Integer(KeyEvent.VK_E)},

{"IDS_ENTRY_TEST","投入検定(N):"},
{"IDK_ENTRY_TEST_KEY", new Integer(KeyEvent.VK_N)},

{"IDS_ENTRY_TEST_OPTION1","尤度比"},
{"IDS_ENTRY_TEST_OPTION2","得点"},

{"IDS_REMOVAL_PROBABLITY","確率削除(R):"},
{"IDK_REMOVAL_PROBABLITY_KEY", new Integer(KeyEvent.VK_R)},

{"IDS_REMOVAL_TEST","除去検定(S):"},
{"IDK_REMOVAL_TEST_KEY", new Integer(KeyEvent.VK_S)},

{"IDS_REMOVAL_TEST_OPTION1","尤度比"},
{"IDS_REMOVAL_TEST_OPTION2","Wald"},

{"IDS_MINIMUM_STEPPED_EFFECTS","モデルの最小ステップ効果 (減少法で使用)(M)"},
{"IDK_MINIMUM_STEPPED_EFFECTS_KEY", new Integer(KeyEvent.VK_M)},

{"IDS_MAXIMUM_STEPPED_EFFECTS","モデルの最大ステップ効果 (増加法で使用)(X)"},
{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY", new Integer(KeyEvent.VK_X)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE","多項ロジスティック回帰: 保存"},
{"IDS_SAVED_VARIABLES","保存変数"},
{"IDS_ESTIMATED_RESPONSE_PROBABLITIES","推定応答確率(E)"},
{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", new Integer(KeyEvent.VK_E)},

{"IDS_PREDICTED_CATEGORY","予測カテゴリ(D)"},
{"IDK_PREDICTED_CATEGORY_KEY", new Integer(KeyEvent.VK_D)},

{"IDS_PREDICTED_CATEGORY_PROBABILITY","予測カテゴリ確率(P)"},
{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", new Integer(KeyEvent.VK_P)},

{"IDS_ACTUAL_CATEGORY_PROBABILITY","実際のカテゴリ確率(A)"},
{"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", new Integer(KeyEvent.VK_A)},

{"IDS_EXPORT_TO_XML_FILE","モデル情報を XML ファイルにエクスポート"},
{"IDS_BROWSE","参照(B)..."},
{"IDK_BROWSE_KEY", new Integer(KeyEvent.VK_B)},

{"IDS_INCLUDE_COVARIANCE_MATRIX","共分散行列を含む(I)"},
{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY", new Integer(KeyEvent.VK_I)},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE","多項ロジスティック回帰: ファイルに保存"},
{"IDS_FILE_SAVE","保存"},
{"IDS_XML_FILE_FILTER","拡張マークアップ言語 (*.xml)"},
{"IDS_XML_FILE_FILTER_EXTENSION",".xml"},
{"ERR_DIR_MISSING","ディレクトリ %s は存在しません。作成しますか?"},
{"ERR_FILE_OVERWRITE","ファイル %s はすでに存在します。置き換えますか?"},

{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE","多項ロジスティック回帰: 参照カテゴリ"},
{"IDS_REFERENCE_CATEGORY","参照カテゴリ"},
{"IDS_FIRST_CATEGORY","最初のカテゴリ(F)"},
{"IDK_FIRST_CATEGORY_KEY", new Integer(KeyEvent.VK_F)},

{"IDS_LAST_CATEGORY","最後のカテゴリ(L)"},
{"IDK_LAST_CATEGORY_KEY", new Integer(KeyEvent.VK_L)},

{"IDS_CUSTOM_CATEGORY","ユーザーによる指定(C)"},
{"IDK_CUSTOM_CATEGORY_KEY", new Integer(KeyEvent.VK_C)},

{"IDS_CUSTOM_CATEGORY_VALUE","値(V)"},
{"IDK_CUSTOM_CATEGORY_VALUE_KEY", new Integer(KeyEvent.VK_V)},

{"IDS_CATEGORY_ORDER","カテゴリの順序"},
{"IDS_CATEGORY_ORDER_ASCENDING","昇順(A)"},
{"IDK_CATEGORY_ORDER_ASCENDING_KEY", new Integer(KeyEvent.VK_A)},

{"IDS_CATEGORY_ORDER_DESCENDING","降順(D)"},
{"IDK_CATEGORY_ORDER_DESCENDING_KEY", new Integer(KeyEvent.VK_D)},

	{ "IDS_TWO_STAGE_SOURCE_LIST_LABEL", " " },
	{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", new Integer(35)},

	{"IDS_TWO_STAGE_LEAST_SQUARES","2 段階最小 2 乗"},
		{"IDS_DEPENDENT_COLON","従属変数(D):"},
		{"IDK_DEPENDENT_COLON_KEY", new Integer(KeyEvent.VK_D)},

		{"IDS_EXPLANATORY_COLON","説明変数(E):"},
		{"IDK_EXPLANATORY_COLON_KEY", new Integer(KeyEvent.VK_E)},
		
		{"IDS_INSTRUMENTAL_COLON","操作変数(I):"},
		{"IDK_INSTRUMENTAL_COLON_KEY", new Integer(KeyEvent.VK_I)},
		
		{"IDS_INCLUDE_CONSTANT_CHECK","式に定数を含める(N)"},
		{"IDK_INCLUDE_CONSTANT_CHECK_KEY", new Integer(KeyEvent.VK_N)},
		
		{"ERR_WARNING_MSG_FOR_LISTS","2 段階最小 2 乗回帰の方程式を推定するためには少なくとも予測変数と同じ数の道具的変数が必要です。"},
		{"ERR_CONFIRM_MSG_NEW_VARS","この指定により、%1$d 個の変数がデータ ファイルに追加されます。%2$d 個の変数をすべて保存するには、「OK」をクリックしてください。"},
		
		{"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE","2 段階最小 2 乗"},
	{"IDS_TWO_STAGE_OPTIONS_TITLE","2 段階最小 2 乗回帰: オプション"},
		{"IDS_SAVE_NEW_VARIABLES","新変数の保存"},
			{"IDS_PREDICTED_CHECK","予測値(P)"},
			{"IDK_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_P)},
			{"IDS_RESIDUALS_CHECK","残差(R)"},
			{"IDK_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_COVARIANCE_CHECK","パラメータの分散共分散行列を表示(D)"},
		{"IDK_COVARIANCE_CHECK_KEY", new Integer(KeyEvent.VK_D)},


		//////////////////////////// Weight Estimation Resource Bundles /////////////////////////////
      { "IDS_WEIGHT_ESTIMATION_TITLE", "重み付け推定" },
      { "IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", "" },
	  { "IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", new Integer(35) },
	  
      { "IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "重み付け推定: オプション" },
      { "IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "重み関数は 1/ (重み変数)** パワー" },
      { "IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "分散分析結果と推定値の表示" },
      { "IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "最適べき乗のみ表示(B)" },
      { "IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", new Integer(KeyEvent.VK_B) },
      { "IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "各べき乗を表示(E)" },
      { "IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", new Integer(KeyEvent.VK_E) },
	  { "IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "新しい変数として最適な重み付けを保存(S)" },
	  { "IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", new Integer(KeyEvent.VK_S) },

      { "IDS_WEIGHT_ESTIMATION_DEPENDENT", "従属変数(D):" },
      { "IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", new Integer(KeyEvent.VK_D) },
      { "IDS_WEIGHT_ESTIMATION_INDEPENDENT", "独立変数(I):" },
      { "IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", new Integer(KeyEvent.VK_I) },
      { "IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "重み付け変数(W):" },
      { "IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", new Integer(KeyEvent.VK_W) },
	  { "IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "式に定数を含める(C)" },
	  { "IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", new Integer(KeyEvent.VK_C) },
	  
      { "IDS_WEIGHT_ESTIMATION_POWER_RANGE", "べき乗の範囲(N):" },
      { "IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", new Integer(KeyEvent.VK_N) },
      { "IDS_WEIGHT_ESTIMATION_THROUGH", "から(T):" },
      { "IDK_WEIGHT_ESTIMATION_THROUGH_KEY", new Integer(KeyEvent.VK_T) },
	  { "IDS_WEIGHT_ESTIMATION_BY", ":(B)" },
	  { "IDK_WEIGHT_ESTIMATION_BY_KEY", new Integer(KeyEvent.VK_B) },
	  
	  { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "テキストボックス内の値はそれに関連するテキストボックス内の値より小さいか等しい必要があります。" },
	  { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "増分値はその前のテキスト ボックスの値の差と等しいかそれ以下である必要があります。" },
	  { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "べき乗の範囲は 150 かそれより少ない必要があります。範囲を変更して下さい。" },
	  { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "その指定は 1 つの変数をデータ ファイルに追加します。保存しますか?" },
	  { "ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "1 つの変数を従属と独立の両方に指定することはできません。" },
      { "IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "重み付け推定" },
      
  	//////////////////////////// Linear Regression Resource Bundles /////////////////////////////	
		{"IDS_REG_LINEAR_TITLE", "線型回帰" },
		{"IDK_REG_LINEAR_SAVE_BUTTON_KEY", new Integer(KeyEvent.VK_A) },
		{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", "従属変数(D):" },
		{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_D) },
		{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", "ケース選択変数(E)" },
		{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_E) },
		{"IDS_REG_LINEAR_RULE_BUTTON", "規則(U)..." },
		{"IDK_REG_LINEAR_RULE_BUTTON_KEY", new Integer(KeyEvent.VK_U) },
		{"IDS_REG_LINEAR_LAYER_METHOD_LABEL", "方法(M):" },
		{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", new Integer(KeyEvent.VK_M) },
		{"IDS_REG_LINEAR_LAYER_LIST_LABEL", "独立変数(I):" },
		{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", new Integer(KeyEvent.VK_I) },
		{"IDS_REG_LINEAR_LAYERED_TITLE", "ブロック(B) " },
		{"IDK_REG_LINEAR_LAYERED_TITLE_KEY", new Integer(KeyEvent.VK_B) },
		{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", "ケースのラベル(C):" },
		{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_C) },
		{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", "WLS 重み(H):" },
		{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_H) },
		{"IDS_REG_LINEAR_METHOD_COMBO", new String [] {"強制投入法", "ステップワイズ法", "強制除去法", "変数減少法", "変数増加法"}},
		{"IDS_REG_LINEAR_SOURCE_LABEL", " " }, 
		{"IDK_REG_LINEAR_SOURCE_LABEL_KEY", new Integer(35) },

		{"IDS_REG_LINEAR_RULES_TITLE", "線型回帰: 規則の設定" },
		{"IDS_REG_LINEAR_RULES_DEFINE_LABEL", "選択規則の定義(D)" },
		{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", new Integer(KeyEvent.VK_D) },
		{"IDS_REG_LINEAR_RULES_VALUE_LABEL", "値(V):" },
		{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", new Integer(KeyEvent.VK_V) },
		{"IDS_REG_LINEAR_RULES_RULES_COMBO", new String [] {"等しい", "等しくない", "より小さい","以下","より大きい","以上"}},
		{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String [] {"等しい", "等しくない"}},
		{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG", "数値が無効です。" },
		
		{"IDS_REG_LINEAR_SAVE_TITLE", "線型回帰: 新変数の保存" },
		{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE", "予測値" },
		{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", "残差" },
		{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", "影響力の統計" },
		{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", "距離行列" },
		{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", "予測区間" },
		{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", "モデル情報を XML ファイルにエクスポート" },
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", "標準化されていない(U)" },
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_U) },
		{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", "標準化(R)" },
		{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", new Integer(KeyEvent.VK_R) },
		{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", "調整済み(J)" },
		{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", new Integer(KeyEvent.VK_J) },
		{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", "標準誤差(P)" },
		{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", new Integer(KeyEvent.VK_P) },
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", "標準化されていない(N)" },
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_N) },
		{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", "標準化(A)" },
		{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", new Integer(KeyEvent.VK_A) },
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", "スチューデント化(S)" },
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", new Integer(KeyEvent.VK_S) },
		{"IDS_REG_LINEAR_SAVE_DELETED_CKECK", "削除(L)" },
		{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", new Integer(KeyEvent.VK_L) },
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", "スチューデント化された削除(E) " },
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", new Integer(KeyEvent.VK_E) },
		{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", "Mahalanobis(H)" },
		{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", new Integer(KeyEvent.VK_H) },
		{"IDS_REG_LINEAR_SAVE_COOKS_CKECK", "Cook(K)" },
		{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", new Integer(KeyEvent.VK_K) },
		{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", "てこ比の値(G)" },
		{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", new Integer(KeyEvent.VK_G) },
		{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK", "DfBeta(B)" },
		{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", new Integer(KeyEvent.VK_B) },
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", "標準化 DfBeta(Z)" },
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", new Integer(KeyEvent.VK_Z) },
		{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK", "DfFit(F)" },
		{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", new Integer(KeyEvent.VK_F) },
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", "標準化 DfFit(T)" },
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", new Integer(KeyEvent.VK_T) },
		{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", "共分散比(V)" },
		{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", new Integer(KeyEvent.VK_V) },
		{"IDS_REG_LINEAR_SAVE_MEAN_CKECK", "平均(M)" },
		{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", new Integer(KeyEvent.VK_M) },
		{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", "個別(I)" },
		{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", new Integer(KeyEvent.VK_I) },
		{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", "共分散行列を含む(X)" },
		{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", new Integer(KeyEvent.VK_X) },
		{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", "信頼区間(C):" },
		{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", new Integer(KeyEvent.VK_C) },
		{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", "参照(W)..." },
		{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_W) },
		{"IDS_REG_LINEAR_SAVE_FILE_TITLE", "線型回帰: ファイルに保存" },
		{"IDS_REG_LINEAR_SAVE_FILE_DESC", "拡張マークアップ言語 (*.xml)" },
		{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", "SPSS Statistics (*.sav)" },
		{"IDS_REG_LINEAR_SAVE_FILE_EXT", ".xml" },
		{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", ".sav" },
		{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", "%" },
		{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", "モデル情報を XML ファイルにエクスポート" },
		{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE",  "係数の統計量" },
		{"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK",  "係数の統計量を作成(O)" },
		{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY",  new Integer(KeyEvent.VK_O) },
		{"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO",  "新しいデータセットを作成" },
		{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY",  new Integer(35) },
		{"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO", "新しいデータ ファイルを保存" },
		{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY",  new Integer(35) },
		{"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL", "データセット名(D):" },
		{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY",  new Integer(KeyEvent.VK_D) },
		{"IDS_REG_LINEAR_SAVE_FILE_BUTTON", "ファイル(L)..." },
		{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY",  new Integer(KeyEvent.VK_L) },
		{"ERR_OS_ERR_MESSAGE_DATASET_INUSE", "新規データセット名は他の開いているデータセットにより使用されています。データセット内の値を手続きによって生成された値で置き換えますか?" },
		{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET", "新しいデータセットは作業データセットと同じ名前にできません。新しいデータセットに対して別の名前を選択してください。" },
		
		{"IDS_REG_LINEAR_OPTIONS_TITLE", "線型回帰: オプション" },
		{"ERR_LINEAR_REG_OPTIONS_ERR_MSG", "テキスト ボックス内の値はそれに関連するテキスト ボックス内の値より小さい必要があります。" },
		{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE",  "ステップ法の基準" },
		{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", "欠損値" },
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", "ステップワイズのための F 値確率(O)" },
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY",  new Integer(KeyEvent.VK_O) },
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", "ステップワイズのための F 値(V)" },
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY",  new Integer(KeyEvent.VK_V) },
		{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", "回帰式に定数項を含む(I)" },
		{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY",  new Integer(KeyEvent.VK_I) },
		{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", "リストごとに除外(L)" },
		{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY",  new Integer(KeyEvent.VK_L) },
		{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", "ペアごとに除外(P)" },
		{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY",  new Integer(KeyEvent.VK_P) },
		{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", "平均値で置換(R)" },
		{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY",  new Integer(KeyEvent.VK_R) },
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", "投入(E):" },
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY",  new Integer(KeyEvent.VK_E) },
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", "除去(M):" },
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY",  new Integer(KeyEvent.VK_M) },
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", "投入(N):" },
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY",  new Integer(KeyEvent.VK_N) },
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", "除去(A):" },
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY",  new Integer(KeyEvent.VK_A) },
		
		{"IDS_REG_LINEAR_INDEPENDENT_LABEL", "独立変数(I):" },
		{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY",  new Integer(KeyEvent.VK_I) },

		{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "線型回帰: 統計" },
		{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "回帰係数" },
		{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "残差" },
		{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "推定値(E)" },
		{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", new Integer(KeyEvent.VK_E) },
		{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "信頼区間(N)" },
		{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", new Integer(KeyEvent.VK_N) },
		{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "レベル(%):" },
		{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", new Integer(519) },
		{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", "分散共分散行列(V)" },
		{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", new Integer(KeyEvent.VK_V) },
		{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "モデルの適合度(M)" },
		{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", new Integer(KeyEvent.VK_M) },
		{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", "R2 乗の変化量(S)" },
		{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", new Integer(KeyEvent.VK_S) },
		{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", "記述統計量(D)" },
		{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", new Integer(KeyEvent.VK_D) },
		{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", "部分/偏相関(P)" },
		{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", new Integer(KeyEvent.VK_P) },
		{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", "共線性の診断(L)" },
		{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", new Integer(KeyEvent.VK_L) },
		{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Durbin-Watson の検定(U)" },
		{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", new Integer(KeyEvent.VK_U) },
		{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "ケースごとの診断(C)" },
		{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", new Integer(KeyEvent.VK_C) },
		{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "外れ値(O):" },
		{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", new Integer(KeyEvent.VK_O) },
		{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "すべてのケース(A)" },
		{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", new Integer(KeyEvent.VK_A) },
		{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "標準偏差" },
		{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", new Character('#') },

		{"IDS_REG_LINEAR_PLOTS_DLG_TITLE", "線型回帰: 作図" },
		{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "散布図" },
		{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "/" },
		{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "標準化残差のプロット" },
		{"IDS_REG_LINEAR_PLOTS_X_LABEL", "X(X):" },
		{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", new Integer(KeyEvent.VK_X) },
		{"IDS_REG_LINEAR_PLOTS_Y_LABEL", "Y(Y):" },
		{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", new Integer(KeyEvent.VK_Y) },
		{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "ヒストグラム(H)" },
		{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", new Integer(KeyEvent.VK_H) },
		{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "正規確率プロット(R)" },
		{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", new Integer(KeyEvent.VK_R) },
		{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", "全ての偏残差の散布図を作成(P)" },
		{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", new Integer(KeyEvent.VK_P) },
		{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String  [] {"DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID", "*ADJPRED", 
		                                                             "*SRESID", "*SDRESID"} },


        //////////////////////////// Quantile Regression Resource Bundles /////////////////////////////                                                             
        {"IDS_QUANTILE_REGRESSION_TITLE","分位の残差"},  

		{"IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL", ""},
		{"IDK_QUANTILE_REGRESSION_SOURCE_LIST_LABEL_KEY", new Integer(35)},
		
		{"IDS_QUANTILE_TARGET", "目標変数(T):"},
		{"IDK_QUANTILE_TARGET_KEY", new Integer(KeyEvent.VK_T)}, 

		{"IDS_QUANTILE_WEIGHT", "重み付け変数(W):"},
		{"IDK_QUANTILE_WEIGHT_KEY", new Integer(KeyEvent.VK_W)}, 

		{"IDS_QUANTILE_REGRESSION_CONSERVE", "複雑な分析または大きなデータセット向けのメモリを保持する(X)"}, 
		{"IDK_QUANTILE_REGRESSION_CONSERVE_KEY", new Integer(KeyEvent.VK_X)}, 
		
		{"IDS_QUANTILE_CRITERIA_3DOT", "基準(I)..."}, 
		{"IDK_QUANTILE_CRITERIA_3DOT_KEY", new Integer(KeyEvent.VK_I)},
		
		{"IDS_QUANTILE_DISPLAY_3DOT", "表示(D)..."},
		{"IDK_QUANTILE_DISPLAY_3DOT_KEY", new Integer(KeyEvent.VK_D)},

		{"IDS_QUANTILE_EXPORT_3DOT", "エクスポート(O)..."},
		{"IDK_QUANTILE_EXPORT_3DOT_KEY", new Integer(KeyEvent.VK_O)},
		
		{"IDS_QUANTILE_REGRESSION_CRITERIA_TITLE", "分位の回帰: 基準"},  
		
		{"IDS_QUANTILE_REGRESSION_MODEL_TITLE", "分位の回帰: モデル"},
		
		{"IDS_QUANTILE_REGRESSION_DISPLAY_TITLE", "分位の回帰: 表示"},  
		
		{"IDS_QUANTILE_REGRESSION_SAVE_TITLE", "分位の回帰: 保存"}, 
		
		{"IDS_QUANTILE_REGRESSION_EXPORT_TITLE", "分位の回帰: エクスポート"},
		
		{"IDS_QUANTILE_VALUES_TITLE", "4 分位"},     

		{"IDS_QUANTILE_VALUES_SINGLE_CHECK", "4 分位を 1 つ指定(F)"},   
		{"IDK_QUANTILE_VALUES_SINGLE_CHECK_KEY", new Integer(KeyEvent.VK_F)},
		
		{"IDS_QUANTILE_VALUES_LABEL", "値(S):"},
		{"IDK_QUANTILE_VALUES_LABEL_KEY", new Integer(KeyEvent.VK_S)}, 

		{"IDK_QUANTILE_VALUES_ADD_KEY", new Integer(KeyEvent.VK_D)},
		{"IDK_QUANTILE_VALUES_CHANGE_KEY", new Integer(KeyEvent.VK_G)},     
		{"IDK_QUANTILE_VALUES_REMOVE_KEY", new Integer(KeyEvent.VK_M)},
		
		{"IDS_QUANTILE_VALUES_GRID_CHECK", "グリッド 4 分位を指定(Q)"}, 
		{"IDK_QUANTILE_VALUES_GRID_CHECK_KEY", new Integer(KeyEvent.VK_Q)}, 
		
		{"IDS_QUANTILE_VALUES_FROM_LABEL", "開始(R):"},
		{"IDK_QUANTILE_VALUES_FROM_LABEL_KEY", new Integer(KeyEvent.VK_R)}, 

		{"IDS_QUANTILE_VALUES_TO_LABEL", "終了(N):"},
		{"IDK_QUANTILE_VALUES_TO_LABEL_KEY", new Integer(KeyEvent.VK_N)}, 

		{"IDS_QUANTILE_VALUES_BY_LABEL", "間隔(Y):"},
		{"IDK_QUANTILE_VALUES_BY_LABEL_KEY", new Integer(KeyEvent.VK_Y)}, 

		{"IDS_ESTIMATION_TITLE", "推定方法"},
 
		{"IDS_ESTIMATION_AUTO_RADIO", "プログラムにより自動的に選択(L)"}, 
		{"IDK_ESTIMATION_AUTO_RADIO_KEY", new Integer(KeyEvent.VK_L)},
		
		{"IDS_ESTIMATION_SIMPLEX_RADIO", "シンプレックス アルゴリズム(P)"},
		{"IDK_ESTIMATION_SIMPLEX_RADIO_KEY", new Integer(KeyEvent.VK_P)}, 
		
		{"IDS_ESTIMATION_INTERIOR_POINT_RADIO", "Frisch-Newton 内点非線形最適法(W)"}, 
		{"IDK_ESTIMATION_INTERIOR_POINT_RADIO_KEY", new Integer(KeyEvent.VK_W)}, 
		
		{"IDS_POSTESTIMATION_TITLE","事後推定"}, 
		
		{"IDS_POSTESTIMATION_IID","ケースが IID であると仮定する(U)"},
		{"IDK_POSTESTIMATION_IID_KEY", new Integer(KeyEvent.VK_U)},  
		
		
		{"IDS_BANDWIDTH_TITLE","帯域幅タイプ:"}, 
		
		{"IDS_POSTESTIMATION_BOFINGER_RADIO","Bofinger(B)"},
		{"IDK_POSTESTIMATION_BOFINGER_RADIO_KEY", new Integer(KeyEvent.VK_B)},

		{"IDS_POSTESTIMATION_HALLSHEATHER_RADIO","Hall-Sheather(H)"},  
		{"IDK_POSTESTIMATION_HALLSHEATHER_RADIO_KEY", new Integer(KeyEvent.VK_H)},
		
		{"IDS_QUANTILE_NUMERICAL_TITLE","数値法"},
		

		{"IDS_QUANTILE_TOLERANCE_LABEL","特異性許容度(T):"},
		{"IDK_QUANTILE_TOLERANCE_LABEL_KEY", new Integer(KeyEvent.VK_T)}, 
		
		{"IDS_QUANTILE_CONVERGENCE_LABEL","収束基準(V):"},
		{"IDK_QUANTILE_CONVERGENCE_LABEL_KEY", new Integer(KeyEvent.VK_V)},  
		
		{"IDS_QUANTILE_ITERATION_LABEL","最大反復回数(E)"},
		{"IDK_QUANTILE_ITERATION_LABEL_KEY", new Integer(KeyEvent.VK_E)},  
		
		{"IDS_QUANTILE_MISSING_TITLE","欠損値"},
		

		{"IDS_MISSING_EXCLUDE","ユーザー欠損値とシステム欠損値の両方を除外(X)"}, 
		{"IDK_MISSING_EXCLUDE_KEY", new Integer(KeyEvent.VK_X)}, 
		
		{"IDS_MISSING_INCLUDE","ユーザー欠損値を有効として取り扱う(I)"},
		{"IDK_MISSING_INCLUDE_KEY", new Integer(KeyEvent.VK_I)}, 
		
		{"IDS_QUANTILE_INTEVAL_LABEL","信頼区間 (%)(O):"},  
		{"IDK_QUANTILE_INTEVAL_LABEL_KEY", new Integer(KeyEvent.VK_O)}, 
		
		{"ERR_FROM_VALUE_OUT_OF_RANGE","開始値は終了値以下である必要があります。"},  
		{"ERR_DUPLICATE_QUANTILE_VALUE","この 4 分位の値は、既にリストまたはグリッドに存在します。"}, 
		{"ERR_DUPLICATE_QUANTILE_REMOVE_VALUE","重複する分位の値はすべて削除されました。"}, 
		
		{"IDS_QUANTILE_SPECIFY_MODEL_TITLE","モデル効果の指定"},
		
		{"IDS_QUANTILE_MODEL_MAINEFFECTS","主効果(E)"}, 
		{"IDK_QUANTILE_MODEL_MAINEFFECTS_KEY", new Integer(KeyEvent.VK_E)}, 
		
		{"IDS_QUANTILE_MODEL_TERM_LIST","モデル(M)"},  
		{"IDK_QUANTILE_MODEL_TERM_LIST_KEY", new Integer(KeyEvent.VK_M)}, 
		
		{"IDS_QUANTILE_INCLUDE_INTERCEPT","モデルに切片を含む(I)"},  
		{"IDK_QUANTILE_INCLUDE_INTERCEPT_KEY", new Integer(KeyEvent.VK_I)},  
		
		{"IDS_QUANTILE_PRINT_TITLE","印刷"},
		

		{"IDS_QUANTILE_PESTIMATE","パラメータ推定値(M)"}, 
		{"IDK_QUANTILE_PESTIMATE_KEY", new Integer(KeyEvent.VK_M)}, 
		
		{"IDS_QUANTILE_COVMATRIX","パラメータ推定値の分散共分散行列(V)"},  
		{"IDK_QUANTILE_COVMATRIX_KEY", new Integer(KeyEvent.VK_V)}, 
		
		{"IDS_QUANTILE_CORMATRIX","パラメータ推定値の相関行列(A)"}, 
		{"IDK_QUANTILE_CORMATRIX_KEY", new Integer(KeyEvent.VK_A)}, 
		
		{"IDS_QUANTILE_PLOT_TABULATE_TITLE","作図と作表"},
		

		{"IDS_QUANTILE_PLOTCHECK","次のパラメータ推定値をプロット(R)"},
		{"IDK_QUANTILE_PLOTCHECK_KEY", new Integer(KeyEvent.VK_R)}, 
		
		{"IDS_QUANTILE_PARAMEST_PART","上部(O)"},
		{"IDK_QUANTILE_PARAMEST_PART_KEY", new Integer(KeyEvent.VK_O)}, 
		
		{"IDS_QUANTILE_EFFECTS_LABEL","効果"},  
		{"IDK_QUANTILE_EFFECTS_LABEL1_KEY", new Integer(KeyEvent.VK_E)},
		{"IDK_QUANTILE_EFFECTS_LABEL2_KEY", new Integer(KeyEvent.VK_F)}, 
		
		{"IDS_QUANTILE_PARAMEST_ALL","モデルのすべての効果(I)"}, 
		{"IDK_QUANTILE_PARAMEST_ALL_KEY", new Integer(KeyEvent.VK_I)}, 
		
		{"IDS_QUANTILE_OBSERVED","予測対観測のプロットを表示(B)"},
		{"IDK_QUANTILE_OBSERVED_KEY", new Integer(KeyEvent.VK_B)},
		
		{"IDS_QUANTILE_PREDICTMODEL","モデルの効果を予測(D)"},
		{"IDK_QUANTILE_PREDICTMODEL_KEY", new Integer(KeyEvent.VK_D)},
		
		{"IDS_QUANTILE_MODEL_TOP","上位を作図または作表(P)"},
		{"IDK_QUANTILE_MODEL_TOP_KEY", new Integer(KeyEvent.VK_P)}, 
		
		{"IDS_QUANTILE_MODEL_USER","ユーザー指定の効果を作図または作表(U)"},
		{"IDK_QUANTILE_MODEL_USER_KEY", new Integer(KeyEvent.VK_U)},
		
		{"IDS_QUANTILE_MODEL_EFFECTS_LABEL","モデル効果(F)"}, 
		{"IDK_QUANTILE_MODEL_EFFECTS_LABEL_KEY", new Integer(KeyEvent.VK_F)},
		
		{"IDS_QUANTILE_LINES_LABEL","予測の線(L)"},
		{"IDK_QUANTILE_LINES_LABEL_KEY", new Integer(KeyEvent.VK_L)},
		
		{"IDS_QUANTILE_TABLES_LABEL","予測の表(T)"},
		{"IDK_QUANTILE_TABLES_LABEL_KEY", new Integer(KeyEvent.VK_T)},  


		{"IDS_QUANTILE_PLOT_MAXIMUM1","最大をプロット(X)"},
		{"IDK_QUANTILE_PLOT_MAXIMUM1_KEY", new Integer(KeyEvent.VK_X)},
		{"IDS_QUANTILE_PLOT_MAXIMUM2","混合効果におけるカテゴリまたはカテゴリの組み合わせ"},  
		
		{"IDS_QUANTILE_STATIS_COLUMN0_NAME","保存"},  
		{"IDS_QUANTILE_STATIS_COLUMN1_NAME","保存する項目"},  
		{"IDS_QUANTILE_STATIS_COLUMN2_NAME","カスタム変数名またはルート名"},  
		
		{"IDS_QUANTILE_SAVE_PREDICTED","応答の予測値"}, 
		{"IDS_QUANTILE_SAVE_RESIDUAL","残差"},  
		{"IDS_QUANTILE_SAVE_LOWER","予測区間の下限"}, 
		{"IDS_QUANTILE_SAVE_UPPER","予測区間の上限"},  
		
		
		{"ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG","この変数名は他の変数名と重複しています。"},  
		{"ERR_QUANTILE_SAVE_EXIST_VALUE_MSG","「保存」サブダイアログ内の変数名 {0} は現在のデータセットに既に存在します。"}, 
		{"ERR_QUANTILE_SAVE_VALID_VALUE_MSG","有効な変数名を入力してください。"},  
		
		
		{"IDS_QUANTILE_MATRIX_CHECK0","パラメータ推定値の分散共分散行列(V)"},
		{"IDK_QUANTILE_MATRIX_CHECK0_KEY", new Integer(KeyEvent.VK_V)},
		
		{"IDS_QUANTILE_MATRIX_CHECK1","パラメータ推定値の相関行列(R)"},
		{"IDK_QUANTILE_MATRIX_CHECK1_KEY", new Integer(KeyEvent.VK_R)},
		
		{"IDS_QUANTILE_DESTINATION_TITLE","エクスポート先"}, 
		
		{"IDS_QUANTILE_DATASET_RADIO","データセット"},
		{"IDK_QUANTILE_DATASET_RADIO0_KEY", new Integer(KeyEvent.VK_D)},
		{"IDK_QUANTILE_DATASET_RADIO1_KEY", new Integer(KeyEvent.VK_A)},
		
		{"IDS_QUANTILE_DATASET_LABEL","名前:"},  
		{"IDK_QUANTILE_DATASET_LABEL0_KEY", new Integer(KeyEvent.VK_N)},
		{"IDK_QUANTILE_DATASET_LABEL1_KEY", new Integer(KeyEvent.VK_E)},
		
		{"IDS_QUANTILE_DATAFILE_RADIO","データ ファイル"}, 
		
		{"IDK_QUANTILE_DATAFILE_RADIO0_KEY", new Integer(KeyEvent.VK_T)},
		{"IDK_QUANTILE_DATAFILE_RADIO1_KEY", new Integer(KeyEvent.VK_F)},
		{"IDK_BROWSE0_KEY", new Integer(KeyEvent.VK_B)}, 
		{"IDK_BROWSE1_KEY", new Integer(KeyEvent.VK_O)}, 
		{"IDK_BROWSE2_KEY", new Integer(KeyEvent.VK_W)}, 
		
		{"IDS_QUANTILE_FILESAVE_SINGLE_CHECK","共分散/相関行列は、単一データセットまたは外部データ ファイル (複数の回帰の分位が存在する場合) に保存されます(S)"},

		{"IDK_QUANTILE_FILESAVE_SINGLE_CHECK_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_QUANTILE_EXPORTMODEL_CHECK","モデル情報を XML ファイルにエクスポート(X)"},
		{"IDK_QUANTILE_EXPORTMODEL_CHECK_KEY", new Integer(KeyEvent.VK_X)},
		
		{"IDS_QUANTILE_EXPORTASXML_TITLE","XML としてエクスポート"},  
		
		{"IDS_QUANTILE_MODEL_RADIO","パラメータ推定値と分散共分散行列(M)"}, 
		{"IDK_QUANTILE_MODEL_RADIO_KEY", new Integer(KeyEvent.VK_M)}, 
		
		{"IDS_QUANTILE_PARAM_RADIO","パラメータ推定値のみ(Y)"},
		{"IDK_QUANTILE_PARAM_RADIO_KEY", new Integer(KeyEvent.VK_Y)}, 

		{"IDS_QUANTILE_EXPORT_XML_FILE_FILTER","拡張マークアップ言語 (*.xml)"},
		{"IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN",".xml"},

		{"IDS_QUANTILE_SPSS_DATA_FILE_FILTER","SPSS Statistics データ (*.sav)"},
		{"IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN",".sav"},
		
		{"ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG","データ ファイルを指定してください。"},
		{"ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG","データセットを指定してください。"},  
		{"ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG","XML ファイルを指定してください。"}, 
		
		{"ERR_QUANTILE_EXPORT_SAME_DATASET_MSG","新しいデータセットは別のデータセットと同じ名前にできません。データセットに別の名前を選択してください。"}, 
		{"ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG","データ ファイルを別のデータ ファイルと同じにはできません。別のデータ ファイルを選択してください。"}

	}; // end contents[][]

/**
 * Set once during class initialization from getImageFolder. Static initializers run in textual
 * order, so this is assigned after contents. Because getImageFolder returns a constant and reads
 * no field, that order does not change the value stored here. The field is private, so only this
 * class can read it.
 */
private static final String	IMAGES_DIR				= getImageFolder();

}
