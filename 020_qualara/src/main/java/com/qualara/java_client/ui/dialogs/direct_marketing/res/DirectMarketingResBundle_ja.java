/*
 * Supplies the Japanese texts, image file names and one mnemonic key code for the direct marketing
 * dialogs through Java's standard resource bundle lookup. ResourceBundle reads the key/value pairs
 * from getContents, while the two static helpers give callers the image folder and the base bundle
 * name to resolve against. Image entries hold bare file names that become resource paths only once
 * joined to the folder from getImageFolder.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class name is the base name returned by getDefaultResourceBundleName plus the "_ja" suffix,
 * which is how ResourceBundle.getBundle picks this bundle for a Japanese locale.
 */
public class DirectMarketingResBundle_ja extends ListResourceBundle {


    /**
     * Static, so callers can build image paths without a bundle instance; for example, the folder
     * plus the value under IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE gives
     * ".../res/images/RFMAnalysis.png".
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the base name without a locale suffix, so passing it to ResourceBundle.getBundle
     * lets the runtime choose this class or another locale variant.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
    }

    /**
     * Slash-separated to mirror this class's package path and ending in a slash, so a file name
     * from the table can be appended directly.
     */
    static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";

    /**
     * Each row is a key followed by its value, and keys are matched exactly as spelled: most use
     * MARETING, while the third subtitle key uses MARKETING. The last value is an Integer
     * autoboxed from KeyEvent.VK_D, not a String, so it must be read with getObject because
     * getString would throw ClassCastException. The "(D)" at the end of the checkbox label shows
     * that same letter.
     */
    private static final Object[][] contents = {
                {"IDS_DIRECT_MARETING_TITLE"                                     , "ダイレクト マーケティング"},
                {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE"                        , "RFMAnalysis.png"},
                {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE"                     , "segmentContact.png"},
                {"IDS_DIRECT_MARETING_PROFILE_IMAGE"                             , "profile.png"},
                {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE"                         , "postalcodes.png"},
                {"IDS_DIRECT_MARETING_PURCHASE_IMAGE"                            , "puchase.png"},
                {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE"                     , "controlPackage.png"},
                {"IDS_DIRECT_MARETING_SCORING_IMAGE"                             , "scoring.png"},
                {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL"                        , "最良の連絡先を特定する (RFM分析)"},
                {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL"                     , "連絡先をクラスタにセ グメント化する"},
                {"IDS_DIRECT_MARETING_PROFILE_LABEL"                             , "オファーに回答した連絡 先のプロファイルを生成"},
                {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL"                         , "上位の回答郵便番号を特 定する"},
                {"IDS_DIRECT_MARETING_PURCHASE_LABEL"                            , "購入の可能性が高い連 絡先を選択する"},
                {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL"                     , "キャンペ ーンの 有効 性の比較"},
                {"IDS_DIRECT_MARETING_SCORING_LABEL"                             , "モデル ファイルのスコア を適用"},
                {"IDS_DIRECT_MARETING_DESCRIPTION"                               , "次の手法のいずれかを選択してください:"},
                {"IDS_DIRECT_MARETING_SUB_TITLE1"                                , "連絡先について"},
                {"IDS_DIRECT_MARETING_SUB_TITLE2"                                , "マーケティング キャンペーンを改善する"},
                {"IDS_DIRECT_MARKETING_SUB_TITLE3"                               , "マイ データをスコアリング"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE"                          , "RFM 分析: データ形式"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL"                   , "マイ データ:"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE"              , "RFMTransactionDataLarge.png"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE"                 , "RFMCustomerDataLarge.png"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA"               , "トランザクション データ"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC"          , "各行に 1 トランザクションのデータが含まれます。 トランザクションは分析対象の顧客別に集計されます。"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA"                  , "顧客データ"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC"             , "各行に 1 顧客のデータが含まれます。 データはすでにトランザクションで結合されています。"},
                {"IDS_DIRECT_MARETING_MLEVEL_TITLE"                              , "測定の尺度"},
                {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE"                      , "nominalField.png"},
                {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE"                      , "ordinalField.png"},
                {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE"                        , "scaleField.png"},
                {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION"                , "最適な結果を生成するために、個のダイアログを使用する前に分析の各フィールドの測定の尺度を設定してください。"},
                {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION"               , "名義型の測定の尺度は、地域または郵便番号など、順位が着いていないカテゴリを含むフィールド向けのものです。 文字列または数値型を指定できます。"},
                {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION"                , "順序型の測定の尺度は、評価 (1=低、2=中、3=高) など、順位の付いたカテゴリを含むフィールド向けのものです。 数値型を指定します。"},
                {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION"                  , "連続型の測定の尺度は、年齢(単位: 才)や収入(単位: 円)など、値間の距離の比較が適しているフィールド向けのものです。 常に数値型となります。"},
                {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO"                      , "「ヘルプ」ボタンをクリックして、測定の尺度の設定方法を学習します。"},
                {"IDS_DONT_SHOW_DIALOG"                                          , "このダイアログを今後表示しない。(D)"},
                {"IDS_DONT_SHOW_DIALOG_KEY"                                      , KeyEvent.VK_D}
    };

    /**
     * Returns the shared static array itself, and ListResourceBundle builds its lookup from it on
     * first use, so every row must be a non-null key/value pair.
     */
    public Object[][] getContents(){ return contents; }
}
