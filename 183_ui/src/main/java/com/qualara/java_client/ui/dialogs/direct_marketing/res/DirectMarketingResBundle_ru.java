/*
 * Supplies the Russian text and image file names for the direct marketing dialogs as a Java
 * resource bundle. The bundle holds key–value pairs. ResourceBundle.getBundle picks this class for
 * a Russian locale through its "_ru" name suffix, and ListResourceBundle builds its lookup table
 * from getContents. Static helpers also expose an image folder path and this class's fully
 * qualified name, so callers can find image files and load the bundle directly.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

public class DirectMarketingResBundle_ru extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair, and lookups match keys exactly as written, so the spelling
     * in callers must be the same, including SUB_TITLE3's different prefix. Keys must be unique,
     * and a null key or value makes ListResourceBundle throw NullPointerException when it builds
     * its table. Most values are Strings: either display text or a bare image file name with no
     * folder. The last entry holds an Integer, so it must be read with getObject, because
     * getString on it throws ClassCastException.
     */
    private static final Object[][] contents =
        {
            { "IDS_DIRECT_MARETING_TITLE",                       "Прямой маркетинг" },
            { "IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE",          "RFMAnalysis.png" },
            { "IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE",       "segmentContact.png" },
            { "IDS_DIRECT_MARETING_PROFILE_IMAGE",               "profile.png" },
            { "IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE",           "postalcodes.png" },
            { "IDS_DIRECT_MARETING_PURCHASE_IMAGE",              "puchase.png" },
            { "IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE",       "controlPackage.png" },
            { "IDS_DIRECT_MARETING_SCORING_IMAGE",               "scoring.png" },

            { "IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL",          "Идентифицировать лучших клиентов (RFM-анализ)" },
            { "IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL",       "Сегментировать клиентов (существующих или потенциальных)" },
            { "IDS_DIRECT_MARETING_PROFILE_LABEL",               "Создать профили клиентов, ответивших на предложение" },
            { "IDS_DIRECT_MARETING_POSTAL_CODE_LABEL",           "Найти почтовые индексы с наибольшим уровнем отклика" },
            { "IDS_DIRECT_MARETING_PURCHASE_LABEL",              "Выбрать клиентов, наиболее склонных совершить покупку." },
            { "IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL",       "Сравнить эффективность кампаний (проверка контрольным предложением)" },
            { "IDS_DIRECT_MARETING_SCORING_LABEL",               "Применить значения скоринга из файла моделей" },

            { "IDS_DIRECT_MARETING_DESCRIPTION",                 "Выберите одну из перечисленных ниже задач:" },
            { "IDS_DIRECT_MARETING_SUB_TITLE1",                  "Понимание клиентов (существующих и потенциальных)"},
            { "IDS_DIRECT_MARETING_SUB_TITLE2",                  "Повышение эффективности маркетинговых кампаний" },
            { "IDS_DIRECT_MARKETING_SUB_TITLE3",                 "Выполнить скоринг моих данных" },

            /* RFM FORMAT DIALOG */
            { "IDS_DIRECT_MARETING_RFM_FORMAT_TITLE",            "RFM-анализ: Формат данных" },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL",     "Мои данные:" },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE","RFMTransactionDataLarge.png" },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE",   "RFMCustomerDataLarge.png" },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Данные о транзакциях" },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Каждая строка содержит данные для одной транзакции. Для проведения анализа транзакции будут сгруппированы по идентификаторам клиентов." },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA",    "Данные о клиентах" },
            { "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC","В каждой строке содержатся данные по одному клиенту. Данные уже были переведены с уровня транзакций на уровень клиентов." },

            /* MEASUREMENT LEVEL INFO DIALOG */
            {"IDS_DIRECT_MARETING_MLEVEL_TITLE",                 "Шкала измерения"},
            {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE",         "nominalField.png"},
            {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE",         "ordinalField.png"},
            {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE",           "scaleField.png"},
            {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION",
                    "Чтобы получить оптимальные результату, прежде чем использовать это диалоговое окно, обязательно задайте шкалу "
                            + "измерения для каждого поля, включаемого в анализ."},
            {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION",
                    "Номинальная шкала измерений используется для полей, в которых содержатся категории, не имеющие однозначного естественного порядка, например регион или почтовый индекс. Такие поля могут быть как текстовыми, так и числовыми."},
            {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION",
                    "Порядковая шкала измерений используется для полей, в которых содержатся упорядоченные категории, например, рейтинг (1=низкий, 2=средний, 3=высокий). Такие поля всегда числовые."},
            {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION",
                    "Количественная шкала измерений используется для полей, в которых можно оценивать расстояния между значениями, например, возраст в годах или доход в рублях. Такие поля всегда числовые."},
            {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO",
                    "Щелкните по кнопке Справка, чтобы узнать, как задать шкалу измерений."},
            {"IDS_DONT_SHOW_DIALOG", "Больше не показывать это диалоговое окно."},
    	    {"IDS_DONT_SHOW_DIALOG_KEY", 68}
        };

    /**
     * Slash-separated, with no leading slash and a trailing "/", so a file name from the table can
     * be appended directly; for example, IMAGES_DIR + "scoring.png" gives
     * ".../res/images/scoring.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
    /**
     * Returns the shared constant. The same folder applies no matter which locale's bundle
     * supplied the image file name.
     */
    public static String getImageFolder() { return IMAGES_DIR; }

    /**
     * Returns this class's own name, including the "_ru" suffix, written as a literal, so it must
     * be updated by hand if the class is renamed or moved to another package.
     */
    public static String getDefaultResourceBundleName() { return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_ru"; }

    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it when it builds its
     * lookup table, so any change to the array after that point would not be seen by later
     * lookups.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
