/*
 * German counterpart of the base direct-marketing bundle. The same keys map to German labels,
 * titles and help texts, while the image entries keep the same PNG names as the base table. When
 * ResourceBundle.getBundle is given the base name and a German locale, it picks this class, and a
 * key not found here is looked up in the parent base bundle. The don't-show-again key code here is
 * VK_S, not the VK_D used in the English and French tables.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DirectMarketingResBundle_de extends ListResourceBundle
{
	/**
	 * Same folder string as in the base bundle, so the shared image names resolve to the same
	 * files for every locale.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/"; //$NON-NLS-1$
	
	/**
	 * Static and independent of locale; hands back the folder constant as is.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the name with the _de suffix, not the base name. Passed to ResourceBundle.getBundle,
	 * it loads this German table whatever the requested locale, because the suffixed name itself
	 * is the last candidate tried.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_de"; //$NON-NLS-1$
	}
	
	/**
	 * Key strings are copied from the base bundle exactly as spelled there, since lookup compares
	 * them character for character. Each value must be non-null, or building the lookup map fails
	 * with NullPointerException. The final entry is an Integer, so reading it with getString
	 * fails; use getObject and unbox it.
	 */
	private static final Object[][] contents = {
			/** The resources for this class. */
			{"IDS_DIRECT_MARETING_TITLE", "Direktmarketing"},
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE","RFMAnalysis.png"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
			{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
			{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Hilfe bei Identifizierung der besten Kontakte (RFM-Analyse)"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Kontakte in Cluster segmentieren"},
			{"IDS_DIRECT_MARETING_PROFILE_LABEL", "Profile der Kontakte erzeugen, die auf ein Angebot reagieren"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Am häufigsten reagierende Postleitzahlen identifizieren"},
			{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Kontakte auswählen, für die ein Kauf am wahrscheinlichsten ist"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Kampagnenwirksamkeit vergleichen (Kontrollpakettest)"},
			{"IDS_DIRECT_MARETING_DESCRIPTION", "Wählen Sie eine der folgenden Techniken:"},	
			{"IDS_DIRECT_MARETING_SUB_TITLE1", "Kontakte verstehen"},
			{"IDS_DIRECT_MARETING_SUB_TITLE2", "Marketingkampagnen verbessern"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM-Analyse: Datenformat"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Meine Daten:"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Transaktionsdaten"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Jede Zeile enthält Daten für eine Transaktion. Transaktionen werden für die Analyse nach Kunden kumuliert."},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Kundendaten"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Jede Zeile enthält Daten für einen Kunden. Die Daten wurden über Transaktionen bereits nach Kunden kombiniert."},
			{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Messniveau"},
			{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Stellen Sie für ein optimales Ergebnis sicher, dass Sie die Messebene für jedes Feld in Ihrer Analyse einstellen, bevor Sie dieses Dialogfeld verwenden."},
			{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Nominale Messniveaus werden für Felder mit nicht geordneten Kategorien verwendet, beispielsweise für Postleitzahlen. Diese Werte können Strings oder numerisch sein."},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Ordinale Messniveaus werden für Felder mit geordneten Kategorien verwendet, beispielsweise Einstufungen (1 = niedrig, 2 = mittel, 3 = hoch). Diese Werte sollten numerisch sein."},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Stetige Messniveaus werden für Felder verwendet, bei denen Abstandsvergleiche der Werte durchgeführt werden, beispielsweise für Altersangaben in Jahren oder Einkommensangaben in Euro. Diese Werte sind immer numerisch."},
			{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Klicken Sie auf die Hilfe-Schaltfläche, um Informationen zur Einstellung der Messebenen zu erhalten."},
			{"IDS_DONT_SHOW_DIALOG", "Dieses Dialogfeld nicht mehr anzeigen."},
			{"IDS_DONT_SHOW_DIALOG_KEY", new Integer(KeyEvent.VK_S)} //$NON-NLS-1$
	};

	/**
	 * Returns the static array itself; ListResourceBundle reads it once to fill its lookup map.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
