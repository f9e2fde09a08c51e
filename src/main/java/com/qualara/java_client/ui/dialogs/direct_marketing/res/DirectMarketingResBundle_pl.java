/*
 * Supplies the Polish texts for a direct-marketing dialog as a ListResourceBundle. The bundle maps
 * string keys to titles, labels, descriptions, image file names and one integer value, all held in
 * a single static array. Static helpers give the image folder and this bundle's own class name so
 * callers can locate both the images and the bundle.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

public class DirectMarketingResBundle_pl extends ListResourceBundle {
	/**
	 * Slash-separated and ending in a slash, so an image file name from the table can be appended
	 * directly to form a classpath resource path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
	
	/**
	 * The image entries in the table hold only bare file names, so this folder must be prefixed to
	 * them before loading.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the fully qualified name of this Polish class itself rather than a locale-neutral
	 * base name, so the Polish texts are found through this name whatever the default locale is.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_pl";
	}
	
	/**
	 * Each row is a key and value pair. Most values are Strings, but the last entry holds an
	 * Integer, the character code of 'N' (78), so it must be read with getObject; getString on
	 * that key would throw ClassCastException.
	 */
	private static final Object[][] contents = {
		{"IDS_DIRECT_MARETING_TITLE", "Marketing bezpośredni"},
		{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
		{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
		{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
		{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
		{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
		{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
		{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Zidentyfikuj najlepsze kontakty (Analiza RFM)"},
		{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Dokonaj segmentacji klientów"},
		{"IDS_DIRECT_MARETING_PROFILE_LABEL", "Utwórz profile kontaktów odpowiadających na ofertę"},
		{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Zidentyfikuj regiony najbardziej reaktywne"},
		{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Wybierz kontakty z największym prawdopodobieństwem zakupu"},
		{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Porównaj efektywność kampanii (Test pakietu kontrolnego)"},
		{"IDS_DIRECT_MARETING_DESCRIPTION", "Wybierz jedną z poniższych technik:"},
		{"IDS_DIRECT_MARETING_SUB_TITLE1", "Zrozumieć kontakty z klientami"},
		{"IDS_DIRECT_MARETING_SUB_TITLE2", "Usprawnij kampanie marketingowe"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Analiza RFM: Format danych"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Analizowane dane zawierają:"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Dane transakcyjne"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Każdy wiersz zawiera dane związane z pojedynczą transakcją. Dla potrzeb analizy informacje o transakcjach będą łączone według identyfikatorów klientów."},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Dane o klientach"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Każdy pojedynczy wiersz zawiera dane dotyczące jednego klienta. Dane o transakcjach zostały już połączone ze sobą na poziomie klienta."},
		{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Poziom pomiaru"},
		{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
		{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
		{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
		{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Zanim rozpoczniesz analizę, zweryfikuj właściwe określenie poziomu pomiaru zmiennych. Prowadzi to do uzyskania optymalnych wyników."},
		{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Nominalny poziom pomiaru jest odpowiedni dla zmiennych zawierających nierangowane kategorie, takie jak na przykład region lub kod pocztowy. Mogą być to zarówno zmienne testowe jak i numeryczne."},
		{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Porządkowy poziom pomiaru jest odpowiedni dla zmiennych zawierających kategorie z rangami, na przykład stopień (1=niski, 2=średni, 3=wysoki). Powinny być to zmienne numeryczne."},
		{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Ilościowy poziom pomiaru charakteryzuje zmienne, w których odległości pomiędzy ich wartościami są porównywalne, na przykład wiek wyrażony w latach lub przychody w kwotach pieniężnych. Są to zawsze zmienne numeryczne."},
		{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Kliknij przycisk Pomoc, aby dowiedzieć się więcej na temat definiowania poziomu pomiaru zmiennych."},
		{"IDS_DONT_SHOW_DIALOG", "Nie pokazuj tego okna dialogowego w przyszłości"},
		{"IDS_DONT_SHOW_DIALOG_KEY", (int)'N'}
	};

	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy, so callers must not modify its
		// rows.
		return contents;
	}
}
