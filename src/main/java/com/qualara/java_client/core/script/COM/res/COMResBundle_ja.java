/*
 * Supplies Japanese message text for option errors, general automation errors and COM-layer errors
 * as a Java resource bundle. The static key/message table is handed to ListResourceBundle through
 * getContents, and ListResourceBundle builds its lookup map from it the first time a key is
 * requested. ResourceBundle.getBundle picks this class for the Japanese locale because its name is
 * the base name plus the _ja suffix. getDefaultResourceBundleName exposes that full class name as
 * a string.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * Only the key/value table is supplied here; lookup, key enumeration and fallback to a parent
 * bundle come from ListResourceBundle.
 */
public class COMResBundle_ja extends ListResourceBundle {


   /**
    * Each row is a {key, message} pair. ListResourceBundle casts column 0 to String, throws
    * NullPointerException if either column is null, and stores pairs in order, so a repeated key
    * keeps the later message. Callers must use keys exactly as written here, including
    * ERR_COM_NullDataDocuemnt, or getString throws MissingResourceException. The message for
    * ERR_COM_Invalid_Margin_Value contains a newline, so it shows as two lines.
    */
   static Object[][]  contents =
   {
		
		// Options
		{ "IDS_OAE_BAD_MEASUREMENTSYSTEM", "測定システム値が無効です。" }, 
		{ "IDS_OAE_BAD_OUTPUT_BEEP", "出力ビープ音の値が無効です。" },
		{ "IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "指定された出力音ファイルがありません。"},
		{ "IDS_OAE_BAD_OUTLINE_FONT", "指定されたアウトライン フォントが見つかりません。"},
		{ "IDS_OAE_BAD_CHART_ASPECT_RATIO", "図表アスペクト比が無効です" },
		{ "IDS_OAE_BAD_CHART_EXPORT_FORMAT", "図表のエクスポート形式が無効です" },
		{ "IDS_OAE_BAD_COPY_SPECIAL_FORMAT", "コピーの特殊形式が無効" },
		{ "IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION", "デフォルトのオブジェクト位置合わせの値が無効です" },
		{ "IDS_OAE_BAD_ITEM_JUSTIFICATION", "オブジェクト位置合わせの値が無効です" },
		{ "IDS_OAE_VALUE_TRUE_FALSE", "入力値は、True または False でなければなりません" },
		
		// Other
		{ "IDS_AUTO_UNKNOWN_ERROR", "不明な内部エラー" },
		{ "IDS_AUTO_INVALID_MENUPATH", "メニュー パスがありません。" },

		// COM Errors
        {"ERR_COM_UIAgentUnpluged", "UI は使用できません"},
        {"ERR_COM_OptionGetFailed", "オプション保存失敗によりオプションが取り出せませんでした。"},
        {"ERR_COM_OptionSetFailed", "オプション保存失敗によりオプションが保存できませんでした。"},
        {"ERR_COM_ToolBarStateSetFailed", "ツールバーの保存失敗によりツールバーの表示/非表示オプションが保存できませんでした。"},
        {"ERR_COM_IndexOutOfBound", "インデックスが制限を越えています。"},
        {"ERR_COM_NullDataDocuemnt", "与えられたインデックスでのヌル データ ドキュメント。"},
        {"ERR_COM_NullVariable", "与えられたインデックスでのヌル変数。"},
        {"ERR_COM_InvalidDirectoryPath", "指定したディレクトリ パスが無効です。"},
        {"ERR_COM_InvalidHeightValue", "ウィンドウ高さの入力値が無効です。"},
        {"ERR_COM_InvalidWidthValue", "ウィンドウ幅の入力値が無効です。"},
        {"ERR_COM_InvalidTopValue", "ウィンドウ上部の入力値が無効です。"},
        {"ERR_COM_InvalidLeftValue", "ウィンドウ左側の入力値が無効です。"},
        {"ERR_COM_DocumentOpeningFailed", "ドキュメントを開くことに失敗しました。"},
        {"ERR_COM_UnableToInvokeDialog", "指定したダイアログを呼び出せません。"},
        {"ERR_COM_InvalidVariableName", "変数名が無効です。"},
        {"ERR_COM_InvalidRowNumber", "行番号が無効です。"},
        {"ERR_COM_RTFConversionError", "RTF 変換エラー。"},
        {"ERR_COM_UnableToActivateTableItem", "テーブルオブジェクトを有効にできません。"},
        {"ERR_COM_InvalidObject", "無効なオブジェクト表示値!"},
        {"ERR_COM_InvalidOrientation", "無効な紙方向値。"},
        {"ERR_COM_InvalidWindowState", "無効なウィンドウ ステート入力値。"},
        {"ERR_COM_InvalidSplitterPositionValue", "無効なスプリッタ位置値。"},
        {"ERR_COM_ParseException", "無効なオプション値。"},
        {"ERR_COM_InvalidChartSize", "無効なグラフ サイズ値。"},
        {"ERR_COM_InvalidSpaceBetweenItemsValue", "無効な項目値間のスペース。"},
        {"ERR_COM_InvalidStartingPageValue", "無効な開始ページ数値。"},
        {"ERR_COM_FailedToSave", "ドキュメントの保存に失敗しました。"},
        {"ERR_COM_MethodNotSupported", "サポートされなかった方法。"},
        {"ERR_COM_InvalidExportTextColumnWidth", "無効なテキスト列幅値をエクスポート。"},
        {"ERR_COM_InvalidExportTextRowSeparator", "無効なテキスト行区切り値をエクスポート。"},
        {"ERR_COM_InvalidExportTextColumnSeparator", "無効なテキスト列区切り値をエクスポート。"},
        {"ERR_COM_InvalidExportTextDelimiter", "無効なテキスト区切り文字値をエクスポート。"},
        {"ERR_COM_NotActivateObject", "オブジェクトをアクティブにできないか、OLE オブジェクトではありません。"},
        {"ERR_COM_NotGetObjectsDispatch", "オブジェクトのデョスパッチを得ることができません!"},
        {"ERR_COM_InvalidExportTextCellFormatting", "無効なテキスト セル フォーマット値をエクスポート。"},
        {"ERR_COM_InvalidPaperSize", "無効な紙サイズ値。"},
        {"ERR_COM_InvalidValueForValueAt", "プロパティ ValueAt に割り当てられたバリアントト型は BSTR でなければなりません。"},
        {"ERR_COM_GenericError", "実行中の方法でエラーが発生しました。"},
        {"ERR_COM_InvalidTreeExportType", "無効なツリー エクスポート型"},
        {"ERR_COM_PivotTableError", "ピボット テーブル ライブラリ内でエラーが発生しました。"},
        {"ERR_COM_RtfError", "rtf ライブラリ内でエラーが発生しました。"},
        {"ERR_COM_SpsswinError", "spsswin ライブラリ内でエラーが発生しました。"},
        {"ERR_COM_TreeviewError", "treeview ライブラリ内でエラーが発生しました。"},
        {"ERR_COM_VischartError", "vischart ライブラリ内でエラーが発生しました。"},
        {"ERR_COM_InvalidReturnValue", "無効な戻り値。"},
        {"ERR_COM_SpssScriptContextError", "SpssScriptContext でエラーが発生しました。"},
        {"ERR_COM_NotDeactivateObject", "オブジェクトを非アクティブにできないか、OLE オブジェクトではありません。"},
        {"ERR_COM_UnableToActivateTextItem", "テキスト オブジェクトをアクティブにできません。"},
        {"ERR_COM_UnableToActivateChartItem", "図表オブジェクトをアクティブにできません。"},
        {"ERR_COM_Invalid_Margin_Value", "余白の値が無効です。\n印刷可能範囲が小さすぎます。"},
        {"ERR_COM_Invalid_Width_Value", "項目の幅の入力値が無効です。"},
        {"ERR_COM_Invalid_Height_Value", "項目の高さの入力値が無効です。"},
        {"ERR_COM_Invalid_Level_Value", "項目の水準の入力値が無効です。"},
        {"ERR_COM_InvalidLowerMargin", "用紙の印刷オプションの下の余白の値が無効です。"},
        {"ERR_COM_InvalidPaperSource", "用紙ソース値が無効です。"},
		{"ERR_COM_BadParameter", "関数に不正なパラメータが渡されました。"},
		{"ERR_COM_PowerPointNotInstalled", "PowerPoint (PPT) 形式にエクスポートするには、PowerPoint をインストールする必要があります。"},
		{"ERR_COM_NoPassword", "ファイルにはパスワードが必要です。"},
		{"ERR_COM_WrongPassword", "パスワードが無効です。"},
		{"ERR_COM_InvalidPassword", "パスワードは 1 文字以上でなければなりません。"},
   };


   /**
    * Static and independent of any loaded bundle, so a caller can get the name before calling
    * ResourceBundle.getBundle.
    */
   static public String getDefaultResourceBundleName()
   {
      // The string includes the _ja suffix and must match this class's package and name exactly;
      // if the class is renamed or moved without updating it, getBundle on this name throws
      // MissingResourceException.
      return "com.qualara.java_client.core.script.COM.res.COMResBundle_ja";
   }


   /**
    * ListResourceBundle calls this when it first needs its lookup table, not on every getString
    * call.
    */
   @Override
   public Object[][] getContents()
   {
      // The shared static array itself is returned, not a copy, so any change made to it before
      // the first lookup shows up in every message read afterwards.
      return  contents;
   }


} // COMResBundle_ja
