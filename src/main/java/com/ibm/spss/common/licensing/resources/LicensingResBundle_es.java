/*
 * Supplies the Spanish text and keyboard mnemonics for the licensing and update dialogs, by way of
 * the standard Java resource-bundle lookup. The class extends ListResourceBundle, so
 * ResourceBundle.getBundle picks it up when asked for the base name with a Spanish locale. The
 * base name is the one getDefaultResourceBundleName returns. Lookups then go through getContents,
 * which hands over the shared static table. Keys this table lacks fall through to the parent
 * bundle that ResourceBundle chains in. Two static helpers give callers the base bundle name and
 * the classpath folder for images, so they need no instance to reach them.
 */
package com.ibm.spss.common.licensing.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The bundle name is the base name plus the "_es" suffix, which is what ties this class to Spanish
 * locales during ResourceBundle.getBundle lookup. Because it is a ListResourceBundle,
 * ListResourceBundle reads getContents once, when it first builds its lookup table, and caches the
 * result. Text is then fetched through the ordinary getString and getObject calls. Only
 * getContents is overridden. The two static methods are not part of the bundle lookup at all and
 * are reached through the class name.
 */
public class LicensingResBundle_es extends ListResourceBundle {

    static Object[][] contents = {
        {"IDS_SIGN_IN_DIALOG_TITLE",            "Iniciar sesi\u00f3n"},
        {"IDS_SIGN_OUT_DIALOG_TITLE",           "Cerrar sesi\u00f3n"},
        {"IDS_SIGN_OUT_DIALOG",                 "\u00bfEst\u00e1 seguro de que desea cerrar sesi\u00f3n de su cuenta <br>" +
                                                    "<b>{0}</b>?<br><br>" +
                                                    "Su cuenta se eliminar\u00e1 de este dispositivo y <br>" +
                                                    "puede iniciar sesi\u00f3n desde otro dispositivo."},  // resource will need an arg inserted - user ID
        {"IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE",  "Cerrando sesi\u00f3n"},
        {"IDS_SIGN_OUT_PROGRESS_DIALOG",        "Cerrando sesi\u00f3n de su cuenta <b>{0}</b> desde {1}, por favor, espere..."},

        {"IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE",           "Error de cierre de sesi\u00f3n"},
        {"IDS_SUBSCRIPTION_DEACTIVATION_ERROR",                 "Actualmente, no podemos cerrar sesi\u00f3n de su cuenta <b>{0}</b>. <br>" +
                                                                    "Para desactivar este dispositivo, visite <a href=\"https://myibm.ibm.com/products-services/\">Productos y servicios IBM</a>."},

        {"IDS_TRIAL_EXPIRED_TITLE",             "Prueba caducada"},
        {"IDS_TRIAL_EXPIRED_CONTENT",           "Esta prueba de {0} ha caducado. Por favor, vaya a <br>" +
                                                    "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> para comprar una suscripci\u00f3n mensual."},
        {"IDS_NO_IBM_ID_TITLE",                 "Sin ID de IBM"},
        {"IDS_NO_IBM_ID",                       "No hemos podido validar su ID de IBM."},
        {"IDS_TIME_MISMATCH_TITLE",             "Aviso de uso fuera de l\u00ednea"},
        {"IDS_TIME_MISMATCH",                   "Parece que su equipo local no est\u00e1 bien.  Esto podr\u00eda afectar su capacidad para <br>" +
                                                    "trabajar fuera de l\u00ednea. Corrija la fecha/hora para garantizar que el uso fuera de l\u00ednea " +
                                                    "sigue funcionando."},

        {"IDS_NO_SUBSCRIPTION_TITLE",           "Sin suscripci\u00f3n"},
        {"IDS_NO_SUBSCRIPTION",                 "El IBMid no est\u00e1 autorizado para {0}. Vaya a<br>" +
                                                    "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> para adquirir una suscripci\u00f3n mensual."},
        {"IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "Error de activaci\u00f3n"},
        {"IDS_SUBSCRIPTION_ACTIVATION_ERROR",       "Ya tiene activado {0} en una m\u00e1quina. Vaya a <br>" +
                                                    "<a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a> para desactivar la m\u00e1quina y vuelva a intentarlo."},
        {"IDS_SUBSCRIPTION_DEACTIVATED_ERROR",       "Su suscripci\u00f3n se ha desactivado en esta m\u00e1quina, reinicie la aplicaci\u00f3n para iniciar sesi\u00f3n."},
        {"IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE","Activaci\u00f3n denegada"},
        {"IDS_SUBSCRIPTION_ACTIVATION_DENIED",      "Lo lamentamos, ya ha utilizado una prueba de {0} en esta m\u00e1quina. Para <br>" +
                                                    "utilizar {0}, tendr\u00e1 que adquirir una copia. Visite el <br>" +
                                                    "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> para revisar opciones de compra."},
        {"IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE",    "Prueba caducada"},
        {"IDS_SUBSCRIPTION_TRIAL_EXPIRED",          "Su prueba de {0} ha caducado. Inicie la sesi\u00f3n en su <br>" +
                                                    "<a href=\"https://myibm.ibm.com/products-services/\">cuenta de IBM</a> para ver las opciones y adquirir un plan de suscripci\u00f3n."},
        {"IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS","Su prueba de {0} ha caducado. Inicie sesi\u00f3n en su <br>" +
                                                    "<a href=\"https://myibm.ibm.com/products-services/\">cuenta de IBM</a> para ver sus opciones y adquirir un plan de suscripci\u00f3n. " +
                                                    "\"+\"<br><br>" +
                                                    "Visite nuestra p\u00e1gina <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">Precios</a> para comprar " +
                                                    "SPSS Statistics, incluidos los" +
                                                    "<br>complementos opcionales." +
                                                    "<br><br>" +
                                                    "Estudiantes y profesores pueden visitar el " +
                                                    "<a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">sitio de precios para estudiantes y profesores</a>."},
        {"IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE",     "Suscripci\u00f3n caducada"},
        {"IDS_SUBSCRIPTION_PAID_EXPIRED",           "El {0} ha caducado. Visite<br>" +
                                                    "<a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> para volver a comprar una suscripci\u00f3n."},
        {"IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "El uso fuera de l\u00ednea est\u00e1 caducando"},

        {"IDS_SIGN_IN_ERROR_DIALOG_TITLE",      "Error de inicio de sesi\u00f3n"},
        {"IDS_SIGN_IN_ERROR",                   "{0} requiere acceso a Internet para validar la licencia de producto.<br>" +
                                                    "Con\u00e9ctese a Internet y reinicie {0}.<br><br>"},
        {"IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "Error de inicio de sesi\u00f3n"},
        {"IDS_NO_INTERNET_ACCESS",              "La verificaci\u00f3n de la licencia ha fallado. Aseg\u00farese de que tiene acceso a Internet y pulse Reintentar.<br><br>" +
                                                    "Si ya tiene acceso a Internet, quiz\u00e1s sea necesario incluir el servidor de licencias SPSS en una lista blanca del <br>" +
                                                    "cortafuegos corporativo. Consulte la documentaci\u00f3n del cortafuegos o p\u00f3ngase en contacto con el administrador del sistema &nbsp;&nbsp;<br>" +
                                                    "y a\u00f1ada el URL siguiente a la lista blanca: {0}. Para otros casos, <br>" +
                                                    "consulte este <a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>enlace</a> para m\u00e1s informaci\u00f3n."},
        {"IDS_OFFLINE_EXPIRED",                 "{0} requiere acceso a Internet para autenticar el uso.<br> " +
                                                     "Aseg\u00farese de que tiene acceso a Internet y vu\u00e9lvalo a intentar.<br><br>" +
                                                     "Si ya tiene acceso a Internet, consulte la documentaci\u00f3n de cortafuegos para ver <br>" +
                                                     "instrucciones sobre c\u00f3mo a\u00f1adir una aplicaci\u00f3n a la lista blanca. " +
                                                     "O bien consulte al administrador<br> del sistema (y comun\u00edquele el URL " +
                                                      "siguiente: <br> {1}).<br><br>"},
        {"IDS_NO_OFFLINE_FOR_TRIAL", "La prueba de {0} requiere acceso a Internet.<br>Con\u00e9ctese y vuelva a intentarlo.<br><br>"},
        {"IDS_OFFLINE_EXPIRING",                "Su uso fuera de l\u00ednea caducar\u00e1 dentro de {0} d\u00edas. Tendr\u00e1 que conectarse a <br>" +
                                                    "Internet y reiniciar la aplicaci\u00f3n para garantizar un uso continuado.<br><br>"},
        {"IDS_GETINPUTSTREAM_FAILED",           "No hay conexi\u00f3n a internet: urlConnect.getInputStream() ha fallado : CODE = %d"},
        {"IDS_GETINPUTSTREAM_MSG",              "No hay conexi\u00f3n a Internet: ErrorStream Contents: "},

        {"IDS_GETCONTENT_FAILED",               "No hay conexi\u00f3n a internet: urlConnect.getContent() ha fallado"},

        {"IDS_UPDATE_DIALOG_TITLE",             "Actualizar"},
        {"IDS_UPDATE_SET_DIRECTORY_TITLE",      "Establecer directorio"},
        {"IDK_UPDATE_SET_DIRECTORY_TITLE_KEY",  KeyEvent.VK_M},
        {"IDS_CANCEL_DOWNLOAD_DIALOG_TITLE",    "Cancelar descarga"},
        {"IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD",   "\u00bfEst\u00e1 seguro de que desea cancelar la descarga?"},
        {"IDS_LABEL_WHATS_NEW",                 "Novedades:"},
        {"IDS_LABEL_SHOW_UPDATE_DETAILS",       "Mostrar detalles de actualizaci\u00f3n"},
        {"IDK_LABEL_SHOW_UPDATE_DETAILS_KEY",   KeyEvent.VK_M},
        {"IDS_LABEL_DOWNLOAD_LOCATION",         "Ubicaci\u00f3n de descarga"},
        {"IDS_LABEL_APPLICATION_UP_TO_DATE",    "%s est\u00e1 totalmente actualizada."},
        {"IDS_STATUS_UPDATE_AVAILABLE",         "Hay una actualizaci\u00f3n disponible."},
        {"IDS_STATUS_DOWNLOAD_COMPLETE",        "<html>La descarga se ha completado. Si elige instalar ahora, la aplicaci\u00f3n se cerrar\u00e1.<br><br>" +
                                                    "Si no desea instalar la actualizaci\u00f3n ahora, puede volver a la ubicaci\u00f3n de la<br>" +
                                                    "descarga que ha seleccionado lanzar la instalaci\u00f3n cuando lo desee.<br><br>" +
                                                    "Ubicaci\u00f3n de descarga: %s<br></html>"},
        {"IDS_STATUS_DOWNLOAD_STATUS",          "Velocidad de descarga: %1$.2f %2$s, Tiempo restante: %3$s"},
        {"IDS_UPDATE_STATUS_MANDATORY",         "Obligatoria"},
        {"IDS_UPDATE_STATUS_OPTIONAL",          "Recomendada"},
        {"IDS_LABEL_BUILD_STATUS_NONE_MANDATORY","Compilaci\u00f3n %1s "},
        {"IDS_LABEL_BUILD_STATUS",              "Compilaci\u00f3n %1s (actualizaci\u00f3n %2s)"},

        {"IDS_LICENSE_MANAGER_ERROR_TITLE",         "Error del servidor de licencias"},
        {"IDS_VERY_LONG_TIME_ESTIMATE",         "%1$d d\u00edas"},
        {"IDS_COMMUNICATION_ERROR_DIALOG_TITLE","Error de comunicaciones"},
        {"IDS_LABEL_CONFIRM_RETRY_DOWNLOAD",    "No se ha recibido ninguna respuesta del servidor de descargas.\n" +
                                                    "\u00bfDesea intentarlo de nuevo?"},

        {"IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s"},
        {"IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s"},
        {"IDS_EXIT_DIALOG_OPTION",                  "Salir"},
        {"IDS_CONTINUE_DIALOG_OPTION",              "Continuar"},
        {"IDS_CANCEL_DIALOG_OPTION",                "Cancelar"},
        {"IDK_CANCEL_DIALOG_OPTION_KEY",            KeyEvent.VK_Z},
        {"IDS_CLOSE_DIALOG_OPTION",                 "Cerrar"},
        {"IDS_DOWNLOAD_DIALOG_OPTION",              "Descargar"},
        {"IDK_DOWNLOAD_DIALOG_OPTION_KEY",          KeyEvent.VK_S},
        {"IDS_NOT_NOW_DIALOG_OPTION",               "Ahora no"},
        {"IDK_NOT_NOW_DIALOG_OPTION_KEY",           KeyEvent.VK_Z},
        {"IDS_INSTALL_DIALOG_OPTION",               "Instalar"},
        {"IDK_INSTALL_DIALOG_OPTION_KEY",           KeyEvent.VK_I},
        {"IDS_BROWSE_DIALOG_OPTION",                "Examinar..."},
        {"IDK_BROWSE_DIALOG_OPTION_KEY",            KeyEvent.VK_E},
        {"IDS_RETRY_DIALOG_OPTION",                 "Reintentar"},
        {"IDS_SWITCH_USER_DIALOG_OPTION",           "Conmutar ID"},
        {"IDS_YES_DIALOG_OPTION",                   "S\u00ed"},
        {"IDS_NO_DIALOG_OPTION",                    "No"},

        {"IDS_TRACE_RECEIVED_JSON",                         "Se ha recibido contenido JSON del servidor de licencias: %s"},
        {"IDS_TRACE_SENDING_JSON",                          "Enviando contenido JSON al servidor de licencias: %s"},
        {"IDS_TRACE_RECEIVED_CONTENT",                      "Se ha recibido lo siguiente del servidor de licencias. Tipo MIME: \"%1s\", Contenido: \"%2s\""},
        {"IDS_TRACE_START_USER_AUTHENTICATION",             "Realizando autenticaci\u00f3n de usuario"},
        {"IDS_TRACE_USER_NOT_AUTENTICATED",                 "El usuario no se ha autenticado"},
        {"IDS_TRACE_START_GET_LICENSE_STATUS",              "Realizando la comprobaci\u00f3n de licencia"},
        {"IDS_TRACE_START_SEND_ACTIVATION_REQUEST",         "Realizando solicitud de licencia \"%s\""},
        {"IDS_TRACE_START_GET_EXPIRY_DATE",                 "Comprobando la fecha de caducidad de la caracter\u00edstica \"%s\"."},
        {"IDS_TRACE_START_CHECK_PRODUCT_UPDATE",            "Comprobando las actualizaciones del producto para \"%1s\", versi\u00f3n actual = %2s."},
        {"IDS_ERROR_UNEXPECTED_SERVER_RESPONSE",            "Se ha recibido una respuesta inesperada del servidor de licencias: \"%s\"."},
        {"IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED",        "La respuesta del servidor de licencias no se ha tenido en cuenta ya que contiene un ID de transacci\u00f3n no v\u00e1lido."},
        {"IDS_WARNING_API_VERSION_MISMATCH",                "Discordancia de versi\u00f3n de API del servidor de licencias. " +
                                                                "Versi\u00f3n esperada: \"%1s\" Versi\u00f3n recibida: \"%2s\"."},
        {"IDS_ERROR_LICENSE_SERVER_TIMEOUT",                "No se ha recibido ninguna respuesta del servidor de licencias al intentar conectarse a %s"},
        {"IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE",         "comprobar el estado de licencia de una caracter\u00edstica."},
        {"IDS_LICENSE_SERVER_ACTION_ACTIVATE",              "activar la suscripci\u00f3n"},
        {"IDS_LICENSE_SERVER_ACTION_DEACTIVATE",            "desactivar la suscripci\u00f3n"},
        {"IDS_LICENSE_SERVER_ACTION_REACTIVATE",            "reactivar la suscripci\u00f3n"},
        {"IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE",          "comprobar si hay una actualizaci\u00f3n de producto disponible."},
        {"IDS_ERROR_DOWNLOAD_NOT_STARTED",                  "No se ha podido descargar, URL = \"%s\""},
        {"IDS_ERROR_NO_INSTALLER_HANDLER",                  "No se puede instalar la actualizaci\u00f3n del producto porque no se ha registrado ning\u00fan manejador de la instalaci\u00f3n."},
        {"IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "No se ha podido validar el certificado del servidor de licencias: %s"},
        {"IDS_ERROR_CERTIFICATE_INVALID", "La respuesta del servidor de licencias no se ha tenido en cuenta porque el certificado del servidor no es v\u00e1lido"},
        {"IDS_ERROR_CLEARING_REGISTRY_FAILED", "No se ha podido borrar el registro. %s"},
        {"IDS_ERROR_DOWNLOAD_LOCATION_INVALID",     "La carpeta seleccionada no existe o no se puede grabar en ella.  Seleccione una nueva ubicaci\u00f3n de carpeta."},
        {"IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED","%s no puede conectarse con el servidor de actualizaci\u00f3n.\n" +
                                                    "Puede que el servidor est\u00e9 ocupado o puede que haya un problema en su conexi\u00f3n a Internet.\n" +
                                                    "Aseg\u00farese de que est\u00e1 conectado a Internet e int\u00e9ntelo de nuevo."},

    };

    /**
     * Slash-separated and ending in a slash, so a caller can append a bare file name to form a
     * classpath resource path. Appending "x.png", for example, gives a path ending in
     * "resources/images/x.png". There is no leading slash. ClassLoader.getResource takes such a
     * path from the classpath root, but Class.getResource would resolve it relative to the calling
     * class's package instead.
     */
    private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";

    /**
     * Static so callers can locate image resources without loading the bundle itself. It returns
     * the same constant for every call and locale. This Spanish class does not supply any
     * locale-specific image folder.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Derived by dropping the "_es" locale suffix from this class's fully qualified name. That is
     * the base name ResourceBundle.getBundle expects, and passing it with a Spanish locale
     * resolves back to this class. The literal has to be kept in step with the package and class
     * naming, because a mismatch would make getBundle throw MissingResourceException or silently
     * load a different bundle.
     */
    public static String getDefaultResourceBundleName() {
        return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
    }

    /**
     * Overridden method.
     * @return The key/value pairs of this bundle.
     */
    @Override
	public Object[][] getContents() {
        // Returns the shared static table itself, not a copy. ListResourceBundle calls this when
        // it first builds its lookup, so later changes to the array may go unseen by a bundle that
        // has already loaded. Returning null here would make that first lookup fail.
        return contents;
    }
}
