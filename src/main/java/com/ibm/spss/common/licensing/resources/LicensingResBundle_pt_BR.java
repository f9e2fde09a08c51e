/*
 * Supplies the Brazilian Portuguese (pt_BR) text for licensing and product-update dialogs: sign-in
 * and sign-out, trial and subscription expiry, offline use, download progress, button labels,
 * trace lines and error messages. Entries live in one static key/value table that
 * ListResourceBundle reads through getContents and turns into its lookup on first use. Most values
 * are Strings carrying HTML such as br, b and a tags, with two kinds of placeholder: indexed ones
 * like {0} and {1}, and format specifiers like %s, %d and %1$.2f, so callers must use the
 * formatter each entry was written for. The IDK_ entries hold boxed Integer character codes rather
 * than Strings. Two static helpers also expose the image resource folder and the base bundle name.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for handling language specific text - pt_BR locale.
 *
 */
public class LicensingResBundle_pt_BR extends ListResourceBundle {

    /**
     * Bundle resources
     */
    static Object contents[][] = new Object[][] {
               //------------------------------------------------------------------------------------------------------------------
               // Dialog Titles
               //------------------------------------------------------------------------------------------------------------------
               { "IDS_SIGN_IN_DIALOG_TITLE", "Conectar" },
               { "IDS_SIGN_OUT_DIALOG_TITLE", "Efetuar Sign Out" },
               { "IDS_SIGN_OUT_DIALOG", "Tem certeza de que deseja sair da sua conta <br><b>{0}</b>?<br><br>"
                                                        + "Sua conta ser\u00e1 removida deste dispositivo e <br>" + "voc\u00ea poder\u00e1 efetuar login a partir de outro dispositivo." },
               { "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE", "Desconectando" },
               { "IDS_SIGN_OUT_PROGRESS_DIALOG", "Saindo de sua conta <b>{0}</b> a partir de {1}, aguarde..." },
               { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "Erro de Sign out" },
               { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR", "N\u00e3o podemos sair de sua conta <b>{0}</b> no momento. <br>" + "Para desativar este dispositivo, visite <a href=\"https://myibm.ibm.com/products-services/\">Produtos e Servi\u00e7os IBM</a>." },
               { "IDS_TRIAL_EXPIRED_TITLE", "Avalia\u00e7\u00e3o Expirada" },
               { "IDS_TRIAL_EXPIRED_CONTENT",
                                                        "Essa avalia\u00e7\u00e3o do {0} expirou. Acesse o <br>"
                                                                                 + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> para comprar uma assinatura mensal." },
               { "IDS_NO_IBM_ID_TITLE", "Nenhum IBMid" },
               { "IDS_NO_IBM_ID", "Seu IBMid n\u00e3o p\u00f4de ser validado." },
               { "IDS_TIME_MISMATCH_TITLE", "Aviso de uso off-line" },
               { "IDS_TIME_MISMATCH", "Seu computador local n\u00e3o parece estar correto.  Isso pode afetar a forma como voc\u00ea <br>"
                                                        + "trabalha off-line. Corrija sua data/hora para assegurar-se de que o uso off-line continue funcionando." },
               { "IDS_NO_SUBSCRIPTION_TITLE", "Nenhuma assinatura" },
               { "IDS_NO_SUBSCRIPTION", "Seu IBMid n\u00e3o est\u00e1 autorizado para {0}. Acesse o <br>"
                                                        + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> para comprar uma assinatura mensal." },
               { "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "Erro de Ativa\u00e7\u00e3o" },
               { "IDS_SUBSCRIPTION_ACTIVATION_ERROR", "Voc\u00ea j\u00e1 ativou o {0} em uma m\u00e1quina. Acesse <br>"
                                                        + "<a href=\"https://myibm.ibm.com/products-services/\">Produtos e Servi\u00e7os IBM</a> para desativar a m\u00e1quina e, em seguida, tente novamente." },
               { "IDS_SUBSCRIPTION_DEACTIVATED_ERROR", "Sua assinatura foi desativada nesta m\u00e1quina, reinicie o aplicativo para conectar-se." },
               { "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "Ativa\u00e7\u00e3o Negada" },
               { "IDS_SUBSCRIPTION_ACTIVATION_DENIED", "Voc\u00ea j\u00e1 usou uma avalia\u00e7\u00e3o do {0} nesta m\u00e1quina. Para <br>"
                                                        + "usar {0}, ser\u00e1 necess\u00e1rio comprar uma c\u00f3pia. Visite o <br>"
                                                        + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> para revisar as op\u00e7\u00f5es de compra." },
               { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", "Avalia\u00e7\u00e3o Expirada" },
               { "IDS_SUBSCRIPTION_TRIAL_EXPIRED", "Sua avalia\u00e7\u00e3o do {0} expirou. Fa\u00e7a login em sua <br>"
                                                        + "<a href=\"https://myibm.ibm.com/products-services/\">conta IBM</a> para visualizar suas op\u00e7\u00f5es e comprar um plano de assinatura." },
               { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS", "Sua avalia\u00e7\u00e3o do {0} expirou. Efetue login em sua conta <br>"
                                                        + "<a href=\"https://myibm.ibm.com/products-services/\">conta IBM</a> para visualizar suas op\u00e7\u00f5es e comprar um plano de assinatura. \"+\""
                                                        + "<br>"
                                                        + "<br>"
                                                        + "Visite nossa p\u00e1gina <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">Precifica\u00e7\u00e3o</a> \u00e0 compra SPSS Statistics, incluindo qualquer complemento opcional"
                                                        + "<br>.<br><br>"
                                                        + "Estudantes e docentes podem visitar o <a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">site de precifica\u00e7\u00e3o de estudantes e docentes</a>."
               },
               { "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", "A assinatura expirou" },
               { "IDS_SUBSCRIPTION_PAID_EXPIRED", "Seu {0} expirou. Visite o<br>"
                                                        + "<a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> para recomprar uma assinatura." },

               { "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "Expira\u00e7\u00e3o de uso off-line" },
               { "IDS_SIGN_IN_ERROR_DIALOG_TITLE", "Erro de conex\u00e3o" },
               { "IDS_SIGN_IN_ERROR", "O {0} requer acesso \u00e0 Internet para validar a licen\u00e7a do produto.<br>" + "Conecte-se \u00e0 Internet e reinicie o {0}.<br><br>" },
               { "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "Erro de conex\u00e3o" },
               { "IDS_NO_INTERNET_ACCESS", "A verifica\u00e7\u00e3o de licen\u00e7a falhou. Certifique-se de possuir acesso \u00e0 Internet e clique em Tentar novamente.<br><br>"
                                                        +
                                                        "Se voc\u00ea j\u00e1 tiver acesso \u00e0 Internet, o SPSS License Server poder\u00e1 ser inclu\u00eddo na lista de permiss\u00f5es do <br>" +
                                                        "seu firewall corporativo. Consulte a documenta\u00e7\u00e3o do firewall ou entre em contato com o administrador do sistema &nbsp;&nbsp;<br>"
                                                        +
                                                        "e inclua a seguinte URL na lista de permiss\u00f5es: {0}. Para outros casos, <br>" +
                                                        "consulte este <a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>link</a> para obter mais informa\u00e7\u00f5es." },
               { "IDS_OFFLINE_EXPIRED", "{0} requer acesso \u00e0 Internet para autenticar seu uso.<br>"
                                                        + " Assegure-se de ter acesso \u00e0 Internet e tente novamente.<br><br>"
                                                        + "Se voc\u00ea j\u00e1 tiver acesso \u00e0 Internet, consulte a documenta\u00e7\u00e3o do firewall para <br>"
                                                        + "obter instru\u00e7\u00f5es sobre como incluir um aplicativo em uma lista de permiss\u00f5es. Ou consulte o seu administrador<br>"
                                                        + "do sistema (e comunique a seguinte URL a ele:<br> {1}).<br><br>" },
               { "IDS_NO_OFFLINE_FOR_TRIAL", "A avalia\u00e7\u00e3o {0} requer acesso \u00e0 internet.<br>" + "Conecte-se e tente novamente.<br><br>" },
               { "IDS_OFFLINE_EXPIRING", "Seu uso off-line expirar\u00e1 em {0} dias. Ser\u00e1 necess\u00e1rio conectar-se \u00e0 <br>" + "Internet e reiniciar o aplicativo para assegurar a continuidade de uso.<br><br>" },
               { "IDS_GETINPUTSTREAM_FAILED", "Sem conex\u00e3o \u00e0 internet : urlConnect.getInputStream() failed : CODE = %d" },
               { "IDS_GETINPUTSTREAM_MSG", "Sem conex\u00e3o \u00e0 internet : ErrorStream Contents: " },
               { "IDS_GETCONTENT_FAILED", "Sem conex\u00e3o \u00e0 internet : urlConnect.getContent() failed" },

               //------------------------------------------------------------------------------------------------------------------
               // Update Dialog
               //------------------------------------------------------------------------------------------------------------------
               { "IDS_UPDATE_DIALOG_TITLE", "Atualizar" },
               { "IDS_UPDATE_SET_DIRECTORY_TITLE", "Configurar diret\u00f3rio" },
               { "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", (int)'S' },
               { "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "Cancelar o download" },
               { "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "Voc\u00ea tem certeza que deseja cancelar o seu download?" },
               { "IDS_LABEL_WHATS_NEW", "Novidades:" },
               { "IDS_LABEL_SHOW_UPDATE_DETAILS", "Mostrar detalhes da atualiza\u00e7\u00e3o" },
               { "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", (int)'S' },
               { "IDS_LABEL_DOWNLOAD_LOCATION", "Localiza\u00e7\u00e3o do Download:" },
               { "IDS_LABEL_APPLICATION_UP_TO_DATE", "%s est\u00e1 completamente atualizado." },
               { "IDS_STATUS_UPDATE_AVAILABLE", "Uma atualiza\u00e7\u00e3o est\u00e1 dispon\u00edvel." },
               { "IDS_STATUS_DOWNLOAD_COMPLETE", "<html>O download foi conclu\u00eddo. Se optar por instalar agora, o aplicativo encerrar\u00e1.<br><br>" +
                                                        "Se n\u00e3o desejar instalar a atualiza\u00e7\u00e3o agora, ser\u00e1 poss\u00edvel retornar para o local de download<br> selecionado para ativar o instalador a qualquer momento.<br><br>" +
                                                        "Local do download: %s<br></html>" },
               { "IDS_STATUS_DOWNLOAD_STATUS", "Velocidade de download: %1$.2f %2$s, Tempo restante: %3$s" },
               { "IDS_UPDATE_STATUS_MANDATORY", "Exigido" },
               { "IDS_UPDATE_STATUS_OPTIONAL", "Recomendada" },
               { "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "Constru\u00e7\u00e3o %1s " },
               { "IDS_LABEL_BUILD_STATUS", "Constru\u00e7\u00e3o %1s (atualiza\u00e7\u00e3o %2s)" },
               { "IDS_LICENSE_MANAGER_ERROR_TITLE", "Erro do Servidor de Licen\u00e7a" },
               { "IDS_VERY_LONG_TIME_ESTIMATE", "%1$d dias" },
               { "IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "Erro de comunica\u00e7\u00e3o" },
               { "IDS_LABEL_CONFIRM_RETRY_DOWNLOAD", "Nenhuma resposta do servidor de download.\nDeseja tentar novamente?" },

               //------------------------------------------------------------------------------------------------------------------
               // Miscellaneous
               //------------------------------------------------------------------------------------------------------------------
               { "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s" },
               { "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s" },
               { "IDS_EXIT_DIALOG_OPTION", "Sair" },
               { "IDS_CONTINUE_DIALOG_OPTION", "Continuar" },
               { "IDS_CANCEL_DIALOG_OPTION", "Cancelar" },
               { "IDK_CANCEL_DIALOG_OPTION_KEY", (int)'C' },
               { "IDS_CLOSE_DIALOG_OPTION", "Fechar" },
               { "IDS_DOWNLOAD_DIALOG_OPTION", "Download" },
               { "IDK_DOWNLOAD_DIALOG_OPTION_KEY", (int)'D' },
               { "IDS_NOT_NOW_DIALOG_OPTION", "Agora n\u00e3o" },
               { "IDK_NOT_NOW_DIALOG_OPTION_KEY", (int)'N' },
               { "IDS_INSTALL_DIALOG_OPTION", "Instalar" },
               { "IDK_INSTALL_DIALOG_OPTION_KEY", (int)'I' },
               { "IDS_BROWSE_DIALOG_OPTION", "Procurar..." },
               { "IDK_BROWSE_DIALOG_OPTION_KEY", (int)'B' },
               { "IDS_RETRY_DIALOG_OPTION", "Tentar Novamente" },
               { "IDS_SWITCH_USER_DIALOG_OPTION", "ID do Comutador" },
               { "IDS_YES_DIALOG_OPTION", "Sim" },
               { "IDS_NO_DIALOG_OPTION", "N\u00e3o" },

               //------------------------------------------------------------------------------------------------------------------
               // Trace Messages
               //------------------------------------------------------------------------------------------------------------------
               { "IDS_TRACE_RECEIVED_JSON", "Conte\u00fado do JSON recebido do Servidor de Licen\u00e7a: %s" },
               { "IDS_TRACE_SENDING_JSON", "Enviando o conte\u00fado do JSON para o Servidor de Licen\u00e7a: %s" },
               { "IDS_TRACE_RECEIVED_CONTENT", "O seguinte foi recebido do Servidor de Licen\u00e7a. Tipo Mime: \"%1s\", Conte\u00fado: \"%2s\"" },
               { "IDS_TRACE_START_USER_AUTHENTICATION", "Executando autentica\u00e7\u00e3o do usu\u00e1rio" },
               { "IDS_TRACE_USER_NOT_AUTENTICATED", "O usu\u00e1rio n\u00e3o foi autenticado" },
               { "IDS_TRACE_START_GET_LICENSE_STATUS", "Executando verifica\u00e7\u00e3o de licen\u00e7a" },
               { "IDS_TRACE_START_SEND_ACTIVATION_REQUEST", "Executando solicita\u00e7\u00e3o de licen\u00e7a \"%s\"" },
               { "IDS_TRACE_START_GET_EXPIRY_DATE", "Verificando data de validade do recurso \"%s\"." },
               { "IDS_TRACE_START_CHECK_PRODUCT_UPDATE", "Verificando atualiza\u00e7\u00f5es de produto para \"%1s\", vers\u00e3o atual = %2s." },

               //------------------------------------------------------------------------------------------------------------------
               // Error Messages
               //------------------------------------------------------------------------------------------------------------------
               { "IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", "Resposta inesperada recebida do servidor de licen\u00e7a : \"%s\"." },
               { "IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED", "A resposta do servidor de licen\u00e7a foi ignorada pois cont\u00e9m um identificador de transa\u00e7\u00e3o inv\u00e1lido." },
               { "IDS_WARNING_API_VERSION_MISMATCH", "A vers\u00e3o da API do servidor de licen\u00e7a \u00e9 incompat\u00edvel. Vers\u00e3o esperada: \"%1s\" Vers\u00e3o recebida: \"%2s\"." },
               { "IDS_ERROR_LICENSE_SERVER_TIMEOUT", "Nenhuma resposta do servidor de licen\u00e7a foi recebida ao tentar %s" },
               { "IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE", "verificar o status de licen\u00e7a de um recurso." },
               { "IDS_LICENSE_SERVER_ACTION_ACTIVATE", "ativar a assinatura." },
               { "IDS_LICENSE_SERVER_ACTION_DEACTIVATE", "desativar a assinatura." },
               { "IDS_LICENSE_SERVER_ACTION_REACTIVATE", "reativar a assinatura." },
               { "IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE", "verificar se h\u00e1 uma atualiza\u00e7\u00e3o do produto dispon\u00edvel." },
               { "IDS_ERROR_DOWNLOAD_NOT_STARTED", "Falha ao fazer download, URL = \"%s\"" },
               { "IDS_ERROR_NO_INSTALLER_HANDLER", "N\u00e3o \u00e9 poss\u00edvel instalar a atualiza\u00e7\u00e3o do produto pois nenhum manipulador de instala\u00e7\u00e3o foi registrado." },
               { "IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "Falha ao validar o certificado do servidor de licen\u00e7a: %s" },
               { "IDS_ERROR_CERTIFICATE_INVALID", "A resposta do servidor de licen\u00e7a foi ignorada pois o certificado do servidor n\u00e3o \u00e9 v\u00e1lido" },
               { "IDS_ERROR_CLEARING_REGISTRY_FAILED", "Falha ao limpar o registro. %s" },
               { "IDS_ERROR_DOWNLOAD_LOCATION_INVALID", "A pasta selecionada n\u00e3o existe ou n\u00e3o \u00e9 grav\u00e1vel.  Selecione um novo local de pasta." },
               { "IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED", "%s n\u00e3o pode se conectar ao servidor de atualiza\u00e7\u00e3o.\n" +
                                                        "O servidor pode estar ocupado ou pode haver um problema com a conex\u00e3o de Internet.\n" +
                                                        "Certifique-se de estar conectado \u00e0 Internet e tente novamente." },
               };

    /**
     * Resource path of the images directory.
     */
    private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";

      /**
       * A public accessor for the images to be used.
       * @return The static image directory string.
       */
    public static String getImageFolder()
    {
        // The path is slash-separated with a trailing slash, so callers can append a file name
        // directly. It has no leading slash, so ClassLoader.getResource resolves it from the
        // classpath root, while Class.getResource would resolve it relative to the calling class's
        // package. For example, appending "logo.png" gives
        // com/ibm/spss/common/licensing/resources/images/logo.png. The same folder is returned
        // whatever locale is active, because it is a static constant on this class and is not a
        // bundle entry.
        return IMAGES_DIR;
    }

    /**
     * returns default resource bundle name
     * 
     * @return the default resource bundle name.
     */
    public static String getDefaultResourceBundleName() {
        // Returns the base name of the bundle family, with no locale suffix.
        // ResourceBundle.getBundle uses it with a pt_BR locale to find this class by appending
        // "_pt_BR" to the base name. For other locales it falls back toward the base class of that
        // name. Changing this string without renaming the classes to match would make lookups fall
        // through to a different bundle, or fail with MissingResourceException.
        return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
    }

    /**
     * returns the key/value pairs of this bundle
     * 
     * @return the key/value pairs of this bundle
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so any edit made to it before the
        // bundle first builds its lookup would change the text that is served. ListResourceBundle
        // expects every row to be a two-element pair of a String key and a non-null value; a null
        // key or value causes a NullPointerException when the lookup is built. The IDK_ rows hold
        // Integer values made by casting a character to int, for example (int)'S' and (int)'C'.
        // Calling getString on those keys throws ClassCastException, so they must be read with
        // getObject and cast to Integer.
        return contents;
    }
}
