/*
 * Supplies the Russian-language texts and image file names for a direct marketing dialog as a
 * ListResourceBundle, so that lookups by key return localized titles, task labels, descriptions
 * and measurement-scale help. The static helpers expose the image resource folder and the bundle's
 * own class name. Values come only from the fixed key/value table returned by getContents, which
 * the base class reads to answer getString and getObject calls.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents, and key matching is exact and
 * case-sensitive, so callers must use each key exactly as spelled in the table, including the one
 * that reads MARKETING where the rest read MARETING. A key absent here falls through to a parent
 * bundle if one is chained, otherwise getString throws MissingResourceException.
 */
public class DirectMarketingResBundle_ru extends ListResourceBundle{
	/**
	 * Slash-separated with a trailing slash, so a file name from the table can be appended
	 * directly to form a classpath resource path, for example this folder followed by
	 * "scoring.png" for the scoring image entry.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
	
    /**
     * Static, so callers can build image paths without loading a bundle instance; the image
     * entries in the table hold only bare file names.
     */
    static public String getImageFolder() {
        return IMAGES_DIR;
    }

    // resource bundle name
    static public String getDefaultResourceBundleName() {
        // Gives the fully qualified name of this class, including its "_ru" suffix. When used as a
        // base name for ResourceBundle.getBundle, the candidate search starts from that name, so
        // it resolves to this class unless a bundle with a further locale suffix exists.
        return DirectMarketingResBundle_ru.class.getName() ;
    }
    /* Keys used for localization */
	private static final Object[][] contents =
	{
	   /* IDS_DIRECT_MARETING_TITLE */
	   {"IDS_DIRECT_MARETING_TITLE","Прямой маркетинг"},
	   /** IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE **/
	   {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE","RFMAnalysis.png"},
	   /* IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE */
	   {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE","segmentContact.png"},
	   /* IDS_DIRECT_MARETING_PROFILE_IMAGE */
	   {"IDS_DIRECT_MARETING_PROFILE_IMAGE","profile.png"},
	   /* IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE */
	   {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE","postalcodes.png"},
	   /* IDS_DIRECT_MARETING_PURCHASE_IMAGE */
	   {"IDS_DIRECT_MARETING_PURCHASE_IMAGE","puchase.png"},
	   /* IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE */
	   {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE","controlPackage.png"},
	   /* IDS_DIRECT_MARETING_SCORING_IMAGE */
	   {"IDS_DIRECT_MARETING_SCORING_IMAGE","scoring.png"},
	   /* IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL */
	   {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL","Идентифицировать лучших клиентов (RFM-анализ)"},
	   /* IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL */
	   {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL","Сегментировать клиентов (существующих или потенциальных)"},
	   /* IDS_DIRECT_MARETING_PROFILE_LABEL */
	   {"IDS_DIRECT_MARETING_PROFILE_LABEL","Создать профили клиентов, ответивших на предложение"},
	   /* IDS_DIRECT_MARETING_POSTAL_CODE_LABEL */
	   {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL","Найти почтовые индексы с наибольшим уровнем отклика"},
	   /* IDS_DIRECT_MARETING_PURCHASE_LABEL */
	   {"IDS_DIRECT_MARETING_PURCHASE_LABEL","Выбрать клиентов, наиболее склонных совершить покупку."},
	   /* IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL */
	   {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL","Сравнить эффективность кампаний (проверка контрольным предложением)"},
	   /* IDS_DIRECT_MARETING_SCORING_LABEL */
	   {"IDS_DIRECT_MARETING_SCORING_LABEL","Применить баллы из файла моделей"},
	   /* IDS_DIRECT_MARETING_DESCRIPTION */
	   {"IDS_DIRECT_MARETING_DESCRIPTION","Выберите одну из перечисленных ниже задач:"},
	   /* IDS_DIRECT_MARETING_SUB_TITLE1 */
	   {"IDS_DIRECT_MARETING_SUB_TITLE1","Понимание клиентов (существующих и потенциальных)"},
	   /* IDS_DIRECT_MARETING_SUB_TITLE2 */
	   {"IDS_DIRECT_MARETING_SUB_TITLE2","Повышение эффективности маркетинговых кампаний"},
	   /* IDS_DIRECT_MARKETING_SUB_TITLE3 */
	   {"IDS_DIRECT_MARKETING_SUB_TITLE3","Выполнить скоринг моих данных"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_TITLE */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE","RFM-анализ: Формат данных"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL","Мои данные:"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE","RFMTransactionDataLarge.png"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE","RFMCustomerDataLarge.png"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA","Данные о транзакциях"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC","Каждая строка содержит данные для одной транзакции. Для проведения анализа транзакции будут сгруппированы по идентификаторам клиентов."},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA","Данные о клиентах"},
	   /* IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC */
	   {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC","В каждой строке содержатся данные по одному клиенту. Данные уже были переведены с уровня транзакций на уровень клиентов."},
	   /* IDS_DIRECT_MARETING_MLEVEL_TITLE */
	   {"IDS_DIRECT_MARETING_MLEVEL_TITLE","Шкала измерения"},
	   /* IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE */
	   {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE","nominalField.png"},
	   /* IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE */
	   {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE","ordinalField.png"},
	   /* IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE */
	   {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE","scaleField.png"},
	   /* IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION */
	   {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION","Чтобы получить оптимальные результату, прежде чем использовать это диалоговое окно, обязательно задайте шкалу измерения для каждого поля, включаемого в анализ."},
	   /* IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION */
	   {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION","Номинальная шкала измерений используется для полей, в которых содержатся категории, не имеющие однозначного естественного порядка, например регион или почтовый индекс. Такие поля могут быть как текстовыми, так и числовыми."},
	   /* IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION */
	   {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION","Порядковая шкала измерений используется для полей, в которых содержатся упорядоченные категории, например, рейтинг (1=низкий, 2=средний, 3=высокий). Такие поля всегда числовые."},
	   /* IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION */
	   {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION","Количественная шкала измерений используется для полей, в которых можно оценивать расстояния между значениями, например, возраст в годах или доход в рублях. Такие поля всегда числовые."},
	   /* IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO */
	   {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO","Щелкните по кнопке Справка, чтобы узнать, как задать шкалу измерений."},
	   /* IDS_DONT_SHOW_DIALOG */
	   {"IDS_DONT_SHOW_DIALOG","Больше не показывать это диалоговое окно."},
	   /* IDS_DONT_SHOW_DIALOG_KEY */
	   {"IDS_DONT_SHOW_DIALOG_KEY",68}
	  };	
	/**
	 * Returns the one static array on every call rather than building a new table. Each row must
	 * hold exactly two elements, a String key and a non-null value, since ListResourceBundle
	 * rejects null keys or values while loading. Most values are Strings, but the last row holds
	 * the autoboxed Integer 68, so that entry can only be read with getObject; getString on its
	 * key throws ClassCastException.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
