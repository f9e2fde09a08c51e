/*
 * Carries the Polish translations of the UI labels and error messages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for a Polish locale from the base name that
 * getDefaultResourceBundleName returns. Lookups for keys absent here continue to the base bundle,
 * so a key left out shows the default text instead of failing.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_pl extends ListResourceBundle
{
    /**
     * One row per key, with the key first and its Polish text second. Each %s in the cell-range
     * messages is a format placeholder that must survive translation.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "Otwórz źródło danych Excel" },
        { "IDS_READ_VAR_NAMES"            , "Czytaj nazwy zmiennych z pierwszego wiersza danych" },
        { "IDS_WORKSHEET_COLON"           , "Arkusz:" },
        { "IDS_RANGE_COLON"               , "Zakres:" },
        { "IDS_MAX_STRING_WIDTH"          , "Maksymalna szerokość dla kolumn łańcuchowych:" },
        { "IDS_OK"                        , "OK" },
        { "IDS_CANCEL"                    , "Anuluj" },
        { "IDS_HELP"                      , "Pomoc" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "Maksymalna szerokość powinna być dodatnią liczbą całkowitą nie większą niż 32767" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "Określono nieprawidłowy zakres komórek, [%s]" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "Zakres, [%s], nie zawiera się w zakresie komórek arkusza" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "Błąd podczas próby uzyskania dostępu do pliku Excel. Jeżeli plik jest otwarty w innej aplikacji, należy go zamknąć i spróbować ponownie." },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "Błąd podczas uruchamiania wirtualnej maszyny Java. Nie można otworzyć pliku:" },
        { "IDS_FILE_OPT_TITLE"            , "Opcje otwarcia pliku" },
        { "IDS_OPT_READ_VAR_NAMES"        , "Czytaj nazwy zmiennych" }

    };
    /**
     * Path uses slashes and no leading slash, in the form a class loader resource lookup expects,
     * and ends in a slash for appending file names.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    public Object[][] getContents() {
        return contents;
    }
}
