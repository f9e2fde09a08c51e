/*
 * Supplies Spanish text for a direct marketing technique chooser, an RFM data format choice and a
 * measurement level notice. The text is held as key-value pairs that ListResourceBundle reads
 * through getContents. Entries ending in _IMAGE hold bare file names with no folder, which the
 * path from getImageFolder can prefix, while label and description entries hold display text.
 * IDS_DONT_SHOW_DIALOG_KEY holds an Integer key code from KeyEvent rather than a String, so it
 * must be read with getObject; getString would throw ClassCastException on it.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 *
 *  Resource strings for a given language (Spanish)
 *
 */
public class DirectMarketingResBundle_es extends ListResourceBundle
{
    // the values for the different resource strings
    static private final Object contents[][] =
    {
      {"IDS_DIRECT_MARETING_TITLE", "Marketing directo"},
      {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
      {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
      {"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
      {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
      {"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
      {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
      {"IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png"},
      {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Ayudar a identificar mis mejores contactos (Análisis RFM)"},
      {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Segmentar mis contactos en clústeres"},
      {"IDS_DIRECT_MARETING_PROFILE_LABEL", "Generar perfiles de mis contactos que han respondido a una oferta"},
      {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Identificar los códigos postales con mayor índice de respuesta"},
      {"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Seleccionar los contactos con más posibilidades de compra"},
      {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Comparar eficacia de campañas (Prueba de paquete de control)"},
      {"IDS_DIRECT_MARETING_SCORING_LABEL", "Aplicar puntuaciones desde un archivo de modelo"},
      {"IDS_DIRECT_MARETING_DESCRIPTION", "Seleccione una de las siguientes técnicas:"},
      {"IDS_DIRECT_MARETING_SUB_TITLE1", "Comprender mis contactos"},
      {"IDS_DIRECT_MARETING_SUB_TITLE2", "Mejorar mis campañas de marketing"},
      {"IDS_DIRECT_MARKETING_SUB_TITLE3", "Puntuar mis datos"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Análisis RFM: Formato de datos"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Mis datos son:"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Datos de transacción"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC",
         "Cada fila contiene datos para una transacción. Las transacciones se combinarán mediante identificadores de clientes para el análisis."},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Datos de cliente"},
      {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Cada fila contiene datos de un cliente. Los datos ya se han combinado por el cliente en las transacciones."},
      {"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Nivel de medición"},
      {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
      {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
      {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
      {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Para obtener resultados óptimos, asegúrese de establecer el nivel de medición de cada campo en su análisis antes de utilizar este cuadro de diálogo."},
      {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "El nivel de medición nominal es para campos con categorías clasificar, por ejemplo región o código postal. Pueden ser campos de cadena o numéricos."},
      {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "El nivel de medición ordinal es para campos con categorías ordenadas, por ejemplo valoraciones (1=bajo, 2=medio, 3=alto). Deben ser numéricos."},
      {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "El nivel de medición continua es para campos en los que las comparaciones de distancia entre los valores son adecuadas, por ejemplo edad en años o ingresos en dólares. Son siempre numéricos."},
      {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Pulse en el botón Ayuda para concer cómo establecer los niveles de medición."},
      {"IDS_DONT_SHOW_DIALOG", "No volver a mostrar este cuadro de diálogo."},
      {"IDS_DONT_SHOW_DIALOG_KEY", Integer.valueOf(KeyEvent.VK_D)}
    };

    /**
     * This is the classpath resource path to the images, written with slashes and ending in one.
     * An image file name from the table, such as RFMAnalysis.png, can therefore be appended
     * directly. The path is identical to the one in the Italian bundle, so both locales resolve to
     * one image set.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
    
    /**
   * Gets image folder.
   *
   * @return the image folder
   */
  public static String getImageFolder(){
      // Static, so callers can build image paths without loading a bundle instance.
      return IMAGES_DIR;
  }
  
    /**
   * Gets default resource bundle name.
   *
   * @return the default resource bundle name
   */
  public static String getDefaultResourceBundleName(){
    // This base name is this class name without the _es suffix. ResourceBundle.getBundle called
    // with this name and a Spanish locale resolves to this class, and keys absent here fall back
    // to parent bundles if any exist.
    return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
  }

    /**
     * Retrieves the resources
     */
    public Object[][] getContents()
    {
        // Returns the static array itself. ListResourceBundle copies its pairs into a lookup table
        // on first access, so a null key or value throws NullPointerException there, and a
        // repeated key keeps only its later value. Keys are matched exactly, so
        // IDS_DIRECT_MARKETING_SUB_TITLE3 must be requested with that spelling, unlike its
        // neighbours spelled MARETING.
        return contents;
    }
}
