/*
 * Gives the direct marketing dialogs their Japanese strings and image file names through
 * ListResourceBundle, so a ResourceBundle lookup for a Japanese locale finds each key in the
 * contents table. getImageFolder and getDefaultResourceBundleName are static and need no instance.
 * getContents is called by the ResourceBundle machinery, which builds its lookup from the table
 * when a key is first requested.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

public class DirectMarketingResBundle_ja extends ListResourceBundle{

	/**
	 * Relative resource path with a trailing slash and no leading slash, the form
	 * ClassLoader.getResource expects. Appending RFMTransactionDataLarge.png yields
	 * .../res/images/RFMTransactionDataLarge.png.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/"; // NON-NLS
	
	/**
	 * Returns the same folder string as the Italian bundle, so both locales load the same image
	 * files and only the text rows differ between them.
	 */
	static public String getImageFolder(){
		return IMAGES_DIR;
	}

	
	/**
	 * The name keeps the _ja suffix, so it identifies this exact class. Passed to
	 * ResourceBundle.getBundle as a base name, it has any further locale suffixes appended to it
	 * rather than replacing _ja.
	 */
	static public String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_ja";
	}
	
	/**
	 * Hands back the shared static table, not a copy. Every instance reads the same rows, and
	 * writing into the array would change the table for all of them.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	
	private static final Object[][] contents = new Object[][]{
        {"IDS_DIRECT_MARETING_TITLE","\u30C0\u30A4\u30EC\u30AF\u30C8 \u30DE\u30FC\u30B1\u30C6\u30A3\u30F3\u30B0"},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE","RFMAnalysis.png"},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE","segmentContact.png"},
        {"IDS_DIRECT_MARETING_PROFILE_IMAGE","profile.png"},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE","postalcodes.png"},
        {"IDS_DIRECT_MARETING_PURCHASE_IMAGE","puchase.png"},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE","controlPackage.png"},
        {"IDS_DIRECT_MARETING_SCORING_IMAGE","scoring.png"},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL","\u6700\u826F\u306E\u9023\u7D61\u5148\u3092\u7279\u5B9A\u3059\u308B (RFM\u5206\u6790) "},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL","\u9023\u7D61\u5148\u3092\u30AF\u30E9\u30B9\u30BF\u306B\u30BB \u30B0\u30E1\u30F3\u30C8\u5316\u3059\u308B"},
        {"IDS_DIRECT_MARETING_PROFILE_LABEL","\u30AA\u30D5\u30A1\u30FC\u306B\u56DE\u7B54\u3057\u305F\u9023\u7D61 \u5148\u306E\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210"},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL","\u4E0A\u4F4D\u306E\u56DE\u7B54\u90F5\u4FBF\u756A\u53F7\u3092\u7279 \u5B9A\u3059\u308B"},
        {"IDS_DIRECT_MARETING_PURCHASE_LABEL","\u8CFC\u5165\u306E\u53EF\u80FD\u6027\u304C\u9AD8\u3044\u9023 \u7D61\u5148\u3092\u9078\u629E\u3059\u308B"},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL","\u30AD\u30E3\u30F3\u30DA \u30FC\u30F3\u306E \u6709\u52B9 \u6027\u306E\u6BD4\u8F03"},
        {"IDS_DIRECT_MARETING_SCORING_LABEL","\u30E2\u30C7\u30EB \u30D5\u30A1\u30A4\u30EB\u306E\u30B9\u30B3\u30A2 \u3092\u9069\u7528"},
        {"IDS_DIRECT_MARETING_DESCRIPTION","\u6B21\u306E\u624B\u6CD5\u306E\u3044\u305A\u308C\u304B\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044:"},
        {"IDS_DIRECT_MARETING_SUB_TITLE1","\u9023\u7D61\u5148\u306B\u3064\u3044\u3066"},
        {"IDS_DIRECT_MARETING_SUB_TITLE2","\u30DE\u30FC\u30B1\u30C6\u30A3\u30F3\u30B0 \u30AD\u30E3\u30F3\u30DA\u30FC\u30F3\u3092\u6539\u5584\u3059\u308B"},
        {"IDS_DIRECT_MARKETING_SUB_TITLE3","\u30DE\u30A4 \u30C7\u30FC\u30BF\u3092\u30B9\u30B3\u30A2\u30EA\u30F3\u30B0"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE","RFM \u5206\u6790: \u30C7\u30FC\u30BF\u5F62\u5F0F"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL","\u30DE\u30A4 \u30C7\u30FC\u30BF:"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE","RFMTransactionDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE","RFMCustomerDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA","\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3 \u30C7\u30FC\u30BF"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC","\u5404\u884C\u306B 1 \u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u306E\u30C7\u30FC\u30BF\u304C\u542B\u307E\u308C\u307E\u3059\u3002\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u306F\u5206\u6790\u5BFE\u8C61\u306E\u9867\u5BA2\u5225\u306B\u96C6\u8A08\u3055\u308C\u307E\u3059\u3002"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA","\u9867\u5BA2\u30C7\u30FC\u30BF"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC","\u5404\u884C\u306B 1 \u9867\u5BA2\u306E\u30C7\u30FC\u30BF\u304C\u542B\u307E\u308C\u307E\u3059\u3002\u30C7\u30FC\u30BF\u306F\u3059\u3067\u306B\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u3067\u7D50\u5408\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
        {"IDS_DIRECT_MARETING_MLEVEL_TITLE","\u6E2C\u5B9A\u30EC\u30D9\u30EB"},
        {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE","nominalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE","ordinalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE","scaleField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION","\u6700\u9069\u306A\u7D50\u679C\u3092\u751F\u6210\u3059\u308B\u305F\u3081\u306B\u3001\u500B\u306E\u30C0\u30A4\u30A2\u30ED\u30B0\u3092\u4F7F\u7528\u3059\u308B\u524D\u306B\u5206\u6790\u306E\u5404\u30D5\u30A3\u30FC\u30EB\u30C9\u306E\u6E2C\u5B9A\u30EC\u30D9\u30EB\u3092\u8A2D\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION","\u540D\u7FA9\u578B\u6E2C\u5B9A\u30EC\u30D9\u30EB\u306F\u3001\u5730\u57DF\u307E\u305F\u306F\u90F5\u4FBF\u756A\u53F7\u306A\u3069\u3001\u9806\u4F4D\u304C\u7740\u3044\u3066\u3044\u306A\u3044\u30AB\u30C6\u30B4\u30EA\u3092\u542B\u3080\u30D5\u30A3\u30FC\u30EB\u30C9\u5411\u3051\u306E\u3082\u306E\u3067\u3059\u3002\u6587\u5B57\u5217\u307E\u305F\u306F\u6570\u5024\u578B\u3092\u6307\u5B9A\u3067\u304D\u307E\u3059\u3002"},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION","\u9806\u5E8F\u578B\u6E2C\u5B9A\u30EC\u30D9\u30EB\u306F\u3001\u8A55\u4FA1 (1=\u4F4E\u30012=\u4E2D\u30013=\u9AD8) \u306A\u3069\u3001\u9806\u4F4D\u306E\u4ED8\u3044\u305F\u30AB\u30C6\u30B4\u30EA\u3092\u542B\u3080\u30D5\u30A3\u30FC\u30EB\u30C9\u5411\u3051\u306E\u3082\u306E\u3067\u3059\u3002\u6570\u5024\u578B\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION","\u9023\u7D9A\u578B\u6E2C\u5B9A\u30EC\u30D9\u30EB\u306F\u3001\u5E74\u9F62(\u5358\u4F4D: \u624D)\u3084\u53CE\u5165(\u5358\u4F4D: \u5186)\u306A\u3069\u3001\u5024\u9593\u306E\u8DDD\u96E2\u306E\u6BD4\u8F03\u304C\u9069\u3057\u3066\u3044\u308B\u30D5\u30A3\u30FC\u30EB\u30C9\u5411\u3051\u306E\u3082\u306E\u3067\u3059\u3002\u5E38\u306B\u6570\u5024\u578B\u3068\u306A\u308A\u307E\u3059\u3002"},
        {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO","[\u30D8\u30EB\u30D7]\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u6E2C\u5B9A\u30EC\u30D9\u30EB\u306E\u8A2D\u5B9A\u65B9\u6CD5\u3092\u5B66\u7FD2\u3057\u307E\u3059\u3002"},
        {"IDS_DONT_SHOW_DIALOG","\u3053\u306E\u30C0\u30A4\u30A2\u30ED\u30B0\u3092\u4ECA\u5F8C\u8868\u793A\u3057\u306A\u3044\u3002(D)"},
        {"IDS_DONT_SHOW_DIALOG_KEY",68},

   };
	
	
}
