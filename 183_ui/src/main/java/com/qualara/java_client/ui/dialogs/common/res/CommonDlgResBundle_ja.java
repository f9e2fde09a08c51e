/*
 * Supplies the Japanese texts, mnemonic key codes, keystrokes, option lists and image file names
 * that the shared dialogs fetch by string key. Every key/value pair lives in one static two-column
 * table, which getContents hands to ListResourceBundle, and the base class turns it into a lookup
 * map on first use. A control usually takes two lookups, a label and its mnemonic: IDS_PASTE gives
 * "貼り付け(P)" and IDK_PASTE_KEY gives KeyEvent.VK_P, the letter in the brackets. Image entries are
 * bare file names that only become paths once joined to getImageFolder. Nothing in the class
 * changes after it is loaded.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _ja suffix follows the ResourceBundle naming rule. It makes this the Japanese member of the
 * family whose base name ends in CommonDlgResBundle, so ResourceBundle.getBundle picks it for a
 * Japanese locale. A key missing here is looked up in whatever parent the lookup chain links in,
 * and failing that, MissingResourceException is thrown. Message texts use two placeholder styles.
 * IDS_CATEGORY_NUM passed to String.format with 3 gives "カテゴリ 3". IDS_SAVE_FILE_KEEPING_LABEL
 * passed to MessageFormat with 5 and 10 gives "変数 10 の 5 を保持します。", because {1} comes first in the
 * text.
 */
public class CommonDlgResBundle_ja extends ListResourceBundle {

	/**
	 * Each row is exactly one String key followed by one value; ListResourceBundle reads element 0
	 * as the key and element 1 as the value. A null in either place makes the first lookup fail
	 * with NullPointerException. Row order does not affect lookup, but if a key appeared twice,
	 * the later row would replace the earlier one in the map. Values are String, Integer
	 * (autoboxed KeyEvent.VK_ codes), KeyStroke or String[]. The prefix does not fix the type:
	 * IDS_PREVIEW_PAGESETUP_KEY, IDS_MODEL_PRINT_ALL_KEY and IDS_RENAME_BOOKMARK_LABEL_KEY hold
	 * Integer codes, so getString on them throws ClassCastException.
	 */
	private static final Object[][] contents = {
        {"IDS_OK", "OK"},
        {"IDS_PASTE", "貼り付け(P)"},
      	{"IDK_PASTE_KEY", KeyEvent.VK_P},
        {"IDS_RESET", "戻す(R)"},
      	{"IDK_RESET_KEY", KeyEvent.VK_R},
        {"IDS_CANCEL", "キャンセル"},
      	{"IDK_CANCEL_KEY", KeyEvent.VK_END},
      	{"IDS_HELP", "ヘルプ"},
      	{"IDK_HELP_KEY", KeyEvent.VK_END},
        {"IDS_CONTINUE", "続行"},
        {"IDS_RETURN_TO_DIALOG", "ダイアログに戻る"},
        {"IDS_APPLY", "適用(A)"},
        {"IDK_APPLY_KEY", KeyEvent.VK_A},
        {"IDS_CLOSE", "閉じる"},
      	{"IDS_BACK", "<  戻る(B)"},
      	{"IDS_BACK_MAC", "戻る"},
      	{"IDK_BACK_KEY", KeyEvent.VK_B},
      	{"IDS_NEXT", "次へ  >(N)"},
      	{"IDS_NEXT_MAC", "続行"},
      	{"IDK_NEXT_KEY", KeyEvent.VK_N},
      	{"IDS_FINISH", "完了"},
      	{"IDS_FINISH_MAC", "完了"},
      	{"IDK_FINISH_KEY", KeyEvent.VK_END},
      	{"IDS_STOP", "停止(S)"},
      	{"IDK_STOP_KEY", KeyEvent.VK_S},
      	{"IDS_DEFINE", "定義"},
        {"IDS_COPY", "コピー"},
      	{"IDS_HOME_PAGE_BUTTON", "ホーム ペ-ジ(H)..."},
      	{"IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_H},
        {"IDS_YES", "はい(Y)"},
        {"IDK_YES_KEY", KeyEvent.VK_Y},
        {"IDS_NO", "いいえ(N)"},
        {"IDK_NO_KEY", KeyEvent.VK_N},
        {"IDS_ADDITIONAL_DETAILS", "追加の詳細"},
        {"IDS_YES_TO_ALL", "すべて保存(A)"},
      	{"IDK_YES_TO_ALL_KEY", KeyEvent.VK_A},
      	{"IDS_DONT_SHOW_DIALOG", "今後このダイアログを表示しない"},
      	{"IDS_DEFINE_VAR_PROPERTIES", "変数プロパティの定義(V)..."},
      	{"IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V},
      	{"IDS_COMMON_OPTIONS_3DOT", "オプション(O)..."},
      	{"IDK_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O},
      	{"IDS_REPORT_COMMON_OPTIONS_3DOT", "オプション(N)..."},
      	{"IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_N},
      	{"IDS_REPORT_COMMON_LAYOUT_3DOT", "レイアウト(L)..."},
      	{"IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", KeyEvent.VK_L},
      	{"IDS_REPORT_COMMON_TITLES_3DOT", "表題(T)..."},
      	{"IDK_REPORT_COMMON_TITLES_3DOT_KEY", KeyEvent.VK_T},
      	{"IDS_COMMON_STATS_3DOT", "統計量(S)..."},
      	{"IDK_COMMON_STATS_3DOT_KEY", KeyEvent.VK_S},
      	{"IDS_COMMON_SUMMARY_3DOT", "集計(U)..."},
      	{"IDK_COMMON_SUMMARY_3DOT_KEY", KeyEvent.VK_U},
      	{"IDS_COMMON_FORMAT_3DOT", "書式(F)..."},
      	{"IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_F},
      	{"IDS_COMMON_DATA_FORMAT_3DOT", "書式(M)..."},
      	{"IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_M},
      	{"IDS_COMMON_MODEL_BUTTON", "モデル(M)..."},
      	{"IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M},
      	{"IDS_COMMON_CONTRASTS_BUTTON", "対比(N)..."},
      	{"IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_N},
      	{"IDS_COMMON_PLOTS_BUTTON", "作図(T)..."},
      	{"IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_T},
      	{"IDS_COMMON_POSTHOC_BUTTON", "その後の検定(H)..."},        
        {"IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H},
        {"IDS_COMMON_REGU_BUTTON", "正規化(A)..."},
        {"IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_A},        
        {"IDS_COMMON_SAVE_BUTTON", "保存(S)..."},
        {"IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_COMMON_SAVE_DLG_BUTTON", "保存"},
        {"IDS_COMMON_OUTPUT_BUTTON", "出力(U)..."},
        {"IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_U},        
        {"IDS_COMMON_RESTRICT_BUTTON", "制限(E)..."},
        {"IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_E},
        {"IDS_COMMON_EXACT_BUTTON", "正確確率(X)..."},
        {"IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_X},
        {"IDS_COMMON_MISS_VALUE_BUTTON", "欠損値(M)..."},
        {"IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_M},
        {"IDS_COMMON_IF_BUTTON", "IF..."},
        {"IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_I},
        {"IDS_COMMON_CHANGE_BUTTON", "変更(H)"},
        {"IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_H},
        {"IDS_CONTROL_RULES_BUTTON", "管理ルール(E)..."},
        {"IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E},  
      			
      //---------------------------------------------------------------------------//
      //---------------------- Server Dialog Property Keys ----------------------  
      //---------------------------------------------------------------------------//      
        {"IDS_SRVR_LOGON_SETTINGS", "サーバーログイン設定"},
		{"IDS_SERVER_NAME_COLON", "サーバー名:"},
		{"IDS_PORT_NUMBER_COLON", "ポート番号:"},
		{"IDS_DESCRIPTION_COLON", "説明"},
		{"IDS_ADV_CONNECTION_SETTINGS", "サーバー ログイン設定:"},
		{"IDS_SSL_CONNECT", "セキュア ソケット レイヤーを使って接続"},
		      	
      	//---------------------------------------------------------------------------//
      	//--------------------- Server Search Dialog Property Keys ------------------  
      	//---------------------------------------------------------------------------//      
		{"IDS_SRVR_SEARCH_DIALOG", "サーバーを検索"},
		{"IDS_SERVER_LOGIN", "サーバー ログイン"},
		{"IDS_SERVER_NAME", "サーバー名"},
		{"IDS_DESCRIPTION", "説明"},
		{"IDS_PORT", "ポート"},
		{"IDS_STARTUP_DEFAULT", "チェックマークは接続を示す"},
		
		{"IDS_ADD_ELLIPSIS", "追加..."},
		{"IDS_EDIT_ELLIPSIS", "編集"},
		{"IDS_DELETE", "削除"},
		{"IDS_SEARCH", "検索..."},
		
		{"IDS_USER_ID_COLON", "ユーザー ID:"},
		{"IDS_PASSWORD_COLON", "パスワード:"},
		{"IDS_DOMAIN_COLON", "ドメイン:"},
		{"IDS_RETAIN_PSWD", "パスワードを記憶"},
		{"IDS_NONE_PARENS", "(なし)"},
		{"IDS_DEFAULT", "デフォルト"},
		
		{"IDS_COP_ERROR_DIALOG", "COP: ERROR ダイアログ"},
		{"IDS_COP_CLUSTER_NAME", "クラスタ"},		
			
		//----------------------------------------------------------------------------//
		//----------------------------- Error Messages -------------------------------//
		//----------------------------------------------------------------------------//
		
		{"IDS_SERVER_NAME_REQUIRED_MSG", "サーバー名が必要です。サーバー名を入力してください。"},
		{"IDS_PORT_REQUIRED_MSG", "ポート番号が必要です。ポート番号 (0-65535) を入力してください。"},	
		{"IDS_PORT_OUT_OF_RANGE_MSG", "ポート番号が範囲外です。ポート番号 (0-65535) を入力してください。"},
		
		{"IDS_LEFT_ARROW_IMAGE", "left_arrow.png"},
		{"IDS_UP_ARROW_IMAGE", "up_arrow.png"},
		{"IDS_RIGHT_ARROW_IMAGE", "right_arrow.png"},
		{"IDS_DOWN_ARROW_IMAGE", "down_arrow.png"},
		
		{"IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png"},
		{"IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png"},
		{"IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png"},
		{"IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png"},
		
        {"IDS_SMALL_PLUS_IMAGE", "small_plus.png"},
		{"IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png"},
		{"IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png"},
		{"IDS_SMALL_DELETE_IMAGE", "small_delete.png"},
		
		{"IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png"},
		{"IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png"},
		{"IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png"},
		{"IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png"}, 
		
		{"IDS_EXCLUDE_IMAGE", "exclude.png"},
		{"IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png"},
		{"IDS_INCLUDE_IMAGE", "include.png"},
		{"IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png"},
		
		{"IDS_SCALE_VAR_IMAGE", "scaleVar.png"},
      	{"IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png"},
      	{"IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png"},
      	{"IDS_NOMINAL_VAR_IMAGE", "nominalVar.png"},
      	{"IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png"},
      	{"IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png"},

        {"IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png"}, 
        {"IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png"}, 
        {"IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png"}, 

        {"IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png"},
        {"IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png"},
        {"IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png"},
        
		{"IDS_MC_SET_VAR_IMAGE", "MCSetVar.png"},
		{"IDS_MD_SET_VAR_IMAGE", "MDSetVar.png"},
		{"IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png"},
      	
      	{"IDS_FACTOR_IMAGE", "factor.png"},
		{"IDS_COVARIATE_IMAGE", "covariate.png"},
		{"IDS_RANDOM_IMAGE", "random.png"},
		
		{"IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png"},
		
		{"IDS_ROLE_INPUT_IMAGE", "role_input.png"},
		{"IDS_ROLE_TARGET_IMAGE", "role_target.png"},
		{"IDS_ROLE_BOTH_IMAGE", "role_both.png"},
		{"IDS_ROLE_NONE_IMAGE", "role_none.png"},
		{"IDS_ROLE_PARTITION_IMAGE", "role_partition.png"},
		{"IDS_ROLE_SPLIT_IMAGE", "role_split.png"},
		
		{"IDS_NORMAL_CAT_IMAGE", "normal_cat.png"},
		{"IDS_MISSING_CAT_IMAGE", "missing_cat.png"},
		{"IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png"},
		{"IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png"},
		
		{"IDS_MIXED_SELECTION", "混合の選択項目"},
		{"IDS_NO_CATEGORIES", "カテゴリなし"},
		{"IDS_SCALE_VARIABLE", "(尺度変数)"},
		{"IDS_NO_SELECTIONS", "選択された変数なし"},
		{"IDS_CATEGORY_NUM", "カテゴリ %d"},
		{"IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
		{"IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
        {"IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
      	
      //---------------------------------------------------------------------------//
      //------------------------------ Dialog VarList Keys ------------------------//  
      //---------------------------------------------------------------------------//
      	
      	{"IDS_ADD", "追加(A)"},
      	{"IDK_ADD_KEY", KeyEvent.VK_A},
      	{"IDS_CHANGE", "変更(C)"},
      	{"IDK_CHANGE_KEY", KeyEvent.VK_C},
      	{"IDS_REMOVE", "除去(R)"},
      	{"IDK_REMOVE_KEY", KeyEvent.VK_R},
      	
      	{"IDS_DEFINE_SETS_SET_NAME", "変数グループの名前(N):"},
      	{"IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N},
      	{"IDS_ADD_SET", "変数グループを追加(A)"},
      	{"IDK_ADD_SET_KEY", KeyEvent.VK_A},
      	{"IDS_CHANGE_SET", "変数グループの変更(C)"},
      	{"IDK_CHANGE_SET_KEY", KeyEvent.VK_C},
      	{"IDS_REMOVE_SET", "変数グループの削除(M)"},
      	{"IDK_REMOVE_SET_KEY", KeyEvent.VK_M},
      	
  		{"IDS_MORE_ELLIPSIS", "その他 ..."},
		{"IDS_BUTTON_EDIT_ACTION", "..."},
		{"IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2},	
		{"IDS_BUTTON_EDIT_ACTION_TOOLTIP", "アクセス セル情報"},
		{"IDS_BUTTON_EDIT_TYPE_TOOLTIP", "変数型設定"},
		{"IDS_BUTTON_EDIT_VALUES_TOOLTIP", "値ラベルを修正"},
		{"IDS_BUTTON_EDIT_MISSING_TOOLTIP", "欠損値を編集"},
      	
      //---------------------------------------------------------------------------//
      //-------------------------- Display VarList Keys ---------------------------//  
      //--------------------------------------------------------------------------//	
    
      {"IDS_VARIABLE_INFO", "変数情報(V)"},
      {"IDK_VARIABLE_INFO_KEY", KeyEvent.VK_V},  
      {"IDS_DISPLAY_NAMES", "変数名を表示(D)"},
      {"IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_D}, 
      {"IDS_DISPLAY_LABELS", "変数ラベルを表示(L)"},
      {"IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L}, 
      {"IDS_ALPHA_SORT", "アルファベット順に並べ替え(A)"},
      {"IDK_ALPHA_SORT_KEY", KeyEvent.VK_A}, 
      {"IDS_FILE_SORT", "ファイル順(F)"},
      {"IDK_FILE_SORT_KEY", KeyEvent.VK_F}, 
      {"IDS_MEASUREMENT_SORT", "測定レベルにより並べ替え(M)"},
      {"IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M}, 
      
      {"IDS_NOMINAL", "名義(N)"},
      {"IDK_NOMINAL_KEY", KeyEvent.VK_N},
      {"IDS_ORDINAL", "順序(O)"},
      {"IDK_ORDINAL_KEY", KeyEvent.VK_O},
      {"IDS_SCALE", "スケール(S)"},
      {"IDK_SCALE_KEY", KeyEvent.VK_S},
      {"IDS_CATEGORICAL", "カテゴリ(C)"},
      {"IDK_CATEGORICAL_KEY", KeyEvent.VK_C},
      {"IDS_MEASUREMENT_UNKNOWN", "不明"},
      {"IDS_ALIGNMENT_LEFT", "左"},
      {"IDS_ALIGNMENT_RIGHT", "右"},
      {"IDS_ALIGNMENT_CENTER", "中央"},
      
      {"IDS_ROLE_INPUT", "入力"},
	  {"IDS_ROLE_TARGET", "目標"},
	  {"IDS_ROLE_BOTH", "両方"},
	  {"IDS_ROLE_NONE", "なし"},
	  {"IDS_ROLE_PARTITION", "区分"},
	  {"IDS_ROLE_SPLIT", "分割"},
	  
      {"IDS_COMBINE", "結合(B)..."},
      {"IDK_COMBINE_KEY", KeyEvent.VK_B},
      {"IDS_EDIT_COMBINE_SET", "結合セットの編集(E)..."},
      {"IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E},
      {"IDS_DELETE_COMBINE_SET", "結合セットの削除(T)"},
      {"IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_T},
      {"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "カテゴリおよび値を削除しますか?"},
      
      //---------------------------------------------------------------------------//
      //-------------------- Variable Information Dialog Keys  --------------------//  
      //---------------------------------------------------------------------------//
      {"IDS_VARIABLE_INFORMATION", "変数情報"},
      {"IDS_NAME_COLON", "名前:"},
      {"IDS_LABEL_COLON", "ラベル:"},
      {"IDS_ATTRIBUTES_COLON", "カスタム属性(A):"},
      {"IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A},
      {"IDS_VALUE_LABELS_COLON", "値ラベル(L):"},
      {"IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L},
      {"IDS_MEASUREMENT_COLON", "尺度:"},
      {"IDS_MEASUREMENT_LEVEL_COLON", "尺度:"},
      {"IDS_MISSING_VALUES_COLON", "欠損値:"},
      {"IDS_TYPE_COLON", "種類:"},      
      
      //---------------------------------------------------------------------------//
      //-------------------- Print Preview Dialog Keys  ---------------------------//  
      //---------------------------------------------------------------------------//
      {"IDS_PREVIEW_PRINT", "印刷(P)"},
      {"IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P}, 
      {"IDS_PREVIEW_NEXT", "次ページ(N)"},
      {"IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N}, 
      {"IDS_PREVIEW_PREV", "前ページ(V)"},
      {"IDK_PREVIEW_PREV_KEY", KeyEvent.VK_V}, 
      {"IDS_PREVIEW_ONE_PAGE", "1 ページ(E)"},
      {"IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_E}, 
      {"IDS_PREVIEW_TWO_PAGE", "2 ページ(T)"},
      {"IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_T}, 
      {"IDS_PREVIEW_ZOOM_IN", "拡大(I)"},
      {"IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_I}, 
      {"IDS_PREVIEW_ZOOM_OUT", "縮小(O)"},
      {"IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_O}, 
      {"IDS_PREVIEW_PAGESETUP", "ページ設定"},
      {"IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_S}, 
      {"IDS_PREVIEW_CLOSE", "閉じる(C)"},
      {"IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_C}, 
      {"IDS_PREVIEW_PAGE", "ページ "},
      {"IDS_PREVIEW_READY", "SPSS Statistics Processor の準備が完了しました"},        
      
      //---------------------------------------------------------------------------//
      //-------------------- Spash Screen Messages/Properties  --------------------//  
      //---------------------------------------------------------------------------//
      {"IDS_SPLASH_COPY", "%s のこのコピーのシリアル番号は次のとおりです。 "},   	
      {"IDS_SPLASH_FILENAME", "splash.png"},
      {"IDS_SPLASH_FILENAME_STUDENT", "splash-Student_ja.png"},
      {"IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png"},      
      
      //---------------------------------------------------------------------------//
      //------------------------ Font Dialog Keys  --------------------------------//  
      //---------------------------------------------------------------------------//
      {"IDS_FONT", "フォント(F)"},     		
      {"IDK_FONT_KEY", KeyEvent.VK_F}, 
      
      {"IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK)},
      {"IDS_FONT_STYLE", "スタイル(Y):"},     		
      {"IDK_FONT_STYLE_KEY", KeyEvent.VK_Y},   
      {"IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.ALT_MASK)},   
      {"IDS_FONT_SIZE", "サイズ(S):"},     		
      {"IDK_FONT_SIZE_KEY", KeyEvent.VK_S},
      {"IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK)},
      {"IDS_FONT_REGULAR", "通常"},
      {"IDS_FONT_ITALIC", "斜体"},
      {"IDS_FONT_BOLD", "太字"},
      {"IDS_FONT_BOLD_ITALIC", "太字 斜体"},
      {"IDS_FONT_SAMPLE", "サンプル"},
      {"IDS_FONT_SAMPLE_MESG", "いくつかの文字が選択したフォントでは表示できません。"},     
      
      //---------------------------------------------------------------------------//
      //------------------------ More Windows Dialog ------------------------------//  
      //---------------------------------------------------------------------------//
      {"IDS_MORE_WINDOWS_TITLE", "ウィンドウの選択"},     		
      
      //---------------------------------------------------------------------------//
      //----------------------- DSWarning Dialog Keys  ----------------------------//
      //---------------------------------------------------------------------------//  
      {"IDS_DS_MSGS", "データ ソース メッセージ"},     		      
      {"IDS_STOP_DS_WARNINGS", "このデータ ソースに対する警告の表示を停止します。"},
      
      //---------------------------------------------------------------------------//
      //--------------------- Error/Message Dialog Keys  --------------------------//  
      //---------------------------------------------------------------------------//   
      {"IDS_RECALL_MSG", "リコール %s"},     		
	  {"ERR_OUT_OF_RANGE_ERROR_MSG", "テキスト ボックスの値が範囲外です。"},        
      {"ERR_NEED_DATA_MSG", "この動作を完了させるにはデータ エディタにデータがあることが必要です。"},      		
      {"IDS_OPEN_DATA_FILE", "データ ファイルを開く(O)..."},
	  
	  //-------------------------------------------------------------------------//
      //---------------------- Variable Name Error Messages ---------------------//
      //-------------------------------------------------------------------------//
      
      {"ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "変数名は 1 ～ 64 バイトにする必要があります。"},
      {"ERR_BADVAR_FIRST_ERROR_MESSAGE","変数名の最初の文字が不適当です。"},
      {"ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "変数名に不正な文字が含まれています。"},
      {"ERR_BADVAR_LAST_ERROR_MESSAGE", "変数名の最後の文字が不適当です。"},
      {"ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "名前はスクラッチ変数ではいけません。"},
      {"ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "名前はシステム変数ではいけません。"},
      {"ERR_BADVAR_RESERVED_ERROR_MESSAGE", "名前に予約語が含まれています。"},
      {"ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "この変数名は既存の変数名と重複しています。"}, 
      {"ERR_BADVAR_MULTIPLE_PASTE_WARNING", "単一名のコピーを複数の変数に貼り付けるために、一意の名前を変数に割り当てます。 続行しますか?"},
      {"ERR_BADVAR_LENGTH_ERROR_MESSAGE", "変数名 '%s' が長すぎます。短くしてください。"}, 
      {"ERR_BAD_VAR_NAME", "変数名が無効です。"},
      {"ERR_TRAILING_UNDERSCORE_MESSAGE", "下線で終わる名前は、SPSS Statistics の特殊変数である可能性があります。ユーザー変数の最後の文字を下線にしないでください。" },
      {"ERR_ACR_CONTINUE_WARNING", "最近の追加または変更操作が完了していないため破棄されます。ダイアログに戻って操作を完了する場合は [キャンセル] をクリックしてください。"},
      {"ERR_TYPE_MISMATCH", "型の不一致があります。操作を実行できません。"},  
      
      {"ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "データセット名は 1 ～ 64 バイトにする必要があります。"},
      {"ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "データセット名の最初の文字が不正です。"},
      {"ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "新しいデータセットの名前が無効です。データセット名は、変数の命名規則に従っている必要があります。"},
      {"ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "データセット名の最後の文字が不正です。"},
      {"ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "名前はスクラッチ変数ではいけません。"},
      {"ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "名前はシステム変数ではいけません。"},
      {"ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "名前に予約語が含まれています。"},
      
      {"ERR_TEMP_XFORMS_MSG", "この機能は一時的な変換が有効な間は実行できません。"},
      
      {"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "リストでは最大 %d つの変数が許容されます。"},
      {"ERR_SOURCE_LIST_EMPTY_WARNING", "作業ファイルあるいは使用中の変数グループ内のすべての変数はこのダイアログ ボックスには適切ではありません。"},
      {"ERR_BAD_TARGET_VARIABLE", "1 つ以上の目標変数が無効です。"},
      
      //---------------------------------------------------------------------------//
      //--------------------- Web Service Dialog Keys  --------------------------//
      //---------------------------------------------------------------------------//
      {"IDS_COP_WS_NOTFOUND","COP Web サービスが見つかりませんでした。"},

      //---------------------------------------------------------------------------//
      //--------------------- Date & Time Dialog Keys  --------------------------//
      //---------------------------------------------------------------------------//
      {"IDS_CYCLE","サイクル:"},
      {"IDS_YEARS","年:"},
      {"IDS_QUARTERS","四半期:"},
      {"IDS_MONTHS","月:"},
      {"IDS_DAYS","日:"},
      {"IDS_WEEKS","週:"},
      {"IDS_HOURS","時:"},
      {"IDS_MINUTES","分:"},
      {"IDS_SECONDS","秒:"},
      {"IDS_OBSERVATIONS","観測:"},
      {"ERR_SAVE_FIRST_MSG", "最初に変更を保存しますか?"},

      //---------------------------------------------------------------------------//
      //--------------------- Group Names in Transform Menu Keys ------------------//
      //---------------------------------------------------------------------------//
      {"IDS_COMP_GROUP_ALL","すべて"},
      {"IDS_COMP_GROUP_ARITH","算術"},
      {"IDS_COMP_GROUP_CDF","CDF と非心度 CDF"},
      {"IDS_COMP_GROUP_CONVERT","変換"},
      {"IDS_COMP_GROUP_DATE_TIME","現在の日付と時刻"},
      {"IDS_COMP_GROUP_DATE_ARITH","算術日"},
      {"IDS_COMP_GROUP_DATE_CREATE","日付作成"},
      {"IDS_COMP_GROUP_DATE_EXTRACT","日時抽出"},
      {"IDS_COMP_GROUP_INVERSE_DF","逆分布関数"},
      {"IDS_COMP_GROUP_PDF","PDF と非心度 PDF"},
      {"IDS_COMP_GROUP_MISC","その他"},
      {"IDS_COMP_GROUP_MISSING","欠損値"},
      {"IDS_COMP_GROUP_TIME_CREATE","時間の長さの作成"},
      {"IDS_COMP_GROUP_TIME_EXTRACT","時間の長さの抽出"},
      {"IDS_COMP_GROUP_RANDOM","乱数"},
      {"IDS_COMP_GROUP_SEARCH","検索"},
      {"IDS_COMP_GROUP_SERVER","スコアリング"},
      {"IDS_COMP_GROUP_SIG","有意確率"},
      {"IDS_COMP_GROUP_STATS","統計"},
      {"IDS_COMP_GROUP_STRING","文字列"},
      
	  //---------------------------------------------------------------------------//
      //--------------------- Date & Time Info Keys  -----------------------------//
      //---------------------------------------------------------------------------//
      {"IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png"},
	  {"IDS_INFO_DOT_IMAGE", "infodot.png"},

      //---------------------------------------------------------------------------//
	  //---------------------- Layer Widget Keys&Labels ---------------------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_LAYER_WIDGET_PREVIOUS", "前(V)"},
	  {"IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_V},
	  {"IDS_LAYER_WIDGET_NEXT", "次(N)"},
	  {"IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_N},
	  {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "層"},
	  {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " / "},
	  {"IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "前"},
	  {"IDS_LAYER_WIDGET_NEXT_BUTTON", "次へ"},
	  {"IDS_LAYER_WIDGET_CAT_VALUE", "Cat"},
	  
	  //---------------------------------------------------------------------------//
	  //---------------------- Data Editor Dialog Keys ----------------------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_SCANNING_CASES_LABEL", "ケースのスキャン。しばらくお待ちください。"},
	  {"IDS_GO_TO", "移動(G)"},
	  {"IDS_GO", "移動"},
	  {"IDS_CASE", "ケース"},
	  {"IDS_VARIABLE", "変数"},
	  {"IDS_IMPUTATION", "代入"},
	  {"IDS_GOTO_CASE_NUM", "ケース番号に移動します(C):"},
	  {"IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_C},
	  {"IDS_GOTO_VARIABLE", "変数に移動します(V):"},
	  {"IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_V},
	  {"IDS_GOTO_DATASET", "代入に移動します(M):"},
	  {"IDK_GOTO_DATASET_KEY", KeyEvent.VK_M},
	  
	  //---------------------------------------------------------------------------//
	  //-------------------- Missing Values Dialog Keys and Labels ----------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_MISSING_VALUES", "欠損値"},
	  {"IDS_NO_MISS_RADIO", "欠損値なし(N)"},
	  {"IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N},
	  {"IDS_DISCM_RADIO", "個別の欠損値(D)"},
	  {"IDK_DISCM_RADIO_KEY", KeyEvent.VK_D},
	  {"IDS_RNGM_RADIO", "範囲に個別の値をプラス(R)"},
	  {"IDK_RNGM_RADIO_KEY", KeyEvent.VK_R},
	  {"IDS_LOW_LABEL", "始(L):"},
	  {"IDK_LOW_LABEL_KEY", KeyEvent.VK_L},
	  {"IDS_HIGH_LABEL", "終(H):"},
	  {"IDS_LOWEST_STRING_VALUE_FOR_LO", "最小値"},
	  {"IDS_HIGHEST_STRING_VALUE_FOR_HI", "最大値(H)"},
	  {"IDK_HIGH_LABEL_KEY", KeyEvent.VK_H},
	  {"IDS_DISCRETE_LABEL", "個別の値(S):"},
	  {"IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_S},
	  {"ERR_MISSING_UNIQUE_ERROR", "欠損値は重複しない値である必要があります。"},
	  {"ERR_MISSING_RANGE_ERROR", "不正な範囲指定です。"},
	  {"ERR_MISSING_TYPE_ERROR", "変数の型に合わない不正な値です。"},
	  {"ERR_MISSING_EMPTY_ERROR", "個別の欠損値を少なくとも 1 つ入力する必要があります。"},
	  {"ERR_MISSING_OVERFLOW_MSG", "現在のサーバー ロケールに対してテキストの欠損値が長すぎます"},
	  {"ERR_MISSING_UNMAPPABLE_MSG", "現在のサーバー ロケールにテキストの欠損値を対応付けできません"},
	  
	  //---------------------------------------------------------------------------//
	  //-------------------- Values and Labels Dialog Keys and Labels -------------//
	  //---------------------------------------------------------------------------//
	  { "IDS_VALUE_LABELS", "値ラベル" },
	  { "IDS_VALUE", "値(U):" },
	  { "IDK_VALUE_KEY", KeyEvent.VK_U },
	  {"IDS_LABEL", "ラベル(L):"},
	  {"IDK_LABEL_KEY", KeyEvent.VK_L},
	  {"ERR_DUP_VALUE_QUERY", "この値には既にラベルが定義されています。既存のラベルを置き換えますか?"},
	  {"IDS_SPELLING", "スペルチェック(S)..."},
	  {"IDK_SPELLING_KEY", KeyEvent.VK_S},
	  {"IDS_LABEL_LIMIT_MSG", "値ラベルの文字数が 120 文字未満です。"},

	  //----------------------------------------------------------------------------//
	  //----------------------- Define Variable Properties Dialog Keys and Labels --//
	  //----------------------------------------------------------------------------//
  	  {"IDS_VARIABLE_TYPE", "変数の型"},
	  {"IDS_NUMERIC_RADIO", "数値(N)"},
	  {"IDK_NUMERIC_RADIO_KEY", KeyEvent.VK_N},
	  {"IDS_COMMA_RADIO", "カンマ(C)"},
	  {"IDK_COMMA_RADIO_KEY", KeyEvent.VK_C},
	  {"IDS_DOT_RADIO", "ドット(D)"},
	  {"IDK_DOT_RADIO_KEY", KeyEvent.VK_D},
	  {"IDS_SCI_RADIO", "科学的表記法(S)"},
	  {"IDK_SCI_RADIO_KEY", KeyEvent.VK_S},
	  {"IDS_DATE_RADIO", "日付(A)"},
	  {"IDK_DATE_RADIO_KEY", KeyEvent.VK_A},
	  {"IDS_DOLLAR_RADIO", "ドル記号 ($)(L)"},
	  {"IDK_DOLLAR_RADIO_KEY", KeyEvent.VK_L},
	  {"IDS_CUSTOM_RADIO", "通貨フォーマット(U)"},
	  {"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_U},
	  {"IDS_STRING_RADIO", "文字列(R)"},
	  {"IDK_STRING_RADIO_KEY", KeyEvent.VK_R},
	  {"IDS_RESTRICTED_NUMERIC_RADIO", "制限付き数値 (先頭が 0 の整数)"},
	  {"IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_E},
	  {"IDS_WIDTH_COLON", "幅(W):"},
	  {"IDK_WIDTH_COLON_KEY", KeyEvent.VK_W},
	  {"IDS_DECIMALS_COLON", "小数桁数(P):"},
	  {"IDK_DECIMALS_COLON_KEY", KeyEvent.VK_P},
	  {"IDS_DATE11", "dd-mmm-yyyy"},
	  {"IDS_DATE9", "dd-mmm-yy"},
	  {"IDS_ADATE10", "mm/dd/yyyy"},
	  {"IDS_ADATE8", "mm/dd/yy"},
	  {"IDS_EDATE10", "dd.mm.yyyy"},
	  {"IDS_EDATE8", "dd.mm.yy"},
	  {"IDS_SDATE10", "yyyy/mm/dd"},
	  {"IDS_SDATE8", "yy/mm/dd"},
	  {"IDS_JDATE5", "yyddd"},
	  {"IDS_JDATE7", "yyyyddd"},
	  {"IDS_QYR8", "q Q yyyy"},
	  {"IDS_QYR6", "q Q yy"},
	  {"IDS_MOYR8", "mmm yyyy"},
	  {"IDS_MOYR6", "mmm yy"},
	  {"IDS_WKYR10", "ww WK yyyy"},
	  {"IDS_WKYR8", "ww WK yy"},
	  {"IDS_DATETIME17", "dd-mmm-yyyy hh:mm"},
	  {"IDS_DATETIME20", "dd-mmm-yyyy hh:mm:ss"},
	  {"IDS_DATETIME23_2", "dd-mmm-yyyy hh:mm:ss.ss"},
	  {"IDS_TIME5", "hh:mm"},
	  {"IDS_TIME8", "hh:mm:ss"},
	  {"IDS_TIME11_2", "hh:mm:ss.ss"},
	  {"IDS_DTIME9", "ddd hh:mm"},
	  {"IDS_DTIME12", "ddd hh:mm:ss"},
	  {"IDS_DTIME15_2", "ddd hh:mm:ss.ss"},
	  {"IDS_WKDAY9", "Monday, Tuesday,..."},
	  {"IDS_WKDAY3", "Mon, Tue, Wed,..."},
	  {"IDS_MONTH9", "January, February,..."},
	  {"IDS_MONTH3", "Jan, Feb, Mar,..."},
	  {"IDS_DOLLAR2", "$#" },
	  {"IDS_DOLLAR3", "$##"},
	  {"IDS_DOLLAR4", "$###"},
	  {"IDS_DOLLAR7_2", "$###.##"},
	  {"IDS_DOLLAR6", "$#,###"},
	  {"IDS_DOLLAR9_2", "$#,###.##"},
	  {"IDS_DOLLAR8", "$###,###"},
	  {"IDS_DOLLAR11_2", "$###,###.##"},
	  {"IDS_DOLLAR12", "$###,###,###"},
	  {"IDS_DOLLAR15_2", "$###,###,###.##"},
	  {"IDS_DOLLAR16", "$###,###,###,###"},
	  {"IDS_DOLLAR19_2", "$###,###,###,###.##"},
	  {"IDS_CCA", "CCA"},
	  {"IDS_CCB", "CCB"},
	  {"IDS_CCC", "CCC"},
	  {"IDS_CCD", "CCD"},
	  {"IDS_CCE", "CCE"},
	  {"IDS_SAMPLE", "サンプル"},
	  {"IDS_CHARS_COLON", "文字(H):"},
	  {"IDK_CHARS_COLON_KEY", KeyEvent.VK_H},
	  {"ERR_ZERO_VAR_WIDTH_ERROR", "変数の幅は 1 文字以上である必要があります。"},
	  {"ERR_SMALL_VAR_WIDTH_ERROR", "小数桁数が大きすぎてフィールド幅に収まりません。"},
	  {"ERR_DOLLAR_VAR_WIDTH_ERROR", "ドルに対しては幅から小数桁数を引いた値は 2 以上である必要があります。"},
	  {"ERR_STRING_WIDTH_ERROR", "文字型変数の長さは、32767 文字以下である必要があります。"},
	  {"VAR_TYPE_DLG_INFO_TEXT", "数値型は桁区切り設定を継承しますが、制限付き数値は桁区切りを使用しません。"},
	  {"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "変数の幅は 1～ 40 文字です。"},
	  
	  //---------------------------------------------------------------------------//
	  //----------------------------- GraphBoxes Dialog  --------------------------//
	  //---------------------------------------------------------------------------//
	  {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "スケール変数のみ使用可能です。カテゴリ変数 %s をスケール変数に変換しますか? 各カテゴリには重複しない値が割り当てられます。"},
	  {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "スケール変数だけが割り当て可能です。すべてのカテゴリ変数をスケール変数に変換しますか? 各カテゴリには重複しない値が割り当てられます。"},
	  {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "カテゴリ変数のみが利用可能です。スケール変数 %s をカテゴリに変換しますか? 重複しない各値はカテゴリとして扱われます。"},
	  {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "カテゴリ変数だけが割り当て可能です。すべてのスケール変数をカテゴリ変数に変換しますか? 重複しない各値はカテゴリとして扱われます。"},
	  {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "変換"},
	  {"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "変数をドロップできません。"},
	  {"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "ここでは組み込み変数を交換できません\n最初に、組み込み変数をソース リストに移動する必要があります。"},
	  
	  //---------------------------------------------------------------------------//
	  //---------------------- Custom Variable View Dialog ------------------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_CVV_TITLE", "カスタマイズ変数ビュー"},
	  {"IDS_CVV_TABLE_STATIC_TEXT", "変数ビューに表示する属性を選択して、変更します"},
	  {"IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R},
	  {"IDS_CVV_RESTORE_DEFAULTS_BUTTON", "デフォルト復元(D)"},
	  {"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D},
	  {"IDS_CVV_SHOW_COLUMN", "表示"},
	  {"IDS_CVV_NAME_COLUMN", "名前"},
	  
	  //---------------------------------------------------------------------------//
	  //---------------------- Sort Variables Dialog ------------------------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_SORT_ASCENDING", "昇順で並べ替え..."},
	  {"IDS_SORT_DESCENDING", "降順で並べ替え..."},
	  {"IDS_SVV_TITLE", "変数の並べ替え"},
	  {"IDS_VAR_VIEW_COLUMNS", "変数ビュー(V)"},
	  {"IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V},
	  {"IDS_SORT_ORDER", "並び順"},
	  {"IDS_ASCENDING", "昇順(A)"},
	  {"IDK_ASCENDING_KEY", KeyEvent.VK_A},
	  {"IDS_DESCENDING", "降順(D)"},
	  {"IDK_DESCENDING_KEY", KeyEvent.VK_D},
	  {"IDS_SAVE_PRE_SORTED", "現在の (事前に並べ替えた)変数の表示順序を新しい属性で保存する(S)"},
	  {"IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S},
	  {"IDS_ATTR_NAME_PROMPT", "属性名(N):"},
	  {"IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N},
	  {"IDS_SAVE_CURRENT_ORDER", "現在の順序を保存しますか?"},
	  {"IDS_SAVE_ORDER_PROMPT", "現在の (事前に並べ替えた) 変数順位を新しい属性に保存しますか?"},
	  {"ERR_ATTR_IN_USE_QUERY", "%1$s はすでに使用されています。%2$s を新しい属性で上書きしますか?"},
	  {"ERR_INVALID_ATTR_NAME", "無効な属性名"},
	  
	  //---------------------------------------------------------------------------//
	  //---------------------- Cut and Paste Feature Related Messages -------------//
	  //---------------------------------------------------------------------------//
	  {"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "他の目的リストに含まれない変数のみを受け付けます。"},
	  {"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "変数を交換できません。(%s) をソース リストに移動する必要があります。再度試してください。"},
      {"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "(%s) が正しい型または測定レベルではないため、変数を交換できません。"},  
	  {"IDS_CURSOR_NAME", "要素を置き換え"},
	  
	  //---------------------------------------------------------------------------//
	  //------------------------------ Custom Attribute Dialog  -------------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_CUSTOM_ATTR_TITLE", "ユーザー指定の属性: 配列"},
	  {"IDS_CUSTOM_ATTR_ADD_BUTTON", "追加(D)"},
	  {"IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D},
	  {"IDS_CUSTOM_ATTR_DELETE_BUTTON", "削除(E)"},
	  {"IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E},
	  {"IDS_CUSTOM_ATTR_NAME", "名前"},
	  {"IDS_CUSTOM_ATTR_VALUE", "値"},
	  {"IDS_CUSTOM_ATTR_ARRAY_LABEL", "配列(A):"},
	  {"IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A},

	  //---------------------------------------------------------------------------//
	  //------------------------------ Welcome Dialog Messages --------------------//
	  //---------------------------------------------------------------------------//

	  {"IDS_WELCOME_DIALOG_BORDER", "実行する作業"},
	  {"IDS_WELCOME_DIALOG_RUN_RADIO", "チュートリアルを実行(U)"},
	  {"IDK_WELCOME_DIALOG_RUN_RADIO_KEY", KeyEvent.VK_U},
	  {"IDS_WELCOME_DIALOG_TYPE_RADIO", "データを入力(T)"},
	  {"IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", KeyEvent.VK_T},
	  {"IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO", "既存のクエリーを実行(R)"},
	  {"IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", KeyEvent.VK_R},
	  {"IDS_WELCOME_DIALOG_CREATE_RADIO", "データベース ウィザードを使用して新規クエリーを作成(Q)"},
	  {"IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", KeyEvent.VK_Q},
	  {"IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO", "別の種類のファイルを開く(A)"},
	  {"IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", KeyEvent.VK_A},
	  {"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "今後、このダイアログを表示しない(D)"},
	  {"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_D},
	  {"IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO", "既存のデータ ソースを開く(O)"},
	  {"IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", KeyEvent.VK_O},
	  {"IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT", "その他のファイル..."},
	  
	  {"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png"},
	  {"IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png"},
	  {"IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE", "runQuery.png"},
	  {"IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE", "newQuery.png"},
	  {"IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE", "openDataSource.png"},
	  {"IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE", "openOther.png"},
	  {"IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png"},

	  {"IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "ファイルを開く"},
	  {"IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC", "シンタックス (*.sps)"},
	  {"IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC", "ビューア ドキュメント (*.spv)"},
	  {"IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},
	  {"IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
	  {"IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION", ".sav"},
	  
	  //---------------------------------------------------------------------------//
      //---------------------- Save Data Dialog Variables Tab ---------------------//  
      //---------------------------------------------------------------------------//	  
	  
	  {"IDS_SAVE_FILE_VARIABLES_BUTTON","変数(V)..."},
	  {"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY",KeyEvent.VK_V},
	  {"IDS_SAVE_FILE_KEEPING_LABEL","変数 {1} の {0} を保持します。"},
	  {"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET","スプレッドシートへの変数名の書き込み(W)"},
	  {"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY",KeyEvent.VK_W},
	  {"IDS_SAVE_FILE_SAVE_VALUE_LABELS","データ値の替わりに定義場所のデータラベルを保存(A)"},
	  {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY",KeyEvent.VK_A},
	  {"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE","値ラベルを .sas ファイルに保存(E)"},
      {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY",KeyEvent.VK_E},
      
      //---------------------------------------------------------------------------//
      //---------------------- File Chooser Keys ----------------------------------//  
      //---------------------------------------------------------------------------// 
      {"IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Smartreader で編集されないようにファイルをロック(L)"},
	  {"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L},
	
	  //---------------------------------------------------------------------------//
	  //------------------------------ Chart Template File Dialog Messages --------//
	  //---------------------------------------------------------------------------//
	  {"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "ファイルからのテンプレートの使用"},
	  {"IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "図表テンプレート (*.sgt)"},
	  {"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},

	  //---------------------------------------------------------------------------//
	  //------------------------------ Page Setup Dialog Messages -----------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_PAGESETUP_DIALOG_TITLE", "ページ属性"},
	  {"IDS_PAGESETUP_HEADER_TAB_TITLE", "ヘッダー/フッター"},
	  {"IDS_PAGESETUP_OPTIONS_TAB_TITLE", "オプション"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "ヘッダー"},
	  {"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - ページ余白の上端 - - - - - - - - - - - - - - - - - - - -" },
	  {"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "フッター"},
	  {"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - ページ余白の下端 - - - - - - - - - - - - - - - - - - - -" },
	  {"IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "デフォルトの作成"},
	  
	  // Options tab
      {"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "印刷する図表サイズ"},
      {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "そのまま(I)"},
      {"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_I},
      {"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "1 ページの大きさ(F)"},
      {"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_F},
      {"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "2 分の 1 ページの大きさ(H)"},
      {"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_H},
      {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "4 分の 1 ページの大きさ(Q)"},
      {"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_Q},
      {"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "項目間のスペース(S):"},
      {"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S},
      {"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "ポイント"},
      {"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "開始ページ数(N):"},
      {"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N},
      
      // Header footer tab
	  {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "デフォルトの作成(D)"},
	  {"IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D},
	  {"IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt"},
	  
	  // Icon images
	  {"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
	  {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
	  
	  {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs_ja.png"},
	  {"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png"},
	  {"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png"},
	  {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png"},
	  
	  // Tool tips
	  {"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "日付"},
	  {"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "時刻"},
	  {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "ページ数"},
	  {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "ページ表題"},
	  {"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "ファイル名"},
	  {"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "フォント"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "レベル 1 の見出し"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "レベル 2 の見出し"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "レベル 3 の見出し"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "レベル 4 の見出し"},
	  {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "左揃え"},
	  {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "中央"},
	  {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "右揃え"},
	  
	  // String inserted in header footer fields for respective event
	  {"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[日付]"},
	  {"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[時刻]"},
	  {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[ページ]"},
	  {"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[ファイル名]"},
	  {"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[ページ タイトル]"},
	  {"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[ヘッダ1]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[ヘッダ2]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[ヘッダ3]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[ヘッダ4]"},
      
      // Default header and footer text
	  {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[ページ タイトル]"},
	  {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "ページ &[ページ]"},
	  
	  // error messages in page setup dialog
	  {"ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "1 から 720 までの整数を入力してください。"},
	  {"ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "1 から 1000 までの整数を入力してください。"},
	  
	  //---------------------------------------------------------------------------//
	  //------------------------------ Font Chooser Dialog    --------------------//
	  //---------------------------------------------------------------------------//
	  {"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "効果"},
	  {"IDS_FONT_CHOOSER_COLOR_LABEL", "色(C):"},
	  {"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_C},
	  {"IDS_FONTCHOOSER_STRIKE_CHECK", "取り消し線(K)"},
      {"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K},
	  {"IDS_FONTCHOOSER_UNDERLINE_CHECK", "アンダーライン(U)"},
      {"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U},
      {"IDS_FONT_CHOOSER_COLOR_COMBO", new String[] {"黒", "栗色", "緑", "オリーブ", "紺", "パープル", "灰色がかった青", "灰色", "シルバー", "赤", "ライム", "黄", "青", "ピンク", "アクア", "白"}},
      {"IDS_FONT_STATIC_TEXT", "これは OpenType フォントです。同じフォントがプリンタとスクリーンの両方に使用されます。"},
      {"IDS_FONT_CHOOSER_DIALOG_TITLE", "フォント"},
      	
		//---------------------------------------------------------------------------//
      	//------------------------ Common Part of Stats Buttons ---------------------//  
      	//---------------------------------------------------------------------------//    
   		{"IDS_OTHER", "その他"},
   		{"ERR_CANNOT_START", "開始できません \"%s\""},
   		{"IDS_TOOLBARS_3DOT", "ツールバー..."},
   		{"IDS_TOOLBARS_CUSTOMIZE_3DOT", "カスタマイズ..."},
   		{"ERR_FILE_NOT_FOUND", "「%s」が見つかりませんでした。"},
   		{"TXT_ADD_MESSAGE", "{0} に追加する矢印ボタン"},
   		{"TXT_REMOVE_MESSAGE", "{0} から削除する矢印ボタン"},
   		{"TXT_MOVE_UP_MESSAGE", "矢印ボタン[上に移動]"},
   		{"TXT_MOVE_DOWN_MESSAGE", "矢印ボタン[下に移動]"},
   		{"ERR_FILE_NOT_VALID_SAV", "ファイル {0} は SPSS Statistics データ ファイルではありません"},
   		
   		//---------------------------------------------------------------------------//
   		//-----------------------------Combine Dialog Messages-----------------------//  
   		//---------------------------------------------------------------------------//
        {"ERR_FILTER_ORDINAL_MSG", "順序変数はこのリストでは許可されません。"},
        {"ERR_FILTER_NOMINAL_MSG", "名義変数はこのリストでは許可されません。"},
        {"ERR_FILTER_SCALE_MSG", "スケール変数はこのリストでは許可されません。"},
        {"ERR_FILTER_STRING_MSG", "文字型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_INTEGER_MSG", "数値型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_DATE_MSG", "日付変数はこのリストでは許可されません。"},
        {"ERR_FILTER_TIME_MSG", "時刻変数はこのリストでは許可されません。"},
        {"ERR_FILTER_ORDINAL_STRING_MSG", "順序文字型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_ORDINAL_INTEGER_MSG", "順序数値型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_ORDINAL_DATE_MSG", "順序日付変数はこのリストでは許可されません。"},
        {"ERR_FILTER_ORDINAL_TIME_MSG", "順序時刻変数はこのリストでは許可されません。"},
        {"ERR_FILTER_NOMINAL_STRING_MSG", "名義文字型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_NOMINAL_INTEGER_MSG", "名義数値型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_NOMINAL_DATE_MSG", "名義日付変数はこのリストでは許可されません。"},
        {"ERR_FILTER_NOMINAL_TIME_MSG", "名義時刻変数はこのリストでは許可されません。"},
        {"ERR_FILTER_SCALE_STRING_MSG", "スケール文字型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_SCALE_INTEGER_MSG", "スケール数値型変数はこのリストでは許可されません。"},
        {"ERR_FILTER_SCALE_DATE_MSG", "スケール日付変数はこのリストでは許可されません。"},
        {"ERR_FILTER_SCALE_TIME_MSG", "スケール時刻変数はこのリストでは許可されません。"},
        {"ERR_FILTER_MR_VARS_MSG", "多重回答変数はこのリストでは許可されません。"},
        {"ERR_FILTER_ONLY_ORDINAL_MSG", "リストでは、順序数値型変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_NOMINAL_MSG", "リストでは、名義変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_SCALE_MSG", "リストでは、スケール変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_STRING_MSG", "リストでは、文字型変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_INTEGER_MSG", "リストでは、数値変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_DATE_MSG", "リストでは、日付変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_TIME_MSG", "リストでは、時刻変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_DATE_DATETIME_MSG", "このフィールドでは、日付変数または日時変数だけを使用できます。"},
        {"ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "リストでは、順序変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "リストでは、順序数値変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "リストでは、順序日付変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "リストでは、順序時刻変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "リストでは、名義文字型変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "リストでは、名義数値変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "リストでは、名義日付変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "リストでは、名義時刻変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_SCALE_STRING_MSG", "リストでは、スケール文字型変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "リストでは、スケール数値変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_SCALE_DATE_MSG", "リストでは、スケール日付変数のみ使用できます。"},
        {"ERR_FILTER_ONLY_SCALE_TIME_MSG", "リストでは、スケール時刻変数のみ使用できます。"},
        
        {"ERR_DUP_VARIABLE_IN_DATASET", "この変数名は既存の変数名と重複しています。"}, 
        {"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "既存の変数を置き換えますか?"},
        {"ERR_VAR_NOT_PRESENT_IN_DATASET","選択した項目 %s は現在の作業データ ファイルでは変数ではありません。"},
        
        //---------------------------------------------------------------------------//
   		//-----------------------------Function Group Labels-------------------------//  
   		//---------------------------------------------------------------------------//
        {"IDS_FUNCTION_GROUP_LABEL","関数グループ(G):"},
        {"IDK_FUNCTION_GROUP_LABEL_KEY",KeyEvent.VK_G},
        {"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL","関数と特殊変数(F):"},
        {"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY",KeyEvent.VK_F},
        
   		// ------------------------------------------------------------------------//
   		//-----------------------------Pair Variable Dialog Messages-----------------//  
   		//---------------------------------------------------------------------------//
   		{"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING","グリッドが重複ペアを含んでいます。"},
   		{"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING","1個か 2 個の変数のみが 1 度にグリッドに置くことができます。"},
   		{"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
   		{"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "入力行は削除できません。"},
   		{"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "ペアには 2 個の別の変数を含める必要があります。"},
   // ------------------------------------------------------------------------//
   		//-----------------------------Publish to Web Common Dialog DMessages-----------//  
   		//---------------------------------------------------------------------------//
   		{"IDS_PUBLISHTOWEB_DIALOG_TITLE","Web に公開"},
   		{"IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE","公開する内容"},
   		{"IDS_PUBLISHTOWEB_ALL_RADIO","すべてのオブジェクト(A)"},
   		{"IDK_PUBLISHTOWEB_ALL_RADIO_KEY",KeyEvent.VK_A},
   		{"IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO","表示されているオブジェクトのみ(V)"},
   		{"IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY",KeyEvent.VK_V},
   		{"IDS_PUBLISHTOWEB_SELECTED_RADIO","選択済みオブジェクト(S)"},
   		{"IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY",KeyEvent.VK_S},
   		{"IDS_PUBLISHTOWEB_DOC_PANEL_TITLE","公開されるピボット テーブル"},
   		{"IDS_PUBLISHTOWEB_INTERACTIVE_RADIO","インタラクティブ(I)"},
   		{"IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY",KeyEvent.VK_I},
   		{"IDS_PUBLISHTOWEB_STATIC_RADIO","静的(T)"},
   		{"IDK_PUBLISHTOWEB_STATIC_RADIO_KEY",KeyEvent.VK_T},
 
   		//---------------------------------------------------------------------------//
   		//----------------------Export Common Dialog  Messages-----------------------//  
   		//---------------------------------------------------------------------------//
   		{"IDS_EXPORTOUTPUT_DIALOG_TITLE","出力のエクスポート"},
   		{"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE","エクスポートするオブジェクト"},
        {"IDS_EXPORTOUTPUT_ALL_RADIO","すべて(A)"},
        {"IDK_EXPORTOUTPUT_ALL_RADIO_KEY",KeyEvent.VK_A},
        {"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO","表示のすべて(V)"},
        {"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY",KeyEvent.VK_V},
        {"IDS_EXPORTOUTPUT_SELECTED_RADIO","選択のみ(D)"},
        {"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY",KeyEvent.VK_D},
        {"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE","ドキュメント"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL","型(T):"},
        {"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY",KeyEvent.VK_T},
        {"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL","オプション(O):"},
        {"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY",KeyEvent.VK_O},
        {"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON","オプション変更(C)..."},
        {"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY",KeyEvent.VK_C},
        
        {"IDS_EXPORTOUTPUT_FILE_NAME_LABEL","ファイル名(F):"},
        {"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY",KeyEvent.VK_F},
        {"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON","参照(B)..."},
        {"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY",KeyEvent.VK_B},
        {"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE","グラフィック"},
        {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL","種類(E):"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY",KeyEvent.VK_E},
        {"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL","オプション(S):"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY",KeyEvent.VK_S},
        {"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON","オプション変更(H)..."},
        {"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY",KeyEvent.VK_H},
        {"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL","ルートファイル名(N):"},
        {"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY",KeyEvent.VK_N},
        {"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON","参照(W)..."},
        {"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE","ファイル保存"},
        {"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT","OUTPUT"},
        {"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE","オプションは利用できません"},
        
        {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN",new String[] {"*.xls","*.htm","*.pdf","*.ppt","*.txt","*.txt","*.txt","*.doc","なし (グラフィックのみ)"}},
        {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX",new String[] {"*.xls","*.htm","*.pdf","*.txt","*.txt","*.txt","*.doc","なし (グラフィックのみ)"}},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL",new String[] {
        			"テーブル、テキスト、グラフィックは新規または既存のワークブックにエクスポートされます。 グラフィックはワークブックに埋め込まれます。 グラフィック オプションはありません。",
        			"テキスト出力を含み別のグラフィックにリンクする HTML ファイルが作成されます。複合グラフィックファイル形式が可能です。",
        			"テキストおよびグラフィックを含む PDF ドキュメントが作成されます。グラフィックはドキュメントに埋め込まれています。グラフィックのオプションはありません。",
        			"ピボット テーブルと画像の両方を含む PowerPoint プレゼンテーションが作成されます。画像は TIF 形式で文書に埋め込まれます。ピボット テーブル以外のテキスト項目はエクスポートされません。",
        			"テキスト出力と画像ファイルへのパスを含むテキスト ファイルが作成されます。複数の画像ファイル形式を使用できます。",
        			"別のグラフィック ファイルへのパスと Unicode テキスト出力を含むテキスト ファイルが作成されます。UTF-8 エンコードが使用されます。複合グラフィック ファイル形式が可能です。",
        			"別のグラフィック ファイルへのパスと Unicode テキスト出力を含むテキスト ファイルが作成されます。UTF-16 エンコードが使用されます。複合グラフィック ファイル形式が可能です。",
        			"テキストとグラフィックの両方を含むリッチ テキスト ドキュメントが作成されます。グラフィックはドキュメントに埋め込まれたいます。グラフィックのオプションはありません。",
        			"グラフィック オブジェクトがエクスポートされます。複合グラフィック ファイル形式が可能です。"
    	}},
    	{"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[]{"ビットマップ (*.bmp)",
    													   "拡張メタファイル (*.emf)",
    													   "Encapsulated Postscript (*.eps)",
    													   "JPEG ファイル (*.jpg)",
    													   "PNG ファイル (*.png)",
    													   "Tagged Image file (*.tif)"} }, 
    	{"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[]{"*.bmp","*.emf","*.eps","*.jpg","*.png","*.tif"}},
        {"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES",new String[] {"ピボット テーブル書式","列幅","文字数","行罫線文字","列罫線文字","ピボット テーブルの層","脚注と解説を含む"}},
        {"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES",new String[] {"ピボット テーブル書式","ピボット テーブルの層","脚注と解説を含む","テーブル間のページ区切りを挿入(I)"}},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES",new String[] {"ピボット テーブルの層","脚注と解説を含む"}},
        {"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES",new String[] {"ピボット テーブルの層","脚注と解説を含む","スライドのタイトルには Viewer アウトライン エントリを使用します。"}},
        {"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES",new String[] {"ブックマークを埋め込む","埋め込みフォント","ピボット テーブルの層"}},
        {"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[] {"ピボット テーブルの層","脚注と解説を含む"}},
        {"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS",new String[] {"ページの方向","縦長","横長","ページ幅","ページ高さ","ページの上の余白","ページの下の余白","ページの左の余白","ページの右の余白" }},
        {"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS",new String[] {"ページ測定単位","インチ","ミリメートル","センチメートル","不明"}},
        {"IDS_EXPORTOUTPUT_OPTION_SELECTED","はい"},
        {"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED","いいえ"},
        {"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[] {"画像サイズ (%)","グレースケールに変換"}},
        {"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES",new String[] {"画像サイズ (%)","カラー深度"}},
        {"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES",new String[] {"画像サイズ (%)"}},
        {"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES",new String[] {"画像サイズ (%)"}},
        {"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES",new String[] {"画像サイズ (%)","画像をファイル サイズを減少させるために圧縮"}},
        {"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES",new String[] {"画像サイズのタイプ","サイズ (%)","幅 {0}","Include TIFF preview image","Fonts"}},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_NONE","なし (グラフィックのみ)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML","HTML (*.htm)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS","Excel (*.xls)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF","Portable Document Format (*.pdf)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT","PowerPoint (*.ppt)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF","Word/RTF (*.doc)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN","Text - Plain (*.txt)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8","Text - UTF8 (*.txt)"},
      	{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16","Text - UTF16 (*.txt)"},
      	{"IDS_EXPORTOUTPUT_JPEG_OPTION","JPEG ファイル (*.jpg)"},
      	{"IDS_EXPORTOUTPUT_PNG_OPTION","PNG ファイル (*.png)"},
      	{"IDS_EXPORTOUTPUT_TIFF_OPTION","Tagged Image file (*.tif)"},
      	{"IDS_EXPORTOUTPUT_BMP_OPTION","ビットマップ (*.bmp)"},
      	{"IDS_EXPORTOUTPUT_EPS_OPTION","Encapsulated Postscript (*.eps)"},
      	{"IDS_EXPORTOUTPUT_EMF_OPTION","拡張メタファイル (*.emf)"},
        {"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE","出力をエクスポート: HTML オプション"},
        {"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE","出力をエクスポート: Word/RTF オプション"},
        {"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE","出力をエクスポート: Excel オプション"},
        {"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE","出力をエクスポート: PowerPoint オプション"},
        {"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE","出力をエクスポート: テキスト オプション"},
        {"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE","出力をエクスポート: テキスト UTF-8 オプション"},
        {"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE","出力をエクスポート: テキスト UTF-16 オプション"},
        {"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE","出力をエクスポート: PDF オプション"},
        {"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE","出力をエクスポート: グラフ専用オプション"},
        {"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE","出力をエクスポート: JPEG オプション"},
        {"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE","出力をエクスポート: PNG オブション"},
        {"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE","出力をエクスポート: TIFF オブション"},
        {"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE","出力のエクスポート: EMF オプション"},
        {"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE","出力をエクスポート: BMP オプション"},
        {"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE","出力をエクスポート: EPS オプション"},
        
        /*---------------------------------------------------------------------
        ----------------- HTML,Word/RTF,PDF,PPT,Text Common Labels ------------- 
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO","層の出力の設定を優先 (テーブルごとに [テーブル プロパティ] で設定)(H)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY",KeyEvent.VK_H},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO","すべての層をエクスポート(X)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY",KeyEvent.VK_X},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO","表示されている層のみエクスポート(V)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY",KeyEvent.VK_V},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK","脚注と解説を含める(F)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY",KeyEvent.VK_F},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK","スライドのタイトルには Viewer アウトライン エントリを使用します。(U)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY",KeyEvent.VK_U},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE","ピボット テーブルの層"},
        
        {"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON","エクスポートのページ設定(P)..."},
        {"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P},
        /*---------------------------------------------------------------------
            -----------------------------Excel Labels--------------------------- 
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE","どのような作業を行いますか?"},
        {"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO","ワークブックを作成"},
        {"IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY",KeyEvent.VK_C},
        {"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT","既存のワークブックの名前を指定すると、そのワークブックは完全に上書きされます。"},
        {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO","ワークシートを作成(E)"},
        {"IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY",KeyEvent.VK_E},
        {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT","既存のワークシートの名前を指定すると、そのワークシートは完全に上書きされます。"},
        {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO","既存のワークシートを修正(M)"},
        {"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY",KeyEvent.VK_M},
        {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT","非グラフィック項目のみがエクスポートされます。"},
        {"IDS_EXPORTOUTPUT_XLS_SHEET_NAME","ワークシート名:"},
        {"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE","ワークシート内の位置"},
        {"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO","最終列の後(L)"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY",KeyEvent.VK_L},
        {"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO","最終行の後(T)"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY",KeyEvent.VK_T},
        {"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO","特定のセルから開始(S)"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY",KeyEvent.VK_S},
        {"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT","開始セル:"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY",KeyEvent.VK_N},
        {"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT","指定した場所にある既存のデータは上書きされます。"},
        {"IDS_EXPORTOUTPUT_XLS_OPTIONS",new String[] {"ワークシート名","開始セル参照"}},
        {"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME","修正するワークシートの名前を入力してください。"},
        {"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME","ワークシート名が長すぎます。32 文字未満のワークシート名を入力してください。"},
        {"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME","ワークシート名に次の無効文字の 1 つが含まれています: / \\ ? * [ ]\n\nEnter a worksheet name that does not contain any of these characters."},
        {"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME","開始セル参照を入力してください。"},
        /*---------------------------------------------------------------------
        ------------------------ Word/RTF,PPT,EPS Lables-----------------------  
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO","出力の設定を優先 (モデルごとにモデル ビューアのプロパティで設定)(O)"},
        {"IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY",KeyEvent.VK_O},
        {"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO","すべてのビューをエクスポート(A)"},
        {"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY",KeyEvent.VK_A},
        {"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO","表示されているビューのみをエクスポート(B)"},
        {"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY",KeyEvent.VK_B},
        {"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE","モデルのビュー"},
        {"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO","ページ余白に合わせてテーブルを折り返す(W)"},
        {"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO","ページ余白に合わせて幅を縮小(S)"},
        {"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY",KeyEvent.VK_S},
        {"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO","幅は調整しないでください"},
        {"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY",KeyEvent.VK_T},
        {"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE","幅広のピボット テーブル"},
        /*---------------------------------------------------------------------
            ------------------------------- PDF  Labels------------------------- 
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK","ブックマークを埋め込む(E)"},
        {"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY",KeyEvent.VK_E},
        {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT","ビューア アウトライン エントリに対応したブックマーク。埋め込むとユーザーが大きな文書をナビゲートできます。"},
        {"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK","フォントを埋め込む(F)"},
        {"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY",KeyEvent.VK_F},
        /*---------------------------------------------------------------------
        ------------------------------- PPT  Labels------------------------------ 
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK","スライドのタイトルには Viewer アウトライン エントリを使用します。(U)"},
        {"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY",KeyEvent.VK_U},
        /*---------------------------------------------------------------------
            ------------------------------ Text Labels------------------------------  
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO","列を分割するにはタブを使用します。(T)"},
        {"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY",KeyEvent.VK_T},
        {"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO","列を分割するにはスペースを使用します。(S)"},
        {"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY",KeyEvent.VK_S},
        {"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO","オートフィット(U)"},
        {"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY",KeyEvent.VK_U},
        {"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO","ユーザー指定(C)"},
        {"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY",KeyEvent.VK_C},
        {"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL","文字数(N)"},
        {"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY",KeyEvent.VK_N},
        {"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL","行罫線文字(W):"},
        {"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL","列罫線文字(M):"},
        {"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY",KeyEvent.VK_M},
        {"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK","テーブル間のページ区切りを挿入(I)"},
        {"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY",KeyEvent.VK_I},
        {"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE","ピボット テーブル形式"},
        {"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE","列の幅(W)"},
        /*---------------------------------------------------------------------
            --------------------------- Graphics Labels---------------------------- 
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL","イメージ サイズ (%)(M)"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY",KeyEvent.VK_M},
        {"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK","色の反転 (写真のネガに相似)(N)"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY",KeyEvent.VK_N},
        {"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK","ファイル サイズを減少させるために画像を圧縮(C)"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY",KeyEvent.VK_C},
        {"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK","グレースケールに変換(C)"},
        {"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY",KeyEvent.VK_C},
        {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL","カラー深度(C):"},
        {"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY",KeyEvent.VK_C},
        {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[] {"現在のスクリーンの奥行き","白黒","256 グレー ","16 色","256 色","True Color (24 ビット)","True Color (32 ビット)"}},
        /*---------------------------------------------------------------------
            ----------------------- Graphics(EPS) Labels------------------ 
        ---------------------------------------------------------------------*/
        {"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO","現在のサイズのパーセンテージ(P)"},
        {"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY",KeyEvent.VK_P},
        {"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL","パーセント(C):"},
        {"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY",KeyEvent.VK_C},
        {"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO","物理的サイズ (同じアスペクト比)(H)"},
        {"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY",KeyEvent.VK_H},
        {"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL","ポイント幅(W):"},
        {"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL","幅 (センチ)(W):"},
        {"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL","幅 (インチ)(W):"},
        {"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY",KeyEvent.VK_W},
        {"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK","TIFF プレビュー画像を含む(N)"},
        {"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY",KeyEvent.VK_N},
        {"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO","フォント参照の使用(U)"},
        {"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY",KeyEvent.VK_U},
        {"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO","フォントを曲線に置換(E)"},
        {"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY",KeyEvent.VK_E},
        {"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE","画像サイズ"},
        {"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE","フォント"},
        {"IDS_EXPORTOUTPUT_EPS_POINTS","ポイント"},
        {"IDS_EXPORTOUTPUT_EPS_INCHES","インチ"},
        {"IDS_EXPORTOUTPUT_EPS_CENTIMETERS","センチメートル"},

        //---------------------------------------------------------------------------//
        //----------------------Export Common Dialog Error Messages-------------------//  
        //---------------------------------------------------------------------------//
        {"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING","選択された文書の型は \"なし (グラフィックのみ)\" エキスポート用に選択されたオブジェクトにグラフィックはありません.\n\nエキスポートする別のドキュメント型か別のオブジェクトを選択してください。"},
		{"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG","許可されている文字数を列に入力します。"},
		{"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG","行罫線の文字を入力してください。"},
		{"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG","列罫線の文字を入力してください。"},
		{"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG","エキスポートした画像のサイズ値を入力します。\n\n値はオリジナルの画像サイズのパーセンテージである必要があります。"},
		{"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG","最大画像サイズはオリジナル サイズの 200% です。\n\n200 に値を変更しますか?"},
		{"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING","指定されたファイル名が無効です。\n有効なファイル名を指定してください。"},
		{"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG","Excel にエクスポートできるのは 255 列までです。"},
		{"ERR_EXPORTOUTPUT_GENERAL_FALURE","ビューア出力のエクスポート中にエラーが起こりました。出力をエクスポートできません。"},
		{"ERR_EXPORTOUTPUT_VIEWER_EMPTY","ビューア文書が空です。エクスポートするものがありません。"},
		{"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS","表示されている項目をすべてエクスポートするように要求されましたが、ビューアの項目はすべて非表示です。"},
		{"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED","PowerPoint (PPT) 形式にエクスポートするには、PowerPoint をインストールする必要があります。"},
		{"IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG","Excel エクスポートには図表は含まれません。"},
		{"IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK","このメッセージを二度と表示しない(D)"},
		{"IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY",KeyEvent.VK_D},
		
		//----------------------------------------------------------------------------//
		//----------------------------Print Common Dialog Messages---------------------//
		//---------------------------------------------------------------------------//

		{"IDS_PAGE_ATTR_TITLE", "ページ属性"},
	
		{"IDS_PRINT_TITLE", "印刷"},
		{"IDS_PRINTER", "プリンタ(P):"},
		{"IDK_PRINTER_KEY", KeyEvent.VK_P},

		{"IDS_PRINT_RANGE", "印刷範囲"},
		{"IDS_PRINT_ALL", "すべて(A)"},
		{"IDK_PRINT_ALL_KEY", KeyEvent.VK_A},

		{"IDS_PRINT_ALL_VISIBLE", "すべての表示されている出力(A)"},
		{"IDK_PRINT_ALL_VISIBLE_KEY",KeyEvent.VK_A},

		{"IDS_PRINT_SELECTION",	"選択(S)"},
		{"IDK_PRINT_SELECTION_KEY", KeyEvent.VK_S},

		{"IDS_PRINT_SELECTED_OUTPUT", "選択された出力(S)"},
		{"IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S},

		{"IDS_PRINT_NUM_COPY", "コピーの数(N):"},
		{"IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N},

		{"IDS_PRINT_COLLATE", "部単位(C)"},
		{"IDK_PRINT_COLLATE_KEY", KeyEvent.VK_C},

		{"IDS_PRINT_OK", "OK)"},
		{"IDS_PRINT_CANCEL", "キャンセル"},
		
        {"IDS_MODEL_PRINT_HONOR", "モデルごとの印刷設定を優先(H)"},
		{"IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_H},
		{"IDS_PRINT_VIEWSMODELS","モデルのビュー"},
		
		{"IDS_MODEL_PROPERTY_TITLE", "ビューを印刷"},
		{"IDS_MODEL_PRINT_SETTING", "印刷設定"},
		{"IDS_MODEL_PRINT_VISIBLE", "表示されているビューのみを印刷(V)"},
		{"IDS_MODEL_PRINT_VISIBLE_KEY",KeyEvent.VK_V},
		{"IDS_MODEL_PRINT_ALL", "すべてのビューを印刷(A)"},
		{"IDS_MODEL_PRINT_ALL_KEY",KeyEvent.VK_A},
		{"IDS_EXPORT_PDF_FOOTER_PAGE","ページ(A)"},
		
        //---------------------------------------------------------------------------//
      	//-----------------------------Toolbar Labels and Names----------------------//
      	//---------------------------------------------------------------------------//
		{"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "データ エディタ"},
		{"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "ビューア: 標準"},
		{"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "ビューアのアウトライン"},
		{"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "シンタックス エディタ"},
		{"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "シンタックス ツール"},
		
		//---------------------------------------------------------------------------//
        //-----------------------------Rename Bookmark Dialog Labels-----------------//
        //---------------------------------------------------------------------------//
        {"IDS_RENAME_BOOKMARK_TITLE", "ブックマークの名前を変更"},
        {"IDS_RENAME_BOOKMARK_LABEL", "ブックマーク名(B):"},
        {"IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_B},
        
        {"IDS_DOC_VERSION_WARNING_IMAGE", "warning.png"},
        {"IDS_EARLY_VERSION_WARNING","このビューア ドキュメントは、古いバージョンのソフトウェアで作成されています。  現在のバージョンを使用して変更を行うと、変更された項目が古いバージョンで正しく表示されない場合があります。"},
        {"IDS_LATER_VERSION_WARNING","このビューア ドキュメントは、新しいバージョンのソフトウェアで作成または編集されています。  一部の項目が正しく表示されない場合、または編集できない場合があります。"},
        
        //---------------------------------------------------------------------------//
        //-----------------------------Bootstrapping dialog Labels-------------------//
        //---------------------------------------------------------------------------//
        {"IDS_COMMON_BOOTSTRAPPING_TITLE", "ブートストラップ"},
        {"IDS_COMMON_BOOTSTRAPPING_BUTTON", "ブートストラップ(B)..."},
        {"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_B},
        {"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "ブートストラップ..."},
        {"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", KeyEvent.VK_PERIOD},
        {"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "ブートストラップ(A)..."},
        {"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A},
        {"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "ブートストラップ(T)..."},
        {"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_T},
        {"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "ブートストラップの実行(P)"},
        {"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_P},
        {"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "サンプル数(N):"},
        {"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_N},
        {"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Mersenne Twister のシードを設定(S)"},
        {"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", KeyEvent.VK_S},
        {"IDS_COMMON_BOOTSTRAP_SEED_LABEL", "シード(D):"},
        {"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", KeyEvent.VK_D},
        {"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "信頼区間"},
        {"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "レベル (%)(L):"},
        {"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", KeyEvent.VK_L},
        {"IDS_COMMON_BOOTSTRAP_PERCENTILE", "パーセンタイル(C)"},
        {"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", KeyEvent.VK_C},
        {"IDS_COMMON_BOOTSTRAP_BCA", "バイアス補正加速 (BCa)"},
        {"IDK_COMMON_BOOTSTRAP_BCA_KEY", KeyEvent.VK_B},
        {"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "サンプル"},
        {"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "単純(M)"},
        {"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", KeyEvent.VK_M},
        {"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "層化(T)"},
        {"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", KeyEvent.VK_T},
        {"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "変数(V):"},
        {"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", KeyEvent.VK_V},
        {"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "ストラータ変数(R):"},        
        {"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", KeyEvent.VK_R},
        {"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "正の整数を入力します。"},
        {"ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "1 ～ 2000000000 の整数を入力します。"},
        {"ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "50 以上 100 以下の数値を入力します。"},
        {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "層化サンプリングを実行するためには、少なくとも 1 つのストラータ変数を指定する必要があります。"},
        {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\n[OK] をクリックしてブートストラップのサブダイアログを開き、ストラータ変数を指定するか、単純なサンプリングを選択します"},
        {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "%s 信頼区間にはより多くのサンプルが必要です。"},
		{"ERR_INTERNAL_ERROR", "内部エラー"},
		{"ERR_NO_XFORMS", "インタラクティブ データ準備では、変換は推奨されません。"},
        	
		//---------------------------------------------------------------------------
	    // .......................................................Define Measurement Level Dialog 
	    // ---------------------------------------------------------------------------
	    {"IDS_MEASURELEVEL_TITLE", "測定レベル" },
		{"IDS_MEASURELEVEL_SCANDATA", "データをスキャン(S)" },
		{"IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S },
		{"IDS_MEASURELEVEL_ASSIGN", "手動で割り当て..." },  
		{"IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_A },  
		{"IDS_MEASURELEVEL_ALERT_MSG", "この手順では適切な尺度が重要です。データセット内の 1 つまたは複数のフィールドの尺度が不明です。これらのフィールドを手動で割り当てることも、データをスキャンして自動で割り当てることもできます。" },
		{"IDS_ASSIGN_MEASURELEVEL_TITLE", "不明の測定レベルを設定" },
		{"IDS_OVERALL_INFO", "このダイアログは不明の尺度にのみ表示されます。データ エディタの変数ビューを使用して、他のフィールドの尺度を変更します。" },
		{"IDS_SOURCE_LABEL", "不明な尺度のフィールド" },
		{"IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F },
		{"IDS_TARGET_LABEL0", "名義" },
		{"IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N },
		{"IDS_TARGET_LABEL1", "順序" },
		{"IDK_TARGET_LABEL1_KEY", KeyEvent.VK_O },
		{"IDS_TARGET_LABEL2", "連続" },
		{"IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C },
		{"IDS_TARGET_EXPLAIN0","地域や郵便番号など、順位の内カテゴリに使用されます。数値型の場合と文字列の場合があります。"},
		{"IDS_TARGET_EXPLAIN1","評価 (1=低、2=中、3=高) など、順位ありカテゴリに使用されます。値は常に数値型です。"},
		{"IDS_TARGET_EXPLAIN2","年齢 (歳)、収入 (円) など、値間の距離の比較が適切な場合に使用します。値は常に数値型です。"},
		
		//---------------------------------------------------------------------------
	    //....................................... TempTransform Dialog Message 
	    // ...................................................................................
	    {"IDS_TEMP_TRANSFORM_TITLE", "一時変換" },
		{"IDS_TEMP_TRANSFORM_INFO", "一時変換が有効で、不明な測定レベルのフィールドがあります。一時変換を解決してから次に進む必要があります。"},
		
		
	};

    /**
     * Package-relative folder for the image names listed in the table. It has no leading slash and
     * ends with a slash, so appending a name gives a full relative path. For example, "swap.png"
     * becomes "com/qualara/java_client/ui/dialogs/common/res/images/swap.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

    /**
     * The method is static, so a caller can get the folder without a bundle instance, and the
     * result is the same constant whatever instance exists. Image keys such as
     * IDS_LEFT_ARROW_IMAGE yield only "left_arrow.png", so a caller must put this folder in front
     * before loading. The joined, slash-separated path with no leading slash is the form
     * ClassLoader.getResource accepts. Keys that share a file name, such as IDS_ALIGN_LEFT_IMAGE
     * and IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE, which both name "AlignLeft.png", resolve to
     * the same file in this folder.
     */
    public static String getImageFolder () 
	{
	    // The constant is returned directly, with no check that the folder or any image in it
	    // exists. A missing file only shows up when the caller tries to load the joined path.
	    return IMAGES_DIR;
	}

	/**
	 * Returns the fully qualified name of this class, suffix included, as a literal string rather
	 * than one derived from the class object. Moving or renaming the class without editing the
	 * literal therefore leaves callers with a name that no longer resolves. Because it is static,
	 * it names this Japanese table whichever bundle instance the caller holds. Given to
	 * ResourceBundle.getBundle as a base name, the lookup ends at this class, because getBundle
	 * tries the bare base name as its last candidate.
	 */
	public static String getDefaultResourceBundleName()
    {  return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_ja"; }
	        
    /**
     * ListResourceBundle calls this when it first needs a value, builds its key map from the rows
     * once, and answers later lookups from that map. The static array itself is returned, so every
     * instance shares it, and any edit to it alters what every later call returns. Read String
     * values with getString, String[] values with getStringArray, and key codes with getObject
     * cast to Integer. Some arrays are laid out in parallel: IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO
     * and IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN both hold six entries in bmp, emf, eps, jpg, png,
     * tif order. IDS_EXPORTOUTPUT_DOC_FILTER_EXTN has nine entries, and its MAC_LINUX variant has
     * eight because it lacks "*.ppt".
     */
    public Object[][] getContents()
    {  return contents; }
}
