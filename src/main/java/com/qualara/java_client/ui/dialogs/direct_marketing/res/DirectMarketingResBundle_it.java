/*
 * Supplies Italian text for the same direct marketing screens as the Spanish bundle, with the same
 * keys in the same order and the same image file names; only the display text differs.
 * ListResourceBundle reads the pairs through getContents. Image entries hold bare file names that
 * the folder from getImageFolder can prefix. IDS_DONT_SHOW_DIALOG_KEY holds an Integer from
 * KeyEvent, so it must be read with getObject, because getString would throw ClassCastException.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 *
 *  Resource strings for a given language (Italian)
 *
 */
public class DirectMarketingResBundle_it extends ListResourceBundle
{
    // the values for the different resource strings
    static private final Object contents[][] =
    {
      {"IDS_DIRECT_MARETING_TITLE", "Direct marketing"},
      {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
      {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
      {"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
      {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
      {"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
      {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
      {"IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png"},
      {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Aiuta a individuare i contatti migliori (Analisi RFM)"},
      {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Segmenta i contatti in cluster"},
      {"IDS_DIRECT_MARETING_PROFILE_LABEL", "Genera profili dei contatti che hanno risposto a un'offerta"},
      {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Identifica i codici postali con la risposta migliore"},
      {"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Seleziona contatti con maggiore probabilità di acquisto"},
      {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Confronta efficacia delle campagne (Test package di controllo)"},
      {"IDS_DIRECT_MARETING_SCORING_LABEL", "Applica punteggi da un file del modello"},
      {"IDS_DIRECT_MARETING_DESCRIPTION", "Scegliere una delle tecniche seguenti:"},
      {"IDS_DIRECT_MARETING_SUB_TITLE1", "Ulteriori informazioni sui contatti"},
      {"IDS_DIRECT_MARETING_SUB_TITLE2", "Migliora le campagne di marketing"},
      {"IDS_DIRECT_MARKETING_SUB_TITLE3", "Calcola punteggio dei dati"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Analisi RFM: Formato dati"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "I dati personali sono:"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Dati della transazione"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC",
         "Ciascuna riga contiene dati per una transazione. Le transazioni verranno combinate in base agli identificativi cliente, per l'analisi."},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Dati clienti"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC",
         "Ciascuna riga contiene i dati per un solo cliente. I dati sono già stati combinati per cliente in base alle transazioni."},
      {"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Livello di misurazione"},
      {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
      {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
      {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
      {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Prima di utilizzare questa finestra di dialogo, impostare il livello di misurazione di ogni campo dell'analisi per ottenere risultati ottimali."},
      {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Il livello di misurazione nominale è per i campi che contengono categorie non classificate, per esempio la regione o il codice postale. Tali campi possono essere stringa o numerici."},
      {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Il livello di misurazione ordinale è per i campi che contengono categorie classificate, per esempio le valutazioni (1=scarso, 2=medio, 3=alto). Tali campi devono essere numerici."},
      {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Il livello di misurazione continuo è per i campi in cui sono appropriate le comparazioni tra le distanze dei valori, per esempio l'età espressa in anni o il reddito in dollari. Tali campi sono sempre numerici."},
      {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Fare clic sul pulsante Guida per informazioni su come impostare i livelli di misurazione."},
      {"IDS_DONT_SHOW_DIALOG", "Non mostrare più questa finestra in futuro."},
      {"IDS_DONT_SHOW_DIALOG_KEY", Integer.valueOf(KeyEvent.VK_D)}
    };  

    /**
     * This is the slash-separated classpath folder for the images, ending in a slash so a table
     * value such as profile.png can be appended directly. It matches the folder in the Spanish
     * bundle, so a picture changed there changes here too.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
    
    /**
   * Gets image folder.
   *
   * @return the image folder
   */
  public static String getImageFolder(){
      // Static, so an image path can be built before or without resolving a bundle for a locale.
      return IMAGES_DIR;
  }
  
    /**
   * Gets default resource bundle name.
   *
   * @return the default resource bundle name
   */
  public static String getDefaultResourceBundleName(){
    // This base name is this class name without _it. ResourceBundle.getBundle called with it and
    // an Italian locale resolves to this class, and any key absent here is looked up in the parent
    // bundles of the locale chain, if present.
    return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
  }

    /**
     * Retrieves the resources
     */
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy. ListResourceBundle loads its pairs into a
        // table on first lookup: a null key or value throws NullPointerException, and a key given
        // twice keeps the later value. Lookups match key text exactly, so
        // IDS_DIRECT_MARKETING_SUB_TITLE3 must be requested as spelled, unlike the other keys
        // spelled MARETING.
        return contents;
    }
}
