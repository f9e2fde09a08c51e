/*
 * Supplies the Korean text for the direct marketing dialog, the RFM data format dialog and the
 * measurement level dialog as key/value pairs, which ListResourceBundle turns into lookups.
 * ResourceBundle.getBundle picks this class for a Korean locale when given the base name from
 * getDefaultResourceBundleName. Keys missing here fall back to the parent bundle. Image entries
 * are bare file names, and getImageFolder supplies the folder path.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance reads the same static table.
 */
public class DirectMarketingResBundle_ja extends ListResourceBundle {

	/**
	 * Each row is {key, value}. Most values are String, but IDS_DONT_SHOW_DIALOG_KEY holds an
	 * Integer autoboxed from (int)'D', which is 68. Read it with getObject, since getString casts
	 * to String and would throw ClassCastException. Lookups match keys by exact spelling, so the
	 * keys must stay as callers spell them. A null key or value makes the first lookup throw
	 * NullPointerException.
	 */
	private final static Object[][] contents = new Object[][] {
		
        // The direct marketing dialog
		{ "IDS_DIRECT_MARETING_TITLE", "ダイレクト マーケティング" },
		{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png" },
		{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png" },
		{ "IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png" },
		{ "IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png" },
		{ "IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png" },
		{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png" },
		{ "IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png" },
		{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "最良の連絡先を特定する (RFM分析) " },
		{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "連絡先をクラスタにセ グメント化する" },
		{ "IDS_DIRECT_MARETING_PROFILE_LABEL", "オファーに回答した連絡 先のプロファイルを生成" },
		{ "IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "上位の回答郵便番号を特 定する" },
		{ "IDS_DIRECT_MARETING_PURCHASE_LABEL", "購入の可能性が高い連 絡先を選択する" },
		{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "キャンペ ーンの 有効 性の比較" },
		{ "IDS_DIRECT_MARETING_SCORING_LABEL", "モデル ファイルのスコア を適用" },
		{ "IDS_DIRECT_MARETING_DESCRIPTION", "次の手法のいずれかを選択してください:" },
		{ "IDS_DIRECT_MARETING_SUB_TITLE1", "連絡先について" },
		{ "IDS_DIRECT_MARETING_SUB_TITLE2", "マーケティング キャンペーンを改善する" },
		{ "IDS_DIRECT_MARKETING_SUB_TITLE3", "マイ データをスコアリング" },

		// RFM Analysis dialog
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM 分析: データ形式" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "マイ データ:" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "トランザクション データ" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "各行に 1 トランザクションのデータが含まれます。 トランザクションは分析対象の顧客別に集計されます。" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "顧客データ" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "各行に 1 顧客のデータが含まれます。データはすでにトランザクションで結合されています。" },
		
		// The measurement level dialog
		{ "IDS_DIRECT_MARETING_MLEVEL_TITLE", "測定レベル" },
		{ "IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png" },
		{ "IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png" },
		{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png" },
		{ "IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "最適な結果を生成するために、個のダイアログを使用する前に分析の各フィールドの測定レベルを設定してください。" },
		{ "IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "名義型測定レベルは、地域または郵便番号など、順位が着いていないカテゴリを含むフィールド向けのものです。文字列または数値型を指定できます。" },
		{ "IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "順序型測定レベルは、評価 (1=低、2=中、3=高) など、順位の付いたカテゴリを含むフィールド向けのものです。値は常に数値型です。" },
		{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "連続型測定レベルは、年齢(単位: 才)や収入(単位: 円)など、値間の距離の比較が適しているフィールド向けのものです。値は常に数値型です。" },
		{ "IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "[ヘルプ]ボタンをクリックして、測定レベルの設定方法を学習します。" },

		// Common to some dialogs
		{ "IDS_DONT_SHOW_DIALOG", "このダイアログを今後表示しない。(D)" },
		{ "IDS_DONT_SHOW_DIALOG_KEY", (int)'D' },

	};
	
	/**
	 * Slash-separated with a trailing slash, so appending an image name such as scoring.png gives
	 * a full resource path ending in images/scoring.png.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/" + 
		"direct_marketing/res/images/";
	
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the base name without the _ko suffix, so getBundle can choose the locale variant
	 * itself rather than being tied to Korean.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res" +
			".DirectMarketingResBundle";
	}

	/**
	 * ListResourceBundle calls this when it first builds its key map and then answers later
	 * lookups from that map.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
