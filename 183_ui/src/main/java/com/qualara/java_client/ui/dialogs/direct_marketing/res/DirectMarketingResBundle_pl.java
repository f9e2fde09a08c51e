/*
 * Supplies Polish text, image file names and one integer value for the direct-marketing dialogs as
 * a ListResourceBundle keyed by identifier strings. The base class calls getContents to load the
 * key/value rows into its lookup, after which getString or getObject resolves a key. Two static
 * helpers sit beside the table. One gives a folder path that, prefixed to an image file name from
 * the table, forms a full resource path. The other gives this class's fully qualified name for
 * passing to ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

/**
 * Only the contents table is supplied here; key lookup, fallback to parent bundles and caching are
 * inherited from ListResourceBundle.
 */
public class DirectMarketingResBundle_pl extends ListResourceBundle {
	
	// images folder (see method 'getImageFolder()')
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
	
	/* returns the images folder
	 */
	public static String getImageFolder() {
		// The path uses slashes and ends with one, so appending a bare name such as "scoring.png"
		// gives ".../res/images/scoring.png" with no separator to add.
		return IMAGES_DIR;
	}
	
	/* returns the name of this resource bundle
	 * 
	 */
	public static String getDefaultResourceBundleName() {
		// The returned name already ends in the _pl suffix, so passing it to
		// ResourceBundle.getBundle names this Polish class directly rather than a base name that
		// the locale would extend.
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_pl";
	}
	
	/**
	 * Each row is a {key, value} pair, and image rows hold bare file names with no folder part.
	 * Every value is a String except IDS_DONT_SHOW_DIALOG_KEY, whose int literal autoboxes to an
	 * Integer, so reading that key with getString throws ClassCastException and getObject must be
	 * used instead. A null key or value in any row would make the base class throw
	 * NullPointerException when it loads the table.
	 */
	private static final Object[][] contents = {
			
			// titles
			{"IDS_DIRECT_MARETING_TITLE", "Marketing bezpośredni"},			
			
			
			// images for each of the analysis types
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png" },
			{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png" },
			{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png" },
			{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png" },
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png" },
			{"IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png" },
			
			
			
			
			// labels of each of the analysis types
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Zidentyfikuj najlepsze kontakty (Analiza RFM)"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Dokonaj segmentacji klientów"},
			{"IDS_DIRECT_MARETING_PROFILE_LABEL", "Utwórz profile kontaktów odpowiadających na ofertę"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Zidentyfikuj regiony najbardziej reaktywne"},
			{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Wybierz kontakty z największym prawdopodobieństwem zakupu"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Porównaj efektywność kampanii (Test pakietu kontrolnego)"},
			{"IDS_DIRECT_MARETING_SCORING_LABEL", "Zastosuj ocenianie bazując na modelu"},
			
						
			// general descriptions
			{"IDS_DIRECT_MARETING_DESCRIPTION", "Wybierz jedną z poniższych technik:"},
			{"IDS_DIRECT_MARETING_SUB_TITLE1", "Zrozumienie kontaktów z klientami"}, 
			{"IDS_DIRECT_MARETING_SUB_TITLE2", "Usprawnienie kampanii marketingowych"},
			{"IDS_DIRECT_MARKETING_SUB_TITLE3", "Przeprowadzenie scoringu danych"},
			
			// analysis RFM specific
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Analiza RFM: Format danych"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Analizowane dane zawierają:"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Dane transakcyjne"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Każdy wiersz zawiera dane związane z pojedynczą transakcją. Dla potrzeb analizy informacje o transakcjach będą łączone według identyfikatorów klientów."},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Dane o klientach"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Każdy pojedynczy wiersz zawiera dane dotyczące jednego klienta. Dane o transakcjach zostały już połączone ze sobą na poziomie klienta."},
			
			// measurement level dialog
			{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Poziom pomiaru"},
			{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png" },
			{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Zanim rozpoczniesz analizę, zweryfikuj właściwe określenie poziomu pomiaru zmiennych. Prowadzi to do uzyskania optymalnych wyników."},
			{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Nominalny poziom pomiaru jest odpowiedni dla zmiennych zawierających nierangowane kategorie, takie jak na przykład region lub kod pocztowy. Mogą być to zarówno zmienne testowe jak i numeryczne."},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Porządkowy poziom pomiaru jest odpowiedni dla zmiennych zawierających kategorie z rangami, na przykład stopień (1=niski, 2=średni, 3=wysoki). Powinny być to zmienne numeryczne."},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Ilościowy poziom pomiaru charakteryzuje zmienne, w których odległości pomiędzy ich wartościami są porównywalne, na przykład wiek wyrażony w latach lub przychody w kwotach pieniężnych. Są to zawsze zmienne numeryczne."},
			{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Kliknij przycisk Pomoc, aby dowiedzieć się więcej na temat definiowania poziomu pomiaru zmiennych."},
			
			// "don't show this dialog again" option
			
			{"IDS_DONT_SHOW_DIALOG", "Nie pokazuj tego okna dialogowego w przyszłości"},
			{"IDS_DONT_SHOW_DIALOG_KEY", 78},
			
			
	};

	/**
	 * ListResourceBundle calls this when it builds its lookup, not on every getString call.
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is returned, not a copy, so the base class reads the same rows
		// each instance shares.
		return contents;
	}
}
