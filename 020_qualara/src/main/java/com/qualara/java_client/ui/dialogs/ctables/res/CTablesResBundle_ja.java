/*
 * Holds the Japanese texts of the custom tables window and its sub-dialogs (summary statistics,
 * categories and totals, computed categories, reset query) as a key/value table that Java's
 * ResourceBundle machinery reads through getContents. The prefix of each key tells the kind of
 * value: IDS_ and ERR_ keys hold display strings, IDK_ keys hold Integer key codes for mnemonics,
 * and IDI_ keys hold bare image file names that callers join with the folder from getImageFolder.
 * The two static helpers need no bundle instance, so code can find the image folder and the base
 * bundle name before any locale has been resolved.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Because its simple name is the base name from getDefaultResourceBundleName plus the _ja suffix,
 * ResourceBundle.getBundle picks this class for a Japanese locale and creates it by reflection
 * through the implicit public no-argument constructor. Keys not found here are looked up in the
 * parent bundle, so a key missing from this table falls back to the base bundle's value; only when
 * no bundle in the chain has it does getObject throw MissingResourceException. Messages use two
 * placeholder styles, %1$s and %2$s as read by String.format and {0} as read by MessageFormat, so
 * each must be filled by the matching formatter.
 */
public class CTablesResBundle_ja extends ListResourceBundle {

	//Resource path of the directory holding the CTables images
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
	
	/**
	 * Image entries below (keys starting with IDI_) hold only a file name. The caller prepends
	 * this folder to get a classpath resource path, so the value ends with a slash and has no
	 * leading slash. For example, "title.png" becomes
	 * "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png".
	 */
	public static String getImageFolder() {
		// Reads only the constant, so the result is the same whichever locale getBundle chose.
		// Nothing here checks that the folder or any listed image exists, so a wrong IDI_ file
		// name only shows up when the caller loads the resource. For instance,
		// compact_view_enabled.png becomes
		// com/qualara/java_client/ui/dialogs/ctables/res/images/compact_view_enabled.png; with no
		// leading slash this path suits ClassLoader.getResource, which resolves from the classpath
		// root, whereas Class.getResource would resolve it relative to the calling class's
		// package.
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the fully qualified name of the default CTables resource bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// Dots separate the package parts, as ResourceBundle.getBundle expects for a class-based
		// bundle. For a Japanese locale such as ja_JP that call tries the _ja_JP name, then the
		// _ja name (this class), then this base name itself, so renaming either class or changing
		// this string breaks the pairing between the base bundle and its Japanese variant.
		return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
	}

	/**
	 * Each row is a {key, value} pair. IDK_ values are Integer objects built from a char, so 'W'
	 * becomes 87; that code matches the letter in parentheses in the paired IDS_ label, as with
	 * 行(W) and IDK_ROWS_KEY. Since these values are not Strings they must be read with getObject,
	 * because getString casts to String and throws ClassCastException for them.
	 * IDS_LARGE_TABLE_MSG starts with <HTML>, so a Swing component showing it renders its <BR>
	 * tags as line breaks, while IDS_TEST_INFO and IDS_DEFINE_DESCRIPTION break lines with \n
	 * characters instead.
	 */
	private static final Object[][] contents = {
		{ "IDS_ROWS", "行(W)" },	
		{ "IDK_ROWS_KEY", Integer.valueOf('W') },
		{ "IDS_COLUMNS", "列(O)" },
		{ "IDK_COLUMNS_KEY", Integer.valueOf('O') },
		{ "IDS_LAYERS_HEADER", "層(Y)" },

		{ "IDK_LAYERS_HEADER_KEY", Integer.valueOf('Y') },
		{ "IDS_CATEGORICAL", "カテゴリ" },
		{ "IDS_SCALE", "スケール" },
		{ "IDS_LARGE_TABLE_TITLE", "大きいテーブル" },
		{
			"IDS_LARGE_TABLE_MSG",
			"<HTML>これは正規表示で非常に大きなテーブルを生成します。"
					+ "<BR>コンパクト表示を推奨します。<BR>"
					+ "<BR>コンパクト表示モードに切り替えますか?"
					+ "</HTML>" },
		{ "IDS_DONT_SHOW_AGAIN", "今後、このダイアログを表示しない(D)" },
		{ "IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf('D') },
		{ "IDS_YES", "はい(Y)" }, 
		{ "IDK_YES_KEY", Integer.valueOf('Y') },
		{ "IDS_NO", "いいえ(N)" },
		{ "IDK_NO_KEY", Integer.valueOf('N') },
		{
			"IDS_DESCRIPTION",
			"このダイアログを最適に使うには、全てのカテゴリ変数に対して値ラベルを定義し、それらの測定の尺度を正しく設定する必要があります。" },
		{
			"IDS_DEFINE_DESCRIPTION",
			"\n\n「変数プロパティの定義」を使用して実行できます。" },
		{ "IDS_DONT_SHOW_DIALOG", "今後このダイアログを表示しない" },
		{ "IDS_CTABLES_WINDOW_TITLE", "カスタム テーブル" },
		{ "IDS_ASSIGN_VARS_TAB_TITLE", "テーブル" },
		{ "IDS_TITLES_TAB_TITLE", "表題の定義" },
		{ "IDS_TEST_STATS_TAB_TITLE", "検定統計量" },
		{ "IDS_OPTIONS_TAB_TITLE", "オプション" },
		{ "IDS_VAR_LABEL", "変数(V):" },
		{ "IDK_VAR_LABEL_KEY", Integer.valueOf('V') },
		{ "IDS_CATEGORIES_LABEL", "カテゴリ:" },
		{ "IDS_DEFINE_GROUP", "定義" },
		{ "IDS_SUM_STATS_GROUP", "要約統計量" },
		{ "IDS_NORMAL", "標準" },
		{ "IDK_NORMAL_KEY", Integer.valueOf('A') },
		{ "IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png" },
		{ "IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png" },
		{ "IDS_COMPACT", "コンパクト(M)" },
		{ "IDK_COMPACT_KEY", Integer.valueOf('M') },
		{ "IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png" },
		{ "IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png" },
		{ "IDS_LAYERS", "層(L)" },
		{ "IDK_LAYERS_KEY", Integer.valueOf('L') },
		{ "IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png" },
		{ "IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png" },
		{ "IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png" },
		{ "IDS_SUMM_DLG_LABEL", "要約統計量(S)..." },
		{ "IDK_SUMM_DLG_LABEL_KEY", Integer.valueOf('S') },
		{ "IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png" },
		{ "IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png" },
		{ "IDS_CATS_DLG_LABEL", "カテゴリと合計(C)..." },
		{ "IDK_CATS_DLG_LABEL_KEY", Integer.valueOf('C') },
		{ "IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png" },
		{ "IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png" },
		{ "IDS_STAT_POS_LABEL", "位置(I):" },
		{ "IDK_STAT_POS_LABEL_KEY", Integer.valueOf('I') },
		{ "IDS_STAT_SRC_LABEL", "コピー元(U):" },
		{ "IDK_STAT_SRC_LABEL_KEY", Integer.valueOf('U') },
		{ "IDS_HIDE", "非表示(H)" },
		{ "IDS_HIDE_TIP", "統計ラベルを非表示" },
		{ "IDK_HIDE_KEY", Integer.valueOf('H') },
		{ "IDS_CAT_POS_LABEL", "カテゴリの位置(E):" },
		{ "IDS_CAT_POS_DEFAULT", "デフォルト" },
		{ "IDS_CAT_POS_ROW", "列内の行ラベル" },
		{ "IDS_CAT_POS_COL", "行内の列ラベル" },
		{ "IDK_CAT_POS_LABEL_KEY", Integer.valueOf('E') },
		{ "IDS_LAYER_GROUP", "層出力" },
		{ "IDS_LAYER_EACH", "各カテゴリを層として表示(T)" },
		{ "IDK_LAYER_EACH_KEY", Integer.valueOf('T') },
		{ "IDS_LAYER_COMB", "各組み合せを層として表示(N)" },
		{ "IDK_LAYER_COMB_KEY", Integer.valueOf('N') },
		{ "IDS_ROW_VARIABLES", "行変数" },
		{ "IDS_COLUMN_VARIABLES", "列変数" },
		{ "IDS_LAYER_VARIABLES", "層変数" },
		{ "IDS_DATE_LABEL", "日付(D)" },
		{ "IDK_DATE_LABEL_KEY", Integer.valueOf('D') },
		{ "IDI_DATE_ENABLED_IMAGE", "date_enabled.png" },
		{ "IDS_TIME_LABEL", "時刻(M)" },
		{ "IDK_TIME_LABEL_KEY", Integer.valueOf('M') },
		{ "IDI_TIME_ENABLED_IMAGE", "time_enabled.png" },
		{ "IDS_TABLE_EX_LABEL", "テーブル式(E)" },
		{ "IDK_TABLE_EX_LABEL_KEY", Integer.valueOf('E') },
		{ "IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png" },
		{ "IDS_TITLE", "表題(T):" },
		{ "IDK_TITLE_KEY", Integer.valueOf('T') },
		{ "IDI_TITLE_IMAGE", "title.png" },
		{ "IDS_CAPTION", "解説(C):" },
		{ "IDK_CAPTION_KEY", Integer.valueOf('C') },
		{ "IDI_CAPTION_IMAGE", "caption.png" },
		{ "IDS_CORNER", "コーナー(O):" },
		{ "IDK_CORNER_KEY", Integer.valueOf('O') },
		{ "IDI_CORNER_IMAGE", "corner.png" },
		{ "IDS_DATE_INSERTION", "&[現在の日付]" },
		{ "IDS_TABLE_EX_INSERTION", "&[テーブル式]" },
		{ "IDS_TIME_INSERTION", "&[現在の時刻]" },
		{ "IDS_CHI_SQUARE_CHECK", "独立性の検定 (カイ 2 乗)(T)" },
		{ "IDK_CHI_SQUARE_CHECK_KEY", Integer.valueOf('T') },
		{ "IDS_ALPHA", "アルファ:" },
		{ "IDK_CHI_SQUARE_ALPHA_KEY", Integer.valueOf('A') },
		{ "IDK_T_TESTS_ALPHA_KEY", Integer.valueOf('L') },
		{ "IDK_Z_TESTS_ALPHA_KEY", Integer.valueOf('H') },
		{ "IDS_T_TESTS_CHECK", "列の平均値を比較 (t 検定)(M)" },
		{ "IDK_T_TESTS_CHECK_KEY", Integer.valueOf('M') },
		{ "IDS_T_TESTS_ADJUST_CHECK", "多重比較のため p 値を調整 (Bonferroni 法)(D)" },
		{ "IDK_T_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('D') },
		{
			"IDS_TESTS_ESTIMATE_CHECK",
			"比較されたカテゴリからのみ分散を推定(E) (常に複数の回答変数に対して実行)(E)" },
		{ "IDK_TESTS_ESTIMATE_CHECK_KEY", Integer.valueOf('E') },
		{ "IDS_Z_TESTS_CHECK", "列の比率を比較 (z 検定)(N)" },
		{ "IDK_Z_TESTS_CHECK_KEY", Integer.valueOf('N') },
		{ "IDS_Z_TESTS_ADJUST_CHECK", "多重比較のため p 値を調整 (Bonferroni 法)(J)" },
		{ "IDK_Z_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('J') },
		{ "IDS_USE_SUBTOTALS_CHECK", "小計カテゴリの代わりに小計を使用する(U)" },
		{ "IDK_USE_SUBTOTALS_CHECK_KEY", Integer.valueOf('U') },
		{ "IDS_INCLUDE_MULTI_CHECK", "検定に多重回答変数を含める(I)" },
		{ "IDK_INCLUDE_MULTI_CHECK_KEY", Integer.valueOf('I') },
		{
			"IDS_TEST_INFO",
			"- カイ 2 乗および列比率検定は、カテゴリ型変数が行と列の両方に存在するテーブルに適用されます。\n"
					+ "- 列の平均検定は、スケール変数が行に、カテゴリ型変数が列にあるテーブルに適用されます。\n"
					+ "- 検定は、カテゴリ ラベルがデフォルトのテーブルのディメンション外に移動したテーブルには実行されません。\n"
					+ "- 合計はすべての検定から 除外されます。 小計は、適用するカテゴリが非表示の場合または上記で指定されている場合にのみ使用されます。\n"
					+ "- 計算されたカテゴリは有意差検定から除外されます。" },
		{ "IDS_SIG_TITLE", "有意差の特定" },
		{ "IDS_SIG_SEP_TBL_RADIO", "個別テーブル(S)" },
		{ "IDK_SIG_SEP_TBL_RADIO_KEY", Integer.valueOf('S') },
		{ "IDS_SIG_MAIN_TBL_RADIO", "APA スタイルのサブスクリプトを使用するメイン テーブル(M)" },
		{ "IDK_SIG_MAIN_TBL_RADIO_KEY", Integer.valueOf('M') },
		{ "IDS_DATA_CELL_GROUP", "データ セルの表示" },
		{ "IDS_DATA_COLUMN_GROUP", "データ列の幅" },
		{ "IDS_MISSING_VALUES_GROUP", "スケール変数の欠損値" },
		{ "IDS_EMPTY_CELLS", "空のセル:" },
		{ "IDS_ZERO_RADIO", "ゼロ(Z)" },
		{ "IDK_ZERO_RADIO_KEY", Integer.valueOf('Z') },
		{ "IDS_BLANK_RADIO", "空白(B)" },
		{ "IDK_BLANK_RADIO_KEY", Integer.valueOf('B') },
		{ "IDS_TEXT_RADIO", "テキスト(T)" },
		{ "IDK_TEXT_RADIO_KEY", Integer.valueOf('T') },
		{ "IDS_TABLELOOK_RADIO", "テーブルルックの設定(L)" },
		{ "IDK_TABLELOOK_RADIO_KEY", Integer.valueOf('L') },
		{ "IDS_CUSTOM_RADIO", "ユーザーによる指定(C)" },
		{ "IDK_CUSTOM_RADIO_KEY", Integer.valueOf('C') },
		{ "IDS_MIN_LABEL", "最小(N):" },
		{ "IDK_MIN_LABEL_KEY", Integer.valueOf('N') },
		{ "IDS_MAX_LABEL", "最大(X):" },
		{ "IDK_MAX_LABEL_KEY", Integer.valueOf('X') },
		{ "IDS_UNITS_LABEL", "ユニット(U):" },
		{ "IDK_UNITS_LABEL_KEY", Integer.valueOf('U') },
		{ "IDS_POINTS", "ポイント" },
		{ "IDS_INCHES", "インチ" },
		{ "IDS_CENTIMETERS", "センチメートル" },
		{ "IDS_VAR_BY_VAR_RADIO", "使用可能なデータを最大限に使用 (変数ごとの削除)(M)" },
		{ "IDK_VAR_BY_VAR_RADIO_KEY", Integer.valueOf('M') },
		{
			"IDS_LISTWISE_RADIO",
			"スケール変数間で一貫したケース基準を使う (リストごとの削除)(O)" },
		{ "IDK_LISTWISE_RADIO_KEY", Integer.valueOf('O') },

		{ "IDS_STATS_NOT_COMP", "計算できない統計量(S):" },
		{ "IDK_STATS_NOT_COMP_KEY", Integer.valueOf('S') },
		{ "IDS_COUNT_DUP_CHECK", "多重カテゴリ グループに対して重複した回答を数える(D)" },
		{ "IDK_COUNT_DUP_CHECK_KEY", Integer.valueOf('D') },
		{ "IDS_HIDE_SMALL", "小さい度数を非表示にする(H)" },
		{ "IDK_HIDE_SMALL_KEY", Integer.valueOf('H') },
		{ "IDS_LESS_THAN", "次の値より小さい" },
		{
			"ERR_MIN_MAX_VALID",
			"最小値を最大値より大きくすることはできません。" },
		{
			"ERR_MIN_TOO_LOW",
			"最小値を %1$s %2$s より小さくすることはできません。" },	
		{
			"ERR_MAX_TOO_HIGH",
			"最大値を %1$s %2$s より大きくすることはできません。" },	
		{
			"ERR_MIN_EMPTY",
			"最小フィールドは空です。 数字を入力してください。" },
		{ 
			"ERR_MAX_EMPTY",
			"数値を入力してください。" },
		{
			"ERR_LESS_THAN_EMPTY",
			"正の整数を入力してください" },
		{ "IDS_TABLE_STYLE_BUTTON_CTABLES", "テーブル スタイル(Y)..." },
		{ "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", Integer.valueOf('Y') },
		{ "IDS_SUMMARY_STAT_TITLE", "要約統計量： " },
		{ "IDS_SELECTED_VAR_LABEL", "選択された変数: {0}" },
		{ "IDS_MULTIPLE_VARS", "(多重変数)" },
		{ "IDS_STAT_LIST", "統計量(T):" },
		{ "IDK_STAT_LIST_KEY", Integer.valueOf('T') },
		{ "IDK_STAT_LIST_TOTAL_KEY", Integer.valueOf('I') },
		{ "IDS_DISPLAY", "表示(D):" },  
		{ "IDK_DISPLAY_KEY", Integer.valueOf('D') },
		{ "IDK_DISPLAY_TOTAL_KEY", Integer.valueOf('Y') },
		{ "IDS_STAT_NAME", "統計" },
		{ "IDS_STAT_LABEL", "ラベル" },
		{ "IDS_STAT_FORMAT", "形式" },
		{ "IDS_STAT_DECIMALS", "小数桁数" },
		{ "IDS_TOTAL_CHECK", "合計と小計に対するユーザー指定の要約統計量(C)" },
		{ "IDK_TOTAL_CHECK_KEY", Integer.valueOf('C') },
		{ "IDS_APPLY_SELECTION", "選択項目に適用(S)" },
		{ "IDK_APPLY_SELECTION_KEY", Integer.valueOf('S') },
		{ "IDS_APPLY_ALL", "すべてに適用(A)" },
		{ "IDK_APPLY_ALL_KEY", Integer.valueOf('A') },
		{ "IDS_CLOSE", "閉じる" },
		{ "IDS_CATSTOTALS_TITLE", "カテゴリと合計" },
		{ "IDS_CATSTOTALS_MULCAT_SET", "(多重カテゴリ グループ)" },
		{ "IDS_CATSTOTALS_MULDICH_SET", "(多重 2 分グループ)" },
		{ "IDS_CATSTOTALS_MULTIVAR",
			"選択された最初の変数に対して設定が表示されます ({0})" },
		{ "IDS_CATSTOTALS_DISPLAY", "表示" },
		{ "IDS_CATSTOTALS_VALUES", "値" },
		{ "IDS_CATSTOTALS_VALUE_LABEL", "値(U)" },
		{ "IDK_CATSTOTALS_VALUE_LABEL_KEY", Integer.valueOf('U') },
		{ "IDS_CATSTOTALS_COL_LABEL", "ラベル" },
		{ "IDS_DEFINE_SUBTOTAL_TITLE", "小計の定義" },
		{ "IDS_CATSTOTALS_SUBTOTAL", "小計の新規作成" },
		{ "IDS_CATSTOTALS_SUBTOTAL_CC", "小計と計算対象カテゴリ" },
		{ "IDS_CATSTOTALS_LABEL", "ラベル(L):" },
		{ "IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L') },
		{ "IDK_CATSTOTALS_TOTAL_LABEL_KEY", Integer.valueOf('E') },
		{ "IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L') },
		{ "IDS_CATSTOTALS_HIDECAT_CHECK", "カテゴリを隠す(C)" },
		{ "IDK_CATSTOTALS_HIDECAT_CHECK_KEY", Integer.valueOf('C') },
		{ "IDS_CATSTOTALS_HIDECAT_CHECK1","小計されたカテゴリをテーブルから隠す(H)" },
		{ "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", Integer.valueOf('H') },
		{ "IDS_CATSTOTALS_INSERT", "挿入(I)" },
		{ "IDK_CATSTOTALS_INSERT_KEY", Integer.valueOf('I') },
		{ "IDS_CATSTOTALS_ADDSUBTOTAL", "小計を追加(S)..." },
		{ "IDK_CATSTOTALS_ADDSUBTOTAL_KEY", Integer.valueOf('S') },
		{ "IDS_CATSTOTALS_ADDCATEGORY", "カテゴリを追加(C)..." },
		{ "IDK_CATSTOTALS_ADDCATEGORY_KEY", Integer.valueOf('C') },
		{ "IDS_CATSTOTALS_EDIT", "編集(I)..." },
		{ "IDK_CATSTOTALS_EDIT_KEY", Integer.valueOf('I') },
		{ "IDS_CATSTOTALS_CATOMIT", "すべての小計から省略されたカテゴリ: {0}" },
		{ "IDS_CATSTOTALS_DELETE", "小計の削除(D)" },
		{ "IDK_CATSTOTALS_DELETE_KEY", Integer.valueOf('D') },
		{ "IDS_CATSTOTALS_DELETE1", "削除(D)" },
		{ "IDK_CATSTOTALS_DELETE1_KEY", Integer.valueOf('D') },
		{ "IDS_CATSTOTALS_SORT", "カテゴリを並べ替え" },
		{ "IDS_CATSTOTALS_BY", "基準(B):" },
		{ "IDK_CATSTOTALS_BY_KEY", Integer.valueOf('B') },
		{ "IDS_CATSTOTALS_BY_VALUE", "値" },
		{ "IDS_CATSTOTALS_BY_LABEL", "ラベル" },
		{ "IDS_CATSTOTALS_BY_COUNT", "度数" },
		{ "IDS_CATSTOTALS_BY_SET", "<グループ順>" },
		{ "IDS_CATSTOTALS_ORDER", "並び順(O):" },
		{ "IDK_CATSTOTALS_ORDER_KEY", Integer.valueOf('O') },
		{ "IDS_CATSTOTALS_ASCENDING", "昇順" },
		{ "IDS_CATSTOTALS_DESCENDING", "降順" },
		{
			"IDS_CATSTOTALS_BY_COUNT_INFO",
			"グリッドはカテゴリがテーブル内に表示される順番を反映しない場合があります" },
		{ "IDS_CATSTOTALS_SHOW", "表示" },
		{ "IDS_CATSTOTALS_TOTAL", "合計(T)" },
		{ "IDK_CATSTOTALS_TOTAL_KEY", Integer.valueOf('T') },
		{ "IDS_CATSTOTALS_MISS", "欠損値(M)" },
		{ "IDK_CATSTOTALS_MISS_KEY", Integer.valueOf('M') },
		{ "IDS_CATSTOTALS_EMPTY", "空のカテゴリ(P)" },
		{ "IDK_CATSTOTALS_EMPTY_KEY", Integer.valueOf('P') },
		{ "IDS_CATSTOTALS_OTHER", "データのスキャン時にその他の値(F)" },
		{ "IDK_CATSTOTALS_OTHER_KEY", Integer.valueOf('F') },
		{ "IDS_CATSTOTALS_EXCLUDE", "除外(X):" },
		{ "IDK_CATSTOTALS_EXCLUDE_KEY", Integer.valueOf('X') },
		{ "IDS_CATSTOTALS_APPEAR", "合計と小計の表示" },
		{ "IDS_CATSTOTALS_ABOVE", "上記のカテゴリに適用(V)" },
		{ "IDK_CATSTOTALS_ABOVE_KEY", Integer.valueOf('V') },
		{ "IDS_CATSTOTALS_BELOW", "下記のカテゴリに適用(W)" },
		{ "IDK_CATSTOTALS_BELOW_KEY", Integer.valueOf('W') },
		{ "IDS_CATSTOTALS_HIDECAT", "(なし)" },
		{ "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png" },
		{ "IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png" },
		{ "IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png" },
		{ "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png" },
		{ "IDS_CATSTOTALS_APPLY", "適用(A)" },
		{ "IDK_CATSTOTALS_APPLY_KEY", Integer.valueOf('A') },
		{ "ERR_CATSTOTALS_DELETE_MSG", "{0} 項目を削除しますか?" },
		{
			"ERR_EMPTY_SUBTOTALS",
			"グリッドに 1 つ以上の空の小計が含まれています。" },
		{
			"ERR_EMPTY_SUBTOTALS_FORCOMP",
			"グリッドに空の小計が 1 つ以上含まれていると、計算対象カテゴリを作成できません。" },
		{
			"ERR_EMPTY_SUBTOTALS_COMPCAT",
			"ラベルは小計/カテゴリごとに定義する必要があります。" },
		{
			"ERR_VALUES_SCANNED_MSG",
			"データのスキャン時に検出されたその他の値はテーブル内に挿入されません。" },
		{
			"ERR_EXCLUDE_AFFECT_MSG",
			"{0} 個の計算対象カテゴリが無効になります。 破棄するには「OK」をクリックしてください。" },
		//Compute Category Definition Dialog
		{"IDS_DEFINE_COMPCAT_TITLE", "計算対象カテゴリの定義"},
		{"IDS_EXPRESS_TAB_TITLE", "式"},
		{"IDS_FORMATS_TAB_TITLE", "形式の表示"},
		{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "計算対象カテゴリのラベル(L):"},
		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", Integer.valueOf('L')},
		{"IDS_EXPRESS_TAB_CAT_LABEL", "カテゴリ(C):"},
		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", Integer.valueOf('C')},
		{"IDS_EXPRESS_TAB_TOTALS_LABEL", "合計と小計(T):"},
		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", Integer.valueOf('T')},
		{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "計算対象カテゴリの式(E):"},
		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", Integer.valueOf('E')},
		{"IDS_EXPRESS_TAB_OPERATOR", "演算子"},
		{"IDS_EXPRESS_TAB_HIDE_CAT", "式で使用されているカテゴリをテーブルから隠す(H)"},
		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", Integer.valueOf('H')},
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
		{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
		{"ERR_EXPRESS_TAB_MSG", "式が無効です。"},
		{"ERR_EXPRESS_TAB_NOEXCLUDED", "数式内に 1 つ以上の除外カテゴリがあります。"},
		{"ERR_EXPRESS_TAB_NOTQuoted", "文字列変数のカテゴリ値は、引用符で囲む必要があります。"},
		//For formatting tab
		{"IDS_FORMAT_TAB_FORMAT_LABEL", "形式の表示:"},	
		// Reset to default query dialog.
		{ "IDS_RESET_QUERY_TITLE", "カスタム テーブルに対してリセット" },
		{ "IDS_ALL_TABS", "すべてのタブ(A)" },
		{ "IDK_ALL_TABS_KEY", Integer.valueOf('A') },
		{ "IDS_CURRENT_TAB", "現在のタブ(C)" },
		{ "IDK_CURRENT_TAB_KEY", Integer.valueOf('C') },
		{ "IDS_RESET_QUERY_TEXT", "ウィンドウのすべてのタブを、または現在のタブだけを戻しますか?" },
		{ "IDS_CANCEL", "キャンセル(I)" },
	};

	/**
	 * ListResourceBundle calls this when it first needs a value and copies the rows into a map
	 * keyed by each row's first element; handleGetObject then answers from that map, and keySet on
	 * this bundle also includes the parent's keys. A row whose key or value is null makes that
	 * load throw NullPointerException. If a key appears twice, the later row overwrites the
	 * earlier one in the map; IDK_CATSTOTALS_LABEL_KEY is listed twice and both rows hold 'L', so
	 * lookups give the same result either way.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself rather than a copy, so every instance of this bundle
		// hands out the same array. The bundle reads it once to build its map, so later changes to
		// the array would not reach lookups already served from that map. ResourceBundle also
		// caches loaded bundles by name and locale, so repeated getBundle calls normally reuse an
		// existing instance and this method is not called again for it.
		return contents;
	}

}
