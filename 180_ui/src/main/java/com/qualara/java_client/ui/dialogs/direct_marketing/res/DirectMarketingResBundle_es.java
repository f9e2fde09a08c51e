/*
 * Spanish (es) resources for the direct marketing dialogs, as a ListResourceBundle that pairs
 * string keys with label texts, image file names and a single key code. On the first lookup,
 * ResourceBundle calls getContents once to build its key table. Image entries give file names
 * only, and prefixing each with getImageFolder yields a classpath resource path. The keys and
 * image names are the same as in the de and fr bundles; only the wording and the key code change.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * There are no instance fields, so all instances answer lookups from the one static contents
 * table.
 */
public class DirectMarketingResBundle_es extends ListResourceBundle {

    /**
     * Written in class-loader resource form: slash-separated, no leading slash, ending in a slash.
     * For example, joining it to "profile.png" gives ".../res/images/profile.png".
     */
    static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
    /**
     * Rows are {key, value} pairs. All values are Strings apart from IDS_DONT_SHOW_DIALOG_KEY,
     * where the int KeyEvent.VK_D is autoboxed to Integer, so it must be fetched with getObject
     * because getString on it throws ClassCastException. A null key or value causes a
     * NullPointerException when ResourceBundle builds its table, and a repeated key keeps only one
     * row.
     */
    private static final Object[][] contents = {
        {"IDS_DIRECT_MARETING_TITLE", "Marketing directo"},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
        {"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
        {"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
        {"IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png"},
        {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Ayudar a identificar mis mejores contactos (Análisis RFM)"},
        {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Segmentar mis contactos en conglomerados"},
        {"IDS_DIRECT_MARETING_PROFILE_LABEL", "Generar perfiles de mis contactos que han respondido a una oferta"},
        {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Identifique los códigos postales con mayor índice de respuesta"},
        {"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Seleccione los contactos con más posibilidades de compra"},
        {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Comparar eficacia de campañas (Prueba de paquete de control)"},
        {"IDS_DIRECT_MARETING_SCORING_LABEL", "Aplicar puntuaciones desde un archivo de modelo"},
        {"IDS_DIRECT_MARETING_DESCRIPTION", "Seleccione una de las siguientes técnicas:"},
        {"IDS_DIRECT_MARETING_SUB_TITLE1", "Comprender mis contactos"},
        {"IDS_DIRECT_MARETING_SUB_TITLE2", "Mejorar mis campañas de marketing"},
        {"IDS_DIRECT_MARKETING_SUB_TITLE3", "Puntuar mis datos"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Análisis RFM: formato de datos"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Mis datos son:"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Datos de transacción"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Cada fila contiene datos para una transacción. Las transacciones serán agregadas por clientes para el análisis."},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Datos de cliente"},
        {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Cada fila contiene datos de un cliente. Los datos ya se han combinado por el cliente en las transacciones."},
        {"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Nivel de medición"},
        {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
        {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Para obtener resultados óptimos, asegúrese de establecer el nivel de medición de cada campo en su análisis antes de utilizar este cuadro de diálogo."},
        {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "El nivel de medida nominal es para campos con categorías clasificar, por ejemplo región o código postal. Pueden ser campos de cadena o numéricos."},
        {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "El nivel de medida ordinal es para campos con categorías ordenadas, por ejemplo valoraciones (1=bajo, 2=medio, 3=alto). Deben ser numéricos."},
        {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "El nivel de medida continua es para campos en los que las comparaciones de distancia entre los valores son adecuadas, por ejemplo edad en años o ingresos en dólares. Son siempre numéricos."},
        {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Haga clic en el botón Ayuda para concer cómo establecer los niveles de medición."},
        {"IDS_DONT_SHOW_DIALOG", "No volver a mostrar este cuadro de diálogo."},
        {"IDS_DONT_SHOW_DIALOG_KEY", KeyEvent.VK_D}
    };

    /**
     * Being static, it gives the image prefix without a bundle instance. The de and fr bundles
     * return an identical string.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * The class's own fully qualified name, _es suffix included, is hard-coded here. Moving or
     * renaming the class needs this literal changed to match.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_es";
    }

    /**
     * Hands out the shared static array directly rather than a copy, so writes by a caller alter
     * what all instances report.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
