/*
 * Supplies Italian UI labels and error messages as a ListResourceBundle. ResourceBundle.getBundle
 * picks this class for an Italian locale when given the base name that
 * getDefaultResourceBundleName returns, and any key missing here falls back to that base bundle.
 * The two static helpers return the same image folder and base name as the other locale classes.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_it extends ListResourceBundle
{
    /**
     * Each row pairs a key with its text. Keys must stay unique and non-null, and the two
     * cell-range messages must keep their %s placeholder so a caller can insert the range.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "Apertura dell'origine dati Excel" },
        { "IDS_READ_VAR_NAMES"            , "Leggi i nomi delle variabili dalla prima riga di dati" },
        { "IDS_WORKSHEET_COLON"           , "Foglio di lavoro:" },
        { "IDS_RANGE_COLON"               , "Intervallo:" },
        { "IDS_MAX_STRING_WIDTH"          , "Larghezza massima per le colonne di stringhe:" },
        { "IDS_OK"                        , "OK" },
        { "IDS_CANCEL"                    , "Annulla" },
        { "IDS_HELP"                      , "Guida" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "La larghezza massima deve essere un intero positivo non maggiore di 32767" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "L'intervallo di celle specificato, [%s], non è valido" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "L'intervallo [%s] non è compreso nell'intervallo di celle del foglio" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "Errore di accesso al file Excel. Se il file è aperto in un'altra applicazione, chiuderlo e riprovare." },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "Errore di avvio di Java Virtual Machine; impossibile aprire il file:" },
        { "IDS_FILE_OPT_TITLE"            , "Apertura file: opzioni" },
        { "IDS_OPT_READ_VAR_NAMES"        , "Leggi i nomi delle variabili" }

    };
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    /**
     * Returns the shared static array itself, which ListResourceBundle reads when it first builds
     * its key lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
