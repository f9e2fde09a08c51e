/*
 * Holds the Brazilian Portuguese texts for the UI labels, buttons and error messages.
 * getDefaultResourceBundleName and getImageFolder return the same values as in every other locale
 * class. ResourceBundle.getBundle supplies these strings through getContents, and keys absent here
 * fall back along the parent chain.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_pt_BR extends ListResourceBundle
{
    /**
     * Rows of key and text. Keys must stay identical to the other locales and unique, and the %s
     * in the two cell-range messages must remain for formatting.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "Abrindo fonte de dados do Excel" },
        { "IDS_READ_VAR_NAMES"            , "Ler nomes de variável a partir da primeira linha de dados" },
        { "IDS_WORKSHEET_COLON"           , "Planilha:" },
        { "IDS_RANGE_COLON"               , "Intervalo:" },
        { "IDS_MAX_STRING_WIDTH"          , "Largura máxima para colunas de sequência de caracteres:" },
        { "IDS_OK"                        , "OK" },
        { "IDS_CANCEL"                    , "Cancelar" },
        { "IDS_HELP"                      , "Ajuda" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "A largura máxima deve ser um número inteiro positivo que não seja superior a 32767" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "Intervalo de célula inválida, [%s], especificada" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "O intervalo, [%s], não está dentro da faixa de células da planilha" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "Erro ao acessar o arquivo Excel. Se o arquivo estiver aberto em outro aplicativo, feche-o e tente novamente." },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "Erro ao iniciar a Java Virtual Machine; não é possível abrir o arquivo:" },
        { "IDS_FILE_OPT_TITLE"            , "Abrindo opções de arquivo" },
        { "IDS_OPT_READ_VAR_NAMES"        , "Ler nomes de variável" }

    };
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * For a pt_BR locale, getBundle tries DacResBundle_pt_BR, then DacResBundle_pt, then this base
     * name, so this class matches first.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    public Object[][] getContents() {
        return contents;
    }
}
