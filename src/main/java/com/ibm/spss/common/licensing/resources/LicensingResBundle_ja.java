/*
 * Supplies Japanese text for sign-in, subscription, offline-use and product-update dialogs, and
 * for trace and error messages, as a locale-specific list resource bundle. When the Japanese
 * locale is requested, Java's resource bundle lookup picks this class for the base name returned
 * below. On the first lookup it calls getContents, loads the key/value pairs into a table, and
 * then answers each later lookup by key. Most values are message strings with placeholders for the
 * caller to fill; the entries keyed IDK_ hold integer character codes. Two static helpers give the
 * image folder and the base bundle name.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

/**
 * The class name is the base bundle name plus the "_ja" suffix. That suffix is what lets
 * ResourceBundle.getBundle match it to a Japanese locale, so renaming or moving the class breaks
 * that match.
 */
public class LicensingResBundle_ja extends ListResourceBundle
{
	/**
	 * Each row is a key and a value pair. ListResourceBundle throws NullPointerException for a
	 * null key or value, and a repeated key keeps only one of its values. Values use two
	 * placeholder styles: numbered braces such as {0} and {1}, and percent specifiers such as %s,
	 * %d and %1$.2f. The caller must fill each with the matching formatter and argument order.
	 * Many values carry HTML fragments such as <br>, <b> and <a>, and only the download-complete
	 * message is wrapped in its own <html> tags. The IDK_ rows store (int) casts of a character,
	 * boxed as Integer; for example, (int) 'S' gives 83. That letter matches the "(S)" in the
	 * paired label, so these values must be read with getObject, because getString would throw
	 * ClassCastException on them. A key added here should also exist in the default bundle;
	 * otherwise lookups under other locales fall back to the parent, and that may lack the key.
	 */
	static Object[][] contents =
	{
		{ "IDS_SIGN_IN_DIALOG_TITLE", "サインイン" },
		{ "IDS_SIGN_OUT_DIALOG_TITLE", "サインアウト" },
		{ "IDS_SIGN_OUT_DIALOG",  "アカウント <br><b>{0}</b> からサインアウトしますか?<br><br>ご使用のアカウントはこのデバイスから削除されます。<br>別のデバイスからサインインできます。" },
        { "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE" , "サインアウト中" },
        { "IDS_SIGN_OUT_PROGRESS_DIALOG" , "{1} からアカウント <b>{0}</b> をサインアウトしています。お待ちください..." },
        { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "サインアウト エラー" },
		{ "IDS_SUBSCRIPTION_DEACTIVATION_ERROR", "現在、アカウント <b>{0}</b> からサインアウトできません。<br>このデバイスを非アクティブにするには、<a href=\"https://myibm.ibm.com/products-services/\">IBM 製品およびサービス</a>にアクセスしてください。" },
        { "IDS_TRIAL_EXPIRED_TITLE", "トライアルの有効期限が切れました" },
		{ "IDS_TRIAL_EXPIRED_CONTENT", "{0} のトライアルの有効期限が切れました。<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM マーケットプレイス</a>にアクセスして、月次のサブスクリプションをご購入ください。" },
        { "IDS_NO_IBM_ID_TITLE", "IBMid なし" },
		{ "IDS_NO_IBM_ID", "ご使用の IBMid を検証できませんでした。" },
		{ "IDS_TIME_MISMATCH_TITLE", "オフライン使用の警告" },
		{ "IDS_TIME_MISMATCH", "ローカル コンピュータが正しくないようです。これにより、オフラインで作業する機能に<br>影響する場合があります。日付と時刻を修正して、オフライン使用が引き続き機能するようにしてください。" },
		{ "IDS_NO_SUBSCRIPTION_TITLE", "サブスクリプションなし" },
        { "IDS_NO_SUBSCRIPTION", "IBMid は {0}に対して許可されていません。 月額サブスクリプションを購入するには、<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM マーケットプレイス</a> にアクセスしてください。" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "アクティベーション エラー" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_ERROR", "マシンで {0} を既にアクティブにしています。<br><a href=\"https://myibm.ibm.com/products-services/\">IBM 製品およびサービス</a>にアクセスして、マシンを非アクティブにしてから、再試行してください。" },
        { "IDS_SUBSCRIPTION_DEACTIVATED_ERROR", "このマシンではサブスクリプションが非アクティブになっています。サインインするにはアプリケーションを再始動してください。" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "アクティベーションが拒否されました" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_DENIED", "このマシンでは既に {0} トライアルが使用されました。<br>{0} を使用するには、ご購入が必要になります。購入のオプションを確認するには、<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM マーケットプレイス</a>を参照してください。" },
		{ "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", "トライアルの有効期限が切れました" },
		{ "IDS_SUBSCRIPTION_TRIAL_EXPIRED", "{0} のトライアルの有効期限が切れました。<br><a href=\"https://myibm.ibm.com/products-services/\">IBM アカウント</a>にログインしてオプションを表示し、サブスクリプション プランをご購入ください。" },
		{ "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS", "{0} のトライアルの有効期限が切れました。 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM アカウント</a> にログインして、オプションを表示し、サブスクリプション・プランを購入します。"+"<br><br>オプションの<br>アドオンを含む SPSS Statisticsを購入するには、<a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">プライシング</a> ページにアクセスしてください。<br><br>学生および教職員は、<a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">学生および教員の価格設定サイト</a>にアクセスできます。" },
        { "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", "サブスクリプションの期限切れ" },
		{ "IDS_SUBSCRIPTION_PAID_EXPIRED", "{0} の有効期限が切れています。 サブスクリプションを再購入するには、<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM マーケットプレイス</a> にアクセスしてください。" },
		{ "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "オフライン使用の期限切れ" },
        { "IDS_SIGN_IN_ERROR_DIALOG_TITLE", "サインイン エラー" },
		{ "IDS_SIGN_IN_ERROR", "{0} では、インターネットにアクセスして製品ライセンスを検証する必要があります。<br>インターネットに接続し、{0} を再始動してください。<br><br>" },
        { "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "サインイン エラー" },
        { "IDS_NO_INTERNET_ACCESS", 
		      "ライセンスの検証に失敗しました。インターネット アクセスがあることを確認して、「再試行」をクリックしてください。<br><br>"
			+ "既にインターネット アクセスがある場合は、SPSS ライセンス サーバーを企業ファイアウォールで<br>"
			+ "許可リストに登録する必要がある場合があります。ファイアウォールの資料を参照するか、システム管理者にお問い合わせいただき、<br>"
			+ "{0} という URL を許可リストに追加してください。それ以外の場合は、<br>"
			+ "詳細情報についてこちらの<a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>リンク</a>を参照してください。" },
        { "IDS_OFFLINE_EXPIRED",
        	("{0} では、使用法を認証するするためにインターネット アクセスが必要です。<br>"
			+ "インターネット アクセスがあることを確認して、再試行してください。<br><br>"
            + "既にインターネット アクセスがある場合は、ファイアウォールの資料で、<br>"
            + "アプリケーションを許可リストに追加する方法についての説明を参照してください。または、システム管理者に<br>"
            + "相談してください (そして次の URL を伝えてください:<br> {1})。<br><br>") },
        { "IDS_NO_OFFLINE_FOR_TRIAL", "{0} のトライアルには、インターネットへのアクセスが必要です。<br>接続して再試行してください。<br><br>" },
		{ "IDS_OFFLINE_EXPIRING", "オフライン使用の有効期限まであと {0} 日です。引き続き使用できるようにするには、<br>インターネットに接続し、アプリケーションを再始動する必要があります。<br><br>" },
        { "IDS_GETINPUTSTREAM_FAILED", "インターネット接続がありません: urlConnect.getInputStream() が失敗しました: コード = %d" },
		{ "IDS_GETINPUTSTREAM_MSG", "インターネット接続がありません: エラー ストリームの内容: " },
        { "IDS_GETCONTENT_FAILED", "インターネット接続がありません: urlConnect.getContent() が失敗しました" },
        { "IDS_UPDATE_DIALOG_TITLE", "更新" },

		{ "IDS_UPDATE_SET_DIRECTORY_TITLE", "ディレクトリの設定(S)" },
        { "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", (int) 'S' },

		{ "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "ダウンロードの取り消し" },
		{ "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "ダウンロードを取り消しますか?" },
        { "IDS_LABEL_WHATS_NEW", "新着情報:" },

		{ "IDS_LABEL_SHOW_UPDATE_DETAILS", "更新された詳細の表示(S)" },
        { "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", (int) 'S' },

		{ "IDS_LABEL_DOWNLOAD_LOCATION", "ダウンロードの場所" },
        { "IDS_LABEL_APPLICATION_UP_TO_DATE", "%s は完全に最新の状態です。" },
        { "IDS_STATUS_UPDATE_AVAILABLE", "更新が使用可能です。" },
		{ "IDS_STATUS_DOWNLOAD_COMPLETE",
				"<html>ダウンロードが完了しました。ここでインストールを選択すると、アプリケーションが閉じます。<br><br>"
				+ "ここで更新をインストールしたくない場合は、選択した"
				+ "<br>ダウンロードの場所に戻り、いつでもインストーラを起動できます。<br><br>" + "ダウンロードの場所: %s<br></html>" },
        { "IDS_STATUS_DOWNLOAD_STATUS", "ダウンロード速度: %1$.2f %2$s、残り時間: %3$s" },
        { "IDS_UPDATE_STATUS_MANDATORY", "必須" },
        { "IDS_UPDATE_STATUS_OPTIONAL", "推奨" },
        { "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "ビルド %1s " },
        { "IDS_LABEL_BUILD_STATUS", "ビルド %1s (%2s 更新)" },
        { "IDS_LICENSE_MANAGER_ERROR_TITLE", "ライセンス サーバーのエラー" },
        { "IDS_VERY_LONG_TIME_ESTIMATE", "%1$d 日" },
        { "IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "通信エラー" },
        { "IDS_LABEL_CONFIRM_RETRY_DOWNLOAD",
				"ダウンロード サーバーから応答を受信しませんでした。\n"
						+ "再試行しますか?" },
        { "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s" },
        { "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s" },

          /* Common option labels for buttons, links, etc. */
        { "IDS_EXIT_DIALOG_OPTION", "終了" },
        { "IDS_CONTINUE_DIALOG_OPTION", "続行" },
        { "IDS_CANCEL_DIALOG_OPTION", "キャンセル(C)" },
        { "IDK_CANCEL_DIALOG_OPTION_KEY", (int) 'C' },
        { "IDS_CLOSE_DIALOG_OPTION", "閉じる" },
        { "IDS_DOWNLOAD_DIALOG_OPTION", "ダウンロード(D)" },
        { "IDK_DOWNLOAD_DIALOG_OPTION_KEY", (int) 'D' },
        { "IDS_NOT_NOW_DIALOG_OPTION", "後で実行(N)" },
        { "IDK_NOT_NOW_DIALOG_OPTION_KEY", (int) 'N' },
        { "IDS_INSTALL_DIALOG_OPTION", "インストール(I)" },
        { "IDK_INSTALL_DIALOG_OPTION_KEY", (int) 'I' },
        { "IDS_BROWSE_DIALOG_OPTION", "参照(B)..." },
        { "IDK_BROWSE_DIALOG_OPTION_KEY", (int) 'B' },
        { "IDS_RETRY_DIALOG_OPTION", "再試行" },
        { "IDS_SWITCH_USER_DIALOG_OPTION", "スイッチ ID" },
        { "IDS_YES_DIALOG_OPTION", "はい" },
        { "IDS_NO_DIALOG_OPTION", "いいえ" },

            /* Traces */
        { "IDS_TRACE_RECEIVED_JSON", "ライセンス サーバーからの JSON コンテンツの受信: %s" },
        { "IDS_TRACE_SENDING_JSON", "ライセンス サーバーへの JSON コンテンツの送信: %s" },
        { "IDS_TRACE_RECEIVED_CONTENT",  "ライセンス サーバーから次のものを受信しました。MIME タイプ: \"%1s\"、コンテンツ: \"%2s\"" },
        { "IDS_TRACE_START_USER_AUTHENTICATION", "ユーザー認証の実行" }, 
        { "IDS_TRACE_USER_NOT_AUTENTICATED", "ユーザーは認証されていません" },
        { "IDS_TRACE_START_GET_LICENSE_STATUS", "ライセンス チェックの実行" },
        { "IDS_TRACE_START_SEND_ACTIVATION_REQUEST", "ライセンス \"%s\" 要求の実行" }, 
        { "IDS_TRACE_START_GET_EXPIRY_DATE", "機能 \"%s\" の有効期限のチェック。" },
        { "IDS_TRACE_START_CHECK_PRODUCT_UPDATE", "\"%1s\" の製品の更新のチェック、現行バージョン = %2s。" },

            /* Errors */
        { "IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", "ライセンス サーバーから予期しない応答を受け取りました: \"%s\"." },
        { "IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED", "ライセンス サーバーからの応答に無効なトランザクション ID が含まれているため、応答が無視されました。" },
        { "IDS_WARNING_API_VERSION_MISMATCH", "ライセンス サーバーの API バージョンが一致しません。予期されるバージョン: \"%1s\" 受け取ったバージョン: \"%2s\"." },
        { "IDS_ERROR_LICENSE_SERVER_TIMEOUT", "%s の試行中にライセンス サーバーから応答を受け取りませんでした" },
        { "IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE", "機能のライセンス ステータスを確認してください。" },
        { "IDS_LICENSE_SERVER_ACTION_ACTIVATE", "サブスクリプションをアクティブにします。" },
        { "IDS_LICENSE_SERVER_ACTION_DEACTIVATE", "サブスクリプションを非アクティブにします。" },
        { "IDS_LICENSE_SERVER_ACTION_REACTIVATE", "サブスクリプションを再度アクティブにします。" },
        { "IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE", "製品の更新が使用可能かどうか確認してください。" },
        { "IDS_ERROR_DOWNLOAD_NOT_STARTED", "ダウンロードできませんでした。URL = \"%s\"" },
        { "IDS_ERROR_NO_INSTALLER_HANDLER", "インストール ハンドラが登録されていないため、製品の更新をインストールできません。" },
        { "IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "ライセンスサーバーの証明書を検証できませんでした: %s" },
        { "IDS_ERROR_CERTIFICATE_INVALID", "ライセンスサーバーの証明書が無効なため、そのサーバーからの応答は無視されました" },
        { "IDS_ERROR_CLEARING_REGISTRY_FAILED", "レジストリを消去できませんでした。%s" },
        { "IDS_ERROR_DOWNLOAD_LOCATION_INVALID", "選択したフォルダが存在しないか、書き込み可能になっていません。新しいフォルダの場所を選択してください。" },
        { "IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED", "%s が更新サーバーに接続できません。\n"
				+ "サーバーがビジーであるか、インターネット接続に問題がある可能性があります。\n"
				+ "インターネットに接続していることを確認して、再試行してください。"}

    };

     /**
      * The folder is a class-path-relative path with forward slashes and no leading slash, the
      * form ClassLoader.getResource expects. It ends with a slash, so a file name can be appended
      * directly, as in IMAGES_DIR + "icon.png".
      */
     private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";

     /**
      * The method is static, so it can be called without a bundle instance. It returns the same
      * folder constant as the other locale bundles would need, since images are not localized by
      * this class.
      */
     public static String getImageFolder()
     {
          return IMAGES_DIR;
     }

     /**
      * The method returns the dotted base name without any locale suffix, which is the form
      * ResourceBundle.getBundle takes. With a Japanese locale, the lookup appends "_ja" and
      * resolves to this class. With a locale that has no matching class, it falls back to the
      * class of exactly this name.
      */
     public static String getDefaultResourceBundleName()
     {
          return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
     }

     /**
      * The method returns the static array itself rather than a copy, so every instance shares one
      * set of rows. ListResourceBundle reads them once, on the first key lookup, and later changes
      * to the array do not reach an instance that has already loaded.
      */
     @Override
     public Object[][] getContents()
     {
          return contents;
     }
}
