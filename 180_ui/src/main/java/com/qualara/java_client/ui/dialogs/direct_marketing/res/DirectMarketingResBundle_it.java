/*
 * Supplies the Italian text and image file names for the direct marketing dialogs as a
 * ListResourceBundle, so a ResourceBundle lookup for an Italian locale finds each key in the
 * contents table. Two static helpers return the shared image folder and this bundle's own class
 * name. getContents hands the table to the ResourceBundle machinery, which reads it when a key is
 * first looked up.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

public class DirectMarketingResBundle_it extends ListResourceBundle{

	/**
	 * Slash-separated resource path ending in a slash, so an image value can be appended with no
	 * separator: appending RFMAnalysis.png gives .../res/images/RFMAnalysis.png.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/"; // NON-NLS
	
	/**
	 * Static, so callers can reach the folder without creating a bundle; the Japanese bundle
	 * returns the same string, so the image files are shared across locales.
	 */
	static public String getImageFolder(){
		return IMAGES_DIR;
	}

	
	/**
	 * Returns this class's fully qualified name with the _it suffix included, so as a base name
	 * for ResourceBundle.getBundle it points at this class rather than at a locale-neutral base.
	 */
	static public String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_it";
	}
	
	/**
	 * Returns the static array itself rather than a copy, so every instance shares it, and
	 * changing a row would change the table for all of them.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	
	private static final Object[][] contents = new Object[][]{
        {"IDS_DIRECT_MARETING_TITLE","Direct marketing"},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE","RFMAnalysis.png"},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE","segmentContact.png"},
        {"IDS_DIRECT_MARETING_PROFILE_IMAGE","profile.png"},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE","postalcodes.png"},
        {"IDS_DIRECT_MARETING_PURCHASE_IMAGE","puchase.png"},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE","controlPackage.png"},
        {"IDS_DIRECT_MARETING_SCORING_IMAGE","scoring.png"},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL","Aiutami a individuare i contatti migliori (Analisi RFM)"},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL","Segmenta i miei contatti in cluster"},
        {"IDS_DIRECT_MARETING_PROFILE_LABEL","Genera profili dei contatti che hanno risposto a un'offerta"},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL","Identifica i codici postali con la risposta migliore"},
        {"IDS_DIRECT_MARETING_PURCHASE_LABEL","Seleziona contatti con maggiore probabilit\u00E0 di acquisto"},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL","Confronta efficacia delle campagne (Test pacchetto di controllo)"},
        {"IDS_DIRECT_MARETING_SCORING_LABEL","Applica punteggi da un file del modello"},
        {"IDS_DIRECT_MARETING_DESCRIPTION","Scegliere una delle tecniche seguenti:"},
        {"IDS_DIRECT_MARETING_SUB_TITLE1","Migliora la comprensione dei miei contatti"},
        {"IDS_DIRECT_MARETING_SUB_TITLE2","Migliora le mie campagne di marketing"},
        {"IDS_DIRECT_MARKETING_SUB_TITLE3","Calcola punteggio dei miei dati"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE","Analisi RFM: Formato dati"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL","I miei dati sono:"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE","RFMTransactionDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE","RFMCustomerDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA","Dati transazioni"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC","Ciascuna riga contiene dati per una transazione. Le transazioni verranno aggregate dal cliente per l'analisi."},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA","Dati clienti"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC","Ciascuna riga contiene i dati per un solo cliente. I dati sono gi\u00E0 stati combinati per cliente in base alle transazioni."},
        {"IDS_DIRECT_MARETING_MLEVEL_TITLE","Livello di misurazione"},
        {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE","nominalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE","ordinalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE","scaleField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION","Prima di utilizzare questa finestra di dialogo, impostare il livello di misurazione di ogni campo dell'analisi per ottenere risultati ottimali."},
        {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION","Il livello di misurazione nominale \u00E8 per i campi che contengono categorie non classificate, per esempio la regione o il codice postale. Tali campi possono essere stringa o numerici."},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION","Il livello di misurazione ordinale \u00E8 per i campi che contengono categorie classificate, per esempio le valutazioni (1=scarso, 2=medio, 3=alto). Tali campi devono essere numerici."},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION","Il livello di misurazione continuo \u00E8 per i campi in cui sono appropriati i confronti tra le distanze dei valori, per esempio l'et\u00E0 espressa in anni o il reddito in dollari. Tali campi sono sempre numerici."},
        {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO","Fare clic sul pulsante Aiuto per informazioni su come impostare i livelli di misurazione."},
        {"IDS_DONT_SHOW_DIALOG","Non mostrare pi\u00f9 questa finestra in futuro."},
        {"IDS_DONT_SHOW_DIALOG_KEY",69},
        

   };
	
	
}
