/*
 * Supplies the Russian text for the direct marketing dialogs as a ListResourceBundle: a static
 * key/value table holding labels, titles, image file names and one Integer value. Java's
 * ResourceBundle machinery reads the table through getContents. Two static helpers give callers
 * the image folder path and the base bundle name, so they can resolve images and load the right
 * locale variant.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

/**
 * The "_ru" suffix follows ResourceBundle naming, so this class is the Russian variant of the base
 * name returned by getDefaultResourceBundleName.
 */
public class DirectMarketingResBundle_ru extends ListResourceBundle{
    /**
     * Each row is {key, value}. Keys must be non-null and should be unique within the table. Most
     * values are Strings, so getString works for them. IDS_DONT_SHOW_DIALOG_KEY holds an Integer,
     * so callers must read it with getObject; getString on that key throws ClassCastException. The
     * image entries hold only bare file names, with no directory.
     */
    private static final Object[][] contents = new Object[][] {
        // General DM strings
        {"IDS_DIRECT_MARETING_TITLE", ("Прямой маркетинг")},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", ("RFMAnalysis.png")},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", ("segmentContact.png")},
        {"IDS_DIRECT_MARETING_PROFILE_IMAGE", ("profile.png")},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", ("postalcodes.png")},
        {"IDS_DIRECT_MARETING_PURCHASE_IMAGE", ("puchase.png")},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", ("controlPackage.png")},
        {"IDS_DIRECT_MARETING_SCORING_IMAGE", ("scoring.png")},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", ("Идентифицировать лучших клиентов (RFM-анализ)")},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", ("Сегментировать клиентов (существующих или потенциальных)")},
        {"IDS_DIRECT_MARETING_PROFILE_LABEL", ("Создать профили клиентов, ответивших на предложение")},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", ("Найти почтовые индексы с наибольшим уровнем отклика")},
        {"IDS_DIRECT_MARETING_PURCHASE_LABEL", ("Выбрать клиентов, наиболее склонных совершить покупку.")},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", ("Сравнить эффективность кампаний (проверка контрольным предложением)")},
        {"IDS_DIRECT_MARETING_SCORING_LABEL", ("Применить значения скоринга из файла моделей")},
        // End DM general strings

        {"IDS_DIRECT_MARETING_DESCRIPTION", "Выберите одну из перечисленных ниже задач:"},
        {"IDS_DIRECT_MARETING_SUB_TITLE1", "Понимание клиентов (существующих и потенциальных)"},
        {"IDS_DIRECT_MARETING_SUB_TITLE2", "Повышение эффективности маркетинговых кампаний"},
        {"IDS_DIRECT_MARKETING_SUB_TITLE3", "Выполнить скоринг моих данных"},

        // Start RFM Format strings
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM-анализ: Формат данных"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Мои данные:"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Данные о транзакциях"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Каждая строка содержит данные для одной транзакции. Транзакции будут сгруппированы по клиентам для анализа."},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Данные о клиентах"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "В каждой строке содержатся данные по одному клиенту. Данные уже были переведены с уровня транзакций на уровень клиентов."},
        // End RFM Format strings
        
    	// Start MLevel strings
        {"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Шкала измерений"},
        {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Чтобы получить оптимальные результату, прежде чем использовать это диалоговое окно, обязательно задайте шкалу измерения для каждого поля, включаемого в анализ."},
        {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Номинальная шкала измерений используется для полей, в которых содержатся категории, не имеющие однозначного естественного порядка, например регион или почтовый индекс. Такие поля могут быть как текстовыми, так и числовыми."},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Порядковая шкала измерений используется для полей, в которых содержатся упорядоченные категории, например, рейтинг (1=низкий, 2=средний, 3=высокий). Такие поля всегда должны быть числовыми."},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Количественная шкала измерений используется для полей, в которых можно оценивать расстояния между значениями, например, возраст в годах или доход в рублях.  Такие поля всегда должны быть числовыми."},
        {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Щелкните по кнопке Справка, чтобы узнать, как задать шкалу измерений."},
        {"IDS_DONT_SHOW_DIALOG", "Больше не показывать это диалоговое окно."},
        {"IDS_DONT_SHOW_DIALOG_KEY",  Integer.valueOf(68)},
        // End MLevel strings
    };
	
	/**
	 * Uses slashes and ends with a slash, which is the classpath resource form rather than the
	 * dotted class-name form. A file name from the table can be appended directly: "scoring.png"
	 * gives ".../res/images/scoring.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
	
	/**
	 * Static, so callers can get the folder without loading a bundle instance.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the dotted base name with no locale suffix. ResourceBundle.getBundle with that name
	 * and a Russian locale looks for this "_ru" class.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
	}

	/**
	 * ListResourceBundle calls this to build its key lookup. Individual entries are then read with
	 * getString or getObject rather than through this array.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy.
		return contents;
	}//getContents
}
