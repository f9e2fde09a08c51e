/*
 * Supplies the Japanese-language entries of a ListResourceBundle family: the class hands
 * ListResourceBundle one static table of key/value rows, and ListResourceBundle does the lookups
 * from it. The rows hold three kinds of values: image resource paths built from a shared prefix,
 * display texts, and keyboard mnemonic codes stored as Integers. Many texts are
 * MessageFormat-style patterns with {0} or {1} placeholders, some with typed forms such as
 * {0,number,integer} or {0,date,medium}, so a caller fills those in when it formats the text.
 */
package com.qualara.pes.resource;

import java.util.ListResourceBundle;

/**
 * Values in CONTENTS are of mixed types. Rows whose key ends in _KEY hold an Integer that is the
 * char code of the mnemonic letter, boxed from a char literal. For example, new Integer('S') and
 * (int) 'S' both store 83, which matches the "(S)" shown in the paired label. A few rows with a
 * lowercase _key suffix hold a String such as "F" instead. ResourceBundle.getString casts the
 * value to String, so it throws ClassCastException on an Integer row. Those rows must be read with
 * getObject and cast by the caller.
 */
public class LabelsBundle_ja extends ListResourceBundle {

	/**
	 * Resource path prefix with no leading slash and a trailing slash, so plain concatenation
	 * gives a full path such as "com/qualara/pes/images/syntax.gif". The image rows in CONTENTS
	 * depend on this exact prefix, so moving the image folder means changing it only here.
	 */
	public static final String IMAGE_PATH = "com/qualara/pes/images/";

	/**
	 * The contents of this bundle. Each row is a (key,value) pair.
	 */
	static final Object[][] CONTENTS = {
		// image resources
		{ "DescriptorRendererHelper.spssSyntax_IMAGE", IMAGE_PATH + "syntax.gif" },
		{ "DescriptorRendererHelper.spssOutputViewer_IMAGE", IMAGE_PATH + "output.gif" },
        { "DescriptorRendererHelper.spssOutputDraft_IMAGE", IMAGE_PATH + "draft.gif" },
		{ "DescriptorRendererHelper.spssData_IMAGE", IMAGE_PATH + "data.gif" },
		{ "DescriptorRendererHelper.spssCsplan_IMAGE", IMAGE_PATH + "csplan.gif" },
		{ "DescriptorRendererHelper.spssCsaplan_IMAGE", IMAGE_PATH + "csaplan.gif" },
		{ "DescriptorRendererHelper.spssXml_IMAGE", IMAGE_PATH + "xml.gif" },
		{ "DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_PATH + "sgt.gif" },
		{ "DescriptorRendererHelper.spssSpv_IMAGE", IMAGE_PATH + "output.gif" },
        { "DescriptorRendererHelper.spssSpw_IMAGE", IMAGE_PATH + "publish.gif" },
        { "DescriptorRendererHelper.customDialogPackageType_IMAGE", IMAGE_PATH + "uibuilder16.gif" },
		{ "ResourceView.object_IMAGE", IMAGE_PATH + "object.gif" },
		{ "PESBrowser.hiddenFrame_IMAGE", IMAGE_PATH + "spssmgr.gif" },
		{ "StorePanel.calendar_IMAGE", IMAGE_PATH + "calendar.gif" },

		//BrowsePanel
		{ "BrowsePanel.repository", "リポジトリ:" },
		{ "BrowsePanel.saveIn", "ファイルの保存場所(S):" },
		{ "BrowsePanel.saveIn_KEY", new Integer('S') },
		{ "BrowsePanel.upFolder_TOOLTIP", "上のフォルダ" },
		{ "BrowsePanel.newFolder_TOOLTIP", "新しいフォルダ" },
		{ "BrowsePanel.objectName", "ファイル名(N):" },
		{ "BrowsePanel.objectName_KEY", new Integer('N') },
		{ "BrowsePanel.desc", "説明(D)：" },
		{ "BrowsePanel.desc_KEY", new Integer('D') },
		{ "BrowsePanel.keyword", "キーワード(K):" },
		{ "BrowsePanel.keyword_KEY", new Integer('K') },
		{ "BrowsePanel.version", "バージョン(V):" },
		{ "BrowsePanel.version_KEY", new Integer('V') },
		{ "BrowsePanel.objectType", "種類を指定して保存(T):" },
		{ "BrowsePanel.objectType_KEY", new Integer('T') },

		//ButtonsPanel
		{ "ButtonPanel.ok", "OK" },
		{ "ButtonPanel.cancel", "キャンセル" },
		{ "ButtonPanel.help", "ヘルプ" },
		{ "ButtonPanel.store", "格納" },
		{ "ButtonPanel.retrieve", "取得(R)" },
		{ "ButtonPanel.retrieve_KEY", new Integer('R') },
		{ "ButtonPanel.continue", "続行" },
        { "ButtonPanel.paste", "貼り付け(P)" },
        { "ButtonPanel.paste_KEY", new Integer('P') },
        { "ButtonPanel.open.locked", "ロックして開く" },
		{ "ButtonPanel.inquire", "..." },

		//information panel
		{ "BrowsePanel.location", "位置" },
		{ "BrowsePanel.information", "情報" },
		{ "BrowsePanel.topics", "トピック" },
		{ "BrowsePanel.security", "セキュリティ" },
		{ "BrowsePanel.embeded", "データが埋め込まれたまま保存" },

		// labels for the LoginDialog
		{ "LoginDialog.title", "Predictive Enterprise Repository: 接続" },
		{ "LoginDialog.pes", "リポジトリ(R):" },
		{ "LoginDialog.pes_KEY", new Integer('R') },
		{ "LoginDialog.port", "ポート(P):" },
		{ "LoginDialog.port_KEY", new Integer('P') },
		{ "LoginDialog.userId", "ユーザー ID(U):" },
		{ "LoginDialog.userId_KEY", new Integer('U') },
		{ "LoginDialog.password", "パスワード(W):" },
		{ "LoginDialog.password_KEY", new Integer('W') },
		{ "LoginDialog.domain", "ドメイン(D):" },
		{ "LoginDialog.domain_KEY", new Integer('D') },
		{ "LoginDialog.provider", "プロバイダ:" },
		{ "LoginDialog.useSSL", "接続をセキュリティで保護(S)" },
		{ "LoginDialog.useSSL_KEY", new Integer('S') },
		{ "LoginDialog.setAsDefault", "リポジトリとユーザー ID を記憶(M)" },
		{ "LoginDialog.setAsDefault_KEY", new Integer('M') },
		{ "LoginDialog.invalidPort", "無効なポート番号" },
		{
			"LoginDialog.invalidLogin",
			"リポジトリへの接続を確立できませんでした。ログイン情報をチェックして、再度接続してください。"
		},
		{ "LoginDialog.curConnection", "現在の接続 {0}" },
		{ "LoginDialog.NoneRepositoryValue", "なし" },

		// labels for the StoreDialog
		{ "StoreDialog.title", "Predictive Enterprise Repository: 格納 {0}" },
		{ "StorePanel.versionLabel", "バージョン ラベル(L):" },
		{ "StorePanel.versionLabel_KEY", new Integer('L') },
		{ "StorePanel.latest", "最新" },
		{ "StorePanel.titleF", "表題(T):" },
		{ "StorePanel.titleF_KEY", new Integer('T') },
		{ "StorePanel.author", "作成者(A):" },
		{ "StorePanel.author_KEY", new Integer('A') },
		{ "StorePanel.expiration", "期限:" },
		{ "StorePanel.expireNone", "なし" },
		{ "StorePanel.expireDate", "日付:" },
		{ "StorePanel.topics", "トピック(T):" },
		{ "StorePanel.topics_KEY", new Integer('T') },
		{ "StorePanel.add", "追加(A)..." },
		{ "StorePanel.add_KEY", new Integer('A') },
		{ "StorePanel.delete", "削除(D)" },
		{ "StorePanel.delete_KEY", new Integer('D') },
		{ "StorePanel.modify", "修正(M)..." },
		{ "StorePanel.modify_KEY", new Integer('M') },
		{ "StorePanel.security", "セキュリティ(S):" },
		{ "StorePanel.security_KEY", new Integer('S') },
		{ "StorePanel.principal", "主成分" },
		{ "StorePanel.permissions", "アクセス許可" },
		{ "StorePanel.permissions.read", "読み取り" },
		{ "StorePanel.permissions.write", "書き込み" },
		{ "StorePanel.permissions.delete", "削除" },
		{ "StorePanel.permissions.modify", "修正" },
		{ "StorePanel.permissions.modifyPermissions", "アクセス許可を修正" },
		{ "StorePanel.permissions.owner", "所有者" },

		// labels for the AddLabelDialog
		{ "AddLabelDialog.title", "新しいラベルを追加" },
		{ "AddLabelDialog.label", "新しいラベルを入力:" },

		// labels for the TopicChooserDialog
		{ "TopicChooserDialog.title", "トピックを追加" },
		{ "TopicChooserDialog.selectATopic", "ファイルに割り当てるトピックを選択:" },
		{ "TopicChooserDialog.topics", "トピック" },

		// Security dialogs
		{ "SelectUserOrGroupDialog.title", "ユーザーまたはグループを選択" },
		{ "SelectUserOrGroupDialog.select", "プロバイダを選択:" },
		{ "SelectUserOrGroupDialog.find", "検索:" },
		{ "SelectUserOrGroupDialog.search", "検索" },

		// Permissions dialog
		{ "ModifyPermissionsDialog.title", "セキュリティ: アクセス許可を修正" },
		{ "ModifyPermissionsDialog.owner", "所有者" },
		{ "ModifyPermissionsDialog.read", "読み取り" },
		{ "ModifyPermissionsDialog.write", "書き込み" },
		{ "ModifyPermissionsDialog.delete", "削除" },
		{ "ModifyPermissionsDialog.modify", "アクセス許可を修正" },

		// labels for the RetrieveDialog
		{ "RetrieveDialog.title", "UI-Predictive Enterprise のリポジトリ: 接続 {0}" },
		{ "RetrievePanel.lookIn", "検索対象(L):" },
		{ "RetrievePanel.lookIn_KEY", new Integer('L') },
		{ "RetrievePanel.fileType", "ファイルの種類(T)" },
		{ "RetrievePanel.fileType_KEY", new Integer('T') },
		{ "RetrievePanel.SelectVersion", "バージョン(V)..." },
		{ "RetrievePanel.SelectVersion_KEY", new Integer('V') },
		{ "RetrievePanel.datasetName", "データセット名" },

		// labels for the Search Dialog
		{ "SearchDialog.title", "Predictive Enterprise Repository: 読み込み/検索" },
		{ "SearchDialog.foldersTab", "フォルダ" },
		{ "SearchDialog.searchTab", "検索" },
		{ "SearchDialog.retrieveFilebtn", "ファイルを取得" },
		{ "SearchDialog.retrieveFileVersionbtn", "ファイル バージョンを取得" },
		{ "SearchDialog.cancelbtn", "キャンセル" },
		{ "SearchDialog.helpbtn", "ヘルプ" },
		{ "SearchControlsPanel.searchall", "すべてのフィールドを検索(A)" },
		{ "SearchControlsPanel.searchall_KEY", new Integer('A') },
		{ "SearchControlsPanel.restrictsearch", "検索を制限する(E)" },
		{ "SearchControlsPanel.restrictsearch_KEY", new Integer('E') },
		{ "SearchControlsPanel.containany", "検索語のいずれかを含む" },
		{ "SearchControlsPanel.containall", "すべての検索語を含む" },
		{ "SearchControlsPanel.searchbtn", "検索(S)" },
		{ "SearchControlsPanel.searchbtn_KEY", new Integer('S') },
		{ "SearchControlsPanel.objectTypes", "オブジェクトの種類(T)" },
		{ "SearchControlsPanel.objectTypes_KEY", new Integer('T') },
		{ "SearchControlsPanel.title", "タイトル(I)" },
		{ "SearchControlsPanel.title_KEY", new Integer('I') },
		{ "SearchControlsPanel.label", "ラベル(L)" },
		{ "SearchControlsPanel.label_KEY", new Integer('L') },
		{ "SearchControlsPanel.dates", "日付(D)" },
		{ "SearchControlsPanel.dates_KEY", new Integer('D') },
		{ "SearchControlsPanel.author", "作成者(U)" },
		{ "SearchControlsPanel.author_KEY", new Integer('U') },
		{ "SearchControlsPanel.keywords", "キーワード(K) " },
		{ "SearchControlsPanel.keywords_KEY", new Integer('K') },
		{ "SearchControlsPanel.indexedContent", "索引付けされた内容(C)" },
		{ "SearchControlsPanel.indexedContent_KEY", new Integer('C') },
		{ "SearchControlsPanel.description", "説明(N)" },
		{ "SearchControlsPanel.description_KEY", new Integer('N') },
		{ "SearchControlsPanel.typeOptions", "種類のオプション" },
		{ "SearchControlsPanel.dates.title", "作成または修正された文書" },
		{ "SearchControlsPanel.dates.onOrBefore", "以前" },
		{ "SearchControlsPanel.dates.between", "間" },
		{ "SearchControlsPanel.dates.onOrAfter", "以後" },
		{ "SearchDetailsPanel.name", "名前: " },
		{ "SearchDetailsPanel.version", "バージョン: " },
		{ "SearchDetailsPanel.label", "ラベル: " },
		{ "SearchDetailsPanel.createdBy", "作成者: " },
		{ "SearchDetailsPanel.modifiedDate", "修正日付: " },
		{ "SearchDetailsPanel.keywords", "キーワード: " },
		{ "SearchDetailsPanel.description", "説明: " },

		{ "IDS_CALENDAR_SELECT_DATE", "日付を選択" },
		{ "IDS_CALENDAR_JANUARY", "1 月" },
		{ "IDS_CALENDAR_FEBRUARY", "2 月" },
		{ "IDS_CALENDAR_MARCH", "3 月" },
		{ "IDS_CALENDAR_APRIL", "4 月" },
		{ "IDS_CALENDAR_MAY", "5 月" },
		{ "IDS_CALENDAR_JUNE", "6 月" },
		{ "IDS_CALENDAR_JULY", "7 月" },
		{ "IDS_CALENDAR_AUGUST", "8 月" },
		{ "IDS_CALENDAR_SEPTEMBER", "9 月" },
		{ "IDS_CALENDAR_OCTOBER", "10 月" },
		{ "IDS_CALENDAR_NOVEMBER", "11 月" },
		{ "IDS_CALENDAR_DECEMBER", "12 月" },
		{ "IDS_CALENDAR_SUNDAY", "日" },
		{ "IDS_CALENDAR_MONDAY", "月" },
		{ "IDS_CALENDAR_TUESDAY", "火" },
		{ "IDS_CALENDAR_WEDNESDAY", "水" },
		{ "IDS_CALENDAR_THURSDAY", "木" },
		{ "IDS_CALENDAR_FRIDAY", "金" },
		{ "IDS_CALENDAR_SATURDAY", "土" },

		// labels for FileVersionSelectionDialog and its panels
		{ "FileVersionSelectionDialog.title", "Predictive Enterprise Repository: バージョンの選択" },
		{ "FileVersionsPanel.TableLabel", "ファイルのバージョン" },
		{ "FileVersionsPanel.ObjectSizeKB", "{0} KB" },

		// labels for FileVersionTableModel
		{ "FileVersionTableModel.Name", "名前" },
		{ "FileVersionTableModel.Type", "種類" },
		{ "FileVersionTableModel.Size", "サイズ" },
		{ "FileVersionTableModel.Label", "ラベル" },
		{ "FileVersionTableModel.Version", "バージョン" },
		{ "FileVersionTableModel.LastModified", "最終変更日時" },
		{ "FileVersionTableModel.Author", "作成者" },
		{ "FileVersionTableModel.Folder", "フォルダ" },

		// labels for FileObjectVersionsTableModel
		{ "FileObjectVersionsTableModel.Version", "バージョン" },
		{ "FileObjectVersionsTableModel.Label", "ラベル" },
		{ "FileObjectVersionsTableModel.Size", "サイズ" },
		{ "FileObjectVersionsTableModel.CreationDate", "作成日" },
		{ "FileObjectVersionsTableModel.CreatedBy", "作成者" },

		// labels for ObjectInformation
		{ "ObjectInformation.ObjectSelection_count", "({0} 項目 が選択されました)" },
		{ "ObjectInformation.FileObjectHeader", "選択したファイルの情報:" },
		{ "ObjectInformation.FileVersionHeader", "選択したバージョンの情報:" },
		{ "ObjectInformation.ObjectName_name", "名前: {0}" },
		{ "ObjectInformation.VersionsFound_count", "バージョンの検索結果: {0,number,integer}" },
		{ "ObjectInformation.VersionName_name", "バージョン: {0}" },
		{ "ObjectInformation.VersionLabel_name", "ラベル: {0}" },
		{ "ObjectInformation.CreationDate_date", "作成日: {0,date,medium}" },
		{ "ObjectInformation.CreatedBy_text", "作成者: {0}" },
		{ "ObjectInformation.LastModifiedDate_date", "最終変更日: {0,date,medium}" },
		{ "ObjectInformation.LastModifiedBy_text", "最終変更者: {0}" },
		{ "ObjectInformation.Description_text", "説明: {0}" },
		{ "ObjectInformation.Keywords_text", "キーワード: {0}" },

		// common labels RepositoryFileType
		{ "RepositoryFileType.anyType", "すべてのファイル" },
		{ "RepositoryFileVersion.noLabel", "(なし)" },

        { "DescriptorRendererHelper.spssSyntax", "シンタックス" },
        { "DescriptorRendererHelper.spssData", "データ" },
        { "DescriptorRendererHelper.spssOutputViewer", "SPSS Statistics ビューア文書" },
        { "DescriptorRendererHelper.spssOutputDraft", "SPSS Statistics ドラフト ビューア文書" },
        { "DescriptorRendererHelper.spssCsplan", "コンプレックス サンプルの計画" },
        { "DescriptorRendererHelper.spssCsaplan", "コンプレックス サンプルの分析計画" },
        { "DescriptorRendererHelper.spssSgt", "テンプレート" },
        { "DescriptorRendererHelper.spssXml", "拡張マークアップ言語" },
        { "DescriptorRendererHelper.spssSpv", "SPSS Statistics ビューア文書" },
        { "DescriptorRendererHelper.spssSpw", "Web 文書に公開" },
        { "DescriptorRendererHelper.modelFileType", "モデル ファイル" },
        { "DescriptorRendererHelper.pythonScriptType", "Python スクリプト" },
        { "DescriptorRendererHelper.saxScriptType", "Sax Basic スクリプト" },
        { "DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic" },
        { "DescriptorRendererHelper.customDialogPackageType", "カスタム ダイアログ パッケージ ファイル" },

        // Resource types
        { "RepositoryFileType.outputTitle", "出力" },

		// labels for RepositoryCommand
		{ "RepositoryCommand.RenameFolder.LABEL", "フォルダ名の変更" },
		{ "RepositoryCommand.NewFolder.newFolderName", "新しいフォルダ" },
		{ "RepositoryCommand.NewFolder.LABEL", "新しいフォルダ" },
		{ "RepositoryCommand.SelectVersion.SelectorTitle", "バージョンを選択" },

		// errors for Repository
		{ "ErrorMessage", "エラー" },
		{ "Repository.CannotAccessRepository", "Predictive Enterprise Service に接続できません" },
		{ "Repository.CannotAccessRepository_name", "\"{0}\" にある Predictive Enterprise Service に接続できません" },
		{ "Repository.ResourceNotFound", "Predictive Enterprise Service のオブジェクトが見つかりませんでした" },
		{ "Repository.ResourceNotFound_name", "Predictive Enterprise Service の \"{0}\" が見つかりませんでした" },
		{ "Repsoitory.ErrorAccessingRepository", "Predictive Enterprise Service へのアクセス中にエラーが発生しました" },
		{ "Repository.ResourceAuthorizationException", "この操作を実行する権限がありません" },
		{
			"Repository.ResourceAuthorizationException_name",
			"\"{0}\" でこの操作を実行する権限がありません"
		},
		{
			"Repository.DuplicateObjectNameException",
			"指定された名前のオブジェクトはすでに存在しています"
		},
		{
			"Repository.DuplicateObjectNameException_name",
			"\"{0}\" というオブジェクトはすでに存在しています"
		},
		{ "Repository.accessError", "Predictive Enterprise Service にアクセスできません" },
		{
			"Repository.GenericError",
			"Predictive Enterprise Repository の操作中にエラーが発生しました"
		},
		{
			"Repository.StoreRequiresFileOrName",
			"既存のファイル名を選択するか、ファイル名を入力してください"
		},
		{
			"Repository.IllegalObjectName",
			"次の文字はオブジェクト名に使用できません。\n"
				+ "< > / \\ : * ? \" |"
		},
		{
			"Repository.CannotOverwriteDifferentFileType_current_new",
			"\"{0}\"\n"
				+ " の種類のオブジェクトは\"{1}\"の種類のオブジェクトと置き換えられません"
		},
		{ "Repository.NoWritePermission", "書き込み/格納の権限がありません" },
		{ "Repository.ErrorDuringStore", "オブジェクトの格納中にエラーが発生しました" },
		{
			"Repository.ErrorDuringOpenFolder",
			"フォルダを開いているときにエラーが発生しました"
		},
		{
			"RepositoryCommand.StoreVersion.overwriteLaterVersion_name",
			"格納中のバージョン \"{0}\" は、最新バージョンではありません。\n"
				+ "より新しいバージョンに置き換えますか?"
		},
		{
			"RepositoryCommand.StoreVersion.overwriteLaterDate_name",
			"\"{0}\" は取得後に変更されています。\n"
				+ "より新しいバージョンに置き換えますか?"
		},
		{
			"RepositoryCommand.RenameFolder.newFolderName_name",
			"フォルダ \"{0}\" の新しい名前"
		},
		{ "Repository.InvalidName_name", "\"{0}\" は有効な名前ではありません" },
		{
			"Repository.IllegalFolderName",
			"次の文字はフォルダ名に使用できません。\n"
				+ "< > / \\ : * ? \" |"
		},
		{ "Repository.DuplicateFolderName_name", "\"{0}\" というフォルダはすでに存在しています" },
		{ "Repository.ErrorDuringWritingToTempFile", "テンポラリ ディレクトリにファイルを書き込み中にエラーが発生しました" },
		{ "Repository.ErrorDuringRetrieve", "オブジェクトの取得中にエラーが発生しました" },
		{ "Repository.NoRetrieveObjectName", "取得するオブジェクトを指定してください" },
		{ "Repository.NoVersionObjectName", "バージョンを表示するオブジェクトを指定してください" },
		{
			"Repository.NotSupportedType",
			"現在取得できるのは、シンタックス ファイル/出力ファイルのみです"
		},
		{
			"Repository.CannotFindObjectName_name",
			"オブジェクト \"{0}\" が見つかりません"
		},
		{ "Repository.NoRetrieveVersionSelected", "取得するバージョンを選択してください" },
		{
			"Repository.CannotRetrieveFileType_objectname",
			"\"{0}\" は、ファイルの種類が不明なため取得できません"
		},
		{ "Repository.OutofMemory", "オブジェクトを取得するためのメモリが不足しています。" },
		{ "Repository.MimetypeParseError", "MIME の種類を解析中にエラーが発生しました" },
		{ "Repository.StoreFileIsLocked", "ファイルがロックされています" },
		{
			"Repository.StoreFileIsLockedMsg",
			"ファイル「{0}」は別のユーザーによってロックされています。[格納] ダイアログに戻って別の名前でファイルを保存するには [OK] をクリックしてください。"
		},
		{ "Repository.NoRetrieveFolderName", "取得するフォルダを指定してください" },

		// labels for ResultsTableModel
		{ "ResultsTableModel.NameColumn", "名前" },
		{ "ResultsTableModel.FolderColumn", "フォルダ" },
		{ "ResultsTableModel.MimeTypeColumn", "種類" },
		{ "ResultsTableModel.AuthorColumn", "作成者" },
		{ "ResultsTableModel.ModifiedColumn", "更新日" },
		{ "ResultsTableModel.VersionColumn", "改訂版" },
		{ "ResultsTableModel.LabelColumn", "ラベル" },
		{ "ResultsTableModel.CreatedColumn", "作成済み" },

        // labels for the search models
        { "FileTypeCollapsableModel.FileType", "ファイルの種類" },
        { "FileTypeCollapsableModel.FileType_key", "F" },
        { "FileTypeCollapsableModel.Restrict", "制限: {0}" },
        { "FileTypeCollapsableModel.NoneSelected", "この検索を実行するには、少なくとも 1 つのファイルの種類を選択する必要があります。" },
        { "MetaDataCollapsableModel.ToSearch", "検索するメタデータ(M)" },
        { "MetaDataCollapsableModel.ToSearch_key", "M" },
        { "MetaDataCollapsableModel.AllMetaData", "すべてのメタデータ" },
        { "MetaDataCollapsableModel.FileName", "ファイル名(N)"},
        { "MetaDataCollapsableModel.FileName_KEY", (int) 'N' },
        { "MetaDataCollapsableModel.Author", "作成者(A)" },
        { "MetaDataCollapsableModel.Author_KEY", (int) 'A' },
        { "MetaDataCollapsableModel.Keywords", "キーワード(K)" },
        { "MetaDataCollapsableModel.Keywords_KEY", (int) 'K' },
        { "MetaDataCollapsableModel.Description", "説明(P)" },
        { "MetaDataCollapsableModel.Description_KEY", (int) 'P' },
        { "VersionCollapsableModel.Version", "改訂版" },
        { "VersionCollapsableModel.Version_key", "改訂版" },
        { "MetaDataCollapsableModel.Latest", "最新(L)" },
        { "MetaDataCollapsableModel.Latest_KEY", (int) 'L' },
        { "MetaDataCollapsableModel.All", "すべて(A)" },
        { "MetaDataCollapsableModel.All_KEY", (int) 'A' },

		// labels for ResultsPanel
		{ "ResultsPanel.DisplayMostRecent", "最新の改訂版を表示(L)" },
		{ "ResultsPanel.DisplayMostRecent_KEY", (int) 'L' },

        // SearchPanel
        { "SearchPanel.NoRepositoryName", "なし"},

        // SearchTermsPanel
        { "SearchTermsPanel.SearchTerms", "検索語(T)"},
        { "SearchTermsPanel.SearchTerms_KEY", (int) 'T'},
        { "SearchTermsPanel.SearchButton", "検索(S)"},
        { "SearchTermsPanel.SearchButton_KEY", (int) 'S'},
        { "SearchTermsPanel.ResetButton", "戻す(R)"},
        { "SearchTermsPanel.ResetButton_KEY", (int) 'R'},

        { "Calender.selectDate", "日付を選択"},
        { "Calender.january", "1 月"},
        { "Calender.february", "2 月"},
        { "Calender.march", "3 月"},
        { "Calender.april", "4 月"},
        { "Calender.may", "5 月"},
        { "Calender.june", "6 月"},
        { "Calender.july", "7 月"},
        { "Calender.august", "8 月"},
        { "Calender.september", "9 月"},
        { "Calender.october", "10 月"},
        { "Calender.november", "11 月"},
        { "Calender.december", "12 月"},
        { "Calender.sunday", "日"},
        { "Calender.monday", "月"},
        { "Calender.tusday", "火"},
        { "Calender.wednesday", "水"},
        { "Calender.thursday", "木"},
        { "Calender.friday", "金"},
        { "Calender.saturday", "土"},

        // PESFoldeDialog
        { "PESFoldeDialog.Title", "Predictive Enterprise Repository: フォルダを選択" },
        { "PESFoldeDialog.Version.Tilte", "バージョン" },
        { "PESFoldeDialog.Retieve", "バージョンを取得:" },
        { "PESFoldeDialog.StatusBar.Start", "サーバーのすべてのフォルダの読み込みの開始" },
        { "PESFoldeDialog.StatusBar.End", "サーバーのすべてのフォルダの読み込みの終了" },

        { "PESFoldeDialogLabelTilte", "ラベル" },
        { "PESFoldeDialogRetieveLabel", "ラベルを取得:" },
        { "PESFoldeDialog.SelectFolderbtn", "フォルダを選択" },

        //SelectDialog
        { "SelectDialog.LocalPath", "ローカル コンピュータ" },
        { "SelectDialog.RemotePath", "Predictive Enterprise Repository" },
        { "SelectDialog.Title", "テンプレートとスタイルシート" },
        { "SelectDialog.LocalLabel", "テンプレートとスタイルシートの場所を設定" },
        { "SelectDialog.RemoteLabel", "フォルダを指定してください" },
        { "SelectDialog.Import", "インポート" },
        { "SelectDialog.Folder", "フォルダ" },

        { "startGet", "取得を開始: {0}" },
        { "endGet", "取得を終了: {0}" },

        { "infoMessage", "情報メッセージ" },
        { "notShowMessage", "以後このメッセージを表示しない。" },
        { "showInfoForAddingElements", "追加された要素は既存の要素のコピーで、デフォルトでは元の要素と同じプロパティが含まれています。" },
        { "showInfoForExtractingTemplate", "抽出されたテンプレート：{0}。\n\n新しい視覚化を作成、またはサポートされた製品の [グラフボート テンプレートを選択] を使用すると、テンプレートを使用できます。" },
        { "showInfoForExtractingStylesheet", "抽出されたスタイルシート：{0}。\n\nスタイルを切り替えると、スタイルシートを使用できます。" },
        { "showInfoForGplPaneTurnsToEmpty", "グラフィカル インターフェイスで行った変更により、ViZml/GPL のパレットの GPL を削除します。最後の変更を元に戻し、GPL を復元するには、メニューから、[編集] → [元に戻す] を選択します。" },

        { "promptRequired", "<html><span style=\"color: red;\">*</span>  でマークされたパラメータが必要です。</html>" },
        { "promptDialogTitle", "プロンプト" },
        { "promptNone", "(なし)" }
    };

	/**
	 * ListResourceBundle calls this when it builds its internal key-to-value map, and every later
	 * lookup is served from that map. While it loads the rows, a null key or a null value makes it
	 * throw NullPointerException. Any row added to CONTENTS therefore needs both a key and a value
	 * that are not null.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the one static array itself on every call rather than a copy. The rows that
		// ListResourceBundle reads are therefore exactly the rows declared in CONTENTS, including
		// image paths built once from IMAGE_PATH when the class is initialized.
		return CONTENTS;
	}
}
