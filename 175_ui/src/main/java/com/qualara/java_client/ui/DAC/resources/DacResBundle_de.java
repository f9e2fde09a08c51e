/*
 * Supplies the German strings for an Excel-opening dialog and an Excel read-preview dialog as a
 * ListResourceBundle keyed by string IDs. Keys starting IDS_ and ERR_ map to text, while IDK_ keys
 * map to KeyEvent virtual key codes that autobox to Integer, so callers must fetch those with
 * getObject and cast rather than use getString. Two static helpers give the image folder path and
 * the base bundle name, which other code can use without loading the bundle.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DacResBundle_de extends ListResourceBundle {

    /**
     * Uses slash separators and a trailing slash, as a classpath resource path, so an image file
     * name can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the base name without the _de suffix, so ResourceBundle.getBundle with this name and
     * a German locale resolves to this class through the standard locale-suffix naming.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    /**
     * Each row is a key and value pair, and both must be non-null or ListResourceBundle throws
     * NullPointerException when it builds its lookup table. The ERR_INVALID_CELL_RANGE_MSG and
     * ERR_BAD_CELL_RANGE_MSG texts each carry one %s slot for the range, to be filled by a
     * formatter such as String.format.
     */
    static Object[][] contents = { 
            {"IDS_OPEN_XLS_TITLE", "Öffnen einer Excel-Datenquelle"},
            {"IDS_READ_VAR_NAMES", "Variablennamen aus erster Datenzeile lesen"},
            {"IDS_WORKSHEET_COLON", "Arbeitsblatt:"},
            {"IDS_RANGE_COLON", "Spannweite:"},
            {"IDS_MAX_STRING_WIDTH", "Maximale Breite für Zeichenfolgespalten:"},
            {"IDS_OK", "OK"},
            {"IDS_CANCEL", "Abbrechen"},
            {"IDS_HELP", "Hilfe"},
            
            // Read Excel preview dialog //
            {"IDS_READ_EXCEL_PLEASE_WAIT", "Vorschaudaten werden aus Datei generiert: "},
            {"IDS_READ_EXCEL_DATA_DIALOG_TITLE", "Excel-Datei lesen"},
            {"IDS_READ_EXCEL_DATA_TEXT_AREA_LABEL", "Datei:"},
            {"IDS_READ_EXCEL_DATA_WORKSHEET_CB", "Arbeitsblatt:"},
            {"IDK_READ_EXCEL_DATA_WORKSHEET_CB_KEY", KeyEvent.VK_K},
            {"IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD", "Spannweite:"},
            {"IDK_READ_EXCEL_DATA_RANGE_TEXT_FIELD_KEY", KeyEvent.VK_N},
            {"IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX", "Variablennamen aus erster Datenzeile lesen"},
            {"IDK_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX_KEY", KeyEvent.VK_V},
            {"IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX", "Ausgeblendete Zeilen und Spalten ignorieren"},
            {"IDK_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX_KEY", KeyEvent.VK_I},
            {"IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX", "Führende Leerzeichen aus Zeichenfolgewert entfernen"},
            {"IDK_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX_KEY", KeyEvent.VK_M},
            {"IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX", "Nachfolgende Leerzeichen aus Zeichenfolgewert entfernen"},
            {"IDK_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX_KEY", KeyEvent.VK_G},
            {"IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER", "Prozentsatz der Werte, die den Datentyp festlegen"},
            {"IDK_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER_KEY", KeyEvent.VK_E},

            {"IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL", "Vorschau"},
            {"IDK_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL_KEY", KeyEvent.VK_W},
            {"IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT", "Der endgültige Datentyp basiert auf allen Daten und kann vom Datentyp der Vorschau abweichen, die auf den ersten 200 Datenzeilen basiert. Die Vorschau zeigt nur die ersten 500 Spalten an."},

            // Error messages //
            {"ERR_MAX_WIDTH_ERROR_MSG", "Bei der maximalen Breite muss es sich um eine positive ganze Zahl handeln, die nicht größer sein darf als 32767."},
            {"ERR_INVALID_CELL_RANGE_MSG", "Ungültiger Zellenbereich [%s] angegeben"},
            {"ERR_BAD_CELL_RANGE_MSG", "Die Spannweite [%s] liegt nicht im Zellenbereich des Arbeitsblatts"},
            {"ERR_BAD_FILE_ERROR_MSG", "Fehler beim Zugriff auf die Excel-Datei. Die Datei war leer oder beschädigt oder wies das falsche Format auf. Die Daten kann nicht geöffnet werden:"},
            {"ERR_FILE_ACCESS_ERROR_MSG", "Fehler beim Zugriff auf die Excel-Datei. Wenn die Datei in einer anderen Anwendung geöffnet ist, schließen Sie sie und versuchen Sie es erneut."},
            {"ERR_JVM_CREATE_ERROR_MSG", "Fehler beim Starten der Java Virtual Machine; Datei kann nicht geöffnet werden:"},
            {"ERR_USES_STRICT_OOXML", "Die Excel-Datei wurde mit dem Microsoft-Schema Strict OOXML erstellt, das nicht unterstützt wird. Die Datei kann nicht geöffnet werden:"},

			{"IDS_FILE_OPT_TITLE", "Datei öffnen: Optionen" },
			{"IDS_OPT_READ_VAR_NAMES","Variablennamen einlesen"},
    };

   @Override
   public Object[][] getContents() {
       // Returns the shared static array itself, not a copy; ListResourceBundle reads it once to
       // build its lookup map on the first key lookup.
       return contents;
   }
}
