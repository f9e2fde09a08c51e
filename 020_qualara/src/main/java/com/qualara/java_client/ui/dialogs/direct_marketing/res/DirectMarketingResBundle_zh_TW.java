/*
 * Supplies the Traditional Chinese (zh_TW) texts, image file names and one keyboard mnemonic for a
 * direct-marketing technique chooser and its RFM data-format and measurement-level help screens.
 * The ResourceBundle machinery calls getContents to get the key/value table.
 * getDefaultResourceBundleName gives the base name that, with a zh_TW locale, resolves to this
 * class by the base_language_country naming rule. Image entries hold bare file names, and
 * getImageFolder gives the folder prefix that pairs with them. Most values are Strings, but
 * IDS_DONT_SHOW_DIALOG_KEY holds an Integer key code (KeyEvent.VK_D, matching the "(D)" in its
 * label), so it must be read with getObject rather than getString.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**<pre>
 * Traditional Chinese<br>
 *</pre>
 */
public class DirectMarketingResBundle_zh_TW extends ListResourceBundle {

    /**
     * Slash-separated with a trailing slash, so a file name can be appended directly; for example,
     * appending "scoring.png" gives
     * "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/scoring.png".
     */
    private static final String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";

    /** Image Folder. */
    public static String getImageFolder() {
        // Static and independent of locale, so it returns the same folder whichever bundle variant
        // was loaded, and it needs no bundle instance.
        return IMAGES_DIR;
    }

    /** Resources */
    private static final Object[][] contents = {

        {"IDS_DIRECT_MARETING_TITLE", "直接行銷" },

        { "IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png" },
        { "IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png" },
        { "IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png" },
        { "IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png" },
        { "IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png" },
        { "IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png" },
        { "IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png" },

        { "IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL",  "協助找出我的最佳聯絡人（RFM 分析）" },
        { "IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "將我的聯絡人分隔到集群中" },
        { "IDS_DIRECT_MARETING_PROFILE_LABEL", "針對有回應所提供項目的聯絡人產生設定檔" },
        { "IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "找出高度回應率的郵遞區號" },
        { "IDS_DIRECT_MARETING_PURCHASE_LABEL", "選取最有可能購買的聯絡人" },
        { "IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "比較行銷活動有效性（控制套件檢定）" },
        { "IDS_DIRECT_MARETING_SCORING_LABEL", "從模型檔套用評分" },

        {"IDS_DIRECT_MARETING_DESCRIPTION", "選擇下列其中一項技術：", },

        {"IDS_DIRECT_MARETING_SUB_TITLE1", "瞭解我的聯絡人"},
        {"IDS_DIRECT_MARETING_SUB_TITLE2", "改良我的市場行銷活動"},
        {"IDS_DIRECT_MARKETING_SUB_TITLE3", "對我的資料評分"},

        {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM 分析：資料格式"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "我的資料是："},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "交易資料"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC",
         "每一列包含一筆交易的資料。為了便於分析，會依客戶 ID 將交易組合在一起。"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "客戶資料"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC",
         "每一列包含一個客戶的資料。客戶已透過交易將資料組合在一起。"},

        { "IDS_DIRECT_MARETING_MLEVEL_TITLE", "測量層次"},
        { "IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
        { "IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
        { "IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},

        { "IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION",
          "為了取得最佳結果，請務必在使用本對話框前設定分析中每個欄位的" +
          "測量層次。"},
        { "IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION",
          "名義測量層次適用於包含不分等級種類的欄位，例如，地區或郵遞區號。" +
          "它們可以是字串或數值。"},
        { "IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION",
          "次序測量層次適用於包含分等級種類的欄位，例如，等級" +
          "（1=低、2=中、3=高）。它們應該是數值。"},
        { "IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION",
          "連續測量層次適用於值之間的距離比較適當的欄位，例如，" +
          "年齡（歲數）或收入（美元）。它們一律是數值。"},
        { "IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO",
          "按一下「說明」按鈕可瞭解如何設定測量層次。"},

        { "IDS_DONT_SHOW_DIALOG", "不再顯示此對話框(D)。"},
        { "IDS_DONT_SHOW_DIALOG_KEY", new Integer(KeyEvent.VK_D)},

    };

    /**
     * Public no-argument constructor, which ResourceBundle.getBundle needs in order to instantiate
     * the class by reflection.
     */
    public DirectMarketingResBundle_zh_TW() {}

    /**
     * Override ListResourceBundle method
     *
     * @return java.lang.Object[][]
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy. ListResourceBundle builds its
        // lookup table from it, so every row must stay a String key followed by a non-null value.
        return contents;
    }

    /** Class name of this resource bundle.
     */
    public static String getDefaultResourceBundleName(){
        // Names the family without a locale suffix. ResourceBundle.getBundle with this name and a
        // zh_TW locale picks this class, and keys missing here are looked up in the parent
        // bundles.
        return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
    }

}
