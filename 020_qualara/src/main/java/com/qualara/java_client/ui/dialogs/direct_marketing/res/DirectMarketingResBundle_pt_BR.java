/*
 * Supplies the Brazilian Portuguese texts, image file names and one mnemonic key code for the
 * direct marketing dialogs through Java's resource bundle mechanism. The key/value pairs that
 * ResourceBundle reads come from getContents. The static helpers expose the image folder and the
 * base bundle name, so callers can locate this class without naming it and can turn the bare image
 * file names in the table into full resource paths. The key set matches the Japanese bundle one
 * for one, with only the translated texts differing.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale is pt_BR, because its name
 * is the shared base name followed by "_pt_BR".
 */
public class DirectMarketingResBundle_pt_BR extends ListResourceBundle {


    /**
     * Holds no per-locale data: the path is the same constant as in the other locale bundles,
     * because the image file names in the table do not change between translations.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * The returned string is this class's name without "_pt_BR"; passing it with a Brazilian
     * locale to ResourceBundle.getBundle resolves back to this class.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
    }

    /**
     * Ends in a slash, so a file name such as "scoring.png" appends directly to form
     * ".../res/images/scoring.png".
     */
    static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";

    /**
     * Keys must match the lookups exactly, including the MARETING spelling on most keys and
     * MARKETING on the third subtitle. The image rows repeat the file names used by the other
     * locale bundles, while only the text rows are translated. The final row stores an Integer
     * autoboxed from KeyEvent.VK_D, so it has to be fetched with getObject because getString would
     * throw ClassCastException. The checkbox label here carries no "(D)" marker, but the key code
     * stays VK_D.
     */
    private static final Object[][] contents = {
                {"IDS_DIRECT_MARETING_TITLE"                                     , "Marketing direto"},
                {"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE"                        , "RFMAnalysis.png"},
                {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE"                     , "segmentContact.png"},
                {"IDS_DIRECT_MARETING_PROFILE_IMAGE"                             , "profile.png"},
                {"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE"                         , "postalcodes.png"},
                {"IDS_DIRECT_MARETING_PURCHASE_IMAGE"                            , "puchase.png"},
                {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE"                     , "controlPackage.png"},
                {"IDS_DIRECT_MARETING_SCORING_IMAGE"                             , "scoring.png"},
                {"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL"                        , "Ajudar a identificar meus melhores contatos (Análise RFM)"},
                {"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL"                     , "Segmentar meus contatos em agrupamentos"},
                {"IDS_DIRECT_MARETING_PROFILE_LABEL"                             , "Gerar perfis dos meus contatos que responderam a uma oferta"},
                {"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL"                         , "Identificar os códigos postais de resposta superiores"},
                {"IDS_DIRECT_MARETING_PURCHASE_LABEL"                            , "Selecionar contatos com maior probabilidade de compra"},
                {"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL"                     , "Comparar a eficácia de campanhas (Teste de Pacote de Controle)"},
                {"IDS_DIRECT_MARETING_SCORING_LABEL"                             , "Aplicar escores de um arquivo de modelo"},
                {"IDS_DIRECT_MARETING_DESCRIPTION"                               , "Escolha uma das seguintes técnicas:"},
                {"IDS_DIRECT_MARETING_SUB_TITLE1"                                , "Entender Meus contatos"},
                {"IDS_DIRECT_MARETING_SUB_TITLE2"                                , "Melhorar minhas campanhas de marketing"},
                {"IDS_DIRECT_MARKETING_SUB_TITLE3"                               , "Estabelecer escore para meus dados"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE"                          , "Análise RFM: Formato de dados"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL"                   , "Meus dados são:"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE"              , "RFMTransactionDataLarge.png"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE"                 , "RFMCustomerDataLarge.png"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA"               , "Dados de transação"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC"          , "Cada linha contém dados para uma transação. Para a análise, as transações serão combinadas por identificadores de cliente."},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA"                  , "Dados do cliente"},
                {"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC"             , "Cada linha contém dados para um cliente. Os dados já foram combinados pelo cliente sobre as transações."},
                {"IDS_DIRECT_MARETING_MLEVEL_TITLE"                              , "Nível de medição"},
                {"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE"                      , "nominalField.png"},
                {"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE"                      , "ordinalField.png"},
                {"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE"                        , "scaleField.png"},
                {"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION"                , "Para resultados ideais, certifique-se de configurar o nível de medição de cada campo na sua análise antes de usar esta caixa de diálogo."},
                {"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION"               , "O nível de medição de nominal é para campos contendo categorias sem posto, tais como região ou código postal. Eles podem ser de sequência de caracteres ou numéricos."},
                {"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION"                , "O nível de medição ordinal é para campos contendo categorias ranqueadas, tais como  classificações (1=baixo, 2=médio, 3=alto). Eles devem ser numéricos."},
                {"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION"                  , "O nível de medição contínua é para campos em que comparações de distância entre valores são adequadas, por exemplo, a idade em anos ou a renda em dólares. Eles são sempre numéricos."},
                {"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO"                      , "Clique no botão Ajuda para saber como configurar níveis de medição."},
                {"IDS_DONT_SHOW_DIALOG"                                          , "Não mostrar esta caixa de diálogo novamente."},
                {"IDS_DONT_SHOW_DIALOG_KEY"                                      , KeyEvent.VK_D}
    };

    /**
     * Hands ListResourceBundle the static array without copying it; the table is read on first
     * lookup, so null keys or values anywhere in it would fail there.
     */
    public Object[][] getContents(){ return contents; }
}
