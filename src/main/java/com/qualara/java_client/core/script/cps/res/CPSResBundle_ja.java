/*
 * Gives the Japanese texts for the same 29 error keys as the other locale bundles in this package;
 * ListResourceBundle reads contents once through getContents and answers key lookups from the
 * resulting map. The messages are stored as Unicode string literals, so the source file must be
 * compiled with an encoding that preserves the Japanese characters.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

public class CPSResBundle_ja extends ListResourceBundle
{
	/**
	 * Required as a public no-argument constructor for reflective instantiation by
	 * ResourceBundle.getBundle.
	 */
	public CPSResBundle_ja()
	{
	}
	
	public Object[][] getContents()
	{
		// Every instance returns the same static array, so a change to it is seen by any instance
		// that has not yet built its map.
		return contents;
	}
	
	/* localize error messages */

	static Object[][] contents = {
	
	    /* SUCCESS */
        {"ERR_NoError","エラーはありません。"},
        
        /* API RELATED */
        {"ERR_CPS_UIAgentUnpluged","UI は使用できません。"},
    	{"ERR_CPS_IndexOutOfBounds","インデックスが制限を超えています。"},
        {"ERR_CPS_OperationNotSupported","この操作は現在のオブジェクトではサポートされていません。"},
        {"ERR_CPS_InvalidArgument","有効な引数値ではありません。"},
        {"ERR_CPS_InvalidPassword","パスワードは 1 文字以上でなければなりません。"},
        {"ERR_CPS_NoPassword","ファイルにはパスワードは必要です。"},
        {"ERR_CPS_WrongPassword","パスワードが無効です。"},
        {"ERR_CPS_NotAFile","ファイルではありません。"},
        {"ERR_CPS_FileNotFound","ファイルが見つかりません。"},
        {"ERR_CPS_FileNotReadable","ファイルが読み込めません。許可がない可能性があります。"},
        {"ERR_CPS_InvalidDirectoryPath","パス指定が無効です。"},
        {"ERR_CPS_InvalidDatasetName","指定したデータセット名が無効な文字を含んでいるか、空白です。"},
        {"ERR_CPS_NotAConfiguredServer","指定したサーバーは構成リストからではありません。"},
        {"ERR_CPS_Invalid_Menupath","メニューパスは存在しません。"},
        {"ERR_CPS_UnableToInvokeDialog","指定したダイアログを呼び出せません。"},
        
        /* PIVOT TABLE RELATED */
        {"ERR_CPS_UnavailableHeaderItem","指定したヘッダーがツリー内にありません。"},
        
        /* OUTPUT and OPTIONS RELATED */
        {"ERR_CPS_ConnectionFailed","クライアント サーバー接続に失敗しました。"},
        {"ERR_CPS_UnableToSetXML","XML. を設定できません"},
        {"ERR_CPS_InvalidExportFormatException","無効なエクスポート フォーマットが指定されました。"},
        {"ERR_CPS_OptionSetFailed","オプション保存失敗によりオプションが保存できませんでした。"},
        {"ERR_CPS_OptionGetFailed","オプション保存失敗によりオプションが取り出せませんでした。"},
        
        /* OTHERS */
		{"ERR_CPS_PivotTableError","ピボット テーブル内でエラーが発生しました。"},
		{"ERR_CPS_SpssClientError","SPSS Statistics クライアント内でエラーが発生しました。"},
		{"ERR_CPS_ViewerError","SPSS Statistics ビューアでエラーが発生しました。"},
        {"ERR_CPS_DocumentOpeningFailed","ドキュメントを開けませんでした。"},
        {"ERR_CPS_InvalidLevelValue","項目の水準の入力値が無効です。"},
		{"ERR_CPS_UnableCallRunSyntax",	 "SCRIPT コマンドによりスクリプトが呼び出されたときには、RunSyntax api は使用できません。"},
		{"ERR_CPS_PowerPointNotInstalled", "PowerPoint (PPT) 形式にエクスポートするには、PowerPoint をインストールする必要があります。"}
	};

	/** Returns the fully qualified class name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Returns this class's own qualified name as a constant string, which must track any
		// rename of the class or its package.
		return ( "com.qualara.java_client.core.script.cps.res.CPSResBundle_ja");
	}
}
